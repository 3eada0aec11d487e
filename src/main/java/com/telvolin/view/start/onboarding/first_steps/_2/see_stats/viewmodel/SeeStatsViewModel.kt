/*
 * Loads a user's onboarding stats from the archive service off the main thread and turns them into
 * an ordered list of pages exposed through uiState. start sets a first state, then on the IO
 * dispatcher loadStats runs the request, parses the body with Gson and posts either the page list
 * or an error state. Any exception is reported to Crashlytics and also ends in an error state.
 * getStatsDetails and onContinue read the latest value of uiState, so they have pages to work with
 * only after a success state has been posted. The index field holds the current page position and
 * is shared by onContinue and its callers.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.telvolin.R
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.stats.ArchiveStatsBlock_
import com.telvolin.view.util.NativeText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.io.readText
import kotlin.math.round

/**
 * apiManager supplies archiveService for the stats request, and instances are built by
 * SeeStatsViewModelFactory.
 */
class SeeStatsViewModel(
    val apiManager: ApiManager,
    val userId: Int
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Current page position, starting at 0; onContinue increments it before comparing it with the
     * page count, and start does not reset it.
     */
    var index = 0

    fun start() {
        // setValue runs on the calling thread, so start must be called from the main thread; the
        // later updates use postValue because they come from the IO dispatcher.
        _uiState.value = UiState(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadStats()
            } catch (error: Exception) {
                handle(error)
            }
        }
    }

    private fun loadStats() {
        // execute() blocks until the response arrives, which is why loadStats is only called
        // inside the IO coroutine launched by start.
        val response = apiManager.archiveService.loadOnboardingStats().execute()
        // isSuccessful holds for HTTP codes 200 to 299; any other code posts an error state
        // without reading the body.
        if (response.isSuccessful) {
            // The whole body is read as text and parsed into ArchiveStatsBlock_; an empty body
            // makes Gson return null, and the !! below then throws into the catch in start.
            val statsBlock = Gson().fromJson(response.body()!!.charStream().readText(), ArchiveStatsBlock_::class.java)
            _uiState.postValue(
                UiState(
                    stats = getStatsFrom(statsBlock!!)
                )
            )
        } else {
            _uiState.postValue(
                UiState(
                    error = true
                )
            )
        }
    }

    /**
     * Runs on the IO thread, so it posts the error state with postValue after recording the
     * exception and printing its stack trace.
     */
    private fun handle(error: Exception) {
        FirebaseCrashlytics.getInstance().recordException(error)
        error.printStackTrace()
        _uiState.postValue(
            UiState(
                error = true
            )
        )
    }

    /**
     * Returns null while no state with stats has been posted; an index outside the list throws
     * IndexOutOfBoundsException from get.
     */
    fun getStatsDetails(index: Int): StatsDetails? {
        return uiState.value?.stats?.get(index)
    }

    /**
     * The list order fixes the page order used by onContinue and StatsItem. Rates arrive as
     * percents and are divided by 100 for the bar, e.g. 43.6 gives 0.436 and the label "44%".
     * kotlin.math.round sends ties to even, so 42.5 shows "42%". The leagueAvg entries are
     * fixed and never come from the response.
     */
    private fun getStatsFrom(statsBlock: ArchiveStatsBlock_): List<StatsDetails> {
        // The tier data supplies the center bar of every Percents page, and its tier value fills
        // the average_interval text shared by all of them.
        val currentTierData = statsBlock.stats.currentTierData
        val msg = NativeText.Arguments(
            id = R.string.average_interval,
            args = listOf(currentTierData.tier)
        )
        // The AVG page scales by 300 instead of 100 and shows no percent sign, e.g. an average of
        // 189.4 gives fraction 0.631 and the label "189"; the last page is a PinLeaves page that
        // passes spareCombinations through unchanged.
        return listOf(
            StatsDetails.Percents(
                type = StatsType.STRIKE,
                title = NativeText.Resource(R.string.profile_statistics_strike_table),
                centerBarTitle = msg,
                centerAvg = StatsDetails.BarCharValues(
                    fraction = currentTierData.strike / 100.0,
                    text = NativeText.Simple(
                        "${round(currentTierData.strike).toInt()}%"
                    )
                ),
                you = StatsDetails.BarCharValues(
                    fraction = statsBlock.stats.firstShots.strikeRate.toDouble() / 100.0,
                    text = NativeText.Simple(
                        "${round(statsBlock.stats.firstShots.strikeRate.toDouble()).toInt()}%"
                    )
                ),
                leagueAvg = StatsDetails.BarCharValues(
                    fraction = 0.74,
                    text = NativeText.Simple("74%")
                ),
                description = NativeText.Resource(R.string.strike_description)
            ),
            StatsDetails.Percents(
                type = StatsType.MAKEABLES,
                title = NativeText.Resource(R.string.makeables_percentage),
                extendedTitle = NativeText.Resource(R.string.makeables_percentage_long),
                centerBarTitle = msg,
                centerAvg = StatsDetails.BarCharValues(
                    fraction = currentTierData.spareConv / 100.0,
                    text = NativeText.Simple(
                        "${round(currentTierData.spareConv).toInt()}%"
                    )
                ),
                you = StatsDetails.BarCharValues(
                    fraction = statsBlock.stats.firstShots.makeableSpareRate.toDouble() / 100.0,
                    text = NativeText.Simple(
                        "${round(statsBlock.stats.firstShots.makeableSpareRate.toDouble()).toInt()}%"
                    )
                ),
                leagueAvg = StatsDetails.BarCharValues(
                    fraction = 0.24,
                    text = NativeText.Simple("24%")
                ),
                description = NativeText.Resource(R.string.makeable_spares_description)
            ),
            StatsDetails.Percents(
                type = StatsType.SPLITS,
                title = NativeText.Resource(R.string.summary_splits),
                centerBarTitle = msg,
                centerAvg = StatsDetails.BarCharValues(
                    fraction = currentTierData.splitRate / 100.0,
                    text = NativeText.Simple(
                        "${round(currentTierData.splitRate).toInt()}%"
                    )
                ),
                you = StatsDetails.BarCharValues(
                    fraction = statsBlock.stats.firstShots.splitRate.toDouble() / 100.0,
                    text = NativeText.Simple(
                        "${round(statsBlock.stats.firstShots.splitRate.toDouble()).toInt()}%"
                    )
                ),
                leagueAvg = StatsDetails.BarCharValues(
                    fraction = 0.08,
                    text = NativeText.Simple("8%")
                ),
                description = NativeText.Resource(R.string.splits_description)
            ),
            StatsDetails.Percents(
                type = StatsType.STRIKE_ON_STRIKE,
                title = NativeText.Resource(R.string.profile_statistics_strike_by_strike_title),
                centerBarTitle = msg,
                centerAvg = StatsDetails.BarCharValues(
                    fraction = currentTierData.strikeOnStrike / 100.0,
                    text = NativeText.Simple(
                        "${round(currentTierData.strikeOnStrike).toInt()}%"
                    )
                ),
                you = StatsDetails.BarCharValues(
                    fraction = statsBlock.stats.pressure.strikeOnStrikeRate.toDouble() / 100.0,
                    text = NativeText.Simple(
                        "${round(statsBlock.stats.pressure.strikeOnStrikeRate.toDouble()).toInt()}%"
                    )
                ),
                leagueAvg = StatsDetails.BarCharValues(
                    fraction = 0.43,
                    text = NativeText.Simple("43%")
                ),
                description = NativeText.Resource(R.string.strike_on_strike_description)
            ),
            StatsDetails.Percents(
                type = StatsType.AVG,
                title = NativeText.Resource(R.string.average),
                centerBarTitle = msg,
                centerAvg = StatsDetails.BarCharValues(
                    fraction = currentTierData.scoreAverage / 300.0,
                    text = NativeText.Simple(
                        "${round(currentTierData.scoreAverage).toInt()}"
                    )
                ),
                you = StatsDetails.BarCharValues(
                    fraction = statsBlock.stats.block.average.toDouble() / 300.0,
                    text = NativeText.Simple(
                        "${round(statsBlock.stats.block.average.toDouble()).toInt()}"
                    )
                ),
                leagueAvg = StatsDetails.BarCharValues(
                    fraction = 176 / 300.0,
                    text = NativeText.Simple("176")
                ),
                description = NativeText.Resource(R.string.average_description)
            ),
            StatsDetails.PinLeaves(
                type = StatsType.LEAVES,
                title = NativeText.Resource(R.string.profile_stats_pin_leaves),
                pinLeaves = statsBlock.stats.spareCombinations,
                description = NativeText.Resource(R.string.pin_leaves_description)
            )
        )
    }

    /**
     * Result of onContinue: None when there are no pages, Finish once the last page has been
     * passed, and StatsItem carrying the next page index otherwise.
     */
    sealed class OnContinueDestination {
        data object None : OnContinueDestination()
        data object Finish : OnContinueDestination()
        data class StatsItem(val index: Int) : OnContinueDestination()
    }

    fun onContinue(): OnContinueDestination {
        // count falls back to 0 when there is no state or the state has no stats list; in that
        // case index is left unchanged.
        val count = uiState.value?.stats?.size ?: 0
        if (count == 0)
            return OnContinueDestination.None
        else {
            // index is raised before the comparison, so page 0 counts as already shown. With six
            // pages, five calls return StatsItem 1 to 5 and the sixth returns Finish with index 6.
            index++
            return if (index == count)
                OnContinueDestination.Finish
            else
                OnContinueDestination.StatsItem(index)
        }
    }

}
