/*
 * Binds the activity_ball_stock layout, which consists only of a FrameLayout root. The root serves
 * as both rootView and container, and bind performs no child lookups. Building a binding can
 * therefore fail only on a null root or a root that is not a FrameLayout.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

/**
 * Layout binding for layout R.layout.activity_ball_stock.
 */
public final class ActivityBallStockBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityBallStockBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent here, and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ball_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallStockBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only way this bind signals a missing view,
    // and its message is the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is any view other than a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityBallStockBinding((FrameLayout) rootView, container);
  }
}
