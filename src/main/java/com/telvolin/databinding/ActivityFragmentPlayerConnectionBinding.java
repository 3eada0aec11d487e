/*
 * Wraps the activity_fragment_player_connection layout as a view binding, giving typed access to
 * its root LinearLayout and its toolbar. inflate creates the view tree and hands it to bind, which
 * looks the toolbar up by id and throws at once if it is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvolin.R;

/**
 * View binding for activity_fragment_player_connection.
 */
public final class ActivityFragmentPlayerConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFragmentPlayerConnectionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentPlayerConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentPlayerConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards; when attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fragment_player_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentPlayerConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the single error path below while id still
    // holds the missing view's id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so it must be the layout's root and not some other view.
      return new ActivityFragmentPlayerConnectionBinding((LinearLayout) rootView, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in id/toolbar,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
