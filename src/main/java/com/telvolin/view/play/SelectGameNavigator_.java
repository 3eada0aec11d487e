/*
 * Drives the screens for choosing where and how to play. Each navigation builds an action holder
 * for the target fragment or activity, passes it the selection data, and may add it to the back
 * stack with slide animations before executing it. The public overrides only delegate to the
 * $-prefixed methods, which do the work. All holders are created with the Context held here, and
 * the Activity derived from it lets the two playing navigations reach the fragment manager and set
 * a transition. Those two clear the back stack, show the options fragment, and start the next
 * screen inside Runnables passed to each holder's build. The two nested classes register
 * themselves on the default EventBus when created or rebound.
 */
package com.telvolin.view.play;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.api.action.structure.ActionResult;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.matches.CreateMatchFragmentActionHolder_;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.matches.details.MatchPrivateDetailsFragmentActionHolder_;
import com.telvolin.view.play.confirm.ConfirmPlayerFragmentActionHolder_;
import com.telvolin.view.play.lanes.SelectLaneFragmentActionHolder_;
import com.telvolin.view.play.main.SelectBowlingCenterFragmentActionHolder_;
import com.telvolin.view.play.options.SelectOptionsFragmentActionHolder_;
import com.telvolin.view.play.player.SelectPlayerFragmentActionHolder_;
import com.telvolin.view.playing.challenge.PlayingChallengeGameActivityActionHolder_;
import com.telvolin.view.playing.main.PlayingGameActivityActionHolder_;

import org.greenrobot.eventbus.EventBus;

public final class SelectGameNavigator_
  extends SelectGameNavigator
{

  /**
   * Context every action holder in this class is created with; rebind replaces it.
   */
  private Context context_;
  private Object rootFragment_;
  /**
   * Assigned inside the build callbacks of the two playing navigations, so each call replaces the
   * holder left by the previous one.
   */
  private PlayingChallengeGameActivityActionHolder_ playingChallengeGameActivity;
  private PlayingGameActivityActionHolder_ playingGameActivity;

  /**
   * Constructors are private, so instances come only from getInstance_, which makes a new
   * navigator on every call rather than sharing one.
   */
  private SelectGameNavigator_(Context context) {
    context_ = context;
    init_();
  }

  private SelectGameNavigator_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static SelectGameNavigator_ getInstance_(Context context) {
    return new SelectGameNavigator_(context);
  }

  public static SelectGameNavigator_ getInstance_(Context context, Object rootFragment) {
    return new SelectGameNavigator_(context, rootFragment);
  }

  private void init_() {
    // activity is assigned only for an Activity context, so with any other context it keeps its
    // earlier value (null on first init). The playing navigations then do nothing, since they need
    // a non-null activity.
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      // context_ must not be null: getClass on null throws before the warning is logged.
      Log.w("SelectGameNavigator_", "Due to Context class "+ context_.getClass().getSimpleName() +", the @RootContext Activity won't be populated");
    }
    context = context_;
  }

  /**
   * Re-runs init_ with the new context; if that context is not an Activity, the previously bound
   * activity is left in place.
   */
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  private void ensureImports() {
  }

  public void $showNoBowlingCentersView(Location currentLocation, Location nearestBowlingCenter) {
    // The fully qualified name selects the event class from com.ixrilix.declex.event. It is not the
    // nested ShowNoBowlingCentersNearby_ declared further down in this class.
    com.ixrilix.declex.event.ShowNoBowlingCentersNearby_ instance_ = com.ixrilix.declex.event.ShowNoBowlingCentersNearby_.getInstance_(SelectGameNavigator_.this.context_);
    instance_.init(currentLocation, nearestBowlingCenter);
    // Both build arguments are null, so no callback runs around the event.
    instance_.build(null, null);
    instance_.execute();
  }

  @Override
  public void showNoBowlingCentersView(final Location currentLocation, final Location nearestBowlingCenter) {
      $showNoBowlingCentersView(currentLocation, nearestBowlingCenter);
  }

  /**
   * Same setup as goToSelectLaneView but without addToBackStack, so pressing back from the lane
   * screen does not return to the screen that was replaced.
   */
  public void $goToSelectLaneViewWithoutAddToBackStack(BowlingCenter_ nearestBowlingCenter, String gameFolder, boolean isUserInTheCenter) {
    SelectLaneFragmentActionHolder_ instance_ = SelectLaneFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
    instance_.init();
    instance_.setInformation(nearestBowlingCenter, gameFolder, isUserInTheCenter);
    instance_.build(null);
    // The four-argument form takes enter, exit, pop-enter and pop-exit animations in that order.
    // It is applied after build and before execute so that it reaches the transaction that execute
    // runs.
    instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    instance_.execute();
  }

  @Override
  public void goToSelectLaneViewWithoutAddToBackStack(final BowlingCenter_ nearestBowlingCenter, final String gameFolder, final boolean isUserInTheCenter) {
      $goToSelectLaneViewWithoutAddToBackStack(nearestBowlingCenter, gameFolder, isUserInTheCenter);
  }

  public void $goToSelectLaneView(BowlingCenter_ nearestBowlingCenter, String gameFolder, boolean isUserInTheCenter) {
    SelectLaneFragmentActionHolder_ instance_ = SelectLaneFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
    instance_.init();
    instance_.setInformation(nearestBowlingCenter, gameFolder, isUserInTheCenter);
    // Called before build so the back-stack flag is part of the transaction that build prepares.
    instance_.addToBackStack();
    instance_.build(null);
    instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    instance_.execute();
  }

  @Override
  public void goToSelectLaneView(final BowlingCenter_ nearestBowlingCenter, final String gameFolder, final boolean isUserInTheCenter) {
      $goToSelectLaneView(nearestBowlingCenter, gameFolder, isUserInTheCenter);
  }

  public void $showSelectBowlingCenterView(String gameFolder, boolean notify, String bowlingCenterToPlayTheMatch) {
    // notify true shows the centre list with no back-stack entry and no custom animations; false
    // pushes it onto the back stack with the slide animations.
    if (notify) {
      SelectBowlingCenterFragmentActionHolder_ instance_ = SelectBowlingCenterFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
      instance_.init();
      instance_.setInformation(gameFolder, bowlingCenterToPlayTheMatch);
      instance_.build(null);
      instance_.execute();
    } else {
      SelectBowlingCenterFragmentActionHolder_ instance_ = SelectBowlingCenterFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
      instance_.init();
      instance_.setInformation(gameFolder, bowlingCenterToPlayTheMatch);
      instance_.addToBackStack();
      instance_.build(null);
      instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
      instance_.execute();
    }
  }

  @Override
  public void showSelectBowlingCenterView(final String gameFolder, final boolean notify, final String bowlingCenterToPlayTheMatch) {
      $showSelectBowlingCenterView(gameFolder, notify, bowlingCenterToPlayTheMatch);
  }

  public void $showSelectPlayMode() {
    // Unlike the other fragment navigations, this one adds no back-stack entry and sets no
    // animations.
    SelectOptionsFragmentActionHolder_ instance_ = SelectOptionsFragmentActionHolder_.getInstance_(context_);
    instance_.init("matchesList");
    instance_.build(null);
    instance_.execute();
  }

  @Override
  public void showSelectPlayMode() {
      $showSelectPlayMode();
  }

  /**
   * Pushes the create-match screen for the given match type onto the back stack with the slide
   * animations.
   */
  public void $showCreateMatchView(com.telvolin.view.matches.MatchType matchType) {
    CreateMatchFragmentActionHolder_ instance_ = CreateMatchFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
    instance_.init();
    instance_.setInformation(matchType);
    instance_.addToBackStack();
    instance_.build(null);
    instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    instance_.execute();
  }

  @Override
  public void showCreateMatchView(final com.telvolin.view.matches.MatchType matchType) {
      $showCreateMatchView(matchType);
  }

  /**
   * Lane and game arrive as strings here, while goToConfirmPlayerView takes a full Game_ object.
   */
  public void $goToSelectPlayerView(BowlingCenter_ selectedBowlingCenter, String selectedLane, String selectedGame) {
    SelectPlayerFragmentActionHolder_ instance_ = SelectPlayerFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
    instance_.init();
    instance_.setInformation(selectedBowlingCenter, selectedLane, selectedGame);
    instance_.addToBackStack();
    instance_.build(null);
    instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    instance_.execute();
  }

  @Override
  public void goToSelectPlayerView(final BowlingCenter_ selectedBowlingCenter, final String selectedLane, final String selectedGame) {
      $goToSelectPlayerView(selectedBowlingCenter, selectedLane, selectedGame);
  }

  public void $goToConfirmPlayerView(BowlingCenter_ selectedBowlingCenter, Game_ selectedGame) {
    ConfirmPlayerFragmentActionHolder_ instance_ = ConfirmPlayerFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
    instance_.init();
    instance_.setInformation(selectedBowlingCenter, selectedGame);
    instance_.addToBackStack();
    instance_.build(null);
    instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    instance_.execute();
  }

  @Override
  public void goToConfirmPlayerView(final BowlingCenter_ selectedBowlingCenter, final Game_ selectedGame) {
      $goToConfirmPlayerView(selectedBowlingCenter, selectedGame);
  }

  public void $goToPlayingGameView() {
    new ActionResult();
    ActionResult result = new ActionResult();
    // Navigation is skipped entirely when there is no activity or it is finishing or destroyed.
    if (((activity!= null))&&(!activity.isFinishing()&&!activity.isDestroyed())){
      final FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
      // Once state is saved, committing fragment transactions throws IllegalStateException, so the
      // method returns without navigating and only marks the local result finished.
      if (fragmentManager.isStateSaved()) {
        result.finished = true;
        return ;
      }
      final AppCompatActivity appCompatActivityRoot;
      if ((((Object)activity) instanceof AppCompatActivity)) {
        appCompatActivityRoot = ((AppCompatActivity) activity);
        int count = appCompatActivityRoot.getSupportFragmentManager().getBackStackEntryCount();
        // Popping entry 0 inclusively removes it and everything above it, which empties the stack:
        // with three entries, popping the first inclusively clears all three.
        if (count > 0) {
          FragmentManager.BackStackEntry entry = appCompatActivityRoot.getSupportFragmentManager().getBackStackEntryAt(0);
          int id = entry.getId();
          appCompatActivityRoot.getSupportFragmentManager().popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        SelectOptionsFragmentActionHolder_ instance_ = SelectOptionsFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
        // The options fragment is shown again after the stack is cleared. The playing activity is
        // started only from the Runnable given to this holder's build.
        instance_.init("matchesList");
        instance_.build(new Runnable() {


          @Override
          public void run() {
            playingGameActivity = PlayingGameActivityActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
            playingGameActivity.init();
            // Gives the activity holder the navigator's context to launch from.
            playingGameActivity.setBuilder(SelectGameNavigator_.this.context_);
            playingGameActivity.build(new Runnable() {


              @Override
              public void run() {
                // Sets the transition resources for this activity switch. Runs as the first build
                // callback; the second callback is null.
                SelectGameNavigator_.this.activity.overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
              }
            }, null);
            playingGameActivity.execute();
          }
        });
        instance_.execute();
      }
    }
  }

  @Override
  public void goToPlayingGameView() {
      $goToPlayingGameView();
  }

  /**
   * Same back-stack reset as goToPlayingGameView but without the finishing, destroyed and
   * saved-state checks. A null activity fails the instanceof test, so nothing happens in that
   * case.
   */
  public void $goToPlayingChallengeGameView(int matchId) {
    AppCompatActivity appCompatActivityRoot;
    // Copy captured by the nested Runnables below.
    int finalMatchId = matchId;
    if ((((Object) activity) instanceof AppCompatActivity)) {
      appCompatActivityRoot = ((AppCompatActivity) activity);
      int count = appCompatActivityRoot.getSupportFragmentManager().getBackStackEntryCount();
      if (count > 0) {
        FragmentManager.BackStackEntry entry = appCompatActivityRoot.getSupportFragmentManager().getBackStackEntryAt(0);
        int id = entry.getId();
        appCompatActivityRoot.getSupportFragmentManager().popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      SelectOptionsFragmentActionHolder_ instance_ = SelectOptionsFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
      instance_.init("matchesList");
      // Chain of callbacks: the options fragment's build callback pushes the private match details
      // screen, and that screen's build callback starts the challenge activity.
      instance_.build(new Runnable() {


        @Override
        public void run() {
          // This instance_ shadows the outer options holder; the execute after this Runnable still
          // refers to the options holder.
          MatchPrivateDetailsFragmentActionHolder_ instance_ = MatchPrivateDetailsFragmentActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
          instance_.init();
          instance_.matchId(finalMatchId);
          // The details screen opens for finalMatchId with highlighting off and is placed on the
          // back stack.
          instance_.isHighLighted(false);
          instance_.addToBackStack();
          instance_.build(new Runnable() {


            @Override
            public void run() {
              playingChallengeGameActivity = PlayingChallengeGameActivityActionHolder_.getInstance_(SelectGameNavigator_.this.context_);
              playingChallengeGameActivity.init();
              playingChallengeGameActivity.setBuilder(SelectGameNavigator_.this.context_);
              playingChallengeGameActivity.build(new Runnable() {


                @Override
                public void run() {
                  SelectGameNavigator_.this.activity.overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
                }
              }, null);
              playingChallengeGameActivity.execute();
            }
          });
          instance_.execute();
        }
      });
      // Executes the options holder, whose build was given the chain above.
      instance_.execute();
    }
  }

  @Override
  public void goToPlayingChallengeGameView(final int matchId) {
      $goToPlayingChallengeGameView(matchId);
  }

  /**
   * Holds its context and registers itself on the default EventBus when created and again on every
   * rebind.
   */
  public static final class ShowNoBowlingCentersNearby_
      extends ShowNoBowlingCentersNearby
  {

    private Context context_;
    private Object rootFragment_;

    private ShowNoBowlingCentersNearby_(Context context) {
      context_ = context;
      init_();
    }

    private ShowNoBowlingCentersNearby_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static ShowNoBowlingCentersNearby_ getInstance_(Context context) {
      return new ShowNoBowlingCentersNearby_(context);
    }

    public static ShowNoBowlingCentersNearby_ getInstance_(Context context, Object rootFragment) {
      return new ShowNoBowlingCentersNearby_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      this.context_ = context;
      init_();
    }

    /**
     * Registered the current instance to the EventBus
     */
    private void registerWithEventBus_() {
      // EventBus.register throws when the instance is already registered (as on a second rebind)
      // or the class has no subscriber methods; every Throwable is caught and ignored, so
      // registration failures pass silently.
      try {
        EventBus.getDefault().register(this);
      } catch (Throwable e) {
      }
    }

  }

  /**
   * Mirrors ShowNoBowlingCentersNearby_: it keeps its context and registers on the default
   * EventBus on creation and rebind.
   */
  public static final class ShowNoLiveGameFeatureEnabled_
      extends ShowNoLiveGameFeatureEnabled
  {

    private Context context_;
    private Object rootFragment_;

    private ShowNoLiveGameFeatureEnabled_(Context context) {
      context_ = context;
      init_();
    }

    private ShowNoLiveGameFeatureEnabled_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static ShowNoLiveGameFeatureEnabled_ getInstance_(Context context) {
      return new ShowNoLiveGameFeatureEnabled_(context);
    }

    public static ShowNoLiveGameFeatureEnabled_ getInstance_(Context context, Object rootFragment) {
      return new ShowNoLiveGameFeatureEnabled_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      this.context_ = context;
      init_();
    }

    /**
     * Registered the current instance to the EventBus
     */
    private void registerWithEventBus_() {
      // Any failure to register, including a repeated registration after rebind, is swallowed.
      try {
        EventBus.getDefault().register(this);
      } catch (Throwable e) {
      }
    }

  }

}
