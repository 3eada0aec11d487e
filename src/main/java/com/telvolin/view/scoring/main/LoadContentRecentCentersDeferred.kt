/*
 * Suspends while the view model loads recent centers; the list may be null.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.BowlingCenter_

internal suspend fun loadContentRecentCentersDeferred(model: LiveScoringCenterListViewModel):
List<BowlingCenter_>?
{
    return model.loadRecentCenters()
}
