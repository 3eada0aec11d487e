/*
 * A view binding, with no data-binding variables, for the collapsing playing-game section. It
 * holds the CoordinatorLayout root and sixteen child views looked up by id. inflate always
 * inflates the layout without attaching it, adds it to the parent only if asked, and then hands
 * the root to bind. bind looks up each required view in turn, and the first missing id stops the
 * lookup with a NullPointerException that names that resource. The instance holds nothing but
 * final view references.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.BigPinView;
import com.telvolin.widgets.frame.old.SpeedGradientView;

public final class SectionCollapsingPlayingGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstThrow;

  @NonNull
  public final LinearLayout lastThrowInfoContainer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView maxScore;

  @NonNull
  public final BigPinView pinView;

  @NonNull
  public final RelativeLayout pinsContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreDetailsContainer;

  @NonNull
  public final TextView secondThrow;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView spare;

  @NonNull
  public final SpeedGradientView speed;

  @NonNull
  public final LinearLayout speedContainer;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView velocityAvg;

  @NonNull
  public final LinearLayout waitingData;

  /**
   * The constructor is private, so bind is the only way to create an instance and every reference
   * it passes has already been checked as non-null.
   */
  private SectionCollapsingPlayingGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView firstThrow, @NonNull LinearLayout lastThrowInfoContainer,
      @NonNull ProgressBar loadingData, @NonNull TextView maxScore, @NonNull BigPinView pinView,
      @NonNull RelativeLayout pinsContainer, @NonNull TextView score,
      @NonNull LinearLayout scoreDetailsContainer, @NonNull TextView secondThrow,
      @NonNull View separator, @NonNull TextView spare, @NonNull SpeedGradientView speed,
      @NonNull LinearLayout speedContainer, @NonNull TextView totalScore,
      @NonNull TextView velocityAvg, @NonNull LinearLayout waitingData) {
    this.rootView = rootView;
    this.firstThrow = firstThrow;
    this.lastThrowInfoContainer = lastThrowInfoContainer;
    this.loadingData = loadingData;
    this.maxScore = maxScore;
    this.pinView = pinView;
    this.pinsContainer = pinsContainer;
    this.score = score;
    this.scoreDetailsContainer = scoreDetailsContainer;
    this.secondThrow = secondThrow;
    this.separator = separator;
    this.spare = spare;
    this.speed = speed;
    this.speedContainer = speedContainer;
    this.totalScore = totalScore;
    this.velocityAvg = velocityAvg;
    this.waitingData = waitingData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCollapsingPlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element of the layout are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCollapsingPlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false so that it returns the layout root
    // and not the parent, and attaching is done by hand below. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.section_collapsing_playing_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that the required views exist even for a freshly inflated layout.
    return bind(root);
  }

  @NonNull
  public static SectionCollapsingPlayingGameBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break the error can name the
    // view that was not found.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error code below.
    missingId: {
      id = R.id.firstThrow;
      // findChildViewById searches beneath rootView, and a null result means the layout lacks this
      // id.
      TextView firstThrow = ViewBindings.findChildViewById(rootView, id);
      if (firstThrow == null) {
        break missingId;
      }

      id = R.id.lastThrowInfoContainer;
      LinearLayout lastThrowInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastThrowInfoContainer == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.maxScore;
      TextView maxScore = ViewBindings.findChildViewById(rootView, id);
      if (maxScore == null) {
        break missingId;
      }

      id = R.id.pinView;
      BigPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pinsContainer;
      RelativeLayout pinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreDetailsContainer;
      LinearLayout scoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.secondThrow;
      TextView secondThrow = ViewBindings.findChildViewById(rootView, id);
      if (secondThrow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spare;
      TextView spare = ViewBindings.findChildViewById(rootView, id);
      if (spare == null) {
        break missingId;
      }

      id = R.id.speed;
      SpeedGradientView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedContainer;
      LinearLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.velocityAvg;
      TextView velocityAvg = ViewBindings.findChildViewById(rootView, id);
      if (velocityAvg == null) {
        break missingId;
      }

      id = R.id.waitingData;
      LinearLayout waitingData = ViewBindings.findChildViewById(rootView, id);
      if (waitingData == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout, and any other type
      // fails here with a ClassCastException.
      return new SectionCollapsingPlayingGameBinding((CoordinatorLayout) rootView, firstThrow,
          lastThrowInfoContainer, loadingData, maxScore, pinView, pinsContainer, score,
          scoreDetailsContainer, secondThrow, separator, spare, speed, speedContainer, totalScore,
          velocityAvg, waitingData);
    }
    // getResourceName turns the numeric id into the package:type/name form. For example, a missing
    // score view is reported as com.telvolin:id/score, assuming the resources use that package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
