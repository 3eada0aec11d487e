/*
 * Remembers in memory the country string for each user id. A null country still counts as known,
 * because isCountryKnownForUser checks only the key and getUserCountry then returns null.
 */
package com.telvolin.manager;

import java.util.HashMap;
import java.util.Map;

public class UserCountryCache {
    final Map<Integer, String> userFlagMap = new HashMap<>();

    public void addCountry(int userId, String country) {
        userFlagMap.put(userId, country);
    }

    public boolean isCountryKnownForUser(int userId) {
        return userFlagMap.containsKey(userId);
    }

    public String getUserCountry(int userId) {
        return userFlagMap.get(userId);
    }
}
