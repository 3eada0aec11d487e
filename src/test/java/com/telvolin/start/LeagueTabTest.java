/*
 * Drives the app's league screens under Robolectric against a replacement server that is started
 * from a seed file before each test and shut down after it. Before each test, location permission
 * is granted and the same fix is simulated for the GPS and network providers. Seven of the ten
 * tests sign in through AppUser, open the leaguesTab link, then walk the center, league and
 * results screens by tapping Compose texts and waiting for expected ones. Their assertions read
 * the flattened text list of the shown activity. The helpers openLeagues, openCenter and
 * openLeague must run in that order, since each taps a text that the screen before it shows. The
 * other three tests host the status-bar dialog or the league header model directly, without the
 * main screen.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarState;
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomBarSuccessType;
import com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading.BottomOverlayDialogFragment;
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.LeagueDetailsFragment;
import com.telvolin.view.leagues.new_.centerlist.root.screen.CenterListFragment;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel_;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.base.DeepLinkUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;


/**
 * The League tab is not in the bar: the leaguesTab link opens it on the running main screen. The
 * bowler allows location, and the phone's GPS and network last found them in Malmö.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeagueTabTest {

    private ReplacementServer server;
    private final AppUser user = new AppUser();
    private final Application application = ApplicationProvider.getApplicationContext();
    private final LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // The user must be pointed at this server before any sign-in, which every league test does
        // first.
        user.useServer(server);
        // Frames follow the looper's clock: the screens' loading spinners animate for ever, and an
        // unpaused choreographer would run their next frame at once, so that idling never ends.
        ShadowChoreographer.setPaused(true);
        // Granted up front so the nearby-centers list loads without a prompt; the location test
        // revokes both again before signing in.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The same position goes to both providers, so either one the app reads reports it; the
        // wall-clock and elapsed-realtime stamps make the fix current.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(55.605);
            fix.setLongitude(13.0038);
            fix.setAccuracy(10f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
        }
    }

    @After
    public void stopServer() throws Exception {
        // Runs what the screens left due before Robolectric drops the looper's queue.
        shadowOf(Looper.getMainLooper()).idle();
        // The server stops only after the idle above, so work the screens queued can still reach
        // it.
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void leaguesTabLinkShowsTheNearestCentersWithLeaguesAndTheBanner() throws IOException {
        user.signInToHome(server);
        Activity main = openLeagues();
        // Texts are read before the tap below, because the tap starts another activity.
        List<String> texts = AppUser.composeTexts(main);

        // The test expects this image tap to start an activity carrying the resultsTab link, which
        // the last assertion checks.
        user.tapComposeImage();

        assertTrue(AppUser.shownTab(main) instanceof CenterListFragment);
        // The link shows the center list but leaves actionFeedback selected in the bar.
        assertEquals(R.id.actionFeedback, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        // The order after the heading proves nearest first: Pin Palace and its city Malmo, then
        // Strike Hall with its LIVE badge, then Uppsala.
        assertEquals(texts.toString(), Arrays.asList("Pin Palace", "Malmo", "Strike Hall", "LIVE", "Uppsala"),
                texts.subList(texts.indexOf("Nearby centers") + 1, texts.size()));
        assertEquals("https://deeplinks.example/resultsTab", shadowOf(application).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCenterListsItsOngoingLeagues() throws IOException {
        user.signInToHome(server);
        openLeagues();

        Activity main = openCenter("Strike Hall");

        List<String> texts = AppUser.composeTexts(main);
        // containsAll checks only presence, not order.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Strike Hall", "Leagues", "Monday Night Scratch", "LIVE", "Monday @ 07:00 PM")));
    }

    @Test
    public void leagueDetailsShowTheStandingsAfterTheWeeksBowled() throws IOException {
        user.signInToHome(server);
        openLeagues();
        openCenter("Strike Hall");

        Activity main = openLeague("Monday Night Scratch");

        List<String> texts = AppUser.composeTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Monday Night Scratch", "Strike Hall", "After Week 2")));
        // Two standings rows of six texts follow the header: rank, team, points won, colon, points
        // lost, percentage. For example, 5 of 7 points gives 71.4, and 4½ of 7 gives 64.3.
        assertEquals(texts.toString(), Arrays.asList("1", "Lucky Strikes", "5", ":", "2", "71.4", "2", "Gutter Gang", "4½", ":", "2½", "64.3"),
                texts.subList(texts.indexOf("% Won") + 1, texts.indexOf("% Won") + 13));
    }

    @Test
    public void liveResultsShowTheWeekInProgressAndAMatchsGamesAndAnEarlierWeek() throws IOException {
        user.signInToHome(server);
        openLeagues();
        openCenter("Strike Hall");
        openLeague("Monday Night Scratch");

        user.tapComposeText("• LIVE RESULTS");
        Activity main = user.waitFor(activity -> AppUser.composeTexts(activity).contains("After Game 2"), AppUser.WAIT);
        List<String> live = AppUser.composeTexts(main);
        user.tapComposeText("Pin Pals");
        // waitFor returns the activity that met the condition; games stays null unless the match's
        // games show in the same main activity.
        List<String> games = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Game 1"), AppUser.WAIT) == main
                ? AppUser.composeTexts(main) : null;
        // Tapping the current week's label opens the week selector, where Week 1 is then picked.
        user.tapComposeText("Week 2 - 14/09/2026");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Select week"), AppUser.WAIT);
        user.tapComposeText("Week 1");
        // Both texts are required so the list shown is the earlier week's finished results, not a
        // mix with week 2.
        List<String> week1 = AppUser.composeTexts(user.waitFor(activity -> AppUser.composeTexts(activity).contains("Split Happens")
                && AppUser.composeTexts(activity).contains("After Game 3"), AppUser.WAIT));

        assertTrue(live.toString(), live.containsAll(Arrays.asList("Week 2 - 14/09/2026", "Pin Pals", "345", "Lucky Strikes", "400", "3")));
        assertTrue(games.toString(), games.containsAll(Arrays.asList("Game 1", "160", "210", "80\n80", "105\n105", "Game 2", "185", "190", "93\n92")));
        assertTrue(week1.toString(), week1.containsAll(Arrays.asList("Pin Pals", "561", "4", "Split Happens", "523")));
    }

    @Test
    public void theCenterListShowsTheLeaguesVisitedLastAndOpensThem() throws IOException {
        user.signInToHome(server);
        openLeagues();
        openCenter("Strike Hall");
        openLeague("Monday Night Scratch");
        // The condition holds at once, so this just fetches the current activity.
        Activity main = user.waitFor(activity -> true, 0);
        main.onBackPressed();
        // Two back presses leave league details and then the center, returning to the center list,
        // where the Visited section now shows.
        main.onBackPressed();
        main = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Visited"), AppUser.WAIT);
        List<String> texts = AppUser.composeTexts(main);

        // The visited row's subtitle, center and schedule, reopens that league.
        user.tapComposeText("Strike Hall, Monday @ 07:00 PM");
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof LeagueDetailsFragment
                && AppUser.composeTexts(activity).contains("After Week 2"), AppUser.WAIT);

        // The three texts starting at the heading are the heading, the league name and its
        // subtitle.
        assertEquals(texts.toString(), Arrays.asList("Visited", "Monday Night Scratch", "Strike Hall, Monday @ 07:00 PM"),
                texts.subList(texts.indexOf("Visited"), texts.indexOf("Visited") + 3));
        assertTrue(AppUser.composeTexts(main).contains("Monday Night Scratch"));
    }

    @Test
    public void withoutLocationTheScreenAsksForItAndShowsTheCentersOnceAllowed() throws IOException {
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        user.signInToHome(server);
        // The event is posted directly rather than through openLeagues, whose wait for "Nearby
        // centers" cannot succeed before location is allowed.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/leaguesTab")));
        Activity main = user.waitFor(activity -> AppUser.composeTexts(activity).contains(activity.getString(R.string.matches_where_are_you)), AppUser.WAIT);

        user.tapComposeText(main.getString(R.string.games_tab_tournaments_button_location));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The system's permission dialog opens; the bowler allows.
        shadowOf(application).getNextStartedActivity();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result is delivered by hand after granting, so the screen's permission check sees
        // location allowed.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        main = findBowler();

        // Only fine location is requested, although both permissions were denied.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(request.requestedPermissions));
        assertTrue(AppUser.composeTexts(main).contains("Pin Palace"));
    }

    @Test
    public void aSeasonNotStartedHasNoStandingsOrResultsYet() throws IOException {
        user.signInToHome(server);
        openLeagues();
        openCenter("Pin Palace");

        Activity main = openLeague("Senior Handicap");
        // Standings are read before switching tabs, since the tab change replaces the shown texts.
        List<String> standings = AppUser.composeTexts(main);
        user.tapComposeText("WEEKLY RESULTS");
        main = user.waitFor(activity -> AppUser.composeTexts(activity).contains(activity.getString(R.string.live_results_no_event)), AppUser.WAIT);

        assertTrue(standings.toString(), standings.contains(main.getString(R.string.leagues_empty_state)));
        assertTrue(AppUser.composeTexts(main).contains(main.getString(R.string.live_results_no_event)));
    }

    /** The dismiss button of the bar that reports a follow's outcome tells the screen once: true from a success bar. */
    @Test
    public void theStatusBarsDismissButtonReportsItsOutcomeOnce() {
        // A bare AppCompatActivity hosts the dialog, so no app screen or sign-in is needed.
        FragmentActivity activity = (FragmentActivity) user.open(new Intent(application, AppCompatActivity.class));
        BottomOverlayDialogFragment overlay = BottomOverlayDialogFragment.Companion.show(activity.getSupportFragmentManager(),
                new BottomBarState.Success(BottomBarSuccessType.PlayerLinked.INSTANCE));
        List<Boolean> outcomes = new ArrayList<>();
        // Each outcome is recorded; a list of exactly one true proves the callback fired once, and
        // with true.
        overlay.setOnDismissCallback(outcome -> {
            outcomes.add(outcome);
            return Unit.INSTANCE;
        });

        user.waitFor(shown -> AppUser.composeTexts(shown).contains(shown.getString(R.string.league_player_connected)), AppUser.WAIT);
        // The image tapped here is the bar's dismiss button.
        user.tapComposeImage();

        assertEquals(List.of(true), outcomes);
    }

    /** The status bar, shown when its screen is recreated (as after a rotation), closes instead of staying as an empty window over the screen. */
    @Test
    public void theStatusBarClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BottomOverlayDialogFragment.Companion.show(screen.get().getSupportFragmentManager(), BottomBarState.Loading.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        Bundle saved = new Bundle();
        // The state is saved before destroy, so the recreated activity restores its fragments from
        // it.
        screen.pause().stop().saveInstanceState(saved).destroy();
        AppCompatActivity recreated = Robolectric.buildActivity(AppCompatActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog's tag; null means it was not restored as a leftover window.
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("BottomStatusDialog"));
    }

    /** The swedish league header, bound again to a new screen (as after a rotation), keeps feeding the views bound before. */
    @Test
    public void theLeagueHeaderKeepsFeedingItsViewsWhenBoundToANewScreen() {
        String match = "{\"players\":[{},{}]}";
        // Each team gets four matches of two empty players; the assertion reads only the home
        // team's name.
        String matches = "\"matches\":[" + String.join(",", Collections.nCopies(4, match)) + "]";
        LeagueNew_ league = LeagueNew_.fromJson("{\"id\":7,\"current_game\":1,\"home_team\":{\"name\":\"Pin Pals\"," + matches
                + "},\"away_team\":{\"name\":\"Gutter Kings\"," + matches + "}}");
        SectionLeagueHeaderViewModel_ header = new SectionLeagueHeaderViewModel_();
        header.bindTo(new ContextWrapper(application), null);
        List<String> homeTeams = new ArrayList<>();
        // observeForever needs no lifecycle owner, and it is registered after the first bind only.
        header.getLeagueTeam1Name().observeForever(homeTeams::add);

        header.bindTo(new ContextWrapper(application), null);
        // Data arrives only after the second bind to a new context; the observer from the first
        // binding must still receive it.
        header.liveLeagueData(league);

        // Exactly one value: no initial emission and no duplicate from the rebind.
        assertEquals(List.of("Pin Pals"), homeTeams);
    }

    /** Opens the leaguesTab link and waits for the centers near the bowler. */
    private Activity openLeagues() {
        // Posting the navigation event opens the League tab on the running main screen.
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/leaguesTab")));
        return findBowler();
    }

    /** The centers near the bowler show. */
    private Activity findBowler() {
        Activity main = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Nearby centers"), AppUser.WAIT);
        // The check after the wait makes a timeout fail with the screen's texts in the message.
        assertTrue(AppUser.composeTexts(main).toString(), AppUser.composeTexts(main).contains("Nearby centers"));
        return main;
    }

    private Activity openCenter(String name) {
        user.tapComposeText(name);
        // The "Leagues" heading marks that the center's screen has loaded.
        return user.waitFor(activity -> AppUser.composeTexts(activity).contains("Leagues"), AppUser.WAIT);
    }

    private Activity openLeague(String name) {
        user.tapComposeText(name);
        // Either a standings caption or the empty-state string counts, so the helper also serves a
        // season that has not started.
        return user.waitFor(activity -> AppUser.shownTab(activity) instanceof LeagueDetailsFragment
                && AppUser.composeTexts(activity).stream().anyMatch(text -> text.startsWith("After Week") || text.equals(activity.getString(R.string.leagues_empty_state))), AppUser.WAIT);
    }
}
