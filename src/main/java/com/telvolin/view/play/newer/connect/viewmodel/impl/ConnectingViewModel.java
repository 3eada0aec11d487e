/*
 * Drives a step-by-step flow that ties the signed-in user to a game running on a bowling-center
 * lane: an optional checklist, then lane selection, player selection, player confirmation, and
 * finally claiming the game. Each step loads the center's unclaimed games through
 * gamesManager.loadGame, using its own callback to turn the list into that step's UI state
 * LiveData. The chosen lane, the chosen game (gameModel) and the target folder (gameFolder) are
 * kept in fields and carried from one step to the next. setInformation must run before any load,
 * because every load and log reads bowlingCenter. A claim first loads the user's archive folder.
 * It then either claims a challenge (joining the match first when required) or claims a regular
 * game, and ends by posting a ready state or an error.
 */
package com.telvolin.view.play.newer.connect.viewmodel.impl;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.ConnectivityHelper;
import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ClaimProcessStatus;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.Archive_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.ClaimedGameItem;
import com.telvolin.model.challenge.ChallengePlay_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.PlayerNameValidator;
import com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState;
import com.telvolin.view.play.newer.connect.viewmodel.states.NextButtonVisualState;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState;
import com.telvolin.view.play.newer.connect.viewmodel.states.Step;
import com.telvolin.view.play.newer.match_details.MatchUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

/**
 * Implements the archive and challenge callbacks so it can pass itself as the listener to
 * archivesManager.loadUserArchiveFolder and challengesManager.joinOrAcceptChallenges.
 */
public class ConnectingViewModel extends ViewModel implements ArchivesManager.UserArchiveFullCallback, ChallengesManager.ChallengeOperationCallback {

	/**
	 * Delay in milliseconds before games are requested again on the select-player step, both after
	 * an empty result and after a first failed load.
	 */
	private static final long TIME_TO_LOAD_UNCLAIMED_GAMES = 2000;

	/**
	 * Holds the step to show plus a flag. navigateUp posts true and every forward navigation posts
	 * false, so the flag marks backward moves.
	 */
	private final MutableLiveData<Pair<Step, Boolean>> currentStep = new MutableLiveData<>();
	private final MutableLiveData<PlayerState> playerStateMutableLiveData = new MutableLiveData<>();
	private final ConnectivityHelper connectivityHelper;
	private final ChallengesManager challengesManager;
	private final GamesManager gamesManager;
	private final SettingsManager settingsManager;
	private final AnalyticsManager analyticsManager;
	private final ArchivesManager archivesManager;
	private final LoggingManager loggingManager;
	private final BowlingCentersManager bowlingCentersManager;
	private final AuthenticationManager authenticationManager;
	private final LogsUtils logsUtils;
	private final ApiConfig apiConfig;
	/**
	 * Carries the challenge id for match play, or -1 for a regular live-tracking game.
	 */
	private final SingleLiveEvent<Integer> shouldNavigateToActivity = new SingleLiveEvent<>();
	private final SingleLiveEvent<Boolean> shouldFinishActivity = new SingleLiveEvent<>();
	private BowlingCenter_ bowlingCenter;
	/**
	 * While this stays true, each select-player result with no available game schedules another
	 * load. This keeps polling every 2 s until a game appears, cancelPollingTimer runs, or a load
	 * fails. refreshSelectPlayerUI resets it.
	 */
	private boolean firstRequest = true;
	/**
	 * The lane number kept as a string. Only checkLane sets it, and only when the number is among
	 * the loaded lanes; an invalid entry leaves the previous value in place.
	 */
	private String laneSelected;
	/**
	 * Read from settings once in the constructor; setShouldDisplayChecklist keeps this copy and
	 * the stored setting in step.
	 */
	private boolean shouldDisplayChecklist;
	/**
	 * Bound to the main looper, so the delayed reload below runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Reuses the select-player callback, so each delayed load feeds back into the same
			// retry and polling logic.
			gamesManager.loadGame(bowlingCenter.getUuid(), loadUnclaimedGamesCallbackSelectPlayer);
		}
	};

	/**
	 * The game picked on the select-player step. The confirm and claim steps read it and change it
	 * in place.
	 */
	private Game_ gameModel;
	/**
	 * "matches" can only come from setInformation. For any other value, navigateToConfirmPlayer
	 * replaces it with the result of getFolder.
	 */
	private String gameFolder;
	private final MutableLiveData<SelectLaneUIState> laneUIState = new MutableLiveData<>();
	private final MutableLiveData<SelectPlayerUIState> selectPlayerUIState = new MutableLiveData<>();
	private final MutableLiveData<ConfirmPlayerUIState> confirmPlayerUIState = new MutableLiveData<>();
	/**
	 * Together with games and maxLaneNumber, these are rebuilt from each select-lane load and read
	 * by checkLane.
	 */
	private final Set<Integer> lanes = new HashSet<>();
	private final List<Game_> games = new ArrayList<>();
	private ChallengePlay_ challengePlay;
	private int maxLaneNumber = 0;

	/**
	 * Countdown for the confirm step. It is cancelled when the flow leaves the lane step or opens
	 * a game activity.
	 */
	private CountDownTimer timer;
	/**
	 * Select-lane loader. It replaces the cached games and lanes and posts a ready state with the
	 * center name.
	 */
	final GamesManager.LoadUnclaimedGamesCallback loadUnclaimedGamesCallbackSelectLane = new GamesManager.LoadUnclaimedGamesCallback() {
		@Override
		public void onGamesUnclaimedLoaded(List<Game_> unclaimedGames) {
			// Clearing first keeps repeated refreshes from piling up lanes or leaving a stale
			// maximum.
			clearPreviousData();
			games.addAll(unclaimedGames);
			laneUIState.postValue(SelectLaneUIStateImpl.ready(unclaimedGames, getBowlingCenterName()));
			for (Game_ game : unclaimedGames) {
				// Example: games on lanes 3, 7 and 7 give lanes {3, 7} and maxLaneNumber 7.
				lanes.add(game.getLaneNumber());
				if (game.getLaneNumber() > maxLaneNumber) {
					maxLaneNumber = game.getLaneNumber();
				}
			}
		}

		@Override
		public void onGameFailToLoad() {
			laneUIState.postValue(SelectLaneUIStateImpl.error());
		}
	};
	/**
	 * Select-player loader. A successful result goes through the lane filter, and a failure is
	 * retried once.
	 */
	final GamesManager.LoadUnclaimedGamesCallback loadUnclaimedGamesCallbackSelectPlayer = new GamesManager.LoadUnclaimedGamesCallback() {
		@Override
		public void onGamesUnclaimedLoaded(List<Game_> unclaimedGames) {
			generateItemsForSelectPlayerUI(unclaimedGames, firstRequest);
		}

		@Override
		public void onGameFailToLoad() {
			// On the first failure it shows loading, schedules a single retry, and clears
			// firstRequest. A second failure, or an empty result after that, posts the error
			// state.
			if (firstRequest) {
				selectPlayerUIState.postValue(SelectPlayerUIStateImpl.loading(laneSelected));
				handler.postDelayed(runnable, TIME_TO_LOAD_UNCLAIMED_GAMES);
				firstRequest = false;
				return;
			}
			selectPlayerUIState.postValue(SelectPlayerUIStateImpl.error());
		}
	};
	/**
	 * Confirm-step loader. It re-checks that the chosen game is still listed before claiming.
	 */
	final GamesManager.LoadUnclaimedGamesCallback loadGameToPlay = new GamesManager.LoadUnclaimedGamesCallback() {
		@Override
		public void onGamesUnclaimedLoaded(List<Game_> unclaimedGames) {
			onLoadedGames(unclaimedGames);
		}

		@Override
		public void onGameFailToLoad() {
			confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.error());
		}
	};
	/**
	 * Starts as false so the first startCountDown call is not ignored.
	 */
	private final MutableLiveData<Boolean> counterStarted = new MutableLiveData<>(false);

	public ConnectingViewModel(ConnectivityHelper connectivityHelper, ChallengesManager challengesManager, GamesManager gamesManager,
							   SettingsManager settingsManager, AnalyticsManager analyticsManager,
							   ArchivesManager archivesManager, LoggingManager loggingManager, BowlingCentersManager bowlingCentersManager,
							   AuthenticationManager authenticationManager, LogsUtils logsUtils, ApiConfig apiConfig) {
		this.connectivityHelper = connectivityHelper;
		this.challengesManager = challengesManager;
		this.gamesManager = gamesManager;
		this.settingsManager = settingsManager;
		this.analyticsManager = analyticsManager;
		this.archivesManager = archivesManager;
		this.loggingManager = loggingManager;
		this.bowlingCentersManager = bowlingCentersManager;
		this.authenticationManager = authenticationManager;
		this.logsUtils = logsUtils;
		this.apiConfig = apiConfig;
		shouldDisplayChecklist = settingsManager.getShouldShowChecklist();
	}

	/**
	 * Resets the select-lane caches; maxLaneNumber returns to 0 so a lane number from an older
	 * load no longer passes checkLane.
	 */
	private void clearPreviousData() {
		games.clear();
		lanes.clear();
		maxLaneNumber = 0;
	}

	public void navigateToSelectLane() {
		currentStep.postValue(new Pair<>(Step.SELECT_LANE, false));
	}

	public void setInformation(BowlingCenter_ bowlingCenter, String gameFolder) {
		this.bowlingCenter = bowlingCenter;
		this.gameFolder = gameFolder;
	}

	/**
	 * Entry point of the flow: the checklist comes first only while the setting asks for it.
	 */
	public void initNavigation() {
		if (shouldDisplayChecklist) {
			currentStep.postValue(new Pair<>(Step.CHECKLIST, false));
		} else {
			currentStep.postValue(new Pair<>(Step.SELECT_LANE, false));
		}
	}

	public LiveData<Pair<Step, Boolean>> getCurrentStep() {
		return currentStep;
	}

	/**
	 * Requires setInformation to have run first.
	 */
	public String getBowlingCenterName() {
		return bowlingCenter.getCompanyName();
	}

	/**
	 * Only valid after navigateToConfirmPlayer has stored a game.
	 */
	public String getPlayerName() {
		return gameModel.getPlayerName();
	}

	public String getLaneSelected() {
		return laneSelected;
	}

	/**
	 * Stores the choice in settings as well as in the field, so later flows read the new value.
	 */
	public void setShouldDisplayChecklist(boolean shouldDisplayChecklist) {
		this.shouldDisplayChecklist = shouldDisplayChecklist;
		settingsManager.setShouldShowChecklist(shouldDisplayChecklist);
	}

	/**
	 * On the confirm step it stays put while a confirm state exists and is not retrying. In every
	 * other case it posts the previous step with the backward flag set.
	 */
	public void navigateUp(Step lastStep) {
		if (!(lastStep == Step.CONFIRM_PLAYER && confirmPlayerUIState.getValue() != null && !confirmPlayerUIState.getValue().isRetrying())) {
			currentStep.postValue(new Pair<>(Step.getPreviousStep(lastStep), true));
		}
	}

	public LiveData<Integer> getShouldNavigateToActivity() {
		return shouldNavigateToActivity;
	}

	public LiveData<Boolean> getShouldFinishActivity() {
		return shouldFinishActivity;
	}

	/**
	 * Shows loading before the request, so the screen does not keep an old ready state while the
	 * load runs.
	 */
	public void refreshSelectLaneUI() {
		laneUIState.postValue(SelectLaneUIStateImpl.loading());
		loadGamesSelectLane();
	}

	public void loadGamesSelectLane() {
		gamesManager.loadGame(bowlingCenter.getUuid(), loadUnclaimedGamesCallbackSelectLane);
	}

	/**
	 * Example with lanes {3, 7} and max 7: -1 (no input) gives EMPTY, 9 gives ERROR without a
	 * lookup, 5 gives ERROR, and 7 stores "7" and gives SUCCESS.
	 */
	public void checkLane(int laneSelected) {
		if (laneSelected == -1) {
			laneUIState.postValue(SelectLaneUIStateImpl.ready(games, bowlingCenter.getCompanyName(), NextButtonVisualState.EMPTY));
			return;
		}
		if (laneSelected > maxLaneNumber) {
			laneUIState.postValue(SelectLaneUIStateImpl.ready(games, bowlingCenter.getCompanyName(), NextButtonVisualState.ERROR));

			return;
		}
		NextButtonVisualState activated = NextButtonVisualState.ERROR;
		if (lanes.contains(laneSelected)) {
			this.laneSelected = String.valueOf(laneSelected);
			activated = NextButtonVisualState.SUCCESS;
		}
		laneUIState.postValue(SelectLaneUIStateImpl.ready(games, bowlingCenter.getCompanyName(), activated));
	}

	/**
	 * Attaches the chosen lane to the step object. It also stops any pending reload and the
	 * confirm countdown.
	 */
	public void navigateToSelectPlayer() {
		Step step = Step.SELECT_PLAYER;
		step.setLaneSelected(laneSelected);
		currentStep.postValue(new Pair<>(step, false));
		cancelPollingTimer();
		if (timer != null) {
			timer.cancel();
		}
	}

	public LiveData<SelectLaneUIState> getLaneUIState() {
		return laneUIState;
	}

	/**
	 * setValue must run on the main thread. Resetting firstRequest gives this refresh its own
	 * retry.
	 */
	public void refreshSelectPlayerUI() {
		firstRequest = true;
		selectPlayerUIState.setValue(SelectPlayerUIStateImpl.loading(laneSelected));
		loadGamesSelectPLayer();
	}

	public void loadGamesSelectPLayer() {
		gamesManager.loadGame(bowlingCenter.getUuid(), loadUnclaimedGamesCallbackSelectPlayer);
	}

	public void cancelPollingTimer() {
		handler.removeCallbacks(runnable);
	}

	/**
	 * Example with lane "4": game A on lane 4 with no owner, game B on lane 4 owned by a user, and
	 * game C on lane 5 give [new-player header, A, footer, claimed item for B]. C is dropped. The
	 * loop reads laneSelected, so the lane must already be set.
	 */
	public void generateItemsForSelectPlayerUI(List<Game_> unclaimedGames, boolean firstRequest) {
		List<Game_> gamesForPlayerSelection = new LinkedList<>();
		List<ClaimedGameItem> claimedGames = new LinkedList<>();
		if (unclaimedGames != null) {
			for (Game_ game : unclaimedGames) {
				if (game.getBelongsTo() != null && String.valueOf(game.getLaneNumber()).equals(laneSelected)) {
					claimedGames.add(new ClaimedGameItem(game.getBelongsTo(), game.getPlayerName(), apiConfig.getUserAvatarThumbnailUrl(game.getBelongsTo().getUserIdentification())));
				} else if (laneSelected.equals(String.valueOf(game.getLaneNumber()))) {
					gamesForPlayerSelection.add(game);
				}
			}
		}
		// With no available game it either schedules another load or, once firstRequest is false,
		// shows the error.
		if (gamesForPlayerSelection.size() == 0) {
			if (firstRequest) {
				handler.postDelayed(runnable, TIME_TO_LOAD_UNCLAIMED_GAMES);
			} else {
				selectPlayerUIState.postValue(SelectPlayerUIStateImpl.error());
			}
		} else {
			// A game was found, so any pending reload is removed before the list is posted.
			cancelPollingTimer();
			List<Object> items = new ArrayList<>();
			items.add(R.string.play_select_player_new);
			items.addAll(gamesForPlayerSelection);
			items.add(R.string.play_select_lane_footer_text);
			items.addAll(claimedGames);
			selectPlayerUIState.postValue(SelectPlayerUIStateImpl.ready(items, laneSelected));
		}
	}

	/**
	 * With the checklist turned off, the activity finishes instead of showing the checklist.
	 */
	public void navigateToChecklist() {
		if (shouldDisplayChecklist) {
			Step step = Step.CHECKLIST;
			currentStep.postValue(new Pair<>(step, false));
		} else {
			shouldFinishActivity.setValue(true);
		}
	}

	/**
	 * An expired game is always refused. Outside the "matches" folder, the folder and game mode
	 * are taken from the player name and the other states are not checked. Inside "matches", any
	 * state except VALID is refused. Only after these checks is the game stored and the confirm
	 * step shown.
	 */
	public void navigateToConfirmPlayer(Game_ model) {
		SelectPlayerState state = getState(model);
		if (state == SelectPlayerState.EXPIRED_GAME) {
			playerStateMutableLiveData.setValue(PlayerState.invalid(SelectPlayerState.EXPIRED_GAME));
			return;
		} else if (!"matches".equals(gameFolder)) {
			gameFolder = getFolder(model.getPlayerName());
			if ("training".equals(gameFolder)) {
				gamesManager.setGameMode("Training");
				sendEventPlayInitiated("Training");
			} else {
				gamesManager.setGameMode("Regular");
				sendEventPlayInitiated("Regular");
			}
		} else if (state != SelectPlayerState.VALID) {
			playerStateMutableLiveData.setValue(PlayerState.invalid(state));
			return;
		}
		playerStateMutableLiveData.setValue(PlayerState.valid());
		gameModel = model;
		Step step = Step.CONFIRM_PLAYER;
		currentStep.postValue(new Pair<>(step, false));
		cancelPollingTimer();
	}

	/**
	 * Checks run in order. Expiry counts only when expires is above 0, admins skip the remaining
	 * checks, and more than five completed throws blocks the claim. Example: a non-admin with 6
	 * throws gets THIRD_FRAME_PASSED, while one with 5 goes on to the name check.
	 */
	private SelectPlayerState getState(Game_ model) {
		if (model.getExpires() > 0 && model.isExpired()) {
			return SelectPlayerState.EXPIRED_GAME;
		}
		if (authenticationManager.isCurrentUserAdmin()) {
			return SelectPlayerState.VALID;
		}
		if (model.getCompletedThrows() > 5) {
			return SelectPlayerState.THIRD_FRAME_PASSED;
		}
		if (!isValidPlayerNameOrCenterIsInAsia(model.getPlayerName())) {
			return SelectPlayerState.INCORRECT_NAME_AT_LANE;
		}
		return SelectPlayerState.VALID;
	}

	private void sendEventPlayInitiated(String gameType) {
		analyticsManager.trackEvent("Play Flow Initiated", "Mode", gameType);
	}

	public LiveData<SelectPlayerUIState> getSelectPlayerUIState() {
		return selectPlayerUIState;
	}

	/**
	 * Clearing counterStarted lets the next startCountDown call start a new timer.
	 */
	public void refreshConfirmPlayer() {
		counterStarted.setValue(false);
		loadGameToConfirmPlayer();
	}

	/**
	 * Does nothing while a countdown runs. It otherwise runs for six seconds with one-second
	 * ticks, and each tick posts the error state with the seconds left. Example: 4999 ms left
	 * gives 4; the modulo changes nothing below 60 s. When it ends and the confirm step is still
	 * shown, it reloads.
	 */
	public void startCountDown() {
		if (counterStarted.getValue() != null && counterStarted.getValue()) {
			return;
		}
		if (timer != null) {
			timer.cancel();
		}
		counterStarted.postValue(true);
		timer = new CountDownTimer(6000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				long secondsRemaining = ((millisUntilFinished / 1000) % 60);
				refreshCountDown(secondsRemaining);
			}

			@Override
			public void onFinish() {
				counterStarted.postValue(false);
				if (currentStep.getValue() != null && currentStep.getValue().first == Step.CONFIRM_PLAYER) {
					refreshConfirmPlayer();
				}
			}

		}.start();
	}

	/**
	 * Posting the challenge id makes the view open match play; the countdown is stopped so it
	 * cannot reload the confirm step afterwards.
	 */
	public void navigateToPlayingChallengeGameView(int challengeId) {
		shouldNavigateToActivity.postValue(challengeId);
		analyticsManager.trackEvent("Play_Match");
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * The -1 here tells the observer that this is a regular game rather than a challenge.
	 */
	public void navigateToPlayingGameView() {
		analyticsManager.trackEvent("Play_Live_Tracking");
		shouldNavigateToActivity.postValue(-1);
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Shows the countdown through the error state, so the confirm screen shows the retry timer.
	 */
	public void refreshCountDown(long countdown) {
		confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.error(countdown));
	}

	/**
	 * setValue shows loading right away, which requires the main thread.
	 */
	private void loadGameToConfirmPlayer() {
		confirmPlayerUIState.setValue(ConfirmPlayerUIStateImpl.loading());
		gamesManager.loadGame(bowlingCenter.getUuid(), loadGameToPlay);
	}

	/**
	 * Acts only on the confirm step. A listed game matches when lane, competition, user id and
	 * player name all agree, and its completed-throw count is copied onto gameModel. A non-zero
	 * count starts the claim; zero posts the error state. If no game matches, nothing is posted.
	 */
	private void onLoadedGames(List<Game_> unclaimedGames) {
		//lets check if the game exists
		Game_ gameSelected = gameModel;
		Step value = currentStep.getValue() != null ? currentStep.getValue().first : null;
		if (value == Step.CONFIRM_PLAYER && unclaimedGames != null) {
			for (Game_ unclaimedGame : unclaimedGames) {
				if (unclaimedGame.getLaneNumber() == gameSelected.getLaneNumber()
					&& gameSelected.getCompetitionId() == unclaimedGame.getCompetitionId()
					&& gameSelected.getUserId() == unclaimedGame.getUserId()
					&& gameSelected.getPlayerName().equals(unclaimedGame.getPlayerName())) {
					gameSelected.setCompletedThrows(unclaimedGame.getCompletedThrows());
					gameModel = gameSelected;
					confirmPlayerUIState.postValue(unclaimedGame.getCompletedThrows() != 0 ? ConfirmPlayerUIStateImpl.loading() : ConfirmPlayerUIStateImpl.error());
					if (unclaimedGame.getCompletedThrows() != 0) {
						confirmPlayer();
					} else {
						confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.error());
					}
					return;
				}
			}
		}
	}

	/**
	 * With no step set yet, it reloads the game first, and the claim then starts from
	 * onLoadedGames.
	 */
	public void confirmPlayer() {
		if (currentStep.getValue() == null) {
			loadGameToConfirmPlayer();
		} else {
			startClaimingProcess();
		}
	}

	/**
	 * Refuses the claim while another claim is in progress or a game is already active. Otherwise
	 * it marks a claim as in progress with a sticky event and loads the archive folder. The result
	 * arrives in onUserArchiveOperation or onUserArchiveOperationFailed.
	 */
	private void startClaimingProcess() {
		if (EventBus.getDefault().getStickyEvent(ClaimProcessStatus.class) != null && EventBus.getDefault().getStickyEvent(ClaimProcessStatus.class).isClaimInProgress()) {
			confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showToast(R.string.only_one_claim_request_in_progress));
			return;
		}
		if (gamesManager.getGameActiveForUser() != null) {
			confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showToast("Already playing. Can't claim another game..."));
			return;
		}
		EventBus.getDefault().postSticky(new ClaimProcessStatus(true));
		archivesManager.loadUserArchiveFolder(gameFolder, this);
	}

	/**
	 * The detailed match log is written only for challenge games; the toast and the analytics
	 * event are sent for every failure.
	 */
	public void gamesDownloadFailed(String errorMessage) {
		Game_ gameSelected = gameModel;
		if (gamesManager.isChallengedGame()) {
			String message = "play_match, " + "(matchId:" + gamesManager.getChallengeActiveForUser().getId() + ")," +
				" (bowlingcenterUuid: " + bowlingCenter.getUuid() + ")," +
				" (competitionId: " + gameSelected.getCompetitionId() + ")," +
				" (gameNumber: " + gameSelected.getGameNumber() + ")," +
				" (playerId: " + gameSelected.getUserId() + ")," +
				" (error: " + errorMessage + ")," +
				" (user: " + authenticationManager.getUserId() + "--> " + authenticationManager.getCurrentUser().getCompleteName() + ") ";
			loggingManager.log(message, "play_match", "error");
		}
		confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showToast(R.string.error_handling_error_occurred_starting_game));
		analyticsManager.trackEvent("Play Blocked", "By", "No Games");
	}

	/**
	 * Needs at least one claim id. The first becomes the game's claimId and the whole list is also
	 * stored. The active challenge gets the attempt from the response, and the lane, player id and
	 * start time are saved to settings. A null or empty result takes the challenge-failure path.
	 */
	public void challengeClaimed(ChallengePlay_ claimedChallenge) {
		bowlingCentersManager.setBowlingCenterSelected(bowlingCenter);
		Game_ gameSelected = gameModel;
		if (claimedChallenge != null && claimedChallenge.getClaimId() != null && !claimedChallenge.getClaimId().isEmpty()) {
			gameSelected.setClaimId(claimedChallenge.getClaimId().get(0));
			gameSelected.setChallengeClaimIds(claimedChallenge.getClaimId());
			gameSelected.setGameBowlingCenter(bowlingCenter);
			gameSelected.setUserId(authenticationManager.getUserId());
			gamesManager.setGameActiveForUser(gameSelected);
			MatchTournamentEvent match = gamesManager.getChallengeActiveForUser();
			match.setCurrentAttempt(claimedChallenge.getAttempt());
			gamesManager.setChallengeActiveForUser(match);
			String message = "(matchId:" + match.getId() + ")," +
				" (bowlingcenterUuid: " + bowlingCenter.getUuid() + ")," +
				" (competitionId: " + gameSelected.getCompetitionId() + ")," +
				" (gameNumber: " + gameSelected.getGameNumber() + ")," +
				" (playerId: " + gameSelected.getPlayerId() + "),"
				+ " (user: " + authenticationManager.getUserId() + "--> " + authenticationManager.getCurrentUser().getCompleteName() + ") " + logsUtils.traceIdSuffix();
			loggingManager.log(message, "play_match", "info");
			String networkTypeMessage = connectivityHelper.getDeviceNetworkType() + " " +
				authenticationManager.getCurrentUser().getCompleteName() +
				" (id: " + authenticationManager.getUserId() + ") " + logsUtils.traceIdSuffix();
			loggingManager.log(networkTypeMessage, "connection_type", "info");
			// The ready state carries the challenge id, while a regular claim posts 1.
			confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.ready(gamesManager.getChallengeActiveForUser().getId()));
			analyticsManager.trackEvent("Play Initiated", "Mode", "challenge");
			settingsManager.setLaneSelected(laneSelected);
			settingsManager.setPlayerId(gameModel.getPlayerId());
			settingsManager.setMatchStartedAt(System.currentTimeMillis());
		} else {
			onChallengeOperationFailed();
		}
	}

	/**
	 * Challenge games get a ChallengePlay_ built from the chosen game. Without an active
	 * challenge, this takes the archive-failure path. A match that must be joined is joined first
	 * and continues in onChallengeOperation; otherwise it is claimed directly. Regular games take
	 * their object id and type from the archive and are claimed through gamesManager.
	 */
	@Override
	public void onUserArchiveOperation(Archive_ hostArchive) {
		Game_ gameSelected = gameModel;
		if (gamesManager.isChallengedGame()) {
			// Stored in a field because onChallengeOperation sends this same payload after the
			// join finishes.
			challengePlay = new ChallengePlay_();
			challengePlay.setBowlingCenterUuid(bowlingCenter.getUuid());
			challengePlay.setCompetitionId(gameSelected.getCompetitionId());
			challengePlay.setGameNumber(gameSelected.getGameNumber());
			challengePlay.setPlayerName(gameSelected.getPlayerName());
			challengePlay.setPlayerId(gameSelected.getPlayerId());
			MatchTournamentEvent matchTournament = gamesManager.getChallengeActiveForUser();
			if (matchTournament == null) {
				onUserArchiveOperationFailed(null);
				return;
			}
			if (matchTournament.mustJoin()) {
				// The claim is not sent here; it continues in onChallengeOperation or one of the
				// failure callbacks.
				challengesManager.joinOrAcceptChallenges(matchTournament.getId(), "", this);
				return;
			}
			String message = "Sending to the api: " + " (bcUuid: " + challengePlay.getBowlingCenterUuid() + "),"
				+ " (competitionId: " + challengePlay.getCompetitionId() + "),"
				+ " (gameNumber: " + challengePlay.getGameNumber() + "),"
				+ " (playerId: " + challengePlay.getPlayerId() + "),"
				+ " (playerName: " + challengePlay.getPlayerName() + ")";
			loggingManager.log(message, "play_match", "debug");
			challengesManager.claimsAndChallenge(matchTournament.getId(), challengePlay, new ChallengesManager.PlayMatchesCallback() {
				@Override
				public void onMatchClaimed(ChallengePlay_ challenge) {
					challengeClaimed(challenge);
				}

				@Override
				public void onFailToPlayMatch(String errorMessage) {
					gamesDownloadFailed(errorMessage);
				}

				@Override
				public void onNotAllowedToPlayMatch(ChallengesManager.MatchRestriction errorType) {
					confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showDialog(MatchUtils.getMessageForErrorType(errorType)));
				}
			});
		} else {
			gameSelected.setBowlingCenterUuid(bowlingCenter.getUuid());
			gameSelected.setObjectId(String.valueOf(hostArchive.getId()));
			gameSelected.setObjectType(hostArchive.getName());
			gameSelected.setGameBowlingCenter(bowlingCenter);

			// On success the game is tied to the current user and the claim id, made active and
			// saved before the ready state is posted.
			gamesManager.claims(gameSelected, claimId -> {
				loggingManager.log("User id " + authenticationManager.getUserId() + " - Claim id: " + claimId, "play_" + gameSelected.getObjectType(), "info");
				gameSelected.setUserId(authenticationManager.getUserId());
				gameSelected.setClaimId(claimId);
				gamesManager.setGameActiveForUser(gameSelected);
				gamesManager.saveGame();
				analyticsManager.trackEvent("Play Initiated", "Mode", gameSelected.getObjectType());
				confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.ready(1));
			});
		}
	}

	/**
	 * Runs after a join or accept. It stores the returned match as the active challenge and then
	 * sends the same claim request as the direct path.
	 */
	@Override
	public void onChallengeOperation(MatchTournamentEvent match) {
		gamesManager.setChallengeActiveForUser(match);
		String message = "Sending to the api: " + " (bcUuid: " + challengePlay.getBowlingCenterUuid() + "),"
			+ " (competitionId: " + challengePlay.getCompetitionId() + "),"
			+ " (gameNumber: " + challengePlay.getGameNumber() + "),"
			+ " (playerId: " + challengePlay.getPlayerId() + "),"
			+ " (playerName: " + challengePlay.getPlayerName() + ")";
		loggingManager.log(message, "play_match", "debug");
		challengesManager.claimsAndChallenge(match.getId(), challengePlay, new ChallengesManager.PlayMatchesCallback() {
			@Override
			public void onMatchClaimed(ChallengePlay_ challenge) {
				challengeClaimed(challenge);
			}

			@Override
			public void onFailToPlayMatch(String message) {
				gamesDownloadFailed(message);
			}

			@Override
			public void onNotAllowedToPlayMatch(ChallengesManager.MatchRestriction errorType) {
				confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showDialog(MatchUtils.getMessageForErrorType(errorType)));
			}
		});
	}

	/**
	 * Shares its toast and analytics event with gamesDownloadFailed.
	 */
	@Override
	public void onChallengeOperationFailed() {
		confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showToast(R.string.error_handling_error_occurred_starting_game));
		analyticsManager.trackEvent("Play Blocked", "By", "No Games");
	}

	@Override
	public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
		confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showDialog(MatchUtils.getMessageForErrorType(errorType)));
	}

	/**
	 * Also used when no active challenge is found, so errorMessage can be null; it is not read
	 * here.
	 */
	@Override
	public void onUserArchiveOperationFailed(String errorMessage) {
		confirmPlayerUIState.postValue(ConfirmPlayerUIStateImpl.showToast(R.string.error_handling_error_occurred_starting_match));
	}

	/***
	 * Returns users personal scores folder based on selected player name
	 */
	public String getFolder(String nameOnLane) {
		// Verification is done that player name is same as one existing in auth. manager
		if (isValidPlayerNameOrCenterIsInAsia(nameOnLane)) {
			// Chosen when the name on the lane passes the check or the center is in Asia; any
			// other name falls back to "training".
			return "competition";
		}
		return "training";
	}

	/**
	 * The center check runs first, so no PlayerNameValidator is built for centers in Asia.
	 */
	private boolean isValidPlayerNameOrCenterIsInAsia(String nameOnLane) {
		return theCenterIsFromAsia() || currentUserCanClaimThisGameAsCompetition(nameOnLane);
	}

	private boolean theCenterIsFromAsia() {
		return bowlingCentersManager.isBowlingCenterFromAsia(bowlingCenter.getUuid());
	}

	/***
	 * Verification is done that player name is same as one existing in auth. manager
	 */
	private boolean currentUserCanClaimThisGameAsCompetition(String nameOnLane) {
		// Builds a new validator on each call from the current authentication state.
		return new PlayerNameValidator(authenticationManager).validatePlayerName(nameOnLane);
	}

	public LiveData<PlayerState> getPlayerStateMutableLiveData() {
		return playerStateMutableLiveData;
	}

	public LiveData<ConfirmPlayerUIState> getConfirmPlayerUIState() {
		return confirmPlayerUIState;
	}

	public LiveData<Boolean> getCounterStarted() {
		return counterStarted;
	}

	/**
	 * Results of getState. On the match path only VALID lets the flow continue; the other values
	 * are sent to the view as invalid player states.
	 */
	public enum SelectPlayerState {
		VALID,
		EXPIRED_GAME,
		THIRD_FRAME_PASSED,
		INCORRECT_NAME_AT_LANE
	}

}
