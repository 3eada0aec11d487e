/*
 * Builds and wires the Facebook friends view model. init_ subscribes the object to the default
 * EventBus, pulls its helpers and managers from a replaceable DependenciesProvider_, loads two
 * strings, creates any missing LiveData holders and binds a FollowUserItemViewModel scoped to the
 * current activity or fragment. Bus events arrive on the main thread and are forwarded to the
 * parent's handler methods, with each event's next or failed listener run afterwards. With the
 * public no-argument constructor nothing is wired until bindTo or rebind runs init_, and onCleared
 * removes the bus subscription.
 */
package com.telvolin.view.friends.facebook;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.event.CheckPermissions_;
import com.ixrilix.declex.event.FacebookLoginCanceled_;
import com.ixrilix.declex.event.FacebookLoginDone_;
import com.ixrilix.declex.event.FacebookLoginFailed_;
import com.ixrilix.declex.event.LoadFacebookFriends_;
import com.ixrilix.declex.event.UserUpdated_;
import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.DelaySearchHelper_;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.FriendsManager;
import com.telvolin.manager.FriendsManager_;
import com.telvolin.model.friends.UserFacebookFriend_;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel;
import com.telvolin.view.profile.followers_follow.common.FollowUserItemViewModel_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FacebookFriendsViewModel_ extends FacebookFriendsViewModel
{

    /**
     * Kept after init_, so a later bindTo or rebind passes the same fragment to the provider
     * again.
     */
    private Object rootFragment_;
    /**
     * Set only while init_ runs; init_ clears it at the end, so the object does not keep the
     * context between binds.
     */
    private Context context_;
    /**
     * Set by bindTo for one init_ pass and cleared afterwards; while set, it takes priority as the
     * owner of the item view model.
     */
    private Object rootView_;
    /**
     * Identity hash of the context last bound, with zero meaning none yet; bindTo compares against
     * it to skip repeated binds of the same context.
     */
    private int alreadyBound_ = 0;

    private FacebookFriendsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private FacebookFriendsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every dependency field null until bindTo or rebind calls init_; the delegating
     * methods below check friendsManager first, so they do nothing until then.
     */
    public FacebookFriendsViewModel_() {
    }

    public static FacebookFriendsViewModel_ getInstance_(Context context) {
        return new FacebookFriendsViewModel_(context);
    }

    public static FacebookFriendsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FacebookFriendsViewModel_(context, rootFragment);
    }

    private void init_() {
        // On a repeat init_ (rebind, or bindTo with a new context) the object is already
        // subscribed and EventBus throws for a second register; registerWithEventBus_ swallows
        // that, so the existing subscription stays and init_ continues.
        registerWithEventBus_();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        settings = new AppSettings_(context_);
        friendsHelper = dependenciesProvider_.getFriendsHelper(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        friendsManager = dependenciesProvider_.getFriendsManager(context_, rootFragment_);
        delaySearchHelper = dependenciesProvider_.getDelaySearchHelper(context_, rootFragment_);
        unFollowAllText = resources_.getString(R.string.find_friend_facebook_unfollow_all);
        followAllText = resources_.getString(R.string.find_friend_facebook_follow_all);
        // The null checks keep existing LiveData instances across repeated init_ calls, so
        // observers already attached stay attached; the strings and dependencies above are
        // replaced every time.
        if (usersItems == null) {
            usersItems = new MutableLiveData<>();
        }
        if (headerText == null) {
            headerText = new MutableLiveData<>();
        }
        if (followText == null) {
            followText = new MutableLiveData<>();
        }
        if (visualState == null) {
            visualState = new MutableLiveData<>();
        }
        // The root is rootView_, or else rootFragment_, or else context_. Any root that is not a
        // FragmentActivity is cast to a support Fragment. The item view model is then scoped to
        // that owner.
        Object root = rootView_ != null ? rootView_ : (rootFragment_ != null ? rootFragment_ : context_);
        if (root instanceof FragmentActivity) {
            userItemViewModel = dependenciesProvider_.getFollowUserItemViewModel(ViewModelProviders.of(((FragmentActivity) root)), context_, root);
        } else {
            userItemViewModel = dependenciesProvider_.getFollowUserItemViewModel(ViewModelProviders.of(((Fragment) root)), context_, root);
        }
        // Called only after every field above has been assigned for this pass.
        updateDependencies();
        // After this, a later init_ sees only what bindTo or rebind supplies again.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Forces a fresh init_ even if this is the context already bound, and records its identity so
     * a following bindTo with it is skipped. rootView_ is null here, so the item view model is
     * scoped to rootFragment_ or else to this context.
     */
    public void rebind(Context context) {
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register((Object) this);
        } catch (Throwable e) {
        }
    }

    /**
     * The handler body and the event's next listener share one try block: a throw from either goes
     * to the failed listener if one is set, and is dropped otherwise. Every subscriber below
     * follows the same pattern.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckPermissions_(CheckPermissions_ event) {
        try {
            // Passes this view model to the friends manager as the permission target.
            onCheckPermissions(this);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadFacebookFriends_(LoadFacebookFriends_ event) {
        try {
            onLoadFacebookFriends();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookLoginCanceled_(FacebookLoginCanceled_ event) {
        try {
            loginCanceled();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookLoginDone_(FacebookLoginDone_ event) {
        try {
            // The login result carried by the event becomes the input to loadEmail.
            loadEmail(event.getResult());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookLoginFailed_(FacebookLoginFailed_ event) {
        try {
            showFacebookErrorMessage(event.getError());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdated_(UserUpdated_ event) {
        try {
            userLoaded(event.getUser());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    /**
     * Moves the parent's block processing off the calling thread; this returns at once and the
     * parent's work happens later on the BackgroundExecutor.
     */
    @Override
    public void updateUsersFromDownloadedBlocks(final List<UserFacebookFriend_> facebookFriends) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    FacebookFriendsViewModel_.super.updateUsersFromDownloadedBlocks(facebookFriends);
                } catch (Throwable exception_) {
                    // A throw inside the task goes to the process-wide default handler, because
                    // the caller has already returned.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception_);
                }
            }

        }
        );
    }

    /**
     * Each of these delegating methods acts only once init_ has set friendsManager; before that
     * the call is a no-op.
     */
    public void setUiIsListeningEvents() {
        if (friendsManager!= null) {
            friendsManager.setUiIsListeningEvents();
        }
    }

    public void onCheckPermissions(Object target) {
        if (friendsManager!= null) {
            friendsManager.onCheckPermissions(target);
        }
    }

    public void unsetUiIsListeningEvents() {
        if (friendsManager!= null) {
            friendsManager.unsetUiIsListeningEvents();
        }
    }

    public void afterLocationPermissionRequested(int requestCode, String[] permissions, int[] grantResults) {
        if (friendsManager!= null) {
            friendsManager.afterLocationPermissionRequested(requestCode, permissions, grantResults);
        }
    }

    /**
     * Re-initialises only when the context differs by identity from the one last bound. Example:
     * bindTo(A) followed by bindTo(A) runs init_ and adds the observer once; a later bindTo(B)
     * with a new activity runs init_ again with B and observes B's lifecycle.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            // The observer is added only inside the guard, so a repeated bindTo does not attach
            // this object to the same lifecycle twice.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Runs when the owning ViewModelStore clears this model; unregistering stops the bus from
     * holding and calling a discarded model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister((Object) this);
        } catch (Throwable e) {
        }
    }

    /**
     * Single shared factory for the view model's dependencies. getInstance_ creates a default
     * instance lazily; setInstance_ swaps it, and every later init_ takes its dependencies from
     * the replacement.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public FriendsHelper getFriendsHelper(Context context, Object rootFragment) {
            return FriendsHelper_.getInstance_(context, rootFragment);
        }

        /**
         * Only the context is passed on; rootFragment is ignored here and for the friends manager
         * below.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public FriendsManager getFriendsManager(Context context, Object rootFragment) {
            return FriendsManager_.getInstance_(context);
        }

        public DelaySearchHelper getDelaySearchHelper(Context context, Object rootFragment) {
            return DelaySearchHelper_.getInstance_(context, rootFragment);
        }

        /**
         * The provider returns the FollowUserItemViewModel_ already held by that activity or
         * fragment, or creates one, so models sharing an owner share one item model; bindTo is
         * called on it again at every init_.
         */
        public FollowUserItemViewModel getFollowUserItemViewModel(ViewModelProvider viewModelProvider, Context activityContext, Object activityObject) {
            FollowUserItemViewModel_ viewModel = viewModelProvider.get(FollowUserItemViewModel_.class);
            viewModel.bindTo(activityContext, activityObject);
            return viewModel;
        }

    }

}
