/*
 * Wires a standings fragment's collaborators, views and event subscriptions, and moves its UI
 * state changes onto the main thread. During onCreate, init_ takes each collaborator from the
 * replaceable DependenciesProvider_ singleton and registers the fragment on its own view-change
 * notifier. onCreateView supplies the layout, and onViewCreated fires that notifier, so
 * onViewChanged binds the child views and then calls init(). Between onResume and onPause the
 * fragment listens on the default EventBus for tab and scroll events. The overridden state and
 * list methods are queued through UiThreadExecutor, so callers on any thread can use them.
 */
package com.telvolin.view.playing.challenge.standings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.LoggingManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ChallengesStandingsFragment_
    extends ChallengesStandingsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this fragment; listeners registered while onCreate runs attach here, and it is
     * fired once the view hierarchy exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; it is null before creation and after onDestroyView, and
     * internalFindViewById returns null in both windows.
     */
    private android.view.View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so the registration inside init_ lands on this fragment's
        // notifier, and the previous one is restored afterwards. init_ runs before super.onCreate,
        // so the injected fields are already set when the parent's onCreate executes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null) ? null :(T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may build its own view; the standings layout is inflated only when it returns
        // null, with attachToRoot false because the fragment manager attaches the view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_challenge_leaderboards_rv, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old hierarchy be collected. Any lookup through
        // these fields yields null until onViewChanged binds them again for the next view.
        contentView_ = null;
        playerList = null;
        waitingLanesContainer = null;
        playerListContainer = null;
        emptyFriendsContainer = null;
        holderForFloatingView = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Tests can swap this provider through setInstance_ before the fragment is created to
        // inject substitutes.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() supplies the context for every collaborator, and this fragment is passed
        // as the root object, which only the navigator, helper and adapter getters forward.
        navigator = dependenciesProvider.getLeaderboardsNavigator(getActivity(), this);
        challengeNavigator = dependenciesProvider.getChallengesNavigator(getActivity(), this);
        friendsHelper = dependenciesProvider.getFriendsHelper(getActivity(), this);
        authenticationManager = dependenciesProvider.getAuthenticationManager(getActivity(), this);
        challengesHelper = dependenciesProvider.getChallengesHelper(getActivity(), this);
        gamesManager = dependenciesProvider.getGamesManager(getActivity(), this);
        challengesManager = dependenciesProvider.getChallengesManager(getActivity(), this);
        countryManager = dependenciesProvider.getCountryManager(getActivity(), this);
        usersManager = dependenciesProvider.getUsersManager(getActivity(), this);
        webSocketManager = dependenciesProvider.getWebSocketManager(getActivity(), this);
        loggingManager = dependenciesProvider.getLoggingManager(getActivity(), this);
        standingsAdapter = dependenciesProvider.getStandingsAdapter(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent's onViewCreated runs first; the notification then binds the views and calls
        // init().
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChallengesStandingsFragment_.FragmentBuilder_ builder() {
        return new ChallengesStandingsFragment_.FragmentBuilder_();
    }

    /**
     * Beans keyed by class: getBean returns null for an absent class, and putBean replaces any
     * bean already stored under the same class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object> ();

    public <T> T getBean(Class<T> clazz) {
        return ((T)beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only between resume and pause. Any exception from EventBus, such as
        // one for a repeat registration, is swallowed.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregistering comes before super.onPause, so no event is delivered while the parent
        // pauses.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable throwable) {
            //cannot perform registration
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable throwable) {
            //cannot perform unregistration
        }
    }

    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null. init() is called last so it sees
        // every bound view.
        playerList = ((RecyclerView) hasViews.internalFindViewById(R.id.playerList));
        waitingLanesContainer = ((View) hasViews.internalFindViewById(R.id.waitingLanesContainer));
        playerListContainer = ((View) hasViews.internalFindViewById(R.id.playerListContainer));
        emptyFriendsContainer = ((View) hasViews.internalFindViewById(R.id.emptyFriendsContainer));
        holderForFloatingView = ((InvisibleViewGroup) hasViews.internalFindViewById(R.id.holderForFloatingView));
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTab_(com.ixrilix.declex.event.UpdateTab_ event) {
        try {
            onUpdateTab(event.getShowOnlyFriends());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateScroll_(com.ixrilix.declex.event.UpdateScroll_ event) {
        try {
            onUpdateScroll();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Override
    public void updatePlayersList(final List<StandingsAdapter.LeaderBoardPlayer> usersList, final Set<Integer> friendIds) {
        // The empty id posts the task to the main thread with zero delay without tracking it for
        // cancellation. The parameters are final so the anonymous Runnable can capture them.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ChallengesStandingsFragment_.super.updatePlayersList(usersList, friendIds);
            }
        }, 0L);
    }

    @Override
    public void setEmptyFriendsState() {
        // Queued to the main thread like updatePlayersList, so the view change never runs on a
        // background thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ChallengesStandingsFragment_.super.setEmptyFriendsState();
            }
        }, 0L);
    }

    @Override
    public void setLoadingState() {
        // Posted rather than run inline, so the loading state appears after work already queued on
        // the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ChallengesStandingsFragment_.super.setLoadingState();
            }
        }, 0L);
    }

    @Override
    public void setShowingPlayersState() {
        // Also posted, so calls made in order keep that order on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ChallengesStandingsFragment_.super.setShowingPlayersState();
            }
        }, 0L);
    }

    public void $showErrorDialog(final String errorMsg) {
        // Unlike the state methods, this Runnable is run at once on the calling thread. The
        // message must have at least one character: an empty string throws at substring, and null
        // throws a NullPointerException.
        new Runnable() {

            String errorMessage = errorMsg;

            @Override
            public void run() {
                AlertDialogActionHolder_ builder = AlertDialogActionHolder_.getInstance_(getActivity());
                builder.init();
                // Only the first character is upper-cased, e.g. "connection lost" becomes
                // "Connection lost"; the rest is left as given.
                builder.message(errorMessage.substring(0, 1).toUpperCase() + errorMessage.substring(1));
                builder.positiveButton("Ok");
                // Because the dialog cannot be cancelled, the Ok button is the only way out, and
                // it always clears the cached game and finishes through the navigator.
                builder.cancelable(false);
                // The first argument handles the positive button; the six nulls leave the other
                // dialog callbacks unset.
                builder.build(new DialogClickRunnable() {


                    @Override
                    public void run() {
                        gamesManager.clearGameInCache();
                        navigator.finish();
                    }

                }, null, null, null, null, null, null);
                builder.execute();
            }

        }.run();
    }

    @Override
    public void showErrorDialog(final String errorMsg) {
        // Calls the dialog routine directly, so it runs on whichever thread calls showErrorDialog.
        $showErrorDialog(errorMsg);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ChallengesStandingsFragment_.FragmentBuilder_, ChallengesStandingsFragment>
    {


        @Override
        public ChallengesStandingsFragment build() {
            // Builds this subclass so the wiring above is active, and attaches the arguments
            // collected by the builder.
            ChallengesStandingsFragment_ fragment_ = new ChallengesStandingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    public static class DependenciesProvider_ {

        private static ChallengesStandingsFragment_.DependenciesProvider_ instance;

        /**
         * Lazily created on the first call and reused afterwards.
         */
        public static ChallengesStandingsFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new ChallengesStandingsFragment_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider, e.g. with a subclass overriding getters. Fragments created
         * later use it, and passing null makes the next getInstance_ build a default provider.
         */
        public static void setInstance_(ChallengesStandingsFragment_.DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public LeaderboardsNavigator getLeaderboardsNavigator(android.content.Context context, Object rootView) {
            return LeaderboardsNavigator_.getInstance_(context, rootView);
        }

        public ChallengesNavigator getChallengesNavigator(android.content.Context context, Object rootView) {
            return ChallengesNavigator_.getInstance_(context, rootView);
        }

        public FriendsHelper getFriendsHelper(android.content.Context context, Object rootView) {
            return FriendsHelper_.getInstance_(context, rootView);
        }

        /**
         * The manager getters use only the context; rootView is ignored for them.
         */
        public AuthenticationManager getAuthenticationManager(android.content.Context context, Object rootView) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ChallengesHelper getChallengesHelper(android.content.Context context, Object rootView) {
            return ChallengesHelper_.getInstance_(context, rootView);
        }

        public GamesManager getGamesManager(android.content.Context context, Object rootView) {
            return GamesManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(android.content.Context context, Object rootView) {
            return ChallengesManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(android.content.Context context, Object rootView) {
            return CountryManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(android.content.Context context, Object rootView) {
            return UsersManager_.getInstance_(context);
        }

        public WebSocketManager getWebSocketManager(android.content.Context context, Object rootView) {
            return WebSocketManager_.getInstance_(context);
        }

        public LoggingManager getLoggingManager(android.content.Context context, Object rootView) {
            return LoggingManager_.getInstance_(context);
        }

        /**
         * The adapter gets both context and root, like the navigators and helpers.
         */
        public StandingsAdapter getStandingsAdapter(android.content.Context context, Object rootView) {
            return StandingsAdapter_.getInstance_(context, rootView);
        }

    }

}
