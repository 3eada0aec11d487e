/*
 * Holds the views of a loading section: a frame root, also exposed as unfollowingInProgress, and a
 * Lottie animation view inside it. inflate builds the layout and hands the root to bind. bind
 * finds the animation view by id and throws NullPointerException with its resource name if it is
 * absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class LoadingAnimationSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FrameLayout unfollowingInProgress;

  private LoadingAnimationSectionBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull FrameLayout unfollowingInProgress) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.unfollowingInProgress = unfollowingInProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAnimationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAnimationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view is added at most once; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_animation_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAnimationSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // This is the only lookup, so a failure message can only name lottieAnimationView.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // This field is the root itself and needs no lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout unfollowingInProgress = (FrameLayout) rootView;

      return new LoadingAnimationSectionBinding((FrameLayout) rootView, lottieAnimationView,
          unfollowingInProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
