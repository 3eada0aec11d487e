/*
 * Replacement server (stand-in for the app's own backend, which can't be had). It serves the REST
 * endpoints of ApiManager's service interfaces that the app's jobs call, and the WebSocket channels
 * that WebSocketManager subscribes to, on 127.0.0.1 and a free port. The work is real: an in-memory
 * Store, seeded from stubs/server/seed.json. No user is made a subscriber.
 *
 * Start: ReplacementServer.start(seedFile) in tests, or `main` (prints the API and WebSocket URLs to
 * put into SettingsManager's api_url / ws_url settings, and the league API's league_api_url).
 */
package com.telvolin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ReplacementServer {

    public static final String SESSION_COOKIE = "PHPSESSID";
    public static final String REMEMBER_COOKIE = "REMEMBERME";

    private final MockWebServer http = new MockWebServer();
    private final Store store;
    /** channel name (lower case) -> open sockets subscribed to it */
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();

    private ReplacementServer(Store store) {
        this.store = store;
    }

    public static ReplacementServer start(Path seedFile) throws IOException {
        ReplacementServer server = new ReplacementServer(new Store(JsonParser.parseString(
                new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject()));
        server.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.dispatch(request);
            }
        });
        server.http.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ReplacementServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json"));
        System.out.println("api_url=" + server.apiUrl());
        System.out.println("ws_url=" + server.webSocketUrl());
        System.out.println("league_api_url=" + server.apiUrl());
        Thread.currentThread().join();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    public String webSocketUrl() {
        return "ws://127.0.0.1:" + http.getPort() + "/ws";
    }

    public Store store() {
        return store;
    }

    /** Closes the port; a request still being answered (a first drawn image loads the fonts) may finish after. */
    public void shutdown() throws IOException {
        try {
            http.shutdown();
        } catch (IOException slowAnswer) {
            if (!"Gave up waiting for queue to shut down".equals(slowAnswer.getMessage())) throw slowAnswer;
        }
    }

    // region HTTP

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        if (path.size() == 1 && path.get(0).equals("ws")) {
            return new MockResponse().withWebSocketUpgrade(new Channels());
        }
        String target = request.getRequestLine().split(" ")[1];
        if (target.startsWith("http://")) {
            // A request for another host, sent here as to the JVM's HTTP proxy: this machine has no
            // outside network, but answers the connectivity check (HTTP 204) that ReactiveNetwork asks for.
            return HttpUrl.get(target).encodedPath().equals("/generate_204")
                    ? new MockResponse().setResponseCode(204) : error(502, "no_outside_network");
        }
        String method = request.getMethod();
        String route = String.join("/", path).trim();
        JsonObject body = readBody(request);
        try {
            // Sign-up, login, relogin, password reset, activation, the platform settings and the text filter need no session.
            if (route.equals("v1/users") && method.equals("POST")) {
                return withSession(201, store.register(body));
            }
            if (route.equals("v1/users/login") && method.equals("POST")) {
                return withSession(200, store.login(body));
            }
            if (route.equals("v1/users/login") && method.equals("PUT")) {
                Integer userId = store.userOfRememberToken(cookie(request, REMEMBER_COOKIE));
                if (userId == null) {
                    return error(401, "relogin_not_possible");
                }
                return withSession(200, store.accountStatus(userId));
            }
            if (route.equals("v1/users/resetpassword")) {
                return json(200, method.equals("POST") ? store.sendPasswordReset(body) : store.resetPassword(body));
            }
            if (route.startsWith("v1/users/activate/") && path.size() == 4 && method.equals("GET")) {
                return withSession(200, store.activate(path.get(3)));
            }
            if (route.equals("v1/users/resendactivationcode") && method.equals("POST")) {
                return json(200, store.resendActivation(body));
            }
            if (route.equals("v1/platform/environment") && method.equals("GET")) {
                return json(200, store.platformEnvironment());
            }
            if (route.equals("v1/platform/versions") && method.equals("GET")) {
                return json(200, store.platformVersions());
            }
            if (route.equals("v1/location") && method.equals("GET")) {
                // No location is known for an address on this machine.
                return json(200, new JsonObject());
            }
            if (path.get(0).equals("documents") && method.equals("GET")) {
                String document = store.document(String.join("/", path.subList(1, path.size())));
                return document == null ? error(404, "not_found") : new MockResponse().setResponseCode(200).setBody(document);
            }
            if (path.get(0).equals("shares") && path.size() == 2 && method.equals("GET")) {
                byte[] image = store.shareImage(path.get(1));
                return image == null ? error(404, "not_found")
                        : new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(image));
            }
            if (path.get(0).equals("banner-images") && method.equals("GET")) {
                byte[] image = store.bannerImage(path.get(1));
                return image == null ? error(404, "not_found")
                        : new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(image));
            }
            if (route.equals("purify/check") && method.equals("GET")) {
                return json(200, store.purify(url.queryParameter("text")));
            }
            if (path.size() == 4 && route.startsWith("v1/bowlingcenters/") && path.get(3).equals("live") && method.equals("POST")) {
                // A ball thrown on a lane, from the center's scoring system (no user session).
                publishMatch(store.bowl(path.get(2), body));
                return json(200, new JsonObject());
            }
            if (path.size() == 3 && path.get(0).equals("shared") && method.equals("GET")) {
                return sharedScorecard(path.get(2));
            }
            Integer me = store.userOfSession(cookie(request, SESSION_COOKIE));
            if (me == null) {
                return error(401, "unauthorized");
            }
            return json(200, route(me, method, path, url, body));
        } catch (Store.ApiError e) {
            return error(e.status, e.getMessage());
        }
    }

    private JsonElement route(int me, String method, List<String> p, HttpUrl url, JsonObject body) {
        String route = String.join("/", p).trim();
        int page = url.queryParameter("page") != null ? Integer.parseInt(url.queryParameter("page")) : 1;
        if (route.equals("v1/matches") && method.equals("GET") && url.queryParameter("latitude") != null && url.queryParameter("filter") == null) {
            return store.events(me);
        }
        if (route.equals("v1/matches") && method.equals("GET") && url.queryParameter("filter") != null) {
            return store.matchesByStatus(me, url.queryParameter("filter"));
        }
        switch (method + " " + route) {
            case "GET v1/users/me":
                return store.user(me);
            case "GET v1/archives/users/me/profile/onboarding-stats":
                return store.onboardingStats(me);
            case "GET v1/archives/information":
                return store.archiveInformation();
            case "GET v1/status":
                return store.status(me);
            case "GET v1/subscriptions":
                return store.subscriptions(me);
            case "POST v1/payments/purchases":
                return store.purchase(me, body);
            case "POST v1/users/me/device":
                return store.addDeviceToken(me, body);
            case "DELETE v1/users":
                return store.deleteUser(me);
            case "GET v1/users/me/activity-status":
                return store.activityStatus(me);
            case "GET v1/users/me/notifications":
                return store.notifications(me);
            case "PUT v1/users/me/notifications":
                return store.readNotifications(me, body);
            case "POST v1/users/search":
                return store.searchUsers(me, body.has("needle") ? body.get("needle").getAsString() : null);
            case "GET v1/playlists/overview/learn":
                return store.learnPlaylists(me);
            case "GET v1/predictions":
                return store.predictions(me);
            case "GET v1/feeds":
                return store.feed(null, page);
            case "POST v1/feeds/posts":
                return store.createPost(me, body);
            case "POST v1/conversations":
                return store.startConversation(me, body.getAsJsonArray("items"));
            case "GET v1/bowlingcenters":
                return store.bowlingCenters();
            case "GET v1/balls":
                return store.balls(url.queryParameter("name"), page);
            case "GET v1/arsenals":
                return store.arsenal(me, url.queryParameter("name"), "true".equals(url.queryParameter("is_used")), page);
            case "POST v1/arsenals":
                return store.addToArsenal(me, body.getAsJsonArray("items"));
            case "DELETE v1/arsenals/balls":
                return store.removeFromArsenal(me, body.getAsJsonArray("items"));
            case "POST v1/games/claims":
                return store.claim(me, body);
            case "DELETE v1/games/retroactiveclaims":
                return store.unclaim(me, body.getAsJsonArray("items"));
            case "POST v1/archives/manual":
                return store.addManualGames(me, body);
            case "POST v1/scorecards/details":
                return store.scorecardOfGames(me, body);
            case "POST v1/scorecards/blocks/search":
                return store.searchCenterArchive(me, body);
            case "POST v1/scorecards/share":
                return store.share(me, body, apiUrl());
            case "GET v1/tags":
                return store.tags(me);
            case "POST v1/tags":
                return store.createTag(me, body);
            case "POST v1/archives/compare/users":
                return store.compareUsers(me, body);
            case "POST v1/archives/compare/interval":
                return store.compareInterval(me, body);
            case "GET v1/archives/compare/stats":
                Map<String, String> query = new java.util.HashMap<>();
                for (String name : url.queryParameterNames()) {
                    query.put(name, url.queryParameter(name));
                }
                return store.compareStats(me, query);
            case "GET v1/users/pba":
                return store.pbaBowlers(me, url.queryParameter("needle"), page);
            case "GET v1/matches":
                return store.matches();
            case "POST v1/matches":
                return store.createMatch(me, body);
            case "GET api/bowling-centers":
                return store.leagueCenters(Double.parseDouble(url.queryParameter("latitude")),
                        Double.parseDouble(url.queryParameter("longitude")), perPage(url), page);
            case "GET api/leagues":
                return store.leagues(url.queryParameter("bowlingCenterUUID"), url.queryParameter("timeFrame"), perPage(url), page);
        }
        if (p.size() == 3 && p.get(1).equals("banners") && method.equals("GET")) {
            return store.banners(p.get(2), apiUrl());
        }
        if (p.size() == 4 && p.get(0).equals("api") && method.equals("GET")) {
            if (p.get(1).equals("seasons") && p.get(3).equals("occurrences")) {
                return store.seasonWeeks(p.get(2));
            }
            if (p.get(1).equals("seasons") && p.get(3).equals("teams-standings")) {
                String split = url.queryParameter("split");
                return store.seasonStandings(p.get(2), split == null ? null : Integer.valueOf(split));
            }
            if (p.get(1).equals("occurrences") && p.get(3).equals("teams-standings")) {
                return store.weekResults(p.get(2));
            }
            if (p.get(1).equals("occurrences") && p.get(3).equals("live-game-details")) {
                return store.liveGameDetails(p.get(2), url.queryParameter("team1Id"), url.queryParameter("team2Id"));
            }
        }
        if (p.size() == 4 && p.get(1).equals("leaderboards") && method.equals("GET")) {
            String age = url.queryParameter("age");
            String average = url.queryParameter("average");
            String month = url.queryParameter("date");
            boolean friendsOnly = "1".equals(url.queryParameter("friendsOnly"));
            return p.get(2).equals("overview") ? store.rankingOverview(me, p.get(3), age, average, month, friendsOnly)
                    : store.rankingPage(me, p.get(2), p.get(3), age, average, month, friendsOnly, page);
        }
        if (route.startsWith("v1/bowlingcenters/") && p.size() == 6 && p.get(3).equals("previousgames") && method.equals("GET")) {
            return store.previousGames(me, p.get(2), Integer.parseInt(p.get(4)), Integer.parseInt(p.get(5)));
        }
        if (route.startsWith("v1/bowlingcenters/") && p.size() == 4 && p.get(3).equals("live") && method.equals("GET")) {
            String lanes = url.queryParameter("lanes");
            return store.liveScores(p.get(2), lanes == null ? null : Integer.valueOf(lanes));
        }
        if (route.startsWith("v1/bowlingcenters/") && p.size() == 4 && p.get(3).equals("claims") && method.equals("POST")) {
            return store.claimLiveGame(me, p.get(2), body);
        }
        if (route.startsWith("v1/bowlingcenters/") && p.size() >= 5 && p.get(3).equals("claims")) {
            int claimId = Integer.parseInt(p.get(4));
            if (p.size() == 6 && method.equals("PUT")) {
                return store.setLiveGameDetail(me, claimId, p.get(5), body);
            }
            return method.equals("DELETE") ? store.endLiveClaim(me, claimId, "true".equals(url.queryParameter("discardGames")))
                    : store.claimedLiveGames(me, claimId);
        }
        if (route.equals("v1/games/retroactiveclaims") && method.equals("POST")) {
            return store.retroactiveClaims(me, body.getAsJsonArray("items"));
        }
        if (p.size() == 3 && p.get(1).equals("games") && method.equals("GET")) {
            return store.centerGames(p.get(2));
        }
        if (route.startsWith("v1/archives/users/") && p.size() == 6 && p.get(4).equals("folder")) {
            return store.archiveFolder(p.get(5));
        }
        if (route.startsWith("v1/matches/") && p.size() == 3 && method.equals("POST")) {
            JsonObject play = store.playMatch(me, Integer.parseInt(p.get(2)), body);
            publishMatch(Integer.parseInt(p.get(2)));
            return play;
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("forfeit")) {
            JsonObject forfeit = store.forfeit(me, Integer.parseInt(p.get(2)));
            publishMatch(Integer.parseInt(p.get(2)));
            return forfeit;
        }
        if (p.size() == 3 && p.get(1).equals("users") && method.equals("GET")) {
            return store.user(me, Integer.parseInt(p.get(2)));
        }
        if (p.size() == 3 && p.get(1).equals("users") && method.equals("PUT")) {
            store.changeCredentials(me, Integer.parseInt(p.get(2)) == me ? body : new JsonObject());
            return store.updateUser(me, Integer.parseInt(p.get(2)), body);
        }
        if (p.size() >= 4 && p.get(1).equals("users") && p.get(3).equals("avatar") && method.equals("GET")) {
            return store.avatar(Integer.parseInt(p.get(2)));
        }
        if (route.equals("v1/privacy/blockedusers") && method.equals("GET")) {
            return store.blockedUsers(me);
        }
        if (route.startsWith("v1/privacy/blockedusers/") && p.size() == 4) {
            return store.block(me, Integer.parseInt(p.get(3).trim()), method.equals("POST"));
        }
        if (route.equals("v1/conversations") && method.equals("GET")) {
            return store.conversations(me);
        }
        if (route.startsWith("v1/conversations/") && p.size() == 3 && method.equals("GET")) {
            return store.conversationMessages(me, p.get(2), page);
        }
        if (route.equals("v1/images/user_avatar") && method.equals("POST")) {
            return store.setAvatar(me, body);
        }
        if (route.startsWith("v1/users/me/following/")) {
            return store.follow(me, Integer.parseInt(p.get(4)), method.equals("PUT"));
        }
        if (p.size() == 4 && p.get(1).equals("users") && p.get(3).equals("followers") && method.equals("GET")) {
            return store.followers(me, Integer.parseInt(p.get(2)));
        }
        if (p.size() == 5 && p.get(1).equals("users") && p.get(3).equals("following") && method.equals("GET")) {
            return store.checkFollowing(Integer.parseInt(p.get(2)), Integer.parseInt(p.get(4)));
        }
        if (p.size() == 4 && p.get(1).equals("users") && p.get(3).equals("following") && method.equals("GET")) {
            return store.following(me, Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/users/me/device/") && method.equals("DELETE")) {
            return store.removeDeviceToken(me, p.get(4));
        }
        if (route.startsWith("v1/agreements/")) {
            String agreement = p.get(2);
            if (method.equals("POST") && p.size() == 3) {
                return store.signAgreement(me, agreement);
            }
            if (method.equals("GET") && p.size() == 5 && p.get(3).equals("users")) {
                return store.agreement(Integer.parseInt(p.get(4)), agreement);
            }
        }
        if (p.size() == 3 && p.get(1).equals("tags")) {
            return method.equals("DELETE") ? store.deleteTag(me, Long.parseLong(p.get(2))) : store.editTag(me, Long.parseLong(p.get(2)), body);
        }
        if (p.size() == 5 && p.get(1).equals("scorecards") && p.get(4).equals("tags") && method.equals("POST")) {
            return p.get(2).equals("games") ? store.tagGame(me, Long.parseLong(p.get(3)), body.getAsJsonArray("items"))
                    : store.tagBlock(me, p.get(3), body.getAsJsonArray("tags"));
        }
        if (p.size() >= 3 && p.get(1).equals("arsenals") && p.get(2).matches("\\d+")) {
            long ballId = Long.parseLong(p.get(2));
            if (p.size() == 4 && p.get(3).equals("tags") && method.equals("POST")) {
                return store.tagBall(me, ballId, body.getAsJsonArray("items"));
            }
            if (p.size() == 4 && p.get(3).equals("stats") && method.equals("GET")) {
                String compareId = url.queryParameter("compareId");
                return compareId != null ? store.compareBalls(me, ballId, Long.parseLong(compareId)) : store.ballStats(me, ballId);
            }
            if (p.size() == 3 && method.equals("PATCH")) {
                return store.updateBall(me, ballId, body);
            }
        }
        if (route.startsWith("v1/arsenals/user/") && method.equals("GET")) {
            return store.arsenal(Integer.parseInt(p.get(3)), url.queryParameter("name"), "true".equals(url.queryParameter("is_used")), page);
        }
        if (route.startsWith("v1/feeds/users/") && method.equals("GET")) {
            return store.feed(Integer.parseInt(p.get(3)), page);
        }
        if (route.startsWith("v1/feeds/posts/")) {
            long postId = Long.parseLong(p.get(3));
            if (p.size() == 5 && p.get(4).equals("likes")) {
                return store.like(me, postId, method.equals("POST"));
            }
            if (p.size() == 5 && p.get(4).equals("comments") && method.equals("POST")) {
                return store.comment(me, postId, body);
            }
            if (method.equals("PUT")) {
                return store.editPost(me, postId, body);
            }
            return method.equals("DELETE") ? store.deletePost(me, postId) : store.post(postId);
        }
        if (route.startsWith("v1/comments/") && p.size() == 3 && method.equals("DELETE")) {
            return store.deleteComment(me, Long.parseLong(p.get(2)));
        }
        if (route.startsWith("v1/comments/") && p.size() == 4) {
            long commentId = Long.parseLong(p.get(3));
            return method.equals("POST") ? store.reply(me, p.get(2), commentId, body) : store.replies(p.get(2), commentId);
        }
        if (route.startsWith("v1/images/") && p.size() == 3 && method.equals("GET")) {
            return store.image(Long.parseLong(p.get(2)));
        }
        if (route.startsWith("v1/images/") && p.size() == 4 && method.equals("POST")) {
            return store.createImage(me, p.get(2), p.get(3), body);
        }
        if (route.startsWith("v1/conversations/") && p.size() == 3 && method.equals("POST")) {
            return store.sendMessage(me, p.get(2), body);
        }
        if (p.size() == 4 && p.get(1).equals("playlists") && p.get(3).equals("videos")) {
            return store.playlistVideos(me, p.get(2), page);
        }
        if (route.startsWith("v1/games/claims/") && method.equals("GET")) {
            return store.claimById(Integer.parseInt(p.get(3)));
        }
        if (route.startsWith("v1/archives/users/") && p.size() == 6 && p.get(5).equals("stats") && method.equals("GET")) {
            int userId = p.get(3).equals("me") ? me : Integer.parseInt(p.get(3));
            Integer count = url.queryParameter("games") != null ? Integer.valueOf(url.queryParameter("games")) : null;
            Map<String, String> filters = new java.util.HashMap<>();
            for (String filter : new String[]{"tags", "arsenal_balls", "bowling_center_uuids"}) {
                filters.put(filter, url.queryParameter(filter));
            }
            return store.profileStats(userId, count, url.queryParameter("date_from"), url.queryParameter("date_to"), filters);
        }
        if (route.startsWith("v1/scorecards/blocks/") && p.size() == 4 && method.equals("GET")) {
            return store.scorecardOfBlock(me, p.get(3));
        }
        if (route.startsWith("v1/scorecards/blocks/") && p.size() == 5 && method.equals("POST")) {
            return store.appendGame(me, p.get(3), body);
        }
        if (route.startsWith("v1/scorecards/games/") && p.size() == 5) {
            long gameId = Long.parseLong(p.get(3));
            switch (method + " " + p.get(4)) {
                case "PUT notes":
                    return store.setNotes(me, gameId, body);
                case "POST arsenal":
                    return store.setBalls(me, gameId, body.getAsJsonArray("items"));
                case "DELETE arsenal":
                    return store.removeBalls(me, gameId);
            }
        }
        if (route.startsWith("v1/archives/manual/") && method.equals("PATCH")) {
            return store.editManualGame(me, Long.parseLong(p.get(3)), body);
        }
        if (route.startsWith("v1/archives/users/") && p.size() == 6 && p.get(4).equals("folders")) {
            int folderId = Integer.parseInt(p.get(5));
            return method.equals("DELETE") ? store.deleteGames(me, folderId, body.getAsJsonArray("items"))
                    : store.saveToFolder(me, folderId, body.getAsJsonArray("items"));
        }
        if (route.startsWith("v1/archives/users/") && p.size() == 6 && p.get(4).equals("folder") && method.equals("GET")) {
            return store.folder(me, p.get(5));
        }
        if (route.startsWith("v1/archives/users/") && p.size() == 5 && p.get(4).equals("share") && method.equals("GET")) {
            return store.share(p.get(3).equals("me") ? me : Integer.parseInt(p.get(3)),
                    url.queryParameter("userId") == null ? null : Integer.valueOf(url.queryParameter("userId")), url.queryParameter("category"),
                    url.queryParameter("games"), url.queryParameter("date_from"), url.queryParameter("date_to"), apiUrl());
        }
        if (route.startsWith("v1/archives/users/") && p.size() == 6 && p.get(5).equals("games")) {
            int userId = p.get(3).equals("me") ? me : Integer.parseInt(p.get(3));
            Map<String, String> filters = new java.util.HashMap<>();
            url.queryParameterNames().forEach(name -> filters.put(name, url.queryParameter(name)));
            return store.gameBlocks(userId, url.queryParameter("sort_by"), page, filters);
        }
        if (route.startsWith("v1/matches/bowlingcenters/") && p.size() == 4 && method.equals("GET")) {
            return store.centerMatches(me, p.get(3));
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("accept")) {
            JsonObject match = store.joinMatch(me, Integer.parseInt(p.get(2)), url.queryParameter("password"));
            publishMatch(match.get("id").getAsInt());
            return match;
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("retroclaim") && method.equals("POST")) {
            return store.retroclaim(me, Integer.parseInt(p.get(2)), body.getAsJsonArray("items"));
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("summary") && method.equals("GET")) {
            return store.matchSummary(me, Integer.parseInt(p.get(2)));
        }
        if (p.size() == 4 && p.get(1).equals("matches") && p.get(2).equals("users") && method.equals("GET")) {
            String limit = url.queryParameter("limit");
            return store.matchesOfUser(me, Integer.parseInt(p.get(3)), url.queryParameter("filter"), limit != null ? Integer.parseInt(limit) : Store.PAGE_SIZE, page);
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("decline") && method.equals("PUT")) {
            return store.declineMatch(me, Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/matches/") && p.size() == 3 && method.equals("GET")) {
            return store.match(me, Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("users")) {
            return store.matchUsers(Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/matches/") && p.size() == 3 && method.equals("PUT")) {
            return store.updateMatch(me, Integer.parseInt(p.get(2)), body);
        }
        if (route.startsWith("v1/matches/") && p.size() == 3 && method.equals("DELETE")) {
            return store.deleteMatch(me, Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("cover")) {
            return store.setMatchCover(me, Integer.parseInt(p.get(2)), method.equals("POST") ? body : null);
        }
        if (route.startsWith("v1/matches/") && p.size() == 4 && p.get(3).equals("share")) {
            return store.shareMatch(Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/matches/") && p.size() >= 4 && p.get(3).equals("leaderboard")) {
            return store.matchLeaderboard(me, Integer.parseInt(p.get(2)), p.size() > 4 ? p.get(p.size() - 1) : null, page);
        }
        if (route.startsWith("v1/matches/") && p.size() == 6 && p.get(3).equals("scorecards") && method.equals("GET")) {
            return store.matchScorecard(Integer.parseInt(p.get(2)), Integer.parseInt(p.get(4)), Integer.parseInt(p.get(5)));
        }
        if (route.startsWith("v1/tournaments/") && p.size() == 3 && method.equals("GET")) {
            return store.tournamentDetails(me, Integer.parseInt(p.get(2)));
        }
        if (route.startsWith("v1/tournaments/") && p.size() == 4 && p.get(3).equals("friends") && method.equals("GET")) {
            return store.tournamentFriends(me, Integer.parseInt(p.get(2)), page);
        }
        if (route.startsWith("v1/bowlingcenters/") && p.size() == 3 && method.equals("GET")) {
            return store.bowlingCenter(p.get(2));
        }
        throw new Store.ApiError(404, "not_found");
    }

    /** A shared scorecard: its image (PNG, for an address ending in .png) or its page. */
    private MockResponse sharedScorecard(String name) {
        List<String> lines = store.sharedScorecard(Integer.parseInt(name.replace(".png", "")));
        if (!name.endsWith(".png")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html")
                    .setBody("<html><body><p>" + String.join("</p><p>", lines) + "</p></body></html>");
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 40 + 30 * lines.size(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 20));
        for (int i = 0; i < lines.size(); i++) {
            graphics.drawString(lines.get(i), 20, 40 + 30 * i);
        }
        graphics.dispose();
        okio.Buffer png = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(png);
    }

    private static int perPage(HttpUrl url) {
        String perPage = url.queryParameter("perPage");
        return perPage != null ? Integer.parseInt(perPage) : Store.PAGE_SIZE;
    }

    private MockResponse withSession(int status, JsonObject account) {
        String[] tokens = store.openSession(account.get("id").getAsInt());
        return json(status, account)
                .addHeader("Set-Cookie", SESSION_COOKIE + "=" + tokens[0] + "; Path=/; HttpOnly")
                .addHeader("Set-Cookie", REMEMBER_COOKIE + "=" + tokens[1] + "; Path=/; HttpOnly");
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }

    private static MockResponse error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        return json(status, error);
    }

    private static JsonObject readBody(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            // An uploaded file (a match's cover): its first part's bytes in base64, under "data".
            try (MultipartReader reader = new MultipartReader(request.getBody(), MediaType.get(type).parameter("boundary"))) {
                JsonObject upload = new JsonObject();
                upload.addProperty("data", java.util.Base64.getEncoder().encodeToString(reader.nextPart().body().readByteArray()));
                return upload;
            } catch (IOException e) {
                return new JsonObject();
            }
        }
        String text = request.getBody().readUtf8();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        if (element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("items", element);
        return wrapped;
    }

    /** The app sends each stored cookie whole ("name=value; Path=/; HttpOnly"), joined by "; ". */
    private static String cookie(RecordedRequest request, String name) {
        String header = request.getHeader("Cookie");
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String pair = part.trim();
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    // endregion

    // region WebSocket

    /**
     * Publishes data on a channel to every socket subscribed to it, in the form the app's
     * WebSocketMessageHandler reads: {"result":{"type":T,"channel":C,"data":"<json>"}}.
     */
    public void publish(String channel, int type, JsonElement data) {
        for (WebSocket socket : channels.getOrDefault(channel.toLowerCase(), Set.of())) {
            socket.send(publication(channel, type, data));
        }
    }

    private static String publication(String channel, int type, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("channel", channel);
        result.addProperty("data", data.toString());
        JsonObject message = new JsonObject();
        message.add("result", result);
        return message.toString();
    }

    /**
     * A throw on a center's lane, as the center's scoring system reports it: the lane's update
     * (type 5) and the center's live league board (type 1) go out on the center's channel.
     */
    public void bowl(String centerUuid, int lane, int playerNumber, String mark) {
        String channel = "LiveScores:" + centerUuid;
        publish(channel, 5, store.liveThrow(centerUuid, lane, playerNumber, mark));
        JsonObject league = store.liveLeague(centerUuid);
        if (league.has("id")) {
            publish(channel, 1, league);
        }
    }

    /**
     * A match's live leaderboard (publication type 6) goes to the "matches:<playerId>" channel of
     * each player, each player's scorecard (type 15) to "scorecard:<matchId>:<playerId>", and the
     * leaderboard to the match's spectators (type 9, "matches:spectators:<matchId>"), and each
     * player's card to the spectators who opened it (type 11, "matches:spectators:<matchId>:<playerId>").
     */
    private void publishMatch(int matchId) {
        if (matchId == 0) {
            return;
        }
        for (JsonElement player : store.matchUsers(matchId)) {
            int playerId = player.getAsJsonObject().get("id").getAsInt();
            publish("matches:" + playerId, 6, store.matchUpdate(matchId, playerId));
            publish("scorecard:" + matchId + ":" + playerId, 15, store.liveScorecard(matchId, playerId));
            publish("matches:spectators:" + matchId + ":" + playerId, 11, store.spectatorPlayer(matchId, playerId));
        }
        publish("matches:spectators:" + matchId, 9, store.matchUpdate(matchId, 0));
    }

    /**
     * One per connection. A request {"id","method","params"} subscribes or unsubscribes the socket
     * to the channel that the method and params name; the reply carries the request id and the
     * channel's current data, or an error {"code","message"}.
     */
    private class Channels extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.add("id", request.get("id"));
            JsonObject params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
            String method = request.get("method").getAsString();
            boolean unsubscribe = method.startsWith("unsubscribe:");
            String channel = channelOf(unsubscribe ? method.substring("unsubscribe:".length()) : method, params);
            if (channel == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 400);
                error.addProperty("message", "unknown method " + method);
                reply.add("error", error);
            } else if (unsubscribe) {
                Set<WebSocket> subscribers = channels.get(channel.toLowerCase());
                if (subscribers != null) {
                    subscribers.remove(socket);
                }
                reply.addProperty("result", "{}");
            } else {
                channels.computeIfAbsent(channel.toLowerCase(), c -> ConcurrentHashMap.newKeySet()).add(socket);
                reply.addProperty("result", store.channelSnapshot(channel).toString());
            }
            socket.send(reply.toString());
            if (!unsubscribe && channel != null && channel.startsWith("LiveScores:")) {
                // the center's live scores follow (type 2)
                socket.send(publication(channel, 2, store.liveScores(channel.substring("LiveScores:".length()), null)));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            forget(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            forget(socket);
        }

        private void forget(WebSocket socket) {
            for (Set<WebSocket> sockets : channels.values()) {
                sockets.remove(socket);
            }
        }
    }

    private static String channelOf(String method, JsonObject params) {
        switch (method) {
            case "live_or_league":
                return params.has("channel") ? params.get("channel").getAsString() : null;
            case "match":
                return "matches:" + params.get("playerId").getAsInt();
            case "match_compare":
                return "compare:" + params.get("matchId").getAsInt() + ":" + params.get("playerId").getAsInt();
            case "live_scorecard":
                return "scorecard:" + params.get("matchId").getAsInt() + ":" + params.get("playerId").getAsInt();
            case "match_spectator":
                return "matches:spectators:" + params.get("matchId").getAsInt();
            case "match_spectator_player":
                return "matches:spectators:" + params.get("matchId").getAsInt() + ":" + params.get("playerId").getAsInt();
            default:
                return null;
        }
    }

    // endregion
}
