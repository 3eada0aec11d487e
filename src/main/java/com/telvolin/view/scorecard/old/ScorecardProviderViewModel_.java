/*
 * Adds dependency wiring and event delivery to ScorecardProviderViewModel. init_ registers the
 * instance on the default EventBus and fills the inherited manager, notifier and navigator fields
 * from a replaceable DependenciesProvider_. It then clears its context and root view references.
 * ScorecardsLoaded_ events arrive on the main thread and go to updateStatisticsUI, followed by the
 * event's next or failed listener. bindTo may be called many times and only rewires when the
 * context object changes; onCleared unregisters from the bus.
 */
package com.telvolin.view.scorecard.old;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ixrilix.declex.event.ScorecardsLoaded_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.GamesCacheManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ScorecardProviderViewModel_
        extends ScorecardProviderViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last context passed to bindTo. It is zero before the first bind and
     * lets bindTo skip rewiring for the same context.
     */
    private int alreadyBound_;

    private ScorecardProviderViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private ScorecardProviderViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * This constructor does not call init_, so every dependency stays null until bindTo or rebind
     * runs.
     */
    public ScorecardProviderViewModel_() {
    }

    public static ScorecardProviderViewModel_ getInstance_(Context context) {
        return new ScorecardProviderViewModel_(context);
    }

    public static ScorecardProviderViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardProviderViewModel_(context, rootFragment);
    }

    private void init_() {
        registerWithEventBus_();
        final DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        scorecardManager = dependenciesProvider_.getScorecardManager(context_, rootFragment_);
        archivesManager = dependenciesProvider_.getArchivesManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        navigator = dependenciesProvider_.getBaseNavigator(context_, rootFragment_);
        gamesCacheManager = dependenciesProvider_.getGamesCacheManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // Cleared once the dependencies are resolved, so this view model keeps no reference to the
        // context or root view after wiring.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        // Failures are swallowed, including the exception EventBus throws when the same instance
        // is registered twice, which happens when init_ runs again.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignore_) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScorecardsLoaded_(ScorecardsLoaded_ event) {
        // A throwable from updateStatisticsUI or the next listener goes to the failed listener
        // when one is set, and is dropped otherwise.
        try {
            this.updateStatisticsUI(event.getScorecard());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // The same context object gives the same hash, so a repeated bind does nothing. A new
        // context rewires the dependencies and adds this instance as a lifecycle observer again.
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignore_) {
        }
    }

  /**
   * Process-wide provider that setInstance_ can replace before the next init_ runs. Only the
   * notifier and navigator getters use rootFragment; the other getters ignore it.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      // Created lazily on first request, with no locking.
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
      instance_ = dependenciesProvider_;
    }

    public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
      return ScorecardManager_.getInstance_(context);
    }

    public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
      return ArchivesManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public BaseNavigator getBaseNavigator(Context context, Object rootFragment) {
      return BaseNavigator_.getInstance_(context, rootFragment);
    }

    public GamesCacheManager getGamesCacheManager(Context context, Object rootFragment) {
      return GamesCacheManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

  }

}
