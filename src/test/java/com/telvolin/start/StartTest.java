package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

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

/**
 * From the launcher, as a user: the welcome button, the testimonials, "sign in" and the email and
 * password of a user that the replacement server holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static final long WAIT = 15_000L;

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
    public void signInLandsOnTheHomeTab() throws IOException {
        register("ola@bowlers.test", "1990-05-17");
        signIn("ola@bowlers.test", "pins-down-3");
        user.waitForShown("skip", WAIT);
        user.click("skip");

        Activity main = user.waitFor(activity -> activity instanceof MainActivity_
                && ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment, WAIT);

        assertTrue(main instanceof MainActivity_);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(R.id.actionFeedback, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void wrongPasswordStaysWithTheError() throws IOException {
        register("ola@bowlers.test", "1990-05-17");
        signIn("ola@bowlers.test", "gutter-ball");

        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "errorMessage"), WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        assertTrue(AppUser.isShown(shown, "errorMessage"));
    }

    @Test
    public void userWithoutBirthDateIsAskedForIt() throws IOException {
        register("ola@bowlers.test", null);
        signIn("ola@bowlers.test", "pins-down-3");

        Activity shown = user.waitForShown("year_picker", WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        assertTrue(AppUser.isShown(shown, "year_picker"));
    }

    /** A bowler with hand, frequency and equipment set, and the given birth date (or none). */
    private void register(String email, String birthdate) throws IOException {
        String json = "{\"email\":\"" + email + "\",\"password\":\"pins-down-3\",\"firstName\":\"Ola\",\"lastName\":\"Dahl\","
                + "\"bowlingHand\":\"right\",\"bowlingFrequency\":2,\"bowlingEquipment\":1,\"sex\":\"male\""
                + (birthdate == null ? "" : ",\"birthdate\":\"" + birthdate + "\"") + "}";
        Request request = new Request.Builder().url(server.apiUrl() + "v1/users")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** Launcher, welcome button, testimonials (their time runs out), sign in with email. */
    private void signIn(String email, String password) {
        user.open();
        user.waitForShown("lets_get_started_button", WAIT);
        user.click("lets_get_started_button");
        user.waitForShown("sign_in_container", 60_000L);
        user.click("sign_in_container");
        user.waitForShown("email", WAIT);
        user.click("email");
        user.type("email", email);
        user.type("password", password);
        user.click("continue_button");
    }
}
