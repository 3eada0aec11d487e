/*
 * Builds a FollowingLeaderboardAdapter by filling its manager, notifier and navigator fields from
 * a replaceable DependenciesProvider_ and its drawable and color fields from the given context's
 * resources, then calling initialize(). Instances come only from getInstance_, which runs init_
 * once; rebind swaps the context and runs init_ again, so every dependency and resource is looked
 * up anew. updatePlayer is overridden so the base update is queued onto the main thread.
 * DependenciesProvider_ is a lazily created static instance that setInstance_ can replace before
 * adapters are built.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;

public final class FollowingLeaderboardAdapter_ extends FollowingLeaderboardAdapter {
  /**
   * Context used for every lookup in init_; it is also copied into the base class's context field
   * at the end of init_.
   */
  private Context context_;

  /**
   * Stays null when the one-argument factory is used; among the provider methods only the notifier
   * and navigator getters pass it on.
   */
  private Object rootFragment_;

  private FollowingLeaderboardAdapter_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private FollowingLeaderboardAdapter_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FollowingLeaderboardAdapter_ getInstance_(Context context) {
    return new FollowingLeaderboardAdapter_(context);
  }

  public static FollowingLeaderboardAdapter_ getInstance_(Context context, Object rootFragment) {
    return new FollowingLeaderboardAdapter_(context, rootFragment);
  }

  /**
   * Order matters: all dependencies, drawables and colors are assigned first and initialize() runs
   * last, so it sees every field already set.
   */
  private void init_() {
    // Fetched on each call rather than cached, so a provider swapped in through setInstance_ also
    // takes effect on the next rebind.
    DependenciesProvider_ daoProvider_ = DependenciesProvider_.getInstance_();
    usersManager = daoProvider_.getUsersManager(context_, rootFragment_);
    countryManager = daoProvider_.getCountryManager(context_, rootFragment_);
    authenticationManager = daoProvider_.getAuthenticationManager(context_, rootFragment_);
    notifier = daoProvider_.getBaseNotifier(context_, rootFragment_);
    challengesManager = daoProvider_.getChallengesManager(context_, rootFragment_);
    bowlingCentersManager = daoProvider_.getBowlingCentersManager(context_, rootFragment_);
    navigator = daoProvider_.getChallengesNavigator(context_, rootFragment_);
    // Drawables and colors are resolved against context_, so after rebind they reflect the new
    // context's resources and theme.
    borderLightBkgDark = ContextCompat.getDrawable(context_, R.drawable.border_light_bkg_dark);
    goldBackground = ContextCompat.getDrawable(context_, R.drawable.gold_background);
    silverBackground = ContextCompat.getDrawable(context_, R.drawable.silver_background);
    bronzeBackground = ContextCompat.getDrawable(context_, R.drawable.bronze_background);
    screenBackgroundColor = ContextCompat.getColor(context_, R.color.screenBackgroundColor);
    colorDarkest = ContextCompat.getColor(context_, R.color.colorDarkest);
    colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
    currentPlayerBackgroundColor = ContextCompat.getColor(context_, R.color.leaderBoardMe);
    colorTransparent = ContextCompat.getColor(context_, R.color.colorTransparent);
    unfollowRed = ContextCompat.getColor(context_, R.color.unfollow);
    colorRedDisqualified = ContextCompat.getColor(context_, R.color.colorRedActivation);
    followGreen = ContextCompat.getColor(context_, R.color.colorMain);
    context = context_;
    initialize();
  }

  /**
   * Changes only the context; rootFragment_ is kept, and initialize() is called again along with
   * every lookup.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void updatePlayer(final int playerId,
      final List<ScorecardResult_> games) {
    // Queues the base update onto the main thread with no delay; the caller returns without
    // waiting for the adapter to change.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        // The qualified super call reaches the base implementation, not this override, so the
        // queued task does not queue itself again.
        FollowingLeaderboardAdapter_.super.updatePlayer(playerId, games);
      }
    }, 0L);
  }

  /**
   * Each getter takes both the context and the root fragment, even where the default ignores the
   * fragment, so a substitute provider can use either.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    /**
     * Created on first call and kept in a static field; later calls return the same object until
     * setInstance_ replaces it.
     */
    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Passing null makes the next getInstance_ create a fresh default provider.
     */
    public static void setInstance_(DependenciesProvider_ daoProvider) {
      instance = daoProvider;
    }

    public UsersManager getUsersManager(Context context, Object rootFragment) {
      return UsersManager_.getInstance_(context);
    }

    public CountryManager getCountryManager(Context context, Object rootFragment) {
      return CountryManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);
    }

    public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
      return ChallengesNavigator_.getInstance_(context, rootFragment);
    }
  }
}
