/*
 * View binding for item_ranking_header_view, a ConstraintLayout holding a center rank text, a
 * filter button made of a LinearLayout, an icon and a text, a filter text and the app's MonthView
 * selector. Both inflate overloads finish in bind, which resolves the six children by id in field
 * order. Any absent id aborts with a NullPointerException naming it. Once built, the binding only
 * hands out these fixed references.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.ranking.widget.MonthView;

public final class ItemRankingHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerRank;

  @NonNull
  public final LinearLayout filterButtonBelowTabs;

  @NonNull
  public final ImageView filterButtonIcon;

  @NonNull
  public final TextView filterButtonText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final MonthView monthSelector;

  private ItemRankingHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerRank, @NonNull LinearLayout filterButtonBelowTabs,
      @NonNull ImageView filterButtonIcon, @NonNull TextView filterButtonText,
      @NonNull TextView filterText, @NonNull MonthView monthSelector) {
    this.rootView = rootView;
    this.centerRank = centerRank;
    this.filterButtonBelowTabs = filterButtonBelowTabs;
    this.filterButtonIcon = filterButtonIcon;
    this.filterButtonText = filterButtonText;
    this.filterText = filterText;
    this.monthSelector = monthSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; addView attaches on
    // request and throws when parent is null.
    View root = inflater.inflate(R.layout.item_ranking_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingHeaderViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.center_rank;
      TextView centerRank = ViewBindings.findChildViewById(rootView, id);
      if (centerRank == null) {
        break missingId;
      }

      id = R.id.filter_button_below_tabs;
      LinearLayout filterButtonBelowTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonBelowTabs == null) {
        break missingId;
      }

      id = R.id.filter_button_icon;
      ImageView filterButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonIcon == null) {
        break missingId;
      }

      id = R.id.filter_button_text;
      TextView filterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonText == null) {
        break missingId;
      }

      // This id is camel-case while the others use underscores, so each R.id name here must match
      // the layout spelling exactly.
      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.month_selector;
      // The lookup only checks that a view exists under this id; a view of another class there
      // would throw ClassCastException on this assignment.
      MonthView monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here.
      return new ItemRankingHeaderViewBinding((ConstraintLayout) rootView, centerRank,
          filterButtonBelowTabs, filterButtonIcon, filterButtonText, filterText, monthSelector);
    }
    // The id recorded at the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
