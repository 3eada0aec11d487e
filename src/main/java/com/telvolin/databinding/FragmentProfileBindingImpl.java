/*
 * Connects the profile screen's layout to three nullable Boolean flags: whether a filter is
 * active, whether the bottom action bar shows, and whether the filtering error shows. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views tied to them: the
 * bottom actions container's visibility, the filter button's background and icon, and the
 * filtering error container's visibility. Bit 0x8 forces all three updates, and the constructor
 * sets it so the first pass applies every value.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telvolin.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * sIncludes is null, so mapBindings gets no included-layout table. The constructor itself
     * wraps the message bar and loading section views with their bind methods.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array. Slots 0 to 5, 8 and
        // 10 have no entry here; 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_bar, 6);
        sViewsWithIds.put(R.id.arsenal_message_bar, 7);
        sViewsWithIds.put(R.id.friends_message_bar, 9);
        sViewsWithIds.put(R.id.profileBgImage, 11);
        sViewsWithIds.put(R.id.tabsContent, 12);
        sViewsWithIds.put(R.id.profileAppBarLayout, 13);
        sViewsWithIds.put(R.id.settingsAction, 14);
        sViewsWithIds.put(R.id.userProfileInfoContainer, 15);
        sViewsWithIds.put(R.id.profileScrim, 16);
        sViewsWithIds.put(R.id.background, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.filters_container, 19);
        sViewsWithIds.put(R.id.filterIcon, 20);
        sViewsWithIds.put(R.id.filterText, 21);
        sViewsWithIds.put(R.id.filter_button_below_tabs, 22);
        sViewsWithIds.put(R.id.filter_button_icon, 23);
        sViewsWithIds.put(R.id.filter_button_text, 24);
        sViewsWithIds.put(R.id.weird_needed_view_so_that_background_matches_parent_height, 25);
        sViewsWithIds.put(R.id.bd_gradient, 26);
        sViewsWithIds.put(R.id.compare_button, 27);
        sViewsWithIds.put(R.id.share_button, 28);
        sViewsWithIds.put(R.id.add_to_arsenal_button, 29);
        sViewsWithIds.put(R.id.limitedGamesTooltip, 30);
        sViewsWithIds.put(R.id.closeIcon, 31);
        sViewsWithIds.put(R.id.closeFilteringErrorButton, 32);
    }
    // included layouts
    @Nullable
    private final com.telvolin.databinding.MessageContainerBarBinding mboundView4;
    /**
     * Holds the loading section binding built from slot 10, or null when the layout has no view
     * there. Like mboundView4 from slot 8, it is set once in the constructor.
     */
    @Nullable
    private final com.telvolin.databinding.LoadingAnimationSectionBinding mboundView41;

    /**
     * mapBindings walks the root's view tree and fills an array of 33 slots, indices 0 to 32. The
     * private constructor casts those slots into typed fields; a slot stays null when its view is
     * absent.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the superclass in the order its constructor declares them, with a local
     * field count of 0 since nothing observable is tracked. Message bar slots 7, 9 and 6 are
     * wrapped with MessageContainerBarBinding.bind only when the view exists, so a missing bar
     * gives a null binding instead of a bind on null.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (bindings[7] != null) ? com.telvolin.databinding.MessageContainerBarBinding.bind((android.view.View) bindings[7]) : null
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[27]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[9] != null) ? com.telvolin.databinding.MessageContainerBarBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (bindings[6] != null) ? com.telvolin.databinding.MessageContainerBarBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[25]
            );
        // Clears the tags on the views that carry bound expressions and on the root container.
        // This runs after super because super assigns these fields.
        this.bottomActionsContainer.setTag(null);
        this.bottomActionsContainerForArsenal.setTag(null);
        this.bottomActionsContainerForFriends.setTag(null);
        this.filterButton.setTag(null);
        this.filteringErrorContainer.setTag(null);
        this.fragmentUserProfile.setTag(null);
        this.mboundView4 = (bindings[8] != null) ? com.telvolin.databinding.MessageContainerBarBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView41 = (bindings[10] != null) ? com.telvolin.databinding.LoadingAnimationSectionBinding.bind((android.view.View) bindings[10]) : null;
        // invalidateAll replaces the all-ones initial mask with 0x8. The first executeBindings
        // therefore applies every view update even if no setter was called, reading each Boolean
        // as false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setHasFilter((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setShowBottomActionBar((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setShowFilteringError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasFilter(@Nullable java.lang.Boolean HasFilter) {
        this.mHasFilter = HasFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowBottomActionBar(@Nullable java.lang.Boolean ShowBottomActionBar) {
        this.mShowBottomActionBar = ShowBottomActionBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setShowFilteringError(@Nullable java.lang.Boolean ShowFilteringError) {
        this.mShowFilteringError = ShowFilteringError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    // The layout binds neither section; BR names no id for them, so they are set through their setters only.
    @Override
    public void setSectionStatistics(@Nullable com.telvolin.view.profile.statistics.UserStatisticsViewModel SectionStatistics) {
        // Only stores the value. No bit is marked and no rebind is requested, so no view changes
        // because of this call.
        this.mSectionStatistics = SectionStatistics;
    }
    @Override
    public void setSectionUserInformation(@Nullable com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel SectionUserInformation) {
        this.mSectionUserInformation = SectionUserInformation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. A value set in between is applied now
        // and again on the following pass.
        java.lang.Boolean hasFilter = mHasFilter;
        java.lang.Boolean showBottomActionBar = mShowBottomActionBar;
        java.lang.Boolean showFilteringError = mShowFilteringError;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBottomActionBar = false;
        int showBottomActionBarViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasFilter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFilteringError = false;
        int showFilteringErrorViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFilterButtonContextIcIcMyProfileFilterGreenIcIcMyProfileFilterWhite = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFilterButtonContextDrawableMyProfileButtonBackgroundDrawableMyProfileOutlinedButtonBackground = null;

        // 0xa is 0x2 | 0x8. safeUnbox turns null into false, so a null or false
        // showBottomActionBar gives 4 (View.INVISIBLE), and the container keeps its space. true
        // gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0xaL) != 0) {



                    // read ShowBottomActionBar
                    androidxDatabindingViewDataBindingSafeUnboxShowBottomActionBar = androidx.databinding.ViewDataBinding.safeUnbox(showBottomActionBar);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowBottomActionBar) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ShowBottomActionBar ? View.VISIBLE : View.INVISIBLE
                    showBottomActionBarViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowBottomActionBar) ? (0) : (4));
        }
        // 0xc is 0x4 | 0x8. A false or null showFilteringError gives 8 (View.GONE), so the error
        // container takes no space, unlike the bottom bar's INVISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read ShowFilteringError
                    androidxDatabindingViewDataBindingSafeUnboxShowFilteringError = androidx.databinding.ViewDataBinding.safeUnbox(showFilteringError);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowFilteringError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ShowFilteringError ? View.VISIBLE : View.GONE
                    showFilteringErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowFilteringError) ? (0) : (8));
        }
        // 0x9 is 0x1 | 0x8, and one HasFilter value picks both drawables, so the icon and
        // background always change together. Example: setHasFilter(true) leaves mask 0x1. That
        // passes only this test, since 0x1 & 0xa and 0x1 & 0xc are 0, and the button gets the
        // white icon on the filled background.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read HasFilter
                    androidxDatabindingViewDataBindingSafeUnboxHasFilter = androidx.databinding.ViewDataBinding.safeUnbox(hasFilter);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasFilter) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Both drawables load through AppCompatResources with the filter button's own
                // context. A false or null HasFilter selects the green icon and the outlined
                // background.
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasFilter) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read HasFilter ? @drawable/ic_profile_filter_white : @drawable/ic_profile_filter_green
                    androidxAppcompatContentResResourcesGetDrawableFilterButtonContextIcIcMyProfileFilterGreenIcIcMyProfileFilterWhite = androidxDatabindingViewDataBindingSafeUnboxHasFilter ? AppCompatResources.getDrawable(filterButton.getContext(), com.telvolin.R.drawable.ic_profile_filter_white) : AppCompatResources.getDrawable(filterButton.getContext(), com.telvolin.R.drawable.ic_profile_filter_green);
                    // read HasFilter ? @drawable/my_profile_button_background : @drawable/my_profile_outlined_button_background
                    androidxAppcompatContentResResourcesGetDrawableFilterButtonContextDrawableMyProfileButtonBackgroundDrawableMyProfileOutlinedButtonBackground = androidxDatabindingViewDataBindingSafeUnboxHasFilter ? AppCompatResources.getDrawable(filterButton.getContext(), com.telvolin.R.drawable.my_profile_button_background) : AppCompatResources.getDrawable(filterButton.getContext(), com.telvolin.R.drawable.my_profile_outlined_button_background);
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value. A skipped block therefore never writes the local default 0 or null
        // to a view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bottomActionsContainer.setVisibility(showBottomActionBarViewVISIBLEViewINVISIBLE);
        }
        // The background is set first, then the icon through setImageDrawable; both come from the
        // 0x9 block above.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterButton, androidxAppcompatContentResResourcesGetDrawableFilterButtonContextDrawableMyProfileButtonBackgroundDrawableMyProfileOutlinedButtonBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterButton, androidxAppcompatContentResResourcesGetDrawableFilterButtonContextIcIcMyProfileFilterGreenIcIcMyProfileFilterWhite);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.filteringErrorContainer.setVisibility(showFilteringErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 hasFilter, 0x2 showBottomActionBar, 0x4 showFilteringError, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
