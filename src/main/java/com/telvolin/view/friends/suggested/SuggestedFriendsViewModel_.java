/*
 * Subclass of SuggestedFriendsViewModel that supplies its collaborators, LiveData fields, EventBus
 * subscription and background execution. The static factories wire an instance at once, while the
 * public no-argument constructor wires nothing until bindTo or rebind runs init_. init_ pulls
 * every collaborator from the replaceable DependenciesProvider_ singleton, obtains the item view
 * model from the same ViewModelProvider scope as the screen's root, and then calls
 * initializeDependencies. The EventBus registration made there lasts until onCleared.
 */
package com.telvolin.view.friends.suggested;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.event.LoadSuggestedFriends_;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.DelaySearchHelper_;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Injector implementation for {@link SuggestedFriendsViewModel}
 *
 */
public final class SuggestedFriendsViewModel_ extends SuggestedFriendsViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last bound Context, where 0 means none, so bindTo wires on its first
     * call and skips repeat calls with the same Context.
     */
    private int alreadyBound_ = 0;

    private SuggestedFriendsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SuggestedFriendsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every injected field unset; bindTo or rebind must run before the model is used.
     */
    public SuggestedFriendsViewModel_() {
    }

    public static SuggestedFriendsViewModel_ getInstance_(Context context) {
        return new SuggestedFriendsViewModel_(context);
    }

    public static SuggestedFriendsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SuggestedFriendsViewModel_(context, rootFragment);
    }

    /**
     * Reinitialises the injected dependencies for a new {@link Context}.
     */
    public void rebind(Context context) {
        // Unlike bindTo, rebind always reinitialises, even for the same Context, and adds no
        // lifecycle observer.
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        init_();
    }

    private void init_() {
        // EventBus rejects registering the same object twice, and swallowing that error lets init_
        // run again on a rebind.
        registerWithEventBus_();
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        friendsHelper = dependenciesProvider.getFriendsHelper(context_, rootFragment_);
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        delaySearchHelper = dependenciesProvider.getDelaySearchHelper(context_, rootFragment_);
        // The LiveData objects are created only once and kept across rebinds, so observers
        // attached earlier stay connected.
        if (usersItems == null) {
            usersItems = new MutableLiveData<List<com.telvolin.view.friends.suggested.SuggestedUsersItemViewModel>>();
        }
        if (visualState == null) {
            visualState = new MutableLiveData<com.telvolin.view.friends.contacts.vmodel.ConnectContactsVisualState>();
        }
        // The root is rootView_, or else rootFragment_, or else context_, and is expected to be a
        // FragmentActivity or a Fragment. Any other object fails the cast.
        Object root = rootView_ != null ? rootView_ : (rootFragment_ != null ? rootFragment_ : context_);
        // The item view model comes from the root's ViewModelProvider, so it shares that root's
        // scope.
        ViewModelProvider viewModelProvider = root instanceof FragmentActivity ? ViewModelProviders.of(((FragmentActivity) root)) : ViewModelProviders.of(((Fragment) root));
        userItemViewModel = dependenciesProvider.getSuggestedUsersItemViewModel(viewModelProvider, context_, root);
        // This must run only after userItemViewModel is assigned, because initializeDependencies
        // calls into it.
        initializeDependencies();
        // The Context and root view are dropped once wiring is done, while rootFragment_ stays set
        // for the next init_.
        context_ = null;
        rootView_ = null;
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs on the main thread for each LoadSuggestedFriends_ event. The next listener runs only if
     * onLoadSuggestedFriends returns normally. Any throwable, including one from the next
     * listener, goes to the failed listener when one is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadSuggestedFriends_(LoadSuggestedFriends_ event) {
        try {
            onLoadSuggestedFriends();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Override
    public void updateUsersFromDownloadedBlocks() {
        // Moves the filtering off the caller's thread. Failures are passed to the default uncaught
        // exception handler instead of staying inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    SuggestedFriendsViewModel_.super.updateUsersFromDownloadedBlocks();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // Wiring and observer registration happen once per distinct Context identity. The observer
        // makes ON_PAUSE and ON_RESUME reach pauseDelayHelper and resumeView.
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
        // Drops the EventBus subscription so that load events stop reaching a cleared model.
        unregisterWithEventBus_();
    }

    /**
     * Factory for each collaborator; setInstance_ installs a different provider, which every later
     * init_ then uses.
     */
    public static class DependenciesProvider_ {

        public FriendsHelper getFriendsHelper(Context context, Object rootFragment) {
            return FriendsHelper_.getInstance_(context, rootFragment);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            // The root fragment is ignored here and in getAuthenticationManager, but it is passed
            // on for the friends helper and the delay helper.
            return UsersManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public DelaySearchHelper getDelaySearchHelper(Context context, Object rootFragment) {
            return DelaySearchHelper_.getInstance_(context, rootFragment);
        }

        public SuggestedUsersItemViewModel getSuggestedUsersItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            // ViewModelProvider returns the existing instance for the scope when there is one, and
            // bindTo then rewires it only if the Context changed.
            SuggestedUsersItemViewModel_ suggestedUsersItemViewModel_ = viewModelProvider.get(com.telvolin.view.friends.suggested.SuggestedUsersItemViewModel_.class);
            suggestedUsersItemViewModel_.bindTo(context, rootView);
            return suggestedUsersItemViewModel_;
        }

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null){
                instance = new DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }
    }
}
