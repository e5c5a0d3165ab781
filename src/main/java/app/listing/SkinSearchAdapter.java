/*
 * Lists skins that can be searched: rows come from a static filtered list that SkinSearchFilter
 * replaces before calling notifyDataSetChanged. Each row shows a title and a Picasso-loaded image;
 * a tap stores the skin's title and URL in SelectionState, starts DetailSkinActivityNew with the
 * row position, and, when AdConfig names ADMOB, shows ads through AdHelper. The constructor points
 * both static lists at the same list object passed in, so until a search runs, every skin is
 * shown.
 */
package app.listing;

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
import com.sydavel.mapminecraft.ui.newui.DetailSkinActivityNew;

import java.util.ArrayList;

import ads.AdHelper;
import config.AdConfig;
import model.SkinItem;
import com.squareup.picasso.Picasso;
import state.SelectionState;

public final class SkinSearchAdapter extends RecyclerView.Adapter {
    public final Context context;

    public SkinSearchAdapter(Context context, ArrayList<SkinItem> skinList) {
        this.context = context;
        this.allSkins = skinList;
        this.filteredSkins = skinList;
    }

    /**
     * The full list that SkinSearchFilter searches; static, so the latest constructor call sets it
     * for every instance.
     */
    public static ArrayList<SkinItem> allSkins;
    /**
     * Shown rows; equals allSkins after an empty query and holds a fresh list of matches after any
     * other query.
     */
    public static ArrayList<SkinItem> filteredSkins;

    @Override
    public final int getItemCount() {
        // Reads the static list on each call, so after the filter swaps it the count reflects the
        // matches, for example 3 of 50 skins.
        return filteredSkins.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkinSearchViewHolder) {
            // Indexes the filtered list, so position 0 is the first match and not the first skin
            // overall.
            SkinItem item = filteredSkins.get(position);
            SkinSearchViewHolder skinViewHolder = (SkinSearchViewHolder) holder;
            skinViewHolder.titleView.setText(item.title);

            // Picasso replaces any pending load on this ImageView, so a recycled row does not show
            // the previous skin's image.
            Picasso.get().load(item.imageUrl).into(skinViewHolder.imageView);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // These are set before the activity starts, so they already describe the
                    // tapped skin when it is launched.
                    SelectionState.skinTitle = item.title;
                    SelectionState.skinPath = item.skinUrl;

                    Intent intent = new Intent(context,  DetailSkinActivityNew.class);
                    // This is the index in the filtered list as bound, which differs from the
                    // skin's index in allSkins once a search is active.
                    intent.putExtra("position",  position);
                    context.startActivity(intent);

                    // Ad network configured for the app; only AdMob has a call here
                    switch (AdConfig.adNetwork){
                        // Values other than ADMOB only cast context, so they require an Activity;
                        // an unlisted network value skips the switch entirely.
                        case "UNITY": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "MOPUB": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "APPLOVIN-D-NB":
                        case "APPLOVIN-D": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "APPLOVIN-M-NB":
                        case "APPLOVIN-M": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "FACEBOOK": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "STARTAPP": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "ALIEN-V": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "ALIEN-M": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "IRON": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "GOOGLE-ADS": {
                            Activity activity = (Activity) context;
                            break;
                        }
                        case "ADMOB":
                            AdHelper.show((Activity) context,
                                    AdConfig.bannerId,
                                    AdConfig.interstitialId,
                                    AdConfig.rewardedId,
                                    AdConfig.nativeId,
                                    AdConfig.appId,
                                    AdConfig.openAdId,
                                    AdConfig.testMode
                            );
                            break;
                    }
                }
            };

            skinViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot stays false since RecyclerView attaches rows itself.
        View view = layoutInflater.inflate(R.layout.skins_list_old, parent, false);
        return new SkinSearchViewHolder(view);
    }

    public final class SkinSearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final LinearLayout container;

        public SkinSearchViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.username);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
            this.container = (LinearLayout) itemView.findViewById(R.id.linearLayout);
        }
    }

}
