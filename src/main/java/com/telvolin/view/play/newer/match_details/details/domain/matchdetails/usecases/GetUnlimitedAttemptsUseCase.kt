package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails

/**
 * Example: 255 attempts counts as limited, and 256 counts as unlimited.
 */
class GetUnlimitedAttemptsUseCase {
    // An attempt count above 255 is treated as unlimited
    operator fun invoke(details: MatchDetails): Boolean = details.getCurrentEvent().attempts > 255
}
