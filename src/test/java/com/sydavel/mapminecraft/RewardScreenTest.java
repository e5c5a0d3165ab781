/*
 * Checks the reward screen's coin balance under Robolectric. A click on imgHover4 is expected to
 * go through RewardAds, whose load sets rewarded, after which the screen adds 100 coins. The
 * balance is shown in txtCoins and stored under id in the Settings preferences. With ADMOB the
 * payment is expected on the next resume, and with ALIEN-V at the click.
 */
package com.sydavel.mapminecraft;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.sydavel.mapminecraft.ui.newui.RewardActivityNew;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import config.AdConfig;
import ads.RewardAds;

public class RewardScreenTest extends AppTestBase {

    /**
     * Statics outlive an activity, so this resets coins, network and the rewarded flag after each
     * test. It is also called mid-test to act as a fresh process, while SharedPreferences survive.
     */
    @After
    public void newProcess() {
        AdConfig.coins = 0;
        AdConfig.rewardNetwork = "ADMOB";
        RewardAds.rewarded = false;
    }

    private static String balance(ActivityController<RewardActivityNew> screen) {
        return ((TextView) screen.get().findViewById(R.id.txtCoins)).getText().toString().trim();
    }

    private static int stored(ActivityController<RewardActivityNew> screen) {
        // -1 is the default when nothing has been stored, as aResumeWithNoRewardPaysNothing
        // expects.
        return screen.get().getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", -1);
    }

    @Test
    public void aWatchedVideoPays100OnceAndTheBalanceIsKept() {
        ActivityController<RewardActivityNew> screen = Robolectric.buildActivity(RewardActivityNew.class).setup();
        assertEquals("0", balance(screen));
        screen.get().findViewById(R.id.imgHover4).performClick();
        // With ADMOB the 100 arrives on the pause and resume after the click. The second cycle
        // must not pay again, so the screen has to clear rewarded once paid.
        screen.pause().resume();
        assertEquals("100", balance(screen));
        assertEquals(100, stored(screen));
        screen.pause().resume();
        assertEquals("100", balance(screen));

        newProcess();
        // Static state is reset, yet a new screen still shows 100, read back from Settings.
        assertEquals("100", balance(Robolectric.buildActivity(RewardActivityNew.class).setup()));
    }

    @Test
    public void alienVPaysAtOnceAndNotAgainOnResume() {
        AdConfig.rewardNetwork = "ALIEN-V";
        ActivityController<RewardActivityNew> screen = Robolectric.buildActivity(RewardActivityNew.class).setup();
        screen.get().findViewById(R.id.imgHover4).performClick();
        // ALIEN-V pays before any resume.
        assertEquals("100", balance(screen));
        screen.pause().resume();
        assertEquals("100", balance(screen));
        assertEquals(100, stored(screen));
    }

    @Test
    public void aResumeWithNoRewardPaysNothing() {
        ActivityController<RewardActivityNew> screen = Robolectric.buildActivity(RewardActivityNew.class).setup();
        screen.pause().resume();
        assertEquals("0", balance(screen));
        assertEquals(-1, stored(screen));
    }
}
