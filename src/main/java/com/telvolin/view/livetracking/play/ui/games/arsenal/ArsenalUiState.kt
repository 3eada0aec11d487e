/*
 * Models the arsenal UI as loading, error, empty, or ready with an arsenal plus an isLoadingMore
 * flag.
 */
package com.telvolin.view.livetracking.play.ui.games.arsenal

import com.telvolin.widgets.scoresheet.models.Arsenal

sealed class ArsenalUiState {
    data object Loading : ArsenalUiState()
    data class Ready(
        val arsenal: Arsenal = Arsenal(),
        val isLoadingMore: Boolean
    ) :
        ArsenalUiState()


    data object Error : ArsenalUiState()
    data object Empty : ArsenalUiState()
}
