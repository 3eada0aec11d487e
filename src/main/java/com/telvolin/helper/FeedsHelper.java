package com.telvolin.helper;

import android.content.Context;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.telvolin.widgets.util.ScreenUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats what the feed shows: post and series times, comment counts, image sizes, and the
 * visibility dates a post is given (shown as text and read back from it).
 */
public class FeedsHelper {

    private static final String VISIBLE_DATE_PATTERN = "MMM d, yyyy HH:mm";

    Context context;

    AuthenticationManager authenticationManager;

    private CustomPrettyTime prettyTime;

    /**
     * context and authenticationManager must be set first. Language is the current user's, or
     * null when there is no current user.
     */
    public void initialize() {
        prettyTime = new CustomPrettyTime(context, authenticationManager.getCurrentUser() == null ? null : authenticationManager.getCurrentUser().getLanguage());
    }

    private CustomPrettyTime prettyTime() {
        if (prettyTime == null) {
            initialize();
        }
        return prettyTime;
    }

    public static String getFormattedDate(Date date) {
        return new SimpleDateFormat(VISIBLE_DATE_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * Reads back a date written by getFormattedDate(Date); null when the text is no such date.
     */
    public static Date getFormattedDate(String formattedDate) {
        try {
            return new SimpleDateFormat(VISIBLE_DATE_PATTERN, Locale.getDefault()).parse(formattedDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getTextForResource(int resourceId) {
        return context.getResources().getString(resourceId);
    }

    /**
     * epochSeconds of a post or series: "today", "yesterday" or its date.
     */
    public String getFormattedTimeForSeriesSubtitle(long epochSeconds) {
        return prettyTime().formatTimeForSeries(new Date(epochSeconds * 1000L));
    }

    public String getFormattedCreationTime(int epochSeconds) {
        return prettyTime().formatTimeFinishedForFeeds(epochSeconds);
    }

    public String getFormattedComments(int commentsCount) {
        return context.getResources().getQuantityString(R.plurals.plural_comments, commentsCount, commentsCount);
    }

    /**
     * Returns {width, height} for an image shown across the screen width less marginDp on each
     * side, keeping its aspect ratio.
     */
    public float[] getImageDimensionWithMargin(int width, int height, int marginDp) {
        float targetWidth = ScreenUtilities.getScreenWidth(context) - 2 * ScreenUtilities.convertDpToPixel(marginDp, context);
        if (width <= 0 || height <= 0) {
            return new float[]{targetWidth, targetWidth};
        }
        return new float[]{targetWidth, targetWidth * height / width};
    }
}
