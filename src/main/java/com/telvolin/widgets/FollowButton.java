/*
 * Custom view that shows either a follow/unfollow button or a loading indicator, depending on a
 * FriendshipState. Each constructor loads two background drawables and inflates the child layout
 * into this frame. setVisualState switches between the loading look and a button whose text and
 * click handler match the state. The click handlers forward to a FollowingButtonActions callback
 * supplied through setListener. That callback field is read when a click happens, not when the
 * handler is attached, so it can be set before or after the state.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telvolin.R;
import com.telvolin.databinding.LayoutFollowUnfollowButtonBinding;
import com.telvolin.helper.FriendshipState;

public class FollowButton extends FrameLayout {
    private final Drawable buttonBkgRounded;
    private final Drawable grayBkgRounded;
    /**
     * Callback for button clicks. The anonymous handlers built in setVisualState read this field
     * at click time.
     */
    FollowingButtonActions listener;

    private final LayoutFollowUnfollowButtonBinding binding;

    public FollowButton(@NonNull Context context) {
        super(context);
        buttonBkgRounded = AppCompatResources.getDrawable(
                context,
                R.drawable.my_profile_outlined_button_background);

        grayBkgRounded = AppCompatResources.getDrawable(
                context,
                R.drawable.gray_button_background_drawable);

        // Passing true attaches the inflated layout as a child of this frame, so no separate
        // addView call is needed.
        binding = LayoutFollowUnfollowButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        buttonBkgRounded = AppCompatResources.getDrawable(
                context,
                R.drawable.my_profile_outlined_button_background);

        grayBkgRounded = AppCompatResources.getDrawable(
                context,
                R.drawable.gray_button_background_drawable);

        binding = LayoutFollowUnfollowButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttonBkgRounded = AppCompatResources.getDrawable(
                context,
                R.drawable.my_profile_outlined_button_background);

        grayBkgRounded = AppCompatResources.getDrawable(
                context,
                R.drawable.gray_button_background_drawable);
        binding = LayoutFollowUnfollowButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setListener(FollowingButtonActions listener) {
        this.listener = listener;
    }

    public void setVisualState(FriendshipState friendshipState) {
        if (friendshipState == FriendshipState.LOADING) {
            setLoading();
            // Returning early keeps the button setup below from undoing the loading look that
            // setLoading just applied.
            return;
        }
        // These steps reverse setLoading: the spinner is hidden, the button is shown, and the
        // outlined background replaces the gray one.
        binding.loadingView.setVisibility(View.GONE);
        binding.followButton.setVisibility(View.VISIBLE);

        setBackground(buttonBkgRounded);
        if (friendshipState == FriendshipState.FOLLOWING) {
            binding.followButton.setText(R.string.unfollow);
            binding.followButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUnfollow();
                }
            });
        } else {
            // Every state other than LOADING and FOLLOWING reaches this branch, so it shows the
            // follow label and calls onFollow on click.
            binding.followButton.setText(R.string.follow);
            binding.followButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFollow();
                }
            });
        }
    }

    public void setLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.followButton.setVisibility(View.GONE);
        setBackground(grayBkgRounded);
        // With the handler removed, a follow or unfollow callback can only fire after
        // setVisualState sets a non-loading state again.
        binding.followButton.setOnClickListener(null);
    }

    /**
     * The host implements this callback. onFollow fires from the follow label and onUnfollow from
     * the unfollow label.
     */
    public interface FollowingButtonActions {
        void onFollow();

        void onUnfollow();
    }
}
