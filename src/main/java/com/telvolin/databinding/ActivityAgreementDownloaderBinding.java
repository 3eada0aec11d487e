/*
 * Binds the activity_agreement_downloader layout: a FrameLayout root holding a required Lottie
 * animation view with the id loading. inflate builds the tree and passes it to bind. bind finds
 * the animation view and then constructs the binding, storing the root as both rootView and main.
 * A missing loading view throws a NullPointerException naming it.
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
 * Layout binding for layout R.layout.activity_agreement_downloader.
 */
public final class ActivityAgreementDownloaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * The same view as rootView; bind fills it from the root, not by lookup.
   */
  @NonNull
  public final FrameLayout main;

  private ActivityAgreementDownloaderBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.loading = loading;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below, so that bind receives the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_agreement_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementDownloaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup that can fail here, so any break leaves id set to R.id.loading.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Cast directly from the root; a root of another type throws a ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityAgreementDownloaderBinding((FrameLayout) rootView, loading, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
