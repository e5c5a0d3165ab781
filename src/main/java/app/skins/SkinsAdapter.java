/*
 * Shows skin items as RecyclerView rows with a title and a Picasso-loaded image, and opens
 * DetailSkinActivity with the tapped row's position. allItems and filteredItems are static, so
 * every adapter instance and SkinsFilter share them. SkinsFilter reads allItems, replaces
 * filteredItems, then calls notifyDataSetChanged, after which getItemCount and onBindViewHolder
 * read the new list. The constructor must run before filtering or binding, because both lists stay
 * null until it assigns them.
 */
package app.skins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydavel.mapminecraft.R;
import com.sydavel.mapminecraft.ui.old.DetailSkinActivity;

import java.util.ArrayList;

import config.AdConfig;
import model.SkinItem;
import ads.AdHelper;
import com.squareup.picasso.Picasso;

public final class SkinsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Static, so building another adapter overwrites the lists seen by every existing adapter and
     * by SkinsFilter.
     */
    public static ArrayList<SkinItem> allItems;
    public static ArrayList<SkinItem> filteredItems;

    public SkinsAdapter(Context context, ArrayList<SkinItem> items) {
        // Both fields refer to the same list object until the first filter result arrives, so
        // changes to the caller's list show in both.
        allItems = items;
        filteredItems = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks or grows with each search result.
        return filteredItems.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SkinViewHolder) {
            // Position indexes filteredItems, so after a search row 0 is the first match rather
            // than the first item of allItems.
            SkinItem skinItem = filteredItems.get(position);
            SkinViewHolder skinViewHolder = (SkinViewHolder) holder;
            skinViewHolder.nameView.setText(skinItem.title);
            // Picasso loads the image asynchronously into this view, and the new request replaces
            // any earlier load for a recycled holder.
            Picasso.get().load(skinItem.imageUrl).into(skinViewHolder.imageView);

            skinViewHolder.container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(context, DetailSkinActivity.class);
                    // The extra is the index within filteredItems at bind time. For example, with
                    // the search "zom" matching only the third skin, tapping it sends 0, not 2.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    // A null adNetwork throws NullPointerException here, after the detail screen
                    // has already been started. A value matching no case opens the screen without
                    // any ad handling.
                    // Only the AdMob network shows an ad after opening the detail screen
                    switch (AdConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            Activity activity = (Activity) context;
                            break;
                        case "ALIEN-M":
                            Activity activity8 = (Activity) context;
                            break;
                        case "ALIEN-V":
                            Activity activity7 = (Activity) context;
                            break;
                        case "IRON":
                            Activity activity6 = (Activity) context;
                            break;
                        case "ADMOB":
                            // The context is cast to Activity here, so an adapter built with a
                            // non-Activity context throws ClassCastException on this branch.
                            AdHelper.show((Activity) context, AdConfig.adUnitId, AdConfig.placement, AdConfig.bannerId, AdConfig.interstitialId, AdConfig.rewardId, AdConfig.nativeId, AdConfig.appOpenId);
                            break;
                        case "MOPUB":
                            Activity activity3 = (Activity) context;
                            break;
                        case "UNITY":
                            Activity activity4 = (Activity) context;
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            Activity activity10 = (Activity) context;
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            Activity activity9 = (Activity) context;
                            break;
                        case "FACEBOOK":
                            Activity activity2 = (Activity) context;
                            break;
                        case "STARTAPP":
                            Activity activity5 = (Activity) context;
                            break;
                    }

                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_old, parent, false);
        return new SkinViewHolder(view);
    }

    /**
     * Caches the three child views so each inflated row looks them up once rather than on every
     * bind.
     */
    public final class SkinViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView imageView;
        public final LinearLayout container;

        public SkinViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in skins_list_old; otherwise findViewById returns null and
            // binding fails on the first setText or click-listener call.
            nameView = itemView.findViewById(R.id.username);
            imageView = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }
}
