/*
 * Subclass of BlockedUsersViewModel that supplies its manager dependencies and creates its
 * LiveData fields. The ViewModelProvider builds it with the public no-arg constructor. bindTo then
 * hands in the context, fills the fields via init_ and registers the view model as an observer of
 * the given lifecycle. The private constructors behind getInstance_ give a second route for direct
 * creation. Managers come from a replaceable singleton DependenciesProvider_.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

@SuppressWarnings({"unused","UnnecessaryLocalVariable"})
public final class BlockedUsersViewModel_
    extends BlockedUsersViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    // Identity hash of the context last passed to bindTo; it is 0 before any binding.
    private int alreadyBound_;

    private BlockedUsersViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private BlockedUsersViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    // Leaves every field null, so bindTo must run before the view model is used.
    public BlockedUsersViewModel_() {
    }

    public static BlockedUsersViewModel_ getInstance_(Context context) {
        return new BlockedUsersViewModel_(context);
    }

    public static BlockedUsersViewModel_ getInstance_(Context context, Object rootFragment) {
        return new BlockedUsersViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ DependenciesProvider__instance = DependenciesProvider_.getInstance_();
        authenticationManager = DependenciesProvider__instance.getAuthenticationManager(context_, rootFragment_);
        usersManager = DependenciesProvider__instance.getUsersManager(context_, rootFragment_);
        // Existing LiveData objects are kept across repeated init_ calls, so observers attached
        // earlier stay subscribed after a rebind.
        if (usersItem == null) {
            usersItem = new MutableLiveData<>();
        }
        if (listVisibility == null) {
            listVisibility = new MutableLiveData<>();
        }
        if (noResultsIndicatorVisibility == null) {
            noResultsIndicatorVisibility = new MutableLiveData<>();
        }
        if (loadingVisibility == null) {
            loadingVisibility = new MutableLiveData<>();
        }
        // The context is cleared once the managers have been fetched, so the view model does not
        // hold it past init_.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(final Context context) {
        this.context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner loc) {
        int contextIdentityHashCode = System.identityHashCode(context);
        // Binding again with the same context is skipped, which keeps the lifecycle observer from
        // being added twice. A recreated activity has a different identity hash and is bound
        // again.
        if (alreadyBound_!= contextIdentityHashCode) {
            alreadyBound_ = contextIdentityHashCode;
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
            Lifecycle aClass_lifecycle = loc.getLifecycle();
            aClass_lifecycle.addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (null!= instance) {
                return instance;
            }
            DependenciesProvider_ instance = new com.telvolin.view.main.setting.blocked_users.BlockedUsersViewModel_.DependenciesProvider_();
            setInstance_(instance);
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            com.telvolin.view.main.setting.blocked_users.BlockedUsersViewModel_.DependenciesProvider_.instance = instance;
        }

        /**
         * The rootFragment argument is accepted, but only the context is forwarded.
         */
        public AuthenticationManager getAuthenticationManager(final Context context, final Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(final Context context, final Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

    }

}
