/*
 * Holds the four child views of the select-player layout for direct access, with no bound
 * variables or observed data. inflate creates the layout and bind resolves each view by id,
 * throwing a NullPointerException that names the first id not found, so a returned binding has
 * every field non-null.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentSelectPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ListView games;

  @NonNull
  public final TextView laneSelected;

  @NonNull
  public final LinearLayout waitingPlayerContainer;

  private FragmentSelectPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ListView games, @NonNull TextView laneSelected,
      @NonNull LinearLayout waitingPlayerContainer) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.games = games;
    this.laneSelected = laneSelected;
    this.waitingPlayerContainer = waitingPlayerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the view is added below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; the first missing view breaks out with id still holding its
    // resource id.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.games;
      ListView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.laneSelected;
      TextView laneSelected = ViewBindings.findChildViewById(rootView, id);
      if (laneSelected == null) {
        break missingId;
      }

      id = R.id.waitingPlayerContainer;
      LinearLayout waitingPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayerContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise the cast throws.
      return new FragmentSelectPlayerBinding((LinearLayout) rootView, companyName, games,
          laneSelected, waitingPlayerContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
