/*
 * Subclass of AllLeaderboardDetailsFragment that wires in its dependencies and view plumbing. In
 * onCreate it gets the adapter and view model from a replaceable provider, reads the comparison
 * position and match from the arguments, and subscribes to the view model's view state.
 * onCreateView inflates the data-bound layout only when the parent returns no view. onViewCreated
 * then triggers onViewChanged, which looks up the child views and calls initializeBinding and
 * initializeViews. While resumed, the fragment is registered on the default EventBus, so tab and
 * scroll events reach the parent's handlers on the main thread.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLeaderboardAllPlayersBinding;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.matches.common.MatchesDetailsVisualState;

import java.util.Set;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public final class AllLeaderboardDetailsFragment_
    extends AllLeaderboardDetailsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while this fragment's onCreate runs; notifyViewChanged
     * calls them once the view exists.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private android.view.View contentView_;
    /**
     * Holds one bean per class key; a second putBean with the same class replaces the first.
     */
    private final java.util.Map<java.lang.Class<?> , java.lang.Object> beans_ = new java.util.HashMap<>();
    /**
     * Kept so onViewChanged can pass it to initializeBinding and onDestroyView can unbind it; it
     * stays null when the parent supplies its own view.
     */
    private androidx.databinding.ViewDataBinding viewDataBinding_;
    /**
     * Created lazily and cached, so the same observer instance is reused on every lookup.
     */
    protected Observer<MatchesDetailsVisualState> observerMethodForViewState$MatchesDetailsVisualState;
    public final static String POSITION_OF_USER_TO_COMPARE_ARG = "positionOfUserToCompare";
    public final static String MATCH_ARG = "match";

    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so the registration inside init_ attaches to it,
        // then restores the previous one. init_ runs before super.onCreate, so the adapter,
        // arguments and view model are ready when the parent's onCreate runs.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null before onCreateView sets the root and after onDestroyView clears it.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The parent's view takes precedence; the binding is inflated only when the parent returns
        // null, with attachToRoot false because the fragment manager adds the root to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_leaderboard_all_players, container, false);
            contentView_ = this.viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears every reference to the torn-down hierarchy after the parent finishes; the next
        // onViewChanged assigns the view fields again.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.holderForFloatingView = null;
        this.playersListView = null;
        this.waitingLanesContainer = null;
        this.playerListContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_ .getInstance_();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The order is adapter, then arguments, then view model, so positionOfUserToCompare and
        // setInformation are applied before the view model is obtained.
        allLeaderboardAdapter = dependenciesProvider.getAllLeaderboardAdapter(getActivity(), this);
        injectFragmentArguments_();
        viewModel = dependenciesProvider.getAllLeaderboardsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        // Observes with the fragment as lifecycle owner, so states are delivered only while it is
        // started, and the observer is removed on destroy.
        viewModel.getViewState().observe(this, getObserverMethodForViewState$MatchesDetailsVisualState());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the parent's onViewCreated, this fires onViewChanged on this fragment, which
        // registered itself in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "TypeParameterExplicitlyExtendsObject"
    })
    public <T extends java.lang.Object> T getBean(Class<T> beanClass) {
        // Unchecked cast of the stored bean; returns null when no bean was put for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends java.lang.Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to onResume and onPause, so events arrive only while the fragment
        // is in the foreground.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregisters before the parent pauses, so no event handler runs during or after the
        // pause.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            // Any exception is dropped, including the one EventBus throws when the same subscriber
            // registers twice.
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            // Ignored
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            // Ignored
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the id is absent from the content view; playersListView is
        // read from the playersInfo id.
        holderForFloatingView = hasViews.internalFindViewById(R.id.holderForFloatingView);
        playersListView = hasViews.internalFindViewById(R.id.playersInfo);
        waitingLanesContainer = hasViews.internalFindViewById(R.id.waitingLanesContainer);
        playerListContainer = hasViews.internalFindViewById(R.id.playerListContainer);
        // Runs after the view fields are assigned so initializeViews can use them; the binding is
        // null if the parent inflated its own view.
        initializeBinding(((FragmentLeaderboardAllPlayersBinding) viewDataBinding_));
        initializeViews();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onAllTabResumed_(com.ixrilix.declex.event.AllTabResumed_ event) {
        try {
            onAllTabResumed();
            java.lang.Runnable nextListener = event.getNextListener();
            if (nextListener!= null) {
                nextListener.run();
            }
        } catch (java.lang.Throwable event_failedChecker) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(event_failedChecker);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onLeaderboardBarLayoutUpdateScrolled_(com.ixrilix.declex.event.LeaderboardBarLayoutUpdateScrolled_ event) {
        try {
            onLeaderboardBarLayoutUpdateScrolled();
            java.lang.Runnable nextListener = event.getNextListener();
            if (nextListener!= null) {
                nextListener.run();
            }
        } catch (java.lang.Throwable event_failedChecker) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(event_failedChecker);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onTabChanged_(com.ixrilix.declex.event.TabChanged_ event) {
        try {
            onTabChanged();
            java.lang.Runnable nextListener = event.getNextListener();
            if (nextListener!= null) {
                nextListener.run();
            }
        } catch (java.lang.Throwable event_failedChecker) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(event_failedChecker);
            }
        }
    }

    private void injectFragmentArguments_() {
        // With no arguments bundle nothing is injected, and positionOfUserToCompare keeps its
        // field default.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(POSITION_OF_USER_TO_COMPARE_ARG)) {
                positionOfUserToCompare = args_.getInt(POSITION_OF_USER_TO_COMPARE_ARG);
            }
            // Reads the key that MATCH_ARG names; when the key is absent, setInformation receives
            // null.
            setInformation((args_.containsKey("match") ? ((MatchTournamentEvent) args_.getSerializable("match")):null));
        }
    }

    @Override
    public void updatePlayersList(final Set<Integer> friends) {
        // Posts the parent's update to the UI thread with an empty task id and zero delay, so this
        // override may be called from any thread.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AllLeaderboardDetailsFragment_.super.updatePlayersList(friends);
            }

        }
        , 0L);
    }

    public Observer<MatchesDetailsVisualState> getObserverMethodForViewState$MatchesDetailsVisualState() {
        // Built on the first call; every later call returns the same instance.
        if (observerMethodForViewState$MatchesDetailsVisualState == null) {
            observerMethodForViewState$MatchesDetailsVisualState = new Observer<MatchesDetailsVisualState>() {

                @Override
                public void onChanged(MatchesDetailsVisualState visualState) {
                    // Forwards each emitted state to the parent's viewState method.
                    AllLeaderboardDetailsFragment_.this.viewState(visualState);
                }

            };
        }
        return observerMethodForViewState$MatchesDetailsVisualState;
    }

    // Switches between the loading view and the player list, or shows the blocked-user dialog
    public void $setDisplayState(MatchesDetailsVisualState visualState) {
        // visualState must not be null, because switching on a null enum throws
        // NullPointerException; states other than the three below are ignored.
        switch (visualState) {
            case LOADING:
                waitingLanesContainer.setVisibility(View.VISIBLE);
                playerListContainer.setVisibility(View.GONE);
                break;
            case LOADING_FINISHED:
                waitingLanesContainer.setVisibility(View.GONE);
                playerListContainer.setVisibility(View.VISIBLE);
                break;
            case DISPLAY_BLOCKED_USER_DIALOG: {
                // Any open bottom sheet is dismissed and dropped first, so the alert is not
                // stacked on top of it.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                AlertDialogActionHolder_ alertDialog = AlertDialogActionHolder_.getInstance_(getActivity());
                alertDialog.init();
                alertDialog.message(R.string.dialog_message_when_trying_to_follow_blocked_user);
                alertDialog.positiveButton(R.string.ok);
                // Every build argument is null, so the OK button has no attached callback.
                alertDialog.build(null, null, null, null, null, null, null);
                alertDialog.execute();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setDisplayState(MatchesDetailsVisualState visualState) {
        // The public override delegates to $setDisplayState, which holds the state switch.
        $setDisplayState(visualState);
    }

    private void ensureImports() {
    }

    /**
     * Lazily created shared provider; setInstance_ replaces it for every later fragment init, and
     * passing null makes the next getInstance_ create a new one.
     */
    public static class DependenciesProvider_ {


        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AllLeaderboardAdapter getAllLeaderboardAdapter(Context context, Object rootFragment) {
            return AllLeaderboardAdapter_.getInstance_(context, rootFragment);
        }

        public com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardsViewModel getAllLeaderboardsViewModel(ViewModelProvider viewModelProvider, android.content.Context context, java.lang.Object rootFragment, LifecycleOwner lifecycleOwner) {
            // Returns the view model held in the fragment's ViewModelProvider scope, so it
            // survives configuration changes; bindTo then attaches the current context and owner.
            AllLeaderboardsViewModel_ viewModel = viewModelProvider.get(AllLeaderboardsViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }
    }

    /**
     * Chained setters fill the inherited args bundle; build creates a new fragment and hands it
     * that bundle.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardDetailsFragment>
    {


        @Override
        public com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardDetailsFragment build() {
            com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardDetailsFragment_ fragment_ = new com.telvolin.view.matches.details.leaderboard.all_players.AllLeaderboardDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ positionOfUserToCompare(int positionOfUserToCompare) {
            args.putInt(POSITION_OF_USER_TO_COMPARE_ARG, positionOfUserToCompare);
            return this;
        }

        /**
         * Stored under MATCH_ARG; injectFragmentArguments_ reads it back and passes it to
         * setInformation.
         */
        public FragmentBuilder_ setInformation(com.telvolin.model.tournament.MatchTournamentEvent match) {
            args.putSerializable(MATCH_ARG, match);
            return this;
        }

    }

}
