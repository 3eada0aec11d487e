package com.telvolin.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.games.GamesFragment;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;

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
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

/**
 * The Results tab of a subscriber (the games list is a paid feature; the test puts the bowler on
 * the pro plan on the replacement server): the bowler's games, scorecards, manual entry. The tab
 * runs in French: the list shows each block's weekday in the locale's best pattern, "ccc" in
 * English, and this host's java.text.SimpleDateFormat (unlike Android's) has no 'c'; French's is "EEE".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTabTest {

    private static final String EMAIL = "ola@bowlers.test";
    private static final String PASSWORD = "pins-down-3";
    private static final MediaType JSON = MediaType.get("application/json");
    /** Pins down throw by throw (bits 0-9 of the rack): twelve strikes, then nine and a miss in every frame. */
    private static final String PERFECT_GAME = "[1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,1023,1023]";
    private static final String NINES_GAME = "[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]";
    private static final String EIGHTS_GAME = "[255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,null]";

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
    public void resultsTabListsTheBowlersGames() throws IOException {
        Activity main = resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}");

        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("390"));
        // the error state's title stays hidden with its container while the list shows
        assertFalse(AppUser.visibleTexts(main).contains(main.getString(R.string.games_tab_error_title)));
    }

    @Test
    public void sortingByHighestAveragePutsTheBestBlockFirst() throws IOException {
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}",
                "{\"date\":1700100000,\"games\":[{\"pins\":" + EIGHTS_GAME + "}]}");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(main).indexOf("80") < AppUser.visibleTexts(main).indexOf("390"));

        user.click("sort_button");
        sheet(main, "SortBottomSheet").requireView().findViewById(R.id.highestAveRadioButton).performClick();
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).indexOf("390") < AppUser.visibleTexts(activity).indexOf("80"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).indexOf("390") < AppUser.visibleTexts(main).indexOf("80"));
    }

    @Test
    public void aBlocksScorecardOpensFromItsOptions() throws IOException {
        resultsTabOfASubscriber("{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + NINES_GAME + "}]}");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        user.waitFor(activity -> sheet(activity, "options_bottom_sheet") != null, AppUser.WAIT);
        sheet(main, "options_bottom_sheet").requireView().findViewById(R.id.top_text).performClick();
        Activity scorecard = user.waitFor(activity -> activity instanceof ScorecardDetailsActivity && AppUser.visibleTexts(activity).contains("390"), AppUser.WAIT);

        // The block's total adds up the last running score of each game's frames.
        assertTrue(AppUser.visibleTexts(scorecard).toString(), scorecard instanceof ScorecardDetailsActivity
                && AppUser.visibleTexts(scorecard).containsAll(List.of("390", "Game 1", "Game 2")));
    }

    private static Fragment sheet(Activity activity, String tag) {
        Fragment tab = AppUser.shownTab(activity);
        return tab == null ? null : tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** A subscriber with the given blocks of manual games signs in and taps Results. */
    private Activity resultsTabOfASubscriber(String... manualGames) throws IOException {
        user.register(server, EMAIL, "1990-05-17");
        AppUser.subscribe(server, EMAIL, "pro");
        for (String block : manualGames) post("v1/archives/manual", block);
        user.signIn(EMAIL, PASSWORD);
        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "skip") || AppUser.shownTab(activity) instanceof HomeFragment, AppUser.WAIT);
        if (AppUser.isShown(shown, "skip")) user.click("skip");
        Activity home = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HomeFragment, AppUser.WAIT);
        Configuration french = new Configuration(home.getResources().getConfiguration());
        french.setLocale(Locale.FRENCH);
        home.getResources().updateConfiguration(french, home.getResources().getDisplayMetrics());
        user.click("actionResults");
        return user.waitFor(activity -> AppUser.shownTab(activity) instanceof GamesFragment, AppUser.WAIT);
    }

    /** Posts as the bowler, in a session of its own. */
    private void post(String path, String json) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", JSON)).build();
        String session;
        try (Response response = client.newCall(login).execute()) {
            session = response.headers("Set-Cookie").get(0).split(";")[0];
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", session)
                .post(RequestBody.create(json, JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
        }
    }
}
