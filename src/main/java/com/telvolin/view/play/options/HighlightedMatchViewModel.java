/*
 * Shows one highlighted match and reacts to clicks on it. The match is held in a single
 * MutableLiveData, and every observable is a Transformations.map of it, so one setValue recomputes
 * the title, description, creator, status text, status colour and the two visibilities.
 * getVisualState works out a ChallengeVisualState from the lock flag, the user's active game, the
 * server status, expiry and attempts left; status text, colour and playClicked all branch on it.
 * initializeDependencies creates the LiveData after injection and must run before
 * setHighLightedMatch. Click handlers pass navigation to ChallengesNavigator; starting a match
 * first records the challenge in GamesManager.
 */
package com.telvolin.view.play.options;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EBinder
@EViewModel
public class HighlightedMatchViewModel extends ViewModel implements LifecycleObserver {

    @Bean
    protected AuthenticationManager authenticationManager;
    @Bean
    protected BowlingCentersManager bowlingCentersManager;
    @Bean
    protected ChallengesHelper challengesHelper;
    @Bean
    protected ChallengesManager challengesManager;
    @Bean
    protected ChallengesNavigator navigator;

    @org.androidannotations.annotations.Bean
    protected BaseNotifier notifier;
    @org.androidannotations.annotations.Bean
    protected GamesManager gamesManager;
    /**
     * Colour ints resolved from resources; getStatusTextColor returns them as they are.
     */
    @ColorRes
    protected int colorMain;
    @ColorRes
    protected int colorYellowForText;
    @ColorRes
    protected int colorLightest;
    @ColorRes
    protected int colorGreenExtraLightForText;
    @StringRes(R.string.matches_text_state_invitation)
    public String PENDING;

    @Observable
    LiveData<String> statusText;
    @Observable
    LiveData<String> descriptionText;
    @Observable
    LiveData<String> titleText;
    @Observable
    LiveData<Integer> highlightedMatchAreaContainerVisibility;
    @Observable
    LiveData<Integer> descriptionVisibility;
    @Observable
    LiveData<String> creatorText;
    @Observable
    LiveData<Integer> statusColor;

    /**
     * The one source for every mapped LiveData; null means no match is highlighted.
     */
    private MutableLiveData<Challenge_> highLightedMatch;

    /**
     * LiveData.setValue requires the main thread. A null match clears the display and loads no
     * image.
     */
    public void setHighLightedMatch(Challenge_ match, ImageView imageView) {
        highLightedMatch.setValue(match);
        if(match!= null){
            // Without a cover URL, the image is loaded by cover id; either way the default match
            // drawable is the placeholder.
            if(match.getCoverImageUrl() == null){
                challengesManager.loadChallengesImageWithGlide(match.getCoverImageId(), R.drawable.ic_default_match_foreground, imageView);
            }else{
                challengesManager.loadChallengesImageFromUrl(match.getCoverImageUrl(), R.drawable.ic_default_match_foreground, imageView);
            }
        }
    }

    @AfterInject
    void initializeDependencies() {
        highLightedMatch = new MutableLiveData<>();
        // Setting null gives the source a value, so observers right away receive GONE
        // visibilities, empty texts and colorLightest instead of waiting for the first match.
        highLightedMatch.setValue(null);

        HighlightedMatchViewModel self = this;

        // Mapped values are computed only while the result has an active observer, so the mapping
        // methods run on the main thread after each setValue.
        this.highlightedMatchAreaContainerVisibility =  Transformations.map(highLightedMatch, input -> self.mapAreaVisibility(input));
        this.descriptionVisibility = Transformations.map(highLightedMatch, input -> self.mapDescriptionVisibility(input));

        this.statusText = Transformations.map(highLightedMatch, this::getStatusText);
        this.statusColor = Transformations.map(highLightedMatch, this::getStatusTextColor);
        this.titleText = Transformations.map(highLightedMatch, this::getTitleText);
        this.descriptionText = Transformations.map(highLightedMatch, this::getDescriptionText);
        this.creatorText = Transformations.map(highLightedMatch, this::getCreatorText);
    }

    private int mapDescriptionVisibility(Challenge_ input) {
        if(input == null){
            return View.GONE;
        }
        // Hidden for a null match and for a null or empty description.
        return (input.getDescription() == null  || input.getDescription().isEmpty())?  View.GONE  : View.VISIBLE;
    }

    public String getTitleText(Challenge_ model) {
        if (model == null) {
            return "";
        }
        return model.getTitle();
    }

    public String getDescriptionText(Challenge_ model) {
        if (model == null) {
            return "";
        }
        return model.getDescription();
    }

    /**
     * Not initiated gives a countdown to the start time; an initiated or null match gives "".
     */
    public String getPlayText(Challenge_ model) {
        if (model == null) {
            return "";
        }
        if (!model.isInitiated()) {
            return challengesHelper.getCountdownTimeRemainingTo(model.getStarts());
        } else {
            return "";
        }
    }

    public String getStatusText(Challenge_ model) {
        if (model == null) {
            return "";
        }

        // Blocked and blocked-unlocked matches always get the block subtitle. Each getVisualState
        // call here queries GamesManager again.
        if (ChallengeVisualState.BLOCKED != getVisualState(model) &&
                ChallengeVisualState.BLOCKED_UNLOCKED != getVisualState(model)) {
            // With a position status, FINISHED gives "finished" and an accepted server status
            // gives "accepted". Without one, a private match gives the invitation text. Every
            // other case falls through to the public-match subtitle.
            if (model.getMyPosition() != null && model.getMyPosition().getStatus() != null) {
                if (ChallengeVisualState.FINISHED == getVisualState(model)) {
                    return challengesHelper.getTextForResource(R.string.finished);
                } else if (ChallengePosition.StatusEnum.accepted == model.getStatusServer()){
                    return challengesHelper.getTextForResource(R.string.accepted);
                }
            } else {
                if (model.getPrivacy().equals("private")) {
                    return challengesHelper.getTextForResource(R.string.matches_text_state_invitation);
                }
            }
            return challengesHelper.getTextForResource(R.string.matches_subtitle_user_admin_public_match);
        } else {
            return challengesHelper.getTextForResource(R.string.matches_subtitle_user_admin_block_match);
        }
    }

    public String getCreatorText(Challenge_ model) {
        String creator = "";
        if(model == null){
            return "";
        }
        // Order matters. A match that is neither local nor private is world-wide even if it is
        // restricted to centers. Otherwise restricted centers win over the creator. With none of
        // these, the result is "".
        if (!model.isLocal() && !model.getPrivacy().equals("private")) {
            return challengesHelper.getTextForResource(R.string.matches_world_wide_match);
        } else if(model.getRestrictedTo() != null && (model.getRestrictedTo().getBowlingCenters().size()!= 0)) {
            return getBowlingCenterNameOrEmpty(model);
        } else if(model.getCreator() != null){
            return model.getCreator().getCompleteName();
        }
        return creator;
    }

    /**
     * count starts at -1 so it counts the centers beyond the named one: 3 centers the manager
     * knows give " +2", one gives no suffix, and none leaves name "" and returns "". The name
     * shown is the last known center in list order, and ids the manager does not know are skipped
     * in both loops.
     */
    public String getBowlingCenterNameOrEmpty(Challenge_ model) {
        String name = "";
        String plus = "";
        int count = -1;
        for (String bowlingCenterId : model.getRestrictedTo().getBowlingCenters()) {
            if(bowlingCentersManager.getBowlingCenter(bowlingCenterId) != null){
                count++;
            }
        }
        if(count > 0){
            plus = " +" + count;
        }
        for (String bowlingCenterId : model.getRestrictedTo().getBowlingCenters()) {
            if(bowlingCentersManager.getBowlingCenter(bowlingCenterId) != null){
                name =   bowlingCentersManager.getBowlingCenter(bowlingCenterId).getCompanyName();
            }
        }
        // A null company name returns "" and drops the suffix too.
        return (name != null) ? name + plus:"";
    }


    public int getStatusTextColor(Challenge_ model){
        if (model == null) {
            return colorLightest;
        }

        // Uses the same branches as getStatusText: finished is green, accepted is the main colour,
        // a private invitation is yellow, and blocked, null and all other cases use colorLightest.
        if (ChallengeVisualState.BLOCKED != getVisualState(model) &&
                ChallengeVisualState.BLOCKED_UNLOCKED != getVisualState(model)) {
            if (model.getMyPosition() != null && model.getMyPosition().getStatus() != null) {
                if (ChallengeVisualState.FINISHED == getVisualState(model)) {
                    return colorGreenExtraLightForText;
                } else if (ChallengePosition.StatusEnum.accepted == model.getStatusServer()){
                    return colorMain;
                }
            } else {
                if (model.getPrivacy().equals("private")) {
                    return colorYellowForText;
                }
            }
        }
        return colorLightest;
    }

    private ChallengeVisualState getVisualState(Challenge_ model) {
        ChallengePosition.StatusEnum status = model.getStatusServer();
        // The lock is checked first, so a locked match is never reported as PLAYING or by its
        // server status.
        if (model.getLocked()) {
            if (model.getMyPosition() != null && model.getMyPosition().getStatus() != null) {
                return ChallengeVisualState.BLOCKED_UNLOCKED;
            } else {
                return ChallengeVisualState.BLOCKED;
            }
        } else {
            ChallengeVisualState visualModel = ChallengeVisualState.DEFAULT;
            Game_ game = gamesManager.getGameActiveForUser();
            // PLAYING needs the active game to belong to the signed-in user and the user's active
            // challenge to have this match's id.
            if (game != null && game.getPlayerId() == authenticationManager.getUserId() && gamesManager.getChallengeActiveForUser() != null &&
                    gamesManager.getChallengeActiveForUser().getId() == model.getId()) {
                return ChallengeVisualState.PLAYING;
            } else {
                // With no server status, the match is JOIN before it starts and PLAY after.
                if (status == null) {
                    visualModel = ChallengeVisualState.JOIN;
                    if (model.isInitiated()) {
                        visualModel = ChallengeVisualState.PLAY;
                    }
                } else {
                    // A status without a case here leaves DEFAULT.
                    switch (status) {
                        case pending:
                        case accepted:
                            if (model.isNotInitiated()) {
                                // user is notInitiated
                                visualModel = ChallengeVisualState.JOINED;
                            } else {
                                visualModel = ChallengeVisualState.PLAY;
                            }
                            break;
                        case bowling:
                            if (!model.isExpired()) {
                                // user is bowling
                                if (model.getMyPosition().getAttemptsLeft() > 0) {
                                    visualModel = ChallengeVisualState.PLAY_AGAIN;
                                } else {
                                    visualModel = ChallengeVisualState.BOWLING;
                                }
                            } else {
                                // user is bowling but expired
                                visualModel = ChallengeVisualState.BOWLING;
                            }
                            break;
                        case completed:
                            if (!model.isExpired()) {
                                // user is completed
                                if (model.getMyPosition().getAttemptsLeft() > 0) {
                                    visualModel = ChallengeVisualState.PLAY_AGAIN;
                                } else {
                                    visualModel = ChallengeVisualState.COMPLETED;
                                }
                            } else {
                                // user is completed but expired
                                visualModel = ChallengeVisualState.FINISHED;
                            }
                            break;

                        case failed:
                            if (!model.isExpired()) {
                                // user failed
                                if (model.getMyPosition().getAttemptsLeft() > 0) {
                                    visualModel = ChallengeVisualState.PLAY_AGAIN;
                                } else {
                                    visualModel = ChallengeVisualState.FAILED;
                                }
                            } else {
                                // user failed but expired
                                visualModel = ChallengeVisualState.FAILED;
                            }
                            break;
                    }
                }
                return visualModel;
            }
        }
    }

    /**
     * Only a locked match with no position status goes to the locked details. Every other match
     * opens the completed details with true.
     */
    public void challengeContainerClicked() {
        if (highLightedMatch.getValue() == null) {
            return;
        }
        Challenge_ model = highLightedMatch.getValue();
        if (model.getLocked()) {
            if (model.getMyPosition() != null && model.getMyPosition().getStatus() != null) {
                navigator.goToChallengeCompletedDetailsView(model, true);
            } else {
                navigator.goToChallengeLockedDetailsView(model);
            }
        } else {
            navigator.goToChallengeCompletedDetailsView(model, true);
        }
    }

    public void playClicked() {
        if (highLightedMatch.getValue() == null) {
            return;
        }
        Challenge_ model = highLightedMatch.getValue();
        // Only PLAY, PLAY_AGAIN, BLOCKED and PLAYING act; any other state ignores the click.
        switch (getVisualState(model)) {
            case PLAY:
            case PLAY_AGAIN:
                openSelectGameView();
                break;
            case BLOCKED:
                navigator.goToChallengeLockedDetailsView(model);
                break;
            case PLAYING:
                navigateToPlayingView();
                break;
        }
    }

    private void openSelectGameView() {
        if (highLightedMatch.getValue() == null) {
            return;
        }
        Challenge_ challenge_ = highLightedMatch.getValue();
        // playing game for user
        Game_ game = gamesManager.getGameActiveForUser();
        // While the signed-in user has an active game, an alert is shown and nothing in
        // GamesManager is changed.
        if (game != null && game.getPlayerId() == authenticationManager.getUserId()) {
            notifier.alert(R.string.play_match_active_game_message);
        } else {
            // Start challenge set
            gamesManager.setChallengedGame(true);
            gamesManager.setChallengeActiveForUser(challenge_);
            gamesManager.setGameMode("Match");
            navigateToPlayGameView();
        }
    }

    /**
     * Uses the same lock rule as challengeContainerClicked, but opens the private match details by
     * id.
     */
    public void matchContainerClicked() {
        if (highLightedMatch.getValue() == null) {
            return;
        }
        Challenge_ model = highLightedMatch.getValue();
        if (model.getLocked()) {
            if (model.getMyPosition() != null && model.getMyPosition().getStatus() != null) {
                navigator.goToMatchPrivateDetailsView(model.getId(), true);
            } else {
                navigator.goToChallengeLockedDetailsView(model);
            }
        } else {
            navigator.goToMatchPrivateDetailsView(model.getId(), true);
        }
    }

    /**
     * Does nothing in this class; being protected, it can be overridden.
     */
    protected void navigateToPlayingView(){

    }

    protected void navigateToPlayGameView(){
        if (highLightedMatch.getValue() == null) {
            return;
        }
        Challenge_ model = highLightedMatch.getValue();

        String bowlingCenterId = null;
        // The first restricted center is passed on; with no restriction the select-game view gets
        // null.
        if(model.getRestrictedTo() != null && model.getRestrictedTo().getBowlingCenters() != null && model.getRestrictedTo().getBowlingCenters().size() > 0){
            bowlingCenterId =    model.getRestrictedTo().getBowlingCenters().get(0);
        }

        navigator.goToSelectGameView(bowlingCenterId);
    }

    public LiveData<String> getStatusText() {
        return statusText;
    }

    public LiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public LiveData<String> getTitleText() {
        return titleText;
    }

    public LiveData<Integer> getHighlightedMatchAreaContainerVisibility() {
        return highlightedMatchAreaContainerVisibility;
    }

    public LiveData<Integer> getDescriptionVisibility() {
        return descriptionVisibility;
    }

    public LiveData<String> getCreatorText() {
        return creatorText;
    }

    public LiveData<Integer> getStatusColor() {
        return statusColor;
    }


    /**
     * Visible whenever a match is set and GONE for null, so the whole area hides when the match is
     * cleared.
     */
    private int mapAreaVisibility(Challenge_ item) {
        if(item == null){
            return View.GONE;
        }
        return View.VISIBLE;
    }
}
