/*
 * Formats challenge and match data for display. Counts become localized plural strings, and
 * timestamps in seconds become dates, durations and remaining times. Most of the time text is
 * delegated to two CustomPrettyTime formatters. Those formatters exist only after initialize runs,
 * so context and authenticationManager must be set and initialize called before any
 * time-formatting method.
 */
package com.telvolin.helper;

import android.content.Context;
import android.text.format.DateFormat;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChallengesHelper {

    Context context;

    AuthenticationManager authenticationManager;

    private CustomPrettyTime prettyTime, prettyTimeWithWeekUnit;


    /**
     * prettyTime is built with two arguments and prettyTimeWithWeekUnit with an extra false; both
     * take the current user's language, or null when no user is signed in.
     */
    public void initialize() {
        prettyTime = new CustomPrettyTime(context, authenticationManager.getCurrentUser() == null ? null : authenticationManager.getCurrentUser().getLanguage());
        prettyTimeWithWeekUnit = new CustomPrettyTime(context, authenticationManager.getCurrentUser() != null ? authenticationManager.getCurrentUser().getLanguage() : null, false);
    }

    public String getDescription(String desciption) {
        // Only a non-null empty string is replaced by the default subtitle; null comes back as
        // null and any other text unchanged.
        return (desciption != null && desciption.isEmpty()) ? this.context.getString(R.string.matches_details_subtitle_default) : desciption;
    }

    public String getCountPlayers(int countPlayers) {
        // Zero shows "-" rather than a plural string; every other value, negatives included, goes
        // to the quantity string.
        if (countPlayers == 0){
            return ("-");
        }
        return context.getResources().getQuantityString(R.plurals.plural_number_player, countPlayers, countPlayers);
    }

    public String getCountGames(int countGames) {
        if (countGames == 0){
            return ("-");
        }
        return context.getResources().getQuantityString(R.plurals.plural_number_game, countGames, countGames);
    }

    public String getTimeRemainingTo(int startDate, int endDate) {
        return prettyTime.format(startDate, endDate);
    }

    public String getCountdownTimeRemainingTo(int endDate) {
        return prettyTimeWithWeekUnit.formatCountdownTime(endDate);
    }

    public String getFormattedTime(int endDate) {
        return prettyTimeWithWeekUnit.getMatchEndingTime(endDate);
    }

    public String getTimeRemaining(int endDate) {
        return prettyTime.format(endDate);
    }

    public String getTimeRemainingInSimpleFormat(Date date) {
        return prettyTime.getTimeRemainingInSimpleFormat(date);
    }

    public String getMatchTimeFinished(int date) {
        return prettyTime.formatMatchFinished(date);
    }

    public String getCurrentPlayingGameNumber(int player, int idPlayer) {
        return (context.getResources().getString(R.string.matches_progress_completed, player, idPlayer));
    }

    public String formatNumberValue(int value) {
        // Casts the default-locale NumberFormat to DecimalFormat and swaps its grouping separator
        // for a space, so with grouping in threes 1234567 prints as "1 234 567".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(value);
    }

    public long getTimeRemainingTo(int timestamp) {
        // Get current time in seconds
        long now = System.currentTimeMillis() / 1000L;

        // Returns -1 once the timestamp is now or already past; otherwise it returns the seconds
        // left, e.g. 90 when the timestamp is 90 seconds ahead.
        if (now >= timestamp) return -1;

        return timestamp - now;
    }

    public String getFormattedFirstGameDate(String date) {
        return context.getResources().getString(R.string.results_first_bowling_date, date);
    }

    public String getFormattedFirstGameDateForCompare(long date, String name) {
        // For Swedish users the name gets a genitive s: one trailing space is trimmed, then s is
        // appended unless it is already last, so "Anna " becomes "Annas" and "Lars" stays "Lars".
        // getCurrentUser must not be null here.
        if (authenticationManager.getCurrentUser().getLanguage() != null && authenticationManager.getCurrentUser().getLanguage().equals("sv")) {
            if (name != null && name.endsWith(" ")) {
                name = name.substring(0, name.length() - 1);
            }

            if (name != null && !name.endsWith("s")) {
                name = name + "s";
            }
        }
        return context.getResources().getString(R.string.profile_compare_first_bowling_date, name, formatTimeFinishedForFeeds(date));
    }

    public String getFormattedNoResultsForCompare(String name) {
        return context.getResources().getString(R.string.profile_compare_no_items, name);
    }

    public String formatTimeFinishedForFeeds(long timeStamp) {
        // timeStamp is in seconds; because it is a long, multiplying by 1000 stays in long range.
        Date date = new Date(timeStamp * 1000);
        return prettyTime.getFormattedDate(date);
    }

    public String getTextForResource(int resourceId) {
        return context.getResources().getString(resourceId);
    }

    public String getPluralTextForResource(int resourceId, int value) {
        return context.getResources().getQuantityString(resourceId, value, value);
    }

    public String getDurationText(int startsAt, int endsAt) {
        // Multiplying by 1000L widens to long first; an int product such as 1700000000 * 1000
        // would overflow.
        Date startDate = new Date(startsAt * 1000L);
        Date endDate = new Date((endsAt * 1000L));
        return getPluralTextForResource(R.plurals.plural_day, ActivationHelper.getDifferenceDays(startDate, endDate));
    }

    /**
     * The argument is in seconds and is scaled to milliseconds below.
     */
    public String getTimeAsDayAndMonthFormat(int timeInSeconds) {

        Date date = new Date();
        date.setTime((long) timeInSeconds * 1000);
        // getBestDateTimePattern orders day and abbreviated month to suit the default locale, and
        // the same pattern is then applied as a localized pattern.
        String myFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd MMM");
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        sdf.applyLocalizedPattern(myFormat);

        return sdf.format(date);
    }
}
