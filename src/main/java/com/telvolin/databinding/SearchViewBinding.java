/*
 * Abstract data-binding holder for a search view layout with a text input, a search icon, a clear
 * button and a container. Its static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with layout search_view. The overloads without a component pass
 * DataBindingUtil's default component, so callers normally need only the inflater or the view. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchPBAUserContainer;

  @NonNull
  public final EditText textInput;

  /**
   * _localFieldCount goes straight to ViewDataBinding, while the remaining arguments fill the
   * public view fields.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearTextButton, ImageView searchIcon, LinearLayout searchPBAUserContainer,
      EditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextButton = clearTextButton;
    this.searchIcon = searchIcon;
    this.searchPBAUserContainer = searchPBAUserContainer;
    this.textInput = textInput;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_view and returns the binding tied to it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other overload, with no parent and no attachment.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the search_view layout, and casts the result to this type.
    return (SearchViewBinding)bind(component, view, R.layout.search_view);
  }
}
