/*
 * Hosts the league list screen: on creation it pulls a navigator and three view models from a
 * replaceable dependency provider and subscribes to their live data, and once the view exists it
 * looks up views, binds the data-binding layout and fills the RecyclerView. Each leagues-items
 * update stores the list in leagueDetails and runs _populate_leagueDetails, which creates the
 * adapter when both data and view exist and swaps in new models afterwards. The adapter lets each
 * row's LeagueItemViewModel bind it and routes taps to openDetails. View references are dropped in
 * onDestroyView, while observers stay tied to the fragment's own lifecycle.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.FragmentDetailLeagueCopyBinding;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel_;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator_;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel_;
import com.telvolin.widgets.ShiftedTextView;
import com.telvolin.widgets.frame.old.CompactFramesView_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LeagueFragment_ extends LeagueFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    private RecyclerView leagueDetails$view;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's own notifier for the duration of init_, so the
        // registerOnViewChangedListener call there attaches to onViewChangedNotifier_; the
        // previous notifier is restored afterwards so registrations made outside this call are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so navigator and the view models are already set when the
        // parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any lookup in those windows
        // finds nothing.
        View view = this.contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent supplies no view, the data-binding layout is inflated instead and its
        // binding is kept for initializeBinding and for unbind in onDestroyView.
        if(contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_detail_league_copy, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root, the binding and every looked-up view so nothing from the destroyed
        // hierarchy is held; onViewChanged fills them again after the next onViewCreated. The
        // adapter field is kept.
        this.contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        leagueDetailsView = null;
        leagueDetails$view = null;
        lineDividerHorizontal = null;
        listContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes each view model to this fragment, so repeated calls
        // return the same instance while the fragment lives; the observers below use the fragment,
        // not its view, as lifecycle owner.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        navigator = dependenciesProvider_.getLeagueNavigator(getActivity(), this);
        viewModel = dependenciesProvider_.getLeagueViewModel(new ViewModelProvider(this), getActivity(), this);
        sectionLeaderboardViewModel = dependenciesProvider_.getSectionLeaderboardViewModel(new ViewModelProvider(this), getActivity(), this);
        sectionDetailsViewModel = dependenciesProvider_.getSectionLeagueHeaderViewModel(new ViewModelProvider(this), getActivity(), this);
        // Each observer object is created once and reused; updates arrive in leagueboards,
        // leaderboards and leaguesItems respectively.
        sectionDetailsViewModel.getLeagueboards().observe(this, getObserverMethodForLeagueboards$List());
        sectionDetailsViewModel.getLeaderboards().observe(this, getObserverMethodForLeaderboards$List());
        viewModel.getLeaguesItems().observe(this, getObserverMethodForLeaguesItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on every listener registered during onCreate, which is how views get
        // looked up and bound after super.onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LeagueFragment_.FragmentBuilder_ builder() {
        return new LeagueFragment_.FragmentBuilder_();
    }

    private Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        _onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressWarnings({
        "unchecked",
        "hiding"
    })
    @Override
    public void onViewChanged(HasViews hasViews) {
        // leagueDetails$view is set only when the RecyclerView is found, so populate skips all
        // adapter work otherwise.
        leagueDetailsView = (RecyclerView) hasViews.internalFindViewById(R.id.leagueDetails);
        lineDividerHorizontal = hasViews.internalFindViewById(R.id.lineDividerHorizontal);
        listContainer = hasViews.internalFindViewById(R.id.listContainer);
        if (leagueDetailsView != null) {
            RecyclerView leagueDetails$view = (RecyclerView) leagueDetailsView;
            this.leagueDetails$view = leagueDetails$view;
        }
        // Order matters: binding and initialize run before the first populate, and that populate
        // passes no callbacks, so a failure there goes to the thread's default uncaught-exception
        // handler.
        initializeBinding(((FragmentDetailLeagueCopyBinding) viewDataBinding_));
        initialize();
        _populate_leagueDetails(null, null);
    }

    void _populate_leagueDetails(final Runnable done, final OnFailedRunnable failed) {
        try {
            // With no data yet nothing is bound, but done still runs.
            if (leagueDetails != null) {
                if (getLeagueDetails$adapter() != null) {
                    // Reattaches the adapter only when the view shows a different one that is not
                    // a WrapperListAdapter around it, so routine updates do not reset the view's
                    // adapter.
                    if (leagueDetails$view != null && leagueDetails$view.getAdapter() != getLeagueDetails$adapter()) {
                        if (!(leagueDetails$view.getAdapter() instanceof WrapperListAdapter) || (leagueDetails$view.getAdapter() instanceof WrapperListAdapter && ((WrapperListAdapter) leagueDetails$view.getAdapter()).getWrappedAdapter() != getLeagueDetails$adapter())) {
                            leagueDetails$view.setAdapter(getLeagueDetails$adapter());
                        }
                    }
                    // Replaces the whole model list and redraws every row; there is no per-item
                    // change notification.
                    getLeagueDetails$adapter().setModels(leagueDetails);
                    getLeagueDetails$adapter().notifyDataSetChanged();
                } else {
                    // First data: the adapter is created only if the view exists; with no view the
                    // list waits in leagueDetails and is bound on a later populate, such as the
                    // one run from onViewChanged.
                    if (leagueDetails$view != null) {
                        setLeagueDetails$adapter(new LeagueFragment_.LeagueDetails$adapter(leagueDetails));
                        leagueDetails$view.setAdapter(getLeagueDetails$adapter());
                    }
                }
            }
            if(done != null) {
                done.run();
            }
        } catch (Throwable e) {
            if(failed != null) {
                failed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_this(final Runnable done, final OnFailedRunnable failed) {
            // failed is forwarded to the list populate, but done runs outside any try here, so an
            // exception from it is not routed to failed.
            _populate_leagueDetails(null, failed);
            if(done != null) {
                done.run();
            }
    }


    /**
     * Set on the first populate and never cleared, so after the view is recreated the same adapter
     * is found and attached to the new RecyclerView.
     */
    private LeagueFragment_.LeagueDetails$adapter leagueDetails$adapter;

    public LeagueFragment_.LeagueDetails$adapter getLeagueDetails$adapter() {
        return this.leagueDetails$adapter;
    }

    public void setLeagueDetails$adapter(LeagueFragment_.LeagueDetails$adapter refreshableAdapter) {
        this.leagueDetails$adapter = refreshableAdapter;
    }

    private Observer<List<LeagueBoardNew_>> observerMethodForLeagueboards$List;

    /**
     * Lazily built and cached so the same observer object is returned on every call.
     */
    public Observer<List<LeagueBoardNew_>> getObserverMethodForLeagueboards$List() {
        if(observerMethodForLeagueboards$List == null) {
            observerMethodForLeagueboards$List = new Observer<List<LeagueBoardNew_>>() {
                @Override
                public void onChanged(List<LeagueBoardNew_> notUsed) {
                    leagueboards(notUsed);
                }
            };
        }
        return observerMethodForLeagueboards$List;
    }

    private Observer<List<LeagueLeaderboard_>> observerMethodForLeaderboards$List;

    public Observer<List<LeagueLeaderboard_>> getObserverMethodForLeaderboards$List() {
        if(observerMethodForLeaderboards$List == null) {
            observerMethodForLeaderboards$List = new Observer<List<LeagueLeaderboard_>>() {
                @Override
                public void onChanged(List<LeagueLeaderboard_> notUsed) {
                    leaderboards(notUsed);
                }
            };
        }
        return observerMethodForLeaderboards$List;
    }

    private Observer<List<LeagueItemViewModel>> observerMethodForLeaguesItems$List;

    public Observer<List<LeagueItemViewModel>> getObserverMethodForLeaguesItems$List() {
        if(observerMethodForLeaguesItems$List == null) {
            observerMethodForLeaguesItems$List = new Observer<List<LeagueItemViewModel>>() {
                @Override
                public void onChanged(List<LeagueItemViewModel> notUsed) {
                    leaguesItems(notUsed);
                }
            };
        }
        return observerMethodForLeaguesItems$List;
    }

    /**
     * Stores the list first so populate sees it, then hands the holder's done and failed callbacks
     * to _populate_leagueDetails and only afterwards calls execute on the holder.
     */
    public void $leaguesItems(final List<LeagueItemViewModel> leaguesItems) {
        leagueDetails = leaguesItems;
        final PopulateActionHolder_ holder = PopulateActionHolder_.getInstance_(getActivity());
        holder.init(leagueDetails);
        holder.build(null, null);
        _populate_leagueDetails(holder.getDone(), holder.getFailed());
        holder.execute();
    }

    @Override
    public void leaguesItems(final List<LeagueItemViewModel> leaguesItems) {
        $leaguesItems(leaguesItems);
    }

    /**
     * Caches the row's sub-views found once in onCreateViewHolder; any of them is null if the item
     * layout lacks that id.
     */
    private static class LeagueDetails$adapterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout openDetails$view;

        public CompactFramesView_ team1ScoreView$view;

        public CompactFramesView_ team2ScoreView$view;

        public TextView pointsDifference$view;

        public TextView team1TotalScore$view;

        public ShiftedTextView team2TotalScore$view;

        public View view$view;

        public LeagueDetails$adapterViewHolder(View view) {
            super(view);
        }
    }

    private class LeagueDetails$adapter extends RecyclerView.Adapter<LeagueFragment_.LeagueDetails$adapterViewHolder> {
        private List<LeagueItemViewModel> models;

        /**
         * A DeclexAdapterList is kept by reference; any other list is copied, so later changes to
         * the caller's list are not seen until setModels; null gives an empty list.
         */
        public LeagueDetails$adapter(List<LeagueItemViewModel> models) {
            if(models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if(models == null) {
                    this.models = new ArrayList<LeagueItemViewModel>();
                } else {
                    this.models = new ArrayList<LeagueItemViewModel>(models);
                }
            }
        }

        /**
         * Same rule as the constructor, except null clears the current list in place; when that
         * list is a DeclexAdapterList held by reference, the caller's list is cleared as well.
         */
        public void setModels(List<LeagueItemViewModel> models) {
            if(models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if(models != null) {
                    this.models = new ArrayList<LeagueItemViewModel>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            // Guards item count for a model list that could be null.
            if(models == null) {
                return 0;
            }
            return this.models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_board, parent, false);
        }

        /**
         * Rows whose layout has no openDetails view are neither bound nor given a click handler.
         */
        @Override
        public void onBindViewHolder(final LeagueFragment_.LeagueDetails$adapterViewHolder holder, final int position) {
            View itemView = holder.itemView;
            LeagueItemViewModel boardTest_ = models.get(position);

            if(holder.openDetails$view != null) {
                boardTest_.getOpenDetails(holder.team1ScoreView$view, holder.team2ScoreView$view, holder.pointsDifference$view, holder.team1TotalScore$view, holder.team2TotalScore$view, holder.openDetails$view);
            }
            if(holder.openDetails$view != null) {
                // The listener keeps the bind-time position but reads models at click time, so it
                // opens whatever item sits at that index when tapped.
                holder.openDetails$view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDetails(models.get(position), holder.view$view, position);
                    }
                });
            }
        }

        @Override
        public LeagueFragment_.LeagueDetails$adapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Looks up sub-views once per holder so each bind reuses them; the casts throw if the
            // layout's views have other types.
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflate(viewType, parent, layoutInflater);
            LeagueFragment_.LeagueDetails$adapterViewHolder holder = new LeagueFragment_.LeagueDetails$adapterViewHolder(itemView);
            holder.openDetails$view = (LinearLayout) itemView.findViewById(R.id.openDetails);
            holder.team1ScoreView$view = (CompactFramesView_) itemView.findViewById(R.id.team1ScoreView);
            holder.team2ScoreView$view = (CompactFramesView_) itemView.findViewById(R.id.team2ScoreView);
            holder.pointsDifference$view = (TextView) itemView.findViewById(R.id.pointsDifference);
            holder.team1TotalScore$view = (TextView) itemView.findViewById(R.id.team1TotalScore);
            holder.team2TotalScore$view = (ShiftedTextView) itemView.findViewById(R.id.team2TotalScore);
            holder.view$view = itemView.findViewById(R.id.view);
            return holder;
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<LeagueFragment_.FragmentBuilder_, LeagueFragment> {
        /**
         * Creates a {@link LeagueFragment} instance with the arguments supplied to this builder.
         */
        @Override
        public LeagueFragment build() {
            // Always creates the LeagueFragment_ subclass so the lifecycle hooks above run; args
            // holds whatever arguments were collected on this builder.
            LeagueFragment_ fragment_ = new LeagueFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        /**
         * Lazily creates one shared provider; setInstance_ can replace it, and init_ reads
         * whichever instance is current when the fragment is created.
         */
        public static DependenciesProvider_ getInstance_() {
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            instance = dependenciesProvider_;
        }

        public LeagueNavigator getLeagueNavigator(Context context, Object rootFragment) {
            return LeagueNavigator_.getInstance_(context, rootFragment);
        }

        /**
         * The provider returns the existing view model for this owner when there is one, and
         * bindTo runs again on every call with the current context and fragment; the two getters
         * below follow the same pattern.
         */
        public LeagueViewModel getLeagueViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            LeagueViewModel_ viewModel_ = viewModelProvider.get(LeagueViewModel_.class);
            viewModel_.bindTo(context, rootView);
            return viewModel_;
        }

        public SectionLeaderboardViewModel getSectionLeaderboardViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            SectionLeaderboardViewModel_ viewModel_ = viewModelProvider.get(SectionLeaderboardViewModel_.class);
            viewModel_.bindTo(context, rootView);
            return viewModel_;
        }

        public SectionLeagueHeaderViewModel getSectionLeagueHeaderViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            SectionLeagueHeaderViewModel_ viewModel_ = viewModelProvider.get(SectionLeagueHeaderViewModel_.class);
            viewModel_.bindTo(context, rootView);
            return viewModel_;
        }
    }
}
