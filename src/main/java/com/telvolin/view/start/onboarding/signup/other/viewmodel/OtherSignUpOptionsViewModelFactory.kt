/*
 * Builds OtherSignUpOptionsViewModel through the shared TelvolinViewModelFactory, passing in the
 * manager singletons taken from the given context and the requested sign-in or sign-up mode.
 */
package com.telvolin.view.start.onboarding.signup.other.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.ArchivesManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.NotificationsManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class OtherSignUpOptionsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val mode: SignOptionMode?,
) : TelvolinViewModelFactory<OtherSignUpOptionsViewModel>(owner, context, OtherSignUpOptionsViewModel::class.java) {
    /**
     * Each manager comes from its getInstance_ accessor with the factory's context; a null mode
     * falls back to SIGN_UP, matching the constructor default.
     */
    override fun doCreate() = OtherSignUpOptionsViewModel(
        authenticationManager = AuthenticationManager_.getInstance_(context),
        analyticsManager = AnalyticsManager_.getInstance_(context),
        archivesManager = ArchivesManager_.getInstance_(context),
        notificationsManager = NotificationsManager_.getInstance_(context),
        loggingManager = LoggingManager_.getInstance_(context),
        mode = mode ?: SignOptionMode.SIGN_UP,
    )
}
