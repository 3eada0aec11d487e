/*
 * Hosts the leaderboard of one match at one center and wires the fragment's lifecycle to its view
 * model, adapter, views and event bus. In onCreate, init_ registers the fragment with its own view
 * notifier, builds the adapter, copies the builder's arguments into setInformation and gets the
 * view model. onCreateView supplies the root view, and onViewCreated fires the notifier, which
 * calls onViewChanged to look up views and start the binding. The fragment listens to the event
 * bus only between onResume and onPause, and onDestroyView drops every view reference so none
 * outlive the view.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import android.annotation.SuppressLint;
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

import com.ixrilix.declex.event.CenterTabResumed_;
import com.ixrilix.declex.event.LeaderboardBarLayoutUpdateScrolled_;
import com.ixrilix.declex.event.TabChanged_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLeaderboardCenterPlayersBinding;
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

@SuppressLint("NonConstantResourceId")
public final class CenterLeaderboardDetailsFragment_
    extends CenterLeaderboardDetailsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys written by FragmentBuilder_.setInformation and read back by
     * injectFragmentArguments_, so both sides must use the same constants.
     */
    public static final String BCENTER_UUID_ARG = "bcenterUuid";
    public static final String MATCH_ARG = "match";
    private ViewDataBinding viewDataBinding;
    /**
     * This fragment's own notifier: it collects listeners registered during onCreate and is fired
     * from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Storage behind getBean and putBean, keyed by class, so it holds one bean per class and a
     * second putBean for the same class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = (new HashMap<>());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the registration inside init_ lands
        // here, then restores the previous notifier after super.onCreate so other components keep
        // theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass is used as is and no binding is made; otherwise the
        // layout is inflated through data binding with attachToParent false, leaving it to the
        // framework to attach the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_leaderboard_center_players,
                container,
                false);
            contentView_ = viewDataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears the root view, the binding and the looked-up views so no view references are held
        // between onDestroyView and a later onCreateView.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding.unbind();
        viewDataBinding = null;
        playersListView = null;
        waitingLanesContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Runs before super.onCreate: the adapter is created first, the arguments are injected
        // next and the view model is obtained last, scoped to this fragment through
        // ViewModelProviders.of so it outlives configuration changes.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        allLeaderBoardAdapter = dependenciesProvider_.getCenterLeaderboardAdapter(this.getActivity(), this);
        injectFragmentArguments_();
        viewModel = dependenciesProvider_.getCenterLeaderboardsViewModel(ViewModelProviders.of(this), this.getActivity(), this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once the view exists, calls onViewChanged on every listener registered in init_, which
        // here is this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical use: builder().setInformation(match, uuid).build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        // Registered only while resumed, so the three @Subscribe handlers below get events only
        // between onResume and onPause.
        super.onResume();
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any Throwable from register is dropped, for example EventBus's exception when the same
        // subscriber is registered twice.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _e) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _e) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up before initializeBinding and initializeViews so both see them
        // already set.
        playersListView = hasViews.internalFindViewById(R.id.playersInfo);
        waitingLanesContainer = hasViews.internalFindViewById(R.id.waitingLanesContainer);
        initializeBinding(((FragmentLeaderboardCenterPlayersBinding) viewDataBinding));
        initializeViews();
    }

    /**
     * Runs on the main thread: it calls the matching superclass hook and then the event's next
     * listener, and a throwable from either goes to the event's failed listener, or is dropped if
     * there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChanged_(TabChanged_ event) {
        try {
            onTabChanged();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (final Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    /**
     * Same pattern as onTabChanged_, for the bar layout scroll event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaderboardBarLayoutUpdateScrolled_(LeaderboardBarLayoutUpdateScrolled_ event) {
        try {
            onLeaderboardBarLayoutUpdateScrolled();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (final Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    /**
     * Same pattern again, for the center tab resume event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCenterTabResumed_(CenterTabResumed_ event) {
        try {
            onCenterTabResumed();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (final Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    private void injectFragmentArguments_() {
        // A missing key passes null for that parameter, and with no arguments bundle at all
        // setInformation is never called.
        Bundle args_ = getArguments();
        if (args_ != null) {
            setInformation(
                args_.containsKey(MATCH_ARG) ? ((MatchTournamentEvent) args_.getSerializable(MATCH_ARG)) : null,
                args_.containsKey(BCENTER_UUID_ARG) ? args_.getString(BCENTER_UUID_ARG) : null);
        }
    }

    @Override
    public void updatePlayersList(final Set<Integer> friends) {
        // Posts the superclass update onto the UI thread with zero delay, so it may be called from
        // any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
               CenterLeaderboardDetailsFragment_.super.updatePlayersList(friends);
            }
        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CenterLeaderboardDetailsFragment>
    {


        @Override
        public CenterLeaderboardDetailsFragment build() {
            // Always builds this subclass, so the lifecycle wiring above applies, and gives it the
            // arguments the builder has gathered.
            CenterLeaderboardDetailsFragment_ fragment_ = new CenterLeaderboardDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ setInformation(MatchTournamentEvent match, String bcenterUuid) {
            // Both values are stored even when null, and injectFragmentArguments_ then passes null
            // back.
            args.putSerializable(MATCH_ARG, match);
            args.putString(BCENTER_UUID_ARG, bcenterUuid);
            return this;
        }

    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on first use; setInstance_ swaps it, and each later init_ uses whichever
         * instance is set at that time.
         */
        private static DependenciesProvider_ instance_;

        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            instance_ = instance;
        }

        public CenterLeaderboardAdapter getCenterLeaderboardAdapter(Context context, Object rootFragment) {
            return CenterLeaderboardAdapter_.getInstance_(context, rootFragment);
        }

        public CenterLeaderboardsViewModel getCenterLeaderboardsViewModel(ViewModelProvider modelFactory, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            // If this fragment's store already holds a view model, get returns that same instance,
            // and bindTo is called on it again; bindTo decides whether that rebinds.
            CenterLeaderboardsViewModel_ centerLeaderboardsViewModel = modelFactory.get(CenterLeaderboardsViewModel_.class);
            centerLeaderboardsViewModel.bindTo(context, rootFragment, lifecycleOwner);
            return centerLeaderboardsViewModel;
        }

    }

}
