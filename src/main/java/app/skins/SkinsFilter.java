/*
 * Matches skin titles case-insensitively against a substring of the search text and hands the
 * result back to SkinsAdapter. performFiltering builds the list off the UI thread. publishResults
 * swaps the shared static filteredItems and then refreshes the adapter.
 */
package app.skins;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

import model.SkinItem;

public final class SkinsFilter extends Filter {
    public final SkinsAdapter adapter;

    public SkinsFilter(SkinsAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        ArrayList<SkinItem> items = new ArrayList<>();
        // An empty query returns the allItems object itself rather than a copy, which restores the
        // full list.
        if (query.isEmpty()) {
            items = SkinsAdapter.allItems;
        } else {
            String lowerQuery = query.toLowerCase();
            Iterator it = SkinsAdapter.allItems.iterator();
            while (it.hasNext()) {
                SkinItem item = (SkinItem) it.next();
                // For example, the query "Zom" becomes "zom" and matches the title "Zombie Boy".
                if (item.title.toLowerCase().contains(lowerQuery)) {
                    items.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = items;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // This runs on the UI thread, so the list swap and the notifyDataSetChanged call happen
        // together before the next bind.
        SkinsAdapter.filteredItems = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
