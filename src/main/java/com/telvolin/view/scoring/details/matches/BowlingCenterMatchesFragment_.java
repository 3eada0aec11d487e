/*
 * Extends BowlingCenterMatchesFragment with the wiring it needs. It reads the bowling center
 * argument, gets a fragment-scoped matches view model and an activity-scoped connection view
 * model, inflates the data-bound layout and fills a RecyclerView with match items. Setup runs in
 * onCreate through init_, with this fragment registered on its own view-change notifier.
 * onViewCreated then fires onViewChanged, which finds the list, initializes the binding and
 * populates it. Match lists come in through a LiveData observer into localMatches, are stored in
 * the inherited field and pushed into one cached LocalMatchesAdapter, which is created once the
 * RecyclerView exists.
 */
package com.telvolin.view.scoring.details.matches;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.FragmentBcMatchesBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BowlingCenterMatchesFragment_
    extends BowlingCenterMatchesFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the same key string as SET_INFORMATION_ARG, so both constants address the same Bundle
     * entry.
     */
    public static final String BOWLING_CENTER_ARG = "setInformation";
    public final static String SET_INFORMATION_ARG = "setInformation";
    /**
     * Root view from onCreateView; null before it and after onDestroyView, which makes
     * internalFindViewById return null in those periods.
     */
    private View contentView_;
    /**
     * Per-instance notifier that onCreate installs as the current one while init_ runs, so the
     * listener registered there is notified by this fragment's onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean: one object per class key, and a later put for the same class
     * replaces the earlier one.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Assigned in onViewChanged. While it is null and no adapter exists, _populate_localMatches
     * keeps the data but creates no adapter.
     */
    private RecyclerView localMatchesView;
    /**
     * Created lazily and cached, so the same observer instance is returned on every call.
     */
    private Observer<ConnectionNotifierViewModel.ConnectionState> internetIsConnectedObserver;
    private Observer<List<BowlingCenterMatchItemForOptionsViewModel>> localMatchesObserver;
    /**
     * One adapter reused for every later list; created by _populate_localMatches on the first
     * non-null list that arrives once the list view exists.
     */
    private LocalMatchesAdapter localMatchesAdapter;

    /**
     * Binding kept from onCreateView for initializeBinding; it is only set when the superclass
     * returns no view of its own.
     */
    private ViewDataBinding viewDataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so that registerOnViewChangedListener inside init_
        // registers on it rather than on whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so arguments, view models and observers are already set when
        // the superclass code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so other components keep registering on their own.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No view exists yet, or it was already destroyed, so lookups yield null instead of
        // failing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own view. Only when it returns null is the data-bound
        // layout inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_bc_matches, container, false);
            contentView_ = viewDataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later internalFindViewById calls return null instead of reaching into a
        // detached view.
        contentView_ = null;
        // Unbinding releases the binding's hold on the view hierarchy before the reference is
        // dropped.
        viewDataBinding.unbind();
        viewDataBinding = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Shared, lazily created provider; setInstance_ can replace it before this runs.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // Arguments are applied before the view models are fetched, so setInformation sees the
        // argument first.
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Scoped to this fragment through ViewModelProvider(this), so the same instance is
        // returned while the fragment's store lives.
        viewModel = dependenciesProvider.getBowlingCenterMatchesViewModel(new ViewModelProvider(this), getActivity(), this, this);
        // A null activity also fails this instanceof test, so calling init_ before attachment
        // throws the IllegalStateException below.
        if (getActivity() instanceof FragmentActivity) {
            // Scoped to the activity, so every fragment of that activity gets the same connection
            // view model.
            connectionNotifierViewModel = dependenciesProvider.getConnectionNotifierViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The owner is the fragment itself, not its view lifecycle, so updates stop only when the
        // fragment's own lifecycle is inactive.
        connectionNotifierViewModel.getInternetIsConnected().observe(this, getObserverMethodForInternetIsConnected$ConnectionState());
        // Each new list reaches localMatches and from there _populate_localMatches.
        viewModel.getLocalMatches().observe(this, getObserverMethodForLocalMatches$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls back into onViewChanged on this fragment through the notifier registered during
        // onCreate.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return (new FragmentBuilder_());
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; returns null when nothing was stored for the key.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no arguments at all, setInformation is not called; with arguments but no key, it is
        // called with null.
        if (args!= null) {
            if (args.containsKey(SET_INFORMATION_ARG)) {
                setInformation((BowlingCenter_) args.getSerializable(SET_INFORMATION_ARG));
            } else {
                setInformation(null);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout lacks R.id.localMatches, any earlier reference is kept rather than
        // overwritten with null.
        RecyclerView view_localMatches = (RecyclerView) hasViews.internalFindViewById(R.id.localMatches);
        if (view_localMatches != null) {
            localMatchesView = view_localMatches;
        }
        // The cast assumes onCreateView inflated the layout here; if the superclass supplied the
        // view, the binding is null.
        initializeBinding((FragmentBcMatchesBinding) viewDataBinding);
        // Fills the list with data that may have arrived before the view existed. With no failure
        // callback, errors go to the default uncaught exception handler.
        _populate_localMatches(null, null);
    }

    void _populate_localMatches(final Runnable after, final OnFailedRunnable onFailed) {
            try {
            // A null list leaves the adapter and view untouched.
            if (localMatches != null) {
                if (getLocalMatches$adapter() != null) {
                    // Re-attaches the cached adapter when the view holds another adapter, or a
                    // WrapperListAdapter that wraps a different one. This covers a new
                    // RecyclerView after the view was recreated.
                    if (localMatchesView != null && (localMatchesView.getAdapter() != getLocalMatches$adapter()) && ((!(localMatchesView.getAdapter() instanceof WrapperListAdapter)) || ((localMatchesView.getAdapter() instanceof WrapperListAdapter) && (((WrapperListAdapter) localMatchesView.getAdapter()).getWrappedAdapter() != getLocalMatches$adapter())))) {
                        localMatchesView.setAdapter(getLocalMatches$adapter());
                    }
                    // setModels copies the list unless it is a DeclexAdapterList, and
                    // notifyDataSetChanged then rebinds every row.
                    getLocalMatches$adapter().setModels(localMatches);
                    getLocalMatches$adapter().notifyDataSetChanged();
                } else if (localMatchesView != null) {
                    setLocalMatches$adapter(new LocalMatchesAdapter(localMatches));
                    localMatchesView.setAdapter(getLocalMatches$adapter());
                }
            }
            // after runs only when population succeeded; any throw skips it and goes to the catch.
            if (after!= null) {
                after.run();
            }
        } catch (Throwable exception) {
            if (onFailed!= null) {
                onFailed.onFailed(exception);
            } else {
                // Without onFailed, the exception is handed to the process-wide default handler
                // instead of being rethrown.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    void _populate_this(final Runnable after, final OnFailedRunnable onFailed) {
        // Failures are reported to onFailed inside _populate_localMatches and not rethrown, so
        // after below runs even when population failed.
        _populate_localMatches(null, onFailed);
        if (after!= null) {
            after.run();
        }
    }

    public LocalMatchesAdapter getLocalMatches$adapter() {
        return localMatchesAdapter;
    }

    public void setLocalMatches$adapter(LocalMatchesAdapter localMatchesAdapterParameter) {
        localMatchesAdapter = localMatchesAdapterParameter;
    }

    public Observer<ConnectionNotifierViewModel.ConnectionState> getObserverMethodForInternetIsConnected$ConnectionState() {
        if (internetIsConnectedObserver == null) {
            internetIsConnectedObserver = new Observer<ConnectionNotifierViewModel.ConnectionState>() {
                @Override
                public void onChanged(ConnectionNotifierViewModel.ConnectionState connectionState) {
                    internetIsConnected(connectionState);
                }
            };
        }
        return internetIsConnectedObserver;
    }

    public Observer<List<BowlingCenterMatchItemForOptionsViewModel>> getObserverMethodForLocalMatches$List() {
        if (localMatchesObserver == null) {
            localMatchesObserver = new Observer<List<BowlingCenterMatchItemForOptionsViewModel>>() {
                @Override
                public void onChanged(List<BowlingCenterMatchItemForOptionsViewModel> bowlingCenterChallenges) {
                    // Forwards each emitted list into localMatches, which the fragment overrides
                    // to route through $localMatches.
                    localMatches(bowlingCenterChallenges);
                }
            };
        }
        return localMatchesObserver;
    }

    public void $localMatches(final List<BowlingCenterMatchItemForOptionsViewModel> localMatches) {
        // The list is stored first, so a view created later can still be populated from it in
        // onViewChanged.
        this.localMatches = localMatches;
        PopulateActionHolder_ populateAction = PopulateActionHolder_.getInstance_(getActivity());
        populateAction.init(this.localMatches);
        populateAction.build(null, null);
        // The action's done and failed runnables are handed to the population step, and execute is
        // called only after population has been tried.
        _populate_localMatches(populateAction.getDone(), populateAction.getFailed());
        populateAction.execute();
    }

    @Override
    public void localMatches(final List<BowlingCenterMatchItemForOptionsViewModel> localMatches) {
        $localMatches(localMatches);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BowlingCenterMatchesFragment>
    {


        @Override
        public BowlingCenterMatchesFragment build() {
            // Builds the concrete subclass so the wiring above runs for fragments made through the
            // builder.
            BowlingCenterMatchesFragment_ fragment_ = new BowlingCenterMatchesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ setInformation(BowlingCenter_ setInformation) {
            // Stored under the key that injectFragmentArguments_ reads during onCreate.
            args.putSerializable(SET_INFORMATION_ARG, setInformation);
            return this;
        }
    }

    /**
     * Fields stay null for any id missing from the item layout; onBindViewHolder checks each
     * before use.
     */
    private static class LocalMatchesAdapterViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout expiredContainerView;
        public TextView headerTitleView;
        public TextView timeRemainingView;
        public RelativeLayout itemChallengeContainerView;
        public TextView expiredOnView;
        public TextView challengeTitleView;
        public RoundedImageView challengeCoverImageView;
        public ImageView liveIconView;
        public LinearLayout timeContainerView;
        public TextView gamesView;
        public TextView playersView;
        public LinearLayout gamesContainerView;

        public LocalMatchesAdapterViewHolder(View view) {
            super(view);
        }
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        /**
         * Lazy static singleton without synchronization; the first caller creates the instance.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Lets callers substitute another provider; the next getInstance_ returns it.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            instance_ = instance;
        }

        public BowlingCenterMatchesViewModel getBowlingCenterMatchesViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // The provider returns the existing instance for this class if its store has one, and
            // bindTo is called again on every request.
            BowlingCenterMatchesViewModel_ viewModel = viewModelProvider.get(BowlingCenterMatchesViewModel_.class);
            viewModel.bindTo(context, rootView, lifecycleOwner);
            return viewModel;
        }

        public ConnectionNotifierViewModel getConnectionNotifierViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // Same pattern as above; the provider passed in decides the scope, here the activity's
            // store.
            ConnectionNotifierViewModel_ viewModel = viewModelProvider.get(ConnectionNotifierViewModel_.class);
            viewModel.bindTo(context, rootView, lifecycleOwner);
            return viewModel;
        }
    }

    private class LocalMatchesAdapter
        extends RecyclerView.Adapter<LocalMatchesAdapterViewHolder>
    {

        /**
         * Never null after construction: nulls are replaced by an empty list or cleared.
         */
        private List<BowlingCenterMatchItemForOptionsViewModel> models;

        public LocalMatchesAdapter(List<BowlingCenterMatchItemForOptionsViewModel> models) {
            // A DeclexAdapterList is kept by reference; any other list is copied, so later changes
            // to the caller's list don't reach the adapter.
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

        public void setModels(List<BowlingCenterMatchItemForOptionsViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                // A null list clears the current models rather than replacing them; e.g. 5 rows
                // become 0 after notifyDataSetChanged.
                if (models!= null) {
                    this.models = new ArrayList<>(models);
                } else {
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

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            return inflater.inflate(R.layout.item_match_live_scoring, parent, false);
        }

        @Override
        public void onBindViewHolder(final LocalMatchesAdapterViewHolder holder, final int position) {
            View view = holder.itemView;
            // Reads the model for this row; every view below is optional and only updated when the
            // layout has it.
            BowlingCenterMatchItemForOptionsViewModel itemViewModel = models.get(position);
            if (holder.challengeTitleView!= null) {
                holder.challengeTitleView.setText(itemViewModel.getChallengeTitle());
            }
            if (holder.headerTitleView!= null) {
                holder.headerTitleView.setVisibility(itemViewModel.getHeaderTitleVisibility());
            }
            if (holder.liveIconView!= null) {
                holder.liveIconView.setVisibility(itemViewModel.getLiveIconVisibility());
            }
            if (holder.timeRemainingView!= null) {
                holder.timeRemainingView.setText(itemViewModel.getTimeRemaining());
            }
            if (holder.expiredContainerView!= null) {
                holder.expiredContainerView.setVisibility(itemViewModel.getExpiredContainerVisibility());
            }
            if (holder.expiredOnView!= null) {
                holder.expiredOnView.setText(itemViewModel.getExpiredOn());
            }
            if (holder.gamesContainerView!= null) {
                holder.gamesContainerView.setVisibility(itemViewModel.getGamesContainerVisibility());
            }
            if (holder.timeContainerView!= null) {
                holder.timeContainerView.setVisibility(itemViewModel.getTimeContainerVisibility());
            }
            if (holder.gamesView!= null) {
                holder.gamesView.setText(itemViewModel.getGames());
            }
            if (holder.playersView!= null) {
                holder.playersView.setText(itemViewModel.getPlayers());
            }
            if (holder.headerTitleView!= null) {
                holder.headerTitleView.setText(itemViewModel.getHeaderTitle());
            }
            if (holder.itemChallengeContainerView!= null) {
                // The listener reads models at this bound position when the click happens and
                // passes that item to itemChallengeContainer.
                holder.itemChallengeContainerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemChallengeContainer(models.get(position));
                    }
                });
            }

            // The cover image is handled by the fragment's localMatches overload and is passed
            // even when the image view was not found.
            localMatches(holder.challengeCoverImageView, models.get(position));
        }

        @Override
        public LocalMatchesAdapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // The inflater comes from the parent's context, so item views share the RecyclerView's
            // theme.
            View view = inflate(viewType, parent, (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            LocalMatchesAdapterViewHolder holder = new LocalMatchesAdapterViewHolder(view);
            // findViewById yields null for ids missing from item_match_live_scoring, leaving those
            // holder fields null.
            holder.challengeTitleView = view.findViewById(R.id.challengeTitle);
            holder.headerTitleView = view.findViewById(R.id.headerTitle);
            holder.liveIconView = view.findViewById(R.id.liveIcon);
            holder.timeRemainingView = view.findViewById(R.id.timeRemaining);
            holder.expiredContainerView = view.findViewById(R.id.expiredContainer);
            holder.expiredOnView = view.findViewById(R.id.expiredOn);
            holder.gamesContainerView = view.findViewById(R.id.gamesContainer);
            holder.timeContainerView = view.findViewById(R.id.timeContainer);
            holder.gamesView = view.findViewById(R.id.games);
            holder.playersView = view.findViewById(R.id.players);
            holder.headerTitleView = view.findViewById(R.id.headerTitle);
            holder.itemChallengeContainerView = view.findViewById(R.id.itemChallengeContainer);
            holder.challengeCoverImageView = view.findViewById(R.id.challengeCoverImage);
            return holder;
        }
    }
}
