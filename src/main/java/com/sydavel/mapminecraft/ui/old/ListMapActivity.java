/*
 * Shows a three-column grid of map entries with a search box and a banner area. On create it
 * checks connectivity: when online it shows a progress dialog and queues a DataRequest whose load
 * and error callbacks get this activity and that dialog; when offline it parses a bundled JSON
 * asset into MapItem objects and binds them through a MapListAdapter at once. The ad container is then
 * filled according to AdConfig. Each change in the search field builds a MapSearchFilter over whatever
 * adapter the mapAdapter field holds at that moment.
 */
package com.sydavel.mapminecraft.ui.old;

import android.app.ProgressDialog;
import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydavel.mapminecraft.R;

import config.AdConfig;

import app.listing.MapListAdapter;
import app.listing.MapSearchFilter;

import model.MapItem;

import listener.MapListErrorCallback;
import listener.MapListLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ads.BannerAdLoader;
import ads.BannerAdFallback;

import network.DataRequest;
import network.RequestManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMapActivity extends AppCompatActivity {
    /**
     * Static reference to the most recently created instance; every onCreate overwrites it.
     */
    public static ListMapActivity mapListInstance;
    public RecyclerView recyclerView;
    /**
     * Stays null until an adapter is assigned; the offline path sets it after parsing, and the
     * search listener reads the field anew on each keystroke.
     */
    public MapListAdapter mapAdapter;
    public ArrayList<MapItem> mapItems;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_map);
        mapListInstance = this;

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Fixed size tells RecyclerView that item changes don't alter its own dimensions; the grid
        // then places three items per row.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager grridlayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(grridlayoutManager);

        ((ImageView) findViewById(R.id.imgback)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        mapItems = new ArrayList<>();
        // The online path needs a non-null network that is both connected and available, and
        // anything else falls through to the bundled data.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The dialog is handed to the load callback and is not dismissed anywhere in this
            // method.
            MapListLoadCallback mapListLoadCallback = new MapListLoadCallback(this, progressDialog);
            MapListErrorCallback mapListErrorCallback = new MapListErrorCallback(this);
            DataRequest dataRequest = new DataRequest( mapListLoadCallback, mapListErrorCallback);
            // Adding to the shared request queue returns at once, so on this path onCreate itself
            // never sets an adapter.
            RequestManager.getInstance(this).add(dataRequest);
        } else {
            // Offline: read the bundled map list from the assets
            String json = null;
            try {
                InputStream open = getAssets().open("skin_craft.json");
                // The buffer is sized from available(), filled by a single read and decoded as
                // UTF-8; on IOException json stays null and only the stack trace is printed.
                int available = open.available();
                byte[] bArr = new byte[available];
                open.read(bArr);
                open.close();
                json = new String(bArr, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
                try {
                    JSONObject jSONObject = new JSONObject(json);
                    // Expects a top-level object holding a Maps array; each element must carry an
                    // int id plus name_map, map_url, view_map and des_map strings.
                    JSONArray jSONArray = jSONObject.getJSONArray("Maps");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObjectTravel = jSONArray.getJSONObject(i);
                        MapItem mapItem = new MapItem();
                        // The id value is discarded, but the call still throws JSONException when
                        // id is missing or not numeric, so it works as a check on each entry.
                        jSONObjectTravel.getInt("id");
                        mapItem.title = jSONObjectTravel.getString("name_map");
                        mapItem.mapUrl = jSONObjectTravel.getString("map_url");
                        mapItem.viewMap = jSONObjectTravel.getString("view_map");
                        mapItem.description = jSONObjectTravel.getString("des_map");
                        mapItems.add(mapItem);
                    }
                    // The adapter is set only after the whole array parses; a bad element leaves
                    // earlier items in mapItems yet no adapter on the view.
                    mapAdapter = new MapListAdapter(this, mapItems);
                    recyclerView.setAdapter(mapAdapter);
                } catch (JSONException e) {
                    // The raw exception text is what the user sees.
                    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
                }
        }
        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // Only the ADMOB branch places a banner: primaryAdStatus "1" uses the primary banner id,
        // any other value the backup id, both with the same five extra settings; every other
        // network name leaves layAds unchanged.
        switch (AdConfig.adNetwork) {
            case "FACEBOOK":
                if (AdConfig.primaryAdStatus.equals("1")) {
                    break;
                }
                else {
                    break;
                }
            case "ADMOB":
                if (AdConfig.primaryAdStatus.equals("1")) {
                    BannerAdLoader.show(this, layAds, AdConfig.primaryBannerId,AdConfig.bannerExtraFirst,AdConfig.bannerExtraSecond,AdConfig.bannerExtraThird,AdConfig.bannerExtraFourth,AdConfig.bannerExtraFifth);
                } else {
                    BannerAdFallback.show(this, layAds, AdConfig.backupBannerId,AdConfig.bannerExtraFirst,AdConfig.bannerExtraSecond,AdConfig.bannerExtraThird,AdConfig.bannerExtraFourth,AdConfig.bannerExtraFifth);
                }
                break;
            case "ALIEN-M":
                if (AdConfig.primaryAdStatus.equals("1")) {
                } else {
                }
                break;
            case "APPLOVIN-M":
                if (AdConfig.primaryAdStatus.equals("1")) {
                } else {
                }
                break;
            case "STARTAPP":
                if (AdConfig.primaryAdStatus.equals("1")) {
                } else {
                }
                break;
            default:
                break;
        }

        ((EditText) findViewById(R.id.edt_search_text)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Blank input such as three spaces is sent as an empty string; any other text is
                // passed untrimmed, so " cave" keeps its leading space.
                if (charSequence.toString().trim().length() == 0) {
                    new MapSearchFilter(mapAdapter).filter("");
                } else {
                    new MapSearchFilter(mapAdapter).filter(charSequence);
                }
            }
        });
    }
}
