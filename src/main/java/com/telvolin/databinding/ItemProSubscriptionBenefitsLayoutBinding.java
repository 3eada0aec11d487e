/*
 * Binds one row of the subscription benefits list: an image and a description text view under a
 * LinearLayout root. Inflation always goes through bind, which needs both ids and fails at once
 * with a NullPointerException naming the first id not found, checking the image first.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemProSubscriptionBenefitsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBenefit;

  @NonNull
  public final TextView textViewBenefitDescription;

  private ItemProSubscriptionBenefitsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBenefit, @NonNull TextView textViewBenefitDescription) {
    this.rootView = rootView;
    this.imageViewBenefit = imageViewBenefit;
    this.textViewBenefitDescription = textViewBenefitDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProSubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProSubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked; a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.item_pro_subscription_benefits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProSubscriptionBenefitsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id keeps the last one tried so the throw below names the
    // missing view.
    missingId: {
      id = R.id.imageViewBenefit;
      ImageView imageViewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBenefit == null) {
        break missingId;
      }

      id = R.id.textViewBenefitDescription;
      TextView textViewBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBenefitDescription == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the root cast needs a LinearLayout top element.
      return new ItemProSubscriptionBenefitsLayoutBinding((LinearLayout) rootView, imageViewBenefit,
          textViewBenefitDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
