/*
 * Drives sign-up, login and session loss through the app's AuthenticationManager against a
 * replacement server started for each test. setUp resets process-wide state, points the settings
 * at the server's URL, restarts the API manager's dependencies and clears its autologin flag
 * before fetching the manager. The manager answers asynchronously, so await() pumps the main
 * looper until a condition holds. sessionUser() maps the stored PHPSESSID cookie to the user the
 * server ties it to, showing who the app is logged in as.
 */
package com.telvolin.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.telvolin.FreshProcess;
import com.telvolin.app.AppSettings_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.manager.network.ApiPrefs_;
import com.telvolin.model.User_;
import com.telvolin.server.ReplacementServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** Sign-up, login and the loss of the session, through AuthenticationManager against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationManagerTest {

    private ReplacementServer server;
    private Context context;
    private AuthenticationManager authenticationManager;

    @Before
    public void setUp() throws Exception {
        FreshProcess.reset();
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        context = ApplicationProvider.getApplicationContext();
        new SettingsManager_(context).setApiUrl(server.apiUrl());
        // Follows setApiUrl, so the restart sees the new address.
        ApiManager_.getInstance_(context).restartDependencies(null);
        ApiManager_.getInstance_(context).clearAutologinFlag();
        authenticationManager = AuthenticationManager_.getInstance_(context);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 2000 rounds of running posted main-thread work and sleeping 10 ms, about 20
        // seconds at most; the final assertion turns a timeout into a failure.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The user whose server session the app's stored PHPSESSID cookie opens, or null. */
    private Integer sessionUser() {
        for (String cookie : new ApiPrefs_(context).cookies().getOr(new HashSet<>())) {
            if (cookie.startsWith("PHPSESSID=")) {
                // A cookie string carries attributes after a semicolon: PHPSESSID=abc; path=/
                // yields the session id abc.
                return server.store().userOfSession(cookie.substring("PHPSESSID=".length()).split(";")[0]);
            }
        }
        return null;
    }

    private void signUpAndLogin(String email) throws InterruptedException {
        User_ user = new User_();
        user.setEmail(email);
        user.setPassword("ten-pins");
        user.setFirstName("Nora");
        authenticationManager.registerNewUser(user);
        // Sign-up ends when the profile data it fills in (country, hand, language) is saved and the user reloaded.
        await(() -> new AppSettings_(context).isLogged().getOr(false) && authenticationManager.getCurrentUser().getCountry() != null);
        int userId = authenticationManager.getUserId();

        // Dropping the cookies makes the session checked below come from login, not from sign-up.
        new ApiPrefs_(context).cookies().removeNow();
        authenticationManager.login(email, "ten-pins");
        // sessionUser() may return null, so the comparison goes through Integer.equals instead of
        // unboxing.
        await(() -> Integer.valueOf(userId).equals(sessionUser()));
    }

    @Test
    public void signUpThenLoginSetsTheSessionAndItsCookie() throws Exception {
        signUpAndLogin("nora@bowlers.test");

        Response<ResponseBody> me = ApiManager_.getInstance_(context).getUserService().me().execute();
        assertEquals(200, me.code());
        assertEquals("nora@bowlers.test", new JSONObject(me.body().string()).getString("email"));
        assertEquals(authenticationManager.getUserId(), authenticationManager.getCurrentUser().getUserIdentification());
    }

    @Test
    public void aRefusedReloginLogsTheUserOut() throws Exception {
        signUpAndLogin("ivo@bowlers.test");
        // The server stops accepting this user's logins, so the refresh's relogin is refused.
        server.store().revokeLogins(authenticationManager.getUserId());

        authenticationManager.refreshCurrentUser();
        // -1 is the user id the manager reports once logged out.
        await(() -> authenticationManager.getUserId() == -1);
        assertNull(authenticationManager.getCurrentUser());
    }

    @Test
    public void anAddressThatOnlyContainsAListedNameIsNoAdmin() throws Exception {
        signUpAndLogin("tester01.fan@bowlers.test");
        assertFalse(authenticationManager.isCurrentUserAdmin());

        User_ user = new User_();
        user.setEmail("lee@company.example.org");
        // Checked on a bare model with no login, so isSuperAdmin is tested without any session.
        assertFalse(user.isSuperAdmin());
    }

    @Test
    public void theThumbnailHashIsTheFullMd5Hex() {
        // Pins the whole 32-digit lowercase hex string, so a shortened or uppercase digest fails.
        assertEquals("c4ca4238a0b923820dcc509a6f75849b", Utils.md5("1"));
    }
}
