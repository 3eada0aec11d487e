/*
 * Mirrors the manager's bowling center LiveData into allBowlingCenters and turns it into loading,
 * error, empty or ready states for the fragment. A requested load sets loadRequested and emits
 * loading; the next list from the manager then emits ready or error. A failure arriving through
 * EventBus sets errorState, which only loadBCFromApi clears, so error is emitted from then on.
 */
package com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.model.BowlingCenter_
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopSearchBCViewModel(private val bowlingCentersManager: BowlingCentersManager) :
	ViewModel() {

	private val listObserver: Observer<List<BowlingCenter_>>
	private val allBowlingCenters: MutableList<BowlingCenter_> = ArrayList()
	private val mutableUiState: MutableLiveData<UIState> = MutableLiveData()
	private var errorState = false
	private var loadRequested = false
	private var dataProvider: TopSearchBCDataProvider? = null

	init {
		// Lists that arrive without a pending request go back through updateStateOrLoadFromApi, so
		// an empty list with no error starts a new load.
		listObserver = Observer { bowlingCenters ->
			allBowlingCenters.clear()
			allBowlingCenters.addAll(bowlingCenters)
			if (loadRequested) {
				loadRequested = false
				if (errorState) emitErrorState() else emitReadyState()
			} else {
				updateStateOrLoadFromApi()
			}
		}
		// Registered before the first load so its failure event is not missed; onCleared unregisters.
		EventBus.getDefault().register(this)
		// observeForever has no lifecycle owner, so the removal in onCleared is what stops
		// updates.
		bowlingCentersManager.bowlingCenters.observeForever(listObserver)
	}

	/**
	 * Delivered on the main thread, where setting LiveData.value is allowed.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onFailToLoadBowlingCenters(failToLoadBowlingCenters: BowlingCentersManager.FailToLoadBowlingCenters) {
		errorState = true
		updateStateOrLoadFromApi()
	}

	fun updateStateOrLoadFromApi() {
		if (allBowlingCenters.isEmpty() && !errorState) {
			loadBCFromApi()
		} else if (errorState) {
			emitErrorState()
		} else {
			emitReadyState()
		}
	}

	private fun loadBCFromApi() {
		errorState = false
		loadRequested = true
		// Set before the manager call so the UI shows loading even if the list arrives at once.
		mutableUiState.value = UIState.loading()
		bowlingCentersManager.loadAllBowlingCenters()
	}

	private fun emitReadyState() {
		if (allBowlingCenters.isEmpty()) {
			mutableUiState.value = UIState.empty()
		} else {
			// The first ready state creates the provider; later calls reuse it and push the
			// current list through setData, which re-filters and notifies.
			if (dataProvider == null) {
				dataProvider = TopSearchBCDataProvider(allBowlingCenters)
				mutableUiState.value = UIState.ready(dataProvider)
				return
			}
			mutableUiState.value = UIState.ready(dataProvider)
			dataProvider?.setData(allBowlingCenters)
		}
	}

	fun filter(filter: String) {
		// The needle is updated before the state is emitted, so the emitted provider already
		// reflects the filter.
		dataProvider?.setNeedle(filter)
		emitReadyState()
	}

	private fun emitErrorState() {
		mutableUiState.value = UIState.error()
	}

	override fun onCleared() {
		super.onCleared()
		EventBus.getDefault().unregister(this)
		bowlingCentersManager.bowlingCenters.removeObserver(listObserver)
	}

	fun getUiStateMutableLiveData(): LiveData<UIState> {
		return mutableUiState
	}
}
