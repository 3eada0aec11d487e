/*
 * Creates and wires SelectBowlingCenterNotifier objects. Each getInstance_ call builds a new
 * object whose init_ takes its managers and helper from a shared, replaceable
 * DependenciesProvider_, reads strings and colors from the context's resources, gets a
 * LayoutInflater and finally calls initializeDependencies. Calling rebind with another context
 * runs the same wiring again. Swapping the provider with setInstance_ before objects are built
 * changes which manager objects they receive.
 */
package com.telvolin.view.play.main;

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
        extends SelectBowlingCenterNotifier {


    /**
     * Source of resources, colors, the inflater and the activity; rebind replaces it and re-runs
     * init_.
     */
    private Context context_;
    /**
     * Stays null when the one-argument factory is used, and rebind keeps whatever value it already
     * has.
     */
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

    public static SelectBowlingCenterNotifier_ getInstance_(Context context) {
        return new SelectBowlingCenterNotifier_(context);
    }

    public static SelectBowlingCenterNotifier_ getInstance_(Context context, Object rootFragment) {
        return new SelectBowlingCenterNotifier_(context, rootFragment);
    }

    /**
     * All fields are assigned before initializeDependencies is called on the last line, so that
     * call runs against a fully populated object.
     */
    private void init_() {

        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();

        Resources resources_ = context_.getResources();

        notificationsManager = dependenciesProvider_.getNotificationsManager(context_, rootFragment_);

        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);

        feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);

        notificationsHelper = dependenciesProvider_.getNotificationsHelper(context_, rootFragment_);

        highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);

        commentedText = resources_.getString(R.string.matches_commented);

        colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);

        colorPrimary = ContextCompat.getColor(context_, R.color.colorPrimary);

        inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        // The activity is only set for an Activity context. Otherwise a warning is logged and the
        // field keeps its earlier value, which is unset on first build or the previous activity
        // after a rebind.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("SelectBowlingCenterNoti", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
        context = context_;
        initializeDependencies();
    }

    /**
     * Every dependency, string and color is fetched again from the new context, and the
     * rootFragment_ given at creation is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call and reused afterwards. Passing null to
         * setInstance_ makes the next call create a fresh provider.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (null == instance) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public NotificationsManager getNotificationsManager(Context context, Object rootFragment) {
            return NotificationsManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public FeedManager getFeedManager(Context context, Object rootFragment) {
            return FeedManager_.getInstance_(context);
        }

        /**
         * The only provider method that passes rootFragment on; the three others build their
         * manager from the context alone.
         */
        public NotificationsHelper getNotificationsHelper(Context context, Object rootFragment) {
            return NotificationsHelper_.getInstance_(context, rootFragment);
        }

    }

}
