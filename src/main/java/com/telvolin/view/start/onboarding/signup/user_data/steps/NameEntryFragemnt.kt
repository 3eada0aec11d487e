/*
 * Fragment for the name step of sign-up that keeps two text fields in step with
 * UserDataEntryViewModel. The view model comes from the activity's ViewModelProvider, so every
 * fragment of the same activity that asks for it gets the same instance and sees the names entered
 * here. On view creation the fields are first filled from the stored values, then watchers copy
 * each edit back.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.databinding.FragmentNameEntryBinding
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.UserDataEntryViewModel

/**
 * Name step: the first and last name go to the view model that the other sign-up steps share.
 */
class NameEntryFragemnt : Fragment() {

    private var _binding: FragmentNameEntryBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: FragmentNameEntryBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNameEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = ViewModelProvider(requireActivity()).get(UserDataEntryViewModel::class.java)

        // Restoring before the watchers are added keeps setText from writing the stored value
        // straight back; a null value leaves the field as the layout inflated it.
        viewModel.getName()?.let { binding.name.setText(it) }
        viewModel.getLastName()?.let { binding.lastName.setText(it) }

        binding.name.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so this watcher never passes null
                // to the view model.
                viewModel.setName(s?.toString() ?: "")
            }
        })
        binding.lastName.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setLastName(s?.toString() ?: "")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // lives on, for example on the back stack.
        _binding = null
    }
}
