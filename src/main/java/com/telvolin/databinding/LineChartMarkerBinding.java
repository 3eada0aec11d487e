/*
 * Holds the views of a chart marker layout: the frame root, which is also exposed as
 * markerContainer, and two text views for a score and an upper label. inflate creates the layout
 * and passes it to bind. bind finds the two text views by id and throws with the resource name of
 * the first one that is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class LineChartMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout markerContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView upperText;

  private LineChartMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout markerContainer, @NonNull TextView score, @NonNull TextView upperText) {
    this.rootView = rootView;
    this.markerContainer = markerContainer;
    this.score = score;
    this.upperText = upperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the root gets the parent's layout params without being
    // added twice; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.line_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // markerContainer is the root itself, so it needs no lookup and can never be missing; a root
      // that is not a FrameLayout makes this cast throw ClassCastException.
      FrameLayout markerContainer = (FrameLayout) rootView;

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The resource id upper_text feeds the field upperText.
      id = R.id.upper_text;
      TextView upperText = ViewBindings.findChildViewById(rootView, id);
      if (upperText == null) {
        break missingId;
      }

      return new LineChartMarkerBinding((FrameLayout) rootView, markerContainer, score, upperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
