/*
 * Holds the back button and the two frame containers of the bottom_sheet_select_games layout,
 * whose root is a LinearLayout. inflate always inflates without attaching, adds the root to the
 * parent afterwards when asked, and then hands the root to bind. bind looks up each child by id
 * and builds the binding only when all three views are found; otherwise it throws.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class BottomSheetSelectGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout selectGamesFrame;

  @NonNull
  public final FrameLayout useBestScoreFrame;

  private BottomSheetSelectGamesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout selectGamesFrame,
      @NonNull FrameLayout useBestScoreFrame) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectGamesFrame = selectGamesFrame;
    this.useBestScoreFrame = useBestScoreFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_select_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectGamesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the block therefore leaves id
    // holding the first view that was not found, and the exception below reports that resource
    // name.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.select_games_frame;
      FrameLayout selectGamesFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectGamesFrame == null) {
        break missingId;
      }

      id = R.id.use_best_score_frame;
      FrameLayout useBestScoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (useBestScoreFrame == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetSelectGamesBinding((LinearLayout) rootView, backButton,
          selectGamesFrame, useBestScoreFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
