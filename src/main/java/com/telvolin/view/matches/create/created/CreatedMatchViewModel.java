package com.telvolin.view.matches.create.created;

import android.app.Activity;
import android.widget.ImageView;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.matches.Match_;
import com.telvolin.view.main.MainNavigator;

import java.util.Date;

/**
 * Formats a loaded match for display. setInformation keeps the code and asks the challenges
 * manager to load the match by id. The getters turn match fields into localized strings through
 * the activity's resources. Both match and activity must be set before any getter runs, because
 * the getters dereference them without checks.
 */
public class CreatedMatchViewModel {

    ChallengesManager challengesManager;
    SharingManager sharingManager;
    AuthenticationManager authenticationManager;
    MainNavigator navigator;

    Activity activity;

    String matchCode;
    Match_ match;

    public void setInformation(int matchId, String matchCode) {
        this.matchCode = matchCode;
        challengesManager.loadMatchById(matchId);
    }

    /**
     * Empty here; the generated subclass overrides it to store the match and load its cover image.
     */
    public void challengeUpdated(Match_ match, ImageView challengeCoverImage) {}

    public String getChallengeNameText() {
        return match.getTitle();
    }

    public String getMatchCodeText() {
        if (matchCode == null) {
            return activity.getString(R.string.not_set);
        }
        return matchCode;
    }

    public String getNumberOfAttemptsText() {
        // Zero attempts is rewritten to 1 on the match object itself, so the change persists and
        // the plural text never shows zero.
        if (match.getAttempts() == 0)
            match.setAttempts(1);
        return activity.getResources().getQuantityString(R.plurals.plural_number_attempt, match.getAttempts(), match.getAttempts());
    }

    public String getGamesNumberText() {
        return activity.getResources().getQuantityString(R.plurals.plural_number_game, match.getGames(), match.getGames());
    }

    public String getRemainingDaysText() {
        Date now = new Date();
        // expires holds seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values do not overflow int.
        Date expirationDate = new Date(match.getExpires() * 1000L);
        // The day difference is computed twice, once to choose the plural form and once as the
        // format argument.
        return activity.getResources().getQuantityString(R.plurals.plural_day, getDifferenceDays(now, expirationDate), getDifferenceDays(now, expirationDate));
    }

    public void share() {
        sharingManager.share(match.getId(), match.getTitle(), "challengeId");
    }

    private int getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        // Division truncates toward zero and then adds 1, so 36 hours left gives 1 + 1 = 2 days,
        // and 12 hours past expiry gives 0 + 1 = 1.
        return (int) (diff / (1000 * 60 * 60 * 24) + 1);
    }

    public void navigateToPlayingView() {
        navigator.returnToPlayingView();
    }
}
