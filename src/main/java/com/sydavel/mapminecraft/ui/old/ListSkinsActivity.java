/*
 * Shows a three-column grid of skins with a search box and a banner area, following the same
 * sequence as the map list. On create it tests connectivity: online, it shows a progress dialog
 * and queues a DataRequest whose load and error callbacks receive this activity and the dialog;
 * offline, it parses the bundled skin_craft.json asset into SkinItem objects and binds a
 * SkinsAdapter directly. Afterwards the banner is chosen from AdConfig. Every edit of the search
 * text runs a fresh SkinsFilter against the adapter currently stored in skinAdapter.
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

import app.skins.SkinsAdapter;
import app.skins.SkinsFilter;

import model.SkinItem;

import listener.SkinListErrorCallback;
import listener.SkinListLoadCallback;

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

public class ListSkinsActivity extends AppCompatActivity {
    /**
     * Holds the latest created instance; each onCreate replaces the previous value.
     */
    public static ListSkinsActivity skinListInstance;
    public RecyclerView recyclerView;
    /**
     * Null until assigned; only the offline branch here assigns it, and the search listener reads
     * it at each text change, not once at setup.
     */
    public SkinsAdapter skinAdapter;
    public ArrayList<SkinItem> skinItems;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_skins);
        skinListInstance = this;

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Items are laid out three per row, and the view is told its own size does not depend on
        // the adapter contents.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager grridlayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(grridlayoutManager);


        ((ImageView) findViewById(R.id.imgback)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        skinItems = new ArrayList<>();
        // A null network, or one not both connected and available, sends control to the bundled
        // asset instead of the network request.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The progress dialog goes to the load callback; nothing in this method dismisses it.
            SkinListLoadCallback skinListLoadCallback = new SkinListLoadCallback(this, progressDialog);
            SkinListErrorCallback skinListErrorCallback = new SkinListErrorCallback(this);
            DataRequest dataRequest = new DataRequest( skinListLoadCallback, skinListErrorCallback);
            // The request is only queued here, so onCreate returns with no adapter on the online
            // path.
            RequestManager.getInstance(this).add(dataRequest);
        } else {
            // Offline: read the bundled skin list from the assets
            String json = null;
            try {
                InputStream open = getAssets().open("skin_craft.json");
                // Reads the whole asset into one buffer sized by available() and decodes it as
                // UTF-8; an IOException leaves json null after printing the trace.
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
                // The asset must hold a top-level Skin array whose elements each have an int id
                // and name_skin, skin_url and view_skin strings.
                JSONArray jSONArray = jSONObject.getJSONArray("Skin");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObjectTravel = jSONArray.getJSONObject(i);
                    SkinItem skinItem = new SkinItem();
                    // The returned id is unused, yet the call rejects an entry whose id is absent
                    // or non-numeric by throwing JSONException.
                    jSONObjectTravel.getInt("id");
                    skinItem.title = jSONObjectTravel.getString("name_skin");
                    skinItem.skinUrl = jSONObjectTravel.getString("skin_url");
                    skinItem.imageUrl = jSONObjectTravel.getString("view_skin");
                    skinItems.add(skinItem);
                }
                // Reached only if every element parsed; one failing entry skips adapter creation
                // even though earlier items were already added to skinItems.
                skinAdapter = new SkinsAdapter(this, skinItems);
                recyclerView.setAdapter(skinAdapter);
            } catch (JSONException e) {
                // The exception's text is shown as is.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        RelativeLayout layAds = (RelativeLayout) findViewById(R.id.layAds);
        // A banner is loaded only for ADMOB, from the primary id when primaryAdStatus equals "1"
        // and from the backup id otherwise; all other network names leave the container empty.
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

                // Whitespace-only text becomes an empty filter string, while non-blank text goes
                // through untrimmed, so "steve " keeps its trailing space.
                if (charSequence.toString().trim().length() == 0) {
                    new SkinsFilter(skinAdapter).filter("");
                } else {
                    new SkinsFilter(skinAdapter).filter(charSequence);
                }
            }
        });
    }
}
