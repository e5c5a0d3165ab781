/*
 * Stand-in for the fallback banner loader (no ad service here): a placeholder that names it.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

public final class BannerAdFallback {
    public static void show(Activity activity, RelativeLayout container, String... ids) {
        BannerAdLoader.place(activity, container, "Fallback banner ad", Color.YELLOW);
    }
}
