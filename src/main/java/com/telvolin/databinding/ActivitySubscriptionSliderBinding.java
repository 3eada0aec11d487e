/*
 * Holds typed references to the three children of the subscription slider layout: a FrameLayout
 * root containing a dots indicator, an image and a ViewPager2. Both inflate overloads end in bind,
 * which resolves each child by id once so callers never search the tree again, and the binding
 * keeps no other state. The one-argument inflate leaves the result unattached, while the
 * three-argument form may add it to a parent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvolin.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivitySubscriptionSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySubscriptionSliderBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView image,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.image = image;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set returns the
    // parent rather than the layout root; attaching is done by hand just below so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_subscription_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported.
    int id;
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; a view of another type throws
      // ClassCastException here, after all three children were already found.
      return new ActivitySubscriptionSliderBinding((FrameLayout) rootView, dotsIndicator, image,
          viewPager);
    }
    // Reached only through a break, so id holds the first id not found; for example, if the image
    // is absent, id is R.id.image and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
