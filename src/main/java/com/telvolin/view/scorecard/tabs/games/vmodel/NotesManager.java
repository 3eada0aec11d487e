/*
 * Sends a notes update for one game through the scorecard service and retries failed attempts
 * after a delay before reporting the result. updateNotesWithRetry enqueues the call
 * asynchronously. A non-2xx response or a network failure goes to retryLater, which waits two
 * seconds on the main looper and then calls updateNotesWithRetry again with the attempt number
 * raised by one. The chain ends with one callback result: success as soon as any attempt succeeds,
 * or failure once the attempt limit is reached.
 */
package com.telvolin.view.scorecard.tabs.games.vmodel;

import android.os.Handler;
import android.os.Looper;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.NotesPayload;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotesManager {
    private final ApiManager apiManager;

    public interface NotesUpdateCallback {
        void onSuccess();

        void onFailure(Throwable t);
    }

    public NotesManager(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    /**
     * Callers start with attempt 0. Attempts 0, 1 and 2 retry when they fail, so an update that
     * keeps failing is sent four times (attempts 0 to 3) before onFailure runs. A null callback is
     * allowed and gets no result.
     */
    public void updateNotesWithRetry(final long gameId, final NotesPayload payload, final int attempt,
                                     final NotesUpdateCallback callback) {
        apiManager.getScorecardService().updateNotes(gameId, payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    //handle server errors or status codes other than 2xx
                    if (attempt < 3) {
                        retryLater(gameId, payload, attempt + 1, callback);
                    } else {
                        //maximum number of retries reached
                        if (callback != null) {
                            // An HTTP error has no Throwable of its own, so a generic exception is
                            // made; a network failure passes on the last Throwable instead.
                            callback.onFailure(new Exception("Failed after retries"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Handle network errors or exceptions
                if (attempt < 3) {
                    retryLater(gameId, payload, attempt + 1, callback);
                } else {
                    // Maximum number of retries reached
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            }
        });
    }

    private void retryLater(final long gameId, final NotesPayload payload, final int nextAttempt,
                            final NotesUpdateCallback callback) {
        // Retry the call after a delay in milliseconds (2000ms)
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                updateNotesWithRetry(gameId, payload, nextAttempt, callback);
            }
        }, 2000);
    }
}
