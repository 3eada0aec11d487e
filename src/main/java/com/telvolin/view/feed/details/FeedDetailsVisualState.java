/*
 * Names two display states of the details screen: loading and finished.
 */
package com.telvolin.view.feed.details;

public enum FeedDetailsVisualState {
    LOADING,
    LOADING_FINISHED;
}
