/*
 * Keeps two parallel sets of comparison filters, one for group 1 and one for group 2, each
 * covering tags, arsenal balls, seasons, a center and a lane. Each handle*Result call parses the
 * group from a request id string and replaces that group's selection. It then calls an update*
 * method that rebuilds the matching ComparisonFilterItem row and posts a fresh UiState. The get*
 * methods feed the current selections back into the pickers, and getFilters packs everything into
 * a Filters object. Lanes depend on centers: switching or clearing a center clears that group's
 * lane, and the lanes row is enabled only while a center is set.
 */
package com.telvolin.view.profile.comparison.tool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.view.profile.compare.stats.period.picker.PeriodSelectionBottomSheet
import com.telvolin.view.profile.comparison.Filters
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.CenterData
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.BallType
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.viewmodel.SelectTagsResult
import com.telvolin.view.util.NativeText

class ComparisonToolViewModel(
    val bowlingCenterManager: BowlingCentersManager
) : ViewModel() {

    /**
     * The selected center per group, where null means none. While it is null, updateCenters also
     * forces the same group's lane to null.
     */
    private var center1: CenterData? = null
    private var center2: CenterData? = null

    /**
     * The chosen lane number per group. It is cleared whenever its group's center is cleared or
     * replaced by one with a different uuid.
     */
    private var lane1: Int? = null
    private var lane2: Int? = null

    /**
     * The tags are sets, so a tag equal to one already present is stored only once.
     */
    private val tags1: MutableSet<Tag> = mutableSetOf()
    private val tags2: MutableSet<Tag> = mutableSetOf()

    private val arsenal1: MutableList<ArsenalBallData> = mutableListOf()
    private val arsenal2: MutableList<ArsenalBallData> = mutableListOf()

    /**
     * getFilters sorts these lists in place by startDay, so their order can change after an
     * export.
     */
    private val seasons1: MutableList<PeriodSelectionBottomSheet.Period> = mutableListOf()
    private val seasons2: MutableList<PeriodSelectionBottomSheet.Period> = mutableListOf()

    /**
     * Only the ViewModel writes this; observers get the read-only uiState.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    // use this to update UI
    private var filterItems: List<ComparisonFilterItem> = listOf(
        ComparisonFilterItem(
            title = NativeText.Resource(R.string.profile_arsenal_tags_title),
            type = FilterType.TAGS
        ),
        ComparisonFilterItem(
            title = NativeText.Resource(R.string.profile_arsenal_tab),
            type = FilterType.ARSENAL
        ),
        ComparisonFilterItem(
            title = NativeText.Resource(R.string.compare_stats_season),
            type = FilterType.SEASON
        ),
        ComparisonFilterItem(
            title = NativeText.Resource(R.string.leaderboard_center_title),
            type = FilterType.CENTER
        ),
        ComparisonFilterItem(
            title = NativeText.Resource(R.string.lanes),
            type = FilterType.LANES,
            isEnabled1 = false,
            isEnabled2 = false
        )
    )

    /**
     * Posts the first UiState. Until this runs, uiState holds no value. With every selection
     * empty, the compare button starts disabled.
     */
    fun start() {
        _uiState.value = UiState(filterItems, isCompareButtonEnabled())
    }

    /**
     * The reqId is the enum name, "GROUP1" or "GROUP2", which handleTagResult turns back into a
     * Group with valueOf. initialTags receives the live tags1 or tags2 set itself.
     */
    fun getTagSelectorParams(group: Group): TagSelectorParams {
        val selectedTags = when (group) {
            Group.GROUP1 -> tags1
            Group.GROUP2 -> tags2
        }
        val headerTitle = when (group) {
            Group.GROUP1 -> R.string.compare_tags_first_group
            Group.GROUP2 -> R.string.compare_tags_second_group
        }
        return TagSelectorParams(
            reqId = group.name,
            initialTags = selectedTags,
            tagsToHide = emptySet(),
            0,
            title = headerTitle
        )
    }

    /**
     * Unlike the other result handlers, this one has no try/catch. A null or unrecognised id
     * therefore makes valueOf throw IllegalArgumentException instead of being ignored.
     */
    fun handleTagResult(id: String?, result: SelectTagsResult) {
        val group = Group.valueOf(id ?: "")
        when (group) {
            Group.GROUP1 -> {
                tags1.clear()
                tags1.addAll(result.selectedTags)
            }
            Group.GROUP2 -> {
                tags2.clear()
                tags2.addAll(result.selectedTags)
            }
        }
        updateTags()
    }

    /**
     * Only the TAGS row is rebuilt. A tag whose name is null is shown as an empty string.
     */
    private fun updateTags() {
        filterItems = filterItems.map {
            when (it.type) {
                FilterType.TAGS -> it.copy(
                    group1 = tags1.map { it.name ?: "" },
                    group2 = tags2.map { it.name ?: "" }
                )

                else -> it
            }
        }
        _uiState.value = UiState(filterItems, isCompareButtonEnabled())
    }

    /**
     * Returns true as soon as either group has any selection in any of the five filters, and false
     * only when everything is empty.
     */
    private fun isCompareButtonEnabled(): Boolean {
        if (tags1.isNotEmpty() ||
            tags2.isNotEmpty() ||
            arsenal1.isNotEmpty() ||
            arsenal2.isNotEmpty() ||
            seasons1.isNotEmpty() ||
            seasons2.isNotEmpty() ||
            center1 != null ||
            center2 != null ||
            lane1 != null ||
            lane2 != null
        ) return true
        return false
    }

    /**
     * Sets every stored ball of the group to BallType.SELECTED in place before handing them to the
     * picker. The second array passed is always empty.
     */
    fun getArsenalSelectorParams(group: Group): ArsenalSelectorParams {
        val arsenal = when (group) {
            Group.GROUP1 -> arsenal1
            Group.GROUP2 -> arsenal2
        }
        arsenal.forEach { it.type = BallType.SELECTED }
        return ArsenalSelectorParams(
            selectedArsenal = arsenal.toTypedArray(),
            emptyArray<ArsenalBallData>()
        )
    }

    /**
     * An id that is null or that valueOf rejects yields a null group. The result is then dropped
     * without changing state or posting a UiState.
     */
    fun handleArsenalResult(groupAsStr: String?, selected: List<ArsenalBallData>) {
        val group = try {
            Group.valueOf(groupAsStr ?: "")
        } catch (e: Exception) {
            null
        }

        group?.let {
            when (group) {
                Group.GROUP1 -> {
                    arsenal1.clear()
                    arsenal1.addAll(selected)
                }

                Group.GROUP2 -> {
                    arsenal2.clear()
                    arsenal2.addAll(selected)
                }
            }
            updateArsenal()
        }
    }

    /**
     * Only the ARSENAL row is rebuilt, with each group's ball names in selection order.
     */
    private fun updateArsenal() {
        filterItems = filterItems.map {
            when (it.type) {
                FilterType.ARSENAL -> it.copy(
                    group1 = arsenal1.map { it.name },
                    group2 = arsenal2.map { it.name }
                )

                else -> it
            }
        }
        _uiState.value = UiState(filterItems, isCompareButtonEnabled())
    }

    /**
     * Same parsing as handleArsenalResult. A valid group has its season list replaced wholesale by
     * selectedPeriods.
     */
    fun handlePeriodResult(groupStr: String?, selectedPeriods: ArrayList<PeriodSelectionBottomSheet.Period>) {
        val group = try {
            Group.valueOf(groupStr ?: "")
        } catch (e: Exception) {
            null
        }
        group?.let {
            when (group) {
                Group.GROUP1 -> {
                    seasons1.clear()
                    seasons1.addAll(selectedPeriods)
                }

                Group.GROUP2 -> {
                    seasons2.clear()
                    seasons2.addAll(selectedPeriods)
                }
            }
            updateSeason()
        }
    }

    /**
     * Only the SEASON row is rebuilt. The names shown follow the list's current order, which
     * getFilters may already have sorted.
     */
    private fun updateSeason() {
        filterItems = filterItems.map {
            when (it.type) {
                FilterType.SEASON -> it.copy(
                    group1 = seasons1.map { it.name },
                    group2 = seasons2.map { it.name }
                )

                else -> it
            }
        }
        _uiState.value = UiState(filterItems, isCompareButtonEnabled())
    }

    /**
     * Resolves the uuid through bowlingCenterManager, and nothing changes if it returns null. The
     * lane survives only when the same center is picked again: with center1 "A" and lane1 5,
     * picking "A" keeps 5, while picking "B" sets lane1 to null.
     */
    fun handleCenterResult(reqId: String?, centerUuid: String?) {
        val group = try {
            Group.valueOf(reqId ?: "")
        } catch (e: Exception) {
            null
        }
        group?.let {
            // A null centerUuid is passed to the manager as an empty string.
            bowlingCenterManager.getBowlingCenter(centerUuid ?: "")?.let { center ->
                when (group) {
                    Group.GROUP1 -> {
                        if (center1?.centerUuid != center.uuid) lane1 = null
                        center1 = CenterData(
                            center.companyName,
                            center.uuid,
                            center.lanes
                        )
                    }

                    Group.GROUP2 -> {
                        if (center2?.centerUuid != center.uuid) lane2 = null
                        center2 = CenterData(
                            center.companyName,
                            center.uuid,
                            center.lanes
                        )
                    }
                }
                updateCenters()
            }
        }
    }

    /**
     * Null centers clear their lanes here, which is how reset(CENTER) also clears the lane. This
     * is the only place that sets the LANES row's isEnabled flags, each being true just when its
     * group has a center.
     */
    private fun updateCenters() {
        if (center1 == null) {
            lane1 = null
        }

        if (center2 == null) {
            lane2 = null
        }

        filterItems = filterItems.map {
            when (it.type) {
                FilterType.CENTER -> it.copy(
                    group1 = center1?.centerName?.let { listOf(it) } ?: emptyList(),
                    group2 = center2?.centerName?.let { listOf(it) } ?: emptyList()
                )
                FilterType.LANES -> it.copy(
                    group1 = lane1?.let { listOf(it.toString()) } ?: emptyList(),
                    group2 = lane2?.let { listOf(it.toString()) } ?: emptyList(),
                    isEnabled1 = center1 != null,
                    isEnabled2 = center2 != null,
                )
                else -> it
            }
        }
        _uiState.value = UiState(filterItems, isCompareButtonEnabled())
    }

    /**
     * Returns the stored CenterData as it is. The caller can use its lanes to build the lane
     * picker.
     */
    fun getCenterData(group: Group): CenterData? {
        return when (group) {
            Group.GROUP1 -> center1
            Group.GROUP2 -> center2
        }
    }

    /**
     * Stores the lane for a parsed group and ignores unparseable ids. The value is not checked
     * against the center's lanes.
     */
    fun handleLaneResult(reqId: String?, lane: Int) {
        val group = try {
            Group.valueOf(reqId ?: "")
        } catch (e: Exception) {
            null
        }
        group?.let {
            when (group) {
                Group.GROUP1 -> lane1 = lane
                Group.GROUP2 -> lane2 = lane
            }
            updateLanes()
        }
    }

    /**
     * Rebuilds only the LANES row's values, so a lane set while its center is null keeps the row
     * disabled.
     */
    private fun updateLanes() {
        filterItems = filterItems.map {
            when (it.type) {
                // The isEnabledN flags are left as they are. Only updateCenters changes them.
                FilterType.LANES -> it.copy(
                    group1 = lane1?.let { listOf(it.toString()) } ?: emptyList(),
                    group2 = lane2?.let { listOf(it.toString()) } ?: emptyList()
                )
                else -> it
            }
        }
        _uiState.value = UiState(filterItems, isCompareButtonEnabled())
    }

    /**
     * Clears one filter for one group, then runs the matching update* method so the row and the
     * compare button flag are refreshed.
     */
    fun reset(filterType: FilterType, group: Group) {
        when (filterType) {
            FilterType.TAGS -> {
                when (group) {
                    Group.GROUP1 -> tags1.clear()
                    Group.GROUP2 -> tags2.clear()
                }
                updateTags()
            }

            FilterType.ARSENAL -> {
                when (group) {
                    Group.GROUP1 -> arsenal1.clear()
                    Group.GROUP2 -> arsenal2.clear()
                }
                updateArsenal()
            }

            FilterType.SEASON -> {
                when (group) {
                    Group.GROUP1 -> seasons1.clear()
                    Group.GROUP2 -> seasons2.clear()
                }
                updateSeason()
            }

            // The center's update path also nulls that group's lane, so resetting a center resets
            // its lane too.
            FilterType.CENTER -> {
                when (group) {
                    Group.GROUP1 -> center1 = null
                    Group.GROUP2 -> center2 = null
                }
                updateCenters()
            }

            FilterType.LANES -> {
                when(group) {
                    Group.GROUP1 -> lane1 = null
                    Group.GROUP2 -> lane2 = null
                }
                updateLanes()
            }
        }
    }

    /**
     * Returns the live list, not a copy, so later sorts or result handlers also change what the
     * caller holds.
     */
    fun getPeriodData(group: Group): List<PeriodSelectionBottomSheet.Period> {
        return when(group) {
            Group.GROUP1 -> seasons1
            Group.GROUP2 -> seasons2
        }
    }

    fun getSelectedLane(group: Group): Int? {
        return when (group) {
            Group.GROUP1 -> lane1
            Group.GROUP2 -> lane2
        }
    }

    /**
     * Builds the exported filter set from the current state. The sort steps change the stored
     * seasons order as a side effect.
     */
    fun getFilters(): Filters {

        // After sorting by startDay, the first period has the earliest start. The end is then
        // taken from the period that starts last, which is not checked to be the one that ends
        // last.
        if (seasons1.size > 1) {
            seasons1.sortBy {
                it.startDay
            }
        }

        if (seasons2.size > 1) {
            seasons2.sortBy {
                it.startDay
            }
        }

        // Id lists are always present and are empty when nothing is selected, unlike the name
        // lists further down, which become null.
        val tags1Ids = tags1.map { it.id }
        val tags2Ids = tags2.map { it.id }
        val arsenal1Ids = arsenal1.map { it.id }
        val arsenal2Ids = arsenal2.map { it.id }
        // toDate().time gives milliseconds, and div(1000) turns them into whole seconds, so
        // 1,700,000,000,500 ms becomes 1,700,000,000. The value is null when the group has no
        // seasons.
        val startDate1 = seasons1.firstOrNull()?.startDay?.toDate()?.time?.div(1000)
        val endDate1 = seasons1.lastOrNull()?.endDay?.toDate()?.time?.div(1000)
        val startDate2 = seasons2.firstOrNull()?.startDay?.toDate()?.time?.div(1000)
        val endDate2 = seasons2.lastOrNull()?.endDay?.toDate()?.time?.div(1000)
        val center1Id = center1?.centerUuid
        val center2Id = center2?.centerUuid
        // Name lists are null rather than empty when the group has no selection. Null tag names
        // become empty strings.
        val tags1Filter = if (tags1.isNotEmpty()) tags1.map { it.name ?: "" } else null
        val tags2Filter = if (tags2.isNotEmpty()) tags2.map { it.name ?: "" } else null
        val arsenal1Filter = if (arsenal1.isNotEmpty()) arsenal1.map { it.name } else null
        val arsenal2Filter = if (arsenal2.isNotEmpty()) arsenal2.map { it.name } else null
        // Only the earliest period's name is exported, even when several periods are selected.
        val season1Filter = seasons1.firstOrNull()?.name
        val season2Filter = seasons2.firstOrNull()?.name
        val center1Filter = center1?.centerName
        val center2Filter = center2?.centerName
        // The lanes are passed positionally between center2Uuid and tagNames1, so this call
        // depends on Filters' parameter order there.
        return Filters(
            tags1Ids,
            tags2Ids,
            arsenal1Ids,
            arsenal2Ids,
            season1Start = startDate1,
            season1End = endDate1,
            season2Start = startDate2,
            season2End = endDate2,
            center1Uuid = center1Id,
            center2Uuid = center2Id,
            lane1,
            lane2,
            tagNames1 = tags1Filter,
            tagNames2 = tags2Filter,
            arsenalNames1 = arsenal1Filter,
            arsenalNames2 = arsenal2Filter,
            season1Name = season1Filter,
            season2Name = season2Filter,
            centerName1 = center1Filter,
            centerName2 = center2Filter
        )
    }
}
