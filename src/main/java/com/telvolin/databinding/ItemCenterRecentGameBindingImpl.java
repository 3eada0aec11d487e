/*
 * Binds one recent-game list item, pushing three variables (a scorecard, a user name and a date)
 * into text views and running an included total-score layout as a nested binding. Each setter
 * stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and updates only the views whose
 * bits are set. Bit 0x10 is the full-invalidate bit set by invalidateAll, and every mask tested
 * includes it, so a full pass writes every view. The nested binding is invalidated, checked for
 * pending work, rebound and given the lifecycle owner along with this one.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemCenterRecentGameBindingImpl extends ItemCenterRecentGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count passed to mapBindings. The include entry says the view at
        // index 1 contains layout_total_score, whose binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_total_score"},
            new int[] {6},
            new int[] {R.layout.layout_total_score});
        // These views have ids but no binding expressions. They are mapped to slots 7 to 10 of the
        // bindings array, which the constructor then reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scores, 7);
        sViewsWithIds.put(R.id.claimed_by_you, 8);
        sViewsWithIds.put(R.id.claimed_by_other, 9);
        sViewsWithIds.put(R.id.userImage, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    private final android.widget.TextView userNameView;

    public ItemCenterRecentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array. The private constructor
        // reads views out of it purely by index, so these indexes must stay aligned with sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCenterRecentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included totalContainer binding,
        // which has local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.telvolin.widgets.RoundedFlexScoresView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.telvolin.databinding.LayoutTotalScoreBinding) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            );
        // The layout tags used to locate these views are cleared once each view is held.
        this.dateModifiedTextview.setTag(null);
        this.gameFrame.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[5];
        this.userNameView.setTag(null);
        this.playerName.setTag(null);
        this.teamName.setTag(null);
        // Registers the included binding as a child of this one, so changes to it reach
        // onFieldChange.
        setContainedBinding(this.totalContainer);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes every view even if no setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending bits are replaced by 0x10,
                // and since every mask in executeBindings includes 0x10, no update is lost.
                mDirtyFlags = 0x10L;
        }
        totalContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (99 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setScorecard((com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock) variable);
        }
        else if (134 == variableId) {
            setUserName((String) variable);
        }
        else if (24 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScorecard(@Nullable com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock Scorecard) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.mScorecard = Scorecard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is totalContainer; changes from any other id return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalContainer((com.telvolin.databinding.LayoutTotalScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalContainer(LayoutTotalScoreBinding TotalContainer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true; any other field id of the child is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock scorecard = mScorecard;
        java.lang.String userName = mUserName;
        java.lang.String date = mDate;
        java.lang.String playerScorecardPlayerName = null;
        java.lang.String playerScorecardTeamName = null;

        // 0x12 combines the scorecard bit 0x2 with the full bit 0x10. After only setScorecard, the
        // flags are 0x2: 0x2 & 0x12 is non-zero, so the names are read, while the date mask 0x18
        // and user-name mask 0x14 both give 0 and those views are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

                    // A null scorecard leaves both names null, so the player and team text views
                    // are set to null text.
                    if (scorecard != null) {
                        // read scorecard.playerName
                        playerScorecardPlayerName = scorecard.getPlayerName();
                        // read scorecard.teamName
                        playerScorecardTeamName = scorecard.getTeamName();
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateModifiedTextview, date);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, playerScorecardPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, playerScorecardTeamName);
        }
        // The included binding runs after this layout's own views, on every pass, whatever the
        // bits.
        executeBindingsOn(totalContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalContainer
        flag 1 (0x2L): scorecard
        flag 2 (0x4L): userName
        flag 3 (0x8L): date
        flag 4 (0x10L): null
    flag mapping end*/
}
