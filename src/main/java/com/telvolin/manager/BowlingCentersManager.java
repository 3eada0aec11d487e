/*
 * Keeps the app's set of bowling centers in memory and fetches related data over a Retrofit API.
 * Center lists from the cache and from the network both pass through updateBcByIdMap, which
 * rebuilds the uuid-keyed map and posts the list to the bowlingCenters LiveData. That map and
 * LiveData are the shared state the getters read. Other loaders (single center, live scores,
 * weekly leaderboards, center creation) hand results to a caller's callback, often posted to the
 * main thread through mainHandler, and some publish events when no callback is given. Per-user
 * cache entries, keyed by a name plus the user id, hold the center chosen for live scoring and the
 * recently searched centers.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.LeaderboardsDownloadFailed_;
import com.ixrilix.declex.event.LeaderboardsLoaded_;
import com.ixrilix.declex.event.LiveScoresLoaded_;
import com.google.gson.Gson;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.Leaderboard_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.model.livescores.LiveScores_;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BowlingCentersManager {
    /**
     * Lookup from uuid to center, rebuilt wholesale by updateBcByIdMap and extended by the private
     * addBowlingCenter. Multi-step access synchronizes on the map itself, which is the same lock
     * synchronizedMap uses internally, so single calls and those blocks exclude each other.
     */
    final Map<String, BowlingCenter_> bowlingCentersByUuid = java.util.Collections.synchronizedMap(new HashMap<>());
    ApiManager apiManager;
    CountryManager countryManager;
    AuthenticationManager authenticationManager;
    /**
     * Last weekly leaderboard fetched by the event-posting loadWeeklyLeaderboards; the callback
     * overload does not store it.
     */
    Leaderboard_ leaderboard;

    CacheManager cacheManager;

    /**
     * Observable list of all loaded centers. It must be assigned before initializeDependencies,
     * which seeds it with an empty list so that addBowlingCenter has a value to copy.
     */
    MutableLiveData<List<BowlingCenter_>> bowlingCenters;
    MutableLiveData<LeagueNew_> liveLeagues;

    /**
     * Center chosen by the user; loadBowlingCenterInCacheForLiveScoring also restores it from the
     * per-user cache entry.
     */
    BowlingCenter_ bowlingCenterSelected;
    /**
     * Centers picked for a challenge. The getter and setter pass this list by reference, so
     * callers share it and can mutate it.
     */
    private List<BowlingCenter_> bowlingCenterSelectedForChallenge = new LinkedList<>();
    /**
     * Null until initializeDependencies runs, so any loader that posts a callback needs that call
     * first.
     */
    private Handler mainHandler;

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread.
     */
    void initializeDependencies() {
        bowlingCenters.setValue(Collections.emptyList());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void clearCentersToChallenge() {
        bowlingCenterSelectedForChallenge.clear();
    }

    /**
     * returns all currently loaded bowlingCenters
     */
    public List<BowlingCenter_> getAllBowlingCenters() {
        // Null if initializeDependencies has not run. Because updates arrive through postValue,
        // this can return the previous list until the main thread dispatches the pending value.
        return bowlingCenters.getValue();
    }

    public MutableLiveData<List<BowlingCenter_>> getBowlingCenters() {
        return bowlingCenters;
    }

    /**
     * Locks the map for the read; an unknown uuid gives null.
     */
    public BowlingCenter_ getBowlingCenter(String uuid) {
        synchronized (bowlingCentersByUuid) {
            return bowlingCentersByUuid.get(uuid);
        }
    }

    public boolean hasBowlingCenter(String uuid) {
        return getBowlingCenter(uuid) != null;
    }

    public List<BowlingCenter_> getBowlingCentersToChallenge() {
        return bowlingCenterSelectedForChallenge;
    }

    public void setBowlingCenterSelectedForChallenge(List<BowlingCenter_> bowlingCenterSelectedForChallenge) {
        this.bowlingCenterSelectedForChallenge = bowlingCenterSelectedForChallenge;
    }

    public void setBowlingCenterSelected(BowlingCenter_ bowlingCenterSelected) {
        this.bowlingCenterSelected = bowlingCenterSelected;
    }

    public MutableLiveData<LeagueNew_> getLiveLeagues() {
        return liveLeagues;
    }

    /**
     * Caches the center under a per-user key so loadBowlingCenterInCacheForLiveScoring can restore
     * it later. A null center clears the field but does not touch the cached entry.
     */
    public void setBowlingCenterForLiveScoring(BowlingCenter_ bowlingCenterSelected) {
        this.bowlingCenterSelected = bowlingCenterSelected;
        final String cacheId = "bowling_center_league_user_" + authenticationManager.getUserId();
        if (bowlingCenterSelected != null) {
            cacheManager.cacheData(bowlingCenterSelected.toJson(), bowlingCenterSelected, cacheId);
        }
    }

    public interface LoadBowlingCenterCallback {
        void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter);

        void onNoBowlingCenterFound();
    }

    /**
     * Reads the entry written by setBowlingCenterForLiveScoring. When the entry exists, the field
     * is restored and the callback receives the center on the main thread. An empty or corrupted
     * entry calls no callback method, so onNoBowlingCenterFound is never called here.
     */
    public void loadBowlingCenterInCacheForLiveScoring(LoadBowlingCenterCallback callback) {
        final String cacheId = "bowling_center_league_user_" + authenticationManager.getUserId();
        cacheManager.retrieveData(cacheId, new CacheManager.ICacheDataCallback<BowlingCenter_>() {
            @Override
            public BowlingCenter_ convert(String data) {
                return BowlingCenter_.fromJson(data);
            }

            @Override
            public void onData(String data, BowlingCenter_ object) {
                bowlingCenterSelected = object;
                mainHandler.post(() -> callback.onBowlingCenterLoaded(BowlingCenter_.fromJson(data)));
            }

            @Override
            public void onDataCorrupted() {
                // Removes the unreadable entry; no callback method runs on this path.
                cacheManager.clearCache(cacheId);
            }

            @Override
            public void onDataEmpty() {

            }
        });
    }

    /**
     * Fills the center map twice: first from the "bowling_centers" cache entry, then from the
     * network. The network result is applied only when its text differs from the cached text, so
     * an unchanged response causes no second rebuild.
     */
    public void loadBowlingCenters() {
        //load bc from cache
        cacheManager.retrieveData("bowling_centers", new CacheManager.ICacheDataCallback<List<BowlingCenter_>>() {
            @Override
            public List<BowlingCenter_> convert(String data) {
                return BowlingCenter_.listFromJson(data);
            }

            @Override
            public void onData(String data, List<BowlingCenter_> bcList) {
                updateBcByIdMap(bcList);
            }

            @Override
            public void onDataCorrupted() {
                cacheManager.clearCache("bowling_centers");
            }

            @Override
            public void onDataEmpty() {

            }
        });

        //retrieves api bowling centers
        Call<ResponseBody> bowlingCenters = apiManager.getBowlingCenterService().bowlingCenters();
        bowlingCenters.enqueue(new ApiErrorHandlerCallback<List<BowlingCenter_>>() {

            @Override
            public List<BowlingCenter_> convert(String responseString) {
                // Compares the raw JSON with the in-memory cached text. When they differ, the
                // parsed list is cached and returned; when they match, null tells success to skip
                // the update. For example, identical payloads give null, and the map keeps the
                // list loaded from the cache.
                if (!responseString.equals(cacheManager.memoryCacheDataOf("bowling_centers"))) {
                    List<BowlingCenter_> list = BowlingCenter_.listFromJson(responseString);
                    cacheManager.cacheData(responseString, list, "bowling_centers");
                    return list;
                }
                return null;
            }

            @Override
            public void success(List<BowlingCenter_> listBowlingCenters) {
                if (listBowlingCenters != null) {
                    updateBcByIdMap(listBowlingCenters);
                }
            }
        });
    }

    /**
     * Replaces the whole map with the given list, so centers missing from it are dropped, and a
     * null list clears the map and posts an empty list. Using postValue lets this run on the cache
     * or network callback thread.
     */
    private void updateBcByIdMap(List<BowlingCenter_> listBowlingCenters) {
        synchronized (bowlingCentersByUuid) {
            bowlingCentersByUuid.clear();
            if (listBowlingCenters == null) {
                listBowlingCenters = new LinkedList<>();
            }
            for (BowlingCenter_ bowlingCenter : listBowlingCenters) {
                // If two centers share a uuid, the map keeps the later one while the posted list
                // still holds both.
                bowlingCentersByUuid.put(bowlingCenter.getUuid(), bowlingCenter);
            }
        }

        this.bowlingCenters.postValue(listBowlingCenters);
    }

    /**
     * Event posted on the default EventBus when loadAllBowlingCenters fails.
     */
    public static class FailToLoadBowlingCenters {
        public final String errorMessage;

        public FailToLoadBowlingCenters(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Unlike loadBowlingCenters, this skips the cache, always parses and applies the network list,
     * and reports failure as a FailToLoadBowlingCenters event.
     */
    public void loadAllBowlingCenters() {
        Call<ResponseBody> bowlingCenters = apiManager.getBowlingCenterService().bowlingCenters();

        bowlingCenters.enqueue(new ApiErrorHandlerCallback<List<BowlingCenter_>>() {

            @Override
            public List<BowlingCenter_> convert(String responseString) {
                return BowlingCenter_.listFromJson(responseString);
            }

            @Override
            public void success(List<BowlingCenter_> listBowlingCenters) {
                updateBcByIdMap(listBowlingCenters);
            }

            @Override
            public boolean error(String errorMessage) {
                EventBus.getDefault().post(new FailToLoadBowlingCenters(errorMessage));
                return true;
            }
        });
    }

    public interface LoadBowlingCenterListCallback {
        void onBowlingCenterLoaded(List<BowlingCenter_> bowlingCenters);

        void onError();
    }

    public void loadBowlingCenters(LoadBowlingCenterListCallback callback, String... uuids) {
        // Joins the uuids with commas: ("a", "b") gives "a,b". With no uuids the join is empty,
        // and null is passed instead of an empty string.
        String uuid = String.join(",", uuids);
        if (uuid.isEmpty()) {
            uuid = null;
        }

        Call<List<BowlingCenter_>> bowlingCenters =
                apiManager.getBowlingCenterService().bowlingCenters(null, null, null, null, null, null, null, null, uuid);

        // Uses a plain Retrofit Callback with a typed body, so Retrofit does the parsing. A
        // missing body, as Retrofit returns for a non-2xx response, is reported as onError. The
        // result goes only to the callback and never into the map.
        bowlingCenters.enqueue(new Callback<List<BowlingCenter_>>() {
            @Override
            public void onResponse(Call<List<BowlingCenter_>> call, Response<List<BowlingCenter_>> response) {
                if (callback != null) {
                    if (response != null && response.body() != null) {
                        mainHandler.post(() -> {
                            callback.onBowlingCenterLoaded(response.body());
                        });
                    } else {
                        mainHandler.post(() -> {
                            callback.onError();
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BowlingCenter_>> call, Throwable t) {
                if (callback != null) {
                    mainHandler.post(() -> {
                        callback.onError();
                    });
                }
            }
        });
    }

    /**
     * Fetches one center without touching the map or the LiveData.
     */
    public void loadBowlingCenterByUuid(String uuid, LoadBowlingCenterCallback callback) {
        Call<ResponseBody> bowlingCenterCall = apiManager.getBowlingCenterService().getBowlingCenter(uuid);
        bowlingCenterCall.enqueue(new ApiErrorHandlerCallback<BowlingCenter_>() {
            @Override
            public boolean error(String errorMessage) {
                // Returning false when no callback is given hands the error back to
                // ApiErrorHandlerCallback.
                if (callback != null) {
                    mainHandler.post(() -> {
                        callback.onNoBowlingCenterFound();
                    });
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public BowlingCenter_ convert(String responseString) {
                return BowlingCenter_.fromJson(responseString);
            }

            @Override
            public void success(BowlingCenter_ bowlingCenter) {
                // A null parsed center is dropped, and neither callback method fires.
                if (bowlingCenter != null && callback != null) {
                    mainHandler.post(() -> {
                        callback.onBowlingCenterLoaded(bowlingCenter);
                    });
                }
            }
        });
    }

    public interface LiveScoresLoadedCallback {
        void scoresLoaded(LiveScores_ scores);

        void onErrorLoadingScores(String errorMessage);
    }

    static class LiveScoresLoaded {
        LiveScores_ liveScores;
    }

    static class FailToLoadLiveScores {
        String errorMessage;
    }


    /**
     * Delivers scores to the callback on the main thread, or posts a LiveScoresLoaded_ event when
     * callback is null.
     */
    public void loadLiveScores(String bowlingCenterUuid, final LiveScoresLoadedCallback callback) {
        Call<ResponseBody> liveBowlingCenters = apiManager.getBowlingCenterService().liveBowlingCenters(bowlingCenterUuid);

        liveBowlingCenters.enqueue(new ApiErrorHandlerCallback<LiveScores_>() {
            @Override
            public LiveScores_ convert(String responseString) {
                return LiveScores_.fromJson(responseString);
            }

            @Override
            public void success(LiveScores_ data) {
                if (callback != null) {
                    mainHandler.post(() -> {
                        callback.scoresLoaded(data);
                    });
                } else {
                    LiveScoresLoaded_.create(data).postEvent();
                }
            }

            @Override
            public boolean error(String errorMessage) {
                // The error callback is called directly on the delivering thread, while success is
                // posted through mainHandler.
                if (callback != null) {
                    callback.onErrorLoadingScores(errorMessage);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    static class LiveLeagueLoaded {
        LeagueNew_ liveLeague;
    }

    static class LeaderboardsLoaded {
        Leaderboard_ leaderboard;
    }

    static class LeaderboardsDownloadFailed {
        String errorMessage;
    }

    /**
     * Stores the leaderboard in the field and announces it with LeaderboardsLoaded_. Failures post
     * LeaderboardsDownloadFailed_, and error returns true.
     */
    public void loadWeeklyLeaderboards(String bowlingCenterUuid) {
        Call<ResponseBody> weeklyLeaderboards = apiManager.getBowlingCenterService().weeklyLeaderboards(bowlingCenterUuid);

        weeklyLeaderboards.enqueue(new ApiErrorHandlerCallback<Leaderboard_>() {
            @Override
            public Leaderboard_ convert(String responseString) {
                // Parsing needs the api config held by authenticationManager.
                return Leaderboard_.fromJson(responseString, authenticationManager.apiConfig);
            }

            @Override
            public void success(Leaderboard_ data) {
                leaderboard = data;
                LeaderboardsLoaded_.create(leaderboard).postEvent();
            }

            @Override
            public boolean error(String errorMessage) {
                LeaderboardsDownloadFailed_.create(errorMessage).postEvent();
                return true;
            }
        });
    }

    public interface LoadWeeklyLeaderboardsCallback {
        void onWeeklyLeaderboardsLoaded(Leaderboard_ leaderboard);

        void onWeeklyLeaderboardsError(String reason);
    }

    /**
     * This variant leaves the leaderboard field unchanged and calls the callback on the delivering
     * thread. Its error returns true even when callback is null.
     */
    public void loadWeeklyLeaderboards(String bowlingCenterUuid, LoadWeeklyLeaderboardsCallback callback) {
        Call<ResponseBody> weeklyLeaderboards = apiManager.getBowlingCenterService().weeklyLeaderboards(bowlingCenterUuid);

        weeklyLeaderboards.enqueue(new ApiErrorHandlerCallback<Leaderboard_>() {
            @Override
            public Leaderboard_ convert(String responseString) {
                return Leaderboard_.fromJson(responseString, authenticationManager.apiConfig);
            }

            @Override
            public void success(Leaderboard_ data) {
                if (callback != null) {
                    callback.onWeeklyLeaderboardsLoaded(data);
                }
            }

            @Override
            public boolean error(String errorMessage) {
                if (callback != null) {
                    callback.onWeeklyLeaderboardsError(errorMessage);
                }
                return true;
            }
        });
    }

    /**
     * Relies on the center already being in the map; an unknown uuid or a center without a country
     * gives false.
     */
    public boolean isBowlingCenterFromAsia(String bowlingCenterUuid) {
        BowlingCenter_ bowlingCenter = getBowlingCenter(bowlingCenterUuid);
        if (bowlingCenter != null && bowlingCenter.getCountry() != null) {
            return countryManager.isAsian(bowlingCenter.getCountry());
        }
        return false;
    }

    public interface SearchedBowlingCentersForUserCallback {
        void onBowlingCenterLoaded(List<BowlingCenter_> bowlingCenterList);
    }

    /**
     * Reads the per-user recent-search list. Empty and corrupted entries both give the callback an
     * empty list, so a non-null callback receives exactly one answer on every path.
     */
    public void loadSearchedBowlingCentersForUser(String cacheName, SearchedBowlingCentersForUserCallback callback) {
        final String cacheId = cacheName + authenticationManager.getUserId();
        cacheManager.retrieveData(cacheId, new CacheManager.ICacheDataCallback<List<BowlingCenter_>>() {
            @Override
            public List<BowlingCenter_> convert(String data) {
                return BowlingCenter_.listFromJson(data);
            }

            @Override
            public void onData(String data, List<BowlingCenter_> object) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onBowlingCenterLoaded(object));
                }
            }

            @Override
            public void onDataEmpty() {
                if (callback != null) {
                    mainHandler.post(() -> callback.onBowlingCenterLoaded(new LinkedList<>()));
                }
            }

            @Override
            public void onDataCorrupted() {
                cacheManager.clearCache(cacheId);
                onDataEmpty();
            }
        });
    }

    /**
     * Puts the selected center at the front of the per-user recent list and writes the list back
     * as Gson JSON.
     */
    public void addSearchedBowlingCenter(String cacheName, BowlingCenter_ bowlingCenterSelected) {
        final String cacheId = cacheName + authenticationManager.getUserId();
        List<BowlingCenter_> bowlingCenterList = new LinkedList<>();
        cacheManager.retrieveData(cacheId, new CacheManager.ICacheDataCallback<List<BowlingCenter_>>() {
            @Override
            public List<BowlingCenter_> convert(String data) {
                return BowlingCenter_.listFromJson(data);
            }

            @Override
            public void onData(String data, List<BowlingCenter_> object) {
                bowlingCenterList.add(bowlingCenterSelected);
                if (object != null && !object.isEmpty()) {
                    // keep at most the 9 most recent other entries
                    int maxSize = Math.min(object.size(), 9);
                    // Scans only the first 9 old entries and skips any with the selected uuid,
                    // giving at most 10 entries. For example, 12 old entries with the selection at
                    // index 2 give the selection plus 8 others, 9 in all. If the selection is not
                    // among the first 9, the list holds 10.
                    for (int i = 0; i < maxSize; i++) {
                        if (!object.get(i).getUuid().equals(bowlingCenterSelected.getUuid())) {
                            bowlingCenterList.add(object.get(i));
                        }
                    }
                }
                final String json = new Gson().toJson(bowlingCenterList);
                cacheManager.cacheData(json, bowlingCenterList, cacheId);
            }

            @Override
            public void onDataEmpty() {
                bowlingCenterList.add(bowlingCenterSelected);
                final String json = new Gson().toJson(bowlingCenterList);
                cacheManager.cacheData(json, bowlingCenterList, cacheId);
            }

            @Override
            public void onDataCorrupted() {
                cacheManager.clearCache(cacheId);
                onDataEmpty();
            }
        });
    }

    /**
     * Overwrites the per-user list with the given one whatever the cache held; each callback path
     * writes the same JSON.
     */
    public void addSearchedBowlingCenter(String cacheName, List<BowlingCenter_> bowlingCenter) {
        final String cacheId = cacheName + authenticationManager.getUserId();
        cacheManager.retrieveData(cacheId, new CacheManager.ICacheDataCallback<List<BowlingCenter_>>() {
            @Override
            public List<BowlingCenter_> convert(String data) {
                return BowlingCenter_.listFromJson(data);
            }

            @Override
            public void onData(String data, List<BowlingCenter_> object) {
                final String json = new Gson().toJson(bowlingCenter);
                cacheManager.cacheData(json, bowlingCenter, cacheId);
            }

            @Override
            public void onDataEmpty() {
                final String json = new Gson().toJson(bowlingCenter);
                cacheManager.cacheData(json, bowlingCenter, cacheId);
            }

            @Override
            public void onDataCorrupted() {
                cacheManager.clearCache(cacheId);
                onDataEmpty();
            }
        });
    }

    public interface CreateCenterCallback {
        void onError();

        void onSuccess(BowlingCenter_ newBowlingCenter);
    }

    /**
     * Sends the place id as the "placeId" parameter. On success the new center is added to the map
     * and the LiveData before the callback runs, and both callback methods run on the delivering
     * thread.
     */
    public void addBowlingCenter(String placesId, CreateCenterCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("placeId", placesId);
        Call<ResponseBody> createCall = apiManager.getBowlingCenterService().createBowlingCenter(params);

        createCall.enqueue(new ApiErrorHandlerCallback<BowlingCenter_>() {
            @Override
            public BowlingCenter_ convert(String responseString) {
                return BowlingCenter_.fromJson(responseString);
            }

            @Override
            public void success(BowlingCenter_ newBowlingCenter) {
                addBowlingCenter(newBowlingCenter);
                if (callback != null) {
                    callback.onSuccess(newBowlingCenter);
                }
            }

            @Override
            public boolean error(Error_ error) {
                if (callback != null) {
                    callback.onError();
                }
                return true;
            }
        });
    }

    /**
     * Adds one center without rebuilding the map. The list grows only when the uuid was new, so a
     * known uuid replaces the map entry while the list keeps the old object.
     */
    private void addBowlingCenter(BowlingCenter_ newBowlingCenter) {
        final BowlingCenter_ bowlingCenter = bowlingCentersByUuid.put(newBowlingCenter.getUuid(), newBowlingCenter);
        if (bowlingCenter == null) {
            // copy, the current value may be an immutable list
            final List<BowlingCenter_> bowlingCenters = new LinkedList<>(this.bowlingCenters.getValue());
            bowlingCenters.add(newBowlingCenter);
            this.bowlingCenters.postValue(bowlingCenters);
        }
    }
}
