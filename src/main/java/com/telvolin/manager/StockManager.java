/*
 * Fetches one page of the ball stock, optionally filtered by a query, through ApiManager's ball
 * stock service. It parses the response text with Gson and hands the result or the error message
 * to a StockCallback. Both outcomes are posted to the main looper, so callbacks run on the main
 * thread.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.view.profile.ball_stock.viewmodel.data.StockPage;

public class StockManager {

    final ApiManager apiManager;

    private final Gson gson;
    private final Handler uiThreadHandler;

    public StockManager(ApiManager apiManager) {
        this.apiManager = apiManager;
        this.gson = new Gson();
        // Bound to the main looper rather than the constructing thread, so construction works from
        // any thread.
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    public void getStockPage(int page, StockCallback arsenalCallback) {
        // Passes a null query to the three-argument overload.
        getStockPage(page, null, arsenalCallback);
    }

    public void getStockPage(int page, String query, StockCallback arsenalCallback) {
        apiManager.getBallStockService().getBalls(page, query).enqueue(new ApiErrorHandlerCallback<StockPage>() {
            @Override
            public StockPage convert(String responseString) {
                return gson.fromJson(responseString, StockPage.class);
            }

            @Override
            public void success(final StockPage responseObject) {
                StockManager.this.uiThreadHandler.post(() -> arsenalCallback.success(responseObject));
            }

            @Override
            public boolean error(final Error_ error) {
                // Forwards only error.getMessage() to the caller, on the main thread, and returns
                // true to ApiErrorHandlerCallback.
                StockManager.this.uiThreadHandler.post(() -> arsenalCallback.error(error.getMessage()));
                return true;
            }
        });
    }

    public interface StockCallback {
        void success(StockPage object);

        void error(String errorDescription);
    }
}
