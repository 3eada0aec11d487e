package com.telvolin.view.livetracking.play.ui.vmodel

import com.telvolin.widgets.scoresheet.models.FrameBallIndicatorSet
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.state.FrameSelectionState

/**
 * ViewModel for managing scorecard tab state
 */
class ScoreSheetViewModel(

) {
    // Score sheet model
    val scoreSheetModel = ScoreSheetModel()

    // Pin layout state
    var isPinLayoutExpanded = false

    // Frame selection state
    var frameSelectionState = FrameSelectionState()
    var frameBallIndicators = FrameBallIndicatorSet.empty()

    // Scroll state
    private var scrollOffset = 0f

    // Tags
    var tags = emptyList<String>()



    /**
     * Toggle the pin layout expanded state
     */
    fun togglePinLayout() {
        isPinLayoutExpanded = !isPinLayoutExpanded
    }

    /**
     * Zoom has two fixed levels, not steps: repeated zoomIn calls stay at 1.93, and zoomOut always
     * returns to 1.0.
     */
    fun zoomIn() {
        zoomLevel=1.93f
    }

    fun zoomOut() {
        zoomLevel=1.0f
    }

    // Zoom state
    private var zoomLevel = 1.0f
}
