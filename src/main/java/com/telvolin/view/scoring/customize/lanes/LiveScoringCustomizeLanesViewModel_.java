/*
 * Builds a lanes view model with its two dependencies and a first list of live lanes, and drives
 * its populate step. Construction goes through getInstance_, which runs init_. init_ takes the
 * dependencies from the shared DependenciesProvider_ and, while the list is null, loads the lanes
 * synchronously through _load_liveLanes. Later loads clear and refill the same list in place, and
 * each load may call the populateLiveLanes listener. populate hands off to $populate, which gives
 * completion to populateThis when that listener is set.
 */
package com.telvolin.view.scoring.customize.lanes;

import android.content.Context;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.helper.FiltersCustomizationHelper_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class LiveScoringCustomizeLanesViewModel_ extends LiveScoringCustomizeLanesViewModel {

    private Context context_;
    private Object rootFragment_;
    private PopulateModelListener populateLiveLanes;
    private PopulateModelListener populateThis;

    private LiveScoringCustomizeLanesViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private LiveScoringCustomizeLanesViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoringCustomizeLanesViewModel_ getInstance_(Context context) {
        return new LiveScoringCustomizeLanesViewModel_(context);
    }

    public static LiveScoringCustomizeLanesViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LiveScoringCustomizeLanesViewModel_(context, rootFragment);
    }

    /**
     * Resolves the dependencies on every call, rebind included, but loads lanes only while
     * getLiveLanes() is null, so a rebind with lanes already present keeps the existing list and
     * its contents.
     */
    private void init_() {
        DependenciesProvider_ $ = DependenciesProvider_.getInstance_();
        bowlingCentersManager = $.getBowlingCentersManager(context_, rootFragment_);
        filtersCustomizationHelper = $.getFiltersCustomizationHelper(context_, rootFragment_);
        context = context_;
        // An empty map has no populate key, so this load counts as populate-enabled.
        Map<String, Object> args = (new HashMap<String, Object>());
        if (getLiveLanes() == null) {
            _load_liveLanes(args, null, null);
        }
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    void _load_liveLanes(final Map<String, Object> args, final Runnable _onDone, final OnFailedRunnable _onFailed) {
        // A missing failure callback is replaced by a no-op, so when the caller passes null,
        // errors are absorbed rather than rethrown.
        OnFailedRunnable _onFailed_ = _onFailed;
        if (_onFailed_ == null) {
            _onFailed_ = new OnFailedRunnable() {
                public void run() {
                }

            }
            ;
        }
        // Any Throwable from fetching, initialising, copying, the listener or _onDone itself lands
        // in the catch, so an error thrown by _onDone is reported as a failure of the load.
        try {
            // Each fetched model is initialised with the same args before any of them appear in
            // liveLanes.
            List<LiveScoresLane_> _list = LiveScoresLane_.getModelList_(context_, args, Arrays.asList(new Class[]{Annotation.class, Model.class, Populate.class}));
            for (LiveScoresLane_ _item : _list) {
                _item.modelInit_(args);
            }
            if (getLiveLanes() == null) {
                setLiveLanes(new LinkedList<LiveScoresLane_>());
            }
            // The list is cleared and refilled under its own lock rather than replaced, so holders
            // of the reference keep the same object, and readers that synchronize on it never see
            // it half-filled.
            synchronized (getLiveLanes()) {
                getLiveLanes().clear();
                getLiveLanes().addAll(_list);
            }
            // The listener runs when populate is absent or maps to true; for example, args
            // {populate=false} loads the lanes without notifying it.
            if ((!args.containsKey("populate")) || ((Boolean) args.get("populate"))) {
                if (populateLiveLanes!= null) {
                    populateLiveLanes.populateModel(null, _onFailed_);
                }
            }
            if (_onDone!= null) {
                _onDone.run();
            }
        } catch (Throwable e) {
            if (_onFailed_ != null) {
                _onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public List<LiveScoresLane_> getLiveLanes() {
        return liveLanes;
    }

    public void setLiveLanes(List<LiveScoresLane_> liveLanes) {
        this.liveLanes = liveLanes;
    }

    public void setPopulateLiveLanes(PopulateModelListener populateLiveLanes) {
        this.populateLiveLanes = populateLiveLanes;
    }

    public void setPopulateThis(PopulateModelListener populateThis) {
        this.populateThis = populateThis;
    }

    /**
     * Creates a populate action for this model and builds it before deciding who completes it:
     * when populateThis is set, it receives the builder's done and failed callbacks; otherwise
     * done runs at once. execute is called last in both cases.
     */
    public void $populate() {
        PopulateActionHolder_ builder = PopulateActionHolder_.getInstance_(context_);
        builder.init(this);
        builder.build(null, null);
        if (populateThis!= null) {
            populateThis.populateModel(builder.getDone(), builder.getFailed());
        } else {
            if (builder.getDone()!= null) {
                builder.getDone().run();
            }
        }
        builder.execute();
    }

    @Override
    public void populate() {
        $populate();
    }

    /**
     * Lazily created shared source of the two dependencies; both getters use only the context and
     * pass nothing from rootFragment on.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replacing the shared instance changes what every later init_ call receives, including
         * rebinds of existing view models.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public FiltersCustomizationHelper getFiltersCustomizationHelper(Context context, Object rootFragment) {
            return FiltersCustomizationHelper_.getInstance_(context);
        }

    }

}
