/*
 * Builds a leaderboard view model whose dependencies, crown drawables and LiveData fields are
 * filled in by init_ from whatever context is current. The static factories run init_ at once,
 * while the public no-argument constructor leaves everything empty until bindTo or rebind supplies
 * a context. init_ obtains every collaborator through the shared DependenciesProvider_ and then
 * calls initializeDependencies, so that method sees all fields already set. setupPlayersList is
 * moved onto a background thread. Each bindTo with a different context also registers the view
 * model with the given lifecycle.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.LoggingManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public final class MatchLeaderboardsViewModel_ extends MatchLeaderboardsViewModel
{

    /**
     * Non-null only while init_ runs, because init_ clears it at the end; between calls it holds
     * no context.
     */
    private Context appContext;
    private Object rootView;
    /**
     * Identity hash of the context from the last bindTo that ran init_. It starts at 0, so a first
     * bindTo runs init_ unless that context's identity hash is itself 0.
     */
    private int alreadyBoundId;
    /**
     * Set only by the two-argument constructor and never cleared, so every later init_ passes the
     * same value to the provider getters.
     */
    private Object rootFragment;

    private MatchLeaderboardsViewModel_(Context context) {
        super();
        appContext = context;
        init_();
    }

    private MatchLeaderboardsViewModel_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    /**
     * Runs no init_, so managers, drawables and LiveData fields stay null until bindTo or rebind
     * supplies a context.
     */
    public MatchLeaderboardsViewModel_() {
    }

    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    public static MatchLeaderboardsViewModel_ getInstance_(Context context) {
        return new MatchLeaderboardsViewModel_(context);
    }

    public static MatchLeaderboardsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new MatchLeaderboardsViewModel_(context, rootFragment);
    }

    private void init_() {
        // The provider is looked up again on each init_, so a replacement installed with
        // setInstance_ affects the next bind or rebind.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        challengesHelper = dependenciesProvider_.getChallengesHelper(appContext, rootFragment);
        challengesManager = dependenciesProvider_.getChallengesManager(appContext, rootFragment);
        gamesManager = dependenciesProvider_.getGamesManager(appContext, rootFragment);
        userManager = dependenciesProvider_.getUsersManager(appContext, rootFragment);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(appContext, rootFragment);
        friendsHelper = dependenciesProvider_.getFriendsHelper(appContext, rootFragment);
        sharingManager = dependenciesProvider_.getSharingManager(appContext, rootFragment);
        navigator = dependenciesProvider_.getChallengesNavigator(appContext, rootFragment);
        notifier = dependenciesProvider_.getBaseNotifier(appContext, rootFragment);
        settingsManager = dependenciesProvider_.getSettingsManager(appContext, rootFragment);
        loggingManager = dependenciesProvider_.getLoggingManager(appContext, rootFragment);
        // Loaded from the current context before that reference is dropped, and reloaded on every
        // init_, so they follow the most recent context.
        goldCrown = ContextCompat.getDrawable(appContext, R.drawable.gold);
        silverCrown = ContextCompat.getDrawable(appContext, R.drawable.silver);
        bronzeCrown = ContextCompat.getDrawable(appContext, R.drawable.bronce);
        {
            // The null checks create each LiveData only once, so a later bindTo or rebind keeps
            // the same objects and observers already attached to them stay connected.
            if (firstLeaderPlayer == null) {
                firstLeaderPlayer = new MutableLiveData<>();
            }
            if (secondLeaderPlayer == null) {
                secondLeaderPlayer = new MutableLiveData<>();
            }
            if (thirdLeaderPlayer == null) {
                thirdLeaderPlayer = new MutableLiveData<>();
            }
            if (matchDetailsDisplayState == null) {
                matchDetailsDisplayState = new MutableLiveData<>();
            }
            if (titleText == null) {
                titleText = new MutableLiveData<>();
            }
            if (isGoldContainerVisible == null) {
                isGoldContainerVisible = new MutableLiveData<>();
            }
            if (isSilverContainerVisible == null) {
                isSilverContainerVisible = new MutableLiveData<>();
            }
            if (isBronzeContainerVisible == null) {
                isBronzeContainerVisible = new MutableLiveData<>();
            }
            if (isGoldImageCrow == null) {
                isGoldImageCrow = new MutableLiveData<>();
            }
            if (isSilverImageCrow == null) {
                isSilverImageCrow = new MutableLiveData<>();
            }
            if (isBronzeImageCrow == null) {
                isBronzeImageCrow = new MutableLiveData<>();
            }
            if (firstUserFirstName == null) {
                firstUserFirstName = new MutableLiveData<>();
            }
            if (firstUserLastName == null) {
                firstUserLastName = new MutableLiveData<>();
            }
            if (firstUserPoints == null) {
                firstUserPoints = new MutableLiveData<>();
            }
            if (secondUserFirstName == null) {
                secondUserFirstName = new MutableLiveData<>();
            }
            if (secondUserLastName == null) {
                secondUserLastName = new MutableLiveData<>();
            }
            if (secondUserPoints == null) {
                secondUserPoints = new MutableLiveData<>();
            }
            if (thirdUserFirstName == null) {
                thirdUserFirstName = new MutableLiveData<>();
            }
            if (thirdUserLastName == null) {
                thirdUserLastName = new MutableLiveData<>();
            }
            if (thirdUserPoints == null) {
                thirdUserPoints = new MutableLiveData<>();
            }
            if (counterTimeInSeconds == null) {
                counterTimeInSeconds = new MutableLiveData<>();
            }
            if (matchLiveData == null) {
                matchLiveData = new MutableLiveData<>();
            }
        }
        // Runs after every field above is assigned and while appContext is still set.
        initializeDependencies();
        // Drop the references so the view model does not keep the context alive
        appContext = null;
        rootView = null;
    }

    /**
     * Reruns init_ with the new context but leaves alreadyBoundId unchanged and registers no
     * lifecycle observer.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    @Override
    public void setupPlayersList(final List<ChallengePlayer_> players) {
        // Runs the actual work on a background thread
        BackgroundExecutor. execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    MatchLeaderboardsViewModel_ .super.setupPlayersList(players);
                } catch (Throwable throwable) {
                    // Any failure, errors included, is passed to the default uncaught-exception
                    // handler instead of being lost inside the executor task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        });
    }

    /**
     * Compares identity hashes rather than the contexts themselves. A second call with the same
     * context does nothing, so neither init_ nor addObserver repeats.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBoundId!= System.identityHashCode(context)) {
            alreadyBoundId = System.identityHashCode(context);
            this.appContext = context;
            this.rootView = rootView;
            init_();
            // Reached only when the context changed, so two calls with context A add one observer,
            // and a call with A then B adds two.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        // Adds nothing to the superclass behaviour.
        super.onCleared();
    }

    public static class DependenciesProvider_ {


        /**
         * Created lazily on first use without synchronization and shared by every instance of the
         * outer class.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider for all later init_ calls. Passing null makes the next
         * getInstance_ create a fresh default.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_ .instance = instance;
        }

        /**
         * Only some getters forward rootFragment; the manager getters such as getChallengesManager
         * ignore it and pass only the context.
         */
        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_ .getInstance_(context, rootFragment);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_ .getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_ .getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_ .getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_ .getInstance_(context);
        }

        public FriendsHelper getFriendsHelper(Context context, Object rootFragment) {
            return FriendsHelper_ .getInstance_(context, rootFragment);
        }

        public SharingManager getSharingManager(Context context, Object rootFragment) {
            return SharingManager_ .getInstance_(context, rootFragment);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_ .getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_ .getInstance_(context, rootFragment);
        }

        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return SettingsManager_ .getInstance_(context, rootFragment);
        }

        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            return LoggingManager_ .getInstance_(context);
        }

    }

}
