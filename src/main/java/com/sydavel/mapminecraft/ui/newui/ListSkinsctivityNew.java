/*
 * Shows a three-column grid of skins that can be narrowed from two places: the layout's search box
 * and an action-bar SearchView. Online, it shows a loading dialog and queues a DataRequest
 * answered by SkinLoadHandler or SkinErrorHandler. Offline, it reads the "Skin" array of the
 * bundled skin_craft.json into SkinItem objects and attaches a SkinSearchAdapter itself. Both
 * search inputs build a new SkinSearchFilter over the same adapter field at each change, so they
 * act on one shared adapter.
 */
package com.sydavel.mapminecraft.ui.newui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydavel.mapminecraft.R;

import config.AdConfig;

import model.SkinItem;

import listener.SkinErrorHandler;
import listener.SkinLoadHandler;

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

import app.listing.SkinSearchAdapter;
import app.listing.SkinSearchFilter;

public class ListSkinsctivityNew extends AppCompatActivity {

    /**
     * Backing list for the offline path, filled in asset order before the adapter is built over
     * it.
     */
    public ArrayList<SkinItem> skinList;
    public RecyclerView recyclerView;

   /**
    * Read by both search listeners on each change, so they filter whichever adapter is assigned at
    * that moment.
    */
   public SkinSearchAdapter adapter;

   
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_skins_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black);
        toolbar.setNavigationIcon(upArrow);

        // The toolbar arrow and imgback both only finish the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.list_skins));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns: the fourth skin starts the second row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        skinList = new ArrayList<>();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Online means an active network exists that reports both connected and available; a null
        // active network takes the asset branch.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected) {
            ProgressDialog dialog = new ProgressDialog(ListSkinsctivityNew.this);
            dialog.setMessage("Loading...");
            dialog.show();
            // The handlers get this activity and the dialog, so dismissing the dialog and filling
            // the grid happen in them once the request answers.
            SkinLoadHandler listener = new SkinLoadHandler(ListSkinsctivityNew.this, dialog);
            SkinErrorHandler errorListener = new SkinErrorHandler(ListSkinsctivityNew.this);

            DataRequest jsonReq = new DataRequest (listener, errorListener);

            // The request is only queued here; onCreate goes on without waiting for it.
            RequestManager.getInstance(ListSkinsctivityNew.this).add(jsonReq);
        } else {
            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                // The buffer is sized from available(), filled by a single read and decoded as
                // UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // If the asset cannot be read, the trace is printed and json stays null going into
                // the parse.
                ex.printStackTrace();
            }
            try {
                JSONObject obj = new JSONObject(json);

                // Same asset as the maps screen; only its "Skin" array is read here.
                JSONArray m_jArry = obj.getJSONArray("Skin");

                for (int i = 0; i < m_jArry.length(); i++) {

                    JSONObject jo_inside = m_jArry.getJSONObject(i);

                    SkinItem skinItem = new SkinItem();

                    // Every entry must carry an integer id, or a JSONException ends the loop.
                    jo_inside.getInt("id");
                    String title = jo_inside.getString("name_skin");
                    String title_url = jo_inside.getString("skin_url");
                    String view_map = jo_inside.getString("view_skin");

                    // view_skin goes into imageUrl, while skin_url goes into skinUrl.
                    skinItem.title = title;
                    skinItem.skinUrl = title_url;
                    skinItem.imageUrl = view_map;

                    skinList.add(skinItem);
                }

               // The offline path assigns the adapter here; online, the load handler does.
               adapter = new SkinSearchAdapter(ListSkinsctivityNew.this, skinList);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // A bad entry stops the parse before the adapter is built, so no adapter is
                // attached; the exception text is shown as a long toast.
                Toast.makeText(ListSkinsctivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout layBanner = findViewById(R.id.layAds);

        // Only AdMob shows a banner here; the other networks just read the banner flag
        switch (AdConfig.adNetwork) {
            // adNetwork must be non-null for this string switch; unmatched values do nothing.
            case "ALIEN-M":
                AdConfig.bannerFlag.equals("1");
                break;
            case "ADMOB":
                // Flag "1" uses BannerAdLoader with bannerAdmobId; otherwise BannerAdFallback gets
                // bannerAdId with the same keys.
                if (AdConfig.bannerFlag.equals("1")) {
                    BannerAdLoader.show(ListSkinsctivityNew.this,layBanner, AdConfig.bannerAdmobId, AdConfig.appKey, AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);
                } else {
                    BannerAdFallback.show(ListSkinsctivityNew.this, layBanner, AdConfig.bannerAdId, AdConfig.appKey,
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

                // Trimming only decides emptiness: "   " sends "", while " creeper" is passed
                // untrimmed.
                int lenght = s.toString().trim().length();

                if (lenght == 0) {
                    new SkinSearchFilter(adapter).filter("");
                } else {
                    //filter data
                    new SkinSearchFilter(adapter).filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    /**
     * Adds an action-bar SearchView that filters the grid exactly like the search box in the
     * layout.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // menu_search must define an item R.id.search whose action view is this SearchView class,
        // or the cast or call fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Links the SearchView to this activity's searchable configuration through SearchManager;
        // typing is handled by the listener set below.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(getString(R.string.search_skins));

        SearchView.OnQueryTextListener textListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
            	// Same emptiness rule as the search box: whitespace-only text is sent as "", and
            	// other text is passed as typed.
            	int lenght = newText.toString().trim().length();

                if (lenght == 0) {
                    new SkinSearchFilter(adapter).filter("");
                } else {
                    //filter data
                    new SkinSearchFilter(adapter).filter(newText);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default search action; results already follow each keystroke.
                return true;
            }
        };

        searchView.setOnQueryTextListener(textListener);
        // The menu is displayed only when this returns true.
        return true;
    }
}
