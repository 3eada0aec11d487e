/*
 * Gives typed access to the header_live_scoring layout: a LinearLayout root holding the
 * filterType, sortingBy and sortingByLabel text views and the sortingOrder image. inflate creates
 * the view unattached, optionally appends it to a parent, then bind finds each child by id. A
 * binding is built only when all four children are found. The first one that is absent stops the
 * process with an exception that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class HeaderLiveScoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterType;

  @NonNull
  public final TextView sortingBy;

  @NonNull
  public final TextView sortingByLabel;

  @NonNull
  public final ImageView sortingOrder;

  private HeaderLiveScoringBinding(@NonNull LinearLayout rootView, @NonNull TextView filterType,
      @NonNull TextView sortingBy, @NonNull TextView sortingByLabel,
      @NonNull ImageView sortingOrder) {
    this.rootView = rootView;
    this.filterType = filterType;
    this.sortingBy = sortingBy;
    this.sortingByLabel = sortingByLabel;
    this.sortingOrder = sortingOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveScoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root so the addView below can attach it; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.header_live_scoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveScoringBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so the error after the labeled block can name the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; lookups run in order,
    // so only the first missing id is reported.
    missingId: {
      id = R.id.filter_type;
      TextView filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      id = R.id.sorting_by;
      TextView sortingBy = ViewBindings.findChildViewById(rootView, id);
      if (sortingBy == null) {
        break missingId;
      }

      id = R.id.sorting_by_label;
      TextView sortingByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortingByLabel == null) {
        break missingId;
      }

      id = R.id.sorting_order;
      ImageView sortingOrder = ViewBindings.findChildViewById(rootView, id);
      if (sortingOrder == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout.
      return new HeaderLiveScoringBinding((LinearLayout) rootView, filterType, sortingBy,
          sortingByLabel, sortingOrder);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
