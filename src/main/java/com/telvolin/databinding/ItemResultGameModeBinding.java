/*
 * Binds the item_result_game_mode layout, a LinearLayout root holding one required text view,
 * competitionType. inflate creates the view tree and passes it to bind. bind resolves that single
 * child, or throws with its resource name, so a binding is returned only when both references can
 * be set.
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

import com.telvolin.R;

public final class ItemResultGameModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView competitionType;

  private ItemResultGameModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView competitionType) {
    this.rootView = rootView;
    this.competitionType = competitionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so that the returned view is the layout root. A
    // null parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_result_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultGameModeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so competitionType is the only ID that can reach the error path
    // after this block.
    missingId: {
      id = R.id.competitionType;
      TextView competitionType = ViewBindings.findChildViewById(rootView, id);
      if (competitionType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the inflated root has
      // a different type.
      return new ItemResultGameModeBinding((LinearLayout) rootView, competitionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
