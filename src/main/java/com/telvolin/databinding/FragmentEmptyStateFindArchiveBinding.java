/*
 * Wraps the inflated fragment_empty_state_find_archive layout, whose root is a RelativeLayout, and
 * keeps a direct reference to its subtitle TextView. Both inflate overloads inflate the layout
 * without attaching it, optionally add the root to the parent, then pass it to bind. bind looks up
 * the subtitle by id and throws if it is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentEmptyStateFindArchiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyStateSubtitle;

  private FragmentEmptyStateFindArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyStateSubtitle) {
    this.rootView = rootView;
    this.emptyStateSubtitle = emptyStateSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyStateFindArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyStateFindArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment is done by hand
    // below so bind always receives the layout root. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_state_find_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyStateFindArchiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, R.id.emptyStateSubtitle);
      if (emptyStateSubtitle == null) {
        id = R.id.emptyStateSubtitle;
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentEmptyStateFindArchiveBinding((RelativeLayout) rootView, emptyStateSubtitle
      );
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
