/*
 * Builds a MatchPrivateDetailsViewModel from a Context by filling its collaborators, string,
 * dimension and color resources, and LiveData fields, and then calls initializeDependencies. Each
 * entry point (the two factory constructors, rebind and bindTo) sets context_ and possibly
 * rootFragment_ or rootView_, then runs init_. init_ clears context_ and rootView_ when it
 * finishes, so the view model keeps neither after setup. Collaborators come from the replaceable
 * DependenciesProvider_ singleton. Each init_ registers the instance on the default EventBus,
 * onCleared unregisters it, and ChallengeImageLoaded_ events refresh the edit button visibility.
 */
package com.telvolin.view.matches.details;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.event.ChallengeImageLoaded_;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MatchPrivateDetailsViewModel_
  extends MatchPrivateDetailsViewModel
{

  /**
   * Non-null only while init_ runs; it is nulled at its end, so each rebind or bindTo must supply
   * the context again.
   */
  private Context context_;
  /**
   * Set only by bindTo and cleared at the end of init_; it decides which ViewModelProvider scope
   * the leaderboard item view model comes from.
   */
  private Object rootView_;
  /**
   * Set only by the two-argument constructor and never cleared, so every later init_ passes the
   * same value to each provider getter; it stays null otherwise.
   */
  private Object rootFragment_;
  /**
   * Identity hash of the last context accepted by bindTo; it starts at 0, so the first bindTo call
   * normally runs init_.
   */
  private int alreadyBound_;

  private MatchPrivateDetailsViewModel_(Context context) {
    super();
    this.context_ = context;
    init_();
  }

  private MatchPrivateDetailsViewModel_(Context context, Object rootFragment) {
    super();
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Runs no init_, so collaborators, resources and LiveData stay unset until bindTo or rebind is
   * called; a public no-argument constructor is what a ViewModelProvider default factory needs.
   */
  public MatchPrivateDetailsViewModel_() {
    super();
  }

  /**
   * Each call builds a new, fully initialised instance; nothing is cached.
   */
  public static MatchPrivateDetailsViewModel_ getInstance_(Context context) {
    return new MatchPrivateDetailsViewModel_(context);
  }

  public static MatchPrivateDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
    return new MatchPrivateDetailsViewModel_(context, rootFragment);
  }

  private void init_() {
    // Registration happens on every init_; on the default bus a second registration of the same
    // subscriber throws, and registerWithEventBus_ absorbs that.
    registerWithEventBus_();
    // rootFragment_ is null here unless the two-argument factory was used; several getters below
    // ignore it.
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();
    challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
    agreementManager = dependenciesProvider_.getAgreementManager(context_, rootFragment_);
    settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
    challengesHelper = dependenciesProvider_.getChallengesHelper(context_, rootFragment_);
    gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
    notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
    userManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
    authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
    // Resource values are read while context_ is still set; the string, dimension and color values
    // come from the current configuration of that context.
    playButton = resources_.getString(R.string.play);
    completedText = resources_.getString(R.string.completed);
    playAgainButtonText = resources_.getString(R.string.play_again);
    unlimitedText = resources_.getString(R.string.matches_unlimited);
    chooseGameModeTopBarTitle = resources_.getString(R.string.play_private_match_details);
    localMatchTopBarTitle = resources_.getString(R.string.play_local_match);
    globalTopBarTitle = resources_.getString(R.string.play_global_match);
    paddingForMatchDetails = resources_.getDimension(R.dimen.paddingForMatchDetails);
    nonPaddingForMatchDetails = resources_.getDimension(R.dimen.nonPaddingForMatchDetails);
    colorMain = ContextCompat.getColor(context_, R.color.colorMain);
    colorGrayDisableButton = ContextCompat.getColor(context_, R.color.colorGrayDisableButton);
    colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
    // LiveData holders are created only when missing, so a later rebind or bindTo keeps the same
    // instances and the observers already attached to them.
    if (hostOfMatch == null) {
      hostOfMatch = new MutableLiveData<>();
    }
    if (matchPlayersInfo == null) {
      matchPlayersInfo = new MutableLiveData<>();
    }
    LiveData<Integer> hostingVisibility = this.hostingVisibility;
    LiveData<Integer> isLockedMatch = this.isLockedMatch;
    LiveData<Integer> invitationVisibility = this.invitationVisibility;
    if (optionsContainerVisibility == null) {
      optionsContainerVisibility = new MutableLiveData<>();
    }
    if (loadingDataVisibility == null) {
      loadingDataVisibility = new MutableLiveData<>();
    }
    if (infoContainerVisibility == null) {
      infoContainerVisibility = new MutableLiveData<>();
    }
    LiveData<Integer> playersTitleVisibility = this.playersTitleVisibility;
    LiveData<Integer> redScissorVisibility = this.redScissorVisibility;
    LiveData<Integer> backgroundClrForButton = this.backgroundClrForButton;
    LiveData<Float> alphaForLeaderboard = this.alphaForLeaderboard;
    LiveData<Boolean> enableForLeaderboard = this.enableForLeaderboard;
    LiveData<Integer> visibilityForThirdBox = this.visibilityForThirdBox;
    LiveData<Integer> visibilityForExtraBox = this.visibilityForExtraBox;
    if (visibilityForDecline == null) {
      visibilityForDecline = new MutableLiveData<>();
    }
    if (visibilityForLoadingAtBottom == null) {
      visibilityForLoadingAtBottom = new MutableLiveData<>();
    }
    LiveData<Integer> attemptsRemainingVisibility = this.attemptsRemainingVisibility;
    if (buttonsVisibility == null) {
      buttonsVisibility = new MutableLiveData<>();
    }
    if (loadingVisibility == null) {
      loadingVisibility = new MutableLiveData<>();
    }
    LiveData<String> titleText = this.titleText;
    LiveData<String> playButtonText = this.playButtonText;
    LiveData<String> attemptsRemaining = this.attemptsRemaining;
    LiveData<String> descriptionText = this.descriptionText;
    LiveData<String> games = this.games;
    LiveData<String> playersBowlingNow = this.playersBowlingNow;
    LiveData<String> totalPlayers = this.totalPlayers;
    LiveData<String> attempts = this.attempts;
    LiveData<String> totalAttempts = this.totalAttempts;
    LiveData<String> duration = this.duration;
    LiveData<String> startDate = this.startDate;
    LiveData<Float> playAlpha = this.playAlpha;
    LiveData<Float> paddingForContainer = this.paddingForContainer;
    if (isHighlighted == null) {
      isHighlighted = new MutableLiveData<>();
    }
    LiveData<Boolean> playEnabled = this.playEnabled;
    if (isEditMatchButtonVisible == null) {
      isEditMatchButtonVisible = new MutableLiveData<>();
    }
    if (match == null) {
      match = new MutableLiveData<>();
    }
    // The leaderboard item view model is scoped to the activity when rootView_ is a
    // FragmentActivity. Any other non-null value is cast to Fragment, so a root view of another type
    // throws ClassCastException. A null root view leaves itemViewModel as it is.
    FragmentActivity userActivity_;
    if (rootView_ instanceof FragmentActivity) {
      userActivity_ = ((FragmentActivity) rootView_);
      itemViewModel = dependenciesProvider_.getMatchLeaderboardItemViewModel(ViewModelProviders.of(userActivity_), context_, rootView_);
    } else if (rootView_ != null) {
      Fragment fragment_ = ((Fragment) rootView_);
      itemViewModel = dependenciesProvider_.getMatchLeaderboardItemViewModel(ViewModelProviders.of(fragment_), context_, rootView_);
    }
    // Runs only after every collaborator, resource value and LiveData holder above has been
    // assigned.
    initializeDependencies();
    // Dropping these references keeps the view model from holding the Context or the root view
    // beyond setup.
    this.context_ = null;
    this.rootView_ = null;
  }

  /**
   * rootView_ is already null here, so this path reloads collaborators and resources but does not
   * replace itemViewModel; unlike bindTo, it always runs init_.
   */
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  private void registerWithEventBus_() {
    try {
      EventBus.getDefault().register(this);
    } catch (Throwable exception) {
      // Registration failures are ignored
    }
  }

  /**
   * Delivered on the main thread. If postEditButtonVisibility or the next listener throws, the
   * exception goes to the failed listener when one is set and is dropped otherwise.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChallengeImageLoaded_(ChallengeImageLoaded_ event) {
    try {
      postEditButtonVisibility();
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable exception) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(exception);
      }
    }
  }


  /**
   * Re-initialises only when the context differs by identity hash from the last one accepted. For
   * example, bindTo(activityA, f) runs init_, a second bindTo(activityA, f) returns at once, and
   * bindTo(activityB, f) runs init_ again.
   */
  public void bindTo(Context context, Object rootView) {
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      this.context_ = context;
      this.rootView_ = rootView;
      init_();
    }
  }

  /**
   * Unregistering here stops events from reaching a view model that its owner has discarded.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    this.unregisterWithEventBus_();
  }

  private void unregisterWithEventBus_() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable exception) {
      // Unregistration failures are ignored
    }
  }

  /**
   * Process-wide, replaceable source of collaborators; setInstance_ swaps in another provider, for
   * example a subclass returning different managers, and every later init_ uses it.
   */
  public static class DependenciesProvider_ {

    private static MatchPrivateDetailsViewModel_.DependenciesProvider_ instance;

    public static MatchPrivateDetailsViewModel_.DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new MatchPrivateDetailsViewModel_.DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Passing null makes the next getInstance_ create a new default provider.
     */
    public static void setInstance_(MatchPrivateDetailsViewModel_.DependenciesProvider_ instance) {
      MatchPrivateDetailsViewModel_.DependenciesProvider_.instance = instance;
    }

    public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public AgreementManager getAgreementManager(Context context, Object rootFragment) {
      return AgreementManager_.getInstance_(context);
    }

    public SettingsManager getSettingsManager(Context context, Object rootFragment) {
      return SettingsManager_.getInstance_(context, rootFragment);
    }

    public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
      return ChallengesHelper_.getInstance_(context, rootFragment);
    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public UsersManager getUsersManager(Context context, Object rootFragment) {
      return UsersManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
      return ChallengesNavigator_.getInstance_(context, rootFragment);
    }

    /**
     * The provider returns one MatchLeaderboardItemViewModel_ per activity or fragment scope, and
     * that view model's bindTo re-initialises only for a new context identity.
     */
    public MatchLeaderboardItemViewModel getMatchLeaderboardItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
      MatchLeaderboardItemViewModel_ viewModel = viewModelProvider.get(MatchLeaderboardItemViewModel_.class);
      viewModel.bindTo(context, rootView);
      return viewModel;
    }
  }

}
