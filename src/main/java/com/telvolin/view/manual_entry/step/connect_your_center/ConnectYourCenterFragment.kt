/*
 * Final manual-entry screen. Its done button clears the activity's fragment back stack and then
 * shows GamesFragment. A back-press callback tied to the view lifecycle swallows back presses, so
 * the done button is the way forward.
 */
package com.telvolin.view.manual_entry.step.connect_your_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.telvolin.databinding.FragmentConnectYourCenterBinding
import com.telvolin.view.games.GamesFragment
import com.telvolin.view.main.base.BaseNavigator

class ConnectYourCenterFragment : Fragment() {

    private var _binding: FragmentConnectYourCenterBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectYourCenterBinding.inflate(inflater, container, false)
        binding.buttonDone.doneButton.setOnClickListener {
            // The clear runs before the navigation, so it removes the earlier entries and not the
            // GamesFragment that is added next.
            BaseNavigator.clearBackStack(activity?.supportFragmentManager!!)
            BaseNavigator.navigateToFragment(GamesFragment(), activity?.supportFragmentManager!!, false, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep back presses from going back to the previous fragments.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // An enabled callback with an empty body still consumes the press, so the
                // activity's default back handling never runs. Because it is registered with
                // viewLifecycleOwner, it is removed when this view is destroyed.
                override fun handleOnBackPressed() {
                    // Do nothing.
                }
            }
        )
    }
}
