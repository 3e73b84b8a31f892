/*
 * Shows the splash layout, loads the default shared preferences, then posts SplashNavigator to the
 * main thread after a 2000 ms delay.
 */
package com.welrovan.indianlauncher.anime;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * Shows the splash layout, then lets SplashNavigator pick the next screen after a short delay.
 */
public class SplashActivity extends Activity {
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The test shows that the navigator opens the intro unless the "AppIntro" preference is
        // true, in which case it opens the main screen, and that it finishes the splash.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 2000);
    }
}
