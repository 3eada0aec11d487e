package com.telvolin;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper; the code here holds only the table from numeric binding ids to property
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Table that maps binding ids to their property names.
  private static class InnerBrLookup {
    /**
     * Initial capacity 144 equals the entry count (ids 0 to 143), so the backing arrays never grow
     * while the table fills. Keys are added in ascending order, so each put lands at the end
     * without shifting earlier entries. SparseArray.get returns null for any id outside this
     * range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      // Id 0 is the data binding id "_all", which stands for every property at once. It is fixed
      // first and sits outside the sorted order below.
      sKeys.put(0, "_all");
      // From id 1 on, names follow plain character-code order, so capital letters sort before
      // lowercase ones. Inserting a new name renumbers every entry after it.
      sKeys.put(1, "LeaderboardUiState");
      // "UIState", "UiState", "uIState" and "uiState" differ only in case, and each keeps its own
      // id.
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
      // An underscore sorts after capital letters, which is why "match_data" comes after
      // "matchUiState".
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
      sKeys.put(143, "visualState");
    }
  }
}
