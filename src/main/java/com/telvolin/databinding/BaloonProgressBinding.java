/*
 * Wraps the baloon_progress layout, whose RelativeLayout root holds an indicator image and a
 * progress label. Both inflate overloads end in bind, which looks up the two children by id in
 * order and throws with the resource name of the first one that is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class BaloonProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baloonIndicator;

  @NonNull
  public final TextView labelGameProgress;

  private BaloonProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baloonIndicator, @NonNull TextView labelGameProgress) {
    this.rootView = rootView;
    this.baloonIndicator = baloonIndicator;
    this.labelGameProgress = labelGameProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaloonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaloonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked, so bind sees the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.baloon_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaloonProgressBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break skips the return and goes to the exception, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.baloonIndicator;
      ImageView baloonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (baloonIndicator == null) {
        break missingId;
      }

      // Checked only after the indicator is found, so when both views are absent the error names
      // baloonIndicator.
      id = R.id.labelGameProgress;
      TextView labelGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelGameProgress == null) {
        break missingId;
      }

      return new BaloonProgressBinding((RelativeLayout) rootView, baloonIndicator,
          labelGameProgress);
    }
    // The full resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
