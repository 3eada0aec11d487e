/*
 * Subclass that fills the inherited message fields from a context's string resources. Every
 * getInstance_ call builds a fresh instance and loads all twelve strings at once, and rebind
 * reloads them from another context, so the messages follow that context's resources.
 */
package com.telvolin.view.playing.challenge;

import android.content.Context;
import android.content.res.Resources;

import com.telvolin.R;

public final class ErrorMessagesFromWSHandler_ extends ErrorMessagesFromWSHandler {

    private Context context_;
    private Object rootFragment_;

    private ErrorMessagesFromWSHandler_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ErrorMessagesFromWSHandler_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * No caching: each call constructs and loads a new handler, so callers wanting one shared
     * instance must keep it themselves.
     */
    public static ErrorMessagesFromWSHandler_ getInstance_(Context context) {
        return new ErrorMessagesFromWSHandler_(context);
    }

    public static ErrorMessagesFromWSHandler_ getInstance_(Context context, Object rootFragment) {
        return new ErrorMessagesFromWSHandler_(context,rootFragment);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        tooManyAdjustedFrameMessage = resources_.getString(R.string.ws_error_messages_not_normal_scoring_type);
        notSupportedBowlingType = resources_.getString(R.string.ws_error_messages_not_supported_bowling_type);
        unexpectedError = resources_.getString(R.string.ws_error_messages_unexpected_error_has_occurred);
        failedToSaveMatchData = resources_.getString(R.string.ws_error_messages_failed_to_save_match_data);
        matchNotStarted = resources_.getString(R.string.ws_error_messages_match_not_started);
        matchFinished = resources_.getString(R.string.ws_error_messages_match_finished);
        errorRetrievingMatchInfo = resources_.getString(R.string.ws_error_messages_error_retrieving_match_info);
        matchNotAvailable = resources_.getString(R.string.ws_error_messages_match_not_available);
        playerNotFound = resources_.getString(R.string.ws_error_messages_player_not_found);
        needToStartPlaying = resources_.getString(R.string.ws_error_messages_need_to_start_playing);
        playerFailedAttempt = resources_.getString(R.string.ws_error_messages_player_failed_attempt);
        playerAttemptNotFound = resources_.getString(R.string.ws_error_messages_player_attempt_not_found);
    }

    /**
     * Swaps the context and re-reads every message, replacing the strings loaded before.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
