/*
 * Builds a MainNotifier tied to a Context. Each factory call makes a new instance, and its init_
 * fills the inherited managers, strings, color, inflater and activity, then calls
 * initializeDependencies. The managers and helper come from DependenciesProvider_, a static
 * provider that can be replaced. The two public display methods forward to $-prefixed versions
 * that show dialogs through the declex action holders. The game-finished path keeps the open
 * dialog in finishingCurrentGameDialog so that only one is shown at a time.
 */
package com.telvolin.view.main;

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
import com.telvolin.view.loading.LoadingNotifier;

public final class MainNotifier_
    extends MainNotifier
{


    /**
     * Context used for resources, system services and dialog builders; rebind replaces it.
     */
    private Context context_;
    /**
     * Set only by the two-argument factory and kept across rebind; otherwise it reaches the
     * providers as null.
     */
    private Object rootFragment_;

    private MainNotifier_(Context context) {
        context_ = context;
        init_();
    }

    private MainNotifier_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    public static MainNotifier_ getInstance_(Context context) {
        return new MainNotifier_(context);
    }

    public static MainNotifier_ getInstance_(Context context, Object rootFragment) {
        return new MainNotifier_(context, rootFragment);
    }

    /**
     * Every field is filled before initializeDependencies is called, so that hook runs against a
     * fully populated object.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.notificationsManager = dependenciesProvider_.getNotificationsManager(context_, rootFragment_);
        this.usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        this.feedManager = dependenciesProvider_.getFeedManager(context_, rootFragment_);
        this.notificationsHelper = dependenciesProvider_.getNotificationsHelper(context_, rootFragment_);
        this.highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        this.commentedText = resources_.getString(R.string.matches_commented);
        this.repliedText = resources_.getString(R.string.notifications_feeds_comment_replied);
        this.gameFinishedMessage = resources_.getString(R.string.play_game_finished);
        this.simulateGameFinishedMessage = resources_.getString(R.string.play_game_simulate_finished);
        this.colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        this.inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        {
            Context context = context_;
            // activity is assigned only for an Activity context; for any other context it keeps
            // its previous value and a warning is logged. $displayGameFinishedDialog reads
            // activity, so that path expects an Activity context.
            if (context instanceof Activity) {
                this.activity = ((Activity) context);
            } else {
                Log.w("MainNotifier_", ("Due to Context class "+ context_.getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated"));
            }
        }
        this.context = context_;
        initializeDependencies();
    }

    /**
     * Swaps in a new context and reruns init_, so every dependency, string and color is fetched
     * again from it; rootFragment_ is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Lazily created static provider. setInstance_ replaces it for all later init_ calls, so a
     * different provider can hand out other managers.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (null == instance) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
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
         * Only this getter forwards rootFragment; the other three ignore it.
         */
        public NotificationsHelper getNotificationsHelper(Context context, Object rootFragment) {
            return NotificationsHelper_.getInstance_(context, rootFragment);
        }
    }

    /**
     * The Runnable runs at once on the calling thread and is not posted; textDialog holds the
     * message as it was at call time.
     */
    public void $displayGameFinishedDialog(final LoadingNotifier.PositiveButtonClickedCallback $callback  ) {
        new Runnable() {
            String textDialog = gameFinishedMessage;
            final LoadingNotifier.PositiveButtonClickedCallback callback = $callback;

            public void run() {
                // Shows nothing if a game-finished dialog is already tracked or the activity is
                // finishing or destroyed, so repeated calls do not stack dialogs.
                if ((finishingCurrentGameDialog == null) && (!activity.isFinishing()) && (!activity.isDestroyed())) {
                    AlertDialogActionHolder_ dlgBuilder = AlertDialogActionHolder_.getInstance_(context_);
                    dlgBuilder.init();
                    dlgBuilder.title(textDialog);
                    dlgBuilder.positiveButton("Ok");
                    dlgBuilder.cancelable(false);
                    dlgBuilder.build(new DialogClickRunnable() {
                        public void run() {
                            // The slot is cleared before the callback runs, so a callback that
                            // finishes another game can show a new dialog.
                            finishingCurrentGameDialog = null;
                            callback.onPositiveButtonClicked();
                        }
                    }, null, null, null, null, null, null);
                    // Stored before execute so the guard above sees it while the dialog is
                    // showing.
                    finishingCurrentGameDialog = dlgBuilder.dialog();
                    dlgBuilder.execute();
                }
            }

        }
        .run();
    }

    
    public void displayGameFinishedDialog(LoadingNotifier.PositiveButtonClickedCallback callback ) {
         $displayGameFinishedDialog(callback); 
    }

    /**
     * Neither tracked nor guarded: each call builds and shows another non-cancelable progress
     * dialog, and nothing here dismisses it.
     */
    public void $displayUpdatingLanguageProgress() {
        ProgressDialogActionHolder_ dlgBuilder = ProgressDialogActionHolder_.getInstance_(context_);
        dlgBuilder.init();
        dlgBuilder.message(R.string.language_available_dialog_updating);
        dlgBuilder.build(null, null, null);
        // Applied to the built dialog itself, after build and before execute shows it.
        dlgBuilder.dialog().setCancelable(false);
        dlgBuilder.execute();
    }

    
    public void displayUpdatingLanguageProgress() {
         $displayUpdatingLanguageProgress(); 
    }

    private void ensureImports() {
    }

}
