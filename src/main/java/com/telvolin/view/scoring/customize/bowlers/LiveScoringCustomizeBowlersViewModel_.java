/*
 * Completes the view model above: it wires its dependencies, loads an initial lane list and gives
 * the empty hook methods their bodies. Instances come from getInstance_, which runs init_. init_
 * fetches the manager and helper from the replaceable DependenciesProvider_ singleton and, when
 * liveLanes is unset, fills it through _load_liveLanes. _onResume, actionForAll, searchPlayer and
 * reloadSetting each delegate to a $-prefixed method that ends with the same populate sequence,
 * handing control to the populateThis listener when one is set. searchPlayer first rebuilds and
 * sorts liveLanes, and actionForAll first resets the center's show set.
 */
package com.telvolin.view.scoring.customize.bowlers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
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
import java.util.regex.Pattern;

public final class LiveScoringCustomizeBowlersViewModel_ extends LiveScoringCustomizeBowlersViewModel {
    /**
     * Set from outside; when null, a lane load updates the list without notifying anyone.
     */
    private PopulateModelListener populateLiveLanes;
    /**
     * Set from outside; when null, each populate sequence just runs the holder's done callback
     * before executing.
     */
    private PopulateModelListener populateThis;
    private Context context_;
    /**
     * Null when built with the one-argument factory; passed to the provider, whose methods ignore
     * it.
     */
    private Object rootFragment_;

    private LiveScoringCustomizeBowlersViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private LiveScoringCustomizeBowlersViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoringCustomizeBowlersViewModel_ getInstance_(Context context) {
        return new LiveScoringCustomizeBowlersViewModel_(context);
    }

    public static LiveScoringCustomizeBowlersViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LiveScoringCustomizeBowlersViewModel_(context, rootFragment);
    }

    /**
     * Needs context_ already set, as both constructors and rebind do. Dependencies are fetched
     * again on every call, but the lane load only runs while liveLanes is null, so a rebind keeps
     * lanes already loaded.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        this.bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        this.filtersCustomizationHelper = dependenciesProvider_.getFiltersCustomizationHelper(context_, rootFragment_);
        this.defaultUserAvatar = ContextCompat.getDrawable(context_, R.drawable.default_user_male);
        this.context = context_;
        Map<String, Object> params = new HashMap<String, Object>();
        if (getLiveLanes() == null) {
            this._load_liveLanes(params, null, null);
        }
    }

    /**
     * Switches to a new context and reruns init_, replacing the manager, helper, context and
     * default avatar.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Loads lanes through LiveScoresLane_.getModelList_, initializes each with the same args, then
     * copies them into liveLanes. A null failure handler is replaced by a no-op, so errors in
     * loading, populating or onDone are caught and dropped unless the caller passes its own
     * handler.
     */
    void _load_liveLanes(final Map<String, java.lang.Object> args, final java.lang.Runnable onDone, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable _onFailed) {
        OnFailedRunnable _onFailed_ = _onFailed;
        if (_onFailed_ == null) {
            _onFailed_ = new OnFailedRunnable() {
                @Override
                public void run() {
                    
                }
            };
        }
        try {
            List<LiveScoresLane_> liveLanes;
            liveLanes = LiveScoresLane_.getModelList_(context_, args, Arrays.asList(new Class[]{Annotation.class, Model.class, Populate.class}));
            for (final LiveScoresLane_ model : liveLanes) {
                model.modelInit_(args);
            }
            if (getLiveLanes() == null) {
                // The list is created once and afterwards only cleared and refilled, so every
                // holder of the reference sees the new lanes.
                setLiveLanes(new LinkedList<LiveScoresLane_>());
            }
            // Locks on the list itself so the clear and addAll happen together for any code
            // synchronizing on the same list.
            synchronized(getLiveLanes()) {
                getLiveLanes().clear();
                getLiveLanes().addAll(liveLanes);
            }
            // Populates unless args maps "populate" to false; with empty args, as init_ passes,
            // the listener runs. A non-Boolean value would throw here and reach the failure
            // handler.
            if ((!args.containsKey("populate")) || ((Boolean) args.get("populate"))) {
                if (populateLiveLanes != null) {
                    populateLiveLanes.populateModel(null, _onFailed_);
                }
            }
            if (onDone != null) {
                onDone.run();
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

    private void ensureImports() {
    }

    public void $_onResume() {
        // Each populate sequence builds a holder bound to this model. When populateThis is set it
        // receives the holder's done and failed callbacks, otherwise done runs directly, and
        // execute runs last in both cases.
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_.getDone(), actionHolder_.getFailed());
        } else if (actionHolder_.getDone() != null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    /**
     * Routes the base hook to its $-prefixed body; the other overrides below follow the same
     * pattern.
     */
    @Override
    public void _onResume() {
        $_onResume();
    }

    public void $actionForAll() {
        // The reset comes first so the repopulated switches read the center's updated show set.
        filtersCustomizationHelper.resetPlayersToShowByBowlingCenter(bowlingCenterUuid);
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_.getDone(), actionHolder_.getFailed());
        } else if (actionHolder_.getDone() != null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void actionForAll() {
        $actionForAll();
    }

    public void $searchPlayer(final String textView_) {
        // Empty text copies the whole source list, creating an empty one if none was set; other
        // text keeps only lanes whose shown name matches. The copy keeps the later sort from
        // reordering filteredLiveLanes.
        final List<LiveScoresLane_> filteredLiveLanes_ = filteredLiveLanes;
        if (textView_.isEmpty()) {
            if (filteredLiveLanes_ == null) {
                filteredLiveLanes = new LinkedList<>();
            }
            liveLanes = new LinkedList<LiveScoresLane_>(filteredLiveLanes);
        } else {
            liveLanes = new LinkedList<LiveScoresLane_>();
            for (LiveScoresLane_ liveScoresLane : filteredLiveLanes_) {
                String name = liveScoresLane.getPlayerName();
                if (((liveScoresLane.getBelongsTo() != null) && (liveScoresLane.getBelongsTo().getFullName() != null))) {
                    name = liveScoresLane.getBelongsTo().getFullName();
                }
                // The search text is matched literally, not as a pattern
                if ((name != null) && name.matches(("(?i)^.*(?<!\\w|\\d)" + Pattern.quote(textView_.trim())) + ".*$")) {
                    liveLanes.add(liveScoresLane);
                }
            }
        }
        // Sorting runs on both branches before the view is repopulated.
        orderAlphabetically();
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_.getDone(), actionHolder_.getFailed());
        } else if (actionHolder_.getDone() != null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void searchPlayer(final String textView_) {
        $searchPlayer(textView_);
    }

    public void $reloadSetting() {
        PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(context_);
        actionHolder_.init(this);
        actionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(actionHolder_.getDone(), actionHolder_.getFailed());
        } else if (actionHolder_.getDone() != null) {
            actionHolder_.getDone().run();
        }
        actionHolder_.execute();
    }

    @Override
    public void reloadSetting() {
        $reloadSetting();
    }

    /**
     * Lazily created shared provider; setInstance_ swaps it, which affects models created or
     * rebound afterwards, since init_ reads it each time.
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

        public BowlingCentersManager getBowlingCentersManager(Context context, Object fragmentSupport) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public FiltersCustomizationHelper getFiltersCustomizationHelper(Context context, Object fragmentSupport) {
            return FiltersCustomizationHelper_.getInstance_(context);
        }
    }
}
