package com.telvolin.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.main.tabs.my_stats.MyStatsFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.FilterBottomSheet;
import com.telvolin.view.profile.setup.SetupProfileActivity;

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

import static org.robolectric.Shadows.shadowOf;

/** The Profile tab of the bottom bar: stats, arsenal, filters and the profile setup it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTabTest {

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
    public void aNewBowlersStatsInviteToPlayAGame() throws IOException {
        Activity main = openProfile();

        Activity shown = user.waitFor(activity -> statsView(activity, R.id.play_game_button).isShown(), AppUser.WAIT);

        assertTrue(statsView(shown, R.id.play_game_button).isShown());
        assertFalse(statsView(shown, R.id.retryButton).isShown());
    }

    @Test
    public void filterButtonOpensTheStatsFilters() throws IOException {
        Activity main = openProfile();

        user.click("filterButton");

        Fragment sheet = AppUser.shownTab(main).getChildFragmentManager().findFragmentByTag("FilterBottomSheet");
        assertTrue(sheet instanceof FilterBottomSheet && ((FilterBottomSheet) sheet).getDialog().isShowing());
    }

    @Test
    public void settingsOpenTheProfileSetupWithTheBowlersData() throws IOException {
        openProfile();

        user.click("settingsAction");
        Activity setup = user.waitFor(activity -> activity instanceof SetupProfileActivity, AppUser.WAIT);

        assertTrue(setup instanceof SetupProfileActivity);
        assertTrue(AppUser.visibleTexts(setup).contains("ola@bowlers.test"));
    }

    private Activity openProfile() throws IOException {
        user.signInToHome(server);
        user.click("actionProfile");
        return user.waitFor(activity -> AppUser.shownTab(activity) instanceof ProfileFragment, AppUser.WAIT);
    }

    private static View statsView(Activity activity, int id) {
        for (Fragment tab : AppUser.shownTab(activity).getChildFragmentManager().getFragments()) {
            if (tab instanceof MyStatsFragment && tab.getView() != null) return tab.getView().findViewById(id);
        }
        return new View(activity);
    }

    private static void selectTab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bowler adds catalogue balls to the arsenal through the server, signed in as Ola. */
    private void addToArsenal(long ballId) throws IOException {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"ola@bowlers.test\",\"password\":\"pins-down-3\"}", json)).build();
        StringBuilder cookies = new StringBuilder();
        try (Response response = client.newCall(login).execute()) {
            for (String cookie : response.headers("Set-Cookie")) cookies.append(cookie.split(";")[0]).append("; ");
        }
        Request add = new Request.Builder().url(server.apiUrl() + "v1/arsenals").header("Cookie", cookies.toString())
                .post(RequestBody.create("[" + ballId + "]", json)).build();
        try (Response response = client.newCall(add).execute()) {
            if (!response.isSuccessful()) throw new IOException("ball not added: " + response.code());
        }
    }
}
