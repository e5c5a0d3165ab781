package com.sydavel.mapminecraft.ui.newui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;
import com.sydavel.mapminecraft.R;

import state.SelectionState;

/**
 * Shows the skin last tapped in a list; skinPath is the skin's file, itself a picture.
 */
public class DetailSkinActivityNew extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(this, SelectionState.skinTitle, SelectionState.skinPath, SelectionState.skinPath);
    }

    /**
     * Lays out a detail screen: its title and picture, a back arrow that finishes it, and a button
     * that hands url on to the system (Minecraft or a browser downloads it).
     */
    public static Toolbar show(final AppCompatActivity screen, String title, String picture, final String url) {
        screen.setContentView(R.layout.activity_detail);

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        screen.setSupportActionBar(toolbar);
        screen.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        screen.getSupportActionBar().show();
        toolbar.setNavigationIcon(screen.getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen.finish();
            }
        });
        screen.setTitle(title);

        Picasso.get().load(picture).into((ImageView) screen.findViewById(R.id.imgPreview));
        screen.findViewById(R.id.btnDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        return toolbar;
    }
}
