/*
 * Supplies the created-match screen's texts from a Match_ and the root activity's resources, and
 * handles the share click and MatchCreated events. setInformation stores the code and asks the
 * challenges manager to load the match. challengeUpdated then stores the delivered match, loads
 * its cover into the given view and calls Action.$Populate so the texts are recomputed.
 */
package com.telvolin.view.matches;

import android.app.Activity;
import android.widget.ImageView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.event.MatchCreated;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.matches.Match_;
import com.telvolin.view.main.MainNavigator;

import java.util.Date;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Exported;

@Exported
public class CreatedMatchViewModel {

    @Model
    Match_ match;

    @RootContext
    Activity activity;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    SharingManager sharingManager;

    @Bean
    MainNavigator navigator;

    @Bean
    AuthenticationManager authenticationManager;

    String matchCode;

    public void setInformation(int matchId, String matchCode){
        this.matchCode = matchCode;
        challengesManager.loadMatchById(matchId);
    }

    /**
     * Each text getter except getMatchCodeText dereferences match, so match must be set, for
     * example by challengeUpdated, before texts are populated.
     */
    @Populate
    public String getChallengeNameText() {
        return match.getTitle();
    }

    @Populate
    public String getMatchCodeText() {
        // A null code shows the not_set string instead of blank text.
        return matchCode == null ? activity.getString(R.string.not_set) : matchCode;
    }

    @Populate
    public String getNumberOfAttemptsText() {
        // Changes the model: an attempt count of 0 is stored as 1, so the plural is chosen for
        // quantity 1 and later calls also see 1.
        if (match.getAttempts() == 0){
            match.setAttempts(1);
        }
        return activity.getResources().getQuantityString(R.plurals.plural_number_attempt, match.getAttempts(), match.getAttempts());
    }

    @Populate
    public String getGamesNumberText() {
        return activity.getResources().getQuantityString(R.plurals.plural_number_game, match.getGames(), match.getGames());
    }

    @Populate
    public String getRemainingDaysText() {
        Date currentDate = new Date();
        // expires is in seconds. The 1000L factor makes the product a long, so it cannot overflow
        // int.
        Date endDate = new Date(match.getExpires() * 1000L);
        return activity.getResources().getQuantityString(R.plurals.plural_day, getDifferenceDays(currentDate, endDate), getDifferenceDays(currentDate, endDate));
    }

    @Click
    public void share(){
        sharingManager.share(match.getId(), match.getTitle(), "challengeId");
    }

    @OnEvent(MatchCreated.class)
    public void challengeUpdated(Match_ match, ImageView coverImage) {
        this.match = match;
        // A positive image id with no URL is loaded by id. Every other case, including a null URL
        // with id 0, is loaded from the URL.
        if (match.getCoverImageUrl() == null && match.getCoverImageId() > 0) {
            challengesManager.loadChallengesImageWithGlide(match.getCoverImageId(), R.drawable.inactive_button_shape, coverImage);
        } else {
            challengesManager.loadChallengesImageFromUrl(match.getCoverImageUrl(), R.drawable.inactive_button_shape, coverImage);
        }
        Action.$Populate(this);
    }

    private int getDifferenceDays(Date d1, Date d2) {
        int daysdiff;
        long diff = d2.getTime() - d1.getTime();
        // Truncates toward zero, then adds one. An end 36 hours ahead gives 129,600,000 /
        // 86,400,000 = 1, plus one = 2. An end 12 hours in the past gives 0 + 1 = 1.
        long diffDays = diff / (24 * 60 * 60 * 1000) + 1;

        daysdiff = (int) diffDays;

        return daysdiff;
    }

    public void navigateToPlayingView(){
        navigator.returnToPlayingView();
    }

}
