/*
 * Text helpers: normalizeText turns a name into trimmed, lower-case ASCII for comparison, and
 * getTraceIdUUID returns a fresh random identifier.
 */
package com.telvolin.helper;

import java.util.Locale;
import java.util.UUID;

import net.gcardone.junidecode.Junidecode;

public class StringUtils {

    public static String normalizeText(String name) {
        if (name == null) {
            name = "";
        }
        // Null becomes an empty string; e.g. " Émile " trims and lowercases to "émile", which
        // Junidecode turns into "emile".
        name = getNormalizedString(name.trim().toLowerCase(Locale.getDefault()));
        return name;
    }

    public static String getNormalizedString(String stringToBeNormalized) {
        return Junidecode.unidecode(stringToBeNormalized).toLowerCase(Locale.getDefault());
    }

    public static String getTraceIdUUID() {
        return UUID.randomUUID().toString();
    }
}
