/*
 * Shows a scrollable list of skins, each row a title plus an image loaded by Picasso, and opens
 * DetailSkinActivityNew when a row is tapped. The list is a static field written by the
 * constructor, so every instance shows whatever list was passed in last. A tap stores the item's
 * title and skin URL in SelectionState, starts the detail activity with the row position, and when
 * AdConfig names ADMOB asks AdHelper to show ads using the ids from AdConfig.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydavel.mapminecraft.R;
import com.sydavel.mapminecraft.ui.newui.DetailSkinActivityNew;

import java.util.ArrayList;

import ads.AdHelper;
import config.AdConfig;
import model.SkinItem;
import com.squareup.picasso.Picasso;
import state.SelectionState;

public final class SkinListAdapter extends RecyclerView.Adapter {
    public final Context context;

    public SkinListAdapter(FragmentActivity context, ArrayList<SkinItem> skinList) {
        this.context = context;
        this.skins = skinList;
    }

    /**
     * Static, so it is shared across instances and outlives any single adapter; nothing here
     * filters it, so rows always match it one to one.
     */
    public static ArrayList<SkinItem> skins;

    @Override
    public final int getItemCount() {
        // Both branches return the same size, so the count is the list length: a list of 40 skins
        // gives 40 rows.
        return this.skins.size() > 21
                ? (this.skins!= null ? this.skins.size() : 0)
                : (this.skins != null ? this.skins.size() : 0);
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkinViewHolder) {
            // Reads the static list at bind time, so if another instance replaced it, this row
            // shows the newer list's entry.
            SkinItem item = this.skins.get(position);
            SkinViewHolder skinViewHolder = (SkinViewHolder) holder;
            skinViewHolder.titleView.setText(item.title);

            // Picasso cancels the earlier load on this ImageView when a recycled row is rebound,
            // so an old image does not land in a new row.
            Picasso.get().load(item.imageUrl).into(skinViewHolder.imageView);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Written before startActivity so these values are already in place when the
                    // detail activity is launched.
                    SelectionState.skinTitle = item.title;
                    SelectionState.skinPath = item.skinUrl;

                    Intent intent = new Intent(context,  DetailSkinActivityNew.class);
                    // The position is fixed when the row was bound; it is the index in skins at
                    // that moment.
                    intent.putExtra("position",  position);
                    context.startActivity(intent);

                    // Ad network configured for the app; only AdMob has a call here
                    switch (AdConfig.adNetwork){
                        // Every listed value other than ADMOB only casts context to Activity,
                        // which throws if context is not one; a value not listed runs no case.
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
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the XML layout params take effect.
        View view = layoutInflater.inflate(R.layout.skins_list_old, parent, false);
        return new SkinViewHolder(view);
    }

    public final class SkinViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final LinearLayout container;

        public SkinViewHolder(View itemView) {
            super(itemView);
            // The three views are found once per holder, so binding only sets text, image and
            // listener.
            this.titleView = (TextView) itemView.findViewById(R.id.username);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
            this.container = (LinearLayout) itemView.findViewById(R.id.linearLayout);
        }
    }
}
