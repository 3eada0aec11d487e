/*
 * View binding for the fragment_create_match layout. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and keeps it in a public final field next
 * to the LinearLayout root. The lookups run in a fixed order inside a labeled block. The id of the
 * current lookup sits in one shared local, so the first lookup that finds nothing can jump out and
 * still report which id was absent. A complete set of lookups returns a new binding; otherwise
 * bind throws NullPointerException naming that id's resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentCreateMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final LinearLayout centerAdminContainer;

  /**
   * Typed as RoundedImageView, so bind needs that class or a subclass under this id.
   */
  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final EditText challengeDescription;

  @NonNull
  public final EditText challengeName;

  /**
   * Uses the app's TelvolinTextInputEditText type rather than a platform EditText, unlike the two
   * text fields above.
   */
  @NonNull
  public final TelvolinTextInputEditText codeForMatch;

  @NonNull
  public final TextView currentCode;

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
  public final TextView inviteTitle;

  @NonNull
  public final SwitchMaterial isSpecialEvent;

  @NonNull
  public final RelativeLayout isSpecialEventContainer;

  /**
   * The switch, its RelativeLayout container and this separator are held as three separate
   * references; the separator is typed only as View, so any view class under its id satisfies
   * bind.
   */
  @NonNull
  public final View isSpecialEventSeparator;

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
  public final TextView preview;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final ImageView removeImage;

  /**
   * The picker rows here and below are bound as RelativeLayout, so each of those ids must sit on a
   * RelativeLayout or a subclass.
   */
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

  /**
   * Like the special-event separator, typed only as View, so only its absence can fail the lookup.
   */
  @NonNull
  public final View shouldBeInLiveScoringSeparator;

  @NonNull
  public final TextView startIn;

  @NonNull
  public final TextView textCamera;

  /**
   * The appcompat Toolbar class, not the platform one; the view under R.id.toolbar must be of this
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Field names are camel case while some ids use underscores, such as R.id.toolbar_title here and
   * R.id.text_camera for textCamera.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout unlockedContainer;

  @NonNull
  public final TextView unlockedTitle;

  @NonNull
  public final TextView usersSelectedAmount;

  private FragmentCreateMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageContainer, @NonNull LinearLayout centerAdminContainer,
      @NonNull RoundedImageView challengeCoverImage, @NonNull EditText challengeDescription,
      @NonNull EditText challengeName, @NonNull TelvolinTextInputEditText codeForMatch,
      @NonNull TextView currentCode, @NonNull TextView descriptionTitle,
      @NonNull LinearLayout formatContainer, @NonNull TextView gamesNumber,
      @NonNull LinearLayout goToAddPlayers, @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout invitePlayersContainer, @NonNull TextView inviteTitle,
      @NonNull SwitchMaterial isSpecialEvent, @NonNull RelativeLayout isSpecialEventContainer,
      @NonNull View isSpecialEventSeparator, @NonNull LinearLayout mainInfoContainer,
      @NonNull RelativeLayout matchImageContainer, @NonNull TextView matchNameTitle,
      @NonNull TextView numberOfAttempts, @NonNull TextView openToSelectBowlingCenters,
      @NonNull TextView preview, @NonNull TextView remainingDays, @NonNull ImageView removeImage,
      @NonNull RelativeLayout selectAttempts, @NonNull TextView selectBowlingCentersTitle,
      @NonNull RelativeLayout selectCenters, @NonNull RelativeLayout selectGamesNumber,
      @NonNull RelativeLayout selectRemainingDays, @NonNull RelativeLayout selectStartsDays,
      @NonNull SwitchMaterial shouldBeInLiveScoring,
      @NonNull RelativeLayout shouldBeInLiveScoringContainer,
      @NonNull View shouldBeInLiveScoringSeparator, @NonNull TextView startIn,
      @NonNull TextView textCamera, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RelativeLayout unlockedContainer, @NonNull TextView unlockedTitle,
      @NonNull TextView usersSelectedAmount) {
    // Stores each view unchanged; this private constructor is reached only from bind, which has
    // already checked every reference for null.
    this.rootView = rootView;
    this.addImageContainer = addImageContainer;
    this.centerAdminContainer = centerAdminContainer;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeDescription = challengeDescription;
    this.challengeName = challengeName;
    this.codeForMatch = codeForMatch;
    this.currentCode = currentCode;
    this.descriptionTitle = descriptionTitle;
    this.formatContainer = formatContainer;
    this.gamesNumber = gamesNumber;
    this.goToAddPlayers = goToAddPlayers;
    this.imageContainer = imageContainer;
    this.invitePlayersContainer = invitePlayersContainer;
    this.inviteTitle = inviteTitle;
    this.isSpecialEvent = isSpecialEvent;
    this.isSpecialEventContainer = isSpecialEventContainer;
    this.isSpecialEventSeparator = isSpecialEventSeparator;
    this.mainInfoContainer = mainInfoContainer;
    this.matchImageContainer = matchImageContainer;
    this.matchNameTitle = matchNameTitle;
    this.numberOfAttempts = numberOfAttempts;
    this.openToSelectBowlingCenters = openToSelectBowlingCenters;
    this.preview = preview;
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
    this.shouldBeInLiveScoringSeparator = shouldBeInLiveScoringSeparator;
    this.startIn = startIn;
    this.textCamera = textCamera;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unlockedContainer = unlockedContainer;
    this.unlockedTitle = unlockedTitle;
    this.usersSelectedAmount = usersSelectedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same view bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentCreateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, while a non-null parent still supplies layout parameters; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_create_match, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; parent must be non-null when attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding at once means a required id missing from the inflated layout surfaces here as the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this block early and skips the return, reaching the throw below.
    missingId: {
      id = R.id.addImageContainer;
      // findChildViewById is generic and searches beneath rootView; its result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException
      // here instead of taking the missing-id path.
      LinearLayout addImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageContainer == null) {
        break missingId;
      }

      id = R.id.centerAdminContainer;
      LinearLayout centerAdminContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerAdminContainer == null) {
        break missingId;
      }

      // Lookups stop at the first null: if addImageContainer and centerAdminContainer are found
      // but this id is not, id is left as R.id.challengeCoverImage and the remaining lookups never
      // run.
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

      // Both text fields are plain EditText, so any EditText subclass under these ids passes.
      id = R.id.challengeName;
      EditText challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.codeForMatch;
      // Needs the app's own TelvolinTextInputEditText; a plain EditText under this id fails the
      // cast.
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

      id = R.id.inviteTitle;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.isSpecialEvent;
      // Needs SwitchMaterial from the material components library, the same class the field
      // declares.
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
      // Declared as plain View, so this lookup accepts any view class; only absence fails it.
      View isSpecialEventSeparator = ViewBindings.findChildViewById(rootView, id);
      if (isSpecialEventSeparator == null) {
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

      // Worked case: if the layout has no view with id preview, every lookup before it succeeds,
      // id holds R.id.preview when the break runs, and the message ends with that id's resource
      // name in package:id/preview form.
      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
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
      // The second switch, also SwitchMaterial; its container and separator follow with the same
      // types as the special-event trio.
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
      // The id text_camera keeps its underscore while the local and field are named textCamera; a
      // missing-id message would show text_camera.
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must resolve to the appcompat Toolbar declared by the field, not android.widget.Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      id = R.id.usersSelectedAmount;
      // Last lookup; only once it succeeds are all the references known to be non-null.
      TextView usersSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usersSelectedAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // even when every child is found; the arguments follow the constructor's parameter order.
      return new FragmentCreateMatchBinding((LinearLayout) rootView, addImageContainer,
          centerAdminContainer, challengeCoverImage, challengeDescription, challengeName,
          codeForMatch, currentCode, descriptionTitle, formatContainer, gamesNumber, goToAddPlayers,
          imageContainer, invitePlayersContainer, inviteTitle, isSpecialEvent,
          isSpecialEventContainer, isSpecialEventSeparator, mainInfoContainer, matchImageContainer,
          matchNameTitle, numberOfAttempts, openToSelectBowlingCenters, preview, remainingDays,
          removeImage, selectAttempts, selectBowlingCentersTitle, selectCenters, selectGamesNumber,
          selectRemainingDays, selectStartsDays, shouldBeInLiveScoring,
          shouldBeInLiveScoringContainer, shouldBeInLiveScoringSeparator, startIn, textCamera,
          toolbar, toolbarTitle, unlockedContainer, unlockedTitle, usersSelectedAmount);
    }
    // Reached only through a break; getResourceName turns the saved id into its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, such as "Missing
    // required view with ID: <package>:id/preview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
