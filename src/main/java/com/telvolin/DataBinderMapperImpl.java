/*
 * Maps this module's layout resources to the data-binding classes that wrap their views, through
 * the DataBinderMapper methods it overrides. A static table turns each R.layout id into an
 * internal id from 1 to 313, with no gaps. getDataBinder looks that id up and requires the root
 * view to carry a tag. It then picks one of seven helper switches by (id − 1) / 50, and each
 * helper checks the tag against the expected layout key before building the binding. A separate
 * View[] overload covers the few bindings built from an array of root views, and two lazily loaded
 * nested tables map tag strings to layout ids and property ids to names.
 */
package com.telvolin;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.telvolin.databinding.FragmentHandicapDetailsBindingImpl;
import com.telvolin.databinding.FragmentHandicapInfoBindingImpl;
import com.telvolin.databinding.FragmentHcpMatchesBindingImpl;
import com.telvolin.databinding.FragmentHcpTabBindingImpl;
import com.telvolin.databinding.FragmentIntervalComparisonBindingImpl;
import com.telvolin.databinding.FragmentLeagueFinishedBindingImpl;
import com.telvolin.databinding.FragmentListCentersBindingImpl;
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
import com.telvolin.databinding.FragmentSeriesGamesBindingImpl;
import com.telvolin.databinding.FragmentSeriesReportBindingImpl;
import com.telvolin.databinding.FragmentSeriesStatisticsBindingImpl;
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
import com.telvolin.databinding.SectionPostVideoBindingImpl;
import com.telvolin.databinding.SectionSecondaryButtonSavingBindingImpl;
import com.telvolin.databinding.SectionStatsFirstBallBindingImpl;
import com.telvolin.databinding.SectionStatsOverviewBindingImpl;
import com.telvolin.databinding.SectionStatsRadarChartBindingImpl;
import com.telvolin.databinding.SectionStatsVsNextAvgTierRadarChartBindingImpl;
import com.telvolin.databinding.SelectBowlingCenterDialogBindingImpl;
import com.telvolin.databinding.SpareCombinationStatisticBindingImpl;
import com.telvolin.databinding.StartupSubscriptionSlide6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and final, so one instance can serve any number
 * of calls. Bindings are found by layout id, and the list from collectDependencies adds one more
 * mapper beside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 313 with no gaps, and getDataBinder picks a helper by (id − 1) /
   * 50. So the value of an id, not where its field is declared, decides which helper must hold its
   * case.
   */
  private static final int LAYOUT_ACTIONBARCONFIRMSETTING = 1;

  private static final int LAYOUT_ACTIVITYCHANGEURL = 2;

  private static final int LAYOUT_ACTIVITYCHANGEWS = 3;

  private static final int LAYOUT_ACTIVITYCOMPARENEW = 4;

  private static final int LAYOUT_ACTIVITYCOMPARISON = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYENABLENOTIFICATIONS = 7;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYLEAGUEBOARDDETAILSCOPY = 9;

  private static final int LAYOUT_ACTIVITYLEAGUEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLIVESCORECARD = 11;

  private static final int LAYOUT_ACTIVITYMATCHSUMMARY = 12;

  private static final int LAYOUT_ACTIVITYPLAYMATCH = 13;

  private static final int LAYOUT_ACTIVITYPLAYINGGAME = 14;

  private static final int LAYOUT_ACTIVITYSCORECARDDETAILS = 15;

  private static final int LAYOUT_ACTIVITYSCORECARDLOADER = 16;

  private static final int LAYOUT_ACTIVITYSELECTEDPLANACTIVITY = 17;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONS = 18;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSCOMPOSE = 19;

  private static final int LAYOUT_ACTIVITYSUPPORTMESSAGE = 20;

  private static final int LAYOUT_ADDCENTERSTOMATCHDIALOG = 21;

  private static final int LAYOUT_ADDUSERSTOMATCHDIALOG = 22;

  private static final int LAYOUT_AGEINTERVALITEMS = 23;

  private static final int LAYOUT_AVERAGEINTERVALITEMS = 24;

  private static final int LAYOUT_BOTTOMSHEETBALLDETAILS = 25;

  private static final int LAYOUT_BOTTOMSHEETBALLWEIGHT = 26;

  private static final int LAYOUT_BOTTOMSHEETBOWLINGCENTERS = 27;

  private static final int LAYOUT_BOTTOMSHEETCHALLENGEFRIENDS = 28;

  private static final int LAYOUT_BOTTOMSHEETCOMINGSOON = 29;

  private static final int LAYOUT_BOTTOMSHEETCONNECTYOURCENTER = 30;

  private static final int LAYOUT_BOTTOMSHEETEDITBALLTAGS = 31;

  private static final int LAYOUT_BOTTOMSHEETFILTERGAMES = 32;

  private static final int LAYOUT_BOTTOMSHEETFILTERRANKING = 33;

  private static final int LAYOUT_BOTTOMSHEETFILTERS = 34;

  private static final int LAYOUT_BOTTOMSHEETINFO = 35;

  private static final int LAYOUT_BOTTOMSHEETINTERVAL = 36;

  private static final int LAYOUT_BOTTOMSHEETNOTUSEDBALL = 37;

  private static final int LAYOUT_BOTTOMSHEETPLAYEROPTIONS = 38;

  private static final int LAYOUT_BOTTOMSHEETPRACTICEANDCOMPETITIONGONEEXPLANATION = 39;

  private static final int LAYOUT_BOTTOMSHEETSCORES = 40;

  private static final int LAYOUT_BOTTOMSHEETSEARCH = 41;

  private static final int LAYOUT_BOTTOMSHEETSELECTAGE = 42;

  private static final int LAYOUT_BOTTOMSHEETSELECTAVERAGE = 43;

  private static final int LAYOUT_BOTTOMSHEETSORT = 44;

  private static final int LAYOUT_BOTTOMSHEETTAGLIST = 45;

  private static final int LAYOUT_BOTTOMSHEETUPGRADEPLAN = 46;

  private static final int LAYOUT_BOTTOMSHEETUSEDSINCE = 47;

  private static final int LAYOUT_COMMONBALLICONNAMEMANUFACTURER = 48;

  private static final int LAYOUT_COMMONERRORWITHRETRY = 49;

  private static final int LAYOUT_COMMONTOOLBAR = 50;

  private static final int LAYOUT_COMMONTOOLBARBOWLERSTATS = 51;

  private static final int LAYOUT_COMMONTOOLBARSEARCHFRIENDS = 52;

  private static final int LAYOUT_COMMONTOOLBARSHARE = 53;

  private static final int LAYOUT_COMMONTOOLBARSUBSCRIPTIONS = 54;

  private static final int LAYOUT_DATEPICKERLAYOUT = 55;

  private static final int LAYOUT_DIALOGMATCHCOMPLETED = 56;

  private static final int LAYOUT_EMPTYARSENAL = 57;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTSPLASH = 58;

  private static final int LAYOUT_FRAGMENTADDBALLSTOGAME = 59;

  private static final int LAYOUT_FRAGMENTADDPOST = 60;

  private static final int LAYOUT_FRAGMENTADDSCORES = 61;

  private static final int LAYOUT_FRAGMENTARSENALBALLSTATS = 62;

  private static final int LAYOUT_FRAGMENTARSENALLISTBOTTOMSHEET = 63;

  private static final int LAYOUT_FRAGMENTARSENALLISTBOTTOMSHEETSELECT2BALLS = 64;

  private static final int LAYOUT_FRAGMENTBALLSTOCK = 65;

  private static final int LAYOUT_FRAGMENTBALLSCOMPARISON = 66;

  private static final int LAYOUT_FRAGMENTBCLOCATOR = 67;

  private static final int LAYOUT_FRAGMENTBCMATCHES = 68;

  private static final int LAYOUT_FRAGMENTBILLINGSTATE = 69;

  private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 70;

  private static final int LAYOUT_FRAGMENTBOWLERARSENAL = 71;

  private static final int LAYOUT_FRAGMENTBOWLERSTATS = 72;

  private static final int LAYOUT_FRAGMENTBOWLERSTATSMATCHESFRAGMENT = 73;

  private static final int LAYOUT_FRAGMENTCENTERRECENTGAMES = 74;

  private static final int LAYOUT_FRAGMENTCHECKLISTREMINDER = 75;

  private static final int LAYOUT_FRAGMENTCLAIMGAMEBLOCKS = 76;

  private static final int LAYOUT_FRAGMENTCLAIMGAMEBLOCKSBUTTON = 77;

  private static final int LAYOUT_FRAGMENTCOLLECTFEDERATIONID = 78;

  private static final int LAYOUT_FRAGMENTCOMMENTPOST = 79;

  private static final int LAYOUT_FRAGMENTCOMPARISON = 80;

  private static final int LAYOUT_FRAGMENTCONFIRMPLAYERNEW = 81;

  private static final int LAYOUT_FRAGMENTCONNECTYOURCENTER = 82;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 83;

  private static final int LAYOUT_FRAGMENTCREATETAG = 84;

  private static final int LAYOUT_FRAGMENTDATESFILTER = 85;

  private static final int LAYOUT_FRAGMENTDETAILLEAGUECOPY = 86;

  private static final int LAYOUT_FRAGMENTEDITPOST = 87;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 88;

  private static final int LAYOUT_FRAGMENTELEMENTSELECTED = 89;

  private static final int LAYOUT_FRAGMENTENDURANCELIST = 90;

  private static final int LAYOUT_FRAGMENTFEEDBACKBOWLERSTATS = 91;

  private static final int LAYOUT_FRAGMENTFEEDBACKLISTNEW = 92;

  private static final int LAYOUT_FRAGMENTFINALLEADERBOARD = 93;

  private static final int LAYOUT_FRAGMENTFOLLOW = 94;

  private static final int LAYOUT_FRAGMENTFRIENDSINMATCH = 95;

  private static final int LAYOUT_FRAGMENTFRIENDSTAB = 96;

  private static final int LAYOUT_FRAGMENTFRIENDSTABINHOME = 97;

  private static final int LAYOUT_FRAGMENTGAMELIST = 98;

  private static final int LAYOUT_FRAGMENTGAMES = 99;

  private static final int LAYOUT_FRAGMENTGAMESFILTER = 100;

  private static final int LAYOUT_FRAGMENTHANDICAPDETAILS = 101;

  private static final int LAYOUT_FRAGMENTHANDICAPINFO = 102;

  private static final int LAYOUT_FRAGMENTHCPMATCHES = 103;

  private static final int LAYOUT_FRAGMENTHCPTAB = 104;

  private static final int LAYOUT_FRAGMENTINTERVALCOMPARISON = 105;

  private static final int LAYOUT_FRAGMENTLEAGUEFINISHED = 106;

  private static final int LAYOUT_FRAGMENTLIVEGAMES = 107;

  /**
   * The value 310 is out of sequence with its neighbours. Since (310 − 1) / 50 = 6, its case is in
   * internalGetViewDataBinding6 with 301–309, not near fragment_live_games (107) in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTLISTCENTERS = 310;

  /**
   * Numbering goes on at 108 right after 107, so the 310 above does not shift
   * fragment_live_scoring or any later id.
   */
  private static final int LAYOUT_FRAGMENTLIVESCORING = 108;

  private static final int LAYOUT_FRAGMENTLOCKEDMATCHDETAILSNEW = 109;

  private static final int LAYOUT_FRAGMENTMYARSENAL = 110;

  private static final int LAYOUT_FRAGMENTMYSTATS = 111;

  private static final int LAYOUT_FRAGMENTNOTEINPUT = 112;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSNEW = 113;

  private static final int LAYOUT_FRAGMENTOPTIONSAFTERCLAIM = 114;

  private static final int LAYOUT_FRAGMENTPINSLEAVESTATS = 115;

  private static final int LAYOUT_FRAGMENTPLAYMATCHDETAILS = 116;

  private static final int LAYOUT_FRAGMENTPLAYOPTIONSENHANCED = 117;

  private static final int LAYOUT_FRAGMENTPLAYERSCOMPARISON = 118;

  private static final int LAYOUT_FRAGMENTPOSTDETAILS = 119;

  private static final int LAYOUT_FRAGMENTPREVIEWMATCH = 120;

  private static final int LAYOUT_FRAGMENTPREVIOUSCOMPLETEDGAMESCOPY = 121;

  private static final int LAYOUT_FRAGMENTPROFILE = 122;

  private static final int LAYOUT_FRAGMENTRANKING = 123;

  private static final int LAYOUT_FRAGMENTREFERRALLINK = 124;

  private static final int LAYOUT_FRAGMENTSCORECARD = 125;

  private static final int LAYOUT_FRAGMENTSCORECARDGAMES = 126;

  private static final int LAYOUT_FRAGMENTSCORECARDREPORT = 127;

  private static final int LAYOUT_FRAGMENTSCORECARDSTATS = 128;

  private static final int LAYOUT_FRAGMENTSEARCHFRIENDS = 129;

  private static final int LAYOUT_FRAGMENTSELECTARSENALBALLBOTTOMSHEET = 130;

  private static final int LAYOUT_FRAGMENTSELECTBC = 131;

  private static final int LAYOUT_FRAGMENTSELECTGAMES = 132;

  private static final int LAYOUT_FRAGMENTSELECTLANENEW = 133;

  private static final int LAYOUT_FRAGMENTSELECTPERIODFILTER = 134;

  private static final int LAYOUT_FRAGMENTSELECTPLAYERNEW = 135;

  private static final int LAYOUT_FRAGMENTSELECTYOURGAME = 136;

  /**
   * The three series layouts take 311, 312 and 313, after the last id of the main run (309). Each
   * gives (id − 1) / 50 = 6, which is why internalGetViewDataBinding6 ends with cases 310 to 313.
   */
  private static final int LAYOUT_FRAGMENTSERIESGAMES = 311;

  private static final int LAYOUT_FRAGMENTSERIESREPORT = 312;

  private static final int LAYOUT_FRAGMENTSERIESSTATISTICS = 313;

  /**
   * Numbering resumes at 137 right after 136, so fragment_setting falls in block (137 − 1) / 50 =
   * 2 with the other ids near it.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 137;

  private static final int LAYOUT_FRAGMENTSHARE = 138;

  private static final int LAYOUT_FRAGMENTTAGLISTNEW = 139;

  private static final int LAYOUT_FRAGMENTTOURNAMENTS = 140;

  private static final int LAYOUT_FRAGMENTUPGRADEPLAN = 141;

  private static final int LAYOUT_FRAMEPINVIEW = 142;

  private static final int LAYOUT_FRAMESCORE = 143;

  private static final int LAYOUT_FRAMETHROWS = 144;

  private static final int LAYOUT_GOOGLEPLAYBILLINGSAMPLE = 145;

  private static final int LAYOUT_ITEMACTIVATELHCP = 146;

  private static final int LAYOUT_ITEMADDGAME = 147;

  private static final int LAYOUT_ITEMADDGAMESTOTOURNAMENT = 148;

  private static final int LAYOUT_ITEMAVERAGESTATCOMPARISON = 149;

  private static final int LAYOUT_ITEMBALLTAGBIG = 150;

  private static final int LAYOUT_ITEMBANNER = 151;

  private static final int LAYOUT_ITEMBCLISTEMPTY = 152;

  private static final int LAYOUT_ITEMBIGHEADERWITHDESCRIPTIONHCP = 153;

  private static final int LAYOUT_ITEMBIGMATCH = 154;

  private static final int LAYOUT_ITEMBLOCKADDGAMESTOTOURNAMENT = 155;

  private static final int LAYOUT_ITEMBOWLERARSENALBALLEXPANDED = 156;

  /**
   * Maps resource ids to internal ids and is filled by the static block below. SparseIntArray.get
   * returns 0 for a key never put, so 0 is never an internal id and callers test for a value above
   * 0. The field is declared among the constants, but Java runs static initializers in textual
   * order, so the array exists before the later block puts into it. The 309 is only a starting
   * capacity; the array grows as the 313 entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(309);

  private static final int LAYOUT_ITEMCENTERRECENTGAME = 157;

  private static final int LAYOUT_ITEMCOMMENT = 158;

  private static final int LAYOUT_ITEMCUTFLOATINGMATCH = 159;

  private static final int LAYOUT_ITEMEMAILPARAGRAPHHCP = 160;

  private static final int LAYOUT_ITEMFEEDBANNER = 161;

  private static final int LAYOUT_ITEMFINALLEADERBOARDFLOATINGCURRENTUSER = 162;

  private static final int LAYOUT_ITEMFINALLEADERBOARDFLOATINGCUTV2 = 163;

  private static final int LAYOUT_ITEMFINALLEADERBOARDPLAYERCURRENTUSER = 164;

  private static final int LAYOUT_ITEMFINALLEADERBOARDPLAYERV2 = 165;

  private static final int LAYOUT_ITEMFOLLOWINGFRIEND = 166;

  private static final int LAYOUT_ITEMFREEPLAN = 167;

  /**
   * item_games_footer gets 169, while item_game_statistics, declared two fields later, gets 168.
   * Field order has no effect: only the values matter, and case 168 comes just before 169 in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMGAMESFOOTER = 169;

  private static final int LAYOUT_ITEMGAMESMATCH = 170;

  private static final int LAYOUT_ITEMGAMESSCORECARD = 171;

  private static final int LAYOUT_ITEMGAMESTATISTICS = 168;

  private static final int LAYOUT_ITEMGOOGLEMAP = 172;

  private static final int LAYOUT_ITEMHEADERRANKINGLIST = 173;

  private static final int LAYOUT_ITEMHEADERSTATS = 174;

  private static final int LAYOUT_ITEMHEADERWITHDESCRIPTIONHCP = 175;

  private static final int LAYOUT_ITEMLANEFORCOMPARISON = 176;

  private static final int LAYOUT_ITEMLANEPLAYERCLAIMED = 177;

  private static final int LAYOUT_ITEMLEADERBOARDCHALLENGE = 178;

  private static final int LAYOUT_ITEMLEADERBOARDCUT = 179;

  private static final int LAYOUT_ITEMLEADERBOARDCUTV2 = 180;

  private static final int LAYOUT_ITEMLEADERBOARDFLOATINGMATCH = 181;

  private static final int LAYOUT_ITEMLEADERBOARDSUMMARY = 182;

  private static final int LAYOUT_ITEMLEGENDHCP = 183;

  private static final int LAYOUT_ITEMLIVEGAMESTATISTICS = 184;

  private static final int LAYOUT_ITEMLOADING = 185;

  private static final int LAYOUT_ITEMLOADINGONGOINGMATCHES = 186;

  private static final int LAYOUT_ITEMLOADINGPOSTS = 187;

  private static final int LAYOUT_ITEMLOADINGREPLYNEW = 188;

  private static final int LAYOUT_ITEMLSLANE = 189;

  private static final int LAYOUT_ITEMMANUALGAMEADDED = 190;

  /**
   * These values are not in field order either: item_manual_game_to_add, declared two fields
   * later, holds 191, between item_manual_game_added (190) and this 192. The cases in
   * internalGetViewDataBinding3 follow the numbers, not the field order.
   */
  private static final int LAYOUT_ITEMMANUALGAMESSELECTBC = 192;

  private static final int LAYOUT_ITEMMANUALGAMESSELECTNEARBYBC = 193;

  private static final int LAYOUT_ITEMMANUALGAMETOADD = 191;

  private static final int LAYOUT_ITEMMATCHPREVIEW = 194;

  private static final int LAYOUT_ITEMMESSAGERECEIVED = 195;

  private static final int LAYOUT_ITEMMESSAGESENT = 196;

  private static final int LAYOUT_ITEMMESSAGEWITHIMAGERECEIVED = 197;

  private static final int LAYOUT_ITEMMESSAGEWITHIMAGESENT = 198;

  private static final int LAYOUT_ITEMMORESTATSSINGLE = 199;

  private static final int LAYOUT_ITEMMYARSENALBALLCOLLAPSED = 200;

  private static final int LAYOUT_ITEMMYARSENALBALLEXPANDED = 201;

  private static final int LAYOUT_ITEMNEWFRAMEVIEW = 202;

  private static final int LAYOUT_ITEMNEWFRAMEVIEWNEW = 203;

  private static final int LAYOUT_ITEMNEXTMANUALGAME = 204;

  private static final int LAYOUT_ITEMNOTIFICATIONCOMMENTNEW = 205;

  private static final int LAYOUT_ITEMNOTIFICATIONDEFAULT = 206;

  private static final int LAYOUT_ITEMNOTIFICATIONFOLLOWNEW = 207;

  private static final int LAYOUT_ITEMNOTIFICATIONHIGHFIVENEW = 208;

  private static final int LAYOUT_ITEMNOTIFICATIONINVITATIONNEW = 209;

  private static final int LAYOUT_ITEMNOTIFICATIONSUBSCRIPTION = 210;

  private static final int LAYOUT_ITEMNOTIFICATIONSUPPORT = 211;

  private static final int LAYOUT_ITEMONGOINGMATCHTOURNAMENTSVIEW = 212;

  private static final int LAYOUT_ITEMOVERVIEWCARD = 213;

  private static final int LAYOUT_ITEMPAIDSUBSCRIPTIONS = 214;

  private static final int LAYOUT_ITEMPBAUSERSEARCH = 215;

  private static final int LAYOUT_ITEMPINLEAVEVIEWBALLSTATISTIC = 216;

  private static final int LAYOUT_ITEMPINLEAVEVIEWCOMPARISON = 217;

  private static final int LAYOUT_ITEMPINLEAVEVIEWSTATISTIC = 218;

  private static final int LAYOUT_ITEMPLAYVIEW = 219;

  private static final int LAYOUT_ITEMPOST = 220;

  private static final int LAYOUT_ITEMPOSTMATCH = 221;

  private static final int LAYOUT_ITEMPOSTNEW = 222;

  private static final int LAYOUT_ITEMPOSTVIDEO = 223;

  private static final int LAYOUT_ITEMPOSTVIDEONEW = 224;

  private static final int LAYOUT_ITEMPREVIEWINVITEDPLAYER = 225;

  private static final int LAYOUT_ITEMPROGRESSLOADING = 226;

  private static final int LAYOUT_ITEMPROGRESSLOADINGBIG = 227;

  private static final int LAYOUT_ITEMPROGRESSIVEHCPSYSTEM = 228;

  private static final int LAYOUT_ITEMREPLYINDICATOR = 229;

  private static final int LAYOUT_ITEMRETRYAFTERERROR = 230;

  private static final int LAYOUT_ITEMSCORECARDFOOTERGAME = 231;

  private static final int LAYOUT_ITEMSCORECARDGAME = 232;

  private static final int LAYOUT_ITEMSCORECARDINFO = 233;

  private static final int LAYOUT_ITEMSCORECARDPLAYER = 234;

  private static final int LAYOUT_ITEMSCROLLABLEFRAMEVIEW = 235;

  private static final int LAYOUT_ITEMSEARCHFRIENDS = 236;

  private static final int LAYOUT_ITEMSELECTBC = 237;

  private static final int LAYOUT_ITEMSELECTBCHEADER = 238;

  private static final int LAYOUT_ITEMSELECTPLAYER = 239;

  private static final int LAYOUT_ITEMSMALLMATCH = 240;

  private static final int LAYOUT_ITEMSMALLERARSENALBALL = 241;

  private static final int LAYOUT_ITEMSTATCOMPARISON = 242;

  private static final int LAYOUT_ITEMSTATSDUAL = 243;

  private static final int LAYOUT_ITEMSTATSFINISHEDMATCHES = 244;

  private static final int LAYOUT_ITEMSTATSONGOINGMATCHES = 245;

  private static final int LAYOUT_ITEMSTATSSMALLONGOINGMATCHES = 246;

  private static final int LAYOUT_ITEMSTOCKBALL = 247;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBENEFITSLAYOUT = 248;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOSTDETAILS = 249;

  private static final int LAYOUT_ITEMSUBSCRIPTONLAYOUT = 250;

  private static final int LAYOUT_ITEMSUBTITLESELECTPLAYER = 251;

  private static final int LAYOUT_ITEMTABFRIENDSCOLLAPSED = 252;

  private static final int LAYOUT_ITEMTABFRIENDSCOMMON = 253;

  private static final int LAYOUT_ITEMTABFRIENDSEMPTY = 254;

  private static final int LAYOUT_ITEMTABFRIENDSEXPANDED = 255;

  private static final int LAYOUT_ITEMTAGSECTIONTITLE = 256;

  private static final int LAYOUT_ITEMTHEFORMULA = 257;

  private static final int LAYOUT_ITEMTITLEDESCRIPTION = 258;

  private static final int LAYOUT_ITEMTITLESELECTPLAYER = 259;

  private static final int LAYOUT_ITEMTITLESTATSCOMPARISON = 260;

  private static final int LAYOUT_ITEMUPCOMINGMATCH = 261;

  private static final int LAYOUT_LAYOUTCHECKLISTREMINDER = 262;

  private static final int LAYOUT_LAYOUTCLAIMUNCLAIMBUTTON = 263;

  private static final int LAYOUT_LAYOUTDIVISIONSSELECTOR = 264;

  private static final int LAYOUT_LAYOUTFOLLOWUNFOLLOWBUTTON = 265;

  private static final int LAYOUT_LAYOUTFRIENDSVIEW = 266;

  private static final int LAYOUT_LAYOUTHIGHFIVEBUTTON = 267;

  private static final int LAYOUT_LAYOUTLOADINGBUTTON = 268;

  private static final int LAYOUT_LAYOUTPINLEAVESSTATS = 269;

  private static final int LAYOUT_LAYOUTPOSTUSERINFORMATION = 270;

  private static final int LAYOUT_LAYOUTROUNDEDFLEXSCORES = 271;

  private static final int LAYOUT_LAYOUTSUMMARYSCORES = 272;

  private static final int LAYOUT_LAYOUTTOTALSCORE = 273;

  private static final int LAYOUT_LAYOUTUSERAVATARVIEW = 274;

  private static final int LAYOUT_LOADINGSTATEITEM = 275;

  private static final int LAYOUT_MANUALENTRYFLOWSTEPDATE = 276;

  private static final int LAYOUT_MANUALENTRYFLOWSTEPEDITGAME = 277;

  private static final int LAYOUT_MANUALENTRYFLOWSTEPSELECTBC = 278;

  private static final int LAYOUT_MANUALENTRYFLOWTOPSEARCHBC = 279;

  private static final int LAYOUT_MULTICENTERSELECTIONBOTTOMSHEET = 280;

  private static final int LAYOUT_PINLEAVECONTAINER = 281;

  private static final int LAYOUT_SEARCHVIEW = 282;

  private static final int LAYOUT_SECTIONACCEPTDECLINE = 283;

  private static final int LAYOUT_SECTIONATTEMPTSUMMARYDETAILS = 284;

  private static final int LAYOUT_SECTIONBUTTONANDERRORBOX = 285;

  private static final int LAYOUT_SECTIONBUTTONANDERRORBOXFORGAMETAGBOTTOMSHEET = 286;

  private static final int LAYOUT_SECTIONBUTTONSAVEOUTLINED = 287;

  private static final int LAYOUT_SECTIONBUTTONSAVING = 288;

  private static final int LAYOUT_SECTIONBUTTONSFORARSENALSELECTOR = 289;

  private static final int LAYOUT_SECTIONCOMMONPOSTBOTTOM = 290;

  private static final int LAYOUT_SECTIONEDITABLEHORIZONTALLIST = 291;

  private static final int LAYOUT_SECTIONFOLLOWNEW = 292;

  private static final int LAYOUT_SECTIONLEAGUEDETAILSCOPY = 293;

  private static final int LAYOUT_SECTIONLEAGUELEADERBOARDS = 294;

  private static final int LAYOUT_SECTIONLEAGUETOPSCOREBARCOPY = 295;

  private static final int LAYOUT_SECTIONMATCHDETAILS = 296;

  private static final int LAYOUT_SECTIONMATCHITEMDETAILS = 297;

  private static final int LAYOUT_SECTIONNEWUSERPROFILEDATA = 298;

  private static final int LAYOUT_SECTIONPOSTGAME = 299;

  private static final int LAYOUT_SECTIONPOSTMATCH = 300;

  private static final int LAYOUT_SECTIONPOSTVIDEO = 301;

  private static final int LAYOUT_SECTIONSECONDARYBUTTONSAVING = 302;

  private static final int LAYOUT_SECTIONSTATSFIRSTBALL = 303;

  private static final int LAYOUT_SECTIONSTATSOVERVIEW = 304;

  private static final int LAYOUT_SECTIONSTATSRADARCHART = 305;

  private static final int LAYOUT_SECTIONSTATSVSNEXTAVGTIERRADARCHART = 306;

  private static final int LAYOUT_SELECTBOWLINGCENTERDIALOG = 307;

  private static final int LAYOUT_SPARECOMBINATIONSTATISTIC = 308;

  /**
   * 309 is the top of the unbroken run, and (309 − 1) / 50 = 6 sends it to
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_STARTUPSUBSCRIPTIONSLIDE6 = 309;

  static {
    // Each put is keyed by the R.layout resource value, and SparseIntArray finds keys by binary
    // search over its sorted keys. A layout left out of this block makes getDataBinder return null
    // even if a helper has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_confirm_setting, LAYOUT_ACTIONBARCONFIRMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_url, LAYOUT_ACTIVITYCHANGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ws, LAYOUT_ACTIVITYCHANGEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare_new, LAYOUT_ACTIVITYCOMPARENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comparison, LAYOUT_ACTIVITYCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_settings, LAYOUT_ACTIVITYCONFIRMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_notifications, LAYOUT_ACTIVITYENABLENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_league_board_details_copy, LAYOUT_ACTIVITYLEAGUEBOARDDETAILSCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_league_details, LAYOUT_ACTIVITYLEAGUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_scorecard, LAYOUT_ACTIVITYLIVESCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_summary, LAYOUT_ACTIVITYMATCHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_match, LAYOUT_ACTIVITYPLAYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playing_game, LAYOUT_ACTIVITYPLAYINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scorecard_details, LAYOUT_ACTIVITYSCORECARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scorecard_loader, LAYOUT_ACTIVITYSCORECARDLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_plan_activity, LAYOUT_ACTIVITYSELECTEDPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscriptions, LAYOUT_ACTIVITYSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscriptions_compose, LAYOUT_ACTIVITYSUBSCRIPTIONSCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_message, LAYOUT_ACTIVITYSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_centers_to_match_dialog, LAYOUT_ADDCENTERSTOMATCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_users_to_match_dialog, LAYOUT_ADDUSERSTOMATCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_interval_items, LAYOUT_AGEINTERVALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.average_interval_items, LAYOUT_AVERAGEINTERVALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ball_details, LAYOUT_BOTTOMSHEETBALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ball_weight, LAYOUT_BOTTOMSHEETBALLWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bowling_centers, LAYOUT_BOTTOMSHEETBOWLINGCENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_challenge_friends, LAYOUT_BOTTOMSHEETCHALLENGEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_coming_soon, LAYOUT_BOTTOMSHEETCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_connect_your_center, LAYOUT_BOTTOMSHEETCONNECTYOURCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_ball_tags, LAYOUT_BOTTOMSHEETEDITBALLTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_games, LAYOUT_BOTTOMSHEETFILTERGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_ranking, LAYOUT_BOTTOMSHEETFILTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filters, LAYOUT_BOTTOMSHEETFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, LAYOUT_BOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_interval, LAYOUT_BOTTOMSHEETINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_not_used_ball, LAYOUT_BOTTOMSHEETNOTUSEDBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_player_options, LAYOUT_BOTTOMSHEETPLAYEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_practice_and_competition_gone_explanation, LAYOUT_BOTTOMSHEETPRACTICEANDCOMPETITIONGONEEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_scores, LAYOUT_BOTTOMSHEETSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search, LAYOUT_BOTTOMSHEETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_age, LAYOUT_BOTTOMSHEETSELECTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_average, LAYOUT_BOTTOMSHEETSELECTAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sort, LAYOUT_BOTTOMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tag_list, LAYOUT_BOTTOMSHEETTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_upgrade_plan, LAYOUT_BOTTOMSHEETUPGRADEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_used_since, LAYOUT_BOTTOMSHEETUSEDSINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ball_icon_name_manufacturer, LAYOUT_COMMONBALLICONNAMEMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_error_with_retry, LAYOUT_COMMONERRORWITHRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_bowler_stats, LAYOUT_COMMONTOOLBARBOWLERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_search_friends, LAYOUT_COMMONTOOLBARSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_share, LAYOUT_COMMONTOOLBARSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_subscriptions, LAYOUT_COMMONTOOLBARSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_layout, LAYOUT_DATEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_completed, LAYOUT_DIALOGMATCHCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_arsenal, LAYOUT_EMPTYARSENAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_splash, LAYOUT_FRAGMENTACHIEVEMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_balls_to_game, LAYOUT_FRAGMENTADDBALLSTOGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_post, LAYOUT_FRAGMENTADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_scores, LAYOUT_FRAGMENTADDSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arsenal_ball_stats, LAYOUT_FRAGMENTARSENALBALLSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arsenal_list_bottom_sheet, LAYOUT_FRAGMENTARSENALLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arsenal_list_bottom_sheet_select2_balls, LAYOUT_FRAGMENTARSENALLISTBOTTOMSHEETSELECT2BALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_stock, LAYOUT_FRAGMENTBALLSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balls_comparison, LAYOUT_FRAGMENTBALLSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bc_locator, LAYOUT_FRAGMENTBCLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bc_matches, LAYOUT_FRAGMENTBCMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_state, LAYOUT_FRAGMENTBILLINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_arsenal, LAYOUT_FRAGMENTBOWLERARSENAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_stats, LAYOUT_FRAGMENTBOWLERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bowler_stats_matches_fragment, LAYOUT_FRAGMENTBOWLERSTATSMATCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_recent_games, LAYOUT_FRAGMENTCENTERRECENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist_reminder, LAYOUT_FRAGMENTCHECKLISTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_game_blocks, LAYOUT_FRAGMENTCLAIMGAMEBLOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_game_blocks_button, LAYOUT_FRAGMENTCLAIMGAMEBLOCKSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_federation_id, LAYOUT_FRAGMENTCOLLECTFEDERATIONID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_post, LAYOUT_FRAGMENTCOMMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comparison, LAYOUT_FRAGMENTCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_player_new, LAYOUT_FRAGMENTCONFIRMPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_your_center, LAYOUT_FRAGMENTCONNECTYOURCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_tag, LAYOUT_FRAGMENTCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dates_filter, LAYOUT_FRAGMENTDATESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_league_copy, LAYOUT_FRAGMENTDETAILLEAGUECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_post, LAYOUT_FRAGMENTEDITPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_element_selected, LAYOUT_FRAGMENTELEMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endurance_list, LAYOUT_FRAGMENTENDURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_bowler_stats, LAYOUT_FRAGMENTFEEDBACKBOWLERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list_new, LAYOUT_FRAGMENTFEEDBACKLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_final_leaderboard, LAYOUT_FRAGMENTFINALLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_in_match, LAYOUT_FRAGMENTFRIENDSINMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_tab, LAYOUT_FRAGMENTFRIENDSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_tab_in_home, LAYOUT_FRAGMENTFRIENDSTABINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games_filter, LAYOUT_FRAGMENTGAMESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handicap_details, LAYOUT_FRAGMENTHANDICAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handicap_info, LAYOUT_FRAGMENTHANDICAPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hcp_matches, LAYOUT_FRAGMENTHCPMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hcp_tab, LAYOUT_FRAGMENTHCPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interval_comparison, LAYOUT_FRAGMENTINTERVALCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_finished, LAYOUT_FRAGMENTLEAGUEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_games, LAYOUT_FRAGMENTLIVEGAMES);
    // fragment_list_centers maps to 310 though it is put between the entries for 107 and 108. Put
    // order does not matter, because SparseIntArray keeps its keys sorted whatever order they
    // arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_centers, LAYOUT_FRAGMENTLISTCENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_scoring, LAYOUT_FRAGMENTLIVESCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locked_match_details_new, LAYOUT_FRAGMENTLOCKEDMATCHDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_arsenal, LAYOUT_FRAGMENTMYARSENAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stats, LAYOUT_FRAGMENTMYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_input, LAYOUT_FRAGMENTNOTEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_new, LAYOUT_FRAGMENTNOTIFICATIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options_after_claim, LAYOUT_FRAGMENTOPTIONSAFTERCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pins_leave_stats, LAYOUT_FRAGMENTPINSLEAVESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_match_details, LAYOUT_FRAGMENTPLAYMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_options_enhanced, LAYOUT_FRAGMENTPLAYOPTIONSENHANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_players_comparison, LAYOUT_FRAGMENTPLAYERSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_details, LAYOUT_FRAGMENTPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_match, LAYOUT_FRAGMENTPREVIEWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_completed_games_copy, LAYOUT_FRAGMENTPREVIOUSCOMPLETEDGAMESCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_link, LAYOUT_FRAGMENTREFERRALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard, LAYOUT_FRAGMENTSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard_games, LAYOUT_FRAGMENTSCORECARDGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard_report, LAYOUT_FRAGMENTSCORECARDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard_stats, LAYOUT_FRAGMENTSCORECARDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friends, LAYOUT_FRAGMENTSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_arsenal_ball_bottom_sheet, LAYOUT_FRAGMENTSELECTARSENALBALLBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bc, LAYOUT_FRAGMENTSELECTBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_games, LAYOUT_FRAGMENTSELECTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_lane_new, LAYOUT_FRAGMENTSELECTLANENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_period_filter, LAYOUT_FRAGMENTSELECTPERIODFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_player_new, LAYOUT_FRAGMENTSELECTPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_your_game, LAYOUT_FRAGMENTSELECTYOURGAME);
    // The three series layouts map to 311–313. If a put here pointed at the wrong constant, the
    // view would reach another layout's case and fail that case's tag check with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_games, LAYOUT_FRAGMENTSERIESGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_report, LAYOUT_FRAGMENTSERIESREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_statistics, LAYOUT_FRAGMENTSERIESSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_list_new, LAYOUT_FRAGMENTTAGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournaments, LAYOUT_FRAGMENTTOURNAMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_plan, LAYOUT_FRAGMENTUPGRADEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_pin_view, LAYOUT_FRAMEPINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_score, LAYOUT_FRAMESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_throws, LAYOUT_FRAMETHROWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_play_billing_sample, LAYOUT_GOOGLEPLAYBILLINGSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activate_lhcp, LAYOUT_ITEMACTIVATELHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_game, LAYOUT_ITEMADDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_games_to_tournament, LAYOUT_ITEMADDGAMESTOTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_average_stat_comparison, LAYOUT_ITEMAVERAGESTATCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ball_tag_big, LAYOUT_ITEMBALLTAGBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bc_list_empty, LAYOUT_ITEMBCLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_header_with_description_hcp, LAYOUT_ITEMBIGHEADERWITHDESCRIPTIONHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_match, LAYOUT_ITEMBIGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_add_games_to_tournament, LAYOUT_ITEMBLOCKADDGAMESTOTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bowler_arsenal_ball_expanded, LAYOUT_ITEMBOWLERARSENALBALLEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_recent_game, LAYOUT_ITEMCENTERRECENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cut_floating_match, LAYOUT_ITEMCUTFLOATINGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email_paragraph_hcp, LAYOUT_ITEMEMAILPARAGRAPHHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_banner, LAYOUT_ITEMFEEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_leaderboard_floating_current_user, LAYOUT_ITEMFINALLEADERBOARDFLOATINGCURRENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_leaderboard_floating_cut_v2, LAYOUT_ITEMFINALLEADERBOARDFLOATINGCUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_leaderboard_player_current_user, LAYOUT_ITEMFINALLEADERBOARDPLAYERCURRENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_leaderboard_player_v2, LAYOUT_ITEMFINALLEADERBOARDPLAYERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_friend, LAYOUT_ITEMFOLLOWINGFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_plan, LAYOUT_ITEMFREEPLAN);
    // item_game_statistics maps to 168, one below the item_games_footer entry just after it; the
    // sorted array does not depend on this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_statistics, LAYOUT_ITEMGAMESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games_footer, LAYOUT_ITEMGAMESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games_match, LAYOUT_ITEMGAMESMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games_scorecard, LAYOUT_ITEMGAMESSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_map, LAYOUT_ITEMGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_ranking_list, LAYOUT_ITEMHEADERRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_stats, LAYOUT_ITEMHEADERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_with_description_hcp, LAYOUT_ITEMHEADERWITHDESCRIPTIONHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lane_for_comparison, LAYOUT_ITEMLANEFORCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lane_player_claimed, LAYOUT_ITEMLANEPLAYERCLAIMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_challenge, LAYOUT_ITEMLEADERBOARDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_cut, LAYOUT_ITEMLEADERBOARDCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_cut_v2, LAYOUT_ITEMLEADERBOARDCUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_floating_match, LAYOUT_ITEMLEADERBOARDFLOATINGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_summary, LAYOUT_ITEMLEADERBOARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend_hcp, LAYOUT_ITEMLEGENDHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game_statistics, LAYOUT_ITEMLIVEGAMESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_ongoing_matches, LAYOUT_ITEMLOADINGONGOINGMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_posts, LAYOUT_ITEMLOADINGPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_reply_new, LAYOUT_ITEMLOADINGREPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ls_lane, LAYOUT_ITEMLSLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_game_added, LAYOUT_ITEMMANUALGAMEADDED);
    // item_manual_game_to_add maps to 191 and sits between the entries for 190 and 192, so its
    // value matches its case's place in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_game_to_add, LAYOUT_ITEMMANUALGAMETOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_games_select_bc, LAYOUT_ITEMMANUALGAMESSELECTBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_games_select_nearby_bc, LAYOUT_ITEMMANUALGAMESSELECTNEARBYBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_preview, LAYOUT_ITEMMATCHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_received, LAYOUT_ITEMMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_sent, LAYOUT_ITEMMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_with_image_received, LAYOUT_ITEMMESSAGEWITHIMAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_with_image_sent, LAYOUT_ITEMMESSAGEWITHIMAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_stats_single, LAYOUT_ITEMMORESTATSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_arsenal_ball_collapsed, LAYOUT_ITEMMYARSENALBALLCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_arsenal_ball_expanded, LAYOUT_ITEMMYARSENALBALLEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_frame_view, LAYOUT_ITEMNEWFRAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_frame_view_new, LAYOUT_ITEMNEWFRAMEVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_manual_game, LAYOUT_ITEMNEXTMANUALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_comment_new, LAYOUT_ITEMNOTIFICATIONCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_default, LAYOUT_ITEMNOTIFICATIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_follow_new, LAYOUT_ITEMNOTIFICATIONFOLLOWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_high_five_new, LAYOUT_ITEMNOTIFICATIONHIGHFIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_invitation_new, LAYOUT_ITEMNOTIFICATIONINVITATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_subscription, LAYOUT_ITEMNOTIFICATIONSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_support, LAYOUT_ITEMNOTIFICATIONSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_match_tournaments_view, LAYOUT_ITEMONGOINGMATCHTOURNAMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overview_card, LAYOUT_ITEMOVERVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_subscriptions, LAYOUT_ITEMPAIDSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pba_user_search, LAYOUT_ITEMPBAUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_leave_view_ball_statistic, LAYOUT_ITEMPINLEAVEVIEWBALLSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_leave_view_comparison, LAYOUT_ITEMPINLEAVEVIEWCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_leave_view_statistic, LAYOUT_ITEMPINLEAVEVIEWSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_view, LAYOUT_ITEMPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_match, LAYOUT_ITEMPOSTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_new, LAYOUT_ITEMPOSTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_video, LAYOUT_ITEMPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_video_new, LAYOUT_ITEMPOSTVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_invited_player, LAYOUT_ITEMPREVIEWINVITEDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_loading, LAYOUT_ITEMPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_loading_big, LAYOUT_ITEMPROGRESSLOADINGBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progressive_hcp_system, LAYOUT_ITEMPROGRESSIVEHCPSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_indicator, LAYOUT_ITEMREPLYINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retry_after_error, LAYOUT_ITEMRETRYAFTERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scorecard_footer_game, LAYOUT_ITEMSCORECARDFOOTERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scorecard_game, LAYOUT_ITEMSCORECARDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scorecard_info, LAYOUT_ITEMSCORECARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scorecard_player, LAYOUT_ITEMSCORECARDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrollable_frame_view, LAYOUT_ITEMSCROLLABLEFRAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friends, LAYOUT_ITEMSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bc, LAYOUT_ITEMSELECTBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bc_header, LAYOUT_ITEMSELECTBCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_player, LAYOUT_ITEMSELECTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_match, LAYOUT_ITEMSMALLMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smaller_arsenal_ball, LAYOUT_ITEMSMALLERARSENALBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_comparison, LAYOUT_ITEMSTATCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats_dual, LAYOUT_ITEMSTATSDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats_finished_matches, LAYOUT_ITEMSTATSFINISHEDMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats_ongoing_matches, LAYOUT_ITEMSTATSONGOINGMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats_small_ongoing_matches, LAYOUT_ITEMSTATSSMALLONGOINGMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_ball, LAYOUT_ITEMSTOCKBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_benefits_layout, LAYOUT_ITEMSUBSCRIPTIONBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_cost_details, LAYOUT_ITEMSUBSCRIPTIONCOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscripton_layout, LAYOUT_ITEMSUBSCRIPTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_select_player, LAYOUT_ITEMSUBTITLESELECTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_friends_collapsed, LAYOUT_ITEMTABFRIENDSCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_friends_common, LAYOUT_ITEMTABFRIENDSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_friends_empty, LAYOUT_ITEMTABFRIENDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_friends_expanded, LAYOUT_ITEMTABFRIENDSEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_section_title, LAYOUT_ITEMTAGSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_formula, LAYOUT_ITEMTHEFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_description, LAYOUT_ITEMTITLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_select_player, LAYOUT_ITEMTITLESELECTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_stats_comparison, LAYOUT_ITEMTITLESTATSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_match, LAYOUT_ITEMUPCOMINGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checklist_reminder, LAYOUT_LAYOUTCHECKLISTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_claim_unclaim_button, LAYOUT_LAYOUTCLAIMUNCLAIMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_divisions_selector, LAYOUT_LAYOUTDIVISIONSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_unfollow_button, LAYOUT_LAYOUTFOLLOWUNFOLLOWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friends_view, LAYOUT_LAYOUTFRIENDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_high_five_button, LAYOUT_LAYOUTHIGHFIVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_button, LAYOUT_LAYOUTLOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin_leaves_stats, LAYOUT_LAYOUTPINLEAVESSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_user_information, LAYOUT_LAYOUTPOSTUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rounded_flex_scores, LAYOUT_LAYOUTROUNDEDFLEXSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_scores, LAYOUT_LAYOUTSUMMARYSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_score, LAYOUT_LAYOUTTOTALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_avatar_view, LAYOUT_LAYOUTUSERAVATARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state_item, LAYOUT_LOADINGSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_entry_flow_step_date, LAYOUT_MANUALENTRYFLOWSTEPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_entry_flow_step_edit_game, LAYOUT_MANUALENTRYFLOWSTEPEDITGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_entry_flow_step_select_bc, LAYOUT_MANUALENTRYFLOWSTEPSELECTBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_entry_flow_top_search_bc, LAYOUT_MANUALENTRYFLOWTOPSEARCHBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_center_selection_bottom_sheet, LAYOUT_MULTICENTERSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_leave_container, LAYOUT_PINLEAVECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_accept_decline, LAYOUT_SECTIONACCEPTDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_attempt_summary_details, LAYOUT_SECTIONATTEMPTSUMMARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_button_and_error_box, LAYOUT_SECTIONBUTTONANDERRORBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_button_and_error_box_for_game_tag_bottom_sheet, LAYOUT_SECTIONBUTTONANDERRORBOXFORGAMETAGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_button_save_outlined, LAYOUT_SECTIONBUTTONSAVEOUTLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_button_saving, LAYOUT_SECTIONBUTTONSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_buttons_for_arsenal_selector, LAYOUT_SECTIONBUTTONSFORARSENALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_common_post_bottom, LAYOUT_SECTIONCOMMONPOSTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_editable_horizontal_list, LAYOUT_SECTIONEDITABLEHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_follow_new, LAYOUT_SECTIONFOLLOWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_league_details_copy, LAYOUT_SECTIONLEAGUEDETAILSCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_league_leaderboards, LAYOUT_SECTIONLEAGUELEADERBOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_league_top_score_bar_copy, LAYOUT_SECTIONLEAGUETOPSCOREBARCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_match_details, LAYOUT_SECTIONMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_match_item_details, LAYOUT_SECTIONMATCHITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_new_user_profile_data, LAYOUT_SECTIONNEWUSERPROFILEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_post_game, LAYOUT_SECTIONPOSTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_post_match, LAYOUT_SECTIONPOSTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_post_video, LAYOUT_SECTIONPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_secondary_button_saving, LAYOUT_SECTIONSECONDARYBUTTONSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_stats_first_ball, LAYOUT_SECTIONSTATSFIRSTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_stats_overview, LAYOUT_SECTIONSTATSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_stats_radar_chart, LAYOUT_SECTIONSTATSRADARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_stats_vs_next_avg_tier_radar_chart, LAYOUT_SECTIONSTATSVSNEXTAVGTIERRADARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_bowling_center_dialog, LAYOUT_SELECTBOWLINGCENTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spare_combination_statistic, LAYOUT_SPARECOMBINATIONSTATISTIC);
    // Last entry: the array now holds 313 keys, one for each internal id, and each has a case in
    // exactly one of the seven helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startup_subscription_slide_6, LAYOUT_STARTUPSUBSCRIPTIONSLIDE6);
  }


  // Builds the binding for the layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is already known to lie in 1 to 50, because getDataBinder picked this helper when
    // (internalId − 1) / 50 == 0. For example, 50 gives 49 / 50 = 0 and arrives here, while 51
    // gives 1 and goes to the next helper.
    switch(internalId) {
      case  1: {
        // tag is never null here, since getDataBinder throws first. The literal is on the left of
        // equals, so a tag of any other type just compares unequal and reaches the throw.
        if ("layout/actionbar_confirm_setting_0".equals(tag)) {
          // The binding receives the single root view, and the component passed through unchanged
          // from getDataBinder.
          return new ActionbarConfirmSettingBindingImpl(component, view);
        }
        // A tag naming another layout, or any other value, is rejected rather than used to build a
        // binding on the wrong view tree. The message includes the received tag, which shows which
        // layout the view came from.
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
      // Case 50 is the last id in this block. Id 51 gives (51 − 1) / 50 = 1 and belongs to
      // internalGetViewDataBinding1.
      case  50: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. Given the dispatch in getDataBinder, no id from
    // the lookup table gets here, but the method returns null rather than throwing, and
    // getDataBinder passes that null straight to its caller.
    return null;
  }



    /**
     * Handles internal ids 51 to 100, the values for which (id − 1) / 50 is 1; for example, 100
     * gives 99 / 50 = 1 and is the last case here. The parameter is called localizedLayoutId but
     * holds the same internal id the other helpers call internalId.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
        // The same check as in every case: the root view's tag must equal this layout's key
        // exactly, or an IllegalArgumentException reports the tag that was received.
        case 51: {
          if ("layout/common_toolbar_bowler_stats_0".equals(tag)) {
            return new CommonToolbarBowlerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_bowler_stats is invalid. Received: " + tag);
        }
        case 52: {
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
          if ("layout/fragment_arsenal_list_bottom_sheet_select2_balls_0".equals(tag)) {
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
        // Case 100 closes this block; 101 gives (101 − 1) / 50 = 2 and goes to
        // internalGetViewDataBinding2.
        case 100: {
          if ("layout/fragment_games_filter_0".equals(tag)) {
            return new FragmentGamesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games_filter is invalid. Received: " + tag);
        }
      }
      // Returns null for an id outside 51 to 100, which can only happen if the dispatch arithmetic
      // in getDataBinder is changed.
      return null;
    }


  /**
   * Checks the layout tag for the layouts with ids 101 to 150 and creates the
   * matching binding implementation for the view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch ensures that 101 ≤ internalId ≤ 150 here: 101 gives 100 / 50 = 2, and 150 gives 149
    // / 50 = 2.
    switch (internalId) {
      case 101: {
        if ("layout/fragment_handicap_details_0".equals(tag)) {
          return new FragmentHandicapDetailsBindingImpl(component, view);
        }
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
      // After case 107 comes 108 for fragment_live_scoring. fragment_list_centers has no case in
      // this block because its id is 310.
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
      // Unlike most cases, 142 and 143 pass the root view inside a one-element array, because
      // these bindings are built from an array of root views. Callers holding several root views
      // reach the same bindings through the View[] overload of getDataBinder.
      case 142: {
        if ("layout/frame_pin_view_0".equals(tag)) {
          // new View[]{view} makes a fresh array holding only this root, so the binding sees
          // exactly one view.
          return new FramePinViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_pin_view is invalid. Received: " + tag);
      }
      // The same one-element wrapping as frame_pin_view. Every root beyond the first must come
      // through the View[] overload, which passes the caller's array on.
      case 143: {
        if ("layout/frame_score_0".equals(tag)) {
          return new FrameScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_score is invalid. Received: " + tag);
      }
      // frame_throws goes back to the single-view constructor. The wrapping above applies only to
      // 142 and 143 in this block and must not be copied to the cases around them.
      case 144: {
        if ("layout/frame_throws_0".equals(tag)) {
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
      // Case 150 ends the block; 151 gives (151 − 1) / 50 = 3 and moves to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_ball_tag_big_0".equals(tag)) {
          return new ItemBallTagBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ball_tag_big is invalid. Received: " + tag);
      }
    }
    // Null is returned for an id outside 101 to 150, which the dispatch in getDataBinder does not
    // produce for ids from the lookup table.
    return null;
  }


  /**
   * Serves internal ids 151 to 200, the values for which (id − 1) / 50 equals 3. Every case here
   * uses the single-view constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // The first id of this block: (151 − 1) / 50 = 3, whereas 150 gives 2 and stays in the
        // previous helper.
        case  151: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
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
        // Case 168 comes before 169 here, though their fields are declared in the opposite order.
        // Only the numeric value links a field, its put and its case.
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
          if ("layout/item_games_match_0".equals(tag)) {
            return new ItemGamesMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_match is invalid. Received: " + tag);
        }
        case  171: {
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
        // Case 191 sits between 190 and 192, matching its value rather than where its field is
        // declared among the constants.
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
        // 200 is the last id here: (200 − 1) / 50 = 3, whereas 201 gives 4.
        case  200: {
          if ("layout/item_my_arsenal_ball_collapsed_0".equals(tag)) {
            return new ItemMyArsenalBallCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_arsenal_ball_collapsed is invalid. Received: " + tag);
        }
    }
    // Returns null for any id outside 151 to 200. getDataBinder hands that null back to its own
    // caller without checking it.
    return null;
  }

  /*
   * The mapper that turns layout views into their generated binding objects.
   */

    /**
     * Lookup for layout ids 201 through 250: checks the view's tag and returns the matching
     * binding implementation, or null when the id is unknown.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Ids 201 to 250 arrive here, since (201 − 1) / 50 = 4 and (250 − 1) / 50 = 4.
        switch (internalId) {
          // item_my_arsenal_ball_expanded opens this block, while its collapsed counterpart (200)
          // closed the previous one, so the two are served by different helpers.
          case 201: {
            if ("layout/item_my_arsenal_ball_expanded_0".equals(tag)) {
              return new ItemMyArsenalBallExpandedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_arsenal_ball_expanded is invalid. Received: " + tag);
          }
          case 202: {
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
            throw new IllegalArgumentException("The tag for item_post_new is invalid. Received: " + tag);
          }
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
            if ("layout/item_preview_invited_player_0".equals(tag)) {
              return new ItemPreviewInvitedPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_preview_invited_player is invalid. Received: " + tag);
          }
          case 226: {
            if ("layout/item_progress_loading_0".equals(tag)) {
              return new ItemProgressLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_progress_loading is invalid. Received: " + tag);
          }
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
            throw new IllegalArgumentException("The tag for item_progressive_hcp_system is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/item_reply_indicator_0".equals(tag)) {
              return new ItemReplyIndicatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_indicator is invalid. Received: " + tag);
          }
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
          // The layout name item_subscripton_layout must be spelled the same way in R.layout, this
          // literal, the message and the InnerLayoutIdLookup key, because the tag check compares
          // the exact string.
          case 250: {
            if ("layout/item_subscripton_layout_0".equals(tag)) {
              return new ItemSubscriptonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscripton_layout is invalid. Received: " + tag);
          }
        }
        // Null for an id outside 201 to 250; the dispatch never sends such an id here.
        return null;
    }


  /**
   * Creates the generated binding for internal layout ids 251 to 300 after
   * checking the view's layout tag; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId lies between 251 and 300 here, since (251 − 1) / 50 = 5 and (300 − 1) / 50 = 5.
    switch(internalId) {
      case  251: {
        if ("layout/item_subtitle_select_player_0".equals(tag)) {
          return new ItemSubtitleSelectPlayerBindingImpl(component, view);
        }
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
      // pin_leave_container's binding takes an array of views, so the single root is wrapped. The
      // View[] overload serves the case with several views under the same internal id, 281.
      case  281: {
        if ("layout/pin_leave_container_0".equals(tag)) {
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
      // section_accept_decline is also built from an array of views, so it gets the same
      // one-element wrapping as 281.
      case  283: {
        if ("layout/section_accept_decline_0".equals(tag)) {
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
      // section_follow_new is built from one view here, and the View[] overload also passes it
      // only views[0], so this binding is always given a single root.
      case  292: {
        if ("layout/section_follow_new_0".equals(tag)) {
          return new SectionFollowNewBindingImpl(component, view);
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
      // Case 300 ends this block; 301 gives (301 − 1) / 50 = 6 and belongs to the last helper.
      case  300: {
        if ("layout/section_post_match_0".equals(tag)) {
          return new SectionPostMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_post_match is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 251 to 300, which the dispatch does not produce for ids from the
    // lookup table.
    return null;
  }



  /**
   * Handles the last, partial block: 301 to 309 and the out-of-sequence 310 to 313, all giving (id
   * − 1) / 50 = 6. Ids 314 to 350 would still reach this method and fall to its null return. From
   * 351 on, the outer switch in getDataBinder has no case at all, so new layouts need a case in
   * the helper that matches their value.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        if ("layout/section_post_video_0".equals(tag)) {
          return new SectionPostVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_post_video is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/section_secondary_button_saving_0".equals(tag)) {
          return new SectionSecondaryButtonSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_secondary_button_saving is invalid. Received: " + tag);
      }
      // 303 to 306 are bindings built from an array of views, so each wraps the single root in a
      // one-element array. All four also have a case in the View[] overload.
      case 303: {
        if ("layout/section_stats_first_ball_0".equals(tag)) {
          return new SectionStatsFirstBallBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_first_ball is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/section_stats_overview_0".equals(tag)) {
          return new SectionStatsOverviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_overview is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/section_stats_radar_chart_0".equals(tag)) {
          return new SectionStatsRadarChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_radar_chart is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/section_stats_vs_next_avg_tier_radar_chart_0".equals(tag)) {
          return new SectionStatsVsNextAvgTierRadarChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_vs_next_avg_tier_radar_chart is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/select_bowling_center_dialog_0".equals(tag)) {
          return new SelectBowlingCenterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_bowling_center_dialog is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/spare_combination_statistic_0".equals(tag)) {
          return new SpareCombinationStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spare_combination_statistic is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/startup_subscription_slide_6_0".equals(tag)) {
          return new StartupSubscriptionSlide6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_subscription_slide_6 is invalid. Received: " + tag);
      }
      // fragment_list_centers is handled here although its constant sits among ids in the
      // hundreds, because dispatch looks only at the value 310: (310 − 1) / 50 = 6.
      case 310: {
        if ("layout/fragment_list_centers_0".equals(tag)) {
          return new FragmentListCentersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_centers is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fragment_series_games_0".equals(tag)) {
          return new FragmentSeriesGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_games is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_series_report_0".equals(tag)) {
          return new FragmentSeriesReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_report is invalid. Received: " + tag);
      }
      // 313 is the highest internal id in use, so this case closes every block.
      case 313: {
        if ("layout/fragment_series_statistics_0".equals(tag)) {
          return new FragmentSeriesStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_statistics is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 301 to 313. An id from 314 to 350 would reach this line if a constant
    // and put were added without a case.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal id, requires a
   * tag, and delegates to the helper for that id's block of 50. It returns null when layoutId is
   * not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id never put into the table gives 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are handled; 0 skips straight to the null return at the bottom.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss: this throws instead of
      // returning null, so callers cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 142 gives (142 − 1) / 50 = 141 / 50 = 2 with integer
        // division, so it goes to case 2. Id 1 gives 0, and id 313 gives 312 / 50 = 6.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          // Case 6 is the highest block. With ids up to 313 the quotient never passes 6; a larger
          // quotient would match no case and fall to the null return.
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for layout ids missing from the table and for a block whose helper has no case
    // for the id.
    return null;
  }

  /**
   * Variant for bindings whose root is an array of views. Only the nine internal ids in its switch
   * are accepted, and any other known layout returns null here, even one the single-view method
   * can build.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array reach the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is on the internal id itself rather than on a block quotient, because only
      // nine layouts are handled here.
      switch(localizedLayoutId) {
        // 142 and 143 also have cases in internalGetViewDataBinding2, which wraps a single view in
        // an array; here the caller's whole array is passed as it is.
        case 142: {
          if ("layout/frame_pin_view_0".equals(tag)) {
            return new FramePinViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for frame_pin_view is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/frame_score_0".equals(tag)) {
            return new FrameScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for frame_score is invalid. Received: " + tag);
        }
        // Passes the full array to pin_leave_container's binding, the form the single-view path
        // imitates with a one-element array.
        case 281: {
          if ("layout/pin_leave_container_0".equals(tag)) {
            return new PinLeaveContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pin_leave_container is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/section_accept_decline_0".equals(tag)) {
            return new SectionAcceptDeclineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_accept_decline is invalid. Received: " + tag);
        }
        // Unlike the other cases, section_follow_new gets only views[0], and any further views in
        // the array are ignored.
        case 292: {
          if ("layout/section_follow_new_0".equals(tag)) {
            return new SectionFollowNewBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for section_follow_new is invalid. Received: " + tag);
        }
        // The four stats sections, 303 to 306, take the full array here, matching the one-element
        // wrapping in internalGetViewDataBinding6.
        case 303: {
          if ("layout/section_stats_first_ball_0".equals(tag)) {
            return new SectionStatsFirstBallBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_first_ball is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/section_stats_overview_0".equals(tag)) {
            return new SectionStatsOverviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_overview is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/section_stats_radar_chart_0".equals(tag)) {
            return new SectionStatsRadarChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_radar_chart is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/section_stats_vs_next_avg_tier_radar_chart_0".equals(tag)) {
            return new SectionStatsVsNextAvgTierRadarChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_vs_next_avg_tier_radar_chart is invalid. Received: " + tag);
        }
      }
    } // end of if localizedLayoutId > 0
    // Reached when the layout is not in the table, or is in it but is not one of the nine
    // array-based layouts.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/item_post_0" to its R.layout id. A null
   * tag and an unknown tag both return 0, so 0 means the tag is not a layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so its map is not built
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 313-entry map is built only when the first non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Ids 0 to 143 have names; any other id returns null,
   * the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block once; later calls only search
    // the sorted array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // tmpVal may be null and is returned as it is, with no default name put in its place.
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this module's bindings depend on; here that is only the
   * base-adapters mapper from androidx data binding. Each call creates a new list and a new mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its map costs nothing until getLayoutId first reads it. The JVM runs the static
   * block once, on first access, and class initialization makes the filled map visible to all
   * threads.
   */
  private static class InnerLayoutIdLookup {
    // Builds the map from layout keys to layout resource ids.
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(309);
      static {
          // Keys are the same literals the helper switches compare against. If a key here differed
          // from its case, that layout would still bind, but getLayoutId could not map its tag
          // back to the layout.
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
          // fragment_list_centers appears here by name like any other entry; its out-of-sequence
          // internal id 310 plays no part in this map.
          sKeys.put("layout/fragment_list_centers_0", R.layout.fragment_list_centers);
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
          sKeys.put("layout/fragment_series_games_0", R.layout.fragment_series_games);
          sKeys.put("layout/fragment_series_report_0", R.layout.fragment_series_report);
          sKeys.put("layout/fragment_series_statistics_0", R.layout.fragment_series_statistics);
          sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
          sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
          sKeys.put("layout/fragment_tag_list_new_0", R.layout.fragment_tag_list_new);
          sKeys.put("layout/fragment_tournaments_0", R.layout.fragment_tournaments);
          sKeys.put("layout/fragment_upgrade_plan_0", R.layout.fragment_upgrade_plan);
          sKeys.put("layout/frame_pin_view_0", R.layout.frame_pin_view);
          sKeys.put("layout/frame_score_0", R.layout.frame_score);
          sKeys.put("layout/frame_throws_0", R.layout.frame_throws);
          sKeys.put("layout/google_play_billing_sample_0", R.layout.google_play_billing_sample);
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
          // HashMap rounds the requested capacity of 309 up to a table of 512 buckets. With the
          // default 0.75 load factor the threshold is 384, above the 313 entries put here, so the
          // map never resizes during this block.
          sKeys.put("layout/startup_subscription_slide_6_0", R.layout.startup_subscription_slide_6);
      }
  }


  // Table that maps binding ids to their property names.
  private static class InnerBrLookup {
    /**
     * Capacity 144 equals the number of ids put below, 0 through 143; SparseArray keeps the keys
     * sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      // Id 0 maps to "_all"; each other id maps to one property name.
      sKeys.put(0, "_all");
      // Names are case-sensitive: "UIState" (2), "UiState" (3), "uIState" (132) and "uiState"
      // (133) are four separate properties with four ids.
      sKeys.put(1, "LeaderboardUiState");
      sKeys.put(2, "UIState");
      sKeys.put(3, "UiState");
      sKeys.put(4, "actionButtonText");
      sKeys.put(5, "actionButtonType");
      sKeys.put(6, "ageFilterActive");
      sKeys.put(7, "avatarUrl");
      sKeys.put(8, "average");
      sKeys.put(9, "averageFilterActive");
      sKeys.put(10, "avgValue");
      sKeys.put(11, "basePlanUiState");
      sKeys.put(12, "bestAttemptHasHcp");
      sKeys.put(13, "blockValue");
      sKeys.put(14, "buttonState");
      sKeys.put(15, "buttonText");
      sKeys.put(16, "colorTotalFrame");
      sKeys.put(17, "comparingSectionName");
      sKeys.put(18, "convertedPercent");
      sKeys.put(19, "countdown");
      sKeys.put(20, "country");
      sKeys.put(21, "createMatchUIState");
      sKeys.put(22, "currentUserName");
      sKeys.put(23, "cutScore");
      sKeys.put(24, "date");
      sKeys.put(25, "dateFrom");
      sKeys.put(26, "dateTo");
      sKeys.put(27, "description");
      sKeys.put(28, "disabled");
      sKeys.put(29, "emptyCurrentUserStats");
      sKeys.put(30, "emptyFilter");
      sKeys.put(31, "emptyOtherUserStats");
      sKeys.put(32, "emptyStats");
      sKeys.put(33, "error");
      sKeys.put(34, "expandDescription");
      sKeys.put(35, "filterData");
      sKeys.put(36, "firstGameLogged");
      sKeys.put(37, "followVisualState");
      sKeys.put(38, "formatter");
      sKeys.put(39, "friends");
      sKeys.put(40, "gameClaimed");
      sKeys.put(41, "gameInfo");
      sKeys.put(42, "gameNumber");
      sKeys.put(43, "gameStatistics");
      sKeys.put(44, "games");
      sKeys.put(45, "gamesCount");
      sKeys.put(46, "gamesFilter");
      sKeys.put(47, "hasFilter");
      sKeys.put(48, "hasTitleBar");
      sKeys.put(49, "header");
      sKeys.put(50, "headerTextRes");
      sKeys.put(51, "headerUiState");
      sKeys.put(52, "hideImage");
      sKeys.put(53, "hidePlayButton");
      sKeys.put(54, "highlighted");
      sKeys.put(55, "image");
      sKeys.put(56, "imageMatch");
      sKeys.put(57, "imageUrl");
      sKeys.put(58, "isAmbassador");
      sKeys.put(59, "isBigMargin");
      sKeys.put(60, "isLoading");
      sKeys.put(61, "isUnread");
      sKeys.put(62, "itemBigHeaderHCP");
      sKeys.put(63, "itemDescriptionHCP");
      sKeys.put(64, "itemEmailParagraphHCP");
      sKeys.put(65, "itemLegendHCP");
      sKeys.put(66, "lane");
      sKeys.put(67, "lastGames");
      sKeys.put(68, "leaderboardPlayer");
      sKeys.put(69, "leaderboardSectionViewModel");
      sKeys.put(70, "leaderboardUiState");
      sKeys.put(71, "leaves");
      sKeys.put(72, "leavesProgress");
      sKeys.put(73, "leftButtonState");
      sKeys.put(74, "listener");
      sKeys.put(75, "loading");
      sKeys.put(76, "location");
      sKeys.put(77, "match");
      sKeys.put(78, "matchHasCutPosition");
      sKeys.put(79, "matchHasLHCP");
      sKeys.put(80, "matchTitle");
      sKeys.put(81, "matchUiState");
      // Names are stored exactly as written, underscore included, so "match_data" is distinct from
      // any camel-case form.
      sKeys.put(82, "match_data");
      sKeys.put(83, "message");
      sKeys.put(84, "model");
      sKeys.put(85, "name");
      sKeys.put(86, "navigationState");
      sKeys.put(87, "notificationDate");
      sKeys.put(88, "notificationTime");
      sKeys.put(89, "occurrences");
      sKeys.put(90, "paymentRequired");
      sKeys.put(91, "percent");
      sKeys.put(92, "percentConverted");
      sKeys.put(93, "percentSpares");
      sKeys.put(94, "pinLeavesSize");
      sKeys.put(95, "placeHolderRes");
      sKeys.put(96, "player");
      sKeys.put(97, "playerName");
      sKeys.put(98, "players");
      sKeys.put(99, "scorecard");
      sKeys.put(100, "secondButtonText");
      sKeys.put(101, "sectionDetailsViewModel");
      sKeys.put(102, "sectionViewModel");
      sKeys.put(103, "selectPlayerAtLane");
      sKeys.put(104, "selected");
      sKeys.put(105, "selectedAge");
      sKeys.put(106, "selectedAverage");
      sKeys.put(107, "setupProfileViewModel");
      sKeys.put(108, "showBottomActionBar");
      sKeys.put(109, "showContent");
      sKeys.put(110, "showDisqualified");
      sKeys.put(111, "showFilteringError");
      sKeys.put(112, "showVerified");
      sKeys.put(113, "splitsProgress");
      sKeys.put(114, "state");
      sKeys.put(115, "strikesProgress");
      sKeys.put(116, "subscriptionItem");
      sKeys.put(117, "subscriptionName");
      sKeys.put(118, "subscriptionType");
      sKeys.put(119, "subtitle");
      sKeys.put(120, "summaryData");
      sKeys.put(121, "text");
      sKeys.put(122, "textSelected");
      sKeys.put(123, "textToDisplay");
      sKeys.put(124, "textToHighlight");
      sKeys.put(125, "timeFormatter");
      sKeys.put(126, "timeRemaining");
      sKeys.put(127, "title");
      sKeys.put(128, "titleFilterCalendarShow");
      sKeys.put(129, "totalScore");
      sKeys.put(130, "totalValue");
      sKeys.put(131, "tournament");
      sKeys.put(132, "uIState");
      sKeys.put(133, "uiState");
      sKeys.put(134, "userName");
      sKeys.put(135, "userNameLength");
      sKeys.put(136, "userPosition");
      sKeys.put(137, "userStatistics");
      sKeys.put(138, "value");
      sKeys.put(139, "valueForCurrentUser");
      sKeys.put(140, "valueForOtherUser");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "viewState");
      // 143 is the highest id; any id above it, or below 0, returns null from convertBrIdToString.
      sKeys.put(143, "visualState");
    }
  }
}
