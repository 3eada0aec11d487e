/*
 * Completes HighlightedItemForListViewModel with its wiring. init_ pulls the helper, managers,
 * notifier and navigator from a replaceable DependenciesProvider_ singleton and caches localized
 * strings and colours from the context's resources. It then stores the context and fetches the
 * activity-scoped MainViewModel before dropping context_ and rootView_. ChallengesListViewModel_
 * obtains it from a ViewModelProvider and calls bindTo, which reruns init_ only when the context
 * changes. Unlike the list view model, it neither registers with EventBus nor observes a
 * lifecycle.
 */
package com.telvolin.view.challenge.list;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

/**
 * The public no-argument constructor lets a ViewModelProvider create the instance, which stays
 * unwired until bindTo or rebind supplies a context.
 */
public final class HighlightedItemForListViewModel_
    extends HighlightedItemForListViewModel
{

  private Context context_;
  /**
   * Passed to the helper, notifier and navigator getters. Only the two-argument constructor sets
   * it, so under bindTo it stays null.
   */
  private Object rootFragment_;
  /**
   * Root forwarded to MainViewModel's bindTo. It is set only by bindTo and cleared at the end of
   * init_.
   */
  private Object rootView_;
  /**
   * identityHashCode of the context from the last bindTo, with 0 before any bind.
   */
  private int alreadyBound_ = 0;

  private HighlightedItemForListViewModel_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private HighlightedItemForListViewModel_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public HighlightedItemForListViewModel_() {
  }

  public static HighlightedItemForListViewModel_ getInstance_(Context context) {
    return new HighlightedItemForListViewModel_(context);
  }

  public static HighlightedItemForListViewModel_ getInstance_(Context context, Object rootFragment) {
    return new HighlightedItemForListViewModel_(context, rootFragment);
  }

  private void init_() {
    DependenciesProvider_ itsDependenciesProvider = DependenciesProvider_.getInstance_();
    // context_ must be non-null when init_ runs. Resources are read once, so the strings and
    // colours below reflect the configuration at bind time.
    Resources resources_ = context_.getResources();
    challengesHelper = itsDependenciesProvider.getChallengesHelper(context_, rootFragment_);
    challengesManager = itsDependenciesProvider.getChallengesManager(context_, rootFragment_);
    authenticationManager = itsDependenciesProvider.getAuthenticationManager(context_, rootFragment_);
    bowlingCentersManager = itsDependenciesProvider.getBowlingCentersManager(context_, rootFragment_);
    gamesManager = itsDependenciesProvider.getGamesManager(context_, rootFragment_);
    notifier = itsDependenciesProvider.getBaseNotifier(context_, rootFragment_);
    navigator = itsDependenciesProvider.getChallengesNavigator(context_, rootFragment_);
    bowlingCentersManager = itsDependenciesProvider.getBowlingCentersManager(context_, rootFragment_);
    // The inherited text fields are filled from string resources, so a locale change is seen only
    // after a new bind or rebind.
    activeText = resources_.getString(R.string.matches_your_active);
    completedText = resources_.getString(R.string.matches_your_completed);
    privateText = resources_.getString(R.string.matches_your_privates);
    ongoingText = resources_.getString(R.string.matches_global);
    localMatchesText = resources_.getString(R.string.matches_local);
    upcomingText = resources_.getString(R.string.matches_upcoming);
    worldWideText = resources_.getString(R.string.matches_world_wide_match);
    PENDING = resources_.getString(R.string.matches_text_state_invitation);
    ACCEPTED = resources_.getString(R.string.accepted);
    FINISHED = resources_.getString(R.string.finished);
    OPEN_MATCH = resources_.getString(R.string.matches_subtitle_user_admin_public_match);
    CLOSED_MATCH = resources_.getString(R.string.matches_subtitle_user_admin_block_match);
    BOWLING = resources_.getString(R.string.profile_edit_profile_header_bowling);
    DECLINED = resources_.getString(R.string.declined);
    Finished_ = resources_.getString(R.string.matches_finished_uppercase);
    AttemptFailed = resources_.getString(R.string.matches_attempt_f);
    // ContextCompat.getColor resolves each colour against the context's theme on platforms that
    // support themed colours.
    colorMain = ContextCompat.getColor(context_, R.color.colorMain);
    colorGreenExtraLightForText = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForText);
    colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
    colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
    colorGreenExtraLightForHighlight = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
    colorAccent = ContextCompat.getColor(context_, R.color.colorAccent);
    colorRedBorderButton = ContextCompat.getColor(context_, R.color.colorRedBorderButton);
    colorBlueExtraLight = ContextCompat.getColor(context_, R.color.colorBlueExtraLight);
    // Keeps a reference to the context after context_ is cleared below.
    context = context_;
    // Any context that is not a FragmentActivity, such as an application context, throws here. By
    // then every field above has already been assigned.
    if (!(context_ instanceof FragmentActivity)) {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // Taken from the activity's provider, so every item view model in that activity shares one
    // MainViewModel. It is bound with the activity as its lifecycle owner.
    mainViewModel = (itsDependenciesProvider.getMainViewModel(ViewModelProviders.of(((FragmentActivity) context_)), context_, rootView_, ((LifecycleOwner) context_)));
    context_ = null;
    rootView_ = null;
  }

  /**
   * Reruns init_ with rootView_ already null, so MainViewModel is bound with a null root.
   * alreadyBound_ is left unchanged.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Same identity-hash guard as ChallengesListViewModel_, so a repeated call with the same context
   * does nothing. Unlike that class, it adds no lifecycle observer.
   */
  public void bindTo(Context context, Object rootFragment) {
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootFragment;
      init_();
    }
  }

  /**
   * Only base cleanup is needed, since this class holds no EventBus registration.
   */
  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Replaceable singleton read by every init_. getInstance_ creates a default lazily, and
   * setInstance_ swaps it or, given null, resets it. rootFragment is used only by the helper,
   * notifier, navigator and MainViewModel getters.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ newInstance) {
      instance = newInstance;
    }

    public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
      return ChallengesHelper_.getInstance_(context, rootFragment);
    }

    public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);
    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
      return ChallengesNavigator_.getInstance_(context, rootFragment);
    }

    public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner observingLifecycleOwner) {
      // The provider returns the MainViewModel_ already stored for the activity if there is one.
      // bindTo is still called each time with the given owner.
      MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
      viewModel.bindTo(context, rootFragment, observingLifecycleOwner);
      return viewModel;
    }

  }

}
