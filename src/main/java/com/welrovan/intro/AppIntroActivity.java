/*
 * Intro screen built on MaterialIntroActivity. It shows four slides in order, with the screen kept
 * on and shown fullscreen. When the intro finishes for the first time, it saves the "AppIntro"
 * flag that SplashNavigator reads and then opens the main screen.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.MaterialIntroActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.welrovan.indianlauncher.anime.MainActivity;

@SuppressLint({"NewApi"})
public class AppIntroActivity extends MaterialIntroActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.prefsEditor = this.prefs.edit();
        // The order of the addSlide calls sets the order of the slides. The install slide comes
        // first, so its gate applies before any other slide is reached.
        addSlide(new InstallSlideFragment());
        addSlide(new Slide2Fragment());
        addSlide(new Slide3Fragment());
        addSlide(new Slide4Fragment());
    }

    @Override
    public void onFinish() {
        // If the flag is already set, the intro just closes without starting the main screen
        // again.
        if (this.prefs.getBoolean("AppIntro", false)) {
            finish();
            return;
        }
        this.prefsEditor = this.prefs.edit();
        this.prefsEditor.putBoolean("AppIntro", true);
        // apply writes the flag asynchronously, so startActivity is not held up by disk I/O.
        this.prefsEditor.apply();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
