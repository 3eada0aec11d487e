/*
 * Declares the search-friends toolbar binding. It exposes the back button image and the done text
 * view so callers can reach them. Its inflate and bind entry points all end in ViewDataBinding
 * with the common_toolbar_search_friends layout id. There are no bindable values, so after
 * construction the binding only supplies view references.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for common_toolbar_search_friends: a toolbar with a back button and a done button.
 */
public abstract class CommonToolbarSearchFriendsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView doneBtn;

  protected CommonToolbarSearchFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.TextView doneBtn) {
    // Both views are assigned once from what the subclass found, so the fields never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.doneBtn = doneBtn;
  }

  @NonNull
  public static CommonToolbarSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as taking its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarSearchFriendsBinding>inflateInternal(inflater, R.layout.common_toolbar_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarSearchFriendsBinding>inflateInternal(inflater, R.layout.common_toolbar_search_friends, null, false, component);
  }

  public static CommonToolbarSearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarSearchFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already has a binding, that one is returned. The cast assumes the layout id maps to
    // this class.
    return (CommonToolbarSearchFriendsBinding)bind(component, view, R.layout.common_toolbar_search_friends);
  }
}
