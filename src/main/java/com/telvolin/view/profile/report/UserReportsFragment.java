/*
 * Fragment that shows a report table: it hands its view model to the data-binding object and
 * refills the table whenever the view model's table data changes. The generated
 * UserReportsFragment_ creates the view model, the binding, the table reference and the observer,
 * and calls both methods here at the matching lifecycle points.
 */
package com.telvolin.view.profile.report;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentUserProfileReportBinding;
import com.telvolin.view.profile.report.vmodel.UserReportsData_;
import com.telvolin.view.profile.report.widget.ReportTableView_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_user_profile_report)
@EBinder
public class UserReportsFragment extends Fragment {

    @BindingObject
    FragmentUserProfileReportBinding binding;

    @ViewModel
    UserReportsViewModel viewModel;

    @StringRes(R.string.reports_block_average_profile_header)
    String header;

    @ViewById
    ReportTableView_ reportTable;

    @AfterViews
    public void initializeViews() {
        binding.setViewModel(viewModel);
        // Lets LiveData expressions in the layout binding update while this fragment is active.
        binding.setLifecycleOwner(this);
        reportTable.setHeaderText(header);
    }

    @Observer
    public void tableValues(UserReportsData_ data) {
        // Values are passed by position, so this order must match the parameter order of
        // setValues; a null data object would throw here.
        reportTable.setValues(data.getAverage(), data.getClean(), data.getNineOrBetter(), data.getConverted(), data.getPocketHits(), data.getCarry(), data.getStrikeOnStrike());
    }
}
