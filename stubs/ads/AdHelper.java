/*
 * Stand-in for the ad network's interstitial helper (the AdMob SDK is not served here): it shows
 * no ad, so the screen that called it stays in front.
 */
package ads;

import android.app.Activity;

public final class AdHelper {
    public static void show(Activity activity, String... ids) {
    }
}
