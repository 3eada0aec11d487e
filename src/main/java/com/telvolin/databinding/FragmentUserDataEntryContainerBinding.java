/*
 * Holds typed references to the views of the fragment_user_data_entry_container layout, so callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up ten children by id, wraps the errorContainer child in an
 * Onboarding2ErrorOnTopBinding, and builds a holder whose fields never change afterwards. A
 * missing child makes bind throw, so a partly filled binding is never returned.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvolin.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
public final class FragmentUserDataEntryContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * This is a nested binding for an included layout, not a plain view; bind builds it from the
   * errorContainer view.
   */
  @NonNull
  public final Onboarding2ErrorOnTopBinding errorContainer;

  @NonNull
  public final ImageView goBackIcon;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final TextView readyButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentUserDataEntryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonsContainer, @NonNull ImageView chevronRight,
      @NonNull TextView continueButton, @NonNull FrameLayout continueButtonContainer,
      @NonNull DotsIndicator dotsIndicator, @NonNull Onboarding2ErrorOnTopBinding errorContainer,
      @NonNull ImageView goBackIcon, @NonNull GifImageView loading, @NonNull TextView readyButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.chevronRight = chevronRight;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.dotsIndicator = dotsIndicator;
    this.errorContainer = errorContainer;
    this.goBackIcon = goBackIcon;
    this.loading = loading;
    this.readyButton = readyButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataEntryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's params are not resolved against any container,
    // and the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // root is the layout's own FrameLayout and never the parent; passing parent still lets the
    // root's layout params be generated.
    View root = inflater.inflate(R.layout.fragment_user_data_entry_container, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataEntryContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed.
      id = R.id.buttons_container;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_container;
      FrameLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // errorContainer is fetched as a plain View and only then bound as a nested binding. Because
      // the checks run in order, a missing errorContainer is reported before go_back_icon and the
      // later views are checked.
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      Onboarding2ErrorOnTopBinding binding_errorContainer = Onboarding2ErrorOnTopBinding.bind(errorContainer);

      id = R.id.go_back_icon;
      ImageView goBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (goBackIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      GifImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ready_button;
      TextView readyButton = ViewBindings.findChildViewById(rootView, id);
      if (readyButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a FrameLayout; binding any other view that
      // holds these ids throws ClassCastException here.
      return new FragmentUserDataEntryContainerBinding((FrameLayout) rootView, buttonsContainer,
          chevronRight, continueButton, continueButtonContainer, dotsIndicator,
          binding_errorContainer, goBackIcon, loading, readyButton, viewPager);
    }
    // The name has the form "package:type/entry", for example "com.telvolin:id/loading" when the
    // GIF view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a half-built binding from being returned; the message carries the full
    // resource name so the absent view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
