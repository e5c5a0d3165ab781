package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Fetches the list JSON (the same content as the bundled skin_craft.json) from the list server.
 */
public final class DataRequest extends JsonObjectRequest {
    /** The list server's address; it points at this machine by default. */
    public static String url = "http://localhost:8765/skin_craft.json";

    public DataRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, null, listener, errorListener);
    }
}
