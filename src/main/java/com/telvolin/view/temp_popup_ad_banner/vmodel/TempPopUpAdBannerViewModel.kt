/*
 * Picks a random pop-up banner and counts down once its image has loaded. start() sets an empty
 * UiState, then either an error or a Banner copied from BannerManager's in-memory list.
 * imageLoaded() then posts timeLeft every second through timerUiState until it reaches 0. timeLeft
 * and timerRunning persist across calls, so the countdown never restarts within one view model.
 */
package com.telvolin.view.temp_popup_ad_banner.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.BannerManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TempPopUpAdBannerViewModel(
    val bannerManager: BannerManager
) : ViewModel()
{
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _timerUiState = MutableLiveData<TimerUiState>()
    val timerUiState: LiveData<TimerUiState> = _timerUiState

    private var timerRunning = false
    private var timeLeft: Int = 15 // Timer for 15 seconds

    fun start()
    {
        _uiState.value = UiState()

        val availableBanners = BannerManager.InMemoryBannerHolder.liveScoringTempPopUpBanners
        if (availableBanners.isNullOrEmpty())
        {
            _uiState.value = UiState(error = "No banners available")
        }
        else
        {
            // Select a random banner
            val banner = availableBanners.random()
            // Unlike the synchronous set above, this is posted, so observers get the banner after
            // the empty state.
            _uiState.postValue(UiState(banner = Banner(imageUrl = banner.imageUrl, linkUrl = banner.linkUrl)))
        }
    }

    private fun startTimer()
    {
        // Posted before the guard, so a repeated imageLoaded() call re-sends the current remaining
        // seconds.
        _timerUiState.postValue(TimerUiState(timeLeft = timeLeft))
        if (timerRunning) return // Prevent multiple timers from running simultaneously

        timerRunning = true

        viewModelScope.launch {
            while (timeLeft > 0)
            {
                delay(1000) // Wait for 1 second
                timeLeft--
                _timerUiState.postValue(TimerUiState(timeLeft = timeLeft))
            }
        }
    }

    fun imageLoaded()
    {
        // Start the timer when the image is loaded
        startTimer()
    }
}
