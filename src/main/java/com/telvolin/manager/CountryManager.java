/*
 * Converts between English country names, ISO country codes, flag drawables and localized country
 * or language names. It also picks the device's country from the SIM, the mobile network or the
 * configured locale. A name-to-code map is built from the JDK's ISO country list on the first call
 * to any instance method, guarded by double-checked locking on a volatile flag. telephonyManager
 * and context are assigned from outside and must be set before the methods that use them run.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telvolin.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;

public class CountryManager {
    /**
     * Holds lowercase two-letter codes; isAsian lowercases the code before looking it up.
     */
    private static final Set<String> asianCountries = new HashSet<>(Arrays.asList(
            "af",
            "am",
            "az",
            "bh",
            "bd",
            "bt",
            "bn",
            "kh",
            "cn",
            "cx",
            "cc",
            "io",
            "ge",
            "hk",
            "in",
            "id",
            "ir",
            "iq",
            "il",
            "jp",
            "jo",
            "kz",
            "kw",
            "kg",
            "la",
            "lb",
            "mo",
            "my",
            "mv",
            "mn",
            "mm",
            "np",
            "kp",
            "om",
            "pk",
            "ps",
            "ph",
            "qa",
            "sa",
            "sg",
            "kr",
            "lk",
            "sy",
            "tw",
            "tj",
            "th",
            "tr",
            "tm",
            "ae",
            "uz",
            "vn",
            "ye"

    ));
    /**
     * Keys are lowercase US-English display names and values are uppercase ISO codes, for example
     * "germany" maps to "DE".
     */
    final HashMap<String, String> countryCodeByCountryName = new HashMap<>();
    private volatile boolean isInitialized = false;
    private final Object initializationLock = new Object();
    TelephonyManager telephonyManager;
    Context context;
    AuthenticationManager authenticationManager;

    /**
     * The volatile flag is rechecked inside the lock, so the map is filled once, and any thread
     * that reads true also sees the filled map.
     */
    private void ensureInitialized() {
        if (!isInitialized) {
            synchronized (initializationLock) {
                if (!isInitialized) {
                    performInit();
                    isInitialized = true;
                }
            }
        }
    }

    private void performInit() {
        String[] isoCountryCodes = Locale.getISOCountries();
        for (String isoCountryCode : isoCountryCodes) {
            Locale locale = new Locale("", isoCountryCode);
            countryCodeByCountryName.put(locale.getDisplayCountry(Locale.US).toLowerCase(), locale.getCountry());
        }
    }

    public int getFlagByCountryName(String country) {
        ensureInitialized();
        // The code is lowercased and used as a drawable name, so "France" gives "FR" and looks up
        // drawable "fr". An unknown name falls back to the device's country, and getIdentifier
        // returns 0 when no such drawable exists.
        return context.getResources().getIdentifier(getCodeOfCountryOrDefault(country).toLowerCase(), "drawable", context.getPackageName());
    }

    public int getFlagByCountryCode(String countryCode) {
        ensureInitialized();
        if (countryCode != null) {
            return context.getResources().getIdentifier(countryCode.toLowerCase(), "drawable", context.getPackageName());
        } else {
            // Returns -1 for a null code, while an unknown code gets 0 from getIdentifier.
            return -1;
        }
    }

    public String getCodeOfCountryOrDefault(String countryName) {
        ensureInitialized();
        String code = getCodeOfCountry(countryName);

        return (code != null)
                ? code
                : getDefaultCountryCode();
    }

    public String getCodeOfCountry(String countryName) {
        ensureInitialized();
        // An exact, case-sensitive special case is checked before the map, and every other name is
        // matched case-insensitively. A null name throws here.
        if (countryName.equals("Korea, Republic of")) {
            return "KR";
        }
        return countryCodeByCountryName.get(countryName.toLowerCase(Locale.US));
    }

    public String getDefaultCountryCode() {
        ensureInitialized();
        try {
            // The SIM country is used if it has two letters. The network country is skipped on
            // CDMA phones, and anything thrown falls through to the locale.
            String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry;
            } else if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = telephonyManager.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    return networkCountry;
                }
            }
        } catch (Throwable ignore) {
        }
        // As a last resort, uses the country of the app configuration's locale, which can be an
        // empty string.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public String getCountryOfCodeInLanguage(String countryCode, String language) {
        ensureInitialized();
        Locale locale;
        String code = (countryCode != null && !countryCode.isEmpty())
                ? countryCode
                : getDefaultCountryCode();
        if (language == null) {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        // The eight listed languages are kept, and every other language, "en" included, produces
        // an English name. For example, code "DE" with "de" gives the German name for Germany,
        // while with "pt" it gives the English one.
        switch (language) {
            case "es":
            case "ja":
            case "ko":
            case "nl":
            case "it":
            case "fr":
            case "de":
            case "sv":
                locale = new Locale(language, code.toLowerCase());
                break;
            case "en":
            default:
                locale = new Locale("en", code.toLowerCase());
                break;
        }
        return locale.getDisplayCountry(locale);
    }

    public String[] getLanguageFromCountry(String countryCode) {
        ensureInitialized();
        Locale[] localesByCountry = Locale.getAvailableLocales();

        Set<String> languagesOfCountry = new HashSet<>();
        for (Locale localesItem : localesByCountry) {
            String country = localesItem.getCountry();
            String language = localesItem.getLanguage();

            // Matching is exact and Locale.getCountry returns uppercase codes, so "CH" matches
            // where "ch" does not. The HashSet drops duplicate languages and leaves the array
            // order unspecified.
            if (!country.isEmpty() && !language.isEmpty() && country.equals(countryCode)) {
                languagesOfCountry.add(language);
            }
        }
        return languagesOfCountry.toArray(new String[0]);
    }


    public static String getDisplayNameForMultiplesLanguages(Set<String> languageCodeList, Context context) {
        Stack<String> languages = new Stack<>();
        for (String languageCode : languageCodeList) {
            languages.add(getDisplayNameOfLanguage(languageCode));
        }
        // An empty set makes pop throw EmptyStackException, and the order of names follows the
        // set's iteration order.
        String lastLanguage = languages.pop();

        if (languages.isEmpty()) {
            return lastLanguage;
        } else {
            // For three codes, the first two names are joined by the comma string, followed by the
            // "or" string and then the third name.
            return TextUtils.join(context.getString(R.string.punctuation_mark_comma), languages) + context.getString(R.string.conjunction_or) + lastLanguage;
        }
    }

    public static String getDisplayNameOfLanguage(String language) {
        Locale sampleLocale;
        if (language != null && !language.isEmpty()) {
            // Only the language part affects getDisplayLanguage, which names the language in the
            // device's default locale. A null or empty code falls back to Locale.US, whose
            // language is English.
            sampleLocale = new Locale(language, "us");
        } else {
            sampleLocale = Locale.US;
        }
        return sampleLocale.getDisplayLanguage();
    }

    public boolean isAsian(String country) {
        ensureInitialized();
        String code = getCodeOfCountry(country);
        return (code != null) && asianCountries.contains(code.toLowerCase());
    }
}
