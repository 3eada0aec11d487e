/*
 * Shows the player's completed games beneath a live-game row in one recycler list.
 * initializeBinding attaches the view model and creates the adapter, so it must run before
 * initializeViews and completedGames use that adapter. The live row is reset to an empty
 * placeholder when waiting or hiding, or replaced with fresh data, and each change goes to the
 * adapter through updateLiveGame. The claim-waiting dialog is dismissed and cleared on success, on
 * error and on destroy.
 */
package com.telvolin.view.playing.main.game;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.FragmentPreviousCompletedGamesCopyBinding;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.view.playing.main.adapter.PlayingItem;
import com.telvolin.view.playing.main.adapter.PreviousCompletedGamesListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousCompletedGamesFragment extends Fragment implements PreviousCompletedGamesPresenter {

    GameLiveScoresLane_ liveScoresLane;

    PreviousCompletedGamesViewModel viewModel;

    String gamesClaimedDialogTitle;

    String waitingDialogTitle;

    PreviousCompletedGamesListAdapter adapter;

    Dialog claimPreviousGameDialog = null;
    Dialog waitingClaimingGamesDialog = null;

    void initializeBinding(FragmentPreviousCompletedGamesCopyBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new PreviousCompletedGamesListAdapter();
    }

    void initializeViews(RecyclerView completedGames) {
        completedGames.setNestedScrollingEnabled(true);
        completedGames.setAdapter(adapter);
    }

    /**
     * Copying into a new list means inserting the live row does not change the caller's list.
     */
    void completedGames(List<CompletedGamesItemViewModel> items) {
        ArrayList<PlayingItem> allItems = new ArrayList<>(items);
        // The live game always comes first in the list
        allItems.add(0, liveScoresLane);
        adapter.setItems(allItems);
    }

    @Override
    public void waitingForNextGame(boolean secondLaneView) {
        initLiveScoresLane();
        updateCurrentGame();
    }

    public void hideCurrentGame(){
        initLiveScoresLane();
        updateCurrentGame();
    }

    /**
     * Reuses the existing lane object when there is one and blanks it in place: empty scores,
     * throws, pins and speed, not the active player, and game set to -1.
     */
    private void initLiveScoresLane() {
        if (liveScoresLane == null) {
            liveScoresLane = new GameLiveScoresLane_();
        }

        liveScoresLane.setScores(Collections.emptyList());
        liveScoresLane.setThrows(Collections.emptyList());
        liveScoresLane.setPins(Collections.emptyList());
        liveScoresLane.setSpeed(Collections.emptyList());
        liveScoresLane.setActivePlayer(false);
        liveScoresLane.setGame(-1);
    }

    private void updateCurrentGame() {
        adapter.updateLiveGame(liveScoresLane);
    }

    public void updateInterfaceWithCurrentGameData(GameLiveScoresLane_ liveScores) {
        // The lane is kept by reference, so a later reset by initLiveScoresLane blanks this same
        // object.
        this.liveScoresLane = liveScores;

        updateCurrentGame();
    }

    public void onClaimingPreviousGames() {
    }

    public void gamesClaimed() {
        // Nulling after dismiss keeps a second call, or onDestroy, from dismissing the same dialog
        // again.
        if (waitingClaimingGamesDialog != null) {
            waitingClaimingGamesDialog.dismiss();
            waitingClaimingGamesDialog = null;
        }
    }

    public void onGamesClaimedError() {
        if (waitingClaimingGamesDialog != null) {
            waitingClaimingGamesDialog.dismiss();
            waitingClaimingGamesDialog = null;
        }
    }

    public void promptToClaimPreviousGames(List<Long> claimIds) {
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the fragment.
        if (waitingClaimingGamesDialog != null) {
            waitingClaimingGamesDialog.dismiss();
            waitingClaimingGamesDialog = null;
        }

        super.onDestroy();
    }
}
