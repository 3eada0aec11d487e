package com.telvolin;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module. The part here is a static table that resolves a layout key
 * string to its generated layout resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the map from layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
      /**
       * The capacity of 309 matches the 309 entries put below. HashMap rounds it up to a 512-slot
       * table, and with the default 0.75 load factor it resizes only after 384 entries, so filling
       * it never triggers a resize. Adding entries past 384 still works but costs one rehash
       * during setup. Because the map lives in a nested class, it is built when
       * InnerLayoutIdLookup is first initialized rather than when DataBinderMapperImpl loads. The
       * JVM finishes that class initialization before any thread can read sKeys, so readers see
       * the whole table. Every write shown here happens inside the static block.
       */
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(309);
      static {
          // Each key is "layout/" plus the layout file name plus "_0", and it maps to the R.layout
          // field of that same name. The compiler checks only the R.layout field, never the
          // string. If a layout file is renamed, its R.layout field is renamed too, so this line
          // stops compiling until it is updated. The key string must then be changed by hand to
          // match, or lookups by the new name will miss. HashMap.get returns null for a key that
          // is not present.
          sKeys.put("layout/actionbar_confirm_setting_0", R.layout.actionbar_confirm_setting);
          sKeys.put("layout/activity_change_url_0", R.layout.activity_change_url);
          sKeys.put("layout/activity_change_ws_0", R.layout.activity_change_ws);
          sKeys.put("layout/activity_compare_new_0", R.layout.activity_compare_new);
          sKeys.put("layout/activity_comparison_0", R.layout.activity_comparison);
          sKeys.put("layout/activity_confirm_settings_0", R.layout.activity_confirm_settings);
          sKeys.put("layout/activity_enable_notifications_0", R.layout.activity_enable_notifications);
          sKeys.put("layout/activity_image_details_0", R.layout.activity_image_details);
          sKeys.put("layout/activity_league_board_details_copy_0", R.layout.activity_league_board_details_copy);
          sKeys.put("layout/activity_league_details_0", R.layout.activity_league_details);
          sKeys.put("layout/activity_live_scorecard_0", R.layout.activity_live_scorecard);
          sKeys.put("layout/activity_match_summary_0", R.layout.activity_match_summary);
          sKeys.put("layout/activity_play_match_0", R.layout.activity_play_match);
          sKeys.put("layout/activity_playing_game_0", R.layout.activity_playing_game);
          sKeys.put("layout/activity_scorecard_details_0", R.layout.activity_scorecard_details);
          sKeys.put("layout/activity_scorecard_loader_0", R.layout.activity_scorecard_loader);
          sKeys.put("layout/activity_selected_plan_activity_0", R.layout.activity_selected_plan_activity);
          sKeys.put("layout/activity_subscriptions_0", R.layout.activity_subscriptions);
          sKeys.put("layout/activity_subscriptions_compose_0", R.layout.activity_subscriptions_compose);
          sKeys.put("layout/activity_support_message_0", R.layout.activity_support_message);
          sKeys.put("layout/add_centers_to_match_dialog_0", R.layout.add_centers_to_match_dialog);
          sKeys.put("layout/add_users_to_match_dialog_0", R.layout.add_users_to_match_dialog);
          sKeys.put("layout/age_interval_items_0", R.layout.age_interval_items);
          sKeys.put("layout/average_interval_items_0", R.layout.average_interval_items);
          sKeys.put("layout/bottom_sheet_ball_details_0", R.layout.bottom_sheet_ball_details);
          sKeys.put("layout/bottom_sheet_ball_weight_0", R.layout.bottom_sheet_ball_weight);
          sKeys.put("layout/bottom_sheet_bowling_centers_0", R.layout.bottom_sheet_bowling_centers);
          sKeys.put("layout/bottom_sheet_challenge_friends_0", R.layout.bottom_sheet_challenge_friends);
          sKeys.put("layout/bottom_sheet_coming_soon_0", R.layout.bottom_sheet_coming_soon);
          sKeys.put("layout/bottom_sheet_connect_your_center_0", R.layout.bottom_sheet_connect_your_center);
          sKeys.put("layout/bottom_sheet_edit_ball_tags_0", R.layout.bottom_sheet_edit_ball_tags);
          sKeys.put("layout/bottom_sheet_filter_games_0", R.layout.bottom_sheet_filter_games);
          sKeys.put("layout/bottom_sheet_filter_ranking_0", R.layout.bottom_sheet_filter_ranking);
          sKeys.put("layout/bottom_sheet_filters_0", R.layout.bottom_sheet_filters);
          sKeys.put("layout/bottom_sheet_info_0", R.layout.bottom_sheet_info);
          sKeys.put("layout/bottom_sheet_interval_0", R.layout.bottom_sheet_interval);
          sKeys.put("layout/bottom_sheet_not_used_ball_0", R.layout.bottom_sheet_not_used_ball);
          sKeys.put("layout/bottom_sheet_player_options_0", R.layout.bottom_sheet_player_options);
          sKeys.put("layout/bottom_sheet_practice_and_competition_gone_explanation_0", R.layout.bottom_sheet_practice_and_competition_gone_explanation);
          sKeys.put("layout/bottom_sheet_scores_0", R.layout.bottom_sheet_scores);
          sKeys.put("layout/bottom_sheet_search_0", R.layout.bottom_sheet_search);
          sKeys.put("layout/bottom_sheet_select_age_0", R.layout.bottom_sheet_select_age);
          sKeys.put("layout/bottom_sheet_select_average_0", R.layout.bottom_sheet_select_average);
          sKeys.put("layout/bottom_sheet_sort_0", R.layout.bottom_sheet_sort);
          sKeys.put("layout/bottom_sheet_tag_list_0", R.layout.bottom_sheet_tag_list);
          sKeys.put("layout/bottom_sheet_upgrade_plan_0", R.layout.bottom_sheet_upgrade_plan);
          sKeys.put("layout/bottom_sheet_used_since_0", R.layout.bottom_sheet_used_since);
          sKeys.put("layout/common_ball_icon_name_manufacturer_0", R.layout.common_ball_icon_name_manufacturer);
          sKeys.put("layout/common_error_with_retry_0", R.layout.common_error_with_retry);
          sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
          sKeys.put("layout/common_toolbar_bowler_stats_0", R.layout.common_toolbar_bowler_stats);
          sKeys.put("layout/common_toolbar_search_friends_0", R.layout.common_toolbar_search_friends);
          sKeys.put("layout/common_toolbar_share_0", R.layout.common_toolbar_share);
          sKeys.put("layout/common_toolbar_subscriptions_0", R.layout.common_toolbar_subscriptions);
          sKeys.put("layout/date_picker_layout_0", R.layout.date_picker_layout);
          sKeys.put("layout/dialog_match_completed_0", R.layout.dialog_match_completed);
          sKeys.put("layout/empty_arsenal_0", R.layout.empty_arsenal);
          // The fragment layouts start here. Like every entry, each key ends in "_0" and names
          // exactly one R.layout field.
          sKeys.put("layout/fragment_achievement_splash_0", R.layout.fragment_achievement_splash);
          sKeys.put("layout/fragment_add_balls_to_game_0", R.layout.fragment_add_balls_to_game);
          sKeys.put("layout/fragment_add_post_0", R.layout.fragment_add_post);
          sKeys.put("layout/fragment_add_scores_0", R.layout.fragment_add_scores);
          sKeys.put("layout/fragment_arsenal_ball_stats_0", R.layout.fragment_arsenal_ball_stats);
          sKeys.put("layout/fragment_arsenal_list_bottom_sheet_0", R.layout.fragment_arsenal_list_bottom_sheet);
          sKeys.put("layout/fragment_arsenal_list_bottom_sheet_select2_balls_0", R.layout.fragment_arsenal_list_bottom_sheet_select2_balls);
          sKeys.put("layout/fragment_ball_stock_0", R.layout.fragment_ball_stock);
          sKeys.put("layout/fragment_balls_comparison_0", R.layout.fragment_balls_comparison);
          sKeys.put("layout/fragment_bc_locator_0", R.layout.fragment_bc_locator);
          sKeys.put("layout/fragment_bc_matches_0", R.layout.fragment_bc_matches);
          sKeys.put("layout/fragment_billing_state_0", R.layout.fragment_billing_state);
          sKeys.put("layout/fragment_blocked_users_0", R.layout.fragment_blocked_users);
          sKeys.put("layout/fragment_bowler_arsenal_0", R.layout.fragment_bowler_arsenal);
          sKeys.put("layout/fragment_bowler_stats_0", R.layout.fragment_bowler_stats);
          sKeys.put("layout/fragment_bowler_stats_matches_fragment_0", R.layout.fragment_bowler_stats_matches_fragment);
          sKeys.put("layout/fragment_center_recent_games_0", R.layout.fragment_center_recent_games);
          sKeys.put("layout/fragment_checklist_reminder_0", R.layout.fragment_checklist_reminder);
          sKeys.put("layout/fragment_claim_game_blocks_0", R.layout.fragment_claim_game_blocks);
          sKeys.put("layout/fragment_claim_game_blocks_button_0", R.layout.fragment_claim_game_blocks_button);
          sKeys.put("layout/fragment_collect_federation_id_0", R.layout.fragment_collect_federation_id);
          sKeys.put("layout/fragment_comment_post_0", R.layout.fragment_comment_post);
          sKeys.put("layout/fragment_comparison_0", R.layout.fragment_comparison);
          sKeys.put("layout/fragment_confirm_player_new_0", R.layout.fragment_confirm_player_new);
          sKeys.put("layout/fragment_connect_your_center_0", R.layout.fragment_connect_your_center);
          sKeys.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
          sKeys.put("layout/fragment_create_tag_0", R.layout.fragment_create_tag);
          sKeys.put("layout/fragment_dates_filter_0", R.layout.fragment_dates_filter);
          sKeys.put("layout/fragment_detail_league_copy_0", R.layout.fragment_detail_league_copy);
          sKeys.put("layout/fragment_edit_post_0", R.layout.fragment_edit_post);
          sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
          sKeys.put("layout/fragment_element_selected_0", R.layout.fragment_element_selected);
          sKeys.put("layout/fragment_endurance_list_0", R.layout.fragment_endurance_list);
          sKeys.put("layout/fragment_feedback_bowler_stats_0", R.layout.fragment_feedback_bowler_stats);
          sKeys.put("layout/fragment_feedback_list_new_0", R.layout.fragment_feedback_list_new);
          sKeys.put("layout/fragment_final_leaderboard_0", R.layout.fragment_final_leaderboard);
          sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
          sKeys.put("layout/fragment_friends_in_match_0", R.layout.fragment_friends_in_match);
          sKeys.put("layout/fragment_friends_tab_0", R.layout.fragment_friends_tab);
          sKeys.put("layout/fragment_friends_tab_in_home_0", R.layout.fragment_friends_tab_in_home);
          sKeys.put("layout/fragment_game_list_0", R.layout.fragment_game_list);
          sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
          sKeys.put("layout/fragment_games_filter_0", R.layout.fragment_games_filter);
          sKeys.put("layout/fragment_handicap_details_0", R.layout.fragment_handicap_details);
          sKeys.put("layout/fragment_handicap_info_0", R.layout.fragment_handicap_info);
          sKeys.put("layout/fragment_hcp_matches_0", R.layout.fragment_hcp_matches);
          sKeys.put("layout/fragment_hcp_tab_0", R.layout.fragment_hcp_tab);
          sKeys.put("layout/fragment_interval_comparison_0", R.layout.fragment_interval_comparison);
          sKeys.put("layout/fragment_league_finished_0", R.layout.fragment_league_finished);
          sKeys.put("layout/fragment_live_games_0", R.layout.fragment_live_games);
          sKeys.put("layout/fragment_live_scoring_0", R.layout.fragment_live_scoring);
          sKeys.put("layout/fragment_locked_match_details_new_0", R.layout.fragment_locked_match_details_new);
          sKeys.put("layout/fragment_my_arsenal_0", R.layout.fragment_my_arsenal);
          sKeys.put("layout/fragment_my_stats_0", R.layout.fragment_my_stats);
          sKeys.put("layout/fragment_note_input_0", R.layout.fragment_note_input);
          sKeys.put("layout/fragment_notifications_new_0", R.layout.fragment_notifications_new);
          sKeys.put("layout/fragment_options_after_claim_0", R.layout.fragment_options_after_claim);
          sKeys.put("layout/fragment_pins_leave_stats_0", R.layout.fragment_pins_leave_stats);
          sKeys.put("layout/fragment_play_match_details_0", R.layout.fragment_play_match_details);
          sKeys.put("layout/fragment_play_options_enhanced_0", R.layout.fragment_play_options_enhanced);
          sKeys.put("layout/fragment_players_comparison_0", R.layout.fragment_players_comparison);
          sKeys.put("layout/fragment_post_details_0", R.layout.fragment_post_details);
          sKeys.put("layout/fragment_preview_match_0", R.layout.fragment_preview_match);
          sKeys.put("layout/fragment_previous_completed_games_copy_0", R.layout.fragment_previous_completed_games_copy);
          sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
          sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
          sKeys.put("layout/fragment_referral_link_0", R.layout.fragment_referral_link);
          sKeys.put("layout/fragment_scorecard_0", R.layout.fragment_scorecard);
          sKeys.put("layout/fragment_scorecard_games_0", R.layout.fragment_scorecard_games);
          sKeys.put("layout/fragment_scorecard_report_0", R.layout.fragment_scorecard_report);
          sKeys.put("layout/fragment_scorecard_stats_0", R.layout.fragment_scorecard_stats);
          sKeys.put("layout/fragment_search_friends_0", R.layout.fragment_search_friends);
          sKeys.put("layout/fragment_select_arsenal_ball_bottom_sheet_0", R.layout.fragment_select_arsenal_ball_bottom_sheet);
          sKeys.put("layout/fragment_select_bc_0", R.layout.fragment_select_bc);
          sKeys.put("layout/fragment_select_games_0", R.layout.fragment_select_games);
          sKeys.put("layout/fragment_select_lane_new_0", R.layout.fragment_select_lane_new);
          sKeys.put("layout/fragment_select_period_filter_0", R.layout.fragment_select_period_filter);
          sKeys.put("layout/fragment_select_player_new_0", R.layout.fragment_select_player_new);
          sKeys.put("layout/fragment_select_your_game_0", R.layout.fragment_select_your_game);
          sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
          sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
          sKeys.put("layout/fragment_tag_list_new_0", R.layout.fragment_tag_list_new);
          sKeys.put("layout/fragment_tournaments_0", R.layout.fragment_tournaments);
          sKeys.put("layout/fragment_upgrade_plan_0", R.layout.fragment_upgrade_plan);
          sKeys.put("layout/frame_pin_view_0", R.layout.frame_pin_view);
          sKeys.put("layout/frame_score_0", R.layout.frame_score);
          sKeys.put("layout/frame_throws_0", R.layout.frame_throws);
          sKeys.put("layout/google_play_billing_sample_0", R.layout.google_play_billing_sample);
          // The list-item layouts start here. Paired names such as item_new_frame_view and
          // item_new_frame_view_new are distinct keys with distinct ids.
          sKeys.put("layout/item_activate_lhcp_0", R.layout.item_activate_lhcp);
          sKeys.put("layout/item_add_game_0", R.layout.item_add_game);
          sKeys.put("layout/item_add_games_to_tournament_0", R.layout.item_add_games_to_tournament);
          sKeys.put("layout/item_average_stat_comparison_0", R.layout.item_average_stat_comparison);
          sKeys.put("layout/item_ball_tag_big_0", R.layout.item_ball_tag_big);
          sKeys.put("layout/item_banner_0", R.layout.item_banner);
          sKeys.put("layout/item_bc_list_empty_0", R.layout.item_bc_list_empty);
          sKeys.put("layout/item_big_header_with_description_hcp_0", R.layout.item_big_header_with_description_hcp);
          sKeys.put("layout/item_big_match_0", R.layout.item_big_match);
          sKeys.put("layout/item_block_add_games_to_tournament_0", R.layout.item_block_add_games_to_tournament);
          sKeys.put("layout/item_bowler_arsenal_ball_expanded_0", R.layout.item_bowler_arsenal_ball_expanded);
          sKeys.put("layout/item_center_recent_game_0", R.layout.item_center_recent_game);
          sKeys.put("layout/item_comment_0", R.layout.item_comment);
          sKeys.put("layout/item_cut_floating_match_0", R.layout.item_cut_floating_match);
          sKeys.put("layout/item_email_paragraph_hcp_0", R.layout.item_email_paragraph_hcp);
          sKeys.put("layout/item_feed_banner_0", R.layout.item_feed_banner);
          sKeys.put("layout/item_final_leaderboard_floating_current_user_0", R.layout.item_final_leaderboard_floating_current_user);
          sKeys.put("layout/item_final_leaderboard_floating_cut_v2_0", R.layout.item_final_leaderboard_floating_cut_v2);
          sKeys.put("layout/item_final_leaderboard_player_current_user_0", R.layout.item_final_leaderboard_player_current_user);
          sKeys.put("layout/item_final_leaderboard_player_v2_0", R.layout.item_final_leaderboard_player_v2);
          sKeys.put("layout/item_following_friend_0", R.layout.item_following_friend);
          sKeys.put("layout/item_free_plan_0", R.layout.item_free_plan);
          sKeys.put("layout/item_game_statistics_0", R.layout.item_game_statistics);
          sKeys.put("layout/item_games_footer_0", R.layout.item_games_footer);
          sKeys.put("layout/item_games_match_0", R.layout.item_games_match);
          sKeys.put("layout/item_games_scorecard_0", R.layout.item_games_scorecard);
          sKeys.put("layout/item_google_map_0", R.layout.item_google_map);
          sKeys.put("layout/item_header_ranking_list_0", R.layout.item_header_ranking_list);
          sKeys.put("layout/item_header_stats_0", R.layout.item_header_stats);
          sKeys.put("layout/item_header_with_description_hcp_0", R.layout.item_header_with_description_hcp);
          sKeys.put("layout/item_lane_for_comparison_0", R.layout.item_lane_for_comparison);
          sKeys.put("layout/item_lane_player_claimed_0", R.layout.item_lane_player_claimed);
          sKeys.put("layout/item_leaderboard_challenge_0", R.layout.item_leaderboard_challenge);
          sKeys.put("layout/item_leaderboard_cut_0", R.layout.item_leaderboard_cut);
          sKeys.put("layout/item_leaderboard_cut_v2_0", R.layout.item_leaderboard_cut_v2);
          sKeys.put("layout/item_leaderboard_floating_match_0", R.layout.item_leaderboard_floating_match);
          sKeys.put("layout/item_leaderboard_summary_0", R.layout.item_leaderboard_summary);
          sKeys.put("layout/item_legend_hcp_0", R.layout.item_legend_hcp);
          sKeys.put("layout/item_live_game_statistics_0", R.layout.item_live_game_statistics);
          sKeys.put("layout/item_loading_0", R.layout.item_loading);
          sKeys.put("layout/item_loading_ongoing_matches_0", R.layout.item_loading_ongoing_matches);
          sKeys.put("layout/item_loading_posts_0", R.layout.item_loading_posts);
          sKeys.put("layout/item_loading_reply_new_0", R.layout.item_loading_reply_new);
          sKeys.put("layout/item_ls_lane_0", R.layout.item_ls_lane);
          sKeys.put("layout/item_manual_game_added_0", R.layout.item_manual_game_added);
          sKeys.put("layout/item_manual_game_to_add_0", R.layout.item_manual_game_to_add);
          sKeys.put("layout/item_manual_games_select_bc_0", R.layout.item_manual_games_select_bc);
          sKeys.put("layout/item_manual_games_select_nearby_bc_0", R.layout.item_manual_games_select_nearby_bc);
          sKeys.put("layout/item_match_preview_0", R.layout.item_match_preview);
          sKeys.put("layout/item_message_received_0", R.layout.item_message_received);
          sKeys.put("layout/item_message_sent_0", R.layout.item_message_sent);
          sKeys.put("layout/item_message_with_image_received_0", R.layout.item_message_with_image_received);
          sKeys.put("layout/item_message_with_image_sent_0", R.layout.item_message_with_image_sent);
          sKeys.put("layout/item_more_stats_single_0", R.layout.item_more_stats_single);
          sKeys.put("layout/item_my_arsenal_ball_collapsed_0", R.layout.item_my_arsenal_ball_collapsed);
          sKeys.put("layout/item_my_arsenal_ball_expanded_0", R.layout.item_my_arsenal_ball_expanded);
          sKeys.put("layout/item_new_frame_view_0", R.layout.item_new_frame_view);
          sKeys.put("layout/item_new_frame_view_new_0", R.layout.item_new_frame_view_new);
          sKeys.put("layout/item_next_manual_game_0", R.layout.item_next_manual_game);
          sKeys.put("layout/item_notification_comment_new_0", R.layout.item_notification_comment_new);
          sKeys.put("layout/item_notification_default_0", R.layout.item_notification_default);
          sKeys.put("layout/item_notification_follow_new_0", R.layout.item_notification_follow_new);
          sKeys.put("layout/item_notification_high_five_new_0", R.layout.item_notification_high_five_new);
          sKeys.put("layout/item_notification_invitation_new_0", R.layout.item_notification_invitation_new);
          sKeys.put("layout/item_notification_subscription_0", R.layout.item_notification_subscription);
          sKeys.put("layout/item_notification_support_0", R.layout.item_notification_support);
          sKeys.put("layout/item_ongoing_match_tournaments_view_0", R.layout.item_ongoing_match_tournaments_view);
          sKeys.put("layout/item_overview_card_0", R.layout.item_overview_card);
          sKeys.put("layout/item_paid_subscriptions_0", R.layout.item_paid_subscriptions);
          sKeys.put("layout/item_pba_user_search_0", R.layout.item_pba_user_search);
          sKeys.put("layout/item_pin_leave_view_ball_statistic_0", R.layout.item_pin_leave_view_ball_statistic);
          sKeys.put("layout/item_pin_leave_view_comparison_0", R.layout.item_pin_leave_view_comparison);
          sKeys.put("layout/item_pin_leave_view_statistic_0", R.layout.item_pin_leave_view_statistic);
          sKeys.put("layout/item_play_view_0", R.layout.item_play_view);
          sKeys.put("layout/item_post_0", R.layout.item_post);
          sKeys.put("layout/item_post_match_0", R.layout.item_post_match);
          // Suffixes such as "_new", "_copy" and "_v2" mark separate layout files with their own
          // ids. For example, "layout/item_post_0" and "layout/item_post_new_0" are two keys for
          // two resources, so a lookup by one name never returns the other's id.
          sKeys.put("layout/item_post_new_0", R.layout.item_post_new);
          sKeys.put("layout/item_post_video_0", R.layout.item_post_video);
          sKeys.put("layout/item_post_video_new_0", R.layout.item_post_video_new);
          sKeys.put("layout/item_preview_invited_player_0", R.layout.item_preview_invited_player);
          sKeys.put("layout/item_progress_loading_0", R.layout.item_progress_loading);
          sKeys.put("layout/item_progress_loading_big_0", R.layout.item_progress_loading_big);
          sKeys.put("layout/item_progressive_hcp_system_0", R.layout.item_progressive_hcp_system);
          sKeys.put("layout/item_reply_indicator_0", R.layout.item_reply_indicator);
          sKeys.put("layout/item_retry_after_error_0", R.layout.item_retry_after_error);
          sKeys.put("layout/item_scorecard_footer_game_0", R.layout.item_scorecard_footer_game);
          sKeys.put("layout/item_scorecard_game_0", R.layout.item_scorecard_game);
          sKeys.put("layout/item_scorecard_info_0", R.layout.item_scorecard_info);
          sKeys.put("layout/item_scorecard_player_0", R.layout.item_scorecard_player);
          sKeys.put("layout/item_scrollable_frame_view_0", R.layout.item_scrollable_frame_view);
          sKeys.put("layout/item_search_friends_0", R.layout.item_search_friends);
          sKeys.put("layout/item_select_bc_0", R.layout.item_select_bc);
          sKeys.put("layout/item_select_bc_header_0", R.layout.item_select_bc_header);
          sKeys.put("layout/item_select_player_0", R.layout.item_select_player);
          sKeys.put("layout/item_small_match_0", R.layout.item_small_match);
          sKeys.put("layout/item_smaller_arsenal_ball_0", R.layout.item_smaller_arsenal_ball);
          sKeys.put("layout/item_stat_comparison_0", R.layout.item_stat_comparison);
          sKeys.put("layout/item_stats_dual_0", R.layout.item_stats_dual);
          sKeys.put("layout/item_stats_finished_matches_0", R.layout.item_stats_finished_matches);
          sKeys.put("layout/item_stats_ongoing_matches_0", R.layout.item_stats_ongoing_matches);
          sKeys.put("layout/item_stats_small_ongoing_matches_0", R.layout.item_stats_small_ongoing_matches);
          sKeys.put("layout/item_stock_ball_0", R.layout.item_stock_ball);
          sKeys.put("layout/item_subscription_benefits_layout_0", R.layout.item_subscription_benefits_layout);
          sKeys.put("layout/item_subscription_cost_details_0", R.layout.item_subscription_cost_details);
          sKeys.put("layout/item_subscripton_layout_0", R.layout.item_subscripton_layout);
          sKeys.put("layout/item_subtitle_select_player_0", R.layout.item_subtitle_select_player);
          sKeys.put("layout/item_tab_friends_collapsed_0", R.layout.item_tab_friends_collapsed);
          sKeys.put("layout/item_tab_friends_common_0", R.layout.item_tab_friends_common);
          sKeys.put("layout/item_tab_friends_empty_0", R.layout.item_tab_friends_empty);
          sKeys.put("layout/item_tab_friends_expanded_0", R.layout.item_tab_friends_expanded);
          sKeys.put("layout/item_tag_section_title_0", R.layout.item_tag_section_title);
          sKeys.put("layout/item_the_formula_0", R.layout.item_the_formula);
          sKeys.put("layout/item_title_description_0", R.layout.item_title_description);
          sKeys.put("layout/item_title_select_player_0", R.layout.item_title_select_player);
          sKeys.put("layout/item_title_stats_comparison_0", R.layout.item_title_stats_comparison);
          sKeys.put("layout/item_upcoming_match_0", R.layout.item_upcoming_match);
          sKeys.put("layout/layout_checklist_reminder_0", R.layout.layout_checklist_reminder);
          sKeys.put("layout/layout_claim_unclaim_button_0", R.layout.layout_claim_unclaim_button);
          sKeys.put("layout/layout_divisions_selector_0", R.layout.layout_divisions_selector);
          sKeys.put("layout/layout_follow_unfollow_button_0", R.layout.layout_follow_unfollow_button);
          sKeys.put("layout/layout_friends_view_0", R.layout.layout_friends_view);
          sKeys.put("layout/layout_high_five_button_0", R.layout.layout_high_five_button);
          sKeys.put("layout/layout_loading_button_0", R.layout.layout_loading_button);
          sKeys.put("layout/layout_pin_leaves_stats_0", R.layout.layout_pin_leaves_stats);
          sKeys.put("layout/layout_post_user_information_0", R.layout.layout_post_user_information);
          sKeys.put("layout/layout_rounded_flex_scores_0", R.layout.layout_rounded_flex_scores);
          sKeys.put("layout/layout_summary_scores_0", R.layout.layout_summary_scores);
          sKeys.put("layout/layout_total_score_0", R.layout.layout_total_score);
          sKeys.put("layout/layout_user_avatar_view_0", R.layout.layout_user_avatar_view);
          sKeys.put("layout/loading_state_item_0", R.layout.loading_state_item);
          sKeys.put("layout/manual_entry_flow_step_date_0", R.layout.manual_entry_flow_step_date);
          sKeys.put("layout/manual_entry_flow_step_edit_game_0", R.layout.manual_entry_flow_step_edit_game);
          sKeys.put("layout/manual_entry_flow_step_select_bc_0", R.layout.manual_entry_flow_step_select_bc);
          sKeys.put("layout/manual_entry_flow_top_search_bc_0", R.layout.manual_entry_flow_top_search_bc);
          sKeys.put("layout/multi_center_selection_bottom_sheet_0", R.layout.multi_center_selection_bottom_sheet);
          sKeys.put("layout/pin_leave_container_0", R.layout.pin_leave_container);
          sKeys.put("layout/search_view_0", R.layout.search_view);
          sKeys.put("layout/section_accept_decline_0", R.layout.section_accept_decline);
          sKeys.put("layout/section_attempt_summary_details_0", R.layout.section_attempt_summary_details);
          sKeys.put("layout/section_button_and_error_box_0", R.layout.section_button_and_error_box);
          sKeys.put("layout/section_button_and_error_box_for_game_tag_bottom_sheet_0", R.layout.section_button_and_error_box_for_game_tag_bottom_sheet);
          sKeys.put("layout/section_button_save_outlined_0", R.layout.section_button_save_outlined);
          sKeys.put("layout/section_button_saving_0", R.layout.section_button_saving);
          sKeys.put("layout/section_buttons_for_arsenal_selector_0", R.layout.section_buttons_for_arsenal_selector);
          sKeys.put("layout/section_common_post_bottom_0", R.layout.section_common_post_bottom);
          sKeys.put("layout/section_editable_horizontal_list_0", R.layout.section_editable_horizontal_list);
          sKeys.put("layout/section_follow_new_0", R.layout.section_follow_new);
          sKeys.put("layout/section_league_details_copy_0", R.layout.section_league_details_copy);
          sKeys.put("layout/section_league_leaderboards_0", R.layout.section_league_leaderboards);
          sKeys.put("layout/section_league_top_score_bar_copy_0", R.layout.section_league_top_score_bar_copy);
          sKeys.put("layout/section_match_details_0", R.layout.section_match_details);
          sKeys.put("layout/section_match_item_details_0", R.layout.section_match_item_details);
          sKeys.put("layout/section_new_user_profile_data_0", R.layout.section_new_user_profile_data);
          sKeys.put("layout/section_post_game_0", R.layout.section_post_game);
          sKeys.put("layout/section_post_match_0", R.layout.section_post_match);
          sKeys.put("layout/section_post_video_0", R.layout.section_post_video);
          sKeys.put("layout/section_secondary_button_saving_0", R.layout.section_secondary_button_saving);
          sKeys.put("layout/section_stats_first_ball_0", R.layout.section_stats_first_ball);
          sKeys.put("layout/section_stats_overview_0", R.layout.section_stats_overview);
          sKeys.put("layout/section_stats_radar_chart_0", R.layout.section_stats_radar_chart);
          sKeys.put("layout/section_stats_vs_next_avg_tier_radar_chart_0", R.layout.section_stats_vs_next_avg_tier_radar_chart);
          sKeys.put("layout/select_bowling_center_dialog_0", R.layout.select_bowling_center_dialog);
          sKeys.put("layout/spare_combination_statistic_0", R.layout.spare_combination_statistic);
          // Last entry of the 309. Keys are unique, and that must stay so: a second put with an
          // existing key silently replaces the earlier id and still leaves the count at 309. The
          // alphabetical order of these puts has no effect on lookup, since HashMap neither keeps
          // nor uses insertion order.
          sKeys.put("layout/startup_subscription_slide_6_0", R.layout.startup_subscription_slide_6);
      }
  }
}
