package listener;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Tells the user in a Toast that the skin list could not be loaded.
 */
public final class SkinErrorHandler implements Response.ErrorListener {
    public final Context context;

    public SkinErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
