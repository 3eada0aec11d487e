/*
 * Chooses a unit system from the default locale's country: the shared Imperial instance for the
 * United States, Liberia and Myanmar, and the shared Metric instance for every other country.
 */
package com.telvolin.helper;

import java.util.Locale;

public class UnitLocaleHelper {

    /**
     * Callers compare against these two constants by identity; they hold no data.
     */
    public final static UnitLocaleHelper Metric = new UnitLocaleHelper();
    public final static UnitLocaleHelper Imperial = new UnitLocaleHelper();

    public static UnitLocaleHelper getDefault() {
        return getFrom(Locale.getDefault());
    }

    private static UnitLocaleHelper getFrom(Locale locale) {
        String countryCode = locale.getCountry();

        if ("US".equals(countryCode))  // United States
            return Imperial;
        if ("LR".equals(countryCode))  // Liberia
            return Imperial;
        if ("MM".equals(countryCode))  // Myanmar
            return Imperial;

        return Metric;
    }

}
