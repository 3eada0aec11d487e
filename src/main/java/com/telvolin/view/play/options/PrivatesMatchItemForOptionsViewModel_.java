/*
 * Builds a view model for a private-match item in the options screen by filling the parent class's
 * dependency and resource fields. Each instance takes its helpers, managers, notifier and
 * navigator from a shared provider, then reads label strings and colors from the given Context's
 * resources. init_ does all of this and clears its Context references at the end. The static
 * factories and rebind run init_ at once, while the public no-argument constructor leaves every
 * field unset until bindTo or rebind supplies a Context.
 */
package com.telvolin.view.play.options;

import android.content.Context;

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

public final class PrivatesMatchItemForOptionsViewModel_ extends PrivatesMatchItemForOptionsViewModel {

  /**
   * Held only while init_ runs; init_ sets it back to null at its end, so the object keeps no
   * Context between bindings.
   */
  private Context context;
  private Object rootView;
  /**
   * Identity hash of the last Context passed to bindTo, 0 until the first bind; rebind and the
   * factories do not update it.
   */
  private int alreadyBound;
  /**
   * Passed to the provider as its second argument, but only the helper, notifier and navigator
   * getters forward it; stays null for objects made with the one-argument factory or the public
   * constructor.
   */
  private Object rootFragment;

  private PrivatesMatchItemForOptionsViewModel_(Context context) {
    this.context = context;
    init_();
  }

  private PrivatesMatchItemForOptionsViewModel_(Context context,
      Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init_();
  }

  /**
   * Runs no injection: dependencies, strings and colors keep their defaults until bindTo or rebind
   * is called with a Context.
   */
  public PrivatesMatchItemForOptionsViewModel_() {
    super();
  }

  public static PrivatesMatchItemForOptionsViewModel_ getInstance_(Context context) {
    return new PrivatesMatchItemForOptionsViewModel_(context);
  }

  public static PrivatesMatchItemForOptionsViewModel_ getInstance_(Context context,
      Object rootFragment) {
    return new PrivatesMatchItemForOptionsViewModel_(context, rootFragment);
  }

  /**
   * Needs a non-null context, which every caller sets just before calling. The provider is looked
   * up on each run, so a provider installed through setInstance_ takes effect on the next init_.
   */
  private void init_() {
    PrivatesMatchItemForOptionsViewModel_.DependenciesProvider_ _dependenciesProvider = PrivatesMatchItemForOptionsViewModel_.DependenciesProvider_.getInstance_();
    final android.content.res.Resources _resources = context.getResources();
    challengesHelper = _dependenciesProvider.getChallengesHelper(context, rootFragment);
    challengesManager = _dependenciesProvider.getChallengesManager(context, rootFragment);
    authenticationManager = _dependenciesProvider.getAuthenticationManager(context, rootFragment);
    bowlingCentersManager = _dependenciesProvider.getBowlingCentersManager(context, rootFragment);
    gamesManager = _dependenciesProvider.getGamesManager(context, rootFragment);
    notifier = _dependenciesProvider.getBaseNotifier(context, rootFragment);
    navigator = _dependenciesProvider.getChallengesNavigator(context, rootFragment);
    activeText = _resources.getString(R.string.matches_your_active);
    completedText = _resources.getString(R.string.matches_your_completed);
    privateText = _resources.getString(R.string.matches_your_privates);
    ongoingText = _resources.getString(R.string.matches_global);
    localMatchesText = _resources.getString(R.string.matches_local);
    upcomingText = _resources.getString(R.string.matches_upcoming);
    worldWideText = _resources.getString(R.string.matches_world_wide_match);
    PENDING = _resources.getString(R.string.matches_text_state_invitation);
    ACCEPTED = _resources.getString(R.string.accepted);
    FINISHED = _resources.getString(R.string.finished);
    OPEN_MATCH = _resources.getString(R.string.matches_subtitle_user_admin_public_match);
    CLOSED_MATCH = _resources.getString(R.string.matches_subtitle_user_admin_block_match);
    BOWLING = _resources.getString(R.string.profile_edit_profile_header_bowling);
    DECLINED = _resources.getString(R.string.declined);
    Finished_ = _resources.getString(R.string.matches_finished_uppercase);
    AttemptFailed = _resources.getString(R.string.matches_attempt_f);
    colorMain = androidx.core.content.ContextCompat.getColor(context, R.color.colorMain);
    colorGreenExtraLightForText = androidx.core.content.ContextCompat.getColor(context, R.color.colorGreenExtraLightForText);
    colorLightest = androidx.core.content.ContextCompat.getColor(context, R.color.colorLightest);
    colorYellowForText = androidx.core.content.ContextCompat.getColor(context, R.color.colorYellowForText);
    colorGreenExtraLightForHighlight = androidx.core.content.ContextCompat.getColor(context, R.color.colorGreenExtraLightForHighlight);
    colorAccent = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
    colorRedBorderButton = androidx.core.content.ContextCompat.getColor(context, R.color.colorRedBorderButton);
    colorBlueExtraLight = androidx.core.content.ContextCompat.getColor(context, R.color.colorBlueExtraLight);
    // By this point every value the parent needs has been read into fields, so dropping the
    // Context and root view loses nothing; a later init_ needs a fresh Context.
    context = null;
    rootView = null;
  }

  /**
   * Always reinjects, whatever alreadyBound holds, and leaves alreadyBound unchanged, so a later
   * bindTo with a different Context still runs.
   */
  public void rebind(Context context) {
    this.context = context;
    init_();
  }

  /**
   * Skips work when the same Context object is bound again: binding context A twice runs init_
   * once, while binding A and then B runs it twice. rootView is stored here only to be cleared
   * again by init_.
   */
  public void bindTo(Context context, Object rootView) {
    if (alreadyBound != System.identityHashCode(context)) {
      alreadyBound = System.identityHashCode(context);
      this.context = context;
      this.rootView = rootView;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_ {

    /**
     * Created on the first getInstance_ call and then shared by every later init_ run.
     */
    private static PrivatesMatchItemForOptionsViewModel_.DependenciesProvider_ instance;

    public static PrivatesMatchItemForOptionsViewModel_.DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new PrivatesMatchItemForOptionsViewModel_.DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Replaces the shared provider for later init_ runs, so a subclass that overrides the getters
     * changes what all later bindings receive; passing null makes the next getInstance_ build a
     * default provider again.
     */
    public static void setInstance_(
        PrivatesMatchItemForOptionsViewModel_.DependenciesProvider_ dependencyProvider) {
      instance = dependencyProvider;
    }

    public ChallengesHelper getChallengesHelper(Context context, Object arg) {
      return ChallengesHelper_.getInstance_(context, arg);
    }

    /**
     * Ignores its extra argument; this getter and the next three use only the Context.
     */
    public ChallengesManager getChallengesManager(Context context, Object arg) {
      return ChallengesManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object arg) {
      return AuthenticationManager_.getInstance_(context);
    }

    public BowlingCentersManager getBowlingCentersManager(Context context, Object arg) {
      return BowlingCentersManager_.getInstance_(context);
    }

    public GamesManager getGamesManager(Context context, Object arg) {
      return GamesManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object arg) {
      return BaseNotifier_.getInstance_(context, arg);
    }

    public ChallengesNavigator getChallengesNavigator(Context context, Object arg) {
      return ChallengesNavigator_.getInstance_(context, arg);
    }
  }
}
