/*
 * Drives the games list by mapping each position of a GamesProvider to one of six row kinds, then
 * creating, binding and decorating the matching view holder. The provider owns the items and the
 * count, and this adapter only reads them. LiveData observers set up in the constructor turn the
 * provider's insert, change and remove events into RecyclerView notifications. getItemViewType
 * picks the row kind from the item's runtime class, onCreateViewHolder builds the holder for that
 * kind, and onBindViewHolder hands the item over. It also answers the item decorator's questions
 * about date headers by comparing each game with the row just above it.
 */
package com.telvolin.view.games.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemGamesFooterBinding;
import com.telvolin.databinding.ItemGamesMatchBinding;
import com.telvolin.databinding.ItemGamesScorecardBinding;
import com.telvolin.databinding.ItemProgressLoadingBinding;
import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.LoadingItemViewHolder;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.common.RetryItemViewHolder;
import com.telvolin.view.games.list.GamesItemDecorator;
import com.telvolin.view.games.list.adapter.vholder.GameBlocksLimitedViewHolder;
import com.telvolin.view.games.list.adapter.vholder.GamesFooterViewHolder;
import com.telvolin.view.games.list.adapter.vholder.MatchViewHolder;
import com.telvolin.view.games.list.adapter.vholder.ScorecardViewHolder;
import com.telvolin.view.games.vmodel.GamesProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class GamesAdapter extends RecyclerView.Adapter<DataBindingViewHolder>
    implements GamesItemDecorator.DayIndicatorViewInterface {

    /**
     * Each new holder gets these listeners. The upgrade listener may be null because its call is
     * guarded.
     */
    final MatchViewHolder.MatchItemClickListener matchItemClickListener;
    final ScorecardViewHolder.ScorecardItemClickListener scorecardItemClickListener;
    final UpgradeButtonClickListener upgradeButtonClickListener;

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     * They must stay distinct so that each row kind maps to one holder.
     */
    public static final int MATCH_VIEW_TYPE = 1;
    public static final int SCORECARD_VIEW_TYPE = 2;
    public static final int LOADING_VIEW_TYPE = 3;
    public static final int FOOTER_VIEW_TYPE = 4;
    public static final int ERROR_VIEW_TYPE = 5;
    public static final int LIMITED_BLOCKS_VIEW_TYPE = 6;

    private final GamesProvider provider;

    public GamesAdapter(
        LifecycleOwner lifecycleOwner,
        MatchViewHolder.MatchItemClickListener matchItemClickListener,
        ScorecardViewHolder.ScorecardItemClickListener scorecardItemClickListener,
        UpgradeButtonClickListener upgradeButtonClickListener,
        GamesProvider provider
    ) {
        this.matchItemClickListener = matchItemClickListener;
        this.scorecardItemClickListener = scorecardItemClickListener;
        this.upgradeButtonClickListener = upgradeButtonClickListener;
        this.provider = provider;

        // Each observer is tied to lifecycleOwner, so notifications stop once that owner is
        // destroyed. The provider's count and items must already reflect each event when it fires,
        // because RecyclerView reads them right after the notification.
        this.provider.getRangeInsertData()
            .observe(lifecycleOwner, range ->
                notifyItemRangeInserted(range.start, range.playerCount)
            );

        this.provider.getItemChangedPosition()
            .observe(lifecycleOwner, this::notifyItemChanged);

        this.provider.getItemRemovedPosition()
            .observe(lifecycleOwner, this::notifyItemRemoved);
    }


    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        switch (i) {
            case MATCH_VIEW_TYPE: {
                return new MatchViewHolder(ItemGamesMatchBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                    matchItemClickListener);
            }
            case SCORECARD_VIEW_TYPE: {
                return new ScorecardViewHolder(ItemGamesScorecardBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                    scorecardItemClickListener);
            }
            case LOADING_VIEW_TYPE:
                return new LoadingItemViewHolder(
                    ItemProgressLoadingBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case FOOTER_VIEW_TYPE: {
                return new GamesFooterViewHolder(ItemGamesFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }
            case ERROR_VIEW_TYPE: {
                return new RetryItemViewHolder(
                    ItemRetryAfterErrorBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false), R.string.error_loading_page);
            }
            case LIMITED_BLOCKS_VIEW_TYPE: {
                // Upgrade taps are forwarded only when a listener was supplied; otherwise a tap
                // does nothing.
                return new GameBlocksLimitedViewHolder(viewGroup, () -> {
                    if (upgradeButtonClickListener != null) {
                        upgradeButtonClickListener.onUpgradeButtonClicked();
                    }
                    return null;
                });
            }
        }

        // Any code not matched above falls back to a scorecard holder instead of failing.
        return new ScorecardViewHolder(ItemGamesScorecardBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
            scorecardItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder viewHolder, int i) {
        // Binding passes true to the provider, whereas the lookups made for view type and
        // decoration pass false.
        viewHolder.bindTo(this.provider.getItemAtAndAskForNextPageIfNeeded(i, true));
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        final Object item = getItemAtPosition(position);

        if (item instanceof ItemGame) {
            // A game whose kind is exactly "matches" gets the match layout, and every other
            // ItemGame gets the scorecard layout. Objects.equals lets a null kind fall through to
            // scorecard without throwing.
            if (Objects.equals(((ItemGame)item).getKind(), "matches")) {
                return MATCH_VIEW_TYPE;
            }
            return SCORECARD_VIEW_TYPE;
        } else if (item instanceof LoadingItem) {
           return LOADING_VIEW_TYPE;
        } else if (item instanceof PageLoadingErrorInterface) {
            return ERROR_VIEW_TYPE;
        } else if (item instanceof GamesProvider.LimitedGameBlocksItem) {
            return LIMITED_BLOCKS_VIEW_TYPE;
        } else if (item instanceof Long) {
            return FOOTER_VIEW_TYPE;
        }

       // Any other item class is unsupported and fails at once.
       throw new IllegalStateException("Unknown view type");
    }

    @Override
    public boolean showMonthAndYearIndicator(int position) {
        final Object item = getItemAtPosition(position);

        if (!shouldHasDateIndicator(item)) {
            return false;
        }

        if (position == 0) {
            return true;
        }

        // This cast is safe because shouldHasDateIndicator above is an instanceof ItemGame check.
        final ItemGame currentListItem = (ItemGame) item;
        final Object previousItem = getItemAtPosition(position - 1);

        if (!(shouldHasDateIndicator(previousItem))) {
            return true;
        }

        return !currentListItem.playedInTheMonthAndYear(
                ((ItemGame)previousItem).getPlayedAt());
    }

    @Override
    public boolean showDayIndicator(int position) {
        final Object item = getItemAtPosition(position);

        if (!shouldHasDateIndicator(item)) {
            return false;
        }

        if (position == 0) {
            return true;
        }

        final ItemGame currentListItem = (ItemGame) item;
        final Object previousItem = getItemAtPosition(position - 1);

        if (!(shouldHasDateIndicator(previousItem))) {
            return true;
        }

        return !currentListItem.playedInTheSameDate(
                ((ItemGame)previousItem).getPlayedAt());
    }

    @Override
    public String dayOfTheWeek(int position) {
        return ((ItemGame) getItemAtPosition(position)).getDayOfWeek();
    }

    @Override
    public String dayNumber(int position) {
        return ((ItemGame) getItemAtPosition(position)).getDayNumber();
    }

    @Override
    public String monthAndYear(int position) {
        return ((ItemGame) getItemAtPosition(position)).getMonthAndYear();
    }

    @Override
    public boolean noMarginRequired(int position) {
        return getItemAtPosition(position) instanceof GamesProvider.LimitedGameBlocksItem;
    }

    private boolean shouldHasDateIndicator(Object item) {
        return item instanceof ItemGame;
    }

    @VisibleForTesting
    public Object getItemAtPosition(int position) {
        return this.provider.getItemAtAndAskForNextPageIfNeeded(position, false);
    }


    /**
     * Notified when the upgrade button on the limited-blocks row is tapped.
     */
    public interface UpgradeButtonClickListener {
        void onUpgradeButtonClicked();
    }

}
