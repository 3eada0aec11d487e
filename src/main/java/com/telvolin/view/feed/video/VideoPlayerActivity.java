/*
 * Full-screen YouTube playback screen that starts a video at a given second, either playing or
 * cued, and on back returns the current second and play state to its caller. The launch extras
 * feed initializeViews, which sets up the player once views are bound. The ready callback stores
 * the player and attaches a tracker, and onBackPressed reads that tracker to build the result.
 */
package com.telvolin.view.feed.video;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.feed.list.FeedbackListFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_video_player)
public class VideoPlayerActivity extends BaseActivity {

    @Extra
    String videoId;

    @Extra
    int postId;

    @Extra
    boolean isPlaying;

    @Extra
    float playerTime;

    @Extra
    boolean showFullScreenButton = true;

    @ViewById(R.id.youtube_player_view)
    YouTubePlayerView youtubePlayerView;

    final YouTubePlayerTracker tracker = new YouTubePlayerTracker();
    YouTubePlayer youTubePlayer;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch extras.
        setIntent(intent);
    }

    @AfterViews
    public void initializeViews() {
        if (youtubePlayerView != null) {
            // Registering the view as a lifecycle observer lets the player follow this activity's
            // lifecycle.
            getLifecycle().addObserver(youtubePlayerView);
            // The built-in web controls are turned off, and the DefaultPlayerUiController set in
            // onReady supplies the on-screen UI instead.
            IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder()
                    .controls(0) // 0-no, 1-yes
                    .build();

            AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youtubePlayerView, youTubePlayer);
                    youtubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
                    VideoPlayerActivity.this.youTubePlayer = youTubePlayer;
                    // The tracker records the current second and player state that onBackPressed
                    // returns.
                    youTubePlayer.addListener(tracker);
                    // isPlaying chooses loadVideo, which starts playback at playerTime, over
                    // cueVideo, which only positions the video there. For example, isPlaying false
                    // with playerTime 42 shows the video stopped at 42 seconds.
                    if (isPlaying) {
                        youTubePlayer.loadVideo(videoId, playerTime);
                    } else {
                        youTubePlayer.cueVideo(videoId, playerTime);
                    }
                }
            };
            youtubePlayerView.initialize(listener, iFramePlayerOptions);
        }

    }

    void pauseViews() {
    }

    @Override
    public void onDestroy() {
        // Releasing the player view frees its web player before the activity is torn down.
        if (youtubePlayerView != null)
            youtubePlayerView.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("playerCurrentTime", tracker.getCurrentSecond());
        // Any state other than PLAYING, such as paused or buffering, is returned as false.
        intent.putExtra("isPlaying", tracker.getState() == PlayerConstants.PlayerState.PLAYING ? true : false);
        // The result code is FeedbackListFragment's exit-fullscreen constant, with the time and
        // play state as extras.
        setResult(FeedbackListFragment.RESULT_EXIT_FULLSCREEN, intent);
        finish();
    }
}
