// Stand-in, named in the README, for Bungee screen transitions (a UI library not served here).
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Bungee activity-transition library: applies a framework animation to the
 * activity's pending transition. The context is always the activity being started from or left.
 */
public class Bungee {

    public static void slideLeft(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void slideRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
