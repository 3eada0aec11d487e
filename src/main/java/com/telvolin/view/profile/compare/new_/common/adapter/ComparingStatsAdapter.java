/*
 * Feeds a RecyclerView with comparison rows: each CompareProfileData item becomes either a stat
 * row or a title row, and an optional pin leaves row is appended after them. The pin row exists
 * only when the constructor kept a PinLeavesComparison, and getItemCount, getItemViewType and
 * onBindViewHolder all test that same field against position items.size(), so the three stay in
 * step. The showYellowValues flag and the title resource are passed on to the view holders made in
 * onCreateViewHolder.
 */
package com.telvolin.view.profile.compare.new_.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemStatComparisonBinding;
import com.telvolin.databinding.ItemTitleStatsComparisonBinding;
import com.telvolin.view.profile.compare.new_.common.adapter.view_holders.ComparisonStatViewHolder;
import com.telvolin.view.profile.compare.new_.common.adapter.view_holders.PinLeavesViewHolder;
import com.telvolin.view.profile.compare.new_.common.adapter.view_holders.TitleStatsViewHolder;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;
import com.telvolin.view.profile.compare.new_.vmodel.PinLeavesComparison;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class ComparingStatsAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    public static final int ITEM_STATS_VIEW_TYPE = 1;
    public static final int TITLE_MORE_STATS_VIEW_TYPE = 2;
    public static final int PIN_LEAVES_VIEW_TYPE = 3;

    private final List<CompareProfileData> items;
    private final boolean showYellowValues;
    private final Integer pinLeavesTitleResId;
    private PinLeavesComparison pinLeavesComparison;

    /**
     * Keeps the other user's values visible and never adds a pin leaves row, since
     * pinLeavesComparison stays null.
     */
    public ComparingStatsAdapter(List<CompareProfileData> items){
        this.items = items;
        showYellowValues = true;
        pinLeavesTitleResId = null;
    }

    public ComparingStatsAdapter(List<CompareProfileData> items, PinLeavesComparison pinLeavesComparison) {
        this(items, pinLeavesComparison, true, null);
    }

    public ComparingStatsAdapter(List<CompareProfileData> items, PinLeavesComparison pinLeavesComparison, boolean showYellowValues, Integer pinLeavesTitleResId) {
        this.items = items;
        this.showYellowValues = showYellowValues;
        this.pinLeavesTitleResId = pinLeavesTitleResId;
        // Pin leaves row is only shown when at least one side has data
        if (pinLeavesComparison != null && pinLeavesComparison.getPinLeaves1() != null && pinLeavesComparison.getPinLeaves2() != null
                && (pinLeavesComparison.getPinLeaves1().size() > 0 || pinLeavesComparison.getPinLeaves2().size() > 0)) {
            // Example: the first list empty and the second holding two entries keeps the row; both
            // lists empty, or either list null, leaves the field null and the item count equal to
            // items.size().
            this.pinLeavesComparison = pinLeavesComparison;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With four items and a pin row the count is five, so position 4 maps here and every lower
        // position indexes items. Any type other than STATS is shown as a title row.
        if (pinLeavesComparison != null && position == items.size()) {
            return PIN_LEAVES_VIEW_TYPE;
        }
        return items.get(position).type == CompareProfileData.StatsType.STATS ?
                ITEM_STATS_VIEW_TYPE : TITLE_MORE_STATS_VIEW_TYPE;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_STATS_VIEW_TYPE){
            return new ComparisonStatViewHolder(ItemStatComparisonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    showYellowValues);
        }else if(viewType == TITLE_MORE_STATS_VIEW_TYPE){
            return new TitleStatsViewHolder(ItemTitleStatsComparisonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == PIN_LEAVES_VIEW_TYPE) {
            return new PinLeavesViewHolder(parent, showYellowValues, pinLeavesTitleResId);
        }
        // Reached only for a view type other than the three that getItemViewType returns.
        throw new IllegalArgumentException("Unexpected view type: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        if (pinLeavesComparison != null && position == items.size()) {
            holder.bindTo(pinLeavesComparison);
            return;
        }
        holder.bindTo(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the pin row so that its position equals items.size().
        return items.size() + (pinLeavesComparison != null ? 1 : 0);
    }
}
