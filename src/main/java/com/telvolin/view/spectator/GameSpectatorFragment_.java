/*
 * Subclass of GameSpectatorFragment that wires the spectator screen: during onCreate it gets each
 * collaborator from a replaceable DependenciesProvider_ and reads matchId and bcUuid from the
 * fragment arguments. Once the view exists, it looks up the views, attaches the clear-field click
 * and search text listeners, and calls init with the tab layout. The lookups go through
 * internalFindViewById against the view kept from onCreateView, and they are set off by the
 * notifier registered in onCreate and fired in onViewCreated. The event bus subscription lasts
 * from onResume to onPause, updatePlayersList is moved to the UI thread, and FragmentBuilder_
 * packs the arguments for a new instance.
 */
package com.telvolin.view.spectator;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.UpdateScroll_;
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
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator_;
import com.telvolin.view.spectator.leaderboard.SpectatorStandingsAdapter;
import com.telvolin.view.spectator.leaderboard.SpectatorStandingsAdapter_;
import com.telvolin.view.spectator.leaderboard.SpectatorsLeaderBoardPlayer;
import com.telvolin.widgets.SegmentTabLayout;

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

public final class GameSpectatorFragment_
        extends GameSpectatorFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle key written by FragmentBuilder_.matchId and read back in injectFragmentArguments_, so
     * both sides must use this same string.
     */
    public static final String MATCH_ID_ARG = "matchId";

    public static final String BC_UUID_ARG = "bcUuid";

    private View contentView;

    /**
     * Holds the listeners registered while this notifier is the current one during onCreate, and
     * calls them on each onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Class-keyed storage behind getBean and putBean: putting a second bean for the same class
     * replaces the first, and getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    private LinearLayout searchClearFieldView;

    private SegmentTabLayout segmentTabLayoutView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so that registerOnViewChangedListener
        // inside init_ adds this fragment to it; the previous notifier is put back once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the collaborators and the argument fields are
        // already set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so every lookup made outside that
        // window yields null.
        if (contentView == null) {
            return null;
        }
        return (T) contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it returns one; otherwise fragment_match_spectator is
        // inflated without attaching it to container, because the returned view is attached by the
        // fragment framework.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_match_spectator, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every reference into the destroyed hierarchy; if the view is created again,
        // onViewChanged fills these fields anew.
        contentView = null;
        playerList = null;
        waitingLanesContainer = null;
        noPlayersInfo = null;
        searchScores = null;
        searchClearFieldView = null;
        segmentTabLayoutView = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Shared provider, so a replacement set through setInstance_ before onCreate changes the
        // collaborators that every later fragment receives.
        DependenciesProvider_ myDep = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        navigator = myDep.getLeaderboardsNavigator(getActivity(), this);
        challengeNavigator = myDep.getChallengesNavigator(getActivity(), this);
        authenticationManager = myDep.getAuthenticationManager(getActivity(), this);
        challengesHelper = myDep.getChallengesHelper(getActivity(), this);
        friendsHelper = myDep.getFriendsHelper(getActivity(), this);
        deviceManager = myDep.getDeviceManager(getActivity(), this);
        gamesManager = myDep.getGamesManager(getActivity(), this);
        challengesManager = myDep.getChallengesManager(getActivity(), this);
        countryManager = myDep.getCountryManager(getActivity(), this);
        usersManager = myDep.getUsersManager(getActivity(), this);
        webSocketManager = myDep.getWebSocketManager(getActivity(), this);
        standingsAdapter = myDep.getSpectatorStandingsAdapter(getActivity(), this);
        // Arguments are read last, after all collaborators have been assigned.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment, which init_ registered, after the parent's
        // onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast of whatever putBean stored for that class; returns null when nothing was
        // stored.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only while resumed, so onUpdateScroll_ receives no events while the fragment
        // is paused.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any throwable from register is swallowed, so onResume completes even if registration
        // fails.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable throwable) {
        }
    }

    private void unregisterWithEventBus_() {
        // As with register, any throwable is swallowed, for example when the fragment was never
        // registered.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup resolves against the view returned by onCreateView; an id that is absent
        // from that layout gives null.
        playerList = (RecyclerView) hasViews.internalFindViewById(R.id.playerList);
        waitingLanesContainer = hasViews.internalFindViewById(R.id.waitingLanesContainer);
        noPlayersInfo = hasViews.internalFindViewById(R.id.no_players_info);
        searchScores = (EditText) hasViews.internalFindViewById(R.id.searchScores);
        LinearLayout clearFieldLayout = (LinearLayout) hasViews.internalFindViewById(R.id.searchClearField);
        SegmentTabLayout tabLayout = (SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayout);
        // The listener and the field are set only when the view is found; otherwise
        // searchClearFieldView keeps its earlier value, which is null at first and after
        // onDestroyView.
        if (clearFieldLayout != null) {
            searchClearFieldView = clearFieldLayout;
            clearFieldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameSpectatorFragment_.this.searchClearField();
                }
            });
        }
        if (tabLayout != null) {
            segmentTabLayoutView = tabLayout;
        }
        {
            // Looks up searchScores again as a TextView; only afterTextChanged acts, so each
            // finished edit, including the clearing of the text, ends in one updateTab call.
            View view = (TextView) hasViews.internalFindViewById(R.id.searchScores);
            if (view != null) {
                ((TextView) view).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        GameSpectatorFragment_.this.updateTab();
                    }
                });
            }
        }
        // Receives null when the layout has no segmentTabLayout and the field has not been set
        // before.
        init(segmentTabLayoutView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateScroll_(final UpdateScroll_ event) {
        try {
            onUpdateScroll();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable t) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(t);
            }
        }
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Missing keys leave the fields unchanged; for example, arguments built with only
        // matchId(5) set matchId to 5 and do not touch bcUuid.
        if (args != null) {
            if (args.containsKey(MATCH_ID_ARG)) {
                matchId = args.getInt(MATCH_ID_ARG);
            }
            if (args.containsKey(BC_UUID_ARG)) {
                bcUuid = args.getString(BC_UUID_ARG);
            }
        }
    }

    @Override
    public void updatePlayersList(final List<SpectatorsLeaderBoardPlayer> spectatorsLeaderBoardPlayers, final Set<Integer> friendsIds) {
        // Hands the parent's implementation to UiThreadExecutor with zero delay and an empty id,
        // so callers on other threads can deliver results and the parent still runs on the main
        // thread with the same arguments.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                GameSpectatorFragment_.super.updatePlayersList(spectatorsLeaderBoardPlayers, friendsIds);
            }
        }, 0);
    }

    public void $showErrorDialog() {
        // Dialog with a fixed message and one OK button; because cancelable is false, the button
        // is the only way out, and the single non-null callback passed to build calls
        // navigator.finish().
        AlertDialogActionHolder_ alertDialogActionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
        alertDialogActionHolder.init();
        alertDialogActionHolder.message(R.string.play_cannot_display_match_now);
        alertDialogActionHolder.positiveButton(R.string.ok);
        alertDialogActionHolder.cancelable(false);
        alertDialogActionHolder.build(new DialogClickRunnable() {
            @Override
            public void run() {
                navigator.finish();
            }
        }, null, null, null, null, null, null);
        alertDialogActionHolder.execute();
    }

    @Override
    public void showErrorDialog() {
        $showErrorDialog();
    }

    private void ensureImports() {
    }

    public static class DependenciesProvider_ {

        /**
         * Created on the first call and reused afterwards; passing null to setInstance_ makes the
         * next call create a fresh provider.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ s) {
            instance = s;
        }

        public LeaderboardsNavigator getLeaderboardsNavigator(Context context, Object rootFragment) {
            return LeaderboardsNavigator_.getInstance_(context, rootFragment);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

        /**
         * This getter and the GamesManager, ChallengesManager, CountryManager, UsersManager and
         * WebSocketManager getters ignore rootFragment and pass only the context.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }

        public FriendsHelper getFriendsHelper(Context context, Object rootFragment) {
            return FriendsHelper_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public WebSocketManager getWebSocketManager(Context context, Object rootFragment) {
            return WebSocketManager_.getInstance_(context);
        }

        public SpectatorStandingsAdapter getSpectatorStandingsAdapter(Context context, Object rootFragment) {
            return SpectatorStandingsAdapter_.getInstance_(context, rootFragment);
        }

        private static DependenciesProvider_ instance;

    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, GameSpectatorFragment> {


        @Override
        public GameSpectatorFragment build() {
            // Always creates the subclass, so the wiring above runs even though the return type is
            // the parent; the arguments are attached here and read back in onCreate through init_.
            GameSpectatorFragment_ fragment_ = new GameSpectatorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Chainable; for example, builder().matchId(7).build() yields a fragment whose onCreate
         * sets matchId to 7.
         */
        public FragmentBuilder_ matchId(int matchId) {
            args.putInt(MATCH_ID_ARG, matchId);
            return this;
        }

        public FragmentBuilder_ bcUuid(String bcUuid) {
            args.putString(BC_UUID_ARG, bcUuid);
            return this;
        }

    }

}
