/*
 * Maps the fragment_lets_get_started_follow_friends layout to typed view fields, so callers look
 * each child up by id once. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the six required children in a fixed order and constructs the binding only when all of
 * them exist; otherwise it throws, naming the first absent id. The fields never change after
 * construction, and getRoot hands back the ConstraintLayout that bind received.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentLetsGetStartedFollowFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to create an instance is through bind, and therefore every field
   * refers to a view that was actually found.
   */
  private FragmentLetsGetStartedFollowFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull FrameLayout container, @NonNull Button continueButton,
      @NonNull TextView number, @NonNull TextView skip, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.container = container;
    this.continueButton = continueButton;
    this.number = number;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsGetStartedFollowFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a parent, and nothing
    // attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetsGetStartedFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the add
    // happens manually below. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_lets_get_started_follow_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsGetStartedFollowFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the alphabetical order of the field names, so when several views are absent
    // only the first one in that order is reported.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new FragmentLetsGetStartedFollowFriendsBinding((ConstraintLayout) rootView, barrier3,
          container, continueButton, number, skip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
