/*
 * Builds a notifier whose managers, helper, strings, date color and inflater are resolved from the
 * given context at creation and again on rebind. The managers and helper come from a static
 * DependenciesProvider_, so replacing that provider changes what every later init_ receives.
 * notifyNoGamesAvailable shows the no-game string through a toast action holder created with the
 * same context.
 */
package com.telvolin.view.play;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.ToastActionHolder_;
import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.helper.NotificationsHelper_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class SelectGameNotifier_
  extends SelectGameNotifier
{

  private Context context_;
  private Object rootFragment_;

  private SelectGameNotifier_(Context context) {
    context_ = context;
    init_();
  }

  private SelectGameNotifier_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static SelectGameNotifier_ getInstance_(Context context) {
    return new SelectGameNotifier_(context);
  }

  public static SelectGameNotifier_ getInstance_(Context context, Object rootFragment) {
    return new SelectGameNotifier_(context, rootFragment);
  }

  /**
   * Order matters: resources are read first, dependencies are fetched, strings, color, inflater
   * and activity are set, and initializeDependencies runs last, after every field here is
   * assigned.
   */
  private void init_() {
    Resources resources_ = context_.getResources();
    // The shared provider instance is created lazily unless setInstance_ has already supplied one.
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    notificationsManager = dependenciesProvider.getNotificationsManager(context_, rootFragment_);
    usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
    feedManager = dependenciesProvider.getFeedManager(context_, rootFragment_);
    // Only the helper is given rootFragment_; the three managers are looked up by context alone.
    notificationsHelper = dependenciesProvider.getNotificationsHelper(context_, rootFragment_);
    highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
    commentedText = resources_.getString(R.string.matches_commented);
    play_select_lane_no_game_available = resources_.getString(R.string.play_select_lane_no_game_available);
    colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
    inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    // activity is assigned only for an Activity context; otherwise it keeps its earlier value and
    // a warning is logged. A null context would already have failed at getResources.
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      Log.w("SelectGameNotifier_", "Due to Context class "+ context_.getClass().getSimpleName() +", the @RootContext Activity won't be populated");
    }
    context = context_;
    initializeDependencies();
  }

  /**
   * Re-resolves every dependency and resource against the new context, so the provider is asked
   * for managers again.
   */
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  /**
   * Uses the string loaded in init_, so its language follows the context bound most recently.
   */
  public void $notifyNoGamesAvailable() {
    ToastActionHolder_ instance_ = ToastActionHolder_.getInstance_(SelectGameNotifier_.this.context_);
    instance_.init(play_select_lane_no_game_available);
    instance_.build(null);
    instance_.execute();
  }

  @Override
  public void notifyNoGamesAvailable() {
      $notifyNoGamesAvailable();
  }

  public static class DependenciesProvider_ {

    /**
     * Shared across all notifiers; setting it to null through setInstance_ makes the next
     * getInstance_ create a fresh default provider.
     */
    private static SelectGameNotifier_.DependenciesProvider_ instance;

    public static SelectGameNotifier_.DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new SelectGameNotifier_.DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(SelectGameNotifier_.DependenciesProvider_ instance) {
      SelectGameNotifier_.DependenciesProvider_ .instance = instance;
    }

    public NotificationsManager getNotificationsManager(Context context, Object rootFragment) {
       return NotificationsManager_.getInstance_(context);
    }

    public UsersManager getUsersManager(Context context, Object rootFragment) {
       return UsersManager_.getInstance_(context);
    }

    public FeedManager getFeedManager(Context context, Object rootFragment) {
       return FeedManager_.getInstance_(context);
    }

    public NotificationsHelper getNotificationsHelper(Context context, Object rootFragment) {
       return NotificationsHelper_.getInstance_(context, rootFragment);
    }

  }

}
