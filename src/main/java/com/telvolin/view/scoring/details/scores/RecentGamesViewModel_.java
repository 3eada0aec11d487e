/*
 * Sets up a RecentGamesViewModel with its collaborators and LiveData holders, and loads its
 * bowling-center model. An instance comes either from getInstance_, which runs init_ at once, or
 * from the no-argument constructor followed by bindTo. bindTo records the context's identity hash,
 * stores the view object, runs init_ and then registers the object with the lifecycle. init_ takes
 * each dependency from the shared DependenciesProvider_, creates any LiveData that is still null,
 * fetches the item view model when a view object is set, and loads the bowling center if it is
 * missing. It then clears context_ and rootView_, so they are held only during one init_ run.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.DelaySearchHelper_;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class RecentGamesViewModel_
    extends RecentGamesViewModel
{

    /**
     * Set before each init_ run and cleared at its end, so every later rebind or bindTo must
     * supply the context again.
     */
    private Context context_;
    private Object rootView_;
    /**
     * Set only by the two-argument constructor and never cleared; init_ passes it to every
     * dependency getter as the view value.
     */
    private Object rootFragment_;
    /**
     * Identity hash of the last context given to bindTo, 0 before any bind; a later bindTo with a
     * context of the same identity hash does nothing.
     */
    private int alreadyBound_;

    private RecentGamesViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private RecentGamesViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Public no-argument form so ViewModelProvider can create the class; it runs no init_, so
     * bindTo or rebind must follow before use.
     */
    public RecentGamesViewModel_() {

    }

    public static RecentGamesViewModel_ getInstance_(Context context) {
        return new RecentGamesViewModel_(context);
    }

    public static RecentGamesViewModel_ getInstance_(Context context, Object rootFragment) {
        return new RecentGamesViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        this.scorecardManager = dependenciesProvider.getScorecardManager(context_, rootFragment_);
        this.feedsHelper = dependenciesProvider.getFeedsHelper(context_, rootFragment_);
        this.bowlingCentersManager = dependenciesProvider.getBowlingCentersManager(context_, rootFragment_);
        this.navigator = dependenciesProvider.getLiveScoringNavigator(context_, rootFragment_);
        this.deviceManager = dependenciesProvider.getDeviceManager(context_, rootFragment_);
        this.notifier = dependenciesProvider.getBaseNotifier(context_, rootFragment_);
        this.delaySearchHelper = dependenciesProvider.getDelaySearchHelper(context_, rootFragment_);
        // Reloaded on each init_ from the current context_, which must be non-null at this point.
        defaultUserAvatar = ContextCompat.getDrawable(context_, R.drawable.default_user_male);
        // The null checks keep the existing LiveData objects across repeated init_ runs, so
        // observers already attached stay connected.
        if (recentGamesItems == null) {
            recentGamesItems = new MutableLiveData<>();
        }
        if (listVisibility == null) {
            listVisibility = new MutableLiveData<>();
        }
        if (noResultsIndicatorVisibility == null) {
            noResultsIndicatorVisibility = new MutableLiveData<>();
        }
        if (loadingDataVisibility == null) {
            loadingDataVisibility = new MutableLiveData<>();
        }
        // The view object picks the ViewModelProvider scope: an activity, otherwise it is cast to
        // Fragment; with no view object (constructor or rebind) the field keeps its earlier value.
        if (rootView_ instanceof FragmentActivity) {
            this.recentGamesItemViewModel = dependenciesProvider.getRecentGamesItemViewModel(ViewModelProviders.of(((FragmentActivity) rootView_)), context_, rootView_);
        } else if (rootView_ != null) {
            this.recentGamesItemViewModel = dependenciesProvider.getRecentGamesItemViewModel(ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
        }
        Map<String, Object> models = new HashMap<String, Object>();
        // Loads the center only when none is set; if an earlier load failed and left it null, this
        // run tries again.
        if (getBowlingCenter() == null) {
            _load_bowlingCenter(models, null, null);
        }
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds the center from context_, runs its modelInit_ with the same map, then onRun. Any
     * Throwable goes to onFail; a null onFail is first replaced by a no-op, so the default-handler
     * branch is not reached and the failure from init_'s null callback is dropped.
     */
    void _load_bowlingCenter(Map<String, Object> models, Runnable onRun, OnFailedRunnable onFail) {
        if (onFail == null) {
            onFail = new OnFailedRunnable() {


                @Override
                public void run() {

                }

            }
            ;
        }
        try {
            setBowlingCenter(BowlingCenter_.getModel_(context_, models, Arrays.asList(Annotation.class, Model.class)));
            getBowlingCenter().modelInit_(models);
            if (onRun!= null) {
                onRun.run();
            }
        } catch (Throwable e) {
            if (onFail!= null) {
                onFail.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public BowlingCenter_ getBowlingCenter() {
        return this.bowlingCenter;
    }

    public void setBowlingCenter(BowlingCenter_ value) {
        this.bowlingCenter = value;
    }

    /**
     * Example: two calls with the same activity run init_ and addObserver once; a call with
     * another context runs both again.
     */
    public void bindTo(Context context, Object viewExtraValue, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = viewExtraValue;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Process-wide provider; setInstance_ swaps the object every later init_ uses. The scorecard
     * and bowling-center managers get only the context, the others also the view value.
     */
    public static class DependenciesProvider_
    {

        private static DependenciesProvider_ instance;

        /**
         * Created lazily on first call, with no locking.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ value) {
            instance = value;
        }

        public ScorecardManager getScorecardManager(Context context, Object viewExtraValue) {
            return ScorecardManager_.getInstance_(context);
        }

        public FeedsHelper getFeedsHelper(Context context, Object viewExtraValue) {
            return FeedsHelper_.getInstance_(context, viewExtraValue);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object viewExtraValue) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public LiveScoringNavigator getLiveScoringNavigator(Context context, Object viewExtraValue) {
            return LiveScoringNavigator_.getInstance_(context, viewExtraValue);
        }

        public DeviceManager getDeviceManager(Context context, Object viewExtraValue) {
            return DeviceManager_.getInstance_(context, viewExtraValue);
        }

        public BaseNotifier getBaseNotifier(Context context, Object viewExtraValue) {
            return BaseNotifier_.getInstance_(context, viewExtraValue);
        }

        public DelaySearchHelper getDelaySearchHelper(Context context, Object viewExtraValue) {
            return DelaySearchHelper_.getInstance_(context, viewExtraValue);
        }

        /**
         * The provider returns the instance held for that activity or fragment scope, and it is
         * bound to the same context and view value before being returned.
         */
        public RecentGamesItemViewModel getRecentGamesItemViewModel(ViewModelProvider viewModelProvider, Context context, Object viewExtraValue) {
            RecentGamesItemViewModel_ viewModel = viewModelProvider.get(RecentGamesItemViewModel_.class);
            viewModel.bindTo(context, viewExtraValue);
            return viewModel;
        }

    }

}
