/*
 * Picks languages from a fixed supported set that may suit the current user and reports them
 * through Callback. It tries its sources in order: the device language, the user's profile
 * country, the country of the device's IP location, and then the country of the user's last
 * bowling center. The first source that gives a supported language other than the user's own ends
 * the search with onMatch. If the device language already equals the user's language, or every
 * source fails, onNoMatch is called. The IP step is asynchronous, so from there on the callback
 * may fire after the public method has returned.
 */
package com.telvolin.view.main.language;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.LocationManager;
import com.telvolin.model.ip_location.IPLocation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LanguageManager {
    private final CountryManager countryManager;
    static final boolean LANGUAGE_DIALOG_ENABLED = true;
    private final AuthenticationManager authenticationManager;
    private final LocationManager locationManager;
    private final BowlingCentersManager bowlingCentersManager;

    public LanguageManager(CountryManager countryManager, LocationManager locationManager, AuthenticationManager authenticationManager, BowlingCentersManager bowlingCentersManager) {
        this.countryManager = countryManager;
        this.authenticationManager = authenticationManager;
        this.locationManager = locationManager;
        this.bowlingCentersManager = bowlingCentersManager;
    }

    /**
     * Each path in this class ends in exactly one call on the callback, and onMatch always
     * receives a non-empty set.
     */
    public interface Callback {
        void onMatch(Set<String> language);

        void onNoMatch();
    }

    /**
     * Lower-case two-letter codes. Lookups use an exact, case-sensitive contains, so "FR" does not
     * match even though userLanguageEquals ignores case.
     */
    static final Set<String> supportedLanguages = new HashSet<>();

    static {
        supportedLanguages.add("fr");
        supportedLanguages.add("de");
        supportedLanguages.add("nl");
        supportedLanguages.add("es");
        supportedLanguages.add("ko");
        supportedLanguages.add("ja");
        supportedLanguages.add("it");
        supportedLanguages.add("sv");
        supportedLanguages.add("en");
    }

    /**
     * Example: device "fr" with user language "en" gives onMatch({"fr"}). Device "en" with user
     * "EN" gives onNoMatch at once. Device "pt" falls through to the country-based search. The
     * device language must not be null, because equalsIgnoreCase is called on it.
     */
    public void getSupportedLanguageTheUserMightBeInterestedIn(Callback callback) {
        final String deviceLanguage = DeviceManager.getDeviceLanguage();
        if (userLanguageEquals(deviceLanguage)) {
            callback.onNoMatch();
        } else {
            if (weSupport(deviceLanguage)) {
                callback.onMatch(Collections.singleton(deviceLanguage));
            } else {
                findASupportedLangBasedOnUserCountry(callback);
            }
        }
    }

    private void findASupportedLangBasedOnUserCountry(Callback callback) {
        // Example: user language "en" and country languages {"fr","en","xx"} filter to
        // {"fr","en"}. Its size is 2, so onMatch receives both, including "en".
        final Set<String> languagesFromUserCountry = filterBySupportedLanguages(getLanguagesFromUserCountry());

        if (thereAreOthersBesidesUserLanguageIn(languagesFromUserCountry)) {
            callback.onMatch(languagesFromUserCountry);
        } else {
            determineLanguageBasedOnIp(callback);
        }
    }

    private boolean userLanguageEquals(String deviceLanguage) {
        return deviceLanguage.equalsIgnoreCase(authenticationManager.getCurrentUser().getLanguage());
    }

    private boolean weSupport(String lang) {
        // Guards against null and empty entries that may come back from the country lookups.
        return lang != null && !lang.isEmpty() && supportedLanguages.contains(lang);
    }


    /**
     * True when the set is non-empty and either lacks the user's language or holds more than one
     * entry. Example: with user "en", {"en"} is false, {"de"} is true, and {"en","fr"} is true.
     */
    private boolean thereAreOthersBesidesUserLanguageIn(Set<String> languagesFromLocation) {
        return !languagesFromLocation.isEmpty() &&
                (!languagesFromLocation.contains(authenticationManager.getCurrentUser().getLanguage()) || languagesFromLocation.size() > 1);
    }

    private String[] getLanguagesFromUserCountry() {
        // The array goes straight into filterBySupportedLanguages, which iterates it, so it must
        // not be null.
        return countryManager.getLanguageFromCountry(authenticationManager.getCurrentUser().getCountry());
    }

    private void determineLanguageBasedOnIp(Callback callback) {
        locationManager.loadIPLocationFromAPI(new LocationManager.IPLocationCallback() {
            @Override
            public void onIPLocationLoaded(IPLocation location) {
                // Same filtering and rule as the profile-country step, applied to the country code
                // from the IP location.
                final String[] languageFromCountry = countryManager.getLanguageFromCountry(location.getCountryCode());
                final Set<String> languagesFromLocation = filterBySupportedLanguages(languageFromCountry);

                if (thereAreOthersBesidesUserLanguageIn(languagesFromLocation)) {
                    callback.onMatch(languagesFromLocation);
                } else {
                    determineLangBasedOnLastBowlingCenter(callback);
                }
            }

            @Override
            public void onIPLocationFailedToLoad() {
                // A failed IP lookup moves on to the bowling center step, just as a lookup with no
                // match does.
                determineLangBasedOnLastBowlingCenter(callback);
            }
        });
    }

    private Set<String> filterBySupportedLanguages(String[] array) {
        final Set<String> languagesFromLocation = new HashSet<>();
        // A null array would throw here. Duplicate codes collapse into one entry in the set.
        for (String lang : array) {
            if (weSupport(lang)) {
                languagesFromLocation.add(lang);
            }
        }
        return languagesFromLocation;
    }

    private void determineLangBasedOnLastBowlingCenter(Callback callback) {
        final String lastBowledCenterFromUserOrNull = authenticationManager.getLastBowledCenterFromUserOrNull();
        // A missing center id and an id the manager cannot resolve both end the search with
        // onNoMatch.
        if (lastBowledCenterFromUserOrNull == null || bowlingCentersManager.getBowlingCenter(lastBowledCenterFromUserOrNull) == null) {
            callback.onNoMatch();
            return;
        }

        // Looks the center up a second time; the null check above is what makes getCountryCode
        // safe here.
        final String countryCode = bowlingCentersManager.getBowlingCenter(lastBowledCenterFromUserOrNull).getCountryCode();
        final Set<String> languagesFromUserCountry =
                filterBySupportedLanguages(countryManager.getLanguageFromCountry(countryCode));
        // This is the last source, so a failure here reports onNoMatch instead of falling further.
        if(thereAreOthersBesidesUserLanguageIn(languagesFromUserCountry)){
            callback.onMatch(languagesFromUserCountry);
        }else{
            callback.onNoMatch();
        }
    }

}
