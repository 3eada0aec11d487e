/*
 * Declares the typed binding for the compare-profile fragment layout. It carries one bindable
 * view-model reference and no view fields. Subclasses implement setSectionUserInformation, and
 * getSectionUserInformation reads the stored value back. The static inflate and bind overloads
 * hand this layout's id to the data-binding library, filling in the default component when none is
 * given.
 */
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
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;

/**
 * Binding of R.layout.fragment_compare_profile. The fragment looks its views up by id, so the
 * binding holds only the collapsing section's view model.
 */
public abstract class FragmentCompareProfileBinding extends ViewDataBinding {

  /**
   * Written only through setSectionUserInformation, so the subclass can mark it dirty.
   */
  @Bindable
  protected ToolbarCollapsingSectionViewModel mSectionUserInformation;

  /**
   * There are no view arguments; the parent receives only the root and the count of observed
   * fields.
   */
  protected FragmentCompareProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSectionUserInformation(
      @Nullable ToolbarCollapsingSectionViewModel sectionUserInformation);

  @Nullable
  public ToolbarCollapsingSectionViewModel getSectionUserInformation() {
    return mSectionUserInformation;
  }

  @NonNull
  public static FragmentCompareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; when it is true, the returned binding's root has
    // already been added to root.
    return ViewDataBinding.<FragmentCompareProfileBinding>inflateInternal(inflater, R.layout.fragment_compare_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareProfileBinding>inflateInternal(inflater, R.layout.fragment_compare_profile, null, false, component);
  }

  public static FragmentCompareProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding the library returns for the view is of this layout's
    // type.
    return (FragmentCompareProfileBinding)bind(component, view, R.layout.fragment_compare_profile);
  }
}
