/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and holds typed references to its
 * ViewPager and TabLayout children. inflate always inflates detached, optionally adds the root to
 * the parent, then hands it to bind. bind looks up each required child by ID and throws
 * NullPointerException naming the first one that is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;

/**
 * A view binding wrapper for the layout resource 'fragment_find_friends.xml'.
 */
public final class FragmentFindFriendsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with the following ID(s):
   * <ul>
   *   <li>@id/pager</li>
   * </ul>
   */
  @NonNull
  public final ViewPager pager;

  /**
   * The view with the following ID(s):
   * <ul>
   *   <li>@id/tabs</li>
   * </ul>
   */
  @NonNull
  public final TabLayout tabs;

  private FragmentFindFriendsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself only when asked; the
    // one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.fragment_find_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to a single error path, with id still
    // holding the ID that was not found; its resource name goes into the exception message.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentFindFriendsBinding((CoordinatorLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
