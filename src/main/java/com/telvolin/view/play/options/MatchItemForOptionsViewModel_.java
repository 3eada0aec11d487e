/*
 * Builds a MatchItemForOptionsViewModel together with its collaborators and display strings and
 * colors. A getInstance_ overload, bindTo or rebind stores a Context and calls init_. init_ pulls
 * each manager, helper, notifier and navigator from the shared DependenciesProvider_, loads the
 * section titles, state labels and eight colors from that Context, and then nulls the Context and
 * root view. bindTo runs init_ only when its Context differs by identity from the one it last
 * received; rebind runs it unconditionally. No lifecycle observer is added.
 */
package com.telvolin.view.play.options;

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

public final class MatchItemForOptionsViewModel_
    extends MatchItemForOptionsViewModel
{

  private Context context_;
  /**
   * Assigned only in the two-argument constructor; neither rebind nor bindTo changes it, so it is
   * null on instances created any other way.
   */
  private Object rootFragment_;
  /**
   * Identity hash of the Context most recently given to bindTo; beginning at 0 means the first
   * bindTo initializes unless that Context's identity hash is 0.
   */
  private int alreadyBound_ = 0;
  private Object rootView_;

  private MatchItemForOptionsViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private MatchItemForOptionsViewModel_(Context context_, Object rootFragment) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Does no setup: collaborators, strings and colors stay unset until bindTo or rebind invokes
   * init_.
   */
  public MatchItemForOptionsViewModel_() {
  }

  public static MatchItemForOptionsViewModel_ getInstance_(Context context_) {
    return new MatchItemForOptionsViewModel_(context_);
  }

  public static MatchItemForOptionsViewModel_ getInstance_(Context context_, Object rootFragment) {
    return new MatchItemForOptionsViewModel_(context_, rootFragment);
  }

  /**
   * context_ has to be non-null, as its resources are fetched first; a null rootFragment_ is just
   * passed along to the provider.
   */
  private void init_() {
    DependenciesProvider_ _binder = DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();
    challengesHelper = _binder.getChallengesHelper(context_, rootFragment_);
    challengesManager = _binder.getChallengesManager(context_, rootFragment_);
    authenticationManager = _binder.getAuthenticationManager(context_, rootFragment_);
    bowlingCentersManager = _binder.getBowlingCentersManager(context_, rootFragment_);
    gamesManager = _binder.getGamesManager(context_, rootFragment_);
    notifier = _binder.getBaseNotifier(context_, rootFragment_);
    navigator = _binder.getChallengesNavigator(context_, rootFragment_);
    // Each init_ rereads these strings from the current Context, so binding a Context with another
    // configuration refreshes them.
    activeText = resources_ .getString(R.string.matches_your_active);
    completedText = resources_ .getString(R.string.matches_your_completed);
    privateText = resources_ .getString(R.string.matches_your_privates);
    ongoingText = resources_ .getString(R.string.matches_global);
    localMatchesText = resources_ .getString(R.string.matches_local);
    upcomingText = resources_ .getString(R.string.matches_upcoming);
    worldWideText = resources_ .getString(R.string.matches_world_wide_match);
    PENDING = resources_ .getString(R.string.matches_text_state_invitation);
    ACCEPTED = resources_ .getString(R.string.accepted);
    FINISHED = resources_ .getString(R.string.finished);
    OPEN_MATCH = resources_ .getString(R.string.matches_subtitle_user_admin_public_match);
    CLOSED_MATCH = resources_ .getString(R.string.matches_subtitle_user_admin_block_match);
    BOWLING = resources_ .getString(R.string.profile_edit_profile_header_bowling);
    DECLINED = resources_ .getString(R.string.declined);
    Finished_ = resources_ .getString(R.string.matches_finished_uppercase);
    AttemptFailed = resources_ .getString(R.string.matches_attempt_f);
    // Colors are resolved to ints now, so later getters such as getStatusTextColor need no Context
    // to return them.
    colorMain = ContextCompat.getColor(context_, R.color.colorMain);
    colorGreenExtraLightForText = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForText);
    colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
    colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
    colorGreenExtraLightForHighlight = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
    colorAccent = ContextCompat.getColor(context_, R.color.colorAccent);
    colorRedBorderButton = ContextCompat.getColor(context_, R.color.colorRedBorderButton);
    colorBlueExtraLight = ContextCompat.getColor(context_, R.color.colorBlueExtraLight);
    // Nulling these means the instance retains no Context or root view between calls, and a new
    // Context from rebind or bindTo is needed before init_ can run again.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Runs init_ every time without touching alreadyBound_, so bindTo's skip check still refers only
   * to Contexts passed to bindTo.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  /**
   * Example: a new instance given bindTo(a, v) stores a's identity hash and initializes; a second
   * bindTo(a, w) is ignored and does not even store w, whereas bindTo(b, w) stores both and runs
   * init_.
   */
  public void bindTo(Context context_, Object rootView_) {
    if (alreadyBound_!= System.identityHashCode(context_)) {
      alreadyBound_= System.identityHashCode(context_);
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
   * getInstance_ lazily makes one provider held in a static field shared across instances;
   * setInstance_ replaces it, letting a subclass with overridden getters supply different
   * collaborators to every later init_. The manager getters ignore the root fragment, and the
   * other getters forward it.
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
     * Setting null causes the next getInstance_ to build a fresh default provider.
     */
    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_ .instance = instance;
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

  }

}
