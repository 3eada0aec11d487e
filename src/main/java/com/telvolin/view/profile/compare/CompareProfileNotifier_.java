/*
 * Creates CompareProfileNotifier instances bound to a context. init_ resolves the notifications,
 * users and feed managers and the notifications helper through DependenciesProvider_, then loads
 * strings, a date color and a layout inflater. It then sets activity and context and calls
 * initializeDependencies. The blocked-user dialog is built here through AlertDialogActionHolder_,
 * with one click handler per button forwarding to the callback, and getInstance_ creates a new
 * notifier on each call.
 */
package com.telvolin.view.profile.compare;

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

public final class CompareProfileNotifier_
      extends CompareProfileNotifier
{

    private Context context_;
    private Object rootFragment_;
    
    private CompareProfileNotifier_(Context context) {
        context_ = context;
        init_();
    }
    
    private CompareProfileNotifier_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static CompareProfileNotifier_ getInstance_(Context context) {
        return new CompareProfileNotifier_(context);
    }
    
    public static CompareProfileNotifier_ getInstance_(Context context, Object rootFragment) {
        return new CompareProfileNotifier_(context, rootFragment);
    }
    
    /**
     * initializeDependencies runs last, so it sees every field set above, including activity and
     * context.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProviderInstance_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.notificationsManager = dependenciesProviderInstance_.getNotificationsManager(context_, rootFragment_);
        this.usersManager = dependenciesProviderInstance_.getUsersManager(context_, rootFragment_);
        this.feedManager = dependenciesProviderInstance_.getFeedManager(context_, rootFragment_);
        this.notificationsHelper = dependenciesProviderInstance_.getNotificationsHelper(context_, rootFragment_);
        this.highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        this.commentedText = resources_.getString(R.string.matches_commented);
        this.colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        this.inflater = ((LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // activity is assigned only for an Activity context; any other context leaves it as it was
        // and logs a warning.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("CompareProfileNotifier_", "Due to Context class "+ context_ .getClass().getSimpleName()+", the @RootContext Activity won't be populated");
        }
        context = context_;
        initializeDependencies();
    }
    
    /**
     * rebind keeps rootFragment_ and reruns the whole init_, so the managers, strings and inflater
     * are all resolved again for the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    public void $showBlockedUserMessage(final CompareProfileNotifier.DialogButtonClickedCallback callback) {
            
            // Shows nothing when the activity is finishing or destroyed, and logs a warning
            // instead.
            if ((!CompareProfileNotifier_.this.activity.isFinishing())&&(!CompareProfileNotifier_.this.activity.isDestroyed())) {
                AlertDialogActionHolder_ _action = AlertDialogActionHolder_.getInstance_(context_);
                _action.init();
                _action.message(R.string.profile_compare_dialog_the_user_is_blocked);
                _action.negativeButton(activity.getString(R.string.close));
                _action.positiveButton(activity.getString(R.string.profile_compare_unblock_user));
                _action.cancelable(false);
                // The first handler serves the positive unblock button and the second the negative
                // close button; the five trailing nulls leave the remaining handler slots empty.
                _action.build(new DialogClickRunnable() {
                        @Override
                        public void run() {
                            callback.onUnblockButtonClicked();;
                        }

                    }
                , new DialogClickRunnable() {
                        @Override
                        public void run() {
                            callback.onCloseButtonClicked();;
                        }

                    }
                , null, null, null, null, null);
                _action.execute();
            } else {
                Log.w("LoadingActivity", "There is not activity to attach the dialog");
            }
                
    }
    
    /**
     * Has the same signature as the superclass method, so calls through a CompareProfileNotifier
     * reference reach the holder-based dialog above.
     */
    public void showBlockedUserMessage(final CompareProfileNotifier.DialogButtonClickedCallback callback) {
        $showBlockedUserMessage(callback);
    }

    private void ensureImports() {
    }

    public static class DependenciesProvider_ {

        /**
         * Lazily created and shared by all notifiers; setInstance_ lets another provider supply
         * the managers.
         */
        private static DependenciesProvider_ instance = null;
        
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * The managers receive only the context, while the notifications helper also receives the
         * root fragment.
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
