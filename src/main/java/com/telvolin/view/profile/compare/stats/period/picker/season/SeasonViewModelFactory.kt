/*
 * Lets the shared base factory build SeasonViewModel by supplying its AuthenticationManager_
 * instance, looked up from the context handed to the base constructor.
 */
package com.telvolin.view.profile.compare.stats.period.picker.season

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class SeasonViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<SeasonViewModel>(owner, context, SeasonViewModel::class.java) {

    override fun doCreate(): SeasonViewModel {
        return SeasonViewModel(AuthenticationManager_.getInstance_(context))
    }
}
