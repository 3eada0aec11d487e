/*
 * Small tier badge made of two stacked images, a fill and a border, taken from an inflated layout.
 * init must run before the other methods, since all of them dereference fill and border.
 * setSubscriptionType shows both images with tier drawables, or hides both for FREE. setSize and
 * setBorderColor adjust the images afterwards.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvolin.R;

public class SubscriptionTypeBadge extends FrameLayout {
    private ImageView fill;
    private ImageView border;
    private Context context;

    public SubscriptionTypeBadge(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public SubscriptionTypeBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public SubscriptionTypeBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public SubscriptionTypeBadge(Context context,  AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * This inflates into this view and caches both children; each constructor calls it once.
     */
    public void init(Context context) {
        inflate(context, R.layout.subscription_type_icon, this);
        fill = findViewById(R.id.icon_fill);
        border = findViewById(R.id.icon_border);
    }

    /**
     * A null type throws NullPointerException from the switch. The icon lookups are only reached
     * for paid tiers, so their default of 0 is never used here.
     */
    public void setSubscriptionType(SubscriptionType subscriptionType) {
        switch (subscriptionType) {
            case PRO:
            case PREMIUM:
            case ADVANCED:
                fill.setVisibility(VISIBLE);
                border.setVisibility(VISIBLE);
                fill.setBackgroundResource(getFillIcon(subscriptionType));
                border.setBackgroundResource(getBorderIcon(subscriptionType));
                break;
            case FREE:
                fill.setVisibility(GONE);
                border.setVisibility(GONE);
                break;
        }
    }

    /**
     * Both images get the same square size, so the border lines up over the fill.
     */
    public void setSize(int flagSize) {
        fill.getLayoutParams().width = flagSize;
        fill.getLayoutParams().height = flagSize;
        border.getLayoutParams().width = flagSize;
        border.getLayoutParams().height = flagSize;
    }

    private int getBorderIcon(SubscriptionType subscriptionType) {
        switch (subscriptionType) {
            case PRO:
                return R.drawable.ic_pro_badge_stroke;
            case PREMIUM:
                return R.drawable.ic_subscription_premium_border;
            case ADVANCED:
                return R.drawable.ic_subscription_support_border;
            default:
                return 0;
        }
    }

    private int getFillIcon(SubscriptionType subscriptionType) {
        switch (subscriptionType) {
            case PRO:
                return R.drawable.ic_fill_pro_badge;
            case PREMIUM:
                return R.drawable.ic_subscription_premium_fill;
            case ADVANCED:
                return R.drawable.ic_subscription_support_fill;
            default:
                return 0;
        }
    }

    /**
     * Only the border image is tinted; the fill keeps its drawable's colors.
     */
    public void setBorderColor(int colorTint) {
        border.setBackgroundTintList(ColorStateList.valueOf(colorTint));
    }
}
