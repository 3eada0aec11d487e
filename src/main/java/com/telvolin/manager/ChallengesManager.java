/*
 * Wraps the server calls for matches, tournaments, events, leaderboards, match images and match
 * claims, and turns their results into callbacks, EventBus events or ListenableFutures. Each
 * request method enqueues a Retrofit call with an ApiErrorHandlerCallback, whose convert parses
 * the raw body and whose success or error hands the result on, mostly by posting to a main-looper
 * Handler. initializeDependencies must run, with context set, before any method that posts through
 * mainHandler or reads sharedPreferences. Server error text is mapped by substring to
 * MatchRestriction values for the join, claim and retro-claim flows. The class also keeps
 * in-memory state read and written through its accessors: a photo Uri, a Bitmap and a list of
 * users.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixrilix.declex.event.ChallengeImageUpdated_;
import com.ixrilix.declex.event.FailToLoadMatch_;
import com.ixrilix.declex.event.MatchCreated_;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.PlatformEnvironment;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengePlay_;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.MatchesResponse;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.matches.MatchUpdate_;
import com.telvolin.model.matches.Match_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.model.summary.MatchSummary;
import com.telvolin.model.tournament.EventResponse;
import com.telvolin.model.tournament.Friend;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.tournament.TournamentMatch;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.TournamentFriendsResponse;
import com.telvolin.view.play.newer.viewmodel.PlayOptionsViewModel;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ChallengesManager {

  static int colorAccent;
  static int colorGreenExtraLightForHighlight;
  static int colorBlueExtraLight;
  static int colorRedBorderButton;
  static int colorYellowForText;
  /**
   * SharedPreferences key written by MatchesDefaultDrawableRequestListener once the default image
   * has loaded, and read back by getDefaultMatchesImage.
   */
  public static final String KEY_MATCHES_DEFAULT_IMAGE_URL = "KEY_MATCHES_DEFAULT_IMAGE_URL";
  /**
   * Message handed to MatchDeleteCallback when the delete request answers with HTTP 304, in place
   * of the server's own text.
   */
  String usersPlayingMatchErrorMessage;
  /**
   * This field and the next are plain holders, read and written only through their getters and
   * setters; no request method here reads them.
   */
  private Uri photoUriForMatch;
  private Bitmap photoCreateMatch;
  Context context;
  ApiManager apiManager;
  ApiConfig apiConfig;
  CacheManager cacheManager;
  GamesManager gamesManager;
  CountryManager countryManager;
  SettingsManager settingsManager;
  ScorecardManager scorecardManager;
  AuthenticationManager authenticationManager;
  LogsUtils logsUtils;
  LoggingManager loggingManager;
  /**
   * Bound to the main looper in initializeDependencies and null before that call, so every success
   * or error path that posts through it needs initialization first.
   */
  private Handler mainHandler;
  /**
   * Default preferences of context, assigned in initializeDependencies; getDefaultMatchesImage and
   * the image listener both use this instance.
   */
  private SharedPreferences sharedPreferences;
  final ScoreDetails scoreDetailsData = null;

  /**
   * The getter hands out this same list object rather than a copy, and the setter swaps in the
   * caller's list, so all holders share one mutable list.
   */
  private List<User_> usersToInviteToMatch = new LinkedList<>();

  /**
   * NONE means no known server phrase matched in getMatchErrorTypeFromString; OTHER is produced
   * only by retroClaim, for an unrecognised message on a 400 error.
   */
  public enum MatchRestriction {
    NONE,
    NOT_ALLOWED_TO_JOIN,
    NOT_ALLOWED_TO_PLAY,
    MATCH_NOT_ACTIVE,
    GENDER_RESTRICTION_NOT_MET,
    AGE_RESTRICTION_NOT_MET,
    LOCATION_RESTRICTION_NOT_MET,
    SCORE_AVERAGE_RESTRICTION_NOT_MET,
    ACCESS_DENIED,
    NO_ATTEMPTS_LEFT,
    NOT_JOINED,
    MATCH_NOT_FOUND,
    GAMES_ALREADY_USED,
    GAMES_OUTSIDE_MATCH_ACTIVE_PERIOD,
    GAMES_NOT_CONSECUTIVE,
    TOO_MANY_ADJUSTED_FRAMES,
    INCORRECT_NUMBER_OF_GAMES,
    ONGOING_ATTEMPT,
    OTHER
  }
  /**
   * Used by updateMatch; both methods are posted to the main thread.
   */
  public interface MatchUpdateCallback {
    void onMatchUpdate();

    void onFailToUpdateMatch(String errorMessage);
  }

  /**
   * Used by deleteMatch; both methods are posted to the main thread, and the failure text depends
   * on the HTTP status.
   */
  public interface MatchDeleteCallback {
    void onMatchDelete();

    void onFailToDeleteMatch(String errorMessage);
  }

  /**
   * Creates the main-thread handler and opens the default preferences; context must already be
   * non-null, or the preferences lookup cannot work.
   */
  void initializeDependencies() {
    mainHandler = new Handler(Looper.getMainLooper());
    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Loads the matches tied to one bowling center by its uuid; the result arrives through
   * LoadMatchesForBowlingCenterCallback.
   */
  public void loadMatchesForBowlingCenter(LoadMatchesForBowlingCenterCallback callback, String bcUuid) {
    apiManager.getChallengesService().getMatchesForCenter(bcUuid)
            .enqueue(new ApiErrorHandlerCallback<MatchesResponse>() {

              @Override
              public MatchesResponse convert(String responseBody) {
                // Like every MatchesResponse, EventResponse and MatchTournamentEvent parse in this
                // class, the parser receives the images base URL along with the raw body.
                return MatchesResponse.fromJson(responseBody, apiConfig.getImagesBaseUrl());
              }

              @Override
              public void success(MatchesResponse challenges) {
                // This success call is not posted through mainHandler, so it runs on the thread
                // that delivers success, and a null response is passed on unchanged; only the
                // failure is posted.
                callback.onMatchesLoaded(challenges);
              }

              @Override
              public boolean error(String errorMessage) {
                mainHandler.post(callback::onLoadMatchesFailed);
                return true;
              }
            });
  }

  public interface LoadMatchesForBowlingCenterCallback {
    void onMatchesLoaded(MatchesResponse matches);

    void onLoadMatchesFailed();
  }

  /**
   * The service takes its arguments as radius, page, lat, lon, eventType, which is not the order
   * of this method's parameters.
   */
  public void loadMatches(LoadMatchesCallback callback, double lat, double lon, int radius,
                          int page, String eventType) {
    apiManager.getChallengesService().challengesWithLocationAndFilter(radius, page, lat, lon, eventType)
            .enqueue(new ApiErrorHandlerCallback<MatchesResponse>() {
              @Override
              public MatchesResponse convert(String responseBody) {
                return MatchesResponse.fromJson(responseBody, apiConfig.getImagesBaseUrl());
              }

              @Override
              public void success(MatchesResponse challenges) {
                // A null response produces no callback at all, and failures are not reported
                // through the callback either, so LoadMatchesCallback only needs a success method.
                if (challenges != null) {
                  mainHandler.post(() -> callback.onMatchesLoaded(challenges));
                }
              }

              @Override
              public boolean error(String errorMessage) {
                // Failures are broadcast as a FailToLoadMatch_ event carrying the server message
                // rather than sent to the caller's callback.
                FailToLoadMatch_.create(errorMessage).postEvent();
                return true;
              }
            });

  }

  /**
   * A null eventType sends null as the filter value; otherwise the enum's getValue string is sent.
   */
  public void loadEvents(LoadEventsCallback callback, double lat, double lon, int radius,
                         PlayOptionsViewModel.EventFilterOption eventType, int offset) {
    apiManager.getChallengesService().getEvents(lat, lon, radius, eventType != null ? eventType.getValue() : null, offset)
            .enqueue(new ApiErrorHandlerCallback<EventResponse>() {
              @Override
              public EventResponse convert(String responseBody) {
                return EventResponse.fromJson(responseBody, apiConfig.getImagesBaseUrl());
              }

              @Override
              public void success(EventResponse challenges) {
                if (challenges != null) {
                  mainHandler.post(() -> callback.onEventsLoaded(challenges));
                }
              }

              @Override
              public boolean error(String errorMessage) {
                // onFail gets back the exact offset and filter that were requested, so the
                // receiver can tell which page and filter failed.
                mainHandler.post(() -> callback.onFail(offset, eventType));
                return true;
              }
            });
  }

  /**
   * Delegates to the full overload with isClaimByCodeDevice set to false.
   */
  public ListenableFuture<List<MatchTournamentEvent>> loadTournamentsWithDetails(double latitude,
                                                                                 double longitude,
                                                                                 int radius,
                                                                                 int offset,
                                                                                 boolean loadPurchaseOptions) {
    return loadTournamentsWithDetails(latitude, longitude, radius, offset, loadPurchaseOptions, false);
  }

  public ListenableFuture<List<MatchTournamentEvent>> loadTournamentsWithDetails(double lat, double lon,
                                                                                 int radius,
                                                                                 int offset,
                                                                                 boolean loadPurchaseOptions,
                                                                                 boolean isClaimByCodeDevice) {
    // The resolver runs at once and enqueues the request; the future is completed later from
    // success or error, and the string returned by the lambda is only a label for the future's
    // toString.
    return CallbackToFutureAdapter.getFuture((completer) -> {
      apiManager.getChallengesService().getTournaments(lat, lon, radius, null, offset, loadPurchaseOptions, isClaimByCodeDevice).enqueue(new ApiErrorHandlerCallback<EventResponse>() {
        @Override
        public EventResponse convert(String responseBody) {
          return EventResponse.fromJson(responseBody, apiConfig.getImagesBaseUrl());
        }

        @Override
        public void success(EventResponse body) {
          if (body != null) {
            try {
              // The future is completed with the ongoing list, which can itself be null; any
              // exception thrown while reading it is printed, recorded to Crashlytics and fails
              // the future instead.
              completer.set(body.getOngoing());
            } catch (Exception e) {
              e.printStackTrace();
              FirebaseCrashlytics.getInstance().recordException(e);
              completer.setException(e);
            }
          } else {
            // A null parse result fails the future rather than completing it with null.
            completer.setException(new Exception("Empty tournaments response"));
          }
        }

        @Override
        public boolean error(String errorMessage) {
          // Network or server errors fail the future with an Exception carrying the server
          // message.
          completer.setException(new Exception(errorMessage));
          return true;
        }
      });
      return "trounemanents download";
    });
  }

  /**
   * Requests the special events of type "livescoring" and reports only the first ongoing one;
   * onPaymentRequired is never called by this method.
   */
  public void loadSpecialEvent(MatchDetailsLoadedCallback callback) {
    apiManager.getChallengesService().getSpecialEvents("livescoring").enqueue(new ApiErrorHandlerCallback<MatchesResponse>() {

      @Override
      public MatchesResponse convert(String responseBody) {
        return MatchesResponse.fromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(MatchesResponse body) {
        // Null body, null ongoing list and an empty list all count as not found; for example, an
        // ongoing list of size 0 posts onMatchNotFound, and size 2 delivers element 0.
        if (body == null || body.getOngoing() == null || body.getOngoing().size() <= 0) {
          mainHandler.post(callback::onMatchNotFound);
        } else {
          mainHandler.post(() -> callback.onChallengeLoaded(body.getOngoing().get(0)));
        }
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(callback::onMatchNotFound);
        return true;
      }
    });
  }

  /**
   * Loads the URL center-cropped into imageView, showing the drawable resource meanwhile; the
   * memory cache is skipped but Glide's default disk caching still applies.
   */
  public void loadChallengesImageFromUrl(String url, int defaultChallengeDrawable, ImageView imageView) {
    Glide.with(context)
            .load(url)
            .transform(new CenterCrop())
            .skipMemoryCache(true)
            .placeholder(defaultChallengeDrawable)
            .into(imageView);
  }

  /**
   * Builds the cover URL from the image id and skips both memory and disk cache, so each call
   * fetches the image from the network again.
   */
  public void loadChallengesImageWithGlide(int id, int defaultChallengeDrawable, ImageView imageView) {
    Glide.with(context)
            .load(apiConfig.getCoverImageUrlFromImageId(id))
            .transform(new CenterCrop())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(defaultChallengeDrawable)
            .into(imageView);
  }

  /**
   * Assigns an uploaded image to an object of kind "match_cover" with the given string id; convert
   * returns null because the body is not used.
   */
  public void updateImageForMatch(String id, UploadAvatar_ uploadAvatar, MatchImageUploadCallback callback) {
    apiManager.getImagesService().setObjectImage("match_cover", id, uploadAvatar)
            .enqueue(new ApiErrorHandlerCallback<Void>() {
              @Override
              public Void convert(String responseBody) {
                return null;
              }

              @Override
              public void success(Void avatar) {
                mainHandler.post(callback::onSuccess);
              }

              @Override
              public boolean error(String errorMessage) {
                mainHandler.post(() -> callback.onFailToMatchImageUpload(errorMessage));
                return true;
              }
            });
  }

  public void uploadImageForMatch(int id, Uri uri, MatchImageUploadCallback callback) {
    File file = new File(uri.getPath());
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

    // No convert is overridden here or in removeImageFromMatch; parsing of the Void body is left
    // to ApiErrorHandlerCallback.
    apiManager.getChallengesService().uploadImage(body, id)
            .enqueue(new ApiErrorHandlerCallback<Void>() {
              @Override
              public void success(Void body) {
                Log.v("Upload", "success");
                mainHandler.post(callback::onSuccess);
              }

              @Override
              public boolean error(String errorMessage) {
                Log.e("Upload error:", errorMessage);
                mainHandler.post(() -> callback.onFailToMatchImageUpload(errorMessage));
                return true;
              }
            });
  }

  /**
   * Deletes the match's image and reports through the same MatchImageUploadCallback as uploads, so
   * onFailToMatchImageUpload also covers delete failures.
   */
  public void removeImageFromMatch(int id, MatchImageUploadCallback callback) {
    apiManager.getChallengesService().deleteMatchImage(id)
            .enqueue(new ApiErrorHandlerCallback<Void>() {
              @Override
              public void success(Void body) {
                Log.v("Removed", "success");
                mainHandler.post(callback::onSuccess);
              }

              @Override
              public boolean error(String errorMessage) {
                Log.e("Error removing:", errorMessage);
                mainHandler.post(() -> callback.onFailToMatchImageUpload(errorMessage));
                return true;
              }
            });
  }

  /**
   * Results go out only as EventBus events: MatchCreated_ with the parsed match on success,
   * FailToLoadMatch_ with the message on error.
   */
  public void loadMatchById(final int matchId) {
    apiManager.getMatchesService().getMatchDetails(matchId).enqueue(new ApiErrorHandlerCallback<Match_>() {

      @Override
      public Match_ convert(String responseBody) {
        return Match_.fromJson(responseBody);
      }

      @Override
      public void success(Match_ match) {
        MatchCreated_.create(match)
                .postEvent();
      }

      @Override
      public boolean error(String errorMessage) {
        FailToLoadMatch_.create(errorMessage).postEvent();
        return true;
      }
    });
  }

  /**
   * Loads one tournament by id; onDataLoaded may be null, in which case only the FailToLoadMatch_
   * event is sent on errors.
   */
  public void loadTournamentsDetailsById(final int challengeId, TournamentDetailsCallback onDataLoaded) {
    apiManager.getTournamentsService().getTournamentById(challengeId).enqueue(new ApiErrorHandlerCallback<MatchTournamentEvent>() {

      @Override
      public MatchTournamentEvent convert(String responseBody) {
        // Each match in the tournament gets its paid flag from the tournament's
        // isPurchaseAvailable; a null tournament or null match list is returned as is.
        MatchTournamentEvent tournamentEvent = MatchTournamentEvent.fromJson(responseBody, apiConfig.getImagesBaseUrl());
        if (tournamentEvent != null && tournamentEvent.getMatches() != null) {
          for (TournamentMatch match : tournamentEvent.getMatches()) {
            match.setPaidMatch(tournamentEvent.isPurchaseAvailable());
          }
        }
        return tournamentEvent;
      }

      @Override
      public void success(MatchTournamentEvent tournament) {
        if (onDataLoaded != null) {
          mainHandler.post(() -> onDataLoaded.onTournamentLoaded(tournament));
        }
      }

      @Override
      public boolean error(Error_ error) {
        // The failure event is posted for every error, even when a callback is also given.
        FailToLoadMatch_.create(error.getMessage()).postEvent();
        if (onDataLoaded != null) {
          // Either field equal to 402 counts as payment required; for example, code 0 with HTTP
          // status 402 goes to onPaymentRequired, while a 404 goes to onTournamentNotFound.
          boolean isPaymentRequired = (error.getCode() == 402 || error.getHttpStatusCode() == 402);
          if (isPaymentRequired) {
            mainHandler.post(onDataLoaded::onPaymentRequired);
          } else {
            mainHandler.post(onDataLoaded::onTournamentNotFound);
          }

        }
        return true;
      }
    });
  }

  /**
   * The success path calls onDataLoaded without a null check, so callers must pass a non-null
   * callback; only the error path tolerates null.
   */
  public void loadMatchDetailsById(final int matchId, MatchDetailsLoadedCallback onDataLoaded) {
    apiManager.getChallengesService().getChallengeDetails(matchId).enqueue(new ApiErrorHandlerCallback<MatchTournamentEvent>() {

      @Override
      public MatchTournamentEvent convert(String responseBody) {
        return MatchTournamentEvent.fromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(MatchTournamentEvent challenge) {
        // A body that parsed to null is reported as not found rather than as an error.
        if (challenge == null) {
          mainHandler.post(onDataLoaded::onMatchNotFound);
        } else {
          mainHandler.post(() -> onDataLoaded.onChallengeLoaded(challenge));
        }
      }

      @Override
      public boolean error(Error_ error) {
        FailToLoadMatch_.create(error.getMessage()).postEvent();
        if (onDataLoaded != null) {
          // Same 402 rule as for tournaments: payment required if either the error code or the
          // HTTP status is 402, otherwise not found.
          boolean isPaymentRequired = (error.getCode() == 402 || error.getHttpStatusCode() == 402);
          if (isPaymentRequired) {
            mainHandler.post(onDataLoaded::onPaymentRequired);
          } else {
            mainHandler.post(onDataLoaded::onMatchNotFound);
          }
        }
        return true;
      }
    });
  }

  /**
   * Loads one page of the match leaderboard; the page number is passed back with both success and
   * error so results can be matched to their request.
   */
  public void loadMatchLeaderboard(int matchId, int page, MatchLeaderboardResult leaderboardResult) {
    apiManager.getChallengesService().getMatchesPagedLeaderBoard(matchId, page).enqueue(new ApiErrorHandlerCallback<List<ChallengePlayer_>>() {

      @Override
      public List<ChallengePlayer_> convert(String responseBody) {
        return ChallengePlayer_.listFromJson(responseBody);
      }

      @Override
      public void success(List<ChallengePlayer_> body) {
        mainHandler.post(() -> leaderboardResult.onSuccess(body, page));
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> leaderboardResult.onError(errorMessage, page));
        return true;
      }
    });
  }

  /**
   * The Call is returned after it has been enqueued, which gives the caller a handle to cancel it;
   * Retrofit allows a Call to run only once, so it must not be enqueued again.
   */
  public Call<ResponseBody> loadMatchLeaderboardFriends(int matchId, int page, MatchLeaderboardResult leaderboardResult) {
    Call<ResponseBody> call = apiManager.getChallengesService().getMatchesPagedLeaderBoardFriends(matchId, page);
    call.enqueue(new ApiErrorHandlerCallback<List<ChallengePlayer_>>() {

      @Override
      public List<ChallengePlayer_> convert(String responseBody) {
        return ChallengePlayer_.listFromJson(responseBody);
      }

      @Override
      public void success(List<ChallengePlayer_> body) {
        mainHandler.post(() -> leaderboardResult.onSuccess(body, page));
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> leaderboardResult.onError(errorMessage, page));
        return true;
      }
    });
    return call;
  }

  /**
   * Loads one page of the user's ongoing matches; the requested page comes back with the result or
   * the error.
   */
  public void loadUserOngoingMatches(int userId, int page, LoadUserMatchesCallback callback) {
    apiManager.getChallengesService().getUserOngoingMatchesPaged(userId, page).enqueue(new ApiErrorHandlerCallback<List<MatchTournamentEvent>>() {

      @Override
      public List<MatchTournamentEvent> convert(String responseBody) {
        return MatchTournamentEvent.listFromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(List<MatchTournamentEvent> body) {
        mainHandler.post(() -> callback.onSuccess(body, page));
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> callback.onError(errorMessage, page));
        return true;
      }
    });

  }

  /**
   * Same flow as loadUserOngoingMatches, against the finished-matches endpoint.
   */
  public void loadUserFinishedMatches(int userId, int page, LoadUserMatchesCallback callback) {
    apiManager.getChallengesService().getUserFinishedMatchesPaged(userId, page).enqueue(new ApiErrorHandlerCallback<List<MatchTournamentEvent>>() {

      @Override
      public List<MatchTournamentEvent> convert(String responseBody) {
        return MatchTournamentEvent.listFromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(List<MatchTournamentEvent> body) {
        mainHandler.post(() -> callback.onSuccess(body, page));
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> callback.onError(errorMessage, page));
        return true;
      }
    });
  }

  /**
   * Center-scoped leaderboard page, filtered by bowling center uuid; like the friends variant, it
   * returns the enqueued Call.
   */
  public Call<ResponseBody> loadMatchLeaderboardCenter(int matchId, String bcUuid, int page, MatchLeaderboardResult leaderboardResult) {
    Call<ResponseBody> call = apiManager.getChallengesService().getMatchesPagedLeaderBoardCenter(matchId, bcUuid, page);
    call.enqueue(new ApiErrorHandlerCallback<List<ChallengePlayer_>>() {

      @Override
      public List<ChallengePlayer_> convert(String responseBody) {
        return ChallengePlayer_.listFromJson(responseBody);
      }

      @Override
      public void success(List<ChallengePlayer_> body) {
        mainHandler.post(() -> leaderboardResult.onSuccess(body, page));
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> leaderboardResult.onError(errorMessage, page));
        return true;
      }
    });
    return call;
  }

  /**
   * On error, and on a null parse result, the callback is never invoked, so callers receive
   * nothing in those cases.
   */
  public void loadUserChallenges(int userId, LoadMatchesCallback callback) {
    apiManager.getChallengesService().getChallengesByUser(userId).enqueue(new ApiErrorHandlerCallback<MatchesResponse>() {

      @Override
      public MatchesResponse convert(String responseBody) {
        // A bare JSON array is treated as the list of open matches
        if (responseBody.trim().startsWith("[")) {
          // For example, a body of "  [{…},{…}]" passes the trimmed check and yields a
          // MatchesResponse whose open list holds two matches and whose other lists stay unset.
          MatchesResponse matchesResponse = new MatchesResponse();
          matchesResponse.setOpen(MatchTournamentEvent.listFromJson(responseBody, apiConfig.getImagesBaseUrl()));
          return matchesResponse;
        }
        return MatchesResponse.fromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(MatchesResponse challenges) {
        if (challenges != null) {
          mainHandler.post(() -> callback.onMatchesLoaded(challenges));
        }
      }

      @Override
      public boolean error(String errorMessage) {
        return true;
      }
    });
  }

  /**
   * Loads the users of a match; failures reach onFailedToLoad with no message.
   */
  public void loadUserOfMatch(int matchId, LoadUserOfMatchCallback callback) {
    apiManager.getChallengesService().getUsersOfMatch(matchId).enqueue(new ApiErrorHandlerCallback<List<User_>>() {

      @Override
      public List<User_> convert(String responseBody) {
        return User_.listFromJson(responseBody);
      }

      @Override
      public void success(List<User_> users) {
        mainHandler.post(() -> callback.onUsersForMatchLoaded(users));
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(callback::onFailedToLoad);
        return true;
      }
    });
  }

  /**
   * A leaderboard player's games as one scorecard (v1/scorecards/details); the callback runs on the
   * main thread with the player's id.
   */
  public void loadScorecardForLeaderboards(List<Integer> gameIds, LoadLeaderboardScorecardCallback callback, int playerId) {
    // The Integer game ids are widened to Long for ScorecardManager, so [12, 34] becomes [12L,
    // 34L]; a null element would throw while unboxing.
    List<Long> ids = new LinkedList<>();
    for (Integer gameId : gameIds) {
      ids.add(gameId.longValue());
    }
    scorecardManager.loadScorecardsDetails(ids, new ScorecardManager.LoadScorecardCallback() {
      @Override
      public void onSuccess(Scorecard_ scorecard) {
        // Only the scorecard's games list is passed on, tagged with the player id this request was
        // made for.
        callback.onScorecardLoaded(playerId, scorecard.getGames());
      }

      @Override
      public void onPaymentRequiredError() {
        // A payment-required answer and any other error both collapse to onFailedToLoad with the
        // player id.
        callback.onFailedToLoad(playerId);
      }

      @Override
      public void onError(String errorMessage) {
        callback.onFailedToLoad(playerId);
      }
    });
  }

  public interface MatchLeaderboardResult {
    void onSuccess(List<ChallengePlayer_> players, int page);

    void onError(String errorMessage, int page);
  }

  public interface MatchImageUploadCallback {
    void onSuccess();

    void onFailToMatchImageUpload(String errorMessage);
  }

  /**
   * Has no failure method; loadMatches reports failures through the FailToLoadMatch_ event
   * instead.
   */
  public interface LoadMatchesCallback {
    void onMatchesLoaded(MatchesResponse challenges);
  }

  public interface LoadOngoingTournamentsCallback {
    void onEventsLoaded(List<MatchTournamentEvent> body);

    void onFail(int page);
  }

  public interface LoadEventsCallback {
    void onEventsLoaded(EventResponse body);

    void onFail(int page, PlayOptionsViewModel.EventFilterOption eventType);
  }

  /**
   * loadScorecardForLeaderboards passes the player id, not a match id, to onFailedToLoad.
   */
  public interface LoadLeaderboardScorecardCallback {
    void onScorecardLoaded(int playerId, List<ScorecardResult_> results);

    void onFailedToLoad(int matchId);
  }

  public interface LoadUserMatchesCallback {
    void onSuccess(List<MatchTournamentEvent> challenges, int page);

    void onError(String errorMessage, int page);
  }

  public interface LoadUserOfMatchCallback {
    void onUsersForMatchLoaded(List<User_> userOfMatch);

    void onFailedToLoad();
  }

  /**
   * Used by joinOrAcceptChallenges: onOperationNotAllowed is for recognised server restrictions,
   * onChallengeOperationFailed for everything else.
   */
  public interface ChallengeOperationCallback {
    void onChallengeOperation(MatchTournamentEvent challenge);

    void onChallengeOperationFailed();

    void onOperationNotAllowed(MatchRestriction errorType);
  }

  public interface DeclineMatchOperationCallback {
    void onDeclineSucceeded(MatchTournamentEvent challenge);

    void onDeclineFailed();
  }

  /**
   * Used by claimsAndChallenge; onNotAllowedToPlayMatch receives a recognised restriction, and
   * onFailToPlayMatch receives the raw server message.
   */
  public interface PlayMatchesCallback {
    void onMatchClaimed(ChallengePlay_ challenge);

    void onNotAllowedToPlayMatch(MatchRestriction challengeStatus);

    void onFailToPlayMatch(String failToPlayChallenge);
  }

  public interface ForfeitMatchCallback {
    void onMatchForfeited();

    void onFailToForfeitMatch(String message);
  }

  /**
   * Used by createMatch; onUserNotAllowedToCreateMatch is chosen from one specific server phrase.
   */
  public interface MatchCreatedCallback {

    void onMatchCreated(Match_ match);

    void onFailToCreateMatch();
    void onUserNotAllowedToCreateMatch();
  }

  public interface MatchSummaryCallback {

    void onSummaryLoaded(MatchSummary matchSummary);

    void onErrorLoadingSummary();
  }
  /**
   * Used by loadMatchDetailsById, loadSpecialEvent and loadMatchSummary; loadSpecialEvent never
   * calls onPaymentRequired.
   */
  public interface MatchDetailsLoadedCallback {
    void onChallengeLoaded(MatchTournamentEvent challenge);

    void onMatchNotFound();

    void onPaymentRequired();
  }

  public interface TournamentDetailsCallback {
    void onTournamentLoaded(MatchTournamentEvent challenge);

    void onTournamentNotFound();

    void onPaymentRequired();
  }

  public interface RetroClaimCallback {

    void onSuccess();

    void onError(RetroClaimError error);
  }

  /**
   * Error passed to RetroClaimCallback; serverMessage holds server text only when matchRestriction
   * is OTHER and is an empty string otherwise.
   */
  public static class RetroClaimError {

    public final MatchRestriction matchRestriction;
    public final String serverMessage;

    public RetroClaimError(MatchRestriction matchRestriction, String serverMessage) {
      this.matchRestriction = matchRestriction;
      this.serverMessage = serverMessage;
    }
  }

  public String getFormattedGames(int games) {
    // Uses games both as the plural quantity and as the format argument, so 1 selects the singular
    // form and 3 the plural form with 3 inserted.
    return context.getResources().getQuantityString(com.telvolin.R.plurals.plural_game, games, games);
  }

  public static void orderChallengesByDate(List<MatchTournamentEvent> challenges) {
    // Sorts in place by expiresAt ascending; Integer.compare avoids the overflow a subtraction
    // could hit, so expiresAt values 300, 100 and 200 end up as 100, 200, 300.
    Collections.sort(challenges, (ch1, ch2) -> Integer.compare(ch1.getExpiresAt(), ch2.getExpiresAt()));
  }

  public static void orderChallengesByDateDesc(List<MatchTournamentEvent> challenges) {
    // Same as orderChallengesByDate with the operands swapped, giving latest expiry first.
    Collections.sort(challenges, (ch1, ch2) -> Integer.compare(ch2.getExpiresAt(), ch1.getExpiresAt()));
  }

  /**
   * Builds a new list and leaves the input unchanged: challenges with null server status or that
   * were declined are dropped, active ones come first soonest-expiring, then expired ones
   * latest-first.
   */
  public List<MatchTournamentEvent> orderUserChallengesByStatus(List<MatchTournamentEvent> challenges) {
    LinkedList<MatchTournamentEvent> activeChallenges = new LinkedList<>();
    LinkedList<MatchTournamentEvent> expiredChallenges = new LinkedList<>();
    for (MatchTournamentEvent challenge : challenges) {
      if (challenge.getStatusServer() == null || challenge.isDeclined()) {
        continue;
      }
      if (!challenge.isExpired()) {
        activeChallenges.add(challenge);
        continue;
      }
      expiredChallenges.add(challenge);
    }
    // For example, active items expiring at 300 and 100 plus expired ones at 50 and 200 give the
    // order 100, 300, 200, 50.
    orderChallengesByDate(activeChallenges);
    List<MatchTournamentEvent> activeChLinked = new LinkedList<>(activeChallenges);

    orderChallengesByDateDesc(expiredChallenges);
    activeChLinked.addAll(expiredChallenges);
    return activeChLinked;
  }

  /**
   * Future-based form of the friends leaderboard request; the offset goes where
   * loadMatchLeaderboardFriends passes its page.
   */
  public ListenableFuture<List<ChallengePlayer_>> friendsParticipatingInMatch(int matchId, int offset) {
    return CallbackToFutureAdapter.getFuture((completer) -> {
      apiManager.getChallengesService().getMatchesPagedLeaderBoardFriends(matchId, offset)
              .enqueue(new ApiErrorHandlerCallback<List<ChallengePlayer_>>() {
                @Override
                public List<ChallengePlayer_> convert(String responseBody) {
                  return ChallengePlayer_.listFromJson(responseBody);
                }

                @Override
                public void success(List<ChallengePlayer_> players) {
                  completer.set(players);
                }

                @Override
                public boolean error(Error_ error) {
                  completer.setException(new Exception(error.getMessage()));
                  return true;
                }
              });
      return "AsyncApi.load operation";
    });
  }

  /**
   * Completes with the parsed friends list; a response that parses to null gives an empty list
   * instead of failing.
   */
  public ListenableFuture<List<Friend>> friendsParticipatingInTournament(int matchId, int offset) {
    return CallbackToFutureAdapter.getFuture((completer) -> {
      apiManager.getTournamentsService().getTournamentPagedFriends(matchId, offset)
              .enqueue(new ApiErrorHandlerCallback<List<Friend>>() {
                @Override
                public List<Friend> convert(String responseBody) {
                  TournamentFriendsResponse tournamentFriendsResponse = TournamentFriendsResponse.fromJson(responseBody);
                  return tournamentFriendsResponse != null ? tournamentFriendsResponse.getData() : Collections.emptyList();
                }

                @Override
                public void success(List<Friend> players) {
                  completer.set(players);
                }

                @Override
                public boolean error(Error_ error) {
                  completer.setException(new Exception(error.getMessage()));
                  return true;
                }
              });
      return "AsyncApi.load operation";
    });

  }

  /**
   * The game ids are sent as they are; on success only onSuccess is posted, with no data.
   */
  public void retroClaim(int matchId, List<Long> gameIds, RetroClaimCallback callback) {
    apiManager.getMatchesService().retroClaim(matchId, gameIds).enqueue(new ApiErrorHandlerCallback<Void>() {
      @Override
      public void success(Void body) {
        mainHandler.post(callback::onSuccess);
      }

      @Override
      public boolean error(Error_ error) {
        // The message is matched against the known restriction phrases; a null message would throw
        // inside getMatchErrorTypeFromString.
        MatchRestriction errorMatchType = getMatchErrorTypeFromString(error.getMessage());
        // Unrecognized bad requests keep the server message for display
        if (errorMatchType == MatchRestriction.NONE && error.getCode() == 400) {
          mainHandler.post(() -> callback.onError(new RetroClaimError(MatchRestriction.OTHER, error.getMessage())));
        } else {
          // Covers recognised restrictions with any code, and unrecognised messages with codes
          // other than 400, which come through as NONE; for example, a 500 with an unknown message
          // gives NONE with an empty serverMessage.
          mainHandler.post(() -> callback.onError(new RetroClaimError(errorMatchType, "")));
        }
        return true;
      }
    });
  }

  /**
   * The password is forwarded with the join or accept request; callback may be null, and the
   * sticky ClaimProcessStatus is posted on both outcomes regardless.
   */
  public void joinOrAcceptChallenges(final int challengeId, String password, ChallengeOperationCallback callback) {
    apiManager.getChallengesService().joinOrAcceptChallenge(challengeId, password).enqueue(new ApiErrorHandlerCallback<MatchTournamentEvent>() {

      @Override
      public MatchTournamentEvent convert(String responseBody) {
        return MatchTournamentEvent.fromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(MatchTournamentEvent challenge) {
        // Overwrites the parsed id with the requested challengeId; this dereferences the parse
        // result, so a null parse would throw before any callback runs.
        challenge.setId(challengeId);
        if (callback != null) {
          mainHandler.post(() -> callback.onChallengeOperation(challenge));
        }

        // postSticky replaces any earlier sticky ClaimProcessStatus, so subscribers that register
        // later still see the false state.
        EventBus.getDefault().postSticky(new ClaimProcessStatus(false));
      }

      @Override
      public boolean error(String errorMessage) {
        // Recognised restrictions go to onOperationNotAllowed; NONE falls back to the generic
        // failure.
        MatchRestriction errorMatchType = getMatchErrorTypeFromString(errorMessage);
        if (errorMatchType != MatchRestriction.NONE && callback != null) {
          mainHandler.post(() -> callback.onOperationNotAllowed(errorMatchType));
        } else if (callback != null) {
          mainHandler.post(callback::onChallengeOperationFailed);
        }

        EventBus.getDefault().postSticky(new ClaimProcessStatus(false));
        return true;
      }
    });
  }

  // Maps server error messages to the matching restriction type
  private MatchRestriction getMatchErrorTypeFromString(String errorMessage) {
    // Checks run top to bottom and the first hit wins, all case-sensitive; a message holding both
    // "match not found" and "access denied" yields MATCH_NOT_FOUND.
    if (errorMessage.contains("complete your ongoing attempt first")) {
      return MatchRestriction.ONGOING_ATTEMPT;
    }

    if (errorMessage.contains("incorrect number of games")) {
      return MatchRestriction.INCORRECT_NUMBER_OF_GAMES;
    }
    if (errorMessage.contains("only normal bowling with pindication and less than three adjusted frames per game is allowed")) {
      return MatchRestriction.TOO_MANY_ADJUSTED_FRAMES;
    }

    // Needs both the prefix and the timeframe phrase; "games are not bowled within the match
    // timeframe" starts with neither "game is" nor "game are", so it falls through.
    if (errorMessage.startsWith("game is") || errorMessage.startsWith("game are")) {
      if (errorMessage.contains("not bowled within the match timeframe")) {
        return MatchRestriction.GAMES_OUTSIDE_MATCH_ACTIVE_PERIOD;
      }
    }

    // startsWith("game") accepts both "game" and "games", provided the "have already used in a
    // match" phrase is also present.
    if (errorMessage.startsWith("game") && errorMessage.contains("have already used in a match")) {
      return MatchRestriction.GAMES_ALREADY_USED;
    }

    if (errorMessage.contains("games are not in in consectutive order from a single block")) {
      return MatchRestriction.GAMES_NOT_CONSECUTIVE;
    }

    if (errorMessage.contains("match not found")) {
      return MatchRestriction.MATCH_NOT_FOUND;
    }

    if (errorMessage.contains("you are not allowed to participate this match")) {
      return MatchRestriction.NOT_ALLOWED_TO_JOIN;
    }

    if (errorMessage.contains("you are not allowed to play this match")) {
      return MatchRestriction.NOT_ALLOWED_TO_PLAY;
    }

    if (errorMessage.contains("match not active")) {
      return MatchRestriction.MATCH_NOT_ACTIVE;
    }

    if (errorMessage.contains("you do not meet this match gender restrictions")) {
      return MatchRestriction.GENDER_RESTRICTION_NOT_MET;
    }

    if (errorMessage.contains("you do not meet this match age restrictions")) {
      return MatchRestriction.AGE_RESTRICTION_NOT_MET;
    }

    if (errorMessage.contains("you do not meet this match average restrictions")) {
      return MatchRestriction.SCORE_AVERAGE_RESTRICTION_NOT_MET;
    }

    if (errorMessage.contains("you do not meet this match location restrictions")) {
      return MatchRestriction.LOCATION_RESTRICTION_NOT_MET;
    }

    if (errorMessage.contains("access denied")) {
      return MatchRestriction.ACCESS_DENIED;
    }

    // Two different server phrasings map to the same restriction.
    if (errorMessage.contains("you have already bowled all attempts") ||
            errorMessage.contains("no attempts left")) {
      return MatchRestriction.NO_ATTEMPTS_LEFT;
    }

    if (errorMessage.contains("you must join the match before playing it")) {
      return MatchRestriction.NOT_JOINED;
    }
    // Any message matching none of the phrases maps to NONE, which callers treat as a generic
    // failure.
    return MatchRestriction.NONE;
  }

  /**
   * A null scorecard or null URL ends without any callback, while a request error calls
   * onUrlLoaded with null.
   */
  public void getUrlToShareTheMatch(int matchId, ScorecardManager.ShareScorecardCallback callback) {
    apiManager.getChallengesService().getShareMatchUrl(matchId).enqueue(new ApiErrorHandlerCallback<Scorecard_>() {

      @Override
      public Scorecard_ convert(String responseBody) {
        return Scorecard_.fromJson(responseBody);
      }

      @Override
      public void success(Scorecard_ scorecard) {
        if (scorecard != null && scorecard.getUrl() != null) {
          mainHandler.post(() -> callback.onUrlLoaded(scorecard.getUrl()));
        }
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> callback.onUrlLoaded(null));
        return true;
      }
    });
  }

  /**
   * Declines an invitation; callback may be null, and then outcomes are simply dropped.
   */
  public void declineMatch(final int challengeId, DeclineMatchOperationCallback callback) {
    apiManager.getChallengesService().declineMatchInvitation(challengeId).enqueue(new ApiErrorHandlerCallback<MatchTournamentEvent>() {

      @Override
      public MatchTournamentEvent convert(String responseBody) {
        return MatchTournamentEvent.fromJson(responseBody, apiConfig.getImagesBaseUrl());
      }

      @Override
      public void success(MatchTournamentEvent challenge) {
        if (callback != null) {
          mainHandler.post(() -> callback.onDeclineSucceeded(challenge));
        }
      }

      @Override
      public boolean error(String errorMessage) {
        if (callback != null) {
          mainHandler.post(callback::onDeclineFailed);
        }
        return true;
      }
    });
  }

  public void claimsAndChallenge(int challengeId, ChallengePlay_ challengePlay, PlayMatchesCallback callback) {
    // The current game is saved before the claim request is built, and the trace id from settings
    // travels with the request.
    gamesManager.saveGame();
    String traceId = settingsManager.getTraceId();
    apiManager.getChallengesService().claimAndPlayChallenge(traceId, challengeId, challengePlay).enqueue(new ApiErrorHandlerCallback<ChallengePlay_>() {

      @Override
      public ChallengePlay_ convert(String responseBody) {
        return ChallengePlay_.fromJson(responseBody);
      }

      @Override
      public void success(ChallengePlay_ challenge) {
        mainHandler.post(() -> callback.onMatchClaimed(challenge));
        // The claim flag is cleared through the sticky event after posting the success callback,
        // and the error path clears it the same way.
        EventBus.getDefault().postSticky(new ClaimProcessStatus(false));
      }

      @Override
      public boolean error(String errorMessage) {
        // The callback is dereferenced on both paths, so it must be non-null; unrecognised
        // messages reach onFailToPlayMatch as raw text.
        MatchRestriction errorMatchType = getMatchErrorTypeFromString(errorMessage);
        if (errorMatchType != MatchRestriction.NONE) {
          mainHandler.post(() -> callback.onNotAllowedToPlayMatch(errorMatchType));
        } else {
          mainHandler.post(() -> callback.onFailToPlayMatch(errorMessage));
        }
        EventBus.getDefault().postSticky(new ClaimProcessStatus(false));
        return true;
      }
    });
  }

  private String createLogMessage(int matchId, String source, String traceId, int userId) {
    // For user 7, match 42, source "details" and trace "abc" this gives "userID: 7 attempted to
    // forfeit matchId 42 from details abc".
    return "userID: " + userId + " attempted to forfeit matchId " + matchId + " from " + source + " " + traceId;
  }

  public void forfeit(MatchTournamentEvent challenge, ForfeitMatchCallback callback, String source) {
    // Two different trace values are used: the settings trace id goes with the request, and the
    // logsUtils suffix goes into the log line.
    String traceId = settingsManager.getTraceId();
    String traceIdValue = logsUtils.traceIdSuffix();

    String logMessage = createLogMessage(challenge.getId(),
            source,
            traceIdValue,
            authenticationManager.getUserId());

    // The attempt is logged before the request, so it is recorded whether or not the forfeit
    // succeeds.
    loggingManager.log(logMessage, "match_forfeit", "info");

    apiManager.getChallengesService().forfeit(traceId, challenge.getId()).enqueue(new ApiErrorHandlerCallback<Void>() {
      @Override
      public void success(Void body) {
        if (callback != null) {
          mainHandler.post(callback::onMatchForfeited);
        }
        // Tracking happens only on success and runs even when callback is null, on the thread that
        // delivers success.
        gamesManager.trackForfeitEvent("Match");
      }

      @Override
      public boolean error(String errorMessage) {
        if (callback != null) {
          mainHandler.post(() -> callback.onFailToForfeitMatch(errorMessage));
        }
        return true;
      }
    });
  }

  /**
   * A null parsed match is treated as a failure; among errors, only the "not allowed to create
   * matches" phrase is told apart.
   */
  public void createMatch(MatchCreate_ matchCreate, MatchCreatedCallback callbackMethod) {
    apiManager.getMatchesService().createMatch(matchCreate).enqueue(new ApiErrorHandlerCallback<Match_>() {
      @Override
      public Match_ convert(String responseBody) {
        return Match_.fromJson(responseBody);
      }

      @Override
      public void success(Match_ body) {
        if (body == null) {
          mainHandler.post(callbackMethod::onFailToCreateMatch);
          return;
        }
        mainHandler.post(() -> callbackMethod.onMatchCreated(body));
      }

      @Override
      public boolean error(String errorMessage) {
        if (errorMessage.contains("you are not allowed to create matches")) {
          mainHandler.post(callbackMethod::onUserNotAllowedToCreateMatch);
        } else {
          mainHandler.post(callbackMethod::onFailToCreateMatch);
        }
        return true;
      }
    });
  }

  /**
   * Two requests in a row: first the match details, then the summary, which is enriched with
   * details values, so a details failure never reaches the summary endpoint.
   */
  public void loadMatchSummary(int matchId, MatchSummaryCallback callback) {
    loadMatchDetailsById(matchId, new MatchDetailsLoadedCallback() {
      @Override
      public void onChallengeLoaded(MatchTournamentEvent matchTournamentEvent) {
        // Reads attempts left through getMyPosition, which must be non-null here; both values are
        // captured before the second request is sent.
        int attemptsLeft = matchTournamentEvent.getMyPosition().getAttemptsLeft();
        boolean paidMatch = matchTournamentEvent.isPurchaseAvailable();
        apiManager.getChallengesService().getMatchSummary(matchId).enqueue(new ApiErrorHandlerCallback<MatchSummary>() {
          @Override
          public MatchSummary convert(String responseBody) {
            // Parsed with plain Gson and no image base URL; the cover image is taken from the
            // details response instead.
            return new Gson().fromJson(responseBody, MatchSummary.class);
          }

          @Override
          public void success(MatchSummary body) {
            body.setCoverImageUrl(matchTournamentEvent.getFixedImageUrl());
            // True if attempts remain or the match is paid: 0 attempts on a paid match gives true,
            // and 0 on an unpaid one gives false.
            body.setHasAttemptsLeft(attemptsLeft > 0 || paidMatch);
            body.setShowLeaderboard(matchTournamentEvent.showLeaderboard());
            mainHandler.post(() -> callback.onSummaryLoaded(body));
          }

          @Override
          public boolean error(String string) {
            mainHandler.post(callback::onErrorLoadingSummary);
            return true;
          }
        });
      }

      @Override
      public void onMatchNotFound() {
        // loadMatchDetailsById already runs this on the main thread; posting again only queues the
        // error for a later pass of the main loop.
        mainHandler.post(callback::onErrorLoadingSummary);
      }

      @Override
      public void onPaymentRequired() {
        mainHandler.post(callback::onErrorLoadingSummary);
      }
    });

  }

  /**
   * Sends the update; the result carries no data, and failures pass the server text on.
   */
  public void updateMatch(int idMatch, MatchUpdate_ matchUpdate, MatchUpdateCallback callback) {
    apiManager.getMatchesService().updateMatch(idMatch, matchUpdate).enqueue(new ApiErrorHandlerCallback<Void>() {
      @Override
      public void success(Void body) {
        mainHandler.post(callback::onMatchUpdate);
      }

      @Override
      public boolean error(String errorMessage) {
        mainHandler.post(() -> callback.onFailToUpdateMatch(errorMessage));
        return true;
      }
    });
  }

  public void deleteMatch(int idMatch, MatchDeleteCallback callback) {
    apiManager.getMatchesService().deleteMatch(idMatch).enqueue(new ApiErrorHandlerCallback<Void>() {
      @Override
      public void success(Void body) {
        mainHandler.post(callback::onMatchDelete);
      }

      @Override
      public boolean error(Error_ error) {
        int httpStatusCode = error.getHttpStatusCode();
        // HTTP 304 is reported with usersPlayingMatchErrorMessage; any other status uses the
        // server's message.
        if(httpStatusCode == 304) {
          mainHandler.post(() -> callback.onFailToDeleteMatch(usersPlayingMatchErrorMessage));
        }  else {
          mainHandler.post(() -> callback.onFailToDeleteMatch(error.getMessage()));
        }
        return true;
      }
    });
  }

  /**
   * Only success is overridden, posting the ChallengeImageUpdated_ event; failure handling is left
   * to ApiErrorHandlerCallback's own default.
   */
  public void deleteImage(int idImage) {
    apiManager.getImagesService().deleteImage(idImage).enqueue(new ApiErrorHandlerCallback<Void>() {
      @Override
      public void success(Void body) {
        ChallengeImageUpdated_.post();
      }
    });
  }

  public void clearUsersToInviteToMatch() {
    // Clears whichever list is current, including one supplied through setUsersToInviteToMatch; a
    // null list set earlier would throw here.
    usersToInviteToMatch.clear();
  }

  public Uri getPhotoUriForMatch() {
    return photoUriForMatch;
  }

  public void setPhotoUriForMatch(Uri photoUriForMatch) {
    this.photoUriForMatch = photoUriForMatch;
  }

  public Bitmap getPhotoCreateMatch() {
    return photoCreateMatch;
  }

  public void setPhotoCreateMatch(Bitmap photoCreateMatch) {
    this.photoCreateMatch = photoCreateMatch;
  }

  public ScoreDetails getScoreDetailsData() {
    return scoreDetailsData;
  }

  public List<User_> getUsersToInviteToMatch() {
    return usersToInviteToMatch;
  }

  /**
   * Stores the caller's list itself, so later changes on either side are shared.
   */
  public void setUsersToInviteToMatch(List<User_> usersToInviteToMatch) {
    this.usersToInviteToMatch = usersToInviteToMatch;
  }

  /**
   * Fetches the platform environment, preloads its default match image and, only once that image
   * has loaded, stores its URL under KEY_MATCHES_DEFAULT_IMAGE_URL.
   */
  public void updateDefaultMatchesImage() {
    apiManager.getDeviceService().getSupportUser()
            .enqueue(new MatchesApiErrorHandlerCallback(KEY_MATCHES_DEFAULT_IMAGE_URL));
  }

  public String getDefaultMatchesImage() {
    // Returns null until a preload has succeeded at least once; after that, the last stored URL is
    // kept even if later fetches fail.
    return sharedPreferences.getString(KEY_MATCHES_DEFAULT_IMAGE_URL, null);
  }

  /**
   * Immutable pair of a challenge and one of its players.
   */
  public static class ScoreDetails {
    final MatchTournamentEvent challenge;
    final ChallengePlayer_ player;

    public ScoreDetails(MatchTournamentEvent challenge, ChallengePlayer_ player) {
      this.challenge = challenge;
      this.player = player;
    }

    public MatchTournamentEvent getChallenge() {
      return challenge;
    }

    public ChallengePlayer_ getPlayer() {
      return player;
    }
  }

  // Stores the default match image url once the image has been preloaded
  private class MatchesDefaultDrawableRequestListener implements RequestListener<Drawable> {
    /**
     * Environment whose default match image URL is written once the preload has finished.
     */
    private final PlatformEnvironment platformEnvironment;
    private final String keyMatchDefaultImageUrl;

    public MatchesDefaultDrawableRequestListener(PlatformEnvironment platformEnvironment,
                                                 String keyMatchDefaultImageUrl) {
      this.platformEnvironment = platformEnvironment;
      this.keyMatchDefaultImageUrl = keyMatchDefaultImageUrl;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
      // apply writes the value in the background; returning false lets Glide go on with its normal
      // handling of the loaded resource.
      sharedPreferences.edit()
              .putString(keyMatchDefaultImageUrl, platformEnvironment.getDefaultMatchImage()).apply();
      return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      // A failed load stores nothing, so any previously saved URL stays in place.
      return false;
    }
  }

  /**
   * Inner class so that success can reach the outer context and, through the listener, the outer
   * sharedPreferences.
   */
  private class MatchesApiErrorHandlerCallback extends ApiErrorHandlerCallback<PlatformEnvironment> {
    private final String keyMatchDefaultImageUrl;

    public MatchesApiErrorHandlerCallback(String keyMatchDefaultImageUrl) {
      this.keyMatchDefaultImageUrl = keyMatchDefaultImageUrl;
    }

    @Override
    public PlatformEnvironment convert(String responseBody) {
      return PlatformEnvironment.fromJson(responseBody);
    }

    @Override
    public void success(PlatformEnvironment platformEnvironment) {
      MatchesDefaultDrawableRequestListener listener = new MatchesDefaultDrawableRequestListener(platformEnvironment,
              keyMatchDefaultImageUrl);
      // preload fetches the image into Glide's caches without a view; the listener then persists
      // the URL.
      Glide.with(context)
              .load(platformEnvironment.getDefaultMatchImage())
              .listener(listener)
              .preload();
    }

    @Override
    public boolean error(String errorMessage) {
      // Errors are swallowed, so the stored default image URL is left unchanged.
      return true;
    }
  }

  /**
   * This and the following nested classes are plain package-private holders with no methods; their
   * fields are set and read directly.
   */
  static class UserAvatarForChallengeFailToLoad {
    String errorMessage;
  }

  static class MatchCreated {
    Match_ match;
  }

  static class FailToLoadMatch {
    String error;
  }

  static class ChallengeLoaded {
    MatchTournamentEvent challenge;
  }

  static class ChallengeDeleted {

  }

  static class ChallengeCreated {
    MatchTournamentEvent challenge;
  }

  static class ChallengeClaimed {
    ChallengePlay_ claimedChallenge;
  }

  static class ChallengeImageUpdated {

  }


}
