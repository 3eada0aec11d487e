/*
 * Declares the binding API for layout_divisions_selector: an arrow ImageView, a divider View and
 * the root LinearLayout, plus bindable title and disabled values whose setters a concrete subclass
 * supplies. The getters return the stored fields directly, so they reflect the last set value even
 * before the deferred rebind has reached the views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class LayoutDivisionsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View divider;

  /**
   * In the concrete subclass this field receives slot 0 of the mapped views, which is the layout
   * root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Boxed so it can be null; the binding logic reads a null here as false.
   */
  @Bindable
  protected Boolean mDisabled;

  @Bindable
  protected String mTitle;

  protected LayoutDivisionsSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, View divider, LinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.rootContainer = rootContainer;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutDivisionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDivisionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each public entry point ends here, in the other inflateInternal call or in bind, all keyed
    // by this layout ID so ViewDataBinding creates the matching concrete class.
    return ViewDataBinding.<LayoutDivisionsSelectorBinding>inflateInternal(inflater, R.layout.layout_divisions_selector, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDivisionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDivisionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDivisionsSelectorBinding>inflateInternal(inflater, R.layout.layout_divisions_selector, null, false, component);
  }

  public static LayoutDivisionsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDivisionsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDivisionsSelectorBinding)bind(component, view, R.layout.layout_divisions_selector);
  }
}
