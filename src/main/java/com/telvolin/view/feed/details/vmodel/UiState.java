/*
 * Immutable snapshot of the post details screen. The four static factories each set at most one of
 * the loading, error and not-found flags, and only the loaded state carries the post and its
 * comments provider.
 */
package com.telvolin.view.feed.details.vmodel;

import com.telvolin.view.feed.details.comments.CommentsProvider;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;

public class UiState {

    private final boolean loading;
    private final boolean error;
    private final PostItem postItem;
    private final boolean postNotFound;
    private final CommentsProvider commentsProvider;

    public UiState(boolean loading, boolean error, boolean postNotFound, PostItem postItem, CommentsProvider commentsProvider) {
        this.loading = loading;
        this.error = error;
        this.postNotFound = postNotFound;
        this.postItem = postItem;
        this.commentsProvider = commentsProvider;
    }

    public boolean isLoading() {
        return loading;
    }

    public PostItem getPostItem() {
        return postItem;
    }

    public boolean isError() {
        return error;
    }

    /**
     * True for the loaded factory's states, because each other factory sets one of these flags.
     */
    public boolean isReady() {
        return !loading && !error && !postNotFound;
    }

    public CommentsProvider getCommentsProvider() {
        // Null in states that are not loaded, and also when the post had no comments.
        return commentsProvider;
    }

    /**
     * True only when a post is present and it has no comments, so loading and error states never
     * show this section.
     */
    public boolean showEngagementSection() {
        return postItem != null && postItem.getComments().isEmpty();
    }

    /**
     * False when there is no post, so states that are not loaded report no likes.
     */
    public boolean postWithLikes() {
        return postItem != null && !postItem.getLikes().isEmpty();
    }

    public boolean postDoesNotLongerExists() {
        return postNotFound;
    }

    public static UiState loaded(PostItem postItem, CommentsProvider commentsProvider) {
        return new UiState(false, false, false, postItem, commentsProvider);
    }

    public static UiState loading() {
        return new UiState(true, false, false, null, null);
    }

    public static UiState error() {
        return new UiState(false, true, false, null, null);
    }

    public static UiState postNotFound() {
        return new UiState(false, false, true, null, null);
    }
}
