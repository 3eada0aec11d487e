/*
 * A concrete view model that fills the parent's manager fields from a replaceable provider,
 * creates its LiveData and registers on the default EventBus. Bus events are handled on the main
 * thread and passed to the parent's handlers, then to the event's own next or failed listener.
 * Initialisation runs from the context constructors, from rebind, or from bindTo when the context
 * changes. The public no-arg constructor leaves everything unset until one of those is called.
 * onCleared unregisters from the bus.
 */
package com.telvolin.view.series.common.vmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.ScorecardDownloadFailed_;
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
    extends ScorecardProviderViewModel
{

    /**
     * The context and view are held only while init_ runs, and init_ nulls both at its end.
     * rootFragment_ is kept and reused by later rebinds.
     */
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Holds the identity hash of the last context passed to bindTo, and starts at 0.
     */
    private int alreadyBound_;

    private ScorecardProviderViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private ScorecardProviderViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public ScorecardProviderViewModel_() {
    }

    public static ScorecardProviderViewModel_ getInstance_(Context context) {
        return new ScorecardProviderViewModel_(context);
    }

    public static ScorecardProviderViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardProviderViewModel_(context, rootFragment);
    }

    private void init_() {
        // EventBus throws when an already registered subscriber registers again.
        // registerWithEventBus_ swallows that, so repeated calls from rebind or bindTo carry on
        // with injection.
        registerWithEventBus_();
        DependenciesProvider_ providerHolder_ = DependenciesProvider_.getInstance_();
        scorecardManager = providerHolder_.getScorecardManager(context_, rootFragment_);
        archivesManager = providerHolder_.getArchivesManager(context_, rootFragment_);
        notifier = providerHolder_.getBaseNotifier(context_, rootFragment_);
        navigator = providerHolder_.getBaseNavigator(context_, rootFragment_);
        gamesCacheManager = providerHolder_.getGamesCacheManager(context_, rootFragment_);
        authenticationManager = providerHolder_.getAuthenticationManager(context_, rootFragment_);
        // An existing instance is kept, so LiveData observed before a rebind keeps receiving
        // values.
        if (scoreLoadedLiveData == null) {
            scoreLoadedLiveData = new MutableLiveData<>();
        }
        if (scorecardLoadingError == null) {
            scorecardLoadingError = new MutableLiveData<>();
        }
        context_ = null;
        rootView_ = null;
    }

    /**
     * Only the context changes here; the rootFragment_ from the earlier construction is reused.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _ignored_) {
        }
    }

    /**
     * Runs the handler, then the event's next listener. A throw from either goes to the failed
     * listener, or is dropped when none is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScorecardsLoaded_(ScorecardsLoaded_ event) {
        try {
            updateStatisticsUI(event.getScorecard());
            if ((event.getNextListener()!= null)) {
                event.getNextListener().run();
            }
        } catch (Throwable exception) {
            if ((event.getFailedListener()!= null)) {
                event.getFailedListener().onFailed(exception);
            }
        }
    }

    /**
     * Follows the same pattern as the scorecards-loaded subscriber, here for the download error
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScorecardDownloadFailed_(ScorecardDownloadFailed_ event) {
        try {
            ScorecardDownloadFailed(event.getErrorMessage());
            if ((event.getNextListener()!= null)) {
                event.getNextListener().run();
            }
        } catch (Throwable exception) {
            if ((event.getFailedListener()!= null)) {
                event.getFailedListener().onFailed(exception);
            }
        }
    }

    /**
     * Re-initialises only when the context differs from the last bound one, so repeated calls with
     * the same context neither re-inject nor add a second lifecycle observer.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregistering stops the bus from holding and calling this view model after it has been
        // cleared.
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _ignored_) {
        }
    }

    /**
     * A lazily created, process-wide provider. setInstance_ swaps it, and every later init_
     * injects whatever the new provider returns.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_ ();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ providerHolder) {
            instance  = providerHolder;
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return ArchivesManager_.getInstance_(context);
        }

        /**
         * The notifier and navigator are the only dependencies built with the root fragment; the
         * managers use the context alone.
         */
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
