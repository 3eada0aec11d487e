package com.telvolin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvolin.databinding.FragmentHandicapDetailsBindingImpl;
import com.telvolin.databinding.FragmentHandicapInfoBindingImpl;
import com.telvolin.databinding.FragmentHcpMatchesBindingImpl;
import com.telvolin.databinding.FragmentHcpTabBindingImpl;
import com.telvolin.databinding.FragmentIntervalComparisonBindingImpl;
import com.telvolin.databinding.FragmentLeagueFinishedBindingImpl;
import com.telvolin.databinding.FragmentLiveGamesBindingImpl;
import com.telvolin.databinding.FragmentLiveScoringBindingImpl;
import com.telvolin.databinding.FragmentLockedMatchDetailsNewBindingImpl;
import com.telvolin.databinding.FragmentMyArsenalBindingImpl;
import com.telvolin.databinding.FragmentMyStatsBindingImpl;
import com.telvolin.databinding.FragmentNoteInputBindingImpl;
import com.telvolin.databinding.FragmentNotificationsNewBindingImpl;
import com.telvolin.databinding.FragmentOptionsAfterClaimBindingImpl;
import com.telvolin.databinding.FragmentPinsLeaveStatsBindingImpl;
import com.telvolin.databinding.FragmentPlayMatchDetailsBindingImpl;
import com.telvolin.databinding.FragmentPlayOptionsEnhancedBindingImpl;
import com.telvolin.databinding.FragmentPlayersComparisonBindingImpl;
import com.telvolin.databinding.FragmentPostDetailsBindingImpl;
import com.telvolin.databinding.FragmentPreviewMatchBindingImpl;
import com.telvolin.databinding.FragmentPreviousCompletedGamesCopyBindingImpl;
import com.telvolin.databinding.FragmentProfileBindingImpl;
import com.telvolin.databinding.FragmentRankingBindingImpl;
import com.telvolin.databinding.FragmentReferralLinkBindingImpl;
import com.telvolin.databinding.FragmentScorecardBindingImpl;
import com.telvolin.databinding.FragmentScorecardGamesBindingImpl;
import com.telvolin.databinding.FragmentScorecardReportBindingImpl;
import com.telvolin.databinding.FragmentScorecardStatsBindingImpl;
import com.telvolin.databinding.FragmentSearchFriendsBindingImpl;
import com.telvolin.databinding.FragmentSelectArsenalBallBottomSheetBindingImpl;
import com.telvolin.databinding.FragmentSelectBcBindingImpl;
import com.telvolin.databinding.FragmentSelectGamesBindingImpl;
import com.telvolin.databinding.FragmentSelectLaneNewBindingImpl;
import com.telvolin.databinding.FragmentSelectPeriodFilterBindingImpl;
import com.telvolin.databinding.FragmentSelectPlayerNewBindingImpl;
import com.telvolin.databinding.FragmentSelectYourGameBindingImpl;
import com.telvolin.databinding.FragmentSettingBindingImpl;
import com.telvolin.databinding.FragmentShareBindingImpl;
import com.telvolin.databinding.FragmentTagListNewBindingImpl;
import com.telvolin.databinding.FragmentTournamentsBindingImpl;
import com.telvolin.databinding.FragmentUpgradePlanBindingImpl;
import com.telvolin.databinding.FramePinViewBindingImpl;
import com.telvolin.databinding.FrameScoreBindingImpl;
import com.telvolin.databinding.FrameThrowsBindingImpl;
import com.telvolin.databinding.GooglePlayBillingSampleBindingImpl;
import com.telvolin.databinding.ItemActivateLhcpBindingImpl;
import com.telvolin.databinding.ItemAddGameBindingImpl;
import com.telvolin.databinding.ItemAddGamesToTournamentBindingImpl;
import com.telvolin.databinding.ItemAverageStatComparisonBindingImpl;
import com.telvolin.databinding.ItemBallTagBigBindingImpl;

/**
 * Maps internal layout ids and view tags to data binding implementations.
 * internalGetViewDataBinding2 covers the contiguous block of ids 101 to 150, one case per layout,
 * and holds no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Checks the layout tag for the layouts with ids 101 to 150 and creates the
   * matching binding implementation for the view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each number from 101 to 150 is paired with exactly one layout tag and one binding class. If
    // a layout moves to a different number without its tag string and constructor moving with it,
    // every lookup for that layout throws. If two cases shared a number, the class would not
    // compile, since duplicate case labels are rejected.
    switch (internalId) {
      case 101: {
        // The string literal sits on the left of equals, so a null tag, or a tag of some other
        // type, fails the match instead of throwing a NullPointerException or ClassCastException.
        // The comparison is exact. The tag must match character for character, including the
        // "layout/" prefix and the "_0" suffix, so renaming a layout means updating this string
        // and the message below together.
        if ("layout/fragment_handicap_details_0".equals(tag)) {
          // Each call builds a new binding object from the given component and view. Nothing here
          // caches or reuses an earlier binding for the same view, so calling twice for one view
          // yields two distinct bindings.
          return new FragmentHandicapDetailsBindingImpl(component, view);
        }
        // A failed match throws rather than returning null. A view whose tag disagrees with the id
        // it was looked up by therefore shows up as an IllegalArgumentException that names the
        // expected layout and the tag actually received. For example, a view with no tag set
        // produces "Received: null".
        throw new IllegalArgumentException("The tag for fragment_handicap_details is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_handicap_info_0".equals(tag)) {
          return new FragmentHandicapInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handicap_info is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_hcp_matches_0".equals(tag)) {
          return new FragmentHcpMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hcp_matches is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_hcp_tab_0".equals(tag)) {
          return new FragmentHcpTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hcp_tab is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_interval_comparison_0".equals(tag)) {
          return new FragmentIntervalComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interval_comparison is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_league_finished_0".equals(tag)) {
          return new FragmentLeagueFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_finished is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_live_games_0".equals(tag)) {
          return new FragmentLiveGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_games is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_live_scoring_0".equals(tag)) {
          return new FragmentLiveScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_scoring is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_locked_match_details_new_0".equals(tag)) {
          return new FragmentLockedMatchDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locked_match_details_new is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_my_arsenal_0".equals(tag)) {
          return new FragmentMyArsenalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_arsenal is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_my_stats_0".equals(tag)) {
          return new FragmentMyStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stats is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_note_input_0".equals(tag)) {
          return new FragmentNoteInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_input is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_notifications_new_0".equals(tag)) {
          return new FragmentNotificationsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_new is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_options_after_claim_0".equals(tag)) {
          return new FragmentOptionsAfterClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_options_after_claim is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_pins_leave_stats_0".equals(tag)) {
          return new FragmentPinsLeaveStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pins_leave_stats is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_play_match_details_0".equals(tag)) {
          return new FragmentPlayMatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_match_details is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_play_options_enhanced_0".equals(tag)) {
          return new FragmentPlayOptionsEnhancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_options_enhanced is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_players_comparison_0".equals(tag)) {
          return new FragmentPlayersComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_players_comparison is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_post_details_0".equals(tag)) {
          return new FragmentPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_preview_match_0".equals(tag)) {
          return new FragmentPreviewMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_match is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_previous_completed_games_copy_0".equals(tag)) {
          return new FragmentPreviousCompletedGamesCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_completed_games_copy is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_referral_link_0".equals(tag)) {
          return new FragmentReferralLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_link is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_scorecard_0".equals(tag)) {
          return new FragmentScorecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scorecard is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_scorecard_games_0".equals(tag)) {
          return new FragmentScorecardGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scorecard_games is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_scorecard_report_0".equals(tag)) {
          return new FragmentScorecardReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scorecard_report is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_scorecard_stats_0".equals(tag)) {
          return new FragmentScorecardStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scorecard_stats is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_search_friends_0".equals(tag)) {
          return new FragmentSearchFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friends is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_select_arsenal_ball_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectArsenalBallBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_arsenal_ball_bottom_sheet is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_select_bc_0".equals(tag)) {
          return new FragmentSelectBcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_bc is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_select_games_0".equals(tag)) {
          return new FragmentSelectGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_games is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_select_lane_new_0".equals(tag)) {
          return new FragmentSelectLaneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_lane_new is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_select_period_filter_0".equals(tag)) {
          return new FragmentSelectPeriodFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_period_filter is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_select_player_new_0".equals(tag)) {
          return new FragmentSelectPlayerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_player_new is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_select_your_game_0".equals(tag)) {
          return new FragmentSelectYourGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_your_game is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_tag_list_new_0".equals(tag)) {
          return new FragmentTagListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_list_new is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_tournaments_0".equals(tag)) {
          return new FragmentTournamentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournaments is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_upgrade_plan_0".equals(tag)) {
          return new FragmentUpgradePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_plan is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/frame_pin_view_0".equals(tag)) {
          // Unlike most cases here, this binding's constructor receives the root view wrapped in a
          // one-element View array rather than the view itself. Passing the bare view would not
          // match the constructor this case calls, so keep the array form if the case is edited or
          // regenerated.
          return new FramePinViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_pin_view is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/frame_score_0".equals(tag)) {
          // As with frame_pin_view, the single root view goes in as a one-element View array, not
          // as a plain View.
          return new FrameScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_score is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/frame_throws_0".equals(tag)) {
          // Although its neighbours frame_pin_view and frame_score use the array form,
          // frame_throws takes the plain View. Check the constructor before copying one case's
          // shape onto another.
          return new FrameThrowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_throws is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/google_play_billing_sample_0".equals(tag)) {
          return new GooglePlayBillingSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_play_billing_sample is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_activate_lhcp_0".equals(tag)) {
          return new ItemActivateLhcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activate_lhcp is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_add_game_0".equals(tag)) {
          return new ItemAddGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_game is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_add_games_to_tournament_0".equals(tag)) {
          return new ItemAddGamesToTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_games_to_tournament is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_average_stat_comparison_0".equals(tag)) {
          return new ItemAverageStatComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_average_stat_comparison is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_ball_tag_big_0".equals(tag)) {
          return new ItemBallTagBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ball_tag_big is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 reach this line, because every case either returns a binding or
    // throws. A null result here therefore means the id is not in this block, never that a tag was
    // wrong, and callers must not read it as a tag error.
    return null;
  }
}
