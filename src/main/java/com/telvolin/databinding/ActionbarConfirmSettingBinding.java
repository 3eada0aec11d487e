/*
 * Abstract data-binding base for the actionbar_confirm_setting layout, exposing a back
 * ImageButton, a title TextView and a bindable title string. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding and return the result as this type.
 * setTitle is left abstract; ActionbarConfirmSettingBindingImpl stores the value and schedules the
 * view update.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ActionbarConfirmSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setTitle and returned as is by getTitle, so it is null until a title
   * is set.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarConfirmSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageButton backButton, @NonNull TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActionbarConfirmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarConfirmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so ViewDataBinding decides attachment itself
    // rather than this class adding the view to the parent.
    return ViewDataBinding.<ActionbarConfirmSettingBinding>inflateInternal(inflater, R.layout.actionbar_confirm_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarConfirmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarConfirmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarConfirmSettingBinding>inflateInternal(inflater, R.layout.actionbar_confirm_setting, null, false, component);
  }

  public static ActionbarConfirmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarConfirmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from, and the
    // returned binding is cast to this type.
    return (ActionbarConfirmSettingBinding)bind(component, view, R.layout.actionbar_confirm_setting);
  }
}
