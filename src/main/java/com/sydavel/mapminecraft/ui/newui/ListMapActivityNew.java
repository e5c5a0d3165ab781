/*
 * Shows a two-column grid of maps and narrows it as the user types. When a network is active, it
 * shows a loading dialog and queues a DataRequest whose MapLoadHandler and MapErrorHandler handle
 * the answer. Offline, it parses the "Maps" array of the bundled skin_craft.json asset into
 * MapItem objects and attaches a MapListAdapter itself. Either way, the banner slot is then filled
 * according to AdConfig. The search box runs a fresh MapSearchFilter over the current adapter on
 * every text change.
 */
package com.sydavel.mapminecraft.ui.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydavel.mapminecraft.R;

import config.AdConfig;

import model.MapItem;

import listener.MapErrorHandler;
import listener.MapLoadHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ads.BannerAdFallback;
import ads.BannerAdLoader;

import network.DataRequest;
import network.RequestManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listing.MapListAdapter;
import app.listing.MapSearchFilter;

public class ListMapActivityNew extends AppCompatActivity {

    /**
     * Backing list for the offline path; it is filled from the asset entries in array order and
     * handed to the adapter.
     */
    public ArrayList<MapItem> mapList;
    public RecyclerView recyclerView;


    /**
     * The search watcher reads this field on every keystroke, so it always filters whichever
     * adapter is assigned at that moment.
     */
    public MapListAdapter adapter;

   
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_map_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black);
        toolbar.setNavigationIcon(upArrow);

        // Both the toolbar arrow and the imgback image only finish the activity, which returns to
        // whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.list_maps));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Two columns: items fill each row left to right, so the third item starts the second row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mapList = new ArrayList<>();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // The screen counts as online only when an active network exists and reports both
        // connected and available; a null active network goes straight to the asset path.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected) {
            ProgressDialog dialog = new ProgressDialog(ListMapActivityNew.this);
            dialog.setMessage("Loading...");
            dialog.show();
            // The handlers receive this activity and the dialog, so closing the dialog and filling
            // the list are left to them once the request answers.
            MapLoadHandler listener = new MapLoadHandler(ListMapActivityNew.this, dialog);
            MapErrorHandler errorListener = new MapErrorHandler(ListMapActivityNew.this);

            DataRequest jsonReq = new DataRequest(listener, errorListener);

            // The request is queued and answered later, so onCreate carries on to the banner and
            // search setup without waiting.
            RequestManager.getInstance(ListMapActivityNew.this).add(jsonReq);
        } else {
            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                // The buffer is sized from available(), filled by a single read and then decoded
                // as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // On a read failure, the stack trace is printed and json is still null when it
                // reaches the parse below.
                ex.printStackTrace();
            }
            try {
                JSONObject obj = new JSONObject(json);

                // Maps and skins come from the same asset file; this screen reads only its "Maps"
                // array.
                JSONArray m_jArry = obj.getJSONArray("Maps");

                for (int i = 0; i < m_jArry.length(); i++) {

                    JSONObject jo_inside = m_jArry.getJSONObject(i);

                    MapItem mapItem = new MapItem();
                    // Each entry must hold an integer id; if it is missing or not numeric, a
                    // JSONException ends the loop.
                    jo_inside.getInt("id");
                    String title = jo_inside.getString("name_map");
                    String title_url = jo_inside.getString("map_url");
                    String view_map = jo_inside.getString("view_map");
                    String description = jo_inside.getString("des_map");

                    mapItem.title = (title);
                    mapItem.mapUrl = (title_url);
                    mapItem.viewMap = (view_map);
                    mapItem.description = (description);

                    mapList.add(mapItem);
                }

                // The offline path assigns the adapter here; online, the load handler does.
                adapter = new MapListAdapter(ListMapActivityNew.this, mapList);

                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // A malformed entry stops the parse here. Items already added stay in mapList but
                // no adapter is attached, and the exception text is shown as a long toast.
                Toast.makeText(ListMapActivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout layBanner = findViewById(R.id.layAds);

        // Only AdMob shows a banner here; the other networks just read the banner flag
        switch (AdConfig.adNetwork) {
            // A string switch calls hashCode on adNetwork, so it must not be null; a value that
            // matches no case does nothing.
            case "ALIEN-M":
                AdConfig.bannerFlag.equals("1");
                break;
            case "ADMOB":
                // Flag "1" loads through BannerAdLoader with bannerAdmobId; any other value goes
                // to BannerAdFallback with bannerAdId, and both get the same key set.
                if (AdConfig.bannerFlag.equals("1")) {
                    BannerAdLoader.show(ListMapActivityNew.this,layBanner, AdConfig.bannerAdmobId, AdConfig.appKey, AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);
                } else {
                    BannerAdFallback.show(ListMapActivityNew.this, layBanner, AdConfig.bannerAdId, AdConfig.appKey,
                            AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);
                }
                break;
            case "APPLOVIN-M":
            case "FACEBOOK":
                AdConfig.bannerFlag.equals("1");
                break;
            case "STARTAPP":
                AdConfig.bannerFlag.equals("1");
                break;

        }

        EditText editsearch = findViewById(R.id.edt_search_text);

        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text is trimmed only for the emptiness test. For example, "  " has length 0 and
                // sends "", while " cave" is passed on untrimmed, leading space included.
                int lenght = s.toString().trim().length();

                if (lenght == 0) {
                    new MapSearchFilter(adapter).filter("");
                } else {
                    //filter data
                    new MapSearchFilter(adapter).filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }
}
