/*
 * Backs a match-editing screen: it holds the selected users, bowling centers and match, and
 * refreshes the bound views after each change. Construction runs init_, which gets six
 * collaborators from a replaceable DependenciesProvider_ and caches strings, drawables and colors.
 * It then loads the users, centers and match, but only those still null. Most actions write into
 * matchToUpdate or selectedField and then run one populate sequence: get a PopulateActionHolder_,
 * init it with this object, build, hand its done and failed callbacks to populateThis if set
 * (otherwise run done at once), then execute. Every public override just forwards to its
 * dollar-prefixed twin.
 */
package com.telvolin.view.matches.edit_match;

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
import com.telvolin.R;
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
import com.telvolin.model.matches.Match_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

/**
 * Instances come only from the getInstance_ factories, because both constructors are private; each
 * instance keeps its own selections and editing state.
 */
public final class EditMatchViewModel_ extends EditMatchViewModel {

    /**
     * Supplies resources, drawables, model loading and every PopulateActionHolder_; rebind is the
     * only place it changes after construction.
     */
    private Context context_;

    /**
     * Passed to every provider call; it stays null when the one-argument factory is used, and
     * rebind never changes it.
     */
    private Object rootFragment_;

    private PopulateModelListener populateGetChallengeCoverImageImageDrawable;

    /**
     * The only populate listener read in this class: when set, it receives each pass's done and
     * failed callbacks instead of done running directly before execute.
     */
    private PopulateModelListener populateThis;

    private PopulateModelListener populateGetChallengeDescriptionText;

    private PopulateModelListener populateGetNumberOfAttemptsText;

    private PopulateModelListener populateMatchNameTitleTextColor;

    private PopulateModelListener populateGetIsSpecialEventContainerVisibility;

    private PopulateModelListener populateGetUsersSelectedAmountText;

    private PopulateModelListener populateCenterAdminContainerVisibility;

    private PopulateModelListener populateGetCodeForMatchVisibility;

    private PopulateModelListener populateGetGamesNumberText;

    private PopulateModelListener populateGetChallengeNameText;

    private PopulateModelListener populateLHCPSelected;

    private PopulateModelListener populateGetOpenToSelectBowlingCentersVisibility;

    private PopulateModelListener populateCurrentCodeVisibility;

    private PopulateModelListener populateGetOpenToSelectBowlingCentersText;

    private PopulateModelListener populateStartInText;

    private PopulateModelListener populateGetShouldBeInLiveScoringContainerVisibility;

    private PopulateModelListener populateGetIsSpecialEventSeparatorVisibility;

    private PopulateModelListener populateGetSelectBowlingCentersTitleText;

    private PopulateModelListener populateUnlockedTitleText;

    private PopulateModelListener populateDescriptionTitleTextColor;

    private PopulateModelListener populateGetInvitePlayersContainerVisibility;

    private PopulateModelListener populateGetChallengeNameBackground;

    private PopulateModelListener populateGetRemainingDaysText;

    private PopulateModelListener populateGetShouldBeInLiveScoringSeparatorVisibility;

    private PopulateModelListener populateChallengeDescriptionBackground;

    private PopulateModelListener populateCurrentCodeText;

    /**
     * init_ runs last so that context_ is already assigned when the providers and resource lookups
     * read it.
     */
    private EditMatchViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * Same as the one-argument form, but rootFragment_ is set before init_ so the navigator and
     * notifier providers receive it.
     */
    private EditMatchViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Builds a new object on every call; nothing is cached, so two calls give two view models with
     * separate state.
     */
    public static EditMatchViewModel_ getInstance_(Context context) {
        return new EditMatchViewModel_(context);
    }

    public static EditMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new EditMatchViewModel_(context, rootFragment);
    }

    /**
     * Process-wide holder of the factory methods init_ calls; replacing it through setInstance_
     * changes which collaborators later constructions and rebinds receive.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first use, and the same object is returned until setInstance_
            // swaps it; setInstance_(null) makes the next call build a fresh default.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * The four manager getters use only the context; rootFragment is still passed so a
         * replacement provider can use it.
         */
        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        /**
         * The navigator and notifier are the only defaults built with both the context and the
         * root fragment.
         */
        public MainNavigator getMainNavigator(Context context, Object rootFragment) {
            return MainNavigator_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }
    }

    /**
     * Runs at construction and on every rebind, so each step either re-binds to the current
     * context or checks for an existing value before creating one.
     */
    private void init_() {
        // The provider is looked up on each run, so one installed between construction and rebind
        // takes effect on the rebind.
        DependenciesProvider_ dependencyProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        // Collaborators are assigned unconditionally, so a rebind replaces all six with ones tied
        // to the new context.
        challengesManager = dependencyProvider.getChallengesManager(context_, rootFragment_);
        bowlingCentersManager = dependencyProvider.getBowlingCentersManager(context_, rootFragment_);
        countryManager = dependencyProvider.getCountryManager(context_, rootFragment_);
        authenticationManager = dependencyProvider.getAuthenticationManager(context_, rootFragment_);
        mainNavigator = dependencyProvider.getMainNavigator(context_, rootFragment_);
        notifier = dependencyProvider.getBaseNotifier(context_, rootFragment_);
        // Text and colors are re-read from the current context on each run; every getDrawable call
        // yields its own Drawable object, even where two fields use the same resource id.
        matchUnlocked = resources_.getString(R.string.unlocked);
        matchLocked = resources_.getString(R.string.locked);
        titlePrivateMatch = resources_.getString(R.string.play_private_edit_match);
        titleGlobalMatch = resources_.getString(R.string.play_private_global_match);
        titleLocalMatch = resources_.getString(R.string.play_private_local_match);
        descriptionUserRegular = resources_.getString(R.string.matches_description_default_create_match);
        descriptionUserAdmin = resources_.getString(R.string.matches_description_user_admin_create_match);
        activeButton = ContextCompat.getDrawable(context_, R.drawable.white_border_main_bkg_dark);
        inactiveButton = ContextCompat.getDrawable(context_, R.drawable.data_chalenge_block_shape);
        inactiveButtonBig = ContextCompat.getDrawable(context_, R.drawable.data_chalenge_block_shape);
        previewInactiveButton = ContextCompat.getDrawable(context_, R.drawable.gray_border_main_bkg_dark);
        previewActiveButton = ContextCompat.getDrawable(context_, R.drawable.active_button_shape);
        activeTitleInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape_rounded);
        activeDescriptionInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape_rounded);
        inactiveTitleInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape);
        inactiveDescriptionInputButton = ContextCompat.getDrawable(context_, R.drawable.input_dark_shape);
        colorMiddle = ContextCompat.getColor(context_, R.color.colorMiddle);
        colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        colorDarkest = ContextCompat.getColor(context_, R.color.colorDarkest);
        // Only an AppCompatActivity context fills activity; any other context just logs a warning,
        // and activity keeps the value it already had.
        if (context_  instanceof AppCompatActivity) {
            activity = ((AppCompatActivity) context_);
        } else {
            Log.w("EditMatchViewModel_", "Due to Context class "+context_.getClass().getSimpleName()+", the /*@RootContext*/ AppCompatActivity won't be populated");
        }
        // Created only when absent, so a rebind keeps the existing LiveData and event objects and
        // any observers attached to them.
        if (isError == null) {
            isError = new MutableLiveData<Boolean>();
        }
        if (titleForToolbar == null) {
            titleForToolbar = new SingleLiveEvent<String>();
        }
        // Each load runs only while its target is still null, with an empty argument map and no
        // callbacks; once loaded, a rebind leaves the data as it is.
        Map<String, Object> selectedUsers_args = new HashMap<String, Object>();
        if (getSelectedUsers() == null) {
            _load_selectedUsers(selectedUsers_args, null, null);
        }
        Map<String, Object> selectedCenters_args = new HashMap<String, Object>();
        if (getSelectedCenters() == null) {
            _load_selectedCenters(selectedCenters_args, null, null);
        }
        Map<String, Object> match_args = new HashMap<String, Object>();
        if (getMatch() == null) {
            _load_match(match_args, null, null);
        }
    }

    /**
     * Swaps the context and reruns init_; rootFragment_ and the loaded collections are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Loads the user list and publishes it into selectedUsers; the optional callbacks report
     * success or the caught failure.
     */
    void _load_selectedUsers(final Map<String, Object> _args, final Runnable _onSuccess, final OnFailedRunnable _onFailed) {
        // A null failure callback is replaced by one whose run does nothing, so _onFailed_ is
        // never null below.
        final OnFailedRunnable _onFailed_ = _onFailed == null? (new OnFailedRunnable() {
            @Override
            public void run() {}
        }) : _onFailed;
        try  {
            // Every loaded item is initialised with the same argument map before any of them is
            // published.
            final List<User_> result = User_.getModelList_(context_, _args, Arrays.<Class<? extends Annotation>>asList(Annotation.class, Model.class));
            for (User_ item: result) {
                item.modelInit_(_args);
            }
			// Created lazily so the lock below always has an object to hold.
			if (getSelectedUsers() == null) {
				setSelectedUsers(new LinkedList<User_>());
			}
			// Clear and addAll run under a lock on the list itself, so code that synchronizes on
			// the same list never sees it half-replaced.
			synchronized(getSelectedUsers()) {
				getSelectedUsers().clear();
				getSelectedUsers().addAll(result);
			}
            // The success callback runs only after the list holds the new items.
            if (_onSuccess != null) {
                _onSuccess.run();
            }
        } catch (Throwable e) {
            if (_onFailed_ != null) {
                _onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public List<User_> getSelectedUsers() {
        return selectedUsers;
    }

    public void setSelectedUsers(List<User_> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    /**
     * Mirrors _load_selectedUsers for bowling centers: load, initialise each item, then replace
     * the list contents under its own lock.
     */
    void _load_selectedCenters(final Map<String, Object> _args, final Runnable _onSuccess, final OnFailedRunnable _onFailed) {
        final OnFailedRunnable _onFailed_ = _onFailed == null? (new OnFailedRunnable() {
            @Override
            public void run() {}
        }) : _onFailed;
        try  {
            final List<BowlingCenter_> result = BowlingCenter_.getModelList_(context_, _args, Arrays.<Class<? extends Annotation>>asList(Annotation.class, Model.class));
            for (BowlingCenter_ item: result) {
                item.modelInit_(_args);
            }
			if (getSelectedCenters() == null) {
				setSelectedCenters(new LinkedList<BowlingCenter_>());
			}
			synchronized(getSelectedCenters()) {
				getSelectedCenters().clear();
				getSelectedCenters().addAll(result);
			}
            if (_onSuccess != null) {
                _onSuccess.run();
            }
        } catch (Throwable e) {
            if (_onFailed_ != null) {
                _onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public List<BowlingCenter_> getSelectedCenters() {
        return selectedCenters;
    }

    public void setSelectedCenters(List<BowlingCenter_> selectedCenters) {
        this.selectedCenters = selectedCenters;
    }

    /**
     * Unlike the list loaders, this replaces the match reference itself instead of filling an
     * existing object.
     */
    void _load_match(final Map<String, Object> _args, final Runnable _onSuccess, final OnFailedRunnable _onFailed) {
        final OnFailedRunnable _onFailed_ = _onFailed == null? (new OnFailedRunnable() {
            @Override
            public void run() {}
        }) : _onFailed;
        try  {
            final Match_ result = Match_.getModel_(context_, _args, Arrays.<Class<? extends Annotation>>asList(Annotation.class, Model.class));
            setMatch(result);
            // If getModel_ yields null, this call throws a NullPointerException, which the catch
            // below handles like any other load failure.
            getMatch().modelInit_(_args);
            if (_onSuccess != null) {
                _onSuccess.run();
            }
        } catch (Throwable e) {
            // The test uses the caller's argument, not the local fallback, so the error is logged
            // only when the caller passed no failure callback.
            if (_onFailed == null) {
                Log.e("EditMatchViewModel_", "Could not load match", e);
            }
            if (_onFailed_ != null) {
                _onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public Match_ getMatch() {
        return match;
    }

    public void setMatch(Match_ match) {
        this.match = match;
    }

    /**
     * Setters like this only store the listener; nothing refreshes until the next populate pass.
     */
    public void setPopulateGetChallengeCoverImageImageDrawable(PopulateModelListener listener) {
        this.populateGetChallengeCoverImageImageDrawable = listener;
        
    }

    public void setPopulateThis(PopulateModelListener listener) {
        this.populateThis = listener;
        
    }

    public void setPopulateGetChallengeDescriptionText(PopulateModelListener listener) {
        this.populateGetChallengeDescriptionText = listener;
        
    }

    public void setPopulateGetNumberOfAttemptsText(PopulateModelListener listener) {
        this.populateGetNumberOfAttemptsText = listener;
        
    }

    public void setPopulateMatchNameTitleTextColor(PopulateModelListener listener) {
        this.populateMatchNameTitleTextColor = listener;
        
    }

    public void setPopulateGetIsSpecialEventContainerVisibility(PopulateModelListener listener) {
        this.populateGetIsSpecialEventContainerVisibility = listener;
        
    }

    public void setPopulateGetUsersSelectedAmountText(PopulateModelListener listener) {
        this.populateGetUsersSelectedAmountText = listener;
        
    }

    public void setPopulateCenterAdminContainerVisibility(PopulateModelListener listener) {
        this.populateCenterAdminContainerVisibility = listener;
        
    }

    public void setPopulateGetCodeForMatchVisibility(PopulateModelListener listener) {
        this.populateGetCodeForMatchVisibility = listener;
        
    }

    public void setPopulateGetGamesNumberText(PopulateModelListener listener) {
        this.populateGetGamesNumberText = listener;
        
    }

    public void setPopulateGetChallengeNameText(PopulateModelListener listener) {
        this.populateGetChallengeNameText = listener;
        
    }

    /**
     * Stores into populateLHCPSelected; the setter name has a Get that the field name lacks.
     */
    public void setPopulateGetLHCPSelected(PopulateModelListener listener) {
        this.populateLHCPSelected = listener;
        
    }

    public void setPopulateGetOpenToSelectBowlingCentersVisibility(PopulateModelListener listener) {
        this.populateGetOpenToSelectBowlingCentersVisibility = listener;
        
    }

    public void setPopulateCurrentCodeVisibility(PopulateModelListener listener) {
        this.populateCurrentCodeVisibility = listener;
        
    }

    public void setPopulateGetOpenToSelectBowlingCentersText(PopulateModelListener listener) {
        this.populateGetOpenToSelectBowlingCentersText = listener;
        
    }

    public void setPopulateStartInText(PopulateModelListener listener) {
        this.populateStartInText = listener;
        
    }

    public void setPopulateGetShouldBeInLiveScoringContainerVisibility(PopulateModelListener listener) {
        this.populateGetShouldBeInLiveScoringContainerVisibility = listener;
        
    }

    public void setPopulateGetIsSpecialEventSeparatorVisibility(PopulateModelListener listener) {
        this.populateGetIsSpecialEventSeparatorVisibility = listener;
        
    }

    public void setPopulateGetSelectBowlingCentersTitleText(PopulateModelListener listener) {
        this.populateGetSelectBowlingCentersTitleText = listener;
        
    }

    public void setPopulateUnlockedTitleText(PopulateModelListener listener) {
        this.populateUnlockedTitleText = listener;
        
    }

    public void setPopulateDescriptionTitleTextColor(PopulateModelListener listener) {
        this.populateDescriptionTitleTextColor = listener;
        
    }

    public void setPopulateGetInvitePlayersContainerVisibility(PopulateModelListener listener) {
        this.populateGetInvitePlayersContainerVisibility = listener;
        
    }

    public void setPopulateGetChallengeNameBackground(PopulateModelListener listener) {
        this.populateGetChallengeNameBackground = listener;
        
    }

    public void setPopulateGetRemainingDaysText(PopulateModelListener listener) {
        this.populateGetRemainingDaysText = listener;
        
    }

    public void setPopulateGetShouldBeInLiveScoringSeparatorVisibility(PopulateModelListener listener) {
        this.populateGetShouldBeInLiveScoringSeparatorVisibility = listener;
        
    }

    public void setPopulateChallengeDescriptionBackground(PopulateModelListener listener) {
        this.populateChallengeDescriptionBackground = listener;
        
    }

    public void setPopulateCurrentCodeText(PopulateModelListener listener) {
        this.populateCurrentCodeText = listener;
        
    }

    /**
     * Copies the current selections from the managers into both this model and matchToUpdate, then
     * refreshes the views.
     */
    public void $onResume_() {
        // The anonymous Runnable is run at once on the calling thread; its fields are just working
        // lists for this call.
        new Runnable() {
            List<Integer> users;        
            List<String> centers;

            public void run() {
                // The field is reassigned to whatever the manager returns, rather than filled
                // through the locked clear-and-add the loader uses.
                selectedUsers = challengesManager.getUsersToInviteToMatch();
                users = new LinkedList<Integer>();
                // Ids are collected in list order, so three selected users give a three-element id
                // list; entries are not null-checked here, unlike centers below.
                for (User_ user : selectedUsers) {
                    users.add(Integer.valueOf(user.getUserIdentification()));
                }
                // The full id list replaces the match's users on every resume rather than adding
                // to them.
                matchToUpdate.setUsers(users);
                selectedCenters = bowlingCentersManager.getBowlingCentersToChallenge();
                centers = new LinkedList<String>();
                for (BowlingCenter_ center : selectedCenters) {
                    // Null centers are skipped, so two centers plus one null entry yield two
                    // uuids.
                    if(null==center){
                        continue;
                    }
                    centers.add(center.getUuid());
                }
                matchToUpdate.setBowlingCenters(centers);
                // The refresh runs after both lists are written into matchToUpdate, so the views
                // read the updated values.
                PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
                populate_.init(EditMatchViewModel_.this);
                populate_.build(null, null);
                // With a listener, the listener decides when done and failed run; without one,
                // done runs right away, before execute.
                if (populateThis != null) {
                    populateThis.populateModel(populate_.getDone(), populate_.getFailed());
                } else if (populate_.getDone() != null) {
                    populate_.getDone().run();
                }
                populate_.execute();
            }
        }.run();
    }

    @Override
    public void onResume_() {
        $onResume_();
    }

    /**
     * Remembers the uri in previousAssignedUri and refreshes; the uri is not written into
     * matchToUpdate here.
     */
    public void $setUri(final Uri $uri) {
        previousAssignedUri = $uri;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void setUri(final Uri $uri) {
        $setUri($uri);
    }

    /**
     * Stores the game count on matchToUpdate unchanged, then refreshes.
     */
    public void $setGamesNumber(final int $gamesNumber) {
        matchToUpdate.setGames($gamesNumber);
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void setGamesNumber(final int gamesNumber) {
        $setGamesNumber(gamesNumber);
    }

    /**
     * Toggles a center in the manager's list of centers to challenge, so a second tap on the same
     * center undoes the first.
     */
    public void $centerContainer(final BowlingCenter_ $model) {
        new Runnable() {
            final BowlingCenter_ model = $model;
            int position;            

            public void run() {
                // The result of isSelectedCenter is used as a list index, with -1 meaning the
                // center is absent.
                if((position = isSelectedCenter(model))!= -1){
                    // position is an int, so the remove(int) overload runs and removes by index,
                    // not by object equality.
                    bowlingCentersManager.getBowlingCentersToChallenge().remove(position);
                }else{
                    // An absent center is appended at the end of the manager's list.
                    bowlingCentersManager.getBowlingCentersToChallenge().add(model);
                }
                PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
                populate_.init(EditMatchViewModel_.this);
                populate_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(populate_.getDone(), populate_.getFailed());
                } else if (populate_.getDone() != null) {
                    populate_.getDone().run();
                }
                populate_.execute();
            }
        }.run();
    }

    @Override
    public void centerContainer(final BowlingCenter_ model) {
        $centerContainer(model);
    }

    /**
     * The password is stored on every call; the refresh runs only when shouldPopulate is true, so
     * a call with false changes matchToUpdate without updating the views.
     */
    public void $setPassword(final String $password, final boolean $shouldPopulate) {
        matchToUpdate.setPassword($password);
        if($shouldPopulate) {
            PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
            populate_.init(this);
            populate_.build(null, null);
            if (populateThis != null) {
                populateThis.populateModel(populate_.getDone(), populate_.getFailed());
            } else if (populate_.getDone() != null) {
                populate_.getDone().run();
            }
            populate_.execute();
        }
    }

    @Override
    public void setPassword(final String password, final boolean shouldPopulate) {
        $setPassword(password, shouldPopulate);
    }

    /**
     * Stores the duration unchanged; remainingDays is the whole number of 1440-unit days, as 1440
     * is the minutes in a day. Integer division truncates, so 4320 gives 3, 2000 gives 1, and
     * anything below 1440 gives 0.
     */
    public void $remainingDays(final int $i) {
        matchToUpdate.setDuration($i);
        remainingDays = $i / 1440;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void remainingDays(final int i) {
        $remainingDays(i);
    }

    /**
     * Takes an offset in seconds from now: the start time becomes the current epoch second plus i,
     * and startsDays counts whole 86400-second days. For example, i = 172800 gives 2 and i =
     * 100000 gives 1.
     */
    public void $startsDays(final int $i, final String $startIn) {
        new Runnable() {
            final int i = $i;
            final String startIn = $startIn;
            Long now;

            public void run() {
                // System.currentTimeMillis is in milliseconds, so dividing by 1000 gives epoch
                // seconds, which are then added to the offset.
                now = i + (System.currentTimeMillis() / 1000L);
                // intValue narrows the Long, so a sum above Integer.MAX_VALUE wraps to a negative
                // start time.
                matchToUpdate.setStartTime(now.intValue());
                // The outer field is qualified because the anonymous class's own startIn field
                // would otherwise shadow it.
                EditMatchViewModel_.this.startIn = startIn;
                startsDays = i / 86400;
                PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
                populate_.init(EditMatchViewModel_.this);
                populate_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(populate_.getDone(), populate_.getFailed());
                } else if (populate_.getDone() != null) {
                    populate_.getDone().run();
                }
                populate_.execute();
            }
        }.run();
    }

    @Override
    public void startsDays(final int i, final String startIn) {
        $startsDays(i, startIn);
    }

    /**
     * Stores the attempt count on matchToUpdate unchanged, then refreshes.
     */
    public void $attempts(final int $i) {
        matchToUpdate.setAttempts($i);
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void attempts(final int i) {
        $attempts(i);
    }

    /**
     * selectedField marks the active editor. The values set in this class are: name 1, description
     * 2, start day 3, duration 4, games 5, attempts 6, password-protected and unlock 7,
     * close-and-set-password 8, privacy 9, bowling center 10, users 11.
     */
    public void $nameContainer() {
        selectedField = 1;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void nameContainer() {
        $nameContainer();
    }

    public void $descriptionContainer() {
        selectedField = 2;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void descriptionContainer() {
        $descriptionContainer();
    }

    /**
     * Only selects the start-day editor; the start time itself is written by startsDays.
     */
    public void $selectStartDay() {
        selectedField = 3;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectStartDay() {
        $selectStartDay();
    }

    public void $selectAttempts() {
        selectedField = 6;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectAttempts() {
        $selectAttempts();
    }

    /**
     * Only selects the duration editor; the duration value is written by remainingDays.
     */
    public void $selectDuration() {
        selectedField = 4;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectDuration() {
        $selectDuration();
    }

    public void $selectGames() {
        selectedField = 5;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectGames() {
        $selectGames();
    }

    /**
     * Calls the overridable selectPrivacy first, which sets 9 and runs a full populate pass; it
     * then sets 7 and populates again. Two passes run, and 7 is the value left.
     */
    public void $selectPasswordProtected() {
        selectPrivacy();
        selectedField = 7;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectPasswordProtected() {
        $selectPasswordProtected();
    }

    public void $selectPrivacy() {
        selectedField = 9;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectPrivacy() {
        $selectPrivacy();
    }

    /**
     * Only selects the center editor; centers are added or removed by centerContainer.
     */
    public void $selectBowlingCenter() {
        selectedField = 10;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectBowlingCenter() {
        $selectBowlingCenter();
    }

    public void $selectUsers() {
        selectedField = 11;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void selectUsers() {
        $selectUsers();
    }

    /**
     * Sets code 8 and refreshes only; no password is written here, since that happens in
     * setPassword.
     */
    public void $closeAndSetPassword() {
        selectedField = 8;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void closeAndSetPassword() {
        $closeAndSetPassword();
    }

    /**
     * Sets the same code 7 as selectPasswordProtected but skips the privacy step, so only one
     * populate pass runs.
     */
    public void $unlockContainer() {
        selectedField = 7;
        PopulateActionHolder_ populate_ = PopulateActionHolder_.getInstance_(context_);
        populate_.init(this);
        populate_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populate_.getDone(), populate_.getFailed());
        }else if (populate_.getDone()!= null) {
            populate_.getDone().run();
        }
        populate_.execute();
    }

    @Override
    public void unlockContainer() {
        $unlockContainer();
    }

    private void ensureImports() {
    }
}
