/*
 * Binds the item_score_profile_games layout, a LinearLayout root with two required children, score
 * and scoreContainer. inflate creates the view tree and delegates to bind. bind checks score first
 * and scoreContainer second, and it returns a binding only when both are found. Otherwise it
 * throws with the resource name of the first one missing.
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

public final class ItemScoreProfileGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  private ItemScoreProfileGamesBinding(@NonNull LinearLayout rootView, @NonNull TextView score,
      @NonNull LinearLayout scoreContainer) {
    this.rootView = rootView;
    this.score = score;
    this.scoreContainer = scoreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreProfileGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreProfileGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root while still giving
    // it layout parameters from parent. The explicit addView attaches it only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_score_profile_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreProfileGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in a fixed order: if both children are missing, id still holds R.id.score when
      // the block is left, so the message names score rather than scoreContainer.
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and is held separately from scoreContainer, which was
      // found by ID.
      return new ItemScoreProfileGamesBinding((LinearLayout) rootView, score, scoreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
