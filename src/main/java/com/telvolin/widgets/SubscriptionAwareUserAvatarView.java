/*
 * Shows a user's round avatar inside rings colored by subscription tier, with a tier badge and an
 * optional crown for ambassadors. The constructor reads pixel sizes from XML attributes, inflates
 * the child layout and sizes the frame and crown container, then applies the FREE look.
 * setSubscriptionType later picks one of three layouts: no ring, a gradient ring only, or outer
 * and inner rings. It then sets the outer ring's drawable and tint. All these steps change the
 * children's layout params directly, using the size fields that initialize fills once.
 * setUserImageUrl loads the picture through Glide independently of the styling.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.telvolin.R;
import com.telvolin.widgets.frame.old.FramesView;
import com.telvolin.widgets.util.ScreenUtilities;

public class SubscriptionAwareUserAvatarView extends FramesView {

    private final Context context;

    /**
     * Bottom margin of the crown container; its attribute default is given as -2.5 dp, a negative
     * value.
     */
    private int crownMarginBottom;
    private int crownHeight;
    /**
     * The defaults fit together: 42 + 2·2 = 46 and 36 + 2·5 = 46, so each top/left margin is half
     * the size difference from the 46 dp outer ring.
     */
    private int innerBorderMargin;
    private int userAvatarMargin;
    /**
     * When true, the non-badge look shows an untinted gradient ring instead of hiding the outer
     * border.
     */
    private boolean borderWithGradient;

    private ImageView theCrown;
    private View theCrownContainer;
    private View outerBorder;
    private View innerBorder;
    private ImageView userImage;
    private SubscriptionTypeBadge subscriptionTypeBadge;
    private int outerBorderSize;
    private int innerBorderSize;
    private int flagSize;
    private int userAvatarSize;

    public SubscriptionAwareUserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        // Each default is in dp, converted to pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SubscriptionAwareUserAvatarView);
        int viewSize = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_frameSize, ScreenUtilities.convertDpToPixel(51f, context));
        outerBorderSize = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_outerBorder, ScreenUtilities.convertDpToPixel(46f, context));
        innerBorderSize = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_innerBorder, ScreenUtilities.convertDpToPixel(42f, context));
        flagSize = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_flagSize, ScreenUtilities.convertDpToPixel(23f, context));
        userAvatarSize = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_userAvatarSize, ScreenUtilities.convertDpToPixel(36f, context));
        innerBorderMargin = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_innerBorderMargin, ScreenUtilities.convertDpToPixel(2f, context));
        userAvatarMargin = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_userAvatarMargin, ScreenUtilities.convertDpToPixel(5f, context));
        borderWithGradient = a.getBoolean(R.styleable.SubscriptionAwareUserAvatarView_borderWithGradient, false);
        crownHeight = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_crownHeight, ScreenUtilities.convertDpToPixel(11f, context));
        crownMarginBottom = a.getDimensionPixelSize(R.styleable.SubscriptionAwareUserAvatarView_crownMarginBottom, ScreenUtilities.convertDpToPixel(-2.5f, context));

        // All values are already copied into fields, so the typed array can be recycled before any
        // view work.
        a.recycle();

        // Inflating attaches the layout to this view; every findViewById below and applyStyle need
        // it to have happened first.
        inflate(context, R.layout.subscription_aware_user_avatar, this);

        FrameLayout frameLayout = findViewById(R.id.subscribe_aware_user_avatar_frame);
        frameLayout.getLayoutParams().width = viewSize;
        frameLayout.getLayoutParams().height = viewSize;

        View theContainer = findViewById(R.id.container);
        theContainer.getLayoutParams().width = viewSize;

        theCrown = findViewById(R.id.the_crown);
        theCrownContainer = findViewById(R.id.the_crown_container);
        // The crown container takes the outer ring's width, and its height comes from crownHeight.
        theCrownContainer.getLayoutParams().width = outerBorderSize;
        theCrownContainer.getLayoutParams().height = crownHeight;
        ((MarginLayoutParams) theCrownContainer.getLayoutParams()).bottomMargin = crownMarginBottom;
        userImage = findViewById(R.id.user_image);
        outerBorder = findViewById(R.id.outer_border);
        innerBorder = findViewById(R.id.inner_border);
        subscriptionTypeBadge = findViewById(R.id.subscription_type_icon);

        // The view starts in the FREE look until setSubscriptionType is called.
        applyStyle();
    }

    public void setUserImageUrl(String userImageUrl) {
        getDrawableRequestBuilder(userImageUrl).into(userImage);
    }

    /**
     * Same load as the single-argument overload, with the caller's listener told about success or
     * failure.
     */
    public void setUserImageUrl(String userImageUrl, RequestListener<Drawable> listener) {
        getDrawableRequestBuilder(userImageUrl)
            .listener(listener)
            .into(userImage);
    }

    /**
     * Both setters share this builder: the default user image shows while loading, and the result
     * is cropped to a circle.
     */
    private RequestBuilder<Drawable> getDrawableRequestBuilder(String userImageUrl) {
        return Glide.with(getContext())
            .load(userImageUrl)
            .placeholder(R.drawable.default_user_image)
            .circleCrop();
    }

    /**
     * Example: a null type becomes FREE. A non-ambassador then gets the FREE look with no crown. A
     * PRO ambassador gets the badge look twice over, with the ambassador outer drawable and the
     * crown both tinted with the PRO outer color.
     */
    public void setSubscriptionType(SubscriptionType subscriptionType, boolean isAmbassador) {
        if (subscriptionType == null) {
            subscriptionType = SubscriptionType.FREE;
        }
        // The badge is resized before its type is set, on every call.
        subscriptionTypeBadge.setSize(flagSize);
        subscriptionTypeBadge.setSubscriptionType(subscriptionType);
        if (subscriptionType == SubscriptionType.FREE) {
            applyStyle();
        } else {
            applyStyleWithBadge(subscriptionType);
        }

        theCrownContainer.setVisibility(isAmbassador ? View.VISIBLE : View.GONE);

        if (isAmbassador) {
            // This runs even for FREE, so a FREE ambassador also gets both rings: the outer ring
            // uses the primary color and the inner ring the dark green.
            applyStyleWithBadge(subscriptionType);
            outerBorder.setBackgroundResource(R.drawable.outer_border_ambassador);
            outerBorder.setBackgroundTintList(ColorStateList.valueOf(getOuterBorderColor(subscriptionType)));

            theCrown.setImageTintList(ColorStateList.valueOf(getOuterBorderColor(subscriptionType)));
        } else {
            // With a gradient ring, no tint is set here, so any tint that applyStyleWithBadge
            // applied earlier stays on the ring.
            outerBorder.setBackgroundResource(borderWithGradient ? R.drawable.ring_with_gradient : R.drawable.solid_circle);
            if (!borderWithGradient) {
                outerBorder.setBackgroundTintList(ColorStateList.valueOf(getOuterBorderColor(subscriptionType)));
            }
        }
    }

    /**
     * FREE look: the inner ring is always hidden, and borderWithGradient chooses between a bare
     * ring and no ring.
     */
    private void applyStyle() {
        innerBorder.setVisibility(View.GONE);
        if (borderWithGradient) {
            applyBorderedStyle();
        } else {
            applyBaseStyle();
        }
    }

    /**
     * Both rings are visible and tinted by tier. The avatar shrinks to userAvatarSize and is inset
     * by userAvatarMargin, and the inner ring is inset by innerBorderMargin.
     */
    private void applyStyleWithBadge(SubscriptionType subscriptionType) {
        outerBorder.setVisibility(View.VISIBLE);
        innerBorder.setVisibility(View.VISIBLE);

        outerBorder.setBackgroundTintList(ColorStateList.valueOf(getOuterBorderColor(subscriptionType)));
        innerBorder.setBackgroundTintList(ColorStateList.valueOf(getInnerBorderColor(subscriptionType)));

        outerBorder.getLayoutParams().width = outerBorderSize;
        outerBorder.getLayoutParams().height = outerBorderSize;
        innerBorder.getLayoutParams().width = innerBorderSize;
        innerBorder.getLayoutParams().height = innerBorderSize;
        userImage.getLayoutParams().width = userAvatarSize;
        userImage.getLayoutParams().height = userAvatarSize;
        ((MarginLayoutParams) innerBorder.getLayoutParams()).topMargin = innerBorderMargin;
        ((MarginLayoutParams) innerBorder.getLayoutParams()).leftMargin = innerBorderMargin;
        ((MarginLayoutParams) userImage.getLayoutParams()).topMargin = userAvatarMargin;
        ((MarginLayoutParams) userImage.getLayoutParams()).leftMargin = userAvatarMargin;
    }

    /**
     * The tint is cleared so the gradient drawable shows its own colors. The image takes the inner
     * ring's size and margin, as in 42 dp inset by 2 dp within 46 dp.
     */
    private void applyBorderedStyle() {
        outerBorder.setVisibility(View.VISIBLE);
        outerBorder.setBackgroundResource(R.drawable.ring_with_gradient);
        outerBorder.setBackgroundTintList(null);
        outerBorder.getLayoutParams().width = outerBorderSize;
        outerBorder.getLayoutParams().height = outerBorderSize;
        userImage.getLayoutParams().width = innerBorderSize;
        userImage.getLayoutParams().height = innerBorderSize;
        ((MarginLayoutParams) userImage.getLayoutParams()).topMargin = innerBorderMargin;
        ((MarginLayoutParams) userImage.getLayoutParams()).leftMargin = innerBorderMargin;
    }

    /**
     * With no ring, the image fills the outer ring's full size at zero offset.
     */
    private void applyBaseStyle() {
        outerBorder.setVisibility(View.GONE);
        userImage.getLayoutParams().width = outerBorderSize;
        userImage.getLayoutParams().height = outerBorderSize;
        ((MarginLayoutParams) userImage.getLayoutParams()).topMargin = 0;
        ((MarginLayoutParams) userImage.getLayoutParams()).leftMargin = 0;
    }

    /**
     * FREE falls into the default branch, so only PREMIUM differs from the dark green.
     */
    private int getInnerBorderColor(SubscriptionType type) {
        switch (type) {
            case ADVANCED:
            case PRO:
                return getResources().getColor(R.color.color_green_dark);
            case PREMIUM:
                return getResources().getColor(R.color.colorLightest);
            default:
                return getResources().getColor(R.color.color_green_dark);
        }
    }

    /**
     * FREE and ADVANCED both resolve to the primary color.
     */
    private int getOuterBorderColor(SubscriptionType type) {
        switch (type) {
            case PRO:
                return getResources().getColor(R.color.color_yellow_dark_avatar);
            case PREMIUM:
                return getResources().getColor(R.color.color_pink);
            case ADVANCED:
                return getResources().getColor(R.color.primary_color);
            default:
                return getResources().getColor(R.color.primary_color);
        }
    }

    /**
     * The tint goes to the badge's border image only, not its fill.
     */
    public void setBadgeBorderColor(int colorTint) {
        subscriptionTypeBadge.setBorderColor(colorTint);
    }

    /**
     * This resets the picture to the same drawable the Glide placeholder uses.
     */
    public void clearImage() {
            userImage.setImageResource(R.drawable.default_user_image);
            invalidate();
    }
}
