/*
 * Shows a scrollable list of maps, each row a title plus an image loaded by Picasso, and opens a
 * detail screen when a row is tapped. The full list and the shown list are static, so
 * MapSearchFilter can read the full list, replace the shown one and then call notifyDataSetChanged
 * to rebind. A tap copies the item's title, image path and map URL into SelectionState, starts
 * DetailMapsActivityNew, and when the configured network is ADMOB asks AdHelper to show ads with
 * the ids held in AdConfig.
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
import com.sydavel.mapminecraft.ui.newui.DetailMapsActivityNew;

import java.util.ArrayList;

import ads.AdHelper;
import config.AdConfig;
import model.MapItem;
import com.squareup.picasso.Picasso;
import state.SelectionState;

public final class MapListAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Shared by every instance and by MapSearchFilter; each construction replaces both lists, so
     * the newest adapter's data is what the filter searches.
     */
    public static ArrayList<MapItem> allMaps;
    /**
     * Starts as the same list object as allMaps; a non-empty search swaps in a new list of
     * matches, and an empty search points it back at allMaps.
     */
    public static ArrayList<MapItem> filteredMaps;

    public MapListAdapter(Context context, ArrayList<MapItem> mapList) {
        this.context = context;
        allMaps = mapList;
        filteredMaps = mapList;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the same value, so the row count is simply the size of the shown
        // list: 30 shown maps give 30 rows, and 5 give 5.
        return this.filteredMaps.size() > 21
                ? (this.filteredMaps!= null ? this.filteredMaps.size() : 0)
                : (this.filteredMaps != null ? this.filteredMaps.size() : 0);
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MapViewHolder) {
            // Indexes the shown list, not the full one, so after a search position 0 is the first
            // match.
            MapItem item = this.filteredMaps.get(position);
            MapViewHolder mapViewHolder = (MapViewHolder) holder;
            mapViewHolder.titleView.setText(item.title);

            // Picasso ties the request to the ImageView, so a recycled row drops its earlier load
            // when it is bound again.
            Picasso.get().load(item.viewMap).into(mapViewHolder.imageView);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Set before the activity is started, so these static fields already hold this
                    // item when DetailMapsActivityNew is launched.
                    SelectionState.mapTitle = item.title;
                    SelectionState.mapPath = item.viewMap;
                    SelectionState.mapUrl = item.mapUrl;

                    Intent intent = new Intent(context,  DetailMapsActivityNew.class);
                    // Captured when the row is bound, so it is the row's index within the shown
                    // list at that time.
                    intent.putExtra("position",  position);
                    context.startActivity(intent);

                    // Ad network configured for the app; only AdMob has a call here
                    switch (AdConfig.adNetwork){
                        // The cases other than ADMOB only cast the context, so it must be an
                        // Activity for these values; a value not listed does nothing.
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

            mapViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; passing parent
        // still applies the XML layout params.
        View view = layoutInflater.inflate(R.layout.map_list, parent, false);
        return new MapViewHolder(view);
    }

    public final class MapViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final LinearLayout container;

        public MapViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.username);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
            this.container = (LinearLayout) itemView.findViewById(R.id.linearLayout);
        }
    }
}
