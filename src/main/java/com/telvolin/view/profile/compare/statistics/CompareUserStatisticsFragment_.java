/*
 * A Fragment subclass that wires dependencies, arguments, view references and LiveData observers
 * around the base comparison fragment. onCreate installs this fragment's OnViewChangedNotifier
 * while init_ registers the fragment as its listener, injects the managers and ViewModels, copies
 * the arguments and starts observing both stats streams. onCreateView inflates the data-binding
 * layout when the base returns no view, and onViewCreated fires the notifier, so onViewChanged
 * looks up every view and runs the base initialize and avatar methods. FragmentBuilder_ writes the
 * id and name that injectFragmentArguments_ reads back, and DependenciesProvider_ is a replaceable
 * static singleton that supplies the collaborators.
 */
package com.telvolin.view.profile.compare.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.FragmentCompareUserStatisticsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Also acts as a bean holder and as the HasViews source that it passes to its own onViewChanged.
 */
public final class CompareUserStatisticsFragment_ extends CompareUserStatisticsFragment implements BeanHolder, HasViews, OnViewChangedListener { // NOSONAR


    /**
     * Bundle keys written by FragmentBuilder_ and read by injectFragmentArguments_; both sides use
     * these constants, so they stay in step.
     */
    public static final String USER_TO_COMPARE_ID_ARG = "userToCompareId";
    public static final String USER_TO_COMPARE_NAME_ARG = "userToCompareName";
    /**
     * Null before onCreateView and after onDestroyView, which makes internalFindViewById return
     * null in those windows.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set only when the data-binding layout is inflated here, not when the base onCreateView
     * supplies the view.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * Keyed by class, so each class holds at most one bean and a second putBean for it replaces
     * the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier, so the registerOnViewChangedListener
        // call inside init_ lands on this fragment's notifier; the previous one is restored
        // afterwards. init_ runs before super.onCreate, so the injected fields and arguments are
        // ready when the base onCreate runs.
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
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base may build its own view; only when it returns null is the layout inflated
        // through DataBindingUtil. attachToRoot is false because the fragment manager attaches the
        // returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater _inflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(_inflater, R.layout.fragment_compare_user_statistics, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // After the view is destroyed, the fragment drops every view reference it holds, so it
        // keeps none of the old hierarchy while on the back stack; onViewChanged resolves them
        // again when a new view is created.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        userToCompareAvg = null;
        currentUserAvg = null;
        userToCompareSparesMakable = null;
        currentUserSparesMakable = null;
        userToCompareSparesConverted = null;
        currentUserSparesConverted = null;
        userToComparePocketHits = null;
        currentUserPocketHits = null;
        userToCompareCarry = null;
        currentUserCarry = null;
        currentUserFirstBallAvg = null;
        userToCompareFirstBallAvg = null;
        userToCompareCleanPercent = null;
        currentUserCleanPercent = null;
        currentUserConvertedIndicator = null;
        userToCompareConvertedIndicator = null;
        userToCompareMakableIndicator = null;
        currentUserMakableIndicator = null;
        userToCompareCarryIndicator = null;
        currentUserCarryIndicator = null;
        userToComparePocketsHitIndicator = null;
        currentUserPocketsHitIndicator = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Taken from the static provider each time, so a provider installed with setInstance_
        // before onCreate supplies all the dependencies below.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        deviceManager = dependenciesProvider.getDeviceManager(getActivity(), this);
        // Runs before the ViewModels are fetched, so userToCompareId and userToCompareName are
        // already set when super.onCreate runs.
        injectFragmentArguments_();
        colorDarker = ContextCompat.getColor(getActivity(), R.color.colorDarker);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        // ViewModelProviders.of(this) scopes this ViewModel to the fragment, so it survives a
        // configuration change but not removal of the fragment.
        viewModel = dependenciesProvider.getCompareUserStatisticsViewModel(ViewModelProviders.of(this), getActivity(), this);
        // In androidx getActivity() is declared as FragmentActivity, so this check fails only when
        // it returns null. The toolbar ViewModel is scoped to the activity and so shared with the
        // activity's other fragments.
        if (getActivity() instanceof FragmentActivity) {
            toolbarCollapsingSectionViewModel = dependenciesProvider.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(((FragmentActivity) getActivity())), getActivity(), this);
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Observes with the fragment as lifecycle owner; values arrive only while the fragment is
        // at least started and are routed to the base userToCompareProfileStats and
        // currentUserProfileStats methods.
        viewModel.getUserToCompareProfileStats().observe(this, getObserverMethodForUserToCompareProfileStats$ArchiveStatsBlock_());
        viewModel.getCurrentUserProfileStats().observe(this, getObserverMethodForCurrentUserProfileStats$ArchiveStatsBlock_());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the base onViewCreated, so onViewChanged sees the view that onCreateView
        // returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // An unchecked cast of the stored object; returns null for a class that was never put.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initializeViews runs on every resume, not only the first, so it also runs after
        // returning from the background.
        initializeViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is missing from the current content view.
        userToCompareAvg = hasViews.internalFindViewById(R.id.userToCompareAvg);
        currentUserAvg = hasViews.internalFindViewById(R.id.currentUserAvg);
        userToCompareSparesMakable = hasViews.internalFindViewById(R.id.userToCompareSparesMakable);
        currentUserSparesMakable = hasViews.internalFindViewById(R.id.currentUserSparesMakable);
        userToCompareSparesConverted = hasViews.internalFindViewById(R.id.userToCompareSparesConverted);
        currentUserSparesConverted = hasViews.internalFindViewById(R.id.currentUserSparesConverted);
        userToComparePocketHits = hasViews.internalFindViewById(R.id.userToComparePocketHits);
        currentUserPocketHits = hasViews.internalFindViewById(R.id.currentUserPocketHits);
        userToCompareCarry = hasViews.internalFindViewById(R.id.userToCompareCarry);
        currentUserCarry = hasViews.internalFindViewById(R.id.currentUserCarry);
        currentUserFirstBallAvg = hasViews.internalFindViewById(R.id.currentUserFirstBallAvg);
        userToCompareFirstBallAvg = hasViews.internalFindViewById(R.id.userToCompareFirstBallAvg);
        userToCompareCleanPercent = hasViews.internalFindViewById(R.id.userToCompareCleanPercent);
        currentUserCleanPercent = hasViews.internalFindViewById(R.id.currentUserCleanPercent);
        currentUserConvertedIndicator = hasViews.internalFindViewById(R.id.currentUserConvertedIndicator);
        userToCompareConvertedIndicator = hasViews.internalFindViewById(R.id.userToCompareConvertedIndicator);
        userToCompareMakableIndicator = hasViews.internalFindViewById(R.id.userToCompareMakableIndicator);
        currentUserMakableIndicator = hasViews.internalFindViewById(R.id.currentUserMakableIndicator);
        userToCompareCarryIndicator = hasViews.internalFindViewById(R.id.userToCompareCarryIndicator);
        currentUserCarryIndicator = hasViews.internalFindViewById(R.id.currentUserCarryIndicator);
        userToComparePocketsHitIndicator = hasViews.internalFindViewById(R.id.userToComparePocketsHitIndicator);
        currentUserPocketsHitIndicator = hasViews.internalFindViewById(R.id.currentUserPocketsHitIndicator);
        // The containers and avatar views stay local: they are only handed to the initialize and
        // load methods below, never kept in fields.
        ShadowView gameAvgContainer = hasViews.internalFindViewById(R.id.gameAvgContainer);
        ShadowView firstBallContainer = hasViews.internalFindViewById(R.id.firstBallContainer);
        ShadowView sparesContainer = hasViews.internalFindViewById(R.id.sparesContainer);
        ShadowView cleanContainer = hasViews.internalFindViewById(R.id.cleanContainer);
        ShadowView pocketHitContainer = hasViews.internalFindViewById(R.id.pocketHitContainer);
        ImageView userAvatar = hasViews.internalFindViewById(R.id.userAvatar);
        ImageView firstBallUserAvatar = hasViews.internalFindViewById(R.id.firstBallUserAvatar);
        ImageView sparesUserAvatar = hasViews.internalFindViewById(R.id.sparesUserAvatar);
        ImageView pocketsHitUserAvatar = hasViews.internalFindViewById(R.id.pocketsHitUserAvatar);
        ImageView cleanPercentUserAvatar = hasViews.internalFindViewById(R.id.cleanPercentUserAvatar);
        ImageView currentUserAvatar = hasViews.internalFindViewById(R.id.currentUserAvatar);
        ImageView firstBallCurrentUserAvatar = hasViews.internalFindViewById(R.id.firstBallCurrentUserAvatar);
        ImageView sparesCurrentUserAvatar = hasViews.internalFindViewById(R.id.sparesCurrentUserAvatar);
        ImageView pocketsHitCurrentUserAvatar = hasViews.internalFindViewById(R.id.pocketsHitCurrentUserAvatar);
        ImageView cleanPercentCurrentUserAvatar = hasViews.internalFindViewById(R.id.cleanPercentCurrentUserAvatar);
        initializeGameAvgContainer(gameAvgContainer);
        initializeFirstBallContainer(firstBallContainer);
        initializeSparesContainer(sparesContainer);
        initializeCleanContainer(cleanContainer);
        initializePocketHitContainer(pocketHitContainer);
        // Argument order matters: the game average, first ball, spares, pocket hits and clean
        // percent avatars for the compared user, then the same five for the current user.
        loadOtherUserAvatar(userAvatar, firstBallUserAvatar, sparesUserAvatar, pocketsHitUserAvatar, cleanPercentUserAvatar);
        loadCurrentUserAvatar(currentUserAvatar, firstBallCurrentUserAvatar, sparesCurrentUserAvatar, pocketsHitCurrentUserAvatar, cleanPercentCurrentUserAvatar);
        // viewDataBinding_ is null when the base onCreateView supplied the view, so
        // initializeBinding then receives null.
        initializeBinding(((FragmentCompareUserStatisticsBinding) viewDataBinding_));
    }

    private void injectFragmentArguments_() {
        // With no arguments bundle, or a missing key, the matching field keeps the value it
        // already had.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(USER_TO_COMPARE_ID_ARG)) {
                userToCompareId = args_.getInt(USER_TO_COMPARE_ID_ARG);
            }
            if (args_.containsKey(USER_TO_COMPARE_NAME_ARG)) {
                userToCompareName = args_.getString(USER_TO_COMPARE_NAME_ARG);
            }
        }
    }

    protected Observer<ArchiveStatsBlock_> observerMethodForUserToCompareProfileStats$ArchiveStatsBlock_;

    public Observer<ArchiveStatsBlock_> getObserverMethodForUserToCompareProfileStats$ArchiveStatsBlock_() {
        // Created lazily once and cached, so every call returns the same Observer instance.
        if (observerMethodForUserToCompareProfileStats$ArchiveStatsBlock_ == null) {
            observerMethodForUserToCompareProfileStats$ArchiveStatsBlock_ = new Observer<ArchiveStatsBlock_>() {
                @Override
                public void onChanged(ArchiveStatsBlock_ archiveStatsBlock_) {
                    CompareUserStatisticsFragment_.this.userToCompareProfileStats(archiveStatsBlock_);
                }
            };
        }
        return observerMethodForUserToCompareProfileStats$ArchiveStatsBlock_;
    }

    protected Observer<ArchiveStatsBlock_> observerMethodForCurrentUserProfileStats$ArchiveStatsBlock_;

    public Observer<ArchiveStatsBlock_> getObserverMethodForCurrentUserProfileStats$ArchiveStatsBlock_() {
        if (observerMethodForCurrentUserProfileStats$ArchiveStatsBlock_ == null) {
            observerMethodForCurrentUserProfileStats$ArchiveStatsBlock_ = new Observer<ArchiveStatsBlock_>() {
                @Override
                public void onChanged(ArchiveStatsBlock_ archiveStatsBlock_) {
                    CompareUserStatisticsFragment_.this.currentUserProfileStats(archiveStatsBlock_);
                }
            };
        }
        return observerMethodForCurrentUserProfileStats$ArchiveStatsBlock_;
    }

    /**
     * Builder to create CompareUserStatisticsFragment_.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CompareUserStatisticsFragment> {

        /**
         * Example: builder().userToCompareId(7).userToCompareName("x").build() gives a fragment
         * whose arguments hold 7 and "x", which init_ copies into the fields during onCreate.
         */
        @Override
        public CompareUserStatisticsFragment build() {
            CompareUserStatisticsFragment_ fragment = new  CompareUserStatisticsFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentBuilder_ userToCompareId(int userToCompareId) {
            args.putInt(USER_TO_COMPARE_ID_ARG, userToCompareId);
            return this;
        }

        public FragmentBuilder_ userToCompareName(String userToCompareName) {
            args.putString(USER_TO_COMPARE_NAME_ARG, userToCompareName);
            return this;
        }
    }

    /**
     * Each getter builds or fetches one collaborator from the context and fragment it is given;
     * replacing the instance changes the source for all later fragments.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            // Created on the first call and then reused; after setInstance_(null) the next call
            // creates a fresh default provider.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Takes effect only for fragments whose onCreate runs afterwards, since init_ reads the
         * instance there.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        /**
         * provider.get returns the owner's existing instance or creates one; bindTo then
         * re-initialises it only when the context differs from the last one it bound.
         */
        public CompareUserStatisticsViewModel getCompareUserStatisticsViewModel(ViewModelProvider provider, Context context, Object rootFragment) {
            CompareUserStatisticsViewModel_ viewModel_ = provider.get(CompareUserStatisticsViewModel_.class);
            viewModel_.bindTo(context, rootFragment);
            return viewModel_;
        }

        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider provider, Context context, Object rootFragment) {
            ToolbarCollapsingSectionViewModel_ viewModel_ = provider.get(ToolbarCollapsingSectionViewModel_.class);
            viewModel_.bindTo(context, rootFragment);
            return viewModel_;
        }
    }

}
