/*
 * Layout holding a loading indicator and a follow button, inflated through view binding, that maps
 * a FollowVisualState onto which of the two is shown and how the button looks. The last state
 * passed is kept for getVisualState.
 */
package com.telvolin.view.profile.followers_follow.common.widget.new_;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telvolin.databinding.SectionFollowNewBinding;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

public class FollowView extends RelativeLayout
{
    private final SectionFollowNewBinding binding;
    private FollowVisualState visualState;

    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this view, so the binding's views are
        // children here from construction on.
        binding = SectionFollowNewBinding.inflate(LayoutInflater.from(context),this,true);
    }
    public FollowVisualState getVisualState()
    {
        return visualState;
    }

    public void setVisualState(FollowVisualState visualState)
    {
        this.visualState = visualState;
        // Null is handled like LOADING: indicator shown, button hidden.
        if (visualState == null)
        {

            binding.loadingView.setVisibility(VISIBLE);
            binding.followUnfollow.setVisibility(GONE);
            return;
        }
        switch (visualState)
        {
            case LOADING:

                binding.loadingView.setVisibility(VISIBLE);
                binding.followUnfollow.setVisibility(GONE);
                break;
            case CURRENT_USER:

                binding.loadingView.setVisibility(GONE);
                binding.followUnfollow.setVisibility(GONE);
                break;
            case LOADED_FOLLOWING_USER:

                binding.loadingView.setVisibility(GONE);
                // The button is hidden first and then given its state; the FollowButton widgets
                // here set themselves VISIBLE inside setVisualState, so it ends up shown. Swapping
                // these two lines would leave it hidden.
                binding.followUnfollow.setVisibility(GONE);
                binding.followUnfollow.setVisualState(FollowButtonVisualState.FOLLOWING);
                break;
            case LOADED_NOT_FOLLOWING_USER:

                binding.loadingView.setVisibility(GONE);
                binding.followUnfollow.setVisibility(GONE);
                binding.followUnfollow.setVisualState(FollowButtonVisualState.FOLLOWER);
                break;
            case LOADED_UNFOLLOW:

                binding.loadingView.setVisibility(GONE);
                binding.followUnfollow.setVisibility(GONE);
                binding.followUnfollow.setVisualState(FollowButtonVisualState.UNFOLLOW);
                break;
        }

    }
}
