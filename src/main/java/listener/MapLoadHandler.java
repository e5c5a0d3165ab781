/*
 * Acts as the Volley success listener for the newer map list screen: it stops the progress dialog,
 * appends the parsed maps to the screen's mapList, and swaps in a fresh adapter over that list.
 */
package listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydavel.mapminecraft.ui.newui.ListMapActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

import app.listing.MapListAdapter;
import model.MapItem;

/**
 * Binds the maps the list server sent to the screen, as its offline path does with the asset.
 */
public final class MapLoadHandler implements Response.Listener<JSONObject> {
    public final ListMapActivityNew activity;
    public final ProgressDialog dialog;

    public MapLoadHandler(ListMapActivityNew activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // This runs before parsing, so a malformed response does not leave the dialog on screen.
        dialog.dismiss();
        try {
            // Entries are appended, not replaced; on a JSONException nothing is added.
            activity.mapList.addAll(MapItem.listFrom(response));
            activity.adapter = new MapListAdapter(activity, activity.mapList);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
