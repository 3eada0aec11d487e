package com.telvolin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvolin.databinding.CommonToolbarBowlerStatsBindingImpl;
import com.telvolin.databinding.CommonToolbarSearchFriendsBindingImpl;
import com.telvolin.databinding.CommonToolbarShareBindingImpl;
import com.telvolin.databinding.CommonToolbarSubscriptionsBindingImpl;
import com.telvolin.databinding.DatePickerLayoutBindingImpl;
import com.telvolin.databinding.DialogMatchCompletedBindingImpl;
import com.telvolin.databinding.EmptyArsenalBindingImpl;
import com.telvolin.databinding.FragmentAchievementSplashBindingImpl;
import com.telvolin.databinding.FragmentAddBallsToGameBindingImpl;
import com.telvolin.databinding.FragmentAddPostBindingImpl;
import com.telvolin.databinding.FragmentAddScoresBindingImpl;
import com.telvolin.databinding.FragmentArsenalBallStatsBindingImpl;
import com.telvolin.databinding.FragmentArsenalListBottomSheetBindingImpl;
import com.telvolin.databinding.FragmentArsenalListBottomSheetSelect2BallsBindingImpl;
import com.telvolin.databinding.FragmentBallStockBindingImpl;
import com.telvolin.databinding.FragmentBallsComparisonBindingImpl;
import com.telvolin.databinding.FragmentBcLocatorBindingImpl;
import com.telvolin.databinding.FragmentBcMatchesBindingImpl;
import com.telvolin.databinding.FragmentBillingStateBindingImpl;
import com.telvolin.databinding.FragmentBlockedUsersBindingImpl;
import com.telvolin.databinding.FragmentBowlerArsenalBindingImpl;
import com.telvolin.databinding.FragmentBowlerStatsBindingImpl;
import com.telvolin.databinding.FragmentBowlerStatsMatchesFragmentBindingImpl;
import com.telvolin.databinding.FragmentCenterRecentGamesBindingImpl;
import com.telvolin.databinding.FragmentChecklistReminderBindingImpl;
import com.telvolin.databinding.FragmentClaimGameBlocksBindingImpl;
import com.telvolin.databinding.FragmentClaimGameBlocksButtonBindingImpl;
import com.telvolin.databinding.FragmentCollectFederationIdBindingImpl;
import com.telvolin.databinding.FragmentCommentPostBindingImpl;
import com.telvolin.databinding.FragmentComparisonBindingImpl;
import com.telvolin.databinding.FragmentConfirmPlayerNewBindingImpl;
import com.telvolin.databinding.FragmentConnectYourCenterBindingImpl;
import com.telvolin.databinding.FragmentCreatePostBindingImpl;
import com.telvolin.databinding.FragmentCreateTagBindingImpl;
import com.telvolin.databinding.FragmentDatesFilterBindingImpl;
import com.telvolin.databinding.FragmentDetailLeagueCopyBindingImpl;
import com.telvolin.databinding.FragmentEditPostBindingImpl;
import com.telvolin.databinding.FragmentEditProfileBindingImpl;
import com.telvolin.databinding.FragmentElementSelectedBindingImpl;
import com.telvolin.databinding.FragmentEnduranceListBindingImpl;
import com.telvolin.databinding.FragmentFeedbackBowlerStatsBindingImpl;
import com.telvolin.databinding.FragmentFeedbackListNewBindingImpl;
import com.telvolin.databinding.FragmentFinalLeaderboardBindingImpl;
import com.telvolin.databinding.FragmentFollowBindingImpl;
import com.telvolin.databinding.FragmentFriendsInMatchBindingImpl;
import com.telvolin.databinding.FragmentFriendsTabBindingImpl;
import com.telvolin.databinding.FragmentFriendsTabInHomeBindingImpl;
import com.telvolin.databinding.FragmentGameListBindingImpl;
import com.telvolin.databinding.FragmentGamesBindingImpl;
import com.telvolin.databinding.FragmentGamesFilterBindingImpl;

/**
 * Turns views inflated from this app's data-bound layouts into their binding objects. Lookup is
 * keyed first by the id and then checked against the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id from 51 to 100 onto its binding class. The view's tag must confirm the same
     * layout before the binding is built. Each call creates a new binding object around the given
     * view and component.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case pairs one id with one tag string and one binding class. All three must be
        // changed together, or a view will hit the throw for its own layout.
        switch(localizedLayoutId) {
        // Every case has the same shape: check the tag, return a new binding on a match, otherwise
        // throw. None of the cases falls through to the next.
        case 51: {
          // The tag has to equal "layout/common_toolbar_bowler_stats_0" exactly. A null tag never
          // matches, because equals is called on the literal, so it reaches the throw instead of a
          // NullPointerException.
          if ("layout/common_toolbar_bowler_stats_0".equals(tag)) {
            return new CommonToolbarBowlerStatsBindingImpl(component, view);
          }
          // A right id with the wrong tag is an error, not a null. This keeps an id from silently
          // building a binding for a view inflated from some other layout. The message prints the
          // received tag, which may read "null".
          throw new IllegalArgumentException("The tag for common_toolbar_bowler_stats is invalid. Received: " + tag);
        }
        case 52: {
          // Similar names such as common_toolbar_share and common_toolbar_subscriptions are told
          // apart only by their id and full tag string. No prefix matching is done.
          if ("layout/common_toolbar_search_friends_0".equals(tag)) {
            return new CommonToolbarSearchFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_search_friends is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/common_toolbar_share_0".equals(tag)) {
            return new CommonToolbarShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_share is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/common_toolbar_subscriptions_0".equals(tag)) {
            return new CommonToolbarSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_subscriptions is invalid. Received: " + tag);
        }
        case 55: {
          // Layouts named without a fragment_ or dialog_ prefix, such as date_picker_layout,
          // follow the same rule. The tag is always "layout/" plus the layout name plus "_0".
          if ("layout/date_picker_layout_0".equals(tag)) {
            return new DatePickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_layout is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/dialog_match_completed_0".equals(tag)) {
            return new DialogMatchCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_completed is invalid. Received: " + tag);
        }
        case 57: {
          // empty_arsenal gets its own binding class. That class is reached only when the view
          // carries this exact tag under id 57.
          if ("layout/empty_arsenal_0".equals(tag)) {
            return new EmptyArsenalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_arsenal is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_achievement_splash_0".equals(tag)) {
            return new FragmentAchievementSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievement_splash is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/fragment_add_balls_to_game_0".equals(tag)) {
            return new FragmentAddBallsToGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_balls_to_game is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/fragment_add_post_0".equals(tag)) {
            return new FragmentAddPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_post is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/fragment_add_scores_0".equals(tag)) {
            return new FragmentAddScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_scores is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/fragment_arsenal_ball_stats_0".equals(tag)) {
            return new FragmentArsenalBallStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arsenal_ball_stats is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/fragment_arsenal_list_bottom_sheet_0".equals(tag)) {
            return new FragmentArsenalListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arsenal_list_bottom_sheet is invalid. Received: " + tag);
        }
        case 64: {
          // The tag is compared in full, so this longer name never matches case 63's tag, even
          // though both share the fragment_arsenal_list_bottom_sheet prefix.
          if ("layout/fragment_arsenal_list_bottom_sheet_select2_balls_0".equals(tag)) {
            // The class name follows the layout name as written, select2 included.
            return new FragmentArsenalListBottomSheetSelect2BallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arsenal_list_bottom_sheet_select2_balls is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/fragment_ball_stock_0".equals(tag)) {
            return new FragmentBallStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ball_stock is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/fragment_balls_comparison_0".equals(tag)) {
            return new FragmentBallsComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balls_comparison is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/fragment_bc_locator_0".equals(tag)) {
            return new FragmentBcLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bc_locator is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/fragment_bc_matches_0".equals(tag)) {
            return new FragmentBcMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bc_matches is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/fragment_billing_state_0".equals(tag)) {
            return new FragmentBillingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_state is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/fragment_blocked_users_0".equals(tag)) {
            return new FragmentBlockedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/fragment_bowler_arsenal_0".equals(tag)) {
            return new FragmentBowlerArsenalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_arsenal is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/fragment_bowler_stats_0".equals(tag)) {
            return new FragmentBowlerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_stats is invalid. Received: " + tag);
        }
        case 73: {
          // Only the "_0" form of the tag is accepted here. A tag with any other suffix for this
          // layout throws.
          if ("layout/fragment_bowler_stats_matches_fragment_0".equals(tag)) {
            return new FragmentBowlerStatsMatchesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bowler_stats_matches_fragment is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/fragment_center_recent_games_0".equals(tag)) {
            return new FragmentCenterRecentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_center_recent_games is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/fragment_checklist_reminder_0".equals(tag)) {
            return new FragmentChecklistReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist_reminder is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/fragment_claim_game_blocks_0".equals(tag)) {
            return new FragmentClaimGameBlocksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_game_blocks is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/fragment_claim_game_blocks_button_0".equals(tag)) {
            return new FragmentClaimGameBlocksButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_game_blocks_button is invalid. Received: " + tag);
        }
        case 78: {
          // The binding is built with the component passed in, which may differ between calls. No
          // binding instance is cached or reused across calls.
          if ("layout/fragment_collect_federation_id_0".equals(tag)) {
            return new FragmentCollectFederationIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_federation_id is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/fragment_comment_post_0".equals(tag)) {
            return new FragmentCommentPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_post is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/fragment_comparison_0".equals(tag)) {
            return new FragmentComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comparison is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/fragment_confirm_player_new_0".equals(tag)) {
            return new FragmentConfirmPlayerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_player_new is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/fragment_connect_your_center_0".equals(tag)) {
            return new FragmentConnectYourCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_your_center is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/fragment_create_post_0".equals(tag)) {
            return new FragmentCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/fragment_create_tag_0".equals(tag)) {
            return new FragmentCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_tag is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/fragment_dates_filter_0".equals(tag)) {
            return new FragmentDatesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dates_filter is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/fragment_detail_league_copy_0".equals(tag)) {
            return new FragmentDetailLeagueCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_league_copy is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/fragment_edit_post_0".equals(tag)) {
            return new FragmentEditPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_post is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/fragment_element_selected_0".equals(tag)) {
            return new FragmentElementSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_element_selected is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_endurance_list_0".equals(tag)) {
            return new FragmentEnduranceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endurance_list is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/fragment_feedback_bowler_stats_0".equals(tag)) {
            return new FragmentFeedbackBowlerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_bowler_stats is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_feedback_list_new_0".equals(tag)) {
            return new FragmentFeedbackListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_list_new is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/fragment_final_leaderboard_0".equals(tag)) {
            return new FragmentFinalLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final_leaderboard is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_friends_in_match_0".equals(tag)) {
            return new FragmentFriendsInMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_in_match is invalid. Received: " + tag);
        }
        case 96: {
          // fragment_friends_tab and fragment_friends_tab_in_home are separate layouts with
          // separate ids, 96 and 97. A view tagged for one throws under the other's id.
          if ("layout/fragment_friends_tab_0".equals(tag)) {
            return new FragmentFriendsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_tab is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_friends_tab_in_home_0".equals(tag)) {
            return new FragmentFriendsTabInHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_tab_in_home is invalid. Received: " + tag);
        }
        case 98: {
          // fragment_game_list (98) and fragment_games (99) are distinct entries. Their tags
          // differ only after "fragment_game", so both must stay spelled exactly.
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        // 100 is the highest id this method answers for. An id of 101 or above returns null below.
        case 100: {
          // Like every case, a failed tag check here ends in IllegalArgumentException, never in a
          // null return. Null comes only from an id outside the handled range.
          if ("layout/fragment_games_filter_0".equals(tag)) {
            return new FragmentGamesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games_filter is invalid. Received: " + tag);
        }
      }
      // Any id outside 51 through 100 falls through to null rather than throwing. Callers must
      // treat null as "no binding from this method", not as a failed match.
      return null;
    }

}
