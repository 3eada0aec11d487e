/*
 * Builds a fixed window of five September-to-August seasons ending at or around today, and keeps
 * the user's selection between calls. getSeasons marks the held or passed season as selected on
 * fresh copies, and onSeasonSelected replaces the held value.
 */
package com.telvolin.view.profile.compare.stats.period.picker.season

import androidx.lifecycle.ViewModel
import com.google.common.annotations.VisibleForTesting
import com.telvolin.manager.AuthenticationManager
import org.joda.time.LocalDate

class SeasonViewModel(val authenticationManager: AuthenticationManager) : ViewModel() {

    private var _selectedSeason: Season? = null

    val selectedSeason get() = _selectedSeason

    /**
     * Filtering uses Season.equals, so entries in remove match by dates regardless of their flags.
     */
    fun getSeasons(selected: Season? = null, remove: List<Season> = emptyList()): List<Season> {
        val now = LocalDate.now()
        val selectedSeasons = generateSeasonList(now)
            .filter { season -> !remove.contains(season) }

        // A held selection wins, so the selected parameter only seeds the first call or one made
        // while nothing is held.
        val current = _selectedSeason ?: selected
        val seasons = selectedSeasons.map {
            it.copy(isSelected = current == it)
        }

        // Kept as is, even if it is not among the generated seasons.
        _selectedSeason = current

        return seasons
    }

    fun onSeasonSelected(season: Season) {
        _selectedSeason = season
    }

    @VisibleForTesting
    fun generateSeasonList(currentDay: LocalDate): List<Season> {
        val startYear = currentDay.year.let {
            // Season ends on 31st August of next year, so decision will be based on 31st August of current year
            val wantedThreshold = LocalDate(currentDay.year, 8, 31)
            // If today is after 31 August of year Y, the start year is Y-4 and the list ends with
            // season Y/Y+1, which contains today; otherwise it starts at Y-5 and ends with season
            // Y-1/Y.
            val bias = if (currentDay.isAfter(wantedThreshold)) 1 else 0
            it - STARTING_YEAR_BIAS + bias
        }

        val seasons = mutableListOf<Season>()
        // until excludes the end, giving exactly SEASON_COUNT_TO_DISPLAY seasons.
        for (year in startYear until (startYear + SEASON_COUNT_TO_DISPLAY)) {
            val start = LocalDate(year, 9, 1)
            val end = LocalDate(year + 1, 8, 31)
            val season = Season(start, end)
            seasons.add(season)
        }

        return seasons
    }

    companion object {
        private const val STARTING_YEAR_BIAS = 5
        private const val SEASON_COUNT_TO_DISPLAY = 5
    }
}
