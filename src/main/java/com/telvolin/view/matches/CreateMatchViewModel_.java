/*
 * Backs the create-match screen: it fills in the view model's managers, strings, drawables and
 * colours, and turns each screen action into a change to the match being built (matchCreate) or to
 * the view state, followed by a populate cycle. Both constructors run init_, which registers with
 * the default EventBus, takes managers from DependenciesProvider_, reads resources for context_
 * and loads the selected users and centers when they are still null. Each $-method changes a
 * field, then gets a PopulateActionHolder_, lets populateThis take its done/failed callbacks or
 * runs done itself, and calls execute. Each public override only forwards to its $-method.
 */
package com.telvolin.view.matches;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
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
 * Every state field written here (matchCreate, selectedField, selectedUsers, remainingDays, the
 * managers and drawables) belongs to CreateMatchViewModel. This class keeps only its own context,
 * root fragment, populate listeners and the provider.
 */
public final class CreateMatchViewModel_ extends CreateMatchViewModel
    {
        /**
         * Used for resources, manager lookup, model loading and every PopulateActionHolder_ built
         * here; rebind swaps it and runs init_ again.
         */
        private Context context_;
        /**
         * Set only by the two-argument constructor, so it stays null for getInstance_(context).
         * rebind keeps whatever was set at creation.
         */
        private Object rootFragment_;


        /**
         * Leaves rootFragment_ null, so the navigator and notifier are looked up with a null root
         * fragment.
         */
        private CreateMatchViewModel_(Context context)
        {
            context_ = context;
            init_();
        }

        private CreateMatchViewModel_(Context context, Object rootFragment)
        {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        /**
         * Builds a new view model on each call, with no caching, and each new instance registers
         * itself on the default EventBus from init_.
         */
        public static CreateMatchViewModel_ getInstance_(Context context)
        {
            return new CreateMatchViewModel_(context);
        }

        /**
         * Use this form when the navigator and notifier need the hosting fragment; the four
         * managers ignore it.
         */
        public static CreateMatchViewModel_ getInstance_(Context context,
                Object rootFragment)
        {
            return new CreateMatchViewModel_(context, rootFragment);
        }

        /**
         * The order is: register for events, fetch dependencies, read resources, pick up the
         * activity, then create missing state. Fields that are only created when null
         * (typeUserField and the two selection lists) survive a rebind, while managers, strings,
         * drawables and colours are replaced for the new context.
         */
        private void init_()
        {
            registerWithEventBus_();
            // Lazily created process-wide provider; setInstance_ can swap it before this runs so
            // that other managers are used.
            DependenciesProvider_ _dependenciesProvider = DependenciesProvider_
                    .getInstance_();
            Resources _resources = context_.getResources();
            challengesManager = _dependenciesProvider.getChallengesManager(context_,
                    rootFragment_);
            bowlingCentersManager = _dependenciesProvider
                    .getBowlingCentersManager(context_, rootFragment_);
            countryManager = _dependenciesProvider.getCountryManager(context_,
                    rootFragment_);
            authenticationManager = _dependenciesProvider
                    .getAuthenticationManager(context_, rootFragment_);
            navigator = _dependenciesProvider.getChallengesNavigator(context_,
                    rootFragment_);
            notifier = _dependenciesProvider.getBaseNotifier(context_, rootFragment_);
            matchUnlocked = _resources.getString(R.string.unlocked);
            matchLocked = _resources.getString(R.string.locked);
            descriptionUserRegular = _resources
                    .getString(R.string.matches_description_default_create_match);
            descriptionUserAdmin = _resources
                    .getString(R.string.matches_description_user_admin_create_match);
            // The active title and description backgrounds share one drawable id, and so do the
            // inactive pair; each field gets its own getDrawable call.
            activeTitleInputButton = ContextCompat
                    .getDrawable(context_, R.drawable.input_dark_shape_rounded);
            activeDescriptionInputButton = ContextCompat
                    .getDrawable(context_, R.drawable.input_dark_shape_rounded);
            inactiveTitleInputButton = ContextCompat
                    .getDrawable(context_, R.drawable.input_dark_shape);
            inactiveDescriptionInputButton = ContextCompat
                    .getDrawable(context_, R.drawable.input_dark_shape);
            activeButton = ContextCompat
                    .getDrawable(context_, R.drawable.white_border_main_bkg_dark);
            inactiveButton = ContextCompat
                    .getDrawable(context_, R.drawable.data_chalenge_block_shape);
            // inactiveButton and inactiveButtonBig read the same drawable id.
            inactiveButtonBig = ContextCompat
                    .getDrawable(context_, R.drawable.data_chalenge_block_shape);
            previewInactiveButton = ContextCompat
                    .getDrawable(context_, R.drawable.gray_border_main_bkg_dark);
            previewActiveButton = ContextCompat
                    .getDrawable(context_, R.drawable.active_button_shape);
            imageDefaultUser = ContextCompat
                    .getDrawable(context_, R.drawable.personal_user_invite_default_image);
            imageDefaultUserAdmin = ContextCompat
                    .getDrawable(context_, R.drawable.inactive_button_shape_not_rounded_dark);
            colorMiddle = ContextCompat.getColor(context_, R.color.colorMiddle);
            colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
            colorDarkest = ContextCompat.getColor(context_, R.color.colorDarkest);
            // activity is written only when the context is an AppCompatActivity. Otherwise it
            // keeps its previous value (null on first init) and a warning is logged, so code using
            // activity must cope with null for non-activity contexts.
            if (context_ instanceof AppCompatActivity)
            {
                activity = ((AppCompatActivity) context_);
            } else
            {
                Log.w("CreateMatchViewModel_", "Due to Context class " + context_
                        .getClass().getSimpleName()
                        + ", the @RootContext AppCompatActivity won't be populated");
            }
            // Created only when absent, so a rebind keeps the same LiveData and any observers
            // already attached to it.
            if (typeUserField == null)
            {
                typeUserField = new MutableLiveData<>();
            }
            {
                // Loads with an empty query map and no callbacks, so a load failure goes to the
                // empty fallback handler inside _load_selectedUsers instead of surfacing here.
                Map<String, Object> _queryParams = new HashMap<String, Object>();
                if (getSelectedUsers() == null)
                {
                    _load_selectedUsers(_queryParams, null, null);
                }
            }
            {
                // Same as the users block: runs only while selectedCenters is null, so once
                // $onResume_ or a load has set it, a rebind leaves it alone.
                Map<String, Object> _queryParams = new HashMap<String, Object>();
                if (getSelectedCenters() == null)
                {
                    _load_selectedCenters(_queryParams, null, null);
                }
            }
        }

        private void ensureImports()
        {
        }

        /**
         * Points the view model at a new context and runs init_ again: dependencies and resources
         * are fetched again for that context, and rootFragment_ is kept. The repeated EventBus
         * registration goes through registerWithEventBus_, which swallows the error EventBus
         * raises for a subscriber that is already registered.
         */
        public void rebind(Context context)
        {
            context_ = context;
            init_();
        }

        /**
         * Any Throwable from register is dropped, so construction and rebind never fail because of
         * event registration.
         */
        private void registerWithEventBus_()
        {
            try
            {
                EventBus.getDefault().register(this);
            } catch (Throwable t)
            {

            }
        }

        /**
         * Runs on the main thread for each BackPressed_ posted to the default bus. The next
         * listener runs only if onBackPressed returned normally. If onBackPressed or the next
         * listener throws, the failed listener (when present) receives the Throwable and the error
         * goes no further.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBackPressed_(BackPressed_ backPressed)
        {
            try
            {
                onBackPressed(backPressed, backPressed.getNotAllowedGoingBack());
                if (backPressed.getNextListener() != null)
                {
                    backPressed.getNextListener().run();
                }
            } catch (Throwable throwable)
            {
                if (backPressed.getFailedListener() != null)
                {
                    backPressed.getFailedListener().onFailed(throwable);
                }
            }
        }


        /**
         * Fetches User_ models for context_ and the query map, filtered by the annotation classes
         * Annotation and Model, and calls modelInit_ on each. It then puts them into selectedUsers
         * and runs success. The list object is reused when present: its contents are cleared and
         * refilled, so anyone holding the reference sees the new users. A LinkedList is created
         * only when the field is null.
         */
        void _load_selectedUsers(final Map<String, Object> _queryParams,
                Runnable success, OnFailedRunnable failedRunnable)
        {
            // With no failure callback given, an anonymous OnFailedRunnable with an empty run body
            // is used, so fail is set before the try block.
            final OnFailedRunnable failed = failedRunnable != null ? failedRunnable : new OnFailedRunnable()
        {
            @Override
            public void run()
            {
            }
        };

            final OnFailedRunnable fail = failed;
            try
            {
                // A throw from getModelList_ or any modelInit_ jumps to the catch before the list
                // is touched, so the old selection stays intact.
                List<com.telvolin.model.User_> result = com.telvolin.model.User_
                        .getModelList_(context_, _queryParams, Arrays
                                .asList(new Class[]{Annotation.class, Model.class}));
                for (com.telvolin.model.User_ model : result)
                {
                    model.modelInit_(_queryParams);
                }
                if (getSelectedUsers() == null)
                {
                    setSelectedUsers(new LinkedList<com.telvolin.model.User_>());
                }
                // The lock is on whichever list the field holds now. Code that also synchronizes
                // on this list sees clear and addAll as one step, but a list swapped in by
                // setSelectedUsers or $onResume_ is a different lock.
                synchronized (getSelectedUsers())
                {
                    getSelectedUsers().clear();
                    getSelectedUsers().addAll(result);
                }
                // success runs inside the try block, so an exception thrown by success is also
                // routed to fail.
                if (success != null)
                {
                    success.run();
                }
            } catch (Throwable throwable)
            {
                if (fail != null)
                {
                    fail.onFailed(throwable);
                } else
                {
                    Thread.getDefaultUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }

        /**
         * $onResume_ assigns selectedUsers directly rather than through this setter pair.
         */
        public List<com.telvolin.model.User_> getSelectedUsers()
        {
            return selectedUsers;
        }

        public void setSelectedUsers(List<com.telvolin.model.User_> selectedUsers)
        {
            this.selectedUsers = selectedUsers;
        }

        /**
         * Mirrors _load_selectedUsers for BowlingCenter_ models: the same annotation filter, a
         * modelInit_ per model, an in-place refill of selectedCenters under its own lock, then
         * success. Failures go to the given callback or an empty fallback.
         */
        void _load_selectedCenters(final Map<String, Object> _queryParams,
                Runnable success, OnFailedRunnable failedRunnable)
        {
            final OnFailedRunnable failed = failedRunnable != null ? failedRunnable : new OnFailedRunnable()
        {
            @Override
            public void run()
            {
            }
        };

            final OnFailedRunnable fail = failed;
            try
            {
                List<com.telvolin.model.BowlingCenter_> result = com.telvolin.model.BowlingCenter_
                        .getModelList_(context_, _queryParams, Arrays
                                .asList(new Class[]{Annotation.class, Model.class}));
                for (com.telvolin.model.BowlingCenter_ model : result)
                {
                    model.modelInit_(_queryParams);
                }
                if (getSelectedCenters() == null)
                {
                    setSelectedCenters(
                            new LinkedList<com.telvolin.model.BowlingCenter_>());
                }
                // The lock object is the current selectedCenters list, so replacing the list
                // through setSelectedCenters also changes what later loads lock on.
                synchronized (getSelectedCenters())
                {
                    getSelectedCenters().clear();
                    getSelectedCenters().addAll(result);
                }
                if (success != null)
                {
                    success.run();
                }
            } catch (Throwable throwable)
            {
                if (fail != null)
                {
                    fail.onFailed(throwable);
                } else
                {
                    Thread.getDefaultUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }

        public List<com.telvolin.model.BowlingCenter_> getSelectedCenters()
        {
            return selectedCenters;
        }

        public void setSelectedCenters(
                List<com.telvolin.model.BowlingCenter_> selectedCenters)
        {
            this.selectedCenters = selectedCenters;
        }

        /**
         * Per-property populate listeners, each stored by the matching setter below. They are
         * private, and within this class populateThis is the only one ever read, by every populate
         * cycle.
         */
        private PopulateModelListener populateCurrentCodeText;

        /**
         * When set, each populate cycle hands it the holder's done and failed callbacks, and the
         * listener then decides whether and when done runs. When null, the cycle runs done itself
         * (if the holder has one).
         */
        private PopulateModelListener populateThis;

        private PopulateModelListener populateGetGamesNumberText;

        private PopulateModelListener populateCurrentCodeVisibility;

        private PopulateModelListener populateGetIsSpecialEventContainerVisibility;

        private PopulateModelListener populateGetShouldBeInLiveScoringContainerVisibility;

        private PopulateModelListener populateStartInText;

        private PopulateModelListener populateChallengeDescriptionBackground;

        private PopulateModelListener populateGetSelectBowlingCentersTitleText;

        private PopulateModelListener populateGetChallengeNameBackground;

        private PopulateModelListener populateGetInvitePlayersContainerVisibility;

        private PopulateModelListener populatePreviewEnabled;

        private PopulateModelListener populateGetCodeForMatchVisibility;

        private PopulateModelListener populateGetIsSpecialEventSeparatorVisibility;

        private PopulateModelListener populateGetUsersSelectedAmountText;

        private PopulateModelListener populateGetRemainingDaysText;

        private PopulateModelListener populatePreviewTextColor;

        private PopulateModelListener populateGetNumberOfAttemptsText;

        private PopulateModelListener populateGetOpenToSelectBowlingCentersText;

        private PopulateModelListener populateGetShouldBeInLiveScoringSeparatorVisibility;

        private PopulateModelListener populateGetAddImageContainerVisibility;

        private PopulateModelListener populateGetPreviewBackground;

        private PopulateModelListener populateUnlockedTitleText;

        private PopulateModelListener populateDescriptionTitleTextColor;

        private PopulateModelListener populateGetOpenToSelectBowlingCentersVisibility;

        private PopulateModelListener populateMatchNameTitleTextColor;

        private PopulateModelListener populateCenterAdminContainerVisibility;

        private PopulateModelListener populateGetChallengeCoverImageImageDrawable;

        /**
         * Each setter only stores its listener, replacing any earlier one; null clears the slot.
         */
        public void setPopulateCurrentCodeText(PopulateModelListener listener)
        {
            populateCurrentCodeText = listener;
        }

        /**
         * Setting this changes every later populate cycle: the holder's done callback is no longer
         * run directly but passed to this listener.
         */
        public void setPopulateThis(PopulateModelListener listener)
        {
            populateThis = listener;
        }

        public void setPopulateGetGamesNumberText(PopulateModelListener listener)
        {
            populateGetGamesNumberText = listener;
        }

        public void setPopulateCurrentCodeVisibility(PopulateModelListener listener)
        {
            populateCurrentCodeVisibility = listener;
        }

        public void setPopulateGetIsSpecialEventContainerVisibility(
                PopulateModelListener listener)
        {
            populateGetIsSpecialEventContainerVisibility = listener;
        }

        public void setPopulateGetShouldBeInLiveScoringContainerVisibility(
                PopulateModelListener listener)
        {
            populateGetShouldBeInLiveScoringContainerVisibility = listener;
        }

        public void setPopulateStartInText(PopulateModelListener listener)
        {
            populateStartInText = listener;
        }

        public void setPopulateChallengeDescriptionBackground(
                PopulateModelListener listener)
        {
            populateChallengeDescriptionBackground = listener;
        }

        public void setPopulateGetSelectBowlingCentersTitleText(
                PopulateModelListener listener)
        {
            populateGetSelectBowlingCentersTitleText = listener;
        }

        public void setPopulateGetChallengeNameBackground(PopulateModelListener listener)
        {
            populateGetChallengeNameBackground = listener;
        }

        public void setPopulateGetInvitePlayersContainerVisibility(
                PopulateModelListener listener)
        {
            populateGetInvitePlayersContainerVisibility = listener;
        }

        public void setPopulatePreviewEnabled(PopulateModelListener listener)
        {
            populatePreviewEnabled = listener;
        }

        public void setPopulateGetCodeForMatchVisibility(PopulateModelListener listener)
        {
            populateGetCodeForMatchVisibility = listener;
        }

        public void setPopulateGetIsSpecialEventSeparatorVisibility(
                PopulateModelListener listener)
        {
            populateGetIsSpecialEventSeparatorVisibility = listener;
        }

        public void setPopulateGetUsersSelectedAmountText(PopulateModelListener listener)
        {
            populateGetUsersSelectedAmountText = listener;
        }

        public void setPopulateGetRemainingDaysText(PopulateModelListener listener)
        {
            populateGetRemainingDaysText = listener;
        }

        public void setPopulatePreviewTextColor(PopulateModelListener listener)
        {
            populatePreviewTextColor = listener;
        }

        public void setPopulateGetNumberOfAttemptsText(PopulateModelListener listener)
        {
            populateGetNumberOfAttemptsText = listener;
        }

        public void setPopulateGetOpenToSelectBowlingCentersText(
                PopulateModelListener listener)
        {
            populateGetOpenToSelectBowlingCentersText = listener;
        }

        public void setPopulateGetShouldBeInLiveScoringSeparatorVisibility(
                PopulateModelListener listener)
        {
            populateGetShouldBeInLiveScoringSeparatorVisibility = listener;
        }

        public void setPopulateGetAddImageContainerVisibility(
                PopulateModelListener listener)
        {
            populateGetAddImageContainerVisibility = listener;
        }

        public void setPopulateGetPreviewBackground(PopulateModelListener listener)
        {
            populateGetPreviewBackground = listener;
        }

        public void setPopulateUnlockedTitleText(PopulateModelListener listener)
        {
            populateUnlockedTitleText = listener;
        }

        public void setPopulateDescriptionTitleTextColor(PopulateModelListener listener)
        {
            populateDescriptionTitleTextColor = listener;
        }

        public void setPopulateGetOpenToSelectBowlingCentersVisibility(
                PopulateModelListener listener)
        {
            populateGetOpenToSelectBowlingCentersVisibility = listener;
        }

        public void setPopulateMatchNameTitleTextColor(PopulateModelListener listener)
        {
            populateMatchNameTitleTextColor = listener;
        }

        public void setPopulateCenterAdminContainerVisibility(
                PopulateModelListener listener)
        {
            populateCenterAdminContainerVisibility = listener;
        }

        public void setPopulateGetChallengeCoverImageImageDrawable(
                PopulateModelListener listener)
        {
            populateGetChallengeCoverImageImageDrawable = listener;
        }

        /**
         * Copies the current selections from the managers into this view model and into
         * matchCreate, then repopulates. selectedUsers is replaced by the list from
         * getUsersToInviteToMatch, and matchCreate gets a new LinkedList of each user's
         * identification. Centers are handled the same way, but null entries are skipped: for [A,
         * null, B] the list passed to setBowlingCenters is [A's uuid, B's uuid], while
         * selectedCenters still holds three entries.
         */
        public void $onResume_()
        {
            // The anonymous Runnable is run at once on the calling thread; its fields only hold
            // the id lists while run executes.
            new Runnable()
            {
                private List<Integer> users;

                private List<String> centers;

                @Override
                public void run()
                {
                    selectedUsers = challengesManager.getUsersToInviteToMatch();
                    users = new LinkedList<>();
                    // Calls getUsersToInviteToMatch a second time instead of looping over
                    // selectedUsers, so the ids come from that second result.
                    for (com.telvolin.model.User_ userItem : challengesManager
                            .getUsersToInviteToMatch())
                    {
                        users.add(userItem.getUserIdentification());
                    }
                    matchCreate.setUsers(users);
                    selectedCenters = bowlingCentersManager.getBowlingCentersToChallenge();
                    centers = new LinkedList<>();
                    for (com.telvolin.model.BowlingCenter_ centersItem : selectedCenters)
                    {
                        if (centersItem != null)
                        {
                            centers.add(centersItem.getUuid());
                        }
                    }
                    matchCreate.setBowlingCenters(centers);
                    // The populate cycle shared by every action here: get a holder for context_,
                    // init it with this view model, build it with no callbacks, give done/failed
                    // to populateThis or run done directly, then execute. Each call builds a new
                    // holder.
                    PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                            .getInstance_(context_);
                    _actionHolder.init(CreateMatchViewModel_.this);
                    _actionHolder.build(null, null);
                    // populateThis receives done and failed before execute is called, so it can
                    // hold them and decide when the work counts as finished.
                    if (populateThis != null)
                    {
                        populateThis.populateModel(_actionHolder.getDone(),
                                _actionHolder.getFailed());
                    } else
                    {
                        if (_actionHolder.getDone() != null)
                        {
                            _actionHolder.getDone().run();
                        }
                    }
                    // execute runs in both branches, after the callbacks have been handed off or
                    // run.
                    _actionHolder.execute();
                }
            }.run();
        }

        /**
         * Forwards to $onResume_, so the managers' current selections are read again on each
         * resume.
         */
        @Override
        public void onResume_()
        {
            $onResume_();
        }


        /**
         * Stores the picked bitmap as previousAssignedBitmap and repopulates, so views bound to
         * the cover image see it. matchCreate itself is not changed here.
         */
        public void $setChallengeBitmap(Bitmap challengeBitmap)
        {
            previousAssignedBitmap = challengeBitmap;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void setChallengeBitmap(Bitmap challengeBitmap)
        {
            $setChallengeBitmap(challengeBitmap);
        }

        /**
         * Writes the game count straight into matchCreate, then repopulates; no range check is
         * made here.
         */
        public void $setGamesNumber(int gamesNum)
        {
            matchCreate.setGames(gamesNum);
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void setGamesNumber(int gamesNum)
        {
            $setGamesNumber(gamesNum);
        }

        /**
         * populate=false only updates matchCreate's password, with no populate cycle. This lets a
         * caller store the value without refreshing the bound views, while true behaves like the
         * other setters.
         */
        public void $setPassword(String password, boolean populate)
        {
            matchCreate.setPassword(password);
            if (populate)
            {
                PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                        .getInstance_(context_);
                _actionHolder.init(CreateMatchViewModel_.this);
                _actionHolder.build(null, null);
                if (populateThis != null)
                {
                    populateThis.populateModel(_actionHolder.getDone(),
                            _actionHolder.getFailed());
                } else
                {
                    if (_actionHolder.getDone() != null)
                    {
                        _actionHolder.getDone().run();
                    }
                }
                _actionHolder.execute();
            }
        }

        @Override
        public void setPassword(String password, boolean populate)
        {
            $setPassword(password, populate);
        }

        /**
         * The raw duration goes to matchCreate, and remainingDays is its integer quotient by 1440,
         * which truncates. For example, 4320 gives 3, 2000 gives 1 and anything from 0 to 1439
         * gives 0.
         */
        public void $remainingDays(int duration)
        {
            matchCreate.setDuration(duration);
            remainingDays = duration / 1440;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void remainingDays(int duration)
        {
            $remainingDays(duration);
        }

        /**
         * The runnable's fields copy the two arguments and hold the computed start time; it runs
         * at once on the calling thread.
         */
        public void $startsDays(int result, String startsIn)
        {
            new Runnable()
            {
                private int seconds = result;

                private String startIn = startsIn;

                private Long now;

                @Override
                public void run()
                {
                    // start time is the offset in seconds from the current epoch time
                    now = (seconds + System.currentTimeMillis() / 1000L);
                    // The long epoch-seconds sum is narrowed with intValue because setStartTime
                    // takes an int. For result 172800 the start time is the current epoch second
                    // plus 172800.
                    matchCreate.setStartTime(now.intValue());
                    // Qualified with the outer class because the runnable's own startIn field
                    // would otherwise shadow the view model's field.
                    CreateMatchViewModel_.this.startIn = startIn;
                    // Integer division truncates: 172800 gives 2 and 90000 gives 1, while 86399 or
                    // less gives 0, so a start within the day counts as 0 days.
                    startsDays = seconds / 86400;
                    PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                            .getInstance_(context_);
                    _actionHolder.init(CreateMatchViewModel_.this);
                    _actionHolder.build(null, null);
                    if (populateThis != null)
                    {
                        populateThis.populateModel(_actionHolder.getDone(),
                                _actionHolder.getFailed());
                    } else
                    {
                        if (_actionHolder.getDone() != null)
                        {
                            _actionHolder.getDone().run();
                        }
                    }
                    _actionHolder.execute();
                }
            }.run();
        }

        @Override
        public void startsDays(int result, String startsIn)
        {
            $startsDays(result, startsIn);
        }

        /**
         * Writes the attempt count into matchCreate unchecked, then repopulates.
         */
        public void $attempts(int attempts)
        {
            matchCreate.setAttempts(attempts);
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void attempts(int attempts)
        {
            $attempts(attempts);
        }

        /**
         * selectedField marks which input is active, one code per action: name 1, description 2,
         * start day 3, duration 4, games 5, attempts 6, unlock 7, close-and-set-password 8,
         * privacy 9, bowling center 10, users 11. Each action only sets its code and repopulates;
         * the bound views derive their state from it.
         */
        public void $nameContainer()
        {
            selectedField = 1;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void nameContainer()
        {
            $nameContainer();
        }

        /**
         * Code 2 for the description input; like the name input it changes nothing in matchCreate.
         */
        public void $descriptionContainer()
        {
            selectedField = 2;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void descriptionContainer()
        {
            $descriptionContainer();
        }

        /**
         * Sets code 3 only; the start time itself is written later by $startsDays.
         */
        public void $selectStartDay()
        {
            selectedField = 3;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectStartDay()
        {
            $selectStartDay();
        }

        /**
         * Code 6 is the attempts picker; the value arrives separately through $attempts.
         */
        public void $selectAttempts()
        {
            selectedField = 6;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectAttempts()
        {
            $selectAttempts();
        }

        /**
         * Code 4 is the duration picker, whose value is later applied by $remainingDays.
         */
        public void $selectDuration()
        {
            selectedField = 4;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectDuration()
        {
            $selectDuration();
        }

        /**
         * Code 5 is the games picker; $setGamesNumber writes the chosen value.
         */
        public void $selectGames()
        {
            selectedField = 5;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectGames()
        {
            $selectGames();
        }

        /**
         * Code 9 marks privacy; no privacy value is stored here.
         */
        public void $selectPrivacy()
        {
            selectedField = 9;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectPrivacy()
        {
            $selectPrivacy();
        }

        /**
         * Code 7; the unlocked and locked strings read in init_ are the texts this state can show.
         */
        public void $unlockContainer()
        {
            selectedField = 7;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void unlockContainer()
        {
            $unlockContainer();
        }

        /**
         * Despite its name, this only sets code 8 and repopulates; the password is stored by
         * $setPassword.
         */
        public void $closeAndSetPassword()
        {
            selectedField = 8;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void closeAndSetPassword()
        {
            $closeAndSetPassword();
        }

        /**
         * Code 10; the chosen centers reach matchCreate only in $onResume_, from the bowling
         * centers manager.
         */
        public void $selectBowlingCenter()
        {
            selectedField = 10;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectBowlingCenter()
        {
            $selectBowlingCenter();
        }

        /**
         * Code 11; invited users likewise reach matchCreate in $onResume_ from the challenges
         * manager.
         */
        public void $selectUsers()
        {
            selectedField = 11;
            PopulateActionHolder_ _actionHolder = PopulateActionHolder_
                    .getInstance_(context_);
            _actionHolder.init(CreateMatchViewModel_.this);
            _actionHolder.build(null, null);
            if (populateThis != null)
            {
                populateThis.populateModel(_actionHolder.getDone(),
                        _actionHolder.getFailed());
            } else
            {
                if (_actionHolder.getDone() != null)
                {
                    _actionHolder.getDone().run();
                }
            }
            _actionHolder.execute();
        }

        @Override
        public void selectUsers()
        {
            $selectUsers();
        }

        /**
         * Supplies the collaborators used by init_. Replacing it through setInstance_ (for example
         * with a subclass that overrides these getters) affects only view models initialised
         * afterwards; existing ones keep their managers until rebind.
         */
        public static class DependenciesProvider_
        {
            private static DependenciesProvider_ instance;

            /**
             * Lazy creation without synchronization, so two threads calling this at the same time
             * could each create a provider; the last assignment wins.
             */
            public static DependenciesProvider_ getInstance_()
            {
                if (instance == null)
                {
                    instance = new DependenciesProvider_();
                }
                return instance;
            }

            /**
             * Passing null makes the next getInstance_ create a default provider again.
             */
            public static void setInstance_(DependenciesProvider_ instance)
            {
                DependenciesProvider_.instance = instance;
            }

            /**
             * The four manager getters ignore rootFragment and look up by context only.
             */
            public ChallengesManager getChallengesManager(Context context,
                    Object rootFragment)
            {
                return ChallengesManager_.getInstance_(context);
            }

            public BowlingCentersManager getBowlingCentersManager(Context context,
                    Object rootFragment)
            {
                return BowlingCentersManager_.getInstance_(context);
            }

            public CountryManager getCountryManager(Context context, Object rootFragment)
            {
                return CountryManager_.getInstance_(context);
            }

            public AuthenticationManager getAuthenticationManager(Context context,
                    Object rootFragment)
            {
                return AuthenticationManager_.getInstance_(context);
            }

            /**
             * Unlike the managers, the navigator and notifier receive the root fragment, which is
             * null for view models built with the one-argument constructor.
             */
            public ChallengesNavigator getChallengesNavigator(Context context,
                    Object rootFragment)
            {
                return ChallengesNavigator_.getInstance_(context, rootFragment);
            }

            public BaseNotifier getBaseNotifier(Context context, Object rootFragment)
            {
                return BaseNotifier_.getInstance_(context, rootFragment);
            }
        }
    }
