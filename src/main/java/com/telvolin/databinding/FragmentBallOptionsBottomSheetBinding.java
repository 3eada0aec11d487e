/*
 * Holds typed references to the three option rows of the ball options bottom sheet, whose root is
 * a LinearLayout. inflate always inflates the layout detached and then attaches it by hand if
 * asked. bind looks up each row by id and throws on the first row it cannot find.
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

public final class FragmentBallOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToEachFrame;

  @NonNull
  public final TextView removeFromAllFrames;

  @NonNull
  public final TextView selectAllFrames;

  private FragmentBallOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToEachFrame, @NonNull TextView removeFromAllFrames,
      @NonNull TextView selectAllFrames) {
    this.rootView = rootView;
    this.addToEachFrame = addToEachFrame;
    this.removeFromAllFrames = removeFromAllFrames;
    this.selectAllFrames = selectAllFrames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBallOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBallOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ball_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBallOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.add_to_each_frame;
      TextView addToEachFrame = ViewBindings.findChildViewById(rootView, id);
      if (addToEachFrame == null) {
        break missingId;
      }

      id = R.id.remove_from_all_frames;
      TextView removeFromAllFrames = ViewBindings.findChildViewById(rootView, id);
      if (removeFromAllFrames == null) {
        break missingId;
      }

      id = R.id.select_all_frames;
      TextView selectAllFrames = ViewBindings.findChildViewById(rootView, id);
      if (selectAllFrames == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentBallOptionsBottomSheetBinding((LinearLayout) rootView, addToEachFrame,
          removeFromAllFrames, selectAllFrames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if add_to_each_frame is found but remove_from_all_frames is not, the message
    // ends with the resource name of remove_from_all_frames.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
