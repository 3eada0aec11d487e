/*
 * Shows the ball stock screen in the onboarding flow, with a skip button, and then returns to
 * LetsGetStartedFragment. Skipping marks the balls step skipped, and pressing back marks it
 * completed. The view model comes from the activity, so any fragment of that activity that asks
 * for it shares the same step states.
 */
package com.telvolin.view.start.onboarding.first_steps._3.build_arsenal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedAddBallsBinding
import com.telvolin.view.profile.ball_stock.BallStockFragment
import com.telvolin.view.start.onboarding.first_steps.LetsGetStartedFragment
import com.telvolin.view.start.onboarding.first_steps.viewmodel.LetsGetStartedViewModel

class AddBallsContainerFragment : Fragment() {

    private var _binding: FragmentLetsGetStartedAddBallsBinding? = null

    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it intercepts back presses only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback disables itself first, so it handles a single back press, and later
                // presses go to other handlers.
                isEnabled = false
                val activity = this@AddBallsContainerFragment.activity
                // Navigation needs a live activity and fragment manager, so nothing happens if
                // either is gone.
                if (!this@AddBallsContainerFragment.isDetached && activity != null) {
                    ViewModelProvider(activity)[LetsGetStartedViewModel::class.java].ballsAdded()
                    navigateToLetsGetStarted()
                }
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetsGetStartedAddBallsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen is added only on first creation, because after recreation the fragment
        // manager restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) parentFragmentManager.beginTransaction()
            .replace(R.id.container, BallStockFragment.newInstance(true)).commit()

        val viewModel: LetsGetStartedViewModel = ViewModelProvider(
                requireActivity()
        )[LetsGetStartedViewModel::class.java]

        binding.skip.setOnClickListener {
            viewModel.skipAddBalls()
            navigateToLetsGetStarted()
        }
    }

    private fun navigateToLetsGetStarted() {
        // LetsGetStartedFragment goes into R.id.main when the activity has that view, and into
        // R.id.container otherwise.
        val i = if (requireActivity().findViewById<View>(R.id.main) == null)
            R.id.container
        else
            R.id.main

        parentFragmentManager.beginTransaction().replace(
                i, LetsGetStartedFragment()
        ).commit()
    }
}
