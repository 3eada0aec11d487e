/*
 * Creates ArsenalBallTagsViewModel for the shared factory base. The API config and subscriptions
 * manager come from ApiConfig_ and SubscriptionsManager_ through getInstance_ with the factory's
 * context, while the ball id, edition manager and tag list view model are passed in by the caller.
 * The getter for ballId is pinned to the JVM name getBallId.
 */
package com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.manager.network.ApiConfig_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.modify_entity.common.TagEditionManager

class ArsenalBallTagsViewModelFactory(
  owner: ViewModelStoreOwner,
  context: Context,
  @get:JvmName("getBallId")val ballId: Long,
  private val tagEditionManager: TagEditionManager<ArsenalBall>,
  private val bottomSheetTagListViewModel: BottomSheetTagListViewModel
): TelvolinViewModelFactory<ArsenalBallTagsViewModel>(owner, context, ArsenalBallTagsViewModel::class.java) {
  override fun doCreate(): ArsenalBallTagsViewModel {
    val configImpl = ApiConfig_.getInstance_(context)
    val subscriptionsManager = SubscriptionsManager_.getInstance_(context)
    return ArsenalBallTagsViewModel(ballId, configImpl, subscriptionsManager, tagEditionManager, bottomSheetTagListViewModel)
  }
}
