/*
 * Keeps the support-message screen's views in step with a NewSupportViewModel through two LiveData
 * streams: one for the send-message section and one for the overall view state. Setting the view
 * model, an emission from either LiveData, or invalidateAll each OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the groups of views whose inputs changed. onFieldChange routes observer
 * callbacks by local field id: 0 for the send section and 1 for the view state, the same ids
 * passed to updateLiveDataRegistration. View references are resolved once, in the constructors,
 * from the inflated root.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.messages.vmodel.NewSupportViewModel;

public class ActivitySupportMessageBindingImpl extends ActivitySupportMessageBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and hasPendingBindings only has
     * this object's own flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 10 to 19 of the bindings array, for views found by id rather than
     * by binding tag; slots 0 to 9 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSupportMessage, 10);
        sViewsWithIds.put(R.id.imageViewCustomer, 11);
        sViewsWithIds.put(R.id.sendContainer, 12);
        sViewsWithIds.put(R.id.imageButtonAddAttachment, 13);
        sViewsWithIds.put(R.id.sendMessageContainer, 14);
        sViewsWithIds.put(R.id.loadingData, 15);
        sViewsWithIds.put(R.id.reloadConversation, 16);
        sViewsWithIds.put(R.id.alert_container, 17);
        sViewsWithIds.put(R.id.alert_text, 18);
        sViewsWithIds.put(R.id.close_icon, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView gifView;

    /**
     * mapBindings walks the root's hierarchy into a 20-slot array, one slot for each index 0 to 19
     * used below, and hands that array to the private constructor.
     */
    public ActivitySupportMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySupportMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed fields this binding has, matching local
        // field ids 0 and 1 in onFieldChange; each remaining argument is a slot of the array, cast
        // to the view type of the matching base-class field.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, so the tags do
        // not stay on those views.
        this.cancelSendPictureImageView.setTag(null);
        this.errorContainer.setTag(null);
        this.imageButtonSendMessage.setTag(null);
        this.itemsContainer.setTag(null);
        this.loadingContainer.setTag(null);
        // The root and the GIF view are held only by this class; they are not passed to the base
        // constructor.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.gifView = (pl.droidsonroids.gif.GifImageView) bindings[4];
        this.gifView.setTag(null);
        this.previewImageView.setTag(null);
        this.recyclerViewMessages.setTag(null);
        this.sendImageContainer.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with the invalidateAll bit, so the first executeBindings fills every view from
        // the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks used in executeBindings, 0xd and 0xe, so every
                // binding block runs; assigning rather than OR-ing also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones starting value, means executeBindings still has
        // work to do.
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
        // 141 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable. A non-null object
        // of another type makes the cast throw ClassCastException.
        if (141 == variableId) {
            setViewModel((NewSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewSupportViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x4 is inside both
        // 0xd and 0xe, so a new view model, or null, refreshes both the send section and the
        // view-state views and re-registers both LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration. Returning true tells the base class a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendMessageSectionUIState((androidx.lifecycle.LiveData<com.telvolin.view.messages.vmodel.ui.states.impl.SendMessageUIStateImpl>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.telvolin.view.messages.vmodel.ui.states.impl.SupportMessageNewUIStateImpl>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendMessageSectionUIState(androidx.lifecycle.LiveData<com.telvolin.view.messages.vmodel.ui.states.impl.SendMessageUIStateImpl> ViewModelSendMessageSectionUIState, int fieldId) {
        // Only fieldId 0 is treated as a value change. Bit 0x1 is inside 0xd but not 0xe, so only
        // the send-message views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.telvolin.view.messages.vmodel.ui.states.impl.SupportMessageNewUIStateImpl> ViewModelViewState, int fieldId) {
        // Bit 0x2 is inside 0xe but not 0xd, so an emission refreshes the loading, error and list
        // views and leaves the send section untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them in one locked step. A change that arrives while the
        // views are being updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model, a LiveData or its value is null: every flag
        // stays false, so the dependent views resolve to GONE, the preview image is null and the
        // send-button adapter receives false.
        androidx.lifecycle.LiveData<com.telvolin.view.messages.vmodel.ui.states.impl.SupportMessageNewUIStateImpl> viewModelViewState = null;
        com.telvolin.view.messages.vmodel.ui.states.impl.SupportMessageNewUIStateImpl valueViewModelViewState = null;
        com.telvolin.view.messages.vmodel.NewSupportViewModel viewModel = mViewModel;
        boolean viewModelSendMessageSectionUIStateIsActivated = false;
        androidx.lifecycle.LiveData<com.telvolin.view.messages.vmodel.ui.states.impl.SendMessageUIStateImpl> viewModelSendMessageSectionUIState = null;
        boolean viewModelViewStateErrorLoadingMessages = false;
        byte[] viewModelSendMessageSectionUIStateImage = null;
        boolean viewModelSendMessageSectionUIStateIsCompressing = false;
        boolean viewModelViewStateReady = false;
        boolean sendImageContainerAndroidViewVisibleBoolean = false;
        int viewModelSendMessageSectionUIStateIsCompressingViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateLoading = false;
        int viewModelViewStateErrorLoadingMessagesViewVISIBLEViewGONE = 0;
        int cancelSendPictureImageViewVisibility = 0;
        int viewModelViewStateReadyViewVISIBLEViewGONE = 0;
        int viewModelViewStateLoadingViewVISIBLEViewGONE = 0;

        // Example: after only the viewState LiveData emits, dirtyFlags is 0x2. 0x2 & 0xd is 0, so
        // the send section is skipped, while 0x2 & 0xe is 2, so the view-state block runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sendMessageSectionUIState
                            viewModelSendMessageSectionUIState = viewModel.getSendMessageSectionUIState();
                        }
                    // Runs even when the LiveData is null. This drops the observer on a previous
                    // view model's LiveData and otherwise moves it to the current one; later
                    // emissions come back through local field 0.
                    updateLiveDataRegistration(0, viewModelSendMessageSectionUIState);


                        if (viewModelSendMessageSectionUIState != null) {
                            // read viewModel.sendMessageSectionUIState.getValue()
                            com.telvolin.view.messages.vmodel.ui.states.impl.SendMessageUIStateImpl valueViewModelSendMessageSectionUIState = viewModelSendMessageSectionUIState.getValue();


                            if (valueViewModelSendMessageSectionUIState != null) {
                                // read viewModel.sendMessageSectionUIState.getValue().image()
                                viewModelSendMessageSectionUIStateImage = valueViewModelSendMessageSectionUIState.image();
                                // read viewModel.sendMessageSectionUIState.getValue().isActivated()
                                viewModelSendMessageSectionUIStateIsActivated = valueViewModelSendMessageSectionUIState.isActivated();
                                // read viewModel.sendMessageSectionUIState.getValue().isCompressing()
                                viewModelSendMessageSectionUIStateIsCompressing = valueViewModelSendMessageSectionUIState.isCompressing();
                            }
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSendMessageSectionUIStateIsCompressing) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.sendMessageSectionUIState.getValue().image() != null
                    sendImageContainerAndroidViewVisibleBoolean = (viewModelSendMessageSectionUIStateImage) != (null);
                    // read viewModel.sendMessageSectionUIState.getValue().isCompressing() ? View.VISIBLE : View.GONE
                    viewModelSendMessageSectionUIStateIsCompressingViewVISIBLEViewGONE = ((viewModelSendMessageSectionUIStateIsCompressing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xdL) != 0) {
                        if(sendImageContainerAndroidViewVisibleBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModel.sendMessageSectionUIState.getValue().image() != null ? View.VISIBLE : View.GONE
                    cancelSendPictureImageViewVisibility = ((sendImageContainerAndroidViewVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // This block repeats the same read-and-register steps for the overall view state,
                // observed through local field 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.getViewState();
                        }
                    // Re-points local field 1 at the current viewState LiveData, or clears it when
                    // there is none.
                    updateLiveDataRegistration(1, viewModelViewState);


                        if (viewModelViewState != null) {
                            // read viewModel.viewState.getValue()
                            valueViewModelViewState = viewModelViewState.getValue();
                        }


                            // ready, errorLoadingMessages and loading are read independently, so
                            // nothing here keeps more than one of the three containers from being
                            // visible at once.
                            if (valueViewModelViewState != null) {
                                // read viewModel.viewState.getValue().ready()
                                viewModelViewStateReady = valueViewModelViewState.ready();
                                // read viewModel.viewState.getValue().errorLoadingMessages()
                                viewModelViewStateErrorLoadingMessages = valueViewModelViewState.errorLoadingMessages();
                                // read viewModel.viewState.getValue().loading()
                                viewModelViewStateLoading = valueViewModelViewState.loading();
                            }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelViewStateReady) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelViewStateErrorLoadingMessages) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelViewStateLoading) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.viewState.getValue().ready() ? View.VISIBLE : View.GONE
                    viewModelViewStateReadyViewVISIBLEViewGONE = ((viewModelViewStateReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.viewState.getValue().errorLoadingMessages() ? View.VISIBLE : View.GONE
                    viewModelViewStateErrorLoadingMessagesViewVISIBLEViewGONE = ((viewModelViewStateErrorLoadingMessages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.viewState.getValue().loading() ? View.VISIBLE : View.GONE
                    viewModelViewStateLoadingViewVISIBLEViewGONE = ((viewModelViewStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: with the image null and compressing true, the cancel icon is GONE, the GIF is
        // VISIBLE and the container is VISIBLE. With the image non-null and compressing false, the
        // cancel icon is VISIBLE, the GIF is GONE and the container is VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
                // the picture container also stays visible while the picture is being compressed
                if (viewModelSendMessageSectionUIStateIsCompressing) {
                        sendImageContainerAndroidViewVisibleBoolean = true;
                }
                if(sendImageContainerAndroidViewVisibleBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // Applied only when the send section's inputs changed. The cancel icon follows the image
        // alone, while the container also counts the compressing state computed just above.
        if ((dirtyFlags & 0xdL) != 0) {

                this.cancelSendPictureImageView.setVisibility(cancelSendPictureImageViewVisibility);
                // The send button's look and the preview image are handed to BindingAdapters,
                // which receive the raw flag and byte array, null included.
                com.telvolin.widgets.util.BindingAdapters.setStateForSendMessageButton(this.imageButtonSendMessage, viewModelSendMessageSectionUIStateIsActivated);
                this.gifView.setVisibility(viewModelSendMessageSectionUIStateIsCompressingViewVISIBLEViewGONE);
                com.telvolin.widgets.util.BindingAdapters.setPreviewImage(this.previewImageView, viewModelSendMessageSectionUIStateImage);
                this.sendImageContainer.setVisibility(((sendImageContainerAndroidViewVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.errorContainer.setVisibility(viewModelViewStateErrorLoadingMessagesViewVISIBLEViewGONE);
                this.itemsContainer.setVisibility(viewModelViewStateReadyViewVISIBLEViewGONE);
                this.loadingContainer.setVisibility(viewModelViewStateLoadingViewVISIBLEViewGONE);
                // The whole view-state value, possibly null, goes to the adapter that fills the
                // message list.
                com.telvolin.widgets.util.BindingAdapters.setSupportMessagesList(this.recyclerViewMessages, valueViewModelViewState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
