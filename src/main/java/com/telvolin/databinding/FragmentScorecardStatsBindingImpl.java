/*
 * Maps the inflated scorecard statistics tree into an indexed array, records changes as bits in
 * mDirtyFlags, and on rebind pushes three progress values from StatisticsProgressValues into the
 * first-ball section. Setting the variable, calling invalidateAll, or a change reported by one of
 * the four included bindings sets a bit and asks for a rebind. executeBindings then takes and
 * clears the mask under the lock, applies what changed, and runs each included binding's pending
 * work. The lifecycle owner and invalidation are passed on to all four included bindings so that
 * they refresh together with this one.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentScorecardStatsBindingImpl extends FragmentScorecardStatsBinding {

    /**
     * Marks which slots of the 8-entry bindings array hold included layouts: slots 3, 4 and 5 sit
     * under the view in slot 1, and slot 6 sits under the view in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"section_stats_overview", "section_stats_first_ball", "pin_leave_container"},
            new int[] {3, 4, 5},
            new int[] {R.layout.section_stats_overview,
                R.layout.section_stats_first_ball,
                R.layout.pin_leave_container});
        sIncludes.setIncludes(2, 
            new String[] {"section_stats_radar_chart"},
            new int[] {6},
            new int[] {R.layout.section_stats_radar_chart});
        // Views that carry an id but no bound expression are located through this table; moreStats
        // goes into slot 7, which the constructor reads as the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreStats, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentScorecardStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 slots using the two static
        // tables; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScorecardStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the local field ids 0 to 3 that onFieldChange handles. Slot 0 is
        // the NestedScrollView root and slot 2 is averageLayout.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telvolin.databinding.PinLeaveContainerBinding) bindings[5]
            , (com.telvolin.databinding.SectionStatsRadarChartBinding) bindings[6]
            , (com.telvolin.databinding.SectionStatsFirstBallBinding) bindings[4]
            , (com.telvolin.databinding.SectionStatsOverviewBinding) bindings[3]
            );
        // Clears the view tags now that these views are held in fields.
        this.averageLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        // Registers each included binding as contained by this one.
        setContainedBinding(this.pinLeavesPreviewContainer);
        setContainedBinding(this.sectionRadarChart);
        setContainedBinding(this.statsFirstBall);
        setContainedBinding(this.statsOverview);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is assigned rather than OR-ed because
                // executeBindings tests 0x30, so this bit alone already reapplies the progress
                // values.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated before requestRebind so that their work is pending
        // when executeBindingsOn runs them in the next pass.
        statsOverview.invalidateAll();
        statsFirstBall.invalidateAll();
        pinLeavesPreviewContainer.invalidateAll();
        sectionRadarChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding's own mask is nonzero or when any of the four
            // included bindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsOverview.hasPendingBindings()) {
            return true;
        }
        if (statsFirstBall.hasPendingBindings()) {
            return true;
        }
        if (pinLeavesPreviewContainer.hasPendingBindings()) {
            return true;
        }
        if (sectionRadarChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the same id that setUserStatistics passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout declares no such variable.
        if (137 == variableId) {
            setUserStatistics((com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserStatistics(@Nullable com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues UserStatistics) {
        // The value is stored before the flag is set, so the next executeBindings reads it.
        this.mUserStatistics = UserStatistics;
        synchronized(this) {
            // Setting 0x10 falls inside the 0x30 mask tested in executeBindings; for example,
            // setUserStatistics(x) turns 0x0 into 0x10, and 0x10 & 0x30 is nonzero, so the
            // progress setters run.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        // Schedules executeBindings instead of running it immediately, so several setter calls
        // before the next pass are combined into one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statsOverview.setLifecycleOwner(lifecycleOwner);
        this.statsFirstBall.setLifecycleOwner(lifecycleOwner);
        this.pinLeavesPreviewContainer.setLifecycleOwner(lifecycleOwner);
        this.sectionRadarChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 correspond to flag bits 0x1 to 0x8. Returning true reports that
        // the change needs a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePinLeavesPreviewContainer((com.telvolin.databinding.PinLeaveContainerBinding) object, fieldId);
            case 1 :
                return onChangeStatsOverview((com.telvolin.databinding.SectionStatsOverviewBinding) object, fieldId);
            case 2 :
                return onChangeStatsFirstBall((com.telvolin.databinding.SectionStatsFirstBallBinding) object, fieldId);
            case 3 :
                return onChangeSectionRadarChart((com.telvolin.databinding.SectionStatsRadarChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinLeavesPreviewContainer(PinLeaveContainerBinding PinLeavesPreviewContainer, int fieldId) {
        // Only fieldId 0 sets the bit, and any other field id returns false without scheduling
        // work. Bits 0x1 to 0x8 are never tested in executeBindings; they only keep
        // hasPendingBindings true until the next pass clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsOverview(SectionStatsOverviewBinding StatsOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsFirstBall(SectionStatsFirstBallBinding StatsFirstBall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionRadarChart(SectionStatsRadarChartBinding SectionRadarChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues userStatistics = mUserStatistics;
        double userStatisticsSplitsProgress = 0.0;
        double userStatisticsStrikesProgress = 0.0;
        double userStatisticsLeavesProgress = 0.0;
        float userStatisticsSplitsProgressJavaLangObjectNullUserStatisticsSplitsProgress = 0.0f;
        float userStatisticsLeavesProgressJavaLangObjectNullUserStatisticsLeavesProgress = 0.0f;
        float userStatisticsStrikesProgressJavaLangObjectNullUserStatisticsStrikesProgress = 0.0f;

        if ((dirtyFlags & 0x30L) != 0) {

                    // read userStatistics != null
                    boolean userStatisticsJavaLangObjectNull = false;

                    userStatisticsJavaLangObjectNull = (userStatistics) != (null);

                // When userStatistics is null, all three values stay 0.0, so the first-ball
                // section receives zero progress.
                if (userStatisticsJavaLangObjectNull) {

                        // read userStatistics.splitsProgress
                        userStatisticsSplitsProgress = userStatistics.getSplitsProgress();
                        // read userStatistics.leavesProgress
                        userStatisticsLeavesProgress = userStatistics.getLeavesProgress();
                        // read userStatistics.strikesProgress
                        userStatisticsStrikesProgress = userStatistics.getStrikesProgress();
                }

                    // The values are narrowed to float because the section setters take floats.
                    userStatisticsSplitsProgressJavaLangObjectNullUserStatisticsSplitsProgress = ((float) (userStatisticsSplitsProgress));
                    userStatisticsLeavesProgressJavaLangObjectNullUserStatisticsLeavesProgress = ((float) (userStatisticsLeavesProgress));
                    userStatisticsStrikesProgressJavaLangObjectNullUserStatisticsStrikesProgress = ((float) (userStatisticsStrikesProgress));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.statsFirstBall.setStrikesProgress(userStatisticsStrikesProgressJavaLangObjectNullUserStatisticsStrikesProgress);
            this.statsFirstBall.setLeavesProgress(userStatisticsLeavesProgressJavaLangObjectNullUserStatisticsLeavesProgress);
            this.statsFirstBall.setSplitsProgress(userStatisticsSplitsProgressJavaLangObjectNullUserStatisticsSplitsProgress);
        }
        // Included bindings run after the new progress values have been set on statsFirstBall, so
        // they show those values in this same pass.
        executeBindingsOn(statsOverview);
        executeBindingsOn(statsFirstBall);
        executeBindingsOn(pinLeavesPreviewContainer);
        executeBindingsOn(sectionRadarChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinLeavesPreviewContainer
        flag 1 (0x2L): statsOverview
        flag 2 (0x4L): statsFirstBall
        flag 3 (0x8L): sectionRadarChart
        flag 4 (0x10L): userStatistics
        flag 5 (0x20L): null
    flag mapping end*/
}
