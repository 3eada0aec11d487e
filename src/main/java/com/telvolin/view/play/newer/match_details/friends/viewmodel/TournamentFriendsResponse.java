/*
 * Gson-backed holder for a JSON reply whose data field lists Friend entries.
 */
package com.telvolin.view.play.newer.match_details.friends.viewmodel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.telvolin.model.tournament.Friend;

import java.util.List;

public class TournamentFriendsResponse {

    @Expose
    List<Friend> data;

    public List<Friend> getData() {
        return data;
    }

    // JSON

    public static TournamentFriendsResponse fromJson(String json) {
        // Fresh Gson each call; data is null when the JSON has no data field.
        return new Gson().fromJson(json, TournamentFriendsResponse.class);
    }

    public static String toJson(TournamentFriendsResponse object) {
        return new Gson().toJson(object, TournamentFriendsResponse.class);
    }
}
