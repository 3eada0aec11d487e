/*
 * Subclass of SectionLeagueHeaderViewModel that wires its dependencies and keeps it fed with live
 * league data from a LeagueManager. getInstance_ builds one shared instance on the application
 * context, and bindTo reruns init_ whenever a context with a different identity arrives. init_
 * gets the manager through DependenciesProvider_, reads two colors, creates any missing LiveData
 * holders and registers a forever observer on the manager's league data that forwards each value
 * to liveLeagueData. onCleared unregisters that same observer, and context_ and rootView_ are held
 * only while init_ runs.
 */
package com.telvolin.view.leagues.swedish_league.common;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telvolin.R;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.LeagueManager_;
import com.telvolin.model.league.LeagueNew_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SectionLeagueHeaderViewModel_
    extends SectionLeagueHeaderViewModel
{

    /**
     * Identity hash of the context last passed to bindTo, compared there so a repeated bind with
     * the same context does not rerun init_.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;
    private Context context_;
    private Object rootFragment_;

    private SectionLeagueHeaderViewModel_(Context context) {
        context_ = context;
    }

    private SectionLeagueHeaderViewModel_(
        Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public SectionLeagueHeaderViewModel_() {
    }

    /**
     * Lazily created shared instance returned by getInstance_, built once and then reused for
     * every caller.
     */
    private static SectionLeagueHeaderViewModel_ instance_;

    public static SectionLeagueHeaderViewModel_ getInstance_(Context context) {
        if (instance_ == null) {
            // Detaches the current view-change notifier while the instance is built and restores
            // it at the end, so the enclosing component's notifier is left unchanged.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The singleton keeps the application context rather than the caller's context.
            instance_ = new SectionLeagueHeaderViewModel_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // Fetched through the replaceable provider, so setInstance_ can change which LeagueManager
        // this view model uses.
        leagueManager = DependenciesProvider_.getInstance_().getLeagueManager(context_, rootFragment_);
        colorRed = ContextCompat.getColor(context_, R.color.colorRed);
        colorMainGreen = ContextCompat.getColor(context_, R.color.colorMain);
        context = context_.getApplicationContext();
        // Read before any initialization so the null check below can tell a first init_ from a
        // later one.
        LiveData<String> leagueTeam1Name = this.leagueTeam1Name;
        LiveData<String> leagueTeam2Name = this.leagueTeam2Name;
        LiveData<String> leagueScore1 = this.leagueScore1;
        LiveData<String> leagueScore2 = this.leagueScore2;
        LiveData<String> leagueScoresDifference = this.leagueScoresDifference;
        LiveData<String> leagueGame = this.leagueGame;
        LiveData<Integer> leagueScoresDifferenceColor = this.leagueScoresDifferenceColor;
        // Created only when absent, and initializeDependencies runs only on the first init_, so a
        // later init_ from bindTo keeps the existing LiveData objects and anything observing them.
        if (leagueboards == null) {
            leagueboards = new MutableLiveData<>();
        }
        if (leaderboards == null) {
            leaderboards = new MutableLiveData<>();
        }
        if (leagueSelected == null) {
            leagueSelected = new MutableLiveData<>();
        }
        if (leagueTeam1Name == null) initializeDependencies();
        // Cleared so the view model keeps no reference to the bound context or view; bindTo sets
        // both again before each later init_.
        context_ = null;
        rootView_ = null;
        // Each init_ passes the same lazily created observer object, so the one removed in
        // onCleared is the one registered here.
        leagueManager.getLiveLeagueData().observeForever(getObserverMethodForLiveLeagueData$LeagueNew_());
    }

    /**
     * Singleton source of the view model's LeagueManager; setInstance_ swaps in another provider
     * for every later init_.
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

        /**
         * Ignores rootFragment and returns the LeagueManager_ instance for the given context.
         */
        public LeagueManager getLeagueManager(
            Context context, Object rootFragment) {
            return LeagueManager_.getInstance_(context);
        }

    }

    /**
     * Example: binding context A runs init_, binding A again does nothing, and binding B runs
     * init_ again with B as the context.
     */
    public void bindTo(Context context, Object view) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = view;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters the forwarding observer so the manager's LiveData stops calling into this
        // view model once it is cleared.
        removeObserver_(getObserverMethodForLiveLeagueData$LeagueNew_());
    }

    private Observer<LeagueNew_> observerMethodForLiveLeagueData$LeagueNew_;

    /**
     * Created on first call and cached, so registration and removal always use the same object;
     * removeObserver_ acts only on that exact instance.
     */
    public Observer<LeagueNew_> getObserverMethodForLiveLeagueData$LeagueNew_() {
        if (observerMethodForLiveLeagueData$LeagueNew_ == null) {
            observerMethodForLiveLeagueData$LeagueNew_ = new Observer<LeagueNew_>() {


                @Override
                public void onChanged(LeagueNew_ s) {
                    SectionLeagueHeaderViewModel_.this.liveLeagueData(s);
                }

            };
        }
        return observerMethodForLiveLeagueData$LeagueNew_;
    }

    private void removeObserver_(Observer observer) {
        if (observer == getObserverMethodForLiveLeagueData$LeagueNew_()) {
            leagueManager.getLiveLeagueData().removeObserver(observer);
        }
    }

}
