/*
 * Gives typed access to the league-detail layout: a LinearLayout root holding grid, list and line
 * containers, a divider, a loading TextView, a GridView and a RecyclerView of leaderboards.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and throws a NullPointerException naming the first id that is absent. leagueContainer is not
 * looked up; it is the root itself.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentDetailLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gridContainer;

  @NonNull
  public final RecyclerView leaderboards;

  @NonNull
  public final LinearLayout leaderboardsContainer;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than from an
   * id.
   */
  @NonNull
  public final LinearLayout leagueContainer;

  @NonNull
  public final GridView leagueDetails;

  @NonNull
  public final RelativeLayout lineContainer;

  @NonNull
  public final View lineDividerHorizontal;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final RelativeLayout mainContainer;

  private FragmentDetailLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout gridContainer, @NonNull RecyclerView leaderboards,
      @NonNull LinearLayout leaderboardsContainer, @NonNull LinearLayout leagueContainer,
      @NonNull GridView leagueDetails, @NonNull RelativeLayout lineContainer,
      @NonNull View lineDividerHorizontal, @NonNull RelativeLayout listContainer,
      @NonNull TextView loadingView, @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.gridContainer = gridContainer;
    this.leaderboards = leaderboards;
    this.leaderboardsContainer = leaderboardsContainer;
    this.leagueContainer = leagueContainer;
    this.leagueDetails = leagueDetails;
    this.lineContainer = lineContainer;
    this.lineDividerHorizontal = lineDividerHorizontal;
    this.listContainer = listContainer;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the parent only supplies layout parameters. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. When a view is missing, break leaves that id set and the
    // message below carries its resource name. Lookups stop at the first gap, so only one missing
    // id is ever reported.
    missingId: {
      id = R.id.gridContainer;
      RelativeLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.leaderboards;
      RecyclerView leaderboards = ViewBindings.findChildViewById(rootView, id);
      if (leaderboards == null) {
        break missingId;
      }

      id = R.id.leaderboardsContainer;
      LinearLayout leaderboardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsContainer == null) {
        break missingId;
      }

      // The root is reused here instead of searched, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout leagueContainer = (LinearLayout) rootView;

      id = R.id.leagueDetails;
      GridView leagueDetails = ViewBindings.findChildViewById(rootView, id);
      if (leagueDetails == null) {
        break missingId;
      }

      id = R.id.lineContainer;
      RelativeLayout lineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineContainer == null) {
        break missingId;
      }

      id = R.id.lineDividerHorizontal;
      View lineDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as leagueContainer.
      return new FragmentDetailLeagueBinding((LinearLayout) rootView, gridContainer, leaderboards,
          leaderboardsContainer, leagueContainer, leagueDetails, lineContainer,
          lineDividerHorizontal, listContainer, loadingView, mainContainer);
    }
    // Turns the numeric id into its resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
