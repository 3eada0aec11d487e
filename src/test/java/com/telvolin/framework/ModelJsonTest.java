/*
 * Checks generated model classes against their JSON and Java serialization forms. fromJson and
 * listFromJson parse text into models, toJson writes them back, and toJson with a comma-separated
 * field list limits the keys it writes. Bookkeeping such as the exists flag must stay out of the
 * JSON. copy() pushes a model through an object stream and back, so any field whose type is not
 * Serializable makes the last test throw.
 */
package com.telvolin.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.model.challenge.MatchesResponse_;
import com.telvolin.model.challenge.websocket.ChallengeMatch_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.model.stats.StatsBlock_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.model.stats.TierData;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Set;

/** A generated model's JSON: fromJson / listFromJson read it back, and the exclusion strategy filters it. */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    /**
     * team is a JSON string that holds a digit and totalScore is a number, so the test tells a
     * string field from a numeric one.
     */
    private static final String ROW = "{\"name\":\"Ann\",\"team\":\"0\",\"totalScore\":612}";

    @Test
    public void roundTripKeepsTheDataAndLeavesOutTheGeneratedState() {
        LeagueLeaderboard_ row = LeagueLeaderboard_.fromJson(ROW);
        assertEquals("Ann", row.getName());
        // exists() is true after parsing, yet its _exists key must not appear below, so the flag
        // is kept outside the written JSON.
        assertTrue(row.exists());

        JsonObject json = JsonParser.parseString(row.toJson()).getAsJsonObject();
        // Comparing the whole key set fails on any extra key toJson writes, not just on _exists.
        assertEquals(Set.of("name", "team", "totalScore"), json.keySet());
        assertFalse(json.has("_exists"));

        // Element 0 has already gone through toJson and back, while element 1 comes straight from
        // ROW, so one list checks both paths.
        List<LeagueLeaderboard_> rows = LeagueLeaderboard_.listFromJson("[" + row.toJson() + "," + ROW + "]");
        assertEquals(2, rows.size());
        assertEquals(612, rows.get(0).getTotalScore());
        assertEquals("0", rows.get(1).getTeam());
    }

    @Test
    public void toJsonWithFieldsWritesOnlyThoseFields() {
        LeagueLeaderboard_ row = LeagueLeaderboard_.fromJson(ROW);

        // The spaces around the comma must be trimmed from the field names, as the exact key set
        // below requires.
        JsonObject json = JsonParser.parseString(row.toJson("name , totalScore")).getAsJsonObject();

        assertEquals(Set.of("name", "totalScore"), json.keySet());
    }

    @Test
    public void javaSerializationKeepsEveryModelField() throws Exception {
        ScorecardResult_ game = ScorecardResult_.fromJson("{\"notes\":\"Oily lanes\",\"folderId\":3,"
                + "\"tags\":[{\"id\":5,\"name\":\"league\"}],\"arsenalUsed\":[{\"frame\":1}]}");
        // The nested lists of tags and arsenal frames must survive as well as the plain fields.
        ScorecardResult_ gameBack = copy(game);
        assertEquals("Oily lanes", gameBack.getNotes());
        assertEquals(3, gameBack.getFolderId());
        assertEquals("league", gameBack.getTags().get(0).getName());
        assertEquals(1, gameBack.getArsenalUsed().get(0).getFrame());

        Stats_ stats = new Stats_();
        StatsBlock_ block = new StatsBlock_();
        block.setHighScore(279);
        stats.setBlock(block);
        TierData tier = new TierData();
        tier.tier = "Gold";
        stats.setNextTierData(tier);
        Stats_ statsBack = copy(stats);
        assertEquals(279, statsBack.getBlock().getHighScore());
        assertEquals("Gold", statsBack.getNextTierData().tier);

        // Sizes 1 and 2 differ, so swapping the ongoing and upcoming lists would fail.
        MatchesResponse_ matches = new MatchesResponse_();
        matches.setOngoing(List.of(new MatchTournamentEvent()));
        matches.setUpcoming(List.of(new MatchTournamentEvent(), new MatchTournamentEvent()));
        MatchesResponse_ matchesBack = copy(matches);
        assertEquals(1, matchesBack.getOngoing().size());
        assertEquals(2, matchesBack.getUpcoming().size());

        ChallengeMatch_ match = new ChallengeMatch_();
        // Reuses the scorecard result above, so the match carries a nested model.
        match.setGame(game);
        assertNotNull(copy(match).getGame());

        MatchCreate_ create = new MatchCreate_();
        // The setter and getter have different names; reading back true shows they reach the same
        // field.
        create.setHasLhcp(true);
        assertTrue(copy(create).getLhcp());

        Scorecard_ scorecard = new Scorecard_();
        scorecard.setBlockId("b-7");
        assertEquals("b-7", copy(scorecard).getBlockId());

        LiveScoresLane_ lane = new LiveScoresLane_();
        lane.maxScore = 300;
        assertEquals(300, copy(lane).maxScore);
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T model) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, flushing its buffered bytes, before toByteArray is
        // read on the next line.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(model);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
