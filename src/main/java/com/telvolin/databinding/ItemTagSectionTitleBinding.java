/*
 * Abstract data-binding class for the item_tag_section_title layout that exposes its createTag
 * image view and tagName text view as final fields. The static inflate and bind methods all go
 * through ViewDataBinding with that layout id, using the default binding component unless one is
 * passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemTagSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createTag;

  @NonNull
  public final TextView tagName;

  /**
   * Called by a subclass with views it has already found; _localFieldCount is the number of
   * observed fields that subclass tracks.
   */
  protected ItemTagSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createTag, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTag = createTag;
    this.tagName = tagName;
  }

  @NonNull
  public static ItemTagSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation as given.
    return ViewDataBinding.<ItemTagSectionTitleBinding>inflateInternal(inflater, R.layout.item_tag_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<ItemTagSectionTitleBinding>inflateInternal(inflater, R.layout.item_tag_section_title, null, false, component);
  }

  @NonNull
  public static ItemTagSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_tag_section_title, since the result is cast to this type.
    return (ItemTagSectionTitleBinding)bind(component, view, R.layout.item_tag_section_title);
  }
}
