/*
 * Holds the values a friends row shows. All fields are final and set once in the constructor,
 * except expanded.
 */
package com.telvolin.view.profile.main.tabs.friends.list.adapter.model;

import com.telvolin.widgets.SubscriptionType;

/**
 * One row of the friends tab: the bowler's data as shown, with the country already translated and
 * its flag resolved. expanded tells which of the two row layouts is shown.
 */
public class Friend {

    private final int id;
    private final String name;
    private final String thumbnail;
    private final String country;
    /**
     * A drawable resource id resolved before the row is built, so the view can use it directly.
     */
    private final int countryFlagResourceId;
    private final double average;
    private final int games;
    private final SubscriptionType subscriptionType;
    private final boolean isAmbassador;

    /**
     * Not a constructor argument, so every new Friend starts with it false. It is public and
     * mutable, the only state that can change after construction.
     */
    public boolean expanded;

    public Friend(int id, String name, String thumbnail, String country, int countryFlagResourceId,
                  double average, int games, SubscriptionType subscriptionType, boolean isAmbassador) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.country = country;
        this.countryFlagResourceId = countryFlagResourceId;
        this.average = average;
        this.games = games;
        this.subscriptionType = subscriptionType;
        // Arguments are stored as given with no checks, so a null name, thumbnail, country or
        // subscription type stays null.
        this.isAmbassador = isAmbassador;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCountry() {
        return country;
    }

    public int getCountryFlagResourceId() {
        return countryFlagResourceId;
    }

    public double getAverage() {
        return average;
    }

    public int getGames() {
        return games;
    }

    public SubscriptionType getsubscriptionType() {
        return subscriptionType;
    }

    public boolean getIsAmbassador() {
        return isAmbassador;
    }
}
