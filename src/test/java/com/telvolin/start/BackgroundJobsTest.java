/*
 * Drives the app's push service, launcher intents and WorkManager jobs inside Robolectric against
 * a ReplacementServer that is started fresh from the seed file before each test and shut down
 * after it, with FreshProcess.reset() run after the shutdown. Other bowlers' actions are made over
 * raw OkHttp calls in as(), so the server already holds the post, image or notification a push
 * refers to before the push arrives. Pushes are built as RemoteMessage bundles by push() and
 * handed straight to onMessageReceived on a newly created service. The tests then poll the front
 * activity through AppUser.waitFor, and read system notifications from Robolectric's
 * NotificationManager shadow.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.logging.storage.DbManager;
import com.telvolin.logging.storage.LogEntry;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.server.ReplacementServer;
import com.telvolin.server.Store;
import com.telvolin.service.fcm.FCMService_;
import com.telvolin.service.fcm.NotificationWorker;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.logging.storage.LogDao;
import com.telvolin.view.games.GamesFragment;
import com.telvolin.view.feed.details.PostDetailsFragment;
import com.telvolin.view.feed.notifications.NotificationsListFragment;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.new_.FollowView;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** The jobs that run outside any screen: push messages, the device's push token, the log upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundJobsTest {

    /** An 8×8 blue PNG. */
    private static final String LANES_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOQ63iKFTEMLQkAZEJiwYEopnIAAAAASUVORK5CYII=";

    /**
     * Assigned in startServer and shut down in stopServer, so every test talks to its own server
     * seeded from the same file.
     */
    private ReplacementServer server;
    /**
     * Drives the app's screens as a person would; it is pointed at the server in startServer,
     * before any test signs in.
     */
    private final AppUser user = new AppUser();
    /**
     * Used for the permission grants, the notification shadow and WorkManager lookups below.
     */
    private final Application application = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() throws IOException {
        // The seed file holds the accounts that as() signs in with, so each test starts from that
        // same stored state.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // Must run before any signInToHome so that the app's requests go to this test's server.
        user.useServer(server);
        // The device plays the banner's sound (push_sound): Robolectric's player needs its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void stopServer() throws Exception {
        // @After runs even when the test has failed, so the next test still gets a new server and
        // a reset app.
        server.shutdown();
        FreshProcess.reset();
    }

    /** What FCM hands the app's service: the notification block (gcm.n.*) and the data fields. */
    private static RemoteMessage push(String title, String body, String imageUrl, Map<String, String> data) {
        // The bundle uses the keys FCM delivers under, so RemoteMessage reads it as a real
        // incoming message.
        Bundle bundle = new Bundle();
        // With no title the notification block is left out entirely, which is how the data-only
        // pushes in these tests are made.
        if (title != null) {
            // gcm.n.e set to 1 flags the bundle as carrying a notification block, so
            // getNotification() on the message is non-null.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            // Body and image may be null; Bundle.putString stores the null, and the app then sees
            // no body or no image.
            bundle.putString("gcm.n.body", body);
            bundle.putString("gcm.n.image", imageUrl);
        }
        // Data entries are written after the notification keys into the same bundle, as FCM
        // delivers them side by side.
        data.forEach(bundle::putString);
        return new RemoteMessage(bundle);
    }

    private static FCMService_ service() {
        // create() runs onCreate, so each call yields a new, initialised service; no service
        // instance is shared between pushes.
        return Robolectric.buildService(FCMService_.class).create().get();
    }

    /** Room answers off the main thread only. */
    private static <T> T offMain(Supplier<T> query) {
        // supplyAsync runs the query on the common ForkJoinPool and join blocks until it returns,
        // rethrowing a failure wrapped in CompletionException.
        return CompletableFuture.supplyAsync(query).join();
    }

    private List<Notification> posted() {
        // Every notification posted through the NotificationManager so far; the tests read index 0
        // as the first one posted.
        return shadowOf((NotificationManager) application.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** What another bowler's app sends: signs in, one request. */
    private String as(String email, String password, String method, String path, String json) throws IOException {
        // A new client per call keeps no cookies between calls; the session travels only in the
        // Cookie header set below.
        OkHttpClient client = new OkHttpClient();
        String cookie;
        try (Response login = client.newCall(new Request.Builder().url(server.apiUrl() + "v1/users/login").post(RequestBody.create(
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", MediaType.get("application/json"))).build()).execute()) {
            // All Set-Cookie headers of the login answer are joined with "; " into one header
            // value; a failed login leaves an empty list, so the request below goes out without a
            // session.
            cookie = String.join("; ", login.headers("Set-Cookie"));
        }
        // Every call in this class uses POST or PUT, which take a body; a null json is sent as an
        // empty JSON body.
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookie)
                .method(method, RequestBody.create(json == null ? "" : json, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            // The body is returned whatever the status code, so a refused request hands back the
            // server's error text instead of throwing.
            return response.body().string();
        }
    }

    @Test
    public void pushShowsBannerOnMainScreenAndSystemNotificationWithServerImage() throws IOException {
        user.signInToHome(server);
        // Granted so the system notification can be posted at all; the last three asserts read
        // that notification.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // The picture is uploaded first so the push can carry a URL to a real image on this
        // server, built from the id in the upload's answer.
        String image = as("anna@bowlers.test", "spare-me-1", "POST", "v1/images/feed_post/1", "{\"name\":\"lanes.png\",\"data\":\"" + LANES_PNG + "\"}");

        // The push has both a notification block and the type resultsTab; the banner's tap is
        // expected to land on the games tab.
        service().onMessageReceived(push("Your results are in", "Anna bowled 212",
                server.apiUrl() + "v1/images/" + JsonParser.parseString(image).getAsJsonObject().get("id").getAsLong(), Map.of("type", "resultsTab")));

        // The banner is drawn over whatever activity is in front; the activity the wait hands back
        // is the one checked for the body text.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Your results are in"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Anna bowled 212"));
        user.click("notificationContainer");
        // assertTrue rechecks on the returned activity the same condition that the wait polled
        // for.
        assertTrue(AppUser.shownTab(user.waitFor(activity -> activity instanceof MainActivity_
                && AppUser.shownTab(activity) instanceof GamesFragment, AppUser.WAIT)) instanceof GamesFragment);

        // The system notification may be posted later than the banner shows, so the shadow is
        // polled; the activity argument is ignored.
        user.waitFor(activity -> !posted().isEmpty(), AppUser.WAIT);
        Notification notification = posted().get(0);
        assertEquals("Telvolin_Channel", notification.getChannelId());
        assertEquals("Your results are in", notification.extras.getString(Notification.EXTRA_TITLE));
        // EXTRA_PICTURE is set only by a big-picture style, so its presence shows the pushed image
        // was loaded into the notification.
        assertNotNull("the server's image", notification.extras.get(Notification.EXTRA_PICTURE));
    }

    /** A data-only push (hi-five) posts nothing to the system; the banner shows the server's newest notification. */
    @Test
    public void dataOnlyPushShowsTheServersLastNotificationAndNoSystemNotification() throws Exception {
        user.signInToHome(server);
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Ola posts and Anna hi-fives the post, which leaves a notification on the server for the
        // signed-in bowler.
        String post = as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts", "{\"text\":\"My first strike\"}");
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts/" + JsonParser.parseString(post).getAsJsonObject().get("id").getAsLong() + "/likes", null);

        // The push carries only its type, so the name the banner shows has to come from the
        // server's stored notification.
        service().onMessageReceived(push(null, null, null, Map.of("type", "feed_high_five")));

        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Anna Berg"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).toString().contains("Anna Berg"));
        // No work is queued under the worker's class-name tag, so this path schedules nothing to
        // build a system notification.
        assertTrue(WorkManager.getInstance(application).getWorkInfosByTag(NotificationWorker.class.getName()).get().isEmpty());
        assertTrue(posted().isEmpty());
    }

    /** Anna and the bowler follow each other: the bell shows her follow as followed, and that follow's banner unfollows her. */
    @Test
    public void aFollowedBowlersFollowShowsAsFollowedAndItsBannerUnfollows() throws Exception {
        user.signInToHome(server);
        // Ids are read from the server's stored users, so they match what the following paths on
        // the server expect.
        String anna = AppUser.storedUser(server, "anna@bowlers.test").get("id").getAsString();
        String ola = AppUser.storedUser(server, "ola@bowlers.test").get("id").getAsString();
        as("ola@bowlers.test", "pins-down-3", "PUT", "v1/users/me/following/" + anna, null);
        // Both follows are made before the bell opens, so the list's first row shows a bowler
        // already followed back.
        as("anna@bowlers.test", "spare-me-1", "PUT", "v1/users/me/following/" + ola, null);

        user.click("notifications_button");
        Activity bell = user.waitFor(activity -> AppUser.shownTab(activity) instanceof NotificationsListFragment
                && ((RecyclerView) activity.findViewById(R.id.notifications)).getChildCount() > 0, AppUser.WAIT);
        // The first row of the bell's list is taken to be Anna's follow; its follow widget is read
        // from that row.
        FollowView row = ((RecyclerView) bell.findViewById(R.id.notifications)).getChildAt(0).findViewById(R.id.follow);
        assertEquals(FollowVisualState.LOADED_FOLLOWING_USER, row.getVisualState());

        // A data-only follow push; its banner holds a FollowView_ widget, a different class from
        // the list's FollowView.
        service().onMessageReceived(push(null, null, null, Map.of("type", "follow")));
        user.waitFor(activity -> AppUser.isShown(activity, "notificationContainer"), AppUser.WAIT);
        FollowView_ banner = user.view("notificationContainer").findViewById(R.id.follow);
        assertEquals(FollowVisualState.LOADED_FOLLOWING_USER, banner.getVisualState());
        // Tapping the banner's widget while it shows the followed state is expected to unfollow
        // Anna.
        banner.performClick();
        // Polls Ola's follow of Anna on the server: an answer means still following, an
        // IOException ending in "refused: 404" means the follow is gone, and any other failure
        // counts as not yet.
        Predicate<Activity> unfollowed = activity -> {
            try {
                AppUser.api(server, "ola@bowlers.test", "pins-down-3", "GET", "v1/users/" + ola + "/following/" + anna, null);
                return false;
            } catch (IOException notFollowing) {
                return notFollowing.getMessage().endsWith("refused: 404");
            }
        };

        // The activity the wait hands back is fed to the predicate again, so the assertion
        // rechecks the server after the wait; the predicate ignores its argument.
        assertTrue(unfollowed.test(user.waitFor(unfollowed, AppUser.WAIT)));
    }

    /** A push of another sender (title and text in mp_title, mp_message) shows them in the banner. */
    @Test
    public void pushOfAnotherSenderShowsItsTitleAndText() throws IOException {
        user.signInToHome(server);

        // Neither a notification block nor a type: the banner's title and text can come only from
        // the mp_title and mp_message data fields.
        service().onMessageReceived(push(null, null, null, Map.of("mp_title", "Spring league", "mp_message", "Sign up by Friday")));

        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Spring league", "Sign up by Friday")), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).containsAll(List.of("Spring league", "Sign up by Friday")));
    }

    /** The system shows a push that comes while the app is in the background; its tap opens the launcher with the push's data. */
    @Test
    public void pushTappedInTheBackgroundOpensItsPostFromTheLauncher() throws IOException {
        // The post is made before signing in so its id is known when the launcher intent is built.
        String post = as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        user.signInToHome(server);

        // The extras copy what a tapped background push leaves on the launcher intent: action and
        // notificationType name its kind, notificationFeedId names the post to open.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                .putExtra("action", "feed_comment").putExtra("notificationId", "1").putExtra("notificationType", "feed_comment")
                .putExtra("notificationFeedId", JsonParser.parseString(post).getAsJsonObject().get("id").getAsString());
        user.open(launcher);
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PostDetailsFragment
                && AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).contains("Seven-ten split tonight"));
    }

    /** The launcher's other push extras: a deep_link URL, support, the plan's news, a plain action, any other notification. */
    @Test
    public void pushesTappedInTheBackgroundOpenTheirScreensFromTheLauncher() throws IOException {
        user.signInToHome(server);

        // A deep_link extra decides the screen here, not the feed_like action: the expected screen
        // is the games tab, not a post.
        openFromPush(Map.of("action", "feed_like", "deep_link", "https://deeplinks.example/resultsTab"), activity -> AppUser.shownTab(activity) instanceof GamesFragment);
        // Each case reopens the launcher from whatever screen the case before left in front.
        openFromPush(Map.of("action", "openSupport"), activity -> activity instanceof SupportMessageActivity);
        openFromPush(Map.of("action", "subscription", "notificationId", "2", "notificationType", "subscription"),
                activity -> activity instanceof SubscriptionsActivityCompose);
        openFromPush(Map.of("action", "addGames"), activity -> shows(activity, ManualEntryContainerFragment.class));
        openFromPush(Map.of("action", "follow", "notificationId", "3", "notificationType", "follow"), activity -> shows(activity, NotificationsListFragment.class));
    }

    /** Opens the launcher with a push's data, as the system does when the push is tapped; the screen that it opens is asserted. */
    private void openFromPush(Map<String, String> data, Predicate<Activity> opened) {
        // The package manager's launch intent targets the manifest's launcher activity, the one
        // the system opens when a push is tapped.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Every extra is added as a String, as the push's data fields are.
        data.forEach(launcher::putExtra);
        user.open(launcher);
        Activity shown = user.waitFor(opened, AppUser.WAIT);
        // The failure message names the pushed data and the screen reached instead.
        assertTrue(data + ": " + shown.getClass().getSimpleName(), opened.test(shown));
    }

    /** A push with a link (its type and id, or a deep_link URL) shows a banner whose tap opens the linked screen. */
    @Test
    public void linkPushesBannersOpenTheirScreens() throws IOException {
        // Times are in seconds: the match starts one day (86,400 s) after now and expires two days
        // after, so it is still open when its banner is tapped.
        String match = as("anna@bowlers.test", "spare-me-1", "POST", "v1/matches", "{\"title\":\"Friday Strike Off\",\"games\":1,\"privacy\":\"public\","
                + "\"startTime\":" + (System.currentTimeMillis() / 1000 + 86_400) + ",\"expires\":" + (System.currentTimeMillis() / 1000 + 2 * 86_400) + "}");
        user.signInToHome(server);

        // The match's id comes from the server's answer, so the banner opens the match just
        // created.
        tapBanner(Map.of("type", "openMatch", "id", JsonParser.parseString(match).getAsJsonObject().get("id").getAsString()),
                activity -> AppUser.visibleTexts(activity).contains("Friday Strike Off"));
        // The uuid is a bowling center in the seed; its name there is Strike Hall, which the
        // opened screen must show.
        tapBanner(Map.of("type", "openCenter", "uuid", "c1a7e0f2-0001-4000-8000-000000000001"), activity -> shows(activity, LiveBowlingCenterFragment.class)
                && AppUser.visibleTexts(activity).contains("Strike Hall"));
        tapBanner(Map.of("type", "profileStats"), activity -> AppUser.shownTab(activity) instanceof ProfileFragment);
        tapBanner(Map.of("type", "addGames"), activity -> shows(activity, ManualEntryContainerFragment.class));
        // A push with only a deep_link and no type still opens the linked screen from its banner.
        tapBanner(Map.of("deep_link", "https://deeplinks.example/resultsTab"), activity -> AppUser.shownTab(activity) instanceof GamesFragment);
    }

    /** A reply to the bowler's comment: the push's banner shows it and its tap opens the post. */
    @Test
    public void replyBannerOpensThePostOfTheComment() throws IOException {
        String post = as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        user.signInToHome(server);
        // Ola comments on Anna's post and Anna replies to that comment; the reply is what the
        // data-only comment_reply push makes the banner show.
        String comment = as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts/" + JsonParser.parseString(post).getAsJsonObject().get("id").getAsLong()
                + "/comments", "{\"comment\":\"Nice one\"}");
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/comments/comment/" + JsonParser.parseString(comment).getAsJsonObject().get("id").getAsLong(),
                "{\"comment\":\"Thanks Ola\"}");

        service().onMessageReceived(push(null, null, null, Map.of("type", "comment_reply")));
        user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Thanks Ola"), AppUser.WAIT);
        // The banner's tap must open the post that holds the replied-to comment, not the comment
        // alone.
        user.click("notificationContainer");
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PostDetailsFragment
                && AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).contains("Seven-ten split tonight"));
    }

    /** Support's message and the store's news of the plan: their pushes' banners open the support chat and the plans. */
    @Test
    public void supportAndSubscriptionBannersOpenTheirScreens() throws Exception {
        user.signInToHome(server);
        // The signed-in bowler's id as the app holds it, used as the owner of the notifications
        // made on the server below.
        int me = AuthenticationManager_.getInstance_(application).getUserId();

        // The notification is stored before the push because the push names only its type; the
        // banner reads the stored entry.
        serverNotifies(me, "subscription", "{\"status\":\"expired\"}", "Your plan has expired");
        service().onMessageReceived(push(null, null, null, Map.of("type", "subscription")));
        user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Subscription description state expired"), AppUser.WAIT);
        user.click("notificationContainer");
        Activity plans = user.waitFor(activity -> activity instanceof SubscriptionsActivityCompose, AppUser.WAIT);
        // Back to the main screen, so the second banner shows over it and its tap starts from
        // there.
        user.back();
        user.waitFor(activity -> activity instanceof MainActivity_, AppUser.WAIT);

        serverNotifies(me, "support", "{}", "Support Has sent you a new message");
        service().onMessageReceived(push(null, null, null, Map.of("type", "openSupport")));
        user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Notifications message from support"), AppUser.WAIT);
        user.click("notificationContainer");
        Activity support = user.waitFor(activity -> activity instanceof SupportMessageActivity, AppUser.WAIT);

        // Both screens are checked at the end, so the test fails if either banner opened the wrong
        // one.
        assertTrue(support instanceof SupportMessageActivity && plans instanceof SubscriptionsActivityCompose);
    }

    /**
     * Leaves a notification for the bowler on the server as the support staff or the store's billing
     * would, from no bowler (source user 0): test code alone, as this host has neither.
     */
    @SuppressWarnings("unchecked")
    private void serverNotifies(int userId, String type, String data, String message) throws ReflectiveOperationException {
        // The parameter types must match the private method's declaration exactly, or
        // getDeclaredMethod throws NoSuchMethodException.
        Method notify = Store.class.getDeclaredMethod("notify", int.class, int.class, String.class, JsonObject.class, String.class);
        notify.setAccessible(true);
        Field notifications = Store.class.getDeclaredField("notifications");
        notifications.setAccessible(true);
        // Holds the store's monitor across both steps, so code that locks the same object never
        // sees the entry before its source is rewritten.
        synchronized (server.store()) {
            // Both int arguments get the bowler's id; the next line then overwrites the entry's
            // sourceUserId with 0.
            notify.invoke(server.store(), userId, userId, type, JsonParser.parseString(data).getAsJsonObject(), message);
            ((Map<Integer, JsonArray>) notifications.get(server.store())).get(userId).get(0).getAsJsonObject().addProperty("sourceUserId", 0);
        }
    }

    /** A push with a title and the data: its banner shows and is tapped; the screen that it opens is asserted. */
    private void tapBanner(Map<String, String> data, Predicate<Activity> opened) {
        // The title is "Push " plus the first value the map's iterator yields; for a two-entry
        // Map.of that order is unspecified, so the title may come from either value, and it is
        // then used consistently below.
        String title = "Push " + data.values().iterator().next();
        // The push carries a notification block with the title, so the banner shows that exact
        // title.
        service().onMessageReceived(push(title, "Tap to see", null, data));
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains(title), AppUser.WAIT);
        user.click("notificationContainer");
        Activity shown = user.waitFor(opened, AppUser.WAIT);
        // The failure message adds the visible texts, to show what was on screen instead.
        assertTrue(title + ": " + shown.getClass().getSimpleName() + " " + AppUser.visibleTexts(shown), opened.test(shown));
    }

    private static boolean shows(Activity activity, Class<?> fragment) {
        // Only the support manager's top-level fragments are checked, not nested child fragments;
        // a fragment counts only when it is an instance of the class and isVisible().
        return activity instanceof FragmentActivity && ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> fragment.isInstance(shown) && shown.isVisible());
    }

    @Test
    public void newPushTokenIsRegisteredForTheSignedInBowler() throws IOException {
        user.signInToHome(server);

        // Called straight on a new service, as FCM does when the device's token changes.
        service().onNewToken("device-token-1");

        int me = AuthenticationManager_.getInstance_(application).getUserId();
        // Registration runs in the background, so the server store is polled; the activity
        // argument is ignored.
        user.waitFor(activity -> server.store().deviceTokens(me).size() > 0, AppUser.WAIT);
        assertEquals("device-token-1", server.store().deviceTokens(me).get(0).getAsString());
    }

    @Test
    public void scheduledLogUploadSendsStoredLogsToTheDeviceLog() throws Exception {
        // Opens the app without signing in; the test relies on the app having enqueued the unique
        // LogUploadWorker work read below.
        user.open();
        // A log whose live upload failed, as LoggingManager stores it.
        LogDao logs = DbManager.getInstance_(application).getLogDatabase().logDao();
        // Inserted through offMain; the entry starts unsynced, so getNextBatchOfUnsynced returns
        // it until the upload marks it.
        offMain(() -> logs.insert(new LogEntry(System.currentTimeMillis(), "claim failed", "GamesManager", "(not logged)", "ERROR")));

        // get(0) takes the one work item under that unique name; an empty list would throw
        // IndexOutOfBoundsException here.
        WorkInfo work = WorkManager.getInstance(application).getWorkInfosForUniqueWork("LogUploadWorker").get().get(0);
        // The test driver marks the work's constraints met, so WorkManager's test executor runs it
        // now instead of waiting for them.
        WorkManagerTestInitHelper.getTestDriver(application).setAllConstraintsMet(work.getId());

        // Done once no unsynced entry remains in the log database.
        user.waitFor(activity -> offMain(() -> logs.getNextBatchOfUnsynced().isEmpty()), AppUser.WAIT);
        assertTrue(offMain(() -> logs.getNextBatchOfUnsynced().isEmpty()));
        // ShadowLog captures android.util.Log calls, so the message under the entry's tag shows
        // the upload wrote the stored log to the device log.
        assertTrue(ShadowLog.getLogsForTag("GamesManager").stream().anyMatch(log -> log.msg.contains("claim failed")));
    }
}
