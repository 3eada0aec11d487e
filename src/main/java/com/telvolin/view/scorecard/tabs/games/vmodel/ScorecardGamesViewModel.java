/*
 * Holds the games tab state and applies note edits optimistically. scorecardLoadedOrUpdated must
 * run first: it builds the item provider from the scorecard and its bowling center and publishes
 * the first UI state. Until then updateGameNotes does nothing. updateGameNotes changes the game's
 * notes in place, publishes the state again, and then sends the change through NotesManager. On
 * failure it restores the last saved notes if no newer edit happened, and it posts a toast
 * message.
 */
package com.telvolin.view.scorecard.tabs.games.vmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.network.NotesPayload;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;

import java.util.HashMap;
import java.util.Map;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public class ScorecardGamesViewModel extends ViewModel {
    private final MutableLiveData<ScorecardGamesUIState> uiStateMutableLiveData;
    private final SingleLiveEvent<String> toastMessageEvent = new SingleLiveEvent<>();
    private String blockId;
    final AuthenticationManager_ authenticationManager;
    final BowlingCentersManager bowlingCentersManager;
    private final boolean displayUnclaimGameButton;
    private final NotesManager notesManager;
    ScorecardItemsProvider provider;
    /**
     * Maps a game id to the notes value to roll back to. An entry is made at the first edit and
     * removed once a request finishes while its notes are still the ones shown.
     */
    private final Map<Long, String> pendingNotesUpdates = new HashMap<>();

    public ScorecardGamesViewModel(BowlingCentersManager bowlingCentersManager,
                                   AuthenticationManager_ authenticationManager,
                                   NotesManager notesManager,
                                   boolean displayUnclaimGameButton) {
        uiStateMutableLiveData = new MutableLiveData<>();
        this.authenticationManager = authenticationManager;
        this.bowlingCentersManager = bowlingCentersManager;
        this.displayUnclaimGameButton = displayUnclaimGameButton;
        this.notesManager = notesManager;
    }

    public void scorecardLoadedOrUpdated(Scorecard_ scorecard, String bcUUId) {
        BowlingCenter_ bc = bowlingCentersManager.getBowlingCenter(bcUUId);
        blockId = scorecard.getBlockId();
        // A new provider replaces the old one on every load, so updateGameNotes then searches only
        // the new provider's games.
        provider = new ScorecardItemsProvider(scorecard, bc, displayUnclaimGameButton, authenticationManager.getUserId());
        int totalScore = getTotalScore(scorecard);
        int gamesCount = scorecard.getGames().size();
        uiStateMutableLiveData.setValue(ScorecardGamesUIState.loadedState(provider, totalScore, gamesCount));
    }

    /**
     * Adds up each game's own total; for example, 180 + 200 + 150 gives 530, and no games give 0.
     */
    private int getTotalScore(Scorecard_ scorecard) {
        int total = 0;
        for (ScorecardResult_ game : scorecard.getGames()) {
            total += game.getTotalScore();
        }
        return total;
    }

    @NonNull
    public MutableLiveData<ScorecardGamesUIState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public String getBlockId() {
        return blockId;
    }

    public SingleLiveEvent<String> getToastMessageEvent() {
        return toastMessageEvent;
    }

    public void updateGameNotes(final long gameId, final String newNotes) {
        if (provider != null) {
            ScorecardGame foundGame = null;
            // Goes through every item in order, comparing ids only for ScorecardGame items.
            for (int i = 0; i < provider.getItemsCount(); i++) {
                Object item = provider.getItemAt(i);
                if (item instanceof ScorecardGame) {
                    ScorecardGame game = (ScorecardGame) item;
                    if (game.getId() == gameId) {
                        foundGame = game;
                        break;
                    }
                }
            }
            final ScorecardGame targetGame = foundGame;

            if (targetGame == null) {
                // No game with the given ID
                return;
            }

            // Only the first of several unanswered edits records the earlier notes. Example: with
            // "A" saved, edits "B" and then "C" keep "A" as the rollback value.
            if (!pendingNotesUpdates.containsKey(gameId)) {
                pendingNotesUpdates.put(gameId, targetGame.getNotes());
            }

            targetGame.setNotes(newNotes);
            provider.update(targetGame);
            // Copies the score and count from the current state, so this relies on
            // scorecardLoadedOrUpdated having already published one.
            uiStateMutableLiveData.setValue(
                    ScorecardGamesUIState.loadedState(
                            provider,
                            uiStateMutableLiveData.getValue().getTotalScore(),
                            uiStateMutableLiveData.getValue().getGamesCount()
                    )
            );

            NotesPayload payload = new NotesPayload();
            payload.notes = newNotes;
            notesManager.updateNotesWithRetry(gameId, payload, 0, new NotesManager.NotesUpdateCallback() {
                @Override
                public void onSuccess() {
                    // targetGame is the same object the provider holds, so its notes show any
                    // later edit. Example: with A saved, edits B then C; when B succeeds the notes
                    // show C, so B becomes the rollback value, and when C succeeds the entry is
                    // removed.
                    if (targetGame.getNotes().equals(newNotes)) {
                        pendingNotesUpdates.remove(gameId);
                    } else {
                        // A later edit is still pending; these notes are now the saved value
                        pendingNotesUpdates.put(gameId, newNotes);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Check if the notes are still optimistically modified
                    if (targetGame.getNotes().equals(newNotes)) {
                        String cachedNotes = pendingNotesUpdates.get(gameId);
                        if (cachedNotes != null) {
                            // Roll back to the cached value as the update failed
                            targetGame.setNotes(cachedNotes);
                            provider.update(targetGame);
                            // postValue hands the new state to the main thread instead of setting
                            // it at once.
                            uiStateMutableLiveData.postValue(
                                    ScorecardGamesUIState.loadedState(
                                            provider,
                                            uiStateMutableLiveData.getValue().getTotalScore(),
                                            uiStateMutableLiveData.getValue().getGamesCount()
                                    )
                            );
                        }
                        // The entry is cleared whether or not a rollback happened; the toast below
                        // is posted for every failed edit, including older edits that a newer one
                        // replaced.
                        pendingNotesUpdates.remove(gameId);
                    }
                    // Display toast message to indicate failure
                    toastMessageEvent.postValue("Failed to update notes. Please try again.");
                }
            });
        }
    }
}
