/*
 * Shows a user's results as one RecyclerView list: an optional ongoing-matches row, an
 * archive-claim card, one header per month, and an optional footer. Tapping a month header expands
 * it by inserting that month's finished matches and scorecard blocks under it, and collapses any
 * other open month. setData rebuilds the flat itemModels list from ResultData and then restores or
 * opens an expanded month. The view holders share the adapter's state: mExpandedDate,
 * lastItemExpandedPosition and the counter widths. A separate, detached header holder is kept in
 * sync with the expanded month so FloatingView can pin it.
 */
package com.telvolin.view.result.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.playing.challenge.standings.FloatingView;
import com.telvolin.view.profile.UserProfileNavigator_;
import com.telvolin.view.result.model.BaseResultItemModel;
import com.telvolin.view.result.model.ResultData;
import com.telvolin.view.result.model.ResultItemClaimFromArchive;
import com.telvolin.view.result.model.ResultItemFinishedMatches;
import com.telvolin.view.result.model.ResultItemFooter;
import com.telvolin.view.result.model.ResultItemGameBlock;
import com.telvolin.view.result.model.ResultItemHeader;
import com.telvolin.view.result.model.ResultItemOngoingMatch;
import com.telvolin.view.result.ongoing.OngoingMatchAdapter;
import com.telvolin.view.result.ongoing.OngoingMatchItemForListViewModel;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.telvolin.widgets.util.ScreenUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionRes;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
public class MatchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FloatingView.FloatingViewInterface {
    /**
     * These view-type codes link getItemViewType to onCreateViewHolder; each model class maps to
     * exactly one code.
     */
    public static final int MATCH_VIEW_TYPE = 1;
    public static final int SCORECARD_VIEW_TYPE = 2;
    public static final int HEADER_VIEW_TYPE = 3;
    public static final int ONGOING_MATCHES_VIEW_TYPE = 4;
    public static final int CLAIM_FROM_ARCHIVE_VIEW_TYPE = 5;
    public static final int FOOTER_VIEW_TYPE = 6;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    ChallengesNavigator navigator;

    @ColorRes(R.color.colorTransparent)
    int colorTransparent;

    @ColorRes
    int colorBlueDarkForResult;

    @ColorRes
    int colorLightest;

    @ColorRes
    int colorGrayNearLight;

    @ColorRes
    int colorDarkest;

    @RootContext
    Context context;

    @DimensionRes(R.dimen.claim_from_archive_default_height)
    float claimFromArchiveDefaultHeight;

    /**
     * Month keys are parsed with the "MMM yyyy" pattern in the default locale and compared in
     * reverse, so the newest month is the first key.
     */
    Map<String, List<BaseResultItemModel>> resultSectionModelMap = new TreeMap<>((o1, o2) -> {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy" ,Locale.getDefault());
        Date date1;
        try {
            date1 = sdf.parse(o1);
            Date date2 = sdf.parse(o2);
            // For o1 = "Mar" and o2 = "Jan" of the same year, date2.compareTo(date1) is negative,
            // so March sorts before January.
            return date2.compareTo(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either key fails to parse, the comparator returns -1, so o1 sorts before o2 whatever
        // the argument order.
        return -1;
    });

    @DimensionRes(R.dimen.general_margin)
    float generalMargin;

    /**
     * Holds the month keys in the TreeMap's order, so index 0 is the newest month; setData uses it
     * to build the headers and to choose the month to open first.
     */
    List<String> dateHeaderList = new ArrayList<>();

    private List<MatchTournamentEvent> ongoingMatches = new LinkedList<>();

    private List<BaseResultItemModel> itemModels = new LinkedList<>();

    /**
     * The month key whose section is open, or null when every month is collapsed; it survives
     * setData so the open section can be restored.
     */
    private String mExpandedDate = null;

    /**
     * Set only inside the header click handler, so that month's sub-items can be removed before
     * another month is inserted.
     */
    private String previouslyExpandedDate = null;

    /**
     * Text from ResultData, shown by both the archive-claim card and the footer.
     */
    String firstGameDate;

    /**
     * Index of the last sub-item of the open month, or -1 when none is open; the match and
     * scorecard holders give that row a bottom margin.
     */
    int lastItemExpandedPosition = -1;

    OngoingMatchItemForListViewModel ongoingMatchItemForListViewModel;

    // Minimum widths (in ems) of the counters shown in the month headers
    int matchesTypeEms = 1;
    int competitionTypeEms = 1;
    int trainingTypeEms = 1;

    /**
     * Caches score adapters by the block's distinct id, so rebinding a scorecard row reuses its
     * adapter.
     */
    Map<String, Adapter> adaptersByCompletedGames = new HashMap<>();

    private RecyclerView recyclerView;

    ItemExpandedListener itemExpandedListener;

    /**
     * A header holder inflated once and never returned to the RecyclerView; getFloatingView hands
     * out its view for pinning above the list.
     */
    private MatchByDateItemViewHolder floatingViewHolder;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only while the adapter is attached; it is cleared again on detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.recyclerView = null;
    }

    @Override
    public int getItemViewType(int position) {

        // The instanceof checks run in a fixed order, and onBindViewHolder repeats the same order
        // so each cast matches the holder created here.
        BaseResultItemModel item = itemModels.get(position);
        if (item instanceof ResultItemOngoingMatch) {
            return ONGOING_MATCHES_VIEW_TYPE;
        } else if (item instanceof ResultItemClaimFromArchive) {
            return CLAIM_FROM_ARCHIVE_VIEW_TYPE;
        } else if (item instanceof ResultItemHeader) {
            return HEADER_VIEW_TYPE;
        } else if (item instanceof ResultItemFinishedMatches) {
            return MATCH_VIEW_TYPE;
        } else if (item instanceof ResultItemGameBlock) {
            return SCORECARD_VIEW_TYPE;
        } else {
            // Any model that is not one of the five classes above is treated as a footer.
            return FOOTER_VIEW_TYPE;
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MATCH_VIEW_TYPE:
                return new MatchResultViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_match_result, parent, false));
            case SCORECARD_VIEW_TYPE:
                return new ScorecardResultViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_scorecard_result, parent, false));
            case HEADER_VIEW_TYPE:
                // The first time a header holder is needed, a second header view is inflated for
                // the floating copy; the holder returned below is always a new one.
                if (floatingViewHolder == null) {
                    floatingViewHolder = new MatchByDateItemViewHolder (LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_header_for_match, parent, false));
                }
                return new MatchByDateItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_header_for_match, parent, false));
            case ONGOING_MATCHES_VIEW_TYPE:
                return new OngoingMatchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ongoing_header_matches_list, parent, false));
            case CLAIM_FROM_ARCHIVE_VIEW_TYPE:
                return new ClaimFromTheArchiveViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_claim_from_archive, parent, false));
            case FOOTER_VIEW_TYPE:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_result_footer, parent, false));
            // Unknown codes fall back to a header holder, and this path also creates the floating
            // copy if it is missing.
            default:
                if (floatingViewHolder == null) {
                    floatingViewHolder = new MatchByDateItemViewHolder (LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_header_for_match, parent, false));
                }
                return new MatchByDateItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_header_for_match, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseResultItemModel item = itemModels.get(position);
        if (item instanceof ResultItemOngoingMatch) {
            ((OngoingMatchViewHolder) holder).bindTo();

        } else if (item instanceof ResultItemClaimFromArchive) {
            ((ClaimFromTheArchiveViewHolder) holder).bindTo();

        } else if (item instanceof ResultItemHeader) {
            ResultItemHeader headerItem = (ResultItemHeader) item;
            // When this header is the expanded month, the floating copy is rebound with the same
            // date so the pinned header matches the row.
            if (position == getPositionOfHeaderInList(mExpandedDate)) {
                floatingViewHolder.bindTo(headerItem.getDate());
            }
            ((MatchByDateItemViewHolder) holder).bindTo(headerItem.getDate());

        } else if (item instanceof ResultItemFinishedMatches) {
            MatchTournamentEvent match = ((ResultItemFinishedMatches) item).getMatch();
            // A finished-match item with a null match is left without a bind.
            if (match != null) {
                ((MatchResultViewHolder) holder).bindTo(match, position);
            }

        } else if (item instanceof ResultItemGameBlock) {
            ScorecardSearchBlockResult_ gameScorecard = ((ResultItemGameBlock) item).getGameBlock();
            if (gameScorecard != null) {
                ((ScorecardResultViewHolder) holder).bindTo(gameScorecard,position);
            }

        } else {
            ((FooterViewHolder) holder).bindTo();
        }
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }

    @Override
    public int getFloatingViewPosition() {
        // Returns -1 when no month is expanded or when its header is not in the list.
        return getPositionOfHeaderInList(mExpandedDate);
    }

    @Override
    public View getFloatingView() {
        // Without an expanded header there is nothing to pin, so null is returned.
        int position = getPositionOfHeaderInList(mExpandedDate);
        if (position < 0)
            return null;
        // The floating holder is rebound on every request so its colours, counters and click
        // handler reflect the current state.
        if (floatingViewHolder != null) {
            ResultItemHeader headerItem = (ResultItemHeader) itemModels.get(position);
            floatingViewHolder.bindTo(headerItem.getDate());
        }
        if (floatingViewHolder == null)
            return null;
        return floatingViewHolder.itemView;
    }

    public class OngoingMatchViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView ongoingMatchesView;

        public OngoingMatchViewHolder(View itemView) {
            super(itemView);
            ongoingMatchesView = itemView.findViewById(R.id.ongoingMatches);
        }

        public void bindTo() {

            // A fresh adapter is created on each bind, so the nested list always shows the current
            // ongoingMatches.
            OngoingMatchAdapter ongoingMatchAdapter = new OngoingMatchAdapter();
            ongoingMatchesView.setAdapter(ongoingMatchAdapter);

            // The adapter receives the same ongoingMatches list that setData refills, along with
            // the view model passed to setData.
            ongoingMatchAdapter.setChallenges(ongoingMatches,
                    new ItemViewModelList<>(ongoingMatchItemForListViewModel,ongoingMatches));
        }
    }

    public class ClaimFromTheArchiveViewHolder extends RecyclerView.ViewHolder {
        public ShadowView claimFromArchive;
        public TextView notResultsToShow;

        public ClaimFromTheArchiveViewHolder (View itemView) {
            super(itemView);
            claimFromArchive = itemView.findViewById(R.id.claimFromArchive);
            notResultsToShow = itemView.findViewById(R.id.notResultsToShow);
        }

        public void bindTo() {

            // The card's own RecyclerView layout params are edited in place, so its height change
            // applies to this row.
            RecyclerView.LayoutParams cardParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            notResultsToShow.setText(firstGameDate);

            // When firstGameDate contains an exclamation mark, the text is shown. The card fills
            // the list height only if there is no ongoing-matches row above it.
            if (firstGameDate.contains("!")) {
                notResultsToShow.setVisibility(View.VISIBLE);
                if (ongoingMatches.isEmpty()) {
                    cardParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    cardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

            } else {
                // In every other case the text is hidden and the card wraps its content.
                notResultsToShow.setVisibility(View.GONE);
                cardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            claimFromArchive.setBackgroundClr(colorBlueDarkForResult);
            claimFromArchive.setShadowColor(Color.BLACK);
            claimFromArchive.setShadowRadius(38);
            claimFromArchive.setShadowDx(0);
            claimFromArchive.setShadowDy(10);

            claimFromArchive.setShadowMarginBottom(ScreenUtilities.dpToPx(31));
            claimFromArchive.setShadowMarginRight(48);
            claimFromArchive.setShadowMarginTop(ScreenUtilities.dpToPx(30));
            claimFromArchive.setShadowMarginLeft(40);

            claimFromArchive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card opens the archive search screen through the injected
                    // navigator.
                    navigator.goToSearchArchiveView();
                }
            });
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView firstDateOfPlaying;

        public FooterViewHolder(View itemView) {
            super(itemView);
            firstDateOfPlaying = itemView.findViewById(R.id.firstDateOfPlaying);
        }

        public void bindTo() {
            // Shows the same firstGameDate text the archive-claim card uses.
            firstDateOfPlaying.setText(firstGameDate);
        }
    }

    public void setItemExpandedListener (ItemExpandedListener listener) {
        this.itemExpandedListener = listener;
    }

    /**
     * Rebuilds itemModels in this order: the ongoing row (only if there are ongoing matches), the
     * archive-claim card, one header per month, and the footer (only if the data contains a game
     * scorecard). It then expands a month or notifies.
     */
    public void setData(ResultData resultData, OngoingMatchItemForListViewModel ongoingMatchItemForListViewModel) {
        this.ongoingMatchItemForListViewModel = ongoingMatchItemForListViewModel;

        // Copying into the TreeMap re-sorts the months newest first, whatever order getDateMap
        // used.
        resultSectionModelMap.clear();
        resultSectionModelMap.putAll(resultData.getDateMap());

        this.ongoingMatches.clear();
        this.ongoingMatches.addAll(resultData.getOngoingMatches());

        dateHeaderList.clear();
        dateHeaderList.addAll(resultSectionModelMap.keySet());

        this.firstGameDate = resultData.getFirstGameDate();

        // Clearing drops any previously inserted sub-items, so an open month has to be re-inserted
        // by expandFirstItem or recoverLastExpandedItem.
        itemModels.clear();
        if (ongoingMatches != null && !ongoingMatches.isEmpty()) {
            itemModels.add(getModelForOngoingMatches(ongoingMatches));
        }
        itemModels.add(ResultItemClaimFromArchive.build());
        itemModels.addAll(getListOfHeader(dateHeaderList));

        if (resultData.containsGameScorecard()) {
            itemModels.add(ResultItemFooter.build());
        }

        // Counter widths are computed before any notify, so headers bound afterwards get the new
        // widths.
        setMinEmsForCounters();

        // With no months, no section can be expanded, so the list is only refreshed.
        if (dateHeaderList.isEmpty()) {
            notifyDataSetChanged();

        } else {
            // expandFirstItem replaces any remembered month with the newest one, so the earlier
            // selection is lost.
            if (resultData.expandFirstItem()) {
                // Expand the first month section
                expandFirstItem(dateHeaderList.get(0));

            } else {
                // If mExpandedDate isn't null, there is a last expanded item and it will be recovered
                if (mExpandedDate != null) {
                    recoverLastExpandedItem();
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Finds, for each counter kind, the largest per-month count across all months, then turns it
     * into a digit count. Matches count only when the user has a position with a total score above
     * zero. Scorecard blocks count only for the "competition" and "training" folders.
     */
    private void setMinEmsForCounters() {
        int matches = 0, competition = 0, training = 0;
        for (String date: dateHeaderList) {
            int matchTypeMax = 0;
            int competitionTypeMax = 0;
            int trainingTypeMax = 0;
            for (BaseResultItemModel model: resultSectionModelMap.get(date)) {
                if (model instanceof ResultItemFinishedMatches) {
                    MatchTournamentEvent challenge = ((ResultItemFinishedMatches) model).getMatch();
                    // Only take into account for matches with userPosition found
                    if (challenge.getUserPosition() != null && challenge.getUserPosition().getTotalScore() > 0) {
                        matchTypeMax++;
                    }
                } else if (model instanceof ResultItemGameBlock) {
                    // Folder names other than the two cases below are not counted.
                    String gameType = ((ResultItemGameBlock) model).getGameBlock().getFolderName();
                    switch (gameType) {
                        case "competition":
                            competitionTypeMax++;
                            break;
                        case "training":
                            trainingTypeMax++;
                            break;
                    }
                }
            }
            if (matchTypeMax > matches) matches = matchTypeMax;
            if (competitionTypeMax > competition) competition = competitionTypeMax;
            if (trainingTypeMax > training) training = trainingTypeMax;
        }
        // For example, if the busiest month has 12 matches, the matches width is 2; with 150 it is
        // 3, since 3 is the largest width used.
        if (matches < 10) {
            this.matchesTypeEms = 1;
        } else if (matches < 100) {
            this.matchesTypeEms = 2;
        } else {
            this.matchesTypeEms = 3;
        }

        if (competition < 10) {
            this.competitionTypeEms = 1;
        } else if (competition < 100) {
            this.competitionTypeEms = 2;
        } else {
            this.competitionTypeEms = 3;
        }

        if (training < 10) {
            this.trainingTypeEms = 1;
        } else if (training < 100) {
            this.trainingTypeEms = 2;
        } else {
            this.trainingTypeEms = 3;
        }
    }

    /**
     * Called from setData only when dateHeaderList is non-empty, so the header exists. The month's
     * sub-items go directly after it.
     */
    public void expandFirstItem(String dateExpanded) {
        mExpandedDate = dateExpanded;
        itemModels.addAll(getPositionOfHeaderInList(dateExpanded) + 1, getListOfSubItems(dateExpanded));
        // For a header at index 2 with 3 sub-items, the rows are 3 to 5, so
        // lastItemExpandedPosition becomes 5.
        lastItemExpandedPosition = getPositionOfHeaderInList(dateExpanded) + getListOfSubItems(dateExpanded).size();
        notifyDataSetChanged();
    }

    public void recoverLastExpandedItem() {
        // The remembered month is restored only if its header is still in the rebuilt list and its
        // key still has sub-items. Otherwise the expanded state is cleared.
        if (getPositionOfHeaderInList(mExpandedDate) > -1 && getListOfSubItems(mExpandedDate) != null) {
            itemModels.addAll(getPositionOfHeaderInList(mExpandedDate) + 1, getListOfSubItems(mExpandedDate));
            lastItemExpandedPosition = getPositionOfHeaderInList(mExpandedDate) + getListOfSubItems(mExpandedDate).size();
        } else {
            lastItemExpandedPosition = -1;
            mExpandedDate = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Scans the list linearly and returns the index of the first header with an equal date; it
     * returns -1 for a null date or when no header matches.
     */
    public int getPositionOfHeaderInList(String expandedDate) {
        // Find the header in the list of items
        int position = -1;
        if (expandedDate == null) {
            return position;
        }

        for (int i = 0; i < itemModels.size(); i++) {
            BaseResultItemModel item = itemModels.get(i);
            if (item instanceof ResultItemHeader && expandedDate.equals(((ResultItemHeader)item).getDate())) {
                position = i;
                break;
            }
        }

        return position;
    }

    private BaseResultItemModel getModelForOngoingMatches(List<MatchTournamentEvent> ongoingMatches) {
        return ResultItemOngoingMatch.buildFromListOfMatches(ongoingMatches);
    }

    private List<ResultItemHeader> getListOfHeader(List<String> dateHeaderList) {
        List<ResultItemHeader> headerList = new LinkedList<>();
        // A null date list gives no headers rather than failing.
        if (dateHeaderList == null)
            return new LinkedList<>();

        for (String date: dateHeaderList) {
            headerList.add(ResultItemHeader.buildFromString(date));
        }
        return headerList;
    }

    /**
     * Returns the map's own list for that month, not a copy. That lets removeAll later find the
     * same items; a key missing from the map gives null.
     */
    private List<BaseResultItemModel> getListOfSubItems(String dateExpanded) {
        if (dateExpanded == null)
            return new LinkedList<>();

        return resultSectionModelMap.get(dateExpanded);
    }

    public class MatchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView challengeTitle;
        public TextView games;
        public TextView players;
        public TextView userPosition;
        public View matchContainer;
        ImageView challengeCoverImage;

        public MatchResultViewHolder(View itemView) {
            super(itemView);
            challengeTitle = itemView.findViewById(R.id.challengeTitle);
            games = itemView.findViewById(R.id.games);
            players = itemView.findViewById(R.id.players);
            userPosition = itemView.findViewById(R.id.userPosition);
            matchContainer = itemView.findViewById(R.id.matchContainer);
            challengeCoverImage = itemView.findViewById(R.id.challengeCoverImage);
        }

        public void bindTo(MatchTournamentEvent match, int position) {

            challengeTitle.setText(match.getTitle());
            // The plural resource uses the game count both to pick the plural form and as the
            // format argument.
            games.setText(context.getResources().getQuantityString(R.plurals.plural_number_game, match.getGames(),match.getGames()));
            players.setText(String.valueOf(match.getTotalPlayersCount()));
            // Tapping the card opens the match leaderboard through the generated navigator
            // instance, passing the match id.
            matchContainer.setOnClickListener(view -> ChallengesNavigator_.getInstance_(context).goToLeaderboardView(match.getId(), null, 3));

            final RecyclerView.LayoutParams cardParams = (RecyclerView.LayoutParams) matchContainer.getLayoutParams();
            // Only the last row of the open month gets the bottom general margin. The margin is
            // reset otherwise, because holders are recycled between positions.
            if (lastItemExpandedPosition != -1 && lastItemExpandedPosition == position) {
                cardParams.setMargins(0,0,0,(int) generalMargin);
            } else {
                cardParams.setMargins(0,0,0,0);
            }

            // The same rule as the header counters applies here: a position is shown only for a
            // total score above zero, otherwise the leaderboard DNF string is shown.
            if (match.getUserPosition() != null && match.getUserPosition().getTotalScore() > 0) {
                userPosition.setText("# " + match.getUserPosition().getPosition());
            } else {
                userPosition.setText(context.getResources().getString(R.string.leaderboard_dnf));
            }

            loadChallengeCoverImage(match);
        }

        public void loadChallengeCoverImage(MatchTournamentEvent match) {
            // With no cover URL the image is loaded by its id; otherwise it is loaded from the
            // URL. Both use the same placeholder.
            if (match.getCoverImageUrl() == null) {
                ChallengesManager_.getInstance_(context).loadChallengesImageWithGlide(match.getCoverImageId(),
                        R.drawable.image_match_placeholder, challengeCoverImage);

            } else {
                ChallengesManager_.getInstance_(context).loadChallengesImageFromUrl(match.getCoverImageUrl(),
                        R.drawable.image_match_placeholder, challengeCoverImage);
            }
        }
    }

    public class ScorecardResultViewHolder extends RecyclerView.ViewHolder {
        public TextView resultTitle;
        public TextView gameDate;
        public AdapterFlexboxLayout scores;
        public TextView totalScore;
        public TextView bowlingCenterName;
        public View scoreContainer;

        public ScorecardResultViewHolder(View itemView) {
            super(itemView);
            resultTitle = itemView.findViewById(R.id.resultTitle);
            gameDate = itemView.findViewById(R.id.gameDate);
            scores = itemView.findViewById(R.id.scores);
            totalScore = itemView.findViewById(R.id.totalScore);
            bowlingCenterName = itemView.findViewById(R.id.bowlingCenterName);
            scoreContainer = itemView.findViewById(R.id.scoreContainer);
        }

        public void bindTo(ScorecardSearchBlockResult_ searchBlockResult, int position) {
            resultTitle.setText(context.getResources().getString(R.string.avg_abbreviation) + searchBlockResult.getAvg());
            totalScore.setText(String.valueOf(searchBlockResult.getTotal()));
            // The centre name comes from the bowling centres manager. It is cleared when the uuid
            // is unknown, so a recycled row does not keep the previous name.
            if (bowlingCentersManager.getBowlingCenter(searchBlockResult.getBowlingCenterUuid()) != null) {
                bowlingCenterName.setText(bowlingCentersManager.getBowlingCenter(searchBlockResult.getBowlingCenterUuid()).getCompanyName());

            } else {
                bowlingCenterName.setText("");
            }
            // The first game's end time is in seconds and is multiplied by 1000 to get the
            // milliseconds Date expects. This needs at least one game in the block.
            gameDate.setText(CustomPrettyTime.getFormattedDayAndMonth(new Date(searchBlockResult.getGames().get(0).getEndTime() * 1000L)));

            RecyclerView.LayoutParams cardParams = (RecyclerView.LayoutParams) scoreContainer.getLayoutParams();
            if (lastItemExpandedPosition != -1 && lastItemExpandedPosition == position) {
                cardParams.setMargins(0,0,0,(int) generalMargin);
            } else {
                cardParams.setMargins(0,0,0,0);
            }

            // Adapter of gametype + games; the game type is marked by a negative id
            List<Integer> json = new LinkedList<>();
            // The first entry marks the folder: "matches" and "challenge" both give -2,
            // "competition" -1 and "training" -3. Any other folder name adds no marker.
            switch (searchBlockResult.getFolderName()) {
                case "matches":
                    json.add(-2);
                    break;
                case "competition":
                    json.add(-1);
                    break;
                case "challenge":
                    json.add(-2);
                    break;
                case "training":
                    json.add(-3);
                    break;
            }

            // Game scores follow, in game-number order. For example, a training block with games 2
            // and 1 scoring 180 and 150 becomes [-3, 150, 180].
            List<ScorecardSearchGame_> reorderGames = orderByGame(searchBlockResult.getGames());
            for (ScorecardSearchGame_ game : reorderGames) {
                json.add(game.getScore());
            }

            // Reuse the cached adapter for this block, creating it if missing
            Adapter adapter = adaptersByCompletedGames.get(searchBlockResult.getDistinctId());
            if (adapter == null) {
                // A cached adapter is used as is, so the list built above only takes effect the
                // first time this block id is bound.
                adapter = new MatchResultGameTypeScoresAdapter(json);
                adaptersByCompletedGames.put(searchBlockResult.getDistinctId(), adapter);
            }
            scores.setAdapter(adapter);

            scoreContainer.setOnClickListener(view -> {
                // Before the series view opens, every game in the block is marked as belonging to
                // the signed-in user.
                for (ScorecardSearchGame_ scorecardGame: searchBlockResult.getGames()) {
                    scorecardGame.setBelongsTo(AuthenticationManager_.getInstance_(context).getCurrentUser());
                }

                // Go to SeriesView
                UserProfileNavigator_.getInstance_(context).goToSeriesView(searchBlockResult);
            });
        }

        /**
         * Sorts the block's own games list in place by game number and returns that same list.
         */
        private List<ScorecardSearchGame_> orderByGame(List<ScorecardSearchGame_> games) {
            Collections.sort(games, (o1, o2) -> {
                int i1 = o1.getGame();
                int i2 = o2.getGame();
                return Integer.compare(i1, i2);
            });
            return games;
        }
    }

    public class MatchByDateItemViewHolder extends RecyclerView.ViewHolder {
        View itemContainer;
        View headerInfoContainer;
        TextView monthIdentifier;
        TextView matchType;
        TextView competitionType;
        TextView trainingType;
        View expandIcon;

        public MatchByDateItemViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            headerInfoContainer = itemView.findViewById(R.id.headerInfoContainer);
            monthIdentifier = itemView.findViewById(R.id.monthIdentifier);
            matchType = itemView.findViewById(R.id.matchType);
            competitionType = itemView.findViewById(R.id.competitionType);
            trainingType = itemView.findViewById(R.id.trainingType);
            expandIcon = itemView.findViewById(R.id.expandIcon);
        }

        /**
         * Header binding first applies widths, colours, the click handler and counters, then sets
         * the month label.
         */
        public void bindTo(String date) {
            setViewsDependingOnUserType(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy" ,Locale.getDefault());

            Date date1;
            try {
                date1 = sdf.parse(date);
                Calendar c = Calendar.getInstance();
                c.setTime(date1);

                Calendar nowYear = Calendar.getInstance();
                // A month in the current year shows only its full month name; other years show the
                // stored key text unchanged.
                if (c.get(Calendar.YEAR) == nowYear.get(Calendar.YEAR)) {
                    SimpleDateFormat outFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
                    monthIdentifier.setText(outFormat.format(c.getTime()));
                } else {
                    monthIdentifier.setText(date);
                }
            } catch (ParseException e) {
                // If the key cannot be parsed, the label keeps whatever text it already had.
                e.printStackTrace();
            }
        }

        private void setViewsDependingOnUserType(String date) {
            // All headers use the same minimum widths, so the counters line up in columns from
            // month to month.
            matchType.setMinEms(matchesTypeEms);
            competitionType.setMinEms(competitionTypeEms);
            trainingType.setMinEms(trainingTypeEms);

            // Computed at bind time and captured by the click handler below, so each click acts on
            // the state the header was last bound with.
            boolean expanded = date.equals(mExpandedDate);

            if (expanded) {
                monthIdentifier.setTextColor(colorLightest);
                expandIcon.setBackgroundResource(R.drawable.arrow_collapse_grey);
                headerInfoContainer.setBackgroundColor(colorDarkest);
            } else {
                monthIdentifier.setTextColor(colorGrayNearLight);
                expandIcon.setBackgroundResource(R.drawable.arrow_expand_grey);
                headerInfoContainer.setBackgroundColor(colorTransparent);
            }

            View.OnClickListener onClickListener = view -> {

                // The old open month is saved before mExpandedDate changes, so its items can still
                // be found and removed.
                previouslyExpandedDate = mExpandedDate;

                // Tapping an open month collapses it, leaving nothing open. Tapping a closed month
                // makes it the open one.
                mExpandedDate = expanded ? null : date;

                if (!expanded) {
                    // Remove the previous opened section, if exists
                    if (previouslyExpandedDate != null) {
                        // removeAll removes items equal to the old month's models. The new
                        // header's position is then looked up again, because this removal can
                        // shift it.
                        itemModels.removeAll(getListOfSubItems(previouslyExpandedDate));
                    }

                    // The month's sub-items go directly after its header, and the index of the
                    // last one is stored for the bottom margin.
                    itemModels.addAll(getPositionOfHeaderInList(date) + 1, getListOfSubItems(date));
                    lastItemExpandedPosition = getPositionOfHeaderInList(date) + getListOfSubItems(date).size();

                } else {
                    itemModels.removeAll(getListOfSubItems(date));
                    lastItemExpandedPosition = -1;
                }

                // The whole list is refreshed because several rows can move and every header's
                // colours depend on mExpandedDate.
                notifyDataSetChanged();
                // The listener is called without a null check, so setItemExpandedListener must run
                // before any header is tapped. It receives the header's position after the change.
                itemExpandedListener.itemExpanded(getPositionOfHeaderInList(date));
            };

            headerInfoContainer.setOnClickListener(onClickListener);

            setGameTypesCount(date);
        }

        /**
         * Counts this month's items with the same rules as setMinEmsForCounters. Each count is
         * then left-padded with spaces to the widest counter width.
         */
        private void setGameTypesCount (String date) {
            // A date with no section in the map leaves the counters unchanged.
            if (resultSectionModelMap.get(date) == null)
                return;

            // Count the types of games in the month header
            int matchTypeCount = 0;
            int competitionTypeCount = 0;
            int trainingTypeCount = 0;
            for (BaseResultItemModel model: resultSectionModelMap.get(date)) {
                if (model instanceof ResultItemFinishedMatches) {
                    MatchTournamentEvent challenge = ((ResultItemFinishedMatches) model).getMatch();
                    // Only take into account for matches with userPosition found
                    if (challenge.getUserPosition() != null && challenge.getUserPosition().getTotalScore() > 0) {
                        matchTypeCount++;
                    }
                } else if (model instanceof ResultItemGameBlock) {
                    String gameType = ((ResultItemGameBlock) model).getGameBlock().getFolderName();
                    switch (gameType) {
                        case "competition":
                            competitionTypeCount++;
                            break;
                        case "training":
                            trainingTypeCount++;
                            break;
                    }
                }
            }

            // With widths of 2, 1 and 1, max is 2, so a count of 7 becomes " 7" and 12 stays "12".
            int max = Math.max(matchesTypeEms, Math.max(competitionTypeEms, trainingTypeEms));

            StringBuilder matchBuilder = new StringBuilder(String.valueOf(matchTypeCount));
            while (matchBuilder.length() - max < 0) {
                matchBuilder.insert(0," ");
            }

            StringBuilder competitionTypeBuilder = new StringBuilder(String.valueOf(competitionTypeCount));
            while (competitionTypeBuilder.length() - max < 0) {
                competitionTypeBuilder.insert(0," ");
            }

            StringBuilder trainingTypeBuilder = new StringBuilder(String.valueOf(trainingTypeCount));
            while (trainingTypeBuilder.length() - max < 0) {
                trainingTypeBuilder.insert(0," ");
            }

            matchType.setText(matchBuilder.toString());
            competitionType.setText(competitionTypeBuilder.toString());
            trainingType.setText(trainingTypeBuilder.toString());
        }
    }

    /**
     * Receives the expanded or collapsed header's position after each header tap.
     */
    public interface ItemExpandedListener {
        void itemExpanded(int position);
    }
}
