/*
 * Builds the loading screen's notifier. init_ fills the inherited managers, helper, strings, date
 * color and inflater from the context, then calls the base initializeDependencies(). The managers
 * come from a replaceable DependenciesProvider_ singleton. networkErrorMessage shows a
 * non-cancelable retry/close dialog: the retry button hands control back to the caller's callback,
 * and the close button finishes the activity.
 */
package com.telvolin.view.loading;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.helper.NotificationsHelper_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final  class LoadingNotifier_
    
    extends LoadingNotifier
{

    private Context context_;
    private Object rootFragment_;

    private LoadingNotifier_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private LoadingNotifier_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoadingNotifier_ getInstance_(Context context) {
        return new LoadingNotifier_(context);
    }

    public static LoadingNotifier_ getInstance_(Context context, Object rootFragment) {
        return new LoadingNotifier_(context, rootFragment);
    }

    private void init_() {
        // The provider is looked up on every init_, so one installed with setInstance_ affects
        // instances created or rebound afterwards.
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
        inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The dialog below reads activity for its state checks, its button strings and its close
        // action, so it relies on the Activity branch here.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("LoadingNotifier_", ("Due to Context class "+ context_ .getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated"));
        }
        context = context_;
        // This runs last, so the base hook sees the managers, strings, color and inflater already
        // assigned.
        initializeDependencies();
    }

    /**
     * Rebinding reruns all of init_, fetching fresh managers and reloading resources for the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $networkErrorMessage(LoadingNotifier.PositiveButtonClickedCallback clickCallback) {
        final LoadingNotifier.PositiveButtonClickedCallback clickCallback2 = clickCallback;
        new Runnable() {
            final LoadingNotifier.PositiveButtonClickedCallback finalClickCallback = clickCallback2;

            @Override
            public void run() {
                // A dialog cannot be attached to an activity that is finishing or destroyed, so
                // the request is dropped with a warning and the callback never runs.
                if ((activity.isFinishing())||(activity.isDestroyed())) {
                    Log.w("LoadingActivity", "There is not activity to attach the dialog");
                    return ;
                }
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(context_);
                actionHolder.init();
                actionHolder.message(R.string.error_handling_try_again_later_network_error);
                actionHolder.positiveButton(activity.getString(R.string.retry));
                // The dialog is not cancelable, so back or an outside tap cannot dismiss it; the
                // user must pick retry or close.
                actionHolder.cancelable(false);
                actionHolder.negativeButton(activity.getString(R.string.close));
                actionHolder.build(new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // Retry delegates to the caller; the loading view model passes its account
                        // status check here.
                        finalClickCallback.onPositiveButtonClicked();
                    }

                }, new DialogClickRunnable() {


                    @Override
                    public void run() {
                        // Close finishes the activity this notifier holds, leaving the loading
                        // screen.
                        LoadingNotifier_.this.activity.finish();
                    }

                }, null, null, null, null, null);
                actionHolder.execute();
            }
        }
    .run();
    }

    @Override
    public void networkErrorMessage(LoadingNotifier.PositiveButtonClickedCallback clickCallback) {
        $networkErrorMessage(clickCallback);
    }

    private void ensureImports() {
    }

    /**
     * Supplies each dependency from the context; only the notifications helper also receives the
     * root fragment. The instance is created lazily on first request, and setInstance_ replaces it
     * for all later lookups.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ provider) {
            instance = provider;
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
