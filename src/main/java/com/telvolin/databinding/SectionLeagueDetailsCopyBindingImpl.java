/*
 * Maps the league board details layout to its views and stores a view model, following the
 * library's dirty-flag protocol. mapBindings fills eight slots from the id table, the private
 * constructor passes them on in parameter order, and invalidateAll schedules a rebind. The model
 * setter only keeps the reference; executeBindings reads nothing and just clears the flags, so
 * this class writes to no view.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsViewModel;
import com.telvolin.widgets.ShiftedTextView;

public class SectionLeagueDetailsCopyBindingImpl extends SectionLeagueDetailsCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indices cast in the private constructor; slot 0
        // is the root, cast to LinearLayout as parentDetailsView.
        sViewsWithIds.put(R.id.leagueInfoContainer, 1);
        sViewsWithIds.put(R.id.playersLeagueDetails, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.team1TotalScore, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.pointsDifference, 6);
        sViewsWithIds.put(R.id.team2TotalScore, 7);
    }

    public SectionLeagueDetailsCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SectionLeagueDetailsCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (GridView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ShiftedTextView) bindings[7]
            , (View) bindings[5]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // for later lookup.
        this.parentDetailsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, the invalidate-all bit; 0x1 is
                // mapped to the view model.
                mDirtyFlags = 0x2L;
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
        // Only id 101 is accepted; its value is cast to LeagueBoardDetailsViewModel, so an object
        // of another type throws ClassCastException.
        if (101 == variableId) {
            setSectionDetailsViewModel((LeagueBoardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionDetailsViewModel(@Nullable LeagueBoardDetailsViewModel SectionDetailsViewModel) {
        this.mSectionDetailsViewModel = SectionDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionDetailsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
