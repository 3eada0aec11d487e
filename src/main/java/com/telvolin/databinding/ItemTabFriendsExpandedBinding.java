/*
 * Declares the binding for the expanded friend row. It nests the common row binding as commonData
 * and adds several plain views, three text views, an image view and a root ConstraintLayout. It
 * declares the same eight nullable bindable values as the common binding, each with an abstract
 * setter for a concrete subclass and a getter that returns the stored field. Instances come from
 * inflate or bind factories targeting R.layout.item_tab_friends_expanded. Overloads without a
 * component argument delegate to the deprecated overloads using
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.widgets.SubscriptionType;

public abstract class ItemTabFriendsExpandedBinding extends ViewDataBinding {
    /**
     * A separate binding object with its own fields and setters; its getters return what was set
     * on it, not what was set on this outer binding.
     */
    @NonNull
    public final ItemTabFriendsCommonBinding commonData;

    @NonNull
    public final View compareClickableArea;

    @NonNull
    public final TextView compareText;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout itemRootContainer;

    @NonNull
    public final TextView statisticsText;

    @NonNull
    public final View statsClickableArea;

    @NonNull
    public final View unfollowClickableArea;

    @NonNull
    public final TextView unfollowFriendsText;

    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * These fields belong to the outer binding and are distinct from the same-named fields inside
     * commonData.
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
     * Only stores the nested binding and views handed in by the subclass, after ViewDataBinding
     * receives the component, root and local field count.
     */
    protected ItemTabFriendsExpandedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ItemTabFriendsCommonBinding commonData, View compareClickableArea,
        TextView compareText, ImageView imageView3, ConstraintLayout itemRootContainer,
        TextView statisticsText, View statsClickableArea, View unfollowClickableArea,
        TextView unfollowFriendsText, View view0, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonData = commonData;
        this.compareClickableArea = compareClickableArea;
        this.compareText = compareText;
        this.imageView3 = imageView3;
        this.itemRootContainer = itemRootContainer;
        this.statisticsText = statisticsText;
        this.statsClickableArea = statsClickableArea;
        this.unfollowClickableArea = unfollowClickableArea;
        this.unfollowFriendsText = unfollowFriendsText;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setIsAmbassador(@Nullable Boolean isAmbassador);

    /**
     * Returns the last value given to setIsAmbassador, or null if it has not been called.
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

    public abstract void setFollowVisualState(@Nullable FollowVisualState followVisualState);

    /**
     * Returns null until setFollowVisualState has been called, since object fields start as null.
     */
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
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static ItemTabFriendsExpandedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabFriendsExpandedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged; the non-deprecated overloads always
        // supply the default component here.
        return ViewDataBinding.<ItemTabFriendsExpandedBinding>inflateInternal(inflater, R.layout.item_tab_friends_expanded, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root has no container layout parameters yet.
     */
    @NonNull
    public static ItemTabFriendsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabFriendsExpandedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTabFriendsExpandedBinding>inflateInternal(inflater, R.layout.item_tab_friends_expanded, null, false, component);
    }

    /**
     * Wraps a view that already holds the expanded layout instead of inflating a fresh one.
     */
    @NonNull
    public static ItemTabFriendsExpandedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabFriendsExpandedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the view holding item_tab_friends_expanded; a view from another
        // layout does not yield this binding type.
        return (ItemTabFriendsExpandedBinding)bind(component, view, R.layout.item_tab_friends_expanded);
    }
}
