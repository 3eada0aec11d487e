/*
 * Hosts a Compose checklist screen in a Fragment whose view model supplies the checkbox state and
 * saves changes. A positive click publishes the fragment result "checklist_request" with "ready"
 * set to true on the parent fragment manager, for whatever listener is registered under that key.
 */
package com.telvolin.view.livetracking.connect.steps.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telvolin.manager.SettingsManager_

class ChecklistFragment : Fragment() {

    /**
     * The factory lambda runs only on first access, which happens inside setContent after attach,
     * so requireContext and the application context are available then.
     */
    private val viewModel: ChecklistViewModel by viewModels {
        ChecklistViewModelFactory(SettingsManager_(requireContext().applicationContext))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes this call whenever isChecked emits, keeping the
                // checkbox in step with the view model.
                ConnectToPlayCheckList(
                    checked = viewModel.isChecked.collectAsState().value,
                    onCheckChange = { viewModel.setShowChecklist(it) },
                    onPositiveClick = {
                        parentFragmentManager.setFragmentResult(
                            "checklist_request",
                            bundleOf("ready" to true)
                        )
                    }
                )
            }
        }
    }

    companion object {
        fun newInstance() = ChecklistFragment()
    }
}
