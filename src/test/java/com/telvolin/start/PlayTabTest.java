package com.telvolin.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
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

import java.io.IOException;
import java.nio.file.Paths;

/** The Play tab, as a user reaches it from the bottom bar, with location allowed and a fix in Uppsala. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTabTest {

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
        fix.setLatitude(59.8586);
        fix.setLongitude(17.6389);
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
    public void liveTrackingTakesAPayingBowlerToTheCenterPicker() throws IOException {
        user.signInToHome(server);
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "LIVE_GAME_CLAIMS");
        Activity main = openPlayTab();

        user.click("live_tracking");
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof SelectBowlingCenterFragment, AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof SelectBowlingCenterFragment);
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
