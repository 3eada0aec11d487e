/*
 * Concrete bean that fills the parent's fields by hand. init_ fetches the league manager from the
 * shared DependenciesProvider_, resolves three colors from the stored context, runs
 * initializeDependencies and then drops its context and root view references. bindTo and rebind
 * rerun init_, which rebuilds every LiveData, so views must re-subscribe after either call.
 */
package com.telvolin.view.leagues.swedish_league.common;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.telvolin.R;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.LeagueManager_;

public final class SectionLeagueDetailsViewModel_
    extends SectionLeagueDetailsViewModel
{

    private Context context_;
    private Object rootFragment_;
    /**
     * Identity hash of the last bound context; zero before the first bind.
     */
    private int alreadyBound_;
    private Object rootView_;

    private SectionLeagueDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SectionLeagueDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Runs no init_, so fields stay null and colors zero until bindTo or rebind.
     */
    public SectionLeagueDetailsViewModel_() {
    }

    public static SectionLeagueDetailsViewModel_ getInstance_(Context context) {
        return new SectionLeagueDetailsViewModel_(context);
    }

    public static SectionLeagueDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SectionLeagueDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        leagueManager = DependenciesProvider_.getInstance_().getLeagueManager(context_, rootFragment_);
        colorRed = ContextCompat.getColor(context_, R.color.colorRed);
        colorMainGreen = ContextCompat.getColor(context_, R.color.colorMain);
        colorGray = ContextCompat.getColor(context_, R.color.colorMiddle);
        LiveData<String> detailsTeam1TotalScore = this.detailsTeam1TotalScore;
        LiveData<String> detailsPointsDifference = this.detailsPointsDifference;
        LiveData<String> detailsTeam2TotalScore = this.detailsTeam2TotalScore;
        LiveData<Integer> detailsDifferenceColor = this.detailsDifferenceColor;
        // Runs after the colors are set, though the mappers read colors only when a board arrives.
        initializeDependencies();
        // Cleared after setup, so a later init_ needs a new context from rebind or bindTo.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Binding to the same context again does nothing and keeps the current LiveData.
        if (alreadyBound_ == System.identityHashCode(context)) {
            return ;
        }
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
     * Lazily made shared source of dependencies for every instance of this bean.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider; later init_ calls use the new one.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            instance = dependenciesProvider_;
        }

        /**
         * Only the context is passed on; the root fragment is ignored.
         */
        public LeagueManager getLeagueManager(Context context, Object rootFragment) {
            return LeagueManager_.getInstance_(context);
        }

    }

}
