/*
 * Binds the single-match game comparison layout to typed references for two FramesView_ widgets,
 * their two game-number TextViews and a score-details LinearLayout, under a LinearLayout root.
 * inflate builds the view tree from the layout resource and optionally attaches it to a parent,
 * then calls bind. bind finds the five views by id in a fixed order and throws for the first one
 * that is missing. Each successful bind yields a new instance whose public fields are final and
 * non-null.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.FramesView_;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentSingleMatchGameCompareBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.telvolin.widgets.frame.old.FramesView_ currentUserGame;

  @NonNull
  public final android.widget.TextView currentUserGameNumber;

  @NonNull
  public final com.telvolin.widgets.frame.old.FramesView_ otherUser;

  @NonNull
  public final android.widget.TextView otherUserGameNumber;

  @NonNull
  public final android.widget.LinearLayout scoreDetailsContainer;

  /**
   * Parameters of the same type sit next to each other (two FramesView_, two TextViews), so
   * callers must keep this order; a swap would compile without error.
   */
  private FragmentSingleMatchGameCompareBinding(@NonNull android.widget.LinearLayout rootView,
      com.telvolin.widgets.frame.old.FramesView_ currentUserGame,
      android.widget.TextView currentUserGameNumber,
      com.telvolin.widgets.frame.old.FramesView_ otherUser,
      android.widget.TextView otherUserGameNumber, android.widget.LinearLayout scoreDetailsContainer) {
    this.rootView = rootView;
    this.currentUserGame = currentUserGame;
    this.currentUserGameNumber = currentUserGameNumber;
    this.otherUser = otherUser;
    this.otherUserGameNumber = otherUserGameNumber;
    this.scoreDetailsContainer = scoreDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleMatchGameCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleMatchGameCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching can be done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_match_game_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleMatchGameCompareBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception below.
    int id;
    // Breaking out of this block with id set skips the return and leads to the throw; for example,
    // if currentUserGameNumber and scoreDetailsContainer are both absent, the message names
    // currentUserGameNumber because it is checked earlier.
    missingId: {
      id = R.id.currentUserGame;
      // findChildViewById searches below rootView and returns the view typed as the local
      // variable.
      FramesView_ currentUserGame = ViewBindings.findChildViewById(rootView, id);
      if (currentUserGame == null) {
        break missingId;
      }

      id = R.id.currentUserGameNumber;
      TextView currentUserGameNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentUserGameNumber == null) {
        break missingId;
      }

      id = R.id.otherUser;
      FramesView_ otherUser = ViewBindings.findChildViewById(rootView, id);
      if (otherUser == null) {
        break missingId;
      }

      id = R.id.otherUserGameNumber;
      TextView otherUserGameNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherUserGameNumber == null) {
        break missingId;
      }

      id = R.id.scoreDetailsContainer;
      LinearLayout scoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailsContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentSingleMatchGameCompareBinding((LinearLayout) rootView, currentUserGame,
          currentUserGameNumber, otherUser, otherUserGameNumber, scoreDetailsContainer);
    }
    // Turns the id left by the failed lookup into its full package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
