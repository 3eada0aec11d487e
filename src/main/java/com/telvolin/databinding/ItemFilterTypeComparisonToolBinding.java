/*
 * Binds the comparison-tool filter header: a ConstraintLayout root with a title and, for each of
 * two groups, a selection TextView and a reset TextView. inflate builds the tree from
 * item_filter_type_comparison_tool and passes the root to bind. bind resolves the five TextViews
 * by id and returns a holder whose fields never change. A missing view stops bind with a
 * NullPointerException naming the id, so a returned holder never has a null field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemFilterTypeComparisonToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of ids: group_1_selection becomes group1Selection, and the
   * group 1 and group 2 fields mirror each other.
   */
  @NonNull
  public final TextView group1Selection;

  @NonNull
  public final TextView group2Selection;

  @NonNull
  public final TextView resetGroup1;

  @NonNull
  public final TextView resetGroup2;

  @NonNull
  public final TextView title;

  private ItemFilterTypeComparisonToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView group1Selection, @NonNull TextView group2Selection,
      @NonNull TextView resetGroup1, @NonNull TextView resetGroup2, @NonNull TextView title) {
    this.rootView = rootView;
    this.group1Selection = group1Selection;
    this.group2Selection = group2Selection;
    this.resetGroup1 = resetGroup1;
    this.resetGroup2 = resetGroup2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTypeComparisonToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTypeComparisonToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, as attach is false; addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_type_comparison_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTypeComparisonToolBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is group_1_selection, group_2_selection, reset_group_1, reset_group_2, title. For
    // example, if only title is missing, all four earlier lookups pass and the error names title.
    missingId: {
      id = R.id.group_1_selection;
      TextView group1Selection = ViewBindings.findChildViewById(rootView, id);
      if (group1Selection == null) {
        break missingId;
      }

      id = R.id.group_2_selection;
      TextView group2Selection = ViewBindings.findChildViewById(rootView, id);
      if (group2Selection == null) {
        break missingId;
      }

      id = R.id.reset_group_1;
      TextView resetGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (resetGroup1 == null) {
        break missingId;
      }

      id = R.id.reset_group_2;
      TextView resetGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (resetGroup2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five TextViews were found.
      return new ItemFilterTypeComparisonToolBinding((ConstraintLayout) rootView, group1Selection,
          group2Selection, resetGroup1, resetGroup2, title);
    }
    // getResourceName converts the integer id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
