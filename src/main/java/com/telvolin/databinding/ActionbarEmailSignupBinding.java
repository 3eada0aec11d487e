/*
 * Typed view holder for the actionbar_email_signup layout, with seven named views plus the root,
 * which also fills currentGameInformationBar. bind checks six child ids in a fixed order:
 * backContainer, badge, badgeContainer, goToFindFriends, notifications, stepCounter. It stops at
 * the first one absent and throws a NullPointerException naming it, so a built instance has no
 * null fields. The inflate overloads inflate without attaching, optionally add the view to the
 * parent, then call bind.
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

public final class ActionbarEmailSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final RelativeLayout currentGameInformationBar;

  /**
   * goToFindFriends and notifications are typed only as View, so callers must cast to reach
   * anything widget-specific.
   */
  @NonNull
  public final View goToFindFriends;

  @NonNull
  public final View notifications;

  @NonNull
  public final TextView stepCounter;

  private ActionbarEmailSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull TextView badge,
      @NonNull LinearLayout badgeContainer, @NonNull RelativeLayout currentGameInformationBar,
      @NonNull View goToFindFriends, @NonNull View notifications, @NonNull TextView stepCounter) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.currentGameInformationBar = currentGameInformationBar;
    this.goToFindFriends = goToFindFriends;
    this.notifications = notifications;
    this.stepCounter = stepCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent supplies only layout parameters. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_email_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarEmailSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if badge and stepCounter are both missing, id is R.id.badge when the block is left,
    // so only badge is reported. stepCounter is never looked up in that case.
    missingId: {
      id = R.id.backContainer;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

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

      // Taken from the root rather than looked up, so it cannot be missing and does not change id.
      // A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout currentGameInformationBar = (RelativeLayout) rootView;

      id = R.id.goToFindFriends;
      View goToFindFriends = ViewBindings.findChildViewById(rootView, id);
      if (goToFindFriends == null) {
        break missingId;
      }

      id = R.id.notifications;
      View notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      return new ActionbarEmailSignupBinding((RelativeLayout) rootView, backContainer, badge,
          badgeContainer, currentGameInformationBar, goToFindFriends, notifications, stepCounter);
    }
    // id holds the first lookup that failed; getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
