/*
 * Binds the views of the fragment_edit_match layout to typed, final fields, so callers can reach
 * each one without their own lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind. They can also call bind directly on a view
 * tree that was inflated elsewhere. bind looks up every required child id in a fixed order. It
 * then either hands all of the found views to the private constructor or, at the first id it
 * cannot find, throws a NullPointerException naming that id. Once built, the binding keeps the
 * same view references for its whole lifetime and never looks them up again.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding implementation for the fragment_edit_match.xml layout file.
 */
public final class FragmentEditMatchBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the root is reached through the ViewBinding method and
   * not a field. bind casts the passed view to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from the lookups in bind.
   * None can be null, because bind throws before construction when any view is missing. They point
   * at live views, so changes made through a field show on screen while that view tree is
   * displayed.
   */
  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final LinearLayout centerAdminContainer;

  /**
   * Typed with a class from an external library, so the layout tag for this id must be that class
   * or a subclass of it for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final EditText challengeDescription;

  @NonNull
  public final EditText challengeName;

  /**
   * Declared with the app's own edit text type, so callers can use its extra members without a
   * cast.
   */
  @NonNull
  public final TelvolinTextInputEditText codeForMatch;

  @NonNull
  public final LinearLayout contentLoadingView;

  @NonNull
  public final TextView currentCode;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final LinearLayout formatContainer;

  @NonNull
  public final TextView gamesNumber;

  @NonNull
  public final LinearLayout goToAddPlayers;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout invitePlayersContainer;

  @NonNull
  public final SwitchMaterial isSpecialEvent;

  @NonNull
  public final RelativeLayout isSpecialEventContainer;

  /**
   * Typed as plain View, so only the methods of View are available on it without a cast, whatever
   * tag the layout uses for this id.
   */
  @NonNull
  public final View isSpecialEventSeparator;

  /**
   * Another library type; as with the rounded image above, the layout tag must match this class or
   * the lookup in bind fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final LinearLayout mainInfoContainer;

  @NonNull
  public final RelativeLayout matchImageContainer;

  @NonNull
  public final TextView matchNameTitle;

  @NonNull
  public final TextView numberOfAttempts;

  @NonNull
  public final TextView openToSelectBowlingCenters;

  @NonNull
  public final TextView privacityTitle;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final RelativeLayout selectAttempts;

  @NonNull
  public final TextView selectBowlingCentersTitle;

  @NonNull
  public final RelativeLayout selectCenters;

  @NonNull
  public final RelativeLayout selectGamesNumber;

  @NonNull
  public final RelativeLayout selectRemainingDays;

  @NonNull
  public final RelativeLayout selectStartsDays;

  @NonNull
  public final SwitchMaterial shouldBeInLiveScoring;

  @NonNull
  public final RelativeLayout shouldBeInLiveScoringContainer;

  @NonNull
  public final TextView startIn;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final RelativeLayout unlockedContainer;

  @NonNull
  public final TextView unlockedTitle;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView usersSelectedAmount;

  /**
   * Private, so instances come only from bind. The parameter order matches the field order and the
   * order of the lookups in bind. A view added to one of these must be added at the same place in
   * the others, or arguments of the same type can be silently swapped.
   */
  private FragmentEditMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addImageContainer, @NonNull LinearLayout centerAdminContainer,
      @NonNull RoundedImageView challengeCoverImage, @NonNull EditText challengeDescription,
      @NonNull EditText challengeName, @NonNull TelvolinTextInputEditText codeForMatch,
      @NonNull LinearLayout contentLoadingView, @NonNull TextView currentCode,
      @NonNull TextView delete, @NonNull TextView descriptionTitle,
      @NonNull LinearLayout formatContainer, @NonNull TextView gamesNumber,
      @NonNull LinearLayout goToAddPlayers, @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout invitePlayersContainer, @NonNull SwitchMaterial isSpecialEvent,
      @NonNull RelativeLayout isSpecialEventContainer, @NonNull View isSpecialEventSeparator,
      @NonNull GifImageView loadingView, @NonNull LinearLayout mainInfoContainer,
      @NonNull RelativeLayout matchImageContainer, @NonNull TextView matchNameTitle,
      @NonNull TextView numberOfAttempts, @NonNull TextView openToSelectBowlingCenters,
      @NonNull TextView privacityTitle, @NonNull TextView remainingDays,
      @NonNull ImageView removeImage, @NonNull RelativeLayout selectAttempts,
      @NonNull TextView selectBowlingCentersTitle, @NonNull RelativeLayout selectCenters,
      @NonNull RelativeLayout selectGamesNumber, @NonNull RelativeLayout selectRemainingDays,
      @NonNull RelativeLayout selectStartsDays, @NonNull SwitchMaterial shouldBeInLiveScoring,
      @NonNull RelativeLayout shouldBeInLiveScoringContainer, @NonNull TextView startIn,
      @NonNull TextView textCamera, @NonNull RelativeLayout unlockedContainer,
      @NonNull TextView unlockedTitle, @NonNull TextView update,
      @NonNull TextView usersSelectedAmount) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having checked every value first.
    this.rootView = rootView;
    this.addImageContainer = addImageContainer;
    this.centerAdminContainer = centerAdminContainer;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeDescription = challengeDescription;
    this.challengeName = challengeName;
    this.codeForMatch = codeForMatch;
    this.contentLoadingView = contentLoadingView;
    this.currentCode = currentCode;
    this.delete = delete;
    this.descriptionTitle = descriptionTitle;
    this.formatContainer = formatContainer;
    this.gamesNumber = gamesNumber;
    this.goToAddPlayers = goToAddPlayers;
    this.imageContainer = imageContainer;
    this.invitePlayersContainer = invitePlayersContainer;
    this.isSpecialEvent = isSpecialEvent;
    this.isSpecialEventContainer = isSpecialEventContainer;
    this.isSpecialEventSeparator = isSpecialEventSeparator;
    this.loadingView = loadingView;
    this.mainInfoContainer = mainInfoContainer;
    this.matchImageContainer = matchImageContainer;
    this.matchNameTitle = matchNameTitle;
    this.numberOfAttempts = numberOfAttempts;
    this.openToSelectBowlingCenters = openToSelectBowlingCenters;
    this.privacityTitle = privacityTitle;
    this.remainingDays = remainingDays;
    this.removeImage = removeImage;
    this.selectAttempts = selectAttempts;
    this.selectBowlingCentersTitle = selectBowlingCentersTitle;
    this.selectCenters = selectCenters;
    this.selectGamesNumber = selectGamesNumber;
    this.selectRemainingDays = selectRemainingDays;
    this.selectStartsDays = selectStartsDays;
    this.shouldBeInLiveScoring = shouldBeInLiveScoring;
    this.shouldBeInLiveScoringContainer = shouldBeInLiveScoringContainer;
    this.startIn = startIn;
    this.textCamera = textCamera;
    this.unlockedContainer = unlockedContainer;
    this.unlockedTitle = unlockedTitle;
    this.update = update;
    this.usersSelectedAmount = usersSelectedAmount;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to be resolved against. Use the three-argument form when the result will be added to a known
   * container.
   */
  @NonNull
  public static FragmentEditMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. When it is false, parent may be null and only supplies layout parameters to the
   * inflater.
   */
  @NonNull
  public static FragmentEditMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root itself and not the
    // parent, which is the view bind needs. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_match, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. If it is not a ViewGroup, the first lookup finds
   * nothing and the error names addImageContainer. If it is a ViewGroup of another type, every
   * lookup can pass and the final cast throws a ClassCastException.
   */
  @NonNull
  public static FragmentEditMatchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step sets it before searching, so after a break
    // it still names the view that was not found.
    int id;
    // A labeled block gives all lookups one shared failure path. Any break missingId skips the
    // return at the end and falls through to the exception below, so the lookups need no nesting.
    missingId: {
      id = R.id.addImageContainer;
      // The search covers the views below rootView and not rootView itself. A null result means
      // the id is absent from the inflated tree.
      LinearLayout addImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageContainer == null) {
        // Leaves the block at the first missing view, so only one id is reported even when several
        // are absent from the layout.
        break missingId;
      }

      id = R.id.centerAdminContainer;
      LinearLayout centerAdminContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerAdminContainer == null) {
        break missingId;
      }

      id = R.id.challengeCoverImage;
      RoundedImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.challengeDescription;
      EditText challengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challengeName;
      EditText challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.codeForMatch;
      // The generic result is cast to the declared type when it is assigned. A tag in the XML that
      // is not a TelvolinTextInputEditText or a subclass of it throws a ClassCastException here.
      TelvolinTextInputEditText codeForMatch = ViewBindings.findChildViewById(rootView, id);
      if (codeForMatch == null) {
        break missingId;
      }

      id = R.id.contentLoadingView;
      LinearLayout contentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingView == null) {
        break missingId;
      }

      id = R.id.currentCode;
      TextView currentCode = ViewBindings.findChildViewById(rootView, id);
      if (currentCode == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.formatContainer;
      LinearLayout formatContainer = ViewBindings.findChildViewById(rootView, id);
      if (formatContainer == null) {
        break missingId;
      }

      id = R.id.gamesNumber;
      TextView gamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (gamesNumber == null) {
        break missingId;
      }

      id = R.id.goToAddPlayers;
      LinearLayout goToAddPlayers = ViewBindings.findChildViewById(rootView, id);
      if (goToAddPlayers == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.invitePlayersContainer;
      LinearLayout invitePlayersContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitePlayersContainer == null) {
        break missingId;
      }

      id = R.id.isSpecialEvent;
      SwitchMaterial isSpecialEvent = ViewBindings.findChildViewById(rootView, id);
      if (isSpecialEvent == null) {
        break missingId;
      }

      id = R.id.isSpecialEventContainer;
      RelativeLayout isSpecialEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (isSpecialEventContainer == null) {
        break missingId;
      }

      id = R.id.isSpecialEventSeparator;
      View isSpecialEventSeparator = ViewBindings.findChildViewById(rootView, id);
      if (isSpecialEventSeparator == null) {
        break missingId;
      }

      id = R.id.loadingView;
      GifImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainInfoContainer;
      LinearLayout mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      id = R.id.matchImageContainer;
      RelativeLayout matchImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchImageContainer == null) {
        break missingId;
      }

      id = R.id.matchNameTitle;
      TextView matchNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchNameTitle == null) {
        break missingId;
      }

      id = R.id.numberOfAttempts;
      TextView numberOfAttempts = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAttempts == null) {
        break missingId;
      }

      id = R.id.openToSelectBowlingCenters;
      TextView openToSelectBowlingCenters = ViewBindings.findChildViewById(rootView, id);
      if (openToSelectBowlingCenters == null) {
        break missingId;
      }

      id = R.id.privacityTitle;
      TextView privacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacityTitle == null) {
        break missingId;
      }

      id = R.id.remainingDays;
      TextView remainingDays = ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.selectAttempts;
      RelativeLayout selectAttempts = ViewBindings.findChildViewById(rootView, id);
      if (selectAttempts == null) {
        break missingId;
      }

      id = R.id.selectBowlingCentersTitle;
      TextView selectBowlingCentersTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBowlingCentersTitle == null) {
        break missingId;
      }

      id = R.id.selectCenters;
      RelativeLayout selectCenters = ViewBindings.findChildViewById(rootView, id);
      if (selectCenters == null) {
        break missingId;
      }

      id = R.id.selectGamesNumber;
      RelativeLayout selectGamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectGamesNumber == null) {
        break missingId;
      }

      id = R.id.selectRemainingDays;
      RelativeLayout selectRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (selectRemainingDays == null) {
        break missingId;
      }

      id = R.id.selectStartsDays;
      RelativeLayout selectStartsDays = ViewBindings.findChildViewById(rootView, id);
      if (selectStartsDays == null) {
        break missingId;
      }

      id = R.id.shouldBeInLiveScoring;
      SwitchMaterial shouldBeInLiveScoring = ViewBindings.findChildViewById(rootView, id);
      if (shouldBeInLiveScoring == null) {
        break missingId;
      }

      id = R.id.shouldBeInLiveScoringContainer;
      RelativeLayout shouldBeInLiveScoringContainer = ViewBindings.findChildViewById(rootView, id);
      if (shouldBeInLiveScoringContainer == null) {
        break missingId;
      }

      id = R.id.startIn;
      TextView startIn = ViewBindings.findChildViewById(rootView, id);
      if (startIn == null) {
        break missingId;
      }

      // The resource id is text_camera while the field is textCamera. A rename in the XML must be
      // matched here, and the error message uses the XML spelling.
      id = R.id.text_camera;
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.unlockedContainer;
      RelativeLayout unlockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockedContainer == null) {
        break missingId;
      }

      id = R.id.unlockedTitle;
      TextView unlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockedTitle == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.usersSelectedAmount;
      TextView usersSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usersSelectedAmount == null) {
        // The last of the 41 child lookups; reaching the return below means every one of them
        // found a view.
        break missingId;
      }

      // rootView is cast only here, after all lookups have succeeded, so a root of the wrong type
      // is reported as a ClassCastException and not as a missing id.
      return new FragmentEditMatchBinding((RelativeLayout) rootView, addImageContainer,
          centerAdminContainer, challengeCoverImage, challengeDescription, challengeName,
          codeForMatch, contentLoadingView, currentCode, delete, descriptionTitle, formatContainer,
          gamesNumber, goToAddPlayers, imageContainer, invitePlayersContainer, isSpecialEvent,
          isSpecialEventContainer, isSpecialEventSeparator, loadingView, mainInfoContainer,
          matchImageContainer, matchNameTitle, numberOfAttempts, openToSelectBowlingCenters,
          privacityTitle, remainingDays, removeImage, selectAttempts, selectBowlingCentersTitle,
          selectCenters, selectGamesNumber, selectRemainingDays, selectStartsDays,
          shouldBeInLiveScoring, shouldBeInLiveScoringContainer, startIn, textCamera,
          unlockedContainer, unlockedTitle, update, usersSelectedAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry. For example, if every lookup before gamesNumber succeeds but gamesNumber
    // is absent, id still holds R.id.gamesNumber and the message ends with id/gamesNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
