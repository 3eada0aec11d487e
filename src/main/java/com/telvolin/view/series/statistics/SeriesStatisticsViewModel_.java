/*
 * Builds a ready-to-use series statistics view model by filling the inherited fields of
 * SeriesStatisticsViewModel: a notifier, a device manager, two button label strings, LiveData
 * holders and a shared spare item view model. Collaborators come from the replaceable
 * DependenciesProvider_ singleton. init_ does the setup and needs a non-null context_, which it
 * drops once setup ends. bindTo runs setup once per distinct Context and registers the model as a
 * lifecycle observer. updateStatisticsUI moves the inherited statistics work onto a background
 * thread.
 */
package com.telvolin.view.series.statistics;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.statistics.SpareItemViewModel;
import com.telvolin.view.profile.statistics.SpareItemViewModel_;

import org.androidannotations.api.BackgroundExecutor;

public final class SeriesStatisticsViewModel_
    extends SeriesStatisticsViewModel
{

    /**
     * Only set during setup, because init_ sets it back to null at its end.
     */
    private Context context_;
    private Object rootFragment_;
    /**
     * Identity hash of the Context last passed to bindTo, used to skip rebinding to the same
     * Context; 0 until the first bind.
     */
    private int alreadyBound_;
    private Object rootView_;

    private SeriesStatisticsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SeriesStatisticsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Does no setup, so every injected field stays unset until bindTo or rebind runs init_.
     */
    public SeriesStatisticsViewModel_() {
    }

    public static SeriesStatisticsViewModel_ getInstance_(Context context) {
        return new SeriesStatisticsViewModel_(context);
    }

    public static SeriesStatisticsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SeriesStatisticsViewModel_(context, rootFragment);
    }

    /**
     * Reads resources through context_, so context_ must be non-null here or getResources throws.
     */
    private void init_() {
        DependenciesProvider_ ths_ = DependenciesProvider_.getInstance_();
        Resources resources_ = null;
        resources_ = context_.getResources();
        notifier = ths_.getBaseNotifier(context_, rootFragment_);
        deviceManager = ths_.getDeviceManager(context_, rootFragment_);
        showLess = resources_.getString(R.string.profile_statistics_unconverted_spare_combinations_btn_show_less);
        showAll = resources_.getString(R.string.show_all);
        // The LiveData holders are created only when null, so a repeated init_ keeps the same
        // instances and observers stay attached to them.
        if (spareCombinationsItems == null) {
            spareCombinationsItems = new MutableLiveData<>();
        }
        if (firstBallAvgText == null) {
            firstBallAvgText = new MutableLiveData<>();
        }
        if (highScoreText == null) {
            highScoreText = new MutableLiveData<>();
        }
        if (averageText == null) {
            averageText = new MutableLiveData<>();
        }
        if (pinfallsText == null) {
            pinfallsText = new MutableLiveData<>();
        }
        if (cleanRateText == null) {
            cleanRateText = new MutableLiveData<>();
        }
        if (gamesText == null) {
            gamesText = new MutableLiveData<>();
        }
        if (btnShowAllSparesText == null) {
            btnShowAllSparesText = new MutableLiveData<>();
        }
        if (btnShowAllSparesVisibility == null) {
            btnShowAllSparesVisibility = new MutableLiveData<>();
        }
        if (userStatisticsProgressValues == null) {
            userStatisticsProgressValues = new MutableLiveData<>();
        }
        ViewModelProvider viewModelProvider_ = null;
        Object rootView_1 = rootView_;
        // rootView_ must be a FragmentActivity or a Fragment. Anything else throws
        // ClassCastException here. Without a rootView_ the current spare item view model is kept.
        if (rootView_1 != null) {
            if (rootView_1 instanceof FragmentActivity) {
                viewModelProvider_ = ViewModelProviders.of(((FragmentActivity) rootView_1));
            } else {
                viewModelProvider_ = ViewModelProviders.of(((Fragment) rootView_1));
            }
            spareItemViewModel = ths_.getSpareItemViewModel(viewModelProvider_, context_, rootView_);
        }
        // Runs after every field above is assigned, so the inherited setup sees them filled.
        initializeDependencies();
        // Clearing both references means the model holds no Context or view after setup, and a
        // later rebind without a root view leaves spareItemViewModel as it is.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Re-runs setup with a new Context but no root view and no lifecycle registration.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Runs the inherited update on a BackgroundExecutor task with zero delay, so the caller
     * returns at once. Any throwable goes to the default uncaught exception handler rather than
     * being lost on the worker thread.
     */
    @Override
    public void updateStatisticsUI(final Scorecard_ scorecard) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    SeriesStatisticsViewModel_.super.updateStatisticsUI(scorecard);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Binding with the same Context again does nothing. Switching to another Context re-runs setup
     * and adds this model as an observer on the given owner once more.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Lazily created singleton that hands out collaborators. setInstance_ lets callers put a
     * different provider in its place before view models are set up.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        /**
         * The SpareItemViewModel_ is scoped to the given provider's activity or fragment, so
         * models bound to the same root share one instance, which is then bound to the context and
         * root view.
         */
        public SpareItemViewModel getSpareItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            SpareItemViewModel_ vmodel_ = viewModelProvider.get(SpareItemViewModel_.class);
            vmodel_.bindTo(context, rootView);
            return vmodel_;
        }

    }

}
