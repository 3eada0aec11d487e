/*
 * Wraps a layout whose root is itself the TextView it exposes, so rootView and manualIndicator
 * always refer to the same view.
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

public final class ManualGameIndicatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView manualIndicator;

  private ManualGameIndicatorBinding(@NonNull TextView rootView,
      @NonNull TextView manualIndicator) {
    this.rootView = rootView;
    this.manualIndicator = manualIndicator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualGameIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualGameIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand when attachToParent is true; in
    // that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.manual_game_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualGameIndicatorBinding bind(@NonNull View rootView) {
    // Rejects null by throwing an exception that names the parameter; a root that is not a
    // TextView makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView manualIndicator = (TextView) rootView;

    return new ManualGameIndicatorBinding((TextView) rootView, manualIndicator);
  }
}
