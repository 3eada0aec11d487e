/*
 * Renders one feed post with an image and game scores into an ItemPostNewBinding. doBindTo sets
 * the model and formatter on the binding, hands each section (description, avatar badge, scores,
 * image, high-fivers, animation) to FeedHoldersUtils, toggles the manual-game tag, and then wires
 * the click listeners. The navigator, feedsHelper and listener are fixed at construction and
 * shared by every bind, so one holder can be rebound to many posts. An image click opens the
 * image's link through the navigator when there is one, and image details otherwise. A scores
 * click opens score details only when the post has games.
 */
package com.telvolin.view.feed.new_.list.adapter.vholder;

import android.content.res.Resources;
import android.view.View;

import com.telvolin.R;
import com.telvolin.databinding.ItemPostNewBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.list.adapter.FeedOptionsListener;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class PostItemViewHolder extends DataBindingViewHolder<ItemPostNewBinding, PostItem> {
    private final Resources resources;
    private final BaseNavigator navigator;
    private final FeedsHelper feedsHelper;
    private final FeedOptionsListener feedOptionsListener;

    public PostItemViewHolder(ItemPostNewBinding binding, BaseNavigator navigator, FeedsHelper feedsHelper, FeedOptionsListener feedOptionsListener) {
        super(binding, PostItem.class);
        this.navigator = navigator;
        this.feedsHelper = feedsHelper;
        this.feedOptionsListener = feedOptionsListener;
        this.resources = binding.getRoot().getResources();
    }

    @Override
    protected void doBindTo(PostItem data) {
        binding.setModel(data);
        binding.setFormatter(feedsHelper);
        // The fourth argument is true when getGamesScores() is null or empty and false otherwise;
        // the match and video holders always pass false here.
        FeedHoldersUtils.setDescription(data.hasPostDescription(), data.postDescription(), binding.title, (data.getGamesScores() == null || data.getGamesScores().isEmpty()), binding.getRoot().getResources(), navigator);
        FeedHoldersUtils.setBadgeColor(binding.topCommonSection.imageViewPlayer, resources.getColor(R.color.colorExtraDarkForFeedItem), data.getCreatorAvatarUrl(), data.getSubscriptionType(), data.isAmbassador());
        FeedHoldersUtils.setScoresForGames(data, binding.scoresSection, binding.scores, binding.totalScore, false, resources);
        // GONE, unlike INVISIBLE, also frees the tag's space in the layout, so non-manual posts
        // show no blank gap.
        binding.manualTag.getRoot().setVisibility(data.isAManualGame() ? View.VISIBLE : View.GONE);
        // The click lambda captures this call's data, so after a rebind it acts on the newly bound
        // post.
        FeedHoldersUtils.setImage(binding.postImage, feedsHelper, binding.getRoot().getContext(), data.getImageWidth(), data.getImageHeight(), data.getPostImageUrl(), v -> onImageClick(data));
        FeedHoldersUtils.setupHighFivers(binding.bottomSection.hiFiversContainer, data.getId(), data.getLikes(), data.getComments(), data.hasCommentsOrLikes(), v -> feedOptionsListener.onNavigateToComments(data.getId()));
        FeedHoldersUtils.setupAnimation(binding.bottomSection.highFiveAnimation, data.currentUserFollowsThePost());
        setClickListener(data);
    }

    private void onImageClick(PostItem data) {
        // The link branch needs an image object, a non-null URL and a URL with non-whitespace
        // text; for example, a URL of only spaces fails isBlank and falls through to image
        // details.
        if(data.getPost().getImage() != null && data.getPost().getImage().getUrl() != null && !data.getPost().getImage().getUrl().isBlank()) {
            navigator.navigateToLink(data.getPost().getImage().getUrl());
        } else {
            // The fallback passes the image id together with the postImage view itself.
            feedOptionsListener.onNavigateToImageDetails(data.getImageId(), binding.postImage);
        }
    }

    private void setClickListener(final PostItem feedPost) {
        FeedHoldersUtils.setCommonViewsClickListener(feedPost, binding.bottomSection.bkgBottomStart, binding.bottomSection.bkgBottomEnd, binding.getRoot(), binding.topCommonSection.postOptions, binding.bottomSection.hiFiversContainer, binding.bottomSection.highFiveAnimation, feedOptionsListener);
        // Setting the listener again on each bind replaces the previous one, so the click reads
        // the current post's games and not a stale post's games.
        binding.scoresSection.setOnClickListener(v -> {
            // With null or empty games the click does nothing, so a post without games never opens
            // score details.
            if (feedPost.getGames() != null && feedPost.getGames().size() > 0)
                feedOptionsListener.openScoreDetails(feedPost.getPost());
        });
    }
}
