/*
 * Concrete binding for the notifications layout: when uiState is set, it reads five values from
 * the state and applies four visibilities plus the list data. setUiState and invalidateAll only
 * set bits in mDirtyFlags under this object's lock and then request a rebind. executeBindings
 * copies the flags and resets them to zero. It then recomputes everything when bit 0x1 (uiState)
 * or bit 0x2 (full pass) is set. No observable fields are tracked, so changes made inside a state
 * object appear only after setUiState or invalidateAll runs again.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentNotificationsNewBindingImpl extends FragmentNotificationsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout includes are declared, so the toolbar is bound from its found view in the
        // constructor instead of through an included-layout slot.
        sIncludes = null;
        // Views without expressions get fixed slots: toolbar 5 and the reload button 6; slots 0 to
        // 4 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.reloadNotifications, 6);
    }
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the toolbar argument is built by binding slot 5's view, or is null
        // if that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[6]
            , (bindings[5] != null) ? com.telvolin.databinding.CommonToolbarOldStyleBinding.bind((View) bindings[5]) : null
            );
        // Clearing the tags removes the binding markers from the views that carry expressions,
        // once they have been located.
        this.errorContainer.setTag(null);
        this.fragmentNotifications.setTag(null);
        this.loadingData.setTag(null);
        this.noNotificationsContainer.setTag(null);
        this.notifications.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a visibility even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, and executeBindings' 0x3 mask accepts it in the
                // same way as a uiState change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 133 is accepted; any other id returns false so the caller learns the variable
        // does not belong to this layout.
        if (133 == variableId) {
            setUiState((com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified before the rebind is requested.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change callback ever dirties
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setUiState call made during this pass,
            // because its bit lands in the cleared field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateErrorOccurred = false;
        boolean uiStateLoading = false;
        boolean uiStateIsLoaded = false;
        java.util.List<com.telvolin.view.feed.notifications.adapter.item.NotificationData> uiStateNotifications = null;
        boolean uiStateNotificationsEmpty = false;
        int uiStateErrorOccurredViewVISIBLEViewGONE = 0;
        int uiStateLoadingViewVISIBLEViewGONE = 0;
        // The state is read once into a local, so all five values in this pass come from the same
        // object even if the setter runs meanwhile.
        com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState uiState = mUiState;
        int uiStateIsLoadedViewVISIBLEViewGONE = 0;
        int uiStateNotificationsEmptyViewVISIBLEViewGONE = 0;

        // 0x3 combines the uiState bit 0x1 and the full-pass bit 0x2; for example, flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2, so the whole block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every flag stays false and the list stays null, so all four
                // views become GONE and the list data is set to null.
                if (uiState != null) {
                    // read uiState.errorOccurred
                    uiStateErrorOccurred = uiState.errorOccurred();
                    // read uiState.loading
                    uiStateLoading = uiState.isLoading();
                    // read uiState.isLoaded
                    uiStateIsLoaded = uiState.isLoaded();
                    // read uiState.notifications
                    uiStateNotifications = uiState.getNotifications();
                    // read uiState.notificationsEmpty
                    uiStateNotificationsEmpty = uiState.isNotificationsEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateErrorOccurred) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsLoaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateNotificationsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read uiState.errorOccurred ? View.VISIBLE : View.GONE
                uiStateErrorOccurredViewVISIBLEViewGONE = ((uiStateErrorOccurred) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.loading ? View.VISIBLE : View.GONE
                uiStateLoadingViewVISIBLEViewGONE = ((uiStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isLoaded ? View.VISIBLE : View.GONE
                uiStateIsLoadedViewVISIBLEViewGONE = ((uiStateIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.notificationsEmpty ? View.VISIBLE : View.GONE
                uiStateNotificationsEmptyViewVISIBLEViewGONE = ((uiStateNotificationsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four visibilities and the list are applied together under the same mask, so no view
        // keeps a value from an earlier state.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a state with loading true and the other three values false leaves only
            // loadingData VISIBLE; the error, empty and list views become GONE.
            this.errorContainer.setVisibility(uiStateErrorOccurredViewVISIBLEViewGONE);
            this.loadingData.setVisibility(uiStateLoadingViewVISIBLEViewGONE);
            this.noNotificationsContainer.setVisibility(uiStateNotificationsEmptyViewVISIBLEViewGONE);
            // The list's visibility follows isLoaded, while the empty container follows
            // notificationsEmpty on its own; the state alone decides whether both show.
            this.notifications.setVisibility(uiStateIsLoadedViewVISIBLEViewGONE);
            // The list, which is null when the state is null, goes to the project's adapter method
            // on each pass where the state changed.
            com.telvolin.widgets.util.BindingAdapters.setNotificationsData(this.notifications, uiStateNotifications);
        }
    }

    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
    flag mapping end*/
}
