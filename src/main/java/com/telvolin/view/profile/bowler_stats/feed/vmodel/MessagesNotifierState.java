/*
 * One-shot message sent from the view model to the screen, wrapping a notification type that can
 * be read once. The factories map each feed action outcome to a type.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel;

public class MessagesNotifierState {

    final NotificationType type;
    /**
     * Public and mutable, so a caller can also mark or unmark the message directly.
     */
    public boolean hasBeenHandled;

    /**
     * The first call returns the type and marks it handled; every later call returns null. For
     * example, if a LiveData observer fires again for the same object, the message is not shown
     * twice.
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
     * Despite the method name, this returns the NOT_ALLOWED_TO_LIKE_POSTS type.
     */
    public static MessagesNotifierState notAllowedToFollowPosts() {
        return new MessagesNotifierState(NotificationType.NOT_ALLOWED_TO_LIKE_POSTS);
    }

    public enum NotificationType {
        FAIL_TO_LIKE_POST, FAIL_TO_UNLIKE_POST,
        CONTENT_REPORTED, FAIL_TO_REPORT_CONTENT,
        NOT_ALLOWED_TO_LIKE_POSTS
    }
}
