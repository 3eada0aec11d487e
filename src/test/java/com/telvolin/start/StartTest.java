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
        Activity main = user.signInToHome(server);

        assertTrue(main instanceof MainActivity_);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(R.id.actionFeedback, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void wrongPasswordStaysWithTheError() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        user.signIn("ola@bowlers.test", "gutter-ball");

        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "errorMessage"), WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        assertTrue(AppUser.isShown(shown, "errorMessage"));
    }

    @Test
    public void userWithoutBirthDateIsAskedForIt() throws IOException {
        user.register(server, "ola@bowlers.test", null);
        user.signIn("ola@bowlers.test", "pins-down-3");

        Activity shown = user.waitForShown("year_picker", WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        assertTrue(AppUser.isShown(shown, "year_picker"));
    }
}
