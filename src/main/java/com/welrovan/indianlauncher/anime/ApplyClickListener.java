/*
 * Click handler for the main screen's apply button; each click builds one new broadcast intent and
 * sends it.
 */
package com.welrovan.indianlauncher.anime;

import android.content.Intent;
import android.view.View;

/**
 * Asks the launcher, by broadcast, to apply this app's theme.
 */
class ApplyClickListener implements View.OnClickListener {
    final MainActivity activity;

    ApplyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ScreenUtils.ACTION_SET_THEME);
        intent.putExtra(ScreenUtils.EXTRA_PACKAGE_NAME, this.activity.getPackageName());
        // setPackage limits delivery to receivers in the package named by the packagename
        // resource, while the extra carries this app's own package name.
        intent.setPackage(this.activity.getString(R.string.packagename));
        this.activity.sendBroadcast(intent);
    }
}
