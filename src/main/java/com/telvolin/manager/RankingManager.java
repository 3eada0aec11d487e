/*
 * Requests ranking lists from the ranking service of ApiManager and hands the parsed results to
 * callers on the Android main thread. Each per-category list method builds a Retrofit call from
 * the same filters, with the date reduced to a year-month string and friendsOnly sent as 1 or 0.
 * It then passes that call to getFullRankingPage, which enqueues it, parses the body into a
 * RankingPage with the shared Gson and posts success or error through uiThreadHandler.
 * getRankingOverviewList follows the same path but has no page and parses into a
 * RankingOverviewPage.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.widgets.SubscriptionType;

import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;

public class RankingManager {

    private final Gson gson;
    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread whatever
     * thread the network response arrives on.
     */
    private final Handler uiThreadHandler;
    final ApiManager apiManager;
    /**
     * Formats only year and month, with the month zero-padded: a DateTime in the ninth month
     * prints as the four-digit year, a dash and 09, and any day or time is dropped.
     */
    private final DateTimeFormatter dateTimeFormatter;


    public static class RankingUser {
        public int userId;

        public String firstName;
        public String lastName;
        /**
         * Ranking endpoints may name the metric with any of these keys, and all of them are read
         * into this one field.
         */
        @SerializedName(value = "score", alternate = {"average", "firstBallAverage", "strikeRate", "spareRate", "strikeOnStrikeRate", "games", "totalScore"})
        public double score;
        public int position;
        public long gameId;
        public String avatar;
        public String country;
        public SubscriptionType subscriptionType;
        public boolean isAmbassador;
        public long created;
    }

    public static class RankingPage {
        public List<RankingUser> data;
        public int page;
        public int total;
        public boolean hasMore;
    }

    /**
     * Holds one list per ranking category, as returned by the overview request; a list stays null
     * when its key is missing from the JSON, since the fields have no initial value.
     */
    public static class RankingOverviewPage {
        public List<RankingUser> highscore;
        public List<RankingUser> average;
        public List<RankingUser> firstBall;
        public List<RankingUser> spare;
        public List<RankingUser> striker;
        public List<RankingUser> strikeOnStrike;
        public List<RankingUser> threeGameBlocks;
        public List<RankingUser> endurance;

        /**
         * True only when all eight category lists are null or empty; one non-empty list anywhere
         * makes it false.
         */
        public boolean emptyData() {
            return isListEmptyOrNull(highscore) && isListEmptyOrNull(average) && isListEmptyOrNull(firstBall) &&
                    isListEmptyOrNull(striker) && isListEmptyOrNull(spare) && isListEmptyOrNull(strikeOnStrike) &&
                    isListEmptyOrNull(threeGameBlocks) && isListEmptyOrNull(endurance);
        }

        private boolean isListEmptyOrNull(List<RankingUser> list) {
            return list == null || list.isEmpty();
        }
    }

    /**
     * Looper.getMainLooper lets the main-thread Handler be created here even when the constructor
     * runs on another thread.
     */
    public RankingManager(ApiManager apiManager) {
        this.apiManager = apiManager;
        gson = new Gson();
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
        this.dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM").withLocale(Locale.US);
    }

    /**
     * Both methods are invoked on the main thread because the manager posts them through
     * uiThreadHandler; error receives only the message text of the API error.
     */
    public interface RankingListCallback {
        void success(RankingPage rankingPage);

        void error(String error);
    }

    public interface RankingOverviewCallback {
        void success(RankingOverviewPage rankingOverviewPage);

        void error(String error);
    }

    /**
     * The service takes uuid before page, unlike this method's parameter order; friendsOnly goes
     * out as 1 or 0 and date as a year-month string.
     */
    public void getTopStrikersList(int page, String uuid, String age, String average, boolean friendsOnly,
                                   DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall = apiManager.getRankingService().getTopStrikersList(uuid, page, age, average,
                getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getHighScoresList(int page, String uuid, String age, String average,
                                  boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getHighScoresList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getFirstBallAveragesList(int page, String uuid, String age, String average,
                                         boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getFirstBallAveragesList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getTopSpareShooterList(int page, String uuid, String age, String average,
                                       boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getTopSpareShooterList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getTopStrikeOnStrikeList(int page, String uuid, String age, String average,
                                         boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getTopStrikeOnStrikeList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getTopEnduranceList(int page, String uuid, String age, String average,
                                    boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getTopEnduranceList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getAveragesList(int page, String uuid, String age, String average,
                                boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getAveragesList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    public void getTopThreeGameBlocksList(int page, String uuid, String age, String average,
                                          boolean friendsOnly, DateTime date, RankingListCallback rankingListCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getTopThreeGameBlocksList(uuid, page, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        getFullRankingPage(apiCall, page, rankingListCallback);
    }

    /**
     * Unlike the list methods this request has no page, and the response is parsed as one
     * RankingOverviewPage holding every category.
     */
    public void getRankingOverviewList(String uuid, String age, String average, boolean friendsOnly, DateTime date,
                                              RankingOverviewCallback rankingOverviewCallback) {
        Call<ResponseBody> apiCall =
                apiManager.getRankingService().getRankingOverviewList(uuid, age, average,
                        getFormattedDate(date), friendsOnly ? 1 : 0);
        // enqueue runs the request asynchronously, so this method returns before either callback
        // fires.
        apiCall.enqueue(new ApiErrorHandlerCallback<RankingOverviewPage>() {
            @Override
            public RankingOverviewPage convert(String json) {
                return gson.fromJson(json, RankingOverviewPage.class);
            }

            @Override
            public void success(RankingOverviewPage rankingPage) {
                uiThreadHandler.post(() -> rankingOverviewCallback.success(rankingPage));
            }

            @Override
            public boolean error(Error_ error) {
                // Only the message string of Error_ reaches the caller, posted to the UI thread in
                // the same way as a success.
                uiThreadHandler.post(() -> rankingOverviewCallback.error(error.getMessage()));
                return true;
            }
        });
    }

    /**
     * Shared by all per-category list methods; any call whose body is ranking page JSON can be
     * passed in.
     */
    public void getFullRankingPage(Call<ResponseBody> apiCall, int page, RankingListCallback rankingListCallback) {
        apiCall.enqueue(new ApiErrorHandlerCallback<RankingPage>() {
            @Override
            public RankingPage convert(String json) {
                return gson.fromJson(json, RankingPage.class);
            }

            @Override
            public void success(RankingPage rankingPage) {
                // The parsed page is passed to the caller unchanged, on the main thread.
                uiThreadHandler.post(() -> rankingListCallback.success(rankingPage));
            }

            @Override
            public boolean error(Error_ error) {
                uiThreadHandler.post(() -> rankingListCallback.error(error.getMessage()));
                return true;
            }
        });
    }

    /**
     * Joda prints a null DateTime as the current moment, so null yields the current year and
     * month.
     */
    public String getFormattedDate(DateTime dateTime) {
        return dateTimeFormatter.print(dateTime);
    }


}
