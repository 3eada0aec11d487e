/*
 * Turns the player's remaining-game count into a single UI state, ready or not ready for a
 * handicap, and exposes it as LiveData for the details layout. The state is set once in the
 * constructor and is not changed afterwards in this code.
 */
package com.telvolin.view.profile.handicap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;

import java.util.Objects;

public class HandicapDetailsViewModel extends ViewModel {

    private static final int subtitleReady = R.string.handicap_notice_ready_to_activate_subtitle;
    private static final int subtitlePlay5MoreGame = R.string.handicap_alert_subtitle_play_5_more_game;

    private final MutableLiveData<UIState> uiState = new MutableLiveData<>();

    public HandicapDetailsViewModel(int currentUserRemainingGames) {
        // Any count of 0 or below takes the ready branch. For example, -2 becomes UIState.ready(),
        // which is built from 0, so negative counts also show as ready.
        if (currentUserRemainingGames > 0) {
            setNotReadyToActivate(currentUserRemainingGames);
        } else {
            setReadyToActivate();
        }
    }

    private void setReadyToActivate() {
        uiState.setValue(UIState.ready());
    }

    private void setNotReadyToActivate(int currentUserRemainingGames) {
        uiState.setValue(UIState.notReady(currentUserRemainingGames));
    }

    public LiveData<UIState> getUiState() {
        return uiState;
    }

    public static class UIState {
        public final boolean readyForHandicap;
        public final int subtitleTextResId;

        private UIState(int currentUserRemainingGames) {
            // Readiness is exact equality with 0, and the subtitle follows it: notReady(3) gives
            // false with the play-more subtitle.
            this.readyForHandicap = currentUserRemainingGames == 0;
            if (readyForHandicap) {
                subtitleTextResId = subtitleReady;
            } else subtitleTextResId = subtitlePlay5MoreGame;
        }

        public static UIState ready() {
            return new UIState(0);
        }

        public static UIState notReady(int currentUserRemainingGames) {
            return new UIState(currentUserRemainingGames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UIState uiState = (UIState) o;
            // The count itself is not stored, so notReady(3) and notReady(7) compare equal.
            return readyForHandicap == uiState.readyForHandicap &&
                    subtitleTextResId == uiState.subtitleTextResId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(readyForHandicap, subtitleTextResId);
        }
    }
}
