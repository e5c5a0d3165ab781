/*
 * Narrows SkinSearchAdapter's rows to skins whose title contains the query, ignoring case. An
 * empty query returns the full allSkins list object itself; otherwise a new list is built in
 * allSkins order. publishResults stores that list as filteredSkins and rebinds the adapter.
 */
package app.listing;

import android.widget.Filter;

import java.util.ArrayList;

import model.SkinItem;

public final class SkinSearchFilter extends Filter {
    public final SkinSearchAdapter adapter;

    public SkinSearchFilter(SkinSearchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Overriding the performFiltering method with our desired custom filter.
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        ArrayList<SkinItem> filteredSkins;
        if (query.isEmpty()) {
            filteredSkins = SkinSearchAdapter.allSkins;
        } else {
            ArrayList<SkinItem> filteredList = new ArrayList<>();
            for (SkinItem row : SkinSearchAdapter.allSkins) {
                // Both sides are lowercased, so the query "red" matches the title "Dark Red
                // Hoodie".
                if (row.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(row);
                }
            }

            filteredSkins = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredSkins;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread; performFiltering, on a worker thread, leaves the static field alone.
        SkinSearchAdapter.filteredSkins = (ArrayList<SkinItem>)results.values;
        this.adapter.notifyDataSetChanged();
    }
}
