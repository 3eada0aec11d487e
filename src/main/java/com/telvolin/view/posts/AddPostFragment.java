/*
 * Runs the screen for writing a post, with free text, an optional cover photo picked through
 * ChoosePhotoHelper and a pinned switch, while the view model holds the draft state.
 * initializeViews wires the toolbar, the post button, the photo chooser and the text listeners,
 * and it reads getView(), so it must run once the view exists. saveAction checks the text and the
 * visibility dates in order, then hands the text to the view model with a callback. Objectionable
 * words reported by that callback are stored in objectionableWordsDetected. setHighLightedText
 * reads that list to colour them, and focus changes turn the colouring off and on while the user
 * edits.
 */
package com.telvolin.view.posts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentAddPostBinding;
import com.telvolin.helper.ImageHelper;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.progress.ChallengesProgressBar;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.LinkedList;
import java.util.List;

public class AddPostFragment extends Fragment {

    String topBarTitle;
    /**
     * These are the post button's text colours for its enabled and disabled states, applied in
     * setUpSaveAction, and colorRedError colours the highlighted words.
     */
    int active;
    int inactive;
    int colorRedError;
    ChoosePhotoHelper photoHelper;
    /**
     * Words flagged by the latest save attempt are kept here and highlighted.
     */
    final List<String> objectionableWordsDetected = new LinkedList<>();
    AddPostViewModel viewModel;
    ImageHelper imageHelper;
    MainViewModel mainViewModel;
    FeedNavigator navigator;
    EditText postText;
    View uploadingPostContainer;
    View loadingView;
    ImageView postCoverImage;
    ChallengesProgressBar uploadingPostProgressBar;
    SwitchMaterial pinnedSwitch;
    TextView statusText;
    FeedNotifier notifier;
    Dialog feedCreated = null;

    void initializeViews() {
        // getView() is null before the view is created or after it is destroyed, so this method
        // and setUpSaveAction need a live view.
        Toolbar toolBar = getView().findViewById(R.id.toolbar);
        toolBar.setVisibility(View.VISIBLE);
        toolBar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        toolBar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
        toolBar.setTitle(topBarTitle);

        setUpSaveAction();

        // photoHelper is built here and used by the observer in onViewCreated and by the
        // forwarding in onActivityResult and onRequestPermissionsResult, so those paths need
        // initializeViews to have run first.
        photoHelper = ChoosePhotoHelper.with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {

                    @Override
                    public void onChoose(final Bitmap bitmap, final String path) {
                        // The button state is re-evaluated before the bitmap reaches the view
                        // model, and the file path is ignored.
                        updateButton();
                        viewModel.onPhotoSelected(bitmap);
                    }

                    @Override
                    public void onErrorLoadingImage() {
                        ToastUtil.showToast(getContext(), getString(R.string.posts_error_loading_image), 1);
                        // Load errors and cancellation both return the view model to its no-photo
                        // state, but only errors show a toast.
                        viewModel.onNoPhotoSelected();
                    }

                    @Override
                    public void onCanceled() {
                        viewModel.onNoPhotoSelected();
                    }
                });

        pinnedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.updatePinned(isChecked);
        });

        // A tap on the unfocused field re-applies highlighting. Focus clears it while editing and
        // restores it on leaving, so spans are never edited in place.
        postText.setOnClickListener(view -> {
            if (!postText.hasFocus()) {
                setHighLightedText();
            }
        });

        postText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                clearHighLightedText();
            } else {
                setHighLightedText();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any emitted destination opens the photo chooser, whatever its value.
        viewModel.getNavigationDestinationLiveData().observe(getViewLifecycleOwner(), navigationDestination -> {
            photoHelper.showChooser();
        });
    }

    void creatingPostVisualState(UploadingPostVisualState state) {
    }

    void initializeBinding(FragmentAddPostBinding binding) {
        binding.setViewModel(viewModel);
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed, even if the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    void resumeViews() {
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
    }

    void previousAssignedBitmap(Bitmap bitmap) {
        float[] imgDimens;
        if (bitmap != null) {
            // imageHelper maps the bitmap's own size to display dimensions. With no bitmap, a
            // screen-wide box 210 dp high is measured instead.
            imgDimens = imageHelper.getImageDimension(bitmap.getWidth(), bitmap.getHeight());
            postCoverImage.setBackgroundResource(android.R.color.transparent);
        } else {
            imgDimens = imageHelper.getImageDimension((int) ScreenUtilities.getScreenWidth(getContext()), ScreenUtilities.convertDpToPixel(210f, getContext()));
        }

        if (bitmap == null) {
            postCoverImage.setImageBitmap(null);
        } else {
            // Width is reduced by 16 pixels for both the scaled bitmap and the view, so if
            // imgDimens is {1080, 600}, the image and the view both become 1064 by 600.
            postCoverImage.setImageBitmap(imageHelper.scaleDown(bitmap, (int) imgDimens[0] - 16, (int) imgDimens[1]));
            postCoverImage.getLayoutParams().height = (int) imgDimens[1];
            postCoverImage.getLayoutParams().width = (int) imgDimens[0] - 16;
        }
    }

    void showErrorLoadingTheImageMessage() {
    }

    void progressUploadingImage(Integer percentage) {
        uploadingPostProgressBar.setCurrentGameProgress(percentage);
    }

    public void saveAction() {
        CharSequence text = postText.getText();
        // The checks run in order and only the first failure is shown. Empty text gets a field
        // error, then a missing visible-from or visible-to date gets a dialog.
        if (TextUtils.isEmpty(text)) {
            postText.setError(getString(R.string.posts_please_write_comment));
        } else if (!viewModel.valuesForVisibleFromAreValid()) {
            notifier.showDialogMessage(R.string.create_post_missing_visible_from_date);
        } else if (!viewModel.valuesForVisibleToAreValid()) {
            notifier.showDialogMessage(R.string.create_post_missing_visible_to_date);
        } else {
            notifier.displaySavingPostProgress();
            viewModel.saveAction(text.toString(), new CommentsViewModel.SendCommentCallback() {
                @Override
                public void onContentApproved() {
                    postText.setError(null);
                }

                @Override
                public void onContentWithObjectionableWords(List<String> wordsToHighLight) {
                    // The list is replaced rather than added to, so words from earlier attempts do
                    // not stay highlighted.
                    objectionableWordsDetected.clear();
                    objectionableWordsDetected.addAll(wordsToHighLight);
                    notifier.showDialogMessage(R.string.posts_comment_objectionable_words_dialog_message);
                    setHighLightedText();
                    notifier.hideUpdatingProgress();
                }

                @Override
                public void onErrorCreatingPost() {
                    notifier.hideUpdatingProgress();
                    notifier.showDialogMessage(R.string.posts_network_error_create_post);
                }
            });
        }
    }

    public void updateButton() {
        // The view model compares the current text. The resulting state comes back through
        // getPostButtonStatus, and the observer in setUpSaveAction enables or disables the button.
        viewModel.checkChangesInText(postText.getText().toString());
    }

    void clickOnSwitch() {
        // toggle() fires the checked-change listener when the state flips, so the view model's
        // pinned value follows the switch.
        pinnedSwitch.toggle();
    }

    void removeImage() {
        updateButton();
        viewModel.setStateReadyToAddImage();
    }

    void setUpSaveAction() {
        TextView post = getView().findViewById(R.id.post);

        viewModel.getPostButtonStatus().observe(getViewLifecycleOwner(), saveButtonState -> {
            // NO_CHANGES and SAVING both grey out and disable the button, and any state not listed
            // here leaves it unchanged.
            switch (saveButtonState) {
                case NO_CHANGES:
                case SAVING:
                    post.setTextColor(inactive);
                    post.setEnabled(false);
                    break;
                case CHANGED:
                    post.setTextColor(active);
                    post.setEnabled(true);
                    break;
            }
        });

        post.setOnClickListener(view -> {
            saveAction();
        });

    }

    void progressText(String text) {
        statusText.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the chooser receive the picked image, so photoHelper must already exist
        // when a result arrives.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Colours the first occurrence of each detected objectionable word
    public void setHighLightedText() {
        String finalText = postText.getText().toString();
        // The builder starts from the plain string, so spans from an earlier pass are dropped and
        // only the current words get coloured.
        SpannableStringBuilder str = new SpannableStringBuilder(finalText);

        // Matching is case-sensitive substring search, so a word is also coloured inside a longer
        // word. For the text "bad and bad" and the word "bad", the first pass spans 0 to 3, the
        // second finds 8 and breaks, and the later occurrence stays plain.
        for (String word : objectionableWordsDetected) {
            // This first search only guards the loop, so a word absent from the text never enters
            // it.
            int index = finalText.indexOf(word);
            int matchedWords = 0;
            for (int j = 0; j < finalText.length() && index != -1; ) {
                index = finalText.indexOf(word, j);
                if (index != -1) {
                    if (matchedWords > 0) {
                        break;
                    }
                    ForegroundColorSpan fcs = new ForegroundColorSpan(colorRedError);
                    str.setSpan(fcs, index, index + word.length(), 0);
                    matchedWords++;
                }
                j = index + 1;
            }
        }

        postText.setText(str, TextView.BufferType.SPANNABLE);
        postText.clearFocus();
    }

    public void clearHighLightedText() {
        // Resets the field to plain text, dropping every colour span before the user edits.
        SpannableString string = new SpannableString(postText.getText().toString());
        postText.setText(string.toString());
    }

}
