package app.listing;

import android.widget.Filter;

import java.util.ArrayList;

import model.MapItem;

public final class MapSearchFilter extends Filter {
    public final MapListAdapter adapter;

    public MapSearchFilter(MapListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Overriding the performFiltering method with our desired custom filter.
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // constraint must be non-null; toString() on null throws NullPointerException.
        String query = constraint.toString();
        ArrayList<MapItem> filteredMaps;
        if (query.isEmpty()) {
            // An empty query restores the full list object itself, not a copy.
            filteredMaps = MapListAdapter.allMaps;
        } else {
            ArrayList<MapItem> filteredList = new ArrayList<>();
            for (MapItem row : MapListAdapter.allMaps) {
                // Case-insensitive substring match in the default locale; "cas" matches "Castle".
                if (row.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(row);
                }
            }

            filteredMaps = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredMaps;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the static list the adapter reads is written only here.
        MapListAdapter.filteredMaps = (ArrayList<MapItem>)results.values;
        this.adapter.notifyDataSetChanged();
    }
}
