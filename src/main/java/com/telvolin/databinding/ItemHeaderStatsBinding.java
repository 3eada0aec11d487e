/*
 * Declares the single text view field of the item_header_stats layout on top of ViewDataBinding.
 * The inflate and bind overloads all pass that layout id to the library's inflateInternal or bind,
 * using the default component when none is given, and cast the result to this type.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemHeaderStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView11;

  /**
   * _localFieldCount is forwarded so the base class can size its table of observed fields.
   */
  protected ItemHeaderStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView11 = textView11;
  }

  @NonNull
  public static ItemHeaderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflater uses root's layout params and attaches the
    // view.
    return ViewDataBinding.<ItemHeaderStatsBinding>inflateInternal(inflater, R.layout.item_header_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view itself.
    return ViewDataBinding.<ItemHeaderStatsBinding>inflateInternal(inflater, R.layout.item_header_stats, null, false, component);
  }

  public static ItemHeaderStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_header_stats, whose id is passed so the library
    // builds the matching binding.
    return (ItemHeaderStatsBinding)bind(component, view, R.layout.item_header_stats);
  }
}
