/*
 * Extends CreateMatchViewModel to wire its collaborators and resources, load the initial user and
 * bowling-center selections, answer back-press events from the EventBus, and refresh bound views
 * after each match-editing action. Instances come from the getInstance_ factories. Each builds the
 * object, then runs init_, which pulls managers, the navigator and the notifier from the
 * replaceable DependenciesProvider_ singleton and resolves strings, drawables and colors from the
 * Context. Every public action override calls a $-prefixed twin. The twin updates matchCreate or
 * selectedField and then runs a populate pass through a PopulateActionHolder_. If populateThis is
 * set, that pass hands it the holder's done and failed callbacks; if not, it runs done itself.
 */
package com.telvolin.view.matches.create;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.BackPressed_;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Declared final and given only private constructors, so the getInstance_ factories are the only
 * way to obtain an instance, and no subclass can alter init_.
 */
public final class CreateMatchViewModel_
    extends CreateMatchViewModel
{

    /**
     * The Context behind every resource lookup, model load and PopulateActionHolder_ created here;
     * rebind swaps it and reruns init_.
     */
    private Context context_;
    /**
     * Stays null when the single-argument factory is used; it is passed to each
     * DependenciesProvider_ getter, though only the navigator and notifier getters forward it.
     */
    private Object rootFragment_;
    /**
     * These listener fields each hold a callback for one view property and are filled only through
     * the setters further down.
     */
    private PopulateModelListener  populateGetUsersSelectedAmountText;
    /**
     * Consulted by every populate pass: when non-null, it receives the holder's done and failed
     * callbacks and decides when to invoke them; when null, the pass runs done immediately.
     */
    private PopulateModelListener  populateThis;
    private PopulateModelListener  populatePreviewEnabled;
    private PopulateModelListener  populateGetChallengeCoverImageImageDrawable;
    private PopulateModelListener  populateCenterAdminContainerVisibility;
    private PopulateModelListener  populateGetAddImageContainerVisibility;
    private PopulateModelListener  populateGetSelectBowlingCentersTitleText;
    private PopulateModelListener  populateGetInvitePlayersContainerVisibility;
    private PopulateModelListener  populatePreviewTextColor;
    private PopulateModelListener  populateGetIsSpecialEventSeparatorVisibility;
    private PopulateModelListener  populateGetShouldBeInLiveScoringContainerVisibility;
    private PopulateModelListener  populateCurrentCodeVisibility;
    private PopulateModelListener  populateGetShouldBeInLiveScoringSeparatorVisibility;
    private PopulateModelListener  populateGetNumberOfAttemptsText;
    private PopulateModelListener  populateCurrentCodeText;
    private PopulateModelListener  populateMatchNameTitleTextColor;
    private PopulateModelListener  populateGetOpenToSelectBowlingCentersText;
    private PopulateModelListener  populateGetChallengeNameBackground;
    private PopulateModelListener  populateGetIsSpecialEventContainerVisibility;
    private PopulateModelListener  populateChallengeDescriptionBackground;
    private PopulateModelListener  populateGetOpenToSelectBowlingCentersVisibility;
    private PopulateModelListener  populateDescriptionTitleTextColor;
    private PopulateModelListener  populateUnlockedTitleText;
    private PopulateModelListener  populateStartInText;
    private PopulateModelListener  populateGetPreviewBackground;
    private PopulateModelListener  populateGetRemainingDaysText;
    private PopulateModelListener  populateGetGamesNumberText;
    private PopulateModelListener  populateGetCodeForMatchVisibility;

    /**
     * The field is assigned before init_ because init_ reads context_ for every resource and
     * dependency lookup.
     */
    private CreateMatchViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    /**
     * rootFragment_ is stored before init_ so that the navigator and notifier built inside init_
     * receive it.
     */
    private CreateMatchViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new, fully initialized instance and registers it with the EventBus;
     * nothing is cached here.
     */
    public static CreateMatchViewModel_ getInstance_(Context context) {
        return new CreateMatchViewModel_(context);
    }

    public static CreateMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CreateMatchViewModel_(context, rootFragment);
    }

    /**
     * Runs in a fixed order: EventBus registration, then dependencies, then resources, then the
     * activity check, then lazy state. context_ must be non-null, or getResources throws a
     * NullPointerException before any later step runs.
     */
    private void init_() {
        registerWithEventBus_();
        // Fetched through the static accessor on each init_, so a provider installed with
        // setInstance_ before construction or rebind supplies every dependency below.
        DependenciesProvider_ DependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.challengesManager = ((ChallengesManager) DependenciesProvider.getChallengesManager(context_, rootFragment_));
        this.bowlingCentersManager = ((BowlingCentersManager) DependenciesProvider.getBowlingCentersManager(context_, rootFragment_));
        this.countryManager = ((CountryManager) DependenciesProvider.getCountryManager(context_, rootFragment_));
        this.authenticationManager = ((AuthenticationManager) DependenciesProvider.getAuthenticationManager(context_, rootFragment_));
        this.navigator = ((ChallengesNavigator) DependenciesProvider.getChallengesNavigator(context_, rootFragment_));
        this.notifier = ((BaseNotifier) DependenciesProvider.getBaseNotifier(context_, rootFragment_));
        // The analytics manager is the only dependency requested without the root fragment.
        this.analyticsManager = ((AnalyticsManager) DependenciesProvider.getAnalyticsManager(context_));
        // Strings are resolved once per init_; rebind resolves them again against the new Context.
        this.matchUnlocked = resources_ .getString(R.string.unlocked) ;
        this.matchLocked = resources_ .getString(R.string.locked) ;
        this.descriptionUserRegular = resources_ .getString(R.string.matches_description_default_create_match) ;
        this.descriptionUserAdmin = resources_ .getString(R.string.matches_description_user_admin_create_match) ;
        // Active title and description backgrounds come from the same drawable resource, and the
        // inactive pair from another, but each field gets its own getDrawable call.
        this.activeTitleInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape_rounded);
        this.activeDescriptionInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape_rounded);
        this.inactiveTitleInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape);
        this.inactiveDescriptionInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape);
        this.activeButton = ContextCompat.getDrawable(context_, R.drawable.white_border_main_bkg_dark);
        this.inactiveButton = ContextCompat.getDrawable(context_, R.drawable.data_chalenge_block_shape);
        this.inactiveButtonBig = ContextCompat.getDrawable(context_, R.drawable.data_chalenge_block_shape);
        this.previewInactiveButton = ContextCompat.getDrawable(context_, R.drawable.gray_border_main_bkg_dark);
        this.previewActiveButton = ContextCompat.getDrawable(context_, R.drawable.active_button_shape);
        this.imageDefaultUser = ContextCompat.getDrawable(context_, R.drawable.matches_placeholder);
        this.imageDefaultUserAdmin = ContextCompat.getDrawable(context_, R.drawable.inactive_button_shape_not_rounded_dark);
        // Stored as resolved color ints, not resource ids, so callers can apply them directly.
        this.colorMiddle = ContextCompat.getColor(context_, R.color.colorMiddle);
        this.colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        this.colorDarkest = ContextCompat.getColor(context_, R.color.colorDarkest);
        // activity is assigned only for an AppCompatActivity context; for any other Context it
        // keeps its previous value (null on first init) and a warning naming the Context class is
        // logged.
        if (context_ instanceof AppCompatActivity) {
            activity = ((AppCompatActivity) context_);
        } else {
            Log.w("CreateMatchViewModel_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ AppCompatActivity won't be populated");
        }
        // Created only when missing, so a rebind keeps the same LiveData instance rather than
        // replacing it.
        if (typeUserField == null) {
            typeUserField = new MutableLiveData<>();
        }
        // The selections are loaded only when still null, so a rebind keeps whatever users and
        // centers are already chosen. The maps are empty, and both callbacks are null, which makes
        // the loader fall back to its empty-bodied failure handler.
        Map<String, Object> InitData = new HashMap<String, Object>();
        if (getSelectedUsers() == null) {
            _load_selectedUsers(InitData, null, null);
        }
        Map<String, Object> InitData0 = new HashMap<String, Object>();
        if (getSelectedCenters() == null) {
            _load_selectedCenters(InitData0, null, null);
        }

    }

    /**
     * Replaces the Context and reruns the whole init_, re-fetching dependencies and resources.
     * Existing selections and typeUserField survive because of init_'s null checks, and a repeated
     * EventBus registration cannot abort the rebind since registerWithEventBus_ swallows any
     * exception.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Any Throwable from register is discarded, so init_ always continues; this also covers the
     * case where this same instance is registered a second time on rebind.
     */
    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _eventBusException) {
        }
    }

    /**
     * Delivered on the main thread. onBackPressed receives the event and its
     * not-allowed-going-back flag; the event's next listener runs only if onBackPressed returns
     * normally. A Throwable from either step goes to the failed listener when one exists, and is
     * otherwise dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressed_(BackPressed_ backPressed_) {
        try {
            onBackPressed(backPressed_, backPressed_.getNotAllowedGoingBack());
            if (backPressed_.getNextListener()!= null) {
                backPressed_.getNextListener().run();
            }
        } catch (Throwable exception) {
            if (backPressed_.getFailedListener()!= null) {
                backPressed_.getFailedListener().onFailed(exception);
            }
        }
    }

    /**
     * Loads User_ models for InitData, filtered by the Annotation and Model classes, and runs
     * modelInit_ on each. It then replaces the contents of selectedUsers in place, creating a
     * LinkedList if the field is null, and runs _runnable last. Any Throwable along the way goes
     * to the failure handler.
     */
    final void _load_selectedUsers(final Map<String, Object> InitData, final Runnable _runnable, OnFailedRunnable _onFailedRunnable) {
        final OnFailedRunnable onFailedRunnable;
        if (_onFailedRunnable!= null) {
            onFailedRunnable = _onFailedRunnable;
        } else {
            // Used when the caller passes no failure handler; its run body is empty.
            onFailedRunnable = new OnFailedRunnable () {


                @Override
                public void run() {

                }

            }
            ;
        }
        try {
            List<User_> _models = ((List<User_> ) User_ .getModelList_(context_, InitData, Arrays.asList(new Class[] {Annotation.class, Model.class})));
            // Each model is initialized with the same InitData map before any of them is published
            // into the selection.
            for (User_ _model: _models) {
                _model.modelInit_(InitData);
            }
            if (getSelectedUsers() == null) {
                setSelectedUsers(new LinkedList<User_>());
            }
            // The lock is the list object itself, and clear plus addAll happen together under it,
            // so code synchronizing on the same list never sees it half replaced. A list swapped
            // in through setSelectedUsers brings its own lock.
            synchronized (getSelectedUsers()) {
                getSelectedUsers().clear();
                getSelectedUsers().addAll(_models);
            }
            // The success callback runs only after the selection holds the new models; if loading
            // or initialization throws, it is skipped.
            if (_runnable!= null) {
                _runnable.run();
            }
        } catch (Throwable exception) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(exception);
            } else {
                Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public List<User_> getSelectedUsers() {
        return this.selectedUsers;
    }

    /**
     * Swaps the reference without locking; _load_selectedUsers relies on this when the field is
     * null.
     */
    public void setSelectedUsers(List<User_> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    /**
     * Mirrors _load_selectedUsers for BowlingCenter_ models: load with the Annotation/Model
     * filter, initialize each with InitData, then replace selectedCenters in place under the
     * list's own lock, creating a LinkedList when null. _runnable runs only on success.
     */
    final void _load_selectedCenters(final Map<String, Object> InitData, final Runnable _runnable, OnFailedRunnable _onFailedRunnable) {
        final OnFailedRunnable onFailedRunnable;
        if (_onFailedRunnable!= null) {
            onFailedRunnable = _onFailedRunnable;
        } else {
            onFailedRunnable = new OnFailedRunnable () {


                @Override
                public void run() {

                }

            }
            ;
        }
        try {
            List<BowlingCenter_> _models = ((List<BowlingCenter_> ) BowlingCenter_ .getModelList_(context_, InitData, Arrays.asList(new Class[] {Annotation.class, Model.class})));
            for (BowlingCenter_ _model: _models) {
                _model.modelInit_(InitData);
            }
            if (getSelectedCenters() == null) {
                setSelectedCenters(new LinkedList<BowlingCenter_>());
            }
            // Clearing and refilling under the list's monitor keeps readers that lock the same
            // list from seeing an empty or partial selection.
            synchronized (getSelectedCenters()) {
                getSelectedCenters().clear();
                getSelectedCenters().addAll(_models);
            }
            if (_runnable!= null) {
                _runnable.run();
            }
        } catch (Throwable exception) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(exception);
            } else {
                Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers share it with the loader and $onResume_.
     */
    public List<BowlingCenter_> getSelectedCenters() {
        return this.selectedCenters;
    }

    public void setSelectedCenters(List<BowlingCenter_> selectedCenters) {
        this.selectedCenters = selectedCenters;
    }

    /**
     * Each populate setter below stores one per-property listener and does nothing else.
     */
    public void setPopulateGetUsersSelectedAmountText(PopulateModelListener populateGetUsersSelectedAmountText) {
        this.populateGetUsersSelectedAmountText = populateGetUsersSelectedAmountText;
    }

    /**
     * Passing null makes later populate passes run the holder's done callback immediately instead
     * of delegating it.
     */
    public void setPopulateThis(PopulateModelListener populateThis) {
        this.populateThis = populateThis;
    }

    public void setPopulatePreviewEnabled(PopulateModelListener populatePreviewEnabled) {
        this.populatePreviewEnabled = populatePreviewEnabled;
    }

    public void setPopulateGetChallengeCoverImageImageDrawable(PopulateModelListener populateGetChallengeCoverImageImageDrawable) {
        this.populateGetChallengeCoverImageImageDrawable = populateGetChallengeCoverImageImageDrawable;
    }

    public void setPopulateCenterAdminContainerVisibility(PopulateModelListener populateCenterAdminContainerVisibility) {
        this.populateCenterAdminContainerVisibility = populateCenterAdminContainerVisibility;
    }

    public void setPopulateGetAddImageContainerVisibility(PopulateModelListener populateGetAddImageContainerVisibility) {
        this.populateGetAddImageContainerVisibility = populateGetAddImageContainerVisibility;
    }

    public void setPopulateGetSelectBowlingCentersTitleText(PopulateModelListener populateGetSelectBowlingCentersTitleText) {
        this.populateGetSelectBowlingCentersTitleText = populateGetSelectBowlingCentersTitleText;
    }

    public void setPopulateGetInvitePlayersContainerVisibility(PopulateModelListener populateGetInvitePlayersContainerVisibility) {
        this.populateGetInvitePlayersContainerVisibility = populateGetInvitePlayersContainerVisibility;
    }

    public void setPopulatePreviewTextColor(PopulateModelListener populatePreviewTextColor) {
        this.populatePreviewTextColor = populatePreviewTextColor;
    }

    public void setPopulateGetIsSpecialEventSeparatorVisibility(PopulateModelListener populateGetIsSpecialEventSeparatorVisibility) {
        this.populateGetIsSpecialEventSeparatorVisibility = populateGetIsSpecialEventSeparatorVisibility;
    }

    public void setPopulateGetShouldBeInLiveScoringContainerVisibility(PopulateModelListener populateGetShouldBeInLiveScoringContainerVisibility) {
        this.populateGetShouldBeInLiveScoringContainerVisibility = populateGetShouldBeInLiveScoringContainerVisibility;
    }

    public void setPopulateCurrentCodeVisibility(PopulateModelListener populateCurrentCodeVisibility) {
        this.populateCurrentCodeVisibility = populateCurrentCodeVisibility;
    }

    public void setPopulateGetShouldBeInLiveScoringSeparatorVisibility(PopulateModelListener populateGetShouldBeInLiveScoringSeparatorVisibility) {
        this.populateGetShouldBeInLiveScoringSeparatorVisibility = populateGetShouldBeInLiveScoringSeparatorVisibility;
    }

    public void setPopulateGetNumberOfAttemptsText(PopulateModelListener populateGetNumberOfAttemptsText) {
        this.populateGetNumberOfAttemptsText = populateGetNumberOfAttemptsText;
    }

    public void setPopulateCurrentCodeText(PopulateModelListener populateCurrentCodeText) {
        this.populateCurrentCodeText = populateCurrentCodeText;
    }

    public void setPopulateMatchNameTitleTextColor(PopulateModelListener populateMatchNameTitleTextColor) {
        this.populateMatchNameTitleTextColor = populateMatchNameTitleTextColor;
    }

    public void setPopulateGetOpenToSelectBowlingCentersText(PopulateModelListener populateGetOpenToSelectBowlingCentersText) {
        this.populateGetOpenToSelectBowlingCentersText = populateGetOpenToSelectBowlingCentersText;
    }

    public void setPopulateGetChallengeNameBackground(PopulateModelListener populateGetChallengeNameBackground) {
        this.populateGetChallengeNameBackground = populateGetChallengeNameBackground;
    }

    public void setPopulateGetIsSpecialEventContainerVisibility(PopulateModelListener populateGetIsSpecialEventContainerVisibility) {
        this.populateGetIsSpecialEventContainerVisibility = populateGetIsSpecialEventContainerVisibility;
    }

    public void setPopulateChallengeDescriptionBackground(PopulateModelListener populateChallengeDescriptionBackground) {
        this.populateChallengeDescriptionBackground = populateChallengeDescriptionBackground;
    }

    public void setPopulateGetOpenToSelectBowlingCentersVisibility(PopulateModelListener populateGetOpenToSelectBowlingCentersVisibility) {
        this.populateGetOpenToSelectBowlingCentersVisibility = populateGetOpenToSelectBowlingCentersVisibility;
    }

    public void setPopulateDescriptionTitleTextColor(PopulateModelListener populateDescriptionTitleTextColor) {
        this.populateDescriptionTitleTextColor = populateDescriptionTitleTextColor;
    }

    public void setPopulateUnlockedTitleText(PopulateModelListener populateUnlockedTitleText) {
        this.populateUnlockedTitleText = populateUnlockedTitleText;
    }

    public void setPopulateStartInText(PopulateModelListener populateStartInText) {
        this.populateStartInText = populateStartInText;
    }

    public void setPopulateGetPreviewBackground(PopulateModelListener populateGetPreviewBackground) {
        this.populateGetPreviewBackground = populateGetPreviewBackground;
    }

    public void setPopulateGetRemainingDaysText(PopulateModelListener populateGetRemainingDaysText) {
        this.populateGetRemainingDaysText = populateGetRemainingDaysText;
    }

    public void setPopulateGetGamesNumberText(PopulateModelListener populateGetGamesNumberText) {
        this.populateGetGamesNumberText = populateGetGamesNumberText;
    }

    public void setPopulateGetCodeForMatchVisibility(PopulateModelListener populateGetCodeForMatchVisibility) {
        this.populateGetCodeForMatchVisibility = populateGetCodeForMatchVisibility;
    }

    /**
     * Pulls the current invitees and target centers from the managers into the selections, copies
     * their ids into matchCreate, and then runs one populate pass. All of this happens
     * synchronously on the caller's thread inside a Runnable that is invoked right away.
     */
    public void $onResume_() {
        new Runnable() {

            List<Integer> users;
            List<String> centers;

            @Override
            public void run() {
                // selectedUsers now refers to the list the manager returned, and the id loop below
                // asks the manager again for the list to read.
                selectedUsers = challengesManager.getUsersToInviteToMatch();
                users = new LinkedList<Integer>();
                for (User_ compare : challengesManager.getUsersToInviteToMatch()) {
                    // matchCreate keeps only user identification numbers, not the User_ objects.
                    users.add(compare.getUserIdentification());
                }
                matchCreate.setUsers(users);

                selectedCenters = bowlingCentersManager.getBowlingCentersToChallenge();
                centers = new LinkedList<String>();
                for (BowlingCenter_ center : selectedCenters) {
                    // Null entries are skipped, so a center list of [A, null, B] yields two uuids.
                    if(center!= null) {
                        centers.add(center.getUuid());
                    }
                }
                matchCreate.setBowlingCenters(centers);

                // A populate pass: the holder is bound to context_ and this view model and built
                // with no callbacks. Then either populateThis receives done and failed, or done
                // runs directly, and finally execute runs the holder. The same sequence closes
                // every action below.
                PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
                actionHolder_.init(CreateMatchViewModel_.this);
                actionHolder_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(actionHolder_ .getDone(), actionHolder_ .getFailed());
                } else if (actionHolder_ .getDone()!= null) {
                    actionHolder_ .getDone().run();
                }
                actionHolder_.execute();
            }
        }
        .run();
    }

    /**
     * The base-class lifecycle entry point is routed through $onResume_ so each resume resyncs
     * selections and refreshes views.
     */
    @Override
    public void onResume_() {
        $onResume_();
    }

    /**
     * The uri is stored as previousAssignedUri before the populate pass, so views refreshed by
     * that pass already see it.
     */
    public void $setUri(final Uri uri) {
        this.previousAssignedUri = uri;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void setUri(final Uri uri) {
        $setUri(uri);
    }

    /**
     * Writes the game count into matchCreate, then refreshes views.
     */
    public void $setGamesNumber(final int numberOfGames) {
        this.matchCreate.setGames(numberOfGames);
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void setGamesNumber(final int numberOfGames) {
        $setGamesNumber(numberOfGames);
    }

    /**
     * The password always goes into matchCreate. A populate pass follows only when populate is
     * true, so callers can store the value without a view refresh.
     */
    public void $setPassword(final String password, final boolean populate) {
        this.matchCreate.setPassword(password);
        if (populate == true) {
            PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
            actionHolder_.init(CreateMatchViewModel_.this);
            actionHolder_.build(null, null);
            if (populateThis != null) {
                populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
            } else if (actionHolder_ .getDone()!= null) {
                actionHolder_.getDone().run();
            }
            actionHolder_.execute();
        }
    }

    @Override
    public void setPassword(final String password, final boolean populate) {
        $setPassword(password, populate);
    }

    /**
     * matchCreate receives the raw argument, while remainingDays gets it divided by 60*24 using
     * integer division: 4320 becomes 3, and 1439 becomes 0.
     */
    public void $remainingDays(final int days) {
        this.matchCreate.setDuration(days);
        this.remainingDays = (days/(60*24));
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void remainingDays(final int days) {
        $remainingDays(days);
    }

    /**
     * Runs synchronously through a Runnable invoked at once. The arguments are captured into the
     * Runnable's own fields, and its startIn shadows the outer field of the same name.
     */
    public void $startsDays(final int days, final String startTimeText) {
        new Runnable() {

            final int daysValue = days;
            final String startIn = startTimeText;
            long Timestamp;

            @Override
            public void run() {
                // The argument is added to the current epoch time in seconds, so it is an offset
                // in seconds; for example, 86400 sets a start one day from now. The sum is then
                // narrowed to int for matchCreate.
                Timestamp =(daysValue + (System.currentTimeMillis() / 1000));
                matchCreate.setStartTime((int) Timestamp);
                // Qualified with the outer instance because the Runnable's own startIn field
                // shadows it.
                CreateMatchViewModel_.this.startIn =(startIn);
                // The offset is converted to whole days with integer division: 172800 gives 2, and
                // 86399 gives 0.
                CreateMatchViewModel_.this.startsDays =(daysValue/(60 *60 *24));
                PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
                actionHolder_.init(CreateMatchViewModel_.this);
                actionHolder_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
                } else if (actionHolder_ .getDone()!= null) {
                    actionHolder_.getDone().run();
                }
                actionHolder_.execute();
            }
        }
        .run();
    }

    @Override
    public void startsDays(final int days, final String startTimeText) {
        $startsDays(days, startTimeText);
    }

    /**
     * Writes the attempt count into matchCreate, then refreshes views.
     */
    public void $attempts(final int attempts) {
        this.matchCreate.setAttempts(attempts);
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void attempts(final int attempts) {
        $attempts(attempts);
    }

    /**
     * selectedField records which editor was last activated: 1 name, 2 description, 3 start day, 4
     * duration, 5 games, 6 attempts, 7 unlock, 8 close-and-set-password, 9 privacy, 10 bowling
     * center, and 11 users. Each action sets its code and then runs a populate pass.
     */
    public void $nameContainer() {
        this.selectedField = 1;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    /**
     * Each override like this one only forwards to its $-prefixed twin, so calls through the base
     * type also get the refresh.
     */
    @Override
    public void nameContainer() {
        $nameContainer();
    }

    public void $descriptionContainer() {
        this.selectedField = 2;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void descriptionContainer() {
        $descriptionContainer();
    }

    public void $selectStartDay() {
        this.selectedField = 3;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectStartDay() {
        $selectStartDay();
    }

    public void $selectAttempts() {
        this.selectedField = 6;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectAttempts() {
        $selectAttempts();
    }

    public void $selectDuration() {
        this.selectedField = 4;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectDuration() {
        $selectDuration();
    }

    public void $selectGames() {
        this.selectedField = 5;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectGames() {
        $selectGames();
    }

    public void $selectPrivacy() {
        this.selectedField = 9;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectPrivacy() {
        $selectPrivacy();
    }

    public void $unlockContainer() {
        this.selectedField = 7;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void unlockContainer() {
        $unlockContainer();
    }

    /**
     * Only sets field code 8 and refreshes; the password itself is stored through setPassword.
     */
    public void $closeAndSetPassword() {
        this.selectedField = 8;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void closeAndSetPassword() {
        $closeAndSetPassword();
    }

    public void $selectBowlingCenter() {
        this.selectedField = 10;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectBowlingCenter() {
        $selectBowlingCenter();
    }

    public void $selectUsers() {
        this.selectedField = 11;
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(CreateMatchViewModel_.this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_ .getDone(), actionHolder_.getFailed());
        } else if (actionHolder_ .getDone()!= null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void selectUsers() {
        $selectUsers();
    }

    private void ensureImports() {
    }

    /**
     * A lazily created, process-wide provider that setInstance_ can replace, which lets other code
     * substitute any dependency init_ obtains. Only the navigator and notifier getters use the
     * root fragment.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the default provider on first use and returns the same one afterwards, until
         * setInstance_ changes it.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Affects only instances initialized or rebound afterwards; passing null makes the next
         * getInstance_ create a fresh default.
         */
        public static void setInstance_(DependenciesProvider_ value) {
            instance = value;
        }

        /**
         * The root fragment is accepted but ignored; the manager comes from
         * ChallengesManager_.getInstance_ with the Context alone.
         */
        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ((ChallengesManager) ChallengesManager_.getInstance_(context));
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return ((BowlingCentersManager) BowlingCentersManager_.getInstance_(context));
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return ((CountryManager) CountryManager_.getInstance_(context));
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return ((AuthenticationManager) AuthenticationManager_.getInstance_(context));
        }

        /**
         * Unlike the managers, the navigator and notifier are built with both the Context and the
         * root fragment.
         */
        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ((ChallengesNavigator) ChallengesNavigator_.getInstance_(context, rootFragment));
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return ((BaseNotifier) BaseNotifier_.getInstance_(context, rootFragment));
        }

        /**
         * Takes no root fragment parameter, matching the single-argument call in init_.
         */
        public AnalyticsManager getAnalyticsManager(Context context) {
            return ((AnalyticsManager) AnalyticsManager_.getInstance_(context));
        }

    }

}
