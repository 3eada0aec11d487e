/*
 * Shows a one-column picker of the months between min and max and reports the confirmed month to
 * the parent fragment manager under the "MonthYearPickerDialog" result key, stored as "dateTime".
 * Callers construct it with the bounds and may call setCurrent before showing it. Picker indices
 * count whole months from min. onSaveInstanceState writes the bounds and selection, and
 * onCreateDialog reads them back, because a recreated dialog comes through the empty constructor
 * with no fields set.
 */
package com.telvolin.view.profile.main.tabs.ranking.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.telvolin.R;

import org.joda.time.DateTime;
import org.joda.time.Months;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MonthPickerDialog extends DialogFragment {

    DateTime min;
    DateTime max;
    private DateTime current;

    /**
     * The framework uses this constructor when it recreates the fragment; min, max and current
     * stay null unless onCreateDialog restores them from the saved bundle.
     */
    public MonthPickerDialog() {
    }

    public MonthPickerDialog(DateTime min, DateTime max) {
        this.min = min;
        this.max = max;
        // The selection defaults to the newest month.
        this.current = max;
    }

    /**
     * Throws IllegalArgumentException for a month outside min..max; both ends are inclusive, since
     * only isBefore(min) and isAfter(max) are rejected.
     */
    public void setCurrent(DateTime current) {
        if(current.isBefore(min) || current.isAfter(max))
            throw  new IllegalArgumentException(String.format("Value ( %s ) must be between %s and %s", current, min, max));
        this.current = current;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            min = (DateTime) savedInstanceState.getSerializable("min");
            max = (DateTime) savedInstanceState.getSerializable("max");
            current = (DateTime) savedInstanceState.getSerializable("current");
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View dialog = inflater.inflate(R.layout.month_year_picker_dialog, null);
        NumberPicker numberPicker = dialog.findViewById(R.id.picker_month);
        fixNumberPicker(numberPicker);
        numberPicker.setMinValue(0);
        // Adding one month to max makes the count inclusive: if max is 13 months after min,
        // monthsBetween gives 14 and the picker indices run 0 to 13.
        final int months = Months.monthsBetween(min, max.plusMonths(1)).getMonths();
        numberPicker.setMaxValue(months - 1);
        // The preselected index is the number of whole months from min to current.
        numberPicker.setValue(Months.monthsBetween(min, current).getMonths());
        // One label per index replaces the raw numbers 0 to months-1.
        numberPicker.setDisplayedValues(getDisplayValues(months));
        builder.setView(dialog)
                // Add action buttons
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    numberPicker.clearFocus();
                    int value = numberPicker.getValue();
                    // Maps the index back to a month by adding it to min, the reverse of the
                    // setValue calculation.
                    DateTime dateTime = min.plusMonths(value);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dateTime", dateTime);
                    // Delivered to the listener registered for this key on the parent fragment
                    // manager; MonthView registers one.
                    getParentFragmentManager().setFragmentResult("MonthYearPickerDialog", bundle);
                })
                .setNegativeButton(android.R.string.cancel, (dialog1, id) -> getDialog().cancel());
        return builder.create();
    }

    /**
     * Builds one "MMMM yyyy" label per month, starting at the first day of min's month and
     * stepping a month at a time until the date passes max.
     */
    private String[] getDisplayValues(int months) {
        String[] strings = new String[months];
        DateTime temp = min.dayOfMonth().withMinimumValue();
        String pattern = "MMMM yyyy";
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern(pattern);
        int i = 0;
        // The array has exactly months slots, so this range check and the month count from
        // onCreateDialog must agree.
        while (isWithingRange(temp)) {
            strings[i] = dateFormat.print(temp);
            temp = temp.plusMonths(1);
            i++;
        }
        return strings;
    }

    /**
     * The upper bound is inclusive: a date equal to max still counts.
     */
    private boolean isWithingRange(DateTime temp) {
        return temp.isBefore(max) || temp.equals(max);
    }

    // Removes input filters and focus from the picker's text field so it can't be edited directly
    private void fixNumberPicker(NumberPicker numberPicker) {
        int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setFilters(new InputFilter[0]);
                child.setFocusable(false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("min", min);
        bundle.putSerializable("max", max);
        bundle.putSerializable("current", current);
    }
}
