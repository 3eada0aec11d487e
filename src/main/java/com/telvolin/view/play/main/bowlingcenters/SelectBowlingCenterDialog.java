/*
 * Activity shown as a dialog that lets the user search bowling centers and pick one. Each edit of
 * the search field sends the text to the view model's search. The view model's list of matching
 * centers arrives through bowlingCentersItems, is stored and pushed into the list view. Picking a
 * center and closing both set the same result code and then leave through back navigation. The two
 * differ only in the positionOfSelectedCenter extra: the chosen center's UUID, or an empty string.
 */
package com.telvolin.view.play.main.bowlingcenters;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.databinding.SelectBowlingCenterDialogBinding;
import com.telvolin.view.archives.bowlingcenters.SearchCenterItemLiveModel;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.play.main.SelectBowlingCenterFragment;

import java.util.List;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EActivity(R.layout.select_bowling_center_dialog)
@EBinder
public class SelectBowlingCenterDialog extends BaseActivity {

    @ViewById
    EditText searchCenters;

    @ViewModel
    SelectBowlingCenterViewModel viewModel;
    /**
     * Holds the latest list received from the view model; the list view is filled from this field,
     * so it must be assigned before each populate.
     */
    @Populate
    List<SearchCenterItemLiveModel> bowlingCenters;

    @BindingObject
    void initializeBinding(SelectBowlingCenterDialogBinding viewDataBinding){
        viewDataBinding.setViewModel(viewModel);
        viewDataBinding.setLifecycleOwner(this);

    }

    /**
     * Runs during onCreate, so a tap outside the dialog-styled window does not finish the activity
     * without a result.
     */
    @RunWith("onCreate")
    public void disableFinishTouchOutside() {
        this.setFinishOnTouchOutside(false);
    }








    /**
     * Runs after every change of the field, including the setText("") in searchClearField, so
     * clearing the field searches again with an empty string.
     */
    @AfterTextChange(R.id.searchCenters)
    public void updateButton() {
      viewModel.search(searchCenters.getText().toString());
    }


    @Observer
    public void bowlingCentersItems(List<SearchCenterItemLiveModel> bowlingCenters){
        this.bowlingCenters = bowlingCenters;
        Action.$Populate(bowlingCenters);
    }



    /**
     * Replacing the stored intent makes later getIntent calls see the newest launch data instead
     * of the first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
    }


    @AfterViews
    public void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }


    @Click
    public void searchClearField() {
        searchCenters.setText("");
    }


    @Click
    public void close(){
        Intent data = new Intent();
        // An empty string in place of a UUID tells the caller that nothing was chosen, under the
        // same result code used for a real selection.
        data.putExtra("positionOfSelectedCenter", "");
        setResult(SelectBowlingCenterFragment.RESULT_CODE_BOWLING_CENTER_SELECTED, data);
        onBackPressed();
    }

    @Click
    public void centerContainer(SearchCenterItemLiveModel bowlingCenter){
        Intent data = new Intent();
        data.putExtra("positionOfSelectedCenter", bowlingCenter.getBowlingCenterUuid());
        setResult(SelectBowlingCenterFragment.RESULT_CODE_BOWLING_CENTER_SELECTED, data);
        onBackPressed();
    }
}
