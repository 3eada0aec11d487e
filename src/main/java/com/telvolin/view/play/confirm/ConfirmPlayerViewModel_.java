/*
 * Builds ConfirmPlayerViewModel's collaborators from a Context and ties the view model to a
 * lifecycle. bindTo or rebind stores a Context. init_ then pulls each manager, helper, navigator
 * and notifier from the shared DependenciesProvider_, reads two error strings from resources,
 * makes sure gameSelected exists, runs initializeDependencies and finally drops the Context again.
 * The two loading callbacks are moved onto the UI thread before they reach the parent's handlers.
 * DependenciesProvider_ is one replaceable process-wide instance, so swapping it changes what
 * every later init_ injects.
 */
package com.telvolin.view.play.confirm;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.ConnectivityHelper;
import com.telvolin.helper.ConnectivityHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.LoggingManager_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;

public final class ConfirmPlayerViewModel_
    extends ConfirmPlayerViewModel
{


    /**
     * Identity hash of the Context last passed to bindTo, and 0 until the first bind; bindTo
     * compares against it so the same Context does not trigger a second initialisation.
     */
    private int alreadyBound_ = 0;
    /**
     * Set by bindTo just before init_, which clears it again at its end, so it holds a value only
     * while init_ runs.
     */
    private Object rootView_ ;
    private Context context_ ;
    /**
     * Handed to the providers, where only the connectivity helper, navigator and notifier
     * factories pass it on; it stays null for instances made from a Context alone.
     */
    private Object rootFragment_ ;

    private ConfirmPlayerViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ConfirmPlayerViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }



    /**
     * Stores no Context and leaves every injected field unset; the instance gets its managers only
     * when bindTo or rebind later runs init_.
     */
    public ConfirmPlayerViewModel_() {
        super();
    }

    public static ConfirmPlayerViewModel_ getInstance_(Context context) {
        return new ConfirmPlayerViewModel_(context);
    }
    public static ConfirmPlayerViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ConfirmPlayerViewModel_(context,rootFragment);
    }
    /**
     * Needs context_ to be set, since reading resources and every provider call use it. Managers
     * and strings are assigned before initializeDependencies runs, so that hook can rely on them.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        gamesManager = dependenciesProvider_.getGamesManager((context_), (rootFragment_));
        archivesManager = dependenciesProvider_.getArchivesManager((context_), (rootFragment_));
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager((context_), (rootFragment_));
        connectivityHelper = dependenciesProvider_.getConnectivityHelper((context_), (rootFragment_));
        authenticationManager = dependenciesProvider_.getAuthenticationManager((context_), (rootFragment_));
        analyticsManager = dependenciesProvider_.getAnalyticsManager((context_), (rootFragment_));
        navigator = dependenciesProvider_.getSelectGameNavigator((context_), (rootFragment_));
        challengesManager = dependenciesProvider_.getChallengesManager((context_), (rootFragment_));
        notifier = dependenciesProvider_.getBaseNotifier((context_), (rootFragment_));
        loggingManager = dependenciesProvider_.getLoggingManager((context_), (rootFragment_));
        // Both messages are resolved once here from the current Context's resources and kept as
        // plain strings.
        errorOccurred = resources_.getString(R.string.error_handling_error_occurred_starting_game);
        errorStartMatchOccurred = resources_.getString(R.string.error_handling_error_occurred_starting_match);
        // Kept across re-binds: a later init_ reuses the existing LiveData, so observers already
        // attached to it stay attached.
        if (gameSelected == null) {
            gameSelected = new MutableLiveData<Game_>();
        }
        LiveData<Integer> confirmGameVisibility = this.confirmGameVisibility;
        initializeDependencies();
        // Clears the Context and root view so the view model holds neither between binds; bindTo
        // or rebind must supply a Context again before init_ can run.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Posts the parent's handling to the UI thread with no delay, so the parent's handler runs on
     * the main thread whichever thread delivered the list.
     */
    @Override
    public void onGamesUnclaimedLoaded(final List<Game_> unclaimedGames) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ConfirmPlayerViewModel_.super.onGamesUnclaimedLoaded(unclaimedGames);
            }
        }
        , 0);
    }

    /**
     * Same hop to the UI thread as onGamesUnclaimedLoaded, with no argument to carry.
     */
    @Override
    public void onGameFailToLoad() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ConfirmPlayerViewModel_.super.onGameFailToLoad();
            }
        }
        , 0);
    }

    /**
     * Example: a first call with a Context whose identity hash is 7 sees 0 != 7, runs init_ and
     * registers this as an observer of the owner's lifecycle. A repeat call with that Context does
     * nothing. A different Context runs init_ again and also registers with the new owner.
     * lifecycleOwner must be non-null whenever the Context differs.
     */
    public void bindTo(Context context, Object root, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_= System.identityHashCode(context);
            context_ = context;
            rootView_ = root;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Supplies each collaborator from a Context and an optional root fragment; a subclass that
     * overrides a getter and is installed with setInstance_ changes what init_ receives.
     */
    public static class DependenciesProvider_ {

        /**
         * Created lazily by getInstance_ and shared by every view model instance.
         */
        private static DependenciesProvider_ instance_;
    
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Replaces the shared provider for all later init_ calls; passing null makes the next
         * getInstance_ create a fresh default.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance_ = dependenciesProvider;
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return ArchivesManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public ConnectivityHelper getConnectivityHelper(Context context, Object rootFragment) {
            return ConnectivityHelper_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public SelectGameNavigator getSelectGameNavigator(Context context, Object rootFragment) {
            return SelectGameNavigator_.getInstance_(context, rootFragment);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            return LoggingManager_.getInstance_(context);
        }
    }

}
