/*
 * Runs the arsenal panel of a live game as a state machine. Each user event given to processEvent
 * goes to one handler, picked by the current ArsenalUiState, and that handler returns the next
 * state, which uiState then publishes. Handlers read ball-to-frame assignments from the repository
 * for the gameId given at construction. When a ball is tapped while frames are selected, they
 * write the assignment back and return to Neutral. A selection holds one set at a time: either
 * frames sharing the same ball or frames with no ball. processEvent writes LiveData.value, so it
 * must be called on the main thread.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.arsenal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvolin.view.livetracking.play.data.LiveGameArsenalRepository
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.scoresheet.models.Arsenal

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * gameId keys every repository call, so one manager serves exactly one game; coroutineScope is
 * used only by getUnassignedFramesAsync.
 */
class ArsenalStateManager(
    private val repository: LiveGameArsenalRepository,
    private val gameId: String,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Seeded with Neutral. Only processEvent and resetToNeutralState write it, while observers get
     * the read-only uiState view.
     */
    private val _uiState = MutableLiveData<ArsenalUiState>(ArsenalUiState.Neutral)
    val uiState: LiveData<ArsenalUiState> = _uiState
    
    var currentArsenal = AtomicReference<Arsenal>(Arsenal())
    
    /**
     * Sets the state directly instead of going through processEvent, so nothing is logged and
     * performSideEffects is not called.
     */
    fun resetToNeutralState() {
        _uiState.value = ArsenalUiState.Neutral
    }
    
    /**
     * Reads the current state, logs it with the event, computes the next state, publishes it, and
     * only then runs side effects, so observers already see the new state when performSideEffects
     * runs.
     */
    fun processEvent(event: ArsenalUiEvent) {
        // The elvis covers a null LiveData value by treating it as Neutral.
        val currentState = _uiState.value ?: ArsenalUiState.Neutral
        println("liveId: ${gameId}, currentState: $currentState, event: $event")
        
        // The when is an expression with no else, so every ArsenalUiState subtype needs a branch
        // here.
        val newState = when (currentState) {
            is ArsenalUiState.Neutral -> handleNeutralStateEvent(event)
            is ArsenalUiState.UsedBallIndicatorSelected -> handleUsedBallIndicatorSelectedEvent(currentState, event)
            is ArsenalUiState.FrameSelected.WithBallAssigned -> handleFrameWithBallSelectedEvent(currentState, event)
            is ArsenalUiState.FrameSelected.WithoutBallAssigned -> handleFrameWithoutBallSelectedEvent(currentState, event)
            is ArsenalUiState.Dialog -> handleDialogEvent(currentState, event)
        }
        println("liveId: ${gameId}, newState: $newState")
        _uiState.value = newState
        performSideEffects(newState)
    }
    
    /**
     * From Neutral, a plain frame tap changes nothing; a selection is started by a long tap, a
     * ball indicator tap or an arsenal ball tap.
     */
    private fun handleNeutralStateEvent(event: ArsenalUiEvent): ArsenalUiState {
        return when (event) {
            is ArsenalUiEvent.TapFrame -> {
                // Single tap does nothing
                ArsenalUiState.Neutral
            }
            is ArsenalUiEvent.LongTapFrame -> {
                // The kind of selection depends on the frame's ball. A long tap on frame 4 holding
                // ball b1 gives WithBallAssigned({4}, b1); a long tap on an unassigned frame 4
                // gives WithoutBallAssigned({4}).
                val ballId = repository.getBallForFrame(gameId, event.frameNumber)
                if (ballId != null) {
                    ArsenalUiState.FrameSelected.WithBallAssigned(
                        selectedFrames = setOf(event.frameNumber),
                        selectedBallId = ballId
                    )
                } else {
                    ArsenalUiState.FrameSelected.WithoutBallAssigned(
                        selectedFrames = setOf(event.frameNumber)
                    )
                }
            }
            is ArsenalUiEvent.TapBallIndicator -> {
                // Selects every frame the tapped ball is assigned to, so later frame taps and ball
                // taps act on that whole group.
                val frameRange = repository.getFramesForBall(gameId, event.ballId)
                ArsenalUiState.UsedBallIndicatorSelected(
                    selectedFrames = frameRange,
                    selectedBallId = event.ballId
                )
            }
            is ArsenalUiEvent.TapArsenalBall -> {
                val frameRange = repository.getFramesForBall(gameId, event.ballId)
                // A ball that already has frames selects them, just as tapping its indicator
                // would; otherwise the ball cannot be placed without a frame selection.
                if (frameRange.isNotEmpty()) {
                    ArsenalUiState.UsedBallIndicatorSelected(
                        selectedFrames = frameRange,
                        selectedBallId = event.ballId
                    )
                } else {
                    // First ball of the game is assigned to all ten frames
                    if (repository.getBalls(gameId).isEmpty()) {
                        repository.assignBallToFrames(gameId, event.ballId, (1..10).toSet())
                        ArsenalUiState.Neutral
                    } else {
                        // underlyingState is Neutral, which handleDialogEvent restores on confirm
                        // or cancel.
                        ArsenalUiState.Dialog(
                            ArsenalUiState.Neutral,
                            NativeText.Simple("No frames selected"),
                            NativeText.Simple("Select one or more frames to add this ball")
                        )
                    }

                }
            }
            else -> ArsenalUiState.Neutral
        }
    }
    
    /**
     * Handles events while a used ball's whole frame group is selected, as a tapped indicator or
     * arsenal ball leaves it.
     */
    private fun handleUsedBallIndicatorSelectedEvent(currentState: ArsenalUiState.UsedBallIndicatorSelected, event: ArsenalUiEvent): ArsenalUiState {
        return when (event) {
            is ArsenalUiEvent.TapBallIndicator -> {
                // Compares frame sets, not ball ids. Tapping an indicator whose frames equal the
                // current selection clears it, while any other indicator replaces the selection
                // with its own frames and ball.
                if (currentState.selectedFrames == event.frameRange) {
                    ArsenalUiState.Neutral
                } else {
                    ArsenalUiState.UsedBallIndicatorSelected(
                        selectedBallId = event.ballId,
                        selectedFrames = event.frameRange
                    )
                }
            }
            is ArsenalUiEvent.TapFrame -> {
                // Removing one frame from the group moves to FrameSelected.WithBallAssigned, so
                // further taps go through handleFrameWithBallSelectedEvent. Removing the last
                // frame returns to Neutral.
                if (currentState.selectedFrames.contains(event.frameNumber)) {
                    val newSelectedFrames = currentState.selectedFrames - event.frameNumber
                    if (newSelectedFrames.isEmpty()) {
                        ArsenalUiState.Neutral
                    } else {
                        ArsenalUiState.FrameSelected.WithBallAssigned(
                            selectedFrames = newSelectedFrames,
                            selectedBallId = currentState.selectedBallId
                        )
                    }
                } else {
                    // first() needs a non-empty selection. The selected frames are taken to share
                    // one set, so the first one stands for all of them when checking the tapped
                    // frame.
                    if (framesInSameSet(currentState.selectedFrames.first(), event.frameNumber)) {
                        ArsenalUiState.FrameSelected.WithBallAssigned(
                            selectedFrames = currentState.selectedFrames + event.frameNumber,
                            selectedBallId = currentState.selectedBallId
                        )
                    } else {
                        // A frame from another set does not join the selection; it starts a new
                        // one-frame selection whose type depends on whether that frame holds a
                        // ball.
                        val ballId = repository.getBallForFrame(gameId, event.frameNumber)
                        if (ballId != null) {
                            ArsenalUiState.FrameSelected.WithBallAssigned(
                                selectedFrames = setOf(event.frameNumber),
                                selectedBallId = ballId
                            )
                        } else {
                            ArsenalUiState.FrameSelected.WithoutBallAssigned(
                                selectedFrames = setOf(event.frameNumber)
                            )
                        }


                    }

                }
            }
            is ArsenalUiEvent.TapArsenalBall -> {
                // Tapping the ball already on the selection removes it from those frames, and any
                // other ball replaces it there. Both cases write to the repository and return to
                // Neutral.
                if (event.ballId == currentState.selectedBallId) {
                    repository.removeBallFromFrames(gameId, currentState.selectedFrames)
                } else {
                    repository.assignBallToFrames(gameId, event.ballId, currentState.selectedFrames)
                }
                ArsenalUiState.Neutral
            }
            is ArsenalUiEvent.TapOutside -> ArsenalUiState.Neutral
            else -> currentState
        }
    }
    
    /**
     * Same frame-tap and ball-tap rules as the indicator selection, but reached by long tapping a
     * frame or by trimming or extending a selection.
     */
    private fun handleFrameWithBallSelectedEvent(currentState: ArsenalUiState.FrameSelected.WithBallAssigned, event: ArsenalUiEvent): ArsenalUiState {
        return when (event) {
            is ArsenalUiEvent.TapFrame -> {
                if (currentState.selectedFrames.contains(event.frameNumber)) {
                    val newSelectedFrames = currentState.selectedFrames - event.frameNumber
                    if (newSelectedFrames.isEmpty()) {
                        ArsenalUiState.Neutral
                    } else {
                        ArsenalUiState.FrameSelected.WithBallAssigned(
                            selectedFrames = newSelectedFrames,
                            selectedBallId = currentState.selectedBallId
                        )
                    }
                } else {
                    // Extending works only within one set. With frames 2 and 3 on b1, tapping
                    // frame 5 on b1 gives {2, 3, 5}, while tapping frame 6 on b2 gives the new
                    // selection {6} with b2.
                    if (framesInSameSet(currentState.selectedFrames.first(), event.frameNumber)) {
                        ArsenalUiState.FrameSelected.WithBallAssigned(
                            selectedFrames = currentState.selectedFrames + event.frameNumber,
                            selectedBallId = currentState.selectedBallId
                        )
                    } else {
                        val ballId = repository.getBallForFrame(gameId, event.frameNumber)
                        if (ballId != null) {
                            ArsenalUiState.FrameSelected.WithBallAssigned(
                                selectedFrames = setOf(event.frameNumber),
                                selectedBallId = ballId

                            )
                        } else {
                            ArsenalUiState.FrameSelected.WithoutBallAssigned(
                                selectedFrames = setOf(event.frameNumber)
                            )
                        }


                    }

                }
            }
            is ArsenalUiEvent.TapArsenalBall -> {
                if (event.ballId == currentState.selectedBallId) {
                    repository.removeBallFromFrames(gameId, currentState.selectedFrames)
                } else {
                    repository.assignBallToFrames(gameId, event.ballId, currentState.selectedFrames)
                }
                ArsenalUiState.Neutral
            }
            is ArsenalUiEvent.TapBallIndicator -> {


                // Tapping an indicator drops the current frame selection and selects that ball's
                // frames instead.
                val frameRange = repository.getFramesForBall(gameId, event.ballId)
                if (frameRange != null) {
                    ArsenalUiState.UsedBallIndicatorSelected(
                        selectedFrames = frameRange,
                        selectedBallId = event.ballId
                    )
                } else {
                    ArsenalUiState.Neutral
                }
            }
            is ArsenalUiEvent.TapOutside -> ArsenalUiState.Neutral
            else -> currentState
        }
    }
    
    /**
     * Handles events while only frames without a ball are selected; tapping a ball here always
     * assigns and never removes.
     */
    private fun handleFrameWithoutBallSelectedEvent(currentState: ArsenalUiState.FrameSelected.WithoutBallAssigned, event: ArsenalUiEvent): ArsenalUiState {
        return when (event) {
            is ArsenalUiEvent.TapFrame -> {
                if (currentState.selectedFrames.contains(event.frameNumber)) {
                    val newSelectedFrames = currentState.selectedFrames - event.frameNumber
                    if (newSelectedFrames.isEmpty()) {
                        ArsenalUiState.Neutral
                    } else {
                        ArsenalUiState.FrameSelected.WithoutBallAssigned(
                            selectedFrames = newSelectedFrames
                        )
                    }
                } else {
                    // The !! relies on getBallForFrame returning the same non-null ball that
                    // hasFrameBallAssigned just saw. A frame holding a ball starts a new one-frame
                    // WithBallAssigned selection.
                    if (hasFrameBallAssigned(event.frameNumber)) {
                        ArsenalUiState.FrameSelected.WithBallAssigned(
                            selectedFrames = setOf(event.frameNumber),
                            selectedBallId = repository.getBallForFrame(gameId, event.frameNumber)!!
                        )
                    } else {
                        // Both the selection and the tapped frame have no ball here, so they are
                        // in the same set and the frame is simply added.
                        ArsenalUiState.FrameSelected.WithoutBallAssigned(
                            selectedFrames = currentState.selectedFrames + event.frameNumber
                        )
                    }
                }
            }
            is ArsenalUiEvent.TapArsenalBall -> {
                // Puts the tapped ball on every selected frame; for {1, 2} and ball b3, both
                // frames then carry b3.
                repository.assignBallToFrames(gameId, event.ballId, currentState.selectedFrames)
                ArsenalUiState.Neutral
            }

            is ArsenalUiEvent.TapBallIndicator -> {
                val frameRange = repository.getFramesForBall(gameId, event.ballId)
                if (frameRange != null) {
                    ArsenalUiState.UsedBallIndicatorSelected(
                        selectedFrames = frameRange,
                        selectedBallId = event.ballId
                    )
                } else {
                    ArsenalUiState.Neutral
                }
            }

            is ArsenalUiEvent.TapOutside -> ArsenalUiState.Neutral
            else -> currentState
        }
    }
    
    /**
     * While a dialog shows, only confirm or cancel act, and both restore the state the dialog
     * covered; every other event leaves the dialog in place.
     */
    private fun handleDialogEvent(currentState: ArsenalUiState.Dialog, event: ArsenalUiEvent): ArsenalUiState {
        return when (event) {
            is ArsenalUiEvent.ConfirmDialog -> {
                currentState.underlyingState
            }
            is ArsenalUiEvent.CancelDialog -> {
                currentState.underlyingState
            }
            else -> currentState
        }
    }
    
    /**
     * Asks the repository each time instead of caching, so it sees assignments written by earlier
     * events.
     */
    private fun hasFrameBallAssigned(frameNumber: Int): Boolean {
        return repository.getBallForFrame(gameId, frameNumber) != null
    }
    
    // Two frames are in the same set when both are unassigned or both carry the same ball
    private fun framesInSameSet(frame1: Int, frame2: Int): Boolean {
        val ball1 = repository.getBallForFrame(gameId, frame1)
        val ball2 = repository.getBallForFrame(gameId, frame2)
        // Frames 2 and 5 both on b1 give true, and two unassigned frames give true. Frame 2 on b1
        // with frame 5 unassigned, or on b2, gives false.
        return (ball1 == null && ball2 == null) || (ball1 != null && ball2 != null && ball1 == ball2)
    }
    
    /**
     * Returns the whole group holding the frame: all frames of its ball, or all unassigned frames
     * if it has no ball.
     */
    private fun getFramesInSameSet(frameNumber: Int): Set<Int> {
        val ballId = repository.getBallForFrame(gameId, frameNumber)
        return if (ballId != null) {
            repository.getFramesForBall(gameId, ballId)
        } else {
            getUnassignedFrames()
        }
    }
    
    private fun getUnassignedFrames(): Set<Int> {
        // Any repository exception becomes an empty set, so callers cannot tell a failure from a
        // game with no unassigned frames.
        return try {
            repository.getUnassignedFrames(gameId)
        } catch (e: Exception) {
            emptySet()
        }
    }
    
    private fun getUnassignedFramesAsync(callback: (Set<Int>) -> Unit) {
        // The callback runs inside the launched coroutine, on whatever dispatcher coroutineScope
        // uses, and after this method has already returned.
        coroutineScope.launch {
            callback(getUnassignedFrames())
        }
    }
    
    /**
     * Called with every state processEvent publishes, after uiState already holds it.
     */
    private fun performSideEffects(state: ArsenalUiState) {
    }
}
