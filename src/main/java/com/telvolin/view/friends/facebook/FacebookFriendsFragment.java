/*
 * Shows Facebook friends supplied by a FacebookFriendsViewModel, with annotations injecting
 * resources, views, beans and click bindings. On each resume initializeViews attaches a scroll
 * listener and asks the view model to load friends. Observers then receive the user items and a
 * ConnectContactsVisualState, which decides which one of four containers is visible. While the
 * list scrolls, the fragment posts InviteVisibility events and pads the list bottom by
 * inviteViewHeight whenever the last row is visible. isInviteFriendsVisible remembers the last
 * state posted. Clicks start Facebook sign-in, follow or unfollow one or all users, and pass
 * avatar taps to the item.
 */
package com.telvolin.view.friends.facebook;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.InviteVisibility_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFacebookFriendsBinding;
import com.telvolin.helper.FacebookHelper;
import com.telvolin.view.friends.FindFriendsNavigator;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_facebook_friends)
@EBinder
@DataBound
public class FacebookFriendsFragment extends Fragment {

    @ColorRes(R.color.colorMain)
    int colorMain;
    @ColorRes(R.color.colorMiddle)
    int colorDark;
    @ViewModel
    FacebookFriendsViewModel viewModel;
    @StringRes(R.string.find_friend_facebook_follow_all)
    String followAllText;
    @StringRes(R.string.find_friend_facebook_unfollow_all)
    String unFollowAllText;
    @ViewById
    View connectContactsContainer;
    @ViewById
    View contactsListContainer;
    @ViewById
    View noBowlers;
    @ViewById
    View loadingData;
    @DimensionRes(R.dimen.invite_friends_view_height)
    float inviteViewHeight;
    @Populate
    List<FollowUserItemViewModel> users;
    /**
     * Last invite state posted, which starts hidden; determineVisibilityOfInviteFriendsView
     * compares against it to avoid re-showing.
     */
    boolean isInviteFriendsVisible = false;
    /**
     * Kept so the next resume can remove this exact listener before adding a new one.
     */
    RecyclerView.OnScrollListener scrollListener;
    @Bean
    FindFriendsNavigator navigator;
    @Bean
    FacebookHelper facebookHelper;

    @BindingObject
    void initializeBinding(FragmentFacebookFriendsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Runs on every resume, so each resume replaces the scroll listener and reloads the friends.
     */
    @RunWith("onResume")
    public void initializeViews(RecyclerView users) {
        // Removing the previous resume's listener keeps one listener attached, so each scroll runs
        // the check once rather than once per resume.
        users.removeOnScrollListener(scrollListener);
        users.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The RecyclerView must use a LinearLayoutManager, or this cast throws
                // ClassCastException.
                setVisibilityForInviteFriends((LinearLayoutManager) users.getLayoutManager());

            }
        });

        // Checked once right away, so the invite state matches the list before any scroll happens.
        setVisibilityForInviteFriends((LinearLayoutManager) users.getLayoutManager());

        viewModel.onLoadFacebookFriends();
    }

    private void setVisibilityForInviteFriends(LinearLayoutManager layoutManager) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // An empty list hides the invite and clears isInviteFriendsVisible. Otherwise the
        // invite shows only when the last row is visible, e.g. 10 items with last visible position
        // 9.
        if (totalItemCount == 0) {
            // List is empty
            isInviteFriendsVisible = false;
            // The empty case resets padding and posts false every time, without checking whether
            // the invite was already hidden.
            contactsListContainer.setPadding(0, 0, 0, 0);
            InviteVisibility_.create(false).postEvent();
        } else if (lastVisible == totalItemCount - 1) {
            // Can see last
            determineVisibilityOfInviteFriendsView(true);
        } else {
            determineVisibilityOfInviteFriendsView(false);
        }
    }

    @Observer
    public void usersItems(List<FollowUserItemViewModel> usersItems) {
        users = usersItems;
        // The field is replaced before population, so the list is rebuilt from the newest items.
        Action.$Populate(users);
    }

    @Observer
    public void visualState(ConnectContactsVisualState visualState) {
        // Each case sets all four views so that exactly one is visible: loading, connect prompt,
        // list, or noBowlers.
        switch (visualState) {
            case LOADING:
                connectContactsContainer.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.GONE);
                noBowlers.setVisibility(View.GONE);
                loadingData.setVisibility(View.VISIBLE);
                break;
            case NO_CONNECTED:
                connectContactsContainer.setVisibility(View.VISIBLE);
                contactsListContainer.setVisibility(View.GONE);
                noBowlers.setVisibility(View.GONE);
                loadingData.setVisibility(View.GONE);
                break;
            case CONNECTED:
                connectContactsContainer.setVisibility(View.GONE);
                noBowlers.setVisibility(View.GONE);
                loadingData.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.VISIBLE);
                break;
            case NO_BOWLERS:
                connectContactsContainer.setVisibility(View.GONE);
                contactsListContainer.setVisibility(View.GONE);
                noBowlers.setVisibility(View.VISIBLE);
                loadingData.setVisibility(View.GONE);
                break;
        }
    }

    @Click
    public void connect() {
        // Calls the observer directly so the loading view appears before sign-in starts.
        visualState(ConnectContactsVisualState.LOADING);
        viewModel.registerEvent();

        // set the permissions you want to get from facebook in permissions method
        facebookHelper.permissions(
                "email", "public_profile", "user_location",
                "user_birthday", "user_friends");
        // start the sign in process
        facebookHelper.signIn();
    }

    @Click
    public void follow(FollowUserItemViewModel item) {
        item.followClicked();
    }

    @Click
    public void followAll(TextView textView) {
        String followAll = textView.getText().toString();
        // Follow or unfollow is chosen from the button's text. Only text equal to followAllText
        // follows; any other text, including unFollowAllText, unfollows.
        if (followAll.equals(followAllText)) {
            // follow
            viewModel.followAll();
        } else {
            // unfollow
            viewModel.unFollowAll();
        }
    }

    @Click
    public void userContainer(FollowUserItemViewModel item) {
        item.avatarContainerClicked();
    }

    protected void determineVisibilityOfInviteFriendsView(boolean isVisible) {
        // When the state is unchanged, staying visible does nothing. Staying hidden resets the
        // padding and posts false again on every call, as with each scroll while the last row is
        // off screen.
        if (isInviteFriendsVisible == isVisible) {
            if (isVisible == false) {
                contactsListContainer.setPadding(0, 0, 0, 0);
                InviteVisibility_.create(false).postEvent();
            }

            return;
        }

        // The new state is stored before posting, so the next scroll compares against it.
        isInviteFriendsVisible = isVisible;

        if (isVisible) {
            // The bottom padding is the invite height truncated to whole pixels, e.g. 120.5f
            // becomes 120, so the last row can scroll above the invite view.
            contactsListContainer.setPadding(0, 0, 0, (int) inviteViewHeight);
            InviteVisibility_.create(true).postEvent();
        } else {
            contactsListContainer.setPadding(0, 0, 0, 0);
            InviteVisibility_.create(false).postEvent();
        }
    }
}
