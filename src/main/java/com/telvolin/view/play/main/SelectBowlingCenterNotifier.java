/*
 * Styles the host activity's support action bar when asked to show a title: it sets a solid
 * background in the colorPrimary resource colour, turns title display on and sets the title text.
 */
package com.telvolin.view.play.main;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;

@EBean
public class SelectBowlingCenterNotifier extends BaseNotifier {

    @RootContext
    Context context;

    @ColorRes
    int colorPrimary;

    @Override
    public void notify(String title) {
        // A context that is not an AppCompatActivity, or an activity without a support action bar,
        // leaves the bar unchanged.
        if (context instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) context;
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            ColorDrawable colorDrawable = new ColorDrawable(colorPrimary);
            actionBar.setBackgroundDrawable(colorDrawable);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }
}
