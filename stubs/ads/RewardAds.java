/*
 * Stand-in for the rewarded-ad service (not served here): load plays no ad, but reports the
 * reward as a watched ad would, by setting rewarded.
 */
package ads;

import android.app.Activity;

public final class RewardAds {
    public static boolean rewarded;

    public static void init(Activity activity, String adId) {
    }

    public static void load(Activity activity, String network, String adId, String adUnitId) {
        rewarded = true;
    }
}
