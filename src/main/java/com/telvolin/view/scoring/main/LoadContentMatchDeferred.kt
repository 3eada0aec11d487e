/*
 * Suspends to load the special match event from the challenges manager; result may be null.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.tournament.MatchTournamentEvent

internal suspend fun loadContentMatchDeferred(model: LiveScoringCenterListViewModel): MatchTournamentEvent?
{
    return suspendLoadSpecialEvent(model.challengesManager)
}
