/*
 * Builds HomeViewModel through the shared factory's doCreate hook. It wires in the singleton
 * authentication manager, a fresh settings manager and an adapter that maps the view model's
 * NotificationManager onto NotificationManagerCompat.
 */
package com.telvolin.view.home.viewmodel

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.SettingsManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class HomeViewModelFactory(
        val owner: ViewModelStoreOwner,
        val context: Context
) : TelvolinViewModelFactory<HomeViewModel>(owner, context, HomeViewModel::class.java) {


    override fun doCreate(): HomeViewModel {
        // Uses the application context so the captured compat instance does not retain the
        // fragment's or activity's context.
        val notificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
        return HomeViewModel(
                AuthenticationManager_.getInstance_(context),
                SettingsManager_(context),
                object : NotificationManager {
                    override fun areNotificationsEnabled(): Boolean {
                        return notificationManagerCompat.areNotificationsEnabled()
                    }
                }
        )
    }
}
