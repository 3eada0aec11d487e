/*
 * Drives the visibility of three views on the feedback comparison screen from three Integer
 * LiveData values on a CompareFeedbackListViewModel. LiveData slots 0 to 2 are observed. A change
 * sets bit 0x1, 0x2 or 0x4 in mDirtyFlags through onFieldChange; replacing the view model sets 0x8
 * and invalidateAll sets 0x10. executeBindings takes and clears the flags under the lock, re-reads
 * each LiveData whose mask matches, re-registers its observer and writes the unboxed value to
 * setVisibility.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentFeedbackCompareBindingImpl extends FragmentFeedbackCompareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // swipeRefreshItems and findFriends are bound by id only, in slots 4 and 5. With the root
        // at 0 and three expression views at 1 to 3, this gives the 6 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshItems, 4);
        sViewsWithIds.put(R.id.findFriends, 5);
    }

    /**
     * FrameLayout root from slot 0; it is not exposed by the base class.
     */
    @NonNull
    private final android.widget.FrameLayout rootContainer;
    /**
     * All bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentFeedbackCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, one per LiveData slot. findFriends and swipeRefreshItems are passed
        // to the base class but never bound or retagged here.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.telvolin.view.feed.list.widget.SwipeRefreshWrapper) bindings[4]
        );
        // Tags are reset only on the root and the three expression-bound views; the id-only views
        // keep theirs.
        this.feedbackPosts.setTag(null);
        this.loadingData.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.noChallengesContainer.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds all three views, giving each visibility 0 while no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in 0x19, 0x1a and 0x1c, so this single bit refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; the object must be a
        // CompareFeedbackListViewModel or the cast throws.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.profile.compare.feed.CompareFeedbackListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.profile.compare.feed.CompareFeedbackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so swapping the view model re-reads all three LiveData
            // values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to challenge list visibility (bit 0x1), slot 1 to loading (0x2) and slot 2
        // to the no-challenges indicator (0x4); any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChallengeListVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNoChallengesIndicatorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChallengeListVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelChallengeListVisibility, int fieldId) {
        // Only a whole-value change, reported as fieldId 0, marks the bit and requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoChallengesIndicatorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoChallengesIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so bits set by another thread after this point
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ViewModelChallengeListVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelChallengeListVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelNoChallengesIndicatorVisibility = null;
        int ViewModelChallengeListVisibilityGetValue1 = 0;
        com.telvolin.view.profile.compare.feed.CompareFeedbackListViewModel viewModel = mViewModel;
        Integer ViewModelLoadingIndicatorVisibilityGetValue = null;
        int ViewModelLoadingIndicatorVisibilityGetValue1 = 0;
        Integer ViewModelNoChallengesIndicatorVisibilityGetValue = null;
        int ViewModelNoChallengesIndicatorVisibilityGetValue1 = 0;

        // 0x1f covers the three LiveData bits, the view model bit and the full-refresh bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. After setViewModel the flags are 0x8, which matches this
            // mask and also 0x1a and 0x1c, so all three blocks run.
            if ((dirtyFlags & 0x19L) != 0) {
                // read ViewModel.challengeListVisibility
                if (viewModel != null) {
                    ViewModelChallengeListVisibility = viewModel.getChallengeListVisibility();
                } else {
                    ViewModelChallengeListVisibility = null;
                }
                // Re-points observer slot 0 at the LiveData just fetched, or leaves it unobserved
                // if the view model or its LiveData is null.
                updateLiveDataRegistration(0, ViewModelChallengeListVisibility);


                if (ViewModelChallengeListVisibility != null) {
                    // read ViewModel.challengeListVisibility.getValue()
                    ViewModelChallengeListVisibilityGetValue = ViewModelChallengeListVisibility.getValue();
                } else {
                    ViewModelChallengeListVisibilityGetValue = null;
                }
                // read safeUnbox(ViewModel.challengeListVisibility.getValue())
                ViewModelChallengeListVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelChallengeListVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read ViewModel.loadingIndicatorVisibility
                if (viewModel != null) {
                    ViewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                } else {
                    ViewModelLoadingIndicatorVisibility = null;
                }
                updateLiveDataRegistration(1, ViewModelLoadingIndicatorVisibility);


                if (ViewModelLoadingIndicatorVisibility != null) {
                    // read ViewModel.loadingIndicatorVisibility.getValue()
                    ViewModelLoadingIndicatorVisibilityGetValue = ViewModelLoadingIndicatorVisibility.getValue();
                } else {
                    ViewModelLoadingIndicatorVisibilityGetValue = null;
                }
                // read safeUnbox(ViewModel.loadingIndicatorVisibility.getValue())
                ViewModelLoadingIndicatorVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingIndicatorVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read ViewModel.noChallengesIndicatorVisibility
                if (viewModel != null) {
                    ViewModelNoChallengesIndicatorVisibility = viewModel.getNoChallengesIndicatorVisibility();
                } else {
                    ViewModelNoChallengesIndicatorVisibility = null;
                }
                updateLiveDataRegistration(2, ViewModelNoChallengesIndicatorVisibility);


                if (ViewModelNoChallengesIndicatorVisibility != null) {
                    // read ViewModel.noChallengesIndicatorVisibility.getValue()
                    ViewModelNoChallengesIndicatorVisibilityGetValue = ViewModelNoChallengesIndicatorVisibility.getValue();
                } else {
                    ViewModelNoChallengesIndicatorVisibilityGetValue = null;
                }
                // read safeUnbox(ViewModel.noChallengesIndicatorVisibility.getValue())
                ViewModelNoChallengesIndicatorVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNoChallengesIndicatorVisibilityGetValue);
            }
        }
        // Writes use the read masks again, so only views whose values were just fetched are
        // touched.
        if ((dirtyFlags & 0x19L) != 0) {

            // The feedbackPosts list follows challengeListVisibility, not a property named after
            // feedback.
            this.feedbackPosts.setVisibility(ViewModelChallengeListVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingData.setVisibility(ViewModelLoadingIndicatorVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.noChallengesContainer.setVisibility(ViewModelNoChallengesIndicatorVisibilityGetValue1);
        }
    }
}
