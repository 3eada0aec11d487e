/*
 * Extends SearchRestrictedCentersFragment to wire in its dependencies, look up its views,
 * subscribe to LiveData and drive a list of bowling centers to choose from. onCreate installs this
 * fragment's own view-change notifier while init_ injects the manager, resources and three view
 * models, and subscribes to the center list and the search filter. onCreateView inflates the
 * data-bound layout unless the superclass already returned a view. onViewCreated then fires
 * onViewChanged, which caches the views and runs the three _populate_ steps. Incoming center lists
 * and row clicks update the shared bowlingCenters field or the manager's challenge list, then
 * re-run those steps to refresh the ListView adapter, the selected-games text and the selected-bar
 * visibility.
 */
package com.telvolin.view.matches.search_center;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.api.injection.Property;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSearchRestrictedCentersBinding;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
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

public final class SearchRestrictedCentersFragment_
    extends SearchRestrictedCentersFragment
    implements BeanHolder, HasViews, OnViewChangedListener  {

    /**
     * Set only when this class inflates the layout itself; onViewChanged casts it and passes it to
     * initializeBinding.
     */
    private ViewDataBinding viewDataBinding;
    /**
     * Root view used by internalFindViewById; it is null before onCreateView and after
     * onDestroyView, so lookups return null at those times.
     */
    private View contentView;
    /**
     * Per-instance notifier; init_ registers listeners on it because onCreate makes it the current
     * notifier first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Both observers are created lazily by their getters and cached, so the same instance is
     * returned each time it is requested.
     */
    protected Observer<List<SelectCenterItemLiveModel>> observerMethodForBowlingCentersItems$List;
    protected Observer<String> observerMethodForSearchFilter$String;
    /**
     * Views cached by onViewChanged; each stays null when the layout has no view with that id, and
     * every populate step skips a null view.
     */
    private RelativeLayout selectedBarView;
    private ListView bowlingCentersView;
    private TextView selectedGamesView;

    @Override
    public void onCreate(Bundle bundle) {
        // The static current notifier is swapped for this fragment's own before init_, so
        // registerOnViewChangedListener attaches here; afterwards the previous notifier is put
        // back.
        OnViewChangedNotifier previousNotifier =
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // init_ runs before super.onCreate, so every injected field is already set when the
        // superclass's onCreate body runs.
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before the view exists or after it is destroyed return null instead of throwing;
        // onViewChanged checks each result.
        if (contentView == null) {
            return null;
        }
        return (T) contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass takes precedence; only when it returns null is the
        // data-binding layout inflated here, with attachToRoot false because the framework adds
        // the view to the container itself.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            LayoutInflater mergedLayoutInflater = LayoutInflater.from(getActivity());
            viewDataBinding = DataBindingUtil.inflate(mergedLayoutInflater, R.layout.fragment_search_restricted_centers, container, false);
            contentView = viewDataBinding.getRoot();
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped once the view is gone, so lookups return null until the next
        // onCreateView.
        contentView = null;
        viewDataBinding.unbind();
        viewDataBinding = null;
        // swipeRefreshItems belongs to the superclass and is cleared along with the other view
        // references.
        swipeRefreshItems = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider
             = DependenciesProvider_.getInstance_();
        // getActivity must be non-null here; onCreate is called only after the fragment is
        // attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        bowlingCentersManager = dependenciesProvider.getBowlingCentersManager(getActivity(), this);
        searchHint = resources_.getString(R.string.search);
        topBarTitle = resources_.getString(R.string.live_scoring_top_bar_text);
        liveDataOptions = resources_.getStringArray(R.array.live_data_options);
        // ViewModelProviders.of(this) scopes this view model to the fragment, while the two below
        // use the activity's scope and are shared with other fragments of the same activity.
        viewModel = dependenciesProvider.getSearchRestrictedCentersViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        // The check is repeated for each activity-scoped view model; a host that is not a
        // FragmentActivity stops creation with IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider.getMainViewModel(ViewModelProviders.of((FragmentActivity)getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        if (getActivity() instanceof FragmentActivity) {
            toolbarCollapsingSection = dependenciesProvider.getToolbarCollapsingSectionViewModel(ViewModelProviders.of((FragmentActivity)getActivity()), getActivity(), this);
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Using the fragment as lifecycle owner ties both subscriptions to the fragment's
        // lifecycle.
        viewModel.getBowlingCentersItems().observe(this, getObserverMethodForBowlingCentersItems$List());
        viewModel.getSearchFilter().observe(this, getObserverMethodForSearchFilter$String());
        // Without this, onCreateOptionsMenu is not called and the search item is never set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listeners registered in init_, which is this fragment, now
        // that internalFindViewById can reach the root view.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Returns a builder whose build always creates this subclass, so the setup in onCreate runs
     * for fragments created through it.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Per-fragment bean store keyed by class; putBean overwrites an earlier bean of the same
     * class, and getBean returns null for a class that was never stored.
     */
    private final Map<Class<?>, Object> beans = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initializeViews runs on every resume, not only the first one.
        initializeViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefreshItems = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeRefreshItems));
        RelativeLayout selectedBar = ((RelativeLayout) hasViews.internalFindViewById(R.id.selectedBar));
        ListView bowlingCentersList = ((ListView) hasViews.internalFindViewById(R.id.bowlingCenters));
        TextView selectedGames = ((TextView) hasViews.internalFindViewById(R.id.selectedGames));
        // The click listener is attached only when the selectedBar view exists; a click calls
        // selectUsers.
        if (null != selectedBar) {
            selectedBarView = selectedBar;
            selectedBarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectUsers();
                }
            });
        }
        if (null != bowlingCentersList) {
            bowlingCentersView = bowlingCentersList;
        }
        if (null != selectedGames) {
            selectedGamesView = selectedGames;
        }
        // initializeBinding receives null when the superclass supplied the view, since
        // viewDataBinding is set only in the inflate branch of onCreateView.
        initializeBinding((FragmentSearchRestrictedCentersBinding) viewDataBinding);
        // The three steps run with no callbacks, so a failure in any of them goes to the thread's
        // default uncaught exception handler.
        _populate_bowlingCenters(null, null);
        _populate_getSelectedGamesText(null, null);
        _populate_getSelectedBarVisibility(null, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.search, menu);
        // The search item is passed to initializeMenuItem after inflation and before the
        // superclass callback.
        initializeMenuItem(menu.findItem(R.id.searchAction));
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Does nothing while bowlingCenters is null. If an adapter exists, it is attached only when
     * the list shows neither it nor a wrapper around it, and then it receives the new models. If
     * there is no adapter, one is created only once the ListView exists, so a list that arrives
     * earlier is shown on a later call. done runs after success; any throwable goes to failed, or
     * to the default uncaught handler when failed is null.
     */
    void _populate_bowlingCenters(final Runnable done, final OnFailedRunnable failed) {
        try {
            if (null != bowlingCenters) {
                if (null != getBowlingCenters$adapter()) {
                    if (null != bowlingCentersView) {
                        if (bowlingCentersView.getAdapter() != getBowlingCenters$adapter()) {
                            // A ListView with header or footer views reports a WrapperListAdapter,
                            // so the wrapped adapter is compared too; this avoids resetting an
                            // adapter that is already on screen.
                            if (!(bowlingCentersView.getAdapter() instanceof WrapperListAdapter) || (bowlingCentersView.getAdapter() instanceof WrapperListAdapter && ((WrapperListAdapter) bowlingCentersView.getAdapter()).getWrappedAdapter() != getBowlingCenters$adapter())) {
                                bowlingCentersView.setAdapter(getBowlingCenters$adapter());
                            }
                        }
                    }
                    // setModels replaces the adapter's list, and notifyDataSetChanged makes the
                    // ListView redraw its rows.
                    getBowlingCenters$adapter().setModels(bowlingCenters);
                    getBowlingCenters$adapter().notifyDataSetChanged();
                } else {
                    if (null != bowlingCentersView) {
                        setBowlingCenters$adapter(new BowlingCentersAdapter(bowlingCenters));
                        bowlingCentersView.setAdapter(getBowlingCenters$adapter());
                    }
                }
            }
            if (null != done) {
                done.run();
            }
        } catch (Throwable e) {
            if (null != failed) {
                failed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshes all three bound views in order and passes failed to each. done still runs at the
     * end after a reported failure, because each step catches its own throwable.
     */
    void _populate_this(final Runnable done, final OnFailedRunnable failed) {
        _populate_bowlingCenters(null, failed);
        _populate_getSelectedGamesText(null, failed);
        _populate_getSelectedBarVisibility(null, failed);
        if (null != done) {
            done.run();
        }
    }

    public BowlingCentersAdapter getBowlingCenters$adapter() {
        return bowlingCentersAdapter;
    }

    public void setBowlingCenters$adapter(BowlingCentersAdapter adapterParam) {
        bowlingCentersAdapter = adapterParam;
    }

    /**
     * Created lazily by _populate_bowlingCenters once the ListView exists, then reused for every
     * later list.
     */
    private BowlingCentersAdapter bowlingCentersAdapter;

    /**
     * Sets the text from getSelectedGamesText on each call; while selectedGamesView is null only
     * the callbacks run.
     */
    void _populate_getSelectedGamesText(final Runnable done, final OnFailedRunnable failed) {
        try {
            if (null != selectedGamesView) {
                selectedGamesView.setText(getSelectedGamesText());
            }
            if (null != done) {
                done.run();
            }
        } catch (Throwable e) {
            if (null != failed) {
                failed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Shows or hides the selected bar from getSelectedBarVisibility, skipping the view while it is
     * missing.
     */
    void _populate_getSelectedBarVisibility(final Runnable done, final OnFailedRunnable failed) {
        try {
            if (null != selectedBarView) {
                selectedBarView.setVisibility(getSelectedBarVisibility());
            }
            if (null != done) {
                done.run();
            }
        } catch (Throwable e) {
            if (null != failed) {
                failed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The callback forwards each emitted list to bowlingCentersItems, which this class overrides
     * to route into $bowlingCentersItems.
     */
    public Observer<List<SelectCenterItemLiveModel>> getObserverMethodForBowlingCentersItems$List() {
        if (observerMethodForBowlingCentersItems$List == null) {
            observerMethodForBowlingCentersItems$List = new Observer<List<SelectCenterItemLiveModel>>() {
                @Override
                public void onChanged(List<SelectCenterItemLiveModel> itemsParam) {
                    bowlingCentersItems(itemsParam);
                }
            }
            ;
        }
        return observerMethodForBowlingCentersItems$List;
    }

    /**
     * Each emitted filter string is passed to searchFilter.
     */
    public Observer<String> getObserverMethodForSearchFilter$String() {
        if (observerMethodForSearchFilter$String == null) {
            observerMethodForSearchFilter$String = new Observer<String>() {
                @Override
                public void onChanged(String searchFilterParam) {
                    searchFilter(searchFilterParam);
                }
            }
            ;
        }
        return observerMethodForSearchFilter$String;
    }

    /**
     * Stops the refresh spinner, stores the list in the shared bowlingCenters field and then
     * repopulates the ListView. The Runnable runs at once on the calling thread. swipeRefreshItems
     * is dereferenced without a check, so this expects onViewChanged to have run already.
     */
    public void $bowlingCentersItems(List<SelectCenterItemLiveModel> bowlingCentersParam) {
        new Runnable() {
            List<SelectCenterItemLiveModel> bowlingCenters = bowlingCentersParam;

            public void run() {
                swipeRefreshItems.setRefreshing(false);

                SearchRestrictedCentersFragment_.this.bowlingCenters = bowlingCenters;

                    // The holder is given the list and built with no callbacks; its done and
                    // failed callbacks go to the populate step, and execute is called after that
                    // step.
                    PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(getActivity());
                    actionHolder_.init(bowlingCenters);
                    actionHolder_.build(null, null);
                    _populate_bowlingCenters(actionHolder_.getDone(), actionHolder_.getFailed());

                actionHolder_.execute();
            }
        }.run();
    }

    @Override
    public void bowlingCentersItems(List<SelectCenterItemLiveModel> bowlingCentersParam) {
        $bowlingCentersItems(bowlingCentersParam);
    }

    /**
     * Toggles the clicked center in the manager's challenge list, then refreshes the list, the
     * selected-games text and the selected-bar visibility through _populate_this.
     */
    public void $centerContainer(final SelectCenterItemLiveModel modelParam) {
        new Runnable() {
            int position;
            SelectCenterItemLiveModel model = modelParam;

            public void run() {
                // isSelectedBowlingCenter gives an index into the challenge list, or -1. The model is
                // removed by that index when found and added otherwise, so each click toggles it.
                position = isSelectedBowlingCenter(model);
                if (position != -1) {
                    // position is an int, so List.remove(int) removes by index rather than by
                    // object.
                    bowlingCentersManager.getBowlingCentersToChallenge().remove(position);
                } else {
                    // The list stores the wrapped model returned by getModel, not the list row
                    // object itself.
                    bowlingCentersManager.getBowlingCentersToChallenge().add(model.getModel());
                }

                    PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(getActivity());
                    // The holder is initialised with the fragment rather than a list, because
                    // every bound view is refreshed.
                    actionHolder_.init(SearchRestrictedCentersFragment_.this);
                    actionHolder_.build(null, null);
                    _populate_this(actionHolder_.getDone(), actionHolder_.getFailed());

                actionHolder_.execute();
            }
        }.run();
    }

    @Override
    public void centerContainer(SelectCenterItemLiveModel modelParam) {
        $centerContainer(modelParam);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SearchRestrictedCentersFragment> {


        /**
         * The builder's args bundle becomes the fragment's arguments, and the returned object is
         * always this subclass.
         */
        @Override
        public SearchRestrictedCentersFragment build() {
            SearchRestrictedCentersFragment_ fragment_ = new SearchRestrictedCentersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * ListView adapter over the center rows; each row's child views are looked up once and kept in
     * a holder stored as the view's tag.
     */
    private class BowlingCentersAdapter
        extends BaseAdapter {

        private List<SelectCenterItemLiveModel> models;

        /**
         * A DeclexAdapterList is kept by reference, null becomes an empty list and any other list
         * is copied, so later changes to the caller's list do not reach the adapter until
         * setModels is called.
         */
        public BowlingCentersAdapter(List<SelectCenterItemLiveModel> modelsParam) {
            super();
            if (modelsParam instanceof DeclexAdapterList) {
                models = modelsParam;
            } else if (null == modelsParam) {
                models = new ArrayList<SelectCenterItemLiveModel>();
            } else {
                models = new ArrayList<SelectCenterItemLiveModel>(modelsParam);
            }
        }

        /**
         * Follows the constructor's rule, except that null clears the current list in place; when
         * that list is a DeclexAdapterList held by reference, the caller's list is emptied too.
         */
        public void setModels(List<SelectCenterItemLiveModel> modelsParam) {
            if (modelsParam instanceof DeclexAdapterList) {
                models = modelsParam;
            } else if (null != modelsParam) {
                models = new ArrayList<SelectCenterItemLiveModel>(modelsParam);
            } else {
                models.clear();
            }
        }

        public int getCount() {
            return (null == models) ?0 : models.size();
        }

        public Object getItem(int position) {
            return models.get(position);
        }

        /**
         * Every row reports id 0.
         */
        public long getItemId(int position) {
            return 0;
        }

        /**
         * A recycled view is reused only when its tag is a BowlingCentersViewHolder; otherwise a
         * new row is inflated with attachToRoot false, since the ListView adds it itself.
         */
        public View inflate(int position, View view, ViewGroup viewGroup, LayoutInflater inflater) {
            boolean canReuse = (null!= view)
                && (null!= view.getTag())
                && (view.getTag() instanceof BowlingCentersViewHolder);
            if (canReuse) {
                return view;
            } else {
                View convertView = inflater.inflate(R.layout.item_bowling_center_to_select, viewGroup,  false);
                return convertView;
            }
        }

        public View getView(final int position, View view, ViewGroup viewGroup) {
            LayoutInflater inflater_ = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflate(position, view, viewGroup, inflater_);

            BowlingCentersViewHolder holder = null;
            // A view different from the one passed in means a fresh inflation, so its children are
            // looked up into a new holder tag; otherwise the recycled row's holder is reused.
            if (itemView != view) {
                holder = new BowlingCentersViewHolder();
                holder.countryFlagView = ((ImageView) itemView.findViewById(R.id.countryFlag));
                holder.locationView = ((TextView) itemView.findViewById(R.id.location));
                holder.bottomSeparatorView = ((View) itemView.findViewById(R.id.bottomSeparator));
                holder.centersIndicatorView = ((RelativeLayout) itemView.findViewById(R.id.centersIndicator));
                holder.scoringSystemView = ((TextView) itemView.findViewById(R.id.scoringSystem));
                holder.companyNameView = ((TextView) itemView.findViewById(R.id.companyName));
                holder.scoringSystemView = ((TextView) itemView.findViewById(R.id.scoringSystem));
                holder.centerContainerView = ((LinearLayout) itemView.findViewById(R.id.centerContainer));
                holder.selectIconView = ((ImageView) itemView.findViewById(R.id.selectIcon));
                itemView.setTag(holder);
            } else if (view.getTag() instanceof BowlingCentersViewHolder) {
                holder = (BowlingCentersViewHolder) view.getTag();
            }
            // Skips binding for a position past the current list; for example, position 5 with 5
            // models returns the view unbound.
            if (models.size() > position) {
                final BowlingCentersViewHolder viewHolder = holder;
                if (holder != null) {
                    SelectCenterItemLiveModel model = models.get(position);
                    if (null != holder.countryFlagView) {
                        // Picasso loads the flag as a resource id, only when it is non-zero and
                        // the fragment is still attached to an activity.
                        if (model.getCountryFlag() != 0) {
                            if (null != getActivity()) {
                                Picasso.with(getActivity()).load(model.getCountryFlag()).into(holder.countryFlagView);
                            }
                        }
                    }
                    if (null != holder.locationView) {
                        holder.locationView.setText(model.getLocation());
                    }
                    if (null != holder.bottomSeparatorView) {
                        holder.bottomSeparatorView.setVisibility(model.getBottomSeparatorVisibility());
                    }
                    if (null != holder.centersIndicatorView) {
                        holder.centersIndicatorView.setVisibility(model.getCentersIndicatorVisibility());
                    }
                    if (null != holder.scoringSystemView) {
                        holder.scoringSystemView.setVisibility(model.getScoringSystemVisibility());
                    }
                    if (null != holder.companyNameView) {
                        holder.companyNameView.setText(model.getCompanyName());
                    }
                    if (null != holder.scoringSystemView) {
                        holder.scoringSystemView.setText(model.getScoringSystem());
                    }
                    if (null != holder.centerContainerView) {
                        // The listener reads models.get(position) when it is clicked, so it uses
                        // whatever list the adapter holds at that time.
                        holder.centerContainerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                centerContainer(models.get(position));
                            }
                        });
                    }
                    // Passes the superclass a property over the row's select icon state together
                    // with the row model; get returns null and set does nothing when the icon view
                    // is missing.
                    SearchRestrictedCentersFragment_.this.bowlingCenters(new Property<Boolean>() {
                        @Override
                        public Boolean get() {
                            return viewHolder.selectIconView == null ? null : viewHolder.selectIconView.isSelected();
                        }

                        @Override
                        public void set(Boolean value) {
                            if (null == viewHolder.selectIconView)
                                return;
                            viewHolder.selectIconView.setSelected(value);
                        }
                    }, models.get(position));
                }
            }
            return itemView;
        }

    }

    /**
     * Child views of one row, found once per inflation; any of them stays null when the row layout
     * lacks that id.
     */
    private static class BowlingCentersViewHolder {

        public ImageView countryFlagView;
        public TextView locationView;
        public View bottomSeparatorView;
        public RelativeLayout centersIndicatorView;
        public TextView scoringSystemView;
        public TextView companyNameView;
        public LinearLayout centerContainerView;
        public ImageView selectIconView;

    }

    /**
     * Process-wide instance created lazily on first use; setInstance_ replaces it, so a different
     * provider supplies the dependencies for fragments initialised afterwards.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_= new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            instance_= instance;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context_, Object target) {
            // The target argument is unused; the manager comes from
            // BowlingCentersManager_.getInstance_ for the given context.
            return BowlingCentersManager_.getInstance_(context_);
        }

        public SearchRestrictedCentersViewModel getSearchRestrictedCentersViewModel(ViewModelProvider viewModelProvider, Context context_, Object target, LifecycleOwner owner) {
            // The provider returns the view model already in that scope or creates one, and bindTo
            // is called on every injection either way.
            SearchRestrictedCentersViewModel_ viewModel = viewModelProvider.get(SearchRestrictedCentersViewModel_ .class);
            viewModel.bindTo(context_, target, owner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context_, Object target, LifecycleOwner owner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_ .class);
            viewModel.bindTo(context_, target, owner);
            return viewModel;
        }

        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context context_, Object target) {
            ToolbarCollapsingSectionViewModel_ viewModel = viewModelProvider.get(ToolbarCollapsingSectionViewModel_ .class);
            // Unlike the other two view models, this one is bound without a lifecycle owner.
            viewModel.bindTo(context_, target);
            return viewModel;
        }

    }

}
