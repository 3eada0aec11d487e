/*
 * Wires the live scoring view model to its managers, resource texts and colours, live data holders
 * and item view models, and moves two of its processing calls onto a background thread. An
 * instance comes either from getInstance_, whose constructors run init_ at once, or from the
 * no-argument constructor a ViewModelProvider can use, which needs bindTo before use. init_ takes
 * its managers from the shared DependenciesProvider_, registers with the default EventBus, loads
 * the bowling center model once, then drops its Context and root view references. onCleared undoes
 * the EventBus registration.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.event.PauseLiveTimer_;
import com.telvolin.R;
import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.helper.FiltersCustomizationHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.LeagueManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.scoring.details.LiveBowlingCenterNavigator;
import com.telvolin.view.scoring.details.LiveBowlingCenterNavigator_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class LiveScoringViewModel_
    extends LiveScoringViewModel
{

    /**
     * Context used only while init_ runs; init_ sets it back to null at its end, so the instance
     * holds no Context between bindings.
     */
    private Context context_;
    /**
     * Identity hash of the last Context given to bindTo, 0 before the first bind; bindTo skips
     * init_ when the same Context comes again.
     */
    private int alreadyBound_ = 0;
    /**
     * Activity or Fragment that owns the item view models; set by bindTo and cleared by init_, so
     * it is read only during one init_ pass.
     */
    private Object rootView_;
    /**
     * Fragment passed to the dependencies that take one; null for instances from the one-argument
     * constructor, and unlike context_ it is never cleared.
     */
    private Object rootFragment_;

    /**
     * Both private constructors run init_ at once, so the Context must be non-null because init_
     * reads its resources.
     */
    private LiveScoringViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private LiveScoringViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Sets nothing up, so bindTo or rebind has to run before the managers and live data are used.
     */
    public LiveScoringViewModel_() {
        super();
    }

    public static LiveScoringViewModel_ getInstance_(Context context) {
        return new LiveScoringViewModel_(context);
    }

    public static LiveScoringViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LiveScoringViewModel_(context, rootFragment);
    }

    /**
     * Order matters: EventBus registration comes first so timer events can arrive, all resources
     * are read while context_ is set, and context_ and rootView_ are cleared only after every
     * read. Running init_ again replaces each manager and text but keeps existing live data
     * objects and an already loaded bowling center.
     */
    private void init_() {
        // Repeat runs call EventBus.register again; EventBus throws for an already registered
        // subscriber and registerWithEventBus_ swallows that, so the instance stays registered
        // once.
        registerWithEventBus_();
        DependenciesProvider_ instance_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        authenticationManager = instance_.getAuthenticationManager((context_));
        bannerManager = instance_.getBannerManager((context_));
        bowlingCentersManager = instance_.getBowlingCentersManager((context_), rootFragment_);
        webSocketManager = instance_.getWebSocketManager((context_), rootFragment_);
        gamesManager = instance_.getGamesManager((context_), rootFragment_);
        filtersCustomizationHelper = instance_.getFiltersCustomizationHelper((context_), rootFragment_);
        navigator = instance_.getLiveBowlingCenterNavigator((context_), rootFragment_);
        scorecardManager = instance_.getScorecardManager((context_), rootFragment_);
        leagueManager = instance_.getLeagueManager((context_), rootFragment_);
        notifier = instance_.getBaseNotifier((context_), rootFragment_);
        noCompletedGameForUser = resources_.getString(R.string.live_scoring_no_completed_game_for_user);
        activeWebsocket = ContextCompat.getColor(context_, R.color.colorMain);
        inactiveWebsocket = ContextCompat.getColor(context_, R.color.colorMiddle);
        // Created only when missing, so observers already attached to these live data objects stay
        // attached across rebinds.
        if (liveLanesItems == null) {
            liveLanesItems = new MutableLiveData<>();
        }
        if (liveLeaguesItems == null) {
            liveLeaguesItems = new MutableLiveData<>();
        }
        if (listHeaderVisualState == null) {
            listHeaderVisualState = new MutableLiveData<>();
        }
        if (visualState == null) {
            visualState = new MutableLiveData<>();
        }
        if (customizeBadgeVisualState == null) {
            customizeBadgeVisualState = new MutableLiveData<>();
        }
        LiveData<Integer> dataSourceModeColor = this.dataSourceModeColor;
        // When set, rootView_ must be a FragmentActivity or a Fragment, since anything else fails the cast.
        // When it is null, as on rebind, the existing item view models are kept.
        // The item view models come from that owner's ViewModelProvider and share its scope.
        if (rootView_ != null) {
            itemViewModel = instance_.getLiveScoringItemViewModel((((rootView_ instanceof FragmentActivity)) ? new ViewModelProvider(((FragmentActivity) rootView_)) : new ViewModelProvider(((Fragment) rootView_))), (context_), rootView_);
            itemLeagueViewModel = instance_.getLiveLeagueItemViewModel((((rootView_ instanceof FragmentActivity)) ? new ViewModelProvider(((FragmentActivity) rootView_)) : new ViewModelProvider(((Fragment) rootView_))), (context_), rootView_);
        }
        HashMap<String, Object> model_initialization_data_ = new HashMap<String, Object>();
        // The bowling center model loads only on the first init_; later binds keep it. The empty
        // map is its initialisation data.
        if (getBowlingCenter() == null) {
            _load_bowlingCenter(model_initialization_data_, null, null);
        }
        // Cleared after all reads so the view model, which can outlive a screen, keeps no Context
        // or view.
        this.context_ = null;
        this.rootView_ = null;
        // Runs on every init_, so each bind or rebind asks for the live scoring pop-up banner
        // update again.
        bannerManager.updateLiveScoringPopUpBanner();
    }

    /**
     * Sets a new Context and runs init_ without the identity check of bindTo; rootView_ is null
     * here, so the item view models are kept.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Delivered on the main thread. The next listener runs only after onPauseLiveTimer returns; an
     * exception from either goes to the failed listener, or is dropped when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseLiveTimer_(PauseLiveTimer_ event) {
        try {
            onPauseLiveTimer();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Builds the bowling center model from context_ and the given data, initialises it, then runs
     * nextListener. With a null _onFailed an empty handler takes its place, so a load failure then
     * reaches a handler that does nothing.
     */
    void _load_bowlingCenter(final Map<String, Object> model_initialization_data_, final Runnable nextListener, final OnFailedRunnable _onFailed) {
        OnFailedRunnable _onFailed_ = ((_onFailed) == null)?new OnFailedRunnable() {


            @Override
            public void run() {
            }

        }
        :_onFailed;
        try {
            setBowlingCenter(BowlingCenter_.getModel_((context_), model_initialization_data_, Arrays.asList(Annotation.class, Model.class)));
            getBowlingCenter().modelInit_(model_initialization_data_);
            if (nextListener!= null) {
                nextListener.run();
            }
        } catch (Throwable e) {
            if (_onFailed_!= null) {
                _onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public BowlingCenter_ getBowlingCenter() {
        return bowlingCenter;
    }

    public void setBowlingCenter(BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
    }

    /**
     * Returns at once; the base processing runs on a BackgroundExecutor task with zero delay, so
     * results are not ready on return. Exceptions go to the thread's default uncaught exception
     * handler.
     */
    @Override
    public void liveScoredProcessData(final LiveScores_ liveScores) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    LiveScoringViewModel_.super.liveScoredProcessData(liveScores);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Same background pattern as liveScoredProcessData: base list generation runs off the calling
     * thread and finishes after this returns.
     */
    @Override
    public void generateListFromMap() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    LiveScoringViewModel_.super.generateListFromMap();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Re-initialises only when the Context differs by identity hash. Example: bindTo(activity,
     * fragment) twice with one activity runs init_ once; a new activity after a configuration
     * change runs it again.
     */
    public void bindTo(Context context, Object rootView) {
        if (this.alreadyBound_!= System.identityHashCode(context)) {
            this.alreadyBound_ = System.identityHashCode(context);
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
        }
    }

    /**
     * Unregistering here stops EventBus from holding and calling the view model after its owner
     * clears it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Process-wide provider of dependencies, created lazily by getInstance_; setInstance_ swaps in
     * another provider, used on the next init_. Getters that take only a Context ignore
     * rootFragment.
     */
    public static class DependenciesProvider_ {


        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public WebSocketManager getWebSocketManager(Context context, Object rootFragment) {
            return WebSocketManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public FiltersCustomizationHelper getFiltersCustomizationHelper(Context context, Object rootFragment) {
            return FiltersCustomizationHelper_.getInstance_(context);
        }

        public LiveBowlingCenterNavigator getLiveBowlingCenterNavigator(Context context, Object rootFragment) {
            return LiveBowlingCenterNavigator_.getInstance_(context, rootFragment);
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

        public LeagueManager getLeagueManager(Context context, Object rootFragment) {
            return LeagueManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        /**
         * ViewModelProvider.get returns the owner's existing instance or builds one, so item view
         * models are shared within that owner's scope; bindTo then initialises it for this
         * Context.
         */
        public LiveScoringItemViewModel getLiveScoringItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            LiveScoringItemViewModel_ viewModel = viewModelProvider.get(LiveScoringItemViewModel_.class);
            viewModel.bindTo(context);
            return viewModel;
        }

        public LiveLeagueItemViewModel getLiveLeagueItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            LiveLeagueItemViewModel_ viewModel = viewModelProvider.get(LiveLeagueItemViewModel_.class);
            viewModel.bindTo(context, rootView);
            return viewModel;
        }

        public BannerManager getBannerManager(Context context) {
            return BannerManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
