package com.telvolin.view.playing.match.viewmodel;

import androidx.annotation.StringRes;

import com.telvolin.R;

/**
 * Header state of the live match screen: the match's image, title, division, handicap flag and
 * end time, whether the attempt ended, and an error waiting to be shown. Built only through the
 * static factories; error and noError keep the match data of the state they are given.
 */
public final class LiveLeaderboardInfoUiState {
    public final String imageUrl;
    public final boolean hasHcp;
    public final String division;
    public final String title;
    public final String endTime;
    public final boolean isFinishedByUser;
    public final boolean isAttemptCompleted;
    public final Error error;

    private LiveLeaderboardInfoUiState(String imageUrl, boolean hasHcp, String division, String title, String endTime,
                                       boolean isFinishedByUser, boolean isAttemptCompleted, Error error) {
        this.imageUrl = imageUrl;
        this.hasHcp = hasHcp;
        this.division = division;
        this.title = title;
        this.endTime = endTime;
        this.isFinishedByUser = isFinishedByUser;
        this.isAttemptCompleted = isAttemptCompleted;
        this.error = error;
    }

    public static LiveLeaderboardInfoUiState ready(String imageUrl, boolean hasHcp, String division, String title, String endTime) {
        return new LiveLeaderboardInfoUiState(imageUrl, hasHcp, division, title, endTime, false, false, null);
    }

    public static LiveLeaderboardInfoUiState finishedByUser() {
        return new LiveLeaderboardInfoUiState(null, false, null, null, null, true, false, null);
    }

    public static LiveLeaderboardInfoUiState attemptCompleted() {
        return new LiveLeaderboardInfoUiState(null, false, null, null, null, false, true, null);
    }

    public static LiveLeaderboardInfoUiState error(Error error) {
        return error(error, null);
    }

    /**
     * The given state's match data stays; a null state gives an empty header.
     */
    public static LiveLeaderboardInfoUiState error(Error error, LiveLeaderboardInfoUiState state) {
        if (state == null) {
            return new LiveLeaderboardInfoUiState(null, false, null, null, null, false, false, error);
        }
        return new LiveLeaderboardInfoUiState(state.imageUrl, state.hasHcp, state.division, state.title, state.endTime,
                state.isFinishedByUser, state.isAttemptCompleted, error);
    }

    public static LiveLeaderboardInfoUiState noError(LiveLeaderboardInfoUiState state) {
        return error(null, state);
    }

    /**
     * An error to show once. Codes of 0 and above come from the websocket server and are told
     * back to the live leaderboard once shown; negative codes are the app's own. A code of -24
     * carries the server's raw message, which is shown as it is.
     */
    public static final class Error {
        public final int code;
        @StringRes
        public final int stringResId;
        public final String rawMessage;
        public final boolean isFromWS;

        private Error(int code, @StringRes int stringResId, String rawMessage) {
            this.code = code;
            this.stringResId = stringResId;
            this.rawMessage = rawMessage;
            this.isFromWS = code >= 0;
        }

        public static Error other(String rawMessage) {
            return new Error(-24, R.string.ws_error_messages_unexpected_error_has_occurred, rawMessage);
        }

        public static Error fromCode(int code) {
            return new Error(code, messageFor(code), null);
        }

        @StringRes
        private static int messageFor(int code) {
            switch (code) {
                case -20:
                    return R.string.play_match_forfeit_match_error_message;
                case -21:
                    return R.string.profile_compare_dialog_the_user_is_blocked;
                case -23:
                case 1007:
                    return R.string.ws_error_messages_player_not_found;
                case 12:
                case 1011:
                    return R.string.ws_error_messages_not_supported_bowling_type;
                case 13:
                case 1012:
                    return R.string.ws_error_messages_not_normal_scoring_type;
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
                case 1008:
                    return R.string.ws_error_messages_need_to_start_playing;
                case 1009:
                    return R.string.ws_error_messages_player_failed_attempt;
                case 1010:
                    return R.string.ws_error_messages_player_attempt_not_found;
                default:
                    return R.string.ws_error_messages_unexpected_error_has_occurred;
            }
        }
    }
}
