/*
 * Binds the my-stats fragment layout to eight nullable variables. The constructor maps the
 * inflated tree into 36 slots and hands those views, plus five included-layout bindings, to its
 * superclass. Each setter stores its value, sets one bit in the shared dirty mask and requests a
 * rebind. executeBindings then takes and clears that mask under the instance lock and runs only
 * the blocks whose bit is set, pushing visibility, a games-count label and three progress values
 * onto views. Bit 0x2000 is part of every block's mask, so invalidateAll, which sets only that
 * bit, makes every block run.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

/**
 * The views passed up through the superclass constructor become its fields, while the five private
 * mboundView fields below hold views reached only by slot index, with no id in sViewsWithIds.
 */
public class FragmentMyStatsBindingImpl extends FragmentMyStatsBinding  {

    /**
     * Tells mapBindings which include tags sit inside which parent slot, and which slots their
     * bindings fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 36, the same slot count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 1 holds three includes whose bindings land in slots 11, 12 and 13, paired by
        // position with the names and layouts.
        sIncludes.setIncludes(1, 
            new String[] {"section_stats_overview", "section_stats_first_ball", "pin_leave_container"},
            new int[] {11, 12, 13},
            new int[] {com.telvolin.R.layout.section_stats_overview,
                com.telvolin.R.layout.section_stats_first_ball,
                com.telvolin.R.layout.pin_leave_container});
        // The single include inside slot 4 fills slot 14.
        sIncludes.setIncludes(4, 
            new String[] {"section_stats_radar_chart"},
            new int[] {14},
            new int[] {com.telvolin.R.layout.section_stats_radar_chart});
        // The single include inside slot 5 fills slot 15.
        sIncludes.setIncludes(5, 
            new String[] {"section_stats_vs_next_avg_tier_radar_chart"},
            new int[] {15},
            new int[] {com.telvolin.R.layout.section_stats_vs_next_avg_tier_radar_chart});
        // Maps view ids to slots 16 to 35, so the views found by these ids land in the array at
        // those indexes; each slot must stay unique and below 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.nestedScrollView, 16);
        sViewsWithIds.put(com.telvolin.R.id.score_layout, 17);
        sViewsWithIds.put(com.telvolin.R.id.score_text_view, 18);
        sViewsWithIds.put(com.telvolin.R.id.lineChart, 19);
        sViewsWithIds.put(com.telvolin.R.id.banner, 20);
        sViewsWithIds.put(com.telvolin.R.id.banner_2, 21);
        sViewsWithIds.put(com.telvolin.R.id.moreStats, 22);
        sViewsWithIds.put(com.telvolin.R.id.seeMoreStatsContainer, 23);
        sViewsWithIds.put(com.telvolin.R.id.textViewShowAll, 24);
        sViewsWithIds.put(com.telvolin.R.id.moreStatsIcon, 25);
        sViewsWithIds.put(com.telvolin.R.id.expandedStats, 26);
        sViewsWithIds.put(com.telvolin.R.id.nextTierStats, 27);
        sViewsWithIds.put(com.telvolin.R.id.showMoreContainer, 28);
        sViewsWithIds.put(com.telvolin.R.id.textViewShowMore, 29);
        sViewsWithIds.put(com.telvolin.R.id.showMoreIcon, 30);
        sViewsWithIds.put(com.telvolin.R.id.textView9, 31);
        sViewsWithIds.put(com.telvolin.R.id.play_game_button, 32);
        sViewsWithIds.put(com.telvolin.R.id.change_filters_button, 33);
        sViewsWithIds.put(com.telvolin.R.id.error_header, 34);
        sViewsWithIds.put(com.telvolin.R.id.retryButton, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root and returns an array of 36 entries indexed by the slot numbers above,
     * which the private constructor unpacks.
     */
    public FragmentMyStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding observes, matching cases 0 to 4 in
        // onFieldChange. Each cast picks a view out of its slot, and slot 0 is the root view.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[33]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (com.telvolin.databinding.PinLeaveContainerBinding) bindings[13]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[32]
            , (android.widget.Button) bindings[35]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.telvolin.databinding.SectionStatsRadarChartBinding) bindings[14]
            , (com.telvolin.databinding.SectionStatsVsNextAvgTierRadarChartBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[0]
            , (com.telvolin.databinding.SectionStatsFirstBallBinding) bindings[12]
            , (com.telvolin.databinding.SectionStatsOverviewBinding) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags mapBindings matched on, for each view this class binds directly.
        this.averageLayout.setTag(null);
        this.emptyFilterContainer.setTag(null);
        this.loadingData.setTag(null);
        // Slots 1, 2, 6, 7 and 10 are kept here because executeBindings sets their visibility or
        // text.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nextTierAverageLayout.setTag(null);
        // Links each included binding to this one as its container, before the first bind runs.
        setContainedBinding(this.pinLeavesPreviewContainer);
        setContainedBinding(this.sectionRadarChart);
        setContainedBinding(this.sectionRadarChartYouVsNextTierAvg);
        this.showInfoIcon.setTag(null);
        this.statisticsContainer.setTag(null);
        setContainedBinding(this.statsFirstBall);
        setContainedBinding(this.statsOverview);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. The dirty mask also starts with every bit set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2000 alone, which every block in executeBindings tests. It
     * then invalidates each included binding and requests one rebind for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        statsOverview.invalidateAll();
        statsFirstBall.invalidateAll();
        pinLeavesPreviewContainer.invalidateAll();
        sectionRadarChart.invalidateAll();
        sectionRadarChartYouVsNextTierAvg.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or any of the five included bindings still has
     * pending bindings. The children are checked in order, stopping at the first that reports
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (sectionRadarChartYouVsNextTierAvg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for any other id. Each id here is the
     * same one its setter passes to notifyPropertyChanged. A value of the wrong type throws
     * ClassCastException, while null is cast without error.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setUserStatistics((com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues) variable);
        }
        else if (109 == variableId) {
            setShowContent((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setEmptyOtherUserStats((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setError((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setEmptyFilter((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setGamesFilter((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setEmptyCurrentUserStats((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies observers of its id,
     * then requests a rebind. Loading owns bit 0x20, and a null value is later unboxed to false.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Owns bit 0x40. A null value makes the three progress values bind as 0f.
     */
    public void setUserStatistics(@Nullable com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues UserStatistics) {
        this.mUserStatistics = UserStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Owns bit 0x80, which drives the visibility of slot 1.
     */
    public void setShowContent(@Nullable java.lang.Boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Owns bit 0x100, which drives the visibility of slot 7.
     */
    public void setEmptyOtherUserStats(@Nullable java.lang.Boolean EmptyOtherUserStats) {
        this.mEmptyOtherUserStats = EmptyOtherUserStats;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Owns bit 0x200, which drives the visibility of slot 10.
     */
    public void setError(@Nullable java.lang.Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Owns bit 0x400, which drives the visibility of emptyFilterContainer.
     */
    public void setEmptyFilter(@Nullable java.lang.Boolean EmptyFilter) {
        this.mEmptyFilter = EmptyFilter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Owns bit 0x800. A null value unboxes to 0 in executeBindings, giving a label with 0 and a
     * hidden info icon.
     */
    public void setGamesFilter(@Nullable java.lang.Integer GamesFilter) {
        this.mGamesFilter = GamesFilter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Owns bit 0x1000, which drives the visibility of slot 6.
     */
    public void setEmptyCurrentUserStats(@Nullable java.lang.Boolean EmptyCurrentUserStats) {
        this.mEmptyCurrentUserStats = EmptyCurrentUserStats;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to each included binding after this one, so all six bindings follow
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statsOverview.setLifecycleOwner(lifecycleOwner);
        statsFirstBall.setLifecycleOwner(lifecycleOwner);
        pinLeavesPreviewContainer.setLifecycleOwner(lifecycleOwner);
        sectionRadarChart.setLifecycleOwner(lifecycleOwner);
        sectionRadarChartYouVsNextTierAvg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches local field ids 0 to 4 to the handler for one included binding. An unknown id
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionRadarChartYouVsNextTierAvg((com.telvolin.databinding.SectionStatsVsNextAvgTierRadarChartBinding) object, fieldId);
            case 1 :
                return onChangeSectionRadarChart((com.telvolin.databinding.SectionStatsRadarChartBinding) object, fieldId);
            case 2 :
                return onChangePinLeavesPreviewContainer((com.telvolin.databinding.PinLeaveContainerBinding) object, fieldId);
            case 3 :
                return onChangeStatsOverview((com.telvolin.databinding.SectionStatsOverviewBinding) object, fieldId);
            case 4 :
                return onChangeStatsFirstBall((com.telvolin.databinding.SectionStatsFirstBallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which observables use for a change to the whole object, marks this binding
     * dirty with bit 0x1; other ids are ignored. Bits 0x1 to 0x10 select no block in
     * executeBindings but still make hasPendingBindings true.
     */
    private boolean onChangeSectionRadarChartYouVsNextTierAvg(com.telvolin.databinding.SectionStatsVsNextAvgTierRadarChartBinding SectionRadarChartYouVsNextTierAvg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2.
     */
    private boolean onChangeSectionRadarChart(com.telvolin.databinding.SectionStatsRadarChartBinding SectionRadarChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4.
     */
    private boolean onChangePinLeavesPreviewContainer(com.telvolin.databinding.PinLeaveContainerBinding PinLeavesPreviewContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8.
     */
    private boolean onChangeStatsOverview(com.telvolin.databinding.SectionStatsOverviewBinding StatsOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10.
     */
    private boolean onChangeStatsFirstBall(com.telvolin.databinding.SectionStatsFirstBallBinding StatsFirstBall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind in four steps: snapshot and clear the mask, copy the eight variables,
     * compute each value whose mask matched, then apply them to views and run the included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask before the variables are read means a setter that sets its bit
            // after this point gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues userStatistics = mUserStatistics;
        java.lang.Boolean showContent = mShowContent;
        java.lang.Boolean emptyOtherUserStats = mEmptyOtherUserStats;
        java.lang.Boolean error = mError;
        java.lang.Boolean emptyFilter = mEmptyFilter;
        java.lang.Integer gamesFilter = mGamesFilter;
        java.lang.Boolean emptyCurrentUserStats = mEmptyCurrentUserStats;

        // Defaults for skipped blocks. Their values are never applied, since each apply step tests
        // the same mask as its compute step.
        double userStatisticsSplitsProgress = 0;
        double userStatisticsLeavesProgress = 0;
        boolean safeUnboxLoading = false;
        int loadingViewGONEViewVISIBLE = 0;
        boolean safeUnboxEmptyFilter = false;
        int emptyFilterViewGONEViewVISIBLE = 0;
        double userStatisticsStrikesProgress = 0;
        boolean safeUnboxShowContent = false;
        int showContentViewGONEViewVISIBLE = 0;
        boolean safeUnboxEmptyOtherUserStats = false;
        int emptyOtherUserStatsViewGONEViewVISIBLE = 0;
        boolean safeUnboxError = false;
        int errorViewGONEViewVISIBLE = 0;
        int gamesFilterInt30ViewVISIBLEViewGONE = 0;
        boolean safeUnboxEmptyCurrentUserStats = false;
        int emptyCurrentUserStatsViewGONEViewVISIBLE = 0;
        java.lang.String mboundView2AndroidStringMyStatsLastGamesGamesFilterInt = null;
        int gamesFilterInt30 = 0;
        boolean gamesFilterInt30Boolean = false;

        float statisticsProgressValuesGetSplitsProgressFloat = 0f;
        float statisticsProgressValuesGetLeavesProgressFloat = 0f;
        float statisticsProgressValuesGetStrikesProgressFloat = 0f;

        // Mask 0x2020 is loading's bit plus the full-invalidation bit. safeUnbox turns null into
        // false, so a null loading makes loadingData GONE.
        if ((dirtyFlags & 0x2020L) != 0) {

                    // read boolean.unbox(loading)
                    safeUnboxLoading = (androidx.databinding.ViewDataBinding.safeUnbox(loading));
                if((dirtyFlags & 0x2020L) != 0) {
                    if(safeUnboxLoading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boolean.unbox(loading)) ? View.VISIBLE : View.GONE
                    loadingViewGONEViewVISIBLE = safeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // When userStatistics is null, the three doubles stay 0, so statsFirstBall gets 0f.
        // Otherwise each double is narrowed to float, for example 0.5 becomes 0.5f.
        if ((dirtyFlags & 0x2040L) != 0) {

                if (userStatistics != null) {
                    // read userStatistics.splitsProgress
                    userStatisticsSplitsProgress = userStatistics.getSplitsProgress();
                    // read userStatistics.leavesProgress
                    userStatisticsLeavesProgress = userStatistics.getLeavesProgress();
                    // read userStatistics.strikesProgress
                    userStatisticsStrikesProgress = userStatistics.getStrikesProgress();
                }


                // read (float) userStatistics.splitsProgress
                statisticsProgressValuesGetSplitsProgressFloat = ((float)(userStatisticsSplitsProgress));
                // read (float) userStatistics.leavesProgress
                statisticsProgressValuesGetLeavesProgressFloat = ((float)(userStatisticsLeavesProgress));
                // read (float) userStatistics.strikesProgress
                statisticsProgressValuesGetStrikesProgressFloat = ((float)(userStatisticsStrikesProgress));
        }
        // True shows slot 1; false or null hides it with GONE, which frees its layout space.
        if ((dirtyFlags & 0x2080L) != 0) {

                    // read boolean.unbox(showContent)
                    safeUnboxShowContent = (androidx.databinding.ViewDataBinding.safeUnbox(showContent));
                if((dirtyFlags & 0x2080L) != 0) {
                    if(safeUnboxShowContent) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boolean.unbox(showContent)) ? View.VISIBLE : View.GONE
                    showContentViewGONEViewVISIBLE = safeUnboxShowContent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Drives slot 7 the same way.
        if ((dirtyFlags & 0x2100L) != 0) {

                    // read boolean.unbox(emptyOtherUserStats)
                    safeUnboxEmptyOtherUserStats = (androidx.databinding.ViewDataBinding.safeUnbox(emptyOtherUserStats));
                if((dirtyFlags & 0x2100L) != 0) {
                    if(safeUnboxEmptyOtherUserStats) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boolean.unbox(emptyOtherUserStats)) ? View.VISIBLE : View.GONE
                    emptyOtherUserStatsViewGONEViewVISIBLE = safeUnboxEmptyOtherUserStats ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Drives slot 10 the same way.
        if ((dirtyFlags & 0x2200L) != 0) {

                    // read boolean.unbox(error)
                    safeUnboxError = (androidx.databinding.ViewDataBinding.safeUnbox(error));
                if((dirtyFlags & 0x2200L) != 0) {
                    if(safeUnboxError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boolean.unbox(error)) ? View.VISIBLE : View.GONE
                    errorViewGONEViewVISIBLE = safeUnboxError ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Drives emptyFilterContainer the same way.
        if ((dirtyFlags & 0x2400L) != 0) {

                    // read boolean.unbox(emptyFilter)
                    safeUnboxEmptyFilter = (androidx.databinding.ViewDataBinding.safeUnbox(emptyFilter));
                if((dirtyFlags & 0x2400L) != 0) {
                    if(safeUnboxEmptyFilter) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boolean.unbox(emptyFilter)) ? View.VISIBLE : View.GONE
                    emptyFilterViewGONEViewVISIBLE = safeUnboxEmptyFilter ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The label count is capped at 30, and the info icon shows only above 30. For example, 45
        // formats 30 and shows the icon, 12 formats 12 and hides it, and null unboxes to 0,
        // formatting 0 and hiding it.
        if ((dirtyFlags & 0x2800L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30
                    gamesFilterInt30Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter)) > (30);
                if((dirtyFlags & 0x2800L) != 0) {
                    if(gamesFilterInt30Boolean) {
                            dirtyFlags |= 0x20020000L;
                    }
                    else {
                            dirtyFlags |= 0x10010000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter)
                gamesFilterInt30 = (androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30 ? View.VISIBLE : View.GONE
                    gamesFilterInt30ViewVISIBLEViewGONE = gamesFilterInt30Boolean ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read @string/my_stats_last_games( androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30 ? 30 :  androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) )
                    mboundView2AndroidStringMyStatsLastGamesGamesFilterInt = mboundView2.getResources().getString(R.string.my_stats_last_games, gamesFilterInt30Boolean ? 30 : gamesFilterInt30);
        }
        // Mask 0x3000 is emptyCurrentUserStats's bit 0x1000 plus 0x2000, and drives slot 6.
        if ((dirtyFlags & 0x3000L) != 0) {

                    // read boolean.unbox(emptyCurrentUserStats)
                    safeUnboxEmptyCurrentUserStats = (androidx.databinding.ViewDataBinding.safeUnbox(emptyCurrentUserStats));
                if((dirtyFlags & 0x3000L) != 0) {
                    if(safeUnboxEmptyCurrentUserStats) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boolean.unbox(emptyCurrentUserStats)) ? View.VISIBLE : View.GONE
                    emptyCurrentUserStatsViewGONEViewVISIBLE = safeUnboxEmptyCurrentUserStats ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x2800L) != 0) {

            // The label and icon are applied together because both come only from gamesFilter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMyStatsLastGamesGamesFilterInt);
            this.showInfoIcon.setVisibility(gamesFilterInt30ViewVISIBLEViewGONE);
        }
        // Each apply step tests the same mask as its compute step, so a view is touched only when
        // its value was just computed.
        if ((dirtyFlags & 0x2020L) != 0) {

            this.loadingData.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            this.emptyFilterContainer.setVisibility(emptyFilterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.mboundView1.setVisibility(showContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.mboundView7.setVisibility(emptyOtherUserStatsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.mboundView10.setVisibility(errorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView6.setVisibility(emptyCurrentUserStatsViewGONEViewVISIBLE);
        }
        // All three progress setters run together under userStatistics's bit, so the included
        // binding gets a consistent set.
        if ((dirtyFlags & 0x2040L) != 0) {

            this.statsFirstBall.setLeavesProgress(statisticsProgressValuesGetLeavesProgressFloat);
            this.statsFirstBall.setSplitsProgress(statisticsProgressValuesGetSplitsProgressFloat);
            this.statsFirstBall.setStrikesProgress(statisticsProgressValuesGetStrikesProgressFloat);
        }
        // Each included binding is asked to run its own pending bindings on every pass, whatever
        // this mask held.
        executeBindingsOn(statsOverview);
        executeBindingsOn(statsFirstBall);
        executeBindingsOn(pinLeavesPreviewContainer);
        executeBindingsOn(sectionRadarChart);
        executeBindingsOn(sectionRadarChartYouVsNextTierAvg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionRadarChartYouVsNextTierAvg
        flag 1 (0x2L): sectionRadarChart
        flag 2 (0x4L): pinLeavesPreviewContainer
        flag 3 (0x8L): statsOverview
        flag 4 (0x10L): statsFirstBall
        flag 5 (0x20L): loading
        flag 6 (0x40L): userStatistics
        flag 7 (0x80L): showContent
        flag 8 (0x100L): emptyOtherUserStats
        flag 9 (0x200L): error
        flag 10 (0x400L): emptyFilter
        flag 11 (0x800L): gamesFilter
        flag 12 (0x1000L): emptyCurrentUserStats
        flag 13 (0x2000L): null
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(showContent) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(showContent) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(error)
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(error)
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(emptyOtherUserStats)
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(emptyOtherUserStats)
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(emptyFilter)
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(emptyFilter)
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(emptyCurrentUserStats)
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(emptyCurrentUserStats)
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(loading)
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(loading)
        flag 28 (0x10000000L): androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30
        flag 29 (0x20000000L): androidx.databinding.ViewDataBinding.safeUnbox(gamesFilter) > 30
    flag mapping end*/
}
