package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.setup.SetupProfileActivity;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;

/** The profile setup and the settings that the profile's settings action opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainSettingsTest {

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
    public void editedProfileIsStoredOnTheServer() throws IOException {
        openSetup();
        user.type("userFirstName", "Olivia");
        user.type("userFederationId", "SE-4711");
        user.type("userClub", "Uppsala BK");
        user.type("userEmail", "olivia@example.com");
        user.click("saveAction");

        user.waitFor(activity -> AppUser.storedUser(server, "olivia@example.com") != null, AppUser.WAIT);
        JsonObject stored = AppUser.storedUser(server, "olivia@example.com");
        assertEquals("Olivia", stored.get("firstName").getAsString());
        assertEquals("SE-4711", stored.get("federationId").getAsString());
        assertEquals("Uppsala BK", stored.get("club").getAsString());
    }

    @Test
    public void handSideFrequencyAndEquipmentDialogsAreStored() throws IOException {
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

        user.waitFor(activity -> "both_left".equals(stored("bowlingHand")), AppUser.WAIT);
        assertEquals("both_left", stored("bowlingHand"));
        assertEquals("4", stored("bowlingFrequency"));
        assertEquals("3", stored("bowlingEquipment"));
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneIsRefused() throws IOException {
        openSetup();
        user.click("selectPassword");
        user.waitForShown("newPassword", AppUser.WAIT);
        user.type("currentPassword", "pins-down-3");
        user.type("newPassword", "spare-7");
        user.type("currentPasswordAgain", "spare-7");
        user.click("saveAction");
        user.waitFor(activity -> !AppUser.isShown(activity, "newPassword"), AppUser.WAIT);

        assertFalse(AppUser.isShown(user.waitFor(activity -> false, 0), "newPassword"));
        AppUser.asBowler(server, "ola@bowlers.test", "spare-7", "GET", "v1/users/me", null);
        assertThrows(IOException.class, () -> AppUser.asBowler(server, "ola@bowlers.test", "pins-down-3", "GET", "v1/users/me", null));
    }

    @Test
    public void deletedAccountIsBackAtTheStartAndCannotSignIn() throws IOException {
        openSettings();
        user.click("openDeleteAccount");
        user.waitForShown("phrase", AppUser.WAIT);
        user.type("phrase", user.view("phrase").getContext().getString(R.string.profile_settings_delete_account_phrase));
        user.click("deleteAccount");
        answer(DialogInterface.BUTTON_POSITIVE);

        Activity shown = user.waitFor(activity -> activity instanceof Onboarding2Activity, AppUser.WAIT);

        assertTrue(shown instanceof Onboarding2Activity);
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

    private Activity openSetup() throws IOException {
        user.signInToHome(server);
        user.click("actionProfile");
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof ProfileFragment, AppUser.WAIT);
        user.click("settingsAction");
        return user.waitFor(activity -> activity instanceof SetupProfileActivity && AppUser.isShown(activity, "segmentTabLayout"), AppUser.WAIT);
    }

    private void openSettings() throws IOException {
        openSetup();
        ((ViewGroup) user.view("segmentTabLayout")).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    private static void answer(int button) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
