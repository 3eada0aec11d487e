/*
 * Fills the playing-game binding from an inflated layout by looking up its fourteen views and
 * storing the view model. It evaluates no expressions: the view model is kept only for
 * getViewModel, and executeBindings does nothing but clear the dirty flags. invalidateAll, run
 * once from the constructor, leaves a single pending bit so that first pass still happens.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ActivityPlayingGameBindingImpl extends ActivityPlayingGameBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every view is found by id: slots 1 to 13 come from this map and slot 0 is the root.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.collapsingContainer, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.currentGameInformationBar, 5);
        sViewsWithIds.put(R.id.transitionsContainer, 6);
        sViewsWithIds.put(R.id.titleOfToolbar, 7);
        sViewsWithIds.put(R.id.rightContainer, 8);
        sViewsWithIds.put(R.id.stop, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.playContainer, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.pager, 13);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x2, and only
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayingGameBindingImpl(DataBindingComponent bindingComponent,final View root) {
        // 14 is one slot for the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlayingGameBindingImpl(DataBindingComponent bindingComponent,final View root, final Object[] bindings) {
        // Slot 0 is the root, passed as rootPlayingView; the other slots are reordered to match
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the root has its tag cleared, since no child view carries a binding expression.
        this.rootPlayingView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; it marks a full refresh even though the refresh
                // writes nothing.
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
            // 141 is the variable id for the view model; any other id returns false, and an object
            // of the wrong type throws ClassCastException.
            if (141 == variableId) {
                setViewModel((com.telvolin.view.playing.main.PlayingGameViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.playing.main.PlayingGameViewModel ViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind follows, and no
        // view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is what makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }

}
