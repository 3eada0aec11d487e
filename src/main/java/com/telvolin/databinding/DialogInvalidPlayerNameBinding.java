/*
 * Holds typed references to the views of the dialog_invalid_player_name layout, whose ScrollView
 * root holds an image and two texts. Inflating the layout leads straight into bind. bind resolves
 * each child by ID and either returns a binding whose fields are all set or throws, naming the
 * first view it could not find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class DialogInvalidPlayerNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView challengeCoverImage;

  @NonNull
  public final TextView headerInfoText;

  @NonNull
  public final TextView okUnderstood;

  private DialogInvalidPlayerNameBinding(@NonNull ScrollView rootView,
      @NonNull ImageView challengeCoverImage, @NonNull TextView headerInfoText,
      @NonNull TextView okUnderstood) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.headerInfoText = headerInfoText;
    this.okUnderstood = okUnderstood;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidPlayerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidPlayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the optional addView that follows
    // does it instead, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_invalid_player_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidPlayerNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below. Children are
    // checked in field order, so if several are missing the image's ID is reported first.
    missingId: {
      id = R.id.challengeCoverImage;
      ImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.headerInfoText;
      TextView headerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoText == null) {
        break missingId;
      }

      id = R.id.okUnderstood;
      TextView okUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (okUnderstood == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogInvalidPlayerNameBinding((ScrollView) rootView, challengeCoverImage,
          headerInfoText, okUnderstood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
