/*
 * Holds a bowler's id, name, avatar thumbnail URL, country, follow flag, average, game count,
 * subscription type and ambassador flag. Instances come from the constructor or from listFromJson,
 * which parses a JSON array and then sets each thumbnail from ApiConfig using the bowler's id.
 * Equality and hashing use only id, name and thumbnail.
 */
package com.telvolin.model.pba;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.widgets.SubscriptionType;

import java.util.List;
import java.util.Objects;

public class ComparisonBowler {
    @Expose
    final int id;
    @Expose
    final String name;
    @Expose
    String thumbnail;

    final String country;
    final boolean following;

    final double average;
    final int games;
    final SubscriptionType subscriptionType;
    final boolean isAmbassador;

    public ComparisonBowler(int id, String name, String thumbnailUrl, String country, boolean following, double average, int games, SubscriptionType subscriptionType, boolean isAmbassador) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnailUrl;
        this.country = country;
        this.following = following;
        this.average = average;
        this.games = games;
        this.subscriptionType = subscriptionType;
        this.isAmbassador = isAmbassador;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnailUrl) {
        this.thumbnail = thumbnailUrl;
    }

    public String getCountry() {
        return country;
    }

    public boolean isFollowing() {
        return following;
    }

    public double getAverage() {
        return average;
    }

    public int getGames() {
        return games;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComparisonBowler that = (ComparisonBowler) o;
        // Stats, country and flags are ignored, so two rows for one bowler with different averages
        // compare equal.
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(thumbnail, that.thumbnail);
    }

    @Override
    public int hashCode() {
        // thumbnail is part of the hash and can change via setThumbnail, so change it only while
        // the bowler is not a HashSet member or HashMap key.
        return Objects.hash(id, name, thumbnail);
    }

    public static List<ComparisonBowler> listFromJson(String json, ApiConfig apiConfig) {
        final Gson gson = new Gson();
        final List<ComparisonBowler> bowlers = gson.fromJson(json, new TypeToken<List<ComparisonBowler>>() {
        }.getType());

        for (int i = 0; i < bowlers.size(); i++) {
            final ComparisonBowler comparisonBowler = bowlers.get(i);
            // Replaces any thumbnail read from the JSON; a bowler with id 42 gets
            // getUserAvatarThumbnailUrl(42).
            comparisonBowler.setThumbnail(apiConfig.getUserAvatarThumbnailUrl(comparisonBowler.getId()));
            bowlers.set(i, comparisonBowler);
        }

        return bowlers;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public boolean getIsAmbassador() {
        return isAmbassador;
    }
}
