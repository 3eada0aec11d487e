/*
 * Gives typed access to the views of the item_learn_prediction layout: a LinearLayout root, a
 * message TextView, and two nested value rows, each wrapped in its own
 * ItemLearnPredictionValueBinding. Both inflate overloads end in bind. bind looks up each child by
 * id and passes the current_avg and new_avg children to ItemLearnPredictionValueBinding.bind, so
 * their inner views are resolved as well. If a required id is absent, bind throws before
 * constructing anything, so a returned binding has every field set.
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

public final class ItemLearnPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLearnPredictionValueBinding currentAvg;

  @NonNull
  public final TextView message;

  @NonNull
  public final ItemLearnPredictionValueBinding newAvg;

  private ItemLearnPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLearnPredictionValueBinding currentAvg, @NonNull TextView message,
      @NonNull ItemLearnPredictionValueBinding newAvg) {
    this.rootView = rootView;
    this.currentAvg = currentAvg;
    this.message = message;
    this.newAvg = newAvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params,
    // while inflate still returns the new view rather than the parent. Attaching is done
    // separately afterwards, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_learn_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnPredictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.current_avg;
      View currentAvg = ViewBindings.findChildViewById(rootView, id);
      if (currentAvg == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found. A view missing inside
      // current_avg therefore throws from that nested bind before message or new_avg are checked.
      ItemLearnPredictionValueBinding binding_currentAvg = ItemLearnPredictionValueBinding.bind(currentAvg);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.new_avg;
      View newAvg = ViewBindings.findChildViewById(rootView, id);
      if (newAvg == null) {
        break missingId;
      }
      ItemLearnPredictionValueBinding binding_newAvg = ItemLearnPredictionValueBinding.bind(newAvg);

      // The cast runs only after every child was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLearnPredictionBinding((LinearLayout) rootView, binding_currentAvg, message,
          binding_newAvg);
    }
    // Reached only through a break, so id still holds the lookup that failed; if new_avg is
    // absent, the message names new_avg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
