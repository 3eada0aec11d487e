/*
 * Wires the upload-post view model to its managers, helpers and navigator, and moves the parent's
 * image upload onto a background thread. Both context constructors and rebind run init_ at once.
 * The public no-arg constructor leaves every dependency unset until bindTo or rebind runs. init_
 * pulls each dependency from the process-wide DependenciesProvider_, creates the two LiveData
 * fields only when they are missing, and then drops its Context and root view references. bindTo
 * repeats that wiring only when given a Context object different from the last one it bound, and
 * then registers the instance with the owner's lifecycle.
 */
package com.telvolin.view.feed.list;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.androidannotations.api.BackgroundExecutor;

public final class UploadPostViewModel_
    extends UploadPostViewModel
{

    /**
     * Held only while init_ runs, which nulls it at its end, as it does rootView_; rootFragment_
     * is never cleared and stays set for the life of the instance.
     */
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the Context last passed to bindTo; it starts at 0 before any bind.
     */
    private int alreadyBound_ = 0;

    private UploadPostViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private UploadPostViewModel_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public UploadPostViewModel_() {
    }

    public static UploadPostViewModel_ getInstance_(Context context_) {
        return new UploadPostViewModel_(context_);
    }

    public static UploadPostViewModel_ getInstance_(Context context_, Object rootFragment_) {
        return new UploadPostViewModel_(context_, rootFragment_);
    }

    /**
     * Runs again on every rebind or new bind, so each dependency field is replaced by whatever the
     * current provider returns at that moment.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getFeedNavigator(context_, rootFragment_);
        feedsHelper = dependenciesProvider_.getFeedsHelper(context_, rootFragment_);
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        // The LiveData objects are created only once, so observers already attached to them keep
        // receiving values across later rebinds.
        if (uploadingPostVisualState == null) {
            uploadingPostVisualState = new MutableLiveData<>();
        }
        if (progressUpdate == null) {
            progressUpdate = new MutableLiveData<>();
        }
        // Wiring is finished here, so the Context passed in is not kept past this call.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    public void uploadImage() {
        // The parent's upload runs inside a BackgroundExecutor task, so this call returns without
        // waiting for the upload to finish.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    UploadPostViewModel_.super.uploadImage();
                } catch (Throwable e) {
                    // Any failure is passed to the thread's default uncaught-exception handler, so
                    // an error inside the task is reported the same way as a thread crash.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public void bindTo(Context context_, Object rootView_, LifecycleOwner owner) {
        // A repeat call with the same Context object is ignored, so dependencies are not rewired
        // and the lifecycle observer is not added twice for that Context.
        if (alreadyBound_ != System.identityHashCode(context_)) {
            alreadyBound_ = System.identityHashCode(context_);
            this.context_ = context_;
            this.rootView_ = rootView_;
            init_();
            owner.getLifecycle().addObserver(this);
        }
    }


    public void onCleared() {
        super.onCleared();
    }

    /**
     * Lazily created singleton that hands out every dependency init_ needs; setInstance_ lets
     * another provider take its place.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Every later init_ call uses the injected provider; passing null makes the next
         * getInstance_ create a fresh default one.
         */
        public static void setInstance_(DependenciesProvider_ injectedInstance) {
            instance = injectedInstance;
        }

        /**
         * Only the notifier, navigator and helper getters pass rootFragment_ on; the manager
         * getters use the Context alone.
         */
        public FeedManager getFeedManager(Context context_, Object rootFragment_) {
            return FeedManager_.getInstance_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public BaseNotifier getBaseNotifier(Context context_, Object rootFragment_) {
            return BaseNotifier_.getInstance_(context_, rootFragment_);
        }

        public AnalyticsManager getAnalyticsManager(Context context_, Object rootFragment_) {
            return AnalyticsManager_.getInstance_(context_);
        }

        public FeedNavigator getFeedNavigator(Context context_, Object rootFragment_) {
            return FeedNavigator_.getInstance_(context_, rootFragment_);
        }

        public FeedsHelper getFeedsHelper(Context context_, Object rootFragment_) {
            return FeedsHelper_.getInstance_(context_, rootFragment_);
        }

        public GamesManager getGamesManager(Context context_, Object rootFragment_) {
            return GamesManager_.getInstance_(context_);
        }

    }

}
