/*
 * Abstract data-binding class for item_title_description that holds its description and
 * headerTitle text views and its LinearLayout root, itemContainer. The static factories either
 * inflate that layout or bind an existing view of it through ViewDataBinding, using the default
 * binding component when none is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemTitleDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Called by a subclass, which supplies views already found in the layout.
   */
  protected ItemTitleDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView headerTitle, LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headerTitle = headerTitle;
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static ItemTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged.
    return ViewDataBinding.<ItemTitleDescriptionBinding>inflateInternal(inflater, R.layout.item_title_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the view.
    return ViewDataBinding.<ItemTitleDescriptionBinding>inflateInternal(inflater, R.layout.item_title_description, null, false, component);
  }

  @NonNull
  public static ItemTitleDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_title_description layout for the cast to this type to
    // hold.
    return (ItemTitleDescriptionBinding)bind(component, view, R.layout.item_title_description);
  }
}
