/*
 * Holds the period picker's state as LiveData: the chosen period, the raw from and to dates, their
 * display labels, and whether the filter list or the calendar shows. updatePeriod derives or
 * clears both dates from the period, and each date update rewrites its label. Labels are built
 * only while the period is CUSTOM, so the period must be stored before the dates it governs.
 * resetPeriodFilter restores the period given at construction and clears both dates.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SelectPeriodViewModel extends ViewModel {

    private final MutableLiveData<PeriodFilter> periodFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<FiltersViewState> navigationState = new MutableLiveData<>();
    /**
     * Period restored by resetPeriodFilter; it is fixed once the constructor has run.
     */
    private final PeriodFilter initialPeriodFilter;
    private final MutableLiveData<String> formattedFromDate = new MutableLiveData<>();
    private final MutableLiveData<String> formattedToDate = new MutableLiveData<>();
    public String dateFrom = null;
    public String dateTo = null;

    public SelectPeriodViewModel(PeriodFilter initialPeriodFilter, String dateFrom, String dateTo, PeriodFilter periodFilter) {
        this.initialPeriodFilter = initialPeriodFilter;
        // The passed dates are applied after the period, so they replace any dates updatePeriod
        // derived, and they get labels only when the passed period is CUSTOM. A null period makes
        // the switch in updatePeriod throw NullPointerException.
        updatePeriod(periodFilter);
        updateDateFrom(dateFrom);
        updateDateTo(dateTo);
        navigationState.setValue(FiltersViewState.filter());
    }

    public void resetPeriodFilter() {
        // Sets the period without going through updatePeriod, so no dates are derived from the
        // initial period; both dates and both labels are then cleared.
        periodFilterLiveData.setValue(initialPeriodFilter);
        resetDates();
    }

    private String formatDate(String dateFrom) {
        if (dateFrom == null) return null;
        // Outside CUSTOM the label is null even for a set date; text that fails to parse as
        // year-month-day also gives null.
        if (periodFilterLiveData.getValue() == PeriodFilter.CUSTOM) {

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date date = inputFormat.parse(dateFrom);
                Calendar calendar = Calendar.getInstance();
                if (date != null) {
                    calendar.setTime(date);
                    return new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(calendar.getTime());
                }
            } catch (Exception e) {
                // an unparsable date leaves the label empty
            }
        }
        return null;
    }

    public void switchNavigation(boolean startDate) {
        // From the filter list it opens the calendar, with startDate telling which end of the
        // range is being picked; from the calendar, or with no state yet, it goes back to the
        // filter list.
        if (navigationState.getValue() != null && navigationState.getValue().showFilter()) {
            navigationState.setValue(FiltersViewState.calendar(startDate));
        } else {
            navigationState.setValue(FiltersViewState.filter());
        }
    }

    public void updateDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
        formattedFromDate.setValue(formatDate(dateFrom));
    }

    public void updateDateTo(String dateTo) {
        this.dateTo = dateTo;
        formattedToDate.setValue(formatDate(dateTo));
    }

    public String getOneMonthAgoDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // Calendar.MONTH counts from zero, hence the plus one; the result is zero-padded
        // year-month-day, the form formatDate parses. A day that does not exist in the earlier
        // month is pinned to that month's last day.
        return String.format("%02d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        return String.format("%02d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public String getOneYearAgoDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return String.format("%02d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void updatePeriod(PeriodFilter periodFilter) {
        // The period is stored before the dates, so those dates are formatted against the new
        // period.
        periodFilterLiveData.setValue(periodFilter);
        // YEAR_TO_DATE and LAST_MONTH span from the same day one year or one month back up to
        // today; CUSTOM re-sends the current dates so their labels are rebuilt now that the period
        // is CUSTOM; ALL_TIME clears both dates.
        switch (periodFilter) {
            case CUSTOM:
                updateDateFrom(dateFrom);
                updateDateTo(dateTo);
                break;
            case YEAR_TO_DATE:
                updateDateFrom(getOneYearAgoDate());
                updateDateTo(getTodayDate());
                break;
            case LAST_MONTH:
                updateDateFrom(getOneMonthAgoDate());
                updateDateTo(getTodayDate());
                break;
            case ALL_TIME:
                resetDates();
                break;
        }
    }

    private void resetDates() {
        updateDateFrom(null);
        updateDateTo(null);
    }

    public LiveData<String> getFormattedFromDate() {
        return formattedFromDate;
    }

    public LiveData<String> getFormattedToDate() {
        return formattedToDate;
    }

    public LiveData<PeriodFilter> getPeriodFilterLiveData() {
        return periodFilterLiveData;
    }

    public LiveData<FiltersViewState> getNavigationState() {
        return navigationState;
    }

    public enum PeriodFilter {
        ALL_TIME("all"),
        YEAR_TO_DATE("year-to-date"),
        LAST_MONTH("last30"),
        CUSTOM("custom");

        final String value;

        PeriodFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
