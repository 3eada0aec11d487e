/*
 * Holds the views of the append-single-manual-game layout: a container, an error panel with
 * header, explanation and retry button, and a loading overlay with an animation. bind looks up
 * each required child by id and builds the holder, or throws an exception that names the first id
 * not found. The inflate overloads inflate the layout and pass its root to bind. Nothing is
 * observed or updated here; callers work with the public fields directly.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class FragmentAppendSingleManualGameToBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorExplanation;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LottieAnimationView rankingListLoading;

  @NonNull
  public final Button retryButton;

  private FragmentAppendSingleManualGameToBlockBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView errorExplanation,
      @NonNull TextView errorHeader, @NonNull LinearLayout errorView,
      @NonNull FrameLayout progressBar, @NonNull LottieAnimationView rankingListLoading,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.container = container;
    this.errorExplanation = errorExplanation;
    this.errorHeader = errorHeader;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.rankingListLoading = rankingListLoading;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppendSingleManualGameToBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppendSingleManualGameToBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. parent must therefore be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_append_single_manual_game_to_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppendSingleManualGameToBlockBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Lookups run in field order and stop at the first null. The break skips the constructor and
    // falls through to the error path.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_explanation;
      TextView errorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanation == null) {
        break missingId;
      }

      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ranking_list_loading;
      LottieAnimationView rankingListLoading = ViewBindings.findChildViewById(rootView, id);
      if (rankingListLoading == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAppendSingleManualGameToBlockBinding((FrameLayout) rootView, container,
          errorExplanation, errorHeader, errorView, progressBar, rankingListLoading, retryButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
