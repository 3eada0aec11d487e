/*
 * Typed view holder for the actionbar_feed layout: eight named views plus the RelativeLayout root,
 * which also serves as currentGameInformationBar. bind resolves seven child ids in this order:
 * badge, badgeContainer, filterButton, goToFindFriends, logo, notificationContainer,
 * notifications. It throws a NullPointerException naming the first one it cannot find, so a built
 * instance never holds a null view. The inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, then call bind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ActionbarFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final RelativeLayout currentGameInformationBar;

  /**
   * filterButton, goToFindFriends, logo and notifications are typed only as View, so anything
   * widget-specific needs a cast by the caller.
   */
  @NonNull
  public final View filterButton;

  @NonNull
  public final View goToFindFriends;

  @NonNull
  public final View logo;

  /**
   * A RelativeLayout separate from the root, found by its own id in bind.
   */
  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final View notifications;

  private ActionbarFeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull LinearLayout badgeContainer, @NonNull RelativeLayout currentGameInformationBar,
      @NonNull View filterButton, @NonNull View goToFindFriends, @NonNull View logo,
      @NonNull RelativeLayout notificationContainer, @NonNull View notifications) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.currentGameInformationBar = currentGameInformationBar;
    this.filterButton = filterButton;
    this.goToFindFriends = goToFindFriends;
    this.logo = logo;
    this.notificationContainer = notificationContainer;
    this.notifications = notifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent supplies only layout parameters. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if logo and notifications are both missing, id is R.id.logo when the block is left,
    // so only logo appears in the message. Later lookups are skipped.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and leaves id
      // unchanged. A root of another type throws ClassCastException here.
      RelativeLayout currentGameInformationBar = (RelativeLayout) rootView;

      id = R.id.filterButton;
      View filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.goToFindFriends;
      View goToFindFriends = ViewBindings.findChildViewById(rootView, id);
      if (goToFindFriends == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      // The result is assigned to a RelativeLayout, so a view with this id but a different type
      // fails with a cast error rather than the missing-id message.
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notifications;
      View notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      return new ActionbarFeedBinding((RelativeLayout) rootView, badge, badgeContainer,
          currentGameInformationBar, filterButton, goToFindFriends, logo, notificationContainer,
          notifications);
    }
    // Reached only via a break; getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
