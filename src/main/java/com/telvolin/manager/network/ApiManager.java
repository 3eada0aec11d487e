/*
 * Sets up all HTTP traffic for the app. One OkHttp client feeds two Retrofit instances, one for
 * the main API and one for the league API. That client carries the API key, cookie, logging,
 * user-agent and Brotli interceptors, a 401 authenticator that logs in again, and a DNS resolver
 * that falls back to cached addresses. Each nested Retrofit interface becomes a proxy on the first
 * call to its getter and stays cached until restartDependencies swaps the base URLs. A second
 * client without the authenticator serves Picasso, Glide and Coil image loading. The injected
 * fields must be set and initializeDependencies must run before any getter, since getters read
 * retrofit.
 */
package com.telvolin.manager.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.ixrilix.declex.event.AutoLoginNotPossible_;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.IntervalComparisonInfo;
import com.telvolin.manager.PlayerComparisonInfo;
import com.telvolin.manager.network.interceptor.AddApiKeyInterceptor;
import com.telvolin.manager.network.interceptor.AddCookiesInterceptor;
import com.telvolin.manager.network.interceptor.EmptyLeaderboardLoggerInterceptor;
import com.telvolin.manager.network.interceptor.ImagesApiInterceptor;
import com.telvolin.manager.network.interceptor.TelvolinHttpLoginInterceptor;
import com.telvolin.manager.network.interceptor.ReceivedCookiesInterceptor;
import com.telvolin.manager.network.model.Authenticate_;
import com.telvolin.manager.network.model.CompareResponseRaw;
import com.telvolin.manager.network.model.DivisionApiResponse;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.manager.network.model.LaneAssigmentResponse;
import com.telvolin.manager.network.model.LeagueCenterListResponse;
import com.telvolin.manager.network.model.LeagueOccurrenceTeamsResponse;
import com.telvolin.manager.network.model.LeaguesResponse;
import com.telvolin.manager.network.model.LeaguesWeeksResponse;
import com.telvolin.manager.network.model.LinkPlayerListResponse;
import com.telvolin.manager.network.model.LinkPlayerRequest;
import com.telvolin.manager.network.model.LinkPlayerResponse;
import com.telvolin.manager.network.model.LiveGameDetails;
import com.telvolin.manager.network.model.LiveGameResult;
import com.telvolin.manager.network.model.PlayerResponseWrapper;
import com.telvolin.manager.network.model.PlayersResponse;
import com.telvolin.manager.network.model.StatsResponseRaw;
import com.telvolin.manager.network.model.TeamResult;
import com.telvolin.manager.network.model.TeamStanding;
import com.telvolin.model.ActivityStatus;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.ImageResource_;
import com.telvolin.model.Leaderboard_;
import com.telvolin.model.NotificationsRead_;
import com.telvolin.model.ResendPassword_;
import com.telvolin.model.Token_;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengeCreate_;
import com.telvolin.model.challenge.ChallengePlay_;
import com.telvolin.model.conversations.ConversationsMessageSend;
import com.telvolin.model.conversations.ConversationsStart_;
import com.telvolin.model.feed.FeedNewComment_;
import com.telvolin.model.feed.FeedNewPost_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.games.RetroactiveGame_;
import com.telvolin.model.manual_entry.AppendManualGameToBlockPayload;
import com.telvolin.model.manual_entry.EditSingleManualGamePayload;
import com.telvolin.model.manual_entry.ManualGamePayload;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.matches.MatchUpdate_;
import com.telvolin.model.notifications.new_.NotificationsDeviceToken;
import com.telvolin.model.payment.PurchaseData;
import com.telvolin.model.scorecard.ScorecardBlockSearchPayload_;
import com.telvolin.model.scorecard.ScorecardResultInfoForImage_;
import com.telvolin.model.user_search.UserSearchBody;
import com.telvolin.model.user_search.UserSearch_;
import com.telvolin.view.livetracking.play.data.LiveTrackingData;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.scorecard.add_balls.vmodel.FramesBall;
import com.telvolin.view.tag.data.TagPayload;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.brotli.BrotliInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every client, Retrofit and proxy belongs to the instance. A second instance would build its own
 * clients, and its initializeDependencies would fail at Picasso.setSingletonInstance.
 */
public class ApiManager {
    /**
     * The main client uses the API key, cookie, received-cookie and leaderboard-logger
     * interceptors in that order. The image client uses the same first three, with
     * imagesInterceptor in the leaderboard logger's place.
     */
    AddApiKeyInterceptor addApiKeyInterceptor;
    AddCookiesInterceptor addCookiesInterceptor;
    ReceivedCookiesInterceptor receivedCookiesInterceptor;
    ImagesApiInterceptor imagesInterceptor;
    EmptyLeaderboardLoggerInterceptor emptyLeaderboardLoggerInterceptor;
    /**
     * Supplies the cache directory, the Glide and Picasso setup, the connectivity service and the
     * logging manager, so it must be set before initializeDependencies.
     */
    Context context;
    /**
     * Five threads run the enqueue callbacks of both Retrofit instances, so callbacks do not
     * arrive on the Android main thread and UI code must switch threads itself.
     */
    private final Executor retrofitCallbackExecutor = Executors.newFixedThreadPool(5);

    /**
     * Holds the cookie set as strings that start with the cookie name and an equals sign.
     * isOnboarding, clearOnBoardingCookie, getRequest and clearCookies all read or change it.
     */
    ApiPrefs_ apiPrefs;
    /**
     * Source of both base URLs. It is read once at initialization and again on each
     * restartDependencies, so its URLs must change before that call.
     */
    ApiConfig apiConfig;

    /**
     * Built once in initializeDependencies and reused by the main and league Retrofit across every
     * restartDependencies.
     */
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private Retrofit leaguesRetrofit;
    /**
     * Latch for the authenticator. Once true, every 401 is handed back unhandled until
     * clearAutologinFlag resets it; volatile because it is set on an OkHttp thread and cleared
     * from others.
     */
    private volatile boolean reloginNotPossible;
    /**
     * Wall-clock milliseconds of the last successful relogin. It starts at 0, so the first
     * eligible 401 always triggers a relogin, since any real send time is greater.
     */
    volatile long lastRelogin;
    /**
     * Each service field is null until its getter first runs against the current retrofit;
     * restartDependencies sets them all back to null.
     */
    private UsersService usersService;
    private LocationService locationService;
    private BowlingCenterService bowlingCenterService;
    private GamesService gamesService;
    private ChallengesService challengesService;
    private ArchivesService archivesService;
    private DeviceService deviceService;
    private ScorecardService scorecardService;
    private ImagesService imagesService;
    private FeedsService feedsService;
    private NotificationsService notificationsService;
    private ConversationsService conversationsService;
    private TournamentsService tournamentsService;
    private MatchesService matchesService;
    private SubscriptionsService subscriptionsService;
    private BannerService bannerService;
    private PaymentService paymentService;
    private ArsenalService arsenalService;
    private BallStockService ballStockService;
    private TagService tagService;
    private RankingService rankingService;
    private LearnService learnService;
    /**
     * Unlike the others, this proxy comes from leaguesRetrofit, so its paths resolve against the
     * league base URL.
     */
    private LeaguesService leaguesService;

    /**
     * Includes the equals sign, so the prefix test matches only this exact cookie name:
     * "onboarding_token=abc" matches, "onboarding_token_v2=abc" does not.
     */
    public static final String ONBOARDING_TOKEN_COOKIE_NAME = "onboarding_token=";

    /**
     * True as soon as any stored cookie string begins with the onboarding prefix. With no stored
     * cookies the empty default set is scanned and the result is false.
     */
    public boolean isOnboarding() {
        HashSet<String> cookieValues = (HashSet<String>) apiPrefs.cookies().getOr(new HashSet<>());
        for (String value : cookieValues) {
            if (value.startsWith(ONBOARDING_TOKEN_COOKIE_NAME)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Must run once, after the injected fields are set and before any getter. A second run would
     * rebuild the clients, and Picasso.setSingletonInstance would then throw because a singleton
     * already exists.
     */
    void initializeDependencies() {
        // Created fresh for this client and set from getLevel, which returns NONE, so as
        // configured it logs nothing.
        TelvolinHttpLoginInterceptor loggingInterceptor = new TelvolinHttpLoginInterceptor();
        loggingInterceptor.level(getLevel());
        // ProgressManager.with takes the builder holding the first five interceptors and returns a
        // builder, and the rest of the chain continues on it. Application interceptors see
        // requests in the order added and responses in reverse. Brotli is added last, so every
        // earlier interceptor sees the body after decompression. Connect waits up to 10 seconds,
        // and each socket read up to 60.
        okHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(addApiKeyInterceptor)
                .addInterceptor(addCookiesInterceptor)
                .addInterceptor(receivedCookiesInterceptor)
                .addInterceptor(emptyLeaderboardLoggerInterceptor)
                .addInterceptor(loggingInterceptor))
                .addInterceptor(new CustomUserAgentInterceptor())
                .addInterceptor(BrotliInterceptor.INSTANCE)
                .authenticator((route, response) -> {
                    // Re-login at most once per expired session, then retry with the refreshed cookies
                    synchronized (this) {
                        // Both login and relogin, a PUT on the same path, match here. A 401 from
                        // the relogin call inside this authenticator therefore returns null
                        // instead of re-entering it and recursing.
                        boolean loginRequest = response.request().url().toString().contains("/users/login");
                        // URLs with a segment after matches, such as v1/matches/7/accept or
                        // v1/matches/7/scorecards/…, are excluded; v1/matches/7/forfeit stays
                        // eligible. A bare v1/matches, as used for create and list calls, lacks
                        // the trailing slash and stays eligible.
                        boolean matchUpdateOrCreate = response.request().url().toString().contains("/matches/") &&
                                !response.request().url().toString().contains("/forfeit");
                        // Returning null makes OkHttp give up and deliver the 401 response to the
                        // original caller.
                        if (loginRequest || matchUpdateOrCreate || reloginNotPossible) {
                            return null;
                        }
                        // Example: a relogin succeeded at 10000. A request sent at 9500 that then
                        // gets a 401 skips relogin and is retried with the cookies that relogin
                        // left. A request sent at 10200 triggers a new relogin. The whole block
                        // holds the ApiManager lock, so concurrent 401s queue and only the first
                        // performs the relogin.
                        if (response.sentRequestAtMillis() > lastRelogin) {
                            // Runs synchronously through the same client while the lock is held.
                            // An IOException from it propagates out of the authenticator and fails
                            // the original call.
                            retrofit2.Response<ResponseBody> reloginResponse = getUserService().relogin().execute();
                            if (reloginResponse.isSuccessful()) {
                                // Taken after the relogin completes, so every request sent before
                                // this moment is treated as covered by it.
                                lastRelogin = System.currentTimeMillis();
                            }
                            else if (reloginResponse.raw().code() == 401) {
                                // Set before the event is posted, so 401s arriving meanwhile
                                // already see the latch and return null.
                                reloginNotPossible = true;
                                postEventAutologinNotPossible(reloginResponse);
                                return null;
                            }
                        }
                    }
                    // Reached after a successful relogin, after another thread relogged in since
                    // this request was sent, or after a relogin failing with a code other than
                    // 401.
                    return getRequest(response);
                })
                .dns(new Dns() {
                    // One list per host. After a failed lookup, the addresses from that host's
                    // last successful lookup are returned.
                    final Map<String, List<InetAddress>> cachedAddressLists = new HashMap<>();

                    // Falls back to the last successful lookup when resolution fails
                    @Override
                    public List<InetAddress> lookup(String host) throws UnknownHostException {
                        try {
                            // Resolution runs outside the lock, so lookups for different hosts do
                            // not wait on each other; only the map access is serialized.
                            InetAddress[] addresses = InetAddress.getAllByName(host);

                            // The UnknownHostException thrown here is caught by the catch below,
                            // so an empty result is logged and then also falls back to the cached
                            // list.
                            if (addresses == null || addresses.length == 0) {
                                sendLookupErrorLog(host, "addresses is null or empty");
                                throw new UnknownHostException("No addresses returned for host: " + host);
                            }
                            synchronized (this) {
                                // The clone keeps the cached list off the array returned by the
                                // resolver; Arrays.asList gives a fixed-size list backed by the
                                // clone.
                                List<InetAddress> addressList = Arrays.asList(addresses.clone());
                                cachedAddressLists.put(host, addressList);
                                return addressList;
                            }
                        }
                        catch (UnknownHostException e) {
                            // The lock is the resolver object itself, not ApiManager, so DNS
                            // lookups never wait on a relogin running in the authenticator.
                            synchronized (this) {
                                // If no lookup for this host has ever succeeded there is nothing
                                // to fall back to, so the resolver error reaches the caller.
                                // Exceptions other than UnknownHostException are never caught here.
                                List<InetAddress> cachedAddressList = cachedAddressLists.get(host);
                                if (cachedAddressList == null) {
                                    throw e;
                                }
                                return cachedAddressList;
                            }
                        }
                    }
                }).build();

        // Gson decodes typed responses such as List<BowlingCenter_>; methods declared with
        // ResponseBody get the raw body, and callers parse it themselves.
        retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getApiUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(retrofitCallbackExecutor)
                .build();

        // Shares okHttpClient, so league calls get the same API key, cookies, authenticator and
        // DNS fallback. restartDependencies rebuilds it with the main one.
        leaguesRetrofit = new Retrofit.Builder()
                .baseUrl(getLeagueUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(retrofitCallbackExecutor)
                .build();

        // This client has no authenticator, DNS fallback, ProgressManager or logging interceptor,
        // so a 401 on an image is returned as is. Its disk cache lives in the app cache directory
        // with a size limit of Integer.MAX_VALUE, 2147483647 bytes.
        OkHttpClient imagesOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(addApiKeyInterceptor)
                .addInterceptor(addCookiesInterceptor)
                .addInterceptor(receivedCookiesInterceptor)
                .addInterceptor(imagesInterceptor)
                .addInterceptor(new CustomUserAgentInterceptor())
                .addInterceptor(BrotliInterceptor.INSTANCE)
                .cache(new Cache(context.getCacheDir(), Integer.MAX_VALUE))
                .build();
        // Picasso downloads through the image client, so images get the same API key, cookies,
        // user agent and disk cache.
        Picasso picasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(imagesOkHttpClient))
                .build();
        // Replacing the GlideUrl to InputStream loader routes every Glide network fetch through
        // the same image client and cache.
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(imagesOkHttpClient);
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, factory);
        // Coil is given the same client, so all three image loaders share one connection pool and
        // cache.
        CoilHelper.INSTANCE.setupImageLoader(imagesOkHttpClient);
        // Must come after the build above. It throws if a singleton already exists, including one
        // created by an earlier Picasso.get.
        Picasso.setSingletonInstance(picasso);
    }

    /**
     * An explicit league URL in apiConfig wins. Otherwise the choice follows the API URL: one
     * containing "development" selects the development league host, and anything else the
     * production host.
     */
    private String getLeagueUrl() {
        if (apiConfig.getLeagueApiUrl() != null) {
            return apiConfig.getLeagueApiUrl();
        }
        String apiUrl = apiConfig.getApiUrl();
        if (apiUrl.contains("development")) {
            return "https://league-api-development.scores.example/";
        }
        return "https://league-api.scores.example/";
    }

    /**
     * Fixed at NONE for every build, whatever the environment.
     */
    private static TelvolinHttpLoginInterceptor.Level getLevel() {
        return TelvolinHttpLoginInterceptor.Level.NONE;
    }

    /**
     * Reads the relogin error body once into a string for the event. If the read fails, the
     * exception goes to Crashlytics and "[empty]" is posted. It runs on an OkHttp thread while the
     * authenticator lock is held.
     */
    private void postEventAutologinNotPossible(retrofit2.Response<ResponseBody> reloginResponse) {
        // Kept as the payload when the body is null or cannot be read.
        String errorBody = "[empty]";
        if (reloginResponse.errorBody() != null) {
            try {
                errorBody = reloginResponse.errorBody().string();
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        AutoLoginNotPossible_.create(errorBody).postEvent();
    }

    /**
     * Only resets the latch. lastRelogin stays as it was, so the next 401 for a request sent after
     * the last successful relogin triggers a fresh relogin.
     */
    public void clearAutologinFlag() {
        reloginNotPossible = false;
    }

    /**
     * Works on a copy of the stored set and removes only the first cookie with the onboarding
     * prefix. It writes back only when one was found; with no match, prefs are left untouched.
     */
    public void clearOnBoardingCookie() {
        HashSet<String> cookies = new HashSet<>(apiPrefs.cookies().getOr(new HashSet<>()));
        String onboardingCookie = null;
        for (String cookie : cookies) {
            if (cookie.startsWith(ONBOARDING_TOKEN_COOKIE_NAME)) {
                onboardingCookie = cookie;
                break;
            }
        }
        if (onboardingCookie != null) {
            cookies.remove(onboardingCookie);
            apiPrefs.edit().cookies().put(cookies).apply();
        }
    }

    /**
     * OkHttp does not run application interceptors again for an authenticator's follow-up request,
     * so the Cookie header is rebuilt here from apiPrefs. It uses the same path segments and
     * method that decide which cookies apply. A null result returns the request with the Cookie
     * header it was first sent with.
     */
    private Request getRequest(Response response) {
        String cookiesAsAString = AddCookiesInterceptor.getCookiesAsAString(apiPrefs.cookies().getOr(new HashSet<>()),
                response.request().url().pathSegments(), response.request().method());
        if (cookiesAsAString != null) {
            return response.request().newBuilder()
                    .removeHeader("Cookie")
                    .addHeader("Cookie", cookiesAsAString)
                    .build();
        } else {
            return response.request();
        }
    }

    /**
     * Called only when the resolver returns no addresses. An UnknownHostException thrown by
     * getAllByName itself is not logged here.
     */
    private void sendLookupErrorLog(String host, String extraInfo) {
        String deviceName = Build.DEVICE;
        String deviceModel = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and "UNKNOWN" is reported
        // in that case.
        String networkType = activeNetwork != null ? activeNetwork.getTypeName() : "UNKNOWN";

        String errorMessage = "DNS Lookup Error\n" +
                "Host: " + host + "\n" +
                "Extra Info: " + extraInfo + "\n" +
                "Device: " + deviceName + " " + deviceModel + "\n" +
                "Android Version: " + androidVersion + "\n" +
                "Network Info: " + networkType + "\n";

        // The message goes to the logging manager with the tags networking and error; it runs on
        // the OkHttp thread doing the lookup.
        LoggingManager_.getInstance_(context).log(errorMessage, "networking", "error");
    }


    /**
     * Rebuilds the main and the league Retrofit from the current apiConfig URLs and drops the
     * cached services, so the next getter binds to the new base URL. okHttpClient is kept.
     */
    public void restartDependencies(ChangeApiUrl callback) {
        try {
            // If either URL is rejected, baseUrl throws before any assignment. The old retrofits
            // and services then stay in place, and the callback is not called.
            Retrofit newLeaguesRetrofit = leaguesRetrofit.newBuilder().baseUrl(getLeagueUrl()).build();
            // newBuilder on the league Retrofit keeps its client, converter and callback executor.
            // The main one is built fresh with the same settings, so interceptors, authenticator
            // and DNS cache carry over to the new base URLs.
            retrofit = new Retrofit.Builder()
                    .baseUrl(apiConfig.getApiUrl())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(retrofitCallbackExecutor)
                    .build();
            // Clearing the proxies makes each getter bind to the new retrofit on its next call.
            // Proxies that callers already hold keep calling the old base URL.
            usersService = null;
            locationService = null;
            bowlingCenterService = null;
            gamesService = null;
            challengesService = null;
            deviceService = null;
            archivesService = null;
            scorecardService = null;
            imagesService = null;
            feedsService = null;
            notificationsService = null;
            conversationsService = null;
            matchesService = null;
            tournamentsService = null;
            subscriptionsService = null;
            bannerService = null;
            paymentService = null;
            arsenalService = null;
            ballStockService = null;
            tagService = null;
            rankingService = null;
            learnService = null;
            // The league Retrofit is swapped only here, after the main one, and leaguesService is
            // cleared right after so the next getLeaguesService binds to it.
            leaguesRetrofit = newLeaguesRetrofit;
            leaguesService = null;
            // Optional. It runs on the calling thread, and only after both Retrofit instances and
            // all proxies have been replaced.
            if (callback != null) {
                callback.urlChanged();
            }
        }
        catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Besides normal callers, the authenticator calls this on OkHttp threads to relogin. Creation
     * is lazy, and the proxy stays until restartDependencies clears it.
     */
    public UsersService getUserService() {
        if (usersService == null) {
            usersService = retrofit.create(UsersService.class);
        }
        return usersService;
    }

    /**
     * Same lazy pattern as getUserService: created from the current retrofit on first call and
     * reused until restartDependencies sets it back to null.
     */
    public LocationService getLocationrService() {
        if (locationService == null) {
            locationService = retrofit.create(LocationService.class);
        }
        return locationService;
    }

    public BowlingCenterService getBowlingCenterService() {
        if (bowlingCenterService == null) {
            bowlingCenterService = retrofit.create(BowlingCenterService.class);
        }
        return bowlingCenterService;
    }

    public GamesService getGamesService() {
        if (gamesService == null) {
            gamesService = retrofit.create(GamesService.class);
        }
        return gamesService;
    }

    /**
     * Calls from this service to paths with a segment after matches are excluded from relogin by
     * the authenticator.
     */
    public MatchesService getMatchesService() {
        if (matchesService == null) {
            matchesService = retrofit.create(MatchesService.class);
        }
        return matchesService;
    }

    /**
     * Holds the forfeit call, the one match-path request the authenticator still retries after
     * relogin.
     */
    public ChallengesService getChallengesService() {
        if (challengesService == null) {
            challengesService = retrofit.create(ChallengesService.class);
        }
        return challengesService;
    }

    public ArchivesService getArchiveService() {
        if (archivesService == null) {
            archivesService = retrofit.create(ArchivesService.class);
        }
        return archivesService;
    }

    public DeviceService getDeviceService() {
        if (deviceService == null) {
            deviceService = retrofit.create(DeviceService.class);
        }
        return deviceService;
    }

    public SubscriptionsService getSubscriptionsService() {
        if (subscriptionsService == null) {
            subscriptionsService = retrofit.create(SubscriptionsService.class);
        }
        return subscriptionsService;
    }

    public ScorecardService getScorecardService() {
        if (scorecardService == null) {
            scorecardService = retrofit.create(ScorecardService.class);
        }
        return scorecardService;
    }

    public ImagesService getImagesService() {
        if (imagesService == null) {
            imagesService = retrofit.create(ImagesService.class);
        }
        return imagesService;
    }

    public FeedsService getFeedsService() {
        if (feedsService == null) {
            feedsService = retrofit.create(FeedsService.class);
        }
        return feedsService;
    }

    public NotificationsService getNotificationsService() {
        if (notificationsService == null) {
            notificationsService = retrofit.create(NotificationsService.class);
        }
        return notificationsService;
    }

    public ConversationsService getConversationsService() {
        if (conversationsService == null) {
            conversationsService = retrofit.create(ConversationsService.class);
        }
        return conversationsService;
    }

    public TournamentsService getTournamentsService() {
        if (tournamentsService == null) {
            tournamentsService = retrofit.create(TournamentsService.class);
        }
        return tournamentsService;
    }

    public BannerService getBannerService() {
        if (bannerService == null) {
            bannerService = retrofit.create(BannerService.class);
        }
        return bannerService;
    }

    public PaymentService getPaymentService() {
        if (paymentService == null) {
            paymentService = retrofit.create(PaymentService.class);
        }
        return paymentService;
    }

    public ArsenalService getArsenalService() {
        if (arsenalService == null) {
            arsenalService = retrofit.create(ArsenalService.class);
        }
        return arsenalService;
    }

    public TagService getTagService() {
        if (tagService == null) {
            tagService = retrofit.create(TagService.class);
        }
        return tagService;
    }

    public RankingService getRankingService() {
        if (rankingService == null) {
            rankingService = retrofit.create(RankingService.class);
        }
        return rankingService;
    }

    public BallStockService getBallStockService() {
        if (ballStockService == null) {
            ballStockService = retrofit.create(BallStockService.class);
        }
        return ballStockService;
    }

    public LearnService getLearnService() {
        if (learnService == null) {
            learnService = retrofit.create(LearnService.class);
        }
        return learnService;
    }

    /**
     * Built from leaguesRetrofit and cleared by restartDependencies.
     */
    public LeaguesService getLeaguesService() {
        if (leaguesService == null) {
            leaguesService = leaguesRetrofit.create(LeaguesService.class);
        }
        return leaguesService;
    }

    /**
     * Afterwards isOnboarding returns false, and the authenticator's retry finds no stored cookies
     * until new ones are saved.
     */
    public void clearCookies() {
        apiPrefs.cookies().removeNow();
    }

    /**
     * Null before initializeDependencies. It is the same client across restartDependencies, so
     * callers using it directly get every interceptor, the authenticator and the DNS fallback.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Delegates to apiConfig, so the answer follows whatever configuration is current.
     */
    public boolean isProduction() {
        return apiConfig.isProduction();
    }

    /**
     * Relative to the league base URL. Requests still go through the shared client, so they get
     * the same API key, cookies and relogin handling.
     */
    public interface LeaguesService {
        @GET("api/leagues")
        Call<LeaguesResponse> getLeagues(@Query("bowlingCenterUUID") String bowlingCenterUUID,
                                         @Query("page") int page,
                                         @Query("perPage") int perPage,
                                         @Query("timeFrame") String timeFrame);

        @GET("api/seasons/{seasonId}/occurrences")
        Call<LeaguesWeeksResponse> getWeeks(@Path("seasonId") String seasonId);

        @GET("api/occurrences/{id}/teams-standings")
        Call<List<TeamResult>> getResults(@Path("id") String id);

        /**
         * Retrofit omits a query parameter whose value is null, so a null split or divisionId
         * simply drops that filter.
         */
        @GET("api/seasons/{seasonId}/teams-standings")
        Call<List<TeamStanding>> getTeamsStandings(@Path("seasonId") String seasonId,
                                                   @Query("split") Integer split,
                                                   @Query("divisionId") String divisionId);

        @GET("api/seasons/{seasonId}/divisions")
        Call<DivisionApiResponse> getStandingDivisions(@Path("seasonId") String seasonId);

        @GET("api/seasons/{seasonId}/splits")
        Call<List<Integer>> getSeasonSplits(@Path("seasonId") String seasonId);

        @GET("api/seasons/{seasonId}/occurrence-teams")
        Call<LeagueOccurrenceTeamsResponse> getTeams(@Path("seasonId") String seasonId,
                                                     @Query("occurrencePublicId") String occurrencePublicId);

        /**
         * The int paging values are always sent; a null bowlingCenterUUID or leagueEventId is left
         * out of the URL.
         */
        @GET("api/players")
        Call<PlayersResponse> getPlayers(@Query("bowlingCenterUUID") String bowlingCenterUUID,
                                         @Query("leagueEventId") String leagueEventId,
                                         @Query("perPage") int perPage,
                                         @Query("page") int page);

        @GET("api/players/{playerId}")
        Call<PlayerResponseWrapper> getPlayer(@Path("playerId") String playerId,
                                              @Query("leagueEventId") String leagueEventId);

        @POST("api/players/{playerId}/links")
        Call<LinkPlayerResponse> linkPlayer(@Path("playerId") String playerId,
                                            @Body LinkPlayerRequest request);

        /**
         * Void means Retrofit discards any response body; only the status matters to the caller.
         */
        @DELETE("api/players/{id}/links/{telvolinUserId}")
        Call<Void> unlinkPlayer(@Path("id") String id,
                                @Path("telvolinUserId") Integer telvolinUserId);

        @GET("api/players/me/links")
        Call<LinkPlayerListResponse> getPlayersLinked();

        /**
         * Primitive doubles are always sent, written with String.valueOf, so 52.5 becomes "52.5".
         */
        @GET("api/bowling-centers")
        Call<LeagueCenterListResponse> getBowlingCenters(@Query("latitude") double latitude,
                                                         @Query("longitude") double longitude,
                                                         @Query("perPage") int perPage,
                                                         @Query("page") int page);

        @GET("api/seasons/{seasonId}/occurrence-lane-assignments")
        Call<LaneAssigmentResponse> getLaneAssignments(@Path("seasonId") String seasonId,
                                                       @Query("occurrenceId") String occurrenceId);

        /**
         * Retrofit repeats the key once per list element: ["avg","high"] becomes
         * metrics[]=avg&metrics[]=high. A null occurrencePublicId or limit is omitted.
         */
        @GET("api/seasons/{seasonId}/stats")
        Call<StatsResponseRaw> getStats(
                @Path("seasonId") String seasonId,
                @Query("type") String type,
                @Query("scope") String scope,
                @Query("metrics[]") List<String> metrics,
                @Query("occurrencePublicId") String occurrencePublicId,
                @Query("limit") Integer limit
        );

        /**
         * Same endpoint as getStats but decoded as CompareResponseRaw. It adds the left and right
         * compare parameters, each omitted when null.
         */
        @GET("api/seasons/{seasonId}/stats")
        Call<CompareResponseRaw> getComparingStats(
                @Path("seasonId") String seasonId,
                @Query("type") String type,
                @Query("scope") String scope,
                @Query("metrics[]") List<String> metrics,
                @Query("occurrencePublicId") String occurrencePublicId,
                @Query("limit") Integer limit,
                @Query("compare[left][type]") String compareLeftType,
                @Query("compare[left][publicId]") String compareLeftPublicId,
                @Query("compare[right][type]") String compareRightType,
                @Query("compare[right][publicId]") String compareRightPublicId
        );

        @Deprecated
        @GET("api/seasons/{seasonId}/live-games-results")
        Call<List<LiveGameResult>> getLiveGamesResults(@Path("seasonId") String seasonId);

        /**
         * The Java parameter named seasonId is bound to the occurrenceId path segment.
         */
        @GET("api/occurrences/{occurrenceId}/live-game-details")
        Call<List<LiveGameDetails>> getLiveGameDetails(@Path("occurrenceId") String seasonId,
                                                       @Query("team1Id") String team1Id,
                                                       @Query("team2Id") String team2Id);
    }

    /**
     * Main API, not league. Every call returns the raw body, and the caller parses it.
     */
    public interface TagService {
        @GET("v1/tags")
        Call<ResponseBody> getTags();

        @POST("v1/tags")
        Call<ResponseBody> createTag(@Body TagPayload tag);

        @PUT("v1/tags/{id}")
        Call<ResponseBody> editTag(@Path("id") long id, @Body TagPayload tag);

        @DELETE("v1/tags/{id}")
        Call<ResponseBody> deleteTag(@Path("id") long id);
    }

    public interface RankingService {
        /**
         * The uuid path segment is filled from basicList. friendsOnly is an int and always sent.
         * This overview call has no page, unlike every list call below.
         */
        @GET("v1/leaderboards/overview/{uuid}")
        Call<ResponseBody> getRankingOverviewList(@Path("uuid") String basicList, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        /**
         * Each leaderboard list call shares the same filter set plus an always-sent page number;
         * null String filters are omitted.
         */
        @GET("v1/leaderboards/topstriker/{uuid}")
        Call<ResponseBody> getTopStrikersList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/topspareshooter/{uuid}")
        Call<ResponseBody> getTopSpareShooterList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/topstrikeonstrike/{uuid}")
        Call<ResponseBody> getTopStrikeOnStrikeList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/topendurance/{uuid}")
        Call<ResponseBody> getTopEnduranceList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/averages/{uuid}")
        Call<ResponseBody> getAveragesList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/firstballaverages/{uuid}")
        Call<ResponseBody> getFirstBallAveragesList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/highscores/{uuid}")
        Call<ResponseBody> getHighScoresList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

        @GET("v1/leaderboards/topthreegameblocks/{uuid}")
        Call<ResponseBody> getTopThreeGameBlocksList(@Path("uuid") String basicList, @Query("page") int page, @Query("age") String ageOption, @Query("average") String average, @Query("date") String dateOption, @Query("friendsOnly") int friendsOnly);

    }

    public interface PaymentService {
        @POST("v1/payments/purchases")
        Call<ResponseBody> postPurchase(@Body PurchaseData purchase);
    }

    public interface BallStockService {
        /**
         * A null name is omitted, so the listing is unfiltered by name.
         */
        @GET("v1/balls")
        Call<ResponseBody> getBalls(@Query("page") int page, @Query("name") String name);
    }

    public interface LearnService {
        @GET("v1/predictions")
        Call<ResponseBody> getPredictions();

        @GET("v1/playlists/overview/learn")
        Call<ResponseBody> getLearnPlaylistsOverview();

        @GET("v1/playlists/{id}/videos")
        Call<ResponseBody> getLearnPlaylistVideos(@Path("id") String id, @Query("page") int page);
    }

    public interface ArsenalService {
        @POST("v1/arsenals")
        Call<ResponseBody> addBalls(@Body List<Long> data);

        /**
         * isUsed is boxed so null can drop the filter; true and false are sent as "true" and
         * "false".
         */
        @GET("v1/arsenals")
        Call<ResponseBody> getMyArsenal(@Query("page") int page, @Query("name") String name, @Query("is_used") Boolean isUsed);

        @GET("v1/arsenals/user/{id}")
        Call<ResponseBody> getUserArsenal(@Path("id") long id, @Query("page") int page, @Query("name") String name, @Query("is_used") Boolean isUsed);

        @GET("v1/arsenals/{id}/stats")
        Call<ResponseBody> getArsenalStats(@Path("id") long id);

        @PATCH("v1/arsenals/{id}")
        Call<ResponseBody> updateBall(@Path("id") long id, @Body ArsenalBall.BallUpdateData data);

        @HTTP(method = "DELETE", path = "v1/arsenals/balls", hasBody = true)
        Call<ResponseBody> removeBall(@Body List<Long> data);

        @POST("v1/arsenals/{id}/tags")
        Call<ResponseBody> updateTags(@Path("id") long id, @Body List<Long> data);
    }

    /**
     * Each method fetches one fixed banner slot by path; the response is returned raw.
     */
    public interface BannerService {

        @GET("v1/banners/stats_filters")
        Call<ResponseBody> loadFiltersBanner();

        @GET("v1/banners/feeds")
        Call<ResponseBody> loadFeedsBanner();

        @GET("v1/banners/splash_screen")
        Call<ResponseBody> loadSplashBanner();

        @GET("v1/banners/profile")
        Call<ResponseBody> loadProfileBanner();

        @GET("v1/banners/supporter_purchase")
        Call<ResponseBody> loadPostPurchaseBanner();

        @GET("v1/banners/live_scoring_free")
        Call<ResponseBody> loadLiveScoringPopUpBanner();

        @GET("v1/banners/live_scoring_mobile")
        Call<ResponseBody> loadLiveScoringBanner();

        @GET("v1/banners/live_scoring_center")
        Call<ResponseBody> loadLiveScoringCenterBanner();

        @GET("v1/banners/game_tab")
        Call<ResponseBody> loadGameTabBanner();

        @GET("v1/banners/scorecard_tab")
        Call<ResponseBody> loadScorecardTabBanner();

        @GET("v1/banners/ranking_overview")
        Call<ResponseBody> loadRankingBanner();

        @GET("v1/banners/friends_tab")
        Call<ResponseBody> loadFriendsTabBanner();

        @GET("v1/banners/arsenal_tab")
        Call<ResponseBody> loadArsenalTabBanner();

        @GET("v1/banners/new_games_compare_stats")
        Call<ResponseBody> loadAfterClaimCompareStatsBanner();

        @GET("v1/banners/leagues_centers_list")
        Call<ResponseBody> loadLeaguesCentersListBanner();

        @GET("v1/banners/leagues_list")
        Call<ResponseBody> loadLeaguesListBanner();

        @GET("v1/banners/leagues_live_results")
        Call<ResponseBody> loadLeaguesLiveResultsBanner();


    }

    public interface SubscriptionsService {
        @GET("v1/subscriptions")
        Call<ResponseBody> getSubscriptions();
    }

    public interface TournamentsService {
        /**
         * The Java parameter named matchId fills the tournament id path segment.
         */
        @GET("v1/tournaments/{id}/friends")
        Call<ResponseBody> getTournamentPagedFriends(@Path("id") int matchId, @Query("page") int page);

        @GET("v1/tournaments/{id}")
        Call<ResponseBody> getTournamentById(@Path("id") int tournamentId);
    }

    public interface ConversationsService {
        @GET("v1/conversations")
        Call<ResponseBody> loadConversations();

        @GET("v1/conversations/{uuid}")
        Call<ResponseBody> loadConversationByUuid(@Path("uuid") String uuid);

        /**
         * An overload on the same path as the one above that also sends a page number.
         */
        @GET("v1/conversations/{uuid}")
        Call<ResponseBody> loadConversationByUuid(@Path("uuid") String uuid, @Query("page") int page);

        @POST("v1/conversations")
        Call<ResponseBody> createConversation(@Body List<ConversationsStart_> startBody);

        /**
         * Retrofit binds by annotation, so the body coming before the path parameter changes
         * nothing in the request.
         */
        @POST("v1/conversations/{uuid}")
        Call<ResponseBody> sendMessageToConversation(@Body ConversationsMessageSend message, @Path("uuid") String uuid);
    }

    public interface NotificationsService {
        @GET("v1/users/me/notifications")
        Call<ResponseBody> getNotifications();

        @PUT("v1/users/me/notifications")
        Call<ResponseBody> setNotificationAsRead(@Body NotificationsRead_ notificationsRead);

        /**
         * The device token goes in the path, so Retrofit percent-encodes any reserved characters
         * in it.
         */
        @DELETE("v1/users/me/device/{token}")
        Call<ResponseBody> deleteFCMToken(@Path("token") String token);

        @POST("v1/users/me/device")
        Call<ResponseBody> updateFCMToken(@Body NotificationsDeviceToken deviceToken);
    }

    public interface FeedsService {
        @GET("v1/feeds")
        Call<ResponseBody> getPosts(@Query("page") int page);

        @POST("v1/feeds/posts/{postId}/likes")
        Call<ResponseBody> likePost(@Path("postId") long postId);

        @DELETE("v1/feeds/posts/{postId}/likes")
        Call<ResponseBody> unlikePost(@Path("postId") long postId);

        @GET("v1/feeds/posts/{postId}")
        Call<ResponseBody> getPostDetails(@Path("postId") long postId);

        @GET("v1/comments/{objectType}/{objectId}")
        Call<ResponseBody> getReplies(@Path("objectType") String objectType, @Path("objectId") String objectId);

        @GET("v1/feeds/users/{userId}")
        Call<ResponseBody> getPostsByUsers(@Path("userId") long userId, @Query("page") int page);

        /**
         * Same path as getPostsByUsers, but Gson decodes the body into a list instead of returning
         * it raw.
         */
        @GET("v1/feeds/users/{userId}")
        Call<List<Feed_>> getFeedPageForUser(@Path("userId") long userId, @Query("page") int page);

        /**
         * Same path as getReplies, with objectId taken as a long instead of a String.
         */
        @GET("v1/comments/{objectType}/{objectId}")
        Call<ResponseBody> getRepliesForComment(@Path("objectType") String objectType, @Path("objectId") long objectId);

        @POST("v1/comments/{objectType}/{objectId}")
        Call<ResponseBody> replyComment(@Path("objectType") String objectType, @Path("objectId") String objectId, @Body FeedNewComment_ newComment);

        @POST("v1/feeds/posts/{postId}/comments")
        Call<ResponseBody> postCommentToFeed(@Path("postId") long postId, @Body FeedNewComment_ newComment);

        @DELETE("v1/feeds/posts/{postId}")
        Call<ResponseBody> deletePost(@Path("postId") long postId);

        @POST("v1/feeds/posts")
        Call<ResponseBody> createPost(@Body FeedNewPost_ newPost);


        @PUT("v1/feeds/posts/{postId}")
        Call<ResponseBody> editPost(@Path("postId") long postId, @Body FeedNewPost_ editedPost);

        @DELETE("v1/comments/{id}")
        Call<ResponseBody> deleteComment(@Path("id") int commentId);
    }

    public interface ImagesService {
        /**
         * Multipart upload to the same path that setObjectImage posts JSON to.
         */
        @Multipart
        @POST("v1/images/{objectType}/{objectId}")
        Call<ResponseBody> uploadImage(@Path("objectType") String objectType,
                                       @Path("objectId") String objectId,
                                       @Part UploadAvatar_ parts,
                                       @Part MultipartBody.Part body);

        /**
         * Sends the avatar data as a JSON body instead of multipart parts.
         */
        @POST("v1/images/{objectType}/{objectId}")
        Call<ResponseBody> setObjectImage(@Path("objectType") String objectType,
                                          @Path("objectId") String objectId,
                                          @Body UploadAvatar_ uploadAvatar);

        @POST("v1/images/user_avatar")
        Call<ResponseBody> updateUserAvatar(@Body UploadAvatar_ uploadAvatar);

        @DELETE("v1/images/{id}")
        Call<ResponseBody> deleteImage(@Path("id") int imageId);

        @GET("v1/images/{id}")
        Call<ResponseBody> loadImageDimensions(@Path("id") String id);

        @PUT("v1/images/{id}")
        Call<ResponseBody> updateImageInformation(@Path("id") int imageId, @Body ImageResource_ imageResource);
    }

    public interface ScorecardService {
        @POST("v1/scorecards/share")
        Call<ResponseBody> loadScorecardImage(@Body ScorecardResultInfoForImage_ scorecardResult);

        @POST("v1/scorecards/games/{id}/arsenal")
        Call<ResponseBody> updateFramesBall(@Path("id") long gameId, @Body List<FramesBall> framesBall);


        @DELETE("v1/scorecards/games/{id}/arsenal")
        Call<ResponseBody> removeBallsFromAllFrames(@Path("id") long gameId);

        @PUT("v1/scorecards/games/{id}/notes")
        Call<ResponseBody> updateNotes(@Path("id") long gameId, @Body NotesPayload notesPayload);

        @POST("v1/scorecards/details")
        Call<ResponseBody> loadScorecardDetails(@Body GamesDetails ids);

        /**
         * The fixed claimed=1 query sits in the relative URL; only blockId is substituted.
         */
        @GET("v1/scorecards/blocks/{blockId}?claimed=1")
        Call<ResponseBody> getScorecardByBlockId(@Path("blockId") String blockId);

        @POST("v1/scorecards/blocks/search")
        Call<ResponseBody> searchScoreCardBlocks(@Body ScorecardBlockSearchPayload_ searchPayload);

        /**
         * Path under matches with segments after it, so a 401 here is not retried through relogin.
         */
        @GET("v1/matches/{id}/scorecards/{user_id}/{attempt_number}")
        Call<ResponseBody> loadFinalMatchScorecard(
                @Path("id") int matchId,
                @Path("user_id") int userId,
                @Path("attempt_number") int attemptNumber);

        @POST("v1/scorecards/blocks/{blockId}/games")
        Call<ResponseBody> appendManualGame(
                @Path("blockId") String blockId,
                @Body AppendManualGameToBlockPayload payload);
    }

    public interface ArchivesService {
        /**
         * Lives in the archive service, but its path is under arsenals; compareId is always sent.
         */
        @GET("v1/arsenals/{ball1}/stats")
        Call<ResponseBody> compareBalls(@Path("ball1") long ball1, @Query("compareId") long compareId);

        @POST("v1/archives/compare/users")
        Call<ResponseBody> compareUsers(@Body PlayerComparisonInfo playerComparisonInfo);

        @POST("v1/archives/compare/interval")
        Call<ResponseBody> compareInterval(@Body IntervalComparisonInfo playerComparisonInfo);

        /**
         * The int score bounds are always sent; null String filters are omitted.
         */
        @GET("v1/archives/users/me/profile/games")
        Call<ResponseBody> loadGamesFiltered(
                @Query("page") int page,
                @Query("date_from") String dateFrom,
                @Query("date_to") String dateTo,
                @Query("score_max") int scoreMax,
                @Query("score_min") int scoreMin,
                @Query("bowling_center_uuid") String uuid,
                @Query("tags") String tagIds,
                @Query("arsenal_balls") String arsenalIds,
                @Query("sort_by") String sortString,
                @Query("folders") String folderIds);

        /**
         * Adds the fixed header "blocks: true" to this request only.
         */
        @Headers("blocks: true")
        @POST("v1/archives/users/{userId}/folders/{folderId}")
        Call<ResponseBody> saveGameToFolder(
                @Path("userId") int userId,
                @Path("folderId") int folderId, @Body
                List<Long> ids
        );

        @HTTP(method = "DELETE", path = "v1/archives/users/{userId}/folders/{folderId}", hasBody = true)
        Call<ResponseBody> deleteGames(
                @Path("userId") int userId,
                @Path("folderId") int folderId, @Body
                List<Long> ids
        );

        /**
         * Three methods share this path with different query sets. Boxed values passed as null are
         * omitted, so only the filters given reach the server.
         */
        @GET("v1/archives/compare/stats")
        Call<ResponseBody> getStatsComparison(
                @Query("current_start") Long currentStart,
                @Query("current_end") Long currentEnd,
                @Query("previous_start") Long previousStart,
                @Query("previous_end") Long previousEnd,
                @Query("customer_uuid") String currentCustomerUuid,
                @Query("customer_uuid_compare") String compareCustomerUuid,
                @Query("lane_number") Integer currentLaneNumber,
                @Query("lane_number_compare") Integer compareLaneNumber,
                @Query("tags") String currentTags,
                @Query("tags_compare") String compareTags);

        @GET("v1/archives/compare/stats")
        Call<ResponseBody> getNewStatsComparison(
                @Query("start") Long startDate,
                @Query("end") Long endDate,
                @Query("start_compare") Long startDateCompare,
                @Query("end_compare") Long endDateCompare,
                @Query("customer_uuid") String customerUuid,
                @Query("customer_uuid_compare") String customerUuidCompare,
                @Query("lane_number") Integer laneNumber,
                @Query("lane_number_compare") Integer laneNumberCompare,
                @Query("tags") String tags,
                @Query("tags_compare") String tagsCompare,
                @Query("arsenal") String arsenal,
                @Query("arsenal_compare") String arsenalCompare
        );

        /**
         * Sends only game_ids, the comparison source when recent games are chosen.
         */
        @GET("v1/archives/compare/stats")
        Call<ResponseBody> getNewStatsComparisonToRecentGames(
                @Query("game_ids") String gameIds
        );

        /**
         * Every boxed or String parameter is optional through null; only userId in the path is
         * required.
         */
        @GET("v1/archives/users/{userId}/share")
        Call<ResponseBody> getSharingData(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("period") String period,
                @Query("date_from") String dateFrom,
                @Query("date_to") String dateTo,
                @Query("games") String games,
                @Query("all_times") String allTimes,
                @Query("category") String category,
                @Query("provider") String provider,
                @Query("userId") Integer queryUserId,
                @Query("tag1") Long tag1,
                @Query("tag2") Long tag2,
                @Query("tags") String tags,
                @Query("ball1") Long ball1,
                @Query("ball2") Long ball2,
                @Query("balls") String balls);

        /**
         * Retrofit percent-encodes path values, so a folder name "My Games" is sent as My%20Games.
         */
        @GET("v1/archives/users/{userId}/folder/{folderName}")
        Call<ResponseBody> getOrCreateFolder(@Path("userId") int userId, @Path("folderName") String folderName);

        @GET("v1/archives/users/me/profile/onboarding-stats")
        Call<ResponseBody> loadOnboardingStats();

        @GET("v1/archives/information")
        Call<ResponseBody> loadArchiveInformation();

        @POST("v1/archives/manual")
        Call<ResponseBody> addManualGames(@Body ManualGamePayload payload);

        @PATCH("v1/archives/manual/{gameId}")
        Call<ResponseBody> updateManualGame(@Path("gameId") long gameId, @Body EditSingleManualGamePayload payload);
    }

    public interface DeviceService {
        @GET("v1/platform/environment")
        Call<ResponseBody> getSupportUser();

        @GET("v1/platform/versions")
        Call<ResponseBody> checkCurrentVersion();
    }

    /**
     * Match calls here under paths with a segment after matches are excluded from relogin, except
     * forfeit.
     */
    public interface ChallengesService {
        @GET("v1/matches")
        Call<ResponseBody> getSpecialEvents(@Query("filter") String filter);

        @GET("v1/matches")
        Call<ResponseBody> getEvents(@Query("latitude") double latitude,
                                     @Query("longitude") double longitude,
                                     @Query("limit") int limit,
                                     @Query("filter") String filter,
                                     @Query("page") int page);

        @GET("v1/matches")
        Call<ResponseBody> challengesWithLocationAndFilter(@Query("limit") int limit,
                                                           @Query("page") int page,
                                                           @Query("latitude") double lat,
                                                           @Query("longitude") double lng,
                                                           @Query("filter") String filter);

        /**
         * The LT-TRACEID header is set per call. The forfeit path is the one match path the
         * authenticator still relogs in for.
         */
        @PUT("v1/matches/{id}/forfeit")
        Call<ResponseBody> forfeit(@Header("LT-TRACEID") String traceId, @Path("id") int id);

        @PUT("v1/matches/{id}/decline")
        Call<ResponseBody> declineMatchInvitation(@Path("id") int id);

        /**
         * A null password is omitted from the query.
         */
        @PUT("v1/matches/{id}/accept")
        Call<ResponseBody> joinOrAcceptChallenge(@Path("id") int matchId, @Query("password") String password);

        @DELETE("v1/matches/{id}/cover")
        Call<ResponseBody> deleteMatchImage(@Path("id") int matchId);

        @GET("v1/matches/{id}/summary")
        Call<ResponseBody> getMatchSummary(@Path("id") int matchId);

        @GET("v1/matches/{id}/share")
        Call<ResponseBody> getShareMatchUrl(@Path("id") int matchId);

        @GET("v1/matches/{id}/leaderboard")
        Call<ResponseBody> getMatchesPagedLeaderBoard(@Path("id") int matchId, @Query("page") int page);

        @GET("v1/matches/{id}/leaderboard/bowlingcenter/{uuid}")
        Call<ResponseBody> getMatchesPagedLeaderBoardCenter(@Path("id") int matchId, @Path("uuid") String uuid, @Query("page") int page);

        @GET("v1/matches/{id}/leaderboard/following")
        Call<ResponseBody> getMatchesPagedLeaderBoardFriends(@Path("id") int matchId, @Query("page") int page);

        /**
         * The fixed type=tournaments is part of the relative URL, and the other parameters are
         * appended after it; booleans are sent as true or false.
         */
        @GET("v1/matches?type=tournaments")
        Call<ResponseBody> getTournaments(@Query("latitude") double latitude,
                                          @Query("longitude") double longitude,
                                          @Query("limit") int limit,
                                          @Query("filter") String filter,
                                          @Query("page") int page,
                                          @Query("afterclaiming") boolean isAfterClaimingEnabled,
                                          @Query("manualgames") boolean isManualCenterGameEnabled);


        @GET("v1/agreements/{agreement}/users/{userId}")
        Call<ResponseBody> getUserAgreementByName(@Path("agreement") String agreement, @Path("userId") int userId);

        @POST("v1/agreements/{agreement}")
        Call<ResponseBody> setAgreementSigned(@Path("agreement") String agreement);

        @GET("v1/matches/{id}")
        Call<ResponseBody> getChallengeDetails(@Path("id") int id);

        /**
         * Posts to a path with a segment after matches, so a 401 returns to the caller without a
         * relogin attempt.
         */
        @POST("v1/matches/{id}")
        Call<ResponseBody> claimAndPlayChallenge(@Header("LT-TRACEID") String traceId, @Path("id") int id, @Body ChallengePlay_ challengePlay);

        @GET("v1/matches/users/{id}")
        Call<ResponseBody> getChallengesByUser(@Path("id") int userId);

        /**
         * Fixed filter and limit of 20 are in the relative URL; only the user id and the appended
         * page vary.
         */
        @GET("v1/matches/users/{id}?filter=ongoing&&limit=20")
        Call<ResponseBody> getUserOngoingMatchesPaged(@Path("id") int userId, @Query("page") int page);

        @GET("v1/matches/users/{id}?filter=finished&&limit=20")
        Call<ResponseBody> getUserFinishedMatchesPaged(@Path("id") int userId, @Query("page") int page);

        @GET("v1/matches/{id}/users")
        Call<ResponseBody> getUsersOfMatch(@Path("id") int id);

        /**
         * Posts to bare v1/matches, which the authenticator's match check does not catch, so a 401
         * here can trigger relogin.
         */
        @POST("v1/matches")
        Call<ResponseBody> createChallenge(@Body ChallengeCreate_ challengeCreate);

        @Multipart()
        @POST("v1/matches/{id}/cover")
        Call<ResponseBody> uploadImage(@Part MultipartBody.Part body, @Path("id") int matchId);

        @GET("v1/matches/bowlingcenters/{uuid}")
        Call<ResponseBody> getMatchesForCenter(@Path("uuid") String uuid);
    }

    public interface MatchesService {
        /**
         * Same bare path as createChallenge, so it stays eligible for relogin; deleteMatch and
         * updateMatch below are not.
         */
        @POST("v1/matches")
        Call<ResponseBody> createMatch(@Body MatchCreate_ matchCreate);

        @DELETE("v1/matches/{id}")
        Call<ResponseBody> deleteMatch(@Path("id") int matchID);

        @GET("v1/matches/{id}")
        Call<ResponseBody> getMatchDetails(@Path("id") int id);

        @GET("v1/matches")
        Call<ResponseBody> matches();

        @GET("v1/matches")
        Call<ResponseBody> matchesWithLocation(@Query("latitude") double latitude, @Query("longitude") double longitude);

        @POST("v1/matches/{id}/retroclaim")
        Call<ResponseBody> retroClaim(@Path("id") int id, @Body List<Long> data);

        @PUT("v1/matches/{id}")
        Call<ResponseBody> updateMatch(@Path("id") int id, @Body MatchUpdate_ matchUpdate);
    }

    public interface BowlingCenterService {

        /**
         * Every parameter is boxed, so any passed as null is omitted; a call with all nulls
         * requests the default listing.
         */
        @GET("v1/bowlingcenters")
        Call<List<BowlingCenter_>> bowlingCenters(@Query("page") Integer page,
                                                  @Query("limit") Integer limit,
                                                  @Query("sortBy") String sortBy,
                                                  @Query("sortDirection") String sortDirection,
                                                  @Query("latitude") Double latitude,
                                                  @Query("longitude") Double longitude,
                                                  @Query("search") String search,
                                                  @Query("includeManual") Integer includeManual,
                                                  @Query("uuids") String ids);

        /**
         * Fixed includeManual=1 in the relative URL, with no other parameters.
         */
        @GET("v1/bowlingcenters?includeManual=1")
        Call<ResponseBody> bowlingCenters();

        @POST("v1/bowlingcenters/place")
        Call<ResponseBody> createBowlingCenter(@Body Map<String, String> gmsPlace);

        /**
         * The leading slash resolves against the host root, so a path in the base URL is not
         * applied to this call.
         */
        @GET("/v1/bowlingcenters/{uuid}")
        Call<ResponseBody> getBowlingCenter(@Path("uuid") String uuid);

        @Deprecated
        @GET("v1/bowlingcenters/{uuid}/leaderboards")
        Call<ResponseBody> weeklyLeaderboards(@Path("uuid") String uuid);

        /**
         * Same path as the deprecated raw variant above, decoded by Gson into Leaderboard_.
         */
        @GET("v1/bowlingcenters/{uuid}/leaderboards")
        Call<Leaderboard_> weeklyLeaderboard(@Path("uuid") String uuid);

        @GET("v1/bowlingcenters/{uuid}/previousgames/{laneNumber}/{playerNumber}")
        Call<ResponseBody> getPreviousGames(@Path("uuid") String uuid, @Path("laneNumber") int laneNumber, @Path("playerNumber") int playerNumber);

        @GET("v1/bowlingcenters/{uuid}/live")
        Call<ResponseBody> getLiveGames(@Path("uuid") String uuid, @Query("lanes") int lanes);

        @GET("v1/bowlingcenters/{uuid}/live")
        Call<ResponseBody> liveBowlingCenters(@Path("uuid") String uuid);

        /**
         * Decoded by Gson into LiveTrackingData instead of a raw body.
         */
        @GET("v1/bowlingcenters/{uuid}/claims/{id}")
        Call<LiveTrackingData> fetchClaimedGame(@Path("uuid") String uuid, @Path("id") String id);

        /**
         * discardGames is a primitive and always sent, as true or false.
         */
        @DELETE("v1/bowlingcenters/{uuid}/claims/{id}")
        Call<ResponseBody> deleteClaim(@Path("uuid") String UUID,
                                       @Path("id") String id,
                                       @Query("discardGames") boolean discardGames);

        @PUT("v1/bowlingcenters/{uuid}/claims/{id}/arsenal")
        Call<ResponseBody> setLiveGameArsenal(@Path("uuid") String uuid, @Path("id") String id, @Body LiveGameArsenalPayload arsenalPayload);

        @PUT("v1/bowlingcenters/{uuid}/claims/{id}/tags")
        Call<ResponseBody> setLiveGameTags(@Path("uuid") String uuid, @Path("id") String id, @Body LiveGameTagPayload _tagPayload);

        @PUT("v1/bowlingcenters/{uuid}/claims/{id}/notes")
        Call<ResponseBody> setLiveGameNotes(@Path("uuid") String uuid, @Path("id") String id, @Body LiveGameNotePayload _notePayload);

    }

    public interface GamesService {
        @POST("v1/games/claims")
        Call<ResponseBody> claims(@Body Game_ game);

        @GET("v1/games/{uuid}")
        Call<ResponseBody> games(@Path("uuid") String uuid);

        @GET("v1/games/claims/{claimId}")
        Call<ResponseBody> getClaimedGames(@Path("claimId") int claimId);

        @DELETE("v1/games/claims/{id}")
        Call<ResponseBody> unclaim(@Path("id") String id);

        /**
         * Games, stats and their three filter modes share two paths. The mode is set by which of
         * games, date_from/date_to or all_time with page is sent.
         */
        @GET("v1/archives/users/{userId}/profile/games")
        Call<ResponseBody> getUserGamesBlockFilteredByGames(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("tags") String tags,
                @Query("arsenal_balls") String balls,
                @Query("games") int games,
                @Query("bowling_center_uuids") String bowlingCenterUuids
        );

        @GET("v1/archives/users/{userId}/profile/games")
        Call<ResponseBody> getUserGamesBlockFilteredByPeriod(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("tags") String tags,
                @Query("arsenal_balls") String balls,
                @Query("date_from") String dateFrom,
                @Query("date_to") String dateTo,
                @Query("bowling_center_uuids") String bowlingCenterUuids
        );

        @GET("v1/archives/users/{userId}/profile/games")
        Call<ResponseBody> getUserGamesBlockFilteredByAllTime(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("tags") String tags,
                @Query("arsenal_balls") String balls,
                @Query("all_time") boolean allTime,
                @Query("bowling_center_uuids") String bowlingCenterUuids,
                @Query("page") int page
        );

        @GET("v1/archives/users/{userId}/profile/stats")
        Call<ResponseBody> getUserStatsBlockFilteredByGames(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("tags") String tags,
                @Query("arsenal_balls") String balls,
                @Query("games") int games,
                @Query("bowling_center_uuids") String bowlingCenterUuids
        );

        @GET("v1/archives/users/{userId}/profile/stats")
        Call<ResponseBody> getUserStatsBlockFilteredByPeriod(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("tags") String tags,
                @Query("arsenal_balls") String balls,
                @Query("date_from") String dateFrom,
                @Query("date_to") String dateTo,
                @Query("bowling_center_uuids") String bowlingCenterUuids
        );

        @GET("v1/archives/users/{userId}/profile/stats")
        Call<ResponseBody> getUserStatsBlockFilteredByAllTime(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("tags") String tags,
                @Query("arsenal_balls") String balls,
                @Query("all_time") boolean allTime,
                @Query("bowling_center_uuids") String bowlingCenterUuids,
                @Query("page") int page
        );

        @GET("v1/archives/users/{userId}/profile/games")
        Call<ResponseBody> getUserGamesBlock(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("period") String period
        );

        @GET("v1/archives/users/{userId}/profile/stats")
        Call<ResponseBody> getUserStatsBlock(
                @Path("userId") int userId,
                @Query("folders") String folders,
                @Query("period") String period
        );

        /**
         * The path is under bowlingcenters, though the call lives in the games service.
         */
        @POST("v1/bowlingcenters/{bowlingCenterUuid}/claims")
        Call<ResponseBody> claimGame(@Path("bowlingCenterUuid") String bowlingCenterUuid,
                                     @Body ClaimPayload claimPayload);

        @POST("v1/games/retroactiveclaims")
        Call<ResponseBody> retroactiveClaims(@Body List<RetroactiveGame_> list);

        @HTTP(method = "DELETE", path = "v1/games/retroactiveclaims", hasBody = true)
        Call<ResponseBody> retroactiveUnClaims(@Body List<RetroactiveGame_> list);
    }

    public interface LocationService {
        @GET("v1/location")
        Call<ResponseBody> getLocation();
    }

    public interface UsersService {
        @GET("v1/status")
        Call<ResponseBody> loadStatus();

        @GET("v1/users/{id}")
        Call<ResponseBody> loadUser(@Path("id") int id);

        @POST("v1/users")
        Call<ResponseBody> register(@Body User_ user);

        /**
         * Its URL contains /users/login, so a 401 from a failed login is never handled by the
         * authenticator.
         */
        @POST("v1/users/login")
        Call<ResponseBody> login(@Body Authenticate_ authenticate);

        @PUT("v1/users/resetpassword")
        Call<ResponseBody> resetPassword(@Body User_ user);

        @GET("v1/users/activate/{token}")
        Call<ResponseBody> activate(@Path("token") String token);

        @POST("v1/users/me/provider/{provider}")
        Call<ResponseBody> linkAccounts(@Path("provider") String provider, @Body Token_ token);

        @DELETE("v1/users/me/provider/{provider}")
        Call<ResponseBody> unlinkAccounts(@Path("provider") String provider);

        @DELETE("v1/users")
        Call<ResponseBody> deleteCurrentUser();

        @GET("v1/users/me")
        Call<ResponseBody> me();

        @GET("v1/users/me/avatar")
        Call<ResponseBody> loadAvatar();

        /**
         * PUT on the login path with no body, used by the authenticator. Its own 401 is not
         * re-handled, and it sets reloginNotPossible.
         */
        @PUT("v1/users/login")
        Call<ResponseBody> relogin();

        @POST("v1/users/resendactivationcode")
        Call<ResponseBody> resendActivationCode(@Body ResendPassword_ resend_password);

        @POST("v1/users/resetpassword")
        Call<ResponseBody> sendEmailForResetPassword(@Body User_ user);

        @PUT("v1/users/{id}")
        Call<ResponseBody> updateUser(@Path("id") int userId, @Body User_ user);


        @GET("v1/users/{id}/followers")
        Call<ResponseBody> loadFollowers(@Path("id") int userId);

        @GET("v1/users/{id}/following")
        Call<ResponseBody> loadFollowing(@Path("id") int userId);

        @DELETE("v1/users/me/following/{id}")
        Call<ResponseBody> unFollowUser(@Path("id") int userId);

        @PUT("v1/users/me/following/{id}")
        Call<ResponseBody> followUser(@Path("id") int userId);

        @GET("v1/users/pba")
        Call<ResponseBody> getPbaUsers(@Query("page") int page, @Query("needle") String needle);

        @GET("v1/privacy/blockedusers")
        Call<ResponseBody> getBlockedUsers();

        @POST("v1/privacy/blockedusers/{userId} ")
        Call<ResponseBody> blockUser(@Path("userId") int targetUserId);

        @DELETE("v1/privacy/blockedusers/{userId} ")
        Call<ResponseBody> unblockUser(@Path("userId") int targetUserId);

        @GET("v1/users/me/facebookfriends")
        Call<ResponseBody> loadFacebookFriends();

        @GET("v1/users/me/activity-status")
        Call<ActivityStatus> activityStatus();

        @GET("v1/users/{id}/following/{followId}")
        Call<ResponseBody> checkIfFollowing(@Path("id") int userId, @Path("followId") int targetUserId);

        /**
         * Two overloads share this path and differ only in the body type Gson serializes.
         */
        @POST("v1/users/search")
        Call<ResponseBody> searchUsers(@Body UserSearchBody body);

        @POST("v1/users/search")
        Call<ResponseBody> searchUsers(@Body UserSearch_ search_Body);
    }

    static class ApiErrorOccurred {
        Error_ error;
        boolean processed;
    }

    static class UserLanguageUpdated {
        String language;
    }

    /**
     * Wraps the ids so Gson writes {"games":[1,2]} for the list [1,2]. The list must not be null;
     * null elements are kept as JSON nulls.
     */
    public static class GamesDetails {
        final Long[] games;

        public GamesDetails(List<Long> list) {
            // A zero-length array argument makes toArray allocate an array of exactly the list's
            // size.
            games = list.toArray(new Long[0]);
        }
    }

    /**
     * Invoked by restartDependencies only after both base URLs have been swapped, on the thread
     * that called it.
     */
    public interface ChangeApiUrl {
        void urlChanged();
    }

    /**
     * Added to both the main and the image client. It removes and then adds, so each request
     * carries exactly one User-Agent, and OkHttp adds its default only when the header is absent.
     */
    private static class CustomUserAgentInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Built on every request from a fixed app label and Build.VERSION.RELEASE, so the
            // string ends with the device's Android release, such as 14.
            String customUserAgent = "Telvolin v5.3.7(b1570) Android " + Build.VERSION.RELEASE;
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", customUserAgent)
                    .build();

            return chain.proceed(newRequest);
        }
    }
}
