/*
 * Android list adapter for a match leaderboard of challenge players. Each row shows place, score,
 * name, avatar and flag; once the match has ended, scored players in places 1 to 3 get medal
 * styling. Tapping a row expands it into a horizontal, page-snapping list of that player's games.
 * Those games are loaded through ChallengesManager on first expand, cached in gamesByPlayer, and
 * padded to the match's game count. All view holders share the expanded-row ids, the avatar caches
 * and friendIds. The three listeners must be set before the list is filled or rows are pressed,
 * because they are called without null checks.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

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

/**
 * AndroidAnnotations fills the bean fields, resources and root context before initialize runs, so
 * none of them may be used from a constructor.
 */
@EBean
public class FollowingLeaderboardAdapter extends RecyclerView.Adapter<FollowingLeaderboardAdapter.LeaderboardsViewHolder> {

    /**
     * Rows in display order. The instance is final and is refilled in place by updateList rather
     * than replaced, so the adapter never holds the caller's list.
     */
    final List<ChallengePlayer_> boardPlayerList = new ArrayList<>();
    /**
     * Copied from the view model data. With a positive score and a place of 1 to 3, it decides
     * whether a row uses the medal layout.
     */
    boolean theMatchEnded;

    @Bean
    UsersManager usersManager;

    @Bean
    CountryManager countryManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    ChallengesNavigator navigator;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    BaseNotifier notifier;

    @DrawableRes(R.drawable.gold_background)
    Drawable goldBackground;

    @DrawableRes(R.drawable.silver_background)
    Drawable silverBackground;

    @DrawableRes(R.drawable.bronze_background)
    Drawable bronzeBackground;

    @ColorRes(R.color.colorLightest)
    int colorLightest;

    @ColorRes(R.color.colorDarkest)
    int colorDarkest;

    /**
     * No id is given here, so AndroidAnnotations resolves the color resource by the field's name.
     */
    @ColorRes
    int screenBackgroundColor;

    @ColorRes(R.color.leaderBoardMe)
    int currentPlayerBackgroundColor;

    @ColorRes(R.color.colorTransparent)
    int colorTransparent;

    @ColorRes(R.color.colorRedActivation)
    int colorRedDisqualified;

    @DrawableRes(R.drawable.border_light_bkg_dark)
    Drawable borderLightBkgDark;

    @RootContext
    Context context;

    /**
     * Called on every updateList, so it must be set before the first setPlayerList or updateList.
     */
    private StandingsAdapter.PlayerListEmptyListener playerListEmptyListener;

    @ColorRes(R.color.colorMain)
    int followGreen;

    @ColorRes(R.color.unfollow)
    int unfollowRed;


    @Bean
    AuthenticationManager authenticationManager;
    /**
     * Avatar bitmaps by player id, filled by the image target's loaded callback, so rebinding a
     * row shows the cached image instead of requesting it again.
     */
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();
    /**
     * Player ids added by the callback given to setImageLoadingCallback; loadUserAvatar shows
     * initials for these without any request.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();
    /**
     * Loaded scorecards by player id, written by updatePlayer and set to null for disqualified
     * players. setGames pads these lists in place, so the stored lists end up holding
     * totalGamesOfTheMatch entries.
     */
    private Map<Integer, List<ScorecardResult_>> gamesByPlayer = new HashMap<>();
    /**
     * Stays -1 until setPlayerList runs. With a count at or below the loaded results, the padding
     * loop in setGames adds nothing.
     */
    int totalGamesOfTheMatch = -1;
    private PlayerClickListener playerClickListener;
    /**
     * Id of the last player whose row was bound open, kept so the next tap can rebind that row
     * closed; -1 when there is none.
     */
    private int previousExpandedId = -1;
    /**
     * Id of the player whose row is expanded, or -1 when every row is collapsed; bindTo and
     * setupGameListView both compare against it.
     */
    private int mExpandedPlayerId = -1;
    /**
     * Replaced by the caller's set in setPlayerList, so follow and unfollow results add to and
     * remove from that same set.
     */
    Set<Integer> friendIds = new HashSet<>();
    private StandingsAdapter.FollowUnfollowClickListener followUnfollowClickListener;
    /**
     * Loaded once in initialize; the italic face marks a tied place.
     */
    private Typeface boldFontForPlace, italicBoldFontForPlace;
    private boolean shouldStickTheItems;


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
     * Runs after injection, when the context is available, so both fonts are resolved once and
     * shared by every holder.
     */
    @AfterInject
    void initialize() {
        boldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bold);
        italicBoldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bolditalic);
    }

    /**
     * Copies the match-ended flag and game count before refilling the list, so rows rebound by
     * that refill already see the new values.
     */
    public void setPlayerList(List<ChallengePlayer_> playerList, FollowingLeaderboardsViewModel.LeaderboardDataInfo data, Set<Integer> friendIds) {
        theMatchEnded = data.theMatchEnded;
        totalGamesOfTheMatch = data.totalGamesOfTheMatch;
        this.friendIds = friendIds;
        updateList(playerList);
    }

    /**
     * Copies the given players, flags lists longer than 10, reports whether the result is empty,
     * and redraws every row.
     */
    public void updateList(List<ChallengePlayer_> playerList) {
        boardPlayerList.clear();
        boardPlayerList.addAll(playerList);
        shouldStickTheItems = playerList.size() > 10;
        playerListEmptyListener.listUpdated(boardPlayerList.isEmpty());
        notifyDataSetChanged();
    }

    /**
     * notifyItemChanged only schedules the rebind. By the time it runs, the id has been reset to
     * -1, so the row binds collapsed.
     */
    public void closeExpandedCard() {
        if (mExpandedPlayerId != -1) {
            notifyItemChanged(getPositionOfPlayer(mExpandedPlayerId));
            mExpandedPlayerId = -1;
        }
    }

    /**
     * AndroidAnnotations runs this on the main thread. The rebind is found by id, so it still
     * reaches the player if rows moved, and setupGameListView then sees non-empty results and
     * shows the games in place of the loader.
     */
    @UiThread
    public void updatePlayer(int playerId, List<ScorecardResult_> scorecardResults) {
        gamesByPlayer.put(playerId, scorecardResults);
        notifyItemChanged(getPositionOfPlayer(playerId));
    }

    /**
     * Linear scan by id that returns the first matching index, or -1 when the player is absent.
     * For example, ids [7, 3, 9] and playerId 3 give 1.
     */
    public int getPositionOfPlayer(int playerId) {
        if (boardPlayerList != null) {
            for (int i = 0; i < boardPlayerList.size(); i++) {
                if (playerId == boardPlayerList.get(i).getId())
                    return i;
            }
        }

        return -1;
    }

    @NonNull
    @Override
    public LeaderboardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_following, parent, false);
        return new LeaderboardsViewHolder(item);
    }

    /**
     * The holder receives the position as well, which its long-press listener captures for the
     * callback.
     */
    @Override
    public void onBindViewHolder(@NonNull LeaderboardsViewHolder holder, int position) {
        holder.bindTo(boardPlayerList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return boardPlayerList.size();
    }

    /**
     * isFriend is passed as 1 when the id is in friendIds and 0 otherwise, as dispatchLongClick
     * does.
     */
    public interface PlayerClickListener {
        void playerClicked(LeaderboardsViewHolder view, int playerId, int isFriend, int position);
    }

    /**
     * Holds one row's views and its own inner games adapter. Its methods read and change the outer
     * adapter's shared state.
     */
    public class LeaderboardsViewHolder extends RecyclerView.ViewHolder {
        public View leaderDataContainer, infoContainer, goldContainer, silverContainer, bronzeContainer, dataContainer;
        public MaterialLetterIcon userInitialsAvatar;
        public TextView userName, points, place, placeFake;
        public RoundedImageView userImage;
        ImageView countryFlag;
        /**
         * False until the first bind; together with the name tag, it decides whether name, avatar
         * and flag are set again.
         */
        boolean alreadySet;
        View flagContainer, avatarContainer, loadingGames, disqualifiedContainer, scoreVerified, frameViewContainer;
        TextView centerName, centerCountry, gameDate;
        ImageView centerCountryFlag;
        View centerflagContainer;
        View centerInfoContainer;
        RecyclerView games;
        /**
         * Created by setGames and read later by the sticky indicator, which labels the game
         * currently in view.
         */
        private GamesAdapter gamesAdapter;

        /**
         * Looks up every child view once and configures the inner game list once per holder, so
         * binding only changes content.
         */
        public LeaderboardsViewHolder(@NonNull View itemView) {
            super(itemView);
            leaderDataContainer = itemView.findViewById(R.id.leaderDataContainer);
            infoContainer = itemView.findViewById(R.id.infoContainer);
            goldContainer = itemView.findViewById(R.id.goldContainer);
            silverContainer = itemView.findViewById(R.id.silverContainer);
            bronzeContainer = itemView.findViewById(R.id.bronzeContainer);
            dataContainer = itemView.findViewById(R.id.dataContainer);
            countryFlag = itemView.findViewById(R.id.countryFlag);
            flagContainer = itemView.findViewById(R.id.flagContainer);
            userName = itemView.findViewById(R.id.userName);
            points = itemView.findViewById(R.id.points);
            userImage = itemView.findViewById(R.id.userImage);
            place = itemView.findViewById(R.id.place);
            avatarContainer = itemView.findViewById(R.id.avatarContainer);
            placeFake = itemView.findViewById(R.id.placeFake);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
            frameViewContainer = itemView.findViewById(R.id.frameViewContainer);
            disqualifiedContainer = itemView.findViewById(R.id.disqualifiedContainer);
            scoreVerified = itemView.findViewById(R.id.scoreVerified);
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
         * Order matters: texts and identity come first, then colors and medal styling, and last
         * the expanded panel and its games.
         */
        public void bindTo(ChallengePlayer_ player, int position) {
            setPoints(player);
            setPlace(player);
            // The position is captured at bind time and passed on to the click listener.
            dataContainer.setOnLongClickListener(view -> {
                dispatchLongClick(position, player);
                return true;
            });

            if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.verified) {
                scoreVerified.setVisibility(View.VISIBLE);
            } else {
                scoreVerified.setVisibility(View.GONE);
            }

            // The name view's tag holds the id last bound here. Name, avatar and flag are set
            // again only for a new player, a first bind, or a hidden image view, so rebinding the
            // same player skips reloading the avatar.
            boolean shouldSet = userName.getTag() == null || ((Integer) userName.getTag()) != player.getId();
            if (shouldSet || !alreadySet || userImage.getVisibility() == View.GONE) {
                alreadySet = true;
                userName.setText(player.completedName());
                userName.setTag(player.getId());
                loadUserAvatar(player);
                setFlagIcon(player.getCountry());
            }

            // True only for a player with a positive score, in places 1 to 3, in an ended match.
            boolean endedMatch = shouldShowTheMatchEndedViews(player);

            if (endedMatch) {
                // Expanded medal rows move the medal background onto the whole data container and
                // hide the small badges. Collapsed ones keep a plain container and show only the
                // matching badge.
                boolean alreadyExpanded = player.getId() == mExpandedPlayerId;
                setTextsColor(colorDarkest, player);
                centerName.setTextColor(colorDarkest);
                centerCountry.setTextColor(colorDarkest);
                gameDate.setTextColor(colorDarkest);

                infoContainer.setBackgroundColor(colorTransparent);

                if (alreadyExpanded) {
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
                        // Places outside 1 to 3 get no background and light texts.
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
                // A running match, or a player outside the medal places: light texts, plus a
                // highlighted info area for the signed-in user's row.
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

            // Runs for every row, expanded or not, because it also attaches the click handlers and
            // feeds the inner games list.
            setupGameListView(player);
        }

        /**
         * Long-pressing the signed-in user's own row does nothing. For anyone else, the friend
         * flag comes from friendIds as it is at press time.
         */
        public void dispatchLongClick(int position, ChallengePlayer_ player) {
            if (isCurrentUser(player.getId()))
                return;
            if (friendIds.contains(player.getId()))
                playerClickListener.playerClicked(this, player.getId(), 1, position);
            else
                playerClickListener.playerClicked(this, player.getId(), 0, position);
        }

        /**
         * Disqualified players always get red name, place and points, whatever color is passed.
         */
        public void setTextsColor(int color, ChallengePlayer_ player) {
            if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                userName.setTextColor(colorRedDisqualified);
                place.setTextColor(colorRedDisqualified);
                points.setTextColor(colorRedDisqualified);
            } else {
                userName.setTextColor(color);
                place.setTextColor(color);
                points.setTextColor(color);

            }
        }

        /**
         * Compares against the signed-in user's id from AuthenticationManager.
         */
        public boolean isCurrentUser(int id) {
            if (authenticationManager.getUserId() == id) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Makes the game list 16 dp wider than the screen. For example, a 1080 px screen at
         * density 3 gives 48 px extra and a width of 1128. PagerSnapHelper then settles scrolling
         * on one game at a time.
         */
        public void setUpGameList(RecyclerView games) {
            ViewGroup.LayoutParams params = games.getLayoutParams();
            float p16 = ScreenUtilities.convertDpToPixel(16, games.getContext());
            params.width = Math.round(ScreenUtilities.getScreenWidth(games.getContext()) + p16);
            games.setLayoutManager(new SmoothLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).setSpeedOfSmooth(500));

            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(games);

            setUpStickyGameIndicator(games);
        }

        /**
         * The indicator view is inflated once per holder with no parent and drawn by the
         * decoration. setText reads gamesAdapter at call time, so it follows whichever adapter
         * setGames installed last.
         */
        public void setUpStickyGameIndicator(RecyclerView games) {
            final ViewGroup viewRoot = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.game_indicator_layout_for_sticky_header, null);
            final TextView gameIndicatorTextView = viewRoot.findViewById(R.id.currentGameIndicator);
            games.addItemDecoration(new StickyGameIndicator(new StickyGameIndicator.GameIndicator() {
                @Override
                public void setText(int pos) {
                    gameIndicatorTextView.setText(gamesAdapter.getGameIndicatorText(pos));
                }

                @Override
                public View getView() {
                    return gameIndicatorTextView;
                }

                // Whatever game is current, the indicator background stays transparent.
                @Override
                public int getBackgroundColor(int currentGamePosition) {
                    return colorTransparent;
                }
            }));
        }


        /**
         * Returns early when no results are cached. Otherwise it pads the cached list with empty
         * scorecards numbered after the loaded ones. For example, 2 results in a 4-game match add
         * games 3 and 4 with empty scores, pins and throws. addAll changes the list stored in
         * gamesByPlayer, so a later call finds 4 entries and adds none.
         */
        private void setGames(ChallengePlayer_ player) {
            if (gamesByPlayer.get(player.getId()) == null)
                return;

            List<ScorecardResult_> item = new LinkedList<>();
            List<ScorecardResult_> playerResults = gamesByPlayer.get(player.getId());
            int playerResultsSize = playerResults.size();
            for (int i = 0; i < totalGamesOfTheMatch - playerResultsSize; i++) {
                ScorecardResult_ scorecardResult = new ScorecardResult_();
                scorecardResult.setScores(new LinkedList<>());
                scorecardResult.setPins(new LinkedList<>());
                scorecardResult.setThrows_(new LinkedList<>());
                scorecardResult.setGame(playerResultsSize + i + 1);
                item.add(scorecardResult);
            }
            playerResults.addAll(item);

            // bindTo has already tagged the name with this player's id, so on a normal bind this
            // is false. An existing inner adapter then gets the new results, and a new
            // GamesAdapter is made only when none exists yet or the tag differs.
            boolean shouldSet = userName.getTag() == null || ((Integer) userName.getTag()) != player.getId();
            if (!shouldSet && alreadySet) {
                if (gamesAdapter != null) {
                    gamesAdapter.setGames(playerResults);
                    return;
                }
            }

            gamesAdapter = new GamesAdapter(playerResults, totalGamesOfTheMatch, context);
            games.setAdapter(gamesAdapter);

        }

        /**
         * The date is in milliseconds and is shown in UTC with the default locale. For example, 0
         * renders as "1970-01-01, 00:00 UTC". The center's flag is looked up by country name and
         * hidden when none is found.
         */
        public void setBowlingcenterInfo(BowlingCenter_ bowlingCenter_, long date) {
            centerName.setText(bowlingCenter_.getCompanyName());
            centerCountry.setText(bowlingCenter_.getCountry() + ", " + bowlingCenter_.getLocation());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date dateObj = new Date(date);
            String formattedDate = format.format(dateObj);
            gameDate.setText(formattedDate + " UTC");
            if (getCountryFlag(bowlingCenter_) > 0) {
                centerCountryFlag.setVisibility(View.VISIBLE);
                centerCountryFlag.setBackgroundResource(getCountryFlag(bowlingCenter_));
            } else {
                centerCountryFlag.setVisibility(View.GONE);
            }

        }

        /**
         * Shows or hides the expanded panel for this player and installs the tap handlers that
         * toggle which row is expanded.
         */
        public void setupGameListView(ChallengePlayer_ player) {

            boolean showGames = player.getId() == mExpandedPlayerId;
            View.OnClickListener exposedLayoutClickListener;
            if (showGames) {
                frameViewContainer.setVisibility(View.VISIBLE);

                // The signed-in user's panel gets the highlight color only while the row is not in
                // medal styling, matching the info area set in bindTo.
                if (!shouldShowTheMatchEndedViews(player) && isCurrentUser(player.getId())) {
                    frameViewContainer.setBackgroundColor(currentPlayerBackgroundColor);
                } else {
                    frameViewContainer.setBackgroundColor(colorTransparent);
                }

                if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                    disqualifiedContainer.setVisibility(View.VISIBLE);
                    games.setVisibility(View.GONE);
                    loadingGames.setVisibility(View.GONE);
                    centerInfoContainer.setVisibility(View.GONE);
                    // Clearing the cache makes setGames return early, so no game pages are fed for
                    // a disqualified player.
                    gamesByPlayer.put(player.getId(), null);
                } else {
                    disqualifiedContainer.setVisibility(View.GONE);
                    List<ScorecardResult_> scorecardResults = gamesByPlayer.get(player.getId());
                    // Nothing is cached yet. With no game references there is nothing to load and
                    // the panel is hidden; otherwise a loader is shown while the scorecards are
                    // fetched.
                    if (scorecardResults == null || scorecardResults.size() <= 0) {
                        if (player.getGames() == null || player.getGames().size() == 0) {
                            frameViewContainer.setVisibility(View.GONE);
                        } else {
                            games.setVisibility(View.GONE);
                            centerInfoContainer.setVisibility(View.GONE);
                            loadingGames.setVisibility(View.VISIBLE);
                            challengesManager.loadScorecardForLeaderboards(player.getGames(), new ChallengesManager.LoadLeaderboardScorecardCallback() {
                                @Override
                                public void onScorecardLoaded(int playerId, List<ScorecardResult_> scorecardResults) {
                                    // Waits one second on the loader view's queue before storing
                                    // the results. updatePlayer then locates the row by id, so a
                                    // holder recycled in the meantime does not receive them.
                                    loadingGames.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            updatePlayer(playerId, scorecardResults);
                                        }
                                    }, 1000);
                                }

                                @Override
                                public void onFailedToLoad(int playerId) {
                                    // Hides the loader only if this holder still shows the failed
                                    // player, since it may have been rebound to someone else.
                                    loadingGames.post(() -> {
                                        if (userName.getTag() != null && ((Integer) userName.getTag()) == playerId)
                                            loadingGames.setVisibility(View.GONE);
                                    });
                                }
                            }, player.getId());
                        }
                    } else {
                        games.setVisibility(View.VISIBLE);
                        centerInfoContainer.setVisibility(View.VISIBLE);
                        loadingGames.setVisibility(View.GONE);

                        // The center comes from the first result's center id and the time from the
                        // last result's end time. That time is taken as seconds and multiplied by
                        // a long, so the product cannot overflow an int.
                        BowlingCenter_ bowlingCenter = bowlingCentersManager
                                .getBowlingCenter(scorecardResults.get(0).getBowlingCenterUuid());
                        if (bowlingCenter == null) {
                            centerInfoContainer.setVisibility(View.GONE);
                        } else
                            setBowlingcenterInfo(bowlingCenter, scorecardResults.get(scorecardResults.size() - 1).getEndTime() * 1000L);
                    }

                }
                // Recorded so the next tap on any row can rebind this one closed.
                previousExpandedId = player.getId();
            } else {
                frameViewContainer.setVisibility(View.GONE);
            }

            // showGames is captured at bind time, so tapping an open row sets -1 and closes it,
            // while tapping a closed row opens it. For example, with A open and a tap on B, the
            // expanded id becomes B, A is rebound collapsed, then B is rebound expanded.
            exposedLayoutClickListener = v -> {
                mExpandedPlayerId = showGames ? -1 : player.getId();
                if (previousExpandedId != -1) {
                    notifyItemChanged(getPositionOfPlayer(previousExpandedId));
                    previousExpandedId = -1;
                }
                notifyItemChanged(getPositionOfPlayer(player.getId()));
            };
            // Tapping the avatar opens the profile instead of toggling the row.
            View.OnClickListener goToProfileListener = v -> navigator.goToUserProfileActivity(player.getId());

            avatarContainer.setOnClickListener(goToProfileListener);

            dataContainer.setOnClickListener(exposedLayoutClickListener);

            // Called last, after the panel state is set, so the padded results are fed to the
            // inner list whenever they are cached.
            setGames(player);

        }


        /**
         * The result is posted to the main looper, so the friend set and the row update happen on
         * the UI thread. On a blocked-user error, nothing is changed or reported.
         */
        public void unfollowUser(int userId, int position) {
            usersManager.unFollowUser(userId, new UsersManager.FollowUnfollowUserCallback() {
                @Override
                public void onSuccess() {
                    onOperationDone(true);
                }

                @Override
                public void onError(String errorMessage) {
                    if (errorMessage.contains(UsersManager.YOU_HAVE_BLOCKED_THIS_USER)) onUserBlocked(); else onOperationDone(false);
                }

                public void onUserBlocked() {
                }

                // On failure the row is still rebound and the listener still told, so any pending
                // state in the row can reset.
                public void onOperationDone(boolean operationSucceeded) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (operationSucceeded) friendIds.remove(userId);
                        notifyItemChanged(position);
                        followUnfollowClickListener.followOperationCompleted();
                    });

                }
            });
        }

        /**
         * For example, a player with 210 points in place 2 of an ended match returns true. A 0
         * score, place 4, or an unfinished match returns false.
         */
        public boolean shouldShowTheMatchEndedViews(ChallengePlayer_ player) {
            return player.getTotalScore() > 0 && theMatchEnded &&
                    (player.getPosition() == 1 || player.getPosition() == 2 || player.getPosition() == 3);
        }

        /**
         * Same flow as unfollowUser, except a blocked-user error shows an alert and skips the
         * friend-set update, rebind and listener call.
         */
        public void followUser(int userId, int position) {

            usersManager.followUser(userId, new UsersManager.FollowUnfollowUserCallback() {
                @Override
                public void onSuccess() {
                    onOperationDone(true);
                }

                @Override
                public void onError(String errorMessage) {
                    if (errorMessage.contains(UsersManager.YOU_HAVE_BLOCKED_THIS_USER)) onUserBlocked(); else onOperationDone(false);
                }

                public void onUserBlocked() {
                    notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
                }

                public void onOperationDone(boolean operationSucceeded) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (operationSucceeded) friendIds.add(userId);
                        notifyItemChanged(position);
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }
            });
        }

        /**
         * A zero score shows "#" instead of a place. Tied places use the italic face, and
         * placeFake always mirrors the text and face of place.
         */
        public void setPlace(ChallengePlayer_ item) {
            place.setVisibility(View.VISIBLE);
            if (item.getTotalScore() == 0) {
                place.setText("#");
                placeFake.setText("#");
            } else {
                place.setText(String.valueOf(item.getPosition()));
                placeFake.setText(String.valueOf(item.getPosition()));
            }

            if (item.getIsTied()) {
                place.setTypeface(italicBoldFontForPlace);
                placeFake.setTypeface(italicBoldFontForPlace);
            } else {
                place.setTypeface(boldFontForPlace);
                placeFake.setTypeface(boldFontForPlace);
            }
        }

        /**
         * A found flag replaces the container border. Without one, the flag is made invisible
         * rather than gone, so it keeps its space, and the bordered background is shown.
         */
        public void setFlagIcon(String countryCode) {
            int countryFlag = getCountryFlagBackgroundResource(countryCode);
            if (countryFlag > 0) {
                flagContainer.setBackground(null);
                this.countryFlag.setVisibility(View.VISIBLE);
                this.countryFlag.setBackgroundResource(countryFlag);
            } else {
                this.countryFlag.setVisibility(View.INVISIBLE);
                flagContainer.setBackground(borderLightBkgDark);
            }
            this.countryFlag.invalidate();
        }


        /**
         * Returns -1 for a null or empty country name, or when the lookup gives no positive
         * resource id.
         */
        int getCountryFlag(BowlingCenter_ bowlingCenter) {
            if (bowlingCenter.getCountry() != null && !bowlingCenter.getCountry().equals("")) {
                int flag = countryManager.getFlagByCountryName(bowlingCenter.getCountry());
                if (flag > 0) {
                    return flag;
                }
            }
            return -1;
        }

        /**
         * Returns -1 without a lookup when the code is null or empty, or when countryManager is
         * not injected. Otherwise it returns the manager's result unchanged.
         */
        public int getCountryFlagBackgroundResource(String countryCode) {
            if (countryCode != null && !countryCode.equals("") && countryManager != null) {
                return countryManager.getFlagByCountryCode(countryCode);
            } else {
                return -1;
            }
        }

        /**
         * One image target per holder is kept in the image view's tag and reused. Its callbacks
         * are replaced on each bind, so results are stored under the current player's id. The
         * no-image set is checked before the bitmap cache, and only a player in neither triggers
         * cancelCalls and a new avatar request.
         */
        private void loadUserAvatar(ChallengePlayer_ player) {
            PlayerImageTarget playerImageTarget = (PlayerImageTarget) userImage.getTag();
            if (playerImageTarget == null) {
                playerImageTarget = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(playerImageTarget);
            }
            playerImageTarget.setPlayerName(player.completedName());
            playerImageTarget.setImageLoadingCallback(() -> usersWithNoImage.add(player.getId()));
            playerImageTarget.setImageLoadedCallback(bitmap -> bitmapAlreadyLoadedForUsers.put(player.getId(), bitmap));

            if (usersWithNoImage.contains(player.getId())) {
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
         * Any score of zero or below shows the DNF text instead of a number.
         */
        public void setPoints(ChallengePlayer_ item) {
            int totalScore = item.getTotalScore();
            if (totalScore > 0) {
                points.setText(String.valueOf(totalScore));
            } else {
                points.setText(R.string.leaderboard_dnf);
            }
        }

    }


}
