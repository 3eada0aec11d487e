/*
 * Wraps the activity_unlock_everything_container layout. Its only bound view is the root
 * FrameLayout itself, so main and getRoot return the same object.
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

public final class ActivityUnlockEverythingContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private ActivityUnlockEverythingContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockEverythingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockEverythingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so the binding wraps the inflated view and not
    // the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_unlock_everything_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockEverythingContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail first, so a null root is rejected explicitly
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as main, so no id lookup is needed.
    FrameLayout main = (FrameLayout) rootView;

    return new ActivityUnlockEverythingContainerBinding((FrameLayout) rootView, main);
  }
}
