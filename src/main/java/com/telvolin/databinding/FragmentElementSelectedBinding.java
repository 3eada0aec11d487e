/*
 * Holds references to the three views of the fragment_element_selected layout and one nullable
 * String, textSelected, that the layout displays. inflate builds the views from the layout and
 * bind wraps an existing root, with the plain overloads passing DataBindingUtil's default
 * component to the deprecated ones. setTextSelected is abstract: the concrete class stores the
 * string, marks it changed and schedules a rebind. getTextSelected reads the stored value back at
 * any time.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentElementSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextView selectedScoreRange;

  /**
   * Holds the last value given to setTextSelected, or null before any call. The displayed text
   * catches up with it only on the next binding pass.
   */
  @Bindable
  protected String mTextSelected;

  /**
   * Takes views already found in the inflated tree and stores them in declaration order;
   * _localFieldCount is handed straight to the base class.
   */
  protected FragmentElementSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageButton editButton,
      TextView selectedScoreRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editButton = editButton;
    this.selectedScoreRange = selectedScoreRange;
  }

  public abstract void setTextSelected(@Nullable String textSelected);

  @Nullable
  public String getTextSelected() {
    return mTextSelected;
  }

  @NonNull
  public static FragmentElementSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElementSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElementSelectedBinding>inflateInternal(inflater, R.layout.fragment_element_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static FragmentElementSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElementSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElementSelectedBinding>inflateInternal(inflater, R.layout.fragment_element_selected, null, false, component);
  }

  @NonNull
  public static FragmentElementSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElementSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentElementSelectedBinding)bind(component, view, R.layout.fragment_element_selected);
  }
}
