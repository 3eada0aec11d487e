/*
 * Turns JSON into user entries with a default Gson, either one object through fromJson or an array
 * through listFromJson, and exposes the parsed values through getters and setters. JSON keys map
 * to fields by field name, so a "country" key fills country; mutual and friendship are filled by
 * parsing but have no accessors here.
 */
package com.telvolin.model.user_search;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

public class UserSearchResponse{

    public enum FriendshipEnum{
        friends,not_friends,request_sent,pending
    }

    @Expose
    BigDecimal id;

    @Expose
    String name;

    @Expose
    String thumbnail;

    @Expose
    String country;

    @Expose
    boolean following;

    @Expose
    BigDecimal mutual;

    @Expose
    UserSearchResult.FriendshipEnum friendship;

    boolean requestFollowingSent;

    public UserSearchResponse() {

    }

    public static UserSearchResponse fromJson(String responseString) {
        Gson gson = new Gson();
        return gson.fromJson(responseString, UserSearchResponse.class);
    }

    public static List<UserSearchResponse> listFromJson(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type at runtime, so each array item becomes a
        // UserSearchResponse rather than a generic map.
        Type type = new TypeToken<List<UserSearchResponse>>() {}.getType();
        return gson.fromJson(json, type);
    }


    public BigDecimal getId() {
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

    public boolean isFollowing() {
        return following;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isRequestFollowingSent() {
        return requestFollowingSent;
    }

    public void setRequestFollowingSent(boolean requestFollowingSent) {
        this.requestFollowingSent = requestFollowingSent;
    }
}
