/*
 * Suspends to fetch live scoring banners using the view model's banner manager.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.Banner

internal suspend fun loadContentBannersDeferred(model: LiveScoringCenterListViewModel): List<Banner>
{
    return suspendGetLiveScoringBanner(model.bannerManager)
}
