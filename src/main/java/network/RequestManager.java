/*
 * Keeps one Volley request queue for the whole process; it is created on first use and shared by
 * every caller.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue.
 */
public final class RequestManager {
    private static RequestManager instance;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        // Using the application context keeps the queue from holding on to the activity that was
        // passed in.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestManager getInstance(Context context) {
        // Only the first call's context is used; later calls ignore their context argument.
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public <T> void add(Request<T> request) {
        queue.add(request);
    }
}
