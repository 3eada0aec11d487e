/*
 * Binds the views of the activity_league_board_details layout to typed fields, with two sections
 * held as nested bindings over included views. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind checks each required id in order
 * and either returns a populated instance or throws, naming the first missing id. The layout's
 * root is exposed twice, as rootView and as detailsPopPup.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ActivityLeagueBoardDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SectionLeagueTopScoreBarBinding closeContainer;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root itself, not from an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout detailsPopPup;

  @NonNull
  public final RecyclerView leaderboards;

  @NonNull
  public final LinearLayout leaderboardsContainer;

  @NonNull
  public final RelativeLayout listContainer;

  /**
   * Typed only as View, so any widget carrying that id satisfies bind.
   */
  @NonNull
  public final View listContent;

  @NonNull
  public final SectionLeagueDetailsBinding startTestGame;

  private ActivityLeagueBoardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SectionLeagueTopScoreBarBinding closeContainer,
      @NonNull RelativeLayout detailsPopPup, @NonNull RecyclerView leaderboards,
      @NonNull LinearLayout leaderboardsContainer, @NonNull RelativeLayout listContainer,
      @NonNull View listContent, @NonNull SectionLeagueDetailsBinding startTestGame) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.detailsPopPup = detailsPopPup;
    this.leaderboards = leaderboards;
    this.leaderboardsContainer = leaderboardsContainer;
    this.listContainer = listContainer;
    this.listContent = listContent;
    this.startTestGame = startTestGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back rather than the parent;
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_league_board_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueBoardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block with id still set to it, and the code after
    // the block turns that id into the exception message.
    missingId: {
      id = R.id.closeContainer;
      View closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }
      // Binds the included top score bar's own children now, before the later ids are checked.
      SectionLeagueTopScoreBarBinding binding_closeContainer = SectionLeagueTopScoreBarBinding.bind(closeContainer);

      // No id check here: the root is the layout's top-level view, so the cast alone makes it
      // available; a root of another type fails with ClassCastException.
      RelativeLayout detailsPopPup = (RelativeLayout) rootView;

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

      id = R.id.listContainer;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listContent;
      View listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.startTestGame;
      View startTestGame = ViewBindings.findChildViewById(rootView, id);
      if (startTestGame == null) {
        break missingId;
      }
      SectionLeagueDetailsBinding binding_startTestGame = SectionLeagueDetailsBinding.bind(startTestGame);

      return new ActivityLeagueBoardDetailsBinding((RelativeLayout) rootView,
          binding_closeContainer, detailsPopPup, leaderboards, leaderboardsContainer, listContainer,
          listContent, binding_startTestGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
