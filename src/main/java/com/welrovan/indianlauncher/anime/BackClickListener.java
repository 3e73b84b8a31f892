/*
 * Click listener that forwards every click to the privacy policy activity's back handling, letting
 * a view act as a back button.
 */
package com.welrovan.indianlauncher.anime;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    BackClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
