package com.telvolin.view.playing.match.viewmodel.impl;

import com.telvolin.R;

import java.util.Locale;

/**
 * Finds the flag drawable of an ISO country code: the flags are drawables named by the lower-case
 * code (R.drawable.se). Returns 0 when no flag has that name.
 */
public class CountryFlagHelper {

    public static int getFlagMasterResID(String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return 0;
        }
        try {
            return R.drawable.class.getField(countryCode.toLowerCase(Locale.ROOT)).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
