/*
 * Extends FollowingLeaderboardDetailsFragment with the lifecycle wiring it relies on. onCreate
 * injects the adapter, the match argument and the view model. onCreateView inflates the data-bound
 * layout. onViewCreated fires the view-changed notification, which looks up the three views and
 * then calls initializeBinding and initializeViews. While resumed, the fragment is registered on
 * the default EventBus, and three subscriber methods forward tab and scroll events to the parent's
 * handlers on the main thread. FragmentBuilder_ stores the match as a serializable argument that
 * init_ later reads back.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.event.FollowingTabResumed_;
import com.ixrilix.declex.event.LeaderboardBarLayoutUpdateScrolled_;
import com.ixrilix.declex.event.TabChanged_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLeaderboardFollowingPlayersBinding;
import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.HashMap;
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

public final class FollowingLeaderboardDetailsFragment_
    extends FollowingLeaderboardDetailsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by FragmentBuilder_.setInformation, which writes the match, and
     * injectFragmentArguments_, which reads it back.
     */
    public final static String MATCH_ARG = "match";
    /**
     * init_ registers this fragment as a listener on this notifier, and onViewCreated fires it, so
     * the view lookups run only once the content view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, keyed by class; a second putBean for the same class
     * replaces the first bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registerOnViewChangedListener call inside init_
        // lands on it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so the parent's onCreate already sees the adapter,
        // the match and the view model.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView has set contentView_ and again after onDestroyView
        // clears it.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; only when it returns null is the layout inflated
        // here with data binding, and that is the only path that sets viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), com.telvolin.R.layout.fragment_leaderboard_following_players, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.viewDataBinding_.unbind();
        this.viewDataBinding_ = null;
        // Drops the references found in onViewChanged so the fragment no longer points into the
        // destroyed view hierarchy.
        playersListView = null;
        waitingLanesContainer = null;
        emptyFriendsContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Dependencies come from a replaceable singleton, so a provider passed to setInstance_
        // before onCreate decides what gets injected.
        DependenciesProvider_ dependenciesProvider_   = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Order matters: the adapter is built first, then the arguments are read into
        // setInformation, and the view model is built last.
        this.allLeaderboardAdapter = dependenciesProvider_.getFollowingLeaderboardAdapter(getActivity(), this);
        injectFragmentArguments_();
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back across configuration changes; the fragment serves as both root and lifecycle
        // owner.
        this.viewModel = dependenciesProvider_.getFollowingLeaderboardsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated, which triggers onViewChanged with this fragment
        // as the view holder.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FollowingLeaderboardDetailsFragment_.FragmentBuilder_ builder() {
        return new FollowingLeaderboardDetailsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Registration follows super.onResume and unregistration precedes super.onPause, so events
     * arrive only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any failure from register is swallowed; EventBus throws, for example, when the same
        // object is registered twice.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable exception) {
            ;
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable exception) {
            ;
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through internalFindViewById and so resolve against contentView_; an id
        // absent from the layout yields null rather than an exception.
        playersListView = ((RecyclerView) hasViews.internalFindViewById(com.telvolin.R.id.playersInfo));
        waitingLanesContainer = ((View) hasViews.internalFindViewById(com.telvolin.R.id.waitingLanesContainer));
        emptyFriendsContainer = ((View) hasViews.internalFindViewById(com.telvolin.R.id.emptyFriendsContainer));
        // The cast matches the only layout this class inflates; initializeViews runs after the
        // binding and all three view fields are set.
        initializeBinding(((FragmentLeaderboardFollowingPlayersBinding) viewDataBinding_));
        initializeViews();
    }

    /**
     * Runs the parent's handler on the main thread and then the event's next listener; a Throwable
     * from either goes to the failed listener if one is set and is otherwise dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowingTabResumed_(FollowingTabResumed_ event) {
        try {
            onFollowingTabResumed();
            if (event.getNextListener()!= null) {
                (event.getNextListener()).run();
            }
        } catch (Throwable exception) {
            if (event.getFailedListener() != null) {
                (event.getFailedListener()).onFailed(exception);
            }
        }
    }

    /**
     * Same next/failed listener handling as onFollowingTabResumed_, around the parent's scroll
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaderboardBarLayoutUpdateScrolled_(LeaderboardBarLayoutUpdateScrolled_ event) {
        try {
            onLeaderboardBarLayoutUpdateScrolled();
            if (event.getNextListener()!= null) {
                (event.getNextListener()).run();
            }
        } catch (Throwable exception) {
            if (event.getFailedListener() != null) {
                (event.getFailedListener()).onFailed(exception);
            }
        }
    }

    /**
     * Same next/failed listener handling, around the parent's tab-change handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChanged_(TabChanged_ event) {
        try {
            onTabChanged();
            if (event.getNextListener()!= null) {
                (event.getNextListener()).run();
            }
        } catch (Throwable exception) {
            if (event.getFailedListener() != null) {
                (event.getFailedListener()).onFailed(exception);
            }
        }
    }

    /**
     * With no arguments at all, setInformation is never called; with arguments but no match key,
     * it is called with null.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        if (args_ != null) {
            if (args_.containsKey(MATCH_ARG)) {
                setInformation(((MatchTournamentEvent)(MatchTournamentEvent) args_.getSerializable(MATCH_ARG)));
            } else {
                setInformation(null);
            }
        }
    }

    /**
     * Re-posts to the UI thread with an empty id and zero delay, so the parent's update runs on
     * the main thread whichever thread delivers the friend ids.
     */
    @Override
    public void updatePlayersList(final Set<Integer> friends) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FollowingLeaderboardDetailsFragment_.super.updatePlayersList(friends);
            }
        }
        , 0);
    }

    /**
     * build creates the subclass, so the injection in onCreate takes place, and hands it the
     * accumulated arguments bundle.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FollowingLeaderboardDetailsFragment_.FragmentBuilder_, FollowingLeaderboardDetailsFragment>
    {


        @Override
        public FollowingLeaderboardDetailsFragment build() {
            FollowingLeaderboardDetailsFragment_ fragment_ = new FollowingLeaderboardDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FollowingLeaderboardDetailsFragment_.FragmentBuilder_ setInformation(MatchTournamentEvent information) {
            args.putSerializable(MATCH_ARG, information);
            return this;
        }

    }

    /**
     * Lazily created on the first getInstance_; setInstance_ replaces it for every fragment
     * initialised afterwards.
     */
    public static class DependenciesProvider_ {


        private static FollowingLeaderboardDetailsFragment_.DependenciesProvider_ instance;

        public static FollowingLeaderboardDetailsFragment_.DependenciesProvider_ getInstance_() {
            if (instance  == null) {
                instance = new FollowingLeaderboardDetailsFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(FollowingLeaderboardDetailsFragment_.DependenciesProvider_ replacement_) {
            instance = replacement_;
        }

        public FollowingLeaderboardAdapter getFollowingLeaderboardAdapter(Context context_, Object rootFragment_) {
            return FollowingLeaderboardAdapter_.getInstance_(context_, rootFragment_);
        }

        public FollowingLeaderboardsViewModel getFollowingLeaderboardsViewModel(ViewModelProvider viewModelProvider_, Context context_, Object rootFragment_, LifecycleOwner lifecycleOwner_) {
            // Asks the provider for the concrete FollowingLeaderboardsViewModel_ so a retained
            // instance is reused; bindTo then wires its dependencies only when the context differs
            // from the last one bound.
            com.telvolin.view.matches.details.leaderboard.friends.FollowingLeaderboardsViewModel_ followingLeaderboardsViewModel_ = viewModelProvider_.get(com.telvolin.view.matches.details.leaderboard.friends.FollowingLeaderboardsViewModel_.class);
            followingLeaderboardsViewModel_.bindTo(context_, rootFragment_, lifecycleOwner_);
            return followingLeaderboardsViewModel_;
        }

    }

}
