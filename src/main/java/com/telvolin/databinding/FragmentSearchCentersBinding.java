/*
 * Exposes the bowling-centers ListView and the previouslyIndicator layout of
 * fragment_search_centers, together with a bindable SearchCenterViewModel. Callers get a concrete
 * subclass through the inflate factories or by binding an existing view. The factories without a
 * component argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.archives.bowlingcenters.SearchCenterViewModel;

public abstract class FragmentSearchCentersBinding extends ViewDataBinding {
  @NonNull
  public final ListView bowlingCenters;

  @NonNull
  public final RelativeLayout previouslyIndicator;

  /**
   * Protected so the subclass's setViewModel can store the model; getViewModel returns it and
   * gives null until one is set.
   */
  @Bindable
  protected SearchCenterViewModel mViewModel;

  /**
   * The subclass passes the ListView and the RelativeLayout in this order from its binding array;
   * both fields are final after this point.
   */
  protected FragmentSearchCentersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView bowlingCenters, RelativeLayout previouslyIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlingCenters = bowlingCenters;
    this.previouslyIndicator = previouslyIndicator;
  }

  public abstract void setViewModel(@Nullable SearchCenterViewModel viewModel);

  @Nullable
  public SearchCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal with the fragment_search_centers layout id
    // and returns it typed to this class.
    return ViewDataBinding.<FragmentSearchCentersBinding>inflateInternal(inflater, R.layout.fragment_search_centers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent.
    return ViewDataBinding.<FragmentSearchCentersBinding>inflateInternal(inflater, R.layout.fragment_search_centers, null, false, component);
  }

  public static FragmentSearchCentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCentersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_search_centers.
    return (FragmentSearchCentersBinding)bind(component, view, R.layout.fragment_search_centers);
  }
}
