/*
 * Replacement server's in-memory store (stand-in for the app's backend data): users, sessions,
 * feed posts, claimed games, matches and device tokens, plus the seeded bowling centers, ball
 * catalogue and leagues. Every user stays on the free plan ("unknown" subscription type); only test
 * code changes a stored user's plan.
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
            register(user.getAsJsonObject().deepCopy());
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

    /** The user's notifications, newest first. */
    synchronized JsonArray notifications(int me) {
        return notifications.getOrDefault(me, new JsonArray()).deepCopy();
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

    // region friends

    /** Follows or unfollows a bowler; both users' counters move with it. */
    synchronized JsonObject follow(int me, int userId, boolean follow) {
        if (!users.containsKey(userId) || userId == me) {
            throw new ApiError(404, "user_not_found");
        }
        java.util.Set<Integer> mine = following.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
        if (follow ? mine.add(userId) : mine.remove(userId)) {
            int step = follow ? 1 : -1;
            users.get(me).addProperty("followingCount", users.get(me).get("followingCount").getAsInt() + step);
            users.get(userId).addProperty("followersCount", users.get(userId).get("followersCount").getAsInt() + step);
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
     * comes without its video id (every user here is on the free plan).
     */
    synchronized JsonArray learnPlaylists() {
        JsonArray result = new JsonArray();
        for (JsonElement playlist : seed.getAsJsonArray("playlists")) {
            JsonObject overview = playlist.getAsJsonObject().deepCopy();
            overview.add("videos", playlistVideos(overview.get("playlist_id").getAsString(), 1));
            result.add(overview);
        }
        return result;
    }

    /** One page (PAGE_SIZE videos) of a playlist, page 1 first. */
    synchronized JsonArray playlistVideos(String playlistId, int page) {
        for (JsonElement playlist : seed.getAsJsonArray("playlists")) {
            if (playlist.getAsJsonObject().get("playlist_id").getAsString().equals(playlistId)) {
                JsonArray videos = playlist.getAsJsonObject().getAsJsonArray("videos");
                JsonArray result = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(videos.size(), page * PAGE_SIZE); i++) {
                    JsonObject video = videos.get(i).getAsJsonObject().deepCopy();
                    if (!"unknown".equals(text(video, "subscription_type"))) {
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

    /** A reply to a comment (POST v1/comments/comment/{id}); the comment counts its replies. */
    synchronized JsonObject reply(int me, String objectType, long commentId, JsonObject body) {
        JsonObject[] found = findComment(commentId);
        if (!"comment".equals(objectType) || found == null) {
            throw new ApiError(404, "comment_not_found");
        }
        JsonObject reply = newComment(me, body);
        replies.computeIfAbsent(commentId, k -> new JsonArray()).add(reply);
        found[1].addProperty("replies", replies.get(commentId).size());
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
        List<Integer> attempts = addedAttempts.getOrDefault(matchId, Map.of()).get(me);
        if (attempts != null) {
            // The games the user added to the match, an attempt a time: the best attempt's place.
            int best = java.util.Collections.max(attempts);
            position.addProperty("attempt", used + attempts.size());
            position.addProperty("attemptsLeft", Math.max(0, position.get("attemptsLeft").getAsInt() - attempts.size()));
            position.addProperty("position", place(matchId, me, best));
            position.addProperty("totalScore", best);
        }
        JsonObject shown = match.deepCopy();
        if (!shown.has("restrictedTo")) {
            shown.add("restrictedTo", new JsonObject());
        }
        shown.add("myPosition", position);
        return shown;
    }

    // endregion

    // region seeded catalogue: centers, balls, leagues

    synchronized JsonArray bowlingCenters() {
        return seed.getAsJsonArray("bowlingCenters").deepCopy();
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

    /** The banners seeded for a place in the app ("leagues_centers_list", ...); none for another. */
    synchronized JsonArray banners(String place) {
        JsonObject banners = seed.getAsJsonObject("banners");
        return banners != null && banners.has(place) ? banners.getAsJsonArray(place).deepCopy() : new JsonArray();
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
            int mine = game.getAsJsonArray().get(side).getAsInt();
            int theirs = game.getAsJsonArray().get(1 - side).getAsInt();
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
            throw new ApiError(404, "claim_not_found");
        }
        return claim.deepCopy();
    }

    private JsonObject gameById(long id) {
        JsonObject claim = claims.get((int) id);
        if (claim == null) {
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
            blocks.add(all.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("gameBlocks", blocks);
        return result;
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
        if (!user.has("firstGameLogged")) {
            user.addProperty("firstGameLogged", playedAt);
        }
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
        List<Integer> totals = new ArrayList<>();
        for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
            games.add(scorecardGame(me, block, game.getAsJsonObject()));
            totals.add(game.getAsJsonObject().get("score").getAsInt());
        }
        JsonObject scorecard = new JsonObject();
        scorecard.add("blockId", block.get("blockId"));
        scorecard.add("games", games);
        scorecard.add("statistics", statistics(totals));
        return scorecard;
    }

    /**
     * A game of the user's block (or of a center's archive) with its frames' running scores, its
     * throws' marks and the pins standing after each throw; manual games have score type 255.
     */
    private JsonObject scorecardGame(int me, JsonObject block, JsonObject game) {
        List<Integer> throwsMade = throwsOf(game.getAsJsonArray("pins"));
        JsonArray scores = new JsonArray();
        frameScores(throwsMade).forEach(scores::add);
        JsonArray standing = new JsonArray();
        for (JsonElement down : game.getAsJsonArray("pins")) {
            standing.add(down.isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(~down.getAsInt() & 0x3FF | down.getAsInt() & 0x1C00));
        }
        // A user's block is the user's; in a center's archive a game is whoever claimed it.
        Integer owner = block.has("folderId") ? Integer.valueOf(me) : game.has("claimedBy") ? game.get("claimedBy").getAsInt() : null;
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
        result.add("tags", game.has("tags") ? game.get("tags").deepCopy() : new JsonArray());
        result.add("arsenalUsed", arsenalUsed(me, game));
        return result;
    }

    /**
     * The scores of the user's games (their games blocks) for the profile, newest first: the
     * latest count of them when count is given, else those played between the dates (yyyy-MM-dd,
     * either may be missing).
     */
    private List<Integer> profileScores(int userId, Integer count, String dateFrom, String dateTo) {
        List<Integer> scores = new ArrayList<>();
        List<JsonObject> blocks = gameBlocks.getOrDefault(userId, List.of());
        for (int i = blocks.size() - 1; i >= 0; i--) {
            JsonArray games = blocks.get(i).getAsJsonObject("data").getAsJsonArray("games");
            for (int j = games.size() - 1; j >= 0 && (count == null || scores.size() < count); j--) {
                JsonObject game = games.get(j).getAsJsonObject();
                String day = java.time.LocalDate.ofEpochDay(game.get("endTime").getAsLong() / 86400).toString();
                if ((dateFrom == null || day.compareTo(dateFrom) >= 0) && (dateTo == null || day.compareTo(dateTo) <= 0)) {
                    scores.add(game.get("score").getAsInt());
                }
            }
        }
        return scores;
    }

    /** The profile's stats over those games: their count, total, average, high and low score. */
    synchronized JsonObject profileStats(int userId, Integer count, String dateFrom, String dateTo) {
        JsonObject result = new JsonObject();
        result.add("stats", statistics(profileScores(userId, count, dateFrom, dateTo)));
        return result;
    }

    /** The statistics of games with these scores. */
    private static JsonObject statistics(List<Integer> games) {
        JsonObject block = new JsonObject();
        int total = 0;
        int high = 0;
        int low = Integer.MAX_VALUE;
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
        JsonObject stats = new JsonObject();
        stats.add("block", block);
        // The frame-by-frame rates are not worked out here: they stay at zero.
        stats.add("firstShots", new JsonObject());
        stats.add("leaves", new JsonObject());
        stats.add("pressure", new JsonObject());
        stats.add("spareCombinations", new JsonArray());
        stats.add("pinsLeaves", new JsonArray());
        return stats;
    }

    // endregion

    // region results: filters, a scorecard's games (notes, balls, tags, edits, removal, appends), sharing

    /** user id -> the user's tags */
    private final Map<Integer, JsonArray> tags = new HashMap<>();
    /** share id -> the games shared */
    private final Map<Integer, JsonArray> shares = new HashMap<>();
    /** The games that the centers' scoring systems recorded (seed "centerArchive"), once numbered; see centerArchive(). */
    private List<JsonObject> centerArchive;
    /** match id -> player id -> the totals of the player's attempts (games added after bowling them), in order */
    private final Map<Integer, Map<Integer, List<Integer>>> addedAttempts = new HashMap<>();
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

    /** True when no ids are given or a game of the block lists an item whose key is one of them. */
    private static boolean usesAny(JsonObject data, String list, String key, String ids) {
        if (ids == null) {
            return true;
        }
        for (JsonElement game : data.getAsJsonArray("games")) {
            for (JsonElement item : game.getAsJsonObject().has(list) ? game.getAsJsonObject().getAsJsonArray(list) : new JsonArray()) {
                if (List.of(ids.split(",")).contains(item.getAsJsonObject().get(key).getAsString())) {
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

    synchronized JsonArray tags(int me) {
        return tags.getOrDefault(me, new JsonArray()).deepCopy();
    }

    synchronized JsonObject createTag(int me, JsonObject body) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", nextId++);
        tag.add("name", body.get("name"));
        tag.addProperty("private", true);
        tags.computeIfAbsent(me, k -> new JsonArray()).add(tag);
        return tag.deepCopy();
    }

    /** The user's tags with these ids. */
    private JsonArray tagsWithIds(int me, JsonArray ids) {
        JsonArray chosen = new JsonArray();
        for (JsonElement tag : tags.getOrDefault(me, new JsonArray())) {
            if (ids.contains(tag.getAsJsonObject().get("id"))) {
                chosen.add(tag.deepCopy());
            }
        }
        return chosen;
    }

    /** Gives the game the tags with these ids (v1/scorecards/games/{id}/tags): the game. */
    synchronized JsonObject tagGame(int me, long gameId, JsonArray ids) {
        JsonObject[] found = findGame(me, gameId);
        found[1].add("tags", tagsWithIds(me, ids));
        return scorecardGame(me, found[0], found[1]);
    }

    /** Gives every game of the block the tags with these ids ({"tags": ids}): the block's scorecard. */
    synchronized JsonObject tagBlock(int me, String blockId, JsonObject body) {
        JsonObject block = findBlock(me, blockId);
        for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
            game.getAsJsonObject().add("tags", tagsWithIds(me, body.getAsJsonArray("tags")));
        }
        return scorecard(me, block);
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

    /** The statistics of the user's games with these ids (left) beside those of the user's other games (right). */
    synchronized JsonObject compareGames(int me, List<String> ids) {
        List<Integer> chosen = new ArrayList<>();
        List<Integer> others = new ArrayList<>();
        for (JsonObject block : gameBlocks.getOrDefault(me, List.of())) {
            for (JsonElement game : block.getAsJsonObject("data").getAsJsonArray("games")) {
                int score = game.getAsJsonObject().get("score").getAsInt();
                (ids.contains(game.getAsJsonObject().get("gameId").getAsString()) ? chosen : others).add(score);
            }
        }
        JsonObject comparison = new JsonObject();
        comparison.add("left", statistics(chosen));
        comparison.add("right", statistics(others));
        return comparison;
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
        int total = 0;
        for (JsonElement id : ids) {
            JsonObject game = findGame(me, id.getAsLong())[1];
            long playedAt = game.get("startTime").getAsLong();
            if (gamesInMatches.containsKey(id.getAsLong())) {
                throw new ApiError(400, "game " + id + " have already used in a match");
            }
            if (match.has("starts") && playedAt < match.get("starts").getAsLong() || match.has("expires") && playedAt > match.get("expires").getAsLong()) {
                throw new ApiError(400, "games not bowled within the match timeframe");
            }
            total += game.get("score").getAsInt();
        }
        for (JsonElement id : ids) {
            gamesInMatches.put(id.getAsLong(), matchId);
        }
        addedAttempts.computeIfAbsent(matchId, k -> new LinkedHashMap<>()).computeIfAbsent(me, k -> new ArrayList<>()).add(total);
        if (!userMatches(me).contains(match)) {
            match.getAsJsonArray("users").add(author(me));
        }
        return new JsonObject();
    }

    /** The place of this total among the best totals of the match's other players. */
    private int place(int matchId, int me, int total) {
        int place = 1;
        for (Map.Entry<Integer, List<Integer>> player : addedAttempts.getOrDefault(matchId, Map.of()).entrySet()) {
            if (player.getKey() != me && java.util.Collections.max(player.getValue()) > total) {
                place++;
            }
        }
        return place;
    }

    /** The user's attempts in the match, each with its place, the best and the last of them (v1/matches/{id}/summary). */
    synchronized JsonObject matchSummary(int me, int matchId) {
        JsonObject match = match(me, matchId);
        List<Integer> mine = addedAttempts.getOrDefault(matchId, Map.of()).get(me);
        if (mine == null) {
            throw new ApiError(404, "no_attempts");
        }
        JsonArray attempts = new JsonArray();
        JsonObject best = null;
        for (int total : mine) {
            JsonObject attempt = new JsonObject();
            attempt.addProperty("attempt", attempts.size() + 1);
            attempt.addProperty("position", place(matchId, me, total));
            attempt.addProperty("score", total);
            attempt.addProperty("totalScore", total);
            attempts.add(attempt);
            best = best == null || total > best.get("totalScore").getAsInt() ? attempt : best;
        }
        JsonObject user = users.get(me);
        JsonObject summary = new JsonObject();
        summary.addProperty("id", matchId);
        for (String name : new String[]{"firstName", "lastName", "avatar", "country"}) {
            summary.add(name, user.get(name));
        }
        summary.add("division", match.get("title"));
        summary.add("expires", match.get("expires"));
        summary.add("attempts", attempts);
        summary.add("bestAttempt", best);
        summary.add("lastAttempt", attempts.get(attempts.size() - 1));
        return summary;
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

    /**
     * The matches grouped by status, as the lists of a match listing; the "livescoring" filter
     * keeps the ongoing ones, the only ones that can be watched live.
     */
    synchronized JsonObject matchesByStatus(String filter) {
        JsonObject result = new JsonObject();
        for (String status : new String[]{"open", "upcoming", "ongoing", "finished"}) {
            result.add(status, new JsonArray());
        }
        for (JsonObject match : matches.values()) {
            String status = match.get("status").getAsString();
            if (result.has(status) && (!filter.equals("livescoring") || status.equals("ongoing"))) {
                result.getAsJsonArray(status).add(match.deepCopy());
            }
        }
        return result;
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
            throw new ApiError(403, "wrong_match_password");
        }
        JsonArray players = match.getAsJsonArray("users");
        for (JsonElement player : players) {
            if (player.getAsJsonObject().get("id").getAsInt() == me) {
                return match.deepCopy();
            }
        }
        players.add(author(me));
        if (invited) {
            answerInvitation(me, matchId, "accepted");
        }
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
            if (attempt.getAsJsonArray("games").size() >= gamesOf(matches.get(matchId))) {
                attempt.addProperty("status", "completed");
                next.remove("matchId");
                next.remove("userId");
            }
        } else if (done.has("userId")) {
            postGame(done);
        }
        return matchId;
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
            throw new ApiError(400, "claim_not_active");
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
        return games;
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
        while (attemptScore(standings.get(position - 1)) > attemptScore(attempt)) {
            position++;
        }
        return position;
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

    /** A player's latest attempt, game by game (the LIVE_SCORECARD channel, "scorecard:<match id>:<player id>"). */
    synchronized JsonObject liveScorecard(int matchId, int playerId) {
        JsonObject attempt = lastAttempt(matchId, playerId);
        JsonObject scorecard = new JsonObject();
        if (attempt == null) {
            return scorecard;
        }
        scorecard.add("games", attemptGames(attempt));
        scorecard.addProperty("totalScore", attemptScore(attempt));
        scorecard.addProperty("hp", 0);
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
