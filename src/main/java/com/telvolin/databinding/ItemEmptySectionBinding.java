/*
 * Holds typed references to the item_empty_section layout: a FrameLayout root and the TextView
 * nearbyCentersTitle. Both inflate overloads end in bind, which requires that TextView and reuses
 * the root for the second field.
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

public final class ItemEmptySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nearbyCentersTitle;

  /**
   * Alias of the root: bind assigns the same FrameLayout that getRoot() returns, so changing its
   * visibility affects the whole item.
   */
  @NonNull
  public final FrameLayout noLeaderboardsIndicator;

  private ItemEmptySectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nearbyCentersTitle, @NonNull FrameLayout noLeaderboardsIndicator) {
    this.rootView = rootView;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.noLeaderboardsIndicator = noLeaderboardsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached; addView below attaches it when asked and throws when
    // parent is null but attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the TextView is missing, the message names R.id.nearbyCentersTitle; once it is found,
      // the root is cast to FrameLayout for both fields, and a root of any other type throws
      // ClassCastException.
      id = R.id.nearbyCentersTitle;
      TextView nearbyCentersTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearbyCentersTitle == null) {
        break missingId;
      }

      FrameLayout noLeaderboardsIndicator = (FrameLayout) rootView;

      return new ItemEmptySectionBinding((FrameLayout) rootView, nearbyCentersTitle,
          noLeaderboardsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
