package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Base type for the item_subtitle_select_player layout. The subclass holds the views and copies
 * mSubtitle into them on the next binding pass.
 */
public abstract class ItemSubtitleSelectPlayerBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setSubtitle. The view may still show an older value until a
   * binding pass runs.
   */
  @Bindable
  protected String mSubtitle;

  protected ItemSubtitleSelectPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemSubtitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only and is not meant to be used by developers.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSubtitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root still supplies the layout params for the inflated
    // view.
    return ViewDataBinding.<ItemSubtitleSelectPlayerBinding>inflateInternal(inflater, R.layout.item_subtitle_select_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only and is not meant to be used by developers.
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSubtitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout params until someone adds it to
    // a parent.
    return ViewDataBinding.<ItemSubtitleSelectPlayerBinding>inflateInternal(inflater, R.layout.item_subtitle_select_player, null, false, component);
  }

  public static ItemSubtitleSelectPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only and is not meant to be used by developers.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSubtitleSelectPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_subtitle_select_player, because the result is cast to this
    // type.
    return (ItemSubtitleSelectPlayerBinding)bind(component, view, R.layout.item_subtitle_select_player);
  }
}
