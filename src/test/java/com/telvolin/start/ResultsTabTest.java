/*
 * Drives the app's Results tab through a simulated user against a local replacement server, and
 * also checks some server answers directly. Each test starts the server from the seed file and
 * stops it afterwards. Data is seeded over HTTP through callAs, which logs in anew for every
 * request and sends the session cookie. resultsTabOfASubscriber then signs the bowler in, switches
 * the resources to French and taps Results. Tests wait on the visible texts rather than sleeping.
 * blockId and subscribed are shared between helpers: blockId is set by scorecardOfTheBlock and
 * read by scorecardOnServer, and subscribed stops the bowler being set up twice in one test.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.games.GamesFragment;
import com.telvolin.view.games.select.steps.afterwards.comparison.AfterClaimStatsComparisonFragment;
import com.telvolin.view.games.select.steps.afterwards.options.OptionsAfterClaimFragment;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.SelectYourGameFragment;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.SelectGamesBottomSheet;
import com.telvolin.view.matches.summary.MatchSummaryActivity;
import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.TournamentsFragment;
import com.telvolin.view.scoring.details.new_live.LiveScoringFragment;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.base.DeepLinkUtils;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.manual_entry.step.connect_your_center.ConnectYourCenterFragment;
import com.telvolin.view.manual_entry.step.game_list.GameListFragment;
import com.telvolin.view.manual_entry.step.game_sheet.GameSheetFragment;
import com.telvolin.view.manual_entry.step.select_date.DateFragment;
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.BCLocatorViewModel;
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.BCLocatorViewModelFactory;
import com.telvolin.view.matches.share.DialogShareScorecardActivity_;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.scorecard.add_balls.AddBallToGameFragment;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.series.SeriesActivity;
import com.telvolin.widgets.custom.HorizontalPicker;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * The Results tab of a subscriber (the games list is a paid feature; the test puts the bowler on
 * the pro plan on the replacement server): the bowler's games, scorecards, manual entry. The tab
 * runs in French: the list shows each block's weekday in the locale's best pattern, "ccc" in
 * English, and this host's java.text.SimpleDateFormat (unlike Android's) has no 'c'; French's is "EEE".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTabTest {

    /**
     * The bowler's login. Every server call in callAs and assertRefused logs in with EMAIL and
     * PASSWORD, and the UI sign-in uses them too, so both must be accepted by v1/users/login once
     * user.register has run.
     */
    private static final String EMAIL = "ola@bowlers.test";
    private static final String PASSWORD = "pins-down-3";
    /**
     * Content type of every JSON request body that the tests send: login, seeding, claims and live
     * balls.
     */
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * Center ids sent as customer_uuid on manual blocks and in center paths. The filter and record
     * tests tell blocks apart by which of these they carry.
     */
    private static final String STRIKE_HALL = "c1a7e0f2-0001-4000-8000-000000000001";
    private static final String PIN_PALACE = "c1a7e0f2-0002-4000-8000-000000000002";
    private static final String GARAGE_LANES = "c1a7e0f2-0003-4000-8000-000000000003";
    /** Pins down throw by throw (bits 0-9 of the rack): twelve strikes, then nine and a miss in every frame. */
    private static final String PERFECT_GAME = "[1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,1023,1023]";
    /**
     * Ten frames of nine and a miss score 9 × 10 = 90. The 21st slot is null because no bonus
     * throw is earned.
     */
    private static final String NINES_GAME = "[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]";
    /**
     * Ten frames of eight and a miss score 8 × 10 = 80, which is what the list and average
     * assertions look for.
     */
    private static final String EIGHTS_GAME = "[255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,null]";

    /**
     * A new instance for every test; URLs are built from its apiUrl().
     */
    private ReplacementServer server;
    /**
     * Set only by scorecardOfTheBlock and read by scorecardOnServer, so a test must open the
     * scorecard before it asks the server for it.
     */
    private String blockId;
    /**
     * Lets a test call subscriber() first, to create tags or balls before any blocks exist,
     * without resultsTabOfASubscriber setting the bowler up a second time.
     */
    private boolean subscribed;
    /**
     * The simulated user that signs in, clicks views by id name and waits for screens. startServer
     * points it at each new server.
     */
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        // The seed path is relative to the working directory. Each test starts from the same
        // seeded data, so ids and names found by one test never leak into the next.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // Must follow start, because the server instance only exists once start returns.
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        // @After runs even when a test fails, so every test stops its server and resets state
        // here.
        server.shutdown();
        // Runs after shutdown, so the next test's app starts without state left over from this
        // one.
        FreshProcess.reset();
    }

    @Test
    public void resultsTabListsTheBowlersGames() throws IOException {
        // One block of the perfect game and the nines game: 300 + 90 = 390 is the block total the
        // list shows.
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}");

        // waitFor keeps testing the predicate against the current activity until it holds or
        // AppUser.WAIT runs out, and then hands that activity back.
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("390"));
        // the error state's title stays hidden with its container while the list shows
        assertFalse(AppUser.visibleTexts(main).contains(main.getString(R.string.games_tab_error_title)));
    }

    @Test
    public void sortingByHighestAveragePutsTheBestBlockFirst() throws IOException {
        // Two blocks: the earlier one totals 390 and averages (300 + 90) / 2 = 195; the later one
        // has a single 80 game.
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}",
                "{\"date\":1700100000,\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");
        // The assertion expects the unsorted list to show the later block's 80 ahead of the
        // earlier block's 390.
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).indexOf("80") < AppUser.visibleTexts(main).indexOf("390"));

        // Sorting by highest average puts 195 ahead of 80, so the order of the two totals in the
        // visible texts flips.
        user.click("sort_button");
        // Bottom sheets are looked up by tag among the shown tab's child fragments; see sheet().
        sheet(main, "SortBottomSheet").requireView().findViewById(R.id.highestAveRadioButton).performClick();
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).indexOf("390") < AppUser.visibleTexts(activity).indexOf("80"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).indexOf("390") < AppUser.visibleTexts(main).indexOf("80"));
    }

    @Test
    public void filteringByACenterListsOnlyItsBlocks() throws IOException {
        // Each block carries a different center id, so a center filter can keep one and drop the
        // other.
        resultsTabOfASubscriber("{\"date\":1700000000,\"customer_uuid\":\"" + STRIKE_HALL + "\",\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}",
                "{\"date\":1700100000,\"customer_uuid\":\"" + PIN_PALACE + "\",\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        user.click("filter_button");
        // Opens the center picker from inside the filters sheet. The next wait needs the picker
        // both present and listing PIN_PALACE's name, because the list fills in after the sheet
        // appears.
        sheet(main, "FiltersGamesBottomSheet").requireView().findViewById(R.id.bowling_center_select_button).performClick();
        user.waitFor(activity -> sheet(activity, "BowlingCentersBottomSheet") != null
                && find(sheet(activity, "BowlingCentersBottomSheet").requireView(), "Pin Palace") != null, AppUser.WAIT);
        // clickText climbs to the first clickable ancestor of the name's TextView.
        clickText(sheet(main, "BowlingCentersBottomSheet").requireView(), "Pin Palace");
        // Choosing a center closes the picker and returns to the filters sheet. Apply is only
        // pressed once that sheet is back, since it is looked up afresh on the next line.
        user.waitFor(activity -> sheet(activity, "BowlingCentersBottomSheet") == null && sheet(activity, "FiltersGamesBottomSheet") != null, AppUser.WAIT);
        sheet(main, "FiltersGamesBottomSheet").requireView().findViewById(R.id.applyFiltersButton).performClick();
        // Only PIN_PALACE's block, with its 80 game, should remain.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("80") && !AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("80") && !AppUser.visibleTexts(main).contains("390"));
    }

    @Test
    public void theFilterSheetNarrowsTheListByScorePeriodAndType() throws IOException {
        // Server dates are in epoch seconds, so the current time is divided by 1000 to give
        // today's blocks.
        long now = System.currentTimeMillis() / 1000;
        // An old nines block (90) and two blocks dated now: a perfect game (300) and an eights
        // game (80). Together these let the score and period filters each remove one block.
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + NINES_GAME + "}]}",
                "{\"date\":" + now + ",\"games\":[{\"pins\":" + PERFECT_GAME + "}]}",
                "{\"date\":" + now + ",\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");
        user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("90", "300", "80")), AppUser.WAIT);

        user.click("filter_button");
        // Opens the score range picker and sets its upper bound to 100, which excludes the 300.
        user.click("scoreAverageSetButton");
        user.waitForShown("numberPickerTo", AppUser.WAIT);
        ((HorizontalPicker) user.view("numberPickerTo")).setSelectedFromValue(100);
        // Runs a second of pending main-looper work after the picker moves and before Done is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        user.click("doneButton");
        // After the score step, the period radio buttons are waited for before they are clicked.
        user.waitForShown("lastMonthRadioButton", AppUser.WAIT);
        user.click("lastMonthRadioButton");
        user.click("applyFiltersButton");
        // Last month plus a maximum of 100 leaves only the 80: the 90 is too old and the 300 is
        // too high.
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("80")
                && !AppUser.visibleTexts(activity).contains("90") && !AppUser.visibleTexts(activity).contains("300"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("80")
                && !AppUser.visibleTexts(main).contains("90") && !AppUser.visibleTexts(main).contains("300"));

        // Games from a center's scoring only: the manual block goes.
        user.click("filter_button");
        ((ViewGroup) user.view("gameTypeSelector")).getChildAt(2).performClick();
        user.click("applyFiltersButton");
        // Under the game-type filter the remaining manual block disappears, leaving no 80 on
        // screen.
        main = user.waitFor(activity -> !AppUser.visibleTexts(activity).contains("80"), AppUser.WAIT);
        assertFalse(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("80"));
    }

    @Test
    public void theFilterSheetNarrowsTheListByTagAndThenByBall() throws IOException {
        // The answers of the three manual posts, in order, so that game ids can be read from each
        // one.
        String[] blocks = resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "}]}",
                "{\"date\":1700100000,\"games\":[{\"pins\":" + NINES_GAME + "}]}", "{\"date\":1700200000,\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");
        // Creates the tag and keeps its numeric id for the tag-assignment bodies.
        long tag = JsonParser.parseString(post("v1/tags", "{\"name\":\"League night\"}")).getAsJsonObject().get("id").getAsLong();
        // Adds a ball to the bowler's arsenal, and the next line reads back the id the server gave
        // it. The filter sheet later lists that ball by name.
        post("v1/arsenals", "[101]");
        long ball = JsonParser.parseString(call("GET", "v1/arsenals", null)).getAsJsonObject().getAsJsonArray("balls").get(0).getAsJsonObject().get("id").getAsLong();
        // The tag goes on the first game of blocks 0 and 1 (300 and 90); the ball goes on block
        // 0's game only, at frame 1. The tag filter therefore keeps 300 and 90, and the ball
        // filter then keeps only 300.
        post("v1/scorecards/games/" + gameId(blocks[0]) + "/tags", "{\"items\":[" + tag + "]}");
        post("v1/scorecards/games/" + gameId(blocks[1]) + "/tags", "{\"items\":[" + tag + "]}");
        post("v1/scorecards/games/" + gameId(blocks[0]) + "/arsenal", "{\"items\":[{\"ballId\":" + ball + ",\"frame\":1}]}");
        // The rows are only reliable once all three totals show, after the server-side changes
        // made above.
        user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("300", "90", "80")), AppUser.WAIT);

        user.click("filter_button");
        // Both filter sections reuse the same button id, so the button is looked up inside its own
        // section.
        user.view("tagsFilterSection").findViewById(R.id.tags_select_button).performClick();
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("League night"), AppUser.WAIT);
        user.clickText("League night");
        // Done closes the tag picker. Apply is waited for because it only shows again once the
        // filters sheet is back.
        user.click("doneButton");
        user.waitForShown("applyFiltersButton", AppUser.WAIT);
        user.click("applyFiltersButton");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("300", "90"))
                && !AppUser.visibleTexts(activity).contains("80"), AppUser.WAIT);
        assertFalse(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("80"));

        user.click("filter_button");
        // Same button id as the tag section, here inside the arsenal section.
        user.view("arsenalFilterSection").findViewById(R.id.tags_select_button).performClick();
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Comet Solid"), AppUser.WAIT);
        user.clickText("Comet Solid");
        user.click("doneButton");
        user.waitForShown("applyFiltersButton", AppUser.WAIT);
        user.click("applyFiltersButton");
        // Tag and ball filters now combine, so only the 300 game, which has both, remains.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("300") && !AppUser.visibleTexts(activity).contains("90"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("300") && !AppUser.visibleTexts(main).contains("90"));
    }

    /**
     * Reads data.games[0].gameId from a manual-block answer. Only the block's first game is taken,
     * so this suits blocks built with one game.
     */
    private static long gameId(String block) {
        return JsonParser.parseString(block).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("games").get(0).getAsJsonObject().get("gameId").getAsLong();
    }

    @Test
    public void theServerFiltersBlocksByDateAverageAndType() throws IOException {
        // A server-only test: no UI is started and the bowler is only registered, with no
        // subscription.
        user.register(server, EMAIL, "1990-05-17");
        post("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + NINES_GAME + "}]}");
        post("v1/archives/manual", "{\"date\":1710000000,\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");
        // Page 1 with a trailing '&', so each case only appends its own filters.
        String games = "v1/archives/users/me/profile/games?page=1&";

        // The first block was bowled on 2023-11-14, the second on 2024-03-09.
        assertEquals(List.of(80), averages(call("GET", games + "date_from=2024-01-01&date_to=2024-12-31", null)));
        // A score range of 85–300 keeps the 90 average and drops the 80.
        assertEquals(List.of(90), averages(call("GET", games + "score_min=85&score_max=300", null)));
        // Both blocks are manual. The expected order [80, 90] has the later block first.
        assertEquals(List.of(80, 90), averages(call("GET", games + "folders=manual", null)));
        // Neither block is in any of these folders, so the server answers with an empty list.
        assertEquals(List.of(), averages(call("GET", games + "folders=training,competition,matches", null)));
    }

    @Test
    public void theServerScoresStrikesSparesAndTheTenthFrameFromThePins() throws IOException {
        user.register(server, EMAIL, "1990-05-17");
        // X, 7/, 9-, X, X, 9-, 7/, 9-, X, then X 7/ in the tenth: 20, 39, 48, 77, 96, 105, 124, 133, 160, 180.
        String block = post("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":[1023,null,127,1023,511,511,1023,null,"
                + "1023,null,511,511,127,1023,511,511,1023,null,1023,127,1023]}]}");

        // totalScore is the block's total. With a single game it equals that game's score, 180.
        assertEquals(180, JsonParser.parseString(block).getAsJsonObject().getAsJsonObject("data").get("totalScore").getAsInt());
    }

    @Test
    public void aBlocksScorecardOpensFromItsOptions() throws IOException {
        // Opens the scorecard of a 300 + 90 block; see scorecardOfTheBlock.
        Activity scorecard = scorecardOfTheBlock();

        // The block's total adds up the last running score of each game's frames.
        assertTrue(AppUser.visibleTexts(scorecard).toString(), scorecard instanceof ScorecardDetailsActivity
                && AppUser.visibleTexts(scorecard).containsAll(List.of("390", "Game 1", "Game 2")));
    }

    @Test
    public void aBlocksStatisticsAndReportTabsShowItsGames() throws IOException {
        Activity scorecard = scorecardOfTheBlock();

        ((TabLayout) scorecard.findViewById(R.id.tabs)).getTabAt(1).select();
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("195"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).contains("195"));

        ((TabLayout) scorecard.findViewById(R.id.tabs)).getTabAt(2).select();
        // The title is read from the activity's resources, so it matches the French texts the
        // screen shows.
        String nineOrBetter = scorecard.getString(R.string.profile_statistics_nine_or_better_title);
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains(nineOrBetter), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).contains(nineOrBetter));
    }

    @Test
    public void notesOnAGameAreSaved() throws IOException {
        Activity scorecard = scorecardOfTheBlock();

        // Row 0 is the first game of the block, the 300.
        gameRow(scorecard, 0).findViewById(R.id.add_notes_button).performClick();
        // The notes editor opens as a DialogFragment child of the games tab; openSheet finds the
        // first such child.
        scorecard = user.waitFor(activity -> openSheet(gamesTab(activity)) != null, AppUser.WAIT);
        Fragment notes = openSheet(gamesTab(scorecard));
        ((TextView) notes.requireView().findViewById(R.id.editText)).setText("Oily lanes");
        // The Done button sits inside an included layout, so the search goes through its container
        // id first.
        notes.requireView().findViewById(R.id.buttonUpdateTags).findViewById(R.id.doneButton).performClick();
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Oily lanes"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("390", "Oily lanes")));
        // Polls the server every 100 ms up to AppUser.WAIT, instead of reading it once, so the
        // check tolerates the note reaching the server after the text shows on screen.
        assertTrue(waitForServer(() -> scorecardOnServer().contains("\"notes\":\"Oily lanes\"")));
    }

    @Test
    public void aTagIsPutOnAGame() throws IOException {
        Activity scorecard = scorecardOfTheBlock();
        // The tag is created after the scorecard has opened, so the wait below also checks that
        // the sheet loads tags fresh when it opens.
        post("v1/tags", "{\"name\":\"League night\"}");

        gameRow(scorecard, 0).findViewById(R.id.add_tags_button).performClick();
        // Waits for both the sheet and the tag's row inside it, since the rows arrive after the
        // sheet is shown.
        user.waitFor(activity -> openSheet(gamesTab(activity)) != null
                && find(openSheet(gamesTab(activity)).requireView(), "League night") != null, AppUser.WAIT);
        DialogFragment tags = (DialogFragment) openSheet(gamesTab(scorecard));
        clickText(tags.requireView(), "League night");
        // The Done button lives in the dialog's own window, not the fragment's view, so it is
        // looked up through getDialog().
        tags.getDialog().findViewById(R.id.buttonUpdateTags2).findViewById(R.id.doneButton).performClick();
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("League night"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).contains("League night"));
        // The block stored on the server must now name the tag.
        assertTrue(scorecardOnServer().contains("\"name\":\"League night\""));
    }

    @Test
    public void aBallFromTheArsenalIsPutOnEveryFrame() throws IOException {
        Activity scorecard = scorecardOfTheBlock();
        // Puts one ball in the arsenal so the ball picker has a row.
        post("v1/arsenals", "[101]");

        gameRow(scorecard, 0).findViewById(R.id.add_arsenal_button).performClick();
        user.waitFor(activity -> shown(activity) instanceof AddBallToGameFragment && AppUser.visibleTexts(activity).contains("Comet Solid"), AppUser.WAIT);
        Fragment balls = shown(scorecard);
        ((RecyclerView) balls.requireView().findViewById(R.id.list)).getChildAt(0).performClick();
        balls.requireView().findViewById(R.id.buttonAddToArsenalFromStock).findViewById(R.id.doneButton).performClick();
        // With no frame chosen, the ball goes on every frame once the user agrees.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row label combines a "#1" prefix with the ball's name.
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("#1 Comet Solid"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).contains("#1 Comet Solid"));
        // The stored scorecard holds an entry for frame 10, so the ball reached the last frame and
        // not only the first.
        assertTrue(scorecardOnServer().contains("\"frame\":10,\"items\":[{\"id\""));
        // the ball's stats read the frames that the scorecard gave it
        String ball = JsonParser.parseString(call("GET", "v1/arsenals", null)).getAsJsonObject().getAsJsonArray("balls").get(0).getAsJsonObject().get("id").getAsString();
        // Putting the ball on a game marks it as used in the arsenal.
        assertTrue(call("GET", "v1/arsenals", null).contains("\"isUsed\":true"));
        // One throw counted for each of the game's 10 frames that the ball was put on.
        assertEquals(10, JsonParser.parseString(call("GET", "v1/arsenals/" + ball + "/stats", null)).getAsJsonObject().getAsJsonArray("average")
                .get(0).getAsJsonObject().get("throws").getAsInt());
    }

    /**
     * The bowler's record and comparison come from the stored games, however they arrived (a game
     * tracked on lane 5, manual games); games discarded with their claim leave the archive; a claim
     * that is not there is answered with the text that the app reads.
     */
    @Test
    public void theServerKeepsTheBowlersRecordFromTheStoredGames() throws IOException {
        // Registered and subscribed; the claims and manual blocks below are made through the
        // server only.
        subscriber();
        // The first ball starts a live game on lane 5, so the lane has a liveId that can be
        // claimed.
        throwBall(5, "Ola Dahl", 1023);
        // Claims that live game for the bowler. The claimId is kept for the deletion further down.
        String claim = JsonParser.parseString(post("v1/bowlingcenters/" + STRIKE_HALL + "/claims", "{\"lane\":5,\"liveId\":\""
                + laneGame(5).get("liveId").getAsString() + "\"}")).getAsJsonObject().get("claimId").getAsString();
        // Eleven more strikes after the first make twelve: a 300 game on lane 5.
        for (int ball = 0; ball < 11; ball++) throwBall(5, "Ola Dahl", 1023);
        // Two manual blocks dated before the tracked game. The earlier one, at 1600000000, becomes
        // firstGameLogged.
        post("v1/archives/manual", "{\"date\":1600000000,\"customer_uuid\":\"" + PIN_PALACE + "\",\"games\":[{\"pins\":" + NINES_GAME + "}]}");
        post("v1/archives/manual", "{\"date\":1650000000,\"customer_uuid\":\"" + GARAGE_LANES + "\",\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");

        JsonObject me = JsonParser.parseString(call("GET", "v1/users/me", null)).getAsJsonObject();
        assertEquals(1600000000, me.get("firstGameLogged").getAsLong());
        // The most recent game is the tracked one, so latestGame names STRIKE_HALL even though the
        // manual blocks name other centers.
        assertEquals(STRIKE_HALL, me.getAsJsonObject("latestGame").get("bowlingCenterUuid").getAsString());
        // Compares lane 5 with lane 6; only lane 5 has a stored game.
        JsonObject lanes = JsonParser.parseString(call("GET", "v1/archives/compare/stats?lane_number=5&lane_number_compare=6", null)).getAsJsonObject();
        // The left side is lane 5: one game, with the 300 as its high score.
        assertEquals(1, lanes.getAsJsonObject("left").getAsJsonObject("block").get("games").getAsInt());
        assertEquals(300, lanes.getAsJsonObject("left").getAsJsonObject("block").get("highScore").getAsInt());

        // Deleting the claim with discardGames=true also removes the tracked game from the
        // archive.
        call("DELETE", "v1/bowlingcenters/" + STRIKE_HALL + "/claims/" + claim + "?discardGames=true", null);
        // With the 300 gone, only the manual blocks' averages remain, lowest first: 80 then 90.
        assertEquals(List.of(80, 90), averages(call("GET", "v1/archives/users/me/profile/games?sort_by=lowest_first", null)));
        // Both paths must now refuse. The AssertionError thrown after a successful call is not an
        // IOException, so the catch below does not swallow it.
        for (String ended : List.of("v1/games/claims/" + claim, "v1/bowlingcenters/" + STRIKE_HALL + "/claims/" + claim)) {
            try {
                call("GET", ended, null);
                throw new AssertionError(ended);
            } catch (IOException refused) {
                // callAs puts the response body into the exception message, so the server's text
                // can be checked here.
                assertTrue(refused.getMessage(), refused.getMessage().contains("no claim with that id"));
            }
        }
    }

    /** A block's row shows the tags and balls of its games, in place of the buttons that add them. */
    @Test
    public void aRowShowsItsTagsAndBalls() throws IOException {
        // Subscribes first so the tag and ball can be created before the block.
        // resultsTabOfASubscriber then skips registration because subscribed is already true.
        subscriber();
        String tag = JsonParser.parseString(post("v1/tags", "{\"name\":\"League night\"}")).getAsJsonObject().get("id").getAsString();
        post("v1/arsenals", "[101]");
        String ball = JsonParser.parseString(call("GET", "v1/arsenals", null)).getAsJsonObject().getAsJsonArray("balls").get(0).getAsJsonObject().get("id").getAsString();
        // The manual game carries the tag and the ball, at frame 1, directly in its post body.
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + NINES_GAME + ",\"tags\":[" + tag + "],\"arsenal_balls\":[{\"id\":" + ball + ",\"frame\":1}]}]}");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("90", "League night", "#1 Comet Solid")), AppUser.WAIT);

        // With a tag present the row shows the tag, and the button that adds tags is not shown.
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).containsAll(List.of("League night", "#1 Comet Solid"))
                && !AppUser.isShown(main, "add_tags_button"));
    }

    /** A game tracked on the lane and a match attempt bowled there are the bowler's: both rows in the list, both counted. */
    @Test
    public void aTrackedGameAndAMatchAttemptShowInTheList() throws IOException {
        // A tracked 300 game on lane 5 is built by claiming the live game after its first ball and
        // then throwing eleven more strikes.
        subscriber();
        throwBall(5, "Ola Dahl", 1023);
        post("v1/bowlingcenters/" + STRIKE_HALL + "/claims", "{\"lane\":5,\"liveId\":\"" + laneGame(5).get("liveId").getAsString() + "\"}");
        for (int ball = 0; ball < 11; ball++) throwBall(5, "Ola Dahl", 1023);
        // A second account opens a public one-game match that started a minute ago and expires a
        // day (86,400 s) from now; its id is kept.
        long now = System.currentTimeMillis() / 1000;
        String match = JsonParser.parseString(callAs("anna@bowlers.test", "spare-me-1", "v1/matches", "{\"title\":\"Friday duel\",\"games\":1,"
                + "\"privacy\":\"public\",\"startTime\":" + (now - 60) + ",\"expires\":" + (now + 86_400) + "}")).getAsJsonObject().get("id").getAsString();
        // The bowler joins the match before bowling it.
        post("v1/matches/" + match + "/accept", "{}");
        // The first ball on lane 6 creates the lane game whose competitionId ties the match
        // attempt to that lane.
        throwBall(6, "Ola Dahl", 511);
        post("v1/matches/" + match, "{\"bowlingCenterUuid\":\"" + STRIKE_HALL + "\",\"competitionId\":" + laneGame(6).get("competitionId") + ",\"playerId\":1}");
        // Twenty throws of nine in all make ten frames of nine and a miss: a 90 attempt.
        for (int ball = 0; ball < 19; ball++) throwBall(6, "Ola Dahl", 511);
        // No manual blocks. The bowler is already subscribed, so this only signs in and opens the
        // tab.
        resultsTabOfASubscriber();
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("300", "Friday duel")), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).containsAll(List.of("300", "Friday duel")));
        // Both the tracked game and the match attempt count as claimed games.
        assertEquals(2, JsonParser.parseString(call("GET", "v1/users/me", null)).getAsJsonObject().get("gamesClaimed").getAsInt());
    }

    @Test
    public void aManualGameIsEditedOnItsScoreSheet() throws IOException {
        Activity scorecard = scorecardOfTheBlock();

        // Row 1 is the nines game; its edit button opens the score sheet over the scorecard.
        gameRow(scorecard, 1).findViewById(R.id.editButton).performClick();
        user.waitFor(activity -> scoreSheet(shown(activity)) != null, AppUser.WAIT);
        Fragment sheet = scoreSheet(shown(scorecard));
        // The first throw of the nines game becomes a strike: 19 in the first frame, then nine a frame.
        sheet.requireView().findViewById(R.id.strike_spare).performClick();
        // Saves the edited game. The block becomes 300 + (19 + 9 × 9) = 300 + 100 = 400.
        sheet.requireView().findViewById(R.id.add_game).performClick();
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("400"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("400", "2 games")));
    }

    @Test
    public void aGameIsAppendedToTheBlock() throws IOException {
        Activity scorecard = scorecardOfTheBlock();

        // With two games, row 2 is the row that adds a game.
        gameRow(scorecard, 2).performClick();
        user.waitFor(activity -> scoreSheet(shown(activity)) != null, AppUser.WAIT);
        Fragment sheet = scoreSheet(shown(scorecard));
        // Twelve strikes make a 300 game, so the block becomes 390 + 300 = 690 over three games.
        for (int i = 0; i < 12; i++) sheet.requireView().findViewById(R.id.strike_spare).performClick();
        sheet.requireView().findViewById(R.id.add_game).performClick();
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Game 3"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("690", "3 games", "Game 3")));
    }

    @Test
    public void aGameAndThenTheWholeBlockAreRemoved() throws IOException {
        Activity scorecard = scorecardOfTheBlock();

        // The first game's claim button opens a list dialog; its first item removes the game.
        gameRow(scorecard, 0).findViewById(R.id.claimUnclaimButton).findViewById(R.id.button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Only the nines game is left: one game, total 90.
        scorecard = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("1 game", "90", "Game 2")), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("90", "Game 2")));

        // The block-wide remove button sits directly in the screen's top-level layout, as the
        // per-game buttons do in the rows. Only direct children are scanned, so the per-game
        // buttons in the list are not hit.
        ViewGroup top = (ViewGroup) shown(scorecard).requireView();
        for (int i = 0; i < top.getChildCount(); i++) {
            if (top.getChildAt(i).getId() == R.id.claimUnclaimButton) top.getChildAt(i).findViewById(R.id.button).performClick();
        }
        // The reference is kept so the next wait can notice when a newer dialog replaces it.
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The scorecard closes when the user dismisses the message that the games were removed.
        user.waitFor(activity -> ShadowAlertDialog.getLatestAlertDialog() != confirmation, AppUser.WAIT);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The scorecard has closed and the list no longer shows the block's 90.
        Activity main = user.waitFor(activity -> activity instanceof MainActivity_ && !AppUser.visibleTexts(activity).contains("90"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), !AppUser.visibleTexts(main).contains("90"));
        // The exact body the server gives for an empty archive.
        assertEquals("{\"gameBlocks\":[]}", call("GET", "v1/archives/users/me/profile/games", null));
    }

    @Test
    public void theScorecardIsSharedAsALinkOrAnImage() throws IOException {
        Activity scorecard = scorecardOfTheBlock();

        // Item 1 of the share dialog shares a link.
        scorecard.findViewById(R.id.shareButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // toOtherApps holds the intents sent out of the app. The first is read as a chooser whose
        // EXTRA_INTENT carries the shared text.
        user.waitFor(activity -> !user.toOtherApps.isEmpty(), AppUser.WAIT);
        Intent link = user.toOtherApps.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT), link.getStringExtra(Intent.EXTRA_TEXT).contains(server.apiUrl() + "shared/scorecards/"));

        // An app on the device takes images.
        ResolveInfo photos = new ResolveInfo();
        photos.activityInfo = new ActivityInfo();
        photos.activityInfo.packageName = "com.example.photos";
        shadowOf(scorecard.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), photos);
        scorecard.findViewById(R.id.shareButton).performClick();
        // Item 0 shares an image, which opens the share screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Activity share = user.waitFor(activity -> activity instanceof DialogShareScorecardActivity_, AppUser.WAIT);
        // The share button sends the image once it has loaded.
        user.waitFor(activity -> {
            activity.findViewById(R.id.share).performClick();
            return user.toOtherApps.size() > 1;
        }, AppUser.WAIT);
        Intent image = user.toOtherApps.get(1).getParcelableExtra(Intent.EXTRA_INTENT);

        // The stream attached to the chooser's intent is a .png file.
        assertTrue(share.toString(), image.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".png"));
        // The choice of the photos app carries the image too.
        Intent photosChoice = (Intent) user.toOtherApps.get(1).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(image.getParcelableExtra(Intent.EXTRA_STREAM), photosChoice.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aManualBlockIsEnteredFromTheResultsTabAndScoredFromItsPins() throws IOException {
        // Location is granted and a fix is reported before manual entry opens.
        deviceInUppsala();
        resultsTabOfASubscriber();

        user.click("addGamesButton");
        // Waits for both the first entry step and the GARAGE_LANES row, since the center list
        // fills in after the step shows.
        Activity main = user.waitFor(activity -> entryStep(activity) != null && find(entryStep(activity).requireView(), "Garage Lanes") != null, AppUser.WAIT);
        clickText(entryStep(main).requireView(), "Garage Lanes");
        main = user.waitFor(activity -> entryStep(activity) instanceof GameSheetFragment, AppUser.WAIT);
        // Twelve strikes on the score sheet make a 300 game.
        for (int i = 0; i < 12; i++) entryStep(main).requireView().findViewById(R.id.strike_spare).performClick();
        sendTheGameSheetAndTheDay(main);
        // Sending ends on the games list, which must now show the new 300.
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof GamesFragment && AppUser.visibleTexts(activity).contains("300"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("300"));
        // The stored block names the center that was picked in the first step.
        assertTrue(call("GET", "v1/archives/users/me/profile/games", null).contains("\"bowlingCenterUuid\":\"" + GARAGE_LANES + "\""));
    }

    @Test
    public void anUnfinishedGameFromPlaysScorekeepingIsOfferedAgainAndResumes() throws IOException {
        deviceInUppsala();
        resultsTabOfASubscriber();
        // The score sheet is opened from Play's manual scorekeeping, not from the Results tab.
        user.click("actionPlay");
        user.waitForShown("manual_scorekeeping_button", AppUser.WAIT);
        user.click("manual_scorekeeping_button");
        Activity main = user.waitFor(activity -> entryStep(activity) instanceof GameSheetFragment, AppUser.WAIT);
        // Three strikes are entered and the game is left unfinished.
        for (int i = 0; i < 3; i++) entryStep(main).requireView().findViewById(R.id.strike_spare).performClick();

        // The bowler leaves the app and comes back through a link: the main screen offers the game again.
        user.leaveAndReturn();
        // Posts the navigation event that a link to the Results tab produces, without going
        // through an intent.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/resultsTab")));
        // The main screen's alert offers the unfinished game; tapping it reopens manual entry with
        // a continue button.
        user.waitForShown("alert_container", AppUser.WAIT);
        user.click("alert_container");
        main = user.waitFor(activity -> entryStep(activity) != null && AppUser.isShown(activity, "continueButton"), AppUser.WAIT);
        user.click("continueButton");
        // The three strikes are kept: nine more make a perfect game.
        main = user.waitFor(activity -> entryStep(activity) instanceof GameSheetFragment, AppUser.WAIT);
        // Nine more strikes on top of the three kept make twelve: 300.
        for (int i = 0; i < 9; i++) entryStep(main).requireView().findViewById(R.id.strike_spare).performClick();
        sendTheGameSheetAndTheDay(main);
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof GamesFragment && AppUser.visibleTexts(activity).contains("300"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("300"));
    }

    @Test
    public void aGameRemovedFromTheListIsNotOfferedAgainAsADraft() throws IOException {
        deviceInUppsala();
        resultsTabOfASubscriber();
        user.click("actionPlay");
        user.waitForShown("manual_scorekeeping_button", AppUser.WAIT);
        user.click("manual_scorekeeping_button");
        Activity main = user.waitFor(activity -> entryStep(activity) instanceof GameSheetFragment, AppUser.WAIT);
        // One strike, then the game is added, which moves the entry on to the game list step.
        entryStep(main).requireView().findViewById(R.id.strike_spare).performClick();
        entryStep(main).requireView().findViewById(R.id.add_game).performClick();
        user.waitFor(activity -> entryStep(activity) instanceof GameListFragment, AppUser.WAIT);
        // Leaving stores the list; the bowler then removes its only game and leaves again.
        user.leaveAndReturn();
        // After returning, the stored list is shown again with its remove button. Item 0 of the
        // list dialog removes the game.
        user.waitForShown("removeButton", AppUser.WAIT);
        user.click("removeButton");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        user.leaveAndReturn();

        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/resultsTab")));
        // Runs all pending main-looper work so the navigation event has been handled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUser.isShown(main, "alert_container"));
    }

    @Test
    public void theAddGamesLinkOpensManualEntry() throws IOException {
        resultsTabOfASubscriber();

        // The add-games link goes straight to manual entry as the shown tab.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/addGames")));
        Activity main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof ManualEntryContainerFragment, AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof ManualEntryContainerFragment);
    }

    @Test
    public void gamesClaimedFromACentersArchiveShowInTheList() throws IOException {
        deviceInUppsala();
        // An earlier 300 + 90 block gives the bowler a prior average of 195 for the comparison
        // screen.
        resultsTabOfASubscriber("{\"date\":1690000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}");

        user.click("addGamesButton");
        Activity main = user.waitFor(activity -> entryStep(activity) != null && find(entryStep(activity).requireView(), "Strike Hall") != null, AppUser.WAIT);
        clickText(entryStep(main).requireView(), "Strike Hall");
        // The search starts with the bowler's first name: Ola's block of two games (90 and 80) on lane 5.
        main = user.waitFor(activity -> find(AppUser.shownTab(activity), SelectYourGameFragment.class) != null
                && AppUser.visibleTexts(activity).contains("170"), AppUser.WAIT);
        View blocks = find(AppUser.shownTab(main), SelectYourGameFragment.class).requireView();
        ((RecyclerView) blocks.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        blocks.findViewById(R.id.add_games_button).performClick();
        // The claimed games' average beside that of the bowler's earlier games.
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof AfterClaimStatsComparisonFragment
                && AppUser.shownTab(activity).requireView().findViewWithTag("continue") != null, AppUser.WAIT);
        // 85.00 is the claimed block's average, (90 + 80) / 2; 195.00 is the earlier block's, (300
        // + 90) / 2.
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).containsAll(List.of("85.00", "195.00")));
        // The comparison screen's continue view is found by its "continue" tag, not by an id.
        AppUser.shownTab(main).requireView().findViewWithTag("continue").performClick();
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof OptionsAfterClaimFragment, AppUser.WAIT);
        // From the options after claiming, the games overview returns to the list, which now shows
        // the claimed block's 170.
        AppUser.shownTab(main).requireView().findViewById(R.id.gamesOverviewButton).performClick();
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof GamesFragment && AppUser.visibleTexts(activity).contains("170"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("170"));
    }

    /**
     * The manual entry's center locator searches the map's places around the first fix (a search
     * that this host cannot make, so no centers come); the bowler's search text shows the list,
     * filtered. A later fix leaves that list shown instead of putting the screen back to loading
     * for good.
     */
    @Test
    public void theCenterLocatorKeepsItsListWhenTheDeviceReportsWhereItIsAgain() {
        deviceInUppsala();
        // A store of its own keeps the view model independent of any activity. store.clear() at
        // the end releases it.
        ViewModelStore store = new ViewModelStore();
        BCLocatorViewModel locator = new BCLocatorViewModelFactory(() -> store, ApplicationProvider.getApplicationContext()).getViewModel();
        // Starts the locator from the fix set above. The filter text then makes the list ready
        // even though no centers come back.
        locator.refreshState();
        locator.filter("Strike");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(locator.getUiState().getValue().toString(), locator.getUiState().getValue().getCenterListReady());

        // A second fix is reported before the location is asked for again.
        aFreshFix();
        locator.findOutLocation();
        // Six seconds of looper time let any delayed work of the second lookup finish before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The list must stay ready, and the loading-location flag must be off again.
        assertTrue(locator.getUiState().getValue().toString(), locator.getUiState().getValue().getCenterListReady()
                && !locator.getUiState().getValue().getLoadingLastKnownLocation());
        store.clear();
    }

    @Test
    public void aGameThatAnotherBowlerClaimedCannotBeClaimedAgain() throws IOException {
        // A server-only test: the bowler is registered only and never signs in through the UI.
        user.register(server, EMAIL, "1990-05-17");
        // Searches STRIKE_HALL's blocks for a first name; the first game of the first result is
        // the one both accounts try to claim.
        String blocks = post("v1/scorecards/blocks/search", "{\"uuid\":\"" + STRIKE_HALL + "\",\"needle\":\"Eva\",\"page\":1}");
        String game = JsonParser.parseString(blocks).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("games").get(0).getAsJsonObject().get("id").getAsString();
        // The second account gets its own client and session cookie: the name=value part of its
        // first Set-Cookie header.
        OkHttpClient anna = new OkHttpClient();
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"anna@bowlers.test\",\"password\":\"spare-me-1\"}", JSON)).build();
        String session;
        try (Response response = anna.newCall(login).execute()) {
            session = response.headers("Set-Cookie").get(0).split(";")[0];
        }
        // The second account claims the game on the same path the bowler uses next, and must
        // succeed.
        try (Response claimed = anna.newCall(new Request.Builder().url(server.apiUrl() + "v1/archives/users/0/folders/3").header("Cookie", session)
                .post(RequestBody.create("[" + game + "]", JSON)).build()).execute()) {
            assertTrue(claimed.isSuccessful());
        }

        try {
            // The bowler's identical claim must fail. callAs puts the status into the exception
            // message as "refused: <code>".
            post("v1/archives/users/0/folders/3", "[" + game + "]");
            throw new AssertionError("claimed twice");
        } catch (IOException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("refused: 409"));
        }
        // The search now shows the claimant's first name on the block.
        assertTrue(post("v1/scorecards/blocks/search", "{\"uuid\":\"" + STRIKE_HALL + "\",\"needle\":\"Eva\",\"page\":1}").contains("\"firstName\":\"Anna\""));
    }

    @Test
    public void gamesFromTheListAreAddedToATournamentAndItsSummaryShows() throws IOException {
        // The division id is kept so its standings can be read at the end.
        int division = tournamentOfAnna();
        deviceInUppsala();
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        user.waitFor(activity -> sheet(activity, "options_bottom_sheet") != null, AppUser.WAIT);
        sheet(main, "options_bottom_sheet").requireView().findViewById(R.id.bottom_text).performClick();
        // aFreshFix is called inside the predicate, reporting a new fix on every poll. It always
        // returns true, so it does not change the outcome of the condition.
        main = user.waitFor(activity -> aFreshFix() && find(AppUser.shownTab(activity), TournamentsFragment.class) != null
                && AppUser.visibleTexts(activity).contains("Scratch division"), AppUser.WAIT);
        View tournaments = find(AppUser.shownTab(main), TournamentsFragment.class).requireView();
        clickText(tournaments, "Scratch division");
        // The action button stays disabled until a division is chosen.
        main = user.waitFor(activity -> tournaments.findViewById(R.id.actionButton).isEnabled(), AppUser.WAIT);
        tournaments.findViewById(R.id.actionButton).performClick();
        // The best two games in a row go in.
        main = user.waitFor(activity -> find(AppUser.shownTab(activity), SelectGamesBottomSheet.class) != null, AppUser.WAIT);
        // Picks the best-score option, which puts the block's two games into the two-game
        // division.
        find(AppUser.shownTab(main), SelectGamesBottomSheet.class).requireView().findViewById(R.id.use_best_score_frame).performClick();
        Activity summary = user.waitFor(activity -> activity instanceof MatchSummaryActivity && AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(summary).toString(), AppUser.visibleTexts(summary).containsAll(List.of("Scratch division", "390")));
        JsonObject position = JsonParser.parseString(call("GET", "v1/matches/" + division, null)).getAsJsonObject().getAsJsonObject("myPosition");
        // Fields that vary per run or per account are removed, so the rest can be compared whole.
        for (String shown : List.of("status", "id", "firstName", "lastName", "games")) position.remove(shown);
        // 390 = 300 + 90. The single allowed attempt is used, so attemptsLeft is 0 and the bowler
        // is first.
        assertEquals(JsonParser.parseString("{\"attempt\":1,\"attemptsLeft\":0,\"position\":1,\"totalScore\":390,\"hcpUsed\":0}"), position);
    }

    @Test
    public void theDivisionChosenStaysChosenWhenTheBowlerComesBackToTheTournaments() throws IOException {
        tournamentOfAnna("Autumn Open", "Scratch division", "Handicap division");
        // Waits for a list of exactly one entry before the tournament and its second division are
        // chosen.
        View tournaments = tournamentsOfAddedGames(1);
        clickText(tournaments, "Autumn Open");
        clickText(tournaments, "Handicap division");
        user.leaveAndReturn();
        // After leaving and returning, the step must come back with the button enabled, with fresh
        // fixes reported while waiting.
        user.waitFor(activity -> aFreshFix() && tournaments.findViewById(R.id.actionButton).isEnabled(), AppUser.WAIT);

        assertTrue(summaryOfTheChosenDivision(tournaments).contains("Handicap division"));
    }

    @Test
    public void aTournamentChosenAgainJoinsTheDivisionCheckedInIt() throws IOException {
        tournamentOfAnna("Autumn Open", "Scratch division", "Handicap division");
        tournamentOfAnna("Winter Cup", "Winter division");
        // Two tournaments. The test moves to the other one and back, then checks that the first
        // still has its checked division.
        View tournaments = tournamentsOfAddedGames(2);
        clickText(tournaments, "Autumn Open");
        clickText(tournaments, "Handicap division");
        clickText(tournaments, "Winter Cup");
        clickText(tournaments, "Autumn Open");

        assertTrue(summaryOfTheChosenDivision(tournaments).contains("Handicap division"));
    }

    @Test
    public void afterScrollingBackOnlyTheNewlyChosenTournamentIsHighlighted() throws IOException {
        // Fifteen tournaments, enough that scrolling to the last one takes the first row's holder
        // off screen.
        for (int i = 1; i <= 15; i++) tournamentOfAnna("Open " + i, "Division " + i);
        RecyclerView list = tournamentsOfAddedGames(15).findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.scrollToPosition(14);
        // Waits until position 0 has no holder, so its view is really detached or recycled.
        user.waitFor(activity -> list.findViewHolderForAdapterPosition(0) == null, AppUser.WAIT);
        list.scrollToPosition(0);
        user.waitFor(activity -> list.findViewHolderForAdapterPosition(0) != null, AppUser.WAIT);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The first row, highlighted before the scroll, must not keep that highlight after it is
        // rebound.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    @Test
    public void aMatchTakesItsNumberOfGamesOnceEach() throws IOException {
        // The tournament's division takes 2 games and allows retroactive claims.
        int division = tournamentOfAnna();
        user.register(server, EMAIL, "1990-05-17");
        JsonArray games = JsonParser.parseString(post("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME
                + "},{\"pins\":" + NINES_GAME + "},{\"pins\":" + EIGHTS_GAME + "}]}")).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("games");
        String first = games.get(0).getAsJsonObject().get("gameId").getAsString();
        String second = games.get(1).getAsJsonObject().get("gameId").getAsString();
        String third = games.get(2).getAsJsonObject().get("gameId").getAsString();
        String retroclaim = "v1/matches/" + division + "/retroclaim";

        // One game is refused because the division needs two.
        assertRefused(retroclaim, "[" + first + "]", "incorrect number of games");
        // Two fresh games are accepted.
        post(retroclaim, "[" + first + "," + second + "]");
        // A pair that reuses the second game is refused, even though the third game is new.
        assertRefused(retroclaim, "[" + second + "," + third + "]", "game " + second + " have already used in a match");
    }

    /**
     * A center's live page lists the players on its lanes; a player's row loads the games that the
     * player completed there today. This host has no outside network, so the page stays behind its
     * no-connection view (its check pings an outside host) and lays out no rows: the test taps the
     * row that the page's list makes for Eva Lind.
     */
    @Test
    public void aLiveLanePlayersScorecardShowsTheGamesTheyCompleted() throws IOException {
        resultsTabOfASubscriber();
        // The live scoring screen lists centers first; the center's row opens its players.
        user.click("actionLiveScoring");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        clickText(main.getWindow().getDecorView(), "Strike Hall");
        // Waits until the players' adapter holds three items, even though no rows are laid out.
        main = user.waitFor(activity -> livePlayers(activity) != null && livePlayers(activity).getAdapter().getItemCount() == 3, AppUser.WAIT);

        RecyclerView players = livePlayers(main);
        for (int i = 0; i < players.getAdapter().getItemCount(); i++) {
            // Each item is bound into a new holder that is not attached to the list. Only the
            // holder whose view holds the wanted name is clicked.
            RecyclerView.ViewHolder row = players.getAdapter().createViewHolder(players, players.getAdapter().getItemViewType(i));
            players.getAdapter().bindViewHolder(row, i);
            if (find(row.itemView, "Eva Lind") != null) row.itemView.performClick();
        }
        Activity scorecard = user.waitFor(activity -> activity instanceof ScorecardDetailsActivity && AppUser.visibleTexts(activity).contains("Game 1"), AppUser.WAIT);

        // The scorecard shows the one game completed today, its 90, and the lane.
        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("90", "1 game", "Lane 3")));
    }

    /** Another bowler's post of a block's games, on their profile's posts tab, opens the series with the games the server stored. */
    @Test
    public void aSeriesOpensFromAnotherBowlersPostOfItsGames() throws IOException {
        // A second account stores a 300 + 90 block and posts it with the games' ids, read from the
        // block's answer.
        JsonObject block = JsonParser.parseString(callAs("anna@bowlers.test", "spare-me-1", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":"
                + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}")).getAsJsonObject();
        JsonArray games = new JsonArray();
        block.getAsJsonObject("data").getAsJsonArray("games").forEach(game -> games.add(game.getAsJsonObject().get("gameId")));
        callAs("anna@bowlers.test", "spare-me-1", "v1/feeds/posts", "{\"text\":\"Two games tonight\",\"games\":" + games + "}");
        // Signs in to the home screen, passing a permission string.
        user.signInToHome(server, "scorecards.view");
        user.click("follow_friends_button");
        user.waitForShown("searchFriendsTextInput", AppUser.WAIT);
        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        user.click("userAvatar");
        Activity profile = user.waitFor(activity -> activity instanceof BowlerStatsActivity && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        ((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(3).select();
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Two games tonight"), AppUser.WAIT);

        // Tapping the post's scores opens the series, which must show its 390 total.
        user.click("scoresContainer");
        Activity series = user.waitFor(activity -> activity instanceof SeriesActivity && AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        // the series' total and high game, worked out by the server from the pins it stored
        assertTrue(AppUser.visibleTexts(series).toString(), series instanceof SeriesActivity
                && AppUser.visibleTexts(series).containsAll(List.of("Anna Berg", "300", "390")));
    }

    /**
     * Returns null while the live scoring screen is not yet present, so it can be used in a
     * waitFor predicate.
     */
    private static RecyclerView livePlayers(Activity activity) {
        Fragment live = find(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container), LiveScoringFragment.class);
        return live == null ? null : live.requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Logs in the same way callAs does, but expects a 400 with the given text rather than throwing
     * on failure.
     */
    private void assertRefused(String path, String json, String message) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", JSON)).build();
        String session;
        try (Response response = client.newCall(login).execute()) {
            session = response.headers("Set-Cookie").get(0).split(";")[0];
        }
        try (Response response = client.newCall(new Request.Builder().url(server.apiUrl() + path).header("Cookie", session)
                .post(RequestBody.create(json, JSON)).build()).execute()) {
            // The response body can only be read once, so it is read here inside the check.
            assertEquals(400, response.code());
            assertTrue(response.body().string().contains(message));
        }
    }

    /** Anna opens a tournament of two-game attempts with one division that takes games bowled before joining: its id. */
    private int tournamentOfAnna() throws IOException {
        // Expires 30 days from now in epoch seconds: 30 × 86,400 = 2,592,000 s.
        long expires = System.currentTimeMillis() / 1000 + 30 * 86_400;
        String rules = "\"games\":2,\"attempts\":1,\"retroClaiming\":true,\"allowsManualGames\":true,\"restrictedTo\":{},\"starts\":1600000000,\"expires\":" + expires;
        // The division is created first as a standalone match titled as a division; its id is then
        // listed in the tournament.
        int division = JsonParser.parseString(callAs("anna@bowlers.test", "spare-me-1", "v1/matches",
                "{\"title\":\"Scratch division\",\"privacy\":\"public\",\"startTime\":1600000000," + rules + "}")).getAsJsonObject().get("id").getAsInt();
        // The tournament names the division by id and repeats the same rules for it.
        callAs("anna@bowlers.test", "spare-me-1", "v1/matches", "{\"title\":\"Autumn Open\",\"type\":\"tournament\",\"privacy\":\"public\",\"startTime\":1600000000,"
                + rules + ",\"matches\":[{\"id\":" + division + ",\"title\":\"Scratch division\",\"attemptsLeft\":1," + rules + "}]}");
        return division;
    }

    /** Anna opens a tournament like tournamentOfAnna's with these divisions. */
    private void tournamentOfAnna(String title, String... divisions) throws IOException {
        // Same rules and expiry as the single-division version.
        long expires = System.currentTimeMillis() / 1000 + 30 * 86_400;
        String rules = "\"games\":2,\"attempts\":1,\"retroClaiming\":true,\"allowsManualGames\":true,\"restrictedTo\":{},\"starts\":1600000000,\"expires\":" + expires;
        JsonArray matches = new JsonArray();
        // Each division is created as a match, and an entry with its id is added to the
        // tournament's list.
        for (String division : divisions) {
            String match = callAs("anna@bowlers.test", "spare-me-1", "v1/matches", "{\"title\":\"" + division + "\",\"privacy\":\"public\",\"startTime\":1600000000," + rules + "}");
            matches.add(JsonParser.parseString("{\"id\":" + JsonParser.parseString(match).getAsJsonObject().get("id") + ",\"title\":\"" + division + "\",\"attemptsLeft\":1," + rules + "}"));
        }
        // The tournament is created last, carrying every division's entry.
        callAs("anna@bowlers.test", "spare-me-1", "v1/matches", "{\"title\":\"" + title + "\",\"type\":\"tournament\",\"privacy\":\"public\",\"startTime\":1600000000,"
                + rules + ",\"matches\":" + matches + "}");
    }

    /** A subscriber adds a block of two games (300 and 90) from the list to a tournament: the step listing this many tournaments. */
    private View tournamentsOfAddedGames(int count) throws IOException {
        // Each call sets up location, the subscriber and a 300 + 90 block, so it can only run once
        // per test.
        deviceInUppsala();
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        user.waitFor(activity -> sheet(activity, "options_bottom_sheet") != null, AppUser.WAIT);
        sheet(main, "options_bottom_sheet").requireView().findViewById(R.id.bottom_text).performClick();
        // Waits, with fresh fixes, until the tournaments step lists exactly count entries, so
        // tournaments created just before are all present.
        main = user.waitFor(activity -> aFreshFix() && find(AppUser.shownTab(activity), TournamentsFragment.class) != null
                && ((RecyclerView) find(AppUser.shownTab(activity), TournamentsFragment.class).requireView().findViewById(R.id.list)).getAdapter().getItemCount() == count, AppUser.WAIT);
        return find(AppUser.shownTab(main), TournamentsFragment.class).requireView();
    }

    /** The bowler goes on with the division chosen and puts the best two games in: the summary's texts. */
    private List<String> summaryOfTheChosenDivision(View tournaments) {
        // Waits for the button first, since a division chosen after coming back may take time to
        // count as chosen.
        user.waitFor(activity -> tournaments.findViewById(R.id.actionButton).isEnabled(), AppUser.WAIT);
        tournaments.findViewById(R.id.actionButton).performClick();
        Activity main = user.waitFor(activity -> find(AppUser.shownTab(activity), SelectGamesBottomSheet.class) != null, AppUser.WAIT);
        find(AppUser.shownTab(main), SelectGamesBottomSheet.class).requireView().findViewById(R.id.use_best_score_frame).performClick();
        // The summary's texts once it shows the 390 of the two games.
        return AppUser.visibleTexts(user.waitFor(activity -> activity instanceof MatchSummaryActivity && AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT));
    }

    /** The score sheet is added, the game list done, today taken as the day, and the games list opened after sending. */
    private void sendTheGameSheetAndTheDay(Activity main) {
        // Adds the sheet's game, finishes the game list, keeps the date step's day and passes the
        // center step. Each step is waited for, because each click moves on asynchronously.
        entryStep(main).requireView().findViewById(R.id.add_game).performClick();
        main = user.waitFor(activity -> entryStep(activity) instanceof GameListFragment, AppUser.WAIT);
        entryStep(main).requireView().findViewById(R.id.buttonDone).findViewById(R.id.doneButton).performClick();
        main = user.waitFor(activity -> entryStep(activity) instanceof DateFragment, AppUser.WAIT);
        entryStep(main).requireView().findViewById(R.id.continueButton).performClick();
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof ConnectYourCenterFragment, AppUser.WAIT);
        AppUser.shownTab(main).requireView().findViewById(R.id.buttonDone).findViewById(R.id.doneButton).performClick();
    }

    /** The fragment of this type among those that the fragment holds, at any depth. */
    private static <T extends Fragment> T find(Fragment fragment, Class<T> type) {
        // Depth-first search in each manager's fragment order; the first match wins, and null
        // means none was found.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
            T found = find(child, type);
            if (found != null) return found;
        }
        return null;
    }

    /** The step that the manual entry shows. */
    private static Fragment entryStep(Activity activity) {
        Fragment entry = AppUser.shownTab(activity);
        // Null when manual entry is not the shown tab, so predicates can poll it.
        return entry instanceof ManualEntryContainerFragment ? entry.getChildFragmentManager().findFragmentById(R.id.container) : null;
    }

    /** Location is allowed and on, with a fix in Uppsala. */
    static void deviceInUppsala() {
        Application application = ApplicationProvider.getApplicationContext();
        // Both fine and coarse location are granted before the providers are turned on.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Reports a fix once the providers are enabled.
        aFreshFix();
    }

    /** The device's satellite and network providers report where it is now. */
    private static boolean aFreshFix() {
        Application application = ApplicationProvider.getApplicationContext();
        // Reports the same fix through both GPS and network providers, stamped now on both clocks,
        // so either provider's latest location looks fresh.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(59.8586);
            fix.setLongitude(17.6389);
            fix.setAccuracy(10f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        }
        // Always true, so it can be chained into a waitFor predicate with &&.
        return true;
    }

    /**
     * The data.averageScore of each block in the page's gameBlocks, in the server's order, as
     * whole numbers.
     */
    private static List<Integer> averages(String gamesPage) {
        List<Integer> averages = new java.util.ArrayList<>();
        for (JsonElement block : JsonParser.parseString(gamesPage).getAsJsonObject().getAsJsonArray("gameBlocks")) {
            averages.add(block.getAsJsonObject().getAsJsonObject("data").get("averageScore").getAsInt());
        }
        return averages;
    }

    /** A subscriber opens the scorecard of a block of two games (300 and 90) from its options in the list. */
    private Activity scorecardOfTheBlock() throws IOException {
        // Records the first block's blockId for scorecardOnServer. top_text in the row's options
        // opens the scorecard.
        blockId = JsonParser.parseString(resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME
                + "},{\"pins\":" + NINES_GAME + "}]}")[0]).getAsJsonObject().get("blockId").getAsString();
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        user.waitFor(activity -> sheet(activity, "options_bottom_sheet") != null, AppUser.WAIT);
        sheet(main, "options_bottom_sheet").requireView().findViewById(R.id.top_text).performClick();
        return user.waitFor(activity -> activity instanceof ScorecardDetailsActivity && AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
    }

    private String scorecardOnServer() throws IOException {
        // The stored block as JSON text, which tests search for substrings.
        return call("GET", "v1/scorecards/blocks/" + blockId, null);
    }

    /**
     * Checks the condition first, then sleeps 100 ms, until AppUser.WAIT elapses. Any exception,
     * including an interrupted sleep, is wrapped in an IOException.
     */
    private boolean waitForServer(Callable<Boolean> condition) throws IOException {
        try {
            for (long end = System.currentTimeMillis() + AppUser.WAIT; System.currentTimeMillis() < end; Thread.sleep(100)) {
                if (condition.call()) return true;
            }
            return false;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The screen shown over the scorecard (or the scorecard itself). */
    private static Fragment shown(Activity activity) {
        // The fragment in the activity's container; null while nothing has been added there.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Fragment gamesTab(Activity activity) {
        // The games tab is the child fragment tagged "f0".
        return shown(activity).getChildFragmentManager().findFragmentByTag("f0");
    }

    /** The row of the scorecard's games list at this position (games, then the row that adds one). */
    private static View gameRow(Activity activity, int position) {
        // getChildAt counts laid-out rows, so positions match adapter positions only while the
        // list starts at its top.
        return ((RecyclerView) gamesTab(activity).requireView().findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private static Fragment scoreSheet(Fragment screen) {
        // Null-safe, so predicates can poll it before the screen exists.
        return screen == null ? null : screen.getChildFragmentManager().findFragmentByTag("GameSheetFragment");
    }

    private static Fragment openSheet(Fragment fragment) {
        // The first DialogFragment among the children, or null while none is open.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment) return child;
        }
        return null;
    }

    /** Clicks the clickable view that holds the text. */
    private static void clickText(View root, String text) {
        // The text must be present. The climb stops at the first clickable ancestor, which takes
        // the click.
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text still matches; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment sheet(Activity activity, String tag) {
        Fragment tab = AppUser.shownTab(activity);
        // Null when there is no shown tab or no child has that tag.
        return tab == null ? null : tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The bowler, registered and on the pro plan. */
    private void subscriber() throws IOException {
        user.register(server, EMAIL, "1990-05-17");
        // The plan plus each feature the tests use: notes, tags, balls, retroactive claims, tag
        // and ball filters, and manual games.
        AppUser.subscribe(server, EMAIL, "pro", "scorecards.manageGamesNotes", "scorecards.manageGamesTags",
                "scorecards.manageArsenalItems", "archive.claimGamesRetroactively", "scorecards.filterGamesByTags", "archive.manageManualGames", "scorecards.filterByArsenal");
        subscribed = true;
    }

    /** The center's scoring system reports a ball on a lane of Strike Hall (player 1): the pins down in the rack. */
    private void throwBall(int lane, String playerName, int pins) throws IOException {
        // Sent without a session cookie; the response is closed unread.
        Request request = new Request.Builder().url(server.apiUrl() + "v1/bowlingcenters/" + STRIKE_HALL + "/live")
                .post(RequestBody.create("{\"lane\":" + lane + ",\"playerNumber\":1,\"playerName\":\"" + playerName + "\",\"pins\":" + pins + "}", JSON)).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The lane's live game (player 1) as the center's live scores show it. */
    private JsonObject laneGame(int lane) throws IOException {
        // Asks for one lane and returns its first entry.
        return JsonParser.parseString(call("GET", "v1/bowlingcenters/" + STRIKE_HALL + "/live?lanes=" + lane, null)).getAsJsonObject()
                .getAsJsonArray("lanes").get(0).getAsJsonObject();
    }

    /** A subscriber with the given blocks of manual games signs in and taps Results: the stored blocks. */
    private String[] resultsTabOfASubscriber(String... manualGames) throws IOException {
        // Without manual blocks this only signs in and opens the tab; the blocks are posted before
        // sign-in, so the list loads with them.
        if (!subscribed) subscriber();
        String[] blocks = new String[manualGames.length];
        for (int i = 0; i < manualGames.length; i++) blocks[i] = post("v1/archives/manual", manualGames[i]);
        user.signIn(EMAIL, PASSWORD);
        // Sign-in may show a skippable screen before home; either outcome is accepted, and skip is
        // tapped only if it shows.
        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "skip") || AppUser.shownTab(activity) instanceof HomeFragment, AppUser.WAIT);
        if (AppUser.isShown(shown, "skip")) user.click("skip");
        Activity home = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HomeFragment, AppUser.WAIT);
        // Applied to home's resources after sign-in and before the tab is opened.
        Configuration french = new Configuration(home.getResources().getConfiguration());
        french.setLocale(Locale.FRENCH);
        home.getResources().updateConfiguration(french, home.getResources().getDisplayMetrics());
        user.click("actionResults");
        // The stored answers are returned in the same order as the arguments.
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof GamesFragment, AppUser.WAIT);
        return blocks;
    }

    /** Posts as the bowler, in a session of its own. */
    private String post(String path, String json) throws IOException {
        return call("POST", path, json);
    }

    /** Calls the server as the bowler, in a session of its own: the answer's body. */
    private String call(String method, String path, String json) throws IOException {
        return callAs(EMAIL, PASSWORD, method, path, json);
    }

    /**
     * The POST form of the method below.
     */
    private String callAs(String email, String password, String path, String json) throws IOException {
        return callAs(email, password, "POST", path, json);
    }

    private String callAs(String email, String password, String method, String path, String json) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", JSON)).build();
        String session;
        // Keeps only the name=value part of the first Set-Cookie header as the session.
        try (Response response = client.newCall(login).execute()) {
            session = response.headers("Set-Cookie").get(0).split(";")[0];
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", session)
                .method(method, json == null ? null : RequestBody.create(json, JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            // The message holds the path, the status and the body, which is what tests match
            // against.
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code() + " " + response.body().string());
            return response.body().string();
        }
    }
}
