/*
 * Binds a text message the user sent, with its date label and delivery status text, plus an error
 * marker and a tap-to-resend action when sending failed. Every bind first resets the error icon,
 * status colour, text alpha and root click listener, because a recycled holder may still look like
 * an earlier message in another state.
 */
package com.telvolin.view.messages.message_list.viewholders;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.databinding.ItemMessageSentBinding;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.message_list.SupportConversationAdapter;

public class ItemViewHolderMessageSent extends ItemViewHolder {
    private final ItemMessageSentBinding itemMessageSentBinding;
    /**
     * Per-holder flag that ignores further resend taps until a SENDING or ERROR bind clears it.
     */
    private boolean alreadySendingAfterError;

    public ItemViewHolderMessageSent(ItemMessageSentBinding itemMessageSentBinding, String todayString, String yesterdayString) {
        super(itemMessageSentBinding.getRoot(), todayString, yesterdayString);
        this.itemMessageSentBinding = itemMessageSentBinding;
        alreadySendingAfterError = false;
    }

    @Override
    public void bind(Message message, int itemViewType) {
        itemMessageSentBinding.itemMessageBodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        itemMessageSentBinding.setMessage(message);
        // Only MESSAGE_SENT hides the date; MESSAGE_SENT_WITH_DATE shows it.
        boolean hideDate = itemViewType == SupportConversationAdapter.MESSAGE_SENT;
        itemMessageSentBinding.itemMessageDateTextView.setVisibility(hideDate ? View.GONE : View.VISIBLE);
        if (!hideDate) {
            itemMessageSentBinding.itemMessageDateTextView.setText(getDatePretty(message.getTimestamp()));
        }
        itemMessageSentBinding.imageViewMessageErrorState.setVisibility(View.GONE);
        // The default status colour is restored on every bind because the ERROR branch turns it
        // red.
        itemMessageSentBinding.textViewMessageStatus.setTextColor(ContextCompat.getColor(itemMessageSentBinding.getRoot().getContext(), R.color.colorLightestMedium));
        itemMessageSentBinding.itemMessageBodyTextView.setAlpha(1f);
        // Cleared here so that only rows bound in the ERROR state respond to a tap.
        itemMessageSentBinding.getRoot().setOnClickListener(null);
        itemMessageSentBinding.itemMessageBodyTextView.setOnLongClickListener(v -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) v.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("message", message.getMessage());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return true;
        });
        switch (message.getState()) {
            case SENDING:
                // Half alpha marks a message that is still in flight.
                itemMessageSentBinding.itemMessageBodyTextView.setAlpha(0.5f);
                itemMessageSentBinding.textViewMessageStatus.setText(itemMessageSentBinding.getRoot().getContext().getString(R.string.support_sending_status));
                alreadySendingAfterError = false;
                break;
            case DELIVERED:
                itemMessageSentBinding.textViewMessageStatus.setText(itemMessageSentBinding.getRoot().getContext().getString(R.string.support_sent_status));
                break;
            case READ:
                itemMessageSentBinding.textViewMessageStatus.setText(itemMessageSentBinding.getRoot().getContext().getString(R.string.support_read_status));
                break;
            case ERROR:
                itemMessageSentBinding.imageViewMessageErrorState.setVisibility(View.VISIBLE);
                itemMessageSentBinding.textViewMessageStatus.setTextColor(ContextCompat.getColor(itemMessageSentBinding.getRoot().getContext(), R.color.colorRedError));
                itemMessageSentBinding.textViewMessageStatus.setText(itemMessageSentBinding.getRoot().getContext().getString(R.string.support_error_status));
                // A fresh ERROR bind re-arms resend, so after a failed retry the user can tap
                // again.
                alreadySendingAfterError = false;
                itemMessageSentBinding.getRoot().setOnClickListener(v -> {
                    // For example, two quick taps before the row rebinds to SENDING call onResend
                    // only once, because the first tap sets the flag.
                    if (alreadySendingAfterError)
                        return;
                    message.getOnResend().execute(null, message);
                    alreadySendingAfterError = true;
                });
                break;
            default:
                break;
        }
        // Pending bindings are applied now, so the message text and status are in place before the
        // next frame is drawn.
        itemMessageSentBinding.executePendingBindings();
    }
}
