package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsActivity_;
import com.telvolin.view.leagues.swedish_league.websocket.finished.LeagueFinishedFragment;
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueActivity_;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.scorecard.loader.ScorecardLoaderActivity;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragment;
import com.telvolin.view.scoring.details.new_live.customize.LaneFilteringContainerFragment;
import com.telvolin.view.scoring.main.CenterListFragment;
import com.telvolin.view.temp_popup_ad_banner.TempPopUpAdBannerActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The Live Scoring tab: centers, a center's live screen, its recent games and league board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTabTest {

    private static final String STRIKE_HALL = "c1a7e0f2-0001-4000-8000-000000000001";
    /** The center whose lanes report over the WebSocket, with a league on them. */
    private static final String LANE_ARENA = "c1a7e0f2-0004-4000-8000-000000000004";

    private ReplacementServer server;
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void liveScoringTabListsTheCenters() throws IOException {
        user.signInToHome(server);
        user.click("actionLiveScoring");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof CenterListFragment);
        assertTrue(AppUser.visibleTexts(main).contains("Pin Palace"));
    }

    /** A center's row counts the games being bowled on its lanes; a center with none shows no count. */
    @Test
    public void aCentersRowCountsItsLiveGames() throws IOException {
        user.signInToHome(server);
        user.click("actionLiveScoring");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Strike Hall", "Pin Palace")), AppUser.WAIT);

        List<String> texts = AppUser.visibleTexts(main);
        assertEquals(texts.toString(), "3", texts.get(texts.indexOf("Strike Hall") - 1));
        assertFalse(texts.toString(), texts.get(texts.indexOf("Pin Palace") - 1).matches("\\d+"));
    }

    /** The search field narrows the centers to those whose name, address or country holds the text. */
    @Test
    public void theCenterSearchNarrowsTheList() throws IOException {
        user.signInToHome(server);
        user.click("actionLiveScoring");
        user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Strike Hall", "Pin Palace")), AppUser.WAIT);

        user.type("searchScores", "palace");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Pin Palace") && !AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        assertFalse(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("Strike Hall"));

        user.click("searchClearField");
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Strike Hall", "Pin Palace")), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).containsAll(List.of("Strike Hall", "Pin Palace")));
    }

    /** The Live page shows the lanes and their players from the center's live games. */
    @Test
    public void aCenterListsThePlayersOnItsLanes() throws IOException {
        openCenter("Strike Hall");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Karl Ek", "Eva Lind", "Nils Berg")), AppUser.WAIT);

        assertTrue(shownFragments(main).stream().anyMatch(f -> f instanceof LiveBowlingCenterFragment));
        assertEquals("Strike Hall", ((TextView) user.view("titleTextView")).getText().toString());
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("Pinheads · 2 players"));
    }

    /** A player on the Live page opens the scorecard loader for the player's lane. */
    @Test
    public void aLivePlayerOpensTheScorecardLoader() throws IOException {
        openCenter("Strike Hall");
        tapText(user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Nils Berg"), AppUser.WAIT), "Nils Berg");
        Activity shown = user.waitFor(activity -> activity instanceof ScorecardLoaderActivity || activity instanceof ScorecardDetailsActivity, AppUser.WAIT);

        assertTrue(shown.getClass().getSimpleName(), shown instanceof ScorecardLoaderActivity || shown instanceof ScorecardDetailsActivity);
    }

    /** The customize sheet narrows the Live page to the lanes chosen in it. */
    @Test
    public void theCustomizeSheetNarrowsTheLiveList() throws IOException {
        openCenter("Strike Hall");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Karl Ek"), AppUser.WAIT);
        user.click("customize");
        Activity main = user.waitFor(activity -> sheet(activity) != null, AppUser.WAIT);
        tapIn(sheet(main).requireView(), "4");
        sheet(main).requireView().findViewById(R.id.go_back).performClick();
        main = user.waitFor(activity -> !AppUser.visibleTexts(activity).contains("Eva Lind") && AppUser.visibleTexts(activity).contains("Karl Ek"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).contains("Karl Ek"));
        assertFalse(AppUser.visibleTexts(main).contains("Nils Berg"));
    }

    /**
     * A league row on the Live page of a center with live updates opens the league board, which
     * the center's channel fills and which follows the throws on its lanes.
     */
    @Test
    public void theLeagueBoardFillsAndFollowsItsLanes() throws IOException {
        Activity league = openLeague();
        assertEquals("18", after(league, "Ada Holm"));

        server.bowl(LANE_ARENA, 1, 1, "X");
        league = user.waitFor(activity -> "28".equals(after(activity, "Ada Holm")), AppUser.WAIT);

        assertEquals("her board's home total", "46", AppUser.visibleTexts(league).get(AppUser.visibleTexts(league).indexOf("Ada Holm") + 2));
    }

    /** A board opens its details: the teams and the board's players. */
    @Test
    public void aBoardOpensItsDetails() throws IOException {
        tapText(openLeague(), "Ada Holm");
        Activity details = user.waitFor(activity -> activity instanceof LeagueBoardDetailsActivity_
                && AppUser.visibleTexts(activity).contains("Ida Kask"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(details).toString(), AppUser.visibleTexts(details).containsAll(List.of("Ada Holm", "Lane Sharks", "Pin Busters")));

        // a strike, whose pins the lane doesn't send
        server.bowl(LANE_ARENA, 1, 1, "X");
        user.waitFor(activity -> activity instanceof LeagueBoardDetailsActivity_ && AppUser.visibleTexts(activity).contains("28"), AppUser.WAIT);
    }

    /** The top score bar turns the board over to the league's leaders, best first. */
    @Test
    public void theTopScoreBarShowsTheLeaders() throws IOException {
        openLeague();
        user.click("topScore");
        Activity league = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("1."), AppUser.WAIT);

        assertTrue(shownFragments(league).stream().anyMatch(f -> f instanceof LeagueFinishedFragment));
        assertEquals(List.of("Hugo Jarl", "1.", "28"), AppUser.visibleTexts(league).subList(0, 3));
    }

    /** The Ranking page ranks the bowlers who bowled at the center this month by their best game. */
    @Test
    public void theRankingPageRanksTheCentersBowlers() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        long now = System.currentTimeMillis() / 1000;
        String nines = "[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]";
        post("ola@bowlers.test", "pins-down-3", "v1/archives/manual", "{\"date\":" + (now - 60) + ",\"customer_uuid\":\"" + STRIKE_HALL
                + "\",\"games\":[{\"pins\":" + nines.replace("511", "127") + "}]}");
        post("anna@bowlers.test", "spare-me-1", "v1/archives/manual", "{\"date\":" + now + ",\"customer_uuid\":\"" + STRIKE_HALL
                + "\",\"games\":[{\"pins\":" + nines + "}]}");
        user.signInToHome();
        tapText(tapCenter("Strike Hall"), "Ranking");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        List<String> texts = AppUser.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("90", "Ola Dahl", "70")) && texts.indexOf("Anna Berg") < texts.indexOf("Ola Dahl"));
    }

    /** The Ranking page's month selector (its arrow back) ranks the bowlers of the month before. */
    @Test
    public void theRankingPageRanksTheMonthChosenBefore() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        long lastMonth = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(15).minusMonths(1).toEpochDay() * 86400;
        String nines = "[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]";
        post("ola@bowlers.test", "pins-down-3", "v1/archives/manual", "{\"date\":" + System.currentTimeMillis() / 1000 + ",\"customer_uuid\":\""
                + STRIKE_HALL + "\",\"games\":[{\"pins\":" + nines + "}]}");
        post("anna@bowlers.test", "spare-me-1", "v1/archives/manual", "{\"date\":" + lastMonth + ",\"customer_uuid\":\"" + STRIKE_HALL
                + "\",\"games\":[{\"pins\":" + nines + "}]}");
        user.signInToHome();
        tapText(tapCenter("Strike Hall"), "Ranking");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Ola Dahl"), AppUser.WAIT);
        assertFalse(AppUser.visibleTexts(main).contains("Anna Berg"));

        shownFragments(main).stream().filter(f -> f instanceof RankingFragment).findFirst().get()
                .requireView().findViewById(R.id.leftArrowButton).performClick();
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        assertFalse(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("Ola Dahl"));
    }

    /** The Matches page lists the matches played at the center. */
    @Test
    public void theMatchesPageListsTheCentersMatches() throws IOException {
        createMatch("Strike Hall Cup", STRIKE_HALL);
        createMatch("Palace Open", "c1a7e0f2-0002-4000-8000-000000000002");
        Activity main = openCenter("Strike Hall");
        tapText(main, "Matches");
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall Cup"), AppUser.WAIT);

        assertFalse(AppUser.visibleTexts(main).contains("Palace Open"));
    }

    /** After five minutes on the Live page a free bowler sees the server's pop-up banner, closable when its time is up. */
    @Test
    public void thePopUpBannerShowsAfterTheLivePagesTimer() throws IOException {
        openCenter("Strike Hall");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Eva Lind"), AppUser.WAIT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Activity banner = user.waitFor(activity -> AppUser.isShown(activity, "banners_container"), AppUser.WAIT);
        assertTrue(banner instanceof TempPopUpAdBannerActivity);

        user.waitFor(activity -> AppUser.isShown(activity, "close_button"), AppUser.WAIT);
        user.click("close_button");
        assertTrue(user.waitFor(activity -> !(activity instanceof TempPopUpAdBannerActivity), AppUser.WAIT) instanceof MainActivity_);
    }

    /** The Scores page lists the games recorded at the center, newest first, and a game opens its scorecard. */
    @Test
    public void theScoresPageListsTheCentersGamesAndOpensTheirScorecards() throws IOException {
        Activity main = openScores();

        List<String> texts = AppUser.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("90") && texts.indexOf("90") < texts.indexOf("170"));
        assertFalse("a game at another center", texts.contains("70"));
        tapText(main, "170");
        Activity scorecard = user.waitFor(activity -> activity instanceof ScorecardDetailsActivity && AppUser.visibleTexts(activity).contains("Game 2"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(scorecard).toString(), AppUser.visibleTexts(scorecard).contains("170"));
    }

    /** A name typed in the Scores page's search narrows it to that bowler's games. */
    @Test
    public void theScoresSearchNarrowsToTheNamedBowler() throws IOException {
        openScores();
        user.type("searchUserTextInput", "eva");
        Activity main = user.waitFor(activity -> !AppUser.visibleTexts(activity).contains("170") && AppUser.visibleTexts(activity).contains("90"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("90"));
    }

    /** A search that finds no games shows the Scores page's empty state, not its error. */
    @Test
    public void aScoresSearchThatFindsNoGamesShowsTheEmptyState() throws IOException {
        openScores();
        user.type("searchUserTextInput", "nobody");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains(activity.getString(R.string.add_games_empty_search_title)), AppUser.WAIT);

        List<String> texts = AppUser.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.add_games_empty_search_title)));
        assertFalse(texts.contains("170") || texts.contains(main.getString(R.string.games_tab_error_title)));
    }

    /**
     * Strike Hall's recorded games (seed centerArchive): Ola's block of 90 and 80, then Eva Lind's
     * game of 90; Anna bowled one of 70 at another center. The bowler opens Strike Hall's Scores page.
     */
    private Activity openScores() throws IOException {
        tapText(openCenter("Strike Hall"), "Scores");
        return user.waitFor(activity -> AppUser.visibleTexts(activity).contains("170"), AppUser.WAIT);
    }

    /** Signs in, opens the center with live updates and taps its league's row on the Live page. */
    private Activity openLeague() throws IOException {
        Activity main = openCenter("Lane Arena");
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Lane Sharks"), AppUser.WAIT);
        tapText(main, "Lane Sharks");
        return user.waitFor(activity -> activity instanceof LeagueActivity_ && AppUser.visibleTexts(activity).contains("Ada Holm"), AppUser.WAIT);
    }

    /** The text shown right after the given one. */
    private static String after(Activity activity, String text) {
        List<String> texts = AppUser.visibleTexts(activity);
        int index = texts.indexOf(text);
        return index < 0 || index + 1 >= texts.size() ? null : texts.get(index + 1);
    }

    /** Another bowler creates a match at the center. */
    private void createMatch(String title, String centerUuid) throws IOException {
        post("anna@bowlers.test", "spare-me-1", "v1/matches",
                "{\"title\":\"" + title + "\",\"games\":3,\"privacy\":\"public\",\"bowlingCenters\":[\"" + centerUuid + "\"]}");
    }

    /** Posts as the bowler, in a session of its own. */
    private void post(String email, String password, String path, String body) throws IOException {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String cookies;
        try (Response login = client.newCall(new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", json)).build()).execute()) {
            cookies = String.join("; ", login.headers("Set-Cookie"));
        }
        try (Response response = client.newCall(new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookies)
                .post(RequestBody.create(body, json)).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
        }
    }

    private static LaneFilteringContainerFragment sheet(Activity activity) {
        return (LaneFilteringContainerFragment) shownFragments(activity).stream()
                .filter(f -> f instanceof LaneFilteringContainerFragment).findFirst().orElse(null);
    }

    /** Signs in, opens the Live Scoring tab and taps the center's row. */
    private Activity openCenter(String name) throws IOException {
        user.signInToHome(server);
        return tapCenter(name);
    }

    /** Opens the Live Scoring tab and taps the center's row. */
    private Activity tapCenter(String name) {
        user.click("actionLiveScoring");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains(name), AppUser.WAIT);
        tapText(main, name);
        return user.waitFor(activity -> AppUser.isShown(activity, "titleTextView"), AppUser.WAIT);
    }

    /** Taps the nearest clickable view around the shown text. */
    private static void tapText(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    private static void tapIn(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing to tap at " + text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<Fragment> shownFragments(Activity activity) {
        List<Fragment> fragments = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager(), fragments);
        return fragments;
    }

    private static void collect(FragmentManager manager, List<Fragment> fragments) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isResumed()) {
                fragments.add(fragment);
                collect(fragment.getChildFragmentManager(), fragments);
            }
        }
    }
}
