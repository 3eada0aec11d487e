/*
 * Shows a video post in an embedded YouTube player view that each holder creates once, in its
 * constructor. The player only becomes available later, in the asynchronous onReady callback. A
 * bind can therefore come before or after readiness, so both doBindTo and onReady cue the bound
 * video and wire the full-screen button; the second of the two to run completes the setup. The
 * shared tracker follows playback, and a full-screen click hands the player, the current second
 * and the player state to the listeners.
 */
package com.telvolin.view.feed.new_.list.adapter.vholder;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.telvolin.R;
import com.telvolin.databinding.ItemPostVideoNewBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.list.adapter.FeedOptionsListener;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public class PostVideoViewHolder extends DataBindingViewHolder<ItemPostVideoNewBinding, PostItem>{

    private final Lifecycle lifecycle;
    /**
     * The tracker is registered on the player in onReady, so it reflects playback only from then
     * on.
     */
    private YouTubePlayerTracker tracker;
    private final BaseNavigator navigator;
    private final PlayingVideoListener playingVideoListener;
    private final FeedOptionsListener feedOptionsListener;
    final FeedsHelper feedsHelper;
    /**
     * The last bound post, read by onReady; it stays null until the first bind.
     */
    private PostItem data;
    /**
     * This field and youTubePlayer stay null until onReady runs, and setClickListener checks the
     * button for that reason.
     */
    private View fullScreenButton;
    private YouTubePlayer youTubePlayer;

    public PostVideoViewHolder(ItemPostVideoNewBinding binding, BaseNavigator navigator,
                               PlayingVideoListener playingVideoListener, Lifecycle lifecycle,
                               FeedOptionsListener feedOptionsListener, FeedsHelper feedsHelper) {
        super(binding, PostItem.class);
        this.lifecycle = lifecycle;
        this.navigator = navigator;
        this.playingVideoListener = playingVideoListener;
        this.feedOptionsListener = feedOptionsListener;
        this.feedsHelper = feedsHelper;
        // Clips the player's content to the container's outline, so the video respects the
        // container's background shape.
        binding.playerViewContainer.setClipToOutline(true);
        System.out.println("Creating video view holder: "+ this);
        initYoutubePlayer();
    }

    private void initYoutubePlayer() {
        tracker = new YouTubePlayerTracker();
        binding.youTubePlayerView.enableBackgroundPlayback(false);
        // Registering the view as a lifecycle observer lets the player respond to the host's
        // lifecycle changes; each new holder adds its own observer.
        lifecycle.addObserver(binding.youTubePlayerView);
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0)
                .build();
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(binding.youTubePlayerView, player);
                binding.youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
                youTubePlayer = player;
                youTubePlayer.addListener(tracker);
                fullScreenButton = defaultPlayerUiController.getRootView().findViewById(R.id.fullscreen_button);
                // Data may have been bound before the player was ready
                if(data != null) {
                    // cueVideo loads the video at second 0 without starting playback.
                    player.cueVideo(data.getVideoId(), 0f);
                    setClickListener(data);
                }
            }
        };
        binding.youTubePlayerView.initialize(listener, options);
    }

    private void setClickListener(PostItem data) {
        // Makes the method a no-op until both the player is ready and a post is bound; whichever
        // happens second triggers the wiring.
        if(fullScreenButton != null && data != null) {
            fullScreenButton.setOnClickListener(v -> {
                // The player is handed over first, then the full-screen request carries the
                // tracker's second and state, both read at click time rather than at bind time.
                playingVideoListener.onOpened(youTubePlayer);
                feedOptionsListener.onFullScreenClicked(data.getVideoId(), data.getId(), tracker.getCurrentSecond(), tracker.getState());
            });
        }
    }

    @Override
    protected void doBindTo(PostItem data) {
        System.out.println("Do bding to data with video id:" + data.getVideoId() + "to holder: " + this);
        binding.setModel(data);
        binding.setFormatter(feedsHelper);
        FeedHoldersUtils.setDescription(data.hasPostDescription(), data.postDescription(), binding.title, false, binding.getRoot().getResources(), navigator);
        FeedHoldersUtils.setBadgeColor(binding.topCommonSection.imageViewPlayer, binding.getRoot().getResources().getColor(R.color.colorExtraDarkForFeedItem), data.getCreatorAvatarUrl(), data.getSubscriptionType(), data.isAmbassador());
        FeedHoldersUtils.setupHighFivers(binding.bottomSection.hiFiversContainer, data.getId(), data.getLikes(), data.getComments(), data.hasCommentsOrLikes(), v -> feedOptionsListener.onNavigateToComments(data.getId()));
        FeedHoldersUtils.setupAnimation(binding.bottomSection.highFiveAnimation, data.currentUserFollowsThePost());
        FeedHoldersUtils.setCommonViewsClickListener(data, binding.bottomSection.bkgBottomStart, binding.bottomSection.bkgBottomEnd, binding.getRoot(), binding.topCommonSection.postOptions, binding.bottomSection.hiFiversContainer, binding.bottomSection.highFiveAnimation, feedOptionsListener);
        // The post is stored before the readiness check so that a later onReady can cue it.
        this.data = data;
        // When the player is not ready yet, cueing and button wiring are left to onReady.
        if (youTubePlayer != null) {
            youTubePlayer.cueVideo(data.getVideoId(), 0f);
            setClickListener(data);
        }
    }

    /**
     * The callback receives the live player when the full-screen button is clicked.
     */
    public interface PlayingVideoListener {
        void onOpened(YouTubePlayer player);
    }
}
