/*
 * A one-shot message to the UI. Each instance carries one NotificationType, and
 * getTypeIfNotHandled hands that type out once, so an observer that receives the same LiveData
 * value again does not show it twice. Each static factory builds a new instance for a single type.
 */
package com.telvolin.view.feed.new_.vmodel;

public class MessagesNotifierState {
    final NotificationType type;

    /**
     * Public and mutable: getTypeIfNotHandled sets it, and setting it directly also suppresses the
     * message.
     */
    public boolean hasBeenHandled;

    public enum NotificationType {
        FAIL_TO_LIKE_POST, FAIL_TO_UNLIKE_POST, CONTENT_REPORTED, FAIL_TO_REPORT_CONTENT, NOT_ALLOWED_TO_LIKE_POSTS, CANNOT_DELETE_POST, ERROR_DELETING_POST, POST_REMOVED
    }

    /**
     * Returns the type on the first call and null on every later call, marking the instance
     * handled as a side effect.
     */
    public NotificationType getTypeIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return type;
        }
    }

    public MessagesNotifierState(NotificationType type) {
        this.type = type;
    }

    public static MessagesNotifierState errorWhenLikePost() {
        return new MessagesNotifierState(NotificationType.FAIL_TO_LIKE_POST);
    }

    public static MessagesNotifierState errorWhenUnlikePost() {
        return new MessagesNotifierState(NotificationType.FAIL_TO_UNLIKE_POST);
    }

    public static MessagesNotifierState contentReported() {
        return new MessagesNotifierState(NotificationType.CONTENT_REPORTED);
    }

    public static MessagesNotifierState failToReportContent() {
        return new MessagesNotifierState(NotificationType.FAIL_TO_REPORT_CONTENT);
    }

    /**
     * Maps to NOT_ALLOWED_TO_LIKE_POSTS; FeedViewModel uses it when a like is not allowed.
     */
    public static MessagesNotifierState notAllowedToFollowPosts() {
        return new MessagesNotifierState(NotificationType.NOT_ALLOWED_TO_LIKE_POSTS);
    }

    public static MessagesNotifierState errorDeletingPost() {
        return new MessagesNotifierState(NotificationType.ERROR_DELETING_POST);
    }

    public static MessagesNotifierState postRemoved() {
        return new MessagesNotifierState(NotificationType.POST_REMOVED);
    }

    public static MessagesNotifierState cannotDeletePost() {
        return new MessagesNotifierState(NotificationType.CANNOT_DELETE_POST);
    }
}
