/*
 * Subclass that supplies the view model's dependencies and then runs its initialization. init_
 * fetches each manager, helper and the navigator from the shared DependenciesProvider_, resolves
 * the two colors from the current context, makes sure the LiveData fields that
 * initializeDependencies relies on exist, and then calls it. It clears context_ and rootView_ at
 * the end, so a context is held only while initialization runs. The context-taking constructors
 * and getInstance_ initialize at once. The no-arg constructor leaves every field unset until
 * bindTo or rebind supplies a context.
 */
package com.telvolin.view.feed.series.collapsing;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

/**
 * The parent's injected fields are assigned directly here, which is why they are package-private
 * there.
 */
public final class FeedCollapsingSeriesDetailsViewModel_
        extends FeedCollapsingSeriesDetailsViewModel {


    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Holds the identity hash of the last context passed to bindTo; it starts at 0.
     */
    private int alreadyBound_;

    private FeedCollapsingSeriesDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private FeedCollapsingSeriesDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Performs no initialization; bindTo or rebind must be called before any parent method that
     * uses dependencies.
     */
    public FeedCollapsingSeriesDetailsViewModel_() {
    }

    public static FeedCollapsingSeriesDetailsViewModel_ getInstance_(Context context) {
        return new FeedCollapsingSeriesDetailsViewModel_(context);
    }

    public static FeedCollapsingSeriesDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FeedCollapsingSeriesDetailsViewModel_(context, rootFragment);
    }

    /**
     * context_ must be set before this runs, because the color lookups need it.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dependenciesProvider.getBowlingCentersManager(context_, rootFragment_);
        scorecardManager = dependenciesProvider.getScorecardManager(context_, rootFragment_);
        archivesManager = dependenciesProvider.getArchivesManager(context_, rootFragment_);
        feedManager = dependenciesProvider.getFeedManager(context_, rootFragment_);
        feedsHelper = dependenciesProvider.getFeedsHelper(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        navigator = dependenciesProvider.getFeedCollapsingSeriesDetailsNavigator(context_, rootFragment_);
        // Colors are resolved once per init_ and stay as plain ints until the next rebind or
        // bindTo.
        colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        colorNearDark = ContextCompat.getColor(context_, R.color.colorNearDark);
        if (feedMutableLiveData == null) {
            feedMutableLiveData = new MutableLiveData<>();
        }
        LiveData<String> dateOfSeriesText = this.dateOfSeriesText;
        LiveData<String> userNameText = this.userNameText;
        LiveData<String> userPlayerName = this.userPlayerName;
        // Created here because initializeDependencies calls setValue on it and never creates it.
        if (bowlingCenterNameText == null) {
            bowlingCenterNameText = new MutableLiveData<>();
        }
        LiveData<Integer> playerNameContainerVisibility = this.playerNameContainerVisibility;
        LiveData<Integer> userNameTextColor = this.userNameTextColor;
        // Runs last, after every dependency and color field is assigned.
        initializeDependencies();
        // Dropping the references means the view model does not keep the context or view once
        // initialization ends.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        // Runs a full init_, so dependencies, colors and LiveData setup are all redone for the new
        // context.
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Repeat calls with the same context object return early; for example, bindTo(ctxA) twice
        // runs init_ once, while a later bindTo(ctxB) runs it again.
        if (alreadyBound_ == System.identityHashCode(context)) return;
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        rootView_ = rootView;
        init_();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Central place from which init_ obtains every dependency, one method per injected field.
     */
    public static class DependenciesProvider_ {

        /**
         * Shared by every instance; created on the first getInstance_ call unless setInstance_
         * installed one before.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the provider used by every later init_, so other implementations of the get
         * methods can supply the dependencies.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * Only the FeedsHelper and navigator lookups pass rootFragment on; the manager lookups use
         * the context alone.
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

        public FeedManager getFeedManager(Context context, Object rootFragment) {
            return FeedManager_.getInstance_(context);
        }

        public FeedsHelper getFeedsHelper(Context context, Object rootFragment) {
            return FeedsHelper_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public FeedCollapsingSeriesDetailsNavigator getFeedCollapsingSeriesDetailsNavigator(Context context, Object rootFragment) {
            return FeedCollapsingSeriesDetailsNavigator_.getInstance_(context, rootFragment);
        }

    }

}
