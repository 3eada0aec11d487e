/*
 * Static helpers that fill the view parts feed post rows share: avatar badge, post image,
 * description, high-five button, high-fivers strip, and the game or match score grids. They keep
 * no state and work only on the views and data passed in. A tap on the like area first updates the
 * PostItem and reports to the FeedOptionsListener. It then redraws the high-fivers and the button
 * through the same helpers used at bind time.
 */
package com.telvolin.view.feed.new_.list.adapter.vholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.view.feed.new_.list.adapter.FeedOptionsListener;
import com.telvolin.view.feed.new_.list.adapter.MatchScoresAdapter;
import com.telvolin.view.feed.new_.list.adapter.ScoresAdapter;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedUser;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.widgets.AnimatedHighFiveButton;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.telvolin.widgets.SubscriptionType;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.util.TelvolinLinkify;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

public class FeedHoldersUtils {

    /**
     * Applies the badge border color, the avatar URL and the subscription type, in that order, to
     * one avatar view.
     */
    static public void setBadgeColor(SubscriptionAwareUserAvatarView subscriptionAwareUserAvatarView, int color, String photoUrl, SubscriptionType subscriptionType, boolean delinquent) {
        subscriptionAwareUserAvatarView.setBadgeBorderColor(color);
        subscriptionAwareUserAvatarView.setUserImageUrl(photoUrl);
        subscriptionAwareUserAvatarView.setSubscriptionType(subscriptionType, delinquent);
    }

    /**
     * A null or empty URL hides the image. Otherwise FeedsHelper fits the given width and height
     * within a margin of 32, element 0 becomes the width and element 1 the height, and the URL
     * loads over a placeholder.
     */
    static public void setImage(ImageView image, FeedsHelper feedsHelper, Context context, int imageWidth, int imgHeight, String url, View.OnClickListener listener) {
        if (url != null && !url.isEmpty()) {
            int margin = 32;
            float[] dimension = feedsHelper.getImageDimensionWithMargin(imageWidth, imgHeight, margin);
            image.getLayoutParams().height = (int) dimension[1];
            image.getLayoutParams().width = (int) dimension[0];
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).placeholder(R.drawable.inactive_button_shape_not_rounded).into(image);
            image.setOnClickListener(listener);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    /**
     * Following the post means liked. Otherwise the button's status is reset before it is set to
     * unliked, so no earlier status lingers.
     */
    public static void setupAnimation(AnimatedHighFiveButton animatedHighFiveButton, boolean currentUserFollowsThePost) {
        if (currentUserFollowsThePost) {
            animatedHighFiveButton.setVisualState(LikeButtonVisualState.LIKED);
        } else {
            animatedHighFiveButton.resetStatus();
            animatedHighFiveButton.setVisualState(LikeButtonVisualState.UNLIKED);
        }
    }

    /**
     * Passes the likes, comments and tap listener to the container, then expands it only when the
     * post has comments or likes.
     */
    static public void setupHighFivers(UsersContainerView_ usersContainerView, long id, List<FeedUser> likes, List<FeedComment> comments, boolean hasCommentsOrLikes, View.OnClickListener listener) {
        usersContainerView.setValues(
                id,
                listener,
                likes,
                comments
        );
        usersContainerView.setExpanded(hasCommentsOrLikes);
    }

    /**
     * Shows linkified text only when hasDescription is true. The first block gets rounded upper
     * corners and any other block a squared background.
     */
    static public void setDescription(boolean hasDescription, String postText, TextView description, boolean first, Resources resources, BaseNavigator navigator) {
        if (hasDescription) {
            description.setVisibility(View.VISIBLE);
            TelvolinLinkify.addLinks(description, postText, navigator);
            if (first) {
                description.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bkg_upper_corners_round_8, null));
            } else {
                description.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bkg_squared, null));
            }
        } else {
            description.setVisibility(View.GONE);
        }
    }

    public static void setCommonViewsClickListener(
            PostItem data,
            View bckgBottomStart,
            View bckgBottomEnd,
            View root,
            View postOptions,
            UsersContainerView_ usersContainerView,
            AnimatedHighFiveButton animatedHighFiveButton,
            FeedOptionsListener postItemViewHolder
    ) {
        // Taps during the like animation are ignored. Otherwise the PostItem's own like state is
        // flipped first, so the listener and the redraw below both see the new state.
        bckgBottomStart.setOnClickListener(v -> {
            if (animatedHighFiveButton.isAnimating()) return;
            if (data.currentUserFollowsThePost()) {
                animatedHighFiveButton.setVisualState(LikeButtonVisualState.UNLIKED);
                data.unlikePost();
                postItemViewHolder.onUnlikePost(data);
            } else {
                animatedHighFiveButton.setVisualState(LikeButtonVisualState.ANIMATING);
                data.likePost();
                postItemViewHolder.onLikePost(data);
            }
            // Rebuilds the strip from the updated likes and comments. setupAnimation then sets the
            // button from the new follow state, which after a like replaces ANIMATING with LIKED.
            setupHighFivers(
                    usersContainerView,
                    data.getId(),
                    data.getLikes(),
                    data.getComments(),
                    data.hasCommentsOrLikes(),
                    view -> postItemViewHolder.onNavigateToComments(data.getId())
            );
            setupAnimation(animatedHighFiveButton, data.currentUserFollowsThePost());
        });

        bckgBottomEnd.setOnClickListener(v -> postItemViewHolder.onNavigateToComments(data.getId()));

        root.setOnClickListener(v -> postItemViewHolder.onNavigateToPostDetails(data.getId()));

        // The full menu is offered only for the current user's own posts; any other post gets the
        // report-only menu.
        postOptions.setOnClickListener(v -> postItemViewHolder.onPostOptionClicked(
                data.getPost(),
                data.isPostCreatedByCurrentUser() ? FeedOptionsListener.MENU_TYPE.FULL : FeedOptionsListener.MENU_TYPE.ONLY_REPORT)
        );
    }

    /**
     * Null game scores hide the whole block. When description is true the block is fully rounded;
     * otherwise only its upper corners are rounded.
     */
    public static void setScoresForGames(PostItem data, View scoresLayout, AdapterFlexboxLayout gridScores, TextView totalScores, boolean description, Resources resources) {
        if (data.getGamesScores() != null) {
            scoresLayout.setVisibility(View.VISIBLE);
            totalScores.setText(data.totalScore());
            if (description) {
                scoresLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bkg_blue_rounded_8, null));
            } else {
                scoresLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bkg_blue_upper_corners_round_8, null));
            }
            gridScores.setAdapter(new ScoresAdapter(data.getGamesScores()));
        } else {
            scoresLayout.setVisibility(View.GONE);
        }
    }

    public static void setScoresForMatch(PostItem data, TextView titleMatch, TextView totalScores, View scoresLayout, Context context, AdapterFlexboxLayout gridScores, boolean description, Resources resources) {
        totalScores.setText(data.totalScore());
        titleMatch.setText(data.getMatchTitle());
        if (description) {
            scoresLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bkg_green_rounded_8, null));
        } else {
            scoresLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bkg_green_upper_corners_round_8, null));
        }
        //adjustment to max items per row
        int maxItemsPerRow = Math.max(1, (ScreenUtilities.getScreenWidthUpdate(context) - ScreenUtilities.dpToPx(64) - ScreenUtilities.dpToPx(15)) / ScreenUtilities.dpToPx(38));
        // justify content: 0 = flex start, 2 = center
        if (data.getGamesScores().size() > maxItemsPerRow) {
            // More scores than fit in one row start from the left edge, and one row's worth or
            // fewer are centered.
            gridScores.setJustifyContent(0);
        } else {
            gridScores.setJustifyContent(2);
        }
        // The same count becomes the adapter's column count, which decides where row labels and
        // rounded ends go.
        gridScores.setAdapter(new MatchScoresAdapter(data.getGamesScores(), maxItemsPerRow));
    }
}
