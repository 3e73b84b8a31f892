/*
 * Click listener for the install slide's button. If the package named in the resources is missing,
 * it opens its store page, first by market URI and then by web URL. It shows a toast when the
 * package is already installed or when neither link can be opened.
 */
package com.welrovan.intro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welrovan.indianlauncher.anime.R;

class InstallClickListener implements View.OnClickListener {
    final InstallSlideFragment fragment;

    InstallClickListener(InstallSlideFragment installSlideFragment) {
        this.fragment = installSlideFragment;
    }

    @Override
    public void onClick(View view) {
        if (InstallSlideFragment.isPackageInstalled(this.fragment.getResources().getString(R.string.packagename), this.fragment.getContext())) {
            Toast.makeText(this.fragment.getContext(), "Already Installed..!", 2).show();
            // An early return avoids sending the user to the store for something they already
            // have.
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + this.fragment.getResources().getString(R.string.packagename));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.fragment.getResources().getString(R.string.packagename));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                this.fragment.startActivity(intent);
            } catch (Exception e2) {
                // This toast is reached only when the browser link also fails to open.
                Toast.makeText(this.fragment.getContext(), "Playstore is Not Installed...!", 2).show();
            }
        }
    }
}
