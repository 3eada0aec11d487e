/*
 * Loads a user's feed posts page by page for a comparison screen and exposes them, with three
 * visibility flags, as LiveData. updateFeedPosts resets state and starts at page 1.
 * FeedPostRepository is created in init with this object as its PageProvider, so it can call
 * loadPage for later pages. Each loaded page goes to the repository, whose callback hands a list
 * to setupPlayersList, which posts items and visibility values. pagesLoading is shared across
 * these steps to stop a page being requested twice, and reportContent works apart from the feed.
 */
package com.telvolin.view.profile.compare.feed;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.FeedPostRepository;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EViewModel
public class CompareFeedbackListViewModel extends ViewModel implements LifecycleObserver, FeedPostRepository.PageProvider {

    @Bean
    FeedManager feedManager;

    @Bean
    ConversationsManager conversationManager;

    @Bean
    BaseNotifier notifier;


    @Observable
    MutableLiveData<List<BaseFeedItemModel>> feedbackItems ;

    @Observable
    MutableLiveData<Integer> noChallengesIndicatorVisibility;

    @Observable
    MutableLiveData<Integer> loadingIndicatorVisibility;


    @Observable
    MutableLiveData<Integer> challengeListVisibility;


    /**
     * Created in init and replaced only if init runs again; holds the posts across pages.
     */
    private FeedPostRepository feedPostRepository;


    /**
     * Page numbers in flight or already loaded; a page stays here after a successful load, so it
     * is not requested again until updateFeedPosts clears the set. Collections.synchronizedSet
     * makes each single add, remove or contains call atomic.
     */
    Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<Integer>());


    /**
     * Set by updateFeedPosts and read by every later loadPage, so later pages are fetched for the
     * same user.
     */
    int userToCompareId;

    public FeedPostRepository getFeedPostRepository() {
        return feedPostRepository;
    }


    @AfterInject
    public void init() {
        feedPostRepository = new FeedPostRepository(this);
    }

    void updateFeedPosts(int userToCompareId) {
        this.userToCompareId = userToCompareId;
        // Clearing the set first lets page 1 and every later page be requested again for the new
        // user.
        pagesLoading.clear();
        // setValue must run on the main thread, so this method must be called from it;
        // setupPlayersList uses postValue instead.
        noChallengesIndicatorVisibility.setValue(View.GONE);
        loadingIndicatorVisibility.setValue(View.VISIBLE);
        challengeListVisibility.setValue(View.GONE);
        feedPostRepository.clearRepository();
        loadPage(1);
    }

    @Override
    public void loadPage(int page) {
        // Returns at once for a page already in flight or loaded, e.g. a second loadPage(2) while
        // page 2 is pending.
        if (pagesLoading.contains(page))
            return;
        pagesLoading.add(page);

        System.out.println("load page---> " + page);

        feedManager.loadFeedsForUser(userToCompareId, page, new FeedManager.FeedsLoadedByPageCallback() {
            @Override
            public void onFeedbackLoaded(List<Feed_> response, final int page) {
                // A null response releases the page so it can be requested again; a non-null empty
                // one ends paging.
                if (response != null) {
                    if (response.isEmpty()) {
                        feedPostRepository.removeWaitingForMorePosts();
                        // Only an empty first page shows the empty state; an empty later page just
                        // stops paging.
                        if (page == 1) {
                            setupPlayersList(null, page);
                        }
                    } else {
                        feedPostRepository.addPosts(page, response,
                                new FeedPostRepository.UpdateListCallback() {
                                    @Override
                                    public void listUpdated(List<BaseFeedItemModel> postModelList) {
                                       setupPlayersList(postModelList, page);
                                    }
                                });
                    }
                } else {
                    pagesLoading.remove(page);
                }
            }

            @Override
            public void onFeedbackLoadingError(int page) {
                // Releases the page on error so a later loadPage call can request it again.
                pagesLoading.remove(page);
            }
        });

    }

    /**
     * On page 1 with a null or empty list it shows only the empty indicator and leaves
     * feedbackItems untouched; otherwise it hides both indicators, shows the list and posts the
     * given list. postValue lets it run from any thread.
     */
    protected synchronized void setupPlayersList(List<BaseFeedItemModel> postModelList, int page) {
        if (page == 1 && (postModelList == null || postModelList.size() == 0)) {
            noChallengesIndicatorVisibility.postValue(View.VISIBLE);
            loadingIndicatorVisibility.postValue(View.GONE);
            challengeListVisibility.postValue(View.GONE);
            return ;
        }

        noChallengesIndicatorVisibility.postValue(View.GONE);
        loadingIndicatorVisibility.postValue(View.GONE);

        challengeListVisibility.postValue(View.VISIBLE);
        feedbackItems.postValue(postModelList);
    }

    /**
     * Passes the content type and object id to createConversation; success shows a confirmation
     * alert and failure shows nothing.
     */
    public void reportContent(int objectId, String contentType) {
        conversationManager.createConversation(contentType, objectId, new ConversationsManager.ObjectionableContentOperationCallback() {
            @Override
            public void onContentMarkedAsObjectionable() {
                notifier.alert(R.string.post_report_objectionable_content_message_sent);
            }

            @Override
            public void onFailToMarkObject() {

            }
        });
    }

    MutableLiveData<List<BaseFeedItemModel>> getFeedbackItems() {
        return feedbackItems;
    }

    public MutableLiveData<Integer> getNoChallengesIndicatorVisibility() {
        return noChallengesIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
        return loadingIndicatorVisibility;
    }

    public MutableLiveData<Integer> getChallengeListVisibility() {
        return challengeListVisibility;
    }

}
