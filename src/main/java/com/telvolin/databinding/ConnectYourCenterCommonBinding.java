/*
 * Wraps the root view of the connect_your_center_common layout so callers can inflate it or bind
 * to it and read the root back. The binding holds only that root.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

/**
 * The part of the connect-your-center sheet that its binding includes; no view of it is read by id.
 */
public final class ConnectYourCenterCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ConnectYourCenterCommonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectYourCenterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectYourCenterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the root's layout params
    // still come from the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.connect_your_center_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectYourCenterCommonBinding bind(@NonNull View rootView) {
    // Checked here because the @NonNull mark alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConnectYourCenterCommonBinding(rootView);
  }
}
