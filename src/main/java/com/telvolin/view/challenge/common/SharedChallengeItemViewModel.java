package com.telvolin.view.challenge.common;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.telvolin.R;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.games.Game_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.List;

/**
 * Shared item view model for challenge lists.
 */
public abstract class SharedChallengeItemViewModel extends BaseChallengeItemViewModel implements ChallengesManager.ChallengeOperationCallback {

    protected ChallengesNavigator navigator;

    //todo: move to string xml
    public String Finished_;
    public String PENDING;
    public String DECLINED;
    public String ACCEPTED;
    public String JOINED;
    public String JOIN;
    public String FINISHED;
    public String AttemptFailed;
    protected String activeText;
    public String OPEN_MATCH; //todo: move all those UI texts to xml file
    public String CLOSED_MATCH;
    public String BOWLING;

    protected int colorAccent;
    protected int colorMain;
    protected int colorBlueExtraLight;
    protected int colorRedBorderButton;
    protected int colorLightest;
    protected int colorYellowForText;
    protected int colorGreenExtraLightForText;
    protected int colorGreenExtraLightForHighlight;
    protected String upcomingText;
    protected String localMatchesText;
    protected String privateText;
    protected String ongoingText;
    protected String completedText;
    protected GamesManager gamesManager;
    public BowlingCentersManager bowlingCentersManager;

    protected BaseNotifier notifier;

    protected String worldWideText;
    /**
     * Index by id so joinedToChallenge can update the stored instance from a match returned by the
     * manager.
     */
    private final SparseArray<MatchTournamentEvent> challengeById = new SparseArray<>();


    @Override
    public void setModels(List<MatchTournamentEvent> models) {
        // Rebuilt on every setModels; for duplicate ids the later model wins.
        challengeById.clear();
        for(MatchTournamentEvent match: models){
            challengeById.put(match.getId(), match);
        }
        super.setModels(models);
    }

    /**
     * The result is cached under "visualState" only for PLAYING and the server-status states.
     * UPCOMING, BLOCKED and BLOCKED_UNLOCKED are worked out again on each call. Checks run in
     * order: not initiated, locked, currently playing, then server status.
     */
    public ChallengeVisualState getVisualState() {
        ChallengeVisualState visualState = (ChallengeVisualState) getProperty("visualState");
        if (visualState != null)
            return visualState;
        //else calculate it first time:
        ChallengePosition.StatusEnum statusEnum = model.getStatusServer();

        ChallengeVisualState challengeVisualState;
        if (!model.isInitiated()) { //challenge not yet initiated:
            challengeVisualState = ChallengeVisualState.UPCOMING;
            return challengeVisualState;
        } else if (model.getLocked() ) {
            // A locked challenge with no status, or only pending, stays BLOCKED.
            if (model.getMyStatus() != null && ChallengePosition.StatusEnum.pending != model.getMyStatus()) { //locked game which user already has some status in:
                return ChallengeVisualState.BLOCKED_UNLOCKED; //just a locked game (but with status)
            }
            return ChallengeVisualState.BLOCKED;
        }
        //user is currently playing this challenge:
        else if (gamesManager.getGameActiveForUser() != null && gamesManager.getGameActiveForUser().getUserId() == authenticationManager.getUserId() && gamesManager.getChallengeActiveForUser() != null && (gamesManager.getChallengeActiveForUser().getId() == model.getId())) {
            challengeVisualState = ChallengeVisualState.PLAYING;
            setProperty("visualState", challengeVisualState);
            return challengeVisualState;
        }

        // Only initiated challenges reach this point, so a null status gives PLAY.
        if (statusEnum == null) {
            if (model.isInitiated()) {
                challengeVisualState = ChallengeVisualState.PLAY;
            }
            else {
                challengeVisualState = ChallengeVisualState.JOIN;
            }
        } else {
            switch (statusEnum) {
                case completed:
                    if (!model.isExpired()) {
                        // For completed, bowling and failed, getMyPosition() must be non-null.
                        // While not expired, attempts left give PLAY_AGAIN.
                        if (model.getMyPosition().getAttemptsLeft() > 0)
                            challengeVisualState = ChallengeVisualState.PLAY_AGAIN;
                        else
                            challengeVisualState = ChallengeVisualState.COMPLETED;
                    } else {
                        challengeVisualState = ChallengeVisualState.FINISHED;
                    }
                    break;

                case pending:
                case verified:
                case accepted:
                    challengeVisualState = model.isNotInitiated() ? ChallengeVisualState.JOINED : ChallengeVisualState.PLAY;
                    break;
                case bowling:
                    if (!model.isExpired()) {
                        if (model.getMyPosition().getAttemptsLeft() > 0)
                            challengeVisualState = ChallengeVisualState.PLAY_AGAIN;
                        else
                            challengeVisualState = ChallengeVisualState.BOWLING;
                    } else {
                        challengeVisualState = ChallengeVisualState.BOWLING;
                    }
                    break;
                case failed:
                    if (!model.isExpired()) {
                        if (model.getMyPosition().getAttemptsLeft() > 0)
                            challengeVisualState = ChallengeVisualState.PLAY_AGAIN;
                        else
                            challengeVisualState = ChallengeVisualState.FAILED;
                    } else {
                        challengeVisualState = ChallengeVisualState.FAILED;
                    }
                    break;
                // Declined turns into FINISHED once the challenge expires.
                case declined:
                    if (!model.isExpired()) {
                        challengeVisualState = ChallengeVisualState.DECLINED;
                    } else {
                        challengeVisualState = ChallengeVisualState.FINISHED;
                    }
                    break;
                default:
                    challengeVisualState = ChallengeVisualState.DEFAULT;
                    break;
            }
        }
        setProperty("visualState", challengeVisualState); //set it to view model ASAP the value is avaiable because quickly after it can be displayed with this value.
        return challengeVisualState;
    }

    public String getHeaderTitle() {
        // Titles are cached per list position so the previous row's title can be compared below.
        String headerTitle = (String) getProperty("headerTitle", position); //check if we created it first
        if (headerTitle == null) { // ok, it's first time, let's calculate it:
            ChallengePosition.StatusEnum statusEnum = model.getStatusServer();

            if (!model.isInitiated()) { //challenge not yet initiated:
                headerTitle = upcomingText;
            } else if (model.getPrivacy().equals("private")) {
                headerTitle = privateText;
            } else if (model.isLocal()) {
                headerTitle = localMatchesText;
            } else if (statusEnum == null || statusEnum == ChallengePosition.StatusEnum.bowling) {
                headerTitle = upcomingText;
                if(model.isInitiated())
                    headerTitle = ongoingText;
            } else {
                switch (statusEnum) {
                    // Failed and completed challenges stay under ongoing until they expire, then
                    // move to completed.
                    case failed:
                    case completed:
                        headerTitle = completedText;
                        if(!model.isExpired())
                            headerTitle =ongoingText;
                        break;

                    default:
                        headerTitle = upcomingText;
                        if(model.isInitiated())
                            headerTitle =ongoingText;
                        break;
                }
            }
            setProperty("headerTitle", headerTitle, position); //set it to view model ASAP the value is available because quickly after it can be displayed with this value.
        }
        // Only the first row of a group shows its header. With rows 0 and 1 ongoing and row 2
        // completed, row 1 gets "" and is hidden by getHeaderTitleVisibility. If the previous row
        // has no cached title yet, the title is returned.
        if (position != 0 ) {
            String previousHeaderTitle = (String) getProperty("headerTitle", position - 1);
            if(previousHeaderTitle != null && previousHeaderTitle.equals(headerTitle))
                return "";
        }
        return headerTitle;
    }

    public int getHeaderTitleVisibility() {
        return TextUtils.isEmpty(getHeaderTitle()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public void onChallengeOperation(MatchTournamentEvent game) {
        joinedToChallenge(game);
    }

    @Override
    public void onChallengeOperationFailed() {
    }

    @Override
    public void onOperationNotAllowed(ChallengesManager.MatchRestriction error) {
        notifier.alert(R.string.play_match_operation_not_allowed_message);
    }

    /**
     * User is already in match so only navigate to main view to choose game from list after which confirmation will be executed.
     */
    private void openSelectGameView() {
        // An active game of the signed-in user blocks starting another one; an alert is shown
        // instead.
        Game_ activeGame = gamesManager.getGameActiveForUser();
        if (activeGame != null && activeGame.getUserId() == authenticationManager.getUserId())  //in this case we only allow to open main view and select game from the below list so we only change the flag to get to inner view:
            notifier.alert(R.string.play_match_active_game_message);
        else {
            //open main view and let user to select a game from list (do not ask for confirmation yet. it will be done when user selects it in the list)
            gamesManager.setChallengedGame(true);
            gamesManager.setChallengeActiveForUser(model);
            gamesManager.setGameMode("Match");
            navigateToPlayGameView();
        }
    }

    synchronized
    private void joinedToChallenge(MatchTournamentEvent match) {
        if (model.isNotInitiated()) { //challenge just joined (not yet initiated)
            MatchTournamentEvent matchExist = challengeById.get(match.getId());
            if(matchExist != null){
                matchExist.updateFrom(match);
            }
            notifyModelsModified();
        } else {
            //return to father view where we need to select the game (so it can then be verified):
            openSelectGameView();
        }
    }

    /**
     * Subclasses decide which screen opens for game selection.
     */
    protected abstract void navigateToPlayGameView();

}
