/*
 * Four display states for a post upload, one of them an error state.
 */
package com.telvolin.view.feed.list.vmodel;

public enum UploadingPostVisualState {
    NOT_UPLOADING,
    UPLOADING,
    FINISHED,
    UPLOADING_ERROR
}
