/*
 * Binds the activity_center_list layout, whose only view is a FrameLayout root. That root is
 * exposed both as rootView and as centerListContainer. bind checks for a null root and casts it,
 * with no child lookups.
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
 * Layout binding for layout R.layout.activity_center_list.
 */
public final class ActivityCenterListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout centerListContainer;

  private ActivityCenterListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerListContainer) {
    this.rootView = rootView;
    this.centerListContainer = centerListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent here only when asked; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterListBinding bind(@NonNull View rootView) {
    // The only failure this bind reports itself. A null root throws with the parameter name as the
    // message, since there is no resource id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout throws a ClassCastException at this cast.
    FrameLayout centerListContainer = (FrameLayout) rootView;

    return new ActivityCenterListBinding((FrameLayout) rootView, centerListContainer);
  }
}
