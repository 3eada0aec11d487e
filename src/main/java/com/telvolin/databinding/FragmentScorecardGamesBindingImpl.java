/*
 * Fills in the games layout from two variables. setTotalScore and setGamesCount store their value,
 * set dirty bit 0x1 or 0x2, and request a rebind. executeBindings then writes the games-count
 * string into the unnamed text view mboundView2, and the total score, converted to text, into
 * totalValue. invalidateAll sets bit 0x4, which both masks include, so the first pass writes both
 * views.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentScorecardGamesBindingImpl extends FragmentScorecardGamesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // recyclerView and totalText have no bound expressions and sit at indices 3 and 4. The
        // bound views take 0 to 2, and the slot count of 5 covers index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.totalText, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentScorecardGamesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScorecardGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // totalValue comes from tagged slot 1 because it receives bound text. totalText is found
        // by id only.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.totalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the all-inputs bit 0x4, which both text writes in
                // executeBindings test.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type for a matched id throws ClassCastException, and an unknown id returns false.
        if (129 == variableId) {
            setTotalScore((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setGamesCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalScore(@Nullable java.lang.Integer TotalScore) {
        this.mTotalScore = TotalScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setGamesCount(@Nullable java.lang.String GamesCount) {
        this.mGamesCount = GamesCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter running during
            // the pass queues its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer totalScore = mTotalScore;
        java.lang.String gamesCount = mGamesCount;

        java.lang.String stringValueOfTotalScore = null;
        // 0x5 means the total-score bit or the all-inputs bit. safeUnbox turns a null score into
        // 0, so null shows "0" and 187 shows "187".
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(totalScore))
            stringValueOfTotalScore = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(totalScore));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means the games-count bit or the all-inputs bit. The string is passed as is,
            // with no formatting or null conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gamesCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, stringValueOfTotalScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
