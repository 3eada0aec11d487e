/*
 * Concrete subclass that fills the ongoing-match view model's dependency, string and color fields
 * from an Android Context. The context-taking constructors, the getInstance_ factories, rebind and
 * bindTo all run init_. init_ asks the shared DependenciesProvider_ for each helper, manager,
 * notifier and navigator, resolves the texts and colors from resources, and then drops its context
 * and root view references. The no-argument constructor runs none of this, so an instance built
 * that way keeps these fields unset until bindTo or rebind is called.
 */
package com.telvolin.view.result.ongoing;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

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
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class OngoingMatchItemForListViewModel_ extends OngoingMatchItemForListViewModel {

  /**
   * Set only for the duration of init_ and cleared at its end, so the instance does not hold on to
   * the context.
   */
  private Context context_;
  private Object rootView_;
  /**
   * Not cleared by init_. It is passed to every provider call, including those made by later
   * re-initialisations.
   */
  private Object rootFragment_;
  /**
   * Identity hash of the context from the last bindTo, used to skip re-initialising for the same
   * context. It is 0 before the first bind.
   */
  private int alreadyBound_;

  private OngoingMatchItemForListViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private OngoingMatchItemForListViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public OngoingMatchItemForListViewModel_() { }

  public static OngoingMatchItemForListViewModel_ getInstance_(Context context_) {
    return new OngoingMatchItemForListViewModel_(context_);
  }

  public static OngoingMatchItemForListViewModel_ getInstance_(Context context_,
      Object rootFragment_) {
    return new OngoingMatchItemForListViewModel_(context_, rootFragment_);
  }

  private void init_() {
    DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
    // context_ must be non-null here, because getResources and the ContextCompat color lookups
    // dereference it. rebind and bindTo therefore need a real context.
    Resources resources_ = context_.getResources();
    // Each call replaces the injected objects, so after a re-initialisation the model uses
    // whatever the provider returns for the new context.
    challengesHelper = provider.getChallengesHelper(context_, rootFragment_);
    challengesManager = provider.getChallengesManager(context_, rootFragment_);
    authenticationManager = provider.getAuthenticationManager(context_, rootFragment_);
    bowlingCentersManager = provider.getBowlingCentersManager(context_, rootFragment_);
    gamesManager = provider.getGamesManager(context_, rootFragment_);
    notifier = provider.getBaseNotifier(context_, rootFragment_);
    navigator = provider.getChallengesNavigator(context_, rootFragment_);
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
    colorMain = ContextCompat.getColor(context_, R.color.colorMain);
    colorGreenExtraLightForText = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForText);
    colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
    colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
    colorGreenExtraLightForHighlight = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
    colorAccent = ContextCompat.getColor(context_, R.color.colorAccent);
    colorRedBorderButton = ContextCompat.getColor(context_, R.color.colorRedBorderButton);
    colorBlueExtraLight = ContextCompat.getColor(context_, R.color.colorBlueExtraLight);
    // Clearing these after every field is resolved keeps the context, for example an activity,
    // from being retained through this model.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Always re-runs init_, even for the same context, replacing every dependency, string and color
   * field.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  public void bindTo(Context context_, Object rootView_) {
    // Re-initialises only when the context differs by identity from the last bound one. Two bindTo
    // calls with the same activity object initialise once, while a new activity instance triggers
    // init_ again.
    if (alreadyBound_ != System.identityHashCode(context_)) {
      alreadyBound_ = System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Factory shared by every instance of this class for obtaining dependencies.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    /**
     * Created lazily on the first init_ and then reused.
     */
    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Replaces the shared provider, so every later init_ in any instance of this class takes its
     * dependencies from the replacement.
     */
    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    public ChallengesHelper getChallengesHelper(Context context_, Object rootFragment_) {
      return ChallengesHelper_.getInstance_(context_, rootFragment_);
    }

    /**
     * This getter and the other three manager getters use only the context; rootFragment_ is
     * accepted but not used.
     */
    public ChallengesManager getChallengesManager(Context context_, Object rootFragment_) {
      return ChallengesManager_.getInstance_(context_);
    }

    public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
      return AuthenticationManager_.getInstance_(context_);
    }

    public BowlingCentersManager getBowlingCentersManager(Context context_, Object rootFragment_) {
      return BowlingCentersManager_.getInstance_(context_);
    }

    public GamesManager getGamesManager(Context context_, Object rootFragment_) {
      return GamesManager_.getInstance_(context_);
    }

    public BaseNotifier getBaseNotifier(Context context_, Object rootFragment_) {
      return BaseNotifier_.getInstance_(context_, rootFragment_);
    }

    public ChallengesNavigator getChallengesNavigator(Context context_, Object rootFragment_) {
      return ChallengesNavigator_.getInstance_(context_, rootFragment_);
    }
  }
}
