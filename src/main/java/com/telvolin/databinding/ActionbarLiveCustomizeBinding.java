/*
 * Wraps the actionbar_live_customize layout, whose root must be a RelativeLayout and which has one
 * required child, customize. The inflate overloads create the tree and hand it to bind. bind
 * checks for the child and then builds the instance.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * Layout binding for layout R.layout.actionbar_live_customize.
 */
public final class ActionbarLiveCustomizeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it from the View it receives, so a root of another type fails
   * there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customize;

  private ActionbarLiveCustomizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customize) {
    this.rootView = rootView;
    this.customize = customize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLiveCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLiveCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so that bind gets the layout root. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.actionbar_live_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLiveCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means R.id.customize was absent, and the
    // exception below names it.
    missingId: {
      id = R.id.customize;
      ImageView customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      return new ActionbarLiveCustomizeBinding((RelativeLayout) rootView, customize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
