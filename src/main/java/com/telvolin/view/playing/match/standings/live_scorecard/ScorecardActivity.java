/*
 * Shows a player's scorecard, using the final scorecard view model when the intent flags a final
 * leaderboard and the live one otherwise. The view model publishes UI state through LiveData, and
 * the activity binds each state to the layout. It attaches the list adapter once data is ready,
 * shows a single blocking dialog for load errors and finishes with RESULT_OK when the state says
 * the user finished. The toolbar uses a custom action view whose popup menu leads to ending the
 * attempt, copying the leaderboard link, the HCP screen or support. Menu setup needs
 * onCreateOptionsMenu to have run first, so onResume checks for that.
 */
package com.telvolin.view.playing.match.standings.live_scorecard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.ActivityLiveScorecardBinding;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator_;
import com.telvolin.view.playing.match.standings.live_scorecard.list.LiveScorecardAdapter;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.LiveScorecardViewModel;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.UIStateImpl;

import java.util.Objects;

public class ScorecardActivity extends BaseActivity {

   public static final String ARGUMENT_PLAYER_TO_COMPARE = "playerToCompare";
   /**
    * When this extra is absent it counts as false, which selects the live view model and the match
    * submenu.
    */
   public static final String ARGUMENT_IS_FINAL_LEADERBOARD = "isFinalLeaderboard";

   private ActivityLiveScorecardBinding binding;
   private LiveScorecardViewModel viewModel;
   /**
    * Set once the user confirms ending the attempt; after that, every End Attempt choice returns
    * without showing a dialog.
    */
   private boolean isForfeitInProgress = false;
   private boolean isFromFinalLeaderboard;
   /**
    * Null until onCreateOptionsMenu runs; updateMenuVisualState relies on that to skip configuring
    * the toolbar too early.
    */
   private MenuItem titleActions;
   private PopupMenu menu;
   /**
    * Holds the error dialog on screen, or null; a second error state while it is open does not
    * stack another dialog.
    */
   private Dialog dialog;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      binding = ActivityLiveScorecardBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      setSupportActionBar(binding.toolbar);

      Bundle extras = getIntent().getExtras();
      // Finishing and returning here keeps the view model and observers from being set up without
      // a player.
      if (extras == null || !extras.containsKey(ARGUMENT_PLAYER_TO_COMPARE)) {
         finish();
         return;
      }

      ScorecardPlayer player = (ScorecardPlayer) extras.getSerializable(ARGUMENT_PLAYER_TO_COMPARE);
      if (player == null) {
         finish();
      }

      isFromFinalLeaderboard = getIntent().getBooleanExtra(ARGUMENT_IS_FINAL_LEADERBOARD, false);
      if (isFromFinalLeaderboard) {
         viewModel = new ScorecardViewModelFactory(this, this, player).getScorecardViewModel();
      } else {
         viewModel = new LiveScorecardViewModelFactory(this, this, player).getLiveScorecardViewModel();
      }


      initialize();
   }

   private void initialize() {
      viewModel.getUiStateLiveData().observe(this, (state) -> {

         // A user-finished state returns RESULT_OK with an empty intent, and nothing else from
         // that state is bound.
         if (state.isFinishByUser()) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finishAfterTransition();
            return;
         }

         if (state.thereWasErrorLoading()) {
            // The error code and message resource are fields of UIStateImpl, so the state is cast
            // to that implementation.
            handleError((UIStateImpl) state);
         } else if (state.isReady() && binding.recyclerViewLiveScorecard.getAdapter() == null) {
            binding.recyclerViewLiveScorecard.setItemAnimator(null);
            binding.recyclerViewLiveScorecard.setAdapter(new LiveScorecardAdapter(this::navigateToProfileView));
         }

         binding.setUIState(state);
      });

      binding.tryAgain.setOnClickListener((tryAgainView) -> {
         viewModel.refreshState();
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.play_view, menu);

      titleActions = menu.findItem(R.id.moreOptionsMenu);

      // The popup is anchored to the custom action view of the overflow item rather than to the
      // toolbar's own overflow.
      this.menu = new PopupMenu(this, titleActions.getActionView());

      if (isFromFinalLeaderboard) {
         this.menu.inflate(R.menu.play_scorecard_submenu);
      } else {
         this.menu.inflate(R.menu.play_match_submenu);
      }

      configureMenu();

      return super.onCreateOptionsMenu(menu);
   }

   /**
    * Sets up the UI for the Toolbar
    */
   private void configureMenu() {
      // The default up arrow is hidden because the back container in the action view handles going
      // back.
      Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);

      View menuButton = titleActions.getActionView()
                                    .findViewById(R.id.moreOptionsMenu);
      TextView title = (TextView) titleActions.getActionView()
                                              .findViewById(R.id.title);
      View backContainer = titleActions.getActionView()
                                       .findViewById(R.id.backContainer);

      title.setText(R.string.scorecard_title);
      backContainer.setVisibility(View.VISIBLE);
      backContainer.setOnClickListener((view) -> onBackPressed());
      menuButton.setVisibility(View.VISIBLE);
      menuButton.setOnClickListener(this::showPopupMenu);
   }

   private void updateMenuVisualState() {
      // onResume can run before the options menu exists, and configureMenu dereferences
      // titleActions.
      if (titleActions != null) {
         configureMenu();
      }
   }

   /**
    * Prepares and shows the action popup menu
    *
    * @param v view the popup menu is anchored to
    */
   private void showPopupMenu(View v) {
      menu.setOnMenuItemClickListener((menuItem) -> {
         final int itemId = menuItem.getItemId();

         /*
          * Offers the option to End Attempt
          */
         if (itemId == R.id.menuEndAttempt) {

            showDialogToEndAttempt();

            return true;
         } else if (itemId == R.id.menuLink) {
            viewModel.copyLeaderboardLinkToClipBoard();
            return true;
         }
         /*
          * Offers the option to open TelvolinHCP
          */
         else if (itemId == R.id.menuTelvolinHCP) {

            navigateToHcpDetails();

            return true;
         }
         /*
          * Offers alternatives for support
          */
         else if (itemId == R.id.menuSupport) {

            startActivity(new Intent(this, SupportMessageActivity.class));

            return true;
         }

         return false;
      });

      // MenuPopupHelper is used so icons can be forced to show, and it takes the popup's menu as a
      // MenuBuilder.
      MenuPopupHelper menuHelper = new MenuPopupHelper(this, (MenuBuilder) menu.getMenu(), v);
      menuHelper.setForceShowIcon(true);
      menuHelper.show();
   }

   /**
    * Navigates to the HCP details through a deep link on the main activity
    */
   private void navigateToHcpDetails() {
      final String url = "hcp";

      DeepLinkingData data = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, url, null);
      MainActivity_.intent(this).deepLinkingData(data).start();
   }

   /**
    * Navigate to the profile view of players
    *
    * @param playerId id fo the player to show
    */
   private void navigateToProfileView(int playerId) {
      // Given to the adapter as its click callback, so tapping a player opens that player's
      // profile.
      LeaderboardsNavigator_.getInstance_(this).goToUserProfileView(playerId);
   }

   /*
    ****************** Alert dialog Methods ******************
    */

   /**
    * Shows an alert dialog to confirm the end of the attempt
    */
   private void showDialogToEndAttempt() {

      // user can not forfeit more than one attempt each time
      if (isForfeitInProgress) {
         return;
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(R.string.play_match_confirm_unclaim);
      builder.setPositiveButton(R.string.yes, (dialog, which) -> {
         isForfeitInProgress = true;
         viewModel.endAttempt();
      });
      builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());

      builder.create().show();
   }

   /**
    * Show the error dialog when there's loading error
    *
    * @param uiState State of the layout
    */
   private void handleError(UIStateImpl uiState) {
      // error code -24 shows no dialog
      if (uiState.error.code != -24) {
         showErrorDialog(uiState.error.stringResId);
      }
   }

   /**
    * Shows an alert dialog with the given resource id for the error message
    *
    * @param errorMessageId id of the string error
    */
   private void showErrorDialog(final int errorMessageId) {
      if (dialog == null) {
         // The dialog cannot be cancelled, so its OK button, which closes the activity, is the
         // only way out. Dismissing it clears the field so a later error can show again.
         dialog = new AlertDialog.Builder(this).setMessage(errorMessageId).setPositiveButton(R.string.ok, (DialogInterface dialog, int which) -> finishAfterTransition()).setOnDismissListener(
             eDialog -> dialog = null).setCancelable(false).show();
         // Reached only when a new dialog was created, so the view model is told once per dialog
         // shown.
         viewModel.onErrorDialogShown();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      updateMenuVisualState();
   }

   @Override
   public void onPause() {
      super.onPause();
   }


   @Override
   public boolean onSupportNavigateUp() {
      super.onBackPressed();
      return true;
   }
}
