/*
 * Supplies the notifications screen's view model by handing the owner, context and target class to
 * the shared factory base. Its doCreate builds a NotificationsViewModelImpl from five manager and
 * helper instances, each obtained through its getInstance_ accessor.
 */
package com.telvolin.view.feed.notifications.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.NotificationsHelper_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.feed.notifications.vmodel.impl.NotificationsViewModelImpl;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class NotificationViewModelFactory extends TelvolinViewModelFactory<NotificationsViewModelImpl> {
    public NotificationViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, NotificationsViewModelImpl.class);
    }

    @Override
    protected NotificationsViewModelImpl doCreate() {
        // The helper alone is fetched with the application context; the other four use the context
        // given to the constructor.
        return new NotificationsViewModelImpl(
                NotificationsManager_.getInstance_(context),
                NotificationsHelper_.getInstance_(context.getApplicationContext()),
                AuthenticationManager_.getInstance_(context),
                ChallengesManager_.getInstance_(context),
                UsersManager_.getInstance_(context)
        );
    }
}
