/*
 * Immutable snapshot of the live scorecard screen's state. All fields are final and instances come
 * only from the static factories, so a new state replaces the old one instead of changing it. The
 * nested Error class turns a numeric code into a string resource once, at construction, so the
 * view can read errorMessageResId directly. isReady() is true only for a state that is not
 * loading, has no error and was not finished by the user.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import com.telvolin.R;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState;

import java.util.List;

public class UIStateImpl implements UIState {

	/**
	 * Error keeps the raw code, the resource id resolved from it and an optional raw message;
	 * isFromWS is derived from the sign of the code.
	 */
	public static class Error {

		public static final int CANT_FOLLOW_BLOCKED_USER = -21;
		public static final int ERROR_FORFEIT = -20;
		public static final int INACTIVITY = -22;
		public static final int NETWORK_ERROR = -24;
		public static final int OTHER = -25;
		public static final int USER_NOT_FOUND = -23;

		public final int stringResId;
		public final int code;
		public final String rawMessage;
		public final boolean isFromWS;

		/**
		 * Uses an empty raw message, so the UI relies only on the resource mapped from the code;
		 * for example, fromCode(1002) resolves to the match-not-started text.
		 */
		public static Error fromCode(int code) {
			return new Error(code, "");
		}

		public static Error other(String rawMessage) {
			return new Error(OTHER, rawMessage);
		}

		public static Error userNotFound(String rawMessage) {
			return new Error(USER_NOT_FOUND, rawMessage);
		}

		private Error(int code, String rawMessage) {
			this.code = code;
			this.stringResId = getStringResIdFor(code);
			// Null is turned into an empty string so callers can read rawMessage without a null
			// check.
			this.rawMessage = rawMessage == null ? "" : rawMessage;
			isFromWS = code > 0;
		}

		// positive codes come from the web service
		private int getStringResIdFor(int errorCode) {
			// Some codes share one message (12 with 1011, 13 with 1012). Any code without a case,
			// including OTHER and INACTIVITY, falls through to the generic error-occurred string.
			switch (errorCode) {
			case ERROR_FORFEIT:
				return R.string.play_match_forfeit_match_error_message;
			case CANT_FOLLOW_BLOCKED_USER:
				return R.string.dialog_message_when_trying_to_follow_blocked_user;
			case USER_NOT_FOUND:
				return R.string.user_not_found;
			case NETWORK_ERROR:
				return R.string.error_handling_try_again_later_network_error;
			case 1000:
				return R.string.ws_error_messages_unexpected_error_has_occurred;
			case 1001:
				return R.string.ws_error_messages_failed_to_save_match_data;
			case 1002:
				return R.string.ws_error_messages_match_not_started;
			case 1003:
				return R.string.ws_error_messages_match_finished;
			case 1004:
				return R.string.ws_error_messages_error_retrieving_match_info;
			case 1006:
				return R.string.ws_error_messages_match_not_available;
			case 1007:
				return R.string.ws_error_messages_player_not_found;
			case 1008:
				return R.string.ws_error_messages_need_to_start_playing;
			case 1009:
				return R.string.ws_error_messages_player_failed_attempt;
			case 1010:
				return R.string.ws_error_messages_player_attempt_not_found;
			case 13:
			case 1012:
				return R.string.ws_error_messages_not_normal_scoring_type;
			case 12:
			case 1011:
				return R.string.ws_error_messages_not_supported_bowling_type;
			}
			return R.string.error_handling_error_occurred;
		}
	}

	private final boolean loading;
	public final Error error;
	public final int errorMessageResId;
	private final boolean isFinishedByUser;
	private final ScorecardPlayer player;
	private final List<GameStatistics> gameStatistics;
	private final GameInfo gameInfo;

	// used when only want to remove the error and not modify anything else
	public static UIState noError(UIState previousState) {
		// A null previous state gives null rather than a fresh state, so callers must handle that
		// result.
		if (previousState != null) {
			// Error is passed as null, so the copy has errorMessageResId 0 and
			// thereWasErrorLoading() returns false.
			return new UIStateImpl(
				previousState.isLoading(),
				null,
				previousState.getScorecardPlayer(),
				previousState.getGameInfo(),
				previousState.getGameStatistics(),
				previousState.isFinishByUser()
			);
		}
		return null;
	}

	private UIStateImpl(
		boolean loading,
		Error error,
		ScorecardPlayer player,
		GameInfo gameInfo,
		List<GameStatistics> gameStatistics,
		boolean isFinishedByUser
	) {
		this.loading = loading;
		this.error = error;
		this.player = player;
		this.gameInfo = gameInfo;
		// 0 stands for no message when there is no error.
		this.errorMessageResId = error == null ? 0 : error.stringResId;
		this.gameStatistics = gameStatistics;
		this.isFinishedByUser = isFinishedByUser;
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

	@Override
	public boolean thereWasErrorLoading() {
		return error != null;
	}

	@Override
	public boolean isFinishByUser() {
		return isFinishedByUser;
	}

	@Override
	public boolean isReady() {
		// For example, a state from finishedByUser() is not loading and has no error, yet
		// isReady() is false.
		return !loading && error == null && !isFinishedByUser;
	}

	@Override
	public ScorecardPlayer getScorecardPlayer() {
		return player;
	}

	@Override
	public List<GameStatistics> getGameStatistics() {
		return gameStatistics;
	}

	@Override
	public GameInfo getGameInfo() {
		return gameInfo;
	}

	public static UIStateImpl ready(
		ScorecardPlayer player,
		GameInfo gameInfo,
		List<GameStatistics> gameStatistics,
		boolean isFinishedByUser
	) {
		return new UIStateImpl(
			false,
			null,
			player,
			gameInfo,
			gameStatistics,
			isFinishedByUser
		);
	}

	public static UIStateImpl error(Error error) {
		// Error, loading and finished states carry no player, game info or statistics, so those
		// getters return null for them.
		return new UIStateImpl(false, error, null, null, null, false);
	}

	public static UIStateImpl loading() {
		return new UIStateImpl(true, null, null, null, null, false);
	}

	public static UIStateImpl finishedByUser() {
		return new UIStateImpl(false, null, null, null, null, true);
	}
}
