/*
 * Builds ParentViewModel through the shared TelvolinViewModelFactory base, which receives the
 * owner, the context and the target class. doCreate fills the constructor with the instances that
 * each getInstance_ returns for the context, plus a new AppSettings_. ioDispatcher keeps its
 * Dispatchers.IO default.
 */
package com.telvolin.view.manual_entry

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.app.AppSettings_
import com.telvolin.manager.AnalyticsManager
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class ParentViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context
) : TelvolinViewModelFactory<ParentViewModel>(
    owner, context, ParentViewModel::class.java
) {
    override fun doCreate() = ParentViewModel(
        ApiManager_.getInstance_(context) as ApiManager,
        AuthenticationManager_.getInstance_(context) as AuthenticationManager,
        AppSettings_(context),
        AnalyticsManager_.getInstance_(context) as AnalyticsManager
    )
}
