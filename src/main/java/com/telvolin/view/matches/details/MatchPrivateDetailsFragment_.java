/*
 * Builds and runs the private match details screen. Before the parent's onCreate it fills in
 * dependencies, arguments, colors, strings and three view models, then subscribes to the players,
 * match and host streams of the details view model. Once the layout exists, the view-changed
 * notifier calls onViewChanged, which looks up the widgets, wires the play button and the data
 * binding, and attaches the leaderboard RecyclerView. After that, each new players list goes
 * through matchPlayersInfo into _populate_playersInfo, which refreshes PlayersInfo$adapter.
 * FragmentBuilder_ packs the arguments, and DependenciesProvider_ is a replaceable singleton that
 * supplies the notifier and the view models.
 */
package com.telvolin.view.matches.details;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPrivateMatchDetailsBinding;
import com.telvolin.model.User_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.shadow.ShadowView;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of the screen fragment that adds injection, view lookup, list binding and a per-class
 * bean store on top of the parent's behavior.
 */
public final class MatchPrivateDetailsFragment_ extends MatchPrivateDetailsFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * The builder writes these keys and injectFragmentArguments_ reads them, so renaming one side
     * alone silently leaves matchId or isHighLighted at its default.
     */
    public static final String IS_HIGH_LIGHTED_ARG = "isHighLighted";
    public static final String MATCH_ID_ARG = "matchId";
    private View contentView_;
    /**
     * The observers are created lazily by their getters and kept, so every call to a getter
     * returns the same instance.
     */
    protected Observer<List<MatchLeaderboardItemViewModel>> observerMethodForMatchPlayersInfo$List;
    protected Observer<MatchTournamentEvent> observerMethodForMatch$MatchTournamentEvent;
    protected Observer<User_> observerMethodForHostOfMatch$User_;
    private ShadowView playMatch$view;
    private RecyclerView playersInfo$view;
    /**
     * Stays null until _populate_playersInfo runs while playersInfo$view is set, which first
     * happens in onViewChanged.
     */
    private PlayersInfo$adapter playersInfo$adapter;
    private ViewDataBinding viewDataBinding_;
    /**
     * Collects the listeners registered in init_ and calls them from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one, so the
        // registerOnViewChangedListener call inside init_ lands on onViewChangedNotifier_. The
        // previous notifier is put back afterwards, so other objects created later register with
        // their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so every injected field is already set when the parent's
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made then yield
        // null and the guards in onViewChanged skip the wiring.
        return (contentView_ == null)?null:(T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the parent returns its own view, that view is used and the data-binding layout is
        // not inflated; attachToRoot is false because the fragment manager adds the view to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);

        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_private_match_details, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so the destroyed hierarchy is not kept alive until the next
        // onCreateView assigns new ones.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        playMatch = null;
        invitationFromOtherUser = null;
        userImage = null;
        userInitialsAvatar = null;
        coverImage = null;
    }

    /**
     * Order matters here: the listener registration and arguments come first, then resources and
     * view models, then the first players load, and the observers last, so their first callbacks
     * find every field filled.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        notifier = dependenciesProvider_.getBaseNotifier(getActivity(), this);
        // Fills matchId and isHighLighted from the bundle before the view models are created.
        injectFragmentArguments_();
        invitationTitle = resources_.getString(R.string.matches_invitation_to_this_match_are_you_game);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorGrayDisableButton = ContextCompat.getColor(getActivity(), R.color.colorGrayDisableButton);
        colorYellowForText = ContextCompat.getColor(getActivity(), R.color.colorYellowForText);
        colorGrayToneForToolbar = ContextCompat.getColor(getActivity(), R.color.colorGrayToneForToolbar);
        // Scoped to this fragment, so the details view model belongs to this fragment alone; the
        // toolbar and main view models below are scoped to the activity and so are shared by
        // fragments of the same activity.
        viewModel = dependenciesProvider_.getMatchPrivateDetailsViewModel(ViewModelProviders.of(this), getActivity(), this);
        if (getActivity() instanceof FragmentActivity) {
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        toolbarCollapsingSection = dependenciesProvider_.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        if (getActivity() instanceof FragmentActivity) {
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        mainViewModel = dependenciesProvider_.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this ,getActivity());
        HashMap<String, Object> _$_bindingInitialParams = new HashMap<String, Object>();
        // Loads only when no list exists yet. With the empty params map the "populate" key is
        // absent, so the load also populates; at this point there is no RecyclerView, so no
        // adapter is created yet.
        if (getPlayersInfo() == null) {
            _load_playersInfo(_$_bindingInitialParams, null, null);
        }
        // The fragment is the lifecycle owner, so callbacks arrive only while it is started and
        // the subscriptions end when it is destroyed.
        viewModel.getMatchPlayersInfo().observe(this, this.getObserverMethodForMatchPlayersInfo$List());
        viewModel.getMatch().observe(this, this.getObserverMethodForMatch$MatchTournamentEvent());
        viewModel.getHostOfMatch().observe(this, this.getObserverMethodForHostOfMatch$User_());
        // Without this flag onCreateOptionsMenu would never be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged for every listener registered in init_, including this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Looks up by exact class and returns null for a class that was never stored; the cast is
        // unchecked.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDependencies();
    }

    @Override
    public void onPause() {
        super.onPause();
        restoreViews();
    }

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the id is absent from the layout, which is why each later
        // use is guarded.
        playMatch = (ShadowView) hasViews.internalFindViewById(R.id.playMatch);
        invitationFromOtherUser = (TextView) hasViews.internalFindViewById(R.id.invitationFromOtherUser);
        userImage = (ImageView) hasViews.internalFindViewById(R.id.userImage);
        userInitialsAvatar = (MaterialLetterIcon) hasViews.internalFindViewById(R.id.userInitialsAvatar);
        coverImage = (ImageView) hasViews.internalFindViewById(R.id.coverImage);
        View view_playersInfo = hasViews.internalFindViewById(R.id.playersInfo);
        if (playMatch!= null) {
            playMatch$view = playMatch;
            // Forwards clicks to the parent's playMatch() method, which shares its name with the
            // field.
            playMatch$view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playMatch();
                }
            });
        }
        if (view_playersInfo!= null) {
            playersInfo$view = (RecyclerView) view_playersInfo;
        }
        // The cast passes null through when the parent supplied its own view, because
        // viewDataBinding_ was then never set.
        initializeBinding((FragmentPrivateMatchDetailsBinding) viewDataBinding_);
        initializeViews();
        // The RecyclerView now exists, so the adapter is created here, or, for a new view after
        // onDestroyView, the existing adapter is attached to it.
        _populate_playersInfo(null, null);
    }

    /**
     * A key missing from the bundle, or a null bundle, leaves the matching field at its current
     * value.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MATCH_ID_ARG)) {
                matchId = args_.getInt(MATCH_ID_ARG);
            }
            if (args_.containsKey(IS_HIGH_LIGHTED_ARG)) {
                isHighLighted = args_.getBoolean(IS_HIGH_LIGHTED_ARG);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu before the parent sees it; the titleActions item passed on is null if
        // that menu lacks the id.
        inflater.inflate(R.menu.play_pretty_text, menu);
        this.addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds the model list, initializes each model with the same params map, and swaps it into
     * the existing playersInfo list in place under that list's lock, so anyone holding the list
     * object sees the new items. Any throwable goes to onFailed, and the default no-op handler
     * swallows it.
     */
    void _load_playersInfo(Map<String, Object> _$_bindingInitialParams, Runnable afterSubstitution, OnFailedRunnable onFailed) {
        if (onFailed == null) {
            onFailed = new OnFailedRunnable() {
                @Override
                public void run() {
                }
            };
        }
        try {
            final List<MatchLeaderboardItemViewModel_> _$_matchLeaderboardItemList = MatchLeaderboardItemViewModel_.getModelList_(getActivity(), _$_bindingInitialParams, Arrays.asList(Annotation.class, Model.class, Populate.class));
            for (final MatchLeaderboardItemViewModel _model : _$_matchLeaderboardItemList) {
                ((MatchLeaderboardItemViewModel_) _model).modelInit_(_$_bindingInitialParams);
            }
            if (getPlayersInfo() == null) {
                setPlayersInfo(new LinkedList<MatchLeaderboardItemViewModel>());
            }
            synchronized (getPlayersInfo()) {
                getPlayersInfo().clear();
                getPlayersInfo().addAll(_$_matchLeaderboardItemList);
            }
            // Populates unless "populate" maps to false. For example, {} or {"populate": true}
            // populate, and {"populate": false} does not; a value that is not a Boolean fails the
            // cast and reaches onFailed.
            if (!_$_bindingInitialParams.containsKey("populate") || ((Boolean) _$_bindingInitialParams.get("populate"))) {
                _populate_playersInfo(null, onFailed);
            }
            if (afterSubstitution != null) {
                afterSubstitution.run();
            }
        } catch (Throwable t_) {
            if (onFailed != null) {
                onFailed.onFailed(t_);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t_);
            }
        }
    }

    public List<MatchLeaderboardItemViewModel> getPlayersInfo() {
        return playersInfo;
    }

    public void setPlayersInfo(List<MatchLeaderboardItemViewModel> playersInfo) {
        this.playersInfo = playersInfo;
    }

    /**
     * Does three things depending on state: with no list it binds nothing; with an adapter it
     * reattaches it if needed and pushes the list; without an adapter it creates one only when the
     * RecyclerView exists.
     */
    void _populate_playersInfo(Runnable afterPopulated, OnFailedRunnable onFailed) {
        try {
            if (getPlayersInfo() != null) {
                if (getPlayersInfo$adapter()!= null) {
                    // Reattaches when the RecyclerView shows another adapter that is not a wrapper
                    // around ours. For example, after the view is recreated, playersInfo$view is a
                    // new RecyclerView with no adapter, so the existing adapter is set on it.
                    if (playersInfo$view != null && playersInfo$view.getAdapter()!= getPlayersInfo$adapter() && (!(playersInfo$view.getAdapter() instanceof WrapperListAdapter) || ((playersInfo$view.getAdapter() instanceof WrapperListAdapter) && ((WrapperListAdapter)playersInfo$view.getAdapter()).getWrappedAdapter()!= getPlayersInfo$adapter()))) {
                        playersInfo$view.setAdapter(getPlayersInfo$adapter());
                    }
                    getPlayersInfo$adapter().setModels(getPlayersInfo());
                    // Signals a full data change with no item diffs, so every visible row is
                    // rebound.
                    getPlayersInfo$adapter().notifyDataSetChanged();
                } else {
                    if (playersInfo$view != null) {
                        setPlayersInfo$adapter(new PlayersInfo$adapter(getPlayersInfo()));
                        playersInfo$view.setAdapter(getPlayersInfo$adapter());
                    }
                }
            }
            // Runs even when nothing was bound because the list or the view was missing.
            if (afterPopulated != null) {
                afterPopulated.run();
            }
        } catch (Throwable t_) {
            if (onFailed != null) {
                onFailed.onFailed(t_);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t_);
            }
        }
    }

    /**
     * Unlike _populate_playersInfo, this runs afterPopulated outside any try block, so an
     * exception from it propagates to the caller.
     */
    void _populate_this(Runnable afterPopulated, OnFailedRunnable onFailed) {
        _populate_playersInfo(null, onFailed);
        if (afterPopulated != null) {
            afterPopulated.run();
        }
    }

    public PlayersInfo$adapter getPlayersInfo$adapter() {
        return playersInfo$adapter;
    }

    public void setPlayersInfo$adapter(PlayersInfo$adapter playersInfo$adapter) {
        this.playersInfo$adapter = playersInfo$adapter;
    }

    /**
     * Passes each emitted list to matchPlayersInfo.
     */
    public Observer<List<MatchLeaderboardItemViewModel>> getObserverMethodForMatchPlayersInfo$List() {
        if (observerMethodForMatchPlayersInfo$List == null) {
            observerMethodForMatchPlayersInfo$List = new Observer<List<MatchLeaderboardItemViewModel>>() {
                @Override
                public void onChanged(List<MatchLeaderboardItemViewModel> playersInfo) {
                    matchPlayersInfo(playersInfo);
                }
            };
        }
        return observerMethodForMatchPlayersInfo$List;
    }

    public Observer<MatchTournamentEvent> getObserverMethodForMatch$MatchTournamentEvent() {
        if (observerMethodForMatch$MatchTournamentEvent == null) {
            observerMethodForMatch$MatchTournamentEvent = new Observer<MatchTournamentEvent>() {
                @Override
                public void onChanged(MatchTournamentEvent match) {
                    // Hands the emitted event to the parent's match method.
                    match(match);
                }
            };
        }
        return observerMethodForMatch$MatchTournamentEvent;
    }

    public Observer<User_> getObserverMethodForHostOfMatch$User_() {
        if (observerMethodForHostOfMatch$User_ == null) {
            observerMethodForHostOfMatch$User_ = new Observer<User_>() {
                @Override
                public void onChanged(User_ hostOfMatch) {
                    // Hands the emitted host to the parent's hostOfMatch method.
                    hostOfMatch(hostOfMatch);
                }
            };
        }
        return observerMethodForHostOfMatch$User_;
    }

    @Override
    public void matchPlayersInfo(List<MatchLeaderboardItemViewModel> playersInfo) {
        // Sends the observer path through $matchPlayersInfo, which binds the list before
        // returning.
        $matchPlayersInfo(playersInfo);
    }

    public void $matchPlayersInfo(List<MatchLeaderboardItemViewModel> playersInfo) {
        // Replaces the field's reference instead of its contents, unlike _load_playersInfo.
        // Because setModels copies any list that is not a DeclexAdapterList, later changes to the
        // observed list do not reach the rows until the next populate.
        this.playersInfo = playersInfo;
        Runnable _0_afterPopulated = null;
        OnFailedRunnable _0_onFailed = null;
        PopulateActionHolder_ _0_builder = PopulateActionHolder_.getInstance_(getActivity());
        // The action is built before populating so that its done and failed callbacks exist to be
        // passed to _populate_playersInfo; execute runs last, after the adapter already holds the
        // new list.
        _0_builder.init(playersInfo);
        _0_builder.build(_0_afterPopulated, _0_onFailed);
        _populate_playersInfo(_0_builder.getDone(), _0_builder.getFailed());
        _0_builder.execute();
    }

    /**
     * Leaderboard adapter that binds each MatchLeaderboardItemViewModel to one row.
     */
    private class PlayersInfo$adapter extends RecyclerView.Adapter<PlayersInfo$adapterViewHolder> {

        private List<MatchLeaderboardItemViewModel> models;

        /**
         * Keeps a DeclexAdapterList by reference, copies any other list so later outside changes
         * do not affect the adapter, and turns null into an empty list.
         */
        public PlayersInfo$adapter(List<MatchLeaderboardItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new ArrayList<>();
            } else {
                this.models = new ArrayList<>(models);
            }
        }

        /**
         * A null argument clears the current list. If that list is a DeclexAdapterList held by
         * reference, the caller's list is emptied too.
         */
        public void setModels(List<MatchLeaderboardItemViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models != null) {
                this.models = new ArrayList<>(models);
            } else {
                this.models.clear();
            }
        }

        @Override
        public int getItemCount() {
            // Neither the constructor nor setModels stores null, so the count is simply the list
            // size.
            if (models == null) return 0;
            return models.size();
        }

        @Override
        public void onBindViewHolder(PlayersInfo$adapterViewHolder holder, int position) {
            View itemView = holder.itemView;
            final com.telvolin.view.matches.details.MatchLeaderboardItemViewModel model = models.get(position);
            // Every binding is guarded because the row layout may lack any of these ids, leaving
            // that holder field null.
            if (holder.cutDiff$view != null) {
                holder.cutDiff$view.setText(model.getCutDiffText());
            }
            if (holder.redCutIndicator$view != null) {
                holder.redCutIndicator$view.setVisibility(model.getRedCutIndicatorVisibility());
            }
            if (holder.cutDiff$view != null) {
                holder.cutDiff$view.setTextColor(model.cutDiffTextColor());
            }
            if (holder.position$view != null) {
                holder.position$view.setText(model.getPositionText());
            }
            if (holder.redCutIndicator$view != null) {
                holder.redCutIndicator$view.setBackgroundColor(model.getRedCutIndicatorBackgroundColor());
            }
            if (holder.cutRedLine$view != null) {
                holder.cutRedLine$view.setVisibility(model.getCutRedLineVisibility());
            }
            if (holder.score$view != null) {
                holder.score$view.setText(model.getScoreText());
            }
            if (holder.leaderContainer$view != null) {
                holder.leaderContainer$view.setBackgroundColor(model.getLeaderContainerBackgroundColor());
            }
            if (holder.playerName$view != null) {
                holder.playerName$view.setText(model.getPlayerNameText());
            }
        }

        @Override
        public PlayersInfo$adapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PlayersInfo$adapterViewHolder holder = null;
            // Taking the inflater from the parent's context makes rows use the RecyclerView's
            // theme.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // inflate ignores viewType, so every row uses the same item_leader_match layout.
            View itemView = inflate(viewType, parent, inflater);
            holder = new PlayersInfo$adapterViewHolder(itemView);
            // Looking the views up once per holder means onBindViewHolder makes no findViewById
            // calls on each bind.
            holder.cutDiff$view = (TextView) itemView.findViewById(R.id.cutDiff);
            holder.redCutIndicator$view = (LinearLayout) itemView.findViewById(R.id.redCutIndicator);
            holder.cutDiff$view = (TextView) itemView.findViewById(R.id.cutDiff);
            holder.position$view = (TextView) itemView.findViewById(R.id.position);
            holder.redCutIndicator$view = (LinearLayout) itemView.findViewById(R.id.redCutIndicator);
            holder.cutRedLine$view = (View) itemView.findViewById(R.id.cutRedLine);
            holder.score$view = (TextView) itemView.findViewById(R.id.score);
            holder.leaderContainer$view = (RelativeLayout) itemView.findViewById(R.id.leaderContainer);
            holder.playerName$view = (TextView) itemView.findViewById(R.id.playerName);
            return holder;
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_leader_match, parent, false);
        }
    }

    /**
     * Static, so holders keep no reference to the fragment; its fields are filled in
     * onCreateViewHolder.
     */
    private static class PlayersInfo$adapterViewHolder extends RecyclerView.ViewHolder {

        public TextView cutDiff$view;
        public LinearLayout redCutIndicator$view;
        public View cutRedLine$view;
        public TextView position$view;
        public TextView score$view;
        public RelativeLayout leaderContainer$view;
        public TextView playerName$view;

        public PlayersInfo$adapterViewHolder(View item) {
            super(item);
        }
    }

    /**
     * Creates the fragment with its arguments. For example,
     * builder().matchId(42).isHighLighted(true).build() yields a fragment whose bundle has matchId
     * 42 and isHighLighted true, which injectFragmentArguments_ reads back during onCreate.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MatchPrivateDetailsFragment> {

        @Override
        public MatchPrivateDetailsFragment build() {
            MatchPrivateDetailsFragment_ fragment_ = new MatchPrivateDetailsFragment_();
            // Uses the args bundle that FragmentBuilder fills through the setters below.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ matchId(int matchId) {
            args.putInt(MATCH_ID_ARG, matchId);
            return this;
        }

        public FragmentBuilder_ isHighLighted(boolean isHighLighted) {
            args.putBoolean(IS_HIGH_LIGHTED_ARG, isHighLighted);
            return this;
        }
    }

    /**
     * Lazily created, process-wide provider; init_ fetches it on every onCreate, so an instance
     * passed to setInstance_ serves every fragment created afterwards.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // The check and the assignment are not synchronized, so calls are expected to come
            // from a single thread.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootObject) {
            return BaseNotifier_.getInstance_(context, rootObject);
        }

        public MatchPrivateDetailsViewModel getMatchPrivateDetailsViewModel(ViewModelProvider provider, Context context, Object rootObject) {
            // provider.get returns the view model already stored in that scope or creates one;
            // bindTo runs every time, binding it to the current context and fragment after each
            // recreation.
            MatchPrivateDetailsViewModel_ viewModelImpl_ = provider.get(MatchPrivateDetailsViewModel_.class);
            viewModelImpl_.bindTo(context, rootObject);
            return viewModelImpl_;
        }

        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider provider, Context context, Object rootObject) {
            ToolbarCollapsingSectionViewModel_ viewModelImpl_ = provider.get(ToolbarCollapsingSectionViewModel_.class);
            viewModelImpl_.bindTo(context, rootObject);
            return viewModelImpl_;
        }

        /**
         * Besides the context and fragment, this also receives a lifecycle owner, which init_
         * passes as the activity.
         */
        public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object rootObject, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModelImpl_ = provider.get(MainViewModel_.class);
            viewModelImpl_.bindTo(context, rootObject, lifecycleOwner);
            return viewModelImpl_;
        }
    }
}
