/*
 * List-item view model for one league match. It exposes the home and away team names and a points
 * line to the layout, shows the league header on the first row only, and opens league details. The
 * manager and navigator fields are not set here; LiveLeagueItemViewModel_ assigns them in its
 * init_ before navigation or tracking can use them.
 */
package com.telvolin.view.scoring.details.live;

import android.view.View;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.view.scoring.details.LiveBowlingCenterNavigator;

import java.util.HashMap;
import java.util.Map;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class LiveLeagueItemViewModel extends ItemViewModel<LeagueNew_> {
    UsersManager usersManager;

    AnalyticsManager analyticsManager;

    SettingsManager settingsManager;

    BowlingCentersManager bowlingCentersManager;

    LiveBowlingCenterNavigator navigator;

    public String getTeam1() {
        return model.getHomeTeam().getName();
    }

    public String getTeam2() {
        return model.getAwayTeam().getName();
    }

    /**
     * Home points then away points, for example 3 and 1 give "3 - 1".
     */
    public String getLeagueScores() {
        return model.getHomeTeam().getPoints() + " - " + model.getAwayTeam().getPoints();
    }

    /**
     * Only the row at position 0 returns VISIBLE, so a list shows the league header once, above
     * its first league.
     */
    public int getLeagueHeaderVisibility() {
        if (position == 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Saves the center's UUID in settings before navigating by league id, then logs the center's
     * company name with both team names.
     */
    public void navigateToLeagueDetails(BowlingCenter_ bowlingCenter) {
        settingsManager.setBowlingCenterUuidOpenedForLeaguesByUser(bowlingCenter.getUuid());
        navigator.goToLeagueDetailsView(model.getId());
        trackEvent(bowlingCenter.getCompanyName());
    }

    protected void trackEvent(String bowlingCenterName) {
        Map<String, String> props = new HashMap<>();
        props.put("center name", bowlingCenterName);
        props.put("team1", getTeam1());
        props.put("team2", getTeam2());
        analyticsManager.trackEvent("View Match View", props);
    }
}
