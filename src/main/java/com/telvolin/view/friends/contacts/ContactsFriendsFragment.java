/*
 * A fragment that lists the device's phone contacts as invite targets and switches between four
 * visual states. After the views are bound, it sets up scroll tracking and calls loadContacts,
 * which shows a connect prompt if read-contacts permission is missing and otherwise starts loader
 * 0. Loader 0 groups phone numbers by contact id and then starts loader 1, which reads each
 * contact's name and photo and emits one Contact per stored number. loadAdapter then sorts the
 * list and picks the state. The connect button requests the permission, and a grant reruns
 * loadContacts.
 */
package com.telvolin.view.friends.contacts;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.event.InviteVisibility_;
import com.telvolin.R;
import com.telvolin.manager.FriendsManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionRes;

@EFragment(R.layout.fragment_invite_contacts)
public class ContactsFriendsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Column order matters: onLoadFinished reads the contact id from index 0 and the number from
     * index 1.
     */
    public String[] PROJECTION_NUMBERS = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER};
    /**
     * Read by index in loader 1: 0 is the id, 1 the display name and 2 the photo uri.
     */
    public String[] PROJECTION_DETAILS = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI};
    /**
     * Keyed by contact id, filled by loader 0 and read by loader 1, so the details pass depends on
     * this map being complete first.
     */
    protected Map<Long, List<String>> phones = new HashMap<>();
    protected List<Contact> contacts = new ArrayList<>();
    @ViewById
    RecyclerView users;
    @ViewById
    View connectContactsContainer;
    @ViewById
    View loadingData;
    @ViewById
    View contactsListContainer;
    @ViewById
    View noUsers;
    boolean isInviteFriendsVisible;
    @DimensionRes(R.dimen.invite_friends_view_height)
    float inviteViewHeight;
    @Bean
    SharingManager sharedManager;

    @AfterViews
    public void initializeViews() {
        users.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll event, because reaching or leaving the last row
                // changes whether the invite view should show.
                setVisibilityForInviteFriends((LinearLayoutManager) users.getLayoutManager());
            }
        });
        // Run once before any scroll so the padding and event match the list. While no adapter is
        // set, the item count is zero, so this takes the empty branch.
        setVisibilityForInviteFriends((LinearLayoutManager) users.getLayoutManager());
        loadContacts();
    }

    public void loadContacts() {
        if (FriendsManager.hasReadContactsPermission(requireContext())) {
            visualState(ConnectContactsVisualState.LOADING);
            // If loader 0 already exists, initLoader reuses it and redelivers its last result
            // instead of querying again.
            LoaderManager.getInstance(this).initLoader(0, null, this);
        } else {
            visualState(ConnectContactsVisualState.NO_CONNECTED);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

        // Any id other than 0 builds the details query; this class only ever requests ids 0 and 1.
        if (id == 0) {
            return new CursorLoader(requireActivity(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION_NUMBERS, null, null, null);
        } else {
            return new CursorLoader(getActivity(), ContactsContract.Contacts.CONTENT_URI, PROJECTION_DETAILS, null, null, null);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 0:
                // Replaced rather than cleared, so every load starts from an empty map. Example:
                // rows (7, A), (7, B), (9, C) give {7: [A, B], 9: [C]}.
                phones = new HashMap<>();
                if (cursor != null) {
                    // isClosed is checked on each pass, so the scan stops if the cursor has been
                    // closed.
                    while (!cursor.isClosed() && cursor.moveToNext()) {
                        long contactId = cursor.getLong(0);
                        String phone = cursor.getString(1);
                        List<String> contactNumbers;
                        if (phones.containsKey(contactId)) {
                            contactNumbers = phones.get(contactId);
                        } else {
                            contactNumbers = new ArrayList<>();
                            phones.put(contactId, contactNumbers);
                        }
                        contactNumbers.add(phone);
                    }
                }
                // Details are requested only after the numbers arrive, because the details step
                // joins against phones.
                LoaderManager.getInstance(this).initLoader(1, null, this);
                break;
            case 1:
                if (cursor != null) {
                    contacts = new ArrayList<>();
                    while (!cursor.isClosed() && cursor.moveToNext()) {

                        long contactId = cursor.getLong(0);
                        String disName = cursor.getString(1);
                        String uriString = cursor.getString(2);

                        // A contact with no number is skipped. A contact with two numbers becomes
                        // two Contact rows with the same id, name and photo.
                        List<String> numbers = this.phones.get(contactId);
                        if (numbers != null) {
                            for (String phone : numbers) {
                                addContact(new Contact(contactId, disName, phone, uriString));
                            }
                        }
                    }
                    // When the cursor is null, the list and state are left unchanged, so the
                    // loading state stays on screen.
                    loadAdapter();
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    protected void loadAdapter() {
        // The list is ordered by name before display, and the adapter's callback forwards a phone
        // number to sharedManager.inviteContactByPhone.
        users.setAdapter(new PhoneContactAdapter(FriendsManager.orderByName(contacts), phone -> sharedManager.inviteContactByPhone(phone), requireContext()));
        // NO_BOWLERS here means the query produced no contact that has a phone number.
        if (contacts.size() > 0) {
            visualState(ConnectContactsVisualState.CONNECTED);
        } else {
            visualState(ConnectContactsVisualState.NO_BOWLERS);
        }
    }


    /**
     * Every row enters contacts through this protected method, so a subclass can override how rows
     * are added.
     */
    protected void addContact(Contact contact) {
        contacts.add(contact);
    }

    private void setVisibilityForInviteFriends(LinearLayoutManager layoutManager) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // An empty list removes the bottom padding, hides the invite view and clears
        // isInviteFriendsVisible.
        if (totalItemCount == 0) {
            isInviteFriendsVisible = false;
            contactsListContainer.setPadding(0, 0, 0, 0);
            InviteVisibility_.create(false).postEvent();
        } else {
            // Example: with 20 items, last visible position 19 counts as the bottom, but position
            // 18 does not.
            if (lastVisibleItem + 1 == totalItemCount) {
                determineVisibilityOfInviteFriendsView(true);
            } else {
                determineVisibilityOfInviteFriendsView(false);
            }
        }
    }

    /**
     * Each state shows exactly one of the four views and hides the other three.
     */
    public void visualState(ConnectContactsVisualState state) {
        switch (state) {
            case LOADING:
                connectContactsContainer.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.GONE);
                noUsers.setVisibility(View.GONE);
                loadingData.setVisibility(View.VISIBLE);
                break;
            case NO_CONNECTED:
                connectContactsContainer.setVisibility(View.VISIBLE);
                contactsListContainer.setVisibility(View.GONE);
                noUsers.setVisibility(View.GONE);
                loadingData.setVisibility(View.GONE);
                break;
            case NO_BOWLERS:
                connectContactsContainer.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.GONE);
                noUsers.setVisibility(View.VISIBLE);
                loadingData.setVisibility(View.GONE);
                break;
            case CONNECTED:
                connectContactsContainer.setVisibility(View.GONE);
                noUsers.setVisibility(View.GONE);
                loadingData.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Click
    public void connect() {
        // The loading view stays up while the permission dialog is shown. The result callback then
        // moves to LOADING via loadContacts or back to NO_CONNECTED.
        visualState(ConnectContactsVisualState.LOADING);
        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Registered in a field initializer because the activity-result API requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    loadContacts();
                } else {
                    visualState(ConnectContactsVisualState.NO_CONNECTED);
                }
            });

    protected void determineVisibilityOfInviteFriendsView(boolean isVisible) {
        // Repeated calls with true do nothing, while repeated calls with false reset the padding
        // and post false again each time.
        if (isInviteFriendsVisible == isVisible) {
            if (!isInviteFriendsVisible) {
                contactsListContainer.setPadding(0, 0, 0, 0);
                InviteVisibility_.create(false).postEvent();
            }
            return;
        }
        isInviteFriendsVisible = isVisible;
        if (isInviteFriendsVisible) {
            // Bottom padding of inviteViewHeight pixels, truncated to int, leaves room for the
            // invite view below the last row.
            contactsListContainer.setPadding(0, 0, 0, (int) inviteViewHeight);
            InviteVisibility_.create(true).postEvent();
        } else {
            contactsListContainer.setPadding(0, 0, 0, 0);
            InviteVisibility_.create(false).postEvent();
        }
    }

}
