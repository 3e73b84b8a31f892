/*
 * First intro slide. It asks for another package to be installed and keeps the user on this slide
 * until it is. The button opens the store through InstallClickListener, and canMoveFurther checks
 * installation again each time the user tries to advance.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovan.indianlauncher.anime.R;

@SuppressLint({"NewApi"})
public class InstallSlideFragment extends SlideFragment {
    ImageView installButton;

    // getPackageInfo throws NameNotFoundException for an unknown package, so the exception is what
    // marks the package as missing.
    static boolean isPackageInstalled(String packageName, Context context) {
        boolean installed = true;
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public int backgroundColor() {
        // Both colors return a resource id, not a resolved color value.
        return R.color.backnextcolor;
    }

    @Override
    public int buttonsColor() {
        return R.color.backnextcolor;
    }

    @Override
    public boolean canMoveFurther() {
        // While this returns false, the intro library blocks advancing and shows
        // cantMoveFurtherErrorMessage.
        return isPackageInstalled(getResources().getString(R.string.packagename), getContext());
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        return "Install Indian Launcher to move further";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.custom_slide1, viewGroup, false);
        // The button must exist in custom_slide1, or this dereference fails.
        this.installButton = view.findViewById(R.id.btn_install);
        this.installButton.setOnClickListener(new InstallClickListener(this));
        return view;
    }
}
