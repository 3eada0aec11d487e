/*
 * Concrete binding for the radar chart section that maps the layout's views into a 33-slot array
 * and passes them to the abstract parent in constructor order. Views with ids are placed by
 * sViewsWithIds. Slots 0 and 1, the root FrameLayout and chartContainer, have no entry there, so
 * mapBindings finds them through the tags the layout carries. The layout declares no expressions,
 * so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears the flag
 * and never writes to a view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SectionStatsVsNextAvgTierRadarChartBindingImpl extends SectionStatsVsNextAvgTierRadarChartBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The numbers are slot positions,
        // not resource values, and they must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.averageValue, 2);
        sViewsWithIds.put(R.id.averageTitle, 3);
        sViewsWithIds.put(R.id.averageValueNextTier, 4);
        sViewsWithIds.put(R.id.radar_chart_layout, 5);
        sViewsWithIds.put(R.id.radarChart, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.nineOrBetterTitle, 8);
        sViewsWithIds.put(R.id.nineOrBetterValue, 9);
        sViewsWithIds.put(R.id.nineOrBetterValueDivision, 10);
        sViewsWithIds.put(R.id.nineOrBetterValueNextTier, 11);
        sViewsWithIds.put(R.id.cleanFrameTitle, 12);
        sViewsWithIds.put(R.id.cleanFrameValue, 13);
        sViewsWithIds.put(R.id.cleanFrameDivision, 14);
        sViewsWithIds.put(R.id.cleanFrameValueNextTier, 15);
        sViewsWithIds.put(R.id.carryTitle, 16);
        sViewsWithIds.put(R.id.carryValue, 17);
        sViewsWithIds.put(R.id.carryValueNextAvgTier, 18);
        sViewsWithIds.put(R.id.strikeContainer, 19);
        sViewsWithIds.put(R.id.strikeTitle, 20);
        sViewsWithIds.put(R.id.strikeValue, 21);
        sViewsWithIds.put(R.id.strikeNextAvgTier, 22);
        sViewsWithIds.put(R.id.cleanContainer, 23);
        sViewsWithIds.put(R.id.pocketHitsTitle, 24);
        sViewsWithIds.put(R.id.pocketHitsValue, 25);
        sViewsWithIds.put(R.id.pocketHitsValueNextAvgTier, 26);
        sViewsWithIds.put(R.id.sparesContainer, 27);
        sViewsWithIds.put(R.id.spareConvTitle, 28);
        sViewsWithIds.put(R.id.spareConvValue, 29);
        sViewsWithIds.put(R.id.spareConvValueNextTier, 30);
        sViewsWithIds.put(R.id.blurred_chart, 31);
        sViewsWithIds.put(R.id.upgrade_button, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Takes an array of root views; mapBindings fills 33 slots from all of them, and the first
     * root becomes the binding's root.
     */
    public SectionStatsVsNextAvgTierRadarChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private SectionStatsVsNextAvgTierRadarChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, averageTitle
        // is slot 3 but comes first, and chartContainer comes from slot 1, which has no id entry.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag that let mapBindings locate chartContainer once the view is held in a
        // field.
        this.chartContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root views so that a later bind on the same view can
        // return it.
        setRootTag(root);
        // Starts the first pass; this replaces the field initializer's all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll is the whole pass, since
            // there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
