/*
 * Wires up the user statistics screen on top of UserStatisticsFragment. On creation it fetches its
 * dependencies, strings and colors, reads the "inflatedFromReports" argument and subscribes four
 * observers to the view model's LiveData. Once the view exists, onViewChanged looks up every view,
 * attaches click handlers and hands the data binding and the report container to the superclass.
 * Spare-combination lists go from the view model observer into the spareCombinations field and
 * then into a RecyclerView adapter that is created once and reused. Chart updates are posted to
 * the UI thread, chart building runs on a background executor, and onDestroyView drops all view
 * references again.
 */
package com.telvolin.view.profile.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.telvolin.databinding.FragmentUserStatisticsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.stats.StatsGames_;
import com.telvolin.view.profile.report.UserReportsFragmentActionHolder_;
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

public final class UserStatisticsFragment_
    extends UserStatisticsFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle key for the flag. FragmentBuilder_.inflatedFromReports writes it and
     * injectFragmentArguments reads it, so both must use this same constant.
     */
    public static final String INFLATED_FROM_REPORTS_ARG = "inflatedFromReports";
    /**
     * Collects listeners that register while init runs. It is only the current notifier during
     * onCreate, and it is fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view of the current view hierarchy. onCreateView sets it and onDestroyView clears it;
     * while it is null, every lookup through internalFindViewById returns null.
     */
    private View contentView_;
    /**
     * Kept as fields because the updateTypeContainer click listener reads this view and
     * updateTypeVisibilityView when the click happens, not when the listener is attached.
     */
    private LinearLayout typesContainerView;
    private LinearLayout updateTypeContainerView;
    private ImageView updateTypeVisibilityView;
    private RelativeLayout selectCompetitionsView;
    private RelativeLayout selectMatchesView;
    private RelativeLayout selectTrainingView;
    /**
     * Created by the first populate call that finds both a non-null list and a RecyclerView; later
     * calls reuse it and only swap its models.
     */
    private SpareCombinationsAdapter spareCombinationsAdapter;
    private RecyclerView spareCombinationsView;
    /**
     * The containerForReport view cast to LinearLayout; it is passed to initializeViews and stays
     * null if the layout has no such view.
     */
    private LinearLayout containerForReportView;
    /**
     * Only assigned when the superclass does not supply its own view in onCreateView.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * Bean registry keyed by class. putBean replaces any earlier entry for the same class, and
     * getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * The Fragment will call this method only the first time the object
     * is being created; not every time the fragment is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. It is restored afterwards
        // so registrations made in init land only on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init runs before super.onCreate, so the injected manager, resources and view model are
        // already set when the superclass's onCreate executes.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView find no root and return null instead
        // of throwing.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may return its own view. Only when it returns null is the data-binding
        // layout inflated, with attachToRoot false because the fragment manager attaches the view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_user_statistics, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The fragment outlives its view. Every view reference is nulled here so the destroyed
        // hierarchy is not held, and onViewChanged assigns them again when a new view is created.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.btnShowAllSpares = null;
        this.containerForReport = null;
        this.showCompetitions = null;
        this.showMatches = null;
        this.showTraining = null;
        this.lineChart = null;
        this.strikePercent = null;
        this.leavesPercent = null;
        this.splitsPercent = null;
        this.strikesProgressBar = null;
        this.leavesProgressBar = null;
        this.splitsProgressBar = null;
        this.cleanProgress = null;
        this.nineOrBetterProgress = null;
        this.makableSparesProgress = null;
        this.convertedProgress = null;
        this.pocketHitsProgress = null;
        this.carryProgress = null;
        this.strikeOnStrikeProgress = null;
        this.multiPinsProgress = null;
        this.singlePinsProgress = null;
        this.cleanProgressBar = null;
        this.nineOrBetterProgressBar = null;
        this.makableSparesProgressBar = null;
        this.convertedProgressBar = null;
        this.pocketHitsProgressBar = null;
        this.carryProgressBar = null;
        this.strikeOnStrikeProgressBar = null;
        this.multiPinsProgressBar = null;
        this.singlePinsProgressBar = null;
        this.trainingLabel = null;
        this.competitionsLabel = null;
        this.matchesLabel = null;
        this.spareCombinationsRecycler = null;
        this.segmentTabLayout = null;
    }

    private void init(Bundle savedInstanceState) {
        // Shared provider instance. Replacing it through setInstance_ changes where the device
        // manager and view model come from for later creations.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        // Registers against the notifier that onCreate made current, so onViewChanged is called
        // once this fragment's view has been created.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        deviceManager = dependenciesProvider.getDeviceManager(getActivity(), this);
        // Arguments are read here, before the view exists, so inflatedFromReports is already set
        // when view setup and $initializeReportView use it.
        injectFragmentArguments();
        showLessText = resources_.getString(R.string.profile_statistics_unconverted_spare_combinations_btn_show_less);
        showAllText = resources_.getString(R.string.show_all);
        latestGames = resources_.getString(R.string.users_stats_last_30_games);
        yearToDate = resources_.getString(R.string.users_stats_year_to_date);
        lastYear = resources_.getString(R.string.users_stats_last_365_days);
        noChartDataAvailable = resources_.getString(R.string.profile_stats_no_data_available);
        gradientBackground = ContextCompat.getDrawable(getActivity(), R.drawable.gradient_background);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
        colorBlue = ContextCompat.getColor(getActivity(), R.color.colorBlue);
        averageLineColor = ContextCompat.getColor(getActivity(), R.color.colorYellow);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so a recreated
        // fragment in the same scope gets the same instance back.
        viewModel = dependenciesProvider.getUserStatisticsViewModel(ViewModelProviders.of(this), getActivity(), this);
        // The fragment itself is the lifecycle owner. LiveData delivers values only while the
        // fragment is at least started, and drops these observers when the fragment is destroyed.
        viewModel.getSpareCombinationsItems().observe(this, getObserverMethodForSpareCombinationsItems$List());
        viewModel.getShouldShowAllSpareCombinations().observe(this, getObserverMethodForShouldShowAllSpareCombinations$Boolean());
        viewModel.getGames().observe(this, getObserverMethodForGames$List());
        viewModel.getUserStatisticsProgressValues().observe(this, getObserverMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on every registered listener, this fragment included, after the
        // superclass has finished its own onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments; the builder always produces this
     * subclass.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Unchecked cast: the result is whatever putBean stored for that class, or null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every resume, not only the first one, so the preloaded data is refreshed each
        // time the screen comes back to the front.
        updatePreloadedData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is absent from the layout, and the field then stays
        // null.
        this.btnShowAllSpares = ((TextView) hasViews.internalFindViewById(R.id.btnShowAllSpares));
        this.containerForReport = ((View) hasViews.internalFindViewById(R.id.containerForReport));
        this.showCompetitions = ((SwitchMaterial) hasViews.internalFindViewById(R.id.showCompetitions));
        this.showMatches = ((SwitchMaterial) hasViews.internalFindViewById(R.id.showMatches));
        this.showTraining = ((SwitchMaterial) hasViews.internalFindViewById(R.id.showTraining));
        this.lineChart = ((LineChart) hasViews.internalFindViewById(R.id.lineChart));
        this.strikePercent = ((TextView) hasViews.internalFindViewById(R.id.strikePercent));
        this.leavesPercent = ((TextView) hasViews.internalFindViewById(R.id.leavesPercent));
        this.splitsPercent = ((TextView) hasViews.internalFindViewById(R.id.splitsPercent));
        this.strikesProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.strikesProgressBar));
        this.leavesProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.leavesProgressBar));
        this.splitsProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.splitsProgressBar));
        this.cleanProgress = ((TextView) hasViews.internalFindViewById(R.id.cleanProgress));
        this.nineOrBetterProgress = ((TextView) hasViews.internalFindViewById(R.id.nineOrBetterProgress));
        this.makableSparesProgress = ((TextView) hasViews.internalFindViewById(R.id.makableSparesProgress));
        this.convertedProgress = ((TextView) hasViews.internalFindViewById(R.id.convertedProgress));
        this.pocketHitsProgress = ((TextView) hasViews.internalFindViewById(R.id.pocketHitsProgress));
        this.carryProgress = ((TextView) hasViews.internalFindViewById(R.id.carryProgress));
        this.strikeOnStrikeProgress = ((TextView) hasViews.internalFindViewById(R.id.strikeOnStrikeProgress));
        this.multiPinsProgress = ((TextView) hasViews.internalFindViewById(R.id.multiPinsProgress));
        this.singlePinsProgress = ((TextView) hasViews.internalFindViewById(R.id.singlePinsProgress));
        this.cleanProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.cleanProgressBar));
        this.nineOrBetterProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.nineOrBetterProgressBar));
        this.makableSparesProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.makableSparesProgressBar));
        this.convertedProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.convertedProgressBar));
        this.pocketHitsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.pocketHitsProgressBar));
        this.carryProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.carryProgressBar));
        this.strikeOnStrikeProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.strikeOnStrikeProgressBar));
        this.multiPinsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.multiPinsProgressBar));
        this.singlePinsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.singlePinsProgressBar));
        this.trainingLabel = ((TextView) hasViews.internalFindViewById(R.id.trainingLabel));
        this.competitionsLabel = ((TextView) hasViews.internalFindViewById(R.id.competitionsLabel));
        this.matchesLabel = ((TextView) hasViews.internalFindViewById(R.id.matchesLabel));
        this.spareCombinationsRecycler = ((RecyclerView) hasViews.internalFindViewById(R.id.spareCombinations));
        this.segmentTabLayout = ((SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayout));
        // These views are fetched into locals first. Their fields and click listeners are set only
        // when a view is found, so a missing view leaves its field unchanged instead of
        // overwriting it with null.
        View view_;
        view_ = hasViews.internalFindViewById(R.id.updateTypeContainer);
        LinearLayout updateTypeContainerView_ = (LinearLayout) view_;
        View view1;
        view1 = hasViews.internalFindViewById(R.id.typesContainer);
        LinearLayout typesContainerView_ = (LinearLayout) view1;
        View view2;
        view2 = hasViews.internalFindViewById(R.id.updateTypeVisibility);
        ImageView updateTypeVisibilityView_ = (ImageView) view2;
        View view3;
        view3 = hasViews.internalFindViewById(R.id.selectCompetitions);
        RelativeLayout selectCompetitionsView_ = (RelativeLayout) view3;
        View view4;
        view4 = hasViews.internalFindViewById(R.id.selectMatches);
        RelativeLayout selectMatchesView_ = (RelativeLayout) view4;
        View view5;
        view5 = hasViews.internalFindViewById(R.id.selectTraining);
        RelativeLayout selectTrainingView_ = (RelativeLayout) view5;
        if (updateTypeContainerView_ != null) {
            updateTypeContainerView = updateTypeContainerView_;
            // The listener reads typesContainerView and updateTypeVisibilityView at click time, so
            // those fields being assigned just below is early enough.
            updateTypeContainerView_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserStatisticsFragment_.this.updateTypeContainer(typesContainerView, updateTypeVisibilityView);
                }
            });
        }
        if (typesContainerView_ != null) {
            typesContainerView = typesContainerView_;
        }
        if (updateTypeVisibilityView_ != null) {
            updateTypeVisibilityView = updateTypeVisibilityView_;
        }
        if (selectCompetitionsView_ != null) {
            selectCompetitionsView = selectCompetitionsView_;
            selectCompetitionsView_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserStatisticsFragment_.this.selectCompetitions();
                }
            });
        }
        if (selectMatchesView_ != null) {
            selectMatchesView = selectMatchesView_;
            selectMatchesView_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserStatisticsFragment_.this.selectMatches();
                }
            });
        }
        if (selectTrainingView_ != null) {
            selectTrainingView = selectTrainingView_;
            selectTrainingView_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserStatisticsFragment_.this.selectTraining();
                }
            });
        }
        // The RecyclerView that the populate step targets; without it, no adapter gets created.
        if (spareCombinationsRecycler != null) {
            spareCombinationsView = spareCombinationsRecycler;
        }
        if (containerForReport != null) {
            containerForReportView = ((LinearLayout) containerForReport);
        }
        // Order matters here: the binding is handed over first, then the views are initialized,
        // then populate attaches any list already stored to the newly created RecyclerView.
        initializeBinding(((FragmentUserStatisticsBinding) viewDataBinding_));
        initializeViews(containerForReportView);
        _populate_spareCombinations(null, null);
    }

    /**
     * If there are no arguments or the key is missing, inflatedFromReports keeps its current
     * value.
     */
    private void injectFragmentArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_ .containsKey(INFLATED_FROM_REPORTS_ARG)) {
                inflatedFromReports  = args_ .getBoolean(INFLATED_FROM_REPORTS_ARG);
            }
        }
    }

    /**
     * Pushes the spareCombinations field into the RecyclerView. If the field is null it only runs
     * done. Example: the first call with a three-item list, a present view and no adapter creates
     * an adapter holding a copy of the list and sets it. A later call with five items reuses that
     * adapter, re-attaches it only if the RecyclerView shows a different adapter, replaces its
     * models and calls notifyDataSetChanged.
     */
    void _populate_spareCombinations(Runnable done, OnFailedRunnable failed) {
        try {
            if (spareCombinations!= null) {
                if (getSpareCombinations$adapter()!= null) {
                    if (spareCombinationsView!= null) {
                        if (spareCombinationsView.getAdapter()!= getSpareCombinations$adapter()) {
                            // Skips setAdapter when the RecyclerView's adapter is a
                            // WrapperListAdapter already wrapping this adapter, so an existing
                            // wrapper is not replaced by the bare adapter.
                            if ((!(spareCombinationsView.getAdapter()instanceof WrapperListAdapter))||(spareCombinationsView.getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter) spareCombinationsView.getAdapter()).getWrappedAdapter()!= getSpareCombinations$adapter())) {
                                spareCombinationsView.setAdapter(getSpareCombinations$adapter());
                            }
                        }
                    }
                    getSpareCombinations$adapter().setModels(spareCombinations);
                    getSpareCombinations$adapter().notifyDataSetChanged();
                } else {
                    if (spareCombinationsView!= null) {
                        // The adapter is only created when the RecyclerView exists. Otherwise the
                        // list waits in the field until the populate call at the end of
                        // onViewChanged.
                        setSpareCombinations$adapter(new SpareCombinationsAdapter(spareCombinations));
                        spareCombinationsView.setAdapter(getSpareCombinations$adapter());
                    }
                }
            }
            if (done!= null) {
                done.run();
            }
        } catch (Throwable error) {
            if (failed!= null) {
                failed.onFailed(error);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
            }
        }
    }

    /**
     * Passes failed down but not done, and runs done itself after the spare combinations have been
     * populated.
     */
    void _populate_this(Runnable done, OnFailedRunnable failed) {
        _populate_spareCombinations(null, failed);
        if (done!= null) {
            done.run();
        }
    }

    public SpareCombinationsAdapter getSpareCombinations$adapter() {
        return spareCombinationsAdapter;
    }

    public void setSpareCombinations$adapter(SpareCombinationsAdapter spareCombinationsAdapter) {
        this.spareCombinationsAdapter = spareCombinationsAdapter;
    }

    private void ensureImports() {
    }

    @Override
    public void updateChartDataWithDates(final List<String> datesForChart, final List<StatsGames_> games) {
        // Posts the superclass call to the main thread with no delay, so callers on any thread can
        // update the chart safely.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                UserStatisticsFragment_.super.updateChartDataWithDates(datesForChart, games);
            }
        }
        , 0L);
    }

    @Override
    public void createGamesChart(final List<StatsGames_> games) {
        // The superclass method runs on a background executor. Exceptions are forwarded to the
        // default uncaught exception handler rather than lost on the worker thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {
            @Override
            public void execute() {
                try {
                    UserStatisticsFragment_.super.createGamesChart(games);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Created lazily once and cached, so repeated calls hand the same observer instance to
     * LiveData.
     */
    public Observer<List<SpareItemViewModel>> getObserverMethodForSpareCombinationsItems$List() {
        if (observerMethodForSpareCombinationsItems$List == null) {
            observerMethodForSpareCombinationsItems$List = new Observer<List<SpareItemViewModel>>() {
                @Override
                public void onChanged(List<SpareItemViewModel> spareCombinationsItems) {
                    UserStatisticsFragment_.this.spareCombinationsItems(spareCombinationsItems);
                }
            }
            ;
        }
        return observerMethodForSpareCombinationsItems$List;
    }
    protected Observer<List<SpareItemViewModel>> observerMethodForSpareCombinationsItems$List;

    /**
     * Same caching as the other observer getters; the Boolean is passed on as is and may be null.
     */
    public Observer<Boolean> getObserverMethodForShouldShowAllSpareCombinations$Boolean() {
        if (observerMethodForShouldShowAllSpareCombinations$Boolean == null) {
            observerMethodForShouldShowAllSpareCombinations$Boolean = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean showAll) {
                    UserStatisticsFragment_.this.shouldShowAllSpareCombinations(showAll);
                }
            }
            ;
        }
        return observerMethodForShouldShowAllSpareCombinations$Boolean;
    }
    protected Observer<Boolean> observerMethodForShouldShowAllSpareCombinations$Boolean;

    /**
     * Cached like the others; each new games list from the view model is forwarded to games.
     */
    public Observer<List<StatsGames_>> getObserverMethodForGames$List() {
        if (observerMethodForGames$List == null) {
            observerMethodForGames$List = new Observer<List<StatsGames_>>() {
                @Override
                public void onChanged(List<StatsGames_> games) {
                    UserStatisticsFragment_.this.games(games);
                }
            }
            ;
        }
        return observerMethodForGames$List;
    }
    protected Observer<List<StatsGames_>> observerMethodForGames$List;

    /**
     * Cached like the others; forwards each progress value object to userStatisticsProgressValues.
     */
    public Observer<UserStatisticsProgressValues_> getObserverMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_() {
        if (observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_ == null) {
            observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_ = new Observer<UserStatisticsProgressValues_>() {
                @Override
                public void onChanged(UserStatisticsProgressValues_ userStatisticsProgressValues) {
                    UserStatisticsFragment_.this.userStatisticsProgressValues(userStatisticsProgressValues);
                }
            }
            ;
        }
        return observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_;
    }
    protected Observer<UserStatisticsProgressValues_> observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_;

    /**
     * Does nothing for a null parent. Otherwise the action holder is configured with init,
     * container and build in that order, then executed; the build callback resets
     * inflatedFromReports to false.
     */
    public void $initializeReportView(View contraintLayoutParent) {
        if (contraintLayoutParent == null) {
            return ;
        }
        UserReportsFragmentActionHolder_ holder_ = UserReportsFragmentActionHolder_.getInstance_(getActivity());
        holder_ .init();
        holder_ .container(R.id.containerForReport);
        holder_ .build(new Runnable() {
            @Override
            public void run() {
                UserStatisticsFragment_.this.inflatedFromReports = false;
            }
        });
        holder_ .execute();
    }

    @Override
    public void initializeReportView(View contraintLayoutParent) {
        $initializeReportView(contraintLayoutParent);
    }

    /**
     * The anonymous Runnable captures the list and runs at once on the calling thread. It disables
     * nested scrolling, stores the list in spareCombinations, populates with the holder's done and
     * failed callbacks, and then executes the holder.
     */
    public void $spareCombinationsItems(List<SpareItemViewModel> combinations) {
        new Runnable() {
            List<SpareItemViewModel> spareCombinations;

            public Runnable getSpareCombinations(List<SpareItemViewModel> spareCombinations) {
                this.spareCombinations = spareCombinations;
                return this;
            }

            @Override
            public void run() {
                spareCombinationsRecycler.setNestedScrollingEnabled(false);
                UserStatisticsFragment_.this.spareCombinations = spareCombinations;
                PopulateActionHolder_ holder_ = PopulateActionHolder_.getInstance_(getActivity());
                holder_ .init(spareCombinations);
                holder_ .build(null, null);
                _populate_spareCombinations(holder_ .getDone(), holder_ .getFailed());
                holder_ .execute();
            }
        }
        .getSpareCombinations(combinations).run();
    }

    @Override
    public void spareCombinationsItems(List<SpareItemViewModel> combinations) {
        $spareCombinationsItems(combinations);
    }

    /**
     * Supplies the fragment's dependencies. getInstance_ creates the instance on first use, and
     * setInstance_ swaps it for all later calls.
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

        public DeviceManager getDeviceManager(Context context, Object requestedBy) {
            return DeviceManager_.getInstance_(context, requestedBy);
        }

        public UserStatisticsViewModel getUserStatisticsViewModel(ViewModelProvider provider, Context context, Object scope) {
            // provider.get returns the existing view model for this scope when there is one;
            // bindTo is called on it each time regardless.
            UserStatisticsViewModel_ instance_ = provider.get(UserStatisticsViewModel_.class);
            instance_.bindTo(context, scope);
            return instance_;
        }

    }

    /**
     * Holds the three item views that onCreateViewHolder looks up. Any of them is null if the item
     * layout lacks its id.
     */
    private static class SpareCombinationsAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView occurrencesView;
        public TextView convertedPercentView;
        public PinView pinViewView;

        public SpareCombinationsAdapterViewHolder(View itemView_) {
            super(itemView_);
        }

    }

    /**
     * Inner adapter that binds SpareItemViewModel entries to the item_pin_view_statistic layout.
     */
    private class SpareCombinationsAdapter
        extends RecyclerView.Adapter<SpareCombinationsAdapterViewHolder>
    {

        /**
         * Never null after the constructor, because a null input becomes an empty list.
         */
        private List<SpareItemViewModel> models;

        public SpareCombinationsAdapter(List<SpareItemViewModel> models) {
            // A DeclexAdapterList is kept by reference. Any other list is copied, so later changes
            // to the caller's list do not reach the adapter.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<SpareItemViewModel>();
                } else {
                    this.models = new ArrayList<SpareItemViewModel>(models);
                }
            }
        }

        /**
         * A null argument clears the current models in place instead of replacing them. A non-null
         * list follows the same rules as the constructor.
         */
        public void setModels(List<SpareItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<SpareItemViewModel>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list as a guard, although the constructor never leaves models
            // null.
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_pin_view_statistic, parent, false);
        }

        @Override
        public void onBindViewHolder(SpareCombinationsAdapterViewHolder holder, int position) {
            View itemView_ = holder.itemView;
            // The position comes from the RecyclerView and is assumed to be below getItemCount.
            SpareItemViewModel model = models.get(position);
            if (holder.occurrencesView!= null) {
                holder.occurrencesView.setText(model.getOccurrencesText());
            }
            if (holder.convertedPercentView!= null) {
                holder.convertedPercentView.setText(model.getConvertedPercentText());
            }
            if (holder.pinViewView!= null) {
                // The model fills the pin view itself; the return value is not used.
                model.getPinView(holder.pinViewView);
            }
        }

        @Override
        public UserStatisticsFragment_.SpareCombinationsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the parent's context, so the inflater picks up that context's theme.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView_ = inflate(viewType, parent, inflater);
            final SpareCombinationsAdapterViewHolder viewHolder = new SpareCombinationsAdapterViewHolder(itemView_);
            viewHolder.occurrencesView = itemView_.findViewById(R.id.occurrences);
            viewHolder.convertedPercentView = itemView_.findViewById(R.id.convertedPercent);
            viewHolder.pinViewView = itemView_.findViewById(R.id.pinView);
            return viewHolder;
        }

    }

    /**
     * Collects arguments in args. build always creates UserStatisticsFragment_, so injection and
     * view wiring apply to fragments made through the builder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, UserStatisticsFragment>
    {


        @Override
        public UserStatisticsFragment build() {
            UserStatisticsFragment_ fragment_ = new UserStatisticsFragment_();
            // These arguments are read later by injectFragmentArguments during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the flag under INFLATED_FROM_REPORTS_ARG and returns the builder for chaining.
         */
        public FragmentBuilder_ inflatedFromReports(boolean inflatedFromReports) {
            args.putBoolean(INFLATED_FROM_REPORTS_ARG, inflatedFromReports);
            return this;
        }

    }

}
