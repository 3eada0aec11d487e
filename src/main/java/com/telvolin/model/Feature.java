/*
 * Lists feature flags as enum constants, each mapped through Gson's SerializedName to the dotted
 * string used in JSON. A JSON value such as "tags.view" becomes VIEW_TAGS, and VIEW_TAGS is
 * written back as "tags.view". Under Gson's enum handling, a string that matches no annotation
 * value deserializes to null.
 */
package com.telvolin.model;

import com.google.gson.annotations.SerializedName;

public enum Feature {

    /**
     * The annotation value, not the constant name, is the JSON form: renaming a constant leaves
     * the JSON unchanged, while editing the string changes what is matched.
     */
    @SerializedName("archive.compareStatsByLanes")
    COMPARE_STATS_BY_LANES,
    @SerializedName("archive.compareStatsByPeriods")
    COMPARE_STATS_BY_PERIODS,
    @SerializedName("archive.compareStatsByCenters")
    COMPARE_STATS_BY_CENTERS,
    @SerializedName("archive.compareStatsByUsers")
    COMPARE_STATS_BY_USERS,
    @SerializedName("archive.compareStatsByIntervals")
    COMPARE_STATS_BY_INTERVALS,
    @SerializedName("scorecards.filterByGamesLimit")
    FILTER_BY_GAMES_LIMIT,
    /**
     * Constant names and JSON strings do not always line up (FILTERS_ here, filterStats in JSON),
     * so mapping from JSON has to go by the annotation.
     */
    @SerializedName("scorecards.filterStatsByArsenal")
    FILTERS_STATS_BY_ARSENAL,
    @SerializedName("scorecards.filterStatsByTags")
    FILTERS_STATS_BY_TAGS,
    @SerializedName("scorecards.manageArsenalItems")
    MANAGE_ARSENAL_ITEMS,
    @SerializedName("tags.create")
    CREATE_TAGS,
    @SerializedName("tags.edit")
    EDIT_TAGS,
    @SerializedName("tags.delete")
    DELETE_TAGS,
    @SerializedName("tags.view")
    VIEW_TAGS,
    @SerializedName("tags.view_all")
    VIEW_ALL_TAGS,
    @SerializedName("tags.search")
    SEARCH_TAGS,
    @SerializedName("arsenal.addTagToItem")
    ADD_TAG_TO_ARSENAL_ITEM,
    @SerializedName("arsenal.compareItems")
    COMPARE_ARSENAL_ITEMS,
    @SerializedName("scorecards.manageGamesTags")
    MANAGE_GAMES_TAGS,
    @SerializedName("archive.compareStatsByTags")
    COMPARE_STATS_BY_TAGS,
    @SerializedName("matches.create")
    CREATE_MATCHES,
    @SerializedName("scorecards.filterByArsenal")
    FILTER_BY_ARSENAL,
    @SerializedName("scorecards.filterGamesByTags")
    FILTER_GAMES_BY_TAGS,
    @SerializedName("arsenal.viewItemStats")
    ARSENAL_VIEW_ITEM_STATS,
    @SerializedName("bowlingcenter.ranking")
    BOWLING_CENTERS_RANKING,
    @SerializedName("add.manual.games")
    ADD_MANUAL_GAMES,
    @SerializedName("edit.manual.games")
    EDIT_MANUAL_GAMES,
    @SerializedName("scorecards.filterStatsByBowlingCenters")
    FILTER_STATS_BY_CENTER,
    @SerializedName("scorecards.manageGamesNotes")
    MANAGE_SCORECARD_GAMES_NOTES,
    @SerializedName("scorecards.view")
    VIEW_SCORECARDS,
    @SerializedName("claims.liveGame")
    LIVE_GAME_CLAIMS,
    @SerializedName("archive.manageManualGames")
    MANAGE_MANUAL_GAMES,
    @SerializedName("tournaments.view")
    VIEW_TOURNAMENTS,
    @SerializedName("matches.view")
    VIEW_MATCHES,
    @SerializedName("matches.play")
    PLAY_MATCHES,
    @SerializedName("archive.claimGamesRetroactively")
    CLAIM_GAMES_RETROACTIVELY,
    /**
     * This is the last constant; adding one after it requires a comma here.
     */
    @SerializedName("bowlingcenter.liveGames")
    BOWLING_CENTERS_LIVE_GAMES

}
