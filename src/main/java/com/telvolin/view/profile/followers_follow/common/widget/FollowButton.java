/*
 * Gives a text view one of three follow-related looks. setVisualState maps each
 * FollowButtonVisualState to a label string, a background drawable and a text color, and makes the
 * view visible in every listed case. The drawables and colors it reads are fields that the
 * FollowButton_ subclass fills in when it is constructed, so the method relies on the instance
 * having been built as that subclass.
 */
package com.telvolin.view.profile.followers_follow.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;

import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;

@EView
public class FollowButton extends TextView {

    /**
     * Background for FOLLOWING; the green-border drawable below is used for FOLLOWER, and the red
     * one for UNFOLLOW.
     */
    @DrawableRes(R.drawable.rounder_green_non_border)
    Drawable inactiveButton;

    @DrawableRes(R.drawable.rounder_red_non_border)
    Drawable unfollowButton;

    @DrawableRes(R.drawable.rounder_green_border)
    Drawable activeButton;

    /**
     * Text color for FOLLOWER only; FOLLOWING and UNFOLLOW both use colorDarkest.
     */
    @ColorRes(R.color.colorMain)
    int colorLightest;

    @ColorRes(R.color.colorDarkWithGreenTone)
    int colorDarkest;

    public FollowButton(Context context) {
        super(context);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @UiThread
    public void setVisualState(FollowButtonVisualState status) {
        // A null status makes this switch throw NullPointerException, and any constant without a
        // case here leaves the view unchanged.
        switch (status) {
            case FOLLOWER:
                setVisibility(VISIBLE);
                setText(getContext().getString(R.string.follow));
                setBackground(activeButton);
                setTextColor(colorLightest);
                break;
            case FOLLOWING:
                setVisibility(VISIBLE);
                setText(getContext().getString(R.string.following));
                setBackground(inactiveButton);
                setTextColor(colorDarkest);
                break;
            case UNFOLLOW:
                setVisibility(VISIBLE);
                setText(getContext().getString(R.string.unfollow));
                setBackground(unfollowButton);
                setTextColor(colorDarkest);
                break;
        }
    }
}
