/*
 * Parses a JSON page of game blocks with Gson. It keeps only the entries whose data payload is
 * present and not JSON null, and initialises each kept entry before returning a new page of them.
 * The locale overload passes a locale and challenges helper down, so each entry's scorecard also
 * gets its display date strings. The other overload only deserialises the nested scorecard. A page
 * whose list is missing or empty is returned as parsed, without filtering.
 */
package com.telvolin.model.games.scorecard;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.telvolin.helper.ChallengesHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GamesPage {

    @Expose
    final List<ItemGame> gameBlocks;

    public GamesPage(List<ItemGame> gameBlocks) {
        this.gameBlocks = gameBlocks;
    }

    public List<ItemGame> getGameBlocks() {
        // Never returns null: a list missing from the JSON yields a fresh empty list, so callers
        // can iterate without a check, but adding to that list does not change the page.
        return gameBlocks != null ? gameBlocks : new LinkedList<>();
    }

    public boolean isEmpty() {
        return gameBlocks == null || gameBlocks.isEmpty();
    }

    public static GamesPage fromJson(String json, Locale locale, final ChallengesHelper challengesHelper) {
        // A plain Gson instance is used, so the @Expose annotations do not limit which fields are
        // read.
        final GamesPage gamesPage = new GsonBuilder().create().fromJson(json, GamesPage.class);
        if (!gamesPage.isEmpty()) {
            final List<ItemGame> items = new LinkedList<>();
            for (ItemGame itemGame : gamesPage.getGameBlocks()) {
                // Entries with absent or JSON-null data are dropped here because init calls
                // getAsJsonObject on data and would fail on them.
                if (itemGame.hasValidData()) {
                    // init throws IllegalStateException for any kind other than games_block or
                    // matches, which aborts the whole parse.
                    itemGame.init(locale, challengesHelper);
                    items.add(itemGame);
                }
            }
            return new GamesPage(items);
        }
        return gamesPage;
    }

    public static GamesPage fromJson(String json) {
        final GamesPage gamesPage = new GsonBuilder().create().fromJson(json, GamesPage.class);
        if (!gamesPage.isEmpty()) {
            final List<ItemGame> items = new LinkedList<>();
            for (ItemGame itemGame : gamesPage.getGameBlocks()) {
                if (itemGame.hasValidData()) {
                    // Unlike the locale overload, the nested scorecard's date strings stay unset
                    // on this path.
                    itemGame.init();
                    items.add(itemGame);
                }
            }
            return new GamesPage(items);
        }
        return gamesPage;
    }

    @Override
    public String toString() {
        return "GamesPage{" +
                "gameBlocks=" + gameBlocks +
                '}';
    }

}
