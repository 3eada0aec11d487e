/*
 * Describes one navigation step for the match-details screen. navigation() names the step, and the
 * remaining accessors carry its payload: agreement text and folder, signing data, an error
 * message, the unlimited-attempts flag, the chosen division or all divisions, and the tournament
 * event.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning;
import com.telvolin.view.util.NativeText;

import java.util.List;

public interface NavigationData {
    MatchDetailsNavigation navigation();
    enum MatchDetailsNavigation {
        MATCH_DECLINED,
        MATCH_LOCKED,
        SELECT_GAME,
        SIGN_AGREEMENT,
        MULTIPLE_DIVISIONS,
        SKIP_NAVIGATION,
        MATCH_RESTRICTIONS,
        LETS_BOWL,
        ERROR,
        PAYMENT_REQUIRED,
        PLAY
    }
    String agreement();
    String agreementFolder();
    DataForAgreementSigning getAgreementData();
    NativeText getErrorMessage();
    boolean unlimitedAttempts();
    SelectDivisionDialog.DivisionData divisionSelected();
    List<SelectDivisionDialog.DivisionData> allDivisions();
    MatchTournamentEvent match();
}
