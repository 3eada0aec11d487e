/*
 * Provides LeagueManager as a single lazily created instance bound to the application context. It
 * fills the scorecard manager from a replaceable DependenciesProvider_ and creates the two
 * LiveData holders on first use.
 */
package com.telvolin.manager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LeagueManager_
    extends LeagueManager
{

    private static LeagueManager_ instance_;
    private final Context context_;
    private Object rootFragment_;

    private LeagueManager_(Context context) {
        this.context_ = context;
    }

    private LeagueManager_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
    }

    public static LeagueManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The static view-change notifier is cleared during construction and restored
            // afterwards, keeping creation of this object out of any view setup in progress.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LeagueManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        this.scorecardManager = LeagueManager_.DependenciesProvider_.getInstance_().getScorecardManager(context_, rootFragment_);
        // Holders are created only when absent, so any existing LiveData and its observers are
        // kept.
        if (this.listMutableLiveData == null) {
            this.listMutableLiveData = new MutableLiveData<>();
        }
        if (this.liveLeagueData == null) {
            this.liveLeagueData = new MutableLiveData<>();
        }
    }

    public static class DependenciesProvider_ {

        private static LeagueManager_.DependenciesProvider_ instance;

        public static LeagueManager_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new LeagueManager_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Installing a provider only affects a LeagueManager_ built after the call, because the
         * singleton resolves its scorecard manager once.
         */
        public static void setInstance_(LeagueManager_.DependenciesProvider_ newDeps) {
            instance = newDeps;
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

    }

}
