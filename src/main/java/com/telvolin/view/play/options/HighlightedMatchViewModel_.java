/*
 * Builds a HighlightedMatchViewModel with its collaborators and resource values. A getInstance_
 * overload, bindTo or rebind stores a Context and calls init_. init_ takes each manager, helper,
 * notifier and navigator from the shared DependenciesProvider_, reads one string and four colors,
 * calls initializeDependencies, and then clears the Context and root view. bindTo reinitializes
 * only when it is given a Context object different from the last one it saw, and each time it does
 * so it adds this instance as an observer of the owner's lifecycle.
 */
package com.telvolin.view.play.options;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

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

public final class HighlightedMatchViewModel_
    extends HighlightedMatchViewModel
{

  private Context context_;
  /**
   * Set only by the two-argument constructor; rebind and bindTo leave it unchanged, so it stays
   * null for instances built any other way.
   */
  private Object rootFragment_;
  /**
   * Identity hash of the Context last passed to bindTo; starting at 0 lets the first bindTo run
   * init_ for any Context whose identity hash is nonzero.
   */
  private int alreadyBound_ = 0;
  private Object rootView_;

  private HighlightedMatchViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private HighlightedMatchViewModel_(Context context_, Object rootFragment) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Assigns nothing: every collaborator, string and color stays unset until bindTo or rebind runs
   * init_.
   */
  public HighlightedMatchViewModel_() {
  }

  public static HighlightedMatchViewModel_ getInstance_(Context context_) {
    return new HighlightedMatchViewModel_(context_);
  }

  public static HighlightedMatchViewModel_ getInstance_(Context context_, Object rootFragment) {
    return new HighlightedMatchViewModel_(context_, rootFragment);
  }

  /**
   * context_ must be non-null here, since its resources are read at once; rootFragment_ may be
   * null.
   */
  private void init_() {
    DependenciesProvider_ _binder = DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();
    challengesManager = _binder.getChallengesManager(context_, rootFragment_);
    gamesManager = _binder.getGamesManager(context_, rootFragment_);
    notifier = _binder.getBaseNotifier(context_, rootFragment_);
    challengesHelper = _binder.getChallengesHelper(context_, rootFragment_);
    bowlingCentersManager = _binder.getBowlingCentersManager(context_, rootFragment_);
    navigator = _binder.getChallengesNavigator(context_, rootFragment_);
    authenticationManager = _binder.getAuthenticationManager(context_, rootFragment_);
    PENDING = resources_ .getString(R.string.matches_text_state_invitation);
    colorMain = ContextCompat.getColor(context_, R.color.colorMain);
    colorGreenExtraLightForText = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForText);
    colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
    colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
    LiveData<String> statusText = this.statusText;
    LiveData<String> titleText = this.titleText;
    LiveData<String> descriptionText = this.descriptionText;
    LiveData<String> creatorText = this.creatorText;
    LiveData<Integer> highlightedMatchAreaContainerVisibility = this.highlightedMatchAreaContainerVisibility;
    LiveData<Integer> statusColor = this.statusColor;
    LiveData<Integer> descriptionVisibility = this.descriptionVisibility;
    // Runs only after every collaborator and resource field above has been assigned.
    initializeDependencies();
    // Drops the Context and root view so the instance does not hold them after setup; init_ needs
    // a fresh Context from rebind or bindTo to run again.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Always reinitializes and leaves alreadyBound_ and lifecycle observers untouched, so a later
   * bindTo with a Context that bindTo has not yet seen still runs init_.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  /**
   * Example: on a fresh instance bindTo(a, v, o) records a's identity hash, runs init_ and adds an
   * observer to o; repeating bindTo(a, ...) does nothing, while bindTo(b, ...) reinitializes and
   * adds an observer to the owner given that time.
   */
  public void bindTo(Context context_, Object rootView_, LifecycleOwner owner) {
    if (alreadyBound_!= System.identityHashCode(context_)) {
      alreadyBound_= System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
      owner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * getInstance_ lazily creates one provider kept in a static field shared by all instances, and
   * setInstance_ swaps it, so a subclass overriding these getters changes what every later init_
   * receives. The notifier, helper and navigator getters pass the root fragment on; the manager
   * getters use only the Context.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Passing null makes the next getInstance_ build a new default provider.
     */
    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_ .instance = instance;
    }

    public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
      return ChallengesHelper_.getInstance_(context, rootFragment);
    }

    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);
    }

    public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
      return ChallengesNavigator_.getInstance_(context, rootFragment);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

  }

}
