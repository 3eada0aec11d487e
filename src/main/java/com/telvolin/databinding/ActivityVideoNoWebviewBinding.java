/*
 * Binds the activity_video_no_webview layout, which exposes only its FrameLayout root and no child
 * views. inflate inflates the layout without attaching it, optionally adds it to the parent, and
 * passes it to bind, which wraps the root.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class ActivityVideoNoWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityVideoNoWebviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_no_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNoWebviewBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit NullPointerException. A non-null view that is not a
    // FrameLayout fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVideoNoWebviewBinding((FrameLayout) rootView);
  }
}
