/*
 * Binds the add-post screen's views to an AddPostViewModel. Six LiveData values drive the
 * visibility of the image picker, the extra-options panel, the loading overlay and the
 * remove-image button, and the text of the visible-from and visible-to labels; three views send
 * clicks to the view model. setViewModel and each LiveData change set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads and re-registers
 * only the dirty LiveData slots, and pushes the values into the views. Bits 0x1 to 0x20 are
 * LiveData slots 0 to 5 in onFieldChange order, 0x40 is the view model and 0x80 is full
 * invalidation.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Implements the callback listener so the three click listeners built in the constructor can call
 * back into this binding with their source id.
 */
public class FragmentAddPostBindingImpl extends FragmentAddPostBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 10 to 20 in the bindings array,
        // and the constructor reads them back at those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 10);
        sViewsWithIds.put(R.id.fragment_add_post, 11);
        sViewsWithIds.put(R.id.uploadingPostContainer, 12);
        sViewsWithIds.put(R.id.statusText, 13);
        sViewsWithIds.put(R.id.uploadingPostProgressBar, 14);
        sViewsWithIds.put(R.id.pinnedContainer, 15);
        sViewsWithIds.put(R.id.pinnedSwitch, 16);
        sViewsWithIds.put(R.id.postText, 17);
        sViewsWithIds.put(R.id.feedContainer, 18);
        sViewsWithIds.put(R.id.imageContainer, 19);
        sViewsWithIds.put(R.id.postCoverImage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one entry for each index 0 to 20 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, which are the LiveData slots 0 to 5 handled in
        // onFieldChange. Slot 10 holds the action bar; it is wrapped in its own binding only when
        // that view is present, and the field is null otherwise.
        super(bindingComponent, root, 6
            , (bindings[10] != null) ? com.telvolin.databinding.ActionbarEditPostBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.telvolin.widgets.progress.ChallengesProgressBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapping has found the bound views, their tags are cleared so the tag slot is left
        // free for other uses.
        this.addImageContainer.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.openVisibleFrom.setTag(null);
        this.openVisibleTo.setTag(null);
        this.removeImage.setTag(null);
        this.toolbar.setTag(null);
        this.visibleFrom.setTag(null);
        this.visibleTo.setTag(null);
        // Links the root view to this binding so that a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telvolin.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.telvolin.generated.callback.OnClickListener(this, 2);
        // Starts from the full-invalidation bit so the first executeBindings attaches the click
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed in, because every mask in executeBindings
            // contains 0x80, so this bit alone makes every block run.
            mDirtyFlags = 0x80L;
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
        // Only variable id 141, the same id that setViewModel notifies, is accepted. Any other id
        // leaves state unchanged and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.posts.AddPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.posts.AddPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every per-slot mask, so a new view model makes all six LiveData
            // slots be read again and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        // Schedules executeBindings instead of updating the views right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets the matching dirty bit, 1 shifted left by the slot. An unknown slot
        // returns false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddImageContainerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExtraOptionsViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleFromText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemoveImageVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleToText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddImageContainerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddImageContainerVisibility, int fieldId) {
        // Only field id 0 marks the slot dirty; returning true tells the caller a rebind is
        // needed, and any other field id is ignored. The five handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraOptionsViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExtraOptionsViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFromText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisibleFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveImageVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemoveImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleToText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisibleToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while
        // views are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAddImageContainerVisibilityInt0 = 0;
        int viewModelExtraOptionsViewVisibilityInt1 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisibleFromText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemoveImageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisibleToText = null;
        int viewModelLoadingViewVisibilityInt = 0;
        java.lang.String viewModelVisibleToTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddImageContainerVisibility = null;
        // Reads mViewModel once so the whole pass works from a single view model even if
        // setViewModel runs at the same time.
        com.telvolin.view.posts.AddPostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExtraOptionsViewVisibility = null;
        int viewModelRemoveImageVisibilityInt = 0;
        java.lang.String viewModelVisibleFromTextGet = null;

        // 0xff covers every defined bit, and each nested mask joins one slot bit with 0x40 and
        // 0x80. Example: if only visibleFromText changed, dirtyFlags is 0x8, so only the 0xc8
        // blocks run; they re-read that LiveData and update visibleFrom.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addImageContainerVisibility
                        viewModelAddImageContainerVisibility = viewModel.getAddImageContainerVisibility();
                    }
                    // Registering under slot 0 routes later changes of this LiveData to
                    // onFieldChange case 0. Passing null, when there is no view model or no
                    // LiveData, drops any earlier registration for that slot.
                    updateLiveDataRegistration(0, viewModelAddImageContainerVisibility);


                    if (viewModelAddImageContainerVisibility != null) {
                        // read viewModel.addImageContainerVisibility.getValue()
                        viewModelAddImageContainerVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelAddImageContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraOptionsViewVisibility
                        viewModelExtraOptionsViewVisibility = viewModel.getExtraOptionsViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelExtraOptionsViewVisibility);


                    if (viewModelExtraOptionsViewVisibility != null) {
                        // read viewModel.extraOptionsViewVisibility.getValue()
                        viewModelExtraOptionsViewVisibilityInt1 = ViewDataBinding.safeUnbox(viewModelExtraOptionsViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingViewVisibility
                        viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingViewVisibility);


                    if (viewModelLoadingViewVisibility != null) {
                        // read viewModel.loadingViewVisibility.getValue()
                        viewModelLoadingViewVisibilityInt = ViewDataBinding.safeUnbox(viewModelLoadingViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleFromText
                        viewModelVisibleFromText = viewModel.getVisibleFromText();
                    }
                    updateLiveDataRegistration(3, viewModelVisibleFromText);


                    if (viewModelVisibleFromText != null) {
                        // read viewModel.visibleFromText.getValue()
                        viewModelVisibleFromTextGet = viewModelVisibleFromText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeImageVisibility
                        viewModelRemoveImageVisibility = viewModel.getRemoveImageVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelRemoveImageVisibility);


                    if (viewModelRemoveImageVisibility != null) {
                        // read viewModel.removeImageVisibility.getValue()
                        viewModelRemoveImageVisibilityInt = ViewDataBinding.safeUnbox(viewModelRemoveImageVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleToText
                        viewModelVisibleToText = viewModel.getVisibleToText();
                    }
                    updateLiveDataRegistration(5, viewModelVisibleToText);


                    if (viewModelVisibleToText != null) {
                        // read viewModel.visibleToText.getValue()
                        viewModelVisibleToTextGet = viewModelVisibleToText.getValue();
                    }
            }
        }
        // The click listeners never change, so they are attached only on full invalidation and not
        // when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addImageContainer.setOnClickListener(mCallback6);
            this.openVisibleFrom.setOnClickListener(mCallback4);
            this.openVisibleTo.setOnClickListener(mCallback5);
        }
        // Each view update reuses the mask of the block that computed its value, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.addImageContainer.setVisibility(viewModelAddImageContainerVisibilityInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVisibilityInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(viewModelExtraOptionsViewVisibilityInt1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.removeImage.setVisibility(viewModelRemoveImageVisibilityInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleFrom, viewModelVisibleFromTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleTo, viewModelVisibleToTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telvolin.view.posts.AddPostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel was copied to a local first, so a concurrent setViewModel(null) cannot clear
        // it between the null check and the call. With no view model, every click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 comes from openVisibleFrom's listener and passes true; source 2,
                    // from openVisibleTo, passes false.
                    viewModel.selectDateAndHour(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectDateAndHour(false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 comes from the listener on addImageContainer.
                    viewModel.addImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
