/*
 * Completes the profile fragment with everything it needs from outside its own logic. During
 * onCreate it fetches a device manager, reads fragment arguments, resolves strings and colors,
 * obtains four view models and subscribes observers that forward each LiveData change to a handler
 * method in the base class. onCreateView inflates the profile layout through data binding when the
 * base returns no view. onViewCreated fires onViewChanged, which finds views by id, attaches click
 * listeners and calls the base's setup hooks. Spare-combination lists arrive through an observer
 * and are pushed into a RecyclerView adapter, and onDestroyView drops every view reference again.
 */
package com.telvolin.view.profile;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentProfileBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.stats.StatsGames_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.view.profile.report.UserReportsFragmentActionHolder_;
import com.telvolin.view.profile.statistics.SpareItemViewModel;
import com.telvolin.view.profile.statistics.UserStatisticsViewModel;
import com.telvolin.view.profile.statistics.UserStatisticsViewModel_;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.frame.PinView;
import com.telvolin.widgets.progress.CircleProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Acts as BeanHolder for per-fragment beans, as HasViews so lookups go through its root view, and
 * as OnViewChangedListener so it can collect views once the hierarchy exists.
 */
public final class ProfileFragment_
    extends ProfileFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * FragmentBuilder_ writes these argument keys and injectFragmentArguments_ reads them, but
     * both use string literals, so all three spellings must stay equal.
     */
    public final static String PLAYER_ID_ARG = "playerId";
    public final static String SHOW_BACK_ARROW_ARG = "showBackArrow";
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * finds nothing.
     */
    private android.view.View contentView_;
    /**
     * Becomes the current notifier only for the duration of onCreate, so
     * registerOnViewChangedListener in init_ attaches this fragment to it; onViewCreated later
     * notifies through it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class, so a second putBean for the same class replaces the first bean.
     */
    private final Map<Class<?>, Object> beans = new HashMap<>();
    /**
     * Typed copies of the clickable and container views, assigned in onViewChanged only when the
     * lookup found the view.
     */
    private android.widget.LinearLayout followersContainerView;
    private android.widget.LinearLayout followingContainerView;
    private android.widget.RelativeLayout selectTrainingView;
    private android.widget.RelativeLayout selectMatchesView;
    private android.widget.RelativeLayout selectCompetitionsView;
    private android.widget.LinearLayout updateTypeContainerView;
    private android.widget.ImageView updateTypeVisibilityView;
    private android.widget.LinearLayout typesContainerView;
    private android.widget.LinearLayout containerForReportView;
    private RecyclerView spareCombinationsView;
    /**
     * Non-null only when onCreateView inflated the layout itself; it is handed to
     * initializeBinding and unbound in onDestroyView.
     */
    private androidx.databinding.ViewDataBinding viewDataBinding_;
    /**
     * Each observer is built lazily by its getter and then cached, so every call returns the same
     * instance.
     */
    protected Observer<UserProfileViewModel.UserProfileVisualState> observerMethodForVisualState$UserProfileVisualState;
    protected Observer<List<SpareItemViewModel>> observerMethodForSpareCombinationsItems$List;
    protected Observer<Boolean> observerMethodForShouldShowAllSpareCombinations$Boolean;
    protected Observer<List<StatsGames_>> observerMethodForGames$List;
    protected Observer<UserStatisticsProgressValues_> observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_;
    /**
     * Created by populateSpareCombinations the first time both a list and the RecyclerView exist,
     * then reused for later lists.
     */
    private SpareCombinations$adapter spareCombinationsAdapter;

    @Override
    public void onCreate(final android.os.Bundle savedInstanceState) {
        // Listeners registered while this notifier is current attach to this fragment's notifier;
        // the previous one is restored afterwards so later registrations elsewhere go back to it.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so arguments, resources and view models are already
        // assigned when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public<T extends android.view.View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView this yields null instead of throwing; the
        // cast is unchecked, so a wrong type only fails where the caller casts or assigns the
        // result.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A view returned by the base class wins; only when it is null is the layout inflated
        // here, with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.<androidx.databinding.ViewDataBinding> inflate(LayoutInflater.from(getActivity()), R.layout.fragment_profile, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, internalFindViewById returns null.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        // Each view field that onViewChanged assigned is nulled, so a fragment that outlives its
        // view, for example on the back stack, holds no reference to the destroyed hierarchy.
        btnShowAllSpares = null;
        containerForReport = null;
        showCompetitions = null;
        showMatches = null;
        showTraining = null;
        lineChart = null;
        strikePercent = null;
        leavesPercent = null;
        splitsPercent = null;
        strikesProgressBar = null;
        leavesProgressBar = null;
        splitsProgressBar = null;
        cleanProgress = null;
        nineOrBetterProgress = null;
        makableSparesProgress = null;
        convertedProgress = null;
        pocketHitsProgress = null;
        carryProgress = null;
        strikeOnStrikeProgress = null;
        multiPinsProgress = null;
        singlePinsProgress = null;
        cleanProgressBar = null;
        nineOrBetterProgressBar = null;
        makableSparesProgressBar = null;
        convertedProgressBar = null;
        pocketHitsProgressBar = null;
        carryProgressBar = null;
        strikeOnStrikeProgressBar = null;
        multiPinsProgressBar = null;
        singlePinsProgressBar = null;
        trainingLabel = null;
        competitionsLabel = null;
        matchesLabel = null;
        spareCombinationsRecycler = null;
        segmentTabLayout = null;
        userAvatar = null;
        loadingData = null;
        scrollableContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Whatever provider is installed through setInstance_ supplies every dependency below.
        final DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // getActivity must be non-null here; during onCreate the fragment is attached, so it is.
        Resources resources_ = this.getActivity().getResources();
        // Registers with the notifier that onCreate made current, which is what makes
        // onViewChanged run after the view is created.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.deviceManager = dependenciesProvider_.getDeviceManager(this.getActivity(), this);
        // Arguments are read during onCreate, so playerId and showBackArrow are set before any
        // view exists.
        injectFragmentArguments_();
        // Strings, the drawable and the colors are resolved once per onCreate against the
        // activity's configuration at that moment.
        showLessText = resources_.getString(R.string.profile_statistics_unconverted_spare_combinations_btn_show_less);
        showAllText = resources_.getString(R.string.show_all);
        latestGames = resources_.getString(R.string.users_stats_last_30_games);
        yearToDate = resources_.getString(R.string.users_stats_year_to_date);
        lastYear = resources_.getString(R.string.users_stats_last_365_days);
        chooseGameModeTopBarTitle = resources_.getString(R.string.profile);
        gradientBackground = ContextCompat.getDrawable(this.getActivity(), R.drawable.gradient_background);
        colorLightest = ContextCompat.getColor(this.getActivity(), R.color.colorLightest);
        colorMiddle = ContextCompat.getColor(this.getActivity(), R.color.colorMiddle);
        colorBlue = ContextCompat.getColor(this.getActivity(), R.color.colorBlue);
        averageLineColor = ContextCompat.getColor(this.getActivity(), R.color.colorYellow);
        // These three view models come from the activity's ViewModelProvider, so anything else in
        // the same activity asking for the same class receives the same instance, and it outlives
        // this fragment; a host that is not a FragmentActivity stops creation with
        // IllegalStateException.
        if ((this.getActivity()) instanceof FragmentActivity) {
            viewModel = dependenciesProvider_.getUserProfileViewModel((ViewModelProviders.of(((FragmentActivity) this.getActivity()))), this.getActivity(), this, this.getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        if ((this.getActivity()) instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider_.getMainViewModel((ViewModelProviders.of(((FragmentActivity) this.getActivity()))), this.getActivity(), this, this.getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        if ((this.getActivity()) instanceof FragmentActivity) {
            toolbarCollapsingSection = dependenciesProvider_.getToolbarCollapsingSectionViewModel((ViewModelProviders.of(((FragmentActivity) this.getActivity()))), this.getActivity(), this);
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Scoped to the fragment itself, so this view model is private to this fragment and lives
        // as long as the fragment does.
        userStatisticsViewModel = dependenciesProvider_.getUserStatisticsViewModel((ViewModelProviders.of(this)), this.getActivity(), this);
        // Runs only after every injected field above has been assigned.
        updateDependencies();
        // The fragment, not its view, is the lifecycle owner, so these observers stay registered
        // until the fragment is destroyed; values are delivered only once it is started, which
        // comes after onViewChanged has filled the view fields.
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$UserProfileVisualState());
        userStatisticsViewModel.getSpareCombinationsItems().observe(this, getObserverMethodForSpareCombinationsItems$List());
        userStatisticsViewModel.getShouldShowAllSpareCombinations().observe(this, getObserverMethodForShouldShowAllSpareCombinations$Boolean());
        userStatisticsViewModel.getGames().observe(this, getObserverMethodForGames$List());
        userStatisticsViewModel.getUserStatisticsProgressValues().observe(this, getObserverMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_());
        // Without this the framework would never call onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on each listener registered with this notifier, here the fragment
        // itself, after the base onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Example: builder().playerId(5).showBackArrow(true).build() returns a fragment whose
     * arguments hold playerId 5 and showBackArrow true, which injectFragmentArguments_ reads back
     * in onCreate.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public<T> T getBean(java.lang.Class<T> beanClass) {
        // Returns null for a class that was never put; the cast is unchecked.
        return ((T) beans.get(beanClass));
    }

    @Override
    public<T> void putBean(java.lang.Class<T> beanClass, T bean) {
        beans.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preloaded data is refreshed on every resume, the first one after creation included.
        updatePreloadedData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches contentView_ and stores the result in a base-class field; an id
        // absent from the layout leaves the field null, and a view of another type throws
        // ClassCastException here.
        btnShowAllSpares = ((TextView) hasViews.internalFindViewById(R.id.btnShowAllSpares));
        containerForReport = ((android.view.View) hasViews.internalFindViewById(R.id.containerForReport));
        showCompetitions = ((SwitchMaterial) hasViews.internalFindViewById(R.id.showCompetitions));
        showMatches = ((SwitchMaterial) hasViews.internalFindViewById(R.id.showMatches));
        showTraining = ((SwitchMaterial) hasViews.internalFindViewById(R.id.showTraining));
        lineChart = ((LineChart) hasViews.internalFindViewById(R.id.lineChart));
        strikePercent = ((TextView) hasViews.internalFindViewById(R.id.strikePercent));
        leavesPercent = ((TextView) hasViews.internalFindViewById(R.id.leavesPercent));
        splitsPercent = ((TextView) hasViews.internalFindViewById(R.id.splitsPercent));
        strikesProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.strikesProgressBar));
        leavesProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.leavesProgressBar));
        splitsProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.splitsProgressBar));
        cleanProgress = ((TextView) hasViews.internalFindViewById(R.id.cleanProgress));
        nineOrBetterProgress = ((TextView) hasViews.internalFindViewById(R.id.nineOrBetterProgress));
        makableSparesProgress = ((TextView) hasViews.internalFindViewById(R.id.makableSparesProgress));
        convertedProgress = ((TextView) hasViews.internalFindViewById(R.id.convertedProgress));
        pocketHitsProgress = ((TextView) hasViews.internalFindViewById(R.id.pocketHitsProgress));
        carryProgress = ((TextView) hasViews.internalFindViewById(R.id.carryProgress));
        strikeOnStrikeProgress = ((TextView) hasViews.internalFindViewById(R.id.strikeOnStrikeProgress));
        multiPinsProgress = ((TextView) hasViews.internalFindViewById(R.id.multiPinsProgress));
        singlePinsProgress = ((TextView) hasViews.internalFindViewById(R.id.singlePinsProgress));
        cleanProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.cleanProgressBar));
        nineOrBetterProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.nineOrBetterProgressBar));
        makableSparesProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.makableSparesProgressBar));
        convertedProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.convertedProgressBar));
        pocketHitsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.pocketHitsProgressBar));
        carryProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.carryProgressBar));
        strikeOnStrikeProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.strikeOnStrikeProgressBar));
        multiPinsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.multiPinsProgressBar));
        singlePinsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.singlePinsProgressBar));
        trainingLabel = ((TextView) hasViews.internalFindViewById(R.id.trainingLabel));
        competitionsLabel = ((TextView) hasViews.internalFindViewById(R.id.competitionsLabel));
        matchesLabel = ((TextView) hasViews.internalFindViewById(R.id.matchesLabel));
        spareCombinationsRecycler = ((RecyclerView) hasViews.internalFindViewById(R.id.spareCombinations));
        segmentTabLayout = ((SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayout));
        userAvatar = ((ImageView) hasViews.internalFindViewById(R.id.userAvatar));
        loadingData = ((android.view.View) hasViews.internalFindViewById(R.id.loadingData));
        scrollableContainer = ((NestedScrollView) hasViews.internalFindViewById(R.id.scrollableContainer));
        // These locals shadow the private fields of the same names; each found view is copied to
        // its field and gets its listener, and a missing view leaves both undone.
        View updateTypeContainerView;
        View typesContainerView;
        View updateTypeVisibilityView;
        View selectCompetitionsView;
        View selectMatchesView;
        View selectTrainingView;
        View followersContainerView;
        View followingContainerView;
        updateTypeContainerView = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.updateTypeContainer));
        typesContainerView = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.typesContainer));
        updateTypeVisibilityView = ((android.widget.ImageView) hasViews.internalFindViewById(R.id.updateTypeVisibility));
        selectCompetitionsView = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.selectCompetitions));
        selectMatchesView = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.selectMatches));
        selectTrainingView = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.selectTraining));
        followersContainerView = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.followersContainer));
        followingContainerView = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.followingContainer));
        if (updateTypeContainerView!= null) {
            this.updateTypeContainerView = ((android.widget.LinearLayout) updateTypeContainerView);
            updateTypeContainerView.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Reads the two fields at click time rather than at registration, so it sees
                    // the values assigned just below even though they are set after this listener.
                    ProfileFragment_.this.updateTypeContainer(ProfileFragment_.this.typesContainerView, ProfileFragment_.this.updateTypeVisibilityView);
                }

            }
            );
        }
        if (typesContainerView!= null) {
            // Stored so the updateTypeContainer click above can pass it.
            this.typesContainerView = ((android.widget.LinearLayout) typesContainerView);
        }
        if (updateTypeVisibilityView!= null) {
            this.updateTypeVisibilityView = ((android.widget.ImageView) updateTypeVisibilityView);
        }
        // Each of the three selector rows calls its own base method when clicked.
        if (selectCompetitionsView!= null) {
            this.selectCompetitionsView = ((android.widget.RelativeLayout) selectCompetitionsView);
            selectCompetitionsView.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileFragment_.this.selectCompetitions();
                }

            }
            );
        }
        if (selectMatchesView!= null) {
            this.selectMatchesView = ((android.widget.RelativeLayout) selectMatchesView);
            selectMatchesView.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileFragment_.this.selectMatches();
                }

            }
            );
        }
        if (selectTrainingView!= null) {
            this.selectTrainingView = ((android.widget.RelativeLayout) selectTrainingView);
            selectTrainingView.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileFragment_.this.selectTraining();
                }

            }
            );
        }
        // The followers and following containers each forward clicks to the base method of the
        // same name.
        if (followersContainerView!= null) {
            this.followersContainerView = ((android.widget.LinearLayout) followersContainerView);
            followersContainerView.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileFragment_.this.followersContainer();
                }

            }
            );
        }
        if (followingContainerView!= null) {
            this.followingContainerView = ((android.widget.LinearLayout) followingContainerView);
            followingContainerView.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileFragment_.this.followingContainer();
                }

            }
            );
        }
        // populateSpareCombinations attaches its adapter through this copy.
        if (spareCombinationsRecycler!= null) {
            spareCombinationsView = ((RecyclerView) spareCombinationsRecycler);
        }
        if (containerForReport!= null) {
            // The cast throws ClassCastException if the containerForReport view is not a
            // LinearLayout.
            containerForReportView = ((android.widget.LinearLayout) containerForReport);
        }
        // When the base class supplied the view, viewDataBinding_ is still null and
        // initializeBinding receives null.
        initializeBinding(((FragmentProfileBinding) viewDataBinding_));
        // Runs in order: binding, general view setup, the report container, then the list adapter.
        initializeViews();
        initializeViews(containerForReportView);
        // If spareCombinations already holds a list from an earlier view, this attaches the
        // existing adapter to the new RecyclerView; with no list yet it does nothing.
        populateSpareCombinations(null, null);
    }

    private void injectFragmentArguments_() {
        // With no arguments, or a missing key, the field keeps its current value; playerId is
        // stored as a Serializable Integer, so it may be null.
        Bundle args_ = this.getArguments();
        if (args_ != null) {
            if (args_ .containsKey("playerId")) {
                playerId = ((Integer) args_ .getSerializable("playerId"));
            }
            if (args_ .containsKey("showBackArrow")) {
                showBackArrow = args_ .getBoolean("showBackArrow");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflating first lets addChallengeMenuInjection find the titleActions item; findItem
        // returns null if the menu has no such item.
        inflater.inflate(R.menu.play_pretty_text, menu);
        super.addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu,inflater);
    }

    /**
     * Handles three cases. With no list it only runs the callback. With an adapter it attaches it
     * when needed and swaps in the list. With no adapter but a RecyclerView it creates one.
     * Example: a first list of 3 items creates an adapter holding a copy of those 3; a later list
     * of 5 keeps that adapter, copies the 5 in and redraws every row.
     */
    void populateSpareCombinations(Runnable runnableParam, OnFailedRunnable onFailedParam) {
        try {
            if ((spareCombinations)!= null) {
                if (this.getSpareCombinations$adapter() != null) {
                    // Attach the existing adapter unless the list already shows it, directly or wrapped
                    if ((spareCombinationsView != null)
                            && (spareCombinationsView.getAdapter() != getSpareCombinations$adapter())
                            && (!(spareCombinationsView.getAdapter() instanceof WrapperListAdapter)
                            || ((spareCombinationsView.getAdapter() instanceof WrapperListAdapter)
                            && (((WrapperListAdapter) spareCombinationsView.getAdapter()).getWrappedAdapter() != getSpareCombinations$adapter())))) {
                        spareCombinationsView.setAdapter(getSpareCombinations$adapter());
                    }
                    // The models are replaced even when spareCombinationsView is null, so a later
                    // attach shows the newest list.
                    getSpareCombinations$adapter().setModels(spareCombinations);
                    // A full data-set change rebinds every visible row and skips item animations.
                    getSpareCombinations$adapter().notifyDataSetChanged();
                } else {
                    // With no RecyclerView no adapter is made, so a later call made while the view
                    // exists creates it instead.
                    if ((spareCombinationsView) != null) {
                        this.setSpareCombinations$adapter(new SpareCombinations$adapter(spareCombinations));
                        spareCombinationsView.setAdapter(getSpareCombinations$adapter());
                    }
                }
            }
            // The done callback runs only if nothing above threw.
            if (runnableParam!= null) {
                runnableParam.run();
            }
        } catch (final Throwable e) {
            if (onFailedParam!= null) {
                onFailedParam.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * populateSpareCombinations catches its own failures, so runnableParam here still runs after
     * onFailedParam has been called.
     */
    void populateThis(Runnable runnableParam, OnFailedRunnable onFailedParam) {
        populateSpareCombinations(null, onFailedParam);
        if (runnableParam!= null) {
            runnableParam.run();
        }
    }

    public SpareCombinations$adapter getSpareCombinations$adapter() {
        return spareCombinationsAdapter;
    }

    public void setSpareCombinations$adapter(SpareCombinations$adapter spareCombinationsAdapter) {
        this.spareCombinationsAdapter = spareCombinationsAdapter;
    }

    @Override
    public void updateChartDataWithDates(List<String> datesForChart, List<StatsGames_> games) {
        // Passes the base update to UiThreadExecutor with no delay, so chart data is applied on
        // the main thread whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileFragment_.super.updateChartDataWithDates(datesForChart, games);
            }

        }
        , 0L);
    }

    @Override
    public void createGamesChart(List<StatsGames_> games) {
        // The base createGamesChart runs on a background thread and this method returns at once;
        // any exception goes to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    ProfileFragment_.super.createGamesChart(games);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Each change of visual state is forwarded to the base visualState method.
     */
    public Observer<UserProfileViewModel.UserProfileVisualState> getObserverMethodForVisualState$UserProfileVisualState() {
        if (this.observerMethodForVisualState$UserProfileVisualState == null) {
            this.observerMethodForVisualState$UserProfileVisualState = new Observer<UserProfileViewModel.UserProfileVisualState>() {


                @Override
                public void onChanged(UserProfileViewModel.UserProfileVisualState parameter0) {
                    ProfileFragment_.this.visualState(parameter0);
                }

            };
        }
        return this.observerMethodForVisualState$UserProfileVisualState;
    }

    /**
     * Each new list goes through spareCombinationsItems, so it reaches the adapter via
     * $spareCombinationsItems.
     */
    public Observer<List<SpareItemViewModel>> getObserverMethodForSpareCombinationsItems$List() {
        if (this.observerMethodForSpareCombinationsItems$List == null) {
            this.observerMethodForSpareCombinationsItems$List = new Observer<List<SpareItemViewModel>>() {


                @Override
                public void onChanged(List<SpareItemViewModel> parameter0) {
                    ProfileFragment_.this.spareCombinationsItems(parameter0);
                }

            };
        }
        return this.observerMethodForSpareCombinationsItems$List;
    }

    /**
     * Forwards each Boolean to shouldShowAllSpareCombinations, null included.
     */
    public Observer<Boolean> getObserverMethodForShouldShowAllSpareCombinations$Boolean() {
        if (this.observerMethodForShouldShowAllSpareCombinations$Boolean == null) {
            this.observerMethodForShouldShowAllSpareCombinations$Boolean = new Observer<Boolean>() {


                @Override
                public void onChanged(Boolean parameter0) {
                    ProfileFragment_.this.shouldShowAllSpareCombinations(parameter0);
                }

            };
        }
        return this.observerMethodForShouldShowAllSpareCombinations$Boolean;
    }

    /**
     * Forwards each list of games to the base games method.
     */
    public Observer<List<StatsGames_>> getObserverMethodForGames$List() {
        if (this.observerMethodForGames$List == null) {
            this.observerMethodForGames$List = new Observer<List<StatsGames_>>() {


                @Override
                public void onChanged(List<StatsGames_> parameter0) {
                    ProfileFragment_.this.games(parameter0);
                }

            };
        }
        return this.observerMethodForGames$List;
    }

    /**
     * Forwards each progress-values object to userStatisticsProgressValues.
     */
    public Observer<UserStatisticsProgressValues_> getObserverMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_() {
        if (this.observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_ == null) {
            this.observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_ = new Observer<UserStatisticsProgressValues_>() {


                @Override
                public void onChanged(UserStatisticsProgressValues_ parameter0) {
                    ProfileFragment_.this.userStatisticsProgressValues(parameter0);
                }

            };
        }
        return this.observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_;
    }

    /**
     * The anonymous Runnable is run at once on the caller's thread, not posted.
     * spareCombinationsRecycler must already be set, so this relies on the view existing when the
     * observer fires.
     */
    public void $spareCombinationsItems(final List<SpareItemViewModel> items) {
        new Runnable() {

            List<SpareItemViewModel> spareCombinations = items;

            @Override
            public void run() {
                // Nested scrolling is turned off so the list scrolls together with the enclosing
                // NestedScrollView instead of on its own.
                ProfileFragment_.this.spareCombinationsRecycler.setNestedScrollingEnabled(false);
                ProfileFragment_.this.spareCombinations = spareCombinations;
                // The holder is initialised with the list and built without callbacks; its done
                // and failed callbacks are handed to populateSpareCombinations, so they run from
                // inside it before execute is called.
                final PopulateActionHolder_ populateHolder = PopulateActionHolder_.getInstance_(ProfileFragment_.this.getActivity());
                populateHolder.init(spareCombinations);
                populateHolder.build(null, null);
                ProfileFragment_.this.populateSpareCombinations(populateHolder.getDone(), populateHolder.getFailed());
                populateHolder.execute();
            }

        }.run();
    }

    @Override
    public void spareCombinationsItems(List<SpareItemViewModel> items) {
        $spareCombinationsItems(items);
    }

    /**
     * A null view returns without effect. Otherwise an action holder aimed at containerForReport
     * is built, its completion callback resets inflatedFromReports to false, and execute starts
     * it.
     */
    public void $initializeReportView(View view) {
        if (view == null) {
            return ;
        }
        final UserReportsFragmentActionHolder_ actionHolder = UserReportsFragmentActionHolder_.getInstance_(this.getActivity());
        actionHolder.init();
        actionHolder.container(R.id.containerForReport);
        actionHolder.build(new Runnable() {


            @Override
            public void run() {
                ProfileFragment_.this.inflatedFromReports = false;
            }

        }
        );
        actionHolder.execute();
    }

    @Override
    public void initializeReportView(View view) {
        $initializeReportView(view);
    }

    private void ensureImports() {
    }

    /**
     * getInstance_ creates the instance lazily on the first call without locking; setInstance_
     * replaces it, and setting null makes the next getInstance_ build a fresh one.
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

        public DeviceManager getDeviceManager(Context context, Object container) {
            return DeviceManager_.getInstance_(context, container);
        }

        public UserProfileViewModel getUserProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object container, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider.get returns the instance already stored for this class or creates
            // one; bindTo is called on every request, including when an existing instance is
            // reused.
            UserProfileViewModel_ extraViewModel = viewModelProvider.get(UserProfileViewModel_.class);
            extraViewModel.bindTo(context, container, lifecycleOwner);
            return extraViewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object container, LifecycleOwner lifecycleOwner) {
            MainViewModel_ extraViewModel = viewModelProvider.get(MainViewModel_.class);
            extraViewModel.bindTo(context, container, lifecycleOwner);
            return extraViewModel;
        }

        /**
         * This view model and the statistics one are bound without a lifecycle owner, unlike the
         * two above.
         */
        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context context, Object container) {
            ToolbarCollapsingSectionViewModel_ extraViewModel = viewModelProvider.get(ToolbarCollapsingSectionViewModel_.class);
            extraViewModel.bindTo(context, container);
            return extraViewModel;
        }

        public UserStatisticsViewModel getUserStatisticsViewModel(ViewModelProvider viewModelProvider, Context context, Object container) {
            UserStatisticsViewModel_ extraViewModel = viewModelProvider.get(UserStatisticsViewModel_.class);
            extraViewModel.bindTo(context, container);
            return extraViewModel;
        }

    }

    /**
     * build creates a ProfileFragment_, so the fragment it returns receives all the wiring above
     * even though the declared type is the base class.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ProfileFragment>
    {


        @Override
        public ProfileFragment build() {
            ProfileFragment_ fragment_ = new ProfileFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ playerId(Integer playerId) {
            args.putSerializable("playerId", playerId);
            return this;
        }

        public FragmentBuilder_ showBackArrow(boolean showBackArrow) {
            args.putBoolean("showBackArrow", showBackArrow);
            return this;
        }

    }

    /**
     * Inner, non-static adapter, so it holds a reference to the fragment that created it.
     */
    private class SpareCombinations$adapter
        extends RecyclerView.Adapter<SpareCombinationsAdapterViewHolder>
    {

        /**
         * Never null after construction; getItemCount still guards against null.
         */
        private List<SpareItemViewModel> models;

        /**
         * A DeclexAdapterList is kept as the same object, so edits to it show through; any other
         * list is copied, so later edits to the caller's list do not reach the adapter; null
         * becomes an empty list.
         */
        public SpareCombinations$adapter(List<SpareItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<>();
                } else {
                    this.models = new ArrayList<>(models);
                }
            }
        }

        /**
         * Follows the same rule as the constructor, except that null clears the current list in
         * place; if that list is a DeclexAdapterList held by reference, the shared list itself is
         * emptied.
         */
        public void setModels(List<SpareItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if ((models)!= null) {
                    this.models = new ArrayList<>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            return ((models == null)?0 :models.size());
        }

        /**
         * viewType is ignored, so every row uses the same layout; attachToRoot is false because
         * the RecyclerView adds the row itself.
         */
        public android.view.View inflate(int viewType, ViewGroup parent, LayoutInflater inflater_) {
            return inflater_.inflate(R.layout.item_pin_view_statistic, parent, false);
        }

        @Override
        public void onBindViewHolder(SpareCombinationsAdapterViewHolder viewHolder, int i) {
            android.view.View view = viewHolder.itemView;
            // Each sub-view is optional; a row layout without one of these ids just skips that
            // field.
            final SpareItemViewModel model = models.get(i);
            if (viewHolder.occurrencesView != null) {
                viewHolder.occurrencesView.setText(model.getOccurrencesText());
            }
            if (viewHolder.convertedPercentView != null) {
                viewHolder.convertedPercentView.setText(model.getConvertedPercentText());
            }
            if (viewHolder.pinView != null) {
                model.getPinView(viewHolder.pinView);
            }
        }

        @Override
        public SpareCombinationsAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The inflater comes from the parent's context, so rows follow the RecyclerView's
            // theme.
            LayoutInflater inflater_ = ((LayoutInflater)viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            SpareCombinationsAdapterViewHolder viewHolder_ = new SpareCombinationsAdapterViewHolder(inflate(viewType, viewGroup, inflater_));
            // Sub-views are looked up once per holder and cached, so binding does not search the
            // row tree each time.
            viewHolder_.occurrencesView = ((TextView) viewHolder_.itemView.findViewById(R.id.occurrences));
            viewHolder_.convertedPercentView = ((TextView) viewHolder_.itemView.findViewById(R.id.convertedPercent));
            viewHolder_.pinView = ((PinView) viewHolder_.itemView.findViewById(R.id.pinView));
            return viewHolder_;
        }

    }

    /**
     * Static, so holders keep no reference to the fragment.
     */
    private static class SpareCombinationsAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public PinView pinView;
        public TextView occurrencesView;
        public TextView convertedPercentView;

        public SpareCombinationsAdapterViewHolder(android.view.View view) {
            super(view);
        }

    }

}
