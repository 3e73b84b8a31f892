/*
 * Static screen and network helpers, plus shared string constants and values. Callers must run
 * computeScreenSize before the screen sizes hold real values.
 */
package com.welrovan.indianlauncher.anime;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static String ACTION_SET_THEME = "com.welrovan.indianlauncher.ACTION_SET_THEME";
    public static String EXTRA_PACKAGE_NAME = "com.welrovan.indianlauncher.PACKAGE_NAME";
    public static String THEME_PREFS_NAME = "THEME_PREFS";
    public static String appKey = "756423";
    /**
     * Both sizes stay at 300 until computeScreenSize overwrites them.
     */
    public static int screenHeight = 300;
    public static int screenWidth = 300;

    public static int dpToPx(Context context, int dp) {
        // Scales by horizontal dpi over 160. For example, with an xdpi of 320, a dp of 5 gives 10
        // px.
        return Math.round(context.getResources().getDisplayMetrics().xdpi / 160.0f * dp);
    }

    public static void computeScreenSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is half the display width minus a 5 dp margin. For example, 1080 px at an xdpi
        // of 320 gives 540 − 10 = 530.
        screenWidth = displayMetrics.widthPixels / 2;
        screenHeight = displayMetrics.heightPixels;
        screenWidth -= dpToPx(activity, 5);
    }

    public static boolean isOnline(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A missing active network counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
