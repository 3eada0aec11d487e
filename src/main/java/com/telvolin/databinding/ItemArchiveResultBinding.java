/*
 * Holds direct references to the views of the item_archive_result row, whose root is a
 * LinearLayout holding avatar, name, date, icon and score areas. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id and builds the holder only if
 * every lookup succeeds; otherwise it throws an exception naming the first id it could not find.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArchiveResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final LinearLayout playerDetailsContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView userName;

  private ItemArchiveResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView date, @NonNull ImageView locked,
      @NonNull LinearLayout playerDetailsContainer, @NonNull TextView playerName,
      @NonNull LinearLayout scoreContainer, @NonNull AdapterFlexboxLayout scores,
      @NonNull ImageView selectIcon, @NonNull TextView teamName,
      @NonNull LinearLayout totalContainer, @NonNull TextView totalScore,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.date = date;
    this.locked = locked;
    this.playerDetailsContainer = playerDetailsContainer;
    this.playerName = playerName;
    this.scoreContainer = scoreContainer;
    this.scores = scores;
    this.selectIcon = selectIcon;
    this.teamName = teamName;
    this.totalContainer = totalContainer;
    this.totalScore = totalScore;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userName = userName;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than the View the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the row itself rather than the parent;
    // attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_archive_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveResultBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup stores its id in id before searching, so breaking out leaves id
    // naming the absent view for the code after the block to report.
    missingId: {
      id = R.id.avatarContainer;
      // findChildViewById searches the views below rootView and returns null when none has that
      // id, so rootView must be the inflated row.
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.locked;
      ImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.playerDetailsContainer;
      LinearLayout playerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.scores;
      AdapterFlexboxLayout scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInitialsAvatar;
      MaterialLetterIcon userInitialsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires rootView to be a
      // LinearLayout.
      return new ItemArchiveResultBinding((LinearLayout) rootView, avatarContainer, date, locked,
          playerDetailsContainer, playerName, scoreContainer, scores, selectIcon, teamName,
          totalContainer, totalScore, userImage, userInitialsAvatar, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message;
    // lookups stop at the first missing view, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
