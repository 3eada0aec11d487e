/*
 * Wraps the item_learn_what_if_title layout, keeping only its LinearLayout root, since no child
 * views are looked up. Both inflate paths end in bind, which checks for null and casts.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class ItemLearnWhatIfTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLearnWhatIfTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnWhatIfTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnWhatIfTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_what_if_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnWhatIfTitleBinding bind(@NonNull View rootView) {
    // The check labels the exception rootView, so a null argument is reported clearly instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is a different view type throws ClassCastException; the children are reachable
    // only through getRoot.
    return new ItemLearnWhatIfTitleBinding((LinearLayout) rootView);
  }
}
