/*
 * Holds references to five TextViews of a league-series detail row under a ConstraintLayout root:
 * a series number, plus games won and score for each of two teams. inflate builds the view tree
 * and passes it to bind. bind resolves every child by id and either returns a full binding or
 * throws NullPointerException naming the first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemLeagueSeriesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serieNumber;

  @NonNull
  public final TextView team1GamesWon;

  @NonNull
  public final TextView team1Score;

  @NonNull
  public final TextView team2GamesWon;

  @NonNull
  public final TextView team2Score;

  private ItemLeagueSeriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serieNumber, @NonNull TextView team1GamesWon, @NonNull TextView team1Score,
      @NonNull TextView team2GamesWon, @NonNull TextView team2Score) {
    this.rootView = rootView;
    this.serieNumber = serieNumber;
    this.team1GamesWon = team1GamesWon;
    this.team1Score = team1Score;
    this.team2GamesWon = team2GamesWon;
    this.team2Score = team2Score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_league_series_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueSeriesDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id the error names. If team1Score and team2Score are
    // both absent, the message names team1Score.
    missingId: {
      id = R.id.serieNumber;
      TextView serieNumber = ViewBindings.findChildViewById(rootView, id);
      if (serieNumber == null) {
        break missingId;
      }

      id = R.id.team1GamesWon;
      TextView team1GamesWon = ViewBindings.findChildViewById(rootView, id);
      if (team1GamesWon == null) {
        break missingId;
      }

      id = R.id.team1Score;
      TextView team1Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Score == null) {
        break missingId;
      }

      id = R.id.team2GamesWon;
      TextView team2GamesWon = ViewBindings.findChildViewById(rootView, id);
      if (team2GamesWon == null) {
        break missingId;
      }

      id = R.id.team2Score;
      TextView team2Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Score == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLeagueSeriesDetailsBinding((ConstraintLayout) rootView, serieNumber,
          team1GamesWon, team1Score, team2GamesWon, team2Score);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
