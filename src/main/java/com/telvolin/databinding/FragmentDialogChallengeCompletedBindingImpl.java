/*
 * Keeps the completed-challenge dialog's views in step with a DialogChallengeCompletedViewModel
 * through the Android Data Binding library. Setting a view model, or a change in any of its five
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock. It re-reads and re-registers only the affected LiveData and
 * pushes their visibilities and texts into the views. A click on the close view reaches
 * _internalCallbackOnClick through mCallback26 and is forwarded to the view model's close method.
 * Bits 0 to 4 belong to LiveData slots 0 to 4, bit 5 to the view model and bit 6 to a full
 * refresh.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Implements the callback Listener so that the click listener built in the constructor, with this
 * binding as its target, can call back into _internalCallbackOnClick.
 */
public class FragmentDialogChallengeCompletedBindingImpl extends FragmentDialogChallengeCompletedBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 7 to 16 in the
     * bindings array; slots 0 to 6 hold the root and the views bound by expression or listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matchInfoData, 7);
        sViewsWithIds.put(R.id.matchCoverImage, 8);
        sViewsWithIds.put(R.id.avatarContainer, 9);
        sViewsWithIds.put(R.id.userImage, 10);
        sViewsWithIds.put(R.id.userInitialsAvatar, 11);
        sViewsWithIds.put(R.id.baloonLayout, 12);
        sViewsWithIds.put(R.id.baloonIndicator, 13);
        sViewsWithIds.put(R.id.labelGameProgress, 14);
        sViewsWithIds.put(R.id.inactiveProgress, 15);
        sViewsWithIds.put(R.id.progressView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDialogChallengeCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the bindings array: slots 0 to 6 plus the ten id slots listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDialogChallengeCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable local fields this binding can track, one
        // for each LiveData slot later passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.telvolin.widgets.progress.ChallengesProgressBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.telvolin.widgets.progress_animated.ProgressView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find the expression-bound views, so
        // those views don't keep them as their tag.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notResultsToShow.setTag(null);
        this.playerPosition.setTag(null);
        this.playerScore.setTag(null);
        this.progressContainer.setTag(null);
        this.resultContainer.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback26 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show the values from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 6 set. Every mask tested in
                // executeBindings includes 0x40, so the next pass refreshes every view and sets
                // the close listener again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after a pass has started, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.challenge.modal.DialogChallengeCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.challenge.modal.DialogChallengeCompletedViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit schedules reads the
        // new model. Null is allowed and sends every view to its default value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every read mask from 0x61 to 0x70, so a new model makes all five
            // LiveData be fetched and re-registered. The close listener, gated on 0x40 alone, is
            // left as it is.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change callbacks registered on this binding for id 7.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit, from slot 0 to 0x1 through slot 4 to 0x10. An unknown slot returns false, so
        // no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityOfResultContainer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityOfFailedIndicator((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayerPositionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayerScoreText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibilityOfProgressContainer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityOfResultContainer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibilityOfResultContainer, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is what a LiveData update reports.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityOfFailedIndicator(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibilityOfFailedIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerPositionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlayerPositionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerScoreText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlayerScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityOfProgressContainer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibilityOfProgressContainer, int fieldId) {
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
            // Reading and clearing the bits in one locked step means a change that arrives while
            // views are being set adds fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or a LiveData is null: visibility ints
        // start at 0, which equals View.VISIBLE, and texts start at null.
        int viewModelVisibilityOfResultContainerGetValue = 0;
        java.lang.String viewModelPlayerPositionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlayerPositionText = null;
        java.lang.String viewModelPlayerScoreTextGetValue = null;
        int viewModelVisibilityOfFailedIndicatorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlayerScoreText = null;
        com.telvolin.view.challenge.modal.DialogChallengeCompletedViewModel viewModel = mViewModel;
        int viewModelVisibilityOfProgressContainerGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibilityOfProgressContainer = null;
        java.lang.Integer viewModelVisibilityOfResultContainerGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibilityOfResultContainer = null;
        java.lang.Integer viewModelVisibilityOfFailedIndicatorGetValue1 = null;
        java.lang.Integer viewModelVisibilityOfProgressContainerGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibilityOfFailedIndicator = null;

        // Mask 0x7f covers all seven flags, so any set bit leads into the read blocks below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is bit 6 (full refresh), bit 5 (new model) and bit 0 (this LiveData). For
            // example, when only playerScoreText changes, dirtyFlags is 0x8, which misses 0x61,
            // 0x62, 0x64 and 0x70 and hits only 0x68, so just the score text is read and set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityOfResultContainer
                        viewModelVisibilityOfResultContainer = viewModel.getVisibilityOfResultContainer();
                    }
                    // Re-registering moves the observer in slot 0 to the current LiveData, or
                    // removes it when the model or the LiveData is null, so data held by a
                    // previous model stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelVisibilityOfResultContainer);


                    // A null value stays null here, and safeUnbox then turns it into 0, so a
                    // missing value shows the container as View.VISIBLE instead of throwing.
                    if (viewModelVisibilityOfResultContainer != null) {
                        // read viewModel.visibilityOfResultContainer.getValue()
                        viewModelVisibilityOfResultContainerGetValue1 = viewModelVisibilityOfResultContainer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityOfResultContainer.getValue())
                    viewModelVisibilityOfResultContainerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityOfResultContainerGetValue1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityOfFailedIndicator
                        viewModelVisibilityOfFailedIndicator = viewModel.getVisibilityOfFailedIndicator();
                    }
                    updateLiveDataRegistration(1, viewModelVisibilityOfFailedIndicator);


                    if (viewModelVisibilityOfFailedIndicator != null) {
                        // read viewModel.visibilityOfFailedIndicator.getValue()
                        viewModelVisibilityOfFailedIndicatorGetValue1 = viewModelVisibilityOfFailedIndicator.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityOfFailedIndicator.getValue())
                    viewModelVisibilityOfFailedIndicatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityOfFailedIndicatorGetValue1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerPositionText
                        viewModelPlayerPositionText = viewModel.getPlayerPositionText();
                    }
                    // Slot 2 has to match case 2 in onFieldChange; otherwise a change to the
                    // position text would set the bit of a different view.
                    updateLiveDataRegistration(2, viewModelPlayerPositionText);


                    if (viewModelPlayerPositionText != null) {
                        // read viewModel.playerPositionText.getValue()
                        viewModelPlayerPositionTextGetValue = viewModelPlayerPositionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerScoreText
                        viewModelPlayerScoreText = viewModel.getPlayerScoreText();
                    }
                    updateLiveDataRegistration(3, viewModelPlayerScoreText);


                    if (viewModelPlayerScoreText != null) {
                        // read viewModel.playerScoreText.getValue()
                        viewModelPlayerScoreTextGetValue = viewModelPlayerScoreText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityOfProgressContainer
                        viewModelVisibilityOfProgressContainer = viewModel.getVisibilityOfProgressContainer();
                    }
                    updateLiveDataRegistration(4, viewModelVisibilityOfProgressContainer);


                    if (viewModelVisibilityOfProgressContainer != null) {
                        // read viewModel.visibilityOfProgressContainer.getValue()
                        viewModelVisibilityOfProgressContainerGetValue1 = viewModelVisibilityOfProgressContainer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityOfProgressContainer.getValue())
                    viewModelVisibilityOfProgressContainerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityOfProgressContainerGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full refresh because mCallback26 is created once and
            // never replaced. A new view model needs no new listener, since the callback reads
            // mViewModel at click time.
            this.close.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The failed-indicator visibility drives notResultsToShow and is gated on mask 0x62.
            this.notResultsToShow.setVisibility(viewModelVisibilityOfFailedIndicatorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The raw value is passed on, so it is null when the model, the LiveData or its value
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerPosition, viewModelPlayerPositionTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerScore, viewModelPlayerScoreTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressContainer.setVisibility(viewModelVisibilityOfProgressContainerGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.resultContainer.setVisibility(viewModelVisibilityOfResultContainerGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telvolin.view.challenge.modal.DialogChallengeCompletedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check and the call both use the local copy, so a setViewModel(null) landing between
        // them cannot cause a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model the click does nothing. sourceId is not checked because this
            // binding creates only one callback, with id 1.
            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityOfResultContainer
        flag 1 (0x2L): viewModel.visibilityOfFailedIndicator
        flag 2 (0x4L): viewModel.playerPositionText
        flag 3 (0x8L): viewModel.playerScoreText
        flag 4 (0x10L): viewModel.visibilityOfProgressContainer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
