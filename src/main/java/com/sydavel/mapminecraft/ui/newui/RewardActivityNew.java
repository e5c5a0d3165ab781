/*
 * Shows the user's coin balance and credits 100 coins per reward action. The total is stored in
 * the private "Settings" preferences under the key "id" and mirrored in the shared AdConfig.coins.
 * Tapping imgHover4 runs GETCOIN, which for AdMob first loads a reward ad and, for each listed
 * network, calls addCoins. addCoins credits only when rewardNetwork is "ALIEN-V". For other reward
 * networks, the credit is made in onResume once RewardAds.rewarded is set, and clearing the flag
 * before crediting keeps one reward from counting twice.
 */
package com.sydavel.mapminecraft.ui.newui;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import config.AdConfig;

import com.sydavel.mapminecraft.R;

import ads.BannerAdFallback;
import ads.BannerAdLoader;
import ads.RewardAds;

public class RewardActivityNew extends AppCompatActivity {
    public TextView coinsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reward_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black);
        toolbar.setNavigationIcon(upArrow);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.reward));


        TextView txtVideo = findViewById(R.id.txtVideo);
        TextView txtSurvey = findViewById(R.id.txtSurvey);

        // The label shows 100, the same amount that addCoins and onResume add.
        txtVideo.setText("Video (100) "+getString(R.string.coins_text));

        ImageView imgHover4 = findViewById(R.id.imgHover4);
        imgHover4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    GETCOIN(v);
            }
        });

        if (AdConfig.adNetwork.equals("ADMOB")){
            RewardAds.init(this, AdConfig.adId);
        }

        coinsText = (TextView) findViewById(R.id.txtCoins);
        // A saved value replaces AdConfig.coins; the current static value is used only as the
        // default when nothing has been saved yet.
        AdConfig.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", AdConfig.coins);
        coinsText.setText(" " + AdConfig.coins);

        CardView surveycd = (CardView) findViewById(R.id.cdSurvey);
        // The survey card is hidden, so video is the only earning option on screen.
        surveycd.setVisibility(View.GONE);

        RelativeLayout layBanner = findViewById(R.id.layAds);

        // Only AdMob shows a banner here; the other networks just read the banner flag
        switch (AdConfig.adNetwork) {
            case "ALIEN-M":
                AdConfig.bannerFlag.equals("1");
                break;
            case "ADMOB":
                if (AdConfig.bannerFlag.equals("1")) {
                    BannerAdLoader.show(RewardActivityNew.this, layBanner, AdConfig.bannerAdmobId, AdConfig.appKey, AdConfig.bannerKey, AdConfig.interstitialKey, AdConfig.rewardKey, AdConfig.nativeKey);
                } else {
                    BannerAdFallback.show(RewardActivityNew.this,layBanner, AdConfig.bannerAdId, AdConfig.appKey,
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

    }

    /**
     * Example: with 250 coins and rewardNetwork "ALIEN-V", a call sets 350, stores it with
     * apply(), which writes asynchronously, and shows "350"; for any other rewardNetwork it
     * changes nothing.
     */
    public final void addCoins() {
        if (AdConfig.rewardNetwork.equals("ALIEN-V")) {
            RewardAds.rewarded = false;

            AdConfig.coins += 100;

            SharedPreferences pref = getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("id", AdConfig.coins);
            editor.apply();

            coinsText.setText("" + AdConfig.coins);
        }
    }

    public void GETCOIN(View v) {
        // A network name that matches none of these cases falls through without any credit.
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":
            case "ALIEN-M":
            case "IRON":
                addCoins();
                break;
            case "ADMOB":
                // The reward ad is requested and addCoins runs right away without waiting. For a
                // rewardNetwork other than "ALIEN-V", the credit then depends on
                // RewardAds.rewarded being set before onResume.
                RewardAds.load(this, AdConfig.rewardNetwork, AdConfig.adId, AdConfig.rewardAdUnitId);
                addCoins();
                break;
            case "UNITY":
                addCoins();
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
                addCoins();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                addCoins();
                break;
            case "STARTAPP":
                addCoins();
                break;
        }
    }

    @Override
    public final void onResume() {
        // For "ALIEN-V", addCoins already credits directly, so here the flag is only cleared.
        if (AdConfig.rewardNetwork.equals("ALIEN-V")) {
            RewardAds.rewarded = false;
        } else if (RewardAds.rewarded) {
            // Clearing the flag before crediting pays each reward once: with rewarded true and 0
            // coins, this resume makes 100, and the next resume leaves it at 100.
            RewardAds.rewarded = false;

            AdConfig.coins += 100;

            SharedPreferences pref = getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("id", AdConfig.coins);
            editor.apply();

            // coinsText is assigned in onCreate, which always runs before onResume.
            coinsText.setText("" + AdConfig.coins);
        }

        super.onResume();
    }
}
