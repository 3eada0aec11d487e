/*
 * Gives typed access to the single RecyclerView of the fragment_hcp_tab layout and supplies the
 * inflate and bind entry points for it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones, which do the work through inflateInternal
 * or ViewDataBinding's bind with this layout's id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class FragmentHcpTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  /**
   * The view arrives already resolved, so the field is fixed for the binding's life.
   */
  protected FragmentHcpTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
  }

  @NonNull
  public static FragmentHcpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHcpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHcpTabBinding>inflateInternal(inflater, R.layout.fragment_hcp_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHcpTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHcpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentHcpTabBinding>inflateInternal(inflater, R.layout.fragment_hcp_tab, null, false, component);
  }

  public static FragmentHcpTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHcpTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (FragmentHcpTabBinding)bind(component, view, R.layout.fragment_hcp_tab);
  }
}
