/*
 * Maps numeric error codes to localized message strings held in fields; the fields are filled from
 * string resources when an instance is created, and parseErrorMessage picks one per code, falling
 * back to the caller's message.
 */
package com.telvolin.view.playing.challenge;

import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

@EBean
public class ErrorMessagesFromWSHandler {

    /**
     * Filled from the not_normal_scoring_type resource and returned for codes 13 and 1012.
     */
    @StringRes(R.string.ws_error_messages_not_normal_scoring_type)
    String tooManyAdjustedFrameMessage;

    @StringRes(R.string.ws_error_messages_not_supported_bowling_type)
    String notSupportedBowlingType;

    @StringRes(R.string.ws_error_messages_unexpected_error_has_occurred)
    String unexpectedError;

    @StringRes(R.string.ws_error_messages_failed_to_save_match_data)
    String failedToSaveMatchData;

    @StringRes(R.string.ws_error_messages_match_not_started)
    String matchNotStarted;

    @StringRes(R.string.ws_error_messages_match_finished)
    String matchFinished;

    @StringRes(R.string.ws_error_messages_error_retrieving_match_info)
    String errorRetrievingMatchInfo;

    @StringRes(R.string.ws_error_messages_match_not_available)
    String matchNotAvailable;

    @StringRes(R.string.ws_error_messages_player_not_found)
    String playerNotFound;

    @StringRes(R.string.ws_error_messages_need_to_start_playing)
    String needToStartPlaying;

    @StringRes(R.string.ws_error_messages_player_failed_attempt)
    String playerFailedAttempt;

    @StringRes(R.string.ws_error_messages_player_attempt_not_found)
    String playerAttemptNotFound;



    /**
     * Pure lookup with no state change. Two code pairs share a message: 12 and 1011 both return
     * notSupportedBowlingType, and 13 and 1012 both return tooManyAdjustedFrameMessage. Any
     * unlisted code, including 1005 inside the 1000 to 1012 run, returns defaultErrorMessage
     * unchanged, so parseErrorMessage(1005, "Oops") gives "Oops"; a null default comes back as
     * null.
     */
    public String parseErrorMessage(int errorCode, String defaultErrorMessage){

        switch (errorCode){
            case 12:
                return notSupportedBowlingType;
            case 13:
                return tooManyAdjustedFrameMessage;
            case 1000:
                return unexpectedError;
            case 1001:
                return failedToSaveMatchData;
            case 1002:
                return matchNotStarted;
            case 1003:
                return matchFinished;
            case 1004:
                return errorRetrievingMatchInfo;
            case 1006:
                return matchNotAvailable;
            case 1007:
                return playerNotFound;
            case 1008:
                return needToStartPlaying;
            case 1009:
                return playerFailedAttempt;
            case 1010:
                return playerAttemptNotFound;
            case 1011:
                return notSupportedBowlingType;
            case 1012:
                return tooManyAdjustedFrameMessage;
            default:
                return defaultErrorMessage;
        }
    }
}
