/*
 * Gives typed access to the item_learn_prediction_value layout: a FrameLayout root holding an info
 * icon, a value text and its label. It is used on its own through inflate, or on a container view
 * that another binding has already found through bind. bind resolves the three children in a fixed
 * order and throws, naming the first missing one, instead of returning a partly filled binding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemLearnPredictionValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueLabel;

  private ItemLearnPredictionValueBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView value, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.value = value;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnPredictionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnPredictionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the returned view when asked,
    // and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_learn_prediction_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnPredictionValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run info_icon, value, value_label, and each failure breaks out with id left on that
    // view's id.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a FrameLayout
      // throws ClassCastException.
      return new ItemLearnPredictionValueBinding((FrameLayout) rootView, infoIcon, value,
          valueLabel);
    }
    // Turns the failed numeric id into its resource name so the exception reads as a layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
