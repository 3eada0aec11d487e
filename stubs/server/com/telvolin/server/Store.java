/*
 * Replacement server's in-memory store (stand-in for the app's backend data): users, sessions,
 * feed posts, claimed games, matches and device tokens, plus the seeded bowling centers, ball
 * catalogue and leagues. Every user stays on the free plan ("unknown" subscription type) until the app
 * sends a purchase (billing answers unpaid: only a test's code makes one); test code may also change a
 * stored user's plan.
 */
package com.telvolin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    static final int PAGE_SIZE = 20;
    /** Manually entered games go to this folder of each user's archive. */
    static final int MANUAL_FOLDER = 2;

    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final JsonObject seed;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> rememberTokens = new HashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<Integer, JsonObject> claims = new LinkedHashMap<>();
    /** user id -> games blocks, oldest first */
    private final Map<Integer, List<JsonObject>> gameBlocks = new HashMap<>();
    private final Map<Integer, JsonObject> matches = new LinkedHashMap<>();
    private final Map<Integer, String> matchPasswords = new HashMap<>();
    private final Map<Integer, JsonArray> deviceTokens = new HashMap<>();
    private final Map<Integer, JsonArray> notifications = new HashMap<>();
    private final Map<Integer, Map<String, Long>> signedAgreements = new HashMap<>();
    private final Map<Integer, JsonArray> arsenals = new HashMap<>();
    /** user id -> ids of the bowlers that the user follows, in following order */
    private final Map<Integer, java.util.Set<Integer>> following = new HashMap<>();
    private int nextId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject account = register(user.getAsJsonObject().deepCopy());
            if (user.getAsJsonObject().has("activated")) {
                needsActivation(account.get("id").getAsInt());
            }
            if (user.getAsJsonObject().has("bowlingCenters")) {
                // A center's admin: the app offers center matches to a bowler who runs centers.
                users.get(account.get("id").getAsInt()).add("bowlingCenters", user.getAsJsonObject().get("bowlingCenters"));
            }
        }
        for (JsonElement game : seed.getAsJsonArray("liveGames")) {
            liveGames.add(newLiveGame(game.getAsJsonObject().deepCopy()));
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // region text filter

    /**
     * The text filter's answer: each seeded objectionable word found in the text (whole words,
     * any case), and their count.
     */
    JsonObject purify(String text) {
        JsonArray found = new JsonArray();
        for (String word : (text == null ? "" : text.toLowerCase()).split("[^\\p{L}\\p{N}']+")) {
            for (JsonElement objectionable : seed.getAsJsonArray("objectionableWords")) {
                if (word.equals(objectionable.getAsString()) && !found.contains(objectionable)) {
                    found.add(objectionable);
                }
            }
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("stat", "ok");
        JsonObject result = new JsonObject();
        result.add("@attributes", attributes);
        result.addProperty("method", "check");
        result.addProperty("format", "json");
        result.addProperty("found", String.valueOf(found.size()));
        result.add("objectionableWords", found);
        JsonObject response = new JsonObject();
        response.add("rsp", result);
        return response;
    }

    // endregion

    // region users and sessions

    synchronized JsonObject register(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        if (email == null || password == null || !email.contains("@")) {
            throw new ApiError(400, "email_and_password_required");
        }
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                throw new ApiError(409, "email_taken");
            }
        }
        int id = nextId++;
        JsonObject user = body.deepCopy();
        user.remove("password");
        user.addProperty("id", id);
        user.addProperty("userId", id);
        user.addProperty("email", email.toLowerCase());
        user.addProperty("created", now());
        user.addProperty("subscriptionType", "unknown");
        user.add("subscriptions", new JsonArray());
        user.add("activeFeatures", new JsonArray());
        user.add("bowlingCenters", new JsonArray());
        user.addProperty("followersCount", 0);
        user.addProperty("followingCount", 0);
        user.addProperty("gamesClaimed", 0);
        users.put(id, user);
        passwords.put(id, password);
        return accountStatus(id);
    }

    /** Unknown email: 404 "email_unknown" (the app's checkEmail reads it); wrong password: 401. */
    synchronized JsonObject login(JsonObject body) {
        String email = text(body, "email");
        for (JsonObject user : users.values()) {
            if (email != null && user.get("email").getAsString().equalsIgnoreCase(email)) {
                int id = user.get("id").getAsInt();
                if (!passwords.get(id).equals(text(body, "password"))) {
                    throw new ApiError(401, "password_incorrect");
                }
                return withActivation(id, user(id));
            }
        }
        throw new ApiError(404, "email_unknown");
    }

    synchronized JsonObject accountStatus(int userId) {
        JsonObject status = new JsonObject();
        status.addProperty("id", userId);
        status.addProperty("email", users.get(userId).get("email").getAsString());
        return withActivation(userId, status);
    }

    /** Returns {session token, remember token}. */
    synchronized String[] openSession(int userId) {
        String session = UUID.randomUUID().toString();
        String remember = UUID.randomUUID().toString();
        sessions.put(session, userId);
        rememberTokens.put(remember, userId);
        return new String[]{session, remember};
    }

    public synchronized Integer userOfSession(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized Integer userOfRememberToken(String token) {
        return token == null ? null : rememberTokens.get(token);
    }

    /** Sessions run out: every request after this gets 401 until a relogin opens a new one. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The user's logins are revoked: sessions and remember tokens, so a relogin gets 401 too. */
    public synchronized void revokeLogins(int userId) {
        sessions.values().removeIf(id -> id == userId);
        rememberTokens.values().removeIf(id -> id == userId);
    }

    synchronized JsonObject user(int id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new ApiError(404, "user_not_found");
        }
        return withGameData(user.deepCopy());
    }

    synchronized JsonObject updateUser(int me, int id, JsonObject body) {
        if (me != id) {
            throw new ApiError(403, "forbidden");
        }
        JsonObject user = users.get(id);
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            // The plan, the identity and the counters are the server's.
            if (!List.of("id", "userId", "email", "subscriptionType", "subscriptions", "activeFeatures", "password").contains(field.getKey())) {
                user.add(field.getKey(), field.getValue());
            }
        }
        return user.deepCopy();
    }

    synchronized JsonObject status(int me) {
        JsonObject status = new JsonObject();
        status.addProperty("userId", me);
        int unread = 0;
        for (JsonElement notification : notifications.getOrDefault(me, new JsonArray())) {
            unread += notification.getAsJsonObject().get("unread").getAsBoolean() ? 1 : 0;
        }
        status.addProperty("notifications", unread);
        status.addProperty("messages", 0);
        status.addProperty("friendRequests", 0);
        status.addProperty("matchInvites", 0);
        status.add("accountStatus", accountStatus(me));
        return status;
    }

    /** Deletes the signed-in account with its sessions. */
    synchronized JsonObject deleteUser(int me) {
        revokeLogins(me);
        users.remove(me);
        passwords.remove(me);
        return new JsonObject();
    }

    /** What the user has done so far: logged games, added balls, connected with other bowlers. */
    synchronized JsonObject activityStatus(int me) {
        boolean hasPosts = false;
        for (JsonObject post : posts) {
            hasPosts |= post.getAsJsonObject("postedBy").get("id").getAsInt() == me;
        }
        JsonObject user = users.get(me);
        JsonObject status = new JsonObject();
        status.addProperty("hasLoggedGames", user.get("gamesClaimed").getAsLong() > 0);
        status.addProperty("hasAddedBowlingBalls", arsenals.getOrDefault(me, new JsonArray()).size() > 0);
        status.addProperty("hasConnectedWithOthers", user.get("followingCount").getAsInt() > 0 || hasPosts);
        return status;
    }

    JsonObject platformEnvironment() {
        return seed.getAsJsonObject("platform").getAsJsonObject("environment").deepCopy();
    }

    JsonObject platformVersions() {
        return seed.getAsJsonObject("platform").getAsJsonObject("versions").deepCopy();
    }

    /** The user's notifications, newest first; each sourceUser carries whether the user follows that bowler now. */
    synchronized JsonArray notifications(int me) {
        JsonArray list = notifications.getOrDefault(me, new JsonArray()).deepCopy();
        for (JsonElement notification : list) {
            JsonObject sourceUser = notification.getAsJsonObject().getAsJsonObject("sourceUser");
            sourceUser.addProperty("following", follows(me, sourceUser.get("id").getAsInt()));
        }
        return list;
    }

    private void notify(int userId, int fromUserId, String type, JsonObject data) {
        notify(userId, fromUserId, type, data, null);
    }

    /** The message is the server's text: the app takes the name out of it ("Anna Berg likes your post"). */
    private void notify(int userId, int fromUserId, String type, JsonObject data, String message) {
        JsonObject notification = new JsonObject();
        notification.addProperty("message", message);
        notification.addProperty("id", nextId++);
        notification.addProperty("type", type);
        notification.addProperty("unread", true);
        notification.addProperty("created", now());
        notification.addProperty("sourceUserId", fromUserId);
        notification.add("sourceUser", author(fromUserId));
        notification.add("data", data);
        JsonArray list = notifications.computeIfAbsent(userId, k -> new JsonArray());
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(notification);
        newestFirst.addAll(list);
        notifications.put(userId, newestFirst);
    }

    synchronized JsonObject readNotifications(int me, JsonObject body) {
        JsonArray ids = body.has("notificationIds") ? body.getAsJsonArray("notificationIds") : new JsonArray();
        for (JsonElement notification : notifications.getOrDefault(me, new JsonArray())) {
            if (ids.contains(notification.getAsJsonObject().get("id"))) {
                notification.getAsJsonObject().addProperty("unread", false);
            }
        }
        return new JsonObject();
    }

    /** A legal document or a folder's latest.txt (the name of its current version); null if none. */
    synchronized String document(String path) {
        JsonElement document = seed.getAsJsonObject("documents").get(path);
        return document == null ? null : document.getAsString();
    }

    /** The user's record of an agreement version: signed is its time, 0 while unsigned. */
    synchronized JsonObject agreement(int userId, String agreement) {
        JsonObject record = new JsonObject();
        record.addProperty("agreement", agreement);
        record.addProperty("signed", signedAgreements.getOrDefault(userId, Map.of()).getOrDefault(agreement, 0L));
        return record;
    }

    synchronized JsonObject signAgreement(int me, String agreement) {
        signedAgreements.computeIfAbsent(me, k -> new HashMap<>()).put(agreement, now());
        return agreement(me, agreement);
    }

    /** The seeded plans with their features; no plan is sold here (see the top of the file). */
    JsonArray subscriptions(int me) {
        return seed.getAsJsonArray("subscriptions").deepCopy();
    }

    synchronized JsonObject addDeviceToken(int me, JsonObject body) {
        deviceTokens.computeIfAbsent(me, k -> new JsonArray()).add(text(body, "token"));
        return new JsonObject();
    }

    synchronized JsonObject removeDeviceToken(int me, String token) {
        JsonArray tokens = deviceTokens.getOrDefault(me, new JsonArray());
        tokens.remove(new com.google.gson.JsonPrimitive(token));
        return new JsonObject();
    }

    private JsonObject author(int userId) {
        JsonObject user = users.get(userId);
        JsonObject author = new JsonObject();
        author.addProperty("id", userId);
        for (String name : new String[]{"firstName", "lastName", "username", "avatar"}) {
            if (user.has(name)) {
                author.add(name, user.get(name));
            }
        }
        return author;
    }

    // endregion

    // region friends

    /** Follows or unfollows a bowler; both users' counters move with it, and a new follow tells the followed bowler. */
    synchronized JsonObject follow(int me, int userId, boolean follow) {
        if (!users.containsKey(userId) || userId == me) {
            throw new ApiError(404, "user_not_found");
        }
        java.util.Set<Integer> mine = following.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
        if (follow ? mine.add(userId) : mine.remove(userId)) {
            int step = follow ? 1 : -1;
            users.get(me).addProperty("followingCount", users.get(me).get("followingCount").getAsInt() + step);
            users.get(userId).addProperty("followersCount", users.get(userId).get("followersCount").getAsInt() + step);
            if (follow) {
                notify(userId, me, "follow", new JsonObject(), text(users.get(me), "firstName") + " " + text(users.get(me), "lastName") + " is now following you");
            }
        }
        return new JsonObject();
    }

    private boolean follows(int userId, int otherId) {
        return following.getOrDefault(userId, java.util.Set.of()).contains(otherId);
    }

    /** The bowlers that a user follows, each with whether the asking user follows them too. */
    synchronized JsonArray following(int me, int userId) {
        JsonArray result = new JsonArray();
        for (int id : following.getOrDefault(userId, java.util.Set.of())) {
            JsonObject user = users.get(id);
            if (user == null) {
                continue;
            }
            JsonObject friend = new JsonObject();
            friend.addProperty("userId", id);
            for (String name : new String[]{"firstName", "lastName", "country", "subscriptionType"}) {
                if (user.has(name)) {
                    friend.add(name, user.get(name));
                }
            }
            friend.addProperty("following", follows(me, id));
            friend.addProperty("games", user.get("gamesClaimed").getAsLong());
            friend.addProperty("average", games(id).stream().mapToInt(game -> game.get("score").getAsInt()).average().orElse(0));
            result.add(friend);
        }
        return result;
    }

    /** Other bowlers whose name or email holds the needle (any case), with the mutual follows. */
    synchronized JsonArray searchUsers(int me, String needle) {
        String wanted = needle == null ? "" : needle.toLowerCase();
        JsonArray result = new JsonArray();
        for (JsonObject user : users.values()) {
            int id = user.get("id").getAsInt();
            String name = (text(user, "firstName") + " " + text(user, "lastName")).trim();
            if (id == me || !(name.toLowerCase().contains(wanted) || user.get("email").getAsString().contains(wanted))) {
                continue;
            }
            int mutual = 0;
            for (int followed : following.getOrDefault(me, java.util.Set.of())) {
                mutual += follows(id, followed) ? 1 : 0;
            }
            JsonObject found = new JsonObject();
            found.addProperty("id", id);
            found.addProperty("name", name);
            found.add("country", user.get("country"));
            found.addProperty("following", follows(me, id));
            found.addProperty("mutual", mutual);
            found.addProperty("friendship", follows(me, id) && follows(id, me) ? "friends" : "not_friends");
            result.add(found);
        }
        return result;
    }

    // endregion

    // region learn

    /**
     * Average predictions over the bowler's stored manual games: the average now, and with one more
     * strike or one more spare a game (the first of the first nine frames without one gets it). None
     * without games.
     */
    synchronized JsonArray predictions(int me) {
        JsonArray predictions = new JsonArray();
        List<JsonArray> games = new ArrayList<>();
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                if (game.getAsJsonObject().has("pins")) {
                    games.add(game.getAsJsonObject().getAsJsonArray("pins"));
                }
            }
        }
        if (games.isEmpty()) {
            return predictions;
        }
        double now = 0;
        double withStrike = 0;
        double withSpare = 0;
        for (JsonArray pins : games) {
            now += score(pins);
            withStrike += score(oneMore(pins, true));
            withSpare += score(oneMore(pins, false));
        }
        predictions.add(prediction("shoot-one-more-strike-per-game", now / games.size(), withStrike / games.size()));
        predictions.add(prediction("shoot-one-more-spare-per-game", now / games.size(), withSpare / games.size()));
        return predictions;
    }

    private static JsonObject prediction(String kind, double currentAverage, double predictedAverage) {
        JsonObject result = new JsonObject();
        result.addProperty("currentAverage", currentAverage);
        result.addProperty("predictedAverage", predictedAverage);
        JsonObject prediction = new JsonObject();
        prediction.addProperty("kind", kind);
        prediction.add("result", result);
        return prediction;
    }

    /** The game's throws with one more strike, or spare, in the first frame that has none. */
    private static JsonArray oneMore(JsonArray pins, boolean strike) {
        JsonArray better = pins.deepCopy();
        for (int first = 0; first + 1 < Math.min(better.size(), 18); first += 2) {
            boolean isStrike = !better.get(first).isJsonNull() && Integer.bitCount(better.get(first).getAsInt() & 0x3FF) == 10;
            boolean isSpare = !isStrike && !better.get(first + 1).isJsonNull()
                    && Integer.bitCount(better.get(first + 1).getAsInt() & 0x3FF) == 10;
            if (strike ? !isStrike : !isStrike && !isSpare) {
                better.set(strike ? first : first + 1, new JsonPrimitive(0x3FF));
                if (strike) {
                    better.set(first + 1, JsonNull.INSTANCE);
                }
                return better;
            }
        }
        return better;
    }

    /**
     * The seeded playlists, each with its first page of videos. A video above the user's plan
     * comes without its video id.
     */
    synchronized JsonArray learnPlaylists(int me) {
        JsonArray result = new JsonArray();
        for (JsonElement playlist : seed.getAsJsonArray("playlists")) {
            JsonObject overview = playlist.getAsJsonObject().deepCopy();
            overview.add("videos", playlistVideos(me, overview.get("playlist_id").getAsString(), 1));
            result.add(overview);
        }
        return result;
    }

    /** The plans in the app's order (SubscriptionType), each giving the videos of the plans before it too. */
    private static final List<String> PLANS = List.of("unknown", "advanced", "pro", "premium");

    /** One page (PAGE_SIZE videos) of a playlist, page 1 first; a video above the user's plan comes without its video id. */
    synchronized JsonArray playlistVideos(int me, String playlistId, int page) {
        for (JsonElement playlist : seed.getAsJsonArray("playlists")) {
            if (playlist.getAsJsonObject().get("playlist_id").getAsString().equals(playlistId)) {
                JsonArray videos = playlist.getAsJsonObject().getAsJsonArray("videos");
                JsonArray result = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(videos.size(), page * PAGE_SIZE); i++) {
                    JsonObject video = videos.get(i).getAsJsonObject().deepCopy();
                    if (PLANS.indexOf(text(users.get(me), "subscriptionType")) < PLANS.indexOf(text(video, "subscription_type"))) {
                        video.remove("video_id");
                    }
                    result.add(video);
                }
                return result;
            }
        }
        throw new ApiError(404, "playlist_not_found");
    }

    // endregion

    // region feed

    synchronized JsonObject createPost(int me, JsonObject body) {
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId++);
        // The app writes a post as a "story" (AddPostViewModel) and lists only the types it draws.
        post.addProperty("type", body.has("objectType") ? body.get("objectType").getAsString() : "story");
        post.addProperty("category", "user");
        post.add("text", body.get("text"));
        post.add("imageId", body.get("imageId"));
        post.add("image", shownImage(body.get("imageId")));
        if ("youtube".equals(text(post, "type"))) {
            post.add("videoId", body.get("objectId"));
        }
        post.add("postedBy", author(me));
        post.addProperty("created", now());
        post.addProperty("modified", now());
        for (String name : new String[]{"pinned", "visibleFrom", "visibleTo"}) {
            post.add(name, body.get(name));
        }
        post.add("likes", new JsonArray());
        post.add("comments", new JsonArray());
        JsonArray games = new JsonArray();
        post.add("games", games);
        if (body.has("games") && body.get("games").isJsonArray()) {
            for (JsonElement gameId : body.getAsJsonArray("games")) {
                games.add(gameById(gameId.getAsLong()));
                placePost(post, gameId.getAsLong());
            }
        }
        posts.add(0, post);
        return post.deepCopy();
    }

    /**
     * Gives a post the center and the category of a game that it carries: a game of the bowler's
     * archive is in its block's folder (training or competition count), a center's lane game in the
     * archive's default folder, competition.
     */
    private void placePost(JsonObject post, long gameId) {
        String center = claims.containsKey((int) gameId) ? text(claims.get((int) gameId), "bowlingCenterUuid") : null;
        for (JsonObject done : finishedLiveGames) {
            if (done.get("id").getAsLong() == gameId) {
                center = text(done, "bowlingCenterUUID");
                post.addProperty("category", "competition");
            }
        }
        for (List<JsonObject> blocks : gameBlocks.values()) {
            for (JsonObject block : blocks) {
                for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                    if (game.getAsJsonObject().get("gameId").getAsLong() == gameId) {
                        center = text(block, "bowlingCenterUuid");
                        if (List.of("training", "competition").contains(text(block, "folderName"))) {
                            post.addProperty("category", text(block, "folderName"));
                        }
                    }
                }
            }
        }
        for (JsonElement known : seed.getAsJsonArray("bowlingCenters")) {
            if (known.getAsJsonObject().get("uuid").getAsString().equals(center)) {
                JsonObject place = new JsonObject();
                place.addProperty("uuid", center);
                place.add("name", known.getAsJsonObject().get("companyName"));
                post.add("bowlingCenter", place);
            }
        }
    }

    /** Newest first, PAGE_SIZE a page from page 1; only the given author's posts when one is named. */
    synchronized JsonArray feed(Integer authorId, int page) {
        JsonArray result = new JsonArray();
        int skip = (page - 1) * PAGE_SIZE;
        for (JsonObject post : posts) {
            if (authorId != null && post.getAsJsonObject("postedBy").get("id").getAsInt() != authorId) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            if (result.size() == PAGE_SIZE) {
                break;
            }
            result.add(post.deepCopy());
        }
        return result;
    }

    private JsonObject findPost(long postId) {
        for (JsonObject post : posts) {
            if (post.get("id").getAsLong() == postId) {
                return post;
            }
        }
        throw new ApiError(404, "post_not_found");
    }

    synchronized JsonObject post(long postId) {
        return findPost(postId).deepCopy();
    }

    synchronized JsonObject like(int me, long postId, boolean like) {
        JsonArray likes = findPost(postId).getAsJsonArray("likes");
        for (int i = likes.size() - 1; i >= 0; i--) {
            if (likes.get(i).getAsJsonObject().get("id").getAsInt() == me) {
                likes.remove(i);
            }
        }
        if (like) {
            likes.add(author(me));
            int authorId = findPost(postId).getAsJsonObject("postedBy").get("id").getAsInt();
            if (authorId != me) {
                JsonObject data = new JsonObject();
                data.addProperty("id", postId);
                data.addProperty("type", "feedHighFive");
                data.addProperty("likedBy", me);
                data.add("feed", feedRef(postId));
                JsonObject liker = users.get(me);
                notify(authorId, me, "feed_post", data, text(liker, "firstName") + " " + text(liker, "lastName") + " likes your post");
            }
        }
        return post(postId);
    }

    /** The post that a notification points at (the list opens its details). */
    private static JsonObject feedRef(long postId) {
        JsonObject feed = new JsonObject();
        feed.addProperty("id", postId);
        return feed;
    }

    /** A comment on a post; the post's author is told of it unless it is their own. */
    synchronized JsonObject comment(int me, long postId, JsonObject body) {
        JsonObject post = findPost(postId);
        JsonObject comment = newComment(me, body);
        post.getAsJsonArray("comments").add(comment);
        int authorId = post.getAsJsonObject("postedBy").get("id").getAsInt();
        if (authorId != me) {
            JsonObject data = new JsonObject();
            data.addProperty("id", postId);
            data.addProperty("type", "feedComment");
            data.addProperty("commentedBy", me);
            data.add("feed", feedRef(postId));
            data.add("comment", comment.get("comment"));
            JsonObject writer = users.get(me);
            notify(authorId, me, "feed_post", data, text(writer, "firstName") + " " + text(writer, "lastName") + " Has commented on your post");
        }
        return comment.deepCopy();
    }

    private JsonObject newComment(int me, JsonObject body) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.addProperty("comment", text(body, "comment"));
        comment.add("postedBy", author(me));
        comment.addProperty("created", now());
        comment.addProperty("modified", now());
        comment.addProperty("replies", 0);
        return comment;
    }

    synchronized JsonObject deletePost(int me, long postId) {
        JsonObject post = findPost(postId);
        if (post.getAsJsonObject("postedBy").get("id").getAsInt() != me) {
            throw new ApiError(403, "forbidden");
        }
        posts.remove(post);
        return new JsonObject();
    }

    // endregion

    // region home: post edits, images, comment replies, reports, match invitations

    /** image id -> the uploaded picture's record, its data in base64 */
    private final Map<Long, JsonObject> images = new HashMap<>();
    /** comment id -> its replies, oldest first */
    private final Map<Long, JsonArray> replies = new HashMap<>();
    /** conversation uuid -> {"users": member ids, "messages": [...]} */
    private final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    /** match id -> invited bowler -> "pending", "accepted" or "declined" */
    private final Map<Integer, Map<Integer, String>> invitations = new HashMap<>();

    /** The author's edit of a post (PUT v1/feeds/posts/{id}): text, image, pin, visibility and games as sent. */
    synchronized JsonObject editPost(int me, long postId, JsonObject body) {
        JsonObject post = findPost(postId);
        if (post.getAsJsonObject("postedBy").get("id").getAsInt() != me) {
            throw new ApiError(403, "forbidden");
        }
        for (String name : new String[]{"text", "imageId", "pinned", "visibleFrom", "visibleTo"}) {
            post.add(name, body.get(name));
        }
        post.add("image", shownImage(body.get("imageId")));
        if (body.has("games")) {
            JsonArray games = new JsonArray();
            for (JsonElement gameId : body.getAsJsonArray("games")) {
                games.add(gameById(gameId.getAsLong()));
            }
            post.add("games", games);
        }
        post.addProperty("modified", now());
        return post.deepCopy();
    }

    /** A post's image as the feed shows it (no link of its own), or null for none. */
    private JsonElement shownImage(JsonElement imageId) {
        JsonObject image = imageId == null || imageId.isJsonNull() ? null : images.get(imageId.getAsLong());
        if (image == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject shown = new JsonObject();
        for (String name : new String[]{"id", "width", "height"}) {
            shown.add(name, image.get(name));
        }
        shown.addProperty("url", "");
        return shown;
    }

    /** An uploaded picture (POST v1/images/{type}/{id}: its data in base64); its size is read from it. */
    synchronized JsonObject createImage(int me, String objectType, String objectId, JsonObject body) {
        java.awt.image.BufferedImage picture;
        try {
            byte[] bytes = java.util.Base64.getMimeDecoder().decode(text(body, "data"));
            picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (RuntimeException | java.io.IOException e) {
            throw new ApiError(400, "image_data_invalid");
        }
        if (picture == null) {
            throw new ApiError(400, "image_data_invalid");
        }
        long id = nextId++;
        JsonObject image = new JsonObject();
        image.addProperty("id", id);
        image.add("name", body.get("name"));
        image.add("description", body.get("description"));
        image.addProperty("objectType", objectType);
        image.addProperty("objectId", objectId);
        image.addProperty("width", picture.getWidth());
        image.addProperty("height", picture.getHeight());
        image.addProperty("userId", me);
        image.addProperty("uploaded", now());
        image.add("data", body.get("data"));
        images.put(id, image);
        JsonObject created = image.deepCopy();
        created.remove("data");
        return created;
    }

    /** The picture with its data (GET v1/images/{id}); the app's image client decodes it. */
    synchronized JsonObject image(long imageId) {
        JsonObject image = images.get(imageId);
        if (image == null) {
            throw new ApiError(404, "image_not_found");
        }
        return image.deepCopy();
    }

    /** A comment on a post, with the post that holds it; null if there is none. */
    private JsonObject[] findComment(long commentId) {
        for (JsonObject post : posts) {
            for (JsonElement comment : post.getAsJsonArray("comments")) {
                if (comment.getAsJsonObject().get("id").getAsLong() == commentId) {
                    return new JsonObject[]{post, comment.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** A reply to a comment (POST v1/comments/comment/{id}); the comment counts its replies and its author is told of it. */
    synchronized JsonObject reply(int me, String objectType, long commentId, JsonObject body) {
        JsonObject[] found = findComment(commentId);
        if (!"comment".equals(objectType) || found == null) {
            throw new ApiError(404, "comment_not_found");
        }
        JsonObject reply = newComment(me, body);
        replies.computeIfAbsent(commentId, k -> new JsonArray()).add(reply);
        found[1].addProperty("replies", replies.get(commentId).size());
        int authorId = found[1].getAsJsonObject("postedBy").get("id").getAsInt();
        if (authorId != me) {
            JsonObject data = new JsonObject();
            data.add("id", found[0].get("id"));
            data.add("feed", feedRef(found[0].get("id").getAsLong()));
            data.add("comment", reply.get("comment"));
            JsonObject writer = users.get(me);
            notify(authorId, me, "comment_reply", data, text(writer, "firstName") + " " + text(writer, "lastName") + " Has replied to your comment");
        }
        return reply.deepCopy();
    }

    /** A comment's replies, oldest first (GET v1/comments/comment/{id}). */
    synchronized JsonArray replies(String objectType, long commentId) {
        if (!"comment".equals(objectType) || findComment(commentId) == null) {
            throw new ApiError(404, "comment_not_found");
        }
        return replies.getOrDefault(commentId, new JsonArray()).deepCopy();
    }

    /** Deletes the user's own comment with its replies, or own reply (DELETE v1/comments/{id}). */
    synchronized JsonObject deleteComment(int me, long commentId) {
        JsonObject[] found = findComment(commentId);
        if (found != null) {
            mustBeWriter(me, found[1]);
            found[0].getAsJsonArray("comments").remove(found[1]);
            replies.remove(commentId);
            return new JsonObject();
        }
        for (Map.Entry<Long, JsonArray> thread : replies.entrySet()) {
            for (JsonElement reply : thread.getValue()) {
                if (reply.getAsJsonObject().get("id").getAsLong() == commentId) {
                    mustBeWriter(me, reply.getAsJsonObject());
                    thread.getValue().remove(reply);
                    findComment(thread.getKey())[1].addProperty("replies", thread.getValue().size());
                    return new JsonObject();
                }
            }
        }
        throw new ApiError(404, "comment_not_found");
    }

    private static void mustBeWriter(int me, JsonObject comment) {
        if (comment.getAsJsonObject("postedBy").get("id").getAsInt() != me) {
            throw new ApiError(403, "forbidden");
        }
    }

    /**
     * The conversation of the user with the bowlers named (POST v1/conversations, a list of
     * {"type":"user","id"}): the one they already share, or a new one.
     */
    synchronized JsonObject startConversation(int me, JsonArray starters) {
        JsonArray members = new JsonArray();
        members.add(me);
        for (JsonElement starter : starters) {
            members.add(starter.getAsJsonObject().get("id").getAsInt());
        }
        String uuid = null;
        for (Map.Entry<String, JsonObject> conversation : conversations.entrySet()) {
            if (conversation.getValue().getAsJsonArray("users").equals(members)) {
                uuid = conversation.getKey();
            }
        }
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            JsonObject conversation = new JsonObject();
            conversation.add("users", members);
            conversation.add("messages", new JsonArray());
            conversations.put(uuid, conversation);
        }
        JsonObject result = new JsonObject();
        result.addProperty("uuid", uuid);
        return result;
    }

    /** A member's message, with the stored image that imageId names, if any (POST v1/conversations/{uuid}). */
    synchronized JsonObject sendMessage(int me, String uuid, JsonObject body) {
        JsonObject conversation = conversations.get(uuid);
        if (conversation == null || !conversation.getAsJsonArray("users").contains(new JsonPrimitive(me))) {
            throw new ApiError(404, "conversation_not_found");
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId++);
        message.add("message", body.get("message"));
        message.addProperty("unread", true);
        message.addProperty("sent", now());
        message.add("sender", author(me));
        if (body.has("imageId") && images.containsKey(body.get("imageId").getAsLong())) {
            message.add("image", image(body.get("imageId").getAsLong()));
        }
        conversation.getAsJsonArray("messages").add(message);
        return message.deepCopy();
    }

    /** The bowlers named in a private match's users are invited: each is told, to accept or decline. */
    private void invite(int me, JsonObject match, JsonElement invited) {
        if (!"private".equals(text(match, "privacy")) || invited == null || !invited.isJsonArray()) {
            return;
        }
        int matchId = match.get("id").getAsInt();
        JsonObject host = users.get(me);
        for (JsonElement user : invited.getAsJsonArray()) {
            int userId = user.getAsInt();
            if (userId != me && users.containsKey(userId)) {
                invitations.computeIfAbsent(matchId, k -> new HashMap<>()).put(userId, "pending");
                JsonObject position = new JsonObject();
                position.addProperty("status", "pending");
                JsonObject data = new JsonObject();
                data.addProperty("id", matchId);
                data.addProperty("people", invited.getAsJsonArray().size());
                data.add("myPosition", position);
                notify(userId, me, "private_match", data, text(host, "firstName") + " " + text(host, "lastName") + " Has invited you to a private match");
            }
        }
    }

    /** The invited bowler's answer, which the invitation in their notifications shows too. */
    private void answerInvitation(int me, int matchId, String status) {
        invitations.get(matchId).put(me, status);
        for (JsonElement notification : notifications.getOrDefault(me, new JsonArray())) {
            JsonObject data = notification.getAsJsonObject().getAsJsonObject("data");
            if ("private_match".equals(text(notification.getAsJsonObject(), "type")) && data.get("id").getAsInt() == matchId) {
                data.getAsJsonObject("myPosition").addProperty("status", status);
            }
        }
    }

    /** The invited bowler declines the match (PUT v1/matches/{id}/decline). */
    synchronized JsonObject declineMatch(int me, int matchId) {
        if (!invitations.getOrDefault(matchId, Map.of()).containsKey(me)) {
            throw new ApiError(404, "invitation_not_found");
        }
        answerInvitation(me, matchId, "declined");
        return match(me, matchId);
    }

    /**
     * The match as the user sees it (GET v1/matches/{id}), with their place in it: myPosition, the
     * status of their latest attempt once they have bowled one (see playMatch); without a number of
     * attempts, one is always left. No restrictions unless it has some.
     */
    synchronized JsonObject match(int me, int matchId) {
        JsonObject match = matches.get(matchId);
        if (match == null) {
            throw new ApiError(404, "match_not_found");
        }
        String status = invitations.getOrDefault(matchId, Map.of()).get(me);
        JsonObject attempt = lastAttempt(matchId, me);
        int used = attempt == null ? 0 : attempt.get("attempt").getAsInt();
        JsonObject position = author(me);
        position.addProperty("status", attempt != null ? text(attempt, "status") : status == null && userMatches(me).contains(match) ? "accepted" : status);
        position.addProperty("attempt", used);
        position.addProperty("attemptsLeft", match.has("attempts") ? match.get("attempts").getAsInt() - used : 1);
        JsonArray games = new JsonArray();
        for (JsonObject best : attempt == null ? List.<JsonObject>of() : standings(matchId)) {
            if (best.get("userId").getAsInt() == me) {
                // The user's best attempt (bowled live or games added to the match) and its place.
                position.addProperty("position", position(standings(matchId), best));
                position.addProperty("totalScore", attemptScore(best));
                position.addProperty("hcpUsed", hcpUsed(best));
                for (JsonElement game : attemptGames(best)) {
                    games.add(game.getAsJsonObject().get("totalScore"));
                }
            }
        }
        position.add("games", games);
        JsonObject shown = withCounts(me, match);
        shown.add("myPosition", position);
        if (!shown.has("restrictedTo")) {
            shown.add("restrictedTo", new JsonObject());
        }
        shown.addProperty("status", matchStatus(match));
        // A match with a password is locked; myStatus says whether the bowler joined, was invited or declined.
        shown.addProperty("locked", matchPasswords.containsKey(matchId));
        shown.addProperty("myStatus", status == null && userMatches(me).contains(match) ? "accepted" : status);
        // One with an agreement tells whether the bowler signed it.
        if (match.has("agreement")) {
            JsonObject agreement = new JsonObject();
            agreement.add("id", match.get("agreement"));
            agreement.addProperty("url", "documents/" + text(match, "agreement"));
            agreement.addProperty("signed", signedAgreements.getOrDefault(me, Map.of()).containsKey(text(match, "agreement")));
            shown.add("agreementStatus", agreement);
        }
        return shown;
    }

    // endregion

    // region seeded catalogue: centers, balls, leagues

    /** The seeded centers, each with the count of games being bowled on its lanes now (activeGames). */
    synchronized JsonArray bowlingCenters() {
        JsonArray centers = seed.getAsJsonArray("bowlingCenters").deepCopy();
        for (JsonElement center : centers) {
            center.getAsJsonObject().addProperty("activeGames", liveScores(text(center.getAsJsonObject(), "uuid"), null).getAsJsonArray("lanes").size());
        }
        return centers;
    }

    /** The games being bowled now on the center's lanes (only the given lane's when one is asked for), one entry a player. */
    synchronized JsonObject liveScores(String centerUuid, Integer lane) {
        JsonArray lanes = new JsonArray();
        for (JsonObject game : liveGames) {
            if (game.get("bowlingCenterUUID").getAsString().equals(centerUuid) && (lane == null || game.get("lane").getAsInt() == lane)) {
                lanes.add(liveView(game));
            }
        }
        JsonObject live = new JsonObject();
        live.add("lanes", lanes);
        return live;
    }

    /** Balls whose name or manufacturer contains the needle, PAGE_SIZE a page. */
    synchronized JsonObject balls(String name, int page) {
        JsonArray found = new JsonArray();
        for (JsonElement ball : seed.getAsJsonArray("balls")) {
            String label = ball.getAsJsonObject().get("name").getAsString() + " "
                    + ball.getAsJsonObject().getAsJsonObject("manufacturer").get("name").getAsString();
            if (name == null || label.toLowerCase().contains(name.toLowerCase())) {
                found.add(ball);
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            pageItems.add(found.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("balls", pageItems);
        result.addProperty("page", page);
        result.addProperty("total", found.size());
        return result;
    }

    // region live scoring: a center's lanes and its live league board

    /**
     * The center's live league (LeagueNew shape), or an empty object: each team's players are the
     * center's live games of that team in lane order, two a board; a board's higher score wins its
     * team a point; the resume holds the game's result and the leader board every player's total,
     * highest first.
     */
    synchronized JsonObject liveLeague(String centerUuid) {
        JsonObject board = new JsonObject();
        for (JsonElement element : seed.getAsJsonArray("liveLeagues")) {
            JsonObject league = element.getAsJsonObject();
            if (!league.get("bowlingCenterUUID").getAsString().equals(centerUuid)) {
                continue;
            }
            JsonArray leaders = new JsonArray();
            JsonObject home = liveTeam(centerUuid, text(league, "homeTeam"), "0", leaders);
            JsonObject away = liveTeam(centerUuid, text(league, "awayTeam"), "1", leaders);
            for (int i = 0; i < home.getAsJsonArray("matches").size(); i++) {
                JsonObject homeMatch = home.getAsJsonArray("matches").get(i).getAsJsonObject();
                JsonObject awayMatch = away.getAsJsonArray("matches").get(i).getAsJsonObject();
                int difference = homeMatch.get("score").getAsInt() - awayMatch.get("score").getAsInt();
                homeMatch.addProperty("points", difference > 0 ? 1 : 0);
                awayMatch.addProperty("points", difference < 0 ? 1 : 0);
                home.addProperty("points", home.get("points").getAsInt() + homeMatch.get("points").getAsInt());
                away.addProperty("points", away.get("points").getAsInt() + awayMatch.get("points").getAsInt());
            }
            List<JsonObject> sorted = new ArrayList<>();
            leaders.forEach(leader -> sorted.add(leader.getAsJsonObject()));
            sorted.sort(Comparator.comparingInt(leader -> -leader.get("totalScore").getAsInt()));
            JsonArray leaderBoard = new JsonArray();
            sorted.forEach(leaderBoard::add);
            board.add("id", league.get("id"));
            board.addProperty("uuid", centerUuid);
            board.add("current_game", league.get("game"));
            board.addProperty("finished", false);
            board.add("home_team", home);
            board.add("away_team", away);
            board.add("leader_board", leaderBoard);
            JsonObject resume = new JsonObject();
            for (JsonObject team : List.of(home, away)) {
                JsonObject result = new JsonObject();
                result.add("score", team.get("score"));
                result.add("points", team.get("points"));
                JsonObject games = new JsonObject();
                games.add("matches", new JsonArray());
                games.getAsJsonArray("matches").add(result);
                resume.add(team == home ? "home_team" : "away_team", games);
            }
            board.add("resume", resume);
        }
        return board;
    }

    /** A team of the live league; its players and leaders carry the team's side, "0" home or "1" away. */
    private JsonObject liveTeam(String centerUuid, String name, String side, JsonArray leaders) {
        List<JsonObject> players = new ArrayList<>();
        for (JsonElement game : seed.getAsJsonArray("liveGames")) {
            JsonObject lane = game.getAsJsonObject();
            if (centerUuid.equals(text(lane, "bowlingCenterUUID")) && name.equals(text(lane, "teamName"))) {
                players.add(lane);
            }
        }
        players.sort(Comparator.comparingInt(lane -> lane.get("lane").getAsInt() * 100 + lane.get("playerNumber").getAsInt()));
        JsonObject team = new JsonObject();
        team.addProperty("name", name);
        team.addProperty("score", 0);
        team.addProperty("points", 0);
        team.add("matches", new JsonArray());
        for (int i = 0; i + 1 < players.size(); i += 2) {
            JsonObject match = new JsonObject();
            match.addProperty("score", 0);
            match.add("players", new JsonArray());
            for (JsonObject lane : players.subList(i, i + 2)) {
                JsonArray scores = lane.getAsJsonArray("scores");
                int total = (lane.has("scoreCompletedGames") ? lane.get("scoreCompletedGames").getAsInt() : 0)
                        + (scores.isEmpty() ? 0 : scores.get(scores.size() - 1).getAsInt());
                JsonObject player = new JsonObject();
                player.add("name", lane.get("playerName"));
                player.addProperty("team", side);
                player.addProperty("score", lane.has("scoreCompletedGames") ? lane.get("scoreCompletedGames").getAsInt() : 0);
                player.add("scores", scores.deepCopy());
                player.add("throws", lane.get("throws").deepCopy());
                player.add("pins", lane.get("pins").deepCopy());
                player.add("active_player", lane.get("activePlayer"));
                match.getAsJsonArray("players").add(player);
                match.addProperty("score", match.get("score").getAsInt() + total);
                JsonObject leader = new JsonObject();
                leader.add("name", lane.get("playerName"));
                leader.addProperty("team", side);
                leader.addProperty("totalScore", total);
                leaders.add(leader);
            }
            team.addProperty("score", team.get("score").getAsInt() + match.get("score").getAsInt());
            team.getAsJsonArray("matches").add(match);
        }
        return team;
    }

    /**
     * The matches played at a center (created for its bowlingCenters): begun ones are ongoing, ones
     * yet to begin upcoming, expired ones finished.
     */
    synchronized JsonObject centerMatches(int me, String centerUuid) {
        JsonObject result = new JsonObject();
        for (String group : new String[]{"ongoing", "upcoming", "finished"}) {
            result.add(group, new JsonArray());
        }
        for (JsonObject match : matches.values()) {
            if (match.has("bowlingCenters") && match.getAsJsonArray("bowlingCenters").contains(new JsonPrimitive(centerUuid))) {
                String group = match.has("expires") && match.get("expires").getAsLong() < now() ? "finished"
                        : match.has("starts") && match.get("starts").getAsLong() > now() ? "upcoming" : "ongoing";
                result.getAsJsonArray(group).add(withCounts(me, match));
            }
        }
        return result;
    }

    /**
     * A throw on a center's lane, as the lane's scoring reports it ("X", "/", "-" or the pins down):
     * the player's marks and frame scores move on, and the lane's active player is this one.
     */
    synchronized JsonObject liveThrow(String centerUuid, int laneNumber, int playerNumber, String mark) {
        JsonObject thrown = null;
        for (JsonElement game : seed.getAsJsonArray("liveGames")) {
            JsonObject lane = game.getAsJsonObject();
            if (centerUuid.equals(text(lane, "bowlingCenterUUID")) && lane.get("lane").getAsInt() == laneNumber) {
                lane.addProperty("activePlayer", lane.get("playerNumber").getAsInt() == playerNumber);
                thrown = lane.get("playerNumber").getAsInt() == playerNumber ? lane : thrown;
            }
        }
        if (thrown == null) {
            throw new ApiError(404, "lane_not_found");
        }
        JsonArray marks = thrown.getAsJsonArray("throws");
        marks.add(mark);
        if (mark.equals("X") && marks.size() < 19 && marks.size() % 2 == 1) {
            marks.add("");
        }
        List<Integer> rolls = new ArrayList<>();
        int previous = 0;
        for (JsonElement each : marks) {
            String value = each.getAsString();
            if (!value.isEmpty()) {
                previous = value.equals("X") ? 10 : value.equals("/") ? 10 - previous : value.equals("-") ? 0 : Integer.parseInt(value);
                rolls.add(previous);
            }
        }
        JsonArray scores = new JsonArray();
        frameScores(rolls).forEach(scores::add);
        thrown.add("scores", scores);
        thrown.addProperty("updated", now());
        return thrown.deepCopy();
    }

    // endregion

    // region arsenal

    /** Adds catalogue balls to the user's arsenal; a second copy of a ball gets the next ball number. */
    synchronized JsonObject addToArsenal(int userId, JsonArray ballIds) {
        JsonArray arsenal = arsenals.computeIfAbsent(userId, id -> new JsonArray());
        for (JsonElement ballId : ballIds) {
            JsonObject ball = null;
            for (JsonElement candidate : seed.getAsJsonArray("balls")) {
                if (candidate.getAsJsonObject().get("id").getAsLong() == ballId.getAsLong()) {
                    ball = candidate.getAsJsonObject();
                }
            }
            if (ball == null) {
                throw new ApiError(404, "ball_not_found");
            }
            int number = 1;
            for (JsonElement owned : arsenal) {
                if (owned.getAsJsonObject().get("ballId").getAsLong() == ballId.getAsLong()) {
                    number++;
                }
            }
            JsonObject entry = ball.deepCopy();
            entry.addProperty("id", nextId++);
            entry.addProperty("ballId", ballId.getAsLong());
            entry.addProperty("ballNumber", number);
            entry.addProperty("usedSince", now());
            entry.addProperty("isUsed", false);
            entry.add("tags", new JsonArray());
            arsenal.add(entry);
        }
        return new JsonObject();
    }

    /** One page of the user's arsenal, newest first; name filters by ball or manufacturer name. */
    synchronized JsonObject arsenal(int userId, String name, boolean usedOnly, int page) {
        JsonArray found = new JsonArray();
        JsonArray arsenal = arsenals.getOrDefault(userId, new JsonArray());
        for (int i = arsenal.size() - 1; i >= 0; i--) {
            JsonObject ball = arsenal.get(i).getAsJsonObject();
            ball.addProperty("isUsed", ballUsed(userId, ball.get("id").getAsLong()));
            String label = ball.get("name").getAsString() + " " + ball.getAsJsonObject("manufacturer").get("name").getAsString();
            if ((name == null || label.toLowerCase().contains(name.toLowerCase()))
                    && (!usedOnly || ball.get("isUsed").getAsBoolean())) {
                found.add(ball);
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            pageItems.add(found.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("balls", pageItems);
        result.addProperty("page", page);
        result.addProperty("hasMore", page * PAGE_SIZE < found.size());
        return result;
    }

    synchronized JsonObject removeFromArsenal(int userId, JsonArray ids) {
        JsonArray arsenal = arsenals.getOrDefault(userId, new JsonArray());
        for (JsonElement id : ids) {
            for (int i = arsenal.size() - 1; i >= 0; i--) {
                if (arsenal.get(i).getAsJsonObject().get("id").getAsLong() == id.getAsLong()) {
                    arsenal.remove(i);
                }
            }
        }
        return new JsonObject();
    }

    // endregion

    /** The live data of a center's channel ("LiveScores:<center uuid>") is the center's live league board. */
    synchronized JsonElement channelSnapshot(String channel) {
        if (channel.startsWith("LiveScores:")) {
            return liveLeague(channel.substring("LiveScores:".length()));
        }
        if (channel.matches("matches:spectators:\\d+")) {
            // Spectators of a match get its leaderboard as a player who has not bowled sees it.
            return matchUpdate(Integer.parseInt(channel.substring("matches:spectators:".length())), 0);
        }
        if (channel.matches("matches:spectators:\\d+:\\d+")) {
            String[] ids = channel.split(":");
            return spectatorPlayer(Integer.parseInt(ids[2]), Integer.parseInt(ids[3]));
        }
        if (channel.startsWith("matches:") && !channel.startsWith("matches:spectators:")) {
            int playerId = Integer.parseInt(channel.substring("matches:".length()));
            // A player bowling an attempt gets that match's leaderboard.
            int matchId = bowlingMatch(playerId);
            return matchId > 0 ? matchUpdate(matchId, playerId) : userMatches(playerId);
        }
        if (channel.startsWith("scorecard:")) {
            String[] ids = channel.split(":");
            return liveScorecard(Integer.parseInt(ids[1]), Integer.parseInt(ids[2]));
        }
        return new JsonObject();
    }

    // endregion

    // region background jobs: device tokens

    /** The push tokens that the user's devices registered, in order. */
    public synchronized JsonArray deviceTokens(int userId) {
        return deviceTokens.getOrDefault(userId, new JsonArray()).deepCopy();
    }

    // endregion

    /**
     * The banners seeded for a place in the app ("leagues_centers_list", ...), none for another; an
     * image of this server is given under the server's address.
     */
    synchronized JsonArray banners(String place, String serverUrl) {
        JsonObject banners = seed.getAsJsonObject("banners");
        JsonArray found = banners != null && banners.has(place) ? banners.getAsJsonArray(place).deepCopy() : new JsonArray();
        for (JsonElement banner : found) {
            String image = banner.getAsJsonObject().get("imageUrl").getAsString();
            if (image.startsWith("banner-images/")) banner.getAsJsonObject().addProperty("imageUrl", serverUrl + image);
        }
        return found;
    }

    /** A banner's image (PNG), or null. */
    synchronized byte[] bannerImage(String name) {
        JsonElement image = seed.getAsJsonObject("bannerImages").get(name);
        return image == null ? null : java.util.Base64.getDecoder().decode(image.getAsString());
    }

    // region league API: centers with leagues, league seasons, weeks and standings

    /**
     * The centers that hold a league, nearest to the given point first, perPage a page; a center
     * has live games while a week of one of its seasons is in progress.
     */
    synchronized JsonObject leagueCenters(double latitude, double longitude, int perPage, int page) {
        List<JsonObject> centers = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("bowlingCenters")) {
            JsonObject center = element.getAsJsonObject();
            int live = 0;
            boolean holdsLeague = false;
            for (JsonObject league : leaguesOf(center.get("uuid").getAsString())) {
                holdsLeague = true;
                for (JsonElement season : league.getAsJsonArray("events")) {
                    live += isLive(season.getAsJsonObject()) ? 1 : 0;
                }
            }
            if (holdsLeague) {
                JsonObject item = new JsonObject();
                item.addProperty("bowlingCenterUUID", center.get("uuid").getAsString());
                item.addProperty("name", center.get("companyName").getAsString());
                item.addProperty("city", center.get("location").getAsString());
                item.addProperty("hasLiveGames", live);
                item.addProperty("distance", Math.hypot(center.get("latitude").getAsDouble() - latitude,
                        (center.get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude))));
                centers.add(item);
            }
        }
        centers.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        return pageOf("bowlingCenters", centers, perPage, page);
    }

    /** A center's leagues with their seasons ("events"); "ongoing" keeps those with a week still to bowl. */
    synchronized JsonObject leagues(String bowlingCenterUuid, String timeFrame, int perPage, int page) {
        List<JsonObject> leagues = new ArrayList<>();
        for (JsonObject league : leaguesOf(bowlingCenterUuid)) {
            JsonArray events = new JsonArray();
            for (JsonElement element : league.getAsJsonArray("events")) {
                JsonObject season = element.getAsJsonObject().deepCopy();
                boolean ongoing = season.getAsJsonArray("weeks").size() == 0;
                for (JsonElement week : season.getAsJsonArray("weeks")) {
                    ongoing |= !week.getAsJsonObject().get("status").getAsString().equals("completed");
                }
                season.addProperty("teams", season.getAsJsonArray("teams").size());
                season.addProperty("hasLiveGames", isLive(season));
                season.remove("weeks");
                if (ongoing || !"ongoing".equals(timeFrame)) {
                    events.add(season);
                }
            }
            if (events.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("id", league.get("id").getAsString());
                item.addProperty("name", league.get("name").getAsString());
                item.addProperty("lastUpdated", "");
                item.add("events", events);
                leagues.add(item);
            }
        }
        return pageOf("leagues", leagues, perPage, page);
    }

    /** A season's weeks (occurrences), in order. */
    synchronized JsonObject seasonWeeks(String seasonId) {
        JsonArray weeks = new JsonArray();
        for (JsonElement element : season(seasonId).getAsJsonArray("weeks")) {
            JsonObject week = element.getAsJsonObject().deepCopy();
            week.remove("pairs");
            week.addProperty("type", "regular");
            week.addProperty("startLaneShift", 0);
            weeks.add(week);
        }
        JsonObject result = new JsonObject();
        result.add("data", weeks);
        return result;
    }

    /**
     * A week's results, one row a team: lane, opponent, pins over the games bowled so far, and
     * points won and lost (a point a game won and one for the higher total; a tie halves them).
     */
    synchronized JsonArray weekResults(String weekId) {
        for (JsonElement league : seed.getAsJsonArray("leagues")) {
            for (JsonElement season : league.getAsJsonObject().getAsJsonArray("events")) {
                JsonArray weeks = season.getAsJsonObject().getAsJsonArray("weeks");
                for (int number = 1; number <= weeks.size(); number++) {
                    JsonObject week = weeks.get(number - 1).getAsJsonObject();
                    if (week.get("id").getAsString().equals(weekId)) {
                        JsonArray rows = new JsonArray();
                        for (JsonElement pair : week.getAsJsonArray("pairs")) {
                            for (int side = 0; side < 2; side++) {
                                rows.add(teamResult(season.getAsJsonObject(), pair.getAsJsonObject(), side, number));
                            }
                        }
                        return rows;
                    }
                }
            }
        }
        throw new ApiError(404, "occurrence_not_found");
    }

    /**
     * A season's standings over the weeks bowled (of one split when given): teams ranked by points
     * won, with the change of rank since the week before.
     */
    synchronized JsonArray seasonStandings(String seasonId, Integer split) {
        JsonObject season = season(seasonId);
        Map<String, double[]> points = new LinkedHashMap<>();
        Map<String, Integer> rankBefore = new HashMap<>();
        int weeksBowled = 0;
        for (JsonElement team : season.getAsJsonArray("teams")) {
            points.put(team.getAsJsonObject().get("id").getAsString(), new double[2]);
        }
        for (JsonElement element : season.getAsJsonArray("weeks")) {
            JsonObject week = element.getAsJsonObject();
            if (week.get("status").getAsString().equals("scheduled")
                    || (split != null && week.get("split").getAsInt() != split)) {
                continue;
            }
            List<String> order = ranking(points);
            rankBefore.clear();
            for (int i = 0; i < order.size(); i++) {
                rankBefore.put(order.get(i), i + 1);
            }
            weeksBowled++;
            for (JsonElement pair : week.getAsJsonArray("pairs")) {
                for (int side = 0; side < 2; side++) {
                    JsonObject row = teamResult(season, pair.getAsJsonObject(), side, weeksBowled);
                    double[] total = points.get(row.get("id").getAsString());
                    total[0] += row.get("wonPoints").getAsDouble();
                    total[1] += row.get("lostPoints").getAsDouble();
                }
            }
        }
        JsonArray standings = new JsonArray();
        if (weeksBowled == 0) {
            return standings;
        }
        List<String> order = ranking(points);
        for (int i = 0; i < order.size(); i++) {
            double[] total = points.get(order.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("teamName", teamName(season, order.get(i)));
            row.addProperty("ranking", i + 1);
            row.addProperty("divisionRanking", i + 1);
            row.addProperty("rankChange", rankBefore.getOrDefault(order.get(i), i + 1) - (i + 1));
            row.addProperty("wonPoints", String.valueOf(total[0]));
            row.addProperty("lostPoints", String.valueOf(total[1]));
            row.addProperty("wonPointsPercent", String.format(java.util.Locale.ROOT, "%.1f",
                    total[0] + total[1] == 0 ? 0 : 100 * total[0] / (total[0] + total[1])));
            row.addProperty("weekNumber", weeksBowled);
            standings.add(row);
        }
        return standings;
    }

    private static List<String> ranking(Map<String, double[]> points) {
        List<String> order = new ArrayList<>(points.keySet());
        order.sort((a, b) -> Double.compare(points.get(b)[0], points.get(a)[0]));
        return order;
    }

    private static JsonObject teamResult(JsonObject season, JsonObject pair, int side, int weekNumber) {
        JsonArray games = pair.getAsJsonArray("games");
        double won = 0;
        int pins = 0;
        int opponentPins = 0;
        for (JsonElement game : games) {
            int mine = pins(game.getAsJsonArray().get(side));
            int theirs = pins(game.getAsJsonArray().get(1 - side));
            won += mine > theirs ? 1 : mine == theirs ? 0.5 : 0;
            pins += mine;
            opponentPins += theirs;
        }
        if (games.size() > 0) {
            won += pins > opponentPins ? 1 : pins == opponentPins ? 0.5 : 0;
        }
        String teamId = pair.getAsJsonArray("teams").get(side).getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("id", teamId);
        row.addProperty("teamName", teamName(season, teamId));
        row.addProperty("laneNumber", pair.get("lane").getAsInt() + side);
        row.addProperty("wonPoints", String.valueOf(won));
        row.addProperty("lostPoints", String.valueOf(games.size() + (games.size() > 0 ? 1 : 0) - won));
        row.addProperty("weekNumber", weekNumber);
        row.addProperty("latestGame", games.size());
        row.addProperty("opposingTeamId", pair.getAsJsonArray("teams").get(1 - side).getAsString());
        row.addProperty("totalGamesScore", pins);
        return row;
    }

    /**
     * The games that the given teams (or one team alone) have bowled in a week so far: each team's
     * points and pins, and each game's score with the scores of its bowlers.
     */
    synchronized JsonArray liveGameDetails(String weekId, String team1Id, String team2Id) {
        JsonArray details = new JsonArray();
        for (JsonElement league : seed.getAsJsonArray("leagues")) {
            for (JsonElement season : league.getAsJsonObject().getAsJsonArray("events")) {
                JsonArray weeks = season.getAsJsonObject().getAsJsonArray("weeks");
                for (int number = 1; number <= weeks.size(); number++) {
                    if (!weeks.get(number - 1).getAsJsonObject().get("id").getAsString().equals(weekId)) continue;
                    for (JsonElement pair : weeks.get(number - 1).getAsJsonObject().getAsJsonArray("pairs")) {
                        for (int side = 0; side < 2; side++) {
                            String teamId = pair.getAsJsonObject().getAsJsonArray("teams").get(side).getAsString();
                            if (teamId.equals(team1Id) || teamId.equals(team2Id)) {
                                details.add(teamGames(season.getAsJsonObject(), pair.getAsJsonObject(), side, number));
                            }
                        }
                    }
                    return details;
                }
            }
        }
        throw new ApiError(404, "occurrence_not_found");
    }

    private static JsonObject teamGames(JsonObject season, JsonObject pair, int side, int weekNumber) {
        JsonObject result = teamResult(season, pair, side, weekNumber);
        JsonArray players = new JsonArray();
        for (JsonElement team : season.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").equals(result.get("id"))) players = team.getAsJsonObject().getAsJsonArray("players");
        }
        JsonArray games = new JsonArray();
        JsonArray played = pair.getAsJsonArray("games");
        for (int number = 1; number <= played.size(); number++) {
            JsonArray scores = played.get(number - 1).getAsJsonArray().get(side).getAsJsonArray();
            JsonArray individual = new JsonArray();
            for (int i = 0; i < scores.size(); i++) {
                JsonObject score = new JsonObject();
                score.addProperty("playerName", players.get(i).getAsString());
                score.addProperty("playerScore", scores.get(i).getAsInt());
                individual.add(score);
            }
            JsonObject game = new JsonObject();
            game.addProperty("score", pins(scores));
            game.addProperty("gameNumber", number);
            game.add("individualScores", individual);
            games.add(game);
        }
        JsonObject details = new JsonObject();
        details.add("id", result.get("id"));
        details.add("name", result.get("teamName"));
        details.add("points", result.get("wonPoints"));
        details.add("score", result.get("totalGamesScore"));
        details.add("games", games);
        return details;
    }

    /** A team's pins in a game: the sum of its bowlers' scores. */
    private static int pins(JsonElement bowlerScores) {
        int pins = 0;
        for (JsonElement score : bowlerScores.getAsJsonArray()) pins += score.getAsInt();
        return pins;
    }

    private static String teamName(JsonObject season, String teamId) {
        for (JsonElement team : season.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").getAsString().equals(teamId)) {
                return team.getAsJsonObject().get("name").getAsString();
            }
        }
        throw new ApiError(404, "team_not_found");
    }

    private static boolean isLive(JsonObject season) {
        for (JsonElement week : season.getAsJsonArray("weeks")) {
            if (week.getAsJsonObject().get("status").getAsString().equals("in_progress")) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> leaguesOf(String bowlingCenterUuid) {
        List<JsonObject> leagues = new ArrayList<>();
        for (JsonElement league : seed.getAsJsonArray("leagues")) {
            if (league.getAsJsonObject().get("bowlingCenterUUID").getAsString().equals(bowlingCenterUuid)) {
                leagues.add(league.getAsJsonObject());
            }
        }
        return leagues;
    }

    private JsonObject season(String seasonId) {
        for (JsonElement league : seed.getAsJsonArray("leagues")) {
            for (JsonElement season : league.getAsJsonObject().getAsJsonArray("events")) {
                if (season.getAsJsonObject().get("id").getAsString().equals(seasonId)) {
                    return season.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "season_not_found");
    }

    /** {"data":{name:[...], "pagination":{previous,next,first,lastPage}}}, pages counted from 1. */
    private static JsonObject pageOf(String name, List<JsonObject> all, int perPage, int page) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        int lastPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("previous", page > 1 ? page - 1 : null);
        pagination.addProperty("next", page < lastPage ? page + 1 : null);
        pagination.addProperty("first", 1);
        pagination.addProperty("lastPage", lastPage);
        JsonObject data = new JsonObject();
        data.add(name, items);
        data.add("pagination", pagination);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    // endregion

    // region games

    synchronized JsonObject claim(int me, JsonObject game) {
        int id = nextId++;
        JsonObject claimed = game.deepCopy();
        claimed.addProperty("id", id);
        claimed.addProperty("claimId", id);
        claimed.addProperty("userId", me);
        claimed.addProperty("created", now());
        claims.put(id, claimed);
        JsonObject user = users.get(me);
        user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() + 1);
        return claimed.deepCopy();
    }

    synchronized JsonObject claimById(int id) {
        JsonObject claim = claims.get(id);
        if (claim == null) {
            throw new ApiError(404, "no claim with that id");
        }
        return claim.deepCopy();
    }

    private JsonObject gameById(long id) {
        JsonObject claim = claims.get((int) id);
        if (claim == null) {
            // a game of a bowler's block (a post of its games), as a post lists it: id, score and number
            for (List<JsonObject> blocks : gameBlocks.values()) {
                for (JsonObject block : blocks) {
                    for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                        if (game.getAsJsonObject().get("gameId").getAsLong() == id) {
                            JsonObject listed = new JsonObject();
                            listed.addProperty("id", id);
                            listed.add("score", game.getAsJsonObject().get("score"));
                            listed.add("gameNumber", game.getAsJsonObject().get("game"));
                            return listed;
                        }
                    }
                }
            }
            return finishedGame(id);
        }
        return claim.deepCopy();
    }

    /** Totals of the archive that the search screen shows: every claimed game. */
    synchronized JsonObject archiveInformation() {
        JsonObject information = new JsonObject();
        information.addProperty("archivedGames", claims.size());
        return information;
    }

    /**
     * The user's games blocks, PAGE_SIZE a page from page 1, in the sort_by order: most_recent
     * (also when none is given), older, highest_first or lowest_first (by average score); only
     * the blocks that pass the filters (see passes).
     */
    synchronized JsonObject gameBlocks(int userId, String sortBy, int page, Map<String, String> filters) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject block : gameBlocks.getOrDefault(userId, List.of())) {
            if (passes(block, filters)) {
                all.add(block);
            }
        }
        Comparator<JsonObject> playedAt = Comparator.comparingLong(block -> block.getAsJsonObject("data").get("playedAt").getAsLong());
        Comparator<JsonObject> average = Comparator.comparingDouble(block -> block.getAsJsonObject("data").get("averageScore").getAsDouble());
        switch (sortBy == null ? "most_recent" : sortBy) {
            case "older":
                all.sort(playedAt);
                break;
            case "highest_first":
                all.sort(average.reversed());
                break;
            case "lowest_first":
                all.sort(average);
                break;
            default:
                all.sort(playedAt.reversed());
        }
        JsonArray blocks = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            blocks.add(listed(userId, all.get(i).deepCopy()));
        }
        JsonObject result = new JsonObject();
        result.add("gameBlocks", blocks);
        return result;
    }

    /**
     * A block as the games list shows it: with the tags and balls of its games; a match attempt's
     * (while its match lasts) as kind "matches", with the match's title, end and the bowler's position.
     */
    private JsonObject listed(int userId, JsonObject block) {
        JsonObject data = block.getAsJsonObject("data");
        JsonArray tagIds = new JsonArray();
        JsonArray balls = new JsonArray();
        JsonArray gameIds = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            gameIds.add(game.get("gameId"));
            for (JsonElement tag : game.has("tags") ? game.getAsJsonArray("tags") : new JsonArray()) {
                if (!tagIds.contains(tag)) {
                    tagIds.add(tag);
                }
            }
            for (JsonElement frame : arsenalUsed(userId, game)) {
                for (JsonElement ball : frame.getAsJsonObject().getAsJsonArray("items")) {
                    if (!balls.contains(ball)) {
                        balls.add(ball);
                    }
                }
            }
        }
        block.add("tags", tagsOf(userId, tagIds));
        block.add("arsenalUsed", balls);
        JsonObject match = block.has("matchId") ? matches.get(block.get("matchId").getAsInt()) : null;
        if (match != null) {
            JsonObject row = new JsonObject();
            row.add("id", block.get("matchId"));
            row.add("title", match.get("title"));
            row.add("expiresAt", match.get("expires"));
            JsonObject place = userPosition(block.get("matchId").getAsInt(), userId);
            row.addProperty("position", place == null ? 0 : place.get("position").getAsInt());
            row.addProperty("games", gameIds.size());
            row.add("gameIds", gameIds);
            for (String name : new String[]{"playedAt", "totalScore", "averageScore"}) {
                row.add(name, data.get(name));
            }
            block.addProperty("kind", "matches");
            block.add("data", row);
        }
        return block;
    }

    /**
     * Manually entered games (v1/archives/manual): one block of the "manual" folder at the given
     * center and time (seconds). Each game's pins hold, throw by throw, the pins down in the rack
     * as bits 0-9 (two throws a frame, the second null after a strike; three in the tenth).
     */
    synchronized JsonObject addManualGames(int me, JsonObject body) {
        long playedAt = body.get("date").getAsLong();
        JsonArray games = new JsonArray();
        int total = 0;
        for (JsonElement game : body.getAsJsonArray("games")) {
            JsonArray pins = game.getAsJsonObject().getAsJsonArray("pins");
            int score = score(pins);
            JsonObject item = new JsonObject();
            item.addProperty("gameId", nextId++);
            item.addProperty("game", games.size() + 1);
            item.addProperty("startTime", playedAt);
            item.addProperty("endTime", playedAt);
            item.addProperty("score", score);
            item.add("pins", pins.deepCopy());
            if (game.getAsJsonObject().has("tags")) {
                item.add("tags", game.getAsJsonObject().get("tags").deepCopy());
            }
            if (game.getAsJsonObject().has("arsenal_balls") && game.getAsJsonObject().get("arsenal_balls").isJsonArray()) {
                JsonArray arsenal = new JsonArray();
                for (JsonElement ball : game.getAsJsonObject().getAsJsonArray("arsenal_balls")) {
                    JsonObject choice = new JsonObject();
                    choice.add("ballId", ball.getAsJsonObject().get("id"));
                    choice.add("frame", ball.getAsJsonObject().get("frame"));
                    arsenal.add(choice);
                }
                item.add("arsenal", arsenal);
            }
            games.add(item);
            total += score;
        }
        if (games.size() == 0) {
            throw new ApiError(400, "games_required");
        }
        JsonObject data = new JsonObject();
        data.addProperty("playedAt", playedAt);
        data.addProperty("totalScore", total);
        data.addProperty("averageScore", (float) total / games.size());
        data.add("games", games);
        JsonObject user = users.get(me);
        JsonObject block = new JsonObject();
        block.addProperty("blockId", String.valueOf(nextId++));
        block.addProperty("folderId", MANUAL_FOLDER);
        block.addProperty("folderName", "manual");
        block.addProperty("kind", "games_block");
        block.add("bowlingCenterUuid", body.get("customer_uuid"));
        block.addProperty("playerName", text(user, "firstName") + " " + text(user, "lastName"));
        block.add("data", data);
        gameBlocks.computeIfAbsent(me, k -> new ArrayList<>()).add(block);
        user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() + games.size());
        return block.deepCopy();
    }

    /** Ten-pin score of a game's throws (see addManualGames). */
    static int score(JsonArray pins) {
        List<Integer> scores = frameScores(throwsOf(pins));
        return scores.isEmpty() ? 0 : scores.get(scores.size() - 1);
    }

    /** The pins each throw knocks down (a foul flag above bit 9 counts no pin), null for a throw not made. */
    private static List<Integer> throwsOf(JsonArray pins) {
        List<Integer> throwsMade = new ArrayList<>();
        int rackDown = 0;
        for (int i = 0; i < pins.size(); i++) {
            if (i < 18 ? i % 2 == 0 : i == 18) {
                rackDown = 0;
            }
            if (pins.get(i).isJsonNull()) {
                throwsMade.add(null);
                continue;
            }
            int down = Integer.bitCount(pins.get(i).getAsInt() & 0x3FF);
            throwsMade.add(Math.max(down - rackDown, 0));
            rackDown = down == 10 ? 0 : down;
        }
        return throwsMade;
    }

    /** The running score after each frame played. */
    private static List<Integer> frameScores(List<Integer> throwsMade) {
        List<Integer> rolls = new ArrayList<>();
        for (Integer roll : throwsMade) {
            if (roll != null) {
                rolls.add(roll);
            }
        }
        List<Integer> scores = new ArrayList<>();
        int score = 0;
        int roll = 0;
        for (int frame = 0; frame < 10 && roll < rolls.size(); frame++) {
            int first = rolls.get(roll);
            int second = roll + 1 < rolls.size() ? rolls.get(roll + 1) : 0;
            int third = roll + 2 < rolls.size() ? rolls.get(roll + 2) : 0;
            if (first == 10) {
                score += 10 + second + third;
                roll += 1;
            } else if (first + second == 10) {
                score += 10 + third;
                roll += 2;
            } else {
                score += first + second;
                roll += 2;
            }
            scores.add(score);
        }
        return scores;
    }

    /** Each throw's mark on the scorecard: "X", "/", "-", the pins down, or "" for a throw not made. */
    private static JsonArray marks(List<Integer> throwsMade) {
        JsonArray marks = new JsonArray();
        int rackDown = 0;
        for (int i = 0; i < throwsMade.size(); i++) {
            if (i < 18 ? i % 2 == 0 : i == 18) {
                rackDown = 0;
            }
            Integer roll = throwsMade.get(i);
            if (roll == null) {
                marks.add("");
                continue;
            }
            marks.add(roll == 10 && rackDown == 0 ? "X" : rackDown > 0 && rackDown + roll == 10 ? "/" : roll == 0 ? "-" : String.valueOf(roll));
            rackDown = rackDown + roll == 10 ? 0 : rackDown + roll;
        }
        return marks;
    }

    /** The scorecard of the user's block, or else a center's archive block, that holds one of the given games (v1/scorecards/details). */
    synchronized JsonObject scorecardOfGames(int me, JsonObject body) {
        JsonArray ids = body.getAsJsonArray("games");
        List<JsonObject> blocks = new ArrayList<>(gameBlocks.getOrDefault(me, List.of()));
        blocks.addAll(centerArchive());
        gameBlocks.values().forEach(blocks::addAll); // another bowler's games (their post's series)
        for (JsonObject block : blocks) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                if (ids.contains(game.getAsJsonObject().get("gameId"))) {
                    return scorecard(me, block);
                }
            }
        }
        throw new ApiError(404, "scorecard_not_found");
    }

    /** The scorecard of the user's block with this id (v1/scorecards/blocks/{blockId}). */
    synchronized JsonObject scorecardOfBlock(int me, String blockId) {
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            if (block.get("blockId").getAsString().equals(blockId)) {
                return scorecard(me, block);
            }
        }
        throw new ApiError(404, "scorecard_not_found");
    }

    /** The block's id, its games and their statistics. */
    private JsonObject scorecard(int me, JsonObject block) {
        JsonArray games = new JsonArray();
        List<JsonObject> played = new ArrayList<>();
        for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
            games.add(scorecardGame(me, block, game.getAsJsonObject()));
            played.add(game.getAsJsonObject());
        }
        JsonObject scorecard = new JsonObject();
        scorecard.add("blockId", block.get("blockId"));
        scorecard.add("games", games);
        scorecard.add("statistics", statsOf(played));
        return scorecard;
    }

    /**
     * A game of the user's block (or of a center's archive) with its frames' running scores, its
     * throws' marks and the pins standing after each throw; manual games have score type 255.
     */
    /** The bowler whose block this is (another bowler's, whose post shows its games), else the asking user. */
    private Integer ownerOf(JsonObject block, int me) {
        for (Map.Entry<Integer, List<JsonObject>> blocks : gameBlocks.entrySet()) {
            if (blocks.getValue().stream().anyMatch(held -> held == block)) {
                return blocks.getKey();
            }
        }
        return me;
    }

    private JsonObject scorecardGame(int me, JsonObject block, JsonObject game) {
        List<Integer> throwsMade = throwsOf(game.getAsJsonArray("pins"));
        JsonArray scores = new JsonArray();
        frameScores(throwsMade).forEach(scores::add);
        JsonArray standing = new JsonArray();
        for (JsonElement down : game.getAsJsonArray("pins")) {
            standing.add(down.isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(~down.getAsInt() & 0x3FF | down.getAsInt() & 0x1C00));
        }
        // A user's block is the user's; in a center's archive a game is whoever claimed it.
        Integer owner = block.has("folderId") ? ownerOf(block, me) : game.has("claimedBy") ? game.get("claimedBy").getAsInt() : null;
        JsonObject result = new JsonObject();
        result.add("id", game.get("gameId"));
        result.add("game", game.get("game"));
        result.add("startTime", game.get("startTime"));
        result.add("endTime", game.get("endTime"));
        result.add("folderId", block.get("folderId"));
        result.addProperty("scoreType", block.has("folderId") && block.get("folderId").getAsInt() == MANUAL_FOLDER ? 255 : 0);
        result.add("bowlingCenterUuid", block.get("bowlingCenterUuid"));
        result.add("lane", block.get("lane"));
        result.add("playerName", block.get("playerName"));
        result.addProperty("playerId", owner);
        result.add("belongsTo", owner == null ? null : author(owner));
        result.addProperty("claimedByCurrentUser", owner != null && owner == me);
        result.add("scores", scores);
        result.add("throws", marks(throwsMade));
        result.add("pins", standing);
        result.add("notes", game.get("notes"));
        result.add("tags", tagsOf(me, game.has("tags") ? game.getAsJsonArray("tags") : null));
        result.add("arsenalUsed", arsenalUsed(me, game));
        return result;
    }

    /**
     * The user's games (of their games blocks) for the profile, newest first: the latest count of
     * them when count is given, else those played between the dates (yyyy-MM-dd, either may be
     * missing); only those that pass the filters (see passesFilters).
     */
    private List<JsonObject> profileGames(int userId, Integer count, String dateFrom, String dateTo, Map<String, String> filters) {
        List<JsonObject> chosen = new ArrayList<>();
        List<JsonObject> blocks = gameBlocks.getOrDefault(userId, List.of());
        for (int i = blocks.size() - 1; i >= 0; i--) {
            JsonArray games = blocks.get(i).getAsJsonObject("data").getAsJsonArray("games");
            for (int j = games.size() - 1; j >= 0 && (count == null || chosen.size() < count); j--) {
                JsonObject game = games.get(j).getAsJsonObject();
                String day = java.time.LocalDate.ofEpochDay(game.get("endTime").getAsLong() / 86400).toString();
                if ((dateFrom == null || day.compareTo(dateFrom) >= 0) && (dateTo == null || day.compareTo(dateTo) <= 0)
                        && passesFilters(blocks.get(i), game, filters)) {
                    chosen.add(game);
                }
            }
        }
        return chosen;
    }

    /**
     * The profile's stats over those games: their count, total, average, high and low score, and
     * the leaves of their frames (spare combinations with the spares made and missed).
     */
    synchronized JsonObject profileStats(int userId, Integer count, String dateFrom, String dateTo, Map<String, String> filters) {
        JsonObject stats = statsOf(profileGames(userId, count, dateFrom, dateTo, filters));
        String nextTier = nextTier(stats.getAsJsonObject("block").get("average").getAsDouble());
        if (nextTier != null) {
            stats.add("nextTierData", tierStats(nextTier));
        }
        JsonObject result = new JsonObject();
        result.add("stats", stats);
        return result;
    }

    /**
     * The stats (Stats_) over the games. The rates are in percent: of the frames (their first
     * balls; the tenth frame's fill balls are none), of the leaves, of the pocket hits (carry) or of
     * the frames after a strike or an open frame.
     */
    private JsonObject statsOf(List<JsonObject> chosen) {
        JsonObject block = new JsonObject();
        int total = 0;
        int high = 0;
        int low = Integer.MAX_VALUE;
        List<Integer> games = new ArrayList<>();
        chosen.forEach(game -> games.add(game.get("score").getAsInt()));
        for (int score : games) {
            total += score;
            high = Math.max(high, score);
            low = Math.min(low, score);
        }
        block.addProperty("games", games.size());
        block.addProperty("totalScore", total);
        block.addProperty("average", games.isEmpty() ? 0 : (double) total / games.size());
        block.addProperty("highScore", high);
        block.addProperty("lowScore", games.isEmpty() ? 0 : low);
        int[] frames = frameTotals(chosen);
        int[] leaves = leaveTotals(chosen);
        int pinfall = 0;
        for (JsonObject game : chosen) {
            for (Integer down : game.has("pins") ? throwsOf(game.getAsJsonArray("pins")) : List.<Integer>of()) {
                pinfall += down == null ? 0 : down;
            }
        }
        block.addProperty("cleanRate", percent(frames[2] + frames[4], frames[0]));
        block.addProperty("pinfall", pinfall);
        JsonObject firstShots = new JsonObject();
        firstShots.addProperty("average", frames[0] == 0 ? 0 : (double) frames[1] / frames[0]);
        firstShots.addProperty("strikeRate", percent(frames[2], frames[0]));
        firstShots.addProperty("nineOrBetterRate", percent(frames[2] + leaves[3], frames[0]));
        firstShots.addProperty("splitRate", percent(leaves[0], frames[0]));
        firstShots.addProperty("makeableSpareRate", percent(leaves[1], frames[0]));
        firstShots.addProperty("pocketHitRate", percent(frames[2] + leaves[5], frames[0]));
        firstShots.addProperty("carryRate", percent(frames[2], frames[2] + leaves[5]));
        JsonObject leaveRates = new JsonObject();
        leaveRates.addProperty("singlePinsRate", percent(leaves[3], frames[0]));
        leaveRates.addProperty("multiPinsRate", percent(leaves[4], frames[0]));
        leaveRates.addProperty("makableRate", percent(leaves[1], leaves[0] + leaves[1]));
        leaveRates.addProperty("makableConversionRate", percent(leaves[2], leaves[1]));
        JsonObject pressure = new JsonObject();
        pressure.addProperty("strikeOnStrikeRate", percent(frames[6], frames[5]));
        pressure.addProperty("strikeOnOpenRate", percent(frames[8], frames[7]));
        JsonObject stats = new JsonObject();
        stats.add("block", block);
        stats.add("firstShots", firstShots);
        stats.add("leaves", leaveRates);
        stats.add("pressure", pressure);
        stats.add("spareCombinations", spareCombinations(chosen));
        stats.add("pinsLeaves", pinsLeaves(chosen));
        return stats;
    }

    // endregion

    // region results: filters, a scorecard's games (notes, balls, tags, edits, removal, appends), sharing

    /** share id -> the games shared */
    private final Map<Integer, JsonArray> shares = new HashMap<>();
    /** The games that the centers' scoring systems recorded (seed "centerArchive"), once numbered; see centerArchive(). */
    private List<JsonObject> centerArchive;
    /** game id -> the match that it was added to */
    private final Map<Long, Integer> gamesInMatches = new HashMap<>();
    /** The folders of every user's archive, by id (from 1); manual games go to MANUAL_FOLDER. */
    private static final List<String> FOLDERS = List.of("competition", "manual", "training", "matches");

    /**
     * Whether a block passes the games list's filters: played between date_from and date_to
     * (yyyy-MM-dd), an average score within score_min..score_max, at bowling_center_uuid, in one of
     * the folders (names), and with a game that has one of the tags or used one of the
     * arsenal_balls (ids, comma separated). A filter not given passes every block.
     */
    private static boolean passes(JsonObject block, Map<String, String> filters) {
        JsonObject data = block.getAsJsonObject("data");
        String day = java.time.LocalDate.ofEpochDay(data.get("playedAt").getAsLong() / 86400).toString();
        double average = data.get("averageScore").getAsDouble();
        String from = filters.get("date_from");
        String to = filters.get("date_to");
        String center = filters.get("bowling_center_uuid");
        String folders = filters.get("folders");
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)
                && average >= Double.parseDouble(filters.getOrDefault("score_min", "0"))
                && average <= Double.parseDouble(filters.getOrDefault("score_max", "300"))
                && (center == null || center.equals(text(block, "bowlingCenterUuid")))
                && (folders == null || List.of(folders.split(",")).contains(text(block, "folderName")))
                && usesAny(data, "tags", "id", filters.get("tags")) && usesAny(data, "arsenal", "ballId", filters.get("arsenal_balls"));
    }

    /** True when no ids are given or a game of the block lists an item whose key (or the id itself) is one of them. */
    private static boolean usesAny(JsonObject data, String list, String key, String ids) {
        if (ids == null) {
            return true;
        }
        for (JsonElement game : data.getAsJsonArray("games")) {
            for (JsonElement item : game.getAsJsonObject().has(list) ? game.getAsJsonObject().getAsJsonArray(list) : new JsonArray()) {
                if (List.of(ids.split(",")).contains((item.isJsonObject() ? item.getAsJsonObject().get(key) : item).getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The block of the user's that holds the game, and the game: {block, game}. */
    private JsonObject[] findGame(int me, long gameId) {
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("gameId").getAsLong() == gameId) {
                    return new JsonObject[]{block, game.getAsJsonObject()};
                }
            }
        }
        throw new ApiError(404, "game_not_found");
    }

    private JsonObject findBlock(int me, String blockId) {
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            if (block.get("blockId").getAsString().equals(blockId)) {
                return block;
            }
        }
        throw new ApiError(404, "block_not_found");
    }

    /** The balls of the user's arsenal used in the game, a frame each: [{"frame" (from 1), "items"}]. */
    private JsonArray arsenalUsed(int me, JsonObject game) {
        JsonArray used = new JsonArray();
        for (JsonElement choice : game.has("arsenal") ? game.getAsJsonArray("arsenal") : new JsonArray()) {
            JsonArray items = new JsonArray();
            for (JsonElement ball : arsenals.getOrDefault(me, new JsonArray())) {
                if (ball.getAsJsonObject().get("id").equals(choice.getAsJsonObject().get("ballId"))) {
                    items.add(ball.deepCopy());
                }
            }
            JsonObject frame = new JsonObject();
            frame.add("frame", choice.getAsJsonObject().get("frame"));
            frame.add("items", items);
            used.add(frame);
        }
        return used;
    }

    synchronized JsonObject setNotes(int me, long gameId, JsonObject body) {
        JsonObject[] found = findGame(me, gameId);
        found[1].add("notes", body.get("notes"));
        return scorecardGame(me, found[0], found[1]);
    }

    /** Puts the balls on the game's frames ([{"ballId", "frame"}]), one a frame: {"successful": game}. */
    synchronized JsonObject setBalls(int me, long gameId, JsonArray balls) {
        JsonObject[] found = findGame(me, gameId);
        JsonArray arsenal = found[1].has("arsenal") ? found[1].getAsJsonArray("arsenal") : new JsonArray();
        for (JsonElement ball : balls) {
            for (int i = arsenal.size() - 1; i >= 0; i--) {
                if (arsenal.get(i).getAsJsonObject().get("frame").equals(ball.getAsJsonObject().get("frame"))) {
                    arsenal.remove(i);
                }
            }
            arsenal.add(ball.deepCopy());
        }
        found[1].add("arsenal", arsenal);
        JsonObject result = new JsonObject();
        result.add("successful", scorecardGame(me, found[0], found[1]));
        return result;
    }

    synchronized JsonObject removeBalls(int me, long gameId) {
        findGame(me, gameId)[1].remove("arsenal");
        return new JsonObject();
    }

    /** A manual game's new center, time and pins (v1/archives/manual/{id}); its block's totals follow. */
    synchronized JsonObject editManualGame(int me, long gameId, JsonObject body) {
        JsonObject[] found = findGame(me, gameId);
        if (found[0].get("folderId").getAsInt() != MANUAL_FOLDER) {
            throw new ApiError(403, "not_a_manual_game");
        }
        found[0].add("bowlingCenterUuid", body.get("customer_uuid"));
        found[1].add("startTime", body.get("date"));
        found[1].add("endTime", body.get("date"));
        found[1].add("pins", body.getAsJsonArray("pins").deepCopy());
        found[1].addProperty("score", score(body.getAsJsonArray("pins")));
        retotal(found[0]);
        return scorecardGame(me, found[0], found[1]);
    }

    /** Adds a manual game to the end of the block ({"pins"}): the block's scorecard. */
    synchronized JsonObject appendGame(int me, String blockId, JsonObject body) {
        JsonObject block = findBlock(me, blockId);
        JsonArray games = block.getAsJsonObject("data").getAsJsonArray("games");
        long playedAt = block.getAsJsonObject("data").get("playedAt").getAsLong();
        JsonObject game = new JsonObject();
        game.addProperty("gameId", nextId++);
        game.addProperty("game", games.size() + 1);
        game.addProperty("startTime", playedAt);
        game.addProperty("endTime", playedAt);
        game.addProperty("score", score(body.getAsJsonArray("pins")));
        game.add("pins", body.getAsJsonArray("pins").deepCopy());
        games.add(game);
        retotal(block);
        JsonObject user = users.get(me);
        user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() + 1);
        return scorecard(me, block);
    }

    /**
     * Takes the games with these ids out of the user's folder. None of them there: 400 with the
     * message that the app looks for.
     */
    synchronized JsonObject deleteGames(int me, int folderId, JsonArray ids) {
        if (removeGames(me, folderId, ids) == 0) {
            throw new ApiError(400, "no games deleted - one or more games that you are trying to remove can't be found in that folder");
        }
        return new JsonObject();
    }

    /** Gives up the user's claim on the games ([{"gameId", "userId"}]), in any folder: {"unclaimed", "failed"}. */
    synchronized JsonObject unclaim(int me, JsonArray games) {
        JsonArray ids = new JsonArray();
        for (JsonElement game : games) {
            ids.add(game.getAsJsonObject().get("gameId"));
        }
        removeGames(me, null, ids);
        JsonObject result = new JsonObject();
        result.add("unclaimed", ids);
        result.add("failed", new JsonArray());
        return result;
    }

    /**
     * Takes the games with these ids out of the user's blocks (of the folder, if given), and the
     * user's claim off those of a center's archive; a block left without games goes.
     */
    private int removeGames(int me, Integer folderId, JsonArray ids) {
        int removed = 0;
        List<JsonObject> blocks = gameBlocks.getOrDefault(me, new ArrayList<>());
        for (JsonObject block : new ArrayList<>(blocks)) {
            JsonArray games = block.getAsJsonObject("data").getAsJsonArray("games");
            for (int i = games.size() - 1; i >= 0 && (folderId == null || block.get("folderId").getAsInt() == folderId); i--) {
                if (ids.contains(games.get(i).getAsJsonObject().get("gameId"))) {
                    JsonObject archived = archivedGame(games.remove(i).getAsJsonObject().get("gameId").getAsLong());
                    if (archived != null) {
                        archived.remove("claimedBy");
                    }
                    removed++;
                }
            }
            if (games.size() == 0) {
                blocks.remove(block);
            } else {
                retotal(block);
            }
        }
        JsonObject user = users.get(me);
        user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() - removed);
        return removed;
    }

    /**
     * The games that the centers' scoring systems recorded, a block a player and visit, shaped as
     * a user's blocks and numbered on first use: {blockId, bowlingCenterUuid, lane, playerName,
     * teamName, data: {playedAt, games: [{gameId, game, startTime, endTime, pins, score, claimedBy}]}}.
     */
    private List<JsonObject> centerArchive() {
        if (centerArchive == null) {
            centerArchive = new ArrayList<>();
            for (JsonElement seeded : seed.has("centerArchive") ? seed.getAsJsonArray("centerArchive") : new JsonArray()) {
                JsonObject block = seeded.getAsJsonObject().deepCopy();
                JsonObject data = new JsonObject();
                data.add("playedAt", block.remove("playedAt"));
                data.add("games", new JsonArray());
                for (JsonElement pins : block.remove("games").getAsJsonArray()) {
                    JsonObject game = new JsonObject();
                    game.addProperty("gameId", nextId++);
                    game.addProperty("game", data.getAsJsonArray("games").size() + 1);
                    game.add("startTime", data.get("playedAt"));
                    game.add("endTime", data.get("playedAt"));
                    game.add("pins", pins);
                    game.addProperty("score", score(pins.getAsJsonArray()));
                    data.getAsJsonArray("games").add(game);
                }
                block.add("data", data);
                centerArchive.add(block);
            }
        }
        return centerArchive;
    }

    private JsonObject archivedGame(long gameId) {
        for (JsonObject block : centerArchive()) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("gameId").getAsLong() == gameId) {
                    return game.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * A center's archive blocks whose player's name holds the needle (all of them without one),
     * newest first, PAGE_SIZE a page ({"uuid", "needle", "page"}); each game says who claimed it.
     */
    synchronized JsonArray searchCenterArchive(int me, JsonObject body) {
        String needle = text(body, "needle") == null ? "" : text(body, "needle").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject block : centerArchive()) {
            if (block.get("bowlingCenterUuid").getAsString().equals(text(body, "uuid"))
                    && block.get("playerName").getAsString().toLowerCase().contains(needle)) {
                found.add(0, block);
            }
        }
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        JsonArray blocks = new JsonArray();
        for (JsonObject block : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            JsonObject result = new JsonObject();
            JsonArray games = new JsonArray();
            int total = 0;
            for (JsonElement element : block.getAsJsonObject("data").getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", game.get("gameId"));
                item.add("score", game.get("score"));
                item.add("startTime", game.get("startTime"));
                item.add("endTime", game.get("endTime"));
                if (game.has("claimedBy")) {
                    item.add("belongsTo", author(game.get("claimedBy").getAsInt()));
                }
                item.addProperty("claimedByCurrentUser", game.has("claimedBy") && game.get("claimedBy").getAsInt() == me);
                games.add(item);
                total += game.get("score").getAsInt();
            }
            for (String name : new String[]{"blockId", "bowlingCenterUuid", "playerName", "teamName"}) {
                result.add(name, block.get(name));
            }
            result.add("modified", block.getAsJsonObject("data").get("playedAt"));
            result.addProperty("totalScore", total);
            result.add("games", games);
            blocks.add(result);
        }
        return blocks;
    }

    /**
     * The games that the player of a center's lane has completed there today, newest block
     * (v1/bowlingcenters/{uuid}/previousgames/{lane}/{player}): {"games"}; none: 404.
     */
    synchronized JsonObject previousGames(int me, String centerUuid, int lane, int player) {
        for (JsonElement live : seed.getAsJsonArray("liveGames")) {
            JsonObject playing = live.getAsJsonObject();
            if (playing.get("bowlingCenterUUID").getAsString().equals(centerUuid) && playing.get("lane").getAsInt() == lane
                    && playing.get("playerNumber").getAsInt() == player) {
                for (int i = centerArchive().size() - 1; i >= 0; i--) {
                    JsonObject block = centerArchive().get(i);
                    if (block.get("bowlingCenterUuid").getAsString().equals(centerUuid) && block.get("lane").getAsInt() == lane
                            && block.get("playerName").equals(playing.get("playerName"))) {
                        JsonObject completed = new JsonObject();
                        completed.add("games", scorecard(me, block).getAsJsonArray("games"));
                        return completed;
                    }
                }
            }
        }
        throw new ApiError(404, "no_games_completed");
    }

    /** The user's archive folder of this name (v1/archives/users/{id}/folder/{name}), as a list of one. */
    synchronized JsonArray folder(int me, String name) {
        if (!FOLDERS.contains(name)) {
            throw new ApiError(404, "folder_not_found");
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("id", FOLDERS.indexOf(name) + 1);
        folder.addProperty("name", name);
        JsonArray folders = new JsonArray();
        folders.add(folder);
        return folders;
    }

    /**
     * Claims games of a center's archive into the user's folder: each joins the user's block of
     * its archive block (made at the first game). A game that another user claimed: 409.
     */
    synchronized JsonObject saveToFolder(int me, int folderId, JsonArray ids) {
        for (JsonElement id : ids) {
            JsonObject game = archivedGame(id.getAsLong());
            if (game == null) {
                throw new ApiError(404, "game_not_found");
            }
            if (game.has("claimedBy") && game.get("claimedBy").getAsInt() != me) {
                throw new ApiError(409, "game_claimed_by_another_user");
            }
        }
        int claimed = 0;
        for (JsonObject archived : centerArchive()) {
            for (JsonElement element : archived.getAsJsonObject("data").getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                if (ids.contains(game.get("gameId")) && !game.has("claimedBy")) {
                    game.addProperty("claimedBy", me);
                    JsonObject block = claimedBlock(me, archived, folderId);
                    JsonObject copy = game.deepCopy();
                    copy.remove("claimedBy");
                    block.getAsJsonObject("data").getAsJsonArray("games").add(copy);
                    retotal(block);
                    claimed++;
                }
            }
        }
        JsonObject user = users.get(me);
        user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() + claimed);
        return new JsonObject();
    }

    /** The user's block of an archive block's claimed games, made in the folder at the first game. */
    private JsonObject claimedBlock(int me, JsonObject archived, int folderId) {
        for (JsonObject block : gameBlocks.computeIfAbsent(me, k -> new ArrayList<>())) {
            if (block.get("blockId").equals(archived.get("blockId"))) {
                return block;
            }
        }
        JsonObject data = new JsonObject();
        data.add("playedAt", archived.getAsJsonObject("data").get("playedAt"));
        data.add("games", new JsonArray());
        JsonObject block = new JsonObject();
        for (String name : new String[]{"blockId", "bowlingCenterUuid", "lane", "playerName"}) {
            block.add(name, archived.get(name));
        }
        block.addProperty("folderId", folderId);
        block.addProperty("folderName", FOLDERS.get(folderId - 1));
        block.addProperty("kind", "games_block");
        block.add("data", data);
        gameBlocks.get(me).add(block);
        return block;
    }

    /**
     * Adds games that the user bowled earlier to a match as one attempt (v1/matches/{id}/retroclaim);
     * the user joins the match. They must be the match's number of games, bowled while it ran, and
     * used in no match before: else 400 with the message that the app reads.
     */
    synchronized JsonObject retroclaim(int me, int matchId, JsonArray ids) {
        JsonObject match = matches.get(matchId);
        if (match == null) {
            throw new ApiError(404, "match_not_found");
        }
        if (match.has("games") && match.get("games").getAsInt() != ids.size()) {
            throw new ApiError(400, "incorrect number of games");
        }
        JsonArray games = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject game = findGame(me, id.getAsLong())[1];
            long playedAt = game.get("startTime").getAsLong();
            if (gamesInMatches.containsKey(id.getAsLong())) {
                throw new ApiError(400, "game " + id + " have already used in a match");
            }
            if (match.has("starts") && playedAt < match.get("starts").getAsLong() || match.has("expires") && playedAt > match.get("expires").getAsLong()) {
                throw new ApiError(400, "games not bowled within the match timeframe");
            }
            JsonObject added = new JsonObject();
            added.add("totalScore", game.get("score"));
            added.add("pins", game.get("pins"));
            games.add(added);
        }
        for (JsonElement id : ids) {
            gamesInMatches.put(id.getAsLong(), matchId);
        }
        // The added games are one completed attempt among the match's attempts.
        JsonObject last = lastAttempt(matchId, me);
        JsonObject attempt = new JsonObject();
        attempt.addProperty("userId", me);
        attempt.addProperty("attempt", last == null ? 1 : last.get("attempt").getAsInt() + 1);
        attempt.addProperty("status", "completed");
        attempt.addProperty("hcp", handicapOf(match, me));
        attempt.add("games", games);
        matchAttempts.computeIfAbsent(matchId, k -> new ArrayList<>()).add(attempt);
        if (!userMatches(me).contains(match)) {
            match.getAsJsonArray("users").add(author(me));
        }
        return new JsonObject();
    }

    /** The block's total and average score after its games changed. */
    private static void retotal(JsonObject block) {
        JsonObject data = block.getAsJsonObject("data");
        int total = 0;
        for (JsonElement game : data.getAsJsonArray("games")) {
            total += game.getAsJsonObject().get("score").getAsInt();
        }
        data.addProperty("totalScore", total);
        data.addProperty("averageScore", (float) total / data.getAsJsonArray("games").size());
    }

    /** Keeps the games to share ({"games", "type"}): the address of their image, or of their page for type "html". */
    synchronized JsonObject share(int me, JsonObject body, String baseUrl) {
        JsonArray games = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("games")) {
            JsonObject[] found = findGame(me, id.getAsLong());
            games.add(scorecardGame(me, found[0], found[1]));
        }
        int id = nextId++;
        shares.put(id, games);
        JsonObject result = new JsonObject();
        result.addProperty("url", baseUrl + "shared/scorecards/" + id + ("html".equals(text(body, "type")) ? "" : ".png"));
        return result;
    }

    /** The lines of a shared scorecard: its player's name, then each game's number and score. */
    synchronized List<String> sharedScorecard(int shareId) {
        JsonArray games = shares.get(shareId);
        if (games == null) {
            throw new ApiError(404, "share_not_found");
        }
        List<String> lines = new ArrayList<>();
        lines.add(text(games.get(0).getAsJsonObject(), "playerName"));
        for (JsonElement game : games) {
            JsonArray scores = game.getAsJsonObject().getAsJsonArray("scores");
            lines.add("Game " + game.getAsJsonObject().get("game") + ": " + (scores.size() == 0 ? 0 : scores.get(scores.size() - 1).getAsInt()));
        }
        return lines;
    }

    // endregion

    // region profile: ranking, arsenal stats, tags, followers, compare, handicap, plans

    /** A bowler's record as the asking user sees it (another bowler's profile): with whether they follow them. */
    synchronized JsonObject user(int me, int id) {
        JsonObject user = user(id);
        user.addProperty("following", follows(me, id));
        return user;
    }

    /** The overview's lists (v1/leaderboards/overview) and the routes of their full lists, in the same order. */
    private static final String[] RANKINGS = {"highscore", "average", "firstBall", "spare", "striker", "strikeOnStrike", "threeGameBlocks", "endurance"};
    private static final String[] RANKING_ROUTES = {"highscores", "averages", "firstballaverages", "topspareshooter", "topstriker", "topstrikeonstrike", "topthreegameblocks", "topendurance"};

    /** The first three bowlers of each ranking at the center (see ranking). */
    synchronized JsonObject rankingOverview(int me, String centerUuid, String age, String average, String month, boolean friendsOnly) {
        JsonObject overview = new JsonObject();
        for (String category : RANKINGS) {
            JsonArray top = new JsonArray();
            ranking(me, category, centerUuid, age, average, month, friendsOnly).stream().limit(3).forEach(top::add);
            overview.add(category, top);
        }
        return overview;
    }

    /** One page (PAGE_SIZE bowlers) of a ranking's full list, named by its route. */
    synchronized JsonObject rankingPage(int me, String route, String centerUuid, String age, String average, String month, boolean friendsOnly, int page) {
        int index = List.of(RANKING_ROUTES).indexOf(route);
        if (index < 0) {
            throw new ApiError(404, "not_found");
        }
        List<JsonObject> ranked = ranking(me, RANKINGS[index], centerUuid, age, average, month, friendsOnly);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ranked.size(), page * PAGE_SIZE); i++) {
            data.add(ranked.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("page", page);
        result.addProperty("total", ranked.size());
        result.addProperty("hasMore", page * PAGE_SIZE < ranked.size());
        return result;
    }

    /**
     * The bowlers who played at the center in the month (yyyy-MM; any month when null), ranked
     * by the category over those games, best first: high game, average, first-ball average,
     * spare, strike and strike-after-strike rates (%), best three games of a block in a row, and
     * games played. Friends only keeps the user and the bowlers the user follows; age keeps one
     * age group (junior under 18, senior 50 and over); average keeps one group of the bowler's
     * average there (beginner up to 150, intermediate up to 180, advanced up to 200, professional).
     */
    private List<JsonObject> ranking(int me, String category, String centerUuid, String age, String average, String month, boolean friendsOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : users.values()) {
            int id = user.get("id").getAsInt();
            if (friendsOnly && id != me && !follows(me, id) || age != null && !age.equals(ageGroup(text(user, "birthdate")))) {
                continue;
            }
            List<List<JsonObject>> blocks = new ArrayList<>();
            List<JsonObject> games = new ArrayList<>();
            for (JsonObject block : gameBlocks.getOrDefault(id, List.of())) {
                List<JsonObject> played = new ArrayList<>();
                for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                    String day = java.time.LocalDate.ofEpochDay(game.getAsJsonObject().get("endTime").getAsLong() / 86400).toString();
                    if (centerUuid.equals(text(block, "bowlingCenterUuid")) && (month == null || day.startsWith(month))) {
                        played.add(game.getAsJsonObject());
                    }
                }
                blocks.add(played);
                games.addAll(played);
            }
            if (games.isEmpty()) {
                continue;
            }
            double mean = games.stream().mapToInt(game -> game.get("score").getAsInt()).average().getAsDouble();
            if (average != null && !average.equals(mean <= 150 ? "beginner" : mean <= 180 ? "intermediate" : mean <= 200 ? "advanced" : "professional")) {
                continue;
            }
            JsonObject best = games.stream().max(Comparator.comparingInt(game -> game.get("score").getAsInt())).get();
            int[] frames = frameTotals(games);
            int bestBlock = -1;
            for (List<JsonObject> played : blocks) {
                for (int i = 0; i + 2 < played.size(); i++) {
                    bestBlock = Math.max(bestBlock, played.get(i).get("score").getAsInt() + played.get(i + 1).get("score").getAsInt() + played.get(i + 2).get("score").getAsInt());
                }
            }
            Double score;
            switch (category) {
                case "highscore": score = best.get("score").getAsDouble(); break;
                case "average": score = mean; break;
                case "firstBall": score = frames[0] == 0 ? null : (double) frames[1] / frames[0]; break;
                case "spare": score = frames[3] == 0 ? null : 100.0 * frames[4] / frames[3]; break;
                case "striker": score = frames[0] == 0 ? null : 100.0 * frames[2] / frames[0]; break;
                case "strikeOnStrike": score = frames[5] == 0 ? null : 100.0 * frames[6] / frames[5]; break;
                case "threeGameBlocks": score = bestBlock < 0 ? null : (double) bestBlock; break;
                default: score = (double) games.size();
            }
            if (score == null) {
                continue;
            }
            JsonObject row = author(id);
            row.addProperty("userId", id);
            row.add("country", user.get("country"));
            row.add("subscriptionType", user.get("subscriptionType"));
            row.add("created", user.get("created"));
            row.addProperty("score", score);
            row.add("gameId", category.equals("highscore") ? best.get("gameId") : null);
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("position", i + 1);
        }
        return rows;
    }

    /** Refuses (403) a feature that is neither among the user's active features nor on the user's plan. */
    private void requireFeature(int me, String feature) {
        JsonPrimitive wanted = new JsonPrimitive(feature);
        for (JsonElement plan : seed.getAsJsonArray("subscriptions")) {
            if (plan.getAsJsonObject().get("type").equals(users.get(me).get("subscriptionType"))
                    && plan.getAsJsonObject().getAsJsonArray("features").contains(wanted)) {
                return;
            }
        }
        if (!users.get(me).getAsJsonArray("activeFeatures").contains(wanted)) {
            throw new ApiError(403, "feature_not_allowed");
        }
    }

    /** user id -> the user's own (private) tags; the seeded public tags are everyone's */
    private final Map<Integer, JsonArray> tags = new HashMap<>();

    /** The seeded public tags, then the user's own. */
    synchronized JsonArray tags(int me) {
        requireFeature(me, "tags.view");
        return allTags(me);
    }

    private JsonArray allTags(int me) {
        JsonArray all = seed.getAsJsonArray("tags").deepCopy();
        all.addAll(tags.getOrDefault(me, new JsonArray()).deepCopy());
        return all;
    }

    /** A new private tag; its name must be new among the user's tags. */
    synchronized JsonObject createTag(int me, JsonObject body) {
        requireFeature(me, "tags.create");
        String name = text(body, "name");
        if (name == null || name.isBlank() || tagNamed(me, name) != null) {
            throw new ApiError(name == null || name.isBlank() ? 400 : 409, "tag_name_invalid");
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("id", nextId++);
        tag.addProperty("name", name);
        tag.addProperty("private", true);
        tags.computeIfAbsent(me, k -> new JsonArray()).add(tag);
        return tag.deepCopy();
    }

    /** Renames one of the user's own tags (public tags can't be changed). */
    synchronized JsonObject editTag(int me, long id, JsonObject body) {
        requireFeature(me, "tags.edit");
        JsonObject tag = ownTag(me, id);
        String name = text(body, "name");
        JsonObject named = name == null ? null : tagNamed(me, name);
        if (name == null || name.isBlank() || named != null && named != tag) {
            throw new ApiError(name == null || name.isBlank() ? 400 : 409, "tag_name_invalid");
        }
        tag.addProperty("name", name);
        return tag.deepCopy();
    }

    /** Deletes one of the user's own tags, and takes it off the user's games and balls. */
    synchronized JsonObject deleteTag(int me, long id) {
        requireFeature(me, "tags.delete");
        tags.get(me).remove(ownTag(me, id));
        for (JsonObject game : games(me)) {
            if (game.has("tags")) {
                game.getAsJsonArray("tags").remove(new JsonPrimitive(id));
            }
        }
        for (JsonElement ball : arsenals.getOrDefault(me, new JsonArray())) {
            JsonArray ballTags = ball.getAsJsonObject().getAsJsonArray("tags");
            for (int i = ballTags.size() - 1; i >= 0; i--) {
                if (ballTags.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                    ballTags.remove(i);
                }
            }
        }
        return new JsonObject();
    }

    private JsonObject ownTag(int me, long id) {
        for (JsonElement tag : tags.getOrDefault(me, new JsonArray())) {
            if (tag.getAsJsonObject().get("id").getAsLong() == id) {
                return tag.getAsJsonObject();
            }
        }
        throw new ApiError(tagById(me, id) == null ? 404 : 403, "tag_not_editable");
    }

    private JsonObject tagNamed(int me, String name) {
        for (JsonElement tag : allTags(me)) {
            if (tag.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.trim())) {
                return ownTagOrNull(me, tag.getAsJsonObject());
            }
        }
        return null;
    }

    /** The stored tag itself for one of the user's own tags, else the given (public) one. */
    private JsonObject ownTagOrNull(int me, JsonObject tag) {
        for (JsonElement own : tags.getOrDefault(me, new JsonArray())) {
            if (own.getAsJsonObject().get("id").equals(tag.get("id"))) {
                return own.getAsJsonObject();
            }
        }
        return tag;
    }

    private JsonObject tagById(int me, long id) {
        for (JsonElement tag : allTags(me)) {
            if (tag.getAsJsonObject().get("id").getAsLong() == id) {
                return tag.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's tags of the given ids, as the app reads them (ids of no such tag are left out). */
    private JsonArray tagsOf(int me, JsonArray ids) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            JsonObject tag = tagById(me, id.getAsLong());
            if (tag != null) {
                result.add(tag.deepCopy());
            }
        }
        return result;
    }

    /** Every stored game of the user (the games of the user's blocks), oldest first. */
    private List<JsonObject> games(int userId) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject block : gameBlocks.getOrDefault(userId, List.of())) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                games.add(game.getAsJsonObject());
            }
        }
        return games;
    }

    /** Tags a game (v1/scorecards/games/{id}/tags: the ids); answers the game as its scorecard shows it. */
    synchronized JsonObject tagGame(int me, long gameId, JsonArray ids) {
        requireFeature(me, "scorecards.manageGamesTags");
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("gameId").getAsLong() == gameId) {
                    game.getAsJsonObject().add("tags", ids.deepCopy());
                    for (JsonElement shown : scorecard(me, block).getAsJsonArray("games")) {
                        if (shown.getAsJsonObject().get("id").getAsLong() == gameId) {
                            return shown.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new ApiError(404, "game_not_found");
    }

    /** Tags every game of a block (v1/scorecards/blocks/{id}/tags: {"tags":[ids]}); answers its scorecard. */
    synchronized JsonObject tagBlock(int me, String blockId, JsonArray ids) {
        requireFeature(me, "scorecards.manageGamesTags");
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            if (block.get("blockId").getAsString().equals(blockId)) {
                for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                    game.getAsJsonObject().add("tags", ids.deepCopy());
                }
                return scorecard(me, block);
            }
        }
        throw new ApiError(404, "scorecard_not_found");
    }

    private JsonObject arsenalBall(int me, long id) {
        for (JsonElement ball : arsenals.getOrDefault(me, new JsonArray())) {
            if (ball.getAsJsonObject().get("id").getAsLong() == id) {
                return ball.getAsJsonObject();
            }
        }
        throw new ApiError(404, "ball_not_found");
    }

    /** Sets a ball's tags (v1/arsenals/{id}/tags: the ids); answers the ball. */
    synchronized JsonObject tagBall(int me, long id, JsonArray ids) {
        requireFeature(me, "arsenal.addTagToItem");
        JsonObject ball = arsenalBall(me, id);
        ball.add("tags", tagsOf(me, ids));
        return ball.deepCopy();
    }

    /** Changes a ball's weight (whole pounds, 6 to 16) or the time it is used since (seconds, not ahead). */
    synchronized JsonObject updateBall(int me, long id, JsonObject body) {
        JsonObject ball = arsenalBall(me, id);
        if (body.has("weight") && !body.get("weight").isJsonNull()) {
            int weight = body.get("weight").getAsInt();
            if (weight < 6 || weight > 16) {
                throw new ApiError(400, "weight_invalid");
            }
            ball.addProperty("weight", weight);
        }
        if (body.has("usedSince") && !body.get("usedSince").isJsonNull()) {
            long usedSince = body.get("usedSince").getAsLong();
            if (usedSince > now()) {
                throw new ApiError(400, "used_since_invalid");
            }
            ball.addProperty("usedSince", usedSince);
        }
        return ball.deepCopy();
    }

    /** The frames (1 to 10) of the game in which the ball was thrown. */
    private static List<Integer> framesWithBall(JsonObject game, long ballId) {
        List<Integer> frames = new ArrayList<>();
        if (game.has("arsenal") && game.get("arsenal").isJsonArray()) {
            for (JsonElement used : game.getAsJsonArray("arsenal")) {
                if (used.getAsJsonObject().get("ballId").getAsLong() == ballId) {
                    frames.add(used.getAsJsonObject().get("frame").getAsInt());
                }
            }
        }
        return frames;
    }

    boolean ballUsed(int userId, long ballId) {
        return games(userId).stream().anyMatch(game -> !framesWithBall(game, ballId).isEmpty());
    }

    /**
     * A ball's stats over the owner's games whose frames carry it (v1/arsenals/{id}/stats): each
     * such game with its frames bowled with the ball ("throws") and its score ("average"), oldest
     * first; and the leaves after the ball's first throws (standing pins as bits 0-9), most
     * frequent first.
     */
    synchronized JsonObject ballStats(int me, long id) {
        int owner = me;
        for (Map.Entry<Integer, JsonArray> arsenal : arsenals.entrySet()) {
            for (JsonElement ball : arsenal.getValue()) {
                owner = ball.getAsJsonObject().get("id").getAsLong() == id ? arsenal.getKey() : owner;
            }
        }
        arsenalBall(owner, id);
        JsonArray average = new JsonArray();
        Map<Integer, Integer> leaves = new LinkedHashMap<>();
        for (JsonObject game : games(owner)) {
            List<Integer> frames = framesWithBall(game, id);
            if (frames.isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("gameId", game.get("gameId"));
            item.addProperty("throws", frames.size());
            item.add("average", game.get("score"));
            average.add(item);
            for (int[] leave : leaves(game)) {
                if (frames.contains(leave[0])) {
                    leaves.merge(leave[1], 1, Integer::sum);
                }
            }
        }
        JsonArray pinLeaves = new JsonArray();
        leaves.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(leave -> {
            JsonObject item = new JsonObject();
            item.addProperty("pins", leave.getKey());
            item.addProperty("leaves", leave.getValue());
            pinLeaves.add(item);
        });
        JsonObject stats = new JsonObject();
        stats.add("average", average);
        stats.add("pinLeaves", pinLeaves);
        return stats;
    }

    /**
     * The game's leaves: {frame (1 to 10), standing pins after its first throw as bits 0-9,
     * 1 when the spare was made} for each frame whose first throw left pins.
     */
    private static List<int[]> leaves(JsonObject game) {
        List<int[]> leaves = new ArrayList<>();
        JsonArray pins = game.has("pins") ? game.getAsJsonArray("pins") : new JsonArray();
        for (int frame = 0; frame < 10 && 2 * frame < pins.size(); frame++) {
            JsonElement first = pins.get(2 * frame);
            JsonElement second = 2 * frame + 1 < pins.size() ? pins.get(2 * frame + 1) : JsonNull.INSTANCE;
            int standing = first.isJsonNull() ? 0 : ~first.getAsInt() & 0x3FF;
            if (standing != 0) {
                boolean made = !second.isJsonNull() && (second.getAsInt() & 0x3FF) == 0x3FF;
                leaves.add(new int[]{frame + 1, standing, made ? 1 : 0});
            }
        }
        return leaves;
    }

    /**
     * Counts over the leaves of the games' frames: {splits, makeable leaves (no split), makeable
     * leaves made, single pins, several pins, pocket hits (see pocket) among them}.
     */
    private int[] leaveTotals(List<JsonObject> games) {
        int[] totals = new int[6];
        for (JsonObject game : games) {
            int pocket = pocket(holderOf(game));
            for (int[] leave : leaves(game)) {
                boolean split = isSplit(leave[1]);
                totals[split ? 0 : 1]++;
                totals[2] += split ? 0 : leave[2];
                totals[Integer.bitCount(leave[1]) == 1 ? 3 : 4]++;
                totals[5] += (leave[1] & pocket) == 0 ? 1 : 0;
            }
        }
        return totals;
    }

    /** The lane column (0 to 6, left to right) of each pin, 1 to 10. */
    private static final int[] PIN_COLUMNS = {3, 2, 4, 1, 3, 5, 0, 2, 4, 6};

    /**
     * Whether the standing pins (bits 0-9) are a split: the headpin is down, and a pin is down
     * between two standing pins or just ahead of them, so that no standing pin is in a column
     * between theirs (7-10, 4-6, 5-7, 3-10, 2-7 are splits; 2-8 and 3-9 are not).
     */
    private static boolean isSplit(int standing) {
        int columns = 0;
        for (int pin = 0; pin < 10; pin++) {
            columns |= (standing >> pin & 1) << PIN_COLUMNS[pin];
        }
        int run = columns == 0 ? 0 : columns / Integer.lowestOneBit(columns);
        return (standing & 1) == 0 && (run & run + 1) != 0;
    }

    /**
     * The pins (bits 0-9) that a pocket hit takes: the headpin and the pin on the pocket side of
     * the bowler's bowlingHand, 1-3 for a right hand, 1-2 for a left hand.
     */
    private int pocket(Integer userId) {
        JsonObject user = userId == null ? null : users.get(userId);
        return user != null && "left".equals(text(user, "bowlingHand")) ? 0b11 : 0b101;
    }

    /** The bowler whose games blocks hold the game (or who claimed it from a center), else null. */
    private Integer holderOf(JsonObject game) {
        for (Map.Entry<Integer, List<JsonObject>> blocks : gameBlocks.entrySet()) {
            for (JsonObject block : blocks.getValue()) {
                for (JsonElement held : block.getAsJsonObject("data").getAsJsonArray("games")) {
                    if (held == game) {
                        return blocks.getKey();
                    }
                }
            }
        }
        return game.has("claimedBy") ? game.get("claimedBy").getAsInt() : null;
    }

    /**
     * Whether a game passes the stats filters that are given: "tags", "arsenal_balls" (ids, comma
     * separated: the game carries one of them) and "bowling_center_uuids" (its block's center is one).
     */
    private static boolean passesFilters(JsonObject block, JsonObject game, Map<String, String> filters) {
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            if (filter.getValue() == null || filter.getValue().isBlank()) {
                continue;
            }
            List<String> wanted = new ArrayList<>();
            for (String value : filter.getValue().split(",")) {
                wanted.add(value.trim());
            }
            boolean passes = false;
            if (filter.getKey().equals("bowling_center_uuids")) {
                passes = wanted.contains(text(block, "bowlingCenterUuid"));
            } else if (game.has(filter.getKey().equals("arsenal_balls") ? "arsenal" : filter.getKey())) {
                for (JsonElement used : game.getAsJsonArray(filter.getKey().equals("arsenal_balls") ? "arsenal" : filter.getKey())) {
                    passes |= wanted.contains(used.isJsonObject() ? used.getAsJsonObject().get(used.getAsJsonObject().has("ballId") ? "ballId" : "id").getAsString() : used.getAsString());
                }
            }
            if (!passes) {
                return false;
            }
        }
        return true;
    }

    /** The games' leaves, the most frequent first: {occurrences, converted, missed, pins (standing, bits 0-9)}. */
    private static JsonArray spareCombinations(List<JsonObject> games) {
        Map<Integer, int[]> counts = new LinkedHashMap<>();
        for (JsonObject game : games) {
            for (int[] leave : leaves(game)) {
                counts.computeIfAbsent(leave[1], k -> new int[2])[leave[2]]++;
            }
        }
        JsonArray combinations = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue()[0] + b.getValue()[1] - a.getValue()[0] - a.getValue()[1]).forEach(leave -> {
            JsonObject item = new JsonObject();
            item.addProperty("occurrences", leave.getValue()[0] + leave.getValue()[1]);
            item.addProperty("converted", leave.getValue()[1]);
            item.addProperty("missed", leave.getValue()[0]);
            item.addProperty("pins", leave.getKey());
            combinations.add(item);
        });
        return combinations;
    }

    /** The games' leaves as {pins, occurrences}, the most frequent first. */
    private static JsonArray pinsLeaves(List<JsonObject> games) {
        JsonArray leaves = new JsonArray();
        for (JsonElement combination : spareCombinations(games)) {
            JsonObject item = new JsonObject();
            item.add("pins", combination.getAsJsonObject().get("pins"));
            item.add("occurrences", combination.getAsJsonObject().get("occurrences"));
            leaves.add(item);
        }
        return leaves;
    }

    /**
     * The matches a user plays in (v1/matches/users/{id}): those of one status when a filter is
     * given ("ongoing" also counts the open ones that have begun), limit a page from page 1.
     */
    synchronized JsonArray matchesOfUser(int me, int userId, String filter, int limit, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement match : userMatches(userId)) {
            String status = text(match.getAsJsonObject(), "status");
            if (filter == null || filter.equals(status) || filter.equals("ongoing") && "open".equals(status)) {
                JsonObject shown = withCounts(me, match.getAsJsonObject());
                shown.add("userPosition", userPosition(shown.get("id").getAsInt(), userId));
                found.add(shown);
            }
        }
        JsonArray result = new JsonArray();
        found.stream().skip((long) (page - 1) * limit).limit(limit).forEach(result::add);
        return result;
    }

    /** The bowlers who follow a user, each with whether the asking user follows them. */
    synchronized JsonArray followers(int me, int userId) {
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, java.util.Set<Integer>> follower : following.entrySet()) {
            JsonObject user = users.get(follower.getKey());
            if (user != null && follower.getValue().contains(userId)) {
                JsonObject row = author(follower.getKey());
                row.addProperty("userId", follower.getKey());
                row.add("country", user.get("country"));
                row.add("subscriptionType", user.get("subscriptionType"));
                row.addProperty("following", follows(me, follower.getKey()));
                result.add(row);
            }
        }
        return result;
    }

    /** Answers when the user follows the other (v1/users/{id}/following/{followId}); 404 when not. */
    synchronized JsonObject checkFollowing(int userId, int otherId) {
        if (!follows(userId, otherId)) {
            throw new ApiError(404, "not_following");
        }
        return new JsonObject();
    }

    /** Two bowlers' stats over all their games (v1/archives/compare/users: the other's userId). */
    synchronized JsonArray compareUsers(int me, JsonObject body) {
        JsonArray result = new JsonArray();
        for (int userId : new int[]{me, body.get("userId").getAsInt()}) {
            user(userId);
            JsonObject side = new JsonObject();
            side.addProperty("user", userId);
            side.add("stats", statsOf(games(userId)));
            result.add(side);
        }
        return result;
    }

    /** The tiers of averages that the app names, lowest first; the last one is above 240. */
    private static final String[] TIERS = {"50 - 100", "101 - 130", "131 - 150", "151 - 165", "166 - 180", "181 - 195", "196 - 210", "211 - 220", "221 - 230", "231 - 240", "Superstar"};

    /** The bowler's stats against a tier of averages (v1/archives/compare/interval: its name). */
    synchronized JsonObject compareInterval(int me, JsonObject body) {
        JsonObject result = new JsonObject();
        result.add("interval", tierStats(text(body, "interval")));
        result.add("stats", statsOf(games(me)));
        return result;
    }

    /**
     * The rates, in percent, over the frames of the bowlers whose average lies in the tier (one
     * of TIERS, or a name without numbers for every bowler): clean frames, first balls of nine or
     * better, spares made, strikes, strikes after a strike, pocket hits and strikes among them.
     */
    private JsonObject tierStats(String tier) {
        java.util.regex.Matcher numbers = java.util.regex.Pattern.compile("\\d+").matcher(tier == null ? "" : tier);
        double from = tier != null && tier.equals(TIERS[TIERS.length - 1]) ? 241 : numbers.find() ? Double.parseDouble(numbers.group()) : 0;
        double to = numbers.find() ? Double.parseDouble(numbers.group()) : Double.MAX_VALUE;
        List<JsonObject> inTier = new ArrayList<>();
        for (int userId : users.keySet()) {
            List<JsonObject> games = games(userId);
            double average = games.stream().mapToInt(game -> game.get("score").getAsInt()).average().orElse(-1);
            if (!games.isEmpty() && average >= from && average <= to) {
                inTier.addAll(games);
            }
        }
        int[] frames = frameTotals(inTier);
        int clean = 0;
        int nineOrBetter = 0;
        for (JsonObject game : inTier) {
            List<Integer> throwsMade = game.has("pins") ? throwsOf(game.getAsJsonArray("pins")) : List.of();
            for (int frame = 0; frame < 10 && 2 * frame + 1 < throwsMade.size(); frame++) {
                Integer first = throwsMade.get(2 * frame);
                Integer second = throwsMade.get(2 * frame + 1);
                clean += first != null && (first == 10 || second != null && first + second == 10) ? 1 : 0;
                nineOrBetter += first != null && first >= 9 ? 1 : 0;
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("tier", tier);
        stats.addProperty("clean", percent(clean, frames[0]));
        stats.addProperty("nineOrBetter", percent(nineOrBetter, frames[0]));
        stats.addProperty("spareConv", percent(frames[4], frames[3]));
        stats.addProperty("strike", percent(frames[2], frames[0]));
        stats.addProperty("strikeOnStrike", percent(frames[6], frames[5]));
        stats.addProperty("strike_on_strike", percent(frames[6], frames[5]));
        int pocketHits = frames[2] + leaveTotals(inTier)[5];
        stats.addProperty("pocketHits", percent(pocketHits, frames[0]));
        stats.addProperty("carry", percent(frames[2], pocketHits));
        return stats;
    }

    /** The tier above the one that holds the average (the first tier for an average below it), or null at the top. */
    private static String nextTier(double average) {
        for (int i = 0; i < TIERS.length - 1; i++) {
            if (average <= Double.parseDouble(TIERS[i].replaceAll(".* ", ""))) {
                return average < Double.parseDouble(TIERS[i].replaceAll(" .*", "")) ? TIERS[i] : TIERS[i + 1];
            }
        }
        return null;
    }

    /** The part of the whole in percent, rounded to two decimals. */
    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(10000.0 * part / whole) / 100.0;
    }

    /**
     * Two arsenal balls side by side (v1/arsenals/{ball}/stats?compareId=): for each, its frames
     * thrown, the average of the games it was used in, its strike rate (percent of its first
     * throws), its carry (strikes among its pocket hits, see pocket), its split rate and its leaves.
     */
    synchronized JsonArray compareBalls(int me, long ballId, long otherId) {
        JsonArray result = new JsonArray();
        for (long id : new long[]{ballId, otherId}) {
            JsonObject stats = ballStats(me, id);
            int frames = 0;
            double scores = 0;
            for (JsonElement game : stats.getAsJsonArray("average")) {
                frames += game.getAsJsonObject().get("throws").getAsInt();
                scores += game.getAsJsonObject().get("average").getAsDouble();
            }
            int leftPins = 0;
            int pocketLeaves = 0;
            int splits = 0;
            for (JsonElement leave : stats.getAsJsonArray("pinLeaves")) {
                int pins = leave.getAsJsonObject().get("pins").getAsInt();
                leftPins += leave.getAsJsonObject().get("leaves").getAsInt();
                pocketLeaves += (pins & pocket(me)) == 0 ? leave.getAsJsonObject().get("leaves").getAsInt() : 0;
                splits += isSplit(pins) ? leave.getAsJsonObject().get("leaves").getAsInt() : 0;
            }
            int games = stats.getAsJsonArray("average").size();
            JsonObject ball = new JsonObject();
            ball.addProperty("ballId", id);
            ball.addProperty("throws", frames);
            ball.addProperty("average", games == 0 ? 0 : scores / games);
            ball.addProperty("strikeRate", percent(frames - leftPins, frames));
            ball.addProperty("carryRate", percent(frames - leftPins, frames - leftPins + pocketLeaves));
            ball.addProperty("splitRate", percent(splits, frames));
            ball.add("pinLeaves", stats.getAsJsonArray("pinLeaves"));
            result.add(ball);
        }
        return result;
    }

    /**
     * The bowler's stats compared (v1/archives/compare/stats), answered in every form the app
     * reads: "left" and "right" (the games that pass each side's filters, see inSide; or the
     * given game_ids against all the other games), and the same two sides per tag group, center,
     * lane and date range.
     */
    synchronized JsonObject compareStats(int me, Map<String, String> query) {
        List<JsonObject> left = new ArrayList<>();
        List<JsonObject> right = new ArrayList<>();
        String gameIds = query.get("game_ids");
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            for (JsonElement element : block.getAsJsonObject("data").getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                if (gameIds != null) {
                    (List.of(gameIds.split(",")).contains(game.get("gameId").getAsString()) ? left : right).add(game);
                    continue;
                }
                if (inSide(block, game, query, "", "current_")) {
                    left.add(game);
                }
                if (inSide(block, game, query, "_compare", "previous_")) {
                    right.add(game);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("left", statsOf(left));
        result.add("right", statsOf(right));
        JsonArray tagGroups = new JsonArray();
        JsonArray centers = new JsonArray();
        JsonArray lanes = new JsonArray();
        JsonArray dateRanges = new JsonArray();
        for (List<JsonObject> side : List.of(left, right)) {
            String suffix = side == left ? "" : "_compare";
            String prefix = side == left ? "current_" : "previous_";
            JsonArray tagIds = new JsonArray();
            for (String id : query.getOrDefault("tags" + suffix, "").split(",")) {
                if (!id.isBlank()) {
                    tagIds.add(Long.parseLong(id.trim()));
                }
            }
            JsonObject group = new JsonObject();
            group.add("tags", tagIds);
            group.add("stats", statsOf(side));
            tagGroups.add(group);
            JsonObject center = new JsonObject();
            center.addProperty("customerUuid", query.get("customer_uuid" + suffix));
            center.add("stats", statsOf(side));
            centers.add(center);
            JsonObject lane = new JsonObject();
            lane.addProperty("lane_number", Integer.parseInt(query.getOrDefault("lane_number" + suffix, "0")));
            lane.add("stats", statsOf(side));
            lanes.add(lane);
            JsonObject range = new JsonObject();
            range.addProperty("start", Long.parseLong(query.getOrDefault(prefix + "start", "0")));
            range.addProperty("end", Long.parseLong(query.getOrDefault(prefix + "end", "0")));
            range.add("stats", statsOf(side));
            dateRanges.add(range);
        }
        result.add("tags", tagGroups);
        result.add("customers_uuid", centers);
        result.add("lane_numbers", lanes);
        result.add("date_ranges", dateRanges);
        return result;
    }

    /**
     * Whether a game passes one side's filters that are given: start and end (seconds; the old
     * form names them current_ or previous_), customer_uuid, lane_number, tags and arsenal (ids:
     * any of them), each name with the side's suffix.
     */
    private static boolean inSide(JsonObject block, JsonObject game, Map<String, String> query, String suffix, String oldPrefix) {
        long played = game.get("endTime").getAsLong();
        String start = query.getOrDefault("start" + suffix, query.get(oldPrefix + "start"));
        String end = query.getOrDefault("end" + suffix, query.get(oldPrefix + "end"));
        String lane = query.get("lane_number" + suffix);
        Map<String, String> filters = new HashMap<>();
        filters.put("bowling_center_uuids", query.get("customer_uuid" + suffix));
        filters.put("tags", query.get("tags" + suffix));
        filters.put("arsenal_balls", query.get("arsenal" + suffix));
        return (start == null || played >= Long.parseLong(start)) && (end == null || played <= Long.parseLong(end))
                && (lane == null || lane.equals(text(block, "lane"))) && passesFilters(block, game, filters);
    }

    /**
     * The seeded professional bowlers (v1/users/pba) whose name holds the needle, PAGE_SIZE a
     * page, with their average and games and whether the user follows them.
     */
    synchronized JsonArray pbaBowlers(int me, String needle, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : users.values()) {
            String name = text(user, "firstName") + " " + text(user, "lastName");
            if (seed.getAsJsonArray("pbaBowlers").contains(user.get("email")) && (needle == null || name.toLowerCase().contains(needle.toLowerCase()))) {
                int id = user.get("id").getAsInt();
                List<JsonObject> games = games(id);
                JsonObject bowler = new JsonObject();
                bowler.addProperty("id", id);
                bowler.addProperty("name", name);
                bowler.add("country", user.get("country"));
                bowler.addProperty("following", follows(me, id));
                bowler.addProperty("average", games.stream().mapToInt(game -> game.get("score").getAsInt()).average().orElse(0));
                bowler.addProperty("games", games.size());
                bowler.add("subscriptionType", user.get("subscriptionType"));
                found.add(bowler);
            }
        }
        JsonArray result = new JsonArray();
        found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(result::add);
        return result;
    }

    /** file name -> a share image, as PNG */
    private final Map<String, byte[]> shareImages = new HashMap<>();

    /**
     * A share image of the user's stats (v1/archives/users/{id}/share): a picture with the
     * category and a row for the user and for the bowler compared with (userId), each with the
     * games and their average over the chosen games (the latest "games" of them, or those between
     * date_from and date_to); answers {"url"} where the server serves it.
     */
    synchronized JsonObject share(int userId, Integer comparingWith, String category, String games, String dateFrom, String dateTo, String baseUrl) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.drawString(category == null ? "stats" : category, 16, 32);
        int row = 64;
        for (int bowler : comparingWith == null ? List.of(userId) : List.of(userId, comparingWith)) {
            JsonObject block = statsOf(profileGames(bowler, games == null ? null : Integer.valueOf(games), dateFrom, dateTo, Map.of())).getAsJsonObject("block");
            graphics.drawString(text(users.get(bowler), "firstName") + " " + text(users.get(bowler), "lastName") + ": " + block.get("games").getAsInt()
                    + " games, average " + String.format(java.util.Locale.ROOT, "%.1f", block.get("average").getAsDouble()), 16, row);
            row += 32;
        }
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new ApiError(500, "share_image_failed");
        }
        String name = UUID.randomUUID() + ".png";
        shareImages.put(name, png.toByteArray());
        JsonObject result = new JsonObject();
        result.addProperty("url", baseUrl + "shares/" + name);
        return result;
    }

    synchronized byte[] shareImage(String name) {
        return shareImages.get(name);
    }

    /** Games a bowler needs for a handicap, its basis score and the share of the difference it gives. */
    static final int HANDICAP_GAMES = 9;
    static final int HANDICAP_BASIS = 220;
    static final double HANDICAP_SHARE = 0.9;

    /**
     * The user record with what the server works out from the user's games: the average of the
     * last thirty, and the handicap over them: HANDICAP_SHARE of what the average falls short of
     * HANDICAP_BASIS, in whole pins (points -1 and the games still needed until there are
     * HANDICAP_GAMES).
     */
    private JsonObject withGameData(JsonObject user) {
        List<JsonObject> games = profileGames(user.get("id").getAsInt(), 30, null, null, Map.of());
        double average = games.stream().mapToInt(game -> game.get("score").getAsInt()).average().orElse(0);
        user.addProperty("averageLastThirtyGames", average);
        JsonObject handicap = new JsonObject();
        handicap.addProperty("average", (int) average);
        handicap.addProperty("gamesNeeded", Math.max(0, HANDICAP_GAMES - games.size()));
        handicap.addProperty("points", games.size() < HANDICAP_GAMES ? -1 : (int) Math.max(0, HANDICAP_SHARE * (HANDICAP_BASIS - average)));
        user.add("handicap", handicap);
        // the first of the user's stored games, however they arrived, and the latest bowled at a
        // center's lane (a manual game has no lane player's name to search by)
        JsonObject first = null;
        JsonObject latest = null;
        for (JsonObject block : gameBlocks.getOrDefault(user.get("id").getAsInt(), List.of())) {
            long playedAt = block.getAsJsonObject("data").get("playedAt").getAsLong();
            first = first == null || playedAt < first.getAsJsonObject("data").get("playedAt").getAsLong() ? block : first;
            boolean lane = block.get("folderId").getAsInt() != MANUAL_FOLDER;
            latest = lane && (latest == null || playedAt >= latest.getAsJsonObject("data").get("playedAt").getAsLong()) ? block : latest;
        }
        if (first != null) {
            user.add("firstGameLogged", first.getAsJsonObject("data").get("playedAt"));
        }
        if (latest != null) {
            JsonObject latestGame = new JsonObject();
            latestGame.add("bowlingCenterUuid", latest.get("bowlingCenterUuid"));
            latestGame.add("playerName", latest.get("playerName"));
            user.add("latestGame", latestGame);
        }
        return user;
    }

    /** "junior" under 18, "senior" from 50, else "adult"; null without a birth date (yyyy-MM-dd). */
    private static String ageGroup(String birthdate) {
        if (birthdate == null) {
            return null;
        }
        int years = java.time.Period.between(java.time.LocalDate.parse(birthdate.substring(0, 10)), java.time.LocalDate.now()).getYears();
        return years < 18 ? "junior" : years >= 50 ? "senior" : "adult";
    }

    /**
     * Counts over the frames of the games that hold their pins: {frames, first-ball pins,
     * strikes, spare chances, spares, frames after a strike, strikes among them, frames after an
     * open frame, strikes among them}.
     */
    private static int[] frameTotals(List<JsonObject> games) {
        int[] totals = new int[9];
        for (JsonObject game : games) {
            if (!game.has("pins")) {
                continue;
            }
            List<Integer> throwsMade = throwsOf(game.getAsJsonArray("pins"));
            boolean afterStrike = false;
            boolean afterOpen = false;
            for (int frame = 0; frame < 10 && 2 * frame < throwsMade.size(); frame++) {
                Integer first = throwsMade.get(2 * frame);
                Integer second = 2 * frame + 1 < throwsMade.size() ? throwsMade.get(2 * frame + 1) : null;
                if (first == null) {
                    continue;
                }
                totals[0]++;
                totals[1] += first;
                totals[2] += first == 10 ? 1 : 0;
                if (first < 10 && second != null) {
                    totals[3]++;
                    totals[4] += first + second == 10 ? 1 : 0;
                }
                if (afterStrike) {
                    totals[5]++;
                    totals[6] += first == 10 ? 1 : 0;
                }
                if (afterOpen) {
                    totals[7]++;
                    totals[8] += first == 10 ? 1 : 0;
                }
                afterStrike = first == 10;
                afterOpen = first < 10 && second != null && first + second < 10;
            }
        }
        return totals;
    }

    // endregion

    // region matches

    synchronized JsonObject createMatch(int me, JsonObject body) {
        int id = nextId++;
        JsonObject match = body.deepCopy();
        match.addProperty("id", id);
        match.add("createdBy", author(me));
        match.addProperty("created", now());
        match.addProperty("status", "open");
        if (body.has("startTime") && !body.get("startTime").isJsonNull()) {
            match.add("starts", body.get("startTime"));
        }
        JsonArray players = new JsonArray();
        players.add(author(me));
        match.add("users", players);
        match.remove("password");
        matches.put(id, match);
        invite(me, match, body.get("users"));
        if (body.has("password") && !body.get("password").isJsonNull()) {
            matchPasswords.put(id, body.get("password").getAsString());
        }
        return match.deepCopy();
    }

    synchronized JsonArray matches() {
        JsonArray result = new JsonArray();
        for (JsonObject match : matches.values()) {
            result.add(match.deepCopy());
        }
        return result;
    }

    /**
     * The Play tab's lists: open matches that have begun ("ongoing") or have yet to begin
     * ("upcoming"), and the private matches that the bowler plays in; expired ones are left out.
     */
    synchronized JsonObject events(int me) {
        JsonArray ongoing = new JsonArray();
        JsonArray upcoming = new JsonArray();
        JsonArray mine = new JsonArray();
        JsonArray played = userMatches(me);
        for (JsonObject match : matches.values()) {
            if (match.has("expires") && match.get("expires").getAsLong() < now()) {
                continue;
            }
            if ("private".equals(text(match, "privacy"))) {
                if (played.contains(match)) {
                    mine.add(withCounts(me, match));
                }
            } else if (match.has("starts") && match.get("starts").getAsLong() > now()) {
                upcoming.add(withCounts(me, match));
            } else {
                ongoing.add(withCounts(me, match));
            }
        }
        JsonObject events = new JsonObject();
        events.add("ongoing", ongoing);
        events.add("upcoming", upcoming);
        events.add("private", mine);
        return events;
    }

    /**
     * The matches grouped by status, as the lists of a match listing; the "livescoring" filter
     * keeps the ongoing ones, the only ones that can be watched live, "lhcp" the handicap ones.
     */
    synchronized JsonObject matchesByStatus(int me, String filter) {
        JsonObject result = new JsonObject();
        for (String status : new String[]{"open", "upcoming", "ongoing", "finished"}) {
            result.add(status, new JsonArray());
        }
        for (JsonObject match : matches.values()) {
            String status = matchStatus(match);
            if (result.has(status) && (!filter.equals("livescoring") || status.equals("ongoing")) && (!filter.equals("lhcp") || hasHcp(match))) {
                result.getAsJsonArray(status).add(withCounts(me, match));
            }
        }
        return result;
    }

    /**
     * The match as the lists show it: its players, attempts and those being bowled now
     * (statistics, playersLive), and how many of its players the bowler follows.
     */
    private JsonObject withCounts(int me, JsonObject match) {
        JsonObject shown = match.deepCopy();
        List<JsonObject> attempts = matchAttempts.getOrDefault(match.get("id").getAsInt(), List.of());
        int live = 0;
        for (JsonObject attempt : attempts) {
            live += text(attempt, "status").equals("bowling") ? 1 : 0;
        }
        int friends = 0;
        for (JsonElement player : match.getAsJsonArray("users")) {
            friends += follows(me, player.getAsJsonObject().get("id").getAsInt()) ? 1 : 0;
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("totalPlayers", match.getAsJsonArray("users").size());
        statistics.addProperty("totalAttempts", attempts.size());
        statistics.addProperty("totalLive", live);
        shown.add("statistics", statistics);
        shown.addProperty("playersLive", live > 0);
        shown.addProperty("friendsParticipating", friends);
        return shown;
    }

    private static boolean hasHcp(JsonObject match) {
        return match.has("hcp") && !match.get("hcp").isJsonNull() && match.get("hcp").getAsBoolean();
    }

    private JsonArray userMatches(int userId) {
        JsonArray result = new JsonArray();
        for (JsonObject match : matches.values()) {
            for (JsonElement player : match.getAsJsonArray("users")) {
                if (player.getAsJsonObject().get("id").getAsInt() == userId) {
                    result.add(match.deepCopy());
                }
            }
        }
        return result;
    }

    /** Joins the match; a private match needs its password. Joining twice changes nothing. */
    synchronized JsonObject joinMatch(int me, int matchId, String password) {
        JsonObject match = matches.get(matchId);
        if (match == null) {
            throw new ApiError(404, "match_not_found");
        }
        String required = matchPasswords.get(matchId);
        boolean invited = invitations.getOrDefault(matchId, Map.of()).containsKey(me);
        if (required != null && !required.equals(password) && !invited) {
            throw new ApiError(403, "access denied");
        }
        JsonArray players = match.getAsJsonArray("users");
        for (JsonElement player : players) {
            if (player.getAsJsonObject().get("id").getAsInt() == me) {
                return match(me, matchId);
            }
        }
        players.add(author(me));
        if (invited) {
            answerInvitation(me, matchId, "accepted");
        }
        return match(me, matchId);
    }

    /** The match's bowlers (v1/matches/{id}/users): its players and those invited who have not declined. */
    synchronized JsonArray matchUsers(int matchId) {
        JsonObject match = matches.get(matchId);
        if (match == null) {
            throw new ApiError(404, "match_not_found");
        }
        JsonArray users = match.getAsJsonArray("users").deepCopy();
        for (Map.Entry<Integer, String> invited : invitations.getOrDefault(matchId, Map.of()).entrySet()) {
            if (invited.getValue().equals("pending")) {
                users.add(author(invited.getKey()));
            }
        }
        return users;
    }

    // endregion

    // region play: live lanes, live tracking claims, match play

    /** The games being bowled on the centers' lanes, one a player (seeded, then moved on by the balls thrown). */
    private final List<JsonObject> liveGames = new ArrayList<>();
    /** The live games that have ended, oldest first. */
    private final List<JsonObject> finishedLiveGames = new ArrayList<>();
    /** Live tracking claims by id: the center, lane and player number whose games a bowler follows. */
    private final Map<Integer, JsonObject> liveClaims = new HashMap<>();
    /** match id -> its attempts, oldest first: the player, the lane and the games bowled */
    private final Map<Integer, List<JsonObject>> matchAttempts = new HashMap<>();

    /** Gives a lane's game its live id, competition, times and empty tags, balls and note. */
    private JsonObject newLiveGame(JsonObject game) {
        game.addProperty("liveId", "live-" + nextId++);
        game.addProperty("competitionId", nextId++);
        game.addProperty("startTime", now());
        game.addProperty("updated", now());
        game.add("tags", new JsonArray());
        game.add("arsenals", new JsonArray());
        game.addProperty("note", "");
        if (!game.has("pins")) {
            game.add("pins", new JsonArray());
        }
        return game;
    }

    private JsonObject laneGame(String centerUuid, int lane, int playerNumber) {
        for (JsonObject game : liveGames) {
            if (game.get("bowlingCenterUUID").getAsString().equals(centerUuid) && game.get("lane").getAsInt() == lane
                    && game.get("playerNumber").getAsInt() == playerNumber) {
                return game;
            }
        }
        return null;
    }

    private static boolean sameSlot(JsonObject game, JsonObject other) {
        return game.get("bowlingCenterUUID").getAsString().equals(other.get("bowlingCenterUUID").getAsString())
                && game.get("lane").getAsInt() == other.get("lane").getAsInt()
                && game.get("playerNumber").getAsInt() == other.get("playerNumber").getAsInt();
    }

    /** Adds a ball (pins down in the rack); a strike in frames 1-9 ends its frame. */
    private static void addThrow(JsonArray pins, int rack) {
        pins.add(rack);
        if (pins.size() < 18 && pins.size() % 2 == 1 && Integer.bitCount(rack & 0x3FF) == 10) {
            pins.add(JsonNull.INSTANCE);
        }
    }

    private static boolean finished(JsonArray pins) {
        if (pins.size() < 20) {
            return false;
        }
        List<Integer> made = throwsOf(pins);
        return pins.size() == 21 || made.get(18) + made.get(19) < 10;
    }

    /** The best score the game can still reach: every ball left takes the whole rack. */
    private static int maxScore(JsonArray pins) {
        JsonArray best = pins.deepCopy();
        while (!finished(best)) {
            addThrow(best, 0x3FF);
        }
        return score(best);
    }

    /** A game's owner as both readers take it: the lane list (first_name, last_name) and live tracking. */
    private JsonObject owner(int userId) {
        JsonObject owner = author(userId);
        owner.add("first_name", owner.get("firstName"));
        owner.add("last_name", owner.get("lastName"));
        if (!owner.has("avatar")) {
            owner.addProperty("avatar", "");
        }
        return owner;
    }

    /** A lane's game as the live routes give it: marks and frame scores worked out from the pins. */
    private JsonObject liveView(JsonObject game) {
        JsonObject view = new JsonObject();
        for (String name : new String[]{"bowlingCenterUUID", "liveId", "lane", "game", "updated", "playerName", "playerNumber",
                "teamName", "activePlayer", "competitionId", "startTime", "tags", "arsenals", "note"}) {
            view.add(name, game.has(name) ? game.get(name).deepCopy() : JsonNull.INSTANCE);
        }
        JsonArray pins = game.getAsJsonArray("pins");
        List<Integer> made = throwsOf(pins);
        JsonArray scores = new JsonArray();
        frameScores(made).forEach(scores::add);
        view.add("pins", pins.deepCopy());
        view.add("throws", marks(made));
        view.add("scores", scores);
        view.add("speed", new JsonArray());
        view.addProperty("playerHcp", 0);
        view.addProperty("teamHcp", 0);
        view.addProperty("maxScore", maxScore(pins));
        view.addProperty("scoreCompletedGames", score(pins));
        view.add("belongsTo", game.has("userId") ? owner(game.get("userId").getAsInt()) : JsonNull.INSTANCE);
        return view;
    }

    /** A finished live game as live tracking lists it. */
    private JsonObject finishedView(JsonObject game) {
        JsonObject view = liveView(game);
        view.add("id", game.get("id"));
        view.add("bowlingCenterUuid", game.get("bowlingCenterUUID"));
        view.add("endTime", game.get("endTime"));
        view.addProperty("scoreType", 0);
        view.addProperty("adjustedFrames", 0);
        return view;
    }

    /**
     * A ball thrown on a lane, as the center's scoring system reports it: the player's pins down in
     * the rack (bits 0-9). A player new to the lane starts a game; a finished game is kept (and, when
     * a bowler follows it, posted to the feed or counted in the match attempt) and the next begins.
     * Returns the id of the match whose attempt the game belongs to, or 0.
     */
    synchronized int bowl(String centerUuid, JsonObject body) {
        int lane = body.get("lane").getAsInt();
        int playerNumber = body.get("playerNumber").getAsInt();
        JsonObject game = laneGame(centerUuid, lane, playerNumber);
        if (game == null) {
            game = new JsonObject();
            game.addProperty("bowlingCenterUUID", centerUuid);
            game.addProperty("lane", lane);
            game.addProperty("playerNumber", playerNumber);
            game.add("playerName", body.get("playerName"));
            game.addProperty("teamName", "");
            game.addProperty("game", 1);
            game.addProperty("activePlayer", true);
            liveGames.add(newLiveGame(game));
        }
        JsonArray pins = game.getAsJsonArray("pins");
        addThrow(pins, body.get("pins").getAsInt());
        game.addProperty("updated", now());
        int matchId = game.has("matchId") ? game.get("matchId").getAsInt() : 0;
        if (!finished(pins)) {
            return matchId;
        }
        JsonObject done = game.deepCopy();
        done.addProperty("id", nextId++);
        done.addProperty("endTime", now());
        finishedLiveGames.add(done);
        JsonObject next = new JsonObject();
        for (String name : new String[]{"bowlingCenterUUID", "lane", "playerNumber", "playerName", "teamName", "activePlayer", "userId", "claimId", "matchId"}) {
            if (game.has(name)) {
                next.add(name, game.get(name));
            }
        }
        next.addProperty("game", game.get("game").getAsInt() + 1);
        liveGames.set(liveGames.indexOf(game), newLiveGame(next));
        if (matchId > 0) {
            JsonObject attempt = bowlingAttempt(matchId, game.get("userId").getAsInt());
            attempt.getAsJsonArray("games").add(scorecardGame(done));
            archiveLiveGame(game.get("userId").getAsInt(), done, "match-" + matchId + "-" + attempt.get("attempt"), "matches").addProperty("matchId", matchId);
            if (attempt.getAsJsonArray("games").size() >= gamesOf(matches.get(matchId))) {
                attempt.addProperty("status", "completed");
                next.remove("matchId");
                next.remove("userId");
            }
        } else if (done.has("userId")) {
            archiveLiveGame(done.get("userId").getAsInt(), done, "live-" + done.get("claimId"), "competition");
            postGame(done);
        }
        return matchId;
    }

    /**
     * A finished live game that a bowler tracked or bowled in a match attempt joins the bowler's
     * block of that claim or attempt (its source), made in the folder at the first game: the block.
     */
    private JsonObject archiveLiveGame(int userId, JsonObject done, String source, String folder) {
        JsonObject block = null;
        for (JsonObject held : gameBlocks.computeIfAbsent(userId, k -> new ArrayList<>())) {
            block = source.equals(text(held, "source")) ? held : block;
        }
        if (block == null) {
            JsonObject data = new JsonObject();
            data.add("playedAt", done.get("startTime"));
            data.add("games", new JsonArray());
            block = new JsonObject();
            block.addProperty("blockId", String.valueOf(nextId++));
            block.addProperty("source", source);
            block.addProperty("folderId", FOLDERS.indexOf(folder) + 1);
            block.addProperty("folderName", folder);
            block.addProperty("kind", "games_block");
            block.add("bowlingCenterUuid", done.get("bowlingCenterUUID"));
            block.add("lane", done.get("lane"));
            block.add("playerName", done.get("playerName"));
            block.add("data", data);
            gameBlocks.get(userId).add(block);
        }
        JsonObject item = new JsonObject();
        item.add("gameId", done.get("id"));
        item.addProperty("game", block.getAsJsonObject("data").getAsJsonArray("games").size() + 1);
        item.add("startTime", done.get("startTime"));
        item.add("endTime", done.get("endTime"));
        item.addProperty("score", score(done.getAsJsonArray("pins")));
        item.add("pins", done.get("pins").deepCopy());
        block.getAsJsonObject("data").getAsJsonArray("games").add(item);
        retotal(block);
        JsonObject user = users.get(userId);
        user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() + 1);
        return block;
    }

    /** The games on the center's lanes as the connect flow lists them (v1/games/{uuid}). */
    synchronized JsonArray centerGames(String centerUuid) {
        JsonArray games = new JsonArray();
        for (JsonObject game : liveGames) {
            if (!game.get("bowlingCenterUUID").getAsString().equals(centerUuid)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("bowlingCenterUuid", centerUuid);
            item.add("laneNumber", game.get("lane"));
            item.add("playerNumber", game.get("playerNumber"));
            item.add("playerId", game.get("playerNumber"));
            item.add("playerName", game.get("playerName"));
            item.add("competitionId", game.get("competitionId"));
            item.add("gameNumber", game.get("game"));
            int thrown = 0;
            for (JsonElement rack : game.getAsJsonArray("pins")) {
                thrown += rack.isJsonNull() ? 0 : 1;
            }
            item.addProperty("completedThrows", thrown);
            if (game.has("userId")) {
                item.add("belongsTo", owner(game.get("userId").getAsInt()));
            }
            games.add(item);
        }
        return games;
    }

    /** Claims a lane's game for live tracking (v1/bowlingcenters/{uuid}/claims: the lane and live id). */
    synchronized JsonObject claimLiveGame(int me, String centerUuid, JsonObject body) {
        JsonObject game = null;
        for (JsonObject candidate : liveGames) {
            if (candidate.get("bowlingCenterUUID").getAsString().equals(centerUuid)
                    && candidate.get("liveId").getAsString().equals(text(body, "liveId"))) {
                game = candidate;
            }
        }
        if (game == null) {
            throw new ApiError(404, "live_game_not_found");
        }
        if (game.has("userId") && game.get("userId").getAsInt() != me) {
            throw new ApiError(409, "game_already_claimed");
        }
        int id = nextId++;
        JsonObject claim = new JsonObject();
        claim.addProperty("claimId", id);
        claim.addProperty("bowlingCenterUUID", centerUuid);
        claim.add("lane", game.get("lane"));
        claim.add("playerNumber", game.get("playerNumber"));
        claim.add("liveId", game.get("liveId"));
        claim.addProperty("userId", me);
        liveClaims.put(id, claim);
        game.addProperty("userId", me);
        game.addProperty("claimId", id);
        return claim.deepCopy();
    }

    private JsonObject liveClaim(int me, int claimId) {
        JsonObject claim = liveClaims.get(claimId);
        if (claim == null || claim.get("userId").getAsInt() != me) {
            throw new ApiError(400, "no claim with that id");
        }
        return claim;
    }

    /**
     * A live tracking claim: the lane's game now and the games that the player has finished there,
     * unclaimed or the bowler's (v1/bowlingcenters/{uuid}/claims/{id}); an ended claim answers 400.
     */
    synchronized JsonObject claimedLiveGames(int me, int claimId) {
        JsonObject claim = liveClaim(me, claimId);
        JsonObject game = laneGame(claim.get("bowlingCenterUUID").getAsString(), claim.get("lane").getAsInt(), claim.get("playerNumber").getAsInt());
        JsonArray completed = new JsonArray();
        for (JsonObject done : finishedLiveGames) {
            if (sameSlot(done, claim) && (!done.has("userId") || done.get("userId").getAsInt() == me)) {
                completed.add(finishedView(done));
            }
        }
        JsonObject result = new JsonObject();
        result.add("live", game == null ? JsonNull.INSTANCE : liveView(game));
        result.add("completed", completed);
        return result;
    }

    /** Ends a live tracking claim; with discardGames the games finished under it are given up too. */
    synchronized JsonObject endLiveClaim(int me, int claimId, boolean discardGames) {
        liveClaim(me, claimId);
        liveClaims.remove(claimId);
        List<JsonObject> games = new ArrayList<>(liveGames);
        if (discardGames) {
            games.addAll(finishedLiveGames);
            for (JsonObject block : new ArrayList<>(gameBlocks.getOrDefault(me, List.of()))) {
                if (("live-" + claimId).equals(text(block, "source"))) {
                    gameBlocks.get(me).remove(block);
                    JsonObject user = users.get(me);
                    user.addProperty("gamesClaimed", user.get("gamesClaimed").getAsLong() - block.getAsJsonObject("data").getAsJsonArray("games").size());
                }
            }
        }
        for (JsonObject game : games) {
            if (game.has("claimId") && game.get("claimId").getAsInt() == claimId) {
                game.remove("claimId");
                game.remove("userId");
            }
        }
        return new JsonObject();
    }

    /** Sets the tags, balls (arsenal) or note of one of the claim's games, named by its live id. */
    synchronized JsonObject setLiveGameDetail(int me, int claimId, String detail, JsonObject body) {
        JsonObject claim = liveClaim(me, claimId);
        List<JsonObject> games = new ArrayList<>(liveGames);
        games.addAll(finishedLiveGames);
        for (JsonObject game : games) {
            if (sameSlot(game, claim) && game.get("liveId").getAsString().equals(text(body, "liveId"))) {
                if (detail.equals("tags")) {
                    JsonArray tags = new JsonArray();
                    for (JsonElement id : body.getAsJsonArray("tags")) {
                        JsonObject tag = new JsonObject();
                        tag.add("id", id);
                        tags.add(tag);
                    }
                    game.add("tags", tags);
                } else if (detail.equals("arsenal")) {
                    game.add("arsenals", body.get("arsenals"));
                } else {
                    game.add("note", body.get("note"));
                }
                return new JsonObject();
            }
        }
        throw new ApiError(404, "live_game_not_found");
    }

    /** Claims finished live games that nobody owns for the bowler (v1/games/retroactiveclaims). */
    synchronized JsonObject retroactiveClaims(int me, JsonArray games) {
        JsonArray claimed = new JsonArray();
        for (JsonElement item : games) {
            for (JsonObject done : finishedLiveGames) {
                if (done.get("id").getAsLong() == item.getAsJsonObject().get("gameId").getAsLong() && !done.has("userId")) {
                    done.addProperty("userId", me);
                    archiveLiveGame(me, done, "live-" + done.get("id"), "competition");
                    claimed.add(done.get("id"));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("games", claimed);
        return result;
    }

    /** A finished game that a bowler followed goes to the feed: one post a claim, its games added as they end. */
    private void postGame(JsonObject done) {
        JsonObject game = finishedGame(done.get("id").getAsLong());
        for (JsonObject post : posts) {
            if (post.has("claimId") && post.get("claimId").equals(done.get("claimId"))) {
                post.getAsJsonArray("games").add(game);
                return;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("objectType", "bowling");
        createPost(done.get("userId").getAsInt(), body);
        posts.get(0).add("claimId", done.get("claimId"));
        posts.get(0).getAsJsonArray("games").add(game);
        placePost(posts.get(0), game.get("id").getAsLong());
    }

    /** A finished live game as a post lists it: its id, score and number. */
    private JsonObject finishedGame(long id) {
        for (JsonObject done : finishedLiveGames) {
            if (done.get("id").getAsLong() == id) {
                JsonObject game = new JsonObject();
                game.addProperty("id", id);
                game.addProperty("score", score(done.getAsJsonArray("pins")));
                game.add("gameNumber", done.get("game"));
                return game;
            }
        }
        throw new ApiError(404, "game_not_found");
    }

    /** The folder of the user's archive with this name, as a one-item list (v1/archives/users/{id}/folder/{name}). */
    JsonArray archiveFolder(String name) {
        JsonObject folder = new JsonObject();
        folder.addProperty("id", List.of("competition", "manual", "training", "matches").indexOf(name) + 1);
        folder.addProperty("name", name);
        JsonArray folders = new JsonArray();
        folders.add(folder);
        return folders;
    }

    private static int gamesOf(JsonObject match) {
        return match.has("games") ? match.get("games").getAsInt() : 1;
    }

    private JsonObject bowlingAttempt(int matchId, int userId) {
        for (JsonObject attempt : matchAttempts.getOrDefault(matchId, List.of())) {
            if (attempt.get("userId").getAsInt() == userId && attempt.get("status").getAsString().equals("bowling")) {
                return attempt;
            }
        }
        return null;
    }

    private JsonObject lastAttempt(int matchId, int userId) {
        JsonObject last = null;
        for (JsonObject attempt : matchAttempts.getOrDefault(matchId, List.of())) {
            if (attempt.get("userId").getAsInt() == userId) {
                last = attempt;
            }
        }
        return last;
    }

    private static boolean isPlayer(JsonObject match, int userId) {
        for (JsonElement player : match.getAsJsonArray("users")) {
            if (player.getAsJsonObject().get("id").getAsInt() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The handicap that a player bowls a handicap match with, a game: the points of their
     * handicap when they have one (see withGameData), else none. An attempt keeps it from its start.
     */
    private int handicapOf(JsonObject match, int userId) {
        return hasHcp(match) ? Math.max(0, withGameData(users.get(userId).deepCopy()).getAsJsonObject("handicap").get("points").getAsInt()) : 0;
    }

    private JsonObject playedMatch(int matchId) {
        JsonObject match = matches.get(matchId);
        if (match == null) {
            throw new ApiError(404, "match_not_found");
        }
        return match;
    }

    /**
     * Starts an attempt at the match on a lane's game (v1/matches/{id}, POST: the center, competition,
     * player number and name); the answer carries the attempt and a claim id for each of its games.
     */
    synchronized JsonObject playMatch(int me, int matchId, JsonObject body) {
        JsonObject match = playedMatch(matchId);
        if (!isPlayer(match, me)) {
            throw new ApiError(403, "you have to join the match before playing it");
        }
        JsonObject game = null;
        for (JsonObject candidate : liveGames) {
            if (candidate.get("bowlingCenterUUID").getAsString().equals(text(body, "bowlingCenterUuid"))
                    && candidate.get("competitionId").getAsLong() == body.get("competitionId").getAsLong()
                    && candidate.get("playerNumber").getAsInt() == body.get("playerId").getAsInt()) {
                game = candidate;
            }
        }
        if (game == null) {
            throw new ApiError(404, "game_not_found");
        }
        if (game.has("userId") && game.get("userId").getAsInt() != me) {
            throw new ApiError(409, "game_already_claimed");
        }
        JsonObject last = lastAttempt(matchId, me);
        JsonObject attempt = new JsonObject();
        attempt.addProperty("userId", me);
        attempt.addProperty("attempt", last == null ? 1 : last.get("attempt").getAsInt() + 1);
        attempt.addProperty("status", "bowling");
        attempt.addProperty("hcp", handicapOf(match, me));
        attempt.add("bowlingCenterUUID", game.get("bowlingCenterUUID"));
        attempt.add("lane", game.get("lane"));
        attempt.add("playerNumber", game.get("playerNumber"));
        attempt.add("games", new JsonArray());
        matchAttempts.computeIfAbsent(matchId, id -> new ArrayList<>()).add(attempt);
        game.addProperty("userId", me);
        game.addProperty("matchId", matchId);
        JsonArray claimIds = new JsonArray();
        for (int i = 0; i < gamesOf(match); i++) {
            claimIds.add(nextId++);
        }
        JsonObject play = body.deepCopy();
        play.add("claimId", claimIds);
        play.add("attempt", attempt.get("attempt"));
        play.add("gameNumber", game.get("game"));
        return play;
    }

    /** Gives up the bowler's attempt at the match (v1/matches/{id}/forfeit); only while it is being bowled. */
    synchronized JsonObject forfeit(int me, int matchId) {
        playedMatch(matchId);
        JsonObject attempt = bowlingAttempt(matchId, me);
        if (attempt == null) {
            throw new ApiError(400, "you can only forfeit a match while playing it");
        }
        attempt.addProperty("status", "failed");
        JsonObject game = laneGame(attempt.get("bowlingCenterUUID").getAsString(), attempt.get("lane").getAsInt(), attempt.get("playerNumber").getAsInt());
        if (game != null) {
            game.remove("matchId");
            game.remove("userId");
        }
        return new JsonObject();
    }

    private static JsonObject scorecardGame(JsonObject game) {
        JsonArray pins = game.getAsJsonArray("pins");
        List<Integer> made = throwsOf(pins);
        JsonArray scores = new JsonArray();
        frameScores(made).forEach(scores::add);
        JsonObject result = new JsonObject();
        result.add("game", game.get("game"));
        result.add("startTime", game.get("startTime"));
        result.add("endTime", game.get("endTime"));
        result.addProperty("hpu", 0);
        result.addProperty("maxScore", maxScore(pins));
        result.add("pins", pins.deepCopy());
        result.add("scores", scores);
        result.add("throws", marks(made));
        result.addProperty("totalScore", score(pins));
        return result;
    }

    /** An attempt's games: those bowled and, while it lasts, the one on the lane. */
    private JsonArray attemptGames(JsonObject attempt) {
        JsonArray games = attempt.getAsJsonArray("games").deepCopy();
        if (attempt.get("status").getAsString().equals("bowling")) {
            JsonObject game = laneGame(attempt.get("bowlingCenterUUID").getAsString(), attempt.get("lane").getAsInt(), attempt.get("playerNumber").getAsInt());
            if (game != null) {
                games.add(scorecardGame(game));
            }
        }
        // Each game of a handicap match counts the attempt's handicap on top of its pins.
        int hcp = attempt.has("hcp") ? attempt.get("hcp").getAsInt() : 0;
        for (JsonElement game : games) {
            game.getAsJsonObject().addProperty("hpu", hcp);
            game.getAsJsonObject().addProperty("totalScore", game.getAsJsonObject().get("totalScore").getAsInt() + hcp);
        }
        return games;
    }

    /** The handicap that the attempt's games have used so far. */
    private int hcpUsed(JsonObject attempt) {
        return (attempt.has("hcp") ? attempt.get("hcp").getAsInt() : 0) * attemptGames(attempt).size();
    }

    private int attemptScore(JsonObject attempt) {
        int total = 0;
        for (JsonElement game : attemptGames(attempt)) {
            total += game.getAsJsonObject().get("totalScore").getAsInt();
        }
        return total;
    }

    /** Each player's best attempt, highest score first. */
    private List<JsonObject> standings(int matchId) {
        Map<Integer, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject attempt : matchAttempts.getOrDefault(matchId, List.of())) {
            JsonObject current = best.get(attempt.get("userId").getAsInt());
            if (current == null || attemptScore(attempt) > attemptScore(current)) {
                best.put(attempt.get("userId").getAsInt(), attempt);
            }
        }
        List<JsonObject> standings = new ArrayList<>(best.values());
        standings.sort(Comparator.comparingInt(this::attemptScore).reversed());
        return standings;
    }

    private int position(List<JsonObject> standings, JsonObject attempt) {
        int position = 1;
        while (position <= standings.size() && attemptScore(standings.get(position - 1)) > attemptScore(attempt)) {
            position++;
        }
        return position;
    }

    /** A bowler's place in the match (userPosition): their best attempt's status and position, or null before they bowl. */
    private JsonObject userPosition(int matchId, int userId) {
        List<JsonObject> standings = standings(matchId);
        for (JsonObject best : standings) {
            if (best.get("userId").getAsInt() == userId) {
                JsonObject position = new JsonObject();
                position.add("status", best.get("status"));
                position.addProperty("position", position(standings, best));
                position.addProperty("totalScore", attemptScore(best));
                return position;
            }
        }
        return null;
    }

    /** The live leaderboard of the match as a player sees it (the MATCH channel, "matches:<player id>"). */
    synchronized JsonObject matchUpdate(int matchId, int playerId) {
        JsonArray board = new JsonArray();
        List<JsonObject> standings = standings(matchId);
        for (JsonObject attempt : standings) {
            JsonObject user = users.get(attempt.get("userId").getAsInt());
            JsonObject entry = new JsonObject();
            entry.add("id", attempt.get("userId"));
            entry.addProperty("na", text(user, "firstName") + " " + text(user, "lastName"));
            entry.add("co", user.get("country"));
            entry.addProperty("sc", attemptScore(attempt));
            entry.addProperty("po", position(standings, attempt));
            entry.add("st", attempt.get("status"));
            entry.add("hp", attempt.has("hcp") ? attempt.get("hcp") : new JsonPrimitive(0));
            entry.addProperty("hpu", hcpUsed(attempt));
            board.add(entry);
        }
        JsonObject match = playedMatch(matchId);
        JsonObject mine = lastAttempt(matchId, playerId);
        JsonObject update = new JsonObject();
        update.addProperty("id", matchId);
        update.addProperty("tg", gamesOf(match));
        update.addProperty("cg", mine == null ? 0 : Math.min(mine.getAsJsonArray("games").size() + 1, gamesOf(match)));
        update.add("st", mine == null ? JsonNull.INSTANCE : mine.get("status"));
        update.add("lb", board);
        return update;
    }

    /** A player's card for the match's spectators ("matches:spectators:<match id>:<player id>"): their latest attempt, game by game. */
    synchronized JsonObject spectatorPlayer(int matchId, int playerId) {
        JsonObject attempt = lastAttempt(matchId, playerId);
        JsonObject card = new JsonObject();
        if (attempt == null) {
            return card;
        }
        JsonObject user = users.get(playerId);
        card.addProperty("id", playerId);
        card.addProperty("na", text(user, "firstName") + " " + text(user, "lastName"));
        card.add("co", user.get("country"));
        card.addProperty("sc", attemptScore(attempt));
        card.addProperty("po", position(standings(matchId), attempt));
        card.add("games", attemptGames(attempt));
        return card;
    }

    /** A player's latest attempt, game by game (the LIVE_SCORECARD channel, "scorecard:<match id>:<player id>"). */
    synchronized JsonObject liveScorecard(int matchId, int playerId) {
        JsonObject attempt = lastAttempt(matchId, playerId);
        JsonObject scorecard = new JsonObject();
        if (attempt == null) {
            return scorecard;
        }
        scorecard.add("games", attemptGames(attempt));
        scorecard.addProperty("totalScore", attemptScore(attempt));
        scorecard.addProperty("hp", attempt.has("hcp") ? attempt.get("hcp").getAsInt() : 0);
        scorecard.add("status", attempt.get("status"));
        scorecard.addProperty("position", position(standings(matchId), attempt));
        for (JsonElement center : seed.getAsJsonArray("bowlingCenters")) {
            if (center.getAsJsonObject().get("uuid").equals(attempt.get("bowlingCenterUUID"))) {
                JsonObject bowlingCenter = center.getAsJsonObject().deepCopy();
                bowlingCenter.add("name", bowlingCenter.get("companyName"));
                scorecard.add("bowlingCenter", bowlingCenter);
            }
        }
        return scorecard;
    }

    // region matches: final leaderboard, edit and delete, share, summary

    /**
     * The match's leaderboard (v1/matches/{id}/leaderboard): each player's best attempt, highest
     * score first, with its games' totals; "following" keeps the bowler and those they follow, a
     * center's uuid the attempts bowled there. One page holds them all; later pages are empty.
     */
    synchronized JsonArray matchLeaderboard(int me, int matchId, String filter, int page) {
        playedMatch(matchId);
        JsonArray board = new JsonArray();
        List<JsonObject> standings = standings(matchId);
        for (JsonObject attempt : page > 1 ? List.<JsonObject>of() : standings) {
            int userId = attempt.get("userId").getAsInt();
            if ("following".equals(filter) ? userId != me && !follows(me, userId)
                    : filter != null && !filter.equals(text(attempt, "bowlingCenterUUID"))) {
                continue;
            }
            JsonObject user = users.get(userId);
            JsonObject player = new JsonObject();
            player.addProperty("id", userId);
            player.add("firstName", user.get("firstName"));
            player.add("lastName", user.get("lastName"));
            player.add("country", user.get("country"));
            player.addProperty("position", position(standings, attempt));
            player.add("attempt", attempt.get("attempt"));
            player.addProperty("attemptsCount", lastAttempt(matchId, userId).get("attempt").getAsInt());
            player.add("attemptsBest", attempt.get("attempt"));
            player.addProperty("totalScore", attemptScore(attempt));
            player.addProperty("hcpUsed", hcpUsed(attempt));
            player.add("status", attempt.get("status"));
            JsonArray games = new JsonArray();
            for (JsonElement game : attemptGames(attempt)) {
                games.add(game.getAsJsonObject().get("totalScore"));
            }
            player.add("games", games);
            board.add(player);
        }
        return board;
    }

    /**
     * A player's attempt at the match, game by game (v1/matches/{id}/scorecards/{user id}/{attempt}),
     * with the lane it was bowled on and its handicap: a game and the games so far.
     */
    synchronized JsonObject matchScorecard(int matchId, int userId, int attemptNumber) {
        playedMatch(matchId);
        for (JsonObject attempt : matchAttempts.getOrDefault(matchId, List.of())) {
            if (attempt.get("userId").getAsInt() == userId && attempt.get("attempt").getAsInt() == attemptNumber) {
                JsonArray games = attemptGames(attempt);
                for (JsonElement game : games) {
                    JsonObject shown = game.getAsJsonObject();
                    shown.add("bowlingCenterUuid", attempt.get("bowlingCenterUUID"));
                    shown.add("lane", attempt.get("lane"));
                    shown.add("playerId", attempt.get("playerNumber"));
                    shown.add("hcpUsed", shown.get("hpu"));
                }
                JsonObject hcp = new JsonObject();
                hcp.add("perGame", attempt.get("hcp"));
                hcp.addProperty("used", hcpUsed(attempt));
                JsonObject scorecard = new JsonObject();
                scorecard.add("games", games);
                scorecard.add("hcp", hcp);
                return scorecard;
            }
        }
        throw new ApiError(404, "attempt_not_found");
    }

    /**
     * Where the match stands now: "upcoming" before it starts, "finished" once it has expired,
     * "ongoing" while a player bowls an attempt at it, else "open".
     */
    private String matchStatus(JsonObject match) {
        int matchId = match.get("id").getAsInt();
        if (match.has("starts") && match.get("starts").getAsLong() > now()) {
            return "upcoming";
        }
        if (match.has("expires") && match.get("expires").getAsLong() < now()) {
            return "finished";
        }
        for (JsonObject attempt : matchAttempts.getOrDefault(matchId, List.of())) {
            if (text(attempt, "status").equals("bowling")) {
                return "ongoing";
            }
        }
        return "open";
    }

    /**
     * The creator changes the match (PUT v1/matches/{id}): the fields sent replace the stored ones;
     * the bowlers named in users who are not invited yet are invited.
     */
    synchronized JsonObject updateMatch(int me, int matchId, JsonObject body) {
        JsonObject match = ownMatch(me, matchId);
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (field.getValue().isJsonNull() || field.getKey().equals("id")) {
                continue;
            }
            if (field.getKey().equals("password")) {
                matchPasswords.put(matchId, field.getValue().getAsString());
            } else if (field.getKey().equals("users")) {
                JsonArray added = new JsonArray();
                for (JsonElement user : field.getValue().getAsJsonArray()) {
                    if (!invitations.getOrDefault(matchId, Map.of()).containsKey(user.getAsInt())) {
                        added.add(user);
                    }
                }
                invite(me, match, added);
            } else {
                match.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        if (body.has("startTime") && !body.get("startTime").isJsonNull()) {
            match.add("starts", body.get("startTime"));
        }
        return match(me, matchId);
    }

    /** The creator deletes the match (DELETE v1/matches/{id}); its invitations and attempts go with it. */
    synchronized JsonObject deleteMatch(int me, int matchId) {
        ownMatch(me, matchId);
        matches.remove(matchId);
        matchPasswords.remove(matchId);
        invitations.remove(matchId);
        matchAttempts.remove(matchId);
        return new JsonObject();
    }

    /**
     * The bowler's summary of the match (v1/matches/{id}/summary): each of their attempts with its
     * score and place among the players' best attempts, its rates in percent (strikes and splits
     * of its frames, spares made of the chances) and its score less the match's cutScore (none is
     * 0, as the app reads it), the last and the best.
     */
    synchronized JsonObject matchSummary(int me, int matchId) {
        JsonObject match = playedMatch(matchId);
        JsonObject user = users.get(me);
        JsonObject summary = new JsonObject();
        summary.addProperty("id", matchId);
        for (String field : new String[]{"firstName", "lastName", "avatar", "country"}) {
            summary.add(field, user.get(field));
        }
        summary.add("division", match.get("title"));
        summary.add("expires", match.get("expires"));
        summary.addProperty("hcp", hasHcp(match));
        JsonObject last = lastAttempt(matchId, me);
        // Without a number of attempts one is always left (as in match).
        summary.addProperty("hasAttemptsLeft", !match.has("attempts") || last == null || last.get("attempt").getAsInt() < match.get("attempts").getAsInt());
        List<JsonObject> standings = standings(matchId);
        JsonArray attempts = new JsonArray();
        JsonObject best = null;
        for (JsonObject attempt : matchAttempts.getOrDefault(matchId, List.of())) {
            if (attempt.get("userId").getAsInt() != me) {
                continue;
            }
            JsonObject shown = new JsonObject();
            shown.add("attempt", attempt.get("attempt"));
            shown.addProperty("position", position(standings, attempt));
            shown.addProperty("score", attemptScore(attempt));
            shown.addProperty("totalScore", attemptScore(attempt));
            shown.addProperty("hcpUsed", hcpUsed(attempt));
            shown.add("status", attempt.get("status"));
            List<JsonObject> games = new ArrayList<>();
            attemptGames(attempt).forEach(game -> games.add(game.getAsJsonObject()));
            int[] frames = frameTotals(games);
            shown.addProperty("strikeRate", percent(frames[2], frames[0]));
            shown.addProperty("spareConversionRate", percent(frames[4], frames[3]));
            shown.addProperty("splitRate", percent(leaveTotals(games)[0], frames[0]));
            shown.addProperty("differenceCutScore", attemptScore(attempt) - (match.has("cutScore") ? match.get("cutScore").getAsInt() : 0));
            attempts.add(shown);
            if (best == null || shown.get("score").getAsInt() > best.get("score").getAsInt()) {
                best = shown;
            }
        }
        summary.add("attempts", attempts);
        summary.add("lastAttempt", attempts.isEmpty() ? JsonNull.INSTANCE : attempts.get(attempts.size() - 1));
        summary.add("bestAttempt", best);
        return summary;
    }

    /** The creator's cover picture for the match (POST v1/matches/{id}/cover), or none (DELETE). */
    synchronized JsonObject setMatchCover(int me, int matchId, JsonObject upload) {
        JsonObject match = ownMatch(me, matchId);
        if (upload == null) {
            match.remove("coverImageId");
        } else {
            match.add("coverImageId", createImage(me, "match_cover", String.valueOf(matchId), upload).get("id"));
        }
        return new JsonObject();
    }

    /** The address at which the match can be shared (v1/matches/{id}/share): its link. */
    synchronized JsonObject shareMatch(int matchId) {
        playedMatch(matchId);
        JsonObject share = new JsonObject();
        share.addProperty("url", "https://deeplinks.example/openMatch?id=" + matchId);
        return share;
    }

    private JsonObject ownMatch(int me, int matchId) {
        JsonObject match = playedMatch(matchId);
        if (match.getAsJsonObject("createdBy").get("id").getAsInt() != me) {
            throw new ApiError(403, "only the creator can change the match");
        }
        return match;
    }

    // endregion

    /** The match whose attempt the player is bowling now, or 0. */
    private int bowlingMatch(int playerId) {
        for (Map.Entry<Integer, List<JsonObject>> attempts : matchAttempts.entrySet()) {
            if (bowlingAttempt(attempts.getKey(), playerId) != null) {
                return attempts.getKey();
            }
        }
        return 0;
    }

    // endregion

    // region account: password reset, activation, first-steps stats

    static final long ACTIVATION_DAYS = 7;
    /** e-mail address -> the last link mailed to it, as the bowler would open it */
    private final Map<String, String> mails = new HashMap<>();
    private final Map<String, Integer> resetTokens = new HashMap<>();
    private final Map<String, Integer> activationTokens = new HashMap<>();
    /** user id -> when the account expires (epoch seconds), for accounts not activated yet */
    private final Map<Integer, Long> activationExpiry = new HashMap<>();

    /** The last link that the server mailed to the address (reset or activation); null if none. */
    public synchronized String lastMail(String email) {
        return mails.get(email.toLowerCase());
    }

    public synchronized boolean activated(String email) {
        return !activationExpiry.containsKey(userOfEmail(email));
    }

    private Integer userOfEmail(String email) {
        for (JsonObject user : users.values()) {
            if (email != null && user.get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return user.get("id").getAsInt();
            }
        }
        throw new ApiError(404, "email_unknown");
    }

    /** A new token for the user (earlier ones of the same kind stop working), mailed as a link. */
    private void mailLink(int userId, String action, Map<String, Integer> tokens) {
        tokens.values().removeIf(id -> id == userId);
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        mails.put(users.get(userId).get("email").getAsString(), "https://deeplinks.example/" + action + "?token=" + token);
    }

    private void needsActivation(int userId) {
        users.get(userId).remove("activated");
        activationExpiry.put(userId, now() + ACTIVATION_DAYS * 24 * 3600);
        mailLink(userId, "activateAccount", activationTokens);
    }

    /** The login answer and the account status tell an account that is not activated, or has expired. */
    private JsonObject withActivation(int userId, JsonObject answer) {
        Long expires = activationExpiry.get(userId);
        if (expires != null) {
            answer.addProperty("expires", String.valueOf(expires));
            answer.addProperty("message", expires > now() ? "needs_activation" : "account_expired");
        }
        return answer;
    }

    synchronized JsonObject sendPasswordReset(JsonObject body) {
        mailLink(userOfEmail(text(body, "email")), "resetPassword", resetTokens);
        return new JsonObject();
    }

    /** A reset token sets a new password once. */
    synchronized JsonObject resetPassword(JsonObject body) {
        Integer id = resetTokens.get(text(body, "token"));
        String password = text(body, "password");
        if (id == null || password == null) {
            throw new ApiError(400, "token_invalid");
        }
        resetTokens.remove(text(body, "token"));
        passwords.put(id, password);
        return new JsonObject();
    }

    /** Activates the account of the token and answers its user, as a login does. */
    synchronized JsonObject activate(String token) {
        Integer id = activationTokens.remove(token);
        if (id == null) {
            throw new ApiError(400, "token_invalid");
        }
        activationExpiry.remove(id);
        return user(id);
    }

    synchronized JsonObject resendActivation(JsonObject body) {
        int id = userOfEmail(text(body, "email"));
        if (!activationExpiry.containsKey(id)) {
            throw new ApiError(400, "account already activated");
        }
        mailLink(id, "activateAccount", activationTokens);
        return new JsonObject();
    }

    /**
     * The first-steps stats: the bowler's own, and as currentTierData the mean average of the
     * bowlers (with games) whose average lies in the same 20-pin tier, "160-179" say.
     */
    synchronized JsonObject onboardingStats(int me) {
        JsonObject result = profileStats(me, null, null, null, Map.of());
        int tier = (int) result.getAsJsonObject("stats").getAsJsonObject("block").get("average").getAsDouble() / 20 * 20;
        double sum = 0;
        int bowlers = 0;
        for (int id : users.keySet()) {
            JsonObject block = profileStats(id, null, null, null, Map.of()).getAsJsonObject("stats").getAsJsonObject("block");
            if (block.get("games").getAsInt() > 0 && (int) block.get("average").getAsDouble() / 20 * 20 == tier) {
                sum += block.get("average").getAsDouble();
                bowlers++;
            }
        }
        JsonObject tierData = new JsonObject();
        tierData.addProperty("tier", tier + "-" + (tier + 19));
        tierData.addProperty("score_average", bowlers == 0 ? 0 : sum / bowlers);
        result.getAsJsonObject("stats").add("currentTierData", tierData);
        return result;
    }

    // region first steps: a purchase that the app sends

    /**
     * A purchase (POST v1/payments/purchases, PurchaseData) puts the bowler on the plan that sells its
     * product, with that plan's features, and the product in the bowler's subscriptions.
     */
    synchronized JsonObject purchase(int me, JsonObject body) {
        String product = body.has("google") ? text(body.getAsJsonObject("google"), "productId") : null;
        for (JsonElement plan : seed.getAsJsonArray("subscriptions")) {
            for (JsonElement sold : plan.getAsJsonObject().getAsJsonArray("plans")) {
                if (product != null && product.equals(text(sold.getAsJsonObject(), "productId"))) {
                    users.get(me).add("subscriptionType", plan.getAsJsonObject().get("type"));
                    users.get(me).add("activeFeatures", plan.getAsJsonObject().get("features").deepCopy());
                    users.get(me).getAsJsonArray("subscriptions").add(subscriptionDetails(plan.getAsJsonObject(), sold.getAsJsonObject()));
                    JsonObject status = new JsonObject();
                    status.addProperty("status", "completed");
                    return status;
                }
            }
        }
        throw new ApiError(400, "unknown_product");
    }

    /**
     * The bought product as the user's subscription details show it (UserSubscriptionsDetails):
     * a product sold with a free trial (seed freeTrialPeriod) is in its trial until the trial's
     * end, another active for its month or year.
     */
    private static JsonObject subscriptionDetails(JsonObject plan, JsonObject sold) {
        String trial = text(sold, "freeTrialPeriod");
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).withNano(0);
        JsonObject details = new JsonObject();
        details.add("product", sold.get("productId"));
        details.addProperty("provider", "google");
        details.add("name", plan.get("name"));
        details.addProperty("isFreeTrial", trial != null);
        details.addProperty("activeUntil", (trial != null ? now.plus(java.time.Period.parse(trial))
                : text(sold, "productId").endsWith("yearly") ? now.plusYears(1) : now.plusMonths(1)).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")));
        details.addProperty("isEntitlementActive", true);
        details.addProperty("isAcknowledged", true);
        details.addProperty("willRenew", true);
        return details;
    }

    // endregion

    // region tournaments

    /**
     * The tournament as the bowler sees it (GET v1/tournaments/{id}): each division that is a
     * stored match tells the bowler's status, attempts left, lock and agreement in it, and the
     * count of followed bowlers playing in its divisions is given.
     */
    synchronized JsonObject tournamentDetails(int me, int tournamentId) {
        JsonObject tournament = tournament(me, tournamentId);
        for (JsonElement element : tournament.has("matches") ? tournament.getAsJsonArray("matches") : new JsonArray()) {
            JsonObject division = element.getAsJsonObject();
            if (matches.containsKey(division.get("id").getAsInt())) {
                JsonObject match = match(me, division.get("id").getAsInt());
                division.add("status", match.get("myStatus"));
                division.add("attemptsLeft", match.getAsJsonObject("myPosition").get("attemptsLeft"));
                for (String name : new String[]{"locked", "agreement", "agreementStatus", "starts", "expires", "restrictedTo"}) {
                    if (match.has(name)) {
                        division.add(name, match.get(name));
                    }
                }
            }
        }
        tournament.addProperty("friendsParticipating", tournamentFriends(me, tournamentId, 1).getAsJsonArray("data").size());
        return tournament;
    }

    /** The followed bowlers who play in a division of the tournament (GET v1/tournaments/{id}/friends), all on page 1. */
    synchronized JsonObject tournamentFriends(int me, int tournamentId, int page) {
        JsonArray friends = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        JsonObject tournament = tournament(me, tournamentId);
        for (JsonElement division : tournament.has("matches") && page == 1 ? tournament.getAsJsonArray("matches") : new JsonArray()) {
            JsonObject match = matches.get(division.getAsJsonObject().get("id").getAsInt());
            for (JsonElement player : match == null ? new JsonArray() : match.getAsJsonArray("users")) {
                int id = player.getAsJsonObject().get("id").getAsInt();
                if (follows(me, id) && seen.add(id)) {
                    JsonObject friend = new JsonObject();
                    friend.addProperty("id", id);
                    friend.addProperty("name", text(users.get(id), "firstName") + " " + text(users.get(id), "lastName"));
                    friend.add("avatar", users.get(id).get("avatar"));
                    friends.add(friend);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", friends);
        return result;
    }

    // endregion

    // region main shell: links, settings, support chat, images

    /** A stored event of type "tournament". */
    synchronized JsonObject tournament(int me, int tournamentId) {
        JsonObject tournament = matches.get(tournamentId);
        if (tournament == null || !"tournament".equals(text(tournament, "type"))) {
            throw new ApiError(404, "tournament_not_found");
        }
        return match(me, tournamentId);
    }

    synchronized JsonObject bowlingCenter(String uuid) {
        for (JsonElement center : seed.getAsJsonArray("bowlingCenters")) {
            if (center.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return center.getAsJsonObject().deepCopy();
            }
        }
        throw new ApiError(404, "bowling_center_not_found");
    }

    /** user id -> ids of the bowlers that the user has blocked */
    private final Map<Integer, java.util.Set<Integer>> blocked = new HashMap<>();

    /**
     * The e-mail and password of a user update (updateUser leaves both out of the record): a new
     * e-mail that another user has is refused; a password replaces the stored one.
     */
    synchronized void changeCredentials(int me, JsonObject body) {
        String email = text(body, "email");
        if (email != null && !email.equalsIgnoreCase(users.get(me).get("email").getAsString())) {
            for (JsonObject user : users.values()) {
                if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                    throw new ApiError(409, "email_taken");
                }
            }
            users.get(me).addProperty("email", email.toLowerCase());
        }
        String password = text(body, "password");
        if (password != null && !password.isEmpty()) {
            passwords.put(me, password);
        }
    }

    synchronized JsonArray blockedUsers(int me) {
        JsonArray result = new JsonArray();
        for (int userId : blocked.getOrDefault(me, java.util.Set.of())) {
            if (users.containsKey(userId)) {
                result.add(user(userId));
            }
        }
        return result;
    }

    synchronized JsonObject block(int me, int userId, boolean block) {
        if (!users.containsKey(userId)) {
            throw new ApiError(404, "user_not_found");
        }
        java.util.Set<Integer> list = blocked.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
        if (block) {
            list.add(userId);
        } else {
            list.remove(userId);
        }
        return new JsonObject();
    }

    /** The user's conversations (GET v1/conversations) with their participants and message counts. */
    synchronized JsonArray conversations(int me) {
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : conversations.entrySet()) {
            JsonObject conversation = entry.getValue();
            if (conversation.getAsJsonArray("users").contains(new JsonPrimitive(me))) {
                JsonArray messages = conversation.getAsJsonArray("messages");
                JsonArray participants = new JsonArray();
                for (JsonElement userId : conversation.getAsJsonArray("users")) {
                    JsonObject participant = new JsonObject();
                    participant.add("id", userId);
                    participants.add(participant);
                }
                JsonObject summary = new JsonObject();
                summary.addProperty("uuid", entry.getKey());
                summary.add("participants", participants);
                summary.addProperty("messages", messages.size());
                summary.addProperty("unread", 0);
                summary.addProperty("lastMessage", messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getAsJsonObject().get("id").getAsInt());
                result.add(summary);
            }
        }
        return result;
    }

    /** A page of the conversation's messages, newest first (GET v1/conversations/{uuid}). */
    synchronized JsonArray conversationMessages(int me, String uuid, int page) {
        JsonObject conversation = conversations.get(uuid);
        if (conversation == null || !conversation.getAsJsonArray("users").contains(new JsonPrimitive(me))) {
            throw new ApiError(404, "conversation_not_found");
        }
        JsonArray messages = conversation.getAsJsonArray("messages");
        JsonArray result = new JsonArray();
        for (int i = messages.size() - 1 - (page - 1) * PAGE_SIZE; i >= 0 && i > messages.size() - 1 - page * PAGE_SIZE; i--) {
            result.add(messages.get(i).deepCopy());
        }
        return result;
    }

    /** The uploaded image becomes the user's avatar. */
    synchronized JsonObject setAvatar(int me, JsonObject body) {
        JsonObject image = createImage(me, "user_avatar", String.valueOf(me), body);
        images.get(image.get("id").getAsLong()).add("thumbnail", body.get("data"));
        users.get(me).addProperty("avatar", image.get("id").getAsString());
        users.get(me).addProperty("thumbnail", image.get("id").getAsString());
        return image;
    }

    /** The user's avatar image, for v1/users/{id}/avatar and its thumbnail. */
    synchronized JsonObject avatar(int userId) {
        JsonObject user = user(userId);
        if (!user.has("avatar") || user.get("avatar").isJsonNull() || !images.containsKey(user.get("avatar").getAsLong())) {
            throw new ApiError(404, "image_not_found");
        }
        return image(user.get("avatar").getAsLong());
    }

    // endregion
}
