/*
 * Fetches pairs of statistics from the archive service and hands each pair to a caller-supplied
 * callback, with separate methods for tags, balls, a named interval, players, centers, lanes, time
 * periods and combined filter queries. Each method builds the request arguments and enqueues the
 * call with an ApiErrorHandlerCallback. That callback parses the response string with the shared
 * Gson and then matches or orders the returned entries into a left and a right result. Some
 * methods turn a missing side into empty or zeroed data, while others report it as an error. Only
 * getIntervalComparison posts its results through the main-looper Handler; the rest call their
 * callbacks directly from the ApiErrorHandlerCallback methods.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.compare.new_.balls.vmodel.CompareBallData;
import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalData;
import com.telvolin.view.profile.compare.new_.players.vmodel.UserData;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ComparisonManager {

    /**
     * Source of the archive service that every request in this class uses.
     */
    final ApiManager apiManager;
    private final Gson gson;
    /**
     * Bound to the main looper; only the interval comparison posts through it.
     */
    private final Handler uiThreadHandler;

    public ComparisonManager(ApiManager apiManager) {
        this.apiManager = apiManager;
        gson = new Gson();
        uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Receives left and right stats for the tag and player comparisons; error() carries no detail.
     */
    public interface Callback {
        void error();

        void success(Stats_ left, Stats_ right);
    }

    /**
     * Wraps each id in a one-element list and delegates, so ball1 becomes the left id and ball2
     * the right one.
     */
    public void getTagComparison(long ball1, long ball2, final Callback callback) {
        List<Long> first = Collections.singletonList(ball1);
        List<Long> second = Collections.singletonList(ball2);
        getTagComparison(first, second, callback);
    }

    /**
     * Sends both id lists as comma-separated strings in the last two argument slots and leaves the
     * other eight null. The response holds groups of ids with their stats, and a later matching
     * group overwrites an earlier one. Both lists must be non-empty, because the success handler
     * reads get(0) from each.
     */
    public void getTagComparison(final List<Long> leftTagIds, final List<Long> rightTagIds, final Callback callback) {
        String leftTagsArgument = getAsCSV(leftTagIds);
        String rightTagsArgument = getAsCSV(rightTagIds);

        apiManager.getArchiveService().getStatsComparison(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                leftTagsArgument,
                rightTagsArgument).enqueue(new ApiErrorHandlerCallback<TagComparisonResponseObject>() {
            @Override
            public TagComparisonResponseObject convert(String responseString) {
                return gson.fromJson(responseString, TagComparisonResponseObject.class);
            }

            @Override
            public void success(TagComparisonResponseObject responseObject) {
                Stats_ leftStats = null;
                Stats_ rightStats = null;
                for (TagListStats tagListStats : responseObject.tagListStats) {
                    // The left id is checked first, so a group holding both ids counts only as
                    // left. For example, tags [4, 9] with left 4 and right 9 is taken as left.
                    if (tagListStats.tags.contains(leftTagIds.get(0))) {
                        leftStats = tagListStats.stats;
                    } else if (tagListStats.tags.contains(rightTagIds.get(0))) {
                        rightStats = tagListStats.stats;
                    }
                }

                // A side with no matching group is reported as EmptyStats rather than as an error.
                if (leftStats == null) {
                    leftStats = Stats_.EmptyStats();
                }
                if (rightStats == null) {
                    rightStats = Stats_.EmptyStats();
                }
                callback.success(leftStats, rightStats);
            }

            // Every failure collapses to the detail-less error(), and true is returned, as in each
            // error handler here.
            @Override
            public boolean error(String error) {
                callback.error();
                return true;
            }
        });
    }

    /**
     * Joins ids with commas, so [3, 17, 42] gives "3,17,42". An empty list gives null instead of
     * an empty string, which matches the nulls passed for unused filters.
     */
    private String getAsCSV(List<Long> tagIds) {
        return tagIds.isEmpty()
                ? null
                : TextUtils.join(",", tagIds);
    }

    /**
     * featureNotAllowed is called for HTTP 403 and error for every other failure.
     */
    public interface BallComparisonCallback {
        void error();

        void featureNotAllowed();

        void success(CompareBallData ball1, CompareBallData ball2);

    }

    /**
     * Fetches both balls in one call; the response is a JSON array of per-ball data.
     */
    public void getBallComparison(final long ball1, final long ball2, final BallComparisonCallback callback) {
        apiManager.getArchiveService()
                .compareBalls(ball1, ball2)
                .enqueue(new ApiErrorHandlerCallback<List<CompareBallData>>() {
                    @Override
                    public List<CompareBallData> convert(String responseString) {
                        // A TypeToken is needed because the generic List<CompareBallData> type
                        // cannot be expressed with a class literal.
                        Type type = new TypeToken<List<CompareBallData>>() {
                        }.getType();
                        return gson.fromJson(responseString, type);
                    }

                    @Override
                    public void success(List<CompareBallData> responseObject) {
                        CompareBallData firstBall = null;
                        CompareBallData secondBall = null;
                        // Entries are matched by ball id, and ball1 is checked first, so if ball1
                        // equals ball2 only firstBall is set.
                        for (CompareBallData eachBallData : responseObject) {
                            if (eachBallData.getBallId() == ball1) {
                                firstBall = eachBallData;
                            } else if (eachBallData.getBallId() == ball2) {
                                secondBall = eachBallData;
                            }
                        }
                        // A ball absent from the response is replaced by an all-zero
                        // CompareBallData with an empty list, so success always receives two
                        // non-null objects.
                        if (firstBall == null) {
                            firstBall = new CompareBallData(0L, 0,
                                    0.0, 0.0, 0.0, 0.0, new LinkedList<>());
                        }
                        if (secondBall == null) {
                            secondBall = new CompareBallData(0L, 0,
                                    0.0, 0.0, 0.0, 0.0, new LinkedList<>());
                        }

                        callback.success(firstBall, secondBall);
                    }

                    @Override
                    public boolean error(Error_ error) {
                        // 403 is the only code routed to featureNotAllowed.
                        if (error.getCode() == 403) {
                            callback.featureNotAllowed();
                        } else {
                            callback.error();
                        }
                        return true;
                    }
                });
    }

    public interface IntervalComparisonCallback {
        void error(String errorMessage);

        void success(IntervalData intervalData);
    }

    /**
     * Sends the interval name wrapped in IntervalComparisonInfo and passes the parsed IntervalData
     * through unchanged.
     */
    public void getIntervalComparison(String intervalName, final IntervalComparisonCallback callback) {
        IntervalComparisonInfo intervalComparisonInfo = new IntervalComparisonInfo(intervalName);
        apiManager.getArchiveService().compareInterval(intervalComparisonInfo).enqueue(new ApiErrorHandlerCallback<IntervalData>() {
            @Override
            public IntervalData convert(String responseString) {
                return gson.fromJson(responseString, IntervalData.class);
            }

            @Override
            public void success(IntervalData responseObject) {
                // Posted to the main looper, so both success and error run on the UI thread,
                // unlike the other comparisons here.
                uiThreadHandler.post(() -> callback.success(responseObject));

            }

            @Override
            public boolean error(Error_ error) {
                uiThreadHandler.post(() -> callback.error(error.getMessage()));
                return true;
            }
        });
    }

    /**
     * Only userIdToCompare is sent to the server; currentUserId is used only to pick the caller's
     * own entry out of the returned list.
     */
    public void getPlayerComparison(int currentUserId, int userIdToCompare, final Callback callback) {
        apiManager.getArchiveService()
                .compareUsers(new PlayerComparisonInfo(userIdToCompare))
                .enqueue(new ApiErrorHandlerCallback<List<UserData>>() {
                    @Override
                    public List<UserData> convert(String responseString) {
                        Type type = new TypeToken<List<UserData>>() {

                        }.getType();
                        return gson.fromJson(responseString, type);
                    }

                    @Override
                    public void success(List<UserData> responseObject) {
                        Stats_ leftStats = null;
                        Stats_ rightStats = null;
                        // The entry for userIdToCompare becomes the right stats and the current
                        // user's entry the left. Because the compare id is checked first, equal
                        // ids leave left null and the result is an error.
                        for (UserData comparisonData : responseObject) {
                            if (comparisonData.getUser() == userIdToCompare)
                                rightStats = comparisonData.getStats();
                            else if (comparisonData.getUser() == currentUserId)
                                leftStats = comparisonData.getStats();
                        }
                        // Unlike the tag comparison, a missing side is reported as an error rather
                        // than replaced with empty stats.
                        if (leftStats != null && rightStats != null) {
                            callback.success(leftStats, rightStats);
                        } else {
                            callback.error();
                        }
                    }

                    @Override
                    public boolean error(Error_ error) {
                        callback.error();
                        return true;
                    }
                });
    }

    public interface CenterComparisonCallback {
        void error(String message);

        void success(CenterStats left, CenterStats right);
    }

    /**
     * Gson target whose list of centers is read from the JSON key customers_uuid.
     */
    public static class CenterComparisonResponseObject {
        @SerializedName("customers_uuid")
        List<CenterStats> centersStats;
    }

    /**
     * One center's stats, with its uuid read from the JSON key customerUuid.
     */
    public static class CenterStats {
        @SerializedName("customerUuid")
        public String centerUuid;
        @Expose
        public Stats_ stats;

        @Override
        public String toString() {
            return "CenterStats{" +
                    "centerUuid='" + centerUuid + '\'' +
                    ", stats=" + stats +
                    '}';
        }
    }

    /**
     * Passes the two center uuids in the fifth and sixth slots of getStatsComparison and leaves
     * every other slot null.
     */
    public void getCenterComparison(String firstCenterUuid, String secondCenterUuid, final CenterComparisonCallback callback) {
        apiManager.getArchiveService().getStatsComparison(
                null,
                null,
                null,
                null,
                firstCenterUuid,
                secondCenterUuid,
                null,
                null,
                null,
                null).enqueue(new ApiErrorHandlerCallback<CenterComparisonResponseObject>() {
            @Override
            public CenterComparisonResponseObject convert(String responseString) {
                return gson.fromJson(responseString, CenterComparisonResponseObject.class);
            }

            @Override
            public void success(CenterComparisonResponseObject responseObject) {
                // Gson returns null for an empty body, so this check runs before the list size is
                // read.
                if (responseObject == null) {
                    callback.error("Null response");
                    return;
                }
                // Exactly two entries are required. They are passed on in response order, first as
                // left and second as right, without checking their uuids.
                if (responseObject.centersStats.size() == 2) {
                    CenterStats centerStats1 = responseObject.centersStats.get(0);
                    CenterStats centerStats2 = responseObject.centersStats.get(1);
                    callback.success(centerStats1, centerStats2);
                } else {
                    callback.error("Wrong center count. Expected: 2, received: " + responseObject.centersStats.size());
                }
            }

            @Override
            public boolean error(Error_ error) {
                callback.error(error.getMessage());
                return true;
            }
        });
    }

    public interface LaneComparisonCallback {
        void error(String message);

        void success(LaneStats left, LaneStats right);
    }

    /**
     * Gson target whose list of lanes is read from the JSON key lane_numbers.
     */
    public static class LaneComparisonResponseObject {
        @SerializedName("lane_numbers")
        List<LaneStats> laneStats;
    }

    public static class LaneStats {
        @SerializedName("lane_number")
        public int laneNumber;
        @Expose
        public Stats_ stats;

        @Override
        public String toString() {
            return "LaneStats{" +
                    "laneNumber=" + laneNumber +
                    ", stats=" + stats +
                    '}';
        }
    }

    /**
     * Sends the single center uuid in the fifth slot and the two lane numbers in the seventh and
     * eighth, with the other slots null.
     */
    public void getLaneComparison(String centerUuid, int leftLaneNumber, int rightLaneNumber, final LaneComparisonCallback callback) {
        apiManager.getArchiveService().getStatsComparison(
                null,
                null,
                null,
                null,
                centerUuid,
                null,
                leftLaneNumber,
                rightLaneNumber,
                null,
                null).enqueue(new ApiErrorHandlerCallback<LaneComparisonResponseObject>() {
            @Override
            public LaneComparisonResponseObject convert(String responseString) {
                return gson.fromJson(responseString, LaneComparisonResponseObject.class);
            }

            @Override
            public void success(LaneComparisonResponseObject responseObject) {
                if (responseObject == null) {
                    callback.error("Null response");
                    return;
                }
                // Any count other than two, including zero, goes to error with the received size.
                if (responseObject.laneStats.size() == 2) {
                    LaneStats laneStats1 = responseObject.laneStats.get(0); //Why should we rely on the order coming from backend?
                    LaneStats laneStats2 = responseObject.laneStats.get(1);
                    callback.success(laneStats1, laneStats2);
                } else {
                    callback.error("Wrong center count. Expected: 2, received: " + responseObject.laneStats.size());
                }
            }

            @Override
            public boolean error(Error_ error) {
                callback.error(error.getMessage());
                return true;
            }
        });
    }

    /**
     * success receives the requested current period first and the earlier period second.
     */
    public interface PeriodComparisonCallback {
        void error(String message);

        void success(PeriodStats current, PeriodStats past);
    }

    /**
     * Class used to deserialize the response of the period comparison query.
     */
    public static class PeriodComparisonResponseObject {
        @SerializedName("date_ranges")
        List<PeriodStats> periodStats;
    }

    /**
     * start and end are compared with the requested current-period bounds to tell the two returned
     * entries apart.
     */
    public static class PeriodStats {
        @Expose
        public long start;
        @Expose
        public long end;
        @Expose
        public Stats_ stats;
    }

    /**
     * Compares integral period in time with given time period
     *
     * @param currentPeriodStartTimestamp  millis
     * @param currentPeriodEndTimestamp    millis
     * @param previousPeriodStartTimestamp millis
     * @param previousPeriodEndTimestamp   millis
     */
    public void getPeriodComparison(final long currentPeriodStartTimestamp, final long currentPeriodEndTimestamp, final long previousPeriodStartTimestamp, final long previousPeriodEndTimestamp, final PeriodComparisonCallback callback) {
        // The four timestamps fill the first four slots and the rest are null.
        apiManager.getArchiveService().getStatsComparison(
                currentPeriodStartTimestamp,
                currentPeriodEndTimestamp,
                previousPeriodStartTimestamp,
                previousPeriodEndTimestamp,
                null,
                null,
                null,
                null,
                null,
                null).enqueue(new ApiErrorHandlerCallback<PeriodComparisonResponseObject>() {
            @Override
            public PeriodComparisonResponseObject convert(String responseString) {
                return gson.fromJson(responseString, PeriodComparisonResponseObject.class);
            }

            @Override
            public void success(PeriodComparisonResponseObject responseObject) {
                if (responseObject == null) {
                    callback.error("Null response");
                    return;
                }
                if (responseObject.periodStats.size() == 2) {
                    PeriodStats currentStats = responseObject.periodStats.get(0);
                    PeriodStats previousStats = responseObject.periodStats.get(1);
                    // If the first entry's bounds differ from the requested current period, the
                    // pair is swapped. For example, with current 2000–3000 and previous 1000–2000,
                    // a response ordered [1000–2000, 2000–3000] fails the check and is swapped.
                    // Only the first entry is checked, so the swap happens whenever it does not
                    // match.
                    if (currentStats.start != currentPeriodStartTimestamp || currentStats.end != currentPeriodEndTimestamp) {
                        //switch XD
                        PeriodStats tmp = currentStats;
                        currentStats = previousStats;
                        previousStats = tmp;
                    }
                    callback.success(currentStats, previousStats);
                } else {
                    callback.error("Wrong period count. Expected: 2, received: " + responseObject.periodStats.size());
                }
            }

            @Override
            public boolean error(Error_ error) {
                callback.error(error.getMessage());
                return true;
            }
        });
    }


    /**
     * Performs comparison based on given parameters.
     *
     * @param callback that will be called after comparison done
     */
    public void getComparison(final Long leftStartTimestamp, final Long leftEndTimestamp,
                              final Long rightStartTimestamp, final Long rightEndTimestamp,
                              final String leftCenterUuid, final String rightCenterUuid,
                              final Integer leftLaneNumber, final Integer rightLaneNumber,
                              final List<Long> tagListLeft, final List<Long> tagListRight,
                              final List<Long> arsenalListLeft, final List<Long> arsenalListRight,
                              final StatsComparisonSuccessCallback callback,
                              final StatsComparisonErrorCallback errorCallback) {

        // Each side can be filtered by time range, center, lane, tags and arsenal, and any list
        // filter left empty is sent as null. Parsing and delivery go through the shared response
        // handler below.
        apiManager.getArchiveService()
                .getNewStatsComparison(
                        leftStartTimestamp,
                        leftEndTimestamp,
                        rightStartTimestamp,
                        rightEndTimestamp,
                        leftCenterUuid,
                        rightCenterUuid,
                        leftLaneNumber,
                        rightLaneNumber,
                        getAsCSV(tagListLeft),
                        getAsCSV(tagListRight),
                        getAsCSV(arsenalListLeft),
                        getAsCSV(arsenalListRight)
                )
                .enqueue(new StatsComparisonResponseObjectApiErrorHandlerCallback(callback, errorCallback));

    }

    /**
     * Sends the game ids as one comma-separated string, or null for an empty list. Results arrive
     * through the same handler as getComparison.
     */
    public void getComparisonAfterClaimingGamesWithIds(List<Long> gameIds,
                                                       final StatsComparisonSuccessCallback callback,
                                                       final StatsComparisonErrorCallback errorCallback) {
        String csvGameIds = getAsCSV(gameIds);
        apiManager.getArchiveService()
                .getNewStatsComparisonToRecentGames(csvGameIds)
                .enqueue(new StatsComparisonResponseObjectApiErrorHandlerCallback(callback, errorCallback));
    }

    /**
     * Receives FEATURE_NOT_ALLOWED for HTTP 403 and OTHER for every other failure, including a
     * null parsed response.
     */
    public interface StatsComparisonErrorCallback {
        void error(ComparisonManager.ErrorCause errorCause);
    }

    public interface StatsComparisonSuccessCallback {
        void success(Stats_ Left, Stats_ Right);
    }

    /**
     * Shared by both combined-comparison requests. It is non-static so that convert can use the
     * outer class's Gson.
     */
    private class StatsComparisonResponseObjectApiErrorHandlerCallback extends ApiErrorHandlerCallback<StatsComparisonResponseObject> {

        private final StatsComparisonSuccessCallback callback;
        private final StatsComparisonErrorCallback errorCallback;

        public StatsComparisonResponseObjectApiErrorHandlerCallback(StatsComparisonSuccessCallback callback, StatsComparisonErrorCallback errorCallback) {
            this.callback = callback;
            this.errorCallback = errorCallback;
        }

        @Override
        public StatsComparisonResponseObject convert(String responseString) {
            return gson.fromJson(responseString, StatsComparisonResponseObject.class);
        }

        @Override
        public void success(StatsComparisonResponseObject responseObject) {
            // A missing side is replaced in place with EmptyStats, so success always receives two
            // non-null stats; only a wholly null response becomes an error.
            if (responseObject != null) {
                if (responseObject.left == null) {
                    responseObject.left = Stats_.EmptyStats();
                }
                if (responseObject.right == null) {
                    responseObject.right = Stats_.EmptyStats();
                }

                callback.success(responseObject.left, responseObject.right);
            } else {
                errorCallback.error(ErrorCause.OTHER);
            }
        }

        @Override
        public boolean error(Error_ error) {
            ErrorCause cause = error.getCode() == 403 ? ErrorCause.FEATURE_NOT_ALLOWED : ErrorCause.OTHER;
            errorCallback.error(cause);
            return true;
        }
    }


    /**
     * Gson target reading the JSON keys left and right; either one may be absent.
     */
    public static class StatsComparisonResponseObject {
        Stats_ left;
        Stats_ right;
    }

    /**
     * Type of error that occurred during comparison.
     */
    public enum ErrorCause {
        /**
         * The query was sent successfully, but HTTP status was 403
         */
        FEATURE_NOT_ALLOWED,
        /**
         * Any failure other than HTTP 403, and also a null parsed response.
         */
        OTHER
    }

    /**
     * One group of ids with the stats for that group, read from the JSON keys tags and stats.
     */
    static class TagListStats {
        public List<Long> tags;
        public Stats_ stats;
    }

    /**
     * Gson target whose groups are read from the JSON key tags.
     */
    static class TagComparisonResponseObject {
        @SerializedName("tags")
        List<TagListStats> tagListStats;
    }
}
