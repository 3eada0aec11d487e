/*
 * Declares the view references and bindable state for the fragment_friends_tab_in_home layout,
 * leaving how state reaches the views to a subclass. A subclass constructor passes every view in,
 * and the final public fields then expose them to callers. setUiState and setHeaderUiState are
 * abstract, while the getters return the protected fields directly. The static inflate and bind
 * methods create or attach a binding, with the shorter overloads filling in the default component
 * from DataBindingUtil.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentFriendsTabInHomeBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView backArrowIcon;
    @NonNull
    public final android.widget.ImageView clearSearchButton;
    @NonNull
    public final android.widget.ImageView closeErrorButton;
    @NonNull
    public final android.widget.Button followFriendsButton;
    @NonNull
    public final android.widget.FrameLayout headerInfoContainer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingData;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.LinearLayout searchFrame;
    @NonNull
    public final android.widget.EditText searchFriendsTextInput;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView searchUserIcon;
    @NonNull
    public final android.widget.FrameLayout snackBarLikeErrorContainer;
    @NonNull
    public final android.widget.TextView snackBarLikeErrorText;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.FrameLayout unfollowingInProgress;
    @Bindable
    protected com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabUiState mUiState;
    /**
     * Same role as mUiState, for the search header's visual state.
     */
    @Bindable
    protected com.telvolin.view.home.tabs.friends.FriendsTabFragment.SearchHeaderVisualState mHeaderUiState;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments are stored as given, without checks.
     */
    protected FragmentFriendsTabInHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backArrowIcon
            , android.widget.ImageView clearSearchButton
            , android.widget.ImageView closeErrorButton
            , android.widget.Button followFriendsButton
            , android.widget.FrameLayout headerInfoContainer
            , com.airbnb.lottie.LottieAnimationView loadingData
            , com.airbnb.lottie.LottieAnimationView lottieAnimationView
            , androidx.core.widget.NestedScrollView nestedScrollView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.Button retryButton
            , android.widget.LinearLayout searchFrame
            , android.widget.EditText searchFriendsTextInput
            , android.widget.ImageView searchIcon
            , android.widget.ImageView searchUserIcon
            , android.widget.FrameLayout snackBarLikeErrorContainer
            , android.widget.TextView snackBarLikeErrorText
            , android.widget.TextView subtitle
            , android.widget.FrameLayout unfollowingInProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrowIcon = backArrowIcon;
        this.clearSearchButton = clearSearchButton;
        this.closeErrorButton = closeErrorButton;
        this.followFriendsButton = followFriendsButton;
        this.headerInfoContainer = headerInfoContainer;
        this.loadingData = loadingData;
        this.lottieAnimationView = lottieAnimationView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.searchFrame = searchFrame;
        this.searchFriendsTextInput = searchFriendsTextInput;
        this.searchIcon = searchIcon;
        this.searchUserIcon = searchUserIcon;
        this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
        this.snackBarLikeErrorText = snackBarLikeErrorText;
        this.subtitle = subtitle;
        this.unfollowingInProgress = unfollowingInProgress;
    }

    /**
     * Returns the last value stored by setUiState, or null if none was stored.
     */
    public com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabUiState getUiState() {
        return mUiState;
    }

    /**
     * Implemented by the subclass, which must store the value and schedule a rebind for the views
     * to follow.
     */
    public abstract void setUiState(@Nullable com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabUiState uiState);

    public com.telvolin.view.home.tabs.friends.FriendsTabFragment.SearchHeaderVisualState getHeaderUiState() {
        return mHeaderUiState;
    }

    public abstract void setHeaderUiState(@Nullable com.telvolin.view.home.tabs.friends.FriendsTabFragment.SearchHeaderVisualState headerUiState);

    /**
     * Inflates with no parent and the default component by delegating to the two-argument
     * overload, which passes a null root and attachToRoot false.
     */
    public static FragmentFriendsTabInHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; either way root may supply
     * its layout parameters.
     */
    public static FragmentFriendsTabInHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation ends here or in the next overload; inflateInternal inflates
     * fragment_friends_tab_in_home and the result is cast to this type.
     */
    @Deprecated
    public static FragmentFriendsTabInHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFriendsTabInHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends_tab_in_home, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentFriendsTabInHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFriendsTabInHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends_tab_in_home, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentFriendsTabInHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base class can bind the view as that layout.
     */
    @Deprecated
    public static FragmentFriendsTabInHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFriendsTabInHomeBinding) bind(component, view, R.layout.fragment_friends_tab_in_home);
    }
}
