/*
 * Binds a tag-list screen to a TagListUiState by switching the list, a loading frame, an
 * empty-state section and an included error section between VISIBLE and GONE. setUiState stores
 * the state, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object's lock, reads the state's flags and applies one visibility to each
 * section. The included error binding is a contained child, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. In mDirtyFlags, 0x1 marks an
 * error-section change, 0x2 a new ui state and 0x4 a full invalidation.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentTagListNewBindingImpl extends FragmentTagListNewBinding  {

    /**
     * Has 11 slots, which matches the count passed to mapBindings. Slot 0 is the root, which
     * includes the common_error_with_retry layout; that layout's binding lands at index 4 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed array indexes 5 to 10, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_with_retry"},
            new int[] {4},
            new int[] {R.layout.common_error_with_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tags_loading, 5);
        sViewsWithIds.put(R.id.no_search_result_section, 6);
        sViewsWithIds.put(R.id.error_title, 7);
        sViewsWithIds.put(R.id.error_subtitle, 8);
        sViewsWithIds.put(R.id.empty_title, 9);
        sViewsWithIds.put(R.id.empty_subtitle, 10);
    }
    /**
     * Root view of the layout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only while the state reports loading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shown only while the state reports empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root's view tree and fills an 11-entry array, indexes 0 to 10, which
     * the private constructor then unpacks.
     */
    public FragmentTagListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTagListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the error section is local field 0,
        // which is the one case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        // Links the included error binding to this one as its container before any binding runs.
        setContainedBinding(this.errorSection);
        // Clears the tags mapBindings used to find these views, so the views' tags are free for
        // other use.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass applies every visibility and the error
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, because 0x4 alone satisfies both the 0x6
                // visibility check and the 0x4 header check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own bindings run again in the next pass.
        errorSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and leaves mUiState untouched, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 133: uiState
        if (133 == variableId) {
            setUiState((com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel.TagListUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel.TagListUiState UiState) {
        // Null is accepted. executeBindings then leaves all four flags false, so the list, the
        // loading frame, the empty section and the error section all become GONE.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        // Schedules executeBindings rather than running it at once, so several setter calls before
        // the next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that any lifecycle-aware observers in the included error layout follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorSection(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorSection, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids of the error section
        // are ignored.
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
        // The flags are copied and zeroed while holding the lock. A setter that runs during this
        // pass then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateIsErrorLoadingOrErrorDeleting = false;
        boolean uiStateIsEmpty = false;
        int uiStateIsEmptyViewVISIBLEViewGONE = 0;
        boolean uiStateIsReady = false;
        int uiStateIsReadyViewVISIBLEViewGONE = 0;
        boolean uiStateIsLoading = false;
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;
        boolean uiStateIsErrorDeleting = false;
        boolean uiStateIsErrorLoading = false;
        int errorSectionVisibility = 0;
        // Reads mUiState once into a local, so a setter running mid-pass cannot mix two states
        // within one pass.
        com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel.TagListUiState uiState = mUiState;

        // Entered when a new state was set (0x2) or after a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null state the four flags keep their false defaults.
                if (uiState != null) {
                    // read uiState.isEmpty
                    uiStateIsEmpty = uiState.isEmpty();
                    // read uiState.isReady
                    uiStateIsReady = uiState.isReady();
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading();
                    // read uiState.isErrorLoading
                    uiStateIsErrorLoading = uiState.isErrorLoading();
                }
            // Each branch records in the local copy which value a flag took. Of these bits, 0x8
            // (isErrorLoading is false) is the one tested below, to decide whether isErrorDeleting
            // must be read.
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsErrorLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read uiState.isEmpty android:visibility
            uiStateIsEmptyViewVISIBLEViewGONE = ((uiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiState.isReady android:visibility
            uiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiState.isLoading android:visibility
            uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isErrorDeleting is only read when isErrorLoading is false
        if ((dirtyFlags & 0x8L) != 0) {

                // Guarded again because 0x8 is set even when the state is null.
                if (uiState != null) {
                    // read uiState.isErrorDeleting
                    uiStateIsErrorDeleting = uiState.isErrorDeleting();
                }
        }
        // Example: if isErrorLoading is false and isErrorDeleting is true, the result is true and
        // the error section is shown. If isErrorLoading is true, isErrorDeleting is never called.
        if ((dirtyFlags & 0x6L) != 0) {

                // read uiState.isErrorLoading ? true : uiState.isErrorDeleting
                uiStateIsErrorLoadingOrErrorDeleting = ((uiStateIsErrorLoading) ? (true) : (uiStateIsErrorDeleting));
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsErrorLoadingOrErrorDeleting) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                errorSectionVisibility = ((uiStateIsErrorLoadingOrErrorDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each section follows its own flag, so a state reporting several flags true shows
            // several sections at once, and one reporting none hides all four.
            errorSection.getRoot().setVisibility(errorSectionVisibility);
            this.list.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(uiStateIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The header is a fixed string resource, so it is set only on a full invalidation and
            // not on every state change.
            errorSection.setHeader(getRoot().getResources().getString(R.string.tags_error_title));
        }
        // Runs the child's pending bindings after its visibility and header have been set in this
        // pass.
        executeBindingsOn(errorSection);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
