/*
 * A concrete ViewModel that fills the parent's three manager fields from a replaceable
 * DependenciesProvider_ and creates each LiveData holder only if it is still null, so rebinding
 * keeps existing values and observers. The public no-argument constructor lets a ViewModelProvider
 * create it without a context, which leaves the managers null until bindTo or rebind runs init_.
 * bindTo skips init_ when handed the same context as last time. init_ clears context_ and
 * rootView_ when it ends, so this object keeps neither of them.
 */
package com.telvolin.view.profile.compare.statistics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class CompareUserStatisticsViewModel_
    extends CompareUserStatisticsViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Holds System.identityHashCode of the last context passed to bindTo; starts at 0.
     */
    private int alreadyBound_;

    private CompareUserStatisticsViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private CompareUserStatisticsViewModel_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    /**
     * The public no-argument form that ViewModelProvider's default factory needs; nothing is
     * injected here.
     */
    public CompareUserStatisticsViewModel_() {
    }

    public static CompareUserStatisticsViewModel_ getInstance_(Context context_) {
        return new CompareUserStatisticsViewModel_(context_);
    }

    public static CompareUserStatisticsViewModel_ getInstance_(Context context_, Object rootFragment_) {
        return new CompareUserStatisticsViewModel_(context_, rootFragment_);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        this.archivesManager = dependenciesProvider.getArchivesManager(context_, rootFragment_);
        this.authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        this.usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        // These null checks let repeated init_ calls keep the same holders, so observers
        // registered earlier stay attached.
        if (this.userToCompareProfileStats == null) {
            this.userToCompareProfileStats = new MutableLiveData<>();
        }
        if (this.currentUserProfileStats == null) {
            this.currentUserProfileStats = new MutableLiveData<>();
        }
        if (this.currentUserName == null) {
            this.currentUserName = new MutableLiveData<>();
        }
        // Runs after the managers have been fetched, so they have already used the context before
        // it is dropped; rootFragment_ is not cleared.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Unlike bindTo, this always re-runs init_ and leaves alreadyBound_ unchanged.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    public void bindTo(Context context_, Object rootView_) {
        // Example: after a rotation the new activity has a different identity hash, so the
        // managers are fetched again with it; a second call with the same activity is skipped.
        // identityHashCode(null) is 0, so bindTo(null, …) on a fresh instance does nothing.
        if (alreadyBound_!= System.identityHashCode(context_)) {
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
     * The dependencies provider for the current bean.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        /**
         * Created on the first call and then shared; setInstance_ replaces it for every later
         * init_.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            // Only the context is passed to each manager factory; the rootFragment parameter is
            // not used by these three getters.
            return ArchivesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }
    }

}
