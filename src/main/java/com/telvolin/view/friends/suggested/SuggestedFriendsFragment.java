/*
 * Shows a searchable list of suggested users driven by a view model. The view model's user list
 * and visual state are observed: the list is handed to a populate action that fills the
 * RecyclerView, and the state switches between the loading, list and empty views. The search
 * action view sends every query change and submit to viewModel.search, and injecting that menu
 * item also starts the first load of suggestions. Each scroll checks whether the last row is on
 * screen. When that changes, the list gets bottom padding and an InviteVisibility event is posted.
 */
package com.telvolin.view.friends.suggested;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.InviteVisibility_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSuggestedUsersBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_suggested_users)
@OptionsMenu(R.menu.search_suggested)
@DataBound
@EBinder
public class SuggestedFriendsFragment extends Fragment {

    @ViewModel
    SuggestedFriendsViewModel viewModel;
    @ViewById
    View noUsers;
    @ViewById
    View contactsListContainer;
    @ViewById
    View loadingData;
    @ViewById
    TextView header;
    /**
     * Set only when the search menu item is injected, so it is null until the options menu has
     * been created.
     */
    SearchView searchView;
    @DimensionRes(R.dimen.invite_friends_view_height)
    float inviteViewHeight;
    /**
     * Both are overwritten on each call to setVisibilityForInviteFriends and hold the values from
     * the most recent scroll check.
     */
    private int totalItemCount;
    private int lastVisibleItem;

    @BindingObject
    void initializeBinding(FragmentSuggestedUsersBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @OptionsMenuItem(R.id.searchAction)
    void singleInjection(MenuItem menuItem) {
        searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint(getString(R.string.find_friend_search_on_telvolin));
        searchView.setIconified(false);
        LinearLayout searchEditFrame = (LinearLayout)
                searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                searchEditFrame.getLayoutParams();
        // The margin is a raw value in pixels, and it is written into the frame's existing
        // LayoutParams object.
        layoutParams.leftMargin = 16;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Runs on every keystroke, so clearing the field also sends an empty query to the
                // view model.
                viewModel.search(query);
                return false;
            }
        });

        // Starts the initial suggestion load from here, so it runs each time the options menu is
        // created.
        viewModel.onLoadSuggestedFriends();
    }

    /**
     * Only true until the first CONNECTED state has been shown, which is the one that gets the
     * suggested-users heading.
     */
    boolean isDefaultSearch = true;

    @RunWith("onPause")
    void hideKeyboard() {
        DeviceManager.hideKeyboardFrom(getContext(), getView());
    }

    @AfterViews
    public void initializeViews(final RecyclerView users) {

        // Re-evaluates after every scroll event. The direct call after it sets the initial state
        // before any scrolling happens.
        users.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setVisibilityForInviteFriends((LinearLayoutManager) users.getLayoutManager());
            }
        });
        setVisibilityForInviteFriends((LinearLayoutManager) users.getLayoutManager());
    }

    private void setVisibilityForInviteFriends(LinearLayoutManager layoutManager) {
        totalItemCount = layoutManager.getItemCount();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // With 10 items and row 9 as the last visible one, 9 == 10 - 1, so the result is true. An
        // empty list gives -1 == -1, which is also true, because findLastVisibleItemPosition
        // returns NO_POSITION there.
        final boolean isVisible = lastVisibleItem == totalItemCount - 1;
        determineVisibilityOfCurrentUserView(isVisible);
    }

    @Populate
    List<SuggestedUsersItemViewModel> users;

    @Observer
    public void usersItems(List<SuggestedUsersItemViewModel> users) {
        this.users = users;
        Action.$Populate(this.users);
    }

    @Observer
    public void visualState(ConnectContactsVisualState visualState) {
        switch (visualState) {

            case LOADING:
                noUsers.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.GONE);
                loadingData.setVisibility(View.VISIBLE);
                break;
            case CONNECTED:
                noUsers.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.VISIBLE);
                loadingData.setVisibility(View.GONE);
                // The first CONNECTED state shows the suggested-users heading, and every later one
                // shows the results heading. The flag is cleared only here.
                if (isDefaultSearch) {
                    header.setText(R.string.find_friend_suggested_bowlers);
                    isDefaultSearch = false;
                } else
                    header.setText(R.string.find_friend_showing_results);
                break;
            case NO_BOWLERS:
                noUsers.setVisibility(View.VISIBLE);
                contactsListContainer.setVisibility(View.GONE);
                loadingData.setVisibility(View.GONE);
                break;

        }
    }

    @Click
    public void follow(SuggestedUsersItemViewModel item, FollowView_ follow) {
        item.followClicked(follow);
    }

    @Click
    public void userContainer(SuggestedUsersItemViewModel item) {
        item.avatarContainerClicked();
    }

    /**
     * Starts false, so the first check that finds the end not reached still resets the padding and
     * posts a hidden event.
     */
    boolean isCurrentUserVisible;

    /**
     * Pads the list and posts an event only when visibility changes. One exception: while it stays
     * false, the padding reset and the hidden event are repeated on every call. Example: scrolling
     * onto the last row flips false to true, sets the bottom padding to inviteViewHeight truncated
     * to int (56.7 becomes 56) and posts true.
     */
    protected void determineVisibilityOfCurrentUserView(boolean isVisible) {
        if (isCurrentUserVisible == isVisible) {
            if (!isCurrentUserVisible) {
                contactsListContainer.setPadding(0, 0, 0, 0);
                InviteVisibility_.create(false).postEvent();
            }
            return;
        }
        isCurrentUserVisible = isVisible;
        if (isVisible) {
            contactsListContainer.setPadding(0, 0, 0, (int) inviteViewHeight);
            InviteVisibility_.create(true).postEvent();
        } else {
            contactsListContainer.setPadding(0, 0, 0, 0);
            InviteVisibility_.create(false).postEvent();
        }
    }
}
