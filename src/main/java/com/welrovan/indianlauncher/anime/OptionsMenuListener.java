/*
 * Handles item clicks from a popup menu through the host's activity. One item opens the privacy
 * policy screen, one opens this app's store listing, and one shares a text message. Every click is
 * reported as handled.
 */
package com.welrovan.indianlauncher.anime;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

class OptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    final OptionsMenuHost host;

    OptionsMenuListener(OptionsMenuHost host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        // Item ids are compared one at a time, and ids that match none of them fall through
        // without any action.
        if (menuItem.getItemId() == R.id.privacy) {
            intent = new Intent(this.host.activity, PrivacyPolicyActivity.class);
            this.host.activity.startActivity(intent);
        } else if (menuItem.getItemId() == R.id.rateus) {
            // When no app can handle the market URI, startActivity throws, so the user gets a
            // toast instead of a crash.
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + this.host.activity.getPackageName()));
                this.host.activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.host.activity.getApplicationContext(), "Playstore is Not Installed...!", 2).show();
            }
        } else if (menuItem.getItemId() == R.id.tellfriend) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The shared text is the string resource with this app's package name added to its
            // end.
            intent.putExtra(Intent.EXTRA_TEXT, this.host.activity.getResources().getString(R.string.tellafriend) + this.host.activity.getPackageName());
            intent.setType("text/plain");
            this.host.activity.startActivity(Intent.createChooser(intent, "Share using"));
        }
        return true;
    }
}
