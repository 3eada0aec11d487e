/*
 * Holds the Facebook friends screen state as LiveData: user rows, header text, follow-all label
 * and a visual state. onLoadFacebookFriends checks whether the current user has a linked
 * "facebook" provider, then either asks FriendsManager to load friends or reports NO_CONNECTED. A
 * finished login links the account with its access token, and success reloads the current user.
 * The UserUpdated event then leads back to onLoadFacebookFriends. Loaded friends become item view
 * models on a background thread. followAll and unFollowAll call followClicked on every row in a
 * matching state.
 */
package com.telvolin.view.friends.facebook;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.FacebookLoginCanceled;
import com.ixrilix.declex.event.FacebookLoginDone;
import com.ixrilix.declex.event.FacebookLoginFailed;
import com.ixrilix.declex.event.UserUpdated;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.FriendsManager;
import com.telvolin.model.Provider_;
import com.telvolin.model.Token_;
import com.telvolin.model.User_;
import com.telvolin.model.friends.UserFacebookFriend_;
import com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.annotations.sharedpreferences.Pref;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EViewModel
public class FacebookFriendsViewModel extends ViewModel
                                      implements FriendsManager.FacebookFriendsCallback,
                                                 FriendsManager.LinkAccountCallback,
                                                 FollowUserItemViewModel.UpdateFollowTextCallback,
                                                 LifecycleObserver {

  /**
   * Every LiveData here is updated with postValue, so observers get values later on the main
   * thread, and rapid posts may collapse into the last one.
   */
  @Observable MutableLiveData<List<FollowUserItemViewModel>> usersItems;

  @Observable MutableLiveData<String> headerText;

  @Observable MutableLiveData<String> followText;

  @Observable MutableLiveData<ConnectContactsVisualState> visualState;

  /**
   * Private and only ever set to true, in onFacebookFriendsLoaded.
   */
  private boolean isConnected;

  /**
   * Shared by every row through ItemViewModelList and given this object as its follow-text
   * callback after injection.
   */
  @pl.com.ixrilix.archiannotations.annotation.ViewModel
  FollowUserItemViewModel userItemViewModel;

  @Bean
  FriendsManager friendsManager;

  @Bean
  FriendsHelper friendsHelper;

  @Bean
  DelaySearchHelper delaySearchHelper;

  @Pref
  AppSettings_ settings;

  @Bean
  AuthenticationManager authenticationManager;

  @StringRes(R.string.find_friend_facebook_follow_all)
  String followAllText;
  @StringRes(R.string.find_friend_facebook_unfollow_all)
  String unFollowAllText;

  public MutableLiveData<List<FollowUserItemViewModel>> getUsersItems() {
    return usersItems;
  }

  public MutableLiveData<String> getHeaderText() {
    return headerText;
  }

  public MutableLiveData<String> getFollowText() {
    return followText;
  }

  public MutableLiveData<ConnectContactsVisualState> getVisualState() {
    return visualState;
  }

  @AfterInject
  void updateDependencies() {
    userItemViewModel.setCallback(this);
  }

  @Override
  public void onUpdateFollowTextCallback() {
    // A null header state or any state other than LOADED_NOT_FOLLOWING_USER shows the unfollow-all
    // label.
    if (userItemViewModel.getVisualStateForHeader() != null
        && userItemViewModel.getVisualStateForHeader()
        .equals(FollowVisualState.LOADED_NOT_FOLLOWING_USER)) {
      followText.postValue(followAllText);
    } else {
      followText.postValue(unFollowAllText);
    }
  }

  @Event
  public void onLoadFacebookFriends() {

    boolean hasLinkedFB = false;
    if (authenticationManager.getCurrentUser() != null
        && authenticationManager.getCurrentUser().getLinkedAccounts() != null) {
      // Scans linked accounts for provider "facebook" and stops at the first match. With no
      // current user or no linked accounts, the result is NO_CONNECTED.
      for (Provider_ linkedAccount : authenticationManager.getCurrentUser().getLinkedAccounts()) {
        if (linkedAccount.getProvider().equals("facebook")) {
          hasLinkedFB = true;
          break;
        }
      }
    }

    if (hasLinkedFB) {
      friendsManager.loadFacebookFriends(this);
      // LOADING is posted after the load request is issued.
      visualState.postValue(ConnectContactsVisualState.LOADING);
    } else {
      visualState.postValue(ConnectContactsVisualState.NO_CONNECTED);
    }
  }

  @Override
  public void onFacebookFriendsLoaded(List<UserFacebookFriend_> items) {
    isConnected = true;
    // A null result is treated as an empty list, so the screen ends in NO_BOWLERS.
    if (items == null) {
      updateUsersFromDownloadedBlocks(Collections.emptyList());
    } else {
      updateUsersFromDownloadedBlocks(items);
    }
  }

  @Override
  public void onFacebookFriendsLoadingError() {
    visualState.postValue(ConnectContactsVisualState.NO_CONNECTED);
  }

  @OnEvent(FacebookLoginFailed.class)
  public void showFacebookErrorMessage(FacebookException error) {
    visualState.postValue(ConnectContactsVisualState.NO_CONNECTED);
  }

  @OnEvent(FacebookLoginCanceled.class)
  public void loginCanceled() {
    visualState.postValue(ConnectContactsVisualState.NO_CONNECTED);
  }

  @OnEvent(FacebookLoginDone.class)
  public void loadEmail(LoginResult object) {
    Token_ token = new Token_();
    // The Facebook access token string is wrapped in Token_ and linked as provider "facebook",
    // with this object receiving onAccountLinked or onFailToLinkAccount.
    token.setToken(object.getAccessToken().getToken());
    friendsManager.linkProviderAccount(token, "facebook", this);
  }

  @OnEvent(UserUpdated.class)
  public void userLoaded(User_ user) {
    onLoadFacebookFriends();
  }

  @Override
  public void onAccountLinked() {
    // Reloads the current user without forcing, passing the stored activation flag.
    authenticationManager.loadCurrentUser(false, settings.isActivated().get());
  }

  @Override
  public void onFailToLinkAccount() {
    visualState.postValue(ConnectContactsVisualState.NO_CONNECTED);
  }

  /**
   * Runs off the main thread, hence postValue throughout. When connected, 3 friends give CONNECTED
   * and 0 give NO_BOWLERS. The header text is built from the same count.
   */
  @Background
  void updateUsersFromDownloadedBlocks(List<UserFacebookFriend_> usersList) {
    usersItems.postValue(new ItemViewModelList<>(userItemViewModel,
        FriendsHelper.getUsersFromFacebookFriends(usersList)));

    if (!isConnected) {
      visualState.postValue(ConnectContactsVisualState.NO_CONNECTED);
    } else if (usersList.size() > 0) {
      visualState.postValue(ConnectContactsVisualState.CONNECTED);
    } else {
      visualState.postValue(ConnectContactsVisualState.NO_BOWLERS);
    }

    headerText.postValue(friendsHelper.getFacebookFriendToFollowHeaderText(usersList.size()));
  }

  public void registerEvent() {
    friendsManager.trackFollowEvent("Facebook");
  }

  public void followAll() {
    // getValue returns the last value dispatched to observers, not one still pending from
    // postValue. Nothing is done when the list was never set.
    List<FollowUserItemViewModel> list = usersItems.getValue();
    if (list == null) {
      return;
    }
    for (FollowUserItemViewModel user : list) {
      // Rows still LOADING are included here and in unFollowAll, so both actions call
      // followClicked on them.
      if (user.getState().equals(FollowVisualState.LOADED_NOT_FOLLOWING_USER)
          || user.getState().equals(FollowVisualState.LOADING)) {
        user.followClicked();
      }
    }
  }

  public void unFollowAll() {
    List<FollowUserItemViewModel> list = usersItems.getValue();
    if (list == null) {
      return;
    }
    for (FollowUserItemViewModel user : list) {
      // Mirrors followAll but targets rows already following.
      if (user.getState().equals(FollowVisualState.LOADED_FOLLOWING_USER)
          || user.getState().equals(FollowVisualState.LOADING)) {
        user.followClicked();
      }
    }
  }
}
