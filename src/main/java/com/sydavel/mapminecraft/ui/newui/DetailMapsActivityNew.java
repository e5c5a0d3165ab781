package com.sydavel.mapminecraft.ui.newui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import state.SelectionState;

/**
 * Shows the map last tapped in a list: its title, its picture (mapPath) and a button for its file
 * (mapUrl). The back arrow dismisses the screen, and FinishListener closes it.
 */
public class DetailMapsActivityNew extends AppCompatActivity {

    /**
     * The screen that FinishListener finishes.
     */
    public static final class ActivityHolder {
        public final Activity activity;

        public ActivityHolder(Activity activity) {
            this.activity = activity;
        }

        public void finish() {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = DetailSkinActivityNew.show(this, SelectionState.mapTitle, SelectionState.mapPath, SelectionState.mapUrl);

        final Dismissal dismissal = new Dismissal(new FinishListener(new ActivityHolder(this)));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissal.dismiss();
            }
        });
    }
}
