/*
 * Concrete navigator that wires SelectGameNavigator's fields. Each getInstance_ call builds a new
 * instance, and init_ fills settingsManager, activity and context from the given Context. The
 * settings manager comes from a static DependenciesProvider_ that can be replaced, and rebind
 * reruns the same wiring for a new Context.
 */
package com.telvolin.view.play.newer.connect;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.playing.main.PlayingGameActivityActionHolder_;

public final class SelectGameNavigator_
    extends SelectGameNavigator
{

    private Context baseContext;
    private Object rootFragment;
    private PlayingGameActivityActionHolder_ playingGameActivityActionHolder;

    private SelectGameNavigator_(Context context) {
        baseContext = context;
        init_();
    }

    private SelectGameNavigator_(Context context, Object rootFragment) {
        baseContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static SelectGameNavigator_ getInstance_(Context context) {
        return new SelectGameNavigator_(context);
    }

    public static SelectGameNavigator_ getInstance_(Context context, Object rootFragment) {
        return new SelectGameNavigator_(context, rootFragment);
    }

    private void init_() {
        // The root fragment is passed along, but the default provider ignores it and builds a new
        // SettingsManager_ on each call.
        settingsManager = DependenciesProvider_.getInstance_().getSettingsManager(baseContext, rootFragment);
        // activity is set only when the Context is an Activity; otherwise it is left untouched and
        // a warning is logged, so goToLiveScoring does nothing if activity was never set.
        if (baseContext instanceof Activity) {
            activity = ((Activity) baseContext);
        } else {
            Log.w("SelectGameNavigator_", ("Due to Context class " + baseContext.getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        context = baseContext;
    }

    private void ensureImports() {
    }

    /**
     * Swaps the Context and reruns init_, which also creates a new settings manager; rootFragment
     * is kept from construction.
     */
    public void rebind(Context context) {
        baseContext = context;
        init_();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the shared default provider on first use. setInstance_ can replace it, for
         * example with a provider that returns a different SettingsManager, and every later init_
         * uses the replacement.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return new SettingsManager_(context);
        }

    }

}
