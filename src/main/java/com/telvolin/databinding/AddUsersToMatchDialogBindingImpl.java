/*
 * Implements the add-users dialog binding. It maps the inflated views, including a nested
 * search-view binding, and observes four LiveData values on the view model (empty-state text and
 * three visibilities), pushing them into the views. setViewModel, invalidateAll, the LiveData
 * callbacks and the nested binding record changes as bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, updates only the views whose bits are set, then runs the
 * nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to the nested binding, so the two stay in step.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddUsersToMatchDialogBindingImpl extends AddUsersToMatchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 7 slots. setIncludes says the view in slot 1 contains the
        // search_view layout, whose binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"search_view"}
            , new int[] {6}
            , new int[] {com.telvolin.R.layout.search_view});
        // No id-to-slot map is used for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout noResultsLayout;
    @NonNull
    private final android.widget.TextView emptyStateTextView;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    public AddUsersToMatchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddUsersToMatchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: ids 0 to 3 are the LiveData values and id 4 is the nested search
        // binding.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvolin.databinding.SearchViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.matchesContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noResultsLayout = (android.widget.LinearLayout) bindings[3];
        this.noResultsLayout.setTag(null);
        this.emptyStateTextView = (android.widget.TextView) bindings[4];
        this.emptyStateTextView.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[5];
        this.loadingIndicator.setTag(null);
        // Makes this binding the container of the nested search binding, so any rebind the nested
        // binding requests is scheduled through this one.
        setContainedBinding(this.searchView);
        this.users.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every LiveData mask includes 0x40, so this bit alone reaches each branch; the
                // nested binding is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs it as part
        // of this binding's pass.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the view-model variable id; any other id returns false.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.matches.user_search.AddUsersToMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.matches.user_search.AddUsersToMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask includes 0x20, so all four values are re-read and re-observed
            // from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its own LiveData observation follows this
        // dialog's lifecycle.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateLiveDataRegistration calls in executeBindings. Slot 4 is
        // the nested search binding, which sets only bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelListVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNoResultsIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSearchView((com.telvolin.databinding.SearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyStateText, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsIndicatorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoResultsIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.telvolin.databinding.SearchViewBinding SearchView, int fieldId) {
        // Bit 0x10 lies outside the 0x6f mask below. A search-view change on its own therefore
        // skips every view-model read and only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change arriving during the
            // update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.matches.user_search.AddUsersToMatchViewModel viewModel = mViewModel;
        int viewModelLoadingVisibilityInt0 = 0;
        java.lang.String viewModelEmptyStateTextGetValue = null;
        int viewModelListVisibilityInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyStateText = null;
        int viewModelNoResultsIndicatorVisibilityInt0 = 0;
        java.lang.Integer viewModelNoResultsIndicatorVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        java.lang.Integer viewModelListVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoResultsIndicatorVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelListVisibility = null;

        // 0x6f = 0x40 + 0x20 + bits 0x1 to 0x8. Example: after setViewModel, dirtyFlags is 0x20.
        // 0x20 & 0x61, 0x62, 0x64 and 0x68 are all nonzero, so all four LiveData objects are
        // fetched, re-registered and read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyStateText
                        viewModelEmptyStateText = viewModel.getEmptyStateText();
                    }
                    // Observation in slot 0 is re-registered on each pass through this branch,
                    // following whichever LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelEmptyStateText);


                    // Without a view model or a value, the text stays null and is passed on as
                    // null below.
                    if (viewModelEmptyStateText != null) {
                        // read viewModel.emptyStateText.getValue()
                        viewModelEmptyStateTextGetValue = viewModelEmptyStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    // A null Integer reaches safeUnbox below and becomes 0, the value of
                    // View.VISIBLE.
                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelListVisibility);


                    if (viewModelListVisibility != null) {
                        // read viewModel.listVisibility.getValue()
                        viewModelListVisibilityGetValue = viewModelListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisibility.getValue())
                    viewModelListVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityGetValue);
            }
            // 0x68 = 0x40 + 0x20 + no-results bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noResultsIndicatorVisibility
                        viewModelNoResultsIndicatorVisibility = viewModel.getNoResultsIndicatorVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelNoResultsIndicatorVisibility);


                    if (viewModelNoResultsIndicatorVisibility != null) {
                        // read viewModel.noResultsIndicatorVisibility.getValue()
                        viewModelNoResultsIndicatorVisibilityGetValue = viewModelNoResultsIndicatorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noResultsIndicatorVisibility.getValue())
                    viewModelNoResultsIndicatorVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultsIndicatorVisibilityGetValue);
            }
        }
        // Each view is written under the same mask that read its value, so views whose inputs did
        // not change keep their current state.
        if ((dirtyFlags & 0x68L) != 0) {

            this.noResultsLayout.setVisibility(viewModelNoResultsIndicatorVisibilityInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Goes through the text binding adapter, which skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateTextView, viewModelEmptyStateTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.loadingIndicator.setVisibility(viewModelLoadingVisibilityInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.users.setVisibility(viewModelListVisibilityInt0);
        }
        // Called on every pass regardless of the flags, after this layout's views, so the nested
        // search binding can apply its own pending changes.
        executeBindingsOn(searchView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateText
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.listVisibility
        flag 3 (0x8L): viewModel.noResultsIndicatorVisibility
        flag 4 (0x10L): searchView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
