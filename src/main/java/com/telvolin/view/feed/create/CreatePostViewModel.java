/*
 * Holds the create-post screen's state as LiveData exposed through getters, and turns user actions
 * into uploads, analytics events and navigation requests. setInformation loads the claim and an
 * existing feed post, then picks one of four visual states from the post's score and category. The
 * image flow moves between ready-to-add, loading and image-loaded states, and each state also
 * updates the bitmap held by feedPostUploader. Saving first sends the text to purifyManager and
 * uploads only when no objectionable words are found. Deleting goes through a confirmation
 * destination before the game is unclaimed.
 */
package com.telvolin.view.feed.create;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.PurifyManager;
import com.telvolin.model.FilterResultBase_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.livetracking.play.data.CompletedGame;
import com.telvolin.view.posts.AddPostViewModel;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public class CreatePostViewModel extends ViewModel {

    AnalyticsManager analyticsManager;
    ArchivesManager archivesManager;
    GamesManager gamesManager;
    FeedsHelper feedsHelper;
    FeedManager feedManager;
    PurifyManager purifyManager;
    BowlingCentersManager bowlingCentersManager;
    FeedPostUploader feedPostUploader;
    FeedNavigator navigator;

    /**
     * Emits navigation targets; PHOTO_CHOOSER, CONFIRM_DELETE_GAMES and GAMES_DELETED are the
     * values set in this class.
     */
    final MutableLiveData<AddPostViewModel.NavigationDestination> navigationDestinationLiveData = new SingleLiveEvent<>();
    /**
     * Relays error events from feedPostUploader once setInformation has subscribed;
     * getUploadErrorEvent exposes it read-only.
     */
    private final MutableLiveData<Event<String>> uploadErrorEvent = new MutableLiveData<>();

    /**
     * Text colors for the resume-game action: active in the initial state, inactive once
     * resumeGame runs.
     */
    int active;
    int inactive;
    int violetColor;
    int grayLightColor;
    int whiteColor;
    int orangeColor;

    /**
     * None of these is created in this class; they must be assigned before setInitialState or any
     * state method runs, because those call setValue on them directly.
     */
    MutableLiveData<Integer> removeImageVisibility;
    MutableLiveData<Integer> addImageContainerVisibility;
    MutableLiveData<Integer> loadingViewVisibility;
    MutableLiveData<Integer> resumeGameTextColor;
    MutableLiveData<Integer> loadingToDeleteViewVisibility;
    MutableLiveData<Integer> deleteResourceVisibility;
    MutableLiveData<String> competitionTypeText;
    MutableLiveData<Integer> competitionTypeTextColor;
    MutableLiveData<Integer> totalScoreTextColor;
    MutableLiveData<Integer> competitionTypeBackground;
    MutableLiveData<Integer> totalScoreVisibility;
    MutableLiveData<Integer> competitionTypeVisibility;
    MutableLiveData<Integer> scoresVisibility;
    MutableLiveData<Integer> scoresContainerBackground;
    MutableLiveData<Bitmap> previousAssignedBitmap;
    MutableLiveData<Boolean> resumeGameEnabled;
    MutableLiveData<String> postText;
    MutableLiveData<String> totalScore;

    /**
     * Both come from setInformation; deleteGames iterates completedGames, so setInformation must
     * run first.
     */
    String claimId;
    List<CompletedGame> completedGames;

    protected void setInitialState() {
        // Starts with no image, the delete action idle and resume enabled.
        setStateReadyToAddImage();
        setStateReadyToDelete();
        resumeGameTextColor.setValue(active);
        resumeGameEnabled.setValue(true);
    }

    public void setInformation(PlayingScores_ playingScores, Feed_ feedToEdit) {
        // observeForever has no lifecycle owner, so the subscription lasts until it is removed and
        // each call adds another observer; postValue lets the uploader emit from any thread.
        feedPostUploader.getErrorEvent().observeForever(event -> uploadErrorEvent.postValue(event));
        // playingScores and feedToEdit are dereferenced without checks, so both must be non-null.
        claimId = playingScores.getClaimId();
        completedGames = playingScores.getCompletedGames();
        // The text shown is read back from the uploader after it is given the original text, not
        // taken from feedToEdit directly.
        feedPostUploader.setOriginalText(feedToEdit.getText());
        postText.setValue(feedPostUploader.getPostText());
        totalScore.setValue(String.valueOf(getPostScore(feedToEdit.getGames())));
        // A perfect score wins over any category; otherwise the category must equal "training" or
        // "competition" exactly, and anything else, including null, is uncategorized.
        if (feedToEdit.hasPerfectScore()) {
            setPerfectScoreVisualState();
        } else if ((feedToEdit.getCategory() != null) && (feedToEdit.getCategory().equals("training"))) {
            setTrainingVisualState();
        } else if ((feedToEdit.getCategory() != null) && feedToEdit.getCategory().equals("competition")) {
            setCompetitionVisualState();
        } else {
            setUncategorizedVisualState();
        }
        // Runs after the branch, so it sets scores visibility last: a competition post with one
        // game ends GONE, and a post with three games ends VISIBLE even in the perfect-score
        // state.
        scoresVisibility.setValue(feedToEdit.getGames() != null && feedToEdit.getGames().size() > 1 ? View.VISIBLE : View.GONE);
    }

    public void closeActivity() {
        // Clears the cached game before emitting GAMES_DELETED.
        gamesManager.clearGameInCache();
        navigationDestinationLiveData.setValue(AddPostViewModel.NavigationDestination.GAMES_DELETED);
    }

    public void resumeGame() {
        // The action is disabled first; if getActiveGameData returns null it stays disabled and
        // nothing navigates.
        resumeGameTextColor.setValue(inactive);
        resumeGameEnabled.setValue(false);
        trackEvent("Resume", "No", "No");
        ActiveGameData activeGameData = gamesManager.getActiveGameData();
        if (activeGameData != null) {
            navigator.resumePlayingActivity(activeGameData);
        }
    }

    public void unclaimGame() {
        // closeActivity is handed to unclaim as its callback.
        gamesManager.unclaim(true, this::closeActivity);
    }

    public void saveAction(String postComment, Feed_ postToCreate, CommentsViewModel.SendCommentCallback callback) {
        purifyManager.getObjectionableContent(postComment, new PurifyManager.CheckContentCallback() {

            @Override
            public void onContentChecked(FilterResultBase_ value) {
                // Approved when found is null or parses to 0; for example, "0" uploads and "2"
                // reports the objectionable words, while a non-numeric value makes parseInt throw
                // NumberFormatException.
                if (value.getFound() == null || (Integer.parseInt(value.getFound()) == 0)) {
                    // The caller hears of approval before the upload starts, which uses the
                    // claimId from setInformation.
                    callback.onContentApproved();
                    feedPostUploader.saveAction(postComment, postToCreate, claimId);
                } else {
                    callback.onContentWithObjectionableWords(value.getObjectionableWords());
                }
            }

            @Override
            public void onContentNotChecked() {
                // A failed check reports an error and uploads nothing.
                callback.onErrorCreatingPost();
            }
        });
    }

    /**
     * Sums the game scores; a null or empty list gives 0, and games scoring 180, 200 and 150 give
     * 530.
     */
    public int getPostScore(List<FeedGame_> games) {
        int score = 0;
        if (games != null && !games.isEmpty()) {
            for (FeedGame_ game : games) {
                score = score + game.getScore();
            }
        }
        return score;
    }

    public void onPhotoSelected(Bitmap bitmap) {
        setStateImageLoaded(bitmap);
    }

    public void onNoPhotoSelected() {
        setStateReadyToAddImage();
    }

    public void deleteGame() {
        // Shows the delete spinner and asks the host to confirm; unclaiming happens separately in
        // deleteGames.
        setStateLoadingToDelete();
        navigationDestinationLiveData.setValue(AddPostViewModel.NavigationDestination.CONFIRM_DELETE_GAMES);
    }

    public void addImage(String postComment) {
        setStateLoadingImage();
        // The typed comment is stored in the uploader before leaving for the photo chooser.
        feedPostUploader.setPreviousText(postComment);
        navigationDestinationLiveData.setValue(AddPostViewModel.NavigationDestination.PHOTO_CHOOSER);
    }

    public void removeImage() {
        setStateReadyToAddImage();
        // setStateReadyToAddImage already cleared the bitmap with true; this second call leaves
        // the flag false.
        feedPostUploader.setPostBitmap(null, false);
    }

    public void setDefaultStateForDeleteGamesView() {
        setStateReadyToDelete();
    }

    private void setStateReadyToDelete() {
        loadingToDeleteViewVisibility.setValue(View.INVISIBLE);
        deleteResourceVisibility.setValue(View.VISIBLE);
    }

    private void setStateLoadingToDelete() {
        loadingToDeleteViewVisibility.setValue(View.VISIBLE);
        deleteResourceVisibility.setValue(View.INVISIBLE);
    }

    private void setStateReadyToAddImage() {
        // Publishing null clears the shown image through the fragment's observer, and the
        // uploader's bitmap is dropped as well.
        previousAssignedBitmap.setValue(null);
        addImageContainerVisibility.setValue(View.VISIBLE);
        removeImageVisibility.setValue(View.GONE);
        loadingViewVisibility.setValue(View.GONE);
        feedPostUploader.setPostBitmap(null, true);
    }

    /**
     * Public, unlike the other image states; it sets the same fields as setStateReadyToAddImage,
     * except that the loading view replaces the add-image container.
     */
    public void setStateLoadingImage() {
        previousAssignedBitmap.setValue(null);
        addImageContainerVisibility.setValue(View.GONE);
        removeImageVisibility.setValue(View.GONE);
        loadingViewVisibility.setValue(View.VISIBLE);
        feedPostUploader.setPostBitmap(null, true);
    }

    /**
     * Uses postValue, so it can be called from a background thread; the LiveData updates arrive
     * later on the main thread, while setPostBitmap takes effect at once.
     */
    private void setStateImageLoaded(Bitmap bitmap) {
        previousAssignedBitmap.postValue(bitmap);
        addImageContainerVisibility.postValue(View.GONE);
        removeImageVisibility.postValue(View.VISIBLE);
        loadingViewVisibility.postValue(View.GONE);
        feedPostUploader.setPostBitmap(bitmap, true);
    }

    /**
     * The three category states differ only in colors, background drawable and label text; each
     * shows the total score, the category and the scores.
     */
    public void setCompetitionVisualState() {
        competitionTypeTextColor.setValue(violetColor);
        totalScoreTextColor.setValue(violetColor);
        competitionTypeBackground.setValue(R.drawable.folder_violet_type_square_shape);
        competitionTypeText.setValue("competition");
        totalScoreVisibility.setValue(View.VISIBLE);
        competitionTypeVisibility.setValue(View.VISIBLE);
        scoresVisibility.setValue(View.VISIBLE);
        scoresContainerBackground.setValue(R.drawable.shape_feed_violet);
    }

    public void setUncategorizedVisualState() {
        competitionTypeTextColor.setValue(whiteColor);
        totalScoreTextColor.setValue(grayLightColor);
        competitionTypeBackground.setValue(R.drawable.folder_gray_type_square_shape);
        competitionTypeText.setValue("uncategorized");
        totalScoreVisibility.setValue(View.VISIBLE);
        competitionTypeVisibility.setValue(View.VISIBLE);
        scoresVisibility.setValue(View.VISIBLE);
        scoresContainerBackground.setValue(R.drawable.shape_feed_gray);
    }

    public void setTrainingVisualState() {
        competitionTypeTextColor.setValue(orangeColor);
        totalScoreTextColor.setValue(orangeColor);
        competitionTypeBackground.setValue(R.drawable.folder_orange_type_square_shape);
        competitionTypeText.setValue("training");
        totalScoreVisibility.setValue(View.VISIBLE);
        competitionTypeVisibility.setValue(View.VISIBLE);
        scoresVisibility.setValue(View.VISIBLE);
        scoresContainerBackground.setValue(R.drawable.shape_feed_orange);
    }

    /**
     * Hides the score, category and scores and sets only the background; colors and label text
     * keep their previous values.
     */
    public void setPerfectScoreVisualState() {
        totalScoreVisibility.setValue(View.GONE);
        competitionTypeVisibility.setValue(View.GONE);
        scoresVisibility.setValue(View.GONE);
        scoresContainerBackground.setValue(R.drawable.perfect_score);
    }

    void deleteGames() {
        // Records the Delete event and walks completedGames before unclaiming.
        trackEvent("Delete", "No", "No");
        List<Long> gameIds = new LinkedList<>();
        for (CompletedGame game : completedGames) {
            gameIds.add(Long.valueOf(game.getId()));
        }
        unclaimGame();
    }

    /**
     * Every event is sent under the name "Create Feed Post" with Action, Photo and Text
     * properties.
     */
    public void trackEvent(String action, String photo, String text) {
        Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put("Action", action);
        eventProperties.put("Photo", photo);
        eventProperties.put("Text", text);
        analyticsManager.trackEvent("Create Feed Post", eventProperties);
    }

    /**
     * Returned as MutableLiveData, so callers can also set values; only getUploadErrorEvent
     * returns read-only LiveData.
     */
    public MutableLiveData<AddPostViewModel.NavigationDestination> getNavigationDestinationLiveData() {
        return navigationDestinationLiveData;
    }

    public MutableLiveData<Integer> getRemoveImageVisibility() {
        return removeImageVisibility;
    }

    public MutableLiveData<Integer> getLoadingViewVisibility() {
        return loadingViewVisibility;
    }

    public MutableLiveData<Integer> getAddImageContainerVisibility() {
        return addImageContainerVisibility;
    }

    public MutableLiveData<Bitmap> getPreviousAssignedBitmap() {
        return previousAssignedBitmap;
    }

    public MutableLiveData<Integer> getResumeGameTextColor() {
        return resumeGameTextColor;
    }

    public MutableLiveData<Boolean> getResumeGameEnabled() {
        return resumeGameEnabled;
    }

    public MutableLiveData<String> getPostText() {
        return postText;
    }

    public MutableLiveData<String> getTotalScore() {
        return totalScore;
    }

    public MutableLiveData<Integer> getLoadingToDeleteViewVisibility() {
        return loadingToDeleteViewVisibility;
    }

    public MutableLiveData<Integer> getDeleteResourceVisibility() {
        return deleteResourceVisibility;
    }

    public MutableLiveData<String> getCompetitionTypeText() {
        return competitionTypeText;
    }

    public MutableLiveData<Integer> getTotalScoreTextColor() {
        return totalScoreTextColor;
    }

    public MutableLiveData<Integer> getCompetitionTypeBackground() {
        return competitionTypeBackground;
    }

    public MutableLiveData<Integer> getTotalScoreVisibility() {
        return totalScoreVisibility;
    }

    public MutableLiveData<Integer> getCompetitionTypeVisibility() {
        return competitionTypeVisibility;
    }

    public MutableLiveData<Integer> getScoresVisibility() {
        return scoresVisibility;
    }

    public MutableLiveData<Integer> getScoresContainerBackground() {
        return scoresContainerBackground;
    }

    public MutableLiveData<Integer> getCompetitionTypeTextColor() {
        return competitionTypeTextColor;
    }

    public LiveData<Event<String>> getUploadErrorEvent() {
        return uploadErrorEvent;
    }
}
