/*
 * Holds the state of a post details screen. load fetches the post through FeedManager, keeps up to
 * seven comments sorted oldest first in a CommentsProvider, and publishes the result as UiState
 * LiveData. Like and unlike update the cached PostItem at once and republish it, then roll back if
 * the server call fails. Reports and deletion go to a separate MessagesNotifierState LiveData. The
 * view model also serves as the RepliesProvider that CommentsProvider calls to fetch replies.
 * postItem and commentsProvider are set only by a successful load, so liking, unliking and
 * toggling replies must come after it.
 */
package com.telvolin.view.feed.details.vmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.view.feed.details.comments.CommentsProvider;
import com.telvolin.view.feed.new_.vmodel.MessagesNotifierState;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostDetailsViewModel extends ViewModel implements CommentsProvider.RepliesProvider {

    private final long postId;
    private final ConversationsManager conversationManager;
    private final AnalyticsManager analyticsManager;
    private final AuthenticationManager authenticationManager;
    private final int currentUserId;
    private final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MessagesNotifierState> messagesNotifierStateMutableLiveData = new MutableLiveData<>();
    private final UsersManager usersManager;
    private final ApiConfig apiConfig;
    private final CustomPrettyTime prettyTime;
    private final FeedManager feedManager;
    /**
     * Null until onPostLoaded runs; like and unlike change this instance in place.
     */
    private PostItem postItem;
    /**
     * Null when the loaded post had no comments.
     */
    CommentsProvider commentsProvider;

    public PostDetailsViewModel(long postId, FeedManager feedManager, ConversationsManager conversationManager,
                                AnalyticsManager analyticsManager, AuthenticationManager authenticationManager, UsersManager usersManager, ApiConfig apiConfig, CustomPrettyTime prettyTime) {
        this.postId = postId;
        this.feedManager = feedManager;
        this.conversationManager = conversationManager;
        this.analyticsManager = analyticsManager;
        this.authenticationManager = authenticationManager;
        this.currentUserId = authenticationManager.getUserId();
        this.usersManager = usersManager;
        this.apiConfig = apiConfig;
        this.prettyTime = prettyTime;
    }

    public void load() {
        // Loading is published before the request so the view can show progress. setValue needs
        // the main thread, so the callbacks below must arrive on it.
        uiStateMutableLiveData.setValue(UiState.loading());

        feedManager.loadPostDetailsById(postId, new FeedManager.PostDetailsOperationCallback() {
            @Override
            public void onPostLoaded(Post post) {
                List<FeedComment> comments = post.getComments();

                if (comments.size() > 0) {
                    // Only the first seven comments are shown in the details view
                    if (comments.size() > 7) {
                        // subList is a view, so the sort below reorders these entries within the
                        // post's own list. With 10 comments, the first seven in delivery order are
                        // kept and then sorted; these are not the seven oldest.
                        comments = comments.subList(0, 7);
                    }
                    orderCommentsByDate(comments);

                    commentsProvider = new CommentsProvider(comments, PostDetailsViewModel.this, PostDetailsViewModel.this.usersManager, prettyTime);
                } else {
                    commentsProvider = null;
                }

                postItem = convertPost(post);
                emitLoadedState();
            }

            @Override
            public void onFailToLoadPost(Error_ error) {
                uiStateMutableLiveData.setValue(UiState.error());
            }

            @Override
            public void onPostNotFound() {
                uiStateMutableLiveData.setValue(UiState.postNotFound());
            }
        });
    }

    /**
     * Republishes the current postItem and commentsProvider, so every like toggle sends a full
     * loaded state for observers to redraw from.
     */
    private void emitLoadedState() {
        uiStateMutableLiveData.setValue(UiState.loaded(postItem, commentsProvider));
    }


    private PostItem convertPost(Post post) {
        String largeUrl = null;
        // An image id of 0 means the post has no image, which leaves largeUrl null.
        if (this.getImageId(post) != 0) {
            largeUrl = apiConfig.getCoverImageUrlFromImageId(this.getImageId(post));
        }
        return new PostItem(post, authenticationManager.getCurrentUser(), usersManager.getUserAvatarUrl(post.getPostedBy().getId()), largeUrl, post.getPostedBy().isAmbassador());
    }

    public long getImageId(Post post) {
        if (post.getImage() != null) {
            return post.getImage().getId();
        }
        return 0;
    }

    public void reportContent(long commentId) {
        // The given id is sent with object type "Post". The result only produces a message, not a
        // new UiState.
        conversationManager.createConversation("Post", commentId, new ConversationsManager.ObjectionableContentOperationCallback() {
            @Override
            public void onContentMarkedAsObjectionable() {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.contentReported());
            }

            @Override
            public void onFailToMarkObject() {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.failToReportContent());
            }
        });
    }

    public void unlikePost() {
        // The post shows as unliked before the request is sent. Only a failure re-likes it and
        // reports an error; done and not-allowed keep the optimistic state.
        emitPostUnliked();

        feedManager.unlikePost(postId, new FeedManager.PostLikeOperationCallback() {
            @Override
            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                emitPostLiked();
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorWhenUnlikePost());
            }

            @Override
            public void onPostLikeOperationDone(long postId) {

            }

            @Override
            public void onPostLikeOperationNotAllowed() {

            }
        });
    }

    public void likePost() {
        emitPostLiked();

        // The analytics event is sent before the server answers, so it is recorded even if the
        // like later fails.
        trackPostHighFivedEvent(String.valueOf(currentUserId), String.valueOf(postId));

        feedManager.likePost(postId, new FeedManager.PostLikeOperationCallback() {
            @Override
            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                emitPostUnliked();
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorWhenLikePost());
            }

            @Override
            public void onPostLikeOperationDone(long postId) {

            }

            @Override
            public void onPostLikeOperationNotAllowed() {
                // A refused like is rolled back the same way as a failure but is reported with its
                // own message.
                emitPostUnliked();
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.notAllowedToFollowPosts());
            }
        });
    }

    private void emitPostUnliked() {
        postItem.unlikePost();
        emitLoadedState();
    }

    private void emitPostLiked() {
        postItem.likePost();
        emitLoadedState();
    }

    public void deletePost() {
        // Success and failure are reported only as messages; UiState is not changed here.
        feedManager.deleteFeed(postId, new FeedManager.DeletePostOperationCallback() {
            @Override
            public void onPostDeleted() {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.postRemoved());
            }

            @Override
            public void onFailToDeletePost(String errorMessage) {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorDeletingPost());
            }
        });
    }

    private void orderCommentsByDate(List<FeedComment> comments) {
        // created is in seconds, and multiplying by 1000L gives milliseconds in long arithmetic.
        // Comparing the Dates sorts ascending: for example, created values 5 and 3 become 5000 and
        // 3000 ms, so the second comment comes first.
        Collections.sort(comments, (comment, comment1) -> new Date(comment.getCreated() * 1000L)
                .compareTo(new Date(comment1.getCreated() * 1000L)));
    }

    /**
     * Sends a "High Five Post" event with the user and post ids as string properties.
     */
    private void trackPostHighFivedEvent(String userId, String postId) {
        Map<String, String> pro = new HashMap<>();
        pro.put("User ID", userId);
        pro.put("Post ID", postId);
        analyticsManager.trackEvent("High Five Post", pro);
    }

    public MutableLiveData<MessagesNotifierState> getMessagesNotifierStateMutableLiveData() {
        return messagesNotifierStateMutableLiveData;
    }

    public MutableLiveData<UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    @Override
    public void loadReplies(long commentId, String objectType, CommentsProvider.LoadRepliesResult feedRepliesOperationCallback) {
        // Called by CommentsProvider; forwards straight to FeedManager and passes the result
        // callback through unchanged.
        feedManager.loadCommentsReplies(commentId, objectType, feedRepliesOperationCallback);
    }

    public void toggleRepliesVisibility(long commentId) {
        // commentsProvider is null when the post had no comments, so this must only be called for
        // posts whose comments are shown.
        commentsProvider.toggleExpandedState(commentId);
    }
}
