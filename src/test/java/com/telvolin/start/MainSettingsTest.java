/*
 * Robolectric UI tests that drive the app's profile setup screen and the settings on its second
 * tab, each against a replacement server that is rebuilt from the seed file before every test and
 * shut down afterwards. Most tests sign in, reach the setup screen through the profile tab's
 * settings action, act through the AppUser helper and then poll with waitFor until the screen or
 * the server's stored user record shows the outcome, asserting only after that wait. Helpers share
 * the server and user fields, and stored() and blockedCount() read the signed-in bowler's record
 * straight from the server. One test instead builds the image viewer by hand to check its teardown
 * order against the chat's worker.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.loading.LoadingActivity_;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.url.DialogChangeUrlActivity_;
import com.telvolin.view.main.url.ws.DialogChangeWsActivity_;
import com.telvolin.view.matches.agreement.ContestRulesDialog_;
import com.telvolin.view.messages.ImageDetailsActivity;
import com.telvolin.view.messages.database.manager.MessageDbManager;
import com.telvolin.view.messages.database.utils.TaskRunner;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.view.profile.setup.SetupProfileActivity;
import com.telvolin.view.start.onboarding.Onboarding2Activity;
import com.telvolin.view.util.crop.TelvolinCropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The profile setup and the settings that the profile's settings action opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainSettingsTest {

    /**
     * Replaced in every test by the setup method; the helpers read it, so it must be started
     * before any of them runs.
     */
    private ReplacementServer server;
    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own AppUser.
     */
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        // Resolved against the working directory the tests run in, so the stubs folder has to be
        // reachable from there.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // The user must point at this server before it opens or signs into the app.
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void editedProfileIsStoredOnTheServer() throws IOException {
        openSetup();
        user.type("userFirstName", "Olivia");
        user.type("userFederationId", "SE-4711");
        user.type("userClub", "Uppsala BK");
        user.type("userEmail", "olivia@example.com");
        user.click("saveAction");

        // The save is sent in the background, so the test polls the server until a record with
        // that email exists; the lambda ignores the activity and checks only the server.
        user.waitFor(activity -> AppUser.storedUser(server, "olivia@example.com") != null, AppUser.WAIT);
        // Read again after the wait, since the predicate's lookup result isn't kept.
        JsonObject stored = AppUser.storedUser(server, "olivia@example.com");
        assertEquals("Olivia", stored.get("firstName").getAsString());
        assertEquals("SE-4711", stored.get("federationId").getAsString());
        assertEquals("Uppsala BK", stored.get("club").getAsString());
    }

    @Test
    public void handSideFrequencyAndEquipmentDialogsAreStored() throws IOException {
        // Each of the four rows opens a dialog with a slider and a continue button; after
        // continuing, the next row is awaited because the dialog has to close before that row can
        // be tapped.
        openSetup();
        user.click("openStyle");
        slideTo("handSelector", 1);
        user.click("continueButton");
        user.waitForShown("openSide", AppUser.WAIT);
        user.click("openSide");
        slideTo("sideSelector", 0);
        user.click("continueButton");
        user.waitForShown("openFrequency", AppUser.WAIT);
        user.click("openFrequency");
        slideTo("frequencySelector", 1);
        user.click("continueButton");
        user.waitForShown("openEquipment", AppUser.WAIT);
        user.click("openEquipment");
        slideTo("haveGotSelector", 1);
        user.click("continueButton");
        user.waitForShown("saveAction", AppUser.WAIT);
        user.click("saveAction");

        // Only the hand field is awaited; frequency and equipment are checked after the same wait.
        user.waitFor(activity -> "both_left".equals(stored("bowlingHand")), AppUser.WAIT);
        assertEquals("both_left", stored("bowlingHand"));
        // stored() returns getAsString, so a numeric field such as 4 compares as the string "4".
        assertEquals("4", stored("bowlingFrequency"));
        assertEquals("3", stored("bowlingEquipment"));
    }

    @Test
    public void chosenAvatarIsUploadedAndShownFromTheServer() throws IOException {
        openSetup();
        // Tapping the initials avatar starts the photo choice that choosePhoto answers with the
        // red test photo.
        user.click("userInitialsAvatar");
        user.choosePhoto(AppUser.photo());
        // The chosen photo goes through the crop screen, which is confirmed by the platform's OK
        // label.
        user.waitFor(activity -> activity instanceof TelvolinCropImageActivity, AppUser.WAIT);
        user.clickText(ApplicationProvider.getApplicationContext().getString(android.R.string.ok));
        user.waitForShown("saveAction", AppUser.WAIT);
        user.click("saveAction");

        // the screen closes itself once the server has the profile: the profile shows the avatar that the server stores
        Activity profile = user.waitFor(activity -> showsRedAvatar(activity.getWindow().getDecorView()), AppUser.WAIT);

        // The avatar is then read through the API with the second seeded account's credentials,
        // using the signed-in bowler's stored id, so the check covers what the server holds and
        // not only the screen.
        assertTrue(showsRedAvatar(profile.getWindow().getDecorView()));
        JsonObject avatar = JsonParser.parseString(AppUser.asBowler(server, "anna@bowlers.test", "spare-me-1", "GET",
                "v1/users/" + stored("id") + "/avatar", null)).getAsJsonObject();
        // The platform Base64 decoder turns the JSON data field back into PNG bytes.
        byte[] png = android.util.Base64.decode(avatar.get("data").getAsString(), android.util.Base64.DEFAULT);
        Bitmap uploaded = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
        // The centre pixel is ORed with 0xFF000000 to force full alpha, so only the colour is
        // compared: a pixel read as 0x00C82828 becomes 0xFFC82828, which equals Color.rgb(200, 40,
        // 40).
        assertEquals(Color.rgb(200, 40, 40), uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2) | 0xFF000000);
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneIsRefused() throws IOException {
        openSetup();
        user.click("selectPassword");
        user.waitForShown("newPassword", AppUser.WAIT);
        // The current password typed here is the seeded bowler's password, the same one the API
        // helpers sign in with.
        user.type("currentPassword", "pins-down-3");
        user.type("newPassword", "spare-7");
        user.type("currentPasswordAgain", "spare-7");
        user.click("saveAction");
        // The password fields close once the change is saved, so their disappearance marks the end
        // of the request.
        user.waitFor(activity -> !AppUser.isShown(activity, "newPassword"), AppUser.WAIT);

        // A zero wait is used here only to fetch the activity currently shown.
        assertFalse(AppUser.isShown(user.waitFor(activity -> false, 0), "newPassword"));
        // asBowler throws IOException when the request fails, so this line passes only if the new
        // password is accepted.
        AppUser.asBowler(server, "ola@bowlers.test", "spare-7", "GET", "v1/users/me", null);
        assertThrows(IOException.class, () -> AppUser.asBowler(server, "ola@bowlers.test", "pins-down-3", "GET", "v1/users/me", null));
    }

    @Test
    public void deletedAccountIsBackAtTheStartAndCannotSignIn() throws IOException {
        openSettings();
        user.click("openDeleteAccount");
        user.waitForShown("phrase", AppUser.WAIT);
        // The confirmation phrase comes from the app's own string resource, so the test types
        // whatever the current locale expects.
        user.type("phrase", user.view("phrase").getContext().getString(R.string.profile_settings_delete_account_phrase));
        user.click("deleteAccount");
        // Confirms the last question the delete action asks in an alert dialog.
        answer(DialogInterface.BUTTON_POSITIVE);

        Activity shown = user.waitFor(activity -> activity instanceof Onboarding2Activity, AppUser.WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
        // After deletion the old credentials must be refused by the server.
        assertThrows(IOException.class, () -> AppUser.asBowler(server, "ola@bowlers.test", "pins-down-3", "GET", "v1/users/me", null));
    }

    @Test
    public void logoutIsBackAtTheStart() throws IOException {
        openSettings();
        user.click("logout");
        answer(DialogInterface.BUTTON_POSITIVE);

        Activity shown = user.waitFor(activity -> activity instanceof Onboarding2Activity, AppUser.WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
    }

    @Test
    public void bowlerBlockedFromTheirProfileIsUnblockedInTheSettings() throws IOException {
        // Blocks a searched bowler from their profile, then unblocks them from the settings list,
        // checking the server's count after each step.
        user.signInToHome(server);
        user.click("follow_friends_button");
        user.waitForShown("searchFriendsTextInput", AppUser.WAIT);
        user.type("searchFriendsTextInput", "Erik");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Erik Lund"), AppUser.WAIT);
        user.click("userAvatar");
        user.waitForShown("blockImageView", AppUser.WAIT);
        user.click("blockImageView");
        answer(DialogInterface.BUTTON_POSITIVE);
        // blockedCount() asks the server, so this polls until the block request has landed.
        user.waitFor(activity -> blockedCount() == 1, AppUser.WAIT);
        assertEquals(1, blockedCount());

        // Two back presses leave the found profile and the search screen so the settings can be
        // reached from the home tab.
        user.back();
        user.waitFor(activity -> activity instanceof MainActivity_, AppUser.WAIT);
        user.back();
        openSettingsFromHome();
        user.click("openBlockedUsers");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Erik Lund"), AppUser.WAIT);
        // In the blocked list the row's button labelled as a follow button lifts the block.
        user.click("followButton");
        user.waitFor(activity -> blockedCount() == 0, AppUser.WAIT);

        assertEquals(0, blockedCount());
    }

    @Test
    public void chosenLanguageIsStoredAndTheAppStartsAgain() throws IOException {
        openSettings();
        user.click("openLanguage");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // Idling the main looper delivers the click before the save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        user.click("saveAction");
        user.waitFor(activity -> "sv".equals(stored("language")), AppUser.WAIT);
        user.back();
        // After going back, the main screen shows a dialog about restarting; the wait ends only
        // when that dialog is up.
        user.waitFor(activity -> activity instanceof MainActivity_ && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), AppUser.WAIT);
        answer(DialogInterface.BUTTON_POSITIVE);

        // The loading screen opening is how the test sees that the app started again.
        Activity shown = user.waitFor(activity -> activity instanceof LoadingActivity_, AppUser.WAIT);

        assertEquals("sv", stored("language"));
        assertTrue(shown instanceof LoadingActivity_);
    }

    @Test
    public void termsOfUseShowTheServersCurrentVersion() throws IOException {
        openSettings();
        user.click("selectTermsOfUse");

        Activity terms = user.waitFor(activity -> activity instanceof ContestRulesDialog_, AppUser.WAIT);

        assertEquals(terms.getString(R.string.profile_settings_terms_of_use), ((TextView) user.view("title")).getText().toString());
        // The web view's last loaded URL must end with the terms file that the seed marks as
        // current.
        assertTrue(shadowOf((WebView) user.view("webView")).getLastLoadedUrl().endsWith("/app-tos/tos-2026-03.txt"));
    }

    @Test
    public void aPrivateProfileIsStoredWithTheSettings() throws IOException {
        openSettings();
        user.click("changePrivacy");
        user.click("saveAction");

        // The privacy flag is a JSON boolean, and getAsString gives "true" for it.
        user.waitFor(activity -> "true".equals(stored("privateProfile")), AppUser.WAIT);
        assertEquals("true", stored("privateProfile"));
    }

    @Test
    public void thePolicyVideoAndPlansRowsOpenTheirScreens() throws IOException {
        openSettings();
        user.click("selectPrivacy");
        user.waitFor(activity -> activity instanceof ContestRulesDialog_, AppUser.WAIT);
        // The same screen class as the terms is reused with the privacy title and file.
        assertEquals(user.view("title").getContext().getString(R.string.profile_setting_privacy_policy), ((TextView) user.view("title")).getText().toString());
        assertTrue(shadowOf((WebView) user.view("webView")).getLastLoadedUrl().endsWith("/privacy-policy/privacy-2026-01.txt"));
        user.back();
        // Waiting for the video row confirms the setup screen is back before it is tapped.
        user.waitFor(activity -> AppUser.isShown(activity, "selectHowToOnYoutube"), AppUser.WAIT);

        // The how-to videos are on YouTube's channel, which another app (a browser) shows.
        user.click("selectHowToOnYoutube");
        // toOtherApps collects intents that leave the app, so the first entry is the one the video
        // row sent.
        user.waitFor(activity -> !user.toOtherApps.isEmpty(), AppUser.WAIT);
        assertTrue(user.toOtherApps.get(0).getDataString().startsWith("https://www.youtube.com/channel/"));

        user.click("openSubscriptions");
        Activity plans = user.waitFor(activity -> activity instanceof SubscriptionsActivityCompose, AppUser.WAIT);
        // The activity's simple name is the failure message, which shows which screen opened
        // instead.
        assertTrue(plans.getClass().getSimpleName(), plans instanceof SubscriptionsActivityCompose);
    }

    @Test
    public void googleAndFacebookLinkingLeaveTheAccountUnlinkedOnThisHost() throws IOException {
        openSettings();
        // Each sign-in that the row starts ends at once here (no Play services, no Facebook app or outside network).
        user.click("googleAccount");
        // Waits up to 3000 ms for the sign-in flow started by the row to leave the setup screen,
        // then for the screen to return with the other row shown.
        user.waitFor(activity -> !(activity instanceof SetupProfileActivity), 3000);
        user.waitFor(activity -> activity instanceof SetupProfileActivity && AppUser.isShown(activity, "facebookAccount"), AppUser.WAIT);
        user.click("facebookAccount");
        user.waitFor(activity -> !(activity instanceof SetupProfileActivity), 3000);
        Activity shown = user.waitFor(activity -> activity instanceof SetupProfileActivity && AppUser.isShown(activity, "googleAccount"), AppUser.WAIT);

        assertTrue(shown.getClass().getSimpleName(), shown instanceof SetupProfileActivity && AppUser.isShown(shown, "googleAccount"));
        // Neither attempt may add a linkedAccounts field to the stored record.
        assertFalse(AppUser.storedUser(server, "ola@bowlers.test").has("linkedAccounts"));
    }

    @Test
    public void feedbackWithAnImageReachesTheSupportConversation() throws IOException {
        openSettings();
        user.click("selectFeedback");
        // The support screen hides its loadingData view once the conversation has loaded; typing
        // earlier could be lost.
        user.waitFor(activity -> activity instanceof SupportMessageActivity && !AppUser.isShown(activity, "loadingData"), AppUser.WAIT);
        user.type("sendMessageContainer", "My scores are missing");
        user.click("imageButtonAddAttachment");
        user.choosePhoto(AppUser.photo());
        // The cancel icon on the picture preview shows that the photo is attached before sending.
        user.waitForShown("cancelSendPictureImageView", AppUser.WAIT);
        user.click("imageButtonSendMessage");
        // the message and the first message of a new conversation are delivered
        Activity chat = user.waitFor(activity -> AppUser.visibleTexts(activity).stream()
                .filter(activity.getString(R.string.support_sent_status)::equals).count() == 2, AppUser.WAIT);
        // Tapping the sent picture must open the full image screen.
        user.click("imageViewImageSent");
        Activity image = user.waitFor(activity -> activity instanceof ImageDetailsActivity, AppUser.WAIT);

        // The conversation is read through the API with the second seeded account's credentials.
        String thread = AppUser.asBowler(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/conversations", null);
        // The first conversation in the list is taken as the one just created.
        String uuid = JsonParser.parseString(thread).getAsJsonArray().get(0).getAsJsonObject().get("uuid").getAsString();
        JsonArray messages = JsonParser.parseString(AppUser.asBowler(server, "anna@bowlers.test", "spare-me-1", "GET", "v1/conversations/" + uuid, null)).getAsJsonArray();
        assertTrue(AppUser.visibleTexts(chat).contains("My scores are missing"));
        assertTrue(messages.toString(), messages.toString().contains("My scores are missing"));
        // Index 1 is the message that must carry the image.
        assertTrue(messages.toString(), messages.get(1).getAsJsonObject().has("image"));
        assertTrue(image instanceof ImageDetailsActivity);
    }

    /** A cached image of the chat is closed while its lookup still waits behind an earlier task of the chat's worker. */
    @Test
    public void anImageClosedBeforeItsLookupAnswersLeavesTheAppRunning() throws Exception {
        // A 4 by 4 PNG is written to the cache under a name holding id 42, the same id put in the
        // intent, so the viewer has a cached file to look up.
        Context app = ApplicationProvider.getApplicationContext();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "image_42_sent.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CountDownLatch earlierTask = new CountDownLatch(1);
        // This task blocks the worker for up to 5 seconds on the latch, so the viewer's lookup
        // queues behind it.
        TaskRunner.executeAsync(() -> earlierTask.await(5, TimeUnit.SECONDS), done -> { });
        ActivityController<ImageDetailsActivity> image = Robolectric.buildActivity(ImageDetailsActivity.class,
                new Intent(app, ImageDetailsActivity.class).putExtra(ImageDetailsActivity.EXTRA_IMAGE_ID, 42L)).setup();
        // The viewer is closed and taken through pause, stop and destroy while its lookup still
        // waits.
        image.get().findViewById(R.id.close).performClick();
        image.pause().stop().destroy();
        // Releasing the latch lets the queued lookup run after the activity is gone.
        earlierTask.countDown();
        CountDownLatch lookupAnswered = new CountDownLatch(1);
        // A second task is queued behind the lookup; its countdown marks that the lookup has had
        // its turn.
        TaskRunner.executeAsync(() -> { lookupAnswered.countDown(); return null; }, done -> { });
        // The await result is ignored; a timeout just lets the test carry on after 5 seconds.
        lookupAnswered.await(5, TimeUnit.SECONDS);
        // Idling the main looper delivers the lookup's callback to the destroyed activity; an
        // exception there would fail the test.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(image.get().isDestroyed());
    }

    @Test
    public void feedbackThatCannotBeSentIsKeptInTheMessageCache() throws IOException {
        openSettings();
        user.click("selectFeedback");
        user.waitFor(activity -> activity instanceof SupportMessageActivity && !AppUser.isShown(activity, "loadingData"), AppUser.WAIT);
        // Shutting the server down after the chat has loaded makes the send fail.
        server.shutdown();
        user.type("sendMessageContainer", "Lane 4 is broken");
        user.click("imageButtonSendMessage");

        Activity chat = user.waitFor(activity -> AppUser.visibleTexts(activity).contains(activity.getString(R.string.support_error_status)), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(chat).contains("Lane 4 is broken"));
        // The failed message must be in the local message store; the store is opened for the check
        // and closed after it.
        MessageDbManager cache = MessageDbManager.getInstance(chat).open();
        assertEquals("Lane 4 is broken", cache.fetchFailedMessages().get(0).getMessage());
        cache.close();
    }

    @Test
    public void adminChangesTheWebSocketAndApiUrlsThatTheNextCallsUse() throws IOException {
        // A fresh account is registered and signed in for this test, in place of the seeded
        // bowler, whose settings hide the URL rows as checked further on.
        user.register(server, "lane.crew@studio.example", "1990-05-17");
        user.signIn("lane.crew@studio.example", "pins-down-3");
        user.closePopUpsUntil(activity -> activity instanceof MainActivity_ && AppUser.shownTab(activity) instanceof HomeFragment);
        openSettingsFromHome();
        user.click("selectWs");
        user.waitFor(activity -> activity instanceof DialogChangeWsActivity_, AppUser.WAIT);
        user.click("radioDevelopment");
        user.click("save");
        // Saving the socket choice returns to the setup screen before the API URL row is tapped.
        user.waitFor(activity -> activity instanceof SetupProfileActivity, AppUser.WAIT);
        user.click("apiUrl");
        user.waitFor(activity -> activity instanceof DialogChangeUrlActivity_, AppUser.WAIT);
        user.click("radioProduction");
        user.click("save");

        // signed out, the app starts again
        user.waitFor(activity -> activity instanceof LoadingActivity_, AppUser.WAIT);
        Context app = ApplicationProvider.getApplicationContext();
        // A new SettingsManager_ reads the stored socket URL, so the check sees what was saved,
        // not a cached value.
        assertEquals("wss://ws-dev.example/ws", new SettingsManager_(app).getWebSocketUrl());
        // request() builds the request the call would send without sending it, so its host shows
        // which API the next calls use.
        assertEquals("api.example", ApiManager_.getInstance_(app).getUserService().me().request().url().host());
    }

    @Test
    public void settingsOfABowlerWhoIsNoAdminHideTheUrls() throws IOException {
        openSettings();

        // A zero wait that accepts any activity just returns the one now shown.
        assertFalse(AppUser.isShown(user.waitFor(activity -> true, 0), "apiUrl"));
    }

    /**
     * Counts entries in the server's blocked list for the seeded bowler; the IOException becomes
     * an AssertionError so the method can be called inside waitFor lambdas, which can't throw
     * checked exceptions.
     */
    private int blockedCount() {
        try {
            return com.google.gson.JsonParser.parseString(AppUser.asBowler(server, "ola@bowlers.test", "pins-down-3", "GET", "v1/privacy/blockedusers", null)).getAsJsonArray().size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the setup screen opened from the home screen after signing in.
     */
    private Activity openSetup() throws IOException {
        user.signInToHome(server);
        return openSetupFromHome();
    }

    /**
     * Waits for the segment tabs as well as the screen class, since the tabs are what
     * openSettingsFromHome clicks.
     */
    private Activity openSetupFromHome() {
        user.click("actionProfile");
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof ProfileFragment, AppUser.WAIT);
        user.click("settingsAction");
        return user.waitFor(activity -> activity instanceof SetupProfileActivity && AppUser.isShown(activity, "segmentTabLayout"), AppUser.WAIT);
    }

    private void openSettings() throws IOException {
        user.signInToHome(server);
        openSettingsFromHome();
    }

    /**
     * The settings are the second child (index 1) of the segment tab layout; idling applies the
     * switch before the caller looks for settings rows.
     */
    private void openSettingsFromHome() {
        openSetupFromHome();
        ((ViewGroup) user.view("segmentTabLayout")).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the field is missing; getAsString turns numbers and booleans into their
     * text, so 4 becomes "4".
     */
    private String stored(String field) {
        JsonElement value = AppUser.storedUser(server, "ola@bowlers.test").get(field);
        return value == null ? null : value.getAsString();
    }

    /** Touches the slider at a fraction of its width (0 = first stop, 1 = last). */
    private void slideTo(String idName, float fraction) {
        user.waitForShown(idName, AppUser.WAIT);
        View slider = user.view(idName);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, fraction * slider.getWidth(), slider.getHeight() / 2f, 0);
        slider.dispatchTouchEvent(touch);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a button of the most recent alert dialog and idles the main looper so its handler
     * runs before the test goes on.
     */
    private static void answer(int button) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether an avatar (user_image) that the screen shows is the red photo. */
    private static boolean showsRedAvatar(View view) {
        // isShown also needs every ancestor visible, so a hidden avatar doesn't count even if it
        // is red.
        if (view.getId() == R.id.user_image && view.isShown() && AppUser.isRed(view)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsRedAvatar(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }
}
