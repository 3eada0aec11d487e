/*
 * Binds the empty-state item for a private tag list, exposing a create button plus title and
 * subtitle text views under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up the three ids in order and returns a binding only when all are present. The first id not
 * found is turned into its resource name and thrown in a NullPointerException.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemPrivateTagEmtyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createTag;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  private ItemPrivateTagEmtyListBinding(@NonNull LinearLayout rootView, @NonNull Button createTag,
      @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.createTag = createTag;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTagEmtyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTagEmtyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_private_tag_emty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTagEmtyListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id that was missing. Example:
    // with create_tag and empty_subtitle present but empty_title absent, id ends as
    // R.id.empty_title.
    missingId: {
      id = R.id.create_tag;
      Button createTag = ViewBindings.findChildViewById(rootView, id);
      if (createTag == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPrivateTagEmtyListBinding((LinearLayout) rootView, createTag, emptySubtitle,
          emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
