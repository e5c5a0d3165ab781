/*
 * Acts as the Volley success listener for the newer skin list screen: it dismisses the progress
 * dialog, adds the parsed skins to skinList, and binds them through a new SkinSearchAdapter.
 */
package listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydavel.mapminecraft.ui.newui.ListSkinsctivityNew;

import org.json.JSONException;
import org.json.JSONObject;

import app.listing.SkinSearchAdapter;
import model.SkinItem;

/**
 * Binds the skins the list server sent to the screen, as its offline path does with the asset.
 */
public final class SkinLoadHandler implements Response.Listener<JSONObject> {
    public final ListSkinsctivityNew activity;
    public final ProgressDialog dialog;

    public SkinLoadHandler(ListSkinsctivityNew activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Dismissing before the try keeps the dialog from staying open on a parse error.
        dialog.dismiss();
        try {
            activity.skinList.addAll(SkinItem.listFrom(response));
            activity.adapter = new SkinSearchAdapter(activity, activity.skinList);
            // A new adapter is set on each response, over the same list that skinList keeps adding
            // to.
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
