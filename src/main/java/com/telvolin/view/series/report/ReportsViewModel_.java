/*
 * Wires ReportsViewModel to its collaborators and to the event bus. Each time init_ runs, it
 * registers the instance with the default EventBus. It then takes the notifier, analytics manager
 * and authentication manager from a DependenciesProvider_ singleton, using the current context and
 * root fragment, and makes sure the report LiveData exists. bindTo attaches the instance to a
 * lifecycle owner once per context object, and onCleared undoes the EventBus registration. Report
 * tracking events arrive on the main thread and chain to the event's next or failed listener,
 * while updateStatisticsTable hands the parent's work to a background executor.
 */
package com.telvolin.view.series.report;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.TrackMixPanelEventForReport_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ReportsViewModel_
    extends ReportsViewModel
{

    /**
     * Held only while init_ resolves dependencies, because init_ sets it back to null at its end.
     */
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the context last passed to bindTo, starting at 0, so a repeated bindTo with
     * the same context object does nothing.
     */
    private int alreadyBound_;

    private ReportsViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private ReportsViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * This constructor skips init_, so the instance has no dependencies and no EventBus
     * registration until bindTo or rebind runs.
     */
    public ReportsViewModel_() {
        super();
    }

    public static ReportsViewModel_ getInstance_(Context context) {
        return new ReportsViewModel_(context);
    }

    public static ReportsViewModel_ getInstance_(Context context, Object rootFragment2) {
        return new ReportsViewModel_(context, rootFragment2);
    }

    /**
     * Runs on every bind and rebind, so dependencies are fetched again each time. A repeated
     * register throws inside EventBus, and the catch below absorbs it.
     */
    private void init_() {
        registerWithEventBus_();
        ReportsViewModel_.DependenciesProvider_ dependenciesProvider_ = ReportsViewModel_.DependenciesProvider_.getInstance_();
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // Created only when absent, so observers of an existing LiveData keep the same object
        // across rebinds.
        if (reportValuesMutableLiveData == null) {
            reportValuesMutableLiveData = new MutableLiveData<>();
        }
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _t) {
        }
    }

    /**
     * Delivered on the main thread whatever thread posted the event. If either the parent handler
     * or the next listener throws, the failed listener receives the throwable, and with no failed
     * listener it is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackMixPanelEventForReport_(TrackMixPanelEventForReport_ event) {
        try {
            onTrackMixPanelEventForReport();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable _t) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(_t);
            }
        }
    }

    /**
     * Returns at once, and the parent's table update runs on a BackgroundExecutor thread. Any
     * throwable goes to the default uncaught handler instead of being lost inside the executor.
     */
    @Override
    public void updateStatisticsTable(final Scorecard_ scorecard) {
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    ReportsViewModel_.super.updateStatisticsTable(scorecard);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }

        });
    }

    /**
     * For example, on the first call alreadyBound_ is 0 and the activity's hash differs, so init_
     * runs and one lifecycle observer is added. A second call with the same activity is skipped,
     * which avoids a duplicate observer. A recreated activity gives a new hash, so binding runs
     * again. init_ clears rootView_ straight after storing it.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner owner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            this.alreadyBound_ = System.identityHashCode(context);
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
            owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Without unregistering, EventBus would keep a reference to the cleared view model and keep
     * delivering events to it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _t) {
        }
    }

    /**
     * A lazily created, replaceable singleton. After setInstance_, every later init_ in any
     * instance gets its collaborators from the replacement. The analytics and authentication
     * factories ignore rootFragment.
     */
    public static class DependenciesProvider_ {

        private static ReportsViewModel_.DependenciesProvider_ instance;

        public static ReportsViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new ReportsViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(ReportsViewModel_.DependenciesProvider_ instance) {
            ReportsViewModel_.DependenciesProvider_.instance = instance;
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
