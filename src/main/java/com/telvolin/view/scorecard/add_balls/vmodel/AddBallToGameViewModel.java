/*
 * Lets the user pick a ball from their paged arsenal and assign it to frames of one game. start()
 * loads page 1 through ArsenalManager, builds the ball provider that pulls later pages back
 * through loadPage, and resets the selection. Frame taps go through updateState, which either
 * starts a selection or refreshes it, and verifyState then treats a lone remaining frame as a
 * fresh first pick. saveChanges turns the FramesHandler selection into changes, which are
 * confirmed by dialog, sent to the server in EDIT_SCORECARD mode, or posted as a list in other
 * modes. Frame taps do nothing until start() has loaded a non-empty page.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.model.scorecard.ArsenalItem;
import com.telvolin.view.manual_entry.step.game_list.ManualEntryArsenalItem;
import com.telvolin.view.profile.ball_stock.viewmodel.ErrorMessage;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;
import com.telvolin.view.scorecard.add_balls.AddBallToGameFragment;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame;
import com.telvolin.view.util.NativeText;
import com.telvolin.widgets.new_design.buttons.ButtonState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/*
 * Handles adding balls from the arsenal to the frames of a game.
 * Frame and ball selections are kept in FramesHandler and only sent to ArsenalManager when saving
 * (in EDIT_SCORECARD mode); in the other modes the result is exposed through ballPerFrameList.
 *
 * It notifies the View the states using the following State Holder LiveDatas:
 * - dialogStateMutableLiveData
 * - uiStateMutableLiveData
 * - buttonState
 * - error
 * - isAddSectionVisible
 * - ballPerFrameList
 * - framesViewStateMutableLiveData
 * It means, one state for one LiveData
 */
public class AddBallToGameViewModel extends ViewModel
        implements com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider.PageProvider {
    private final ArsenalManager arsenalManager;
    private final FramesHandler framesHandler;
    private final DelaySearchHelper delaySearchHelper;
    /**
     * Not final because handleResponse replaces it with the game returned by the server after a
     * save.
     */
    private ScorecardGame scorecardGame;

    /**
     * Null until the first non-empty page loads; each successful start() builds a new one,
     * dropping earlier pages and the ball selection.
     */
    private ArsenalBallProvider ballProvider;
    /**
     * Copied once in the constructor, so the same game id is used for requests after scorecardGame
     * is replaced.
     */
    private final long gameId;
    /**
     * Null means no filter; searchFor stores only names of at least 3 characters.
     */
    private String searchedBallName;
    private final MutableLiveData<ErrorMessage> error = new MutableLiveData<>();
    private final LiveData<Boolean> isAddSectionVisible;
    private final MutableLiveData<ButtonState> buttonState = new MutableLiveData<>(ButtonState.ENABLED);
    private final MutableLiveData<ScrollableFramesViewState> framesViewStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<DialogState> dialogStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<AddBallToGameUiState> uiStateMutableLiveData = new MutableLiveData<>(AddBallToGameUiState.loading(false));
    /**
     * Page numbers with a request in flight; start() clears it so pages from an earlier search can
     * be requested again.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    private final AddBallToGameFragment.Mode mode;
    /**
     * Result for the modes other than EDIT_SCORECARD: null until a save, and an empty list after
     * removeAllBalls.
     */
    private final MutableLiveData<List<ManualEntryArsenalItem>> ballPerFrameList = new MutableLiveData<>(null);

    /*
     * Frames holding a different ball than the first selected frame.
     * Set when the first frame is selected and nulled when the selected frames are cleared.
     */
    private Set<Integer> disabledFramesAfterFirstSelected;

    /*
     * Whether the first selected frame already had a ball.
     * Refreshed whenever the disabled frames are calculated again or the selection is cleared.
     */
    private boolean firstSelectedHasBall;

    public AddBallToGameViewModel(ScorecardGame scorecardGame, ArsenalManager arsenalManager, DelaySearchHelper delaySearchHelper, AddBallToGameFragment.Mode mode) {
        this.arsenalManager = arsenalManager;
        this.delaySearchHelper = delaySearchHelper;
        this.scorecardGame = scorecardGame;
        this.gameId = scorecardGame.getId();
        this.mode = mode;
        framesHandler = new FramesHandler();

        // Visible when FramesHandler reports a non-zero change count, or when no frame is selected
        // but a ball is, which saveChanges applies to all frames; ballProvider is read when each
        // value is mapped, and repeated values are dropped.
        isAddSectionVisible = Transformations.distinctUntilChanged(
                Transformations.map(framesHandler.getChanges(),
                        (Function1<Integer, Boolean>) integer -> integer != 0 || (!framesHandler.isAnyFrameSelected() && ballProvider.getSelectedBallId() >= 0))
        );

        // Shows the frames that already have balls before any arsenal page has loaded.
        emitFramesDefaultState();
    }

    public void start() {
        // The flag tells the UI state whether a ball list from an earlier load already exists, as
        // when a new search reloads.
        uiStateMutableLiveData.postValue(AddBallToGameUiState.loading(ballProvider != null));
        pagesAlreadyLoading.clear();
        // Captured so both callbacks can tell whether the search has changed since this request
        // was sent.
        final String requestedBallName = searchedBallName;

        arsenalManager.getMyArsenalPage(1, searchedBallName, false, new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                // A response for a search that has since changed is ignored.
                if (!Objects.equals(requestedBallName, searchedBallName)) {
                    return;
                }
                if (arsenalPage == null || arsenalPage.getTotal() == 0) {
                    // An empty result is shown as an empty arsenal when there is no filter and as
                    // an empty search otherwise.
                    if (searchedBallName == null || searchedBallName.isEmpty()) {
                        uiStateMutableLiveData.postValue(AddBallToGameUiState.empty());
                    } else {
                        uiStateMutableLiveData.postValue(AddBallToGameUiState.emptySearching());
                    }
                } else {
                    // Seeded with page 1 from this response; clearSelection then unselects frames,
                    // recounts changes and emits the ready state.
                    ballProvider = new ArsenalBallProvider(AddBallToGameViewModel.this);
                    ballProvider.handlePage(1, arsenalPage);
                    clearSelection();
                }
            }

            @Override
            public void error(String error) {
                if (!Objects.equals(requestedBallName, searchedBallName)) {
                    return;
                }
                uiStateMutableLiveData.postValue(AddBallToGameUiState.error());
            }
        });
    }

    @Override
    // Loads the requested page for the ball provider; a page that is already loading is skipped.
    public void loadPage(int pageNumber,
            com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider.PageResult callback) {
        // The set stops a second request for the same page; the number is removed after either
        // callback, so a failed page can be requested again.
        if (!pagesAlreadyLoading.contains(pageNumber)) {
            pagesAlreadyLoading.add(pageNumber);
            arsenalManager.getMyArsenalPage(pageNumber, searchedBallName, false, new ArsenalManager.ArsenalCallback() {
                @Override
                public void success(ArsenalPage arsenalPage) {
                    callback.onPageLoaded(pageNumber, arsenalPage);
                    pagesAlreadyLoading.remove(pageNumber);
                }

                @Override
                public void error(String error) {
                    callback.onErrorLoadingPage(pageNumber);
                    pagesAlreadyLoading.remove(pageNumber);
                }
            });
        }
    }

    public void onSearchedNameChange(String searchedName) {
        delaySearchHelper.cancel();

        // Each call cancels the pending run, so only the last name passed within the 600 delay
        // triggers searchFor.
        delaySearchHelper.runDelayed(600, () -> searchFor(searchedName));
    }

    private void searchFor(String name) {
        // Short names clear the filter: typing "ro" after "rob" sets the name to null and reloads
        // without a filter, while "ro" with no filter active loads nothing.
        if (!isValidSearchName(name)) {
            name = null;
        }

        if (!Objects.equals(searchedBallName, name)) {
            searchedBallName = name;
            start();
        }
    }

    private boolean isValidSearchName(String name) {
        return name != null && name.length() >= 3;
    }

    public void attemptToSelect(ArsenalBall ball, int position) {
        if (ballProvider != null) {
            ballProvider.handleBallSelection(ball, position);
            // Recounting the changes after a ball selection updates isAddSectionVisible.
            framesHandler.calculateAndEmitChangesCount(ballProvider.getSelectedBallId(), scorecardGame.getArsenalPerFrame());
        }
    }

    public void updateState(int frame) {
        // Frame taps are ignored until the first page has loaded.
        if (ballProvider == null) {
            return;
        }
        // The first tapped frame starts a selection; later taps extend or reset it.
        boolean framesWereAlreadySelected = framesHandler.isAnyFrameSelected();
        Long ballIdAlreadyOnFrame = scorecardGame.getArsenalAt(frame);

        if (!framesWereAlreadySelected) {
            startFlow(frame, ballIdAlreadyOnFrame);
        } else {
            refreshFramesState(frame, ballIdAlreadyOnFrame);
        }
    }

    // Handles a frame tap while other frames are already selected.
    private void refreshFramesState(int frame, Long ballIdAlreadyOnFrame) {
        boolean balledUnselected = false;
        int lastPosition = -1;

        // A frame without a ball was tapped while the first selected frame had one: start over.
        if (ballIdAlreadyOnFrame == null && !framesHandler.isSelected(frame) && firstSelectedHasBall) {
            framesHandler.cleanFrames();
            balledUnselected = true;
            ballProvider.clearSelection();

            /*
             * The disabled frames are only calculated on the first frame selection,
             * and no frame is selected after clearing them
             */
            disabledFramesAfterFirstSelected = null;
        }

        if (!balledUnselected && ballIdAlreadyOnFrame != null) {
            // A negative position means the frame's ball is not in the loaded pages, and the
            // current ball selection stays.
            lastPosition = ballProvider.getPositionOf(ballIdAlreadyOnFrame);
        }

        if (lastPosition >= 0) {
            // Selecting the tapped frame's ball first means handleFrame receives that ball id.
            ballProvider.selectItemAt(lastPosition, true);
        }

        framesHandler.handleFrame(frame, ballProvider.getSelectedBallId(), scorecardGame.getArsenalPerFrame());

        // Once the last frame is unselected, the ball selection is dropped and the frames return
        // to the default view.
        if (!framesHandler.isAnyFrameSelected()) {
            ballProvider.clearSelection();
            emitFramesDefaultState();
        } else {
            // The disabled set is the one computed at the first selection, or null after the
            // restart above; lastPosition is -1 when no ball was reselected.
            framesViewStateMutableLiveData.setValue(
                    ScrollableFramesViewState.framesChanged(
                            framesHandler.getFramesSelected(),
                            disabledFramesAfterFirstSelected,
                            scorecardGame.framesWithArsenal(),
                            lastPosition
                    )
            );
        }

        // If the tap left exactly one frame selected, verifyState treats it as a new first
        // selection.
        verifyState();
    }

    private void startFlow(int frame, Long ballIdAlreadyOnFrame) {
        // The first frame's own ball, when it is in the loaded pages, becomes the selected ball
        // before the frame is handled.
        int lastPosition = ballIdAlreadyOnFrame == null ? -1 : ballProvider.getPositionOf(ballIdAlreadyOnFrame);

        if (lastPosition >= 0) {
            ballProvider.selectItemAt(lastPosition);
        }

        framesHandler.handleFrame(frame, ballProvider.getSelectedBallId(), scorecardGame.getArsenalPerFrame());
        // The first frame decides which frames are disabled for the rest of the selection, and
        // firstSelectedHasBall feeds the restart rule in refreshFramesState.
        disabledFramesAfterFirstSelected = scorecardGame.framesWithDiffArsenal(frame);
        firstSelectedHasBall = ballIdAlreadyOnFrame != null;

        framesViewStateMutableLiveData.setValue(
                ScrollableFramesViewState.firstFrameSelected(
                        framesHandler.getFramesSelected(),
                        disabledFramesAfterFirstSelected,
                        scorecardGame.framesWithArsenal(),
                        lastPosition
                )
        );
    }

    private void verifyState() {
        int onlyFrameSelectedAndEnabled = framesHandler.getFrameSelectedIfItIsOnlyOne();

        if (onlyFrameSelectedAndEnabled != -1) { //this will be true only when a single frame is selected
            // Treat the remaining frame as a new first selection
            Long ballIdAlreadyOnFrame = scorecardGame.getArsenalAt(onlyFrameSelectedAndEnabled);
            int lastPosition = ballIdAlreadyOnFrame == null ? -1 : ballProvider.getPositionOf(ballIdAlreadyOnFrame);

            if (lastPosition >= 0) {
                ballProvider.selectItemAt(lastPosition, true);
            }

            // Recounted because selecting the remaining frame's ball can change which frames
            // differ from the game.
            framesHandler.calculateAndEmitChangesCount(ballProvider.getSelectedBallId(), scorecardGame.getArsenalPerFrame());
            disabledFramesAfterFirstSelected = scorecardGame.framesWithDiffArsenal(onlyFrameSelectedAndEnabled);
            firstSelectedHasBall = ballIdAlreadyOnFrame != null;

            framesViewStateMutableLiveData.setValue(
                    ScrollableFramesViewState.firstFrameSelected(
                            framesHandler.getFramesSelected(),
                            disabledFramesAfterFirstSelected,
                            scorecardGame.framesWithArsenal(),
                            lastPosition
                    )
            );
        }
    }

    public void saveChanges() {
        long selectedBallId = ballProvider.getSelectedBallId();

        // A selected ball with no selected frames means the whole game; the all-frames
        // confirmation dialog is shown instead of saving.
        if (selectedBallId != -1 && !framesHandler.isAnyFrameSelected()) {
            applyBallToAllFrames(selectedBallId);
            return;
        }

        FramesHandler.FrameChanges changes = framesHandler.buildChanges(selectedBallId, scorecardGame.getArsenalPerFrame());

        if (changes.removeAll()) {
            removeAllBalls();
            return;
        }

        // A change that replaces an existing ball needs confirmation, so the changes travel in the
        // dialog state instead of being saved now.
        if (changes.aFrameWillBeOverwritten) {
            dialogStateMutableLiveData.setValue(DialogState.confirmFrameOverwritten(changes));
        } else {
            save(changes.changes);
        }
    }

    private void applyBallToAllFrames(long selectedBallId) {
        Map<Integer, FramesBall> map = new HashMap<>();
        // Indexes 0 to 9 are zero-based like the frame map; save turns them into 1 to 10.
        for (int i = 0; i < 10; i++) {
            FramesBall framesBall = new FramesBall(selectedBallId, i);
            map.put(i, framesBall);
        }

        FramesHandler.FrameChanges changes = new FramesHandler.FrameChanges(true, map);
        dialogStateMutableLiveData.setValue(DialogState.confirmBallWillBeAppliedToAllFrames(changes));
    }

    public void save(Map<Integer, FramesBall> changes) {
        // The button shows SAVING on both paths; emitErrorState sets it back to ENABLED.
        buttonState.postValue(ButtonState.SAVING);

        List<FramesBall> body = new LinkedList<>();
        for (Map.Entry<Integer, FramesBall> entry : changes.entrySet()) {
            FramesBall framesBall = entry.getValue();

            // Null entries in the map are skipped.
            if (framesBall != null) {
                // Frames go out one-based, so index 0 is sent as frame 1; the FramesBall objects
                // in the caller's map are changed in place.
                framesBall.setFrame(framesBall.getFrame() + 1);
                body.add(framesBall);
            }
        }

        if (mode == AddBallToGameFragment.Mode.EDIT_SCORECARD) {
            // Close when the same ball ends up on all 10 frames
            boolean close = false;
            // With 10 entries that all share the first entry's ball id, as built by
            // applyBallToAllFrames, the screen is told to close; 9 entries or one different id
            // keep it open.
            if (body.size() == 10) {
                long ballId = body.get(0).getBallId();
                close = true;
                for (FramesBall framesBall : body) {
                    if (framesBall.getBallId() != ballId) {
                        close = false;
                        break;
                    }
                }
            }
            // The anonymous callback can only capture an effectively final local, so the result is
            // copied here.
            boolean finalClose = close;

            arsenalManager.updateScorecardBalls(gameId, body, new ArsenalManager.AddingBallToGamesCallback() {
                @Override
                public void success(ArsenalManager.FramesBallResponse successful) {
                    handleResponse(successful, finalClose);
                }

                @Override
                public void error(String errorMsg) {
                    emitErrorState();
                }

                @Override
                public void onFeatureNotAllowed() {
                    // When the server refuses the feature, a call-to-action sheet is shown instead
                    // of the error message.
                    dialogStateMutableLiveData.postValue(DialogState.CTABottomSheet());
                }
            });
        } else {
            // Other modes make no request; the saved frames are turned into named list items for
            // the caller.
            ballPerFrameList.postValue(mapList(body));
        }
    }

    public void removeAllBalls() {
        buttonState.postValue(ButtonState.SAVING);
        if (mode == AddBallToGameFragment.Mode.EDIT_SCORECARD) {
            arsenalManager.removeScorecardBalls(gameId, new ArsenalManager.AddingBallCallback() {
                @Override
                public void success() {
                    ballProvider.clearSelection();
                    framesHandler.unselectAllFrames();
                    uiStateMutableLiveData.setValue(AddBallToGameUiState.done(false));
                    // The game's arsenal is cleared before the default frames are emitted so the
                    // view shows no balls.
                    scorecardGame.clearArsenal();
                    emitFramesDefaultState();
                }

                @Override
                public void error(String error) {
                    emitErrorState();
                }
            });
        } else {
            ballPerFrameList.postValue(Collections.emptyList());
        }
    }

    private void handleResponse(ArsenalManager.FramesBallResponse successful, boolean close) {
        // Any failed entry in the response counts as an error for the whole save.
        if (successful.getFailed() != null) {
            emitErrorState();
        } else {
            ballProvider.clearSelection();
            framesHandler.unselectAllFrames();
            uiStateMutableLiveData.setValue(AddBallToGameUiState.done(close));
            // The returned game replaces the local one before the default frames are emitted, so
            // the view shows the saved balls.
            scorecardGame = successful.getSuccessful();
            emitFramesDefaultState();
        }
    }

    private void clearSelection() {
        ballProvider.clearSelection();
        framesHandler.unselectAllFrames();
        uiStateMutableLiveData.setValue(AddBallToGameUiState.ready());
        // Passing -1 counts changes as if no ball were selected.
        framesHandler.calculateAndEmitChangesCount(-1, scorecardGame.getArsenalPerFrame());

        disabledFramesAfterFirstSelected = null;
        firstSelectedHasBall = false;

        emitFramesDefaultState();
    }

    private void emitFramesDefaultState() {
        framesViewStateMutableLiveData.setValue(ScrollableFramesViewState.defaultState(scorecardGame.framesWithArsenal()));
    }

    private void emitErrorState() {
        // Posting the message also re-enables the save button so the user can retry.
        error.postValue(new ErrorMessage(new NativeText.Resource(R.string.error_handling_an_error_occurred_try_again)));
        buttonState.postValue(ButtonState.ENABLED);
    }

    public void closeError() {
        // Posting null lets observers hide the shown error.
        error.postValue(null);
    }


    public LiveData<AddBallToGameUiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public LiveData<Boolean> getIsAddSectionVisible() {
        return isAddSectionVisible;
    }

    public LiveData<ButtonState> getButtonState() {
        return buttonState;
    }

    public ArsenalBallProvider getBallProvider() {
        return ballProvider;
    }

    public LiveData<ErrorMessage> getError() {
        return error;
    }

    public LiveData<ScrollableFramesViewState> getFramesViewStateMutableLiveData() {
        return framesViewStateMutableLiveData;
    }

    public LiveData<DialogState> getDialogStateMutableLiveData() {
        return dialogStateMutableLiveData;
    }

    public LiveData<List<ManualEntryArsenalItem>> getBallPerFrameList() {
        return ballPerFrameList;
    }
    
    /**
     * Each ball is looked up first in the pages loaded by the provider and then in the balls
     * already used in the game; entries found in neither are left out, and an empty list is
     * returned for a null body.
     */
    public List<ManualEntryArsenalItem> mapList(List<FramesBall> body) {
        List<ManualEntryArsenalItem> list = new ArrayList<>();
        if (body == null) return list;

        for (FramesBall framesBall : body) {
            ArsenalBall ball = ballProvider.getItem(framesBall.getBallId());
            if (ball == null) {
                // Fall back to the balls already used in the game
                for (ArsenalItem arsenalItem : scorecardGame.getArsenalUsed()) {
                    // Only the first item of each used arsenal entry is compared with the ball id.
                    if (((ArsenalBall) arsenalItem.getItems().get(0)).getId() == framesBall.getBallId()) {
                        ball = (ArsenalBall) arsenalItem.getItems().get(0);
                        break;
                    }
                }
            }

            if (ball != null) {
                list.add(new ManualEntryArsenalItem(
                        framesBall.getBallId(),
                        framesBall.getFrame(),
                        ball.getName(),
                        ball.getBallNumber()
                ));
            }
        }

        return list;
    }
}
