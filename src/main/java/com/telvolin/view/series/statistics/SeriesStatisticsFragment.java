/*
 * Shows the statistics for a series. The layout is data-bound to a fragment-scoped view model, and
 * an activity-scoped scorecard provider is shared with the hosting activity. Observer methods
 * receive a loaded scorecard, a list of spare combinations and a set of progress values. The
 * scorecard goes to viewModel.updateStatisticsUI, the list refreshes the populated spare views,
 * and the progress values drive three animated circular bars, nine linear bars and their labels.
 * Number text comes from deviceManager's two-places formatting. The linear-bar labels are also
 * wrapped in the percent string resource.
 */
package com.telvolin.view.series.statistics;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSeriesStatisticsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.profile.statistics.SpareItemViewModel;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.widgets.progress.CircleProgressBar;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EBinder
@EFragment(R.layout.fragment_series_statistics)
public class SeriesStatisticsFragment extends Fragment {
    @ViewModel
    SeriesStatisticsViewModel viewModel;

    @Bean
    DeviceManager deviceManager;

    /**
     * Scoped to the activity, so it outlives this fragment and the same instance is reached from
     * the activity's other screens.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    ScorecardProviderViewModel scorecardProviderViewModel;

    /**
     * The lifecycle owner must be set, or LiveData expressions in the layout never refresh.
     */
    @BindingObject
    void initializeBinding(FragmentSeriesStatisticsBinding binding){
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @ViewById
    CircleProgressBar strikesProgressBar;
    @ViewById
    CircleProgressBar leavesProgressBar;
    @ViewById
    CircleProgressBar splitsProgressBar;

    @ViewById
    TextView strikePercent;
    @ViewById
    TextView leavesPercent;
    @ViewById
    TextView splitsPercent;

    @ViewById
    TextView cleanProgress;
    @ViewById
    ProgressBar cleanProgressBar;
    @ViewById
    TextView nineOrBetterProgress;
    @ViewById
    ProgressBar nineOrBetterProgressBar;
    @ViewById
    TextView makableSparesProgress;
    @ViewById
    ProgressBar makableSparesProgressBar;
    @ViewById
    TextView convertedProgress;
    @ViewById
    ProgressBar convertedProgressBar;
    @ViewById
    TextView pocketHitsProgress;
    @ViewById
    ProgressBar pocketHitsProgressBar;
    @ViewById
    TextView carryProgress;
    @ViewById
    ProgressBar carryProgressBar;
    @ViewById
    TextView multiPinsProgress;
    @ViewById
    ProgressBar multiPinsProgressBar;
    @ViewById
    TextView singlePinsProgress;
    @ViewById
    ProgressBar singlePinsProgressBar;
    @ViewById
    TextView strikeOnStrikeProgress;
    @ViewById
    ProgressBar strikeOnStrikeProgressBar;

    /**
     * Filled by Populate from the list received in spareCombinationsItems.
     */
    @Populate
    List<SpareItemViewModel> spareCombinations;

    @Observer
    void scoreLoadedLiveData(Scorecard_ score) {
        viewModel.updateStatisticsUI(score);
    }

    /**
     * Assigns the field first, then triggers population with the same list, so the views are
     * rebuilt from the latest items.
     */
    @Observer
    void spareCombinationsItems(List<SpareItemViewModel> spareCombinationsItems) {
        this.spareCombinations = spareCombinationsItems;
        Action.$Populate(spareCombinationsItems);
    }

    /**
     * The circular bars take the raw value as a float with animation, and their labels show only
     * the formatted number. For example, a strikes value of 45.678 moves the circle to 45.678 and
     * the label shows deviceManager's two-place form.
     */
    @Observer
    void userStatisticsProgressValues(UserStatisticsProgressValues_ values) {
        strikesProgressBar.setProgressWithAnimation((float) values.getStrikesProgress());
        leavesProgressBar.setProgressWithAnimation((float) values.getLeavesProgress());
        splitsProgressBar.setProgressWithAnimation((float) values.getSplitsProgress());
        strikePercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getStrikesProgress()));
        leavesPercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getLeavesProgress()));
        splitsPercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getSplitsProgress()));
        // The int cast truncates toward zero, so 66.9 draws a bar at 66 while the label shows the
        // two-place value.
        cleanProgressBar.setProgress((int) values.getClean());
        nineOrBetterProgressBar.setProgress((int) values.getNineOrBetter());
        makableSparesProgressBar.setProgress((int) values.getMakableSpares());
        convertedProgressBar.setProgress((int) values.getConverted());
        pocketHitsProgressBar.setProgress((int) values.getPocketHits());
        carryProgressBar.setProgress((int) values.getCarry());
        strikeOnStrikeProgressBar.setProgress((int) values.getStrikeOnStrike());
        multiPinsProgressBar.setProgress((int) values.getMultiPins());
        singlePinsProgressBar.setProgress((int) values.getSinglePins());

        cleanProgress.setText(getFormattedValueFromString(values.getClean()));
        nineOrBetterProgress.setText(getFormattedValueFromString(values.getNineOrBetter()));
        makableSparesProgress.setText(getFormattedValueFromString(values.getMakableSpares()));
        convertedProgress.setText(getFormattedValueFromString(values.getConverted()));
        pocketHitsProgress.setText(getFormattedValueFromString(values.getPocketHits()));
        strikeOnStrikeProgress.setText(getFormattedValueFromString(values.getStrikeOnStrike()));
        carryProgress.setText(getFormattedValueFromString(values.getCarry()));
        multiPinsProgress.setText(getFormattedValueFromString(values.getMultiPins()));
        singlePinsProgress.setText(getFormattedValueFromString(values.getSinglePins()));
    }


    /**
     * The formatted number fills the argument of the profile_statistics_percent string.
     * getResources throws if the fragment is not attached, so this must run only while the
     * fragment has a context.
     */
    protected String getFormattedValueFromString(Double input) {
        String ret = deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(input);
        return getResources().getString(R.string.profile_statistics_percent, ret);
    }

}
