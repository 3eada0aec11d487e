/*
 * Holds the state for one followers or following list. setInformation stores the user and the
 * option and starts a load through UsersManager. usersLoaded turns the result into three
 * visibility values plus the list of item view models. Every update uses postValue, so results can
 * arrive on a background thread and observers still receive them on the main thread.
 * FollowListViewModel_ fills in the fields before use.
 */
package com.telvolin.view.profile.followers_follow;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;

import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class FollowListViewModel extends ViewModel implements LifecycleObserver {

    Integer followOption;
    Integer userId;
    MutableLiveData<List<FollowProfileItemViewModel>> usersItems;
    MutableLiveData<Integer> noUsersIndicatorVisibility;
    MutableLiveData<Integer> loadingIndicatorVisibility;
    MutableLiveData<Integer> usersListVisibility;
    UsersManager usersManager;
    FollowProfileItemViewModel userItemViewModel;

    public void setInformation(Integer followOption, Integer userId) {
        this.userId = userId;
        this.followOption = followOption;
        updateDependencies();
    }

    /**
     * Only the loading indicator is shown while the request is pending. For any option other than
     * 0 or 1, no request is made and the loading indicator stays visible.
     */
    void updateDependencies() {
        noUsersIndicatorVisibility.postValue(View.GONE);
        loadingIndicatorVisibility.postValue(View.VISIBLE);
        usersListVisibility.postValue(View.GONE);
        // 0 lists the followers, 1 the followed users
        switch (followOption) {
            case 0:
                usersManager.loadFollowers(userId, this::usersLoaded);
                break;
            case 1:
                usersManager.loadFollowing(userId, new UsersManager.LoadUserFollowingCallback() {

                    @Override
                    public void onFollowingLoaded(List<User_> followings) {
                        usersLoaded(followings);
                    }

                    @Override
                    public void onError() {
                        usersLoaded(new LinkedList<>());
                    }

                });
                break;
            default:
                break;
        }
    }

    private void updateUserItems(List<User_> userList) {
        // Posts an ItemViewModelList built from the shared userItemViewModel and the loaded users.
        usersItems.postValue(new ItemViewModelList<>(userItemViewModel, userList));
    }

    protected void usersLoaded(List<User_> userList) {
        // A null or empty result shows the no-users indicator and leaves the previous items
        // untouched. Any other result shows the list and posts new items.
        if (userList == null || userList.size() == 0) {
            noUsersIndicatorVisibility.postValue(View.VISIBLE);
            loadingIndicatorVisibility.postValue(View.GONE);
            usersListVisibility.postValue(View.GONE);
        } else {
            noUsersIndicatorVisibility.postValue(View.GONE);
            loadingIndicatorVisibility.postValue(View.GONE);
            usersListVisibility.postValue(View.VISIBLE);
            updateUserItems(userList);
        }
    }

    public MutableLiveData<List<FollowProfileItemViewModel>> getUsersItems() {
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
