/*
 * Keeps the item_add_game row in step with its three inputs and with the nested total-score
 * binding. Each setter stores its value, sets a bit in the dirty mask and requests a rebind: 0x2
 * for the scorecard, 0x4 for the user name, 0x8 for the date, 0x10 for a full invalidate and 0x1
 * for a change in the nested binding. executeBindings copies and clears the mask and updates only
 * the text views whose bits are set, then runs the nested binding. Lifecycle owner, invalidation
 * and pending checks are passed on to totalContainer as well.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemAddGameBindingImpl extends ItemAddGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of view slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 1 includes layout_total_score, and the binding for that include is
        // placed at index 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_total_score"},
            new int[] {6},
            new int[] {R.layout.layout_total_score});
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and placed at indices 7 to 10; the views found by tag
        // take indices 0 to 5.
        sViewsWithIds.put(R.id.scores, 7);
        sViewsWithIds.put(R.id.claimed_by_you, 8);
        sViewsWithIds.put(R.id.claimed_by_other, 9);
        sViewsWithIds.put(R.id.userImage, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAddGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAddGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 tracks totalContainer, and onFieldChange handles
        // it.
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
        this.dateModifiedTextview.setTag(null);
        this.gameFrame.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playerName.setTag(null);
        this.teamName.setTag(null);
        // Links the nested binding to this one, so that changes inside it are reported here
        // through onFieldChange.
        setContainedBinding(this.totalContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask tested in executeBindings (0x12, 0x14 and 0x18), so
                // every text view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated separately because this mask covers only this layout's
        // own views.
        totalContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here, even when this mask is
        // clear.
        if (totalContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99, 134 and 24 are the ids of scorecard, userName and date; for any other id nothing is
        // stored and false is returned.
        if (99 == variableId) {
            setScorecard((com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock) variable);
        }
        else if (134 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScorecard(@Nullable com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock Scorecard) {
        this.mScorecard = Scorecard;
        synchronized(this) {
            // 0x2 makes the next pass read teamName and playerName again from the new scorecard.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // 0x4 refreshes only the user name text view, at index 5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // 0x8 refreshes only dateModifiedTextview.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that any LiveData it binds is observed under
        // the same lifecycle.
        totalContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalContainer((com.telvolin.databinding.LayoutTotalScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalContainer(com.telvolin.databinding.LayoutTotalScoreBinding TotalContainer, int fieldId) {
        // fieldId 0 stands for a change to all properties; other field ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 schedules a pass; no text view in this layout tests this bit, and the
                    // pass ends by running the nested binding.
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
            // The mask is copied and cleared under the lock, so setters called during the pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock scorecard = mScorecard;
        java.lang.String userName = mUserName;
        java.lang.String date = mDate;
        java.lang.String scorecardTeamName = null;
        java.lang.String scorecardPlayerName = null;

        // 0x12 joins the scorecard bit with invalidate-all; for example, setDate alone gives 0x8,
        // and 0x8 & 0x12 = 0, so the scorecard getters are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            if (scorecard != null) {
                // read scorecard.teamName
                scorecardTeamName = scorecard.getTeamName();
                // read scorecard.playerName
                scorecardPlayerName = scorecard.getPlayerName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 means the date changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateModifiedTextview, date);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null scorecard leaves both names null, so both text views are given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, scorecardPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, scorecardTeamName);
        }
        // Runs the nested binding's pending work in the same pass, after this layout's texts are
        // set.
        executeBindingsOn(totalContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
