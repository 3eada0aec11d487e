/*
 * Declares the data-binding holder for R.layout.fragment_hi_fivers: five view fields plus a
 * bindable view model, which a concrete subclass stores and reacts to through setViewModel. The
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those take an explicit component and call ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.hi_fivers.HiFiversListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHiFiversBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout noUsersContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ListView users;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel returns null until that
   * happens.
   */
  @Bindable
  protected HiFiversListViewModel mViewModel;

  protected FragmentHiFiversBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, ProgressBar loadingData, LinearLayout noUsersContainer,
      TextView titleTextView, ListView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.loadingData = loadingData;
    this.noUsersContainer = noUsersContainer;
    this.titleTextView = titleTextView;
    this.users = users;
  }

  public abstract void setViewModel(@Nullable HiFiversListViewModel viewModel);

  @Nullable
  public HiFiversListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHiFiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiFiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, unlike the view-binding classes here, which
    // inflate detached and add the root afterward.
    return ViewDataBinding.<FragmentHiFiversBinding>inflateInternal(inflater, R.layout.fragment_hi_fivers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHiFiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiFiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<FragmentHiFiversBinding>inflateInternal(inflater, R.layout.fragment_hi_fivers, null, false, component);
  }

  @NonNull
  public static FragmentHiFiversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiFiversBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentHiFiversBinding, so the
    // view must come from fragment_hi_fivers.
    return (FragmentHiFiversBinding)bind(component, view, R.layout.fragment_hi_fivers);
  }
}
