/*
 * Lets a ViewModelProvider create TempPopUpAdBannerViewModel with the BannerManager passed in
 * here. A request for that class or any supertype of it gets a new instance; any other class
 * throws IllegalArgumentException.
 */
package com.telvolin.view.temp_popup_ad_banner.vmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.BannerManager

class TempPopUpAdBannerViewModelFactory(private val bannerManager: BannerManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TempPopUpAdBannerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TempPopUpAdBannerViewModel(bannerManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
