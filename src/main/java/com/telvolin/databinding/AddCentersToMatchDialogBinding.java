/*
 * Declares the data-binding type for the add_centers_to_match_dialog layout: the views it exposes
 * (a centers RecyclerView, a close ImageView, a header TextView and a matches LinearLayout) and a
 * bindable view-model slot whose setter subclasses implement. Every static inflate and bind
 * overload leads to ViewDataBinding's inflateInternal or bind with this layout's id. Each casts
 * the result to this type and supplies the default binding component when none is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.matches.centers_search.AddCentersToMatchViewModel;

public abstract class AddCentersToMatchDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView centers;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout matchesContainer;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected AddCentersToMatchViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass tracks. The
   * view arguments arrive already located in the inflated hierarchy.
   */
  protected AddCentersToMatchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView centers, ImageView close, TextView headerTitle, LinearLayout matchesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centers = centers;
    this.close = close;
    this.headerTitle = headerTitle;
    this.matchesContainer = matchesContainer;
  }

  public abstract void setViewModel(@Nullable AddCentersToMatchViewModel viewModel);

  @Nullable
  public AddCentersToMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddCentersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCentersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCentersToMatchDialogBinding>inflateInternal(inflater, R.layout.add_centers_to_match_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddCentersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCentersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCentersToMatchDialogBinding>inflateInternal(inflater, R.layout.add_centers_to_match_dialog, null, false, component);
  }

  @NonNull
  public static AddCentersToMatchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCentersToMatchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddCentersToMatchDialogBinding)bind(component, view, R.layout.add_centers_to_match_dialog);
  }
}
