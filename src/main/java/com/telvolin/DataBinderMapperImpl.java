package com.telvolin;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's DataBinderMapper, which maps a layout resource to its
 * generated binding class. This part holds only the int keys, one per bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant holds a distinct int, running from 1 to 156 with no gaps and no repeats,
   * so each value picks out exactly one layout. Zero is never assigned, so it never matches a
   * layout. They are private compile-time constants: no other class can name them, and uses in
   * this class get the literal value copied in.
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

  /**
   * The 2 belongs to the layout name and has nothing to do with the key's value.
   */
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

  /**
   * This is the highest key. A new layout should take 157, so the run stays unbroken and no two
   * layouts share a value. Inserting one in the middle would mean renumbering every key after it.
   */
  private static final int LAYOUT_ITEMBOWLERARSENALBALLEXPANDED = 156;

}
