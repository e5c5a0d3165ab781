package com.sydavel.mapminecraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.DataRequest;
import server.ListServer;

/** Runs the app as its host would: Picasso's provider installed, the list server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The list server's address by default, which the bundled list's pictures point at too. */
    protected static final String LIST_URL = DataRequest.url;
    private static ListServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ListServer(new File("src/main/assets"), URI.create(LIST_URL).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startHost() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        DataRequest.url = LIST_URL;
    }

    protected static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, as Volley, Filter and Picasso deliver there. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Starts a list screen and waits until its grid has an adapter. */
    protected static Activity openList(Class<? extends Activity> screen) throws InterruptedException {
        Activity activity = Robolectric.setupActivity(screen);
        idleUntil(() -> grid(activity).getAdapter() != null);
        return activity;
    }

    /** The list screen's grid, laid out on a phone-sized screen. */
    protected static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Types into the screen's search box and waits for the grid to show count items. */
    protected static void search(Activity activity, String text, int count) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edt_search_text)).setText(text);
        idleUntil(() -> grid(activity).getAdapter().getItemCount() == count);
    }

    protected static String itemText(Activity activity, int index) {
        return ((TextView) grid(activity).getChildAt(index).findViewById(R.id.username)).getText().toString();
    }

    /** Taps a grid item and returns the detail screen's Intent. */
    protected static Intent tap(Activity activity, int index) {
        ViewGroup item = (ViewGroup) grid(activity).getChildAt(index);
        item.findViewById(R.id.linearLayout).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
