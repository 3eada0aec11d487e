/*
 * Keeps the views of the user-profile report screen in step with a UserReportsViewModel. Four
 * LiveData values from the view model drive one TextView's text, another TextView's visibility and
 * the visibility of the nonReports and reportsContainer views. Each value has its own bit in
 * mDirtyFlags. Setting the view model, calling invalidateAll, or a change to an observed LiveData
 * sets bits and requests a rebind. executeBindings then takes a snapshot of the bits, rereads only
 * the affected values, re-registers their observers and pushes the results to the matching views.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * All bit tests below, except the one in hasPendingBindings, read a snapshot of mDirtyFlags taken
 * under the object's own lock, so flag writes and that snapshot never interleave.
 */
public class FragmentUserProfileReportBindingImpl extends FragmentUserProfileReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no other binding layouts are included in this one.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is found through this id map rather than through a tag,
        // which is how reportTable lands at index 5.
        sViewsWithIds.put(R.id.reportTable, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentUserProfileReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 4 come from views tagged in the layout, and 5 comes from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the local field count: observer slots 0 to 4, matching the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            , (com.telvolin.view.profile.report.widget.ReportTableView_) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag after mapping leaves the view's tag free once it has been located. The
        // same is done for every held view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.nonReports.setTag(null);
        this.reportsContainer.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can locate
        // it.
        setRootTag(root);
        // Forces the first binding pass to fill every view, whatever the view model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. It replaces the all-ones starting value, and
                // bit 0x40 appears in all four update masks in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; views are not touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 0x8, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "viewModel" variable
        if (7 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException. Any other id
            // returns false, so callers can tell the layout has no such variable.
            setViewModel((com.telvolin.view.profile.report.UserReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.profile.report.UserReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every update mask, so a new view model (or null) makes all four
            // values be reread and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners that id 7, the viewModel property, has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true marks the
        // binding dirty; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportsContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNonReportsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeReportTable((androidx.databinding.ViewDataBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNonReportsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportsContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReportsContainerVisibility, int fieldId) {
        // For LiveData, fieldId 0 means the whole value changed. Each handler in this group sets
        // just its own bit, so only the matching block in executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNonReportsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNonReportsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportTable(androidx.databinding.ViewDataBinding ReportTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNonReportsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNonReportsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReportsContainerVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNonReportsText = null;
        int viewModelSubtitleVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelReportsContainerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNonReportsVisibility = null;
        java.lang.String viewModelNonReportsTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubtitleVisibility = null;
        int viewModelNonReportsVisibilityGetValue = 0;
        com.telvolin.view.profile.report.UserReportsViewModel viewModel = mViewModel;

        // 0x77 is the union of the four masks below. Bit 0x8 is not in it, so it alone causes no
        // view updates.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is the view model bit 0x20, the invalidate bit 0x40 and its own bit 0x1. For
            // example, a change to nonReportsText sets only 0x2, and 0x2 & 0x61 == 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReportsContainerVisibility()
                        viewModelReportsContainerVisibility = viewModel.getReportsContainerVisibility();
                    }
                    // Registering under slot 0 replaces any earlier observer on that slot. A null
                    // value, from a missing view model, drops the registration instead.
                    updateLiveDataRegistration(0, viewModelReportsContainerVisibility);


                    if (viewModelReportsContainerVisibility != null) {
                        // read viewModel.getReportsContainerVisibility().getValue()
                        viewModelReportsContainerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelReportsContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNonReportsText()
                        viewModelNonReportsText = viewModel.getNonReportsText();
                    }
                    updateLiveDataRegistration(1, viewModelNonReportsText);


                    if (viewModelNonReportsText != null) {
                        // read viewModel.getNonReportsText().getValue()
                        viewModelNonReportsTextGetValue = viewModelNonReportsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitleVisibility()
                        viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitleVisibility);


                    if (viewModelSubtitleVisibility != null) {
                        // read viewModel.getSubtitleVisibility().getValue()
                        viewModelSubtitleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSubtitleVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNonReportsVisibility()
                        viewModelNonReportsVisibility = viewModel.getNonReportsVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNonReportsVisibility);


                    if (viewModelNonReportsVisibility != null) {
                        // read viewModel.getNonReportsVisibility().getValue()
                        viewModelNonReportsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNonReportsVisibility.getValue());
                    }
            }
        }
        // The setters reuse the read masks, so a view is written only when its own input, the view
        // model or a full invalidate has changed.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNonReportsTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelSubtitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.nonReports.setVisibility(viewModelNonReportsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.reportsContainer.setVisibility(viewModelReportsContainerVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportsContainerVisibility
        flag 1 (0x2L): viewModel.nonReportsText
        flag 2 (0x4L): viewModel.subtitleVisibility
        flag 3 (0x8L): reportTable
        flag 4 (0x10L): viewModel.nonReportsVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
