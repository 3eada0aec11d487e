/*
 * Holds direct references to the views of the item_live_league layout. It builds them either by
 * inflating that layout or by looking up the children of a view already inflated from it. inflate
 * always passes the new view to bind, which checks that each required child id exists before it
 * creates the holder.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemLiveLeagueBinding implements ViewBinding {
  /**
   * The inflated root, which must be a LinearLayout; leagueContainer refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leagueContainer;

  @NonNull
  public final RelativeLayout leagueItem;

  @NonNull
  public final TextView leagueScores;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  private ItemLiveLeagueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leagueContainer,
      @NonNull RelativeLayout leagueItem, @NonNull TextView leagueScores, @NonNull TextView team1,
      @NonNull TextView team2) {
    this.rootView = rootView;
    this.leagueContainer = leagueContainer;
    this.leagueItem = leagueItem;
    this.leagueScores = leagueScores;
    this.team1 = team1;
    this.team2 = team2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params, then adds the view
    // itself. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLeagueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the id
    // that was not found, so the exception can name it.
    missingId: {
      // No lookup is done here: the root itself is leagueContainer, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout leagueContainer = (LinearLayout) rootView;

      id = R.id.leagueItem;
      RelativeLayout leagueItem = ViewBindings.findChildViewById(rootView, id);
      if (leagueItem == null) {
        break missingId;
      }

      id = R.id.leagueScores;
      TextView leagueScores = ViewBindings.findChildViewById(rootView, id);
      if (leagueScores == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      return new ItemLiveLeagueBinding((LinearLayout) rootView, leagueContainer, leagueItem,
          leagueScores, team1, team2);
    }
    // Example: a layout without team2 passes the first three lookups and then throws with the
    // resource name of R.id.team2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
