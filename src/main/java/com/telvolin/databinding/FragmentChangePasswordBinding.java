/*
 * Holds references to the three password inputs of fragment_change_password, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks the inputs up under the root in a
 * fixed order. If one is absent, bind throws with the resource name of the first missing input, so
 * callers never receive a binding with an unset field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.TelvolinTextInputEditText;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TelvolinTextInputEditText currentPassword;

  @NonNull
  public final TelvolinTextInputEditText currentPasswordAgain;

  @NonNull
  public final TelvolinTextInputEditText newPassword;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TelvolinTextInputEditText currentPassword,
      @NonNull TelvolinTextInputEditText currentPasswordAgain,
      @NonNull TelvolinTextInputEditText newPassword) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.currentPasswordAgain = currentPasswordAgain;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout root rather than parent, while
    // parent still provides layout parameters. Parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this block reports exactly the view that
    // failed. For example, a missing newPassword yields its resource name.
    missingId: {
      id = R.id.currentPassword;
      TelvolinTextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordAgain;
      TelvolinTextInputEditText currentPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordAgain == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TelvolinTextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, currentPassword,
          currentPasswordAgain, newPassword);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
