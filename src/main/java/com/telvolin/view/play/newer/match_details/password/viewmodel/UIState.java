/*
 * Immutable snapshot of the unlock screen that the view model publishes and the fragment renders.
 * Its three factories build the only combinations in use: loading with no error, an error with a
 * message and no success, and success with a destination.
 */
package com.telvolin.view.play.newer.match_details.password.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Objects;

public class UIState {
    public enum ErrorType {
        NONE,
        PERMANENT,
        TRANSIENT
    }

    public final boolean isLoading;
    public final ErrorType errorType;
    @StringRes
    public final int errorMessageResId;
    public final boolean isSuccess;
    public final NextScreen nextScreen;

    public UIState(
        boolean isLoading,
        ErrorType errorType,
        @StringRes int errorMessageResId,
        boolean isSuccess,
        @NonNull NextScreen nextScreen) {
        this.isLoading = isLoading;
        this.errorType = errorType;
        this.errorMessageResId = errorMessageResId;
        this.isSuccess = isSuccess;
        // Rejected when null because the fragment switches on nextScreen after every success.
        this.nextScreen = Objects.requireNonNull(nextScreen);
    }

    /**
     * A resource id of 0 marks "no message" in the loading and success states.
     */
    public static UIState loading() {
        return new UIState(
            true, ErrorType.NONE, 0, false, NextScreen.NONE);
    }

    public static UIState error(ErrorType errorType,
                                @StringRes int errorMessageResId) {
        return new UIState(
            false, errorType, errorMessageResId, false, NextScreen.NONE);
    }

    public static UIState success(@NonNull NextScreen nextScreen) {
        return new UIState(
            false, ErrorType.NONE, 0, true, nextScreen);
    }
}
