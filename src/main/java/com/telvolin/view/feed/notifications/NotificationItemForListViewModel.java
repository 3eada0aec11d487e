/*
 * Backs each row of the notifications list. For the current Notification_ it picks a display kind,
 * fills the text, avatar, follow button and match-invite controls, and sends taps to navigators or
 * managers. setModels records a follow state per follower and an invite status per match in two
 * pools before the list is handed on, and the row getters read those pools when a row is bound.
 * Follow, decline and accept taps set the row's widget to LOADING and call a manager with this
 * object as the callback. Each callback then updates a pool, or leaves it alone on failure, and
 * calls notifyModelsModified, so rebinding shows the new state or restores the old one.
 */
package com.telvolin.view.feed.notifications;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.model.notifications.Notification_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.notifications.widget.AcceptDeclineView_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.profile.followers_follow.FollowNavigator;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EBinder
@EViewModel
public class NotificationItemForListViewModel extends ItemViewModel<Notification_>
        implements UsersManager.UserFollowingOtherUserCallback,
        ChallengesManager.ChallengeOperationCallback,
        ChallengesManager.DeclineMatchOperationCallback {
    @StringRes(R.string.notifications_feeds_high_fives)
    String highFiveText;
    @StringRes(R.string.matches_commented)
    String commentedText;
    @ColorRes(R.color.colorGrayNearLight)
    int colorForDate;
    @ColorRes(R.color.colorDarkestOpaqueLight)
    int colorForUnreadNotifications;
    @ColorRes(R.color.colorDarkestOpaque)
    int colorForReadNotifications;

    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    UsersManager usersManager;
    @Bean
    FeedNavigator feedNavigator;
    @Bean
    FollowNavigator navigator;
    @Bean
    FeedManager feedManager;
    @Bean
    NotificationsHelper notificationsHelper;
    @Bean
    BaseNotifier notifier;
    /**
     * Follow button state keyed by follower id. setModels only adds ids that are missing, and only
     * the follow callbacks overwrite an entry, so a state changed in this session survives later
     * setModels calls.
     */
    private SparseArray<FollowVisualState> visualStatesByUserPool = new SparseArray();
    /**
     * Invite status keyed by the notification's data id. setModels only adds ids that are not yet
     * present, while the decline and accept callbacks overwrite entries.
     */
    private Map<Integer, ChallengePosition.StatusEnum> statusByUserPool = new HashMap<>();

    @Override
    public void setModels(List<Notification_> models) {
        // Every notification in the list passes through here, although the row getters later read
        // only the current model.
        for (Notification_ notification : models) {
            if (notification.getType().equals("follow")) {
                FollowVisualState visualState;
                visualState = notification.getSourceUser().getFollowing() ? FollowVisualState.LOADED_FOLLOWING_USER : FollowVisualState.LOADED_NOT_FOLLOWING_USER;
                // An entry that already exists is kept, so a new list does not replace a state set
                // by a follow callback; the source user's following flag only seeds ids seen for
                // the first time.
                if (this.visualStatesByUserPool.get(notification.getFollowerId(), (FollowVisualState) null) == null) {
                    this.visualStatesByUserPool.put(notification.getFollowerId(), visualState);

                }
            } else if (notification.getType().equals("private_match") && !statusByUserPool.containsKey(notification.getData().getId())) {

                // For private_match items this needs getData() and getMyPosition() to be non-null.
                statusByUserPool.put(notification.getData().getId(), notification.getData().getMyPosition().getStatus());
            }
        }

        // The pools are filled first, so they already hold entries when the base class takes the
        // list.
        super.setModels(models);
    }

    // Maps the server notification type to the kind shown in the list
    public String getTypeOfNotification() {
        // Example: a feed_post whose data type is feedComment yields "comment". A feed_post with
        // any other data type, and any type not listed, falls out of the switch and returns the
        // raw type unchanged.
        switch (model.getType()) {
            case "private_match":
                return "private_match";
            case "follow":
                return "follow";
            case "feed_high_five":
                return "liked";
            case "feed_comment":
                return "comment";
            case "feed_post":
                switch (model.getData().getType()) {
                    case "feedHighFive":
                        return "liked";
                    case "feedComment":
                        return "comment";
                }

        }
        return model.getType();
    }

    public void getUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
        // The target is made once per ImageView and kept as its tag, so a recycled view reuses it.
        // Picasso holds targets only weakly, and the tag is what keeps this one alive. The target
        // keeps the avatar view that was passed on the first call.
        if (userImage.getTag() == null) {
            userImage.setTag(
                    new BaseResourceImageTarget(userImage) {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // Only a loaded bitmap swaps the letter avatar for the photo; on
                            // failure both views keep their current visibility.
                            userImage.setVisibility(View.VISIBLE);
                            userInitialsAvatar.setVisibility(View.GONE);
                            super.onBitmapLoaded(bitmap, from);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            super.onBitmapFailed(errorDrawable);
                        }
                    }
            );
        }
        // The target is read back from the tag, so the cast assumes nothing else has set a
        // different tag on this view.
        usersManager.loadAvatarForUser(model.getSourceUserId(), (Target) userImage.getTag());
    }

    public void getUserWhoCommentImage(ImageView userWhoCommentImage) {
        // Only comment rows use this view; for other rows the method returns without touching its
        // visibility.
        if (!getTypeOfNotification().equals("comment")) return;
        if (userWhoCommentImage.getTag() == null) {
            userWhoCommentImage.setTag(
                    new BaseResourceImageTarget(userWhoCommentImage) {

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            super.onBitmapLoaded(bitmap, from);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            // A failed load hides the view rather than leaving an empty box.
                            userWhoCommentImage.setVisibility(View.GONE);
                            super.onBitmapFailed(errorDrawable);
                        }
                    }
            );

        }
        // Each link is checked because the data may lack a feed or an image; without them the view
        // is hidden, so a recycled row does not keep a previous row's picture.
        if (model.getData() != null && model.getData().getFeed() != null && model.getData().getFeed().getImage() != null) {
            userWhoCommentImage.setVisibility(View.VISIBLE);
            // The image id is sent as a string, together with a drawable resource that the manager
            // receives alongside the target.
            feedManager.loadFeedImage(String.valueOf(model.getData().getFeed().getImage().getId()), R.drawable.inactive_button_shape_not_rounded, (Target) userWhoCommentImage.getTag());
        } else userWhoCommentImage.setVisibility(View.GONE);
    }

    public void getFollow(FollowView_ followView) {
        if (followView == null || !getTypeOfNotification().equals("follow")) return;
        // A row about the signed-in user gets CURRENT_USER and keeps whatever visibility the view
        // already had.
        if (model.getFollowerId() == authenticationManager.getUserId()) {
            followView.setVisualState(FollowVisualState.CURRENT_USER);
        } else {
            followView.setVisualState(this.visualStatesByUserPool.get(model.getFollowerId()));
            // If the user is already followed the button is hidden; not following, LOADING or a
            // missing entry leaves it shown.
            if (visualStatesByUserPool.get(model.getFollowerId()) == FollowVisualState.LOADED_FOLLOWING_USER)
                followView.setVisibility(View.GONE);
            else followView.setVisibility(View.VISIBLE);
        }
    }

    public void declinedSection(View decline, View accepted, View pending, AcceptDeclineView_ pendingButtons) {
        if (decline == null || accepted == null || pending == null || pendingButtons == null)
            return;
        // Rows that are not invites hide only the pending pieces; the decline and accepted views
        // are left as they are.
        if (!getTypeOfNotification().equals("private_match")) {
            pending.setVisibility(View.GONE);
            pendingButtons.setVisibility(View.GONE);
            return;
        }
        ChallengePosition.StatusEnum status = statusByUserPool.get(model.getData().getId());
        // A missing status counts as pending. This branch is also what takes the buttons out of
        // LOADING after a failed decline or accept, because the failure callbacks leave the pool
        // unchanged and rebinding lands here.
        if (status == null || status == ChallengePosition.StatusEnum.pending) {
            decline.setVisibility(View.GONE);
            accepted.setVisibility(View.GONE);
            pending.setVisibility(View.VISIBLE);
            pendingButtons.setVisibility(View.VISIBLE);
            pendingButtons.setVisualState(MatchStatusVisualState.LOADED);
        } else if (ChallengePosition.StatusEnum.declined == status) {
            decline.setVisibility(View.VISIBLE);
            accepted.setVisibility(View.GONE);
            pending.setVisibility(View.GONE);
            pendingButtons.setVisibility(View.GONE);
        } else {
            // Any status other than pending or declined, such as the accepted value stored by
            // onChallengeOperation, shows the accepted view.
            decline.setVisibility(View.GONE);
            accepted.setVisibility(View.VISIBLE);
            pending.setVisibility(View.GONE);
            pendingButtons.setVisibility(View.GONE);
        }
    }

    public void getMessage(TextView message) {
        // Every " has " word becomes " Has " before splitting, which is why the split markers below
        // use the capitalised form.
        String modelMessage = model.getMessage().replace(" has ", " Has ");
        switch (getTypeOfNotification()) {
            case "follow":
                // Example: "userA is now following you" splits to "userA", which the helper places
                // into the localised following text. The length of the raw part later bounds the
                // bold span.
                String messageFirstPart = modelMessage.split(" is now following you")[0];
                String formattedFirstPart = notificationsHelper.getFormattedTextForResource(messageFirstPart, R.string.notifications_user_following_you);
                // The long literal makes the product a long, so a seconds value above 2,147,483
                // does not overflow as it would in int arithmetic.
                String followDate = notificationsHelper.formatNotificationTime(model.getCreated() * 1000L);
                message.setText(formattedFirstPart + " " + followDate);
                // The date is passed twice because setHighLightedText uses one argument to find
                // the first occurrence and the other to find later ones.
                setHighLightedText(message, followDate, followDate, messageFirstPart.length());
                break;
            case "comment":
                // The marker uses the capitalised "Has" to match the replaced text; with a
                // lower-case marker nothing would match and the whole message would be kept.
                String toHighLight = modelMessage.split(" Has commented on your post")[0];
                String comment = model.getData().getComment();
                String date = notificationsHelper.formatNotificationTime(model.getCreated() * 1000L);
                message.setText(toHighLight + " " + commentedText + " " + comment + " " + date);
                setHighLightedText(message, date, date, toHighLight.length());
                break;
            case "liked":
                String[] filteredMessage = modelMessage.split(" likes your post");
                // A split with no match returns a one-element array, so length 1 means " likes
                // your post" was absent, and the plural form " like your post" is tried instead.
                filteredMessage = (filteredMessage.length == 1) ? modelMessage.split(" like your post") : filteredMessage;

                toHighLight = filteredMessage[0];
                date = notificationsHelper.formatNotificationTime(model.getCreated() * 1000L);
                message.setText(toHighLight + " " + highFiveText + " " + date);
                setHighLightedText(message, date, date, toHighLight.length());
                break;
            case "private_match":
                String trimmedMessage = modelMessage.split(" Has invited you to a private match")[0];
                String formattedMessage = notificationsHelper.getFormattedTextForResource(trimmedMessage, R.string.notifications_invited_you_to_private_match);
                String privateMatchDate = notificationsHelper.formatNotificationTime(model.getCreated() * 1000L);
                message.setText((formattedMessage) + " " + privateMatchDate);
                // Bolding covers the first trimmedMessage.length() characters of the displayed
                // text.
                setHighLightedText(message, privateMatchDate, privateMatchDate, trimmedMessage.length());
                break;
            default:
                // Unknown kinds show the message with only the " Has " substitution applied.
                message.setText(modelMessage);
        }
    }

    /**
     * Restyles the view's current text: the first lastIndex characters become bold, and each
     * occurrence of the date string is tinted with colorForDate and shrunk to 70% size. lastIndex
     * must not exceed the text length, or setSpan throws.
     */
    private void setHighLightedText(TextView tv, String highlightThis, String ifHaveOtherThanFirstIndexThenThis, int
            lastIndex) {
        String tvt = tv.getText().toString();
        int ofe = tvt.indexOf(highlightThis, 0);
        SpannableStringBuilder wordToSpan = new SpannableStringBuilder(tv.getText());
        // ofe starts at the first match. After each styled occurrence, ofs moves one past it and
        // the loop update searches again from there, so the loop ends when indexOf returns -1.
        // Example: a date "5m" found at 20 is styled over 20..22, the next search starts at 21,
        // and the loop stops.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofe = tvt.indexOf(ifHaveOtherThanFirstIndexThenThis, ofs)) {
            if (ofe == -1)
                break;
            else {
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(new ForegroundColorSpan(colorForDate), ofe, ofe + highlightThis.length(), 0);
                wordToSpan.setSpan(new RelativeSizeSpan(0.7f),
                        ofe, ofe + highlightThis.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The builder is set on the view on every pass, so the view ends up with every
                // styled occurrence.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
            ofs = ofe + 1;
        }
    }

    public void followClicked(FollowView_ followView) {
        if (followView == null) return;
        // The state is read before LOADING is shown. A tap while the button is LOADING or
        // CURRENT_USER sends no request, so repeated taps do not start duplicate calls.
        FollowVisualState currentState = followView.getVisualState();
        followView.setVisualState(FollowVisualState.LOADING);
        switch (currentState) {
            case LOADED_NOT_FOLLOWING_USER:
                // This object is the callback; the result arrives in onUserFollowingOtherUser,
                // onErrorUserFollowingOtherUser or onUserBlocked.
                this.usersManager.followSingleUser(model.getFollowerId(), this, model.getUserName());
                break;
            case LOADED_FOLLOWING_USER:
                this.usersManager.unFollowSingleUser(model.getFollowerId(), this, model.getUserName());
        }
    }

    public void avatarContainerClicked() {
        // Opens the profile for the follower id whatever the notification type; it is also used
        // for taps on follow rows.
        navigator.goToUserProfileView(this.model.getFollowerId());
    }

    public void notificationContainerClicked() {
        if (getTypeOfNotification().equals("follow")) {
            avatarContainerClicked();
        } else if (getTypeOfNotification().equals("private_match")) {
            // Only a declined invite is stopped with an alert; a pending, accepted or unknown
            // status opens the match details.
            ChallengePosition.StatusEnum status = statusByUserPool.get(model.getData().getId());
            if (status != null && status == ChallengePosition.StatusEnum.declined)
                notifier.alert(R.string.matches_notifications_match_previously_declined);
            else navigator.goToMatchPrivateDetailsView(model.getData().getId(), false);
        } else {
            // Feed notifications with no data or no feed do nothing when tapped.
            if (model.getData() == null) return;
            if (model.getData().getFeed() == null) return;
            feedNavigator.openFeedDetails(model.getData().getFeed().getId());
        }
    }

    public void getNotificationContainer(View root) {
        // Read and unread rows differ only in background colour.
        if (model.getUnread()) root.setBackgroundColor(colorForUnreadNotifications);
        else root.setBackgroundColor(colorForReadNotifications);
    }

    @Override
    public void onUserFollowingOtherUser(boolean following, int followerId) {
        // The pool is updated before notifyModelsModified, so the rebind reads the new state in
        // getFollow and replaces LOADING.
        if (following) visualStatesByUserPool.put(followerId, FollowVisualState.LOADED_FOLLOWING_USER);
        else visualStatesByUserPool.put(followerId, FollowVisualState.LOADED_NOT_FOLLOWING_USER);
        notifyModelsModified();
    }

    @Override
    public void onErrorUserFollowingOtherUser(int followerId) {
        // The pool is untouched, so rebinding puts the button back to the state it had before the
        // tap.
        notifyModelsModified();
    }

    @Override
    public void onUserBlocked(int followerId) {
        // A blocked user is recorded as not followed, and the row is refreshed, before the alert
        // is shown.
        onUserFollowingOtherUser(false, followerId);
        notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
    }

    public void declineInvitation(AcceptDeclineView_ buttons) {
        if (buttons == null) return;
        MatchStatusVisualState currentStatus = buttons.getVisualState();
        buttons.setVisualState(MatchStatusVisualState.LOADING);
        // Same guard as followClicked: only a LOADED widget sends a request, so taps during a
        // running request do nothing.
        if (currentStatus == MatchStatusVisualState.LOADED) {
            challengesManager.declineMatch(model.getData().getId(), this);
        }
    }

    public void acceptInvitation(AcceptDeclineView_ buttons) {
        if (buttons == null) return;
        MatchStatusVisualState currentStatus = buttons.getVisualState();
        buttons.setVisualState(MatchStatusVisualState.LOADING);
        // The accept result comes back through onChallengeOperation, onChallengeOperationFailed or
        // onOperationNotAllowed.
        if (currentStatus == MatchStatusVisualState.LOADED)
            challengesManager.joinOrAcceptChallenges(model.getData().getId(), "", this);
    }

    @Override
    public void onDeclineSucceeded(Challenge_ challenge) {
        // declinedSection reads this entry by the row's data id, so after the rebind the row shows
        // the declined view.
        statusByUserPool.put(challenge.getId(), ChallengePosition.StatusEnum.declined);
        notifyModelsModified();
    }

    @Override
    public void onDeclineFailed(String challengeId) {
        // The pool is left as it was, and rebinding returns the buttons to LOADED through
        // declinedSection.
        notifyModelsModified();
    }

    @Override
    public void onChallengeOperation(Challenge_ challenge) {
        // Any stored status other than pending or declined makes declinedSection show the accepted
        // view.
        statusByUserPool.put(challenge.getId(), ChallengePosition.StatusEnum.accepted);
        notifyModelsModified();
    }

    @Override
    public void onChallengeOperationFailed(String statusDescription) {
        notifyModelsModified();
    }

    @Override
    public void onOperationNotAllowed() {
        notifyModelsModified();
        // The rebind resets the buttons before the alert appears.
        notifier.alert(R.string.play_match_operation_not_allowed_message);
    }
}
