/*
 * Saves an edited feed post. Callers first set the original and edited text and the chosen bitmap,
 * then call saveAction with the post. saveAction records an analytics event, then sends the edit
 * straight away when there is no bitmap; otherwise it first uploads the bitmap on a background
 * thread and sends the edit with the returned image id. A successful edit unclaims the game, and
 * closeActivity is the unclaim callback, which clears the cached game and navigates to the main
 * view. Upload and edit failures are posted to errorEvent as one-shot Event messages.
 */
package com.telvolin.view.feed.create;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.FeedNewPost_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;

public class FeedPostUploader {

    private final FeedManager feedManager;
    private final AnalyticsManager analyticsManager;
    private final FeedNavigator navigator;
    private final FeedsHelper feedsHelper;
    private final GamesManager gamesManager;

    /**
     * originalText is the text the post started with and previousText the latest edit; getPostText
     * chooses between them.
     */
    private String originalText = "";
    private String previousText = "";
    private Bitmap previousAssignedBitmap;
    /**
     * Used only to fill the Photo flag of the analytics event.
     */
    private boolean photoChange = false;

    /**
     * Written with postValue, so messages can be posted from the background thread that
     * uploadImage runs on as well as from callbacks.
     */
    private final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    private Feed_ postToCreate;
    private String claimId;

    public FeedPostUploader(FeedManager feedManager,
                            AnalyticsManager analyticsManager,
                            FeedNavigator navigator,
                            FeedsHelper feedsHelper,
                            GamesManager gamesManager) {
        this.feedManager = feedManager;
        this.analyticsManager = analyticsManager;
        this.navigator = navigator;
        this.feedsHelper = feedsHelper;
        this.gamesManager = gamesManager;
    }

    /**
     * Passes closeActivity as the callback of unclaim, so leaving the screen is tied to the
     * unclaim call.
     */
    private void unclaimGame() {
        gamesManager.unclaim(false, this::closeActivity);
    }

    /**
     * Builds the edit request. The image id is null when no image was uploaded, and the game ids
     * are copied from every game on postToCreate, in list order.
     */
    private FeedNewPost_ buildNewPostPayload(UploadAvatar_ uploadedAvatar) {
        FeedNewPost_ post = new FeedNewPost_();
        post.setImageId(uploadedAvatar != null ? Long.valueOf(uploadedAvatar.getId()) : null);
        post.setText(postToCreate.getText());
        List<Long> telvolinGameIds = new LinkedList<>();
        for (FeedGame_ feedGame : postToCreate.getGames()) {
            telvolinGameIds.add(Long.valueOf(feedGame.getId()));
        }
        post.setGames(telvolinGameIds);
        return post;
    }

    private void closeActivity() {
        gamesManager.clearGameInCache();
        navigator.gotToMainView(postToCreate);
    }

    /**
     * Runs on a BackgroundExecutor thread. It encodes the bitmap, uploads it, then on success
     * stores the new image id on the post and saves the edit with it. Failures inside the request
     * go to errorEvent; exceptions thrown before it, such as a null bitmap, go to the default
     * uncaught-exception handler.
     */
    private void uploadImage() {
        try {
            UploadAvatar_ uploadAvatar;
            uploadAvatar = buildUploadAvatar(encodeBitmapToBase64(previousAssignedBitmap));
            feedManager.createImageForPost(uploadAvatar, new FeedManager.UploadImageCallback() {

                @Override
                public void onSuccess(UploadAvatar_ response) {
                    postToCreate.setImageId(String.valueOf(response.getId()));
                    FeedNewPost_ feedNewPost = buildNewPostPayload(response);
                    savePost(feedNewPost);
                }

                @Override
                public void onError(String message) {
                    errorEvent.postValue(new Event<>(message));
                }
            });
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Compresses to JPEG at quality 100 and Base64-encodes with NO_WRAP, giving one string without
     * line breaks. A null bitmap throws IllegalArgumentException, and an IOException from closing
     * the stream is rethrown unchecked.
     */
    private String encodeBitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("Bitmap can't be null");
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    private UploadAvatar_ buildUploadAvatar(String bitmap) {
        UploadAvatar_ uploadAvatar = new UploadAvatar_();
        uploadAvatar.setData(bitmap);
        uploadAvatar.setDescription(feedsHelper.getTextForResource(R.string.posts_image_new_post));
        // postToCreate is set by saveAction before the upload starts; without it the name falls
        // back to an empty string.
        uploadAvatar.setName(postToCreate != null ? postToCreate.getText() : "");
        return uploadAvatar;
    }

    /**
     * Text is yes only when originalText is non-null and differs. Example: original "Hi" and
     * posted "Hi!" give yes; a null original gives no.
     */
    private void trackSaveEvent(String postText) {
        String photo = feedsHelper.getTextForResource(photoChange ? R.string.yes : R.string.no);
        String text = originalText != null && !originalText.equals(postText) ? feedsHelper.getTextForResource(R.string.yes) : feedsHelper.getTextForResource(R.string.no);
        sendEventToMixpanel(photo, text);
    }

    private void sendEventToMixpanel(String photo, String text) {
        Map<String, String> params = new HashMap<>();
        params.put("Action", "Save");
        params.put("Photo", photo);
        params.put("Text", text);
        analyticsManager.trackEvent("Create Feed Post", params);
    }

    /**
     * Sends an edit of the existing post by its id rather than creating a new one; only a
     * successful edit goes on to unclaim the game.
     */
    private void savePost(FeedNewPost_ feedNewPost) {
        feedManager.editPost(postToCreate.getId(), feedNewPost, new FeedManager.EditPostCallback() {

            @Override
            public void onSuccess(Feed_ response) {
                unclaimGame();
            }

            @Override
            public void onError(String message) {
                errorEvent.postValue(new Event<>(message));
            }
        });
    }


    /**
     * Example: previous "" with original "A" returns "A"; previous "B" with original "A" returns
     * "B"; previous equal to original returns the original.
     */
    public String getPostText() {
        return !TextUtils.isEmpty(previousText) && !previousText.equals(originalText) ? previousText : originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setPreviousText(String previousText) {
        this.previousText = previousText;
    }

    public void setPostBitmap(Bitmap previousAssignedBitmap, boolean photoChange) {
        this.previousAssignedBitmap = previousAssignedBitmap;
        this.photoChange = photoChange;
    }

    /**
     * postToCreate must be non-null, because its text is overwritten with comment before tracking.
     * With no bitmap the image id is cleared and the edit is sent on the calling thread; otherwise
     * the upload is queued in the background.
     */
    public void saveAction(String comment, Feed_ postToCreate, String claimId) {
        this.postToCreate = postToCreate;
        this.claimId = claimId;
        postToCreate.setText(comment);
        trackSaveEvent(comment);
        if (previousAssignedBitmap == null) {
            this.postToCreate.setImageId(null);
            FeedNewPost_ feedNewPost = buildNewPostPayload(null);
            savePost(feedNewPost);
        } else {
            BackgroundExecutor.execute(this::uploadImage);
        }
    }

    public LiveData<Event<String>> getErrorEvent() {
        return errorEvent;
    }
}
