/*
 * Action holder that wraps an intent builder for VideoPlayerActivity. One of the setBuilder
 * overloads must run first; the fluent setters then copy each launch extra into that builder.
 */
package com.telvolin.view.feed.video;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class VideoPlayerActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload runs, and the setters dereference it, so calling them
     * earlier throws NullPointerException.
     */
    private VideoPlayerActivity_.IntentBuilder_ builder;

    @Override
    public VideoPlayerActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each call replaces any previous builder, which drops extras already set on it.
     */
    VideoPlayerActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new VideoPlayerActivity_.IntentBuilder_(context);
        return builder;
    }

    /**
     * The three overloads differ only in whether the builder starts from a context, a platform
     * fragment or an AndroidX fragment.
     */
    VideoPlayerActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new VideoPlayerActivity_.IntentBuilder_(fragment);
        return builder;
    }

    VideoPlayerActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new VideoPlayerActivity_.IntentBuilder_(fragment);
        return builder;
    }

    public VideoPlayerActivityActionHolder videoId(String videoId) {
        builder.videoId(videoId);
        return this;
    }

    public VideoPlayerActivityActionHolder postId(int postId) {
        builder.postId(postId);
        return this;
    }

    public VideoPlayerActivityActionHolder isPlaying(boolean isPlaying) {
        builder.isPlaying(isPlaying);
        return this;
    }

    public VideoPlayerActivityActionHolder playerTime(float playerTime) {
        builder.playerTime(playerTime);
        return this;
    }

    public VideoPlayerActivityActionHolder showFullScreenButton(boolean showFullScreenButton) {
        builder.showFullScreenButton(showFullScreenButton);
        return this;
    }

}
