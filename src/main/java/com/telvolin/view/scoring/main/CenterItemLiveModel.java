/*
 * Row model for one bowling center in the live-scoring list. It turns the wrapped BowlingCenter_
 * (model) and the row index (position) into display strings and View visibility constants, and it
 * handles a tap on the row. The section markers depend on two values set on each item,
 * positionOfCentersNotViewed and showLatestCentersSection. A tap stores the center in
 * BowlingCentersManager, records it under a latest-centers key, then navigates. The four
 * collaborators are not created here and must be assigned before any method that uses them runs.
 */
package com.telvolin.view.scoring.main;

import android.view.View;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class CenterItemLiveModel extends ItemViewModel<BowlingCenter_> {

    /**
     * At -1 no position is marked, so the not-viewed indicator matches no row index of zero or
     * above.
     */
    int positionOfCentersNotViewed = -1;
    boolean showLatestCentersSection;

    LiveScoringNavigator navigator;

    BowlingCentersManager bowlingCentersManager;

    CountryManager countryManager;

    AuthenticationManager authenticationManager;

    String getCompanyName() {
        return model.getCompanyName();
    }

    /**
     * For an admin, location L with system S gives "L, S"; for anyone else it gives just "L".
     */
    String getLocation() {
        return model.getLocation() + (
                authenticationManager.isCurrentUserAdmin() ?
                        ", " + model.getSystem() : ""
        );
    }

    String getViewersCurrent() {
        return String.valueOf(model.getViewersCurrent());
    }

    int getViewersCurrentVisibility(){
        // Zero current viewers hides the count; any other value shows it.
        return model.getViewersCurrent() == 0 ? View.GONE : View.VISIBLE;
    }

    int getCentersIndicatorVisibility() {
        // Shows the "not viewed" header only on the row whose index equals
        // positionOfCentersNotViewed.
        return position == positionOfCentersNotViewed ? View.VISIBLE : View.GONE;
    }

    int getPreviouslyIndicatorVisibility() {
        // The "previously viewed" header can appear only on row 0, and only when the
        // latest-centers section is enabled.
        return position == 0 && showLatestCentersSection ? View.VISIBLE : View.GONE;
    }

    int getBottomSeparatorVisibility() {
        // Hides the separator on the row just above the not-viewed header: with
        // positionOfCentersNotViewed 5, row 4 has none.
        return position == positionOfCentersNotViewed - 1 ? View.GONE : View.VISIBLE;
    }

    int getViewersIconVisibility() {
        return model.getViewersCurrent() == 0 ? View.GONE : View.VISIBLE;
    }

    String getActiveGames() {
        return String.valueOf(model.getActiveGames());
    }

    int getActiveGamesVisibility() {
        return model.getActiveGames() == 0 ? View.GONE : View.VISIBLE;
    }

    int getViewersMaxIconVisibility() {
        // Follows the active-games count, not the viewer count.
        return model.getActiveGames() == 0 ? View.GONE : View.VISIBLE;
    }

    int getCountryFlag(){
        // Falls back to flag_us when the country code is null or empty, or when the flag lookup returns
        // 0 or less.
        if(model.getCountryCode() == null || model.getCountryCode().isEmpty()) return R.drawable.flag_us;
        int countryFlag = countryManager.getFlagByCountryCode(model.getCountryCode());
        return countryFlag > 0 ? countryFlag : R.drawable.flag_us;
    }

    /**
     * Order matters: the center is set for live scoring and added to the recent list before
     * navigation starts.
     */
    void centerContainerClicked(LiveScoringViewModel.ServerMode serverMode, boolean hasLiveScoringEnable){
        BowlingCenter_ bowlingCenter = model;
        bowlingCentersManager.setBowlingCenterForLiveScoring(bowlingCenter);
        bowlingCentersManager.addSearchedBowlingCenter("bowling_centers_latest_", bowlingCenter);
        navigator.goToLiveBowlingCenterView(bowlingCenter, serverMode, hasLiveScoringEnable);
    }

    void setPositionOfCentersNotViewed(int position){
        this.positionOfCentersNotViewed = position;
    }

    public void setShowLatestCentersSection(boolean show){
        this.showLatestCentersSection = show;
    }

    public boolean hasWebsocketEnable(){
        // A null features object counts as no websocket support.
        return model.getFeatures() != null && model.getFeatures().getWebsocket();
    }

    public boolean hasLiveScoringEnable(){
        // A null features object counts as live scoring disabled.
        return model.getFeatures() != null && model.getFeatures().getLiveScores();
    }
}
