/*
 * Binds the games filter bottom sheet to three variables and to four included layouts: a calendar
 * title string, a FiltersViewState and a GamesViewModel. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose inputs are dirty, writes them to the views and then runs the
 * four included bindings. The navigation state switches the sheet between the filter list and the
 * calendar. The view model's four LiveData flags decide which filter rows show a selection or a
 * select button, and whether each reset button is enabled.
 */
package com.telvolin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.telvolin.R;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.date_picker.DatePickerView;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState;

public class BottomSheetFilterGamesBindingImpl extends BottomSheetFilterGamesBinding {

    /**
     * Describes the include tags for 32 binding slots. Each setIncludes call says that the
     * container at one index (6, 10, 14, 15) holds an included layout whose binding lands at
     * another index (18–21). mapBindings fills the slot array from this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression are mapped to slots 22–31 so they still get typed
     * fields. executeBindings never updates any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(6, 
            new String[] {"fragment_element_selected"},
            new int[] {18},
            new int[] {com.telvolin.R.layout.fragment_element_selected});
        sIncludes.setIncludes(10, 
            new String[] {"fragment_element_selected"},
            new int[] {19},
            new int[] {com.telvolin.R.layout.fragment_element_selected});
        sIncludes.setIncludes(14, 
            new String[] {"section_editable_horizontal_list"},
            new int[] {20},
            new int[] {com.telvolin.R.layout.section_editable_horizontal_list});
        sIncludes.setIncludes(15, 
            new String[] {"section_editable_horizontal_list"},
            new int[] {21},
            new int[] {com.telvolin.R.layout.section_editable_horizontal_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.topSeparator, 22);
        sViewsWithIds.put(com.telvolin.R.id.games_tab_filter_score_average, 23);
        sViewsWithIds.put(com.telvolin.R.id.middleSeparator, 24);
        sViewsWithIds.put(com.telvolin.R.id.games_tab_filter_bowling_center, 25);
        sViewsWithIds.put(com.telvolin.R.id.endSeparator, 26);
        sViewsWithIds.put(com.telvolin.R.id.anotherEndSeparator, 27);
        sViewsWithIds.put(com.telvolin.R.id.game_type_title, 28);
        sViewsWithIds.put(com.telvolin.R.id.gameTypeSelector, 29);
        sViewsWithIds.put(com.telvolin.R.id.period_container, 30);
        sViewsWithIds.put(com.telvolin.R.id.applyFiltersButton, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView10;
    /**
     * Containers at slots 6 and 10 that hold the two fragment_element_selected includes. They have
     * no superclass field, so they are kept here, and the only thing done with them is clearing
     * their tag.
     */
    @NonNull
    private final ConstraintLayout mboundView6;

    public BottomSheetFilterGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 32-slot array that the private
        // constructor casts into fields, so slot indices must agree with the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, ids 0–7, which onFieldChange dispatches on. The
        // order of the casts must match the superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[27]
            , (android.widget.Button) bindings[31]
            , (com.telvolin.databinding.SectionEditableHorizontalListBinding) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telvolin.databinding.FragmentElementSelectedBinding) bindings[19]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (DatePickerView) bindings[17]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.telvolin.databinding.FragmentElementSelectedBinding) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.telvolin.databinding.SectionEditableHorizontalListBinding) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[22]
            );
        // Views captured during mapping have their tag cleared once held in a field. The four
        // included bindings are instead registered as children through setContainedBinding.
        this.allResetButton.setTag(null);
        setContainedBinding(this.arsenalFilterSection);
        this.arsenalFilterSectionContainer.setTag(null);
        this.backBottomSheet.setTag(null);
        this.bcSubtitle.setTag(null);
        this.bottomSheetFilterGamesLayout.setTag(null);
        setContainedBinding(this.bowlingCenterFrame);
        this.bowlingCenterResetButton.setTag(null);
        this.bowlingCenterSelectButton.setTag(null);
        this.calendar.setTag(null);
        this.filtersCalendarTitle.setTag(null);
        this.filtersSectionContainer.setTag(null);
        this.filtersTitle.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.periodFilterResetButton.setTag(null);
        this.scoreAverageSetButton.setTag(null);
        this.scoreFilterResetButton.setTag(null);
        setContainedBinding(this.scoreFrame);
        this.scoreSubtitle.setTag(null);
        setContainedBinding(this.tagsFilterSection);
        this.tagsFilterSectionContainer.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass so every view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, yet it marks everything dirty, because every mask tested in
                // executeBindings (0xb00, 0xa00, 0xc3c, 0xc00, 0xc04, 0xc08, 0xc10, 0xc20, 0x800,
                // 0x900) includes it. Assigning rather than OR-ing also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x800L;
        }
        // The four included layouts are invalidated too, so a full refresh reaches their views and
        // not only this layout's.
        scoreFrame.invalidateAll();
        bowlingCenterFrame.invalidateAll();
        tagsFilterSection.invalidateAll();
        arsenalFilterSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any included binding reports
        // pending work. The lock matches the one every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scoreFrame.hasPendingBindings()) {
            return true;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for any other id, so callers can
        // tell this layout lacks that variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (128 == variableId) {
            setTitleFilterCalendarShow((String) variable);
        }
        else if (86 == variableId) {
            setNavigationState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState) variable);
        }
        else if (141 == variableId) {
            setViewModel((com.telvolin.view.games.vmodel.GamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleFilterCalendarShow(@Nullable String TitleFilterCalendarShow) {
        // Stores the value, marks bit 0x100 and requests a rebind without touching views, so
        // several setters in a row collapse into one pass. Bit 0x100 reaches the calendar title
        // through mask 0x900 and the filters title through mask 0xb00.
        this.mTitleFilterCalendarShow = TitleFilterCalendarShow;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setNavigationState(@Nullable FiltersViewState NavigationState) {
        // Bit 0x200 is read by mask 0xa00 (visibilities and header icon) and by mask 0xb00
        // (filters title text).
        this.mNavigationState = NavigationState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GamesViewModel ViewModel) {
        // Bit 0x400 opens mask 0xc3c, which re-reads and re-registers all four LiveData flags and
        // also re-reads the bowling center name and score average under mask 0xc00.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding so their LiveData expressions are observed
        // under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        scoreFrame.setLifecycleOwner(lifecycleOwner);
        bowlingCenterFrame.setLifecycleOwner(lifecycleOwner);
        tagsFilterSection.setLifecycleOwner(lifecycleOwner);
        arsenalFilterSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object changes. localFieldId is the id given at registration,
        // for example 2 for isScoreFilter in executeBindings. Returning true makes the base class
        // request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBowlingCenterFrame((com.telvolin.databinding.FragmentElementSelectedBinding) object, fieldId);
            case 1 :
                return onChangeTagsFilterSection((com.telvolin.databinding.SectionEditableHorizontalListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsScoreFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBowlingCenterFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPeriodFilterLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAnyFilterApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeArsenalFilterSection((com.telvolin.databinding.SectionEditableHorizontalListBinding) object, fieldId);
            case 7 :
                return onChangeScoreFrame((com.telvolin.databinding.FragmentElementSelectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBowlingCenterFrame(com.telvolin.databinding.FragmentElementSelectedBinding BowlingCenterFrame, int fieldId) {
        // Only fieldId 0, the whole object changing, sets bit 0x1. No mask in executeBindings
        // tests 0x1, 0x2, 0x40 or 0x80, so for included bindings the effect is a new pass whose
        // executeBindingsOn calls refresh them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsFilterSection(com.telvolin.databinding.SectionEditableHorizontalListBinding TagsFilterSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScoreFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsScoreFilter, int fieldId) {
        // Bit 0x4 is tested by mask 0xc04, which recomputes the score row's four visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBowlingCenterFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBowlingCenterFilter, int fieldId) {
        // Bit 0x8 is tested by mask 0xc08, which recomputes the bowling center row's visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPeriodFilterLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPeriodFilterLiveData, int fieldId) {
        // Bit 0x10 is tested by mask 0xc10, which updates the period reset button's enabled state
        // and color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyFilterApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyFilterApplied, int fieldId) {
        // Bit 0x20 is tested by mask 0xc20, which updates the reset-all button's enabled state and
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArsenalFilterSection(com.telvolin.databinding.SectionEditableHorizontalListBinding ArsenalFilterSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreFrame(com.telvolin.databinding.FragmentElementSelectedBinding ScoreFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter called mid-pass cannot change a value
        // between its computation and the view write.
        java.lang.String titleFilterCalendarShow = mTitleFilterCalendarShow;
        com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState navigationState = mNavigationState;
        com.telvolin.view.games.vmodel.GamesViewModel viewModel = mViewModel;
        boolean navigationStateShowFilter = false;
        Drawable backBottomSheetDrawable = null;
        int navigationStateShowCalendarViewVISIBLEViewGONE = 0;
        int navigationStateShowFilterViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoreAveToShow = null;
        java.lang.String viewModelBowlingCenterCompanyName = null;
        int viewModelIsScoreFilterViewVISIBLEViewGONE = 0;
        int viewModelIsScoreFilterViewGONEViewVISIBLE = 0;
        int viewModelIsBowlingCenterFilterViewGONEViewVISIBLE = 0;
        int viewModelIsBowlingCenterFilterViewVISIBLEViewGONE = 0;
        boolean viewModelIsPeriodFilterLiveDataGetValue = false;
        int periodFilterResetButtonTextColor = 0;
        boolean viewModelAnyFilterAppliedGetValue = false;
        int allResetButtonTextColor = 0;
        java.lang.String filtersTitleText = null;

        // showFilter feeds both the visibility branch and the title branch, so it is read when the
        // state, the title or a full refresh is dirty. A null navigationState counts as false.
        if ((dirtyFlags & 0xb00L) != 0) {

                // read navigationState.showFilter()
                navigationStateShowFilter = navigationState != null ? navigationState.showFilter() : false;
            if((dirtyFlags & 0xa00L) != 0) {
                if(navigationStateShowFilter) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xb00L) != 0) {
                if(navigationStateShowFilter) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Example: showFilter true and showCalendar false give VISIBLE for the filter list,
            // the reset-all button and the filters title, and GONE for the calendar and its title.
            if((dirtyFlags & 0xa00L) != 0) {
                // read navigationState.showFilter() ? View.VISIBLE : View.GONE
                navigationStateShowFilterViewVISIBLEViewGONE = ((navigationStateShowFilter) ? (View.VISIBLE) : (View.GONE));

                // read navigationState.showCalendar()
                boolean navigationStateShowCalendar = navigationState != null ? navigationState.showCalendar() : false;
                if(navigationStateShowCalendar) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
                // read navigationState.showCalendar() ? View.VISIBLE : View.GONE
                navigationStateShowCalendarViewVISIBLEViewGONE = ((navigationStateShowCalendar) ? (View.VISIBLE) : (View.GONE));
                // the back arrow is shown while the calendar is open, the close icon otherwise
                backBottomSheetDrawable = AppCompatResources.getDrawable(backBottomSheet.getContext(), navigationStateShowCalendar ? R.drawable.ic_back_arrow_green_2 : R.drawable.ic_close_white_24dp);
            }
        }
        // Covers everything read from the view model. The name and score average are plain reads
        // with no observer, so they refresh only when setViewModel or invalidateAll runs.
        if ((dirtyFlags & 0xc3cL) != 0) {

            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.getBowlingCenterCompanyName()
                viewModelBowlingCenterCompanyName = viewModel.getBowlingCenterCompanyName();
                // read viewModel.scoreAveToShow
                viewModelScoreAveToShow = viewModel.scoreAveToShow;
            }
            if((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.isScoreFilter()
                    LiveData<java.lang.Boolean> viewModelIsScoreFilter = viewModel != null ? viewModel.isScoreFilter() : null;
                    // Registering under local id 2 replaces the observer on any previous LiveData,
                    // and passing null when there is no view model drops it. Later changes arrive
                    // at onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelIsScoreFilter);
                    // safeUnbox turns a null LiveData or a null value into false. A value of true
                    // makes the score frame and its reset button VISIBLE and the set button and
                    // subtitle GONE; false or null gives the reverse.
                    boolean viewModelIsScoreFilterGetValue = ViewDataBinding.safeUnbox(viewModelIsScoreFilter != null ? viewModelIsScoreFilter.getValue() : null);
                    if(viewModelIsScoreFilterGetValue) {
                            dirtyFlags |= 0xa000000L;
                    }
                    else {
                            dirtyFlags |= 0x5000000L;
                    }
                    viewModelIsScoreFilterViewVISIBLEViewGONE = ((viewModelIsScoreFilterGetValue) ? (View.VISIBLE) : (View.GONE));
                    viewModelIsScoreFilterViewGONEViewVISIBLE = ((viewModelIsScoreFilterGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.isBowlingCenterFilter()
                    LiveData<java.lang.Boolean> viewModelIsBowlingCenterFilter = viewModel != null ? viewModel.isBowlingCenterFilter() : null;
                    updateLiveDataRegistration(3, viewModelIsBowlingCenterFilter);
                    // Same pattern for the bowling center under id 3: true shows the
                    // selected-center frame and its reset button, and hides the subtitle and the
                    // select button.
                    boolean viewModelIsBowlingCenterFilterGetValue = ViewDataBinding.safeUnbox(viewModelIsBowlingCenterFilter != null ? viewModelIsBowlingCenterFilter.getValue() : null);
                    if(viewModelIsBowlingCenterFilterGetValue) {
                            dirtyFlags |= 0x20008000L;
                    }
                    else {
                            dirtyFlags |= 0x10004000L;
                    }
                    viewModelIsBowlingCenterFilterViewGONEViewVISIBLE = ((viewModelIsBowlingCenterFilterGetValue) ? (View.GONE) : (View.VISIBLE));
                    viewModelIsBowlingCenterFilterViewVISIBLEViewGONE = ((viewModelIsBowlingCenterFilterGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.isPeriodFilterLiveData()
                    LiveData<java.lang.Boolean> viewModelIsPeriodFilterLiveData = viewModel != null ? viewModel.isPeriodFilterLiveData() : null;
                    updateLiveDataRegistration(4, viewModelIsPeriodFilterLiveData);
                    // The period flag under id 4 both enables the period reset button and picks
                    // its color: primary_color when true, color_gray_for_disabled when false or
                    // null.
                    viewModelIsPeriodFilterLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelIsPeriodFilterLiveData != null ? viewModelIsPeriodFilterLiveData.getValue() : null);
                    if(viewModelIsPeriodFilterLiveDataGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    periodFilterResetButtonTextColor = getColorFromResource(periodFilterResetButton, viewModelIsPeriodFilterLiveDataGetValue ? R.color.primary_color : R.color.color_gray_for_disabled);
            }
            if((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.anyFilterApplied()
                    LiveData<java.lang.Boolean> viewModelAnyFilterApplied = viewModel != null ? viewModel.anyFilterApplied() : null;
                    updateLiveDataRegistration(5, viewModelAnyFilterApplied);
                    // anyFilterApplied under id 5 drives the reset-all button the same way, so
                    // with nothing applied the button is disabled and gray.
                    viewModelAnyFilterAppliedGetValue = ViewDataBinding.safeUnbox(viewModelAnyFilterApplied != null ? viewModelAnyFilterApplied.getValue() : null);
                    if(viewModelAnyFilterAppliedGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                    allResetButtonTextColor = getColorFromResource(allResetButton, viewModelAnyFilterAppliedGetValue ? R.color.primary_color : R.color.color_gray_for_disabled);
            }
        }
        // When showFilter is false the title falls back to titleFilterCalendarShow, which may be
        // null. With showFilter true it uses the bottom_sheet_filter string.
        if ((dirtyFlags & 0xb00L) != 0) {

                // read navigationState.showFilter() ? R.string.bottom_sheet_filter : mTitleFilterCalendarShow
                filtersTitleText = ((navigationStateShowFilter) ? (filtersTitle.getResources()
                    .getString(R.string.bottom_sheet_filter)) : (titleFilterCalendarShow));
        }
        // batch finished
                if((dirtyFlags & 0xc20L) != 0) {
                    // Each view write is guarded by the same mask used to compute its value, so a
                    // view keeps its current state unless one of its inputs changed.
                    this.allResetButton.setEnabled(viewModelAnyFilterAppliedGetValue);
                    this.allResetButton.setTextColor(allResetButtonTextColor);
                }
                if((dirtyFlags & 0xa00L) != 0) {
                    this.allResetButton.setVisibility(navigationStateShowFilterViewVISIBLEViewGONE);
                    ImageViewBindingAdapter.setImageDrawable(this.backBottomSheet, backBottomSheetDrawable);
                    this.calendar.setVisibility(navigationStateShowCalendarViewVISIBLEViewGONE);
                    this.filtersCalendarTitle.setVisibility(navigationStateShowCalendarViewVISIBLEViewGONE);
                    this.filtersSectionContainer.setVisibility(navigationStateShowFilterViewVISIBLEViewGONE);
                    this.filtersTitle.setVisibility(navigationStateShowFilterViewVISIBLEViewGONE);
                }
                // These section titles and subtitles depend on no variable, so they are set only
                // on a full refresh (bit 0x800).
                if((dirtyFlags & 0x800L) != 0) {
                    this.arsenalFilterSection.setSubtitle(getRoot().getResources().getString(R.string.game_filter_arsenal_description));
                    this.arsenalFilterSection.setTitle(getRoot().getResources().getString(R.string.profile_arsenal_tab));
                    this.tagsFilterSection.setSubtitle(getRoot().getResources().getString(R.string.game_filter_tag_description));
                    this.tagsFilterSection.setTitle(getRoot().getResources().getString(R.string.profile_arsenal_tags_title));
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    this.bcSubtitle.setVisibility(viewModelIsBowlingCenterFilterViewGONEViewVISIBLE);
                    // Visibility of an included layout is set on its root view, because the
                    // included binding is not itself a view.
                    this.bowlingCenterFrame.getRoot().setVisibility(viewModelIsBowlingCenterFilterViewVISIBLEViewGONE);
                    this.bowlingCenterResetButton.setVisibility(viewModelIsBowlingCenterFilterViewVISIBLEViewGONE);
                    this.bowlingCenterSelectButton.setVisibility(viewModelIsBowlingCenterFilterViewGONEViewVISIBLE);
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    this.bowlingCenterFrame.setTextSelected(viewModelBowlingCenterCompanyName);
                    this.scoreFrame.setTextSelected(viewModelScoreAveToShow);
                }
                if((dirtyFlags & 0x900L) != 0) {
                    TextViewBindingAdapter.setText(this.filtersCalendarTitle, titleFilterCalendarShow);
                }
                if((dirtyFlags & 0xb00L) != 0) {
                    TextViewBindingAdapter.setText(this.filtersTitle, filtersTitleText);
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    this.periodFilterResetButton.setEnabled(viewModelIsPeriodFilterLiveDataGetValue);
                    this.periodFilterResetButton.setTextColor(periodFilterResetButtonTextColor);
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    this.scoreAverageSetButton.setVisibility(viewModelIsScoreFilterViewGONEViewVISIBLE);
                    this.scoreFilterResetButton.setVisibility(viewModelIsScoreFilterViewVISIBLEViewGONE);
                    this.scoreFrame.getRoot().setVisibility(viewModelIsScoreFilterViewVISIBLEViewGONE);
                    this.scoreSubtitle.setVisibility(viewModelIsScoreFilterViewGONEViewVISIBLE);
                }
        // The included bindings run last, after their text and titles were set above, so they show
        // the new values within this same pass.
        executeBindingsOn(scoreFrame);
        executeBindingsOn(bowlingCenterFrame);
        executeBindingsOn(tagsFilterSection);
        executeBindingsOn(arsenalFilterSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
