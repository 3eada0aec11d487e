/*
 * Builds an EditProfileViewModel with its authentication manager, users manager and navigator
 * filled in from a shared, replaceable DependenciesProvider_. Both getInstance_ factories and
 * rebind run init_ at once. bindTo runs init_ only when handed a context whose identity hash
 * differs from the last one, and then registers the object as an observer of the given lifecycle.
 * init_ releases the context and root view right after injection, so between calls the instance
 * keeps only the root fragment.
 */
package com.telvolin.view.main.edit;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class EditProfileViewModel_
    extends EditProfileViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last context passed to bindTo; 0 means none yet.
     */
    private int alreadyBound_ = 0;

    private EditProfileViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private EditProfileViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Injects nothing: the three dependencies stay unset until rebind or bindTo is called.
     */
    public EditProfileViewModel_() {
    }

    public static EditProfileViewModel_ getInstance_(Context context) {
        return new EditProfileViewModel_(context);
    }

    public static EditProfileViewModel_ getInstance_(Context context, Object rootFragment) {
        return new EditProfileViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ factory = DependenciesProvider_.getInstance_();
        this.authenticationManager = factory.getAuthenticationManager(context_, rootFragment_);
        this.usersManager = factory.getUsersManager(context_, rootFragment_);
        this.navigator = factory.getEditProfileNavigator(context_, rootFragment_);
        // The context is needed only during injection, so it is released here rather than held by
        // the view model.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Keeps the rootFragment_ from construction, so the navigator is rebuilt with the new context
     * but the same fragment.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // A second call with the same context is skipped, so the lifecycle observer is added once
        // per context.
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

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public EditProfileNavigator getEditProfileNavigator(Context context, Object rootFragment) {
            return EditProfileNavigator_.getInstance_(context, rootFragment);
        }

    }

}
