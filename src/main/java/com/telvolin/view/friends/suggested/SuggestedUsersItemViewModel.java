/*
 * Per-row view model for the suggested users list, holding follow state and avatar loading for
 * whichever user is its current model. Two SparseArrays keyed by the user id's int value outlive
 * individual rows: one pools each user's follow state, and the other holds the FollowView_ waiting
 * for a follow or unfollow reply. followClicked stores the view and calls usersManager with this
 * object as the callback. The callbacks update the pool, and showFollowResult pushes the new state
 * to the stored view.
 */
package com.telvolin.view.friends.suggested;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.user_search.UserSearchResult_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.profile.followers_follow.FollowNavigator;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@SuppressWarnings("unused")
@EBean
@EBinder
@EViewModel
public class SuggestedUsersItemViewModel
        extends ItemViewModel<UserSearchResult_>
        implements UsersManager.UserFollowingOtherUserCallback {

    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    UsersManager usersManager;

    @Bean
    FollowNavigator navigator;

    @Bean
    BaseNotifier notifier;

    /**
     * Follow state per user id. Entries survive setModels, so a state changed by a follow action
     * is not reset when the list is refreshed.
     */
    private SparseArray<FollowVisualState> visualStatesByUserPool = new SparseArray<>();
    /**
     * Views waiting for a follow reply, keyed by user id; an entry is removed when the reply
     * arrives or when a row for that user is bound again.
     */
    private SparseArray<FollowView_> viewsByUser = new SparseArray<>();

    @Override
    public void setModels(List<UserSearchResult_> models) {

        for (UserSearchResult_ user : models) {
            FollowVisualState userFollowState = user.getFollowing() ?
                    FollowVisualState.LOADED_FOLLOWING_USER :
                    FollowVisualState.LOADED_NOT_FOLLOWING_USER;

            // Only ids that are not yet pooled are seeded from the model's following flag.
            if (visualStatesByUserPool.get(user.getId().intValue(), null) == null) {
                visualStatesByUserPool.put(user.getId().intValue(), userFollowState);
            }
        }
        super.setModels(models);
    }

    public void getUserImage(ImageView v, MaterialLetterIcon userInitialsAvatar) {
        // The image target is created on the first call for each ImageView and kept as its tag.
        // Later bindings reuse it, and it keeps the avatar view passed on that first call.
        if (v.getTag() == null) {
            v.setTag(new BaseResourceImageTarget(v) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    // A loaded image replaces the initials avatar.
                    v.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, loadedFrom);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    // A failed load hides the image view and shows the initials instead.
                    v.setVisibility(View.GONE);
                    userInitialsAvatar.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }

        // The initials are set before the load so that they show if no image arrives.
        userInitialsAvatar.setLetter(model.getName());

        if (usersManager != null) {
            usersManager.loadAvatarForUser(
                    model.getId().intValue(),
                    ((Target) (v.getTag())));
        }

    }

    public void getFollow(FollowView_ follow) {
        if (follow == null) return;

        // The signed-in user gets the CURRENT_USER state and no follow action.
        if (model.getId().intValue() == authenticationManager.getUserId()) {
            follow.setVisualState(FollowVisualState.CURRENT_USER);
            return;
        }

        FollowVisualState poolState = visualStatesByUserPool.get(model.getId().intValue());

        follow.setVisualState(poolState);
        // Dropping the pending entry means a later reply for this user will not change this view.
        viewsByUser.delete(model.getId().intValue());
    }

    private void showFollowResult(int user) {
        FollowView_ follow = viewsByUser.get(user);
        // No stored view means the row was bound again or nothing is pending; the callers have
        // already updated the pooled state.
        if (follow == null) return;
        follow.setVisualState(visualStatesByUserPool.get(user));
        viewsByUser.delete(user);
    }

    public String getName() {
        return model.getName();
    }

    public void followClicked(FollowView_ follow) {
        follow.setVisualState(FollowVisualState.LOADING);
        // The action is chosen from the last pooled state: not following leads to a follow
        // request, and following leads to an unfollow request. Any other state sends no request.
        FollowVisualState state = getState();

        viewsByUser.put(model.getId().intValue(), follow);

        switch (state) {
            case LOADED_NOT_FOLLOWING_USER:
                usersManager.followAnUser(
                        model.getId().intValue(),
                        this, model.getName());
                break;
            case LOADED_FOLLOWING_USER:
                usersManager.unFollowAnUser(model.getId().intValue(),
                        this, model.getName());
                break;
        }
    }

    public FollowVisualState getState() {
        return visualStatesByUserPool.get(model.getId().intValue());
    }

    public void avatarContainerClicked() {
        navigator.goToUserProfileView(model.getId().intValue());
    }

    @Override
    public void onUserFollowingOtherUser(boolean follows, int user) {
        if (follows) {
            visualStatesByUserPool.put(user, FollowVisualState.LOADED_FOLLOWING_USER);
        } else {
            visualStatesByUserPool.put(user, FollowVisualState.LOADED_NOT_FOLLOWING_USER);
        }

        showFollowResult(user);
    }

    @Override
    public void onErrorUserFollowingOtherUser(int user) {
        showFollowResult(user);
    }

    @Override
    public void onUserBlocked(int user) {
        // A blocked target counts as not followed, and the user also gets an alert.
        visualStatesByUserPool.put(user, FollowVisualState.LOADED_NOT_FOLLOWING_USER);
        showFollowResult(user);
        notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
    }
}
