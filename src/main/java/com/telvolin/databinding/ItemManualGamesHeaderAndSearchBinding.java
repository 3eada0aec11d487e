/*
 * Keeps direct references to the six required child views of the
 * item_manual_games_header_and_search layout, whose root is a MotionLayout. Both inflate overloads
 * inflate without attaching, add the root to the parent themselves when asked, and then call bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException that names the
 * first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemManualGamesHeaderAndSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View hiddenView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final EditText searchFriendsTextInput;

  @NonNull
  public final ImageView searchIcon;

  private ItemManualGamesHeaderAndSearchBinding(@NonNull MotionLayout rootView,
      @NonNull TextView cancel, @NonNull View hiddenView, @NonNull TextView name,
      @NonNull LinearLayout searchFrame, @NonNull EditText searchFriendsTextInput,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hiddenView = hiddenView;
    this.name = name;
    this.searchFrame = searchFrame;
    this.searchFriendsTextInput = searchFriendsTextInput;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualGamesHeaderAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualGamesHeaderAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_manual_games_header_and_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualGamesHeaderAndSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Records each id before its lookup, so after a break id names the view that was not found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id is search_frame, so a missing-view message names search_frame, not
      // searchFrame.
      id = R.id.search_frame;
      LinearLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.searchFriendsTextInput;
      EditText searchFriendsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsTextInput == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a MotionLayout throws
      // ClassCastException here.
      return new ItemManualGamesHeaderAndSearchBinding((MotionLayout) rootView, cancel, hiddenView,
          name, searchFrame, searchFriendsTextInput, searchIcon);
    }
    // getResourceName turns the failed id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
