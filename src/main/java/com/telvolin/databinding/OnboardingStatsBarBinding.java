/*
 * Binds the onboarding stats bar layout, a ConstraintLayout holding a bar View, a Guideline and a
 * value TextView. bind resolves all three by ID, in the order bar, guideline20, value, and throws
 * on the first missing one. The inflate overloads build the tree and delegate to bind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class OnboardingStatsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View bar;

  /**
   * A Guideline only positions its constrained siblings and draws nothing, but it is bound like
   * the others, and bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final TextView value;

  private OnboardingStatsBarBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull Guideline guideline20, @NonNull TextView value) {
    this.rootView = rootView;
    this.bar = bar;
    this.guideline20 = guideline20;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStatsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingStatsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_stats_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStatsBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bar;
      // The generic lookup returns the type of the assigned variable, so this one accepts a view
      // of any class with this ID.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All three views were found; the ConstraintLayout cast is the only check made on the root's
      // type.
      return new OnboardingStatsBarBinding((ConstraintLayout) rootView, bar, guideline20, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
