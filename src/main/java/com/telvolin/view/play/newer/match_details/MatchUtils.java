/*
 * Maps a match restriction reported by ChallengesManager to the string resource id of the message
 * shown to the user.
 */
package com.telvolin.view.play.newer.match_details;

import com.telvolin.R;
import com.telvolin.manager.ChallengesManager;

public class MatchUtils {
    /**
     * Returns the message to display depending to the given error type
     *
     * @param errorType: match error type
     * @return a message id
     */
    public static int getMessageForErrorType(ChallengesManager.MatchRestriction errorType) {
        // Switching on a null errorType throws NullPointerException, so callers must pass a real
        // constant.
        switch (errorType) {
            case NOT_ALLOWED_TO_JOIN:
                return R.string.play_match_operation_not_allowed_message;
            case NOT_ALLOWED_TO_PLAY:
                return R.string.play_connect_not_allowed_to_play;
            case MATCH_NOT_ACTIVE:
                return R.string.play_connect_match_not_active;
            case GENDER_RESTRICTION_NOT_MET:
                return R.string.play_connect_not_possible_due_to_gender_restriction;
            case AGE_RESTRICTION_NOT_MET:
                return R.string.play_connect_not_possible_due_to_age_restriction;
            case SCORE_AVERAGE_RESTRICTION_NOT_MET:
                return R.string.play_connect_not_possible_due_to_score_restriction;
            case LOCATION_RESTRICTION_NOT_MET:
                return R.string.play_match_not_available_for_center;
            case ACCESS_DENIED:
                return R.string.play_match_wrong_password_message;
            // For example, NO_ATTEMPTS_LEFT returns the all-attempts-bowled string, and
            // ACCESS_DENIED above returns the wrong-password message.
            case NO_ATTEMPTS_LEFT:
                return R.string.matches_details_all_attempts_bowled;
            case NOT_JOINED:
                return R.string.must_join_match;
            case MATCH_NOT_FOUND:
                return R.string.leaderboard_match_do_not_exists;
            case GAMES_ALREADY_USED:
                return R.string.games_already_used_in_match;
            case GAMES_OUTSIDE_MATCH_ACTIVE_PERIOD:
                return R.string.games_outside_active_period;
            case GAMES_NOT_CONSECUTIVE:
                return R.string.consecutive_games_validation;
            case TOO_MANY_ADJUSTED_FRAMES:
                return R.string.bowling_type_and_manual_adjustments_validation;
            case ONGOING_ATTEMPT:
                return R.string.complete_ongoing_attempt;
            case INCORRECT_NUMBER_OF_GAMES:
                return R.string.invalid_game_count;
            // Any constant not listed falls through to the generic error message, so new
            // restrictions still show text until they get their own case.
            default:
                return R.string.error_handling_error_occurred;
        }

    }
}
