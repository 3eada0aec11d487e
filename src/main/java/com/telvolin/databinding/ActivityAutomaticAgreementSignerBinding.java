/*
 * Gives typed access to the activity_automatic_agreement_signer layout: a FrameLayout root holding
 * an error view, its header and explanation texts, a loading animation and a retry button. inflate
 * builds the tree and delegates to bind. bind resolves five child ids in order, takes the root
 * itself as main, and then calls the private constructor. The first id that cannot be found stops
 * construction with a NullPointerException naming it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

/**
 * Layout binding for layout R.layout.activity_automatic_agreement_signer.
 */
public final class ActivityAutomaticAgreementSignerBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorExplanation;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * The same object as rootView, assigned from the root instead of found by id.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final Button retryButton;

  private ActivityAutomaticAgreementSignerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorExplanation, @NonNull TextView errorHeader,
      @NonNull LinearLayout errorView, @NonNull LottieAnimationView loading,
      @NonNull FrameLayout main, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorExplanation = errorExplanation;
    this.errorHeader = errorHeader;
    this.errorView = errorView;
    this.loading = loading;
    this.main = main;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticAgreementSignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticAgreementSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done on the next lines instead of by inflate, so bind gets the layout root.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_automatic_agreement_signer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticAgreementSignerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first absent view.
    // For example, if error_view is missing, loading and retryButton are never searched, and the
    // message names error_view.
    missingId: {
      id = R.id.error_explanation;
      TextView errorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanation == null) {
        break missingId;
      }

      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This step involves no lookup and cannot fail, so id still holds R.id.loading from the step
      // before.
      FrameLayout main = (FrameLayout) rootView;

      // This is the last lookup, which makes it the only place where retryButton can end the
      // sequence with an exception.
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ActivityAutomaticAgreementSignerBinding((FrameLayout) rootView, errorExplanation,
          errorHeader, errorView, loading, main, retryButton);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
