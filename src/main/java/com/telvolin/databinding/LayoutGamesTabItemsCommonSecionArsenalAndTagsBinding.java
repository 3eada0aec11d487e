/*
 * Holds direct references to eleven child views of a layout whose root must be a ConstraintLayout.
 * Each reference is resolved by id once in bind. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, and then call bind. bind looks up every required id
 * in a fixed order and, at the first one not found, throws NullPointerException naming that
 * resource, so an instance exists only when all eleven views were found.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.EllipsizingTextView;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public final class LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and the other fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addArsenalButton;

  @NonNull
  public final TextView addTagsButton;

  @NonNull
  public final AdapterFlexboxLayout arsenalContent;

  @NonNull
  public final ImageView arsenalIcon;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final TextView leftAddTagsButton;

  @NonNull
  public final ImageView leftTagsIcon;

  @NonNull
  public final EllipsizingTextView tagsContent;

  @NonNull
  public final ImageView tagsIcon;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been null-checked.
   */
  private LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addArsenalButton, @NonNull TextView addTagsButton,
      @NonNull AdapterFlexboxLayout arsenalContent, @NonNull ImageView arsenalIcon,
      @NonNull Barrier barrier11, @NonNull Barrier barrier8, @NonNull Guideline guideline16,
      @NonNull TextView leftAddTagsButton, @NonNull ImageView leftTagsIcon,
      @NonNull EllipsizingTextView tagsContent, @NonNull ImageView tagsIcon) {
    this.rootView = rootView;
    this.addArsenalButton = addArsenalButton;
    this.addTagsButton = addTagsButton;
    this.arsenalContent = arsenalContent;
    this.arsenalIcon = arsenalIcon;
    this.barrier11 = barrier11;
    this.barrier8 = barrier8;
    this.guideline16 = guideline16;
    this.leftAddTagsButton = leftAddTagsButton;
    this.leftTagsIcon = leftTagsIcon;
    this.tagsContent = tagsContent;
    this.tagsIcon = tagsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. inflate with true would return the parent rather
    // than the layout root, which bind needs. The parent is still passed so the root's layout
    // parameters are generated for it.
    View root = inflater.inflate(R.layout.layout_games_tab_items_common_secion_arsenal_and_tags, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each break leaves this labeled block early and falls through to the throw below. Only a
    // complete lookup reaches the return.
    missingId: {
      id = R.id.add_arsenal_button;
      // Searches the root's descendants, not the root itself, and returns null when no view has
      // the id.
      TextView addArsenalButton = ViewBindings.findChildViewById(rootView, id);
      if (addArsenalButton == null) {
        break missingId;
      }

      id = R.id.add_tags_button;
      TextView addTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (addTagsButton == null) {
        break missingId;
      }

      id = R.id.arsenal_content;
      AdapterFlexboxLayout arsenalContent = ViewBindings.findChildViewById(rootView, id);
      if (arsenalContent == null) {
        break missingId;
      }

      id = R.id.arsenal_icon;
      ImageView arsenalIcon = ViewBindings.findChildViewById(rootView, id);
      if (arsenalIcon == null) {
        break missingId;
      }

      id = R.id.barrier11;
      Barrier barrier11 = ViewBindings.findChildViewById(rootView, id);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.barrier8;
      Barrier barrier8 = ViewBindings.findChildViewById(rootView, id);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.left_add_tags_button;
      TextView leftAddTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (leftAddTagsButton == null) {
        break missingId;
      }

      id = R.id.left_tags_icon;
      ImageView leftTagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTagsIcon == null) {
        break missingId;
      }

      id = R.id.tags_content;
      EllipsizingTextView tagsContent = ViewBindings.findChildViewById(rootView, id);
      if (tagsContent == null) {
        break missingId;
      }

      id = R.id.tags_icon;
      ImageView tagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagsIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding((ConstraintLayout) rootView,
          addArsenalButton, addTagsButton, arsenalContent, arsenalIcon, barrier11, barrier8,
          guideline16, leftAddTagsButton, leftTagsIcon, tagsContent, tagsIcon);
    }
    // Converts the int id into its full resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
