/*
 * Robolectric tests that run the app's match and tournament screens against a ReplacementServer
 * rebuilt from a seed file before each test, and a simulated GPS fix. Helpers set up data through
 * the REST API: annaCreates makes matches, annaOpensATournament makes tournaments, and throwBall
 * and annaBowlsAnAttempt post balls to a center's live endpoint. The tests then drive the UI
 * through AppUser clicks and waits, or by posting MainActivity.NavigationEvent deep links on the
 * default EventBus. Most assertions read the result back from the server as the ola account, so
 * they check what the app sent and not only what it shows. stopServer runs after every test to
 * shut the server down and call FreshProcess.reset.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.service.fcm.FCMService_;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.base.DeepLinkUtils;
import com.telvolin.view.matches.centers_search.AddCentersToMatchDialog;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;
import com.telvolin.view.matches.create.CreateMatchFragmentActionHolder_;
import com.telvolin.view.matches.create.created.CreatedMatchActivity;
import com.telvolin.view.matches.preview.MatchPreviewViewModel_;
import com.telvolin.view.matches.details.leaderboard.BottomSheetFragment;
import com.telvolin.view.matches.details.leaderboard.new_.FinalLeaderboardFragment;
import com.telvolin.view.play.newer.match_details.details.PlayMatchDetailsFragment;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.match_details.friends.FriendsParticipatingFragment;
import com.telvolin.view.playing.match.standings.live_scorecard.ScorecardActivity;
import com.telvolin.view.spectator.GameSpectatorActivity;
import com.telvolin.view.play.newer.options.PlayOptionsFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;

/** Matches and tournaments: their details, joining, creating, editing, sharing and leaderboards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayMatchesTest {

    /**
     * Center id used by throwBall's live endpoint and by annaBowlsAnAttempt's game lookup; tests
     * also search server JSON for it to confirm a match was tied to this center.
     */
    private static final String STRIKE_HALL = "c1a7e0f2-0001-4000-8000-000000000001";
    /**
     * Second center id, used only where the admin account is given two centers and must pick this
     * one.
     */
    private static final String PIN_PALACE = "c1a7e0f2-0002-4000-8000-000000000002";

    /**
     * Reassigned in startServer before every test and shut down in stopServer, so matches, games
     * and follows made by one test are gone in the next.
     */
    private ReplacementServer server;
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * AppUser even though the field is final.
     */
    private final AppUser user = new AppUser();

    /**
     * Runs before every test; the location setup must be in place before the app asks for a
     * position.
     */
    @Before
    public void startServer() throws IOException {
        // Every test starts from this seed file's state, since the server is rebuilt here each
        // time.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // Must follow start(): the driver has to reach this test's server, not the one just shut
        // down.
        user.useServer(server);
        // Location allowed, with a fix in Uppsala: the Play tab shows its options once it knows where the bowler is.
        Application application = ApplicationProvider.getApplicationContext();
        // Both permissions are granted, so the app finds location allowed whether it checks for
        // fine or coarse access.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // Location is switched on and both providers are enabled, so the app finds a usable
        // provider whichever one it asks for.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The time, elapsed realtime and accuracy set below make this a complete Location stamped
        // with the current time.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.8592);
        fix.setLongitude(17.6401);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Hands the fix to the shadow LocationManager, which reports it to the app as its
        // location.
        shadowOf(locations).simulateLocation(fix);
    }

    /**
     * Runs after every test, even one that failed, so a failing test still frees its server.
     */
    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // Called once the server has stopped, as the last step of every test.
        FreshProcess.reset();
    }

    /**
     * Joining a password-protected match: the right code moves the bowler on to the continue step
     * and records the join on the server.
     */
    @Test
    public void aLockedMatchIsJoinedFromItsDetailsWithItsPassword() throws IOException {
        // The password makes the play button ask for a code (codeForMatch) instead of joining at
        // once.
        int matchId = annaCreates("{\"title\":\"Locked Lanes\",\"games\":1,\"privacy\":\"public\",\"password\":\"ten-pin\"}");
        openMatchAsPayingBowler(matchId);
        user.click("playButton");
        user.waitForShown("codeForMatch", AppUser.WAIT);

        user.type("codeForMatch", "ten-pin");
        user.click("lockedButton");
        user.waitForShown("continueButton", AppUser.WAIT);

        // myStatus is the server's record of the viewing account's place in the match; "accepted"
        // shows the code was taken.
        assertEquals("accepted", ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().get("myStatus").getAsString());
    }

    /**
     * A wrong code brings up the wrong-password alert and leaves the bowler out of the match.
     */
    @Test
    public void aWrongPasswordIsRefusedAndTheMatchStaysLocked() throws IOException {
        int matchId = annaCreates("{\"title\":\"Locked Lanes\",\"games\":1,\"privacy\":\"public\",\"password\":\"ten-pin\"}");
        openMatchAsPayingBowler(matchId);
        user.click("playButton");
        user.waitForShown("codeForMatch", AppUser.WAIT);

        user.type("codeForMatch", "gutter");
        user.click("lockedButton");
        String wrongPassword = ApplicationProvider.getApplicationContext().getString(R.string.play_match_wrong_password_message);
        // String.valueOf makes the message a String for equals. The wait ends only when the newest
        // alert carries the wrong-password text, not some earlier dialog.
        user.waitFor(activity -> wrongPassword.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), AppUser.WAIT);

        assertEquals(wrongPassword, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // myStatus stays JSON null, so the server recorded neither a join nor a decline.
        assertTrue(ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().get("myStatus").isJsonNull());
    }

    /**
     * A match that carries an agreement asks the bowler to sign it before play, and the signing
     * reaches the server.
     */
    @Test
    public void aMatchWithAnAgreementIsPlayedOnceTheBowlerSignsIt() throws IOException {
        int matchId = annaCreates("{\"title\":\"Pro Rules Open\",\"games\":1,\"privacy\":\"public\",\"agreement\":\"pro-rules-2026\"}");
        openMatchAsPayingBowler(matchId);
        user.click("playButton");
        user.waitForShown("acceptUserAgreement", AppUser.WAIT);

        // Both boxes are ticked before the accept button is pressed; the test clicks them in this
        // order.
        user.click("rulesAndPrivacy");
        user.click("acknowledgement");
        user.click("acceptUserAgreement");
        user.waitForShown("continueButton", AppUser.WAIT);

        // agreementStatus.signed is the server's record that this account signed this match's
        // agreement.
        assertTrue(ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().getAsJsonObject("agreementStatus").get("signed").getAsBoolean());
    }

    /**
     * An invited bowler declines a private match from its details and is sent back to the Play
     * options.
     */
    @Test
    public void anInvitationIsDeclinedFromTheMatchDetails() throws IOException {
        // Signs in first so the id of the signed-in account can be read and put in the match's
        // users list.
        user.signInToHome(server);
        int olaId = ola("GET", "v1/users/me", null).getAsJsonObject().get("id").getAsInt();
        // A private match listing the account by id is what makes the details offer
        // declineInvitation.
        int matchId = annaCreates("{\"title\":\"Sunday Duel\",\"games\":3,\"privacy\":\"private\",\"users\":[" + olaId + "]}");
        openMatch(matchId);
        user.waitForShown("declineInvitation", AppUser.WAIT);

        user.click("declineInvitation");
        // After declining, the app leaves the details and shows the Play options tab.
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof PlayOptionsFragment, AppUser.WAIT);

        assertEquals("declined", ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().get("myStatus").getAsString());
    }

    /**
     * A deep link with a challengeId opens the match's final leaderboard, with the score taken
     * from the player's live games.
     */
    @Test
    public void theChallengeLinkShowsTheMatchLeaderboardFromThePlayersGames() throws IOException, JSONException {
        int matchId = annaCreates("{\"title\":\"Lane Eight Open\",\"games\":1,\"privacy\":\"public\"}");
        annaBowlsAnAttempt(matchId);
        user.signInToHome(server);
        // The challengeId key in the link payload is what routes to the leaderboard. Posting the
        // event on the default EventBus stands in for a link arriving while MainActivity is open.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkData(new JSONObject("{\"challengeId\":\"" + matchId + "\"}"))));
        // Waits for both the fragment and the player's name, since the rows fill in only after the
        // leaderboard loads.
        Activity board = user.waitFor(activity -> AppUser.shownTab(activity) instanceof FinalLeaderboardFragment
                && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        // Only one player has bowled, so the first row is hers.
        JsonObject anna = ola("GET", "v1/matches/" + matchId + "/leaderboard", null).getAsJsonArray().get(0).getAsJsonObject();
        // A positive total shows her strikes were scored, so the next check compares a real score
        // rather than a zero.
        assertTrue(anna.get("totalScore").getAsInt() > 0);
        assertTrue(AppUser.visibleTexts(board).contains(anna.get("totalScore").getAsString()));
    }

    /**
     * Tapping a player on the final leaderboard opens her scorecard with frames, total and lane.
     */
    @Test
    public void aPlayersScorecardOpensFromTheFinalLeaderboard() throws IOException, JSONException {
        int matchId = annaCreates("{\"title\":\"Gutter Cup\",\"games\":1,\"privacy\":\"public\"}");
        annaBowlsAnAttempt(matchId);
        // 0x1FF sets bits 0 to 8, so nine pins fall, after the two strikes from
        // annaBowlsAnAttempt.
        throwBall(8, "Anna Berg", 0x1FF);
        user.signInToHome(server);
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkData(new JSONObject("{\"challengeId\":\"" + matchId + "\"}"))));
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof FinalLeaderboardFragment && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        user.clickText("Anna Berg");
        // Frames for X, X, 9: frame 1 is 10+10+9 = 29, frame 2 is 29+10+9 = 48, frame 3 is 48+9 =
        // 57, the total waited for here.
        Activity scorecard = user.waitFor(activity -> activity instanceof ScorecardActivity
                && AppUser.visibleTexts(activity).containsAll(List.of("Anna Berg", "X", "9", "57", "Lane 8")), AppUser.WAIT);

        // Her game's frames (two strikes, then 9), its total and the lane where she bowled it.
        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).containsAll(List.of("Anna Berg", "X", "9", "57", "Lane 8")));
    }

    /**
     * A center's Matches page counts a match's players and marks it live, and the details show
     * followed players taking part.
     */
    @Test
    public void aMatchsPlayersAndLiveBowlersShowOnTheCentersMatchesPageAndItsFollowedPlayersOnItsDetails() throws IOException {
        // Listing the center in bowlingCenters is what puts the match on that center's Matches
        // page.
        int matchId = annaCreates("{\"title\":\"Strike Hall Weekly\",\"games\":1,\"privacy\":\"public\",\"bowlingCenters\":[\"" + STRIKE_HALL + "\"]}");
        annaBowlsAnAttempt(matchId);
        user.signInToHome(server);
        // Accepting through the API makes this account the second player, which gives the "2"
        // waited for below.
        ola("PUT", "v1/matches/" + matchId + "/accept", "{}");
        user.click("actionLiveScoring");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        user.clickText("Strike Hall");
        user.waitForShown("titleTextView", AppUser.WAIT);
        user.clickText("Matches");
        // "2" is the player count, and liveIcon appears because the creator's attempt is still in
        // progress.
        Activity page = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Strike Hall Weekly", "2")) && AppUser.isShown(activity, "liveIcon"), AppUser.WAIT);

        // Anna and Ola play it, and Anna is bowling her attempt now.
        assertTrue(AppUser.visibleTexts(page).toString(), AppUser.visibleTexts(page).containsAll(List.of("Strike Hall Weekly", "2")) && AppUser.isShown(page, "liveIcon"));
        JsonObject statistics = ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().getAsJsonObject("statistics");
        // 2 players (creator and acceptor), 1 attempt (only the creator bowled) and 1 live (that
        // attempt is unfinished).
        assertEquals(List.of(2, 1, 1), List.of(statistics.get("totalPlayers").getAsInt(), statistics.get("totalAttempts").getAsInt(), statistics.get("totalLive").getAsInt()));
        // Following the creator is what makes the details show friendsParticipatingContainer.
        ola("PUT", "v1/users/me/following/" + AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/users/me", null).getAsJsonObject().get("id").getAsInt(), "{}");
        // Opens the details through the URL form of the link, not the JSON form used above.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/openMatch?id=" + matchId)));
        Activity details = user.waitFor(activity -> AppUser.isShown(activity, "playButton") && AppUser.isShown(activity, "friendsParticipatingContainer"), AppUser.WAIT);
        assertTrue(AppUser.isShown(details, "friendsParticipatingContainer"));
    }

    /**
     * A handicap match adds the player's handicap to her leaderboard total and is the only match
     * on the handicap screen's Games tab.
     */
    @Test
    public void aHandicapMatchCountsThePlayersHandicapAndIsListedOnTheHandicapsGamesTab() throws IOException, JSONException {
        // Nine games of 0 give Anna a handicap of 198 (90% of 220).
        String gutter = "{\"pins\":[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]}";
        // Each gutter game has twenty zeros, two balls for each of ten frames; nine of them are
        // stored as the creator's manual archive.
        AppUser.api(server, "anna@bowlers.test", "spare-me-1", "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":["
                + String.join(",", java.util.Collections.nCopies(9, gutter)) + "]}");
        // A scratch match is created too, so the Games tab can be shown to leave it out.
        annaCreates("{\"title\":\"Scratch Night\",\"games\":1,\"privacy\":\"public\"}");
        // hcp:true is the flag that makes this the handicap match.
        int matchId = annaCreates("{\"title\":\"Handicap Night\",\"games\":1,\"privacy\":\"public\",\"hcp\":true}");
        annaBowlsAnAttempt(matchId);
        user.signInToHome(server);
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkData(new JSONObject("{\"challengeId\":\"" + matchId + "\"}"))));
        // Her two strikes count 30, and her handicap 198 on top: 228.
        Activity board = user.waitFor(activity -> AppUser.shownTab(activity) instanceof FinalLeaderboardFragment
                && AppUser.visibleTexts(activity).containsAll(List.of("Anna Berg", "198", "228")), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(board).toString(), AppUser.visibleTexts(board).containsAll(List.of("Anna Berg", "198", "228")));

        // A NAVIGATION link with "hcp" opens the handicap details screen without a server id.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "hcp", null)));
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof HandicapDetailsFragment, AppUser.WAIT);
        user.clickText("Games");
        Activity games = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Handicap Night"), AppUser.WAIT);
        // The scratch match was bowled on by no one and has no hcp flag, so it must not appear.
        assertFalse(AppUser.visibleTexts(games).contains("Scratch Night"));
    }

    /**
     * The live tab's banner opens the spectator view, whose score follows new balls.
     */
    @Test
    public void theLiveTabsBannerLetsABowlerWatchAnOngoingMatchAsItsGamesGoOn() throws IOException {
        int matchId = annaCreates("{\"title\":\"Lane Eight Open\",\"games\":1,\"privacy\":\"public\"}");
        annaBowlsAnAttempt(matchId);
        user.signInToHome(server);
        // The match shows on the live tab because the creator's attempt is still in progress.
        user.click("actionLiveScoring");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Lane Eight Open"), AppUser.WAIT);

        user.click("banner");
        user.waitFor(activity -> activity instanceof GameSpectatorActivity && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        // 0x3FF sets all ten bits: a third strike on the game being watched.
        throwBall(8, "Anna Berg", 0x3FF);
        // The expected total is read from the server after the ball, so the wait compares against
        // the score the server computed.
        String score = AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/matches/" + matchId + "/leaderboard", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("totalScore").getAsString();
        Activity spectator = user.waitFor(activity -> AppUser.visibleTexts(activity).contains(score), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(spectator).contains("Anna Berg"));
    }

    /**
     * Expanding a player's card in the spectator view shows her frame totals updating as she
     * bowls.
     */
    @Test
    public void aSpectatorExpandsAPlayersCardAndSeesTheirFramesAsTheyBowl() throws IOException {
        int matchId = annaCreates("{\"title\":\"Lane Eight Open\",\"games\":1,\"privacy\":\"public\"}");
        annaBowlsAnAttempt(matchId);
        user.signInToHome(server);
        user.click("actionLiveScoring");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Lane Eight Open"), AppUser.WAIT);
        user.click("banner");
        user.waitFor(activity -> activity instanceof GameSpectatorActivity && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        // The card is expanded before the ball, so the test sees frames update while it is open.
        user.clickText("Anna Berg");
        throwBall(8, "Anna Berg", 0x1FF);
        // Same frames as the scorecard: X, X, 9 give 29, 48 and 57, and "9" is the ball itself.
        Activity card = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("9", "29", "48", "57")), AppUser.WAIT);

        // The frames of her two strikes and the 9 thrown as the card opened.
        assertTrue(AppUser.visibleTexts(card).toString(), AppUser.visibleTexts(card).containsAll(List.of("9", "29", "48", "57")));
    }

    /**
     * A tournament link shows its followed players, and the bowler joins its password-locked
     * division.
     */
    @Test
    public void aTournamentsLinkShowsItsFriendsAndTheBowlerJoinsADivision() throws IOException, JSONException {
        int tournamentId = annaOpensATournament();
        // Signs in passing PLAY_MATCHES and VIEW_TOURNAMENTS, the names the tournament tests give
        // signInToHome.
        user.signInToHome(server, "PLAY_MATCHES", "VIEW_TOURNAMENTS");
        // Following the creator makes her appear among the friends taking part.
        ola("PUT", "v1/users/me/following/" + AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/users/me", null).getAsJsonObject().get("id").getAsInt(), "{}");
        // The tournamentDetails key routes the link to the tournament's details.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkData(new JSONObject("{\"tournamentDetails\":\"" + tournamentId + "\"}"))));
        user.waitFor(activity -> AppUser.isShown(activity, "playButton") && AppUser.visibleTexts(activity).contains("Autumn Cup"), AppUser.WAIT);
        user.click("friendsParticipatingContainer");
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof FriendsParticipatingFragment && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        // Returns from the friends list to the details, where the play button is waited for again.
        user.back();

        user.waitForShown("playButton", AppUser.WAIT);
        user.click("playButton");
        user.waitFor(activity -> ShadowDialog.getLatestDialog() instanceof SelectDivisionDialog && ShadowDialog.getLatestDialog().isShowing(), AppUser.WAIT);
        // Handicap is the password-locked division from annaOpensATournament, so the code prompt
        // follows.
        user.clickText("Handicap");
        user.waitForShown("codeForMatch", AppUser.WAIT);
        user.type("codeForMatch", "ten-pin");
        user.click("lockedButton");
        user.waitForShown("continueButton", AppUser.WAIT);

        // The tournament's matches array keeps the order given at creation: index 0 is Scratch and
        // 1 is Handicap, so only the second should be accepted.
        JsonElement divisions = ola("GET", "v1/tournaments/" + tournamentId, null).getAsJsonObject().get("matches");
        assertEquals("accepted", divisions.getAsJsonArray().get(1).getAsJsonObject().get("status").getAsString());
        assertTrue(divisions.getAsJsonArray().get(0).getAsJsonObject().get("status").isJsonNull());
    }

    /**
     * The highlighted tournament on the Play tab opens its details, and play offers its divisions.
     */
    @Test
    public void theTournamentHighlightedInThePlayTabOpensItsDivisions() throws IOException {
        annaOpensATournament();
        user.signInToHome(server, "PLAY_MATCHES", "VIEW_TOURNAMENTS");
        // highlighted:true is what puts the tournament on the Play tab.
        user.click("actionPlay");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Autumn Cup"), AppUser.WAIT);

        user.clickText("Autumn Cup");
        user.waitForShown("playButton", AppUser.WAIT);
        user.click("playButton");

        user.waitFor(activity -> ShadowDialog.getLatestDialog() instanceof SelectDivisionDialog && ShadowDialog.getLatestDialog().isShowing(), AppUser.WAIT);
        // Reads the dialog's divisions view directly, to check the adapter's items and not only
        // the visible text.
        ListAdapter divisions = ((SelectDivisionDialog) ShadowDialog.getLatestDialog()).divisions.getAdapter();
        // Same order as the tournament's matches array.
        assertEquals(List.of("Scratch", "Handicap"), List.of(divisions.getItem(0).toString(), divisions.getItem(1).toString()));
    }

    /**
     * A push naming a tournament shows a banner, and tapping it opens the tournament's details.
     */
    @Test
    public void aTournamentsPushOpensItsDetails() throws IOException {
        int tournamentId = annaOpensATournament();
        user.signInToHome(server, "VIEW_TOURNAMENTS");
        // The banner plays its sound: Robolectric's player needs its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The gcm.n keys carry the banner's title and body; type and id are the data the service
        // uses to pick the screen.
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Autumn Cup");
        push.putString("gcm.n.body", "The Autumn Cup is open");
        push.putString("type", "openTournament");
        push.putString("id", String.valueOf(tournamentId));
        // Builds the messaging service and calls onMessageReceived directly, as Firebase would on
        // delivery.
        Robolectric.buildService(FCMService_.class).create().get().onMessageReceived(new RemoteMessage(push));
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("The Autumn Cup is open"), AppUser.WAIT);

        // Taps the banner by its body text.
        user.clickText("The Autumn Cup is open");
        Activity details = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PlayMatchDetailsFragment
                && AppUser.visibleTexts(activity).contains("Autumn Cup"), AppUser.WAIT);

        assertTrue(AppUser.isShown(details, "playButton"));
    }

    /** Counting rules: an attempt below every player's best is placed after them, attempts and live ones are counted, none is left once all are used. */
    @Test
    public void aMatchsCountsSummaryAndPositionsFollowItsAttempts() throws IOException {
        // attempts:2 lets one player bowl the match twice.
        int matchId = annaCreates("{\"title\":\"Two Tries\",\"games\":1,\"attempts\":2,\"privacy\":\"public\"}");
        annaBowlsAnAttempt(matchId);
        // The first attempt is forfeited, which frees the player to start the second one.
        AppUser.api(server, "anna@bowlers.test", "spare-me-1", "POST", "v1/matches/" + matchId + "/forfeit", "{}");
        annaBowlsAnAttempt(matchId);

        JsonObject summary = AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/matches/" + matchId + "/summary", null).getAsJsonObject();
        // The attempts come back ranked [2, 1]: the first attempt is placed second and the later
        // one first.
        assertEquals("[2, 1]", List.of(summary.getAsJsonArray("attempts").get(0).getAsJsonObject().get("position").getAsInt(),
                summary.getAsJsonArray("attempts").get(1).getAsJsonObject().get("position").getAsInt()).toString());
        // Both attempts are used, so none is left.
        assertFalse(summary.get("hasAttemptsLeft").getAsBoolean());
        user.signInToHome(server);
        JsonObject statistics = ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().getAsJsonObject("statistics");
        // 1 player who made 2 attempts, of which 1, the second, is still live.
        assertEquals(List.of(1, 2, 1), List.of(statistics.get("totalPlayers").getAsInt(), statistics.get("totalAttempts").getAsInt(), statistics.get("totalLive").getAsInt()));
        int annaId = AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/users/me", null).getAsJsonObject().get("id").getAsInt();
        // Lists the creator's matches by user id; the first entry is this one, and there her best
        // ranks 1.
        JsonObject position = ola("GET", "v1/matches/users/" + annaId, null).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("userPosition");
        assertEquals(1, position.get("position").getAsInt());
    }

    /** Anna opens the Autumn Cup, with a Scratch division and a Handicap one that is locked with a password: its id. */
    private int annaOpensATournament() throws IOException {
        int scratch = annaCreates("{\"title\":\"Scratch\",\"games\":3,\"attempts\":2,\"privacy\":\"public\"}");
        int handicap = annaCreates("{\"title\":\"Handicap\",\"games\":3,\"attempts\":2,\"privacy\":\"public\",\"password\":\"ten-pin\"}");
        return annaCreates("{\"title\":\"Autumn Cup\",\"type\":\"tournament\",\"highlighted\":true,\"games\":3,\"privacy\":\"public\",\"matches\":[{\"id\":" + scratch
                + ",\"title\":\"Scratch\"},{\"id\":" + handicap + ",\"title\":\"Handicap\"}]}");
    }

    /** Anna throws a strike on lane 8 of Strike Hall, starts an attempt at the match on that game and throws another. */
    private void annaBowlsAnAttempt(int matchId) throws IOException {
        // The first strike starts a game on lane 8, which the lookup below needs to find.
        throwBall(8, "Anna Berg", 0x3FF);
        // Only the lane 8 game is used; its competitionId ties the attempt to the live game.
        for (JsonElement game : AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/games/" + STRIKE_HALL, null).getAsJsonArray()) {
            if (game.getAsJsonObject().get("laneNumber").getAsInt() == 8) {
                // playerId 1 matches the playerNumber that throwBall reports, so later balls count
                // toward this attempt.
                AppUser.api(server, "anna@bowlers.test", "spare-me-1", "POST", "v1/matches/" + matchId, "{\"bowlingCenterUuid\":\"" + STRIKE_HALL
                        + "\",\"playerId\":1,\"playerName\":\"Anna Berg\",\"competitionId\":" + game.getAsJsonObject().get("competitionId") + "}");
            }
        }
        // A ball thrown after the attempt starts, so the attempt has a score of its own.
        throwBall(8, "Anna Berg", 0x3FF);
    }

    /** The center's scoring system reports a ball by player 1 on the lane: the pins down in the rack (bits 0-9). */
    private void throwBall(int lane, String playerName, int pins) throws IOException {
        // Posts without an account's credentials, as the center's scoring system, and always as
        // playerNumber 1.
        Request request = new Request.Builder().url(server.apiUrl() + "v1/bowlingcenters/" + STRIKE_HALL + "/live")
                .post(RequestBody.create("{\"lane\":" + lane + ",\"playerNumber\":1,\"playerName\":\"" + playerName
                        + "\",\"pins\":" + pins + "}", MediaType.get("application/json"))).build();
        // Closes the response to release the connection; its status is not checked.
        new OkHttpClient().newCall(request).execute().close();
    }

    /**
     * The creator renames the match from the details menu, and the new title reaches the server.
     */
    @Test
    public void theCreatorEditsTheMatchFromItsDetailsMenu() throws Exception {
        int matchId = olaCreatesAMatch();
        // The edit item is only in the menu of the match's creator, which olaCreatesAMatch makes
        // this account.
        chooseFromTheDetailsMenu(R.id.menuEditMatch);
        user.waitForShown("update", AppUser.WAIT);

        ((EditText) user.view("challengeName")).setText("Friday Night Strikes");
        user.click("update");
        user.waitForShown("playButton", AppUser.WAIT);

        assertEquals("Friday Night Strikes", ola("GET", "v1/matches/" + matchId, null).getAsJsonObject().get("title").getAsString());
    }

    /**
     * The creator deletes the match from its edit screen after confirming.
     */
    @Test
    public void theCreatorDeletesTheMatchFromItsEditScreen() throws Exception {
        int matchId = olaCreatesAMatch();
        chooseFromTheDetailsMenu(R.id.menuEditMatch);
        user.waitForShown("delete", AppUser.WAIT);

        user.click("delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.waitFor(activity -> !AppUser.isShown(activity, "delete"), AppUser.WAIT);

        // The trailing comma keeps id 12 from matching inside id 123.
        assertFalse(ola("GET", "v1/matches", null).toString().contains("\"id\":" + matchId + ","));
    }

    /**
     * The follow bottom sheet is not restored when its activity is recreated.
     */
    @Test
    public void theLeaderboardsFollowSheetClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Shown with option 0 and a listener that does nothing; only its presence after recreation
        // is checked.
        BottomSheetFragment.newInstance(0, option -> { }).show(screen.get().getSupportFragmentManager(), "follow");
        // Idling lets the show transaction commit before the recreation.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("follow"));
    }

    /**
     * A create-match step bound to an activity that was since recreated runs without adding a
     * fragment or crashing.
     */
    @Test
    public void theCreateMatchStepBegunOnAScreenThatIsRecreatedSinceIsDroppedWithoutACrash() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The holder is first bound to the activity instance that recreate() below destroys.
        CreateMatchFragmentActionHolder_ holder = CreateMatchFragmentActionHolder_.getInstance_(screen.get());
        holder.init();
        screen.recreate();
        // Rebinds to the new instance before execute, which is the order the test covers.
        holder.rebind(screen.get());

        holder.execute();

        // An empty fragment list shows the step was dropped.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The match preview's model, bound again with its screen's context, still lists the bowler. */
    @Test
    public void theMatchPreviewModelBoundAgainStillListsTheBowler() throws IOException {
        // Signs in first so the model has a bowler to select.
        user.signInToHome(server);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchPreviewViewModel_ preview = MatchPreviewViewModel_.getInstance_(screen);

        preview.rebind(screen);
        // Idling lets values posted to the main thread arrive before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one selected user: the signed-in bowler.
        assertEquals(1, preview.getSelectedUsers().getValue().size());
    }

    /** Ola, signed in, has challenged Anna to a private match and opened its details; its id. */
    private int olaCreatesAMatch() throws IOException {
        user.signInToHome(server);
        // Seconds, as the server's startTime and expires fields are given in this class.
        long now = System.currentTimeMillis() / 1000;
        int annaId = AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/users/me", null).getAsJsonObject().get("id").getAsInt();
        // Starts now and expires 86,400 seconds later; the creator's account is what lets the edit
        // menu appear.
        int matchId = ola("POST", "v1/matches", "{\"title\":\"Ola's Open\",\"games\":3,\"privacy\":\"private\",\"users\":[" + annaId + "],\"startTime\":" + now
                + ",\"expires\":" + (now + 86_400) + "}").getAsJsonObject().get("id").getAsInt();
        // Returns only once the details' play button is shown.
        openMatch(matchId);
        return matchId;
    }

    /** Taps the details' more-options button, then the item of the menu that opens. */
    private void chooseFromTheDetailsMenu(int item) throws ReflectiveOperationException {
        user.click("moreOptionsMenu");
        // The popup menu is read from the fragment's private menu field by reflection, because the
        // test triggers its item directly.
        Field menu = PlayMatchDetailsFragment.class.getDeclaredField("menu");
        menu.setAccessible(true);
        // waitForShown returns the activity, and shownTab gives the details fragment holding the
        // menu; performIdentifierAction then runs the item as if tapped.
        Fragment details = AppUser.shownTab(user.waitForShown("playButton", AppUser.WAIT));
        ((PopupMenu) menu.get(details)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * A subscribed bowler creates a private challenge with a cover picture, and the invited friend
     * gets a notification.
     */
    @Test
    public void aPayingBowlerChallengesAFriendWithACoverPictureAndTheFriendFindsTheInvitation() throws IOException {
        // Registers the ola account with a birth date before anything else, since the steps below
        // use it.
        user.register(server, "ola@bowlers.test", "1990-05-17");
        int annaId = AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/users/me", null).getAsJsonObject().get("id").getAsInt();
        // Following the creator is what makes her a friend who can be picked in the sheet below.
        ola("PUT", "v1/users/me/following/" + annaId, "{}");
        // The pro plan with CREATE_MATCHES is what shows challengeFriendsButton.
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "CREATE_MATCHES");
        user.signInToHome();
        user.click("actionPlay");
        user.waitForShown("challengeFriendsButton", AppUser.WAIT);
        user.click("challengeFriendsButton");
        Activity main = user.waitForShown("goToAddPlayers", AppUser.WAIT);

        user.type("challengeName", "Sunday Duel");
        user.click("challengeCoverImage");
        choosePhoto(main);
        user.click("goToAddPlayers");
        // The friends sheet lives in the current tab's child fragment manager under this tag.
        Dialog sheet = ((DialogFragment) AppUser.shownTab(main).getChildFragmentManager().findFragmentByTag("SelectFriendsToChallengeBottomSheet")).getDialog();
        // Waits for a friend card to be drawn; the first card is then picked.
        user.waitFor(activity -> sheet.findViewById(R.id.cardMainContainer) != null, AppUser.WAIT);
        sheet.findViewById(R.id.cardMainContainer).performClick();
        sheet.findViewById(R.id.doneButton).performClick();
        user.waitFor(activity -> !sheet.isShowing(), AppUser.WAIT);
        user.click("doneButton");
        user.waitFor(activity -> !AppUser.isShown(activity, "goToAddPlayers"), AppUser.WAIT);

        // The friend's notifications must include a private_match invitation.
        String invitations = AppUser.api(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/users/me/notifications", null).toString();
        assertTrue(invitations.contains("private_match"));
        // The cover may be saved after the screen closes, so this polls; olaMatches gives an empty
        // string on error, which makes the wait try again.
        user.waitFor(activity -> olaMatches().contains("coverImageId"), AppUser.WAIT);
        assertTrue(olaMatches().contains("coverImageId"));
    }

    /**
     * A center admin creates a center match with a code and a cover, sees the code, and the match
     * is tied to the center.
     */
    @Test
    public void aCenterAdminCreatesACenterMatchWithACoverAndGetsItsCode() throws IOException {
        annaCreates("{\"title\":\"Lane Eight Open\",\"games\":1,\"privacy\":\"public\"}");
        // The admin account signs its agreements through the API before signing in.
        AppUser.signAgreements(server, "hall@bowlers.test", "lanes-open-5");
        user.signInToHome("hall@bowlers.test", "lanes-open-5");
        user.click("actionPlay");
        user.waitForShown("createCenterMatch", AppUser.WAIT);
        user.click("createCenterMatch");
        Activity main = user.waitForShown("preview", AppUser.WAIT);

        user.type("challengeName", "Strike Hall Weekly");
        // The code typed here is the one the created screen must show.
        user.type("codeForMatch", "hall-42");
        user.click("challengeCoverImage");
        choosePhoto(main);
        user.click("preview");
        user.waitForShown("createMatch", AppUser.WAIT);
        user.click("createMatch");
        Activity created = user.waitFor(activity -> activity instanceof CreatedMatchActivity, AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(created).toString(), AppUser.visibleTexts(created).toString().contains("hall-42"));
        String matches = AppUser.api(server, "hall@bowlers.test", "lanes-open-5", "GET", "v1/matches", null).toString();
        // The stored match must carry the title, the admin's center and a cover.
        assertTrue(matches, matches.contains("Strike Hall Weekly") && matches.contains(STRIKE_HALL) && matches.contains("coverImageId"));
    }

    /**
     * An admin of two centers picks one in the center row, and the match is stored with that
     * center.
     */
    @Test
    public void anAdminOfTwoCentersChoosesTheMatchsCenterInItsRow() throws IOException {
        annaCreates("{\"title\":\"Lane Eight Open\",\"games\":1,\"privacy\":\"public\"}");
        AppUser.signAgreements(server, "hall@bowlers.test", "lanes-open-5");
        // The stored user record is changed to list both centers before sign-in, so the app loads
        // the two.
        com.google.gson.JsonArray centers = new com.google.gson.JsonArray();
        centers.add(STRIKE_HALL);
        centers.add(PIN_PALACE);
        AppUser.storedUser(server, "hall@bowlers.test").add("bowlingCenters", centers);
        user.signInToHome("hall@bowlers.test", "lanes-open-5");
        user.click("actionPlay");
        user.waitForShown("createCenterMatch", AppUser.WAIT);
        user.click("createCenterMatch");
        Activity main = user.waitForShown("selectCenters", AppUser.WAIT);

        user.click("selectCenters");
        user.waitFor(activity -> activity instanceof AddCentersToMatchDialog && AppUser.visibleTexts(activity).containsAll(List.of("Strike Hall", "Pin Palace")), AppUser.WAIT);
        user.clickText("Pin Palace");
        user.click("close");
        // "1/2" means one of the two centers is chosen.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("1/2"), AppUser.WAIT);
        user.type("challengeName", "Palace Cup");
        user.click("challengeCoverImage");
        choosePhoto(main);
        user.click("preview");
        user.waitForShown("createMatch", AppUser.WAIT);
        user.click("createMatch");
        user.waitFor(activity -> activity instanceof CreatedMatchActivity, AppUser.WAIT);

        String matches = AppUser.api(server, "hall@bowlers.test", "lanes-open-5", "GET", "v1/matches", null).toString();
        // The match must name the chosen center's id.
        assertTrue(matches, matches.contains("Palace Cup") && matches.contains(PIN_PALACE));
    }

    /** The matches on the server, as Ola reads them. */
    private String olaMatches() {
        // Catching the IOException lets this run inside a waitFor lambda, which cannot throw
        // checked exceptions.
        try {
            return ola("GET", "v1/matches", null).toString();
        } catch (IOException e) {
            return "";
        }
    }

    /** Picks a picture in the gallery that the app has opened for a result. */
    private void choosePhoto(Activity main) throws IOException {
        // A temporary file holds the picture the gallery hands back.
        File photo = File.createTempFile("cover", ".png");
        // A 64 by 48 bitmap filled with blue, stored as PNG; PNG is lossless, so the quality value
        // of 100 has no effect.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery is another app's screen: it answers instead of being opened here.
        shadowOf(main.getApplication()).getNextStartedActivity();
        // The intent the app started for a result is answered with RESULT_OK and the file's Uri as
        // its data.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling runs the app's result handling before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ola signs in on a plan that plays matches and opens the match's details from its link. */
    private Activity openMatchAsPayingBowler(int matchId) throws IOException {
        user.signInToHome(server);
        // The plan is added after sign-in and before the match is opened.
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "PLAY_MATCHES");
        return openMatch(matchId);
    }

    private Activity openMatch(int matchId) {
        // The URL form of the match link, posted as a NavigationEvent.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/openMatch?id=" + matchId)));
        // Returns the activity once the details' play button is shown.
        return user.waitForShown("playButton", AppUser.WAIT);
    }

    /** Anna creates a match that began a minute ago and lasts a day; its id. */
    private int annaCreates(String json) throws IOException {
        long now = System.currentTimeMillis() / 1000;
        // The JSON is parsed and startTime and expires are set on it, replacing any given in the
        // string.
        JsonObject match = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        match.addProperty("startTime", now - 60);
        match.addProperty("expires", now + 86_400);
        // Posted as the creator's account; the id comes from the server's reply.
        return AppUser.api(server, "anna@bowlers.test", "spare-me-1", "POST", "v1/matches", match.toString()).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Every API call in this class that reads or acts as the signed-in bowler goes through here.
     */
    private JsonElement ola(String method, String path, String json) throws IOException {
        return AppUser.api(server, "ola@bowlers.test", "pins-down-3", method, path, json);
    }
}
