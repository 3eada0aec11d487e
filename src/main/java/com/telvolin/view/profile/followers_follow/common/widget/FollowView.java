/*
 * Shows either a loading GIF or the follow button, depending on a FollowVisualState, and keeps the
 * last state for getVisualState. The two child views are bound by FollowView_ after it inflates
 * the layout. setVisualState may only be called once inflation has finished, or it dereferences
 * null fields.
 */
package com.telvolin.view.profile.followers_follow.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import pl.droidsonroids.gif.GifImageView;

@EViewGroup(R.layout.section_follow)
public class FollowView extends RelativeLayout {

    @ViewById
    GifImageView loadingView;

    @ViewById
    FollowButton_ followUnfollow;

    private FollowVisualState visualState;

    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowVisualState getVisualState() {
        return visualState;
    }

    public void setVisualState(FollowVisualState status) {
        // Stored before the null check, so after a null call getVisualState returns null while the
        // view looks the same as for LOADING.
        visualState = status;
        if (status == null) {
            loadingView.setVisibility(VISIBLE);
            followUnfollow.setVisibility(GONE);
            return;
        }
        switch (status) {
            case LOADING:
                loadingView.setVisibility(VISIBLE);
                followUnfollow.setVisibility(GONE);
                break;
            case CURRENT_USER:
                loadingView.setVisibility(GONE);
                followUnfollow.setVisibility(GONE);
                break;
            // The button is hidden first, but its setVisualState queues a task that sets it
            // VISIBLE with the matching text, so the button shows once that task runs.
            case LOADED_FOLLOWING_USER:
                loadingView.setVisibility(GONE);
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
