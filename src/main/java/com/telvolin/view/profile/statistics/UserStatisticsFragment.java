/*
 * Displays a user's game statistics from an observed view model: a line chart of game scores,
 * circular and linear percentage bars, and a list of spare combinations. The tabs pick a period
 * and three switches pick which folders count. Each choice is sent to the view model, and its
 * results come back through the @Observer methods. Chart data is built on a background thread by
 * createGamesChart and stored in lineChartData and lineChartValuesFormatter. It is then applied on
 * the UI thread by updateChartData, which updatePreloadedData calls again on resume. Chart updates
 * rely on the marker that initializeViews creates.
 */
package com.telvolin.view.profile.statistics;

import com.telvolin.view.profile.report.UserReportsFragmentGate;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.dueeeke.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentUserStatisticsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.stats.StatsGames_;
import com.telvolin.view.profile.statistics.utils.CustomChartTouchListener;
import com.telvolin.view.profile.statistics.utils.MonthAxisValuesFormatter;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;
import com.telvolin.view.profile.statistics.widget.chart.CustomMarkerView;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.animation.BaseAnimationListener;
import com.telvolin.widgets.progress.CircleProgressBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EBinder
@DataBound
@EFragment(R.layout.fragment_user_statistics)
public class UserStatisticsFragment extends Fragment {

    private static final int AVERAGE_WINDOW = 10;

    @ViewModel
    UserStatisticsViewModel viewModel;

    @Bean DeviceManager deviceManager;

    @ViewById TextView strikePercent;
    @ViewById TextView leavesPercent;
    @ViewById TextView splitsPercent;

    @ViewById TextView cleanProgress;
    @ViewById TextView nineOrBetterProgress;
    @ViewById TextView makableSparesProgress;
    @ViewById TextView convertedProgress;
    @ViewById TextView pocketHitsProgress;
    @ViewById TextView strikeOnStrikeProgress;
    @ViewById TextView carryProgress;
    @ViewById TextView multiPinsProgress;
    @ViewById TextView singlePinsProgress;

    @ViewById ProgressBar cleanProgressBar;
    @ViewById ProgressBar nineOrBetterProgressBar;
    @ViewById ProgressBar makableSparesProgressBar;
    @ViewById ProgressBar convertedProgressBar;
    @ViewById ProgressBar pocketHitsProgressBar;
    @ViewById ProgressBar strikeOnStrikeProgressBar;
    @ViewById ProgressBar carryProgressBar;
    @ViewById ProgressBar multiPinsProgressBar;
    @ViewById ProgressBar singlePinsProgressBar;

    /**
     * The chart shows this text while it has no data set.
     */
    @StringRes(R.string.profile_stats_no_data_available) String noChartDataAvailable;

    /**
     * When true, initializeViews also sets up the report container, once per instance.
     */
    @FragmentArg boolean inflatedFromReports;

    @StringRes(R.string.users_stats_last_30_games) String latestGames;
    @StringRes(R.string.users_stats_year_to_date) String yearToDate;
    @StringRes(R.string.users_stats_last_365_days) String lastYear;

    @ViewById SegmentTabLayout segmentTabLayout;

    @ViewById
    LineChart lineChart;
    /**
     * Built off the UI thread in createGamesChart and kept so that updatePreloadedData can reapply
     * the chart without rebuilding it.
     */
    LineData lineChartData;
    MonthAxisValuesFormatter lineChartValuesFormatter;
    CustomMarkerView marker;
    /**
     * Guards the one-time Y animation in updateChartData.
     */
    boolean chartWasAnimated = false;

    @DrawableRes(R.drawable.gradient_background) Drawable gradientBackground;

    @ColorRes(R.color.colorYellow) int averageLineColor;
    @ColorRes int colorMiddle;
    @ColorRes int colorLightest;
    @ColorRes int colorBlue;

    @ViewById View containerForReport;

    @ViewById CircleProgressBar strikesProgressBar;
    @ViewById CircleProgressBar leavesProgressBar;
    @ViewById CircleProgressBar splitsProgressBar;

    @ViewById(R.id.spareCombinations) RecyclerView spareCombinationsRecycler;

    @Populate List<SpareItemViewModel> spareCombinations;

    @ViewById TextView btnShowAllSpares;

    @StringRes(R.string.show_all) String showAllText;
    @StringRes(R.string.profile_statistics_unconverted_spare_combinations_btn_show_less) String showLessText;

    @ViewById SwitchMaterial showCompetitions;
    @ViewById SwitchMaterial showMatches;
    @ViewById SwitchMaterial showTraining;
    @ViewById TextView competitionsLabel;
    @ViewById TextView matchesLabel;
    @ViewById TextView trainingLabel;

    /**
     * Links the generated binding to the view model and makes this fragment its lifecycle owner,
     * so LiveData used in the layout updates while the fragment is active.
     */
    @BindingObject
    void initializeBinding(FragmentUserStatisticsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    void initializeViews(View root) {
        viewModel.resetFolders();
        // Tab order fixes the period index sent to updatePeriod: 0 is latestGames, 1 is yearToDate
        // and 2 is lastYear.
        String[] titles = new String[] {latestGames, yearToDate, lastYear};
        segmentTabLayout.setTabData(titles);

        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each of positions 0 to 2 is passed through unchanged, and any other position is
                // ignored.
                switch (position) {
                    case 0:
                        viewModel.updatePeriod(0);
                        break;
                    case 1:
                        viewModel.updatePeriod(1);
                        break;
                    case 2:
                        viewModel.updatePeriod(2);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Direct touches on the switches are disabled. Toggling goes through selectCompetitions,
        // selectMatches and selectTraining, which call performClick.
        showCompetitions.setClickable(false);
        showTraining.setClickable(false);
        showMatches.setClickable(false);

        // Each switch dims its label to 65% opacity when unchecked and sends its folder key
        // ("competition", "matches" or "training") and its new state to the view model.
        showCompetitions.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                competitionsLabel.setAlpha(1);
            } else {
                competitionsLabel.setAlpha(0.65f);
            }
            viewModel.folderOperation("competition", isChecked);
        });
        showMatches.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                matchesLabel.setAlpha(1);
            } else {
                matchesLabel.setAlpha(0.65f);
            }
            viewModel.folderOperation("matches", isChecked);
        });
        showTraining.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                trainingLabel.setAlpha(1);
            } else {
                trainingLabel.setAlpha(0.65f);
            }
            viewModel.folderOperation("training", isChecked);
        });

        if (inflatedFromReports) {
            initializeReportView(root);
        }

        // Scores are plotted against the right axis with a fixed 0 to 300 range. The left axis,
        // legend, description and x-axis labels are hidden, which leaves only the bottom axis
        // line.
        lineChart.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText(noChartDataAvailable);
        lineChart.getAxisRight().setTextColor(colorLightest);
        lineChart.getAxisRight().setTextSize(10f);
        lineChart.getAxisRight().setAxisMaximum(300f);
        lineChart.getAxisRight().setAxisMinimum(0f);
        lineChart.getAxisLeft().setEnabled(false);

        lineChart.getXAxis().setDrawLabels(false);
        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setAxisLineColor(colorMiddle);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.setOnTouchListener(new CustomChartTouchListener(lineChart));

        // The marker must exist before chart data arrives, because updateChartDataWithDates passes
        // it the per-entry date strings.
        marker = new CustomMarkerView(getContext(), R.layout.line_chart_marker);
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);

        // Requests period 0 so that the screen loads data without a tab tap.
        viewModel.updatePeriod(0);
    }

    /**
     * Does nothing when root is null. Otherwise it points UserReportsFragmentGate at
     * containerForReport and clears inflatedFromReports, so a later initializeViews on this
     * instance skips this step.
     */
    void initializeReportView(View root) {
        if (root == null) return;
        new UserReportsFragmentGate().container(R.id.containerForReport);

        inflatedFromReports = false;
    }

    @RunWith("onResume")
    public void updatePreloadedData() {
        if (lineChart != null && lineChartData != null) {
            updateChartData();
        }
    }

    @Observer
    void spareCombinationsItems(List<SpareItemViewModel> items) {
        // Nested scrolling is turned off so the list moves with its scrolling parent.
        spareCombinationsRecycler.setNestedScrollingEnabled(false);
        this.spareCombinations = items;
        com.ixrilix.declex.actions.Action.$Populate(items);
    }

    @Observer
    void shouldShowAllSpareCombinations(Boolean show) {
        // The button text names what the next tap does: showLessText while all items are shown,
        // showAllText otherwise.
        if (show) {
            btnShowAllSpares.setText(showLessText);
        } else {
            btnShowAllSpares.setText(showAllText);
        }
    }

    @Observer
    public void games(List<StatsGames_> games) {
        // Ignores a null or empty list, and any call made before the chart view exists. Otherwise
        // the list goes to the background chart builder.
        if (games == null || games.size() == 0 || lineChart == null) {
            return;
        }
        createGamesChart(games);
    }

    /*
     * Up to 30 games are shown one by one; more games are divided into 30 parts
     * and the average value of each part is shown.
     */
    private List<Entry> smoothAverage(List<StatsGames_> games) {
        List<Entry> values = new LinkedList<>();

        if (games.size() > 30) {

            // With 95 games, gamesToDetail is 95 / 30 = 3, so bucket i covers indices 3i to 3i+2
            // and the 30 buckets reach index 89; games 90 to 94 fall in no bucket. Math.min never
            // shortens a bucket, since 30 * gamesToDetail never exceeds the size.
            int gamesToDetail = games.size() / 30;

            for (int i = 0; i < 30; i++) {
                int offset = i * gamesToDetail;
                List<StatsGames_> toView = games.subList(offset, Math.min(offset + gamesToDetail, games.size()));
                int average = calculateAverage(toView);
                values.add(new Entry(i, average));
            }

        } else {
            // For 30 games or fewer, the caller's list is reversed in place, so createGamesChart
            // then reads dates from the same reversed order as these entries.
            Collections.reverse(games);
            for (int i = 0; i < games.size(); i++) {
                values.add(new Entry(i, games.get(i).getScore()));
            }
        }

        return values;
    }

    /**
     * Sums the scores and uses integer division, so the mean is truncated: 150 and 151 give 150.
     * Callers pass only non-empty lists, because each smoothAverage bucket holds at least one
     * game.
     */
    private int calculateAverage(List<StatsGames_> games) {
        int average = 0;
        for (int i = 0; i < games.size(); i++) {
            average += games.get(i).getScore();
        }
        average = average / games.size();
        return average;
    }

    @Background
    protected void createGamesChart(List<StatsGames_> games) {
        List<String> dates = new LinkedList<>();

        List<Entry> lineChartEntries = smoothAverage(games);

        final List<String> axisLabels = new LinkedList<>();

        // minimum distance between two month labels on the x axis
        final int labelsCount = 4;

        int lastElementWithLabelIndex = -1;

        Calendar calendar = Calendar.getInstance();

        DateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());

        DateFormat datesDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());

        for (int i = 0; i < lineChartEntries.size(); i++) {

            // Entry i takes its date from the first game of bucket i when games are bucketed, or
            // from game i otherwise, matching the entry smoothAverage built.
            StatsGames_ game = games.get(games.size() > 30 ? i * (games.size() / 30) : i);

            // End time is in seconds, and 1000L makes the product a long number of milliseconds.
            Date date = new Date(game.getEndTime() * 1000L);

            calendar.setTime(date);

            dates.add(datesDateFormat.format(date));

            String label = simpleDateFormat.format(date).toUpperCase();

            // A month label is written only once per list, and only after at least labelsCount
            // entries since the last label. Otherwise an empty string keeps axisLabels aligned
            // with the entries. For JAN, JAN, FEB, FEB, FEB, MAR: index 0 gets JAN, indices 2 and
            // 3 are too close, index 4 gets FEB and index 5 is blank.
            if (axisLabels.size() > 0 && axisLabels.contains(label)) {
                axisLabels.add("");
            } else if (lastElementWithLabelIndex == -1 || i - lastElementWithLabelIndex >= labelsCount) {
                axisLabels.add(label);
                lastElementWithLabelIndex = i;
            } else {
                axisLabels.add("");
            }

        }

        // A single unlabelled data set, drawn as a filled cubic curve against the right axis.
        LineDataSet set = new LineDataSet(lineChartEntries, null);
        set.setHighLightColor(colorBlue);
        set.setHighlightLineWidth(1.5f);
        set.setColor(colorLightest);
        set.setCircleColor(colorLightest);
        set.setDrawValues(false);
        set.setDrawHighlightIndicators(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setLineWidth(1.0f);
        set.setCircleRadius(2.0f);
        set.setValueTextSize(10f);
        set.setFillDrawable(gradientBackground);
        set.setDrawFilled(true);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        lineChartData = new LineData(dataSets);
        lineChartData.setValueTextSize(1f);
        lineChartData.setValueTextColor(Color.RED);
        lineChartValuesFormatter = new MonthAxisValuesFormatter(axisLabels);

        // If the chart view is gone, the built data stays in the fields for updatePreloadedData.
        if (lineChart == null) return;

        // The x range ends at the last entry index, capped at 31: 30 entries give 29.
        lineChart.getXAxis().setAxisMaximum(Math.min(31, axisLabels.size() - 1));

        updateChartDataWithDates(dates, games);
    }

    @UiThread
    protected void updateChartDataWithDates(List<String> dates, List<StatsGames_> games) {
        // Runs on the UI thread, so the marker and chart are touched only there.
        marker.setUpperTextValues(dates);

        updateChartData();
    }

    /**
     * Applies the stored formatter and data. The first call animates the Y values over 1000 ms,
     * and later calls only redraw.
     */
    protected void updateChartData() {
        if (lineChart != null) {
            lineChart.getXAxis().setValueFormatter(lineChartValuesFormatter);
            lineChart.setData(lineChartData);
            if (!chartWasAnimated) {
                chartWasAnimated = true;
                lineChart.animateY(1000);
            } else {
                lineChart.invalidate();
            }
        }
    }

    @Observer
    void userStatisticsProgressValues(UserStatisticsProgressValues_ values) {
        // Circular bars take float values with animation. Linear bars take int casts that drop the
        // fraction (45.8 shows as 45), while their texts are formatted from the full double.
        strikesProgressBar.setProgressWithAnimation((float)values.getStrikesProgress());
        leavesProgressBar.setProgressWithAnimation((float)values.getLeavesProgress());
        splitsProgressBar.setProgressWithAnimation((float)values.getSplitsProgress());

        strikePercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getStrikesProgress()));
        leavesPercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getLeavesProgress()));
        splitsPercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getSplitsProgress()));

        cleanProgressBar.setProgress((int)values.getClean());
        nineOrBetterProgressBar.setProgress((int)values.getNineOrBetter());
        makableSparesProgressBar.setProgress((int)values.getMakableSpares());
        convertedProgressBar.setProgress((int)values.getConverted());
        pocketHitsProgressBar.setProgress((int)values.getPocketHits());
        carryProgressBar.setProgress((int)values.getCarry());
        strikeOnStrikeProgressBar.setProgress((int)values.getStrikeOnStrike());
        multiPinsProgressBar.setProgress((int)values.getMultiPins());
        singlePinsProgressBar.setProgress((int)values.getSinglePins());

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
     * Formats through deviceManager and wraps the result in the profile_statistics_percent string
     * resource.
     */
    protected String getFormattedValueFromString(double value) {
        String formattedString =  deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(value);
        return getResources().getString(R.string.profile_statistics_percent, formattedString);
    }


    @Click
    public void updateTypeContainer(View typesContainer, ImageView arrowView) {
        // A visible container gets the expand icon and collapses, and it becomes GONE only in the
        // end listener. A hidden container gets the collapse icon and expands, and that listener
        // does nothing.
        if (typesContainer.getVisibility() == View.VISIBLE) {
            arrowView.setBackgroundResource(R.drawable.expand_green);
            Animation animation = Animations.collapse(typesContainer, 3);
            animation.setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    typesContainer.setVisibility(View.GONE);
                }
            });
        } else {
            arrowView.setBackgroundResource(R.drawable.collapse_green);
            Animation animation = Animations.expandGameType(typesContainer, 3);
            animation.setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
        }
    }


    @Click
    public void selectCompetitions() {
        // Unchecking is refused when this is the only checked switch, so at least one of the three
        // stays on; checking is always allowed. performClick toggles the switch, which fires its
        // checked-change listener.
        if (showCompetitions.isChecked()) {
            if (showMatches.isChecked() || showTraining.isChecked()) {
                showCompetitions.performClick();
            }
        } else {
            showCompetitions.performClick();
        }
    }

    @Click
    public void selectMatches() {
        // Same rule as selectCompetitions, applied to the matches switch.
        if (showMatches.isChecked()) {
            if (showCompetitions.isChecked() || showTraining.isChecked()) {
                showMatches.performClick();
            }
        } else {
            showMatches.performClick();
        }
    }

    @Click
    public void selectTraining() {
        // Same rule as selectCompetitions, applied to the training switch.
        if (showTraining.isChecked()) {
            if (showCompetitions.isChecked() || showMatches.isChecked()) {
                showTraining.performClick();
            }
        } else {
            showTraining.performClick();
        }
    }

}
