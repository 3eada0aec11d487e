/*
 * Action holder variant whose parameter setters and withResult overloads return this, typed as the
 * gate, without passing anything to a builder, so chained calls keep the gate type.
 */
package com.telvolin.view.feed.video;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class VideoPlayerActivityGate extends VideoPlayerActivityActionHolder {

    @Override
    public VideoPlayerActivityGate videoId(String videoId) {
        return this;
    }

    @Override
    public VideoPlayerActivityGate postId(int postId) {
        return this;
    }

    @Override
    public VideoPlayerActivityGate isPlaying(boolean isPlaying) {
        return this;
    }

    @Override
    public VideoPlayerActivityGate playerTime(float playerTime) {
        return this;
    }

    /**
     * Static slots shared by all gate instances and read back through Done() and OnResult().
     */
    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;
    /**
     * Public static flags named like the callbacks; both start as true.
     */
    public static boolean Done = true;
    public static boolean OnResult = true;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    @Override
    public VideoPlayerActivityGate withResult(int requestCode) {
        return this;
    }

    @Override
    public VideoPlayerActivityGate withResult() {
        return this;
    }

    public void fire() {

    }
}
