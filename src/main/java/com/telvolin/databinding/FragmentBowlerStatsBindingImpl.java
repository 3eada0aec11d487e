/*
 * Concrete binding for fragment_bowler_stats that keeps the views in step with the emptyStats
 * value and with the included toolbar binding. The static tables map view ids to slots in the
 * array that mapBindings fills, with slot 3 holding the included common_toolbar_bowler_stats
 * binding; the private constructor casts those slots into the parent's fields. Changes are
 * recorded as bits in mDirtyFlags under the object's lock: 0x1 for a change reported by the
 * toolbar, 0x2 for setEmptyStats and 0x4 for invalidateAll. executeBindings takes and clears those
 * bits, applies only the updates whose bits are set, and then runs the toolbar's own pending
 * bindings.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentBowlerStatsBindingImpl extends FragmentBowlerStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 14 is the total slot count and must equal the 14 passed to mapBindings. setIncludes
        // records that the root at slot 0 contains the toolbar layout, whose binding goes into
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {3},
            new int[] {com.telvolin.R.layout.common_toolbar_bowler_stats});
        // Views with an id get fixed slots 4 to 13 here; slots 0 to 2 are not in this table, and
        // they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabsContent, 4);
        sViewsWithIds.put(R.id.profileAppBarLayout, 5);
        sViewsWithIds.put(R.id.userProfileInfoContainer, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.bottomActionsContainer, 8);
        sViewsWithIds.put(R.id.limitedGamesTooltip, 9);
        sViewsWithIds.put(R.id.closeIcon, 10);
        sViewsWithIds.put(R.id.blockedUserTooltip, 11);
        sViewsWithIds.put(R.id.blockedUserTooltipTitle, 12);
        sViewsWithIds.put(R.id.closeBlockedUserIcon, 13);
    }

    public FragmentBowlerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 14 objects indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBowlerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The one field is the toolbar binding, whose
        // changes arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[3]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[2]
            , (com.telvolin.widgets.FollowButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        setContainedBinding(this.commonToolbar);
        this.compareButton.setTag(null);
        this.followUnfollowButton.setTag(null);
        this.fragmentUserProfile.setTag(null);
        setRootTag(root);
        // Sets the full-refresh state so the first pass sets the title, the compare button's
        // visibility and the follow button's margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already covers everything:
                // the 0x6 mask in executeBindings includes it along with the title check.
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included toolbar still has dirty
        // state.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id that setEmptyStats passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (32 == variableId) {
            setEmptyStats((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStats(@Nullable java.lang.Boolean EmptyStats) {
        // There is no equality check, so setting the same value again still sets 0x2 and schedules
        // a rebind.
        this.mEmptyStats = EmptyStats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar observing with the same lifecycle as the
        // outer layout.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, so the outer views are not redone;
                    // returning true still asks for a rebind, during which executeBindingsOn
                    // updates the toolbar.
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
            // Copying and clearing the bits under the lock means a setter that runs during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyStats = mEmptyStats;
        int emptyStatsViewGONEViewVISIBLE = 0;
        boolean emptyStatsBoolean = false;

        // Example: emptyStats true hides the compare button with View.GONE and passes true to the
        // margin adapter; false or null shows it with View.VISIBLE and passes false, because
        // safeUnbox maps null to false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read emptyStats
                emptyStatsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyStats);
            if((dirtyFlags & 0x6L) != 0) {
                if(emptyStatsBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read emptyStats ? View.GONE : View.VISIBLE
            emptyStatsViewGONEViewVISIBLE = ((emptyStatsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title depends only on a string resource, so it is set only when 0x4 marks a full
            // refresh.
            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.bowler_stats_title));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.compareButton.setVisibility(emptyStatsViewGONEViewVISIBLE);
            com.telvolin.widgets.util.BindingAdapters.setMarginHorizontalOfFollowButton(this.followUnfollowButton, emptyStatsBoolean);
        }
        // Runs after this layout's own updates, so a title set above reaches the toolbar's views
        // in the same pass.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
