/*
 * Turns a list of bowling centers and a user position into the mixed row list that the
 * select-center screen shows. Every change goes through notifyDataChanged: new data, new search
 * text or show-all. That call rebuilds the rows at once, then posts a single ChangeListener call
 * to the main thread. A row can be a center, a home-center header text, a SearchItem marker, a
 * ShowMoreListener or an EmptyItem, so callers must check each row's type after getItem.
 */
package com.telvolin.view.manual_entry.step.select_bc.vmodel

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.telvolin.R
import com.telvolin.helper.StringUtils
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.util.NativeText
import java.util.LinkedList
import java.util.Locale

/**
 * The home center is looked up once, in init, in the first list only; later setData calls never
 * change it.
 */
class SelectBCDataProvider(
    bowlingCentersFromServer: List<BowlingCenter_>, // bowling center list
    private var latitudeUser: Double = 0.0,
    private var longitudeUser: Double = 0.0,
    private val homeBCUUID: String? = null
) {

    /**
     * This listener is the only way to communicate to the view layer that there is new data available in the provider
     */
    interface ChangeListener {
        fun notifyDataChanged()
    }

    private var changeListener: ChangeListener? = null
    /**
     * The provider's own copy of the last list given to setData; it is cleared and refilled on
     * each call.
     */
    private val listOfCenters: MutableList<BowlingCenter_> = LinkedList()
    /**
     * The rows handed to the view; the list is replaced as a whole on every rebuild.
     */
    private var items: MutableList<Any> = LinkedList()
    /**
     * The search text, lowercased with Locale.ROOT by onSearchTextChanged; an empty string matches
     * every center.
     */
    private var filter = ""
    /**
     * Once set by showAll(), nothing in this class sets it back to false, so the three-item limit
     * stays off.
     */
    private var showAll = false
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var homeCenter: BowlingCenter_? = null
    var isOnboarding = false


    init {
        // If homeBCUUID is null or matches no center, homeCenter stays null and the header and
        // home rows are left out.
        homeCenter = bowlingCentersFromServer.firstOrNull { it.uuid == homeBCUUID }
        setData(bowlingCentersFromServer, latitudeUser, longitudeUser)
    }

    private fun setFilter(value: String) {
        filter = value
        createListWithAllBC()
        notifyDataChanged()
    }

    fun setData(
        bowlingCentersFromServer: List<BowlingCenter_>,
        latitudeUser: Double,
        longitudeUser: Double
    ) {
        this.listOfCenters.clear()
        this.listOfCenters.addAll(bowlingCentersFromServer)
        this.latitudeUser = latitudeUser
        this.longitudeUser = longitudeUser
        notifyDataChanged()
    }

    fun showAll() {
        showAll = true
        notifyDataChanged()
    }


    class SearchItem
    data class EmptyItem(val subtitleText: NativeText, val buttonText: NativeText)

    /**
     * Rebuilds the items: optional home center header and home center, the search item,
     * the nearest matching centers, a show-more entry and an empty entry when nothing matches
     */
    private fun createListWithAllBC() {
        // Removing items from search
        var filteredItems: MutableList<BowlingCenter_> = LinkedList()
        listOfCenters.forEach {
            // The home center is skipped here because it is put back at the top below, so it shows
            // even when the search text does not match it.
            if (!homeCenter?.uuid.equals(it.uuid) && matchesFilter(it)) {
                filteredItems.add(it)
            }
        }
        // Ordering list
        orderByNearest(filteredItems)

        val emptyList = filteredItems.isEmpty()

        /**
         * Example: 5 matching centers give true, so only the 3 nearest are kept and a show-more
         * row is appended. Exactly 3 matches give false, and no show-more row is added.
         */
        val showMoreOption = filteredItems.size > 3

        if (!showAll) {
            // Filter only 3 items
            filteredItems = filteredItems.subList(0, minOf(3, filteredItems.size))
        }


        homeCenter?.let {
            filteredItems.add(0, it)
        }

        items = LinkedList(filteredItems)
        if (homeCenter != null) {
            items.add(
                0, NativeText.Resource(R.string.profile_edit_profile_home_center)
            )
            // Rows 0 and 1 are the header text and the home center, so the search row goes after
            // them.
            searchItemPosition = 2
        }
        items.add(searchItemPosition, SearchItem())

        if (!showAll && showMoreOption) {
            items.add(object : ShowMoreListener {
                override fun onShowMore() {
                    showAll()
                }

            })
        }

        /**
         * With no matches, the rows are just the search row and EmptyItem, after the header and
         * home rows if a home center exists.
         */
        if (emptyList) {
            items.add(EmptyItem(getSubtitleText(), getButtonText()))
        }
    }

    private fun getSubtitleText(): NativeText {
        return if (isOnboarding) {
            NativeText.Resource(R.string.import_scores_no_center)
        } else {
            NativeText.Resource(R.string.select_bc_center_not_found_subtitle)
        }
    }

    private fun getButtonText(): NativeText {
        return if (isOnboarding) {
            NativeText.Resource(R.string.continue_button)
        } else {
            NativeText.Resource(R.string.add_your_center_btn_title)
        }
    }

    private fun matchesFilter(filteredBowlingCenter: BowlingCenter_): Boolean {
        val companyName: String =
            filteredBowlingCenter.companyName?.trim()?.lowercase(Locale.getDefault()).orEmpty()
        val companyAddress: String =
            filteredBowlingCenter.address?.lowercase(Locale.getDefault()).orEmpty()
        val country: String =
            filteredBowlingCenter.country?.lowercase(Locale.getDefault()).orEmpty()
        if (filter.length == 0) {
            return true
        }
        // A first pass uses the lowercased fields; a second pass uses their
        // StringUtils.getNormalizedString forms. Any field containing the filter is enough.
        if (companyName.contains(filter) || companyAddress.trim()
                .contains(filter) || country.trim().contains(filter)
        ) {
            return true
        }
        if (StringUtils.getNormalizedString(companyName).contains(filter)
            || StringUtils.getNormalizedString(companyAddress)
                .trim()
                .contains(
                    filter
                )
            || StringUtils.getNormalizedString(country).trim()
                .contains(filter)
        ) {
            return true
        }
        return false
    }

    private fun orderByNearest(bowlingCenters: MutableList<BowlingCenter_>) {
        bowlingCenters.sortWith { center1: BowlingCenter_, center2: BowlingCenter_ ->
            getDistance(center1).compareTo(getDistance(center2))
        }
    }

    private fun getDistance(bowlingCenter: BowlingCenter_): Float {
        val locBowlingCenter = Location("extern").apply {
            latitude = bowlingCenter.latitude
            longitude = bowlingCenter.longitude
        }
        val locUser = Location("current").apply {
            latitude = latitudeUser
            longitude = longitudeUser
        }
        // Location.distanceTo returns meters. With the default 0.0 coordinates, centers are ranked
        // by their distance from latitude 0, longitude 0.
        return locUser.distanceTo(locBowlingCenter)
    }

    private fun notifyDataChanged() {
        createListWithAllBC()
        // The lambda reads changeListener when it runs, so a listener set right after construction
        // still gets the rebuild posted from init.
        mainHandler.post {
            changeListener?.notifyDataChanged()
        }
    }

    fun setChangeListener(changeListener: ChangeListener?) {
        this.changeListener = changeListener
    }

    interface ShowMoreListener {
        fun onShowMore()
    }

    fun getItemsCount() = items.size
    fun getItem(i: Int) = items[i]
    fun getSearchViewPositionInList(): Int {
        return searchItemPosition
    }

    /**
     * Rebuilds and notifies on every call, even when the text has not changed.
     */
    fun onSearchTextChanged(text: String) {
        setFilter(text.lowercase(Locale.ROOT))
    }

    fun setEmptyMode(isOnboarding: Boolean) {
        // Only changes the EmptyItem texts from the next rebuild on; it does not notify by itself.
        this.isOnboarding = isOnboarding
    }

    var searchItemPosition = 0
        private set
}
