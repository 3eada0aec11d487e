package com.telvolin.widgets.util;

import android.content.Context;
import android.content.res.Resources;

import com.telvolin.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.ocpsoft.prettytime.Duration;
import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.TimeUnit;

/**
 * Extends PrettyTime.
 */
public class CustomPrettyTime extends PrettyTime {

    private Context context;

    private DateFormat dateFormat;

    /**
     * Creates an instance of {@link CustomPrettyTime}, with removing the "week" unit by default.
     *
     * @param context  Application context to load strings and resources.
     * @param language Language to be used.
     */
    public CustomPrettyTime(final Context context, final String language) {
        setUp(context, language, true);
    }

    /**
     * Creates an instance of {@link CustomPrettyTime}.
     *
     * @param context              Application context to load strings and resources.
     * @param language             Language to be used.
     * @param shouldRemoveUnitWeek whether to remove the "week" unit or not.
     */
    public CustomPrettyTime(final Context context, final String language, final boolean shouldRemoveUnitWeek) {
        setUp(context, language, shouldRemoveUnitWeek);
    }

    private void setUp(final Context context, final String language, boolean shouldRemoveUnitWeek) {
        updateLocale(language);
        // Built once from the device default locale, not from the language argument. Later calls
        // to updateLocale do not change it.
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        this.context = context;
        if (shouldRemoveUnitWeek) {
            Iterator<TimeUnit> iterator = getUnits().iterator();
            while (iterator.hasNext()) {
                final TimeUnit unit = iterator.next();
                // The week unit is found by its exact toString "Week". The loop stops right after
                // removing it, so the iterator is never advanced past a removal.
                if (unit.toString().equals("Week")) {
                    removeUnit(unit);
                    break;
                }
            }
        }
    }

    /**
     * Updates the locale for the {@link CustomPrettyTime} object.
     *
     * @param locale String to be used for the locale. By default, if no locale are set, it will use
     *               English (en).
     */
    public void updateLocale(final String locale) {
        // Null or "" becomes "en". Any other string goes to Locale unchanged.
        String reqlocale = locale;
        if (reqlocale == null || reqlocale.isEmpty()) {
            reqlocale = "en";
        }
        this.setLocale(new Locale(reqlocale));
    }

    private String decorateDaysLeft(final long days, final String unit) {
        // Unit names are matched by substring of their lower-cased toString, and the first
        // matching branch wins. A count above Integer.MAX_VALUE is truncated by the int casts.
        if (unit.toLowerCase().contains("just")) {
            return context.getString(R.string.matches_time_almost_finished);
        }
        final String unitLowerCase = unit.toLowerCase();
        if (unitLowerCase.contains("year")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_year, (int)days, (int)days);
        } else if (unitLowerCase.contains("month")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_month, (int)days, (int)days);
        } else if (unitLowerCase.contains("week")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_week, (int)days, (int)days);
        } else if (unitLowerCase.contains("day")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_day, (int)days, (int)days);
        } else if (unitLowerCase.contains("hour")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_hour, (int)days, (int)days);
        } else if (unitLowerCase.contains("minute")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_minute, (int)days, (int)days);
        } else if (unitLowerCase.contains("second")) {
            return context.getResources().getQuantityString(R.plurals.plural_remaining_second, (int)days, (int)days);
        } else {
            return "";
        }
    }

    /**
     * The caller passes days already made positive.
     */
    private String decorateTimeFinished(final long days, final String unit) {
        if (unit.toLowerCase().contains("just")) {
            return context.getString(R.string.matches_time_just_ended);
        }
        return getQuantityResourceString(unit.toLowerCase(), (int)days, R.plurals.plural_year_ago, R.plurals.plural_month_ago, R.plurals.plural_week_ago, R.plurals.plural_day_ago, R.plurals.plural_hour_ago, R.plurals.plural_minute_ago, R.plurals.plural_second_ago, R.string.time_long_time_ago);
    }

    /**
     * Returns a calculated time stamp for creation of feeds.
     *
     * @param days Quantity of time.
     * @param unit Unit of time to append, this is Days, Hours, and others.
     * @return Calculated time stamp in String.
     */
    public String decorateFeedTimeCreation(final long days, final String unit) {
        if (unit.toLowerCase().contains("just")) {
            return context.getString(R.string.matches_time_just_now);
        }
        String finalUnit = unit;
        // Plural by appending "s" only when days is above 1. For example, 3 "Hour" -> "hours",
        // while 1 and 0 stay singular. Lower-casing happens after.
        if (days > 1) {
            finalUnit = finalUnit + "s";
        }
        return context.getString(R.string.time_finished, days, finalUnit.toLowerCase());
    }

    private String decorateNotificationTime(final long days, final String unit) {
        if (unit.toLowerCase().contains("just")) {
            return context.getResources().getString(R.string.matches_time_just_now);
        }
        // Count plus one letter: minute and hour are lower-case, all others upper-case. So 5
        // "Minute" -> "5m" and 5 "Month" -> "5M". These two tests are case-sensitive, unlike the
        // other unit checks.
        return days + (unit.contains("Minute") || unit.contains("Hour") ?
                String.valueOf(unit.charAt(0)).toLowerCase() :
                String.valueOf(unit.charAt(0)).toUpperCase());
    }

    private String decorateInDays(final long days, final String unit) {
        if (unit.toLowerCase().contains("just")) {
            return context.getString(R.string.matches_time_almost_started);
        }
        Resources resources = context.getResources();
        // The count is passed as the plural selector and the first argument. The lower-cased unit
        // name is the second argument.
        return resources.getQuantityString(R.plurals.plural_in_day, (int)(days), (int)(days), unit.toLowerCase());
    }

    private String decorateStartIn(final long days, final String unit) {
        if (unit.toLowerCase().contains("just")) {
            return context.getResources().getString(R.string.matches_time_almost_started);
        }
        return getQuantityResourceString(unit.toLowerCase(), (int)days, R.plurals.plural_starts_in_years, R.plurals.plural_starts_in_months, R.plurals.plural_starts_in_weeks, R.plurals.plural_starts_in_days, R.plurals.plural_starts_in_hours, R.plurals.plural_starts_in_minutes, R.plurals.plural_starts_in_seconds, R.string.time_starts_in_long_time);
    }

    private String decorateEndsIn(final long days, final String unit) {
        if (unit.toLowerCase().contains("just")) {
            return context.getResources().getString(R.string.matches_time_almost_finished);
        }
        return getQuantityResourceString(unit.toLowerCase(), (int)days, R.plurals.plural_ends_in_years, R.plurals.plural_ends_in_months, R.plurals.plural_ends_in_weeks, R.plurals.plural_ends_in_days, R.plurals.plural_ends_in_hours, R.plurals.plural_ends_in_minutes, R.plurals.plural_ends_in_seconds, R.string.time_ends_in_long_time);
    }

    /**
     * Gets a calculated time stamp with the given starting and ending date/time.
     *
     * @param endTime     Time of the ending date, it should be in format on epoch time.
     * @param startTime   Time of the starting date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String format(final int startTime, final int endTime) {
        String result = context.getString(R.string.time_format_default);
        long currentTime = (System.currentTimeMillis() / 1000);
        // This is a second clock read, so it can be one second later than currentTime. With a
        // negative end time, the ended branch is taken only when both reads fall in the same
        // second; otherwise the default text is kept.
        int justNow = Long.valueOf((System.currentTimeMillis() / 1000)).intValue();
        int validStartTime = startTime < 0 ? justNow : startTime;
        int validEndTime = endTime < 0 ? justNow : endTime;

        // Both bounds are strict. A start at or after now, with an end still ahead, keeps the
        // default text.
        if (validStartTime < currentTime && validEndTime > currentTime) {
            // Time left for the match in default, Days Left in String
            final Duration duration = approximateDuration(new Date((long) validEndTime * 1000));
            result = decorateDaysLeft(duration.getQuantity(), duration.getUnit().toString());
        }
        if (currentTime >= validEndTime) {
            // Time ended
            final Duration duration = approximateDuration(new Date((long) validEndTime * 1000));
            // Quantity is negated for a past end date so the plurals get a positive count.
            result = decorateTimeFinished(duration.getQuantity() * -1, duration.getUnit().toString());
        }
        return result;
    }

    /**
     * Formats time for match in feeds.
     *
     * @param epochTime Time of creation of the Match, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String formatTimeFinishedForFeeds(final long epochTime) {
        final Date date = new Date(epochTime * (long) 1000);
        final Duration duration = approximateDuration(date);
        // The yesterday check runs before the unit check, so a date from yesterday shows
        // "yesterday" even when the duration is in hours.
        if (isYesterday(new Date(epochTime * (long) 1000))) {
            return context.getResources().getString(R.string.time_yesterday);
        }
        String weekString = context.getResources().getString(R.string.time_week);
        String dayString = context.getResources().getString(R.string.time_day);
        String monthString = context.getResources().getString(R.string.time_month);
        String yearString = context.getResources().getString(R.string.time_year);
        // Units are compared with the localized strings time_week, time_day and so on. An absolute
        // date is shown only when one of those is a substring of the lower-cased unit name.
        if ((duration.getUnit().toString().toLowerCase().contains(weekString)) ||
                (duration.getUnit().toString().toLowerCase().contains(dayString)) ||
                (duration.getUnit().toString().toLowerCase().contains(monthString)) ||
                (duration.getUnit().toString().toLowerCase().contains(yearString))) {
            // Return the standard date formatting
            return getFormattedDate(date);
        }
        long days = duration.getQuantity();
        return decorateFeedTimeCreation(days < 0 ? days * -1 : days, duration.getUnit().toString());
    }

    /**
     * Formats time for series in post feeds.
     *
     * @param date Date of creation of the Series.
     * @return Calculated time stamp in String.
     */
    public String formatTimeForSeries(final Date date) {
        // Today is tested before yesterday. Both compare year and day of year in the default time
        // zone.
        if (isToday(date)) {
            return context.getString(R.string.today);
        }
        if (isYesterday(date)) {
            return context.getString(R.string.time_yesterday);
        }
        return getFormattedDate(date);
    }

    /**
     * @param date to be set as input.
     * @return True if the date echoed is yesterday, otherwise false.
     */
    public boolean isYesterday(final Date date) {
        final Calendar cal = Calendar.getInstance();
        // Subtracting one day rolls the year back on 1 January, so the year comparison still
        // matches 31 December.
        cal.add(Calendar.DAY_OF_YEAR, -1);

        final Calendar specifiedDate = Calendar.getInstance();
        specifiedDate.setTime(date);

        return cal.get(Calendar.YEAR) == specifiedDate.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == specifiedDate.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @param epochTime to be set as input.
     * @return True if the date echoed is Today, otherwise false.
     */
    public boolean isToday(final Date epochTime) {
        final Calendar now = Calendar.getInstance();
        final Calendar specifiedDate = Calendar.getInstance();
        specifiedDate.setTime(epochTime);

        return now.get(Calendar.YEAR) == specifiedDate.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == specifiedDate.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Formats time for matches in notifications.
     *
     * @param epochTime Time of the original date, in milliseconds.
     * @return Calculated time stamp in String.
     */
    public String formatNotificationTime(final long epochTime) {
        // This method takes milliseconds, unlike the others here, which take epoch seconds and
        // multiply by 1000.
        final Duration duration = approximateDuration(new Date(epochTime));
        long days = duration.getQuantity();
        return decorateNotificationTime(days < 0 ? days * -1 : days, duration.getUnit().toString());
    }

    /**
     * Gets a calculated time stamp with the given starting date/time.
     *
     * @param startEpochTime Time of the starting date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String formatCountdownTime(final int startEpochTime) {
        String result = context.getString(R.string.time_format_default);
        long currentTime = (System.currentTimeMillis() / 1000);
        // A negative start becomes now, which is never after currentTime read earlier, so the
        // default text is returned.
        long startTime = startEpochTime < 0 ? Long.valueOf(System.currentTimeMillis() / 1000).intValue() : startEpochTime;

        if (startTime > currentTime) {
            // Time left until the match starts
            final Duration duration = approximateDuration(new Date(startTime * 1000));
            result = decorateStartIn(duration.getQuantity(), duration.getUnit().toString());
        }

        return result;
    }

    /**
     * Gets a calculated time stamp with the given ending date/time. This will be either in relative or standard format.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String getRelativeMatchEndTime(final int endEpochTime) {
        long currentTime = (System.currentTimeMillis() / 1000);
        // Strictly before the end gives the "ends in" text. At or after the end gives the ended
        // form.
        if (currentTime < endEpochTime) {
            return formatEndingTime(endEpochTime);
        }
        return formatMatchEnded(endEpochTime);
    }

    /**
     * Gets a calculated time stamp with the given ending date/time. This will be either in relative or short format.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String getMatchEndingTime(final int endEpochTime) {
        long currentTime = (System.currentTimeMillis() / 1000);
        if (currentTime < endEpochTime) {
            return formatEndingTime(endEpochTime);
        }
        return getShortEndedTimeFormat(endEpochTime);
    }

    /**
     * Gets a calculated time stamp with the given ending date/time.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String formatEndingTime(final int endEpochTime) {
        // Time left for the match in default, Days Left in String
        final Duration duration = approximateDuration(new Date((long) endEpochTime * 1000));
        return decorateEndsIn(duration.getQuantity(), duration.getUnit().toString());
    }

    /**
     * Gets a calculated time stamp with the given ending date/time.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String format(final int endEpochTime) {
        String result = context.getString(R.string.time_format_default);
        long currentTime = (System.currentTimeMillis() / 1000);
        // Widened to long so that endTime * 1000 cannot overflow int.
        long endTime = endEpochTime;
        if (endTime > currentTime) {
            // Time left for the match in default, Days Left in String
            final Duration duration = approximateDuration(new Date(endTime * 1000));
            result = decorateDaysLeft(duration.getQuantity(), duration.getUnit().toString());
        }
        if (currentTime >= endTime) {
            // Time ended
            final Duration duration = approximateDuration(new Date(endTime * 1000));
            result = decorateTimeFinished(duration.getQuantity() * -1, duration.getUnit().toString());
        }
        return result;
    }

    /**
     * Gets a calculated time stamp with the given ending date/time.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String formatMatchFinished(final int endEpochTime) {
        String result;
        if (isYesterday(new Date(endEpochTime * (long) 1000))) {
            // Yesterday
            result = context.getString(R.string.live_scoring_finished_yesterday);
        } else {
            // Time ended
            final Duration duration = approximateDuration(new Date(endEpochTime * (long) 1000));
            if (duration.getUnit().toString().toLowerCase().contains("just")) {
                result = context.getString(R.string.matches_time_finished_moments_ago);
            } else {
                // The cast to int happens before the negation, so the quantity is truncated first
                // and then made positive.
                result = getQuantityResourceString(duration.getUnit().toString().toLowerCase(),
                        (int) duration.getQuantity() * -1, R.plurals.plural_finished_year_ago,
                        R.plurals.plural_finished_month_ago, R.plurals.plural_finished_week_ago,
                        R.plurals.plural_finished_day_ago, R.plurals.plural_finished_hour_ago,
                        R.plurals.plural_finished_minute_ago, R.plurals.plural_finished_second_ago,
                        R.string.time_finished_long_time_ago);
            }
        }
        return result;
    }

    /**
     * Gets a calculated time stamp with the given ending date/time. This will be shortly in Yesterday or ended time.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String getShortEndedTimeFormat(final int endEpochTime) {
        String result;
        if (isYesterday(new Date(endEpochTime * (long) 1000))) {
            // Yesterday
            result = context.getString(R.string.live_scoring_ended_yesterday);
        } else {
            // Time ended
            final Duration duration = approximateDuration(new Date(endEpochTime * (long) 1000));
            if (duration.getUnit().toString().toLowerCase().contains("just")) {
                result = context.getString(R.string.matches_time_ended_moments_ago);
            } else {
                result = getQuantityResourceString(duration.getUnit().toString().toLowerCase(),
                        (int) duration.getQuantity() * -1, R.plurals.plural_year_ago,
                        R.plurals.plural_month_ago, R.plurals.plural_week_ago,
                        R.plurals.plural_day_ago, R.plurals.plural_hour_ago,
                        R.plurals.plural_minute_ago, R.plurals.plural_second_ago,
                        R.string.time_ended_long_time_ago);
            }
        }
        return result;
    }

    /**
     * Gets a calculated time stamp with the given ending date/time. This will be shortly in Yesterday or ended time.
     *
     * @param endEpochTime Time of the ending date, it should be in format on epoch time.
     * @return Calculated time stamp in String.
     */
    public String formatMatchEnded(final int endEpochTime) {
        String result;
        if (isYesterday(new Date(endEpochTime * (long) 1000))) {
            // Yesterday
            result = context.getString(R.string.live_scoring_ended_yesterday);
        } else {
            // Time ended
            final Duration duration = approximateDuration(new Date(endEpochTime * (long) 1000));
            if (duration.getUnit().toString().toLowerCase().contains("just")) {
                result = context.getString(R.string.matches_time_ended_moments_ago);
            } else {
                result = getQuantityResourceString(duration.getUnit().toString().toLowerCase(),
                        (int) duration.getQuantity() * -1, R.plurals.plural_ended_year_ago,
                        R.plurals.plural_ended_month_ago, R.plurals.plural_ended_week_ago,
                        R.plurals.plural_ended_day_ago, R.plurals.plural_ended_hour_ago,
                        R.plurals.plural_ended_minute_ago, R.plurals.plural_ended_second_ago,
                        R.string.time_ended_long_time_ago);
            }
        }
        return result;
    }

    /**
     * Matches unit to resources with quantity values.
     *
     * @param unit     Unit Strings for time of years, months, days, and others.
     * @param quantity Quantity of time.
     * @param year     Plural resource Id for years.
     * @param month    Plural resource Id for months.
     * @param week     Plural resource Id for weeks.
     * @param day      Plural resource Id for days.
     * @param hour     Plural resource Id for hours.
     * @param minute   Plural resource Id for minutes.
     * @param second   Plural resource Id for seconds.
     * @param decade   String resource Id for decades.
     * @return Matched String.
     */
    private String getQuantityResourceString(final String unit, final int quantity, final int year, final int month,
            final int week, final int day, final int hour, final int minute, final int second, final int decade) {
        // The unit must already be lower-cased. The first substring match wins, in the order year,
        // month, week, day, hour, minute, second, decade. Decade uses a plain string with no
        // quantity. Any other unit gives "".
        if (unit.contains("year")) {
            return context.getResources().getQuantityString(year, quantity, quantity);
        } else if (unit.contains("month")) {
            return context.getResources().getQuantityString(month, quantity, quantity);
        } else if (unit.contains("week")) {
            return context.getResources().getQuantityString(week, quantity, quantity);
        } else if (unit.contains("day")) {
            return context.getResources().getQuantityString(day, quantity, quantity);
        } else if (unit.contains("hour")) {
            return context.getResources().getQuantityString(hour, quantity, quantity);
        } else if (unit.contains("minute")) {
            return context.getResources().getQuantityString(minute, quantity, quantity);
        } else if (unit.contains("second")) {
            return context.getResources().getQuantityString(second, quantity, quantity);
        } else if (unit.contains("decade")) {
            return context.getResources().getString(decade);
        }
        return "";
    }

    /**
     * Retrieves date as a String.
     *
     * @param epoch {@link Date} format.
     * @return String representation of the date.
     */
    public String getFormattedDate(Date epoch) {
        // This checks the device default locale, not the one set through updateLocale.
        if ("en".equals(Locale.getDefault().getLanguage())) {
            // Support Custom date for English Locale
            return getFormattedDateWithSuffixForEnglish(epoch);
        } else {
            // Return the standard date formatting
            return dateFormat.format(epoch);
        }
    }

    /**
     * Retrieves date as a String with a suffix on it.
     *
     * @param epoch {@link Date} format.
     * @return String representation of the date.
     */
    private String getFormattedDateWithSuffixForEnglish(Date epoch) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(epoch);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Days 11 to 18 take "th". Others follow the last digit: 21 -> "st", 22 -> "nd", 23 ->
        // "rd", 19 -> "th".
        if (day > 10 && day < 19) {
            return new SimpleDateFormat("MMMM d'th' yyyy", Locale.US).format(epoch);
        }
        switch (day % 10) {
            case 1:
                return new SimpleDateFormat("MMMM d'st' yyyy", Locale.US).format(epoch);
            case 2:
                return new SimpleDateFormat("MMMM d'nd' yyyy", Locale.US).format(epoch);
            case 3:
                return new SimpleDateFormat("MMMM d'rd' yyyy", Locale.US).format(epoch);
            default:
                return new SimpleDateFormat("MMMM d'th' yyyy", Locale.US).format(epoch);
        }
    }

    /**
     * Retrieves the remaining time as a String.
     *
     * @param date {@link Date} format.
     * @return String representation of the remaining time.
     */
    public String getTimeRemainingInSimpleFormat(final Date date) {
        final Duration duration = approximateDuration(date);
        final String unit = duration.getUnit().toString().toLowerCase();
        final long quantityLong = duration.getQuantity();
        if (unit.contains("just")) {
            return "Soon";
        }

        final String unitAbbr;
        if (unit.contains("year")) {
            unitAbbr = context.getString(R.string.time_year_abbreviated);
        } else if (unit.contains("month")) {
            unitAbbr = context.getString(R.string.time_month_abbreviated);
        } else if (unit.contains("week")) {
            unitAbbr = context.getString(R.string.time_week_abbreviated);
        } else if (unit.contains("day")) {
            unitAbbr = context.getString(R.string.time_day_abbreviated);
        } else if (unit.contains("hour")) {
            unitAbbr = context.getString(R.string.time_hour_abbreviated);
        } else if (unit.contains("minute")) {
            unitAbbr = context.getString(R.string.time_minute_abbreviated);
        } else if (unit.contains("second")) {
            unitAbbr = context.getString(R.string.time_second_abbreviated);
        } else {
            unitAbbr = "";
        }

        // The quantity is passed as is, with no sign change.
        return context.getString(R.string.results_remaining_time_for_ongoing_match, quantityLong, unitAbbr);
    }

    /**
     * Retrieves a date as a String showing the Date and shortform month name.
     *
     * @param date {@link Date} format.
     * @return String representation of the date.
     */
    public static String getFormattedDayAndMonth(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Uses the default locale, building a new formatter on every call.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        return dateFormat.format(date);
    }

}
