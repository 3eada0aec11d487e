/*
 * Renders one match post into an ItemPostMatchBinding, following the same bind sequence as the
 * plain post holder. It differs in four ways: it lowercases the score label, it fills the scores
 * through setScoresForMatch with the match title and background holder, an image click always
 * opens image details, and the scores click target is scoresBkgHolder. The navigator, helper and
 * listener are fixed at construction, so each rebind reuses them for the new post. The resources
 * are cached once from the root view.
 */
package com.telvolin.view.feed.new_.list.adapter.vholder;

import android.content.res.Resources;

import com.telvolin.R;
import com.telvolin.databinding.ItemPostMatchBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.list.adapter.FeedOptionsListener;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class PostMatchItemViewHolder extends DataBindingViewHolder<ItemPostMatchBinding, PostItem> {
    private final Resources resources;
    private final BaseNavigator navigator;
    final FeedsHelper feedsHelper;
    final FeedOptionsListener feedOptionsListener;

    public PostMatchItemViewHolder(ItemPostMatchBinding binding, BaseNavigator navigator, FeedsHelper feedsHelper, FeedOptionsListener feedOptionsListener) {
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

        // The string is lowercased with the device's default locale, so the casing rules follow
        // the user's language; for example, "Score" becomes "score". It runs on every bind even
        // though the result never depends on the data.
        binding.labelScore.setText(binding.labelScore.getContext().getString(R.string.score).toLowerCase(Locale.getDefault()));

        // The scores flag is passed as false here, where the plain post holder derives it from
        // whether game scores exist.
        FeedHoldersUtils.setDescription(data.hasPostDescription(), data.postDescription(), binding.title, false, binding.getRoot().getResources(), navigator);
        FeedHoldersUtils.setBadgeColor(binding.topCommonSection.imageViewPlayer, resources.getColor(R.color.colorExtraDarkForFeedItem), data.getCreatorAvatarUrl(), data.getSubscriptionType(), data.isAmbassador());
        FeedHoldersUtils.setScoresForMatch(data, binding.matchTitle, binding.totalScore, binding.scoresBkgHolder, binding.getRoot().getContext(), binding.scores, false, resources);

        // No image-URL check is made here, so every image click goes to image details with the
        // image id and the postImage view.
        FeedHoldersUtils.setImage(binding.postImage, feedsHelper, binding.getRoot().getContext(), data.getImageWidth(), data.getImageHeight(), data.getPostImageUrl(), v -> feedOptionsListener.onNavigateToImageDetails(data.getImageId(), binding.postImage));
        FeedHoldersUtils.setupHighFivers(binding.bottomSection.hiFiversContainer, data.getId(), data.getLikes(), data.getComments(), data.hasCommentsOrLikes(), v -> feedOptionsListener.onNavigateToComments(data.getId()));
        FeedHoldersUtils.setupAnimation(binding.bottomSection.highFiveAnimation, data.currentUserFollowsThePost());
        setClickListener(data);
    }

    private void setClickListener(final PostItem feedPost) {
        FeedHoldersUtils.setCommonViewsClickListener(feedPost, binding.bottomSection.bkgBottomStart, binding.bottomSection.bkgBottomEnd, binding.getRoot(), binding.topCommonSection.postOptions, binding.bottomSection.hiFiversContainer, binding.bottomSection.highFiveAnimation, feedOptionsListener);
        // The guard matches the plain post holder: the click opens score details only when
        // getGames() is non-null and non-empty.
        binding.scoresBkgHolder.setOnClickListener(v -> {
            if (feedPost.getGames() != null && feedPost.getGames().size() > 0)
                feedOptionsListener.openScoreDetails(feedPost.getPost());
        });
    }
}
