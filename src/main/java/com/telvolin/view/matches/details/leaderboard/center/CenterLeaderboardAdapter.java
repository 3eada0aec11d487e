/*
 * Shows a challenge leaderboard as a list of player rows, with one row at a time able to expand
 * and show that player's game scorecards. setPlayerList or updateList replaces the list and
 * redraws everything; each row is then drawn by LeaderboardsViewHolder.bindTo. Tapping a row
 * toggles mExpandedPlayerId and rebinds the affected rows. An expanded row without cached games
 * asks ChallengesManager for its scorecards and feeds the result back through updatePlayer.
 * Scorecards, avatar bitmaps, no-image ids and friend ids live in adapter fields that every view
 * holder shares, so they persist across recycling. The empty-list listener must be set before the
 * first updateList, which calls it unconditionally.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.matches.details.leaderboard.GamesAdapter;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;
import com.telvolin.view.spectator.leaderboard.PlayerImageTarget;
import com.telvolin.view.spectator.leaderboard.scorecard.StickyGameIndicator;
import com.telvolin.widgets.util.ScreenUtilities;
import com.makeramen.roundedimageview.RoundedImageView;

import io.mivolin.ssml.SmoothLayoutManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;

@EBean
public class CenterLeaderboardAdapter extends RecyclerView.Adapter<CenterLeaderboardAdapter.LeaderboardsViewHolder> {

    @RootContext
    Context context;
    @Bean
    UsersManager usersManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    BaseNotifier notifier;
    @Bean
    ChallengesNavigator navigator;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    BowlingCentersManager bowlingCentersManager;
    @Bean
    CountryManager countryManager;

    @DrawableRes(R.drawable.border_light_bkg_dark)
    Drawable borderLightBkgDark;
    @ColorRes(R.color.colorTransparent)
    int colorTransparent;
    @ColorRes(R.color.unfollow)
    int unfollowRed;
    @ColorRes(R.color.colorLightest)
    int colorLightest;
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;
    @ColorRes(R.color.colorMain)
    int followGreen;

    /**
     * The adapter's own copy of the rows; updateList clears and refills it, so the caller's list
     * is never kept.
     */
    final List<ChallengePlayer_> boardPlayerList = new ArrayList<>();

    // maps for loading avatar
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>(); // userId-bitmap
    /**
     * Ids of players whose avatar load ended in the no-image callback; later binds show their
     * initials without asking for the avatar again.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();
    /**
     * Scorecards per player id, filled by updatePlayer. A missing key or a null value both mean
     * "not loaded", and setGames pads the stored list in place.
     */
    private Map<Integer, List<ScorecardResult_>> gamesByPlayer = new HashMap<>();

    private PlayerClickListener playerClickListener;
    private StandingsAdapter.FollowUnfollowClickListener followUnfollowClickListener;
    private StandingsAdapter.PlayerListEmptyListener playerListEmptyListener;
    /**
     * Stays -1 until setPlayerList runs; with -1 the padding loop in setGames runs zero times.
     */
    int totalGamesOfTheMatch = -1;

    @ColorRes
    int screenBackgroundColor;

    @ColorRes(R.color.leaderBoardMe)
    int currentPlayerBackgroundColor;

    @DrawableRes(R.drawable.gold_background)
    Drawable goldBackground;
    @DrawableRes(R.drawable.silver_background)
    Drawable silverBackground;
    @DrawableRes(R.drawable.bronze_background)
    Drawable bronzeBackground;
    @ColorRes(R.color.colorRedActivation)
    int colorRedDisqualified;

    private Typeface boldFontForPlace;
    private Typeface italicBoldFontForPlace;

    /**
     * Row count above the cut line; bindTo draws the cut section under the row at index
     * cutPosition - 1.
     */
    int cutPosition;
    int currentCut;
    boolean theMatchEnded;

    /**
     * Id of the card that was expanded before the current tap, kept so that the tap can rebind it
     * collapsed; -1 means none.
     */
    private int previousExpandedId = -1;
    /**
     * Id of the single expanded card, or -1 when every card is collapsed. Ids are used rather than
     * positions, so the state follows the player when the list is reordered.
     */
    private int mExpandedPlayerId = -1;
    private boolean shouldStickTheItems;
    /**
     * Replaced by setPlayerList and changed by followUser and unfollowUser; dispatchLongClick
     * reads it to choose the key it passes on.
     */
    Set<Integer> friendIds = new HashSet<>();

    public void setPlayerListClickListener(PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    public void setFollowUnfollowClickListener(StandingsAdapter.FollowUnfollowClickListener followUnfollowClickListener) {
        this.followUnfollowClickListener = followUnfollowClickListener;
    }

    public void setPlayerListEmptyListener(StandingsAdapter.PlayerListEmptyListener playerListEmptyListener) {
        this.playerListEmptyListener = playerListEmptyListener;
    }

    /**
     * Runs after AndroidAnnotations injects the beans and resources, so context is already set
     * when the two fonts for the place label are loaded.
     */
    @AfterInject
    void initialize() {
        this.boldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bold);
        this.italicBoldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bolditalic);
    }

    /**
     * Stores the cut, match-ended and game-count values before updateList triggers the rebind, so
     * every row is drawn with the new settings.
     */
    public void setPlayerList(CenterLeaderboardsViewModel.LeaderboardDataInfo info, Set<Integer> friendIds) {
        cutPosition = info.cutPosition;
        currentCut = info.currentCut;
        theMatchEnded = info.theMatchEnded;
        totalGamesOfTheMatch = info.totalGamesOfTheMatch;
        this.friendIds = friendIds;
        updateList(info.players);
    }

    /**
     * Replaces the rows, reports whether the list is now empty and redraws every row.
     * playerListEmptyListener is called without a null check, so it must be set first.
     */
    public void updateList(List<ChallengePlayer_> playerList) {
        boardPlayerList.clear();
        boardPlayerList.addAll(playerList);
        shouldStickTheItems = playerList.size() > 10;
        playerListEmptyListener.listUpdated(boardPlayerList.isEmpty());
        this.notifyDataSetChanged();
    }

    /**
     * The row is found by id while the id is still known; clearing it afterwards means the rebind
     * that follows draws the card collapsed. Does nothing when no card is expanded.
     */
    public void closeExpandedCard(){
        if (mExpandedPlayerId != -1) {
            notifyItemChanged(getPositionOfPlayer(mExpandedPlayerId));
            mExpandedPlayerId = -1;
        }
    }

    @UiThread
    public void updatePlayer(int playerId, List<ScorecardResult_> games){
        gamesByPlayer.put(playerId, games);
        notifyItemChanged(getPositionOfPlayer(playerId));
    }

    /**
     * Linear search by player id; returns -1 when the id is not in the list.
     */
    public int getPositionOfPlayer(int playerId){
        if(boardPlayerList != null){
            for(int i = 0; i < boardPlayerList.size(); i++){
                if(playerId == boardPlayerList.get(i).getId()){
                    return i;
                }

            }
        }
        return -1;
    }


    @NonNull
    @Override
    public LeaderboardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_leader_challenge, parent, false);
        return new LeaderboardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardsViewHolder holder, int position) {
        // The position is passed along because the long-click and cut-line logic in bindTo depend
        // on it.
        holder.bindTo(boardPlayerList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return boardPlayerList.size();
    }

    /**
     * keyToLoad is 1 when the player is in friendIds and 0 otherwise, as dispatchLongClick sets
     * it.
     */
    public interface PlayerClickListener {
        void playerClicked(LeaderboardsViewHolder viewHolder, int userUUID, int keyToLoad, int position);
    }

    /**
     * Holds one row's views. alreadySet and the player id stored in userName's tag record which
     * player this holder last drew, so a rebind of the same player can skip reloading the avatar,
     * the flag and the games adapter.
     */
    public class LeaderboardsViewHolder extends RecyclerView.ViewHolder {
        public TextView userName;
        public TextView points;
        public TextView place;
        public TextView placeFake;
        public View dataContainer;
        public View bronzeContainer;
        public View silverContainer;
        public View goldContainer;
        public View leaderDataContainer;
        public View infoContainer;
        View centerInfoContainer;
        boolean alreadySet;
        private GamesAdapter gamesAdapter;
        public RoundedImageView userImage;
        public MaterialLetterIcon userInitialsAvatar;
        ImageView countryFlag;
        View flagContainer;
        public View cutSectionContainer;
        TextView cutLastScore;
        RecyclerView games;
        View frameViewContainer;
        View avatarContainer;
        View centerflagContainer;
        View loadingGames;
        View scoreVerified;
        View disqualifiedContainer;
        TextView centerName;
        TextView centerCountry;
        TextView gameDate;
        ImageView centerCountryFlag;

        /**
         * The horizontal games list is set up once per holder here, not on every bind, so the
         * layout manager, the snap helper and the sticky decoration are never added twice.
         */
        public LeaderboardsViewHolder(@NonNull View itemView) {
            super(itemView);
            leaderDataContainer = itemView.findViewById(R.id.leaderDataContainer);
            infoContainer = itemView.findViewById(R.id.infoContainer);
            goldContainer = itemView.findViewById(R.id.goldContainer);
            silverContainer = itemView.findViewById(R.id.silverContainer);
            bronzeContainer = itemView.findViewById(R.id.bronzeContainer);
            dataContainer = itemView.findViewById(R.id.dataContainer);
            cutSectionContainer = itemView.findViewById(R.id.cutSectionContainer);
            cutLastScore = itemView.findViewById(R.id.cutLastScore);
            countryFlag = itemView.findViewById(R.id.countryFlag);
            flagContainer = itemView.findViewById(R.id.flagContainer);
            userName = itemView.findViewById(R.id.userName);
            points = itemView.findViewById(R.id.points);
            avatarContainer = itemView.findViewById(R.id.avatarContainer);
            userImage = itemView.findViewById(R.id.userImage);
            place = itemView.findViewById(R.id.place);
            placeFake = itemView.findViewById(R.id.placeFake);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
            frameViewContainer = itemView.findViewById(R.id.frameViewContainer);
            centerflagContainer = itemView.findViewById(R.id.centerflagContainer);
            scoreVerified = itemView.findViewById(R.id.scoreVerified);
            disqualifiedContainer = itemView.findViewById(R.id.disqualifiedContainer);
            centerName = itemView.findViewById(R.id.centerName);
            centerCountry = itemView.findViewById(R.id.centerCountry);
            gameDate = itemView.findViewById(R.id.gameDate);
            centerCountryFlag = itemView.findViewById(R.id.centerCountryFlag);
            centerflagContainer = itemView.findViewById(R.id.centerflagContainer);
            centerInfoContainer = itemView.findViewById(R.id.centerInfoContainer);
            games = itemView.findViewById(R.id.games);
            loadingGames = itemView.findViewById(R.id.loadingGames);
            setUpGameList(games);
        }

        /**
         * Draws points, place and the cut line first, then the avatar and flag if needed, then the
         * colours for top-three or ordinary rows, and finally the expandable games section.
         */
        public void bindTo(ChallengePlayer_ player, int position) {
            setPoints(player);
            setPlace(player);
            // Formats with the default locale but uses a space as the grouping separator, so with
            // grouping on, a total of 12345 shows as "12 345".
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance();
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            formatter.setDecimalFormatSymbols(symbols);
            // With cutPosition 8 and at least 8 rows, only the row at index 7 shows the cut
            // section with its own total. position > 0 keeps the first row from ever showing it,
            // and the size check hides it when the cut lies beyond the list.
            if (position > 0 && cutPosition <= boardPlayerList.size() && position == cutPosition - 1) {
                cutSectionContainer.setVisibility(View.VISIBLE);
                cutLastScore.setText(formatter.format(player.getTotalScore()));
            } else {
                cutSectionContainer.setVisibility(View.GONE);
            }

            dataContainer.setOnLongClickListener(view -> {
                dispatchLongClick(position, player);
                return true;
            });

            if(player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.verified){
                scoreVerified.setVisibility(View.VISIBLE);
            }else{
                scoreVerified.setVisibility(View.GONE);
            }
            // True when this holder already shows this player with an avatar view that is not
            // GONE; only then are the name, avatar and flag left as they are.
            boolean noNeedToUpdateAvatarAndflagIcon = userName.getTag() != null && (Integer) userName.getTag() == player.getId() && alreadySet && userImage.getVisibility() != View.GONE;
            if (!noNeedToUpdateAvatarAndflagIcon) {
                alreadySet = true;
                userName.setText(player.completedName());
                userName.setTag(player.getId());
                loadUserAvatar(player);
                setFlagIcon(player.getCountry());

            }

            // Top-three rows of an ended match get dark text and a transparent info background.
            // When expanded, the medal becomes the row background; when collapsed, the matching
            // medal container is shown.
            if (shouldShowTheMatchEndedViews(player)) {
                boolean isExpanded = player.getId() == mExpandedPlayerId;
                setTextsColor(colorDarkest, player);
                centerName.setTextColor(colorDarkest);
                centerCountry.setTextColor(colorDarkest);
                gameDate.setTextColor(colorDarkest);
                leaderDataContainer.setTag("");
                infoContainer.setBackgroundColor(colorTransparent);
                if (isExpanded) {
                    goldContainer.setVisibility(View.GONE);
                    silverContainer.setVisibility(View.GONE);
                    bronzeContainer.setVisibility(View.GONE);
                    switch (player.getPosition()) {
                        case 1:
                            dataContainer.setBackground(goldBackground);
                            break;
                        case 2:
                            dataContainer.setBackground(silverBackground);
                            break;
                        case 3:
                            dataContainer.setBackground(bronzeBackground);
                            break;
                        default:
                            dataContainer.setBackground(null);
                            setTextsColor(colorLightest, player);
                            centerName.setTextColor(colorLightest);
                            centerCountry.setTextColor(colorLightest);
                            gameDate.setTextColor(colorLightest);
                            break;
                    }
                } else {
                    dataContainer.setBackground(null);
                    switch (player.getPosition()) {
                        case 1:
                            goldContainer.setVisibility(View.VISIBLE);
                            silverContainer.setVisibility(View.GONE);
                            bronzeContainer.setVisibility(View.GONE);
                            break;
                        case 2:
                            goldContainer.setVisibility(View.GONE);
                            silverContainer.setVisibility(View.VISIBLE);
                            bronzeContainer.setVisibility(View.GONE);
                            break;
                        case 3:
                            goldContainer.setVisibility(View.GONE);
                            silverContainer.setVisibility(View.GONE);
                            bronzeContainer.setVisibility(View.VISIBLE);
                            break;
                        default:
                            goldContainer.setVisibility(View.GONE);
                            silverContainer.setVisibility(View.GONE);
                            bronzeContainer.setVisibility(View.GONE);
                            setTextsColor(colorLightest, player);
                            centerName.setTextColor(colorLightest);
                            centerCountry.setTextColor(colorLightest);
                            gameDate.setTextColor(colorLightest);
                            break;
                    }
                }
            } else {
                // Rows that are not top three of an ended match use light text, and only the
                // signed-in user's row gets the highlight background.
                dataContainer.setBackground(null);
                setTextsColor(colorLightest, player);
                centerName.setTextColor(colorLightest);
                centerCountry.setTextColor(colorLightest);
                gameDate.setTextColor(colorLightest);

                if (isCurrentUser(player.getId())) {
                    infoContainer.setBackgroundColor(currentPlayerBackgroundColor);
                } else {
                    infoContainer.setBackgroundColor(screenBackgroundColor);
                }
            }
            setupGameListView(player);
        }

        /**
         * Ignored for the signed-in user's own row; for any other row it tells the listener
         * whether the player is a friend (1) or not (0).
         */
        public void dispatchLongClick(int position, ChallengePlayer_ player){
            if(isCurrentUser(player.getId())) return;
            if(friendIds.contains(player.getId())){
                playerClickListener.playerClicked(this, player.getId(), 1, position);
            }else{
                playerClickListener.playerClicked(this, player.getId(), 0, position);
            }
        }

        /**
         * The parameter shadows the field of the same name, so callers pass either the dark or the
         * light colour; a disqualified status overrides it with red on name, place and points.
         */
        public void setTextsColor(int colorLightest, ChallengePlayer_ player){
            if(player.getStatus() != null){
                if (player.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                    userName.setTextColor(colorRedDisqualified);
                    place.setTextColor(colorRedDisqualified);
                    points.setTextColor(colorRedDisqualified);
                }else{
                    userName.setTextColor(colorLightest);
                    place.setTextColor(colorLightest);
                    points.setTextColor(colorLightest);
                }
            }else{
                userName.setTextColor(colorLightest);
                place.setTextColor(colorLightest);
                points.setTextColor(colorLightest);
            }
        }

        public boolean isCurrentUser(int userId){
            return authenticationManager.getUserId() == userId;
        }

        public void setUpGameList(RecyclerView gameList) {
            // Sets the list width to the screen width plus 16 dp in pixels; the local is named
            // height but is applied to the width.
            int height = Math.round(ScreenUtilities.getScreenWidth(gameList.getContext()) + ScreenUtilities.convertDpToPixel(16, gameList.getContext()));
            games.getLayoutParams().width = height;
            SmoothLayoutManager smoothLayoutManager = new SmoothLayoutManager(context, RecyclerView.HORIZONTAL, false);
            smoothLayoutManager.setSpeedOfSmooth(500);
            gameList.setLayoutManager(smoothLayoutManager);
            // The snap helper makes the horizontal list settle on one game at a time, like pages.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(gameList);
            setUpStickyGameIndicator(gameList);
        }

        /**
         * Adds a decoration that shows the current game's label over the list. gamesAdapter is
         * read when setText is called, not when the decoration is built, because setGames assigns
         * it later.
         */
        public void setUpStickyGameIndicator(RecyclerView gameList){
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup inflatedGameIndicator = (ViewGroup) inflater.inflate(R.layout.game_indicator_layout_for_sticky_header, null);
            TextView gameIndicatorTextView = inflatedGameIndicator.findViewById(R.id.currentGameIndicator);
            StickyGameIndicator stickyGameIndicator = new StickyGameIndicator(new StickyGameIndicator.GameIndicator() {
                @Override
                public void setText(int i) {
                    gameIndicatorTextView.setText(gamesAdapter.getGameIndicatorText(i));
                }

                @Override
                public View getView() {
                    return gameIndicatorTextView;
                }

                @Override
                public int getBackgroundColor(int gameIndex) {
                    return colorTransparent;
                }
            });
            gameList.addItemDecoration(stickyGameIndicator);
        }

        /**
         * Does nothing until scorecards for this player are cached. Otherwise it pads the cached
         * list in place up to totalGamesOfTheMatch; once padded, later binds add nothing.
         */
        private void setGames(ChallengePlayer_ player) {
            if(gamesByPlayer.get(player.getId()) == null){
                return;
            }
            // pad with empty scorecards up to the total number of games of the match
            List<ScorecardResult_> missingGames = new LinkedList<>();
            List<ScorecardResult_> playedGames = gamesByPlayer.get(player.getId());
            int alreadyHasGames = playedGames.size();
            // With 2 played games in a 4-game match, the loop adds empty scorecards numbered 3 and
            // 4, so every game of the match gets a page.
            for (int i = 0; i < totalGamesOfTheMatch - alreadyHasGames; i++) {
                ScorecardResult_ scorecardResult = new ScorecardResult_();
                scorecardResult.setScores(new LinkedList<>());
                scorecardResult.setPins(new LinkedList<>());
                scorecardResult.setThrows_(new LinkedList<>());
                scorecardResult.setGame(alreadyHasGames + i + 1);
                missingGames.add(scorecardResult);
            }
            playedGames.addAll(missingGames);
            // Builds a new GamesAdapter when the holder last drew another player or has none yet;
            // otherwise it only hands the list to the existing adapter.
            boolean noNeedUpdate = userName.getTag() != null && (Integer) userName.getTag() == player.getId() && alreadySet;
            if (!noNeedUpdate || gamesAdapter == null) {
                this.gamesAdapter = new GamesAdapter(playedGames, totalGamesOfTheMatch, context);
                games.setAdapter(gamesAdapter);
            } else {
                gamesAdapter.setGames(playedGames);
            }
        }

        /**
         * Fills the venue line and the end time. For example, an endTime of 0 shows "1970-01-01,
         * 00:00 UTC", whatever the device's time zone. The flag is hidden when getCountryFlag
         * returns -1.
         */
        public void setBowlingcenterInfo(BowlingCenter_ bowlingCenter, long endTime){
            centerName.setText(bowlingCenter.getCompanyName());
            centerCountry.setText(bowlingCenter.getCountry() + ", " + bowlingCenter.getLocation());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date(endTime);
            gameDate.setText(sdf.format(date) + " UTC");
            if(getCountryFlag(bowlingCenter) > 0){
                centerCountryFlag.setVisibility(View.VISIBLE);
                centerCountryFlag.setBackgroundResource(getCountryFlag(bowlingCenter));
            }else{
                centerCountryFlag.setVisibility(View.GONE);
            }
        }

        /**
         * Collapsed rows hide the games frame. An expanded row shows the disqualified notice, the
         * cached games, nothing at all, or a spinner while scorecards load. In every case the row
         * gets its expand toggle and avatar-to-profile click, and setGames runs last.
         */
        public void setupGameListView(ChallengePlayer_ player) {
            boolean isExpanded = player.getId() == mExpandedPlayerId;

            if (isExpanded) {
                frameViewContainer.setVisibility(View.VISIBLE);
                // Only a non-top-three expanded row of the signed-in user keeps the highlight
                // colour behind the games; every other expanded row is transparent.
                if(shouldShowTheMatchEndedViews(player) || !isCurrentUser(player.getId())){
                    frameViewContainer.setBackgroundColor(colorTransparent);
                }else{
                    frameViewContainer.setBackgroundColor(currentPlayerBackgroundColor);
                }
                if(player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.disqualified){
                    disqualifiedContainer.setVisibility(View.VISIBLE);
                    games.setVisibility(View.GONE);
                    loadingGames.setVisibility(View.GONE);
                    centerInfoContainer.setVisibility(View.GONE);
                    // Stores null for a disqualified player's cached games, and the rebind that
                    // follows treats them as not loaded.
                    if (gamesByPlayer.get(player.getId()) != null) updatePlayer(player.getId(), null);
                }else {
                    disqualifiedContainer.setVisibility(View.GONE);
                    List<ScorecardResult_> scorecards = gamesByPlayer.get(player.getId());
                    if(scorecards != null && scorecards.size() > 0){
                        games.setVisibility(View.VISIBLE);
                        centerInfoContainer.setVisibility(View.VISIBLE);
                        loadingGames.setVisibility(View.GONE);
                        // The venue is taken from the first scorecard and the end time from the
                        // last; endTime is multiplied by 1000 to turn seconds into milliseconds
                        // for Date. The venue line is hidden if the manager has no such venue.
                        BowlingCenter_ center = bowlingCentersManager.getBowlingCenter(scorecards.get(0).getBowlingCenterUuid());
                        if (center != null) {
                            setBowlingcenterInfo(center, scorecards.get(scorecards.size() - 1).getEndTime() * 1000L);
                        } else {
                            centerInfoContainer.setVisibility(View.GONE);
                        }
                    }else if (player.getGames() == null || player.getGames().size() == 0) {
                        frameViewContainer.setVisibility(View.GONE);
                    } else {
                        games.setVisibility(View.GONE);
                        centerInfoContainer.setVisibility(View.GONE);
                        loadingGames.setVisibility(View.VISIBLE);
                        challengesManager.loadScorecardForLeaderboards(player.getGames(), new ChallengesManager.LoadLeaderboardScorecardCallback() {
                            @Override
                            public void onScorecardLoaded(int playerId, List<ScorecardResult_> games) {
                                // The loaded games are applied a second later, through
                                // updatePlayer, which caches them and rebinds that player's row.
                                loadingGames.postDelayed(() -> {
                                    updatePlayer(playerId, games);
                                }, 1000);
                            }

                            @Override
                            public void onFailedToLoad(int playerId) {
                                loadingGames.post(() -> {
                                    // On failure the card is closed only if this player's card is
                                    // still the expanded one, so a later tap on another row is not
                                    // undone.
                                    if (mExpandedPlayerId == playerId) closeExpandedCard();
                                });
                            }
                        }, player.getId());
                    }

                }
                // Remembered so that the next tap on any row first rebinds this one, collapsing
                // it.
                previousExpandedId = player.getId();
            } else {
                frameViewContainer.setVisibility(View.GONE);
            }
            boolean finalIsExpanded = isExpanded;
            // Uses the expanded state captured at bind time: a tap collapses an expanded card or
            // makes this player the only expanded one, rebinds the previously expanded row and
            // then this row.
            View.OnClickListener clickListener = view -> {
                mExpandedPlayerId = finalIsExpanded ? -1 : player.getId();

                if (previousExpandedId != -1) {
                    notifyItemChanged(getPositionOfPlayer(previousExpandedId));
                    previousExpandedId = -1;
                }
                notifyItemChanged(getPositionOfPlayer(player.getId()));
            };
            View.OnClickListener onClickListener = (view -> {
                navigator.goToUserProfileActivity(player.getId());
            });
            avatarContainer.setOnClickListener(onClickListener);
            dataContainer.setOnClickListener(clickListener);
            setGames(player);
        }

        public void unfollowUser(int userId, int position){
            // Callbacks may arrive off the main thread, so the changes to friendIds and the row
            // refresh are posted to the main looper.
            final Handler handler = new Handler(Looper.getMainLooper());
            usersManager.unFollowUser(userId, new UsersManager.FollowUnfollowUserCallback() {
                @Override
                public void onSuccess() {
                    onOperationDone(true);
                }

                @Override
                public void onError(String errorMessage) {
                    // A blocked-user error goes to onUserBlocked, which does nothing here. Any
                    // other error still rebinds the row and notifies the listener, without
                    // changing friendIds.
                    if (errorMessage.contains(UsersManager.YOU_HAVE_BLOCKED_THIS_USER)) onUserBlocked(); else onOperationDone(false);
                }

                public void onOperationDone(boolean isFollowing) {
                    handler.post(() -> {
                        // Only a successful call removes the id from friendIds; the row is rebound
                        // and the listener told in every case.
                        if (isFollowing) friendIds.remove(userId);
                        notifyItemChanged(position);
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }

                public void onUserBlocked() {

                }
            });
        }

        /**
         * True only for positions 1 to 3 with a total above zero once the match has ended; bindTo
         * and setupGameListView use it to pick the top-three styling.
         */
        public boolean shouldShowTheMatchEndedViews(ChallengePlayer_ player){
            return player.getTotalScore() > 0 && theMatchEnded && (player.getPosition() == 1 || player.getPosition() == 2 || player.getPosition() == 3);
        }

        public void followUser(int userId, int position){
            usersManager.followUser(userId, new UsersManager.FollowUnfollowUserCallback() {
                @Override
                public void onSuccess() {
                    onOperationDone(true);
                }

                @Override
                public void onError(String errorMessage) {
                    // Unlike unfollowUser, a blocked-user error here shows an alert dialog; other
                    // errors rebind the row without adding the id.
                    if (errorMessage.contains(UsersManager.YOU_HAVE_BLOCKED_THIS_USER)) onUserBlocked(); else onOperationDone(false);
                }

                public void onOperationDone(boolean isFollowing) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isFollowing) friendIds.add(userId);
                        notifyItemChanged(position);
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }

                public void onUserBlocked() {
                    notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
                }
            });
        }

        /**
         * Both the visible and the hidden place labels get the same text and font. A zero total
         * shows "#" instead of a position, and a tie uses the italic bold font.
         */
        public void setPlace(ChallengePlayer_ player) {
            place.setVisibility(View.VISIBLE);
            if (player.getTotalScore() == 0) {
                place.setText("#");
                placeFake.setText("#");
            } else {
                place.setText(String.valueOf(player.getPosition()));
                placeFake.setText(String.valueOf(player.getPosition()));
            }

            if (player.getIsTied()) {
                place.setTypeface(italicBoldFontForPlace);
                placeFake.setTypeface(italicBoldFontForPlace);
            } else {
                place.setTypeface(boldFontForPlace);
                placeFake.setTypeface(boldFontForPlace);
            }
        }

        /**
         * A flag resource id above zero shows the flag; otherwise the flag goes INVISIBLE, keeping
         * its space, and the container shows a bordered background.
         */
        public void setFlagIcon(String countryISOCode) {
            int flagResource = getCountryFlagBackgroundResource(countryISOCode);
            if (flagResource > 0) {
                flagContainer.setBackground(null);
                countryFlag.setVisibility(View.VISIBLE);
                countryFlag.setBackgroundResource(flagResource);
            } else {
                countryFlag.setVisibility(View.INVISIBLE);
                flagContainer.setBackground(borderLightBkgDark);
            }
            countryFlag.invalidate();
        }

        /**
         * Looks up the flag by the venue's country name and returns -1 when the name is null or
         * empty or the manager returns no positive id.
         */
        int getCountryFlag(BowlingCenter_ bowlingCenter) {
            if (bowlingCenter.getCountry() != null && !bowlingCenter.getCountry().equals("")) {
                int flagResource = countryManager.getFlagByCountryName(bowlingCenter.getCountry());
                if (flagResource > 0) {
                    return flagResource;
                }
            }
            return -1;
        }

        /**
         * Looks up the flag by the player's two-letter country code; a null or empty code, or a
         * missing manager, gives -1.
         */
        public int getCountryFlagBackgroundResource(String isoCodeAlpha2) {
            if (isoCodeAlpha2 != null && !isoCodeAlpha2.equals("") && countryManager != null) {
                return countryManager.getFlagByCountryCode(isoCodeAlpha2);

            }
            return -1;
        }

        /**
         * One PlayerImageTarget per holder, stored in userImage's tag and reused. Its name and
         * callbacks are set again on each bind so that results are recorded under the current
         * player's id. Cached outcomes are shown at once; only unknown players trigger a new
         * avatar request.
         */
        private void loadUserAvatar(ChallengePlayer_ player) {
            PlayerImageTarget playerImageTarget = (PlayerImageTarget) userImage.getTag();
            if (playerImageTarget == null) {
                playerImageTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(playerImageTarget);
            }
            playerImageTarget.setPlayerName(player.completedName());
            playerImageTarget.setImageLoadingCallback(() -> usersWithNoImage.add(player.getId()));

            // Every bitmap delivered is stored by player id, so that a later bind of the same
            // player shows it without a new request.
            playerImageTarget.setImageLoadedCallback(bitmap -> {
                Bitmap _bitmap = bitmapAlreadyLoadedForUsers.put(player.getId(), bitmap);
            });

            if (usersWithNoImage.contains(player.getId())) { // user has no avatar
                playerImageTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(player.getId())) {
                playerImageTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(player.getId()));
            } else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(player.getId(), playerImageTarget);
            }
        }

        /**
         * A total of zero or below shows the leaderboard_dnf string instead of a number.
         */
        public void setPoints(ChallengePlayer_ player) {
            int score = player.getTotalScore();
            if (score > 0) {
                points.setText(String.valueOf(score));
            } else {
                points.setText(R.string.leaderboard_dnf);
            }
        }
    }

}
