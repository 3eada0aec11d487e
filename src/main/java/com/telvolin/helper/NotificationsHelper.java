package com.telvolin.helper;

import android.content.Context;

import com.telvolin.R;
import com.telvolin.model.notifications.new_.NotificationsData;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.util.Locale;

/**
 * Texts and colours that the notification list and the in-app notification sneakers share.
 */
public class NotificationsHelper {

    Context context;

    /**
     * Relative time such as "2h" for a notification created at epochMillis.
     */
    public String formatNotificationTime(long epochMillis) {
        return new CustomPrettyTime(context, Locale.getDefault().getLanguage()).formatNotificationTime(epochMillis);
    }

    /**
     * The user's name followed by the translated action, so the name stays at the start for bolding.
     */
    public String getFormattedTextForResource(String text, int resource) {
        return text + " " + context.getString(resource);
    }

    public String getTextForResource(int resource) {
        return context.getString(resource);
    }

    /**
     * The string that tells of a subscription's status, or -1 when the server's message is shown.
     */
    public static int getSubscriptionTranslatedResource(NotificationsData.SubscriptionStatus status) {
        if (status == null) return -1;
        switch (status) {
            case canceled:
                return R.string.subscription_description_state_canceled;
            case expired:
                return R.string.subscription_description_state_expired;
            case in_grace_period:
                return R.string.subscription_action_state_grace_period;
            case on_hold:
                return R.string.subscription_description_state_on_hold;
            case paused:
                return R.string.subscription_action_state_paused;
            default:
                return -1;
        }
    }

    /**
     * Background and border colours of a subscription notification by status.
     */
    public enum SubscriptionColor {
        ACTIVE(R.color.colorGreenExtraLight, R.color.colorGreenDarkStats),
        WARNING(R.color.colorMainOrangeLight, R.color.colorMainOrange),
        ENDED(R.color.alert_error_background, R.color.colorRedError),
        OTHER(R.color.colorLightest, R.color.colorGrayNearLight);

        public final int backgroundColor;
        public final int borderColor;

        SubscriptionColor(int backgroundColor, int borderColor) {
            this.backgroundColor = backgroundColor;
            this.borderColor = borderColor;
        }

        public static SubscriptionColor getColorsState(NotificationsData.SubscriptionStatus status) {
            if (status == null) return OTHER;
            switch (status) {
                case active:
                case recovered:
                case renewed:
                case resumed:
                case restored:
                    return ACTIVE;
                case in_grace_period:
                case on_hold:
                case paused:
                    return WARNING;
                case canceled:
                case expired:
                    return ENDED;
                default:
                    return OTHER;
            }
        }
    }
}
