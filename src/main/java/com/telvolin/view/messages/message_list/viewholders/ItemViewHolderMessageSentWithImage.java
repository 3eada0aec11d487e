/*
 * Binds one sent message that carries an image into its list row: body text with clickable links
 * and long-press copy, a start margin chosen by whether there is text, an image tap that opens the
 * full image or starts a download, the date line, and status views for each state. bind can run
 * many times on the same holder, so it resets the shared views before the state switch changes
 * them. A static set, shared by every holder, keeps the image ids whose download failure was
 * already toasted. Entering DOWNLOADING removes the id, so a later failure is reported again.
 */
package com.telvolin.view.messages.message_list.viewholders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.databinding.ItemMessageWithImageSentBinding;
import com.telvolin.view.messages.ImageDetailsActivity;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.util.ScreenUtilities;

import org.apache.commons.lang3.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class ItemViewHolderMessageSentWithImage extends ItemViewHolder {
    private final ItemMessageWithImageSentBinding itemMessageWithImageSentBinding;
    /**
     * Created once per holder and reused on every image tap; each tap overwrites its imageId
     * extra.
     */
    private final Intent intent;
    // Image ids whose download failure has already been reported to the user.
    private static final Set<Object> failedImageIdsShown = new HashSet<>();

    /**
     * today and yesterday are passed to the base class, whose getDatePretty formats the date line
     * below.
     */
    public ItemViewHolderMessageSentWithImage(ItemMessageWithImageSentBinding binding, String today, String yesterday) {
        super(binding.getRoot(), today, yesterday);
        itemMessageWithImageSentBinding = binding;
        intent = new Intent(binding.getRoot().getContext(), ImageDetailsActivity.class);
    }

    @Override
    public void bind(final Message message, int viewType) {
        // LinkMovementMethod makes links in the body text respond to taps.
        itemMessageWithImageSentBinding.itemMessageBodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        itemMessageWithImageSentBinding.setMessage(message);

        // A long press copies the raw message text to the clipboard. Returning true consumes the
        // event, so no further long-click handling runs.
        itemMessageWithImageSentBinding.itemMessageBodyTextView.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("message", message.getMessage());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return true;
        });

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemMessageWithImageSentBinding.messageContainer.getLayoutParams();
        // isEmpty is true for both null and "", so an image-only bubble gets the wider 117dp start
        // margin. Any text gives 65dp.
        if (StringUtils.isEmpty(message.getMessage())) {
            lp.setMarginStart(ScreenUtilities.dpToPx(117));
        } else {
            lp.setMarginStart(ScreenUtilities.dpToPx(65));
        }

        // The modified params must be set back on the view for the new margin to take effect.
        itemMessageWithImageSentBinding.messageContainer.setLayoutParams(lp);
        itemMessageWithImageSentBinding.imageViewImageSent.setOnClickListener(v -> {
            // The full image opens only when the image id is positive, the full image is present
            // and the message is not SENDING. Otherwise a download starts if a handler exists and
            // the state is neither DOWNLOADING nor ERROR. For example, id 12 with a full image in
            // DELIVERED opens ImageDetailsActivity, while id 0 in DELIVERED with a handler runs
            // the download.
            if (message.getImageId() > 0 && message.getFullImage() != null && message.getState() != Message.MessageState.SENDING) {
                // The image id is read from the message at tap time, not at bind time.
                intent.putExtra("imageId", message.getImageId());
                itemMessageWithImageSentBinding.getRoot().getContext().startActivity(intent);
            } else if (message.getOnDownloadImage() != null && message.getState() != Message.MessageState.DOWNLOADING && message.getState() != Message.MessageState.ERROR) {
                message.getOnDownloadImage().execute(message);
            }
        });

        // View type 6 hides the date
        boolean datePrint = viewType == 6;
        itemMessageWithImageSentBinding.itemMessageDateTextView.setVisibility(datePrint ? View.GONE : View.VISIBLE);

        // When datePrint is true the date view is GONE and its text is not updated.
        if (!datePrint) {
            itemMessageWithImageSentBinding.itemMessageDateTextView.setText(getDatePretty(message.getTimestamp()));
        }

        // The same holder can bind different messages, so the error icon, status color, alpha and
        // row click listener are reset here before the state switch changes them.
        itemMessageWithImageSentBinding.imageViewMessageErrorState.setVisibility(View.GONE);
        itemMessageWithImageSentBinding.textViewMessageStatus.setTextColor(ContextCompat.getColor(itemMessageWithImageSentBinding.getRoot().getContext(), R.color.colorLightestMedium));
        itemMessageWithImageSentBinding.messageContainer.setAlpha(1.0f);
        itemMessageWithImageSentBinding.getRoot().setOnClickListener(null);

        switch (message.getState()) {

            case SENDING:
                itemMessageWithImageSentBinding.loadingGifImageView.setVisibility(View.VISIBLE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setVisibility(View.GONE);
                // Dims the bubble while it is sending; the reset above restores full alpha on the
                // next bind.
                itemMessageWithImageSentBinding.messageContainer.setAlpha(0.5f);
                break;

            case DELIVERED:
                itemMessageWithImageSentBinding.loadingGifImageView.setVisibility(View.GONE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setVisibility(View.VISIBLE);
                itemMessageWithImageSentBinding.downloadingGifImageView.setVisibility(View.GONE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setText(itemMessageWithImageSentBinding.getRoot().getContext().getString(R.string.support_sent_status));
                break;


            case READ:
                itemMessageWithImageSentBinding.loadingGifImageView.setVisibility(View.GONE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setVisibility(View.VISIBLE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setText(itemMessageWithImageSentBinding.getRoot().getContext().getString(R.string.support_read_status));
                break;

            case ERROR:
                itemMessageWithImageSentBinding.imageViewMessageErrorState.setVisibility(View.VISIBLE);
                itemMessageWithImageSentBinding.loadingGifImageView.setVisibility(View.GONE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setVisibility(View.VISIBLE);
                itemMessageWithImageSentBinding.textViewMessageStatus.setTextColor(ContextCompat.getColor(itemMessageWithImageSentBinding.getRoot().getContext(), R.color.colorRedError));
                itemMessageWithImageSentBinding.textViewMessageStatus.setText(itemMessageWithImageSentBinding.getRoot().getContext().getString(R.string.support_error_status));
                // Only an ERROR row gets a whole-row click, which resends the full image together
                // with the message. Other states keep the null listener set above.
                itemMessageWithImageSentBinding.getRoot().setOnClickListener(v -> message.getOnResend().execute(message.getFullImage(), message));
                break;

            case DOWNLOADING:
                itemMessageWithImageSentBinding.downloadingGifImageView.setVisibility(View.VISIBLE);
                failedImageIdsShown.remove(message.getImageId());
                break;

            case DOWNLOADING_FAILED:
                // Set.add returns false for an id already in the set, and that is what suppresses
                // a second toast.
                itemMessageWithImageSentBinding.downloadingGifImageView.setVisibility(View.GONE);
                // The toast is shown once per failed download, not again on a later bind.
                if (failedImageIdsShown.add(message.getImageId()))
                    ToastUtil.showToast(itemMessageWithImageSentBinding.getRoot().getContext(), R.string.error_handling_error_occurred_downloading_image, Toast.LENGTH_LONG);
                break;

            case DOWNLOADED:
                itemMessageWithImageSentBinding.downloadingGifImageView.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Applies the pending data-binding changes right away, so the row shows the new message
        // before it is laid out.
        itemMessageWithImageSentBinding.executePendingBindings();
    }
}
