/*
 * Gives typed access to a live-scoring player row whose root is a LinearLayout holding an image,
 * two texts and a ComposeView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only if all four
 * exist; otherwise it throws, naming the first id it could not find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvolin.R;

/**
 * View binding for item_live_scoring_player.
 */
public final class ItemLiveScoringPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView game;

  @NonNull
  public final ComposeView gameDetails;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemLiveScoringPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView userImage,
      @NonNull TextView playerName, @NonNull TextView game, @NonNull ComposeView gameDetails) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.playerName = playerName;
    this.game = game;
    this.gameDetails = gameDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveScoringPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveScoringPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand below, so bind always receives the layout's own
    // root rather than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_scoring_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveScoringPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id still names the view that was not found.
    missingId: {
      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }
      id = R.id.gameDetails;
      ComposeView gameDetails = ViewBindings.findChildViewById(rootView, id);
      if (gameDetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLiveScoringPlayerBinding((LinearLayout) rootView, userImage, playerName, game, gameDetails);
    }
    // Example: if game and gameDetails are both absent, the break happens at game, so id holds
    // R.id.game and the message ends with its full resource name for id/game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
