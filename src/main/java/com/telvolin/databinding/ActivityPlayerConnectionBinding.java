/*
 * Holds direct references to the player-connection screen's views, found by id under a
 * ConstraintLayout root, with no binding expressions. inflate creates the layout and hands it to
 * bind. bind looks up each required view and fails fast, naming the first id it cannot find. The
 * root itself also serves as the linearLayout9 field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;

public final class ActivityPlayerConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bowlingCenterNameTextView;

  @NonNull
  public final TextInputEditText editTextLaneInput;

  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewHeaderTitle;

  private ActivityPlayerConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bowlingCenterNameTextView, @NonNull TextInputEditText editTextLaneInput,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.bowlingCenterNameTextView = bowlingCenterNameTextView;
    this.editTextLaneInput = editTextLaneInput;
    this.linearLayout9 = linearLayout9;
    this.textInputLayout = textInputLayout;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that bind receives the layout root rather than
    // the parent; any attaching is done by hand.
    View root = inflater.inflate(R.layout.activity_player_connection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.bowlingCenterNameTextView;
      TextView bowlingCenterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bowlingCenterNameTextView == null) {
        break missingId;
      }

      id = R.id.editTextLaneInput;
      TextInputEditText editTextLaneInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextLaneInput == null) {
        break missingId;
      }

      // No lookup is done: this field is the root itself, cast, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      return new ActivityPlayerConnectionBinding((ConstraintLayout) rootView,
          bowlingCenterNameTextView, editTextLaneInput, linearLayout9, textInputLayout,
          textViewHeaderTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
