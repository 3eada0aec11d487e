/*
 * Keeps the visibility of four views on a feed details screen in step with four Integer LiveData
 * values from a FeedDetailsViewModel. Each LiveData is watched through a numbered local field
 * slot, 0 to 3. A change reaches onFieldChange, which sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads the flags, re-fetches only the affected values and calls
 * setVisibility. Setting a view model or calling invalidateAll sets a wider bit that every mask in
 * executeBindings includes, so all four views refresh. After construction, mDirtyFlags is only
 * read or written under the instance lock.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentFeedDetailsBindingImpl extends FragmentFeedDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots after the expression-bound
     * ones: nearbyCentersTitle takes 5 and reloadPost takes 6, which is why mapBindings is asked
     * for 7 slots (0 to 6).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearbyCentersTitle, 5);
        sViewsWithIds.put(R.id.reloadPost, 6);
    }

    /**
     * Root container is slot 0 and postNotFoundContainer is slot 3 of the bindings array; both are
     * held only by this class.
     */
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    @NonNull
    private final android.widget.LinearLayout postNotFoundContainer;
    /**
     * Starts with every bit set, so the binding reports pending work from construction. The bits
     * are 0x1 postVisibility, 0x2 loadingIndicatorVisibility, 0x4 postNotFoundIndicatorVisibility,
     * 0x8 errorContainerVisibility, 0x10 view model replaced and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentFeedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns an array of 7 view references
        // indexed by slot; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFeedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, one per LiveData slot later passed to
        // updateLiveDataRegistration; the array indices here must match the slot each view was
        // given.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.telvolin.widgets.shadow.ShadowView) bindings[6]
        );
        // Each expression-bound view and the root have their tag reset to null once the view is
        // held in a field; the id-only views in slots 5 and 6 are left as they are.
        this.errorContainer.setTag(null);
        this.feedback.setTag(null);
        this.loadingData.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.postNotFoundContainer = (android.widget.LinearLayout) bindings[3];
        this.postNotFoundContainer.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass over all four views even before any view model is set; in that case
        // each view gets visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x20 alone is enough: it is part of every mask
            // tested in executeBindings, e.g. 0x20 & 0x31 is non-zero.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 left from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id for the view model, the same id passed to notifyPropertyChanged; an
        // object of another type fails at the cast, and any other id returns false so the caller
        // knows it was not taken.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.feed.details.FeedDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.feed.details.FeedDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four masks, so a new view model, including null, makes every LiveData
            // be re-read and its observer re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slots 0 to 3 map to dirty
        // bits 0x1 to 0x8, and an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPostVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelPostNotFoundIndicatorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelErrorContainerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPostVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelPostVisibility, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other id is ignored and returns
        // false.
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

    private boolean onChangeViewModelPostNotFoundIndicatorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelPostNotFoundIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorContainerVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelErrorContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ViewModelPostVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelPostVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelErrorContainerVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelPostNotFoundIndicatorVisibility = null;
        com.telvolin.view.feed.details.FeedDetailsViewModel viewModel = mViewModel;
        Integer ViewModelErrorContainerVisibilityGetValue = null;
        Integer ViewModelLoadingIndicatorVisibilityGetValue = null;
        Integer ViewModelPostNotFoundIndicatorVisibilityGetValue = null;
        int viewModelPostVisibilityGetValue1 = 0;
        int viewModelLoadingIndicatorVisibilityGetValue1 = 0;
        int viewModelPostNotFoundIndicatorVisibilityGetValue1 = 0;
        int viewModelErrorContainerVisibilityGetValue1 = 0;

        // 0x3f is all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1. For example, if only the loading LiveData changed, the
            // flags are 0x2 and 0x2 & 0x31 is 0, so postVisibility is not read again.
            if ((dirtyFlags & 0x31L) != 0) {
                // read ViewModel.postVisibility
                if (viewModel != null) {
                    ViewModelPostVisibility = viewModel.getPostVisibility();
                } else {
                    ViewModelPostVisibility = null;
                }
                // Moves the slot 0 observer to the current LiveData; with null, such as after the
                // view model is cleared, the slot is left unobserved.
                updateLiveDataRegistration(0, ViewModelPostVisibility);


                if (ViewModelPostVisibility != null) {
                    // read ViewModel.postVisibility.getValue()
                    ViewModelPostVisibilityGetValue = ViewModelPostVisibility.getValue();
                } else {
                    ViewModelPostVisibilityGetValue = null;
                }
                // read safeUnbox(ViewModel.postVisibility.getValue())
                viewModelPostVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPostVisibilityGetValue);
            }
            // 0x32 is 0x20 | 0x10 | 0x2, the loading indicator bit plus the two full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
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
                viewModelLoadingIndicatorVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingIndicatorVisibilityGetValue);
            }
            // 0x34 is 0x20 | 0x10 | 0x4, for the post-not-found indicator.
            if ((dirtyFlags & 0x34L) != 0) {
                // read ViewModel.postNotFoundIndicatorVisibility
                if (viewModel != null) {
                    ViewModelPostNotFoundIndicatorVisibility = viewModel.getPostNotFoundIndicatorVisibility();
                } else {
                    ViewModelPostNotFoundIndicatorVisibility = null;
                }
                updateLiveDataRegistration(2, ViewModelPostNotFoundIndicatorVisibility);


                if (ViewModelPostNotFoundIndicatorVisibility != null) {
                    // read ViewModel.postNotFoundIndicatorVisibility.getValue()
                    ViewModelPostNotFoundIndicatorVisibilityGetValue = ViewModelPostNotFoundIndicatorVisibility.getValue();
                } else {
                    ViewModelPostNotFoundIndicatorVisibilityGetValue = null;
                }
                // read safeUnbox(ViewModel.postNotFoundIndicatorVisibility.getValue())
                viewModelPostNotFoundIndicatorVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPostNotFoundIndicatorVisibilityGetValue);
            }
            // 0x38 is 0x20 | 0x10 | 0x8, for the error container.
            if ((dirtyFlags & 0x38L) != 0) {
                // read ViewModel.errorContainerVisibility
                if (viewModel != null) {
                    ViewModelErrorContainerVisibility = viewModel.getErrorContainerVisibility();
                } else {
                    ViewModelErrorContainerVisibility = null;
                }
                updateLiveDataRegistration(3, ViewModelErrorContainerVisibility);


                if (ViewModelErrorContainerVisibility != null) {
                    // read ViewModel.errorContainerVisibility.getValue()
                    ViewModelErrorContainerVisibilityGetValue = ViewModelErrorContainerVisibility.getValue();
                } else {
                    ViewModelErrorContainerVisibilityGetValue = null;
                }
                // read safeUnbox(ViewModel.errorContainerVisibility.getValue())
                viewModelErrorContainerVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorContainerVisibilityGetValue);
            }
        }
        // Each write uses the same mask as its read, so a view is only updated with a value
        // fetched in this pass and never with the default 0 from a skipped read.
        if ((dirtyFlags & 0x38L) != 0) {

            this.errorContainer.setVisibility(viewModelErrorContainerVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The feedback list follows postVisibility, observed in slot 0.
            this.feedback.setVisibility(viewModelPostVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loadingData.setVisibility(viewModelLoadingIndicatorVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // postNotFoundContainer sits at array index 3 but is driven by LiveData slot 2.
            this.postNotFoundContainer.setVisibility(viewModelPostNotFoundIndicatorVisibilityGetValue1);
        }
    }
}
