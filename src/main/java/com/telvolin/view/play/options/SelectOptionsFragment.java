/*
 * Runs the game-options screen: it binds a data-bound layout to its view models, fills three match
 * lists (global, local and private) and switches panels according to the location state of the
 * local list. On each resume it takes over the activity's shared toolbar action view, registers a
 * receiver for location provider changes and asks the view model to reload. onPause undoes the
 * toolbar color, the banner and the receiver. Play and container clicks go to each item's view
 * model, while the add, training and competition buttons open dialogs before navigating.
 */
package com.telvolin.view.play.options;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayOptionsBinding;
import com.telvolin.helper.google.GpsReceiver;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.view.challenge.list.ChallengesListVisualState;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.play.difference.DialogShowDifferenceActivity_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.StickyScrollView;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

import static com.ixrilix.declex.Action.$LocationPermissionsDenied;
import static com.ixrilix.declex.actions.Action.*;

/**
 * Implements the match type callback so the type dialog can report the user's choice straight back
 * here.
 */
@EFragment(R.layout.fragment_play_options)
@OptionsMenu(R.menu.play_pretty_text)
@DataBound
@EBinder
public class SelectOptionsFragment extends Fragment implements SelectOptionDialog.SelectMatchTypeCallback {

  @ViewById
  TextView allowLocation;

  @ViewById
  ImageView highLightedCoverImage;

  @Bean
  SettingsManager settingsManager;

  @ViewById(R.id.challenges)
  RecyclerView globalMatchesView;

  @ViewById(R.id.localMatches)
  RecyclerView localMatchesView;

  @ViewById(R.id.privatesMatches)
  RecyclerView privatesMatchesView;

  @ViewById
  ShadowView shadowView;

  @ViewById
  View listsContainer;

  @ViewById
  ProgressBar loadingData;

  @ViewById
  View locationManagerContainer;

  /**
   * Not injected from the fragment layout: configureMenu finds it in the toolbar action view, so
   * it stays null until the menu item exists.
   */
  View locationMissingContainer;

  @ViewModel
  SelectOptionsViewModel viewModel;

  @Populate
  List<LocalMatchItemForOptionsViewModel> localMatches;

  @Populate
  List<PrivatesMatchItemForOptionsViewModel> privatesMatches;

  @Populate
  List<MatchItemForOptionsViewModel> challenges;

  @ViewById
  View optionsContainer;

  /**
   * Set when the options menu item is injected; resumeDependencies checks it for null to decide
   * whether configureMenu can run.
   */
  MenuItem titleActions;

  @ViewModel(scope = ViewModel.Scope.Activity)
  MainViewModel mainViewModel;

  @ViewModel(scope = ViewModel.Scope.Activity)
  ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

  @ColorRes(R.color.colorDarker)
  int colorGrayToneForToolbar;

  @ColorRes(R.color.red_light_for_no_location)
  int colorRedForToolbar;

  @ColorRes(R.color.colorLightest)
  int colorLightest;

  @ColorRes(R.color.colorDarkest)
  int colorDarkest;

  @Bean
  BaseNotifier notifier;

  @StringRes(R.string.play_lets_bowling_top_bar_text)
  String chooseGameModeTopBarTitle;

  @ViewById
  StickyScrollView scrollableContainer;

  @ViewModel
  HighlightedMatchViewModel highlightedMatchViewModel;

  @ViewById
  View highLightedImageContainer;


  /**
   * Setting the lifecycle owner lets LiveData exposed by the bound view models refresh the layout
   * on its own.
   */
  @BindingObject
  void initializeBinding(FragmentPlayOptionsBinding fragmentPlayOptionsBinding) {
    fragmentPlayOptionsBinding.setViewModel(viewModel);
    fragmentPlayOptionsBinding.setSectionViewModel(highlightedMatchViewModel);
    fragmentPlayOptionsBinding.setLifecycleOwner(this);
  }

  @AfterViews
  public void initializeViews() {
    // The toolbar belongs to the host activity, not to this layout; onPause and the location
    // observer recolor it.
    toolbar = getActivity().findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    // With nested scrolling off, the three lists and the outer scroll container move together as
    // one page instead of scrolling on their own.
    ViewCompat.setNestedScrollingEnabled(privatesMatchesView, false);
    ViewCompat.setNestedScrollingEnabled(localMatchesView, false);
    ViewCompat.setNestedScrollingEnabled(globalMatchesView, false);
    ViewCompat.setNestedScrollingEnabled(scrollableContainer, false);
    mainViewModel.setShouldDisplayGameInformation(true);
    shadowView.setShadowColor(Color.BLACK);
    shadowView.setShadowRadius(ScreenUtilities.dpToPx(15));
    shadowView.setCornerRadius(0, 0, ScreenUtilities.dpToPx(4), ScreenUtilities.dpToPx(4));
    shadowView.setBackgroundClr(colorLightest);
    shadowView.setShadowMarginBottom(ScreenUtilities.dpToPx(20));
    shadowView.setShadowMarginRight(ScreenUtilities.dpToPx(16));
    shadowView.setShadowMarginTop(ScreenUtilities.dpToPx(20));
    shadowView.setShadowMarginLeft(ScreenUtilities.dpToPx(16));
  }

  /**
   * On the first resume the menu item may not be injected yet, so configureMenu is left to
   * addChallengeMenuInjection; later resumes run it again to take back the shared toolbar.
   */
  @RunWith(value = "onResume")
  public void resumeDependencies() {
    if (titleActions != null) {
      configureMenu();
    }
    mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
    // Both callbacks reload in the same way, so turning GPS on or off re-evaluates the local
    // matches state.
    bRGpsReceiver = new GpsReceiver(new GpsReceiver.LocationCallBack() {
      @Override
      public void turnedOn() {
        viewModel.resumeDependencies();
      }

      @Override
      public void turnedOff() {
        viewModel.resumeDependencies();
      }
    });
    // A new receiver is created and registered on each resume, and onPause unregisters that same
    // instance, so the two calls must stay paired.
    requireActivity().registerReceiver(bRGpsReceiver, new IntentFilter ("android.location.PROVIDERS_CHANGED"));
    viewModel.resumeDependencies();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (toolbar != null) {
      toolbar.setBackgroundColor(colorGrayToneForToolbar);
    }
    if (locationMissingContainer != null) {
      locationMissingContainer.setVisibility(View.GONE);
    }
    requireActivity().unregisterReceiver(bRGpsReceiver);
  }

  @Event
  public void onTurnOnLocationNeeded() {
    // The two if blocks react to the dialog's outcome: Yes opens the system location settings, and
    // dismissal runs the location-permissions-denied action.
    $AlertDialog()
            .title(R.string.play_turn_on_location_button)
            .message(R.string.play_turn_on_location_on_device)
            .positiveButton(R.string.yes)
            .negativeButton(R.string.no);
    if ($AlertDialog.PositiveButtonPressed) {
      startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
    if ($AlertDialog.Dismissed) {
      $LocationPermissionsDenied();
    }
  }

  /**
   * Each list observer stores the new list, hides its RecyclerView when the list is null or empty,
   * and then repopulates the view from the stored field.
   */
  @Observer
  void challengesItems(List<MatchItemForOptionsViewModel> challenges) {
    this.challenges = challenges;
    if (challenges == null || challenges.isEmpty()) {
      globalMatchesView.setVisibility(View.GONE);
    }else {
      globalMatchesView.setVisibility(View.VISIBLE);
    }
    $Populate(this.challenges);
  }

  @Observer
  void privatesMatchesItems(List<PrivatesMatchItemForOptionsViewModel> privatesMatches) {
    this.privatesMatches = privatesMatches;
    if (privatesMatches == null || privatesMatches.isEmpty()) {
      privatesMatchesView.setVisibility(View.GONE);
    }else {
      privatesMatchesView.setVisibility(View.VISIBLE);
    }
    $Populate(this.privatesMatches);
  }

  @Observer
  void localMatches(List<LocalMatchItemForOptionsViewModel> localMatches) {
    this.localMatches = localMatches;
    if (localMatches == null || localMatches.isEmpty()) {
      localMatchesView.setVisibility(View.GONE);
    }else {
      localMatchesView.setVisibility(View.VISIBLE);
    }
    $Populate(this.localMatches);
  }

  @Observer
  void challengeHighLighted(Challenge_ challenge) {
    highlightedMatchViewModel.setHighLightedMatch(challenge, highLightedCoverImage);
  }

  /**
   * Runs for each row, giving the row's cover ImageView to that item's view model so the item can
   * fill the image itself.
   */
  @Populate
  void privatesMatches(ImageView privateMatchCoverImage,
                             PrivatesMatchItemForOptionsViewModel privatesMatchItemForOptionsViewModel) {
    privatesMatchItemForOptionsViewModel.setMatchCoverImage(privateMatchCoverImage);
  }

  @Populate
  void challenges(ImageView challengeCoverImage,
                  MatchItemForOptionsViewModel challengeItemForOptionsViewModel) {
    challengeItemForOptionsViewModel.setMatchCoverImage(challengeCoverImage);


  }

  @Populate
  void localMatches(ImageView localMatchCoverImage,
                  LocalMatchItemForOptionsViewModel localMatchItemForOptionsViewModel) {
    localMatchItemForOptionsViewModel.setMatchCoverImage(localMatchCoverImage);
  }

  Toolbar toolbar;

  BroadcastReceiver bRGpsReceiver;

  @OptionsMenuItem(R.id.add)
  void addChallengeMenuInjection(MenuItem item) {
    this.titleActions = item;
    configureMenu();
  }

  /**
   * Needs titleActions to be set. The action view is shared across screens, so this hides every
   * action except add and the title. Each call adds another observer to localMatchesVisualState,
   * and onDestroyView removes the observers tied to the view lifecycle owner.
   */
  void configureMenu() {
    // ACTION VIEW INIT
    View addMatchView = titleActions.getActionView().findViewById(R.id.addMatch);
    View backContainer = titleActions.getActionView().findViewById(R.id.backContainer);
    View updateLanesView = titleActions.getActionView().findViewById(R.id.updateLanes);
    View editMatchView = titleActions.getActionView().findViewById(R.id.editMatch);
    TextView titleView = titleActions.getActionView().findViewById(R.id.title);
    View shareMatchView = titleActions.getActionView().findViewById(R.id.shareMatch);
    View saveView = titleActions.getActionView().findViewById(R.id.save);
    FollowView_ followView = titleActions.getActionView().findViewById(R.id.follow);
    followView.setVisibility(View.GONE);
    locationMissingContainer = titleActions.getActionView().findViewById(R.id.locationMissingContainer);

    viewModel.localMatchesVisualState.observe(getViewLifecycleOwner(), it -> {
      // Any of the three location problems shows the banner and turns the toolbar red, and every
      // other state hides it and restores gray; the same state is then applied to the content
      // panels.
      if (ChallengesListVisualState.NO_LOCATION_PERMISSION.equals(it)
              || ChallengesListVisualState.NO_GPS_ENABLED.equals(it)
              || ChallengesListVisualState.LOCATION_DENIED.equals(it)) {
        locationMissingContainer.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(colorRedForToolbar);
      } else {
        locationMissingContainer.setVisibility(View.GONE);
        toolbar.setBackgroundColor(colorGrayToneForToolbar);
      }
      localMatchesVisualState(it);
    });

    addMatchView.setVisibility(View.VISIBLE);
    saveView.setVisibility(View.GONE);
    shareMatchView.setVisibility(View.GONE);
    titleView.setText(chooseGameModeTopBarTitle);
    editMatchView.setVisibility(View.GONE);
    updateLanesView.setVisibility(View.GONE);
    backContainer.setVisibility(View.INVISIBLE);

    addMatchView.setOnClickListener(view -> {
      showDialog();
    });
  }

  private void showDialog() {
    // The type dialog appears only for user type 1 or 2 when userHasValidBC is true; otherwise a
    // private match is created directly. For example, type 2 without a valid center, or type 3,
    // goes straight to a private match.
    if (!((viewModel.getUserType() == 1) || (viewModel.getUserType() == 2)) || !viewModel.userHasValidBC()) {
      viewModel.navigateToCreateMatch(MatchType.PRIVATE);
    } else {
      SelectOptionDialog cdd = new SelectOptionDialog(this.getActivity(), this);
      cdd.getWindow().setBackgroundDrawableResource(R.drawable.rounded_dark_bkg);

      cdd.show();
    }
  }

  @Click
  public void play(MatchItemForOptionsViewModel item) {
    viewModel.sendEventPlayInitiated("Challenge");
    item.playClicked();
  }

  @Click
  public void playPrivate(PrivatesMatchItemForOptionsViewModel item) {
    viewModel.sendEventPlayInitiated("Challenge");
    item.playClicked();
  }

  @Click
  public void playLocal(LocalMatchItemForOptionsViewModel item) {
    viewModel.sendEventPlayInitiated("Challenge");
    item.playClicked();
  }

  @Click
  public void itemRootContainer(MatchItemForOptionsViewModel item) {
    item.matchContainerClicked();
  }

  @Click
  public void itemParentContainer(LocalMatchItemForOptionsViewModel item) {
    item.matchContainerClicked();
  }

  @Click
  public void itemPrivateMatchContainer(PrivatesMatchItemForOptionsViewModel item) {
    item.matchContainerClicked();
  }

  @Click
  public void difference(TextView textView) {
    // Shares the tapped TextView with the new activity under the named transition, and
    // overridePendingTransition(0, 0) turns off the default window animation so that only the
    // shared element animates.
    Intent intent = new Intent(getActivity(), DialogShowDifferenceActivity_.class);
    ActivityOptionsCompat options = ActivityOptionsCompat.
            makeSceneTransitionAnimation(getActivity(), textView,
                    "difference_transition");
    getActivity().startActivity(intent, options.toBundle());
    getActivity().overridePendingTransition(0, 0);
  }

  @Click
  public void training() {
    // Navigation runs only after the user confirms; the inner lambda is handed to the view model
    // as the alert to show about an active game.
    showDialogAndNavigateIfUserAgrees(() -> viewModel.navigationToTraining(() -> notifier.alert(R.string.play_active_game_message)));
  }

  @Click
  public void competition() {
    showDialogAndNavigateIfUserAgrees(() -> viewModel.navigationToCompetition(() -> notifier.alert(R.string.play_active_game_message)));
  }

  private void showDialogAndNavigateIfUserAgrees(Runnable navigationAction) {
    FragmentActivity fragmentActivity = getActivity();
    // getActivity returns null once the fragment is detached, in which case no dialog is shown and
    // nothing navigates; No just closes the dialog.
    if (fragmentActivity != null) {
      new AlertDialog.Builder(fragmentActivity)
              .setTitle(R.string.important_note)
              .setMessage(R.string.explanation_before_trainning_and_competition_showdown)
              .setPositiveButton(R.string.yes, (dialog, which) -> navigationAction.run())
              .setNegativeButton(R.string.no, null)
              .show();
    }
  }

  /**
   * The last state applied by localMatchesVisualState; null until the first emission.
   */
  ChallengesListVisualState visualState;

  @Click
  public void allowLocation() {
    // The two permission states ask for the permission again, and any other state, including
    // NO_GPS_ENABLED or a null state, opens the screen for enabling location.
    if (ChallengesListVisualState.NO_LOCATION_PERMISSION.equals(visualState)
    || ChallengesListVisualState.LOCATION_DENIED.equals(visualState)) {
      viewModel.requestLocation();
    } else {
      viewModel.navigateToEnableLocation();
    }
  }

  void localMatchesVisualState(ChallengesListVisualState it) {
    visualState = it;
    // A null state throws NullPointerException here. NO_NEARBY_CENTERS keeps the options visible
    // but hides the lists, while the three location states show only the location panel and its
    // allow button.
    switch (it) {
      case NEARBY_CENTERS_FOUND:
        loadingData.setVisibility(View.GONE);
        listsContainer.setVisibility(View.VISIBLE);
        optionsContainer.setVisibility(View.VISIBLE);
        locationManagerContainer.setVisibility(View.GONE);
        break;
      case LOADING:
        loadingData.setVisibility(View.VISIBLE);
        listsContainer.setVisibility(View.GONE);
        locationManagerContainer.setVisibility(View.GONE);
        optionsContainer.setVisibility(View.GONE);
        break;
      case NO_NEARBY_CENTERS:
        loadingData.setVisibility(View.GONE);
        listsContainer.setVisibility(View.GONE);
        locationManagerContainer.setVisibility(View.GONE);
        allowLocation.setVisibility(View.GONE);
        optionsContainer.setVisibility(View.VISIBLE);
        break;
      case NO_LOCATION_PERMISSION:
      case NO_GPS_ENABLED:
      case LOCATION_DENIED:
        loadingData.setVisibility(View.GONE);
        listsContainer.setVisibility(View.GONE);
        optionsContainer.setVisibility(View.GONE);
        locationManagerContainer.setVisibility(View.VISIBLE);
        allowLocation.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes the visual state observers that configureMenu attached to this view's lifecycle.
    viewModel.localMatchesVisualState.removeObservers(getViewLifecycleOwner());
  }

  @Override
  public void onOptionSelected(MatchType matchType) {
    viewModel.navigateToCreateMatch(matchType);
  }
}
