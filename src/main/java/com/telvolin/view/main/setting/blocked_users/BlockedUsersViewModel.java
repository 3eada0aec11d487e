/*
 * Holds the blocked-users screen state: the list of users and three visibility values for the
 * list, the empty indicator and the loading spinner. Each resume posts the loading state and asks
 * UsersManager for the blocked list. The result, or a failure, is turned into one of the visual
 * states, each of which shows one view and hides the other two. A successful unblock reloads the
 * list, and the fields are filled in by BlockedUsersViewModel_ before use.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;

import java.util.List;

public class BlockedUsersViewModel
    extends ViewModel
    implements LifecycleObserver
{

    AuthenticationManager authenticationManager;
    UsersManager usersManager;

    MutableLiveData<List<User_>> usersItem;
    MutableLiveData<Integer> listVisibility;
    MutableLiveData<Integer> noResultsIndicatorVisibility;
    MutableLiveData<Integer> loadingVisibility;

    /**
     * Runs on each ON_RESUME of the lifecycle this is registered with, so returning to the screen
     * refreshes the list every time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void updateDependencies() {
        setLoadingVisualState();
        loadBlockedUsers();
    }

    void loadBlockedUsers() {
        // Both callbacks post values rather than set them, so they may run on any thread.
        usersManager.loadBlockedUsers(new UsersManager.LoadBlockedUsersCallback() {
            @Override
            public void onUsersLoaded(List<User_> users) {
                updateUsersList(users);
            }

            @Override
            public void onFailedToLoadUsers() {
                setNonResultsVisualState();
            }
        });
    }

    public void unblockUser(int id) {
        usersManager.unblockUser(id, new UsersManager.BlockUnblockCallback() {
            @Override
            public void onOperationDone() {
                // A successful unblock triggers a full reload rather than removing the entry
                // locally, so the list reflects the manager's data.
                loadBlockedUsers();
            }

            @Override
            public void onOperationFailed() {

            }
        });
    }

    public void updateUsersList(List<User_> users) {
        usersItem.postValue(users);
        // An empty list is still posted to usersItem, so observers receive it before the view
        // switches to the no-results state. For example, zero users shows the indicator and hides
        // both the list and the spinner.
        if (users.size() == 0) {
            setNonResultsVisualState();
        } else {
            setLoadedVisualState();
        }
    }

    /**
     * Each visual-state method makes exactly one of the three views VISIBLE and the other two
     * GONE.
     */
    void setLoadedVisualState() {
        listVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        loadingVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState() {
        noResultsIndicatorVisibility.postValue(View.VISIBLE);
        listVisibility.postValue(View.GONE);
        loadingVisibility.postValue(View.GONE);
    }

    void setLoadingVisualState() {
        loadingVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        listVisibility.postValue(View.GONE);
    }

    public MutableLiveData<List<User_>> getUsersItem() {
        return usersItem;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getNoResultsIndicatorVisibility() {
        return noResultsIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

}
