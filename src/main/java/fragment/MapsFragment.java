/*
 * Gives the maps tab a single button that starts the map list screen.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.sydavel.mapminecraft.R;
import com.sydavel.mapminecraft.ui.newui.ListMapActivityNew;

/**
 * The maps tab: a button to the map list.
 */
public class MapsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The button is the fragment's whole view: no layout is inflated and the container is not
        // used, so clicking the root view is the same as clicking the button.
        Button button = new Button(getActivity());
        button.setText(R.string.list_maps);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ListMapActivityNew.class));
            }
        });
        return button;
    }
}
