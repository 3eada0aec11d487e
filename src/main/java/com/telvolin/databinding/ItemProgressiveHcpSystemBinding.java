/*
 * Data-binding class for item_progressive_hcp_system, holding a header title, a description, a
 * LinearLayout container and a RecyclerView. Its static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component. The constructor only stores the views it is given, so the
 * runtime-created subclass is what supplies them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class ItemProgressiveHcpSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RecyclerView progressiveItems;

  protected ItemProgressiveHcpSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView headerTitle,
      LinearLayout itemContainer, RecyclerView progressiveItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headerTitle = headerTitle;
    this.itemContainer = itemContainer;
    this.progressiveItems = progressiveItems;
  }

  @NonNull
  public static ItemProgressiveHcpSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressiveHcpSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether inflateInternal adds the view to root or only
    // borrows its layout params.
    return ViewDataBinding.<ItemProgressiveHcpSystemBinding>inflateInternal(inflater, R.layout.item_progressive_hcp_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressiveHcpSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressiveHcpSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is neither a parent nor an attach here, so the returned root is detached.
    return ViewDataBinding.<ItemProgressiveHcpSystemBinding>inflateInternal(inflater, R.layout.item_progressive_hcp_system, null, false, component);
  }

  public static ItemProgressiveHcpSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressiveHcpSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the item_progressive_hcp_system layout id and casts
    // it to this type.
    return (ItemProgressiveHcpSystemBinding)bind(component, view, R.layout.item_progressive_hcp_system);
  }
}
