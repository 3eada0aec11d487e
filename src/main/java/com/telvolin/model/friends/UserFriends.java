/*
 * Holds one friend entry parsed from JSON and converts it into a ComparisonBowler, adding a url
 * the caller passes in.
 */
package com.telvolin.model.friends;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.widgets.SubscriptionType;

import java.util.List;

public class UserFriends {
    @Expose
    int userId;
    @Expose
    String firstName;
    @Expose
    String lastName;
    @Expose
    boolean isAmbassador;
    @Expose
    String country;
    @Expose
    SubscriptionType subscriptionType;
    @Expose
    boolean following;
    @Expose
    double average;
    @Expose
    private int games;

    public int getId() {
        return userId;
    }

    /**
     * A null part prints as the word null; for example, firstName "Ana" with lastName null gives
     * "Ana null".
     */
    public String getName() {
        return String.format("%s %s",firstName,lastName);
    }

    public String getCountry() {
        return country;
    }

    public boolean isFollowing(){
        return following;
    }

    public ComparisonBowler getBowlerItem(String url) {
        // Arguments are positional, and the two booleans, following and isAmbassador, would still
        // compile if swapped, so keep them matched to ComparisonBowler's constructor.
        return new ComparisonBowler(getId(),getName(),url,country,following,average,games,subscriptionType,isAmbassador);
    }

    public static UserFriends fromJson(String responseString) {
        Gson gson = new Gson();
        return gson.fromJson(responseString, UserFriends.class);
    }

    public static List<UserFriends> listFromJson(String raw) {
        Gson gson = new Gson();
        return gson.fromJson(raw,new TypeToken<List<UserFriends>>(){}.getType());
    }
}
