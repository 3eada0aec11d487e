/*
 * Robolectric UI tests that drive the Play tab of the real app against a ReplacementServer started
 * from the seed file before each test and shut down after it. AppUser clicks, types and waits in
 * the UI, while private helpers talk to the server over HTTP to stand in for the center's scoring
 * system (throwBall) and for other signed-in clients (api, laneGame, createMatch). A typical test
 * throws balls on a lane, signs in, opens the tab with openPlayTab, walks a flow, and then asserts
 * on both the visible texts and the server's stored state. The methods run in name order, so the
 * one that advances the main looper clock by twenty minutes runs last.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.livetracking.connect.LiveTrackingPlayerConnectionActivity;
import com.telvolin.view.livetracking.play.LiveTrackingActivity;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.base.DeepLinkUtils;
import com.telvolin.view.play.newer.options.PlayOptionsFragment;
import com.telvolin.view.matches.summary.MatchSummaryActivity;
import com.telvolin.view.playing.match.PlayMatchActivity;
import com.telvolin.view.playing.match.standings.live_scorecard.ScorecardActivity;
import com.telvolin.view.series.SeriesActivity;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * The Play tab, as a user reaches it from the bottom bar, with location allowed and a fix in
 * Uppsala, a few streets from Strike Hall (the picker counts a fix right on a center as no distance).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the inactivity test runs the clock on: last (README)
public class PlayTabTest {

    /**
     * Center id used in every live-score, claim, games and match path below; the picker is
     * expected to select this center from the location fix set in startServer.
     */
    private static final String STRIKE_HALL = "c1a7e0f2-0001-4000-8000-000000000001";

    /**
     * Replaced before each test and shut down after it, so no data written by one test is seen by
     * the next.
     */
    private ReplacementServer server;
    /**
     * Drives the UI for every test; startServer points it at each new server before anything is
     * clicked.
     */
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        // Every test starts from the same seed, which holds the centers, the bowlers and the
        // accounts that api signs in as.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        user.useServer(server);
        Application application = ApplicationProvider.getApplicationContext();
        // Both location permissions are granted up front, so the Play tab can read the fix without
        // showing a permission prompt.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // Location, GPS and network providers are all switched on, so whichever provider the app
        // asks reports as enabled.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A 10 m GPS fix near the seeded center; the app then picks that center by distance rather
        // than by an exact match on its coordinates.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.8592);
        fix.setLongitude(17.6401);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // Both the wall time and the elapsed-realtime stamp come from the current clocks, so the
        // fix's age, measured either way, is close to zero.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, including failed ones, so each server is closed before the next
        // startServer opens another one.
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void playTabShowsTheOptionsAndTheUpcomingMatches() throws IOException {
        // The start time is in seconds (milliseconds / 1000) and lies 86,400 s, one day, in the
        // future; createMatch then lets the match expire a day after that, so it is listed as
        // upcoming.
        createMatch("Friday Strike Off", System.currentTimeMillis() / 1000 + 86_400);
        user.signInToHome(server);
        Activity main = openPlayTab();

        RecyclerView list = main.findViewById(R.id.recyclerViewPlayView);
        // Scrolls to the last adapter position so the list binds its final rows, which is where
        // the test expects the match row to show up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Friday Strike Off"), AppUser.WAIT);

        // Checks main itself, the activity returned by openPlayTab, not whichever activity the
        // wait above happened to match.
        assertTrue(AppUser.visibleTexts(main).contains("Friday Strike Off"));
    }

    @Test
    public void liveTrackingAsksAFreeBowlerToUpgrade() throws IOException {
        user.signInToHome(server);
        Activity main = openPlayTab();

        // No subscription has been given to the bowler yet, so tapping live tracking brings up the
        // upgrade sheet instead of the center picker.
        user.click("live_tracking");

        Fragment options = AppUser.shownTab(main);
        assertTrue(options instanceof PlayOptionsFragment);
        // The sheet is the first child fragment of the options fragment, not a separate activity,
        // so the test checks the options fragment's child manager.
        assertTrue(options.getChildFragmentManager().getFragments().get(0) instanceof UpgradeProPlanBottomSheet);
    }

    @Test
    public void theUpgradeSheetsButtonOpensTheProPlansDetails() throws IOException {
        user.signInToHome(server);
        openPlayTab();
        user.click("live_tracking");

        // The upgrade sheet from the previous tap stays open, so its done button is the one
        // clicked here.
        user.click("doneButton");
        Activity details = user.waitFor(activity -> activity instanceof SelectedPlanDetailsActivity && AppUser.isShown(activity, "planContainer"), AppUser.WAIT);

        assertTrue(AppUser.isShown(details, "planContainer"));
    }

    @Test
    public void addGamesOpensManualEntryForAPayingBowler() throws IOException {
        // The extra string given to signInToHome is what this test title treats as a paying
        // bowler, as the test name says.
        user.signInToHome(server, "archive.claimGamesRetroactively");
        openPlayTab();

        user.click("addGamesButton");
        Activity main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof ManualEntryContainerFragment, AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof ManualEntryContainerFragment);
    }

    @Test
    public void aGameEnteredByHandIsEditedFromTheGameList() throws IOException {
        user.signInToHome(server, "archive.claimGamesRetroactively");
        openPlayTab();
        user.click("addGamesButton");
        // Each step waits for its next button to appear, because every screen of manual entry
        // loads asynchronously after the previous tap.
        user.waitForShown("continueButton", AppUser.WAIT);
        user.click("continueButton");
        user.waitForShown("strike_spare", AppUser.WAIT);
        user.click("strike_spare");
        user.click("add_game");
        // editButton shows up only once the game has been added to the game list.
        user.waitForShown("editButton", AppUser.WAIT);

        // Editing goes through the same strike_spare and add_game steps; the assertion below
        // checks that this replaced the game instead of adding another one.
        user.click("editButton");
        user.waitForShown("strike_spare", AppUser.WAIT);
        user.click("strike_spare");
        user.click("add_game");
        Activity main = user.waitForShown("editButton", AppUser.WAIT);

        // Still one game: its row, then the add row (Game 2) and the placeholder (Game 3).
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("Game 3") && !AppUser.visibleTexts(main).contains("Game 4"));
    }

    @Test
    public void liveTrackingTakesAPayingBowlerThroughTheCenterPickerToTheNearestCenter() throws IOException {
        user.signInToHome(server);
        // The subscription is given after sign-in but before the tab is opened, so the live
        // tracking tap below takes the paid path.
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "LIVE_GAME_CLAIMS");
        openPlayTab();

        user.click("live_tracking");
        // The picker is expected to land on the center nearest the fix from startServer, with no
        // manual choice needed.
        Activity connection = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Strike Hall"), AppUser.WAIT);

        assertTrue(connection instanceof LiveTrackingPlayerConnectionActivity);
    }

    @Test
    public void onAnEmulatorBuildThePickerOffersToSearchACenterByName() throws IOException {
        // An emulator product name makes the picker offer a search dialog instead of choosing the
        // nearest center on its own.
        ShadowBuild.setProduct("sdk_gphone64_x86_64");
        user.signInToHome(server);
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "LIVE_GAME_CLAIMS");
        Activity main = openPlayTab();
        user.click("live_tracking");
        // Waits for the picker's dialog; the next line presses its positive button, which opens
        // the center search.
        user.waitFor(activity -> ShadowDialog.getLatestDialog() != null, AppUser.WAIT);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Activity search = user.waitForShown("searchCenters", AppUser.WAIT);
        // Typing a partial name into the search field is expected to list the matching center,
        // which is then tapped by its shown text.
        user.type("searchCenters", "pin");
        tapText("Pin Palace");
        // The search hands the chosen center back to the picker, as the system does.
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Activity connection = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Pin Palace"), AppUser.WAIT);

        assertTrue(connection instanceof LiveTrackingPlayerConnectionActivity);
    }

    @Test
    public void liveTrackingClaimsTheChosenPlayerOnTheLane() throws IOException {
        // One strike (all ten bits of 0x3FF) puts a live game on lane 5 under this player's name,
        // so the connect flow can find the player.
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        Activity tracking = startLiveTracking(5, "Ola Dahl");

        assertTrue(tracking instanceof LiveTrackingActivity);
        // The server's live game for the lane now names the claiming bowler in belongsTo.
        assertEquals("Ola", laneGame(5).getAsJsonObject("belongsTo").get("firstName").getAsString());
    }

    @Test
    public void liveTrackingShowsTheFramesAsTheLaneGameGoesOnUntilStopped() throws IOException {
        // Balls: 0x3FF (strike), then 0x7F (bits 0 to 6, seven pins), then 0x3FF (the full rack
        // standing down, the spare). Frame one is X and scores 10 + 7 + 3 = 20; frame two shows 7
        // and /.
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(5, "Ola Dahl");
        throwBall(5, 1, "Ola Dahl", 0x7F);
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        Activity tracking = user.waitFor(activity -> AppUser.composeTexts(activity).containsAll(List.of("X", "7", "/", "20")), AppUser.WAIT);
        assertTrue(AppUser.composeTexts(tracking).containsAll(List.of("X", "7", "/", "20")));

        // Stopping asks for confirmation; the next line presses the dialog's positive button, and
        // the wait then holds until the tracking screen finishes.
        user.touchComposeText("Stop the live tracking play session");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.waitFor(activity -> activity.isFinishing(), AppUser.WAIT);

        // Once the session has stopped, the server has released the claim, so the lane's game
        // belongs to no one.
        assertTrue(laneGame(5).get("belongsTo").isJsonNull());
    }

    @Test
    public void thePlayingBarOfATrackedGameBringsTheBowlerBackToIt() throws IOException {
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(5, "Ola Dahl");
        // Leaving the tracking screen with back does not end the claim; the main screen then shows
        // a bar for the game still in progress.
        user.back();
        user.waitFor(activity -> activity instanceof MainActivity && AppUser.isShown(activity, "currentGameInformationBar"), AppUser.WAIT);

        user.click("currentGameInformationBar");
        Activity tracking = user.waitFor(activity -> activity instanceof LiveTrackingActivity && AppUser.composeTexts(activity).contains("X"), AppUser.WAIT);

        assertTrue(AppUser.composeTexts(tracking).contains("X"));
    }

    @Test
    public void aGameFinishedWhileTrackingIsPostedToTheFeedAfterStop() throws IOException {
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(5, "Ola Dahl");
        // One strike before connecting plus eleven more makes twelve, a 300 game; the lane then
        // starts its second game, which the wait below looks for.
        for (int ball = 0; ball < 11; ball++) throwBall(5, 1, "Ola Dahl", 0x3FF);
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Game 2"), AppUser.WAIT);

        user.touchComposeText("Stop the live tracking play session");
        // Stopping after a finished game opens the post editor instead of the confirmation dialog.
        user.waitForShown("postText", AppUser.WAIT);
        user.type("postText", "Twelve in a row");
        user.click("saveAction");
        Activity feed = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Twelve in a row"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(feed).contains("Twelve in a row"));
    }

    /** The claim ended on the server (stopped on Ola's other phone) before the post is saved: the finished dialog leads to the series. */
    @Test
    public void aTrackedGameWhoseClaimHasEndedOpensItsSeriesFromTheFinishedDialog() throws IOException {
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(5, "Ola Dahl");
        for (int ball = 0; ball < 11; ball++) throwBall(5, 1, "Ola Dahl", 0x3FF);
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Game 2"), AppUser.WAIT);
        user.touchComposeText("Stop the live tracking play session");
        user.waitForShown("postText", AppUser.WAIT);
        // The active claim's id is read from the JSON the app stores in default shared preferences
        // under ACTIVE_GAME_DATA.
        String claimId = JsonParser.parseString(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .getString("ACTIVE_GAME_DATA", null)).getAsJsonObject().get("claimId").getAsString();
        // The claim is ended on the server as the same bowler; discardGames=false keeps the
        // finished game, so its series can still be opened afterwards.
        api("ola", "DELETE", "v1/bowlingcenters/" + STRIKE_HALL + "/claims/" + claimId + "?discardGames=false", null);

        user.click("saveAction");
        // The expected title comes from the app's own string resource; the shadow's title is a
        // CharSequence, so it is compared through String.valueOf.
        String finished = ApplicationProvider.getApplicationContext().getString(R.string.play_game_finished);
        user.waitFor(activity -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && finished.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), AppUser.WAIT);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Twelve strikes were bowled, so the series is expected to show 300.
        Activity series = user.waitFor(activity -> activity instanceof SeriesActivity && AppUser.visibleTexts(activity).contains("300"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(series).toString(), series instanceof SeriesActivity && AppUser.visibleTexts(series).contains("300"));
    }

    @Test
    @Config(qualifiers = "w600dp") // the game's third tab title lies past a narrower screen's edge
    public void aNoteWrittenOnTheTrackedGameIsSavedOnIt() throws IOException {
        // The strike gives lane 5 a live game before the bowler connects to it.
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(5, "Ola Dahl");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Notes"), AppUser.WAIT);

        user.touchComposeText("Notes");
        user.typeCompose("Keep the wrist firm");
        user.touchComposeText("Save notes");
        // Polls the server until the saved note shows up; toString is used so a JSON null note
        // makes the check false instead of throwing.
        user.waitFor(activity -> laneGame(5).get("note").toString().contains("wrist"), AppUser.WAIT);

        assertEquals("Keep the wrist firm", laneGame(5).get("note").getAsString());
    }

    @Test
    public void aTagChosenOnTheTrackedGameIsSavedOnIt() throws IOException {
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        // The bowler is registered, subscribed and given a tag through the API before the app
        // signs in; connectToLane subscribes again with the live tracking features.
        user.register(server, "ola@bowlers.test", "1990-05-17");
        AppUser.subscribe(server, "ola@bowlers.test", "pro"); // a plan whose features make tags
        // The returned tag's id is compared further down with the id stored on the lane's game.
        JsonElement oily = api("ola", "POST", "v1/tags", "{\"name\":\"Oily lanes\"}");
        user.signInToHome();
        connectToLane(5, "Ola Dahl");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Notes"), AppUser.WAIT);

        // Opens the tags section of the tracked game by its semantics text, and then the tag is
        // picked by its name.
        user.touchComposeText("Profile arsenal tags title");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Oily lanes"), AppUser.WAIT);
        user.touchComposeText("Oily lanes");
        user.waitFor(activity -> laneGame(5).getAsJsonArray("tags").size() > 0, AppUser.WAIT);

        assertEquals(oily.getAsJsonObject().get("id"), laneGame(5).getAsJsonArray("tags").get(0).getAsJsonObject().get("id"));
    }

    @Test
    public void liveTrackingOffersToClaimTheLanesEarlierGames() throws IOException {
        // Thirteen strikes on lane 6: the first twelve complete a 300 game, and the thirteenth
        // opens a second game, so one earlier game is left to claim.
        for (int ball = 0; ball < 13; ball++) throwBall(6, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(6, "Ola Dahl");
        // The expected message is the single-game string formatted with a count of 1, matching the
        // one finished game.
        String claimOne = ApplicationProvider.getApplicationContext().getString(R.string.play_game_details_ask_for_claim_only_one_previous_game, 1);
        user.waitFor(activity -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && claimOne.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), AppUser.WAIT);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Agreeing to the claim adds the earlier game to the session, so its Game 1 label is
        // shown.
        Activity tracking = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Game 1"), AppUser.WAIT);
        assertTrue(AppUser.composeTexts(tracking).contains("Game 1"));
    }

    @Test
    public void aMatchIsPlayedFromItsDetailsThroughTheConnectFlowToItsLiveLeaderboard() throws IOException {
        // Starts 60 s in the past so the match is already open to play; it still expires a day
        // after that start.
        int matchId = createMatch("Lane Seven Open", System.currentTimeMillis() / 1000 - 60).get("id").getAsInt();
        Activity match = playMatch(matchId, 7);
        assertTrue(match instanceof PlayMatchActivity);

        // Anna bowls an attempt on lane 8: her score reaches the open leaderboard as it is published.
        throwBall(8, 1, "Anna Berg", 0x3FF);
        // Finds the competition of the game that the strike just started on lane 8 and enters that
        // game into the match as this bowler's attempt.
        for (JsonElement game : api("anna", "GET", "v1/games/" + STRIKE_HALL, null).getAsJsonArray()) {
            if (game.getAsJsonObject().get("laneNumber").getAsInt() == 8) {
                api("anna", "POST", "v1/matches/" + matchId, "{\"bowlingCenterUuid\":\"" + STRIKE_HALL + "\",\"playerId\":1,\"playerName\":\"Anna Berg\","
                        + "\"competitionId\":" + game.getAsJsonObject().get("competitionId") + "}");
            }
        }
        // Running totals count bonus balls as they arrive: two strikes show 10 + 10 + 10 = 30,
        // while the other bowler's single strike shows 10.
        throwBall(8, 1, "Anna Berg", 0x3FF);
        match = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Anna Berg", "30")), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(match).containsAll(List.of("Anna Berg", "30", "Ola Dahl", "10")));
    }

    @Test
    public void aPlayersLiveScorecardOpensFromTheLiveLeaderboard() throws IOException {
        // playMatch leaves the live leaderboard open; tapping the player's name opens that
        // player's scorecard.
        playMatch(createMatch("Lane Seven Open", System.currentTimeMillis() / 1000 - 60).get("id").getAsInt(), 7);
        tapText("Ola Dahl");
        // His game being bowled: the strike in its first frame and his score so far.
        Activity scorecard = user.waitFor(activity -> activity instanceof ScorecardActivity
                && AppUser.visibleTexts(activity).containsAll(List.of("Ola Dahl", "X", "10")), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("Ola Dahl", "X", "10")));
    }

    @Test
    public void theInactivityDialogForfeitsAnAttemptLeftInactive() throws IOException {
        int matchId = createMatch("Lane Seven Open", System.currentTimeMillis() / 1000 - 60).get("id").getAsInt();
        Activity match = playMatch(matchId, 7);
        // Advances the main looper clock by twenty minutes with no balls thrown, so the app's
        // inactivity screen comes up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        Activity inactive = user.waitForShown("quitButton", AppUser.WAIT);
        user.click("quitButton");
        user.waitFor(activity -> inactive.isFinishing(), AppUser.WAIT);
        // Hands the inactivity screen's result back to the match screen, as the system would; that
        // result makes the match screen finish.
        shadowOf(match).receiveResult(inactive.getIntent(), shadowOf(inactive).getResultCode(), shadowOf(inactive).getResultIntent());

        assertTrue(match.isFinishing());
        // Quitting marks this bowler's attempt as failed on the server.
        assertEquals("failed", api("ola", "GET", "v1/matches/" + matchId, null).getAsJsonObject().getAsJsonObject("myPosition").get("status").getAsString());
    }

    @Test
    public void playingAMatchToItsEndOpensItsSummary() throws IOException {
        playMatch(createMatch("Lane Seven Open", System.currentTimeMillis() / 1000 - 60).get("id").getAsInt(), 7);
        // playMatch threw one strike already; eleven more make twelve, a 300 game, which ends the
        // one-game match.
        for (int ball = 0; ball < 11; ball++) throwBall(7, 1, "Ola Dahl", 0x3FF);
        // Every frame a strike: no spare chance and no split; the match names no cut score.
        List<String> shown = List.of("Ola Dahl", "300", "100.00%", "0.00%", "+300");
        // Double the usual wait, because the summary appears only after the match has ended and
        // its results have loaded.
        Activity summary = user.waitFor(activity -> activity instanceof MatchSummaryActivity && AppUser.visibleTexts(activity).containsAll(shown), 2 * AppUser.WAIT);

        assertTrue(summary instanceof MatchSummaryActivity);
        assertTrue(AppUser.visibleTexts(summary).toString(), AppUser.visibleTexts(summary).containsAll(shown));
    }

    /**
     * Ola (a bowler who pays for matches) has thrown a ball on the lane, opens the match from its
     * link, plays it and connects to the lane through the checklist, lane and player steps;
     * returns the live leaderboard.
     */
    private Activity playMatch(int matchId, int lane) throws IOException {
        // The ball has to be on the lane before the flow starts, so that the player step can list
        // this player.
        throwBall(lane, 1, "Ola Dahl", 0x3FF);
        user.signInToHome(server);
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "PLAY_MATCHES");
        openPlayTab();
        // Opens the match through the same navigation event a deep link would post, built from a
        // link that carries the match id.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/openMatch?id=" + matchId)));
        user.waitForShown("playButton", AppUser.WAIT);
        user.click("playButton");
        user.waitForShown("continueButton", AppUser.WAIT);
        user.click("continueButton");
        user.waitForShown("mainLaneContainer", AppUser.WAIT);
        // The lane is typed as its number; nextStepButton then lists the players on that lane.
        user.type("editTextLaneInput", String.valueOf(lane));
        user.click("nextStepButton");
        tapText("Ola Dahl");
        return user.waitFor(activity -> activity instanceof PlayMatchActivity && AppUser.visibleTexts(activity).contains("Ola Dahl"), AppUser.WAIT);
    }

    /**
     * A paying bowler opens live tracking from the Play tab, enters the lane, picks the player and
     * connects; returns the live tracking screen.
     */
    private Activity startLiveTracking(int lane, String player) throws IOException {
        // Signs in as the seeded bowler first; connectToLane does the rest.
        user.signInToHome(server);
        return connectToLane(lane, player);
    }

    /** The same for the signed-in bowler. */
    private Activity connectToLane(int lane, String player) throws IOException {
        // Gives live tracking, plus the notes feature that the note test relies on, before the tab
        // is opened.
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "LIVE_GAME_CLAIMS", "MANAGE_SCORECARD_GAMES_NOTES");
        openPlayTab();
        user.click("live_tracking");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        // The picker's lane field is the compose text field that receives the typed lane number.
        user.typeCompose(String.valueOf(lane));
        user.touchComposeText("Find player button");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains(player), AppUser.WAIT);
        user.touchComposeText(player);
        // Connect is touched twice: the first touch shows a Connecting state for the player, and
        // the second one finishes the connection.
        user.touchComposeText("Connect button");
        user.waitFor(activity -> AppUser.composeTexts(activity).stream().anyMatch(text -> text.startsWith("Connecting " + player)), AppUser.WAIT);
        user.touchComposeText("Connect button");
        return user.waitFor(activity -> activity instanceof LiveTrackingActivity, AppUser.WAIT);
    }

    /** The center's scoring system reports a ball on the lane: the pins down in the rack (bits 0-9). */
    private void throwBall(int lane, int playerNumber, String playerName, int pins) throws IOException {
        // The lane, the player and the pins go into the JSON as they are, with nothing escaped, so
        // the player name must hold no quote or backslash.
        Request request = new Request.Builder().url(server.apiUrl() + "v1/bowlingcenters/" + STRIKE_HALL + "/live")
                .post(RequestBody.create("{\"lane\":" + lane + ",\"playerNumber\":" + playerNumber + ",\"playerName\":\"" + playerName
                        + "\",\"pins\":" + pins + "}", MediaType.get("application/json"))).build();
        // Closing the response frees its connection; this helper returns nothing.
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The lane's live game as the center's live scores show it (its note and tags included). */
    private JsonObject laneGame(int lane) {
        try {
            // The lanes filter asks for one lane, and the first entry of the lanes array is taken
            // as that lane's game.
            return api("anna", "GET", "v1/bowlingcenters/" + STRIKE_HALL + "/live?lanes=" + lane, null).getAsJsonObject()
                    .getAsJsonArray("lanes").get(0).getAsJsonObject();
        } catch (IOException e) {
            // Wrapped as unchecked so laneGame can be called inside waitFor lambdas, which cannot
            // throw IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Another signed-in client (Anna's or Ola's) calls the API; returns the answer. */
    private JsonElement api(String who, String method, String path, String json) throws IOException {
        // A new client on every call logs in again, so each request carries only the chosen
        // bowler's session.
        OkHttpClient client = new OkHttpClient();
        MediaType type = MediaType.get("application/json");
        // The account is picked by who: "anna" signs in with her password, and any other value
        // signs in as the other seeded bowler.
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + who + "@bowlers.test\",\"password\":\"" + (who.equals("anna") ? "spare-me-1" : "pins-down-3")
                        + "\"}", type)).build();
        String cookies;
        try (Response response = client.newCall(login).execute()) {
            // Every Set-Cookie value from the login is joined with "; " into the single Cookie
            // header sent on the next request.
            cookies = String.join("; ", response.headers("Set-Cookie"));
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookies)
                .method(method, json == null ? null : RequestBody.create(json, type)).build();
        try (Response response = client.newCall(request).execute()) {
            // Any non-2xx answer becomes an IOException that names the path and the status code,
            // so the test fails right at the call.
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
            return JsonParser.parseString(response.body().string());
        }
    }

    /** Taps the bar's Play item and waits for the options (the location is allowed and known). */
    private Activity openPlayTab() {
        // Taps the bottom bar's Play item, then waits until the options fragment is showing with
        // its live tracking entry visible.
        user.click("actionPlay");
        return user.waitFor(activity -> AppUser.shownTab(activity) instanceof PlayOptionsFragment
                && AppUser.isShown(activity, "live_tracking"), AppUser.WAIT);
    }

    /** Anna creates a public match of one game, open for a day from the given time; returns it. */
    private JsonObject createMatch(String title, long startTime) throws IOException {
        // Expiry is the start time plus 86,400 s, one day; the match is sent with one game and
        // public privacy.
        return api("anna", "POST", "v1/matches", "{\"title\":\"" + title + "\",\"games\":1,\"privacy\":\"public\",\"startTime\":" + startTime
                + ",\"expires\":" + (startTime + 86_400) + "}").getAsJsonObject();
    }

    /** Taps the nearest view that takes taps around the shown text. */
    private void tapText(String text) {
        // Waits until some activity shows the text, then searches that same activity's decor view
        // again to get the view itself.
        View view = find(user.waitFor(activity -> find(activity.getWindow().getDecorView(), text) != null, AppUser.WAIT).getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("Nothing to tap at " + text);
        view.performClick();
        // Idles the main looper so the work the click posted runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // A view that is not shown hides its whole subtree, so off-screen or gone text is never
        // matched.
        if (!view.isShown()) return null;
        // contentEquals compares the characters of any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first search in child order: the first matching descendant found is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
