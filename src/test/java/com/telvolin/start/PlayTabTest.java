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
import android.os.SystemClock;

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
import com.telvolin.view.play.newer.connect.select_bc.SelectBowlingCenterFragment;
import com.telvolin.view.play.newer.options.PlayOptionsFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

/**
 * The Play tab, as a user reaches it from the bottom bar, with location allowed and a fix in
 * Uppsala, a few streets from Strike Hall (the picker counts a fix right on a center as no distance).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTabTest {

    private static final String STRIKE_HALL = "c1a7e0f2-0001-4000-8000-000000000001";

    private ReplacementServer server;
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        user.useServer(server);
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.8592);
        fix.setLongitude(17.6401);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void playTabShowsTheOptionsAndTheUpcomingMatches() throws IOException {
        createMatch("anna@bowlers.test", "spare-me-1", "Friday Strike Off", System.currentTimeMillis() / 1000 + 86_400);
        user.signInToHome(server);
        Activity main = openPlayTab();

        RecyclerView list = main.findViewById(R.id.recyclerViewPlayView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Friday Strike Off"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).contains("Friday Strike Off"));
    }

    @Test
    public void liveTrackingAsksAFreeBowlerToUpgrade() throws IOException {
        user.signInToHome(server);
        Activity main = openPlayTab();

        user.click("live_tracking");

        Fragment options = AppUser.shownTab(main);
        assertTrue(options instanceof PlayOptionsFragment);
        assertTrue(options.getChildFragmentManager().getFragments().get(0) instanceof UpgradeProPlanBottomSheet);
    }

    @Test
    public void liveTrackingTakesAPayingBowlerThroughTheCenterPickerToTheNearestCenter() throws IOException {
        user.signInToHome(server);
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "LIVE_GAME_CLAIMS");
        Activity main = openPlayTab();

        user.click("live_tracking");
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof SelectBowlingCenterFragment, AppUser.WAIT);
        assertTrue(AppUser.shownTab(main) instanceof SelectBowlingCenterFragment);
        Activity connection = user.waitFor(activity -> AppUser.composeTexts(activity).contains("Strike Hall"), AppUser.WAIT);

        assertTrue(connection instanceof LiveTrackingPlayerConnectionActivity);
    }

    @Test
    public void liveTrackingClaimsTheChosenPlayerOnTheLane() throws IOException {
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        Activity tracking = startLiveTracking(5, "Ola Dahl");

        assertTrue(tracking instanceof LiveTrackingActivity);
        JsonObject lane = api("GET", "v1/bowlingcenters/" + STRIKE_HALL + "/live?lanes=5", null).getAsJsonObject();
        assertEquals("Ola", lane.getAsJsonArray("lanes").get(0).getAsJsonObject().getAsJsonObject("belongsTo").get("firstName").getAsString());
    }

    @Test
    public void liveTrackingShowsTheFramesAsTheLaneGameGoesOnUntilStopped() throws IOException {
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        startLiveTracking(5, "Ola Dahl");
        throwBall(5, 1, "Ola Dahl", 0x7F);
        throwBall(5, 1, "Ola Dahl", 0x3FF);
        Activity tracking = user.waitFor(activity -> AppUser.composeTexts(activity).contains("/"), AppUser.WAIT);
        assertTrue(AppUser.composeTexts(tracking).containsAll(List.of("X", "7", "/", "20")));

        user.tapComposeText("Stop the live tracking play session");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.waitFor(activity -> activity.isFinishing(), AppUser.WAIT);

        JsonObject lane = api("GET", "v1/bowlingcenters/" + STRIKE_HALL + "/live?lanes=5", null).getAsJsonObject();
        assertTrue(lane.getAsJsonArray("lanes").get(0).getAsJsonObject().get("belongsTo").isJsonNull());
    }

    /**
     * A paying bowler opens live tracking from the Play tab, enters the lane, picks the player and
     * connects; returns the live tracking screen.
     */
    private Activity startLiveTracking(int lane, String player) throws IOException {
        user.signInToHome(server);
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "LIVE_GAME_CLAIMS");
        openPlayTab();
        user.click("live_tracking");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        user.typeCompose(String.valueOf(lane));
        user.tapComposeText("Find player button");
        user.waitFor(activity -> AppUser.composeTexts(activity).contains(player), AppUser.WAIT);
        user.tapComposeText(player);
        user.tapComposeText("Connect button");
        user.waitFor(activity -> AppUser.composeTexts(activity).stream().anyMatch(text -> text.startsWith("Connecting " + player)), AppUser.WAIT);
        user.tapComposeText("Connect button");
        return user.waitFor(activity -> activity instanceof LiveTrackingActivity, AppUser.WAIT);
    }

    /** The center's scoring system reports a ball on the lane: the pins down in the rack (bits 0-9). */
    private void throwBall(int lane, int playerNumber, String playerName, int pins) throws IOException {
        Request request = new Request.Builder().url(server.apiUrl() + "v1/bowlingcenters/" + STRIKE_HALL + "/live")
                .post(RequestBody.create("{\"lane\":" + lane + ",\"playerNumber\":" + playerNumber + ",\"playerName\":\"" + playerName
                        + "\",\"pins\":" + pins + "}", MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Another signed-in client (Anna) calls the API; returns the answer. */
    private JsonElement api(String method, String path, String json) throws IOException {
        OkHttpClient client = new OkHttpClient();
        MediaType type = MediaType.get("application/json");
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"anna@bowlers.test\",\"password\":\"spare-me-1\"}", type)).build();
        String cookies;
        try (Response response = client.newCall(login).execute()) {
            cookies = String.join("; ", response.headers("Set-Cookie"));
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookies)
                .method(method, json == null ? null : RequestBody.create(json, type)).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
            return JsonParser.parseString(response.body().string());
        }
    }

    /** Taps the bar's Play item and waits for the options (the location is allowed and known). */
    private Activity openPlayTab() {
        user.click("actionPlay");
        return user.waitFor(activity -> AppUser.shownTab(activity) instanceof PlayOptionsFragment
                && AppUser.isShown(activity, "live_tracking"), AppUser.WAIT);
    }

    /** Another bowler signs in on the server and creates a public match. */
    private void createMatch(String email, String password, String title, long startTime) throws IOException {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", json)).build();
        String cookies;
        try (Response response = client.newCall(login).execute()) {
            cookies = String.join("; ", response.headers("Set-Cookie"));
        }
        Request create = new Request.Builder().url(server.apiUrl() + "v1/matches").header("Cookie", cookies)
                .post(RequestBody.create("{\"title\":\"" + title + "\",\"games\":3,\"privacy\":\"public\",\"startTime\":" + startTime + "}", json)).build();
        try (Response response = client.newCall(create).execute()) {
            if (!response.isSuccessful()) throw new IOException("match refused: " + response.code());
        }
    }
}
