package com.telvolin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.databinding.ActionbarConfirmSettingBindingImpl;
import com.telvolin.databinding.ActivityChangeUrlBindingImpl;
import com.telvolin.databinding.ActivityChangeWsBindingImpl;
import com.telvolin.databinding.ActivityCompareNewBindingImpl;
import com.telvolin.databinding.ActivityComparisonBindingImpl;
import com.telvolin.databinding.ActivityConfirmSettingsBindingImpl;
import com.telvolin.databinding.ActivityEnableNotificationsBindingImpl;
import com.telvolin.databinding.ActivityImageDetailsBindingImpl;
import com.telvolin.databinding.ActivityLeagueBoardDetailsCopyBindingImpl;
import com.telvolin.databinding.ActivityLeagueDetailsBindingImpl;
import com.telvolin.databinding.ActivityLiveScorecardBindingImpl;
import com.telvolin.databinding.ActivityMatchSummaryBindingImpl;
import com.telvolin.databinding.ActivityPlayMatchBindingImpl;
import com.telvolin.databinding.ActivityPlayingGameBindingImpl;
import com.telvolin.databinding.ActivityScorecardDetailsBindingImpl;
import com.telvolin.databinding.ActivityScorecardLoaderBindingImpl;
import com.telvolin.databinding.ActivitySelectedPlanActivityBindingImpl;
import com.telvolin.databinding.ActivitySubscriptionsBindingImpl;
import com.telvolin.databinding.ActivitySubscriptionsComposeBindingImpl;
import com.telvolin.databinding.ActivitySupportMessageBindingImpl;
import com.telvolin.databinding.AddCentersToMatchDialogBindingImpl;
import com.telvolin.databinding.AddUsersToMatchDialogBindingImpl;
import com.telvolin.databinding.AgeIntervalItemsBindingImpl;
import com.telvolin.databinding.AverageIntervalItemsBindingImpl;
import com.telvolin.databinding.BottomSheetBallDetailsBindingImpl;
import com.telvolin.databinding.BottomSheetBallWeightBindingImpl;
import com.telvolin.databinding.BottomSheetBowlingCentersBindingImpl;
import com.telvolin.databinding.BottomSheetChallengeFriendsBindingImpl;
import com.telvolin.databinding.BottomSheetComingSoonBindingImpl;
import com.telvolin.databinding.BottomSheetConnectYourCenterBindingImpl;
import com.telvolin.databinding.BottomSheetEditBallTagsBindingImpl;
import com.telvolin.databinding.BottomSheetFilterGamesBindingImpl;
import com.telvolin.databinding.BottomSheetFilterRankingBindingImpl;
import com.telvolin.databinding.BottomSheetFiltersBindingImpl;
import com.telvolin.databinding.BottomSheetInfoBindingImpl;
import com.telvolin.databinding.BottomSheetIntervalBindingImpl;
import com.telvolin.databinding.BottomSheetNotUsedBallBindingImpl;
import com.telvolin.databinding.BottomSheetPlayerOptionsBindingImpl;
import com.telvolin.databinding.BottomSheetPracticeAndCompetitionGoneExplanationBindingImpl;
import com.telvolin.databinding.BottomSheetScoresBindingImpl;
import com.telvolin.databinding.BottomSheetSearchBindingImpl;
import com.telvolin.databinding.BottomSheetSelectAgeBindingImpl;
import com.telvolin.databinding.BottomSheetSelectAverageBindingImpl;
import com.telvolin.databinding.BottomSheetSortBindingImpl;
import com.telvolin.databinding.BottomSheetTagListBindingImpl;
import com.telvolin.databinding.BottomSheetUpgradePlanBindingImpl;
import com.telvolin.databinding.BottomSheetUsedSinceBindingImpl;
import com.telvolin.databinding.CommonBallIconNameManufacturerBindingImpl;
import com.telvolin.databinding.CommonErrorWithRetryBindingImpl;
import com.telvolin.databinding.CommonToolbarBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the generated binding class for the
 * layout. In each case the id, the tag literal, the layout name in the error message and the
 * constructor all refer to one layout, so they have to be changed together. If they disagree, a
 * correctly inflated view is rejected or bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for the layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so control never falls from one case into the next.
    // If a case were left without its throw, a bad tag would run the next case's check and report
    // the wrong layout name in the message.
    switch(internalId) {
      // Ids follow the alphabetical order of the layout names, from actionbar_confirm_setting at 1
      // to common_toolbar at 50. Each number is paired with exactly one tag and one binding class.
      case  1: {
        // The string literal is the receiver of equals, so a null tag gives false and reaches the
        // throw below with "Received: null" rather than a NullPointerException. A tag that is not
        // a String also fails here. Only the exact "_0" form is accepted; a tag naming the same
        // layout with any other suffix throws too.
        if ("layout/actionbar_confirm_setting_0".equals(tag)) {
          // The component is handed unchanged to the binding constructor. The view passed in is
          // the root whose tag was just checked, and that view is where the binding is built.
          return new ActionbarConfirmSettingBindingImpl(component, view);
        }
        // The message includes the received tag, so a view inflated from one layout but looked up
        // under another id's number can be traced. The exception is not caught here and goes
        // straight to the caller.
        throw new IllegalArgumentException("The tag for actionbar_confirm_setting is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_change_url_0".equals(tag)) {
          return new ActivityChangeUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_url is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_change_ws_0".equals(tag)) {
          return new ActivityChangeWsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_ws is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_compare_new_0".equals(tag)) {
          return new ActivityCompareNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compare_new is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_comparison_0".equals(tag)) {
          return new ActivityComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comparison is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_confirm_settings_0".equals(tag)) {
          return new ActivityConfirmSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_settings is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_enable_notifications_0".equals(tag)) {
          return new ActivityEnableNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_notifications is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_image_details_0".equals(tag)) {
          return new ActivityImageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
      }
      // activity_league_board_details_copy and activity_league_details are separate layouts with
      // separate ids. Each case accepts only its own tag.
      case  9: {
        if ("layout/activity_league_board_details_copy_0".equals(tag)) {
          return new ActivityLeagueBoardDetailsCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_board_details_copy is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_league_details_0".equals(tag)) {
          return new ActivityLeagueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_details is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_live_scorecard_0".equals(tag)) {
          return new ActivityLiveScorecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_scorecard is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_match_summary_0".equals(tag)) {
          return new ActivityMatchSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_summary is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_play_match_0".equals(tag)) {
          return new ActivityPlayMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_match is invalid. Received: " + tag);
      }
      // activity_play_match and activity_playing_game sort in this order because "_" comes before
      // "i". Like the other pairs with a shared prefix, neither case accepts the other's tag.
      case  14: {
        if ("layout/activity_playing_game_0".equals(tag)) {
          return new ActivityPlayingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playing_game is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_scorecard_details_0".equals(tag)) {
          return new ActivityScorecardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scorecard_details is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_scorecard_loader_0".equals(tag)) {
          return new ActivityScorecardLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scorecard_loader is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_selected_plan_activity_0".equals(tag)) {
          return new ActivitySelectedPlanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_plan_activity is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_subscriptions_0".equals(tag)) {
          return new ActivitySubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscriptions is invalid. Received: " + tag);
      }
      // "activity_subscriptions_0" and "activity_subscriptions_compose_0" differ only by a suffix.
      // Because equals compares whole strings, case 18 never accepts the compose layout's tag, and
      // this case never accepts the shorter one.
      case  19: {
        if ("layout/activity_subscriptions_compose_0".equals(tag)) {
          return new ActivitySubscriptionsComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscriptions_compose is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_support_message_0".equals(tag)) {
          return new ActivitySupportMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_message is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/add_centers_to_match_dialog_0".equals(tag)) {
          return new AddCentersToMatchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_centers_to_match_dialog is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/add_users_to_match_dialog_0".equals(tag)) {
          return new AddUsersToMatchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_users_to_match_dialog is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/age_interval_items_0".equals(tag)) {
          return new AgeIntervalItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for age_interval_items is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/average_interval_items_0".equals(tag)) {
          return new AverageIntervalItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for average_interval_items is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/bottom_sheet_ball_details_0".equals(tag)) {
          return new BottomSheetBallDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ball_details is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/bottom_sheet_ball_weight_0".equals(tag)) {
          return new BottomSheetBallWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ball_weight is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/bottom_sheet_bowling_centers_0".equals(tag)) {
          return new BottomSheetBowlingCentersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bowling_centers is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/bottom_sheet_challenge_friends_0".equals(tag)) {
          return new BottomSheetChallengeFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_challenge_friends is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/bottom_sheet_coming_soon_0".equals(tag)) {
          return new BottomSheetComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_coming_soon is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/bottom_sheet_connect_your_center_0".equals(tag)) {
          return new BottomSheetConnectYourCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_connect_your_center is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/bottom_sheet_edit_ball_tags_0".equals(tag)) {
          return new BottomSheetEditBallTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_ball_tags is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/bottom_sheet_filter_games_0".equals(tag)) {
          return new BottomSheetFilterGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_games is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/bottom_sheet_filter_ranking_0".equals(tag)) {
          return new BottomSheetFilterRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_ranking is invalid. Received: " + tag);
      }
      // bottom_sheet_filter_ranking and bottom_sheet_filters share a prefix. Whole-string equality
      // keeps each id tied to its own layout, and their order here reflects that "_" sorts before
      // "s".
      case  34: {
        if ("layout/bottom_sheet_filters_0".equals(tag)) {
          return new BottomSheetFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filters is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/bottom_sheet_info_0".equals(tag)) {
          return new BottomSheetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/bottom_sheet_interval_0".equals(tag)) {
          return new BottomSheetIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_interval is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/bottom_sheet_not_used_ball_0".equals(tag)) {
          return new BottomSheetNotUsedBallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_not_used_ball is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/bottom_sheet_player_options_0".equals(tag)) {
          return new BottomSheetPlayerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_player_options is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/bottom_sheet_practice_and_competition_gone_explanation_0".equals(tag)) {
          return new BottomSheetPracticeAndCompetitionGoneExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_practice_and_competition_gone_explanation is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/bottom_sheet_scores_0".equals(tag)) {
          return new BottomSheetScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_scores is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/bottom_sheet_search_0".equals(tag)) {
          return new BottomSheetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/bottom_sheet_select_age_0".equals(tag)) {
          return new BottomSheetSelectAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_age is invalid. Received: " + tag);
      }
      // bottom_sheet_select_age and bottom_sheet_select_average share the prefix up to "a". Each
      // case still accepts only its own full tag, so swapping their ids without also swapping the
      // literals would make both layouts throw.
      case  43: {
        if ("layout/bottom_sheet_select_average_0".equals(tag)) {
          return new BottomSheetSelectAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_average is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/bottom_sheet_sort_0".equals(tag)) {
          return new BottomSheetSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/bottom_sheet_tag_list_0".equals(tag)) {
          return new BottomSheetTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tag_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/bottom_sheet_upgrade_plan_0".equals(tag)) {
          return new BottomSheetUpgradePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_upgrade_plan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/bottom_sheet_used_since_0".equals(tag)) {
          return new BottomSheetUsedSinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_used_since is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/common_ball_icon_name_manufacturer_0".equals(tag)) {
          return new CommonBallIconNameManufacturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_ball_icon_name_manufacturer is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/common_error_with_retry_0".equals(tag)) {
          return new CommonErrorWithRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_error_with_retry is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 to 50 match no case and return null instead of throwing. A null result
    // therefore means the id is not handled in this method, while a handled id with a mismatched
    // tag always ends in an IllegalArgumentException.
    return null;
  }

}
