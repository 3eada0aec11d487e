/*
 * Sets up the live-scoring screen. In onCreate it reads the launch arguments, gets a
 * fragment-scoped LiveScoringViewModel and an activity-scoped ConnectionNotifierViewModel, and
 * subscribes lifecycle-bound observers to their LiveData, each passing its value on to a handler
 * method. The lanes and leagues lists those handlers receive are kept in fields and pushed into
 * two list adapters, which build rows from item layouts and route row clicks back to fragment
 * methods. View fields are filled once the content view exists, when onViewCreated notifies
 * onViewChanged, and are cleared again in onDestroyView. FragmentBuilder_ packs arguments into a
 * Bundle that injectFragmentArguments_ later unpacks, and DependenciesProvider_ is a replaceable
 * singleton that supplies both view models.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLiveScoringBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel_;
import com.telvolin.view.scoring.details.live.vmodel.CustomizeBadgeVisualState;
import com.telvolin.view.scoring.details.live.vmodel.LiveScoringVisualState;
import com.telvolin.view.scoring.vmodel.ListHeaderVisualState;
import com.telvolin.view.scoring.widget.LiveScoreListView;
import com.telvolin.widgets.frame.old.FramesView_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Acts as its own view-change listener, so the lookups in onViewChanged run against this
 * fragment's contentView_, and keeps beans in a map keyed by their class.
 */
public final class LiveScoringFragment_
    extends LiveScoringFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{


    /**
     * The Constant HAS_LIVE_SCORING_ENABLED_ARG.
     */
    public final static String HAS_LIVE_SCORING_ENABLED_ARG = "hasLiveScoringEnabled";


    /**
     * The Constant BOWLING_CENTER_ARG.
     */
    public final static String BOWLING_CENTER_ARG = "bowlingCenter";


    /**
     * The Constant MODE_SELECTED_ARG.
     */
    public final static String MODE_SELECTED_ARG = "modeSelected";
    /**
     * Collects the listeners registered while this notifier is installed as the current one during
     * onCreate; notifyViewChanged in onViewCreated then calls them with this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean; asking for a class that was never put returns null,
     * and putting a class twice keeps only the last bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<>();
    /**
     * Root view returned by onCreateView; while it is null, internalFindViewById answers null, so
     * lookups before onCreateView or after onDestroyView find nothing.
     */
    private View contentView_;
    /**
     * Typed references set in onViewChanged only when the matching view is present in the layout;
     * the populate methods check the list views for null before using them.
     */
    private TextView removeFilter$view;
    private LiveScoreListView liveLanes$view;
    private LiveScoreListView liveLeagues$view;
    /**
     * Created lazily by the first populate call that finds both the model list and the list view
     * present, then reused for every later update.
     */
    private LiveLanes$adapter liveLanes$adapter;
    private LiveLeagues$adapter liveLeagues$adapter;
    private ViewDataBinding viewDataBinding_;
    /**
     * Each observer is created on first request and cached in these fields, so the observe calls
     * in init_ always receive the same instance for this fragment.
     */
    private Observer<ConnectionNotifierViewModel.ConnectionState> observerMethodForInternetIsConnected$ConnectionState;
    private Observer<ListHeaderVisualState> observerMethodForListHeaderVisualState$ListHeaderVisualState;
    private Observer<List<LiveScoringItemViewModel>> observerMethodForLiveLanesItems$List;
    private Observer<List<LiveLeagueItemViewModel>> observerMethodForLiveLeaguesItems$List;
    private Observer<CustomizeBadgeVisualState> observerMethodForCustomizeBadgeVisualState$CustomizeBadgeVisualState;
    private Observer<LiveScoringVisualState> observerMethodForVisualState$LiveScoringVisualState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one, so the
        // registerOnViewChangedListener call inside init_ registers into onViewChangedNotifier_,
        // then restores the previous notifier so later registrations elsewhere do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so arguments, view models and observers are in place
        // before any superclass code in onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own view; only when it returns null does the data-binding
        // inflation below run.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates fragment_live_scoring with the container for layout parameters but
            // attachToRoot false, since the fragment manager attaches the returned view itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_live_scoring, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Superclass teardown runs first so it can still use these views; nulling them afterwards
        // drops references to the destroyed view hierarchy while the fragment instance itself can
        // remain.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.liveLanesView = null;
        this.liveListContainer = null;
        this.noLiveGame = null;
        this.filtersHidingGamesContainer = null;
        this.noLiveFeatureEnabled = null;
        this.loadingData = null;
        this.websocketMode = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The provider is a singleton that setInstance_ can replace, which changes where both view
        // models below come from.
        LiveScoringFragment_.DependenciesProvider_ dependenciesProvider_ = LiveScoringFragment_.DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Argument fields are filled before the view-model lookups, so bowlingCenter, modeSelected
        // and hasLiveScoringEnabled already hold their values from here on.
        injectFragmentArguments_();
        // The inflater comes from the activity's system service, so getActivity must be non-null
        // here; onCreate runs while the fragment is attached.
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // ViewModelProvider(this) scopes the live-scoring view model to this fragment, so it is
        // kept across configuration changes but not shared with other fragments.
        viewModel = dependenciesProvider_.getLiveScoringViewModel(new ViewModelProvider(this), getActivity(), this);
        // The connection view model is scoped to the hosting FragmentActivity, so every fragment
        // in that activity gets the same instance; a host that is not a FragmentActivity fails at
        // once with IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            connectionNotifierViewModel = dependenciesProvider_.getConnectionNotifierViewModel(new ViewModelProvider(((FragmentActivity) getActivity())), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The observers use the fragment, not its view lifecycle, as owner; LiveData delivers to
        // them only while the fragment is at least STARTED, and they stay registered across view
        // destruction and recreation.
        viewModel.getCustomizeBadgeVisualState().observe(this, getObserverMethodForCustomizeBadgeVisualState$CustomizeBadgeVisualState());
        connectionNotifierViewModel.getInternetIsConnected().observe(this, getObserverMethodForInternetIsConnected$ConnectionState());
        viewModel.getListHeaderVisualState().observe(this, getObserverMethodForListHeaderVisualState$ListHeaderVisualState());
        viewModel.getLiveLanesItems().observe(this, getObserverMethodForLiveLanesItems$List());
        viewModel.getLiveLeaguesItems().observe(this, getObserverMethodForLiveLeaguesItems$List());
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$LiveScoringVisualState());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls every listener registered during onCreate, which includes this fragment's
        // onViewChanged, now that contentView_ is set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Build.
     *
     * @return the fragment builder for specify arguments
     */
    public static LiveScoringFragment_.FragmentBuilder_ builder() {
        // Values set on the returned builder go into the Bundle that injectFragmentArguments_
        // reads back in onCreate.
        return new LiveScoringFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast: the result is whatever putBean stored under that class, or null.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the superclass resume logic, so that logic has already completed when
        // enableCustomizeViewButtonOnResume is called.
        enableCustomizeViewButtonOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseViews runs after the superclass pause logic.
        pauseViews();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById against contentView_; an id missing from
        // the layout leaves its field null.
        this.liveLanesView = ((LiveScoreListView) hasViews.internalFindViewById(R.id.liveLanes));
        this.liveListContainer = ((View) hasViews.internalFindViewById(R.id.liveListContainer));
        this.noLiveGame = ((View) hasViews.internalFindViewById(R.id.noLiveGame));
        this.filtersHidingGamesContainer = ((View) hasViews.internalFindViewById(R.id.filtersHidingGamesContainer));
        this.noLiveFeatureEnabled = ((View) hasViews.internalFindViewById(R.id.noLiveFeatureEnabled));
        this.loadingData = ((View) hasViews.internalFindViewById(R.id.loadingData));
        this.websocketMode = ((SwitchMaterial) hasViews.internalFindViewById(R.id.websocketMode));
        View view_removeFilter = hasViews.internalFindViewById(R.id.removeFilter);
        View view_liveLeagues = hasViews.internalFindViewById(R.id.liveLeagues);
        // The click handler is wired only when removeFilter exists in the layout; otherwise
        // removeFilter() is never reached from this view.
        if (view_removeFilter != null) {
            removeFilter$view = ((TextView) view_removeFilter);
            ((TextView) view_removeFilter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveScoringFragment_.this.removeFilter();
                }
            });
        }
        // Reuses the liveLanesView field assigned above instead of a second lookup.
        if (liveLanesView!= null) {
            liveLanes$view = ((LiveScoreListView) liveLanesView);
        }
        if (view_liveLeagues!= null) {
            liveLeagues$view = ((LiveScoreListView) view_liveLeagues);
        }
        // viewDataBinding_ is only set when this class inflated the layout; when the superclass
        // supplied the view, null is passed here.
        initializeBinding(((FragmentLiveScoringBinding) viewDataBinding_));
        initializeViews();
        // Populating without callbacks binds any list already held in liveLanes or liveLeagues,
        // such as the last lists after the view is recreated; a null list is skipped.
        _populate_liveLanes(null, null);
        _populate_liveLeagues(null, null);
    }

    private void injectFragmentArguments_() {
        // A key absent from the Bundle leaves its field at its current value, and a missing Bundle
        // leaves all three untouched.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(BOWLING_CENTER_ARG)) {
                bowlingCenter = ((BowlingCenter_) args_.getSerializable(BOWLING_CENTER_ARG));
            }
            if (args_.containsKey(MODE_SELECTED_ARG)) {
                modeSelected = ((LiveScoringViewModel.ServerMode) args_.getSerializable(MODE_SELECTED_ARG));
            }
            if (args_.containsKey(HAS_LIVE_SCORING_ENABLED_ARG)) {
                hasLiveScoringEnabled = args_.getBoolean(HAS_LIVE_SCORING_ENABLED_ARG);
            }
        }
    }

    /**
     * Binds liveLanes to the lanes list view. With an existing adapter, it re-attaches it only if
     * the view holds a different one, then replaces the models and calls notifyDataSetChanged;
     * with no adapter yet, it creates one from the list, but only when the view exists. A null
     * liveLanes skips binding while afterPopulate still runs.
     */
    void _populate_liveLanes(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (LiveScoringFragment_.this.liveLanes!= null) {
                if (getLiveLanes$adapter()!= null) {
                    // Example: if the view holds a WrapperListAdapter, as a ListView with headers
                    // or footers does, and its wrapped adapter is this one, the condition is false
                    // and no extra setAdapter happens.
                    if (((liveLanes$view!= null)&&(liveLanes$view.getAdapter()!= getLiveLanes$adapter()))&&((!(liveLanes$view.getAdapter() instanceof WrapperListAdapter))||((liveLanes$view.getAdapter() instanceof WrapperListAdapter)&&(((WrapperListAdapter) liveLanes$view.getAdapter()).getWrappedAdapter()!= getLiveLanes$adapter())))) {
                        liveLanes$view.setAdapter(getLiveLanes$adapter());
                    }
                    getLiveLanes$adapter().setModels(LiveScoringFragment_.this.liveLanes);
                    getLiveLanes$adapter().notifyDataSetChanged();
                } else {
                    if (liveLanes$view!= null) {
                        // A freshly created adapter already holds the list, so no
                        // notifyDataSetChanged is needed on this path.
                        setLiveLanes$adapter(new LiveLanes$adapter(LiveScoringFragment_.this.liveLanes));
                        liveLanes$view.setAdapter(getLiveLanes$adapter());
                    }
                }
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable exception) {
            if (onFailed!= null) {
                onFailed.onFailed(exception);
            } else {
                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                defaultHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /**
     * Populates both lists with the same failure callback and runs afterPopulate once at the end;
     * this method has no try block of its own, so an exception from afterPopulate reaches the
     * caller.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        _populate_liveLanes(null, onFailed);
        _populate_liveLeagues(null, onFailed);
        if (afterPopulate!= null) {
            afterPopulate.run();
        }
    }

    /**
     * Gets the live lanes$adapter.
     *
     * @return the live lanes$adapter
     */
    public LiveLanes$adapter getLiveLanes$adapter() {
        return liveLanes$adapter;
    }

    /**
     * Sets the live lanes$adapter.
     *
     * @param liveLanes$adapter the live lanes$adapter
     */
    public void setLiveLanes$adapter(LiveLanes$adapter liveLanes$adapter) {
        this.liveLanes$adapter = liveLanes$adapter;
    }

    /**
     * Same steps as _populate_liveLanes, applied to liveLeagues, liveLeagues$view and the leagues
     * adapter.
     */
    void _populate_liveLeagues(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (LiveScoringFragment_.this.liveLeagues!= null) {
                if (getLiveLeagues$adapter()!= null) {
                    if (((liveLeagues$view!= null)&&(liveLeagues$view.getAdapter()!= getLiveLeagues$adapter()))&&((!(liveLeagues$view.getAdapter() instanceof WrapperListAdapter))||((liveLeagues$view.getAdapter() instanceof WrapperListAdapter)&&(((WrapperListAdapter) liveLeagues$view.getAdapter()).getWrappedAdapter()!= getLiveLeagues$adapter())))) {
                        liveLeagues$view.setAdapter(getLiveLeagues$adapter());
                    }
                    getLiveLeagues$adapter().setModels(LiveScoringFragment_.this.liveLeagues);
                    getLiveLeagues$adapter().notifyDataSetChanged();
                } else {
                    if (liveLeagues$view!= null) {
                        setLiveLeagues$adapter(new LiveLeagues$adapter(LiveScoringFragment_.this.liveLeagues));
                        liveLeagues$view.setAdapter(getLiveLeagues$adapter());
                    }
                }
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable exception) {
            if (onFailed!= null) {
                onFailed.onFailed(exception);
            } else {
                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                defaultHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /**
     * Gets the live leagues$adapter.
     *
     * @return the live leagues$adapter
     */
    public LiveLeagues$adapter getLiveLeagues$adapter() {
        return liveLeagues$adapter;
    }

    /**
     * Sets the live leagues$adapter.
     *
     * @param liveLeagues$adapter the live leagues$adapter
     */
    public void setLiveLeagues$adapter(LiveLeagues$adapter liveLeagues$adapter) {
        this.liveLeagues$adapter = liveLeagues$adapter;
    }

    @Override
    public void customizeBadgeVisualState(final CustomizeBadgeVisualState visualState) {
        // Hands the superclass handler to UiThreadExecutor with zero delay, so the badge update
        // runs on the UI thread whichever thread this override was called from.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LiveScoringFragment_.super.customizeBadgeVisualState(visualState);
            }

        }, 0L);
    }

    /**
     * Lazily creates and caches the observer; its onChanged calls the customizeBadgeVisualState
     * override above, which goes through UiThreadExecutor.
     */
    public Observer<CustomizeBadgeVisualState> getObserverMethodForCustomizeBadgeVisualState$CustomizeBadgeVisualState() {
        if (this.observerMethodForCustomizeBadgeVisualState$CustomizeBadgeVisualState == null) {
            this.observerMethodForCustomizeBadgeVisualState$CustomizeBadgeVisualState = new Observer<CustomizeBadgeVisualState>() {


                @Override
                public void onChanged(CustomizeBadgeVisualState value) {
                    LiveScoringFragment_.this.customizeBadgeVisualState(value);
                }

            };
        }
        return observerMethodForCustomizeBadgeVisualState$CustomizeBadgeVisualState;
    }

    /**
     * Forwards each connection-state change from the activity-scoped view model to
     * internetIsConnected.
     */
    public Observer<ConnectionNotifierViewModel.ConnectionState> getObserverMethodForInternetIsConnected$ConnectionState() {
        if (this.observerMethodForInternetIsConnected$ConnectionState == null) {
            this.observerMethodForInternetIsConnected$ConnectionState = new Observer<ConnectionNotifierViewModel.ConnectionState>() {


                @Override
                public void onChanged(ConnectionNotifierViewModel.ConnectionState value) {
                    LiveScoringFragment_.this.internetIsConnected(value);
                }

            };
        }
        return observerMethodForInternetIsConnected$ConnectionState;
    }

    /**
     * Forwards each header state to listHeaderVisualState.
     */
    public Observer<ListHeaderVisualState> getObserverMethodForListHeaderVisualState$ListHeaderVisualState() {
        if (this.observerMethodForListHeaderVisualState$ListHeaderVisualState == null) {
            this.observerMethodForListHeaderVisualState$ListHeaderVisualState = new Observer<ListHeaderVisualState>() {


                @Override
                public void onChanged(ListHeaderVisualState value) {
                    LiveScoringFragment_.this.listHeaderVisualState(value);
                }

            };
        }
        return observerMethodForListHeaderVisualState$ListHeaderVisualState;
    }

    /**
     * The observer calls liveLanesItems, which this class overrides to store the list and
     * repopulate the lanes view.
     */
    public Observer<List<LiveScoringItemViewModel>> getObserverMethodForLiveLanesItems$List() {
        if (this.observerMethodForLiveLanesItems$List == null) {
            this.observerMethodForLiveLanesItems$List = new Observer<List<LiveScoringItemViewModel>>() {


                @Override
                public void onChanged(List<LiveScoringItemViewModel> lanes) {
                    LiveScoringFragment_.this.liveLanesItems(lanes);
                }

            };
        }
        return observerMethodForLiveLanesItems$List;
    }

    /**
     * The observer calls liveLeaguesItems, which this class overrides to store the list and
     * repopulate the leagues view.
     */
    public Observer<List<LiveLeagueItemViewModel>> getObserverMethodForLiveLeaguesItems$List() {
        if (this.observerMethodForLiveLeaguesItems$List == null) {
            this.observerMethodForLiveLeaguesItems$List = new Observer<List<LiveLeagueItemViewModel>>() {


                @Override
                public void onChanged(List<LiveLeagueItemViewModel> leagues) {
                    LiveScoringFragment_.this.liveLeaguesItems(leagues);
                }

            };
        }
        return observerMethodForLiveLeaguesItems$List;
    }

    /**
     * Forwards each screen state to visualState.
     */
    public Observer<LiveScoringVisualState> getObserverMethodForVisualState$LiveScoringVisualState() {
        if (this.observerMethodForVisualState$LiveScoringVisualState == null) {
            this.observerMethodForVisualState$LiveScoringVisualState = new Observer<LiveScoringVisualState>() {


                @Override
                public void onChanged(LiveScoringVisualState value) {
                    LiveScoringFragment_.this.visualState(value);
                }

            };
        }
        return observerMethodForVisualState$LiveScoringVisualState;
    }

    /**
     * Stores the new lanes list and prepares a populate action on it. The action's done and failed
     * callbacks are passed to _populate_liveLanes, so done runs after the adapter update and a
     * failure goes to the action's failed callback instead of the default handler. execute is
     * called only after population.
     */
    public void $liveLanesItems(final List<LiveScoringItemViewModel> lanes) {
        this.liveLanes = lanes;
        final PopulateActionHolder_ action_ = PopulateActionHolder_.getInstance_(getActivity());
        action_.init(this.liveLanes);
        action_.build(null, null);
        _populate_liveLanes(action_.getDone(), action_.getFailed());
        action_.execute();
    }

    @Override
    public void liveLanesItems(final List<LiveScoringItemViewModel> lanes) {
        $liveLanesItems(lanes);
    }

    /**
     * Same sequence as $liveLanesItems for the leagues list: store, init, build, populate with the
     * action's callbacks, then execute.
     */
    public void $liveLeaguesItems(final List<LiveLeagueItemViewModel> leagues) {
        this.liveLeagues = leagues;
        final PopulateActionHolder_ action_ = PopulateActionHolder_.getInstance_(getActivity());
        action_.init(this.liveLeagues);
        action_.build(null, null);
        _populate_liveLeagues(action_.getDone(), action_.getFailed());
        action_.execute();
    }

    @Override
    public void liveLeaguesItems(final List<LiveLeagueItemViewModel> leagues) {
        $liveLeaguesItems(leagues);
    }


    /**
     * Holds a league row's child views and is stored as the row's tag, so a reused row skips the
     * findViewById calls.
     */
    private static class LiveLeagues$adapterViewHolder {


        public TextView team2$view;
        public TextView team1$view;
        public TextView leagueHeader$view;
        public TextView leagueScores$view;
        public RelativeLayout leagueItem$view;

        public LiveLeagues$adapterViewHolder() {
            super();
        }

    }


    private class LiveLeagues$adapter
        extends BaseAdapter
    {
        /**
         * Never null after construction: a DeclexAdapterList is kept by reference, while any other
         * list is copied, so later changes to a plain caller list do not reach the adapter until
         * setModels is called again.
         */
        private  List<LiveLeagueItemViewModel> models;

        public LiveLeagues$adapter(List<LiveLeagueItemViewModel> models) {
            super();
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new ArrayList<>();
            } else {
                this.models = new ArrayList<>(models);
            }
        }

        /**
         * Sets the models.
         *
         * @param models the models
         */
        public void setModels(List<LiveLeagueItemViewModel> models) {
            // Same ownership rule as the constructor; a null list empties the current list in
            // place instead of replacing it.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models!= null) {
                this.models = new ArrayList<>(models);
            } else {
                this.models.clear();
            }
        }

        @Override
        public int getCount() {
            if (models == null) {
                return 0;
            } else {
                return models.size();
            }
        }

        @Override
        public Object getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list.
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflate.
         *
         * @param position    the position
         * @param convertView the view of item
         * @param parent      the parent
         * @return the view item inflated
         */
        public View inflate(int position, View convertView, ViewGroup parent, LayoutInflater inflater) {
            // Reuses convertView only when its tag is this adapter's holder type; any other
            // recycled view is ignored and a new item_live_league row is inflated without
            // attaching it to parent.
            if (((convertView!= null)&&(convertView.getTag()!= null))&&(convertView.getTag() instanceof LiveLeagues$adapterViewHolder)) {
                return convertView;
            }
            return inflater.inflate(R.layout.item_live_league, parent, false);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflate(position, convertView, parent, inflater);
            LiveLeagues$adapterViewHolder viewHolder = null;
            // A root that differs from convertView was just inflated, so a holder is built and set
            // as its tag; otherwise the holder is read back from the reused view.
            if (rootView!= convertView) {
                viewHolder = new LiveLeagues$adapterViewHolder();
                viewHolder.team2$view = rootView.findViewById(R.id.team2);
                viewHolder.team1$view = rootView.findViewById(R.id.team1);
                viewHolder.leagueHeader$view = rootView.findViewById(R.id.leagueHeader);
                viewHolder.leagueScores$view = rootView.findViewById(R.id.leagueScores);
                viewHolder.leagueItem$view = rootView.findViewById(R.id.leagueItem);
                rootView.setTag(viewHolder);
            } else {
                if (convertView.getTag() instanceof LiveLeagues$adapterViewHolder) {
                    viewHolder = ((LiveLeagues$adapterViewHolder) convertView.getTag());
                }
            }
            // Binding is skipped when the position is past the end of models or no holder was
            // found, leaving the row's old contents.
            if ((models.size()> position)&&(viewHolder!= null)) {
                LiveLeagueItemViewModel model = models.get(position);
                if (viewHolder.team2$view!= null) {
                    viewHolder.team2$view.setText(model.getTeam2());
                }
                if (viewHolder.team1$view!= null) {
                    viewHolder.team1$view.setText(model.getTeam1());
                }
                if (viewHolder.leagueHeader$view!= null) {
                    viewHolder.leagueHeader$view.setVisibility(model.getLeagueHeaderVisibility());
                }
                if (viewHolder.leagueScores$view!= null) {
                    viewHolder.leagueScores$view.setText(model.getLeagueScores());
                }
                if (viewHolder.leagueItem$view!= null) {
                    // A new listener is set on each bind; it calls models.get(position) at click
                    // time, so it reads the list the adapter holds then, not the one from bind
                    // time.
                    viewHolder.leagueItem$view.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            LiveScoringFragment_.this.leagueItem(models.get(position));
                        }

                    });
                }
            }
            return rootView;
        }

    }


    /**
     * Holds a lane row's child views and is stored as the row's tag, so a reused row skips the
     * findViewById calls.
     */
    private static class LiveLanes$adapterViewHolder {


        public ImageView countryFlag$view;
        public TextView playersCount$view;
        public FramesView_ gameDetails$view;
        public TextView lane$view;
        public ConstraintLayout laneNumberContainer$view;
        public RoundedImageView userImage$view;
        public MaterialLetterIcon userInitialsAvatar$view;
        public TextView playerName$view;
        public TextView teamName$view;
        public TextView timerCount$view;
        public ImageView goToShowDetails$view;
        public LinearLayout liveGameContainer$view;
        public ConstraintLayout gameDetailsContainer$view;
        public TextView totalScore$view;
        public TextView game$view;
        public LinearLayout countryContainer$view;

        public LiveLanes$adapterViewHolder() {
            super();
        }

    }


    /**
     * Extends LiveScoringViewModel.LanesAdapter, taking item ids from it and overriding getModels
     * to return this adapter's current list.
     */
    private class LiveLanes$adapter
        extends LiveScoringViewModel.LanesAdapter
    {
        /**
         * Same ownership rule as the leagues adapter: a DeclexAdapterList is kept by reference,
         * any other list is copied, and the field is never null after construction.
         */
        private  List<LiveScoringItemViewModel> models;

        public LiveLanes$adapter(List<LiveScoringItemViewModel> models) {
            super();
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new ArrayList<>();
            } else {
                this.models = new ArrayList<>(models);
            }
        }

        /**
         * Sets the models.
         *
         * @param models the models
         */
        public void setModels(List<LiveScoringItemViewModel> models) {
            // A null list empties the current list in place; a non-null one replaces it, either by
            // reference or as a copy.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models!= null) {
                this.models = new ArrayList<>(models);
            } else {
                this.models.clear();
            }
        }

        @Override
        public int getCount() {
            if (models == null) {
                return 0;
            } else {
                return models.size();
            }
        }

        @Override
        public Object getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list.
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from LanesAdapter, unlike the leagues adapter, which returns 0 for every
            // row.
            return super.getItemId(position);
        }

        /**
         * Inflate.
         *
         * @param position    the position
         * @param convertView the view of item
         * @param parent      the parent
         * @return the view item inflated
         */
        public View inflate(int position, View convertView, ViewGroup parent, LayoutInflater inflater) {
            // Reuses convertView only when its tag is this adapter's holder type; otherwise a new
            // item_live_game row is inflated without attaching it to parent.
            if (((convertView!= null)&&(convertView.getTag()!= null))&&(convertView.getTag() instanceof LiveLanes$adapterViewHolder)) {
                return convertView;
            }
            return inflater.inflate(R.layout.item_live_game, parent, false);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflate(position, convertView, parent, inflater);
            LiveLanes$adapterViewHolder viewHolder = null;
            // A freshly inflated root gets a new holder with all child views looked up once and
            // stored as the tag.
            if (rootView!= convertView) {
                viewHolder = new LiveLanes$adapterViewHolder();
                viewHolder.countryFlag$view = rootView.findViewById(R.id.countryFlag);
                viewHolder.playersCount$view = rootView.findViewById(R.id.playersCount);
                viewHolder.gameDetails$view = rootView.findViewById(R.id.gameDetails);
                viewHolder.lane$view = rootView.findViewById(R.id.lane);
                viewHolder.laneNumberContainer$view = rootView.findViewById(R.id.laneNumberContainer);
                viewHolder.userImage$view = rootView.findViewById(R.id.userImage);
                viewHolder.playerName$view = rootView.findViewById(R.id.playerName);
                viewHolder.teamName$view = rootView.findViewById(R.id.teamName);
                viewHolder.timerCount$view = rootView.findViewById(R.id.timerCount);
                viewHolder.teamName$view = rootView.findViewById(R.id.teamName);
                viewHolder.countryContainer$view = rootView.findViewById(R.id.countryContainer);
                viewHolder.goToShowDetails$view = rootView.findViewById(R.id.goToShowDetails);
                viewHolder.liveGameContainer$view = rootView.findViewById(R.id.liveGameContainer);
                viewHolder.gameDetailsContainer$view = rootView.findViewById(R.id.gameDetailsContainer);
                viewHolder.totalScore$view = rootView.findViewById(R.id.totalScore);
                viewHolder.game$view = rootView.findViewById(R.id.game);
                viewHolder.userInitialsAvatar$view = rootView.findViewById(R.id.userInitialsAvatar);
                rootView.setTag(viewHolder);
            } else {
                if (convertView.getTag() instanceof LiveLanes$adapterViewHolder) {
                    viewHolder = ((LiveLanes$adapterViewHolder) convertView.getTag());
                }
            }
            // Binding is skipped when the position is past the end of models or no holder was
            // found.
            if ((models.size()> position)&&(viewHolder!= null)) {
                LiveScoringItemViewModel model = models.get(position);
                if (viewHolder.countryFlag$view!= null) {
                    // Several model methods take the views themselves and fill them directly, here
                    // the flag together with its container, instead of returning a value to set.
                    model.getCountryFlag(viewHolder.countryFlag$view, viewHolder.countryContainer$view);
                }
                if (viewHolder.playersCount$view!= null) {
                    viewHolder.playersCount$view.setText(model.getPlayersCount());
                }
                if (viewHolder.gameDetails$view!= null) {
                    // The game details view and its surrounding containers, score and game labels
                    // are passed together, so one model call fills the whole game area.
                    model.getGameDetails(viewHolder.gameDetails$view, viewHolder.goToShowDetails$view, viewHolder.liveGameContainer$view, viewHolder.gameDetailsContainer$view, viewHolder.totalScore$view, viewHolder.game$view);
                }
                if (viewHolder.lane$view!= null) {
                    viewHolder.lane$view.setText(model.getLane());
                }
                if (viewHolder.laneNumberContainer$view!= null) {
                    viewHolder.laneNumberContainer$view.setVisibility(model.getLaneNumberContainerVisibility());
                }
                if (viewHolder.userImage$view!= null) {
                    model.getUserImage(viewHolder.userImage$view, viewHolder.userInitialsAvatar$view);
                }
                if (viewHolder.playerName$view!= null) {
                    viewHolder.playerName$view.setText(model.getPlayerName());
                }
                if (viewHolder.teamName$view!= null) {
                    // Team name visibility is set here, and its text is set further down in this
                    // bind.
                    viewHolder.teamName$view.setVisibility(model.getTeamNameVisibility());
                }
                if (viewHolder.timerCount$view!= null) {
                    // getTimerCount receives the timer view and also returns the text that is then
                    // set on it.
                    viewHolder.timerCount$view.setText(model.getTimerCount(viewHolder.timerCount$view));
                }
                if (viewHolder.teamName$view!= null) {
                    viewHolder.teamName$view.setText(model.getTeamName());
                }
                if (viewHolder.userImage$view!= null) {
                    // The photo and the initials avatar both open the profile for the row at this
                    // position, whichever of the two the model call above left visible.
                    viewHolder.userImage$view.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            LiveScoringFragment_.this.goToProfile(models.get(position));
                        }

                    });
                }
                if (viewHolder.userInitialsAvatar$view!= null) {
                    viewHolder.userInitialsAvatar$view.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            LiveScoringFragment_.this.goToProfile(models.get(position));
                        }

                    });
                }
                if (viewHolder.gameDetailsContainer$view!= null) {
                    viewHolder.gameDetailsContainer$view.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            // The details container routes a click to gameDetailsContainer with
                            // the row model read at click time.
                            LiveScoringFragment_.this.gameDetailsContainer(models.get(position));
                        }

                    });
                }
            }
            return rootView;
        }

        @Override
        public List<LiveScoringItemViewModel> getModels() {
            // Returns the adapter's own list, which is the caller's list only when it was a
            // DeclexAdapterList.
            return models;
        }

    }


    /**
     * The Class FragmentBuilder_.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<LiveScoringFragment_.FragmentBuilder_, LiveScoringFragment>
    {

        @Override
        public LiveScoringFragment build() {
            // Builds the concrete subclass so the new fragment gets the argument injection, view
            // lookup and observers; args is the Bundle filled by the setter methods below.
            LiveScoringFragment_ fragment_ = new LiveScoringFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Bowling center.
         *
         * @param bowlingCenter the bowling center
         * @return the fragment builder
         */
        public LiveScoringFragment_.FragmentBuilder_ bowlingCenter(BowlingCenter_ bowlingCenter) {
            // The bowling center is stored as a Serializable value under BOWLING_CENTER_ARG.
            args.putSerializable(BOWLING_CENTER_ARG, bowlingCenter);
            return this;
        }

        /**
         * Mode selected.
         *
         * @param modeSelected the mode selected
         * @return the fragment builder
         */
        public LiveScoringFragment_.FragmentBuilder_ modeSelected(LiveScoringViewModel.ServerMode modeSelected) {
            // The server mode is stored as a Serializable value under MODE_SELECTED_ARG.
            args.putSerializable(MODE_SELECTED_ARG, modeSelected);
            return this;
        }

        /**
         * Checks for live scoring enabled.
         *
         * @param hasLiveScoringEnabled the has live scoring enabled
         * @return the fragment builder
         */
        public LiveScoringFragment_.FragmentBuilder_ hasLiveScoringEnabled(boolean hasLiveScoringEnabled) {
            args.putBoolean(HAS_LIVE_SCORING_ENABLED_ARG, hasLiveScoringEnabled);
            return this;
        }

    }

    /**
     * Holds the view-model lookup used by init_; since init_ calls getInstance_ on every onCreate,
     * a provider set with setInstance_ applies to every fragment created afterwards.
     */
    public static class DependenciesProvider_ {


        private static LiveScoringFragment_.DependenciesProvider_ instance;

        /**
         * Gets the single instance of DependenciesProvider_.
         *
         * @return single instance of DependenciesProvider_
         */
        public static LiveScoringFragment_.DependenciesProvider_ getInstance_() {
            // Creates the default provider on first use and returns the same one after that.
            if (instance == null) {
                instance = new LiveScoringFragment_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Sets the instance.
         *
         * @param _instance the new instance
         */
        public static void setInstance_(LiveScoringFragment_.DependenciesProvider_ _instance) {
            // Passing null makes the next getInstance_ create a new default provider.
            LiveScoringFragment_.DependenciesProvider_.instance = _instance;
        }

        public LiveScoringViewModel getLiveScoringViewModel(ViewModelProvider viewModelProvider, Context context, final Object liveScoringFragment) {
            // ViewModelProvider.get returns the instance already stored for LiveScoringViewModel_
            // in the provider's owner and creates one only the first time, while bindTo is called
            // again on every lookup with the current context and fragment.
            final LiveScoringViewModel_ liveScoringViewModel_ = viewModelProvider.get(LiveScoringViewModel_.class);
            liveScoringViewModel_.bindTo(context, liveScoringFragment);
            return liveScoringViewModel_;
        }

        public ConnectionNotifierViewModel getConnectionNotifierViewModel(ViewModelProvider viewModelProvider, Context context, final Object liveScoringFragment, LifecycleOwner owner) {
            // The activity is passed both as the context and as the lifecycle owner, and bindTo
            // runs on every lookup just as for the live-scoring view model.
            final ConnectionNotifierViewModel_ connectionNotifierViewModel_ = viewModelProvider.get(ConnectionNotifierViewModel_.class);
            connectionNotifierViewModel_.bindTo(context, liveScoringFragment, owner);
            return connectionNotifierViewModel_;
        }

    }

}
