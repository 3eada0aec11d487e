/*
 * Shows a side-by-side comparison of two sets of statistics, each selected by the Filters read
 * from the intent extra "filters". onCreate first checks that extra. It then prepares the radar
 * chart, the close and retry buttons and the grid of applied filters, obtains a
 * StatsComparisonViewModel and starts its request. Every state the view model publishes switches
 * the loading, error and data containers and may open a subscription prompt. Once data has
 * arrived, handleReadyState fills the chart, the average row and the statistics list.
 */
package com.telvolin.view.profile.comparison.stats

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvolin.R
import com.telvolin.databinding.ActivityCompareStatsBinding
import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.model.Feature
import com.telvolin.view.base.BaseActivity
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.profile.compare.new_.common.ChartUtils
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.comparison.Filters
import com.telvolin.view.profile.comparison.stats.filters.AppliedFilter
import com.telvolin.view.profile.comparison.stats.filters.AppliedFilterPair
import com.telvolin.view.profile.comparison.stats.filters.AppliedFiltersAdapter
import com.telvolin.view.util.NativeText

/**
 * Joins several tag or arsenal names into one line, so ["A", "B"] shows as "A, B".
 */
private const val SEPARARTOR = ", "

class StatsComparisonActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any observer or click can read it; a missing filters extra
     * closes the screen before it is ever assigned.
     */
    lateinit var viewModel: StatsComparisonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCompareStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without filters there is nothing to request, so the screen closes itself and skips all
        // setup below.
        val filters = intent.getSerializableExtra("filters") as Filters?

        if (filters == null) {
            finishAfterTransition()
            return
        }

        setUpChart(binding)
        // The retry listener reads viewModel only when clicked, and viewModel is assigned a few
        // steps later in this same onCreate, before any click can be delivered.
        setViewListeners(binding)
        setUpAppliedFilters(filters, binding)

        viewModel = getViewModel(filters)

        observeViewModel(viewModel, binding)

        // Runs on every onCreate, so a recreated activity requests the stats again even when the
        // retained view model already holds data.
        viewModel.requestStats()
    }

    /**
     * Builds one row per filter category in a fixed order (tags, arsenal, season, center, lane),
     * each row pairing the first and second selection. A category gets a row only when at least
     * one side is set, and the unset side then shows the matching "all" text. For example,
     * tagNames1 = ["A", "B"] with tagNames2 = null gives a tags row reading "A, B" against the
     * all-tags string, while no tags on either side adds no row.
     */
    private fun setUpAppliedFilters(filters: Filters, binding: ActivityCompareStatsBinding) {
        val listOfAppliedFilters = mutableListOf<AppliedFilterPair>()

        // tags
        if(filters.tagNames1 != null || filters.tagNames2 != null){
            val tags1 = AppliedFilter(
                R.drawable.ic_tags,
                if (filters.tagNames1 != null)
                    NativeText.Simple(filters.tagNames1.joinToString(SEPARARTOR))
                else
                    NativeText.Resource(R.string.compare_all_tags)
            )

            val tags2 = AppliedFilter(
                R.drawable.ic_tags,
                if (filters.tagNames2 != null)
                    NativeText.Simple(filters.tagNames2.joinToString(SEPARARTOR))
                else
                    NativeText.Resource(R.string.compare_all_tags)
            )
            listOfAppliedFilters.add(AppliedFilterPair(tags1, tags2))
        }

        if (filters.arsenalNames1 != null || filters.arsenalNames2 != null) {
            val arsenal1 = AppliedFilter(
                R.drawable.ic_ball,
                if (filters.arsenalNames1 != null)
                    NativeText.Simple(filters.arsenalNames1.joinToString(SEPARARTOR))
                else
                    NativeText.Multi(listOf(NativeText.Resource(R.string.compare_all_balls)))
            )

            val arsenal2 = AppliedFilter(
                R.drawable.ic_ball,
                if (filters.arsenalNames2 != null)
                    NativeText.Simple(filters.arsenalNames2.joinToString(SEPARARTOR))
                else
                    NativeText.Resource(R.string.compare_all_balls)
            )
            listOfAppliedFilters.add(AppliedFilterPair(arsenal1, arsenal2))
        }

        if (filters.season1Name != null || filters.season2Name != null) {
            val season1 = AppliedFilter(
                R.drawable.ic_calendar,
                if (filters.season1Name != null)
                    NativeText.Simple(filters.season1Name)
                else
                    NativeText.Resource(R.string.compare_all_seasons)
            )

            val season2 = AppliedFilter(
                R.drawable.ic_calendar,
                if (filters.season2Name != null)
                    NativeText.Simple(filters.season2Name)
                else
                    NativeText.Resource(R.string.compare_all_seasons)
            )
            listOfAppliedFilters.add(AppliedFilterPair(season1, season2))
        }

        if (filters.centerName1 != null || filters.centerName2 != null) {
            val place1 = AppliedFilter(
                R.drawable.ic_home,
                if (filters.centerName1 != null)
                    NativeText.Simple(filters.centerName1)
                else
                    NativeText.Resource(R.string.compare_all_centers)
            )

            val place2 = AppliedFilter(
                R.drawable.ic_home,
                if (filters.centerName2 != null)
                    NativeText.Simple(filters.centerName2)
                else
                    NativeText.Resource(R.string.compare_all_centers)
            )
            listOfAppliedFilters.add(AppliedFilterPair(place1, place2))
        }

        if (filters.lane1 != null || filters.lane2 != null) {
            val lane1 = AppliedFilter(
                R.drawable.ic_lanes,
                if (filters.lane1 != null)
                    NativeText.Simple("${getString(R.string.lane)}: ${filters.lane1}")
                else
                    NativeText.Resource(R.string.compare_all_lanes)
            )

            val lane2 = AppliedFilter(
                R.drawable.ic_lanes,
                if (filters.lane2 != null)
                    NativeText.Simple("${getString(R.string.lane)}: ${filters.lane2}")
                else
                    NativeText.Resource(R.string.compare_all_lanes)
            )
            listOfAppliedFilters.add(AppliedFilterPair(lane1, lane2))
        }

        // Header 1 gets the primary color and keeps the number text from its layout; header 2 is
        // given the number "2" and its own color.
        binding.appliedFilters1.number.setTextColor(
            resources.getColor(
                R.color.primary_color
            )
        )
        binding.appliedFilters1.circularBorder.setBorderColor(
            resources.getColor(
                R.color.primary_color
            )
        )

        binding.appliedFilters2.number.text = "2"
        binding.appliedFilters2.number.setTextColor(
            resources.getColor(
                R.color.compare_pressed_background_color
            )
        )
        binding.appliedFilters2.circularBorder.setBorderColor(
            resources.getColor(
                R.color.compare_pressed_background_color
            )
        )

        // The grid shows rows in the order they were added; when no filter is set on either side
        // the list is empty and no rows appear.
        binding.grid.adapter = AppliedFiltersAdapter(listOfAppliedFilters)

    }

    private fun setViewListeners(binding: ActivityCompareStatsBinding) {
        binding.closeIconImageView.setOnClickListener { finish() }
        binding.retryButton.setOnClickListener { viewModel.requestStats() }
    }

    private fun setUpChart(binding: ActivityCompareStatsBinding) {

        val sfProMedium = ResourcesCompat.getFont(this, R.font.sfprotext_regular)

        ChartUtils.configureRadarChart(5, binding.radarChart, resources, sfProMedium)
    }

    private fun observeViewModel(
        viewModel: StatsComparisonViewModel,
        binding: ActivityCompareStatsBinding
    ) {
        // Observed with the activity's lifecycle, so updates arrive only while it is started, and
        // the latest state is redelivered to each new observer, beginning with the loading state
        // the view model starts with.
        viewModel.uiState.observe(this) { uiState ->
            binding.loadingData.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            binding.errorContainer.visibility =
                if (uiState.otherError) View.VISIBLE else View.GONE
            binding.dataContainer.visibility = if (uiState.isReady) View.VISIBLE else View.GONE

            // Because the latest state is redelivered, a recreated activity opens this prompt
            // again as long as the last state still carries this flag.
            if (uiState.featureNotAllowedError) {
                BaseNavigator.showCTA(
                    getSubscription(Feature.COMPARE_STATS_BY_TAGS),
                    supportFragmentManager
                )
            }

            // Called for every state; it returns early itself unless the state holds data and no
            // loading or error flag.
            handleReadyState(uiState, binding)
        }
    }

    private fun getSubscription(feature: Feature): SubscriptionsManager.SubscriptionPolicy? =
        SubscriptionsManager_.getInstance_(this).getMinPolicy(feature)


    /**
     * The factory is built on each call, but ViewModelProvider calls it only when no
     * StatsComparisonViewModel exists for this activity yet, so after a configuration change the
     * earlier instance and its filters are kept.
     */
    private fun getViewModel(filters: Filters): StatsComparisonViewModel {
        return ViewModelProvider(
            this, StatsComparisonViewModelFactory(
                filters, ComparisonManager(
                    ApiManager_.getInstance_(this)
                )
            )
        )[StatsComparisonViewModel::class.java]
    }

    /**
     * Fills the chart and statistics once data is ready and no error is shown
     */
    private fun handleReadyState(viewState: UiState, binding: ActivityCompareStatsBinding) {

        // A state can carry several flags; any loading or error flag wins over data, so nothing
        // below runs for it.
        if (viewState.loading) {
            return
        }

        if (viewState.otherError || viewState.featureNotAllowedError) {
            return
        }

        // A state with no data and no flags leaves whatever chart and list were shown before
        // untouched.
        if (viewState.data == null) {
            return
        }

        // Both series come from ComparisonRadarChartValues.buildFromUserStatistics(left, right) in
        // the view model, so list 1 belongs to the first filter set.
        Common.initializeRadarView(
            viewState.data.radarChartValues.entriesList1,
            viewState.data.radarChartValues.entriesList2,
            resources,
            binding.radarChart
        )

        binding.also {
            // title holds a string resource id, so it is resolved here before display.
            it.itemAverage.setTitle(resources.getString(viewState.data.compareProfileData.title))
            it.itemAverage.setValueForCurrentUser(viewState.data.compareProfileData.currentUserStatValue)
            it.itemAverage.setValueForOtherUser(viewState.data.compareProfileData.otherUserStatValue)
            // Each bar gets only its own side's value passed through calculatePercent; the two
            // bars are not scaled against each other here.
            it.itemAverage.currentUserBar.setProgress(
                com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData.calculatePercent(
                    viewState.data.compareProfileData.currentUserStatAsPercent
                ))
            it.itemAverage.otherUserBar.setProgress(
                com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData.calculatePercent(
                    viewState.data.compareProfileData.otherUserStatAsPercent
                ))
        }

        // A new adapter and layout manager are created for every data state, replacing any list
        // shown before.
        val adapter =
            com.telvolin.view.profile.compare.new_.common.adapter.ComparingStatsAdapter(
                viewState.data.listData,
                viewState.data.pinsLeaves
            )
        binding.userStatisticsRecycler.layoutManager = LinearLayoutManager(this)
        binding.userStatisticsRecycler.adapter = adapter
    }
}
