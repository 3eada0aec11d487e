/*
 * View binding for item_no_center_found that holds the root LinearLayout, a contact button and a
 * subtitle text. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and throws with the resource name of the first one it cannot find.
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

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;

public final class ItemNoCenterFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself to fill this field.
   */
  @NonNull
  public final LinearLayout centerNotFoundContainer;

  @NonNull
  public final RoundedShadowButton contactUsButton;

  @NonNull
  public final TextView subtitle;

  private ItemNoCenterFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerNotFoundContainer, @NonNull RoundedShadowButton contactUsButton,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.centerNotFoundContainer = centerNotFoundContainer;
    this.contactUsButton = contactUsButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoCenterFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoCenterFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the root still receives the parent's
    // layout params; it is then attached by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_no_center_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoCenterFoundBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so that breaking out of the block reports the view that
    // was missing.
    int id;
    // Lookups run in order, contact button first and then subtitle, and the first null ends the
    // search; on success the method returns from inside the block.
    missingId: {
      LinearLayout centerNotFoundContainer = (LinearLayout) rootView;

      id = R.id.contact_us_button;
      RoundedShadowButton contactUsButton = ViewBindings.findChildViewById(rootView, R.id.contact_us_button);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemNoCenterFoundBinding((LinearLayout) rootView, centerNotFoundContainer,
          contactUsButton, subtitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
