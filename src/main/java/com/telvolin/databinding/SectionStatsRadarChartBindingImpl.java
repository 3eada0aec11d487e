/*
 * Builds the radar-chart section binding by locating its 24 views and handing 22 of them to the
 * parent's fields. The two FrameLayouts in slots 0 and 1 stay private here. Ids listed in
 * sViewsWithIds fill slots 2 to 23, and slots 0 and 1 are found by tag. With no variables to push,
 * executeBindings only clears the single dirty flag. That flag still makes hasPendingBindings
 * report true from construction until the first pass runs.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SectionStatsRadarChartBindingImpl extends SectionStatsRadarChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.averageTitle, 2);
        sViewsWithIds.put(R.id.averageValue, 3);
        sViewsWithIds.put(R.id.radar_chart_layout, 4);
        sViewsWithIds.put(R.id.radarChart, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.carryTitle, 7);
        sViewsWithIds.put(R.id.carryValue, 8);
        sViewsWithIds.put(R.id.nineOrBetterTitle, 9);
        sViewsWithIds.put(R.id.firstBallAvg, 10);
        sViewsWithIds.put(R.id.strikeTitle, 11);
        sViewsWithIds.put(R.id.strikeValue, 12);
        sViewsWithIds.put(R.id.pocketHitsContainer, 13);
        sViewsWithIds.put(R.id.pocketHitsTitle, 14);
        sViewsWithIds.put(R.id.pocketHitsValue, 15);
        sViewsWithIds.put(R.id.cleanContainer, 16);
        sViewsWithIds.put(R.id.cleanTitle, 17);
        sViewsWithIds.put(R.id.cleanValue, 18);
        sViewsWithIds.put(R.id.sparesContainer, 19);
        sViewsWithIds.put(R.id.spareConvTitle, 20);
        sViewsWithIds.put(R.id.spareConvValue, 21);
        sViewsWithIds.put(R.id.blurred_chart, 22);
        sViewsWithIds.put(R.id.upgrade_button, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public SectionStatsRadarChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 24 slots: 0 and 1 for the FrameLayouts found by tag, and 2 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SectionStatsRadarChartBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order; for example,
        // blurredChart is slot 22 yet the third view argument.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the two FrameLayouts once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to its root views so that later lookups on the root find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists; setting it marks a pending pass whose only work is to
                // clear the flag again.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to write, so the pass just resets the flag under the same lock
        // that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
