/*
 * Connects the views of the fragment_edit_match_new_ui layout to typed, final fields so callers
 * can reach each one without looking it up by id. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves every required id under that root, and only then hands
 * all the views to the private constructor. A lookup that finds nothing stops binding at once and
 * throws a NullPointerException naming that id, so a binding object exists only when every listed
 * view was found. Instances share no state, and each call to bind returns a new object holding
 * references into that one view tree.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.telvolin.widgets.layout.RoundedCornerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentEditMatchNewUiBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to LinearLayout before storing it here, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final LinearLayout centerAdminContainer;

  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final EditText challengeDescription;

  @NonNull
  public final EditText challengeName;

  /**
   * Uses the app's own TelvolinTextInputEditText type, so the view with this id must be of that
   * type or a subclass. The same applies to every field: a type mismatch surfaces as a
   * ClassCastException during bind().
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
  public final TextView gamesNumber;

  @NonNull
  public final LinearLayout goToAddPlayers;

  @NonNull
  public final LinearLayout invitePlayersContainer;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final SwitchMaterial isSpecialEvent;

  @NonNull
  public final RelativeLayout isSpecialEventContainer;

  /**
   * Typed as plain View, so the element with this id may be of any view class; bind only checks
   * that it is present.
   */
  @NonNull
  public final View isSpecialEventSeparator;

  /**
   * Bound from R.id.lhcp_switch: the field name is the camel-case form of the underscored resource
   * id, so searching the layout for lhcpSwitch will not find this view.
   */
  @NonNull
  public final SwitchMaterial lhcpSwitch;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final LinearLayout mainInfoContainer;

  @NonNull
  public final RoundedCornerLayout matchImageContainer;

  @NonNull
  public final TextView matchNameTitle;

  @NonNull
  public final TextView numberOfAttempts;

  @NonNull
  public final TextView openToSelectBowlingCenters;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ImageView rightArrowButton;

  @NonNull
  public final ImageView rightArrowButtonAttempts;

  @NonNull
  public final ImageView rightArrowButtonDuration;

  @NonNull
  public final ImageView rightArrowButtonGames;

  @NonNull
  public final ImageView rightArrowButtonPlayers;

  @NonNull
  public final FrameLayout selectAttempts;

  @NonNull
  public final TextView selectBowlingCentersTitle;

  @NonNull
  public final RelativeLayout selectCenters;

  @NonNull
  public final FrameLayout selectGamesNumber;

  /**
   * Bound from R.id.selectLHCP, whose capitals are kept as they are, while the nearby lhcpSwitch
   * comes from the lowercase, underscored lhcp_switch; both ids must exist in the layout.
   */
  @NonNull
  public final FrameLayout selectLHCP;

  @NonNull
  public final FrameLayout selectRemainingDays;

  @NonNull
  public final FrameLayout selectStartsDays;

  @NonNull
  public final SwitchMaterial shouldBeInLiveScoring;

  @NonNull
  public final RelativeLayout shouldBeInLiveScoringContainer;

  /**
   * Like isSpecialEventSeparator, typed as plain View, so any view class with this id satisfies
   * the lookup.
   */
  @NonNull
  public final View shouldBeInLiveScoringSeparator;

  @NonNull
  public final TextView startIn;

  /**
   * Bound from R.id.text_camera, another underscored id whose field name is written in camel case.
   */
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
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameters are positional, so bind's call must list the views in exactly this order. Many
   * neighbours share a type (TextView, ImageView, FrameLayout), so a swapped argument compiles
   * silently and binds a field to the wrong view. Adding a view means changing the field, this
   * list, the assignments below and bind together.
   */
  private FragmentEditMatchNewUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageContainer, @NonNull ImageView backArrowImageView,
      @NonNull LinearLayout centerAdminContainer, @NonNull RoundedImageView challengeCoverImage,
      @NonNull EditText challengeDescription, @NonNull EditText challengeName,
      @NonNull TelvolinTextInputEditText codeForMatch, @NonNull LinearLayout contentLoadingView,
      @NonNull TextView currentCode, @NonNull TextView delete, @NonNull TextView descriptionTitle,
      @NonNull TextView gamesNumber, @NonNull LinearLayout goToAddPlayers,
      @NonNull LinearLayout invitePlayersContainer, @NonNull TextView inviteTitle,
      @NonNull SwitchMaterial isSpecialEvent, @NonNull RelativeLayout isSpecialEventContainer,
      @NonNull View isSpecialEventSeparator, @NonNull SwitchMaterial lhcpSwitch,
      @NonNull GifImageView loadingView, @NonNull LinearLayout mainInfoContainer,
      @NonNull RoundedCornerLayout matchImageContainer, @NonNull TextView matchNameTitle,
      @NonNull TextView numberOfAttempts, @NonNull TextView openToSelectBowlingCenters,
      @NonNull TextView remainingDays, @NonNull ImageView removeImage,
      @NonNull ImageView rightArrowButton, @NonNull ImageView rightArrowButtonAttempts,
      @NonNull ImageView rightArrowButtonDuration, @NonNull ImageView rightArrowButtonGames,
      @NonNull ImageView rightArrowButtonPlayers, @NonNull FrameLayout selectAttempts,
      @NonNull TextView selectBowlingCentersTitle, @NonNull RelativeLayout selectCenters,
      @NonNull FrameLayout selectGamesNumber, @NonNull FrameLayout selectLHCP,
      @NonNull FrameLayout selectRemainingDays, @NonNull FrameLayout selectStartsDays,
      @NonNull SwitchMaterial shouldBeInLiveScoring,
      @NonNull RelativeLayout shouldBeInLiveScoringContainer,
      @NonNull View shouldBeInLiveScoringSeparator, @NonNull TextView startIn,
      @NonNull TextView textCamera, @NonNull RelativeLayout unlockedContainer,
      @NonNull TextView unlockedTitle, @NonNull TextView update,
      @NonNull TextView usersSelectedAmount) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // verified each view first.
    this.rootView = rootView;
    this.addImageContainer = addImageContainer;
    this.backArrowImageView = backArrowImageView;
    this.centerAdminContainer = centerAdminContainer;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeDescription = challengeDescription;
    this.challengeName = challengeName;
    this.codeForMatch = codeForMatch;
    this.contentLoadingView = contentLoadingView;
    this.currentCode = currentCode;
    this.delete = delete;
    this.descriptionTitle = descriptionTitle;
    this.gamesNumber = gamesNumber;
    this.goToAddPlayers = goToAddPlayers;
    this.invitePlayersContainer = invitePlayersContainer;
    this.inviteTitle = inviteTitle;
    this.isSpecialEvent = isSpecialEvent;
    this.isSpecialEventContainer = isSpecialEventContainer;
    this.isSpecialEventSeparator = isSpecialEventSeparator;
    this.lhcpSwitch = lhcpSwitch;
    this.loadingView = loadingView;
    this.mainInfoContainer = mainInfoContainer;
    this.matchImageContainer = matchImageContainer;
    this.matchNameTitle = matchNameTitle;
    this.numberOfAttempts = numberOfAttempts;
    this.openToSelectBowlingCenters = openToSelectBowlingCenters;
    this.remainingDays = remainingDays;
    this.removeImage = removeImage;
    this.rightArrowButton = rightArrowButton;
    this.rightArrowButtonAttempts = rightArrowButtonAttempts;
    this.rightArrowButtonDuration = rightArrowButtonDuration;
    this.rightArrowButtonGames = rightArrowButtonGames;
    this.rightArrowButtonPlayers = rightArrowButtonPlayers;
    this.selectAttempts = selectAttempts;
    this.selectBowlingCentersTitle = selectBowlingCentersTitle;
    this.selectCenters = selectCenters;
    this.selectGamesNumber = selectGamesNumber;
    this.selectLHCP = selectLHCP;
    this.selectRemainingDays = selectRemainingDays;
    this.selectStartsDays = selectStartsDays;
    this.shouldBeInLiveScoring = shouldBeInLiveScoring;
    this.shouldBeInLiveScoringContainer = shouldBeInLiveScoringContainer;
    this.shouldBeInLiveScoringSeparator = shouldBeInLiveScoringSeparator;
    this.startIn = startIn;
    this.textCamera = textCamera;
    this.unlockedContainer = unlockedContainer;
    this.unlockedTitle = unlockedTitle;
    this.update = update;
    this.usersSelectedAmount = usersSelectedAmount;
  }

  /**
   * Returns, on every call, the same LinearLayout that was passed to bind: the whole inflated tree
   * that contains every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater has no ViewGroup
   * to build LayoutParams from, so the layout_width and layout_height on the layout's root element
   * are not applied until the view is added to a container elsewhere.
   */
  @NonNull
  public static FragmentEditMatchNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes attachToRoot false, so the returned view is the
   * inflated LinearLayout itself rather than parent; bind needs that root to search the right
   * tree. parent is still used to produce LayoutParams for the root. Attaching, when asked for,
   * happens afterwards through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentEditMatchNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_match_new_ui, parent, false);
    // Attaching comes before bind, so if bind throws, the inflated root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, not parent, so the search covers only the newly inflated views, even
    // when parent already holds other children with the same ids.
    return bind(root);
  }

  /**
   * Resolves the ids one at a time in a fixed order and stops at the first one absent from the
   * tree. Each lookup goes through ViewBindings.findChildViewById, which returns null when
   * rootView is not a ViewGroup and otherwise searches the views beneath it. The root's own id is
   * therefore never one of the required ones. Each result is assigned to its local's declared type
   * without a written cast.
   */
  @NonNull
  public static FragmentEditMatchNewUiBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and can be reported below.
    int id;
    // Every failed check breaks out of this block to the error path, and reaching its end means
    // every id resolved and the method returns from inside. Example: if the layout lacks
    // R.id.delete, the nine lookups before it succeed, id is set to R.id.delete, delete comes back
    // null, and control jumps past the return to build the message.
    missingId: {
      id = R.id.addImageContainer;
      LinearLayout addImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageContainer == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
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

      id = R.id.invitePlayersContainer;
      LinearLayout invitePlayersContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitePlayersContainer == null) {
        break missingId;
      }

      id = R.id.inviteTitle;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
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

      // This lookup and the one for text_camera further down are the only ones whose id differs
      // from the field name; keep them in step with the layout's ids, not with the field names.
      id = R.id.lhcp_switch;
      SwitchMaterial lhcpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lhcpSwitch == null) {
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
      RoundedCornerLayout matchImageContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rightArrowButton;
      ImageView rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      id = R.id.rightArrowButtonAttempts;
      ImageView rightArrowButtonAttempts = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButtonAttempts == null) {
        break missingId;
      }

      id = R.id.rightArrowButtonDuration;
      ImageView rightArrowButtonDuration = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButtonDuration == null) {
        break missingId;
      }

      id = R.id.rightArrowButtonGames;
      ImageView rightArrowButtonGames = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButtonGames == null) {
        break missingId;
      }

      id = R.id.rightArrowButtonPlayers;
      ImageView rightArrowButtonPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButtonPlayers == null) {
        break missingId;
      }

      id = R.id.selectAttempts;
      FrameLayout selectAttempts = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout selectGamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectGamesNumber == null) {
        break missingId;
      }

      id = R.id.selectLHCP;
      FrameLayout selectLHCP = ViewBindings.findChildViewById(rootView, id);
      if (selectLHCP == null) {
        break missingId;
      }

      id = R.id.selectRemainingDays;
      FrameLayout selectRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (selectRemainingDays == null) {
        break missingId;
      }

      id = R.id.selectStartsDays;
      FrameLayout selectStartsDays = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shouldBeInLiveScoringSeparator;
      View shouldBeInLiveScoringSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shouldBeInLiveScoringSeparator == null) {
        break missingId;
      }

      id = R.id.startIn;
      TextView startIn = ViewBindings.findChildViewById(rootView, id);
      if (startIn == null) {
        break missingId;
      }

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

      // Last required id. A layout missing both this view and an earlier one reports only the
      // earlier one, since checking stops at the first failure.
      id = R.id.usersSelectedAmount;
      TextView usersSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usersSelectedAmount == null) {
        break missingId;
      }

      // Runs only after every check passes. The cast of rootView to LinearLayout happens here, so
      // a root of another class throws ClassCastException even though every child was found.
      return new FragmentEditMatchNewUiBinding((LinearLayout) rootView, addImageContainer,
          backArrowImageView, centerAdminContainer, challengeCoverImage, challengeDescription,
          challengeName, codeForMatch, contentLoadingView, currentCode, delete, descriptionTitle,
          gamesNumber, goToAddPlayers, invitePlayersContainer, inviteTitle, isSpecialEvent,
          isSpecialEventContainer, isSpecialEventSeparator, lhcpSwitch, loadingView,
          mainInfoContainer, matchImageContainer, matchNameTitle, numberOfAttempts,
          openToSelectBowlingCenters, remainingDays, removeImage, rightArrowButton,
          rightArrowButtonAttempts, rightArrowButtonDuration, rightArrowButtonGames,
          rightArrowButtonPlayers, selectAttempts, selectBowlingCentersTitle, selectCenters,
          selectGamesNumber, selectLHCP, selectRemainingDays, selectStartsDays,
          shouldBeInLiveScoring, shouldBeInLiveScoringContainer, shouldBeInLiveScoringSeparator,
          startIn, textCamera, unlockedContainer, unlockedTitle, update, usersSelectedAmount);
    }
    // Turns the numeric id back into its full resource name, in the package:type/entry form
    // getResourceName returns (for example ending in id/delete), so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, which keeps the @NonNull return
    // type true; a caller that must tolerate a layout without some of these views has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
