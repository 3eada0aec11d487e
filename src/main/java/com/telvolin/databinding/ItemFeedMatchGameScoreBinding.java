/*
 * Binds the feed match game-score layout: a ConstraintLayout root with a background view, the
 * score TextView, a Space and a second TextView. inflate creates the tree from
 * item_feed_match_game_score. bind resolves the four children by id, in declaration order, into a
 * holder whose fields never change afterwards. Any absent child stops the binding with an
 * exception naming its resource id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemFeedMatchGameScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast; its layout id is
   * bkg_scores.
   */
  @NonNull
  public final View bkgScores;

  @NonNull
  public final TextView score;

  @NonNull
  public final Space spaceScores;

  /**
   * The field name is the layout id tex_view_scores converted to camel case, spelling kept as it
   * stands.
   */
  @NonNull
  public final TextView texViewScores;

  private ItemFeedMatchGameScoreBinding(@NonNull ConstraintLayout rootView, @NonNull View bkgScores,
      @NonNull TextView score, @NonNull Space spaceScores, @NonNull TextView texViewScores) {
    this.rootView = rootView;
    this.bkgScores = bkgScores;
    this.score = score;
    this.spaceScores = spaceScores;
    this.texViewScores = texViewScores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMatchGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMatchGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attach is false here; passing attachToParent
    // as true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_feed_match_game_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMatchGameScoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is bkg_scores, score, space_scores, tex_view_scores. If, say, only space_scores is
    // missing, the first two lookups pass and id names space_scores when the block is left.
    missingId: {
      id = R.id.bkg_scores;
      View bkgScores = ViewBindings.findChildViewById(rootView, id);
      if (bkgScores == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.space_scores;
      Space spaceScores = ViewBindings.findChildViewById(rootView, id);
      if (spaceScores == null) {
        break missingId;
      }

      id = R.id.tex_view_scores;
      TextView texViewScores = ViewBindings.findChildViewById(rootView, id);
      if (texViewScores == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the inflated root
      // is any other type.
      return new ItemFeedMatchGameScoreBinding((ConstraintLayout) rootView, bkgScores, score,
          spaceScores, texViewScores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
