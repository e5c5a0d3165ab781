/*
 * Receives the parsed map list from a Volley request made for the older map screen, closes that
 * screen's progress dialog, and fills the screen's public list, adapter and grid fields in place.
 */
package listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydavel.mapminecraft.ui.old.ListMapActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.listing.MapListAdapter;
import model.MapItem;

/**
 * Binds the maps the list server sent to the older map screen.
 */
public final class MapListLoadCallback implements Response.Listener<JSONObject> {
    public final ListMapActivity activity;
    public final ProgressDialog dialog;

    public MapListLoadCallback(ListMapActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed first, so it also closes when parsing fails.
        dialog.dismiss();
        try {
            // listFrom builds its whole list before addAll runs, so a bad entry leaves mapItems as
            // it was.
            activity.mapItems.addAll(MapItem.listFrom(response));
            activity.mapAdapter = new MapListAdapter(activity, activity.mapItems);
            activity.recyclerView.setAdapter(activity.mapAdapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
