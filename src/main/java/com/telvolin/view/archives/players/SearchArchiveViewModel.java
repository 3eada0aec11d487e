/*
 * Drives the archive search screen for one bowling center. A typed player name is debounced and
 * sent as a scorecard block query. The returned blocks are split by who claimed their games,
 * filtered by name and bound to the views through populate(). Selection lives in
 * gamesBlocksSelected, keyed by block distinct id, and gamesToClaim maps the same ids to game ids
 * not yet claimed; together they drive the claim button callback. Claiming first loads the user's
 * default archive folder, whose callback saves the queued ids, and the GamesAddedToArchive event
 * then clears the queue, reloads the claimed-games cache and reruns the search.
 */
package com.telvolin.view.archives.players;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.injection.Property;
import com.ixrilix.declex.event.GamesAddedToArchive;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.model.ArchiveInformation_;
import com.telvolin.model.Archive_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardPagination_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.scorecard.ScorecardSearch_;
import com.telvolin.view.adapter.CompletedGamesAdapter;
import com.telvolin.view.archives.SearchArchiveNavigator;
import com.telvolin.view.archives.vmodel.SearchClaimButtonVisualState;
import com.telvolin.view.archives.vmodel.SearchPlayerVisualState;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.export.Exported;
import org.androidannotations.annotations.res.StringRes;

/**
 * Implements both manager callbacks itself, so passing this to loadUserArchiveDefaultFolder and
 * loadSearchedPlayersForUser routes their results back into onUserArchiveOperation and
 * onPlayersLoaded.
 */
@Exported
public class SearchArchiveViewModel implements ArchivesManager.UserArchiveFullCallback, ScorecardManager.SearchedPlayersForUserCallback {

    /**
     * Receives CLAIM when at least one block still has unclaimed games queued in gamesToClaim, and
     * CLAIM_NOT_SELECTED when the queue is empty.
     */
    public interface SetClaimButtonStateCallback {
        void onStateUpdated(SearchClaimButtonVisualState searchClaimButtonVisualState);
    }

    @StringRes(R.string.archive_select_all)
    String selectAll;

    @StringRes(R.string.archive_deselect_all)
    String deselectAll;

    /**
     * Latest searched players shown in the empty state; replaced wholesale in onPlayersLoaded, and
     * its size decides between LATEST_SEARCHES and NO_RESULTS.
     */
    @Model
    @Populate
    List<PlayerSearchedItemViewModel_> searchedPlayers;

    BowlingCenter_ bowlingCenter;

    /**
     * One-based page index, sent only with the paginated request made when no name is set.
     */
    int currentPage = 1;

    @StringRes(R.string.archive_latest_searches)
    String latestSearches;

    /**
     * True after selectedAll has selected every unclaimed block, which makes getSelectedAllText
     * offer the deselect label; claimGames resets it.
     */
    boolean allDeselected;

    /**
     * Filtered list actually displayed, rebuilt from allDownloadedBlocks on every update; each
     * item is bound by the gamesBlocks populate method below.
     */
    @Model
    @Populate
    List<ScorecardSearchBlockResult_> gamesBlocks;

    @Populate
    String emptyStateSubtitleText;

    @Populate
    String firstItemYearText = "";

    @Populate
    int firstItemYearVisibility = View.GONE;

    @Populate
    SearchPlayerVisualState visualState = SearchPlayerVisualState.NO_RESULTS;

    /**
     * Block distinct id to the ids of that block's games not yet claimed; only blocks with at
     * least one such game get an entry, and all values are merged into one list when the claim
     * runs.
     */
    Map<String, List<Long>> gamesToClaim = new HashMap<>();

    /**
     * Lower-cased, trimmed name currently typed, also used as a case-insensitive substring filter
     * on block names.
     */
    String searchedName = "";

    /**
     * Last name actually queried; a debounced run with the same name does nothing, so setting this
     * to null forces the next search to go out.
     */
    String lastSearchedName = "";

    @RootContext
    Context context;

    @Bean
    GamesCacheManager gamesCacheManager;

    @Bean
    FeedsHelper feedsHelper;

    @Bean
    ScorecardManager scorecardManager;

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    DeviceManager deviceManager;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    SearchArchiveNavigator navigator;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    DelaySearchHelper delaySearchHelper;

    @Bean
    ArchivesManager archivesManager;

    /**
     * True while the latest searches are shown instead of game results; it overrides the result
     * count when the visual state is chosen.
     */
    boolean showSearchedPlayers = true;

    /**
     * Per-block selection flags keyed by distinct id, so a view bound again keeps its checked
     * state.
     */
    Map<String, Boolean> gamesBlocksSelected = new HashMap<>();

    /**
     * One pool handed to every games flexbox layout so item views can be reused across blocks.
     */
    List<View> commonViewsPoolForAdapterLayouts = new LinkedList<>();

    /**
     * Single request object reused for every query; setBowlingCentersInfo fills the fixed fields,
     * while name and pagination change per search.
     */
    ScorecardSearch_ scorecardSearchParameters = new ScorecardSearch_();

    /**
     * Insertion-ordered so blocks keep server order; keys are block distinct ids, with an index
     * suffix when a block was split by owner.
     */
    Map<String, ScorecardSearchBlockResult_> allDownloadedBlocks = new LinkedHashMap<>();

    /**
     * Runs once the beans are injected: warms the claimed-games cache used by every binding and
     * asks for the archive's total game count for the empty-state subtitle.
     */
    @AfterInject
    public void setInformation(){

        //Preload the games claimed by the user in cache
        gamesCacheManager.loadAllGamesFromUserProfile();

        archivesManager.loadTotalGamesInArchive(new ArchivesManager.LoadArchiveInformationCallback() {
            @Override
            public void onInformationLoaded(ArchiveInformation_ archiveInformation) {
                // Default-locale number format with the grouping separator replaced by a space, so
                // 1234567 archived games reads "1 234 567" in a locale that groups by thousands.
                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance();
                DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

                symbols.setGroupingSeparator(' ');
                formatter.setDecimalFormatSymbols(symbols);
                emptyStateSubtitleText = context.getResources().getString(R.string.archive_search_find_games_description, formatter.format(archiveInformation.getArchivedGames()));
                populate();
            }

            @Override
            public void onFailedToLoadInformation() {
                // On failure the subtitle is set to an empty string so the bound text is cleared
                // rather than left null.
                emptyStateSubtitleText = "";
                populate();
            }
        });
    }

    /**
     * Must run before any search or claim: it stores the center later read by the analytics event
     * and fixes the center uuid, the 0 to 300 score range and the start date that every query
     * carries.
     */
    public void setBowlingCentersInfo(BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;

        //Set specifics params that never change
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // Going back 364 days from today limits results to about the last year of games.
        calendar.add(Calendar.DATE, -364);

        String currentDateminusOneYear = df.format(calendar.getTime());
        scorecardSearchParameters.setUuid(bowlingCenter.getUuid());
        scorecardSearchParameters.setMaxScore(new BigDecimal(300));
        scorecardSearchParameters.setMinScore(new BigDecimal(0));
        scorecardSearchParameters.setFrom(currentDateminusOneYear);
    }

    /**
     * Bound to onPause through RunWith; it cancels pending scorecard calls while the screen is
     * paused.
     */
    @RunWith("onPause")
    public void pauseDelayHelper(){
        scorecardManager.cancelCalls();
    }

    @Populate
    public String getSelectedAllText(){
        return allDeselected ? deselectAll : selectAll;
    }

    /**
     * Binds one displayed block: date from its last game's end time, selection from
     * gamesBlocksSelected, center name, and either the current user's identity when none of its
     * games is left to claim or the block's own player name with a placeholder when some are.
     */
    @Populate
    public void gamesBlocks(
            AdapterFlexboxLayout gamesFlexboxLayout,
            Property<String> date,
            Property<String> playerName,
            Property<String> clubName,
            Property<String> clubPlayerName,
            Property<Boolean> isSelected,
            Property<String> total,
            Property<Integer> layoutVisibility,
            Property<Integer> placeholderVisibility,
            ImageView playerIcon,
            View placeholderVisibilityIcon,
            MaterialLetterIcon completedGameOwnerAvatarLetter,
            ScorecardSearchBlockResult_ completedGame){

        final List<ScorecardSearchGame_> games = completedGame.getGames();
        String dateTime = "";

        // Blocks without games show an empty date.
        if(games != null && !games.isEmpty()){
            ScorecardSearchGame_ lastGame =  games.get(games.size() - 1);
            dateTime = feedsHelper.getFormattedCreationTime((int)lastGame.getEndTime());
        }

        // A block never toggled starts unselected; a stored null leaves the property as it was.
        if(gamesBlocksSelected.containsKey(completedGame.getDistinctId())){
            if(gamesBlocksSelected.get(completedGame.getDistinctId()) != null){
                isSelected.set(gamesBlocksSelected.get(completedGame.getDistinctId()));
            }
        } else {
            isSelected.set(false);
        }

        date.set(dateTime);
        playerName.set(completedGame.getPlayerName());
        total.set(String.valueOf(completedGame.getTotal()));

        // A center uuid unknown to the manager gives an empty club name.
        BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(completedGame.getBowlingCenterUuid());

        //Set some details
        if(bowlingCenter != null){
            clubName.set(bowlingCenter.getCompanyName());
        } else {
            clubName.set("");
        }

        final GamesCacheManager.ClaimedGamesState claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(completedGame);
        List<Long> nonClaimedGames = new LinkedList<>();

        if(claimedGamesState != null){
            //getting non claimed games inside block
            nonClaimedGames.addAll(claimedGamesState.notClaimedGamesIds);
        }

        // The list is also empty when the cache has no state for the block, so such a block is
        // shown with the current user's name and avatar.
        if(nonClaimedGames.isEmpty()){
            User_ user = authenticationManager.getCurrentUser();
            Bitmap bitmapIcon;

            clubPlayerName.set(user.getCompleteName());
            completedGameOwnerAvatarLetter.setLetter(user.getCompleteName());

            // The thumbnail is a Base64 string decoded by loadAvatar; without one the letter
            // avatar is shown and the image view gets the default drawable.
            if(user.getThumbnail() != null && !user.getThumbnail().equals("")){
                bitmapIcon = loadAvatar(user.getThumbnail());

                //Show user thumbnail if any
                playerIcon.setImageBitmap(bitmapIcon);
                playerIcon.setVisibility(View.VISIBLE);
                completedGameOwnerAvatarLetter.setVisibility(View.GONE);
            } else {
                playerIcon.setVisibility(View.GONE);
                completedGameOwnerAvatarLetter.setVisibility(View.VISIBLE);
                playerIcon.setImageResource(R.drawable.default_user_male);
            }

            placeholderVisibilityIcon.setVisibility(View.VISIBLE);
            layoutVisibility.set(View.VISIBLE);
            placeholderVisibility.set(View.GONE);
        } else {
            //There are non claimed games in the block, show the placeholder
            placeholderVisibilityIcon.setVisibility(View.GONE);
            layoutVisibility.set(View.GONE);
            placeholderVisibility.set(View.VISIBLE);

            //Show the player name of the block
            completedGameOwnerAvatarLetter.setLetter(completedGame.getPlayerName());
            playerIcon.setImageResource(R.drawable.default_user_male);

            clubPlayerName.set(completedGame.getPlayerName());
        }

        // A fresh adapter per bind, with item views taken from the shared pool.
        CompletedGamesAdapter completedGamesAdapter = new CompletedGamesAdapter(games);
        gamesFlexboxLayout.setViewsPool(commonViewsPoolForAdapterLayouts);
        gamesFlexboxLayout.setAdapter(completedGamesAdapter);
    }

    /**
     * Flips allDeselected and applies it to every displayed block: claimed blocks are always
     * forced unselected and others take the new flag. Selecting queues each block's unclaimed
     * games, while deselecting empties gamesToClaim completely.
     */
    public void selectedAll(SetClaimButtonStateCallback setClaimButtonStateCallback) {
        allDeselected = !allDeselected;

        for (ScorecardSearchBlockResult_ item : gamesBlocks) {
            //If the game is claimed it can't be add to list.
            if(item.isClaimed()){
                gamesBlocksSelected.put(item.getDistinctId(), false);
                continue;
            }
            gamesBlocksSelected.put(item.getDistinctId(), allDeselected);

            if(!allDeselected)
                gamesToClaim.clear();
            else
                addGameToClaim(item);
        }

        // Same rule as scoreContainer: the button is enabled only if some block still has games
        // queued.
        if(gamesToClaim.size() > 0){
            setClaimButtonStateCallback.onStateUpdated(SearchClaimButtonVisualState.CLAIM);
        } else {
            setClaimButtonStateCallback.onStateUpdated(SearchClaimButtonVisualState.CLAIM_NOT_SELECTED);
        }

        // Forces the results state so the list stays visible after the repopulate.
        visualState = SearchPlayerVisualState.SEARCHING;
        Action.$Populate(this);
    }

    /**
     * Called once the default archive folder is loaded. It flattens the queued ids, e.g.
     * {"a":[1,2],"b":[5]} gives [1,2,5], and saves them, or posts a no-games error event when
     * nothing is queued.
     */
    @Override
    public void onUserArchiveOperation(Archive_ archive) {
        final List<Long> finalListOfGamesToClaim = new LinkedList<>();

        for (Map.Entry<String,List<Long>> entry : gamesToClaim.entrySet())
            finalListOfGamesToClaim.addAll(entry.getValue());

        if(finalListOfGamesToClaim.size() > 0){
            archivesManager.saveGamesToDefaultFolder(finalListOfGamesToClaim, false);
        } else {
            GamesClaimedError_.create(context.getString(R.string.play_no_games_to_claim_in_series)).postEvent();
        }
    }

    @Override
    public void onUserArchiveOperationFailed(String message) {
        GamesClaimedError_.create(message).postEvent();
    }

    /**
     * Pending calls are cancelled first. With no name it requests page currentPage at 50 items and
     * hands the empty name to search, which shows the empty state; with a name it fetches every
     * matching block in a single call.
     */
    public void searchScorecardsByBlock(){
        scorecardManager.cancelCalls();

        if(TextUtils.isEmpty(scorecardSearchParameters.getName())){
            ScorecardPagination_ scorecardPagination = new ScorecardPagination_();
            scorecardPagination.setPage(currentPage);
            scorecardPagination.setItems(50);
            scorecardSearchParameters.setPagination(scorecardPagination);
            search(scorecardSearchParameters.getName());
        }
        else {
            //The block query is done without pagination, pulling all items
            scorecardSearchParameters.setPagination(null);
            scorecardManager.loadScorecardBlock(scorecardSearchParameters, this::onScorecardSearchByBlock);
        }
    }

    /**
     * A null response keeps the blocks already downloaded and only reapplies the name filter.
     * Otherwise the map is rebuilt, and each block whose games fall into more than one owner group
     * is split into one copy per group.
     */
    void onScorecardSearchByBlock(List<ScorecardSearchBlockResult_> blocks){
        if(blocks == null){
            //update changed blocks
            updateCompletedGamesFromDownloadedBlocks();
            return;
        }

        allDownloadedBlocks.clear();

        for(ScorecardSearchBlockResult_ blockResult: blocks){
            //The user who claimed each game is taken per game below. Null if not claimed
            Map<Integer, List<ScorecardSearchGame_>> gamesInsideBlockSeparatedByOwner = new LinkedHashMap<>();

            if(blockResult.getGames() != null && blockResult.getGames().size() > 0){
                //iterating all games inside the block to separate the ones with and without owner
                //Rules for splitting the games inside block
                //1- All the block game(s) that haven't been claimed by anyone will be in same group.
                //2- Games claimed by different users will be grouped.
                for(ScorecardSearchGame_ game: blockResult.getGames()){
                    // The owner is looked up per game by wrapping that game in a one-game copy of
                    // the block, since the cache lookup takes a whole block.
                    ScorecardSearchBlockResult_ gameBlock = blockResult.copy();
                    gameBlock.setGames(Collections.singletonList(game));
                    User_ userWhoClaimedTheGame = gamesCacheManager.getUserWhoClaimedTheGame(gameBlock);
                    if(userWhoClaimedTheGame == null){
                        //All the games that haven't been claimed will be in same group
                        if(!gamesInsideBlockSeparatedByOwner.containsKey(0)){
                            // Key 0 collects every unclaimed game; claimed games are keyed by
                            // their owner's user identification.
                            gamesInsideBlockSeparatedByOwner.put(0, new LinkedList<>());
                        }

                        gamesInsideBlockSeparatedByOwner.get(0).add(game);
                    } else {
                        //Games claimed by different users will be grouped
                        if(!gamesInsideBlockSeparatedByOwner.containsKey(userWhoClaimedTheGame.getUserIdentification())){
                            gamesInsideBlockSeparatedByOwner.put(userWhoClaimedTheGame.getUserIdentification(), new LinkedList<>());
                        }

                        gamesInsideBlockSeparatedByOwner.get(userWhoClaimedTheGame.getUserIdentification()).add(game);
                    }
                }
            }

            //Creating a block per user claimed group. Also if there are some non claimed games they will be grouped in a block without owner
            if(gamesInsideBlockSeparatedByOwner.size() > 1){
                List<Integer> usersIdsWithGamesClaimedInBlock = new ArrayList(gamesInsideBlockSeparatedByOwner.keySet());

                for (int i = 0; i < usersIdsWithGamesClaimedInBlock.size(); i++){
                    // Each copy carries only one owner group's games and is stored under the
                    // original block's distinct id plus the group index.
                    ScorecardSearchBlockResult_ scorecardSearchBlockResult =  blockResult.copy();
                    scorecardSearchBlockResult.setGames(gamesInsideBlockSeparatedByOwner.get(usersIdsWithGamesClaimedInBlock.get(i)));
                    allDownloadedBlocks.put(blockResult.getDistinctId() + "_" + i, scorecardSearchBlockResult);
                }
            } else {
                //No need to split ... just add it!
                allDownloadedBlocks.put(blockResult.getDistinctId(), blockResult);
            }
        }

        //Update the view
        updateCompletedGamesFromDownloadedBlocks();
    }

    /**
     * Keeps each downloaded block whose player name, extended by ":" and the full name of whoever
     * owns its first game, contains searchedName ignoring case; e.g. "Ann Lee:Bob Roy" matches
     * "bob". Then it picks the visual state and repopulates.
     */
    void updateCompletedGamesFromDownloadedBlocks(){
        gamesBlocks = new LinkedList<>();

        for(ScorecardSearchBlockResult_ blockResult: allDownloadedBlocks.values()){
            List<ScorecardSearchGame_> games = blockResult.getGames();
            String name = blockResult.getPlayerName();

            if(games != null && !games.isEmpty()){
                User_ userWhoClaimedTheGame = games.get(0).getBelongsTo();
                //if games are already claimed show the user(s) name who claimed the games
                if(userWhoClaimedTheGame != null && userWhoClaimedTheGame.getFullName() != null)
                    name += ":" + userWhoClaimedTheGame.getFullName();
            }

            if(searchedName == null || name.toLowerCase().contains(searchedName.toLowerCase()))
                gamesBlocks.add(blockResult);
        }

        // While latest searches are shown, only the searched players list decides the state,
        // whatever blocks remain.
        if(showSearchedPlayers){
            if(searchedPlayers.size() > 0)
                visualState = SearchPlayerVisualState.LATEST_SEARCHES;
            else
                visualState = SearchPlayerVisualState.NO_RESULTS;
        } else if (gamesBlocks.size() > 0){
            visualState = SearchPlayerVisualState.SEARCHING;
        } else {
            visualState = SearchPlayerVisualState.NO_RESULTS;
        }

        populate();
    }

    /**
     * Only resets the select-all toggle and loads the folder; the save itself happens in
     * onUserArchiveOperation.
     */
    void claimGames(){
        //If the user deselected all the items we need to reset this flag
        if(allDeselected)
            allDeselected = false;

        //Then all games will be claimed
        archivesManager.loadUserArchiveDefaultFolder(this);
    }

    /**
     * Queues the cache's unclaimed ids under the block id; fully claimed blocks and blocks unknown
     * to the cache add nothing, so they cannot enable the claim button.
     */
    void addGameToClaim(ScorecardSearchBlockResult_ scorecardSearchBlockResult){
        GamesCacheManager.ClaimedGamesState claimedGamesState = gamesCacheManager.getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);

        if(claimedGamesState != null && !claimedGamesState.notClaimedGamesIds.isEmpty())
            gamesToClaim.put(scorecardSearchBlockResult.getDistinctId(), claimedGamesState.notClaimedGamesIds);
    }

    /**
     * Toggles one block when tapped; blocks claimed by the signed-in user are ignored. A null
     * property counts as unselected, so the first tap selects.
     */
    void scoreContainer(Property<Boolean> isSelected,
                        ScorecardSearchBlockResult_ scorecardSearchBlockResult,
                        SetClaimButtonStateCallback setClaimButtonStateCallback) {

        User_ userWhoClaimedTheGame = gamesCacheManager.getUserWhoClaimedTheGame(scorecardSearchBlockResult);

        //If we already claimed the scorecards block, avoid selecting.
        if(userWhoClaimedTheGame != null && userWhoClaimedTheGame.getUserIdentification() == authenticationManager.getUserId()){
            return;
        }

        deviceManager.hideKeyboard();

        boolean getBoolValue = isSelected.get() != null && isSelected.get();

        isSelected.set(!getBoolValue);
        gamesBlocksSelected.put(scorecardSearchBlockResult.getDistinctId(), !getBoolValue);

        // Deselecting drops the block's queued ids, and selecting queues its unclaimed ids.
        if(getBoolValue){
            gamesToClaim.remove(scorecardSearchBlockResult.getDistinctId());
        } else {
            addGameToClaim(scorecardSearchBlockResult);
        }

        if(gamesToClaim.size() > 0){
            setClaimButtonStateCallback.onStateUpdated(SearchClaimButtonVisualState.CLAIM);
        } else {
            setClaimButtonStateCallback.onStateUpdated(SearchClaimButtonVisualState.CLAIM_NOT_SELECTED);
        }
    }

    /**
     * Shows the year of the last game in the first visible block as a header. An out-of-range
     * position hides it and sets the text to the current year; a block without games leaves both
     * values unchanged.
     */
    @UiThread
    void updateFirstItemYear(int firstVisibleItemPosition){
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        if(gamesBlocks == null || gamesBlocks.size() == 0 || gamesBlocks.size() <= firstVisibleItemPosition){
            firstItemYearText = String.valueOf(currentYear);
            firstItemYearVisibility = View.GONE;
        } else {
            ScorecardSearchBlockResult_ block = gamesBlocks.get(firstVisibleItemPosition);
            if(block.getGames() != null && !block.getGames().isEmpty()){
                ScorecardSearchGame_ game = block.getGames().get(block.getGames().size() - 1);

                Calendar calendar = Calendar.getInstance();
                // End times are in seconds, hence the conversion to milliseconds.
                calendar.setTimeInMillis(game.getEndTime() * 1000L);

                firstItemYearText = String.valueOf(calendar.get(Calendar.YEAR));
                firstItemYearVisibility = View.VISIBLE;
            }
        }

        Action.$Populate(firstItemYearText);
        Action.$Populate(firstItemYearVisibility);
    }

    /**
     * Debounces typing: the name is normalised immediately, but the query runs only when the
     * delayed task fires. The task reads the field at that moment, so it acts on the latest text,
     * and it skips names equal to lastSearchedName.
     */
    public void search(String fullName) {
        searchedName = fullName;

        if (TextUtils.isEmpty(searchedName)) {
            showEmptyState();
        } else {
            searchedName = fullName.toLowerCase().trim();

            delaySearchHelper.runDelayed(600, ()-> {
                if (TextUtils.isEmpty(searchedName)) {
                    showEmptyState();
                } else if (lastSearchedName == null || !lastSearchedName.equals(searchedName)) {
                    showSearchedPlayers = false;

                    // Resets the year header to the first position before new results arrive.
                    updateFirstItemYear(0);
                    lastSearchedName = searchedName;

                    //Searching games with the provided param
                    scorecardSearchParameters.setName(searchedName + "*");
                    searchScorecardsByBlock();

                    visualState = SearchPlayerVisualState.SEARCHING;
                    populate();
                }
            });
        }
    }

    /**
     * Clears the query name and displayed blocks, forgets the last search so the same name typed
     * again reruns it, and requests the latest searched players, which arrive in onPlayersLoaded.
     */
    public void showEmptyState(){
        showSearchedPlayers = true;

        //When user clear the search edit text we need to reset the first item visual state!
        firstItemYearText = context.getResources().getString(R.string.archive_latest_searches);
        firstItemYearVisibility = View.VISIBLE;

        //No need to do any search. Just show the latest searches
        scorecardSearchParameters.setName(null);
        gamesBlocks.clear();
        lastSearchedName = null;
        scorecardManager.loadSearchedPlayersForUser(this);
        visualState = SearchPlayerVisualState.LATEST_SEARCHES;
        populate();
    }

    /**
     * Called from manager callbacks as well as from UI code; the UI thread action comes first so
     * the binding of every populated field and method happens on the UI thread.
     */
    public void populate(){
        Action.$UIThread();
        Action.$Populate(this);
    }

    /**
     * After a successful claim: tracks center name and game count, empties the queue, reloads the
     * claimed-games cache so new ownership shows, and reruns the current search; clearing
     * lastSearchedName first keeps the debounce check from skipping the repeat.
     */
    @OnEvent(GamesAddedToArchive.class)
    public void gamesWereAddedToArchive(List<Long> gamesAdded){
        Map<String, String> claimScorecardScores = new HashMap<>();
        claimScorecardScores.put(context.getResources().getString(R.string.leaderboard_center_title), bowlingCenter.getCompanyName());
        claimScorecardScores.put(context.getString(R.string.matches_number_of_games), String.valueOf(gamesAdded.size()));
        analyticsManager.trackEvent("Claimed Archived Games", claimScorecardScores);

        scorecardManager.cancelCalls();
        //now all the games were claimed ... so we need to clear the list
        gamesToClaim.clear();
        //we need to preload the cache for the next searched player ...
        gamesCacheManager.loadAllGamesFromUserProfile();
        //force a search again
        lastSearchedName = null;
        search(searchedName);
    }

    int getCurrentPage() {
        return currentPage;
    }

    /**
     * A new request is made only when the page number actually changes.
     */
    void setCurrentPage(int currentPage) {
        if(this.currentPage != currentPage){
            pauseDelayHelper();
            searchScorecardsByBlock();
        }

        this.currentPage = currentPage;
    }

    Bitmap loadAvatar(String thumbnailAvatarBase64){
        // Flag 0 is Base64.DEFAULT; decodeByteArray returns null when the bytes are not an image.
        byte[] imageAsBytes = Base64.decode(thumbnailAvatarBase64, 0);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    /**
     * Saves the current search name to the user's latest searches before the claimed games dialog
     * opens.
     */
    public void showSavePlayerAndClaimedGamesDialog() {
        //save created username
        PlayerSearchedItemViewModel_ searchedItemViewModel = new PlayerSearchedItemViewModel_();
        searchedItemViewModel.setPlayerName(searchedName);

        scorecardManager.addSearchedPlayerForUser(searchedItemViewModel);

        navigator.showClaimedGamesDialog();
    }

    @Override
    public void onPlayersLoaded(List<PlayerSearchedItemViewModel_> playerSearchedItemViewModels) {
        searchedPlayers = playerSearchedItemViewModels;
        populate();
    }
}
