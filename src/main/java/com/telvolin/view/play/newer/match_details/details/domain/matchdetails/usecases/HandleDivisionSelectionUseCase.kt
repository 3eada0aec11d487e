/*
 * Decides what to do with the divisions offered for a match, using GetTournamentMatchUseCase to
 * map a lone division's id to a match of the current event.
 */
package com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases

import com.telvolin.model.tournament.Converter
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails

class HandleDivisionSelectionUseCase(
    private val getTournamentMatchUseCase: GetTournamentMatchUseCase
) {
    operator fun invoke(
        divisions: List<SelectDivisionDialog.DivisionData>,
        match: MatchDetails
    ): DivisionSelectionResult =
        if (divisions.size == 1) {
            val first = divisions.first()
            val selectedMatch = getTournamentMatchUseCase(match, first.id)
            if (selectedMatch == null) {
                DivisionSelectionResult.Error
            } else {
                // The conversion result is forced non-null, so a null conversion throws here.
                DivisionSelectionResult.PlaySingle(
                    Converter.matchTournamentEventFrom(selectedMatch, match.getCurrentEvent())!!
                )
            }
        } else {
            DivisionSelectionResult.ShowSelector(divisions)
        }
}
