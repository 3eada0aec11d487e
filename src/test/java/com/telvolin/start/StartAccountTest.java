/*
 * Robolectric tests drive the app's account screens through an AppUser helper, against a
 * ReplacementServer that is started from the seed file before each test and shut down after it.
 * Each test walks the screens as a bowler would, by view ids and visible texts, from the launcher
 * or from a deep link. It then checks both the screen it ends on and what the server recorded:
 * mails, activation, stored subscriptions, games, arsenal and follows. Private helpers hold the
 * shared routes (a reset request, a new password, a paywall purchase, an e-mail sign-up), so that
 * several tests can start from the same point.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.manager.billing.PaidBilling;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.activate_account.ActivateAccountActivity_;
import com.telvolin.view.loading.LoadingActivity_;
import com.telvolin.view.loading.UnlockEverythingActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.pop_ups.trial_ending.TrialEndingSoonActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity;
import com.telvolin.view.start.onboarding.first_steps.LetsGetStartedContainerActivity;
import com.telvolin.view.start.onboarding.password.reset.ResetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;

/**
 * The account jobs of onboarding, from the launcher or from a mailed link: password reset,
 * activation, the sign-in providers this host lacks, the first-open paywall and the notifications
 * step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAccountTest {

    /**
     * The default timeout comes from AppUser, so these waits match the helper's own. Slower
     * screens get 2 * WAIT, and the first sign-in options screen gets a fixed 60_000 ms.
     */
    private static final long WAIT = AppUser.WAIT;
    /** Seeded: an account whose e-mail address is not confirmed yet. */
    private static final String NOT_ACTIVATED = "kim@bowlers.test";

    /**
     * A new server is started from the seed for every test, so registrations, mails and edits from
     * one test never reach the next.
     */
    private ReplacementServer server;
    /**
     * JUnit makes a new instance for each test method, so every test also gets its own AppUser.
     */
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        // The seed path is relative, so it is resolved against the working directory of the test
        // run.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // The user must point at this test's server before any screen opens or any request is
        // sent.
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        // The server is shut down first. Static state, which outlives the test in the same JVM, is
        // cleared after it.
        server.shutdown();
        // The plan-details screen keeps its dependency holder in a static field. Resetting it to
        // null stops a replacement set during one test from reaching the next test's plans screen.
        SelectedPlanDetailsActivity.DependenciesProvider_.setInstance_(null);
        FreshProcess.reset();
    }

    /** The text of the error banner that the screen shows, or "". */
    private static String errorShown(Activity activity) {
        // Returns "" when the screen has no errorMessage view, or when the view is hidden. A
        // hidden banner that still holds old text therefore counts as no error, and callers can
        // test isEmpty() on any activity.
        TextView error = activity.findViewById(R.id.errorMessage);
        return error != null && error.isShown() ? error.getText().toString() : "";
    }

    /** Launcher, welcome button, sign in, "forgot password", the address, continue. */
    private Activity askForPasswordReset(String email) {
        user.open();
        user.waitForShown("lets_get_started_button", WAIT);
        user.click("lets_get_started_button");
        user.waitForShown("sign_in_container", 60_000L);
        user.click("sign_in_container");
        user.waitForShown("forgot_password", WAIT);
        user.click("forgot_password");
        user.waitForShown("continue_button", WAIT);
        user.type("email", email);
        user.click("continue_button");
        // Waits for either outcome, the "open e-mail" button or a visible error. One helper can
        // then serve both the known and the unknown address, and the caller asserts which one it
        // got.
        return user.waitFor(activity -> AppUser.isShown(activity, "open_email_button") || !errorShown(activity).isEmpty(), WAIT);
    }

    @Test
    public void forgotPasswordMailsAResetLink() throws IOException {
        // The address must exist on the server before a reset for it can mail a link.
        user.register(server, "ola@bowlers.test", "1990-05-17");

        Activity sent = askForPasswordReset("ola@bowlers.test");

        assertTrue(AppUser.isShown(sent, "open_email_button"));
        // The last mail stored for the address is the reset link itself. It must start with the
        // reset deep link and carry a token parameter.
        assertTrue(server.store().lastMail("ola@bowlers.test").startsWith("https://deeplinks.example/resetPassword?token="));
    }

    @Test
    public void unknownAddressGetsTheErrorAndNoMail() {
        Activity shown = askForPasswordReset("nobody@bowlers.test");

        // The expected text is read from the app's resources, so the check holds in whatever
        // locale the test runs.
        assertEquals(shown.getString(R.string.error_handling_incorrect_email_or_unexisting_account), errorShown(shown));
        // A null last mail means the server sent nothing to the unknown address.
        assertNull(server.store().lastMail("nobody@bowlers.test"));
    }

    /** Opens the mailed link and sets the new password twice over. */
    private void setNewPassword(String link, String password) {
        user.openLink(link);
        user.waitForShown("new_pass", WAIT);
        user.type("new_pass", password);
        user.type("new_pass_again", password);
        user.click("continue_button");
    }

    @Test
    public void resetLinkSetsANewPasswordAndTheOldOneIsRefused() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        askForPasswordReset("ola@bowlers.test");

        // The link is taken from the mail that the reset request just produced.
        setNewPassword(server.store().lastMail("ola@bowlers.test"), "strike-99");
        // the sign-in screen follows
        Activity signIn = user.waitForShown("forgot_password", WAIT);
        user.click("email");
        user.type("email", "ola@bowlers.test");
        // This is the password that ola() signs in with. After the reset it must be refused with
        // the wrong-password message.
        user.type("password", "pins-down-3");
        user.click("continue_button");
        Activity refused = user.waitFor(activity -> !errorShown(activity).isEmpty(), WAIT);
        // The refusal text is read before the new password is typed, because later input can
        // change or hide the banner.
        String refusal = errorShown(refused);
        user.type("password", "strike-99");
        user.click("continue_button");
        Activity signedIn = user.toHome();

        // The sign-in form that follows a reset is still hosted by the reset activity, not by a
        // separate sign-in screen.
        assertTrue(signIn instanceof ResetPasswordActivity);
        assertEquals(refused.getString(R.string.wrong_password), refusal);
        assertTrue(signedIn instanceof MainActivity_);
    }

    @Test
    public void usedResetLinkIsRefused() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        askForPasswordReset("ola@bowlers.test");
        // The same link is kept so that it can be opened a second time, after it has already set a
        // password.
        String link = server.store().lastMail("ola@bowlers.test");
        setNewPassword(link, "strike-99");
        user.waitForShown("forgot_password", WAIT);

        setNewPassword(link, "spare-777");
        Activity shown = user.waitFor(activity -> !errorShown(activity).isEmpty(), WAIT);

        assertTrue(shown instanceof ResetPasswordActivity);
        // A used token gets the generic error, not a specific message, and the bowler stays on the
        // reset screen.
        assertEquals(shown.getString(R.string.error_handling_error_occurred), errorShown(shown));
    }

    @Test
    public void notActivatedAccountIsAskedToActivateAndGetsANewCode() throws IOException {
        AppUser.signAgreements(server, NOT_ACTIVATED, "pins-down-4");
        user.signInToHome(NOT_ACTIVATED, "pins-down-4");
        // The last mail after sign-in is kept, so that a later different mail proves the activate
        // button sent a new code.
        String firstCode = server.store().lastMail(NOT_ACTIVATED);

        // the next time the app opens, the server says that the account waits for activation
        user.open();
        Activity activate = user.waitForShown("haveFunNow", 2 * WAIT);
        String email = ((TextView) user.view("emailOfCurrentUser")).getText().toString();
        user.click("haveFunNow");
        // Pressing the button closes the activation screen. The wait ends once that activity
        // reports it is finishing.
        user.waitFor(activity -> activate.isFinishing(), WAIT);

        assertTrue(activate instanceof ActivateAccountActivity_);
        assertEquals(NOT_ACTIVATED, email);
        assertNotEquals(firstCode, server.store().lastMail(NOT_ACTIVATED));
        assertTrue(activate.isFinishing());
    }

    @Test
    public void activationLinkActivatesTheAccount() throws IOException {
        AppUser.signAgreements(server, NOT_ACTIVATED, "pins-down-4");
        // Opening the mailed activation link without signing in is enough to reach the home
        // screen.
        user.openLink(server.store().lastMail(NOT_ACTIVATED));

        Activity shown = user.toHome();

        assertTrue(shown instanceof MainActivity_);
        assertTrue(server.store().activated(NOT_ACTIVATED));
    }

    @Test
    public void unknownActivationCodeReturnsToTheStart() {
        // A token the server does not know.
        Activity link = user.openLink("https://deeplinks.example/activateAccount?token=no-such-code");

        Activity shown = user.waitForShown("lets_get_started_button", 2 * WAIT);

        // the activation screen has sent the bowler to a new start screen
        assertNotSame(link, shown);
        // The screen that the bad link leads to is the loading screen, a new activity rather than
        // the one the link opened.
        assertTrue(shown instanceof LoadingActivity_);
        // The seeded account stays not activated, so the bad code changed nothing on the server.
        assertFalse(server.store().activated(NOT_ACTIVATED));
    }

    @Test
    public void googleButtonEndsInItsErrorOnThisHost() {
        user.open();
        user.waitForShown("lets_get_started_button", WAIT);
        user.click("lets_get_started_button");
        user.waitForShown("sign_up_using_google_button", 60_000L);
        user.click("sign_up_using_google_button");

        // Sign-in through this provider can't finish on this host. The wait ends at the first
        // screen that shows an error banner.
        Activity shown = user.waitFor(activity -> !errorShown(activity).isEmpty(), WAIT);

        assertEquals(shown.getString(R.string.error_unknown), errorShown(shown));
    }

    @Test
    public void otherProvidersEndInTheirErrorOrGoBack() {
        user.open();
        user.waitForShown("lets_get_started_button", WAIT);
        user.click("lets_get_started_button");
        user.waitForShown("sign_up_using_other_button", 60_000L);
        user.click("sign_up_using_other_button");
        user.waitForShown("sign_up_using_apple_button", WAIT);
        // Apple's page opens in the screen's web view; going back returns to the options
        user.click("sign_up_using_apple_button");
        // waitForShown returns the activity, and isShown checks the same id again. The boolean
        // then records the state for the assertion at the end.
        boolean appleShown = AppUser.isShown(user.waitForShown("webViewContainer", WAIT), "webViewContainer");
        user.click("go_back_icon");
        boolean optionsAgain = AppUser.isShown(user.waitForShown("sign_up_using_facebook_button", WAIT), "sign_up_using_facebook_button");
        // Facebook's login activity finds no way to log in on this host
        user.click("sign_up_using_facebook_button");
        Activity shown = user.waitFor(activity -> !errorShown(activity).isEmpty(), WAIT);

        assertTrue(appleShown);
        assertTrue(optionsAgain);
        assertEquals(shown.getString(R.string.error_handling_error_occurred), errorShown(shown));
    }

    @Test
    public void sliderLinkShowsThePaywallThatBackDoesNotLeave() throws IOException {
        user.signInToHome(server);

        user.openLink("https://deeplinks.example/openSlider");
        Activity paywall = user.waitForShown("start_free_trial_button", 2 * WAIT);
        String trialEnds = ((TextView) user.view("title_trial_end")).getText().toString();
        paywall.onBackPressed();
        // stays is true only when the activity that waitFor returns after up to 1000 ms is the
        // paywall itself and it isn't finishing. That means back neither replaced nor closed it
        // within that second.
        boolean stays = user.waitFor(activity -> activity != paywall, 1000) == paywall && !paywall.isFinishing();
        user.click("start_free_trial_button");
        // The plans screen opens the Pro plan that the button asks for.
        Activity plans = user.waitFor(activity -> activity instanceof SelectedPlanDetailsActivity, WAIT);

        assertTrue(paywall instanceof UnlockEverythingActivity);
        assertFalse(trialEnds.isEmpty());
        assertTrue(stays);
        assertTrue(plans instanceof SelectedPlanDetailsActivity);
    }

    /** From the paywall link to the Pro plan's details, where billing answers paid (test code alone), subscribe, then go on. */
    private Activity buyFromThePaywall() throws IOException {
        user.signInToHome(server);
        // Installed after sign-in and before the link, so the plan-details screen that opens next
        // uses the paid billing answer.
        PaidBilling.inPlanDetails(ApplicationProvider.getApplicationContext());
        user.openLink("https://deeplinks.example/openSlider");
        user.waitForShown("start_free_trial_button", 2 * WAIT);
        user.click("start_free_trial_button");
        user.waitForShown("subscribeButton", WAIT);
        user.click("subscribeButton");
        // A successful subscription leads to the continue button. Its click opens the first-steps
        // checklist, which this helper returns.
        user.waitForShown("continue_to_lets_get_started", WAIT);
        user.click("continue_to_lets_get_started");
        return user.waitForShown("first_step", WAIT);
    }

    @Test
    public void purchaseFromThePaywallOpensTheFirstStepsChecklist() throws IOException {
        Activity checklist = buyFromThePaywall();

        assertTrue(checklist instanceof LetsGetStartedContainerActivity);
        // The checklist shows all four steps, the last one included.
        assertTrue(AppUser.isShown(checklist, "fourth_step"));
        // The stored user on the server now carries the Pro subscription type.
        assertEquals("pro", AppUser.storedUser(server, "ola@bowlers.test").get("subscriptionType").getAsString());
    }

    /** The paywall's free trial of the Pro plan puts the trial and its end, a week on, in the bowler's subscription details. */
    @Test
    public void aFreeTrialPurchaseStoresTheTrialAndItsEnd() throws IOException {
        buyFromThePaywall();

        // Only the first stored subscription is checked: the one that the paywall purchase
        // created.
        com.google.gson.JsonObject details = AppUser.storedUser(server, "ola@bowlers.test").getAsJsonArray("subscriptions").get(0).getAsJsonObject();
        assertTrue(details.toString(), details.get("isFreeTrial").getAsBoolean());
        // substring(0, 10) keeps the yyyy-MM-dd part of the stored timestamp. That part must equal
        // today's UTC date plus 7 days.
        assertEquals(java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(7).toString(), details.get("activeUntil").getAsString().substring(0, 10));
    }

    /** Two days before the trial's end, with the main screen's billing answered paid (test code alone), the app opens the trial-ending pop-up. */
    @Test
    public void nearItsEndTheFreeTrialOpensTheTrialEndingPopUp() throws Exception {
        buyFromThePaywall();
        // The end date in the server store is moved to two days from now, in UTC. It uses the
        // pattern yyyy-MM-dd'T'HH:mm:ss plus an offset such as +0000, which the pop-up check on
        // the next open reads.
        AppUser.storedUser(server, "ola@bowlers.test").getAsJsonArray("subscriptions").get(0).getAsJsonObject().addProperty("activeUntil",
                java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")));
        // Paid billing is set for the main screen only after the data change, and before the app
        // opens again.
        PaidBilling.inMainScreen(ApplicationProvider.getApplicationContext());

        user.open();
        Activity popUp = user.waitFor(activity -> activity instanceof TrialEndingSoonActivity, 2 * WAIT);

        // The class name is the failure message, so a failed run shows which screen opened
        // instead.
        assertTrue(popUp.getClass().getName(), popUp instanceof TrialEndingSoonActivity);
    }

    @Test
    public void checklistStepsClaimGamesShowStatsAddABallAndFollowAFriend() throws IOException {
        // Setup shared with ResultsTabTest runs before the purchase, so it is in place when the
        // checklist's first step searches for centers.
        ResultsTabTest.deviceInUppsala();
        buyFromThePaywall();

        // Import scores: the bowler's games at a nearby center, found by their name
        user.click("continueButton");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), WAIT);
        user.clickText("Strike Hall");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("170"), WAIT);
        user.clickText("170");
        user.click("add_games_button");
        // See stats: the claimed games' average (85) among the cards, card after card, then back to the checklist
        user.waitForShown("first_step", WAIT);
        user.click("continueButton");
        // Waits until "85" is visible, then checks the visible texts of the returned activity
        // again for the assertion.
        boolean average = AppUser.visibleTexts(user.waitFor(activity -> AppUser.visibleTexts(activity).contains("85"), WAIT)).contains("85");
        // Six clicks page through the six stat cards and end back at the checklist.
        for (int card = 0; card < 6; card++) user.click("continue_button");
        // Build the arsenal: a ball from the catalogue
        user.waitForShown("first_step", WAIT);
        user.click("continueButton");
        user.waitForShown("textInput", WAIT);
        user.type("textInput", "Glacier");
        // the list shows the balls found in place of the whole stock
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Glacier Spare") && !AppUser.visibleTexts(activity).contains("Comet Solid"), WAIT);
        user.click("addThisBallButton");
        user.click("doneButton");
        // Follow friends: a bowler found by name
        user.waitForShown("first_step", WAIT);
        user.click("continueButton");
        user.waitForShown("searchFriendsTextInput", WAIT);
        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), WAIT);
        user.click("follow_friends_button");
        // The unfollow button appears only once the follow has gone through on screen.
        user.waitForShown("unfollowFriendsButton", WAIT);
        user.click("continue_button");
        user.waitForShown("explore_app_button", WAIT);

        assertTrue(average);
        for (String step : new String[]{"first_step", "second_step", "third_step", "fourth_step"}) {
            // Each step's check mark must be visible, so all four steps count as done.
            assertTrue(step, user.view(step).findViewById(R.id.check).isShown());
        }
        // The server is asked directly, as the bowler, so the claims are checked in stored data
        // and not only on screen.
        assertTrue(ola("GET", "v1/archives/users/me/profile/games", null).contains("\"totalScore\":170"));
        assertTrue(ola("GET", "v1/arsenals", null).contains("Glacier Spare"));
        assertTrue(ola("GET", "v1/users/" + AppUser.storedUser(server, "ola@bowlers.test").get("id").getAsInt() + "/following", null).contains("Anna"));
    }

    /**
     * Sends one request to the server as the registered bowler, with that bowler's password. json
     * is null for these GET requests.
     */
    private String ola(String method, String path, String json) throws IOException {
        return AppUser.asBowler(server, "ola@bowlers.test", "pins-down-3", method, path, json);
    }

    /** A new bowler signs up with email up to the notifications step. */
    private Activity signUpToTheNotificationsStep() {
        // The e-mail sign-up route for a new address. It types credentials, then the first and
        // last name, and ends on the notifications step.
        user.open();
        user.waitForShown("lets_get_started_button", WAIT);
        user.click("lets_get_started_button");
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
        return user.waitForShown("grant_access_button", WAIT);
    }

    @Test
    public void notificationsStepLeadsOnAfterTheSettings() {
        Activity step = signUpToTheNotificationsStep();

        // the system's notification settings open; the bowler comes back from them
        user.click("grant_access_button");
        // The settings open from this step. Waiting until the step is finishing shows that the
        // flow went on past it.
        user.waitFor(activity -> step.isFinishing(), WAIT);

        assertTrue(step.isFinishing());
        assertTrue(user.toHome() instanceof MainActivity_);
    }

    @Test
    public void notificationsStepCanBeSkipped() {
        Activity step = signUpToTheNotificationsStep();

        // Skipping must close the step just as granting does, and lead to the same home screen.
        user.click("skip");
        user.waitFor(activity -> step.isFinishing(), WAIT);

        assertTrue(step.isFinishing());
        assertTrue(user.toHome() instanceof MainActivity_);
    }
}
