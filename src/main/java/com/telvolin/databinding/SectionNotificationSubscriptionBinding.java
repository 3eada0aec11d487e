/*
 * Inflates the notification-subscription section layout and stores its child views in final
 * fields, so callers reach them without repeated lookups. The inflate overloads build the view
 * tree, attach it to a parent if asked, and then hand the root to bind. bind looks up each
 * required child by id and throws as soon as one is absent. The root view is also used as the
 * notification container, so one ConstraintLayout fills two fields.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SectionNotificationSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackBkg;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundedImageView imgBorder;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout notificationContainer;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private SectionNotificationSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackBkg, @NonNull TextView date, @NonNull RoundedImageView imgBorder,
      @NonNull TextView message, @NonNull ConstraintLayout notificationContainer) {
    this.rootView = rootView;
    this.blackBkg = blackBkg;
    this.date = date;
    this.imgBorder = imgBorder;
    this.message = message;
    this.notificationContainer = notificationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflated root, not the parent, is returned; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.section_notification_subscription, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNotificationSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view, which is reported after the block.
    missingId: {
      id = R.id.blackBkg;
      View blackBkg = ViewBindings.findChildViewById(rootView, id);
      if (blackBkg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgBorder;
      RoundedImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast, so rootView must be a ConstraintLayout or
      // a ClassCastException results.
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      return new SectionNotificationSubscriptionBinding((ConstraintLayout) rootView, blackBkg, date,
          imgBorder, message, notificationContainer);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
