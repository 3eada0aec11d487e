/*
 * Builds the league-finished screen state on top of LeagueFinishedViewModel by filling its fields
 * from app resources and wiring in child row view models. Instances come from getInstance_, from
 * bindTo after the no-argument constructor, or from rebind, and each of these runs init_. init_
 * reads two titles, creates the LiveData holders only if they are missing, and, when a root
 * activity or fragment is known, gets the details and leaderboard item view models from that
 * root's ViewModelProvider through the DependenciesProvider_ singleton. It then calls
 * initializeDependencies and drops its Context and root references, so a later init_ needs a fresh
 * context.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel_;

public final class LeagueFinishedViewModel_
    extends LeagueFinishedViewModel
{

    private Context context_;
    private Object rootView_;
    private Object rootFragment_;
    /**
     * Holds System.identityHashCode of the last context passed to bindTo, starting at 0; bindTo
     * compares against it to skip repeat binding.
     */
    private int alreadyBound_ = 0;

    private LeagueFinishedViewModel_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Copies rootFragment into rootView_ as well, so init_ also fetches the child view models; the
     * one-argument constructor leaves rootView_ null and skips them.
     */
    private LeagueFinishedViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        rootView_ = rootFragment;
        init_();
    }

    /**
     * ViewModelProvider.get in DependenciesProvider_ creates instances through this constructor,
     * so nothing is filled in until bindTo or rebind runs init_.
     */
    public LeagueFinishedViewModel_() {
    }

    public static LeagueFinishedViewModel_ getInstance_(Context context) {
        return new LeagueFinishedViewModel_(context);
    }

    public static LeagueFinishedViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LeagueFinishedViewModel_(context, rootFragment);
    }

    private void init_() {
        // Resources are read here, before context_ is set to null at the end of this method.
        Resources resources_ = context_.getResources();
        // Only makes sure the provider singleton exists; the returned instance is not kept.
        DependenciesProvider_.getInstance_();
        leaguesHasFinishedTitle = resources_.getString(R.string.ws_error_messages_match_finished);
        leaguesCurrentStandingsTitle = resources_.getString(R.string.league_resume_current_standings);
        // Null checks keep the existing LiveData across repeated init_ calls, so observers
        // attached to it stay attached after a rebind.
        if (leaderboardsItems == null) {
            leaderboardsItems = new MutableLiveData<>();
        }
        if (leagueResumen == null) {
            leagueResumen = new MutableLiveData<>();
        }
        LiveData<String> headerText = this.headerText;
        // A FragmentActivity root gives an activity-scoped provider and any other root is cast to
        // Fragment, so a root of another type throws ClassCastException; both child lookups use
        // the same scope.
        if (rootView_ != null) itemDetailsViewModel = DependenciesProvider_.getInstance_().getLeagueDetailsItemViewModel((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity) rootView_)):new ViewModelProvider(((Fragment) rootView_)), context_, rootView_);
        if (rootView_ != null) itemLeaderboard = DependenciesProvider_.getInstance_().getLeaderBoardItemViewModel((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity) rootView_)):new ViewModelProvider(((Fragment) rootView_)), context_, rootView_);
        // Runs after the titles, LiveData and child view models are in place, while context_ is
        // still set.
        initializeDependencies();
        context_ = null;
        rootView_ = null;
    }

    /**
     * rootView_ is already null from the previous init_, so a rebind refreshes the titles but does
     * not fetch child view models again, and alreadyBound_ is left unchanged.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Binding twice with the same activity does nothing the second time; a new context
        // instance, such as a recreated activity, has a different identity hash and runs init_
        // again with the new root.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Process-wide singleton that hands out child view models; setInstance_ swaps it for every
     * later init_ call, and passing null makes the next getInstance_ build a new one.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public LeagueDetailsItemViewModel getLeagueDetailsItemViewModel(ViewModelProvider viewModelProvider,Context context_,Object rootView_) {
            // get returns the instance already stored in this provider's scope or creates one, and
            // bindTo then does nothing if that instance is already bound to the same context.
            LeagueDetailsItemViewModel_ model_ = viewModelProvider.get(LeagueDetailsItemViewModel_.class);
            model_.bindTo(context_,rootView_);
            return model_;
        }

        public LeaderBoardItemViewModel getLeaderBoardItemViewModel(ViewModelProvider viewModelProvider,Context context_,Object rootView_) {
            LeaderBoardItemViewModel_ model_ = viewModelProvider.get(LeaderBoardItemViewModel_.class);
            model_.bindTo(context_,rootView_);
            return model_;
        }

    }

}
