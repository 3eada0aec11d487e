/*
 * Shows a searchable list of bowling centers and reports the picked one to the parent fragment
 * manager. Text typed into the search field goes to the view model's filter, and each UIState
 * emitted by the view model rebuilds the adapter and is bound to the layout. The view model must
 * be created and observed before the first state request, because that request goes through the
 * nullable view model reference.
 */
package com.telvolin.view.manual_entry.step.select_bc.top_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.databinding.ManualEntryFlowTopSearchBcBinding
import com.telvolin.manager.DeviceManager_
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.step.select_bc.list.MarginItemDecoration
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SelectBCItemViewHolder
import com.telvolin.view.manual_entry.step.select_bc.map.BCLocatorFragment
import com.telvolin.view.manual_entry.step.select_bc.top_search.list.TopSearchBCAdapter
import com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.TopSearchBCViewModel
import com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.TopSearchBCViewModelFactory

class TopSearchBCFragment() : Fragment(), SelectBCItemViewHolder.SelectBCListener {

	/**
	 * When true, the item touch listener intercepts every event and its onTouchEvent does nothing,
	 * so rows get neither taps nor scrolls.
	 */
	var disableTouch: Boolean = false
	private var _binding: ManualEntryFlowTopSearchBcBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView, and throws if read outside that window.
	 */
	private val binding get() = _binding!!
	private var topSearchBCViewModel: TopSearchBCViewModel? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = ManualEntryFlowTopSearchBcBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)

		initViewModelsAndObservers()

		binding.bcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(
				recyclerView: RecyclerView,
				dx: Int,
				dy: Int
			) {
				super.onScrolled(recyclerView, dx, dy)
				// canScrollVertically(-1) is false only at the top, so nested scrolling with the
				// parent is allowed only while the list sits at its top.
				binding.bcList.isNestedScrollingEnabled = !binding.bcList.canScrollVertically(-1)
			}
		})

		binding.bcList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
			override fun onInterceptTouchEvent(
				rv: RecyclerView,
				e: MotionEvent
			): Boolean {
				return disableTouch
			}

			override fun onTouchEvent(
				rv: RecyclerView,
				e: MotionEvent
			) {
			}

			override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
			}
		})

		binding.searchFriendsTextInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				text: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(
				text: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
			}

			override fun afterTextChanged(s: Editable?) {
				// Every edit is forwarded, including clearing the field to an empty string.
				topSearchBCViewModel?.filter(s.toString())
			}
		})

		binding.locateBcButton.setOnClickListener {
			// The keyboard is hidden first so it does not stay over the locator screen.
			DeviceManager_.getInstance_(requireContext()).hideKeyboard()
			BaseNavigator.navigateToFragment(
				BCLocatorFragment(),
				requireActivity().supportFragmentManager
			)
		}

		binding.commonToolbar.backArrowImageView.setOnClickListener {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}

		// Runs after initViewModelsAndObservers so the view model exists and the observer receives
		// the first loading or ready state.
		topSearchBCViewModel?.updateStateOrLoadFromApi()
	}

	private fun initViewModelsAndObservers() {
		topSearchBCViewModel = TopSearchBCViewModelFactory(this, requireContext()).viewModel
		topSearchBCViewModel?.getUiStateMutableLiveData()?.observe(
			viewLifecycleOwner
		) { uiState ->
			if (uiState.bcDataProvider != null) {
				// A new adapter is built on each emission that carries a provider.
				val adapter = TopSearchBCAdapter(uiState.bcDataProvider, this)

				// The old decoration is removed first because it holds the previous adapter, and
				// without this a new margin decoration would stack up on every emission.
				if (binding.bcList.itemDecorationCount > 0) {
					binding.bcList.removeItemDecorationAt(0)
				}
				binding.bcList.addItemDecoration(MarginItemDecoration(adapter))

				binding.bcList.adapter = adapter
			}
			// Bound on every emission, including loading, error and empty states that carry no
			// provider, so the layout can react to the flags.
			binding.uiState = uiState
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	/**
	 * A null selection is ignored; otherwise the uuid and name go out under the "center_info" key,
	 * which a listener on the same manager must use.
	 */
	override fun onBCSelected(bowlingCenter: BowlingCenter_?) {
		if (bowlingCenter != null) {
			val parentFragmentManager = parentFragmentManager
			val bundle = Bundle()
			bundle.putString("center_uuid", bowlingCenter.uuid)
			bundle.putString("center_name", bowlingCenter.companyName)
			parentFragmentManager.setFragmentResult("center_info", bundle)
		}
	}

	companion object {
		fun newInstance(): TopSearchBCFragment {
			return TopSearchBCFragment()
		}
	}
}
