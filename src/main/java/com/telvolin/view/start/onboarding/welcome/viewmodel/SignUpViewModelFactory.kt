/*
 * Builds SignUpOptionsViewModel through the shared TelvolinViewModelFactory base, which receives
 * the owner, the context and the view model class. Here doCreate only assembles the dependencies.
 */
package com.telvolin.view.start.onboarding.welcome.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.ArchivesManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.NotificationsManager_
import com.telvolin.manager.PlatformEnvironmentProvider_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class SignUpViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
        TelvolinViewModelFactory<SignUpOptionsViewModel>(owner, context, SignUpOptionsViewModel::class.java) {
    /**
     * Each manager comes from getInstance_ with the factory's context, and a new
     * CredentialManagerWrapper starts on that context until statLoginFlow replaces it with an
     * activity.
     */
    override fun doCreate(): SignUpOptionsViewModel {
        return SignUpOptionsViewModel(
            CredentialManagerWrapper(context),
            AuthenticationManager_.getInstance_(context),
            AnalyticsManager_.getInstance_(context),
            ArchivesManager_.getInstance_(context),
            NotificationsManager_.getInstance_(context),
            LoggingManager_.getInstance_(context),
            PlatformEnvironmentProvider_.getInstance_(context),
        )
    }
}
