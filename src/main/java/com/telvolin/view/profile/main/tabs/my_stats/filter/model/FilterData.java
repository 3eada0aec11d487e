/*
 * Holds an immutable, serializable snapshot of the statistics filter: folder set, tags, arsenal
 * balls, period choice, game count, custom date range, center and filter type. The constructor
 * works out whether the filter button should be enabled from the period and dates. The accessors
 * turn each collection into a comma-joined id string, returning null when it is empty. Dates are
 * stored as "yyyy-MM-dd" strings; they are reformatted for display only when the period is CUSTOM,
 * and the static getFromCalendar parses the same strings into calendar-widget days.
 */
package com.telvolin.view.profile.main.tabs.my_stats.filter.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.tag.data.Tag;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FilterData implements Serializable {

    public final SelectPeriodViewModel.PeriodFilter periodFilter;
    public final String dateFrom;
    public final String dateTo;
    public final int games;
    public final boolean filterButtonEnabled;
    @Nullable
    public final Set<StatisticsViewModel.FolderFilter> folderFilters;
    @Nullable
    public final List<Tag> tags;
    @Nullable
    public final List<ArsenalBallData> arsenal;
    @Nullable
    public final CenterForFilter center;
    @NonNull
    public final StatisticsViewModel.FilterType filterType;

    public FilterData(@Nullable Set<StatisticsViewModel.FolderFilter> folderFilters,
                      @Nullable List<Tag> tags,
                      @Nullable List<ArsenalBallData> arsenal,
                      SelectPeriodViewModel.PeriodFilter periodFilter,
                      int games,
                      String dateFrom,
                      String dateTo,
                      @Nullable CenterForFilter center,
                      @NonNull StatisticsViewModel.FilterType filterType) {
        this.folderFilters = folderFilters;
        this.arsenal = arsenal;
        this.periodFilter = periodFilter;
        this.games = games;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.center = center;
        this.filterType = filterType;
        this.tags = tags;
        // A custom period needs both dates before the filter can be applied
        this.filterButtonEnabled = periodFilter != SelectPeriodViewModel.PeriodFilter.CUSTOM
                || (dateFrom != null && dateTo != null);
    }

    @Nullable
    public String getFormattedFromDate() {
        return formatDate(dateFrom);
    }

    @Nullable
    public String getFormattedToDate() {
        return formatDate(dateTo);
    }

    @Nullable
    private String formatDate(String date) {
        // Any period other than CUSTOM yields null here, even if dateFrom and dateTo are set, so
        // callers only get display dates for a custom range.
        if (periodFilter != SelectPeriodViewModel.PeriodFilter.CUSTOM) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date parsedDate = format.parse(date);
            Calendar cal = Calendar.getInstance();
            if (parsedDate != null) {
                cal.setTime(parsedDate);
                // The output is the day, the short month name, a comma and the year, with the
                // month name taken from the device's default locale.
                format = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                return format.format(cal.getTime());
            } else return null;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean anyTags() {
        return tags != null && !tags.isEmpty();
    }

    public boolean anyArsenal() {
        return arsenal != null && !arsenal.isEmpty();
    }

    @Nullable
    public String getFoldersAsString() {
        List<String> splitFolders = null;
        // A null or empty set gives null rather than an empty string, the same contract as the tag
        // and arsenal accessors.
        if (folderFilters != null && !folderFilters.isEmpty()) {
            // The 3 is only the starting capacity, and the list grows if the set holds more
            // folders.
            splitFolders = new ArrayList<>(3);
            for (StatisticsViewModel.FolderFilter f : folderFilters) {
                splitFolders.add(f.getValue());
            }
        }
        // The joined order follows the iteration order of whatever Set was passed in, which this
        // class does not fix.
        return splitFolders == null ? null : TextUtils.join(",", splitFolders);
    }

    @Nullable
    public String getTagsAsStringOrNull() {
        if (tags == null || tags.isEmpty()) {
            return null;
        } else {
            // For tags with ids 4 and 9, the loop collects "4" and "9" and the join gives "4,9".
            List<String> ids = new ArrayList<>();
            for (Tag tag : tags) {
                ids.add(String.valueOf(tag.getId()));
            }
            return TextUtils.join(",", ids);
        }
    }

    @Nullable
    public String getArsenalAsStringOrNull() {
        if (arsenal == null || arsenal.isEmpty()) {
            return null;
        } else {
            List<String> ids = new ArrayList<>();
            // Inside the loop the name arsenal refers to the current element, which shadows the
            // field of the same name.
            for (ArsenalBallData arsenal : arsenal) {
                ids.add(String.valueOf(arsenal.getId()));
            }
            return TextUtils.join(",", ids);
        }
    }

    /**
     * Parses a stored "yyyy-MM-dd" string into the calendar view's day type, returning null on
     * null or malformed input; unlike formatDate, it does not check the period.
     */
    @Nullable
    public static CalendarDay getFromCalendar(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date parsedDate = format.parse(date);
            Calendar cal = Calendar.getInstance();
            if (parsedDate != null) {
                cal.setTime(parsedDate);
                return CalendarDay.from(cal);
            } else return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both uuid and name take part in equals and hashCode, so the same uuid with a different name
     * counts as a different center.
     */
    public record CenterForFilter(String uuid, String name) implements Serializable {
    }
}
