/*
 * Binds the item_result_game_score layout, a LinearLayout root with one required score text view.
 * The inflate overloads inflate the layout and then call bind. bind either returns a binding that
 * holds the root and score or throws a NullPointerException naming the missing ID.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemResultGameScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView score;

  private ItemResultGameScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView score) {
    this.rootView = rootView;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout parameters
    // and keeps it as the returned view. The following addView attaches it when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_game_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultGameScoreBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so if score is absent, the message after the block names
    // score.
    missingId: {
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout. A different root type throws
      // ClassCastException here.
      return new ItemResultGameScoreBinding((LinearLayout) rootView, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
