/*
 * Gives typed access to the views of the fragment_sending_data layout without data binding. bind
 * finds the error container, the loading animation and the retry button under a FrameLayout root,
 * and fails at once if any of them is missing. inflate builds the view tree and always goes
 * through bind, so every instance holds non-null views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

/**
 * Final, with a private constructor, so instances come only from bind after all three views have
 * been found.
 */
public final class FragmentSendingDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final Button retryButton;

  private FragmentSendingDataBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout error,
      @NonNull LottieAnimationView loadingData, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.error = error;
    this.loadingData = loadingData;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand; parent still supplies layout params, and
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sending_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendingDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break out of the block leaves id naming the
    // first missing view for the error message.
    missingId: {
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loadingData;
      LottieAnimationView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSendingDataBinding((FrameLayout) rootView, error, loadingData,
          retryButton);
    }
    // Turns the numeric id into its full resource name, so the exception message names the first
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
