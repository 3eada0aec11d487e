/*
 * Binds the two text views of the add-balls onboarding layout, number and skip, under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind either finds both
 * views or throws an exception naming the first absent id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvolin.R;

/**
 * View binding for fragment_lets_get_started_add_balls.
 */
public final class FragmentLetsGetStartedAddBallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView skip;

  private FragmentLetsGetStartedAddBallsBinding(@NonNull LinearLayout rootView, @NonNull TextView number, @NonNull TextView skip) {
    this.rootView = rootView;
    this.number = number;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsGetStartedAddBallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetsGetStartedAddBallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached and added by hand only when attachToParent is true. This way
    // bind always gets the layout's root rather than the parent; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_lets_get_started_add_balls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsGetStartedAddBallsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // number is looked up before skip, so if both are absent only number's id is reported.
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new FragmentLetsGetStartedAddBallsBinding((LinearLayout) rootView, number, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
