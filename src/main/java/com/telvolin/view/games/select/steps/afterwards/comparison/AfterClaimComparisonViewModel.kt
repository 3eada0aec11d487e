/*
 * Loads a two-sided stats comparison for a set of claimed game ids and exposes it as LiveData for
 * a screen to observe. start() issues a comparison request and then a banner request without
 * waiting between them. The comparison callbacks turn the two stats objects into a row table,
 * radar chart values and spare-combination data, or into an error or no-data state. retry() resets
 * to loading and repeats only the comparison request. Every state change goes through postValue,
 * so callbacks may arrive on any thread.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.RadarEntry
import com.telvolin.R
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.BannerManager
import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.ComparisonManager.ErrorCause
import com.telvolin.model.Banner
import com.telvolin.model.stats.Stats_
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData.StatsType
import com.telvolin.view.util.NativeText
import java.text.DecimalFormat
import java.util.LinkedList

class AfterClaimComparisonViewModel(
        private val gameIds: List<Long>,
        private val comparisonManager: ComparisonManager,
        private val authenticationManager: AuthenticationManager,
        private val bannerManager: BannerManager
) : ViewModel() {
    /**
     * Begins in the loading state, so observers show progress before any result arrives; each
     * later state is a new UiState that replaces the previous one.
     */
    private val _uiState = MutableLiveData(UiState(loading = true, otherError = false, featureNotAllowedError = false))
    val uiState: LiveData<UiState> = _uiState

    /**
     * Holds no value until a banner request returns at least one banner.
     */
    private val _bannerLiveData = MutableLiveData<Banner>()
    val bannerLiveData: LiveData<Banner> = _bannerLiveData

    /**
     * Used by the table rows and passed to the averaged stats. It groups thousands and always
     * shows two decimals using default-locale symbols, so 1234.5 becomes 1,234.50 and 0.5 becomes
     * 0.50.
     */
    private val decimalFormat = DecimalFormat("###,##0.00")

    fun start() {
        comparisonManager.getComparisonAfterClaimingGamesWithIds(gameIds.toMutableList(), this::onComparisonSuccess, this::onComparisonError)
        bannerManager.getAfterClaimBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(banner: Array<Banner>?) {
                // Only the first returned banner is posted; a null or empty array posts nothing.
                if (!banner.isNullOrEmpty()) {
                    _bannerLiveData.postValue(banner[0])
                }
            }

            // Banner failures leave bannerLiveData unchanged and do not affect uiState.
            override fun onError(error: String?) {

            }

        })
    }

    /**
     * Either stats object may be null. The averaged stats receive the raw values, while the table
     * and radar builders get EmptyStats in place of null so that they can read its fields.
     */
    private fun onComparisonSuccess(firstStats: Stats_?, secondStats: Stats_?) {
        val statsFlat = Common.getAverageStats(decimalFormat, firstStats, secondStats)
        val validFirstStats = firstStats ?: Stats_.EmptyStats()
        val validSecondStats = secondStats ?: Stats_.EmptyStats()
        val statComparisonList = getStatComparisonList(validFirstStats, validSecondStats)
        val firstValues = getListOfEntries(validFirstStats)
        val secondValues = getListOfEntries(validSecondStats)
        val comparisonRadarChartValues = ComparisonRadarChartValues(firstValues, secondValues)
        val firstSpareCombinations = firstStats?.spareCombinations ?: emptyList()
        val secondSpareCombinations = secondStats?.spareCombinations ?: emptyList()
        val spareCombinationsComparison = SpareCombinationsComparison(firstSpareCombinations, secondSpareCombinations)
        // Data exists only if the second stats report games: a null second stats, a null block or
        // zero games gives the no-data state, whatever the first stats hold. A count of 5 fills
        // both headers with 5.
        val gamesCount = secondStats?.block?.games ?: 0
        if (gamesCount > 0) {
            val statsData = StatsData(comparisonRadarChartValues, statComparisonList, statsFlat!!, spareCombinationsComparison)
            val gamesHeader = NativeText.Arguments(R.string.recent_games_comparison_title, listOf(gamesCount))
            val previousGamesHeader = NativeText.Arguments(R.string.previous_games, listOf(gamesCount))
            // Non-subscribers get the previous-games side hidden; the subscription check runs each
            // time data arrives.
            val showSubscribePanel = !authenticationManager.isCurrentUserSubscriber()
            _uiState.postValue(UiState(data = statsData, title = gamesHeader, rightHandSectionTitle = previousGamesHeader, hidePreviousGamesStats = showSubscribePanel))
        } else {
            _uiState.postValue(UiState(noData = true))
        }
    }

    /**
     * Builds ten rows in a fixed order. Each row pairs a title and a description resource (0 means
     * none) with both sides as formatted text and as truncated integers, so 45.678 gives the text
     * 45.68 and the value 45.
     */
    private fun getStatComparisonList(firstStats: Stats_, secondStats: Stats_): MutableList<CompareProfileData> {
        val tmp: MutableList<CompareProfileData> = LinkedList()
        tmp.add(CompareProfileData(R.string.strike_percent, 0, decimalFormat.format(firstStats.firstShots.strikeRate), decimalFormat.format(secondStats.firstShots.strikeRate), firstStats.firstShots.strikeRate.toInt(), secondStats.firstShots.strikeRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.spare_conversion_percent, R.string.spare_conversion_desc, decimalFormat.format(firstStats.leaves.makableConversionRate), decimalFormat.format(secondStats.leaves.makableConversionRate), firstStats.leaves.makableConversionRate.toInt(), secondStats.leaves.makableConversionRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.users_stats_clean_percent, R.string.clean_frame_desc, decimalFormat.format(firstStats.block.cleanRate), decimalFormat.format(secondStats.block.cleanRate), firstStats.block.cleanRate.toInt(), secondStats.block.cleanRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.pocket_hits_percent, R.string.pocket_hits_desc, decimalFormat.format(firstStats.firstShots.pocketHitRate), decimalFormat.format(secondStats.firstShots.pocketHitRate), firstStats.firstShots.pocketHitRate.toInt(), secondStats.firstShots.pocketHitRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.carry_percent, R.string.carry_desc, decimalFormat.format(firstStats.firstShots.carryRate), decimalFormat.format(secondStats.firstShots.carryRate), firstStats.firstShots.carryRate.toInt(), secondStats.firstShots.carryRate.toInt(), StatsType.STATS))
        // The average is truncated before it is scaled by 10, so 8.7 gives 80 here, while the
        // radar gives 87.
        tmp.add(CompareProfileData(R.string.profile_compare_1st_ball_avg, R.string.first_ball_average_desc, decimalFormat.format(firstStats.firstShots.average), decimalFormat.format(secondStats.firstShots.average), firstStats.firstShots.average.toInt() * 10, secondStats.firstShots.average.toInt() * 10, StatsType.STATS))
        tmp.add(CompareProfileData(R.string.strike_on_strike_percent, 0, decimalFormat.format(firstStats.pressure.strikeOnStrikeRate), decimalFormat.format(secondStats.pressure.strikeOnStrikeRate), firstStats.pressure.strikeOnStrikeRate.toInt(), secondStats.pressure.strikeOnStrikeRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.strike_open_percent, 0, decimalFormat.format(firstStats.pressure.strikeOnOpenRate), decimalFormat.format(secondStats.pressure.strikeOnOpenRate), firstStats.pressure.strikeOnOpenRate.toInt(), secondStats.pressure.strikeOnOpenRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.profile_statistics_nine_or_better_title, R.string.profile_statistics_nine_or_better_subtitle, decimalFormat.format(firstStats.firstShots.nineOrBetterRate), decimalFormat.format(secondStats.firstShots.nineOrBetterRate), firstStats.firstShots.nineOrBetterRate.toInt(), secondStats.firstShots.nineOrBetterRate.toInt(), StatsType.STATS))
        tmp.add(CompareProfileData(R.string.makeable_spares_percent, R.string.spare_makeable_desc, decimalFormat.format(firstStats.firstShots.makeableSpareRate), decimalFormat.format(secondStats.firstShots.makeableSpareRate), firstStats.firstShots.makeableSpareRate.toInt(), secondStats.firstShots.makeableSpareRate.toInt(), StatsType.STATS))
        return tmp
    }

    /**
     * Both sides are built by this method, so their six points line up index by index: carry,
     * pocket, makeable conversion, first-ball average, clean frame and strike.
     */
    private fun getListOfEntries(stats: Stats_): ArrayList<RadarEntry> {
        val entries = ArrayList<RadarEntry>()
        val carryF = stats.firstShots.carryRate.toFloat()
        val pocketF = stats.firstShots.pocketHitRate.toFloat()
        val makableConversionF = stats.leaves.makableConversionRate.toFloat()
        // Scaled as a float without truncation, so an average of 8.7 plots at 87.
        val first_ball_averageF = stats.firstShots.average.toFloat() * 10
        val clean_frameF = stats.block.cleanRate.toFloat()
        val strikeF = stats.firstShots.strikeRate.toFloat()

        entries.add(RadarEntry(carryF))
        entries.add(RadarEntry(pocketF))
        entries.add(RadarEntry(makableConversionF))
        entries.add(RadarEntry(first_ball_averageF))
        entries.add(RadarEntry(clean_frameF))
        entries.add(RadarEntry(strikeF))
        return entries
    }


    /**
     * A cause other than OTHER or FEATURE_NOT_ALLOWED leaves both flags false; loading takes
     * UiState's default.
     */
    private fun onComparisonError(cause: ErrorCause) {
        _uiState.postValue(UiState(otherError = cause == ErrorCause.OTHER,
                featureNotAllowedError = cause == ErrorCause.FEATURE_NOT_ALLOWED))

    }

    /**
     * Posts loading first so the screen clears any earlier error before the new request; the
     * banner is not requested again.
     */
    fun retry() {
        _uiState.postValue(UiState(loading = true, otherError = false, featureNotAllowedError = false))
        comparisonManager.getComparisonAfterClaimingGamesWithIds(gameIds, this::onComparisonSuccess, this::onComparisonError)
    }
}
