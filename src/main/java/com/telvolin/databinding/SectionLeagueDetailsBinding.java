/*
 * Binds a league details section whose root is a LinearLayout: bind looks up six child views by
 * id, uses the root itself as parentDetailsView, and builds the holder only when every lookup
 * succeeds. inflate creates the layout without attaching, optionally adds it to the parent, then
 * hands the root to bind. getRoot returns the same LinearLayout that is stored as
 * parentDetailsView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.ShiftedTextView;

public final class SectionLeagueDetailsBinding implements ViewBinding {
  /**
   * Same object as parentDetailsView; the constructor receives it twice.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsPointsDifference;

  @NonNull
  public final TextView detailsTeam1TotalScore;

  @NonNull
  public final ShiftedTextView detailsTeam2TotalScore;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout leagueInfoContainer;

  @NonNull
  public final LinearLayout parentDetailsView;

  @NonNull
  public final GridView playersLeagueDetails;

  private SectionLeagueDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsPointsDifference, @NonNull TextView detailsTeam1TotalScore,
      @NonNull ShiftedTextView detailsTeam2TotalScore, @NonNull RelativeLayout footer,
      @NonNull LinearLayout leagueInfoContainer, @NonNull LinearLayout parentDetailsView,
      @NonNull GridView playersLeagueDetails) {
    this.rootView = rootView;
    this.detailsPointsDifference = detailsPointsDifference;
    this.detailsTeam1TotalScore = detailsTeam1TotalScore;
    this.detailsTeam2TotalScore = detailsTeam2TotalScore;
    this.footer = footer;
    this.leagueInfoContainer = leagueInfoContainer;
    this.parentDetailsView = parentDetailsView;
    this.playersLeagueDetails = playersLeagueDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout parameters are not applied and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps the returned view as the layout root
    // rather than the parent; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.section_league_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLeagueDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the message after a break names the missing view.
      id = R.id.detailsPointsDifference;
      TextView detailsPointsDifference = ViewBindings.findChildViewById(rootView, id);
      if (detailsPointsDifference == null) {
        break missingId;
      }

      id = R.id.detailsTeam1TotalScore;
      TextView detailsTeam1TotalScore = ViewBindings.findChildViewById(rootView, id);
      if (detailsTeam1TotalScore == null) {
        break missingId;
      }

      id = R.id.detailsTeam2TotalScore;
      ShiftedTextView detailsTeam2TotalScore = ViewBindings.findChildViewById(rootView, id);
      if (detailsTeam2TotalScore == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.leagueInfoContainer;
      LinearLayout leagueInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfoContainer == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout parentDetailsView = (LinearLayout) rootView;

      id = R.id.playersLeagueDetails;
      GridView playersLeagueDetails = ViewBindings.findChildViewById(rootView, id);
      if (playersLeagueDetails == null) {
        break missingId;
      }

      return new SectionLeagueDetailsBinding(parentDetailsView, detailsPointsDifference,
          detailsTeam1TotalScore, detailsTeam2TotalScore, footer, leagueInfoContainer,
          parentDetailsView, playersLeagueDetails);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
