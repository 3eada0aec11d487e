/*
 * Declares the data-binding contract for the item_legend_hcp layout: an image view, its
 * description text, and a bindable LegendHCP item whose setter subclasses must implement. The
 * static inflate and bind methods all resolve to the layout id R.layout.item_legend_hcp. They
 * route through ViewDataBinding's internal inflate and bind, using the default binding component
 * unless one is passed. Reading the item goes through the protected field, so getItemLegendHCP
 * returns whatever the last setter call stored, or null before any call.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.model.hcp.LegendHCP;

public abstract class ItemLegendHcpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDescription;

  @NonNull
  public final TextView textViewImageDescription;

  /**
   * Marked Bindable so setter implementations can fire property-change notifications for it;
   * subclasses write it directly.
   */
  @Bindable
  protected LegendHCP mItemLegendHCP;

  protected ItemLegendHcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDescription, TextView textViewImageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDescription = imageViewDescription;
    this.textViewImageDescription = textViewImageDescription;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind so the image and text
   * follow it; null is accepted.
   */
  public abstract void setItemLegendHCP(@Nullable LegendHCP ItemLegendHCP);

  @Nullable
  public LegendHCP getItemLegendHCP() {
    return mItemLegendHCP;
  }

  @NonNull
  public static ItemLegendHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLegendHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemLegendHcpBinding>inflateInternal(inflater, R.layout.item_legend_hcp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegendHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLegendHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLegendHcpBinding>inflateInternal(inflater, R.layout.item_legend_hcp, null, false, component);
  }

  @NonNull
  public static ItemLegendHcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLegendHcpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id; the cast assumes the
    // view was inflated from item_legend_hcp.
    return (ItemLegendHcpBinding)bind(component, view, R.layout.item_legend_hcp);
  }
}
