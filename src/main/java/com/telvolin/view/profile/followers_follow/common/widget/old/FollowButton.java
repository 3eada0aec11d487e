/*
 * Older text-view follow button whose three looks come from FollowButtonVisualState, with the same
 * label, background and color mapping as the newer widget. Its colors and drawables are
 * package-visible and no constructor here sets them; FollowButton_ fills them in its init_.
 */
package com.telvolin.view.profile.followers_follow.common.widget.old;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;

public class FollowButton extends AppCompatTextView
{
    /**
     * Stay 0 and null until FollowButton_.init_ assigns them.
     */
    int colorLightest;
    int colorDarkest;
    Drawable inactiveButton;
    Drawable unfollowButton;
    Drawable activeButton;

    public FollowButton(Context context)
    {
        super(context);
    }

    public FollowButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Expects the color and drawable fields to be set first, as FollowButton_ does; on a bare
     * instance a null background and color 0 are applied.
     */
    public void setVisualState(final FollowButtonVisualState visualState)
    {
        switch (visualState)
        {
            case FOLLOWER:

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
