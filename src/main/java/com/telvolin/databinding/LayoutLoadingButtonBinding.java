/*
 * Declares the progress bar field and the bindable LoadingButtonState variable of the
 * loading-button layout, together with the same inflate and bind factories. getState reads the
 * stored state. setState is abstract, so the subclass that stores the value is also responsible
 * for marking it dirty and scheduling the rebind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState;

public abstract class LayoutLoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingData;

  /**
   * Written only through setState in the subclass. It stays null until a state is set.
   */
  @Bindable
  protected LoadingButtonState mState;

  protected LayoutLoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingData = loadingData;
  }

  /**
   * Returns the last state set, or null if none has been set.
   */
  @Nullable
  public LoadingButtonState getState() {
    return mState;
  }

  public abstract void setState(@Nullable LoadingButtonState state);

  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class for layout_loading_button.
    return ViewDataBinding.<LayoutLoadingButtonBinding>inflateInternal(inflater, R.layout.layout_loading_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root.
    return ViewDataBinding.<LayoutLoadingButtonBinding>inflateInternal(inflater, R.layout.layout_loading_button, null, false, component);
  }

  public static LayoutLoadingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for a view inflated from layout_loading_button.
    return (LayoutLoadingButtonBinding)bind(component, view, R.layout.layout_loading_button);
  }
}
