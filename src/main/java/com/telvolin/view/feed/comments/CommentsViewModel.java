/*
 * Holds the state of the comments screen: it loads a feed's comments into a
 * FeedCommentsRepository, tracks which comment is being replied to, and sends, deletes and reports
 * comments through the managers. initializeDependencies must run before the other methods, because
 * it creates commentToReply, the three LiveData derived from it and the repository. The managers
 * and the notifier are package-visible fields that this class reads but does not assign. setFeed
 * starts the first load, whose result arrives in onFeedLoaded, while loadCommentDetails reloads
 * the whole feed to refresh or drop a single comment, and scroll targets are posted to
 * scrollToComment.
 */
package com.telvolin.view.feed.comments;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.PurifyManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.FilterResultBase_;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.main.base.BaseNotifier;
import com.squareup.picasso.Target;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class CommentsViewModel extends ViewModel implements FeedManager.FeedDetailsOperationCallback {
    /**
     * Feed id set by setFeed; a loaded feed with a different id is ignored.
     */
    private long currentFeed;
    private long commentIdToScroll;
    /**
     * Used once: onFeedLoaded resets it to false after the first matching load.
     */
    private boolean replyCommentDirectly;
    FeedManager feedManager;
    AuthenticationManager authenticationManager;
    BaseNotifier notifier;
    UsersManager usersManager;
    ConversationsManager conversationManager;

    PurifyManager purifyManager;

    LiveData<String> replyUserNameText;
    LiveData<String> replyMessageText;
    LiveData<Integer> replyCommentContainerVisibility;
    /**
     * A null value means no reply is in progress; the three mapped LiveData above follow it.
     */
    MutableLiveData<FeedComment_> commentToReply;
    private FeedCommentsRepository repository;
    MutableLiveData<Integer> scrollToComment;

    void initializeDependencies() {
        commentToReply = new MutableLiveData<>();
        commentToReply.setValue(null);
        // Each map runs again whenever commentToReply changes; for example, null gives "", "" and
        // View.GONE, which hides the reply bar.
        replyUserNameText = Transformations.map(commentToReply, (Function1<FeedComment_, String>) this::mapReplyUserName);
        replyMessageText = Transformations.map(commentToReply, (Function1<FeedComment_, String>) this::mapReplyMessageText);
        replyCommentContainerVisibility = Transformations.map(commentToReply, (Function1<FeedComment_, Integer>) this::mapReplyCommentContainerVisibility);
        // The repository gets loadCommentDetails as its callback, which takes a comment id as a
        // string.
        repository = new FeedCommentsRepository(this::loadCommentDetails);
    }

    public FeedCommentsRepository getRepository() {
        return repository;
    }

    private String mapReplyUserName(FeedComment_ feedComment) {
        // A non-null comment must have a non-null poster, or this throws.
        return feedComment == null ?
                "" : feedComment.getPostedBy().getFullName();
    }

    private String mapReplyMessageText(FeedComment_ feedComment) {
        return feedComment == null ?
                "" : feedComment.getComment();
    }

    private int mapReplyCommentContainerVisibility(FeedComment_ feedComment) {
        return feedComment == null ? View.GONE : View.VISIBLE;
    }

    public void setFeed(long feedId, boolean replyCommentDirectly, long commentIdToScroll, Target userImageAvatar) {
        currentFeed = feedId;
        this.replyCommentDirectly = replyCommentDirectly;
        this.commentIdToScroll = commentIdToScroll;
        // The feed result comes back through this object's onFeedLoaded; the avatar for the
        // signed-in user is requested right after into the given Picasso Target, without waiting
        // for the feed.
        feedManager.loadFeedDetailsById(feedId, this);
        usersManager.loadAvatarForUser(authenticationManager.getUserId(), userImageAvatar);
    }


    /**
     * Reloads the whole current feed to refresh one comment. If the feed is null, has another id
     * or has no comments, or if modelId is not among its top-level comments, that comment is
     * removed from the repository; otherwise its replies are fetched and merged in.
     */
    public void loadCommentDetails(String modelId) {
        feedManager.loadFeedDetailsById(currentFeed, new FeedManager.FeedDetailsOperationCallback() {
            @Override
            public void onFeedLoaded(Feed_ feed) {
                FeedComment_ comment;
                if (feed == null
                        || feed.getId() != currentFeed
                        || feed.getComments() == null
                        || feed.getComments().isEmpty()) {
                    repository.deleteCommentWithId(modelId);
                } else {
                    comment = null;
                    for (FeedComment_ feedComment : feed.getComments()) {
                        // Ids are compared as strings, so modelId must be the plain decimal form,
                        // for example "42" for id 42; replies nested under other comments are not
                        // searched.
                        if (String.valueOf(feedComment.getId()).equals(modelId)) {
                            comment = feedComment;
                            break;
                        }
                    }
                    if(comment != null) {
                        FeedComment_ finalCommentUpdated = comment;
                        feedManager.loadReplies(modelId, "comment",
                                new FeedManager.RepliesLoadedCallback() {
                                    @Override
                                    public void onRepliesLoaded(List<FeedComment_> replies, String responseId) {
                                        repository.updatesExtendedReplies(replies,
                                                finalCommentUpdated, responseId);
                                    }

                                    // A failed reply load, a missing post and a feed load error
                                    // all leave the repository unchanged.
                                    @Override
                                    public void onFailedToLoadReplies() {

                                    }
                                });
                    } else {
                        repository.deleteCommentWithId(modelId);
                    }
                }
            }

            @Override
            public void onPostNotFound() {

            }

            @Override
            public void onFailToLoadFeed(Error_ error) {

            }
        });
    }

    public void setCommentToReply(FeedComment_ comment) {
        commentToReply.setValue(comment);
    }

    /**
     * Checks the text for objectionable content first. A reply goes to the comment held in
     * commentToReply, and only after success does the caller get onContentApproved, the parent get
     * reloaded and the reply target get cleared. A top-level comment is approved before posting
     * and is then added to the repository and scrolled to.
     */
    public void sendNewComment(String newComment, SendCommentCallback callback) {
        purifyManager.getObjectionableContent(newComment, new PurifyManager.CheckContentCallback() {
            @Override
            public void onContentChecked(FilterResultBase_ value) {
                // getFound is a numeric string: "0" or null passes, and "2" leads to
                // onContentWithObjectionableWords; a non-numeric value throws
                // NumberFormatException.
                if (value.getFound() == null || Integer.parseInt(value.getFound()) == 0) {
                    if (commentToReply.getValue() != null) {
                        feedManager.replyComment(String.valueOf(commentToReply.getValue().getId()), newComment, "comment",
                                new FeedManager.PostCommentOperationCallback() {
                                    @Override
                                    public void onPostCommentOperation(FeedComment_ comment, String repliedCommentId) {
                                        callback.onContentApproved();
                                        // repliedCommentId identifies the comment that received
                                        // the reply, so only that comment's replies are reloaded.
                                        loadCommentDetails(repliedCommentId);
                                        setCommentToReply(null);
                                    }

                                    @Override
                                    public void onPostCommentForbidden() {
                                        // A forbidden post shows an alert but calls none of the
                                        // caller's three callbacks.
                                        notifier.alert(R.string.post_comment_user_not_allowed_to_post);
                                    }

                                    @Override
                                    public void onPostCommentOperationFailed() {
                                        callback.onErrorCreatingPost();
                                    }
                                });
                    } else {
                        // Called before the post is sent, unlike in the reply branch, so a failed
                        // post leads the caller to receive both onContentApproved and
                        // onErrorCreatingPost.
                        callback.onContentApproved();
                        feedManager.postComment(currentFeed, newComment,
                                new FeedManager.PostCommentOperationCallback() {
                                    @Override
                                    public void onPostCommentOperation(FeedComment_ comment, String repliedCommentId) {
                                        // addNewSingleComment hands back the list position of the
                                        // new comment, which is posted to scrollToComment.
                                        repository.addNewSingleComment(comment, (i) -> scrollToComment.postValue(i));
                                    }

                                    @Override
                                    public void onPostCommentForbidden() {
                                        notifier.alert(R.string.post_comment_user_not_allowed_to_post);
                                    }

                                    @Override
                                    public void onPostCommentOperationFailed() {
                                        callback.onErrorCreatingPost();
                                    }
                                });
                    }
                } else {
                    callback.onContentWithObjectionableWords(value.getObjectionableWords());
                }
            }

            @Override
            public void onContentNotChecked() {
                // A content check that could not run is reported as a post error, and nothing is
                // sent.
                callback.onErrorCreatingPost();
            }
        });

    }

    /**
     * Only the author may delete, so userId must equal the signed-in user or a notice is shown.
     * After deletion the parent is reloaded, or with parentId -1 the deleted id itself, which
     * loadCommentDetails then no longer finds and removes.
     */
    public void deleteClicked(int userId, int commentID, int parentId) {
        if (userId == authenticationManager.getUserId()) {
            feedManager.deleteComment(commentID, new FeedManager.DeleteCommentOperationCallback() {
                @Override
                public void onCommentDeleted(int id) {
                    loadCommentDetails(parentId == -1 ? String.valueOf(id) : String.valueOf(parentId));
                }

                @Override
                public void onFailToDeleteComment(String errorMessage) {
                    notifier.notify(R.string.posts_error_deleting_comment);
                }
            });
        } else {
            notifier.notify(R.string.posts_cannot_delete_comment);
        }
    }

    public void reportContent(FeedComment_ model) {
        // Reports by opening a conversation of type "Comment" about the comment id; a failure
        // shows nothing.
        conversationManager.createConversation("Comment", model.getId(), new ConversationsManager.ObjectionableContentOperationCallback() {
            @Override
            public void onContentMarkedAsObjectionable() {
                notifier.alert(R.string.post_report_objectionable_content_message_sent);
            }

            @Override
            public void onFailToMarkObject() {

            }
        });
    }

    @Override
    public void onFeedLoaded(Feed_ feed) {
        // Skips a null feed or one whose id differs from currentFeed, such as a late result from
        // an earlier setFeed.
        if (feed != null && feed.getId() == currentFeed) {
            repository.setComments(feed.getComments());
            // The repository receives commentIdToScroll and the reply flag and reports a position
            // through the lambda, which is posted to scrollToComment.
            repository.expandTheRepliesForComment(commentIdToScroll, replyCommentDirectly, (i) ->
                    scrollToComment.postValue(i));
            replyCommentDirectly = false;
        }
    }

    @Override
    public void onPostNotFound() {

    }

    @Override
    public void onFailToLoadFeed(Error_ error) {

    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<Integer> getScrollToComment() {
        return scrollToComment;
    }

    public LiveData<String> getReplyUserNameText() {
        return replyUserNameText;
    }

    public LiveData<String> getReplyMessageText() {
        return replyMessageText;
    }

    public LiveData<Integer> getReplyCommentContainerVisibility() {
        return replyCommentContainerVisibility;
    }

    public MutableLiveData<FeedComment_> getCommentToReply() {
        return commentToReply;
    }

    /**
     * Outcomes of sendNewComment: objectionable words were found, the text was accepted for
     * posting, or the check or the post failed.
     */
    public interface SendCommentCallback {
        void onContentWithObjectionableWords(List<String> objectionableWords);

        void onContentApproved();

        void onErrorCreatingPost();
    }
}
