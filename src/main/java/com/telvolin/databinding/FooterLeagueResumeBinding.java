/*
 * Binds the footer_league_resume layout, exposing four TextViews for the two teams' games won and
 * scores under a LinearLayout root. Inflating passes the new view to bind. bind resolves the four
 * children by ID in team order and throws if any is missing, so every field of a returned binding
 * is set.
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

public final class FooterLeagueResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four fields are final and set once by the private constructor; changing what they show
   * goes through the TextViews themselves.
   */
  @NonNull
  public final TextView totalTeam1GamesWon;

  @NonNull
  public final TextView totalTeam1Score;

  @NonNull
  public final TextView totalTeam2GamesWon;

  @NonNull
  public final TextView totalTeam2Score;

  private FooterLeagueResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalTeam1GamesWon, @NonNull TextView totalTeam1Score,
      @NonNull TextView totalTeam2GamesWon, @NonNull TextView totalTeam2Score) {
    this.rootView = rootView;
    this.totalTeam1GamesWon = totalTeam1GamesWon;
    this.totalTeam1Score = totalTeam1Score;
    this.totalTeam2GamesWon = totalTeam2GamesWon;
    this.totalTeam2Score = totalTeam2Score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLeagueResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLeagueResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; addView does that when asked, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.footer_league_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLeagueResumeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path; if several are missing,
    // totalTeam1GamesWon is checked and reported first.
    missingId: {
      id = R.id.totalTeam1GamesWon;
      TextView totalTeam1GamesWon = ViewBindings.findChildViewById(rootView, id);
      if (totalTeam1GamesWon == null) {
        break missingId;
      }

      id = R.id.totalTeam1Score;
      TextView totalTeam1Score = ViewBindings.findChildViewById(rootView, id);
      if (totalTeam1Score == null) {
        break missingId;
      }

      id = R.id.totalTeam2GamesWon;
      TextView totalTeam2GamesWon = ViewBindings.findChildViewById(rootView, id);
      if (totalTeam2GamesWon == null) {
        break missingId;
      }

      id = R.id.totalTeam2Score;
      TextView totalTeam2Score = ViewBindings.findChildViewById(rootView, id);
      if (totalTeam2Score == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new FooterLeagueResumeBinding((LinearLayout) rootView, totalTeam1GamesWon,
          totalTeam1Score, totalTeam2GamesWon, totalTeam2Score);
    }
    // id still holds the ID whose lookup failed, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
