/*
 * Drives saving a feed post and uploading its image. saveAction stores the comment and scores,
 * parks the chosen bitmap in the feed manager and logs an analytics event. With no image it sends
 * the edit at once; it then unclaims the game and navigates to the main view. The upload starts
 * when checkStatus finds the parked image. uploadImage encodes it on a background thread, reports
 * progress through progressUpdate, and passes this as the callback whose onPostImageCreated edits
 * the post to attach the image. uploadingPostVisualState moves through UPLOADING to FINISHED or
 * UPLOADING_ERROR, and restartObjects clears the pending post and image.
 */
package com.telvolin.view.feed.list;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.ImageResource_;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.FeedNewPost_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.create.PlayingScores_;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.main.base.BaseNotifier;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EViewModel
public class UploadPostViewModel extends androidx.lifecycle.ViewModel
        implements LifecycleObserver, FeedManager.CreatePostOperationCallback {
    @Observable
    MutableLiveData<UploadingPostVisualState> uploadingPostVisualState;
    @Observable
    MutableLiveData<Integer> progressUpdate;

    @Bean
    FeedsHelper feedsHelper;
    @Bean
    FeedNavigator navigator;
    @Bean
    FeedManager feedManager;
    @Bean
    AnalyticsManager analyticsManager;
    @Bean
    BaseNotifier notifier;
    @Bean
    GamesManager gamesManager;
    @Bean
    AuthenticationManager authenticationManager;

    /**
     * Text the post started with. It is compared against the saved comment for analytics and
     * against previousText in getPostText.
     */
    String originalText = "";
    String previousText = "";
    Feed_ postToCreate;
    Feed_ postCreated;
    String postComment;
    PlayingScores_ playingScores;
    /**
     * The chosen image. Null means none, which makes saveAction clear the image id and send the
     * edit without uploading.
     */
    Bitmap previousAssignedBitmap;
    boolean photoChange = false;


    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setPreviousText(String previousText) {
        this.previousText = previousText;
    }

    public void setPostBitmap(Bitmap bitmap, boolean changed) {
        this.previousAssignedBitmap = bitmap;
        this.photoChange = changed;
    }

    public void checkStatus(Feed_ post) {
        //Check if observable should be updated and if uploading image
        if (post != null && feedManager.getImageToUpload() != null) {
            // The bitmap is read back from the feed manager, where saveAction parked it, rather
            // than from this instance's field.
            uploadingPostVisualState.postValue(UploadingPostVisualState.UPLOADING);
            postToCreate = post;

            previousAssignedBitmap = feedManager.getImageToUpload();
            uploadImage();
        } else {
            uploadingPostVisualState.postValue(UploadingPostVisualState.NOT_UPLOADING);
        }
    }

    /**
     * Updates the given post in place with the comment. For example, originalText "Hi" with
     * comment "Hi" and photoChange false logs both Text and Photo as the "no" string.
     */
    public void saveAction(String comment, PlayingScores_ playingScores, Feed_ postToCreate, Game_ gameToUnclaim) {
        this.playingScores = playingScores;
        this.postToCreate = postToCreate;
        this.postComment = comment;
        this.postToCreate.setText(comment);
        feedManager.setImageToUpload(previousAssignedBitmap);

        String isChangedText = originalText != null && !originalText.equals(comment) ?
                feedsHelper.getTextForResource(R.string.yes) : feedsHelper.getTextForResource(R.string.no);

        String isChangedPhoto = photoChange ? feedsHelper.getTextForResource(R.string.yes) :
                feedsHelper.getTextForResource(R.string.no);

        trackEvent("Save", isChangedPhoto, isChangedText);

        // With an image, nothing is sent here; the edit waits until checkStatus starts the upload.
        if (previousAssignedBitmap == null) {
            postToCreate.setImageId(null);
            onPostImageCreated(null);
        }
        // Navigation happens only inside the unclaim callback, after the games manager reports
        // completion.
        gamesManager.unclaim(false, this::closeActivity);
    }

    /**
     * Empties the game cache before returning to the main view with the post.
     */
    public void closeActivity() {
        gamesManager.clearGameInCache();
        navigator.gotToMainView(postToCreate);
    }

    public void trackEvent(String action, String isChangedPhoto, String isChangedText) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Action", action);
        attributes.put("Photo", isChangedPhoto);
        attributes.put("Text", isChangedText);
        analyticsManager.trackEvent("Create Feed Post", attributes);
    }

    @Override
    public void onPostCreatedOperation(Feed_ postCreated) {
        new ImageResource_().setObjectId(String.valueOf(postCreated.getId()));
        this.postCreated = postCreated;
        restartObjects();
        uploadingPostVisualState.postValue(UploadingPostVisualState.FINISHED);
    }

    public void restartObjects() {
        postToCreate = null;
        feedManager.setImageToUpload(null);
    }

    @Override
    public void onPostImageCreated(UploadAvatar_ image) {
        if (image != null)
            postToCreate.setImageId(String.valueOf(image.getId()));

        FeedNewPost_ feed = new FeedNewPost_();
        feed.setImageId(image != null ? image.getId() : null);
        feed.setText(postToCreate.getText());
        List<Long> gameIds = new LinkedList<>();
        for (FeedGame_ feedGame : postToCreate.getGames()) {
            gameIds.add(feedGame.getId());
        }
        feed.setGames(gameIds);
        // Success ends through onPostImageUpdated. Failure reuses the same error state as a failed
        // create.
        feedManager.editPost(postToCreate.getId(), feed, new FeedManager.EditPostCallback() {
            @Override
            public void onSuccess(Feed_ feedCreated) {
                onPostImageUpdated();
            }

            @Override
            public void onError(String error) {
                onFailToCreatePost(error);
            }
        });
    }

    @Override
    public void onFailToCreatePost(String errorMessage) {
        uploadingPostVisualState.postValue(UploadingPostVisualState.UPLOADING_ERROR);
    }

    public void onPostImageUpdated() {
        restartObjects();
        uploadingPostVisualState.postValue(UploadingPostVisualState.FINISHED);
    }

    @Background
    public void uploadImage() {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        previousAssignedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
        byte[] byteArray = byteArrayBitmapStream.toByteArray();
        String base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
        String description = feedsHelper.getTextForResource(R.string.posts_image_new_post);
        UploadAvatar_ uploadAvatar = new UploadAvatar_();
        uploadAvatar.setData(base64String);
        uploadAvatar.setDescription(description);
        // The name is empty when no post is pending.
        uploadAvatar.setName(postToCreate == null ? "" : postToCreate.getText());

        // ProgressManager matches listeners by URL, so this address must equal the one
        // createImageForPost posts to, or no progress arrives. A new listener is registered on
        // every call.
        String sUploadAvatar = ApiConfig.getBaseUrl() + "v1/images/user_feedpost/0";
        ProgressManager.getInstance().addRequestListener(sUploadAvatar, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // Percent of the request body sent, from 0 to 100.
                progressUpdate.postValue(progressInfo.getPercent());
            }

            @Override
            public void onError(long id, Exception e) {
                uploadingPostVisualState.postValue(UploadingPostVisualState.UPLOADING_ERROR);
            }
        });
        feedManager.createImageForPost(uploadAvatar, this);
    }

    public MutableLiveData<UploadingPostVisualState> getUploadingPostVisualState() {
        return uploadingPostVisualState;
    }

    public MutableLiveData<Integer> getProgressUpdate() {
        return progressUpdate;
    }

    public String getPostText() {
        // previousText wins only when it is non-empty and differs from originalText. For example,
        // original "a" with previous "b" gives "b", while previous "" or "a" gives "a".
        return !TextUtils.isEmpty(previousText) && !previousText.equals(originalText) ? previousText : originalText;
    }
}
