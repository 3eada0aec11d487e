/*
 * Extends SearchArchivesFragment with the archive search screen's wiring: view lookup, view model
 * and manager injection, list adapters, click and text listeners, and EventBus subscriptions.
 * onCreate takes its dependencies from DependenciesProvider_, applies the bowling-center argument
 * and registers populate callbacks on the view model. onViewCreated then finds the views, attaches
 * listeners and runs every _populate_ method once. After that the view model calls the same
 * _populate_ methods to push games blocks, searched players, labels and the visual state into the
 * views. Two inner BaseAdapters draw the rows and send row binding and clicks back through the
 * fragment. The fragment receives claim events only between onResume and onPause.
 */
package com.telvolin.view.archives.players;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.api.injection.NotFoundProperty;
import com.ixrilix.declex.api.injection.Property;
import com.ixrilix.declex.event.GamesAddedToArchive_;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.archives.vmodel.SearchPlayerVisualState;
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
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SearchArchivesFragment_
    extends SearchArchivesFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Argument key for the bowling center. injectFragmentArguments_ and
     * FragmentBuilder_.bowlingCenter both use the same "bowlingCenter" literal, so changing one
     * side without the other leaves the argument unread.
     */
    public final static String BOWLING_CENTER_ARG = "bowlingCenter";
    /**
     * Root view from onCreateView. Every internalFindViewById lookup searches under it, and
     * onDestroyView resets it to null.
     */
    private View contentView_;
    /**
     * The views below are cached by onViewChanged only when found in the layout, so each one stays
     * null if its id is absent. The _populate_ methods skip a null view instead of touching it.
     */
    private TextView emptyStateSubtitleView;
    private TextView firstItemYearView;
    /**
     * Created by the first _populate_gamesBlocks call that has both a non-null list and a bound
     * ListView. Later calls reuse and refresh it.
     */
    private GamesBlocksAdapter gamesBlocksAdapter;
    private ListView gamesBlocksView;
    private LinearLayout searchClearFieldView;
    /**
     * Follows the same lazy lifecycle as gamesBlocksAdapter, driven by _populate_searchedPlayers.
     */
    private SearchedPlayersAdapter searchedPlayersAdapter;
    private ListView searchedPlayersView;
    private TextView selectedAllView;
    /**
     * This fragment's own notifier. The listener registered during onCreate lands here and is
     * called from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, keyed by class, so it holds at most one bean per
     * class.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one and returns the one it
        // displaced. That way the static registerOnViewChangedListener call inside init_ attaches
        // this fragment to its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_() runs before super.onCreate(), so the view model, manager, arguments and dialog
        // titles are already set when the base class's onCreate runs. It calls
        // getActivity(), so the fragment must be attached by then.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the displaced notifier once init_ and the base onCreate are done, so later
        // registrations elsewhere don't land on this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup yields
        // null.
        if ((contentView_) == null) {
            return null;
        }
        // Unchecked cast. T is chosen by the caller, so a mismatched view type fails at the
        // caller's cast with ClassCastException, not here.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view. The default layout is inflated only when it
        // returns null, with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_search_archive, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and the base-class view fields. With contentView_ null,
        // internalFindViewById returns null until onCreateView runs again.
        contentView_ = null;
        searchScores = null;
        emptyStateSubtitle = null;
        selectedAllContainer = null;
        selectedAll = null;
        emptyState = null;
        gamesBlocks = null;
        searchedPlayers = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Dependencies come from the shared provider, so whichever provider setInstance_ installed
        // before onCreate decides the view model and manager this fragment gets.
        final SearchArchivesFragment_.DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // getActivity() must be non-null here; for a detached fragment this line throws
        // NullPointerException.
        final Resources resources_ = getActivity().getResources();
        // Registers with the notifier installed by onCreate, so onViewChanged runs when
        // onViewCreated calls notifyViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The fragment itself is passed as the parent reference. Each cast to
        // SearchArchiveViewModel_ below holds with the default provider; a replacement provider
        // must return that type, or the casts throw ClassCastException.
        this.viewModel = dependenciesProvider_.getSearchArchiveViewModel(getActivity(), this);
        this.bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(getActivity(), this);
        // Arguments are applied after both viewModel and bowlingCentersManager are assigned, so
        // bowlingCenter(...) already runs with those fields set.
        injectFragmentArguments_();
        // Both dialog titles are read once from the activity's resources, before the base onCreate
        // runs.
        waitingDialogTitle = (resources_.getString(R.string.archive_search_claiming_games));
        gamesClaimedDialogTitle = (resources_.getString(R.string.archive_search_games_claimed));
        // Each listener lets the view model ask the fragment to refresh one part of the screen.
        // The listener takes a nextAction to run after success and an onFailed to receive any
        // Throwable. With no view model, none are registered, and the screen is filled only by the
        // initial pass in onViewChanged.
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateGamesBlocks(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_gamesBlocks(nextAction, onFailed);
                }
            }
            );
        }
        // The populate-this listener refreshes every part in one call through _populate_this.
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_this(nextAction, onFailed);
                }
            }
            );
        }
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateFirstItemYearText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_firstItemYearText(nextAction, onFailed);
                }
            }
            );
        }
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateEmptyStateSubtitleText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_emptyStateSubtitleText(nextAction, onFailed);
                }
            }
            );
        }
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateFirstItemYearVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_firstItemYearVisibility(nextAction, onFailed);
                }
            }
            );
        }
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateGetSelectedAllText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_getSelectedAllText(nextAction, onFailed);
                }
            }
            );
        }
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateVisualState(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_visualState(nextAction, onFailed);
                }
            }
            );
        }
        if (viewModel != null) {
            ((SearchArchiveViewModel_) viewModel).setPopulateSearchedPlayers(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable nextAction, OnFailedRunnable onFailed) {
                    SearchArchivesFragment_.this._populate_searchedPlayers(nextAction, onFailed);
                }
            }
            );
        }
        // Without this, onCreateOptionsMenu below is never called and the claim action item is
        // never initialized.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on each listener registered with this notifier, which binds and
        // fills the views. It runs after the base class's onViewCreated has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments, e.g.
     * builder().bowlingCenter(center).build().
     */
    public static SearchArchivesFragment_.FragmentBuilder_ builder() {
        return new SearchArchivesFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings(value = {
        "unchecked"
    })
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for a class never stored with putBean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes only while resumed, so events posted while paused do not reach these
        // handlers. initializeTitle runs on every resume, not only the first.
        registerWithEventBus_();
        initializeTitle();
    }

    @Override
    public void onPause() {
        // Unsubscribes first, then pauses the base class, then pauses the view model's delay
        // helper.
        unregisterWithEventBus_();
        super.onPause();
        pauseDelayHelper();
    }

    private void registerWithEventBus_() {
        // EventBus throws when the same subscriber registers twice. That and any other Throwable
        // is dropped, so onResume still reaches initializeTitle.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable jlibeventbusOptionalHandledException) {
        }
    }

    private void unregisterWithEventBus_() {
        // Failures while unsubscribing are dropped too, so onPause always continues to the base
        // class.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable jlibeventbusOptionalHandledException) {
        }
    }

    @Override
    public void onViewChanged(HasViews view) {
        // Base-class view fields are assigned straight from the lookup and are null when the
        // layout lacks the id.
        searchScores = ((EditText) view.internalFindViewById(R.id.searchScores));
        emptyStateSubtitle = ((TextView) view.internalFindViewById(R.id.emptyStateSubtitle));
        selectedAllContainer = view.internalFindViewById(R.id.selectedAllContainer);
        selectedAll = view.internalFindViewById(R.id.selectedAll);
        emptyState = view.internalFindViewById(R.id.emptyState);
        gamesBlocks = view.internalFindViewById(R.id.gamesBlocks);
        searchedPlayers = view.internalFindViewById(R.id.searchedPlayers);
        // Views used only for listeners or population are looked up into locals and kept in
        // private fields when present.
        LinearLayout searchClearFieldLinearLayout = ((LinearLayout) view.internalFindViewById(R.id.searchClearField));
        TextView firstItemYearTextView = ((TextView) view.internalFindViewById(R.id.firstItemYear));
        if (searchClearFieldLinearLayout!= null) {
            searchClearFieldView = searchClearFieldLinearLayout;
            // Tapping the clear area calls searchClearField(). No listener is set if the layout
            // lacks that view.
            searchClearFieldView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchArchivesFragment_.this.searchClearField();
                }
            }
            );
        }
        // These casts assume the layout uses a TextView for selectedAll and ListViews for
        // gamesBlocks and searchedPlayers. Any other view type throws ClassCastException here.
        final TextView selectedAllTextView = ((TextView) selectedAll);
        if (selectedAllTextView!= null) {
            selectedAllView = selectedAllTextView;
            selectedAllView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchArchivesFragment_.this.selectedAll();
                }
            }
            );
        }
        final ListView gamesBlocksListView = ((ListView) gamesBlocks);
        if (gamesBlocksListView!= null) {
            gamesBlocksView = gamesBlocksListView;
        }
        final ListView searchedPlayersListView = ((ListView) searchedPlayers);
        if (searchedPlayersListView!= null) {
            searchedPlayersView = searchedPlayersListView;
        }
        if (firstItemYearTextView!= null) {
            firstItemYearView = firstItemYearTextView;
        }
        if (emptyStateSubtitle!= null) {
            emptyStateSubtitleView = emptyStateSubtitle;
        }
        // searchScores is looked up again as a plain TextView to attach the watcher. The watcher
        // fires on every change, including text set from code, and only afterTextChanged does
        // anything.
        TextView searchScoresEditText = ((TextView) view.internalFindViewById(R.id.searchScores));
        if (searchScoresEditText!= null) {
            searchScoresEditText.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                    SearchArchivesFragment_.this.textChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            }
            );
        }
        // initializeViews receives the games ListView, possibly null, before any adapter is
        // attached to it.
        initializeViews(gamesBlocksView);
        // Initial fill in a fixed order, with no callbacks, so a failure goes to the default
        // uncaught-exception handler. The lists come first, then the year and subtitle labels, the
        // visual state and the select-all text.
        this._populate_gamesBlocks(null, null);
        this._populate_searchedPlayers(null, null);
        this._populate_firstItemYearText(null, null);
        this._populate_firstItemYearVisibility(null, null);
        this._populate_emptyStateSubtitleText(null, null);
        this._populate_visualState(null, null);
        this._populate_getSelectedAllText(null, null);
    }

    /**
     * Delivered on the main thread while subscribed. The message goes to errorClaimingGames, and
     * the event's next listener runs only if that call returns normally; otherwise the event's
     * failed listener receives the Throwable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesClaimedError_(GamesClaimedError_ event) {

        try {
            this.errorClaimingGames(event.getMessage());

            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable jlibeventbusOptionalHandledException) {

            if (event.getFailedListener() != null) {
                // With no failed listener on the event, the Throwable is dropped.
                event.getFailedListener().onFailed(jlibeventbusOptionalHandledException);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesAddedToArchive_(GamesAddedToArchive_ event) {

        try {
            // gamesClaimed() runs before the ids are passed on. If it throws,
            // gamesWereAddedToArchive is skipped and the failed listener receives the error.
            this.gamesClaimed();
            this.gamesWereAddedToArchive(event.getGamesIds());

            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable jlibeventbusOptionalHandledException) {

            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(jlibeventbusOptionalHandledException);
            }
        }

    }

    private void injectFragmentArguments_() {
        // Three cases. With no arguments bundle, bowlingCenter is not called. A bundle without the
        // key calls bowlingCenter(null). A bundle with the key passes the stored value, which must
        // be a BowlingCenter_ or the cast throws.
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("bowlingCenter")) {
                BowlingCenter_ bowlingCenterArg = ((BowlingCenter_) args.getSerializable("bowlingCenter"));
                bowlingCenter(bowlingCenterArg);
            } else {
                bowlingCenter(null);
            }
        }
    }

    /**
     * Does nothing when there is no view model.
     */
    public void pauseDelayHelper() {
        if (this.viewModel!= null) {
            this.viewModel.pauseDelayHelper();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The claim item is handed to initializeMenuItem before the base class sees the menu.
        // findItem yields null if the menu lacks claimAction.
        inflater.inflate(R.menu.search_scores, menu);
        initializeMenuItem(menu.findItem(R.id.claimAction));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns null without a view model, which _populate_gamesBlocks treats as nothing to show.
     */
    public List<ScorecardSearchBlockResult_> getGamesBlocks() {
        if (this.viewModel == null) {
            return null;
        }
        return ((SearchArchiveViewModel_) this.viewModel).getGamesBlocks();
    }

    /**
     * The outcome depends on state. A null list changes nothing. An existing adapter is attached
     * if needed, given a new copy of the models and notified. With no adapter yet, one is created
     * only when the ListView is bound. Example: the first call with 3 blocks and a bound view
     * creates an adapter with 3 rows; a later call with 5 blocks replaces its models and notifies,
     * giving 5 rows.
     */
    void _populate_gamesBlocks(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            if (getGamesBlocks()!= null) {
                if (getGamesBlocks$adapter()!= null) {
                    // Reattaches only when the bound ListView shows some other adapter, either
                    // directly or inside a WrapperListAdapter. A plain refresh therefore skips
                    // setAdapter, which would reset the list's scroll position.
                    if (((gamesBlocksView)!= null)&&(((gamesBlocksView).getAdapter()!= getGamesBlocks$adapter())&&(!((gamesBlocksView).getAdapter()instanceof WrapperListAdapter))||(((gamesBlocksView).getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter)(gamesBlocksView).getAdapter()).getWrappedAdapter()!= getGamesBlocks$adapter())))) {
                        gamesBlocksView.setAdapter(getGamesBlocks$adapter());
                    }
                    getGamesBlocks$adapter().setModels(getGamesBlocks());
                    getGamesBlocks$adapter().notifyDataSetChanged();
                } else {
                    if ((gamesBlocksView)!= null) {
                        // If the ListView isn't bound yet, no adapter is kept, so a later call
                        // made after binding creates it.
                        this.setGamesBlocks$adapter(new GamesBlocksAdapter(getGamesBlocks()));
                        gamesBlocksView.setAdapter(getGamesBlocks$adapter());
                    }
                }
            }
            // nextAction runs whenever no exception occurred, even when nothing was updated
            // because the list or view was null.
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            // Without onFailed, the error goes to the default uncaught-exception handler, which on
            // Android normally terminates the process.
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    /**
     * Each part catches its own errors and reports them to onFailed, so later parts still run
     * after a failure and onFailed can be called several times in one pass. nextAction runs once
     * at the end either way.
     */
    void _populate_this(Runnable nextAction, OnFailedRunnable onFailed) {
        this._populate_gamesBlocks(null, onFailed);
        this._populate_searchedPlayers(null, onFailed);
        this._populate_firstItemYearText(null, onFailed);
        this._populate_firstItemYearVisibility(null, onFailed);
        this._populate_emptyStateSubtitleText(null, onFailed);
        this._populate_visualState(null, onFailed);
        this._populate_getSelectedAllText(null, onFailed);
        if (nextAction!= null) {
            nextAction.run();
        }
    }

    /**
     * Null until _populate_gamesBlocks first creates the adapter.
     */
    public GamesBlocksAdapter getGamesBlocks$adapter() {
        return gamesBlocksAdapter;
    }

    public void setGamesBlocks$adapter(GamesBlocksAdapter adapter) {
        this.gamesBlocksAdapter = adapter;
    }

    /**
     * Same null handling as getGamesBlocks.
     */
    public List<PlayerSearchedItemViewModel_> getSearchedPlayers() {
        if (this.viewModel == null) {
            return null;
        }
        return ((SearchArchiveViewModel_) this.viewModel).getSearchedPlayers();
    }

    /**
     * Same state handling as _populate_gamesBlocks, applied to the searched-players list and its
     * adapter.
     */
    void _populate_searchedPlayers(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            if (getSearchedPlayers()!= null) {
                if (getSearchedPlayers$adapter()!= null) {
                    if (((searchedPlayersView)!= null)&&(((searchedPlayersView).getAdapter()!= getSearchedPlayers$adapter())&&(!((searchedPlayersView).getAdapter()instanceof WrapperListAdapter))||(((searchedPlayersView).getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter)(searchedPlayersView).getAdapter()).getWrappedAdapter()!= getSearchedPlayers$adapter())))) {
                        searchedPlayersView.setAdapter(getSearchedPlayers$adapter());
                    }
                    getSearchedPlayers$adapter().setModels(getSearchedPlayers());
                    getSearchedPlayers$adapter().notifyDataSetChanged();
                } else {
                    if ((searchedPlayersView)!= null) {
                        // Created only once the ListView exists; otherwise a later call creates
                        // it.
                        this.setSearchedPlayers$adapter(new SearchedPlayersAdapter(getSearchedPlayers()));
                        searchedPlayersView.setAdapter(getSearchedPlayers$adapter());
                    }
                }
            }
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    public SearchedPlayersAdapter getSearchedPlayers$adapter() {
        return searchedPlayersAdapter;
    }

    public void setSearchedPlayers$adapter(SearchedPlayersAdapter adapter) {
        this.searchedPlayersAdapter = adapter;
    }

    /**
     * Text comes from the view model, or null (an empty label) without one. The call is skipped if
     * the year view isn't in the layout.
     */
    void _populate_firstItemYearText(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            if (firstItemYearView!= null) {
                firstItemYearView.setText(getFirstItemYearText());
            }
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    void _populate_firstItemYearVisibility(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            if (firstItemYearView!= null) {
                // Applied on every call, so the view model's current value replaces any earlier
                // visibility.
                firstItemYearView.setVisibility(getFirstItemYearVisibility());
            }
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    void _populate_emptyStateSubtitleText(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            if (emptyStateSubtitleView!= null) {
                // Subtitle text from the view model; null shows an empty subtitle.
                emptyStateSubtitleView.setText(getEmptyStateSubtitleText());
            }
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    void _populate_visualState(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            // Unlike the other parts, this needs no view. setVisualState is always called, with
            // null when there is no view model.
            this.setVisualState(getVisualState());
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    void _populate_getSelectedAllText(Runnable nextAction, OnFailedRunnable onFailed) {
        try {
            if (selectedAllView!= null) {
                // Sets the select-all label to the text the view model returns.
                selectedAllView.setText(getSelectedAllText());
            }
            if (nextAction!= null) {
                nextAction.run();
            }
        } catch (Throwable _throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(_throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
            }
        }
    }

    /**
     * Row binding for a games block is handed to the view model along with Property wrappers over
     * the row's views. Nothing happens without a view model.
     */
    public void gamesBlocks(AdapterFlexboxLayout scoresMP, final Property<String> scoreDateMP, final Property<String> userPlayerNameMP, final Property<String> userTeamNameMP, Property<String> userNameMP, final Property<Boolean> scoreCheckMP, final Property<String> scoreMP, final Property<Integer> scoreLockedIconVisibilityMP, final Property<Integer> scoreBlockActionIconsMP, ImageView userImageMP, View playerDetailsContainerMP, MaterialLetterIcon userInitialsMP, ScorecardSearchBlockResult_ dataMP) {
        if (this.viewModel!= null) {
            this.viewModel.gamesBlocks(scoresMP, scoreDateMP, userPlayerNameMP, userTeamNameMP, userNameMP, scoreCheckMP, scoreMP, scoreLockedIconVisibilityMP, scoreBlockActionIconsMP, userImageMP, playerDetailsContainerMP, userInitialsMP, dataMP);
        }
    }

    /**
     * Passes on the ids carried by GamesAddedToArchive_.
     */
    public void gamesWereAddedToArchive(List<Long> gamesIdsMP) {
        if (this.viewModel!= null) {
            this.viewModel.gamesWereAddedToArchive(gamesIdsMP);
        }
    }

    /**
     * Returns null without a view model.
     */
    public String getFirstItemYearText() {
        if (this.viewModel!= null) {
            return ((SearchArchiveViewModel_) this.viewModel).getFirstItemYearText();
        }
        return null;
    }

    public String getEmptyStateSubtitleText() {
        if (this.viewModel!= null) {
            return ((SearchArchiveViewModel_) this.viewModel).getEmptyStateSubtitleText();
        }
        return null;
    }

    public int getFirstItemYearVisibility() {
        if (this.viewModel!= null) {
            return ((SearchArchiveViewModel_) this.viewModel).getFirstItemYearVisibility();
        }
        // 0 equals View.VISIBLE, so without a view model the year label is shown.
        return 0;
    }

    /**
     * Unlike its neighbours, this calls the view model without the cast to
     * SearchArchiveViewModel_.
     */
    public String getSelectedAllText() {
        if (this.viewModel!= null) {
            return this.viewModel.getSelectedAllText();
        }
        return null;
    }

    /**
     * Null without a view model; _populate_visualState passes it on unchanged.
     */
    public SearchPlayerVisualState getVisualState() {
        if (this.viewModel!= null) {
            return ((SearchArchiveViewModel_) this.viewModel).getVisualState();
        }
        return null;
    }

    /**
     * Rows for the games-block results. models is either the given DeclexAdapterList itself or a
     * private ArrayList copy of any other list.
     */
    private class GamesBlocksAdapter
        extends BaseAdapter
    {

        private List<ScorecardSearchBlockResult_> models;

        /**
         * A null list starts the adapter with an empty copy, so models is non-null after
         * construction.
         */
        public GamesBlocksAdapter(List<ScorecardSearchBlockResult_> list) {
            super();
            if (list instanceof DeclexAdapterList) {
                this.setModels(((List<ScorecardSearchBlockResult_> )(list)));
            } else {
                if (list!= null) {
                    this.setModels(new ArrayList<ScorecardSearchBlockResult_>(list));
                } else {
                    this.setModels(new ArrayList<ScorecardSearchBlockResult_>());
                }
            }
        }

        /**
         * A DeclexAdapterList is shared by reference, so changes made through it show on the next
         * notify. Any other list is copied, so later changes to the source stay hidden until
         * setModels runs again. Null empties the current list in place.
         */
        public void setModels(List<ScorecardSearchBlockResult_> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<ScorecardSearchBlockResult_>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getCount() {
            // Reports 0 rows while models is unset.
            return models == null ? 0 : this.models.size();
        }

        @Override
        public Object getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside the current list.
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        // A recycled view is reused only when it already carries this adapter's view holder
        public View inflate(int position, View view, ViewGroup container, LayoutInflater _inflater) {
            if (view!= null) {
                if ((view.getTag()!= null)&&(view.getTag()instanceof GamesBlocksAdapterViewHolder)) {
                    return view;
                }
            }
            view = _inflater.inflate(R.layout.item_archive_result, container, false);
            return view;
        }

        @Override
        public View getView(final int position, View view, ViewGroup container) {
            // The inflater comes from the container's context, so rows use that context's theme.
            LayoutInflater _inflater = ((LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View retView = inflate(position, view, container, _inflater);
            GamesBlocksAdapterViewHolder viewHolder;
            // A different view object means a fresh inflation. Its holder is built once with every
            // child lookup and stored as the tag, so recycled rows skip findViewById.
            if (retView!= view) {
                viewHolder = new GamesBlocksAdapterViewHolder();
                viewHolder.teamNameView = ((TextView) retView.findViewById(R.id.teamName));
                viewHolder.playerNameView = ((TextView) retView.findViewById(R.id.playerName));
                viewHolder.scoreContainerView = ((LinearLayout) retView.findViewById(R.id.scoreContainer));
                viewHolder.selectIconView = ((ImageView) retView.findViewById(R.id.selectIcon));
                viewHolder.scoresView = ((AdapterFlexboxLayout) retView.findViewById(R.id.scores));
                viewHolder.dateView = ((TextView) retView.findViewById(R.id.date));
                viewHolder.userNameView = ((TextView) retView.findViewById(R.id.userName));
                viewHolder.totalScoreView = ((TextView) retView.findViewById(R.id.totalScore));
                viewHolder.lockedView = ((ImageView) retView.findViewById(R.id.locked));
                viewHolder.userImageView = ((RoundedImageView) retView.findViewById(R.id.userImage));
                viewHolder.playerDetailsContainerView = ((LinearLayout) retView.findViewById(R.id.playerDetailsContainer));
                viewHolder.userInitialsAvatarView = ((MaterialLetterIcon) retView.findViewById(R.id.userInitialsAvatar));
                retView.setTag(viewHolder);
            } else {
                // inflate hands back a recycled view only when its tag is a holder, so this branch
                // finds one.
                if (view.getTag()instanceof GamesBlocksAdapterViewHolder) {
                    viewHolder = ((GamesBlocksAdapterViewHolder) view.getTag());
                } else {
                    viewHolder = null;
                }
            }
            // The bounds check covers a position past the current list; such a row is returned
            // without rebinding.
            if ((models.size() > position)&&(viewHolder!= null)) {
                ScorecardSearchBlockResult_ dataMP = models.get(position);
                // Null names are not written, so a reused row keeps the text from the row it
                // showed before.
                if (dataMP.getTeamName() != null) {
                    if (viewHolder.teamNameView!= null) {
                        viewHolder.teamNameView.setText(dataMP.getTeamName());
                    }
                }
                if (dataMP.getPlayerName() != null) {
                    if (viewHolder.playerNameView!= null) {
                        viewHolder.playerNameView.setText(dataMP.getPlayerName());
                    }
                }
                final GamesBlocksAdapterViewHolder viewHolder_ = viewHolder;
                if (viewHolder.scoreContainerView!= null) {
                    // The listener reads models.get(position) when tapped, not when bound, so it
                    // sends whichever block holds that position at tap time. The Property lets
                    // scoreContainer read and change the select icon's selected state.
                    viewHolder.scoreContainerView.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            SearchArchivesFragment_.this.scoreContainer(new Property<Boolean>() {


                                @Override
                                public Boolean get() {
                                    if (viewHolder_.selectIconView == null) {
                                        return null;
                                    }
                                    return viewHolder_.selectIconView.isSelected();
                                }

                                @Override
                                public void set(Boolean value) {
                                    if (viewHolder_.selectIconView == null) {
                                        return;
                                    }
                                    // A null value throws NullPointerException on unboxing; the
                                    // guard covers only a missing icon.
                                    viewHolder_.selectIconView.setSelected(value);
                                }
                            }
                            , models.get(position));
                        }
                    }
                    );
                }
                // Each Property reads or writes one holder view. It returns null or does nothing
                // when that view is missing from the layout. selectIconView backs both the
                // selected state and the visibility argument.
                SearchArchivesFragment_.this.gamesBlocks(viewHolder.scoresView, new Property<String>() {


                    @Override
                    public String get() {
                        if (viewHolder_.dateView == null) {
                            return null;
                        }
                        // A null text maps to null, not to the string "null".
                        return (viewHolder_.dateView.getText()!= null? viewHolder_.dateView.getText().toString():null);
                    }

                    @Override
                    public void set(String value) {
                        if (viewHolder_.dateView == null) {
                            return;
                        }
                        viewHolder_.dateView.setText(value);
                    }
                }
                , new Property<String>() {


                    @Override
                    public String get() {
                        if (viewHolder_.playerNameView == null) {
                            return null;
                        }
                        return (viewHolder_.playerNameView.getText()!= null? viewHolder_.playerNameView.getText().toString():null);
                    }

                    @Override
                    public void set(String value) {
                        if (viewHolder_.playerNameView == null) {
                            return;
                        }
                        viewHolder_.playerNameView.setText(value);
                    }
                }
                , new Property<String>() {


                    @Override
                    public String get() {
                        if (viewHolder_.teamNameView == null) {
                            return null;
                        }
                        return (viewHolder_.teamNameView.getText()!= null? viewHolder_.teamNameView.getText().toString():null);
                    }

                    @Override
                    public void set(String value) {
                        if (viewHolder_.teamNameView == null) {
                            return;
                        }
                        viewHolder_.teamNameView.setText(value);
                    }
                }
                , new Property<String>() {


                    @Override
                    public String get() {
                        if (viewHolder_.userNameView == null) {
                            return null;
                        }
                        return (viewHolder_.userNameView.getText()!= null? viewHolder_.userNameView.getText().toString():null);
                    }

                    @Override
                    public void set(String value) {
                        if (viewHolder_.userNameView == null) {
                            return;
                        }
                        viewHolder_.userNameView.setText(value);
                    }
                }
                , new Property<Boolean>() {


                    @Override
                    public Boolean get() {
                        if (viewHolder_.selectIconView == null) {
                            return null;
                        }
                        return viewHolder_.selectIconView.isSelected();
                    }

                    @Override
                    public void set(Boolean value) {
                        if (viewHolder_.selectIconView == null) {
                            return;
                        }
                        viewHolder_.selectIconView.setSelected(value);
                    }
                }
                , new Property<String>() {


                    @Override
                    public String get() {
                        if (viewHolder_.totalScoreView == null) {
                            return null;
                        }
                        return (viewHolder_.totalScoreView.getText()!= null? viewHolder_.totalScoreView.getText().toString():null);
                    }

                    @Override
                    public void set(String value) {
                        if (viewHolder_.totalScoreView == null) {
                            return;
                        }
                        viewHolder_.totalScoreView.setText(value);
                    }
                }
                , new Property<Integer>() {


                    @Override
                    public Integer get() {
                        if (viewHolder_.lockedView == null) {
                            return null;
                        }
                        // Returns the View visibility constant: VISIBLE, INVISIBLE or GONE.
                        return viewHolder_.lockedView.getVisibility();
                    }

                    @Override
                    public void set(Integer value) {
                        if (viewHolder_.lockedView == null) {
                            return;
                        }
                        // A null Integer throws NullPointerException when unboxed for
                        // setVisibility.
                        viewHolder_.lockedView.setVisibility(value);
                    }
                }
                , new Property<Integer>() {


                    @Override
                    public Integer get() {
                        if (viewHolder_.selectIconView == null) {
                            return null;
                        }
                        return viewHolder_.selectIconView.getVisibility();
                    }

                    @Override
                    public void set(Integer value) {
                        if (viewHolder_.selectIconView == null) {
                            return;
                        }
                        viewHolder_.selectIconView.setVisibility(value);
                    }
                }
                , viewHolder.userImageView, viewHolder.playerDetailsContainerView, viewHolder.userInitialsAvatarView, models.get(position));
            }
            // Always returns the view from inflate, whether or not it was bound.
            return retView;
        }

    }

    /**
     * Rows for the searched-players list. Models are stored under the same rules as in
     * GamesBlocksAdapter, with a two-view holder.
     */
    private class SearchedPlayersAdapter
        extends BaseAdapter
    {

        private List<PlayerSearchedItemViewModel_> models;

        public SearchedPlayersAdapter(List<PlayerSearchedItemViewModel_> list) {
            super();
            if (list instanceof DeclexAdapterList) {
                this.setModels(((List<PlayerSearchedItemViewModel_> )(list)));
            } else {
                if (list!= null) {
                    this.setModels(new ArrayList<PlayerSearchedItemViewModel_>(list));
                } else {
                    this.setModels(new ArrayList<PlayerSearchedItemViewModel_>());
                }
            }
        }

        public void setModels(List<PlayerSearchedItemViewModel_> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<PlayerSearchedItemViewModel_>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getCount() {
            return models == null ? 0 : this.models.size();
        }

        @Override
        public Object getItem(int position) {
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // A recycled view is reused only when it already carries this adapter's view holder
        public View inflate(int position, View view, ViewGroup container, LayoutInflater _inflater) {
            if (view!= null) {
                if ((view.getTag()!= null)&&(view.getTag()instanceof SearchedPlayersAdapterViewHolder)) {
                    return view;
                }
            }
            view = _inflater.inflate(R.layout.item_searched_player, container, false);
            return view;
        }

        @Override
        public View getView(final int position, View view, ViewGroup container) {
            LayoutInflater _inflater = ((LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View retView = inflate(position, view, container, _inflater);
            SearchedPlayersAdapterViewHolder viewHolder;
            // Fresh rows get a holder with the name and container views, stored as the tag for
            // reuse.
            if (retView!= view) {
                viewHolder = new SearchedPlayersAdapterViewHolder();
                viewHolder.playerNameView = ((TextView) retView.findViewById(R.id.playerName));
                viewHolder.itemPlayerContainerView = ((RelativeLayout) retView.findViewById(R.id.itemPlayerContainer));
                retView.setTag(viewHolder);
            } else {
                if (view.getTag()instanceof SearchedPlayersAdapterViewHolder) {
                    viewHolder = ((SearchedPlayersAdapterViewHolder) view.getTag());
                } else {
                    viewHolder = null;
                }
            }
            // Rows past the current list, or without a holder, are returned unbound.
            if (models.size() > position) {
                if (viewHolder!= null) {
                    PlayerSearchedItemViewModel_ dataMP = models.get(position);
                    // As with games blocks, a null name leaves the reused row's old text.
                    if (dataMP.getPlayerName() != null) {
                        if (viewHolder.playerNameView!= null) {
                            viewHolder.playerNameView.setText(dataMP.getPlayerName());
                        }
                    }
                    if (viewHolder.itemPlayerContainerView!= null) {
                        viewHolder.itemPlayerContainerView.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                // The position is read at tap time, so the click sends the player
                                // model at that index in the current list.
                                SearchArchivesFragment_.this.itemPlayerContainer(models.get(position));
                            }
                        }
                        );
                    }
                }
            }
            return retView;
        }

    }

    /**
     * Child views of one games-block row, filled once per inflation. Any field is null if the row
     * layout lacks its id.
     */
    private static class GamesBlocksAdapterViewHolder {

        public AdapterFlexboxLayout scoresView;
        public TextView dateView;
        public TextView playerNameView;
        public TextView userNameView;
        public LinearLayout scoreContainerView;
        public ImageView selectIconView;
        public TextView teamNameView;
        public TextView totalScoreView;
        public ImageView lockedView;
        public RoundedImageView userImageView;
        public LinearLayout playerDetailsContainerView;
        public MaterialLetterIcon userInitialsAvatarView;

    }

    /**
     * Child views of one searched-player row, under the same null rule.
     */
    private static class SearchedPlayersAdapterViewHolder {

        public TextView playerNameView;
        public RelativeLayout itemPlayerContainerView;

    }

    /**
     * Collects arguments into the builder's bundle; build() sets that bundle as the new fragment's
     * arguments.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SearchArchivesFragment_.FragmentBuilder_ , SearchArchivesFragment>
    {


        @Override
        public SearchArchivesFragment build() {
            // Each call to build() makes a new fragment.
            SearchArchivesFragment_ fragment_ = new SearchArchivesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SearchArchivesFragment_.FragmentBuilder_ bowlingCenter(BowlingCenter_ bowlingCenter) {
            // Stored under the key injectFragmentArguments_ reads. Passing null still stores the
            // key, so the fragment then calls bowlingCenter(null).
            args.putSerializable("bowlingCenter", bowlingCenter);
            return this;
        }

    }

    /**
     * Source of the view model and the bowling-centers manager for each fragment whose init_ runs
     * while it is installed.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Creates the default provider on first use and returns that same one afterwards.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instanceToSet) {
            // Replaces the provider for later init_ calls; null makes the next getInstance_ create
            // a new default.
            instance = instanceToSet;
        }

        public SearchArchiveViewModel getSearchArchiveViewModel(Context context, Object parentReferenceMP) {
            // Delegates to SearchArchiveViewModel_.getInstance_ with the fragment as parent
            // reference; that method decides whether the instance is new or shared.
            return SearchArchiveViewModel_.getInstance_(context, parentReferenceMP);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object parentReferenceMP) {
            // The parent reference is ignored; only the context is passed on.
            return BowlingCentersManager_.getInstance_(context);
        }

    }

}
