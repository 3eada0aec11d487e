/*
 * Binds the fragment_user_profile layout. inflate hands the root to bind, which checks for the
 * loadingData progress bar and the statisticsContainer, then wraps them with the root in a holder
 * that does not change. The root CoordinatorLayout is also exposed as fragmentUserProfile, so that
 * field and getRoot return the same object. A missing child makes bind throw with its resource
 * name.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so no
   * missing-view check covers it.
   */
  @NonNull
  public final CoordinatorLayout fragmentUserProfile;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout statisticsContainer;

  private FragmentUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentUserProfile, @NonNull ProgressBar loadingData,
      @NonNull LinearLayout statisticsContainer) {
    this.rootView = rootView;
    this.fragmentUserProfile = fragmentUserProfile;
    this.loadingData = loadingData;
    this.statisticsContainer = statisticsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The cast throws ClassCastException before any child lookup if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout fragmentUserProfile = (CoordinatorLayout) rootView;

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.statisticsContainer;
      LinearLayout statisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContainer == null) {
        break missingId;
      }

      return new FragmentUserProfileBinding((CoordinatorLayout) rootView, fragmentUserProfile,
          loadingData, statisticsContainer);
    }
    // For example, a missing statisticsContainer gives a message ending in a name of the form
    // package:id/statisticsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
