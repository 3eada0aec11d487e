/*
 * Drives the friend search. applyFilter debounces typed text through DelaySearchHelper, and
 * searchFriends cancels earlier calls and queries UsersManager, with results and screen state
 * published through LiveData. needle holds the last text passed to searchFriends and is shared by
 * the debounce check and retry. Follow and unfollow outcomes arrive as user ids on userFollowing
 * or userUnfollowing. A failed request posts the id to the opposite stream, so the observer
 * restores the row's earlier state.
 */
package com.telvolin.view.friends.search.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.user_search.UserSearchBody;
import com.telvolin.model.user_search.UserSearchResponse;

import java.util.List;
import java.util.Objects;

public class SearchFriendsViewModel extends ViewModel  {

    /**
     * One request body is reused for every search, and only its needle is changed here.
     */
    private final UserSearchBody userSearchParameters = new UserSearchBody();
    private final MutableLiveData<SearchFriendsUIState> viewStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<UserSearchResponse>> userSearchResultList = new MutableLiveData<>();
    private final MutableLiveData<Integer> userFollowing = new MutableLiveData<>();
    private final MutableLiveData<Integer> userUnfollowing = new MutableLiveData<>();

    private final MutableLiveData<Integer> openProfile = new MutableLiveData<>();

    private final UsersManager usersManager;
    private final DelaySearchHelper delaySearchHelper;

    /**
     * Starts empty, so a null filter still differs from it and leads to searchFriends(""), which
     * posts lessThan3Letters.
     */
    private String needle = "";

    public SearchFriendsViewModel(UsersManager usersManager, DelaySearchHelper delaySearchHelper) {
        this.usersManager = usersManager;
        this.delaySearchHelper = delaySearchHelper;
    }

    // SEARCH -----------
    public LiveData<Integer> getOpenProfile() {
        return openProfile;
    }

    public void onAvatarClicked(int id) {
        openProfile.setValue(id);
    }

    public void applyFilter(String filter) {

        // Delay search if user has typed more than 2 characters
        int seconds = 0;
        // Texts of three or more characters pass 1600 to runDelayed, while shorter texts pass 0.
        if (filter != null && filter.length() > 2) {
            seconds = 1600;
        }

        delaySearchHelper.runDelayed(seconds, () -> {
            // Compared with needle when the task runs, not when it was queued. For example, typing
            // "abc" right after "abc" was searched sends no new request.
            if(!Objects.equals(filter, needle)) {
                searchFriends(filter == null ? "" : filter);
            }
        });
    }

    public void retrySearchFriends() {
        // Reuses the last text. If it has fewer than three characters, this only posts
        // lessThan3Letters again.
        searchFriends(needle);
    }

    public void searchFriends(String needle) {
        // Called before the length check, so even a too-short text cancels first.
        usersManager.cancelCalls();
        this.needle = needle;

        // For example, "ab" has length 2 and posts lessThan3Letters without any request.
        if (needle.length() < 3) {
            viewStateLiveData.postValue(SearchFriendsUIState.lessThan3Letters());
            return;
        }

        // postValue allows calls from any thread. Several posts made before the main thread runs
        // deliver only the last one.
        viewStateLiveData.postValue(SearchFriendsUIState.loadingState());
        userSearchParameters.setNeedle(needle);

        usersManager.searchFriends(userSearchParameters, new UsersManager.SearchUsersResponseCallback() {
            @Override
            public void onUsersLoaded(List<UserSearchResponse> userSearchResult) {
                if (userSearchResult.isEmpty()) {
                    // The needle captured here is the parameter, so the empty state carries the
                    // text of this search.
                    viewStateLiveData.postValue(SearchFriendsUIState.emptyState(needle));
                } else {
                    // An empty result leaves the previously posted list in place, so observers
                    // should use the view state to decide what to show.
                    userSearchResultList.postValue(userSearchResult);
                    viewStateLiveData.postValue(SearchFriendsUIState.readyState());
                }
            }

            @Override
            public void onFailed(String error) {
                viewStateLiveData.postValue(SearchFriendsUIState.errorState());
            }
        });
    }

    // FOLLOW USER  -----------
    public void followFriends(int followingUserId) {
        usersManager.followUser(followingUserId, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                userFollowing.postValue(followingUserId);
            }

            @Override
            public void onError(String error) {
                // A failed follow posts to the unfollowing stream so the row returns to its
                // not-following state.
                userUnfollowing.postValue(followingUserId);
            }
        });
    }

    // UNFOLLOW USER  -----------
    public void unfollowFriends(int followingUserId) {
        usersManager.unFollowUser(followingUserId, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                userUnfollowing.postValue(followingUserId);
            }

            @Override
            public void onError(String error) {
                // A failed unfollow posts to the following stream so the row returns to its
                // following state.
                userFollowing.postValue(followingUserId);
            }
        });
    }


    public LiveData<List<UserSearchResponse>> getUserSearchResultList() {
        return userSearchResultList;
    }

    public LiveData<SearchFriendsUIState> getViewStateLiveData() {
        return viewStateLiveData;
    }

    public LiveData<Integer> getUserFollowing() {
        return userFollowing;
    }

    public LiveData<Integer> getUserUnfollowing() {
        return userUnfollowing;
    }
}
