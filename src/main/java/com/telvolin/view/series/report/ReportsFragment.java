/*
 * Shows the series report table. Scorecards emitted by the activity-scoped
 * ScorecardProviderViewModel go to ReportsViewModel.updateStatisticsTable. Its posted
 * StatisticsReportValues_ come back through reportValuesMutableLiveData and are written into the
 * table.
 */
package com.telvolin.view.series.report;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentSeriesReportBinding;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.profile.report.widget.ReportTableView_;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.view.series.report.model.StatisticsReportValues_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_series_report)
@DataBound
@EBinder
public class ReportsFragment extends Fragment {

    @ViewById(R.id.reportTable)
    ReportTableView_ reportTable;

    @ViewModel
    ReportsViewModel viewModel;

    /**
     * Activity scope lets this fragment share the scorecard provider with the activity's other
     * fragments.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    ScorecardProviderViewModel scorecardProviderViewModel;

    @StringRes(R.string.reports_block_average_header)
    String header;

    @BindingObject
    void initializeBinding(FragmentSeriesReportBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Runs after reportTable has been bound, so the header can be set here but not in onCreate.
     */
    @AfterViews
    public void initializeViews() {
        reportTable.setHeaderText(header);
    }

    @Observer
    void reportValuesMutableLiveData(StatisticsReportValues_ values) {
        // Passes the seven values in the order in which setValues on the table takes them.
        reportTable.setValues(values.getAverage(),
                values.getClean(),
                values.getNineOrBetter(),
                values.getConverted(),
                values.getPocketHits(),
                values.getCarry(),
                values.getStrikeOnStrike());
    }

    @Observer
    void scoreLoadedLiveData(Scorecard_ updatedScorecard) {
        // The view model returns early after its first update, so only the first scorecard fills
        // the table.
        viewModel.updateStatisticsTable(updatedScorecard);
    }
}
