/*
 * Binds the scorecard report layout, which includes an item_stats_dual layout held as the child
 * binding statsDual. setUiState stores the state and sets dirty bit 0x2. A change reported by
 * statsDual sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4 and also invalidates
 * the child. executeBindings writes the whole-number part of the state's user statistics average
 * into mboundView2, then hands statsDual its own binding pass. The lifecycle owner and the
 * pending-binding check are forwarded to the child as well.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentScorecardReportBindingImpl extends FragmentScorecardReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 slots that mapBindings uses. The setIncludes call says the view at
        // index 1 (mboundView1) contains the item_stats_dual include, and that its binding is
        // stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"item_stats_dual"}
            , new int[] {3}
            , new int[] { com.telvolin.R.layout.item_stats_dual});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions take indices 4 to 15. Index 15 is the highest, which is
        // why the slot count is 16.
        sViewsWithIds.put(R.id.chart_container, 4);
        sViewsWithIds.put(R.id.radarChart, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.firstBallAvgTitle, 7);
        sViewsWithIds.put(R.id.pocketHitsTitle, 8);
        sViewsWithIds.put(R.id.strike_title, 9);
        sViewsWithIds.put(R.id.nineOrBetterTitle, 10);
        sViewsWithIds.put(R.id.carryTitle, 11);
        sViewsWithIds.put(R.id.spareConversionsTitle, 12);
        sViewsWithIds.put(R.id.blurred_chart, 13);
        sViewsWithIds.put(R.id.doneButton, 14);
        sViewsWithIds.put(R.id.userStatisticsRecycler, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentScorecardReportBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentScorecardReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives statsDual slot 0, which is why onFieldChange handles
        // localFieldId 0. nestedScrollView is bindings[0], the root of the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.telvolin.databinding.ItemStatsDualBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nestedScrollView.setTag(null);
        // Links statsDual to this binding as its container. This must happen after the superclass
        // constructor has assigned the field.
        setContainedBinding(this.statsDual);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views also refresh on the next pass, not only
        // mboundView2.
        statsDual.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included binding has bits left to
        // apply.
        if (statsDual.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id with a value that is not a ScorecardReportUIState throws
        // ClassCastException. Any other id returns false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.scorecard.tabs.report.vmodel.ScorecardReportUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.scorecard.tabs.report.vmodel.ScorecardReportUIState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one, so both follow the
        // same owner.
        statsDual.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsDual((com.telvolin.databinding.ItemStatsDualBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsDual(com.telvolin.databinding.ItemStatsDualBinding StatsDual, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false. Bit 0x1 is not in the 0x6 mask,
        // so such a change does not rewrite mboundView2, while executeBindingsOn still runs the
        // child.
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
        com.telvolin.view.scorecard.tabs.report.vmodel.ScorecardReportUIState uiState = mUiState;
        com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues uiStateUserStatisticsProgress = null;
        java.lang.String uiStateUserStatisticsProgressAverageIntString = null;
        double uiStateUserStatisticsProgressAverage = 0.0;

        // 0x6 means the uiState bit or the all-inputs bit. A null uiState or a null progress
        // leaves the average at 0.0, which shows "0". The int cast drops the fraction toward zero,
        // so 187.6 shows "187" and -2.7 shows "-2".
        if ((dirtyFlags & 0x6L) != 0) {
                if (uiState != null) {
                    // read uiState.getUserStatisticsProgress()
                    uiStateUserStatisticsProgress = uiState.getUserStatisticsProgress();
                }
            if (uiStateUserStatisticsProgress != null) {
                // read uiState.getUserStatisticsProgress().getAverage()
                uiStateUserStatisticsProgressAverage = uiStateUserStatisticsProgress.getAverage();
            }
            // read String.valueOf((int) average)
            uiStateUserStatisticsProgressAverageIntString = java.lang.String.valueOf((int) (uiStateUserStatisticsProgressAverage));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uiStateUserStatisticsProgressAverageIntString);
        }
        // Runs on every pass, whatever the dirty bits hold, so the included layout is updated
        // together with this binding.
        executeBindingsOn(statsDual);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
