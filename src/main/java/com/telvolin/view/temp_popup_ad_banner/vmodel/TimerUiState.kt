package com.telvolin.view.temp_popup_ad_banner.vmodel

import com.telvolin.R
import com.telvolin.view.util.NativeText

/**
 * timeLeft drives both the text argument and the close button, e.g. 0 shows the button.
 */
data class TimerUiState(
    private val timeLeft: Int,
    val timerText: NativeText = NativeText.Arguments(R.string.live_scoring_ads_timer, listOf(timeLeft)),
    val isCloseButtonVisible: Boolean = timeLeft == 0 // Make close button visible only when timer is 0
)
