/*
 * Extends SelectPlayerFragment to wire its dependencies, arguments, views and games list into the
 * Android fragment lifecycle. onCreate installs this fragment's view-change notifier and runs
 * init_, which injects the notifier, navigator, strings, both view models and the builder
 * arguments, and subscribes to the view model's LiveData. Once onViewCreated fires, the notifier
 * calls onViewChanged, which binds the views and fills the ListView through Games$adapter. Each
 * later list from gamesItems is stored in games and pushed through the same populate path. The
 * notifier callbacks are posted to the UI thread, and two of them show alert dialogs built from
 * action holders.
 */
package com.telvolin.view.play.player;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;
import com.telvolin.view.play.SelectGameNotifier;
import com.telvolin.view.play.SelectGameNotifier_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public final class SelectPlayerFragment_
    extends SelectPlayerFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Bundle keys that FragmentBuilder_.setInformation writes and injectFragmentArguments_ reads
     * back, so both sides always agree on the names.
     */
    public final static String BOWLING_CENTER_ARG = "bowlingCenter";
    public final static String LANE_SELECTED_ARG = "laneSelected";
    public final static String GAME_FOLDER_ARG = "gameFolder";
    /**
     * Root view from onCreateView; it is null before that call and after onDestroyView, and
     * internalFindViewById returns null in both cases.
     */
    private View contentView_;
    /**
     * Collects the listeners registered during init_ and fires them from onViewCreated.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Backing map for getBean and putBean, keyed by class, so there is one bean per class and a
     * later put replaces the earlier one.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Observer fields created lazily by their getters and cached, so every call hands the same
     * instance to observe.
     */
    protected Observer<SelectPlayerVisualState> observerMethodForVisualState$SelectPlayerVisualState;
    protected Observer<List<PlayerItemViewModel>> observerMethodForGamesItems$List;

    private void ensureImports() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one, so registerOnViewChangedListener in
        // init_ registers with it; the previous notifier is restored after super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_) ;
        // init_ runs before super.onCreate, so the superclass's onCreate already sees every
        // injected field.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own view, and fragment_select_player is inflated only when
        // it returns null; attachToRoot is false because the fragment container attaches the view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_select_player, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references here keeps the fragment from holding on to the destroyed
        // view hierarchy.
        contentView_ = null;
        waitingPlayerContainer = null;
        gamesListView = null;
        laneSelected = null;
    }

    private void init_(Bundle savedInstanceState) {
        // All dependencies below come through getInstance_, so a provider installed with
        // setInstance_ supplies every one of them.
        com.telvolin.view.play.player.SelectPlayerFragment_.DependenciesProvider_ dependenciesProvider_ = com.telvolin.view.play.player.SelectPlayerFragment_.DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        // Registers with the notifier installed in onCreate, so onViewChanged runs once the view
        // exists.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        notifier = dependenciesProvider_.getSelectGameNotifier(getActivity(), this);
        navigator = dependenciesProvider_.getSelectGameNavigator(getActivity(), this);
        // Called before viewModel is assigned below; with no arguments bundle, setInformation is
        // never called.
        injectFragmentArguments_();
        chooseGameModeTopBarTitle = resources_.getString(R.string.play_connect);
        play_select_lane_more_than_3_frames_played = resources_.getString(R.string.play_select_lane_more_than_3_frames_played);
        // ViewModelProviders.of(this) scopes this view model to the fragment, so the same instance
        // survives configuration changes and bindTo rebinds it each time.
        viewModel = dependenciesProvider_.getSelectPlayerViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if ((getActivity()) instanceof FragmentActivity) {
            // Scoped to the activity, so every fragment of the same activity gets the same
            // MainViewModel.
            mainViewModel = dependenciesProvider_.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The fragment itself, not its view, is the lifecycle owner, so updates keep arriving
        // between onDestroyView and onDestroy.
        viewModel.getGamesItems().observe(this, getObserverMethodForGamesItems$List());
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$SelectPlayerVisualState());
        // Without this flag the framework would never call onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in init_, after onCreateView has set
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Creates a builder for new instances of this fragment with their arguments.
     */
    public static SelectPlayerFragment_.FragmentBuilder_ builder() {
        return new SelectPlayerFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T_T_T extends Object >T_T_T getBean(Class<T_T_T> clazz) {
        // Returns null for a class that was never put; the cast is unchecked.
        return ((T_T_T) beans_.get(clazz));
    }

    public <T_T_T extends Object > void putBean(Class<T_T_T> clazz, T_T_T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeFragment runs only after the framework's own resume work is done.
        resumeFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseViews();
    }

    /**
     * Binds the views found in the given {@code HasViews} and populates the games list.
     * @param hasViews The corresponding {@code HasViews} for this view.
     */
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, so any of these is null if the id is
        // absent from the layout.
        waitingPlayerContainer = hasViews.internalFindViewById(R.id.waitingPlayerContainer);
        gamesListView = hasViews.internalFindViewById(R.id.games);
        laneSelected = ((TextView) hasViews.internalFindViewById(R.id.laneSelected));
        // games$view is replaced only when the list is found; otherwise it keeps its earlier
        // value, which is null on first creation.
        if (gamesListView!= null) {
            games$view = ((ListView) gamesListView);
        }
        {
            // initializeViews may receive null when the layout has no games list.
            initializeViews(games$view);
        }
        // Uses whatever games currently holds; if games is null, nothing is bound yet.
        _populate_games(null, null);
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A bundle with some keys missing still calls setInformation, with null for each missing
        // value; a missing bundle skips the call.
        if (args!= null) {
            BowlingCenter_ bowlingCenter;
            if (args.containsKey(BOWLING_CENTER_ARG)) {
                // The cast throws ClassCastException if something other than BowlingCenter_ was
                // stored under this key.
                bowlingCenter = ((BowlingCenter_) args.getSerializable(BOWLING_CENTER_ARG));
            } else {
                bowlingCenter = null;
            }
            String laneSelectedValue;
            if (args.containsKey(LANE_SELECTED_ARG)) {
                laneSelectedValue = args.getString(LANE_SELECTED_ARG);
            } else {
                laneSelectedValue = null;
            }
            String gameFolder;
            if (args.containsKey(GAME_FOLDER_ARG)) {
                gameFolder = args.getString(GAME_FOLDER_ARG);
            } else {
                gameFolder = null;
            }
            setInformation(bowlingCenter, laneSelectedValue, gameFolder);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before super, so the superclass sees its items; findItem returns
        // null if the menu lacks titleActions.
        inflater.inflate(R.menu.play_pretty_text, menu);
        final MenuItem addChallengeItem = menu.findItem(R.id.titleActions);
        addChallengeMenuInjection(addChallengeItem);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The ListView the adapter is attached to, set in onViewChanged.
     */
    private ListView games$view;

    /**
     * Binds games to the list: with games null only done runs; with an adapter it reattaches if
     * needed, swaps the models and refreshes; with no adapter it creates one only once a ListView
     * exists. Any Throwable, including one from done, goes to failed.
     */
    void _populate_games(final java.lang.Runnable done, final OnFailedRunnable failed) {
        try {
            if (games != null) {
                if (getGames$adapter()!= null) {
                    if ((games$view!= null)&&(games$view.getAdapter()!= getGames$adapter())) {
                        // A ListView with headers or footers wraps the adapter in a
                        // WrapperListAdapter, so getAdapter differs from ours; comparing the
                        // wrapped adapter avoids resetting an adapter that is already in place.
                        if ((!(games$view.getAdapter() instanceof WrapperListAdapter))||((games$view.getAdapter() instanceof WrapperListAdapter)&&(((WrapperListAdapter) games$view.getAdapter()).getWrappedAdapter()!= getGames$adapter()))) {
                            games$view.setAdapter(getGames$adapter());
                        }
                    }
                    // setModels keeps a DeclexAdapterList by reference and copies any other list
                    // before the rows are refreshed.
                    getGames$adapter().setModels(games);
                    getGames$adapter().notifyDataSetChanged();
                } else {
                    if (games$view != null) {
                        // If games$view is still null, no adapter is created, so a later call made
                        // after a view exists creates it.
                        setGames$adapter(new com.telvolin.view.play.player.SelectPlayerFragment_.Games$adapter(games));
                        games$view.setAdapter(getGames$adapter());
                    }
                }
            }
            if (done!= null) {
                done.run();
            }
        } catch (Throwable e) {
            if (failed!= null) {
                failed.onFailed(e);
            } else {
                // With no failed callback, the error goes to the thread's default uncaught
                // exception handler instead of being swallowed.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_this(final java.lang.Runnable done, final OnFailedRunnable failed) {
        // _populate_games catches its own errors, so done still runs here after a failure has been
        // reported to failed.
        _populate_games(null, failed);
        if (done!= null) {
            done.run();
        }
    }

    /**
     * Created lazily in _populate_games; null until both games and a ListView exist.
     */
    private com.telvolin.view.play.player.SelectPlayerFragment_.Games$adapter games$adapter;

    public Games$adapter getGames$adapter() {
        return games$adapter;
    }

    public void setGames$adapter(Games$adapter games$adapter) {
        this.games$adapter = games$adapter;
    }

    @Override
    public void notifyNoGamesAvailable() {
        // Posts the work to the main thread with no delay, so callers on background threads can
        // trigger UI changes.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Calls the superclass explicitly, because calling notifyNoGamesAvailable here
                // would reach this override again and repost itself.
                SelectPlayerFragment_.super.notifyNoGamesAvailable();
            }

        }
        , 0L);
    }

    @Override
    public void notifyGameInvalidWithMoreThan3Games() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                $notifyGameInvalidWithMoreThan3Games();
            }

        }
        , 0L);
    }

    @Override
    public void showExpiredGameAlert() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                $showExpiredGameAlert();
            }

        }
        , 0L);
    }

    /**
     * Lazily creates one observer and returns the cached one on later calls; each change is
     * forwarded to gamesItems.
     */
    public Observer<List<PlayerItemViewModel>> getObserverMethodForGamesItems$List() {
        if (observerMethodForGamesItems$List == null) {
            observerMethodForGamesItems$List = new Observer <List<PlayerItemViewModel>>() {


                @Override
                public void onChanged(List<PlayerItemViewModel> _$gamesItems) {
                    gamesItems(_$gamesItems);
                }

            }
            ;
        }
        return observerMethodForGamesItems$List;
    }

    public Observer<SelectPlayerVisualState> getObserverMethodForVisualState$SelectPlayerVisualState() {
        if (observerMethodForVisualState$SelectPlayerVisualState == null) {
            observerMethodForVisualState$SelectPlayerVisualState = new Observer <SelectPlayerVisualState>() {


                @Override
                public void onChanged(SelectPlayerVisualState _$visualState) {
                    visualState(_$visualState);
                }

            }
            ;
        }
        return observerMethodForVisualState$SelectPlayerVisualState;
    }

    public void $gamesItems(List<PlayerItemViewModel> _$games) {
        // The anonymous Runnable takes the list through init and runs at once on the calling
        // thread; it is never posted.
        new Runnable() {

            List<PlayerItemViewModel> _$games;


            Runnable init(List<PlayerItemViewModel> _$games) {
                this._$games = _$games;
                return this;
            }

            @Override
            public void run() {
                // games is assigned first, so _populate_games binds the new list rather than the
                // old one.
                games = _$games;
                PopulateActionHolder_ actionholderThis_ = PopulateActionHolder_.getInstance_(getActivity());
                actionholderThis_.init(_$games);
                actionholderThis_.build(null, null);
                // The holder's done and failed callbacks are passed to _populate_games, and then
                // the holder is executed.
                _populate_games(actionholderThis_.getDone(), actionholderThis_.getFailed());
                actionholderThis_.execute();
            }

        }.init(_$games).run();
    }

    @Override
    public void gamesItems(List<PlayerItemViewModel> _$games) {
        $gamesItems(_$games);
    }

    public void $notifyGameInvalidWithMoreThan3Games() {
        // A single-button dialog whose message is the string loaded in init_, with no other
        // callbacks.
        AlertDialogActionHolder_ alertDialogActionholderThis_ = AlertDialogActionHolder_.getInstance_(getActivity());
        alertDialogActionholderThis_.init();
        alertDialogActionholderThis_.message(play_select_lane_more_than_3_frames_played);
        alertDialogActionholderThis_.positiveButton(R.string.ok);
        alertDialogActionholderThis_.build(null, null, null, null, null, null, null);
        alertDialogActionholderThis_.execute();
    }

    public void $showExpiredGameAlert() {
        AlertDialogActionHolder_ alertDialogActionholderThis_ = AlertDialogActionHolder_.getInstance_(getActivity());
        alertDialogActionholderThis_.init();
        alertDialogActionholderThis_.message(R.string.play_lane_inactive_message);
        alertDialogActionholderThis_.positiveButton("Ok");
        // The Runnable passed as the last build argument calls navigator.goBack().
        alertDialogActionholderThis_.build(null, null, null, null, null, null, new Runnable() {


            @Override
            public void run() {
                navigator.goBack();
            }

        }
        );
        alertDialogActionholderThis_.execute();
    }

    /**
     * BaseAdapter over PlayerItemViewModel items, with each row inflated from item_player.
     */
    private class Games$adapter
        extends BaseAdapter
    {

        private List<PlayerItemViewModel> models;

        public Games$adapter(List<PlayerItemViewModel> models) {
            super();
             // A DeclexAdapterList is shared by reference, null becomes an empty list, and any
             // other list is copied, so later changes to the caller's list show only after
             // setModels.
             if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new ArrayList<PlayerItemViewModel>();
            } else {
                this.models = new ArrayList<PlayerItemViewModel>(models);
            }
        }

        public void setModels(List<PlayerItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models != null) {
                this.models = new ArrayList<PlayerItemViewModel>(models);
            } else {
                // A null argument clears the current list in place; if that list is a
                // DeclexAdapterList held by reference, the caller's list is cleared as well.
                this.models.clear();
            }
        }

        public int getCount() {
            return (models == null)?0 :models.size();
        }

        public Object getItem(int i) {
            // There is no bounds check here; a position outside the list throws from the list
            // itself.
            return models.get(i);
        }

        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        public View inflate(final int position, View view, ViewGroup viewGroup, LayoutInflater inflater){
            // A recycled view is reused only if its tag is a Games$adapterViewHolder; otherwise a
            // new unattached item_player row is inflated.
            if ((view== null)||(view.getTag() == null)||(!(view.getTag() instanceof SelectPlayerFragment_.Games$adapterViewHolder))) {
                view = inflater.inflate(R.layout.item_player, viewGroup, false);
            }
            return view;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View convertView = view;
            view = inflate(position, view, viewGroup, inflater);
            final SelectPlayerFragment_.Games$adapterViewHolder viewHolder;
            // A newly inflated view differs from convertView and gets a new holder with its
            // children looked up once; a recycled view reuses the holder in its tag.
            if (view != convertView) {
                viewHolder = new SelectPlayerFragment_.Games$adapterViewHolder();
                viewHolder.playerName$view = ((TextView) view.findViewById(R.id.playerName));
                viewHolder.itemPlayerContainer$view = ((RelativeLayout) view.findViewById(R.id.itemPlayerContainer));
                view.setTag(viewHolder);
            } else {
                if (view.getTag() instanceof SelectPlayerFragment_.Games$adapterViewHolder) {
                    viewHolder = ((SelectPlayerFragment_.Games$adapterViewHolder) view.getTag());
                } else {
                    viewHolder = null;
                }
            }
            // If the position is past the list size or there is no holder, the view is returned
            // without binding.
            if ((models.size()> position)&&(viewHolder!= null)) {
                final PlayerItemViewModel item = models.get(position);
                if (viewHolder.playerName$view!= null) {
                    viewHolder.playerName$view.setText(item.getPlayerName());
                }
                if (viewHolder.itemPlayerContainer$view!= null) {
                    viewHolder.itemPlayerContainer$view.setBackgroundColor(item.itemPlayerContainerBackgroundColor());
                }
                if (viewHolder.itemPlayerContainer$view!= null) {
                    // A recycled row gets a new listener that replaces the old one; it reads
                    // models.get(position) when clicked, so if the models were swapped after
                    // binding, it uses the current item at that position.
                    viewHolder.itemPlayerContainer$view.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            itemPlayerContainer(((PlayerItemViewModel) models.get(position)));
                        }

                    }
                    );
                }
            }
            return view;
        }

    }

     /**
      * Caches a row's two child views so rebinding does not repeat findViewById.
      */
     private static class Games$adapterViewHolder {

        public TextView playerName$view;
        public RelativeLayout itemPlayerContainer$view;

    }

    /**
     * A compilation of all services available to be injected by a `DependenciesProvider`.
     */
    public static class DependenciesProvider_ {

        /**
         * Shared provider created on first getInstance_; setInstance_ replaces it for every init_
         * that runs afterwards.
         */
        private static DependenciesProvider_ instance;

        public DependenciesProvider_() {
        }

        public static SelectPlayerFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new SelectPlayerFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(SelectPlayerFragment_.DependenciesProvider_ dependenciesProvider_Instance_) {
            instance = dependenciesProvider_Instance_;
        }

        public SelectGameNotifier getSelectGameNotifier(Context context, Object fragment) {
            return SelectGameNotifier_.getInstance_(context, fragment);
        }

        public SelectGameNavigator getSelectGameNavigator(Context context, Object fragment) {
            return SelectGameNavigator_.getInstance_(context, fragment);
        }

        public SelectPlayerViewModel getSelectPlayerViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment, LifecycleOwner lifecycleOwner) {
            // The provider returns the existing view model for its scope or creates one, and
            // bindTo is called again with the current context, fragment and owner each time.
            SelectPlayerViewModel_ viewModel = viewModelProvider.get(SelectPlayerViewModel_.class);
            viewModel.bindTo(context, fragment, lifecycleOwner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, fragment, lifecycleOwner);
            return viewModel;
        }

    }

    /**
     * A class used to build a new instance of the SelectPlayerFragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SelectPlayerFragment_.FragmentBuilder_, SelectPlayerFragment>
    {

        @Override
        public SelectPlayerFragment build() {
            // Builds this subclass with the collected args, so injectFragmentArguments_ reads them
            // back in onCreate.
            SelectPlayerFragment_ fragment_ = new SelectPlayerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SelectPlayerFragment_.FragmentBuilder_ setInformation(BowlingCenter_ bowlingCenter, String laneSelectedStr, String gameFolderId) {
            // Null values still create the keys, so the fragment reads them back as null and
            // passes them on to setInformation.
            args.putSerializable(BOWLING_CENTER_ARG, bowlingCenter);
            args.putString(LANE_SELECTED_ARG, laneSelectedStr);
            args.putString(GAME_FOLDER_ARG, gameFolderId);
            return this;
        }

    }

}
