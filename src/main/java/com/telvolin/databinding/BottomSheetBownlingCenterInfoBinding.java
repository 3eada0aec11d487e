/*
 * Holds direct references to the views of the bowling-center info sheet, with a LinearLayout as
 * root. bind looks up each required child by id and, on the first one missing, throws with that
 * id's resource name; both inflate overloads end in bind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class BottomSheetBownlingCenterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerAddress;

  @NonNull
  public final TextView centerCity;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView centerPhone;

  /**
   * Required like the others; a layout without go_to_livescoring fails in bind.
   */
  @NonNull
  public final FrameLayout goToLivescoring;

  /**
   * Private: instances come only from bind, which has already checked that every view is present.
   */
  private BottomSheetBownlingCenterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerAddress, @NonNull TextView centerCity, @NonNull TextView centerName,
      @NonNull TextView centerPhone, @NonNull FrameLayout goToLivescoring) {
    this.rootView = rootView;
    this.centerAddress = centerAddress;
    this.centerCity = centerCity;
    this.centerName = centerName;
    this.centerPhone = centerPhone;
    this.goToLivescoring = goToLivescoring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBownlingCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBownlingCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the root is the inflated layout rather
    // than parent; with attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_bownling_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBownlingCenterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the view that was missing.
    missingId: {
      id = R.id.center_address;
      TextView centerAddress = ViewBindings.findChildViewById(rootView, id);
      if (centerAddress == null) {
        break missingId;
      }

      id = R.id.center_city;
      TextView centerCity = ViewBindings.findChildViewById(rootView, id);
      if (centerCity == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.center_phone;
      TextView centerPhone = ViewBindings.findChildViewById(rootView, id);
      if (centerPhone == null) {
        break missingId;
      }

      id = R.id.go_to_livescoring;
      FrameLayout goToLivescoring = ViewBindings.findChildViewById(rootView, id);
      if (goToLivescoring == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new BottomSheetBownlingCenterInfoBinding((LinearLayout) rootView, centerAddress,
          centerCity, centerName, centerPhone, goToLivescoring);
    }
    // For example, if center_city is absent the lookups stop there and the message ends with the
    // resource name of center_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
