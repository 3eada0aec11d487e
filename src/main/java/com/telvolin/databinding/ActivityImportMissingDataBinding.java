/*
 * Binds the views of the activity_import_missing_data layout to typed, final fields so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout without
 * attaching it, optionally adds it to the given parent, and then passes it to bind. bind looks up
 * each required child by id in a fixed order and wraps the two step views in their own
 * LetsGetStartedStepBinding. It then either returns a fully populated instance or throws on the
 * first view it cannot find. An instance only holds references and keeps no other state.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ActivityImportMissingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerImportMissingData;

  @NonNull
  public final TextView exploreAppButton;

  /**
   * A nested binding over the step view rather than the view itself, so that view's children are
   * reached through it; secondStep is the same kind.
   */
  @NonNull
  public final LetsGetStartedStepBinding firstStep;

  @NonNull
  public final LetsGetStartedStepBinding secondStep;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every reference has been found non-null.
   */
  private ActivityImportMissingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerImportMissingData, @NonNull TextView exploreAppButton,
      @NonNull LetsGetStartedStepBinding firstStep, @NonNull LetsGetStartedStepBinding secondStep,
      @NonNull TextView skip, @NonNull TextView subtitle, @NonNull TextView textView17,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerImportMissingData = containerImportMissingData;
    this.exploreAppButton = exploreAppButton;
    this.firstStep = firstStep;
    this.secondStep = secondStep;
    this.skip = skip;
    this.subtitle = subtitle;
    this.textView17 = textView17;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportMissingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportMissingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent instead of the layout's root; the parent still supplies layout params, and addView
    // below attaches the root explicitly.
    View root = inflater.inflate(R.layout.activity_import_missing_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportMissingDataBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view; falling through to
    // the return means all eight were found.
    missingId: {
      id = R.id.container_import_missing_data;
      FrameLayout containerImportMissingData = ViewBindings.findChildViewById(rootView, id);
      if (containerImportMissingData == null) {
        break missingId;
      }

      id = R.id.explore_app_button;
      TextView exploreAppButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreAppButton == null) {
        break missingId;
      }

      id = R.id.first_step;
      View firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }
      LetsGetStartedStepBinding binding_firstStep = LetsGetStartedStepBinding.bind(firstStep);

      id = R.id.second_step;
      View secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }
      LetsGetStartedStepBinding binding_secondStep = LetsGetStartedStepBinding.bind(secondStep);

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityImportMissingDataBinding((ConstraintLayout) rootView,
          containerImportMissingData, exploreAppButton, binding_firstStep, binding_secondStep, skip,
          subtitle, textView17, title);
    }
    // Reached only through a break; the failing id is turned into its resource name, so a missing
    // subtitle view yields the message followed by the full name of R.id.subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
