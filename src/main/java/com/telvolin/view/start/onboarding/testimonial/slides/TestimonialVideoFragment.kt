package com.telvolin.view.start.onboarding.testimonial.slides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.telvolin.databinding.FragmentTestimonialVideo2Binding

class TestimonialVideoFragment : Fragment() {

    var _binding: FragmentTestimonialVideo2Binding? = null
    private val binding get() = _binding!!
    private var playbackPosition: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restore playback position from the bundle
            playbackPosition = it.getLong("playbackPosition")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestimonialVideo2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new player is built for each view and released in onDestroyView. Other lifecycle calls
        // reach it only through binding.playerView.player.
        val player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player

        val mediaItem = MediaItem.fromUri("asset:///testimonial/testimonial_video.mp4")
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    /**
     * Seeks before onResume starts playback, using the position taken in onStop or the restored
     * bundle.
     */
    override fun onStart() {
        super.onStart()
        // Seek to the saved playback position when the fragment is started
        binding.playerView.player?.seekTo(playbackPosition)
    }

    override fun onResume() {
        super.onResume()
        // stop() in onStop leaves the player in STATE_IDLE, so it must be prepared again before
        // play.
        if (binding.playerView.player?.playbackState == Player.STATE_IDLE) {
            // Prepare the player again if it was stopped
            binding.playerView.player?.prepare()
        }
        binding.playerView.player?.play()
    }

    override fun onPause() {
        super.onPause()
        // Pause the video when the fragment is paused
        binding.playerView.player?.pause()
    }

    override fun onStop() {
        super.onStop()
        // Save the playback position when the fragment is stopped
        playbackPosition = binding.playerView.player?.currentPosition ?: 0
        // Stop the video when the fragment is stopped
        binding.playerView.player?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the player when the view is destroyed
        binding.playerView.player?.release()
        _binding = null
    }

    // Keep the playback position across configuration changes
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("playbackPosition", playbackPosition)
    }
}
