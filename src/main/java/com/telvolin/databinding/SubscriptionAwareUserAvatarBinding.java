/*
 * Binds the subscription_aware_user_avatar layout with view binding: a LinearLayout root plus
 * seven child views found by id. Both inflate overloads inflate without attaching, add the result
 * to the parent only on request, and then call bind. bind looks up each child in a fixed order and
 * builds the binding only when all are present. If a lookup returns null, bind throws a
 * NullPointerException naming that id's resource name. container is the root view itself, not a
 * separate child.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.SubscriptionTypeBadge;

public final class SubscriptionAwareUserAvatarBinding implements ViewBinding {
    /**
     * Same object as container, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind casts the root view and stores it here.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View innerBorder;

    @NonNull
    public final View outerBorder;

    @NonNull
    public final FrameLayout subscribeAwareUserAvatarFrame;

    /**
     * Lookup result is cast to this widget type, so a view with this id of another class fails
     * with ClassCastException.
     */
    @NonNull
    public final SubscriptionTypeBadge subscriptionTypeIcon;

    @NonNull
    public final ImageView theCrown;

    @NonNull
    public final FrameLayout theCrownContainer;

    @NonNull
    public final ImageView userImage;

    private SubscriptionAwareUserAvatarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull View innerBorder, @NonNull View outerBorder,
            @NonNull FrameLayout subscribeAwareUserAvatarFrame,
            @NonNull SubscriptionTypeBadge subscriptionTypeIcon, @NonNull ImageView theCrown,
            @NonNull FrameLayout theCrownContainer, @NonNull ImageView userImage) {
        this.rootView = rootView;
        this.container = container;
        this.innerBorder = innerBorder;
        this.outerBorder = outerBorder;
        this.subscribeAwareUserAvatarFrame = subscribeAwareUserAvatarFrame;
        this.subscriptionTypeIcon = subscriptionTypeIcon;
        this.theCrown = theCrown;
        this.theCrownContainer = theCrownContainer;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionAwareUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root has no parent and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionAwareUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the avatar root itself rather
        // than the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.subscription_aware_user_avatar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionAwareUserAvatarBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException first.
        LinearLayout container = (LinearLayout) rootView;

        // On the first missing child view, leave the block with its id for the error message.
        int id;
        missingId: {
            // Order decides the message: if inner_border and user_image are both absent, the
            // exception names inner_border.
            id = R.id.inner_border;
            View innerBorder = ViewBindings.findChildViewById(rootView, id);
            if (innerBorder == null) {
                break missingId;
            }

            id = R.id.outer_border;
            View outerBorder = ViewBindings.findChildViewById(rootView, id);
            if (outerBorder == null) {
                break missingId;
            }

            id = R.id.subscribe_aware_user_avatar_frame;
            FrameLayout subscribeAwareUserAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (subscribeAwareUserAvatarFrame == null) {
                break missingId;
            }

            id = R.id.subscription_type_icon;
            SubscriptionTypeBadge subscriptionTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTypeIcon == null) {
                break missingId;
            }

            id = R.id.the_crown;
            ImageView theCrown = ViewBindings.findChildViewById(rootView, id);
            if (theCrown == null) {
                break missingId;
            }

            id = R.id.the_crown_container;
            FrameLayout theCrownContainer = ViewBindings.findChildViewById(rootView, id);
            if (theCrownContainer == null) {
                break missingId;
            }

            id = R.id.user_image;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new SubscriptionAwareUserAvatarBinding((LinearLayout) rootView, container,
                    innerBorder, outerBorder, subscribeAwareUserAvatarFrame, subscriptionTypeIcon,
                    theCrown, theCrownContainer, userImage);
        }
        // id still holds the value from the failed lookup, and getResourceName gives it in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
