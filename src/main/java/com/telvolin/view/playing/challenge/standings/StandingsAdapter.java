/*
 * Fills a RecyclerView with challenge leaderboard rows and also keeps a separately bound copy of
 * the authenticated player's row for a floating view. setBoardPlayerList stores the full list, the
 * cut position and the followed ids. It then either copies the list straight into the shown list
 * or, for the following option, runs the filter, whose published result goes through updateList.
 * Each row shows place, score, status, movement arrow and a progress balloon; the authenticated
 * player's row adds a horizontal per-game scorecard list and the gap to the cut, while other rows
 * open a swipe menu to follow or unfollow. Follow results come back on the main thread, change the
 * shared friendIds set and refresh the row, and avatar results are cached adapter-wide by player
 * id.
 */
package com.telvolin.view.playing.challenge.standings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UserCountryCache;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.playing.challenge.compare.NoTouchLinearLayout;
import com.telvolin.view.spectator.leaderboard.scorecard.GamesAdapter;
import com.telvolin.view.spectator.leaderboard.scorecard.StickyGameIndicator;
import com.telvolin.widgets.util.ScreenUtilities;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;

import io.mivolin.ssml.SimpleSwipeMenuLayout;
import io.mivolin.ssml.SmoothLayoutManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;

/**
 * Injected bean that serves both the RecyclerView and FloatingView.FloatingViewInterface from the
 * same boardPlayerList, so the floating row and the in-list row always show the same player data.
 */
@EBean
public class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.PlayerChallengeItemViewHolder>
        implements FloatingView.FloatingViewInterface, Filterable {

    /**
     * Returned for every position except the authenticated player's row.
     */
    public static final int REGULAR_VIEW_TYPE = 1;

    /**
     * Returned only for the position held in floatingViewPosition.
     */
    public static final int FLOATING_VIEW_TYPE = 2;

    private PlayerListClickListener playerListClickListener;

    /**
     * Dereferenced without a null check in updateList, so it has to be set before any list is
     * passed in.
     */
    private PlayerListEmptyListener playerListEmptyListener;

    /**
     * Called after every follow or unfollow attempt, whether it succeeded or failed, so it has to
     * be set before a follow button can be tapped.
     */
    private FollowUnfollowClickListener followUnfollowClickListener;

    @Bean
    ChallengesHelper challengesHelper;

    public void setPlayerListClickListener(PlayerListClickListener playerListClickListener) {
        this.playerListClickListener = playerListClickListener;
    }

    public void setPlayerListEmptyListener(PlayerListEmptyListener playerListEmptyListener) {
        this.playerListEmptyListener = playerListEmptyListener;
    }

    public void setFollowUnfollowClickListener(FollowUnfollowClickListener followUnfollowClickListener) {
        this.followUnfollowClickListener = followUnfollowClickListener;
    }

    @ColorRes
    int colorLightest;
    @ColorRes(R.color.unfollow)
    int unfollowRed;
    @ColorRes(R.color.colorMain)
    int followGreen;
    @ColorRes(R.color.colorAnimationGreen)
    int green;
    @ColorRes(R.color.leaderBoardMe)
    int currentPlayerBackgroundColor;
    @ColorRes(R.color.leaderBoardOtherPlayer)
    int otherPlayersBackgroundColor;
    @ColorRes(R.color.colorRedActivation)
    int colorRedDisqualified;

    @DrawableRes(R.drawable.baloon_start_progress_frame)
    Drawable baloonStartProgressFrame;
    @DrawableRes(R.drawable.baloon_end_progress_frame)
    Drawable baloonEndProgressFrame;
    @DrawableRes(R.drawable.baloon_progress_frame)
    Drawable baloonProgressFrame;
    @DrawableRes(R.drawable.border_light_bkg_dark)
    Drawable borderLightBkgDark;
    @DrawableRes(R.drawable.selector_background_underline)
    Drawable selectorBackgroundUnderline;
    /**
     * Player id whose swipe menu is open; 0 together with expandedPosition -1 means that no row is
     * open.
     */
    int expandedPlayerId = 0;
    /**
     * Adapter position of the open row, kept so that it can be refreshed and closed when another
     * row opens.
     */
    int expandedPosition = -1;
    private Typeface boldFontForPlace;
    private Typeface italicBoldFontForPlace;
    /**
     * Holder created once, in the first onCreateViewHolder call, and never handed to the
     * RecyclerView; its itemView is what getFloatingView returns.
     */
    private PlayerChallengeItemViewHolder floatingViewHolder;
    /**
     * Index of the first authenticated player in boardPlayerList, or -1 when the list has none.
     */
    private int floatingViewPosition;
    @RootContext
    Context context;

    @Bean
    UsersManager usersManager;

    @Bean
    GamesManager gamesManager;

    @Bean
    UserCountryCache userCountryCache;

    @Bean
    CountryManager countryManager;

    @Bean
    BaseNotifier notifier;

    /**
     * The list that is actually shown; it is final and is only cleared and refilled, so every
     * position lookup reads the current content.
     */
    final List<LeaderBoardPlayer> boardPlayerList = new ArrayList<>();

    /**
     * Unfiltered source that performFiltering reads; it is replaced with a fresh copy on every
     * resetLists call.
     */
    List<LeaderBoardPlayer> unfilterredPlayerList = new ArrayList<>();

    /**
     * Emptied on every list reset; each filter run builds and hands out its own result list.
     */
    List<LeaderBoardPlayer> filteredPlayersList = new ArrayList<>();

    /**
     * Followed player ids; the set passed in is kept by reference, so follow and unfollow results
     * change the caller's set as well.
     */
    Set<Integer> friendIds = new HashSet<>();

    /**
     * Ids whose avatar load reported no image; checked first so those rows show initials without a
     * new request.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();

    /**
     * Avatars already received, keyed by player id, so a rebound row can show its bitmap at once;
     * nothing here clears the map.
     */
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();

    /**
     * True until getFloatingView binds the floating holder after a new list arrives;
     * setBoardPlayerList sets it back to true.
     */
    private boolean notBound = true;

    /**
     * Count of places inside the cut; 0 or less hides the cut gap on the authenticated row.
     */
    private int cutPosition;

    /**
     * Held only between attach and detach, and set to null on detach.
     */
    RecyclerView recyclerView;

    @AfterInject
    void initialize() {
        boldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bold);
        italicBoldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bolditalic);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Order matters: cutPosition and filteringOption are stored and the unfiltered list is reset
     * before filtering starts, because performFiltering reads all three of them.
     */
    public void setBoardPlayerList(List<LeaderBoardPlayer> boardPlayerList,
                                   int cutPosition,
                                   Set<Integer> friendIds,
                                   FilteringOptionsEnum filteringOption) {
        this.cutPosition = cutPosition;
        this.filteringOption = filteringOption;
        // Forces getFloatingView to bind the floating holder again with the new data.
        notBound = true;

        this.friendIds = friendIds;

        resetLists(boardPlayerList);

        // The constraint text is not read by performFiltering; the result depends only on
        // filteringOption and friendIds, and it arrives later through publishResults.
        if (FilteringOptionsEnum.FOLLOWING == this.filteringOption) {
            nameFilter.filter("following");
        } else {
            // With no filtering, the list goes straight to the shown list on the calling thread.
            updateList(boardPlayerList);
        }

    }

    /**
     * Copies the given list so that later changes to the caller's list do not reach the filter
     * source.
     */
    public void resetLists(List<LeaderBoardPlayer> boardPlayerList) {
        this.unfilterredPlayerList = new ArrayList<>(boardPlayerList);
        this.filteredPlayersList.clear();
    }

    /**
     * Linear scan for the first authenticated entry; with two such entries the later one is shown
     * as a regular row.
     */
    public int calculateNewFloatingViewPosition() {
        for (int i = 0; i < this.boardPlayerList.size(); i++) {
            if (boardPlayerList.get(i).isAuthenticatedUser) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Refills the shown list in place, recomputes the floating index, reports emptiness, then
     * redraws every row.
     */
    public void updateList(List<LeaderBoardPlayer> playerList) {
        boardPlayerList.clear();
        boardPlayerList.addAll(playerList);
        // Must run before notifyDataSetChanged, because getItemViewType and onBindViewHolder
        // compare positions with this value.
        floatingViewPosition = calculateNewFloatingViewPosition();
        playerListEmptyListener.listUpdated(boardPlayerList.isEmpty());
        notifyDataSetChanged();
    }


    /**
     * Returns how far the score lies above the last place inside the cut. For example, with
     * cutPosition 3, ten players and 600 points at index 2, a score of 650 gives 50 and a score of
     * 580 gives -20.
     */
    public int getDifferenceWithCutPosition(int score) {

        // When the cut covers the whole list or more, there is no boundary row, so the gap is 0.
        if (cutPosition >= boardPlayerList.size()) {
            return 0;
        }


        // The last place inside the cut is at index cutPosition - 1; this is only reached from the
        // authenticated row when cutPosition > 0.
        return score - boardPlayerList.get(cutPosition - 1).score;
    }

    /**
     * When floatingViewPosition is -1, no position matches and every row is regular.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == floatingViewPosition) {
            return FLOATING_VIEW_TYPE;
        } else {
            return REGULAR_VIEW_TYPE;
        }
    }

    @NonNull
    @Override
    public PlayerChallengeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first call also builds the floating holder from the same layout and the same parent;
        // later calls skip it. viewType is not read, so both view types inflate the same layout.
        if (floatingViewHolder == null) {
            floatingViewHolder = new PlayerChallengeItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_leader_websocket_play_challenge, parent, false));

        }

        return new PlayerChallengeItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_leader_websocket_play_challenge, parent, false));
    }


    /**
     * At the floating position both the floating copy and the list holder are bound, so the
     * floating view follows every data change.
     */
    @Override
    public void onBindViewHolder(@NonNull PlayerChallengeItemViewHolder holder, int position) {

        if (position == floatingViewPosition) {
            floatingViewHolder.bindTo(boardPlayerList.get(position), position);
        }
        holder.bindTo(boardPlayerList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return boardPlayerList != null ? boardPlayerList.size() : 0;
    }

    @Override
    public int getFloatingViewPosition() {
        return floatingViewPosition;
    }

    @Override
    public View getFloatingView() {
        // No authenticated player in the list means there is no floating view.
        if (floatingViewPosition < 0)
            return null;
        // Binds only once per new list; after that onBindViewHolder keeps the floating holder
        // current.
        if (floatingViewHolder != null && notBound) {
            floatingViewHolder.bindTo(boardPlayerList.get(floatingViewPosition), floatingViewPosition);
            notBound = false;

        }
        return floatingViewHolder == null ? null : floatingViewHolder.itemView;
    }

    public interface PlayerListClickListener {
        void playerClicked(LeaderBoardPlayer leaderBoardPlayer);
    }

    public interface FollowUnfollowClickListener {
        void followOperationCompleted();
    }

    public interface PlayerListEmptyListener {
        void listUpdated(boolean isEmpty);
    }


    /**
     * Inner class, so each holder reads the adapter's shared state (expanded row, cut, friendIds,
     * caches) directly.
     */
    public class PlayerChallengeItemViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        MaterialLetterIcon userInitialsAvatar;
        public TextView userName;
        TextView points;
        ImageView countryFlag;
        View flagContainer;
        View balloonLayout;
        ImageView baloonIndicator;
        ImageView positionUserIndicatorUp;
        ImageView positionUserIndicatorDown;
        NoTouchLinearLayout rootTouchContainer;
        boolean alreadySet;
        TextView place;
        SimpleSwipeMenuLayout swipeContainer;
        View progressManualView;
        RecyclerView games;
        View infoContainer;
        View otherUserProgressView;
        View otherUserProgressSection;
        View currentUserProgressSection;
        View shadowForTop;
        View cutSectionContainer;
        TextView labelGameProgress;
        View followButton;
        TextView followAction;
        View cutArea;
        TextView cutDiff;
        TextView cutLastScore;
        private GamesAdapter gamesAdapter;
        View disqualifiedContainer;
        View scoreVerified;

        /**
         * Looks up every child view once; setUpGameList has to run after games is found, and the
         * progress views are looked up after it.
         */
        public PlayerChallengeItemViewHolder(View itemView) {
            super(itemView);
            swipeContainer = (SimpleSwipeMenuLayout) itemView.findViewById(R.id.swipeContainer);
            followButton = itemView.findViewById(R.id.followButton);
            followAction = (TextView) itemView.findViewById(R.id.followAction);
            infoContainer = itemView.findViewById(R.id.infoContainer);
            rootTouchContainer = (NoTouchLinearLayout) itemView.findViewById(R.id.rootTouchContainer);
            // Clips the info container's content to its outline.
            infoContainer.setClipToOutline(true);
            userImage = (ImageView) itemView.findViewById(R.id.userImage);
            countryFlag = (ImageView) itemView.findViewById(R.id.countryFlag);
            flagContainer = itemView.findViewById(R.id.flagContainer);
            positionUserIndicatorUp = (ImageView) itemView.findViewById(R.id.positionUserIndicatorUp);
            positionUserIndicatorDown = (ImageView) itemView.findViewById(R.id.positionUserIndicatorDown);
            userInitialsAvatar = (MaterialLetterIcon) itemView.findViewById(R.id.userInitialsAvatar);
            place = (TextView) itemView.findViewById(R.id.place);
            userName = (TextView) itemView.findViewById(R.id.userName);
            points = (TextView) itemView.findViewById(R.id.points);
            cutArea = itemView.findViewById(R.id.cutArea);
            cutDiff = (TextView) itemView.findViewById(R.id.cutDiff);
            cutLastScore = (TextView) itemView.findViewById(R.id.cutLastScore);
            scoreVerified = itemView.findViewById(R.id.scoreVerified);
            disqualifiedContainer = itemView.findViewById(R.id.disqualifiedContainer);
            shadowForTop = itemView.findViewById(R.id.shadowForTop);
            cutSectionContainer = itemView.findViewById(R.id.cutSectionContainer);
            games = (RecyclerView) itemView.findViewById(R.id.games);

            setUpGameList(games);

            currentUserProgressSection = itemView.findViewById(R.id.currentUserProgressSection);
            otherUserProgressSection = itemView.findViewById(R.id.otherUserProgressSection);
            progressManualView = itemView.findViewById(R.id.progressManualView);
            otherUserProgressView = itemView.findViewById(R.id.otherUserProgressView);
            balloonLayout = itemView.findViewById(R.id.balloonLayout);
            baloonIndicator = (ImageView) itemView.findViewById(R.id.baloonIndicator);
            labelGameProgress = (TextView) itemView.findViewById(R.id.labelGameProgress);
        }

        /**
         * Widens the game list to the screen width plus 16 dp of converted pixels.
         */
        public void setUpGameList(RecyclerView games) {
            this.games.getLayoutParams().width = Math.round(ScreenUtilities.getScreenWidth(games.getContext()) + ScreenUtilities.convertDpToPixel(16, games.getContext()));


            // Horizontal list with its own smooth-scroll speed setting; PagerSnapHelper then
            // settles it on a single game card after each fling.
            games.setLayoutManager(new SmoothLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).setSpeedOfSmooth(500));
            new PagerSnapHelper().attachToRecyclerView(games);
            setUpStickyGameIndicator(games);
        }

        public void setUpStickyGameIndicator(RecyclerView games) {
            // Inflated without a parent; only its indicator TextView is used, and the decoration
            // draws it.
            ViewGroup gameIndicatorTemplate = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.game_indicator_layout_for_sticky_header, null);
            TextView gameIndicatorTextView = gameIndicatorTemplate.findViewById(R.id.currentGameIndicator);
            // The decoration asks for a game's label and colour through these callbacks, which
            // read gamesAdapter. That field is only assigned in setGames, which runs only for the
            // authenticated row, the only row where the game list is visible.
            games.addItemDecoration(new StickyGameIndicator(new StickyGameIndicator.GameIndicator() {
                @Override
                public void setText(int game) {
                    gameIndicatorTextView.setTextColor(gamesAdapter.getGameIndicatorTextColor(game));
                    gameIndicatorTextView.setText(gamesAdapter.getGameIndicatorText(game));
                }

                @Override
                public View getView() {
                    return gameIndicatorTextView;
                }

                // The same background colour is used for every game.
                @Override
                public int getBackgroundColor(int game) {
                    return currentPlayerBackgroundColor;
                }
            }));
        }


        /**
         * Binds one player: swipe behaviour, status badges, follow button, place and score, then
         * layout by user type, and last the name, avatar and flag when the holder is showing a
         * different player.
         */
        public void bindTo(LeaderBoardPlayer leaderBoardPlayer, int position) {

            // Set again on every bind so that the lambda captures this bind's player and position.
            swipeContainer.setOnSwipeListener((isOpen) -> {
                if (leaderBoardPlayer.isAuthenticatedUser) {
                    // The authenticated player's own row closes at once, so no follow menu opens
                    // for it.
                    swipeContainer.collapse();
                } else if (isOpen) {
                    // Records the newly opened row, then refreshes the one that was open before,
                    // whose rebind calls apply(false) and closes it.
                    int oldExpandedPosition = expandedPosition;
                    expandedPlayerId = leaderBoardPlayer.getPlayerId();
                    expandedPosition = position;
                    if (oldExpandedPosition != -1) {
                        notifyItemChanged(oldExpandedPosition);
                    }
                } else {
                    // A closed menu clears the record, so no row reopens on rebind.
                    expandedPlayerId = 0;
                    expandedPosition = -1;
                }


            });

            if (leaderBoardPlayer.getStatus() != null && leaderBoardPlayer.getStatus() == ChallengePosition.StatusEnum.verified) {
                scoreVerified.setVisibility(View.VISIBLE);
            } else {
                scoreVerified.setVisibility(View.GONE);
            }

            if (leaderBoardPlayer.getStatus() != null && leaderBoardPlayer.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                disqualifiedContainer.setVisibility(View.VISIBLE);
            } else {
                disqualifiedContainer.setVisibility(View.GONE);
            }

            // The authenticated row never shows the verified or disqualified badges, overriding
            // the status checks above, and it gets an empty follow label in its own background
            // colour.
            if (leaderBoardPlayer.isAuthenticatedUser) {
                followAction.setText("");
                followButton.setBackgroundColor(currentPlayerBackgroundColor);
                // Touch interception is switched on only for the authenticated row.
                rootTouchContainer.setInterceptTouchEvent(true);
                scoreVerified.setVisibility(View.GONE);
                disqualifiedContainer.setVisibility(View.GONE);

            } else {
                rootTouchContainer.setInterceptTouchEvent(false);
                // The label and colour follow the current friendIds content: unfollow in red for a
                // followed player, follow in green otherwise.
                if (friendIds.contains(leaderBoardPlayer.getPlayerId())) {
                    followAction.setText(R.string.unfollow);
                    followButton.setBackgroundColor(unfollowRed);
                } else {
                    followAction.setText(R.string.follow);
                    followButton.setBackgroundColor(followGreen);
                }
            }

            // Italic bold place text marks a sharesPosition value of exactly 1; any other value
            // gets plain bold.
            if (leaderBoardPlayer.sharesPosition == 1) {
                place.setTypeface(italicBoldFontForPlace);
            } else {
                place.setTypeface(boldFontForPlace);
            }

            // Default-locale number format with a space as grouping separator; in a locale that
            // groups by thousands, 12345 shows as "12 345".
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            decimalFormat.setDecimalFormatSymbols(symbols);

            // A disqualified player shows a status text instead of the score, a "-" instead of the
            // place, and both in red; every other player gets the lightest colour.
            if (leaderBoardPlayer.getStatus() != null && leaderBoardPlayer.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                points.setText(R.string.leaderboard_svd);
                points.setTextColor(colorRedDisqualified);
                place.setTextColor(colorRedDisqualified);
                place.setText("-");
            } else {
                points.setText(decimalFormat.format(leaderBoardPlayer.getScore()));
                points.setTextColor(colorLightest);
                place.setTextColor(colorLightest);
                place.setText(String.valueOf(leaderBoardPlayer.getPosition()));
            }

            // Called before the name tag is updated below, so the checks inside
            // setViewsDependingOnUserType and setGames still see the player this holder showed
            // last.
            setArrow(leaderBoardPlayer);
            setViewsDependingOnUserType(leaderBoardPlayer, position);

            // Name, avatar and flag are reloaded unless this holder already shows the same player
            // id, has been set at least once and still has its image view showing.
            boolean needSetUpPlayerDataOnList = (userName.getTag() != null && (int) userName.getTag() == (leaderBoardPlayer.getPlayerId())
                    && alreadySet && userImage.getVisibility() != View.GONE) ? false : true;

            if (needSetUpPlayerDataOnList) {
                alreadySet = true;
                userName.setText(leaderBoardPlayer.getPlayerName());
                userName.setTag(leaderBoardPlayer.getPlayerId());
                loadUserAvatar(leaderBoardPlayer);
                setFlagIcon(leaderBoardPlayer.getCountry());
            }

            // Reopens the swipe menu only for the one player recorded as expanded, so recycled
            // holders never keep another row's open menu.
            swipeContainer.apply(expandedPlayerId == leaderBoardPlayer.getPlayerId());
        }

        /**
         * positionChange -1 shows the down arrow and 1 the up arrow; 0 hides both but keeps the
         * down arrow's space. Any other value leaves the arrows as the recycled view had them.
         */
        private void setArrow(LeaderBoardPlayer leaderBoardPlayer) {
            switch (leaderBoardPlayer.getPositionChange()) {
                case -1:
                    positionUserIndicatorUp.setVisibility(View.GONE);
                    positionUserIndicatorDown.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    positionUserIndicatorUp.setVisibility(View.GONE);
                    positionUserIndicatorDown.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    positionUserIndicatorUp.setVisibility(View.VISIBLE);
                    positionUserIndicatorDown.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Sets the shadow, cut marker, balloon and progress, and for other players the click
         * handlers, all based on position and on whether this is the authenticated player.
         */
        private void setViewsDependingOnUserType(LeaderBoardPlayer leaderBoardPlayer, int position) {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            decimalFormat.setDecimalFormatSymbols(symbols);

            // The shadow appears on the row right after the floating row, for example on row 5
            // when the floating row is 4; position > 0 keeps row 0 from matching when
            // floatingViewPosition is -1.
            if (position > 0 && position == floatingViewPosition + 1) {
                shadowForTop.setVisibility(View.VISIBLE);
            } else {
                shadowForTop.setVisibility(View.GONE);
            }

            // Marks the last place inside the cut, at index cutPosition - 1, and shows that
            // player's score. For example, cutPosition 10 marks the row at index 9. This is
            // skipped for index 0 and when the cut goes past the list.
            if (position > 0 && cutPosition <= boardPlayerList.size() && position == cutPosition - 1) {
                cutSectionContainer.setVisibility(View.VISIBLE);
                cutLastScore.setText(decimalFormat.format(leaderBoardPlayer.getScore()));
            } else {
                cutSectionContainer.setVisibility(View.GONE);
            }

            // Usable track width: the screen width minus two 16-unit and two 3-unit dpToPx
            // margins. With a 1080 px screen and dpToPx giving 3 px per unit, this is 1080 - (96 +
            // 18) = 966.
            float fullWidth = ScreenUtilities.getScreenWidth(context) - (ScreenUtilities.dpToPx(16 ) * 2 + ScreenUtilities.dpToPx(3) * 2);
            int balloonProgressStyleSize = ScreenUtilities.dpToPx(50);
            float baloonPosition;
            // 0% pins the start frame at dpToPx(11), 100% puts the end frame flush right, and any
            // other value centres the 50-unit balloon on the percent point. With the numbers
            // above, 50% gives 48 + 483 - 75 = 456 and 100% gives 57 + 966 - 150 = 873.
            if (leaderBoardPlayer.getPercent() == 0) {
                baloonIndicator.setImageDrawable(baloonStartProgressFrame);
                baloonPosition = ScreenUtilities.dpToPx(11);
            } else if (leaderBoardPlayer.getPercent() == 100) {
                baloonIndicator.setImageDrawable(baloonEndProgressFrame);
                baloonPosition = ScreenUtilities.dpToPx(19) + fullWidth - balloonProgressStyleSize;
            } else {
                baloonIndicator.setImageDrawable(baloonProgressFrame);
                baloonPosition = ScreenUtilities.dpToPx(16) + fullWidth * (leaderBoardPlayer.getPercent() / 100f) - balloonProgressStyleSize / 2f;
            }

            // Only the authenticated row shows its own progress section, the scorecard games and
            // the cut gap; other rows get the simple progress bar and the follow handlers.
            if (leaderBoardPlayer.isAuthenticatedUser()) {
                infoContainer.setBackgroundColor(currentPlayerBackgroundColor);
                currentUserProgressSection.setVisibility(View.VISIBLE);
                games.setVisibility(View.VISIBLE);
                otherUserProgressSection.setVisibility(View.GONE);

                // cutPosition must be positive here, because getDifferenceWithCutPosition reads
                // index cutPosition - 1.
                if (cutPosition > 0) {
                    cutArea.setVisibility(View.VISIBLE);
                    cutDiff.setText(decimalFormat.format(getDifferenceWithCutPosition(leaderBoardPlayer.score)));
                } else {
                    cutArea.setVisibility(View.GONE);
                }

                // 0% passes a position of 0, which moveBalloon turns into dpToPx(11); 100% adds
                // the balloon width, so the bar runs under the whole end frame.
                moveBalloon(leaderBoardPlayer.getPercent() == 0 ? 0 : baloonPosition, leaderBoardPlayer.getPercent() == 100 ? balloonProgressStyleSize : 0);

                labelGameProgress.setText(leaderBoardPlayer.getPercent() + "%");

                // setGames pads the game list before scrollRecycleView computes the index, and
                // that computation reads the entry of the current game.
                setGames(leaderBoardPlayer);

                scrollRecycleView(leaderBoardPlayer, games);
            } else {
                infoContainer.setBackgroundColor(otherPlayersBackgroundColor);

                cutArea.setVisibility(View.GONE);

                games.setVisibility(View.GONE);
                currentUserProgressSection.setVisibility(View.GONE);

                if (leaderBoardPlayer.getStatus() != null && leaderBoardPlayer.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                    disqualifiedContainer.setVisibility(View.VISIBLE);
                    otherUserProgressSection.setVisibility(View.GONE);
                } else {
                    otherUserProgressSection.setVisibility(View.VISIBLE);
                    disqualifiedContainer.setVisibility(View.GONE);
                    // Bar width: 0 at 0%, the balloon position in between, and the position plus
                    // the balloon width at 100%; 50% with the numbers above gives 456 px.
                    int progressWidth = leaderBoardPlayer.getPercent() == 0 ? 0 : (int) baloonPosition;
                    setProgress(otherUserProgressView, leaderBoardPlayer.getPercent() == 100 ? (int) baloonPosition + balloonProgressStyleSize : progressWidth);
                }


                View.OnClickListener clickListener = view -> {
                    if (playerListClickListener != null) {
                        playerListClickListener.playerClicked(leaderBoardPlayer);
                    }
                };

                // Checks friendIds at tap time, so a row whose label is out of date still sends
                // the right request.
                View.OnClickListener followButtonListener = view -> {

                    if (friendIds.contains(leaderBoardPlayer.getPlayerId())) {
                        unfollowUser(leaderBoardPlayer.getPlayerId(), position);
                    } else {
                        followUser(leaderBoardPlayer.getPlayerId(), position);
                    }

                };

                // These handlers are attached only for other players' rows.
                swipeContainer.setOnClickListener(clickListener);
                followButton.setOnClickListener(followButtonListener);
            }
        }

        /**
         * A position of 0 is moved to dpToPx(11). The bar ends 11 units past the balloon start
         * plus the extra width. With the numbers above, 50% gives a translation of 456 and a width
         * of 489, and 100% gives 873 and 1056.
         */
        public void moveBalloon(float baloonPosition, int middleProgressPosition) {
            balloonLayout.setTranslationX(baloonPosition == 0 ? ScreenUtilities.dpToPx(11) : baloonPosition);
            setProgress(progressManualView, baloonPosition + middleProgressPosition + ScreenUtilities.dpToPx(11));
        }

        /**
         * Fractions are dropped by the int cast, and requestLayout is needed for the new width to
         * take effect.
         */
        public void setProgress(View progressView, float progress) {
            progressView.getLayoutParams().width = (int) progress;
            progressView.requestLayout();
        }

        private void setGames(LeaderBoardPlayer leaderBoardPlayer) {
            List<ChallengeMatchScorecardResult_> scorecardResults = new LinkedList<>();
            int alreadyCompletedGames = leaderBoardPlayer.getGames() == null ? 0 : leaderBoardPlayer.getGames().size();

            // Pad the list with empty scorecards for games not played yet
            for (int i = 0; i < leaderBoardPlayer.getTotalGames() - alreadyCompletedGames; i++) {
                // Empty placeholders numbered after the played games. For example, totalGames 4
                // with 1 played adds games 2, 3 and 4. The player's own list is extended, so a
                // later bind of the same object finds it full and adds nothing.
                ChallengeMatchScorecardResult_ challengeMatchScorecardResult = new ChallengeMatchScorecardResult_();
                challengeMatchScorecardResult.setScores(new LinkedList<>());
                challengeMatchScorecardResult.setPins(new LinkedList<>());
                challengeMatchScorecardResult.setThrows_(new LinkedList<>());
                challengeMatchScorecardResult.setGame(alreadyCompletedGames + i + 1);
                scorecardResults.add(challengeMatchScorecardResult);
            }
            // A player with no games gets an empty list, so addAll and the scroll checks have a
            // list to work with.
            if (leaderBoardPlayer.getGames() == null) {
                leaderBoardPlayer.games = new LinkedList<>();
            }
            leaderBoardPlayer.getGames().addAll(scorecardResults);

            // A new GamesAdapter is built when the holder last showed another player or has never
            // been set; otherwise the existing adapter only gets the current game and the list.
            boolean completeSetIntialization = (userName.getTag() == null || (int) userName.getTag() != (leaderBoardPlayer.getPlayerId())
                    || !alreadySet) ? true : false;

            if (completeSetIntialization) {
                gamesAdapter = new GamesAdapter(leaderBoardPlayer.getGames(), leaderBoardPlayer.getTotalGames(), context, getIndexToScrollTo(leaderBoardPlayer), green);
                games.setAdapter(gamesAdapter);
            } else {
                gamesAdapter.setCurrentGame(getIndexToScrollTo(leaderBoardPlayer));
                gamesAdapter.setGames(leaderBoardPlayer.getGames());
            }
        }

        /**
         * Zero-based index of the card to show. For example, with 3 total games, game 2 finished
         * gives index 2 (the third card), while game 2 still running gives 1.
         */
        public int getIndexToScrollTo(LeaderBoardPlayer leaderBoardPlayer) {
            return shouldScrollToNextGame(leaderBoardPlayer) ? leaderBoardPlayer.getGame() : leaderBoardPlayer.getGame() - 1;
        }

        /**
         * Needs getGames() to hold at least getGame() entries, which the padding in setGames
         * provides; game 0 short-circuits before the lookup.
         */
        public boolean shouldScrollToNextGame(LeaderBoardPlayer leaderBoardPlayer) {
            return leaderBoardPlayer.getGame() > 0
                    && leaderBoardPlayer.getGames().get(leaderBoardPlayer.getGame() - 1).isFinished()
                    && leaderBoardPlayer.getGame() < leaderBoardPlayer.getTotalGames();
        }

        public void scrollRecycleView(LeaderBoardPlayer leaderBoardPlayer, RecyclerView games) {
            boolean justScroll = false;
            if (userName.getTag() != null && (int) userName.getTag() == (leaderBoardPlayer.getPlayerId())) {
                justScroll = alreadySet;
            }
            // Jumps without animation to the same index that setGames gave the adapter.
            games.scrollToPosition(getIndexToScrollTo(leaderBoardPlayer));
        }

        /**
         * Reuses one image target per holder, kept in the image view's tag, and points its
         * callbacks at the current player id so late results are cached for the right player.
         */
        private void loadUserAvatar(LeaderBoardPlayer leaderBoardPlayer) {
            com.telvolin.view.spectator.leaderboard.PlayerImageTarget playerImageTarget = (com.telvolin.view.spectator.leaderboard.PlayerImageTarget) userImage.getTag();
            if (playerImageTarget == null) {
                playerImageTarget = new com.telvolin.view.spectator.leaderboard.PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(playerImageTarget);
            }

            playerImageTarget.setPlayerName(leaderBoardPlayer.getPlayerName());
            playerImageTarget.setImageLoadingCallback(() -> usersWithNoImage.add(leaderBoardPlayer.getPlayerId()));
            playerImageTarget.setImageLoadedCallback((bitmap) -> bitmapAlreadyLoadedForUsers.put(leaderBoardPlayer.getPlayerId(), bitmap));

            // Cached outcomes come first: a known missing image shows initials, and a known bitmap
            // is shown directly; only an unseen player starts a request.
            if (usersWithNoImage.contains(leaderBoardPlayer.getPlayerId())) {
                playerImageTarget.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(leaderBoardPlayer.getPlayerId())) {
                playerImageTarget.showAvatar(bitmapAlreadyLoadedForUsers.get(leaderBoardPlayer.getPlayerId()));
            } else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                // usersManager.cancelCalls() is called before this avatar is requested.
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(leaderBoardPlayer.getPlayerId(), playerImageTarget);
            }

        }

        /**
         * position is the one captured when the row was bound; on success the row is redrawn with
         * the follow label and its menu closed.
         */
        public void unfollowUser(int userId, int position) {
            usersManager.unFollowUser(userId, new UsersManager.FollowUnfollowUserCallback() {
                @Override public void onSuccess() { onOperationDone(true); }
                @Override public void onError(String errorMessage) { onOperationDone(false); }

                public void onOperationDone(boolean ok) {
                    // The callback is posted to the main looper, so friendIds, the expanded state
                    // and notifyItemChanged are changed on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (ok) {
                            friendIds.remove((Integer) userId);
                            expandedPlayerId=0;
                            expandedPosition=-1;
                            notifyItemChanged(position);
                        }
                        // Reported on failure too, so the listener hears about every attempt.
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }

                // A blocked user gives no feedback when unfollowing.
                public void onUserBlocked() {

                }
            });
        }

        public void followUser(int userId, int position) {
            // Created on the calling thread but bound to the main looper, so every posted result
            // runs on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            usersManager.followUser(userId, new UsersManager.FollowUnfollowUserCallback() {
                @Override public void onSuccess() { onOperationDone(true); }
                @Override public void onError(String errorMessage) { onOperationDone(false); }

                public void onOperationDone(boolean ok) {
                    handler.post(() -> {
                        if (ok) {
                            friendIds.add((Integer) userId);
                            expandedPlayerId=0;
                            expandedPosition=-1;
                            notifyItemChanged(position);
                        }
                        followUnfollowClickListener.followOperationCompleted();
                    });
                }

                // Following a blocked user shows an alert and calls neither friendIds nor the
                // completion listener.
                public void onUserBlocked() {
                    handler.post(() -> {
                        notifier.alert(R.string.dialog_message_when_trying_to_follow_blocked_user);
                    });
                }
            });
        }


        /**
         * A positive resource id shows the flag with no container background; otherwise the flag
         * is hidden but keeps its space, and the bordered background is shown.
         */
        public void setFlagIcon(String countryPK) {
            int countryFlagBackgroundResource = getCountryFlagBackgroundResource(countryPK);
            if (countryFlagBackgroundResource > 0) {
                flagContainer.setBackground(null);
                countryFlag.setVisibility(View.VISIBLE);
                countryFlag.setBackgroundResource(countryFlagBackgroundResource);
            } else {
                countryFlag.setVisibility(View.INVISIBLE);
                flagContainer.setBackground(borderLightBkgDark);
            }
            countryFlag.invalidate();
        }

        /**
         * Null or empty codes and a missing manager give -1, which setFlagIcon treats as no flag.
         */
        public int getCountryFlagBackgroundResource(String countryPK) {
            return countryPK != null && !countryPK.equals("") && countryManager != null ? countryManager.getFlagByCountryCode(countryPK) : -1;
        }
    }

    /**
     * Row data for one leaderboard entry; the adapter reads its private fields directly, and
     * setGames may replace and extend its games list.
     */
    public static class LeaderBoardPlayer implements Parcelable {
        private int playerId;
        private boolean isAuthenticatedUser;
        private String playerName;
        private int positionChange;
        private int position;
        private int game;
        private int totalGames;
        private String country;
        private int score;
        private int percent;
        int sharesPosition;
        private List<ChallengeMatchScorecardResult_> games;
        private ChallengePosition.StatusEnum status;

        public enum StatusEnum {
            bowling,
            completed,
            failed,
            AttemptTooManyAdjustedFrames
        }

        /**
         * Stores the given games list itself, so padding done in setGames shows up in the caller's
         * list.
         */
        public LeaderBoardPlayer(int playerId, boolean isAuthenticatedUser, String playerName, int positionChange,
                                 int position, int game, int totalGames, String country, int score, int percent,
                                 int sharesPosition, ChallengePosition.StatusEnum status, List<ChallengeMatchScorecardResult_> games) {

            this.playerId = playerId;
            this.isAuthenticatedUser = isAuthenticatedUser;
            this.playerName = playerName;
            this.positionChange = positionChange;
            this.position = position;
            this.game = game;
            this.totalGames = totalGames;
            this.country = country;
            this.score = score;
            this.percent = percent;
            this.sharesPosition = sharesPosition;
            this.games = games;
            this.status = status;
        }

        /**
         * Reads the same fields in the same order that writeToParcel writes them; the two must
         * change together.
         */
        protected LeaderBoardPlayer(Parcel in) {
            playerId = in.readInt();
            isAuthenticatedUser = in.readByte() != 0;
            playerName = in.readString();
            positionChange = in.readInt();
            position = in.readInt();
            game = in.readInt();
            totalGames = in.readInt();
            country = in.readString();
            score = in.readInt();
            percent = in.readInt();
        }

        public static final Creator<LeaderBoardPlayer> CREATOR = new Creator<LeaderBoardPlayer>() {
            @Override
            public LeaderBoardPlayer createFromParcel(Parcel in) {
                return new LeaderBoardPlayer(in);
            }

            @Override
            public LeaderBoardPlayer[] newArray(int size) {
                return new LeaderBoardPlayer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten fields; the order has to match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(playerId);
            dest.writeByte((byte) (isAuthenticatedUser ? 1 : 0));
            dest.writeString(playerName);
            dest.writeInt(positionChange);
            dest.writeInt(position);
            dest.writeInt(game);
            dest.writeInt(totalGames);
            dest.writeString(country);
            dest.writeInt(score);
            dest.writeInt(percent);
        }

        public int getTotalGames() {
            return totalGames;
        }

        public int getPlayerId() {
            return playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public int getPositionChange() {
            return positionChange;
        }

        public int getPosition() {
            return position;
        }

        public int getGame() {
            return game;
        }

        public String getCountry() {
            return country;
        }

        public int getScore() {
            return score;
        }

        public int getPercent() {
            return percent;
        }

        public ChallengePosition.StatusEnum getStatus() {
            return status;
        }

        public void setStatus(ChallengePosition.StatusEnum status) {
            this.status = status;
        }

        public List<ChallengeMatchScorecardResult_> getGames() {
            return games;
        }

        public boolean isAuthenticatedUser() {
            return isAuthenticatedUser;
        }

        /**
         * Compares eleven fields; status and sharesPosition are left out, and hashCode uses the
         * same eleven fields, so the two stay consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LeaderBoardPlayer)) return false;
            LeaderBoardPlayer that = (LeaderBoardPlayer) o;
            return playerId == that.playerId &&
                    isAuthenticatedUser == that.isAuthenticatedUser &&
                    positionChange == that.positionChange &&
                    position == that.position &&
                    game == that.game &&
                    totalGames == that.totalGames &&
                    score == that.score &&
                    percent == that.percent &&
                    Objects.equals(playerName, that.playerName) &&
                    Objects.equals(country, that.country) &&
                    Objects.equals(games, that.games);
        }

        @Override
        public int hashCode() {

            return Objects.hash(playerId, isAuthenticatedUser, playerName, positionChange, position, game, totalGames, country, score, percent, games);
        }
    }


    /**
     * Avatar target that switches between the photo and the initials icon.
     */
    public static class PlayerImageTarget extends BaseResourceImageTarget {
        private ImageView userImage;
        private MaterialLetterIcon userInitialsAvatar;
        private String playerName;

        public PlayerImageTarget(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
            super(userImage);
            this.userImage = userImage;
            this.userInitialsAvatar = userInitialsAvatar;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        /**
         * Shows the photo and hides the initials before the base class handles the bitmap.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            userImage.setVisibility(View.VISIBLE);
            userImage.invalidate();
            userInitialsAvatar.setVisibility(View.GONE);
            super.onBitmapLoaded(bitmap, from);
        }

        /**
         * The photo is always hidden; the initials appear only when a player name has been set.
         */
        @Override
        public void onBitmapFailed(Drawable errorPlaceholder) {
            userImage.setVisibility(View.GONE);
            if (this.playerName != null) {
                userInitialsAvatar.setVisibility(View.VISIBLE);
                userImage.invalidate();
                userInitialsAvatar.setLetter(this.playerName);
            }
            super.onBitmapFailed(errorPlaceholder);
        }

    }


    public static class UserArrowPosition {
        public String arrowPosition;
        public int position;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * updateList and notifyDataSetChanged run on the main thread.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((LeaderBoardPlayer) resultValue).getPlayerName();
        }

        // Builds a new result list from unfilterredPlayerList on every run: ALL copies everyone,
        // and any other option keeps only ids found in friendIds. The constraint argument is not
        // read.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<LeaderBoardPlayer> source = unfilterredPlayerList;
            List<LeaderBoardPlayer> result = new ArrayList<>();

            if (FilteringOptionsEnum.ALL == filteringOption) {
                result.addAll(source);
            } else {
                for (LeaderBoardPlayer player : source) {
                    if (friendIds.contains(player.getPlayerId())) {
                        result.add(player);
                    }
                }
            }
            // count mirrors the list size; publishResults reads only values.
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            filterResults.count = result.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // results.values is the list built by that filter run. updateList copies it into
            // boardPlayerList while holding the wrapper's lock.
            List<LeaderBoardPlayer> synchronizedList = Collections.synchronizedList((ArrayList<LeaderBoardPlayer>) results.values);
            synchronized (synchronizedList) {
                updateList(synchronizedList);
            }
        }
    };

    /**
     * ALL shows every player; FOLLOWING shows only ids in friendIds.
     */
    public enum FilteringOptionsEnum {
        ALL, FOLLOWING
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Starts as ALL; setBoardPlayerList overwrites it before each list update, and
     * performFiltering reads it.
     */
    FilteringOptionsEnum filteringOption = FilteringOptionsEnum.ALL;
}
