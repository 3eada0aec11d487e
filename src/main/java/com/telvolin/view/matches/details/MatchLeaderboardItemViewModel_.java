/*
 * Concrete leaderboard row view model that fills the parent's authentication manager and color
 * fields from a Context. init_ resolves the colors with ContextCompat and then drops its context
 * and root view references, so every later rebind must supply a context again. bindTo
 * reinitialises only when the context's identity hash differs from the one last bound.
 * getModelList_ always returns a new empty list.
 */
package com.telvolin.view.matches.details;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MatchLeaderboardItemViewModel_ extends MatchLeaderboardItemViewModel {
    /**
     * Identity hash of the context last passed to bindTo; 0 until the first bindTo call.
     */
    private int alreadyBound_;
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;

    private MatchLeaderboardItemViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private MatchLeaderboardItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Does not call init_, so the colors stay 0 and authenticationManager stays null until bindTo
     * or rebind supplies a context.
     */
    public MatchLeaderboardItemViewModel_() {
    }

    public static MatchLeaderboardItemViewModel_ getInstance_(Context context) {
        return new MatchLeaderboardItemViewModel_(context);
    }

    public static MatchLeaderboardItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new MatchLeaderboardItemViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        // Same resources the parent declares through @ColorRes, resolved here from context_, which
        // must be non-null at this point.
        expandedBackgroundColor = ContextCompat.getColor(context_, R.color.leaderBoardMe);
        leaderBoardOtherPlayer = ContextCompat.getColor(context_, R.color.leaderBoardOtherPlayer);
        redColor = ContextCompat.getColor(context_, R.color.delete_match);
        darkColor = ContextCompat.getColor(context_, R.color.colorDarkest);
        lightColor = ContextCompat.getColor(context_, R.color.colorLighter);
        lightGreenColor = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
        // After the colors are read, the instance keeps no reference to the context or root view.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Unlike bindTo, this does not update alreadyBound_, so a later bindTo compares against the
     * last bindTo context, not this one.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public static List<MatchLeaderboardItemViewModel_> getModelList_(Context context, Map<String, Object> parameters_, List<Class<? extends Annotation>> annotationsToExclude_) {
        if(annotationsToExclude_ != null) {
            for(Class<? extends Annotation> clazz : annotationsToExclude_) {
                if(clazz.equals(UseModel.class)) {
                    return new ArrayList<MatchLeaderboardItemViewModel_>();
                }
            }
        }
        return new ArrayList<MatchLeaderboardItemViewModel_>();
    }

    public void bindTo(Context context, Object root) {
        // Binding the same context again skips the work; a different context re-resolves the
        // dependency and all six colors.
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = root;
            init_();
        }
    }

    public void modelInit_(Map<String, Object> parameters_) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Same lazy, replaceable provider pattern as the other view model; here it supplies only the
     * authentication manager.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance_) {
            instance = instance_;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }
    }
}
