/*
 * Concrete subclass that fills every injected field of the notification view model. Managers,
 * navigators, the helper and the notifier come from a replaceable DependenciesProvider_, and
 * strings and colours come from the context's resources. Instances come from getInstance_ or from
 * the public no-argument constructor; the constructor leaves every field unset until rebind or
 * bindTo supplies a context. init_ does all the wiring and then drops its context and root view
 * references, so each later rebinding must pass a context again.
 */
package com.telvolin.view.feed.notifications;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.helper.NotificationsHelper_;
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
import com.telvolin.view.profile.followers_follow.FollowNavigator;
import com.telvolin.view.profile.followers_follow.FollowNavigator_;

public final class NotificationItemForListViewModel_
        extends NotificationItemForListViewModel {

    private Context context_;
    private Object rootFragment_;
    /**
     * Identity hash of the context last bound through bindTo; zero until the first bind.
     */
    private int alreadyBound_;
    private Object rootView_;

    private NotificationItemForListViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private NotificationItemForListViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public NotificationItemForListViewModel_() {
    }

    public static NotificationItemForListViewModel_ getInstance_(Context context) {
        return new NotificationItemForListViewModel_(context);
    }

    public static NotificationItemForListViewModel_ getInstance_(Context context, Object rootFragment) {
        return new NotificationItemForListViewModel_(context, rootFragment);
    }

    private void init_() {
        // The provider is fetched on every init_, so one installed with setInstance_ applies to
        // every later binding.
        DependenciesProvider_ DependenciesProvider_ = NotificationItemForListViewModel_.DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        authenticationManager = DependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        challengesManager = DependenciesProvider_.getChallengesManager(context_, rootFragment_);
        usersManager = DependenciesProvider_.getUsersManager(context_, rootFragment_);
        feedNavigator = DependenciesProvider_.getFeedNavigator(context_, rootFragment_);
        navigator = DependenciesProvider_.getFollowNavigator(context_, rootFragment_);
        feedManager = DependenciesProvider_.getFeedManager(context_, rootFragment_);
        notificationsHelper = DependenciesProvider_.getNotificationsHelper(context_, rootFragment_);
        notifier = DependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        highFiveText = resources_.getString(R.string.notifications_feeds_high_fives);
        commentedText = resources_.getString(R.string.matches_commented);
        colorForDate = ContextCompat.getColor(context_, R.color.colorGrayNearLight);
        colorForUnreadNotifications = ContextCompat.getColor(context_, R.color.colorDarkestOpaqueLight);
        colorForReadNotifications = ContextCompat.getColor(context_, R.color.colorDarkestOpaque);
        // These are cleared once the fields are filled, so the view model keeps no reference to
        // the context or root view; rootFragment_ is kept for later init_ calls.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Always rewires, even for the same context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Rewiring is skipped when the same context object, compared by identity hash, is bound
        // again, so repeated binds with an unchanged context do no work.
        if (alreadyBound_ != System.identityHashCode(context) ) {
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

    /**
     * Lazily created provider shared by all instances; setInstance_ lets other code replace it.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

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
         * Managers are fetched with the context only, while the navigators, the helper and the
         * notifier also receive the root fragment.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFrament) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFrament) {
            return ChallengesManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFrament) {
            return UsersManager_.getInstance_(context);
        }

        public FeedNavigator getFeedNavigator(Context context, Object rootFrament) {
            return FeedNavigator_.getInstance_(context, rootFrament);
        }

        public FollowNavigator getFollowNavigator(Context context, Object rootFrament) {
            return FollowNavigator_.getInstance_(context, rootFrament);
        }

        public FeedManager getFeedManager(Context context, Object rootFrament) {
            return FeedManager_.getInstance_(context);
        }

        public NotificationsHelper getNotificationsHelper(Context context, Object rootFrament) {
            return NotificationsHelper_.getInstance_(context, rootFrament);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFrament) {
            return BaseNotifier_.getInstance_(context, rootFrament);
        }
    }

}
