/*
 * Text view that draws a follow control in one of three looks, picking its label, background and
 * text color from a FollowButtonVisualState. Each constructor loads the three rounded backgrounds
 * and two colors once, so setVisualState only swaps cached values and does no resource lookups.
 * Every state also forces the view VISIBLE, so a parent that hid the button shows it again just by
 * setting a state.
 */
package com.telvolin.view.profile.followers_follow.common.widget.new_;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;

public class FollowButton extends AppCompatTextView
{
    /**
     * Backgrounds for the three states, in order FOLLOWING, UNFOLLOW and FOLLOWER.
     */
    private final Drawable inactiveButton;
    private final Drawable unfollowButton;
    private final Drawable activeButton;
    /**
     * The lighter color goes with the FOLLOWER look, the darker one with FOLLOWING and UNFOLLOW.
     */
    private final int colorLightest;
    private final int colorDarkest;

    /**
     * All three constructors repeat the same loading, so a changed resource must be changed in
     * each of them.
     */
    public FollowButton(Context context)
    {
        super(context);
        inactiveButton = AppCompatResources.getDrawable(context, R.drawable.rounder_green_non_border);
        unfollowButton = AppCompatResources.getDrawable(context, R.drawable.rounder_red_non_border);
        activeButton = AppCompatResources.getDrawable(context, R.drawable.rounder_green_border);
        colorLightest = ResourcesCompat.getColor(context.getResources(), R.color.colorMain, null);
        colorDarkest = ResourcesCompat.getColor(context.getResources(), R.color.colorDarkWithGreenTone, null);
    }

    public FollowButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inactiveButton = AppCompatResources.getDrawable(context, R.drawable.rounder_green_non_border);
        unfollowButton = AppCompatResources.getDrawable(context, R.drawable.rounder_red_non_border);
        activeButton = AppCompatResources.getDrawable(context, R.drawable.rounder_green_border);
        colorLightest = ResourcesCompat.getColor(context.getResources(), R.color.colorMain, null);
        colorDarkest = ResourcesCompat.getColor(context.getResources(), R.color.colorDarkWithGreenTone, null);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inactiveButton = AppCompatResources.getDrawable(context, R.drawable.rounder_green_non_border);
        unfollowButton = AppCompatResources.getDrawable(context, R.drawable.rounder_red_non_border);
        activeButton = AppCompatResources.getDrawable(context, R.drawable.rounder_green_border);
        colorLightest = ResourcesCompat.getColor(context.getResources(), R.color.colorMain, null);
        colorDarkest = ResourcesCompat.getColor(context.getResources(), R.color.colorDarkWithGreenTone, null);
    }

    /**
     * A null argument throws NullPointerException at the switch, since an enum switch reads its
     * ordinal. Example: going from FOLLOWER to FOLLOWING replaces the text with
     * R.string.following, the bordered background with inactiveButton and colorLightest with
     * colorDarkest.
     */
    public void setVisualState(final FollowButtonVisualState visualState)
    {
            switch (visualState)
            {
                case FOLLOWER:

                    // Visibility is set in every branch, so this undoes any earlier GONE from the
                    // parent.
                    this.setVisibility(View.VISIBLE);
                    this.setText(getContext().getString(R.string.follow));
                    this.setBackground(activeButton);
                    this.setTextColor(colorLightest);
                    break;
                case FOLLOWING:

                    this.setVisibility(View.VISIBLE);
                    this.setText(getContext().getString(R.string.following));
                    this.setBackground(inactiveButton);
                    this.setTextColor(colorDarkest);
                    break;
                case UNFOLLOW:

                    this.setVisibility(View.VISIBLE);
                    this.setText(getContext().getString(R.string.unfollow));
                    this.setBackground(unfollowButton);
                    this.setTextColor(colorDarkest);
                    break;
            }
    }
}
