/*
 * Plain view binding for the select-lane layout: inflate creates the layout, and bind looks up
 * three required child views and fails fast if any one is absent. No state or observers are kept,
 * and the object only holds the root and the views it found.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentSelectLaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ListView lanes;

  @NonNull
  public final LinearLayout waitingLanesContainer;

  private FragmentSelectLaneBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ListView lanes, @NonNull LinearLayout waitingLanesContainer) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.lanes = lanes;
    this.waitingLanesContainer = waitingLanesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root itself when attachToParent is true. A null parent
   * with attachToParent true therefore throws NullPointerException.
   */
  @NonNull
  public static FragmentSelectLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_lane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLaneBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found. For example, if companyName is present but lanes is missing, the error
    // reports lanes.
    int id;
    // Any missing view breaks out of this labeled block to the error path below, and reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.lanes;
      ListView lanes = ViewBindings.findChildViewById(rootView, id);
      if (lanes == null) {
        break missingId;
      }

      id = R.id.waitingLanesContainer;
      LinearLayout waitingLanesContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingLanesContainer == null) {
        break missingId;
      }

      // The root is cast, so it must be a LinearLayout or a ClassCastException is thrown.
      return new FragmentSelectLaneBinding((LinearLayout) rootView, companyName, lanes,
          waitingLanesContainer);
    }
    // Turns the id into its resource name for the message, for example "com.telvolin:id/lanes".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class fails with an unchecked exception instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
