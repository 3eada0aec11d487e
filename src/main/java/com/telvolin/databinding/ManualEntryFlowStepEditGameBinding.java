/*
 * Declares the binding for manual_entry_flow_step_edit_game, which exposes no views and no
 * variables. It serves only to inflate the layout or wrap an existing root through
 * ViewDataBinding. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to a deprecated one that names R.layout.manual_entry_flow_step_edit_game.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;

/**
 * Holds the views of manual_entry_flow_step_edit_game.
 */
public abstract class ManualEntryFlowStepEditGameBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observed-field count, because there are no view fields to fill.
   */
  protected ManualEntryFlowStepEditGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ManualEntryFlowStepEditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepEditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualEntryFlowStepEditGameBinding>inflateInternal(inflater, R.layout.manual_entry_flow_step_edit_game, root, attachToRoot, component);
  }

  @NonNull
  public static ManualEntryFlowStepEditGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepEditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ManualEntryFlowStepEditGameBinding>inflateInternal(inflater, R.layout.manual_entry_flow_step_edit_game, null, false, component);
  }

  @NonNull
  public static ManualEntryFlowStepEditGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepEditGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualEntryFlowStepEditGameBinding)bind(component, view, R.layout.manual_entry_flow_step_edit_game);
  }
}
