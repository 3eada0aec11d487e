/*
 * Wires the dependencies of FollowListViewModel and moves usersLoaded onto a background thread.
 * ViewModelProvider uses the public no-argument constructor, and the fields stay unset until
 * bindTo or rebind runs init_. init_ obtains the UsersManager, creates any missing LiveData, and
 * obtains the item view model when a root view is given. It then drops its context and root
 * references.
 */
package com.telvolin.view.profile.followers_follow;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.User_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public final class FollowListViewModel_
    extends FollowListViewModel
{

    private Context context_;
    /**
     * Identity hash of the last context passed to bindTo; it is 0 until the first bind.
     */
    private int alreadyBound_;
    private Object rootFragment_;
    private Object rootView_;

    private FollowListViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private FollowListViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public FollowListViewModel_() {
        super();
    }

    public static FollowListViewModel_ getInstance_(Context context) {
        return new FollowListViewModel_(context);
    }

    public static FollowListViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FollowListViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        if (usersItems == null) {
            usersItems = new MutableLiveData();
        }
        if (noUsersIndicatorVisibility == null) {
            noUsersIndicatorVisibility = new MutableLiveData();
        }
        if (loadingIndicatorVisibility == null) {
            loadingIndicatorVisibility = new MutableLiveData();
        }
        if (usersListVisibility == null) {
            usersListVisibility = new MutableLiveData();
        }
        // rootView_, when set, is a FragmentActivity or a Fragment. Without it the current item
        // view model is kept.
        if (rootView_ != null) {
            userItemViewModel = dependenciesProvider_.getFollowProfileItemViewModel(((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity) rootView_)):new ViewModelProvider(((Fragment) rootView_))), context_, rootView_);
        }
        // Clearing these leaves no activity or fragment reference in a view model that can outlive
        // them.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Re-runs init_ with a new context. rootView_ is null at that point, so the existing item view
     * model and LiveData are kept and only the UsersManager is fetched again.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    @Override
    public void usersLoaded(final List<User_> userList) {
        // Runs the base logic on the executor's background thread; the base class posts its
        // LiveData values, so they reach observers on the main thread. Throwables go to the
        // default uncaught exception handler instead of being lost in the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            public void execute() {
                try {
                    FollowListViewModel_.super.usersLoaded(userList);
                } catch (Throwable e) {
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // Binding is skipped when the same context is bound again. For example, after a rotation
        // the new activity has a different identity hash, so init_ runs again and the view model
        // is added as an observer of the new lifecycle owner.
        if ((alreadyBound_ != System.identityHashCode(context))) {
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

        private static DependenciesProvider_ INSTANCE_;

        public static DependenciesProvider_ getInstance_() {
            if ((INSTANCE_ == null)) {
                INSTANCE_ = new DependenciesProvider_();
            }
            return INSTANCE_;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            INSTANCE_ = dependenciesProvider_;
        }

        public UsersManager getUsersManager(Context context, Object __rootFragment) {
            // The root fragment is not used; the manager comes from the context alone.
            return UsersManager_.getInstance_(context);
        }

        public FollowProfileItemViewModel getFollowProfileItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            com.telvolin.view.profile.followers_follow.FollowProfileItemViewModel_ followProfileItemViewModel_ = viewModelProvider.get(com.telvolin.view.profile.followers_follow.FollowProfileItemViewModel_.class);
            // The item view model comes from the given provider, so it is scoped to the fragment
            // or activity that init_ chose.
            followProfileItemViewModel_.bindTo(context, rootView);
            return followProfileItemViewModel_;
        }

    }

}
