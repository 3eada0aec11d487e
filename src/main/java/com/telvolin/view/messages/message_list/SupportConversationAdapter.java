/*
 * Backs a support chat RecyclerView with a SortedList of Message, so rows stay ordered by
 * Message.compareTo in whatever order they arrive. getItemViewType picks one of eight types from
 * the sender, whether there is an image and whether a date label is due. onCreateViewHolder maps
 * each with-date and without-date pair to one holder class, and bind receives the type so it can
 * show or hide the date. Each bind at or past the middle of the list calls
 * PagingListener.loadMore, and every change goes through a batched SortedList update.
 */
package com.telvolin.view.messages.message_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.telvolin.databinding.ItemMessageReceivedBinding;
import com.telvolin.databinding.ItemMessageSentBinding;
import com.telvolin.databinding.ItemMessageWithImageReceivedBinding;
import com.telvolin.databinding.ItemMessageWithImageSentBinding;
import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.message_list.viewholders.ItemViewHolder;
import com.telvolin.view.messages.message_list.viewholders.ItemViewHolderMessageReceived;
import com.telvolin.view.messages.message_list.viewholders.ItemViewHolderMessageReceivedWithImage;
import com.telvolin.view.messages.message_list.viewholders.ItemViewHolderMessageSent;
import com.telvolin.view.messages.message_list.viewholders.ItemViewHolderMessageSentWithImage;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SupportConversationAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * The eight types cover received or sent, with or without an image, and with or without a
     * date. Bind code compares against the no-date values, so all eight must stay distinct.
     */
    public static final int MESSAGE_RECEIVED = 0;
    public static final int MESSAGE_RECEIVED_WITH_DATE = 1;
    public static final int MESSAGE_RECEIVED_WITH_IMAGE = 2;
    public static final int MESSAGE_RECEIVED_WITH_IMAGE_WITH_DATE = 3;
    public static final int MESSAGE_SENT = 4;
    public static final int MESSAGE_SENT_WITH_DATE = 5;
    public static final int MESSAGE_SENT_WITH_IMAGE = 6;
    public static final int MESSAGE_SENT_WITH_IMAGE_WITH_DATE = 7;

    private final SortedList<Message> messagesSortedList;
    private final String todayString;
    private final String yesterdayString;
    private final PagingListener pagingListener;

    public SupportConversationAdapter(String todayString, String yesterdayString, PagingListener pagingListener) {
        // The callback forwards SortedList inserts, removals, moves and changes to this adapter,
        // so callers never call the notify methods themselves.
        messagesSortedList = new SortedList<>(Message.class, new SortedListAdapterCallback<Message>(this) {
            @Override
            public int compare(Message o1, Message o2) {
                return o1.compareTo(o2);
            }

            @Override
            public boolean areContentsTheSame(Message oldItem, Message newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(Message item1, Message item2) {
                // Identity is the id alone. A newer copy of a message with the same id counts as
                // the same row and is updated in place, and areContentsTheSame decides whether it
                // is redrawn.
                return item1.getId() == item2.getId();
            }
        });
        this.todayString = todayString;
        this.yesterdayString = yesterdayString;
        this.pagingListener = Objects.requireNonNull(pagingListener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each with-date and without-date pair shares one holder class, and distinct type values
        // keep RecyclerView from recycling a holder across the sender or image layouts.
        switch (viewType) {
            case MESSAGE_RECEIVED:
            case MESSAGE_RECEIVED_WITH_DATE:
                ItemMessageReceivedBinding itemMessageReceivedBinding = ItemMessageReceivedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolderMessageReceived(itemMessageReceivedBinding, todayString, yesterdayString);
            case MESSAGE_RECEIVED_WITH_IMAGE:
            case MESSAGE_RECEIVED_WITH_IMAGE_WITH_DATE:
                ItemMessageWithImageReceivedBinding itemMessageWithImageReceivedBinding = ItemMessageWithImageReceivedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolderMessageReceivedWithImage(itemMessageWithImageReceivedBinding, todayString, yesterdayString);
            case MESSAGE_SENT:
            case MESSAGE_SENT_WITH_DATE:
                ItemMessageSentBinding itemMessageSentBinding = ItemMessageSentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolderMessageSent(itemMessageSentBinding, todayString, yesterdayString);
            case MESSAGE_SENT_WITH_IMAGE:
            case MESSAGE_SENT_WITH_IMAGE_WITH_DATE:
                ItemMessageWithImageSentBinding itemMessageWithImageSentBinding = ItemMessageWithImageSentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolderMessageSentWithImage(itemMessageWithImageSentBinding, todayString, yesterdayString);
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(messagesSortedList.get(position), getItemViewType(position));
        requestNextPageIfNeeded(position);
    }

    private void requestNextPageIfNeeded(int position) {
        // This fires on every bind at or past the middle of the loaded list. With 20 items,
        // binding position 9 gives 10 >= 10 and calls loadMore, and so does every later position,
        // so the listener must tolerate repeated calls.
        if (position + 1 >= messagesSortedList.size() / 2)
            pagingListener.loadMore();
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messagesSortedList.get(position);
        // The last row has no neighbour, so its gap stays 0 and it always shows its date.
        Long minutesBetweenTimestamps = 0L;
        if (position != getItemCount() - 1) {
            // Timestamps are multiplied by 1000 before being read as milliseconds, so they are
            // treated as seconds, and the gap to the next row is truncated to whole minutes. For
            // example, 100 and 130 give 30,000 ms, which is 0 minutes, so no date is shown; 100
            // and 160 give 60,000 ms, which is 1 minute, so the date is shown.
            minutesBetweenTimestamps = TimeUnit.MINUTES.convert(
                    Math.abs(message.getTimestamp() * 1000L - messagesSortedList.get(position + 1).getTimestamp() * 1000L), TimeUnit.MILLISECONDS);
        }
        if (message.isFromSupport()) {
            if (position == getItemCount() - 1 || minutesBetweenTimestamps >= 1) {
                if (message.hasImage())
                    return MESSAGE_RECEIVED_WITH_IMAGE_WITH_DATE;
                return MESSAGE_RECEIVED_WITH_DATE;
            } else {
                if (message.hasImage())
                    return MESSAGE_RECEIVED_WITH_IMAGE;
                return MESSAGE_RECEIVED;
            }
        } else {
            if (position == getItemCount() - 1 || minutesBetweenTimestamps >= 1) {
                if (message.hasImage())
                    return MESSAGE_SENT_WITH_IMAGE_WITH_DATE;
                return MESSAGE_SENT_WITH_DATE;
            } else {
                if (message.hasImage())
                    return MESSAGE_SENT_WITH_IMAGE;
                return MESSAGE_SENT;
            }
        }
    }

    @Override
    public int getItemCount() {
        return messagesSortedList.size();
    }

    public void updateItem(Message message) {
        messagesSortedList.beginBatchedUpdates();
        // When an entry with the same id sorts to the same place, SortedList.add replaces it
        // instead of adding a duplicate, and that is how a message's new state reaches its row.
        messagesSortedList.add(message);
        messagesSortedList.endBatchedUpdates();
    }

    public void addItems(List<Message> messages, boolean clearAndAdd) {
        messagesSortedList.beginBatchedUpdates();
        if (clearAndAdd)
            messagesSortedList.clear();
        // A null list is treated as empty, so clearAndAdd with null just empties the adapter.
        messagesSortedList.addAll(messages == null ? new LinkedList<>() : messages);
        messagesSortedList.endBatchedUpdates();
    }

    public void removeItem(Message message) {
        // An empty list has nothing to remove, so no batch is opened.
        if (messagesSortedList.size() == 0)
            return;
        messagesSortedList.beginBatchedUpdates();
        messagesSortedList.remove(message);
        messagesSortedList.endBatchedUpdates();
    }

    public interface PagingListener {
        void loadMore();
    }
}
