package com.telvolin.view.messages.message_list.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.messages.database.models.Message;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The "today" and "yesterday" windows are computed when the holder is created and refreshed on each format.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    private final String todayString;
    private final String yesterdayString;
    private Interval today;
    private Interval yesterday;

    public ItemViewHolder(View itemView, String todayString, String yesterdayString) {
        super(itemView);
        this.todayString = todayString;
        this.yesterdayString = yesterdayString;
        // Both intervals are set at construction and refreshed each time a date is formatted,
        // so a holder that survives past midnight labels by the current day.
        today = new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE);
        DateTime yesterdayDateTime = DateTime.now().withTimeAtStartOfDay().minusDays(1);
        yesterday = new Interval(yesterdayDateTime, Days.ONE);
    }

    protected String getDatePretty(long timestampMillis) {
        // The value arrives in seconds and is scaled to milliseconds here, so callers pass
        // getTimestamp() unconverted.
        timestampMillis *= 1000;
        today = new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE);
        yesterday = new Interval(today.getStart().minusDays(1), Days.ONE);
        DateTimeFormatter dateTimeFormatterDateTime = DateTimeFormat.shortTime();
        DateTimeFormatter dateTimeFormatterDate = DateTimeFormat.forPattern("EEE, MMM dd, hh:mm a");
        // Today is checked first. Anything older than yesterday gets the full weekday and date
        // pattern.
        if (today.contains(timestampMillis))
            return todayString + "・" + dateTimeFormatterDateTime.print(timestampMillis);
        if (yesterday.contains(timestampMillis))
            return yesterdayString + "・" + dateTimeFormatterDateTime.print(timestampMillis);
        return dateTimeFormatterDate.print(timestampMillis);
    }

    public abstract void bind(Message message, int itemViewType);
}
