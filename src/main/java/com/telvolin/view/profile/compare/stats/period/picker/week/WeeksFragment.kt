/*
 * Shows the weeks of a month in a two-column grid. It starts with the current month and rebuilds
 * the list each time the month picker reports a new date. Week rows come from a view model made by
 * a factory, and each month change installs a new adapter instead of updating the old one.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.telvolin.databinding.FragmentWeeksBinding
import com.telvolin.view.profile.compare.stats.period.picker.week.list.WeekAdapter
import org.joda.time.DateTime

class WeeksFragment : Fragment() {
    private var _binding: FragmentWeeksBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView has set _binding.
     */
    val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeeksBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = WeekProviderViewModelFactory(this, requireContext()).getViewModel()
        binding.weekList.layoutManager = GridLayoutManager(requireContext(), 2)
        // Only the month and year of the current time are used.
        val currentMonth = DateTime.now()
        setWeekList(viewModel!!, currentMonth)
        binding.monthPicker.setListener {
            // it!! throws if the picker passes a null date.
            setWeekList(viewModel!!, it!!)
        }
    }

    private fun setWeekList(
        viewModel: WeeksViewModel,
        dateTime: DateTime
    ) {
        val weeks = viewModel.getWeeks(
            month = dateTime.monthOfYear,
            year = dateTime.year
        )
        // Replacing the adapter makes the grid redraw every row for the new month.
        val weekAdapter = WeekAdapter(weeks)
        binding.weekList.adapter = weekAdapter
    }
}
