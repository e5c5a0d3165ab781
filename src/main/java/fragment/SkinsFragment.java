/*
 * Builds the skins tab from fragment_skins, with a button that starts the searchable skin list and
 * a three-column grid filled from the bundled skin_craft.json asset, which is read synchronously
 * while the view is created.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydavel.mapminecraft.R;
import com.sydavel.mapminecraft.ui.newui.ListSkinsctivityNew;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

import app.listing.SkinListAdapter;
import model.SkinItem;

/**
 * The skins tab: the bundled skins in a grid, and a button to the searchable skin list.
 */
public class SkinsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skins, container, false);

        view.findViewById(R.id.btnList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ListSkinsctivityNew.class));
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        try {
            // The \\A delimiter makes the whole stream one token, so next() returns the full file;
            // an empty asset would throw NoSuchElementException, which is not caught here.
            String json = new Scanner(getActivity().getAssets().open("skin_craft.json"), "UTF-8").useDelimiter("\\A").next();
            recyclerView.setAdapter(new SkinListAdapter(getActivity(), SkinItem.listFrom(new JSONObject(json))));
        } catch (IOException | JSONException e) {
            // On a read or parse error the grid is left with no adapter, but the view is still
            // returned so the list button keeps working.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
        return view;
    }
}
