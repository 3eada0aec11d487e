/*
 * Loads a feed's details through FeedManager and turns the feed's likes into a list of follow-user
 * item view models. Along the way it posts View visibility constants for a loading indicator, a
 * no-users indicator and the users list. The LiveData fields and collaborators are left unset here
 * and are filled by a subclass before use. Every update goes through postValue, so the load
 * callbacks may run on any thread.
 */
package com.telvolin.view.feed.hi_fivers;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;

import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class HiFiversListViewModel extends ViewModel implements LifecycleObserver {

    FeedManager feedManager;

    MutableLiveData<List<FollowUserItemViewModel>> usersItems;

    MutableLiveData<Integer> noUsersIndicatorVisibility;

    MutableLiveData<Integer> loadingIndicatorVisibility;

    MutableLiveData<Integer> usersListVisibility;

    FollowUserItemViewModel userItemViewModel;

    /**
     * All rows share the one userItemViewModel, which ItemViewModelList pairs with the users.
     */
    private void updateUserItems(List<User_> users) {
        List<FollowUserItemViewModel> userItems = new ItemViewModelList<>(userItemViewModel, users);
        usersItems.postValue(userItems);
    }

    protected void setInformation(long feedId) {
        noUsersIndicatorVisibility.postValue(View.GONE);
        loadingIndicatorVisibility.postValue(View.VISIBLE);
        usersListVisibility.postValue(View.GONE);
        // Until the feed loads, only the loading indicator is visible. Not-found and failure
        // show the no-users indicator.
        feedManager.loadFeedDetailsById(feedId, new FeedManager.FeedDetailsOperationCallback() {
            @Override
            public void onFeedLoaded(Feed_ feed) {
                updateUsers(feed.getLikes());
            }

            @Override
            public void onPostNotFound() {
                updateUsers(null);
            }

            @Override
            public void onFailToLoadFeed(Error_ error) {
                updateUsers(null);
            }
        });
    }

    /**
     * Null and empty are treated alike. Example: a feed with three likes hides both indicators,
     * shows the list and posts three items, while zero likes shows only the no-users indicator and
     * leaves the last posted items as they were.
     */
    protected void updateUsers(List<FeedUser_> users) {
        if (users != null && users.size() != 0) {
            noUsersIndicatorVisibility.postValue(View.GONE);
            loadingIndicatorVisibility.postValue(View.GONE);
            usersListVisibility.postValue(View.VISIBLE);
            updateUserItems(FriendsHelper.getUsersFromFeedUsers(users));
        } else {
            noUsersIndicatorVisibility.postValue(View.VISIBLE);
            loadingIndicatorVisibility.postValue(View.GONE);
            usersListVisibility.postValue(View.GONE);
        }
    }

    /**
     * On each pause of the lifecycle this object observes, an empty list is posted, so observers
     * clear their rows until new items arrive.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void updatePlayingGameStatus() {
        usersItems.postValue(new LinkedList<>());
    }

    public MutableLiveData<List<FollowUserItemViewModel>> getUsersItems() {
        return usersItems;
    }

    public MutableLiveData<Integer> getNoUsersIndicatorVisibility() {
        return noUsersIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
        return loadingIndicatorVisibility;
    }

    public MutableLiveData<Integer> getUsersListVisibility() {
        return usersListVisibility;
    }
}
