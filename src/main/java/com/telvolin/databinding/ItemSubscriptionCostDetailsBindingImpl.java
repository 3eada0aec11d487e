/*
 * Maps one BasePlanUiState onto the cost-details row. setBasePlanUiState stores the state, sets
 * the 0x1 dirty bit and requests a rebind; executeBindings then reads the active flag, name, cost
 * and second descriptions, trial indicator and, for inactive plans only, the selected flag. From
 * these it chooses visibilities, the period text colour and one of three backgrounds, then writes
 * every bound view together. The dirty-flag fields are shared by the setter, invalidateAll and the
 * rebind under the object lock.
 */
package com.telvolin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlanUiState;
import com.telvolin.view.util.NativeText;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemSubscriptionCostDetailsBindingImpl extends ItemSubscriptionCostDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are found by id and placed at fixed slots: textViewPrice
    // at 6, textViewPricePeriod at 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewPrice, 6);
    sViewsWithIds.put(R.id.textViewPricePeriod, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSubscriptionCostDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 is the root, 1 to 5 are the bound views and 6 to 7 are the id-located price
    // views, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptionCostDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Tags are cleared on the root and the five bound views; the two price views at slots 6 and 7
    // are not touched.
    this.description.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.planStateLayout.setTag(null);
    this.secondTextViewCostDescription.setTag(null);
    this.textViewCostDescription.setTag(null);
    this.textViewPeriod.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit and lies inside the 0x3 mask, so the next pass recomputes
        // every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 is the only variable accepted; any other object type fails the cast with
    // ClassCastException.
    if (11 == variableId) {
      setBasePlanUiState((com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlanUiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBasePlanUiState(@Nullable BasePlanUiState BasePlanUiState) {
    // The bit is set unconditionally, so passing the same object again after mutating it still
    // forces a full recompute.
    this.mBasePlanUiState = BasePlanUiState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and reset under the lock so that a setter running during this pass schedules the next
      // one instead of being dropped.
      mDirtyFlags = 0;
    }
    BasePlanUiState basePlanUiState = mBasePlanUiState;
    Drawable planStateBackground = null;
    boolean basePlanUiStateIsSelected = false;
    boolean basePlanUiStateIsActive;
    NativeText basePlanUiStateSecondDescription;
    String basePlanUiStateName;
    NativeText basePlanUiStateCostDescription;
    int textViewPeriodColor;
    int descriptionVisibility;
    int secondDescriptionVisibility;

    // 0x3 means the state was set or invalidateAll ran; every derived value below comes from this
    // one block.
    if ((dirtyFlags & 0x3L) != 0) {
      Boolean basePlanUiStateShouldShowTrialIndicator;

      if (basePlanUiState != null) {
        basePlanUiStateIsActive = basePlanUiState.isActive();
        basePlanUiStateSecondDescription = basePlanUiState.getSecondDescription();
        basePlanUiStateName = basePlanUiState.getName();
        basePlanUiStateCostDescription = basePlanUiState.getCostDescription();
        basePlanUiStateShouldShowTrialIndicator = basePlanUiState.shouldShowTrialIndicator();
      }
      else {
        basePlanUiStateSecondDescription = null;
        basePlanUiStateName = null;
        basePlanUiStateCostDescription = null;
        basePlanUiStateShouldShowTrialIndicator = null;
        // With no state, the row behaves as an inactive, unselected plan with null texts and no
        // trial indicator.
        basePlanUiStateIsActive = false;
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(basePlanUiStateIsActive) {
            dirtyFlags |= 0x808L;
        }
        else {
            // 0x404 sets bit 0x4, which the selection step below checks; 0x808 leaves it clear, so
            // an active plan never reads isSelected.
            dirtyFlags |= 0x404L;
        }
      }
      // Active plans draw the period in colorLightest; every other case, a null state included,
      // uses subscription_title_plan.
      textViewPeriodColor = basePlanUiStateIsActive ? getColorFromResource(textViewPeriod, R.color.colorLightest) : getColorFromResource(textViewPeriod, R.color.subscription_title_plan);
      // The second-description line is shown whenever the NativeText is non-null, with no check of
      // its content.
      boolean hasSecondDescription = basePlanUiStateSecondDescription != null;
      // read androidx.databinding.ViewDataBinding.safeUnbox(basePlanUiState.shouldShowTrialIndicator)
      boolean showTrialIndicator = ViewDataBinding.safeUnbox(basePlanUiStateShouldShowTrialIndicator);
      if((dirtyFlags & 0x3L) != 0) {
        if(hasSecondDescription) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(showTrialIndicator) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      secondDescriptionVisibility = hasSecondDescription ? View.VISIBLE : View.GONE;
      // Example: an active state with no second description and a TRUE trial flag gives
      // secondDescriptionVisibility GONE and descriptionVisibility VISIBLE.
      descriptionVisibility = showTrialIndicator ? View.VISIBLE : View.GONE;
    }
    else {
      basePlanUiStateSecondDescription = null;
      basePlanUiStateName = null;
      basePlanUiStateCostDescription = null;
      textViewPeriodColor = 0;
      secondDescriptionVisibility = 0;
      basePlanUiStateIsActive = false;
      descriptionVisibility = 0;
    }

    // the selection-based background is only needed when the plan is not active
    Drawable selectionBackground = null;
    // Bit 0x4 is only set by the inactive branch earlier in this same pass, so this step runs only
    // when the 0x3 block saw an inactive plan.
    if ((dirtyFlags & 0x4L) != 0) {
        if (basePlanUiState != null) {
            // A null state leaves this false, which picks the inactive drawable.
            basePlanUiStateIsSelected = basePlanUiState.isSelected();
        }
        if((dirtyFlags & 0x4L) != 0) {
            if(basePlanUiStateIsSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: inactive and selected picks bkg_round_plan_details_active; inactive and
        // unselected picks bkg_round_plan_details_inactive.
        selectionBackground = AppCompatResources.getDrawable(planStateLayout.getContext(),
            basePlanUiStateIsSelected ? R.drawable.bkg_round_plan_details_active : R.drawable.bkg_round_plan_details_inactive);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Active plans get the subscribed drawable whatever their selection; inactive plans take
        // the drawable chosen just above.
        planStateBackground = basePlanUiStateIsActive
            ? AppCompatResources.getDrawable(planStateLayout.getContext(), R.drawable.bkg_round_plan_details_subscribed)
            : selectionBackground;
    }
    // All seven writes share the 0x3 check, so a new state refreshes visibilities, background,
    // texts and colour in one pass, and the zero defaults from the else branch are never written.
    if ((dirtyFlags & 0x3L) != 0) {
            this.description.setVisibility(descriptionVisibility);
            ViewBindingAdapter.setBackground(this.planStateLayout, planStateBackground);
            this.secondTextViewCostDescription.setVisibility(secondDescriptionVisibility);
            // Visibility and text come from the same null check, so a GONE view also receives null
            // here.
            BindingAdapters.setNativeText(this.secondTextViewCostDescription, basePlanUiStateSecondDescription);
            BindingAdapters.setNativeText(this.textViewCostDescription, basePlanUiStateCostDescription);
            this.textViewPeriod.setTextColor(textViewPeriodColor);
            TextViewBindingAdapter.setText(this.textViewPeriod, basePlanUiStateName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): basePlanUiState
      flag 1 (0x2L): null
      flag 2 (0x4L): basePlanUiState.active == false
      flag 3 (0x8L): basePlanUiState.active == true
      flag 4 (0x10L): basePlanUiState.secondDescription == null
      flag 5 (0x20L): basePlanUiState.secondDescription != null
      flag 6 (0x40L): basePlanUiState.selected == false
      flag 7 (0x80L): basePlanUiState.selected == true
      flag 8 (0x100L): basePlanUiState.shouldShowTrialIndicator == false
      flag 9 (0x200L): basePlanUiState.shouldShowTrialIndicator == true
      flag 10 (0x400L): basePlanUiState.active == false
      flag 11 (0x800L): basePlanUiState.active == true
    flag mapping end*/
}
