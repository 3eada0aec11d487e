/*
 * Parses an events payload into three lists (ongoing, upcoming and private) and then resolves each
 * event's display image against the given environment URL. fromJson is the entry point: it
 * deserializes with Gson, replaces any missing list with an empty one, and only then walks the
 * lists. After fromJson returns, every getter returns a non-null list.
 */
package com.telvolin.model.tournament;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class EventResponse {
    @Expose
    List<MatchTournamentEvent> ongoing;
    @Expose
    List<MatchTournamentEvent> upcoming;
    @Expose
    @SerializedName("private")
    List<MatchTournamentEvent> _private;

    public List<MatchTournamentEvent> getUpcoming() {
        return this.upcoming;
    }

    public List<MatchTournamentEvent> getOngoing() {
        return this.ongoing;
    }

    public List<MatchTournamentEvent> getPrivate() {
        return this._private;
    }

    private void fixAllMatchesImages(String environmentUrl) {
        for (MatchTournamentEvent match : ongoing) {
            match.fixImageUrlIfNeeded(environmentUrl);
        }
        for (MatchTournamentEvent match : upcoming) {
            match.fixImageUrlIfNeeded(environmentUrl);
        }
        for (MatchTournamentEvent match : _private) {
            match.fixImageUrlIfNeeded(environmentUrl);
        }
    }

    public static EventResponse fromJson(String jsonString, String environmentUrl){
        Gson gson = new Gson();
        EventResponse model = gson.fromJson(jsonString, EventResponse.class);
        // Must run before fixAllMatchesImages, whose loops would throw on a list that is absent
        // from the JSON.
        avoidNullLists(model);
        model.fixAllMatchesImages(environmentUrl);
        return model;
    }

    private static void avoidNullLists(EventResponse model) {
        if (model.ongoing == null) {
            // The empty lists returned by Collections.emptyList are immutable, so callers cannot
            // add to a list the server did not send.
            model.ongoing = Collections.emptyList();
        }
        if (model.upcoming == null) {
            model.upcoming = Collections.emptyList();
        }
        if (model._private == null) {
            model._private = Collections.emptyList();
        }
    }

}
