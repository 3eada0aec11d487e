/*
 * View binding for the item_board layout, a LinearLayout root with a footer, a games container and
 * a points-difference label. For each of two teams it also holds a CompactFramesView_ score view
 * and a total-score text. Both inflate methods end in bind, which looks up each child by id in a
 * fixed order. bind fails with a NullPointerException naming the first id it cannot find.
 * openDetails is not looked up; it is the root itself, so it and getRoot return the same view.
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
import com.telvolin.widgets.ShiftedTextView;
import com.telvolin.widgets.frame.old.CompactFramesView_;

public final class ItemBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout gamesContainer;

  @NonNull
  public final LinearLayout openDetails;

  @NonNull
  public final TextView pointsDifference;

  @NonNull
  public final CompactFramesView_ team1ScoreView;

  @NonNull
  public final TextView team1TotalScore;

  @NonNull
  public final CompactFramesView_ team2ScoreView;

  /**
   * bind assigns this from an unchecked lookup, so the view under this id must be a
   * ShiftedTextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ShiftedTextView team2TotalScore;

  @NonNull
  public final View view;

  private ItemBoardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout gamesContainer, @NonNull LinearLayout openDetails,
      @NonNull TextView pointsDifference, @NonNull CompactFramesView_ team1ScoreView,
      @NonNull TextView team1TotalScore, @NonNull CompactFramesView_ team2ScoreView,
      @NonNull ShiftedTextView team2TotalScore, @NonNull View view) {
    this.rootView = rootView;
    this.footer = footer;
    this.gamesContainer = gamesContainer;
    this.openDetails = openDetails;
    this.pointsDifference = pointsDifference;
    this.team1ScoreView = team1ScoreView;
    this.team1TotalScore = team1TotalScore;
    this.team2ScoreView = team2ScoreView;
    this.team2TotalScore = team2TotalScore;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // id just tried.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gamesContainer;
      LinearLayout gamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesContainer == null) {
        break missingId;
      }

      // This casts the root rather than looking up a child; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout openDetails = (LinearLayout) rootView;

      id = R.id.pointsDifference;
      TextView pointsDifference = ViewBindings.findChildViewById(rootView, id);
      if (pointsDifference == null) {
        break missingId;
      }

      id = R.id.team1ScoreView;
      CompactFramesView_ team1ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (team1ScoreView == null) {
        break missingId;
      }

      id = R.id.team1TotalScore;
      TextView team1TotalScore = ViewBindings.findChildViewById(rootView, id);
      if (team1TotalScore == null) {
        break missingId;
      }

      id = R.id.team2ScoreView;
      CompactFramesView_ team2ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (team2ScoreView == null) {
        break missingId;
      }

      id = R.id.team2TotalScore;
      ShiftedTextView team2TotalScore = ViewBindings.findChildViewById(rootView, id);
      if (team2TotalScore == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so only the absence of this id can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemBoardBinding((LinearLayout) rootView, footer, gamesContainer, openDetails,
          pointsDifference, team1ScoreView, team1TotalScore, team2ScoreView, team2TotalScore, view);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
