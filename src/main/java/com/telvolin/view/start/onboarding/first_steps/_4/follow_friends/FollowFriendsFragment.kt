/*
 * Hosts the friend search screen during onboarding, with a skip button and a continue button. Skip
 * marks the friends step skipped and continue marks it completed, and both then replace this
 * fragment with LetsGetStartedFragment. The step state lives in the activity-scoped view model, so
 * it outlives this fragment.
 */
package com.telvolin.view.start.onboarding.first_steps._4.follow_friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedFollowFriendsBinding
import com.telvolin.view.friends.search.SearchFriendsFragment
import com.telvolin.view.start.onboarding.first_steps.LetsGetStartedFragment
import com.telvolin.view.start.onboarding.first_steps.disableGoingBack
import com.telvolin.view.start.onboarding.first_steps.viewmodel.LetsGetStartedViewModel

class FollowFriendsFragment : Fragment() {

    private var _binding: FragmentLetsGetStartedFollowFriendsBinding? = null

    /**
     * The view model is resolved lazily on first use, which here is inside a click listener, when
     * the fragment is attached.
     */
    val viewModel: LetsGetStartedViewModel by lazy {
        ViewModelProvider(
                requireActivity()
        )[LetsGetStartedViewModel::class.java]
    }

    val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        disableGoingBack()
        _binding = FragmentLetsGetStartedFollowFriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewListeners()

        // The search screen is added only on first creation, because on recreation the fragment
        // manager restores it, and adding it again would duplicate it.
        if (savedInstanceState == null) parentFragmentManager.beginTransaction()
            .replace(R.id.container, SearchFriendsFragment.newInstance(true)).commit()
    }

    private fun setViewListeners() {
        binding.skip.setOnClickListener {
            viewModel.skipAddingFriends()
            navigateToLetsGetStarted()
        }

        binding.continueButton.setOnClickListener {
            viewModel.friendsAdded()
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
