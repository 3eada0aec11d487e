/*
 * Binds the activity_created_match layout: a LinearLayout root holding the cover image, name,
 * match code, share text, three titled rows and their values. Inflation always goes through bind.
 * bind looks up fourteen required child views by id in a fixed order and passes them to a private
 * constructor, so a binding exists only when all of them are present. The first absent view stops
 * the lookups and is reported by its resource name.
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

public final class ActivityCreatedMatchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView challengeCoverImage;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final TextView gamesNumber;

  /**
   * These LinearLayout fields are filled by a typed lookup in bind; if the layout used another
   * view type for these ids, the assignment there would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView matchCode;

  @NonNull
  public final TextView numberOfAttempts;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final LinearLayout selectAttempts;

  @NonNull
  public final LinearLayout selectGamesNumber;

  @NonNull
  public final LinearLayout selectRemainingDays;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView titleAttempts;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleGames;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCreatedMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView challengeCoverImage, @NonNull TextView challengeName,
      @NonNull TextView gamesNumber, @NonNull LinearLayout imageContainer,
      @NonNull TextView matchCode, @NonNull TextView numberOfAttempts,
      @NonNull TextView remainingDays, @NonNull LinearLayout selectAttempts,
      @NonNull LinearLayout selectGamesNumber, @NonNull LinearLayout selectRemainingDays,
      @NonNull TextView share, @NonNull TextView titleAttempts, @NonNull TextView titleDuration,
      @NonNull TextView titleGames) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeName = challengeName;
    this.gamesNumber = gamesNumber;
    this.imageContainer = imageContainer;
    this.matchCode = matchCode;
    this.numberOfAttempts = numberOfAttempts;
    this.remainingDays = remainingDays;
    this.selectAttempts = selectAttempts;
    this.selectGamesNumber = selectGamesNumber;
    this.selectRemainingDays = selectRemainingDays;
    this.share = share;
    this.titleAttempts = titleAttempts;
    this.titleDuration = titleDuration;
    this.titleGames = titleGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below by addView, so bind receives
    // the layout root rather than the parent. Passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_created_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatedMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, and on the first null the break skips the return with
    // id still naming that view. For example, if matchCode is absent, the nine later lookups are
    // skipped and the message names R.id.matchCode.
    missingId: {
      id = R.id.challengeCoverImage;
      ImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.gamesNumber;
      TextView gamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (gamesNumber == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.matchCode;
      TextView matchCode = ViewBindings.findChildViewById(rootView, id);
      if (matchCode == null) {
        break missingId;
      }

      id = R.id.numberOfAttempts;
      TextView numberOfAttempts = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAttempts == null) {
        break missingId;
      }

      id = R.id.remainingDays;
      TextView remainingDays = ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.selectAttempts;
      LinearLayout selectAttempts = ViewBindings.findChildViewById(rootView, id);
      if (selectAttempts == null) {
        break missingId;
      }

      id = R.id.selectGamesNumber;
      LinearLayout selectGamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectGamesNumber == null) {
        break missingId;
      }

      id = R.id.selectRemainingDays;
      LinearLayout selectRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (selectRemainingDays == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The last three ids are written with underscores in the layout, while their fields are
      // camelCase.
      id = R.id.title_attempts;
      TextView titleAttempts = ViewBindings.findChildViewById(rootView, id);
      if (titleAttempts == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      id = R.id.title_games;
      TextView titleGames = ViewBindings.findChildViewById(rootView, id);
      if (titleGames == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the private field's type.
      return new ActivityCreatedMatchBinding((LinearLayout) rootView, challengeCoverImage,
          challengeName, gamesNumber, imageContainer, matchCode, numberOfAttempts, remainingDays,
          selectAttempts, selectGamesNumber, selectRemainingDays, share, titleAttempts,
          titleDuration, titleGames);
    }
    // Reached only after a break; getResourceName returns the id's full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
