/*
 * Binds the item_center_free_user_notice layout. Its LinearLayout root itself serves as gameFrame,
 * and the pro_button Button is the one child looked up. bind returns the binding when that button
 * is found and otherwise throws NullPointerException naming pro_button.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemCenterFreeUserNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameFrame;

  @NonNull
  public final Button proButton;

  private ItemCenterFreeUserNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameFrame, @NonNull Button proButton) {
    this.rootView = rootView;
    this.gameFrame = gameFrame;
    this.proButton = proButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterFreeUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterFreeUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching afterwards keeps root as the notice's own LinearLayout,
    // which bind casts for both rootView and gameFrame.
    View root =       inflater.inflate(R.layout.item_center_free_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterFreeUserNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // gameFrame is not searched for: it is the root cast to LinearLayout, so gameFrame and
      // getRoot return the same object.
      LinearLayout gameFrame = (LinearLayout) rootView;

      // The resource id is pro_button while the field is proButton. On failure, the message uses
      // the resource name.
      id = R.id.pro_button;
      Button proButton = ViewBindings.findChildViewById(rootView, id);
      if (proButton == null) {
        break missingId;
      }

      return new ItemCenterFreeUserNoticeBinding((LinearLayout) rootView, gameFrame, proButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
