/*
 * Shows a two-column grid of seasons and reports the chosen one to the parent fragment. The
 * initial season arrives as a long array in the arguments and seeds SeasonViewModel, which builds
 * the list and holds the current selection. Each tap updates the view model first and then
 * republishes, so the published result always reflects the latest choice.
 */
package com.telvolin.view.profile.compare.stats.period.picker.season

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.telvolin.databinding.FragmentSeasonsBinding
import com.telvolin.view.profile.compare.stats.period.picker.season.list.SeasonAdapter
import org.joda.time.LocalDate

/**
 * Serves as the argument key, the fragment result request key and the key inside the result
 * bundle.
 */
const val SEASON_DATA = "SEASON_DATA"

class SeasonFragment : Fragment() {
    private var _binding: FragmentSeasonsBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    val binding: FragmentSeasonsBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSeasonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = SeasonViewModelFactory(this, requireContext()).getViewModel()
        val seasons = getSeasonsFromArgs()

        // getSeasons prefers a selection the view model already holds over the argument season, so
        // the argument only matters while nothing is selected.
        val adapter = SeasonAdapter(vm.getSeasons(seasons)) {
            vm.onSeasonSelected(it)
            setSelectedSeasonsAsFragmentResult(vm)
        }

        binding.seasonList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.seasonList.adapter = adapter

        // Publishes once during setup so the parent receives the starting selection even if the
        // user never taps.
        setSelectedSeasonsAsFragmentResult(vm)
    }

    private fun getSeasonsFromArgs(): Season? {
        // Each season is represented as 2 long values, so expecting to get even number of longs
        val argSeasons = arguments?.getLongArray(SEASON_DATA) ?: longArrayOf()
        val seasons = mutableListOf<Season>()
        // Reads pairs of start and end millis, so [a, b, c, d] builds two seasons, but only the
        // first is returned; a missing or empty array yields null.
        for (it in argSeasons.indices step 2) {
            seasons.add(Season(LocalDate(argSeasons[it]), LocalDate(argSeasons[it + 1])))
        }
        return seasons.firstOrNull()
    }

    /**
     * The result is an empty array when nothing is selected, otherwise start and end as millis of
     * each date's start in the default time zone.
     */
    private fun setSelectedSeasonsAsFragmentResult(vm: SeasonViewModel) {
        val resultSeasons = mutableListOf<Long>()
        vm.selectedSeason?.let {
            resultSeasons.add(it.startDate.toDate().time)
            resultSeasons.add(it.endDate.toDate().time)
        }

        parentFragmentManager.setFragmentResult(SEASON_DATA, Bundle().apply {
            putLongArray(SEASON_DATA, resultSeasons.toLongArray())
        })
    }
}
