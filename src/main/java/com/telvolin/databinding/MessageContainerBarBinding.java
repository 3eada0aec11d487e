/*
 * Binds the message container bar layout, a FrameLayout root holding a close ImageView and an
 * error TextView. inflate builds the tree detached, attaches it only when asked, and passes it to
 * bind. bind looks up the two children by ID and throws if either is absent.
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

public final class MessageContainerBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  private MessageContainerBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeErrorButton, @NonNull FrameLayout snackBarLikeErrorContainer,
      @NonNull TextView snackBarLikeErrorText) {
    this.rootView = rootView;
    this.closeErrorButton = closeErrorButton;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContainerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContainerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_container_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContainerBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // closeErrorButton is checked first, so if both IDs are missing the exception names only
    // closeErrorButton.
    missingId: {
      id = R.id.closeErrorButton;
      ImageView closeErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorButton == null) {
        break missingId;
      }

      // Not looked up by ID: the container is the root view itself. snackBarLikeErrorContainer and
      // getRoot() therefore return the same FrameLayout object.
      FrameLayout snackBarLikeErrorContainer = (FrameLayout) rootView;

      id = R.id.snack_bar_like_error_text;
      TextView snackBarLikeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLikeErrorText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, and both are cast
      // from the same view.
      return new MessageContainerBarBinding((FrameLayout) rootView, closeErrorButton,
          snackBarLikeErrorContainer, snackBarLikeErrorText);
    }
    // The message names whichever of the two child IDs failed first. The root needs no lookup, so
    // it is never the named ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
