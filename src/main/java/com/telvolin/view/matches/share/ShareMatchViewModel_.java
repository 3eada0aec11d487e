/*
 * View-model subclass created through getInstance_, which returns a new instance on each call.
 * init_ pulls the notifier and managers from a replaceable provider and copies the context into
 * the base-class field. updateViewState is routed through $updateViewState, which builds a
 * populate action for the current visual state, lets the fragment's registered listener copy that
 * state into the fragment, and then executes the action.
 */
package com.telvolin.view.matches.share;

import android.content.Context;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class ShareMatchViewModel_ extends ShareMatchViewModel {

    /**
     * Set by the fragment in init_. While it is null, $updateViewState runs the action's done
     * directly.
     */
    private PopulateModelListener populateVisualState;
    private PopulateModelListener populateThis;
    private Context context_;
    /**
     * Null when created with the one-argument constructor. It is passed to every provider getter.
     */
    private Object rootFragment_;

    private ShareMatchViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ShareMatchViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ShareMatchViewModel_ getInstance_(Context context) {
        return new ShareMatchViewModel_(context);
    }

    public static ShareMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ShareMatchViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        notifier = dependenciesProvider.getBaseNotifier(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        sharingManager = dependenciesProvider.getSharingManager(context_, rootFragment_);
        challengesManager = dependenciesProvider.getChallengesManager(context_, rootFragment_);
        scorecardManager = dependenciesProvider.getScorecardManager(context_, rootFragment_);
        // Set last. The base class reads context when Picasso loads the image URL.
        context = context_;
    }

    /**
     * Keeps rootFragment_ but replaces the notifier and all managers, not just the context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void setPopulateVisualState(PopulateModelListener populate) {
        this.populateVisualState = populate;
    }

    public ShareMatchVisualState getVisualState() {
        return visualState;
    }

    public void setPopulateThis(PopulateModelListener populate) {
        this.populateThis = populate;
    }

    public void $updateViewState() {
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
        populateActionHolder_.init(this.visualState);
        // Built before the listener is called, so getDone and getFailed hand the listener the
        // action's own callbacks. The fragment's _populate_visualState then reports its result
        // into the action.
        populateActionHolder_.build(null, null);
        if (populateVisualState!= null) {
            populateVisualState.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        } else {
            if (populateActionHolder_.getDone()!= null) {
                populateActionHolder_.getDone().run();
            }
        }
        // Executes after the state has been copied into the fragment, or after done was run when
        // no listener is set.
        populateActionHolder_.execute();
    }

    @Override
    public void updateViewState() {
        this.$updateViewState();
    }

    /**
     * Separate provider from the fragment's, also process-wide and replaceable through
     * setInstance_. The authentication, challenges and scorecard getters ignore rootFragment.
     */
    public  static class DependenciesProvider_ {

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ DependenciesProvider) { instance = DependenciesProvider; }

        private static DependenciesProvider_ instance;

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public SharingManager getSharingManager(Context context, Object rootFragment) {
            return SharingManager_.getInstance_(context, rootFragment);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }
    }
}
