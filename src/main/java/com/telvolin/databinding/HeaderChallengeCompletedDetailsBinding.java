/*
 * Wraps the header_challenge_completed_details layout, whose root is itself a RelativeLayout
 * exposed as headerFragment, so rootView and headerFragment are the same view object. inflate
 * creates the view unattached and adds it to the parent only on request. bind only checks the root
 * for null and casts it, with no child lookups.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class HeaderChallengeCompletedDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerFragment;

  private HeaderChallengeCompletedDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerFragment) {
    this.rootView = rootView;
    this.headerFragment = headerFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChallengeCompletedDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChallengeCompletedDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while the parent still
    // supplies layout params; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.header_challenge_completed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChallengeCompletedDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RelativeLayout.
    RelativeLayout headerFragment = (RelativeLayout) rootView;

    return new HeaderChallengeCompletedDetailsBinding((RelativeLayout) rootView, headerFragment);
  }
}
