/*
 * Shows a text as the action bar title on a colorPrimary background, only when the root context is
 * an AppCompatActivity that has a support action bar.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;

public class SelectBowlingCenterNotifier extends BaseNotifier {

    @RootContext
    Context context;

    @ColorInt
    @ColorRes(R.color.colorPrimary)
    int colorPrimary;

    @Override
    public void notify(String textToShow) {
        Context activityContext = context;
        // Other contexts, and activities without a support action bar, leave the screen unchanged
        // without any error.
        if (activityContext instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activityContext).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(colorPrimary));
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setTitle(textToShow);
            }
        }
    }
}
