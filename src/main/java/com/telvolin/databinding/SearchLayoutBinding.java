/*
 * Holds a search layout's root LinearLayout and its SearchView. The inflate overloads inflate the
 * layout, attach it if asked, and call bind. bind finds the SearchView by id and returns the
 * holder, or throws if it is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchBarSearchView;

  private SearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchBarSearchView) {
    this.rootView = rootView;
    this.searchBarSearchView = searchBarSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attachment is done by addView afterwards
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean searchBarSearchView is missing, and its resource
    // name ends up in the exception message.
    missingId: {
      id = R.id.searchBarSearchView;
      SearchView searchBarSearchView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSearchView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new SearchLayoutBinding((LinearLayout) rootView, searchBarSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
