/*
 * Collects a birth date and gender through four horizontal pickers and mirrors every selection
 * into the activity-scoped UserDataEntryViewModel. The year picker drives the others. Changing it
 * rebuilds the month list to the months the view model allows for that year, and both year and
 * month changes rebuild the day list, so the pickers only offer dates that pass the age check.
 * Setup must run year, month, day, gender in that order because each later step reads the picker
 * set up before it. A final pass then writes the current picker positions back, so the view model
 * holds all four values.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.R
import com.telvolin.databinding.FragmentBirthDateAndGenderEntryBinding
import com.telvolin.manager.DeviceManager
import com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.UserDataEntryViewModel
import com.telvolin.widgets.custom.BasicStringProvider

class BirthDateAndGenderEntry : Fragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView, and reading binding before
     * that throws.
     */
    private var _binding: FragmentBirthDateAndGenderEntryBinding? = null

    val binding: FragmentBirthDateAndGenderEntryBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBirthDateAndGenderEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the other signup steps share this instance and the values
        // entered here.
        val viewModel = ViewModelProvider(requireActivity()).get(UserDataEntryViewModel::class.java)

        setUpYearPicker(viewModel)
        setUpMonthPicker(viewModel)
        setUpDayPicker(viewModel)
        setUpGenderPicker(viewModel)

        setInitialValues(viewModel)
    }

    private fun setUpYearPicker(viewModel: UserDataEntryViewModel) {
        capitalizeTextOf(binding.birthDateSectionYearTite)
        val yearsListModel = YearListModel(startingYear = viewModel.startingYear)
        binding.yearPicker.setDxInPx(0)
        binding.yearPicker.setModel(yearsListModel)
        // Restore the stored year, otherwise start at the default one
        viewModel.getYear()?.let { binding.yearPicker.setSelectedFromValue(it) }
            ?: binding.yearPicker.setSelectedFromValue(1984)
        // Ignores events once the fragment is detached. Otherwise a year change stores the year
        // and rebuilds both the month and day models, recomputing days for the month index still
        // selected.
        binding.yearPicker.setListener { _, value ->
            if(isAdded.not()) return@setListener
            value?.let { viewModel.setYear(value.toInt()) }
            setMonthsModel(viewModel, value)
            setDaysOfMonthModel(
                viewModel = viewModel,
                month = binding.monthPicker.selectedIndex,
                yearNumber = value.toInt(),
            )
        }
    }

    /**
     * Uppercases only the first character of the label; an empty text is left as is.
     */
    private fun capitalizeTextOf(textView: TextView) {
        var str = textView.text.toString()
        if (str.isNotEmpty()) {
            str = str[0].uppercaseChar() + str.substring(1)
        }
        textView.setText(str)
    }

    private fun setMonthsModel(viewModel: UserDataEntryViewModel, value: String) {
        // If the view model returns 5, the first six entries of months_list (indices 0 to 5) are
        // offered; a result of -1 gives an empty list.
        val maxAllowedMonthIndex = viewModel.getMaxAllowMonthIndex(value.toInt())
        binding.monthPicker.setModel(BasicStringProvider(
            values = resources.getStringArray(R.array.months_list)
            .copyOfRange(0, maxAllowedMonthIndex + 1),
        ))

    }

    private fun setUpMonthPicker(viewModel: UserDataEntryViewModel) {
        capitalizeTextOf(binding.birthDateSectionMonthTite)
        binding.monthPicker.setDxInPx(0)
        // Reads the year picker, so setUpYearPicker must run first. The day model is also built
        // here, for the stored month or for month 0 when none is stored yet.
        setMonthsModel(viewModel, binding.yearPicker.selectedNumber)
        setDaysOfMonthModel(
            viewModel = viewModel,
            month = viewModel.getMonth() ?: 0,
            yearNumber = binding.yearPicker.selectedNumber.toInt(),
        )
        // The stored month is already a zero-based index
        viewModel.getMonth()?.let { binding.monthPicker.setSelected(it) }
        binding.monthPicker.setListener { index, _ ->
            if(isAdded.not()) return@setListener
            viewModel.setMonth(index)
            setDaysOfMonthModel(
                viewModel = viewModel,
                month = index,
                yearNumber = binding.yearPicker.selectedNumber.toInt(),
            )
        }
    }

    private fun setUpDayPicker(viewModel: UserDataEntryViewModel) {
        capitalizeTextOf(binding.birthDateSectionDayTite)
        binding.dayPicker.setDxInPx(0)
        // Days are stored one-based but picker indices are zero-based, so day 15 selects index 14;
        // the listener adds 1 back.
        viewModel.getDay()?.let { binding.dayPicker.setSelected(it - 1) }
        binding.dayPicker.setListener { index, _ ->
            viewModel.setDay(index + 1)
        }
    }

    private fun setUpGenderPicker(viewModel: UserDataEntryViewModel) {
        binding.genderPicker.setDxInPx(0)
        binding.genderPicker.setModel(BasicStringProvider(resources.getStringArray(R.array.genders)))
        // The gender list index is used directly as a User.SexEnum ordinal, so the order of
        // R.array.genders must match the enum's entries.
        viewModel.getGender()?.let { binding.genderPicker.setSelected(it) }
        binding.genderPicker.setListener { index, _ ->
            viewModel.setGender(index)
        }
    }

    /**
     * Stores whatever each picker currently shows, so all four values are set even if the user
     * never moves a picker; the view model's setPersonalData later reads them with non-null
     * assertions.
     */
    private fun setInitialValues(viewModel: UserDataEntryViewModel) {
        viewModel.setYear(binding.yearPicker.selectedNumber.toInt())
        viewModel.setMonth(binding.monthPicker.selectedIndex)
        viewModel.setDay(binding.dayPicker.selectedIndex + 1)
        viewModel.setGender(binding.genderPicker.selectedIndex)
    }

    /**
     * The day list comes from the view model already cut short by the age check, so it can have
     * fewer entries than the month has days.
     */
    private fun setDaysOfMonthModel(viewModel: UserDataEntryViewModel, month: Int, yearNumber: Int) {
        val daysOfMonthList = viewModel.getDayListForMonth(month, yearNumber)
        binding.dayPicker.setModel(BasicStringProvider(values = daysOfMonthList.map { it.toString() }.toTypedArray()))
    }

    override fun onResume() {
        super.onResume()
        // Hides any keyboard still open whenever this page comes back to the foreground.
        DeviceManager.hideKeyboardFrom(requireContext(), requireView())
    }

}
