/*
 * Immutable screen state built only through static factories, each of which sets one main flag and
 * fills the rest with false, EMPTY or an empty list. Network and server errors share
 * isNetworkError and differ only by message, while validation errors and canNotRetry share
 * isValidationError, with canNotRetry adding its own flag. isRetryEnabled reads these combinations
 * to decide whether retry is offered.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model;

import com.telvolin.R;
import com.telvolin.view.util.NativeText;

import java.util.Collections;
import java.util.List;

public class UiState {

    public final boolean isClaimed;

    public final boolean isReady;
    public final boolean isNetworkError;

    public final boolean isValidationError;
    public final boolean canNotRetry;
    public final NativeText validationErrorMessage;

    public final boolean isLoading;
    public final List<Object> objectList;
    public final NativeText serverErrorMessage;

    /**
     * Shared blank text used as the default for both message fields and as a retry marker in
     * isRetryEnabled.
     */
    public static final NativeText.Simple EMPTY = new NativeText.Simple("");

    /**
     * Single instance, so isRetryEnabled can recognise a network error by reference identity.
     */
    private static final NativeText NETWORK_ERROR_MESSAGE = new NativeText.Resource(R.string.check_your_connection_and_try_again);

    private UiState(
            boolean isClaimed,
            boolean isReady,
            boolean isLoading,
            boolean isNetworkError,
            boolean isValidationError,
            boolean cannotRetry,
            NativeText validationErrorMessage,
            NativeText networkErrorMessage,
            List<Object> objectList) {
        this.isClaimed = isClaimed;
        this.isReady = isReady;
        this.isLoading = isLoading;
        this.isNetworkError = isNetworkError;
        this.isValidationError = isValidationError;
        this.canNotRetry = cannotRetry;
        this.validationErrorMessage = validationErrorMessage;
        // The networkErrorMessage argument is stored in serverErrorMessage, which holds the text
        // for both network and server errors.
        this.serverErrorMessage = networkErrorMessage;
        this.objectList = objectList;
    }

    public boolean isRetryEnabled() {
        // Both networkError() and serverError() set isNetworkError, so the message decides whether
        // retry is offered. Retry is allowed when that message equals EMPTY or is the network error message.
        return isNetworkError && (EMPTY.equals(serverErrorMessage) || serverErrorMessage == NETWORK_ERROR_MESSAGE);
    }

    public static UiState ready() {
        return new UiState(false, true, false, false, false, false, EMPTY, EMPTY, Collections.emptyList());
    }

    public static UiState claimed() {
        return new UiState(true, false, false, false, false, false, EMPTY, EMPTY, Collections.emptyList());
    }

    public static UiState loading() {
        return new UiState(false, false, true, false, false, false, EMPTY, EMPTY, Collections.emptyList());
    }

    public static UiState networkError() {
        return new UiState(false, false, false, true, false, false, EMPTY, NETWORK_ERROR_MESSAGE, Collections.emptyList());
    }

    /**
     * For example serverError(EMPTY) still enables retry, since EMPTY equals itself; a message
     * neither equal to EMPTY nor the network error instance turns retry off.
     */
    public static UiState serverError(NativeText errorMessage) {
        return new UiState(false, false, false, true, false, false, EMPTY, errorMessage, Collections.emptyList());
    }

    public static UiState validationError(NativeText errorMessage) {
        return new UiState(false, false, false, false, true, false, errorMessage, EMPTY, Collections.emptyList());
    }

    /**
     * Reuses the validation flag with a blank message, so views checking isValidationError must
     * also check canNotRetry to tell the two apart.
     */
    public static UiState canNotRetry() {
        return new UiState(false, false, false, false, true, true, EMPTY, EMPTY, Collections.emptyList());
    }
}
