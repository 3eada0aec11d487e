/*
 * Shows a searchable list of bowling centers and lets the user toggle each one in or out of the
 * challenge list held by BowlingCentersManager. The view model pushes the item list and the
 * current filter through the two observers, and each query typed in the search view goes back to
 * the view model. A center's selected state is not stored on the item: it is worked out each time
 * by matching its uuid against the manager's list. After every toggle the fragment re-populates,
 * which refreshes the per-item flags, the selected-count text and the bar's visibility.
 */
package com.telvolin.view.matches.search_center;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.injection.Property;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSearchRestrictedCentersBinding;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EBinder
@DataBound
@EFragment(R.layout.fragment_search_restricted_centers)
@OptionsMenu(R.menu.search)
public class SearchRestrictedCentersFragment extends Fragment {
	/**
	 * Gives the layout the fragment's view model and makes the fragment its lifecycle owner, so
	 * that LiveData used in binding expressions updates the views while the fragment is active.
	 */
	@BindingObject
	void initializeBinding(FragmentSearchRestrictedCentersBinding binding) {
		binding.setViewModel(viewModel);
		binding.setLifecycleOwner(this);
	}

	/**
	 * Runs on every resume and relies on the host activity being an AppCompatActivity; the title
	 * is only set when that activity has a support action bar.
	 */
	@RunWith("onResume")
	void initializeViews() {
		AppCompatActivity activity = (AppCompatActivity)getActivity();
		ActionBar toolbar = activity.getSupportActionBar();
		if (toolbar != null) {
			toolbar.setTitle(R.string.search_users);
		}
	}

	@Bean
	BowlingCentersManager bowlingCentersManager;

	/**
	 * Per-item populate: an item is selected when its uuid is found in the manager's list, so a
	 * returned index of 0 gives true and -1 gives false.
	 */
	@Populate
	public void bowlingCenters(Property<Boolean> isSelected, SelectCenterItemLiveModel bowlingCenter) {
		isSelected.set(isSelectedBowlingCenter(bowlingCenter) != -1);
	}

	@ViewModel
	SearchRestrictedCentersViewModel viewModel;

	@ViewModel(scope = ViewModel.Scope.Activity)
	ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

	@ViewModel(scope = ViewModel.Scope.Activity)
	MainViewModel mainViewModel;

	@StringRes(R.string.live_scoring_top_bar_text)
	String topBarTitle;

	/**
	 * Sets up the search action view each time the options menu is built, restoring the last
	 * filter reported by the view model.
	 */
	@OptionsMenuItem(R.id.action_search)
	void initializeMenuItem(MenuItem item) {
		SearchView searchView = (SearchView) item.getActionView();
		final LinearLayout layout = searchView.findViewById(R.id.search_edit_frame);
		LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
		linearLayoutParams.leftMargin = 16;

		searchView.setQueryHint(searchHint);
		// A null lastFilter means no filter has been observed yet, so the search view stays
		// collapsed and empty.
		if(lastFilter != null) {
			searchView.onActionViewExpanded();
			// Passing false puts the text back without submitting it, so restoring the view does
			// not start another search.
			searchView.setQuery(lastFilter, false);
		}
		// Submitting and every single keystroke both call the same search; returning false leaves
		// the SearchView's default handling in place.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				viewModel.search(query);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				viewModel.search(newText);
				return false;
			}
		});
	}

	@ViewById
	SwipeRefreshLayout swipeRefreshItems;

	String lastFilter;

	@StringArrayRes(R.array.live_data_options)
	String[] liveDataOptions;

	@Populate
	List<SelectCenterItemLiveModel> bowlingCenters;

	/**
	 * Called with each new list from the view model: it stops the pull-to-refresh spinner, keeps
	 * the list and redraws the items.
	 */
	@Observer
	public void bowlingCentersItems(List<SelectCenterItemLiveModel> bowlingCenters) {
		swipeRefreshItems.setRefreshing(false);
		this.bowlingCenters = bowlingCenters;
		Action.$Populate(bowlingCenters);
	}

	@StringRes(R.string.search)
	String searchHint;

	/**
	 * Keeps the latest filter so that a rebuilt options menu can show the same query again.
	 */
	@Observer
	public void searchFilter(String filter) { lastFilter = filter; }

	/**
	 * Toggles the tapped center: if it is found, it is removed by its index; otherwise its model
	 * is appended.
	 */
	@Click
	public void centerContainer(SelectCenterItemLiveModel centerItemLiveModel) {
		int position = isSelectedBowlingCenter(centerItemLiveModel);

		if(position != -1) {
			bowlingCentersManager.getBowlingCentersToChallenge().remove(position);
		} else {
			bowlingCentersManager.getBowlingCentersToChallenge().add(centerItemLiveModel.getModel());
		}

		// Populating the whole fragment, not just the list, also refreshes the selected-count text
		// and the bar's visibility.
		Action.$Populate(this);
	}

	@Populate
	public String getSelectedGamesText() {
		final int gamesCount = bowlingCentersManager.getBowlingCentersToChallenge().size();
		return getActivity().getString(R.string.archive_search_add_selected,
				gamesCount);
	}

	@Populate
	public int getSelectedBarVisibility() {
		final int gamesCount = bowlingCentersManager.getBowlingCentersToChallenge().size();
		return gamesCount > 0 ? View.VISIBLE : View.GONE;
	}

	/**
	 * Applying only goes back; the selection already lives in the manager's list, because each
	 * toggle changed that list directly.
	 */
	@Click(R.id.applyFilterButton)
	public void selectUsers() {
		getActivity().onBackPressed();
	}

    /**
     * Linear scan comparing uuids with equals; returns the first matching index, or -1 when the
     * list is empty or has no match.
     */
    public int isSelectedBowlingCenter(SelectCenterItemLiveModel centerItemLiveModel) {
		for (int i = 0; i < bowlingCentersManager.getBowlingCentersToChallenge().size(); i++)
		{
			if (bowlingCentersManager.getBowlingCentersToChallenge().get(i).getUuid()
					.equals(centerItemLiveModel.getModel().getUuid())) {
				return i;
			}
		}
		return -1;
	}

    @Override
	public void onResume() {
		super.onResume();
		mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING);
	}
}
