/*
 * Binds a filter bottom sheet layout to three inputs: a UI state, a navigation state and a
 * calendar title string. It turns their boolean getters into view visibilities and chooses the
 * title text. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Three included layouts are held as child bindings, and invalidation, pending checks,
 * lifecycle owner and execution are passed on to each of them. Bits 0x1, 0x2 and 0x4 track the
 * children, 0x8, 0x10 and 0x20 the three variables, and 0x40 a full rebind.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class BottomSheetFiltersBindingImpl extends BottomSheetFiltersBinding  {

    /**
     * Lists the layouts pulled in by include tags. For each host slot (6, 9, 11) it gives the
     * layout name, the slot its child binding takes in the bindings array (18, 19, 20) and its
     * layout resource. The capacity 26 matches the size of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(6, 
            new String[] {"fragment_element_selected"},
            new int[] {18},
            new int[] {com.telvolin.R.layout.fragment_element_selected});
        sIncludes.setIncludes(9, 
            new String[] {"section_editable_horizontal_list"},
            new int[] {19},
            new int[] {com.telvolin.R.layout.section_editable_horizontal_list});
        sIncludes.setIncludes(11, 
            new String[] {"section_editable_horizontal_list"},
            new int[] {20},
            new int[] {com.telvolin.R.layout.section_editable_horizontal_list});
        // Views that carry an id but no binding expression are mapped to bindings slots 21 to 25
        // so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_bowling_center, 21);
        sViewsWithIds.put(R.id.bcSubtitle, 22);
        sViewsWithIds.put(R.id.bowling_center_select_button, 23);
        sViewsWithIds.put(R.id.bowling_center_reset_button, 24);
        sViewsWithIds.put(R.id.segmentTabLayout, 25);
    }
    /**
     * Bindings slot 0, the root; its min height follows the loading flag in executeBindings.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 6, which hosts the bowling center include; it is hidden while loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    /**
     * Slot 7; it is hidden while loading.
     */
    @NonNull
    private final android.view.View separatorView;

    /**
     * Walks the view tree once with mapBindings, producing a 26-slot array of views and included
     * bindings that the private constructor then casts into fields.
     */
    public BottomSheetFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomSheetFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[15]
            , (com.telvolin.databinding.SectionEditableHorizontalListBinding) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.telvolin.databinding.FragmentElementSelectedBinding) bindings[18]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.date_picker.DatePickerView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (com.telvolin.databinding.SectionEditableHorizontalListBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Each bound view's tag is reset to null once the view has been found. Included bindings
        // are linked to this one with setContainedBinding instead.
        this.applyFiltersButton.setTag(null);
        setContainedBinding(this.arsenalFilterSection);
        this.arsenalFilterSectionContainer.setTag(null);
        setContainedBinding(this.bowlingCenterFrame);
        this.calendar.setTag(null);
        this.imageViewBackBottomSheet.setTag(null);
        this.imageViewCloseBottomSheet.setTag(null);
        this.lottieAnimationView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.constraintContainer.setTag(null);
        this.separatorView = (android.view.View) bindings[7];
        this.separatorView.setTag(null);
        this.noSubscriptionActiveLayout.setTag(null);
        this.pager.setTag(null);
        this.standardBottomSheet.setTag(null);
        this.tagsArsenalSeparator.setTag(null);
        setContainedBinding(this.tagsFilterSection);
        this.tagsFilterSectionContainer.setTag(null);
        this.textViewFilterTitle.setTag(null);
        this.topBarContainer.setTag(null);
        this.view10.setTag(null);
        this.view11.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every input, including the
        // fixed section titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // this bit alone selects every branch and earlier bits are not needed.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full rebind also reaches the included layouts, which
        // executeBindings runs after this binding's own views.
        bowlingCenterFrame.invalidateAll();
        tagsFilterSection.invalidateAll();
        arsenalFilterSection.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three included bindings still has unapplied changes;
     * checking stops at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bowlingCenterFrame.hasPendingBindings()) {
            return true;
        }
        if (tagsFilterSection.hasPendingBindings()) {
            return true;
        }
        if (arsenalFilterSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FilterBottomSheetUiState) variable);
        }
        else if (128 == variableId) {
            setTitleFilterCalendarShow((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setNavigationState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the UI state and sets bit 0x8, which drives loading and subscription visibility and,
     * together with the calendar flag, the apply button. Null is accepted and read as not loading
     * and no active subscription.
     */
    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FilterBottomSheetUiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * Bit 0x10 affects only the title text, and only when the navigation state does not show the
     * filter view.
     */
    @Override
    public void setTitleFilterCalendarShow(@Nullable java.lang.String TitleFilterCalendarShow) {
        this.mTitleFilterCalendarShow = TitleFilterCalendarShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes calendar, back, close and standard sheet visibility, the title and the
     * apply button. A null state counts as neither filter nor calendar shown, so those four views
     * are hidden.
     */
    @Override
    public void setNavigationState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState NavigationState) {
        this.mNavigationState = NavigationState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Children receive the same owner so the included layouts observe with it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bowlingCenterFrame.setLifecycleOwner(lifecycleOwner);
        tagsFilterSection.setLifecycleOwner(lifecycleOwner);
        arsenalFilterSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids 0, 1 and 2 to the bowling center, tags and arsenal child bindings; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBowlingCenterFrame((com.telvolin.databinding.FragmentElementSelectedBinding) object, fieldId);
            case 1 :
                return onChangeTagsFilterSection((com.telvolin.databinding.SectionEditableHorizontalListBinding) object, fieldId);
            case 2 :
                return onChangeArsenalFilterSection((com.telvolin.databinding.SectionEditableHorizontalListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. No mask in executeBindings tests that bit; it
     * only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeBowlingCenterFrame(com.telvolin.databinding.FragmentElementSelectedBinding BowlingCenterFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the bowling center handler, using bit 0x2.
     */
    private boolean onChangeTagsFilterSection(com.telvolin.databinding.SectionEditableHorizontalListBinding TagsFilterSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern again, using bit 0x4.
     */
    private boolean onChangeArsenalFilterSection(com.telvolin.databinding.SectionEditableHorizontalListBinding ArsenalFilterSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in four steps: snapshot and clear the flags, read the three inputs once into locals,
     * derive values only for branches whose mask meets the snapshot, then write to views and run
     * the child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every view in this pass sees the same values even if a setter
        // replaces them meanwhile.
        com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FilterBottomSheetUiState uiState = mUiState;
        java.lang.String titleFilterCalendarShow = mTitleFilterCalendarShow;
        com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState navigationState = mNavigationState;

        boolean uiStateGetIsLoading = false;
        boolean uiStateHasSubscriptionActive = false;
        int uiStateGetIsLoadingViewVISIBLEViewGONE = 0;
        int uiStateGetIsLoadingViewGONEViewVISIBLE = 0;
        int uiStateHasSubscriptionActiveViewGONEViewVISIBLE = 0;
        int uiStateHasSubscriptionActiveViewVISIBLEViewGONE = 0;
        boolean navigationStateShowFilter = false;
        int navigationStateShowFilterViewVISIBLEViewGONE = 0;
        boolean navigationStateShowCalendar = false;
        int navigationStateShowCalendarViewVISIBLEViewGONE = 0;
        boolean navigationStateShowCalendarBooleanTrueUiStateGetIsLoading = false;
        int navigationStateShowCalendarBooleanTrueUiStateGetIsLoadingViewGONEViewVISIBLE = 0;
        java.lang.String navigationStateShowFilterTextViewFilterTitleAndroidStringBottomSheetFilterTitleFilterCalendarShow = null;

        // 0x48 is the UI state bit plus the full-rebind bit. With a null uiState both getters stay
        // false: the spinner is hidden, the content shown, the no-subscription layout shown and
        // the pager hidden.
        if ((dirtyFlags & 0x48L) != 0) {

                if (uiState != null) {
                    // read uiState.isLoading()
                    uiStateGetIsLoading = uiState.isLoading();
                    // read uiState.hasSubscriptionActive()
                    uiStateHasSubscriptionActive = uiState.hasSubscriptionActive();
                }
            if((dirtyFlags & 0x48L) != 0) {
                // These higher bits only record which branch was taken in this pass. They live in
                // the local dirtyFlags and are never written back to mDirtyFlags.
                if(uiStateGetIsLoading) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(uiStateHasSubscriptionActive) {
                        dirtyFlags |= 0x10100L;
                }
                else {
                        dirtyFlags |= 0x8080L;
                }
            }

                // read uiState.isLoading() ? View.VISIBLE : View.GONE
                uiStateGetIsLoadingViewVISIBLEViewGONE = ((uiStateGetIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isLoading() ? View.GONE : View.VISIBLE
                uiStateGetIsLoadingViewGONEViewVISIBLE = ((uiStateGetIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read uiState.hasSubscriptionActive() ? View.GONE : View.VISIBLE
                uiStateHasSubscriptionActiveViewGONEViewVISIBLE = ((uiStateHasSubscriptionActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read uiState.hasSubscriptionActive() ? View.VISIBLE : View.GONE
                uiStateHasSubscriptionActiveViewVISIBLEViewGONE = ((uiStateHasSubscriptionActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x78 covers any variable change or a full rebind; the nested masks then decide which
        // navigation getters must be read.
        if((dirtyFlags & 0x78L) != 0) {

            // showFilter is read under 0x70 because it chooses the title text, which also depends
            // on the title string bit 0x10.
            if((dirtyFlags & 0x70L) != 0) {

                    if (navigationState != null) {
                        // read navigationState.showFilter()
                        navigationStateShowFilter = navigationState.showFilter();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(navigationStateShowFilter) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(navigationStateShowFilter) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The close button and standard sheet depend on the navigation state alone, so
                // their visibility is computed only under 0x60.
                if((dirtyFlags & 0x60L) != 0) {

                        // read navigationState.showFilter() ? View.VISIBLE : View.GONE
                        navigationStateShowFilterViewVISIBLEViewGONE = ((navigationStateShowFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // showCalendar is read under 0x68 because the apply button depends on it together with
            // the UI state.
            if((dirtyFlags & 0x68L) != 0) {

                    if (navigationState != null) {
                        // read navigationState.showCalendar()
                        navigationStateShowCalendar = navigationState.showCalendar();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(navigationStateShowCalendar) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(navigationStateShowCalendar) {
                            // Bit 0x200000 means the calendar is not shown, the only case in which
                            // the apply button needs the loading flag.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {

                        // read navigationState.showCalendar() ? View.VISIBLE : View.GONE
                        navigationStateShowCalendarViewVISIBLEViewGONE = ((navigationStateShowCalendar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // isLoading is read again because a pass that set only the navigation bit skipped the 0x48
        // block, which left uiStateGetIsLoading false. Example: navigation changes to calendar
        // hidden while the stored UI state is loading; the snapshot is 0x20, 0x200000 is set,
        // isLoading reads true and the apply button becomes GONE.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read uiState.isLoading()
                uiStateGetIsLoading = ((uiState) != null) ? uiState.isLoading() : false;

            if((dirtyFlags & 0x48L) != 0) {
                if(uiStateGetIsLoading) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }
        }
        // Example: with showFilter true the title is the bottom_sheet_filter string. With false,
        // or a null navigation state, it is titleFilterCalendarShow, which may be null.
        if ((dirtyFlags & 0x70L) != 0) {

                // read navigationState.showFilter() ? @string/bottom_sheet_filter : titleFilterCalendarShow
                navigationStateShowFilterTextViewFilterTitleAndroidStringBottomSheetFilterTitleFilterCalendarShow = ((navigationStateShowFilter) ? (textViewFilterTitle.getResources().getString(R.string.bottom_sheet_filter)) : (titleFilterCalendarShow));
        }
        // The apply button shows only when the calendar is hidden and nothing is loading. When the
        // calendar is shown the result is true without using isLoading.
        if ((dirtyFlags & 0x68L) != 0) {

                // read navigationState.showCalendar() ? true : uiState.isLoading()
                navigationStateShowCalendarBooleanTrueUiStateGetIsLoading = ((navigationStateShowCalendar) ? (true) : (uiStateGetIsLoading));
            if((dirtyFlags & 0x68L) != 0) {
                if(navigationStateShowCalendarBooleanTrueUiStateGetIsLoading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read (navigationState.showCalendar() ? true : uiState.isLoading()) ? View.GONE : View.VISIBLE
                navigationStateShowCalendarBooleanTrueUiStateGetIsLoadingViewGONEViewVISIBLE = ((navigationStateShowCalendarBooleanTrueUiStateGetIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.applyFiltersButton.setVisibility(navigationStateShowCalendarBooleanTrueUiStateGetIsLoadingViewGONEViewVISIBLE);
        }
        // Section titles and subtitles are fixed resource strings, so they are set only on a full
        // rebind (bit 0x40), not on each variable change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.arsenalFilterSection.setSubtitle(getRoot().getResources().getString(R.string.game_filter_arsenal_description));
            this.arsenalFilterSection.setTitle(getRoot().getResources().getString(R.string.profile_arsenal_tab));
            this.tagsFilterSection.setSubtitle(getRoot().getResources().getString(R.string.game_filter_tag_description));
            this.tagsFilterSection.setTitle(getRoot().getResources().getString(R.string.profile_arsenal_tags_title));
        }
        // While loading, the spinner shows and the filter sections, separators, title and top bar
        // are hidden. Subscription status separately swaps the pager for the no-subscription
        // layout.
        if ((dirtyFlags & 0x48L) != 0) {

            this.arsenalFilterSectionContainer.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.lottieAnimationView.setVisibility(uiStateGetIsLoadingViewVISIBLEViewGONE);
            // The scroll view's min height follows the loading flag through an adapter in
            // BindingAdapters.
            com.telvolin.widgets.util.BindingAdapters.setMinHeightWhenLoading(this.scrollView, uiStateGetIsLoading);
            this.constraintContainer.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.separatorView.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.noSubscriptionActiveLayout.setVisibility(uiStateHasSubscriptionActiveViewGONEViewVISIBLE);
            this.pager.setVisibility(uiStateHasSubscriptionActiveViewVISIBLEViewGONE);
            this.tagsArsenalSeparator.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.tagsFilterSectionContainer.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.textViewFilterTitle.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.topBarContainer.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.view10.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
            this.view11.setVisibility(uiStateGetIsLoadingViewGONEViewVISIBLE);
        }
        // The calendar and back button follow showCalendar; the close button and standard sheet
        // follow showFilter.
        if ((dirtyFlags & 0x60L) != 0) {

            this.calendar.setVisibility(navigationStateShowCalendarViewVISIBLEViewGONE);
            this.imageViewBackBottomSheet.setVisibility(navigationStateShowCalendarViewVISIBLEViewGONE);
            this.imageViewCloseBottomSheet.setVisibility(navigationStateShowFilterViewVISIBLEViewGONE);
            this.standardBottomSheet.setVisibility(navigationStateShowFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFilterTitle, navigationStateShowFilterTextViewFilterTitleAndroidStringBottomSheetFilterTitleFilterCalendarShow);
        }
        // Child bindings run after this binding's views on every pass, whatever the flags.
        executeBindingsOn(bowlingCenterFrame);
        executeBindingsOn(tagsFilterSection);
        executeBindingsOn(arsenalFilterSection);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40, so
     * hasPendingBindings reports true from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
