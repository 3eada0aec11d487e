/*
 * Shows a calendar that stops at today, keeps track of the day the user picks, and hands that day
 * to the parent fragment manager as a fragment result when Continue is tapped. The view binding
 * exists only between onCreateView and onDestroyView. startDate begins as the current instant and
 * is replaced each time a day is selected. The toolbar back arrow and the system back button both
 * pop the parent back stack.
 */
package com.telvolin.view.manual_entry.step.select_date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.telvolin.databinding.ManualEntryFlowStepDateBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Date

import org.joda.time.DateTime

/**
 * Request key for the date result. The result bundle uses the same string as the key of its single
 * entry.
 */
const val REQ_KEY_DATE_FRAGMENT = "date_frag_req"

class DateFragment : Fragment() {
    private var _binding: ManualEntryFlowStepDateBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Starts as the current instant. If the user taps Continue without picking a day, the current
     * date and time of day are sent.
     */
    private var startDate = DateTime.now()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ManualEntryFlowStepDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        customizeCalendarView()

        binding.calendarView.setOnDateChangedListener { _, date, selected ->
            if (selected) {
                // Only selections update the value, so deselecting a day keeps the last picked
                // date. The value is built from the epoch millis of the day's Date.
                startDate = DateTime(date.date.time)
            }
        }

        binding.continueButton.setOnClickListener {
            // Delivered to whichever listener is registered on parentFragmentManager for this key.
            // The DateTime goes into the bundle as its only value.
            parentFragmentManager.setFragmentResult(
                REQ_KEY_DATE_FRAGMENT,
                bundleOf("date_frag_req" to startDate)
            )
        }

        binding.commonToolbar.backArrowImageView.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        // remove() after popping keeps it from handling any later back press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
                remove()
            }
        })
    }

    private fun customizeCalendarView() {
        binding.calendarView.run {
            // Preselects today so the visible selection matches the default startDate.
            selectedDate = CalendarDay.today()
            selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            showOtherDates = MaterialCalendarView.SHOW_OUT_OF_RANGE
            // Prevents any day after the current date from being selected.
            state().edit().setMaximumDate(Date()).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a reference to the destroyed view.
        _binding = null
    }
}
