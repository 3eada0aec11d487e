/*
 * Keeps the users who can still be added to a match, and the loading, list and empty-state
 * LiveData around them. updateDependencies records users already in the match, shows loading and
 * asks UsersManager for the current user's following list. The result is sorted by name, filtered
 * by the search text, stripped of already-selected users and posted as item view models. The
 * visibility LiveData then switch to the list or the empty state. The LiveData fields and
 * userItemLiveModel are assigned by the subclass, which then calls initializeDependencies so item
 * changes re-run updateUsersItems.
 */
package com.telvolin.view.matches.user_search;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class AddUsersToMatchViewModel
        extends ViewModel
        implements LifecycleObserver {
    /**
     * The sorted following list; every filtered result is taken from it.
     */
    final List<User_> users = new ArrayList<>();
    UsersManager usersManager;
    ChallengesManager challengesManager;
    AuthenticationManager authenticationManager;

    UserItemToAddToMatchViewModel userItemLiveModel;

    MutableLiveData<List<UserItemToAddToMatchViewModel>> notSelectedUsersItems;
    /**
     * Users already in the match; any item whose id matches one of them is dropped from the
     * results.
     */
    final List<User_> originalUsersList = new ArrayList<>();
    String filter;
    String noUsersAvailable;
    String noBowlersFound;
    MutableLiveData<Integer> listVisibility;
    MutableLiveData<Integer> noResultsIndicatorVisibility;
    MutableLiveData<Integer> loadingVisibility;
    MutableLiveData<String> emptyStateText;

    void initializeDependencies() {
        // Needs userItemLiveModel already assigned; item changes then re-publish through
        // updateUsersItems.
        userItemLiveModel.setOnItemViewModelsModified(this::updateUsersItems);
    }

    public void updateDependencies(List<User_> originalUsersList) {
        this.originalUsersList.clear();
        this.originalUsersList.addAll(originalUsersList);

        setLoadingVisualState();
        // A load error counts as an empty list, so it ends in the noUsersAvailable state.
        usersManager.loadFollowing(authenticationManager.getUserId(), new UsersManager.LoadUserFollowingCallback() {
            @Override
            public void onFollowingLoaded(List<User_> users) {
                followingLoaded(users);
            }

            @Override
            public void onError() {
                followingLoaded(new LinkedList<>());
            }
        });
    }

    protected void followingLoaded(List<User_> users) {
        // An empty or null result shows noUsersAvailable and leaves users unchanged.
        if (users != null && !users.isEmpty()) {
            updateUsersList(users);
        } else {
            setNonResultsVisualState(noUsersAvailable);
        }
    }

    public void updateUsersList(List<User_> usersList) {
        // Sorts the caller's list in place, case-insensitively: "alice" comes before "Bob".
        Collections.sort(usersList, (lhs, rhs) ->  lhs.getCompleteName().compareToIgnoreCase(rhs.getCompleteName()));

        users.clear();
        users.addAll(usersList);
        updateUsersItems(getFilteredList());
    }

    private List<User_> getFilteredList() {
        // With no filter the backing users list itself is returned, so extractAddedUsers removes
        // from users directly.
        if (filter == null || filter.isEmpty()) {
            return users;
        }

        List<User_> filtered = new LinkedList<>();
        for (User_ user : users) {
            // Case-insensitive substring match: filter "ann" keeps "Joanna".
            if (user.getCompleteName().toLowerCase().contains(filter.toLowerCase())) {
                filtered.add(user);
            }
        }
        return filtered;
    }

    public void onFilterTextChanged(String text) {
        // Fewer than three characters clears the filter: "ab" shows everyone, "abc" filters.
        if (!isValidSearchName(text)) {
            text = null;
        }
        // An unchanged filter skips re-publishing, so each keystroke below three characters posts
        // nothing new.
        if (!Objects.equals(filter, text)) {
            filter = text;
            updateUsersItems(getFilteredList());
        }
    }

    private boolean isValidSearchName(String text) {
        return text != null && text.length() >= 3;
    }

    private void updateUsersItems(List<User_> filteredList) {
        // Removal runs only when some users are already selected.
        if (originalUsersList != null && !originalUsersList.isEmpty()) {
            extractAddedUsers(filteredList);
        }
        // postValue may be called from any thread; if several posts happen before the main thread
        // runs, observers get only the last.
        notSelectedUsersItems.postValue(new ItemViewModelList<>(userItemLiveModel, filteredList));

        if (filteredList.size() == 0) {
            setNonResultsVisualState(getEmptySTateText());
        } else {
            setLoadedVisualState();
        }
    }

    private void extractAddedUsers(List<User_> filteredList) {
        Iterator<User_> iterator = filteredList.iterator();
        while (iterator.hasNext()) {
            User_ user = iterator.next();
            // A linear scan of originalUsersList for each item.
            if (isSelectedUser(user.getUserIdentification())) {
                iterator.remove();
            }
        }
    }

    public boolean isSelectedUser(int userId) {
        for (int i = 0; i < originalUsersList.size(); i++) {
            User_ user = originalUsersList.get(i);
            if (user.getUserIdentification() == userId) {
                return true;
            }
        }
        return false;
    }

    private String getEmptySTateText() {
        // An empty users list means nothing was loaded; otherwise the filter matched nobody.
        return users.size() == 0 ? noUsersAvailable : noBowlersFound;
    }

    /**
     * Each visual state makes exactly one of list, empty indicator and loading visible.
     */
    void setLoadedVisualState() {
        listVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        loadingVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState(String text) {
        emptyStateText.postValue(text);
        noResultsIndicatorVisibility.postValue(View.VISIBLE);
        listVisibility.postValue(View.GONE);
        loadingVisibility.postValue(View.GONE);
    }

    void setLoadingVisualState() {
        loadingVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        listVisibility.postValue(View.GONE);
    }

    /**
     * Returns the same LiveData as getNotSelectedUsersItems.
     */
    public LiveData<List<UserItemToAddToMatchViewModel>> getBowlingCentersItems() {
        return notSelectedUsersItems;
    }

    public LiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public LiveData<Integer> getNoResultsIndicatorVisibility() {
        return noResultsIndicatorVisibility;
    }

    public LiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public LiveData<List<UserItemToAddToMatchViewModel>> getNotSelectedUsersItems() {
        return notSelectedUsersItems;
    }

    public LiveData<String> getEmptyStateText() {
        return emptyStateText;
    }

}
