/*
 * Keeps the full list of bowling centers and a filtered list of items for the adapter. Changing
 * the data or the search needle re-runs filtering and posts a change notification to the main
 * looper. The items list stays empty until a non-empty needle is set.
 */
package com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel

import android.os.Handler
import android.os.Looper
import com.telvolin.helper.StringUtils
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCDataProvider
import java.util.LinkedList

class TopSearchBCDataProvider(bowlingCentersFromServer: List<BowlingCenter_>?) {

	private val listOfCenters: MutableList<BowlingCenter_> = LinkedList()
	private var items: MutableList<Any> = LinkedList()
	private var needle: String? = null
	var changeListener: SelectBCDataProvider.ChangeListener? = null

	init {
		// A null list passed to the constructor throws here.
		setData(bowlingCentersFromServer!!)
	}

	fun setData(bowlingCentersFromServer: List<BowlingCenter_>) {
		listOfCenters.clear()
		listOfCenters.addAll(bowlingCentersFromServer)
		notifyDataChanged()
	}

	fun setNeedle(newFilter: String?) {
		// A null filter always re-notifies, while a repeated equal string does nothing;
		// setNeedle("ab") twice notifies only once.
		if ((newFilter == null || newFilter != needle)) {
			needle = newFilter
			notifyDataChanged()
		}
	}

	private fun filterListIfNeeded() {
		// A null or empty needle leaves items as they are.
		if (needle != null && needle!!.isNotEmpty()) {
			items.clear()
			val query = StringUtils.normalizeText(needle)

			for (bowlingCenter in listOfCenters) {
				addToItemListIfActiveAndMatchesQuery(query, bowlingCenter)
			}
		}
	}

	private fun addToItemListIfActiveAndMatchesQuery(
		query: String,
		bowlingCenter: BowlingCenter_
	) {
		// only centers whose lastActive lies in 0..7 are listed
		if (bowlingCenter.lastActive < 0 || bowlingCenter.lastActive >= 8) {
			return
		}
		if (bcMatchesQuery(bowlingCenter, query)) {
			items.add(bowlingCenter)
		}
	}

	private fun bcMatchesQuery(
		bowlingCenter: BowlingCenter_,
		query: String
	): Boolean {
		// Fields are checked in order and the first hit wins; if the name lacks the query but the
		// address contains it, country and country code are never normalized.
		val name = StringUtils.normalizeText(bowlingCenter.companyName)
		if (name.contains(query)) {
			return true
		}
		val address = StringUtils.normalizeText(bowlingCenter.address)
		if (address.contains(query)) {
			return true
		}
		val country = StringUtils.normalizeText(bowlingCenter.country)
		if (country.contains(query)) {
			return true
		}
		val countryCode = StringUtils.normalizeText(bowlingCenter.countryCode)
		if (countryCode.contains(query)) {
			return true
		}
		return false
	}

	private fun orderByActiveGames(bowlingCenters: MutableList<BowlingCenter_>): List<BowlingCenter_> {
		// Sorts in place in descending order; activeGames 5, 12, 3 becomes 12, 5, 3.
		bowlingCenters.sortWith { bowlingCenter1, bowlingCenter2 -> bowlingCenter2.activeGames.compareTo(bowlingCenter1.activeGames) }
		return bowlingCenters
	}

	private fun notifyDataChanged() {
		filterListIfNeeded()
		if (changeListener != null) {
			// The listener runs later on the main thread, after the current call has returned.
			val handler = Handler(Looper.getMainLooper())
			handler.post { changeListener!!.notifyDataChanged() }
		}
	}

	val itemsCount: Int
		get() = items.size

	fun getItem(position: Int): Any {
		return items[position]
	}

	fun hasResultsWhenFiltering(): Boolean {
		// True only when a filter is active and no center matched it.
		return isFiltering && items.isEmpty()
	}

	val isFiltering: Boolean
		get() = needle != null && !needle!!.isEmpty()
}
