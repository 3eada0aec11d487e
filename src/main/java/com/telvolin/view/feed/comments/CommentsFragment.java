/*
 * Screen for reading and posting the comments of one feed entry. initializeViews builds the
 * comments adapter from the view model's repository and hands the view model the feed id, reply
 * flag, scroll target and user image target. sendComment passes the text through the view model,
 * whose callback either clears the field or stores the flagged words and colours them red in the
 * input. Callbacks and posted work can arrive after the view is gone, so most methods that touch
 * views first check isViewDestroyed. Long presses on comments return through CommentClickListener
 * and open either full or report-only options.
 */
package com.telvolin.view.feed.comments;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.api.injection.Property;
import com.telvolin.databinding.FragmentCommentPostBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;

import java.util.LinkedList;
import java.util.List;

public class CommentsFragment extends Fragment implements CommentClickListener {

    RecyclerView commmentsList;
    EditText newComment;
    TextView replyMessage;
    View closeReply;
    View replyCommentContainer;
    TextView replyUserName;
    ImageView sendComment;

    int colorRedError;

    Drawable activeButton;

    Drawable inactiveButton;

    String[] deleteCommentsOptions;

    String[] commentOptionsReport;

    String confirmReportMessage;

    String topBarTitle;

    long feedId;

    boolean replyCommentDirectly;

    /* Id of the comment to scroll to, or -1 to scroll to the end of the list
     */
    long commentIdToScroll;

    CommentsViewModel viewModel;

    MainViewModel mainViewModel;

    ExtendedCommentsAdapter commentsAdapter;


    /**
     * Words flagged by the latest content check are kept here and coloured red in the input field.
     */
    final List<String> objectionableWordsDetected = new LinkedList<>();

    /**
     * Setting the fragment as lifecycle owner lets the binding observe the view model's LiveData;
     * the back arrow behaves like the system back key.
     */
    void initializeBinding(FragmentCommentPostBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.backArrowImageView.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });
    }

    /**
     * The field listeners and the adapter must be in place before setFeed, which is called last so
     * that data loaded for the feed has an adapter to show it.
     */
    void initializeViews(ImageView userImage) {

        newComment.setOnClickListener(view -> {
            if (!newComment.hasFocus()) {
                setHighLightedText();
            }
        });

        // Gaining focus strips the red spans so the user edits plain text, and losing focus puts
        // them back; setHighLightedText ends with clearFocus, so the highlight appears only while
        // the field is unfocused.
        newComment.setOnFocusChangeListener((view, b) -> {
            if (b) {
                clearHighLightedText();
            } else {
                setHighLightedText();
            }
        });

        commentsAdapter = new ExtendedCommentsAdapter(
                viewModel.getRepository(),
                this::setReplyToComment,
                requireContext());
        commmentsList.setAdapter(commentsAdapter);
        // Registers this fragment with the adapter, which is how long presses reach
        // onCommentLongClick.
        commentsAdapter.setPresenter(this);
        viewModel.setFeed(feedId, replyCommentDirectly, commentIdToScroll, BaseResourceImageTarget.getTargetFrom(userImage));
    }

    void resumeViews() {
        mainViewModel.setNavigationState(MainViewDisplayState.HOME);
    }

    /**
     * Clears the reply target by passing null to the view model after the keyboard is hidden.
     */
    public void closeReply() {
        DeviceManager.hideKeyboardFrom(requireContext(), newComment);
        viewModel.setCommentToReply(null);
    }

    /**
     * Reached through the adapter callback, possibly after the view is torn down, hence the guard;
     * the field takes focus before the keyboard is shown for it.
     */
    public void setReplyToComment(FeedComment_ model) {
        if (!isViewDestroyed()) {
            viewModel.setCommentToReply(model);
            newComment.requestFocus();
            DeviceManager.showKeyboardFor(requireContext(), newComment);
        }
    }


    /**
     * Empty or null text sends nothing. The button is disabled before the request and is not
     * re-enabled here; updateButton turns it back on. The keyboard is hidden right after the
     * request starts, without waiting for a callback.
     */
    public void sendComment(Property<String> newCommentText) {
        if (!TextUtils.isEmpty(newCommentText.get())) {
            disableSendButton();

            viewModel.sendNewComment(newCommentText.get(), new CommentsViewModel.SendCommentCallback() {
                @Override
                public void onContentApproved() {
                    // The word list is cleared even when the view is gone; only resetting the text
                    // needs the view.
                    objectionableWordsDetected.clear();
                    if (!isViewDestroyed()) {
                        newCommentText.set("");
                    }
                }

                @Override
                public void onContentWithObjectionableWords(List<String> wordsToHighLight) {
                    if (!isViewDestroyed()) {
                        // Replaces rather than extends the earlier set, so words flagged by an
                        // older check stop being coloured.
                        objectionableWordsDetected.clear();
                        objectionableWordsDetected.addAll(wordsToHighLight);
                        showErrorMessage();
                        setHighLightedText();
                    }
                }

                @Override
                public void onErrorCreatingPost() {
                    if (!isViewDestroyed()) {
                        showErrorCreatingTheComment();
                    }
                }
            });

            DeviceManager.hideKeyboardFrom(requireContext(), newComment);
        }
    }

    private void disableSendButton() {
        sendComment.setImageDrawable(inactiveButton);
        sendComment.setEnabled(false);
    }

    /**
     * Despite the name, the argument is used as an adapter position. post defers the scroll until
     * the list has processed pending updates, so getItemCount reflects the new data. With id -1
     * the list goes to the last item, for example position 4 of 5, or 0 when it is empty.
     */
    void scrollToComment(Integer newMessageGroupedCount) {

        if (commmentsList != null) {
            commmentsList.post(() -> {
                if (commentIdToScroll == -1L) {
                    int positionToScroll = commentsAdapter.getItemCount() > 0 ? commentsAdapter.getItemCount() - 1 : 0;
                    commmentsList.scrollToPosition(positionToScroll);
                } else {
                    commmentsList.scrollToPosition(newMessageGroupedCount);
                    // Resets the target so every later call scrolls to the end instead of back to
                    // this position.
                    commentIdToScroll = -1L;
                }
            });
        }
    }


    /**
     * Text made only of whitespace counts as empty: for example, "  " trims to "" and leaves the
     * button disabled.
     */
    public void updateButton() {
        if (TextUtils.isEmpty(newComment.getText())) {
            disableSendButton();
        } else if (newComment.getText().toString().trim().isEmpty()) {
            disableSendButton();
        } else {
            enableSendButton();
        }
    }

    private void enableSendButton() {
        sendComment.setImageDrawable(activeButton);
        sendComment.setEnabled(true);
    }

    /**
     * The view lifecycle owner LiveData holds null while the fragment has no view, which is the
     * case before onCreateView and after onDestroyView.
     */
    private boolean isViewDestroyed() {
        return getViewLifecycleOwnerLiveData().getValue() == null;
    }



    /**
     * canDelete chooses between full options, which also receive the position, and report-only
     * options.
     */
    @Override
    public void onCommentLongClick(FeedComment_ comment, int commentPosition, boolean canDelete) {

        if (canDelete) {
            showCommentFullOptions(comment, commentPosition);
        } else {
            showCommentReportOptions(comment);
        }

    }

    /**
     * Rebuilds the field text with red spans and returns early once the view is gone. indexOf is
     * case-sensitive, so a word is coloured only when it appears with exactly the flagged casing.
     */
    public void setHighLightedText() {
        if (isViewDestroyed()) {
            return;
        }

        String textToHighLight = newComment.getText().toString();
        SpannableStringBuilder wordToSpan = new SpannableStringBuilder(textToHighLight);

        // Colours the first occurrence of each objectionable word
        for (String wordToColor : objectionableWordsDetected) {
            int startIndexOfNextWordToHighlight = textToHighLight.indexOf(wordToColor);
            int coloredWordsCount = 0;
            // The break after the first span limits each word to one coloured occurrence: for text
            // "bad and bad" with word "bad", only characters 0 to 3 turn red.
            for (int i = 0; i < textToHighLight.length() &&
                    startIndexOfNextWordToHighlight != -1; i = startIndexOfNextWordToHighlight + 1) {
                startIndexOfNextWordToHighlight = textToHighLight.indexOf(wordToColor, i);
                if (startIndexOfNextWordToHighlight == -1 || coloredWordsCount > 0) {
                    break;
                }
                ForegroundColorSpan foregroundColorSpanRed = new ForegroundColorSpan(colorRedError);
                wordToSpan.setSpan(foregroundColorSpanRed, startIndexOfNextWordToHighlight,
                        startIndexOfNextWordToHighlight + wordToColor.length(),
                        0);
                coloredWordsCount += 1;
            }
        }
        newComment.setText(wordToSpan, TextView.BufferType.SPANNABLE);
        // Dropping focus here keeps the spans visible, since the focus listener strips them
        // whenever the field gains focus.
        newComment.clearFocus();

    }

    public void showErrorCreatingTheComment() {
    }

    /**
     * Replacing the text with a plain String drops every span while keeping the characters.
     */
    public void clearHighLightedText() {
        SpannableString str = new SpannableString(newComment.getText().toString());
        newComment.setText(str.toString());
    }

    public void showErrorMessage() {
    }


    public void reportComment(FeedComment_ comment) {

    }

    public void showCommentFullOptions(FeedComment_ comment, int commentPosition) {
    }

    public void showCommentReportOptions(FeedComment_ comment) {

    }
}
