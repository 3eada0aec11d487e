/*
 * Supplies TopTenScoreViewModel with its BowlingCentersManager, its LiveData holders and, when
 * bound to an activity or fragment, the leaderboard item view model. getInstance_ runs init_ at
 * once. The no-argument constructor waits for bindTo, which runs init_ only for a context whose
 * identity hash differs from the last one bound. init_ clears context_ and rootView_ at its end,
 * so each rebind or bindTo must pass the context again.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;

public final class TopTenScoreViewModel_
    extends TopTenScoreViewModel
{

    private Context context_;
    private Object rootView_;
    private Object rootFragment_;
    /**
     * Identity hash of the last context given to bindTo, 0 before the first bind.
     */
    private int alreadyBound_;

    private TopTenScoreViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private TopTenScoreViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public TopTenScoreViewModel_() {

    }

    public static TopTenScoreViewModel_ getInstance_(Context context) {
        return new TopTenScoreViewModel_(context);
    }

    public static TopTenScoreViewModel_ getInstance_(Context context, Object rootFragment) {
        return new TopTenScoreViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        this.bowlingCentersManager = dependenciesProvider.getBowlingCentersManager(context_, rootFragment_);
        // Existing LiveData objects survive repeated init_ runs, keeping attached observers
        // connected.
        if (leaderboardItems == null) {
            leaderboardItems = new MutableLiveData<>();
        }
        if (listContainerVisibility == null) {
            listContainerVisibility = new MutableLiveData<>();
        }
        if (noLeaderboardsIndicatorVisibility == null) {
            noLeaderboardsIndicatorVisibility = new MutableLiveData<>();
        }
        if (loadingDataVisibility == null) {
            loadingDataVisibility = new MutableLiveData<>();
        }
        // With no view object (the getInstance_ or rebind paths), leaderboardItemViewModel keeps
        // its earlier value, possibly null, and that value is later handed to ItemViewModelList.
        if (rootView_ instanceof FragmentActivity) {
            this.leaderboardItemViewModel = dependenciesProvider.getLeaderboardItemViewModel(ViewModelProviders.of(((FragmentActivity) rootView_)), context_, rootView_);
        } else if (rootView_ != null) {
            this.leaderboardItemViewModel = dependenciesProvider.getLeaderboardItemViewModel(ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
        }
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Unlike the recent-games counterpart, this bindTo takes no LifecycleOwner and registers no
     * observer.
     */
    public void bindTo(Context context, Object viewExtraValue) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = viewExtraValue;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Shared provider; setInstance_ replaces the object used by all later init_ calls.
     */
    public static class DependenciesProvider_
    {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ value) {
            instance = value;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object viewExtraValue) {
            return BowlingCentersManager_.getInstance_(context);
        }

        /**
         * Takes the item view model from the provider's store for that scope, binds it to the same
         * context and view value, and returns it.
         */
        public LeaderboardItemViewModel getLeaderboardItemViewModel(ViewModelProvider viewModelProvider, Context context, Object viewExtraValue) {
            LeaderboardItemViewModel_ viewModel = viewModelProvider.get(LeaderboardItemViewModel_.class);
            viewModel.bindTo(context, viewExtraValue);
            return viewModel;
        }

    }

}
