/*
 * Binds a received text message row: the message goes through data binding, a long press copies
 * the text to the clipboard, the date label is optional and the sender avatar is loaded with
 * Glide.
 */
package com.telvolin.view.messages.message_list.viewholders;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemMessageReceivedBinding;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.message_list.SupportConversationAdapter;

public class ItemViewHolderMessageReceived extends ItemViewHolder {
    private final ItemMessageReceivedBinding itemMessageReceivedBinding;

    public ItemViewHolderMessageReceived(ItemMessageReceivedBinding itemMessageReceivedBinding, String todayString, String yesterdayString) {
        super(itemMessageReceivedBinding.getRoot(), todayString, yesterdayString);
        this.itemMessageReceivedBinding = itemMessageReceivedBinding;
    }

    @Override
    public void bind(Message message, int itemViewType) {
        // This is set on every bind so that links in the message text respond to taps.
        itemMessageReceivedBinding.itemMessageBodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        itemMessageReceivedBinding.setMessage(message);
        // The listener captures the message of this bind, and each rebind replaces it, so a
        // recycled row always copies the message it currently shows.
        itemMessageReceivedBinding.itemMessageBodyTextView.setOnLongClickListener(v -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) v.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("message", message.getMessage());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return true;
        });
        // Only the plain MESSAGE_RECEIVED type hides the date. MESSAGE_RECEIVED_WITH_DATE shows
        // it, labelled as today, yesterday or a full date by getDatePretty.
        boolean hideDate = itemViewType == SupportConversationAdapter.MESSAGE_RECEIVED;

        itemMessageReceivedBinding.itemMessageDateTextView.setVisibility(hideDate ? View.GONE : View.VISIBLE);
        if (!hideDate) {
            itemMessageReceivedBinding.itemMessageDateTextView.setText(getDatePretty(message.getTimestamp()));
        }

        // Pending binding values are applied now, so the row has its final content before the
        // avatar request starts. If the avatar load fails, the support avatar drawable is shown.
        itemMessageReceivedBinding.executePendingBindings();
        Glide.with(itemMessageReceivedBinding.imageViewCustomer)
                .load(message.getUserAvatarUrl())
                .error(R.drawable.support_avatar)
                .into(itemMessageReceivedBinding.imageViewCustomer);
    }
}
