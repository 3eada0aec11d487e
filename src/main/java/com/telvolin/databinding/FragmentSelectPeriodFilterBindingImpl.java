/*
 * Keeps the select-period filter views in step with four inputs: the start and end date strings, a
 * click listener and a SelectPeriodViewModel whose period LiveData is observed. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind, while a change in the observed
 * LiveData sets bit 0x1 through onFieldChange. executeBindings later takes and clears the bits
 * under the lock, then recomputes only the view properties whose mask overlaps them. invalidateAll
 * sets bit 0x20, which every mask includes, so the first pass after construction writes every
 * bound property. After construction mDirtyFlags is touched only inside synchronized(this) blocks.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;

public class FragmentSelectPeriodFilterBindingImpl extends FragmentSelectPeriodFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id and put at fixed indices 10 to 12 of
        // the 13-slot bindings array; the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.period_filter_radio_group, 10);
        sViewsWithIds.put(R.id.endDateTitle, 11);
        sViewsWithIds.put(R.id.endDateArrow, 12);
    }
    /**
     * Root LinearLayout at index 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectPeriodFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 13 views whose indices follow
        // sViewsWithIds and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPeriodFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the period LiveData; each index must
        // match the layout, e.g. index 2 is the year radio button and index 1 the all-time one.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the binding tags read during mapping; endDateArrow, endDateTitle and the radio
        // group are found by id and carry none.
        this.aYearAgoRadioButton.setTag(null);
        this.allTimeRadioButton.setTag(null);
        this.customDateRadioButton.setTag(null);
        this.customDateSeparator.setTag(null);
        this.endDateContainer.setTag(null);
        this.endDateText.setTag(null);
        this.lastMonthRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setStartDate.setTag(null);
        this.startDateContainer.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind so the views do not keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and any pending bits with
                // 0x20 alone, which every mask in executeBindings covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a LiveData change not yet applied, counts as pending.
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
        // Maps variable ids to setters; 25, 74, 26 and 141 are the same ids the setters pass to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
        // the wrong type fails the cast.
        if (25 == variableId) {
            setDateFrom((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setDateTo((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setViewModel((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateFrom(@Nullable java.lang.String DateFrom) {
        this.mDateFrom = DateFrom;
        synchronized(this) {
            // Bit 0x2 belongs to the 0x22 mask, so only the start date text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is used only by the 0x24 mask, so a new listener rebinds the four click
            // handlers and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setDateTo(@Nullable java.lang.String DateTo) {
        this.mDateTo = DateTo;
        synchronized(this) {
            // Bit 0x8 feeds the 0x28 mask that recomputes the end date text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 feeds the 0x31 mask, so a new view model re-subscribes slot 0 and
            // recomputes checked states and visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodFilterLiveData((androidx.lifecycle.LiveData<com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodFilterLiveData(androidx.lifecycle.LiveData<com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter> ViewModelPeriodFilterLiveData, int fieldId) {
        // A fieldId other than 0 is ignored; a match marks bit 0x1, and returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every property in this pass uses the same values.
        java.lang.String dateFrom = mDateFrom;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String dateTo = mDateTo;
        SelectPeriodViewModel viewModel = mViewModel;
        java.lang.String dateFromText = null;
        java.lang.String dateToText = null;
        boolean periodFromIsNull = false;
        boolean periodToIsNull = false;
        boolean yearToDateChecked = false;
        boolean allTimeChecked = false;
        boolean customChecked = false;
        boolean lastMonthChecked = false;
        int customDateVisibility = 0;

        // Example: setDateFrom(null) sets 0x2; 0x2 & 0x22 is nonzero, periodFromIsNull becomes
        // true, and the start date text later becomes the choose-date string.
        if ((dirtyFlags & 0x22L) != 0) {
                // read dateFrom == null
                periodFromIsNull = (dateFrom) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(periodFromIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read dateTo == null
                periodToIsNull = (dateTo) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(periodToIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Entered for a LiveData change (0x1), a new view model (0x10) or a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                LiveData<SelectPeriodViewModel.PeriodFilter> viewModelPeriodFilterLiveData = null;
                SelectPeriodViewModel.PeriodFilter periodFilter = null;

                if (viewModel != null) {
                    // read viewModel.getPeriodFilterLiveData()
                    viewModelPeriodFilterLiveData = viewModel.getPeriodFilterLiveData();
                }
                // Runs even when the view model or its LiveData is null, so slot 0 follows the
                // current LiveData and a replaced one no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelPeriodFilterLiveData);

                if (viewModelPeriodFilterLiveData != null) {
                    // read viewModel.periodFilterLiveData.getValue()
                    periodFilter = viewModelPeriodFilterLiveData.getValue();
                }

                // A null period, from a missing view model, LiveData or value, makes all four
                // flags false, so no button is checked and the custom rows are hidden;
                // YEAR_TO_DATE drives aYearAgoRadioButton.
                yearToDateChecked = periodFilter == SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;
                allTimeChecked = periodFilter == SelectPeriodViewModel.PeriodFilter.ALL_TIME;
                customChecked = periodFilter == SelectPeriodViewModel.PeriodFilter.CUSTOM;
                lastMonthChecked = periodFilter == SelectPeriodViewModel.PeriodFilter.LAST_MONTH;
            if((dirtyFlags & 0x31L) != 0) {
                if(customChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the custom date fields are shown only for a custom period
            customDateVisibility = customChecked ? View.VISIBLE : View.GONE;
        }

        if((dirtyFlags & 0x22L) != 0) {
                if(periodFromIsNull) {
                    // A null start date shows the placeholder read from setStartDate's resources;
                    // any non-null string, even an empty one, is shown unchanged.
                    dateFromText = setStartDate.getResources().getString(R.string.bottom_sheet_calendar_choose_date);
                }
                else {
                    dateFromText = dateFrom;
                }
        }
        if((dirtyFlags & 0x28L) != 0) {
                if(periodToIsNull) {
                    // The end date follows the same rule, using endDateText's resources for the
                    // placeholder.
                    dateToText = endDateText.getResources().getString(R.string.bottom_sheet_calendar_choose_date);
                }
                else {
                    dateToText = dateTo;
                }
        }
        // Example: CUSTOM checks customDateRadioButton and shows the separator and both date
        // containers; any other period sets all three to GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.aYearAgoRadioButton, yearToDateChecked);
            CompoundButtonBindingAdapter.setChecked(this.allTimeRadioButton, allTimeChecked);
            CompoundButtonBindingAdapter.setChecked(this.customDateRadioButton, customChecked);
            this.customDateSeparator.setVisibility(customDateVisibility);
            this.endDateContainer.setVisibility(customDateVisibility);
            CompoundButtonBindingAdapter.setChecked(this.lastMonthRadioButton, lastMonthChecked);
            this.startDateContainer.setVisibility(customDateVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null listener clears click handling on all four buttons.
            this.aYearAgoRadioButton.setOnClickListener(listener);
            this.allTimeRadioButton.setOnClickListener(listener);
            this.customDateRadioButton.setOnClickListener(listener);
            this.lastMonthRadioButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Reached only when the end date changed or a full invalidate ran, so an unchanged
            // text view is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, dateToText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setStartDate, dateFromText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x20 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
