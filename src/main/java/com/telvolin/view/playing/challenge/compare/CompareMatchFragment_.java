/*
 * Prepares a fragment that compares a user's match with another user's match. Before the parent's
 * onCreate, it injects managers, the fragment argument, drawables and colors, and a
 * fragment-scoped view model. It inflates a data-bound layout when the parent supplies no view,
 * then finds view references once onViewCreated fires the notifier that init_ registered on. Three
 * LiveData observers hand game items, match info and view state to the parent's handlers; game
 * item updates also refill a RecyclerView adapter. onDestroyView drops every view reference, a
 * nested builder supplies arguments, and a replaceable provider hands out the dependencies.
 */
package com.telvolin.view.playing.challenge.compare;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.telvolin.databinding.FragmentMatchCompareBinding;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.User_;
import com.telvolin.model.matches.MatchComparisonInfo_;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.view.playing.main.PlayingNavigator_;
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

public final class CompareMatchFragment_
    extends CompareMatchFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key under which the builder stores, and injectFragmentArguments_ reads, the serialized user
     * to compare; both sides must use this same string.
     */
    public static final String USER_TO_COMPARE_ARG = "userToCompare";
    /**
     * Root view returned from onCreateView; it is null before creation and again after
     * onDestroyView, and internalFindViewById returns null in both states.
     */
    private View contentView_;
    /**
     * Each observer is created lazily on first request and then reused, so every observe call for
     * the same LiveData gets the same instance.
     */
    protected Observer<MatchComparisonInfo_> observerMethodForJsonMatch$MatchComparisonInfo_;
    protected Observer<CompareMatchViewModel.ViewState> observerMethodForCompareViewState$ViewState;
    protected Observer<List<CompareMatchesItemViewModel>> observerMethodForGameItems$List;
    /**
     * Notifier made current during onCreate so init_ registers this fragment on it; it fires later
     * from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Same RecyclerView as gamesRecyclerView, kept for the populate logic, which attaches or
     * creates an adapter only while this is non-null.
     */
    private RecyclerView games$view;
    private Games$adapter games$adapter;
    /**
     * Beans keyed by class; getBean returns null for a class that was never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Set only when the parent's onCreateView returns null; onViewChanged casts it to the layout's
     * binding type.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier before init_ makes registerOnViewChangedListener
        // attach to it; the previous one is restored afterwards. init_ runs before super.onCreate
        // so the parent's onCreate already sees injected fields.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lookups are only valid between onCreateView and onDestroyView; outside that window every
        // cast caller gets null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view. The layout is inflated with
        // attachToRoot false because the fragment manager attaches the returned root itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate( LayoutInflater.from(getActivity()), R.layout.fragment_match_compare, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent is torn down first, then every view reference and the adapter are nulled so
        // none of them outlives the destroyed view hierarchy.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;

        rootPlayingView = null;
        loadingContainer = null;
        infoContainer = null;
        myUserInfoContainer = null;
        bottomSectionOfUpperUserContainer = null;
        bottomSectionOfBottomUserContainer = null;
        upperFlagContainer = null;
        bottomFlagContainer = null;
        bottomCenterCountryFlagContainer = null;
        upCenterCountryFlagContainer = null;
        otherUserImage = null;
        myUserImage = null;
        topCenterCountryFlag = null;
        bottomCenterCountryFlag = null;
        otherUserInitialsAvatar = null;
        myUserInitialsAvatar = null;
        positionUserIndicatorUp = null;
        positionUserIndicatorDown = null;
        myPositionUserIndicatorUp = null;
        myPositionUserIndicatorDown = null;
        upperCountryFlag = null;
        bottomCountryFlag = null;
        topArrow = null;
        bottomArrow = null;
        centerNameInUpperItem = null;
        centerCountryAndCityInUpperItem = null;
        centerNameInBottomItem = null;
        centerCountryAndCityInBottomItem = null;
        gamesRecyclerView = null;
        games$view = null;
        games$adapter = null;
    }

    /**
     * Order matters: managers and the argument are set before loadOtherUserFlag, which runs after
     * userToCompare is injected, and observers are added only after viewModel is assigned.
     * Resources are read through getActivity, which is available during onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        navigator = dependenciesProvider_.getPlayingNavigator(getActivity(), this);
        countryManager = dependenciesProvider_.getCountryManager(getActivity(), this);
        usersManager = dependenciesProvider_.getUsersManager(getActivity(), this);
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(getActivity(), this);
        gamesManager = dependenciesProvider_.getGamesManager(getActivity(), this);
        injectFragmentArguments_();
        arrow_up = ContextCompat.getDrawable(getActivity(), R.drawable.arrow_up);
        arrow_down = ContextCompat.getDrawable(getActivity(), R.drawable.arrow_up_copy);
        borderLightBkgDark = ContextCompat.getDrawable(getActivity(), R.drawable.border_light_bkg_dark);
        liveUserShape = ContextCompat.getColor(getActivity(), R.color.leaderBoardMe);
        othersUserShape = ContextCompat.getColor(getActivity(), R.color.leaderBoardOtherPlayer);
        liveUserBottomShape = ContextCompat.getColor(getActivity(), R.color.leaderBoardMeBottom);
        othersUserBottomShape = ContextCompat.getColor(getActivity(), R.color.leaderBoardOtherPlayerBottom);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so a recreated
        // fragment gets the same instance back; the provider then binds it to the activity and to
        // this fragment as owner.
        viewModel = dependenciesProvider_.getCompareMatchViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        loadOtherUserFlag();
        // Observers use the fragment itself as lifecycle owner, so LiveData delivers values only
        // while the fragment is at least started, and removes them when it is destroyed.
        viewModel.getGameItems().observe(this, getObserverMethodForGameItems$List());
        viewModel.getJsonMatch().observe(this, getObserverMethodForJsonMatch$MatchComparisonInfo_());
        viewModel.getCompareViewState().observe(this, getObserverMethodForCompareViewState$ViewState());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated runs onViewChanged, which fills every view field and
        // then initializes binding and view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> classType) {
        // Unchecked cast; the result has whatever type was stored under that class key.
        return ((T) beans_.get(classType));
    }

    @Override
    public<T> void putBean(Class<T> classType, T bean) {
        beans_.put(classType, bean);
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
        // Every view is looked up in contentView_; an id absent from the layout leaves its field
        // null.
        gamesRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.games));
        centerNameInUpperItem = ((android.widget.TextView) hasViews.internalFindViewById(R.id.centerNameInUpperItem));
        centerCountryAndCityInUpperItem = ((android.widget.TextView) hasViews.internalFindViewById(R.id.centerCountryAndCityInUpperItem));
        centerNameInBottomItem = ((android.widget.TextView) hasViews.internalFindViewById(R.id.centerNameInBottomItem));
        centerCountryAndCityInBottomItem = ((android.widget.TextView) hasViews.internalFindViewById(R.id.centerCountryAndCityInBottomItem));
        rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
        loadingContainer = hasViews.internalFindViewById(R.id.loadingContainer);
        infoContainer = hasViews.internalFindViewById(R.id.infoContainer);
        myUserInfoContainer = hasViews.internalFindViewById(R.id.myUserInfoContainer);
        bottomSectionOfUpperUserContainer = hasViews.internalFindViewById(R.id.bottomSectionOfUpperUserContainer);
        bottomSectionOfBottomUserContainer = hasViews.internalFindViewById(R.id.bottomSectionOfBottomUserContainer);
        upperFlagContainer = hasViews.internalFindViewById(R.id.upperFlagContainer);
        bottomFlagContainer = hasViews.internalFindViewById(R.id.bottomFlagContainer);
        bottomCenterCountryFlagContainer = hasViews.internalFindViewById(R.id.bottomCenterCountryFlagContainer);
        upCenterCountryFlagContainer = hasViews.internalFindViewById(R.id.upCenterCountryFlagContainer);
        otherUserImage = ((ImageView) hasViews.internalFindViewById(R.id.otherUserImage));
        myUserImage = ((ImageView) hasViews.internalFindViewById(R.id.myUserImage));
        topCenterCountryFlag = ((ImageView) hasViews.internalFindViewById(R.id.topCenterCountryFlag));
        bottomCenterCountryFlag = ((ImageView) hasViews.internalFindViewById(R.id.bottomCenterCountryFlag));
        otherUserInitialsAvatar = ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.otherUserInitialsAvatar));
        myUserInitialsAvatar = ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.myUserInitialsAvatar));
        positionUserIndicatorUp = ((ImageView) hasViews.internalFindViewById(R.id.positionUserIndicatorUp));
        positionUserIndicatorDown = ((ImageView) hasViews.internalFindViewById(R.id.positionUserIndicatorDown));
        myPositionUserIndicatorUp = ((ImageView) hasViews.internalFindViewById(R.id.myPositionUserIndicatorUp));
        myPositionUserIndicatorDown = ((ImageView) hasViews.internalFindViewById(R.id.myPositionUserIndicatorDown));
        upperCountryFlag = ((ImageView) hasViews.internalFindViewById(R.id.upperCountryFlag));
        bottomCountryFlag = ((ImageView) hasViews.internalFindViewById(R.id.bottomCountryFlag));
        topArrow = ((ImageView) hasViews.internalFindViewById(R.id.topArrow));
        bottomArrow = ((ImageView) hasViews.internalFindViewById(R.id.bottomArrow));
        // games$view is updated only when the RecyclerView was found; otherwise it keeps its
        // current value, which is null after onDestroyView.
        if (gamesRecyclerView!= null) {
            games$view = gamesRecyclerView;
        }
        // When the parent supplied its own view, viewDataBinding_ is still null here and
        // initializeBinding receives null.
        initializeBinding(((FragmentMatchCompareBinding) viewDataBinding_));
        initializeView();
        // Renders whatever games already holds. A list that arrived while games$view was null got
        // no adapter, and is attached now that the RecyclerView exists.
        _populate_games(null, null);
    }

    /**
     * userToCompare changes only if the key is present; with no arguments or no key the field
     * keeps its prior value.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(USER_TO_COMPARE_ARG)) {
                userToCompare = ((User_) args.getSerializable(USER_TO_COMPARE_ARG));
            }
        }
    }

    /**
     * Four cases: games null does nothing; adapter present is reattached if needed and refilled;
     * no adapter but a view creates one from games; no adapter and no view does nothing until a
     * later call. done runs only when no exception was thrown.
     */
    void _populate_games(final Runnable done, final OnFailedRunnable failedRunnable) {
        try {
            if (games!= null) {
                if (getGames$adapter()!= null) {
                    if (games$view!= null) {
                        // The adapter is set only when the view shows neither it directly nor a
                        // WrapperListAdapter wrapping it, which avoids resetting the view on every
                        // update.
                        if ((games$view.getAdapter()!= getGames$adapter())&&((!(games$view.getAdapter()instanceof WrapperListAdapter))||((games$view.getAdapter()instanceof WrapperListAdapter)&&(((WrapperListAdapter) games$view.getAdapter()).getWrappedAdapter()!= getGames$adapter())))) {
                            games$view.setAdapter(getGames$adapter());
                        }
                    }
                    getGames$adapter().setModels(games);
                    // A full data change makes the RecyclerView rebind all visible rows from the
                    // new models.
                    getGames$adapter().notifyDataSetChanged();
                } else {
                    if (games$view!= null) {
                        setGames$adapter(new Games$adapter(games));
                        games$view.setAdapter(getGames$adapter());
                    }
                }
            }
            if (done!= null) {
                done.run();
            }
        } catch (Throwable  exception) {
            if (failedRunnable!= null) {
                failedRunnable.onFailed(exception);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /**
     * done runs after populate returns even if populate failed and reported the failure to
     * failedRunnable.
     */
    void _populate_this(final Runnable done, final OnFailedRunnable failedRunnable) {
        _populate_games(null, failedRunnable);
        if (done!= null) {
            done.run();
        }
    }

    public Games$adapter getGames$adapter() {
        return games$adapter;
    }

    public void setGames$adapter(Games$adapter games$adapter) {
        this.games$adapter = games$adapter;
    }

    public Observer<List<CompareMatchesItemViewModel>> getObserverMethodForGameItems$List() {
        if (observerMethodForGameItems$List == null) {
            observerMethodForGameItems$List = new Observer<List<CompareMatchesItemViewModel>>() {


                @Override
                public void onChanged(List<CompareMatchesItemViewModel> gameItems) {
                    // Calls gameItems, which this class overrides to route into $gameItems, so
                    // each LiveData update stores and renders the list.
                    CompareMatchFragment_.this.gameItems(gameItems);
                }
            }
            ;
        }
        return observerMethodForGameItems$List;
    }

    public Observer<MatchComparisonInfo_> getObserverMethodForJsonMatch$MatchComparisonInfo_() {
        if (observerMethodForJsonMatch$MatchComparisonInfo_ == null) {
            observerMethodForJsonMatch$MatchComparisonInfo_ = new Observer<MatchComparisonInfo_>() {


                @Override
                public void onChanged(MatchComparisonInfo_ info_) {
                    CompareMatchFragment_.this.jsonMatch(info_);
                }
            }
            ;
        }
        return observerMethodForJsonMatch$MatchComparisonInfo_;
    }

    public Observer<CompareMatchViewModel.ViewState> getObserverMethodForCompareViewState$ViewState() {
        if (observerMethodForCompareViewState$ViewState == null) {
            observerMethodForCompareViewState$ViewState = new Observer<CompareMatchViewModel.ViewState>() {


                @Override
                public void onChanged(CompareMatchViewModel.ViewState viewState) {
                    CompareMatchFragment_.this.compareViewState(viewState);
                }
            }
            ;
        }
        return observerMethodForCompareViewState$ViewState;
    }

    /**
     * The list is stored first so _populate_games sees it. The holder is initialised with that
     * same list and built before its done and failed callbacks are fetched, and executes only
     * after populate has run.
     */
    public void $gameItems(List<CompareMatchesItemViewModel> gameItems) {
        this.games = gameItems;
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(getActivity());
        populateActionHolder_.init(this.games);
        populateActionHolder_.build(null, null);
        _populate_games(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        populateActionHolder_.execute();
    }

    /**
     * Override that sends the parent's game items handler through $gameItems.
     */
    @Override
    public void gameItems(final List<CompareMatchesItemViewModel> gameItems) {
        $gameItems(gameItems);
    }

    /**
     * Caches the row's subviews found once in onCreateViewHolder; a subview missing from the row
     * layout stays null.
     */
    private static class Games$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public LinearLayout scoreDetailsContainer$view;
        public FramesView_ otherUser$view;
        public FramesView_ currentUserGame$view;
        public TextView otherUserGameNumber$view;
        public TextView currentUserGameNumber$view;

        public Games$adapterViewHolder(View itemView) {
            super(itemView);
        }

    }

    private class Games$adapter
        extends RecyclerView.Adapter<Games$adapterViewHolder>
    {

        /**
         * Row data; a DeclexAdapterList is held as given, any other list is held as a private
         * copy.
         */
        private List<CompareMatchesItemViewModel> models;

        /**
         * A DeclexAdapterList is kept shared, other lists are copied so later changes to the
         * caller's list stay invisible until setModels, and null becomes an empty list.
         */
        public Games$adapter(List<CompareMatchesItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<CompareMatchesItemViewModel>();
                } else {
                    this.models = new ArrayList<CompareMatchesItemViewModel>(models);
                }
            }
        }

        /**
         * Null clears the held list in place; if that list is a kept DeclexAdapterList, the
         * caller's own list is emptied.
         */
        public void setModels(List<CompareMatchesItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<CompareMatchesItemViewModel>(models);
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
            return models.size();
        }

        /**
         * ViewType is ignored, so every row uses the same layout.
         */
        public View inflate(final int ViewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.fragment_single_match_game_compare, parent, false);
        }

        @Override
        public void onBindViewHolder(Games$adapterViewHolder vh, int i) {
            View itemView = vh.itemView;
            // The item fills the two frame views and two game-number labels itself; this is
            // skipped when the row layout has no score details container.
            final CompareMatchesItemViewModel item = models.get(i);
            if (vh.scoreDetailsContainer$view!= null) {
                item.getScoreDetailsContainer(vh.otherUser$view, vh.currentUserGame$view, vh.otherUserGameNumber$view, vh.currentUserGameNumber$view);
            }
        }

        @Override
        public Games$adapterViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
            Games$adapterViewHolder viewHolder;
            // The inflater is taken from the parent's context so the row is inflated in the
            // RecyclerView's context.
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflate(ViewType, parent, inflater);
            viewHolder = new Games$adapterViewHolder(view);
            viewHolder.scoreDetailsContainer$view = ((LinearLayout) view.findViewById(R.id.scoreDetailsContainer));
            viewHolder.otherUser$view = ((FramesView_) view.findViewById(R.id.otherUser));
            viewHolder.currentUserGame$view = ((FramesView_) view.findViewById(R.id.currentUserGame));
            viewHolder.otherUserGameNumber$view = ((TextView) view.findViewById(R.id.otherUserGameNumber));
            viewHolder.currentUserGameNumber$view = ((TextView) view.findViewById(R.id.currentUserGameNumber));
            return viewHolder;
        }

    }

    /**
     * Builds the fragment with the accumulated argument bundle; userToCompare returns the builder
     * so calls chain before build.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CompareMatchFragment>
    {


        @Override
        public CompareMatchFragment build() {
            CompareMatchFragment_ fragment_ = new CompareMatchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ userToCompare(User_ userToCompare) {
            args.putSerializable(USER_TO_COMPARE_ARG, userToCompare);
            return this;
        }

    }

    /**
     * Process-wide provider created lazily on first request; setInstance_ replaces it for later
     * init_ calls, and setting null makes the next getInstance_ create a fresh default.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ INSTANCE_;

        public static DependenciesProvider_ getInstance_() {
            if (INSTANCE_ == null) {
                INSTANCE_ = new DependenciesProvider_();
            }
            return INSTANCE_;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            INSTANCE_ = dependenciesProvider;
        }

        /**
         * Only the navigator receives the owner; the managers' getInstance_ take just the context.
         */
        public PlayingNavigator getPlayingNavigator(Context context, Object owner) {
            return PlayingNavigator_.getInstance_(context, owner);
        }

        public CountryManager getCountryManager(Context context, Object owner) {
            return CountryManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object owner) {
            return UsersManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object owner) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object owner) {
            return GamesManager_.getInstance_(context);
        }

        public CompareMatchViewModel getCompareMatchViewModel(ViewModelProvider provider, Context context, Object owner, LifecycleOwner lifecycleOwner) {
            // provider.get returns the instance already held for this fragment or creates one, and
            // bindTo runs on every call, including when the fragment is recreated.
            CompareMatchViewModel_ compareMatchViewModel = provider.get(CompareMatchViewModel_.class);
            compareMatchViewModel.bindTo(context, owner, lifecycleOwner);
            return compareMatchViewModel;
        }

    }

}
