/*
 * Fills the fields of SelectBowlingCenterNotifier and its base from a context: managers and the
 * notifications helper from the replaceable DependenciesProvider_, strings, colors, a layout
 * inflater, and the activity when the context is one. Both getInstance_ methods build a new
 * notifier on each call, and init_ ends by calling initializeDependencies once every field is set.
 * rebind swaps the context and runs the whole setup again with the same root fragment.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.helper.NotificationsHelper_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class SelectBowlingCenterNotifier_
    extends SelectBowlingCenterNotifier
{

    private Context context_;
    private Object rootFragment_;

    private SelectBowlingCenterNotifier_(Context context) {
        context_ = context;
        init_();
    }

    private SelectBowlingCenterNotifier_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Without a root fragment, rootFragment_ stays null and is passed as null to the provider.
     */
    public static SelectBowlingCenterNotifier_ getInstance_(Context context) {
        return new SelectBowlingCenterNotifier_(context);
    }

    public static SelectBowlingCenterNotifier_ getInstance_(Context context, Object rootFragment) {
        return new SelectBowlingCenterNotifier_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        notificationsManager = dependenciesProvider.getNotificationsManager(context_, rootFragment_);
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        feedManager = dependenciesProvider.getFeedManager(context_, rootFragment_);
        notificationsHelper = dependenciesProvider.getNotificationsHelper(context_, rootFragment_);
        highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        commentedText = resources_.getString(R.string.matches_commented);
        repliedText = resources_.getString(R.string.notifications_feeds_comment_replied);
        colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        colorPrimary = ContextCompat.getColor(context_, R.color.colorPrimary);
        inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // activity is assigned only for Activity contexts; for others a warning is logged and the
        // field is not assigned.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("SelectBowlingCenterNoti", ("Due to Context class "+ context_.getClass().getSimpleName())+", the "+"/*@RootContext*/ Activity won't be populated");
        }
        context = context_;
        context = context_;
        // Called last, so it can rely on every field assigned above.
        initializeDependencies();
    }

    /**
     * Every manager and resource is fetched again through the provider for the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The same replaceable singleton as the fragment's provider; only getNotificationsHelper
     * passes the root fragment on.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ mock) {
            instance = mock;
        }

        public NotificationsManager getNotificationsManager(Context context_, Object rootFragment_) {
            return NotificationsManager_.getInstance_(context_);
        }

        public UsersManager getUsersManager(Context context_, Object rootFragment_) {
            return UsersManager_.getInstance_(context_);
        }

        public FeedManager getFeedManager(Context context_, Object rootFragment_) {
            return FeedManager_.getInstance_(context_);
        }

        public NotificationsHelper getNotificationsHelper(Context context_, Object rootFragment_) {
            return NotificationsHelper_.getInstance_(context_, rootFragment_);
        }

    }

}
