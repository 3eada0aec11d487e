/*
 * Binds the fragment_enable_notification layout, whose root is a ConstraintLayout, and exposes its
 * bell icon, grant-access text, skip text, title and one further text view as final fields.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind. bind looks each child up by id in a fixed order and builds the binding only when all
 * five are found. Otherwise it throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentEnableNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final TextView grantAccessButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView title;

  private FragmentEnableNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bellIcon, @NonNull TextView grantAccessButton, @NonNull TextView skip,
      @NonNull TextView textView12, @NonNull TextView title) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.grantAccessButton = grantAccessButton;
    this.skip = skip;
    this.textView12 = textView12;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached convenience form. With no parent, the layout params declared on the root in XML are
    // not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent. Attachment, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup record its id and jump straight to the exception.
    // For example, if skip is missing, bell_icon and grant_access_button are found, id becomes
    // R.id.skip, and textView12 and title are never searched.
    missingId: {
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, R.id.bell_icon);
      if (bellIcon == null) {
        id = R.id.bell_icon;
        break missingId;
      }
      TextView grantAccessButton = ViewBindings.findChildViewById(rootView, R.id.grant_access_button);
      if (grantAccessButton == null) {
        id = R.id.grant_access_button;
        break missingId;
      }
      TextView skip = ViewBindings.findChildViewById(rootView, R.id.skip);
      if (skip == null) {
        id = R.id.skip;
        break missingId;
      }
      TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        id = R.id.textView12;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Reached only when all five lookups succeeded, so every @NonNull field gets a real view.
      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentEnableNotificationBinding((ConstraintLayout) rootView, bellIcon,
          grantAccessButton, skip, textView12, title);
    }
    // Only the first missing id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
