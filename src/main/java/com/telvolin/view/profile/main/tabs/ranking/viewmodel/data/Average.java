/*
 * Enumerates average brackets, each paired with a string value; ALL carries null, so its getValue
 * returns null.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

public enum Average {
    ALL(null),
    _150("beginner"),
    _151_180("intermediate"),
    _181_200("advanced"),
    _201_PLUS("professional");

    private final String value;

    Average(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
