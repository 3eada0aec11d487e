/*
 * Drives the compose-a-new-feed-post screen through LiveData that the view observes: image-picker
 * state, upload progress, post button status and the visible-from/to window. saveAction sends the
 * text to PurifyManager. If the text is approved, uploadImage sends the picked bitmap as a Base64
 * JPEG through FeedManager, or createPostWithoutImage skips that step. Both paths meet in
 * onPostImageCreated, which builds a FeedNewPost_ and calls createPost. The FeedManager callbacks
 * then set creatingPostVisualState to FINISHED or UPLOADING_ERROR, while progress moves 0, 30,
 * 30–90 during upload, 90 and 100. The date and time pickers store the window as formatted
 * strings, with notSetText meaning unset.
 */
package com.telvolin.view.posts;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.PurifyManager;
import com.telvolin.model.FilterResultBase_;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.feed.FeedNewPost_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.telvolin.view.feed.edit.EditPostViewModel;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public class AddPostViewModel extends ViewModel implements LifecycleObserver, FeedManager.CreatePostOperationCallback {
    /**
     * Progress value once compression is done; upload progress is offset from here.
     */
    public static final int IMAGE_COMPRESSION_SIZE_IN_PERCENT = 30;
    /**
     * Share of the bar given to the upload itself, so upload progress spans 30 to 90.
     */
    public static final int IMAGE_UPLOADING_MAX_SIZE_IN_PERCENT = 60;

    FeedNotifier notifier;
    /**
     * Placeholder for an unset date; every "is this bound selected" check compares against this
     * exact string, so the text LiveData must hold it when a bound is cleared.
     */
    public String notSetText;
    AuthenticationManager authenticationManager;
    FeedManager feedManager;
    PurifyManager purifyManager;

    public String compressingImage;
    public String uploadingImage;
    public String imageNewPost;
    /**
     * Post text carried from uploadImage or createPostWithoutImage to onPostImageCreated, which
     * sends it as the post body.
     */
    String name;

    MutableLiveData<Integer> progressUploadingImage;
    MutableLiveData<String> progressText;
    MutableLiveData<UploadingPostVisualState> creatingPostVisualState;
    MutableLiveData<Integer> removeImageVisibility;
    MutableLiveData<Integer> loadingViewVisibility;
    MutableLiveData<Integer> extraOptionsViewVisibility;
    MutableLiveData<Integer> addImageContainerVisibility;
    MutableLiveData<EditPostViewModel.PostButtonStatus> postButtonStatus;
    MutableLiveData<String> visibleFromText;
    MutableLiveData<String> visibleToText;
    /**
     * Bitmap chosen for the post; null means no image, and saveAction then creates a text-only
     * post.
     */
    MutableLiveData<Bitmap> previousAssignedBitmap;
    /**
     * Read when the post is built in onPostImageCreated; reset to false by setInitialState.
     */
    boolean thePostWillBePinned;

    /**
     * Shared across instances so one static progress listener can forward to whichever view model
     * started the latest upload; the weak reference lets that view model be collected, and the
     * listener then does nothing.
     */
    private static volatile WeakReference<AddPostViewModel> uploadingViewModel = new WeakReference<>(null);
    /**
     * Ensures the progress listener is added once per process; read and written only under the
     * class lock in registerUploadProgressListener.
     */
    private static boolean uploadProgressListenerAdded;

    /**
     * Resets the form: nothing changed, no image, both bounds at notSetText and not pinned; extra
     * options are shown only when the authentication manager allows them. notSetText and
     * authenticationManager must already be assigned.
     */
    protected void setInitialState() {
        postButtonStatus.setValue(EditPostViewModel.PostButtonStatus.NO_CHANGES);
        setStateReadyToAddImage();
        extraOptionsViewVisibility.setValue(authenticationManager.isUserEnabledToSeeExtraPostOptions() ? View.VISIBLE : View.GONE);
        visibleFromText.setValue(notSetText);
        visibleToText.setValue(notSetText);
        thePostWillBePinned = false;
    }

    public enum NavigationDestination {
        PHOTO_CHOOSER, CONFIRM_DELETE_GAMES, GAMES_DELETED
    }

    final MutableLiveData<NavigationDestination> navigationDestinationLiveData = new SingleLiveEvent<>();

    /**
     * Enters the loading state before asking for the chooser; the view must answer with
     * onPhotoSelected or onNoPhotoSelected to leave it.
     */
    public void addImage() {
        setStateLoadingImage();
        navigationDestinationLiveData.setValue(NavigationDestination.PHOTO_CHOOSER);
    }

    public void onNoPhotoSelected() {
        setStateReadyToAddImage();
    }

    public void onPhotoSelected(Bitmap bitmap) {
        setStateImageLoaded(bitmap);
    }


    /**
     * Clearing the bitmap here also means a later save creates a post without an image.
     */
    public void setStateReadyToAddImage() {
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
     * Uses postValue rather than setValue because this can run off the main thread, and setValue
     * is only allowed on the main thread.
     */
    private void setStateImageLoaded(Bitmap bitmap) {
        previousAssignedBitmap.postValue(bitmap);
        addImageContainerVisibility.postValue(View.GONE);
        removeImageVisibility.postValue(View.VISIBLE);
        loadingViewVisibility.postValue(View.GONE);
    }

    /**
     * Uses postValue throughout so it may run on a background thread. The bitmap is compressed as
     * JPEG at quality 100 and Base64-encoded into the upload body, with imageNewPost as
     * description and the post text as name.
     */
    public void uploadImage(String name, Bitmap bitmap) {
        this.name = name;
        creatingPostVisualState.postValue(UploadingPostVisualState.UPLOADING);
        progressUploadingImage.postValue(0);
        progressText.postValue(compressingImage);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        final String imageString = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        UploadAvatar_ uploadImage = new UploadAvatar_();
        uploadImage.setData(imageString);
        uploadImage.setDescription(imageNewPost);
        uploadImage.setName(name);

        // Upload progress is mapped onto the range after the compression step
        registerUploadProgressListener(this);
        // Set after the listener is registered so the bar sits at 30 until the first upload
        // progress event arrives.
        progressUploadingImage.postValue(IMAGE_COMPRESSION_SIZE_IN_PERCENT);
        progressText.postValue(uploadingImage);
        // Passing this as callback makes a successful image upload continue in onPostImageCreated.
        feedManager.createImageForPost(uploadImage, this);
    }

    /**
     * Every call retargets the shared listener to this view model, so only the most recent
     * uploader receives progress; the listener itself is created on the first call only.
     */
    private static synchronized void registerUploadProgressListener(AddPostViewModel viewModel) {
        uploadingViewModel = new WeakReference<>(viewModel);
        if (uploadProgressListenerAdded) {
            return;
        }
        uploadProgressListenerAdded = true;
        ProgressManager.getInstance().addRequestListener("https://api.app-backend.example/v1/images/user_feedpost/0", new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                AddPostViewModel current = uploadingViewModel.get();
                if (current == null) {
                    return;
                }
                // Maps the 0–100 upload percent into 30–90; for example 50 gives 50 * 60 / 100.0 +
                // 30 = 60, and the int cast truncates fractions.
                current.progressUploadingImage.postValue((int) (progressInfo.getPercent() * IMAGE_UPLOADING_MAX_SIZE_IN_PERCENT / 100.0 + IMAGE_COMPRESSION_SIZE_IN_PERCENT));
            }

            @Override
            public void onError(long id, Exception e) {
                AddPostViewModel current = uploadingViewModel.get();
                if (current != null) {
                    // An upload error reported by the progress library also marks the whole post
                    // as failed.
                    current.creatingPostVisualState.postValue(UploadingPostVisualState.UPLOADING_ERROR);
                }
            }
        });
    }

    /**
     * Last step of both paths: the post exists, so the bar is completed and the state set to
     * FINISHED.
     */
    @Override
    public void onPostCreatedOperation(Feed_ feed_) {
        progressUploadingImage.postValue(100);
        creatingPostVisualState.postValue(UploadingPostVisualState.FINISHED);
    }

    @Override
    public void onFailToCreatePost(String message) {
        creatingPostVisualState.postValue(UploadingPostVisualState.UPLOADING_ERROR);
    }

    /**
     * Second stage for both paths; a null argument (from createPostWithoutImage) yields a post
     * with no image id. The visibility window is sent only when both bounds are set, otherwise
     * both are null. Each date string is parsed back to a Date and converted from milliseconds to
     * whole seconds, for example 1,000,500 ms becomes 1,000.
     */
    @Override
    public void onPostImageCreated(UploadAvatar_ uploadImage) {
        FeedNewPost_ newPost = new FeedNewPost_();
        if (uploadImage != null) {
            newPost.setImageId(uploadImage.getId());
        } else {
            newPost.setImageId(null);
        }
        newPost.setPinned(thePostWillBePinned);
        boolean areHoursSelected = visibleToText != null && visibleToText.getValue() != null && !visibleToText.getValue().equals(notSetText);
        if (visibleFromText != null
                && visibleFromText.getValue() != null
                && !visibleFromText.getValue().equals(notSetText)
                && areHoursSelected) {
            newPost.setVisibleTo((FeedsHelper.getFormattedDate(visibleToText.getValue()).getTime() / 1000));
            newPost.setVisibleFrom((FeedsHelper.getFormattedDate(visibleFromText.getValue()).getTime() / 1000));
        } else {
            newPost.setVisibleTo(null);
            newPost.setVisibleFrom(null);
        }
        newPost.setText(name);
        newPost.setObjectType("story");
        // Marks the image step as done before the post request goes out.
        progressUploadingImage.postValue(90);
        progressText.postValue(imageNewPost);
        feedManager.createPost(newPost, this);
    }

    /**
     * Seeds the date picker: editing "to" while "from" is set starts at the from date, editing
     * "from" while "to" is set starts at the to date, otherwise at now. Picking a date leads on to
     * showTimePickerDialog.
     */
    public void selectDateAndHour(boolean isVisibleFrom) {
        boolean isDateAlreadySelected = !isVisibleFrom && getVisibleFromSelectedDate() != null;
        boolean isDateAlreadySelectedVisibleTo = isVisibleFrom && getVisibleToSelectedDate() != null;
        Calendar calInstance = Calendar.getInstance();
        if (isDateAlreadySelected) {
            calInstance.setTime(getVisibleFromSelectedDate());
        } else if (isDateAlreadySelectedVisibleTo) {
            calInstance.setTime(getVisibleToSelectedDate());
        }
        // Starts from the current moment and replaces only the date; hour and minute are set later
        // by the time picker.
        DatePickerDialog.OnDateSetListener dateSetListener = (datePickerView, year, monthOfYear, dayOfMonth) -> {
            Calendar calInnerInstance = Calendar.getInstance();
            calInnerInstance.set(Calendar.YEAR, year);
            calInnerInstance.set(Calendar.MONTH, monthOfYear);
            calInnerInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            showTimePickerDialog(calInnerInstance, isVisibleFrom);
        };
        notifier.showDatePickerDialog(dateSetListener, isDateAlreadySelected, isDateAlreadySelectedVisibleTo, calInstance);
    }

    /**
     * Applies the chosen time and checks the bounds strictly: from must be before to, and to must
     * be after from, wherever the other bound is set. For example, from 10:00 and a chosen to of
     * 10:00 fails "after" and shows the wrong-to-date message. A rejected value leaves the old
     * value in place.
     */
    public void showTimePickerDialog(Calendar cal, boolean isVisibleFrom) {
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hour, minute) -> {
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            if (isVisibleFrom) {
                if (getVisibleToSelectedDate() == null || cal.getTime().before(getVisibleToSelectedDate())) {
                    setVisibleFrom(cal.getTime());
                } else {
                    notifier.showDialogMessage(R.string.create_post_wrong_from_date);
                }
            } else {
                if (getVisibleFromSelectedDate() != null && !cal.getTime().after(getVisibleFromSelectedDate())) {
                    notifier.showDialogMessage(R.string.create_post_wrong_to_date);
                } else {
                    setVisibleTo(cal.getTime());
                }
            }
        };
        notifier.showTimePickerDialog(cal, timeSetListener);
    }

    /**
     * Stored as formatted text that getVisibleFromSelectedDate parses back, so the FeedsHelper
     * format must round-trip to a Date.
     */
    public void setVisibleFrom(Date date) {
        visibleFromText.setValue(FeedsHelper.getFormattedDate(date));
    }

    public void setVisibleTo(Date date) {
        visibleToText.setValue(FeedsHelper.getFormattedDate(date));
    }

    public Date getVisibleFromSelectedDate() {
        if (visibleFromText != null && visibleFromText.getValue() != null && !visibleFromText.getValue().equals(notSetText)) {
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
     * The post button is enabled only for non-empty text; null or "" gives NO_CHANGES.
     */
    public void checkChangesInText(String text) {
        if (text != null && !text.isEmpty()) {
            postButtonStatus.setValue(EditPostViewModel.PostButtonStatus.CHANGED);
        } else {
            postButtonStatus.setValue(EditPostViewModel.PostButtonStatus.NO_CHANGES);
        }
    }

    /**
     * False only when "to" is set but "from" is not; for example from unset and to set gives
     * (false == true) || false = false.
     */
    public boolean valuesForVisibleFromAreValid() {
        boolean isToDateIncluded = visibleToText != null && visibleToText.getValue() != null && !visibleToText.getValue().equals(notSetText);
        boolean isFromDateIncluded = visibleFromText != null && visibleFromText.getValue() != null && !visibleFromText.getValue().equals(notSetText);
        return isFromDateIncluded == isToDateIncluded || isFromDateIncluded;
    }

    /**
     * Mirror of valuesForVisibleFromAreValid: false only when "from" is set but "to" is not.
     */
    public boolean valuesForVisibleToAreValid() {
        boolean isToDateIncluded = visibleToText != null && visibleToText.getValue() != null && !visibleToText.getValue().equals(notSetText);
        boolean isFromDateIncluded = visibleFromText != null && visibleFromText.getValue() != null && !visibleFromText.getValue().equals(notSetText);
        return isFromDateIncluded == isToDateIncluded || isToDateIncluded;
    }

    /**
     * Marks SAVING, then checks the text. A non-zero "found" count blocks the post and returns the
     * offending words; a null count counts as clean. On approval the callback is told first, then
     * the post is sent with the stored bitmap if there is one, otherwise as text only.
     */
    public void saveAction(String postText, final CommentsViewModel.SendCommentCallback callback) {
        postButtonStatus.setValue(EditPostViewModel.PostButtonStatus.SAVING);
        purifyManager.getObjectionableContent(postText, new PurifyManager.CheckContentCallback() {
            @Override
            public void onContentChecked(FilterResultBase_ filterResult) {
                /*User found objectionable Content - don't send*/
                if (filterResult.getFound() != null && Integer.parseInt(filterResult.getFound()) != 0) {
                    callback.onContentWithObjectionableWords(filterResult.getObjectionableWords());
                    return;
                }
                callback.onContentApproved();
                if (previousAssignedBitmap != null && previousAssignedBitmap.getValue() != null) {
                    uploadImage(postText, previousAssignedBitmap.getValue());
                } else {
                    createPostWithoutImage(postText);
                }
            }

            @Override
            public void onContentNotChecked() {
                callback.onErrorCreatingPost();
            }
        });
    }

    /**
     * Sets the post text as uploadImage would, then goes straight to the second stage on the
     * calling thread with no image.
     */
    public void createPostWithoutImage(String postText) {
        name = postText;
        onPostImageCreated(null);
    }

    public LiveData<Integer> getProgressUploadingImage() {
        return progressUploadingImage;
    }

    public LiveData<String> getProgressText() {
        return progressText;
    }

    public LiveData<UploadingPostVisualState> getCreatingPostVisualState() {
        return creatingPostVisualState;
    }

    public LiveData<Integer> getRemoveImageVisibility() {
        return removeImageVisibility;
    }

    public LiveData<Integer> getLoadingViewVisibility() {
        return loadingViewVisibility;
    }

    public LiveData<Integer> getExtraOptionsViewVisibility() {
        return extraOptionsViewVisibility;
    }

    public LiveData<Integer> getAddImageContainerVisibility() {
        return addImageContainerVisibility;
    }

    public LiveData<Bitmap> getPreviousAssignedBitmap() {
        return previousAssignedBitmap;
    }

    public LiveData<NavigationDestination> getNavigationDestinationLiveData() {
        return navigationDestinationLiveData;
    }

    public MutableLiveData<EditPostViewModel.PostButtonStatus> getPostButtonStatus() {
        return postButtonStatus;
    }

    public MutableLiveData<String> getVisibleFromText() {
        return visibleFromText;
    }

    public MutableLiveData<String> getVisibleToText() {
        return visibleToText;
    }

    /**
     * Only stores the flag; it takes effect when onPostImageCreated builds the post.
     */
    public void updatePinned(boolean isChecked) {
        thePostWillBePinned = isChecked;
    }
}
