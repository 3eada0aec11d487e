/*
 * Runs the SeriesGamesFragment screen: it wires the view models, inflates the data-bound layout,
 * observes live data and fills the scorecardResults RecyclerView. onCreate calls init_, which
 * obtains both view models through DependenciesProvider_ and subscribes the cached observers.
 * onCreateView inflates the binding, and onViewCreated makes the notifier call onViewChanged,
 * which finds the RecyclerView, binds the view model and populates it. Each completed-games
 * emission passes through completedGames to _populate_scorecardResults, which creates the adapter
 * on first use and afterwards swaps in the new models.
 */
package com.telvolin.view.series.games;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.telvolin.databinding.FragmentSeriesGamesBinding;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.playing.main.game.CompletedGamesItemViewModel;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel_;
import com.telvolin.widgets.frame.old.FramesView_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeriesGamesFragment_
    extends SeriesGamesFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private ScorecardResults$adapter scorecardResults$adapter;
    private RecyclerView scorecardResults$view;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    protected Observer<Scorecard_> observerMethodForScoreLoadedLiveData$Scorecard_;
    protected Observer<List<CompletedGamesItemViewModel>> observerMethodForCompletedGames$List;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier while init_ runs makes registerOnViewChangedListener
        // attach to it. The previous notifier is restored afterwards so other components keep
        // theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made then find
        // nothing.
        return ((contentView_ == null)?null:(T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through DataBindingUtil only when the parent supplies no view.
        // This keeps the binding that onViewChanged hands to initializeBinding. attachToRoot is
        // false because the fragment manager adds the view itself.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_series_games, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view and unbinding here drops the binding's hold on the destroyed views;
        // the next onCreateView builds a fresh binding.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // ViewModelProviders.of(this) scopes this view model to the fragment, so it survives
        // configuration changes but not the fragment's removal.
        this.viewModel = dependenciesProvider.getSeriesGamesViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        // The scorecard provider is scoped to the activity; a host that is not a FragmentActivity
        // cannot supply that scope, so creation fails with IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            scorecardProviderViewModel = dependenciesProvider.getScorecardProviderViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, (FragmentActivity) getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // With the fragment as owner, values arrive only while it is at least started, and the
        // observers are removed when it is destroyed. The getters return one cached observer each.
        viewModel.getCompletedGames().observe(this, getObserverMethodForCompletedGames$List());
        scorecardProviderViewModel.getScoreLoadedLiveData().observe(this, getObserverMethodForScoreLoadedLiveData$Scorecard_());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This dispatch to onViewChanged binds and populates the view each time a new view is
        // created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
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
        // The lookup goes through internalFindViewById, so it is null when no content view exists;
        // in that case the previously found RecyclerView is kept.
        RecyclerView view = ((RecyclerView) hasViews.internalFindViewById(R.id.scorecardResults));
        if (view != null) {
            scorecardResults$view = view;
        }
        initializeBinding(((FragmentSeriesGamesBinding) viewDataBinding_));
        // Populates from the list already stored, so a list that arrived before the view existed
        // is shown now; the null callbacks send failures to the default uncaught handler.
        _populate_scorecardResults(null, null);
    }

    /**
     * Brings the RecyclerView in line with scorecardResults and touches nothing when no list is
     * stored. The first call that has both a list and a view creates the adapter and attaches it.
     * Later calls reattach the adapter if the view holds a different one, then replace its models
     * and redraw every row. DONE runs afterwards even if nothing changed, and any Throwable goes
     * to FAILED, or to the thread's default uncaught exception handler when there is none.
     */
    void _populate_scorecardResults(Runnable DONE, OnFailedRunnable FAILED) {
        try {
            if (scorecardResults!= null) {
                if (getScorecardResults$adapter() == null) {
                    if (scorecardResults$view!= null) {
                        setScorecardResults$adapter(new ScorecardResults$adapter(scorecardResults));
                        scorecardResults$view.setAdapter(getScorecardResults$adapter());
                    }
                } else {
                    if (scorecardResults$view!= null) {
                        if (scorecardResults$view.getAdapter()!= getScorecardResults$adapter()) {
                            // A WrapperListAdapter that wraps this adapter counts as already
                            // attached, so the view is reset only when neither it nor its wrapped
                            // adapter is ours.
                            if (!(scorecardResults$view.getAdapter() instanceof WrapperListAdapter)||((scorecardResults$view.getAdapter() instanceof WrapperListAdapter)&&(((WrapperListAdapter) scorecardResults$view.getAdapter()).getWrappedAdapter()!= getScorecardResults$adapter()))) {
                                scorecardResults$view.setAdapter(getScorecardResults$adapter());
                            }
                        }
                    }
                    getScorecardResults$adapter().setModels(scorecardResults);
                    getScorecardResults$adapter().notifyDataSetChanged();
                }
            }
            if (DONE!= null) {
                DONE.run();
            }
        } catch (Throwable t) {
            if (FAILED!= null) {
                FAILED.onFailed(t);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), (t));
            }
        }
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Populates every populated field, here only scorecardResults. DONE is not passed into that
     * call but run after it returns, so it runs exactly once.
     */
    void _populate_this(Runnable DONE, OnFailedRunnable FAILED) {
        _populate_scorecardResults(null, FAILED);
        if (DONE!= null) {
            DONE.run();
        }
    }

    public ScorecardResults$adapter getScorecardResults$adapter() {
        return scorecardResults$adapter;
    }

    public void setScorecardResults$adapter(ScorecardResults$adapter scorecardResults$adapter) {
        this.scorecardResults$adapter = scorecardResults$adapter;
    }

    public Observer<Scorecard_> getObserverMethodForScoreLoadedLiveData$Scorecard_() {
        // Created lazily and kept, so init_ registers the same observer object every time it runs
        // for this fragment.
        if (observerMethodForScoreLoadedLiveData$Scorecard_ == null) {
            observerMethodForScoreLoadedLiveData$Scorecard_ = new Observer<Scorecard_>() {


                @Override
                public void onChanged(Scorecard_ scorecard) {
                    SeriesGamesFragment_.this.scoreLoadedLiveData(scorecard);
                }

            };
        }
        return observerMethodForScoreLoadedLiveData$Scorecard_;
    }

    public Observer<List<CompletedGamesItemViewModel>> getObserverMethodForCompletedGames$List() {
        if (observerMethodForCompletedGames$List == null) {
            observerMethodForCompletedGames$List = new Observer<List<CompletedGamesItemViewModel>>() {


                @Override
                public void onChanged(List<CompletedGamesItemViewModel> viewModels) {
                    SeriesGamesFragment_.this.completedGames(viewModels);
                }

            };
        }
        return observerMethodForCompletedGames$List;
    }

    /**
     * Stores the new list and gives _populate_scorecardResults the DONE and FAILED callbacks of a
     * fresh PopulateActionHolder_ before calling its execute. The RecyclerView is therefore
     * updated inside this call.
     */
    public void $completedGames(List<CompletedGamesItemViewModel> viewModels) {
        scorecardResults = (viewModels);
        PopulateActionHolder_ $ = PopulateActionHolder_.getInstance_(getActivity());
        $.init(scorecardResults);
        $.build(null, null);
        _populate_scorecardResults($.getDone(), $.getFailed());
        $.execute();
    }

    @Override
    public void completedGames(List<CompletedGamesItemViewModel> viewModels) {
        $completedGames(viewModels);
    }

    /**
     * Shows each CompletedGamesItemViewModel as an item_completed_game row, binding the frames
     * view, the game number and a long-click handler.
     */
    private class ScorecardResults$adapter
        extends RecyclerView.Adapter<ScorecardResults$adapterViewHolder>
    {

        private List<CompletedGamesItemViewModel> models;

        /**
         * A DeclexAdapterList is used as given, so it shares later changes with the caller. Any
         * other list is copied, so edits to the caller's list are not seen until setModels. Null
         * becomes an empty list.
         */
        public ScorecardResults$adapter(List<CompletedGamesItemViewModel> objects) {
            if (objects instanceof DeclexAdapterList) {
                this.models = objects;
            } else {
                if (objects == null) {
                    this.models = new ArrayList<CompletedGamesItemViewModel>();
                } else {
                    this.models = new ArrayList<CompletedGamesItemViewModel>(objects);
                }
            }
        }

        public void setModels(List<CompletedGamesItemViewModel> objects) {
            if (objects instanceof DeclexAdapterList) {
                this.models = objects;
            } else {
                if (objects!= null) {
                    this.models = new ArrayList<CompletedGamesItemViewModel>(objects);
                } else {
                    // Null empties the current list in place instead of replacing it.
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        @Override
        public void onBindViewHolder(ScorecardResults$adapterViewHolder viewHolder, final int position) {
            View itemView = viewHolder.itemView;
            final CompletedGamesItemViewModel model = models.get(position);
            // Each view is optional because the lookups in onCreateViewHolder return null when the
            // row layout lacks that id.
            if (viewHolder.gameDetails$view!= null) {
                model.getGameDetails(viewHolder.gameDetails$view);
            }
            if (viewHolder.gameNumber$view!= null) {
                viewHolder.gameNumber$view.setText(model.getGameNumber());
            }
            if (viewHolder.frameContainer$view!= null) {
                // A listener is set on every bind, replacing the one left by the row's previous
                // item. It reads the model at the bound position when the long click happens and
                // returns true to consume the event.
                viewHolder.frameContainer$view.setOnLongClickListener(new View.OnLongClickListener() {


                    @Override
                    public boolean onLongClick(View view) {
                        SeriesGamesFragment_.this.frameContainer(models.get(position));
                        return true;
                    }

                });
            }
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_completed_game, parent, false);
        }

        @Override
        public ScorecardResults$adapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater =((LayoutInflater)((ViewGroup) parent).getContext().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));
            View view = inflate(viewType, parent, inflater);
            ScorecardResults$adapterViewHolder viewHolder = new ScorecardResults$adapterViewHolder(view);
            // Views are looked up once per holder and reused across binds, so onBindViewHolder
            // does no findViewById.
            viewHolder.gameDetails$view = ((FramesView_) view.findViewById(R.id.gameDetails));
            viewHolder.gameNumber$view = ((TextView) view.findViewById(R.id.gameNumber));
            viewHolder.frameContainer$view = ((LinearLayout) view.findViewById(R.id.frameContainer));
            return viewHolder;
        }

    }

    private static class ScorecardResults$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public FramesView_ gameDetails$view;
        public TextView gameNumber$view;
        public LinearLayout frameContainer$view;

        public ScorecardResults$adapterViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Process-wide provider of the two view models: getInstance_ creates it on the first call, and
     * setInstance_ replaces the one that every later init_ uses.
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

        public SeriesGamesViewModel getSeriesGamesViewModel(ViewModelProvider viewModelProvider, Context context, Object dataBindingInjector, LifecycleOwner lifecycleOwner) {
            // The provider returns the instance already stored for its owner or creates one, so a
            // re-created fragment gets the same view model back. bindTo runs each time to attach
            // it to the current context and lifecycle owner.
            SeriesGamesViewModel_ viewModel = viewModelProvider.get(SeriesGamesViewModel_.class);
            viewModel.bindTo(context, dataBindingInjector, lifecycleOwner);
            return viewModel;
        }

        public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider viewModelProvider, Context context, Object dataBindingInjector, LifecycleOwner lifecycleOwner) {
            ScorecardProviderViewModel_ viewModel = viewModelProvider.get(ScorecardProviderViewModel_.class);
            viewModel.bindTo(context, dataBindingInjector, lifecycleOwner);
            return viewModel;
        }

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SeriesGamesFragment>
    {


        @Override
        public SeriesGamesFragment build() {
            // Returns the concrete subclass, carrying the arguments collected by the builder, so
            // the lifecycle wiring above runs.
            SeriesGamesFragment_ fragment_ = new SeriesGamesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
