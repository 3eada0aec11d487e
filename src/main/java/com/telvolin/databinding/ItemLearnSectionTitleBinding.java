/*
 * Wraps the item_learn_section_title layout, whose root is a single TextView with no child views
 * to look up. The inflate overloads delegate to bind, which only checks for null and casts.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class ItemLearnSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLearnSectionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnSectionTitleBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView instead of an unlabelled
    // failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only view kept, so any view that is not a TextView throws
    // ClassCastException here.
    return new ItemLearnSectionTitleBinding((TextView) rootView);
  }
}
