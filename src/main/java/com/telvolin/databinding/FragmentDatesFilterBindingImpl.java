/*
 * Binds a FilterData object onto a date-period filter layout with four period rows: last month,
 * year to date, all time and custom. Each row has a label whose text color follows the selected
 * PeriodFilter and an icon that is visible only for that period. The start and end date fields
 * show only for CUSTOM. setFilterData stores the data, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock,
 * derives every value from one read of the data, and applies them when either bit is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentDatesFilterBindingImpl extends FragmentDatesFilterBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions. Each layout id maps to a fixed slot, 14 to 19, in
     * the 20-slot bindings array that the private constructor indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lastMonthContainer, 14);
        sViewsWithIds.put(R.id.yearAgoContainer, 15);
        sViewsWithIds.put(R.id.allTimeContainer, 16);
        sViewsWithIds.put(R.id.customDateContainer, 17);
        sViewsWithIds.put(R.id.endDateTitle, 18);
        sViewsWithIds.put(R.id.endDateArrow, 19);
    }
    /**
     * Unnamed views that bound expressions drive: labels 1, 3, 5 and 7 get a text color for last
     * month, year to date, all time and custom, and view 9 follows the CUSTOM visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentDatesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a 20-slot array, which the private constructor reads
        // by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDatesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which agrees with onFieldChange never reporting a change. The
        // array indices must stay in the order of the base constructor's parameters, or views land
        // in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been captured in the bindings array.
        this.allTimeIcon.setTag(null);
        this.calendarContainer.setTag(null);
        this.customIcon.setTag(null);
        this.endDateContainer.setTag(null);
        this.endDateText.setTag(null);
        this.lastMonthIcon.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.setStartDate.setTag(null);
        this.startDateContainer.setTag(null);
        this.yearAgoIcon.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost, because
        // executeBindings treats either bit the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35, the FilterData property, is accepted; any other id returns false
        // and changes nothing. A value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setFilterData((com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterData(@Nullable com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData FilterData) {
        // The field is stored before bit 0x1 is set, so the requested rebind reads the new data.
        // Passing 35 to notifyPropertyChanged tells listeners that this bindable property changed.
        this.mFilterData = FilterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setFilterData that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterDataFormattedFromDate = null;
        int filterDataPeriodFilterYEAR_TO_DATEFilterDataPer = 0;
        java.lang.String filterDataFormattedToDate = null;
        java.lang.String setStartDateAndroidStringBottomSheetCalendarChooseDate = null;
        // mFilterData is read once, so every derived value comes from the same object even if it
        // is replaced during the pass.
        com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData filterData = mFilterData;
        int colorColorLightest = 0;
        java.lang.String endDateTextAndroidStringBottomSheetCalendarChooseDate = null;
        int filterDataPeriodFilterALL_TIMEVisibi = 0;
        boolean filterDataFormattedFromDateEndDateTe4 = false;
        int colorPrimary_color1 = 0;
        int filterDataPeriodFilterYEAR_TO_DATEVisib = 0;
        int filterDataPeriodFilterYEAR_TO_DATECustom = 0;
        int filterDataPeriodFilterLAST_MONTHLastMon = 0;
        boolean filterDataFormattedToDateEndDateText = false;
        boolean filterData_periodFilterCUSTOM = false;
        boolean filterData_periodFilterALL_TIME = false;
        boolean filterData_periodFilterYEAR_TO_DATE = false;
        int colorPrimary_color5 = 0;
        com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter filterDataPeriodFilter = null;
        boolean filterData_periodFilterLAST_MONTH = false;

        // Bit 0x1 (new data) and bit 0x2 (full invalidate) both mean recomputing everything from
        // the data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read stays null. Both dates then count as missing, and the
                // period matches no constant, so all labels use colorLightest and all icons and
                // custom-date views become GONE.
                if (filterData != null) {
                    // read filterData.formattedFromDate
                    filterDataFormattedFromDate = filterData.getFormattedFromDate();
                    // read filterData.formattedToDate
                    filterDataFormattedToDate = filterData.getFormattedToDate();
                    // read filterData.periodFilter
                    filterDataPeriodFilter = filterData.periodFilter;
                }


                // read filterData.formattedFromDate == null
                filterDataFormattedFromDateEndDateTe4 = (filterDataFormattedFromDate) == (null);
                // read filterData.formattedToDate == null
                filterDataFormattedToDateEndDateText = (filterDataFormattedToDate) == (null);
                // read filterData.periodFilter == PeriodFilter.CUSTOM
                filterData_periodFilterCUSTOM = (filterDataPeriodFilter) == (com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter.CUSTOM);
                // read filterData.periodFilter == PeriodFilter.ALL_TIME
                filterData_periodFilterALL_TIME = (filterDataPeriodFilter) == (com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter.ALL_TIME);
                // read filterData.periodFilter == PeriodFilter.YEAR_TO_DATE
                filterData_periodFilterYEAR_TO_DATE = (filterDataPeriodFilter) == (com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE);
                // read filterData.periodFilter == PeriodFilter.LAST_MONTH
                filterData_periodFilterLAST_MONTH = (filterDataPeriodFilter) == (com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel.PeriodFilter.LAST_MONTH);
        // Each check records its branch only in bits of the local copy; for example, CUSTOM adds
        // 0x8020 and any other period adds 0x4010. Later steps test only 0x3.
        if((dirtyFlags & 0x3L) != 0) {
            if(filterDataFormattedFromDateEndDateTe4) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterDataFormattedToDateEndDateText) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterData_periodFilterCUSTOM) {
                    dirtyFlags |= 0x8020L;
            }
            else {
                    dirtyFlags |= 0x4010L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterData_periodFilterALL_TIME) {
                    dirtyFlags |= 0x2008L;
            }
            else {
                    dirtyFlags |= 0x1004L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterData_periodFilterYEAR_TO_DATE) {
                    dirtyFlags |= 0x280L;
            }
            else {
                    dirtyFlags |= 0x140L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterData_periodFilterLAST_MONTH) {
                    dirtyFlags |= 0x80800L;
            }
            else {
                    dirtyFlags |= 0x40400L;
            }
        }

                // read filterData.formattedFromDate == null ? @string/bottom_sheet_calendar_choose_date : filterData.formattedFromDate
                setStartDateAndroidStringBottomSheetCalendarChooseDate = ((filterDataFormattedFromDateEndDateTe4) ? (setStartDate.getResources().getString(R.string.bottom_sheet_calendar_choose_date)) : (filterDataFormattedFromDate));
                // read filterData.formattedToDate == null ? @string/bottom_sheet_calendar_choose_date : filterData.formattedToDate
                endDateTextAndroidStringBottomSheetCalendarChooseDate = ((filterDataFormattedToDateEndDateText) ? (endDateText.getResources().getString(R.string.bottom_sheet_calendar_choose_date)) : (filterDataFormattedToDate));
                // read filterData.periodFilter == PeriodFilter.CUSTOM ? @color/primary_color : @color/colorLightest
                filterDataPeriodFilterYEAR_TO_DATEFilterDataPer = ((filterData_periodFilterCUSTOM) ? (getColorFromResource(mboundView7, R.color.primary_color)) : (getColorFromResource(mboundView7, R.color.colorLightest)));
                // read filterData.periodFilter == PeriodFilter.CUSTOM ? View.VISIBLE : View.GONE
                filterDataPeriodFilterALL_TIMEVisibi = ((filterData_periodFilterCUSTOM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read filterData.periodFilter == PeriodFilter.ALL_TIME ? View.VISIBLE : View.GONE
                filterDataPeriodFilterYEAR_TO_DATEVisib = ((filterData_periodFilterALL_TIME) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read filterData.periodFilter == PeriodFilter.ALL_TIME ? @color/primary_color : @color/colorLightest
                filterDataPeriodFilterYEAR_TO_DATECustom = ((filterData_periodFilterALL_TIME) ? (getColorFromResource(mboundView5, R.color.primary_color)) : (getColorFromResource(mboundView5, R.color.colorLightest)));
                // read filterData.periodFilter == PeriodFilter.YEAR_TO_DATE ? View.VISIBLE : View.GONE
                filterDataPeriodFilterLAST_MONTHLastMon = ((filterData_periodFilterYEAR_TO_DATE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read filterData.periodFilter == PeriodFilter.YEAR_TO_DATE ? @color/primary_color : @color/colorLightest
                colorPrimary_color5 = ((filterData_periodFilterYEAR_TO_DATE) ? (getColorFromResource(mboundView3, R.color.primary_color)) : (getColorFromResource(mboundView3, R.color.colorLightest)));
                // read filterData.periodFilter == PeriodFilter.LAST_MONTH ? @color/primary_color : @color/colorLightest
                colorColorLightest = ((filterData_periodFilterLAST_MONTH) ? (getColorFromResource(mboundView1, R.color.primary_color)) : (getColorFromResource(mboundView1, R.color.colorLightest)));
                // read filterData.periodFilter == PeriodFilter.LAST_MONTH ? View.VISIBLE : View.GONE
                colorPrimary_color1 = ((filterData_periodFilterLAST_MONTH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A missing formatted date shows the bottom_sheet_calendar_choose_date string. The
        // selected period's label gets primary_color, taken through its own view, and its icon
        // becomes VISIBLE. The local names do not match their contents: ...ALL_TIMEVisibi holds
        // the CUSTOM visibility used for customIcon, both date containers and view 9. Example:
        // YEAR_TO_DATE with a from date and a null to date gives mboundView3 primary_color and
        // yearAgoIcon VISIBLE. The other labels get colorLightest and the other icons and custom
        // views are GONE. setStartDate shows the from date and endDateText shows the choose-date
        // string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.allTimeIcon.setVisibility(filterDataPeriodFilterYEAR_TO_DATEVisib);
            this.customIcon.setVisibility(filterDataPeriodFilterALL_TIMEVisibi);
            this.endDateContainer.setVisibility(filterDataPeriodFilterALL_TIMEVisibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, endDateTextAndroidStringBottomSheetCalendarChooseDate);
            this.lastMonthIcon.setVisibility(colorPrimary_color1);
            this.mboundView1.setTextColor(colorColorLightest);
            this.mboundView3.setTextColor(colorPrimary_color5);
            this.mboundView5.setTextColor(filterDataPeriodFilterYEAR_TO_DATECustom);
            this.mboundView7.setTextColor(filterDataPeriodFilterYEAR_TO_DATEFilterDataPer);
            this.mboundView9.setVisibility(filterDataPeriodFilterALL_TIMEVisibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setStartDate, setStartDateAndroidStringBottomSheetCalendarChooseDate);
            this.startDateContainer.setVisibility(filterDataPeriodFilterALL_TIMEVisibi);
            this.yearAgoIcon.setVisibility(filterDataPeriodFilterLAST_MONTHLastMon);
        }
    }
}
