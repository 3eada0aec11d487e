/*
 * Keeps three views of the feedback list screen in step with visibility values held by a
 * FeedbackListViewModel. The constructor maps the inflated layout into a 14-slot array, hands the
 * views to the parent binding and schedules a full first bind. Setting the view model, or a change
 * in any of its three observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock and touches only the
 * views whose bits are set. Bit 0x10 marks a full refresh and makes every view update.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentListFeedbackBindingImpl extends FragmentListFeedbackBinding  {

    /**
     * There are no included layouts in this screen, so mapBindings receives null for the include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 are not listed here, and
     * those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uploadingPostContainer, 4);
        sViewsWithIds.put(R.id.uploadingPostProgressBar, 5);
        sViewsWithIds.put(R.id.userImage, 6);
        sViewsWithIds.put(R.id.swipeRefreshItems, 7);
        sViewsWithIds.put(R.id.findFriends, 8);
        sViewsWithIds.put(R.id.goToCreatePost, 9);
        sViewsWithIds.put(R.id.currentAvatarContainer, 10);
        sViewsWithIds.put(R.id.currentUserImage, 11);
        sViewsWithIds.put(R.id.currentUserInitialsAvatar, 12);
        sViewsWithIds.put(R.id.mind, 13);
    }

    public FragmentListFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 14 covers indices 0 to 13 used by the casts below. mapBindings fills the
        // array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentListFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three visibility LiveData values,
        // watched in slots 0, 1 and 2 by onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telvolin.view.feed.list.widget.SwipeRefreshWrapper) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvolin.widgets.progress.ChallengesProgressBar) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            );
        // Clears the tags on the views from slots 0 to 3 now that they are held in fields.
        this.feedbackPosts.setTag(null);
        this.listFeedback.setTag(null);
        this.loadingData.setTag(null);
        this.noChallengesContainer.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes all three visibilities
        // even before a view model is set. With no view model, each value resolves to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any earlier bits are replaced by the
                // full-refresh bit 0x10, which lies inside all three masks used in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use. Any nonzero bit means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id setViewModel announces through notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.feed.list.FeedbackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.feed.list.FeedbackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks. A new view model, or null, therefore refreshes
            // every visibility and moves each LiveData observer to the new model's values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the list, 1 for loading, 2 for no-challenges. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChallengeListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoChallengesIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChallengeListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChallengeListVisibility, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id leaves the flags alone and returns
        // false, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoChallengesIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoChallengesIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A change that lands during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoChallengesIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChallengeListVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModel1LoadingIndicatorVisibilityInt0 = 0;
        int viewModelNoChallengesIndicatorVisibilityViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModel1ChallengeListVisibilityInt0 = 0;
        com.telvolin.view.feed.list.FeedbackListViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. When none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4, set when the list LiveData changed, the view model changed,
            // or a full refresh was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.challengeListVisibility
                    viewModelChallengeListVisibility = viewModel.getChallengeListVisibility();
                }
                // Re-points observer slot 0 at the current LiveData, or drops it when the view
                // model or its LiveData is null. Later value changes then reach
                // onChangeViewModelChallengeListVisibility.
                updateLiveDataRegistration(0, viewModelChallengeListVisibility);
                // safeUnbox turns a null LiveData or a null value into 0, which setVisibility
                // reads as View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModel1ChallengeListVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChallengeListVisibility != null ? viewModelChallengeListVisibility.getValue() : null);
            }

            // 0x1a is bits 1, 3 and 4. Example: only the loading LiveData fires, so dirtyFlags is
            // 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only loadingData is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingIndicatorVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModel1LoadingIndicatorVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibility != null ? viewModelLoadingIndicatorVisibility.getValue() : null);
            }

            // 0x1c is bits 2, 3 and 4, the bits that feed the no-challenges container.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noChallengesIndicatorVisibility
                        viewModelNoChallengesIndicatorVisibility = viewModel.getNoChallengesIndicatorVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelNoChallengesIndicatorVisibility);
                    viewModelNoChallengesIndicatorVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoChallengesIndicatorVisibility != null ? viewModelNoChallengesIndicatorVisibility.getValue() : null);

            }
        }
        // The view writes repeat the masks used above, so each view is touched only when a value
        // feeding it may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.feedbackPosts.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModel1ChallengeListVisibilityInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModel1LoadingIndicatorVisibilityInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.noChallengesContainer.setVisibility(viewModelNoChallengesIndicatorVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challengeListVisibility
        flag 1 (0x2L): viewModel.loadingIndicatorVisibility
        flag 2 (0x4L): viewModel.noChallengesIndicatorVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
