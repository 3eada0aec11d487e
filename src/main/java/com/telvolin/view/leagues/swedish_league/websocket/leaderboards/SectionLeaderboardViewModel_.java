/*
 * Fills in SectionLeaderboardViewModel's fields from a bound context and root. Instances come from
 * getInstance_, from rebind, or from bindTo after the no-argument constructor that
 * ViewModelProvider uses. init_ creates the LiveData list if it is missing and, when a root
 * activity or fragment is known, gets the shared LeaderBoardItemViewModel from that root's
 * provider through the DependenciesProvider_ singleton. It then clears the context and root
 * references, so later calls have to supply them again.
 */
package com.telvolin.view.leagues.swedish_league.websocket.leaderboards;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

public final class SectionLeaderboardViewModel_
    extends SectionLeaderboardViewModel
{

    private Context context_;
    private Object rootView_;
    private Object rootFragment_;
    private int alreadyBound_ = 0;

    private SectionLeaderboardViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SectionLeaderboardViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        // Setting rootView_ here lets init_ wire itemLeaderboard; the one-argument factory leaves
        // it null, so updateLeaderboards would then wrap entries with a null item view model.
        rootView_ = rootFragment;
        init_();
    }

    public SectionLeaderboardViewModel_() {
    }

    public static SectionLeaderboardViewModel_ getInstance_(Context context) {
        return new SectionLeaderboardViewModel_(context);
    }

    public static SectionLeaderboardViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SectionLeaderboardViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_.getInstance_();
        // Keeps the same LiveData across repeated init_ calls so existing observers stay attached.
        if (leaderboardsItems == null) {
            leaderboardsItems = new MutableLiveData<>();
        }
        // A FragmentActivity root gives an activity-scoped provider and any other root is cast to
        // Fragment, so every view model fetched from the same root shares one
        // LeaderBoardItemViewModel_ instance.
        if (rootView_ != null) itemLeaderboard = DependenciesProvider_.getInstance_().getLeaderBoardItemViewModel((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity) rootView_)):new ViewModelProvider(((Fragment) rootView_)), context_, rootView_);
        context_ = null;
        rootView_ = null;
    }

    /**
     * rootView_ is already null from the previous init_, so rebind only re-checks the LiveData and
     * leaves itemLeaderboard as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Skips init_ when the same context instance binds again; a different context runs init_
        // with the new root.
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
     * Singleton that supplies the leaderboard item view model; setInstance_ replaces it for all
     * later init_ calls in this class.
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

        public LeaderBoardItemViewModel getLeaderBoardItemViewModel(ViewModelProvider viewModelProvider,Context context_,Object rootView_) {
            // get reuses the scoped instance if one exists, and bindTo then resolves its colours
            // only when the context is new.
            LeaderBoardItemViewModel_ model_ = viewModelProvider.get(LeaderBoardItemViewModel_.class);
            model_.bindTo(context_,rootView_);
            return model_;
        }

    }

}
