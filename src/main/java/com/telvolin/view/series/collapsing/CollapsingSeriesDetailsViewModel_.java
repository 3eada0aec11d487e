/*
 * Subclass that wires the view model's collaborators and routes claim and populate through declex
 * action holders. Each constructor stores the context, and optionally a root fragment, then runs
 * init_. init_ takes every manager, helper, notifier and navigator from the replaceable
 * DependenciesProvider_ singleton, resolves two colors and sets activity only for an Activity
 * context. Setters register one PopulateModelListener per populated member. $claim consults
 * populateClaimVisualState, and $populate consults populateThis. claim() and populate() are
 * overridden to run $claim and $populate, so clicks and callbacks in the parent go through these
 * holders. rebind swaps the context and runs init_ again.
 */
package com.telvolin.view.series.collapsing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.actions.UIThreadActionHolder_;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.GamesCacheManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.Archive_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;

import java.util.List;

public final class CollapsingSeriesDetailsViewModel_ extends CollapsingSeriesDetailsViewModel {

    /**
     * Supplies the action holders, dependency lookups and color resolution; rebind replaces it.
     */
    private Context context_;
    /**
     * Stays null when the single-argument constructor is used; it is passed to providers that
     * accept a root fragment.
     */
    private Object rootFragment_;
    private PopulateModelListener populateGetPlayerNameContainerVisibility;
    private PopulateModelListener populateThis;
    private PopulateModelListener populateGetUserNameText;
    private PopulateModelListener populateClaimVisualState;
    private PopulateModelListener populateGetDateOfSeriesText;
    private PopulateModelListener populateGetUserNameTextColor;
    private PopulateModelListener populateGetCenterNameText;
    private PopulateModelListener populateGetPlayerNameText;

    /**
     * The context must be stored before init_, because every lookup in init_ reads context_.
     */
    private CollapsingSeriesDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CollapsingSeriesDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new view model; no instance is kept or reused here.
     */
    public static CollapsingSeriesDetailsViewModel_ getInstance_(Context context) {
        return new CollapsingSeriesDetailsViewModel_(context);
    }

    public static CollapsingSeriesDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CollapsingSeriesDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        scorecardManager = dependenciesProvider_.getScorecardManager(context_, rootFragment_);
        archivesManager = dependenciesProvider_.getArchivesManager(context_, rootFragment_);
        feedsHelper = dependenciesProvider_.getFeedsHelper(context_, rootFragment_);
        gamesCacheManager = dependenciesProvider_.getGamesCacheManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        navigator = dependenciesProvider_.getCollapsingSeriesDetailsNavigator(context_, rootFragment_);
        colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        colorNearDark = ContextCompat.getColor(context_, R.color.colorNearDark);
        // A non-Activity context leaves activity unchanged, which is null after the first init or
        // the previous Activity after a rebind. The parent uses activity for back presses and for
        // the no-games error string.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("CollapsingSeriesDetails", (("Due to Context class "+ context_ .getClass().getSimpleName())+", the @RootContext Activity won't be populated"));
        }
    }

    /**
     * The root fragment is kept; only the context changes before the dependencies are looked up
     * again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void setPopulateGetPlayerNameContainerVisibility(PopulateModelListener populateGetPlayerNameContainerVisibility) {
        this.populateGetPlayerNameContainerVisibility = populateGetPlayerNameContainerVisibility;
    }

    public void setPopulateThis(PopulateModelListener populateThis) {
        this.populateThis = populateThis;
    }

    public void setPopulateGetUserNameText(PopulateModelListener populateGetUserNameText) {
        this.populateGetUserNameText = populateGetUserNameText;
    }

    public void setPopulateClaimVisualState(PopulateModelListener populateClaimVisualState) {
        this.populateClaimVisualState = populateClaimVisualState;
    }

    /**
     * Gives the populate holders read access to the current button state.
     */
    public ClaimVisualState getClaimVisualState() {
        return claimVisualState;
    }

    public void setPopulateGetDateOfSeriesText(PopulateModelListener populateGetDateOfSeriesText) {
        this.populateGetDateOfSeriesText = populateGetDateOfSeriesText;
    }

    public void setPopulateGetUserNameTextColor(PopulateModelListener populateGetUserNameTextColor) {
        this.populateGetUserNameTextColor = populateGetUserNameTextColor;
    }

    public void setPopulateGetCenterNameText(PopulateModelListener populateGetCenterNameText) {
        this.populateGetCenterNameText = populateGetCenterNameText;
    }

    public void setPopulateGetPlayerNameText(PopulateModelListener populateGetPlayerNameText) {
        this.populateGetPlayerNameText = populateGetPlayerNameText;
    }

    /**
     * Sets LOADING and builds a populate holder for that state whose done runnable is the parent's
     * claim logic. The archive work therefore runs only after the done runnable is invoked.
     * gamesIdsToUnclaim is a field of the anonymous runnable so that the inner runnable can assign
     * it.
     */
    public void $claim() {
        new Runnable() {
            List<Long> gamesIdsToUnclaim;

            @Override
            public void run() {
                claimVisualState = ClaimVisualState.LOADING;
                // A new holder is taken from the context on every claim.
                PopulateActionHolder_ holder0 = PopulateActionHolder_.getInstance_(context_);
                holder0 .init(claimVisualState);
                holder0 .build(new Runnable() {
                    @Override
                    public void run() {
                        // Same steps as the parent's claim: read the claimed state, stop if it is
                        // null, then save the not-claimed games or delete the claimed ones.
                        claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);
                        if (claimedGamesState == null) {
                            return ;
                        }
                        List<Long> claimedGameIds = claimedGamesState .claimedGameIds;
                        gamesIdsToUnclaim = claimedGameIds;
                        if (gamesIdsToUnclaim.isEmpty()) {
                            archivesManager.loadUserArchiveDefaultFolder(new ArchivesManager.UserArchiveFullCallback() {
                                @Override
                                public void onUserArchiveOperationFailed(String error) {
                                    updateViewAfterError(error);
                                }

                                @Override
                                public void onUserArchiveOperation(Archive_ userResponse) {
                                    List<Long> gamesIdsToClaim = claimedGamesState.notClaimedGamesIds;
                                    // The default folder must have loaded before the not-claimed
                                    // ids are saved; an empty list posts the no-games error event
                                    // instead.
                                    if (gamesIdsToClaim.size()>0) {
                                        archivesManager.saveGamesToDefaultFolder(gamesIdsToClaim, false);
                                    } else {
                                        GamesClaimedError_.create(activity.getResources().getString(R.string.play_no_games_to_claim_in_series)).postEvent();
                                    }

                                }

                            });
                        } else {
                            // The ids are deleted from the folder recorded on the stored search
                            // result.
                            archivesManager.deleteGamesFromDefaultFolder(gamesIdsToUnclaim, scorecardSearchBlockResult.getFolderId(), new ArchivesManager.DeleteGamesCallback() {
                                @Override
                                public void onGamesDeleted() {
                                    notifier.notify(R.string.archive_search_games_deleted);
                                    analyticsManager.trackEvent("Unclaimed Scorecard", "Center", getCenterName());
                                    updateInformation(null);
                                }

                                @Override
                                public void onGamesDeletedFailed(String errorMessage) {
                                    // A failed delete leaves the games claimed, so the unclaim
                                    // state is restored and repopulated before the alert.
                                    claimVisualState = ClaimVisualState.LOADED_UNCLAIM;
                                    populate();
                                    if (errorMessage.contains("no games deleted - one or more games that you are trying to remove can't be found in that folder")) {
                                        notifier.alert(R.string.error_the_game_does_not_exits_in_folder_message);
                                    } else {
                                        notifier.alert(R.string.error_handling_an_error_occurred_try_again);
                                    }
                                }

                            });
                        }

                    }

                }, null);
                // With a listener registered, the claim logic runs only if the listener invokes
                // the done runnable it is given. Without one, the logic runs synchronously right
                // here, before execute.
                if (populateClaimVisualState!= null) {
                    populateClaimVisualState .populateModel(holder0 .getDone(), holder0 .getFailed());
                } else {
                    if (holder0 .getDone()!= null) {
                        holder0 .getDone().run();
                    }
                }
                // Execute runs after the done runnable has been handed over or run.
                holder0 .execute();
            }

        }
        .run();
    }

    /**
     * Clicks bound to claim in the parent reach the holder-based version through this override.
     */
    @Override
    public void claim() {
        $claim();
    }

    /**
     * Wraps a whole-model populate in a UI-thread holder, so calls from any thread end up
     * populating through that holder's runnable.
     */
    public void $populate() {
        UIThreadActionHolder_ holder0 = UIThreadActionHolder_.getInstance_(context_);
        holder0 .init();
        holder0 .build(new Runnable() {
            @Override
            public void run() {
                // This inner holder shadows the outer one and targets the whole view model.
                PopulateActionHolder_ holder0 = PopulateActionHolder_.getInstance_(context_);
                holder0 .init(CollapsingSeriesDetailsViewModel_.this);
                // Built with no done or failed runnable, so getDone is checked for null before it
                // is run.
                holder0 .build(null, null);
                // A registered populateThis listener receives the holder's done and failed
                // runnables; otherwise the done runnable, if any, runs directly.
                if (populateThis!= null) {
                    populateThis .populateModel(holder0 .getDone(), holder0 .getFailed());
                } else {
                    if (holder0 .getDone()!= null) {
                        holder0 .getDone().run();
                    }
                }
                holder0 .execute();
            }

        });
        holder0 .execute();
    }

    /**
     * Each parent call to populate, including those from callbacks and event handlers, goes
     * through the UI-thread holder.
     */
    @Override
    public void populate() {
        $populate();
    }

    private void ensureImports() {
    }

    /**
     * Single place that resolves collaborators. Replacing the instance changes what init_ returns
     * for view models created or rebound afterwards; those already initialized keep their current
     * references.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created on first request and returned on every later call until setInstance_
            // replaces it.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Passing null makes the next getInstance_ call create a fresh default provider.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * Every factory method receives the root fragment. Only getFeedsHelper, getBaseNotifier
         * and getCollapsingSeriesDetailsNavigator pass it on; the managers are built from the
         * context alone.
         */
        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return ArchivesManager_.getInstance_(context);
        }

        public FeedsHelper getFeedsHelper(Context context, Object rootFragment) {
            return FeedsHelper_.getInstance_(context, rootFragment);
        }

        public GamesCacheManager getGamesCacheManager(Context context, Object rootFragment) {
            return GamesCacheManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            // The notifier gets the root fragment as well as the context.
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public CollapsingSeriesDetailsNavigator getCollapsingSeriesDetailsNavigator(Context context, Object rootFragment) {
            // The navigator gets the root fragment; userAvatar uses it to open the claiming user's
            // profile.
            return CollapsingSeriesDetailsNavigator_.getInstance_(context, rootFragment);
        }

    }

}
