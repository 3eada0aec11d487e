/*
 * Shows one user row in a follow list: the user's avatar, the user's name and a follow button
 * whose state comes from a per-user pool. setModels seeds the pool from each user's following
 * flag. followClicked remembers the clicked view and asks UsersManager to follow or unfollow. The
 * UsersManager callbacks write the result into the pool and repaint the remembered view through
 * refreshFollowOf. The pool and the view map are shared by every row bound to this instance and
 * are keyed by user id.
 */
package com.telvolin.view.profile.followers_follow;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class FollowProfileItemViewModel extends ItemViewModel<User_> implements UsersManager.UserFollowingOtherUserCallback {

    AuthenticationManager authenticationManager;

    FollowNavigator navigator;

    UsersManager usersManager;

    BaseNotifier notifier;

    /**
     * Follow state per user id, shared by all rows; in this class it only ever receives the two
     * LOADED states.
     */
    private final SparseArray<FollowVisualState> visualStatesByUserPool = new SparseArray<>();
    /**
     * Follow views waiting for a follow or unfollow result, keyed by user id; an entry lives from
     * followClicked until a callback or getFollow removes it.
     */
    private final SparseArray<FollowView_> viewsByUser = new SparseArray<>();

    @Override
    public void setModels(List<User_> models) {
        for (User_ user : models) {
            FollowVisualState followVisualState = user.getFollowing() ? FollowVisualState.LOADED_FOLLOWING_USER : FollowVisualState.LOADED_NOT_FOLLOWING_USER;
            // Seeds a state only for ids not yet in the pool, so a result from an earlier click
            // outlives a reload. If user 7 was followed through a click and the list is reloaded
            // with a stale getFollowing() of false, the pool keeps LOADED_FOLLOWING_USER.
            if (visualStatesByUserPool.get(user.getUserIdentification(), null) == null)
                visualStatesByUserPool.put(user.getUserIdentification(), followVisualState);
        }
        super.setModels(models);
    }

    public void getUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
        // The target is built once per ImageView and kept in its tag, so later binds reuse it and
        // it stays reachable from the view while Picasso loads into it.
        if (userImage.getTag() == null)
            userImage.setTag(new BaseResourceImageTarget(userImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    userImage.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    userImage.setVisibility(View.GONE);
                    userInitialsAvatar.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        // A complete name of exactly one space is not set as the initials letter.
        if (!model.getCompleteName().equals(" "))
            userInitialsAvatar.setLetter(model.getCompleteName());
        // Without an injected UsersManager, no avatar is requested and the view keeps whatever it
        // showed before.
        if (usersManager != null)
            usersManager.loadAvatarForUser(model.getUserIdentification(), (Target) userImage.getTag());
    }

    public void getFollow(FollowView_ follow) {
        if(follow==null)
            return;

        // The signed-in user's own row gets CURRENT_USER and never takes part in the pool.
        if (model.getUserIdentification() == authenticationManager.getUserId()) {
            follow.setVisualState(FollowVisualState.CURRENT_USER);
            return;
        }
        FollowVisualState visualState = visualStatesByUserPool.get(model.getUserIdentification());
        follow.setVisualState(visualState);
        // Binding a fresh row drops any view that followClicked remembered for this user, so a
        // late result only changes the pool and repaints no view.
        viewsByUser.delete(model.getUserIdentification());

    }

    public String getName() {
        return model.getCompleteName();
    }

    public void followClicked(FollowView_ follow) {
        // The view shows LOADING, but the pool still holds the old state, which picks the request:
        // following leads to unfollow and not following leads to follow.
        follow.setVisualState(FollowVisualState.LOADING);
        FollowVisualState state = getState();
        // Remember the follow view so it can be refreshed when the result arrives
        viewsByUser.put(model.getUserIdentification(), follow);
        switch (state) {
            case LOADING:
                break;
            case LOADED_FOLLOWING_USER:
                usersManager.unFollowAnUser(model.getUserIdentification(), this, model.getCompleteName());
                break;
            case LOADED_NOT_FOLLOWING_USER:
                usersManager.followAnUser(model.getUserIdentification(), this, model.getCompleteName());
                break;
            case CURRENT_USER:
                break;
            default:
                break;
        }
    }

    public FollowVisualState getState() {
        return visualStatesByUserPool.get(model.getUserIdentification());
    }

    public void avatarContainerClicked() {
        navigator.goToUserProfileView(model.getUserIdentification());
    }

    @Override
    public void onUserFollowingOtherUser(boolean isFollowing, int userIdentification) {
        if (isFollowing)
            visualStatesByUserPool.put(userIdentification, FollowVisualState.LOADED_FOLLOWING_USER);
        else
            visualStatesByUserPool.put(userIdentification, FollowVisualState.LOADED_NOT_FOLLOWING_USER);

        refreshFollowOf(userIdentification);
    }

    @Override
    public void onErrorUserFollowingOtherUser(int userIdentification) {
        // The pool was never changed by the click, so refreshing restores the view from LOADING to
        // the state it had before.
        refreshFollowOf(userIdentification);
    }

    @Override
    public void onUserBlocked(int userIdentification) {
        // A blocked user counts as not followed; the view is repainted before the alert is shown.
        visualStatesByUserPool.put(userIdentification, FollowVisualState.LOADED_NOT_FOLLOWING_USER);
        refreshFollowOf(userIdentification);
        notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
    }

    /** Shows the pooled state on the follow view stored for that user, which the callback names. */
    private void refreshFollowOf(int userIdentification) {
        FollowView_ follow = viewsByUser.get(userIdentification);
        if (follow != null) {
            follow.setVisualState(visualStatesByUserPool.get(userIdentification));
            viewsByUser.delete(userIdentification);
        }
    }
}
