/*
 * Screen where the user sets filters for two groups and then opens the stats comparison. onCreate
 * builds the view model, binds its state to the filter list and compare button, registers the
 * picker result listeners and then calls start. Tapping a row opens a picker sheet whose request
 * id is the group's name. Each sheet's result comes back through a fragment-result listener that
 * passes that id and the value to the view model. The compare button hands the view model's
 * filters to StatsComparisonActivity.
 */
package com.telvolin.view.profile.comparison.tool

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvolin.R
import com.telvolin.databinding.ActivityComparisonToolBinding
import com.telvolin.logging.storage.ArsenalDbManager
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.view.profile.compare.stats.period.picker.PeriodSelectionBottomSheet
import com.telvolin.view.profile.comparison.center.BowlingCentersBottomSheet
import com.telvolin.view.profile.comparison.stats.StatsComparisonActivity
import com.telvolin.view.profile.comparison.tool.list.FilterItemAdapter
import com.telvolin.view.profile.comparison.type.selector.CompareToolsBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalListBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.LaneSelectionBottomSheet
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.TagListArgs
import com.telvolin.view.tag.views.select.SelectTagsBottomSheet
import com.telvolin.view.tag.views.select.setResultListener
import com.telvolin.view.util.NativeText
import java.io.Serializable

class ComparisonToolActivity : AppCompatActivity() {

    /**
     * Assigned in createViewModel during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ComparisonToolViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityComparisonToolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model must exist before the adapter callbacks, the observer and the listeners
        // refer to it, and start runs only after all of them are wired.
        createViewModel()
        val adapter = getFilterItemsAdapter()
        binding.comparisonFilters.adapter = adapter
        observeViewModel(adapter, binding)
        setUpToolBar(binding)
        setViewListeners(binding)
        setFragmentListeners()
        viewModel.start()
    }

    private fun createViewModel() {
        val factory = ComparisonToolViewModelFactory(
            BowlingCentersManager_.getInstance_(this)
        )
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, factory)[ComparisonToolViewModel::class.java]
    }

    private fun getFilterItemsAdapter(): FilterItemAdapter {
        // Row taps are routed by filter type to the matching picker for the tapped group, while
        // reset taps clear one filter for one group in the view model.
        return FilterItemAdapter(
            clickListener = { type, group ->
                when (type) {
                    FilterType.TAGS -> {
                        handleTagsFilter(group)
                    }
                    FilterType.ARSENAL -> {
                        handleArsenalFilter(group)
                    }
                    FilterType.SEASON -> {
                        handleSeasonFilter(group)
                    }
                    FilterType.CENTER -> {
                        handleCenterFilter(group)
                    }
                    FilterType.LANES -> {
                        handleLanesFilter(group)
                    }
                }
            },
            resetClickListener = { filterType, group ->
                viewModel.reset(filterType, group)
            }
        )
    }

    private fun observeViewModel(adapter: FilterItemAdapter, binding: ActivityComparisonToolBinding) {
        viewModel.uiState.observe(this) { uiState ->
            adapter.setList(uiState.filterItems)
            // The button's enabled state comes straight from the view model, with no extra checks
            // here.
            binding.compareButton.isEnabled = uiState.compareButtonEnabled
        }
    }

    private fun setViewListeners(binding: ActivityComparisonToolBinding) {
        binding.compareButton.setOnClickListener {
            val intent = Intent(this, StatsComparisonActivity::class.java)
            // The cast throws ClassCastException at run time if getFilters returns an object that
            // is not Serializable.
            intent.putExtra("filters", viewModel.getFilters() as Serializable)
            startActivity(intent)
        }
    }

    private fun openCompareBottomSheet() {
        CompareToolsBottomSheet().showNow(supportFragmentManager, "CompareToolsBottomSheet")
    }

    private fun setUpToolBar(binding: ActivityComparisonToolBinding) {
        binding.toolbar.selectTags.setText(R.string.compare_title)
        binding.toolbar.subtitle.setText(R.string.compare_subtitle)
        binding.toolbar.backArrowImage.setOnClickListener {
            onBackPressed()
        }
    }

    private fun handleLanesFilter(group: Group) {
        // Lanes depend on a chosen center: if the group has no center data, the tap does nothing.
        val data = viewModel.getCenterData(group) ?: return
        val selectedLane = viewModel.getSelectedLane(group)

        // The group name is the request id, so the "laneSelection" listener can tell which group
        // the chosen lane belongs to.
        LaneSelectionBottomSheet
            .newInstance(requestId = group.toString(), bowlingCenterData = data, selectedLane = selectedLane)
            .show(supportFragmentManager, null)
    }

    private fun handleCenterFilter(group: Group) {
        BowlingCentersBottomSheet
            .newInstance(group.toString())
            .show(supportFragmentManager, null)
    }

    private fun handleSeasonFilter(group: Group) {
        // Each period adds its start and then its end timestamp in order, so two periods give the
        // array [s1, e1, s2, e2].
        val data = viewModel.getPeriodData(group)
        val selectedPeriods: MutableList<Long> = ArrayList()
        for (period in data) {
            selectedPeriods.addAll(
                listOf(
                    period.startDay.toDate().time,
                    period.endDay.toDate().time
                )
            )
        }

        PeriodSelectionBottomSheet.newInstance(
            group.toString(),
            selectedPeriods.toLongArray()
        ).show(supportFragmentManager, null)
    }

    private fun setFragmentListeners() {
        // Tag results that arrive as null are dropped; otherwise the request id tells the view
        // model which group to update.
        supportFragmentManager.setResultListener(this) { requestId, result ->
            if (result != null) viewModel.handleTagResult(requestId, result)
        }

        // balls list
        supportFragmentManager.setFragmentResultListener("SELECT_BALLS_REQUEST_KEY", this) { _, bundle ->
            val dao = ArsenalDbManager.getInstance_(this).db.arsenalDao()
            // The arsenal picker works through the shared arsenal table. The selection is read
            // back and then the table is cleared, so the next picker starts only from what
            // handleArsenalFilter inserts.
            val selectedBalls = dao.getSelected()
            dao.clearAll()

            val reqId = bundle.getString("req_id")
            // The !! throws NullPointerException if getSelected returns null.
            viewModel.handleArsenalResult(reqId, selectedBalls!!)
        }

        // period filter
        supportFragmentManager.setFragmentResultListener("PERIOD_DATA", this) { _, bundle ->
            val reqId = bundle.getString("req_id")
            // The cast throws if the extra is missing or is not a list of periods.
            val data = bundle.getSerializable("PERIOD_DATA") as ArrayList<PeriodSelectionBottomSheet.Period>
            viewModel.handlePeriodResult(reqId, data)
        }

        // center filter
        supportFragmentManager.setFragmentResultListener("select_bc_arg", this) { _, bundle ->
            val reqId = bundle.getString("req_id")
            // getString returns null when the key is absent, and that null reaches the view model
            // unchanged.
            val data = bundle.getString("select_bc_arg")
            viewModel.handleCenterResult(reqId, data)
        }

        // lane filter
        supportFragmentManager.setFragmentResultListener("laneSelection", this) { _, bundle ->
            val reqId = bundle.getString("req_id")
            // getInt returns 0 when "lane" is absent, so a missing lane reaches the view model as
            // lane 0.
            val data = bundle.getInt("lane")
            viewModel.handleLaneResult(reqId, data)
        }
    }

    private fun handleArsenalFilter(group: Group) {
        val data = viewModel.getArsenalSelectorParams(group)
        val dao = ArsenalDbManager.getInstance_(this).db.arsenalDao()

        // The picker reads its state from the arsenal table, so the table is wiped and refilled
        // with this group's selected and hidden balls before the sheet opens.
        dao.clearAll()
        dao.insert(*data.selectedArsenal)
        dao.insert(*data.arsenalToHide)
        ArsenalListBottomSheet.newInstance(group.toString(), false).show(supportFragmentManager, null)
    }

    private fun handleTagsFilter(group: Group) {
        val params = viewModel.getTagSelectorParams(group)
        // The view model supplies the request id, the preselected and hidden tags, the minimum
        // unselected count and the title for this group.
        openSelectTagBottomSheet(params.reqId, params.initialTags, params.tagsToHide, params.minUnselectedCount, params.title)
    }

    /**
     * The request id passed here comes back with the sheet's result, so handleTagResult can route
     * it to the right group.
     */
    private fun openSelectTagBottomSheet(reqId: String, initialTags: Set<Tag>, tagsToHide: Set<Tag>, minUnselectedCount: Int, title: Int) {
        // At most 5 tags can be selected.
        val tagListArgs = TagListArgs(
            initialTagSet = initialTags,
            tagsToHide = tagsToHide,
            maxAllowedSelection = 5,
            minUnselectedCount = minUnselectedCount,
        )

        // The title and the max-selection message are string resource ids wrapped as NativeText.
        SelectTagsBottomSheet.newInstance(
            tagListArgs,
            NativeText.Resource(title),
            NativeText.Resource(R.string.compare_tags_select_max),
            reqId
        ).show(supportFragmentManager, null)
    }
}
