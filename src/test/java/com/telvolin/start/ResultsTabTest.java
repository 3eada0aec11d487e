package com.telvolin.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;

import com.telvolin.FreshProcess;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.games.GamesFragment;
import com.telvolin.view.home.HomeFragment;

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
    }

    /** A subscriber with the given manual games (none when null) signs in and taps Results. */
    private Activity resultsTabOfASubscriber(String manualGames, String... features) throws IOException {
        user.register(server, EMAIL, "1990-05-17");
        server.store().subscribe(EMAIL, "pro", features);
        if (manualGames != null) post("v1/archives/manual", manualGames);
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
