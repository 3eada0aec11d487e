/*
 * Shows a bowling centre's live-scoring scores screen: a leaderboard list and a list of the
 * centre's completed games, plus a search field. onCreate runs init_, which obtains the device
 * manager, reads the centre argument, gets three view models and observes their live data with
 * this fragment as lifecycle owner. onCreateView inflates the data-binding layout, and
 * onViewCreated fires onViewChanged, which caches the views, wires click, touch and text listeners
 * and fills both lists. Later view-model emissions go through leaderboardItems and
 * recentGamesItems into the _populate_ methods. Those methods create each adapter once and
 * afterwards only swap its models.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLiveScoringScoresBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel_;
import com.telvolin.widgets.ExpandedListView;
import com.telvolin.widgets.StickyScrollView;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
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

public final class LivescoringScoresFragment_ extends LivescoringScoresFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Both argument keys hold the same string, so an entry stored under one key is read under the
     * other. The builder and injectFragmentArguments_ both use BOWLING_CENTER_ARG.
     */
    public final static String SET_INFORMATION_ARG = "setInformation";
    public final static String BOWLING_CENTER_ARG = "setInformation";
    /**
     * Collects the listeners registered during init_ while this notifier is installed.
     * onViewCreated fires them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds beans by their exact class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
     * returns null, so view lookups outside the view lifecycle find nothing.
     */
    private View contentView_;
    /**
     * Assigned only when super.onCreateView returns no view, so it stays null when the superclass
     * supplies the view itself.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * Created on the first populate that finds both data and a list view. Later populates reuse it
     * and only replace its models.
     */
    private LeaderboardsAdapter leaderboardsAdapter;
    private ExpandedListView leaderboardsView;
    private CenterCompletedGamesAdapter centerCompletedGamesAdapter;
    private RecyclerView centerCompletedGamesView;
    private StickyScrollView scrollableContainerView;
    private LinearLayout searchClearFieldView;
    /**
     * Built lazily by the getters below, so each stream keeps a single observer instance for this
     * fragment.
     */
    protected Observer<ConnectionNotifierViewModel.ConnectionState> observerMethodForInternetIsConnected$ConnectionState;
    protected Observer<List<LeaderboardItemViewModel>> observerMethodForLeaderboardItems$List;
    protected Observer<List<RecentGamesItemViewModel>> observerMethodForRecentGamesItems$List;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so that registerOnViewChangedListener inside init_
        // attaches to it. The previous notifier is restored after super.onCreate so other
        // instances are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected fields and observers already exist when the
        // superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, and callers such as
        // onViewChanged null-check every result.
        return ((T) contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to provide the view. Only when it returns null is
        // the data-binding layout inflated, which gives onViewChanged its binding.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_live_scoring_scores, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references lets the destroyed view hierarchy be released while the
        // fragment instance lives on.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.searchScores = null;
    }

    /**
     * The order matters: arguments are injected before the view models are fetched, and
     * observation starts only after all three view models exist. The connection view model is
     * scoped to the activity and shared with it, while the other two are scoped to this fragment.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.deviceManager = dependenciesProvider_.getDeviceManager(this.getActivity(), this);
        injectFragmentArguments_();
        this.topTenScoreViewModel = dependenciesProvider_.getTopTenScoreViewModel(ViewModelProviders.of(this), this.getActivity(), this);
        // Activity-scoped view models need a FragmentActivity for ViewModelProviders.of, so any
        // other host makes init_ throw here during onCreate.
        if (getActivity() instanceof FragmentActivity) {
            this.connectionNotifierViewModel = dependenciesProvider_.getConnectionNotifierViewModel(ViewModelProviders.of(((FragmentActivity) getActivity())), this.getActivity(), this, this.getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        this.recentGamesViewModel = dependenciesProvider_.getRecentGamesViewModel(ViewModelProviders.of(this), this.getActivity(), this, this);
        // Observers are bound to the fragment itself, not its view, so emissions can arrive while
        // no view exists. The populate methods handle that by skipping adapter creation until the
        // views are cached.
        this.connectionNotifierViewModel.getInternetIsConnected().observe(this, this.getObserverMethodForInternetIsConnected$ConnectionState());
        this.topTenScoreViewModel.getLeaderboardItems().observe(this, this.getObserverMethodForLeaderboardItems$List());
        this.recentGamesViewModel.getRecentGamesItems().observe(this, this.getObserverMethodForRecentGamesItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged through the notifier installed in onCreate, after contentView_ is
        // set, so the lookups find the inflated views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Start of the builder chain: set the centre with setInformation, then call build to get a
     * fragment with its arguments set.
     */
    public static LivescoringScoresFragment_.FragmentBuilder_ builder() {
        return new LivescoringScoresFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    public<T extends Object> T getBean(Class<T> beanClass) {
        // Unchecked cast; it returns null when no bean was put for that class.
        return ((T) beans_.get(beanClass));
    }

    public<T extends Object> void putBean(Class<T> beanClass, T bean) {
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
        // Each lookup may return null when the layout lacks that id, so every use below is
        // guarded.
        this.searchScores = ((EditText) hasViews.internalFindViewById(R.id.searchScores));
        View searchClearField = hasViews.internalFindViewById(R.id.searchClearField);
        View centerCompletedGamesInternal = hasViews.internalFindViewById(R.id.centerCompletedGames);
        View scrollableContainerInternal = hasViews.internalFindViewById(R.id.scrollableContainer);
        View leaderboardsInternal = hasViews.internalFindViewById(R.id.leaderboards);
        if (searchClearField!= null) {
            this.searchClearFieldView = ((LinearLayout) searchClearField);
            // Tapping the clear area calls searchClearField in the superclass.
            this.searchClearFieldView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LivescoringScoresFragment_ .this.searchClearField();
                }

            }
            );
        }
        if (centerCompletedGamesInternal!= null) {
            // The touch listener returns hideKeyboard's result, so hideKeyboard decides whether
            // the touch is consumed or still reaches the list's own scrolling.
            centerCompletedGamesInternal.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return LivescoringScoresFragment_ .this.hideKeyboard();
                }

            }
            );
            this.centerCompletedGamesView = ((RecyclerView) centerCompletedGamesInternal);
        }
        if (scrollableContainerInternal!= null) {
            // Same touch handling as the games list, so touching anywhere in the scroll container
            // also goes through hideKeyboard.
            scrollableContainerInternal.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return LivescoringScoresFragment_ .this.hideKeyboard();
                }

            }
            );
            this.scrollableContainerView = ((StickyScrollView) scrollableContainerInternal);
        }
        if (leaderboardsInternal!= null) {
            this.leaderboardsView = ((ExpandedListView) leaderboardsInternal);
        }
        View bt;
        // The search field is looked up again to attach the watcher. updateButton runs after every
        // edit, including one made by searchClearField.
        bt = hasViews.internalFindViewById(R.id.searchScores);
        if (bt!= null) {
            ((TextView) bt).addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable editable) {
                    LivescoringScoresFragment_ .this.updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Do nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Do nothing
                }

            }
            );
        }
        // The cast binding is null when the superclass supplied the view in onCreateView.
        initializeBinding(((FragmentLiveScoringScoresBinding) viewDataBinding_));
        // Either argument may be null when its id is missing from the layout.
        initializeViews(centerCompletedGamesView, scrollableContainerView);
        // Null callbacks mean failures go to the default uncaught-exception handler. If data
        // already arrived before the view existed, these calls attach adapters to the newly cached
        // views.
        _populate_leaderboards(null, null);
        _populate_centerCompletedGames(null, null);
    }

    /**
     * With no argument bundle, setInformation is not called at all. With a bundle lacking the key,
     * it is called with null.
     */
    private void injectFragmentArguments_() {
        Bundle args = this.getArguments();
        if (args!= null) {
            if (args.containsKey(BOWLING_CENTER_ARG)) {
                BowlingCenter_ setInformationArg = ((BowlingCenter_) args.getSerializable(BOWLING_CENTER_ARG));
                setInformation(setInformationArg);
            } else {
                setInformation(null);
            }
        }
    }

    /**
     * If leaderboards is null, nothing is bound and only done runs. With an existing adapter, it
     * is reattached only when the list shows a different adapter that is not a wrapper around it,
     * and then it gets the new models and is notified. Without an adapter, one is created only
     * when leaderboardsView is cached. Example: data emitted before onViewChanged finds
     * leaderboardsView null, so no adapter is made, and the later call from onViewChanged creates
     * it.
     */
    void _populate_leaderboards(final Runnable done, OnFailedRunnable onFailed) {
        {
            try {
                if (leaderboards!= null) {
                    if (getLeaderboards$adapter()!= null) {
                        if ((leaderboardsView!= null)&&(leaderboardsView.getAdapter()!= getLeaderboards$adapter())) {
                            if (((leaderboardsView.getAdapter() instanceof WrapperListAdapter)&&(leaderboardsView.getAdapter() instanceof WrapperListAdapter))&&(((WrapperListAdapter) leaderboardsView.getAdapter()).getWrappedAdapter() == getLeaderboards$adapter())) {
                            } else {
                                leaderboardsView.setAdapter(getLeaderboards$adapter());
                            }
                        }
                        getLeaderboards$adapter().setModels(leaderboards);
                        getLeaderboards$adapter().notifyDataSetChanged();
                    } else {
                        if (leaderboardsView!= null) {
                            setLeaderboards$adapter(new LeaderboardsAdapter(leaderboards));
                            leaderboardsView.setAdapter(getLeaderboards$adapter());
                        }
                    }
                }
                if (done!= null) {
                    done.run();
                }
            } catch (Throwable cause) {
                if (onFailed!= null) {
                    onFailed.onFailed(cause);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), cause);
                }
            }
        }
    }

    /**
     * Refreshes both lists with the same onFailed. Each gets a null done, so this method's done
     * runs only after both calls return.
     */
    void _populate_this(final Runnable done, OnFailedRunnable onFailed) {
        {
            _populate_leaderboards(null, onFailed);
            _populate_centerCompletedGames(null, onFailed);
            if (done!= null) {
                done.run();
            }
        }
    }

    public LivescoringScoresFragment_.LeaderboardsAdapter getLeaderboards$adapter() {
        return leaderboardsAdapter;
    }

    public void setLeaderboards$adapter(LivescoringScoresFragment_.LeaderboardsAdapter leaderboardsAdapter) {
        this.leaderboardsAdapter = leaderboardsAdapter;
    }

    /**
     * Mirrors _populate_leaderboards for the RecyclerView: no data means no binding, an existing
     * adapter gets new models and a full notify, and a new adapter is created only once the view
     * is cached.
     */
    void _populate_centerCompletedGames(final Runnable done, OnFailedRunnable onFailed) {
        {
            try {
                if (centerCompletedGames!= null) {
                    if (getCenterCompletedGames$adapter()!= null) {
                        if ((centerCompletedGamesView!= null)&&(centerCompletedGamesView.getAdapter() != getCenterCompletedGames$adapter())) {
                            if ((centerCompletedGamesView.getAdapter() instanceof WrapperListAdapter)&&(centerCompletedGamesView.getAdapter() instanceof WrapperListAdapter)&&(((WrapperListAdapter) centerCompletedGamesView.getAdapter()).getWrappedAdapter()== getCenterCompletedGames$adapter())) {
                            } else {
                                centerCompletedGamesView.setAdapter(getCenterCompletedGames$adapter());
                            }
                        }
                        // notifyDataSetChanged rebinds every visible row, so click listeners pick
                        // up positions against the new list.
                        getCenterCompletedGames$adapter().setModels(centerCompletedGames);
                        getCenterCompletedGames$adapter().notifyDataSetChanged();
                    } else {
                        if (centerCompletedGamesView!= null) {
                            setCenterCompletedGames$adapter(new LivescoringScoresFragment_.CenterCompletedGamesAdapter(centerCompletedGames));
                            centerCompletedGamesView.setAdapter(getCenterCompletedGames$adapter());
                        }
                    }
                }
                if (done!= null) {
                    done.run();
                }
            } catch (Throwable cause) {
                if (onFailed!= null) {
                    onFailed.onFailed(cause);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), cause);
                }
            }
        }
    }

    public LivescoringScoresFragment_.CenterCompletedGamesAdapter getCenterCompletedGames$adapter() {
        return centerCompletedGamesAdapter;
    }

    public void setCenterCompletedGames$adapter(LivescoringScoresFragment_.CenterCompletedGamesAdapter centerCompletedGamesAdapter) {
        this.centerCompletedGamesAdapter = centerCompletedGamesAdapter;
    }

    /**
     * Created once and reused, so init_ registers a single observer per stream. Each emission is
     * forwarded to internetIsConnected in the superclass.
     */
    public Observer<ConnectionNotifierViewModel.ConnectionState> getObserverMethodForInternetIsConnected$ConnectionState() {
        if (observerMethodForInternetIsConnected$ConnectionState == null) {
            observerMethodForInternetIsConnected$ConnectionState = new Observer<ConnectionNotifierViewModel.ConnectionState>() {


                @Override
                public void onChanged(ConnectionNotifierViewModel.ConnectionState internetIsConnected) {
                    LivescoringScoresFragment_.this.internetIsConnected(internetIsConnected);
                }

            }
            ;
        }
        return observerMethodForInternetIsConnected$ConnectionState;
    }

    /**
     * Each emitted list is forwarded to leaderboardItems, which this class overrides to run the
     * populate flow.
     */
    public Observer<List<LeaderboardItemViewModel>> getObserverMethodForLeaderboardItems$List() {
        if (observerMethodForLeaderboardItems$List == null) {
            observerMethodForLeaderboardItems$List = new Observer<List<LeaderboardItemViewModel>>() {


                @Override
                public void onChanged(List<LeaderboardItemViewModel> leaderboardItems) {
                    LivescoringScoresFragment_.this.leaderboardItems(leaderboardItems);
                }

            }
            ;
        }
        return observerMethodForLeaderboardItems$List;
    }

    /**
     * Each emitted list is forwarded to recentGamesItems, which this class overrides to run the
     * populate flow.
     */
    public Observer<List<RecentGamesItemViewModel>> getObserverMethodForRecentGamesItems$List() {
        if (observerMethodForRecentGamesItems$List == null) {
            observerMethodForRecentGamesItems$List = new Observer<List<RecentGamesItemViewModel>>() {


                @Override
                public void onChanged(List<RecentGamesItemViewModel> recentGamesItems) {
                    LivescoringScoresFragment_.this.recentGamesItems(recentGamesItems);
                }

            }
            ;
        }
        return observerMethodForRecentGamesItems$List;
    }

    /**
     * The anonymous Runnable is run at once on the calling thread; it just carries the list in its
     * own field. The order is: store the list, init and build the populate holder, bind through
     * _populate_leaderboards with the holder's done and failed callbacks, then execute.
     */
    public void $leaderboardItems(final List<LeaderboardItemViewModel> items) {
        new Runnable() {

            List<LeaderboardItemViewModel> leaderboards = items;

            @Override
            public void run() {
                LivescoringScoresFragment_.this.leaderboards = leaderboards;
                PopulateActionHolder_ _populate = PopulateActionHolder_.getInstance_(LivescoringScoresFragment_.this.getActivity());
                _populate.init(leaderboards);
                _populate.build(null, null);
                LivescoringScoresFragment_.this._populate_leaderboards(_populate.getDone(), _populate.getFailed());
                _populate.execute();
            }

        }
        .run();
    }

    @Override
    public void leaderboardItems(List<LeaderboardItemViewModel> leaderboardItems) {
        $leaderboardItems(leaderboardItems);
    }

    /**
     * Same sequence as $leaderboardItems without the wrapping Runnable. The field is set first
     * because _populate_centerCompletedGames reads it, not the parameter.
     */
    public void $recentGamesItems(final List<RecentGamesItemViewModel> centerCompletedGames) {
        this.centerCompletedGames = centerCompletedGames;
        PopulateActionHolder_ _populate = PopulateActionHolder_.getInstance_(this.getActivity());
        _populate.init(this.centerCompletedGames);
        _populate.build(null, null);
        this._populate_centerCompletedGames(_populate.getDone(), _populate.getFailed());
        _populate.execute();
    }

    @Override
    public void recentGamesItems(List<RecentGamesItemViewModel> recentGamesItems) {
        $recentGamesItems(recentGamesItems);
    }

    /**
     * Supplies the injected dependencies. getInstance_ lazily creates one shared instance, and
     * setInstance_ replaces the instance every later init_ call uses.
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

        public DeviceManager getDeviceManager(final Context context, Object bindingContext) {
            return DeviceManager_.getInstance_(context, bindingContext);
        }

        /**
         * ViewModelProvider.get returns the existing view model for this owner if one exists.
         * bindTo runs on every call, so a reused view model is rebound to the current context.
         */
        public TopTenScoreViewModel getTopTenScoreViewModel(ViewModelProvider from, final Context context, Object bindingContext) {
            TopTenScoreViewModel_ viewModel = from.get(TopTenScoreViewModel_.class);
            viewModel.bindTo(context, bindingContext);
            return viewModel;
        }

        /**
         * bindTo receives the fragment as binding context and the activity as lifecycle owner,
         * matching the activity-scoped provider passed in by init_.
         */
        public ConnectionNotifierViewModel getConnectionNotifierViewModel(ViewModelProvider from, final Context context, Object lifecycleBindingContext, final LifecycleOwner lifecycleOwner) {
            ConnectionNotifierViewModel_ viewModel = ((ConnectionNotifierViewModel_) from.get(ConnectionNotifierViewModel_.class));
            viewModel.bindTo(context, lifecycleBindingContext, lifecycleOwner);
            return viewModel;
        }

        /**
         * Scoped to the fragment, which is passed as both binding context and lifecycle owner.
         */
        public RecentGamesViewModel getRecentGamesViewModel(ViewModelProvider from, final Context context, Object lifecycleBindingContext, final LifecycleOwner lifecycleOwner) {
            RecentGamesViewModel_ viewModel = ((RecentGamesViewModel_) from.get(RecentGamesViewModel_.class));
            viewModel.bindTo(context, lifecycleBindingContext, lifecycleOwner);
            return viewModel;
        }

    }

    /**
     * RecyclerView adapter for the completed-games rows.
     */
    private class CenterCompletedGamesAdapter
        extends RecyclerView.Adapter<LivescoringScoresFragment_.CenterCompletedGamesAdapterViewHolder>
    {

        private List<RecentGamesItemViewModel> models;

        /**
         * A DeclexAdapterList is kept by reference, any other list is copied, and null becomes an
         * empty list. Later changes to a copied source list are not seen until setModels runs.
         */
        public CenterCompletedGamesAdapter(List<RecentGamesItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<RecentGamesItemViewModel>();
                } else {
                    this.models = new ArrayList<RecentGamesItemViewModel>(models);
                }
            }
        }

        /**
         * Null clears the current list in place. When that list is a DeclexAdapterList kept by
         * reference, the caller's list is emptied too.
         */
        public void setModels(List<RecentGamesItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<RecentGamesItemViewModel>(models);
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

        public View inflate(int viewType, ViewGroup parent, LayoutInflater layoutInflater) {
            return layoutInflater.inflate(R.layout.item_game_more_details, parent, false);
        }

        /**
         * Click handlers call models.get(position) when tapped, so they resolve against the list
         * held at click time with the position from the last bind.
         */
        @Override
        public void onBindViewHolder(LivescoringScoresFragment_.CenterCompletedGamesAdapterViewHolder holder, final int position) {
            View viewItemView = holder.itemView;
            final RecentGamesItemViewModel recentGamesItemsModel = models.get(position);
            if (holder.totalScoreView!= null) {
                holder.totalScoreView.setText(recentGamesItemsModel.getTotalScore());
            }
            if (holder.avgView!= null) {
                holder.avgView.setText(recentGamesItemsModel.getAvg());
            }
            if (holder.endDateView!= null) {
                holder.endDateView.setText(recentGamesItemsModel.getEndDate());
            }
            if (holder.playerNameView!= null) {
                holder.playerNameView.setText(recentGamesItemsModel.getPlayerName());
            }
            if (holder.scoresView!= null) {
                // Only the scores container is checked here; getScores also receives the image and
                // initials views, which may be null.
                recentGamesItemsModel.getScores(holder.scoresView, holder.recentScoreUserImageView, holder.userInitialsAvatarView);
            }
            if (holder.recentScoreUserImageView!= null) {
                holder.recentScoreUserImageView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        LivescoringScoresFragment_.this.recentScoreUserImage(models.get(position));
                    }

                }
                );
            }
            if (holder.gameContainerView!= null) {
                holder.gameContainerView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        LivescoringScoresFragment_.this.gameContainer(models.get(position));
                    }

                }
                );
            }
        }

        @Override
        public LivescoringScoresFragment_.CenterCompletedGamesAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the parent's context so rows inflate with the list's theme.
            LayoutInflater layoutInflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflate(viewType, parent, layoutInflater);
            LivescoringScoresFragment_.CenterCompletedGamesAdapterViewHolder holder = new LivescoringScoresFragment_.CenterCompletedGamesAdapterViewHolder(view);
            holder.totalScoreView = ((TextView) view.findViewById(R.id.totalScore));
            holder.avgView = ((TextView) view.findViewById(R.id.avg));
            holder.endDateView = ((TextView) view.findViewById(R.id.endDate));
            holder.playerNameView = ((TextView) view.findViewById(R.id.playerName));
            holder.scoresView = ((AdapterFlexboxLayout) view.findViewById(R.id.scores));
            holder.recentScoreUserImageView = ((RoundedImageView) view.findViewById(R.id.recentScoreUserImage));
            holder.userInitialsAvatarView = ((MaterialLetterIcon) view.findViewById(R.id.userInitialsAvatar));
            holder.gameContainerView = ((RelativeLayout) view.findViewById(R.id.gameContainer));
            return holder;
        }

    }

    /**
     * build attaches the builder's accumulated argument bundle to a new fragment, and
     * injectFragmentArguments_ reads it during onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<LivescoringScoresFragment_.FragmentBuilder_, LivescoringScoresFragment>
    {


        @Override
        public LivescoringScoresFragment build() {
            LivescoringScoresFragment_ fragment_ = new LivescoringScoresFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The centre is stored as a Serializable under BOWLING_CENTER_ARG and read back with a
         * cast to BowlingCenter_.
         */
        public LivescoringScoresFragment_.FragmentBuilder_ setInformation(BowlingCenter_ setInformation) {
            args.putSerializable(BOWLING_CENTER_ARG, setInformation);
            return this;
        }

    }

    /**
     * ListView adapter for leaderboard rows, with the same list-ownership rules as the games
     * adapter.
     */
    private class LeaderboardsAdapter
        extends BaseAdapter
    {

        private List<LeaderboardItemViewModel> models;

        public LeaderboardsAdapter(List<LeaderboardItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<LeaderboardItemViewModel>();
                } else {
                    this.models = new ArrayList<LeaderboardItemViewModel>(models);
                }
            }
        }

        public void setModels(List<LeaderboardItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<LeaderboardItemViewModel>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        @Override
        public Object getItem(int position) {
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        /**
         * A recycled view is reused only when its tag is a LeaderboardsAdapterViewHolder. A null
         * convertView, an untagged view or one tagged with anything else gets a fresh inflation.
         */
        public View inflate(int position, View convertView, ViewGroup parent, LayoutInflater layoutInflater) {
            if ((convertView == null)||(convertView.getTag() == null)) {
                return layoutInflater.inflate(R.layout.item_leader, parent, false);
            } else {
                if (convertView.getTag() instanceof LivescoringScoresFragment_.LeaderboardsAdapterViewHolder) {
                    return convertView;
                } else {
                    return layoutInflater.inflate(R.layout.item_leader, parent, false);
                }
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View viewItemView = inflate(position, convertView, parent, layoutInflater);
            // Identity comparison: a new holder is built and tagged only for a freshly inflated
            // view, while a reused view keeps its existing holder.
            if (viewItemView!= convertView) {
                LivescoringScoresFragment_.LeaderboardsAdapterViewHolder holder = new LivescoringScoresFragment_.LeaderboardsAdapterViewHolder();
                holder.userNameView = ((TextView) viewItemView.findViewById(R.id.userName));
                holder.pointsView = ((TextView) viewItemView.findViewById(R.id.points));
                holder.userImageView = ((RoundedImageView) viewItemView.findViewById(R.id.userImage));
                holder.placeView = ((TextView) viewItemView.findViewById(R.id.place));
                holder.userInitialsAvatarView = ((MaterialLetterIcon) viewItemView.findViewById(R.id.userInitialsAvatar));
                holder.positionAvatarView = ((ImageView) viewItemView.findViewById(R.id.positionAvatar));
                holder.leaderContainerView = ((RelativeLayout) viewItemView.findViewById(R.id.leaderContainer));
                viewItemView.setTag(holder);
            }
            LivescoringScoresFragment_.LeaderboardsAdapterViewHolder holder = null;
            if (viewItemView.getTag() instanceof LivescoringScoresFragment_.LeaderboardsAdapterViewHolder) {
                holder = ((LivescoringScoresFragment_.LeaderboardsAdapterViewHolder) viewItemView.getTag());
            }
            // The size check skips binding for a position beyond the current list, leaving the
            // row's previous content on screen.
            if ((models.size()>position)&&(holder!= null)) {
                final LeaderboardItemViewModel leaderboardItemsModel = models.get(position);
                if (holder.userNameView!= null) {
                    holder.userNameView.setText(leaderboardItemsModel.getUserName());
                }
                if (holder.pointsView!= null) {
                    leaderboardItemsModel.getPoints(holder.pointsView);
                }
                if (holder.userImageView!= null) {
                    leaderboardItemsModel.getUserImage(holder.userImageView, holder.userInitialsAvatarView);
                }
                if (holder.placeView!= null) {
                    leaderboardItemsModel.getPlace(holder.placeView, holder.positionAvatarView);
                }
                if (holder.leaderContainerView!= null) {
                    // The listener is replaced on every bind. It reads models.get(position) when
                    // tapped, so it uses the list held at click time.
                    holder.leaderContainerView.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            LivescoringScoresFragment_.this.leaderContainer(models.get(position));
                        }

                    }
                    );
                }
            }
            return viewItemView;
        }

    }

    /**
     * Caches the row's child views once in onCreateView; any of them is null when the row layout
     * lacks that id.
     */
    private static class CenterCompletedGamesAdapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView totalScoreView;
        public TextView avgView;
        public TextView endDateView;
        public TextView playerNameView;
        public AdapterFlexboxLayout scoresView;
        public RoundedImageView recentScoreUserImageView;
        public MaterialLetterIcon userInitialsAvatarView;
        public RelativeLayout gameContainerView;

        public CenterCompletedGamesAdapterViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Stored as the row view's tag. inflate checks for this type before reusing a convertView.
     */
    private static class LeaderboardsAdapterViewHolder {

        public TextView userNameView;
        public TextView pointsView;
        public RoundedImageView userImageView;
        public TextView placeView;
        public MaterialLetterIcon userInitialsAvatarView;
        public ImageView positionAvatarView;
        public RelativeLayout leaderContainerView;

    }

}
