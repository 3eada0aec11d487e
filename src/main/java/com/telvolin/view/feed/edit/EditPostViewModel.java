/*
 * Backs the screen that edits an existing feed post. setInformation loads a Post, fills the
 * LiveData fields the view observes (text, total score, visibility window, category colors) and
 * records the original text and date strings, so checkIfPostChanged can turn the save button on or
 * off. Image state moves between ready-to-add, loading and loaded through three private setters
 * that each set the same four LiveData values. saveAction sends the text to a content check, then
 * either uploads a chosen bitmap and edits the post with the new image id, or edits the post
 * directly. FeedManager reports the edit back through onSuccess and onError, which drive the
 * progress and visual state. Visibility dates are held only as formatted strings, with notSetText
 * meaning unset, and are parsed back into dates when needed.
 */
package com.telvolin.view.feed.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.PurifyManager;
import com.telvolin.model.FilterResultBase_;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.feed.FeedNewPost_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedGame;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.posts.AddPostViewModel;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

/**
 * Implements FeedManager.EditPostCallback so that editPost can pass itself to feedManager.editPost
 * and receive the result in onSuccess or onError. Apart from navigationDestinationLiveData, no
 * LiveData or manager field has an initializer here, so all of them must be assigned before
 * setInitialState or setInformation runs.
 */
public class EditPostViewModel extends ViewModel implements FeedManager.EditPostCallback {

    public static final int IMAGE_UPLOADING_MAX_SIZE_IN_PERCENT = 60;
    /**
     * Progress posted when an image upload starts, before the listener reports real progress;
     * editPost later posts 90 and onSuccess posts 100.
     */
    public static final int IMAGE_COMPRESSION_SIZE_IN_PERCENT = 30;
    ChallengesManager challengesManager;
    int whiteColor;
    int violetColor;
    int greenColor;
    int orangeColor;
    int grayLightColor;
    FeedsHelper feedsHelper;
    public String notSetText;
    PurifyManager purifyManager;
    FeedNotifier notifier;
    /**
     * The bitmap shown as the post image; null means there is no image. saveAction reads it to
     * decide whether an upload is needed.
     */
    MutableLiveData<Bitmap> previousAssignedBitmap;
    MutableLiveData<Integer> removeImageVisibility;
    MutableLiveData<Integer> progressUploadingImage;
    MutableLiveData<UploadingPostVisualState> creatingPostVisualState;
    MutableLiveData<String> progressText;
    final MutableLiveData<AddPostViewModel.NavigationDestination> navigationDestinationLiveData = new SingleLiveEvent<>();
    CreatePostPresenter presenter;
    MutableLiveData<Integer> loadingViewVisibility;
    MutableLiveData<Integer> addImageContainerVisibility;
    Post feedToEdit;
    /**
     * Baselines captured in setInformation; checkIfPostChanged compares the current text and date
     * strings against them.
     */
    String originalText = "";
    String originalSetVisibleFrom = "";
    String originalSetVisibleTo = "";
    FeedManager feedManager;
    /**
     * Text typed before the user leaves for the photo chooser; getUpdatedPostText prefers it over
     * the stored text when it is non-empty.
     */
    String previousText = "";
    /**
     * The text that editPost actually sends; set by setPreviousText, uploadImage and
     * createPostWithoutImage.
     */
    String name;
    MutableLiveData<String> totalScore;
    MutableLiveData<PostButtonStatus> postButtonStatus;
    MutableLiveData<String> postText;
    MutableLiveData<Integer> totalScoreTextColor;
    MutableLiveData<Integer> totalScoreVisibility;
    MutableLiveData<Integer> scoresVisibility;
    MutableLiveData<Integer> scoresContainerBackground;
    MutableLiveData<Integer> extraOptionsViewVisibility;
    MutableLiveData<Integer> competitionTypeTextColor;
    MutableLiveData<Integer> feedMatchCoverImageVisibility;
    MutableLiveData<Integer> competitionTypeVisibility;
    MutableLiveData<Integer> competitionTypeBackground;
    MutableLiveData<String> competitionTypeText;
    MutableLiveData<String> visibleFromText;
    MutableLiveData<String> visibleToText;
    /**
     * Pending pinned flag. It starts as the post's value, changes only through updatePinned and is
     * compared with feedToEdit.getPinned() to detect a change.
     */
    boolean thePostWillBePinned;
    AuthenticationManager authenticationManager;
    BowlingCentersManager bowlingCentersManager;
    GamesManager gamesManager;
    AnalyticsManager analyticsManager;

    public MutableLiveData<Bitmap> getPreviousAssignedBitmap() {
        return previousAssignedBitmap;
    }

    /**
     * Must run after the LiveData fields are assigned. It also sets the baselines, so it should
     * run before the first checkIfPostChanged call, which otherwise sees empty baselines.
     */
    public void setInformation(Post thePost) {
        feedToEdit = thePost;

        originalText = (feedToEdit.getText() == null) ? "" : feedToEdit.getText();

        postText.setValue(getUpdatedPostText());
        // el puntaje
        totalScore.setValue(getPostScore());

        thePostWillBePinned = (feedToEdit.getPinned());

        // Stored times are in seconds; multiplying by 1000L (a long, so there is no int overflow)
        // gives the milliseconds Date needs, e.g. 90 becomes new Date(90000). The baseline uses
        // the same formatter as setVisibleFrom, so an untouched field compares equal in
        // checkIfPostChanged.
        if (feedToEdit.getVisibleFrom() > 0) {
            setVisibleFrom(new Date(feedToEdit.getVisibleFrom() * 1000L));
            originalSetVisibleFrom = FeedsHelper.getFormattedDate(new Date(feedToEdit.getVisibleFrom() * 1000L));
        } else if (originalSetVisibleFrom.isEmpty()) {
            originalSetVisibleFrom = notSetText;
            visibleFromText.setValue(originalSetVisibleFrom);
        }


        if (feedToEdit.getVisibleTo() > 0) {
            setVisibleTo(new Date(feedToEdit.getVisibleTo() * 1000L));
            originalSetVisibleTo = FeedsHelper.getFormattedDate(new Date(feedToEdit.getVisibleTo() * 1000L));
        } else if (originalSetVisibleTo.isEmpty()) {
            originalSetVisibleTo = notSetText;
            visibleToText.setValue(originalSetVisibleTo);
        }

        // Checked in order: a perfect score wins over everything, then a match_attempt type, then
        // the training and competition categories. A null or other category falls through to
        // uncategorized.
        if (feedToEdit.hasPerfectScore()){
            setPerfectScoreVisualState();
        } else if ("match_attempt".equals(feedToEdit.getType())){
            setMatchVisualState();
        } else if (feedToEdit.getCategory() != null && feedToEdit.getCategory().equals("training")){
            setTrainingVisualState();
        } else if (feedToEdit.getCategory() != null && feedToEdit.getCategory().equals("competition")){
            setCompetitionVisualState();
        } else {
            setUncategorizedVisualState();
        }
        // Runs after the visual-state setter and overrides its choice: the score list shows only
        // with more than one game. A competition post with one game, or with null games, gets
        // GONE.
        scoresVisibility.setValue(feedToEdit.getGames() != null && feedToEdit.getGames().size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The button starts as NO_CHANGES, both dates start as notSetText (the unset marker used
     * everywhere below), and the image area starts ready to add.
     */
    protected void setInitialState() {
        postButtonStatus.setValue(PostButtonStatus.NO_CHANGES);
        extraOptionsViewVisibility.setValue(authenticationManager.isUserEnabledToSeeExtraPostOptions() ? View.VISIBLE : View.GONE);
        visibleFromText.setValue(notSetText);
        visibleToText.setValue(notSetText);
        setStateReadyToAddImage();
    }

    /**
     * Saves the current text through setPreviousText so it survives the trip to the chooser, and
     * shows the loading view. It then asks for PHOTO_CHOOSER; the result returns through
     * onPhotoSelected or onNoPhotoSelected.
     */
    public void addImage(String postedFromCamera) {
        setPreviousText(postedFromCamera);
        setStateLoadingImage();
        navigationDestinationLiveData.setValue(AddPostViewModel.NavigationDestination.PHOTO_CHOOSER);
    }

    /**
     * CHANGED if any of five things differs: the text from originalText, the image-change flag,
     * either date string from its baseline, or the pinned flag from the post's. With no post
     * loaded the result is always NO_CHANGES. Example: same text, same dates, pin toggled gives
     * CHANGED.
     */
    public void checkIfPostChanged(String currentString, boolean postedImageChange) {
        if (feedToEdit != null &&
                (!originalText.equals(currentString) ||
                    (postedImageChange) ||
                    !originalSetVisibleFrom.equals(visibleFromText.getValue()) ||
                    !originalSetVisibleTo.equals(visibleToText.getValue()) ||
                    (thePostWillBePinned) != feedToEdit.getPinned())
            ){
            // cambio el status para informar a la vista que puede presionar el boton de update
            postButtonStatus.setValue(PostButtonStatus.CHANGED);
        } else {
            // cambio el status para informar a la vista que tiene que desactivar el boton de update
            postButtonStatus.setValue(PostButtonStatus.NO_CHANGES);
        }
    }

    public void setImageLoadedFromFeed(Bitmap bitmap) {
        setStateImageLoaded(bitmap);
    }

    public void onNoPhotoSelected() {
        setStateReadyToAddImage();
    }

    public void onPhotoSelected(Bitmap bitmap) {
        setStateImageLoaded(bitmap);
    }

    /**
     * This setter and setStateLoadingImage use setValue, so they must run on the main thread.
     */
    private void setStateReadyToAddImage() {
        previousAssignedBitmap.setValue(null);
        addImageContainerVisibility.setValue(View.VISIBLE);
        removeImageVisibility.setValue(View.GONE);
        loadingViewVisibility.setValue(View.GONE);
    }

    private void setStateLoadingImage() {
        previousAssignedBitmap.setValue(null);
        addImageContainerVisibility.setValue(View.GONE);
        removeImageVisibility.setValue(View.GONE);
        loadingViewVisibility.setValue(View.VISIBLE);
    }

    /**
     * Uses postValue, so it can be called from a background thread. The values are applied later
     * on the main thread, so code that reads previousAssignedBitmap right after this call may
     * still see the old bitmap.
     */
    private void setStateImageLoaded(Bitmap bitmap) {
        previousAssignedBitmap.postValue(bitmap);
        addImageContainerVisibility.postValue(View.GONE);
        removeImageVisibility.postValue(View.VISIBLE);
        loadingViewVisibility.postValue(View.GONE);
    }

    /**
     * The date picker opens on the other bound when that bound is set: choosing "from" with "to"
     * set opens on the to date, and choosing "to" with "from" set opens on the from date.
     * Otherwise it opens on the current date. The two flags are also passed on to the notifier.
     */
    public void selectDateAndHour(boolean selectDateForVisibleFrom) {

        boolean fromTimeRequested = !selectDateForVisibleFrom && (getVisibleFromSelectedDate() != null);
        boolean toTimeRequested = selectDateForVisibleFrom && (getVisibleToSelectedDate() != null);
        // se define la fecha
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            Calendar aMonth = Calendar.getInstance();
            aMonth.set(Calendar.YEAR, year);
            aMonth.set(Calendar.MONTH, monthOfYear);
            aMonth.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            showTimePickerDialog(aMonth, selectDateForVisibleFrom);
        };
        Calendar mcurrentDate = Calendar.getInstance();
        if (fromTimeRequested){
            mcurrentDate.setTime(getVisibleFromSelectedDate());
        } else if (toTimeRequested){
            mcurrentDate.setTime(getVisibleToSelectedDate());
        }
        notifier.showDatePickerDialog(date,fromTimeRequested,toTimeRequested, mcurrentDate);
    }

    /**
     * Once a time is picked, "from" must be strictly before "to" and "to" strictly after "from";
     * an unset other bound accepts any value. A rejected choice shows a message and leaves the old
     * value. Example: "to" at 10:00 and "from" chosen at 10:00 is rejected.
     */
    public void showTimePickerDialog(Calendar aMonth, boolean selectDateForVisibleFrom) {
        TimePickerDialog.OnTimeSetListener time = (timePickerv, selectedHour, selectedMinute) -> {
            aMonth.set(Calendar.HOUR_OF_DAY, selectedHour);
            aMonth.set(Calendar.MINUTE, selectedMinute);

            if (selectDateForVisibleFrom) {
                if (getVisibleToSelectedDate() == null || aMonth.getTime().before(getVisibleToSelectedDate())) {
                    setVisibleFrom(aMonth.getTime());
                } else {
                    notifier.showDialogMessage(R.string.create_post_wrong_from_date);
                }
            } else {
                if (getVisibleFromSelectedDate() == null || aMonth.getTime().after(getVisibleFromSelectedDate())) {
                    setVisibleTo(aMonth.getTime());
                } else {
                    notifier.showDialogMessage(R.string.create_post_wrong_to_date);
                }
            }
        };
        notifier.showTimePickerDialog(aMonth, time);
    }

    /**
     * The bitmap is compressed to JPEG at quality 100 and Base64-encoded into the upload body.
     * name takes the new text for editPost, while the upload's own name is the post's stored text.
     * A successful upload continues into editPost with the new image; a failure goes to this
     * class's onError.
     */
    public void uploadImage(Bitmap imageChosen, String text) {
        name = text;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        imageChosen.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        String imageData = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);//encode image
        UploadAvatar_ upload = new UploadAvatar_();
        upload.setData(imageData);
        upload.setDescription(feedsHelper.getTextForResource(R.string.posts_image_new_post));
        upload.setName(feedToEdit != null ? feedToEdit.getText() : "");

        // The listener is keyed by the upload endpoint's address, so only requests to that exact
        // address report progress here. Percentages go to progressUploadingImage; a transfer error
        // marks the visual state UPLOADING_ERROR.
        ProgressManager.getInstance().addRequestListener("https://api.bowling-app.example/v1/images/user_feedpost/0",
                new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        int progress = progressInfo.getPercent();
                        progressUploadingImage.postValue(progress);
                    }

                    @Override
                    public void onError(long id, Exception e) {
                        creatingPostVisualState.postValue(UploadingPostVisualState.UPLOADING_ERROR);
                    }
                });

        // Posted before the request starts, so the bar jumps to 30 percent even before any bytes
        // are sent.
        progressUploadingImage.postValue(IMAGE_COMPRESSION_SIZE_IN_PERCENT);
        progressText.postValue(feedsHelper.getTextForResource(R.string.posts_uploading_image));
        feedManager.createImageForPost(upload, new FeedManager.UploadImageCallback() {
            @Override
            public void onSuccess(UploadAvatar_ uploadedImage) {
                editPost(uploadedImage);
            }

            // The qualified call reaches the class's own onError, which re-enables the button,
            // rather than recursing into this anonymous callback.
            @Override
            public void onError(String msg) {
                //falla
                EditPostViewModel.this.onError(msg);
            }
        });

    }

    /**
     * Requires feedToEdit to be set. It builds the full edit request from the current state, posts
     * 90 percent progress and sends the request with this as the callback.
     */
    public void editPost(UploadAvatar_ uploadedImage) {

        FeedNewPost_ postData = new FeedNewPost_();
        // A new upload's id wins. Otherwise the post's existing image id is kept, unless
        // clearFeedImage removed the image, in which case no id is set.
        if (uploadedImage != null) {
            postData.setImageId(uploadedImage.getId());
        } else {
            if (feedToEdit.getImage() != null) {
                postData.setImageId((feedToEdit.getImage().getId()));
            }
        }

        postData.setPinned(thePostWillBePinned);

        // The display string is parsed back to a Date and divided by 1000 to get seconds, e.g.
        // 120000 ms gives 120. A string equal to notSetText sends null for that bound.
        if (visibleToText != null && visibleToText.getValue() != null && !visibleToText.getValue().equals(notSetText)) {
            long visibleToInSeconds = FeedsHelper.getFormattedDate(visibleToText.getValue()).getTime() / 1000L;
            postData.setVisibleTo(visibleToInSeconds);
        } else postData.setVisibleTo(null);

        if (visibleFromText != null && visibleFromText.getValue() != null && !visibleFromText.getValue().equals(notSetText)) {
            long visibleFromInSeconds = FeedsHelper.getFormattedDate(visibleFromText.getValue()).getTime() / 1000L;
            postData.setVisibleFrom(visibleFromInSeconds);
        } else postData.setVisibleFrom(null);

        postData.setText(name);

        // For non-match posts the current game ids are sent, or an empty list if there are none.
        // For match_attempt posts the games are left unset.
        if (!"match_attempt".equals(feedToEdit.getType())) {
            List<Long> ids = new LinkedList<>();
            if (feedToEdit.getGames() != null) {
                for (FeedGame singleGame : feedToEdit.getGames()) {
                    ids.add(singleGame.getId());
                }
            }
            postData.setGames(ids);
        }
        progressUploadingImage.postValue(90);
        progressText.postValue(feedsHelper.getTextForResource(R.string.posts_creating_post));
        feedManager.editPost(feedToEdit.getId(), postData, this);
    }

    /**
     * previousText is used only when it is non-empty and differs from the stored text. Example:
     * stored "hi" with previous "" gives "hi"; with previous "hello" it gives "hello".
     */
    public String getUpdatedPostText() {
        return previousText.isEmpty() || previousText.equals(feedToEdit.getText()) ? feedToEdit.getText() : previousText;
    }

    /**
     * Sums the game scores as a string, e.g. games of 180 and 210 give "390"; null or empty games
     * give "0".
     */
    public String getPostScore() {
        int score = 0;
        List<FeedGame> games = feedToEdit.getGames();
        if (games != null && games.size() != 0) {
            for (FeedGame singleGame : games) {
                score += singleGame.getScore();
            }
            return String.valueOf(score);
        }
        return String.valueOf(score);
    }

    /**
     * Sets both the text restored after the chooser and the text editPost will send.
     */
    public void setPreviousText(String postedFromCamera) {
        previousText = postedFromCamera;
        name = postedFromCamera;
    }

    /**
     * Passes null, so editPost keeps the existing image id unless the image was cleared.
     */
    public void createPostWithoutImage(String postText) {
        name = postText;
        editPost(null);
    }

    /**
     * Sends one analytics event under a fixed name, with the action, photo flag and text as its
     * three properties.
     */
    public void trackEvent(String action, String imageUploaded, String postText) {
        Map<String, String> metric = new HashMap<>();
        metric.put("Action", action);
        metric.put("Photo", imageUploaded);
        metric.put("Text", postText);
        analyticsManager.trackEvent("Create Feed Post", metric);
    }

    /**
     * Besides resetting the image UI, it drops the image from the loaded post so editPost does not
     * send its id again.
     */
    public void clearFeedImage() {
        setStateReadyToAddImage();
        if (feedToEdit != null) {
            feedToEdit.setImage(null);
        }
    }

    /**
     * False only when "to" is set and "from" is not; both set, both unset, or only "from" set all
     * pass.
     */
    public boolean valuesForVisibleFromAreValid() {
        boolean visibleToHasValues = visibleToText != null && visibleToText.getValue() != null &&
                !visibleToText.getValue().equals(notSetText);
        boolean visibleFromHasValues = visibleFromText != null && visibleFromText.getValue() != null &&
                !visibleFromText.getValue().equals(notSetText);
        return (visibleFromHasValues == visibleToHasValues) || visibleFromHasValues;
    }

    /**
     * The mirror rule: false only when "from" is set and "to" is not.
     */
    public boolean valuesForVisibleToAreValid() {
        boolean visibleToHasValues = visibleToText != null && visibleToText.getValue() != null &&
                !visibleToText.getValue().equals(notSetText);
        boolean visibleFromHasValues = visibleFromText != null && visibleFromText.getValue() != null &&
                !visibleFromText.getValue().equals(notSetText);
        return  (visibleFromHasValues == visibleToHasValues) || visibleToHasValues;
    }

    /**
     * The status becomes SAVING at once, so the button is busy while the asynchronous content
     * check runs. If the check fails, the status returns to CHANGED, the error callback runs and
     * nothing is sent.
     */
    public void saveAction(String postText, final boolean postedImageChange, CommentsViewModel.SendCommentCallback callback) {
        postButtonStatus.setValue(PostButtonStatus.SAVING);
        // valido si el texto tiene malas palabras
        purifyManager.getObjectionableContent(postText, new PurifyManager.CheckContentCallback() {
            @Override
            public void onContentChecked(FilterResultBase_ data) {
                // found arrives as a string count; null counts as clean, and a non-zero count
                // returns the status to CHANGED so the user can edit and retry.
                if (data.getFound() != null && Integer.parseInt(data.getFound()) != 0) {
                    // si tiene alguna mala palabra en su texto, devuelvo
                    postButtonStatus.setValue(PostButtonStatus.CHANGED);
                    callback.onContentWithObjectionableWords(data.getObjectionableWords());
                } else {
                    // si pasa, ingreso el post en el back
                    callback.onContentApproved();
                    // si tengo imagen saco el update para la imagen
                    if ((previousAssignedBitmap != null && previousAssignedBitmap.getValue() != null)) {
                        if (postedImageChange){
                            uploadImage(previousAssignedBitmap.getValue(), postText);
                        } else {
                            createPostWithoutImage(postText);
                        }
                    } else {
                        createPostWithoutImage(postText);
                    }
                }
            }

            @Override
            public void onContentNotChecked() {
                postButtonStatus.setValue(PostButtonStatus.CHANGED);
                callback.onErrorCreatingPost();
            }
        });
    }

    /**
     * Completes the progress at 100 and signals FINISHED to the observer.
     */
    @Override
    public void onSuccess(Feed_ successFeed) {
        progressUploadingImage.postValue(100);
        creatingPostVisualState.postValue(UploadingPostVisualState.FINISHED);
    }

    /**
     * Uses postValue, so it works when FeedManager or the upload callback calls it off the main
     * thread; CHANGED re-enables the button for a retry.
     */
    @Override
    public void onError(String msg) {
        // es para volver a enable el boton de Edit del toolbar
        postButtonStatus.postValue(EditPostViewModel.PostButtonStatus.CHANGED);
        creatingPostVisualState.postValue(UploadingPostVisualState.UPLOADING_ERROR);
    }

    /**
     * Only the formatted string is kept; the getters below parse it back through
     * FeedsHelper.getFormattedDate.
     */
    public void setVisibleFrom(Date dateSelected) {
        visibleFromText.setValue(FeedsHelper.getFormattedDate(dateSelected));
    }

    public void setVisibleTo(Date dateSelected) {
        visibleToText.setValue(FeedsHelper.getFormattedDate(dateSelected));
    }

    /**
     * Returns null when the text is unset (notSetText) or missing; otherwise returns the parsed
     * date.
     */
    public Date getVisibleFromSelectedDate() {
        if (visibleFromText != null && visibleFromText.getValue() != null &&
                !visibleFromText.getValue().equals(notSetText)) {
            return FeedsHelper.getFormattedDate(visibleFromText.getValue());
        }
        return null;
    }

    public Date getVisibleToSelectedDate() {
        if (visibleToText != null && visibleToText.getValue() != null && !visibleToText.getValue().equals(notSetText)) {
            return FeedsHelper.getFormattedDate(visibleToText.getValue());
        }
        return null;
    }

    /**
     * Only stores the flag; the button status changes only when checkIfPostChanged is called next.
     */
    public void updatePinned(boolean isChecked) {
        thePostWillBePinned = isChecked;
    }

    public MutableLiveData<Integer> getProgressUploadingImage() {
        return progressUploadingImage;
    }

    public MutableLiveData<UploadingPostVisualState> getCreatingPostVisualState() {
        return creatingPostVisualState;
    }

    public MutableLiveData<String> getProgressText() {
        return progressText;
    }

    public LiveData<AddPostViewModel.NavigationDestination> getNavigationDestinationLiveData() {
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

    public MutableLiveData<String> getTotalScore() {
        return totalScore;
    }

    public MutableLiveData<String> getPostText() {
        return postText;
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

    public LiveData<Integer> getExtraOptionsViewVisibility() {
        return extraOptionsViewVisibility;
    }

    public MutableLiveData<Integer> getCompetitionTypeTextColor() {
        return competitionTypeTextColor;
    }

    public MutableLiveData<Integer> getFeedMatchCoverImageVisibility() {
        return feedMatchCoverImageVisibility;
    }

    public MutableLiveData<String> getVisibleFromText() {
        return visibleFromText;
    }

    public MutableLiveData<String> getVisibleToText() {
        return visibleToText;
    }

    public MutableLiveData<PostButtonStatus> getPostButtonStatus() {
        return postButtonStatus;
    }

    /**
     * NO_CHANGES disables the save button, CHANGED enables it, and SAVING covers the time from the
     * content check to the result.
     */
    public enum PostButtonStatus {
        NO_CHANGES, CHANGED, SAVING
    }

    /**
     * Each category setter sets the same nine values with its own colors, drawables and label; the
     * match setter is the only one that shows the cover image.
     */
    public void setCompetitionVisualState() {
        competitionTypeTextColor.setValue(violetColor);
        totalScoreTextColor.setValue(violetColor);
        competitionTypeBackground.setValue(R.drawable.folder_violet_type_square_shape);
        competitionTypeText.setValue("competition");
        totalScoreVisibility.setValue(View.VISIBLE);
        competitionTypeVisibility.setValue(View.VISIBLE);
        scoresVisibility.setValue(View.VISIBLE);
        feedMatchCoverImageVisibility.setValue(View.GONE);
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
        feedMatchCoverImageVisibility.setValue(View.GONE);
        scoresContainerBackground.setValue(R.drawable.shape_feed_gray);
    }

    public void setMatchVisualState() {
        competitionTypeTextColor.setValue(greenColor);
        totalScoreTextColor.setValue(greenColor);
        competitionTypeBackground.setValue(R.drawable.folder_green_type_square_shape_opaque);
        competitionTypeText.setValue("match");
        totalScoreVisibility.setValue(View.VISIBLE);
        competitionTypeVisibility.setValue(View.VISIBLE);
        scoresVisibility.setValue(View.VISIBLE);
        scoresContainerBackground.setValue(R.drawable.shape_feed_green);
        feedMatchCoverImageVisibility.setValue(View.VISIBLE);
    }

    public void setTrainingVisualState() {
        competitionTypeTextColor.setValue(orangeColor);
        totalScoreTextColor.setValue(orangeColor);
        competitionTypeBackground.setValue(R.drawable.folder_orange_type_square_shape);
        competitionTypeText.setValue("training");
        totalScoreVisibility.setValue(View.VISIBLE);
        competitionTypeVisibility.setValue(View.VISIBLE);
        scoresVisibility.setValue(View.VISIBLE);
        feedMatchCoverImageVisibility.setValue(View.GONE);
        scoresContainerBackground.setValue(R.drawable.shape_feed_orange);
    }

    /**
     * Hides the score, type and cover views and sets only the background, so colors and labels
     * from an earlier call stay as they were.
     */
    public void setPerfectScoreVisualState() {
        totalScoreVisibility.setValue(View.GONE);
        competitionTypeVisibility.setValue(View.GONE);
        scoresVisibility.setValue(View.GONE);
        feedMatchCoverImageVisibility.setValue(View.GONE);
        scoresContainerBackground.setValue(R.drawable.perfect_score);
    }

    /**
     * Loads the match image from its fixed URL into the given view, passing the default match
     * drawable to challengesManager.
     */
    public void loadMatchImage(MatchTournamentEvent matchToShow, ImageView imageView) {
        challengesManager.loadChallengesImageFromUrl(
                matchToShow.getFixedImageUrl(),
                R.drawable.ic_default_match_foreground,
                imageView
        );
    }
}
