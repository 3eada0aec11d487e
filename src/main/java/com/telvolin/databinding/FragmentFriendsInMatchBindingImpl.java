/*
 * Binds the friends-in-match fragment layout. It finds seven child views by id, a LinearLayout,
 * ProgressBar, RecyclerView, Toolbar, TextView, ShadowView and plain View, and passes them to the
 * parent class in that order. The root frame is the only view found by its tag. There are no
 * variables, so a binding pass only clears the dirty flags.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.telvolin.widgets.shadow.ShadowView;

public class FragmentFriendsInMatchBindingImpl extends FragmentFriendsInMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array. Slot 0 is kept for the tagged root,
        // so the ids fill 1 to 7 and the array needs 8 entries.
        sViewsWithIds.put(R.id.errorSection, 1);
        sViewsWithIds.put(R.id.loadingData, 2);
        sViewsWithIds.put(R.id.recyclerViewFriends, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.try_again, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFriendsInMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsInMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order. Swapping slots
        // throws ClassCastException, except that the plain View slot accepts any view and would
        // silently hold the wrong one.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            , (ShadowView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit so that hasPendingBindings reports true and
                // requestRebind has a pass to schedule.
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
        return false;
    }

    @Override
    protected void executeBindings() {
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
