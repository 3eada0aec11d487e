/*
 * Declares the data binding for fragment_profile. It holds final references to the layout's views,
 * including three nested MessageContainerBarBinding objects for included message bars. It also
 * holds five bindable variables: three nullable Booleans and two section view models. The setters
 * are abstract and left to a subclass. Getters exist only for the three Booleans. The static
 * inflate and bind methods go through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView addToArsenalButton;

    /**
     * A nested binding for an included layout rather than a plain view; friendsMessageBar and
     * messageBar are the same type.
     */
    @NonNull
    public final MessageContainerBarBinding arsenalMessageBar;

    @NonNull
    public final View background;

    @NonNull
    public final ImageView bdGradient;

    @NonNull
    public final FrameLayout bottomActionsContainer;

    @NonNull
    public final FrameLayout bottomActionsContainerForArsenal;

    @NonNull
    public final FrameLayout bottomActionsContainerForFriends;

    @NonNull
    public final ImageView closeFilteringErrorButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RoundedShadowButton compareButton;

    @NonNull
    public final ImageButton filterButton;

    @NonNull
    public final LinearLayout filterButtonBelowTabs;

    @NonNull
    public final ImageView filterButtonIcon;

    @NonNull
    public final TextView filterButtonText;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final FrameLayout filteringErrorContainer;

    @NonNull
    public final ConstraintLayout filtersContainer;

    @NonNull
    public final CoordinatorLayout fragmentUserProfile;

    @NonNull
    public final MessageContainerBarBinding friendsMessageBar;

    @NonNull
    public final ConstraintLayout limitedGamesTooltip;

    @NonNull
    public final MessageContainerBarBinding messageBar;

    @NonNull
    public final AppBarLayout profileAppBarLayout;

    @NonNull
    public final ImageView profileBgImage;

    @NonNull
    public final View profileScrim;

    @NonNull
    public final ImageView settingsAction;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 tabsContent;

    @NonNull
    public final FrameLayout userProfileInfoContainer;

    @NonNull
    public final View weirdNeededViewSoThatBackgroundMatchesParentHeight;

    /**
     * A boxed Boolean, so it can be null, which stands for "not set" and is distinct from false;
     * the same holds for mShowFilteringError and mHasFilter.
     */
    @Bindable
    protected Boolean mShowBottomActionBar;

    @Bindable
    protected Boolean mShowFilteringError;

    @Bindable
    protected Boolean mHasFilter;

    /**
     * Has no getter in this class and can only be changed through the abstract setter.
     */
    @Bindable
    protected com.telvolin.view.profile.statistics.UserStatisticsViewModel mSectionStatistics;

    @Bindable
    protected com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel mSectionUserInformation;

    /**
     * Every view argument is stored as given. The subclass must pass them in this exact order,
     * since several neighbours share a type and a swap would not be caught at compile time.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addToArsenalButton, MessageContainerBarBinding arsenalMessageBar,
            View background, ImageView bdGradient, FrameLayout bottomActionsContainer,
            FrameLayout bottomActionsContainerForArsenal,
            FrameLayout bottomActionsContainerForFriends, ImageView closeFilteringErrorButton,
            ImageView closeIcon, RoundedShadowButton compareButton, ImageButton filterButton,
            LinearLayout filterButtonBelowTabs, ImageView filterButtonIcon,
            TextView filterButtonText, ImageView filterIcon, TextView filterText,
            FrameLayout filteringErrorContainer, ConstraintLayout filtersContainer,
            CoordinatorLayout fragmentUserProfile, MessageContainerBarBinding friendsMessageBar,
            ConstraintLayout limitedGamesTooltip, MessageContainerBarBinding messageBar,
            AppBarLayout profileAppBarLayout, ImageView profileBgImage, View profileScrim,
            ImageView settingsAction, ImageButton shareButton, TabLayout tabs,
            ViewPager2 tabsContent, FrameLayout userProfileInfoContainer,
            View weirdNeededViewSoThatBackgroundMatchesParentHeight) {
        // The superclass is set up first with the binding component, root and local field count;
        // the fields are then set from the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToArsenalButton = addToArsenalButton;
        this.arsenalMessageBar = arsenalMessageBar;
        this.background = background;
        this.bdGradient = bdGradient;
        this.bottomActionsContainer = bottomActionsContainer;
        this.bottomActionsContainerForArsenal = bottomActionsContainerForArsenal;
        this.bottomActionsContainerForFriends = bottomActionsContainerForFriends;
        this.closeFilteringErrorButton = closeFilteringErrorButton;
        this.closeIcon = closeIcon;
        this.compareButton = compareButton;
        this.filterButton = filterButton;
        this.filterButtonBelowTabs = filterButtonBelowTabs;
        this.filterButtonIcon = filterButtonIcon;
        this.filterButtonText = filterButtonText;
        this.filterIcon = filterIcon;
        this.filterText = filterText;
        this.filteringErrorContainer = filteringErrorContainer;
        this.filtersContainer = filtersContainer;
        this.fragmentUserProfile = fragmentUserProfile;
        this.friendsMessageBar = friendsMessageBar;
        this.limitedGamesTooltip = limitedGamesTooltip;
        this.messageBar = messageBar;
        this.profileAppBarLayout = profileAppBarLayout;
        this.profileBgImage = profileBgImage;
        this.profileScrim = profileScrim;
        this.settingsAction = settingsAction;
        this.shareButton = shareButton;
        this.tabs = tabs;
        this.tabsContent = tabsContent;
        this.userProfileInfoContainer = userProfileInfoContainer;
        this.weirdNeededViewSoThatBackgroundMatchesParentHeight = weirdNeededViewSoThatBackgroundMatchesParentHeight;
    }

    /**
     * Implemented by the subclass; getShowBottomActionBar returns what that implementation stores
     * in mShowBottomActionBar.
     */
    public abstract void setShowBottomActionBar(@Nullable Boolean showBottomActionBar);

    @Nullable
    public Boolean getShowBottomActionBar() {
        return mShowBottomActionBar;
    }

    public abstract void setShowFilteringError(@Nullable Boolean showFilteringError);

    @Nullable
    public Boolean getShowFilteringError() {
        return mShowFilteringError;
    }

    public abstract void setHasFilter(@Nullable Boolean hasFilter);

    /**
     * Only the subclass implementation decides how these two view models reach the views; this
     * class keeps no getters for them.
     */
    public abstract void setSectionStatistics(
            @Nullable com.telvolin.view.profile.statistics.UserStatisticsViewModel sectionStatistics);

    public abstract void setSectionUserInformation(
            @Nullable com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel sectionUserInformation);

    /**
     * Returns null until a subclass setter has stored a value.
     */
    @Nullable
    public Boolean getHasFilter() {
        return mHasFilter;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument version with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_profile, optionally attaching it to root, and
        // returns the matching binding.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for R.layout.fragment_profile on this view is of this
        // class.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
