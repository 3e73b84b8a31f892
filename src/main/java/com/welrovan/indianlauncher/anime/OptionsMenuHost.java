/*
 * On each click, builds a fresh popup from the options menu resource, anchors it to the clicked
 * view, and routes its item clicks to OptionsMenuListener.
 */
package com.welrovan.indianlauncher.anime;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Shows the options menu as a popup on the clicked view; OptionsMenuListener handles its items.
 */
class OptionsMenuHost implements View.OnClickListener {
    final MainActivity activity;

    OptionsMenuHost(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.activity, view);
        popupMenu.inflate(R.menu.options);
        // The item listener gets this host rather than the activity directly.
        popupMenu.setOnMenuItemClickListener(new OptionsMenuListener(this));
        popupMenu.show();
    }
}
