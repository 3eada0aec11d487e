/*
 * Runs the support chat screen: a reversed message list, a text box, and an attachment picker, all
 * backed by a NewSupportViewModel built by SupportMessageViewModelFactory and bound to the layout.
 * Typing, a picked image, an image load error and cancelling the picture all report the draft to
 * viewModel.updateSendSection. The view model's LiveData for updated or removed messages and the
 * support avatar URL drives the adapter and the toolbar image. Activity and permission results are
 * forwarded to ChoosePhotoHelper so the picker can finish its flow. The conversation load starts
 * at the end of onCreate, after all observers are registered.
 */
package com.telvolin.view.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ActivitySupportMessageBinding;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.messages.message_list.SupportConversationAdapter;
import com.telvolin.view.messages.vmodel.NewSupportViewModel;
import com.telvolin.view.messages.vmodel.SupportMessageViewModelFactory;
import com.telvolin.view.util.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class SupportMessageActivity extends BaseActivity {

    private NewSupportViewModel viewModel;
    private ActivitySupportMessageBinding binding;
    private ChoosePhotoHelper photoHelper;
    private SupportConversationAdapter conversationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportMessageBinding.inflate(getLayoutInflater());
        SupportMessageViewModelFactory factory = new SupportMessageViewModelFactory(getApplicationContext(), this);
        viewModel = factory.getSupportMessageViewModel();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());

        initAdapter();
        initClickListeners();

        // The attachment button's listener reads this field only when clicked, so building the
        // helper after initClickListeners still works.
        photoHelper = ChoosePhotoHelper.with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {
                    @Override
                    public void onChoose(Bitmap bitmap, String path) {
                        // The current draft text is passed along with the picked bitmap so the
                        // view model keeps both together.
                        viewModel.imageSelected(getCurrentText(), bitmap);
                    }

                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onErrorLoadingImage() {
                        // On a failed image load, the send section is reset with the current text
                        // and no image, and the user is told by a toast.
                        viewModel.updateSendSection(getCurrentText(), null, false, false);
                        ToastUtil.showToast(SupportMessageActivity.this, getString(R.string.posts_error_loading_image), Toast.LENGTH_LONG);
                    }

                });

        binding.sendMessageContainer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every keystroke with the whole text; clearing the field after a send
                // also lands here with "".
                viewModel.updateSendSection(String.valueOf(s), null, false, true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        });

        // First state of the send section, with no text, no image and both flags true, set before
        // any conversation data arrives.
        viewModel.updateSendSection(null, null, true, true);

        viewModel.getUpdateMessage().observe(this, message -> {
            conversationAdapter.updateItem(message);
        });
        viewModel.getRemoveMessage().observe(this, message -> {
            conversationAdapter.removeItem(message);
        });

        viewModel.getSupportUserAvatarUrl().observe(this, avatarUrl -> {
            // If the avatar URL fails to load, Glide shows the bundled support avatar instead.
            Glide.with(this)
                    .load(avatarUrl)
                    .error(R.drawable.support_avatar)
                    .into(binding.imageViewCustomer);
        });

        viewModel.loadConversation();
    }

    private void initClickListeners() {
        binding.toolbarSupportMessage.setNavigationOnClickListener(v -> finishAfterTransition());
        binding.imageButtonSendMessage.setOnClickListener(view -> {
            // getCurrentText returns null for an empty field, so an empty draft is sent as ""
            // rather than null. The field is cleared before createNewMessage, and that clear fires
            // onTextChanged with "" first.
            String textConversation = getCurrentText() == null ? "" : getCurrentText();
            binding.sendMessageContainer.setText("");
            viewModel.createNewMessage(textConversation);
        });
        binding.reloadConversation.setOnClickListener(v -> viewModel.loadConversation());
        binding.imageButtonAddAttachment.setOnClickListener(view -> photoHelper.showChooser());
        binding.cancelSendPictureImageView.setOnClickListener(view -> viewModel.updateSendSection(getCurrentText(), null, false, false));
        binding.closeIcon.setOnClickListener(v -> binding.alertContainer.setVisibility(View.GONE));
    }

    /**
     * StringUtils.isEmpty treats only null or zero-length text as empty, so whitespace-only text
     * is returned unchanged.
     */
    private String getCurrentText() {
        return !StringUtils.isEmpty(binding.sendMessageContainer.getText()) ?
                binding.sendMessageContainer.getText().toString() :
                null;
    }

    private void initAdapter() {
        // The adapter gets the localized labels for today and yesterday, plus a callback it uses
        // to ask the view model for more messages.
        conversationAdapter = new SupportConversationAdapter(getString(R.string.today), getString(R.string.time_yesterday), () -> viewModel.loadMore());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With a reversed layout, item 0 is drawn at the bottom of the list.
        layoutManager.setReverseLayout(true);
        binding.recyclerViewMessages.setLayoutManager(layoutManager);
        binding.recyclerViewMessages.setAdapter(conversationAdapter);
        binding.recyclerViewMessages.setItemAnimator(null);
        // Insertions at position 0 land at the visible bottom, so the list scrolls there. An
        // insertion further in, such as a page arriving at position 20 through loadMore, leaves
        // the scroll position alone.
        conversationAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (positionStart == 0) {
                    binding.recyclerViewMessages.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen goes to the background.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.sendMessageContainer.getWindowToken(), 0);
    }

}
