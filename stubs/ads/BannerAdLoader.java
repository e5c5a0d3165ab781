/*
 * Stand-in for the primary banner loader (no ad service here): it fetches no ad, and fills the
 * container with a plain placeholder that names the loader.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BannerAdLoader {
    public static void show(Activity activity, RelativeLayout container, String... ids) {
        place(activity, container, "Banner ad", Color.LTGRAY);
    }

    static void place(Activity activity, RelativeLayout container, String label, int color) {
        TextView banner = new TextView(activity);
        banner.setText(label);
        banner.setBackgroundColor(color);
        container.removeAllViews();
        container.addView(banner);
    }
}
