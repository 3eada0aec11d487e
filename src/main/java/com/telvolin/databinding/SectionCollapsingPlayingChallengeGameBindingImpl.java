/*
 * Keeps a coordinator-layout section in step with a view model by writing the view model's
 * challenge title LiveData into the challengeTitle text view. The other five views are only held
 * as references. Changes become bits in mDirtyFlags: setViewModel sets 0x2, a change in the
 * observed title sets 0x1 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings later takes the mask, re-registers on whichever LiveData the current view model
 * returns and pushes its value to the text view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.R;

public class SectionCollapsingPlayingChallengeGameBindingImpl extends SectionCollapsingPlayingChallengeGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get their slot in the bindings array from this table. Slots 2 to 6
        // must match the indices the private constructor reads, where slot 4 becomes
        // challengeCoverImage and slots 5 and 6 become pos and score.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsingDataContainer, 2);
        sViewsWithIds.put(R.id.imageContainer, 3);
        sViewsWithIds.put(R.id.challengeCoverImage, 4);
        sViewsWithIds.put(R.id.pos, 5);
        sViewsWithIds.put(R.id.score, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SectionCollapsingPlayingChallengeGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, covering slots 0 to 6. A smaller value would
        // put some of the indices read below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SectionCollapsingPlayingChallengeGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.challengeTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones mask. Because every
                // check in executeBindings tests 0x7, the lone 0x4 bit still forces the whole
                // pass.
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
        // Only id 7, the view model, is accepted. Any other id changes nothing and returns false,
        // so the caller can tell the variable was not handled.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.playing.challenge.collapsing.CollapsingPlayingChallengeGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.playing.challenge.collapsing.CollapsingPlayingChallengeGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChallengeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChallengeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelChallengeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true. Any other id is ignored and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The mask is copied and zeroed inside the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChallengeTitleGetValue = null;
        com.telvolin.view.playing.challenge.collapsing.CollapsingPlayingChallengeGameViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChallengeTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.challengeTitle
                    viewModelChallengeTitle = viewModel.getChallengeTitle();
                }
                // This runs even when the LiveData is null, so clearing or swapping the view model
                // drops the observer on the previous LiveData in slot 0. With no LiveData, the
                // text view is given null.
                updateLiveDataRegistration(0, viewModelChallengeTitle);


                if (viewModelChallengeTitle != null) {
                    // read viewModel.challengeTitle.getValue()
                    viewModelChallengeTitleGetValue = viewModelChallengeTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.challengeTitle, viewModelChallengeTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challengeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
