/*
 * Holds typed references to the views of the fragment_upgrade_plan layout and declares one
 * bindable value, a ButtonState for the included save button. The inflate and bind overloads pass
 * the layout id to the data-binding library, using the default component unless one is supplied.
 * The subclass the library creates implements setState and applies the value. The view fields are
 * set once in the constructor, and mState is written by the subclass and read back through
 * getState.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

@SuppressWarnings("unchecked")
public abstract class FragmentUpgradePlanBinding extends ViewDataBinding {
  /**
   * Binding of the included section_button_saving layout, which receives both the state and its
   * text.
   */
  @NonNull
  public final SectionButtonSavingBinding button;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView textViewDescription;

  /**
   * The layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout upgradePlanLayout;

  /**
   * Null is allowed and is forwarded to the button unchanged when bindings run.
   */
  @Bindable
  protected ButtonState mState;

  protected FragmentUpgradePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionButtonSavingBinding button, ImageView closeErrorButton,
      FrameLayout errorContainer, TextView textViewDescription,
      ConstraintLayout upgradePlanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeErrorButton = closeErrorButton;
    this.errorContainer = errorContainer;
    this.textViewDescription = textViewDescription;
    this.upgradePlanLayout = upgradePlanLayout;
  }

  /**
   * The subclass stores the value and schedules a rebind; the button is updated on the next
   * binding pass, not during this call.
   */
  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradePlanBinding>inflateInternal(inflater, R.layout.fragment_upgrade_plan, null, false, component);
  }

  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradePlanBinding>inflateInternal(inflater, R.layout.fragment_upgrade_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from fragment_upgrade_plan.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpgradePlanBinding)bind(component, view, R.layout.fragment_upgrade_plan);
  }
}
