/*
 * Older follow area with a GIF loading indicator and a FollowButton_, mapping a FollowVisualState
 * onto which of them is shown and how the button looks, as the newer FollowView does. Both child
 * fields are package-visible and are assigned by FollowView_.onViewChanged after its layout is
 * inflated, so setVisualState must not run before then.
 */
package com.telvolin.view.profile.followers_follow.common.widget.old;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

import pl.droidsonroids.gif.GifImageView;

public class FollowView extends RelativeLayout
{
    GifImageView loadingView;
    FollowButton_ followUnfollow;
    private FollowVisualState visualState;

    public FollowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FollowVisualState getVisualState()
    {
        return visualState;
    }
    public void setVisualState(FollowVisualState visualState)
    {
        this.visualState = visualState;

        // Null shows the loading GIF, the same as LOADING.
        if (visualState == null)
        {

            loadingView.setVisibility(VISIBLE);
            followUnfollow.setVisibility(GONE);
            return;
        }
        switch (visualState)
        {
            case LOADING:

                loadingView.setVisibility(VISIBLE);
                followUnfollow.setVisibility(GONE);
                break;
            case CURRENT_USER:

                loadingView.setVisibility(GONE);
                followUnfollow.setVisibility(GONE);
                break;
            case LOADED_FOLLOWING_USER:

                loadingView.setVisibility(GONE);
                // Hidden here, then FollowButton_.setVisualState hands the base switch to
                // UiThreadExecutor, and that switch sets VISIBLE, so the button shows once the
                // task runs.
                followUnfollow.setVisibility(GONE);
                followUnfollow.setVisualState(FollowButtonVisualState.FOLLOWING);
                break;
            case LOADED_NOT_FOLLOWING_USER:

                loadingView.setVisibility(GONE);
                followUnfollow.setVisibility(GONE);
                followUnfollow.setVisualState(FollowButtonVisualState.FOLLOWER);

                break;
            case LOADED_UNFOLLOW:

                loadingView.setVisibility(GONE);
                followUnfollow.setVisibility(GONE);
                followUnfollow.setVisualState(FollowButtonVisualState.UNFOLLOW);

                break;
        }
    }
}
