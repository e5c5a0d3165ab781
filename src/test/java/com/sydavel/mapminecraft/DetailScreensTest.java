/*
 * Drives each detail screen through its list: it searches down to one item, taps it, starts the
 * screen the adapter asked for, then checks the title, the download Intent and, for maps, the back
 * arrow.
 */
package com.sydavel.mapminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.sydavel.mapminecraft.ui.newui.ListMapActivityNew;
import com.sydavel.mapminecraft.ui.newui.ListSkinsctivityNew;
import com.sydavel.mapminecraft.ui.old.ListSkinsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DetailScreensTest extends AppTestBase {

    /** Searches a list, taps the one item left, and starts the detail screen as the adapter asked. */
    @SuppressWarnings("unchecked")
    private static Activity openTapped(Class<? extends Activity> list, String query) throws Exception {
        Activity screen = openList(list);
        search(screen, query, 1);
        Intent intent = tap(screen, 0);
        // The class named in the Intent is loaded by name, so this helper works for whichever
        // detail screen the adapter starts.
        Class<? extends Activity> detail = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Building the activity with the tapped Intent passes on its extras, such as the position
        // that the older skin screen reads.
        Activity shown = Robolectric.buildActivity(detail, intent).setup().get();
        ImageView picture = shown.findViewById(R.id.imgPreview);
        // Picasso loads the picture off the main thread and delivers it on the main looper, so the
        // test idles until the picture is set.
        idleUntil(() -> picture.getDrawable() != null);
        return shown;
    }

    private static String download(Activity detail) {
        detail.findViewById(R.id.btnDownload).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void theMapScreenShowsTheTappedMapAndItsBackArrowFinishesIt() throws Exception {
        Activity detail = openTapped(ListMapActivityNew.class, "sky");
        assertEquals("Sky Islands", detail.getTitle().toString());
        // Only the path is checked, because the host and port come from the list server's address.
        assertTrue(download(detail).endsWith("/maps/sky_islands.mcworld"));

        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // The navigation arrow is the toolbar's ImageButton child; clicking it runs the listener
        // set by the map screen, which replaced the one show() installed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theSkinScreensShowTheTappedSkin() throws Exception {
        Activity detail = openTapped(ListSkinsctivityNew.class, "wiz");
        assertEquals("Purple Wizard", detail.getTitle().toString());
        assertTrue(download(detail).endsWith("/skins/skin2.png"));

        detail = openTapped(ListSkinsActivity.class, "fox");
        assertEquals("Orange Fox", detail.getTitle().toString());
        assertTrue(download(detail).endsWith("/skins/skin3.png"));
    }
}
