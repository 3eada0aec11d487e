/*
 * Shows a pop-up banner that comes from a BannerManager through a view model, with a countdown
 * that controls when the screen can be closed. onCreate builds the view model, hooks up the
 * buttons and observers, then starts the view model. Each UI state loads the banner image with
 * Glide. Once the image is ready, the banner container is shown and the view model is told through
 * imageLoaded. A failed load or an error state closes the screen. Timer states swap the countdown
 * text for the close button, and back presses are ignored until closing is allowed.
 */
package com.telvolin.view.temp_popup_ad_banner

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvolin.databinding.ActivityTemporalBannersBinding
import com.telvolin.manager.BannerManager
import com.telvolin.manager.BannerManager_
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.temp_popup_ad_banner.vmodel.TempPopUpAdBannerViewModel
import com.telvolin.view.temp_popup_ad_banner.vmodel.TempPopUpAdBannerViewModelFactory
import com.telvolin.view.temp_popup_ad_banner.vmodel.TimerUiState
import com.telvolin.view.temp_popup_ad_banner.vmodel.UiState
import com.telvolin.view.util.toCharSequence

class TempPopUpAdBannerActivity : AppCompatActivity() {

    private var _binding: ActivityTemporalBannersBinding? = null
    private val binding get() = _binding!!

    lateinit var viewModel: TempPopUpAdBannerViewModel

    val navigator: BaseNavigator by lazy {
        BaseNavigator_.getInstance_(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTemporalBannersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val manager: BannerManager = BannerManager_.getInstance_(this)
        viewModel = ViewModelProvider(
            this,
            TempPopUpAdBannerViewModelFactory(manager)
        )[TempPopUpAdBannerViewModel::class.java]

        setViewListeners()
        observeViewModel()
        viewModel.start()
    }

    private fun setViewListeners() {
        binding.upgradeButton.setOnClickListener {
            navigator.navigateToSubscriptions()
            // Finishes here so that leaving the subscriptions screen does not return to the
            // banner.
            finish()
        }
        binding.closeButton.setOnClickListener { finish() }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(this) { uiState ->
            uiState!!.handleUiState()
        }
        viewModel.timerUiState.observe(this) { timerState ->
            timerState!!.handleTimerUiState()
        }
    }

    private fun TimerUiState.handleTimerUiState() {
        // The close button needs both the timer's permission and a loaded banner, because the
        // container only becomes visible in onResourceReady; isInvisible keeps the timer's space
        // in the layout.
        if (isCloseButtonVisible && binding.bannersContainer.isVisible) {
            binding.closeButton.isVisible = true
            binding.timerText.isInvisible = true
        } else {
            binding.closeButton.isVisible = false
            binding.timerText.isVisible = true
        }
        // The timer text is refreshed on every state, even while it is hidden.
        binding.timerText.text = timerText.toCharSequence(this@TempPopUpAdBannerActivity)
    }

    private fun UiState.handleUiState() {
        if (error != null) {
            finishAfterTransition()
        }
        // Each state that carries a banner starts a new image load and points the click at that
        // banner's link.
        banner?.let { banner ->
            Glide.with(this@TempPopUpAdBannerActivity)
                .load(banner.imageUrl).listener(requestListener())
                .into(binding.banner)
            binding.banner.setOnClickListener {
                navigator.navigateToLink(banner.linkUrl)
            }
        }
    }

    private fun requestListener() = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            binding.bannersContainer.isVisible = true
            binding.loadingView.isVisible = false
            viewModel.imageLoaded()
            // Returning false lets Glide still place the drawable into the banner view.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            // Skips finish when the activity is already closing, for example after an error state.
            if (!isFinishing) {
                finish()
            }
            return false
        }
    }


    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (isGoingBackAllowed()) {
            super.onBackPressed()
        }
    }

    /**
     * A missing timer state counts as not allowed, so back is ignored until a timer state permits
     * closing; unlike the close button, this does not check whether the banner is visible.
     */
    private fun isGoingBackAllowed() = viewModel.timerUiState.value?.isCloseButtonVisible ?: false
}
