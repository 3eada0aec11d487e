/*
 * Binds the footer_play_select_lane layout, which exposes no child views, so the binding only
 * carries its LinearLayout root. Both inflate overloads finish in bind.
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

public final class FooterPlaySelectLaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterPlaySelectLaneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPlaySelectLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPlaySelectLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment happens only through addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.footer_play_select_lane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPlaySelectLaneBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw.
    return new FooterPlaySelectLaneBinding((LinearLayout) rootView);
  }
}
