/*
 * Holds the views of a progress dialog that plays a Lottie animation: a root LinearLayout, an
 * animation container, a close icon, the animation view, a message text and its container. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the five children by
 * id in a fixed order and builds the holder, or throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ProgressDialogWithAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  private ProgressDialogWithAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull ImageView closeIcon,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView message,
      @NonNull ConstraintLayout messageContainer) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.closeIcon = closeIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.message = message;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogWithAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogWithAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout parameters. Attachment
    // happens afterwards by addView, and asking for it with a null parent fails there.
    View root = inflater.inflate(R.layout.progress_dialog_with_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogWithAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: animation_container, closeIcon, lottieAnimationView, message,
    // message_container. The first null result breaks out with id still holding that view's id.
    // For example, a layout lacking closeIcon reports closeIcon even if later views are missing
    // too.
    missingId: {
      id = R.id.animation_container;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new ProgressDialogWithAnimationBinding((LinearLayout) rootView, animationContainer,
          closeIcon, lottieAnimationView, message, messageContainer);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
