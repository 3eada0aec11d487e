/*
 * Shows the learning screen's items, taken from LearnViewModel's uiState, in a RecyclerView and
 * toggles the loading and error views from the same state. Each state update binds a fresh
 * LearnAdapter that calls back into this fragment for video taps and info taps. A video with an id
 * opens the player when Utils.webViewEnabled() is true and otherwise shows an alert. The view
 * binding lives from onCreateView to onDestroyView, and the observer is tied to the view lifecycle
 * so it stops before the binding is cleared.
 */
package com.telvolin.view.learn

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.FragmentLearnBinding
import com.telvolin.manager.Utils
import com.telvolin.view.feed.video.VideoPlayerActivity_
import com.telvolin.view.learn.cta.InfoBottomSheet
import com.telvolin.view.learn.cta.UpgradeBottomSheet
import com.telvolin.view.learn.list.LearnAdapter
import com.telvolin.view.learn.viewmodel.LearnViewModel
import com.telvolin.view.learn.viewmodel.LearnViewModelFactory
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.view.util.NativeText

class LearnFragment : Fragment() {

    private lateinit var viewModel: LearnViewModel

    /**
     * Non-null from onCreateView until onDestroyView; the view observers below read it through binding.
     */
    private var _binding: FragmentLearnBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched and start() is called on every onViewCreated, so a view
        // rebuilt from the back stack calls start() again; the retry button calls it too.
        val factory = LearnViewModelFactory(this, requireContext())
        viewModel = factory.getViewModel()
        viewModel.start()
        // A new adapter is built for every state update
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.loadingData.visibility = if (uiState.isLoading) View.VISIBLE else View.GONE
            binding.errorView.visibility = if (uiState.isError) View.VISIBLE else View.GONE
            // Method references pass this fragment's handlers, so the adapter's rows route taps
            // here.
            val adapter = LearnAdapter(this::onVideoClicked, this::showInfo)
            adapter.setItemList(uiState.items)
            binding.learnRecyclerView.adapter = adapter
        }



        binding.retryButton.setOnClickListener {
            viewModel.start()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance stays alive.
        _binding = null
    }


    private fun showInfo(title: NativeText, message: NativeText) {
        val infoBottomSheet = InfoBottomSheet.newInstance(title, message)
        // The sheet is shown with childFragmentManager, so it is managed by this fragment rather
        // than by the activity.
        infoBottomSheet.show(childFragmentManager, "info")
    }

    // Videos without an id are locked behind a subscription
    private fun onVideoClicked(video: Video) {
        if (video.videoId != null) {
            handleVideoId(video.videoId)
        } else {
            UpgradeBottomSheet.newInstance(video.subscriptionType)
                .show(childFragmentManager, "upgrade")
        }
    }

    private fun handleVideoId(videoId: String) {
        // When the check returns false, the alert from showErrorMessage is shown and no activity
        // is started.
        if (Utils.webViewEnabled()) {
            startVideoActivity(videoId)
        } else {
            showErrorMessage()
        }
    }

    private fun startVideoActivity(videoId: String) {
        // Builds the player intent with the video id and the fullscreen button flag set to false.
        VideoPlayerActivity_.intent(requireContext())
            .videoId(videoId)
            .showFullScreenButton(false)
            .start()
    }

    private fun showErrorMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.webview_not_installed))
            .setMessage(getString(R.string.please_install_webview_to_watch_videos))
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        fun newInstance(): LearnFragment {
            return LearnFragment()
        }
    }
}
