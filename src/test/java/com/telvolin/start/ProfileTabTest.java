/*
 * Drives the Profile area of the app end to end: each test signs a bowler in through the
 * Robolectric-run app, lays out server data beforehand, then taps through screens and checks what
 * they show or what the server then stores. Data is laid out from outside the app by the as
 * helpers, which log in over plain OkHttp with the seeded accounts' passwords and send JSON
 * straight to the in-process replacement server. Each test gets its own server started from the
 * same seed file, so games, tags and follows posted in one test are gone in the next. Screens are
 * found through AppUser waits on a predicate over the shown activity, and tab switches and sheet
 * taps are followed by idling the main looper so fragments are in place before the next step.
 */
package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.comparison.stats.StatsComparisonActivity;
import com.telvolin.view.profile.comparison.tool.ComparisonToolActivity;
import com.telvolin.view.profile.comparison.type.selector.CompareToolsBottomSheet;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.main.tabs.my_stats.MyStatsFragment;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.FullListRankingFragment;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.PinLeavesFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.FilterBottomSheet;
import com.telvolin.view.profile.setup.SetupProfileActivity;
import com.telvolin.view.profile.share.ShareFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The Profile tab of the bottom bar: stats, arsenal, filters and the profile setup it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTabTest {

    /** Pins down after each throw, as bits: twelve strikes, and twenty throws in the gutter. */
    private static final String PERFECT_GAME = "[1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,null,1023,1023,1023]";
    /** Nine pins and a miss in every frame: 90. */
    private static final String NINES = "[511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511,511]";
    /**
     * Twenty throws with no pin down, a game of 0; together with PERFECT_GAME it averages (300 +
     * 0) / 2 = 150, the figure several tests wait for.
     */
    private static final String GUTTER_GAME = "[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]";
    /** X, X, 9 spare (10 pin left), 8 (7-10 split), X, 9 (3 pin left), X, 9 spare (10 pin), 9 (3 pin), XXX: 181. */
    private static final String RATES_GAME = "[1023,null,1023,null,511,1023,447,447,1023,null,1019,1019,1023,null,511,1023,1019,1019,1023,1023,1023]";

    /**
     * The ANNA account is a second seeded bowler; its requests are sent through as(...) and never
     * through the app.
     */
    private static final String ANNA = "anna@bowlers.test";
    private static final String ANNAS_PASSWORD = "spare-me-1";
    /**
     * The seeded center's id, sent as customer_uuid with posted games and used in the leaderboard,
     * live scoring and claims paths.
     */
    private static final String STRIKE_HALL = "c1a7e0f2-0001-4000-8000-000000000001";

    /**
     * A new server per test, started in startServer and shut down in stopServer.
     */
    private ReplacementServer server;
    /**
     * Drives the app on screen; the as helpers below talk to the same server apart from it.
     */
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        // The seed gives the accounts, catalogue balls 101 and 103, tags 901 and 902 and the
        // STRIKE_HALL center that the tests below rely on.
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        // The app has to be pointed at this test's server before any sign-in, since the server is
        // new each time.
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        // Stops the server first, then FreshProcess.reset(), the same teardown order the plans
        // test uses.
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void aNewBowlersStatsInviteToPlayAGame() throws IOException {
        openProfile();

        // statsView hands back a detached View until the stats page exists, so isShown() stays
        // false and the wait keeps polling instead of failing on a missing fragment.
        Activity shown = user.waitFor(activity -> statsView(activity, R.id.play_game_button).isShown(), AppUser.WAIT);

        assertTrue(statsView(shown, R.id.play_game_button).isShown());
        // A hidden retry button shows the stats of a bowler with no games loaded without an error.
        assertFalse(statsView(shown, R.id.retryButton).isShown());
    }

    @Test
    public void arsenalTabListsTheBallsInTheBowlersArsenal() throws IOException {
        // Sign-in comes first because asOla logs in with the same account's password.
        user.signInToHome(server);
        // The ball is posted before the Profile tab is opened, so the arsenal loads it on its
        // first fetch; catalogue ball 101 is shown as Comet Solid.
        asOla("v1/arsenals", "[101]");
        user.click("actionProfile");
        Activity main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof ProfileFragment, AppUser.WAIT);

        selectTab(main, ProfileFragment.ARSENAL_TAB_INDEX);
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Comet Solid"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Comet Solid"));
    }

    @Test
    public void statsShowTheAverageOfTheBowlersGames() throws IOException {
        user.signInToHome(server);
        // One game of 300 and one of 0, so the stats page should show the average 150.
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + GUTTER_GAME + "}]}");
        user.click("actionProfile");

        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("150"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("150"));
    }

    @Test
    public void compareButtonOpensTheCompareTools() throws IOException {
        user.signInToHome(server);
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "}]}");
        user.click("actionProfile");
        // Waits until the compare button is shown, since the stats load after the tab opens.
        Activity main = user.waitForShown("compare_button", AppUser.WAIT);

        user.click("compare_button");

        // The sheet is looked up by tag in the Profile fragment's child fragment manager; the cast
        // is guarded by the instanceof before it.
        Fragment sheet = AppUser.shownTab(main).getChildFragmentManager().findFragmentByTag("CompareToolsBottomSheet");
        assertTrue(sheet instanceof CompareToolsBottomSheet && ((CompareToolsBottomSheet) sheet).getDialog().isShowing());
    }

    @Test
    public void filterButtonOpensTheStatsFilters() throws IOException {
        Activity main = openProfile();

        user.click("filterButton");

        // Same lookup as for the compare sheet, under the FilterBottomSheet tag.
        Fragment sheet = AppUser.shownTab(main).getChildFragmentManager().findFragmentByTag("FilterBottomSheet");
        assertTrue(sheet instanceof FilterBottomSheet && ((FilterBottomSheet) sheet).getDialog().isShowing());
    }

    @Test
    public void settingsOpenTheProfileSetupWithTheBowlersData() throws IOException {
        openProfile();

        user.click("settingsAction");
        Activity setup = user.waitFor(activity -> activity instanceof SetupProfileActivity, AppUser.WAIT);

        assertTrue(setup instanceof SetupProfileActivity);
        // The setup screen is filled with the signed-in account's email.
        assertTrue(AppUser.visibleTexts(setup).contains("ola@bowlers.test"));
    }

    @Test
    public void rankingTabRanksTheBowlersOfTheChosenHomeCenter() throws IOException {
        // The game is dated now, in epoch seconds, so it falls in the current month that the
        // ranking shows.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":"
                + System.currentTimeMillis() / 1000 + ",\"games\":[{\"pins\":" + GUTTER_GAME + "}]}");
        Activity shown = rankingAtStrikeHall();

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Anna Berg"));
    }

    /** Ola signs in, opens the ranking tab and chooses Strike Hall as home center. */
    private Activity rankingAtStrikeHall() throws IOException {
        // RANKING.ordinal() is used as the tab index, so the enum's order has to match the tab
        // order.
        Activity main = openProfile();
        selectTab(main, ProfileFragment.ProfileTab.RANKING.ordinal());
        // The id is used as the layout spells it.
        user.waitForShown("select_hombe_center_button", AppUser.WAIT);
        user.click("select_hombe_center_button");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        user.clickText("Strike Hall");
        // Callers must have posted a game for ANNA at STRIKE_HALL first, or this wait never ends.
        return user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
    }

    @Test
    public void rankingCategoryOpensItsFullList() throws IOException {
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":"
                + System.currentTimeMillis() / 1000 + ",\"games\":[{\"pins\":" + GUTTER_GAME + "}]}");
        rankingAtStrikeHall();

        // Opens the full list of the ranking category shown on the ranking page.
        user.click("ranking_link_text");
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof FullListRankingFragment
                && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.shownTab(shown) instanceof FullListRankingFragment);
    }

    @Test
    public void rankingFilterSheetsNarrowTheListByAverageAndAge() throws IOException {
        // A shared body prefix; each bowler's pins and the closing brackets are appended to it.
        String game = "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":" + System.currentTimeMillis() / 1000 + ",\"games\":[{\"pins\":";
        // Three bowlers with averages of 0, 90 and 300 at the same center, one per average group.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", game + GUTTER_GAME + "}]}");
        as("kim@bowlers.test", "pins-down-4", "POST", "v1/archives/manual", game + NINES + "}]}");
        as("erik@bowlers.test", "strike-me-2", "POST", "v1/archives/manual", game + PERFECT_GAME + "}]}");
        // Ola, with no games, first sees the bowlers of her own average group (up to 150).
        Activity shown = rankingAtStrikeHall();

        // Opens the filter sheet of the ranking page, not the stats page's sheet with the same
        // button id.
        openRankingFilters(shown);
        // Chooses the 200-plus group, which only the 300-average bowler falls in.
        chooseInRankingSheet("averageFrame", "button200Plus");
        user.click("applyFiltersButton");
        // The wait also needs the 0-average bowler gone, so the assertion reads the list after the
        // filter, not the one before it.
        shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Erik Lund") && !AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Erik Lund") && !AppUser.visibleTexts(shown).contains("Kim Falk"));

        // Adults (Kim; Anna and Erik give no birth date) of every average.
        openRankingFilters(shown);
        // The average is set back to all in the same sheet, so only the age filter narrows the
        // list.
        chooseInRankingSheet("ageFrame", "adultButton");
        chooseInRankingSheet("averageFrame", "allAverageButton");
        user.click("applyFiltersButton");
        // Waits until both bowlers without a birth date are gone from the list.
        shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Kim Falk") && !AppUser.visibleTexts(activity).contains("Erik Lund")
                && !AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Kim Falk")
                && !AppUser.visibleTexts(shown).contains("Erik Lund") && !AppUser.visibleTexts(shown).contains("Anna Berg"));
    }

    /** Taps the filter button of the ranking's list (the stats page has a button of the same id). */
    private void openRankingFilters(Activity main) {
        // Taps the filter button inside the RankingFragment page only; the other child pages are
        // skipped.
        for (Fragment page : AppUser.shownTab(main).getChildFragmentManager().getFragments()) {
            if (page instanceof RankingFragment) page.requireView().findViewById(R.id.filter_button_below_tabs).performClick();
        }
        // Idling the main looper lets the sheet show before the first chooseInRankingSheet wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the ranking's filter sheet: opens the row's sheet, taps the choice and goes back to the filters. */
    private void chooseInRankingSheet(String row, String choice) {
        // Each wait makes sure the view is on screen before it is tapped; back_button returns to
        // the filter list, so the next row or applyFiltersButton can be reached.
        user.waitForShown(row, AppUser.WAIT);
        user.click(row);
        user.waitForShown(choice, AppUser.WAIT);
        user.click(choice);
        user.click("back_button");
    }

    @Test
    public void rankingKeepsTheBowlersOfTheChosenMonthAverageAgeAndFriends() throws IOException {
        // The first seven characters of the ISO UTC date are the year and month, the form the
        // leaderboard's date parameter takes here.
        String month = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString().substring(0, 7);
        // Epoch seconds, the unit the archives take for date.
        long now = System.currentTimeMillis() / 1000;
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":" + now + ",\"games\":[{\"pins\":" + PERFECT_GAME + "}]}");
        as("erik@bowlers.test", "strike-me-2", "POST", "v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":" + now + ",\"games\":[{\"pins\":" + NINES + "}]}");
        // Registering comes before asOla, which logs in with this account's password.
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // This game is dated at a fixed timestamp, not now, so it falls outside the month queried
        // below.
        asOla("v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":1700000000,\"games\":[{\"pins\":" + NINES + "}]}");
        // friendsOnly is left open so each query appends 0 or 1 and any further filter.
        String ranking = "v1/leaderboards/averages/" + STRIKE_HALL + "?date=" + month + "&friendsOnly=";

        // Parsed as JSON, since total is read from the answer below.
        JsonObject all = JsonParser.parseString(as("GET", ranking + "0")).getAsJsonObject();
        String professionals = as("GET", ranking + "0&average=professional");
        String adults = as("GET", ranking + "0&age=adult");
        // Follows user 2 before the friends-only query; the later assertion shows that id is the
        // Erik account.
        as("ola@bowlers.test", "pins-down-3", "PUT", "v1/users/me/following/2", "{}");
        String friends = as("GET", ranking + "1");

        // Ola's game is of another month; Anna has no birth date, Erik is no friend of Ola's.
        assertTrue(all.toString(), all.get("total").getAsInt() == 2 && all.toString().indexOf("Anna") < all.toString().indexOf("Erik"));
        // The professional filter keeps the 300-average bowler and drops the 90-average one.
        assertTrue(professionals, professionals.contains("Anna") && !professionals.contains("Erik"));
        assertTrue(adults, !adults.contains("Anna") && !adults.contains("Ola"));
        assertTrue(friends, friends.contains("Erik") && !friends.contains("Anna"));
    }

    @Test
    public void ballCatalogueFindsABallThatTheArsenalThenLists() throws IOException {
        Activity main = openProfile();
        selectTab(main, ProfileFragment.ARSENAL_TAB_INDEX);
        // Waits for the button that opens the ball catalogue from an arsenal with no balls yet.
        user.waitForShown("build_arsenal", AppUser.WAIT);

        user.click("build_arsenal");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Comet Pearl"), AppUser.WAIT);
        // Typing the search term filters the catalogue; the next wait, with Comet Pearl gone,
        // shows the filter has run before a ball is added.
        user.type("textInput", "glacier");
        user.waitFor(activity -> !AppUser.visibleTexts(activity).contains("Comet Pearl"), AppUser.WAIT);
        // Adds the ball left in the filtered list, which the later assertions expect to be Glacier
        // Spare.
        user.click("addThisBallButton");
        user.click("doneButton");
        // The wait also needs the typed search text gone, so the catalogue has closed and the
        // arsenal is shown again.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Glacier Spare")
                && !AppUser.visibleTexts(activity).contains("glacier"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Glacier Spare"));
        // The server must hold the ball too, not only the screen.
        assertTrue(as("ola@bowlers.test", "pins-down-3", "GET", "v1/arsenals", null).contains("Glacier Spare"));
    }

    @Test
    public void ballStatsShowThePayingBowlerTheGamesBowledWithTheBall() throws IOException {
        // The extra arguments name features granted at sign-in; without arsenal.viewItemStats the
        // next test gets the upgrade prompt instead.
        user.signInToHome(server, "arsenal.viewItemStats");
        // The arsenal id, not the catalogue id, is what games refer to in arsenal_balls.
        long ball = addToOlasArsenal(103);
        // The ball is put on frames 1 and 2 of one gutter game.
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + GUTTER_GAME
                + ",\"arsenal_balls\":[{\"id\":" + ball + ",\"frame\":1},{\"id\":" + ball + ",\"frame\":2}]}]}");
        Activity main = openArsenal();

        user.clickText("Glacier Spare");
        user.click("stats_clickable_area");
        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "pin_leaves_title"), AppUser.WAIT);

        // Expects "2" among the shown texts, matching the two arsenal_balls entries posted above.
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("2"));
    }

    @Test
    public void ballStatsAskAFreeBowlerToUpgrade() throws IOException {
        user.signInToHome(server);
        addToOlasArsenal(103);
        Activity main = openArsenal();

        user.clickText("Glacier Spare");
        user.click("stats_clickable_area");

        // A free account tapping ball stats gets the restriction screen; the text is waited for as
        // the test sees it.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Pro restriction title"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Pro restriction title"));
    }

    @Test
    public void ballWeightSheetStoresTheNewWeight() throws IOException {
        user.signInToHome(server);
        long ball = addToOlasArsenal(103);
        Activity main = openArsenal();

        user.clickText("Glacier Spare");
        user.click("ball_info_clickable_area");
        user.waitForShown("edit_weight", AppUser.WAIT);
        user.click("edit_weight");
        // The picker's value is then set in code rather than by a gesture.
        user.waitForShown("number_picker_from", AppUser.WAIT);
        ((com.telvolin.widgets.custom.HorizontalPicker) user.view("number_picker_from")).setSelectedFromValue(15);
        user.click("doneButton");
        // edit_weight shown again means the weight sheet has closed back to the ball details.
        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "edit_weight"), AppUser.WAIT);

        // The server's arsenal must hold the new weight of 15.
        assertTrue(as("ola@bowlers.test", "pins-down-3", "GET", "v1/arsenals", null).contains("\"weight\":15"));
    }

    @Test
    public void ballUsedSinceSheetStoresTheChosenDay() throws IOException {
        user.signInToHome(server);
        addToOlasArsenal(103);
        openArsenal();
        // A fixed day built from epoch milliseconds.
        com.prolificinteractive.materialcalendarview.CalendarDay day = com.prolificinteractive.materialcalendarview.CalendarDay.from(new java.util.Date(1700000000000L));
        // The expected seconds come from the CalendarDay's own calendar, not from the raw
        // milliseconds, so they match whatever time of day that day object carries.
        String stored = "\"usedSince\":" + day.getCalendar().getTimeInMillis() / 1000;

        user.clickText("Glacier Spare");
        user.click("ball_info_clickable_area");
        user.waitForShown("edit_date", AppUser.WAIT);
        user.click("edit_date");
        user.waitForShown("calendarView", AppUser.WAIT);
        ((com.prolificinteractive.materialcalendarview.MaterialCalendarView) user.view("calendarView")).setSelectedDate(day);
        // Done saves the day chosen above on the calendar view.
        user.click("doneButton");
        // Polls the server until the save arrives, since it is sent apart from the tap.
        user.waitFor(activity -> as("GET", "v1/arsenals").contains(stored), AppUser.WAIT);

        assertTrue(as("GET", "v1/arsenals").contains(stored));
    }

    @Test
    public void ballUsedSinceSheetGoesBackToTheBallDetailsOnceSaved() throws IOException {
        user.signInToHome(server);
        addToOlasArsenal(103);
        openArsenal();

        user.clickText("Glacier Spare");
        user.click("ball_info_clickable_area");
        user.waitForShown("edit_date", AppUser.WAIT);
        user.click("edit_date");
        user.waitForShown("calendarView", AppUser.WAIT);
        // Done is tapped with no day chosen, which still has to close the calendar sheet.
        user.click("doneButton");
        Activity shown = user.waitFor(activity -> AppUser.isShown(activity, "edit_date"), AppUser.WAIT);

        assertTrue(AppUser.isShown(shown, "edit_date"));
        // The calendar view must be gone as well as the details being back.
        assertFalse(AppUser.isShown(shown, "calendarView"));
    }

    @Test
    public void ballDetailsRemoveTakesTheBallOutOfTheArsenal() throws IOException {
        user.signInToHome(server);
        addToOlasArsenal(103);
        openArsenal();

        user.clickText("Glacier Spare");
        user.click("ball_info_clickable_area");
        user.waitForShown("remove_label", AppUser.WAIT);
        user.click("remove_label");
        // Confirms the removal in the dialog that remove_label opens.
        user.clickText("Remove");
        user.waitFor(activity -> !as("GET", "v1/arsenals").contains("Glacier Spare"), AppUser.WAIT);

        assertFalse(as("GET", "v1/arsenals").contains("Glacier Spare"));
    }

    @Test
    public void ballTagsSheetPutsATagOnTheBall() throws IOException {
        // Tagging a ball needs both features; tag 901 from the seed is shown as League.
        user.signInToHome(server, "arsenal.addTagToItem", "tags.view");
        addToOlasArsenal(103);
        Activity main = openArsenal();

        user.clickText("Glacier Spare");
        user.click("tags_clickable_area");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("League"), AppUser.WAIT);
        user.clickText("League");
        user.click("doneButton");
        // Polls the arsenal until the tag is stored on the ball.
        user.waitFor(activity -> as("GET", "v1/arsenals").contains("League"), AppUser.WAIT);

        assertTrue(as("GET", "v1/arsenals").contains("League"));
    }

    @Test
    public void tagSheetsCreateRenameAndDeleteTheBowlersTag() throws IOException {
        // Grants every feature that creating, renaming and deleting tags needs.
        user.signInToHome(server, "arsenal.addTagToItem", "tags.view", "tags.create", "tags.edit", "tags.delete");
        addToOlasArsenal(103);
        openArsenal();
        user.clickText("Glacier Spare");
        user.click("tags_clickable_area");
        user.waitForShown("create_tag", AppUser.WAIT);

        user.click("create_tag");
        user.waitForShown("editText", AppUser.WAIT);
        user.type("editText", "Oily lanes");
        user.click("doneButton");
        // Waiting for editText to vanish makes sure the create sheet has closed before the long
        // click.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Oily lanes") && !AppUser.isShown(activity, "editText"), AppUser.WAIT);
        // A long click on the tag opens its edit and delete actions.
        user.longClickText("Oily lanes");
        user.click("edit_tag");
        user.waitForShown("editText", AppUser.WAIT);
        user.type("editText", "Dry lanes");
        user.click("doneButton");
        Activity renamed = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Dry lanes") && !AppUser.isShown(activity, "editText"), AppUser.WAIT);
        // Snapshot taken after the rename and before the old name is created again, so it shows
        // only the rename.
        String stored = as("GET", "v1/tags");
        // the name given up by the rename is free again
        user.click("create_tag");
        user.waitForShown("editText", AppUser.WAIT);
        user.type("editText", "Oily lanes");
        // An enabled done button means the old name no longer counts as taken.
        assertTrue(user.view("doneButton").isEnabled());
        user.click("doneButton");
        user.waitFor(activity -> as("GET", "v1/tags").contains("Oily lanes"), AppUser.WAIT);
        user.longClickText("Dry lanes");
        user.click("delete_tag");
        // Confirms the delete in its dialog.
        user.clickText("Remove");
        user.waitFor(activity -> !as("GET", "v1/tags").contains("Dry lanes"), AppUser.WAIT);

        // The renamed screen only supplies the failure message; the check is on the stored
        // snapshot.
        assertTrue(AppUser.visibleTexts(renamed).toString(), stored.contains("Dry lanes") && !stored.contains("Oily lanes"));
        assertFalse(as("GET", "v1/tags").contains("Dry lanes"));
        assertTrue(as("GET", "v1/tags").contains("Oily lanes"));
    }

    @Test
    public void statsFilteredByATagCountOnlyTheTaggedGames() throws IOException {
        // Filtering stats by tags needs both features.
        user.signInToHome(server, "scorecards.filterStatsByTags", "tags.view");
        // Only the perfect game carries tag 901, so the unfiltered average is 150 and the filtered
        // one 300.
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + ",\"tags\":[901]},{\"pins\":" + GUTTER_GAME + "}]}");
        Activity main = openProfileTab();
        // The unfiltered average has to show first, so the later 300 comes from the filter.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("150"), AppUser.WAIT);

        user.click("filterButton");
        // The tag picker's button is looked up inside the tags section of the filter sheet.
        user.view("tagsFilterSection").findViewById(R.id.tags_select_button).performClick();
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("League"), AppUser.WAIT);
        user.clickText("League");
        user.click("doneButton");
        // The apply button reappears once the tag sheet is done.
        user.waitForShown("applyFiltersButton", AppUser.WAIT);
        user.click("applyFiltersButton");
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("300"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("300"));
    }

    @Test
    public void gameAndBlockTagsAreStoredForTheScorecardAndNeedTheirFeature() throws IOException {
        user.register(server, "ola@bowlers.test", "1990-05-17");
        // The answer carries the new block id and the ids of its games, read below.
        JsonObject block = JsonParser.parseString(as("ola@bowlers.test", "pins-down-3", "POST", "v1/archives/manual",
                "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + GUTTER_GAME + "}]}")).getAsJsonObject();
        String blockId = block.get("blockId").getAsString();
        // The first game in the answer is the perfect game.
        long firstGame = block.getAsJsonObject("data").getAsJsonArray("games").get(0).getAsJsonObject().get("gameId").getAsLong();
        // A free account's game tag is refused; as(...) throws an IOException whose message ends
        // with the status code.
        try {
            as("ola@bowlers.test", "pins-down-3", "POST", "v1/scorecards/games/" + firstGame + "/tags", "[901]");
            // Reached only if the server accepted the tag.
            throw new AssertionError("a free bowler tagged a game");
        } catch (IOException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().endsWith("403"));
        }
        // Grants the pro plan with the feature that game tags need.
        AppUser.subscribe(server, "ola@bowlers.test", "pro", "scorecards.manageGamesTags");

        // Tag 902 comes back on the game as Practice.
        String game = as("ola@bowlers.test", "pins-down-3", "POST", "v1/scorecards/games/" + firstGame + "/tags", "[902]");
        as("ola@bowlers.test", "pins-down-3", "POST", "v1/scorecards/blocks/" + blockId + "/tags", "{\"tags\":[901]}");
        // Read after the block tag, so the scorecard shows both steps' result.
        String scorecard = as("GET", "v1/scorecards/blocks/" + blockId);

        assertTrue(game, game.contains("Practice"));
        // League at least twice and Practice nowhere means the block's tag reached more than one
        // place and left no game with the earlier game tag.
        assertTrue(scorecard, scorecard.indexOf("League") != scorecard.lastIndexOf("League") && !scorecard.contains("Practice"));
    }

    @Test
    public void anotherBowlersProfileFromTheSearchShowsTheirStatsAndIsFollowedThenUnfollowed() throws IOException {
        // ANNA's two games average 150, the figure the profile should show.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "},{\"pins\":" + GUTTER_GAME + "}]}");
        user.signInToHome(server);
        Activity profile = openAnnasProfileFromTheSearch();
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("150"), AppUser.WAIT);

        user.click("followButton");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Unfollow"), AppUser.WAIT);
        // Snapshot taken while following, before the unfollow below.
        String followed = as("GET", "v1/users/me");
        user.click("followButton");
        // Unfollowing asks for confirmation.
        user.clickText("Yes");
        // Polls until the server counts no one followed.
        user.waitFor(activity -> as("GET", "v1/users/me").contains("\"followingCount\":0"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(profile).toString(), AppUser.visibleTexts(profile).containsAll(List.of("Anna Berg", "150")));
        assertTrue(followed, followed.contains("\"followingCount\":1"));
        assertTrue(as("GET", "v1/users/me").contains("\"followingCount\":0"));
    }

    @Test
    public void anotherBowlersTabsShowTheirMatchesArsenalAndPosts() throws IOException {
        // One item per profile tab: a match, a ball and a post.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/matches", "{\"title\":\"Friday Strike Off\",\"games\":3,\"privacy\":\"public\"}");
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/arsenals", "[101]");
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/feeds/posts", "{\"text\":\"Seven-ten split tonight\"}");
        user.signInToHome(server);
        Activity profile = openAnnasProfileFromTheSearch();

        // Collects every tab's texts, so the assertion's message shows all of them.
        List<String> shown = new java.util.ArrayList<>();
        String[] expected = {"Friday Strike Off", "Comet Solid", "Seven-ten split tonight"};
        // Tabs 1 to 3 map to expected[0] to expected[2]; the first tab is not checked here.
        for (int tab = 1; tab <= 3; tab++) {
            selectTab(profile, tab);
            // Copied into a local so the lambda can capture it.
            String text = expected[tab - 1];
            shown.addAll(AppUser.visibleTexts(user.waitFor(activity -> AppUser.visibleTexts(activity).contains(text), AppUser.WAIT)));
        }

        assertTrue(shown.toString(), shown.containsAll(List.of(expected)));
    }

    @Test
    public void lockedMatchesOfAnotherBowlerStayShutWhenTapped() throws IOException {
        // An open locked match, and below a second one that is then finished.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/matches", "{\"title\":\"Locked Open\",\"games\":3,\"privacy\":\"public\",\"locked\":true}");
        String done = as(ANNA, ANNAS_PASSWORD, "POST", "v1/matches", "{\"title\":\"Locked Done\",\"games\":3,\"privacy\":\"public\",\"locked\":true}");
        // The new match's id is read from its create answer.
        as(ANNA, ANNAS_PASSWORD, "PUT", "v1/matches/" + JsonParser.parseString(done).getAsJsonObject().get("id").getAsInt(), "{\"status\":\"finished\"}");
        user.signInToHome(server);
        Activity profile = openAnnasProfileFromTheSearch();
        selectTab(profile, 1);
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Locked Open"), AppUser.WAIT);

        // Taps the open locked match by its title.
        user.clickText("Locked Open");
        ((RecyclerView) profile.findViewById(R.id.matches)).getChildAt(1).performClick();
        // The predicate never holds, so the full 1000 ms pass and any screen the taps opened has
        // had time to show.
        Activity shown = user.waitFor(activity -> false, 1000);

        // Still the bowler's screen with the list shown: neither locked match opened.
        assertTrue(AppUser.visibleTexts(shown).toString(), shown instanceof BowlerStatsActivity && AppUser.visibleTexts(shown).contains("Locked Open"));
    }

    @Test
    public void postsOfAnotherBowlerStopLoadingWhenTheServerCannotBeReached() throws IOException {
        user.signInToHome(server);
        Activity profile = openAnnasProfileFromTheSearch();
        // The server is stopped after the profile has loaded, so only the posts tab's request
        // fails.
        server.shutdown();

        selectTab(profile, 3);
        // Waits for the refresh layout to exist and to stop refreshing after the failed load.
        Activity shown = user.waitFor(activity -> activity.findViewById(R.id.swipeRefreshItems) != null
                && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshItems)).isRefreshing(), AppUser.WAIT);

        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) shown.findViewById(R.id.swipeRefreshItems)).isRefreshing());
    }

    @Test
    public void anotherBowlersUnpinnedVideoPostShowsNoPinnedLabel() throws IOException {
        // A video post that is not pinned.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/feeds/posts", "{\"text\":\"Hook release drill\",\"objectType\":\"youtube\",\"objectId\":\"hookDrill01\"}");
        user.signInToHome(server);
        Activity profile = openAnnasProfileFromTheSearch();

        selectTab(profile, 3);
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Hook release drill"), AppUser.WAIT);

        // The pinned label must stay hidden on an unpinned post.
        assertFalse(AppUser.isShown(shown, "pinned"));
    }

    @Test
    public void followersOfTheProfileListTheBowlersWhoFollow() throws IOException {
        user.signInToHome(server);
        // The signed-in account's id, read from the server.
        String ola = JsonParser.parseString(as("GET", "v1/users/me")).getAsJsonObject().get("id").getAsString();
        // ANNA follows that account from outside the app before the tab loads.
        as(ANNA, ANNAS_PASSWORD, "PUT", "v1/users/me/following/" + ola, "{}");
        openProfileTab();
        // The followers count is tapped only once shown.
        user.waitFor(activity -> AppUser.isShown(activity, "followers_container"), AppUser.WAIT);

        user.click("followers_container");
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Anna Berg"));
    }

    @Test
    public void handicapOfTheProfileOpensItsDetails() throws IOException {
        user.signInToHome(server);
        // String.join of nCopies builds nine gutter game objects in one posted block.
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[" + String.join(",", java.util.Collections.nCopies(9, "{\"pins\":" + GUTTER_GAME + "}")) + "]}");
        openProfileTab();
        // Nine games of 0 give 90% of 220.
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("198"), AppUser.WAIT);

        // Opens the details from the handicap figure.
        user.click("handicap_container");
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HandicapDetailsFragment, AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof HandicapDetailsFragment);
    }

    @Test
    public void handicapLinkOpensTheDetailsOfABowlerWithoutAHandicapYet() throws IOException {
        user.signInToHome(server);

        // The link that the match screens raise (MatchSummaryActivity, PlayMatchActivity).
        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "hcp", null)));
        // The details open without any games posted.
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof HandicapDetailsFragment, AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof HandicapDetailsFragment);
    }

    @Test
    public void compareSheetComparesThePayingBowlerWithAFriend() throws IOException {
        // ANNA's single game of 300 is the figure the comparison should show.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "}]}");
        user.signInToHome(server, "archive.compareStatsByUsers");
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + GUTTER_GAME + "}]}");
        // Following user 1 puts ANNA among the friends offered in the compare sheet.
        as("ola@bowlers.test", "pins-down-3", "PUT", "v1/users/me/following/1", "{}");
        openProfileTab();
        user.waitForShown("compare_button", AppUser.WAIT);

        user.click("compare_button");
        // Chooses comparing with a friend in the compare sheet.
        user.click("friends_container");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        user.clickText("Anna Berg");
        // Averages show here with two decimals, so 300 becomes 300.00.
        Activity shown = user.waitFor(activity -> activity instanceof ComparisonActivity && AppUser.visibleTexts(activity).contains("300.00"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), shown instanceof ComparisonActivity
                && AppUser.visibleTexts(shown).containsAll(List.of("Anna Berg", "300.00")));
    }

    @Test
    public void compareSheetFindsTheProfessionalBowlers() throws IOException {
        // Only this account has a game here, of 300.
        as("erik@bowlers.test", "strike-me-2", "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "}]}");
        user.signInToHome(server, "archive.compareStatsByUsers");
        openProfileTab();
        user.waitForShown("compare_button", AppUser.WAIT);

        user.click("compare_button");
        // Chooses the professional bowlers in the compare sheet.
        user.click("pba_container");
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Erik Lund"), AppUser.WAIT);

        // ANNA, with no games in this test, must not appear among them.
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Erik Lund")
                && !AppUser.visibleTexts(shown).contains("Anna Berg"));
    }

    @Test
    public void ballCompareSetsTwoUsedBallsSideBySide() throws IOException {
        // Comparing balls needs arsenal.compareItems.
        user.signInToHome(server, "arsenal.compareItems");
        long first = addToOlasArsenal(103);
        // Each call returns the id of the first ball in the arsenal's answer.
        long second = addToOlasArsenal(101);
        // Both ids are put on frames of one game, so both balls have been used.
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + GUTTER_GAME
                + ",\"arsenal_balls\":[{\"id\":" + first + ",\"frame\":1},{\"id\":" + second + ",\"frame\":2}]}]}");
        openArsenal();

        user.clickText("Glacier Spare");
        // Comparing starts from the Glacier Spare details.
        user.click("compare_clickable_area");
        Activity shown = user.waitFor(activity -> activity instanceof ComparisonActivity && AppUser.visibleTexts(activity).contains("Comet Solid"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).containsAll(List.of("Glacier Spare", "Comet Solid")));
    }

    @Test
    public void ballCompareTellsThatAnUnusedBallHasNoGames() throws IOException {
        user.signInToHome(server, "arsenal.compareItems");
        // The ball is added but never put on a game.
        addToOlasArsenal(103);
        Activity main = openArsenal();

        user.clickText("Glacier Spare");
        user.click("compare_clickable_area");
        // The empty-statistics text is waited for as the test sees it.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Arsenal ball statistics empty title"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("Arsenal ball statistics empty title"));
    }
    /**
     * RATES_GAME scores 181, as its comment shows.
     */
    @Test
    public void statsShowTheRatesWorkedOutFromThePinsOfTheBowlersGames() throws IOException {
        user.signInToHome(server);
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + RATES_GAME + "}]}");
        user.click("actionProfile");

        // 94 pins on the first balls of 10 frames; 7 clean; 5 strikes among 8 pocket hits (a 3 pin
        // left is none for a right hand); 2 of the 4 leaves that are no split made.
        List<String> rates = List.of("9.40", "70.0%", "50.0%", "80.0%", "62.5%");
        // Beside the comment's figures, 80.0% is 8 pocket hits in 10 frames, 62.5% is 5 strikes of
        // those 8, and the 5 strikes in 10 frames give a 50% strike rate.
        Activity shown = user.waitFor(activity -> AppUser.visibleTexts(activity).containsAll(rates), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).containsAll(rates));
    }

    @Test
    public void splitsFollowTheRuleAndTheTenthFramesFillBallsAreNoFrames() throws IOException {
        // Left: 7-10, 4-6, 5-7, 3-10, 2-7 (splits), 2-8, 3-9, 1-10 and 2-4-5-8 (none), then a strike and a 7-10 on a fill ball.
        String pins = "[447,447,983,983,943,943,507,507,957,957,893,893,763,763,510,510,869,869,1023,447,447]";
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + pins + "}]}");

        // Read from the server's own stats, not from a screen.
        JsonObject firstShots = annasStats().getAsJsonObject("firstShots");

        // 5 splits in 10 frames make 50%; the 7-10 left on the fill ball is not counted.
        assertEquals(50.0, firstShots.get("splitRate").getAsDouble(), 0.01);
        // The one strike, the tenth frame's first ball, makes 1 in 10.
        assertEquals(10.0, firstShots.get("strikeRate").getAsDouble(), 0.01);
    }

    @Test
    public void pocketHitsAreOnTheSideOfTheBowlersHand() throws IOException {
        // A strike, the 2 pin left, the 3 pin left twice, then gutter balls.
        String pins = "[1023,null,1021,1021,1019,1019,1019,1019,0,0,0,0,0,0,0,0,0,0,0,0]";
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + pins + "}]}");
        // Read before the hand is changed, with the account's hand as seeded.
        JsonObject right = annasStats().getAsJsonObject("firstShots");
        // The account's id is needed for the update path.
        String anna = JsonParser.parseString(as(ANNA, ANNAS_PASSWORD, "GET", "v1/users/me", null)).getAsJsonObject().get("id").getAsString();
        // Switches the bowling hand to left on the server.
        as(ANNA, ANNAS_PASSWORD, "PUT", "v1/users/" + anna, "{\"bowlingHand\":\"left\"}");

        // The same games read again after the hand change.
        JsonObject left = annasStats().getAsJsonObject("firstShots");

        // A left hand's carry, 1 strike of 3 pocket hits, goes out rounded to two decimals.
        assertEquals(List.of(20.0, 50.0, 30.0, 33.33), List.of(right.get("pocketHitRate").getAsDouble(), right.get("carryRate").getAsDouble(),
                left.get("pocketHitRate").getAsDouble(), left.get("carryRate").getAsDouble()));
    }

    @Test
    public void statsCompareTheBowlerWithTheNextTierOfAverages() throws IOException {
        // ANNA's 90 average falls in the tier above a 0 average.
        as(ANNA, ANNAS_PASSWORD, "POST", "v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + NINES + "}]}");
        // Comparing with average tiers needs this feature.
        user.signInToHome(server, "archive.compareStatsByIntervals");
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + GUTTER_GAME + "}]}");
        openProfileTab();
        user.waitForShown("showMoreContainer", AppUser.WAIT);

        user.click("showMoreContainer");
        // The next tier's label shows on the comparison screen.
        Activity shown = user.waitFor(activity -> activity instanceof ComparisonActivity && AppUser.visibleTexts(activity).contains("50 - 100"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("50 - 100"));
    }

    @Test
    public void comparisonToolComparesTheGamesAtACenterWithAllGames() throws IOException {
        user.signInToHome(server);
        // The 300 game is bowled at the center and the 0 game is not, so the center averages 300
        // against 150 for all games.
        asOla("v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "}]}");
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + GUTTER_GAME + "}]}");
        openProfileTab();
        user.waitForShown("compare_button", AppUser.WAIT);
        user.click("compare_button");
        user.click("compare_anything_container");
        // The tool is ready once its center filter row is shown.
        Activity tool = user.waitFor(activity -> activity instanceof ComparisonToolActivity && AppUser.visibleTexts(activity).contains("Leaderboard center title"), AppUser.WAIT);

        RecyclerView filters = tool.findViewById(R.id.comparison_filters);
        // Only laid-out rows are children of the list, so the center row must be on screen to be
        // found.
        for (int i = 0; i < filters.getChildCount(); i++) {
            View row = filters.getChildAt(i);
            // Group 1's selector on the center row opens the list of centers.
            if ("Leaderboard center title".contentEquals(((TextView) row.findViewById(R.id.title)).getText())) row.findViewById(R.id.group_1_selection).performClick();
        }
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);
        user.clickText("Strike Hall");
        // The compare button turns enabled once a filter is chosen.
        user.waitFor(activity -> activity.findViewById(R.id.compareButton).isEnabled(), AppUser.WAIT);
        user.click("compareButton");
        Activity shown = user.waitFor(activity -> activity instanceof StatsComparisonActivity && AppUser.visibleTexts(activity).contains("300.00"), AppUser.WAIT);

        // Both the center's 300.00 and all games' 150.00 are shown.
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).containsAll(List.of("300.00", "150.00")));
    }

    /** A perfect game tracked on lane 5 of Strike Hall, a gutter game bowled there without a lane: lane 5 against all games. */
    @Test
    public void comparisonToolComparesTheGamesOnALaneWithAllGames() throws IOException {
        // The gutter game at the center has no lane, so it counts only for all games.
        user.signInToHome(server);
        asOla("v1/archives/manual", "{\"customer_uuid\":\"" + STRIKE_HALL + "\",\"date\":1700000000,\"games\":[{\"pins\":" + GUTTER_GAME + "}]}");
        // The center's live scoring path, used to post balls and to read lanes.
        String live = "v1/bowlingcenters/" + STRIKE_HALL + "/live";
        // The first strike on lane 5 opens a live game there, whose liveId is read next.
        as("anna@bowlers.test", "spare-me-1", "POST", live, "{\"lane\":5,\"playerNumber\":1,\"playerName\":\"Ola Dahl\",\"pins\":1023}");
        // The signed-in account claims the live game on lane 5 by its liveId.
        asOla("v1/bowlingcenters/" + STRIKE_HALL + "/claims", "{\"lane\":5,\"liveId\":\"" + JsonParser.parseString(as("GET", live + "?lanes=5"))
                .getAsJsonObject().getAsJsonArray("lanes").get(0).getAsJsonObject().get("liveId").getAsString() + "\"}");
        // Eleven more strikes make twelve in all, a perfect game on lane 5.
        for (int ball = 0; ball < 11; ball++) {
            as("anna@bowlers.test", "spare-me-1", "POST", live, "{\"lane\":5,\"playerNumber\":1,\"playerName\":\"Ola Dahl\",\"pins\":1023}");
        }
        openProfileTab();
        user.waitForShown("compare_button", AppUser.WAIT);
        user.click("compare_button");
        user.click("compare_anything_container");
        Activity tool = user.waitFor(activity -> activity instanceof ComparisonToolActivity && AppUser.visibleTexts(activity).contains("Leaderboard center title"), AppUser.WAIT);

        // Sets the center first, then the lane, each on group 1.
        for (String filter : List.of("Leaderboard center title", "Lanes")) {
            // Looked up again each pass, since the rows may change after a choice.
            RecyclerView filters = tool.findViewById(R.id.comparison_filters);
            for (int i = 0; i < filters.getChildCount(); i++) {
                View row = filters.getChildAt(i);
                if (filter.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) row.findViewById(R.id.group_1_selection).performClick();
            }
            // Lane 5 for the lane row, STRIKE_HALL by name for the center row.
            String choice = filter.equals("Lanes") ? "Lane 5" : "Strike Hall";
            user.waitFor(activity -> AppUser.visibleTexts(activity).contains(choice), AppUser.WAIT);
            user.clickText(choice);
            // The wait also needs another option gone, so the choice list has closed before the
            // next row.
            user.waitFor(activity -> activity.findViewById(R.id.compareButton).isEnabled() && !AppUser.visibleTexts(activity).contains(filter.equals("Lanes") ? "Lane 6" : "Pin Palace"), AppUser.WAIT);
        }
        user.click("compareButton");
        Activity shown = user.waitFor(activity -> activity instanceof StatsComparisonActivity && AppUser.visibleTexts(activity).containsAll(List.of("300.00", "150.00")), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).containsAll(List.of("300.00", "150.00")));
    }

    @Test
    public void pinLeavesOfTheStatsListTheLeavesOfTheStoredFrames() throws IOException {
        user.signInToHome(server);
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + NINES + "}]}");
        openProfileTab();
        // The frame figure is tapped only once shown.
        user.waitForShown("frameContainer", AppUser.WAIT);

        user.click("frameContainer");
        // The pin leaves page opens as the shown tab.
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof PinLeavesFragment, AppUser.WAIT);

        // The 10 pin stood in all ten frames and was never made.
        assertTrue(AppUser.visibleTexts(shown).toString(), AppUser.visibleTexts(shown).contains("10"));
    }

    @Test
    public void shareOfTheStatsShowsTheImageThatTheServerMade() throws IOException {
        user.signInToHome(server);
        // A game is posted so there are stats to share.
        asOla("v1/archives/manual", "{\"date\":1700000000,\"games\":[{\"pins\":" + PERFECT_GAME + "}]}");
        openProfileTab();
        user.waitForShown("share_button", AppUser.WAIT);

        user.click("share_button");
        // Waits for the image, which comes from the server, to be set on the view.
        Activity shown = user.waitFor(activity -> AppUser.shownTab(activity) instanceof ShareFragment
                && ((ImageView) activity.findViewById(R.id.shareImageView)).getDrawable() != null, AppUser.WAIT);

        assertTrue(AppUser.shownTab(shown) instanceof ShareFragment && ((ImageView) shown.findViewById(R.id.shareImageView)).getDrawable() != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shareOfAComparisonDrawsBothBowlers() throws Exception {
        // Runs the comparison test first to reach its screen; its assertions hold here too.
        compareSheetComparesThePayingBowlerWithAFriend();

        // Tapping the comparison's image opens its share page.
        user.click("shareImageView");
        user.waitFor(activity -> AppUser.shownTab(activity) instanceof ShareFragment
                && ((ImageView) activity.findViewById(R.id.shareImageView)).getDrawable() != null, AppUser.WAIT);

        // Reads the server store's private map of made share images by reflection.
        java.lang.reflect.Field images = com.telvolin.server.Store.class.getDeclaredField("shareImages");
        images.setAccessible(true);
        // Takes the first image in the map; this test makes one share.
        byte[] png = ((java.util.Map<String, byte[]>) images.get(server.store())).values().iterator().next();
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png));
        // The second bowler's row, below Ola's, holds drawn text.
        boolean drawn = false;
        // Scans rows 82 to 97 from x 16 across the image's width for any pixel whose colour, with
        // alpha masked off, is not black.
        for (int y = 82; y < 98; y++) {
            for (int x = 16; x < image.getWidth(); x++) {
                drawn |= (image.getRGB(x, y) & 0xFFFFFF) != 0;
            }
        }
        assertTrue(drawn);
    }

    /** Ola finds Anna in the search of the home tab and taps her picture. */
    private Activity openAnnasProfileFromTheSearch() {
        // Starts from the home tab's find-friends button.
        user.click("follow_friends_button");
        user.waitForShown("searchFriendsTextInput", AppUser.WAIT);
        user.type("searchFriendsTextInput", "Anna");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
        // Taps the first avatar shown after the search.
        user.click("userAvatar");
        return user.waitFor(activity -> activity instanceof BowlerStatsActivity && AppUser.visibleTexts(activity).contains("Anna Berg"), AppUser.WAIT);
    }

    /** Ola adds a catalogue ball to the arsenal on the server; returns its arsenal id. */
    private long addToOlasArsenal(long catalogueId) throws IOException {
        // Posts the catalogue ball, then reads the arsenal back for the id the server gave it.
        asOla("v1/arsenals", "[" + catalogueId + "]");
        // Returns the first ball of the answer, which is the new ball when the arsenal was empty
        // before.
        return JsonParser.parseString(as("GET", "v1/arsenals")).getAsJsonObject().getAsJsonArray("balls").get(0).getAsJsonObject().get("id").getAsLong();
    }

    private Activity openArsenal() {
        Activity main = openProfileTab();
        selectTab(main, ProfileFragment.ARSENAL_TAB_INDEX);
        // Waits for Glacier Spare, so callers must have added catalogue ball 103 first.
        return user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Glacier Spare"), AppUser.WAIT);
    }

    private Activity openProfile() throws IOException {
        // Signs in and lands on the home tab before the Profile tab is opened.
        user.signInToHome(server);
        return openProfileTab();
    }

    private Activity openProfileTab() {
        // Taps the Profile item of the bottom bar.
        user.click("actionProfile");
        return user.waitFor(activity -> AppUser.shownTab(activity) instanceof ProfileFragment, AppUser.WAIT);
    }

    private static View statsView(Activity activity, int id) {
        // Scans the Profile fragment's child pages for the stats page with a view.
        for (Fragment tab : AppUser.shownTab(activity).getChildFragmentManager().getFragments()) {
            if (tab instanceof MyStatsFragment && tab.getView() != null) return tab.getView().findViewById(id);
        }
        // A new detached View is never shown, so callers' isShown() checks fail softly instead of
        // throwing.
        return new View(activity);
    }

    private static void selectTab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        // Idling the main looper lets the page switch run before the caller's next step; an index
        // with no tab throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ola, signed in on the server apart from the app, sends a request (games played, a ball for the arsenal). */
    private void asOla(String path, String json) throws IOException {
        // POSTs as the app's signed-in account; that account must exist on the server first.
        as("ola@bowlers.test", "pins-down-3", "POST", path, json);
    }

    /** Anna's profile stats over all her games, as the server answers them. */
    private JsonObject annasStats() throws IOException {
        // Reads the stats object from the answer to ANNA's profile stats.
        return JsonParser.parseString(as(ANNA, ANNAS_PASSWORD, "GET", "v1/archives/users/me/profile/stats", null)).getAsJsonObject().getAsJsonObject("stats");
    }

    /** Ola's request, sent apart from the app; returns the answer. */
    private String as(String method, String path) {
        // Wraps the checked IOException so it can be called inside wait predicates.
        try {
            return as("ola@bowlers.test", "pins-down-3", method, path, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bowler, signed in on the server apart from the app, sends a request; returns the answer. */
    private String as(String email, String password, String method, String path, String json) throws IOException {
        // A new client each call, so no cookies carry over between calls.
        OkHttpClient client = new OkHttpClient();
        MediaType type = MediaType.get("application/json");
        // Logs in first; the answer's session cookies authorize the real request.
        Request login = new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", type)).build();
        StringBuilder cookies = new StringBuilder();
        try (Response response = client.newCall(login).execute()) {
            // Keeps only each cookie's name=value part, before the first semicolon, joined with ";
            // ".
            for (String cookie : response.headers("Set-Cookie")) cookies.append(cookie.split(";")[0]).append("; ");
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookies.toString())
                .method(method, json == null ? null : RequestBody.create(json, type)).build();
        try (Response response = client.newCall(request).execute()) {
            // Refused answers throw with the path and status code; the tag test reads the code off
            // the end of this message.
            if (!response.isSuccessful()) throw new IOException(path + " refused: " + response.code());
            // The body is read inside the try, before the response is closed.
            return response.body().string();
        }
    }
}
