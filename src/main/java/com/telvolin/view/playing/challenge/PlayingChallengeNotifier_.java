/*
 * Builds the challenge-screen notifier around a Context. init_ takes managers and the
 * notifications helper from a replaceable static provider, loads two strings and a color, obtains
 * a LayoutInflater and stores the context. It sets activity only when the context is an Activity,
 * logging a warning otherwise. initializeDependencies runs last, after every field is filled, and
 * rebind repeats the whole setup with a new context.
 */
package com.telvolin.view.playing.challenge;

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

public final class PlayingChallengeNotifier_
    extends PlayingChallengeNotifier
{
    private Context context_;
    private Object rootFragment_;

    /**
     * init_ reads resources and services from context_ right away, so a null context fails here.
     */
    private PlayingChallengeNotifier_(Context context) {
        context_ = context;
        init_();
    }

    private PlayingChallengeNotifier_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PlayingChallengeNotifier_ getInstance_(Context context) {
        return new PlayingChallengeNotifier_(context);
    }

    public static PlayingChallengeNotifier_ getInstance_(Context context, Object rootFragment) {
        return new PlayingChallengeNotifier_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ baseDependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.notificationsManager = baseDependenciesProvider.getNotificationsManager(context_, rootFragment_);
        this.usersManager = baseDependenciesProvider.getUsersManager(context_, rootFragment_);
        this.feedManager = baseDependenciesProvider.getFeedManager(context_, rootFragment_);
        this.notificationsHelper = baseDependenciesProvider.getNotificationsHelper(context_, rootFragment_);
        this.highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        this.commentedText = resources_.getString(R.string.matches_commented);
        this.colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        this.inflater = ((LayoutInflater) context_ .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // For a non-Activity context, activity stays null on a first build, or keeps its earlier
        // value after a rebind.
        if (context_ instanceof Activity) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("PlayingChallengeNotifie", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the @RootContext Activity won't be populated");
        }
        this.context = context_ ;
        // Placed last so it sees all fields assigned above.
        initializeDependencies();
    }

    /**
     * rootFragment_ is left unchanged; only the context is replaced before setup runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Lazily created static provider; setInstance_ swaps it, and null lets getInstance_ create a
     * new default.
     */
    public static class DependenciesProvider_ {

        private static PlayingChallengeNotifier_.DependenciesProvider_ instance;

        public static PlayingChallengeNotifier_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new PlayingChallengeNotifier_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(PlayingChallengeNotifier_.DependenciesProvider_ instance) {
            PlayingChallengeNotifier_.DependenciesProvider_.instance = instance;
        }

        public NotificationsManager getNotificationsManager(Context notificationsHelper, Object nullability) {
            // The second argument is not used; the manager gets only the context.
            return NotificationsManager_.getInstance_(notificationsHelper);
        }

        public UsersManager getUsersManager(Context notificationsHelper, Object nullability) {
            return UsersManager_.getInstance_(notificationsHelper);
        }

        public FeedManager getFeedManager(Context notificationsHelper, Object nullability) {
            return FeedManager_.getInstance_(notificationsHelper);
        }

        public NotificationsHelper getNotificationsHelper(Context hasCommandExecutionContextHelperHandler, Object nullability) {
            // The helper, unlike the managers, receives both the context and the extra argument.
            return NotificationsHelper_.getInstance_(hasCommandExecutionContextHelperHandler, nullability);
        }

    }

}
