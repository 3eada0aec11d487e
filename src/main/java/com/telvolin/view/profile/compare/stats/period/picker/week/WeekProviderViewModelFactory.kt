package com.telvolin.view.profile.compare.stats.period.picker.week

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class WeekProviderViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<WeeksViewModel>(owner, context, WeeksViewModel::class.java) {

    /**
     * The week list shows ISO 8601 weeks (Monday to Sunday, numbered within the week year).
     */
    override fun doCreate(): WeeksViewModel {
        return WeeksViewModel(WeekProviderType.ISO_8601)
    }
}
