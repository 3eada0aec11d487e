/*
 * Concrete binding that shows a ClaimedGameItem as an avatar image and two text views. Calling
 * setGameClaimed or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes the flags, clears them, reads the item's three strings and writes them to the views.
 * mDirtyFlags is the state that the setters and the binding pass share, so every read or write of
 * it happens under the instance lock.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.model.ClaimedGameItem;
import com.telvolin.widgets.util.BindingAdapters;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemLanePlayerClaimedBindingImpl extends ItemLanePlayerClaimedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline13 is the only view found by id. mapBindings puts it at index 4 of the bindings
        // array, and the other views take indices 0 to 3.
        sViewsWithIds.put(R.id.guideline13, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLanePlayerClaimedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLanePlayerClaimedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundedImageView.setTag(null);
        this.textViewPlayerAtLane.setTag(null);
        this.textViewPlayerName.setTag(null);
        // Records this binding on root so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so the views are written even if setGameClaimed is never called;
        // with no item they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. Assigning it, rather than OR-ing, is enough,
                // because the 0x3 mask in executeBindings covers the item flag as well.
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
        // 40 is the id of the gameClaimed variable, the same id passed to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (40 == variableId) {
            setGameClaimed((ClaimedGameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameClaimed(@Nullable ClaimedGameItem GameClaimed) {
        // The item is stored before the flag is set, so the pass triggered by requestRebind reads
        // the new item.
        this.mGameClaimed = GameClaimed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copying the flags and zeroing them under the lock means a setter that runs after
            // this point sets its bit again and schedules another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameClaimedPlayerAvatar = null;
        ClaimedGameItem gameClaimed = mGameClaimed;
        String gameClaimedPlayerName = null;
        String gameClaimedUsername = null;

        // 0x3 matches either the item flag 0x1 or the full flag 0x2. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, and the views are still written
                // with null rather than skipped.
                if (gameClaimed != null) {
                    // read gameClaimed.userURL
                    gameClaimedPlayerAvatar = gameClaimed.getUserURL();
                    // read gameClaimed.playerName
                    gameClaimedPlayerName = gameClaimed.getPlayerName();
                    // read gameClaimed.username
                    gameClaimedUsername = gameClaimed.getUsername();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the values
        // were just re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageForUser(this.roundedImageView, gameClaimedPlayerAvatar);
            TextViewBindingAdapter.setText(this.textViewPlayerAtLane, gameClaimedPlayerName);
            TextViewBindingAdapter.setText(this.textViewPlayerName, gameClaimedUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameClaimed
        flag 1 (0x2L): null
    flag mapping end*/
}
