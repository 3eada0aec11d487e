/*
 * Holds the single RecyclerView of the fragment_handicap_info layout, with static inflate and bind
 * factories that end in ViewDataBinding calls with that layout id. It declares no bindable
 * variable, so it carries no data and only gives access to the list view.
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

public abstract class FragmentHandicapInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewHandicapInfo;

  /**
   * Keeps the list view that the subclass passes in. _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentHandicapInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewHandicapInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewHandicapInfo = recyclerviewHandicapInfo;
  }

  /**
   * Inflates into root with the default component. attachToRoot decides whether the tree is added
   * to root or whether root only supplies layout params.
   */
  @NonNull
  public static FragmentHandicapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which the three-argument overload feeds with the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentHandicapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandicapInfoBinding>inflateInternal(inflater, R.layout.fragment_handicap_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to any container.
   */
  @NonNull
  public static FragmentHandicapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandicapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHandicapInfoBinding>inflateInternal(inflater, R.layout.fragment_handicap_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentHandicapInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandicapInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHandicapInfoBinding)bind(component, view, R.layout.fragment_handicap_info);
  }
}
