/*
 * Wraps an inflated notification layout, a LinearLayout root containing title and body text views,
 * in typed fields. inflate builds the layout and then calls bind. bind looks each child up by id
 * and, if one is missing, throws a NullPointerException that names its resource.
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

public final class SectionNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final TextView title;

  private SectionNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull LinearLayout notificationContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.notificationContainer = notificationContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and is then added by hand. The parent
    // therefore supplies layout parameters, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.section_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNotificationExpandedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the missing
    // view for the error message below.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The container is the root itself, not a child. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout notificationContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SectionNotificationExpandedBinding((LinearLayout) rootView, body,
          notificationContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
