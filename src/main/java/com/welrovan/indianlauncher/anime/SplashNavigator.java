/*
 * Runnable that routes the splash screen either to the main screen or to the intro. The choice
 * depends on the "AppIntro" flag that AppIntroActivity saves.
 */
package com.welrovan.indianlauncher.anime;

import android.content.Intent;

import com.welrovan.intro.AppIntroActivity;

class SplashNavigator implements Runnable {
    final SplashActivity activity;

    SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent;
        // The flag defaults to false, so a first launch always goes to the intro.
        if (this.activity.prefs.getBoolean("AppIntro", false)) {
            intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
        } else {
            intent = new Intent(this.activity.getApplicationContext(), AppIntroActivity.class);
            this.activity.startActivity(intent);
        }
        // The splash screen is finished so that back navigation never returns to it.
        this.activity.finish();
    }
}
