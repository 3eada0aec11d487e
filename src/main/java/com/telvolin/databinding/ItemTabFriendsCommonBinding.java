/*
 * Declares the binding for the common friend-row layout. It holds ten view references that are
 * located when the layout is inflated or bound. It also declares eight nullable bindable values:
 * ambassador flag, country, avatar URL, name, subscription type, follow visual state, games and
 * average. A concrete subclass stores these values and pushes them into the views. Callers get an
 * instance from an inflate or bind factory, and every factory resolves to
 * R.layout.item_tab_friends_common. They then call the abstract setters. The getters only return
 * the last stored value. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.telvolin.widgets.SubscriptionType;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The view fields are final and set once in the constructor, so a binding instance stays tied to
 * the single view tree it was created for.
 */
public abstract class ItemTabFriendsCommonBinding extends ViewDataBinding {
    @NonNull
    public final View bottomEndBkg;

    @NonNull
    public final View bottomStartBkg;

    @NonNull
    public final RoundedImageView countryFlag;

    @NonNull
    public final TextView gameValue;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final View topEndBkg;

    @NonNull
    public final View topStartBkg;

    /**
     * Receives the avatar URL, subscription type and ambassador flag together in the concrete
     * binding, rather than one value at a time.
     */
    @NonNull
    public final SubscriptionAwareUserAvatarView userAvatar;

    /**
     * Boxed so it can be null; the concrete binding renders a null flag the same as false.
     */
    @Bindable
    protected Boolean mIsAmbassador;

    @Bindable
    protected String mCountry;

    @Bindable
    protected String mAvatarUrl;

    @Bindable
    protected String mName;

    @Bindable
    protected SubscriptionType mSubscriptionType;

    @Bindable
    protected FollowVisualState mFollowVisualState;

    @Bindable
    protected String mGames;

    @Bindable
    protected String mAverage;

    /**
     * Only stores views that the subclass has already located; _localFieldCount goes to
     * ViewDataBinding, and the concrete class passes 0 because it watches no observable fields.
     */
    protected ItemTabFriendsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomEndBkg, View bottomStartBkg, RoundedImageView countryFlag, TextView gameValue,
        Guideline guideline, ConstraintLayout itemContainer, TextView name, View topEndBkg,
        View topStartBkg, SubscriptionAwareUserAvatarView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomEndBkg = bottomEndBkg;
        this.bottomStartBkg = bottomStartBkg;
        this.countryFlag = countryFlag;
        this.gameValue = gameValue;
        this.guideline = guideline;
        this.itemContainer = itemContainer;
        this.name = name;
        this.topEndBkg = topEndBkg;
        this.topStartBkg = topStartBkg;
        this.userAvatar = userAvatar;
    }

    public abstract void setIsAmbassador(@Nullable Boolean isAmbassador);

    /**
     * Returns the field as last written by setIsAmbassador, possibly null; nothing is read back
     * from the views.
     */
    public Boolean getIsAmbassador() {
        return mIsAmbassador;
    }

    public abstract void setCountry(@Nullable String country);

    public String getCountry() {
        return mCountry;
    }

    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public abstract void setName(@Nullable String name);

    public String getName() {
        return mName;
    }

    public abstract void setSubscriptionType(@Nullable SubscriptionType subscriptionType);

    public SubscriptionType getSubscriptionType() {
        return mSubscriptionType;
    }

    /**
     * Declared like the other setters, but the concrete common binding has no view update for this
     * value.
     */
    public abstract void setFollowVisualState(@Nullable FollowVisualState followVisualState);

    public FollowVisualState getFollowVisualState() {
        return mFollowVisualState;
    }

    public abstract void setGames(@Nullable String games);

    public String getGames() {
        return mGames;
    }

    public abstract void setAverage(@Nullable String average);

    public String getAverage() {
        return mAverage;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ItemTabFriendsCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabFriendsCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTabFriendsCommonBinding>inflateInternal(inflater, R.layout.item_tab_friends_common, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemTabFriendsCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabFriendsCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTabFriendsCommonBinding>inflateInternal(inflater, R.layout.item_tab_friends_common, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemTabFriendsCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabFriendsCommonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the view holding item_tab_friends_common; a view from another layout
        // does not yield this binding type.
        return (ItemTabFriendsCommonBinding)bind(component, view, R.layout.item_tab_friends_common);
    }
}
