package com.telvolin.helper;

import android.content.Context;
import android.text.format.DateUtils;

import com.telvolin.R;
import com.telvolin.model.notifications.new_.NotificationsData.SubscriptionStatus;

/**
 * Texts and colours of the notification list and of the pushes shown in-app: the time of a
 * notification relative to now, a user's name put before a translated phrase, and the text and
 * colours of a subscription's status.
 */
public class NotificationsHelper {

    Context context;

    /** Relative to now, e.g. "5 minutes ago"; the time is in milliseconds. */
    public String formatNotificationTime(long timeInMillis) {
        return DateUtils.getRelativeTimeSpanString(timeInMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public String getTextForResource(int stringRes) {
        return context.getString(stringRes);
    }

    /** The name comes first, so callers can bold its first text.length() characters. */
    public String getFormattedTextForResource(String text, int stringRes) {
        return text + " " + context.getString(stringRes);
    }

    /** -1 when the status has no text of its own (no status, or other). */
    public static int getSubscriptionTranslatedResource(SubscriptionStatus status) {
        if (status == null) return -1;
        switch (status) {
            case active: return R.string.notifications_subscription_active;
            case canceled: return R.string.notifications_subscription_canceled;
            case in_grace_period: return R.string.notifications_subscription_in_grace_period;
            case on_hold: return R.string.notifications_subscription_on_hold;
            case paused: return R.string.notifications_subscription_paused;
            case expired: return R.string.notifications_subscription_expired;
            case recovered: return R.string.notifications_subscription_recovered;
            case renewed: return R.string.notifications_subscription_renewed;
            case resumed: return R.string.notifications_subscription_resumed;
            case restored: return R.string.notifications_subscription_restored;
            default: return -1;
        }
    }

    /** Colour resources of a subscription notification: running, needing action, ended, other. */
    public enum SubscriptionColor {
        RUNNING(R.color.light, R.color.green),
        NEEDS_ACTION(R.color.light, R.color.dark_orange),
        ENDED(R.color.light, R.color.leagues_red_text),
        OTHER(R.color.light, R.color.gray_light_inactive);

        public final int backgroundColor;
        public final int borderColor;

        SubscriptionColor(int backgroundColor, int borderColor) {
            this.backgroundColor = backgroundColor;
            this.borderColor = borderColor;
        }

        public static SubscriptionColor getColorsState(SubscriptionStatus status) {
            if (status == null) return OTHER;
            switch (status) {
                case active:
                case recovered:
                case renewed:
                case resumed:
                case restored:
                    return RUNNING;
                case in_grace_period:
                case on_hold:
                case paused:
                    return NEEDS_ACTION;
                case canceled:
                case expired:
                    return ENDED;
                default:
                    return OTHER;
            }
        }
    }
}
