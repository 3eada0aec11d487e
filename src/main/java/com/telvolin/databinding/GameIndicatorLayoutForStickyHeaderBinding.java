/*
 * Wraps the game_indicator_layout_for_sticky_header layout; the binding holds only its
 * LinearLayout root and no child views. Inflation goes through bind, which checks only that the
 * root is non-null and a LinearLayout.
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

public final class GameIndicatorLayoutForStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GameIndicatorLayoutForStickyHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameIndicatorLayoutForStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameIndicatorLayoutForStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is attached to parent afterwards only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.game_indicator_layout_for_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameIndicatorLayoutForStickyHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and give a binding with a null root,
    // despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new GameIndicatorLayoutForStickyHeaderBinding((LinearLayout) rootView);
  }
}
