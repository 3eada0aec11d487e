/*
 * Wraps a layout whose root is a single TextView. Both inflate paths end in bind, which casts that
 * root and stores it. The binding's only job is to hand the root back typed as a TextView through
 * getRoot.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class ItemBallTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemBallTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it gets the parent's layout params while the add happens
    // separately below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ball_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBallTagBinding((TextView) rootView);
  }
}
