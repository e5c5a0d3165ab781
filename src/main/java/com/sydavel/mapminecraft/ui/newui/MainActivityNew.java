/*
 * Hosts the home screen: a fragment frame plus three cards that switch it between the skins,
 * addons and maps fragments, starting on skins. onCreate requests storage permission if it is not
 * granted, shows SkinsFragment and starts the configured ad network. For AdMob only, it also
 * starts the mobile ads SDK, places a banner, shows an interstitial and prepares a reward ad. Each
 * card click commits a fresh replace transaction through the shared transaction field, then paints
 * the chosen card with the cardview color and the other two white.
 */
package com.sydavel.mapminecraft.ui.newui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import config.AdConfig;

import fragment.AddonsFragment;
import fragment.MapsFragment;
import fragment.SkinsFragment;

import com.google.android.gms.ads.MobileAds;
import com.sydavel.mapminecraft.R;

import ads.AdHelper;
import ads.AdInitListener;
import ads.AdInitializer;
import ads.BannerAdLoader;
import ads.BannerAdFallback;
import ads.RewardAds;

public class MainActivityNew extends AppCompatActivity {
    /**
     * Holds the most recent transaction; each use begins a new one and commits it at once.
     */
    public FragmentTransaction transaction;

    public CardView skinsCard, addonsCard, mapsCard;

    /**
     * Opens the reward screen with an explicit intent; the View argument is not read.
     */
    public  void OPENCOIN(View v) {
        Intent intent = new Intent(this, RewardActivityNew.class);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_new);

    
        // If not granted, it requests the storage permission with request code 112. Otherwise
        // the permission flag is only read.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivityNew.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        } else {
            AdConfig.permissionFlag.equals("2");
        }

        // Starts on the same fragment that the skins card swaps in.
        FragmentManager fm = getSupportFragmentManager();// Fragment manager
        transaction = fm.beginTransaction();
        transaction.replace(R.id.frameFragment, new SkinsFragment());
        transaction.commit();

        // AdInitializer.init runs for every network value; the SDK start below is added only for
        // AdMob.
        AdInitializer.init(MainActivityNew.this, AdConfig.adNetwork);
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                AdInitListener initListener = new AdInitListener();
                // AdInitListener receives the completion callback of the Google Mobile Ads SDK
                // start.
                MobileAds.initialize(MainActivityNew.this, initListener);
                break;
        }

        RelativeLayout relBanner = (RelativeLayout) findViewById(R.id.layAds);

        // Only AdMob loads ads here; the other networks just read the banner flag
        switch (AdConfig.adNetwork) {
            case "ALIEN-M":
                AdConfig.bannerFlag.equals("1");
                break;
            case "ADMOB":
                // Flag "1" loads the banner through BannerAdLoader with bannerAdmobId; any other
                // value uses BannerAdFallback with bannerAdId.
                if (AdConfig.bannerFlag.equals("1")) {
                    BannerAdLoader.show(MainActivityNew.this, relBanner, AdConfig.bannerAdmobId, AdConfig.appKey, AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);
                } else {
                    BannerAdFallback.show(MainActivityNew.this,relBanner, AdConfig.bannerAdId, AdConfig.appKey,
                            AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);
                }

                // Beyond the banner, AdMob also gets an interstitial with interstitialId and then
                // a reward ad prepared with adId.
                AdHelper.show(MainActivityNew.this, AdConfig.interstitialId, AdConfig.appKey,
                        AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);

                // RewardActivityNew repeats this init with the same adId when it opens.
                RewardAds.init(MainActivityNew.this, AdConfig.adId);
                break;
            case "APPLOVIN-M":
            case "FACEBOOK":
                AdConfig.bannerFlag.equals("1");
                break;
            case "STARTAPP":
                AdConfig.bannerFlag.equals("1");
                break;
        }

        // The three cards must exist in activity_main_new; the click listeners reach them through
        // these fields.
        addonsCard = findViewById(R.id.cdAddons);
        mapsCard = findViewById(R.id.cdMaps);
        skinsCard = findViewById(R.id.cdSkins);

        // skin cards
        skinsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new transaction is needed on every click because a committed
                // FragmentTransaction cannot be committed again.
                FragmentManager fm = getSupportFragmentManager();// Fragment manager
                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameFragment, new SkinsFragment());
                transaction.commit();

                // Each listener sets all three colors, so only the selected card keeps
                // R.color.cardview and the rest turn white.
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        // addons cards
        addonsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();// Fragment manager
                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameFragment, new AddonsFragment());
                transaction.commit();

                // The addons card takes the highlight, and skins and maps go white.
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        // map cards
        mapsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();// Fragment manager
                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameFragment, new MapsFragment());
                transaction.commit();

                // The maps card takes the highlight, and the other two go white.
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
            }
        });
    }
}
