/*
 * Shows in-app feedback for the main screen: toasts and OK-only alerts posted to the UI thread,
 * and banner notifications built from incoming Firebase push messages. showNotification sorts a
 * push by the values in its data map into one of three routes: fetch the newest notification from
 * the server and render it in onNotificationsLoaded, show a deep-link banner that navigates on
 * tap, or show a plain title-and-message banner. Each banner inflates a layout into
 * notificationView, plays a short sound, shows for four seconds and, on tap, opens MainActivity_
 * with a DeepLinkingData extra. Follow buttons in a follow banner call UsersManager with this
 * object as the callback, and the answer updates the button in the most recently inflated
 * notificationView. initializeDependencies must run before any alert or toast is posted.
 */
package com.telvolin.view.main.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.notifications.new_.Notification;
import com.telvolin.view.feed.notifications.vmodel.impl.NotificationsViewModelImpl;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.view.sneaker.Sneaker;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Map;

public class BaseNotifier implements NotificationsManager.LastNotificationLoadedCallback,
        UsersManager.UserFollowingOtherUserCallback {
    // This is needed in order to simplify notification on threads and on UI
    private Handler mainHandler;

    /**
     * Progress dialog currently shown, or null; hideProgress dismisses and clears it, and
     * hasProgress only reports whether it is set.
     */
    protected Dialog defaultProgressDialog;

    /**
     * Used only for toasts; dialogs, banners and navigation go through activity instead.
     */
    protected Context context;

    // Dependencies that we need
    protected Activity activity;
    protected UsersManager usersManager;
    protected FeedManager feedManager;
    protected NotificationsManager notificationsManager;
    protected NotificationsHelper notificationsHelper;

    // Translated text needed for notifications
    protected String commentedText, repliedText, highFiveText;
    /**
     * Colour given to the time span by setHighLightedText; commentedText, repliedText and
     * highFiveText above are the words setMessagesText places between the user name and the
     * content.
     */
    protected int colorForDate;
    /**
     * Inflates every banner layout; each inflate passes the Sneaker view only for layout
     * parameters and does not attach to it.
     */
    protected LayoutInflater inflater;
    /**
     * Holds the latest banner; each new banner replaces it, and updateFollowState looks up the
     * follow button in whatever it holds when a follow request returns.
     */
    protected View notificationView;

    /**
     * Must be called before any of the posting methods below, since each of them dereferences
     * mainHandler.
     */
    public void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void progress(final int textResToShow) {
    }

    public void progress(final String textToShow) {
    }

    /**
     * Invoked once the alert shown by alertAndNotifyDialogClosed has been dismissed.
     */
    public interface NotifyDialogClosedCallback {
        void onDialogDialogClosed();
    }

    /**
     * Show an alert with a single OK button and perform an action when the dialog is closed
     *
     * @param resToShow
     * @param notifyDialogClosedCallback
     */
    public void alertAndNotifyDialogClosed(final int resToShow, final NotifyDialogClosedCallback notifyDialogClosedCallback) {
        // The callback fires on dismissal, which covers the OK button and any other way the dialog
        // closes; it never fires if the activity is already finishing, because no dialog is shown
        // then.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showAlertAndNotifyDialogClosed(resToShow, notifyDialogClosedCallback);
            }
        });
    }

    /**
     * Show an alert with a single OK button
     *
     * @param resToShow
     */
    public void alert(final int resToShow) {
        // Posted to the main thread because the AlertDialog must be built and shown there;
        // showAlert then checks that the activity can still host it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showAlert(resToShow);
            }
        });
    }


    /**
     * Notify with a toast
     *
     * @param resToShow
     */
    public void notify(final int resToShow) {
        // The toast is shown from the main thread whichever thread calls this.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyWithToast(resToShow);
            }
        });
    }

    /**
     * Notify with a toast
     *
     * @param textToShow
     */
    public void notify(final String textToShow) {
        // A null string is still posted but is dropped by notifyWithToast.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyWithToast(textToShow);
            }
        });
    }

    public void showAlertAndNotifyDialogClosed(int resToShow, final NotifyDialogClosedCallback notifyDialogClosedCallback) {
        // A dialog cannot be attached to a finishing or destroyed activity, so in that case
        // nothing is shown and the callback is never invoked.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            new AlertDialog.Builder(activity)
                    .setMessage(resToShow)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every dismissal, including a tap on OK, whose null listener
                            // just closes the dialog.
                            notifyDialogClosedCallback.onDialogDialogClosed();
                        }
                    })
                    .show();
        }
    }

    public void showAlert(int resToShow) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            new AlertDialog.Builder(activity)
                    .setMessage(resToShow)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            // Logs a warning tagged with the activity's class name instead of showing the dialog.
            Log.w(activity.getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    public void notifyWithToast(int resToShow) {
        // Every toast from this class uses the long duration.
        ToastUtil.showToast(context, resToShow, Toast.LENGTH_LONG);
    }

    public void notifyWithToast(String textToShow) {
        // Null text is skipped without any toast or log.
        if (textToShow != null) {
            ToastUtil.showToast(context, textToShow, Toast.LENGTH_LONG);
        }
    }


    public boolean hideProgress() {
        // Returns true only when a dialog was showing; clearing the field makes a second call
        // return false and hasProgress report false.
        if (defaultProgressDialog != null) {
            defaultProgressDialog.dismiss();
            defaultProgressDialog = null;
            return true;
        }

        return false;
    }

    public boolean hasProgress() {
        return defaultProgressDialog != null;
    }

    /**
     * Routes a push by the values, not the keys, of its data map. A value naming a server
     * notification kind stops the scan and asks for the newest notification; a value naming a
     * navigation target stops it and records the type and, for three of them, an id. If nothing
     * matched, a parseable deep_link entry still makes it a link banner; otherwise the mp_title
     * and mp_message entries are shown as they are.
     */
    public void showNotification(final RemoteMessage message) {
        String type = null, id = null;
        boolean isLink = false;
        boolean shouldLoadLastNotification = false;

        Map<String, String> data = message.getData();
        // Values that match no case only reset the flags to their defaults, so the first matching
        // value in the map's iteration order decides the route.
        for (String key : data.values()) {
            if (key.equals("comment_reply") || key.equals("private_match") || key.equals("feed_comment") || key.equals("feed_high_five") || key.equals("follow") || key.equals("openSupport") || key.equals("subscription")) {
                shouldLoadLastNotification = true;
                break;
            } else if (key.equals("openTournament")) {
                isLink = true;
                type = key;
                // openTournament and openMatch take their target id from the "id" entry and
                // openCenter from "uuid"; the three tab-style targets below carry no id.
                id = message.getData().get("id");
                break;
            } else if (key.equals("openMatch")) {
                isLink = true;
                type = key;
                id = message.getData().get("id");
                break;
            } else if (key.equals("openCenter")) {
                isLink = true;
                type = key;
                id = message.getData().get("uuid");
                break;
            } else if (key.equals("resultsTab") || key.equals("profileStats") || key.equals("addGames")) {
                isLink = true;
                type = key;
                break;
            } else {
                shouldLoadLastNotification = false;
                type = null;
                id = null;
                isLink = false;
            }
        }

        // deep_link is only used when no navigation value was found, so an explicit target in the
        // data map wins over the URL.
        String deepLink = data.get("deep_link");

        DeepLinkingData deepLinkingData = null;

        // For example, a push whose values match none of the names above but whose deep_link
        // parses ends with isLink true and type still null, which createSneakerForDeepLink handles
        // by forwarding the parsed data.
        if (!isLink && deepLink != null) {
            deepLinkingData = DeepLinkUtils.getDeepLinkDataFromUrl(deepLink);
            if (deepLinkingData != null) {
                isLink = true;
            }
        }

        // The server fetch answers through onNotificationsLoaded or onNotificationLoadingError on
        // this object.
        if (shouldLoadLastNotification) {
            notificationsManager.loadLastNotificationFromServer(BaseNotifier.this);
        } else if (isLink) {
            // A link banner needs the title and body from the notification block, so a data-only
            // link push shows nothing.
            if (message.getNotification() != null) {
                createSneakerForDeepLink(message.getNotification(), type, id, deepLinkingData);
            }
        } else {
            // Reached for pushes that matched no value and had no usable deep link.
            String mpTitle, mpMessage;
            mpTitle = message.getData().get("mp_title");
            mpMessage = message.getData().get("mp_message");
            createSneakerForNotificationsFromOtherSource(mpTitle, mpMessage);
        }
    }

    /**
     * Builds the link banner from the push's title and body; the tap handler turns type and id
     * into a navigation DeepLinkingData, or forwards the one parsed from deep_link when type is
     * null.
     */
    private void createSneakerForDeepLink(RemoteMessage.Notification notification, String type, String id, DeepLinkingData deepLinkingData) {
        View.OnClickListener notificationClickListener;

        Sneaker sneaker = Sneaker.with(activity);
        // Sneaker adds the view itself in sneakCustom, so the parent here only supplies layout
        // parameters.
        notificationView = inflater.inflate(R.layout.section_notification_expanded, sneaker.getView(), false);

        TextView title = notificationView.findViewById(R.id.title);
        TextView body = notificationView.findViewById(R.id.body);
        View sneakerContainer = notificationView.findViewById(R.id.notificationContainer);

        String titleText = notification.getTitle();
        String bodyText = notification.getBody();

        title.setText(titleText);
        body.setText(bodyText);

        notificationClickListener = view -> {
            Intent intent = new Intent(activity, MainActivity_.class);
            // type is null only on the deep_link route, where deepLinkingData was set, so this
            // branch has to be checked before any type.contains call.
            if(type == null && deepLinkingData != null){
                intent.putExtra("deepLinkingData", deepLinkingData);
            } else if (type.contains("openCenter")) {
                // The push names openMatch and openTournament map to the screen names matchDetails
                // and tournamentDetails, while openCenter keeps its name and carries the uuid read
                // earlier.
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "openCenter", id));
            } else if (type.contains("openMatch")) {
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "matchDetails", id));
            } else if (type.contains("openTournament")) {
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "tournamentDetails", id));
            } else if (type.contains("resultsTab")) {
                // Tab-style targets navigate without an id.
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "resultsTab", null));
            } else if (type.contains("profileStats")) {
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "profileStats", null));
            } else if (type.contains("addGames")) {
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "addGames", null));
            } else if (type.contains("profileSettings")) {
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "profileSettings", null));
            } else if (type.contains("rateApp")) {
                intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "rateApp", null));
            }

            // If type matches none of the names, MainActivity_ starts without a deepLinkingData
            // extra.
            activity.startActivity(intent);
        };

        sneakerContainer.setOnClickListener(notificationClickListener);

        // Plays the bundled sound once per banner; the completion listener releases the player
        // after playback ends.
        MediaPlayer mp = MediaPlayer.create(activity, R.raw.push_sound);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        // Visible for 4000 ms, then hidden automatically.
        sneaker.setDuration(4000).autoHide(true).sneakCustom(notificationView);
    }

    /**
     * Banner for pushes not tied to a server notification: the title goes into the message view,
     * the text into the subtitle view, the app logo replaces the avatar, and a tap opens the
     * notifications list.
     */
    private void createSneakerForNotificationsFromOtherSource(String mpTitle, String mpMessage) {
        View.OnClickListener notificationClickListener;
        Sneaker sneaker = Sneaker.with(activity);

        notificationView = inflater.inflate(R.layout.section_notification_follow, sneaker.getView(), false);

        TextView message = notificationView.findViewById(R.id.message);
        TextView date = notificationView.findViewById(R.id.subtitle);
        View sneakerContainer = notificationView.findViewById(R.id.notificationContainer);

        message.setText(mpTitle);
        date.setText(mpMessage);

        message.setVisibility(View.VISIBLE);
        date.setVisibility(View.VISIBLE);

        final ImageView userImage = notificationView.findViewById(R.id.userImage);
        final MaterialLetterIcon userInitialsAvatar = notificationView.findViewById(R.id.userInitialsAvatar);
        final View notificationDetailsContainer = notificationView.findViewById(R.id.notificationDetailsContainer);


        notificationClickListener = view -> {
            Intent intent = new Intent(activity, MainActivity_.class);
            // Same fallback target that the server-notification banners use for unknown types.
            intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "notifications", "notifications"));
            activity.startActivity(intent);
        };

        sneakerContainer.setOnClickListener(notificationClickListener);

        // There is no source user here, so the logo image is shown and the initials avatar and
        // details area are hidden.
        userImage.setVisibility(View.VISIBLE);
        userInitialsAvatar.setVisibility(View.GONE);
        notificationDetailsContainer.setVisibility(View.GONE);
        userImage.setBackgroundResource(R.drawable.logo);

        MediaPlayer mp = MediaPlayer.create(activity, R.raw.push_sound);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        sneaker.setDuration(4000).autoHide(true).sneakCustom(notificationView);
    }

    @Override
    public void onNotificationsLoaded(final Notification notification) {
        Sneaker sneaker = Sneaker.with(activity);

        String notificationType = getTypeOfNotification(notification);
        if (notificationType.equals("private_match") || notificationType.equals("support")) {
            notificationView = inflater.inflate(R.layout.section_notification_invitation, sneaker.getView(), false);
        } else if (notificationType.equals("subscription")) {
            notificationView = inflater.inflate(R.layout.section_notification_subscription, sneaker.getView(), false);
        } else {
            notificationView = inflater.inflate(R.layout.section_notification_follow, sneaker.getView(), false);
        }
        // The ids are shared across the three layouts; follow, userWhoCommentImage and
        // lottieAnimation are only touched for types that always get the follow layout.
        View notificationContainer = notificationView.findViewById(R.id.notificationContainer);
        TextView message = notificationView.findViewById(R.id.message);
        // date is written only for subscriptions; for the other types the time is appended inside
        // message instead.
        TextView date = notificationView.findViewById(R.id.date);
        final ImageView userImage = notificationView.findViewById(R.id.userImage);
        final MaterialLetterIcon userInitialsAvatar = notificationView.findViewById(R.id.userInitialsAvatar);
        final RoundedImageView userWhoCommentImage = notificationView.findViewById(R.id.userWhoCommentImage);
        final FollowView_ follow = notificationView.findViewById(R.id.follow);
        final View lottieAnimation = notificationView.findViewById(R.id.lottieAnimation);

        setClickListener(notification, notificationType, notificationContainer);
        setViewsVisibility(notification, notificationType, userWhoCommentImage, follow, lottieAnimation);

        if ("subscription".equals(notificationType)) {
            setTextMessagesForSubscriptions(message, date, notification);
        } else {
            // Set the messages text
            setMessagesText(message, notification);
        }

        // The avatar is loaded only when the notification names a source user with a positive id;
        // otherwise the layout's default image stays.
        if (notification.getSourceUserId() > 0) {
            getUserImage(userImage, userInitialsAvatar, notification);
        }

        MediaPlayer mp = MediaPlayer.create(activity, R.raw.push_sound);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        sneaker.setDuration(4000).autoHide(true).sneakCustom(notificationView);
    }

    /**
     * Types outside these three cases keep the layout's default visibility for all three views.
     */
    private void setViewsVisibility(final Notification notification, String notificationType, final RoundedImageView userWhoCommentImage, FollowView_ follow, View lottieAnimation) {
        switch (notificationType) {
            case "follow":
                follow.setVisibility(View.VISIBLE);
                userWhoCommentImage.setVisibility(View.GONE);
                lottieAnimation.setVisibility(View.GONE);
                getFollow(follow, notification);
                break;
            case "comment_reply":
            case "comment":
                follow.setVisibility(View.GONE);
                userWhoCommentImage.setVisibility(View.VISIBLE);
                lottieAnimation.setVisibility(View.GONE);
                getUserWhoCommentImage(userWhoCommentImage, notification);
                break;
            case "liked":
                follow.setVisibility(View.GONE);
                userWhoCommentImage.setVisibility(View.GONE);
                lottieAnimation.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A tap opens MainActivity_ with a target chosen by type: comment_reply goes to the feed item
     * by its id, subscription and support to their own screens, and every other type to the
     * notifications list.
     */
    private void setClickListener(Notification notification, String notificationType, View notificationContainer) {
        // On click listener
        notificationContainer.setOnClickListener(view -> {
            Intent intent = new Intent(activity, MainActivity_.class);

            DeepLinkingData deepLinkingData;

            // If the notification lacks the data or feed that the comment_reply case reads, the
            // exception sends the tap to the notifications list instead of crashing.
            try {
                switch (notificationType) {
                    case "comment_reply":
                        String id = String.valueOf(notification.getData().getFeed().getId());
                        deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "feedDetails", id);
                        break;
                    case "subscription":
                        deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "subscriptions", null);
                        break;
                    case "support":
                        deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "supportMessages", null);
                        break;
                    default:
                        deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "notifications", "notifications");
                        break;
                }
            } catch (Exception e) {
                deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "notifications", "notifications");
            }

            intent.putExtra("deepLinkingData", deepLinkingData);
            // These flags clear the existing task before MainActivity_ starts, so the tap opens a
            // fresh main screen instead of stacking on top of the current one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        });
    }

    /**
     * For example, feed_high_five becomes liked, and feed_post with data type feedComment becomes
     * comment; feed_post with any other data type stays feed_post and falls into the default
     * branches of the callers.
     */
    public String getTypeOfNotification(Notification notification) {
        // Types without their own mapping keep the server type
        String notificationType = notification.getType();
        switch (notification.getType()) {
            case "feed_comment":
                notificationType = "comment";
                break;
            case "feed_high_five":
                notificationType = "liked";
                break;
            case "feed_post":
                switch (notification.getData().getType()) {
                    case "feedComment":
                        notificationType = "comment";
                        break;
                    case "feedHighFive":
                        notificationType = "liked";
                        break;
                }
                break;
        }

        return notificationType;
    }

    /**
     * Used instead of setMessagesText for subscriptions: the translated status text goes in one
     * view and the formatted time in the other.
     */
    public void setTextMessagesForSubscriptions(TextView subscriptionMessage, TextView subscriptionTime, Notification notification) {
        String translatedText = getTranslatedText(notification);
        // getCreated is in seconds and is multiplied by 1000L so the product is a long;
        // 2,000,000,000 seconds times 1000 would overflow an int.
        String time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
        subscriptionMessage.setText(translatedText);
        subscriptionTime.setText(time);
    }

    /**
     * A resource of -1 means the status has no translation, so the server's message is shown
     * unchanged.
     */
    private String getTranslatedText(Notification notification) {
        int translatedContent = NotificationsHelper.getSubscriptionTranslatedResource(NotificationsViewModelImpl.getSubscriptionStatus(notification));
        if (translatedContent != -1) return notificationsHelper.getTextForResource(translatedContent);
        else return notification.getMessage();
    }

    /**
     * Rebuilds the text as the user's name, taken as everything before a known English phrase,
     * then the locale text, the payload and the time. Example: "Ann has commented on your post"
     * becomes "Ann Has commented on your post", splits to "Ann", and the view shows "Ann",
     * commentedText, the comment and the time separated by spaces.
     */
    public void setMessagesText(TextView message, Notification notification) {
        // Every " has " word becomes " Has ", so the capitalised split phrases below also match server text
        // with a lowercase has. If a phrase is absent, split returns the whole message, and the
        // whole message becomes the name.
        String messages = notification.getMessage().replace(" has ", " Has ");
        String text = "";
        String formattedText;
        String time = "";
        String notificationType = getTypeOfNotification(notification);

        // Unknown types show the message unchanged and return before highlighting, since there is
        // no name or time to mark.
        switch (notificationType) {
            case "comment_reply":
                text = messages.split(" Has replied to your comment")[0];
                time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
                String reply = notification.getData().getComment();
                message.setText(text + " " + repliedText + " " + reply + " " + time);
                break;
            case "comment":
                text = messages.split(" Has commented on your post")[0];
                String comment = notification.getData().getComment();
                time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
                message.setText(text + " " + commentedText + " " + comment + " " + time);
                break;
            case "follow":
                text = messages.split(" is now following you")[0];
                // follow, private_match and support insert the name into a translated resource
                // instead of concatenating phrase pieces.
                formattedText = notificationsHelper.getFormattedTextForResource(text, R.string.notifications_user_following_you);
                time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
                message.setText(formattedText + " " + time);
                break;
            case "private_match":
                text = messages.split(" Has invited you to a private match")[0];
                formattedText = notificationsHelper.getFormattedTextForResource(text, R.string.notifications_invited_you_to_private_match);
                time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
                message.setText(formattedText + " " + time);
                break;
            case "liked":
                // The singular phrase is tried first; a result of length 1 means it was absent, so
                // the plural phrase is tried. Neither phrase uses the capitalised Has form.
                String[] result = messages.split(" likes your post");
                if (result.length == 1) {
                    result = messages.split(" like your post");
                }
                text = result[0];
                time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
                message.setText(text + " " + highFiveText + " " + time);
                break;
            case "support":
                text = messages.split(" Has sent you a new message")[0];
                formattedText = notificationsHelper.getFormattedTextForResource(text, R.string.notifications_message_from_support);
                time = notificationsHelper.formatNotificationTime(notification.getCreated() * 1000L);
                message.setText(formattedText + " " + time);
                break;
            default:
                message.setText(messages);
                return;
        }

        // Bold the user name and highlight the time
        setHighLightedText(message, time, time, text.length());
    }

    /**
     * Bolds the first size characters and, for each occurrence of subString, colours it with
     * colorForDate and shrinks it to 70%. setMessagesText passes the time for both strings, so a
     * time that also occurs in the name is marked there too. Example: "Ann liked it 5m" with size
     * 3 bolds "Ann" and marks "5m" at index 13.
     */
    private void setHighLightedText(TextView textView, String textToHighLight, String subString, int size) {
        String tvt = textView.getText().toString();
        // ofe starts at the first match, so the loop body runs only if textToHighLight occurs at
        // all.
        int ofe = tvt.indexOf(textToHighLight);
        Spannable wordToSpan = new SpannableStringBuilder(textView.getText());

        // Each pass searches from one past the previous match, so overlapping occurrences are also
        // found.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(subString, ofs);
            if (ofe == -1)
                break;
            else {

                wordToSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(new ForegroundColorSpan(colorForDate), ofe, ofe + textToHighLight.length(), 0);
                wordToSpan.setSpan(new RelativeSizeSpan(0.7f), ofe, ofe + textToHighLight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text is set again after each match so the TextView shows the spans added so
                // far.
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * The view's tag keeps the Picasso target referenced while the load runs and lets later calls
     * reuse the same target. Only a successful load swaps the initials avatar for the image; on
     * failure the base target handles it and the initials view keeps its visibility.
     */
    public void getUserImage(final ImageView userImage, final MaterialLetterIcon userInitialsAvatar, Notification notification) {
        if (userImage.getTag() == null) {
            userImage.setTag(new BaseResourceImageTarget(userImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    userImage.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.INVISIBLE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }
        usersManager.loadAvatarForUser(notification.getSourceUserId(), (Target) userImage.getTag());
    }

    /**
     * Loads the commented post's image with inactive_button_shape_not_rounded as the placeholder
     * resource, and hides the thumbnail when the load fails or the post has no image.
     */
    public void getUserWhoCommentImage(final ImageView userWhoCommentImage, Notification notification) {
        if (userWhoCommentImage.getTag() == null) {
            userWhoCommentImage.setTag(new BaseResourceImageTarget(userWhoCommentImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    userWhoCommentImage.setVisibility(View.GONE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }

        // Each link of the chain is null-checked, so notifications without a post image only hide
        // the thumbnail.
        if (notification.getData() != null && notification.getData().getFeed() != null && notification.getData().getFeed().getImage() != null) {
            feedManager.loadFeedImage(String.valueOf(notification.getData().getFeed().getImage().getId()), R.drawable.inactive_button_shape_not_rounded, (Target) userWhoCommentImage.getTag());
        } else {
            userWhoCommentImage.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the button from whether the current user already follows the source user; a tap shows
     * LOADING and sends the opposite request with getFollowerId, whose answer comes back through
     * onUserFollowingOtherUser.
     */
    public void getFollow(FollowView_ follow, Notification notification) {
        // Requires the notification to carry a source user.
        if (notification.getSourceUser().getFollowing()) {
            follow.setVisualState(FollowVisualState.LOADED_FOLLOWING_USER);
            follow.setOnClickListener(v -> {
                follow.setVisualState(FollowVisualState.LOADING);
                unFollowUser(notification.getSourceUser(), notification.getFollowerId());
            });
        } else {
            follow.setVisualState(FollowVisualState.LOADED_NOT_FOLLOWING_USER);
            follow.setOnClickListener(v -> {
                follow.setVisualState(FollowVisualState.LOADING);
                followUser(notification.getSourceUser(), notification.getFollowerId());
            });
        }
    }

    /**
     * A null user sends an empty name; the request uses the numeric id as its target.
     */
    public void unFollowUser(User_ user, int userNumberId) {
        String userName = (user != null) ? user.getFullName() : "";
        usersManager.unFollowAnUser(userNumberId, BaseNotifier.this, userName);
    }

    public void followUser(User_ user, int userNumberId) {
        String userName = (user != null) ? user.getFullName() : "";
        usersManager.followAnUser(userNumberId, BaseNotifier.this, userName);
    }

    @Override
    public void onUserFollowingOtherUser(boolean follow, int userNumber) {
        updateFollowState(follow);
    }

    @Override
    public void onErrorUserFollowingOtherUser(int userNumber) {

    }

    @Override
    public void onUserBlocked(int userNumber) {
        // Posted through mainHandler, so the alert shows on the UI thread whichever thread reports
        // the block.
        alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
    }

    @Override
    public void onNotificationLoadingError() {

    }

    /**
     * Sets the final state and replaces the click listener with an empty one, so once a request
     * completes, further taps on that button do nothing.
     */
    public void updateFollowState(boolean isFollowing) {
        FollowView_ follow = notificationView.findViewById(R.id.follow);
        if (isFollowing) {
            follow.setVisualState(FollowVisualState.LOADED_FOLLOWING_USER);
        } else {
            follow.setVisualState(FollowVisualState.LOADED_NOT_FOLLOWING_USER);
        }
        follow.setOnClickListener(v -> {

        });
    }
}
