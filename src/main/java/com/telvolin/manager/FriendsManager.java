/*
 * Requests and checks the READ_CONTACTS permission, relays the permission outcome to a
 * ContactsFriendsCallback, and wraps user-service calls that load Facebook friends and link or
 * unlink provider accounts. Permission results go through runUiAction. It holds them in
 * pendingActions until setUiIsListeningEvents is called, and runs them at once while the flag is
 * set, so a result that arrives while no UI listens is delivered later instead of lost. Network
 * methods enqueue a request and answer through the caller's callback on success or error. The
 * apiManager, analyticsManager and context fields are filled in from outside before use.
 */
package com.telvolin.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.Token_;
import com.telvolin.model.friends.UserFacebookFriend_;
import com.telvolin.view.friends.contacts.Contact;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FriendsManager {
    /**
     * Request code sent with the permission request and matched again in
     * afterLocationPermissionRequested to recognise its result.
     */
    public static final int READ_CONTACTS_PERMISSION_CODE = 259;
    ApiManager apiManager;
    AnalyticsManager analyticsManager;
    Context context;
    /**
     * Actions held while the UI is not listening, run in the order they were added. The list's own
     * lock also guards the check-then-add in runUiAction against a concurrent drain.
     */
    protected final List<Runnable> pendingActions = java.util.Collections.synchronizedList(new LinkedList<>());
    protected boolean uiIsListeningEvents;

    ContactsFriendsCallback callback;

    public interface ContactsFriendsCallback {
        void onPermissionsGranted();

        void onContactFriendsLoadingError();
    }

    public void onCheckPermissions(Object fragment) {
        // Does nothing, and fires no callback, when the permission is already granted.
        if (!hasReadContactsPermission(context)) {
            String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};

            // Accepts an Activity, a platform Fragment or an AndroidX Fragment; any other object
            // requests nothing. The answer arrives in that host's onRequestPermissionsResult with
            // this request code, and its arguments match afterLocationPermissionRequested.
            if (fragment instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) fragment, permissions, READ_CONTACTS_PERMISSION_CODE);
            }
            if (fragment instanceof Fragment) {
                ((Fragment) fragment).requestPermissions(permissions, READ_CONTACTS_PERMISSION_CODE);
            }
            if (fragment instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) fragment).requestPermissions(permissions, READ_CONTACTS_PERMISSION_CODE);
            }
        }
    }

    public void setUiIsListeningEvents() {
        uiIsListeningEvents = true;

        // The flag is set before draining, so an action queued from inside a running action runs
        // at once. runUiAction calls from other threads wait on this lock until the queue is
        // emptied, which keeps queued actions ahead of new ones.
        synchronized (pendingActions) {
            for (Runnable pendingAction : pendingActions)
                pendingAction.run();

            pendingActions.clear();
        }
    }

    public void unsetUiIsListeningEvents() {
        // Later runUiAction calls queue again until the next setUiIsListeningEvents.
        uiIsListeningEvents = false;
    }

    // Actions are queued until the UI starts listening
    protected void runUiAction(Runnable runnable) {
        synchronized (pendingActions) {
            if (!uiIsListeningEvents) {
                pendingActions.add(runnable);
                return;
            }
        }
        // Runs outside the lock, so a slow action does not hold up other callers.
        runnable.run();
    }

    public void afterLocationPermissionRequested(int requestCode,
                                                 String[] permissions, int[] grantResults) {
        // One callback per permission entry. With only READ_CONTACTS requested, a grant fires
        // onPermissionsGranted and a denial fires onContactFriendsLoadingError. Results with any
        // other request code are ignored.
        for (int i = 0; i < permissions.length; i++)
            switch (requestCode) {
                case READ_CONTACTS_PERMISSION_CODE:
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        runUiAction(() -> callback.onPermissionsGranted());
                    } else {
                        runUiAction(() -> callback.onContactFriendsLoadingError());
                    }
            }
    }

    static class FriendsLoadFailed {
        Throwable e;

    }

    static class FacebookFriendsLoaded {
        List<UserFacebookFriend_> friends;
    }

    public interface FacebookFriendsCallback {
        void onFacebookFriendsLoaded(List<UserFacebookFriend_> friends);

        void onFacebookFriendsLoadingError();
    }

    /**
     * A null callback is allowed; the result is then dropped.
     */
    public void loadFacebookFriends(FacebookFriendsCallback callback) {
        apiManager.getUserService()
                .loadFacebookFriends()
                .enqueue(new ApiErrorHandlerCallback<List<UserFacebookFriend_>>() {
                    @Override
                    public List<UserFacebookFriend_> convert(String responseString) {
                        // Parses the raw response body into the friend list handed to success.
                        return UserFacebookFriend_.listFromJson(responseString);
                    }

                    @Override
                    public void success(List<UserFacebookFriend_> responseObject) {
                        if (callback != null) {
                            callback.onFacebookFriendsLoaded(responseObject);
                        }
                    }

                    @Override
                    public boolean error(String errorMessage) {
                        if (callback != null) {
                            callback.onFacebookFriendsLoadingError();
                        }

                        return true;
                    }
                });
    }

    public interface LinkAccountCallback {
        void onAccountLinked();

        void onFailToLinkAccount();
    }

    /**
     * The callback must not be null, since both outcomes call it directly.
     */
    public void linkProviderAccount(Token_ token, String provider, LinkAccountCallback callback) {
        apiManager.getUserService()
                .linkAccounts(provider, token)
                .enqueue(new ApiErrorHandlerCallback<Void>() {
                    @Override
                    public Void convert(String responseString) {
                        // The response body is not read; only whether the call succeeds matters.
                        return null;
                    }

                    @Override
                    public void success(Void responseObject) {
                        callback.onAccountLinked();
                    }

                    @Override
                    public boolean error(String errorMessage) {
                        callback.onFailToLinkAccount();

                        return true;
                    }
                });
    }

    public interface UnlinkAccountCallback {
        void onAccountUnlinked();

        void onFailToUnlinkAccount();
    }

    /**
     * As with linking, the callback is required and the response body is ignored.
     */
    public void unlinkAccount(UnlinkAccountCallback callback, String provider) {
        apiManager.getUserService().unlinkAccounts(provider).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String responseString) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                callback.onAccountUnlinked();
            }

            @Override
            public boolean error(String errorMessage) {
                callback.onFailToUnlinkAccount();

                return true;
            }
        });
    }

    public static boolean hasReadContactsPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public void trackFollowEvent(String type){
        Map<String, String> eventParameters =  new HashMap<>();
        // Sends a "Find Friends" event whose single "With" parameter carries the given type.
        eventParameters.put("With", type);
        analyticsManager.trackEvent("Find Friends", eventParameters);
    }

    /**
     * A copy of the contacts sorted by name, ignoring case; contacts without a name go last.
     */
    public static List<Contact> orderByName(List<Contact> contacts) {
        // Sorting a copy leaves the caller's list unchanged. The sort is stable, so contacts with
        // equal names keep their order. Example: names "bob", null, "Alice" come out as "Alice",
        // "bob", null.
        List<Contact> ordered = new ArrayList<>(contacts);
        ordered.sort(Comparator.comparing(Contact::getName, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER)));
        return ordered;
    }
}
