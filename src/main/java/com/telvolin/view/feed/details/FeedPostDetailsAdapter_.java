/*
 * Subclass of FeedPostDetailsAdapter that fills the adapter's managers, helpers, navigator and
 * notifier and resolves a margin and five colours from resources. Both constructors are private,
 * so instances come only from getInstance_. Each instance runs init_ at once and is fully set up
 * when returned. Dependencies come from this class's own DependenciesProvider_, separate from the
 * view model's, and rebind repeats the whole setup against a new context.
 */
package com.telvolin.view.feed.details;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class FeedPostDetailsAdapter_
    extends FeedPostDetailsAdapter
{

    /**
     * Not cleared after init_, so the adapter keeps a reference to the context it was built or
     * rebound with.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * context must be non-null, because init_ calls getResources on it immediately.
     */
    private FeedPostDetailsAdapter_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FeedPostDetailsAdapter_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FeedPostDetailsAdapter_ getInstance_(Context context) {
        return new FeedPostDetailsAdapter_(context);
    }

    public static FeedPostDetailsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new FeedPostDetailsAdapter_(context, rootFragment);
    }

    /**
     * getDimension returns the margin as a float in pixels, already scaled for the screen density.
     * The colours are resolved through ContextCompat against this context, and the parent's
     * context field is set last to that same context.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        feedsHelper = dependenciesProvider_.getFeedsHelper(context_, rootFragment_);
        feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        imageHelper = dependenciesProvider_.getImageHelper(context_, rootFragment_);
        navigator = dependenciesProvider_.getFeedNavigator(context_, rootFragment_);
        nearSmallMargin = resources_.getDimension(R.dimen.near_small_margin);
        violetColor = ContextCompat.getColor(context_, R.color.dark_violet);
        greenColor = ContextCompat.getColor(context_, R.color.green_light);
        orangeColor = ContextCompat.getColor(context_, R.color.dark_orange);
        whiteColor = ContextCompat.getColor(context_, R.color.colorLightest);
        grayLightColor = ContextCompat.getColor(context_, R.color.colorLighterForText);
        context = context_;
    }

    /**
     * Re-resolves dependencies, margin and colours against the new context so the resource values
     * follow it. The rootFragment_ from construction is kept and passed to the providers again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {


        /**
         * Process-wide and created lazily without synchronisation. Every adapter instance shares
         * it, but FeedDetailsViewModel_ does not, since it has its own provider class.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Swapping it changes what every later init_ or rebind receives; null makes the next
         * getInstance_ create a fresh default.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * Managers are looked up by context only. The helpers, notifier and navigator also receive
         * the owner, which is the root fragment, or null when the adapter was built without one.
         */
        public UsersManager getUsersManager(Context context, Object owner) {
            return UsersManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object owner) {
            return AuthenticationManager_.getInstance_(context);
        }

        public FeedsHelper getFeedsHelper(Context context, Object owner) {
            return FeedsHelper_.getInstance_(context, owner);
        }

        public FeedManager getFeedManager(Context context, Object owner) {
            return FeedManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object owner) {
            return BaseNotifier_.getInstance_(context, owner);
        }

        public ChallengesManager getChallengesManager(Context context, Object owner) {
            return ChallengesManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object owner) {
            return AnalyticsManager_.getInstance_(context);
        }

        public ImageHelper getImageHelper(Context context, Object owner) {
            return ImageHelper_.getInstance_(context, owner);
        }

        public FeedNavigator getFeedNavigator(Context context, Object owner) {
            return FeedNavigator_.getInstance_(context, owner);
        }
    }
}
