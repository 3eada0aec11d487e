/*
 * Wraps the views of the section_like layout, a LinearLayout root holding a Lottie animation view
 * and a text view, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves the two children by ID and builds the instance. getRoot
 * hands back the LinearLayout passed in by bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class SectionLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView highFive;

  @NonNull
  public final TextView indicator;

  private SectionLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView highFive, @NonNull TextView indicator) {
    this.rootView = rootView;
    this.highFive = highFive;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params from the XML are not
    // applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added afterwards only when asked, so with
    // attachToParent true a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.section_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLikeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found, so
    // the code after it knows which one to name.
    missingId: {
      id = R.id.highFive;
      LottieAnimationView highFive = ViewBindings.findChildViewById(rootView, id);
      if (highFive == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new SectionLikeBinding((LinearLayout) rootView, highFive, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
