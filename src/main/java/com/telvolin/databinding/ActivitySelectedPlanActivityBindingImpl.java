/*
 * Implements the selected-plan binding, whose layout includes a common_toolbar_subscriptions
 * layout held as a nested binding in the toolbar field. mapBindings resolves the root, fifteen
 * id-mapped views and the included binding into a 17-slot array, and the constructor ties the
 * toolbar to this binding so its rebinds and lifecycle owner follow this one. Setting uiState or
 * title marks bit 0x2 or 0x4, a whole-object change reported for the toolbar marks 0x1, and
 * invalidateAll marks 0x8 and also invalidates the toolbar. executeBindings clears the mask and
 * runs the toolbar's pending bindings.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

/**
 * Binds activity_selected_plan_activity.
 */
public class ActivitySelectedPlanActivityBindingImpl extends ActivitySelectedPlanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count; the include table below is attached to slot 0, the root, as the
        // parent of the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The included common_toolbar_subscriptions layout fills slot 15, which the constructor
        // casts to CommonToolbarSubscriptionsBinding.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_subscriptions"},
            new int[] {15},
            new int[] {R.layout.common_toolbar_subscriptions});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 and 16 are id-mapped views; 15 is absent here because the include fills
        // it.
        sViewsWithIds.put(R.id.benefitsContainer, 1);
        sViewsWithIds.put(R.id.bigText, 2);
        sViewsWithIds.put(R.id.contact_us_button, 3);
        sViewsWithIds.put(R.id.container_payments, 4);
        sViewsWithIds.put(R.id.getStartedContainer, 5);
        sViewsWithIds.put(R.id.loadingData, 6);
        sViewsWithIds.put(R.id.manageSubscriptionButton, 7);
        sViewsWithIds.put(R.id.planContainer, 8);
        sViewsWithIds.put(R.id.referral_alert_text, 9);
        sViewsWithIds.put(R.id.subscribeButton, 10);
        sViewsWithIds.put(R.id.subscriptionDetailsFrame, 11);
        sViewsWithIds.put(R.id.subscriptionNestedScrollView, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.textViewTermsAndConditions, 14);
        sViewsWithIds.put(R.id.updateSubscriptionButton, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySelectedPlanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: root at 0, views at 1 to 14 and 16, the included toolbar binding at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is the toolbar binding, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.telvolin.databinding.CommonToolbarSubscriptionsBinding) bindings[15]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[16]
            );
        // Marks this binding as the toolbar's container, so a rebind requested by the toolbar is
        // routed through this binding's scheduling.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the all bit 0x8 and drops any other pending bits.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are refreshed along with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding counts as pending here, even when this binding's own mask is
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts uiState and title; any other id returns false and changes nothing.
        if (BR.uiState == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.UiState) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.UiState uiState) {
        this.mUiState = uiState;
        synchronized(this) {
            // Bit 0x2 records the uiState change; a null state is stored as given.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x4 records the title change; a null title is stored as given.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This binding takes the owner first, then the toolbar gets the same one, so both follow
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvolin.databinding.CommonToolbarSubscriptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvolin.databinding.CommonToolbarSubscriptionsBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one
        // toolbar property returns false and marks nothing.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock before the toolbar is bound, so setter calls made
            // during that work set bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): uiState
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
