/*
 * Holds one snapshot of the search screen. Each factory sets at most one flag, and none sets
 * waitingForLocation.
 */
package com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel

class UIState(
	private val empty: Boolean,
	private val loading: Boolean,
	private val waitingForLocation: Boolean,
	private val error: Boolean,
	val bcDataProvider: TopSearchBCDataProvider?
) {

	val isLoading: Boolean
		get() = loading

	fun thereWasErrorLoading(): Boolean {
		return error
	}

	val isEmpty: Boolean
		get() = empty || !(bcDataProvider != null && bcDataProvider.isFiltering)

	fun noCenterFound(): Boolean {
		return bcDataProvider != null && bcDataProvider.hasResultsWhenFiltering()
	}

	val isReady: Boolean
		get() = !(empty || loading || waitingForLocation || error) && bcDataProvider != null && bcDataProvider.isFiltering

	companion object {
		fun ready(bcDataProvider: TopSearchBCDataProvider?): UIState {
			return UIState(false, false, false, false, bcDataProvider)
		}

		fun empty(): UIState {
			return UIState(true, false, false, false, null)
		}

		fun loading(): UIState {
			return UIState(false, true, false, false, null)
		}

		fun error(): UIState {
			return UIState(false, false, false, true, null)
		}

	}

}
