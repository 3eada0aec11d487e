/*
 * Base scorecard holding a play time in epoch seconds, a total and an average score, and three
 * display strings that only init fills in. init formats the play time for a locale into a
 * capitalised weekday, a capitalised month and year, and a day-of-month number. Until init runs,
 * those getters return null. The comparison methods turn the stored seconds into milliseconds and
 * compare calendar fields in the default time zone.
 */
package com.telvolin.model.games.scorecard;

import android.text.format.DateFormat;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ItemScorecard implements Serializable {

    // Seconds since the epoch; the getters and comparisons multiply by 1000.
    @Expose
    long playedAt;
    @Expose
    int totalScore;
    @Expose
    float averageScore;
    String dayOfWeek;
    String dayNumber;
    String monthAndYear;

    public void init(Locale locale) {
        // getBestDateTimePattern picks the locale's preferred layout for a skeleton, here a
        // weekday name for E and a full month with year for MMMM yyyy.
        String _dayOfWeekPattern = DateFormat.getBestDateTimePattern(locale, "E");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(_dayOfWeekPattern, locale);
        simpleDateFormat.applyLocalizedPattern(_dayOfWeekPattern);

        String _monthYearPattern = DateFormat.getBestDateTimePattern(locale, "MMMM yyyy");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(_monthYearPattern, locale);
        simpleDateFormat2.applyLocalizedPattern(_monthYearPattern);

        // Example: playedAt 86400 becomes 86,400,000 ms, which is the second of January 1970 in
        // UTC.
        Date date = new Date(playedAt * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Weekday and month names start lowercase in some locales, so only the first character is
        // uppercased, using the locale's casing rules.
        dayOfWeek = capitalizeIfNeeded(simpleDateFormat.format(date), locale);
        monthAndYear = capitalizeIfNeeded(simpleDateFormat2.format(date), locale);
        dayNumber = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public long getPlayedAt() {
        return playedAt * 1000L;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public String getMonthAndYear() {
        return monthAndYear;
    }


    // Both times are split into day, month and year in the default time zone, and all three must
    // match. A game at 23:30 and a time at 00:10 the next day differ in day, so the result is
    // false.
    public boolean playedInTheSameDate(long dateToCompareInMillis) {
        Date date = new Date(playedAt * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Date date2 = new Date(dateToCompareInMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return Objects.equals(calendar.get(Calendar.DAY_OF_MONTH), calendar2.get(Calendar.DAY_OF_MONTH))
                && Objects.equals(calendar.get(Calendar.MONTH), calendar2.get(Calendar.MONTH))
                && Objects.equals(calendar.get(Calendar.YEAR), calendar2.get(Calendar.YEAR));
    }

    // Ignores the day: the result is true when month and year both match.
    public boolean playedInTheMonthAndYear(long dateToCompareInMillis) {
        Date date = new Date(playedAt * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Date date2 = new Date(dateToCompareInMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return Objects.equals(calendar.get(Calendar.MONTH), calendar2.get(Calendar.MONTH))
                && Objects.equals(calendar.get(Calendar.YEAR), calendar2.get(Calendar.YEAR));
    }

    private String capitalizeIfNeeded(String string, Locale locale) {
        // Null or empty strings are returned unchanged.
        return (string != null && !string.isEmpty()) ? string.substring(0, 1).toUpperCase(locale) + string.substring(1) : string;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getAverageScore() {
        // Rounds the stored float to the nearest int, with halves going up, so 187.5 becomes 188.
        return Math.round(averageScore);
    }

}
