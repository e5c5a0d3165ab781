/*
 * Checks the home screen: the three tab cards swap the fragment in frameFragment and colour the
 * chosen card, the coin control opens the reward screen, the tabs lead to the list screens, and
 * storage permission is asked for only when it is missing.
 */
package com.sydavel.mapminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.sydavel.mapminecraft.ui.newui.ListMapActivityNew;
import com.sydavel.mapminecraft.ui.newui.ListSkinsctivityNew;
import com.sydavel.mapminecraft.ui.newui.MainActivityNew;
import com.sydavel.mapminecraft.ui.newui.RewardActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fragment.AddonsFragment;
import fragment.MapsFragment;
import fragment.SkinsFragment;

public class HomeScreenTest extends AppTestBase {

    private static Fragment shown(MainActivityNew home) {
        // Fragment transactions commit on the main looper, so the looper is idled before the
        // container is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
    }

    private static void assertChosen(MainActivityNew home, int cardId) {
        // The chosen card takes the cardview colour and every other card is white; for example,
        // after tapping maps, cdMaps must be cardview while cdSkins and cdAddons are white.
        int chosen = home.getResources().getColor(R.color.cardview);
        int white = home.getResources().getColor(R.color.white);
        for (int id : new int[]{R.id.cdSkins, R.id.cdAddons, R.id.cdMaps}) {
            int colour = ((CardView) home.findViewById(id)).getCardBackgroundColor().getDefaultColor();
            assertEquals(id == cardId ? chosen : white, colour);
        }
    }

    @Test
    public void tabsSwapFragmentsAndTheCoinControlOpensTheCoinScreen() {
        MainActivityNew home = Robolectric.setupActivity(MainActivityNew.class);
        assertTrue(shown(home) instanceof SkinsFragment);

        home.findViewById(R.id.cdMaps).performClick();
        assertTrue(shown(home) instanceof MapsFragment);
        assertChosen(home, R.id.cdMaps);

        home.findViewById(R.id.cdAddons).performClick();
        assertTrue(shown(home) instanceof AddonsFragment);
        assertChosen(home, R.id.cdAddons);

        home.findViewById(R.id.cdSkins).performClick();
        assertTrue(shown(home) instanceof SkinsFragment);
        assertChosen(home, R.id.cdSkins);

        // The coin control is taken to be the first child of the layout's root view inside
        // android.R.id.content.
        ViewGroup content = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(0).performClick();
        assertEquals(RewardActivityNew.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsListTheBundledSkinsAndLeadToTheLists() throws Exception {
        MainActivityNew home = Robolectric.setupActivity(MainActivityNew.class);
        View skins = shown(home).getView();
        // Three is the number of skins in the bundled asset, which the skins tab reads without any
        // network call.
        assertEquals(3, grid(home).getAdapter().getItemCount());
        assertEquals("Red Knight", itemText(home, 0));
        skins.findViewById(R.id.btnList).performClick();
        assertEquals(ListSkinsctivityNew.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.cdMaps).performClick();
        // The maps tab's root view is its button, so clicking the view starts the map list.
        shown(home).getView().performClick();
        assertEquals(ListMapActivityNew.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storagePermissionIsRequestedOnlyWhenNotGranted() {
        MainActivityNew home = Robolectric.setupActivity(MainActivityNew.class);
        // A fresh Robolectric app grants no permissions, so the first launch asks with request
        // code 112.
        assertEquals(112, shadowOf(home).getLastRequestedPermission().requestCode);

        // Once the permission is granted, a new launch records no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.setupActivity(MainActivityNew.class);
        assertNull(shadowOf(home).getLastRequestedPermission());
    }
}
