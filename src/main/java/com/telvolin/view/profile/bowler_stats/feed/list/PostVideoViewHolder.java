/*
 * Binds one video post: the same text, like summary and tap handlers as image posts, plus an
 * embedded YouTube player that is created once per holder and reused across binds. The player gets
 * ready asynchronously, so the bound ItemPost is kept in data. Whichever comes second, the bind or
 * onReady, cues the video and wires the full-screen button. The player view is added as an
 * observer of the given Lifecycle so it follows the host's lifecycle. A full-screen tap hands the
 * player to PlayingVideoListener, and the tracker's position and state to the PostOptionListener.
 */
package com.telvolin.view.profile.bowler_stats.feed.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.telvolin.R;
import com.telvolin.databinding.ItemPostVideoBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.telvolin.widgets.util.TelvolinLinkify;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public class PostVideoViewHolder extends DataBindingViewHolder<ItemPostVideoBinding, ItemPost> {

    private final BaseNavigator navigator;
    private final PostsAdapter.PostOptionListener postOptionListener;
    final FeedsHelper feedsHelper;
    private final Lifecycle lifecycle;
    private final PlayingVideoListener playingVideoListener;
    /**
     * Receives playback events once added as a player listener in onReady; its second and state
     * are read on a full-screen tap.
     */
    private YouTubePlayerTracker tracker;
    /**
     * Looked up inside the custom player UI in onReady; null before that.
     */
    private View fullScreenButton;
    /**
     * Null until onReady. doBindTo checks it to decide whether it can cue the video right away.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * The last bound post, kept so onReady can cue it when binding happened before the player was
     * ready.
     */
    private ItemPost data;

    public PostVideoViewHolder(ItemPostVideoBinding binding, BaseNavigator navigator, PlayingVideoListener playingVideoListener, Lifecycle lifecycle, PostsAdapter.PostOptionListener postOptionListener, FeedsHelper feedsHelper) {
        super(binding, ItemPost.class);
        this.lifecycle = lifecycle;
        this.navigator = navigator;
        this.playingVideoListener = playingVideoListener;
        this.postOptionListener = postOptionListener;
        this.feedsHelper = feedsHelper;
        // Runs in the constructor, so each holder initializes its player exactly once.
        initYoutubePlayer();
    }

    private void initYoutubePlayer() {
        tracker = new YouTubePlayerTracker();
        binding.youTubePlayerView.enableBackgroundPlayback(false);
        lifecycle.addObserver(binding.youTubePlayerView);
        // controls(0) turns off the IFrame's own controls; DefaultPlayerUiController provides the
        // visible UI instead.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0).build();

        AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {

            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(binding.youTubePlayerView, youTubePlayer);
                binding.youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
                PostVideoViewHolder.this.youTubePlayer = youTubePlayer;
                PostVideoViewHolder.this.youTubePlayer.addListener(tracker);
                // The button comes from the controller's root view, so it exists only after
                // onReady.
                fullScreenButton = playerUiController.getRootView().findViewById(R.id.fullscreen_button);
                // If a bind already happened, cue its video now. cueVideo loads it at 0 seconds
                // without starting playback.
                if (data != null) {
                    youTubePlayer.cueVideo(data.getVideoId(), 0f);
                    setFullScreenClickListener(data);
                }
            }
        };
        binding.youTubePlayerView.initialize(youTubePlayerListener, options);
    }

    @Override
    protected void doBindTo(ItemPost data) {
        binding.setModel(data);
        binding.setFormatter(feedsHelper);
        final String description = data.postDescription() != null ? data.postDescription() : "";
        TelvolinLinkify.addLinks(binding.title, description, this.navigator);
        binding.imageViewPlayer.setBadgeBorderColor(binding.getRoot().getResources().getColor(R.color.colorExtraDarkForFeedItem));
        binding.youTubePlayerView.enableBackgroundPlayback(false);

        setHighFiversSection(data);
        setClickListener(data);
        // Stored before the ready check, so a later onReady still finds this post.
        this.data = data;
        // Once the player is ready, each bind cues the new post's video, replacing the one a
        // recycled holder showed before.
        if (youTubePlayer != null) {
            youTubePlayer.cueVideo(data.getVideoId(), 0f);
            setFullScreenClickListener(data);
        }
    }

    private void setFullScreenClickListener(ItemPost data) {
        // Both values are needed: the button appears only after onReady, and data only after a
        // bind. Whichever call happens last attaches the listener.
        if (fullScreenButton != null && data != null) {
            fullScreenButton.setOnClickListener(v -> {
                // The player is handed over first, so the adapter's resumeVideoAfterExitFullScreen
                // later targets this row's player.
                playingVideoListener.onOpened(youTubePlayer);
                // Position and state are read from the tracker at tap time, not at bind time.
                postOptionListener.onFullScreenClicked(data.getVideoId(), data.getId(), tracker.getCurrentSecond(), tracker.getState());
            });
        }
    }

    /**
     * Same summary logic as the image-post holder; it reads everything from the ItemPost.
     */
    private void setHighFiversSection(final ItemPost feedPost) {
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
     * Like the image-post version, but without score or image targets. A like tap here changes
     * only the button and the model, so the counts stay as bound until the next bind.
     */
    private void setClickListener(final ItemPost feedPost) {
        binding.highFive.setOnClickListener(v -> {
            if (binding.highFiveAnimation.isAnimating())
                return;
            if (feedPost.currentUserFollowsThePost()){
                binding.highFiveAnimation.setVisualState(LikeButtonVisualState.UNLIKED);
                feedPost.unlikePost();
                postOptionListener.onUnlikePost(feedPost.getId());
            } else {
                binding.highFiveAnimation.setVisualState(LikeButtonVisualState.ANIMATING);
                feedPost.likePost();
                postOptionListener.onLikePost(feedPost.getId());
            }
        });
        binding.postOptions.setOnClickListener(v -> postOptionListener.onPostOptionClicked(feedPost.getId()));
        binding.comment.setOnClickListener(v -> postOptionListener.onNavigateToComments(feedPost.getId(), getAbsoluteAdapterPosition()));
        binding.getRoot().setOnClickListener(v -> postOptionListener.onNavigateToPostDetails(feedPost.getId(), getAbsoluteAdapterPosition()));
    }

    /**
     * The adapter implements this to remember which player went full screen.
     */
    public interface PlayingVideoListener {
        void onOpened(YouTubePlayer youTubePlayer);
    }
}
