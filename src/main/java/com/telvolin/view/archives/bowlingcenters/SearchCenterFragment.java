/*
 * Shows a searchable list of bowling centers in a fragment. After the views exist, it binds the
 * view model into the layout's data binding and sets the action bar's up arrow and title. The
 * search menu item's SearchView sends every submitted or changed query to viewModel.search. Two
 * observers receive results from the view model. The first stores the item list and populates the
 * list view. The second keeps the latest filter so a rebuilt menu can reopen the search field with
 * that query. A click on an item's container is handed to that item model.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSearchCentersBinding;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(value = R.layout.fragment_search_centers)
@OptionsMenu(R.menu.search)
@EBinder
public class SearchCenterFragment extends Fragment {

    @Populate
    List<SearchCenterItemLiveModel> bowlingCenters;

    @StringRes(R.string.search)
    String searchHint;

    @StringRes(R.string.archive_search_title)
    String topBarTitle;

    /**
     * Latest filter from the view model; null until the searchFilter observer fires, and read only
     * when the options menu is built.
     */
    String lastFilter;


    @ViewModel
    SearchCenterViewModel viewModel;

    @BindingObject
    void initializeBinding(FragmentSearchCentersBinding binding) {
        // Setting the fragment as lifecycle owner lets LiveData-backed expressions in the layout
        // update while the fragment is active.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity; a
        // missing support action bar is only skipped.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(topBarTitle);
        }
    }


    @OptionsMenuItem(R.id.searchAction)
    void initializeMenuItem(MenuItem searchMenuItem) {
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        LinearLayout searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams searchEditFrameParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        // LayoutParams margins are in pixels, so this is 16 px regardless of screen density.
        searchEditFrameParams.leftMargin = 16;
        searchView.setQueryHint(searchHint);
        // Restores the last filter into an expanded field; the listener is attached only
        // afterwards, so restoring the text does not start a new search.
        if (lastFilter != null) {
            searchView.onActionViewExpanded();
            searchView.setQuery(lastFilter, false);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.search(query);
                // Returning false leaves SearchView's own submit handling in place; both callbacks
                // send the same text to the view model.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.search(newText);
                return false;
            }
        });
    }


    @Observer
    public void bowlingCentersItems(List<SearchCenterItemLiveModel> items) {
        // In SearchCenterFragment_ this method is overridden and reaches the list through a
        // populate action instead of this body.
        bowlingCenters = items;
        Action.$Populate(items);
    }

    @Observer
    public void searchFilter(String searchFilter) {
        lastFilter = searchFilter;
    }

    @Click
    public void centerContainer(SearchCenterItemLiveModel item) {
        // Row click listeners in the adapter call this with the model at the clicked position.
        item.centerContainerClicked();
    }

}
