/*
 * Binds one non-video post to its row: description text with links, an optional manual tag, a
 * scores block, an optional sized image, the like and comment summary, and the tap handlers.
 * doBindTo sets the binding model first, then runs setScores, setImage, setHighFiversSection and
 * setClickListener. Each of these sets visibility on both of its branches, so a recycled row does
 * not keep views that were shown for an earlier post. Taps never navigate directly; they go to the
 * PostOptionListener with the post id and, where needed, the adapter position read at click time.
 * Liking changes the ItemPost in place and then redraws the summary from it.
 */
package com.telvolin.view.profile.bowler_stats.feed.list;

import android.content.res.Resources;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemPostBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.adapter.FeedCompletedGamesAdapter;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost;
import com.telvolin.widgets.util.BindingAdapters;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.telvolin.widgets.util.TelvolinLinkify;

public class PostItemViewHolder extends DataBindingViewHolder<ItemPostBinding, ItemPost> {
    private final BaseNavigator navigator;
    final PostsAdapter.PostOptionListener postOptionListener;
    final FeedsHelper feedsHelper;
    final Resources resources;
    /**
     * Resolved once in the constructor from the row's Resources, so binding a row does not look up
     * colors each time.
     */
    private final int violetColor, greenColor, orangeColor, whiteColor, grayLightColor;

    public PostItemViewHolder(ItemPostBinding binding, BaseNavigator navigator, FeedsHelper feedsHelper, PostsAdapter.PostOptionListener postOptionListener) {
        super(binding, ItemPost.class);
        this.navigator = navigator;
        this.feedsHelper = feedsHelper;
        this.postOptionListener = postOptionListener;
        this.resources = binding.getRoot().getResources();
        this.violetColor = resources.getColor(R.color.dark_violet);
        this.greenColor = resources.getColor(R.color.green_light);
        this.orangeColor = resources.getColor(R.color.dark_orange);
        this.whiteColor = resources.getColor(R.color.colorLightest);
        this.grayLightColor = resources.getColor(R.color.colorLighterForText);
    }

    @Override
    protected void doBindTo(ItemPost data) {
        binding.setModel(data);
        binding.setFormatter(feedsHelper);
        // A null description becomes an empty string, so the linkify helper always gets non-null
        // text.
        final String description = data.postDescription() != null ? data.postDescription() : "";
        TelvolinLinkify.addLinks(binding.title, description, this.navigator);
        binding.imageViewPlayer.setBadgeBorderColor(resources.getColor(R.color.colorExtraDarkForFeedItem));
        // The tag shows only when the category equals "manual", ignoring case. Calling
        // equalsIgnoreCase on the literal means a null category hides the tag instead of throwing.
        binding.manualTag.getRoot().setVisibility("manual".equalsIgnoreCase(data.getPost().getCategory()) ? View.VISIBLE : View.GONE);
        setScores(data);
        setImage(data);
        setHighFiversSection(data);
        setClickListener(data);
    }

    private void setScores(final ItemPost feedPost) {
        // A null or empty games list hides the whole block. The inner views and the list adapter
        // are not touched on this path; they stay hidden inside the section.
        if (feedPost.getGames() == null || feedPost.getGames().size() <= 0) {
            binding.scoresSection.setVisibility(View.GONE);
        } else {
            binding.scoresSection.setVisibility(View.VISIBLE);
            // The total is set before the perfect-score check, so it is filled even when that
            // branch hides it.
            binding.totalScore.setText(String.valueOf(feedPost.totalScore()));
            // A perfect score swaps the background for the perfect-score drawable and hides the
            // total, type label, per-game list and match cover.
            if (feedPost.hasPerfectScore()) {
                binding.scoresContainer.setBackgroundResource(R.drawable.perfect_score);
                binding.totalScore.setVisibility(View.GONE);
                binding.competitionType.setVisibility(View.GONE);
                binding.scores.setVisibility(View.GONE);
                binding.feedMatchCoverImage.setVisibility(View.GONE);
            } else {
                // Match attempts get green text and a green background, show the match title as
                // the label, and load the match cover image; other games get gray styling, the
                // games string and no cover.
                if (feedPost.isAMatchAttemptGame()) {
                    binding.totalScore.setTextColor(greenColor);
                    binding.competitionType.setTextColor(greenColor);
                    binding.competitionType.setBackgroundResource(R.drawable.folder_green_type_square_shape_opaque);
                    binding.competitionType.setText(feedPost.getMatchTitle());
                    binding.totalScore.setVisibility(View.VISIBLE);
                    binding.competitionType.setVisibility(View.VISIBLE);
                    binding.scores.setVisibility(View.VISIBLE);
                    binding.scoresContainer.setBackgroundResource(R.drawable.shape_feed_green);
                    binding.feedMatchCoverImage.setVisibility(View.VISIBLE);
                    BindingAdapters.setImageForMatch(binding.feedMatchCoverImage, feedPost.getMatchImageUrl());
                } else {
                    binding.totalScore.setTextColor(grayLightColor);
                    binding.competitionType.setTextColor(whiteColor);
                    binding.competitionType.setBackgroundResource(R.drawable.folder_gray_type_square_shape);
                    binding.competitionType.setText(R.string.games);
                    binding.totalScore.setVisibility(View.VISIBLE);
                    binding.competitionType.setVisibility(View.VISIBLE);
                    binding.scores.setVisibility(View.VISIBLE);
                    binding.scoresContainer.setBackgroundResource(R.drawable.shape_feed_gray);
                    binding.feedMatchCoverImage.setVisibility(View.GONE);
                }
                // Overrides the VISIBLE set in either branch above. For example, one game shows
                // only the total, while three games show the total and the per-game list.
                binding.scores.setVisibility(feedPost.getGames().size() > 1 ? View.VISIBLE : View.GONE);
            }
            // A new adapter is built on every bind, including the perfect-score case where the
            // list itself is hidden.
            binding.scores.setAdapter(new FeedCompletedGamesAdapter(feedPost.getGames()));
        }
    }

    /**
     * Called on bind and again after each like toggle, so it reads counts, expansion and liked
     * state only from the ItemPost. The resetStatus call happens only on the unliked path.
     */
    private void setHighFiversSection(final ItemPost feedPost) {
        // The comments callback reads the adapter position when tapped, not at bind time.
        binding.hiFiversContainer.setValues(
                feedPost.getId(),
                feedPost.getLikes(),
                feedPost.getComments(),
                v -> postOptionListener.onNavigateToComments(feedPost.getId(), getAbsoluteAdapterPosition())
        );
        binding.hiFiversContainer.setExpanded(feedPost.hasCommentsOrLikes());
        if (feedPost.currentUserFollowsThePost()){
            binding.highFiveAnimation.setVisualState(LikeButtonVisualState.LIKED);
        } else {
            binding.highFiveAnimation.resetStatus();
            binding.highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
        }
    }

    /**
     * Each lambda captures the ItemPost of the current bind; the next bind replaces all of them.
     */
    private void setClickListener(final ItemPost feedPost) {
        binding.highFive.setOnClickListener(v -> {
            // Taps are ignored while the like animation runs, so a quick second tap cannot reverse
            // a like mid-animation.
            if (binding.highFiveAnimation.isAnimating())
                return;
            // The order is button state first, then the model change, then the listener call.
            // Unliking jumps straight to UNLIKED, while liking starts the ANIMATING state.
            if (feedPost.currentUserFollowsThePost()){
                binding.highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                feedPost.unlikePost();
                postOptionListener.onUnlikePost(feedPost.getId());
            } else {
                binding.highFiveAnimation.setVisualState(LikeButtonVisualState.ANIMATING);
                feedPost.likePost();
                postOptionListener.onLikePost(feedPost.getId());
            }
            // Redraws the summary from the changed post, so counts and expansion follow the toggle
            // without waiting for the adapter.
            setHighFiversSection(feedPost);
        });
        binding.postOptions.setOnClickListener(v -> postOptionListener.onPostOptionClicked(feedPost.getId()));
        binding.comment.setOnClickListener(v -> postOptionListener.onNavigateToComments(feedPost.getId(), getAbsoluteAdapterPosition()));
        binding.scoresContainer.setOnClickListener(v -> {
            // Score details open only when there are games, which matches when the scores section
            // is visible.
            if (feedPost.getGames() != null && feedPost.getGames().size() > 0) {
                postOptionListener.openScoreDetails(feedPost.getPost());
            }
        });
        // The image view is passed along with the image id, so the listener gets the tapped view.
        binding.postImage.setOnClickListener(v -> postOptionListener.onNavigateToImageDetails(feedPost.getImageId(), binding.postImage));
        binding.getRoot().setOnClickListener(v -> postOptionListener.onNavigateToPostDetails(feedPost.getId(), getAbsoluteAdapterPosition()));
    }

    private void setImage(final ItemPost feedPost) {
        final String imageUrl = feedPost.getPostImageUrl();
        // A null or empty URL hides the image. The layout params keep whatever size an earlier
        // bind gave them.
        if (imageUrl == null || imageUrl.isEmpty()) {
            binding.postImage.setVisibility(View.GONE);
        } else {
            // The view is sized from the post's image width and height before loading, with 32
            // passed to FeedsHelper as the margin. Index 0 becomes the width and index 1 the
            // height, each truncated to int.
            float[] dimensions = feedsHelper.getImageDimensionWithMargin(feedPost.getImageWidth(), feedPost.getImageHeight(), 32);
            binding.postImage.getLayoutParams().height = (int) dimensions[1];
            binding.postImage.getLayoutParams().width = (int) dimensions[0];
            binding.postImage.setVisibility(View.VISIBLE);
            // Glide loads into the view with a placeholder shape until the image arrives.
            Glide.with(binding.getRoot().getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.inactive_button_shape_not_rounded)
                    .into(binding.postImage);
        }
    }
}
