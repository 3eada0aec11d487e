/*
 * Binds a received message row that carries an image. On top of the plain received row, it shows a
 * loading indicator driven by the message state and gives the image a tap action. Once the full
 * image is present, a tap opens ImageDetailsActivity with the image id; before that, a tap asks
 * the message to start its download. A download failure is shown as a toast once per image id,
 * tracked in a set shared by every holder of this class.
 */
package com.telvolin.view.messages.message_list.viewholders;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemMessageWithImageReceivedBinding;
import com.telvolin.view.messages.ImageDetailsActivity;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.message_list.SupportConversationAdapter;
import com.telvolin.view.util.ToastUtil;

import java.util.HashSet;
import java.util.Set;

public class ItemViewHolderMessageReceivedWithImage extends ItemViewHolder {
    private final ItemMessageWithImageReceivedBinding itemMessageWithImageReceivedBinding;
    /**
     * Built once per holder from the row's context and then reused. Each image tap overwrites the
     * imageId extra before starting the activity.
     */
    private final Intent intent;
    // Image ids whose download failure has already been reported to the user.
    private static final Set<Object> failedImageIdsShown = new HashSet<>();

    public ItemViewHolderMessageReceivedWithImage(ItemMessageWithImageReceivedBinding itemMessageWithImageReceivedBinding, String todayString, String yesterdayString) {
        super(itemMessageWithImageReceivedBinding.getRoot(), todayString, yesterdayString);
        this.itemMessageWithImageReceivedBinding = itemMessageWithImageReceivedBinding;
        intent = new Intent(itemMessageWithImageReceivedBinding.getRoot().getContext(), ImageDetailsActivity.class);
    }

    @Override
    public void bind(Message message, int itemViewType) {
        itemMessageWithImageReceivedBinding.itemMessageBodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        itemMessageWithImageReceivedBinding.setMessage(message);
        itemMessageWithImageReceivedBinding.itemMessageBodyTextView.setOnLongClickListener(v -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) v.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("message", message.getMessage());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return true;
        });
        // Only MESSAGE_RECEIVED_WITH_IMAGE hides the date; the with-date type shows it.
        boolean hideDate = itemViewType == SupportConversationAdapter.MESSAGE_RECEIVED_WITH_IMAGE;
        itemMessageWithImageReceivedBinding.itemMessageDateTextView.setVisibility(hideDate ? View.GONE : View.VISIBLE);
        if (!hideDate) {
            itemMessageWithImageReceivedBinding.itemMessageDateTextView.setText(getDatePretty(message.getTimestamp()));
        }

        switch (message.getState()) {
            case DOWNLOADING:
                itemMessageWithImageReceivedBinding.loadingGifImageView.setVisibility(View.VISIBLE);
                // A new download clears the id, so if this attempt also fails, its failure is
                // shown again.
                failedImageIdsShown.remove(message.getImageId());
                break;
            case DOWNLOADING_FAILED:
                itemMessageWithImageReceivedBinding.loadingGifImageView.setVisibility(View.GONE);
                // This toast appears once per failed download, not again when the row
                // scrolls back into view.
                if (failedImageIdsShown.add(message.getImageId()))
                    ToastUtil.showToast(itemMessageWithImageReceivedBinding.getRoot().getContext(), R.string.error_handling_error_occurred_downloading_image, Toast.LENGTH_LONG);
                break;
            default:
                // In every other state the indicator is hidden, so a recycled row does not keep a
                // spinner from an earlier message.
                itemMessageWithImageReceivedBinding.loadingGifImageView.setVisibility(View.GONE);
                break;
        }

        if (message.getFullImage() != null) {
            //full image is ready, opening ImageDetailsActivity upon click -> displaying image properly
            itemMessageWithImageReceivedBinding.imageViewImageReceived.setOnClickListener(v -> {
                intent.putExtra("imageId", message.getImageId());
                itemMessageWithImageReceivedBinding.getRoot().getContext().startActivity(intent);
            });
        } else {
            //image needs to be downloaded before it can be displayed
            itemMessageWithImageReceivedBinding.imageViewImageReceived.setOnClickListener(v -> {
                // The state is read at tap time, not at bind time, so tapping during a download
                // that started after this bind does not start a second one.
                if (message.getState() != Message.MessageState.DOWNLOADING)
                    message.getOnDownloadImage().execute(message);
            });
        }
        // Pending bindings are applied before the avatar load starts. If the avatar load fails,
        // the support avatar is shown.
        itemMessageWithImageReceivedBinding.executePendingBindings();
        Glide.with(itemMessageWithImageReceivedBinding.imageViewCustomer)
                .load(message.getUserAvatarUrl())
                .error(R.drawable.support_avatar)
                .into(itemMessageWithImageReceivedBinding.imageViewCustomer);
    }
}
