/*
 * Opens the detail screen for a skin picked in the older list by reading it by index from the
 * adapter's static filtered list, then reuses the shared detail layout code.
 */
package com.sydavel.mapminecraft.ui.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydavel.mapminecraft.ui.newui.DetailSkinActivityNew;

import app.skins.SkinsAdapter;
import model.SkinItem;

/**
 * Shows the skin at the "position" extra of SkinsAdapter's filtered list.
 */
public class DetailSkinActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0, which is the first filtered item.
        SkinItem item = SkinsAdapter.filteredItems.get(getIntent().getIntExtra("position", 0));
        DetailSkinActivityNew.show(this, item.title, item.skinUrl, item.skinUrl);
    }
}
