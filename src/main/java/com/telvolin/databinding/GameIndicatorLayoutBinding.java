/*
 * Binds the game_indicator_layout. inflate adds its views straight into a parent, which then
 * serves as the binding root. bind finds currentGameIndicator below that root and throws with its
 * resource name if it is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class GameIndicatorLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentGameIndicator;

  private GameIndicatorLayoutBinding(@NonNull View rootView,
      @NonNull TextView currentGameIndicator) {
    this.rootView = rootView;
    this.currentGameIndicator = currentGameIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the NonNull annotation does not stop Java callers from passing
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent right away, and this class
    // offers no overload that inflates without attaching.
    inflater.inflate(R.layout.game_indicator_layout, parent);
    // Binds parent rather than the inflated view, since the inflated content was added under it.
    return bind(parent);
  }

  @NonNull
  public static GameIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.currentGameIndicator;
      TextView currentGameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentGameIndicator == null) {
        break missingId;
      }

      return new GameIndicatorLayoutBinding(rootView, currentGameIndicator);
    }
    // The name has the form "package:type/entry", for example
    // "com.telvolin:id/currentGameIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
