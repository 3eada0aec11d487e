package com.telvolin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvolin.databinding.ItemMyArsenalBallExpandedBindingImpl;
import com.telvolin.databinding.ItemNewFrameViewBindingImpl;
import com.telvolin.databinding.ItemNewFrameViewNewBindingImpl;
import com.telvolin.databinding.ItemNextManualGameBindingImpl;
import com.telvolin.databinding.ItemNotificationCommentNewBindingImpl;
import com.telvolin.databinding.ItemNotificationDefaultBindingImpl;
import com.telvolin.databinding.ItemNotificationFollowNewBindingImpl;
import com.telvolin.databinding.ItemNotificationHighFiveNewBindingImpl;
import com.telvolin.databinding.ItemNotificationInvitationNewBindingImpl;
import com.telvolin.databinding.ItemNotificationSubscriptionBindingImpl;
import com.telvolin.databinding.ItemNotificationSupportBindingImpl;
import com.telvolin.databinding.ItemOngoingMatchTournamentsViewBindingImpl;
import com.telvolin.databinding.ItemOverviewCardBindingImpl;
import com.telvolin.databinding.ItemPaidSubscriptionsBindingImpl;
import com.telvolin.databinding.ItemPbaUserSearchBindingImpl;
import com.telvolin.databinding.ItemPinLeaveViewBallStatisticBindingImpl;
import com.telvolin.databinding.ItemPinLeaveViewComparisonBindingImpl;
import com.telvolin.databinding.ItemPinLeaveViewStatisticBindingImpl;
import com.telvolin.databinding.ItemPlayViewBindingImpl;
import com.telvolin.databinding.ItemPostBindingImpl;
import com.telvolin.databinding.ItemPostMatchBindingImpl;
import com.telvolin.databinding.ItemPostNewBindingImpl;
import com.telvolin.databinding.ItemPostVideoBindingImpl;
import com.telvolin.databinding.ItemPostVideoNewBindingImpl;
import com.telvolin.databinding.ItemPreviewInvitedPlayerBindingImpl;
import com.telvolin.databinding.ItemProgressLoadingBigBindingImpl;
import com.telvolin.databinding.ItemProgressLoadingBindingImpl;
import com.telvolin.databinding.ItemProgressiveHcpSystemBindingImpl;
import com.telvolin.databinding.ItemReplyIndicatorBindingImpl;
import com.telvolin.databinding.ItemRetryAfterErrorBindingImpl;
import com.telvolin.databinding.ItemScorecardFooterGameBindingImpl;
import com.telvolin.databinding.ItemScorecardGameBindingImpl;
import com.telvolin.databinding.ItemScorecardInfoBindingImpl;
import com.telvolin.databinding.ItemScorecardPlayerBindingImpl;
import com.telvolin.databinding.ItemScrollableFrameViewBindingImpl;
import com.telvolin.databinding.ItemSearchFriendsBindingImpl;
import com.telvolin.databinding.ItemSelectBcBindingImpl;
import com.telvolin.databinding.ItemSelectBcHeaderBindingImpl;
import com.telvolin.databinding.ItemSelectPlayerBindingImpl;
import com.telvolin.databinding.ItemSmallMatchBindingImpl;
import com.telvolin.databinding.ItemSmallerArsenalBallBindingImpl;
import com.telvolin.databinding.ItemStatComparisonBindingImpl;
import com.telvolin.databinding.ItemStatsDualBindingImpl;
import com.telvolin.databinding.ItemStatsFinishedMatchesBindingImpl;
import com.telvolin.databinding.ItemStatsOngoingMatchesBindingImpl;
import com.telvolin.databinding.ItemStatsSmallOngoingMatchesBindingImpl;
import com.telvolin.databinding.ItemStockBallBindingImpl;
import com.telvolin.databinding.ItemSubscriptionBenefitsLayoutBindingImpl;
import com.telvolin.databinding.ItemSubscriptionCostDetailsBindingImpl;
import com.telvolin.databinding.ItemSubscriptonLayoutBindingImpl;

/**
 * The mapper that turns layout views into their generated binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Lookup for layout ids 201 through 250: checks the view's tag and returns the matching
     * binding implementation, or null when the id is unknown.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The id picks the layout, and the tag is then checked against that layout's name. A known
        // id with the wrong tag is an error. An id this switch does not list is not an error; it
        // only yields null at the end.
        switch (internalId) {
          case 201: {
            // The literal sits on the left of equals, so a view with a null tag does not raise a
            // NullPointerException here. It falls through to the throw below, and the message then
            // reads "Received: null".
            if ("layout/item_my_arsenal_ball_expanded_0".equals(tag)) {
              // A new binding object is built on every call, and nothing is cached in this method.
              // Calling twice for the same view gives two separate instances.
              return new ItemMyArsenalBallExpandedBindingImpl(component, view);
            }
            // Throwing rather than returning null keeps a stale or mismatched tag from being read
            // as an unmapped id. The received tag goes into the message so the wrong layout can be
            // identified from the log.
            throw new IllegalArgumentException("The tag for item_my_arsenal_ball_expanded is invalid. Received: " + tag);
          }
          case 202: {
            // Only the tag ending in "_0" is accepted for each id. A view carrying the same layout
            // name with any other suffix throws instead of being bound.
            if ("layout/item_new_frame_view_0".equals(tag)) {
              return new ItemNewFrameViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_frame_view is invalid. Received: " + tag);
          }
          case 203: {
            if ("layout/item_new_frame_view_new_0".equals(tag)) {
              return new ItemNewFrameViewNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_frame_view_new is invalid. Received: " + tag);
          }
          case 204: {
            if ("layout/item_next_manual_game_0".equals(tag)) {
              return new ItemNextManualGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_next_manual_game is invalid. Received: " + tag);
          }
          case 205: {
            if ("layout/item_notification_comment_new_0".equals(tag)) {
              return new ItemNotificationCommentNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_comment_new is invalid. Received: " + tag);
          }
          case 206: {
            if ("layout/item_notification_default_0".equals(tag)) {
              return new ItemNotificationDefaultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_default is invalid. Received: " + tag);
          }
          case 207: {
            if ("layout/item_notification_follow_new_0".equals(tag)) {
              return new ItemNotificationFollowNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_follow_new is invalid. Received: " + tag);
          }
          case 208: {
            if ("layout/item_notification_high_five_new_0".equals(tag)) {
              return new ItemNotificationHighFiveNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_high_five_new is invalid. Received: " + tag);
          }
          case 209: {
            if ("layout/item_notification_invitation_new_0".equals(tag)) {
              return new ItemNotificationInvitationNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_invitation_new is invalid. Received: " + tag);
          }
          case 210: {
            if ("layout/item_notification_subscription_0".equals(tag)) {
              return new ItemNotificationSubscriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_subscription is invalid. Received: " + tag);
          }
          // As in every case, the thrown exception names the expected layout first and the
          // received tag second. Both are needed to tell a wrong view apart from a missing tag.
          case 211: {
            if ("layout/item_notification_support_0".equals(tag)) {
              return new ItemNotificationSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_support is invalid. Received: " + tag);
          }
          case 212: {
            if ("layout/item_ongoing_match_tournaments_view_0".equals(tag)) {
              return new ItemOngoingMatchTournamentsViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ongoing_match_tournaments_view is invalid. Received: " + tag);
          }
          case 213: {
            if ("layout/item_overview_card_0".equals(tag)) {
              return new ItemOverviewCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_overview_card is invalid. Received: " + tag);
          }
          case 214: {
            if ("layout/item_paid_subscriptions_0".equals(tag)) {
              return new ItemPaidSubscriptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_paid_subscriptions is invalid. Received: " + tag);
          }
          case 215: {
            if ("layout/item_pba_user_search_0".equals(tag)) {
              return new ItemPbaUserSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pba_user_search is invalid. Received: " + tag);
          }
          case 216: {
            if ("layout/item_pin_leave_view_ball_statistic_0".equals(tag)) {
              return new ItemPinLeaveViewBallStatisticBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pin_leave_view_ball_statistic is invalid. Received: " + tag);
          }
          case 217: {
            if ("layout/item_pin_leave_view_comparison_0".equals(tag)) {
              return new ItemPinLeaveViewComparisonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pin_leave_view_comparison is invalid. Received: " + tag);
          }
          case 218: {
            if ("layout/item_pin_leave_view_statistic_0".equals(tag)) {
              return new ItemPinLeaveViewStatisticBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pin_leave_view_statistic is invalid. Received: " + tag);
          }
          case 219: {
            if ("layout/item_play_view_0".equals(tag)) {
              return new ItemPlayViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_play_view is invalid. Received: " + tag);
          }
          case 220: {
            if ("layout/item_post_0".equals(tag)) {
              return new ItemPostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
          }
          case 221: {
            if ("layout/item_post_match_0".equals(tag)) {
              return new ItemPostMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post_match is invalid. Received: " + tag);
          }
          case 222: {
            if ("layout/item_post_new_0".equals(tag)) {
              return new ItemPostNewBindingImpl(component, view);
            }
            // This is the lowest id handled by this lookup. An id of 200 or below skips every case
            // and returns null.
            throw new IllegalArgumentException("The tag for item_post_new is invalid. Received: " + tag);
          }
          // Matching uses exact equality, not a prefix. "layout/item_new_frame_view_0" and
          // "layout/item_new_frame_view_new_0" therefore never match each other, even though one
          // name starts with the other.
          case 223: {
            if ("layout/item_post_video_0".equals(tag)) {
              return new ItemPostVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post_video is invalid. Received: " + tag);
          }
          case 224: {
            if ("layout/item_post_video_new_0".equals(tag)) {
              return new ItemPostVideoNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post_video_new is invalid. Received: " + tag);
          }
          case 225: {
            // Three pin leave layouts sit at 216 to 218, and each tag carries its full name.
            // "item_pin_leave_view_statistic" and "item_pin_leave_view_ball_statistic" stay
            // distinct because the comparison is exact.
            if ("layout/item_preview_invited_player_0".equals(tag)) {
              return new ItemPreviewInvitedPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_preview_invited_player is invalid. Received: " + tag);
          }
          // This is one of five neighbouring post layouts, 220 through 224. Each has its own id
          // and tag and builds a different binding class, so two of them must never share a case.
          case 226: {
            if ("layout/item_progress_loading_0".equals(tag)) {
              return new ItemProgressLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_progress_loading is invalid. Received: " + tag);
          }
          // The ids follow the layout names in sorted order, so "item_progress_loading" (226)
          // comes before "item_progress_loading_big" (227). Inserting a layout in the middle of
          // the list shifts every id after it. The id, the tag string and the binding class in
          // each case have to move together.
          case 227: {
            if ("layout/item_progress_loading_big_0".equals(tag)) {
              return new ItemProgressLoadingBigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_progress_loading_big is invalid. Received: " + tag);
          }
          case 228: {
            if ("layout/item_progressive_hcp_system_0".equals(tag)) {
              return new ItemProgressiveHcpSystemBindingImpl(component, view);
            }
            // The selection layouts at 237 and 238 pair a row with its header under separate ids.
            // A header view tagged as a row, or a row tagged as a header, throws instead of
            // binding the wrong class.
            throw new IllegalArgumentException("The tag for item_progressive_hcp_system is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/item_reply_indicator_0".equals(tag)) {
              return new ItemReplyIndicatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_indicator is invalid. Received: " + tag);
          }
          // The two ongoing matches layouts, 245 and 246, differ only by "small" in the name. Each
          // must keep its own tag so the small and regular bindings are not swapped.
          case 230: {
            if ("layout/item_retry_after_error_0".equals(tag)) {
              return new ItemRetryAfterErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_retry_after_error is invalid. Received: " + tag);
          }
          case 231: {
            if ("layout/item_scorecard_footer_game_0".equals(tag)) {
              return new ItemScorecardFooterGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scorecard_footer_game is invalid. Received: " + tag);
          }
          case 232: {
            if ("layout/item_scorecard_game_0".equals(tag)) {
              return new ItemScorecardGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scorecard_game is invalid. Received: " + tag);
          }
          case 233: {
            if ("layout/item_scorecard_info_0".equals(tag)) {
              return new ItemScorecardInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scorecard_info is invalid. Received: " + tag);
          }
          case 234: {
            if ("layout/item_scorecard_player_0".equals(tag)) {
              return new ItemScorecardPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scorecard_player is invalid. Received: " + tag);
          }
          case 235: {
            if ("layout/item_scrollable_frame_view_0".equals(tag)) {
              return new ItemScrollableFrameViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scrollable_frame_view is invalid. Received: " + tag);
          }
          case 236: {
            if ("layout/item_search_friends_0".equals(tag)) {
              return new ItemSearchFriendsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_friends is invalid. Received: " + tag);
          }
          case 237: {
            if ("layout/item_select_bc_0".equals(tag)) {
              return new ItemSelectBcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_bc is invalid. Received: " + tag);
          }
          case 238: {
            if ("layout/item_select_bc_header_0".equals(tag)) {
              return new ItemSelectBcHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_bc_header is invalid. Received: " + tag);
          }
          case 239: {
            if ("layout/item_select_player_0".equals(tag)) {
              return new ItemSelectPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_player is invalid. Received: " + tag);
          }
          case 240: {
            if ("layout/item_small_match_0".equals(tag)) {
              return new ItemSmallMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_small_match is invalid. Received: " + tag);
          }
          case 241: {
            if ("layout/item_smaller_arsenal_ball_0".equals(tag)) {
              return new ItemSmallerArsenalBallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_smaller_arsenal_ball is invalid. Received: " + tag);
          }
          case 242: {
            if ("layout/item_stat_comparison_0".equals(tag)) {
              return new ItemStatComparisonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stat_comparison is invalid. Received: " + tag);
          }
          case 243: {
            if ("layout/item_stats_dual_0".equals(tag)) {
              return new ItemStatsDualBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stats_dual is invalid. Received: " + tag);
          }
          case 244: {
            if ("layout/item_stats_finished_matches_0".equals(tag)) {
              return new ItemStatsFinishedMatchesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stats_finished_matches is invalid. Received: " + tag);
          }
          case 245: {
            if ("layout/item_stats_ongoing_matches_0".equals(tag)) {
              return new ItemStatsOngoingMatchesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stats_ongoing_matches is invalid. Received: " + tag);
          }
          case 246: {
            if ("layout/item_stats_small_ongoing_matches_0".equals(tag)) {
              return new ItemStatsSmallOngoingMatchesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stats_small_ongoing_matches is invalid. Received: " + tag);
          }
          case 247: {
            if ("layout/item_stock_ball_0".equals(tag)) {
              return new ItemStockBallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stock_ball is invalid. Received: " + tag);
          }
          case 248: {
            if ("layout/item_subscription_benefits_layout_0".equals(tag)) {
              return new ItemSubscriptionBenefitsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscription_benefits_layout is invalid. Received: " + tag);
          }
          case 249: {
            if ("layout/item_subscription_cost_details_0".equals(tag)) {
              return new ItemSubscriptionCostDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscription_cost_details is invalid. Received: " + tag);
          }
          case 250: {
            // The tag, the message and the class name all spell the layout exactly as
            // "item_subscripton_layout". Every one of them has to keep matching the layout
            // resource name as it is written, or the tag check fails.
            if ("layout/item_subscripton_layout_0".equals(tag)) {
              return new ItemSubscriptonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscripton_layout is invalid. Received: " + tag);
          }
        }
        // Null is the answer for any id outside 201 to 250, and for any id with no case here.
        // Callers must treat null as "not mapped here" and not as a failed inflation. A bad tag on
        // a known id never reaches this line, because every case either returns or throws.
        return null;
    }

}
