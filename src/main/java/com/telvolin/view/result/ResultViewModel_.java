/*
 * Subclass that fills ResultViewModel's managers, helper, text and LiveData from a context and
 * starts its first load. ViewModelProvider creates it through the public no-argument constructor,
 * and bindTo then supplies the context, runs init_ and registers it for lifecycle events. The
 * static getInstance_ factories instead run init_ inside the constructor. Every init_ run calls
 * requestResultData, so each bind or rebind starts a new load.
 */
package com.telvolin.view.result;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;

public final class ResultViewModel_
    extends ResultViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the context last passed to bindTo; zero until the first bind.
     */
    private int alreadyBound_;

    private ResultViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private ResultViewModel_(Context context_, Object rootFragment) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every field unset; bindTo must run before the view model is used.
     */
    public ResultViewModel_() {
    }

    public static ResultViewModel_ getInstance_(Context context) {
        return new ResultViewModel_(context);
    }

    public static ResultViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ResultViewModel_(context, rootFragment);
    }

    private void init_() {
        ResultViewModel_.DependenciesProvider_ DependenciesProvider_ = ResultViewModel_.DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        authenticationManager = DependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        challengesManager = DependenciesProvider_.getChallengesManager(context_, rootFragment_);
        archiveManager = DependenciesProvider_.getArchivesManager(context_, rootFragment_);
        helper = DependenciesProvider_.getChallengesHelper(context_, rootFragment_);
        noItemsText = resources_.getString(R.string.results_no_items);
        // Existing LiveData are kept across repeated init_ runs, so observers already attached
        // keep receiving values.
        if (results == null) {
            results = new MutableLiveData<>();
        }
        if (loadingViewVisibility == null) {
            loadingViewVisibility = new MutableLiveData<Integer>();
        }
        requestResultData();
        // Context and root view are cleared once the load has been started, so the view model
        // keeps neither afterwards.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // A repeated bindTo with the same context returns early, so the view model is neither
        // reinitialised nor added as a lifecycle observer a second time.
        if (alreadyBound_ == System.identityHashCode(context)) {
            return ;
        }
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        rootView_ = rootView;
        init_();
        // Registering with the owner's lifecycle is what makes reloadData run on each resume.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * An instance of this class will be injected into the target dependency field.
     */
    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call; setInstance_ replaces it for every later init_.
         */
        private static ResultViewModel_.DependenciesProvider_ instance;

        public static ResultViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new ResultViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Setter to inject a mocked instance of this class (e.g: for tests).
         */
        public static void setInstance_(ResultViewModel_.DependenciesProvider_ DependenciesProvider_) {
            instance = DependenciesProvider_;
        }

        /**
         * Get dependency associated with generic name: authenticationManager.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        /**
         * Get dependency associated with generic name: challengesManager.
         */
        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        /**
         * Get dependency associated with generic name: archiveManager.
         */
        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return ArchivesManager_.getInstance_(context);
        }

        /**
         * Get dependency associated with generic name: helper.
         */
        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }
    }
}
