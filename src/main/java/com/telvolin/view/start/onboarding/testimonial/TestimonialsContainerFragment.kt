/*
 * Runs a timed two-slide testimonial sequence in which each slide's progress bar animates from its
 * saved value to 100. When a bar's animation ends, the pager moves to the next slide, or after the
 * last slide a TESTIMONIALS_COMPLETED result is posted to the parent fragment manager. A left
 * swipe on the gesture overlay ends the running animation early, which goes down the same end
 * path. onPause cancels the animation and records the bar's value, onSaveInstanceState stores the
 * slide index and progress, onCreate reads them back, and onResume restarts the animation from
 * that point.
 */
package com.telvolin.view.start.onboarding.testimonial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.telvolin.databinding.FragmentTestimonialsContainerBinding

/**
 * Minimum horizontal travel, in the same pixel units as MotionEvent.x, that SwipeDetector needs
 * before it counts a left swipe.
 */
const val MIN_DISTANCE = 150

/**
 * Fragment result key, sent with an empty Bundle once the last slide's bar completes.
 */
const val TESTIMONIALS_COMPLETED = "testimonials_completed"

const val TESTIMONIALS_CURRENT_INDEX = "testimonials_current_index"
const val TESTIMONIALS_CURRENT_PROGRESS = "testimonials_current_progress"
class TestimonialsContainerFragment : Fragment() {

    private var _binding: FragmentTestimonialsContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Each bar's index matches its pager position, so currentProgressBarIndex selects both the bar
     * and the slide. The list is rebuilt from the current binding on every access.
     */
    private val progressBars
        get() = listOf(binding.progress1, binding.progress2)

    private var animator: ObjectAnimator? = null

    private var currentProgressBarIndex = 0
    /**
     * Bar value from 0 to 100 that the next animation starts from.
     */
    private var currentProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            currentProgressBarIndex = it.getInt(TESTIMONIALS_CURRENT_INDEX, 0)
            currentProgress = it.getInt(TESTIMONIALS_CURRENT_PROGRESS, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestimonialsContainerBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = TestimonialsPagerAdapter(this)
        // Paging by the user is off, so slides change only through setCurrentItem in
        // moveToNextProgressBarOrFinish, and touches are read by the gestureDetection view
        // instead.
        binding.viewPager.isUserInputEnabled = false

        setUpSwipeDetection()
    }

    private fun setUpSwipeDetection() {
        val swipeDetector = SwipeDetector {
            // end() jumps the bar to 100 and fires onAnimationEnd, which advances the slide just
            // as a finished timer would.
            animator?.end()
        }

        binding.gestureDetection.setOnTouchListener { _, event ->
            swipeDetector.onTouchEvent(event)
        }
    }

    override fun onResume() {
        super.onResume()

        startSmoothAnimationForCurrentProgressBar()
    }

    private fun startSmoothAnimationForCurrentProgressBar() {
        animator?.cancel()

        val progressBar = progressBars[currentProgressBarIndex]
        // The duration does not depend on currentProgress: resuming slide 0 at 60 spreads the
        // remaining 40 steps over the full 10 s.
        animator = ObjectAnimator.ofInt(
            progressBar, "progress", currentProgress, 100
        ).apply {
            duration = getDurationForCurrentProgressBar()
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // cancel() also fires onAnimationEnd, and this guard keeps the cancel in
                    // onPause from advancing the slide.
                    if (isResumed) {
                        moveToNextProgressBarOrFinish()
                    }
                }
            })
            start()
        }
    }

    /**
     * Durations are in milliseconds: 40 s for the second slide and 10 s for the first.
     */
    private fun getDurationForCurrentProgressBar() =
        if (currentProgressBarIndex == 1) 40_000L else 10_000L

    private fun moveToNextProgressBarOrFinish() {
        if (currentProgressBarIndex == 1) {
            parentFragmentManager.setFragmentResult(TESTIMONIALS_COMPLETED, Bundle())
        } else {
            // This branch runs only when the index is 0, so the result here is 1.
            currentProgressBarIndex = (currentProgressBarIndex + 1) % progressBars.size
            currentProgress = 0 // Reset progress for the next progress bar
            binding.viewPager.setCurrentItem(currentProgressBarIndex)
            startSmoothAnimationForCurrentProgressBar()
        }
    }

    override fun onPause() {
        super.onPause()

        animator?.cancel()
        // The bar is read after cancel(), so it holds the value at which the animation stopped.
        currentProgress = progressBars[currentProgressBarIndex].progress
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt(TESTIMONIALS_CURRENT_INDEX, currentProgressBarIndex)
            // Saves the bar's live value while the view exists, else currentProgress.
            putInt(
                TESTIMONIALS_CURRENT_PROGRESS,
                _binding?.let { progressBars[currentProgressBarIndex].progress } ?: currentProgress
            )
        }
    }
}
