/*
 * Holds the pop-up's view state; noBanner defaults to true whenever banner is null, error states
 * included.
 */
package com.telvolin.view.temp_popup_ad_banner.vmodel

data class UiState(
    val banner: Banner? = null,
    val noBanner: Boolean = banner == null,
    val error: String? = null
)
