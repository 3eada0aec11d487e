/*
 * Wraps the item_live_scoring_lane layout. bind looks up the lane, laneNumberContainer,
 * playersCount and textView children of a given view and fails on the first id it cannot find.
 * inflate creates the view and passes it to bind. The root LinearLayout also serves as
 * liveGameContainer.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemLiveScoringLaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lane;

  @NonNull
  public final ConstraintLayout laneNumberContainer;

  @NonNull
  public final LinearLayout liveGameContainer;

  @NonNull
  public final TextView playersCount;

  @NonNull
  public final TextView textView;

  private ItemLiveScoringLaneBinding(@NonNull LinearLayout rootView, @NonNull TextView lane,
      @NonNull ConstraintLayout laneNumberContainer, @NonNull LinearLayout liveGameContainer,
      @NonNull TextView playersCount, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lane = lane;
    this.laneNumberContainer = laneNumberContainer;
    this.liveGameContainer = liveGameContainer;
    this.playersCount = playersCount;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveScoringLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveScoringLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent by hand; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_scoring_lane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveScoringLaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even when several are absent.
      id = R.id.lane;
      TextView lane = ViewBindings.findChildViewById(rootView, id);
      if (lane == null) {
        break missingId;
      }

      id = R.id.laneNumberContainer;
      ConstraintLayout laneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (laneNumberContainer == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is liveGameContainer, and the cast throws
      // ClassCastException if the root is not a LinearLayout. That can only happen after lane and
      // laneNumberContainer were found.
      LinearLayout liveGameContainer = (LinearLayout) rootView;

      id = R.id.playersCount;
      TextView playersCount = ViewBindings.findChildViewById(rootView, id);
      if (playersCount == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemLiveScoringLaneBinding((LinearLayout) rootView, lane, laneNumberContainer,
          liveGameContainer, playersCount, textView);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
