/*
 * Gives typed access to every view in the item_live_game layout: two constraint barriers, the
 * country, game, lane and score texts, a FramesView_ detail view, the containers, and the user's
 * rounded image and letter avatar. Both inflate overloads end in bind, which looks up each child
 * in a fixed order and aborts at the first missing one with an exception naming it.
 * liveGameContainer is not looked up; it is the root itself, so it and getRoot return the same
 * LinearLayout. The constructor is private, so bind is the only way a binding is created, and a
 * created binding has every field non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.widgets.frame.old.FramesView_;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView game;

  @NonNull
  public final FramesView_ gameDetails;

  @NonNull
  public final ConstraintLayout gameDetailsContainer;

  @NonNull
  public final ImageView goToShowDetails;

  @NonNull
  public final TextView lane;

  @NonNull
  public final ConstraintLayout laneNumberContainer;

  /**
   * Same object as rootView, exposed under the layout's own id for the root.
   */
  @NonNull
  public final LinearLayout liveGameContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playersCount;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView timerCount;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  /**
   * Only bind calls this, after checking each view, so the fields are non-null as annotated.
   */
  private ItemLiveGameBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull LinearLayout countryContainer,
      @NonNull ImageView countryFlag, @NonNull TextView game, @NonNull FramesView_ gameDetails,
      @NonNull ConstraintLayout gameDetailsContainer, @NonNull ImageView goToShowDetails,
      @NonNull TextView lane, @NonNull ConstraintLayout laneNumberContainer,
      @NonNull LinearLayout liveGameContainer, @NonNull TextView playerName,
      @NonNull TextView playersCount, @NonNull TextView teamName, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView timerCount, @NonNull TextView totalScore,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.countryContainer = countryContainer;
    this.countryFlag = countryFlag;
    this.game = game;
    this.gameDetails = gameDetails;
    this.gameDetailsContainer = gameDetailsContainer;
    this.goToShowDetails = goToShowDetails;
    this.lane = lane;
    this.laneNumberContainer = laneNumberContainer;
    this.liveGameContainer = liveGameContainer;
    this.playerName = playerName;
    this.playersCount = playersCount;
    this.teamName = teamName;
    this.textView = textView;
    this.textView2 = textView2;
    this.timerCount = timerCount;
    this.totalScore = totalScore;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params while returning the new view rather than
    // the parent; addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order. If playerName and teamName are both
    // absent, id is R.id.playerName at the break, and only that view is reported.
    missingId: {
      id = R.id.barrier;
      // Barriers are looked up like any other child, so a layout without them fails bind even
      // though they show nothing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      LinearLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameDetails;
      // The lookup is typed to FramesView_; a view of another type under this id fails with
      // ClassCastException rather than the missing-view message.
      FramesView_ gameDetails = ViewBindings.findChildViewById(rootView, id);
      if (gameDetails == null) {
        break missingId;
      }

      id = R.id.gameDetailsContainer;
      ConstraintLayout gameDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailsContainer == null) {
        break missingId;
      }

      id = R.id.goToShowDetails;
      ImageView goToShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (goToShowDetails == null) {
        break missingId;
      }

      id = R.id.lane;
      TextView lane = ViewBindings.findChildViewById(rootView, id);
      if (lane == null) {
        break missingId;
      }

      id = R.id.laneNumberContainer;
      ConstraintLayout laneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (laneNumberContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is this container; the cast throws ClassCastException
      // before any later child is searched if the root is not a LinearLayout.
      LinearLayout liveGameContainer = (LinearLayout) rootView;

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playersCount;
      TextView playersCount = ViewBindings.findChildViewById(rootView, id);
      if (playersCount == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timerCount;
      TextView timerCount = ViewBindings.findChildViewById(rootView, id);
      if (timerCount == null) {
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

      // Every reference has passed its null check by this point, and the cast repeats the one used
      // for liveGameContainer, so both hold the root.
      return new ItemLiveGameBinding((LinearLayout) rootView, barrier, barrier2, countryContainer,
          countryFlag, game, gameDetails, gameDetailsContainer, goToShowDetails, lane,
          laneNumberContainer, liveGameContainer, playerName, playersCount, teamName, textView,
          textView2, timerCount, totalScore, userImage, userInitialsAvatar);
    }
    // getResourceName turns the failed id into a name such as package:id/teamName, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
