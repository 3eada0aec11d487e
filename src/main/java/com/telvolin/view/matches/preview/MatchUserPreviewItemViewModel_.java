/*
 * Wires MatchUserPreviewItemViewModel to its dependencies. init_ fetches the authentication
 * manager through the replaceable DependenciesProvider_, resolves both row colors from the context
 * and then drops the context. Instances come from getInstance_, which initializes at once, or from
 * the no-argument constructor used through ViewModelProvider, which waits for bindTo or rebind.
 */
package com.telvolin.view.matches.preview;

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

public final class MatchUserPreviewItemViewModel_ extends MatchUserPreviewItemViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    private int alreadyBound_;

    /**
     * Unlike MatchPreviewViewModel_, neither constructor sets rootView_.
     */
    private MatchUserPreviewItemViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private MatchUserPreviewItemViewModel_(Context context_, Object fragmentArg) {
        this.context_ = context_;
        this.rootFragment_ = fragmentArg;
        init_();
    }

    public MatchUserPreviewItemViewModel_() {
    }

    public static MatchUserPreviewItemViewModel_ getInstance_(Context context_) {
        return new MatchUserPreviewItemViewModel_(context_);
    }

    public static MatchUserPreviewItemViewModel_ getInstance_(Context context_, Object fragmentArg) {
        return new MatchUserPreviewItemViewModel_(context_, fragmentArg);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // ContextCompat.getColor resolves the color against the context, so context_ must be
        // non-null whenever init_ runs.
        expandedBackgroundColor = ContextCompat.getColor(context_, R.color.leaderBoardMe);
        leaderBoardOtherPlayer = ContextCompat.getColor(context_, R.color.leaderBoardOtherPlayer);
        context_ = null;
        rootView_ = null;
    }

    /**
     * Re-runs init_ unconditionally without updating alreadyBound_.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    /**
     * Returns a new empty list whether or not UseModel is among the annotations.
     */
    public static List<MatchUserPreviewItemViewModel_> getModelList_(Context context_, Map<String, Object> annotatedFieldsMap_, List<Class<? extends Annotation>> annotations_) {
        if (annotations_ != null) {
            for (Class<? extends Annotation> annotationClass_ : annotations_) {
                if (annotationClass_.equals(UseModel.class)) return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Nothing is initialized from the annotated fields map.
     */
    public void modelInit_(Map<String, Object> annotatedFieldsMap_) {
    }

    public void bindTo(Context context_, Object rootView_) {
        // Same rule as MatchPreviewViewModel_.bindTo: init_ runs only for a context whose identity
        // hash differs from the last one bound.
        if (alreadyBound_ != System.identityHashCode(context_)) {
            alreadyBound_ = System.identityHashCode(context_);
            this.context_ = context_;
            this.rootView_ = rootView_;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Builds the single dependency; setInstance_ lets another provider supply a substitute
     * AuthenticationManager on the next init_.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                DependenciesProvider_.instance = new DependenciesProvider_();
            }
            return DependenciesProvider_.instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }
    }
}
