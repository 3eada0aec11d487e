/*
 * Builds a DialogChangeUrlViewModel and wires it to its collaborators and to EventBus sign-out
 * events. A factory method or bindTo stores the Context, then init_ registers with the default
 * EventBus and pulls the API, settings and authentication managers and the navigator from the
 * shared DependenciesProvider_. It then creates the two selection LiveData fields if they are
 * absent, runs initializeDependencies, and drops its Context reference. A UserSignedOut_ event
 * leads to showStartView, and onCleared unregisters from the bus.
 */
package com.telvolin.view.main.url;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.UserSignedOut_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
public final class DialogChangeUrlViewModel_ extends DialogChangeUrlViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last Context passed to bindTo, with 0 meaning none yet, so repeated
     * binds to the same Context are skipped.
     */
    private int alreadyBound_ = 0;

    private DialogChangeUrlViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private DialogChangeUrlViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every dependency null because init_ is not run; bindTo or rebind must be called
     * before the view model is used.
     */
    public DialogChangeUrlViewModel_() {
        super();
    }

    public static DialogChangeUrlViewModel_ getInstance_(Context context) {
        return new DialogChangeUrlViewModel_(context);
    }

    public static DialogChangeUrlViewModel_ getInstance_(Context context, Object rootFragment) {
        return new DialogChangeUrlViewModel_(context, rootFragment);
    }

    private void init_() {
        // Each init_ registers again; EventBus throws when the same subscriber is registered
        // twice, and the catch below absorbs that on rebind or bindTo.
        registerWithEventBus_();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        apiManager = dependenciesProvider_.getApiManager(context_, rootFragment_);
        settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getDialogChangeNavigator(context_, rootFragment_);
        // LiveData objects are created only once, so a later init_ keeps the same instances and
        // any observers already attached to them.
        if (prodApiSelected == null) {
            prodApiSelected = new MutableLiveData<Boolean>();
        }
        if (devApiSelected == null) {
            devApiSelected = new MutableLiveData<Boolean>();
        }
        initializeDependencies();

        // The Context is needed only while the dependencies are fetched, so it is cleared to keep
        // the view model from holding it afterwards.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Registers the current instance as a subscriber to get notified when the provided event occurs
     */
    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {}
    }

    /**
     * Unregisters the current instance as a subscriber from all the events that it was subscribed at
     */
    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {}
    }

    /**
     * MAIN mode delivers the event on the Android main thread, which showStartView and LiveData
     * updates need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSignedOut_(UserSignedOut_ event) {
        try {
            showStartView();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
             // Any failure in showStartView or the next listener goes to the event's failed
             // listener; with no such listener the error is dropped.
             if (event.getFailedListener() != null) {
                 event.getFailedListener().onFailed(e);
             }
        }
    }

    public void bindTo(Context context, Object rootView) {
        // Example: bindTo(a) then bindTo(a) runs init_ once, while a later bindTo(b) with a
        // different Context runs it again.
        if (alreadyBound_ != System.identityHashCode(context) ) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    /**
     *
     * Called by the {@link ViewModelProvider} when the ViewModel is no longer used and will be destroyed.
     * <p>
     * It is useful when ViewModel observes some data and you need to clear this subscription to
     * prevent a leak of this ViewModel.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Unregistering stops the bus from holding this cleared instance and from delivering
        // further sign-out events to it.
        unregisterWithEventBus_();
    }

    /**
     * Supplies the view model's collaborators; one lazily created instance serves all view models
     * unless setInstance_ replaces it with a subclass that returns other objects.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ApiManager getApiManager(Context context_, Object rootFragment_) {
            return ApiManager_.getInstance_(context_);
        }

        public SettingsManager getSettingsManager(Context context_, Object rootFragment_) {
            // Returns a new SettingsManager_ on each call, whereas the other getters go through
            // getInstance_ factories.
            return new SettingsManager_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public DialogChangeNavigator getDialogChangeNavigator(Context context_, Object rootFragment_) {
            return DialogChangeNavigator_.getInstance_(context_, rootFragment_);
        }
    }
}
