package com.telvolin.manager.in_app_review;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks the user to rate the app: Play's in-app review card, or the app's page in the store.
 */
public class ReviewNavigator {

    public interface ReviewFlowCallback {
        /**
         * The flow ended; the text says how ("completed", or why the card could not be shown).
         */
        void onReviewFlowFinished(String reviewResultInfo);
    }

    private final Activity activity;
    private final ReviewManager reviewManager;

    public ReviewNavigator(Activity activity) {
        this.activity = activity;
        this.reviewManager = ReviewManagerFactory.create(activity);
    }

    /**
     * Play decides whether the card shows; the callback runs when the flow ends either way.
     */
    public void showInAppReviewCard(ReviewFlowCallback callback) {
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                reviewManager.launchReviewFlow(activity, request.getResult())
                        .addOnCompleteListener(flow -> callback.onReviewFlowFinished("completed"));
            } else {
                callback.onReviewFlowFinished(String.valueOf(request.getException()));
            }
        });
    }

    public void redirectToPlayStoreToRateApp() {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
