/*
 * Fourth and last intro slide. It inflates custom_slide4 and shares the color resource used by the
 * other slides.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.indianlauncher.anime.R;

public class Slide4Fragment extends SlideFragment {
    @Override
    public int backgroundColor() {
        return R.color.backnextcolor;
    }

    @Override
    public int buttonsColor() {
        return R.color.backnextcolor;
    }

    @Override
    public boolean canMoveFurther() {
        // Because this always returns true, advancing from here reaches AppIntroActivity.onFinish.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.custom_slide4, viewGroup, false);
    }
}
