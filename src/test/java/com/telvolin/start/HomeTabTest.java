package com.telvolin.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.feed.details.PostDetailsFragment;
import com.telvolin.view.feed.notifications.NotificationsListFragment;
import com.telvolin.view.home.HomeFragment;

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
import java.util.List;

/** The Home tab (the bar's first item): its Feed, Friends and Learn tabs and the notification bell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {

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

    /** What another bowler's app (or the user's own on another phone) sends: signs in, one request. */
    private String as(String email, String password, String method, String path, String json) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", MediaType.get("application/json"))).build();
        String cookie;
        try (Response response = client.newCall(login).execute()) {
            cookie = String.join("; ", response.headers("Set-Cookie"));
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookie)
                .method(method, method.equals("GET") ? null : RequestBody.create(json == null ? "" : json, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
            return response.body().string();
        }
    }

    /** Whether the feed, as another bowler reads it from the server, holds the text. */
    private boolean serverFeedHas(String text) {
        try {
            return as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null).contains(text);
        } catch (IOException e) {
            return false;
        }
    }

    private Activity showTab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
        return user.waitFor(activity -> false, 1_000L);
    }

    @Test
    public void feedTabShowsAnotherBowlersPost() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        Activity main = showTab(user.signInToHome(server), 0);

        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).contains("Seven-ten split tonight"));
    }

    @Test
    public void bellListsTheHiFiveOnTheUsersPostAndOpensThePost() throws IOException {
        user.signInToHome(server);
        String post = as("ola@bowlers.test", "pins-down-3", "POST", "v1/feeds/posts", "{\"text\":\"My first strike\"}");
        long postId = JsonParser.parseString(post).getAsJsonObject().get("id").getAsLong();
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts/" + postId + "/likes", null);

        user.click("notifications_button");
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).toString().contains("Anna Berg likes your post"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof NotificationsListFragment);
        assertTrue(AppUser.visibleTexts(shown).toString().contains("Anna Berg likes your post"));
        ((RecyclerView) shown.findViewById(R.id.notifications)).getChildAt(0).performClick();
        shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PostDetailsFragment
                && AppUser.visibleTexts(activity).contains("My first strike"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof PostDetailsFragment);
        assertTrue(AppUser.visibleTexts(shown).contains("My first strike"));
    }

    @Test
    public void bowlerFollowedFromTheSearchShowsInTheFriendsTab() throws IOException {
        user.signInToHome(server);
        user.click("follow_friends_button");
        user.waitForShown("searchFriendsTextInput", AppUser.WAIT);
        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        user.click("follow_friends_button");
        user.waitForShown("unfollowFriendsButton", AppUser.WAIT);
        user.click("backButton");
        Activity main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HomeFragment
                && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof HomeFragment);
        assertTrue(AppUser.visibleTexts(main).contains("Anna Berg"));
    }

    @Test
    public void hiFiveOnAFeedPostReachesTheServer() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        user.click("bkg_bottom_start");
        user.waitFor(activity -> serverFeedHas("\"lastName\":\"Dahl\""), AppUser.WAIT);

        String feed = as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null);
        assertTrue(feed, JsonParser.parseString(feed).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("likes").toString().contains("Ola"));
    }

    @Test
    public void tappingAPostOpensItsDetails() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        Activity main = showTab(user.signInToHome(server), 0);
        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        ((RecyclerView) main.findViewById(R.id.feedbackPosts)).getChildAt(0).performClick();
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PostDetailsFragment
                && AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof PostDetailsFragment);
        assertTrue(AppUser.visibleTexts(shown).contains("Seven-ten split tonight"));
    }

    @Test
    public void learnTabShowsThePlaylistsVideos() throws IOException {
        Activity main = showTab(user.signInToHome(server), 2);

        main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Picking up the 10 pin"), AppUser.WAIT);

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
        user.waitFor(activity -> serverFeedHas("\"text\":\"Clean game tonight\""), AppUser.WAIT);

        String feed = as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null);
        assertTrue(feed, feed.contains("\"text\":\"Clean game tonight\"") && feed.contains("\"firstName\":\"Ola\""));
    }

    @Test
    public void commentOnAFeedPostShowsInItsComments() throws IOException {
        as("anna@bowlers.test", "spare-me-1", "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        showTab(user.signInToHome(server), 0);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Seven-ten split tonight"), AppUser.WAIT);
        user.click("bkg_bottom_end");
        user.waitForShown("newComment", AppUser.WAIT);
        user.waitFor(activity -> false, 2_000L); // the post loads behind the comment box

        user.type("newComment", "Nice pickup");
        user.click("sendComment");
        // The list shows the comment under its writer's name once the server has it.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Ola Dahl"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).containsAll(List.of("Ola Dahl", "Nice pickup")));
        assertTrue(as("anna@bowlers.test", "spare-me-1", "GET", "v1/feeds", null).contains("\"comment\":\"Nice pickup\""));
    }
}
