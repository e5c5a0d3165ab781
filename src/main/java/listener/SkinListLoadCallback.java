/*
 * Takes the skin list that Volley fetched for the older skin screen, closes its progress dialog,
 * and binds the parsed skins through a new SkinsAdapter over the screen's skinItems.
 */
package listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydavel.mapminecraft.ui.old.ListSkinsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.skins.SkinsAdapter;
import model.SkinItem;

/**
 * Binds the skins the list server sent to the older skin screen.
 */
public final class SkinListLoadCallback implements Response.Listener<JSONObject> {
    public final ListSkinsActivity activity;
    public final ProgressDialog dialog;

    public SkinListLoadCallback(ListSkinsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog goes first so that it closes even when the JSON is bad.
        dialog.dismiss();
        try {
            // SkinItem.listFrom throws before anything is added, so skinItems never holds part of
            // a bad response.
            activity.skinItems.addAll(SkinItem.listFrom(response));
            activity.skinAdapter = new SkinsAdapter(activity, activity.skinItems);
            activity.recyclerView.setAdapter(activity.skinAdapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
