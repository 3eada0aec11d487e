/*
 * Models the arsenal screen's selection as a sealed set of states: neutral, frames selected with
 * or without a ball, a used-ball indicator selected, or a dialog.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.arsenal

import com.telvolin.view.util.NativeText

/**
 * 볼아이콘과 프레임 레이블에 따라서 동적으로 관리되는 State
 */
sealed class ArsenalUiState {
    object Neutral : ArsenalUiState()

    /**
     * Holds the state beneath it; any ArsenalUiState fits, including another Dialog.
     */
    data class Dialog(
        val underlyingState: ArsenalUiState,
        val title: NativeText,
        val message: NativeText,
    ) : ArsenalUiState()


    sealed class FrameSelected : ArsenalUiState() {
        data class WithoutBallAssigned(val selectedFrames: Set<Int>) : FrameSelected()
        data class WithBallAssigned(val selectedFrames: Set<Int>, val selectedBallId: Long) : FrameSelected()
    }

    /**
     * 사용한 볼 인디케이터를 선택했을 때의 state
     */
    data class UsedBallIndicatorSelected(val selectedFrames: Set<Int>, val selectedBallId: Long) : ArsenalUiState()
}
