/*
 * Gives typed access to the two required children of the manual entry container layout: a frame
 * that holds content and a Lottie loading animation. The inflate overloads inflate the layout and
 * hand its root to bind, which checks for container and then loadingData. It throws an exception
 * naming the first of the two that is absent.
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

/**
 * A view binding class for the layout: fragment_manual_entry_container.xml.
 * This is an implementation of the {@link ViewBinding}. In this implementation, the root {@link #getRoot()} method returns {@link #rootView}.
 */
@SuppressWarnings({"ALL", "AndroidJdkLibsChecker"})
public final class FragmentManualEntryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView loadingData;

  private FragmentManualEntryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LottieAnimationView loadingData) {
    this.rootView = rootView;
    this.container = container;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualEntryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching happens afterwards through addView,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_entry_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualEntryContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the exception below with id still set to that view, so a
    // missing container is reported before loadingData is even searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingData;
      LottieAnimationView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type fails here with a
      // ClassCastException after both children were found.
      return new FragmentManualEntryContainerBinding((FrameLayout) rootView, container,
          loadingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
