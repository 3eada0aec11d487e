/*
 * Snapshot of view state: loading, error and result flags, the candidate center list, and the
 * created center once one exists.
 */
package com.telvolin.view.manual_entry.step.select_bc.map.vmodel

import com.telvolin.model.BowlingCenter_

/**
 * isButtonEnabled is derived from centerList only when constructed with its default;
 * copy(centerList = x) keeps the previous value, so pass it explicitly.
 */
data class UiState(
    val loadingLastKnownLocation: Boolean = false,
    val loadingLocationFromProviders: Boolean = false,
    val loadingNearbyCenters: Boolean = false,
    val error: Boolean = false,
    val gpsNotEnabled: Boolean = false,
    val centerListReady: Boolean = false,
    val centerList: List<NearbyCenter> = emptyList(),
    val noCenterToShow: Boolean = false,
    val centerCreated: Boolean = false,
    val center: BowlingCenter_? = null,
    // Enabled by default once any center in the list is selected
    val isButtonEnabled: Boolean = centerList.any { it.selected },
    val sendingInfoToServer: Boolean = false,
    val errorCreatingCenter: Boolean = false
)
