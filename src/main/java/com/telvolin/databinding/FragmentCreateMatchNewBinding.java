/*
 * Wraps one inflated screen layout and holds direct, typed references to its child views, so
 * callers use fields instead of repeated id lookups. Control runs from either inflate overload,
 * which builds the view tree from R.layout.fragment_create_match_new, into bind. bind finds each
 * required child by id inside the root and passes them all to the private constructor. It fails
 * fast: the first id it cannot find stops the search and raises an exception naming that id, so a
 * returned instance always has every field filled. The root and all child references are final and
 * set once, and the class keeps no other state.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * the concrete layout. Instances are immutable and are created only through bind.
 */
public final class FragmentCreateMatchNewBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final FrameLayout buttonSectionContainer;

  @NonNull
  public final LinearLayout centerAdminContainer;

  /**
   * Typed as a RoundedImageView from the roundedimageview library, so bind requires the view under
   * this id to be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final EditText challengeDescription;

  @NonNull
  public final EditText challengeName;

  /**
   * Declared with the project widget type rather than EditText, so callers can use its own methods
   * directly. A plain EditText under this id would fail the cast in bind.
   */
  @NonNull
  public final TelvolinTextInputEditText codeForMatch;

  @NonNull
  public final TextView currentCode;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView doneButton;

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
   * Typed only as View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View isSpecialEventSeparator;

  /**
   * The resource id for this field is lhcp_switch; the field name drops the underscore and uses
   * camel case.
   */
  @NonNull
  public final SwitchMaterial lhcpSwitch;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout mainInfoContainer;

  /**
   * Uses the project's RoundedCornerLayout type, so the layout must declare that class, or a
   * subclass, under this id.
   */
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

  @NonNull
  public final View shouldBeInLiveScoringSeparator;

  @NonNull
  public final TextView startIn;

  /**
   * Bound from the id text_camera, written in camel case here.
   */
  @NonNull
  public final TextView textCamera;

  @NonNull
  public final RelativeLayout unlockedContainer;

  @NonNull
  public final TextView unlockedTitle;

  @NonNull
  public final TextView usersSelectedAmount;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed a null check. Arguments are positional and many share a type, such as the TextView
   * ones. Swapping two in the call from bind would still compile but would bind fields to the
   * wrong views, so the order here, in the field list and in that call must stay in step.
   */
  private FragmentCreateMatchNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageContainer, @NonNull ImageView backArrowImageView,
      @NonNull FrameLayout buttonSectionContainer, @NonNull LinearLayout centerAdminContainer,
      @NonNull RoundedImageView challengeCoverImage, @NonNull EditText challengeDescription,
      @NonNull EditText challengeName, @NonNull TelvolinTextInputEditText codeForMatch,
      @NonNull TextView currentCode, @NonNull TextView descriptionTitle,
      @NonNull TextView doneButton, @NonNull TextView gamesNumber,
      @NonNull LinearLayout goToAddPlayers, @NonNull LinearLayout invitePlayersContainer,
      @NonNull TextView inviteTitle, @NonNull SwitchMaterial isSpecialEvent,
      @NonNull RelativeLayout isSpecialEventContainer, @NonNull View isSpecialEventSeparator,
      @NonNull SwitchMaterial lhcpSwitch, @NonNull ProgressBar loadingData,
      @NonNull LinearLayout mainInfoContainer, @NonNull RoundedCornerLayout matchImageContainer,
      @NonNull TextView matchNameTitle, @NonNull TextView numberOfAttempts,
      @NonNull TextView openToSelectBowlingCenters, @NonNull TextView remainingDays,
      @NonNull ImageView removeImage, @NonNull ImageView rightArrowButton,
      @NonNull ImageView rightArrowButtonAttempts, @NonNull ImageView rightArrowButtonDuration,
      @NonNull ImageView rightArrowButtonGames, @NonNull ImageView rightArrowButtonPlayers,
      @NonNull FrameLayout selectAttempts, @NonNull TextView selectBowlingCentersTitle,
      @NonNull RelativeLayout selectCenters, @NonNull FrameLayout selectGamesNumber,
      @NonNull FrameLayout selectLHCP, @NonNull FrameLayout selectRemainingDays,
      @NonNull FrameLayout selectStartsDays, @NonNull SwitchMaterial shouldBeInLiveScoring,
      @NonNull RelativeLayout shouldBeInLiveScoringContainer,
      @NonNull View shouldBeInLiveScoringSeparator, @NonNull TextView startIn,
      @NonNull TextView textCamera, @NonNull RelativeLayout unlockedContainer,
      @NonNull TextView unlockedTitle, @NonNull TextView usersSelectedAmount) {
    // Plain assignments only: no listeners, text or visibility are set, so any view state comes
    // from the layout itself or from the caller afterwards.
    this.rootView = rootView;
    this.addImageContainer = addImageContainer;
    this.backArrowImageView = backArrowImageView;
    this.buttonSectionContainer = buttonSectionContainer;
    this.centerAdminContainer = centerAdminContainer;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeDescription = challengeDescription;
    this.challengeName = challengeName;
    this.codeForMatch = codeForMatch;
    this.currentCode = currentCode;
    this.descriptionTitle = descriptionTitle;
    this.doneButton = doneButton;
    this.gamesNumber = gamesNumber;
    this.goToAddPlayers = goToAddPlayers;
    this.invitePlayersContainer = invitePlayersContainer;
    this.inviteTitle = inviteTitle;
    this.isSpecialEvent = isSpecialEvent;
    this.isSpecialEventContainer = isSpecialEventContainer;
    this.isSpecialEventSeparator = isSpecialEventSeparator;
    this.lhcpSwitch = lhcpSwitch;
    this.loadingData = loadingData;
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
    this.usersSelectedAmount = usersSelectedAmount;
  }

  /**
   * Returns the same LinearLayout that bind received, and never null once construction has
   * finished.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent the inflater has no container
   * to build LayoutParams for the top view, so its layout_ attributes from the XML are not applied
   * at inflation.
   */
  @NonNull
  public static FragmentCreateMatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the top view; attachToParent decides whether
   * the new tree is also added to it. Passing true requires a non-null parent, since the code
   * calls addView on it.
   */
  @NonNull
  public static FragmentCreateMatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the layout's own top view, and bind needs that top view. Attachment is done by
    // hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_create_match_new, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its children, so if bind then throws, the tree is
      // already inside the parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks run whether the tree was inflated here or
    // elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view tree that already exists, for example one inflated elsewhere, and checks it
   * against every id this class needs. rootView must be a LinearLayout, or the cast in the final
   * constructor call throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentCreateMatchNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup after a
    // break, which the error message below reads.
    int id;
    // Every lookup follows the same pattern: store the id, search for it, and break out of this
    // block on null. The break skips the return, so control falls through to the exception; the
    // first missing id wins and later ones are never checked.
    missingId: {
      id = R.id.addImageContainer;
      // findChildViewById searches the views inside rootView. The assignment to a typed local
      // casts the result, so a view of the wrong class under this id throws ClassCastException
      // here rather than yielding null.
      LinearLayout addImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageContainer == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.buttonSectionContainer;
      FrameLayout buttonSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSectionContainer == null) {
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

      id = R.id.currentCode;
      TextView currentCode = ViewBindings.findChildViewById(rootView, id);
      if (currentCode == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      // The id uses an underscore form while the local and field use camel case, so renaming
      // either side must keep both in step with the layout XML.
      id = R.id.lhcp_switch;
      SwitchMaterial lhcpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lhcpSwitch == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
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

      // Another underscore id mapped to a camel case name. If this layout stops containing a view
      // with this id, the lookup returns null at run time and bind throws.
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

      // Last lookup; once it passes, every required view has been found and the return below runs.
      id = R.id.usersSelectedAmount;
      TextView usersSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usersSelectedAmount == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast of rootView to LinearLayout
      // happens here, after all children are found.
      return new FragmentCreateMatchNewBinding((LinearLayout) rootView, addImageContainer,
          backArrowImageView, buttonSectionContainer, centerAdminContainer, challengeCoverImage,
          challengeDescription, challengeName, codeForMatch, currentCode, descriptionTitle,
          doneButton, gamesNumber, goToAddPlayers, invitePlayersContainer, inviteTitle,
          isSpecialEvent, isSpecialEventContainer, isSpecialEventSeparator, lhcpSwitch,
          loadingData, mainInfoContainer, matchImageContainer, matchNameTitle, numberOfAttempts,
          openToSelectBowlingCenters, remainingDays, removeImage, rightArrowButton,
          rightArrowButtonAttempts, rightArrowButtonDuration, rightArrowButtonGames,
          rightArrowButtonPlayers, selectAttempts, selectBowlingCentersTitle, selectCenters,
          selectGamesNumber, selectLHCP, selectRemainingDays, selectStartsDays,
          shouldBeInLiveScoring, shouldBeInLiveScoringContainer, shouldBeInLiveScoringSeparator,
          startIn, textCamera, unlockedContainer, unlockedTitle, usersSelectedAmount);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full name, in
    // the form package:id/entry, so a missing doneButton yields a message ending in :id/doneButton
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks the missing view, so callers see the failure at bind time instead
    // of through a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
