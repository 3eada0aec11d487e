/*
 * Drives the ranking list: position 0 is always the month and filter header, and the rest is
 * either one loading row, one empty row, or one card per ranking item. Two flags choose the mode:
 * showLoadingNextMonth and showNoData clear the items and set one flag, and updateData clears both
 * flags and loads new items; each of them triggers a full refresh. The month chosen in the header
 * is kept here, so rebinding the header after those refreshes shows it again.
 */
package com.telvolin.view.profile.main.tabs.ranking.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.profile.main.tabs.ranking.list.viewholder.EmptyDataViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.list.viewholder.HeaderViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.list.viewholder.LoadingViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.list.viewholder.RankingCategoryItemViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class RankingCategoriesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_HEADER = 2;
    public static final int VIEW_TYPE_RANKING_ITEM = 3;
    private static final int VIEW_TYPE_EMPTY = 4;

    /**
     * Starts empty and stays empty when the constructor receives null.
     */
    List<RankingItem> items = new ArrayList<>();
    private boolean isLoading;
    private boolean noData;

    FragmentManager fragmentManager;
    RankingCategoryItemViewHolder.ClickListener clickListener;
    private HeaderViewHolder.MonthSelectorListener monthSelectorListener;
    DateTime dateTime;
    private final HeaderViewHolder.FilterButtonClickListener filterButtonClickListener;
    private final boolean filterAllowed;
    private String filterText;

    public RankingCategoriesAdapter(
            List<RankingItem> items,
            FragmentManager fragmentManager,
            boolean filterAllowed,
            String filterText,
            @Nullable HeaderViewHolder.FilterButtonClickListener filterButtonClickListener,
            HeaderViewHolder.MonthSelectorListener monthSelectorListener,
            RankingCategoryItemViewHolder.ClickListener clickListener
    ) {
        this.filterAllowed = filterAllowed;
        this.filterText = filterText;
        this.filterButtonClickListener = filterButtonClickListener;
        // The list is copied, so clear and addAll here never touch the caller's list. The fragment
        // manager and listeners are always stored.
        this.fragmentManager = fragmentManager;
        this.monthSelectorListener = monthSelectorListener;
        this.clickListener = clickListener;
        if (items != null) {
            this.items = new ArrayList<>(items.size());
            this.items.addAll(items);
        }
        // The header's month defaults to the current time until the user picks another month.
        dateTime = new DateTime(System.currentTimeMillis());
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LoadingViewHolder.getBinding(parent));
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(
                        HeaderViewHolder.getBinding(parent),
                        fragmentManager,
                        filterButtonClickListener,
                        dateTime -> {
                            // The lambda parameter shadows the field, hence this.dateTime; storing
                            // it lets later header rebinds keep the picked month instead of
                            // reverting to the earlier one.
                            this.dateTime = dateTime;
                            monthSelectorListener.onMonthSelected(dateTime);
                        }
                );
            case VIEW_TYPE_RANKING_ITEM:
                return new RankingCategoryItemViewHolder(RankingCategoryItemViewHolder.getBinding(parent), clickListener);
            case VIEW_TYPE_EMPTY:
                return new EmptyDataViewHolder(EmptyDataViewHolder.getBinding(parent));
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 can be a loading or empty row, and both modes clear the items, so in
        // those modes the list has exactly two rows.
        if (isLoading && position == 1) return VIEW_TYPE_LOADING;
        if (noData && position == 1) return VIEW_TYPE_EMPTY;
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_RANKING_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Items sit one position after their index because of the header, so with three items rows
        // 1 to 3 bind items 0 to 2; loading and empty rows get no data.
        if (position == 0) {
            // Passing isLoading as the last field disables the header's filter button while a
            // month is loading.
            holder.bindTo(new HeaderViewHolder.HeaderData(dateTime, filterText, filterAllowed, isLoading));
        } else if (!isLoading && !noData && position > 0) {
            holder.bindTo(items.get(position - 1));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored and the whole row is rebound.
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // This counts the header, the items and one status row when needed: three items give 4,
        // while loading or empty gives 0 + 1 + 1 = 2.
        return items.size() + 1 + (isLoading || noData ? 1 : 0);
    }

    public void showNoData() {
        items.clear();
        isLoading = false;
        noData = true;
        notifyDataSetChanged();
    }

    public void showLoadingNextMonth() {
        // Repeated calls while already loading do nothing, so no extra full refresh happens.
        if (!isLoading) {
            items.clear();
            isLoading = true;
            noData = false;
            notifyDataSetChanged();
        }
    }

    public void setFilterText(String text) {
        filterText = text;
        if (getItemViewType(0) == VIEW_TYPE_HEADER) {
            // The non-null payload marks this as a partial change of the header row, but the
            // payload overload still rebinds the whole header.
            notifyItemChanged(0, new Object());
        }
    }

    public void updateData(ArrayList<RankingItem> items) {
        this.items.clear();

        isLoading = false;
        noData = false;

        // The argument must not be null, since addAll throws on a null collection; its elements
        // are copied, so later changes to the caller's list do not reach the adapter.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
