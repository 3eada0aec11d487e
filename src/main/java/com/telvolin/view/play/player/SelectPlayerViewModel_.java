/*
 * Extends SelectPlayerViewModel with dependency wiring: init_ pulls the games and analytics
 * managers from a shared, replaceable DependenciesProvider_, clears the bowling center so
 * getBowlingCenter loads it lazily, creates the LiveData holders if absent, and resolves the
 * player-item view model when a root view is known. The factory methods and rebind run init_ with
 * only a context, while bindTo also supplies the root view and registers the instance with a
 * lifecycle. context_ and rootView_ are held only while init_ runs and are then cleared.
 * initializeDependencies is forwarded to the superclass on the UI thread.
 */
package com.telvolin.view.play.player;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;

public final class SelectPlayerViewModel_ extends SelectPlayerViewModel
{






    private Context context_;
    private Object rootView_;

    /**
     * Identity hash of the context last passed to bindTo; it is 0 until the first bind, and a
     * repeated bindTo with the same context does nothing.
     */
    private int alreadyBound_;

    private Object rootFragment_;

    private SelectPlayerViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SelectPlayerViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SelectPlayerViewModel_ getInstance_(Context context) {
        return new SelectPlayerViewModel_(context);
    }

    public static SelectPlayerViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SelectPlayerViewModel_(context,rootFragment);
    }

    /**
     * This constructor runs no init_, so the managers and LiveData holders stay unset until bindTo
     * or rebind is called.
     */
    public SelectPlayerViewModel_() {

        super();

    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_(); 
        gamesManager = dependenciesProvider.getGamesManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider.getAnalyticsManager(context_, rootFragment_);
        // Resetting to null makes the next getBowlingCenter call load a fresh model.
        setBowlingCenter(null);
        // LiveData holders that already exist are kept across rebinds, so observers attached to
        // them earlier stay connected.
        if (gamesItems == null) { 
            gamesItems = new MutableLiveData<>();
        }
        if (visualState == null) { 
            visualState = new MutableLiveData<>();
        }
        // Only bindTo sets rootView_, and it must be a FragmentActivity or a Fragment, which
        // decides the scope of the ViewModelProviders lookup.
        if (rootView_ != null) {
            playerItemViewModel = dependenciesProvider.getPlayerItemViewModel(((rootView_ instanceof FragmentActivity) ? ViewModelProviders.of(((FragmentActivity) rootView_)) : ViewModelProviders.of(((Fragment) rootView_))), context_, rootView_);
        }
        // Cleared after wiring, so the instance holds no reference to the context or view once
        // init_ returns.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void setBowlingCenter(BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
    }

    /**
     * Lazy getter: a null center triggers _load_bowlingCenter with empty extras and no callbacks,
     * and the getter then returns whatever that load stored.
     */
    public BowlingCenter_ getBowlingCenter() {
        if (bowlingCenter == null) {
            _load_bowlingCenter(new HashMap<String, Object>(), null, null);
        }
        return bowlingCenter;
    }

    void _load_bowlingCenter(Map<String, Object> extras, final Runnable done, final OnFailedRunnable onFailed) {
        // A null onFailed is replaced by an instance whose run is empty, so failures go to it
        // rather than being raised to the caller.
        final OnFailedRunnable onFailedRunnable = (onFailed != null) ? onFailed : new OnFailedRunnable() { 
            @Override
            public void run() {
            }
        };
        try {
            // Loads the model with the given extras, then lets it initialize itself with the same
            // extras before done runs; done is skipped if either step throws.
            setBowlingCenter(BowlingCenter_.getModel_(context_, extras, Arrays.asList(new Class[]{Annotation.class, Model.class})));
            getBowlingCenter().modelInit_(extras);
            if (done != null) {
                done.run();
            }
        } catch (Throwable e) {
            if (onFailedRunnable != null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    @Override
    public void initializeDependencies(final List<Game_> unclaimedGames, final boolean clearData) {
        // The superclass work is posted to the UI thread with delay 0, so any thread may call
        // this, and the call can return before that work has run.
        UiThreadExecutor.runTask("", new Runnable() { 
            @Override
            public void run() {
                SelectPlayerViewModel_.super.initializeDependencies(unclaimedGames, clearData);
            }
        } , 0L);
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleProvider) {
        // Rebinding happens only when the context identity changes; each rebind re-runs init_ with
        // the new root view and adds this instance as an observer of the given lifecycle.
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleProvider.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {

        public DependenciesProvider_() {
            super();
        }

        private static DependenciesProvider_ instance;

        /**
         * Created on first use and shared by every instance's init_ until setInstance_ replaces
         * it.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) { 
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider, so init_ calls made afterwards take their dependencies
         * from the new one.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {

            return GamesManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {

            return AnalyticsManager_.getInstance_(context);
        }

        /**
         * The provider returns the view model already held for that activity or fragment scope, or
         * creates one, and it is bound to the context and root view before being handed back.
         */
        public  PlayerItemViewModel getPlayerItemViewModel(ViewModelProvider viewModelProvider, final Context context, final Object rootView) {

            PlayerItemViewModel_ viewModel = (viewModelProvider.get(PlayerItemViewModel_.class));
            viewModel.bindTo(context, rootView);
            return viewModel;
        }
    }
}
