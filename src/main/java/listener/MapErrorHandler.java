package listener;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Tells the user in a Toast that the map list could not be loaded.
 */
public final class MapErrorHandler implements Response.ErrorListener {
    public final Context context;

    public MapErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
