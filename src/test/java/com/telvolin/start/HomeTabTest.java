/*
 * Runs the Home tab's screens in Robolectric against a ReplacementServer seeded fresh for each
 * test and shut down after it. Other bowlers' writes and server-side checks go through as(), which
 * signs in over OkHttp and throws on any non-2xx answer; serverHas() turns that into a boolean for
 * polling. The app is driven through AppUser, with helpers here for AlertDialog items and buttons,
 * a gallery result, list rows found by text and the texts of Compose views. Each test stores data
 * on the server first, then signs in, selects a sub-tab with showTab, waits for what should show,
 * and checks the screen and often the server's stored state too.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.feed.details.PostDetailsFragment;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.feed.edit.EditPostFragment;
import com.telvolin.view.feed.hi_fivers.HiFiversListViewModel_;
import com.telvolin.view.feed.hi_fivers.HighFiversListFragment;
import com.telvolin.view.feed.notifications.NotificationsListFragment;
import com.telvolin.view.feed.video.VideoPlayerActivity_;
import com.telvolin.view.friends.FollowFriendsActivity;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.play.newer.match_details.details.PlayMatchDetailsFragment;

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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The Home tab (the bar's first item): its Feed, Friends and Learn tabs and the notification bell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {

    /**
     * Assigned in startServer and shut down in stopServer, so each test has its own seeded server.
     */
    private ReplacementServer server;
    /**
     * Drives the app as a person would; it is pointed at the server before any test signs in.
     */
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // Must run before any sign-in so the app's requests reach this test's server.
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        // Runs even after a failed test, so the next one still gets a new server and a reset app.
        server.shutdown();
        FreshProcess.reset();
    }

    /** What another bowler's app (or the user's own on another phone) sends: signs in, one request. */
    private String as(String email, String password, String method, String path, String json) throws IOException {
        // A new client per call keeps no cookies; the session is sent only in the Cookie header
        // set below.
        OkHttpClient client = new OkHttpClient();
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", MediaType.get("application/json"))).build();
        String cookie;
        try (Response response = client.newCall(login).execute()) {
            // All Set-Cookie headers are joined with "; " into one header value; a refused login
            // gives an empty cookie and the request goes out without a session.
            cookie = String.join("; ", response.headers("Set-Cookie"));
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookie)
                .method(method, method.equals("GET") ? null : RequestBody.create(json == null ? "" : json, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            // Any non-2xx status becomes an IOException ending in "refused: " and the code, so
            // callers never get an error body back as text.
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
            return response.body().string();
        }
    }

    /** Whether the feed, as another bowler reads it from the server, holds the text. */
    private boolean serverFeedHas(String text) {
        // Reads the feed as Anna, so a post by the signed-in bowler is checked as another bowler
        // sees it.
        return serverHas("anna@bowlers.test", "spare-me-1", "v1/feeds", text);
    }

    /** Whether what the bowler reads from the server at this path holds the text. */
    private boolean serverHas(String email, String password, String path, String text) {
        try {
            // A plain substring match on the raw JSON answer, so the text may sit in any field of
            // any entry.
            return as(email, password, "GET", path, null).contains(text);
        } catch (IOException e) {
            // A refused request or an unreachable server both give false, so a poll built on this
            // keeps waiting instead of failing.
            return false;
        }
    }

    /** Ola, registered and not yet signed in, writes a post; its id. */
    private long olaPosted(String text) throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // Ola signs in over the API to write the post; the app on the device is left untouched.
        String post = as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts", "{\"text\":\"" + text + "\"}");
        // The new post's id is read from the server's answer.
        return JsonParser.parseString(post).getAsJsonObject().get("id").getAsLong();
    }

    private long annaPosted(String json) throws IOException {
        // The JSON is sent as given, so callers can add fields such as a video's objectType and
        // objectId; returns the new post's id.
        return JsonParser.parseString(as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", json)).getAsJsonObject().get("id").getAsLong();
    }

    /** Waits for a dialog with this title or message to show, and returns it. */
    private AlertDialog waitForDialog(int text) {
        // The string resource is resolved once; a dialog matches only when its title or its
        // message equals it exactly.
        String wanted = ApplicationProvider.getApplicationContext().getString(text);
        user.waitFor(activity -> {
            // Only the latest AlertDialog is looked at, so a dialog opened after the wanted one
            // hides it from this check.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && (wanted.equals(String.valueOf(shadowOf(dialog).getTitle()))
                    || wanted.equals(String.valueOf(shadowOf(dialog).getMessage())));
        }, AppUser.WAIT);
        // Hands back the latest dialog again, which is the matched one unless another opened
        // since.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps an entry of the options dialog on top. */
    private void choose(int item) {
        // clickOnItem picks by position in the dialog's list; idling the main looper then runs
        // what the choice posted before the test goes on.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(AlertDialog dialog, int button) {
        // The button is looked up on the real dialog; idling the main looper runs its click
        // handler and any follow-up work before returning.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture in the gallery that the app has opened for a result. */
    private void choosePhoto(Activity main) throws IOException {
        // A real 64×48 blue PNG is written to a temp file, so the app decodes and uploads a valid
        // image.
        File photo = File.createTempFile("photo", ".png");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery is another app's screen: it answers instead of being opened here.
        shadowOf(main.getApplication()).getNextStartedActivity();
        // The intent started for result is what receiveResult matches its request code by.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        // RESULT_OK with the file's Uri as data is what the app reads as the picked photo.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows the text. */
    private static boolean tapRow(View view, String text) {
        // On a TextView whose text equals the wanted text exactly, parents are climbed to the
        // RecyclerView's direct child, which is the row, and that row is clicked; the text must
        // sit inside a RecyclerView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        // Depth-first in child order: the first matching view wins and its click result is
        // returned; false when none matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts that the screen's Compose views show. */
    private static List<String> composeTexts(View view) {
        List<String> texts = new ArrayList<>();
        // At a Compose root the texts come from its semantics tree, not from its child views;
        // other view groups are searched child by child.
        if (view instanceof ViewRootForTest) {
            // Compose lays out a changed screen when it draws a frame; this host draws none.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each text node apart, so texts merged into a parent node are
            // still listed one by one.
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // getOrNull gives null when the node has no Text property; Text is a list because one node
        // may hold several parts.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(part -> texts.add(part.getText()));
        }
        // Children are visited in order after their parent, so the texts come out in pre-order.
        node.getChildren().forEach(child -> collect(child, texts));
    }

    private Activity showTab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
        // A never-true condition makes waitFor wait a fixed second so the selected tab settles;
        // positions 0, 1 and 2 are used here for Feed, Friends and Learn.
        return user.waitFor(activity -> false, 1_000L);
    }

    @Test
    public void feedTabShowsAnotherBowlersPost() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        // Anna's post exists before sign-in, so the first load of the feed should already hold it.
        Activity main = showTab(user.signInToHome(server), 0);

        // main is replaced by the activity the wait hands back, which is the one checked below.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).contains("Seven-ten split tonight"));
    }

    /**
     * Anna tracks her game on a Strike Hall lane live; its post, which the feed shows, carries the
     * center and the category of a center's game (this build's feed row draws neither).
     */
    @Test
    public void aPostOfGamesShowsItsCenterAndCategory() throws IOException {
        // Strike Hall's path on the server; both the live scoring and the claim are under it.
        String strikeHall = "v1/bowlingcenters/c1a7e0f2-0001-4000-8000-000000000001/";
        String ball = "{\"lane\":5,\"playerNumber\":1,\"playerName\":\"Anna Berg\",\"pins\":";
        // Anna's first ball on lane 5, which creates the live game on that lane.
        as("anna@bowlers.test", "spare-me-1", "POST", strikeHall + "live", ball + "511}");
        // The lane's live state is read back to learn the live id the claim needs.
        String lane = as("anna@bowlers.test", "spare-me-1", "GET", strikeHall + "live?lanes=5", null);
        // The live id is inserted as raw JSON from the first entry of the lanes array; the claim
        // makes the lane's game Anna's.
        as("anna@bowlers.test", "spare-me-1", "POST", strikeHall + "claims", "{\"liveId\":" + JsonParser.parseString(lane).getAsJsonObject()
                .getAsJsonArray("lanes").get(0).getAsJsonObject().get("liveId") + "}");
        // nine pins, then none, in every frame: 90
        for (int thrown = 1; thrown < 20; thrown++) as("anna@bowlers.test", "spare-me-1", "POST", strikeHall + "live", ball + (thrown % 2 == 0 ? 511 : 0) + "}");
        showTab(user.signInToHome(server), 0);
        // The feed showing 90 means Anna's finished game has become a post.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("90"), AppUser.WAIT);

        String feed = as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null);
        // Both substrings must appear somewhere in the feed's JSON; they need not belong to the
        // same post.
        assertTrue(feed, feed.contains("\"category\":\"competition\"") && feed.contains("\"name\":\"Strike Hall\""));
    }

    /** A post that a bowler with the extra options pins is stored pinned. */
    @Test
    public void aPinnedPostIsStoredPinned() throws IOException {
        // A separate account is registered and signed in, since the pinned switch is waited for
        // below and shows only for a bowler with the extra options.
        user.register(server, "lane.crew@studio.example", "1990-05-17");
        showTab(user.signInToHome("lane.crew@studio.example", "pins-down-3"), 0);
        user.click("whatsOnYourMindLayout");
        user.waitForShown("pinnedSwitch", AppUser.WAIT);

        user.click("pinnedSwitch");
        user.type("postText", "Lanes close at ten tonight");
        user.click("post");
        // The app sends the post in the background, so the server's feed is polled for the pinned
        // flag.
        user.waitFor(activity -> serverFeedHas("\"pinned\":true"), AppUser.WAIT);

        String feed = as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null);
        // Text and pinned flag are checked as substrings of the whole feed, not of a single post.
        assertTrue(feed, feed.contains("\"text\":\"Lanes close at ten tonight\"") && feed.contains("\"pinned\":true"));
    }

    /** The bell lists Anna's follow and her reply to the bowler's comment. */
    @Test
    public void bellListsAFollowAndAReplyToTheBowlersComment() throws IOException {
        // Anna's post is made first so Ola has something to comment on.
        long postId = annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        user.register(server, "ola@bowlers.test", "1990-05-17");
        String ola = as("ola@bowlers.test", "pins-down-3", "GET", "v1/users/me", null);
        // Anna follows Ola and then replies to Ola's comment, leaving two notifications for Ola
        // before the app signs in.
        as("anna@bowlers.test", "spare-me-1", "PUT", "v1/users/me/following/" + JsonParser.parseString(ola).getAsJsonObject().get("id"), null);
        String comment = as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts/" + postId + "/comments", "{\"comment\":\"Converted it?\"}");
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/comments/comment/" + JsonParser.parseString(comment).getAsJsonObject().get("id"), "{\"comment\":\"Yes!\"}");
        user.signInToHome();

        user.click("notifications_button");
        // The follow row's text is built from the app's own string resource, so the check follows
        // its wording.
        String following = "Anna Berg " + ApplicationProvider.getApplicationContext().getString(R.string.notifications_user_following_you);
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Anna Berg Has replied to your comment")
                && AppUser.visibleTexts(activity).toString().contains(following), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).toString().contains(following));
    }

    @Test
    public void bellListsTheHiFiveOnTheUsersPostAndOpensThePost() throws IOException {
        user.signInToHome(server);
        // The post is written after sign-in, so the hi-five notification reaches the bell while
        // the app is running.
        String post = as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts", "{\"text\":\"My first strike\"}");
        long postId = JsonParser.parseString(post).getAsJsonObject().get("id").getAsLong();
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts/" + postId + "/likes", null);

        user.click("notifications_button");
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Anna Berg likes your post"), AppUser.WAIT);

        // The list must be the bell's fragment, not a text match on another screen.
        assertTrue(AppUser.shownTab(shown) instanceof NotificationsListFragment);
        assertTrue(AppUser.visibleTexts(shown).toString().contains("Anna Berg likes your post"));
        ((RecyclerView) shown.findViewById(R.id.notifications)).getChildAt(0).performClick();
        // Tapping the hi-five's row must open the post it refers to.
        shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PostDetailsFragment
                && AppUser.visibleTexts(activity).contains("My first strike"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof PostDetailsFragment);
        assertTrue(AppUser.visibleTexts(shown).contains("My first strike"));
    }

    @Test
    public void bowlerFollowedFromTheSearchShowsInTheFriendsTab() throws IOException {
        user.signInToHome(server);
        // Opens the friend search; on that screen the same id names the search row's follow
        // button, clicked below.
        user.click("follow_friends_button");
        user.waitForShown("searchFriendsTextInput", AppUser.WAIT);
        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        user.click("follow_friends_button");
        // The unfollow button showing means the follow was accepted.
        user.waitForShown("unfollowFriendsButton", AppUser.WAIT);
        user.click("backButton");
        // Back on Home, the Friends list must now hold Anna.
        Activity main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HomeFragment
                && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof HomeFragment);
        assertTrue(AppUser.visibleTexts(main).contains("Anna Berg"));
    }

    /** A followed bowler's row in the Friends tab shows the average of the bowler's stored games. */
    @Test
    public void friendsTabShowsAFollowedBowlersAverage() throws IOException {
        // One manual game for Anna: nine pins, then none, in every frame, which scores 90 and so
        // is her average.
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/archives/manual",
                "{\"date\":1700000000,\"games\":[{\"pins\":[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]}]}");
        user.register(server, "ola@bowlers.test", "1990-05-17");
        String anna = as("anna@bowlers.test", "spare-me-1", "GET", "v1/users/me", null);
        // Ola follows Anna over the API before the app signs in, so the Friends tab lists her.
        as("ola@bowlers.test", "pins-down-3", "PUT", "v1/users/me/following/" + JsonParser.parseString(anna).getAsJsonObject().get("id"), null);
        showTab(user.signInToHome(), 1);

        // Both the name and the average must show together before the check.
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("Anna Berg", "90")), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).contains("90"));
    }

    @Test
    public void feedFilterShowsOnlyTheBowlersOwnPosts() throws IOException {
        // Ola's post and Anna's, so the filter has one to keep and one to hide.
        olaPosted("My first strike");
        annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        showTab(user.signInToHome(), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(List.of("My first strike", "Seven-ten split tonight")), AppUser.WAIT);

        // Filter sheet: only my posts, then done.
        user.click("filterButton");
        user.click("only_my_posts");
        user.click("done_btn");
        // The wait needs Anna's post to be gone, not just Ola's to be shown.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("My first strike")
                && !AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).contains("My first strike"));
        assertFalse(AppUser.visibleTexts(shown).contains("Seven-ten split tonight"));
    }

    @Test
    public void friendsRowOpensTheStatsAndTheComparisonAndUnfollows() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // Gives Ola a pro plan carrying archive.compareStatsByUsers before the comparison is
        // opened.
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "archive.compareStatsByUsers");
        // Follows the user with id 1, whose row is then found by the name Anna Berg.
        as("ola@bowlers.test", "pins-down-3", "PUT", "v1/users/me/following/1", "{}");
        showTab(user.signInToHome(), 1);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        // Tapping Anna's row opens its action areas: stats, compare and unfollow.
        user.clickText("Anna Berg");
        user.waitForShown("stats_clickable_area", AppUser.WAIT);

        user.click("stats_clickable_area");
        Activity stats = user.waitFor(activity -> activity instanceof BowlerStatsActivity && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        // Back returns to the row's actions, which the next wait checks before tapping compare.
        user.back();
        user.waitFor(activity -> AppUser.isShown(activity, "compare_clickable_area"), AppUser.WAIT);
        user.click("compare_clickable_area");
        Activity compared = user.waitFor(activity -> activity instanceof ComparisonActivity && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        user.back();
        user.waitFor(activity -> AppUser.isShown(activity, "unfollow_clickable_area"), AppUser.WAIT);
        user.click("unfollow_clickable_area");
        // Ola's following list on the server, with Ola's id from the server's stored users.
        String olaFollows = "v1/users/" + AppUser.storedUser(server, "ola@bowlers.test").get("id").getAsInt() + "/following";
        // Unfollow is sent in the background, so the server is polled until Berg is gone from
        // Ola's following.
        user.waitFor(activity -> !serverHas("ola@bowlers.test", "pins-down-3", olaFollows, "Berg"), AppUser.WAIT);

        assertTrue(stats instanceof BowlerStatsActivity && compared instanceof ComparisonActivity);
        assertFalse(serverHas("ola@bowlers.test", "pins-down-3", olaFollows, "Berg"));
    }

    @Test
    public void hiFiveOnAFeedPostReachesTheServer() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        // The post row's hi-five control; Anna's feed should then show the signed-in Ola among the
        // likers.
        user.click("bkg_bottom_start");
        user.waitFor(activity -> serverFeedHas("\"lastName\":\"Dahl\""), AppUser.WAIT);

        String feed = as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null);
        // Index 0 of the feed array is Anna's only post in this test; its likes must name Ola.
        assertTrue(feed, JsonParser.parseString(feed).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("likes").toString().contains("Ola"));
    }

    @Test
    public void tappingAPostOpensItsDetails() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        // Anna's post was stored before sign-in; showTab selects the Feed tab.
        Activity main = showTab(user.signInToHome(server), 0);
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        ((RecyclerView) main.findViewById(R.id.feedbackPosts)).getChildAt(0).performClick();
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PostDetailsFragment
                && AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        // The tapped row must open the details of that same post.
        assertTrue(AppUser.shownTab(shown) instanceof PostDetailsFragment);
        assertTrue(AppUser.visibleTexts(shown).contains("Seven-ten split tonight"));
    }

    @Test
    public void learnTabShowsThePlaylistsVideos() throws IOException {
        // The playlist and its videos come from the seed data; position 2 selects Learn.
        Activity main = showTab(user.signInToHome(server), 2);

        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Picking up the 10 pin"), AppUser.WAIT);

        // Both the playlist's title and a video title must show.
        assertTrue(AppUser.visibleTexts(main).contains("Spare shooting"));
        assertTrue(AppUser.visibleTexts(main).contains("Picking up the 10 pin"));
    }

    @Test
    public void learnTabPredictsTheAverageFromTheBowlersGames() throws IOException {
        Activity main = user.signInToHome(server);
        // nine pins, then none, in every frame: 90; one more spare or strike in the first frame: 100
        as("ola@bowlers.test", "pins-down-3", "POST", "v1/archives/manual",
                "{\"date\":1700000000,\"games\":[{\"pins\":[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]}]}");
        showTab(main, 2);

        // Waits for the predicted value; the average is checked beside it below.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("100.0"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).toString(), AppUser.visibleTexts(main).containsAll(List.of("90.0", "100.0")));
    }

    @Test
    public void postWrittenFromTheFeedReachesTheServer() throws IOException {
        showTab(user.signInToHome(server), 0);
        user.click("whatsOnYourMindLayout");
        user.waitForShown("postText", AppUser.WAIT);

        user.type("postText", "Clean game tonight");
        user.click("post");
        // The post is sent in the background, so the server's feed is polled.
        user.waitFor(activity -> serverFeedHas("\"text\":\"Clean game tonight\""), AppUser.WAIT);

        String feed = as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null);
        // firstName Ola shows the post was written as the signed-in bowler.
        assertTrue(feed, feed.contains("\"text\":\"Clean game tonight\"") && feed.contains("\"firstName\":\"Ola\""));
    }

    @Test
    public void commentOnAFeedPostShowsInItsComments() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);
        // The post row's comment control opens the comment box.
        user.click("bkg_bottom_end");
        user.waitForShown("newComment", AppUser.WAIT);
        user.waitFor(activity -> false, 2_000L); // the post loads behind the comment box

        // The comment is typed only after the fixed wait above, so the post behind the box has
        // loaded.
        user.type("newComment", "Nice pickup");
        user.click("sendComment");
        // The list shows the comment under its writer's name once the server has it.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Ola Dahl"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).containsAll(List.of("Ola Dahl", "Nice pickup")));
        // The comment must also be stored on the server, not only shown.
        assertTrue(as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null).contains("\"comment\":\"Nice pickup\""));
    }

    @Test
    public void ownPostEditedFromItsOptionsShowsTheNewText() throws IOException {
        olaPosted("Clean game tonight");
        showTab(user.signInToHome(), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Clean game tonight"), AppUser.WAIT);

        user.click("postOptions");
        // For the bowler's own post, item 1 of the options opens the editor and item 0 deletes, as
        // the test below shows.
        choose(1);
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof EditPostFragment && AppUser.isShown(activity, "postText"), AppUser.WAIT);
        user.type("postText", "Clean game tonight, twelve strikes");
        user.click("post");
        // A confirmation dialog titled from posts_edit_title must be accepted before the edit is
        // saved.
        press(waitForDialog(R.string.posts_edit_title), DialogInterface.BUTTON_POSITIVE);
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Clean game tonight, twelve strikes"), AppUser.WAIT);

        // Both the shown text and the server's stored text must be the edited one.
        assertTrue(AppUser.visibleTexts(main).contains("Clean game tonight, twelve strikes"));
        assertTrue(serverFeedHas("\"text\":\"Clean game tonight, twelve strikes\""));
    }

    @Test
    public void editWithAnObjectionableWordIsNotSaved() throws IOException {
        olaPosted("Clean game tonight");
        showTab(user.signInToHome(), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Clean game tonight"), AppUser.WAIT);
        user.click("postOptions");
        choose(1);
        user.waitForShown("postText", AppUser.WAIT);

        // The word check is expected to catch "stupid", so a dialog shows and the edit is not
        // sent.
        user.type("postText", "Clean game tonight, stupid lane");
        user.click("post");

        assertTrue(waitForDialog(R.string.posts_comment_objectionable_words_dialog_message).isShowing());
        // Checked once right after the dialog, with no poll.
        assertFalse(serverFeedHas("stupid lane"));
    }

    @Test
    public void ownPostDeletedFromItsOptionsLeavesTheFeed() throws IOException {
        olaPosted("Clean game tonight");
        showTab(user.signInToHome(), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Clean game tonight"), AppUser.WAIT);

        user.click("postOptions");
        // Item 0 deletes the own post; no confirmation dialog is pressed in this flow.
        choose(0);
        // Waits until both the server and the screen have dropped the post.
        Activity main = user.waitFor(activity -> !serverFeedHas("Clean game tonight") && !AppUser.visibleTexts(activity).contains("Clean game tonight"), AppUser.WAIT);

        assertFalse(serverFeedHas("Clean game tonight"));
        assertFalse(AppUser.visibleTexts(main).contains("Clean game tonight"));
    }

    @Test
    public void anotherBowlersPostReportedFromItsOptionsReachesSupport() throws IOException {
        annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        user.click("postOptions");
        // For another bowler's post, item 0 is the report entry, which asks for confirmation
        // first.
        choose(0);
        press(waitForDialog(R.string.post_report_objectionable_content_message_confirm), DialogInterface.BUTTON_POSITIVE);

        // Shown once the report is a message in a conversation on the server.
        AlertDialog sent = waitForDialog(R.string.post_report_objectionable_content_message_sent);
        // The sent dialog's message must equal the string exactly.
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.post_report_objectionable_content_message_sent),
                String.valueOf(shadowOf(sent).getMessage()));
    }

    @Test
    public void postWithAPhotoShowsTheUploadedImageInTheFeed() throws IOException {
        Activity main = showTab(user.signInToHome(server), 0);
        user.click("whatsOnYourMindLayout");
        user.waitForShown("postText", AppUser.WAIT);
        // Opens the gallery for a result, which choosePhoto answers with the file.
        user.click("addImageContainer");
        choosePhoto(main);

        user.type("postText", "New ball, first game");
        user.click("post");
        // The created dialog must be accepted before the feed shows the post.
        press(waitForDialog(R.string.posts_created_title), DialogInterface.BUTTON_POSITIVE);
        // The picture shows once it has come back from the server.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("New ball, first game")
                && ((ImageView) activity.findViewById(R.id.postImage)).getDrawable() instanceof BitmapDrawable, AppUser.WAIT);

        assertTrue(AppUser.isShown(main, "postImage"));
        assertTrue(((ImageView) main.findViewById(R.id.postImage)).getDrawable() instanceof BitmapDrawable);
        // The stored post holds an image object with an id, so the photo reached the server.
        assertTrue(serverFeedHas("\"image\":{\"id\":"));
    }

    @Test
    public void replyToACommentShowsUnderIt() throws IOException {
        long postId = annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        // Anna comments on her own post; its id is where the reply below is stored and read back.
        String comment = as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts/" + postId + "/comments", "{\"comment\":\"Converted it!\"}");
        long commentId = JsonParser.parseString(comment).getAsJsonObject().get("id").getAsLong();
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);
        user.click("bkg_bottom_end");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Converted it!"), AppUser.WAIT);

        // The reply button aims the next comment at Anna's comment instead of at the post.
        user.click("reply");
        user.type("newComment", "Nice pickup");
        user.click("sendComment");
        // The reply shows in the list once the server has it; the box is emptied then.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Nice pickup")
                && ((TextView) activity.findViewById(R.id.newComment)).getText().length() == 0, AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).contains("Nice pickup"));
        // The reply must be stored under the comment on the server.
        assertTrue(as("anna@bowlers.test", "spare-me-1", "GET", "v1/comments/comment/" + commentId, null).contains("\"comment\":\"Nice pickup\""));
    }

    @Test
    public void ownCommentDeletedFromItsOptionsLeavesThePost() throws IOException {
        long postId = annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // Ola's comment is written over the API, before the app signs in as Ola.
        as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts/" + postId + "/comments", "{\"comment\":\"Nice pickup\"}");
        showTab(user.signInToHome(), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);
        user.click("bkg_bottom_end");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Nice pickup"), AppUser.WAIT);

        // A long press on the comment's container opens its options; item 0 deletes it.
        user.view("leaderContainer").performLongClick();
        choose(0);
        Activity shown = user.waitFor(activity -> !AppUser.visibleTexts(activity).contains("Nice pickup"), AppUser.WAIT);

        assertFalse(AppUser.visibleTexts(shown).contains("Nice pickup"));
        // The post read from the server must no longer hold the comment.
        assertFalse(as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds/posts/" + postId, null).contains("Nice pickup"));
    }

    @Test
    public void hiFiveCountOpensWhoHiFivedThePost() throws IOException {
        long postId = annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        // Erik hi-fives Anna's post, so its count opens a list with Erik in it.
        as("erik@bowlers.test", "strike-me-2", "POST", "v1/feeds/posts/" + postId + "/likes", null);
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        user.click("highFiveCount");
        // The hi-fivers list's texts are read from Compose semantics through composeTexts.
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HighFiversListFragment
                && composeTexts(activity.getWindow().getDecorView()).contains("Erik Lund"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof HighFiversListFragment);
        assertTrue(composeTexts(shown.getWindow().getDecorView()).toString(), composeTexts(shown.getWindow().getDecorView()).contains("Erik Lund"));
    }

    @Test
    public void videoPostShowsInTheFeedWithItsPlayer() throws IOException {
        // objectType youtube with objectId; the server's feed then gives it as videoId.
        annaPosted("{\"text\":\"Hook release drill\",\"objectType\":\"youtube\",\"objectId\":\"hookDrill01\"}");
        Activity main = showTab(user.signInToHome(server), 0);

        // The post's text and its player view must both be shown.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Hook release drill") && AppUser.isShown(activity, "youTubePlayerView"), AppUser.WAIT);

        assertTrue(AppUser.isShown(main, "youTubePlayerView"));
        assertTrue(serverFeedHas("\"videoId\":\"hookDrill01\""));
    }

    @Test
    public void learnVideoOpensThePlayerScreen() throws IOException {
        Activity main = showTab(user.signInToHome(server), 2);
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Picking up the 10 pin"), AppUser.WAIT);

        // Clicks the row that holds the video's title, not the title text itself.
        tapRow(main.getWindow().getDecorView(), "Picking up the 10 pin");
        Activity player = user.waitFor(activity -> activity instanceof VideoPlayerActivity_, AppUser.WAIT);

        // The player screen must open with its player view shown.
        assertTrue(player instanceof VideoPlayerActivity_);
        assertTrue(AppUser.isShown(player, "youtube_player_view"));
    }

    /** A bowler whose plan gives a Learn video opens its player, where a free bowler gets the upgrade sheet. */
    @Test
    public void aPayingBowlersLearnVideoOpensThePlayer() throws IOException {
        // The second argument of signInToHome is passed through as given for this bowler.
        Activity main = showTab(user.signInToHome(server, "tags.view"), 2);
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Picking up the 10 pin"), AppUser.WAIT);
        ((RecyclerView) main.findViewById(R.id.videos)).scrollToPosition(1); // the playlist's second video
        // The second video's title only shows once scrolled into view.
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("The 3-6-9 system"), AppUser.WAIT);

        tapRow(main.getWindow().getDecorView(), "The 3-6-9 system");
        Activity player = user.waitFor(activity -> activity instanceof VideoPlayerActivity_, AppUser.WAIT);

        assertTrue(AppUser.isShown(player, "youtube_player_view"));
    }

    /** Rules: no one is told of their own reply, an unfollow tells no one, and a free bowler gets no Pro video's id. */
    @Test
    public void theServerTellsOthersOnlyAndWithholdsVideosAboveThePlan() throws IOException {
        long postId = annaPosted("{\"text\":\"Seven-ten split tonight\"}");
        String comment = as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts/" + postId + "/comments", "{\"comment\":\"Converted it!\"}");
        // Anna replies to her own comment: no comment_reply notification may reach her.
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/comments/comment/" + JsonParser.parseString(comment).getAsJsonObject().get("id"), "{\"comment\":\"Twice\"}");
        user.register(server, "ola@bowlers.test", "1990-05-17");
        String ola = "v1/users/me/following/" + JsonParser.parseString(as("ola@bowlers.test", "pins-down-3", "GET", "v1/users/me", null)).getAsJsonObject().get("id");
        as("anna@bowlers.test", "spare-me-1", "PUT", ola, null);
        // Follow, then unfollow: Ola must end with exactly one notification, the follow, with none
        // added by the unfollow.
        as("anna@bowlers.test", "spare-me-1", "DELETE", ola, null);

        assertFalse(serverHas("anna@bowlers.test", "spare-me-1", "v1/users/me/notifications", "comment_reply"));
        assertEquals(1, JsonParser.parseString(as("ola@bowlers.test", "pins-down-3", "GET", "v1/users/me/notifications", null)).getAsJsonArray().size());
        String videos = as("ola@bowlers.test", "pins-down-3", "GET", "v1/playlists/pl-spares/videos", null);
        // Ola's plan is given spare10pin but not system369.
        assertTrue(videos, videos.contains("spare10pin") && !videos.contains("system369"));
    }

    @Test
    public void bellBadgeCountsTheUnreadNotificationsUntilTheyAreRead() throws IOException {
        long postId = olaPosted("My first strike");
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts/" + postId + "/likes", null);
        Activity main = user.signInToHome();
        // One unread hi-five gives a badge of 1.
        main = user.waitForShown("badge", AppUser.WAIT);
        assertEquals("1", ((TextView) main.findViewById(R.id.badge)).getText().toString());

        user.click("notifications_button");
        // Opening the bell marks the notifications read on the server, which v1/status then
        // reports as 0.
        user.waitFor(activity -> serverHas("ola@bowlers.test", "pins-down-3", "v1/status", "\"notifications\":0"), AppUser.WAIT);
        main.onBackPressed(); // the back button
        // Back on Home, the badge must be hidden.
        main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HomeFragment && !AppUser.isShown(activity, "badge"), AppUser.WAIT);

        assertFalse(AppUser.isShown(main, "badge"));
    }

    /** Anna invites Ola (signed in) to a private match; its id. */
    private int annaInvitesOla() throws IOException {
        // Ola's id is read over the API, as the invite lists users by id.
        String ola = as("ola@bowlers.test", "pins-down-3", "GET", "v1/users/me", null);
        // A three-game private match whose users list holds only Ola.
        String match = as("anna@bowlers.test", "spare-me-1", "POST", "v1/matches", "{\"title\":\"Sunday Duel\",\"games\":3,\"privacy\":\"private\",\"users\":["
                + JsonParser.parseString(ola).getAsJsonObject().get("id").getAsInt() + "]}");
        return JsonParser.parseString(match).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void invitationToAPrivateMatchIsAcceptedFromTheBellAndOpensTheMatch() throws IOException {
        user.signInToHome(server);
        int matchId = annaInvitesOla();
        user.click("notifications_button");
        user.waitForShown("accept", AppUser.WAIT);

        user.click("accept");
        // The row's text changes to Accepted once the answer is taken.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Accepted"), AppUser.WAIT);
        ((RecyclerView) user.view("notifications")).getChildAt(0).performClick();
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PlayMatchDetailsFragment
                && AppUser.visibleTexts(activity).contains("Sunday Duel"), AppUser.WAIT);

        // Ola must be among the match's users as Anna reads them from the server.
        assertTrue(as("anna@bowlers.test", "spare-me-1", "GET", "v1/matches/" + matchId + "/users", null).contains("\"firstName\":\"Ola\""));
        assertTrue(AppUser.visibleTexts(shown).contains("Sunday Duel"));
    }

    @Test
    public void declinedInvitationIsNotOpened() throws IOException {
        user.signInToHome(server);
        int matchId = annaInvitesOla();
        user.click("notifications_button");
        user.waitForShown("decline", AppUser.WAIT);

        user.click("decline");
        // The row's text changes to Declined once the answer is taken.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Declined"), AppUser.WAIT);
        ((RecyclerView) user.view("notifications")).getChildAt(0).performClick();

        // Tapping a declined invitation shows a dialog instead of opening the match.
        assertTrue(waitForDialog(R.string.matches_notifications_match_previously_declined).isShowing());
        // The server stores the invitation's status as declined.
        assertTrue(serverHas("ola@bowlers.test", "pins-down-3", "v1/matches/" + matchId, "\"status\":\"declined\""));
        // After a fixed second's wait, the shown tab must not be the match details.
        assertFalse(AppUser.shownTab(user.waitFor(activity -> false, 1_000L)) instanceof PlayMatchDetailsFragment);
    }

    @Test
    public void friendComparisonWithoutFriendsOffersBowlersToFollow() throws IOException {
        Activity main = user.signInToHome(server);
        as("ola@bowlers.test", "pins-down-3", "POST", "v1/archives/manual",
                "{\"date\":1700000000,\"games\":[{\"pins\":[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,null]}]}");
        user.click("actionProfile");
        main = user.waitForShown("compare_button", AppUser.WAIT);
        user.click("compare_button");
        // The compare sheet is a child of the profile fragment and is found by its tag.
        DialogFragment tools = (DialogFragment) AppUser.shownTab(main).getChildFragmentManager().findFragmentByTag("CompareToolsBottomSheet");
        // The friends entry sits in the sheet's dialog window, not the activity, so it is looked
        // up there.
        tools.getDialog().findViewById(R.id.friends_container).performClick();
        Activity follow = user.waitFor(activity -> activity instanceof FollowFriendsActivity && AppUser.isShown(activity, "searchFriendsTextInput"), AppUser.WAIT);

        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        user.click("follow_friends_button");
        user.waitForShown("unfollowFriendsButton", AppUser.WAIT);
        user.click("backButton");
        // Back on the main screen, Home and then its Friends tab show the newly followed bowler.
        main = user.waitFor(activity -> activity instanceof MainActivity_, AppUser.WAIT);
        user.click("actionFeedback");
        showTab(user.waitFor(activity -> AppUser.shownTab(activity) instanceof HomeFragment, AppUser.WAIT), 1);
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        assertTrue(follow instanceof FollowFriendsActivity);
        assertTrue(AppUser.visibleTexts(main).contains("Anna Berg"));
    }

    @Test
    public void theHiFiversListModelIsReboundToItsScreenWithoutACrash() {
        // A bare AppCompatActivity serves as owner for all three bindTo arguments.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HiFiversListViewModel_ model = new ViewModelProvider(screen).get(HiFiversListViewModel_.class);
        model.bindTo(screen, screen, screen);

        // The test passes if rebind returns without throwing; nothing else is asserted.
        model.rebind(screen);
    }
}
