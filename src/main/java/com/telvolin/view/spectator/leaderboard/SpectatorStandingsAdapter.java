/*
 * Drives a RecyclerView of leaderboard rows for spectators of a match: each row shows a player's
 * place, score, avatar, flag, follow button and match progress, and can open a horizontal pager of
 * that player's games. The full player list is kept as an unfiltered source, narrowed through the
 * Filter by bowling centre and name, then copied into the list that positions refer to. Per-player
 * games arrive separately through updatePlayer, are cached by player id, and trigger a payload
 * rebind that animates the games pager instead of rebuilding the row. Two kinds of expansion are
 * tracked by player id: a tap that opens the progress and games frame, and a swipe that reveals
 * the follow button.
 */
package com.telvolin.view.spectator.leaderboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UserCountryCache;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;
import com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.spectator.leaderboard.scorecard.GamesAdapter;
import com.telvolin.view.spectator.leaderboard.scorecard.StickyGameIndicator;
import com.telvolin.widgets.util.ScreenUtilities;

import io.mivolin.ssml.SimpleSwipeMenuLayout;
import io.mivolin.ssml.SmoothLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpectatorStandingsAdapter extends RecyclerView.Adapter<SpectatorStandingsAdapter.PlayerChallengeItemViewHolder> implements Filterable {

    /**
     * Delay for the games pager's scroll listener: once the user has stopped paging for this long,
     * the pager returns to the player's current game.
     */
    public static final int DELAY_MILLIS_TO_SCROLL_BACK_TO_CURRENT_GAME = 10000;

    /**
     * Rows the RecyclerView shows; adapter positions index into this list and updateList replaces
     * its contents.
     */
    final List<SpectatorsLeaderBoardPlayer> boardPlayerList = new ArrayList<>();
    /**
     * Source the filter reads from; resetLists replaces it with a copy of the latest full player
     * list before each filtering run.
     */
    List<SpectatorsLeaderBoardPlayer> unfilterredPlayerList = new ArrayList<>();
    final List<SpectatorsLeaderBoardPlayer> filteredPlayersList = new ArrayList<>();

    Context context;
    AuthenticationManager authenticationManager;
    CountryManager countryManager;
    UserCountryCache userCountryCache;
    UsersManager usersManager;
    ChallengesNavigator navigator;

    private PlayerItemHeightStatusListener playerItemHeightStatusListener;

    private RecyclerView recyclerView;
    private FollowUnfollowClickListener followUnfollowClickListener;
    private Typeface boldFontForPlace;
    private Typeface italicBoldFontForPlace;

    /**
     * After setBoardPlayerList these hold the text "EMPTY" instead of an empty string, so each
     * side of the joined constraint has a token; String.split drops trailing empty strings, so
     * "abc" joined with an empty name would split into one element and reading index 1 would
     * throw.
     */
    String nameFilter = "";
    String bcUuidFilter = "";
    FilteringOptionsEnum filteringOption = FilteringOptionsEnum.ALL;
    /**
     * Holds the caller's set itself, not a copy, so follow and unfollow results added or removed
     * here are also seen by whoever passed it in.
     */
    Set<Integer> friendIds = new HashSet<>();

    BaseNotifier notifier;

    /**
     * Colour ints handed straight to setBackgroundColor and setTextColor; they must be assigned
     * before the first bind, since an unset int is 0, which Android draws as fully transparent.
     */
    int expandedBackgroundColor;
    int winnerExpandedBackgroundColor;
    int winnerPlayerBackground;
    int followGreen;
    int unfollowRed;
    int colorDark;
    int colorLight;
    int green;
    int leaderBoardOtherPlayer;

    /**
     * Player id last shown with the games frame open; used to tell a refresh of the same open row
     * (which may animate) from a newly opened one, and to find the row to close when another
     * opens.
     */
    private int previousExpandedId = -1;
    /**
     * Player id whose row is opened by a tap on the swipe container, or -1 when no row is open
     * this way.
     */
    private int mExpandedPlayerId = -1;
    /**
     * Minimum width of the place column in ems, shared by every row so places line up; updateList
     * sets it from the list size.
     */
    private int minEms = 1;
    /**
     * Player id and adapter position of the row currently swiped open to show its follow button;
     * the swipe listener resets them to 0 and -1 when it closes.
     */
    int expandedPlayerId = 0;
    int expandedPosition = -1;

    /**
     * Caches shared by all rows, keyed by player id: players whose avatar failed to load show
     * initials, and loaded bitmaps are reused without a new request. Nothing in this class removes
     * entries.
     */
    private final Set<Integer> usersWithNoImage = new HashSet<>();
    private final Map<Integer, List<ChallengeMatchScorecardResult_>> gamesByPlayer = new HashMap<>();
    private final Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();

    /**
     * Needs context to be assigned first; the two typefaces are used by setPlace to mark shared
     * places in italic.
     */
    void initialize() {
        boldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bold);
        italicBoldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bolditalic);
    }

    public void setFollowUnfollowClickListener(FollowUnfollowClickListener followUnfollowClickListener) {
        this.followUnfollowClickListener = followUnfollowClickListener;
    }

    /**
     * The reference lets updateList skip notifyDataSetChanged while the adapter is not attached to
     * any list.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setPlayerItemHeightStatusListener(PlayerItemHeightStatusListener playerItemHeightStatusListener) {
        this.playerItemHeightStatusListener = playerItemHeightStatusListener;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so the shown list changes only when publishResults calls updateList.
     */
    final Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            SpectatorsLeaderBoardPlayer player = (SpectatorsLeaderBoardPlayer) resultValue;
            return player.getBowlingCenter();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The constraint is "bcUuid" + separator + "name", built by setBoardPlayerList; the
            // "EMPTY" token on either side becomes an empty filter. The name part is lower-cased,
            // the centre part is only trimmed, so centre matching stays case-sensitive.
            String bcUUIDFilter = constraint.toString().split("SPECTATOR_MATCH_SEPARATOR")[0].equals("EMPTY") ? "" : constraint.toString().split("SPECTATOR_MATCH_SEPARATOR")[0].trim();
            String nameFilter = constraint.toString().split("SPECTATOR_MATCH_SEPARATOR")[1].equals("EMPTY") ? "" : constraint.toString().split("SPECTATOR_MATCH_SEPARATOR")[1].trim().toLowerCase();

            List<SpectatorsLeaderBoardPlayer> source = unfilterredPlayerList;
            List<SpectatorsLeaderBoardPlayer> result = new ArrayList<>();

            // In ALL mode the bowling centre is ignored and only the name narrows the list.
            if (FilteringOptionsEnum.ALL == filteringOption) {
                if (!nameFilter.isEmpty()) {
                    for (SpectatorsLeaderBoardPlayer player : source) {
                        // Case-insensitive substring match on the trimmed name: filter "ann" keeps
                        // "Joanna " but drops players with no name.
                        if (player.getPlayerName() != null && player.getPlayerName().trim().toLowerCase().contains(nameFilter)) {
                            result.add(player);
                        }
                    }
                } else {
                    result.addAll(source);
                }
            } else {
                // ALL_NAME, CENTER and CENTER_NAME all land here and require the centre to contain
                // bcUUIDFilter; with an empty centre filter, contains("") is true, so every player
                // with a non-null centre passes.
                if (!nameFilter.isEmpty()) {
                    for (SpectatorsLeaderBoardPlayer player : source) {
                        if ((player.getBowlingCenter() != null && player.getBowlingCenter().contains(bcUUIDFilter) &&
                                player.getPlayerName() != null && player.getPlayerName().trim().toLowerCase().contains(nameFilter))) {
                            result.add(player);
                        }
                    }
                } else {
                    for (SpectatorsLeaderBoardPlayer player : source) {
                        if (player.getBowlingCenter() != null && player.getBowlingCenter().contains(bcUUIDFilter)) {
                            result.add(player);
                        }
                    }
                }
            }

            FilterResults results = new FilterResults();    // Holds the results of a filtering operation in values
            // Each run hands out its own list, so a later run or a reset cannot change it.
            results.values = result;
            results.count = result.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null) {
                // The cast holds because results.values is always the ArrayList built by
                // performFiltering. updateList copies its contents, so later filtering does not
                // alter the shown list.
                List<SpectatorsLeaderBoardPlayer> synchronizedList = Collections
                        .synchronizedList((ArrayList<SpectatorsLeaderBoardPlayer>) results.values);
                synchronized (synchronizedList) {
                    updateList(synchronizedList);
                }
            }
        }
    };

    /**
     * Stores the filter settings and the new full list, then shows either the filtered result (set
     * later on the main thread by the Filter) or the list as given.
     */
    public void setBoardPlayerList(List<SpectatorsLeaderBoardPlayer> boardPlayerList,
                                   String nameFilter,
                                   String bcUuidFilter,
                                   Set<Integer> friendIds,
                                   FilteringOptionsEnum filterOption) {
        // Null or empty filters are replaced by the "EMPTY" token that performFiltering turns back
        // into an empty filter.
        this.nameFilter = (nameFilter == null || nameFilter.isEmpty() ? "EMPTY" : nameFilter);
        this.bcUuidFilter = bcUuidFilter == null || bcUuidFilter.isEmpty() ? "EMPTY" : bcUuidFilter;
        this.filteringOption = filterOption;
        this.friendIds = friendIds;

        // Must run before filter.filter so performFiltering reads the new source list.
        resetLists(boardPlayerList);

        if (FilteringOptionsEnum.CENTER == filteringOption || !this.nameFilter.isEmpty()) {
            // Filtering is asynchronous: rows still show the previous list until publishResults
            // delivers the new one.
            filter.filter(this.bcUuidFilter + "SPECTATOR_MATCH_SEPARATOR" + this.nameFilter);
        } else {
            updateList(boardPlayerList);
        }
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the filter source.
     */
    public void resetLists(List<SpectatorsLeaderBoardPlayer> boardPlayerList) {
        unfilterredPlayerList = new ArrayList<>(boardPlayerList);
        filteredPlayersList.clear();
    }

    /**
     * Copies the given list into boardPlayerList rather than keeping it, so the caller or a later
     * filter run cannot change the shown rows.
     */
    public void updateList(List<SpectatorsLeaderBoardPlayer> boardPlayerList) {
        this.boardPlayerList.clear();
        this.boardPlayerList.addAll(boardPlayerList);

        // The place column gets one em for up to 99 players and two from 100 upward, e.g. 99 rows
        // give minEms 1 and 100 rows give 2.
        if (boardPlayerList.size() < 100) {
            minEms = 1;
        } else {
            minEms = 2;
        }

        if (recyclerView != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Closes both the tapped-open and the swiped-open row, rebinding each so its views collapse
     * before the id is cleared.
     */
    public void closeExpandedCard() {
        if (mExpandedPlayerId != -1) {
            notifyItemChanged(getPositionOfPlayer(mExpandedPlayerId));
            mExpandedPlayerId = -1;
        }
        if (expandedPlayerId != -1) {
            notifyItemChanged(getPositionOfPlayer(expandedPlayerId));
            expandedPlayerId = -1;
        }
    }

    /**
     * Linear scan returning the first row with that id, or -1 when the player is not in the shown
     * list, for example after filtering removed them.
     */
    public int getPositionOfPlayer(int playerId) {
        if (boardPlayerList != null) {
            for (int i = 0; i < boardPlayerList.size(); i++) {
                if (playerId == boardPlayerList.get(i).getPlayerId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public PlayerChallengeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PlayerChallengeItemViewHolder(inflater.inflate(R.layout.item_spectator_of_match, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlayerChallengeItemViewHolder holder, final int position) {
        // A bind without payload always rebuilds the row, so scrollRecycleView jumps instead of
        // animating.
        holder.fullBind = true;

        SpectatorsLeaderBoardPlayer player = boardPlayerList.get(position);
        holder.bindTo(player, position);
    }

    @Override
    public void onBindViewHolder(PlayerChallengeItemViewHolder holder, int position,
                                 List<Object> payloads) {
        // Any payload, such as the games update from updatePlayer or the marker object sent on
        // expand and collapse, marks a partial bind, which lets the games pager animate.
        holder.fullBind = payloads == null || payloads.size() == 0;


        SpectatorsLeaderBoardPlayer player = boardPlayerList.get(position);
        holder.bindTo(player, position);
    }

    @Override
    public int getItemCount() {
        return boardPlayerList != null ? boardPlayerList.size() : 0;
    }

    /**
     * Caches the player's games by id so the next bind of that row picks them up, then rebinds
     * with the update as payload to take the partial-bind path.
     */
    public void updatePlayer(MatchSpectatorLeaderboard_ player) {
        gamesByPlayer.put(player.getPlayerId(), player.getGames());
        notifyItemChanged(getPositionOfPlayer(player.getPlayerId()), player);
    }

    /**
     * Holds one row; a holder is rebound to different players as it is recycled, so its callbacks
     * read the player field at the time they run.
     */
    public class PlayerChallengeItemViewHolder extends RecyclerView.ViewHolder  {
        final View shadowForNormalProgress;
        final View shadowForExpandedProgress;

        final View frameViewContainer;
        final ImageView baloonIndicator;
        final View baloonLayout;
        final TextView labelGameProgress;

        final View currentUserProgressSection;
        final View progressContainerBackground;
        final View otherUserProgressSection;
        final View progressManualView;
        final View otherUserProgressView;

        final View infoContainer;
        final SimpleSwipeMenuLayout swipeContainer;
        final ImageView userImage;
        final ImageView countryFlag;
        final View flagContainer;
        final MaterialLetterIcon userInitialsAvatar;
        final View avatarContainer;
        final ImageView positionUserIndicator;
        /**
         * Player last bound to this holder; read lazily by the pager scroll listener and the
         * sticky indicator, which are set up once in the constructor.
         */
        SpectatorsLeaderBoardPlayer player;

        final View followButton;
        final TextView followAction;
        final TextView place;
        final TextView userName;
        final TextView points;
        final RecyclerView games;
        final View loadingGames;
        private GamesAdapter gamesAdapter;
        /**
         * True only when the games pager was already visible for this same open player, so a
         * refresh can scroll smoothly instead of jumping.
         */
        boolean canAnimateGameList;
        boolean fullBind;
        /**
         * Number of scroll-back timers still pending; only the timer that brings it back to zero
         * scrolls, which debounces repeated paging.
         */
        int scrolls;
        /**
         * Set on the first bind so the name, avatar and flag are loaded at least once even when
         * the tag already matches.
         */
        boolean alreadySet;

        public PlayerChallengeItemViewHolder(View itemView) {
            super(itemView);
            infoContainer = itemView.findViewById(R.id.infoContainer);
            swipeContainer = itemView.findViewById(R.id.swipeContainer);
            followButton = itemView.findViewById(R.id.followButton);
            followAction = itemView.findViewById(R.id.followAction);
            userImage = itemView.findViewById(R.id.userImage);
            countryFlag = itemView.findViewById(R.id.countryFlag);
            flagContainer = itemView.findViewById(R.id.flagContainer);
            positionUserIndicator = itemView.findViewById(R.id.positionUserIndicator);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
            place = itemView.findViewById(R.id.place);
            userName = itemView.findViewById(R.id.userName);
            points = itemView.findViewById(R.id.points);
            avatarContainer = itemView.findViewById(R.id.avatarContainer);

            games = itemView.findViewById(R.id.games);
            loadingGames = itemView.findViewById(R.id.loadingGames);
            // Must follow the assignment of games, because setUpGameList sets the width of that
            // field before using its parameter.
            setUpGameList(games);

            shadowForNormalProgress = itemView.findViewById(R.id.shadowForNormalProgress);
            shadowForExpandedProgress = itemView.findViewById(R.id.shadowForExpandedProgress);
            frameViewContainer = itemView.findViewById(R.id.frameViewContainer);
            currentUserProgressSection = itemView.findViewById(R.id.currentUserProgressSection);
            progressContainerBackground = itemView.findViewById(R.id.progressContainerBackground);
            otherUserProgressSection = itemView.findViewById(R.id.otherUserProgressSection);
            progressManualView = itemView.findViewById(R.id.progressManualView);
            otherUserProgressView = itemView.findViewById(R.id.otherUserProgressView);
            baloonLayout = itemView.findViewById(R.id.baloonLayout);
            baloonIndicator = itemView.findViewById(R.id.baloonIndicator);
            labelGameProgress = itemView.findViewById(R.id.labelGameProgress);
        }

        public void setUpGameList(final RecyclerView gameList) {
            // Makes the pager 16 dp wider than the screen, so each page snapped by the
            // PagerSnapHelper is sized from the screen width rather than from the row.
            games.getLayoutParams().width = Math.round(ScreenUtilities.getScreenWidth(gameList.getContext()) + ScreenUtilities.convertDpToPixel(16.0F, gameList.getContext()));

            gameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Adapter position of the first attached child, taken as the page the user
                        // has settled on.
                        int currentItem = recyclerView.getChildAdapterPosition(recyclerView.getLayoutManager().getChildAt(0));
                        if (player.getGames() != null && getIndexToScrollTo(player) != currentItem) {
                            // Example: paging away twice four seconds apart raises scrolls to 2;
                            // the first timer drops it to 1 and does nothing, and only the second,
                            // ten seconds after the last paging, scrolls back.
                            scrolls++;
                            // Scroll back to the current game once the user has stopped browsing for a while
                            gameList.postDelayed(() -> {
                                scrolls--;
                                if (scrolls == 0) {
                                    // No scroll-back happens when the current game is the first
                                    // one, and none while the pager is detached or hidden.
                                    if (getIndexOfCurrentGame(player.getGames()) > 0 &&
                                            player.getGames() != null &&
                                            gameList.isAttachedToWindow() &&
                                            gameList.getVisibility() == View.VISIBLE) {
                                        gameList.post(() -> {
                                            gameList.smoothScrollToPosition(getIndexToScrollTo(player));
                                        });
                                    }
                                }
                            }, DELAY_MILLIS_TO_SCROLL_BACK_TO_CURRENT_GAME);
                        }
                    }
                }
            });
            // Horizontal layout manager whose smooth-scroll speed is set to 500, combined with a
            // PagerSnapHelper so flings stop on a single game.
            SmoothLayoutManager layoutManager = new SmoothLayoutManager(context, RecyclerView.HORIZONTAL, false );
            gameList.setLayoutManager(layoutManager.setSpeedOfSmooth(500));
            new PagerSnapHelper().attachToRecyclerView(gameList);

            setUpStickyGameIndicator(gameList);
        }

        public void setUpStickyGameIndicator(RecyclerView gameList) {
            // Inflated without a parent and never added to the hierarchy; only its TextView is
            // handed to StickyGameIndicator through getView.
            ViewGroup gameIndicatorLayoutForStickyHeader = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.game_indicator_layout_for_sticky_header, null);
            TextView gameIndicatorTextView = gameIndicatorLayoutForStickyHeader.findViewById(R.id.currentGameIndicator);

            gameList.addItemDecoration(new StickyGameIndicator(new StickyGameIndicator.GameIndicator() {
                @Override
                public void setText(int position) {
                    // Reads gamesAdapter when the decoration calls back, so it follows whichever
                    // adapter setGames last installed.
                    gameIndicatorTextView.setTextColor(gamesAdapter.getGameIndicatorTextColor(position));
                    gameIndicatorTextView.setText(gamesAdapter.getGameIndicatorText(position));
                }

                @Override
                public View getView() {
                    return gameIndicatorTextView;
                }

                @Override
                public int getBackgroundColor(int position) {
                    // Places 1 to 3 get the winner background behind the sticky indicator; every
                    // other place gets the normal expanded colour.
                    if (player.getPosition() < 4) {
                        return winnerExpandedBackgroundColor;
                    }
                    return expandedBackgroundColor;
                }
            }));
        }

        /**
         * Index of the first unfinished game, or the last index if all are finished, or 0 for null
         * or empty: [done, done, live, pending] gives 2, and four finished games give 3.
         */
        public int getIndexOfCurrentGame(List<ChallengeMatchScorecardResult_> gamesList) {
            if (gamesList != null && !gamesList.isEmpty()) {
                for (int i = 0; i < gamesList.size(); i++) {
                    if (!gamesList.get(i).isFinished()) {
                        return i;
                    }
                }
                return gamesList.size() - 1;
            }
            return 0;
        }

        public int getIndexToScrollTo(SpectatorsLeaderBoardPlayer player) {
            return getIndexOfCurrentGame(player.getGames());
        }

        /**
         * Rebuilds the row for this player; the name, avatar and flag are reloaded only when the
         * holder last showed a different player, which avoids restarting the avatar request on
         * every payload update.
         */
        public void bindTo(SpectatorsLeaderBoardPlayer player, int adapterPosition) {
            this.player = player;
            // Recreated on each bind so the listener captures this player and position instead of
            // a recycled holder's earlier ones.
            swipeContainer.setOnSwipeListener(expanded -> {
                if (player.getPlayerId() == authenticationManager.getUserId()) {
                    // Do not allow expanded card for current user card
                    swipeContainer.collapse();
                } else {
                    if (expanded) {
                        // Opening one row's swipe menu rebinds the previously open position, whose
                        // bind then collapses it because expandedPlayerId no longer matches.
                        int prevExpandedPosition = expandedPosition;
                        expandedPlayerId = player.getPlayerId();
                        expandedPosition = adapterPosition;
                        if (prevExpandedPosition != -1) {
                            notifyItemChanged(prevExpandedPosition);
                        }
                    } else {
                        expandedPlayerId = 0;
                        expandedPosition = -1;
                    }
                }
            });
            // The current user cannot be followed, so the button gets no text and takes the row's
            // own background colour, including the tapped-open and top-three variants.
            if (player.getPlayerId() == authenticationManager.getUserId()) {
                followAction.setText("");
                boolean expanded = player.getPlayerId() == mExpandedPlayerId;
                if (player.getPosition() < 4) {
                    if (expanded) {
                        followButton.setBackgroundColor(winnerExpandedBackgroundColor);
                    } else {
                        followButton.setBackgroundColor(winnerPlayerBackground);
                    }
                } else {
                    if (expanded) {
                        followButton.setBackgroundColor(expandedBackgroundColor);
                    } else {
                        followButton.setBackgroundColor(leaderBoardOtherPlayer);
                    }
                }
            } else {
                // Button state follows friendIds, which followUser and unfollowUser update before
                // rebinding.
                if (friendIds.contains(player.getPlayerId())) {
                    followAction.setText(R.string.unfollow);
                    followButton.setBackgroundColor(unfollowRed);
                } else {
                    followAction.setText(R.string.follow);
                    followButton.setBackgroundColor(followGreen);
                }
            }
            setTextColor(player);
            setPlace(player);
            points.setText(String.valueOf(player.getScore()));
            setArrow(player, adapterPosition);
            setViewsDependingOnUserType(player, adapterPosition);
            // The tag holds the player id as an Integer; the cast unboxes it for the comparison.
            if (userName.getTag() == null || (int)userName.getTag() != player.getPlayerId() || !alreadySet) {
                alreadySet = true;
                userName.setText(player.getPlayerName());
                userName.setTag(player.getPlayerId());
                loadUserAvatar(player);
                setFlagIcon(player.country);
            }

            // Opens or closes the swipe menu to match the swipe state tracked on the adapter.
            swipeContainer.apply(expandedPlayerId == player.getPlayerId());
        }

        public void setPlace(SpectatorsLeaderBoardPlayer player) {
            place.setMinEms(minEms);
            // A sharesPosition of 1 shows the place in bold italic; any other value uses plain
            // bold.
            if (player.sharesPosition == 1) {
                place.setTypeface(italicBoldFontForPlace);
            } else {
                place.setTypeface(boldFontForPlace);
            }
            place.setText(String.valueOf(player.getPosition()));
        }

        public void setTextColor(SpectatorsLeaderBoardPlayer player) {
            // Positions 1 to 3 use the dark text colour, everyone else the light one.
            if (player.getPosition() < 4) {
                place.setTextColor(colorDark);
                points.setTextColor(colorDark);
                userName.setTextColor(colorDark);
            } else {
                place.setTextColor(colorLight);
                points.setTextColor(colorLight);
                userName.setTextColor(colorLight);
            }
        }

        private void setArrow(SpectatorsLeaderBoardPlayer player, int position) {
            int positionStatus = player.getPositionChange();
            // 1 shows the up arrow, -1 shows the arrow_up_copy drawable and 0 hides the indicator;
            // any other value leaves the indicator as the holder's previous bind set it.
            switch (positionStatus) {
                case 1:
                    positionUserIndicator.setImageResource(R.drawable.arrow_up);
                    positionUserIndicator.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    positionUserIndicator.setVisibility(View.INVISIBLE);
                    break;
                case -1:
                    positionUserIndicator.setImageResource(R.drawable.arrow_up_copy);
                    positionUserIndicator.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Sets up the progress balloon, the expanded frame with the games pager, the click
         * listeners and the row colours from whether this player is the tapped-open one.
         */
        private void setViewsDependingOnUserType(SpectatorsLeaderBoardPlayer player, int adapterPosition) {
            boolean expanded = player.getPlayerId() == mExpandedPlayerId;
            // Games come from the cache filled by updatePlayer and are null until the first update
            // for this player arrives.
            player.setGames(gamesByPlayer.get(player.getPlayerId()));
            // Track width is the screen width minus 38 dp. Example, with dpToPx scaling by 3 and a
            // 1080 px screen: 1080 - (96 + 18) = 966 px, and baloonSide is 150 px.
            float progressWidth = ScreenUtilities.getScreenWidth(context) - (ScreenUtilities.dpToPx(16) * 2 + ScreenUtilities.dpToPx(3) * 2);
            int baloonSide = ScreenUtilities.dpToPx(50);
            float moveX;

            // Balloon offset in pixels. Continuing the example: 50% gives 48 + 483 - 75 = 456,
            // 100% gives 57 + 966 - 150 = 873, and 0% gives 33.
            if (player.getPercent() == 0) {
                baloonIndicator.setImageResource(R.drawable.baloon_start_progress_frame);
                moveX = ScreenUtilities.dpToPx(11);
            } else if(player.getPercent() == 100) {
                baloonIndicator.setImageResource(R.drawable.baloon_end_progress_frame);
                moveX = ScreenUtilities.dpToPx(19) + progressWidth - baloonSide;
            } else {
                baloonIndicator.setImageResource(R.drawable.baloon_progress_frame);
                moveX = ScreenUtilities.dpToPx(16) + progressWidth * (player.getPercent() / 100.f) - baloonSide / 2.f;
            }
            if (expanded) {
                if (player.getGames() != null) {
                    games.setVisibility(View.VISIBLE);
                    // Animation is allowed only when the loading spinner was already hidden and
                    // this same player was open before, i.e. a refresh of games already on screen.
                    canAnimateGameList = loadingGames.getVisibility() == View.GONE
                            && previousExpandedId == player.getPlayerId();
                    loadingGames.setVisibility(View.GONE);
                } else {
                    games.setVisibility(View.GONE);
                    loadingGames.setVisibility(View.VISIBLE);
                }
                previousExpandedId = player.getPlayerId();
                frameViewContainer.setVisibility(View.VISIBLE);
                currentUserProgressSection.setVisibility(View.VISIBLE);
                labelGameProgress.setText(player.getPercent() + "%");
                otherUserProgressSection.setVisibility(View.GONE);
                // At 0% the offset passed is 0 so moveBalloon uses its fixed 11 dp start; only at
                // 100% is the balloon width added to the filled track.
                moveBalloon(player.getPercent() == 0 ? 0 :
                                moveX, player.getPercent() == 100 ? baloonSide : 0

                );

                if (player.getGames() != null) {
                    scrollRecycleView(player, games);
                }
            } else {
                frameViewContainer.setVisibility(View.GONE);
                currentUserProgressSection.setVisibility(View.GONE);
                otherUserProgressSection.setVisibility(View.VISIBLE);
                // Collapsed rows show a plain bar: 0 at 0%, moveX truncated to int otherwise, plus
                // the balloon width at 100%; in the example 50% gives 456 px and 100% gives 1023
                // px.
                float otherUserPercentProgressBarWidth = player.getPercent() == 0 ? 0 : (int) moveX;

                setProgress(otherUserProgressView, player.getPercent() == 100 ? otherUserPercentProgressBarWidth + baloonSide :
                        otherUserPercentProgressBarWidth);
            }

            // The click handler captures whether the row was open at bind time and toggles from
            // that value, so a tap before the rebind toggles the state the row currently shows.
            boolean finalExpanded = expanded;
            View.OnClickListener swipeClickListener = view -> {
                mExpandedPlayerId = finalExpanded ? -1 : player.getPlayerId();
                if (finalExpanded) {
                    frameViewContainer.setVisibility(View.GONE);
                    if (playerItemHeightStatusListener != null) {
                        playerItemHeightStatusListener.onCollapsed(player.getPlayerId());
                    }
                } else {
                    frameViewContainer.setVisibility(View.VISIBLE);
                    if (playerItemHeightStatusListener != null) {
                        playerItemHeightStatusListener.onExpanded(player.getPlayerId());
                    }
                }
                // Here I check if I can expand a new view or not
                // if the expanded view(player), is not the same as my actual view (me),
                // I just needed to update the UI, otherwise update the UI and deleted information from
                // the previousExpandedId
                if (player.getPlayerId() != previousExpandedId) {
                    // Both rebinds pass a marker payload, so they are partial binds and the games
                    // pager may animate.
                    notifyItemChanged(getPositionOfPlayer(previousExpandedId), new Object());
                } else {
                    previousExpandedId = -1;
                }
                notifyItemChanged(getPositionOfPlayer(player.getPlayerId()), new Object());
            };

            // The choice uses friendIds when clicked, not when bound.
            View.OnClickListener followClickListener = view -> {
                if (friendIds.contains(player.getPlayerId())) {
                    unfollowUser(player.getPlayerId(), adapterPosition);
                } else {
                    followUser(player.getPlayerId(), adapterPosition);
                }
            };

            View.OnClickListener avatarClickListener = view -> navigator.goToUserProfileActivity(player.getPlayerId());

            avatarContainer.setOnClickListener(avatarClickListener);
            swipeContainer.setOnClickListener(swipeClickListener);
            followButton.setOnClickListener(followClickListener);

            // Places 1 to 3 use the yellow progress and shadow drawables; others use blue, with
            // the shadow also following the open state.
            if (player.getPosition() < 4) {
                if (expanded) {
                    infoContainer.setBackgroundColor(winnerExpandedBackgroundColor);
                } else {
                    infoContainer.setBackgroundColor(winnerPlayerBackground);
                }
                progressContainerBackground.setBackgroundResource(R.drawable.active_button_shape_yellow_highlighted_progress);
                shadowForNormalProgress.setBackgroundResource(R.drawable.shadow_shape_yellow);
                shadowForExpandedProgress.setBackgroundResource(R.drawable.shadow_shape_yellow);
            } else {
                if (expanded) {
                    infoContainer.setBackgroundColor(expandedBackgroundColor);
                    shadowForNormalProgress.setBackgroundResource(R.drawable.shadow_shape_blue_expanded);
                    shadowForExpandedProgress.setBackgroundResource(R.drawable.shadow_shape_blue_expanded);
                }
                else {
                    infoContainer.setBackgroundColor(leaderBoardOtherPlayer);
                    shadowForNormalProgress.setBackgroundResource(R.drawable.shadow_shape_blue_normal);
                    shadowForExpandedProgress.setBackgroundResource(R.drawable.shadow_shape_blue_normal);
                }
                progressContainerBackground.setBackgroundResource(R.drawable.active_button_shape_blue_highlighted_progress);
            }
            // Runs before bindTo updates the name tag, so setGames still sees the id of the player
            // this holder showed previously.
            setGames(player);
        }

        public void unfollowUser(int playerId, int adapterPosition) {
            // Callbacks may arrive off the main thread, so every view and adapter change is posted
            // to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            usersManager.unFollowUser(playerId, new UsersManager.FollowUnfollowUserCallback() {
                @Override
                public void onSuccess() {
                    handler.post(() -> {
                        // Also clears the swipe state so the row closes its follow menu when
                        // rebound at the position captured at bind time.
                        friendIds.remove(playerId);
                        expandedPlayerId = 0;
                        expandedPosition = -1;
                        notifyItemChanged(adapterPosition);
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        }

        public void followUser(int playerId, int adapterPosition) {
            Handler handler = new Handler(Looper.getMainLooper());
            usersManager.followUser(playerId, new UsersManager.FollowUnfollowUserCallback() {
                @Override
                public void onSuccess() {
                    handler.post(() -> {
                        friendIds.add(playerId);
                        expandedPlayerId = 0;
                        expandedPosition = -1;
                        notifyItemChanged(adapterPosition);
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    // Only this one error text produces an alert; other follow errors are ignored,
                    // as are all unfollow errors.
                    if (errorMessage.contains("you have blocked this user")) {
                        handler.post(() -> notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user));
                    }
                }
            });
        }

        /**
         * Pads the games list with blank games up to getTotalGames, then refreshes the existing
         * pager adapter or installs a new one.
         */
        private void setGames(SpectatorsLeaderBoardPlayer player) {
            if (player.getGames() == null) {
                return;
            }
            List<ChallengeMatchScorecardResult_> missingGames = new LinkedList<>();
            int gamesCount = player.getGames().size();
            // Example: 2 games of a total of 5 adds blank games numbered 3, 4 and 5; when the list
            // already has the total or more, nothing is added.
            for (int i = 0; i < player.getTotalGames() - gamesCount; i++) {
                ChallengeMatchScorecardResult_ game = new ChallengeMatchScorecardResult_();
                game.setScores(new LinkedList<>());
                game.setPins(new LinkedList<>());
                game.setThrows_(new LinkedList<>());
                game.setGame(gamesCount + i + 1);
                missingGames.add(game);
            }
            // The padding is added to the list returned by getGames, so a later call that sees the
            // same list finds it already full.
            player.getGames().addAll(missingGames);
            // The existing adapter is reused only when this holder was last bound to the same
            // player; otherwise a new GamesAdapter is created so another player's games are never
            // shown.
            if (userName.getTag() != null && (int)userName.getTag() == player.getPlayerId() && alreadySet) {
                if (gamesAdapter != null) {
                    gamesAdapter.setCurrentGame(getIndexOfCurrentGame(player.getGames()));
                    gamesAdapter.setGames(player.getGames());
                    return;
                }
            }
            gamesAdapter = new GamesAdapter(player.getGames(),
                    player.getTotalGames(), context, getIndexOfCurrentGame(player.getGames()), green);
            games.setAdapter(gamesAdapter);
        }

        /**
         * Places the balloon and sizes the filled track to the balloon offset plus baloonSide plus
         * 11 dp; in the example 50% gives 456 + 0 + 33 = 489 px.
         */
        public void moveBalloon(float moveX, int baloonSide) {
            baloonLayout.setTranslationX(moveX == 0 ? ScreenUtilities.dpToPx(11) : moveX);
            setProgress(progressManualView, moveX + baloonSide + ScreenUtilities.dpToPx(11));
        }

        /**
         * Sets the width in pixels, truncating the float, and requests a layout so it takes
         * effect.
         */
        public void setProgress(View progressView, float value) {
            progressView.getLayoutParams().width = (int)value;
            progressView.requestLayout();
        }

        public void scrollRecycleView(SpectatorsLeaderBoardPlayer player, RecyclerView gamesRecyclerView) {
            // Animates only on a partial bind of a row whose games were already visible; a full
            // bind or first opening jumps straight to the current game.
            if (!fullBind && canAnimateGameList) {
                gamesRecyclerView.post(() -> {
                    if (gamesRecyclerView.isAttachedToWindow() &&
                            getIndexOfCurrentGame(player.getGames()) >= 0) {
                        gamesRecyclerView.smoothScrollToPosition(getIndexOfCurrentGame(player.getGames()));
                    }
                });

                // When the previous game is finished, snaps the current game flush to the start
                // three seconds later, after the smooth scroll has had time to run.
                if (shouldScrollToNextGame(player)) {
                    gamesRecyclerView.postDelayed(() -> {
                        if (gamesRecyclerView.isAttachedToWindow() &&
                                getIndexOfCurrentGame(player.getGames()) >= 0) {
                            ((SmoothLayoutManager) gamesRecyclerView.getLayoutManager()).scrollToPositionWithOffset(getIndexOfCurrentGame(player.getGames()), 0);
                        }
                    }, 3000);
                }
            } else {
                gamesRecyclerView.scrollToPosition(getIndexToScrollTo(player));
            }
        }

        /**
         * Checks currentGameIndex > 0 first, which keeps get(currentGameIndex - 1) from reading
         * index -1.
         */
        public boolean shouldScrollToNextGame(SpectatorsLeaderBoardPlayer player) {
            int currentGameIndex = getIndexOfCurrentGame(player.getGames());
            return currentGameIndex > 0
                    && player.getGames().get(currentGameIndex - 1).isFinished();
        }

        private void loadUserAvatar(final SpectatorsLeaderBoardPlayer player) {
            // One image target per holder, kept in the ImageView tag and reused across players.
            PlayerImageTarget target = (PlayerImageTarget) userImage.getTag();
            if (target == null) {
                target = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(target);
            }
            target.setPlayerName(player.getPlayerName());
            // The callbacks record the outcome per player id in the adapter's caches, so later
            // binds of that player skip the request.
            target.setImageLoadingCallback(() -> {
                usersWithNoImage.add(player.getPlayerId());
            });
            target.setImageLoadedCallback((bitmap -> {
                bitmapAlreadyLoadedForUsers.put(player.getPlayerId(), bitmap);
            }));
            // Cached outcomes win over a new request: initials for players known to have no image,
            // the stored bitmap for those already loaded.
            if (usersWithNoImage.contains(player.getPlayerId())) {
                target.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(player.getPlayerId())) {
                target.showAvatar(bitmapAlreadyLoadedForUsers.get(player.getPlayerId()));
            }
            else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                // Cancels pending calls on usersManager before starting this player's avatar
                // request.
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(player.getPlayerId(), target);
            }
        }

        public void setFlagIcon(String countryCode) {
            int backgroundResource = getCountryFlagBackgroundResource(countryCode);
            // A positive resource id shows the flag; anything else hides it and shows a bordered
            // empty frame in its place.
            if (backgroundResource > 0) {
                flagContainer.setBackground(null);
                countryFlag.setVisibility(View.VISIBLE);
                countryFlag.setBackgroundResource(backgroundResource);
            } else {
                countryFlag.setVisibility(View.INVISIBLE);
                flagContainer.setBackgroundResource(R.drawable.border_light_bkg_dark);
            }
            countryFlag.invalidate();
        }

        /**
         * Returns -1 when the code is null or empty or when no countryManager is set.
         */
        public int getCountryFlagBackgroundResource(String country) {
            if (country != null && !country.isEmpty() && countryManager != null) {
                return countryManager.getFlagByCountryCode(country);
            }
            return -1;
        }
    }

    /**
     * Width animation from the view's width at construction to widthPx plus 11 dp, interpolated
     * linearly by the animation's progress.
     */
    public class ResizeWidthAnimation extends Animation {
        private final int mWidth;
        private final int mStartWidth;
        private final View mView;

        public ResizeWidthAnimation(View view, int widthPx) {
            mView = view;
            mWidth = widthPx + ScreenUtilities.dpToPx(11);
            mStartWidth = view.getWidth();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Example: start 100 px, widthPx 200 and 11 dp = 33 px give a target of 233; at
            // interpolatedTime 0.5 the width is 100 + 66 = 166 px.
            int newWidth = mStartWidth + (int) ((mWidth - mStartWidth) * interpolatedTime);
            mView.getLayoutParams().width = newWidth;
            mView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * ALL applies only the name filter; the other three values all apply both the centre and the
     * name filter in performFiltering.
     */
    public enum FilteringOptionsEnum {
        ALL, ALL_NAME, CENTER, CENTER_NAME
    }

    /**
     * Notified when a tap opens or closes a row's progress and games frame, with the player id.
     */
    public interface PlayerItemHeightStatusListener {
        void onExpanded(int playerId);

        void onCollapsed(int playerId);
    }

    /**
     * Called on the main thread after a follow or unfollow succeeds and the row has been rebound.
     */
    public interface FollowUnfollowClickListener {
        void followOperationCompleted();
    }
}
