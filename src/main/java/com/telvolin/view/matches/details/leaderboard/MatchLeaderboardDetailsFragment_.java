/*
 * Subclass of MatchLeaderboardDetailsFragment that fills in the parent's fields and then calls the
 * parent's setup hooks, using the AndroidAnnotations runtime. In onCreate, init_ pulls managers
 * and ViewModels from DependenciesProvider_, reads fragment arguments, and loads strings and
 * colours. onCreateView supplies the data-bound layout. onViewCreated fires the notifier, which
 * calls onViewChanged to look up every view and then run prepareImageContainer, initializeBinding
 * and initializeViews. Between onResume and onPause the fragment is subscribed to EventBus
 * collapse requests. FragmentBuilder_ packs arguments into a Bundle under the same keys that
 * injectFragmentArguments_ reads back.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.CollapseRequest_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.databinding.FragmentContainerLeaderboardBinding;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.matches.widgets.GradientTextView;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.SegmentTabLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MatchLeaderboardDetailsFragment_
    extends MatchLeaderboardDetailsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys that FragmentBuilder_ writes and injectFragmentArguments_ reads; both sides use
     * these constants, so a key changes in one place.
     */
    public final static String POSITION_OF_USER_TO_COMPARE_ARG = "positionOfUserToCompare";
    public final static String BCENTER_UUID_ARG = "bcenterUuid";
    public final static String NAVIGATION_ORIGIN_ARG = "navigationOrigin";
    /**
     * Root view held from onCreateView until onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    private View contentView_;
    /**
     * Set only when this class inflates the layout itself; if the parent's onCreateView returns a
     * view, it stays null.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * Collects the listeners registered while init_ runs; onViewCreated fires it to populate the
     * view fields.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for BeanHolder, holding one bean per class key; putBean with an existing class
     * replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * These three hold the last non-null lookup: onViewChanged overwrites them only when the view
     * is found, and onDestroyView does not clear them.
     */
    private AppBarLayout leaderboardsAppBarLayout$view;
    private SegmentTabLayout segmentTabLayout$view;
    private SegmentTabLayout segmentTabLayoutCopy$view;
    public final static String SHOW_CURRENT_USER_ARG = "showCurrentUser";
    public final static String MATCH_ID_ARG = "matchId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier first means registerOnViewChangedListener inside
        // init_ attaches to onViewChangedNotifier_. Restoring the previous notifier afterwards
        // leaves any outer registration unaffected. init_ runs before super.onCreate, so the
        // parent's onCreate already sees injected fields.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        View contentView_ = this.contentView_;
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may provide its own view; only when it returns null is the data-binding
        // layout inflated, with attachToParent false because the fragment manager attaches the
        // returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_container_leaderboard, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first so the parent's teardown can still use the view fields; nulling them
        // afterwards releases the destroyed hierarchy, and onViewChanged fills them again when a
        // new view is created.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.goldContainer = null;
        this.silverContainer = null;
        this.bronzeContainer = null;
        this.waitingLanesContainer = null;
        this.rootPlayingView = null;
        this.firstUserFirstName = null;
        this.firstUserLastName = null;
        this.secondUserFirstName = null;
        this.secondUserLastName = null;
        this.thirdUserFirstName = null;
        this.thirdUserLastName = null;
        this.countdownText = null;
        this.firstUserPoints = null;
        this.secondUserPoints = null;
        this.thirdUserPoints = null;
        this.firstUserImage = null;
        this.secondUserImage = null;
        this.thirdUserImage = null;
        this.coverImage = null;
        this.secondUserCrown = null;
        this.thirdUserCrown = null;
        this.podiumContainer = null;
        this.tabContainer = null;
        this.floatingTabContainer = null;
        this.parentContainer = null;
        this.transitionsContainer = null;
        this.invitationFromOtherUser = null;
        this.userImage = null;
        this.userInitialsAvatar = null;
        this.pager = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Whatever provider is installed through setInstance_ at this moment supplies the
        // dependencies.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // getActivity() must be non-null here, because resources and colours are read
        // during onCreate.
        Resources resources_ = this.getActivity().getResources();
        // Lands on onViewChangedNotifier_, because onCreate installed it before calling init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.usersManager = dependenciesProvider.getUsersManager(getActivity(), this);
        this.challengesHelper = dependenciesProvider.getChallengesHelper(getActivity(), this);
        this.challengesManager = dependenciesProvider.getChallengesManager(getActivity(), this);
        // A field is assigned only when its key is present, so arguments that were never set keep
        // the parent's defaults.
        injectFragmentArguments_();
        this.chooseGameModeTopBarTitle = resources_.getString(R.string.leaderboard);
        this.invitationTitle = resources_.getString(R.string.matches_invitation_to_this_match_are_you_game);
        this.shareOptions = resources_.getStringArray(R.array.share_match_options);
        // These three are read as int arrays, not as single colours.
        this.colorOfGoldenText = resources_.getIntArray(R.array.gold);
        this.colorOfSilverText = resources_.getIntArray(R.array.silver);
        this.colorOfBronzeText = resources_.getIntArray(R.array.bronze);
        this.colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        this.colorGrayDisableButton = ContextCompat.getColor(getActivity(), R.color.colorGrayDisableButton);
        this.colorYellowForText = ContextCompat.getColor(getActivity(), R.color.colorYellowForText);
        this.colorGrayToneForToolbar = ContextCompat.getColor(getActivity(), R.color.colorGrayToneForToolbar);
        // Scoped to this fragment through ViewModelProviders.of(this), so the instance is kept
        // only for this fragment. The two ViewModels below are scoped to the activity and are
        // shared with anything else in it that requests the same class.
        this.viewModel = dependenciesProvider.getMatchLeaderboardsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        this.toolbarCollapsingSection = dependenciesProvider.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        this.mainViewModel = dependenciesProvider.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so the view fields are bound only after the parent's
        // onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Example: builder().matchId(5).showCurrentUser(true).build() returns a fragment whose
     * arguments hold matchId=5 and showCurrentUser=true; navigationOrigin, bcenterUuid and
     * positionOfUserToCompare keep the parent's defaults.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Unchecked cast from the map; returns null when no bean was stored for the class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing in onResume and unsubscribing in onPause confines collapse events to the
        // time the fragment is in the foreground; resumeDependencies runs after registration.
        registerWithEventBus_();
        resumeDependencies();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // EventBus throws, for example, when an object is registered twice; any such throwable is
        // discarded here and in unregisterWithEventBus_.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable suppressed) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable suppressed) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, so any of these is null when the layout
        // lacks the id or there is no content view.
        this.goldContainer = hasViews.internalFindViewById(R.id.goldContainer);
        this.silverContainer = hasViews.internalFindViewById(R.id.silverContainer);
        this.bronzeContainer = hasViews.internalFindViewById(R.id.bronzeContainer);
        this.waitingLanesContainer = hasViews.internalFindViewById(R.id.waitingLanesContainer);
        this.rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
        this.firstUserFirstName = ((TextView) hasViews.internalFindViewById(R.id.firstUserFirstName));
        this.firstUserLastName = ((TextView) hasViews.internalFindViewById(R.id.firstUserLastName));
        this.secondUserFirstName = ((TextView) hasViews.internalFindViewById(R.id.secondUserFirstName));
        this.secondUserLastName = ((TextView) hasViews.internalFindViewById(R.id.secondUserLastName));
        this.thirdUserFirstName = ((TextView) hasViews.internalFindViewById(R.id.thirdUserFirstName));
        this.thirdUserLastName = ((TextView) hasViews.internalFindViewById(R.id.thirdUserLastName));
        this.countdownText = ((TextView) hasViews.internalFindViewById(R.id.lb_countdown_text));
        this.firstUserPoints = ((GradientTextView) hasViews.internalFindViewById(R.id.firstUserPoints));
        this.secondUserPoints = ((GradientTextView) hasViews.internalFindViewById(R.id.secondUserPoints));
        this.thirdUserPoints = ((GradientTextView) hasViews.internalFindViewById(R.id.thirdUserPoints));
        this.firstUserImage = ((ImageView) hasViews.internalFindViewById(R.id.firstUserImage));
        this.secondUserImage = ((ImageView) hasViews.internalFindViewById(R.id.secondUserImage));
        this.thirdUserImage = ((ImageView) hasViews.internalFindViewById(R.id.thirdUserImage));
        this.coverImage = ((ImageView) hasViews.internalFindViewById(R.id.coverImage));
        this.secondUserCrown = ((ImageView) hasViews.internalFindViewById(R.id.secondUserCrown));
        this.thirdUserCrown = ((ImageView) hasViews.internalFindViewById(R.id.thirdUserCrown));
        this.podiumContainer = hasViews.internalFindViewById(R.id.podiumContainer);
        this.tabContainer = hasViews.internalFindViewById(R.id.tabContainer);
        this.floatingTabContainer = hasViews.internalFindViewById(R.id.floatingTabContainer);
        this.parentContainer = hasViews.internalFindViewById(R.id.parentContainer);
        this.transitionsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.transitionsContainer));
        this.invitationFromOtherUser = ((TextView) hasViews.internalFindViewById(R.id.invitationFromOtherUser));
        this.userImage = ((ImageView) hasViews.internalFindViewById(R.id.userImage));
        this.userInitialsAvatar = ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.userInitialsAvatar));
        this.pager = ((ViewPager2) hasViews.internalFindViewById(R.id.pager));
        // imageContainer is kept only in this local variable and is used once, for
        // prepareImageContainer.
        View view_ = hasViews.internalFindViewById(R.id.imageContainer);
        SegmentTabLayout segmentTabLayoutCopy$view_ = ((SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayoutCopy));
        SegmentTabLayout segmentTabLayout$view_ = ((SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayout));
        AppBarLayout leaderboardsAppBarLayout$view_ = ((AppBarLayout) hasViews.internalFindViewById(R.id.leaderboardsAppBarLayout));
        // The null checks keep earlier references when a later lookup fails.
        if (segmentTabLayoutCopy$view_ != null) {
            this.segmentTabLayoutCopy$view = segmentTabLayoutCopy$view_;
        }
        if (segmentTabLayout$view_ != null) {
            this.segmentTabLayout$view = segmentTabLayout$view_;
        }
        if (leaderboardsAppBarLayout$view_ != null) {
            this.leaderboardsAppBarLayout$view = leaderboardsAppBarLayout$view_;
        }
        // These hooks run only after every field above is assigned; initializeBinding receives
        // null when the parent supplied the view, because viewDataBinding_ was never set.
        this.prepareImageContainer(view_, this.coverImage);
        this.initializeBinding(((FragmentContainerLeaderboardBinding) viewDataBinding_));
        this.initializeViews(this.segmentTabLayoutCopy$view, this.segmentTabLayout$view, this.leaderboardsAppBarLayout$view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollapseRequest_(CollapseRequest_ event) {
        try {
            this.onCollapseRequest();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    private void injectFragmentArguments_() {
        // With no arguments Bundle at all, every argument field keeps its default.
        Bundle args_ = this.getArguments();
        if (args_ != null) {
            if (args_.containsKey(MATCH_ID_ARG)) {
                matchId = (args_.getInt(MATCH_ID_ARG));
            }
            if (args_.containsKey(SHOW_CURRENT_USER_ARG)) {
                showCurrentUser = (args_.getBoolean(SHOW_CURRENT_USER_ARG));
            }
            if (args_.containsKey(POSITION_OF_USER_TO_COMPARE_ARG)) {
                positionOfUserToCompare = (args_.getInt(POSITION_OF_USER_TO_COMPARE_ARG));
            }
            if (args_.containsKey(BCENTER_UUID_ARG)) {
                bcenterUuid = (args_.getString(BCENTER_UUID_ARG));
            }
            if (args_.containsKey(NAVIGATION_ORIGIN_ARG)) {
                navigationOrigin = (args_.getInt(NAVIGATION_ORIGIN_ARG));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The titleActions item from the inflated menu is handed to addChallengeMenuInjection
        // before the parent adds its own items.
        inflater.inflate(R.menu.play_pretty_text, menu);
        addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void $showEmptyLeaderboard() {
        // A non-cancelable error dialog; the Runnable passed to build leaves the screen through
        // onBackPressed.
        AlertDialogActionHolder_ alertDialog2 = AlertDialogActionHolder_.getInstance_(this.getActivity());
        alertDialog2 .init();
        alertDialog2 .title(R.string.error_handling_error_occurred);
        alertDialog2 .message(R.string.play_no_attempt_error_message);
        alertDialog2 .positiveButton(R.string.ok);
        alertDialog2 .cancelable(false);
        alertDialog2 .build(null, null, null, null, null, null, new Runnable() {


            @Override
            public void run() {
                getActivity().onBackPressed();
            }

        });
        alertDialog2 .execute();
    }

    @Override
    public void showEmptyLeaderboard() {
        $showEmptyLeaderboard();
    }

    public void $share() {
        // The anonymous Runnable is executed immediately on the calling thread, so share completes
        // synchronously.
        new Runnable() {


            @Override
            public void run() {
                // Three outcomes: a match that cannot be shared shows the not-enough-players
                // dialog; an ended match opens the share view directly; any other match offers the
                // shareOptions list.
                if (!viewModel.currentMatchCouldBeShared()) {
                    viewModel.showNotEnoughPlayersDialog();
                } else {
                    if (viewModel.currentMatchIsEnded()) {
                        viewModel.showShareMatchView();
                    } else {
                        AlertDialogActionHolder_ alertDialog2 = AlertDialogActionHolder_.getInstance_(getActivity());
                        alertDialog2 .init();
                        alertDialog2 .items(shareOptions);
                        alertDialog2 .build(null, null, null, new DialogClickRunnable() {


                            @Override
                            public void run() {
                                // position is the index of the chosen list item. Index 0 invites
                                // people, index 1 opens the share view, and any other index does
                                // nothing, so shareOptions order must match these cases.
                                switch (position) {
                                    case  0 :
                                        viewModel.invitePeopleToMatch();
                                        break;
                                    case  1 :
                                        viewModel.showShareMatchView();
                                        break;
                                }
                            }

                        }, null, null, null);
                        alertDialog2 .execute();
                    }
                }
            }

        }
        .run();
    }

    @Override
    public void share() {
        $share();
    }

    private void ensureImports() {
    }

    /**
     * args is the Bundle inherited from FragmentBuilder; each setter stores one key and returns
     * this so the calls can be chained.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MatchLeaderboardDetailsFragment>
    {


        @Override
        public MatchLeaderboardDetailsFragment build() {
            // Instantiates the subclass rather than the parent, so init_, view binding and
            // argument injection take place.
            MatchLeaderboardDetailsFragment_ fragment_ = new MatchLeaderboardDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ matchId(int matchId) {
            args.putInt(MATCH_ID_ARG, matchId);
            return this;
        }

        public FragmentBuilder_ showCurrentUser(boolean showCurrentUser) {
            args.putBoolean(SHOW_CURRENT_USER_ARG, showCurrentUser);
            return this;
        }

        public FragmentBuilder_ positionOfUserToCompare(int positionOfUserToCompare) {
            args.putInt(POSITION_OF_USER_TO_COMPARE_ARG, positionOfUserToCompare);
            return this;
        }

        public FragmentBuilder_ bcenterUuid(String bcenterUuid) {
            args.putString(BCENTER_UUID_ARG, bcenterUuid);
            return this;
        }

        public FragmentBuilder_ navigationOrigin(int navigationOrigin) {
            args.putInt(NAVIGATION_ORIGIN_ARG, navigationOrigin);
            return this;
        }

    }

    /**
     * Source of every dependency init_ uses; the shared instance is created on the first
     * getInstance_ call unless setInstance_ has already installed one.
     */
    public static class DependenciesProvider_ {


        public DependenciesProvider_() {
        }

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

        /**
         * holder is not used here; only getChallengesHelper passes it on.
         */
        public UsersManager getUsersManager(Context context, Object holder) {
            return UsersManager_.getInstance_(context);
        }

        public ChallengesHelper getChallengesHelper(Context context, Object holder) {
            return ChallengesHelper_.getInstance_(context, holder);
        }

        public ChallengesManager getChallengesManager(Context context, Object holder) {
            return ChallengesManager_.getInstance_(context);
        }

        public MatchLeaderboardsViewModel getMatchLeaderboardsViewModel(ViewModelProvider viewModelProvider, Context context, Object holder, LifecycleOwner lifecycleOwner) {
            // The provider returns the same ViewModel for the same owner; bindTo runs on each
            // call, rebinding it to the current context, holder and lifecycle owner.
            MatchLeaderboardsViewModel_ model2_ = viewModelProvider.get(MatchLeaderboardsViewModel_.class);
            model2_ .bindTo(context, holder, lifecycleOwner);
            return model2_;
        }

        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context context, Object holder) {
            ToolbarCollapsingSectionViewModel_ model2_ = viewModelProvider.get(ToolbarCollapsingSectionViewModel_.class);
            model2_ .bindTo(context, holder);
            return model2_;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object holder, LifecycleOwner lifecycleOwner) {
            MainViewModel_ model2_ = viewModelProvider.get(MainViewModel_.class);
            model2_ .bindTo(context, holder, lifecycleOwner);
            return model2_;
        }

    }

}
