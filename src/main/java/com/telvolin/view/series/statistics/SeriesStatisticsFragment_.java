/*
 * Android fragment for the series statistics screen. In onCreate it resolves a device manager, a
 * fragment-scoped statistics view model and an activity-scoped scorecard provider view model, and
 * subscribes to three LiveData streams. Once the view exists, onViewCreated fires the change
 * notifier. onViewChanged then looks up the percent labels, the progress bars and the
 * spare-combinations RecyclerView, hands the binding to initializeBinding and fills the list. New
 * spare lists arrive through an observer, are stored in the inherited spareCombinations field and
 * are pushed into a private RecyclerView adapter. onDestroyView drops the view references again.
 */
package com.telvolin.view.series.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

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
import com.telvolin.R;
import com.telvolin.databinding.FragmentSeriesStatisticsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.profile.statistics.SpareItemViewModel;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel_;
import com.telvolin.widgets.frame.PinView;
import com.telvolin.widgets.progress.CircleProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements HasViews so the notifier can resolve ids through internalFindViewById,
 * OnViewChangedListener so it receives the lookup callback, and BeanHolder to expose the beans_
 * map.
 */
public final class SeriesStatisticsFragment_
    extends SeriesStatisticsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance. init_ registers the fragment on it and onViewCreated fires
     * it, so view lookups happen only after the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view set in onCreateView. It is null before creation and after onDestroyView, and then
     * internalFindViewById returns null.
     */
    private View contentView_;
    /**
     * Binding is created only when the superclass supplies no view. initializeBinding receives it
     * and onDestroyView unbinds it.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * Per-class store behind getBean and putBean. Each class has one entry, and a second put
     * replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object> ();
    /**
     * Created by _populate_spareCombinations on the first population that has both a list and a
     * RecyclerView, then reused.
     */
    private SpareCombinations$adapter spareCombinations$adapter;
    /**
     * Set in onViewChanged only when the layout contains the list view, so a lookup that finds
     * nothing leaves the older reference in place.
     */
    private RecyclerView spareCombinations$view;
    /**
     * Observers are created on first request and cached, so each LiveData stream is always
     * observed by the same instance.
     */
    protected Observer<UserStatisticsProgressValues_> observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_;
    protected Observer<List<SpareItemViewModel>> observerMethodForSpareCombinationsItems$List;
    protected Observer<Scorecard_> observerMethodForScoreLoadedLiveData$Scorecard_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current while init_ and super.onCreate run, and the
        // notifier that was current before is put back once onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        // The cast is unchecked. A wrong T only fails where the caller uses the result.
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence. The data-binding layout is inflated
        // only when that call returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false because the fragment manager attaches the returned
            // view to the container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_series_statistics, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references after the view is gone keeps the fragment from holding the old
        // hierarchy while it lives on. A later onViewChanged fills them again.
        contentView_ = null;
        {
            viewDataBinding_.unbind();
            viewDataBinding_ = null;
        }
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
    }

    private void init_(Bundle savedInstanceState) {
        // Dependencies come from a replaceable singleton, so setInstance_ decides what the
        // fragment receives.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // Registers with whichever notifier onCreate made current, which is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.deviceManager = dependenciesProvider_.getDeviceManager(getActivity(), this);
        // Scoped to this fragment through ViewModelProviders, so the same instance is returned
        // while the fragment's view model store lives, including across configuration changes.
        this.viewModel = dependenciesProvider_.getSeriesStatisticsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if (getActivity()instanceof FragmentActivity) {
            // Scoped to the hosting activity, so every fragment of that activity that asks for
            // ScorecardProviderViewModel_ gets the same instance and the same loaded scorecard.
            this.scorecardProviderViewModel = dependenciesProvider_.getScorecardProviderViewModel(ViewModelProviders.of(((FragmentActivity) getActivity())), getActivity(), this, getActivity());
        } else {
            // A host that is not a FragmentActivity aborts onCreate here.
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The fragment, not its view, is the lifecycle owner. These observers therefore stay
        // registered across view destruction until the fragment itself is destroyed.
        scorecardProviderViewModel.getScoreLoadedLiveData().observe(this, getObserverMethodForScoreLoadedLiveData$Scorecard_());
        viewModel.getSpareCombinationsItems().observe(this, getObserverMethodForSpareCombinationsItems$List());
        viewModel.getUserStatisticsProgressValues().observe(this, getObserverMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment now that contentView_ is set and ids can be
        // resolved.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public<T> T getBean(Class<T> beanClass) {
        // Unchecked cast; a class that was never put returns null.
        return ((T)beans_.get(beanClass));
    }

    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is absent from the inflated layout. Each cast fails
        // at once if an id names a different view type.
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
        {
            RecyclerView spareCombinations = hasViews.internalFindViewById(R.id.spareCombinations);
            // Only a found RecyclerView replaces the stored reference.
            if (spareCombinations != null) {
                this.spareCombinations$view = spareCombinations;
            }
        }
        // Called after the lookups with the binding cast to the screen's binding class. The
        // population that follows shows a list already held in spareCombinations, for example when
        // the view is recreated.
        initializeBinding(((FragmentSeriesStatisticsBinding) viewDataBinding_));
        _populate_spareCombinations(null, null);
    }

    /**
     * Pushes the inherited spareCombinations list into the RecyclerView. With no list nothing
     * changes. With an existing adapter, the view is reattached when needed and the adapter gets
     * the new list. Otherwise a new adapter is created, but only once a view exists. initCallback
     * runs only after those steps succeed. Any Throwable goes to errorCallback, or without one to
     * the thread's default uncaught-exception handler.
     */
    void _populate_spareCombinations(Runnable initCallback, OnFailedRunnable errorCallback) {
        try {
            if ((this.spareCombinations) != (null)) {
                if (getSpareCombinations$adapter()!= null) {
                    if ((this.spareCombinations$view)!= null) {
                        if (this.spareCombinations$view.getAdapter()!= getSpareCombinations$adapter()) {
                            // Reattaches only when the view's adapter is neither this adapter nor
                            // a WrapperListAdapter wrapping it, for example after onViewChanged
                            // found a fresh RecyclerView that has no adapter yet.
                            if ((!(this.spareCombinations$view.getAdapter()instanceof WrapperListAdapter))||((this.spareCombinations$view.getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter) this.spareCombinations$view.getAdapter()).getWrappedAdapter()!= getSpareCombinations$adapter()))) {
                                this.spareCombinations$view.setAdapter(getSpareCombinations$adapter());
                            }
                        }
                    }
                    // setModels copies a plain list, so later changes to that list are not seen
                    // until the next population. notifyDataSetChanged then rebinds every row.
                    getSpareCombinations$adapter().setModels(spareCombinations);
                    getSpareCombinations$adapter().notifyDataSetChanged();
                } else {
                    if ((this.spareCombinations$view)!= null) {
                        // The adapter is only created when there is a view to show it. If the view
                        // is missing, the next population tries again.
                        setSpareCombinations$adapter(new SpareCombinations$adapter(this.spareCombinations));
                        this.spareCombinations$view.setAdapter(getSpareCombinations$adapter());
                    }
                }
            }
            if (initCallback != null) {
                initCallback.run();
            }
        } catch (final Throwable e) {
            if (errorCallback != null) {
                errorCallback.onFailed(e);
            } else {
                // Without an error callback the failure is handed on rather than swallowed.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_this(Runnable initCallback, OnFailedRunnable errorCallback) {
        // Fills the single populated list and forwards errorCallback, but runs initCallback
        // itself. Because failures are caught inside, initCallback runs even after a reported
        // failure.
        _populate_spareCombinations(null, errorCallback);
        if (initCallback != null) {
            initCallback.run();
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SeriesStatisticsFragment>
    {


        @Override
        public SeriesStatisticsFragment build() {
            // Always builds this subclass, so the injection in onCreate runs. args holds the
            // arguments collected through FragmentBuilder.
            SeriesStatisticsFragment_ fragment_ = new SeriesStatisticsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    public static class DependenciesProvider_
    {


        private static DependenciesProvider_ instance_;

        /**
         * Creates one shared provider on first use. setInstance_ can replace it, and setting null
         * makes the next call create a fresh one.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ instance) {

            instance_ = instance;
        }

        public DeviceManager getDeviceManager(Context $context, Object $scope) {
            return DeviceManager_.getInstance_($context, $scope);
        }

        public SeriesStatisticsViewModel getSeriesStatisticsViewModel(ViewModelProvider $provider, Context $context, Object $scope, LifecycleOwner $lifecycleOwner) {
            // ViewModelProvider returns the instance it already holds for its owner or creates
            // one. bindTo runs on every request, so a kept model is rebound to the current
            // context, scope and lifecycle owner.
            SeriesStatisticsViewModel_ model_ =  $provider.get(SeriesStatisticsViewModel_.class);
            model_.bindTo($context, $scope, $lifecycleOwner);
            return model_;
        }

        public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider $provider, Context $context, Object $scope, LifecycleOwner $lifecycleOwner) {
            // Same pattern, with whichever provider the caller passes; init_ passes the
            // activity's.
            ScorecardProviderViewModel_ model_ =  $provider.get(ScorecardProviderViewModel_.class);
            model_.bindTo($context, $scope, $lifecycleOwner);
            return model_;
        }

    }

    /**
     * An adapter for spareCombinations.
     */
    private class SpareCombinations$adapter
        extends RecyclerView.Adapter<SpareCombinations$adapterViewHolder>
    {

        /**
         * Holds either the DeclexAdapterList handed in or a private copy, so it is never null
         * after construction.
         */
        private List<SpareItemViewModel> models;

        public SpareCombinations$adapter(List<SpareItemViewModel> models) {
            super();
            // A DeclexAdapterList is kept by reference. Any other list is copied, and null becomes
            // an empty list.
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

        public void setModels(List<SpareItemViewModel> models) {
            // Same rule as the constructor, except that null calls clear on whatever list is held,
            // including a DeclexAdapterList kept by reference.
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
            if (this.models == null) {
                return 0;
            }
            return this.models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_pin_view_statistic, parent, false);
        }

        @Override
        public void onBindViewHolder(SpareCombinations$adapterViewHolder holder, final int position) {
            View itemView = holder.itemView;
            // Row views missing from the layout are skipped. getPinView receives the holder's
            // PinView instead of returning one.
            final SpareItemViewModel model_ = models.get(position);
            if (holder.occurrences$view!= null) {
                holder.occurrences$view.setText(model_.getOccurrencesText());
            }
            if (holder.convertedPercent$view!= null) {
                holder.convertedPercent$view.setText(model_.getConvertedPercentText());
            }
            if (holder.pinView$view!= null) {
                model_.getPinView(holder.pinView$view);
            }
        }

        @Override
        public SpareCombinations$adapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row views are looked up once per holder here, so binding does not search the row
            // hierarchy again.
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View itemView = this.inflate(viewType, parent, inflater);
            SpareCombinations$adapterViewHolder holder = new SpareCombinations$adapterViewHolder(itemView);
            holder.occurrences$view = ((TextView) itemView.findViewById(R.id.occurrences));
            holder.convertedPercent$view = ((TextView) itemView.findViewById(R.id.convertedPercent));
            holder.pinView$view = ((PinView) itemView.findViewById(R.id.pinView));
            return holder;
        }

    }

    /**
     * A view holder to hold the views of spareCombinations$adapter.
     */
    private static class SpareCombinations$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView occurrences$view;
        public TextView convertedPercent$view;
        public PinView pinView$view;

        public SpareCombinations$adapterViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Stores the new list in the inherited field, then populates through a PopulateActionHolder_.
     * Its done and failed callbacks become the init and error callbacks, and execute is called
     * only after population returns. The anonymous Runnable runs at once on the calling thread.
     */
    public void $spareCombinationsItems(final List<SpareItemViewModel> $spareCombinations) {
        new Runnable() {

            List<SpareItemViewModel> spareCombinations = $spareCombinations;

            @Override
            public void run() {
                SeriesStatisticsFragment_.this.spareCombinations = this.spareCombinations;
                final PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(getActivity());
                populateActionHolder_.init(this.spareCombinations);
                populateActionHolder_.build(null, null);
                _populate_spareCombinations(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
                populateActionHolder_.execute();
            }

        } .run();
    }

    @Override
    public void spareCombinationsItems(final List<SpareItemViewModel> spareCombinations) {
        // Entry point used by the spare-combinations observer.
        $spareCombinationsItems(spareCombinations);
    }

    public SeriesStatisticsFragment_.SpareCombinations$adapter getSpareCombinations$adapter() {
        return spareCombinations$adapter;
    }

    public void setSpareCombinations$adapter(SeriesStatisticsFragment_.SpareCombinations$adapter spareCombinations$adapter) {
        this.spareCombinations$adapter = spareCombinations$adapter;
    }

    public Observer<Scorecard_> getObserverMethodForScoreLoadedLiveData$Scorecard_() {
        // Created on the first call and cached, so every call returns the same Observer.
        if (this.observerMethodForScoreLoadedLiveData$Scorecard_ == null) {
            this.observerMethodForScoreLoadedLiveData$Scorecard_ = new Observer<Scorecard_>() {

                @Override
                public void onChanged(Scorecard_ scoreLoadedLiveData) {
                    // Forwards each loaded scorecard to the superclass handler.
                    SeriesStatisticsFragment_.this.scoreLoadedLiveData(scoreLoadedLiveData);
                }

            };
        }
        return this.observerMethodForScoreLoadedLiveData$Scorecard_;
    }

    public Observer<List<SpareItemViewModel>> getObserverMethodForSpareCombinationsItems$List() {
        if (this.observerMethodForSpareCombinationsItems$List == null) {
            this.observerMethodForSpareCombinationsItems$List = new Observer<List<SpareItemViewModel>>() {

                @Override
                public void onChanged(List<SpareItemViewModel> spareCombinationsItems) {
                    // Forwards each new item list through spareCombinationsItems, which stores it
                    // and fills the RecyclerView.
                    SeriesStatisticsFragment_.this.spareCombinationsItems(spareCombinationsItems);
                }

            };
        }
        return this.observerMethodForSpareCombinationsItems$List;
    }

    public Observer<UserStatisticsProgressValues_> getObserverMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_() {
        if (this.observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_ == null) {
            this.observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_ = new Observer<UserStatisticsProgressValues_>() {

                @Override
                public void onChanged(UserStatisticsProgressValues_ userStatisticsProgressValues) {
                    // Forwards each set of progress values to the superclass handler.
                    SeriesStatisticsFragment_.this.userStatisticsProgressValues(userStatisticsProgressValues);
                }

            };
        }
        return this.observerMethodForUserStatisticsProgressValues$UserStatisticsProgressValues_;
    }

}
