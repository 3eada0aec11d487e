/*
 * Drives the app through Robolectric the way a user would, against a ReplacementServer started
 * from a seed file before each test, with AppUser doing the opening, typing, clicking and waiting.
 * Most tests first register an account on the server, then sign in. Each test then waits for a
 * screen or view and checks which activity shows it. The server must be running before AppUser is
 * pointed at it. After each test it is shut down and FreshProcess.reset() runs.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.agreement.SignAgreementDialog_;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.start.onboarding.Onboarding2Activity;
import com.telvolin.view.start.onboarding.agreement.AutomaticAgreementSignerActivity;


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

    /**
     * Default timeout passed to AppUser's waits. It is in the same unit as the 60_000L that the
     * sign-up test uses once.
     */
    private static final long WAIT = 15_000L;

    private ReplacementServer server;
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        // Started before every test and shut down after it, so each test begins against a server
        // started from the same seed file.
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
        // After sign-in the container must hold HomeFragment, while the bottom bar's selected item
        // is the one with id actionFeedback.
        assertEquals(R.id.actionFeedback, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void wrongPasswordStaysWithTheError() throws IOException {
        // The account has a birth date, so the year picker of the next test does not come into
        // play. The password below differs from the one the other tests sign in with.
        user.register(server, "ola@bowlers.test", "1990-05-17");
        user.signIn("ola@bowlers.test", "gutter-ball");

        // Waits for the errorMessage view in whichever activity shows it. The checks below then
        // confirm that sign-in stayed on the onboarding screen rather than moving on.
        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "errorMessage"), WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        assertTrue(AppUser.isShown(shown, "errorMessage"));
    }

    @Test
    public void userWithoutBirthDateIsAskedForIt() throws IOException {
        // A null birth date registers the account without one, which is what brings up the year
        // picker after the credentials are accepted.
        user.register(server, "ola@bowlers.test", null);
        user.signIn("ola@bowlers.test", "pins-down-3");

        Activity shown = user.waitForShown("year_picker", WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        assertTrue(AppUser.isShown(shown, "year_picker"));
    }

    @Test
    public void newBowlerSignsUpAndTheAgreementsAreSigned() {
        user.open();
        user.waitForShown("lets_get_started_button", WAIT);
        user.click("lets_get_started_button");
        // The wait is 60 s rather than WAIT because the sign-up options come only after the
        // testimonials. TestimonialsTest needs 51 s of main-looper time for those to finish.
        user.waitForShown("sign_up_using_other_button", 60_000L);
        user.click("sign_up_using_other_button");
        user.waitForShown("email", WAIT);
        user.click("email");
        user.type("email", "nils@bowlers.test");
        user.type("password", "pins-down-3");
        user.click("continue_button");
        user.waitForShown("last_name", WAIT);
        user.type("name", "Nils");
        user.type("last_name", "Holm");
        user.click("continue_button_container");
        user.waitForShown("ready_button", WAIT);
        user.click("ready_button");

        // both agreements signed, the notifications step follows
        Activity shown = user.waitForShown("grant_access_button", WAIT);

        assertTrue(shown instanceof AutomaticAgreementSignerActivity);
        assertTrue(AppUser.isShown(shown, "grant_access_button"));
        assertFalse(AppUser.isShown(shown, "error_view"));
    }

    @Test
    public void anUnsignedAgreementIsSignedOverTheMainScreen() throws IOException {
        // The extra false argument leaves the account's agreements unsigned, which is what opens
        // the terms dialog after sign-in.
        user.register(server, "ola@bowlers.test", "1990-05-17", false);
        user.signIn("ola@bowlers.test", "pins-down-3");
        // the import gate opens over it too: the user skips it
        Activity terms = user.closePopUpsUntil(activity -> activity instanceof SignAgreementDialog_);
        // The title is read while the terms dialog is the one shown. After the click and the wait,
        // the same lookup finds the privacy dialog's title.
        String termsTitle = ((TextView) user.view("title")).getText().toString();
        user.click("signAgreement");

        // the terms are recorded as signed, so the privacy policy is asked for next
        Activity privacy = user.waitFor(activity -> activity instanceof SignAgreementDialog_ && activity != terms, WAIT);

        // The wait above needs its activity != terms check: the terms dialog is itself a
        // SignAgreementDialog_, so without that check the wait would return at once.
        assertEquals(terms.getString(R.string.profile_settings_terms_of_use), termsTitle);
        assertEquals(privacy.getString(R.string.profile_setting_privacy_policy), ((TextView) user.view("title")).getText().toString());
    }
}
