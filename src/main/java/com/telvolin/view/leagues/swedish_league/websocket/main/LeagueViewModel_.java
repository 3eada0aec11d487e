/*
 * Wires a LeagueViewModel to its dependencies and to the UI thread. init_ fills the managers from
 * a shared, replaceable DependenciesProvider_ and reads the dialog text. It takes the context as
 * the activity when possible, creates missing LiveData, fetches the item model from the owner's
 * ViewModelProvider, and finally calls initializeDependencies to subscribe. updateItems and close
 * are moved onto the UI thread. A context must arrive through a factory, rebind or bindTo before
 * init_, which reads resources from it immediately.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.LeagueManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;

public final class LeagueViewModel_
    extends LeagueViewModel
{

    private int alreadyBound_;
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;

    private LeagueViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private LeagueViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        // The root fragment also becomes the ViewModelProvider owner for the item model in init_.
        rootView_ = rootFragment;
        init_();
    }

    /**
     * All fields stay unset here; init_ only runs once bindTo or rebind supplies a context.
     */
    public LeagueViewModel_() {
    }

    public static LeagueViewModel_ getInstance_(Context context) {
        return new LeagueViewModel_(context);
    }

    public static LeagueViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LeagueViewModel_(context, rootFragment);
    }

    private void init_() {
        LeagueViewModel_.DependenciesProvider_ dependenciesProvider = LeagueViewModel_.DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        settingsManager = dependenciesProvider.getSettingsManager(context_, rootFragment_);
        leagueManager = dependenciesProvider.getLeagueManager(context_, rootFragment_);
        webSocketManager = dependenciesProvider.getWebSocketManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider.getAnalyticsManager(context_, rootFragment_);
        navigator = dependenciesProvider.getLeagueNavigator(context_, rootFragment_);
        notifier = dependenciesProvider.getBaseNotifier(context_, rootFragment_);
        leagueFinishedDialogText = resources_.getString(R.string.league_finished_dialog);
        // Without an AppCompatActivity context, activity keeps its earlier value, null on a first
        // init, and only a warning is logged.
        if (context_ instanceof AppCompatActivity) {
            activity = ((AppCompatActivity) context_);
        } else {
            Log.w("LeagueViewModel_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ AppCompatActivity won't be populated");
        }
        // Each LiveData is created once, so rerunning init_ keeps the same objects that observers
        // already hold.
        if (loadingViewVisibility == null) {
            loadingViewVisibility = new MutableLiveData<Integer>();
        }
        if (gridContainerVisibility == null) {
            gridContainerVisibility = new MutableLiveData<Integer>();
        }
        if (leaguesItems == null) {
            leaguesItems = new MutableLiveData<List<LeagueItemViewModel>>();
        }
        // The item model comes from the same owner's ViewModelProvider. rootView_ must be a
        // FragmentActivity or a Fragment. A null, as left by the constructors and rebind, keeps
        // the current item model.
        if (rootView_ != null) {
            itemLeagueBoardViewModel = dependenciesProvider.getLeagueItemViewModel((rootView_ instanceof FragmentActivity? new ViewModelProvider(((FragmentActivity) rootView_)): new ViewModelProvider(((Fragment) rootView_))), context_, rootView_);
        }
        // Runs last because it uses settingsManager, webSocketManager and activity set above; each
        // rerun unsubscribes the previous handler and subscribes a new one.
        initializeDependencies();
        // From here the context and root view are no longer held, though rootFragment_ stays.
        context_ = null;
        rootView_ = null;
    }

    /**
     * rootView_ is null on this path, so the current item model is kept, and alreadyBound_ is not
     * changed.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    // Runs the item update on the UI thread
    @Override
    public void updateItems(final List<LeagueBoardNew_> leagues) {
        // Running super.updateItems on the UI thread lets hideLoading's setValue calls meet
        // LiveData's main-thread rule whatever thread delivers the update.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LeagueViewModel_
                    .super.updateItems(leagues);
            }
        }, 0L);
    }

    @Override
    public void close() {
        // navigator.finish likewise runs on the UI thread, whatever thread calls close.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LeagueViewModel_.super.close();
            }
        }, 0L);
    }

    // Re-initializes only when bound to a different context instance
    public void bindTo(Context context, Object rootView) {
        // The same context twice gives one init_ and so one subscription; a new context reruns
        // init_ and resubscribes.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
        }
    }

    /**
     * Made public, so any caller can set cleared and drop the websocket subscription.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {

        /**
         * Shared by all LeagueViewModel_ instances; setInstance_ swaps it for every later init_.
         */
        private static LeagueViewModel_.DependenciesProvider_ instance;

        public static LeagueViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new LeagueViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(LeagueViewModel_.DependenciesProvider_ instance) {
            LeagueViewModel_.DependenciesProvider_.instance = instance;
        }

        public SettingsManager getSettingsManager(Context getContext, Object getFragment) {
            // A new SettingsManager_ is built on each call, while the other getters go through
            // getInstance_.
            return new SettingsManager_(getContext);
        }

        public LeagueManager getLeagueManager(Context getContext, Object getFragment) {
            return LeagueManager_.getInstance_(getContext);
        }

        public WebSocketManager getWebSocketManager(Context getContext, Object getFragment) {
            return WebSocketManager_.getInstance_(getContext);
        }

        public AnalyticsManager getAnalyticsManager(Context getContext, Object getFragment) {
            return AnalyticsManager_.getInstance_(getContext);
        }

        public LeagueNavigator getLeagueNavigator(Context getContext, Object getFragment) {
            return LeagueNavigator_.getInstance_(getContext, getFragment);
        }

        public BaseNotifier getBaseNotifier(Context getContext, Object getFragment) {
            return BaseNotifier_.getInstance_(getContext, getFragment);
        }

        public LeagueItemViewModel getLeagueItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            // The provider builds the item model on the first request for this owner, using its
            // no-arg constructor, which runs no init_, and returns the same object afterwards;
            // bindTo then initializes it.
            LeagueItemViewModel_ item= viewModelProvider.get(LeagueItemViewModel_.class);
            item.bindTo(context, rootView);
            return item;
        }

    }
}
