/*
 * Supplies a BaseNotifier with its managers, helper, strings, date color and layout inflater, and
 * shows blocking progress dialogs. The factories are the only way in; each constructor stores the
 * context, and optionally a root fragment, then runs init_. init_ fetches collaborators from the
 * static DependenciesProvider_, loads resources, sets the activity only for Activity contexts, and
 * calls initializeDependencies last. rebind swaps the context and repeats that whole sequence.
 * Both progress overloads build a dialog for the current context and keep it in
 * defaultProgressDialog.
 */
package com.telvolin.view.main.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.ProgressDialogActionHolder_;
import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.helper.NotificationsHelper_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class BaseNotifier_ extends BaseNotifier
{

    /**
     * Context used by init_ and by every progress dialog; replaced by rebind.
     */
    private Context context_;
    /**
     * Stays null when the single-argument factory is used. rebind never changes it, so it keeps
     * the value given at creation.
     */
    private Object rootFragment_;

    private BaseNotifier_(Context context) {
        context_ = context;
        init_();
    }

    private BaseNotifier_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Returns a new object on every call; nothing is cached or shared between callers.
     */
    public static BaseNotifier_ getInstance_(Context context) {
        return new BaseNotifier_(context);
    }

    public static BaseNotifier_ getInstance_(Context context, Object rootFragment) {
        return new BaseNotifier_(context, rootFragment);
    }

    /**
     * Every field is filled before initializeDependencies runs, so that hook can use any of them.
     * The provider is looked up again on each call, so a provider set through setInstance_ applies
     * from the next init_ or rebind onward.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        notificationsManager = dependenciesProvider_.getNotificationsManager(context_,rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_,rootFragment_);
        feedManager = dependenciesProvider_.getFeedManager(context_,rootFragment_);
        notificationsHelper = dependenciesProvider_.getNotificationsHelper(context_,rootFragment_);
        highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        commentedText = resources_.getString(R.string.matches_commented);
        repliedText = resources_.getString(R.string.notifications_feeds_comment_replied);
        colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        inflater = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only an Activity context sets the activity field. Any other context, such as an
        // application context, leaves it unassigned here and only logs a warning.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("BaseNotifier_", ((("Due to Context class " + context_.getClass().getSimpleName()) + ", the /*@RootContext*/ Activity won\'t be populated")));
        }
        context = context_;
        initializeDependencies();
    }

    /**
     * Rebuilds every collaborator and resource against the new context and runs
     * initializeDependencies again, reusing the stored rootFragment_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The anonymous Runnable runs at once on the calling thread. The holder gets the message, then
     * a build callback that makes the dialog non-cancelable. That callback reads the
     * defaultProgressDialog field rather than a local, so it acts on whichever dialog the field
     * holds when it runs. The dialog is stored before execute.
     */
    public void $progress(final int $textResToShow) {
        new Runnable() {


            public void run() {
                final int textResToShow = $textResToShow;
                ProgressDialogActionHolder_ progressDialogActionHolder_ = ProgressDialogActionHolder_.getInstance_(context_);
                progressDialogActionHolder_.init();
                progressDialogActionHolder_.message(textResToShow);
                progressDialogActionHolder_.build(new Runnable() {


                                                      public void run() {
                                                          defaultProgressDialog.setCancelable(false);
                                                      }
                                                  }
                                                ,null,null);
                defaultProgressDialog = progressDialogActionHolder_.dialog();
                progressDialogActionHolder_.execute();
            }

        }
.run();
    }

    @Override
    public void progress(int textResToShow) {
        $progress(textResToShow);
    }

    /**
     * Same steps as the resource-id overload; only the message is passed as text.
     */
    public void $progress(final String $textToShow) {
        new Runnable() {


            public void run() {
                final String textToShow = $textToShow;
                ProgressDialogActionHolder_ progressDialogActionHolder_ = ProgressDialogActionHolder_.getInstance_(context_);
                progressDialogActionHolder_.init();
                progressDialogActionHolder_.message(textToShow);
                progressDialogActionHolder_.build(new Runnable() {


                                                      public void run() {
                                                          defaultProgressDialog.setCancelable(false);
                                                      }
                                                  }
                                                ,null,null);
                defaultProgressDialog = progressDialogActionHolder_.dialog();
                progressDialogActionHolder_.execute();
            }

        }
.run();
    }

    @Override
    public void progress(String textToShow) {
        $progress(textToShow);
    }

    /**
     * Lazily created, process-wide provider that init_ asks for each collaborator.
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
         * Replaces the shared provider. Passing null makes the next getInstance_ create a fresh
         * default one.
         */
        public static void setInstance_(DependenciesProvider_ instance_) {
            instance = instance_;
        }

        /**
         * rootFragment_ is ignored here and in the next two getters; only getNotificationsHelper
         * passes it on.
         */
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
