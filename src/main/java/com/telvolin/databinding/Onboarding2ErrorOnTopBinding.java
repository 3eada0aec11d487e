/*
 * Binds the onboarding error-on-top layout, a FrameLayout root with a close ImageView and an error
 * message TextView. inflate creates the tree detached, attaches it only when asked, and passes it
 * to bind. bind looks up close_error, then errorMessage, and throws naming the first ID it cannot
 * find.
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

import com.telvolin.R;

public final class Onboarding2ErrorOnTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeError;

  @NonNull
  public final TextView errorMessage;

  private Onboarding2ErrorOnTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeError, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.closeError = closeError;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboarding2ErrorOnTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding2ErrorOnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below, so the
    // method can return the inflated root.
    View root = inflater.inflate(R.layout.onboarding_2_error_on_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding2ErrorOnTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before errorMessage, so when both are missing the exception names close_error.
      id = R.id.close_error;
      ImageView closeError = ViewBindings.findChildViewById(rootView, id);
      if (closeError == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the layout.
      return new Onboarding2ErrorOnTopBinding((FrameLayout) rootView, closeError, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
