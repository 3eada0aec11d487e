package com.telvolin;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to small integer ids for the data binding framework. Each LAYOUT_ constant is one
 * such id, and every id is distinct, so a layout can be told apart from the others by its number
 * alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized at 309, which equals the highest id declared here (LAYOUT_STARTUPSUBSCRIPTIONSLIDE6).
   * With one entry per id the array never needs to grow. If layouts are added past 309, raise this
   * capacity to match, or the array will reallocate as it fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(309);

  /**
   * The ids shown run from 157 to 309 with no gaps and no repeats. A new layout should take the
   * next free number rather than reuse one. Two constants sharing a value would make their layouts
   * indistinguishable in the lookup.
   */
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

  private static final int LAYOUT_ITEMGAMESFOOTER = 169;

  private static final int LAYOUT_ITEMGAMESMATCH = 170;

  private static final int LAYOUT_ITEMGAMESSCORECARD = 171;

  /**
   * This id is lower than the two constants declared just above it (169 and 170). Declaration
   * order is alphabetical by constant name, but the numbering follows a different ordering. Do not
   * renumber constants to match their position in the file, since each value has to stay paired
   * with its own layout.
   */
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

  private static final int LAYOUT_ITEMMANUALGAMESSELECTBC = 192;

  private static final int LAYOUT_ITEMMANUALGAMESSELECTNEARBYBC = 193;

  /**
   * Another case where the number breaks from declaration order. This constant is 191, while the
   * two constants above it are 192 and 193. Leave it as is for the same reason as above.
   */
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
   * Highest id in the table, and it matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. If a
   * layout is added after this one, update both values together.
   */
  private static final int LAYOUT_STARTUPSUBSCRIPTIONSLIDE6 = 309;
}
