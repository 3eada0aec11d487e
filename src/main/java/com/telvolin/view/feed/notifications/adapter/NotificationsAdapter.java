/*
 * Feeds a RecyclerView with notification rows, choosing a layout and view holder for each row from
 * the notification's normalised type. getItemViewType turns NotificationData.getTypeOfNotification
 * into one of the integer constants. onCreateViewHolder inflates the matching binding and wraps it
 * in a holder with the listeners that layout needs, and onBindViewHolder hands the item to that
 * holder. The adapter owns the item list and replaces it as a whole through addAllNotifications.
 */
package com.telvolin.view.feed.notifications.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemNotificationCommentNewBinding;
import com.telvolin.databinding.ItemNotificationDefaultBinding;
import com.telvolin.databinding.ItemNotificationFollowNewBinding;
import com.telvolin.databinding.ItemNotificationHighFiveNewBinding;
import com.telvolin.databinding.ItemNotificationInvitationNewBinding;
import com.telvolin.databinding.ItemNotificationSubscriptionBinding;
import com.telvolin.databinding.ItemNotificationSupportBinding;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationCommentViewHolder;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationDefaultViewHolder;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationFollowViewHolder;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationHighFiveViewHolder;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationInvitationViewHolder;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationSubscriptionViewHolder;
import com.telvolin.view.feed.notifications.adapter.vholders.NotificationSupportViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * View type ids. RecyclerView recycles holders only among rows with the same value, so these
     * must stay distinct, or one layout's holder would be bound to another type's item.
     */
    public static final int NOTIFICATION_FOLLOW = 0;
    public static final int NOTIFICATION_COMMENT = 1;
    public static final int NOTIFICATION_LIKED = 2;
    public static final int NOTIFICATION_PRIVATE_MATCH = 3;
    public static final int NOTIFICATION_COMMENT_REPLY = 4;
    public static final int NOTIFICATION_SUPPORT_REPLY = 5;
    public static final int NOTIFICATION_SUBSCRIPTION = 6;
    public static final int NOTIFICATION_REFERRAL_REWARD = 7;

    /**
     * Only addAllNotifications replaces this list; the follow callback built in onCreateViewHolder
     * scans it by position.
     */
    private final List<NotificationData> notifications = new ArrayList<>();

    private final IAvatarContainerClickListener avatarContainerClickListener;
    private final LifecycleOwner lifecycleOwner;
    private final INotificationContainerClickListener notificationContainerClickListener;

    /**
     * Not every holder receives every listener. Support and subscription holders get only the
     * notification click listener, and the default holder gets only the avatar listener. Follow
     * holders get a local refresh callback in place of the notification listener.
     */
    public NotificationsAdapter(IAvatarContainerClickListener avatarContainerClickListener,
                                LifecycleOwner lifecycleOwner,
                                INotificationContainerClickListener notificationContainerClickListener) {
        this.avatarContainerClickListener = avatarContainerClickListener;
        this.lifecycleOwner = lifecycleOwner;
        this.notificationContainerClickListener = notificationContainerClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Switches on the normalised type, not the raw type field. A raw "feed_high_five", or a
        // "feed_post" whose data type is "feedHighFive", both come out as "liked" and yield
        // NOTIFICATION_LIKED. A null result would throw NullPointerException from the string
        // switch.
        switch (notifications.get(position).getTypeOfNotification()) {
            case "private_match":
                return NOTIFICATION_PRIVATE_MATCH;
            case "comment":
                return NOTIFICATION_COMMENT;
            case "liked":
                return NOTIFICATION_LIKED;
            case "follow":
                return NOTIFICATION_FOLLOW;
            case "comment_reply":
                return NOTIFICATION_COMMENT_REPLY;
            case "support":
                return NOTIFICATION_SUPPORT_REPLY;
            case "subscription":
                return NOTIFICATION_SUBSCRIPTION;
            case "referralReward":
                return NOTIFICATION_REFERRAL_REWARD;
        }
        // Any other mapped type shares REFERRAL_REWARD's view type, so it gets the default layout.
        return NOTIFICATION_REFERRAL_REWARD;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DataBindingViewHolder holder;

        // Every inflate here passes attachToParent false, because RecyclerView attaches the item
        // view itself.
        switch (viewType) {
            case NOTIFICATION_LIKED:
                final ItemNotificationHighFiveNewBinding binding =
                        ItemNotificationHighFiveNewBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                holder = new NotificationHighFiveViewHolder(binding, avatarContainerClickListener,
                        notificationContainerClickListener);
                break;
            // Comments and replies to comments share one layout and holder class; only their view
            // type id differs.
            case NOTIFICATION_COMMENT_REPLY:
            case NOTIFICATION_COMMENT:
                final ItemNotificationCommentNewBinding replyBinding =
                        ItemNotificationCommentNewBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                holder = new NotificationCommentViewHolder(replyBinding, avatarContainerClickListener,
                        notificationContainerClickListener);
                break;
            case NOTIFICATION_PRIVATE_MATCH:
                // Setting the lifecycle owner lets LiveData expressions in this binding update the
                // row; without it they are not observed.
                final ItemNotificationInvitationNewBinding invitationBinding =
                        NotificationInvitationViewHolder.inflate(parent);
                invitationBinding.setLifecycleOwner(lifecycleOwner);
                holder = new NotificationInvitationViewHolder(invitationBinding, avatarContainerClickListener,
                        notificationContainerClickListener);
                break;
            case NOTIFICATION_FOLLOW:
                final ItemNotificationFollowNewBinding followBinding =
                        NotificationFollowViewHolder.inflate(parent);
                followBinding.setLifecycleOwner(lifecycleOwner);
                // This callback calls notifyItemChanged for every position whose sourceUserId
                // matches, so all notifications from the same user are rebound. For example, if
                // positions 1 and 4 both come from user 42, following from either row refreshes
                // both.
                holder = new NotificationFollowViewHolder(followBinding, avatarContainerClickListener,
                        (notificationData) -> {
                            for (int i = 0; i < notifications.size(); i++) {
                                if (notifications.get(i).sourceUserId == notificationData.sourceUserId) {
                                    notifyItemChanged(i);
                                }
                            }
                        });
                break;
            case NOTIFICATION_SUPPORT_REPLY:
                final ItemNotificationSupportBinding supportBinding =
                        ItemNotificationSupportBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                holder = new NotificationSupportViewHolder(supportBinding, notificationContainerClickListener);
                break;
            case NOTIFICATION_SUBSCRIPTION:
                final ItemNotificationSubscriptionBinding subscriptionBinding =
                        ItemNotificationSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                holder = new NotificationSubscriptionViewHolder(subscriptionBinding, notificationContainerClickListener);
                break;
            // Reached by NOTIFICATION_REFERRAL_REWARD and by any id without its own case. This
            // holder gets no notification click listener.
            default:
                final ItemNotificationDefaultBinding defaultBinding =
                        ItemNotificationDefaultBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                holder = new NotificationDefaultViewHolder(defaultBinding, avatarContainerClickListener);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        holder.bindTo(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Replaces the whole list and redraws it with notifyDataSetChanged. A null or empty argument
     * returns early, so this cannot clear the list and the old rows stay. Elements are copied into
     * the adapter's own list, so later additions or removals in the caller's list go unseen until
     * the next call.
     */
    public void addAllNotifications(List<NotificationData> notifications_) {
        if (notifications_ == null || notifications_.isEmpty()) {
            return;
        }

        notifications.clear();
        notifications.addAll(notifications_);
        notifyDataSetChanged();
    }

    /**
     * Receives only a user id, so an avatar click is handled without the notification item.
     */
    public interface IAvatarContainerClickListener {
        void onAvatarClick(int userId);
    }

    /**
     * Receives the whole item, so the handler can inspect its type and data.
     */
    public interface INotificationContainerClickListener {
        void onNotificationClick(NotificationData data);
    }

    /**
     * Carries the item whose follow state changed. It has the same shape as the refresh callback
     * built for follow holders.
     */
    public interface INotifyFollowItemChanged {
        void onItemChanged(NotificationData data);
    }
}
