package com.telvolin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvolin.databinding.ItemSubtitleSelectPlayerBindingImpl;
import com.telvolin.databinding.ItemTabFriendsCollapsedBindingImpl;
import com.telvolin.databinding.ItemTabFriendsCommonBindingImpl;
import com.telvolin.databinding.ItemTabFriendsEmptyBindingImpl;
import com.telvolin.databinding.ItemTabFriendsExpandedBindingImpl;
import com.telvolin.databinding.ItemTagSectionTitleBindingImpl;
import com.telvolin.databinding.ItemTheFormulaBindingImpl;
import com.telvolin.databinding.ItemTitleDescriptionBindingImpl;
import com.telvolin.databinding.ItemTitleSelectPlayerBindingImpl;
import com.telvolin.databinding.ItemTitleStatsComparisonBindingImpl;
import com.telvolin.databinding.ItemUpcomingMatchBindingImpl;
import com.telvolin.databinding.LayoutChecklistReminderBindingImpl;
import com.telvolin.databinding.LayoutClaimUnclaimButtonBindingImpl;
import com.telvolin.databinding.LayoutDivisionsSelectorBindingImpl;
import com.telvolin.databinding.LayoutFollowUnfollowButtonBindingImpl;
import com.telvolin.databinding.LayoutFriendsViewBindingImpl;
import com.telvolin.databinding.LayoutHighFiveButtonBindingImpl;
import com.telvolin.databinding.LayoutLoadingButtonBindingImpl;
import com.telvolin.databinding.LayoutPinLeavesStatsBindingImpl;
import com.telvolin.databinding.LayoutPostUserInformationBindingImpl;
import com.telvolin.databinding.LayoutRoundedFlexScoresBindingImpl;
import com.telvolin.databinding.LayoutSummaryScoresBindingImpl;
import com.telvolin.databinding.LayoutTotalScoreBindingImpl;
import com.telvolin.databinding.LayoutUserAvatarViewBindingImpl;
import com.telvolin.databinding.LoadingStateItemBindingImpl;
import com.telvolin.databinding.ManualEntryFlowStepDateBindingImpl;
import com.telvolin.databinding.ManualEntryFlowStepEditGameBindingImpl;
import com.telvolin.databinding.ManualEntryFlowStepSelectBcBindingImpl;
import com.telvolin.databinding.ManualEntryFlowTopSearchBcBindingImpl;
import com.telvolin.databinding.MultiCenterSelectionBottomSheetBindingImpl;
import com.telvolin.databinding.PinLeaveContainerBindingImpl;
import com.telvolin.databinding.SearchViewBindingImpl;
import com.telvolin.databinding.SectionAcceptDeclineBindingImpl;
import com.telvolin.databinding.SectionAttemptSummaryDetailsBindingImpl;
import com.telvolin.databinding.SectionButtonAndErrorBoxBindingImpl;
import com.telvolin.databinding.SectionButtonAndErrorBoxForGameTagBottomSheetBindingImpl;
import com.telvolin.databinding.SectionButtonSaveOutlinedBindingImpl;
import com.telvolin.databinding.SectionButtonSavingBindingImpl;
import com.telvolin.databinding.SectionButtonsForArsenalSelectorBindingImpl;
import com.telvolin.databinding.SectionCommonPostBottomBindingImpl;
import com.telvolin.databinding.SectionEditableHorizontalListBindingImpl;
import com.telvolin.databinding.SectionFollowNewBindingImpl;
import com.telvolin.databinding.SectionLeagueDetailsCopyBindingImpl;
import com.telvolin.databinding.SectionLeagueLeaderboardsBindingImpl;
import com.telvolin.databinding.SectionLeagueTopScoreBarCopyBindingImpl;
import com.telvolin.databinding.SectionMatchDetailsBindingImpl;
import com.telvolin.databinding.SectionMatchItemDetailsBindingImpl;
import com.telvolin.databinding.SectionNewUserProfileDataBindingImpl;
import com.telvolin.databinding.SectionPostGameBindingImpl;
import com.telvolin.databinding.SectionPostMatchBindingImpl;

/**
 * Maps an internal layout id plus the tag on a view's root to the matching binding class. This
 * block handles only ids 251 to 300, and each id accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the generated binding for internal layout ids 251 to 300 after
   * checking the view's layout tag; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one layout name and one binding class. The cases run in
    // alphabetical order of layout name, so an id, its tag literal, its error message and its
    // constructor must be changed together.
    switch(internalId) {
      // 251 is the lowest id answered here; any smaller id matches no case and falls through to
      // the null return.
      case  251: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below rather than causing a NullPointerException. Only the "_0" form of the tag is
        // accepted; a tag for another layout or another numbered form also throws.
        if ("layout/item_subtitle_select_player_0".equals(tag)) {
          return new ItemSubtitleSelectPlayerBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as an error, not a miss. It throws instead
        // of returning null, and the message includes the received tag, which prints as "null"
        // when the view had none.
        throw new IllegalArgumentException("The tag for item_subtitle_select_player is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_tab_friends_collapsed_0".equals(tag)) {
          return new ItemTabFriendsCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_friends_collapsed is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_tab_friends_common_0".equals(tag)) {
          return new ItemTabFriendsCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_friends_common is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_tab_friends_empty_0".equals(tag)) {
          return new ItemTabFriendsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_friends_empty is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_tab_friends_expanded_0".equals(tag)) {
          return new ItemTabFriendsExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_friends_expanded is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_tag_section_title_0".equals(tag)) {
          return new ItemTagSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_section_title is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_the_formula_0".equals(tag)) {
          return new ItemTheFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_the_formula is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_title_description_0".equals(tag)) {
          return new ItemTitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_title_select_player_0".equals(tag)) {
          return new ItemTitleSelectPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_select_player is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_title_stats_comparison_0".equals(tag)) {
          return new ItemTitleStatsComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_stats_comparison is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_upcoming_match_0".equals(tag)) {
          return new ItemUpcomingMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_match is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_checklist_reminder_0".equals(tag)) {
          return new LayoutChecklistReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checklist_reminder is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_claim_unclaim_button_0".equals(tag)) {
          return new LayoutClaimUnclaimButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_unclaim_button is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_divisions_selector_0".equals(tag)) {
          return new LayoutDivisionsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_divisions_selector is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_follow_unfollow_button_0".equals(tag)) {
          return new LayoutFollowUnfollowButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_unfollow_button is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_friends_view_0".equals(tag)) {
          return new LayoutFriendsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_friends_view is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_high_five_button_0".equals(tag)) {
          return new LayoutHighFiveButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_high_five_button is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/layout_loading_button_0".equals(tag)) {
          return new LayoutLoadingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_button is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_pin_leaves_stats_0".equals(tag)) {
          return new LayoutPinLeavesStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pin_leaves_stats is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_post_user_information_0".equals(tag)) {
          return new LayoutPostUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_user_information is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_rounded_flex_scores_0".equals(tag)) {
          return new LayoutRoundedFlexScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rounded_flex_scores is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_summary_scores_0".equals(tag)) {
          return new LayoutSummaryScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_scores is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_total_score_0".equals(tag)) {
          return new LayoutTotalScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_score is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_user_avatar_view_0".equals(tag)) {
          return new LayoutUserAvatarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_avatar_view is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/loading_state_item_0".equals(tag)) {
          return new LoadingStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state_item is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/manual_entry_flow_step_date_0".equals(tag)) {
          return new ManualEntryFlowStepDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_entry_flow_step_date is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/manual_entry_flow_step_edit_game_0".equals(tag)) {
          return new ManualEntryFlowStepEditGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_entry_flow_step_edit_game is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/manual_entry_flow_step_select_bc_0".equals(tag)) {
          return new ManualEntryFlowStepSelectBcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_entry_flow_step_select_bc is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/manual_entry_flow_top_search_bc_0".equals(tag)) {
          return new ManualEntryFlowTopSearchBcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_entry_flow_top_search_bc is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/multi_center_selection_bottom_sheet_0".equals(tag)) {
          return new MultiCenterSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_center_selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/pin_leave_container_0".equals(tag)) {
          // This binding's constructor takes an array of root views. The array here always holds
          // just the one view passed in.
          return new PinLeaveContainerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pin_leave_container is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/section_accept_decline_0".equals(tag)) {
          // This uses the same array-of-roots constructor as pin_leave_container, again with a
          // single element.
          return new SectionAcceptDeclineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_accept_decline is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/section_attempt_summary_details_0".equals(tag)) {
          return new SectionAttemptSummaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_attempt_summary_details is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/section_button_and_error_box_0".equals(tag)) {
          return new SectionButtonAndErrorBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_button_and_error_box is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/section_button_and_error_box_for_game_tag_bottom_sheet_0".equals(tag)) {
          return new SectionButtonAndErrorBoxForGameTagBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_button_and_error_box_for_game_tag_bottom_sheet is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/section_button_save_outlined_0".equals(tag)) {
          return new SectionButtonSaveOutlinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_button_save_outlined is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/section_button_saving_0".equals(tag)) {
          return new SectionButtonSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_button_saving is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/section_buttons_for_arsenal_selector_0".equals(tag)) {
          return new SectionButtonsForArsenalSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_buttons_for_arsenal_selector is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/section_common_post_bottom_0".equals(tag)) {
          return new SectionCommonPostBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_common_post_bottom is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/section_editable_horizontal_list_0".equals(tag)) {
          return new SectionEditableHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_editable_horizontal_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/section_follow_new_0".equals(tag)) {
          // This also uses the array-of-roots constructor with one element, unlike its
          // neighbouring section bindings, which take the view directly.
          return new SectionFollowNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_follow_new is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/section_league_details_copy_0".equals(tag)) {
          return new SectionLeagueDetailsCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_league_details_copy is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/section_league_leaderboards_0".equals(tag)) {
          return new SectionLeagueLeaderboardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_league_leaderboards is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/section_league_top_score_bar_copy_0".equals(tag)) {
          return new SectionLeagueTopScoreBarCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_league_top_score_bar_copy is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/section_match_details_0".equals(tag)) {
          return new SectionMatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_match_details is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/section_match_item_details_0".equals(tag)) {
          return new SectionMatchItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_match_item_details is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/section_new_user_profile_data_0".equals(tag)) {
          return new SectionNewUserProfileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_new_user_profile_data is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/section_post_game_0".equals(tag)) {
          return new SectionPostGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_post_game is invalid. Received: " + tag);
      }
      // 300 is the highest id answered here; any larger id matches no case and falls through to
      // the null return.
      case  300: {
        if ("layout/section_post_match_0".equals(tag)) {
          return new SectionPostMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_post_match is invalid. Received: " + tag);
      }
    }
    // Reaching this line means only that the id is outside 251 to 300. Every id inside the range
    // either returns a binding or throws, so a null here never signals a bad tag.
    return null;
  }

}
