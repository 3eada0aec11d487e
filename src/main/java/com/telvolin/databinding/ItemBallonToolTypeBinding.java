/*
 * Wraps a layout whose root is a LinearLayout. Every inflate path ends in bind, which casts the
 * root and stores it for getRoot; no child views are exposed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class ItemBallonToolTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBallonToolTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallonToolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallonToolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ballon_tool_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallonToolTypeBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail here with the message rootView rather than later.
    // A root that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBallonToolTypeBinding((LinearLayout) rootView);
  }
}
