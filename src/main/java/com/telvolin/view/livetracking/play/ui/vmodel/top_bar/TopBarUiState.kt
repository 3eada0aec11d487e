/*
 * Wraps the text the top bar shows; each rotation step emits a new instance.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.top_bar

import com.telvolin.view.util.NativeText

sealed class TopBarUiState {
    data class TopBarTextUpdated(val topBarText: NativeText) : TopBarUiState()
}
