package com.telvolin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvolin.databinding.ItemBannerBindingImpl;
import com.telvolin.databinding.ItemBcListEmptyBindingImpl;
import com.telvolin.databinding.ItemBigHeaderWithDescriptionHcpBindingImpl;
import com.telvolin.databinding.ItemBigMatchBindingImpl;
import com.telvolin.databinding.ItemBlockAddGamesToTournamentBindingImpl;
import com.telvolin.databinding.ItemBowlerArsenalBallExpandedBindingImpl;
import com.telvolin.databinding.ItemCenterRecentGameBindingImpl;
import com.telvolin.databinding.ItemCommentBindingImpl;
import com.telvolin.databinding.ItemCutFloatingMatchBindingImpl;
import com.telvolin.databinding.ItemEmailParagraphHcpBindingImpl;
import com.telvolin.databinding.ItemFeedBannerBindingImpl;
import com.telvolin.databinding.ItemFinalLeaderboardFloatingCurrentUserBindingImpl;
import com.telvolin.databinding.ItemFinalLeaderboardFloatingCutV2BindingImpl;
import com.telvolin.databinding.ItemFinalLeaderboardPlayerCurrentUserBindingImpl;
import com.telvolin.databinding.ItemFinalLeaderboardPlayerV2BindingImpl;
import com.telvolin.databinding.ItemFollowingFriendBindingImpl;
import com.telvolin.databinding.ItemFreePlanBindingImpl;
import com.telvolin.databinding.ItemGameStatisticsBindingImpl;
import com.telvolin.databinding.ItemGamesFooterBindingImpl;
import com.telvolin.databinding.ItemGamesMatchBindingImpl;
import com.telvolin.databinding.ItemGamesScorecardBindingImpl;
import com.telvolin.databinding.ItemGoogleMapBindingImpl;
import com.telvolin.databinding.ItemHeaderRankingListBindingImpl;
import com.telvolin.databinding.ItemHeaderStatsBindingImpl;
import com.telvolin.databinding.ItemHeaderWithDescriptionHcpBindingImpl;
import com.telvolin.databinding.ItemLaneForComparisonBindingImpl;
import com.telvolin.databinding.ItemLanePlayerClaimedBindingImpl;
import com.telvolin.databinding.ItemLeaderboardChallengeBindingImpl;
import com.telvolin.databinding.ItemLeaderboardCutBindingImpl;
import com.telvolin.databinding.ItemLeaderboardCutV2BindingImpl;
import com.telvolin.databinding.ItemLeaderboardFloatingMatchBindingImpl;
import com.telvolin.databinding.ItemLeaderboardSummaryBindingImpl;
import com.telvolin.databinding.ItemLegendHcpBindingImpl;
import com.telvolin.databinding.ItemLiveGameStatisticsBindingImpl;
import com.telvolin.databinding.ItemLoadingBindingImpl;
import com.telvolin.databinding.ItemLoadingOngoingMatchesBindingImpl;
import com.telvolin.databinding.ItemLoadingPostsBindingImpl;
import com.telvolin.databinding.ItemLoadingReplyNewBindingImpl;
import com.telvolin.databinding.ItemLsLaneBindingImpl;
import com.telvolin.databinding.ItemManualGameAddedBindingImpl;
import com.telvolin.databinding.ItemManualGameToAddBindingImpl;
import com.telvolin.databinding.ItemManualGamesSelectBcBindingImpl;
import com.telvolin.databinding.ItemManualGamesSelectNearbyBcBindingImpl;
import com.telvolin.databinding.ItemMatchPreviewBindingImpl;
import com.telvolin.databinding.ItemMessageReceivedBindingImpl;
import com.telvolin.databinding.ItemMessageSentBindingImpl;
import com.telvolin.databinding.ItemMessageWithImageReceivedBindingImpl;
import com.telvolin.databinding.ItemMessageWithImageSentBindingImpl;
import com.telvolin.databinding.ItemMoreStatsSingleBindingImpl;
import com.telvolin.databinding.ItemMyArsenalBallCollapsedBindingImpl;

/**
 * Maps a layout's internal id and root view tag to the binding class built for that layout.
 * internalGetViewDataBinding3 covers internal ids 151 through 200, one case per layout, in the
 * same order as the imported binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view inflated from one of the layouts in the 151–200 range. The tag
   * must be the exact string stored on the layout's root view. For example, id 158 with tag
   * "layout/item_comment_0" yields an ItemCommentBindingImpl. The same id with any other tag,
   * including null, throws IllegalArgumentException. An id outside the range returns null instead
   * of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are literal numbers and must stay in step with the code that assigns internal ids to
    // layouts. If one side is renumbered without the other, a view is handed to the wrong binding
    // class or rejected with the exception below.
    switch(internalId) {
        // Each case follows the same pattern: exact tag match, then construct, otherwise throw.
        // New layouts go in as new cases, and a case's number must never be reused for a different
        // layout.
        case  151: {
          // The literal is the receiver of equals, so a null or non-String tag simply fails the
          // match and reaches the throw instead of causing a NullPointerException. The "_0" suffix
          // is the only variant accepted here. A layout whose root tag carries another suffix or
          // folder name fails this check even when the id is right.
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatch can be told apart from a
          // missing tag, which prints as "null".
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_bc_list_empty_0".equals(tag)) {
            return new ItemBcListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bc_list_empty is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_big_header_with_description_hcp_0".equals(tag)) {
            return new ItemBigHeaderWithDescriptionHcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_header_with_description_hcp is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_big_match_0".equals(tag)) {
            return new ItemBigMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_match is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_block_add_games_to_tournament_0".equals(tag)) {
            return new ItemBlockAddGamesToTournamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_add_games_to_tournament is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_bowler_arsenal_ball_expanded_0".equals(tag)) {
            return new ItemBowlerArsenalBallExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bowler_arsenal_ball_expanded is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_center_recent_game_0".equals(tag)) {
            return new ItemCenterRecentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_center_recent_game is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_cut_floating_match_0".equals(tag)) {
            return new ItemCutFloatingMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cut_floating_match is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_email_paragraph_hcp_0".equals(tag)) {
            return new ItemEmailParagraphHcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_email_paragraph_hcp is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_feed_banner_0".equals(tag)) {
            return new ItemFeedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_banner is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_final_leaderboard_floating_current_user_0".equals(tag)) {
            return new ItemFinalLeaderboardFloatingCurrentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_leaderboard_floating_current_user is invalid. Received: " + tag);
        }
        // item_final_leaderboard_floating_cut_v2 and the other "_v2" layouts are separate layouts
        // with their own ids and binding classes. A view from one cannot be bound through the
        // other's case.
        case  163: {
          if ("layout/item_final_leaderboard_floating_cut_v2_0".equals(tag)) {
            return new ItemFinalLeaderboardFloatingCutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_leaderboard_floating_cut_v2 is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_final_leaderboard_player_current_user_0".equals(tag)) {
            return new ItemFinalLeaderboardPlayerCurrentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_leaderboard_player_current_user is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_final_leaderboard_player_v2_0".equals(tag)) {
            return new ItemFinalLeaderboardPlayerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_leaderboard_player_v2 is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/item_following_friend_0".equals(tag)) {
            return new ItemFollowingFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following_friend is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_free_plan_0".equals(tag)) {
            return new ItemFreePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_plan is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/item_game_statistics_0".equals(tag)) {
            return new ItemGameStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_statistics is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/item_games_footer_0".equals(tag)) {
            return new ItemGamesFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_footer is invalid. Received: " + tag);
        }
        case  170: {
          // item_leaderboard_cut (179) and item_leaderboard_cut_v2 (180) differ only by the
          // suffix. The tag check is what keeps a view from either layout out of the other's
          // binding class.
          if ("layout/item_games_match_0".equals(tag)) {
            return new ItemGamesMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_match is invalid. Received: " + tag);
        }
        case  171: {
          // item_loading, item_loading_ongoing_matches, item_loading_posts and
          // item_loading_reply_new share a prefix but are matched on the full tag string, so none
          // of them accepts another's view.
          if ("layout/item_games_scorecard_0".equals(tag)) {
            return new ItemGamesScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_scorecard is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/item_google_map_0".equals(tag)) {
            return new ItemGoogleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_google_map is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/item_header_ranking_list_0".equals(tag)) {
            return new ItemHeaderRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_ranking_list is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_header_stats_0".equals(tag)) {
            return new ItemHeaderStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_stats is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_header_with_description_hcp_0".equals(tag)) {
            return new ItemHeaderWithDescriptionHcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_with_description_hcp is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_lane_for_comparison_0".equals(tag)) {
            return new ItemLaneForComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lane_for_comparison is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_lane_player_claimed_0".equals(tag)) {
            return new ItemLanePlayerClaimedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lane_player_claimed is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_leaderboard_challenge_0".equals(tag)) {
            return new ItemLeaderboardChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_challenge is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_leaderboard_cut_0".equals(tag)) {
            return new ItemLeaderboardCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_cut is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/item_leaderboard_cut_v2_0".equals(tag)) {
            return new ItemLeaderboardCutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_cut_v2 is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/item_leaderboard_floating_match_0".equals(tag)) {
            return new ItemLeaderboardFloatingMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_floating_match is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_leaderboard_summary_0".equals(tag)) {
            return new ItemLeaderboardSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_summary is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_legend_hcp_0".equals(tag)) {
            return new ItemLegendHcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legend_hcp is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_live_game_statistics_0".equals(tag)) {
            return new ItemLiveGameStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_game_statistics is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_loading_ongoing_matches_0".equals(tag)) {
            return new ItemLoadingOngoingMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_ongoing_matches is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_loading_posts_0".equals(tag)) {
            return new ItemLoadingPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_posts is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_loading_reply_new_0".equals(tag)) {
            return new ItemLoadingReplyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_reply_new is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_ls_lane_0".equals(tag)) {
            return new ItemLsLaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ls_lane is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_manual_game_added_0".equals(tag)) {
            return new ItemManualGameAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_game_added is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_manual_game_to_add_0".equals(tag)) {
            return new ItemManualGameToAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_game_to_add is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_manual_games_select_bc_0".equals(tag)) {
            return new ItemManualGamesSelectBcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_games_select_bc is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_manual_games_select_nearby_bc_0".equals(tag)) {
            return new ItemManualGamesSelectNearbyBcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_games_select_nearby_bc is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_match_preview_0".equals(tag)) {
            return new ItemMatchPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_preview is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/item_message_received_0".equals(tag)) {
            return new ItemMessageReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_message_sent_0".equals(tag)) {
            return new ItemMessageSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_sent is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_message_with_image_received_0".equals(tag)) {
            return new ItemMessageWithImageReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_with_image_received is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_message_with_image_sent_0".equals(tag)) {
            return new ItemMessageWithImageSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_with_image_sent is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_more_stats_single_0".equals(tag)) {
            return new ItemMoreStatsSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_stats_single is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/item_my_arsenal_ball_collapsed_0".equals(tag)) {
            return new ItemMyArsenalBallCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_arsenal_ball_collapsed is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches none of the cases 151–200. Returning null here marks
    // the id as not handled by this method. A known id with a wrong tag never gets here, because
    // its case always returns or throws first.
    return null;
  }
}
