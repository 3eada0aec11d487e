/*
 * Replacement server's in-memory store (stand-in for the app's backend data): users, sessions,
 * feed posts, claimed games, matches and device tokens, plus the seeded bowling centers, ball
 * catalogue and leagues. Every user stays on the free plan ("unknown" subscription type).
 */
package com.telvolin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    static final int PAGE_SIZE = 20;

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
    private final Map<Integer, JsonObject> matches = new LinkedHashMap<>();
    private final Map<Integer, String> matchPasswords = new HashMap<>();
    private final Map<Integer, JsonArray> deviceTokens = new HashMap<>();
    private final Map<Integer, JsonArray> notifications = new HashMap<>();
    private final Map<Integer, Map<String, Long>> signedAgreements = new HashMap<>();
    private int nextId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            register(user.getAsJsonObject().deepCopy());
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
                return user(id);
            }
        }
        throw new ApiError(404, "email_unknown");
    }

    synchronized JsonObject accountStatus(int userId) {
        JsonObject status = new JsonObject();
        status.addProperty("id", userId);
        status.addProperty("email", users.get(userId).get("email").getAsString());
        return status;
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
        return user.deepCopy();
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
        status.addProperty("notifications", 0);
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
        status.addProperty("hasAddedBowlingBalls", user.has("balls") && user.getAsJsonArray("balls").size() > 0);
        status.addProperty("hasConnectedWithOthers", user.get("followingCount").getAsInt() > 0 || hasPosts);
        return status;
    }

    JsonObject platformEnvironment() {
        return seed.getAsJsonObject("platform").getAsJsonObject("environment").deepCopy();
    }

    JsonObject platformVersions() {
        return seed.getAsJsonObject("platform").getAsJsonObject("versions").deepCopy();
    }

    /** The user's notifications, newest first. */
    synchronized JsonArray notifications(int me) {
        return notifications.getOrDefault(me, new JsonArray()).deepCopy();
    }

    private void notify(int userId, int fromUserId, String type, JsonObject data) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextId++);
        notification.addProperty("type", type);
        notification.addProperty("read", false);
        notification.addProperty("created", now());
        notification.add("user", author(fromUserId));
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
                notification.getAsJsonObject().addProperty("read", true);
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

    JsonArray subscriptions(int me) {
        return new JsonArray();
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

    // region feed

    synchronized JsonObject createPost(int me, JsonObject body) {
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId++);
        post.addProperty("type", "post");
        post.addProperty("category", "user");
        post.add("text", body.get("text"));
        post.add("imageId", body.get("imageId"));
        post.add("postedBy", author(me));
        post.addProperty("created", now());
        post.addProperty("modified", now());
        post.addProperty("pinned", false);
        post.add("likes", new JsonArray());
        post.add("comments", new JsonArray());
        JsonArray games = new JsonArray();
        if (body.has("games") && body.get("games").isJsonArray()) {
            for (JsonElement gameId : body.getAsJsonArray("games")) {
                games.add(gameById(gameId.getAsLong()));
            }
        }
        post.add("games", games);
        posts.add(0, post);
        return post.deepCopy();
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
                data.addProperty("type", "like");
                data.addProperty("likedBy", me);
                notify(authorId, me, "like", data);
            }
        }
        return post(postId);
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

    // region seeded catalogue: centers, balls, leagues

    synchronized JsonArray bowlingCenters() {
        return seed.getAsJsonArray("bowlingCenters").deepCopy();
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

    /** The live data of a league channel ("LiveScores:<center uuid>") is the center's league list. */
    synchronized JsonElement channelSnapshot(String channel) {
        if (channel.startsWith("LiveScores:")) {
            JsonArray leagues = new JsonArray();
            for (JsonElement league : seed.getAsJsonArray("leagues")) {
                if (channel.endsWith(league.getAsJsonObject().get("bowlingCenterUUID").getAsString())) {
                    leagues.add(league.deepCopy());
                }
            }
            JsonObject snapshot = new JsonObject();
            snapshot.add("leagues", leagues);
            return snapshot;
        }
        if (channel.startsWith("matches:") && !channel.startsWith("matches:spectators:")) {
            return userMatches(Integer.parseInt(channel.substring("matches:".length())));
        }
        return new JsonObject();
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
            throw new ApiError(404, "claim_not_found");
        }
        return claim.deepCopy();
    }

    private JsonObject gameById(long id) {
        JsonObject claim = claims.get((int) id);
        if (claim == null) {
            throw new ApiError(404, "game_not_found");
        }
        return claim.deepCopy();
    }

    /** Totals of the archive that the search screen shows: every claimed game. */
    synchronized JsonObject archiveInformation() {
        JsonObject information = new JsonObject();
        information.addProperty("archivedGames", claims.size());
        return information;
    }

    /** The user's claimed games, newest first, one block each. */
    synchronized JsonObject gameBlocks(int userId) {
        JsonArray blocks = new JsonArray();
        List<JsonObject> all = new ArrayList<>(claims.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("userId").getAsInt() == userId) {
                JsonObject block = new JsonObject();
                block.addProperty("type", "game");
                block.add("data", all.get(i).deepCopy());
                blocks.add(block);
            }
        }
        JsonObject page = new JsonObject();
        page.add("gameBlocks", blocks);
        return page;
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
                    mine.add(match.deepCopy());
                }
            } else if (match.has("starts") && match.get("starts").getAsLong() > now()) {
                upcoming.add(match.deepCopy());
            } else {
                ongoing.add(match.deepCopy());
            }
        }
        JsonObject events = new JsonObject();
        events.add("ongoing", ongoing);
        events.add("upcoming", upcoming);
        events.add("private", mine);
        return events;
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
        if (required != null && !required.equals(password)) {
            throw new ApiError(403, "wrong_match_password");
        }
        JsonArray players = match.getAsJsonArray("users");
        for (JsonElement player : players) {
            if (player.getAsJsonObject().get("id").getAsInt() == me) {
                return match.deepCopy();
            }
        }
        players.add(author(me));
        return match.deepCopy();
    }

    synchronized JsonArray matchUsers(int matchId) {
        JsonObject match = matches.get(matchId);
        if (match == null) {
            throw new ApiError(404, "match_not_found");
        }
        return match.getAsJsonArray("users").deepCopy();
    }

    // endregion
}
