/*
 * Binds the activity_activate_account layout, whose root must be a LinearLayout and which holds
 * one required child, container. inflate builds the tree and passes it to bind. bind checks that
 * the child exists and then creates the instance.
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

/**
 * Layout binding for layout R.layout.activity_activate_account.
 */
public final class ActivityActivateAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ActivityActivateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the next lines add the root to parent only on request.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is searched for as a child of the root and is a separate view from rootView.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root of the passed tree is not a
      // LinearLayout.
      return new ActivityActivateAccountBinding((LinearLayout) rootView, container);
    }
    // Only one lookup exists, so this always names R.id.container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
