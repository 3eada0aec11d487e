/*
 * Shows one user row whose follow button state is fetched from the server. setModels marks every
 * user LOADING and forgets remembered views. The first getFollow for a user starts
 * checkIfUserIsFollowingOtherUser and remembers the view, and the result callback fills the pool
 * and paints that view. followClicked works only on a remembered view, and each follow result is
 * passed to an optional header callback and stored for getVisualStateForHeader.
 */
package com.telvolin.view.profile.followers_follow.common;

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
import com.telvolin.view.profile.followers_follow.FollowNavigator;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class FollowUserItemViewModel extends ItemViewModel<User_> implements UsersManager.UserFollowingOtherUserCallback {

    AuthenticationManager authenticationManager;

    FollowNavigator navigator;

    UsersManager usersManager;

    BaseNotifier notifier;

    /**
     * Follow views keyed by user id; having an entry means the following check was started for
     * that user.
     */
    private final SparseArray<FollowView_> followViewsByUser = new SparseArray<>();
    private final SparseArray<FollowVisualState> visualStatesByUserPool = new SparseArray<>();
    /**
     * Outcome of the most recent follow result for any user, read by the header; null until a
     * result arrives.
     */
    FollowVisualState visualState = null;

    UpdateFollowTextCallback callback;

    public void setCallback(UpdateFollowTextCallback callback) {
        this.callback = callback;
    }

    public interface UpdateFollowTextCallback {
        public void onUpdateFollowTextCallback();
    }

    @Override
    public void setModels(List<User_> models) {
        // Forgetting the views makes the next getFollow for each user query the server again.
        followViewsByUser.clear();
        for (User_ user : models) {
            visualStatesByUserPool.put(user.getUserIdentification(), FollowVisualState.LOADING);
        }
        super.setModels(models);
    }

    public void getUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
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
        if (!model.getCompleteName().equals(" "))
            userInitialsAvatar.setLetter(model.getCompleteName());
        if (usersManager != null)

            usersManager.loadAvatarForUser(model.getUserIdentification(), (Target) userImage.getTag());
    }

    /**
     * The own row needs no server check. Unlike the parent-package class, this method does not
     * accept a null view.
     */
    public void getFollow(FollowView_ follow) {
        if (model.getUserIdentification() == authenticationManager.getUserId()) {
            follow.setVisualState(FollowVisualState.CURRENT_USER);
            return;
        }
        // A view is already remembered for this user, so the given view is refreshed from the
        // pool instead of querying again and is remembered in place of the stored one.
        if (followViewsByUser.get(model.getUserIdentification()) != null) {
            follow.setVisualState(visualStatesByUserPool.get(model.getUserIdentification()));
            followViewsByUser.put(model.getUserIdentification(), follow);
            return;
        }
        // Show loading and remember the view until the following check returns
        follow.setVisualState(FollowVisualState.LOADING);

        followViewsByUser.put(model.getUserIdentification(), follow);
        usersManager.checkIfUserIsFollowingOtherUser(authenticationManager.getUserId(), model.getUserIdentification(), this);

    }

    public String getName() {
        return model.getCompleteName();
    }

    public void followClicked() {
        // Without a remembered view (no getFollow since the last setModels), a click does nothing.
        FollowView_ follow = followViewsByUser.get(model.getUserIdentification());
        if (follow == null)
            return;
        follow.setVisualState(FollowVisualState.LOADING);
        FollowVisualState state = getState();
        // While the check is in flight, the pool holds LOADING and the click sends no request,
        // although the view has been set to LOADING again.
        switch (state) {
            case LOADING:
                break;
            case LOADED_FOLLOWING_USER:
                usersManager.unFollowSingleUser(model.getUserIdentification(), this, model.getFullName());
                break;
            case LOADED_NOT_FOLLOWING_USER:
                usersManager.followSingleUser(model.getUserIdentification(), this, model.getFullName());
                break;
            case CURRENT_USER:
                break;
            default:
                break;
        }
    }

    public FollowVisualState getState() {
        // Reports LOADING for a user with no remembered view, even if the pool holds a loaded
        // state.
        FollowView_ view_ = followViewsByUser.get(model.getUserIdentification());
        if (view_ != null)
            return visualStatesByUserPool.get(model.getUserIdentification());
        return FollowVisualState.LOADING;
    }

    public void avatarContainerClicked() {
        navigator.goToUserProfileView(model.getUserIdentification());
    }

    @Override
    public void onUserFollowingOtherUser(boolean isFollowing, int userIdentification) {
        FollowView_ follow = followViewsByUser.get(userIdentification);

        // With no remembered view for the answered id, the result is not stored; the models are
        // marked modified instead.
        if (follow == null) {
            notifyModelsModified();
        } else {
            if (isFollowing) {
                follow.setVisualState(FollowVisualState.LOADED_FOLLOWING_USER);
                visualStatesByUserPool.put(userIdentification, FollowVisualState.LOADED_FOLLOWING_USER);
                visualState = FollowVisualState.LOADED_FOLLOWING_USER;
            } else {
                follow.setVisualState(FollowVisualState.LOADED_NOT_FOLLOWING_USER);
                visualStatesByUserPool.put(userIdentification, FollowVisualState.LOADED_NOT_FOLLOWING_USER);
                visualState = FollowVisualState.LOADED_NOT_FOLLOWING_USER;
            }
            // The row currently bound to the answered user goes through getFollow again. A view is
            // remembered, so it shows the new pool state and is stored again.
            if (model != null && model.getUserIdentification() == userIdentification)
                getFollow(follow);
        }



        // Notify the header to update its follow text
        if (callback != null)
            callback.onUpdateFollowTextCallback();
    }

    public FollowVisualState getVisualStateForHeader() {
        return visualState;
    }

    @Override
    public void onErrorUserFollowingOtherUser(int userIdentification) {
        // The pool is left as it was, so after a failed first check the view stays on LOADING.
        FollowView_ follow = followViewsByUser.get(userIdentification);
        if (follow != null)
            follow.setVisualState(visualStatesByUserPool.get(userIdentification));
    }

    @Override
    public void onUserBlocked(int userIdentification) {
        // Reuses the not-following path, so the pool, the view, the header state and the header
        // callback are all updated before the alert.
        onUserFollowingOtherUser(false, userIdentification);
        notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
    }
}
