package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

/**
 * Age group of the ranking filter. ALL_AGES carries a null value, so no age is sent for it.
 */
public enum Age {
    ALL_AGES(null),
    JUNIOR("junior"),
    ADULT("adult"),
    SENIOR("senior");

    private final String value;

    Age(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
