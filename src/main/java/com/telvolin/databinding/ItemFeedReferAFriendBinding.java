/*
 * Binds the refer-a-friend feed card: a ConstraintLayout root with a link TextView, an icon
 * ImageView, two LinearLayouts and another TextView. inflate creates the tree from
 * item_feed_refer_a_friend and passes its root to bind, which resolves five children by id in a
 * fixed order. The holder is built only once every lookup succeeds; otherwise bind throws with the
 * missing id's resource name. Field names are the layout ids converted from snake case, so getLink
 * is a field and not a getter.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemFeedReferAFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is a field, not an accessor; it holds the TextView whose layout id is
   * get_link.
   */
  @NonNull
  public final TextView getLink;

  @NonNull
  public final ImageView telvolinIcon;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final TextView textView4;

  private ItemFeedReferAFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getLink, @NonNull ImageView telvolinIcon,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linkContainer,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.getLink = getLink;
    this.telvolinIcon = telvolinIcon;
    this.linearLayout5 = linearLayout5;
    this.linkContainer = linkContainer;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attach is false; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedReferAFriendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is get_link, the icon, linearLayout5, link_container, textView4. For example, if
    // everything but link_container is present, the first three lookups pass and the error names
    // link_container.
    missingId: {
      id = R.id.get_link;
      TextView getLink = ViewBindings.findChildViewById(rootView, id);
      if (getLink == null) {
        break missingId;
      }

      id = R.id.telvolin_icon;
      ImageView telvolinIcon = ViewBindings.findChildViewById(rootView, id);
      if (telvolinIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.link_container;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout, even if
      // all five children were found.
      return new ItemFeedReferAFriendBinding((ConstraintLayout) rootView, getLink, telvolinIcon,
          linearLayout5, linkContainer, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
