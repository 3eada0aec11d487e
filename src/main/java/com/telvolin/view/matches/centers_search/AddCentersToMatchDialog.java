/*
 * Activity shown as a dialog for picking bowling centers to add to a match. It binds
 * AddCentersToMatchViewModel into its layout, hides the action bar, and sends taps on a center row
 * to that row's item view model together with the row's select icon.
 */
package com.telvolin.view.matches.centers_search;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.telvolin.databinding.AddCentersToMatchDialogBinding;
import com.telvolin.view.base.BaseActivity;

import java.util.List;

public class AddCentersToMatchDialog extends BaseActivity {

    List<BowlingCenterItemToAddToMatchViewModel> centers;
    AddCentersToMatchViewModel viewModel;

    public void close() {
        onBackPressed();
    }

    public void centerContainer(BowlingCenterItemToAddToMatchViewModel model, ImageView selectIcon) {
        model.centerClicked(selectIcon);
    }

    public void disableFinishTouchOutside() {
        // Keeps a touch outside the dialog window from finishing the activity.
        this.setFinishOnTouchOutside(false);
    }

    void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void notSelectedBowlingCentersItems(List<BowlingCenterItemToAddToMatchViewModel> items) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the intent that first
        // started the activity.
        setIntent(intent);
    }

    void initializeBinding(AddCentersToMatchDialogBinding binding) {
        binding.setViewModel(viewModel);
        // Lets the binding observe the view model's LiveData for as long as this activity's
        // lifecycle allows.
        binding.setLifecycleOwner(this);
    }
}
