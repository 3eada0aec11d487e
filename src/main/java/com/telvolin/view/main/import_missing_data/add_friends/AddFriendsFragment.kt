/*
 * Shows the friend-search screen for the "connect friends" step of the import flow and offers two
 * exits, both of which close the activity. Skip records the skip time. Continue marks the friends
 * screen as recently visited and opens the profile friends link first. The SearchFriendsFragment
 * is placed into R.id.container of the parent fragment manager, and the listeners read the binding
 * set in onCreateView.
 */
package com.telvolin.view.main.import_missing_data.add_friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedFollowFriendsBinding
import com.telvolin.manager.SettingsManager_
import com.telvolin.view.friends.search.SearchFriendsFragment
import com.telvolin.view.main.base.BaseNavigator_

private const val deepLinkToFriends = "https://links.example/profileFriends"

class AddFriendsFragment : Fragment() {

    private var _binding: FragmentLetsGetStartedFollowFriendsBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    val binding: FragmentLetsGetStartedFollowFriendsBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetsGetStartedFollowFriendsBinding.inflate(inflater, container, false)
        binding.number.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewListeners()

        // Runs only on the first creation, so a restored SearchFriendsFragment is kept rather than
        // replaced.
        if (savedInstanceState == null) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, SearchFriendsFragment.newInstance(true))
                .commit()
        }
    }

    /**
     * Must run after onCreateView has set _binding, because both listeners are attached through
     * binding.
     */
    private fun setViewListeners() {
        binding.skip.setOnClickListener {
            SettingsManager_(requireContext()).setNowAsLastTimeUserSkippedImporting()
            requireActivity().finish()
        }

        // The flag is saved before navigating, so it is already stored when the linked screen
        // opens.
        binding.continueButton.setOnClickListener {
            SettingsManager_(requireContext()).setAddFriendsRecentlyVisited(true)
            BaseNavigator_.getInstance_(requireContext()).navigateToLink(deepLinkToFriends)
            requireActivity().finish()
        }
    }

}
