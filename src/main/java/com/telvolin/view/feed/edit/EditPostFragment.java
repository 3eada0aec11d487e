/*
 * Runs the screen for editing an existing post: its text, its pinned flag and its cover image,
 * with state and saving held by EditPostViewModel. initializeViews wires the photo chooser, the
 * score list, the focus-driven word highlighting and the pinned switch, then starts loading the
 * current cover. onViewCreated sets up the toolbar and observes the view model. Image and pin
 * edits call updateButton, and the observed button status enables or disables the toolbar save
 * button. saveAction checks the input locally, then passes the text and imageChanged to the view
 * model, whose callback either highlights objectionable words or reports an error.
 */
package com.telvolin.view.feed.edit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentEditPostBinding;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.MediaUtil;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.telvolin.view.feed.create.PlayingScoresAdapter;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.posts.AddPostViewModel;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.progress.ChallengesProgressBar;
import com.telvolin.widgets.util.ScreenUtilities;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.LinkedList;
import java.util.List;

public class EditPostFragment extends Fragment implements CreatePostPresenter {

    ImageView postCoverImage;

    ImageView feedMatchCoverImage;

    SwitchMaterial pinnedSwitch;

    EditText postText;

    ChallengesProgressBar uploadingPostProgressBar;

    TextView statusText;

    View uploadingPostContainer;

    Dialog feedEditedDialog = null;

    EditPostViewModel viewModel;

    /**
     * Colour of the foreground span that setHighLightedText puts on objectionable words.
     */
    int colorRedError;

    /**
     * Post being edited; initializeViews and onResume_ read it without a null check, so it must be
     * set before either runs.
     */
    Post feedToEdit;

    ImageHelper imageHelper;

    FeedManager feedManager;

    DeviceManager deviceManager;

    FeedNavigator navigator;

    FeedNotifier notifier;

    ChoosePhotoHelper photoHelper;

    /**
     * Text colour of the enabled save button; inactive is the colour used for both NO_CHANGES and
     * SAVING.
     */
    int active;

    int inactive;

    /**
     * True once the user picks or removes a cover image; it is passed to checkIfPostChanged and
     * saveAction so the view model knows whether the image was edited.
     */
    boolean imageChanged;

    String[] profileUserPhotoOptions;

    String userPhotoModalTitle;

    String topBarTitle;

    /**
     * Words flagged by the last rejected save; the list is kept until the next objectionable-words
     * callback replaces it, so highlighting can be rebuilt on each focus loss.
     */
    final List<String> objectionableWordsDetected = new LinkedList<>();

    MainViewModel mainViewModel;

    /**
     * viewModel must already be set, because the binding captures it here; the view lifecycle
     * owner makes layout LiveData bindings follow the view's lifetime.
     */
    void initializeBinding(FragmentEditPostBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Re-applies feedToEdit to the switch and the view model on each call, and sets HOME as the
     * main navigation state. If the switch listener is installed and the value differs, setChecked
     * also triggers updatePinned and updateButton.
     */
    public void onResume_() {
        pinnedSwitch.setChecked(feedToEdit.getPinned());
        viewModel.setInformation(feedToEdit);
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpSaveAction calls getView(), which returns the view only from this callback onward.
        setUpSaveAction();
        // Any emitted destination opens the photo chooser; the destination value is not inspected.
        viewModel.getNavigationDestinationLiveData().observe(getViewLifecycleOwner(), new Observer<AddPostViewModel.NavigationDestination>() {
            @Override
            public void onChanged(AddPostViewModel.NavigationDestination navigationDestination) {
                photoHelper.showChooser();
            }
        });
    }

    void initializeViews(AdapterFlexboxLayout scores, View gameScoreSection) {

        // photoHelper must exist before onActivityResult or onRequestPermissionsResult forward
        // results to it.
        photoHelper = ChoosePhotoHelper
                .with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {
                    @Override
                    public void onChoose(Bitmap photo, String path) {
                        // The flag is set before updateButton so that the change check sees the
                        // new image.
                        imageChanged = true;
                        updateButton();
                        viewModel.onPhotoSelected(photo);
                    }

                    @Override
                    public void onCanceled() {
                        // Cancelling leaves imageChanged as it was, so an earlier pick or removal
                        // still counts as a change.
                        viewModel.onNoPhotoSelected();
                    }

                    @Override
                    public void onErrorLoadingImage() {
                        ToastUtil.showToast(getContext(), R.string.posts_error_loading_image, Toast.LENGTH_LONG);
                        viewModel.onNoPhotoSelected();
                    }
                });

        // A null game list and an empty one both hide the score section.
        if (feedToEdit.getGames() != null && feedToEdit.getGames().size() > 0) {
            scores.setAdapter(new PlayingScoresAdapter(feedToEdit.getGames()));
            gameScoreSection.setVisibility(View.VISIBLE);
        } else {
            gameScoreSection.setVisibility(View.GONE);
        }

        // A click on an unfocused field reapplies the highlighting; clicks while it has focus do
        // nothing here.
        postText.setOnClickListener(view -> {
            if (!postText.hasFocus()) {
                EditPostFragment.this.setHighLightedText();
            }
        });

        // Spans are removed while the user edits and rebuilt from objectionableWordsDetected once
        // focus leaves.
        postText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                clearHighLightedText();
            } else {
                setHighLightedText();
            }

        });

        pinnedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The pinned value is stored before updateButton, so the change check includes it.
            viewModel.updatePinned(isChecked);
            updateButton();
        });

        setFeedCoverImage();

        setFeedMatchCoverImage();
    }

    public void updateButton() {
        // The result reaches the toolbar button only through the getPostButtonStatus observer.
        viewModel.checkIfPostChanged(postText.getText().toString(), imageChanged);
    }

    void progressUploadingImage(Integer percentage) {
        uploadingPostProgressBar.setCurrentGameProgress(percentage);
    }

    void progressText(String message) {
        statusText.setText(message);
    }

    public void setFeedCoverImage() {
        // With no image, removeImage marks the image as changed and calls updateButton. The flag
        // is then reset to false and the check runs again, so a post that never had an image is
        // not treated as edited.
        if (feedToEdit.getImage() == null) {
            removeImage();
            imageChanged = false;
            updateButton();
            return;
        }

        // The view box comes from the stored image's width and height scaled by imageHelper, with
        // 16 pixels taken off the width.
        float[] imageDimensions = imageHelper.getImageDimension((int) feedToEdit.getImage().getWidth(), (int) feedToEdit.getImage().getHeight());
        postCoverImage.getLayoutParams().height = (int) imageDimensions[1];
        postCoverImage.getLayoutParams().width = (int) imageDimensions[0] - 16;

        // The target is created once and kept in the view tag. Picasso holds targets weakly, so
        // the tag keeps this one alive until loading ends, and later calls reuse it.
        if (postCoverImage.getTag() == null) {
            BaseResourceImageTarget loadIntoTarget = new BaseResourceImageTarget(postCoverImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    viewModel.setImageLoadedFromFeed(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    super.onBitmapFailed(errorDrawable);
                    // On failure the view falls back to the placeholder background and the default
                    // box.
                    setDefaultSize();
                }
            };
            postCoverImage.setTag(loadIntoTarget);
        }

        // The image id is passed as text, and the placeholder is the same drawable that
        // setDefaultSize uses.
        feedManager.loadFeedImage(String.valueOf(feedToEdit.getImage().getId()), R.drawable.inactive_button_shape_not_rounded_dark, (Target) postCoverImage.getTag());
    }

    public void setFeedMatchCoverImage() {
        // Only match_attempt posts load a match image; with the constant on the left, a null type
        // just gives false.
        if ("match_attempt".equals(feedToEdit.getType()))
            viewModel.loadMatchImage(feedToEdit.getMatch(), feedMatchCoverImage);
    }

    void addImageContainer(EditText textContainer) {
        viewModel.addImage(textContainer.getText().toString());
    }

    void clickOnSwitch() {
        pinnedSwitch.toggle();
    }

    /**
     * The flag is set before updateButton, then the view model's image is cleared and the view
     * shrinks back to the default placeholder box.
     */
    void removeImage() {
        imageChanged = true;
        updateButton();
        viewModel.clearFeedImage();
        setDefaultSize();
    }

    void pauseViews() {
        // Keeps the current text in the view model when the screen pauses.
        viewModel.setPreviousText(postText.getText().toString());
    }

    public void saveAction() {
        Editable editable = postText.getText();

        // Checks run in order: non-empty text, then the visible-from values, then the visible-to
        // values. Empty text only sets an error on the field and shows no dialog.
        if (TextUtils.isEmpty(editable)) {
            postText.setError(getContext().getResources().getString(R.string.posts_please_write_comment));
        } else {

            if (viewModel.valuesForVisibleFromAreValid()) {
                if (viewModel.valuesForVisibleToAreValid()) {
                    // Progress appears only after all three checks pass; the objectionable-words
                    // and error callbacks hide it again.
                    notifier.displaySavingPostProgress();
                    viewModel.saveAction(editable.toString(), imageChanged, new CommentsViewModel.SendCommentCallback() {
                        @Override
                        public void onContentApproved() {
                            postText.setError(null);
                        }

                        @Override
                        public void onContentWithObjectionableWords(List<String> wordsDetected) {
                            // Only the words of the latest attempt are kept and highlighted.
                            objectionableWordsDetected.clear();
                            objectionableWordsDetected.addAll(wordsDetected);
                            notifier.showDialogMessage(R.string.posts_comment_objectionable_words_dialog_message);
                            // Highlighting runs after the list is replaced, so only the newly
                            // flagged words are coloured.
                            setHighLightedText();
                            notifier.hideUpdatingProgress();
                        }

                        @Override
                        public void onErrorCreatingPost() {
                            notifier.hideUpdatingProgress();
                            notifier.showDialogMessage(R.string.posts_network_error_create_post);
                        }
                    });
                } else {
                    notifier.showDialogMessage(R.string.create_post_missing_visible_to_date);
                }
            } else {
                notifier.showDialogMessage(R.string.create_post_missing_visible_from_date);
            }

        }
    }

    void setUpSaveAction() {
        // Needs getView() to be non-null, which is why it is called from onViewCreated.
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        toolbar.setNavigationOnClickListener((view1) -> requireActivity().onBackPressed());

        TextView toolbarButton = getView().findViewById(R.id.post);
        // CHANGED enables the button; NO_CHANGES and SAVING disable it, which also blocks a second
        // tap while a save is running.
        viewModel.getPostButtonStatus().observe(getViewLifecycleOwner(), state -> {
            switch (state) {
                case CHANGED:
                    toolbarButton.setTextColor(active);
                    toolbarButton.setEnabled(true);
                    break;
                case NO_CHANGES:
                case SAVING:
                    toolbarButton.setTextColor(inactive);
                    toolbarButton.setEnabled(false);
                    break;
            }
        });

        toolbarButton.setOnClickListener(view1 -> saveAction());
    }

    void creatingPostVisualState(UploadingPostVisualState state) {
    }

    public void setDefaultSize() {
        postCoverImage.setBackgroundResource(R.drawable.inactive_button_shape_not_rounded_dark);
        // The source box is the full screen width by 210 dp converted to pixels, then scaled and
        // narrowed by 16 pixels the same way as a real image.
        float[] imageDimensions = imageHelper.getImageDimension((int) ScreenUtilities.getScreenWidth(getContext()), ScreenUtilities.convertDpToPixel(210, getContext()));
        postCoverImage.getLayoutParams().height = (int) imageDimensions[1];
        postCoverImage.getLayoutParams().width = (int) imageDimensions[0] - 16;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the chooser can deliver the picked photo to its callback.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so the chooser can continue once access is granted.
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows a bitmap held by the view model. A non-null bitmap is scaled to the computed box and
     * compressed, and only in the conversion callback are the layout size and image applied; a
     * null bitmap just clears the image.
     */
    void previousAssignedBitmap(Bitmap assignedBitmap) {
        float[] imageDimensions;
        if (assignedBitmap != null) {
            imageDimensions = imageHelper.getImageDimension((int) assignedBitmap.getWidth(), (int) assignedBitmap.getHeight());
            // A transparent background stops the placeholder shape from showing behind a real
            // image.
            postCoverImage.setBackgroundResource(android.R.color.transparent);
        } else {
            imageDimensions = imageHelper.getImageDimension((int) ScreenUtilities.getScreenWidth(getContext()), ScreenUtilities.convertDpToPixel(210, getContext()));
        }

        if (assignedBitmap == null) {
            postCoverImage.setImageBitmap(null);
        } else {
            // The array is copied into a local so the anonymous callback can capture it, as Java
            // requires.
            float[] finalImageDimensions = imageDimensions;
            MediaUtil.INSTANCE.compressBitmap(imageHelper.scaleDown(assignedBitmap, (int) imageDimensions[0] - 16, (int) imageDimensions[1]), new MediaUtil.BitmapConverterInterface() {
                @Override
                public void bitmapConverted(Bitmap bitmap) {
                    postCoverImage.getLayoutParams().height = (int) finalImageDimensions[1];
                    postCoverImage.getLayoutParams().width = (int) finalImageDimensions[0] - 16;
                    postCoverImage.setImageBitmap(bitmap);
                }
            });
        }
    }

    @Override
    public void displayGamesDeletedMessageDialog() {
        // Answers the callback by leaving the screen through the activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open after the screen pauses.
        deviceManager.hideKeyboard();
    }

    /**
     * Rebuilds the text from plain content, dropping older spans, and colours the first occurrence
     * of each stored word using case-sensitive indexOf. For "bad and bad" with the word "bad", the
     * span covers 0 to 3; the next pass finds 8 and breaks. An empty list resets the text with no
     * spans.
     */
    public void setHighLightedText() {
        String str = postText.getText().toString();
        SpannableStringBuilder ss = new SpannableStringBuilder(str);
        for (String objectionableWord : objectionableWordsDetected) {
            // Only the first occurrence of each word is highlighted
            boolean first = true;
            int position = str.indexOf(objectionableWord);
            for (int i = 0; i < str.length() && position != -1; i++) {
                position = str.indexOf(objectionableWord, i);
                if (position != -1) {
                    if (!first) {
                        break;
                    }
                    ss.setSpan(new ForegroundColorSpan(colorRedError), position, position + objectionableWord.length(), 0);
                    first = false;
                }
            }
        }
        // If the field was focused, clearFocus fires the focus listener, which runs this method
        // once more while unfocused.
        postText.setText(ss, TextView.BufferType.SPANNABLE);
        postText.clearFocus();
    }

    public void clearHighLightedText() {
        // Turning the text into a plain String drops every span; objectionableWordsDetected itself
        // is left unchanged.
        SpannableString spannableString = new SpannableString(postText.getText().toString());
        postText.setText(spannableString.toString());
    }
}
