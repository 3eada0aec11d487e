/*
 * Builds a LearnViewModel for the given owner and context.
 */
package com.telvolin.view.learn.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class LearnViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<LearnViewModel>(owner, context, LearnViewModel::class.java) {

    /**
     * Takes an ApiManager_ and an AuthenticationManager_ instance from the context and passes both
     * into the LearnViewModel constructor.
     */
    override fun doCreate(): LearnViewModel {
        val apiManager = ApiManager_.getInstance_(context)
        val authManager = AuthenticationManager_.getInstance_(context)
        return LearnViewModel(apiManager, authManager)
    }
}
