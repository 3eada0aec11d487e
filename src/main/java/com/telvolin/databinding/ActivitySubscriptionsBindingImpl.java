/*
 * Concrete binding for the subscriptions list layout that maps the view tree once and then keeps
 * it in step with the current SubscriptionsUiState. It sets the visibility of the loading
 * animation, the error container and the list from the state's three flags, and gives the included
 * toolbar its title. Changes are recorded as bits in mDirtyFlags under the object's lock: 0x1 for
 * a toolbar field change, 0x2 for a new ui state and 0x4 for full invalidation. executeBindings
 * applies these bits after a requestRebind. The included toolbar binding also receives
 * invalidation, pending checks, the lifecycle owner and each bindings pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriptionsBindingImpl extends ActivitySubscriptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array; the root at index 0 includes the common toolbar
        // layout, and that toolbar's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_subscriptions"},
            new int[] {4},
            new int[] {com.telvolin.R.layout.common_toolbar_subscriptions});
        // Views found by plain id rather than binding tag: the retry button goes to slot 5 and the
        // referral text to slot 6, while slots 1 to 3 hold the tagged loading view, error
        // container and list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.retryButton, 5);
        sViewsWithIds.put(com.telvolin.R.id.referral_alert_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.telvolin.databinding.CommonToolbarSubscriptionsBinding) bindings[4]
            );
        // The binding tags that mapBindings used to locate these views are cleared once the views
        // are resolved; slots 5 and 6 were found by id and keep their tags.
        this.linearLayout3.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewSubscriptions.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings applies both the visibilities and the title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings treats it
                // as falling inside the ui-state mask 0x6 and as the title trigger.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included toolbar still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 133 is the only variable this binding accepts; any other id leaves the state
        // untouched and returns false to tell the caller it was ignored.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState UiState) {
        // Bit 0x2 makes executeBindings recompute the three visibilities without resetting the
        // toolbar title, which needs 0x4; notifyPropertyChanged tells observers of this binding
        // about the same id.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvolin.databinding.CommonToolbarSubscriptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvolin.databinding.CommonToolbarSubscriptionsBinding Toolbar, int fieldId) {
        // Only field id 0 marks this binding dirty with bit 0x1; any other field id is reported as
        // not handled.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while bindings run set
        // fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateIsLoading = false;
        boolean uiStateHasError = false;
        boolean uiStateIsReady = false;
        int linearLayout3Visibility = ((int)0);
        int loadingDataVisibility = ((int)0);
        int recyclerViewSubscriptionsVisibility = ((int)0);
        com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState uiState = mUiState;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null state leaves all three booleans false, so all three views end up GONE.
                if (uiState != null) {
                    // read uiState.hasError()
                    uiStateHasError = uiState.hasError();
                    // read uiState.isReady()
                    uiStateIsReady = uiState.isReady();
                    // read uiState.isLoading()
                    uiStateIsLoading = uiState.isLoading();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateHasError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // uiState.hasError() ? View.VISIBLE : View.GONE
                linearLayout3Visibility = ((uiStateHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // uiState.isReady() ? View.VISIBLE : View.GONE
                recyclerViewSubscriptionsVisibility = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // uiState.isLoading() ? View.VISIBLE : View.GONE
                loadingDataVisibility = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setUiState with a state whose isLoading is true and whose other flags are false
        // gives dirty bits 0x2, so the loading animation becomes VISIBLE and the error container
        // and list become GONE; the 0x4 check below is skipped and the title is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            this.linearLayout3.setVisibility(linearLayout3Visibility);
            this.loadingData.setVisibility(loadingDataVisibility);
            this.recyclerViewSubscriptions.setVisibility(recyclerViewSubscriptionsVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is set only on full invalidation (0x4), which the constructor triggers, so
            // it is applied at creation and again on each later invalidateAll.
            this.toolbar.setTitle(getRoot().getResources().getString(com.telvolin.R.string.subscription_title));
        }
        // Runs the included toolbar's own pending bindings after this pass has assigned its title.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
