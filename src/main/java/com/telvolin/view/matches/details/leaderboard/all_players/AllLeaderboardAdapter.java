/*
 * Feeds a leaderboard RecyclerView from a Repository and shows a loading placeholder row wherever
 * the repository has no player yet at a position. It also keeps three detached rows for
 * FloatingLeaderboardView: the current player, the cut line and the winner after the match ends.
 * These are bound lazily and marked for rebinding whenever the repository reports a change through
 * ChangeListener. Tapping a row expands it into a horizontal, paged list of game scorecards,
 * loaded through ChallengesManager and cached per player id, with at most one player expanded at a
 * time. Avatars are cached per player id. setDataProvider must run before the RecyclerView queries
 * the adapter, because nearly every method dereferences the repository.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.telvolin.view.matches.details.leaderboard.FloatingLeaderboardView;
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
 * An AndroidAnnotations bean, so the managers, context, drawables and colors below are injected
 * before initialize runs; code that touches them must not run in the constructor.
 */
@EBean
public class AllLeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FloatingLeaderboardView.FloatingLeaderboardViewInterface, ChangeListener {


    /**
     * Row for a loaded player, bound by LeaderboardsViewHolder.
     */
    public static final int TYPE_PLAYER_DATA = 0;
    /**
     * Placeholder row, used whenever repository.getPlayerAt returns null for a position.
     */
    public static final int TYPE_LOADING = 1;
    @RootContext
    Context context;
    @Bean
    UsersManager usersManager;
    @Bean
    CountryManager countryManager;
    @Bean
    BowlingCentersManager bowlingCentersManager;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    ChallengesNavigator navigator;
    @DrawableRes(R.drawable.border_light_bkg_dark)
    Drawable borderLightBkgDark;
    @Bean
    AuthenticationManager authenticationManager;
    @DrawableRes(R.drawable.gold_background)
    Drawable goldBackground;
    @DrawableRes(R.drawable.silver_background)
    Drawable silverBackground;
    @DrawableRes(R.drawable.bronze_background)
    Drawable bronzeBackground;
    @ColorRes(R.color.leaderBoardMe)
    int currentPlayerBackgroundColor;
    /**
     * No resource id is given, so AndroidAnnotations resolves the color by the field name.
     */
    @ColorRes
    int screenBackgroundColor;
    @ColorRes(R.color.colorMain)
    int followGreen;
    @ColorRes(R.color.unfollow)
    int unfollowRed;
    @ColorRes(R.color.colorLightest)
    int colorLightest;
    @ColorRes(R.color.colorDarkest)
    int colorDarkest;
    @ColorRes(R.color.colorTransparent)
    int colorTransparent;
    @ColorRes(R.color.colorRedActivation)
    int colorRedDisqualified;
    private Repository repository;
    private StandingsAdapter.FollowUnfollowClickListener followUnfollowClickListener;
    /**
     * Avatar bitmaps by player id, filled by the image-loaded callback in loadUserAvatar so a
     * recycled row can show the avatar again without a new request.
     */
    private Map<Integer, Bitmap> bitmapAlreadyLoadedForUsers = new HashMap<>();
    /**
     * Player ids whose avatar load reported no image; loadUserAvatar checks this before the bitmap
     * cache and shows initials.
     */
    private Set<Integer> usersWithNoImage = new HashSet<>();
    private Typeface boldFontForPlace;
    private Typeface italicBoldFontForPlace;
    /**
     * When true, the next getFloatingView call rebinds the floating current-player row;
     * resetBoundStatus sets all three flags back to true.
     */
    private boolean notBound = true;
    private boolean notBoundCut = true;
    private boolean notBoundGold = true;
    /**
     * The three floating holders are inflated against the RecyclerView but never attached to it;
     * only their itemView is handed to the floating leaderboard.
     */
    private LeaderboardsViewHolder floatingViewHolder;
    private LeaderboardsViewHolder floatingCutViewHolder;
    private LeaderboardsViewHolder floatingGoldWinnerViewHolder;
    /**
     * Scorecards per player id, written by updatePlayer. setGames appends placeholder games to
     * these lists in place, so they grow to the match's game count.
     */
    private Map<Integer, List<ScorecardResult_>> gamesByPlayer = new HashMap<>();
    /**
     * Id of the last row bound in the expanded state, so a click on another row can also refresh
     * this one and let it collapse.
     */
    private int previousExpandedId = -1;
    /**
     * Id of the single expanded player, or -1 when no row is expanded.
     */
    private int mExpandedPlayerId = -1;
    private PlayerClickListener playerClickListener;
    private StandingsAdapter.PlayerListEmptyListener playerListEmptyListener;
    /**
     * A place value, compared against player.getPosition() rather than the adapter position; -1
     * turns the blink off.
     */
    int positionOfUserToCompare = -1;
    /**
     * Set once the blink has played, so later binds do not start it again.
     */
    boolean animatedPosition;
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
     * Runs after injection, when context is available for loading the fonts used by setPlace.
     */
    @AfterInject
    void initialize() {
        boldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bold);
        italicBoldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bolditalic);
    }

    /**
     * Registers this adapter as the repository's change listener, so repository updates arrive
     * through onRangeChanged and onItemCountChanged.
     */
    public void setDataProvider(Repository repository) {
        this.repository = repository;
        this.repository.setChangeListener(this);
    }


    @Override
    public int getItemViewType(int position) {
        // A null player means that position has not been loaded yet.
        if (getPlayerAt(position) == null)
            return TYPE_LOADING;
        return TYPE_PLAYER_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null for any view type other than the two constants.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_PLAYER_DATA:
                holder = getLeaderboardsViewHolder(parent);
                break;
            case TYPE_LOADING:
                holder = new LoadingItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard_loading, parent, false));
                break;
        }
        return holder;
    }

    /**
     * The floating holders are created on the first player-row creation, so until the RecyclerView
     * creates such a row the getFloating*View methods return null.
     */
    public LeaderboardsViewHolder getLeaderboardsViewHolder(@NonNull ViewGroup parent) {

        if (floatingViewHolder == null) {
            floatingViewHolder = new LeaderboardsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_challenge, parent, false));
        }

        if (floatingCutViewHolder == null) {
            floatingCutViewHolder = new LeaderboardsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_challenge, parent, false));
        }

        if (floatingGoldWinnerViewHolder == null) {
            floatingGoldWinnerViewHolder = new LeaderboardsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_challenge, parent, false));
        }

        return new LeaderboardsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_challenge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_PLAYER_DATA:
                onBindViewHolder((LeaderboardsViewHolder) holder, position);
                break;
            case TYPE_LOADING:
                LoadingItemViewHolder loadingItemViewHolder = (LoadingItemViewHolder) holder;
                loadingItemViewHolder.bindTo(position);
                break;
        }
    }

    /**
     * Keeps the floating copies in step with the list: whenever the row at the current-player
     * position, the cut position, or position 0 after the match has ended is bound, the matching
     * floating holder is rebound with the same player.
     */
    public void onBindViewHolder(@NonNull LeaderboardsViewHolder holder, int position) {
        ChallengePlayer_ player = getPlayerAt(position);

        if (position == repository.getCurrentPlayerPos())
            floatingViewHolder.bindTo(player, position);

        if (position == repository.getCutPosition())
            floatingCutViewHolder.bindTo(player, position);

        if (repository.isTheMatchEnded() && position == 0)
            floatingGoldWinnerViewHolder.bindTo(player, position);

        holder.bindTo(player, position);
    }

    public ChallengePlayer_ getPlayerAt(int position) {
        return repository.getPlayerAt(position);
    }

    @Override
    public int getItemCount() {
        return repository.getPlayerCount();
    }

    @Override
    public int getFloatingViewPosition() {
        return repository.getCurrentPlayerPos();
    }

    /**
     * Returns -1 when there is no cut or the player at the cut has not been loaded, so the
     * floating view has nothing to place.
     */
    @Override
    public int getCutFloatingViewPosition() {
        if (repository.getCutPosition() < 0 || getPlayerAt(repository.getCutPosition()) == null) return -1;
        return repository.getCutPosition();
    }

    @Override
    public View getFloatingView() {
        // A negative position means the current user has no row; no floating view is shown.
        if (repository.getCurrentPlayerPos() < 0) return null;

        // Binds only once per reset, so repeated requests from the floating view do not rebind the
        // row again and again.
        if (floatingViewHolder != null && notBound) {
            floatingViewHolder.bindTo(repository.getCurrentPlayer(), repository.getCurrentPlayerPos());
            notBound = false;
        }

        if (floatingViewHolder == null)
            return null;
        return floatingViewHolder.itemView;
    }

    @Override
    public View getCutFloatingView() {
        // Position 0 also yields no view, which matches bindTo, where the cut section is hidden on
        // the first row.
        if (repository.getCutPosition() <= 0 || repository.getPlayerAt(repository.getCutPosition()) == null) return null;

        if (floatingCutViewHolder != null && notBoundCut) {
            floatingCutViewHolder.bindTo(repository.getPlayerAt(repository.getCutPosition()), repository.getCutPosition());
            notBoundCut = false;
        }

        if (floatingCutViewHolder == null)
            return null;
        return floatingCutViewHolder.itemView;
    }


    @Override
    public int getGoldWinnerFloatingViewPosition() {
        // The winner is always the row at position 0, but only once the match has ended.
        if (!repository.isTheMatchEnded()) return -1;
        else return 0;
    }

    @Override
    public View getGoldWinnerFloatingView() {
        if (!repository.isTheMatchEnded()) return null;

        // Binding waits until the player at position 0 has loaded; until then the holder's
        // itemView is returned as it stands.
        if (floatingGoldWinnerViewHolder != null && notBoundGold && getPlayerAt(0) != null) {
            floatingGoldWinnerViewHolder.bindTo(getPlayerAt(0), 0);
            notBoundGold = false;
        }

        if (floatingGoldWinnerViewHolder == null)
            return null;
        return floatingGoldWinnerViewHolder.itemView;
    }


    /**
     * Clears the bound flags first, so the floating rows pick up the changed data the next time
     * they are requested.
     */
    @Override
    public void onRangeChanged(int positionStart, int itemCount) {
        resetBoundStatus();
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * A count change can move every position, including the current-player and cut positions, so
     * the whole list is refreshed.
     */
    @Override
    public void onItemCountChanged() {
        resetBoundStatus();
        notifyDataSetChanged();
    }

    public void resetBoundStatus() {
        notBound = true;
        notBoundCut = true;
        notBoundGold = true;
    }

    /**
     * One leaderboard row; the same class backs the three floating copies, so bindTo must not
     * depend on the holder being attached to the RecyclerView.
     */
    public class LeaderboardsViewHolder extends RecyclerView.ViewHolder {

        public View leaderDataContainer;
        public View infoContainer;
        public View goldContainer;
        public View silverContainer;
        public View bronzeContainer;
        public View dataContainer;
        public View cutSectionContainer;
        TextView cutLastScore;
        ImageView countryFlag;
        View flagContainer;
        public TextView userName;
        public TextView points;
        public RoundedImageView userImage;
        View avatarContainer;
        public TextView place;
        public TextView placeFake;
        public MaterialLetterIcon userInitialsAvatar;
        View frameViewContainer;
        View disqualifiedContainer;
        View scoreVerified;
        TextView centerName;
        TextView centerCountry;
        TextView gameDate;
        ImageView centerCountryFlag;
        View centerflagContainer;
        View centerInfoContainer;
        /**
         * True once this holder has bound a player's name, avatar and flag; together with the
         * player id kept in userName's tag it lets bindTo skip that work for the same player.
         */
        boolean alreadySet;
        private RecyclerView games;
        private View loadingGames;
        private GamesAdapter gamesAdapter;

        /**
         * Looks up every child view once and configures the nested games list, which keeps its
         * layout manager, snap helper and sticky indicator for the holder's lifetime.
         */
        public LeaderboardsViewHolder(@NonNull View view) {
            super(view);
            leaderDataContainer = view.findViewById(R.id.leaderDataContainer);
            infoContainer = view.findViewById(R.id.infoContainer);
            goldContainer = view.findViewById(R.id.goldContainer);
            silverContainer = view.findViewById(R.id.silverContainer);
            bronzeContainer = view.findViewById(R.id.bronzeContainer);
            dataContainer = view.findViewById(R.id.dataContainer);
            cutSectionContainer = view.findViewById(R.id.cutSectionContainer);
            cutLastScore = view.findViewById(R.id.cutLastScore);
            countryFlag = view.findViewById(R.id.countryFlag);
            flagContainer = view.findViewById(R.id.flagContainer);
            userName = view.findViewById(R.id.userName);
            points = view.findViewById(R.id.points);
            userImage = view.findViewById(R.id.userImage);
            avatarContainer = view.findViewById(R.id.avatarContainer);
            place = view.findViewById(R.id.place);
            placeFake = view.findViewById(R.id.placeFake);
            userInitialsAvatar = view.findViewById(R.id.userInitialsAvatar);
            frameViewContainer = view.findViewById(R.id.frameViewContainer);
            disqualifiedContainer = view.findViewById(R.id.disqualifiedContainer);
            scoreVerified = view.findViewById(R.id.scoreVerified);
            centerName = view.findViewById(R.id.centerName);
            centerCountry = view.findViewById(R.id.centerCountry);
            gameDate = view.findViewById(R.id.gameDate);
            centerCountryFlag = view.findViewById(R.id.centerCountryFlag);
            centerflagContainer = view.findViewById(R.id.centerflagContainer);
            centerInfoContainer = view.findViewById(R.id.centerInfoContainer);
            games = view.findViewById(R.id.games);
            loadingGames = view.findViewById(R.id.loadingGames);

            setUpGameList(games);

        }


        /**
         * Sets points and place, the cut banner, the verified mark, the player's identity, then
         * podium or normal styling, the expandable games area and the optional blink, in that
         * order.
         */
        public void bindTo(ChallengePlayer_ player, int position) {
            setPoints(player);
            setPlace(player);

            // Default-locale number format with the grouping separator replaced by a space, so a
            // cut score of 12345 shows as "12 345" in a locale that groups by thousands.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance();
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

            symbols.setGroupingSeparator(' ');
            formatter.setDecimalFormatSymbols(symbols);

            // The cut banner appears only on the row at the cut position, and never on the first
            // row.
            if (position <= 0 || position != repository.getCutPosition()) {
                cutSectionContainer.setVisibility(View.GONE);
            } else {
                cutSectionContainer.setVisibility(View.VISIBLE);
                cutLastScore.setText(formatter.format(player.getTotalScore()));
            }

            // The listener is reattached on each bind so it captures the player now shown in this
            // recycled holder.
            dataContainer.setOnLongClickListener(view -> {
                dispatchLongClick(player);
                return true;
            });

            if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.verified) {
                scoreVerified.setVisibility(View.VISIBLE);
            } else {
                scoreVerified.setVisibility(View.GONE);
            }

            // Name, avatar and flag are refreshed only when this holder shows a different player,
            // or when userImage is GONE; rebinding the same player therefore does not start
            // another avatar request.
            boolean isPlayerAlreadySet = userName.getTag() != null && (int) userName.getTag() == player.getId() && alreadySet && userImage.getVisibility() != View.GONE;


            if (isPlayerAlreadySet) {
                // do not refresh the values
            } else {
                alreadySet = true;
                userName.setText(player.completedName());
                userName.setTag(player.getId());
                loadUserAvatar(player);
                setFlagIcon(player.getCountry());
            }

            // Podium styling applies only to places 1 to 3 with a nonzero score, in an ended
            // match, for players who are not disqualified. Expanded rows paint the medal
            // background on the whole data container and hide the badges; collapsed rows show only
            // the matching badge.
            if (shouldShowTheMatchEndedViews(player)) {
                boolean isPlayerExpanded = player.getId() == mExpandedPlayerId;
                setTextsColor(colorDarkest, player);
                centerName.setTextColor(colorDarkest);
                centerCountry.setTextColor(colorDarkest);
                gameDate.setTextColor(colorDarkest);
                infoContainer.setBackgroundColor(colorTransparent);
                if (isPlayerExpanded) {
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
                // Normal row: badges hidden, light texts, and the info area highlighted when the
                // row belongs to the signed-in user.
                goldContainer.setVisibility(View.GONE);
                silverContainer.setVisibility(View.GONE);
                bronzeContainer.setVisibility(View.GONE);
                setTextsColor(colorLightest, player);
                centerName.setTextColor(colorLightest);
                centerCountry.setTextColor(colorLightest);
                gameDate.setTextColor(colorLightest);
                dataContainer.setBackground(null);

                if (isCurrentUser(player.getId()))
                    infoContainer.setBackgroundColor(currentPlayerBackgroundColor);
                else
                    infoContainer.setBackgroundColor(screenBackgroundColor);

            }


            setupGameListView(player);

            // Loaded on every bind but started only when the blink condition below holds.
            Animation toBlink = AnimationUtils.loadAnimation(context, R.anim.blink_fast_no_repeat);

            if (!animatedPosition) {
                // The blink starts one second after the bind, on the row whose place equals
                // positionOfUserToCompare, for example place 4 when setPlayerPositionToAnimate(4)
                // was called.
                if (positionOfUserToCompare != -1 && positionOfUserToCompare == player.getPosition()) {
                    infoContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            infoContainer.startAnimation(toBlink);
                            animatedPosition = true;
                        }
                    }, 1000);
                }
            }

        }

        /**
         * Long presses on the signed-in user's own row are ignored; other ids go to the listener
         * when one is set.
         */
        public void dispatchLongClick(ChallengePlayer_ player) {
            if (isCurrentUser(player.getId())) {
                return;
            }

            if (playerClickListener != null) {
                playerClickListener.playerClicked(player.getId());
            }
        }

        /**
         * Disqualified players always get the red color, whatever textColor is passed; the center
         * and date texts are colored by the callers.
         */
        public void setTextsColor(int textColor, ChallengePlayer_ player) {

            if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                userName.setTextColor(colorRedDisqualified);
                place.setTextColor(colorRedDisqualified);
                points.setTextColor(colorRedDisqualified);
            } else {
                userName.setTextColor(textColor);
                place.setTextColor(textColor);
                points.setTextColor(textColor);
            }
        }

        public boolean isCurrentUser(int id) {
            return authenticationManager.getUserId() == id;
        }

        public void setUpGameList(RecyclerView games) {
            // The list is made 16dp wider than the screen; the horizontal layout manager and
            // PagerSnapHelper make each game snap into place as one page.
            games.getLayoutParams().width = Math.round(ScreenUtilities.getScreenWidth(games.getContext()) + ScreenUtilities.convertDpToPixel(16, games.getContext()));
            games.setLayoutManager(new SmoothLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).setSpeedOfSmooth(500));

            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(games);

            setUpStickyGameIndicator(games);
        }

        /**
         * Adds a sticky header that shows which game is on screen, with a transparent background
         * for every game.
         */
        public void setUpStickyGameIndicator(RecyclerView games) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.game_indicator_layout_for_sticky_header, null);
            TextView gameIndicatorTextView = viewGroup.findViewById(R.id.currentGameIndicator);
            StickyGameIndicator sticky = new StickyGameIndicator(new StickyGameIndicator.GameIndicator() {
                @Override
                public void setText(int gameNumber) {
                    // gamesAdapter is read when the header updates, not when it is created, so
                    // this relies on setGames having assigned it.
                    gameIndicatorTextView.setText(gamesAdapter.getGameIndicatorText(gameNumber));
                }

                @Override
                public View getView() {
                    return gameIndicatorTextView;
                }

                @Override
                public int getBackgroundColor(int gameNumber) {
                    return colorTransparent;
                }
            });

            games.addItemDecoration(sticky);

        }

        /**
         * Pads the cached games for this player with empty scorecards up to the match's total and
         * hands the list to the nested adapter. With 6 games in the match and 4 saved, games 5 and
         * 6 are added. Nothing happens when the player has no cached games.
         */
        private void setGames(ChallengePlayer_ player) {
            if (gamesByPlayer.get(player.getId()) == null) return;
            List<ScorecardResult_> gamesToDisplay = new LinkedList<>();
            List<ScorecardResult_> playerGames = gamesByPlayer.get(player.getId());
            int totalGames = repository.getTotalGamesOfTheMatch();
            int savedGames = playerGames.size();
            // Zero or negative when the cached list is already full, so the loop adds nothing;
            // this matters because the padding is written back into the cached list.
            int gamesToCreate = totalGames - savedGames;
            for (int i = 0; i < gamesToCreate; i++) {
                ScorecardResult_ components = new ScorecardResult_();
                components.setScores(new LinkedList<>());
                components.setPins(new LinkedList<>());
                components.setThrows_(new LinkedList<>());
                components.setGame(savedGames + i + 1);
                gamesToDisplay.add(components);
            }
            playerGames.addAll(gamesToDisplay);

            // On the bindTo path the tag and alreadySet already match this player, so the holder
            // keeps its first GamesAdapter and later binds only swap in the new list.
            boolean isTheUserChanged = userName.getTag() == null || (int) userName.getTag() != player.getId() || !alreadySet;

            if (isTheUserChanged || gamesAdapter == null) {
                gamesAdapter = new GamesAdapter(playerGames, repository.getTotalGamesOfTheMatch(), context);
                games.setAdapter(gamesAdapter);
            } else {
                gamesAdapter.setGames(playerGames);
            }
        }

        /**
         * Shows the center's name, "country, location" and the game time formatted in UTC; for
         * example 0 ms becomes "1970-01-01, 00:00 UTC".
         */
        public void setBowlingcenterInfo(BowlingCenter_ bowlingCenter, long gameTime) {
            centerName.setText(bowlingCenter.getCompanyName());
            centerCountry.setText(bowlingCenter.getCountry() + ", " + bowlingCenter.getLocation());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date = new Date(gameTime);
            gameDate.setText(sdf.format(date) + " UTC");

            int countryFlagResource = getCountryFlag(bowlingCenter);

            if (countryFlagResource > 0) {
                centerCountryFlag.setVisibility(View.VISIBLE);
                centerCountryFlag.setBackgroundResource(countryFlagResource);
            } else {
                centerCountryFlag.setVisibility(View.GONE);

            }
        }

        /**
         * For the expanded player this shows one of four states: a disqualified notice, the cached
         * game list with center info, a spinner while scorecards load, or nothing when the player
         * has no games. It then rewires the click handlers and pads the games through setGames.
         */
        public void setupGameListView(ChallengePlayer_ player) {
            boolean isPlayerExpanded = player.getId() == mExpandedPlayerId;

            if (isPlayerExpanded) {
                frameViewContainer.setVisibility(View.VISIBLE);
                // The current user's highlight is kept on the expanded area unless podium styling
                // replaced it.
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
                } else {
                    disqualifiedContainer.setVisibility(View.GONE);
                    List<ScorecardResult_> playerGames = gamesByPlayer.get(player.getId());
                    if (playerGames != null && playerGames.size() > 0) {
                        games.setVisibility(View.VISIBLE);
                        centerInfoContainer.setVisibility(View.VISIBLE);
                        loadingGames.setVisibility(View.GONE);
                        // The center is taken from the first game, and the time shown is the last
                        // game's end time.
                        BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(playerGames.get(0).getBowlingCenterUuid());

                        if (bowlingCenter != null) {
                            // getEndTime is treated as seconds, so it is multiplied by 1000 to
                            // give milliseconds for Date.
                            setBowlingcenterInfo(bowlingCenter, playerGames.get(playerGames.size() - 1).getEndTime() * 1000L);
                        } else {
                            centerInfoContainer.setVisibility(View.GONE);
                        }
                    } else if (player.getGames() != null && player.getGames().size() != 0) {
                        games.setVisibility(View.GONE);
                        centerInfoContainer.setVisibility(View.GONE);
                        // Reached when the player lists game references but no scorecards are
                        // cached yet.
                        loadingGames.setVisibility(View.VISIBLE);
                        // The result is applied a second later through updatePlayer, which caches
                        // the scorecards and rebinds the row. The spinner is cleared by that
                        // rebind, or hidden when the load fails.
                        challengesManager.loadScorecardForLeaderboards(player.getGames(), new ChallengesManager.LoadLeaderboardScorecardCallback() {
                            @Override
                            public void onScorecardLoaded(int playerId, List<ScorecardResult_> scorecards) {
                                loadingGames.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        updatePlayer(playerId, scorecards);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onFailedToLoad(int playerId) {
                                loadingGames.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The holder may have been rebound to another player by
                                        // now, so the spinner is hidden only if it still shows the
                                        // player whose load failed.
                                        if (userName.getTag() != null && ((Integer) userName.getTag()) == playerId)
                                            loadingGames.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, player.getId());
                    } else {
                        //set disabled list entry
                        frameViewContainer.setVisibility(View.GONE);
                    }
                }
                // Remembered so that a click on another row can refresh this row and collapse it.
                previousExpandedId = player.getId();

            } else {
                frameViewContainer.setVisibility(View.GONE);
            }

            // Toggles expansion. expandedAtBind is fixed at bind time, so clicking a row that was
            // bound expanded collapses it. For example, with A expanded, clicking B sets the
            // expanded id to B, refreshes A, which now binds collapsed, then refreshes B, which
            // binds expanded and becomes the new previous id.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                boolean expandedAtBind = isPlayerExpanded;

                @Override
                public void onClick(View view) {
                    mExpandedPlayerId = expandedAtBind ? -1 : player.getId();


                    if (previousExpandedId != -1) {
                        notifyItemChanged(getPositionOfPlayer(previousExpandedId));
                        previousExpandedId = -1;
                    }

                    notifyItemChanged(getPositionOfPlayer(player.getId()));

                }
            };

            // Tapping the avatar opens the profile instead of toggling the row.
            View.OnClickListener goToUserProfile = view -> {

                navigator.goToUserProfileActivity(player.getId());
            };

            avatarContainer.setOnClickListener(goToUserProfile);

            dataContainer.setOnClickListener(onClickListener);


            // Runs for collapsed rows too, so any cached scorecards for this player are padded and
            // attached even while hidden.
            setGames(player);
        }

        public boolean shouldShowTheMatchEndedViews(ChallengePlayer_ player) {
            // Ties and places beyond 3 fall through to normal styling, as do players with a zero
            // total.
            return player.getTotalScore() > 0 && repository.isTheMatchEnded() && player.getStatus() != ChallengePosition.StatusEnum.disqualified &&
                    (player.getPosition() == 1 || player.getPosition() == 2 || player.getPosition() == 3);
        }

        /**
         * A zero score shows "-" instead of a place; ties use the italic bold font. placeFake
         * receives the same text and font as place.
         */
        public void setPlace(ChallengePlayer_ player) {
            place.setVisibility(View.VISIBLE);

            if (player.getTotalScore() == 0) {
                place.setText("-");
                placeFake.setText("-");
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
         * When no flag resource is found, the flag is made INVISIBLE rather than GONE, so it keeps
         * its space while the container shows a bordered backdrop.
         */
        public void setFlagIcon(String country) {

            int flagRes = getCountryFlagBackgroundResource(country);
            if (flagRes > 0) {
                flagContainer.setBackground(null);
                countryFlag.setVisibility(View.VISIBLE);
                countryFlag.setBackgroundResource(flagRes);
            } else {
                countryFlag.setVisibility(View.INVISIBLE);
                flagContainer.setBackground(borderLightBkgDark);
            }
            countryFlag.invalidate();
        }

        /**
         * Looks up the flag by country name; an empty name or a non-positive resource id gives -1,
         * which setBowlingcenterInfo treats as no flag.
         */
        int getCountryFlag(BowlingCenter_ bowlingCenter) {
            if (bowlingCenter.getCountry() == null || bowlingCenter.getCountry().equals("")) {
                return -1;
            }

            int countryResourceId = countryManager.getFlagByCountryName(bowlingCenter.getCountry());

            if (countryResourceId > 0) {
                return countryResourceId;
            } else {
                return -1;
            }
        }

        /**
         * Looks up the flag by country code; callers treat any value that is not positive as no
         * flag.
         */
        public int getCountryFlagBackgroundResource(String country) {
            if (country == null || country.equals("") || countryManager == null) {
                return -1;
            }


            int countryResourceId = countryManager.getFlagByCountryCode(country);

            return countryResourceId;
        }

        /**
         * Reuses one PlayerImageTarget per holder, stored in userImage's tag, and replaces its
         * callbacks on each bind so results are recorded under the player now shown. It shows
         * initials for known imageless players, reuses a cached bitmap, or starts a new load.
         */
        private void loadUserAvatar(ChallengePlayer_ player) {
            PlayerImageTarget target = (PlayerImageTarget) userImage.getTag();
            if (target == null) {
                target = new PlayerImageTarget(userImage, userInitialsAvatar);
                userImage.setTag(target);
            }

            target.setPlayerName(player.completedName());
            target.setImageLoadingCallback(() -> {
                usersWithNoImage.add(player.getId());
            });

            target.setImageLoadedCallback(bitmap -> {
                // The bitmap replaced in the cache is not used.
                Bitmap oldBitmap = bitmapAlreadyLoadedForUsers.put((int) player.getId(), bitmap);
            });

            if (usersWithNoImage.contains(player.getId())) {
                target.showInitials();
            } else if (bitmapAlreadyLoadedForUsers.containsKey(player.getId())) {
                target.showAvatar(bitmapAlreadyLoadedForUsers.get(player.getId()));
            } else {
                userInitialsAvatar.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                // Pending calls on the shared usersManager are cancelled before the new avatar
                // request is made.
                usersManager.cancelCalls();
                usersManager.loadAvatarForUser(player.getId(), target);
            }
        }


        /**
         * Disqualified players show a status string in place of points; zero or negative totals
         * show the other status string.
         */
        public void setPoints(ChallengePlayer_ player) {
            int totalPoints = player.getTotalScore();

            if (player.getStatus() != null && player.getStatus() == ChallengePosition.StatusEnum.disqualified) {
                points.setText(R.string.leaderboard_svd);
            } else if (totalPoints > 0) {
                points.setText(String.valueOf(totalPoints));
            } else {
                points.setText(R.string.leaderboard_dnf);
            }
        }
    }

    /**
     * Placeholder row that already shows the place the player will take, one-based: position 0
     * shows "1".
     */
    public class LoadingItemViewHolder extends RecyclerView.ViewHolder {

        public TextView place;

        public LoadingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            place = itemView.findViewById(R.id.place);
        }

        public void bindTo(int position) {
            place.setText(String.valueOf(position + 1));
        }
    }


    public interface PlayerClickListener {
        void playerClicked(int playerId);
    }

    /**
     * The result is passed straight to notifyItemChanged by the callers.
     */
    public int getPositionOfPlayer(int playerId) {
        return repository.getPositionById(playerId);
    }

    /**
     * notifyItemChanged rebinds in a later layout pass, when the id is already -1, so the row
     * rebinds collapsed.
     */
    public void onCloseExpandedCard() {
        if (mExpandedPlayerId != -1) {
            notifyItemChanged(getPositionOfPlayer(mExpandedPlayerId));
            mExpandedPlayerId = -1;
        }
    }

    /**
     * Runs on the UI thread via AndroidAnnotations. A null list leaves the cache as it is, but the
     * row is still refreshed.
     */
    @UiThread
    public void updatePlayer(int playerId, List<ScorecardResult_> playerGames) {
        if (playerGames != null) {
            gamesByPlayer.put(playerId, playerGames);
        }
        notifyItemChanged(getPositionOfPlayer(playerId));
    }

    /**
     * Takes a place value that bindTo compares with player.getPosition(); pass -1 to turn the
     * blink off.
     */
    public void setPlayerPositionToAnimate(int positionOfUserToCompare){
        this.positionOfUserToCompare = positionOfUserToCompare;
    }

}
