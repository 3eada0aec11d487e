/*
 * Drives the screen for writing a new feed post or editing an existing one, whose JSON arrives in
 * feedToEdit and is parsed again with Feed_.fromJson each time it is needed. Most state lives in
 * CreatePostViewModel. The fragment observes its navigation and upload-error LiveData, forwards
 * photo choices from ChoosePhotoHelper, and passes the typed text and the parsed feed on save.
 * Saving switches the button to SAVING until a rejection or error callback sets it back to
 * DEFAULT, and rejected words are drawn in red whenever the text field is not focused. The cover
 * image view is sized through ImageHelper and filled either by a Picasso target for the stored
 * image or by a locally picked bitmap.
 */
package com.telvolin.view.feed.create;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.telvolin.R;
import com.telvolin.databinding.FragmentCreatePostBinding;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.MediaUtil;
import com.telvolin.manager.FeedManager;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.adapter.FeedCompletedGamesAdapter;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.util.ScreenUtilities;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CreatePostFragment extends Fragment
{
    /**
     * JSON of the post being edited; wherever Feed_.fromJson returns null for it, the code skips
     * the cover image and uses an empty games list.
     */
    String feedToEdit;
    PlayingScores_ playingScores;
    TextView saveAction;
    EditText postText;
    ImageView postCoverImage;
    /**
     * Made visible only once the stored cover bitmap has loaded.
     */
    View feedContainer;
    ImageHelper imageHelper;
    FeedManager feedManager;

    /**
     * This label and the next two are the texts passed to the delete-games confirmation dialog.
     */
    String removeText;

    String cancelText;

    String confirmText;

    String userPhotoModalTitle;

    String[] profileUserPhotoOptions;

    FeedNotifier feedNotifier;

    /**
     * Foreground color applied to each highlighted objectionable word.
     */
    int colorRedError;

    CreatePostViewModel viewModel;
    /**
     * Words flagged by the latest rejected save are kept here and highlighted.
     */
    final List<String> objectionableWordsDetected = new LinkedList<>();

    /**
     * Null until initializeViews builds it, so the activity-result and permission forwards below
     * depend on that call having run.
     */
    ChoosePhotoHelper photoHelper;

    /**
     * Both observers use the view lifecycle owner, so they stop when the view is destroyed rather
     * than when the fragment is.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getNavigationDestinationLiveData()
                .observe(getViewLifecycleOwner(), dest -> {
                    // Destinations without a case here are ignored.
                    switch (dest) {
                        case PHOTO_CHOOSER:
                            photoHelper.showChooser();
                            break;
                        case CONFIRM_DELETE_GAMES:
                            feedNotifier.displayConfirmDeleteGamesDialog(
                                    confirmText,
                                    removeText,
                                    cancelText,
                                    false,
                                    new FeedNotifier.OnClick() {
                                        @Override
                                        public void onPositiveButtonClicked() {
                                            viewModel.deleteGames();
                                        }

                                        @Override
                                        public void onNegativeButtonClicked() {
                                            // Cancelling resets the delete-games view instead of
                                            // leaving it in its confirming state.
                                            viewModel.setDefaultStateForDeleteGamesView();
                                        }
                                    }
                            );
                            break;
                        case GAMES_DELETED:
                            feedNotifier.displayGamesDeletedDialog(R.string.archive_search_games_deleted);
                            break;
                    }
                });
        viewModel.getUploadErrorEvent().observe(getViewLifecycleOwner(), event -> {
            String error = event.getContentIfNotHandled();
            // Only a non-null content shows the error dialog; a null one is ignored.
            if (error != null) {
                showErrorCreatingThePost();
            }
        });
    }

    void initializeBinding(FragmentCreatePostBinding dataBinding)
    {
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Order matters: the save button is reset first, the view model gets the scores and the parsed
     * feed, and only then is the cover image sized and loaded.
     */
    public void onResume_() {
        setSaveVisualState(SavePostVisualState.DEFAULT);
        viewModel.setInformation(playingScores, Feed_.fromJson(feedToEdit));
        setFeedCoverImage();
    }

    void initializeViews(AdapterFlexboxLayout completedGames)
    {
        Feed_ feed = Feed_.fromJson(feedToEdit);
        // An empty list keeps the adapter usable when no feed is being edited.
        List games = Collections.emptyList();
        if (feed != null) {
            games = feed.getGames();
        }
        completedGames.setAdapter(new FeedCompletedGamesAdapter(games));

        photoHelper = ChoosePhotoHelper.with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {
                    @Override
                    public void onChoose(Bitmap bitmap, String uri) {
                        // The loading state is set before handing over the bitmap, so the view
                        // model can show progress while it handles the photo.
                        viewModel.setStateLoadingImage();
                        viewModel.onPhotoSelected(bitmap);
                    }
                    @Override
                    public void onErrorLoadingImage() {
                        ToastUtil.showToast(getContext(), R.string.posts_error_loading_image, Toast.LENGTH_LONG);
                        viewModel.onNoPhotoSelected();
                    }
                    @Override
                    public void onCanceled() {
                        viewModel.onNoPhotoSelected();
                    }
        });

        // A click on the unfocused field reapplies the highlight before focus moves into it.
        postText.setOnClickListener(v -> {
            if (!postText.hasFocus()) {
                setHighLightedText();
            }
        });
        // Spans are dropped while the user edits and rebuilt on blur, so the red color never
        // spreads into newly typed text.
        postText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                clearHighLightedText();
            } else {
                setHighLightedText();
            }
        });
    }

    /**
     * Three cases: no parsed feed does nothing; a feed without an image clears it in the view
     * model and falls back to the default size; otherwise the view takes the stored image's scaled
     * size, 16 pixels narrower, and loads the image by its id.
     */
    public void setFeedCoverImage()
    {
        if (Feed_.fromJson(feedToEdit) == null) return;
        if (Feed_.fromJson(feedToEdit).getImage() == null)
        {
            removeImage();
            setDefaultSize();
        }
        else
        {
            float [] imageDimension = imageHelper.getImageDimension(Feed_.fromJson(feedToEdit).getImage().getWidth(),
                                                                    Feed_.fromJson(feedToEdit).getImage().getHeight());
            postCoverImage.getLayoutParams().height =  (int) imageDimension[1];
            postCoverImage.getLayoutParams().width = (int) imageDimension[0] - 16;

            // The target is created once and kept in the view's tag, which holds a strong
            // reference to it because Picasso keeps targets only weakly; later calls reuse it.
            if (postCoverImage.getTag() == null)
            {
                final BaseResourceImageTarget baseResourceImageTarget = new BaseResourceImageTarget(postCoverImage)
                {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
                    {
                        if (feedContainer != null)
                        {
                            feedContainer.setVisibility(View.VISIBLE);
                        }
                        super.onBitmapLoaded(bitmap, from);
                    }
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable)
                    {
                        super.onBitmapFailed(errorDrawable);
                        // A failed load falls back to the default placeholder size.
                        setDefaultSize();
                    }
                };
                postCoverImage.setTag(baseResourceImageTarget);
            }
            feedManager.loadFeedImage(String.valueOf(Feed_.fromJson(feedToEdit).getImage().getId()),R.drawable.inactive_button_shape_not_rounded_dark, (Target) postCoverImage.getTag());
        }
    }

    void addImageContainer(EditText hiddenEditTextToFireImageChooserAction)
    {
        viewModel.addImage(hiddenEditTextToFireImageChooserAction.getText().toString());
    }

    void removeImage()
    {
        viewModel.removeImage();
        setDefaultSize();
    }

    public void saveAction()
    {
        // SAVING disables the button, so a second tap cannot start another save while one is
        // pending.
        setSaveVisualState(SavePostVisualState.SAVING);
        CharSequence text = this.postText.getText();
        feedNotifier.displaySavingPostProgress();
        viewModel.saveAction(text.toString(), Feed_.fromJson(feedToEdit), new CommentsViewModel.SendCommentCallback() {
            @Override
            public void onContentApproved() {
                if (postText != null) {
                    postText.setError(null);
                }
            }

            @Override
            public void onContentWithObjectionableWords(List<String> objectionableWordsToHighLight) {
                // The list is replaced rather than appended to, so only the words from the latest
                // rejection are highlighted.
                objectionableWordsDetected.clear();
                objectionableWordsDetected.addAll(objectionableWordsToHighLight);
                feedNotifier.showDialogMessage(R.string.posts_comment_objectionable_words_dialog_message);
                setSaveVisualState(SavePostVisualState.DEFAULT);
                setHighLightedText();
                feedNotifier.hideUpdatingProgress();
            }

            @Override
            public void onErrorCreatingPost() {
                showErrorCreatingThePost();
            }
        });
    }

    public void showErrorCreatingThePost()
    {
        feedNotifier.hideUpdatingProgress();
        feedNotifier.showDialogMessage(R.string.posts_network_error_create_post);
        setSaveVisualState(SavePostVisualState.DEFAULT);
    }
    /**
     * Does nothing while saveAction is not bound.
     */
    public void setSaveVisualState(SavePostVisualState visualState)
    {
        if (saveAction == null) return;

        switch (visualState)
        {
            case DEFAULT:
                saveAction.setBackgroundResource(R.drawable.active_button_shape);
                saveAction.setText(R.string.play_save_activity);
                saveAction.setEnabled(true);
                break;
            case SAVING:
                saveAction.setBackgroundResource(R.drawable.inactive_button_shape);
                saveAction.setText(R.string.play_saving_activity);
                saveAction.setEnabled(false);
                break;
        }
    }
    /**
     * Sizes the empty cover area from the screen width and a 210 dp height, minus 16 pixels of
     * width, on the dark placeholder background.
     */
    public void setDefaultSize()
    {
        if (postCoverImage != null)
        {
            postCoverImage.setBackgroundResource(R.drawable.inactive_button_shape_not_rounded_dark);
            float [] imageDimension = imageHelper.getImageDimension((int) ScreenUtilities.getScreenWidth(getContext()),
                    ScreenUtilities.convertDpToPixel(210,getContext()));
            postCoverImage.getLayoutParams().height =  (int) imageDimension[1];
            postCoverImage.getLayoutParams().width =  (int) imageDimension[0] - 16;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the photo helper receive the chooser's result.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the photo helper continue once permissions are granted or denied.
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * With a bitmap, the view gets a transparent background, the bitmap is scaled to the computed
     * size, and the layout size and image are applied only in the compression callback. With null,
     * the image is simply cleared.
     */
    void previousAssignedBitmap(Bitmap previousAssignedBitmap)
    {
        float [] imageDimension;
        if (previousAssignedBitmap != null)
        {
            imageDimension = imageHelper.getImageDimension(previousAssignedBitmap.getWidth(),previousAssignedBitmap.getHeight());
            postCoverImage.setBackgroundResource(android.R.color.transparent);
        }
        else
        {
            imageDimension = imageHelper.getImageDimension((int) ScreenUtilities.getScreenWidth(getContext()),
                    ScreenUtilities.convertDpToPixel(210,getContext()));
        }

        if (previousAssignedBitmap == null)
        {
            postCoverImage.setImageBitmap(null);
        }
        else
        {
            Bitmap resized = imageHelper.scaleDown(previousAssignedBitmap, (int) imageDimension[0] - 16, (int) imageDimension[1]);
              MediaUtil.INSTANCE.compressBitmap(resized, new MediaUtil.BitmapConverterInterface() {
                  @Override
                  public void bitmapConverted(Bitmap bitmap) {
                      postCoverImage.getLayoutParams().height = (int) imageDimension[1];
                      postCoverImage.getLayoutParams().width = (int) imageDimension[0] - 16;
                      postCoverImage.setImageBitmap(bitmap);
                  }
              });
        }
    }
    // Colors the first occurrence of each detected objectionable word.
    public void setHighLightedText() {
        // Spans are built on a copy of the plain text, so any earlier highlight is dropped before
        // the current words are colored.
        String contentText = postText.getText().toString();
        SpannableStringBuilder str = new SpannableStringBuilder(contentText);

        for (String word : objectionableWordsDetected) {
            // The search is case-sensitive. A word that doesn't occur gives -1 and the loop is
            // skipped.
            int indexOfWord = contentText.indexOf(word);
            int count = 0;
            int startingIndex = 0;
            while (startingIndex < contentText.length() && indexOfWord != -1) {
                indexOfWord = contentText.indexOf(word, startingIndex);

                // The count check stops after the first match. Example: in "bad and bad" the word
                // "bad" colors 0–3, then the next search finds 8 with count 1 and breaks, so the
                // second occurrence stays plain.
                if (indexOfWord == -1 || count >= 1) {
                    break;
                }
                else
                {
                    str.setSpan(new ForegroundColorSpan(colorRedError), indexOfWord, indexOfWord + word.length(), 0);
                }
                count++;
                startingIndex = indexOfWord + 1;
            }
        }
        postText.setText(str, TextView.BufferType.SPANNABLE);
        // Clearing focus leaves the field in its unfocused, highlighted state after the text is
        // replaced.
        postText.clearFocus();
    }

    public void clearHighLightedText()
    {
        // Converting to a String drops every span, leaving plain text.
        SpannableString spannableString = new SpannableString(postText.getText().toString());
        postText.setText(spannableString.toString());
    }

    /**
     * The only two states setSaveVisualState handles.
     */
    public enum SavePostVisualState
    {
        SAVING,
        DEFAULT
    }
}
