/*
 * Drives the post details screen: loadFeedDetails shows only the loading indicator and asks
 * FeedManager for a post, and the callback methods then switch the four visibility LiveData so
 * that one of post, not-found indicator, error container or loading indicator is visible. On
 * success they also publish the post as a one-item list. Delete and edit first compare a user id
 * with the signed-in user from AuthenticationManager before calling FeedManager or FeedNavigator,
 * and reporting hands the item to ConversationsManager. A finished delete sends the user back
 * through the navigator.
 */
package com.telvolin.view.feed.details;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EViewModel
public class FeedDetailsViewModel extends ViewModel implements FeedManager.FeedDetailsOperationCallback, FeedManager.DeletePostOperationCallback {

    @Bean
    FeedManager feedManager;
    @Bean
    ConversationsManager conversationManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    FeedNavigator navigator;
    @Bean
    BaseNotifier notifier;
    /**
     * Receives a value only on success, so after a later failure observers still hold the last
     * post that loaded.
     */
    @Observable
    MutableLiveData<List<Feed_>> feedbackItems;
    /**
     * Each visibility LiveData holds a View constant, VISIBLE or GONE, for one region of the
     * screen.
     */
    @Observable
    MutableLiveData<Integer> postNotFoundIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> errorContainerVisibility;
    @Observable
    MutableLiveData<Integer> loadingIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> postVisibility;

    /**
     * Must run on the main thread because setValue is used. It resets the screen to loading at
     * once, so a callback's queued postValue updates land after this state instead of being
     * overwritten by it.
     */
    void loadFeedDetails(int id) {
        postNotFoundIndicatorVisibility.setValue(View.GONE);
        loadingIndicatorVisibility.setValue(View.VISIBLE);
        postVisibility.setValue(View.GONE);
        errorContainerVisibility.setValue(View.GONE);

        // Passing this routes the outcome to onFeedLoaded, onPostNotFound or
        // onFailToLoadFeed(Error_) below.
        feedManager.loadFeedDetailsById(id, this);
    }

    /**
     * postValue lets any thread call this, and the list reaches observers later on the main
     * thread. If several lists are posted before that happens, only the last one is delivered.
     */
    private void updateFeedbackItems(List<Feed_> feedbackItems) {
        this.feedbackItems.postValue(feedbackItems);
    }

    @Override
    public void onFeedLoaded(Feed_ feedbackItem) {
        // Wraps the single post in a one-element list for observers that expect a list.
        List<Feed_> feedbackItems = new LinkedList<>();
        feedbackItems.add(feedbackItem);

        postNotFoundIndicatorVisibility.postValue(View.GONE);
        loadingIndicatorVisibility.postValue(View.GONE);
        errorContainerVisibility.postValue(View.GONE);
        postVisibility.postValue(View.VISIBLE);

        updateFeedbackItems(feedbackItems);
    }

    @Override
    public void onPostNotFound() {
        // Reuses the string path with the exact marker text that onFailToLoadFeed(String) looks
        // for, so a missing post shows the not-found indicator.
        onFailToLoadFeed("Not Found");
    }

    @Override
    public void onFailToLoadFeed(Error_ error) {
        // String.valueOf turns a null message into the text "null", which lacks the marker, so the
        // generic error shows instead of an exception.
        onFailToLoadFeed(String.valueOf(error.getMessage()));
    }

    /**
     * Uses postValue throughout, so any thread may call it. The match is a case-sensitive
     * substring test: "HTTP 404 Not Found" shows the not-found indicator, while "not found" or
     * "timeout" shows the error container.
     */
    public void onFailToLoadFeed(final String errorMessage) {
        loadingIndicatorVisibility.postValue(View.GONE);
        postVisibility.postValue(View.GONE);

        // A "Not Found" error means the post no longer exists; anything else shows the generic error
        if (errorMessage.contains("Not Found")) {
            postNotFoundIndicatorVisibility.postValue(View.VISIBLE);
            errorContainerVisibility.postValue(View.GONE);
        }
        else {
            errorContainerVisibility.postValue(View.VISIBLE);
            postNotFoundIndicatorVisibility.postValue(View.GONE);
        }
    }

    /**
     * Deletes only when the given user id equals the signed-in user's id; otherwise nothing
     * happens and no message is shown. Success arrives in onPostDeleted.
     */
    public void deleteClicked(int userId, int postId) {
        if (userId == authenticationManager.getUserId()) {
            feedManager.deleteFeed(postId, this);
        }
    }

    @Override
    public void onFailToDeletePost(String errorMessage) {
    }

    /**
     * Opens the editor only for the post's author; anyone else gets a short notice instead.
     */
    public void editClicked(Feed_ post) {
        if (post.getPostedBy().getId() == authenticationManager.getUserId())
            navigator.openEditPost(post);
        else
            notifier.notify(R.string.posts_cannot_edit_post);
    }

    /**
     * Opens a conversation of the given content type about the item, and the user is told only
     * when it succeeds, through an alert.
     */
    public void reportContent(int internalId, String contentType) {
        conversationManager.createConversation(contentType, internalId, new ConversationsManager.ObjectionableContentOperationCallback() {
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
    public void onPostDeleted() {
        // Leaves the details screen once the post is gone, since nothing remains to show.
        navigator.goBack();
    }

    /**
     * The getters return the mutable LiveData itself, so callers can observe it and also set
     * values on it.
     */
    public MutableLiveData<List<Feed_>> getFeedbackItems() {
        return feedbackItems;
    }

    public MutableLiveData<Integer> getPostNotFoundIndicatorVisibility() {
        return postNotFoundIndicatorVisibility;
    }

    public MutableLiveData<Integer> getErrorContainerVisibility() {
        return errorContainerVisibility;
    }

    public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
        return loadingIndicatorVisibility;
    }

    public MutableLiveData<Integer> getPostVisibility() {
        return postVisibility;
    }
}
