/*
 * Stand-in for the set-up of the chosen ad network (not served here): there is nothing to set up.
 */
package ads;

import android.app.Activity;

public final class AdInitializer {
    public static void init(Activity activity, String network) {
    }
}
