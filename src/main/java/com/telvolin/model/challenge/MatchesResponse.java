/*
 * Holds a match listing split into six categories of MatchTournamentEvent and passes an API base
 * url to every event after parsing. fromJson parses with a default Gson and then calls
 * fixAllMatchesImages, so its callers get events that have already received the url. Objects built
 * any other way receive it only if fixAllMatchesImages is called.
 */
package com.telvolin.model.challenge;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.Collections;
import java.util.List;

public class MatchesResponse {
    /**
     * Each list starts as an immutable empty list, so a category missing from the JSON stays empty
     * and its loop below has nothing to do; adding to one of these defaults throws
     * UnsupportedOperationException.
     */
    @Expose
    List<MatchTournamentEvent> highlighted = Collections.emptyList();

    @Expose
    List<MatchTournamentEvent> nearBy = Collections.emptyList();

    @Expose
    List<MatchTournamentEvent> open = Collections.emptyList();

    @Expose
    List<MatchTournamentEvent> finished = Collections.emptyList();

    @Expose
    List<MatchTournamentEvent> ongoing = Collections.emptyList();

    @Expose
    List<MatchTournamentEvent> upcoming = Collections.emptyList();

    public List<MatchTournamentEvent> getHighlighted() {
        return this.highlighted;
    }

    public List<MatchTournamentEvent> getNearBy() {
        return this.nearBy;

    }

    public List<MatchTournamentEvent> getOpen() {
        return this.open;

    }

    public List<MatchTournamentEvent> getFinished() {
        return this.finished;

    }

    public List<MatchTournamentEvent> getOngoing() {
        return this.ongoing;

    }

    public List<MatchTournamentEvent> getUpcoming() {
        return this.upcoming;

    }

    public void setOpen(List<MatchTournamentEvent> open) {
        this.open = open;
    }

    /**
     * Visits highlighted, nearBy, open, finished, ongoing and upcoming in that order and calls
     * fixImageUrlIfNeeded on each event with the same apiUrl.
     */
    public void fixAllMatchesImages(String apiUrl) {
        for (MatchTournamentEvent item: this.highlighted) {
            item.fixImageUrlIfNeeded(apiUrl);
        }
        for (MatchTournamentEvent item: this.nearBy) {
            item.fixImageUrlIfNeeded(apiUrl);
        }
        for (MatchTournamentEvent item: this.open) {
            item.fixImageUrlIfNeeded(apiUrl);
        }
        for (MatchTournamentEvent item: this.finished) {
            item.fixImageUrlIfNeeded(apiUrl);
        }
        for (MatchTournamentEvent item: this.ongoing) {
            item.fixImageUrlIfNeeded(apiUrl);
        }
        for (MatchTournamentEvent item: this.upcoming) {
            item.fixImageUrlIfNeeded(apiUrl);
        }
    }

    public void setHighlighted(List<MatchTournamentEvent> highlighted) {
        this.highlighted = highlighted;
    }

    public void setNearBy(List<MatchTournamentEvent> nearBy) {
        this.nearBy = nearBy;
    }

    public void setFinished(List<MatchTournamentEvent> finished) {
        this.finished = finished;
    }

    public void setOngoing(List<MatchTournamentEvent> ongoing) {
        this.ongoing = ongoing;
    }

    public void setUpcoming(List<MatchTournamentEvent> upcoming) {
        this.upcoming = upcoming;
    }

    public static MatchesResponse fromJson(String responseString, String apiUrl) {
        // A plain Gson ignores @Expose, so every non-transient field here is read whether it is
        // annotated or not.
        Gson gson = new Gson();
        MatchesResponse result = gson.fromJson(responseString, MatchesResponse.class);
        result.fixAllMatchesImages(apiUrl);
        return result;
    }

}
