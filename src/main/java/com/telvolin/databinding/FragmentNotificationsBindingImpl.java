/*
 * Binds a notifications screen layout to a NotificationsViewModel. Four Integer LiveData values
 * from the view model set the visibility of the list, the progress bar, the error container and
 * the empty-state container, and a click on the reload view calls reloadNotifications on the view
 * model. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and touches only the views whose bits are
 * set. The constructor must run invalidateAll so the first pass reads every value and installs the
 * click listener.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click callback created in the constructor routes back
 * into _internalCallbackOnClick.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views found only by id, so mapBindings has to locate
     * all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The single click listener for the reload view, created once in the constructor with callback
     * id 1 and attached on a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Public entry point: mapBindings walks the root and fills a six-slot array, and the private
     * constructor below casts those indices to the typed view fields.
     */
    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each LiveData that onFieldChange
        // handles as ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[1]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[4]
            );
        // Clears the tags used to find these views, now that the views are held in fields.
        this.errorContainer.setTag(null);
        this.fragmentNotifications.setTag(null);
        this.loadingData.setTag(null);
        this.noNotificationsContainer.setTag(null);
        this.notifications.setTag(null);
        this.reloadNotifications.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single 0x20 bit and schedules the first
        // pass. Every mask in executeBindings includes 0x20, so that pass reads all four LiveData
        // values and sets the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing into them, because the 0x20 bit alone already selects
     * every block in executeBindings; for example 0x20 & 0x31 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do, whether the bit came from a setter,
     * a LiveData change or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, and it is routed to setViewModel. Any other id leaves state
     * untouched and returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.telvolin.view.feed.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.feed.notifications.NotificationsViewModel ViewModel) {
        // Bit 0x10 marks the view model itself as replaced. Because 0x31, 0x32, 0x34 and 0x38 all
        // contain 0x10, all four visibility blocks re-fetch their LiveData and re-register
        // observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged lets observers of this binding see the new variable, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, so slots 0 to 3 are
     * the four visibility LiveData objects. Returning true makes the base class schedule a rebind,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNoNotificationsContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0, the whole-object change a LiveData update
     * reports. It sets only that slot's own bit (0x1, 0x2, 0x4 or 0x8), so only the matching view
     * is updated.
     */
    private boolean onChangeViewModelNotificationsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNotificationsVisibility, int fieldId) {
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
    private boolean onChangeViewModelErrorContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoNotificationsContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoNotificationsContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotificationsVisibility = null;
        com.telvolin.view.feed.notifications.NotificationsViewModel viewModel = mViewModel;
        int viewModelLoadingIndicatorVisibilityViewGONEViewVISIBLE = 0;
        int viewModelErrorContainerVisibilityViewGONEViewVISIBLE = 0;
        int viewModelNoNotificationsContainerVisibilityViewGONEViewVISIBLE = 0;
        int viewModelNotificationsVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorContainerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoNotificationsContainerVisibility = null;

        // 0x3f is the union of all six bits. Each nested mask combines one LiveData bit with 0x10
        // (view model replaced) and 0x20 (full invalidation).
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notificationsVisibility
                            viewModelNotificationsVisibility = viewModel.getNotificationsVisibility();
                        }
                        // Registers the LiveData in slot 0 so later updates reach onFieldChange.
                        // When the view model is null, null is passed instead. LiveData
                        // observation relies on a lifecycle owner being set on this binding.
                        updateLiveDataRegistration(0, viewModelNotificationsVisibility);


                        // safeUnbox turns a null value into 0, which is View.VISIBLE. A missing
                        // view model or an empty LiveData therefore leaves the list visible.
                        if (viewModelNotificationsVisibility != null) {
                            // read viewModel.notificationsVisibility.getValue()
                            viewModelNotificationsVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelNotificationsVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingIndicatorVisibility
                            viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelLoadingIndicatorVisibility);


                        if (viewModelLoadingIndicatorVisibility != null) {
                            // read viewModel.loadingIndicatorVisibility.getValue()
                            viewModelLoadingIndicatorVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorContainerVisibility
                            viewModelErrorContainerVisibility = viewModel.getErrorContainerVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelErrorContainerVisibility);


                        if (viewModelErrorContainerVisibility != null) {
                            // read viewModel.errorContainerVisibility.getValue()
                            viewModelErrorContainerVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelErrorContainerVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noNotificationsContainerVisibility
                            viewModelNoNotificationsContainerVisibility = viewModel.getNoNotificationsContainerVisibility();
                        }
                        updateLiveDataRegistration(3, viewModelNoNotificationsContainerVisibility);


                        if (viewModelNoNotificationsContainerVisibility != null) {
                            // read viewModel.noNotificationsContainerVisibility.getValue()
                            viewModelNoNotificationsContainerVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelNoNotificationsContainerVisibility.getValue());
                        }
                }
        }
        // View updates come after the reads and use the same masks, so each view is touched only
        // when its own value may have changed. For example, a loadingIndicatorVisibility change
        // sets 0x2: 0x2 & 0x32 is non-zero while 0x2 & 0x34 is zero, so only loadingData is
        // updated.
        if ((dirtyFlags & 0x34L) != 0) {

            this.errorContainer.setVisibility(viewModelErrorContainerVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loadingData.setVisibility(viewModelLoadingIndicatorVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.noNotificationsContainer.setVisibility(viewModelNoNotificationsContainerVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.notifications.setVisibility(viewModelNotificationsVisibilityViewGONEViewVISIBLE);
        }
        // 0x20 is set only by invalidateAll, so the listener is attached on the first pass and on
        // later full invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.reloadNotifications.setOnClickListener(mCallback11);
        }
    }
    /**
     * Click target for mCallback11. sourceId is not checked because that listener is the only one
     * here. The view model is read once into a local, so the null check and the call use the same
     * object, and a click before any view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telvolin.view.feed.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadNotifications();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationsVisibility
        flag 1 (0x2L): viewModel.loadingIndicatorVisibility
        flag 2 (0x4L): viewModel.errorContainerVisibility
        flag 3 (0x8L): viewModel.noNotificationsContainerVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
