/*
 * Drives the interval-comparison screen from two Boolean variables. setLoading sets dirty bit 0x1,
 * setError sets bit 0x2 and invalidateAll sets bit 0x4, and each requests a rebind.
 * executeBindings snapshots and clears the mask under the lock, shows the loading animation when
 * loading is true, shows the error block mboundView4 when error is true, and shows the content
 * views, mboundView1 and the statistics list, only when both are false; null counts as false
 * through safeUnbox. Each view is written only when a bit it depends on is set: loadingData on
 * 0x5, mboundView4 on 0x6, the content views on any bit of 0x7.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentIntervalComparisonBindingImpl extends FragmentIntervalComparisonBinding  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 8 hold views looked up by id; the private constructor reads them back, for
     * example slot 5 as the RadarChart.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radarChart, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.firstBallAvgTitle, 7);
        sViewsWithIds.put(R.id.retryButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentIntervalComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntervalComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, passed on as statisticsContainer; no observable fields
        // are registered, hence the zero.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.loadingData.setTag(null);
        // mboundView1 and mboundView4 are held only here, because the superclass declares no
        // fields for them.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.statisticsContainer.setTag(null);
        this.userStatisticsRecycler.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-refresh bit; with both variables still null, it shows
        // the content views and hides the loading and error views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending setter bits, which is harmless because 0x4 passes every
                // check that 0x1 or 0x2 would.
                mDirtyFlags = 0x4L;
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
        // 75 selects loading and 33 selects error; any other id returns false.
        if (75 == variableId) {
            // A non-Boolean value throws ClassCastException; null is accepted.
            setLoading((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 alone refreshes loadingData and the content views but leaves mboundView4 as
            // it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x2 alone refreshes mboundView4 and the content views but not loadingData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter racing with this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean error = mError;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading0 = false;
        boolean loadingNotLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxError1 = false;
        boolean errorNotError = false;
        boolean loadingNotLoadingErrorNotErrorBooleanFalse = false;
        int loadingViewVISIBLEViewGONE = 0;
        int errorViewVISIBLEViewGONE = 0;
        int loadingNotLoadingErrorNotErrorBooleanFalseViewVISIBLEViewGONE = 0;

        // Loading is unboxed on every change because the content visibility depends on it even
        // when only error changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading0 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(loading))
                loadingNotLoading = (!androidxDatabindingViewDataBindingSafeUnboxLoading0);
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x40 in the local copy marks "not loading" and gates the second read of
                // error below.
                if(loadingNotLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(error)
                androidxDatabindingViewDataBindingSafeUnboxError = androidx.databinding.ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(error) ? View.VISIBLE : View.GONE
                errorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Error is re-read only when not loading; while loading, errorNotError keeps its false
        // default, which the conjunction below ignores anyway.
        if ((dirtyFlags & 0x40L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(error)
                androidxDatabindingViewDataBindingSafeUnboxError1 = androidx.databinding.ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxError1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (!androidx.databinding.ViewDataBinding.safeUnbox(error))
                errorNotError = (!androidxDatabindingViewDataBindingSafeUnboxError1);
        }

        // Worked cases: loading false with error false gives true; loading true gives false
        // without consulting error; loading false with error true gives false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (!safeUnbox(loading)) ? (!safeUnbox(error)) : false
                loadingNotLoadingErrorNotErrorBooleanFalse = ((loadingNotLoading) ? (errorNotError) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingNotLoadingErrorNotErrorBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // content is shown only when neither loading nor in error
                loadingNotLoadingErrorNotErrorBooleanFalseViewVISIBLEViewGONE = ((loadingNotLoadingErrorNotErrorBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setLoading(true) sets bit 0x1, so this shows the animation, and the content
            // views are hidden by the next check.
            this.loadingData.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(loadingNotLoadingErrorNotErrorBooleanFalseViewVISIBLEViewGONE);
            this.userStatisticsRecycler.setVisibility(loadingNotLoadingErrorNotErrorBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(errorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
