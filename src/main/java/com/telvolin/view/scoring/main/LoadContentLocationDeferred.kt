/*
 * Suspends until the view model supplies a location, returning it unchanged.
 */
package com.telvolin.view.scoring.main

import android.location.Location

internal suspend fun loadContentLocationDeferred(model: LiveScoringCenterListViewModel): Location
{
    return model.fetchLocation()
}
