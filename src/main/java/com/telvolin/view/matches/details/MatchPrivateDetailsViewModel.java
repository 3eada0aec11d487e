package com.telvolin.view.matches.details;

import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.ChallengeImageLoaded;
import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.telvolin.R;
import com.telvolin.helper.ActivationHelper;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.Agreement_;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.games.Game_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;
import com.telvolin.view.main.base.BaseNotifier;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

/**
 * Screen state for a match's details. Every display value below is derived from the single "match"
 * LiveData, so loading or updating a challenge means setting "match". This class is also the
 * callback for join/accept and decline requests.
 */
@EBean
@EViewModel
public class MatchPrivateDetailsViewModel extends ViewModel implements ChallengesManager.ChallengeOperationCallback,
        ChallengesManager.DeclineMatchOperationCallback {

    @Bean
    AgreementManager agreementManager;

    @StringRes(R.string.play_local_match)
    String localMatchTopBarTitle;

    @StringRes(R.string.play_global_match)
    String globalTopBarTitle;

    @StringRes(R.string.play_private_match_details)
    String chooseGameModeTopBarTitle;

    @DimensionRes(R.dimen.paddingForMatchDetails)
    float paddingForMatchDetails;

    @DimensionRes(R.dimen.nonPaddingForMatchDetails)
    float nonPaddingForMatchDetails;

    @StringRes(R.string.play)
    public String playButton;

    @StringRes(R.string.play_again)
    public String playAgainButtonText;

    @StringRes(R.string.completed)
    public String completedText;

    @StringRes(R.string.matches_unlimited)
    public String unlimitedText;

    @ColorRes
    int colorGrayDisableButton;

    @ColorRes
    int colorYellowForText;

    @ColorRes(R.color.colorMain)
    int colorMain;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    ChallengesHelper challengesHelper;

    @Bean
    GamesManager gamesManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesNavigator navigator;

    @Bean
    BaseNotifier notifier;

    @Bean
    SettingsManager settingsManager;

    @Bean
    UsersManager userManager;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    MatchLeaderboardItemViewModel itemViewModel;

    @Observable
    MutableLiveData<MatchTournamentEvent> match;

    @Observable
    LiveData<Integer> hostingVisibility;

    @Observable
    LiveData<Integer> invitationVisibility;

    @Observable
    MutableLiveData<Integer> isHighlighted;

    @Observable
    LiveData<String> descriptionText;

    @Observable
    LiveData<String> games;

    @Observable
    LiveData<String> attempts;

    @Observable
    LiveData<String> totalAttempts;

    @Observable
    LiveData<String> duration;

    @Observable
    LiveData<String> playersBowlingNow;

    @Observable
    LiveData<String> totalPlayers;

    @Observable
    LiveData<Boolean> enableForLeaderboard;

    @Observable
    LiveData<Float> alphaForLeaderboard;

    @Observable
    LiveData<Boolean> playEnabled;

    @Observable
    LiveData<Float> paddingForContainer;

    @Observable
    LiveData<Float> playAlpha;

    @Observable
    LiveData<String> startDate;

    @Observable
    MutableLiveData<User_> hostOfMatch;

    @Observable
    LiveData<Integer> backgroundClrForButton;

    @Observable
    LiveData<Integer> visibilityForExtraBox;

    @Observable
    LiveData<Integer> visibilityForThirdBox;

    @Observable
    MutableLiveData<Integer> visibilityForDecline;

    @Observable
    LiveData<String> playButtonText;

    @Observable
    LiveData<String> attemptsRemaining;

    @Observable
    LiveData<Integer> attemptsRemainingVisibility;

    @Observable
    LiveData<Integer> isLockedMatch;

    @Observable
    MutableLiveData<Integer> buttonsVisibility;

    @Observable
    MutableLiveData<Integer> loadingVisibility;

    @Observable
    MutableLiveData<Integer> visibilityForLoadingAtBottom;

    @Observable
    LiveData<String> titleText;

    @Observable
    MutableLiveData<Integer> isEditMatchButtonVisible;

    @Observable
    MutableLiveData<Integer> optionsContainerVisibility;

    @Observable
    MutableLiveData<Integer> loadingDataVisibility;

    @Observable
    MutableLiveData<Integer> infoContainerVisibility;

    @Observable
    MutableLiveData<List<MatchLeaderboardItemViewModel>> matchPlayersInfo;

    @Observable
    LiveData<Integer> playersTitleVisibility;

    @Observable
    LiveData<Integer> redScissorVisibility;

    private boolean isTryingToAccept;

    @AfterInject
    void initializeDependencies() {
        // "match" must exist before the Transformations.map calls below, because each map is bound
        // to this instance. Reassigning the field later would leave every derived LiveData
        // attached to the old source.
        match = new MutableLiveData<>();
        // Setting null on purpose gives the source a value, so observers get each mapper's null
        // placeholder ("--", "", "...", GONE) while details load. Every mapper therefore has to
        // accept a null challenge.
        match.setValue(null);
        isHighlighted.setValue(View.GONE);
        buttonsVisibility.setValue(View.VISIBLE);
        loadingVisibility.setValue(View.GONE);
        optionsContainerVisibility.setValue(View.GONE);
        visibilityForLoadingAtBottom.setValue(View.GONE);
        visibilityForDecline.setValue(View.GONE);
        hostingVisibility = Transformations.map(match, this::mapAreaVisibility);
        invitationVisibility = Transformations.map(match, challenge -> invitationVisibility(challenge));
        titleText = Transformations.map(match, this::getTitleText);
        descriptionText = Transformations.map(match, this::getDescriptionText);
        games = Transformations.map(match, this::getGamesText);
        attempts = Transformations.map(match, this::getAttemptsText);
        totalAttempts = Transformations.map(match, this::getTotalAttemptsText);
        duration = Transformations.map(match, this::getDurationText);
        startDate = Transformations.map(match, challenge -> getFormattedDate(challenge));
        backgroundClrForButton = Transformations.map(match, this::getPlayMatchBackground);
        playAlpha = Transformations.map(match,this::getPlayMatchAlpha);
        paddingForContainer = Transformations.map(match, this::getPaddingForContainer);
        playEnabled = Transformations.map(match, this::getPlayMatchEnabled);
        playButtonText = Transformations.map(match, this::getPlayButtonText);
        attemptsRemaining = Transformations.map(match, challenge -> getChallengeAttempts(challenge));
        attemptsRemainingVisibility = Transformations.map(match, challenge -> getChallengeAttemptsVisibility(challenge));
        enableForLeaderboard = Transformations.map(match, challenge -> getLeaderBoardLabelEnabled(challenge));
        alphaForLeaderboard = Transformations.map(match, challenge -> getLeaderBoardLabelAlpha(challenge));
        visibilityForExtraBox = Transformations.map(match, challenge -> getExtraBoxVisibility(challenge));
        visibilityForThirdBox = Transformations.map(match, challenge -> getThirdBoxVisibility(challenge));
        playersBowlingNow = Transformations.map(match, this::getPlayersBowlingNowText);
        totalPlayers =  Transformations.map(match, this::getTotalPlayersText);
        isLockedMatch = Transformations.map(match, challenge -> getLockedLabelVisibility(challenge));
        playersTitleVisibility = Transformations.map(match, challenge -> getPlayersTitleVisibility(challenge));
        redScissorVisibility = Transformations.map(match, challenge -> getScissorVisibility(challenge));
        isEditMatchButtonVisible = new MutableLiveData<>();
        isEditMatchButtonVisible.setValue(View.GONE);
    }

    public int mapAreaVisibility(MatchTournamentEvent challenge) {
        if(challenge == null) {
            return View.GONE;
        }
        // Ownership is decided only by comparing the owner's id with the signed-in user id. A
        // challenge without an owner is treated as not hosted by the user.
        if (challenge.getOwner() != null && challenge.getOwner().getUserIdentification() == authenticationManager.getUserId()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public String getTextForTitle(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        if (challenge.isLocal()) {
            return localMatchTopBarTitle;
        }
        // Local takes priority over privacy. For a non-local challenge getPrivacy() is
        // dereferenced, so it must be non-null.
        if (challenge.getPrivacy().equals("private")) {
            return chooseGameModeTopBarTitle;
        }
        return globalTopBarTitle;
    }

    /**
     * The order of checks matters. An active game of the current user or zero attempts left greys
     * the button before the not-started check, which gives the countdown colour. A pending or
     * unanswered invite to someone else's private match stays grey until it is accepted.
     */
    public int getPlayMatchBackground(MatchTournamentEvent challenge){
        if (challenge == null) {
            return colorGrayDisableButton;
        }
        Game_ game = gamesManager.getGameActiveForUser();
        if (game != null && game.getPlayerId() == authenticationManager.getUserId()) {
            return colorGrayDisableButton;
        }
        if (challenge.getMyPosition() != null && challenge.getMyPosition().getAttemptsLeft() == 0) {
            return colorGrayDisableButton;
        }
        if (!challenge.isInitiated()) {
            return colorYellowForText;
        }
        // This private-invite-pending condition also appears in getPlayMatchAlpha,
        // getPaddingForContainer, getPlayMatchEnabled and acceptDeclineContainer. Change them
        // together or the button colour, alpha, enabled state and options panel will disagree.
        if (challenge.getPrivacy().equals("private") && (challenge.getOwner() == null ||
                challenge.getOwner().getUserIdentification() != authenticationManager.getUserId())) {
            if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                return colorGrayDisableButton;
            }
        }
        return colorMain;
    }

    /**
     * Mirrors getPlayMatchEnabled: 1.0 only where play is enabled, 0.5 otherwise. Unlike the
     * background colour, a challenge that has not started is simply dimmed.
     */
    public float getPlayMatchAlpha(MatchTournamentEvent challenge) {
        if (challenge != null){
            if(challenge.isInitiated()){
                Game_ game = gamesManager.getGameActiveForUser();
                if (game != null && game.getPlayerId() == authenticationManager.getUserId()) {
                    return 0.5f;
                }
                if (challenge.getMyPosition() != null && challenge.getMyPosition().getAttemptsLeft() == 0) {
                    return 0.5f;
                }
                if (challenge.getPrivacy().equals("private") && (challenge.getOwner() == null ||
                        challenge.getOwner().getUserIdentification() != authenticationManager.getUserId())) {
                    if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                        return 0.5f;
                    }
                }
                return 1.0f;
            }
        }
        return 0.5f;
    }

    /**
     * The larger padding is used exactly while the accept/decline panel from
     * acceptDeclineContainer is visible, and also before data arrives.
     */
    public float getPaddingForContainer(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return paddingForMatchDetails;
        }
        if (challenge.getPrivacy().equals("private") && (challenge.getOwner() == null ||
                challenge.getOwner().getUserIdentification() != authenticationManager.getUserId())) {
            if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                return paddingForMatchDetails;
            }
        }
        return nonPaddingForMatchDetails;
    }

    public boolean getPlayMatchEnabled(MatchTournamentEvent challenge) {
        if (challenge != null){
            if (challenge.isInitiated()) {
                Game_ game = gamesManager.getGameActiveForUser();
                if (game != null && game.getPlayerId() == authenticationManager.getUserId()) {
                    return false;
                }
                if (challenge.getMyPosition() != null && challenge.getMyPosition().getAttemptsLeft() == 0) {
                    return false;
                }
                if (challenge.getPrivacy().equals("private") && (challenge.getOwner() == null ||
                        challenge.getOwner().getUserIdentification() != authenticationManager.getUserId())) {
                    if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }else{
            return false;
        }
        return true;
    }

    /**
     * Computes the accept/decline panel visibility, and has side effects as well. It resets the
     * accept/decline spinner back to the buttons, and it hides the navigation bar only while the
     * invite is unanswered. Because challengeCompletedLoaded calls it on every load, each reload
     * ends a pending accept/decline spinner.
     */
    private int acceptDeclineContainer(MatchTournamentEvent challenge){
        if (challenge == null) {
            return View.GONE;
        }
        buttonsVisibility.setValue(View.VISIBLE);
        loadingVisibility.setValue(View.GONE);
        if(challenge.getPrivacy().equals("private") && (challenge.getOwner() == null ||
                challenge.getOwner().getUserIdentification() != authenticationManager.getUserId())){
            if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                UpdateNavigationBarVisibility_.create(false).postEvent();
                return View.VISIBLE;
            }
            UpdateNavigationBarVisibility_.create(true).postEvent();
            return View.GONE;
        }
        UpdateNavigationBarVisibility_.create(true).postEvent();
        return View.GONE;
    }

    private int invitationVisibility(MatchTournamentEvent challenge) {
        if(challenge == null) {
            return View.GONE;
        }
        // An owner whose complete name is exactly one space is treated like a missing owner, so no
        // invitation banner is shown.
        if (challenge.getOwner() != null && !challenge.getOwner().getCompleteName().equals(" ") &&
                challenge.getPrivacy().equals("private") && challenge.getOwner().getUserIdentification() != authenticationManager.getUserId()) {
            if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                return View.VISIBLE;
            }else {
                return View.GONE;
            }
        }
        return View.GONE;
    }

    /**
     * Same rule as invitationVisibility. challengeCompletedLoaded uses it to decide whether the
     * host user is published.
     */
    private int checkVisibility(MatchTournamentEvent challenge) {
        if(challenge == null) {
            return View.GONE;
        }
        if (challenge.getOwner() != null && !challenge.getOwner().getCompleteName().equals(" ") &&
                challenge.getPrivacy().equals("private") && challenge.getOwner().getUserIdentification() != authenticationManager.getUserId()) {
            if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
        return View.GONE;
    }

    /**
     * Enabled only once the user's own position is completed in a started challenge.
     * getLeaderBoardLabelAlpha must keep the same condition.
     */
    private boolean getLeaderBoardLabelEnabled(MatchTournamentEvent challenge){
        return challenge != null && (challenge.getMyPosition() != null &&
                challenge.getMyPosition().getStatus() != null &&
                challenge.getMyPosition().getStatus() == ChallengePosition.StatusEnum.completed &&
                challenge.isInitiated());
    }

    private float getLeaderBoardLabelAlpha(MatchTournamentEvent challenge){
        return challenge != null && (challenge.getMyPosition() != null &&
                challenge.getMyPosition().getStatus() != null &&
                challenge.getMyPosition().getStatus() == ChallengePosition.StatusEnum.completed &&
                challenge.isInitiated()) ? 1.0f : 0.6f;
    }

    private int getExtraBoxVisibility(MatchTournamentEvent challenge){
        if (challenge == null) {
            return View.GONE;
        }
        // Any count above 99 switches to the extra box. getThirdBoxVisibility is its exact
        // complement, so exactly one of the two is ever visible. With no data, the third box
        // shows.
        return (challenge.getLivePlayers() > 99 || challenge.getTotalPlayersCount() > 99 ||
                challenge.getTotalAttempts() > 99) ? View.VISIBLE : View.GONE;
    }

    private int getThirdBoxVisibility(MatchTournamentEvent challenge){
        if (challenge == null) {
            return View.VISIBLE;
        }
        return (challenge.getLivePlayers() > 99 || challenge.getTotalPlayersCount() > 99 ||
                challenge.getTotalAttempts() > 99) ? View.GONE : View.VISIBLE;
    }

    private int getLockedLabelVisibility(MatchTournamentEvent challenge) {
        // INVISIBLE rather than GONE keeps the label's space for unlocked matches. GONE is used
        // only before data arrives.
        int invisible = View.INVISIBLE;
        if (challenge == null) {
            return View.GONE;
        }
        return challenge.getLocked() ? View.VISIBLE : invisible;
    }

    private int getPlayersTitleVisibility(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return View.GONE;
        }
        if (challenge.getPlayers() != null && !challenge.getPlayers().isEmpty()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    private int getScissorVisibility(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return View.GONE;
        }
        if (challenge.getCutPosition() > 0 ) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public String getPlayersBowlingNowText(MatchTournamentEvent challenge){
        if (challenge == null) {
            return "--";
        }
        return challengesHelper.formatNumberValue(challenge.getLivePlayers());
    }

    public String getTotalPlayersText(MatchTournamentEvent challenge){
        if (challenge == null) {
            return "--";
        }
        return challengesHelper.formatNumberValue(challenge.getTotalPlayersCount());
    }

    public String getPlayButtonText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return playButton;
        }
        // A challenge that has not started shows a countdown to its start instead of a label.
        if(!challenge.isInitiated()){
            return challengesHelper.getCountdownTimeRemainingTo(challenge.getStartsAt());
        }
        if (challenge.getMyPosition()!=null && challenge.getMyPosition().getAttemptsLeft()==0) {
            return completedText;
        }
        // getVisualState reads match.getValue() rather than the parameter. The two match because
        // the map runs after "match" has been set.
        if (getVisualState()==ChallengeVisualState.PLAY_AGAIN) {
            return playAgainButtonText;
        }
        return playButton;
    }

    public String getTitleText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        return challenge.getTitle();
    }

    public String getDescriptionText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        return challenge.getDescription();

    }

    public String getGamesText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        return String.valueOf(challenge.getGames());
    }

    public String getAttemptsText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        // Attempt counts above 99 mean unlimited. For example, 100 shows unlimitedText and 5 shows
        // "5".
        return challenge.getAttempts() > 99 ? unlimitedText : String.valueOf(challenge.getAttempts());
    }

    public String getTotalAttemptsText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        return challengesHelper.formatNumberValue(challenge.getTotalAttempts());
    }

    public String getDurationText(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        // Start and expiry times are in seconds. The long literal keeps the multiplication in
        // long; in int arithmetic, any value above 2,147,483 seconds would overflow.
        Date d1 = new Date(challenge.getStartsAt() * 1000L);
        Date d2 = new Date(challenge.getExpiresAt() * 1000L);
        return challengesHelper.getPluralTextForResource(R.plurals.plural_day,
                ActivationHelper.getDifferenceDays(d1, d2));
    }

    /**
     * Precedence: "..." before load, then unlimited (more than 99), then the challenge's attempt
     * allowance if the user has no position yet, otherwise the user's remaining attempts.
     */
    private String getChallengeAttempts(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "...";
        }
        if (challenge.getAttempts() > 99) {
            return unlimitedText;
        }
        if (challenge.getMyPosition() == null) {
            return challengesHelper.getPluralTextForResource(R.plurals.plural_attempt_left, challenge.getAttempts());
        }
        return challengesHelper.getPluralTextForResource(R.plurals.plural_attempt_left, challenge.getMyPosition().getAttemptsLeft());
    }

    private int getChallengeAttemptsVisibility(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return View.GONE;
        }
        // The line is hidden at zero attempts. Unlike the text, it does not check the unlimited
        // threshold.
        if (challenge.getMyPosition() == null) {
            return challenge.getAttempts() > 0 ? View.VISIBLE : View.GONE;
        }
        return challenge.getMyPosition().getAttemptsLeft() > 0 ? View.VISIBLE : View.GONE;
    }

    private String getFormattedDate(MatchTournamentEvent challenge) {
        if (challenge == null) {
            return "";
        }
        Date myDate = new Date();
        myDate.setTime((long)challenge.getStartsAt() * 1000);
        // The best pattern reorders day and month for the default locale. For example, "dd MMMM"
        // may become "MMMM dd".
        String myFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd MMMM");
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        sdf.applyLocalizedPattern(myFormat);
        return sdf.format(myDate);
    }

    /**
     * Shows the loading state and hides both the info and the options containers until the details
     * callback arrives. The highlight flag is stored so that failure handlers can reload with the
     * same value.
     */
    public void setChallenge(int challengeId, boolean isHighlight){
        isHighlighted.setValue(isHighlight ? View.VISIBLE : View.GONE);
        optionsContainerVisibility.setValue(View.GONE);
        infoContainerVisibility.setValue(View.GONE);
        loadingDataVisibility.setValue(View.VISIBLE);
        challengesManager.loadMatchDetailsById(challengeId, new ChallengesManager.MatchDetailsLoadedCallback(){

            @Override
            public void onChallengeLoaded(MatchTournamentEvent challenge) {
                challengeCompletedLoaded(challenge);
            }

            @Override
            public void onMatchNotFound() {

            }

            @Override
            public void onPaymentRequired() {
            }
        });
    }

    public void loadMatchImage(MatchTournamentEvent match, ImageView imageView) {
        // The image id is used only when there is no URL and the id is positive. Otherwise the URL
        // is passed on, even when it is null, together with the default drawable.
        if(match.getCoverImageUrl() == null && match.getCoverImageId() > 0) {
            loadImageById(match.getCoverImageId(), imageView);
        }else {
            loadImageByUrl(match.getCoverImageUrl(), imageView);
        }
    }

    private void loadImageById(int imageId, ImageView imageView) {
        challengesManager.loadChallengesImageWithGlide(imageId, R.drawable.ic_default_match_foreground, imageView);
    }

    private void loadImageByUrl(String imageUrl, ImageView imageView) {
        challengesManager.loadChallengesImageFromUrl(imageUrl, R.drawable.ic_default_match_foreground, imageView);
    }

    public void loadAvatarForUser(int id, Target target) {
        userManager.loadAvatarForUser(id, target);
    }

    /**
     * Uses the spinner in the accept/decline panel. declineLabelAtBottom uses the bottom spinner
     * instead, and play() is blocked while either spinner is visible. Both calls require that a
     * challenge has already been loaded.
     */
    public void decline() {
        buttonsVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.VISIBLE);
        MatchTournamentEvent challenge = match.getValue();
        challengesManager.declineMatch(challenge.getId(), this);
    }

    public void declineLabelAtBottom() {
        visibilityForLoadingAtBottom.setValue(View.VISIBLE);
        visibilityForDecline.setValue(View.GONE);
        MatchTournamentEvent challenge = match.getValue();
        challengesManager.declineMatch(challenge.getId(), this);
    }

    public void accept(){
        // This flag is only ever set to true here and never cleared. Once accept has been tried,
        // every later successful operation is recorded as accepted.
        isTryingToAccept = true;
        buttonsVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.VISIBLE);
        MatchTournamentEvent challenge = match.getValue();
        challengesManager.joinOrAcceptChallenges(challenge.getId(), "", this);
    }

    @Override
    public void onChallengeOperation(MatchTournamentEvent updatedMatch) {
        // The user's status is overwritten locally from the last action before republishing, so
        // that the derived states update without waiting for the server's status.
        updatedMatch.setMyStatus(getStatusAfterChallengeOperation());
        challengeCompletedLoaded(updatedMatch);
    }

    public ChallengePosition.StatusEnum getStatusAfterChallengeOperation() {
        return isTryingToAccept ? ChallengePosition.StatusEnum.accepted : ChallengePosition.StatusEnum.declined;
    }

    @Override
    public void onChallengeOperationFailed(){
        // Failures reload the challenge from the server, keeping the highlight. The reload goes
        // back through acceptDeclineContainer, which restores the buttons.
        MatchTournamentEvent match = this.match.getValue();
        boolean isHighlight = isHighlighted.getValue() == View.VISIBLE;
        setChallenge(match.getId(), isHighlight);
    }

    @Override
    public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
        MatchTournamentEvent match = this.match.getValue();
        boolean isHighlight = isHighlighted.getValue() == View.VISIBLE;
        setChallenge(match.getId(), isHighlight);
        notifier.alert(R.string.play_match_operation_not_allowed_message);
    }

    @Override
    public void onDeclineSucceeded(MatchTournamentEvent updatedMatch) {
        // A successful decline leaves the screen, so the challenge is not reloaded.
        navigator.navigateAfterDeclineMatch();
    }

    @Override
    public void onDeclineFailed() {
        MatchTournamentEvent match = this.match.getValue();
        boolean isHighlight = isHighlighted.getValue() == View.VISIBLE;
        setChallenge(match.getId(), isHighlight);
    }

    public interface ActionShowGameActiveDialog {
        void exec();
    }

    public void play(ActionShowGameActiveDialog actionShowGameActiveDialog) {
        // Taps are ignored while a decline or accept request is in flight, so a second request
        // cannot start.
        if (visibilityForLoadingAtBottom.getValue() != View.VISIBLE && loadingVisibility.getValue() != View.VISIBLE) {
            // Only the listed states act on a tap. JOIN, JOINED, BLOCKED, FAILED, FINISHED,
            // COMPLETED and BOWLING do nothing here.
            switch (getVisualState()) {
                case PLAY:
                case PLAY_AGAIN:
                case BLOCKED_UNLOCKED:
                    Game_ game = gamesManager.getGameActiveForUser();
                    // An active game of the current user blocks starting another one. The caller's
                    // dialog is shown instead.
                    if (game != null && game.getPlayerId() == authenticationManager.getUserId()) {
                        actionShowGameActiveDialog.exec();
                        break;
                    } else {
                        checkAgreementAndOpenSelectGameView();
                    }
                    break;
                case PLAYING:
                    navigateToPlayGames();
                    break;
            }
        }
    }

    private void checkAgreementAndOpenSelectGameView() {
        final MatchTournamentEvent currentMatch = match.getValue();
        // Matches without an agreement open game selection directly. Otherwise the agreement must
        // be signed (signed > 0) before playing, or the user is sent to accept it.
        if (currentMatch.getAgreement() != null) {
            agreementManager.loadPBAAgreementName(authenticationManager.getUserId(), currentMatch.getAgreement(),
                    new AgreementManager.LoadAgreementCallback() {
                        @Override
                        public void onAgreementLoaded(Agreement_ agreement, String agreementName) {
                            if (agreement == null) {
                                notifyAnErrorLoadingTheAgreement();
                            }else if (agreement.getSigned() > 0) {
                                openSelectGameView();
                            } else {
                                navigator.goToAcceptAgreement(currentMatch, currentMatch.getAgreement(), agreementName);
                            }
                        }

                        @Override
                        public void onAgreementNotSigned(String agreementName) {
                            navigator.goToAcceptAgreement(currentMatch, currentMatch.getAgreement(), agreementName);
                        }

                        @Override
                        public void onFailedToLoadAgreement() {
                            notifyAnErrorLoadingTheAgreement();
                        }
                    });
        }else {
            openSelectGameView();
        }
    }

    public void notifyAnErrorLoadingTheAgreement() {
        notifier.notify(R.string.error_handling_an_error_occurred_try_again);
    }

    private void openSelectGameView() {
        MatchTournamentEvent challenge = match.getValue();
        Game_ game = gamesManager.getGameActiveForUser();
        // The active game is checked again, because the agreement callback may arrive after a game
        // has started.
        if (game == null || game.getPlayerId() != authenticationManager.getUserId()) {
            // The challenge context is stored in gamesManager before navigating, because game
            // selection reads it from there.
            gamesManager.setChallengedGame(true);
            gamesManager.setChallengeActiveForUser(challenge);
            gamesManager.setGameMode("Match");
            // The first restricted bowling centre, if any, is preselected. Null means no
            // restriction.
            String bowlingCenterId = (challenge.getRestrictedTo() != null && challenge.getRestrictedTo().getBowlingCenters() != null
                            && challenge.getRestrictedTo().getBowlingCenters().size() > 0)
                    ? challenge.getRestrictedTo().getBowlingCenters().get(0)
                    : null;
            navigator.goToSelectGameView(bowlingCenterId);
        }
    }

    void navigateToPlayGames() {
        MatchTournamentEvent challenge = match.getValue();
        Game_ game = gamesManager.getGameActiveForUser();
        // Acts only when the server status is bowling.
        if (challenge != null &&
                ChallengePosition.StatusEnum.bowling.equals(challenge.getStatusServer())) {
            if (game != null) {
                // A game started outside any challenge goes to the plain playing view. Any
                // challenge context goes to the challenge playing view.
                if (!gamesManager.isChallengedGame() && gamesManager.getChallengeActiveForUser() == null) {
                    navigator.goToPlayingView();
                } else {
                    navigator.goToPlayingChallengeView();
                }
            } else{
                // With no game running, stale challenge context is cleared before free game
                // selection.
                gamesManager.setChallengedGame(false);
                gamesManager.setChallengeActiveForUser(null);
                navigator.goToSelectGameView(null);
            }
        }
    }

    public void navigateToLeaderboard() {
        navigator.goToLeaderboardView(match.getValue().getId(), null, 0);
    }

    /**
     * Derives the button state from the lock, the active game and the server status. A locked
     * match is BLOCKED until the invite is answered.
     */
    private ChallengeVisualState getVisualState() {
        ChallengeVisualState visualState = ChallengeVisualState.PLAY;
        MatchTournamentEvent challenge = match.getValue();
        if (challenge == null) {
            return visualState;
        }
        ChallengePosition.StatusEnum statusEnum = challenge.getStatusServer();
        if (challenge.getLocked()){
            if (challenge.getMyStatus() == null || ChallengePosition.StatusEnum.pending == challenge.getMyStatus()) {
                visualState = ChallengeVisualState.BLOCKED;
            }else {
                visualState = ChallengeVisualState.BLOCKED_UNLOCKED;
            }
        } else {
            Game_ game = gamesManager.getGameActiveForUser();
            // PLAYING requires that the user's active game belongs to this very challenge.
            if (game != null && game.getPlayerId() == authenticationManager.getUserId() && gamesManager.getChallengeActiveForUser() != null &&
                    gamesManager.getChallengeActiveForUser().getId() == challenge.getId()) {
                visualState = ChallengeVisualState.PLAYING;
            } else if (statusEnum == null)  {
                visualState = ChallengeVisualState.JOIN;
                if (challenge.isInitiated()) {
                    visualState = ChallengeVisualState.PLAY;
                }
            } else switch (statusEnum){
                case accepted:
                    visualState = challenge.isNotInitiated() ? ChallengeVisualState.JOINED : ChallengeVisualState.PLAY ;
                    break;
                case failed:
                    // Expiry takes priority. Before expiry, the failed, completed and bowling
                    // cases dereference getMyPosition(), so they require a position. Remaining
                    // attempts give PLAY_AGAIN.
                    visualState = (challenge.isExpired()) ? ChallengeVisualState.FAILED : challenge.getMyPosition().getAttemptsLeft() > 0 ?
                            ChallengeVisualState.PLAY_AGAIN : ChallengeVisualState.FAILED ;
                    break;
                case completed:
                    visualState = (challenge.isExpired()) ? ChallengeVisualState.FINISHED : challenge.getMyPosition().getAttemptsLeft() > 0 ?
                            ChallengeVisualState.PLAY_AGAIN : ChallengeVisualState.COMPLETED ;
                    break;
                case bowling:
                    visualState = (challenge.isExpired()) ? ChallengeVisualState.BOWLING : challenge.getMyPosition().getAttemptsLeft() > 0 ?
                            ChallengeVisualState.PLAY_AGAIN : ChallengeVisualState.BOWLING ;
                    break;
            }
        }
        return visualState;
    }

    private void challengeCompletedLoaded(MatchTournamentEvent challenge) {
        boolean isJustFinished = false;
        // A missing or denied challenge closes the screen without publishing anything. Only a
        // missing one shows a message.
        if (challenge == null) {
            notifier.notify(R.string.matches_details_unable_get_details);
            isJustFinished = true;
        } else if (challenge.isDeclined()) {
            isJustFinished = true;
        }
        if (isJustFinished) {
            navigator.goBack();
            return;
        }
        // Publishing first recomputes every derived LiveData. The state set below then overrides
        // the parts that are not derived.
        match.setValue(challenge);
        List<ChallengePlayer_> listOfPlayer = new LinkedList<>();
        if(challenge.getPlayers() != null){
            listOfPlayer.addAll(challenge.getPlayers());
        }
        // The cut settings are given to the shared item view model before the player list is built
        // from it.
        itemViewModel.setCutPosition(challenge.getCutPosition());
        itemViewModel.setCutScore(challenge.getCutScore());
        if (checkVisibility(challenge) == View.VISIBLE) {
            // The host is published only while the invitation banner is shown, so an earlier host
            // value stays otherwise.
            hostOfMatch.setValue(challenge.getOwner());
        }
        matchPlayersInfo.setValue(new ItemViewModelList<>(itemViewModel, listOfPlayer));
        // The owner can edit only until the match has been played.
        // postEditButtonVisibility may later replace this value.
        if (challenge.getOwner() != null && challenge.getOwner().getUserIdentification() == authenticationManager.getUserId()) {
            if (!challenge.hasBeenPlayed()) {
                isEditMatchButtonVisible.setValue(View.VISIBLE);
            }else{
                isEditMatchButtonVisible.setValue(View.GONE);
            }
        } else {
            isEditMatchButtonVisible.setValue(View.GONE);
        }
        // A decline label is shown only to an accepted non-owner of a private match.
        if (!challenge.getPrivacy().equals("private")) {
            visibilityForLoadingAtBottom.setValue(View.GONE);
            visibilityForDecline.setValue(View.GONE);
        } else if (challenge.getMyStatus() != null && challenge.getMyStatus() == ChallengePosition.StatusEnum.accepted) {
            visibilityForLoadingAtBottom.setValue(View.GONE);
            if (challenge.getOwner() != null) {
                if (challenge.getOwner().getUserIdentification() == authenticationManager.getUserId()) {
                    visibilityForDecline.setValue(View.GONE);
                } else {
                    visibilityForDecline.setValue(View.VISIBLE);
                }
            } else {
                visibilityForDecline.setValue(View.GONE);
            }
        } else {
            visibilityForLoadingAtBottom.setValue(View.GONE);
            visibilityForDecline.setValue(View.GONE);
        }
        optionsContainerVisibility.setValue(acceptDeclineContainer(challenge));
        infoContainerVisibility.setValue(View.VISIBLE);
        loadingDataVisibility.setValue(View.GONE);
    }

    /**
     * Keeps the order and only truncates: more than six players returns the first seven. For
     * example, 10 players give 7, and 6 are returned as is. The truncated result is a subList view
     * backed by the input list.
     */
    public List<ChallengePlayer_> sortPlayersList(List<ChallengePlayer_> listOfPlayer) {
        List<ChallengePlayer_> listToReturn;
        int visibleMaxPlayersResult = 7;
        if(listOfPlayer.size() > 6){
            listToReturn = listOfPlayer.subList(0, visibleMaxPlayersResult);
        }else{
            listToReturn = listOfPlayer;
        }
        return listToReturn;
    }

    public void navigateToEditMatch() {
        navigator.goEditMatch(match.getValue());
    }

    /**
     * Recomputed whenever a challenge image has loaded. It uses the creator (not the owner) and
     * whether the match has been played, and it always hides the button for a highlighted match.
     */
    @OnEvent(ChallengeImageLoaded.class)
    public void postEditButtonVisibility(){
        MatchTournamentEvent challenge = match.getValue();

        if (isHighlighted.getValue()!=View.VISIBLE && challenge!=null && challenge.getOwner()!=null &&
                challenge.getOwner().getUserIdentification()==authenticationManager.getUserId() &&
                !challenge.hasBeenPlayed()) {
            isEditMatchButtonVisible.setValue(View.VISIBLE);
        } else {
            isEditMatchButtonVisible.setValue(View.GONE);
        }
    }

    public MutableLiveData<List<MatchLeaderboardItemViewModel>> getMatchPlayersInfo() {
        return matchPlayersInfo;
    }

    public LiveData<Integer> getHostingVisibility() {
        return hostingVisibility;
    }

    public LiveData<Integer> getInvitationVisibility() {
        return invitationVisibility;
    }

    public LiveData<String> getTitleText() {
        return titleText;
    }

    public LiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public LiveData<String> getGames() {
        return games;
    }

    public LiveData<String> getAttempts() {
        return attempts;
    }

    public LiveData<String> getTotalAttempts() {
        return totalAttempts;
    }

    public LiveData<String> getDuration() {
        return duration;
    }

    public LiveData<Integer> getOptionsContainerVisibility() {
        return optionsContainerVisibility;
    }

    public LiveData<Float> getPlayAlpha() {
        return playAlpha;
    }

    public LiveData<String> getStartDate() {
        return startDate;
    }

    public LiveData<Float> getPaddingForContainer() {
        return paddingForContainer;
    }

    public LiveData<Boolean> getPlayEnabled() {
        return playEnabled;
    }

    public MutableLiveData<User_> getHostOfMatch() {
        return hostOfMatch;
    }

    public LiveData<Integer> getBackgroundClrForButton() {
        return backgroundClrForButton;
    }

    public LiveData<Boolean> getEnableForLeaderboard() {
        return enableForLeaderboard;
    }

    public LiveData<Float> getAlphaForLeaderboard() {
        return alphaForLeaderboard;
    }

    public LiveData<Integer> getVisibilityForThirdBox() {
        return visibilityForThirdBox;
    }

    public LiveData<Integer> getVisibilityForExtraBox() {
        return visibilityForExtraBox;
    }

    public LiveData<Integer> getVisibilityForDecline() {
        return visibilityForDecline;
    }

    public MutableLiveData<MatchTournamentEvent> getMatch() {
        return match;
    }

    public LiveData<String> getAttemptsRemaining() {
        return attemptsRemaining;
    }

    public LiveData<String> getPlayButtonText() {
        return playButtonText;
    }

    public LiveData<String> getPlayersBowlingNow() {
        return playersBowlingNow;
    }

    public LiveData<Integer> getAttemptsRemainingVisibility() {
        return attemptsRemainingVisibility;
    }

    public LiveData<Integer> getIsLockedMatch() {
        return isLockedMatch;
    }

    public MutableLiveData<Integer> getIsHighlighted() {
        return isHighlighted;
    }

    public LiveData<String> getTotalPlayers() {
        return totalPlayers;
    }

    public LiveData<Integer> getButtonsVisibility() {
        return buttonsVisibility;
    }

    public LiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public LiveData<Integer> getVisibilityForLoadingAtBottom() {
        return visibilityForLoadingAtBottom;
    }

    public LiveData<Integer> getIsEditMatchButtonVisible() {
        return isEditMatchButtonVisible;
    }

    public void setImageChallengeEdit(Bitmap imageChallengeEdit) {
        challengesManager.setPhotoCreateMatch(imageChallengeEdit);
    }

    public MutableLiveData<Integer> getLoadingDataVisibility() {
        return loadingDataVisibility;
    }

    public MutableLiveData<Integer> getInfoContainerVisibility() {
        return infoContainerVisibility;
    }

    public LiveData<Integer> getPlayerTitleVisibility() {
        return playersTitleVisibility;
    }

    public LiveData<Integer> getRedScissorVisibility() {
        return redScissorVisibility;
    }
}
