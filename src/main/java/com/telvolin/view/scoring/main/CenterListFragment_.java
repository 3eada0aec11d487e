/*
 * Adds lifecycle wiring on top of CenterListFragment. onCreate resolves dependencies and
 * resources, binds a fragment-scoped and an activity-scoped ViewModel, and subscribes two LiveData
 * observers. onCreateView inflates a data-bound layout, and onViewCreated fires onViewChanged,
 * which looks up views, attaches listeners and fills the list. Each new centers list flows through
 * bowlingCentersItems into _populate_bowlingCenters, which creates or refreshes the RecyclerView
 * adapter. EventBus registration and the location helper's listening flag follow onResume and
 * onPause, and onDestroyView drops the view references so the fragment can outlive its view.
 */
package com.telvolin.view.scoring.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentListCentersBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CenterListFragment_
    extends CenterListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects listeners registered while onCreate runs; notifyViewChanged in onViewCreated later
     * calls onViewChanged on them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class, so a second putBean for the same class replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;
    private ViewDataBinding viewDataBinding;
    /**
     * Both observers are created lazily and cached, so repeated getter calls hand LiveData the
     * same instance.
     */
    private Observer<List<CenterItemLiveModel>> observerBowlingCentersItems;
    private BowlingCenters$adapter bowlingCentersAdapter;
    private TextWatcher textWatcher;
    private RecyclerView bowlingCentersView;
    private Observer<MatchTournamentEvent> observerMatchToShowInLiveScoring;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so that registerOnViewChangedListener inside
        // initFragment_ attaches here, then restores the previous one so other components keep
        // their own notifier.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initFragment_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, when contentView_ is null; the
     * cast is unchecked, so asking for the wrong view type fails with ClassCastException where the
     * result is assigned.
     */
    public<T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply the view itself; only when it returns null is the data-bound
        // layout inflated, with attachToParent false because the fragment manager attaches the
        // root.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater binder = LayoutInflater.from(getActivity());
            viewDataBinding = DataBindingUtil.inflate(binder, R.layout.fragment_list_centers, container, false);
            contentView_ = viewDataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the old views be collected while the fragment object
        // stays alive; onViewChanged fills them again when a new view is created.
        contentView_ = null;
        viewDataBinding.unbind();
        viewDataBinding = null;
        banner = null;
        matchTitle = null;
        matchDescription = null;
        if (searchScores != null) {
            // The watcher is removed before the field is dropped, so the old EditText no longer
            // calls submitSearch.
            searchScores.removeTextChangedListener(textWatcher);
            searchScores = null;
        }
        textWatcher = null;
        matchImage = null;
        swipeRefreshItems = null;
        bowlingCentersView = null;
        // Dropping the adapter makes the next _populate_bowlingCenters build a fresh one for the
        // new RecyclerView.
        bowlingCentersAdapter = null;
    }

    /**
     * Fields are set in a fixed order: the device manager, then strings, then both ViewModels,
     * then init(), and only after that are the observers subscribed, so init() runs before any
     * LiveData value arrives; the observers use the fragment as lifecycle owner and deliver only
     * while it is at least started.
     */
    private void initFragment_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        deviceManager = dependenciesProvider.getDeviceManager(getActivity(), this);
        searchHint = resources_.getString(R.string.search);
        topBarTitle = resources_.getString(R.string.live_scoring_top_bar_text);
        liveDataOptions = resources_.getStringArray(R.array.live_data_options);
        viewModel = dependenciesProvider.getListCenterViewModel(new ViewModelProvider(this), getActivity(), this, this);
        // Guards the activity-scoped lookup that follows, which shares MainViewModel with the
        // activity and its other fragments.
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        mainViewModel = dependenciesProvider.getMainViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        // Marks live scoring as the current navigation state on the shared MainViewModel each time
        // this fragment is created.
        mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING);
        init();
        viewModel.getMatchToShowInLiveScoring().observe(this, getObserverMethodForMatchToShowInLiveScoring$MatchTournamentEvent());
        viewModel.getBowlingCentersItems().observe(this, getObserverMethodForBowlingCentersItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fires onViewChanged through the notifier that was filled during onCreate.
        super.onViewCreated(view, savedInstanceState);
        (onViewChangedNotifier_).notifyViewChanged(this);
    }

    /**
     * Each builder creates a new CenterListFragment_ carrying the arguments collected on the
     * builder.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public<T extends Object> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    public<T extends Object> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }


    /**
     * Lazily created process-wide provider; setInstance_ replaces it, which changes the device
     * manager and ViewModels obtained by every fragment initialised afterwards.
     */
    public static class DependenciesProvider_ {


        private static DependenciesProvider_ dependenciesProvider_;

        public static DependenciesProvider_ getInstance_() {
            if (dependenciesProvider_ == null) {
                dependenciesProvider_ = new DependenciesProvider_();
            }
            return dependenciesProvider_;
        }

        public static void setInstance_(DependenciesProvider_ provider) {
            dependenciesProvider_ = provider;
        }

        public DeviceManager getDeviceManager(Context context, Object fragment) {
            return DeviceManager_.getInstance_(context, fragment);
        }

        public ListCenterViewModel getListCenterViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider returns the existing instance for the same owner, so a recreated
            // fragment gets the same ListCenterViewModel_, rebound to the new context, fragment
            // and owner.
            ListCenterViewModel_ viewModel = viewModelProvider.get(ListCenterViewModel_.class);
            viewModel.bindTo(context, fragment, lifecycleOwner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, fragment, lifecycleOwner);
            return viewModel;
        }

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CenterListFragment>
    {


        @Override
        public CenterListFragment build() {
            // The arguments collected through the builder are set before the fragment is handed
            // out.
            CenterListFragment_ fragment_ = new CenterListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus registration lasts from onResume to onPause, so events reach the fragment only
        // while it is resumed; errors such as a repeated registration are swallowed instead of
        // failing the lifecycle callback.
        registerWithEventBus();
        setUiIsListeningEvents();
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause and clears the listening flag after it, the reverse of
        // onResume.
        unregisterWithEventBus();
        super.onPause();
        unsetUiIsListeningEvents();
    }

    private void registerWithEventBus() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable error) {
            // Registration failures are ignored
        }
    }

    private void unregisterWithEventBus() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable error) {
            // Unregistration failures are ignored
        }
    }

    /**
     * Any id missing from the layout gives null and its listener is skipped; bowlingCentersView is
     * replaced only when the RecyclerView is found, and it is then handed to initializeViews.
     */
    public void onViewChanged(HasViews hasViews) {
        banner = ((View) hasViews.internalFindViewById(R.id.banner));
        matchTitle = ((TextView) hasViews.internalFindViewById(R.id.match_title));
        matchDescription = ((TextView) hasViews.internalFindViewById(R.id.match_description));
        searchScores = ((EditText) hasViews.internalFindViewById(R.id.searchScores));
        matchImage = ((ImageView) hasViews.internalFindViewById(R.id.match_image));
        swipeRefreshItems = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeRefreshItems));
        LinearLayout searchClearField = ((LinearLayout) hasViews.internalFindViewById(R.id.searchClearField));
        RecyclerView bowlingCenters = ((RecyclerView) hasViews.internalFindViewById(R.id.bowlingCenters));
        if (searchClearField!= null) {
            searchClearField.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CenterListFragment_.this.searchClearField();
                }

            });
        }
        if (bowlingCenters!= null) {
            bowlingCentersView = bowlingCenters;
        }
        // The search field is looked up a second time as a TextView for the watcher, which is
        // stored so onDestroyView can remove it; submitSearch runs after every edit, one call per
        // change.
        TextView searchScores = ((TextView) hasViews.internalFindViewById(R.id.searchScores));
        if (searchScores != null) {
            textWatcher = new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    CenterListFragment_.this.submitSearch();
                }

            }
            ;
            searchScores.addTextChangedListener(textWatcher);
        }
        // viewDataBinding stays null when the superclass onCreateView supplied the view, and
        // initializeBinding then receives null.
        initializeBinding(((FragmentListCentersBinding)viewDataBinding));
        initializeViews(bowlingCentersView);
        // Populates with whatever list was last stored, so a view recreated after onDestroyView
        // shows the previous centers; with no list yet nothing is bound, and errors go to the
        // default uncaught handler.
        _populate_bowlingCenters(null, null);
    }

    /**
     * Delivered on the main thread; a throwable from the permission check or from the next
     * listener goes to the failed listener, and is dropped when there is none.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
        try {
            checkLocationPermissions(this);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable error) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(error);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runtime permissions start at API 23, so below that the result is not forwarded.
        if (Build.VERSION.SDK_INT >= 23) {
            afterLocationPermissionRequested(requestCode, permissions, grantResults);
        }
    }

    /**
     * Three cases: with no stored list nothing is bound; with an adapter it is re-attached if
     * needed and given the new models; without one, a new adapter is built, and only if the
     * RecyclerView exists. started runs only after the list work has succeeded.
     */
    void _populate_bowlingCenters(final Runnable started, final OnFailedRunnable onFailedRunnable) {
        try {
            if (bowlingCenters!= null) {
                if (getBowlingCenters$adapter()!= null) {
                    // Re-attaches only when the view shows neither our adapter nor a
                    // WrapperListAdapter that wraps it; for example, a view whose adapter is still
                    // null gets ours set.
                    if (((bowlingCentersView!= null)&&(bowlingCentersView.getAdapter()!= getBowlingCenters$adapter()))&&(!(bowlingCentersView.getAdapter()instanceof WrapperListAdapter)||(bowlingCentersView.getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter) bowlingCentersView.getAdapter()).getWrappedAdapter()!= getBowlingCenters$adapter()))) {
                        bowlingCentersView.setAdapter(getBowlingCenters$adapter());
                    }
                    getBowlingCenters$adapter().setModels(bowlingCenters);
                    getBowlingCenters$adapter().notifyDataSetChanged();
                } else {
                    if (bowlingCentersView!= null) {
                        setBowlingCenters$adapter(new BowlingCenters$adapter(bowlingCenters));
                        bowlingCentersView.setAdapter(getBowlingCenters$adapter());
                    }
                }
            }
            if (started!= null) {
                started.run();
            }
        } catch (Throwable error) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(error);
            } else {
                // With no failure callback the error goes to the default uncaught handler and is
                // not rethrown, so the caller continues.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
            }
        }
    }

    /**
     * Because _populate_bowlingCenters catches its own errors, started here still runs after a
     * failed population.
     */
    void _populate_this(final Runnable started, final OnFailedRunnable onFailedRunnable) {
        _populate_bowlingCenters(null, onFailedRunnable);
        if (started!= null) {
            started.run();
        }
    }

    public BowlingCenters$adapter getBowlingCenters$adapter() {
        return bowlingCentersAdapter;
    }

    public void setBowlingCenters$adapter(BowlingCenters$adapter bowlingCentersAdapter) {
        this.bowlingCentersAdapter = bowlingCentersAdapter;
    }

    /**
     * These four methods forward to the ViewModel's location helper only when it exists and do
     * nothing otherwise; the cast relies on viewModel being the ListCenterViewModel_ from
     * DependenciesProvider_.
     */
    public void setUiIsListeningEvents() {
        if (((ListCenterViewModel_) viewModel).getLocationHelper() != null) {
            ((ListCenterViewModel_) viewModel).getLocationHelper().setUiIsListeningEvents();
        }
    }

    public void unsetUiIsListeningEvents() {
        if (((ListCenterViewModel_) viewModel).getLocationHelper() != null) {
            ((ListCenterViewModel_) viewModel).getLocationHelper().unsetUiIsListeningEvents();
        }
    }

    public void afterLocationPermissionRequested(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (((ListCenterViewModel_) viewModel).getLocationHelper() != null) {
            ((ListCenterViewModel_) viewModel).getLocationHelper().afterLocationPermissionRequested(requestCode, permissions, grantResults, requireActivity());
        }
    }

    public void checkLocationPermissions(final Object fragment) {
        if (((ListCenterViewModel_) viewModel).getLocationHelper() != null) {
            ((ListCenterViewModel_) viewModel).getLocationHelper().checkLocationPermissions(fragment);
        }
    }

    /**
     * Created once per fragment and reused.
     */
    public Observer<MatchTournamentEvent> getObserverMethodForMatchToShowInLiveScoring$MatchTournamentEvent() {
        if (observerMatchToShowInLiveScoring == null) {
            observerMatchToShowInLiveScoring = new Observer<MatchTournamentEvent>() {


                @Override
                public void onChanged(MatchTournamentEvent matchTournamentEvent) {
                    CenterListFragment_.this.matchToShowInLiveScoring(matchTournamentEvent);
                }

            }
            ;
        }
        return observerMatchToShowInLiveScoring;
    }

    public Observer<List<CenterItemLiveModel>> getObserverMethodForBowlingCentersItems$List() {
        if (observerBowlingCentersItems == null) {
            observerBowlingCentersItems = new Observer<List<CenterItemLiveModel>>() {


                @Override
                public void onChanged(List<CenterItemLiveModel> bowlingCenters) {
                    CenterListFragment_.this.bowlingCentersItems(bowlingCenters);
                }

            }
            ;
        }
        return observerBowlingCentersItems;
    }

    /**
     * The Runnable runs at once on the caller's thread, which for a LiveData observer is the main
     * thread; it stops the refresh spinner, stores the list, then hands the
     * PopulateActionHolder_'s done and failed callbacks to _populate_bowlingCenters before
     * executing the holder.
     */
    public void $bowlingCentersItems(final List<CenterItemLiveModel> items) {
        new Runnable() {


            final List<CenterItemLiveModel> bowlingCenters = items;

            @Override
            public void run() {
                swipeRefreshItems.setRefreshing(false);
                CenterListFragment_.this.bowlingCenters = bowlingCenters;
                final PopulateActionHolder_ holder_ = PopulateActionHolder_.getInstance_(getActivity());
                holder_.init(bowlingCenters);
                holder_.build(null, null);
                _populate_bowlingCenters(holder_.getDone(), holder_.getFailed());
                holder_.execute();
            }

        }
        .run();
    }

    @Override
    public void bowlingCentersItems(final List<CenterItemLiveModel> bowlingCenters) {
        $bowlingCentersItems(bowlingCenters);
    }


    /**
     * Holds its own models list; setModels replaces it and the caller must then call
     * notifyDataSetChanged, as _populate_bowlingCenters does.
     */
    private class BowlingCenters$adapter
        extends RecyclerView.Adapter<BowlingCentersAdapterViewHolder>
    {

        private List<CenterItemLiveModel> models;

        /**
         * A DeclexAdapterList is kept as is and shared with the caller, null becomes an empty
         * list, and any other list is copied so later changes by the caller are not seen.
         */
        public BowlingCenters$adapter(List<CenterItemLiveModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new ArrayList<CenterItemLiveModel>();
            } else {
                this.models = new ArrayList<CenterItemLiveModel>(models);
            }
        }

        /**
         * A null argument clears the current list in place, which also empties a shared
         * DeclexAdapterList held from an earlier call.
         */
        public void setModels(List<CenterItemLiveModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models!= null) {
                this.models = new ArrayList<CenterItemLiveModel>(models);
            } else {
                this.models.clear();
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_bowling_center, parent, false);
        }

        /**
         * Each holder view is optional and skipped when its id was not found; the flag is loaded
         * only for a non-zero resource while the fragment is attached, with a placeholder shown
         * meanwhile.
         */
        @Override
        public void onBindViewHolder(final BowlingCentersAdapterViewHolder holder, final int position) {
            View itemView_ = holder.itemView;
            CenterItemLiveModel item = models.get(position);
            if ((holder.countryFlagView!= null)&&(item.getCountryFlag()!= 0)) {
                if (CenterListFragment_.this.getActivity()!= null) {
                    Picasso.with(CenterListFragment_.this.getActivity()).load(item.getCountryFlag()).placeholder(R.drawable.flag_us).into(holder.countryFlagView);
                }
            }
            if (holder.locationView!= null) {
                holder.locationView.setText(item.getLocation());
            }
            if (holder.viewersCurrentView!= null) {
                holder.viewersCurrentView.setVisibility(item.getViewersCurrentVisibility());
            }
            if (holder.activeGamesView!= null) {
                holder.activeGamesView.setText(item.getActiveGames());
            }
            if (holder.activeGamesView!= null) {
                holder.activeGamesView.setVisibility(item.getActiveGamesVisibility());
            }
            if (holder.bottomSeparatorView!= null) {
                holder.bottomSeparatorView.setVisibility(item.getBottomSeparatorVisibility());
            }
            if (holder.centersIndicatorView!= null) {
                holder.centersIndicatorView.setVisibility(item.getCentersIndicatorVisibility());
            }
            if (holder.companyNameView!= null) {
                holder.companyNameView.setText(item.getCompanyName());
            }
            if (holder.previouslyIndicatorView!= null) {
                holder.previouslyIndicatorView.setVisibility(item.getPreviouslyIndicatorVisibility());
            }
            if (holder.viewersIconView!= null) {
                holder.viewersIconView.setVisibility(item.getViewersIconVisibility());
            }
            if (holder.viewersCurrentView!= null) {
                holder.viewersCurrentView.setText(item.getViewersCurrent());
            }
            if (holder.viewersMaxIconView!= null) {
                holder.viewersMaxIconView.setVisibility(item.getViewersMaxIconVisibility());
            }
            if (holder.centerContainerView!= null) {
                holder.centerContainerView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // The click looks up models at click time using the position captured when
                        // the row was bound.
                        CenterListFragment_.this.centerContainer(models.get(position));
                    }

                }
                );
            }
        }

        @Override
        public BowlingCentersAdapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            BowlingCentersAdapterViewHolder holder;
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View itemView = inflate(viewType, parent, inflater);
            holder = new BowlingCentersAdapterViewHolder(itemView);
            holder.countryFlagView = ((ImageView) itemView.findViewById(R.id.countryFlag));
            holder.locationView = ((TextView) itemView.findViewById(R.id.location));
            holder.viewersCurrentView = ((TextView) itemView.findViewById(R.id.viewersCurrent));
            holder.activeGamesView = ((TextView) itemView.findViewById(R.id.activeGames));
            holder.activeGamesView = ((TextView) itemView.findViewById(R.id.activeGames));
            holder.bottomSeparatorView = itemView.findViewById(R.id.bottomSeparator);
            holder.centersIndicatorView = ((RelativeLayout) itemView.findViewById(R.id.centersIndicator));
            holder.companyNameView = ((TextView) itemView.findViewById(R.id.companyName));
            holder.previouslyIndicatorView = ((RelativeLayout) itemView.findViewById(R.id.previouslyIndicator));
            holder.viewersIconView = ((ImageView) itemView.findViewById(R.id.viewersIcon));
            holder.viewersCurrentView = ((TextView) itemView.findViewById(R.id.viewersCurrent));
            holder.viewersMaxIconView = ((ImageView) itemView.findViewById(R.id.viewersMaxIcon));
            holder.centerContainerView = ((LinearLayout) itemView.findViewById(R.id.centerContainer));
            return holder;
        }

    }

    /**
     * Static, so holders keep no reference to the fragment.
     */
    private static class BowlingCentersAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView locationView;
        public LinearLayout centerContainerView;
        public RelativeLayout centersIndicatorView;
        public TextView viewersCurrentView;
        public TextView activeGamesView;
        public RelativeLayout previouslyIndicatorView;
        public ImageView countryFlagView;
        public ImageView viewersIconView;
        public View bottomSeparatorView;
        public ImageView viewersMaxIconView;
        public TextView companyNameView;

        public BowlingCentersAdapterViewHolder(View itemView) {
            super(itemView);
        }

    }

}
