/*
 * Describes one navigation step from the match details screen: which destination comes next and
 * the data that destination needs. Each static factory fixes the MatchDetailsNavigation value and
 * fills only the fields that step uses, leaving the rest null or false. The error message is an
 * empty simple text in every factory except errorMessage, which wraps a resource id, so
 * getErrorMessage does not return null for objects built here.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel.impl;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.match_details.details.viewmodel.NavigationData;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning;
import com.telvolin.view.util.NativeText;

import java.util.List;

final class NavigationDataImpl implements NavigationData {

    /**
     * The destination kind decides which of the other fields carry data.
     */
    final public MatchDetailsNavigation matchDetailsNavigation;
    final public String agreement;
    final public String agreementFolder;
    final public MatchTournamentEvent match;
    final public SelectDivisionDialog.DivisionData divisionSelected;
    final public List<SelectDivisionDialog.DivisionData> allDivisions;
    /**
     * Only multipleDivisions can set this; every other factory passes false.
     */
    final public boolean unlimitedAttempts;
    /**
     * Holds the text for the ERROR destination; other destinations carry empty text.
     */
    private final NativeText errorMessage;
    /**
     * Set only by signAgreement and null in every other step.
     */
    private final DataForAgreementSigning agreementData;

    private NavigationDataImpl(MatchDetailsNavigation matchDetailsNavigation,
                               String agreement,
                               String agreementFolder,
                               MatchTournamentEvent match,
                               SelectDivisionDialog.DivisionData divisionSelected,
                               List<SelectDivisionDialog.DivisionData> allDivisions,
                               boolean unlimitedAttempts,
                               NativeText errorMessage,
                               DataForAgreementSigning agreementData) {
        this.matchDetailsNavigation = matchDetailsNavigation;
        this.agreement = agreement;
        this.agreementFolder = agreementFolder;
        this.match = match;
        this.divisionSelected = divisionSelected;
        this.allDivisions = allDivisions;
        this.unlimitedAttempts = unlimitedAttempts;
        this.errorMessage = errorMessage;
        this.agreementData = agreementData;
    }

    @Override
    public MatchTournamentEvent match() {
        return match;
    }

    @Override
    public String agreement() {
        return agreement;
    }

    @Override
    public String agreementFolder() {
        return agreementFolder;
    }

    @Override
    public SelectDivisionDialog.DivisionData divisionSelected() {
        return divisionSelected;
    }

    @Override
    public List<SelectDivisionDialog.DivisionData> allDivisions() {
        return allDivisions;
    }

    @Override
    public boolean unlimitedAttempts() {
        return unlimitedAttempts;
    }

    @Override
    public NativeText getErrorMessage() {
        return errorMessage;
    }

    @Override
    public DataForAgreementSigning getAgreementData() {
        return agreementData;
    }

    @Override
    public MatchDetailsNavigation navigation() {
        return matchDetailsNavigation;
    }

    /**
     * The step after a decline carries no data.
     */
    static NavigationData matchDeclined() {
        return new NavigationDataImpl(
                MatchDetailsNavigation.MATCH_DECLINED,
                null,
                null,
                null,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * Asks for game selection with no data attached.
     */
    static NavigationData selectGame() {
        return new NavigationDataImpl(
                MatchDetailsNavigation.SELECT_GAME,
                null,
                null,
                null,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * Passes the agreement data unchanged to the signing step.
     */
    static NavigationData signAgreement(DataForAgreementSigning agreementData) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.SIGN_AGREEMENT,
                null,
                null,
                null,
                null,
                null,
                false,
                new NativeText.Simple(""),
                agreementData);
    }

    /**
     * Carries the current match so the locked destination can use it.
     */
    static NavigationData locked(MatchTournamentEvent currentMatch) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.MATCH_LOCKED,
                null,
                null,
                currentMatch,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * Used for a tournament with several divisions: the full division list and the
     * unlimited-attempts flag go along, and no division is preselected.
     */
    static NavigationData multipleDivisions(List<SelectDivisionDialog.DivisionData> allDivisions,
                                            boolean unlimitedAttempts) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.MULTIPLE_DIVISIONS,
                null,
                null,
                null,
                null,
                allDivisions,
                unlimitedAttempts,
                new NativeText.Simple(""),
                null);
    }

    /**
     * Emits SKIP_NAVIGATION with no data attached.
     */
    static NavigationData resetPlayButton() {
        return new NavigationDataImpl(
                MatchDetailsNavigation.SKIP_NAVIGATION,
                null,
                null,
                null,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * Carries the current match to the restrictions destination.
     */
    static NavigationData restrictionsGame(MatchTournamentEvent currentMatch) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.MATCH_RESTRICTIONS,
                null,
                null,
                currentMatch,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * The LETS_BOWL step carries the current match.
     */
    public static NavigationData letsBowl(final MatchTournamentEvent currentMatch) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.LETS_BOWL,
                null,
                null,
                currentMatch,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * The int is wrapped in NativeText.Resource, unlike the empty simple text every other factory
     * supplies.
     */
    public static NavigationData errorMessage(int errorMessage) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.ERROR,
                null,
                null,
                null,
                null,
                null,
                false,
                new NativeText.Resource(errorMessage),
                null);
    }

    /**
     * The PAYMENT_REQUIRED step carries no data.
     */
    public static NavigationData paymentRequired() {
        return new NavigationDataImpl(
                MatchDetailsNavigation.PAYMENT_REQUIRED,
                null,
                null,
                null,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

    /**
     * The PLAY step carries the match to open.
     */
    public static NavigationData play(final MatchTournamentEvent match) {
        return new NavigationDataImpl(
                MatchDetailsNavigation.PLAY,
                null,
                null,
                match,
                null,
                null,
                false,
                new NativeText.Simple(""),
                null);
    }

}
