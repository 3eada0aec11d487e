/*
 * Shows a YouTube player view configured from five extras: video id, post id, whether it is
 * playing, the player time and whether to show a full-screen button. IntentBuilder_ writes each
 * extra through its own typed method. onCreate reads the extras into fields before the layout is
 * set. Setting the layout fires onViewChanged, which binds the player view and then calls
 * initializeViews, so that method sees both the extras and the view.
 */
package com.telvolin.view.feed.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the video extras,
 * binds the player view and then sets the player up.
 */
public final class VideoPlayerActivity_ extends VideoPlayerActivity
        implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by IntentBuilder_ and injectExtras_. A caller that writes them by hand
     * must use the matching types: String, int, boolean, float and boolean.
     */
    public static final String VIDEO_ID_EXTRA = "videoId";
    public static final String POST_ID_EXTRA = "postId";
    public static final String IS_PLAYING_EXTRA = "isPlaying";
    public static final String PLAYER_TIME_EXTRA = "playerTime";
    public static final String SHOW_FULL_SCREEN_BUTTON_EXTRA = "showFullScreenButton";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static VideoPlayerActivity_.IntentBuilder_ intent(Context context) {
        return new VideoPlayerActivity_.IntentBuilder_(context);
    }

    public static VideoPlayerActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new VideoPlayerActivity_.IntentBuilder_(fragment);
    }

    public static VideoPlayerActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new VideoPlayerActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in init_ goes to the current notifier, so this activity's
        // notifier is swapped in first. The previous one is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The base onCreate runs before init_, so the extra fields still hold their defaults while
        // it runs.
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set last, so the extras are already in place when onViewChanged calls initializeViews.
        setContentView(R.layout.activity_video_player);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned before initializeViews so that method can use it. It is null when the layout
        // has no view with this id.
        this.youtubePlayerView = hasViews.internalFindViewById(R.id.youtube_player_view);
        initializeViews();
    }

    /**
     * A key that is absent leaves the field as it is.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(VIDEO_ID_EXTRA)) {
                this.videoId = extras_.getString(VIDEO_ID_EXTRA);
            }
            if (extras_.containsKey(POST_ID_EXTRA)) {
                // When the key holds a value of another type, Bundle's typed getters return their
                // default instead. For example, a long post id reads as 0, and a wrongly typed
                // flag reads as false.
                this.postId = extras_.getInt(POST_ID_EXTRA);
            }
            if (extras_.containsKey(IS_PLAYING_EXTRA)) {
                this.isPlaying = extras_.getBoolean(IS_PLAYING_EXTRA);
            }
            if (extras_.containsKey(PLAYER_TIME_EXTRA)) {
                // Read as a float, so a double stored under this key reads as 0f.
                this.playerTime = extras_.getFloat(PLAYER_TIME_EXTRA);
            }
            if (extras_.containsKey(SHOW_FULL_SCREEN_BUTTON_EXTRA)) {
                this.showFullScreenButton = extras_.getBoolean(SHOW_FULL_SCREEN_BUTTON_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras for a replaced intent. The player, already set up by
        // initializeViews, is not set up again here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VideoPlayerActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), VideoPlayerActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), VideoPlayerActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment, then the platform fragment, then an Activity context, so
            // the result returns to the caller. A plain Context starts the activity with no result
            // and ignores the request code.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ videoId(String videoId) {
            return super.extra(VIDEO_ID_EXTRA, videoId);
        }

        /**
         * Stored as an int, which matches the getInt call in injectExtras_.
         */
        public IntentBuilder_ postId(int postId) {
            return super.extra(POST_ID_EXTRA, postId);
        }

        public IntentBuilder_ isPlaying(boolean isPlaying) {
            return super.extra(IS_PLAYING_EXTRA, isPlaying);
        }

        /**
         * Stored as a float, which matches the getFloat call in injectExtras_.
         */
        public IntentBuilder_ playerTime(float playerTime) {
            return super.extra(PLAYER_TIME_EXTRA, playerTime);
        }

        public IntentBuilder_ showFullScreenButton(boolean showFullScreenButton) {
            return super.extra(SHOW_FULL_SCREEN_BUTTON_EXTRA, showFullScreenButton);
        }
    }
}
