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

/**
 * Binding for R.layout.item_ball_tag_big. It exposes only tagName; the layout's concrete subclass
 * creates and supplies the view.
 */
public abstract class ItemBallTagBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagName;

  protected ItemBallTagBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  @NonNull
  public static ItemBallTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers without a DataBindingComponent take the
    // same inflation path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBallTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be item_ball_tag_big, or the cast result would not match the views this
    // class expects.
    return ViewDataBinding.<ItemBallTagBigBinding>inflateInternal(inflater, R.layout.item_ball_tag_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBallTagBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBallTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBallTagBigBinding>inflateInternal(inflater, R.layout.item_ball_tag_big, null, false, component);
  }

  @NonNull
  public static ItemBallTagBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBallTagBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ball_tag_big layout; binding a view from any other
    // layout fails instead of returning this type.
    return (ItemBallTagBigBinding)bind(component, view, R.layout.item_ball_tag_big);
  }
}
