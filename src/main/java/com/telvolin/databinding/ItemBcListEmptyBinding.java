/*
 * Binds the empty-state list layout and exposes its ConstraintLayout container as a public field.
 * Each public inflate and bind entry point fills in the default component from DataBindingUtil and
 * forwards to the matching deprecated overload. That overload hands this layout resource to
 * ViewDataBinding to inflate or attach, and returns the result typed as this binding. The class is
 * abstract, so callers always receive an instance made by the data binding machinery rather than
 * by this constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemBcListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyStateContainer;

  /**
   * Subclasses pass in the container view they located. _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected ItemBcListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyStateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateContainer = emptyStateContainer;
  }

  @NonNull
  public static ItemBcListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBcListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    // With false, root only supplies layout params.
    return ViewDataBinding.<ItemBcListEmptyBinding>inflateInternal(inflater, R.layout.item_bc_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBcListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBcListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ItemBcListEmptyBinding>inflateInternal(inflater, R.layout.item_bc_list_empty, null, false, component);
  }

  @NonNull
  public static ItemBcListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBcListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from this
    // layout resource.
    return (ItemBcListEmptyBinding)bind(component, view, R.layout.item_bc_list_empty);
  }
}
