/*
 * Gives typed access to the children of the fragment_lets_get_started_import_scores layout.
 * Inflation and binding are separate steps: inflate produces the tree, and bind checks the six
 * required child ids one after another. bind creates the immutable binding only after every check
 * has passed. If a check fails, it reports that id's resource name in a NullPointerException
 * instead of returning a partial binding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentLetsGetStartedImportScoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subtitleImportScoresContainer;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so no instance exists with a null field despite there being no
   * checks here.
   */
  private FragmentLetsGetStartedImportScoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull FrameLayout container, @NonNull TextView number,
      @NonNull TextView skip, @NonNull TextView subtitleImportScoresContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.container = container;
    this.number = number;
    this.skip = skip;
    this.subtitleImportScoresContainer = subtitleImportScoresContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsGetStartedImportScoresBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a hierarchy themselves; it inflates with
    // no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetsGetStartedImportScoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to root. Attaching is done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lets_get_started_import_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsGetStartedImportScoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical field order. For example, if both skip and title are missing, the
    // exception names skip, because the title lookup is never reached.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle_import_scores_container;
      TextView subtitleImportScoresContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImportScoresContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind rejects a view whose root type differs, even
      // when every child id is present.
      return new FragmentLetsGetStartedImportScoresBinding((ConstraintLayout) rootView, barrier3,
          container, number, skip, subtitleImportScoresContainer, title);
    }
    // The message shows the full resource name in package:type/entry form, e.g.
    // com.telvolin:id/skip, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
