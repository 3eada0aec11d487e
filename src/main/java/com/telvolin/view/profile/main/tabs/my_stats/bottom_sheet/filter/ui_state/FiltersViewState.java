/*
 * Says which pane of the period picker is visible, the filter list or the calendar, and for the
 * calendar whether the start or the end date is being chosen.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state;

import java.util.Objects;

public class FiltersViewState {

    private final boolean showFilter;
    private final boolean showCalendar;
    private final boolean selectStartDate;


    public FiltersViewState(boolean showFilter, boolean showCalendar, boolean selectStartDate) {
        this.showFilter = showFilter;
        this.showCalendar = showCalendar;
        this.selectStartDate = selectStartDate;
    }

    public boolean showFilter() {
        return showFilter;
    }

    public boolean showCalendar() {
        return showCalendar;
    }

    public boolean isSelectingStartDate() {
        return selectStartDate;
    }

    public static FiltersViewState filter() {
        // selectStartDate is always false in the filter state.
        return new FiltersViewState(true, false, false);
    }

    public static FiltersViewState calendar(boolean selectStartDate) {
        return new FiltersViewState(false, true, selectStartDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FiltersViewState that = (FiltersViewState) o;
        // Value equality over all three flags: two calendar states differ when one picks the start
        // date and the other the end date.
        return showFilter == that.showFilter && showCalendar == that.showCalendar && selectStartDate == that.selectStartDate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(showFilter, showCalendar, selectStartDate);
    }
}
