/*
 * Shows the players-comparison panels from the loading and error flags. The Lottie animation is
 * visible whenever loading is true, the error panel (slot 3) whenever error is true, and the
 * content panel (slot 1) only when both are false. It also wraps an included
 * item_average_stat_comparison binding and forwards invalidation, pending checks, the lifecycle
 * owner and execution to it. Each setter stores its value, sets a dirty bit (0x2 for loading, 0x4
 * for error) and requests a rebind. Bit 0x8 is the full refresh from invalidateAll, and 0x1 tracks
 * the included binding.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.telvolin.R;

public class FragmentPlayersComparisonBindingImpl extends FragmentPlayersComparisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include inside the view at slot 1 places the item_average_stat_comparison binding in
        // slot 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_average_stat_comparison"},
            new int[] {4},
            new int[] {R.layout.item_average_stat_comparison});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radarChart, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.firstBallAvgTitle, 7);
        sViewsWithIds.put(R.id.userStatisticsRecycler, 8);
        sViewsWithIds.put(R.id.retryButton, 9);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentPlayersComparisonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayersComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange routes to onChangeItemAverage.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (ItemAverageStatComparisonBinding) bindings[4]
            , (LottieAnimationView) bindings[2]
            , (RadarChart) bindings[5]
            , (Button) bindings[9]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[8]
            );
        this.loadingData.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.statisticsContainer.setTag(null);
        // Registers itemAverage as a child binding of this one.
        setContainedBinding(this.itemAverage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask used in executeBindings (0xe, 0xa, 0xc), so all
                // three panels are set on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Also resets the included binding, so a full refresh here redraws its views too.
        itemAverage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, even when this binding's own flags
        // are clear.
        if (itemAverage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 75 and 33 select loading and error, and any other id returns false; null is accepted
        // and is unboxed as false later.
        if (75 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (33 == variableId) {
            setError((Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle.
        itemAverage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAverage((ItemAverageStatComparisonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAverage(ItemAverageStatComparisonBinding ItemAverage, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1 and reports a change; any other id
        // reports none.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean loadingInvert = false;
        boolean errorInvert = false;
        boolean loadingInvertErrorInvert = false;
        Boolean error = mError;
        Boolean loading = mLoading;
        int mboundView3ViewVISIBLEViewGONE = 0;
        int loadingDataViewVISIBLEViewGONE = 0;
        int mboundView1ViewVISIBLEViewGONE = 0;

        // Mask 0xe matches a loading change (0x2), an error change (0x4) or a full refresh (0x8),
        // because the content panel depends on both flags.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read safeUnbox(loading)
                    boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                // Mask 0xa limits the loading animation to loading changes and full refreshes;
                // safeUnbox turns a null loading into false.
                if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !safeUnbox(loading)
                    loadingInvert = !safeUnboxLoading;
                // Bit 0x80 marks that loading is false, which is the only case in which the block
                // guarded by 0x80 below reads the error flag.
                if((dirtyFlags & 0xeL) != 0) {
                    if(loadingInvert) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                    loadingDataViewVISIBLEViewGONE = ((safeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // read safeUnbox(error)
                    boolean safeUnboxError = ViewDataBinding.safeUnbox(error);
                if((dirtyFlags & 0xcL) != 0) {
                    if(safeUnboxError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read safeUnbox(error) ? View.VISIBLE : View.GONE
                mboundView3ViewVISIBLEViewGONE = ((safeUnboxError) ? (View.VISIBLE) : (View.GONE));
        }
        // the error state is only read when not loading
        if ((dirtyFlags & 0x80L) != 0) {

                    // read safeUnbox(error)
                    boolean safeUnboxError = ViewDataBinding.safeUnbox(error);
                if((dirtyFlags & 0xcL) != 0) {
                    if(safeUnboxError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !safeUnbox(error)
                    errorInvert = !safeUnboxError;
        }
        // Example: with loading null and error false, loadingInvert is true, 0x80 is set and
        // errorInvert becomes true, so the content panel is VISIBLE and the other two views are
        // GONE. With loading true, 0x80 stays clear and errorInvert keeps its default of false, so
        // the content panel is GONE without error being read.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !safeUnbox(loading) && !safeUnbox(error)
                loadingInvertErrorInvert = ((loadingInvert) ? (errorInvert) : (false));
                if((dirtyFlags & 0xeL) != 0) {
                    if(loadingInvertErrorInvert) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (!safeUnbox(loading) && !safeUnbox(error)) ? View.VISIBLE : View.GONE
                mboundView1ViewVISIBLEViewGONE = ((loadingInvertErrorInvert) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is written only when its own mask matched, so an error change on its own
        // leaves loadingData untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.loadingData.setVisibility(loadingDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(mboundView1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(mboundView3ViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work at the end of every pass of this one.
        executeBindingsOn(itemAverage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
