package com.telvolin.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.model.league.LeagueLeaderboard_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

/** A generated model's JSON: fromJson / listFromJson read it back, and the exclusion strategy filters it. */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    private static final String ROW = "{\"name\":\"Ann\",\"team\":\"0\",\"totalScore\":612}";

    @Test
    public void roundTripKeepsTheDataAndLeavesOutTheGeneratedState() {
        LeagueLeaderboard_ row = LeagueLeaderboard_.fromJson(ROW);
        assertEquals("Ann", row.getName());
        assertTrue(row.exists());

        JsonObject json = JsonParser.parseString(row.toJson()).getAsJsonObject();
        assertEquals(Set.of("name", "team", "totalScore"), json.keySet());
        assertFalse(json.has("_exists"));

        List<LeagueLeaderboard_> rows = LeagueLeaderboard_.listFromJson("[" + row.toJson() + "," + ROW + "]");
        assertEquals(2, rows.size());
        assertEquals(612, rows.get(0).getTotalScore());
        assertEquals("0", rows.get(1).getTeam());
    }

    @Test
    public void toJsonWithFieldsWritesOnlyThoseFields() {
        LeagueLeaderboard_ row = LeagueLeaderboard_.fromJson(ROW);

        JsonObject json = JsonParser.parseString(row.toJson("name , totalScore")).getAsJsonObject();

        assertEquals(Set.of("name", "totalScore"), json.keySet());
    }
}
