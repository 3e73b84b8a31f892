/*
 * Builds the main screen from activity_main and hands each of its two buttons a listener that
 * keeps this activity for later use as a context.
 */
package com.welrovan.indianlauncher.anime;

import android.app.Activity;
import android.os.Bundle;

/**
 * The theme's main screen: a menu button and a button that applies the theme in the launcher.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The menu button gets a host that builds the popup only when clicked.
        findViewById(R.id.menu).setOnClickListener(new OptionsMenuHost(this));
        findViewById(R.id.apply).setOnClickListener(new ApplyClickListener(this));
    }
}
