/*
 * Wraps a MaterialCalendarView and an apply button into a single-date picker whose latest pickable
 * day starts as today. The apply button stays disabled until the user changes the date. Callers
 * set the range and an initial yyyy-MM-dd date, hook up the apply click, and read the choice back
 * as a zero-padded year-month-day string.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.date_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telvolin.databinding.DatePickerLayoutBinding;
import com.telvolin.widgets.ViewUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerView extends FrameLayout {

    private DatePickerLayoutBinding binding;

    public DatePickerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        binding = DatePickerLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // Days outside the min/max range are still drawn rather than blanked. The maximum is set
        // to the moment of inflation, so future days cannot be picked unless setMaximumDate
        // overrides it.
        binding.calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        binding.calendarView.state()
                .edit()
                .setMaximumDate(new Date())
                .commit();

        binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        ViewUtils.disable(binding.applyFilterButton);
        // Any date change enables the button, whatever the selected flag passed in says, and
        // nothing here disables it again.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            ViewUtils.enable(binding.applyFilterButton);
        });
    }

    /**
     * Year, month plus one and day are each zero-padded to at least two digits. For example, year
     * 2023, month value 2 and day 7 give 2023-03-07. Locale.US keeps the digits ASCII.
     */
    public String getSelectedDateFormatted() {
        return String.format(Locale.US, "%02d-%02d-%02d",
                binding.calendarView.getSelectedDate().getYear(),
                binding.calendarView.getSelectedDate().getMonth() + 1,
                binding.calendarView.getSelectedDate().getDay());
    }

    public void setMinimumDate(CalendarDay minimumDay) {
        binding.calendarView.state().edit()
                .setMinimumDate(minimumDay)
                .commit();
    }

    public void setMaximumDate(CalendarDay maxDay) {
        binding.calendarView.state().edit()
                .setMaximumDate(maxDay)
                .commit();
    }

    public void setApplyAction(View.OnClickListener listener) {
        binding.applyFilterButton.setOnClickListener(listener);
    }

    public void setSelectedDate(String selectedDate) {
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // A null argument selects today. A string that fails to parse is only printed and
            // leaves the current selection unchanged.
            Date initialSelectedDate = new Date();
            if (selectedDate != null) {
                initialSelectedDate = sdf.parse(selectedDate);
            }
            Calendar initialSelectedDateCal = Calendar.getInstance();
            if (initialSelectedDate != null) {
                initialSelectedDateCal.setTime(initialSelectedDate);
                binding.calendarView.setSelected(true);
                binding.calendarView.setSelectedDate(initialSelectedDateCal);
                binding.calendarView.state().edit().commit();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
