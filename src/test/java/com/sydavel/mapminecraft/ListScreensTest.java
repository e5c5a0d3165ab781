/*
 * Drives the four list screens under Robolectric: each is opened, expected to hold three items,
 * searched, and its first hit tapped, with the tapped item checked in SelectionState or in the
 * detail Intent. The map and skin tests run this path once, then again after offline(). Two other
 * tests point DataRequest.url at a ListServer serving a malformed JSON file, or at a missing file,
 * and expect every screen to show a Toast and bind no adapter.
 */
package com.sydavel.mapminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.sydavel.mapminecraft.ui.newui.DetailMapsActivityNew;
import com.sydavel.mapminecraft.ui.newui.DetailSkinActivityNew;
import com.sydavel.mapminecraft.ui.newui.ListMapActivityNew;
import com.sydavel.mapminecraft.ui.newui.ListSkinsctivityNew;
import com.sydavel.mapminecraft.ui.old.DetailSkinActivity;
import com.sydavel.mapminecraft.ui.old.ListMapActivity;
import com.sydavel.mapminecraft.ui.old.ListSkinsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.listing.MapListAdapter;
import app.listing.MapSearchFilter;
import app.listing.SkinSearchAdapter;
import app.listing.SkinSearchFilter;
import app.skins.SkinsAdapter;
import app.skins.SkinsFilter;
import network.DataRequest;
import server.ListServer;
import state.SelectionState;

public class ListScreensTest extends AppTestBase {
    /**
     * The new and old map lists and the new and old skin lists, looped over by
     * assertEachScreenTells.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            ListMapActivityNew.class, ListMapActivity.class, ListSkinsctivityNew.class, ListSkinsActivity.class);

    /**
     * Opens the screen, expects three items with first at row 0, then narrows to one row and
     * checks found. A query of two spaces must bring back all three, so whitespace-only counts as
     * no query. The query is applied again before tapping so that row 0 is the filtered hit, and
     * the Intent from tap is returned.
     */
    private static Intent openSearchAndTap(Class<? extends Activity> screen, String first, String query, String found)
            throws Exception {
        Activity list = openList(screen);
        assertEquals(3, grid(list).getAdapter().getItemCount());
        assertEquals(first, itemText(list, 0));
        search(list, query, 1);
        assertEquals(found, itemText(list, 0));
        search(list, "  ", 3);
        search(list, query, 1);
        return tap(list, 0);
    }

    @Test
    public void mapListsLoadFromTheServerOrTheAssetSearchAndOpenTheTappedMap() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(ListMapActivityNew.class, ListMapActivity.class)) {
            // Upper-case SKY still finds Sky Islands, so the match ignores case.
            Intent detail = openSearchAndTap(screen, "Castle Keep", "SKY", "Sky Islands");
            assertEquals(DetailMapsActivityNew.class.getName(), detail.getComponent().getClassName());
            assertEquals("Sky Islands", SelectionState.mapTitle);
            // The URL and image path are checked only by suffix, leaving the host part unchecked.
            assertTrue(SelectionState.mapUrl.endsWith("/maps/sky_islands.mcworld"));
            assertTrue(SelectionState.mapPath.endsWith("/images/map2.png"));
        }
        // The same screens run again after offline(); here only the list contents and search are
        // checked, not the detail Intent.
        offline();
        for (Class<? extends Activity> screen : Arrays.asList(ListMapActivityNew.class, ListMapActivity.class)) {
            openSearchAndTap(screen, "Castle Keep", "keep", "Castle Keep");
        }
    }

    @Test
    public void skinListsLoadFromTheServerOrTheAssetSearchAndOpenTheTappedSkin() throws Exception {
        Intent detail = openSearchAndTap(ListSkinsctivityNew.class, "Red Knight", "wiz", "Purple Wizard");
        assertEquals(DetailSkinActivityNew.class.getName(), detail.getComponent().getClassName());
        assertEquals("Purple Wizard", SelectionState.skinTitle);
        assertTrue(SelectionState.skinPath.endsWith("/skins/skin2.png"));

        detail = openSearchAndTap(ListSkinsActivity.class, "Red Knight", "FOX", "Orange Fox");
        assertEquals(DetailSkinActivity.class.getName(), detail.getComponent().getClassName());
        // The old skin detail gets the row's position in the filtered list: after the FOX search,
        // Orange Fox is row 0.
        assertEquals(0, detail.getIntExtra("position", -1));

        offline();
        openSearchAndTap(ListSkinsctivityNew.class, "Red Knight", "knight", "Red Knight");
        openSearchAndTap(ListSkinsActivity.class, "Red Knight", "knight", "Red Knight");
    }

    @Test
    public void theToolbarSearchFiltersTheSkinList() throws Exception {
        Activity list = openList(ListSkinsctivityNew.class);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The SearchView is the action view of the toolbar's search menu item; setQuery with
        // submit false checks that typing alone filters.
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        searchView.setQuery("Orange", false);
        // Filter results are published asynchronously, so the test idles until the count drops to
        // 1 rather than asserting at once.
        idleUntil(() -> grid(list).getAdapter().getItemCount() == 1);
        assertEquals("Orange Fox", itemText(list, 0));
    }

    /** performFiltering runs on the filter's worker thread: the shown list may change only when the results are published. */
    @Test
    public void aSearchLeavesTheShownListAloneUntilItsResultsArePublished() throws Exception {
        Activity maps = openList(ListMapActivityNew.class);
        // performFiltering is called directly and its result is discarded, so publishResults never
        // runs and the count must stay 3.
        new MapSearchFilter((MapListAdapter) grid(maps).getAdapter()).performFiltering("sky");
        assertEquals(3, grid(maps).getAdapter().getItemCount());
        Activity skins = openList(ListSkinsctivityNew.class);
        new SkinSearchFilter((SkinSearchAdapter) grid(skins).getAdapter()).performFiltering("fox");
        assertEquals(3, grid(skins).getAdapter().getItemCount());
        Activity oldSkins = openList(ListSkinsActivity.class);
        new SkinsFilter((SkinsAdapter) grid(oldSkins).getAdapter()).performFiltering("fox");
        assertEquals(3, grid(oldSkins).getAdapter().getItemCount());
    }

    /** Each screen, started online, tells the user in a Toast and binds no list. */
    private static void assertEachScreenTells(String text) throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            // setupActivity takes the screen through create, start and resume.
            Activity list = Robolectric.setupActivity(screen);
            // The Toast appears only once the request has finished, hence the wait.
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains(text));
            assertNull(grid(list).getAdapter());
            // Clearing the Toast keeps the next screen's wait from being satisfied by this one.
            ShadowToast.reset();
        }
    }

    @Test
    public void aMalformedEntryFromTheServerIsToldAndBindsNoList() throws Exception {
        File root = Files.createTempDirectory("list").toFile();
        // The Maps entry has only a string id and the Skin entry a numeric id, and each screen is
        // expected to report JSONException for this file.
        Files.write(new File(root, "skin_craft.json").toPath(),
                "{\"Maps\":[{\"id\":\"one\"}],\"Skin\":[{\"id\":1}]}".getBytes());
        // Port 0 lets the system pick a free port, which is read back through port().
        ListServer malformed = new ListServer(root, 0);
        DataRequest.url = "http://localhost:" + malformed.port() + "/skin_craft.json";
        assertEachScreenTells("JSONException");
        malformed.stop();
    }

    @Test
    public void aFailedRequestIsTold() throws Exception {
        // Requests missing.json in place of skin_craft.json; each screen must show a Toast
        // containing Error.
        DataRequest.url = LIST_URL.replace("skin_craft.json", "missing.json");
        assertEachScreenTells("Error");
    }
}
