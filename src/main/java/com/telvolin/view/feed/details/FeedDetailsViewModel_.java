/*
 * Subclass of FeedDetailsViewModel that fills its managers, navigator, notifier and LiveData
 * fields. Instances come from getInstance_ or from the public no-argument constructor. The
 * no-argument constructor leaves every field null until bindTo or rebind runs init_, so one of
 * them must be called before loadFeedDetails or any other method that touches those fields. init_
 * takes each dependency from the shared DependenciesProvider_, which setInstance_ can swap to
 * supply other implementations.
 */
package com.telvolin.view.feed.details;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class FeedDetailsViewModel_ extends FeedDetailsViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the context last passed to bindTo; zero until the first bind.
     */
    private int alreadyBound_;

    /**
     * Runs no init_, leaving every dependency and LiveData null until bindTo or rebind.
     */
    public FeedDetailsViewModel_() {
        super();
    }

    private FeedDetailsViewModel_(Context context) {
        super();
        this.context_ = context;
        this.init_();
    }

    private FeedDetailsViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        this.init_();
    }

    /**
     * Each call builds a new instance; nothing is cached here.
     */
    public static FeedDetailsViewModel_ getInstance_(Context context) {
        return new FeedDetailsViewModel_(context);
    }

    public static FeedDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FeedDetailsViewModel_(context, rootFragment);
    }

    /**
     * Dependencies are replaced on every call, but LiveData is created only when null, so a rebind
     * keeps existing observers and values. context_ and rootView_ are cleared at the end so the
     * view model does not hold them after setup, while rootFragment_ is kept.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
        conversationManager = dependenciesProvider_.getConversationsManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getFeedNavigator(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        if (feedbackItems == null) {
            feedbackItems = new MutableLiveData<>();
        }
        if (postNotFoundIndicatorVisibility == null) {
            postNotFoundIndicatorVisibility = new MutableLiveData<Integer>();
        }
        if (loadingIndicatorVisibility == null) {
            loadingIndicatorVisibility = new MutableLiveData<Integer>();
        }
        if (postVisibility == null) {
            postVisibility = new MutableLiveData<Integer>();
        }
        if (errorContainerVisibility == null) {
            errorContainerVisibility = new MutableLiveData<Integer>();
        }
        context_ = null;
        rootView_ = null;
    }

    /**
     * Does not update alreadyBound_, so a later bindTo with this same context still runs init_
     * again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Skips setup when called again with the same context; two different contexts with equal
        // identity hashes would also be skipped. The rootView stored here is cleared again by
        // init_ right away.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {


        /**
         * One process-wide provider shared by every instance, created lazily without
         * synchronisation.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replacing it affects every later init_, including rebinds of existing view models.
         * Passing null makes getInstance_ create a fresh default again.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * Managers are resolved from the context alone; owner is passed on only for the navigator
         * and notifier.
         */
        public FeedManager getFeedManager(Context context, Object owner) {
            return FeedManager_.getInstance_(context);
        }

        public ConversationsManager getConversationsManager(Context context, Object owner) {
            return ConversationsManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object owner) {
            return AuthenticationManager_.getInstance_(context);
        }

        public FeedNavigator getFeedNavigator(Context context, Object owner) {
            return FeedNavigator_.getInstance_(context, owner);
        }

        public BaseNotifier getBaseNotifier(Context context, Object owner) {
            return BaseNotifier_.getInstance_(context, owner);
        }
    }
}
