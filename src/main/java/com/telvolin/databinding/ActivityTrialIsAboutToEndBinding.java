/*
 * Holds direct references to the fourteen child views of the activity_trial_is_about_to_end
 * layout, plus its ConstraintLayout root. inflate builds the layout and passes it to bind, which
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. A constructed instance therefore has every field set. Callers use the public
 * fields to reach the views and getRoot to obtain the view to display.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class ActivityTrialIsAboutToEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annualOfferPrice;

  @NonNull
  public final ConstraintLayout annualProSubscriptionOffer;

  @NonNull
  public final TextView annualProSubscriptionText;

  @NonNull
  public final TextView annualRegularText;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelAnytime;

  @NonNull
  public final FrameLayout container1Payments;

  @NonNull
  public final TextView continueAsMonthlyProSubscriberText;

  @NonNull
  public final LottieAnimationView progressView;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button usbcMemberOffer;

  private ActivityTrialIsAboutToEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annualOfferPrice,
      @NonNull ConstraintLayout annualProSubscriptionOffer,
      @NonNull TextView annualProSubscriptionText, @NonNull TextView annualRegularText,
      @NonNull LinearLayout buttons, @NonNull TextView cancelAnytime,
      @NonNull FrameLayout container1Payments,
      @NonNull TextView continueAsMonthlyProSubscriberText,
      @NonNull LottieAnimationView progressView, @NonNull TextView savingsText,
      @NonNull ImageView skip, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Button usbcMemberOffer) {
    this.rootView = rootView;
    this.annualOfferPrice = annualOfferPrice;
    this.annualProSubscriptionOffer = annualProSubscriptionOffer;
    this.annualProSubscriptionText = annualProSubscriptionText;
    this.annualRegularText = annualRegularText;
    this.buttons = buttons;
    this.cancelAnytime = cancelAnytime;
    this.container1Payments = container1Payments;
    this.continueAsMonthlyProSubscriberText = continueAsMonthlyProSubscriberText;
    this.progressView = progressView;
    this.savingsText = savingsText;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
    this.usbcMemberOffer = usbcMemberOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialIsAboutToEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialIsAboutToEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards keeps the returned root equal
    // to the inflated layout. Passing true would make the inflater return the parent. A null
    // parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_trial_is_about_to_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialIsAboutToEndBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, not rootView itself, so each id must belong to a
    // descendant. When several views are missing, only the first in this order is reported,
    // because the block is left at that point.
    missingId: {
      id = R.id.annual_offer_price;
      TextView annualOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (annualOfferPrice == null) {
        break missingId;
      }

      id = R.id.annual_pro_subscription_offer;
      ConstraintLayout annualProSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (annualProSubscriptionOffer == null) {
        break missingId;
      }

      id = R.id.annual_pro_subscription_text;
      TextView annualProSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (annualProSubscriptionText == null) {
        break missingId;
      }

      id = R.id.annual_regular_text;
      TextView annualRegularText = ViewBindings.findChildViewById(rootView, id);
      if (annualRegularText == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_anytime;
      TextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      // The lookup's target type comes from the assignment; if the view with this id is of a
      // different class, the assignment fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.container1_payments;
      FrameLayout container1Payments = ViewBindings.findChildViewById(rootView, id);
      if (container1Payments == null) {
        break missingId;
      }

      id = R.id.continue_as_monthly_pro_subscriber_text;
      TextView continueAsMonthlyProSubscriberText = ViewBindings.findChildViewById(rootView, id);
      if (continueAsMonthlyProSubscriberText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.savings_text;
      TextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.usbc_member_offer;
      Button usbcMemberOffer = ViewBindings.findChildViewById(rootView, id);
      if (usbcMemberOffer == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new ActivityTrialIsAboutToEndBinding((ConstraintLayout) rootView, annualOfferPrice,
          annualProSubscriptionOffer, annualProSubscriptionText, annualRegularText, buttons,
          cancelAnytime, container1Payments, continueAsMonthlyProSubscriberText, progressView,
          savingsText, skip, subtitle, title, usbcMemberOffer);
    }
    // id still holds the value that failed, so getResourceName gives its full resource name for
    // the message; getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
