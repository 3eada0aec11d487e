/*
 * Declares the data-binding holder for the activity_comparison layout, with final references to
 * its five views. The static inflate and bind methods delegate to ViewDataBinding together with
 * the layout ID, and that class creates the concrete subclass and fills these fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ActivityComparisonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ConstraintLayout comparisonActivity;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount goes to the superclass to size its tracking of observed fields; the view
   * arguments are only stored.
   */
  protected ActivityComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, ConstraintLayout comparisonActivity, FrameLayout container,
      ImageView shareImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.comparisonActivity = comparisonActivity;
    this.container = container;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so root is required only when attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComparisonBinding>inflateInternal(inflater, R.layout.activity_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, matching the single-argument inflate.
    return ViewDataBinding.<ActivityComparisonBinding>inflateInternal(inflater, R.layout.activity_comparison, null, false, component);
  }

  public static ActivityComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_comparison for the cast to hold.
    return (ActivityComparisonBinding)bind(component, view, R.layout.activity_comparison);
  }
}
