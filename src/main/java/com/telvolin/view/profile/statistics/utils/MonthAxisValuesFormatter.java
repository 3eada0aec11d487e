package com.telvolin.view.profile.statistics.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
* Custom axis values formatter for displaying month values.
*/
public class MonthAxisValuesFormatter extends ValueFormatter {

    /**
    * List of month values.
    */
    final List<String> monthsValues;

    /**
    * Constructor for the MonthAxisValuesFormatter class.
    * 
    * @param monthsValues The list of month values.
    */
    public MonthAxisValuesFormatter(List<String> monthsValues) {
        this.monthsValues = monthsValues;
    }

    /**
    * Format the value to be displayed on the axis.
    * 
    * @param value The value to format.
    * @return The formatted value.
    */
    @Override
    public String getFormattedValue(float value) {
        // Values below 0 or at or past the list size get an empty label instead of throwing.
        // Fractional values are truncated, so 2.7 shows the label at index 2.
        if (value >= 0 && value < monthsValues.size()) {
            return monthsValues.get((int) value);
        } else return "";
    }
}
