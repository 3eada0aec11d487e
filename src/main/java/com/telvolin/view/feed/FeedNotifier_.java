/*
 * Binds a FeedNotifier to an Android Context and supplies the feed screen's dialogs. init_ pulls
 * the four manager and helper dependencies from a replaceable DependenciesProvider_ singleton,
 * loads the feed strings and the date colour from resources, fetches the layout inflater and keeps
 * the context as the Activity when it is one. It calls initializeDependencies last, so that hook
 * sees every field filled. Each public dialog method forwards to a $-prefixed twin that builds a
 * Runnable and runs it at once on the calling thread. The three alert dialogs first pass
 * checkIfActivityIsNotDestroyed, then configure a fresh AlertDialogActionHolder_ and execute it.
 */
package com.telvolin.view.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.ProgressDialogActionHolder_;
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

public final class FeedNotifier_
    extends FeedNotifier
{
    /**
     * Context from which every dependency, resource, inflater and dialog holder is built; rebind
     * replaces it.
     */
    private Context context_;
    /**
     * Set only by the two-argument factory and null otherwise; it is forwarded to the provider,
     * and only the notifications helper getter passes it on.
     */
    private Object rootFragment_;

    private FeedNotifier_(Context context) {
        context_ = context;
        init_();
    }

    private FeedNotifier_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Creates a new instance on every call and caches nothing, so two calls give two independently
     * initialised notifiers.
     */
    public static FeedNotifier_ getInstance_(Context context) {
        return new FeedNotifier_(context);
    }

    public static FeedNotifier_ getInstance_(Context context, Object rootFragment) {
        return new FeedNotifier_(context, rootFragment);
    }

    private void init_() {
        android.content.res.Resources resources_ = context_.getResources();
        // The provider is a process-wide singleton, so a replacement installed through
        // setInstance_ changes what every later init_ receives.
        FeedNotifier_.DependenciesProvider_ dependenciesProvider_ = FeedNotifier_.DependenciesProvider_.getInstance_();
        notificationsManager = dependenciesProvider_.getNotificationsManager(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
        notificationsHelper = dependenciesProvider_.getNotificationsHelper(context_, rootFragment_);
        highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        commentedText = resources_.getString(R.string.matches_commented);
        repliedText = resources_.getString(R.string.notifications_feeds_comment_replied);
        gameFinishedMessage = resources_.getString(R.string.play_game_finished);
        simulateGameFinishedMessage = resources_.getString(R.string.play_game_simulate_finished);
        colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // With a non-Activity context, such as an application context, activity stays unset and
        // only a warning is logged; the games-deleted dialog calls activity.finish(), so it needs
        // an Activity context.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("FeedNotifier_", "Due to Context class "+ context_ .getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated");
        }
        // Copied into the inherited field before initializeDependencies runs, so that hook can use
        // it.
        context = context_;
        initializeDependencies();
    }

    /**
     * Swaps the context and reruns the whole init_, so dependencies, strings, colour, inflater and
     * activity are fetched again for the new context; rootFragment_ keeps its earlier value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Unlike the alert methods, this one skips the activity check; a fresh progress holder from
     * context_ is initialised, given the saving message, built, stored in savingPositionDialog and
     * only then executed.
     */
    public void $displaySavingPostProgress() {
        ProgressDialogActionHolder_ progressDialogActionHolder_ = ProgressDialogActionHolder_.getInstance_(context_);
        Runnable runnable_ = new Runnable() {


            private Runnable init() {
                progressDialogActionHolder_ .init();
                return this;
            }

            public void run() {
                init();
                progressDialogActionHolder_ .message(R.string.play_saving_activity);
                progressDialogActionHolder_ .build(new Runnable() {
                    public void run() {
                        // setCancelable(false) stops the back key and outside touches from
                        // dismissing the progress dialog; the callback reads savingPositionDialog,
                        // which is assigned just below.
                        FeedNotifier_.this.savingPositionDialog.setCancelable(false);
                    }

                }
                , null, null);
                // Stored in a field so the build callback above reaches the same dialog; this
                // assignment has to stay before execute.
                savingPositionDialog = progressDialogActionHolder_.dialog();
                progressDialogActionHolder_ .execute();
            }

        }
        ;
        runnable_.run();
    }

    public void displaySavingPostProgress() {
        $displaySavingPostProgress();
    }

    /**
     * Shows a message-only alert with one close button. All seven build slots are null, so no
     * click or other callbacks are attached; when the activity check fails, only a warning is
     * logged.
     */
    public void $showDialogMessage(final int messageRes) {
        Runnable runnable_ = new Runnable() {
            final int res = messageRes;

            public void run() {
                if (checkIfActivityIsNotDestroyed()) {
                    AlertDialogActionHolder_ alertDialogActionHolder_ = AlertDialogActionHolder_.getInstance_(context_);
                    alertDialogActionHolder_ .init();
                    alertDialogActionHolder_ .message(res);
                    alertDialogActionHolder_ .positiveButton(R.string.close);
                    alertDialogActionHolder_ .build(null, null, null, null, null, null, null);
                    alertDialogActionHolder_ .execute();
                } else {
                    android.util.Log.w("LoadingActivity", "There is not activity to attach the dialog");
                }
            }

        }
        ;
        runnable_ .run();
    }

    public void showDialogMessage(final int res) {
        $showDialogMessage(res);
    }

    /**
     * Title and button labels arrive as ready Strings, not resource ids. The first two build slots
     * route to actions.onPositiveButtonClicked and onNegativeButtonClicked, so actions must be
     * non-null by the time a button is pressed. When the activity check fails, nothing is shown
     * and nothing is logged.
     */
    public void $displayConfirmDeleteGamesDialog(final String title, final String positiveText, final String negativeText, final boolean cancelable, final OnClick actions) {
        Runnable runnable_ = new Runnable() {
            final String resTitle = title;
            final String positiveButtonText = positiveText;
            final String negativeButtonText = negativeText;
            final boolean isCancelable = cancelable;
            final OnClick clickActions = actions;

            public void run() {
                if (checkIfActivityIsNotDestroyed()) {
                    AlertDialogActionHolder_ alertDialogActionHolder_ = AlertDialogActionHolder_.getInstance_(context_);
                    alertDialogActionHolder_ .init();
                    alertDialogActionHolder_ .title(resTitle);
                    alertDialogActionHolder_ .positiveButton(positiveButtonText);
                    alertDialogActionHolder_ .negativeButton(negativeButtonText);
                    alertDialogActionHolder_ .cancelable(isCancelable);
                    alertDialogActionHolder_ .build(new DialogClickRunnable() {
                        public void run() {
                            clickActions.onPositiveButtonClicked();
                        }

                    }
                    , new DialogClickRunnable() {
                        public void run() {
                            clickActions.onNegativeButtonClicked();
                        }

                    }
                    , null, null, null, null, null);
                    alertDialogActionHolder_ .execute();
                }
            }

        }
        ;
        runnable_ .run();
    }

    public void displayConfirmDeleteGamesDialog(final String resTitle, final String positiveButtonText, final String negativeButtonText, final boolean isCancelable, final OnClick clickActions) {
        $displayConfirmDeleteGamesDialog(resTitle, positiveButtonText, negativeButtonText, isCancelable, clickActions);
    }

    public void $displayGamesDeletedDialog(final int messageRes) {
        Runnable runnable_ = new Runnable() {
            final int res = messageRes;

            public void run() {
                if (checkIfActivityIsNotDestroyed()) {
                    AlertDialogActionHolder_ alertDialogActionHolder_ = AlertDialogActionHolder_.getInstance_(context_);
                    alertDialogActionHolder_ .init();
                    alertDialogActionHolder_ .message(res);
                    alertDialogActionHolder_ .positiveButton(R.string.ok);
                    // The Runnable in the last build slot finishes the activity; activity is only
                    // assigned in init_ for an Activity context.
                    alertDialogActionHolder_ .build(null, null, null, null, null, null, new Runnable() {
                        public void run() {
                            FeedNotifier_.this.activity.finish();
                        }

                    }
                    );
                    alertDialogActionHolder_ .execute();
                } else {
                    android.util.Log.w("LoadingActivity", "There is not activity to attach the dialog");
                }
            }

        }
        ;
        runnable_ .run();
    }

    public void displayGamesDeletedDialog(final int res) {
        $displayGamesDeletedDialog(res);
    }

    private void ensureImports() {
    }


    /**
     * Created lazily on first getInstance_; passing null to setInstance_ makes the next
     * getInstance_ build a fresh default provider.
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

        /**
         * The three manager getters ignore rootFragment and look up instances by context alone;
         * only getNotificationsHelper forwards it.
         */
        public NotificationsManager getNotificationsManager(Context context, Object rootFragment) {
            return NotificationsManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public FeedManager getFeedManager(Context context, Object rootFragment) {
            return FeedManager_.getInstance_(context);
        }

        public NotificationsHelper getNotificationsHelper(Context context, Object rootFragment) {
            return NotificationsHelper_.getInstance_(context, rootFragment);
        }

    }

}
