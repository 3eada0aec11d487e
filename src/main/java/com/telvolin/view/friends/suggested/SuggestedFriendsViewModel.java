/*
 * Drives the suggested-friends screen: it keeps every user block downloaded so far in an id-keyed
 * map, filters it by the typed name and posts the result and a visual state through two LiveData
 * fields. search debounces non-empty input through delaySearchHelper and, once the term changes,
 * sends it to usersManager. Results arrive in onUserBlocksLoaded, are merged into the map and are
 * refiltered off the main thread. Lifecycle callbacks cancel pending calls on pause, and on resume
 * they clear the map and restart the search.
 */
package com.telvolin.view.friends.suggested;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Event;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.user_search.UserSearchResult_;
import com.telvolin.model.user_search.UserSearch_;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@SuppressWarnings("unused")
@EBean
@EViewModel
public class SuggestedFriendsViewModel extends ViewModel implements LifecycleObserver {

    @Bean
    UsersManager usersManager;

    @Bean
    DelaySearchHelper delaySearchHelper;

    @Bean
    FriendsHelper friendsHelper;

    @Bean
    AuthenticationManager authenticationManager;

    @Observable
    MutableLiveData<ConnectContactsVisualState> visualState;
    @Observable
    MutableLiveData<List<SuggestedUsersItemViewModel>> usersItems;
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    SuggestedUsersItemViewModel userItemViewModel;
    /**
     * Current filter term, stored lowercased and trimmed when non-empty and kept as given when
     * empty or null.
     */
    private String searchedName = "";
    /**
     * Term last sent to the server; search and resumeView reset it so that the next non-empty term
     * always triggers a request.
     */
    private String lastSearchedName = "";
    private UserSearch_ userSearchParameters = new UserSearch_();
    /**
     * Blocks keyed by id. A repeated id replaces the stored block but keeps its original position,
     * as LinkedHashMap does. It is locked on its own monitor because the background filter reads
     * it while callbacks write it.
     */
    private Map<BigDecimal, UserSearchResult_> allDownloadedBlocks = new LinkedHashMap<>();

    /**
     * Cancels in-flight user searches so that no results are merged while the screen is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pauseDelayHelper() {
        usersManager.cancelCalls();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumeView() {
        // Resetting the last term and emptying the cache makes the following non-empty search hit
        // the server again, even if the term is unchanged; with an empty term the screen shows an
        // empty cache.
        lastSearchedName = "";
        synchronized (allDownloadedBlocks) {
            allDownloadedBlocks.clear();
        }
        onLoadSuggestedFriends();
    }

    @Event
    public void onLoadSuggestedFriends() {
        visualState.postValue(ConnectContactsVisualState.LOADING);
        search(searchedName);
    }

    @AfterInject
    void initializeDependencies() {
        // Changes reported by the item view model go through the same merge-and-filter path as
        // search results.
        userItemViewModel.setOnItemViewModelsModified(this::onUserBlocksLoaded);
    }

    public void searchUsersByBlock() {
        usersManager.cancelCalls();
        // An empty needle means no server search, so search then shows the cached blocks
        // unfiltered.
        if (TextUtils.isEmpty(userSearchParameters.getNeedle())) {
            search(userSearchParameters.getNeedle());
        } else {
            usersManager.searchUsers(userSearchParameters, this::onUserBlocksLoaded);
        }
    }

    void onUserBlocksLoaded(List<UserSearchResult_> blocksLoaded) {

        // A null list adds nothing, but the current cache is still refiltered and reposted.
        if (blocksLoaded == null) {
            updateUsersFromDownloadedBlocks();
            return;
        }

        synchronized (allDownloadedBlocks) {
            for (UserSearchResult_ block : blocksLoaded) {
                allDownloadedBlocks.put(block.getId(), block);
            }
        }
        updateUsersFromDownloadedBlocks();
    }

    @Background
    void updateUsersFromDownloadedBlocks() {

        List<UserSearchResult_> filteredList = new LinkedList<>();

        synchronized (allDownloadedBlocks) {
            for (UserSearchResult_ sfViewModel : allDownloadedBlocks.values()) {
                String userName = sfViewModel.getName();
                // Case-insensitive substring match: with the term "ann", the names "Anna" and
                // "Joanna" pass and "Mark" does not. A null term keeps every block.
                if (searchedName == null || userName.toLowerCase().contains(searchedName.toLowerCase())) {
                    filteredList.add(sfViewModel);
                }
            }
        }

        usersItems.postValue(
                new ItemViewModelList<>(userItemViewModel, filteredList));

        if (filteredList.size() > 0) {
            visualState.postValue(ConnectContactsVisualState.CONNECTED);
        } else {
            visualState.postValue(ConnectContactsVisualState.NO_BOWLERS);
        }
    }

    public void search(String s) {

        searchedName = s;

        if (TextUtils.isEmpty(searchedName)) {

            // Empty input bypasses the debounce and the server and shows the whole cache without
            // filtering.
            List<UserSearchResult_> filteredList = new LinkedList<>(allDownloadedBlocks.values());

            userSearchParameters.setNeedle(null);
            usersItems.postValue(new ItemViewModelList<>(userItemViewModel, filteredList));
            // Forgetting the last server term means that typing it again searches again.
            lastSearchedName = null;
            if (filteredList.size() > 0) {
                visualState.postValue(ConnectContactsVisualState.CONNECTED);
            } else {
                visualState.postValue(ConnectContactsVisualState.NO_BOWLERS);
            }
        } else {

            searchedName = s.toLowerCase().trim();

            // Each call hands delaySearchHelper a new task with delay 600. The task reads
            // searchedName when it runs, so it sees the latest term, and it skips the server when
            // that term equals the last one sent.
            delaySearchHelper.runDelayed(600, () -> {
                if (lastSearchedName == null || !lastSearchedName.equals(searchedName)) {
                    lastSearchedName = searchedName;
                    userSearchParameters.setNeedle(lastSearchedName);
                    searchUsersByBlock();
                }
            });
        }
    }

    public MutableLiveData<List<SuggestedUsersItemViewModel>> getUsersItems() {
        return usersItems;
    }

    public MutableLiveData<ConnectContactsVisualState> getVisualState() {
        return visualState;
    }
}
