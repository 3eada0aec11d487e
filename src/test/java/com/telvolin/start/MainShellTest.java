/*
 * Robolectric tests for what stands between launch and the main screen and for links the running
 * main screen opens, each against a replacement server rebuilt from the seed file and shut down
 * after the test. Tests set the server's stored record or post data through the API as one of two
 * seeded bowlers, sign in, close pop-ups until a target screen appears and assert on it or on the
 * server's record. The link test posts NavigationEvents on the default EventBus to one main screen
 * and checks that each opens a new activity or a new fragment of the expected type. The ola and
 * anna helpers wrap API calls with each bowler's credentials.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.feed.details.PostDetailsFragment;
import com.telvolin.view.feed.notifications.NotificationsListFragment;
import com.telvolin.view.friends.search.SearchFriendsFragment;
import com.telvolin.view.games.GamesFragment;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.achievement_splash.AchievementSplashFragment;
import com.telvolin.view.image.ImageActivity_;
import com.telvolin.view.loading.LoadingActivity_;
import com.telvolin.view.main.age.SetAgeActivity_;
import com.telvolin.view.main.hand.SelectHandActivity_;
import com.telvolin.view.main.import_missing_data.ImportMissingDataActivity;
import com.telvolin.view.main.language.LanguageAvailableDialog;
import com.telvolin.view.update.UpdateWallActivity;
import com.telvolin.view.leagues.new_.centerlist.root.screen.CenterListFragment;
import com.telvolin.view.loading.UnlockEverythingActivity;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.base.DeepLinkUtils;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.matches.details.leaderboard.new_.FinalLeaderboardFragment;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.play.newer.match_details.details.PlayMatchDetailsFragment;
import com.telvolin.view.play.newer.options.PlayOptionsFragment;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;
import com.telvolin.view.referral.ReferralLinkFragment;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.view.profile.setup.SetupProfileActivity;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragment_;
import com.telvolin.view.scoring.main.CenterListFragment_;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Collections;

/** The gates and pop-ups of the main screen, the update wall and the links it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainShellTest {

    /**
     * Base of the link URLs that url() hands to DeepLinkUtils, with the action appended.
     */
    private static final String LINK = "https://deeplinks.example/";
    /** Pins down after each throw, as bits: twenty throws in the gutter. */
    private static final String GUTTER_GAME = "{\"pins\":[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]}";

    /**
     * Replaced when a test restarts the server from a changed seed.
     */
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
    public void unsupportedVersionOpensTheUpdateWall() throws IOException {
        // the server marks this version (the manifest's 5.3.7) and older unsupported
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")))).getAsJsonObject();
        seed.getAsJsonObject("platform").getAsJsonObject("versions").getAsJsonObject("android")
                .add("unsupported", JsonParser.parseString("{\"major\":5,\"minor\":3,\"build\":7}"));
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, seed.toString().getBytes());
        // The old server is stopped before the new one starts, and the user is pointed at the new
        // instance.
        server.shutdown();
        server = ReplacementServer.start(changed);
        user.useServer(server);

        // Opens the app from launch so the version check runs.
        user.open();
        Activity shown = user.waitFor(activity -> activity instanceof UpdateWallActivity, AppUser.WAIT);

        assertTrue(shown instanceof UpdateWallActivity);
    }

    @Test
    public void signedInBowlerWithoutBirthDateSetsItBeforeTheMainScreen() throws IOException {
        user.signInToHome(server);
        // The birthdate is removed from the server's record after sign-in, so reopening the app
        // meets the age step.
        AppUser.storedUser(server, "ola@bowlers.test").remove("birthdate");
        user.open();
        user.waitFor(activity -> activity instanceof SetAgeActivity_, AppUser.WAIT);
        user.click("selectYear");
        // Positions are zero-based: the first year, the third month and the seventh day, which the
        // check below expects as a date ending -03-07 with any year.
        pickItem(0);
        user.click("selectMonth");
        pickItem(2);
        user.click("selectDay");
        pickItem(6);
        user.click("goToNextStep");

        Activity main = user.waitFor(activity -> activity instanceof MainActivity_, AppUser.WAIT);

        assertTrue(main instanceof MainActivity_);
        assertTrue(AppUser.storedUser(server, "ola@bowlers.test").get("birthdate").getAsString().matches("\\d{4}-03-07"));
    }

    @Test
    public void bowlerWithoutHandFrequencyOrEquipmentGetsTheDefaultsStored() throws IOException {
        // The record is changed in place before sign-in: no hand, and frequency and equipment set
        // to 0.
        user.register(server, "ola@bowlers.test", "1990-05-17");
        JsonObject stored = AppUser.storedUser(server, "ola@bowlers.test");
        stored.remove("bowlingHand");
        stored.addProperty("bowlingFrequency", 0);
        stored.addProperty("bowlingEquipment", 0);
        user.signIn("ola@bowlers.test", "pins-down-3");

        Activity main = user.closePopUpsUntil(activity -> activity instanceof MainActivity_ && AppUser.shownTab(activity) instanceof HomeFragment);

        assertTrue(AppUser.shownTab(main) instanceof HomeFragment);
        // The same record is read after sign-in, where the 0 values must have become 1 and the
        // hand right.
        assertEquals("right", stored.get("bowlingHand").getAsString());
        assertEquals(1, stored.get("bowlingFrequency").getAsInt());
        assertEquals(1, stored.get("bowlingEquipment").getAsInt());
    }

    @Test
    public void aFailedAgreementSigningOnTheHandStepShowsTheErrorAndTheNextButtonAgain() throws IOException {
        user.signInToHome(server);
        // Opens the hand step directly; the server is then stopped so the agreement request fails.
        user.open(new Intent(ApplicationProvider.getApplicationContext(), SelectHandActivity_.class));
        user.waitForShown("goToNextStep", AppUser.WAIT);
        server.shutdown();
        user.click("goToNextStep");

        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "goToNextStep"), AppUser.WAIT);

        assertTrue(AppUser.isShown(shown, "goToNextStep"));
        // The toast text is checked word for word.
        assertEquals("Server error: could not sign agreement", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tenClaimedGamesShowTheAchievementSplash() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // Ten copies of the gutter game joined with commas make ten games in one archive posted as
        // the bowler.
        ola("POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[" + String.join(",", Collections.nCopies(10, GUTTER_GAME)) + "]}");
        user.signIn("ola@bowlers.test", "pins-down-3");

        Activity main = user.closePopUpsUntil(activity -> AppUser.shownTab(activity) instanceof AchievementSplashFragment);

        assertTrue(AppUser.shownTab(main) instanceof AchievementSplashFragment);
    }

    @Test
    public void languageThatTheAppOffersIsProposedToABowlerWhoseLanguageItLacks() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // Sets a language code on the stored record before sign-in so the app's language dialog
        // appears.
        AppUser.storedUser(server, "ola@bowlers.test").addProperty("language", "pt");
        user.signIn("ola@bowlers.test", "pins-down-3");
        Activity asked = user.closePopUpsUntil(activity -> activity instanceof MainActivity_
                && ShadowDialog.getLatestDialog() instanceof LanguageAvailableDialog && ShadowDialog.getLatestDialog().isShowing());
        // Taps the dialog's own ok view, not an alert button.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        // the app starts again: a new main screen
        Activity shown = user.waitFor(activity -> activity instanceof MainActivity_ && activity != asked, AppUser.WAIT);

        assertTrue(shown instanceof MainActivity_ && shown != asked);
        assertEquals("en", AppUser.storedUser(server, "ola@bowlers.test").get("language").getAsString());
    }


    @Test
    public void importAddsTheBallsThatTheBowlerPicks() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        ola("POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[" + GUTTER_GAME + "]}");
        openImport();
        user.click("explore_app_button");
        user.waitForShown("textInput", AppUser.WAIT);
        user.type("textInput", "Glacier");
        // the list shows the balls found in place of the whole stock
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Glacier Spare") && !AppUser.visibleTexts(activity).contains("Comet Solid"), AppUser.WAIT);
        user.click("addThisBallButton");
        user.click("doneButton");

        // ola() is called on every poll, so the arsenal is fetched from the server until the ball
        // appears.
        user.waitFor(activity -> ola("GET", "v1/arsenals", null).contains("Glacier Spare"), AppUser.WAIT);
        assertTrue(ola("GET", "v1/arsenals", null).contains("Glacier Spare"));
    }

    @Test
    public void importFollowsTheBowlersThatTheBowlerFinds() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        ola("POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[" + GUTTER_GAME + "]}");
        ola("POST", "v1/arsenals", "{\"items\":[103]}");
        openImport();
        user.click("explore_app_button");
        user.waitForShown("searchFriendsTextInput", AppUser.WAIT);
        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        user.click("follow_friends_button");

        user.waitFor(activity -> AppUser.isShown(activity, "unfollowFriendsButton"), AppUser.WAIT);
        // The signed-in bowler's id is read from the stored record to build the following-list
        // path.
        assertTrue(ola("GET", "v1/users/" + AppUser.storedUser(server, "ola@bowlers.test").get("id").getAsInt() + "/following", null).contains("Anna"));
    }

    @Test
    public void importOfGamesOffersAFreeBowlerTheUpgrade() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        openImport();
        user.click("explore_app_button");

        Activity shown = user.waitFor(activity -> upgradeSheet(activity) != null, AppUser.WAIT);

        assertTrue(upgradeSheet(shown) instanceof UpgradeProPlanBottomSheet);
    }

    /**
     * Signs in and closes pop-ups until the import screen shows, returning it.
     */
    private Activity openImport() {
        user.signIn("ola@bowlers.test", "pins-down-3");
        return user.closePopUpsUntil(activity -> activity instanceof ImportMissingDataActivity);
    }

    /**
     * Returns null for activities without a support fragment manager; only its top-level fragments
     * are searched.
     */
    private static Fragment upgradeSheet(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpgradeProPlanBottomSheet) return fragment;
        }
        return null;
    }

    /**
     * Clicks a list item of the latest alert dialog, with position and id equal, then idles the
     * main looper.
     */
    private static void pickItem(int position) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls as the seeded bowler and turns IOException into AssertionError so it can run inside
     * waitFor lambdas.
     */
    private String ola(String method, String path, String json) {
        try {
            return AppUser.asBowler(server, "ola@bowlers.test", "pins-down-3", method, path, json);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachLinkOpensItsScreenOnTheRunningMainScreen() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // A handicap with zero games needed is added so the handicap link has data to show.
        AppUser.storedUser(server, "ola@bowlers.test").add("handicap", JsonParser.parseString("{\"gamesNeeded\":0,\"points\":12,\"average\":180}"));
        // The match, tournament and post are created as the second bowler; their ids feed the
        // links below.
        String match = anna("POST", "v1/matches", "{\"title\":\"Friday Strike Off\",\"games\":3,\"attempts\":1,\"privacy\":\"public\"}");
        String tournament = anna("POST", "v1/matches", "{\"title\":\"Autumn Cup\",\"type\":\"tournament\",\"games\":3,\"privacy\":\"public\","
                + "\"matches\":[{\"id\":1,\"title\":\"Round 1\",\"attemptsLeft\":1}]}");
        String post = anna("POST", "v1/feeds/posts", "{\"text\":\"Three strikes in a row\"}");
        user.signIn("ola@bowlers.test", "pins-down-3");
        Activity main = user.closePopUpsUntil(activity -> activity instanceof MainActivity_ && AppUser.shownTab(activity) instanceof HomeFragment);

        // Each row pairs link data with the activity or fragment class it must open.
        Object[][] links = {
                {url("profileStats"), ProfileFragment.class},
                {url("profileArsenal"), ProfileFragment.class},
                {url("profileSettings"), SetupProfileActivity.class},
                {navigation("hcp", null), HandicapDetailsFragment.class},
                {url("subscriptionsList"), SubscriptionsActivityCompose.class},
                {url("referAFriend?code=OLA"), SubscriptionsActivityCompose.class},
                {url("openSubscriptionDetails?id=1"), SubscriptionsActivityCompose.class},
                {url("openReferAFriend"), ReferralLinkFragment.class},
                {url("openSlider"), UnlockEverythingActivity.class},
                {navigation("play", null), PlayOptionsFragment.class},
                {navigation("results", null), GamesFragment.class},
                {url("resultsTab"), GamesFragment.class},
                {url("addGames"), ManualEntryContainerFragment.class},
                {url("rateApp"), PlayOptionsFragment.class},
                {url("openMatch?id=" + id(match)), PlayMatchDetailsFragment.class},
                {navigation("challenge", id(match)), FinalLeaderboardFragment.class},
                {navigation("playAgainTheMatch", id(match)), PlayMatchDetailsFragment.class},
                {url("openTournament?id=" + id(tournament)), PlayMatchDetailsFragment.class},
                {url("findFriends"), SearchFriendsFragment.class},
                {navigation("feedback", null), HomeFragment.class},
                {navigation("notifications", "notifications"), NotificationsListFragment.class},
                {navigation("feedDetails", id(post)), PostDetailsFragment.class},
                {navigation("supportMessages", null), SupportMessageActivity.class},
                {navigation("scoring", null), CenterListFragment_.class},
                {url("leaguesTab"), CenterListFragment.class},
                {url("openCenter?uuid=c1a7e0f2-0002-4000-8000-000000000002"), LiveBowlingCenterFragment_.class},
        };
        for (Object[] link : links) {
            Class<?> screen = (Class<?>) link[1];
            // The tab shown before the event lets opened() require a new instance, so links whose
            // screen type is already showing, such as the home tab, still need a fresh one.
            Object before = AppUser.shownTab(main);
            // The link is posted as a NavigationEvent on the default EventBus to the running main
            // screen, not launched as an intent.
            EventBus.getDefault().post(new MainActivity.NavigationEvent((DeepLinkingData) link[0]));
            Activity shown = user.waitFor(activity -> screen.isInstance(activity) || activity == main && opened(main, screen, before), AppUser.WAIT);

            // The message names the link and the expected screen, so a failure shows which row
            // failed.
            assertTrue(link[0] + " shows " + screen.getSimpleName(), screen.isInstance(shown) || opened(main, screen, before));
            // A link that opened its own activity is finished and the main screen awaited, so the
            // next link starts from it.
            if (!(shown instanceof MainActivity_)) {
                shown.finish();
                user.waitFor(activity -> activity == main, AppUser.WAIT);
            }
        }
    }

    /** A new screen of that type is in the main screen's container. */
    private static boolean opened(Activity main, Class<?> screen, Object before) {
        Object shown = AppUser.shownTab(main);
        return screen.isInstance(shown) && shown != before;
    }

    @Test
    public void feedImageOpensInTheImageViewerFromTheServer() throws IOException {
        // The red test photo is Base64-encoded and uploaded as a feed image, and a post refers to
        // it by id.
        String picture = Base64.getEncoder().encodeToString(Files.readAllBytes(AppUser.photo().toPath()));
        String image = anna("POST", "v1/images/user_feedpost/0", "{\"data\":\"" + picture + "\"}");
        anna("POST", "v1/feeds/posts", "{\"text\":\"Lane 3 tonight\",\"imageId\":" + id(image) + "}");
        Activity main = user.signInToHome(server);
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        user.waitForShown("postImage", AppUser.WAIT);
        user.click("postImage");

        // The wait ends only once the viewer shows the red image, which means it has loaded from
        // the server.
        Activity viewer = user.waitFor(activity -> activity instanceof ImageActivity_ && AppUser.isRed(activity.findViewById(R.id.image)), AppUser.WAIT);

        assertTrue(viewer instanceof ImageActivity_);
        assertTrue(AppUser.isRed(viewer.findViewById(R.id.image)));
    }

    /**
     * Calls the API as the second seeded bowler.
     */
    private String anna(String method, String path, String json) throws IOException {
        return AppUser.asBowler(server, "anna@bowlers.test", "spare-me-1", method, path, json);
    }

    /**
     * Returns the id field of a JSON response as text, which works for numeric ids too.
     */
    private static String id(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("id").getAsString();
    }

    private static DeepLinkingData url(String action) {
        return DeepLinkUtils.getDeepLinkDataFromUrl(LINK + action);
    }

    /**
     * Builds a NAVIGATION link with the given action and optional data.
     */
    private static DeepLinkingData navigation(String action, String data) {
        return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, action, data);
    }
}
