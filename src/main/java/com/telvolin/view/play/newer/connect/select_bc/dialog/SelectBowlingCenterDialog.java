/*
 * Activity shown as a dialog for picking a bowling center: the search field's text goes to the
 * view model's search, and choosing an item or closing ends the activity with result code 898 and
 * a positionOfSelectedCenter extra holding the chosen center's UUID, or an empty string on close.
 */
package com.telvolin.view.play.newer.connect.select_bc.dialog;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import com.telvolin.databinding.SelectBowlingCenterDialogBinding;
import com.telvolin.view.archives.bowlingcenters.SearchCenterItemLiveModel;
import com.telvolin.view.base.BaseActivity;

import java.util.List;

public class SelectBowlingCenterDialog extends BaseActivity {

    public final static int BOWLING_CENTER_DIALOG_REQUEST_CODE = 10;

    /**
     * Returned for both a selection and a close, so callers tell them apart only by whether the
     * extra is empty.
     */
    public static final int RESULT_CODE_BOWLING_CENTER_SELECTED = 898;

    List<SearchCenterItemLiveModel> bowlingCenters;

    EditText searchCenters;

    SelectBowlingCenterViewModel viewModel;

    /**
     * Setting this activity as lifecycle owner lets the binding observe the view model's LiveData
     * and refresh the views.
     */
    void initializeBinding(SelectBowlingCenterDialogBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }

    /**
     * Runs a search with the field's current text; the view model keeps that text so later reloads
     * filter the same way.
     */
    public void updateButton() {
        viewModel.search(searchCenters.getText().toString());
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the latest one after the activity is
        // reused.
        setIntent(intent);
    }

    public void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
    }

    public void searchClearField() {
        searchCenters.setText("");
    }

    /**
     * Sends the same result code as a selection but with an empty extra, then leaves through the
     * back path.
     */
    public void close() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("positionOfSelectedCenter", "");
        setResult(RESULT_CODE_BOWLING_CENTER_SELECTED, resultIntent);
        onBackPressed();
    }

    public void centerContainer(SearchCenterItemLiveModel centerModel) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("positionOfSelectedCenter", centerModel.getBowlingCenterUuid());
        setResult(RESULT_CODE_BOWLING_CENTER_SELECTED, resultIntent);
        onBackPressed();
    }

    /**
     * The body is empty, so calling this changes nothing in the activity.
     */
    public void bowlingCentersItems(List<SearchCenterItemLiveModel> bowlingCenters) {
    }
}
