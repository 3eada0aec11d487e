/*
 * Gives typed access to the activity_benefits_as_pro layout: a ConstraintLayout root holding a
 * scroll container, an item list, a guideline and several texts and buttons. inflate builds the
 * tree and delegates to bind. bind looks up seven child ids in a fixed order and then calls the
 * private constructor. The first id that is not found aborts with a NullPointerException naming
 * it. The root is cast to ConstraintLayout, so a layout with another root type fails with a
 * ClassCastException.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * Layout binding for layout R.layout.activity_benefits_as_pro.
 */
public final class ActivityBenefitsAsProBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final Button continueButton;

  /**
   * A Guideline positions its siblings within the ConstraintLayout and draws nothing itself. It is
   * still required, so bind fails if it is missing.
   */
  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityBenefitsAsProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView container, @NonNull Button continueButton, @NonNull Guideline guideline22,
      @NonNull LinearLayout itemContainer, @NonNull TextView skip, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.continueButton = continueButton;
    this.guideline22 = guideline22;
    this.itemContainer = itemContainer;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsAsProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsAsProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached on the next lines instead of by inflate, which keeps bind's argument
    // the layout root. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_benefits_as_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsAsProBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for. Lookups after it
    // are skipped, so the message names only the first missing view. For example, if
    // item_container is absent, skip, subtitle and title are never checked.
    missingId: {
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The id name guideline22 is used exactly as the layout defines it; the field is named
      // identically.
      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityBenefitsAsProBinding((ConstraintLayout) rootView, container, continueButton,
          guideline22, itemContainer, skip, subtitle, title);
    }
    // Looks up the resource name of the recorded id and uses it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
