/*
 * Holds direct references to the views of the top-score bar layout without any data binding. bind
 * looks up each child by id under a given root, and the inflate overloads create that root and
 * then hand it to bind. The lookup is all-or-nothing: the first absent id stops it with an
 * exception that names the id. A returned instance therefore always has all nine child views and
 * its root non-null.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class SectionLeagueTopScoreBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView leagueGame;

  @NonNull
  public final TextView leagueScore1;

  @NonNull
  public final TextView leagueScore2;

  @NonNull
  public final TextView leagueScoresDifference;

  @NonNull
  public final TextView leagueTeam1Name;

  @NonNull
  public final TextView leagueTeam2Name;

  /**
   * A LinearLayout child found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout topScore;

  private SectionLeagueTopScoreBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView crown, @NonNull TextView leagueGame, @NonNull TextView leagueScore1,
      @NonNull TextView leagueScore2, @NonNull TextView leagueScoresDifference,
      @NonNull TextView leagueTeam1Name, @NonNull TextView leagueTeam2Name,
      @NonNull LinearLayout topScore) {
    this.rootView = rootView;
    this.close = close;
    this.crown = crown;
    this.leagueGame = leagueGame;
    this.leagueScore1 = leagueScore1;
    this.leagueScore2 = leagueScore2;
    this.leagueScoresDifference = leagueScoresDifference;
    this.leagueTeam1Name = leagueTeam1Name;
    this.leagueTeam2Name = leagueTeam2Name;
    this.topScore = topScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLeagueTopScoreBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLeagueTopScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout's own root rather than the
    // parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.section_league_top_score_bar, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLeagueTopScoreBarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can report which view was absent.
    int id;
    // Labeled block: any failed lookup breaks past the return straight to the throw below, while a
    // full match returns and never reaches it.
    missingId: {
      id = R.id.close;
      // Searches the descendants of rootView and yields null when no view has this id.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.leagueGame;
      TextView leagueGame = ViewBindings.findChildViewById(rootView, id);
      if (leagueGame == null) {
        break missingId;
      }

      id = R.id.leagueScore1;
      TextView leagueScore1 = ViewBindings.findChildViewById(rootView, id);
      if (leagueScore1 == null) {
        break missingId;
      }

      id = R.id.leagueScore2;
      TextView leagueScore2 = ViewBindings.findChildViewById(rootView, id);
      if (leagueScore2 == null) {
        break missingId;
      }

      id = R.id.leagueScoresDifference;
      TextView leagueScoresDifference = ViewBindings.findChildViewById(rootView, id);
      if (leagueScoresDifference == null) {
        break missingId;
      }

      id = R.id.leagueTeam1Name;
      TextView leagueTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (leagueTeam1Name == null) {
        break missingId;
      }

      id = R.id.leagueTeam2Name;
      TextView leagueTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (leagueTeam2Name == null) {
        break missingId;
      }

      id = R.id.topScore;
      LinearLayout topScore = ViewBindings.findChildViewById(rootView, id);
      if (topScore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SectionLeagueTopScoreBarBinding((LinearLayout) rootView, close, crown, leagueGame,
          leagueScore1, leagueScore2, leagueScoresDifference, leagueTeam1Name, leagueTeam2Name,
          topScore);
    }
    // Reports the missing view by resource name, e.g. "com.telvolin:id/crown", instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
