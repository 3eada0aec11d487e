/*
 * Feeds a RecyclerView from a SelectBCDataProvider whose flat item list mixes Integer markers with
 * BowlingCenter_ objects, picking a header, empty-list or center row for each position. The
 * constructor registers the adapter as the provider's change listener. Every provider rebuild then
 * refreshes the whole list, and a pending search turns scrolling off through ScrollingOptions
 * until the rebuilt list arrives.
 */
package com.telvolin.view.select_bc.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemBcListEmptyBinding;
import com.telvolin.databinding.ItemSelectBcBinding;
import com.telvolin.databinding.ItemSelectBcHeaderBinding;
import com.telvolin.view.select_bc.list.vholder.EmptyBCListViewHolder;
import com.telvolin.view.select_bc.list.vholder.HeaderViewHolder;
import com.telvolin.view.select_bc.list.vholder.SelectBCItemViewHolder;
import com.telvolin.view.select_bc.vmodel.SelectBCDataProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SelectBCAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private final int TYPE_HEADER = 0;
    private final int TYPE_BOWLING_CENTER = 1;
    private final int TYPE_EMPTY_LIST = 2;
    final SelectBCDataProvider provider;
    final SelectBCItemViewHolder.SelectBCListener selectBCListener;
    final ScrollingOptions scrollingOptions;

    public SelectBCAdapter(SelectBCDataProvider provider,
                           SelectBCItemViewHolder.SelectBCListener selectBCListener,
                           ScrollingOptions scrollingOptions) {
        this.provider = provider;
        this.selectBCListener = selectBCListener;
        this.scrollingOptions = scrollingOptions;
        // Replaces any change listener the provider already had, so only the most recent adapter
        // built on a provider gets refreshed.
        this.provider.setChangeListener(new SelectBCDataProvider.ChangeListener() {
            @Override
            public void notifyDataChanged() {
                // Scrolling is turned back on only once the new list is in place, which ends the
                // pause that onFiltering started.
                notifyDataSetChanged();
                scrollingOptions.setDisable(false);
            }

            @Override
            public void onFiltering() {
                scrollingOptions.setDisable(true);
            }
        });
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType; any type other than header or empty falls through
        // to a center row.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ItemSelectBcHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if(viewType == TYPE_EMPTY_LIST) {
            return new EmptyBCListViewHolder(ItemBcListEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new SelectBCItemViewHolder(ItemSelectBcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), selectBCListener);
        }
    }

    @Override
    public int getItemCount() {
        return provider.getItemsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        holder.bindTo(provider.getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Integers in the item list are markers. The value -1 is the placeholder the provider adds
        // when nothing is left to show, and any other Integer is a string resource for a section
        // header. Every non-Integer item is treated as a center.
        if (provider.getItem(position) instanceof Integer) {
            if ((int)provider.getItem(position) == -1) {
                return TYPE_EMPTY_LIST;
            }
            return TYPE_HEADER;
        }
        return TYPE_BOWLING_CENTER;
    }

    /**
     * Lets the host stop list scrolling while a search is pending and allow it again when results
     * are delivered.
     */
    public interface ScrollingOptions {
        void setDisable(boolean disable);
    }
}
